/*
 * Shows a help text in a framed, smoothly scrolling window, reached as a singleton through
 * getInstance. The constructor sizes the frame with a 20-pixel margin and sends request 0.
 * setLines receives the text, wraps it, picks a font for each line and computes the scroll limit.
 * update eases the scroll position toward a target that keys 8 and 2 move by one 13-pixel line.
 * paint draws the game world behind the frame and then only the lines that are visible.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GuideScreen extends Widget {

    public static GuideScreen instance;
    public String[] lines;
    public int target;
    public int position;
    public short originX;
    public short originY;
    public short width;
    public short height;
    /**
     * Starts at 10000 so that scrolling is unbounded in practice until setLines computes the real
     * limit.
     */
    public int maxScroll;
    public int velocity;
    public int force;
    public int[] lineFlags;
    private static int[] constants;

    @Override
    public final boolean consumesKey(int key) {
        return super.consumesKey(key);
    }

    public GuideScreen() {
        maxScroll = constants[0];
        lines = null;
        originX = originY = (short) constants[1];
        // The frame is inset by originX and originY on both sides, so a 240-pixel-wide screen
        // gives 200; the height also leaves room for Widget.barHeight.
        width = (short) (Game.screenWidth - (originX << 1));
        height = (short) (Game.screenHeight - (originY << 1) - Widget.barHeight);
        rightCommand = new MenuItem("Đóng", new ClearScreenAction(this));
        MessageSender.getInstance().sendRequest(constants[3]);
        // Shows the wait state until setLines calls Game.hideWaiting().
        Game.showWaiting();
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void update() {
        GuideScreen screen = this;
        int moved = constants[3];
        if (isNotEqual(screen.position, screen.target)) {
            // Spring step: the force is four times the gap to the target, and velocity accumulates
            // it.
            screen.force = screen.target - screen.position << constants[8];
            screen.velocity += screen.force;
            // velocity is fixed point with 4 fractional bits: the whole pixels (v >> 4) are
            // applied and v & 15 keeps the remainder. For example, a gap of 13 gives velocity 52,
            // moves the position 3 pixels and keeps 4.
            screen.position += screen.velocity >> constants[11];
            screen.velocity &= constants[14];
        }
        if (isNonZero(Game.keyHeld[constants[15]] ? 1 : 0)) {
            screen.target += constants[6];
            moved = constants[2];
        }
        if (isNonZero(Game.keyHeld[constants[8]] ? 1 : 0)) {
            screen.target -= constants[6];
            moved = constants[2];
        }
        // The clamp runs only after a key press; with a negative maxScroll the target is first set
        // to it and then raised to 0.
        if (isNonZero(moved)) {
            if (isGreater(screen.target, screen.maxScroll)) {
                screen.target = screen.maxScroll;
            }
            if (isNegative(screen.target)) {
                screen.target = constants[3];
            }
        }
        super.update();
    }

    public static GuideScreen getInstance() {
        if (isNull(instance)) {
            instance = new GuideScreen();
        }
        return instance;
    }

    public static void clearInstance(GuideScreen screen) {
        // The argument is ignored; the next getInstance builds a fresh screen and sends a new
        // request.
        instance = null;
    }

    public final void setLines(String s) {
        lines = Fonts.fonts[constants[3]].wrap(s, Game.screenWidth - constants[4]);
        int flag = constants[3];
        lineFlags = new int[lines.length];
        for (int j = constants[3]; !isAtLeast(j, lines.length); j++) {
            // A line starting with "x0" or "x1" drops its first 3 characters and sets the font
            // flag. The flag carries over to the following unmarked lines until another marker
            // appears.
            if (isNonZero(lines[j].startsWith("x0") ? 1 : 0)) {
                lines[j] = lines[j].substring(constants[5]);
                flag = constants[3];
            } else if (isNonZero(lines[j].startsWith("x1") ? 1 : 0)) {
                lines[j] = lines[j].substring(constants[5]);
                flag = constants[2];
            }
            lineFlags[j] = flag;
        }
        // Text height minus visible height: 40 lines in a 200-pixel frame give 520 - 165 = 355;
        // shorter text gives a negative value.
        maxScroll = lines.length * constants[6] - (height - constants[7]);
        // Ends the waiting state that the constructor started.
        Game.hideWaiting();
    }

    @Override
    public final void paint(Graphics g) {
        Game.world.paint(g);
        g.translate(originX, originY);
        Painter2.drawFrame(g, constants[3], constants[3], width, height);
        Fonts.title.drawString(g, "H\u01b0\u1edbng d\u1eabn", width / constants[8], constants[9], constants[8]);
        g.translate(constants[3], constants[4]);
        g.setClip(constants[3], constants[10], width - constants[11], height - constants[12]);
        // Moves the origin up by the scroll offset, so line i is drawn at i * 13 in content
        // coordinates.
        g.translate(constants[3], -position);
        if (isNotNull(lines)) {
            int firstLine = position / constants[6];
            int lastLine = firstLine + (height - constants[7]) / constants[6] + constants[8];
            if (isGreater(lastLine, lines.length)) {
                lastLine = lines.length;
            }
            for (int index = firstLine; !isAtLeast(index, lastLine); ++index) {
                // Flag 0 (from "x0", or no marker so far) uses the title font; flag 1 uses the
                // regular font.
                Fonts fontType = isZero(lineFlags[index]) ? Fonts.title : Fonts.fonts[constants[3]];
                fontType.drawString(g, lines[index], constants[13], index * constants[6], constants[3]);
            }
        }
        super.paint(g);
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 10000;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 0;
        constants[4] = 30;
        constants[5] = 3;
        constants[6] = 13;
        constants[7] = 35;
        constants[8] = 2;
        constants[9] = 6;
        constants[10] = -2;
        constants[11] = 4;
        constants[12] = 32;
        constants[13] = 7;
        constants[14] = 15;
        constants[15] = 8;
    }

    static {
        initConstants();
    }
}
