package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        Play.login("demo", "wrong", 1);
        assertTrue(Play.waitFor(() -> "Sai tên tài khoản hoặc mật khẩu".equals(TextFetcher.errorText)));
        assertTrue("the message box is open", Game.dialog instanceof Game.Notice);
        assertTrue(Game.currentScreen instanceof CharacterScreen || Game.currentScreen instanceof LoginScreen);
    }

    @Test
    public void enteringTheGamePutsThePlayerOnTheMap() throws Exception {
        Play.inWorld();
        assertTrue(Game.currentScreen instanceof MapScreen);
        assertEquals("demo1", Game.player.name);
        assertTrue("monsters, an NPC and another player", Play.waitFor(() -> Game.world.objects.size() >= 6));
    }
}
