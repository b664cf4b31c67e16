/*
 * Draws a text label, optionally preceded by a sprite icon, that in mode 1 also shows the time
 * left until endTime. The constructor turns a duration in seconds into an absolute endTime, except
 * in mode 0 where the raw value is kept, and setDuration restarts the count. drawAt works out the
 * seconds left from the clock on every call, formats them with formatTime and draws each string
 * twice, a shadow font one pixel offset under the normal font. update sets visible once a mode-1
 * timer has run out.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CountdownLabel
{
    /**
     * Shown text, drawn alone or followed by " : " and the remaining time.
     */
    public String text;
    public short x;
    /**
     * Absolute deadline in milliseconds for mode 1; in mode 0 it holds the constructor's duration
     * unchanged.
     */
    public long endTime;
    public boolean visible;
    /**
     * 1 counts down to endTime and 0 shows static text; the text-only branch treats any value
     * other than 1 as static text.
     */
    public byte mode;
    /**
     * Sprite id passed to Painter2.getSprite in the icon branch.
     */
    public short id;
    private static int[] constants;
    
    public final void drawAt(final Graphics graphics, final int left, final int top) {
        // id -1: text only, no icon
        if (isEqual(this.id, CountdownLabel.constants[0])) {
            // Static text: the shadow goes at (left+1, top+1) beneath the normal text at (left,
            // top).
            if (!isEqual(this.mode, CountdownLabel.constants[1])) {
                Fonts.shadow.drawString(graphics, this.text, left + CountdownLabel.constants[1], top + CountdownLabel.constants[1], CountdownLabel.constants[1]);
                Fonts.normal.drawString(graphics, this.text, left, top, CountdownLabel.constants[1]);
            }
            else {
                final int secondsLeft;
                // Integer division truncates, so 1999 ms left gives 1 second; at 0 or fewer
                // seconds this branch draws nothing.
                if (isPositive(secondsLeft = (int)((this.endTime - System.currentTimeMillis()) / 1000L))) {
                    // The shadow sits at left-5, one pixel left of and one pixel below the normal
                    // text at left-4.
                    Fonts.shadow.drawString(graphics, this.text + " : " + formatTime(secondsLeft), left - CountdownLabel.constants[2], top + CountdownLabel.constants[1], CountdownLabel.constants[1]);
                    Fonts.normal.drawString(graphics, this.text + " : " + formatTime(secondsLeft), left - CountdownLabel.constants[3], top, CountdownLabel.constants[1]);
                }
            }
        }
        else {
            SpriteInfo sprite = null;
            // Nothing is drawn when the sprite or its icon is missing.
            if (isNotNull(sprite = Painter2.getSprite(this.id)) && isNotNull(sprite.icon)) {
                if (isZero(this.mode)) {
                    // Width of the text plus separator decides how far left the icon starts.
                    final int labelWidth = Fonts.shadow.stringWidth(this.text + " : ");
                    // Icon x is left minus labelWidth minus twice the icon width and y is top plus
                    // a quarter of the icon height: a 16x16 icon, labelWidth 40 and left 100 give
                    // x 28 and y top+4.
                    graphics.drawImage(sprite.icon, left - labelWidth - (sprite.icon.getWidth() << CountdownLabel.constants[1]), top + sprite.icon.getHeight() / CountdownLabel.constants[3], CountdownLabel.constants[4]);
                    // Text starts one icon width after the icon's left edge, right beside it; the
                    // shadow adds one pixel in x and y.
                    Fonts.shadow.drawString(graphics, this.text, left - labelWidth - (sprite.icon.getWidth() << CountdownLabel.constants[1]) + CountdownLabel.constants[1] + sprite.icon.getWidth(), top + CountdownLabel.constants[1] + sprite.icon.getHeight() / CountdownLabel.constants[3], CountdownLabel.constants[4]);
                    Fonts.normal.drawString(graphics, this.text, left - labelWidth - (sprite.icon.getWidth() << CountdownLabel.constants[1]) + sprite.icon.getWidth(), top + sprite.icon.getHeight() / CountdownLabel.constants[3], CountdownLabel.constants[4]);
                }
                else if (isEqual(this.mode, CountdownLabel.constants[1])) {
                    // Unlike the text-only branch, a timer that has run out is still drawn, with
                    // secondsLeft zero or negative.
                    final int secondsLeft = (int)((this.endTime - System.currentTimeMillis()) / 1000L);
                    // Width is measured on the time string plus ":", while the drawn string is " :
                    // " plus the time.
                    final int labelWidth = Fonts.shadow.stringWidth(formatTime(secondsLeft) + ":");
                    graphics.drawImage(sprite.icon, left - labelWidth - (sprite.icon.getWidth() << CountdownLabel.constants[1]), top + sprite.icon.getHeight() / CountdownLabel.constants[3], CountdownLabel.constants[4]);
                    Fonts.shadow.drawString(graphics, " : " + formatTime(secondsLeft), left - labelWidth - (sprite.icon.getWidth() << CountdownLabel.constants[1]) + CountdownLabel.constants[1] + sprite.icon.getWidth(), top + CountdownLabel.constants[1] + sprite.icon.getHeight() / CountdownLabel.constants[3], CountdownLabel.constants[4]);
                    Fonts.normal.drawString(graphics, " : " + formatTime(secondsLeft), left - labelWidth - (sprite.icon.getWidth() << CountdownLabel.constants[1]) + sprite.icon.getWidth(), top + sprite.icon.getHeight() / CountdownLabel.constants[3], CountdownLabel.constants[4]);
                }
            }
        }
    }
    
    public final void update() {
        // Only mode-1 labels react, once the clock has reached endTime.
        if (isEqual(this.mode, CountdownLabel.constants[1]) && isAtLeast(System.currentTimeMillis() - this.endTime, 0L)) {
            // The compared constant is 1, so visible becomes true.
            this.visible = (CountdownLabel.constants[1] != 0);
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static void initConstants() {
        (CountdownLabel.constants = new int[6])[0] = -" ".length();
        CountdownLabel.constants[1] = " ".length();
        CountdownLabel.constants[2] = 0x4F ^ 0x2E ^ (0x13 ^ 0xA) << (" ".length() << " ".length());
        CountdownLabel.constants[3] = " ".length() << (" ".length() << " ".length());
        CountdownLabel.constants[4] = (" ".length() << (" ".length() << (" ".length() << " ".length())) & ~(" ".length() << (" ".length() << (" ".length() << " ".length()))));
        CountdownLabel.constants[5] = (((0x3E ^ 0x37) << " ".length() ^ (0x3B ^ 0x26)) << (" ".length() << " ".length()));
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    static {
        initConstants();
    }
    
    /**
     * Splits by 60 and returns only the two leading units, unpadded: 3725 is 1 h 2 min 5 s and
     * returns "1:2", 125 returns "2:5", 42 returns "42".
     */
    public static String formatTime(final int totalSeconds) {
        final int seconds = totalSeconds % CountdownLabel.constants[5];
        final int totalMinutes = totalSeconds / CountdownLabel.constants[5];
        final int minutes = totalMinutes % CountdownLabel.constants[5];
        final int hours = totalMinutes / CountdownLabel.constants[5];
        if (isPositive(hours)) {
            return hours + ":" + minutes;
        }
        if (isPositive(minutes)) {
            return minutes + ":" + seconds;
        }
        // Java's remainder keeps the sign, so negative input lands here: -5 and -65 both give
        // "0:-5", while -60 gives "0".
        if (isNegative(seconds)) {
            return "0:" + seconds;
        }
        return String.valueOf(seconds);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public CountdownLabel(final short x, final short id, final long duration, final String text, final byte mode) {
        // Duration is in seconds: 30 puts endTime 30000 ms after now.
        this.endTime = System.currentTimeMillis() + duration * 1000L;
        this.text = text;
        this.x = x;
        this.id = id;
        this.mode = mode;
        // Mode 0 replaces the deadline with the raw duration.
        if (isZero(this.mode)) {
            this.endTime = duration;
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isAtLeast(final long n, final long n2) {
        return n >= n2;
    }
    
    /**
     * Restarts the countdown from now; mode is left as it is.
     */
    public final void setDuration(final long seconds) {
        this.endTime = System.currentTimeMillis() + seconds * 1000L;
    }
}
