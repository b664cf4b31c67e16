/*
 * A single shared popup box drawn over the screen that was current when it opened. getInstance
 * creates it lazily, and initLayout sets its bounds, title and commands before it is shown.
 * Painting draws the previous screen, Game.paintOverlay, then the framed box with its title,
 * controls and commands, in coordinates relative to the box. Keys and updates go to controls; the
 * previous screen keeps updating unless it is the game screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class PopupScreen extends Widget {
    public static PopupScreen instance;
    public int state;
    public String title;
    public Widget controls;
    // The text field that has the focus in the popup (CardScreen sets it); typed keys go to it.
    public FlagHolder activeInput;
    /**
     * Set by either show method; paint and update dereference it, so the popup must be shown
     * before it is first painted or updated.
     */
    public Widget previous;
    public int y;
    public int x;
    public int height;
    public int width;
    
    // Values: 0, 2, 3, 6
    private static int[] constants;
    
    public static Widget getPrevious(final PopupScreen popupScreen) {
        return popupScreen.previous;
    }
    
    static {
        initConstants();
    }
    
    /**
     * Resets state to 0, so the title uses the title font. The right command is always a Close
     * entry bound to a DismissCommand for this popup.
     */
    public final void initLayout(final int x, final int y, final int width, final int height, final String title, final MenuItem primaryCommand) {
        this.state = constants[0];
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.title = title;
        this.leftCommand = primaryCommand;
        this.rightCommand = new MenuItem("\u0110\u00f3ng", new DismissCommand(this));
    }
    
    private static void initConstants() {
        constants = new int[4];
        constants[0] = (102 + 66 - 100 + 67 ^ (0x33 ^ 0x66) << " ".length()) & ((0xf ^ 0x12) << " ".length() ^ (0xa5 ^ 0xb2) ^ -" ".length());
        constants[1] = " ".length() << " ".length();
        constants[2] = "   ".length();
        constants[3] = "   ".length() << " ".length();
    }
    
    private static boolean isNull(Object o) {
        return o == null;
    }
    
    @Override
    public final void show(Widget previous) {
        this.previous = previous;
        super.show(previous);
    }
    
    @Override
    public final void show() {
        // Skipping this when the popup is already current keeps previous from pointing to the
        // popup itself, which would make paint and update call back into it.
        if (isNotSame(Game.currentScreen, this)) {
            this.previous = Game.currentScreen;
        }
        super.show();
    }
    
    private static boolean isZero(int i) {
        return i == 0;
    }
    
    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }
    
    public static PopupScreen getInstance() {
        if (isNull(instance)) {
            return instance = new PopupScreen();
        }
        return instance;
    }
    
    @Override
    public final void paint(final Graphics graphics) {
        this.previous.paint(graphics);
        Game.paintOverlay(graphics);
        // After this translate, the frame starts at (0, 0), and the title, controls and
        // super.paint all draw relative to the box's top-left corner.
        graphics.translate(this.x, this.y);
        Painter2.drawFrame(graphics, constants[0], constants[0], this.width, this.height);
        // State 0 draws the title in the title font 3 pixels from the top; any other state uses
        // font 0 at 6 pixels. Both are centred on width / 2 with anchor 2.
        if (isZero(this.state)) {
            Fonts.title.drawString(graphics, this.title, this.width / constants[1], constants[2], constants[1]);
        } else {
            Fonts.fonts[constants[0]].drawString(graphics, this.title, this.width / constants[1], constants[3], constants[1]);
        }
        if (isNotNull(this.controls)) {
            this.controls.paint(graphics);
        }
        super.paint(graphics);
    }
    
    @Override
    public final boolean consumesKey(int i) {
        // Unlike paint and update, this does not check controls for null, so controls must be set
        // before any key arrives. Every key is forwarded, and the method then returns false.
        this.controls.handleKey(i);
        return constants[0] != 0;
    }
    
    @Override
    public final void update() {
        // The game screen underneath is frozen while the popup is up; any other previous screen
        // keeps updating.
        if (isNotSame(this.previous, Game.gameScreen)) {
            this.previous.update();
        }
        if (isNotNull(this.controls)) {
            this.controls.update();
        }
    }
    
    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
