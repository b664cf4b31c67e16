package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The scene of the current map: the actors on it, the camera, the effect lists and the floating
 * damage texts. Game.world holds the one instance; the camera and the effect lists are static,
 * because projectiles and effects reach them without an owner. Session fills the scene from the
 * server (setMap, add, remove, find); Game calls update once per tick and paint once per frame.
 */
public final class World {
    // Top-left corner of the view in map pixels.
    public static int cameraX;
    public static int cameraY;
    // Flying attack actors (Actor subclasses) that update and draw in map coordinates.
    public static Vector effects = new Vector();
    // Projectiles and projectile emitters (Projectile2), also in map coordinates.
    public static Vector projectiles = new Vector();
    // Hit effects that leave the list themselves (DamageText).
    public static Vector damageTexts = new Vector();
    // Screen-wide effects such as weather (ParticleSystem), which translate by the camera themselves.
    public static Vector weather = new Vector();
    // The one blink actor on the map, if any.
    public static BlinkEffect blinkEffect;

    // Every map object: the local player, other players, monsters, NPCs, items, decorations.
    public Vector objects = new Vector();
    // The local player's actor (Game.player).
    public Player player;
    // Objects queued by emitters; they join the map on the next update.
    public Vector pending = new Vector();
    public short mapId = -1;
    // Map size in pixels; the camera stays inside it.
    public int mapWidth;
    public int mapHeight;
    // Set while the local player is held in place (e.g. by a battle effect).
    public boolean paused;
    // Ticks of screen shake left; the camera jitters while it is positive.
    public int shake;
    // Extra rise of the next floating texts, so texts at one spot do not cover each other.
    public int yOffset;
    // Ground colour behind the objects while the map has no tile art.
    public int groundColor = 0x2f4f2f;
    // Set when the objects or the shown data changed; the next paint sorts and clears it.
    public boolean dirty;

    // Ids whose state the server should send again; Session sends and empties it.
    public Vector stateRequests = new Vector();

    // The other player picked last in a player list, as an index into players(); -1: none.
    public int playerIndex = -1;
    // The id of the object selected before the scene was left, and the one before it (-1: none);
    // RetryTask selects it again when the scene comes back, and drops the task waiting for it.
    public int targetId = -1;
    public int lastTargetId = -1;
    public Action pendingTask;
    // Named entries that the icon menus list by index (icon 1600 + index, ItemIconItem and
    // MenuItemDraw); Session fills them.
    public PacketRecord[] labels = new PacketRecord[0];

    private final Vector texts = new Vector();

    /** One floating text above the map (damage numbers, MISS, state names). */
    private static final class Text {
        String text;
        int x;
        int y;
        int color;
        int dy;
        int life;
    }

    // Colours of the floating texts by their style argument.
    private static final int[] TEXT_COLORS = { 0xffffff, 0xff4040, 0xffff40, 0x40ff40, 0x40c0ff };

    /** Starts a new map: drops every object and effect, keeps the local player. */
    public final void setMap(short mapId, int width, int height) {
        this.clear();
        this.mapId = mapId;
        this.mapWidth = width;
        this.mapHeight = height;
        CollisionMap.reset(width, height);
    }

    /** Drops every object but the local player, and every effect. */
    public final void clear() {
        this.objects.removeAllElements();
        this.pending.removeAllElements();
        this.texts.removeAllElements();
        if (this.player != null) {
            this.player.focusTarget = null;
            this.player.target = null;
        }
        effects.removeAllElements();
        projectiles.removeAllElements();
        damageTexts.removeAllElements();
        weather.removeAllElements();
        blinkEffect = null;
        EffectList.backEffects.removeAllElements();
        EffectList.frontEffects.removeAllElements();
        if (this.player != null) {
            this.objects.addElement(this.player);
        }
        this.dirty = true;
    }

    /** Back from a dialog: the floating texts, the shake and the hold on the player end. */
    public final void reset() {
        this.texts.removeAllElements();
        this.shake = 0;
        this.yOffset = 0;
        this.paused = false;
    }

    /** The connection is gone: nothing of the map stays. */
    public final void abort() {
        this.clear();
    }

    /** The scene screen comes up: draw it afresh. */
    public final void init() {
        this.reset();
        this.dirty = true;
    }

    /** Stops the floating texts. */
    public final void stop() {
        this.texts.removeAllElements();
    }

    /** Back to the map from a screen over it (the world channel's "Đóng"), its camera on the local player. */
    public final void resetView() {
        Game.goBack();
        this.followPlayer();
    }

