package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The upgrade panel ("Luyện đồ", "Cộng thuộc tính", "Khóa trang bị"...): the item grid of Board
 * plus the item being upgraded (targetItem) and the materials put into its slots (selectedItem,
 * secondaryItem, tertiaryItem). The helper threads copy the state holder's items into the static
 * fields (cacheKv, secondaryStore, tertiaryStore, firstSlot, secondSlot) before each request.
 */
public class GameContext extends Board {
    public static GameContext instance;
    /** The item being upgraded; its options tell the helper threads when to stop. */
    public static Packet2 targetItem;
    /** The material of the main slot, of the second and of the third. */
    public static Item selectedItem;
    public static Item secondaryItem;
    public static Item tertiaryItem;
    /** The materials the panel offers (Item each); the helper threads take the first. */
    public static Vector itemList = new Vector();
    /** The player's upgradable items (Packet2 each), chosen in the bonus view. */
    public static Vector bonusList = new Vector();
    public static Item firstSlot;
    public static Item secondSlot;
    public static Item secondaryStore;
    public static Item tertiaryStore;
    public static Packet2 cacheKv;
    /** Set while the automatic upgrade runs; the player may not change the items then. */
    public static boolean autoTraining;
    public static boolean saving;
    /** Which material ids go in the third, second and main slot; Session fills them. */
    public static short[] tertiaryIds = new short[0];
    public static short[] secondaryIds = new short[0];
    public static short[] primaryIds = new short[0];

    public String title = "";
    public byte type;
    public byte uiMode;
    public int selectMode;
    public int itemIndex;
    public int optionId;
    public boolean[] options = new boolean[8];
    /** The owner screen the panel was opened from. */
    public Object owner;
    // Auto-training state, kept across a reset (ResetStateAction2).
    public boolean pendingReset;
    public boolean flagSet;
    public int currentState;
    public int previousState;
    public int activeState;
    public int altState;
    public int defaultState;
    public String[] lines = new String[0];
    public Vector snapshots = new Vector();

    public static GameContext getInstance() {
        if (instance == null) {
            instance = new GameContext();
        }
        return instance;
    }

    /** The forge's materials by their template kind (Session case 40, Painter2.forId). */
    public static final byte STONE = 26;
    public static final byte CHARM = 27;
    /** The forge page's kind (AddRowAction, Context and the forge toggles ask for it). */
    public static final byte FORGE = 4;

    /** An equipment kind: it can be worn and upgraded. */
    public static boolean isEquipment(byte kind) {
        return kind >= 0 && kind < ItemTemplate.itemTypeNames.length;
    }

    /** On the forge page a stone goes in the main slot (SelectionHandler)... */
    public static boolean hasSlot(byte kind) {
        return kind == STONE;
    }

    /** ...and a charm in the second; another material goes in neither. */
    public static boolean isSlotBlocked(byte kind) {
        return kind == CHARM;
    }

    public static boolean isItemOwned(short id) {
        return contains(tertiaryIds, id);
    }

    public static boolean isItemEquipped(short id) {
        return contains(secondaryIds, id);
    }

    public static boolean isItemStocked(short id) {
        return contains(primaryIds, id);
    }

