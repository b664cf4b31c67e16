package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The create-character panel: the name field, then a grid of choices (a row per class, a column
 * per look, each a LocalizedName whose value the server takes); flag is the gender. Session
 * fills grid. Fire sends the character with CharacterCreator.
 */
public class CharacterPanel extends Widget implements Action {
    public static LocalizedName[][] grid = new LocalizedName[0][0];
    public static int col;
    public static int flag;
    public int row;
    public FlagHolder nameField = new FlagHolder();
    /** The character list the panel was opened from; "Quay lại" shows it again. */
    public Widget list;

    public CharacterPanel() {
        this.leftCommand = new MenuItem("OK", new CharacterCreator(this));
        // Fire opens the phone's editor for the name.
        this.centerCommand = new MenuItem("Sửa", new ActionTask(this.nameField));
        this.rightCommand = new MenuItem("Quay lại", new Back(this));
    }

    /** "Tạo" on the character screen opens this panel. */
    public void execute() {
        this.list = Game.currentScreen;
        this.show();
    }

    static final class Back implements Action {
        public final CharacterPanel panel;

        Back(CharacterPanel panel) {
            this.panel = panel;
        }

        public void execute() {
            this.panel.list.show();
        }
    }

    public void onShow() {
        if (grid.length > 0) {
            if (Game.keyPressed[2]) {
                Game.keyPressed[2] = false;
                this.row = (this.row + grid.length - 1) % grid.length;
                col = 0;
            } else if (Game.keyPressed[8]) {
                Game.keyPressed[8] = false;
                this.row = (this.row + 1) % grid.length;
                col = 0;
            } else if (Game.keyPressed[4] && grid[this.row].length > 0) {
                Game.keyPressed[4] = false;
                col = (col + grid[this.row].length - 1) % grid[this.row].length;
            } else if (Game.keyPressed[6] && grid[this.row].length > 0) {
                Game.keyPressed[6] = false;
                col = (col + 1) % grid[this.row].length;
            } else if (Game.keyPressed[0]) {
                Game.keyPressed[0] = false;
                flag = 1 - flag;
            }
        }
        super.onShow();
    }

    public void paint(Graphics g) {
        Game.paintBackground(g);
        Font font = Font.getDefaultFont();
        int h = font.getHeight() + 4;
        g.setFont(font);
        g.setColor(0xffffff);
        g.drawString(this.nameField.getText(), 8, 8, Graphics.TOP | Graphics.LEFT);
        for (int r = 0; r < grid.length; r++) {
            int x = 8;
            for (int c = 0; c < grid[r].length; c++) {
                String name = grid[r][c] == null ? "" : grid[r][c].name;
                g.setColor(r == this.row && c == col ? 0xffff00 : 0xffffff);
                g.drawString(name, x, 8 + (r + 1) * h, Graphics.TOP | Graphics.LEFT);
                x += font.stringWidth(name) + 10;
            }
        }
        super.paint(g);
    }
}
