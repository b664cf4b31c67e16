package game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import unnamed.Action;
import unnamed.Game;
import unnamed.MenuItem;

public class MenuTest {
    static final class Mark implements Action {
        volatile boolean ran;

        public void execute() {
            ran = true;
        }
    }

    @Test
    public void aMenuOpenedThroughGameRunsTheChosenItemsAction() throws Exception {
        Emulator.start();
        Mark first = new Mark();
        Mark second = new Mark();
        Vector items = new Vector();
        items.addElement(new MenuItem("first", first));
        items.addElement(new MenuItem("second", second));
        Game.menu.show(items, 2);
        assertTrue("the menu is open", Game.menu.scrollable);

        // Down moves to the second row on the next frame; the left soft key chooses it.
        Game.instance.keyPressed(Canvas.KEY_NUM8);
        Thread.sleep(300);
        Game.instance.keyPressed(-6);
        Thread.sleep(100);

        assertTrue("the chosen item's action ran", second.ran);
        assertFalse("the other item's action did not run", first.ran);
        assertFalse("choosing closes the menu", Game.menu.scrollable);
    }
}
