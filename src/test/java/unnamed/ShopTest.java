package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ItemsArea;
import server.Play;
import server.ShopArea;
import server.StandInServer;

/**
 * The shop and trade jobs, from the map: the NPC "Thợ rèn" in the game menu, his menu from the
 * server, and the other player "Lữ khách" (the stand-in's ShopArea).
 */
public class ShopTest {
    StandInServer.Hero hero;
    ShopArea shop;

    /** On the village map, where the smith and the other player stand, nothing open over it. */
    @Before
    public void enter() throws Exception {
        Play.inWorld();
        hero = Play.server.accounts.get("demo").heroes.get(0);
        shop = Play.area(ShopArea.class);
        Game.goBack();
        MessageSender.getInstance().sendLevelUpdate(1, 7, 7);
        assertTrue(Play.waitFor(() -> Game.world.mapId == 1 && Game.world.findObject((short) 10) instanceof Npc
                && Game.world.findObject((short) 20) instanceof Player));
    }

    @After
    public void leave() throws Exception {
        Game.closeDialog();
        Game.goBack();
        Play.waitFor(() -> Game.currentScreen instanceof MapScreen);
    }

    /** The label's entry of the menu now open, once it is open. */
    static MenuItem entry(String label) throws InterruptedException {
        Play.waitFor(() -> find(label) != null);
        MenuItem item = find(label);
        assertNotNull("the menu offers " + label, item);
        return item;
    }

    static MenuItem find(String label) {
        Vector items = Game.menu.items;
        for (int i = 0; Game.menu.scrollable && items != null && i < items.size(); i++) {
            MenuItem item = (MenuItem) items.elementAt(i);
            if (label.equals(item.label)) {
                return item;
            }
        }
        return null;
    }

    /** Chooses a menu entry as the menu does: it closes, then the entry runs. */
    static void choose(String label) throws InterruptedException {
        MenuItem item = entry(label);
        Game.closeMenu();
        item.action.execute();
    }

    /** The NPC's entry of the game menu, then one of his menu's entries. */
    static void npc(String label) throws InterruptedException {
        ((MapScreen) Game.currentScreen).execute();
        choose("Thợ rèn");
        choose(label);
    }

    /** The text of the box now up, its lines joined. */
    static String shown() {
        Widget box = Game.dialog;
        if (!(box instanceof Game.Notice)) {
            return "";
        }
        StringBuffer text = new StringBuffer();
        for (String line : ((Game.Notice) box).lines) {
            text.append(line);
        }
        return text.toString().replace(" ", "");
    }

    static boolean showing(String text) throws InterruptedException {
        return Play.waitFor(() -> shown().contains(text.replace(" ", "")));
    }

    /** Answers the box now up with its left key ("Có", "OK"). */
    static void yes() {
        Game.dialog.leftCommand.action.execute();
    }

    @Test
    public void buyingFromTheSmithsListPaysAndPutsTheItemInTheBag() throws Exception {
        int money = hero.money;
        int swords = ShopArea.count(hero, 10);
        npc("Mua bán");
        choose("Kiếm gỗ");
        assertTrue(showing("Đã mua. Món đồ đang ở trong hành trang."));
        assertEquals(money - 200, hero.money);
        assertEquals(hero.money, Game.player.money);
        assertEquals(swords + 1, ShopArea.count(hero, 10));
        assertTrue("the bag shows it", Play.waitFor(() -> Session.findThing(ShopArea.bag(hero).get(ShopArea.bag(hero).size() - 1).id) != null));
    }

    @Test
    public void aListItemDearerThanThePurseIsRefusedAndNothingIsBought() throws Exception {
        int money = hero.money;
        npc("Mua bán");
        choose("Giáp bạc");
        assertTrue(showing("Không còn đủ tiền"));
        Thread.sleep(200);
        assertEquals(0, ShopArea.count(hero, 12));
        assertEquals(money, hero.money);
    }

