package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The item-grid panel: one screen with tabs (bag, storage, shop, upgrade, fusion...) whose cells
 * are drawn in a grid. The arrow keys move the cursor, fire runs the cell's action, and an info
 * popup opens at a cell. The lists are filled by Session from the server's packets; the actions
 * built around the panel (PlaceItemAction, StockIncrease, TradeCommand...) read and change them.
 */
public class Board extends Widget {
    /** The open panel's kind, given by the server when it opens the panel; the upgrade requests send it back. */
    public static byte mode;
    /** The shop or table the open panel belongs to; null when there is none. */
    public static Target current;
    /** The panel's current sub-view; the resets put back the panel's defaultMode. */
    public static byte currentMode;
    /** The object the panel last focused (a cell's item or template); a reset drops it. */
    public static Object focus;
    /** The kind of each tab and the open tab. */
    public static int[] modes = new int[] {0};
    public static int modeIndex;
    /** Scroll of the grid in pixels, subtracted from a cell's y (and x) when a popup is placed. */
    public static int scrollY;
    public static int scrollX;
    /** Set while an inlay ("Khảm") is chosen, cleared by a drill ("Đục lỗ") or a closed tab. */
    public static boolean active;
    /** The first fusion slot's level, colour and type; the other slots must match them. */
    public static int baseLevel;
    public static int baseColor;
    public static int baseType;
    /** How many materials the selection may hold in all. */
    public static int maxCount = 99;
    /** The verb of the remove question ("Bạn có muốn <itemName> vật phẩm này không ?"). */
    public static String itemName = "bỏ";
    /** The pet/bonus item the auto-play thread sends. */
    public static Packet2 selectedBonus;
    public static Board instance;

    // Layout: cells of cellWidth x cellHeight, columns per row, from (x, y); panelWidth is the
    // width a label may take before it scrolls. The cells' actions place their info 18 px a cell
    // (TileDrawer, GridMoveTask).
    public int x;
    public int y;
    public int columns = 6;
    public int cellWidth = 18;
    public int cellHeight = 18;
    public int panelWidth;
    public int listY;
    public int selectedIndex;
    /** Marquee offset of the selected cell's label; the cells advance it on each paint. */
    public int scrollOffset;
    public boolean scrollLocked;
    public boolean dirty;
    public int page;
    public int scrollIndex;
    public int viewMode;
    public byte defaultMode;
    public int selectedSkill;
    public int selectedSlot;
    public int selectedValue;
    public byte rarityOverride = -1;
    public int trainingCost;
    public int coinCost;
    public String status = "";
    public boolean saved;
    /** True while a request is out; the actions wait for Session's answer. */
    public boolean pending;
    // The tab this panel stands for when the HUD opens it, and what Apply sends for it.
    public int tabId;
    public short targetId;
    public byte option;
    /** The id the server gave the panel it opened; every answer to the panel names it (LeaveServerAction). */
    public short leaveCode;
    /** The shop's position and layer a buy request names (SelectionAction). */
    public int originX;
    public int originY;
    public int layer;
    /** The item the remove question is about, and its slot (selectedSlot). */
    public int itemId;
    // The "Xem thêm" preview: a frame counter and the frame sequence (RedrawTask2).
    public int tick;
    public int tickLimit = 8;
    public int phase;
    public int startFrame;
    public int[] frames = new int[6];

    /** The tab's own list (bag items, shop stock, materials), Packet2, Item or Cell elements. */
    public Vector items = new Vector();
    /** What the player put into the panel (fusion materials, trade offer). */
    public Vector selectedItems = new Vector();
    /** The right-hand part of the grid (storage, shop goods), shown after the left columns. */
    public Vector slotItems = new Vector();
    /** The left-hand part of the grid (the bag) in the storage and shop tabs. */
    public Vector equipment = new Vector();
    /** BuyOrder rows of a trade: how many of a kind the other side wants. */
    public Vector orders = new Vector();
    /** The panel's working list of Item materials; the resets empty it. */
    public Vector slots = new Vector();
    /** The materials chosen out of slots; null until a choice is made. */
    public Vector selectedSlots;
    /** What a request sends: one entry per selected material, rebuilt by refresh(). */
    public Vector entries = new Vector();
    /** The grid's cells, one MenuItem each; its action runs on fire. */
    public Vector menuItems = new Vector();
    /** The tabs' names, shown in the title. */
    public String[] labels;
    /** The popup shown at (popupX, popupY), or null. */
    public String popup;
    public int popupX;
    public int popupY;

    private final Packet2[] fusionSlots = new Packet2[3];
    private final Hashtable descriptions = new Hashtable();
    /** The tabs opened on this panel, most recent last; a full reset clears it. */
    private final Vector history = new Vector();
    /** The screen the panel was opened over, to return to on close. */
    private GameScreen2 widget;

    public Board() {
        this.setCommands();
    }

    public static Board getInstance() {
        if (instance == null) {
            instance = new Board();
        }
        return instance;
    }

