package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ItemsArea;
import server.Play;
import server.StandInServer;
import server.WorldArea;

/** The items area (jobs 20-28): the bag, the chest, repairs, the upgrade panel, fusion, training, the pet. */
public class ItemsTest {
    static StandInServer.Hero hero() {
        return Play.server.accounts.get("demo").heroes.get(0);
    }

    static ItemsArea.Stock stock() {
        return ItemsArea.stock(hero());
    }

    /** Sends the hero's things again after the test changed them, and waits until the client has them. */
    static void resend() throws Exception {
        // The answer sets the money again: what the client shows then is what the server sent after this.
        Game.player.money = -1;
        ItemsArea.resend(hero());
        assertTrue("the client has the hero's things", Play.waitFor(() -> Player.inventory.size() == stock().bag.size()
                && Player.storage.size() == stock().chest.size() && Game.player.money == hero().money
                && Painter2.entries.length == stock().stacks.length && Painter2.entries[2].quantity == stock().stacks[2]
                && Painter2.entries[0].quantity == stock().stacks[0]));
    }

    @Before
    public void onTheMap() throws Exception {
        Play.inWorld();
        Game.goBack();
    }

    @After
    public void backToTheMap() {
        Game.goBack();
    }

    // ---- driving the screens as the player does

    static int indexOf(String label) {
        if (!Game.menu.scrollable || Game.menu.items == null) {
            return -1;
        }
        for (int i = 0; i < Game.menu.items.size(); i++) {
            if (label.equals(((MenuItem) Game.menu.items.elementAt(i)).label)) {
                return i;
            }
        }
        return -1;
    }

    /** Chooses the open menu's entry with this label: the cursor on it, then the left soft key. */
    static void pick(String label) throws Exception {
        assertTrue("the menu offers " + label, Play.waitFor(() -> indexOf(label) >= 0));
        Game.menu.selected = indexOf(label);
        Game.instance.keyPressed(-6);
    }

    /** The map's game menu (its left soft key), then one of its entries. */
    static void gameMenu(String label) throws Exception {
        Game.goBack();
        Game.instance.keyPressed(-6);
        pick(label);
    }

    /** The NPC "Thủ kho" from the game menu, then an entry of the menu the server sends for it. */
    static void keeper(String entry) throws Exception {
        gameMenu("Thủ kho");
        pick(entry);
    }

    /** Answers the question now up: the left soft key says yes, the right one no. */
    static void answer(String question, boolean yes) throws Exception {
        assertTrue("asked: " + question, Play.waitFor(() -> Game.promptText() != null && Game.promptText().startsWith(question)));
        Game.instance.keyPressed(yes ? -6 : -7);
    }

    static void waitForMessage(String text) throws Exception {
        assertTrue("told: " + text, Play.waitFor(() -> text.equals(TextFetcher.errorText)));
        Game.closeDialog();
    }

    static Board panel(int kind) throws Exception {
        assertTrue("the panel opens", Play.waitFor(() -> Game.currentScreen instanceof Board && Board.modes[Board.modeIndex] == kind
                && ((Board) Game.currentScreen).tabId == kind));
        return (Board) Game.currentScreen;
    }

    /** The grid position of the cell showing the thing that matches. */
    static int cellOf(Board board, Match match) {
        for (int i = 0; i < board.menuItems.size(); i++) {
            Object thing = board.thingAt(i);
            if (thing != null && match.is(thing)) {
                return i;
            }
        }
        return -1;
    }

    interface Match {
        boolean is(Object thing);
    }

    static Match template(int id) {
        return o -> o instanceof Packet2 ? ((Packet2) o).templateId == id : o instanceof Item && ((Item) o).id == id;
    }