    /** Sets the local player's actor and puts it on the map. */
    public final void setPlayer(Player player) {
        if (this.player != null) {
            this.objects.removeElement(this.player);
        }
        this.player = player;
        Game.player = player;
        if (player != null && !this.objects.contains(player)) {
            this.objects.addElement(player);
        }
    }

    /** Adds a monster, an NPC, another player or any map object; an object with the same id is replaced. */
    public final void add(GameObject object) {
        GameObject old = this.findObject(object.id);
        if (old != null && old != object && old != this.player) {
            this.objects.removeElement(old);
            if (this.player != null && this.player.focusTarget == old) {
                this.player.focusTarget = object;
            }
        }
        if (!this.objects.contains(object)) {
            this.objects.addElement(object);
        }
        this.dirty = true;
    }

    public final void remove(GameObject object) {
        this.objects.removeElement(object);
        if (this.player != null && this.player.focusTarget == object) {
            this.player.focusTarget = null;
        }
        if (this.player != null && this.player.target == object) {
            this.player.target = null;
        }
    }

    public final void remove(short id) {
        GameObject object = this.findObject(id);
        if (object != null && object != this.player) {
            this.remove(object);
        }
    }

    public final GameObject findObject(short id) {
        for (int i = 0; i < this.objects.size(); i++) {
            GameObject object = (GameObject) this.objects.elementAt(i);
            if (object.id == id) {
                return object;
            }
        }
        return null;
    }

    /** The other player at index of players(), or null. */
    public final GameObject getObject(int index) {
        Vector others = this.players();
        return index >= 0 && index < others.size() ? (GameObject) others.elementAt(index) : null;
    }

    /** The other players on the map (Player objects that are not the local player). */
    public final Vector players() {
        Vector out = new Vector();
        for (int i = 0; i < this.objects.size(); i++) {
            Object o = this.objects.elementAt(i);
            if (o instanceof Player && o != this.player) {
                out.addElement(o);
            }
        }
        return out;
    }

    /** An object moved to x, y (a slide ended, a creature respawned). */
    public final void refreshAt(short x, short y) {
        this.dirty = true;
    }

    /** The shown data changed (guild, money, stats): the next frame draws it again. */
    public final void refresh() {
        this.dirty = true;
    }

    public final void refreshInfo() {
        this.dirty = true;
    }

    /** The value the status bar shows (Player.statValue, copied when a wait ends). */
    public int statValue;

    public final void setStatValue(int value) {
        this.statValue = value;
        this.dirty = true;
    }

    /**
     * Puts the local player back on the spot saved before a request (Session.savedPosition: x in
     * the high 16 bits, y in the low 16) and the camera on the player.
     */
    public final void setPosition(int position) {
        if (this.player != null) {
            this.player.setPosition((short) (position >> 16), (short) position);
            this.followPlayer();
        }
    }

    /** A sparkle at x, y, e.g. where a blink actor lands. */
    public final void addSparkle(int x, int y) {
        EffectList.backEffects.addElement(new SparkleEffect(x, y, 0));
    }

    /** A mark on the ground at x, y (where a projectile lands). */
    public final void spawnAt(short x, short y) {
        EffectList.backEffects.addElement(new Marker(x, y));
    }

    /**
     * Animation kind on the circle of the given radius around x, y at angle degrees, in front of
     * the objects when front is set.
     */
    public final void addEffect(int angle, int radius, Actor2 source, Actor2 target, int kind, boolean front,
            int delay, int unused, int x, int y, boolean follow) {
        AnimatedSprite3 sprite = new AnimatedSprite3(x + Trig.cos(angle) * radius / 1024, y + Trig.sin(angle) * radius / 1024, kind);
        sprite.delayTimer = (byte) delay;
        if (follow) {
            sprite.target = target;
        }
        if (front) {
            EffectList.frontEffects.addElement(sprite);
        } else {
            EffectList.backEffects.addElement(sprite);
        }
    }

    /** A floating text: text at x, y in map pixels, style selects its colour, dy is its rise per tick. */
    public final void showText(String text, int font, int x, int y, int style, int dy) {
        Text t = new Text();
        t.text = text;
        t.x = x;
        t.y = y - this.yOffset;
        t.color = TEXT_COLORS[(style < 0 ? -style : style) % TEXT_COLORS.length];
        t.dy = dy;
        t.life = 16;
        this.texts.addElement(t);
    }

    /** The same hit as spawn, aimed from the source's position moved by dx, dy. */
    public final void applyHit(Actor2 source, Actor2 target, int dx, int dy, int extra, int damage, int effect) {
        spawn(0, source, target, source.x + dx, source.y + dy, damage, effect, extra);
    }

