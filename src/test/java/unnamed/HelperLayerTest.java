package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.HelperArea;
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
    public void rongSthSaysTheTipLinesInTurnWhileOn() throws Exception {
        String[] saved = TipData.messages;
        TipData.messages = new String[] {"mua rồng", "bán rồng"};
        new OptionMenu2(2).execute();
        assertFalse(GameStore.ready);
        state.said.clear();
        choose("Bật");
        try {
            assertTrue(Play.waitFor(() -> state.said.size() >= 1));
            assertEquals("bán rồng", state.said.get(0));
        } finally {
            new OptionMenu2(2).execute();
            choose("Tắt");
            TipData.messages = saved;
        }
        assertFalse(GameStore.ready);
    }

    @Test
    public void autoBuyHpBuysEverySecondWhileTheMoneyIsAbove50() throws Exception {
        StandInServer.Hero hero = hero();
        int money = hero.money;
        int bought = state.count(state.goods, HelperArea.HP_POTION);
        hero.money = 160;
        AutoHpBuyer buyer = new AutoHpBuyer();
        buyer.execute();
        try {
            assertTrue(Play.waitFor(() -> Game.player.money == 10));
            Thread.sleep(1300);
            assertEquals("three potions, then the money ran low", bought + 3,
                    state.count(state.goods, HelperArea.HP_POTION));
        } finally {
            buyer.execute();
            stopped(buyer);
            hero.money = money;
            state.push();
        }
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

    /** The item and stones that SelectionHandler keeps when they are chosen in the upgrade panel. */
    static void keepForForge(int item) {
        Packet2 kept = new Packet2();
        kept.id = (short) item;
        TextFetcher.cacheKv = kept;
        TextFetcher.tertiaryStore = new Item(20);
        TextFetcher.secondaryStore = new Item(21);
    }

    @Test
    public void forgeHitsTheUpgradePanelsItemOnceAndWaitsForItsNewStats() throws Exception {
        Packet2 item = new Packet2();
        item.id = 504;
        GameContext.targetItem = item;
        GameContext.firstSlot = new Item(20);
        GameContext.secondSlot = new Item(21);
        state.forged.remove(504);
        state.materials.put(20, 1);
        state.materials.put(21, 1);
        try {
            new AttackMenu(GameContext.getInstance()).execute();
            choose("Đập");
            assertTrue(Play.waitFor(() -> "Đập thành công: Giảm st ma 6%".equals(TextFetcher.errorText)));
            assertEquals(0, state.count(state.materials, 20));
            assertSame(GameContext.getInstance(), Game.currentScreen);
        } finally {
            GameContext.targetItem = null;
            GameContext.firstSlot = null;
            GameContext.secondSlot = null;
        }
    }

    @Test
    public void autoForgeHitsUntilTheItemShowsTheTarget() throws Exception {
        keepForForge(501);
        state.forged.remove(501);
        state.materials.put(20, 10);
        state.materials.put(21, 10);
        new AttackMenu(GameContext.getInstance()).execute();
        choose("Đập Auto");
        SendCycleThreadA forge = (SendCycleThreadA) choose("Giảm ma 9% or Tăng tấn công 9%");
        stopped(forge);
        assertEquals("5% + 4 hits", Integer.valueOf(9), state.forged.get(501));
        assertEquals(6, state.count(state.materials, 20));
        assertTrue(TextFetcher.errorText.endsWith("Giảm st ma 9%"));
        assertEquals(0, SendCycleThreadA.index);
    }

    @Test
    public void autoForgeStopsWhenTheStonesRunOut() throws Exception {
        keepForForge(502);
        state.forged.remove(502);
        state.materials.put(20, 2);
        state.materials.put(21, 5);
        new AttackMenu(GameContext.getInstance()).execute();
        choose("Đập Auto");
        SendCycleThreadA forge = (SendCycleThreadA) choose("Giảm ma 9% or Tăng tấn công 9%");
        stopped(forge);
        assertEquals(Integer.valueOf(7), state.forged.get(502));
        assertEquals(3, state.count(state.materials, 21));
        assertEquals(HelperArea.OUT_OF_MATERIALS, TextFetcher.errorText);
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
    public void autoLotteryBuysItsFortyTicketsEvenWhenSwitchedOffMeanwhile() throws Exception {
        StandInServer.Hero hero = hero();
        int money = hero.money;
        hero.money = 1000;
        int tickets = state.count(state.tickets, 3);
        try {
            new AutoSpinMenu(null).execute();
            choose("Auto quay + mua vé thường");
            assertTrue(Play.waitFor(() -> state.count(state.tickets, 3) > tickets));
            new AutoSpinMenu(null).execute();
            choose("Dừng Auto");
            assertEquals(0, SpinWorker.index);
            // The purchase round does not look at the switch; the spins and the countdown do.
            assertTrue(Play.waitFor(() -> state.count(state.tickets, 3) == tickets + 40));
            assertTrue(Play.waitFor(() -> Game.player.money == 1000 - 40 * 10));
        } finally {
            hero.money = money;
            state.push();
        }
    }

    /** The farthest monster or other player not named as the one in focus. */
    static GameObject farthestOther() {
        GameObject best = null;
        int bestDistance = -1;
        for (int i = 0; i < Game.world.objects.size(); i++) {
            GameObject o = (GameObject) Game.world.objects.elementAt(i);
            int d = Math.abs(o.x - Game.player.x) + Math.abs(o.y - Game.player.y);
            if (o != Game.player && (o instanceof Creature || o instanceof Player) && d > bestDistance
                    && !o.getName().equals(Game.player.focusTarget.getName())) {
                best = o;
                bestDistance = d;
            }
        }
        return best;
    }

    @Test
    public void onlyPkHeadsKeepsSwitchingTargetUntilANameOnTheListIsFocused() throws Exception {
        assertTrue("the map's people are in", Play.waitFor(() -> Game.world.objects.size() >= 4));
        Game.player.focusTarget = null;
        Game.player.selectNextTarget(true);
        final String name = farthestOther().getName();
        // The list as the player saves it in the "Tên Chỉ Đầu-PK" form ("Nội dung").
        new SettingsPage(4).execute();
        NickNameScreen form = RecordStoreHelper.handler;
        form.nick1Field.setString(name.toLowerCase());
        form.commandAction(form.saveCommand, form.form);
        ToggleWorker filter = new ToggleWorker();
        filter.execute();
        try {
            assertTrue(Play.waitFor(() -> Game.player.focusTarget != null
                    && name.equals(Game.player.focusTarget.getName())));
        } finally {
            filter.execute();
            form.nick1Field.setString("");
            form.commandAction(form.saveCommand, form.form);
        }
        assertTrue(ToggleWorker.getStatusText().endsWith("OFF"));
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
            // The worker sends every 3 min whatever the label says; an interrupt ends it.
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