    /** Moves the grid's cursor with the arrow keys onto the thing, then presses fire. */
    static void fireOn(Board board, Match match) throws Exception {
        assertTrue("the panel shows it", Play.waitFor(() -> cellOf(board, match) >= 0));
        for (int target = cellOf(board, match); board.selectedIndex != target; target = cellOf(board, match)) {
            assertTrue("still shown", target >= 0);
            int from = board.selectedIndex;
            int rows = target / board.columns - from / board.columns;
            // Down only where the next row has a cell under the cursor; else right along the row.
            int key = rows > 0 && from + board.columns < board.menuItems.size() ? Canvas.KEY_NUM8 : rows < 0 ? Canvas.KEY_NUM2 : target > from ? Canvas.KEY_NUM6 : Canvas.KEY_NUM4;
            Game.instance.keyPressed(key);
            assertTrue(Play.waitFor(() -> board.selectedIndex != from));
        }
        Game.instance.keyPressed(Canvas.KEY_NUM5);
    }

    static ItemsArea.Thing inBag(int template) {
        for (ItemsArea.Thing t : stock().bag) {
            if (t.template == template) {
                return t;
            }
        }
        return null;
    }

    // ---- wear, take off, use

    @Test
    public void theBagWearsAWeaponAndTakesItOffAgain() throws Exception {
        gameMenu("Hành trang");
        Board bag = panel(Board.BAG);
        fireOn(bag, template(41));
        pick("Mặc");
        assertTrue("the sword is worn", Play.waitFor(() -> stock().worn[3] != null && stock().worn[3].template == 41));
        assertTrue("and shows on the right", Play.waitFor(() -> cellOf(bag, template(41)) % 6 >= 3));

        fireOn(bag, template(41));
        pick("Tháo");
        assertTrue("the sword is back in the bag", Play.waitFor(() -> stock().worn[3] == null && inBag(41) != null));
    }

    @Test
    public void aPotionIsUsedUpOneAtATime() throws Exception {
        ItemsArea.give(hero(), 30, 1);
        resend();
        gameMenu("Hành trang");
        Board bag = panel(Board.BAG);
        int before = inBag(30).count;
        fireOn(bag, template(30));
        pick("Dùng");
        waitForMessage("Đã dùng Bình máu");
        assertEquals(before - 1, inBag(30) == null ? 0 : inBag(30).count);
    }

    // ---- drop a stack or an item

    @Test
    public void droppingAsksFirstThenEmptiesTheStackOrTakesTheItem() throws Exception {
        stock().stacks[2] = 4;
        ItemsArea.Thing ring = ItemsArea.give(hero(), 13, 1);
        resend();
        gameMenu("Hành trang");
        Board bag = panel(Board.BAG);
        fireOn(bag, template(62));
        pick("Bỏ");
        answer("Bạn muốn bỏ vật phẩm này không ?", true);
        assertTrue("the server emptied the stack", Play.waitFor(() -> stock().stacks[2] == 0));
        assertEquals("the quick bar's count follows", 0, Game.player.itemCounts[2]);
        assertTrue("the stack left the bag", Play.waitFor(() -> cellOf(bag, template(62)) < 0));

        Match it = o -> o instanceof Packet2 && ((Packet2) o).id == ring.id;
        fireOn(bag, it);
        pick("Bỏ");
        answer("Bạn có muốn bỏ hết vật phẩm này không ?", false);
        Thread.sleep(200);
        assertTrue("kept when the answer is no", stock().bag.contains(ring));
        fireOn(bag, it);
        pick("Bỏ");
        answer("Bạn có muốn bỏ hết vật phẩm này không ?", true);
        assertTrue("the server took the ring", Play.waitFor(() -> !stock().bag.contains(ring)));
        assertTrue("the ring left the bag", Play.waitFor(() -> cellOf(bag, it) < 0));
    }

    // ---- the chest

    @Test
    public void theStorekeepersChestTakesAThingAndGivesItBack() throws Exception {
        ItemsArea.Thing ring = ItemsArea.give(hero(), 13, 1);
        resend();
        keeper("Rương đồ");
        Board chest = panel(Board.CHEST);
        Match it = o -> o instanceof Packet2 && ((Packet2) o).id == ring.id;
        fireOn(chest, it);
        assertTrue("deposited", Play.waitFor(() -> stock().chest.contains(ring) && !stock().bag.contains(ring)));
        assertTrue("shown on the chest's side", Play.waitFor(() -> cellOf(chest, it) % 6 >= 3));
        fireOn(chest, it);
        assertTrue("withdrawn", Play.waitFor(() -> stock().bag.contains(ring) && !stock().chest.contains(ring)));
    }

