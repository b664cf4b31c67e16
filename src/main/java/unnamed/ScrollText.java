/*
 * A notice that slides in from the right edge to the horizontal centre of the screen, holds there,
 * then removes itself from Notifier.scrollTexts. The constructor wraps the text to the screen
 * width less 8 and places it off-screen. Each tick moves baseY halfway to the centre and, once
 * there, starts and then checks a whole-second expiry, while draw paints the wrapped lines at
 * baseY.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollText {

    private static int[] intConstants;

    public String text;

    public String[] lines;

    public int lineHeight;

    public int baseY;

    /**
     * Holds -1 until the text first reaches the centre, then an absolute time in whole seconds.
     */
    public long expiryTime;

    public ScrollText(String text) {
        // -2 >> 1 is -1, the not-yet-started marker that tick checks for.
        this.expiryTime = -"  ".length() >> " ".length();
        this.text = text;
        lines = Fonts.normal.wrap(text, Game.screenWidth - ScrollText.intConstants[0]);
        // The pixel width of the first wrapped line, used to start the text half that width past
        // the right edge; lines must not be empty.
        lineHeight = Fonts.normal.stringWidth(lines[ScrollText.intConstants[1]]);
        // For example, a screenWidth of 240 and a 60-pixel first line give a baseY of 270.
        baseY = (Game.screenWidth + (lineHeight / ScrollText.intConstants[2]));
    }

    public final void tick() {
        // The centre is screenWidth / 2; baseY stops moving once it equals that value.
        if (isNotEqual(baseY, Game.screenWidth / intConstants[2])) {
            // Halves the remaining gap with an arithmetic shift. When that comes to 0, which
            // happens with a gap of exactly 1 to the right, baseY snaps to the centre.
            if (isZero((Game.screenWidth / intConstants[2]) - baseY >> intConstants[3])) {
                baseY = (Game.screenWidth / intConstants[2]);
                "".length();
                if ("  ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
            } else {
                // From 270 toward 120 the steps are -75, -38, -19, -9, -5, -2, -1, -1, reaching
                // 120 in eight ticks; a negative gap never halves to 0 because -1 >> 1 is -1.
                baseY += (Game.screenWidth / intConstants[2]) - baseY >> intConstants[3];
            }
        }
        if (isEqual(baseY, Game.screenWidth / intConstants[2])) {
            // The clock starts only once, on the first tick at the centre, and is set to the
            // current second plus 6.
            if (isZero(compareLongs(expiryTime, -intConstants[3]))) {
                expiryTime = System.currentTimeMillis() / 1000L + 6L;
            }
            // Whole-second arithmetic means the hold lasts more than 5 and at most 6 seconds,
            // depending on the fraction of a second when it started.
            if (isNonPositive(compareLongs(expiryTime - System.currentTimeMillis() / 1000L, 0L))) {
                Notifier.scrollTexts.removeElement(this);
                "".length();
            }
        }
    }

    public final void draw(Graphics graphics) {
        // intConstants[1] is 0, so drawing starts at the first line.
        for (int lineIndex = ScrollText.intConstants[1]; isLessThan(lineIndex, lines.length); lineIndex++) {
            // baseY is the x position. Line y is 1 + 13 per line, plus 18 when the player has a
            // target selected (its bar takes the top of the screen).
            Fonts.normal.drawString(graphics, lines[lineIndex], (baseY), (ScrollText.intConstants[3] + lineIndex * ScrollText.intConstants[4] + ((isNull(Game.player.focusTarget) ? ScrollText.intConstants[1] : ScrollText.intConstants[5]))), ScrollText.intConstants[2]);
        }
    }

    /**
     * Three-way comparison that returns -1, 0 or 1 without subtracting, so large longs cannot
     * overflow.
     */
    private static int compareLongs(long a, long b) {
        if (a < b) {
            return -" ".length();
        }
        if (a == b) {
            return "".length();
        }
        return " ".length();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isNull(Object word) {
        return word == null;
    }

    private static boolean isNotEqual(int firstPart, int secondPart) {
        return firstPart != secondPart;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static void initConstants() {
        int[] constants;
        // Values: [0]=8 (wrap margin), [1]=0, [2]=2 (divisor for the centre), [3]=1 (shift amount
        // and top offset), [4]=13 (line step), [5]=18 (extra offset when a target is selected).
        constants = new int[6];
        constants[0] = " ".length() << "   ".length();
        constants[1] = (0x62 ^ 0x69) << "   ".length() & ~((0x5c ^ 0x57) << "   ".length());
        constants[2] = " ".length() << " ".length();
        constants[3] = " ".length();
        constants[4] = 0x51 ^ 0x16 ^ (0x85 ^ 0xa0) << " ".length();
        constants[5] = ("   ".length() << (0x42 ^ 0x47) ^ (0x5b ^ 0x32)) << " ".length();
        ScrollText.intConstants = constants;
    }

    static {
        initConstants();
    }
}
