/*
 * Shows a one-line message in a frame above an input field, with Close and Ok commands. init
 * clears and configures the field, stores the message and Ok action, builds both commands and then
 * calls updateLayout, which has to come after text is set because it measures it. updateLayout
 * shortens an overlong message with an ellipsis, then sizes and centers the frame and field. paint
 * draws the overlay, frame, text and field in that order before the base screen paints, and keys
 * go to the field first.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class MessageScreen extends Screen {

    /**
     * When this is false and the message fits, updateLayout widens the frame to nearly the full
     * screen width.
     */
    public boolean closable;
    public String text;
    public Action okAction;
    private static int[] constants;
    public Action closeAction;
    public FlagHolder layout;
    /**
     * Frame width: the measured text width plus the margin constants[4], and after updateLayout
     * never below constants[6].
     */
    public int textWidth;
    /** The input field's own commands (its "Xóa"), offered with Close and Ok. */
    public Vector commands;

    static {
        MessageScreen.initConstants();
    }

    public final void paint(Graphics g) {
        Game.paintOverlay(g);
        int rw = textWidth;
        Painter2.drawFrame(g, Game.centerX - rw / constants[8], Game.bottomY - constants[9], rw, constants[10]);
        int by = Game.bottomY - constants[11];
        Fonts.normal.drawString(g, text, Game.centerX, by, constants[8]);
        layout.paint(g);
        // Called last so anything the base screen draws lands on top of the frame and field.
        super.paint(g);
    }

    private static boolean isGreaterOrEqual(int i, int i2) {
        return i >= i2;
    }

    public final void onEnter() {
    }

    /**
     * layout.y is set here and again in updateLayout, so the field follows Game.bottomY as it
     * stands when the message is laid out.
     */
    public MessageScreen() {
        this.closable = constants[0] != 0;
        this.layout = new FlagHolder();
        this.layout.height = constants[1];
        this.layout.y = Game.bottomY - constants[2];
        this.layout.focused = constants[3] != 0;
    }

    public final void updateLayout() {
        this.layout.y = Game.bottomY - constants[2];
        int tw = Fonts.normal.stringWidth(this.text);
        this.textWidth = tw + constants[4];
        // Only a message wider than the whole screen is shortened; one that fits keeps its full
        // text.
        if (isGreater(this.textWidth, Game.screenWidth)) {
            String s = "";
            int i = constants[0];
            if (null != null) {
                return;
            }
            // shorten the text until it fits, then append an ellipsis
            while (!isGreaterOrEqual(i, this.text.length() - constants[3])) {
                s = new StringBuffer(String.valueOf(s)).append(this.text.substring(i, i + constants[3])).toString();
                if (isGreaterOrEqual(Fonts.normal.stringWidth(s), Game.screenWidth - constants[5])) {
                    // For example, if the prefix "Hello wor" is the first to reach the limit, text
                    // becomes "Hello wor..." and textWidth is measured again from that.
                    this.text = new StringBuffer(String.valueOf(s)).append("...").toString();
                    this.textWidth = Fonts.normal.stringWidth(this.text) + constants[4];
                    if (((0x8a ^ 0x87) << " ".length() & ~((0xa1 ^ 0xac) << " ".length())) != 0) {
                        return;
                    }
                    break;
                }
                ++i;
            }
        } else if (isZero(this.closable ? 1 : 0)) {
            this.textWidth = Game.screenWidth - constants[4];
        }
        // Clamps short messages so the frame, and the field derived from it, keep a minimum width.
        if (isLess(this.textWidth, constants[6])) {
            this.textWidth = constants[6];
        }
        // The field is constants[7] narrower than the frame and is centered on Game.centerX by
        // subtracting half its width.
        this.layout.width = this.textWidth - constants[7];
        this.layout.x = Game.centerX - this.layout.width / constants[8];
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public final void update() {
        this.layout.update();
        // The field ends a multi-tap letter in time; then the base step of every frame.
        super.update();
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    /**
     * Clears the field's text before reuse and passes fieldWidth to setInputMode and fieldY to
     * setMaxLength as given; Close runs a ReturnToMenuAction2 built for this screen, and Ok runs
     * the given action.
     */
    public final void init(String msg, Action ok, int fieldWidth, int fieldY, boolean isClosable) {
        this.closable = isClosable;
        this.layout.setText("");
        this.layout.setInputMode(fieldWidth);
        this.layout.setMaxLength(fieldY);
        this.text = msg;
        this.okAction = ok;
        this.closeAction = new ReturnToMenuAction2(this);
        this.leftCommand = new MenuItem("Đóng", this.closeAction);
        this.rightCommand = new MenuItem("Ok", this.okAction);
        // commands refers to the field's own list object, so changes the field makes to that list
        // are seen here.
        this.commands = this.layout.commandList;
        this.updateLayout();
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = (129 + 97 - 178 + 129 ^ (0x16 ^ 0x31) << (" ".length() << " ".length())) & ((0x49 ^ 0x66) << " ".length() ^ (0x30 ^ 0x43) ^ -" ".length());
        constants[1] = 0x93 ^ 0x86;
        constants[2] = (49 + 104 - 119 + 107 ^ (0xe5 ^ 0xa0) << " ".length()) << "   ".length();
        constants[3] = " ".length();
        constants[4] = (0xd ^ 2) << " ".length();
        constants[5] = (5 ^ 0x7e ^ (0x32 ^ 3) << " ".length()) << " ".length();
        constants[6] = (0x55 ^ 0x62) << " ".length();
        constants[7] = ((0x86 ^ 0xa7) << " ".length() ^ (0x76 ^ 0x31)) << "   ".length();
        constants[8] = " ".length() << " ".length();
        constants[9] = (0x45 ^ 0x7a ^ (0xc ^ 5) << " ".length()) << " ".length();
        constants[10] = (0xaf ^ 0xb8) << (" ".length() << " ".length()) ^ (0x84 ^ 0x9d);
        constants[11] = ((0xd ^ 0x3e) << " ".length() ^ (0xeb ^ 0xa6)) << " ".length();
        constants[12] = 122 + 59 - 121 + 133 ^ (0x8f ^ 0xbe) << (" ".length() << " ".length());
    }

    /**
     * Only a key the field reports as handled writes the keyPressed entry at constants[12]; any
     * other key leaves that entry untouched.
     */
    public final void handleKey(int keyCode) {
        int handled;
        if (isNonZero(handled = this.layout.handleKey(keyCode) ? 1 : 0)) {
            Game.keyPressed[constants[12]] = constants[0] != 0;
        }
    }
}
