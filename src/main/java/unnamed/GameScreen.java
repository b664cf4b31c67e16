package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The tabbed, paged list of items on sale (the player market). Each tab keeps its items, its page
 * count and its current page in the shared tables, which the server's answers fill; the last tab
 * holds the player's own items. Left and right change the tab, up and down the row, fire opens the
 * row menu (PagedListAction). A tab, page or sort change asks the server for that page.
 */
public final class GameScreen extends Widget {
    public static final int TAB_COUNT = 3;
    /** Per tab: a Vector of Packet2 items of the page shown. */
    public static Vector tabItems = new Vector();
    public static int[] pageCounts = new int[TAB_COUNT];
    public static int[] currentPages = new int[TAB_COUNT];
    /** Per tab: the amount chosen with IncrementCounterTask and DecrementCounterTask. */
    public static int[] counters = new int[TAB_COUNT];

    static {
        for (int i = 0; i < TAB_COUNT; ++i) {
            tabItems.addElement(new Vector());
        }
    }

    public int tab;
    /** Sort order sent with every page request: 0 or 1. */
    public int mode;
    public int selectedIndex;
    /** True while the row menu is being built; the menu actions clear it. */
    public boolean selecting;
    public boolean loading;
    public boolean flag;
    /** 0 browsing, 1 a row was picked at random (AdvanceTask). */
    public byte state;
    /** The width of a choice; -1 until one is set (ResetStateTask). */
    public int width = -1;
    /** The request sent with SendRequestTask's value. */
    public int requestType;
    public String name;
    public boolean toggled;
    public GameScreen content;

    private static final int ROW_HEIGHT = 18;
    private int scroll;

    public GameScreen() {
        this.leftCommand = new MenuItem("Chọn", new PagedListAction(this));
        this.rightCommand = new MenuItem("Đóng", new CloseListener(this));
    }

    public static int getTab(GameScreen screen) {
        return screen.tab;
    }

    public static int indexOf(GameScreen screen) {
        return screen.tab;
    }

    public static boolean isLoading(GameScreen screen) {
        return screen.loading;
    }

    public static boolean isOwnTab(GameScreen screen) {
        return screen.tab == TAB_COUNT - 1;
    }

    public static int getMode(GameScreen screen) {
        return screen.mode;
    }

    public static void setState(GameScreen screen, byte state) {
        screen.state = state;
    }

    public static void setFlag(GameScreen screen, boolean flag) {
        screen.flag = flag;
    }

    /** The text confirmed in the message box becomes the screen's name, and the list shows again (ConfirmAction2). */
    public static void confirm(GameScreen screen, String text) {
        screen.name = text;
        screen.show();
    }

    /** Opens the tab chosen in a menu. */
    public static void handleSelection(GameScreen screen, int tab) {
        if (tab >= 0 && tab < TAB_COUNT) {
            screen.tab = tab;
            screen.selectedIndex = 0;
            screen.requestPage();
        }
    }

    public Vector items() {
        return (Vector) tabItems.elementAt(this.tab);
    }

    /** A row of the own tab belongs to the player. */
    public boolean isOwner() {
        return isOwnTab(this);
    }

    /** Asks the server for the current page of the current tab in the current order. */
    public void requestPage() {
        this.loading = true;
        MessageSender.getInstance().sendByteShortByte(this.tab, currentPages[this.tab], this.mode);
    }

