/*
 * A world object that counts down minutes and seconds from a duration given in seconds and draws
 * the time left above itself. The constructor and reset fill the same fields, and a value of 0 or
 * more gives it a FixedOverlay, which the timer text needs in order to be built and drawn. update
 * ticks the clock from startTime and rebuilds text; render draws a base image, the framed text and
 * a bobbing overlay frame from the fields update leaves.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Countdown marker. It may own a FixedOverlay that it adds to Game.world.objects, and it must
 * remove that overlay itself when dropping it.
 */
public final class TreeSprite extends GameObject {
    /**
     * Index into Fonts.fonts for the timer text.
     */
    public byte level3;
    /**
     * Start of the current minute; update moves it forward each time the seconds run out.
     */
    public long startTime;
    public FixedOverlay item;
    public String text;
    /**
     * Seconds left in the current minute as of startTime; set to 59 after each rollover.
     */
    public int seconds;
    /**
     * Whole minutes left; starts at constants[0], which is 0, until the constructor or reset
     * overwrites it. Text is only built while this stays above -1.
     */
    public int minutes = constants[0];
    /**
     * seconds minus whole seconds since startTime, cast to a byte by update.
     */
    public byte remainingSeconds;
    /**
     * Picks the base image in render: image 0 without an overlay or image 2 with one when set,
     * image 1 when clear.
     */
    public boolean active3;
    private static int[] constants;

    /**
     * Does nothing, so the marker stays where it was placed.
     */
    public void moveTo(short destX, short destY) {
    }

