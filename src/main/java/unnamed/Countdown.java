/*
 * Tracks the time left until a wall-clock deadline and draws it as a bar with a label and a
 * percentage. The constructor fixes the total span from the current time. update recomputes
 * percent and raises expired once the deadline passes. paint reads the clock again on its own, so
 * the bar and the percent text can differ slightly within a frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Renders a countdown timer with a progress bar and label.
 */
public final class Countdown {
    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * Initializes the countdown with a label and deadline.
     */
    public Countdown(final long deadline, final String text) {
        this.label = "";
        this.label = text;
        this.deadline = deadline;
        this.barWidth = Countdown.constants[0];
        // Milliseconds left at construction; update and paint divide by it, so a deadline of now
        // plus 10000 gives 10000.
        this.duration = (int) (this.deadline - System.currentTimeMillis());
    }

    private static int compareLong(final long left, final long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Updates the countdown progress and checks for expiration.
     */
    public final void update() {
        // Elapsed share as a whole percent: with duration 10000 and 7500 ms left, 100 -
        // 750000/10000 = 25; it is not clamped, so past the deadline it exceeds 100.
        this.percent = (int) (100L - (this.deadline - System.currentTimeMillis()) * 100L / this.duration);
        // compareLong yields -1, 0 or 1, so this holds once the time left is zero or negative;
        // nothing here clears expired again.
        if (isNonPositive(compareLong(this.deadline - System.currentTimeMillis(), 0L))) {
            this.expired = Countdown.constants[2] != 0;
        }
    }

    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = (0x67 ^ 0x7e ^ (0x4d ^ 0x46) << 1) << (1 << 1);
        constants[1] = (0x64 ^ 0x75) << 1 & ~((0x68 ^ 0x79) << 1);
        constants[2] = 1;
        constants[3] = 0xb1 ^ 0xb8;
        constants[4] = ((0x8c ^ 0xb1) << 1 ^ (0x66 ^ 3)) << 1;
        constants[5] = (0xa4 ^ 0xab) << 3 ^ 106 + 102 - 135 + 54;
        constants[6] = 1 << 1;
        constants[7] = (79 + 8 - 62 + 108 ^ 1 << (0x82 ^ 0x85)) << 1;
        constants[8] = 3;
    }

    public String label;

    public int barWidth;

    public int duration;

    /**
     * Draws the bar frame, the filled part, the label and the percentage.
     */
    public final void paint(final Graphics g, final int x, final int y) {
        int region = Countdown.constants[1];
        // Filled width is 60 minus the remaining share of barWidth, so it grows as the deadline
        // nears.
        final int progress = (int) (60L - (this.deadline - System.currentTimeMillis()) * this.barWidth / this.duration);
        g.drawRegion(Painter2.images[Countdown.constants[2]], Countdown.constants[1], Countdown.constants[3], Countdown.constants[4], Countdown.constants[3], Countdown.constants[1], x, y, Countdown.constants[1]);
        g.drawRegion(Painter2.images[Countdown.constants[1]], Countdown.constants[1], Countdown.constants[5], progress, Countdown.constants[5], Countdown.constants[1], x, y + Countdown.constants[2], Countdown.constants[1]);
        // The label is drawn first in the shadow font one pixel right and down, then in the normal
        // font on top, both at the bar's horizontal middle.
        Fonts.shadow.drawString(g, this.label, x + this.barWidth / Countdown.constants[6] + Countdown.constants[2], y - Countdown.constants[7] + Countdown.constants[2] - Countdown.constants[8], Countdown.constants[6]);
        Fonts.normal.drawString(g, this.label, x + this.barWidth / Countdown.constants[6], y - Countdown.constants[7] - Countdown.constants[8], Countdown.constants[6]);
        Fonts.normal.drawString(g, new StringBuffer().append(this.percent).append("%").toString(), x + this.barWidth / Countdown.constants[6], y, Countdown.constants[6]);
    }

    public long deadline;

    public int percent;

    public boolean expired;
}
