/*
 * Simulates and draws one field of falling particles around the camera, each particle a Position
 * held in world coordinates scaled by ten, so one unit is a tenth of a pixel. The constructor
 * picks a source image and scatters particles above the view, update moves them by a per-type fall
 * speed plus the shared static wind, and respawn recycles any particle that leaves a margin around
 * the camera. paint draws them as plain rectangles or image frames. Wind state is static, so
 * updateWind changes drift for every system at once. Once a system has expired, each particle that
 * goes out of bounds is dropped, and the emptied system removes itself from World.weather.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ParticleSystem extends AnimatedSprite3 {
    /**
     * Position objects in tenth-pixel world coordinates; the update and paint loops index it from
     * 0 to count.
     */
    public Vector particles;
    /**
     * Must equal particles.size(), because every loop is bounded by count rather than by the
     * Vector itself.
     */
    public int count;
    /**
     * Set by update once lifetime has passed; from then on respawn deletes particles instead of
     * recycling them.
     */
    public boolean expired;
    /**
     * Creation time in whole seconds since the epoch, compared against lifetime in update.
     */
    public int startTime;
    /**
     * Lifetime in seconds; zero or negative means the system never expires.
     */
    public int lifetime;
    /**
     * Selects the motion and drawing branch; after construction only 0, 1, 2 and 3 are produced
     * from inputs 0 to 5, and any other value is neither moved nor drawn.
     */
    public byte type;
    /**
     * Added to every particle's x each update, multiplied by windDirection; it rests at 5 and
     * rises during a gust.
     */
    public static int windStrength;
    /**
     * Either 1 or -1, chosen once when the class loads, so all systems drift the same way for the
     * whole run.
     */
    public static int windDirection;
    /**
     * Updates left in the current gust; the wind only starts to calm after it reaches zero.
     */
    public static int gustTimer;
    /**
     * Key passed to TreeTypes.getInfo to find the image; stays 0 for type 0, which draws
     * rectangles.
     */
    public short imageId;
    // numeric constants, filled once by initConstants()
    private static int[] constants;
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    // Puts a particle back above the view, or drops it once the system has expired.
    public void respawn(final Position position) {
        // The expired flag is turned into 1 or 0 only so it can be tested with isNonZero.
        if (isNonZero(this.expired ? 1 : 0)) {
            // Removing shifts the following particles down one index, and count is reset so the
            // caller's loop sees the new size.
            this.particles.removeElement(position);
            this.count = this.particles.size();
            // The system leaves World.weather only from here. A system built with count 0 never
            // reaches this line and stays in the list.
            if (isZero(this.particles.size())) {
                World.weather.removeElement(this);
            }
            return;
        }
        // Unlike the constructor, which places particles wholly above the view, a recycled
        // particle can reappear anywhere from half a screen above the camera through the next
        // screen height, stored times ten.
        position.y = (World.cameraY - Game.centerY + Painter2.random(Game.screenHeight << ParticleSystem.constants[1])) * ParticleSystem.constants[10];
        position.x = (World.cameraX - Game.centerX + Painter2.random(Game.screenWidth << ParticleSystem.constants[1])) * ParticleSystem.constants[10];
        // Types 2 and 3 roll a layer from random(3) and the others from random(4), the same split
        // the constructor uses.
        if (!notEqual(this.type, ParticleSystem.constants[11]) || equal(this.type, ParticleSystem.constants[7])) {
            position.layer = Painter2.random(ParticleSystem.constants[7]);
            return;
        }
        position.layer = Painter2.random(ParticleSystem.constants[12]);
    }
    
    /**
     * Sign of n minus n2 as -1, 0 or 1, computed with comparisons on longs so no narrowing to int
     * is needed.
     */
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    // Occasionally starts a gust; once the gust timer runs out the wind calms back down.
    public static void updateWind() {
        // n starts at 1, so a gust can only begin on ticks where Game.tick % 6 is 3 and random(15)
        // then returns 0.
        int n = ParticleSystem.constants[1];
        if (equal(Game.tick % ParticleSystem.constants[16], ParticleSystem.constants[7])) {
            n = Painter2.random(ParticleSystem.constants[17]);
        }
        // A new gust starts only when the wind has fully calmed back to its resting strength of 5,
        // so gusts never stack.
        if (isZero(n) && equal(ParticleSystem.windStrength, ParticleSystem.constants[0])) {
            ParticleSystem.windStrength = ParticleSystem.constants[0] + Painter2.random(ParticleSystem.constants[14]);
            // A gust lasts 50 plus random(100) updates before any decay begins.
            ParticleSystem.gustTimer = ParticleSystem.constants[18] + Painter2.random(ParticleSystem.constants[19]);
        }
        if (isPositive(ParticleSystem.gustTimer)) {
            ParticleSystem.gustTimer -= ParticleSystem.constants[1];
        }
        // After the gust, strength drops by one on ticks where Game.tick % 4 is 2, for example
        // from 15 back to 5 in about 40 updates.
        if (isZero(ParticleSystem.gustTimer) && greaterThan(ParticleSystem.windStrength, ParticleSystem.constants[0]) && equal(Game.tick % ParticleSystem.constants[12], ParticleSystem.constants[11])) {
            --ParticleSystem.windStrength;
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * flag is not read. count particles are created at once and are never added to later, only
     * removed after expiry.
     */
    public ParticleSystem(final byte type, final boolean flag, final int count, final int lifetime) {
        this.particles = new Vector();
        this.type = 0;
        this.count = 0;
        this.lifetime = lifetime;
        // Whole seconds, matching the units update uses when it compares elapsed time to lifetime.
        this.startTime = (int)(System.currentTimeMillis() / 1000L);
        this.type = type;
        this.count = count;
        final byte initialType = this.type;
        // types 3 to 5 only differ in their image and are handled as type 3 afterwards
        if (notEqual(initialType, ParticleSystem.constants[3])) {
            if (notEqual(initialType, ParticleSystem.constants[1])) {
                if (notEqual(initialType, ParticleSystem.constants[11])) {
                    if (notEqual(initialType, ParticleSystem.constants[7])) {
                        if (notEqual(initialType, ParticleSystem.constants[12])) {
                            if (!notEqual(initialType, ParticleSystem.constants[0])) {
                                this.imageId = (short)ParticleSystem.constants[9];
                                this.type = (byte)ParticleSystem.constants[7];
                            }
                        }
                        else {
                            this.imageId = (short)ParticleSystem.constants[8];
                            this.type = (byte)ParticleSystem.constants[7];
                        }
                    }
                    else {
                        this.imageId = (short)ParticleSystem.constants[6];
                        this.type = (byte)ParticleSystem.constants[7];
                    }
                }
                else {
                    this.imageId = (short)ParticleSystem.constants[5];
                }
            }
            else {
                this.imageId = (short)ParticleSystem.constants[4];
            }
        }
        // With count 0 no particles are created.
        for (int i = ParticleSystem.constants[3]; !atLeast(i, count); ++i) {
            // x spans from half a screen left of the camera across twice the screen width; y lies
            // within two screen heights above the camera, so particles fall into view rather than
            // popping in.
            final Position position = new Position((World.cameraX - Game.centerX + Painter2.random(Game.screenWidth << ParticleSystem.constants[1])) * ParticleSystem.constants[10], (World.cameraY - (Game.screenHeight << ParticleSystem.constants[1]) + Painter2.random(Game.screenHeight << ParticleSystem.constants[1])) * ParticleSystem.constants[10]);
            // This test reads the original type argument but the remapped this.type, so types 2
            // through 5 all get three layers and types 0 and 1 get four.
            if (notEqual(type, ParticleSystem.constants[11]) && !equal(this.type, ParticleSystem.constants[7])) {
                position.layer = Painter2.random(ParticleSystem.constants[12]);
            }
            else {
                position.layer = Painter2.random(ParticleSystem.constants[7]);
            }
            // The cycle length is 16 plus random(3) shifted left by 2, a multiple of 4 so paint
            // can split it into four equal frames.
            position.animLength = ParticleSystem.constants[13] + (Painter2.random(ParticleSystem.constants[7]) << ParticleSystem.constants[11]);
            // Horizontal sway of -1 or +1, used only by type 1.
            position.drift = Painter2.randomChoice(ParticleSystem.constants[2], ParticleSystem.constants[1]);
            // Starting at a random point in the cycle keeps particles from animating in step.
            position.animTick = Painter2.random(position.animLength);
            // Phase for the two-frame flicker that paint runs for type 3; the counter wraps at 20.
            position.frameTick = (byte)Painter2.random(ParticleSystem.constants[14]);
            this.particles.addElement(position);
        }
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static void initConstants() {
        ParticleSystem.constants = new int[20];
        ParticleSystem.constants[0] = 5;
        ParticleSystem.constants[1] = 1;
        ParticleSystem.constants[2] = -1;
        ParticleSystem.constants[3] = 0;
        ParticleSystem.constants[4] = 801;
        ParticleSystem.constants[5] = 805;
        ParticleSystem.constants[6] = 802;
        ParticleSystem.constants[7] = 3;
        ParticleSystem.constants[8] = 803;
        ParticleSystem.constants[9] = 804;
        ParticleSystem.constants[10] = 10;
        ParticleSystem.constants[11] = 2;
        ParticleSystem.constants[12] = 4;
        ParticleSystem.constants[13] = 16;
        ParticleSystem.constants[14] = 20;
        ParticleSystem.constants[15] = 0xDDDDDD;
        ParticleSystem.constants[16] = 6;
        ParticleSystem.constants[17] = 15;
        ParticleSystem.constants[18] = 50;
        ParticleSystem.constants[19] = 100;
    }
    
    @Override
    public final void update() {
        // Only checked while lifetime is positive; expiry takes effect as particles leave the
        // view, not all at once.
        if (isPositive(this.lifetime) && isPositive(compare(System.currentTimeMillis() / 1000L - this.startTime, this.lifetime))) {
            this.expired = (ParticleSystem.constants[1] != 0);
        }
        final byte currentType = this.type;
        if (notEqual(currentType, ParticleSystem.constants[3])) {
            if (notEqual(currentType, ParticleSystem.constants[1])) {
                if (!notEqual(currentType, ParticleSystem.constants[11])) {
                    int i = ParticleSystem.constants[3];
                    // count is re-read on every pass because respawn can shrink it during the
                    // loop.
                    while (!atLeast(i, this.count)) {
                        final Position position = (Position)this.particles.elementAt(i);
                        // Type 2 falls (layer + 4) * 3 tenths per update, for example 12 for layer
                        // 0 and 18 for layer 2.
                        position.y += (position.layer + ParticleSystem.constants[12]) * ParticleSystem.constants[7];
                        // The shift binds after the addition, so this is (layer + 1) * 2 plus the
                        // wind term, for example 2 + 5 = 7 tenths at rest wind with direction 1.
                        position.x += (position.layer + ParticleSystem.constants[1] << ParticleSystem.constants[1]) + ParticleSystem.windStrength * ParticleSystem.windDirection;
                        // Out of bounds means above the top margin, past either side margin, or
                        // below a limit that moves up by 50 pixels per layer below 4, so layer 0
                        // is recycled 200 pixels before the bottom margin and layer 3 only 50.
                        if (!atLeast(position.y / ParticleSystem.constants[10], World.cameraY - Game.centerX) || !atMost(position.y / ParticleSystem.constants[10], World.cameraY + (Game.screenHeight + Game.centerY) - (ParticleSystem.constants[12] - position.layer) * ParticleSystem.constants[18]) || !atLeast(position.x / ParticleSystem.constants[10], World.cameraX - Game.centerX) || greaterThan(position.x / ParticleSystem.constants[10], World.cameraX + Game.screenWidth + Game.centerX)) {
                            this.respawn(position);
                        }
                        ++i;
                    }
                    return;
                }
                if (!notEqual(currentType, ParticleSystem.constants[7])) {
                    int i = ParticleSystem.constants[3];
                    while (!atLeast(i, this.count)) {
                        final Position position = (Position)this.particles.elementAt(i);
                        // Type 3 falls (layer + 2) * 5 tenths per update, so layer 0 moves 10 and
                        // layer 2 moves 20.
                        position.y += (position.layer + ParticleSystem.constants[11]) * ParticleSystem.constants[0];
                        position.x += (position.layer + ParticleSystem.constants[1] << ParticleSystem.constants[1]) + ParticleSystem.windStrength * ParticleSystem.windDirection;
                        if (!atLeast(position.y / ParticleSystem.constants[10], World.cameraY - Game.centerX) || !atMost(position.y / ParticleSystem.constants[10], World.cameraY + (Game.screenHeight + Game.centerY) - (ParticleSystem.constants[12] - position.layer) * ParticleSystem.constants[18]) || !atLeast(position.x / ParticleSystem.constants[10], World.cameraX - Game.centerX) || greaterThan(position.x / ParticleSystem.constants[10], World.cameraX + Game.screenWidth + Game.centerX)) {
                            this.respawn(position);
                        }
                        ++i;
                    }
                }
                return;
            }
            int j = ParticleSystem.constants[3];
            while (!atLeast(j, this.count)) {
                final Position position3 = (Position)this.particles.elementAt(j);
                // Type 1 falls exactly one pixel per update and sways one pixel per update in its
                // drift direction.
                position3.y += ParticleSystem.constants[10];
                position3.x += position3.drift * ParticleSystem.constants[10] + ParticleSystem.windStrength * ParticleSystem.windDirection;
                ++position3.animTick;
                // animTick wraps to 0 at animLength, keeping the frame index in paint between 0
                // and 3.
                if (atLeast(position3.animTick, position3.animLength)) {
                    position3.animTick = ParticleSystem.constants[3];
                }
                if (!atLeast(position3.y / ParticleSystem.constants[10], World.cameraY - Game.centerX) || !atMost(position3.y / ParticleSystem.constants[10], World.cameraY + (Game.screenHeight + Game.centerY) - (ParticleSystem.constants[12] - position3.layer) * ParticleSystem.constants[18]) || !atLeast(position3.x / ParticleSystem.constants[10], World.cameraX - Game.centerX) || greaterThan(position3.x / ParticleSystem.constants[10], World.cameraX + Game.screenWidth + Game.centerX)) {
                    this.respawn(position3);
                }
                ++j;
            }
            return;
        }
        int k = ParticleSystem.constants[3];
        while (!atLeast(k, this.count)) {
            final Position position6 = (Position)this.particles.elementAt(k);
            // Type 0 falls (layer + 1) * 15 plus (3 - layer) * 3 tenths, for example 24 for layer
            // 0 and 60 for layer 3.
            position6.y += (position6.layer + ParticleSystem.constants[1]) * ParticleSystem.constants[17] + (ParticleSystem.constants[7] - position6.layer) * ParticleSystem.constants[7];
            ++position6.animTick;
            // Parsed as (3 - layer + 1) << 1, so slower-falling low layers also drift further
            // sideways: 8 tenths for layer 0 against 2 for layer 3.
            position6.x += (ParticleSystem.constants[7] - position6.layer + ParticleSystem.constants[1] << ParticleSystem.constants[1]) + ParticleSystem.windStrength * ParticleSystem.windDirection;
            if (!atLeast(position6.y / ParticleSystem.constants[10], World.cameraY - Game.centerX) || !atMost(position6.y / ParticleSystem.constants[10], World.cameraY + (Game.screenHeight + Game.centerY) - (ParticleSystem.constants[12] - position6.layer) * ParticleSystem.constants[18]) || !atLeast(position6.x / ParticleSystem.constants[10], World.cameraX - Game.centerX) || greaterThan(position6.x / ParticleSystem.constants[10], World.cameraX + Game.screenWidth + Game.centerX)) {
                this.respawn(position6);
            }
            ++k;
        }
    }
    
    public final void paint(final Graphics graphics) {
        Game.prepareGraphics(graphics);
        // After this translation particles are drawn at their world coordinates divided by ten.
        graphics.translate(-World.cameraX, -World.cameraY);
        final byte currentType = this.type;
        if (notEqual(currentType, ParticleSystem.constants[3])) {
            if (notEqual(currentType, ParticleSystem.constants[1])) {
                if (notEqual(currentType, ParticleSystem.constants[11])) {
                    if (!notEqual(currentType, ParticleSystem.constants[7])) {
                        Image image = null;
                        // When getInfo returns null or has no image, nothing in this system is
                        // drawn this frame.
                        if (isNotNull(TreeTypes.getInfo(this.imageId))) {
                            image = TreeTypes.getInfo(this.imageId).image;
                        }
                        int n = ParticleSystem.constants[3];
                        if (isNotNull(image)) {
                            while (!atLeast(n, this.count)) {
                                final Position position = (Position)this.particles.elementAt(n);
                                // Only the left, right and top edges are checked; the clip is left
                                // to handle particles below the screen.
                                if (greaterThan(position.x / ParticleSystem.constants[10], World.cameraX) && lessThan(position.x / ParticleSystem.constants[10], World.cameraX + Game.screenWidth) && greaterThan(position.y / ParticleSystem.constants[10], World.cameraY)) {
                                    // the nearest layer cycles between the first two frames
                                    int frame = ParticleSystem.constants[11] - position.layer + ParticleSystem.constants[1];
                                    if (lessThan(frame, ParticleSystem.constants[11])) {
                                        frame = position.frameTick / ParticleSystem.constants[10];
                                    }
                                    // The anchor value 3 is HCENTER | VCENTER in MIDP, so each 10
                                    // by 10 frame is centred on the particle; frame n is taken
                                    // from source y = n * 10.
                                    graphics.drawRegion(image, ParticleSystem.constants[3], frame * ParticleSystem.constants[10], ParticleSystem.constants[10], ParticleSystem.constants[10], ParticleSystem.constants[3], position.x / ParticleSystem.constants[10], position.y / ParticleSystem.constants[10], ParticleSystem.constants[7]);
                                    // frameTick advances only while the particle is drawn, so
                                    // hidden particles keep their flicker phase.
                                    position.frameTick += (byte)ParticleSystem.constants[1];
                                    if (atLeast(position.frameTick, ParticleSystem.constants[14])) {
                                        position.frameTick = (byte)ParticleSystem.constants[3];
                                    }
                                }
                                ++n;
                            }
                        }
                    }
                }
                else {
                    Image image = null;
                    if (isNotNull(TreeTypes.getInfo(this.imageId))) {
                        image = TreeTypes.getInfo(this.imageId).image;
                    }
                    int n3 = ParticleSystem.constants[3];
                    if (isNotNull(image)) {
                        while (!atLeast(n3, this.count)) {
                            final Position position3 = (Position)this.particles.elementAt(n3);
                            if (greaterThan(position3.x / ParticleSystem.constants[10], World.cameraX) && lessThan(position3.x / ParticleSystem.constants[10], World.cameraX + Game.screenWidth) && greaterThan(position3.y / ParticleSystem.constants[10], World.cameraY) && isNotNull(TreeTypes.getInfo(this.imageId))) {
                                // Each particle shows a 5 by 5 tile chosen by layer: layer 0 reads
                                // source y 10, layer 1 reads 5, and layer 2 reads 0.
                                graphics.drawRegion(image, ParticleSystem.constants[3], (ParticleSystem.constants[11] - position3.layer) * ParticleSystem.constants[0], ParticleSystem.constants[0], ParticleSystem.constants[0], ParticleSystem.constants[3], position3.x / ParticleSystem.constants[10], position3.y / ParticleSystem.constants[10], ParticleSystem.constants[7]);
                            }
                            ++n3;
                        }
                    }
                }
            }
            else {
                Image image = null;
                if (isNotNull(TreeTypes.getInfo(this.imageId))) {
                    image = TreeTypes.getInfo(this.imageId).image;
                }
                int n4 = ParticleSystem.constants[3];
                if (isNotNull(image)) {
                    while (!atLeast(n4, this.count)) {
                        final Position position4 = (Position)this.particles.elementAt(n4);
                        if (greaterThan(position4.x / ParticleSystem.constants[10], World.cameraX) && lessThan(position4.x / ParticleSystem.constants[10], World.cameraX + Game.screenWidth) && greaterThan(position4.y / ParticleSystem.constants[10], World.cameraY)) {
                            // The frame is animTick / (animLength / 4), giving 0 to 3. With
                            // animLength 20 and animTick 12 that is 12 / 5 = 2, so the 16 by 10
                            // region at source y 20 is drawn.
                            graphics.drawRegion(image, ParticleSystem.constants[3], position4.animTick / (position4.animLength / ParticleSystem.constants[12]) * ParticleSystem.constants[10], ParticleSystem.constants[13], ParticleSystem.constants[10], ParticleSystem.constants[3], position4.x / ParticleSystem.constants[10], position4.y / ParticleSystem.constants[10], ParticleSystem.constants[7]);
                        }
                        ++n4;
                    }
                }
            }
        }
        else {
            // Type 0 needs no image and draws every particle in the same light grey.
            graphics.setColor(ParticleSystem.constants[15]);
            int n5 = ParticleSystem.constants[3];
            while (!atLeast(n5, this.count)) {
                final Position position5 = (Position)this.particles.elementAt(n5);
                if (greaterThan(position5.x / ParticleSystem.constants[10], World.cameraX) && lessThan(position5.x / ParticleSystem.constants[10], World.cameraX + Game.screenWidth) && greaterThan(position5.y / ParticleSystem.constants[10], World.cameraY)) {
                    // Each particle is a one-pixel-wide streak 2 + layer pixels tall, so layer 3
                    // draws 1 by 5.
                    graphics.fillRect(position5.x / ParticleSystem.constants[10], position5.y / ParticleSystem.constants[10], ParticleSystem.constants[1], ParticleSystem.constants[11] + position5.layer);
                }
                ++n5;
            }
        }
    }
    
    static {
        // Must run first, because the wind fields below and every constructor read the constants
        // array.
        initConstants();
        ParticleSystem.windStrength = ParticleSystem.constants[0];
        // randomChoice picks between 1 and -1, fixing the wind direction for the life of the
        // class.
        ParticleSystem.windDirection = Painter2.randomChoice(ParticleSystem.constants[1], ParticleSystem.constants[2]);
    }
}