    static {
        initConstants();
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Reinitializes in place by the constructor's rules: duration 125 gives minutes 2 and seconds
     * 5, and actorClass becomes 10. A kept overlay is retargeted (height2 1, new slot and frame)
     * without being moved; a negative value takes it out of Game.world.objects and drops it.
     */
    public void reset(int slot, int value, int x, int y, String name, int mode, int duration, boolean active3, byte offsetY, byte level3) {
        this.id = (short) slot;
        this.x = (short) x;
        this.y = (short) y;
        this.actorClass = (byte) constants[1];
        this.name = name;
        this.minutes = duration / constants[2];
        this.seconds = duration % constants[2];
        this.active3 = active3;
        this.startTime = System.currentTimeMillis();
        this.level3 = level3;
        // constants[3] is -1, so any value of 0 or more keeps an overlay.
        if (isGreater(value, constants[3])) {
            if (isNotNull36(this.item)) {
                this.item.height2 = constants[5];
                this.item.slot = (short) value;
                this.item.frameIndex = (byte) mode;
            } else {
                // constants[4] is 16, so a new overlay sits at x+16 and y+16+offsetY.
                this.item = new FixedOverlay(value, x + constants[4], y + constants[4] + offsetY, mode);
                Game.world.objects.addElement(this.item);
            }
        } else if (isNotNull36(this.item)) {
            Game.world.objects.removeElement(this.item);
            "".length();
            this.item = null;
        }
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull36(Object object) {
        return object != null;
    }

    public void update() {
        // Whole elapsed seconds are subtracted; seconds 5 after 3000 ms gives 2.
        this.remainingSeconds = (byte) (int) (this.seconds - (System.currentTimeMillis() - this.startTime) / 1000L);
        // At zero or below one minute is taken and the clock restarts at 59. remainingSeconds is
        // not recomputed, so with minutes 2 and seconds 5, after 5000 ms this pass shows "01 : 00"
        // and later passes count down from 59.
        if (isNotPositive(this.remainingSeconds)) {
            this.minutes -= constants[5];
            this.startTime = System.currentTimeMillis();
            this.seconds = constants[15];
        }
        // Text is rebuilt only for solid markers that own an overlay and have minutes above -1;
        // otherwise the last text stays.
        if (isNonZero(this.solid ? 1 : 0)) {
            String minuteText;
            String secondText;
            if (isGreater(this.minutes, constants[3]) && isNotNull36(this.item)) {
                // constants[1] is 10: values below 10 get a leading zero, so 7 minutes and 4
                // seconds read "07 : 04".
                if (isLess(this.minutes, constants[1])) {
                    minuteText = new StringBuffer("0").append(this.minutes).toString();
                    "".length();
                    if ((((0xBE ^ 0xBB) << " ".length() ^ (0x74 ^ 0x7B)) << (" ".length() << " ".length()) & (((0xBD ^ 0xB4) << " ".length() ^ (0x5E ^ 0x49)) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    minuteText = new StringBuffer(String.valueOf(this.minutes)).toString();
                }
                StringBuffer buffer = new StringBuffer(String.valueOf(minuteText)).append(" : ");
                if (isLess(this.remainingSeconds, constants[1])) {
                    secondText = new StringBuffer("0").append(this.remainingSeconds).toString();
                    "".length();
                    if (("   ".length() & ~"   ".length()) != 0) {
                        return;
                    }
                } else {
                    secondText = new StringBuffer(String.valueOf(this.remainingSeconds)).toString();
                }
                this.text = buffer.append(secondText).toString();
            }
        }
        // super.update runs on each call, after the timer fields are brought up to date.
        super.update();
    }

    /**
     * Draws the base image from Painter2.images at x,y with anchor 0, then, for solid markers, the
     * timer box and an overlay frame; the box shows the text from the last update.
     */
    public void render(Graphics g) {
        if (isNotNull36(Painter2.images)) {
            if (isNonZero(this.active3 ? 1 : 0)) {
                if (isNull(this.item)) {
                    g.drawImage(Painter2.images[constants[0]], this.x, this.y, constants[0]);
                    "".length();
                    if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } else {
                    g.drawImage(Painter2.images[constants[6]], this.x, this.y, constants[0]);
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                        return;
                    }
                }
            } else {
                g.drawImage(Painter2.images[constants[5]], this.x, this.y, constants[0]);
            }
        }
        if (isNonZero(this.solid ? 1 : 0)) {
            if (isGreater(this.minutes, constants[3]) && isNotNull36(this.item)) {
                // The box centres near x+16: it starts half the text width plus 3 to the left, is
                // textWidth+5 wide and 14 high, and sits height2+15 above y; text width 30 at x
                // 100 fills from 98 to 133.
                int textWidth = Fonts.fonts[this.level3].stringWidth(this.text);
                // The rectangle is filled with constants[7], outlined with constants[13], then the
                // text is drawn with anchor 2 at x+16.
                g.setColor(constants[7]);
                int fillX = this.x + constants[4] - textWidth / constants[6] - constants[8];
                int fillY;
                if (isNull(this.item)) {
                    fillY = this.y - constants[9];
                    "".length();
                    if ("   ".length() == " ".length()) {
                        return;
                    }
                } else {
                    fillY = this.y - (this.item.height2 + constants[10]);
                }
                g.fillRect(fillX, fillY, textWidth + constants[11], constants[12]);
                g.setColor(constants[13]);
                int drawX = this.x + constants[4] - textWidth / constants[6] - constants[8];
                int drawY;
                if (isNull(this.item)) {
                    drawY = this.y - constants[9];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    drawY = this.y - (this.item.height2 + constants[10]);
                }
                g.drawRect(drawX, drawY, textWidth + constants[11], constants[12]);
                Fonts.fonts[this.level3].drawString(g, this.text, this.x + constants[4], isNull(this.item) ? this.y - constants[9] : this.y - (this.item.height2 + constants[10]), constants[6]);
            }
            if (isNotNull36(LabeledSprite.overlay)) {
                // The frame bobs with Game.tick % 8, sliding 0 to 7 pixels down and jumping back
                // every eight ticks; it sits height2 above y with an overlay and 8 above y without
                // one.
                LabeledSprite.overlay.drawFrame(constants[0], this.x + constants[4], (isNull(this.item) ? this.y - constants[9] : this.y - this.item.height2) + Game.tick % constants[9], constants[0], constants[14], g);
            }
        }
    }

    private static void initConstants() {
        // Values used above: 0, 10, 60, -1, 16, 1, 2, a colour, 3, 8, 15, 5, 14, another colour,
        // 33 and 59, in index order.
        constants = new int[16];
        constants[0] = (" ".length() << (0xAE ^ 0xAB)) & ~(" ".length() << (0x31 ^ 0x34));
        constants[1] = (0x83 ^ 0x86) << " ".length();
        constants[2] = (0x16 ^ 0x73 ^ (0x97 ^ 0xA2) << " ".length()) << (" ".length() << " ".length());
        constants[3] = -" ".length();
        constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[5] = " ".length();
        constants[6] = " ".length() << " ".length();
        constants[7] = 70058 + 98353 - 125747 + 156575 << "   ".length();
        constants[8] = "   ".length();
        constants[9] = " ".length() << "   ".length();
        constants[10] = 34 + 19 - -21 + 131 ^ (0x38 ^ 0x59) << " ".length();
        constants[11] = 0xC4 ^ 0xC1;
        constants[12] = ((0x5C ^ 0xB) << " ".length() ^ 8 + 43 - -40 + 78) << " ".length();
        constants[13] = 2058 + 11088 - -16111 + 3502 << (0x21 ^ 0x28);
        constants[14] = 0x66 ^ 0x47;
        constants[15] = 0x76 ^ 0x4D;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    /**
     * Same setup as reset, but it starts with no overlay and adds a new FixedOverlay to
     * Game.world.objects whenever value is 0 or more.
     */
    public TreeSprite(int slot, int value, int x, int y, String name, int mode, int duration, boolean active3, byte offsetY, byte level3) {
        this.startTime = 0L;
        this.text = "";
        this.id = (short) slot;
        this.x = (short) x;
        this.y = (short) y;
        this.actorClass = (byte) constants[1];
        this.name = name;
        this.minutes = duration / constants[2];
        this.seconds = duration % constants[2];
        this.item = null;
        this.active3 = active3;
        this.startTime = System.currentTimeMillis();
        this.level3 = level3;
        if (isGreater(value, constants[3])) {
            this.item = new FixedOverlay(value, x + constants[4], y + constants[4] + offsetY, mode);
            Game.world.objects.addElement(this.item);
        }
    }
}