    /** The shop or table the panel is opened for: its name, an optional timer, the chosen index and count. */
    public static final class Target {
        public String name = "";
        public Timer timer;
        public int index = -1;
        public int count = -1;
        public byte kind;
        public byte zone;
    }

    /** A limited time: label, duration in minutes, start in milliseconds. */
    public static final class Timer {
        public String label = "";
        public int duration;
        public long startTime;
    }

    // ---- static helpers called with the panel

    public static boolean isBusy(Board board) {
        return board.pending;
    }

    public static Packet2[] getSlots(Board board) {
        return board.fusionSlots;
    }

    /** Opens the info popup with text at a cell position (relative to the grid's origin). */
    public static void showTooltip(Board board, String text, int x, int y) {
        board.popup = text;
        board.popupX = board.x + x;
        board.popupY = board.y + y;
        Game.refresh();
    }

    public static void showItemInfo(Board board, Packet2 item, int viewMode, int x, int y) {
        focus = item;
        showTooltip(board, item.getDescription(viewMode != 0), x, y);
    }

    /** The description of an item template: its name and price, cached per id. */
    public static String findItem(Board board, int id) {
        String key = String.valueOf(id);
        String text = (String) board.descriptions.get(key);
        if (text == null) {
            ItemTemplate template = Painter2.getTemplate(id);
            if (template == null) {
                return "";
            }
            text = Packet2.combine(template.name, "0")
                    + Packet2.combine("Giá: " + template.price + " " + Painter2.currencyName, "0");
            board.descriptions.put(key, text);
        }
        focus = key;
        return text;
    }

    /** Takes one unit of a stack back out of the selection into the tab's list; no cell stays selected. */
    public static void returnItem(Board board, Item item) {
        new StockDecrease(board, item).execute();
    }

    public static void refresh(Board board) {
        board.refresh(board.selectedIndex);
    }

    /** Drops the chosen index and count of the current shop or table. */
    public static void cancelTarget(Board board) {
        if (current != null) {
            current.index = -1;
            current.count = -1;
        }
        board.refresh();
    }

    public static void setLabels(Board board, String[] labels) {
        board.labels = labels;
    }

    public static void setItems(Board board, Vector cells) {
        board.menuItems = cells;
    }

    public static Hashtable getView(Board board) {
        return board.descriptions;
    }

    public static void setWidget(Board board, GameScreen2 widget) {
        board.widget = widget;
    }

    public static Vector getList(Board board) {
        return board.history;
    }

    public static void setCurrent(Target target) {
        current = target;
    }

    public static int getMode(Board board) {
        return modes[modeIndex];
    }

    public static void closeMenu(Board board) {
        Game.closeMenu();
        board.setCommands();
    }

    /** The option menu of the selected cell ("Chọn" / "Xem thêm"). */
    public static void openMenu(Board board) {
        new ShowOptionsMenuAction(board).execute();
    }

    public static void save(Board board) {
        board.saved = true;
        board.refresh();
    }

    public static void handleSelect(Board board) {
        board.confirm();
    }

    public static void handleAlternate(Board board) {
        board.showSelected();
    }

    public static void handleExtra(Board board) {
        board.close();
    }

    public static void handleStaticAction(Board board) {
        board.cancel();
    }

    public static void start(Board board) {
        active = true;
        board.refresh();
    }

    public static void runTurn(Board board) {
        board.confirm();
    }

    public static void pause(Board board) {
        board.scrollLocked = true;
    }

    public static void resume(Board board) {
        board.scrollLocked = false;
    }

    /** How many of an item id the open panel's list holds (a stack counts its size). */
    public static int itemCount(int id) {
        if (instance == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < instance.items.size(); i++) {
            Object o = instance.items.elementAt(i);
            if (o instanceof Item && ((Item) o).id == id) {
                count += ((Item) o).price;
            } else if (o instanceof Packet2 && ((Packet2) o).templateId == id) {
                count++;
            }
        }
        return count;
    }

    // ---- the panel

    /** Opens the panel at the HUD's cursor for one of its tabs. */
    public void open(int x, int y, int tabId) {
        if (tabId == BAG) {
            this.openTab(BAG, "Hành trang");
            return;
        }
        if (tabId >= TRAIN_GEM) {
            // An item panel the server opens (Session case 42) or the bag's food: its title is set.
            this.openTab(tabId, this.labels[0]);
            return;
        }
        this.tabId = tabId;
        this.history.addElement(new Integer(tabId));
        this.onHide();
        if (x > 0 && x + this.panelWidth <= Game.screenWidth) {
            this.x = x;
        }
        if (y > 0 && y < Game.screenHeight / 2) {
            this.y = y;
        }
        this.show();
        this.refresh(0);
    }

    public void onOpen() {
        this.onHide();
        this.refresh(this.selectedIndex);
    }

