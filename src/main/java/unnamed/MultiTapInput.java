/*
 * Provides an on-screen touch keypad in a strip at the bottom of the screen, with two layouts
 * sharing that strip and switched by the static useAltLayout: an eight-cell toolbar of soft keys,
 * arrows, OK and a mode key, and a twelve-key multi-tap keypad. The constructor reserves the strip
 * and builds the label and key-code tables. Each frame, handleInput reads the pointer flags on
 * Game, maps the touch to a cell index and turns it into KeyPressed/KeyReleased calls or
 * text-field actions, then clears the flags it used. paint draws whichever layout is active and
 * highlights selectedIndex. FlagHolder.inputMode picks the keypad labels through selectLabelSet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MultiTapInput {
    public int originX;
    public int originY;
    public int width;
    /**
     * Top-left of the toolbar strip; the alt-prefixed sizes below belong to the toolbar, while the
     * plain cellWidth, cellHeight and originX/Y serve the keypad.
     */
    public int altOriginX;
    public int altOriginY;
    public int height;
    public int columnCount;
    public int rowCount;
    /**
     * True while the twelve-key keypad is shown; static, so it is shared by every instance.
     */
    public static boolean useAltLayout = false;
    public int cellWidth;
    public int cellHeight;
    public int altColumnCount;
    public int altRowCount;
    public int altCellWidth;
    public int altCellHeight;
    public String[] keyLabels;
    public String[] lowerLabels;
    public String[] upperLabels;
    public String[] digitLabels;
    /**
     * Points at one of the three twelve-entry tables and is chosen by selectLabelSet; paint reads
     * it only in keypad mode.
     */
    public String[] activeLabels;
    public byte[] keyMap;
    /**
     * Press time of the mode key in hundredths of a second (millis / 10), or -1 before any press.
     */
    public long lastTapTime;
    public static IconSheet iconRenderer;
    /**
     * Set while the mode key is held, so that the next release can be timed against lastTapTime.
     */
    public static boolean timerArmed = false;
    /**
     * Index of the cell under the current press, or -1 when no cell is pressed; paint highlights
     * it.
     */
    public int selectedIndex = -1;

    public MultiTapInput() {
        // The arrow icons of the toolbar; no image of them is in the tree, so the sheet is blank.
        iconRenderer = new IconSheet(Painter2.blank, 16, 16);
        // paint and handleInput read the tables built here, and these are created only in touch
        // mode.
        if (Game.touchMode) {
            Game.fullScreen = false;
            // Twice a sixth of the screen height; a screen 320 high gives 320/6 = 53, shifted to
            // 106, which leaves the game 214 rows above the strip.
            this.height = Game.screenHeight / 6 << 1;
            // The game area is shrunk so that its drawing stops where the strip begins.
            Game.screenHeight -= this.height;
            this.altOriginX = 0;
            this.altOriginY = Game.screenHeight;
            this.width = Game.screenWidth;
            // The toolbar is 4 by 2, so a 106-high strip gives 53-high toolbar cells but 35-high
            // keypad cells (106/3).
            this.altCellWidth = this.width / 4;
            this.altCellHeight = this.height / 2;
            this.originX = 0;
            this.originY = this.altOriginY;
            this.cellHeight = this.height / 3;
            this.cellWidth = this.width / 4;
            this.columnCount = 4;
            this.rowCount = 2;
            this.altColumnCount = 4;
            this.altRowCount = 3;
            this.keyLabels = new String[8];
            this.keyLabels[0] = "-";
            this.keyLabels[1] = "Top";
            this.keyLabels[2] = "ABC";
            this.keyLabels[3] = "-";
            this.keyLabels[4] = "Left";
            this.keyLabels[5] = "Down";
            this.keyLabels[6] = "Right";
            this.keyLabels[7] = "OK";
            this.lowerLabels = new String[12];
            this.lowerLabels[0] = ".,?!1";
            this.lowerLabels[1] = "abc2";
            this.lowerLabels[2] = "def3";
            this.lowerLabels[3] = "X\u00f3a";
            this.lowerLabels[4] = "ghi4";
            this.lowerLabels[5] = "jkl5";
            this.lowerLabels[6] = "mno6";
            this.lowerLabels[7] = "Xong";
            this.lowerLabels[8] = "pqrs7";
            this.lowerLabels[9] = "tuv8";
            this.lowerLabels[10] = "wxyz9";
            this.lowerLabels[11] = "0";
            this.upperLabels = new String[12];
            this.upperLabels[0] = ".,?!1";
            this.upperLabels[1] = "ABC2";
            this.upperLabels[2] = "DEF3";
            this.upperLabels[3] = "X\u00f3a";
            this.upperLabels[4] = "GHI4";
            this.upperLabels[5] = "JKL5";
            this.upperLabels[6] = "MNO6";
            this.upperLabels[7] = "Xong";
            this.upperLabels[8] = "PQRS7";
            this.upperLabels[9] = "TUV8";
            this.upperLabels[10] = "WXYZ9";
            this.upperLabels[11] = "0";
            this.digitLabels = new String[12];
            this.digitLabels[0] = "1";
            this.digitLabels[1] = "2";
            this.digitLabels[2] = "3";
            this.digitLabels[3] = "X\u00f3a";
            this.digitLabels[4] = "4";
            this.digitLabels[5] = "5";
            this.digitLabels[6] = "6";
            this.digitLabels[7] = "Xong";
            this.digitLabels[8] = "7";
            this.digitLabels[9] = "8";
            this.digitLabels[10] = "9";
            this.digitLabels[11] = "0";
            // device key codes sent by the toolbar cells; "ABC" (index 2) sends none
            this.keyMap = new byte[8];
            this.keyMap[0] = -6;
            this.keyMap[1] = -1;
            this.keyMap[3] = -7;
            this.keyMap[4] = -3;
            this.keyMap[5] = -2;
            this.keyMap[6] = -4;
            this.keyMap[7] = -5;
            this.lastTapTime = -1L;
            // Sets activeLabels so the keypad has labels before its first paint.
            this.selectLabelSet();
        }
    }

    /**
     * Modes 0 and 1 share the lowercase table; any other mode value keeps the previous table.
     */
    public void selectLabelSet() {
        switch (FlagHolder.inputMode) {
            case 0:
            case 1: {
                this.activeLabels = this.lowerLabels;
                break;
            }
            case 2: {
                this.activeLabels = this.upperLabels;
                break;
            }
            case 3: {
                this.activeLabels = this.digitLabels;
                break;
            }
        }
    }

    public final void paint(final Graphics graphics) {
        // Undoes any translation left by earlier drawing, so the strip's absolute coordinates line
        // up.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        if (MultiTapInput.useAltLayout) {
            graphics.setClip(this.originX, this.originY, this.width, this.height);
            graphics.setColor(0xE5F4FB);
            graphics.fillRect(this.originX, this.originY, this.width, this.height);
            graphics.setColor(1);
            graphics.drawRect(this.originX, this.originY, this.width - 1, this.height - 1);
            // Grid lines are one-pixel rects filled in the current colour, which is 1, near black.
            for (int i = 1; !(i >= this.altColumnCount); ++i) {
                graphics.fillRect(this.originX + i * this.cellWidth, this.originY, 1, this.height);
            }
            for (int i = 1; !(i >= this.altRowCount); ++i) {
                graphics.fillRect(this.originX, this.originY + i * this.cellHeight, this.width, 1);
            }
            // Loops over the length of upperLabels, which is 12 like every label table, but draws
            // the labels of activeLabels.
            for (int i = 0; !(i >= this.upperLabels.length); ++i) {
                // The clip extends 5 pixels above the cell because the text is drawn 5 pixels
                // above the cell's middle.
                graphics.setClip(this.originX + i % this.altColumnCount * this.cellWidth, this.originY + i / this.altColumnCount * this.cellHeight - 5, this.cellWidth, this.cellHeight + 5);
                if (this.selectedIndex == i) {
                    graphics.setColor(0xFBFC8A);
                    // The highlight is inset one pixel on each side so the grid lines stay
                    // visible.
                    graphics.fillRect(this.originX + i % this.altColumnCount * this.cellWidth + 1, this.originY + i / this.altColumnCount * this.cellHeight + 1, this.cellWidth - 2, this.cellHeight - 2);
                }
                Fonts.normal.drawString(graphics, this.activeLabels[i], this.originX + i % this.altColumnCount * this.cellWidth + this.cellWidth / 2, this.originY + i / this.altColumnCount * this.cellHeight - 5 + this.cellHeight / 2, 2);
            }
            return;
        }
        // Toolbar layout: cell i sits in column i % 4 and row i / 4, so cell 6 ("Right") is column
        // 2, row 1.
        graphics.setClip(0, this.altOriginY, this.width, this.height);
        graphics.setColor(0xE5F4FB);
        graphics.fillRect(0, this.altOriginY, this.width, this.height);
        graphics.setColor(1);
        graphics.drawRect(0, this.altOriginY, this.width - 1, this.height - 1);
        for (int i = 1; !(i >= this.columnCount); ++i) {
            graphics.fillRect(i * this.altCellWidth, this.altOriginY, 1, this.height);
        }
        for (int i = 1; !(i >= this.rowCount); ++i) {
            graphics.fillRect(0, this.altOriginY + i * this.altCellHeight, this.width, 1);
        }
        for (int i = 0; !(i >= this.keyLabels.length); ++i) {
            if (this.selectedIndex == i) {
                graphics.setColor(0xFBFC8A);
                graphics.fillRect(i % this.columnCount * this.altCellWidth + 1, this.altOriginY + i / this.columnCount * this.altCellHeight + 1, this.altCellWidth - 2, this.altCellHeight - 2);
            }
            // labels are told apart by their hash codes only
            if (this.keyLabels[i].hashCode() == "ABC".hashCode()) {
                // The mode key shows the name of the current input mode rather than its own "ABC"
                // label.
                Fonts.normal.drawString(graphics, FlagHolder.modeNames[FlagHolder.inputMode], i % this.columnCount * this.altCellWidth + this.altCellWidth / 2, this.altOriginY + i / this.columnCount * this.altCellHeight - 5 + this.altCellHeight / 2, 2);
            }
            else if (this.keyLabels[i].hashCode() == "Top".hashCode()) {
                // Arrow cells draw a frame of the icon sheet, centred in the cell, in place of
                // their text.
                MultiTapInput.iconRenderer.drawFrame(0, i % this.columnCount * this.altCellWidth + this.altCellWidth / 2, this.altOriginY + i / this.columnCount * this.altCellHeight + this.altCellHeight / 2, 4, 3, graphics);
            }
            else if (this.keyLabels[i].hashCode() == "Down".hashCode()) {
                MultiTapInput.iconRenderer.drawFrame(0, i % this.columnCount * this.altCellWidth + this.altCellWidth / 2, this.altOriginY + i / this.columnCount * this.altCellHeight + this.altCellHeight / 2, 7, 3, graphics);
            }
            else if (this.keyLabels[i].hashCode() == "Left".hashCode()) {
                MultiTapInput.iconRenderer.drawFrame(0, i % this.columnCount * this.altCellWidth + this.altCellWidth / 2, this.altOriginY + i / this.columnCount * this.altCellHeight + this.altCellHeight / 2, 0, 3, graphics);
            }
            else if (this.keyLabels[i].hashCode() == "Right".hashCode()) {
                MultiTapInput.iconRenderer.drawFrame(0, i % this.columnCount * this.altCellWidth + this.altCellWidth / 2, this.altOriginY + i / this.columnCount * this.altCellHeight + this.altCellHeight / 2, 2, 3, graphics);
            }
            else {
                Fonts.normal.drawString(graphics, this.keyLabels[i], i % this.columnCount * this.altCellWidth + this.altCellWidth / 2, this.altOriginY + i / this.columnCount * this.altCellHeight - 5 + this.altCellHeight / 2, 2);
            }
        }
    }

    /**
     * Runs once per frame and uses the pointer flags on Game; each press it handles is cleared so
     * later code does not handle it again.
     */
    public final void handleInput() {
        if (MultiTapInput.useAltLayout) {
            if (Game.isPointerInside(this.originX, this.originY, this.width, this.height)) {
                if (Game.pointerPressed) {
                    // Keypad cell index is row * 4 + column; a touch at row 2, column 1 gives
                    // index 9.
                    final int column = (Game.pointerX - this.originX) / this.cellWidth;
                    this.selectedIndex = (Game.pointerY - this.originY) / this.cellHeight * this.altColumnCount + column;
                    final int selectedIndex = this.selectedIndex;
                    // Column 3 holds the action keys (delete, done, 0); the other three columns
                    // hold character keys.
                    if (selectedIndex % 4 != 3) {
                        if (Game.currentScreen == Game.chatScreen && Game.dialog == null && !Game.menu.scrollable && !Game.chatScreen.input.active) {
                            // the first character key opens the text field
                            Game.chatScreen.input.active = true;
                            Game.chatScreen.input.setText("");
                        }
                        else {
                            // keys of the first three columns map to '1'..'9' row by row
                            Game.instance.KeyPressed(selectedIndex + '1' - selectedIndex / 4);
                        }
                    }
                    else {
                        switch (selectedIndex) {
                            case 3: {
                                // Delete removes a character from an open text field; otherwise it
                                // runs the screen's right command, but only when that command's
                                // label hashes like "Xóa".
                                if (Game.chatScreen.input.active) {
                                    Game.chatScreen.input.deleteChar();
                                }
                                else if (Game.currentScreen.rightCommand != null) {
                                    if (Game.currentScreen.rightCommand.label.hashCode() == "X\u00f3a".hashCode()) {
                                        Game.currentScreen.rightCommand.action.execute();
                                    }
                                }
                                break;
                            }
                            case 7:
                            case 9: {
                                // "Xong" closes the keypad and brings back the toolbar.
                                MultiTapInput.useAltLayout = false;
                                break;
                            }
                            case 10:
                            case 11: {
                                // The bottom-right cell sends '0'.
                                Game.instance.KeyPressed('0');
                                break;
                            }
                        }
                    }
                    // Both flags are cleared, so the release after this press does not also count
                    // as a tap.
                    Game.pointerPressed = false;
                    Game.pointerReleased = false;
                }
                // A later release only removes the highlight; keypad keys send no KeyReleased.
                if (Game.pointerReleased && this.selectedIndex != -1) {
                    this.selectedIndex = -1;
                    Game.pointerReleased = false;
                }
            }
            return;
        }
        // This check runs before the hit test, so releasing the mode key is timed even when the
        // finger has moved off the strip.
        if (MultiTapInput.timerArmed && Game.pointerReleased) {
            MultiTapInput.timerArmed = false;
            // a long press on "ABC" cycles the input mode, a short one opens the keypad
            if (System.currentTimeMillis() / 10L - this.lastTapTime > 40L) {
                FlagHolder.nextMode();
                this.selectLabelSet();
            }
            else {
                // Clearing the selection stops the release branch below from handling the same
                // release.
                this.selectedIndex = -1;
                MultiTapInput.useAltLayout = true;
            }
        }
        if (Game.isPointerInside(0, this.altOriginY, this.width, this.height)) {
            if (Game.pointerPressed) {
                // The column is clamped to 3 so that a touch on the last pixel column, or past
                // width/4 * 4, still finds a cell.
                final int column = Math.min(Game.pointerX / this.altCellWidth, this.columnCount - 1);
                this.selectedIndex = (Game.pointerY - this.altOriginY) / this.altCellHeight * this.columnCount + column;
                final int selectedIndex = this.selectedIndex;
                // The mode key sends no key code; it only starts the timer that is checked on
                // release.
                if (selectedIndex == 2) {
                    this.lastTapTime = System.currentTimeMillis() / 10L;
                    MultiTapInput.timerArmed = true;
                }
                else {
                    // Soft keys, arrows and OK send the device key code from keyMap, and the
                    // release branch sends KeyReleased for the same code.
                    Game.instance.KeyPressed(this.keyMap[selectedIndex]);
                }
                Game.pointerPressed = false;
                Game.pointerReleased = false;
            }
            if (Game.pointerReleased && this.selectedIndex != -1) {
                final int selectedIndex = this.selectedIndex;
                // The mode key is skipped because keyMap holds no code for it; the length check
                // keeps a bad index out of the array.
                if (selectedIndex != 2 && selectedIndex < this.keyMap.length) {
                    Game.instance.KeyReleased(this.keyMap[selectedIndex]);
                }
                this.selectedIndex = -1;
                Game.pointerReleased = false;
            }
        }
    }
}
