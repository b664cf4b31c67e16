/*
 * Places a map point that either emits short-lived rising particles (kind not 0) or shows a
 * two-row looping sprite (kind 0). update spawns two particles per tick while the point is on
 * screen, and draw paints them as 1-pixel-wide bars. Each draw moves a bar up, shrinks it and
 * removes it once its life runs out. When visible, update also compares animationId with the
 * world's mapId: on a mismatch it clears one effect list chosen by kind, and on a match it fires
 * once when the player comes within 17 pixels.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Spark extends AnimatedSprite3 {
    private static int[] constants;
    public byte kind;
    public int frame;
    /**
     * Six colours; draw indexes them by kind / 10 or by the special layer values.
     */
    public static int[] palette;
    public boolean visible;
    public boolean fired;
    public Vector particles;
    
    static {
        initConstants();
        // particle colours, picked by remaining life
        final int[] clrs;
        (clrs = new int[Spark.constants[0]])[Spark.constants[1]] = Spark.constants[2];
        clrs[Spark.constants[3]] = Spark.constants[4];
        clrs[Spark.constants[5]] = Spark.constants[6];
        clrs[Spark.constants[7]] = Spark.constants[8];
        clrs[Spark.constants[9]] = Spark.constants[10];
        clrs[Spark.constants[11]] = Spark.constants[12];
        Spark.palette = clrs;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static void initConstants() {
        (Spark.constants = new int[23])[0] = 6;
        Spark.constants[1] = 0;
        Spark.constants[2] = 0xE4FBFB;
        Spark.constants[3] = 1;
        Spark.constants[4] = 0xB0F8F8;
        Spark.constants[5] = 2;
        Spark.constants[6] = 0x79FBFB;
        Spark.constants[7] = 3;
        Spark.constants[8] = 0x3DFBFB;
        Spark.constants[9] = 4;
        Spark.constants[10] = 0xF9FE7A;
        Spark.constants[11] = 5;
        Spark.constants[12] = 0xFE8C7A;
        Spark.constants[13] = 20;
        Spark.constants[14] = 360;
        Spark.constants[15] = 18;
        Spark.constants[16] = 10;
        Spark.constants[17] = 15;
        Spark.constants[18] = 17;
        Spark.constants[19] = 40;
        Spark.constants[20] = 24;
        Spark.constants[21] = 39;
        Spark.constants[22] = 12;
    }
    
    private static boolean isEqual16(final int n, final int n2) {
        return n == n2;
    }
    
    public final void draw(final Graphics graphics) {
        // Culls when posX is more than 20 pixels past either screen edge, when posY is at or above
        // the top, or when posY - 40 is at or below the bottom. This allows sprites anchored low
        // on the screen to still draw.
        if (!isGreater(this.posX + Spark.constants[13], World.cameraX) || !isLess(this.posX - Spark.constants[13], World.cameraX + Game.screenWidth) || !isGreater(this.posY, World.cameraY) || !isLess(this.posY - Spark.constants[19], World.cameraY + Game.screenHeight)) {
            return;
        }
        if (!isZero29(this.kind)) {
            for (int i = Spark.constants[1]; !isAtLeast(i, this.particles.size()); ++i) {
                final Marker2 marker2;
                // Layer 5 and layer 15 get fixed colours 4 and 5; any other layer takes its colour
                // from remaining life, e.g. kind 27 → palette[2].
                if (isEqual16((marker2 = (Marker2)this.particles.elementAt(i)).layer, Spark.constants[11])) {
                    graphics.setColor(Spark.palette[Spark.constants[9]]);
                }
                else if (isEqual16(marker2.layer, Spark.constants[17])) {
                    graphics.setColor(Spark.palette[Spark.constants[11]]);
                }
                else {
                    graphics.setColor(Spark.palette[marker2.kind / Spark.constants[16]]);
                }
                // The bar is 1 + kind / 3 tall and ends at marker y, so kind 27 gives a 10-pixel
                // bar from y-10 to y-1.
                graphics.fillRect(marker2.x, marker2.y - (Spark.constants[3] + marker2.kind / Spark.constants[7]), Spark.constants[3], Spark.constants[3] + marker2.kind / Spark.constants[7]);
                marker2.y -= Spark.constants[5];
                // Each draw raises a particle 2 pixels and lowers kind by 1, so a particle with
                // kind k lasts k + 1 draws before kind goes negative.
                marker2.kind -= Spark.constants[3];
                if (isNegative7(marker2.kind)) {
                    this.particles.removeElementAt(i--);
                }
            }
            return;
        }
        // Takes a 39x24 region at row (frame / 6) * 24, centred on the position. frame loops 0 to
        // 11, so each of the two rows shows for 6 draws; frame 7 reads row 24.
        graphics.drawRegion(Painter2.getSparkImage(), Spark.constants[1], this.frame / Spark.constants[0] * Spark.constants[20], Spark.constants[21], Spark.constants[20], Spark.constants[1], this.posX, this.posY, Spark.constants[7]);
        this.frame += Spark.constants[3];
        if (isAtLeast(this.frame, Spark.constants[22])) {
            this.frame = Spark.constants[1];
        }
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * kind 0 selects sprite mode in draw and disables spawning; fired always starts false.
     */
    public Spark(final int posX, final int posY, final short animationId, final byte kind, final boolean visible) {
        this.frame = Spark.constants[1];
        this.kind = (byte)Spark.constants[1];
        this.particles = new Vector();
        this.visible = (Spark.constants[1] != 0);
        this.fired = (Spark.constants[1] != 0);
        this.visible = visible;
        this.posX = posX;
        this.posY = posY;
        this.animationId = animationId;
        this.kind = kind;
        this.fired = (Spark.constants[1] != 0);
    }
    
    private static boolean isNegative7(final int n) {
        return n < 0;
    }
    
    private static boolean isZero29(final int n) {
        return n == 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    public final void update() {
        // Spawning needs a kind and an animationId other than 0 and posY itself on screen, which
        // is tighter than draw's 40-pixel allowance. Two particles are added per update.
        if (!isZero29(this.kind) && isNonZero(this.animationId) && isGreater(this.posX + Spark.constants[13], World.cameraX) && isLess(this.posX - Spark.constants[13], World.cameraX + Game.screenWidth) && isGreater(this.posY, World.cameraY) && isLess(this.posY, World.cameraY + Game.screenHeight)) {
            for (int i = Spark.constants[1]; !isAtLeast(i, Spark.constants[5]); ++i) {
                final int randomAngle = Painter2.random(Spark.constants[14]);
                // Shifting by 10 divides the 18-scaled trig value by 1024, so the ring has a
                // radius of about 18 pixels.
                final int dx = Spark.constants[15] * Trig.cos(Trig.normalize(randomAngle)) >> Spark.constants[16];
                final int rise;
                // Only two thirds of the vertical offset is kept, which flattens the ring into an
                // ellipse; rise -18 gives dy = -18 - (-6) = -12.
                final int dy = (rise = -(Spark.constants[15] * Trig.sin(Trig.normalize(randomAngle))) >> Spark.constants[16]) - rise / Spark.constants[7];
                final Marker2 marker2;
                (marker2 = new Marker2(this.posX + dx, this.posY + dy, (byte)(Spark.constants[17] + Painter2.random(Spark.constants[13])))).layer = (byte)Painter2.random(Spark.constants[13]);
                this.particles.addElement(marker2);
            }
        }
        if (!isNonZero(this.visible ? 1 : 0)) {
            return;
        }
        // On a mismatch, kind 1 clears every back effect and kind 0 clears every front effect;
        // other kinds clear nothing.
        if (isNotEqual(this.animationId, Game.world.mapId)) {
            if (isEqual16(this.kind, Spark.constants[3])) {
                EffectList.backEffects.removeAllElements();
            }
            else if (isZero29(this.kind)) {
                EffectList.frontEffects.removeAllElements();
            }
        }
        else if (isZero29(this.fired ? 1 : 0) && isLess(Trig.distance(this.posX, this.posY, Game.world.player.x, Game.world.player.y), Spark.constants[18])) {
            // triggered once when the player comes close
            MessageSender.getInstance().sendDivided(this.posX, this.posY, this.animationId);
            Game.player.focusTarget = null;
            Trail2.getInstance().show();
            // Setting fired stops this branch from repeating while the player stays in range.
            this.fired = (Spark.constants[3] != 0);
        }
    }
}