    /** Lays the grid out for the screen: as many columns as fit, centred. */
    public void onHide() {
        this.panelWidth = Game.screenWidth - 16;
        // The two-sided kinds keep three columns a side (SlotActionHandler, SlotUseHandler).
        this.columns = this.isHalves() ? 6 : Math.max(1, this.panelWidth / this.cellWidth);
        this.x = (Game.screenWidth - this.columns * this.cellWidth) / 2;
        this.y = Font.getDefaultFont().getHeight() + 8;
        this.listY = this.y;
    }

    /** Rebuilds the cells from the tab's lists and the entries from the selection. */
    public void refresh() {
        Vector cells = new Vector();
        if (this.isHalves()) {
            this.addHalves(cells);
        } else {
            this.addCells(cells, this.equipment);
            this.addCells(cells, this.items);
            this.addCells(cells, this.slotItems);
            if (this.tabId == TRADE) {
                // The player's offer follows what the other side gives.
                this.addCells(cells, this.selectedItems);
            } else if (this.tabId == FUSION) {
                // What the fusion holds follows the bag's things, so fire can take it back.
                this.addCells(cells, this.fusionChoice());
            }
        }
        this.menuItems = cells;
        // The entries are what a request sends: the materials chosen by hand and those the
        // helper threads queued in selectedSlots.
        this.entries.removeAllElements();
        for (int i = 0; i < this.selectedItems.size(); i++) {
            this.entries.addElement(this.selectedItems.elementAt(i));
        }
        if (this.selectedSlots != null) {
            for (int i = 0; i < this.selectedSlots.size(); i++) {
                this.entries.addElement(this.selectedSlots.elementAt(i));
            }
        }
        if (this == TextFetcher.settingsJe) {
            TextFetcher.pageBlocks = blocks(this.entries, this.selectedItems.size());
        }
        if (this.selectedIndex >= cells.size()) {
            this.selectedIndex = Math.max(0, cells.size() - 1);
        }
        this.dirty = true;
        Game.refresh();
    }

    /**
     * The entries as the helper threads send them (sendByteArrays): per material its id (short)
     * and count (byte); one of each chosen by hand, the queued ones as many as their price field
     * holds (BonusApplier.select).
     */
    static byte[][] blocks(Vector entries, int chosen) {
        byte[][] blocks = new byte[entries.size()][];
        for (int i = 0; i < blocks.length; i++) {
            Item item = (Item) entries.elementAt(i);
            int count = i < chosen ? 1 : item.price;
            blocks[i] = new byte[] {(byte) (item.id >> 8), (byte) item.id, (byte) count};
        }
        return blocks;
    }

    public void refresh(int index) {
        this.selectedIndex = index;
        this.refresh();
    }

    public void reload() {
        this.descriptions.clear();
        this.refresh();
    }

    /** Empties the selection and the fusion slots. */
    public void reset() {
        this.selectedItems.removeAllElements();
        this.selectedSlots = null;
        for (int i = 0; i < this.fusionSlots.length; i++) {
            this.fusionSlots[i] = null;
        }
        this.popup = null;
        this.refresh(0);
    }

    public void resetSelection() {
        this.selectedSlots = null;
        this.popup = null;
    }

    private void addCells(Vector cells, Vector list) {
        for (int i = 0; i < list.size(); i++) {
            cells.addElement(this.cellOf(list.elementAt(i), cells.size()));
        }
    }

    /**
     * The cell at grid index that shows a thing: an item (Packet2) or a stack (Item), each with
     * its info at the cell as its action; an empty cell of the two halves shows nothing.
     */
    private MenuItem cellOf(Object o, int index) {
        if (o instanceof Cell) {
            // A stone the fusion holds: one unit of the stack its row names (ItemConvertAction).
            Item unit = new Item();
            unit.id = ((Cell) o).row;
            unit.price = 1;
            o = unit;
        }
        if (o instanceof Packet2) {
            return new CursorItem(this, "", new TileDrawer(this, (Packet2) o, index), (Packet2) o);
        }
        if (o instanceof Item) {
            // In the shop kinds (Board.mode) the stack's info leaves out the template's price.
            Action info = new SlotMoveAction(this, (Item) o, index % this.columns * this.cellWidth,
                    index / this.columns * this.cellHeight);
            return new ItemRenderer(this, "", info, (Item) o);
        }
        return new MenuItem("", null);
    }

    /** The thing a cell shows (a Packet2 or an Item), or null for an empty cell or another row. */
    public Object thingAt(int index) {
        if (this.menuItems == null || index < 0 || index >= this.menuItems.size()) {
            return null;
        }
        Object cell = this.menuItems.elementAt(index);
        if (cell instanceof CursorItem) {
            return ((CursorItem) cell).content;
        }
        return cell instanceof ItemRenderer ? ((ItemRenderer) cell).item : null;
    }

    public void update() {
        if (this.dirty) {
            this.dirty = false;
        }
        if (this.tabId == PET && modes[modeIndex] == PET && this.items.size() > 0) {
            this.feedChosen();
        }
    }