    /** Moves the current tab by step pages, within its page count. */
    public void turnPage(int step) {
        int page = currentPages[this.tab] + step;
        if (page >= 0 && page < pageCounts[this.tab]) {
            currentPages[this.tab] = page;
            this.selectedIndex = 0;
            this.requestPage();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        currentPages[this.tab] = 0;
        this.requestPage();
    }

    /** Asks again for the page shown. */
    public void flush() {
        this.requestPage();
    }

    /** Keeps the selection on a row after the items have changed, and redraws. */
    public void refresh() {
        this.loading = false;
        int size = this.items().size();
        if (this.selectedIndex >= size) {
            this.selectedIndex = size - 1;
        }
        if (this.selectedIndex < 0) {
            this.selectedIndex = size > 0 ? 0 : -1;
        }
        Game.refresh();
    }

    /** Empties every tab. */
    public void reset() {
        for (int i = 0; i < TAB_COUNT; ++i) {
            ((Vector) tabItems.elementAt(i)).removeAllElements();
            pageCounts[i] = 0;
            currentPages[i] = 0;
        }
        this.selectedIndex = -1;
        this.state = 0;
        this.loading = false;
    }

    public void randomSelect() {
        int size = this.items().size();
        if (size > 0) {
            this.selectedIndex = Painter2.random(size);
        }
    }

    /** Adds an entry per item of the page shown to items: its name, which shows its description. */
    public void collectItems(Vector items) {
        Vector shown = this.items();
        for (int i = 0; i < shown.size(); ++i) {
            Packet2 item = (Packet2) shown.elementAt(i);
            ItemTemplate template = item.getInfo();
            items.addElement(new MenuItem(template == null ? String.valueOf(item.id) : template.name, new ListItemsAction.Describe(item)));
        }
    }

    /** Sends an action on an item: its id with the action's code. */
    public void sendAction(int code, Packet2 item) {
        MessageSender.getInstance().sendIntByte(item.id, code);
        Game.showWaiting();
    }

    public void onToggleOn() {
        this.toggled = true;
        this.requestPage();
    }

    public void onToggleOff() {
        this.refresh();
    }

    public void handleKey(int keyCode) {
        if (Game.instance == null) {
            return;
        }
        int action = 0;
        try {
            action = Game.instance.getGameAction(keyCode);
        } catch (Exception e) {
            // A key without a game action.
        }
        int size = this.items().size();
        if (action == Canvas.LEFT || action == Canvas.RIGHT) {
            handleSelection(this, (this.tab + (action == Canvas.LEFT ? TAB_COUNT - 1 : 1)) % TAB_COUNT);
        } else if (action == Canvas.UP && size > 0) {
            this.selectedIndex = (this.selectedIndex + size - 1) % size;
        } else if (action == Canvas.DOWN && size > 0) {
            this.selectedIndex = (this.selectedIndex + 1) % size;
        }
    }

    public void paint(Graphics g) {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(font);
        int tabWidth = Game.screenWidth / TAB_COUNT;
        for (int i = 0; i < TAB_COUNT; ++i) {
            g.setColor(i == this.tab ? 0x335577 : 0x202020);
            g.fillRect(i * tabWidth, 0, tabWidth - 1, ROW_HEIGHT);
            g.setColor(0xffffff);
            g.drawString(String.valueOf(i + 1), i * tabWidth + tabWidth / 2, 2, Graphics.TOP | Graphics.HCENTER);
        }
        int top = ROW_HEIGHT + 4;
        Vector shown = this.items();
        if (this.loading) {
            g.drawString("Xin chờ..", Game.centerX, top, Graphics.TOP | Graphics.HCENTER);
        } else {
            int visible = Math.max(1, (Game.bottomY - top - ROW_HEIGHT) / ROW_HEIGHT);
            if (this.selectedIndex < this.scroll) {
                this.scroll = Math.max(0, this.selectedIndex);
            } else if (this.selectedIndex >= this.scroll + visible) {
                this.scroll = this.selectedIndex - visible + 1;
            }
            for (int i = this.scroll; i < shown.size() && i < this.scroll + visible; ++i) {
                Packet2 item = (Packet2) shown.elementAt(i);
                int y = top + (i - this.scroll) * ROW_HEIGHT;
                if (i == this.selectedIndex) {
                    g.setColor(0x335577);
                    g.fillRect(2, y, Game.screenWidth - 4, ROW_HEIGHT);
                }
                ItemTemplate info = item.getInfo();
                g.setColor(item.isLocked() ? 0x808080 : 0xffffff);
                g.drawString(info != null ? info.name : String.valueOf(item.id), 6, y + 2, Graphics.TOP | Graphics.LEFT);
                g.drawString(Game.format(item.price), Game.screenWidth - 6, y + 2, Graphics.TOP | Graphics.RIGHT);
            }
        }
        if (pageCounts[this.tab] > 0) {
            g.setColor(0xcccccc);
            g.drawString("Trang " + (currentPages[this.tab] + 1) + "/" + pageCounts[this.tab], Game.centerX,
                    Game.bottomY - 2, Graphics.BOTTOM | Graphics.HCENTER);
        }
        super.paint(g);
    }
}