    private static boolean contains(short[] ids, short id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fire and the centre soft key (GuildFTask): the chosen cell's menu ("Bỏ vào", "Thông tin");
     * the materials are indexed by itemIndex.
     */
    public static void onPrimary(GameContext panel) {
        if (panel.selectedIndex < panel.items.size()) {
            panel.itemIndex = panel.selectedIndex;
            new BuildMenuAction2(panel).execute();
        }
    }

    public static void onSecondary(GameContext panel) {
        panel.cancel();
    }

    /** Remembers the screen the panel is opened from. */
    public void open(Object owner) {
        this.owner = owner;
    }

    /**
     * Shows the shared upgrade panel in a view (its uiMode); wait marks it busy until Session
     * answers. A helper thread may call it on a new GameContext: the shared panel is the one shown.
     */
    public void request(byte type, boolean wait) {
        GameContext panel = getInstance();
        if (!wait) {
            // A page opened anew (the menu's entries do not wait) starts empty; the forge's repeats keep theirs.
            selectedBonus = TextFetcher.cacheKv = null;
            selectedItem = secondaryItem = tertiaryItem = TextFetcher.secondaryStore = TextFetcher.tertiaryStore = null;
        }
        panel.type = type;
        panel.uiMode = type;
        // The page's kind decides where "Bỏ vào" puts a material (SelectionHandler).
        panel.selectMode = type;
        panel.pending = wait;
        // The item to work on is chosen first, then its materials.
        panel.viewMode = 1;
        // The page's kind goes with its request (sendByteArrays sends currentMode).
        panel.defaultMode = type;
        Board.currentMode = type;
        // The forge page ("Thêm Dòng 2", the kind the forge toggles ask for) forges from its menu.
        panel.leftCommand = new MenuItem("Đồng ý", type == FORGE ? (Action) new AttackMenu(panel) : new RefreshTask3(panel));
        panel.centerCommand = new MenuItem("Chọn", new GuildFTask(panel));
        panel.rightCommand = new MenuItem("Đóng", new GuildGTask(panel));
        if (this != panel) {
            panel.owner = this.owner;
        }
        if (Game.currentScreen != panel) {
            panel.show();
        }
        panel.refresh(0);
    }

    /** The "Luyện Đồ" page (TrainAction, through Player.handler): the panel in a view, titled so. */
    public void train(int mode) {
        this.request((byte) mode, false);
        this.title = "Luyện đồ";
    }

    public void setOption(int id, boolean on) {
        if (id >= 0 && id < this.options.length) {
            this.options[id] = on;
        }
        this.refresh();
    }

    public void saveSnapshot() {
        this.snapshots.addElement(new Integer(this.previousState));
    }

    /** Empties the slots and the target, as the panel is when it opens. */
    public void clearAll() {
        targetItem = null;
        selectedItem = null;
        secondaryItem = null;
        tertiaryItem = null;
        this.pendingReset = false;
        this.lines = new String[0];
        this.reset();
    }

    /** "Thông tin" (InfoPanelAction): the chosen cell's info. */
    public void refreshView() {
        this.showSelected();
    }

    /** An item's info (TileUpdateTask), or a material's by its template (GridMoveTask). */
    public void showSelected() {
        Object o = this.selectedIndex < this.items.size() ? this.items.elementAt(this.selectedIndex) : null;
        if (o instanceof Packet2) {
            int x = this.selectedIndex % this.columns * this.cellWidth;
            int y = this.selectedIndex / this.columns * this.cellHeight - scrollY;
            new TileUpdateTask(this, o, x, y).execute();
        } else if (o instanceof Item) {
            new GridMoveTask(this, ((Item) o).id, this.selectedIndex).execute();
        }
    }

    /** The grid shows the items to work on (view 1) or the materials (view 0). */
    public void refresh() {
        this.items = this.viewMode == 1 ? bonusList : itemList;
        super.refresh();
    }

    /**
     * The page's request (the left soft key, RefreshTask3; the forge page's opens AttackMenu),
     * sent by hand as the helper threads send theirs: the item put in (ObjectSendTask), then the
     * materials put in, one of each, as the panel's entries with the page's kind (sendByteArrays).
     * Session's answer is a text.
     */
    public void confirm() {
        Packet2 item = targetItem != null ? targetItem : selectedBonus;
        int index = -1;
        for (int i = 0; item != null && i < bonusList.size(); i++) {
            if (((Packet2) bonusList.elementAt(i)).id == item.id) {
                index = i;
            }
        }
        if (index < 0 || selectedItem == null) {
            // On the page, as "Hành trang đã đầy" is: RefreshTask3 closes the dialog after this.
            showTooltip(this, "Hãy bỏ vào vật phẩm và nguyên liệu.", 0, 0);
            return;
        }
        new ObjectSendTask(this, bonusList, index, bonusList.elementAt(index)).execute();
        this.selectedItems.removeAllElements();
        Item[] put = {selectedItem, secondaryItem, tertiaryItem};
        for (int i = 0; i < put.length; i++) {
            if (put[i] != null) {
                this.selectedItems.addElement(put[i]);
            }
        }
        TextFetcher.settingsJe = this;
        this.refresh();
        MessageSender.getInstance().sendByteArrays((short) this.entries.size(), Board.mode, TextFetcher.pageBlocks);
        this.selectedItems.removeAllElements();
    }

    /** '*' and '#' switch between the items and the materials. */
    public void onShow() {
        if (this.popup == null && (Game.keyPressed[10] || Game.keyPressed[11])) {
            Game.keyPressed[10] = Game.keyPressed[11] = false;
            this.viewMode = 1 - this.viewMode;
            this.refresh(0);
            return;
        }
        super.onShow();
    }

    /** The grid, the slots row under the title, then the result lines. */
    public void paint(Graphics g) {
        this.status = this.title + (this.viewMode == 1 ? " - Vật phẩm" : " - Nguyên liệu");
        super.paint(g);
        int h = g.getFont().getHeight();
        int y = Game.bottomY - h * (this.lines.length + 1) - 2;
        g.setColor(0xffffff);
        StringBuffer slots = new StringBuffer();
        // The item chosen by hand is selectedBonus (SelectionHandler); the helper threads set targetItem.
        Packet2 target = targetItem != null ? targetItem : selectedBonus;
        slots.append(target == null ? "-" : String.valueOf(target.id));
        slots.append(" | ").append(selectedItem == null ? "-" : String.valueOf(selectedItem.id));
        slots.append(" | ").append(secondaryItem == null ? "-" : String.valueOf(secondaryItem.id));
        slots.append(" | ").append(tertiaryItem == null ? "-" : String.valueOf(tertiaryItem.id));
        g.drawString(slots.toString(), 2, y, Graphics.TOP | Graphics.LEFT);
        for (int i = 0; i < this.lines.length; i++) {
            if (this.lines[i] != null) {
                g.drawString(this.lines[i], 2, y + (i + 1) * h, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