    public void onShow() {
        if (this.popup != null) {
            // Any key closes the popup before it moves the cursor.
            for (int k = 0; k < Game.keyPressed.length; k++) {
                if (Game.keyPressed[k]) {
                    Game.keyPressed[k] = false;
                    this.popup = null;
                    return;
                }
            }
            super.onShow();
            return;
        }
        int count = this.menuItems == null ? 0 : this.menuItems.size();
        if (Game.keyPressed[4]) {
            Game.keyPressed[4] = false;
            this.move(-1, count);
        } else if (Game.keyPressed[6]) {
            Game.keyPressed[6] = false;
            this.move(1, count);
        } else if (Game.keyPressed[2]) {
            Game.keyPressed[2] = false;
            this.move(-this.columns, count);
        } else if (Game.keyPressed[8]) {
            Game.keyPressed[8] = false;
            this.move(this.columns, count);
        } else if (Game.keyPressed[5]) {
            Game.keyPressed[5] = false;
            this.confirm();
        } else if (Game.keyPressed[10] || Game.keyPressed[11]) {
            // '*' and '#' switch tabs.
            int step = Game.keyPressed[10] ? -1 : 1;
            Game.keyPressed[10] = Game.keyPressed[11] = false;
            modeIndex = (modeIndex + step + modes.length) % modes.length;
            this.refresh(0);
        }
        super.onShow();
    }

    private void move(int step, int count) {
        if (count == 0) {
            return;
        }
        int next = this.selectedIndex + step;
        if (next < 0 || next >= count) {
            return;
        }
        this.selectedIndex = next;
        this.scrollOffset = 0;
        if (!this.isHalves()) {
            // Only the two halves scroll (SlotUseHandler allows for it); the other grids' cells
            // place their info unscrolled (TileDrawer).
            return;
        }
        // Keep the cursor's row inside the visible part of the grid.
        int rowY = next / this.columns * this.cellHeight;
        int visible = Game.bottomY - this.y - this.cellHeight;
        if (rowY - scrollY > visible) {
            scrollY = rowY - visible;
        } else if (rowY < scrollY) {
            scrollY = rowY;
        }
    }

    /** Runs the selected cell's action. */
    public void confirm() {
        if (this.fireKind()) {
            return;
        }
        if (this.menuItems == null || this.selectedIndex < 0 || this.selectedIndex >= this.menuItems.size()) {
            return;
        }
        MenuItem cell = (MenuItem) this.menuItems.elementAt(this.selectedIndex);
        if (cell.action != null) {
            cell.action.execute();
        }
    }

    public void choose() {
        this.confirm();
    }

    public void handle() {
        this.confirm();
    }

    public void handleAction() {
        this.confirm();
    }

    public void handleSecondaryAction() {
        this.showSelected();
    }

    /** Shows the popup of the selected cell: its action (TileDrawer, SlotMoveAction) does. */
    public void showSelected() {
        if (this.thingAt(this.selectedIndex) != null) {
            ((MenuItem) this.menuItems.elementAt(this.selectedIndex)).action.execute();
        }
    }

    public void showTemplateInfo(short id, int x, int y) {
        showTooltip(this, findItem(this, id), x, y);
    }

    /** In the shop kinds the price is the server's, so the template's price is left out. */
    public void requestMoveItem(short id, int x, int y) {
        ItemTemplate template = Painter2.getTemplate(id);
        showTooltip(this, template == null ? "" : Packet2.combine(template.name, "0"), x, y);
    }

    public void showCell(unnamed.Cell cell, int x, int y) {
        this.showTemplateInfo(cell.row, x, y);
    }

    /** Asks for a quantity of an item (or of a registry item when item is null). */
    public void promptQuantity(Packet2 item, short slot) {
        Game.messageScreen.init("Số lượng", new AmountInputHandler(this, item, slot), 3, 10, true);
        Game.dialog = Game.messageScreen;
    }

    /** Puts quantity units of an item into the selection. */
    public void applyQuantity(Packet2 item, short slot, int quantity, boolean replace) {
        Item entry = new Item();
        entry.id = item != null ? item.id : slot;
        entry.price = quantity;
        for (int i = 0; i < this.selectedItems.size(); i++) {
            Object o = this.selectedItems.elementAt(i);
            if (o instanceof Item && ((Item) o).id == entry.id) {
                if (replace) {
                    ((Item) o).price = quantity;
                } else {
                    ((Item) o).price += quantity;
                }
                this.refresh();
                return;
            }
        }
        this.selectedItems.addElement(entry);
        this.refresh();
    }

    /** The selection's size: its entries when distinct is set, else the units of all its stacks. */
    public int countItems(boolean distinct) {
        if (distinct) {
            return this.selectedItems.size();
        }
        int count = 0;
        for (int i = 0; i < this.selectedItems.size(); i++) {
            Object o = this.selectedItems.elementAt(i);
            count += o instanceof Item ? ((Item) o).price : 1;
        }
        return count;
    }