    @Test
    public void theChestTakesSomeStonesOfAStackAndGivesThemBack() throws Exception {
        stock().stacks[0] = 6;
        resend();
        keeper("Rương đồ");
        Board chest = panel(Board.CHEST);
        fireOn(chest, o -> o instanceof Item && ((Item) o).id == 60);
        assertTrue("how many", Play.waitFor(() -> Game.dialog == Game.messageScreen));
        Game.messageScreen.layout.setText("7");
        Game.messageScreen.rightCommand.action.execute();
        assertTrue("more than the stack holds is not sent", Game.dialog == Game.messageScreen);
        Game.messageScreen.layout.setText("4");
        Game.messageScreen.rightCommand.action.execute();
        Match kept = o -> o instanceof Packet2 && ((Packet2) o).templateId == 60;
        assertTrue("four in the chest", Play.waitFor(() -> stock().stacks[0] == 2 && cellOf(chest, kept) % 6 >= 3));
        assertEquals(4, ((Packet2) chest.thingAt(cellOf(chest, kept))).count);
        fireOn(chest, kept);
        assertTrue("back on the stack", Play.waitFor(() -> stock().stacks[0] == 6 && cellOf(chest, kept) < 0));
    }

    @Test
    public void theFashionGoesToTheChestAfterTheQuestion() throws Exception {
        ItemsArea.Thing dress = ItemsArea.give(hero(), 45, 1);
        resend();
        gameMenu("Hành trang");
        Board bag = panel(Board.BAG);
        fireOn(bag, o -> o instanceof Packet2 && ((Packet2) o).id == dress.id);
        pick("Cất vào rương");
        answer("Bạn muốn bỏ đồ thời trang vào rương không ?", true);
        assertTrue(Play.waitFor(() -> stock().chest.contains(dress)));
        stock().chest.remove(dress);
    }

    // ---- repair

    @Test
    public void repairingEverythingChargesTheQuotedFee() throws Exception {
        stock().worn[0].wear = 20;
        hero().money = 1000;
        resend();
        assertTrue(Play.waitFor(() -> Game.player.repairCosts[2] == 40));
        keeper("Sửa đồ");
        pick("Tất cả");
        answer("Phí sửa chữa là 40 xu", true);
        waitForMessage("Đã sửa xong, phí 40 xu");
        assertEquals(960, hero().money);
        assertEquals(0, stock().worn[0].wear);
        assertEquals(960, Game.player.money);
    }

    @Test
    public void aRepairTheMoneyDoesNotCoverIsRefused() throws Exception {
        stock().worn[0].wear = 20;
        hero().money = 10;
        resend();
        assertTrue(Play.waitFor(() -> Game.player.money == 10));
        keeper("Sửa đồ");
        pick("Quần áo");
        assertTrue("Hết tiền", Play.waitFor(() -> Game.dialog instanceof Game.Notice && "Hết tiền".equals(((Game.Notice) Game.dialog).lines[0])));
        assertEquals("nothing was charged", 10, hero().money);
        assertEquals(20, stock().worn[0].wear);
        hero().money = 1000;
        resend();
    }

    // ---- the upgrade panel ("Luyện đồ" page of the helper menus, behind License.enabled)

    /** The "Luyện đồ" page as the helper preset menu opens it, then one of its entries. */
    static void upgradePage(String entry) throws Exception {
        new ChatMenuPage(3).execute();
        pick(entry);
    }

    /** Puts the thing and a stone of a template into the open upgrade page, then sends its request. */
    static void upgrade(ItemsArea.Thing thing, int stone) throws Exception {
        GameContext panel = GameContext.getInstance();
        assertTrue(Play.waitFor(() -> Game.currentScreen == panel && panel.viewMode == 1));
        fireOn(panel, o -> o instanceof Packet2 && ((Packet2) o).id == thing.id);
        pick("Bỏ vào");
        assertTrue("the item", Play.waitFor(() -> GameContext.selectedBonus != null && GameContext.selectedBonus.id == thing.id));
        Game.instance.keyPressed(Canvas.KEY_STAR);
        assertTrue("the materials", Play.waitFor(() -> panel.viewMode == 0));
        fireOn(panel, template(stone));
        pick("Bỏ vào");
        assertTrue("the material", Play.waitFor(() -> GameContext.selectedItem != null && GameContext.selectedItem.id == stone));
        TextFetcher.errorText = null;
        Game.instance.keyPressed(-6);
    }

