package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.Play;
import server.ShopArea;

/**
 * The city's trade panel: the helper menus' "Trên Thành" (MenuScreens, UpperCityAction).
 * Those menus stay shut while License.enabled is false, so the test starts at that entry's action.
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

    @Test
    public void theCityOpensTheTradePanelWithTheGoodsTheServerSentOnly() throws Exception {
        // The shared panel showed an item panel's lists before (the fusion's stones and bag).
        ItemsTest.stock().stacks[0] = 6;
        ItemsTest.resend();
        Board.getInstance().openTab(Board.FUSION, "Hợp thành");
        Board panel = Board.getInstance();
        assertTrue(panel.menuItems.size() > 0);
        Game.goBack();
        new UpperCityAction().execute();
        assertTrue(Play.waitFor(() -> Game.currentScreen == panel && !Game.menu.scrollable));
        assertEquals(ShopArea.GOODS.length, panel.menuItems.size());
        for (int i = 0; i < ShopArea.GOODS.length; i++) {
            assertEquals(ShopArea.GOODS[i], ((Packet2) panel.slotItems.elementAt(i)).templateId);
        }
    }
}
