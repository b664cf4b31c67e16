package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * A one-line text field drawn on the game canvas (the login screen, the message box, the chat tabs,
 * the card top-up popup). While focused it takes the number keys by multi-tap in the shared input
 * mode, '*' changes that mode, and its command "Xóa" deletes the last character. activate() hands
 * the text to the phone's own editor instead.
 */
public final class FlagHolder implements CommandListener {
    /** 0 "abc", 1 "Abc" (capital after a space), 2 "ABC", 3 "123"; shared by every field and the keypad. */
    public static int inputMode;
    public static final String[] modeNames = {"abc", "Abc", "ABC", "123"};
    /**
     * Set when the phone's editor has covered the canvas: the next switch of the screen mode
     * (ScreenModeCommand) or of the orientation (LayoutTask) then lays the screen out again.
     */
    public static boolean flag;
    public static boolean active;

    private static final String[] KEY_LETTERS = {" 0", ".,?!1@-_", "abc2", "def3", "ghi4", "jkl5", "mno6", "pqrs7", "tuv8", "wxyz9"};
    // A second press of the same key within this time changes the letter just typed.
    private static final long TAP_MILLIS = 800L;

    public int x;
    public int y;
    public int width = 100;
    public int height = 20;
    public boolean focused;
    /** Shows '*' for every character (the password). */
    public boolean masked;
    public int maxLength = 100;
    /** The field's own input mode while set (MessageScreen.init); -1 follows inputMode. */
    public int fixedMode = -1;
    /** "Xóa": deletes the last character; screens put it on their right soft key. */
    public final MenuItem command = new MenuItem("Xóa", new Delete(this));
    public final Vector commandList = new Vector();

    private final StringBuffer text = new StringBuffer();
    private int lastKey = -1;
    private long lastTapTime;
    private TextBox editor;

    public FlagHolder() {
        this.commandList.addElement(this.command);
    }

    public static void nextMode() {
        inputMode = (inputMode + 1) % modeNames.length;
    }

    public String getText() {
        return this.text.toString();
    }

    public void setText(String value) {
        this.text.setLength(0);
        if (value != null) {
            this.text.append(value);
        }
        this.lastKey = -1;
    }

    public void clear() {
        this.setText("");
    }

    /** The typed number; 0 when the text is not one. */
    public int getValue() {
        try {
            return Integer.parseInt(this.getText().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The mode this field always types in, e.g. 3 for a price or a quantity; 0 leaves the shared mode. */
    public void setInputMode(int mode) {
        this.fixedMode = mode > 0 && mode < modeNames.length ? mode : -1;
    }

    public void setMaxLength(int length) {
        this.maxLength = length;
    }

    public void deleteChar() {
        if (this.text.length() > 0) {
            this.text.setLength(this.text.length() - 1);
        }
        this.lastKey = -1;
    }

    private int mode() {
        return this.fixedMode >= 0 ? this.fixedMode : inputMode;
    }

    /** True when the key was used here, so the screen does not act on it too. */
    public boolean handleKey(int keyCode) {
        if (!this.focused) {
            return false;
        }
        if (keyCode == -8) {
            this.deleteChar();
            return true;
        }
        if (keyCode == '*') {
            if (this.fixedMode < 0) {
                nextMode();
            }
            this.lastKey = -1;
            return true;
        }
        if (keyCode < '0' || keyCode > '9') {
            return false;
        }
        int digit = keyCode - '0';
        long now = System.currentTimeMillis();
        int mode = this.mode();
        if (mode == 3) {
            this.append((char) keyCode);
            return true;
        }
        String letters = KEY_LETTERS[digit];
        if (digit == this.lastKey && now - this.lastTapTime < TAP_MILLIS && this.text.length() > 0) {
            // Cycles the letter just typed: 2, 2 gives "b".
            char previous = Character.toLowerCase(this.text.charAt(this.text.length() - 1));
            int index = (letters.indexOf(previous) + 1) % letters.length();
            this.text.setCharAt(this.text.length() - 1, this.caseFor(letters.charAt(index), this.text.length() - 1));
        } else {
            this.append(this.caseFor(letters.charAt(0), this.text.length()));
        }
        this.lastKey = digit;
        this.lastTapTime = now;
        return true;
    }

    private void append(char c) {
        if (this.text.length() < this.maxLength) {
            this.text.append(c);
        }
        this.lastKey = -1;
    }

    private char caseFor(char c, int position) {
        int mode = this.mode();
        if (mode == 2 || mode == 1 && (position == 0 || this.text.charAt(position - 1) == ' ')) {
            return Character.toUpperCase(c);
        }
        return c;
    }

    /** Ends a multi-tap letter once the key has been left alone long enough. */
    public void update() {
        if (this.lastKey >= 0 && System.currentTimeMillis() - this.lastTapTime >= TAP_MILLIS) {
            this.lastKey = -1;
        }
    }

    public void paint(Graphics g) {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setColor(0xffffff);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(this.focused ? 0xff9900 : 0x808080);
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        String shown = this.getText();
        if (this.masked) {
            StringBuffer stars = new StringBuffer();
            for (int i = 0; i < shown.length(); ++i) {
                stars.append('*');
            }
            shown = stars.toString();
        }
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        g.clipRect(this.x + 2, this.y, this.width - 4, this.height);
        // A text wider than the box scrolls so that its end stays in sight.
        int textWidth = font.stringWidth(shown);
        int textX = this.x + 3;
        if (textWidth > this.width - 8) {
            textX -= textWidth - (this.width - 8);
        }
        g.setFont(font);
        g.setColor(0);
        g.drawString(shown, textX, this.y + (this.height - font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
        if (this.focused && Game.tick / 5 % 2 == 0) {
            g.drawLine(textX + textWidth, this.y + 3, textX + textWidth, this.y + this.height - 4);
        }
        g.setClip(clipX, clipY, clipWidth, clipHeight);
        if (this.focused && this.fixedMode < 0) {
            g.setColor(0x808080);
            g.drawString(modeNames[inputMode], this.x + this.width - 2, this.y - 1, Graphics.BOTTOM | Graphics.RIGHT);
        }
    }

    /** Edits the text in the phone's own editor; OK or Back returns to the game canvas. */
    public void activate() {
        int constraints = this.mode() == 3 ? TextField.NUMERIC : TextField.ANY;
        if (this.masked) {
            constraints |= TextField.PASSWORD;
        }
        String value = this.getText();
        if (value.length() > this.maxLength) {
            value = value.substring(0, this.maxLength);
        }
        try {
            this.editor = new TextBox("", value, this.maxLength, constraints);
        } catch (IllegalArgumentException e) {
            // Letters typed before the switch to "123" are no number: the editor takes any text.
            this.editor = new TextBox("", value, this.maxLength, constraints & ~TextField.NUMERIC);
        }
        this.editor.addCommand(new Command("OK", Command.OK, 1));
        this.editor.addCommand(new Command("Trở về", Command.BACK, 2));
        this.editor.setCommandListener(this);
        flag = true;
        active = true;
        Display.getDisplay(GameMidlet.instance).setCurrent(this.editor);
    }

    public void commandAction(Command c, Displayable d) {
        if (c.getCommandType() == Command.OK) {
            this.setText(this.editor.getString());
        }
        this.editor = null;
        Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
    }

    /** The action of "Xóa". */
    static final class Delete implements Action {
        private final FlagHolder field;

        Delete(FlagHolder field) {
            this.field = field;
        }

        public void execute() {
            this.field.deleteChar();
        }
    }
}
