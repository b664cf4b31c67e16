package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import server.Play;

public class LoginTest {
    @Test
    public void theListServerHandsOutServersThenTheLoginShowsTheCharacters() throws Exception {
        CharacterScreen screen = Play.characters();
        assertNotNull("the server list was kept", RecordStoreUtil2.readRecord("nqshIP"));
        assertEquals("demo", Game.session.userName);
        assertEquals("demo1", screen.characters[0].name);
    }

    @Test
    public void aWrongPasswordIsAnsweredAndTheLoginScreenStays() throws Exception {
        Play.characters();
        new ExitAction2(null).execute();
        TextFetcher.errorText = null;
        Play.login("demo", "wrong", 1);
        assertTrue("the message box is open", Play.waitFor(() -> Game.dialog instanceof Game.Notice
                && "Sai tên tài khoản hoặc mật khẩu".equals(TextFetcher.errorText)));
        assertSame(Manager.getInstance().screen, Game.currentScreen);
        Game.closeDialog();
    }

    @Test
    public void enteringTheGamePutsThePlayerOnTheMap() throws Exception {
        CharacterScreen screen = Play.characters();
        Object before = Game.world;
        screen.selectedIndex = 0;
        screen.execute();
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen && Game.world != before));
        assertEquals("demo1", Game.player.name);
        assertTrue("what stands on the map", Play.waitFor(() -> Game.world.objects.size() > 1));
    }
}