    @Test
    public void refiningRaisesTheItemForAStoneUnderItsOwnTitle() throws Exception {
        ItemsArea.Thing sword = ItemsArea.give(hero(), 41, 1);
        stock().stacks[0] = 6;
        stock().stacks[2] = 1;
        resend();
        upgradePage("Khóa trang bị");
        assertTrue(Play.waitFor(() -> Game.currentScreen == GameContext.getInstance()));
        Game.goBack();
        upgradePage("Luyện Đồ");
        upgrade(sword, 60);
        assertEquals("Luyện đồ", GameContext.getInstance().title);
        waitForMessage("Luyện thành công: Kiếm sắt +2");
        assertEquals(2, sword.level);
        assertEquals(5, stock().stacks[0]);
        // A material's info shows at its cell (GridMoveTask places it 18 px a cell).
        GameContext panel = GameContext.getInstance();
        fireOn(panel, template(62));
        pick("Thông tin");
        assertTrue(Play.waitFor(() -> panel.popup != null && !Game.menu.scrollable));
        int cell = panel.selectedIndex;
        assertEquals(panel.x + cell % panel.columns * panel.cellWidth, panel.popupX);
        assertEquals(panel.y + cell / panel.columns * panel.cellHeight, panel.popupY);
        // "Đóng" closes it first, so the next page's cursor moves on the first key.
        Game.instance.keyPressed(-7);
        assertTrue(Play.waitFor(() -> panel.popup == null));
    }

    @Test
    public void lockingEquipmentTakesAStoneAndASecondLockIsRefused() throws Exception {
        ItemsArea.Thing boots = ItemsArea.give(hero(), 47, 1);
        stock().stacks[0] = 6;
        resend();
        upgradePage("Khóa trang bị");
        upgrade(boots, 60);
        waitForMessage("Khóa thành công: Giày da");
        assertTrue(boots.locked);
        assertEquals(5, stock().stacks[0]);

        upgradePage("Khóa trang bị");
        upgrade(boots, 60);
        waitForMessage("Vật phẩm đã được khóa");
        assertEquals("no stone taken", 5, stock().stacks[0]);

        // A page opened anew starts empty: its Đồng ý at once sends nothing and says so on the page.
        upgradePage("Khóa đồ thú");
        GameContext panel = GameContext.getInstance();
        assertTrue(Play.waitFor(() -> Game.currentScreen == panel && "Khóa đồ thú".equals(panel.title)));
        Game.instance.keyPressed(-6);
        assertTrue("the warning stays", Play.waitFor(() -> "Hãy bỏ vào vật phẩm và nguyên liệu.".equals(panel.popup)));
        Game.instance.keyPressed(-7);
        assertTrue("Đóng closes the warning", Play.waitFor(() -> panel.popup == null));
    }

    @Test
    public void aHoleIsDrilledForCoinsThenAGemInlaidInIt() throws Exception {
        ItemsArea.Thing boots = ItemsArea.give(hero(), 47, 1);
        ItemsArea.give(hero(), 49, 1);
        hero().money = 1000;
        resend();
        Match it = o -> o instanceof Packet2 && ((Packet2) o).id == boots.id;
        upgradePage("Đục lỗ");
        Board sockets = panel(Board.SOCKET);
        assertEquals("Đục lỗ", sockets.status);
        fireOn(sockets, it);
        waitForMessage("Đục lỗ thành công: Giày da có 1 lỗ");
        assertEquals(1000 - ItemsArea.SOCKET_COST, hero().money);

        upgradePage("Khảm");
        sockets = panel(Board.SOCKET);
        fireOn(sockets, it);
        waitForMessage("Khảm thành công: Giày da");
        assertEquals(1, boots.gems);
    }

