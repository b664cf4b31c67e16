package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

import game.GameMidlet;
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

    @Test
    public void aDroppedConnectionIsToldAndOkEndsOnTheLoginScreenWithTheAccountKept() throws Exception {
        Play.inWorld();
        // A drop within 500 ms of connecting counts as a failed connect.
        assertTrue(Play.waitFor(() -> System.currentTimeMillis() - SocketSession.getInstance().lastTime > 600));
        Play.server.hangUp();
        assertTrue(Play.waitFor(() -> "Mất kết nối với máy chủ.".equals(AccountTest.notice())));
        Game.instance.keyPressed(-6);
        LoginScreen login = Manager.getInstance().screen;
        assertTrue(Play.waitFor(() -> Game.currentScreen == login && Game.dialog == null));
        assertEquals("demo", login.account.getText());
        assertFalse(SocketSession.getInstance().isConnected());
        Play.login("demo", "123456", 1);
        assertTrue("the login screen works", Play.waitFor(() -> Game.currentScreen instanceof CharacterScreen));
    }

    @Test
    public void lettersTypedBeforeTheSwitchTo123OpenInThePhonesEditor() throws Exception {
        Play.characters();
        new ExitAction2(null).execute();
        LoginScreen login = Manager.getInstance().screen;
        assertTrue(Play.waitFor(() -> Game.currentScreen == login));
        login.account.setText("demo");
        while (FlagHolder.inputMode != 3) {
            TopupTest.press(Canvas.KEY_STAR);
        }
        // "Sửa"
        login.centerCommand.action.execute();
        Display display = Display.getDisplay(GameMidlet.instance);
        assertTrue(Play.waitFor(() -> display.getCurrent() instanceof TextBox));
        assertEquals("demo", ((TextBox) display.getCurrent()).getString());
        login.account.commandAction(new Command("Trở về", Command.BACK, 2), display.getCurrent());
        assertTrue(Play.waitFor(() -> display.getCurrent() == Game.instance));
    }
}
