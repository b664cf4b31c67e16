/*
 * A game creature run by a small state machine kept in layer. Each tick, update advances that
 * state, an 8-tick cycle counter, a periodic bob and two cooldowns, and it spawns up to 15 child
 * sprites while drifting. render draws a layered body from sprite slot 39 and then those children.
 * setWaypoints starts a sequence: it queues one Projectile8 per given actor and enters state 3,
 * which notifies the brain and then settles into state 2. onMoved switches to the drifting state
 * 5, and an expiring cooldown makes addEntries throw one flying item per entry to one side.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class PageTimer extends Creature
{
    public byte mode3;
    /**
     * Step added to offsetY4 on odd ticks; it starts at 1 and render flips its sign to keep the
     * bob small.
     */
    public byte direction2;
    /**
     * Counted down once per update. On the tick it falls from 1 to 0, offsetA goes back to 2 and
     * addEntries(-1) runs; zero or below means idle.
     */
    public int cooldownA;
    /**
     * Passed to drawFrame for the last body layer, in the argument where other layers get frame;
     * reset to 2 when cooldownA expires.
     */
    public int offsetA;
    /**
     * Mirrors cooldownA, but resets offsetB and calls addEntries(1) for the other side.
     */
    public int cooldownB;
    public int offsetB;
    public byte offsetY4;
    /**
     * Children spawned while drifting; render draws the body only while this is below 15, and
     * state 5 stops spawning at 15.
     */
    public byte spawnCount;
    /**
     * Actor2 items that addEntries turns into flying items; setWaypoints clears it.
     */
    public Vector entries;
    /**
     * Bob step, -1 at rest; see update for how it feeds bobOffset.
     */
    public int counter;
    /**
     * Earliest time, in milliseconds, for render to retry slot 39 when its images are missing;
     * pushed 10 s ahead on each retry.
     */
    public long nextTime;
    /**
     * -1 means stopped. setWaypoints sets it to 0, and update counts it up and parks it at -1
     * again on reaching 8, so a run lasts 8 ticks.
     */
    public int cycle;
    public Vector sprites;
    /**
     * Non-zero while a bob is running; update restarts it every 10th Game.tick.
     */
    public long blinkState;
    /**
     * Value drawn for the two bobbing layers; update sets it to 4 in states 0, 2 and 5, and to 5
     * in state 3.
     */
    public byte frame;
    // sprite slot of the faller art, the state-3 tick, the slide velocity, the bob and the
    // portrait switch (drawAt draws nothing while it is 0)
    public short dotIndex;
    /**
     * Ticks counted in states 2, 3 and 5; setWaypoints zeroes it and state 3 zeroes it when
     * leaving.
     */
    public short lifetime;
    /**
     * Drift steps set by onMoved and halved each tick in state 5; nudgeY moves x and nudgeX moves
     * y.
     */
    public short nudgeX;
    public short nudgeY;
    public int bobOffset;
    public int w;
    
    // Lookup table of the numeric constants used throughout this class
    private static int[] constants10;
    
    static 
    {
        initConstants16();
    }
    
    /**
     * Pins the sprite slot to 39, gives that slot depth 50, delays the first image retry by 10 s
     * and sets offsetY to 100.
     */
    public final void applyData(final Record record) {
        super.applyData(record);
        this.dotIndex = (short)constants10[5];
        Painter2.sprites[this.dotIndex].depth = (byte)constants10[17];
        this.nextTime = System.currentTimeMillis() + 10000L;
        this.offsetY = (short)constants10[20];
    }
    
    /**
     * The body is drawn only while spawnCount is below 15, but the children are painted at the end
     * in every case. After 15 spawns, only they stay visible.
     */
    public final void render(final Graphics graphics) {
        this.dotIndex = (short)constants10[5];
        if (isLessThan(this.spawnCount, constants10[6])) {
            if (isNotNull8(Painter2.sprites[this.dotIndex].images)) {
                // Game.tick % 2 == 1, so the bob moves on odd ticks only. Taking Trig.abs as
                // magnitude, offsetY4 runs 0, 1, 2, flips, then 1, 0, -1, -2 and back, staying
                // within -2..2.
                if (isEqual10(Game.tick % constants10[1], constants10[3])) {
                    this.offsetY4 += this.direction2;
                    if (isGreaterThan(Trig.abs(this.offsetY4), constants10[3])) {
                        this.direction2 = (byte)(-this.direction2);
                    }
                }
                // pendingEffects are painted before the body and activeEffects after it, so on the
                // same Graphics the first end up beneath and the second on top.
                if (isNotNull8(this.pendingEffects)) {
                    int index = constants10[4];
                    "".length();
                    if (" ".length() << " ".length() == 0) {
                        return;
                    }
                    while (!isGreaterOrEqual(index, this.pendingEffects.size())) {
                        ((AnimatedSprite2)this.pendingEffects.elementAt(index)).paintAt(graphics, this.x, this.y);
                        ++index;
                    }
                }
                // Of the eight draws of slot 39, only the two that use frame are shifted by
                // offsetY4. The last two use offsetB and offsetA, which the cooldowns reset to 2.
                Painter2.sprites[this.dotIndex].images.drawFrame(graphics, this.x, this.y, constants10[4], constants10[4], constants10[3], constants10[3]);
                Painter2.sprites[this.dotIndex].images.drawFrame(graphics, this.x, this.y, constants10[4], constants10[1], constants10[0], constants10[3]);
                Painter2.sprites[this.dotIndex].images.drawFrame(graphics, this.x, this.y + this.offsetY4, this.frame, constants10[4], constants10[3], constants10[3]);
                Painter2.sprites[this.dotIndex].images.drawFrame(graphics, this.x, this.y + this.offsetY4, this.frame, constants10[1], constants10[0], constants10[3]);
                Painter2.sprites[this.dotIndex].images.drawFrame(graphics, this.x, this.y, constants10[3], constants10[4], constants10[3], constants10[3]);
                Painter2.sprites[this.dotIndex].images.drawFrame(graphics, this.x, this.y, constants10[3], constants10[4], constants10[0], constants10[3]);
                Painter2.sprites[this.dotIndex].images.drawFrame(graphics, this.x, this.y, this.offsetB, constants10[4], constants10[3], constants10[3]);
                Painter2.sprites[this.dotIndex].images.drawFrame(graphics, this.x, this.y, this.offsetA, constants10[1], constants10[0], constants10[3]);
                if (isNotNull8(this.activeEffects)) {
                    int index = constants10[4];
                    "".length();
                    if (null != null) {
                        return;
                    }
                    while (!isGreaterOrEqual(index, this.activeEffects.size())) {
                        ((AnimatedSprite2)this.activeEffects.elementAt(index)).paintAt(graphics, this.x, this.y);
                        ++index;
                    }
                    "".length();
                    if (-" ".length() > (" ".length() << " ".length() & ~(" ".length() << " ".length()))) {
                        return;
                    }
                }
            }
            else if (isPositive7(compareTimestamps(System.currentTimeMillis(), this.nextTime))) {
                this.nextTime = System.currentTimeMillis() + 10000L;
                Painter2.sprites[this.dotIndex].flushed = (constants10[4] != 0);
                Painter2.sprites[this.dotIndex].save();
            }
        }
        final Graphics graphics2 = graphics;
        final PageTimer pageTimer = this;
        final int size = pageTimer.sprites.size();
        int i = constants10[4];
        "".length();
        if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
        }
        // Children are painted in list order; null entries are skipped.
        while (!isGreaterOrEqual(i, size)) {
            final Actor4 actor4;
            if (isNotNull8(actor4 = (Actor4)pageTimer.sprites.elementAt(i))) {
                actor4.paint(graphics2);
            }
            ++i;
        }
    }
    
    public final void alignTo(final GameObject gameObject) {
        super.alignTo(gameObject);
    }
    
    private static boolean isPositive7(final int n) {
        return n > 0;
    }
    
    /**
     * Values by index: 0:-1, 1:2, 2:4, 3:1, 4:0, 5:39, 6:15, 7:5, 8:20, 9:10, 10:6, 11:12, 12:25,
     * 13:30, 14:35, 15:8, 16:40, 17:50, 18:14, 19:3, 20:100. The constructor reads this table, so
     * the static initializer must fill it first.
     */
    private static void initConstants16() {
        (PageTimer.constants10 = new int[21])[0] = -" ".length();
        PageTimer.constants10[1] = " ".length() << " ".length();
        PageTimer.constants10[2] = " ".length() << (" ".length() << " ".length());
        PageTimer.constants10[3] = " ".length();
        PageTimer.constants10[4] = (0xA5 ^ 0xAE) << "   ".length() & ~((0x9 ^ 0x2) << "   ".length());
        PageTimer.constants10[5] = 0xE4 ^ 0xC3;
        PageTimer.constants10[6] = (0x53 ^ 0x7C) << " ".length() ^ (0x64 ^ 0x35);
        PageTimer.constants10[7] = 0x71 ^ 0x74;
        PageTimer.constants10[8] = (0x43 ^ 0x46) << (" ".length() << " ".length());
        PageTimer.constants10[9] = (0x36 ^ 0x33) << " ".length();
        PageTimer.constants10[10] = "   ".length() << " ".length();
        PageTimer.constants10[11] = "   ".length() << (" ".length() << " ".length());
        PageTimer.constants10[12] = 0x54 ^ 0x4D;
        PageTimer.constants10[13] = (0x70 ^ 0x7F) << " ".length();
        PageTimer.constants10[14] = 122 + 22 - 47 + 40 ^ (0x53 ^ 0x6) << " ".length();
        PageTimer.constants10[15] = " ".length() << "   ".length();
        PageTimer.constants10[16] = (0x89 ^ 0x8C) << "   ".length();
        PageTimer.constants10[17] = (0x2E ^ 0x37) << " ".length();
        PageTimer.constants10[18] = (0x4F ^ 0x54 ^ (0x78 ^ 0x7F) << (" ".length() << " ".length())) << " ".length();
        PageTimer.constants10[19] = "   ".length();
        PageTimer.constants10[20] = ((0xCB ^ 0xC6) << (" ".length() << " ".length()) ^ (0x7A ^ 0x57)) << (" ".length() << " ".length());
    }
    
    private static boolean isNonZero6(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNull8(final Object o) {
        return o != null;
    }
    
    /**
     * Three-way compare giving -1, 0 or 1; update uses it only as a non-zero test.
     */
    private static int compareLongs(final long i, final long n) {
        return (i < n) ? -1 : ((i == n) ? 0 : 1);
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isZero17(final int n) {
        return n == 0;
    }
    
    /**
     * cycle and counter start at -1, which means stopped or at rest. blinkState 1 makes a bob run
     * from the first update. spawnCount 0 lets the body draw.
     */
    public PageTimer() {
        super();
        this.cycle = constants10[0];
        this.offsetB = constants10[1];
        this.offsetA = constants10[1];
        this.frame = (byte)constants10[2];
        this.direction2 = (byte)constants10[3];
        this.spawnCount = (byte)constants10[4];
        this.entries = new Vector();
        this.counter = constants10[0];
        this.sprites = new Vector();
        this.blinkState = 1L;
        this.nextTime = System.currentTimeMillis();
    }
    
    /**
     * Restarts the sequence in state 3 with lifetime, nudges and cycle at 0 and direction 1.
     * Clearing entries means a later cooldown throws nothing until entries is filled again. vector
     * must be non-null and hold only Actor2 items, or size() or the cast fails.
     */
    public final void setWaypoints(final Vector vector, final byte b) {
        this.entries.removeAllElements();
        this.layer = (byte)constants10[19];
        this.nudgeY = (short)constants10[4];
        this.nudgeX = (short)constants10[4];
        this.lifetime = (short)constants10[4];
        this.cycle = constants10[4];
        Painter2.random(constants10[1]);
        "".length();
        this.mode3 = (byte)constants10[4];
        this.direction = (byte)constants10[3];
        int i = constants10[4];
        "".length();
        if (((0xBE ^ 0xB7) & ~(0xA7 ^ 0xAE)) != 0x0) {
            return;
        }
        while (!isGreaterOrEqual(i, vector.size())) {
            final Actor2 actor2 = (Actor2)vector.elementAt(i);
            // Each projectile is built from the actor's position, this creature's position and the
            // actor's gravity, and is queued on the shared back-effect list.
            final Projectile8 projectile = new Projectile8(actor2.x, actor2.y, this.x, this.y, actor2.gravity);
            EffectList.backEffects.addElement(projectile);
            ++i;
        }
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotEqual3(final int n, final int n2) {
        return n != n2;
    }
    
    public final void resetState() {
    }
    
    /**
     * Within one tick, parts update first, then the children, the bob, the state machine, the
     * cycle counter and finally both cooldowns.
     */
    public final void update() {
        this.updateParts();
        this.dotIndex = (short)constants10[5];
        final PageTimer pageTimer = this;
        int i = constants10[4];
        "".length();
        if ("   ".length() < "   ".length()) {
            return;
        }
        // Finished children are removed during this walk. When the list becomes empty, enabled is
        // set to true.
        while (!isGreaterOrEqual(i, pageTimer.sprites.size())) {
            final Actor4 actor4;
            if (isNotNull8(actor4 = (Actor4)pageTimer.sprites.elementAt(i))) {
                actor4.update();
                if (isNonZero6(actor4.finished ? 1 : 0)) {
                    pageTimer.sprites.removeElement(actor4);
                    "".length();
                    if (isZero17(pageTimer.sprites.size())) {
                        pageTimer.enabled = (constants10[3] != 0);
                    }
                }
            }
            ++i;
        }
        // Bob in progress: bobOffset gets counter added before counter steps up. From -1,
        // bobOffset goes B-1, B-1, B across three ticks. Then counter passes 1, blinkState clears
        // and counter returns to -1.
        if (isNonZero6(compareLongs(this.blinkState, 0L))) {
            this.bobOffset += this.counter;
            this.counter += constants10[3];
            if (isGreaterThan(this.counter, constants10[3])) {
                this.blinkState = 0L;
                this.counter = constants10[0];
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
        }
        else if (isZero17(Game.tick % constants10[9])) {
            this.blinkState = 1L;
        }
        // Behaviour per state: 0, 2, 3 and 5 have handling, 1 and 4 do nothing
        final short currentLayer = this.layer;
        // The first value compared works out to 0; the nested checks then test 1, 2, 3, 4 and 5 in
        // turn, and any other value changes nothing.
        if (isNotEqual3(currentLayer, (0xB4 ^ 0x83) & ~(0x7F ^ 0x48) & ~((0xE4 ^ 0xB9) & ~(0x38 ^ 0x65)))) {
            if (isNotEqual3(currentLayer, " ".length())) {
                if (isNotEqual3(currentLayer, " ".length() << " ".length())) {
                    if (isNotEqual3(currentLayer, "   ".length())) {
                        if (isNotEqual3(currentLayer, " ".length() << (" ".length() << " ".length()))) {
                            if (isNotEqual3(currentLayer, 0x60 ^ 0x65)) {
                                "".length();
                                if (" ".length() << " ".length() <= 0) {
                                    return;
                                }
                            }
                            else {
                                // State 5 (drift): x moves by nudgeY and y by nudgeX, then both
                                // are halved by arithmetic shift. A nudge of 8 moves 8, 4, 2, 1
                                // and then 0, while -8 moves -8, -4, -2 and then -1 on every later
                                // tick.
                                this.frame = (byte)constants10[2];
                                this.direction = (byte)constants10[1];
                                final PageTimer pageTimer2 = this;
                                ++pageTimer2.lifetime;
                                final PageTimer pageTimer3 = this;
                                pageTimer3.x += this.nudgeY;
                                final PageTimer pageTimer4 = this;
                                pageTimer4.y += this.nudgeX;
                                final PageTimer pageTimer5 = this;
                                pageTimer5.nudgeY >>= constants10[3];
                                final PageTimer pageTimer6 = this;
                                pageTimer6.nudgeX >>= constants10[3];
                                final PageTimer pageTimer7 = this;
                                // One child per drift tick until 15 exist. Its x is x-12 plus
                                // Trig.abs(nextInt() % 25), and its y is y-30 plus
                                // Trig.abs(nextInt() % 35); each remainder lies within
                                // ±(divisor-1). A new Random is seeded from the clock on every
                                // call.
                                if (isLessThan(pageTimer7.spawnCount, constants10[6])) {
                                    final PageTimer pageTimer8 = pageTimer7;
                                    ++pageTimer8.spawnCount;
                                    int n = pageTimer7.x - constants10[11];
                                    final Random random = new Random(System.currentTimeMillis());
                                    final int n2 = random.nextInt() % constants10[12];
                                    final AnimatedSprite element = new AnimatedSprite(n + Trig.abs(n2), pageTimer7.y - constants10[13] + Trig.abs(random.nextInt() % constants10[14]), constants10[4]);
                                    pageTimer7.sprites.addElement(element);
                                }
                                "".length();
                                if (-(0x97 ^ 0x93) > 0) {
                                    return;
                                }
                            }
                        }
                    }
                    else {
                        // State 3, entered from setWaypoints: on its 2nd tick the brain, if set,
                        // gets onAttached(this). Ticks 7 to 15 only set frame. On tick 16,
                        // lifetime exceeds 15, so it resets and the state becomes 2.
                        this.frame = (byte)constants10[7];
                        final PageTimer pageTimer9 = this;
                        ++pageTimer9.lifetime;
                        if (isGreaterThan(this.lifetime, constants10[10])) {
                            if (isGreaterThan(this.lifetime, constants10[6])) {
                                this.lifetime = (short)constants10[4];
                                this.layer = (byte)constants10[1];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                        else if (isEqual10(this.lifetime, constants10[1]) && isNotNull8(this.brain)) {
                            this.brain.onAttached(this);
                            "".length();
                            if (" ".length() << " ".length() <= (" ".length() & (" ".length() ^ -" ".length()))) {
                                return;
                            }
                        }
                    }
                }
                else {
                    // State 2: lifetime runs 1..6 and resets to 0 on the tick it would reach 7;
                    // direction is held at 0.
                    this.frame = (byte)constants10[2];
                    final PageTimer pageTimer10 = this;
                    ++pageTimer10.lifetime;
                    if (isGreaterThan(this.lifetime, constants10[10])) {
                        this.lifetime = (short)constants10[4];
                    }
                    this.direction = (byte)constants10[4];
                }
            }
        }
        else {
            this.frame = (byte)constants10[2];
            "".length();
            if (((0x85 ^ 0x9C) & ~(0x87 ^ 0x9E)) > 0x0) {
                return;
            }
            this.direction = (byte)constants10[4];
        }
        if (isNotEqual3(this.cycle, constants10[0])) {
            ++this.cycle;
            if (isGreaterOrEqual(this.cycle, constants10[15])) {
                this.cycle = constants10[0];
            }
        }
        // Each cooldown fires once, on the tick it falls from 1 to 0.
        if (isPositive7(this.cooldownA)) {
            --this.cooldownA;
            if (isZero17(this.cooldownA)) {
                this.offsetA = constants10[1];
                // -1 and 1 select the side for addEntries: -1 places items at x-40, 1 at x+40.
                addEntries(constants10[0]);
            }
        }
        if (isPositive7(this.cooldownB)) {
            --this.cooldownB;
            if (isZero17(this.cooldownB)) {
                this.offsetB = constants10[1];
                addEntries(constants10[3]);
            }
        }
    }
    
    /**
     * Draws slot 39 at horizontal position n and a fixed vertical position of 20, using 4 where
     * render passes frame. It draws nothing while w is 0 or the images are not loaded.
     */
    public final void drawAt(final Graphics graphics, int n, final int n2) {
        if (isZero17(this.w)) {
            return;
        }
        if (isNotNull8(Painter2.sprites[this.dotIndex].images)) {
            Painter2.sprites[this.dotIndex].images.drawFrame(graphics, n, constants10[8], constants10[2], constants10[4], constants10[3], constants10[3]);
        }
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static int compareTimestamps(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * For side n, each Actor2 in entries becomes a FlyingItem at (x+40n, y+30), and a back effect
     * with argument 14 is added at (x+50n, y-30). The effect is queued just before its item.
     * Example: n = -1 at x = 100 gives item x 60 and effect x 50. Non-zero gravity g sets the
     * first sound name to "-g", so g = 7 gives "-7".
     */
    public void addEntries(final int n) {
        final PageTimer pageTimer = this;
        int i = constants10[4];
        "".length();
        if ("   ".length() != "   ".length()) {
            return;
        }
        while (!isGreaterOrEqual(i, pageTimer.entries.size())) {
            final Actor2 actor2 = (Actor2)pageTimer.entries.elementAt(i);
            final FlyingItem flyingItem = new FlyingItem(pageTimer.x + n * constants10[16], pageTimer.y + constants10[13], actor2, constants10[3], constants10[3] != 0);
            if (isNonZero6(actor2.gravity)) {
                flyingItem.soundNames[constants10[4]] = new StringBuffer("-").append(actor2.gravity).toString();
            }
            EffectList.addBackEffect(pageTimer.x + n * constants10[17], pageTimer.y - constants10[13], constants10[18]);
            EffectList.backEffects.addElement(flyingItem);
            ++i;
        }
    }
    
    private static boolean isEqual10(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Switches to the state stored in constants10[7], the drift state, which moves by the two
     * nudges.
     */
    public final void onMoved(final int nudgeY, final int nudgeX) {
        // The first argument is stored in nudgeY, which update adds to x, so callers pass the
        // horizontal step first.
        this.layer = (byte)constants10[7];
        this.nudgeY = (short)nudgeY;
        this.nudgeX = (short)nudgeX;
    }
}
