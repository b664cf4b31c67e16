/*
 * Abstract base for objects on the map, holding position, size, health, flags, a list of effects
 * and an optional text label. Subclasses must supply moveTo and render; the other hooks default to
 * doing nothing or to fixed values. update moves the label above the object and counts down its
 * life, and drawFrame paints that label as a bubble at the position the last update set. draw
 * shifts the Graphics origin to the object before calling render.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class GameObject {

    public short y;
    public short x;
    /**
     * Starts at -1 from the constructor rather than 0.
     */
    public int timer;
    public short count;

    public void onHit(final int n) {
    }

    public int getY() {
        return this.y;
    }

    /**
     * Only the first entry with a matching key is removed, because of the break, and the new
     * effect always goes to the end. A replaced effect therefore moves to the last position.
     */
    public final void addEffect(final Effect2 effect2) {
        // an effect with the same key replaces the old one
        for (int i = 0; i < this.effects.size(); ++i) {
            final Effect2 effect = (Effect2)effects.elementAt(i);
            if(effect.key == effect2.key) {
                this.effects.removeElementAt(i);
                break;
            }
        }
        this.effects.addElement(effect2);
    }

    public int getLifetime() {
        return 32000;
    }

    public boolean isSelected() {
        return false;
    }

    public void onAction(final int n) {
    }

    public String describe() {
        return "Actor C=" + this.actorClass + " ID=" + this.id;
    }

    public void setLevel(final int n) {
    }

    public boolean isHidden() {
        return false;
    }

    public boolean isLocked() {
        return false;
    }

    public void onEnter(final int n) {
    }

    public boolean isFlying() {
        return false;
    }

    public void onSelect(final int n) {
    }

    public boolean isBusy() {
        return false;
    }

    public void onDamage(final int n) {
    }

    /**
     * The label is placed 10 pixels above y minus offsetY. label.id then acts as a countdown: a
     * positive id drops by one on each call, and the label is dropped when it reaches 0. For
     * example, id 3 becomes 2, 1, then 0, and the label is cleared on the third call. An id of 0
     * clears the label on the first call, and a negative id is never changed, so that label stays.
     */
    public void update() {
        if(null != label) {
            int expired;
            this.label.setPosition(this.x, this.y - this.offsetY - 10);
            // This local names the same TextBlock as the field, so the decrement below changes the
            // label itself.
            final TextBlock label = this.label;
            if (label.id > 0) {
                --label.id;
            }
            if (label.id == 0) {
                expired = 1;
            } else {
                expired = 0;
            }
            if (expired != 0) {
                this.label = null;
            }
        }
    }

    public void onExit() {
    }

    public boolean isMoving() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public byte getLayer() {
        return 0;
    }

    public boolean isDying() {
        return false;
    }

    public String name;
    public short width;
    public byte actorClass;
    public byte level;
    public boolean dead;
    public short height;
    public boolean enabled;
    public short spawnX;
    public short spawnY;
    public short hp;
    public boolean mirrored;
    public boolean active;
    public byte type;
    public byte kind;
    public boolean solid;
    public boolean visible;
    public long startTime;
    public long endTime;
    /**
     * Created empty by the constructor. addEffect keeps at most one entry per key, as long as
     * entries are added only through it.
     */
    public Vector effects;
    public TextBlock label;
    public byte state;
    public byte frame;
    public short offsetX;
    public short offsetY;
    public short maxHp;
    public boolean flipped;
    public short targetId;
    public short id = 32001;
    // per-state value that Actor2.getLayer reports; the creatures keep their state number here
    public byte layer;
    // start of the current damage-over-time tick (Actor2.tickTimers)
    public long duration;
    // side the object fights for; a follower takes its owner's
    public byte team;

    public String getName() {
        return this.name;
    }

    public short getId() {
        return this.id;
    }

    public abstract void moveTo(short p0, short p1);

    public short getDefense() {
        return 0;
    }

    public short getDamage() {
        return 0;
    }

    public int getGroup() {
        return 0;
    }

    public void setSpeed(final short s) {
    }

    public void setTimer(final int n, final int n2, final int n3, final long n4) {
    }

    public short getSpeed() {
        return 0;
    }

    public int getZone() {
        return 0;
    }

    public void onTick() {
    }

    public void applyStats(final int n, final int n2, final int n3, final long n4, final boolean z, final boolean z1, final boolean z2, final int n5, final byte b, final byte b1) {
    }

    public abstract void render(final Graphics p0);

    public int getDuration() {
        return 0;
    }

    public void applyRewards(final Vector vector, final byte b, final short n, final int[] array, final int[] array2) {
    }

    public boolean isActive() {
        return false;
    }

    /**
     * Several fields start at -1 instead of Java's default 0, and visible starts true.
     */
    public GameObject() {
        super();
        this.spawnX = -1;
        this.spawnY = -1;
        this.targetId = -1;
        this.level = -1;
        this.kind = -1;
        this.type = -1;
        this.dead = false;
        this.timer = -1;
        this.effects = new Vector();
        this.count = 0;
        this.visible = true;
        System.currentTimeMillis();
    }

    // draws the label as a speech bubble above the actor
    public void drawFrame(final Graphics graphics) {
        if(null != this.label) {
            final TextBlock l = this.label;
            // The box is maxWidth wide, centred on the label's x, and its top sits height+4 above
            // the label's y. For example, x 100 and maxWidth 60 give left 70, with the right
            // corners drawn at 122. The four 8x8 corners come from frameImage at source y 0, 8, 24
            // and 16, for top-left, top-right, bottom-left and bottom-right.
            int left = l.x - l.maxWidth / 2;
            int top = l.y - l.height - 4;
            graphics.drawRegion(TextBlock.frameImage, 0, 0, 8, 8, 0, left, top, 0);
            graphics.drawRegion(TextBlock.frameImage, 0, 8, 8, 8, 0, left + l.maxWidth - 8, top, 0);
            graphics.drawRegion(TextBlock.frameImage, 0, 24, 8, 8, 0, left, top + l.height - 8, 0);
            graphics.drawRegion(TextBlock.frameImage, 0, 16, 8, 8, 0, left + l.maxWidth - 8, top + l.height - 8, 0);
            // Three white rectangles fill the space between the corners: a top strip, a bottom
            // strip only 7 high so the border row stays free, and a full-width middle band.
            graphics.setColor(0xFFFFFF);
            graphics.fillRect(left + 8, top, l.maxWidth - 16, 8);
            graphics.fillRect(left + 8, top + l.height - 8, l.maxWidth - 16, 7);
            graphics.fillRect(left, top + 8, l.maxWidth, l.height - 16);
            // One-pixel edges in colour 1 then run along the four straight sides between the
            // corners.
            graphics.setColor(1);
            graphics.fillRect(left + 8, top, l.maxWidth - 16, 1);
            graphics.fillRect(left + 8, top + l.height - 1, l.maxWidth - 16, 1);
            graphics.fillRect(left, top + 8, 1, l.height - 16);
            graphics.fillRect(left + l.maxWidth - 1, top + 8, 1, l.height - 16);
            // Anchor 17 is the MIDP HCENTER|TOP pair, so the extra image hangs centred under the
            // label's x, starting 5 pixels above its y.
            if (l.tag == 1) {
                graphics.drawImage(TextBlock.cornerImage, l.x, l.y - 5, 17);
            }
            // Text starts 4 pixels below the box top, and each line is 14 pixels below the one
            // before.
            top = l.y - l.height;
            for (int i = 0; i < l.lines.length; ++i) {
                Fonts.normal.drawString(graphics, l.lines[i], l.x, top, 2);
                top += 14;
            }
        }
    }

    public void draw(final Graphics graphics, final int n, final int n2) {
        // Moves the origin so the object's x lands at n and its y at 20 before render draws. The
        // shift is still in place on the Graphics after this returns.
        graphics.translate(-this.x + n, -this.y + 20);
        this.render(graphics);
    }
}