    // ---- fusion

    @Test
    public void threeStonesFuseIntoOneOfTheNextForItsFee() throws Exception {
        stock().stacks[0] = 6;
        stock().stacks[1] = 0;
        hero().money = 1000;
        resend();
        upgradePage("Hợp thành");
        Board unused = panel(Board.FUSION);
        fireOn(unused, template(60));
        assertTrue(Play.waitFor(() -> Item.findById((short) 60).price == 5));
        Game.instance.keyPressed(-7);
        assertTrue("a stone chosen and not fused goes back", Play.waitFor(() -> Game.currentScreen != unused));
        assertEquals(6, Item.findById((short) 60).price);
        upgradePage("Hợp thành");
        Board fusion = panel(Board.FUSION);
        for (int i = 0; i < 3; i++) {
            fireOn(fusion, template(60));
            final int chosen = i + 1;
            assertTrue(Play.waitFor(() -> fusion.selectedItems.size() == chosen));
        }
        Game.instance.keyPressed(-6);
        answer("Bạn phải mất 100Xu để hợp.", true);
        waitForMessage("Hợp thành công: Đá đỏ");
        assertEquals(3, stock().stacks[0]);
        assertEquals(1, stock().stacks[1]);
        assertEquals(1000 - ItemsArea.FUSION_COST, hero().money);
    }

    @Test
    public void fusionPressesOnlyLikeEquipmentAndSendsItWithTheStones() throws Exception {
        stock().stacks[0] = 6;
        ItemsArea.Thing cap = ItemsArea.give(hero(), 46, 1);
        ItemsArea.Thing ring = ItemsArea.give(hero(), 48, 1);
        ItemsArea.Thing boots = ItemsArea.give(hero(), 47, 1);
        hero().money = 1000;
        resend();
        upgradePage("Hợp thành");
        Board fusion = panel(Board.FUSION);
        fireOn(fusion, template(60));
        assertTrue(Play.waitFor(() -> fusion.selectedItems.size() == 1));
        Game.instance.keyPressed(-6);
        assertTrue("one stone is not enough", Play.waitFor(() -> Game.dialog instanceof Game.Notice));
        assertEquals("Bạn phải ép ít nhất 3 vật phẩm.", String.join(" ", ((Game.Notice) Game.dialog).lines));
        Game.closeDialog();
        // The ring is of another colour than the cap the fusion presses, the boots of another kind.
        fireOn(fusion, o -> o instanceof Packet2 && ((Packet2) o).id == ring.id);
        assertTrue(Play.waitFor(() -> Game.dialog instanceof Game.Notice));
        assertEquals("Đồ ép phải cùng màu và chênh lệch +-5 level.", String.join(" ", ((Game.Notice) Game.dialog).lines));
        Game.closeDialog();
        fireOn(fusion, o -> o instanceof Packet2 && ((Packet2) o).id == boots.id);
        assertTrue("the boots are refused with a word", Play.waitFor(() -> Game.dialog instanceof Game.Notice));
        assertEquals("Đồ ép phải cùng loại.", String.join(" ", ((Game.Notice) Game.dialog).lines));
        Game.closeDialog();
        Match capMatch = o -> o instanceof Packet2 && ((Packet2) o).id == cap.id;
        fireOn(fusion, capMatch);
        assertTrue(Play.waitFor(() -> Board.getSlots(fusion)[2] != null && Board.getSlots(fusion)[2].id == cap.id));
        fireOn(fusion, template(60));
        assertTrue("the cap and two stones", Play.waitFor(() -> fusion.selectedItems.size() == 3));
        // What the fusion holds shows after the bag's things; fire on it takes it back.
        Match heldStone = o -> template(60).is(o) && !fusion.items.contains(o);
        Match heldCap = o -> capMatch.is(o) && !fusion.items.contains(o);
        assertTrue(cellOf(fusion, heldStone) > cellOf(fusion, template(60)) && cellOf(fusion, heldCap) >= 0);
        fireOn(fusion, heldStone);
        assertTrue(Play.waitFor(() -> fusion.selectedItems.size() == 2));
        fireOn(fusion, heldCap);
        assertTrue("one stone is left", Play.waitFor(() -> fusion.selectedItems.size() == 1 && cellOf(fusion, heldCap) < 0));
        assertEquals("the stack shows the stone again", 5, Item.findById((short) 60).price);
        fireOn(fusion, capMatch);
        assertTrue(Play.waitFor(() -> fusion.selectedItems.size() == 2));
        fireOn(fusion, template(60));
        assertTrue(Play.waitFor(() -> fusion.selectedItems.size() == 3));
        Game.instance.keyPressed(-6);
        answer("Bạn phải mất 100Xu để hợp.", true);
        waitForMessage("Ép thành công: Nón da +33");
        assertEquals(33, cap.level);
        assertEquals(4, stock().stacks[0]);
        assertEquals(1000 - ItemsArea.FUSION_COST, hero().money);
    }