    @Test
    public void theGridShopAsksBeforeItBuys() throws Exception {
        int money = hero.money;
        int potions = ShopArea.count(hero, 30);
        npc("Cửa hàng");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof ShopScreen));
        ShopScreen grid = (ShopScreen) Game.currentScreen;
        grid.selectedIndex = 2;
        grid.confirm();
        assertTrue(showing("Bạn có muốn mua không ?"));
        yes();
        assertTrue(showing("Đã mua."));
        assertEquals(money - 50, hero.money);
        assertEquals(potions + 1, ShopArea.count(hero, 30));
        // The bag comes again (case 41) and the shop keeps its goods.
        assertTrue(Play.waitFor(() -> inBag(30) == potions + 1));
        assertEquals(4, grid.slotItems.size());
    }

    @Test
    public void sellingToTheSmithTakesTheItemAndPaysHalfItsPrice() throws Exception {
        ItemsArea.Thing ring = ShopArea.give(hero, 13);
        int money = hero.money;
        npc("Bán đồ");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof SellScreen));
        SellScreen counter = (SellScreen) Game.currentScreen;
        counter.selectedIndex = counter.items.size() - 1;
        assertEquals(ring.id, ((Packet2) counter.items.elementAt(counter.selectedIndex)).id);
        Game.keyPressed[5] = true;
        assertTrue(showing("Đã bán Nhẫn đồng được 150 xu"));
        assertEquals(money + 150, hero.money);
        assertEquals(hero.money, Game.player.money);
        assertFalse(ShopArea.bag(hero).contains(ring));
    }

    /** The market's row menu ("Chọn"), then its entry for the price ("Nhập giá bán"). */
    static void askPrice() throws Exception {
        Game.instance.keyPressed(-6);
        assertTrue(Play.waitFor(() -> Game.menu.scrollable && Game.menu.items != null));
        for (int i = 0; i < Game.menu.items.size(); i++) {
            if (((MenuItem) Game.menu.items.elementAt(i)).action instanceof OwnTabAction) {
                Game.menu.selected = i;
            }
        }
        Game.instance.keyPressed(-6);
        assertTrue(Play.waitFor(() -> Game.dialog == Game.messageScreen));
    }

    @Test
    public void aConsignedItemIsPricedOnTheMarketsOwnTabWithANumber() throws Exception {
        ItemsArea.Thing sword = ShopArea.give(hero, 14);
        npc("Ký gửi");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof SellScreen));
        SellScreen stall = (SellScreen) Game.currentScreen;
        stall.selectedIndex = stall.items.size() - 1;
        assertEquals(sword.id, ((Packet2) stall.items.elementAt(stall.selectedIndex)).id);
        Game.keyPressed[5] = true;
        assertTrue(showing("Đã ký gửi Kiếm bạc"));
        assertFalse(ShopArea.bag(hero).contains(sword));
        ShopArea.Listing listing = shop.market.get(shop.market.size() - 1);
        assertEquals(14, listing.template);

        Game.closeDialog();
        Game.goBack();
        npc("Chợ");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof GameScreen));
        GameScreen market = (GameScreen) Game.currentScreen;
        // Left from the first tab is the own tab.
        Game.instance.keyPressed(Game.instance.getKeyCode(Canvas.LEFT));
        Game.instance.keyReleased(Game.instance.getKeyCode(Canvas.LEFT));
        assertTrue(Play.waitFor(() -> market.tab == 2 && !market.loading && market.items().size() > 0));
        market.selectedIndex = market.items().size() - 1;
        assertEquals(listing.id, ((Packet2) market.items().elementAt(market.selectedIndex)).id);

        askPrice();
        Game.messageScreen.layout.setText("nhiều");
        Game.messageScreen.rightCommand.action.execute();
        assertTrue(showing("Vui lòng chỉ nhập số."));
        Thread.sleep(200);
        assertEquals("no price without a number", 0, listing.price);

        Game.closeDialog();
        askPrice();
        Game.messageScreen.layout.setText("900");
        Game.messageScreen.rightCommand.action.execute();
        assertTrue(showing("Đã gửi thông tin bán"));
        assertTrue(Play.waitFor(() -> listing.price == 900));
        assertTrue("the own tab shows the price", Play.waitFor(() -> ((Packet2) market.items().lastElement()).price == 900));
    }

    @Test
    public void theOtherPlayerTakesTheOfferedStacksAndGivesHisSword() throws Exception {
        ShopArea.give(hero, 30);
        ShopArea.give(hero, 30);
        ShopArea.give(hero, 44);
        ShopArea.give(hero, 43);
        ShopArea.give(hero, 48);
        Board board = openTrade();
        int potions = ShopArea.count(hero, 30);
        int meat = ShopArea.count(hero, 44);
        int ore = ShopArea.count(hero, 43);
        int swords = ShopArea.count(hero, 14);
        // Fire puts one unit at a time into the offer; on the offer's potions it takes one back (StockDecrease).
        fireOn(board, board.items, 30, 30, 44);
        fireOn(board, board.selectedItems, 30);
        assertEquals(1, countOf(board.selectedItems, 30));
        board.leftCommand.action.execute();
        assertTrue(showing("Bạn thật sự muốn trao đổi"));
        yes();
        assertTrue("one potion short: refused", showing("Lữ khách cần 2 Bình máu, 1 Thịt tươi"));
        Game.closeDialog();
        // Nhẫn bạc (48) lies within Thịt tươi's base id and the five above it, but is another kind.
        fireOn(board, board.items, 30, 30, 48);
        board.leftCommand.action.execute();
        yes();
        assertTrue("a ring is no meat: refused", showing("Lữ khách cần 2 Bình máu, 1 Thịt tươi"));
        assertEquals(potions, ShopArea.count(hero, 30));
        assertEquals(meat, ShopArea.count(hero, 44));
        assertEquals(swords, ShopArea.count(hero, 14));
        Game.closeDialog();
        // A stack nobody wants goes first: each want still gets its own stack, and the ore stays.
        fireOn(board, board.items, 43, 30, 30, 44);
        board.leftCommand.action.execute();
        yes();
        assertTrue(showing("Giao dịch thành công"));
        assertEquals(potions - 2, ShopArea.count(hero, 30));
        assertEquals(meat - 1, ShopArea.count(hero, 44));
        assertEquals(ore, ShopArea.count(hero, 43));
        assertEquals(swords + 1, ShopArea.count(hero, 14));
        assertTrue(Game.currentScreen instanceof MapScreen);
    }

    /** "Giao dịch" in the other player's menu, once its trade panel is up. */
    static Board openTrade() throws InterruptedException {
        Game.player.selectTarget(20);
        Game.player.fire();
        choose("Giao dịch");
        assertTrue(Play.waitFor(() -> Game.currentScreen == Board.getInstance() && Board.getInstance().tabId == Board.TRADE));
        return Board.getInstance();
    }

    /** Fire on the trade's cell of each template's stack in a list (the bag's side or the offer). */
    static void fireOn(Board board, Vector stacks, int... templates) {
        for (int template : templates) {
            int cell = 0;
            while (cell < board.menuItems.size() && (!stacks.contains(board.thingAt(cell)) || ((Item) board.thingAt(cell)).id != template)) {
                cell++;
            }
            board.selectedIndex = cell;
            board.confirm();
        }
    }

    @Test
    public void theOfferTakesNoMoreThanTheOtherSideWants() throws Exception {
        for (int i = 0; i < 3; i++) {
            ShopArea.give(hero, 30);
        }
        Board board = openTrade();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < board.items.size(); j++) {
                if (((Item) board.items.elementAt(j)).id == 30) {
                    board.selectedIndex = j;
                }
            }
            board.confirm();
        }
        assertTrue(showing("Đã đủ số lượng."));
        assertEquals(2, countOf(board.selectedItems, 30));
        // "Không" leaves the trade unaccepted; "Có" on two potions and no meat is refused.
        Game.closeDialog();
        board.leftCommand.action.execute();
        Game.dialog.rightCommand.action.execute();
        assertTrue(Game.dialog == null);
        board.leftCommand.action.execute();
        yes();
        assertTrue(showing("Lữ khách cần 2 Bình máu, 1 Thịt tươi"));
        Game.closeDialog();
        // "Đóng" ends the trade at the server too: the helper's refine after it gets its own answer.
        board.rightCommand.action.execute();
        HelperLayerTest helper = new HelperLayerTest();
        helper.enter();
        helper.autoCraftRefinesInStagesUntilTheMaterialsRunOut();
    }

    @Test
    public void fireOnTheOtherSidesGoodsShowsWhatTheyAreAtTheirCell() throws Exception {
        // The chest was open before (its panel's mode 22): the trade does not keep that mode.
        ItemsTest.keeper("Rương đồ");
        ItemsTest.panel(Board.CHEST);
        assertTrue(Play.waitFor(() -> Board.mode == Board.CHEST));
        Game.goBack();
        Board board = openTrade();
        Object sword = board.slotItems.elementAt(0);
        int cell = 0;
        while (board.thingAt(cell) != sword) {
            cell++;
        }
        board.selectedIndex = cell;
        Game.keyPressed[5] = true;
        assertTrue(Play.waitFor(() -> board.popup != null));
        assertTrue(board.popup, board.popup.contains("Kiếm bạc") && board.popup.contains("Giá: "));
        assertEquals("nothing joined the offer", 0, board.selectedItems.size());
        board.rightCommand.action.execute();
    }

    @Test
    public void fireOnTheOfferTakesOneUnitBack() throws Exception {
        ShopArea.give(hero, 30);
        ShopArea.give(hero, 30);
        Board board = openTrade();
        int count = countOf(board.items, 30);
        for (int i = 0; i < 2; i++) {
            while (!(board.thingAt(board.selectedIndex) instanceof Item) || ((Item) board.thingAt(board.selectedIndex)).id != 30
                    || !board.items.contains(board.thingAt(board.selectedIndex))) {
                board.selectedIndex++;
            }
            board.confirm();
        }
        assertEquals(2, countOf(board.selectedItems, 30));
        board.selectedIndex = 0;
        while (board.thingAt(board.selectedIndex) != board.selectedItems.elementAt(0)) {
            board.selectedIndex++;
        }
        Game.keyPressed[5] = true;
        assertTrue(Play.waitFor(() -> countOf(board.selectedItems, 30) == 1));
        assertEquals(count - 1, countOf(board.items, 30));
        assertEquals("no cell stays selected", -1, board.selectedIndex);
        // Fire on no cell does nothing; the next arrow selects the first cell.
        Game.keyPressed[5] = true;
        assertTrue(Play.waitFor(() -> !Game.keyPressed[5]));
        Game.keyPressed[6] = true;
        assertTrue(Play.waitFor(() -> board.selectedIndex == 0));
        assertEquals(1, countOf(board.selectedItems, 30));
        board.rightCommand.action.execute();
    }

    static int countOf(Vector stacks, int template) {
        int count = 0;
        for (int i = 0; i < stacks.size(); i++) {
            Item stack = (Item) stacks.elementAt(i);
            count += stack.id == template ? stack.price : 0;
        }
        return count;
    }

    @Test
    public void moneyTypedAsANumberGoesToTheOtherPlayer() throws Exception {
        int money = hero.money;
        int theirs = shop.travellerCoins;
        npc("Chuyển tiền");
        assertTrue(Play.waitFor(() -> Game.dialog == Game.messageScreen));
        Game.messageScreen.layout.setText("250");
        Game.messageScreen.rightCommand.action.execute();
        assertTrue(showing("Đã chuyển tiền thành công"));
        assertTrue(Play.waitFor(() -> hero.money == money - 250));
        assertEquals(theirs + 250, shop.travellerCoins);
        assertTrue(Play.waitFor(() -> Game.player.money == money - 250));
    }

    @Test
    public void aTransferThatIsNoNumberSendsNothing() throws Exception {
        int money = hero.money;
        npc("Chuyển tiền");
        assertTrue(Play.waitFor(() -> Game.dialog == Game.messageScreen));
        Game.messageScreen.layout.setText("mười");
        Game.messageScreen.rightCommand.action.execute();
        assertTrue(showing("Bạn phải nhập số"));
        Thread.sleep(200);
        assertEquals(money, hero.money);
    }

    @Test
    public void aLotteryNumberPickedOnTheGridIsBought() throws Exception {
        int money = hero.money;
        npc("Xổ số");
        MapCursorScreen picker = MapCursorScreen.getInstance();
        assertTrue(Play.waitFor(() -> Game.currentScreen == picker && picker.entries.size() > 0));
        int free = picker.entries.size();
        String number = (String) picker.entries.elementAt(12);
        // Two steps right and one row down from the first cell: cell 12.
        picker.selectedIndex = 0;
        press(6);
        press(6);
        press(8);
        assertEquals(12, picker.selectedIndex);
        picker.leftCommand.action.execute();
        assertTrue(showing("Bạn có muốn mua số này không ?"));
        yes();
        assertTrue(showing("Đã mua số " + number));
        assertTrue(shop.tickets(hero).contains(Integer.valueOf(number)));
        assertEquals(money - 100, hero.money);
        assertTrue(Play.waitFor(() -> picker.entries.size() == free - 1));
    }

    @Test
    public void anEmptyCellOfThePickerIsNoNumber() throws Exception {
        shop.tickets(hero).add(99);
        int tickets = shop.tickets(hero).size();
        npc("Xổ số");
        MapCursorScreen picker = MapCursorScreen.getInstance();
        assertTrue(Play.waitFor(() -> Game.currentScreen == picker && picker.entries.size() > 0));
        // Up from the first row wraps to the last cell, which no free number fills.
        picker.selectedIndex = 0;
        press(2);
        assertEquals(99, picker.selectedIndex);
        picker.leftCommand.action.execute();
        assertTrue(showing("Chọn sai. Vui lòng chọn lại"));
        assertEquals(tickets, shop.tickets(hero).size());
    }

    @Test
    public void aSpinShowsThePrizeGridWhoseChoiceShowsANumberAndWhoseCloseGoesBackToTheMap() throws Exception {
        shop.tickets(hero).add(47);
        Widget map = Game.currentScreen;
        npc("Quay số");
        Form3 form = Form3.getInstance();
        assertTrue(Play.waitFor(Form3::isShown));
        // Fire is the panel's "Quay": the wheels roll and the server draws; "Dừng" stops them.
        Game.instance.KeyPressed(Canvas.KEY_NUM5);
        assertTrue(Play.waitFor(() -> form.values != null && form.centerCommand == form.stop));
        Game.instance.KeyPressed(Canvas.KEY_NUM5);
        assertFalse(form.enabled);
        // "Xem": the prize grid, over the map.
        Game.instance.KeyPressed(-6);
        GridScreen grid = GridScreen.getInstance();
        assertTrue(Play.waitFor(() -> Game.currentScreen == grid));
        assertFalse(Form3.isShown());
        int at = -1;
        for (int i = 0; i < GridScreen.items.size(); i++) {
            if (((GridItem) GridScreen.items.elementAt(i)).text.startsWith("Số 47")) {
                at = i;
            }
        }
        assertTrue(at >= 0);
        GridScreen.selectedIndex = 0;
        for (int i = 0; i < at; i++) {
            press(6);
        }
        // "Chọn" shows the prize's text.
        Game.instance.KeyPressed(-6);
        assertTrue(showing("Số 47"));
        yes();
        // A tap on its cell (pressed and released within a frame) selects it, and the keys go on
        // from there; a drag up pulls the grid, which springs back, and a tap selects again.
        press(4);
        int x = GridScreen.originX + 15 + at % 8 * 20, y = GridScreen.originY + 15 + at / 8 * 20;
        int cell = at;
        tap(x, y);
        assertTrue(Play.waitFor(() -> GridScreen.selectedIndex == cell));
        Game.instance.KeyPressed(-6);
        assertTrue(showing("Số 47"));
        yes();
        press(6);
        Thread.sleep(200);
        assertEquals(at + 1, GridScreen.selectedIndex);
        Game.instance.pointerPressed(x, y);
        Thread.sleep(200);
        Game.instance.pointerDragged(x, y - 30);
        assertTrue(Play.waitFor(() -> grid.grid.scrollPos > 0));
        Game.instance.pointerReleased(x, y - 30);
        assertTrue(Play.waitFor(() -> grid.grid.scrollPos == 0));
        tap(x, y);
        assertTrue(Play.waitFor(() -> GridScreen.selectedIndex == cell));
        // A tap on the middle of the soft-key bar, over the grid's lower rows, is "Quay số" alone:
        // the panel comes up, and "Xem" brings the grid back with its cursor where it was.
        tap(Game.centerX, Game.bottomY + Widget.barHeight / 2);
        assertTrue(Play.waitFor(Form3::isShown));
        Game.instance.KeyPressed(-6);
        assertTrue(Play.waitFor(() -> Game.currentScreen == grid));
        Thread.sleep(200);
        assertEquals(at, GridScreen.selectedIndex);
        Game.instance.KeyPressed(-6);
        assertTrue(showing("Số 47"));
        yes();
        // "Đóng" empties the grid and brings the map back.
        Game.instance.KeyPressed(-7);
        assertTrue(Play.waitFor(() -> Game.currentScreen == map));
        assertEquals(0, GridScreen.items.size());
    }

    /** How many of a template the client's bag shows. */
    static int inBag(int template) {
        int count = 0;
        for (int i = 0; i < Player.inventory.size(); i++) {
            Packet2 item = (Packet2) Player.inventory.elementAt(i);
            count += item.templateId == template ? item.count : 0;
        }
        return count;
    }

    /** Presses a key for the screen's next frame and waits until it has read it. */
    static void tap(int x, int y) {
        Game.instance.pointerPressed(x, y);
        Game.instance.pointerReleased(x, y);
    }

    static void press(int key) throws InterruptedException {
        Game.keyPressed[key] = true;
        Play.waitFor(() -> !Game.keyPressed[key]);
    }
}
