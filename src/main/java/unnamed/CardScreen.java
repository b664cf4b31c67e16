package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Card entry form with two input panels; up and down toggle focus (2 and 8 go to the field).
 */
final class CardScreen
        extends Widget {

    public final FlagHolder leftPanel;
    public final FlagHolder rightPanel;
    private static int[] constants;

    static {
        initConstants();
    }

    @Override
    public final void update() {
        // Switch focus between the two input panels
        if ((!isZero(Game.isKeyPressed(constants[0]) ? 1 : 0))
                || (isNonZero(Game.isKeyPressed(constants[1]) ? 1 : 0))) {
            if (isNonZero(leftPanel.focused ? 1 : 0)) {
                leftPanel.focused = (constants[2] != 0);
                rightPanel.focused = (constants[3] != 0);
                // Typed input is routed to whichever panel gains focus.
                PopupScreen.getInstance().activeInput = rightPanel;
            } else {
                leftPanel.focused = (constants[3] != 0);
                rightPanel.focused = (constants[2] != 0);
                PopupScreen.getInstance().activeInput = leftPanel;
            }
        }
        leftPanel.update();
        rightPanel.update();
    }

    @Override
    public final void paint(Graphics g) {
        Fonts.normal.drawString(g, "Seri", constants[4], constants[5], constants[2]);
        Fonts.normal.drawString(g, "Mã thẻ", constants[4], constants[6], constants[2]);
        leftPanel.paint(g);
        // Right panel is clipped to 140×100 at the origin.
        g.setClip(constants[2], constants[2], constants[7], constants[8]);
        rightPanel.paint(g);
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 1 << 1;
        constants[1] = 1 << 3;
        // Evaluates to 32 & ~32 = 0, used as false, x/y origin and anchor.
        constants[2] = 1 << 3 << (1 << 1) & (1 << 3 << (1 << 1) ^ -1);
        constants[3] = 1 << 0;
        constants[4] = 5 << 1;
        constants[5] = 13 << 1;
        constants[6] = 61;
        constants[7] = 35 << 2;
        constants[8] = 25 << 2;
    }

    @Override
    public final void handleKey(int check) {
        // Both panels receive every key, focused or not.
        leftPanel.handleKey(check);
        rightPanel.handleKey(check);
        // One field always has the focus and takes every digit: 2 and 8 typed there are its alone
        // and do not also move the focus, as the arrows do.
        if (check >= '0' && check <= '9') {
            Game.keyPressed[check - '0'] = false;
        }
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    public CardScreen(Session owner, FlagHolder leftPanel, FlagHolder rightPanel) {
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
