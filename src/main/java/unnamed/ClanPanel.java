package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The clan and friends panel: a list of players (members) with one row selected. Mode 0 is the
 * own clan, whose menu (AboutMenu) sets the slogan and lists the members. Mode 1, state 0 is where
 * SessionStarter leaves it once the slogan is sent: the panel asks for the clan again (update).
 */
public final class ClanPanel extends Widget {
    /** The selected row, shared by the member actions (kick, open, remove). */
    public static int selectedIndex;

    public Vector members = new Vector();
    /** The rows as shown: one label per member. */
    public Vector entries = new Vector();
    /** The friend rows (DeleteFriendAction). */
    public Vector list = new Vector();
    public int mode;
    public int state;
    public int counter;
    public String title = "";
    public String slogan = "";
    /** The list opened from a row, if any; CloseSessionAction closes it. */
    public GameScreen view;
    /** The clan's box: founding the clan closes it (VerifyGuildAction), as leaving does (LeaveGuildTask). */
    public MapState dialog = MapState.getInstance();

    private static final int ROW_HEIGHT = 18;
    /** The server sends the members ten to a page (counter is the page shown). */
    private static final int PAGE = 10;
    private int scroll;

    public ClanPanel(int mode) {
        this.mode = mode;
        this.leftCommand = new MenuItem("Menu", new AboutMenu(this));
        this.rightCommand = new MenuItem("Đóng", new CloseListener(this));
    }

    public static int getMode(ClanPanel panel) {
        return panel.mode;
    }

    public static GameScreen stateOf(ClanPanel panel) {
        return panel.view;
    }

    public static void setStateOf(ClanPanel panel, GameScreen view) {
        panel.view = view;
    }

    public static void refresh(ClanPanel panel) {
        panel.refresh();
    }

    /** Rebuilds the rows from the members and keeps the selection on a row. */
    public void refresh() {
        this.entries.removeAllElements();
        for (int i = 0; i < this.members.size(); ++i) {
            Object member = this.members.elementAt(i);
            this.entries.addElement(member instanceof GameObject && ((GameObject) member).name != null
                    ? ((GameObject) member).name : String.valueOf(member));
        }
        if (selectedIndex >= this.entries.size()) {
            selectedIndex = this.entries.size() - 1;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        Game.refresh();
    }

    /**
     * In mode 1 AboutMenu offers nothing: the clan is asked for once more, as "Danh sách thành
     * viên" does, and the server's answer opens the panel afresh in mode 0, with the new slogan.
     */
    public void update() {
        if (this.mode == 1 && this.state == 0) {
            this.state = 1;
            new StatusTask(null).execute();
        }
    }

    /** Shows the chosen row. */
    public void select(Object entry) {
        if (entry != null) {
            Game.showMessage(String.valueOf(entry));
        }
    }

    public void handleKey(int keyCode) {
        if (Game.instance == null || this.entries.size() == 0) {
            return;
        }
        int action = 0;
        try {
            action = Game.instance.getGameAction(keyCode);
        } catch (Exception e) {
            // A key without a game action.
        }
        // The press is used up here, so a menu opened next does not move with it.
        if (action == javax.microedition.lcdui.Canvas.UP) {
            selectedIndex = (selectedIndex + this.entries.size() - 1) % this.entries.size();
            Game.keyPressed[2] = false;
        } else if (action == javax.microedition.lcdui.Canvas.DOWN) {
            if (selectedIndex == PAGE - 1 && this.entries.size() == PAGE) {
                // Past the last row of a full page the next page is asked for; its answer opens anew.
                new AdvanceAction(this).execute();
            }
            selectedIndex = (selectedIndex + 1) % this.entries.size();
            Game.keyPressed[8] = false;
        }
    }

    public void paint(Graphics g) {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(font);
        g.setColor(0xffcc00);
        g.drawString(this.title, Game.centerX, 4, Graphics.TOP | Graphics.HCENTER);
        int top = 8 + font.getHeight();
        // Shown in either mode: setting it (SessionStarter) moves the panel to mode 1.
        if (this.slogan != null && this.slogan.length() > 0) {
            g.setColor(0xcccccc);
            g.drawString(this.slogan, Game.centerX, top, Graphics.TOP | Graphics.HCENTER);
            top += font.getHeight() + 4;
        }
        int visible = Math.max(1, (Game.bottomY - top) / ROW_HEIGHT);
        // The list scrolls so that the selected row stays in sight.
        if (selectedIndex < this.scroll) {
            this.scroll = selectedIndex;
        } else if (selectedIndex >= this.scroll + visible) {
            this.scroll = selectedIndex - visible + 1;
        }
        for (int i = this.scroll; i < this.entries.size() && i < this.scroll + visible; ++i) {
            int y = top + (i - this.scroll) * ROW_HEIGHT;
            if (i == selectedIndex) {
                g.setColor(0x335577);
                g.fillRect(4, y, Game.screenWidth - 8, ROW_HEIGHT);
            }
            g.setColor(0xffffff);
            g.drawString((this.counter * PAGE + i + 1) + ". " + this.entries.elementAt(i), 8, y + 2, Graphics.TOP | Graphics.LEFT);
        }
        super.paint(g);
    }
}