    /**
     * A skill's flying hit from x, y to the target: an EffectSprite of that kind, which shows the
     * damage and applies the effect when it arrives.
     */
    public static void spawn(int kind, Actor2 source, Actor2 target, int x, int y, int damage, int effect, int extra) {
        if (target == null) {
            return;
        }
        EffectSprite shot = new EffectSprite(kind);
        shot.onInteract(extra, x, y, damage, (byte) effect, source, target);
        effects.addElement(shot);
    }

    public static void spawn(int kind, Actor2 source, Actor2 target, int x, int y, int damage, int effect) {
        spawn(kind, source, target, x, y, damage, effect, 0);
    }

    /** The same hit, dropping onto the target from above the view instead of flying from x, y. */
    public static void spawnFromAbove(int kind, Actor2 source, Actor2 target, int x, int y, int damage, int effect, int extra) {
        if (target != null) {
            spawn(kind, source, target, target.x, target.y - 120, damage, effect, extra);
        }
    }

    /** A hit of the given kind from the source, launched dy above its feet. */
    public final void strike(Actor2 source, Actor2 target, int kind, int dy) {
        if (target != null) {
            spawn(kind, source, target, source.x, source.y - dy, target.gravity, 0, 0);
        }
    }

    /** The same hit from the source's feet (Creature2's strikes). */
    public final void strike(Actor2 source, Actor2 target, int kind) {
        this.strike(source, target, kind, 0);
    }

    /** Asks the server for an object's current state (Session sends the request). */
    public final void requestState(short id) {
        if (!this.stateRequests.contains(new Short(id))) {
            this.stateRequests.addElement(new Short(id));
        }
    }

    /** A follow-up animation (animationId) that rides on the owner. */
    public static AnimatedSprite3 spawnSprite(Actor2 owner, int x, int y, int animationId) {
        AnimatedSprite3 sprite = new AnimatedSprite3(x, y, animationId);
        sprite.target = owner;
        return sprite;
    }

    /** An item that flies from the origin to the target and shows the damage when it lands. */
    public static void spawnFlyingItem(int variant, Player origin, Actor2 target, int x, int y, int damage, int messageIndex, int extra) {
        FlyingItem item = new FlyingItem(x, y, target, variant, extra != 0);
        if (damage != 0) {
            item.soundNames[0] = "-" + damage;
        }
        if (messageIndex > 0 && messageIndex < Messages.messages.length) {
            item.soundNames[1] = Messages.messages[messageIndex];
        }
        EffectList.backEffects.addElement(item);
    }

    /** An area hit around x, y: a burst there and a jolt on every target. */
    public static void splash(int x, int y, Vector targets) {
        EffectList.addBackEffect(x, y, 30);
        for (int i = 0; i < targets.size(); i++) {
            Actor2 target = (Actor2) targets.elementAt(i);
            target.resetState();
            EffectList.addBackEffect(target.x, target.y + target.hitPoints - 10, 11);
        }
    }

    /** A bolt from the source to the target, and the damage shown there. */
    public static void chain(Actor2 source, Actor2 target, int damage) {
        effects.addElement(new LineBurst(source, target, 0, -20, damage, 0));
    }

    /** One hit of a batch (a skill that hits many): the target jolts and shows the damage. */
    public static void applyEffect(Actor2 source, Actor2 target, int damage, byte effect, int total) {
        target.resetState();
        EffectList.addBackEffect(target.x, target.y + target.hitPoints - 10, 11);
        if (damage != 0 && Game.world != null) {
            Game.world.showText("-" + damage, 0, target.x, target.y + target.hitPoints - 15, 1, -2);
        }
    }

    /** A lasting effect (duration ms) on the target, with the damage of its first tick. */
    public static void applyEffect(Actor2 target, int damage, long duration, int kind, int amount, int power) {
        target.addEffect(new Effect2(kind, System.currentTimeMillis() + duration));
        if (amount != 0 && Game.world != null) {
            Game.world.showText("-" + amount, 0, target.x, target.y + target.hitPoints - 15, 1, -2);
        }
    }