    /**
     * Offers the learnt skill for a number key ("Phím số N", the quick bar's 1, 3, 5, 7, 9): the
     * slot becomes a skill slot (SelectTabAction); KeyNumberMenu is the items' one.
     */
    public void assignSkill(int skill, boolean enabled) {
        Vector keys = new Vector();
        for (int i = 0; i < Painter2.quickSlots[Notifier.profileIndex].length; i++) {
            keys.addElement(new MenuItem("Phím số " + (1 + 2 * i), new SelectTabAction(this, i, skill, enabled)));
        }
        Game.menu.show(keys, 2);
    }

    public void toggle() {
        active = !active;
        this.refresh();
    }

    /** While a request is out only the wait command stays. */
    public void hideMenu() {
        this.leftCommand = null;
        this.centerCommand = null;
    }

    public void showMenu() {
        this.setCommands();
    }

    public void stop() {
        this.cancelPending();
    }

    public void cancelPending() {
        this.pending = false;
        this.setCommands();
    }

    /** Closes the popup, else gives up a pending request, else closes the panel. */
    public void cancel() {
        if (this.popup != null) {
            this.popup = null;
        } else if (this.pending) {
            this.cancelPending();
        } else {
            this.close();
        }
    }

    /**
     * Takes entry index of the server's panel: the answer names the panel, the kind of the
     * choice, the request's code (Session.nextId) and the entry.
     */
    public void apply(int index, byte kind, String code) {
        MessageSender.getInstance().sendShortByteTextByte(this.leaveCode, kind, code, index);
        this.pending = true;
    }

    /** Closes the server's panel and tells the server so: result 1 is closed by the player. */
    public void close(int result) {
        MessageSender.getInstance().sendShortByteTextByte(this.leaveCode, (byte) result, "", 0);
        this.close();
    }

    public void close() {
        this.popup = null;
        active = false;
        if (Game.currentScreen != this) {
            return;
        }
        if (this.tabId == FUSION) {
            Vector held = this.fusionChoice();
            for (int i = 0; i < held.size(); i++) {
                if (held.elementAt(i) instanceof Cell) {
                    // A stone chosen and not fused goes back to its stack.
                    new ItemRemoveAction2(this, (Cell) held.elementAt(i)).execute();
                }
            }
        }
        if (this.widget != null) {
            this.widget.show();
        } else {
            Game.goBack();
        }
    }

    private void setCommands() {
        this.leftCommand = new MenuItem("Chọn", new CallHCommand(this));
        this.rightCommand = new MenuItem("Đóng", new ReturnToMenuHandler(this));
    }

    public void resetPreview() {
        this.tick = 0;
    }

    public void setFrames(int first, int second, int third, int start, int step, int last) {
        this.frames[0] = first;
        this.frames[1] = second;
        this.frames[2] = third;
        this.frames[3] = start;
        this.frames[4] = step;
        this.frames[5] = last;
    }

    /** Ends the preview step by showing the focused item in full. */
    public void finish() {
        int x = this.selectedIndex % this.columns * this.cellWidth;
        int y = this.selectedIndex / this.columns * this.cellHeight - scrollY;
        if (focus instanceof Packet2) {
            showItemInfo(this, (Packet2) focus, 1, x, y);
        }
    }

    public void paint(Graphics g) {
        Game.paintBackground(g);
        Font font = Font.getDefaultFont();
        g.setFont(font);
        g.setColor(0xffffff);
        String title = this.status;
        if (this.labels != null && modeIndex < this.labels.length && this.labels[modeIndex] != null) {
            title = this.labels[modeIndex] + (title.length() > 0 ? " - " + title : "");
        }
        // The table belongs to the panel the server opened for it (OpenTabAction).
        if (current != null && Notifier.currentScreen == this && current.name != null && current.name.length() > 0) {
            title = current.name + (title.length() > 0 ? " - " + title : "");
        }
        g.drawString(title, Game.screenWidth / 2, 2, Graphics.TOP | Graphics.HCENTER);
        int bottom = Game.bottomY;
        g.setClip(0, this.y, Game.screenWidth, bottom - this.y);
        int count = this.menuItems == null ? 0 : this.menuItems.size();
        int rows = (count + this.columns - 1) / this.columns;
        for (int i = 0; i < rows * this.columns || i < count; i++) {
            int cx = this.x + i % this.columns * this.cellWidth;
            int cy = this.y + i / this.columns * this.cellHeight - scrollY;
            if (cy + this.cellHeight < this.y || cy > bottom) {
                continue;
            }
            g.setColor(i == this.selectedIndex ? 0xa1adce : 0x404040);
            if (i == this.selectedIndex) {
                g.fillRect(cx, cy, this.cellWidth, this.cellHeight);
            }
            g.setColor(0x848282);
            g.drawRect(cx, cy, this.cellWidth, this.cellHeight);
            if (i < count) {
                MenuItem cell = (MenuItem) this.menuItems.elementAt(i);
                this.paintName(g, this.thingAt(i), cx + this.cellWidth / 2, cy + this.cellHeight / 2);
                cell.paint(g, cx + this.cellWidth / 2, cy + this.cellHeight / 2);
                g.setClip(0, this.y, Game.screenWidth, bottom - this.y);
            }
        }
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        if (this.popup != null) {
            this.paintPopup(g, font);
        }
        super.paint(g);
    }

