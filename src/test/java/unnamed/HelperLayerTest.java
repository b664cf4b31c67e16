package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.HelperArea;
import server.ItemsArea;
import server.Play;
import server.StandInServer;

/**
 * The helper layer (jobs 45-55). Its menus open from MenuScreens.buildMenus, which stays shut
 * while License.enabled is false, so past that gate the tests run the helper menus' and toggles'
 * actions themselves and check what the stand-in received and answered.
 */
public class HelperLayerTest {
    HelperArea.State state;

    @Before
    public void enter() throws Exception {
        Play.inWorld();
        state = HelperArea.state(hero());
    }

    @After
    public void leave() {
        Game.goBack();
    }

    static StandInServer.Hero hero() {
        for (StandInServer.Hero h : Play.server.accounts.get("demo").heroes) {
            if (h.name.equals(Game.player.name)) {
                return h;
            }
        }
        throw new AssertionError("no hero " + Game.player.name);
    }

    /** The open menu's entry whose label starts with the text; chosen as the menu does. */
    static Action choose(String label) {
        Vector items = Game.menu.items;
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = (MenuItem) items.elementAt(i);
            if (item.label.startsWith(label)) {
                Game.closeMenu();
                item.action.execute();
                return item.action;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    static void stopped(Thread t) throws InterruptedException {
        t.join(6000);
        assertFalse("the thread ended", t.isAlive());
    }

    @Test
    public void theGameMenusHelperEntryOpensNoHelperMenuWhileTheLicenceIsOff() throws Exception {
        ((MapScreen) Game.currentScreen).execute();
        Vector gameMenu = Game.menu.items;
        choose("Menu Chức Năng");
        assertFalse(License.enabled);
        assertSame("no helper menu took the game menu's place", gameMenu, Game.menu.items);
        assertFalse(Game.menu.scrollable);
    }

    @Test
    public void autoChatSaysTheSavedLinesInTurnUntilSwitchedOff() throws Exception {
        new ShopMenu(1).execute();
        choose("Auto Chát");
        ChatTextForm form = (ChatTextForm) choose("Nội dung");
        form.textBox.setString("bán kiếm\nmua giáp");
        form.commandAction(form.okCommand, form.textBox);
        state.said.clear();
        choose("ON");
        Thread chat = AutoToggle2.worker;
        try {
            assertTrue(Play.waitFor(() -> state.said.size() >= 2));
            assertEquals(Arrays.asList("bán kiếm", "mua giáp"), state.said.subList(0, 2));
        } finally {
            choose("OFF");
        }
        stopped(chat);
    }

    @Test
    public void autoBuyMaterialsBuysTheQuantityTypedForKeys() throws Exception {
        state.keys = 100;
        state.push();
        assertTrue(Play.waitFor(() -> Game.player.keyCount == 100));
        int bought = state.count(state.goods, 117);
        new ShopMenu(8).execute();
        choose("Auto mua vải 5");
        assertSame("the quantity prompt", Game.messageScreen, Game.dialog);
        // What the phone's editor leaves in the field after OK.
        Game.messageScreen.layout.setText("3");
        Game.messageScreen.rightCommand.action.execute();
        assertTrue(Play.waitFor(() -> state.count(state.goods, 117) == bought + 3 && Game.player.keyCount == 85));
        assertEquals(85, state.keys);
        assertTrue("the purchase ended", Play.waitFor(() -> PurchaseThread.state == 0));
    }

    @Test
    public void theForgePageHitsItsItemWithAStoneAndACharmThenAutoUntilTheTarget() throws Exception {
        ItemsArea.Stock stock = ItemsArea.stock(hero());
        ItemsArea.Thing sword = ItemsArea.give(hero(), 41, 1);
        stock.stacks[0] = 6;
        stock.stacks[3] = 4;
        ItemsTest.resend();
        try {
            ItemsTest.upgradePage("Thêm Dòng 2");
            GameContext panel = GameContext.getInstance();
            assertTrue(Play.waitFor(() -> Game.currentScreen == panel && panel.viewMode == 1));
            // With nothing put in, "Đập" says so.
            Game.instance.keyPressed(-6);
            ItemsTest.pick("Đập");
            assertTrue(Play.waitFor(() -> "Hãy bỏ vào vật phẩm và nguyên liệu.".equals(panel.popup)));
            Game.instance.keyPressed(-7);
            ItemsTest.fireOn(panel, o -> o instanceof Packet2 && ((Packet2) o).id == sword.id);
            ItemsTest.pick("Bỏ vào");
            Game.instance.keyPressed(Canvas.KEY_STAR);
            assertTrue("the materials", Play.waitFor(() -> panel.viewMode == 0));
            // The stone goes in the main slot and the charm in the second, by their kinds.
            ItemsTest.fireOn(panel, ItemsTest.template(60));
            ItemsTest.pick("Bỏ vào");
            ItemsTest.fireOn(panel, ItemsTest.template(63));
            ItemsTest.pick("Bỏ vào");
            assertTrue(Play.waitFor(() -> GameContext.selectedItem != null && GameContext.selectedItem.id == 60
                    && GameContext.secondaryItem != null && GameContext.secondaryItem.id == 63));

            Game.instance.keyPressed(-6);
            ItemsTest.pick("Đập");
            assertTrue(Play.waitFor(() -> "Đập thành công: Giảm st ma 6%".equals(TextFetcher.errorText)));
            assertEquals(5, stock.stacks[0]);
            assertEquals(3, stock.stacks[3]);
            assertSame(panel, Game.currentScreen);

            Game.instance.keyPressed(-6);
            ItemsTest.pick("Đập Auto");
            assertTrue(Play.waitFor(() -> ItemsTest.indexOf("Giảm ma 9% or Tăng tấn công 9%: OFF") >= 0));
            SendCycleThreadA forge = (SendCycleThreadA) ((MenuItem) Game.menu.items.elementAt(ItemsTest.indexOf("Giảm ma 9% or Tăng tấn công 9%: OFF"))).action;
            ItemsTest.pick("Giảm ma 9% or Tăng tấn công 9%: OFF");
            stopped(forge);
            assertEquals("6% + 3 hits", Integer.valueOf(9), state.forged.get((int) sword.id));
            assertTrue(TextFetcher.errorText.endsWith("Giảm st ma 9%"));
            assertEquals(0, stock.stacks[3]);

            // No charm is left: the next hit is refused and takes no stone.
            Game.instance.keyPressed(-6);
            ItemsTest.pick("Đập");
            ItemsTest.waitForMessage(HelperArea.OUT_OF_MATERIALS);
            assertEquals(2, stock.stacks[0]);
            assertEquals(Integer.valueOf(9), state.forged.get((int) sword.id));
        } finally {
            // The page's slots and what the helper state kept outlast the page; the other pages' tests fill their own.
            GameContext.selectedItem = null;
            GameContext.secondaryItem = null;
            TextFetcher.secondaryStore = null;
            TextFetcher.tertiaryStore = null;
            TextFetcher.cacheKv = null;
        }
    }

    @Test
    public void autoCraftRefinesInStagesUntilTheMaterialsRunOut() throws Exception {
        // The item and the materials the upgrade panel offers, as the player chose them there.
        Packet2 item = new Packet2();
        item.id = 503;
        TextFetcher.cacheKv = item;
        GameContext panel = GameContext.getInstance();
        panel.slots.addElement(new Item(94));
        panel.slots.addElement(new Item(115));
        state.materials.put(94, 3);
        state.materials.put(115, 2);
        int refines = state.refines;
        try {
            new SwordMenu().execute();
            SkillRotationThread worker = (SkillRotationThread) choose("Giảm ma 9% or Tăng tấn công 9%");
            stopped(worker);
            assertEquals("stage 1 takes 1 + 1, stage 2 takes 2 + 1, stage 3 finds too few", refines + 2, state.refines);
            assertEquals(0, state.count(state.materials, 94));
            assertEquals("the setup's last option", Integer.valueOf(2), state.refineMenu.get(11));
            assertTrue(SkillRotationThread.describeToggle().endsWith("OFF"));
        } finally {
            panel.slots.removeAllElements();
            panel.selectedSlots = null;
            TextFetcher.cacheKv = null;
        }
    }

    @Test
    public void autoOpenBoxesOpensEveryBoxThenKeepsAsking() throws Exception {
        state.boxes = 3;
        int opened = state.opened;
        new ShopMenu(1).execute();
        SessionThread boxes = (SessionThread) choose("Auto Mở Hộp");
        try {
            assertTrue(Play.waitFor(() -> "Không còn hộp để mở".equals(TextFetcher.errorText)));
            assertEquals(opened + 3, state.opened);
        } finally {
            new ShopMenu(1).execute();
            choose("Auto Mở Hộp");
        }
        stopped(boxes);
    }

    @Test
    public void mineSendsTheKeepAliveByteAtOnce() throws Exception {
        int pings = state.pings;
        PeriodicPingTask mine = new PeriodicPingTask();
        mine.execute();
        try {
            assertTrue(Play.waitFor(() -> state.pings == pings + 1));
            assertTrue(PeriodicPingTask.getStatusText().endsWith("ON"));
        } finally {
            mine.execute();
            // The worker outlives OFF (it only stops sending); an interrupt ends it.
            PeriodicPingTask.worker.interrupt();
            stopped(PeriodicPingTask.worker);
            PeriodicPingTask.worker = null;
        }
    }

    @Test
    public void theAuthorEntryNamesTheHelpersMakers() throws Exception {
        new ShopMenu(1).execute();
        choose("Tác Giả");
        assertNotNull(Game.dialog);
        assertEquals("-Kestrel- / -Nova-", String.join(" ", ((Game.Notice) Game.dialog).lines));
    }
}
