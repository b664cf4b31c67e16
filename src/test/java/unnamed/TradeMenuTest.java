package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.Play;
import server.ShopArea;

/**
 * The trade menu (job 11). The helper menus' "Mua bán" opens MainMenuScreen; those menus stay
 * shut while License.enabled is false, so the tests start at MainMenuScreen and choose its items
 * by position with the menu's keys: the first is the city's panel, the second the village's list.
 */
public class TradeMenuTest {
    @Before
    public void enter() throws Exception {
        Play.inWorld();
        Game.goBack();
    }

    @After
    public void leave() {
        Game.closeMenu();
        Game.goBack();
    }

    /** Opens the trade menu and chooses its item at the position, as the keys do. */
    static void choose(int position) throws InterruptedException {
        new MainMenuScreen().execute();
        for (int i = 0; i < position; i++) {
            final int next = i + 1;
            Game.instance.keyPressed(Canvas.KEY_NUM8);
            assertTrue(Play.waitFor(() -> Game.menu.selected == next));
        }
        Game.instance.keyPressed(-6);
    }

    @Test
    public void theCityOpensTheTradePanelWithTheGoodsTheServerSentOnly() throws Exception {
        // The shared panel showed an item panel's lists before (the fusion's stones and bag).
        Board.getInstance().openTab(Board.FUSION, "Hợp thành");
        Board panel = Board.getInstance();
        assertTrue(panel.menuItems.size() > 0);
        Game.goBack();
        choose(0);
        assertTrue(Play.waitFor(() -> Game.currentScreen == panel && !Game.menu.scrollable));
        assertEquals(ShopArea.GOODS.length, panel.menuItems.size());
        for (int i = 0; i < ShopArea.GOODS.length; i++) {
            assertEquals(ShopArea.GOODS[i], ((Packet2) panel.slotItems.elementAt(i)).templateId);
        }
    }

    @Test
    public void theVillageListsTheShopsGoodsByName() throws Exception {
        final Vector before = Game.menu.items;
        choose(1);
        assertTrue(Play.waitFor(() -> Game.menu.scrollable && Game.menu.items != before
                && Game.menu.items.size() == ShopArea.GOODS.length));
        for (int i = 0; i < ShopArea.GOODS.length; i++) {
            assertEquals(Painter2.getTemplate(ShopArea.GOODS[i]).name, ((MenuItem) Game.menu.items.elementAt(i)).label);
        }
    }
}
