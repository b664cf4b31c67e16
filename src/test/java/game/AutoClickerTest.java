package game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ixtatec.microedition.midlet.MiDlet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.Game;
import unnamed.Widget;

public class AutoClickerTest {
    // The replayed presses stay in Game.keyPressed while no screen consumes them; auto ends off.
    private Widget screen;

    @Before
    public void noScreen() {
        Emulator.start();
        screen = Game.currentScreen;
        Game.currentScreen = null;
    }

    @After
    public void autoOff() throws Exception {
        Game.instance.auto = false;
        Thread.sleep(100);
        Game.currentScreen = screen;
        GameMidlet.instance.tfkey.setString("53:1");
    }

    @Test
    public void toggleKeyReplaysConfiguredKeysUntilToggledOff() throws Exception {
        GameMidlet midlet = Emulator.start();
        midlet.tfkey.setString("50:1");
        midlet.tfdur.setString("10");
        Game.keyPressed[2] = false;
        Game.instance.keyPressed(35);
        Thread.sleep(300);
        assertTrue("key 2 replayed", Game.keyPressed[2]);
        Game.instance.keyPressed(35);
        Thread.sleep(100);
        Game.keyPressed[2] = false;
        Thread.sleep(1200);
        assertFalse("nothing replayed after toggling off", Game.keyPressed[2]);
    }

    @Test
    public void holdingTheKeyOpensSettingsAndABadKeyListReplaysNothing() throws Exception {
        GameMidlet midlet = Emulator.start();
        Game.instance.keyRepeated(35);
        Thread.sleep(200);
        assertFalse(Game.instance.auto);
        assertSame(midlet.setting, MiDlet.d.getCurrent());
        midlet.commandAction(midlet.ok, midlet.setting);
        Thread.sleep(200);
        assertSame(Game.instance, MiDlet.d.getCurrent());

        midlet.tfkey.setString("abc");
        Game.keyPressed[5] = false;
        Game.instance.keyPressed(35);
        Thread.sleep(200);
        assertFalse(Game.keyPressed[5]);
        Game.instance.keyPressed(35);
    }
}