    // ---- split ore, open a box

    @Test
    public void oreSplitsIntoStonesAfterTheQuestion() throws Exception {
        ItemsArea.Thing ore = ItemsArea.give(hero(), 43, 1);
        resend();
        int stones = stock().stacks[0];
        gameMenu("Hành trang");
        Board bag = panel(Board.BAG);
        fireOn(bag, o -> o instanceof Packet2 && ((Packet2) o).id == ore.id);
        pick("Tách");
        answer("Bạn có muốn tách nguyên liệu từ vật phẩm này không?", true);
        waitForMessage("Tách được 2 Đá xanh");
        assertEquals(stones + 2, stock().stacks[0]);
        assertTrue(!stock().bag.contains(ore));
    }

    @Test
    public void aBoxOpensIntoCoinsAndAPotion() throws Exception {
        ItemsArea.Thing box = ItemsArea.give(hero(), 42, 1);
        hero().money = 1000;
        resend();
        gameMenu("Hành trang");
        Board bag = panel(Board.BAG);
        fireOn(bag, o -> o instanceof Packet2 && ((Packet2) o).id == box.id);
        pick("Mở");
        answer("Bạn có muốn mở không? Rương gỗ", true);
        waitForMessage("Mở rương được 100 xu và 1 Bình máu");
        assertEquals(1100, hero().money);
        assertTrue(!stock().bag.contains(box));
    }

    @Test
    public void openAllOpensEveryBoxAfterTheQuestionListsThem() throws Exception {
        ItemsArea.Thing box = ItemsArea.give(hero(), 42, 1);
        ItemsArea.Thing other = ItemsArea.give(hero(), 42, 1);
        hero().money = 1000;
        resend();
        gameMenu("Hành trang");
        Board bag = panel(Board.BAG);
        fireOn(bag, o -> o instanceof Packet2 && ((Packet2) o).id == box.id);
        pick("Mở hết");
        int boxes = 0;
        for (ItemsArea.Thing t : stock().bag) {
            boxes += t.kind() == ItemsArea.BOX ? t.count : 0;
        }
        answer("Bạn có muốn mở hết không? Rương gỗ Rương gỗ", true);
        waitForMessage("Mở " + boxes + " rương được " + 100 * boxes + " xu và " + boxes + " Bình máu");
        assertEquals(1000 + 100 * boxes, hero().money);
        assertTrue(!stock().bag.contains(box) && !stock().bag.contains(other));
    }

