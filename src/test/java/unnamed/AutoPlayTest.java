package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import server.HelperArea;
import server.ItemsArea;
import server.Play;
import server.StandInServer;

/**
 * Auto play: toggles of the helper menus, which stay shut while License.enabled is false,
 * so the tests run the toggles' actions as the menus' entries do and check what the stand-in heard.
 * A menu is built afresh on each opening, so each press is a new instance of the toggle.
 */
public class AutoPlayTest {
    StandInServer.Hero hero;
    HelperArea.State state;

    @Before
    public void enter() throws Exception {
        Play.inWorld();
        hero = HelperLayerTest.hero();
        state = HelperArea.state(hero);
    }

    static void ended(Thread t) throws InterruptedException {
        t.join(6000);
        assertFalse("the thread ended", t.isAlive());
    }

    @Test
    public void autoFairySpiritUsesThePetBooksUntilTheServerSaysTheSpiritIsFull() throws Exception {
        int money = hero.money;
        hero.money = 1000;
        state.spirit = 0;
        int bought = state.count(state.goods, HelperArea.BLOOD);
        int books = books();
        ItemsArea.give(hero, HelperArea.PET_BOOK, 5);
        ItemsArea.resend(hero);
        assertTrue(Play.waitFor(() -> books() == books + 5));
        GameLoop loop = new GameLoop();
        loop.execute();
        try {
            ended(loop);
        } finally {
            if (GameLoop.cycleIndex != 0) {
                new GameLoop().execute();
            }
            hero.money = money;
            state.push();
        }
        assertEquals(HelperArea.PET_SPIRIT, state.spirit);
        assertEquals(books + 5 - HelperArea.PET_SPIRIT, books());
        assertEquals("a Huyết bồ đề after each book but the last", bought + HelperArea.PET_SPIRIT - 1,
                state.count(state.goods, HelperArea.BLOOD));
    }

    /**
     * A choice on a panel the server opened at the forge: a hole drilled in the first item the
     * socket panel shows. Its request code is what "Lia chổi" answers the first box with.
     */
    void choiceAtTheForge() throws Exception {
        hero.money = 1000;
        ItemsTest.resend();
        String before = AutoPlayThread.sessionCode;
        ItemsTest.upgradePage("Đục lỗ");
        ItemsTest.fireOn(ItemsTest.panel(Board.SOCKET), o -> o instanceof Packet2);
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen && AutoPlayThread.sessionCode != before
                && TextFetcher.errorText.startsWith("Đục lỗ")));
        Game.closeDialog();
    }

    /** One round of "Lia chổi" as the stand-in hears it: the item at the forge's table, then the two boxes. */
    static List<String> round(int item) {
        return Arrays.asList("92:" + ItemsArea.FORGE_TABLE + ",1," + item + "," + AutoPlayThread.playerLevel,
                "-31:" + HelperArea.LIA_CODE_BOX + "," + AutoPlayThread.sessionCode, "-31:" + HelperArea.LIA_CONFIRM_BOX + ",1");
    }

    @Test
    public void sweepRepeatsTheChosenItemAtTheTableOfTheLastChoiceUntilSwitchedOff() throws Exception {
        // The item: put into the upgrade panel ("Luyện Đồ", "Bỏ vào"), which '*' or '#' would
        // turn to the materials: none an earlier test pressed is left for it.
        Arrays.fill(Game.keyPressed, false);
        ItemsTest.upgradePage("Luyện Đồ");
        GameContext upgrade = GameContext.getInstance();
        assertTrue(Play.waitFor(() -> Game.currentScreen == upgrade && GameContext.bonusList.size() > 0));
        short item = ((Packet2) GameContext.bonusList.elementAt(0)).id;
        ItemsTest.fireOn(upgrade, o -> o instanceof Packet2 && ((Packet2) o).id == item);
        ItemsTest.pick("Bỏ vào");
        assertTrue(Play.waitFor(() -> Board.selectedBonus != null && Board.selectedBonus.id == item));
        choiceAtTheForge();
        // The star key's "Bán NL" runs it.
        OptionMenu.hotkeyIndex = 2;
        int from = state.heard.size();
        AutoPlayThread sweep = new AutoPlayThread();
        sweep.execute();
        try {
            assertEquals("Lia chổi : ON", AutoPlayThread.getSelectedLabel());
            assertTrue(Play.waitFor(() -> state.heard.size() >= from + 6));
        } finally {
            new AutoPlayThread().execute();
        }
        ended(sweep);
        List<String> rounds = new ArrayList<>(round(item));
        rounds.addAll(round(item));
        assertEquals(rounds, new ArrayList<>(state.heard.subList(from, from + 6)));
    }

    /** "Bán Sách" goes once through every item the upgrade panel offers, and only at the forge's table. */
    @Test
    public void sweepingEveryItemRunsOnceAtTheForgeAndIsRefusedAtTheKeepers() throws Exception {
        OptionMenu.hotkeyIndex = 3;
        ItemsTest.keeper("Rương đồ");
        ItemsTest.panel(Board.CHEST);
        Game.goBack();
        int from = state.heard.size();
        AutoPlayThread refused = new AutoPlayThread();
        refused.execute();
        ended(refused);
        assertEquals("Không thể bật ở đây.", AccountTest.notice());
        assertEquals("Lia chổi : OFF", AutoPlayThread.getSelectedLabel());
        assertEquals(from, state.heard.size());
        Game.closeDialog();

        choiceAtTheForge();
        int start = state.heard.size();
        AutoPlayThread sweep = new AutoPlayThread();
        sweep.execute();
        ended(sweep);
        assertEquals("Dừng Auto..", AccountTest.notice());
        assertEquals("Lia chổi : OFF", AutoPlayThread.getSelectedLabel());
        List<String> rounds = new ArrayList<>();
        for (int i = 0; i < GameContext.bonusList.size(); i++) {
            rounds.addAll(round(((Packet2) GameContext.bonusList.elementAt(i)).id));
        }
        assertTrue(rounds.size() > 3);
        assertEquals(rounds, new ArrayList<>(state.heard.subList(start, state.heard.size())));
        Game.closeDialog();
    }

    /** The pet skill books in the bag as the client shows it. */
    static int books() {
        int n = 0;
        for (int i = 0; i < Player.inventory.size(); i++) {
            Packet2 item = (Packet2) Player.inventory.elementAt(i);
            n += item.templateId == HelperArea.PET_BOOK ? item.count : 0;
        }
        return n;
    }
}
