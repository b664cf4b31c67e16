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
 * Auto play (job 50): toggles of the helper menus, which stay shut while License.enabled is false,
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
    public void autoSendsItsRoundOfCommandsUntilSwitchedOff() throws Exception {
        int from = state.heard.size();
        AutoRunner auto = new AutoRunner(0);
        auto.execute();
        try {
            assertEquals("Tắt auto", AutoRunner.getStatusText());
            assertTrue(Play.waitFor(() -> state.heard.size() >= from + 12));
        } finally {
            new AutoRunner(0).execute();
        }
        ended(auto);
        List<String> round = new ArrayList<>(Arrays.asList("110:109", "110:109", "110:109", "110:109", "110:109",
                "100:4,2", "100:4,2", "100:4,2", "100:4,2", "100:4,2", "100:4,3", "100:0,3"));
        assertEquals(round, new ArrayList<>(state.heard.subList(from, from + 12)));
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