    @Test
    public void aTreeOfTheForestIsUprootedFromItsMenu() throws Exception {
        MessageSender.getInstance().sendLevelUpdate(2, 5, 5);
        try {
            assertTrue("the forest's trees", Play.waitFor(() -> Game.world.mapId == 2 && Game.world.findObject((short) 41) instanceof TreeSprite));
            // The 0 key goes through the monsters, players and trees, nearest first.
            for (int i = 0; i < 12 && !(Game.player.focusTarget instanceof TreeSprite); i++) {
                Game.instance.keyPressed(Canvas.KEY_NUM0);
            }
            TreeSprite tree = (TreeSprite) Game.player.focusTarget;
            FixedOverlay fruit = tree.item;
            assertTrue("it bears fruit", Game.world.objects.contains(fruit));
            int fire = Game.instance.getKeyCode(Canvas.FIRE);
            Game.instance.keyPressed(fire);
            pick("Xem cây");
            assertTrue("told how it grows", Play.waitFor(() -> TextFetcher.errorText != null && TextFetcher.errorText.startsWith(tree.name)));
            Game.closeDialog();
            Game.instance.keyPressed(fire);
            pick("Nhổ cây");
            answer("Bạn có muốn nhổ bỏ cây này không?", true);
            assertTrue("it leaves the map with its fruit", Play.waitFor(() -> !Game.world.objects.contains(tree) && !Game.world.objects.contains(fruit)));
            assertTrue(Play.area(WorldArea.class).place(hero()).uprooted.contains(tree.id));
        } finally {
            MessageSender.getInstance().sendLevelUpdate(1, 7, 7);
            assertTrue(Play.waitFor(() -> Game.world.mapId == 1));
        }
    }

    // ---- paid training at the storekeeper

    @Test
    public void trainingWithAGemRaisesTheSwordForTheQuotedFee() throws Exception {
        ItemsArea.Thing sword = ItemsArea.give(hero(), 41, 1);
        ItemsArea.give(hero(), 49, 1);
        hero().money = 1000;
        resend();
        keeper("Luyện ngọc");
        Board training = panel(Board.TRAIN_GEM);
        fireOn(training, o -> o instanceof Packet2 && ((Packet2) o).id == sword.id);
        assertTrue(Play.waitFor(() -> Game.player.trainingItem != null && Game.player.trainingItem.id == sword.id));
        fireOn(training, template(49));
        assertTrue(Play.waitFor(() -> Player.trainingItems.size() == 1));
        Game.instance.keyPressed(-6);
        answer("Bạn phải mất 200 xu để luyện.", true);
        waitForMessage("Luyện thành công: Kiếm sắt +2");
        assertEquals(2, sword.level);
        assertEquals(1000 - ItemsArea.TRAINING_COST, hero().money);
    }

    @Test
    public void trainingWithoutAGemIsRefused() throws Exception {
        ItemsArea.Thing sword = ItemsArea.give(hero(), 41, 1);
        resend();
        keeper("Luyện ngọc");
        Board training = panel(Board.TRAIN_GEM);
        fireOn(training, o -> o instanceof Packet2 && ((Packet2) o).id == sword.id);
        assertTrue(Play.waitFor(() -> Game.player.trainingItem != null && Game.player.trainingItem.id == sword.id));
        Game.instance.keyPressed(-6);
        assertTrue(Play.waitFor(() -> Game.dialog instanceof Game.Notice));
        assertEquals("Chưa đặt ngọc", ((Game.Notice) Game.dialog).lines[0]);
        assertEquals(1, sword.level);
    }

    /** The keeper's training offer ends in half an hour: its panel opens with the minutes left. */
    @Test
    public void aTrainingOfferWithAnEndShowsTheMinutesLeft() throws Exception {
        stock().trainingEnds = System.currentTimeMillis() + 30 * 60000L + 5000;
        try {
            keeper("Luyện ngọc");
            Board training = panel(Board.TRAIN_GEM);
            assertTrue(Play.waitFor(() -> training.popup != null));
            assertEquals(Packet2.combine("Giờ luyện", "0") + Packet2.combine("Còn lại: 30 phút", "0"), training.popup);
        } finally {
            stock().trainingEnds = 0;
        }
    }

    // ---- the pet's food

    @Test
    public void thePetEatsTheChosenFood() throws Exception {
        ItemsArea.give(hero(), 44, 1);
        hero().money = 1000;
        resend();
        int meals = stock().meals;
        gameMenu("Hành trang");
        Board bag = panel(Board.BAG);
        fireOn(bag, template(44));
        pick("Cho thú ăn");
        Board pet = panel(Board.PET);
        fireOn(pet, template(44));
        answer("Bạn có muốn cho thú cưng ăn vật phẩm này không?", true);
        waitForMessage("Thú cưng đã ăn Thịt tươi");
        assertEquals(meals + 1, stock().meals);
        assertEquals(970, hero().money);
    }
}