    /** The icons come with the resources; until then the name's first letters tell the cells apart. */
    private void paintName(Graphics g, Object o, int x, int y) {
        ItemTemplate t = o instanceof Packet2 ? ((Packet2) o).getInfo()
                : o instanceof Item ? Painter2.getTemplate(((Item) o).id) : null;
        if (t != null && t.name != null && t.name.length() > 0) {
            g.setColor(0xc0c0c0);
            g.drawString(t.name.substring(0, Math.min(2, t.name.length())), x, y - 10, Graphics.TOP | Graphics.HCENTER);
        }
    }

    /** The popup's lines come from Packet2.combine: "colour|text" each; colour 0 is white. */
    private void paintPopup(Graphics g, Font font) {
        Vector lines = new Vector();
        int width = 0;
        int start = 0;
        String text = this.popup;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end);
            lines.addElement(line);
            width = Math.max(width, font.stringWidth(Packet2.lineText(line)));
            start = end + 1;
        }
        int h = lines.size() * font.getHeight() + 6;
        int w = Math.min(Game.screenWidth - 4, width + 8);
        int px = Math.max(2, Math.min(this.popupX, Game.screenWidth - w - 2));
        int py = this.popupY + this.cellHeight;
        if (py + h > Game.bottomY) {
            py = Math.max(2, this.popupY - h);
        }
        g.setColor(0x202040);
        g.fillRect(px, py, w, h);
        g.setColor(0xffffff);
        g.drawRect(px, py, w, h);
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.elementAt(i);
            g.setColor(Packet2.lineColor(line));
            g.drawString(Packet2.lineText(line), px + 4, py + 3 + i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    // ---- the item panels (jobs of the bag, chest, fusion, sockets, training and pet food)

    /**
     * Kinds of the item panels, as Board.modes holds them: paid training with a gem (any kind
     * but 21, TrainingCheckHandler) or an alchemy potion (21), the chest (22, SlotActionHandler),
     * the bag (the game menu's "Hành trang"), the fusion ("Hợp thành"), the sockets ("Đục lỗ",
     * "Khảm") and the pet's food. The server opens all but the bag (Session case 42).
     */
    public static final int TRAIN_GEM = 20;
    public static final int TRAIN_ALCHEMY = 21;
    public static final int CHEST = 22;
    public static final int BAG = 24;
    public static final int FUSION = 25;
    public static final int SOCKET = 26;
    public static final int PET = 27;
    /** The trade with another player (Session case 56 fills items, slotItems and orders). */
    public static final int TRADE = 28;
    /** Template kinds beside the equipment types 0..19 (ItemTemplate.itemTypeNames). */
    public static final int POTION = 20;
    public static final int ORE = 21;
    public static final int BOX = 22;
    public static final int FOOD = 23;
    public static final int FASHION = 24;

    /** The bag and the chest lay their grid out in two halves of three columns. */
    public boolean isHalves() {
        int kind = modes[modeIndex];
        return this.tabId == kind && (kind == BAG || kind == CHEST);
    }

    /** Shows this panel as an item panel of a kind, with that kind's lists and commands. */
    public void openTab(int kind, String title) {
        // A tab opens afresh: no table or mode until the server names them (Session case 42).
        new ResetBoardAction(this).execute();
        mode = 0;
        modes = new int[] {kind};
        modeIndex = 0;
        this.tabId = kind;
        this.labels = new String[] {title};
        if (kind != SOCKET) {
            // The socket panel keeps the status its opener set ("Đục lỗ", "Khảm").
            this.status = "";
        }
        this.popup = null;
        scrollY = 0;
        this.selectedItems.removeAllElements();
        this.setCommands();
        if (kind == FUSION) {
            this.leftCommand = new MenuItem("Hợp", new FusionCheck(this));
        } else if (kind == TRAIN_GEM || kind == TRAIN_ALCHEMY) {
            this.leftCommand = new MenuItem("Luyện", new TrainingCheckHandler(this));
        }
        this.onHide();
        this.reloadKind();
        this.selectedIndex = 0;
        this.show();
    }

    /** The open item panel takes the server's new lists (Session cases 41, 43). */
    public static void itemsChanged() {
        Widget screen = Game.currentScreen;
        if (screen instanceof GameContext) {
            ((GameContext) screen).refresh();
        } else if (screen instanceof Board && ((Board) screen).tabId == modes[modeIndex]) {
            ((Board) screen).reloadKind();
        }
    }

    /** Fills the lists of the open kind from the hero's things. */
    void reloadKind() {
        int kind = modes[modeIndex];
        if (kind == TRADE) {
            // The trade keeps the lists Session case 56 gave it.
            this.refresh();
            return;
        }
        this.pending = false;
        this.equipment = new Vector();
        this.items = new Vector();
        this.slotItems = new Vector();
        if (kind == BAG) {
            this.slotItems = Player.equipment;
        } else if (kind == FUSION) {
            if (this.selectedItems.size() == 0) {
                // Nothing is chosen (a new tab, or the fusion was sent): no piece stays in a slot.
                for (int i = 0; i < this.fusionSlots.length; i++) {
                    this.fusionSlots[i] = null;
                }
            }
            // The stacks themselves: choosing a stone takes a unit off one (ItemConvertAction),
            // taking it back returns it to the stack Item.findById finds (ItemRemoveAction2).
            for (int i = 0; i < Painter2.items.size(); i++) {
                Item stack = (Item) Painter2.items.elementAt(i);
                if (stack.price > 0) {
                    this.items.addElement(stack);
                }
            }
            addKinds(this.items, Player.inventory, 0, POTION - 1);
            for (int i = 0; i < this.fusionSlots.length; i++) {
                this.items.removeElement(this.fusionSlots[i]);
            }
        } else if (kind == SOCKET) {
            addKinds(this.items, Player.inventory, 0, POTION - 1);
            addKinds(this.items, Player.equipment, 0, POTION - 1);
        } else if (kind == TRAIN_GEM || kind == TRAIN_ALCHEMY) {
            addKinds(this.items, Player.inventory, 0, 127);
        } else if (kind == PET) {
            // The food in bag order, so the cursor counts the food as ConfirmFeedAction does.
            addKinds(this.equipment, Player.inventory, FOOD, FOOD);
        }
        this.refresh(this.selectedIndex);
    }

    private static void addKinds(Vector to, Vector from, int low, int high) {
        for (int i = 0; i < from.size(); i++) {
            Packet2 item = (Packet2) from.elementAt(i);
            if (item.type >= low && item.type <= high) {
                to.addElement(item);
            }
        }
    }

    /** The two halves, row by row: the bag then its stacks on the left, the right list on the right. */
    private void addHalves(Vector cells) {
        int left = Player.inventory.size() + Painter2.items.size();
        int right = this.rightList().size();
        int rows = Math.max(1, Math.max((left + 2) / 3, (right + 2) / 3));
        for (int i = 0; i < rows * 6; i++) {
            int n = i / 6 * 3 + i % 6 % 3;
            cells.addElement(this.cellOf(i % 6 < 3 ? leftAt(n) : rightAt(n), i));
        }
    }

    private Vector rightList() {
        return modes[modeIndex] == CHEST ? Player.storage : this.slotItems;
    }

    private static Object leftAt(int n) {
        if (n < Player.inventory.size()) {
            return Player.inventory.elementAt(n);
        }
        n -= Player.inventory.size();
        return n < Painter2.items.size() ? Painter2.items.elementAt(n) : null;
    }

    private Object rightAt(int n) {
        Vector right = this.rightList();
        return n < right.size() ? right.elementAt(n) : null;
    }

    /** The thing under the cursor: a Packet2, an Item stack, or null on an empty cell. */
    public Object selectedThing() {
        return this.thingAt(this.selectedIndex);
    }

    /** What fire does in the item panels; false leaves it to the cell's own action. */
    private boolean fireKind() {
        int kind = modes[modeIndex];
        if (this.tabId != kind || this instanceof GameContext) {
            return false;
        }
        Object o = this.selectedThing();
        Action action = null;
        if (kind == BAG) {
            action = o == null ? null : new ItemMenu(this);
        } else if (kind == CHEST) {
            // A stack of the bag goes in by a quantity asked for (QuantityPrompt2).
            action = o instanceof Item ? (Action) new QuantityPrompt2(this, ((Item) o).category) : new SlotActionHandler(this);
        } else if (kind == FUSION) {
            int held = this.selectedIndex - this.items.size();
            if (held >= 0) {
                action = this.takeBack(held);
            } else {
                action = o instanceof Item ? (Action) new ItemConvertAction(this, (Item) o)
                        : o instanceof Packet2 ? (Action) new ItemEquipAction(this, (Packet2) o) : null;
            }
        } else if (kind == TRAIN_GEM || kind == TRAIN_ALCHEMY) {
            action = o instanceof Packet2 ? new ToggleOrPlaceAction(this, (Packet2) o) : null;
        } else if (kind == PET) {
            action = this.selectedIndex < this.equipment.size() ? new ConfirmFeedAction(this, FOOD) : null;
        } else if (kind == TRADE) {
            // Area E: a unit of a bag stack goes into the offer, or back out of it.
            boolean offered = this.selectedItems.contains(o);
            if (!offered && !this.items.contains(o)) {
                // The other side's goods: the cell's own action shows what they are.
                return false;
            }
            action = new TradeCommand(this, offered, (Item) o);
        } else if (kind == SOCKET) {
            if (o instanceof Packet2 && !this.pending) {
                // Board.active: an inlay ("Khảm") rather than a drill ("Đục lỗ").
                new ApplyPurchaseAction(Game.notifier, ((Packet2) o).id, (byte) (active ? 1 : 0)).execute();
            }
            return true;
        } else {
            return false;
        }
        if (action != null) {
            action.execute();
        }
        if (kind == FUSION) {
            this.reloadKind();
        }
        return true;
    }

    /** What the fusion holds as its tab shows it: the chosen stones' Cells, then its slots' pieces. */
    private Vector fusionChoice() {
        Vector choice = new Vector();
        for (int i = 0; i < this.selectedItems.size(); i++) {
            Object o = this.selectedItems.elementAt(i);
            if (o instanceof Cell && this.slotOf((Cell) o) < 0) {
                choice.addElement(o);
            }
        }
        for (int i = 0; i < this.fusionSlots.length; i++) {
            if (this.fusionSlots[i] != null) {
                choice.addElement(this.fusionSlots[i]);
            }
        }
        return choice;
    }

    /** The slot of the piece a chosen Cell names (ItemEquipAction), or -1 for a stone. */
    private int slotOf(Cell cell) {
        for (int i = 0; i < this.fusionSlots.length; i++) {
            Packet2 piece = this.fusionSlots[i];
            if (piece != null && piece.id == cell.col && piece.templateId == cell.row) {
                return i;
            }
        }
        return -1;
    }

    /** Fire on what the fusion holds takes it back: a stone's unit, or a piece out of its slot. */
    private Action takeBack(int held) {
        Vector choice = this.fusionChoice();
        if (held >= choice.size()) {
            return null;
        }
        Object o = choice.elementAt(held);
        if (o instanceof Cell) {
            return new ItemRemoveAction2(this, (Cell) o);
        }
        for (int i = this.selectedItems.size() - 1; i >= 0; i--) {
            int slot = this.slotOf((Cell) this.selectedItems.elementAt(i));
            if (slot >= 0 && this.fusionSlots[slot] == o) {
                // The piece's Cell leaves the selection with it, so the fusion no longer sends it.
                this.selectedSlot = slot;
                this.selectedItems.removeElementAt(i);
            }
        }
        return new RemoveItemAction(this, (Packet2) o);
    }

    /** The pet panel sends the food PetFeedAction chose: the pet eats it from the bag. */
    private void feedChosen() {
        while (this.items.size() > 0) {
            Packet2 food = (Packet2) this.items.elementAt(0);
            this.items.removeElementAt(0);
            MessageSender.getInstance().sendUseItem(food.index);
        }
    }

    /** Fire in the bag: the menu of the thing under the cursor. */
    static final class ItemMenu implements Action {
        final Board board;

        ItemMenu(Board board) {
            this.board = board;
        }

        public void execute() {
            Board b = this.board;
            Object o = b.selectedThing();
            Vector menu = new Vector();
            if (o instanceof Item) {
                menu.addElement(new MenuItem("Bỏ", new DropItemPrompt(b, ((Item) o).category)));
            } else if (b.selectedIndex % b.columns >= 3) {
                menu.addElement(new MenuItem("Tháo", new UnequipItem(b, (Packet2) o)));
            } else if (o instanceof Packet2) {
                Packet2 item = (Packet2) o;
                if (GameContext.isEquipment((byte) item.type)) {
                    menu.addElement(new MenuItem("Mặc", new EquipItem(b, item)));
                } else if (item.type == POTION) {
                    menu.addElement(new MenuItem("Dùng", new UseItemAction(b, item)));
                } else if (item.type == BOX) {
                    Holder box = Holder.get();
                    box.index = item.slot;
                    ItemTemplate t = item.getInfo();
                    box.itemName = t == null ? "" : t.name;
                    menu.addElement(new MenuItem("Mở", new OpenConfirmTask(box)));
                    box.listBoxes();
                    menu.addElement(new MenuItem("Mở hết", new ConfirmAction(box)));
                } else if (item.type == ORE) {
                    menu.addElement(new MenuItem("Tách", new SplitConfirmAction(null, item)));
                } else if (item.type == FOOD) {
                    menu.addElement(new MenuItem("Cho thú ăn", new OpenTabAction(tab(PET, "Thú cưng"))));
                } else if (item.type == FASHION) {
                    menu.addElement(new MenuItem("Cất vào rương", new BasketPromptAction(b)));
                }
                // An item goes whole, by its server id and count (DiscardConfirm asks, SlotAction2 sends).
                Item thing = new Item();
                thing.id = item.id;
                menu.addElement(new MenuItem("Bỏ", new DiscardConfirm(b, thing, 0, (byte) item.count)));
            }
            if (o != null) {
                menu.addElement(new MenuItem("Thông tin", new SlotUseHandler(b)));
                Game.menu.show(menu, 3);
            }
        }
    }

    /** A panel for an item kind the player opens from another (the bag's food opens the pet's panel). */
    static Board tab(int kind, String title) {
        Board panel = new Board();
        panel.tabId = kind;
        panel.labels = new String[] {title};
        return panel;
    }
}
