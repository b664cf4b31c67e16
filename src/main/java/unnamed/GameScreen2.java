/*
 * Base for full-screen views. show and showFrom both make the instance Game.currentScreen and
 * switch the display to full-screen mode. paint always draws the footer image, but hands widget
 * painting to Widget only while this screen is current, no dialog is open and the menu is not
 * scrollable. All layout numbers come from a constants table, which the static block fills before
 * margin and itemHeight are derived from it.
 */
package unnamed;

import ixtatec.microedition.lcdui.Kalvaz;

import javax.microedition.lcdui.Graphics;

/**
 * Base class for game screens (full-screen views)
 */
public abstract class GameScreen2 extends Widget {

    public static short margin;
    public static final int itemHeight;
    private static int[] constants;

    static {
        // Must run first, because margin and itemHeight read the table. With it filled, margin is
        // 0x6c ^ 0x7d = 17 and itemHeight is the height of font 0 plus 6.
        initConstants();
        margin = (short) constants[0];
        itemHeight = Fonts.fonts[constants[1]].getHeight() + constants[2];
    }

    public void paint(Graphics graphics) {
        Game.prepareGraphics(graphics);
        // Anchor 36 is Graphics.LEFT | Graphics.BOTTOM, so the footer's bottom-left corner sits at
        // x 0, three pixels below the screen height.
        graphics.drawImage(Painter2.footerImage, constants[1], Game.screenHeight + constants[4], constants[5]);
        if (isSame(Game.currentScreen, this) && isNull(Game.dialog) && isZero(Game.menu.scrollable ? 1 : 0)) {
            super.paint(graphics);
        }
    }

    public void onEvent(int event, int itemId, int count) {
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Runs the base behaviour only while this is the current screen
     */
    public void onShow() {
        if (isSame(Game.currentScreen, this)) {
            super.onShow();
        }
    }

    public void show() {
        Game.currentScreen = this;
        ((Kalvaz) Game.instance).setFullScreenMode(constants[3] != 0);
    }

    public void update() {
    }

    public void onHide() {
    }

    public boolean consumesKey(int keyCode) {
        // constants[1] is 0, so this returns false for every key.
        return constants[1] != 0;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0x6c ^ 0x7d;
        constants[1] = 0;
        constants[2] = 3 << 1;
        constants[3] = 1;
        constants[4] = (1 << 1) | 1;
        constants[5] = (5 ^ 12) << (1 << 1);
    }

    private static boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public void showFrom(GameScreen2 gamescreen2) {
        Game.currentScreen = this;
        ((Kalvaz) Game.instance).setFullScreenMode(constants[3] != 0);
    }
}