    /** One tick: objects, effects, texts and the camera. */
    public final void update() {
        for (int i = 0; i < this.pending.size(); i++) {
            Object o = this.pending.elementAt(i);
            if (o instanceof GameObject) {
                this.add((GameObject) o);
            } else {
                EffectList.backEffects.addElement(o);
            }
        }
        this.pending.removeAllElements();
        // A copy: the packet reader adds objects, and a new map drops them, while this runs.
        Object[] list;
        synchronized (this.objects) {
            list = new Object[this.objects.size()];
            this.objects.copyInto(list);
        }
        for (int i = 0; i < list.length; i++) {
            GameObject o = (GameObject) list[i];
            if (!(this.paused && o == this.player)) {
                o.update();
            }
        }
        if (this.shake > 0) {
            --this.shake;
        }
        if (this.yOffset > 0) {
            --this.yOffset;
        }
        updateList(effects);
        updateList(projectiles);
        updateList(damageTexts);
        updateList(weather);
        EffectList.backEffects.update();
        EffectList.frontEffects.update();
        for (int i = this.texts.size() - 1; i >= 0; i--) {
            Text t = (Text) this.texts.elementAt(i);
            t.y += t.dy;
            if (--t.life <= 0) {
                this.texts.removeElementAt(i);
            }
        }
        this.followPlayer();
    }

    // Actors leave their list once they report active (done); the others remove themselves.
    private static void updateList(Vector list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (i >= list.size()) {
                continue;
            }
            Object o = list.elementAt(i);
            if (o instanceof Actor) {
                Actor actor = (Actor) o;
                actor.update();
                if (actor.active) {
                    list.removeElement(actor);
                }
            } else if (o instanceof AnimatedSprite3) {
                ((AnimatedSprite3) o).update();
            } else if (o instanceof Projectile2) {
                ((Projectile2) o).update();
            }
        }
    }

    /** Keeps the local player in the middle of the view, inside the map. */
    public final void followPlayer() {
        if (this.player == null) {
            return;
        }
        int x = this.player.x - Game.screenWidth / 2;
        int y = this.player.y - Game.screenHeight / 2;
        // Before the map size is known only the top-left edge holds the camera.
        if (this.mapWidth > 0 && x > this.mapWidth - Game.screenWidth) {
            x = this.mapWidth - Game.screenWidth;
        }
        if (this.mapHeight > 0 && y > this.mapHeight - Game.screenHeight) {
            y = this.mapHeight - Game.screenHeight;
        }
        cameraX = x < 0 ? 0 : x;
        cameraY = y < 0 ? 0 : y;
    }

    /** Draws the ground, the back effects, the objects by depth, the front effects and the texts. */
    public final void paint(Graphics g) {
        g.setColor(this.groundColor);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        this.sortByDepth();
        int jitter = this.shake > 0 ? (this.shake & 1) * 4 - 2 : 0;
        g.translate(-cameraX + jitter, -cameraY);
        EffectList.backEffects.paint(g);
        synchronized (this.objects) {
            for (int i = 0; i < this.objects.size(); i++) {
                ((GameObject) this.objects.elementAt(i)).render(g);
            }
        }
        drawList(g, projectiles);
        drawList(g, effects);
        drawList(g, damageTexts);
        EffectList.frontEffects.paint(g);
        for (int i = 0; i < this.objects.size(); i++) {
            ((GameObject) this.objects.elementAt(i)).drawFrame(g);
        }
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        g.setFont(font);
        for (int i = 0; i < this.texts.size(); i++) {
            Text t = (Text) this.texts.elementAt(i);
            g.setColor(0);
            g.drawString(t.text, t.x + 1, t.y + 1, Graphics.HCENTER | Graphics.BOTTOM);
            g.setColor(t.color);
            g.drawString(t.text, t.x, t.y, Graphics.HCENTER | Graphics.BOTTOM);
        }
        g.translate(cameraX - jitter, cameraY);
        for (int i = 0; i < weather.size(); i++) {
            Object o = weather.elementAt(i);
            if (o instanceof ParticleSystem) {
                ((ParticleSystem) o).paint(g);
                g.translate(-g.getTranslateX(), -g.getTranslateY());
            }
        }
    }

    private static void drawList(Graphics g, Vector list) {
        for (int i = 0; i < list.size(); i++) {
            Object o = list.elementAt(i);
            if (o instanceof Actor) {
                ((Actor) o).draw(g);
            } else if (o instanceof AnimatedSprite3) {
                ((AnimatedSprite3) o).draw(g);
            }
        }
    }

    // Objects lower on the screen are drawn later, so they cover the ones behind them. The packet
    // reader adds and removes objects meanwhile: Vector's own methods wait on the same lock.
    private void sortByDepth() {
        Vector list = this.objects;
        synchronized (list) {
            for (int i = 1; i < list.size(); i++) {
                GameObject o = (GameObject) list.elementAt(i);
                int j = i - 1;
                while (j >= 0 && ((GameObject) list.elementAt(j)).y > o.y) {
                    list.setElementAt(list.elementAt(j), j + 1);
                    j--;
                }
                list.setElementAt(o, j + 1);
            }
        }
        this.dirty = false;
    }
}
