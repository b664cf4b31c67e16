package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import server.Play;
import server.StandInServer;

/** The account jobs around the login: registration, the character list's orders, leaving. */
public class AccountTest {
    private static final int LEFT = -6;
    private static final int RIGHT = -7;

    /** The text of the box now up, or "". */
    static String notice() {
        Widget box = Game.dialog;
        if (!(box instanceof Game.Notice)) {
            return "";
        }
        StringBuffer text = new StringBuffer();
        for (String line : ((Game.Notice) box).lines) {
            text.append(text.length() > 0 ? " " : "").append(line);
        }
        return text.toString();
    }

    /** Picks the open menu's entry by its label, as "Chọn" does. */
    static void choose(String label) {
        for (int i = 0; i < Game.menu.items.size(); i++) {
            if (label.equals(((MenuItem) Game.menu.items.elementAt(i)).label)) {
                Game.menu.selected = i;
                Game.instance.keyPressed(LEFT);
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Focuses a button under the character list and presses fire on it. */
    static void press(CharacterScreen screen, String label) {
        for (int i = 0; i < screen.buttons.size(); i++) {
            MenuItem b = (MenuItem) screen.buttons.elementAt(i);
            if (label.equals(b.label)) {
                screen.focusedButton = b;
                b.action.execute();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    @Test
    public void registeringBySmsIsAnsweredUnpaid() throws Exception {
        Play.server();
        new LogoutAction().execute();
        LoginScreen screen = Manager.getInstance().screen;
        screen.account.setText("tanthu");
        screen.password.setText("abc123");
        Game.instance.keyPressed(RIGHT);
        choose("Đăng ký");
        assertTrue(Play.waitFor(() -> notice().startsWith("Có lỗi khi gửi tin nhắn đăng ký")));
        assertSame(screen, Game.registration);
        Game.instance.keyPressed(LEFT);
        assertFalse(Play.server.accounts.containsKey("tanthu"));
    }

    @Test
    public void aNameOfThreeLettersIsRefusedThenTheCharacterIsCreated() throws Exception {
        CharacterScreen list = Play.characters();
        int before = Play.server.accounts.get("demo").heroes.size();
        press(list, "Tạo");
        CharacterPanel panel = (CharacterPanel) Game.currentScreen;
        panel.nameField.setText("abc");
        Game.instance.keyPressed(LEFT);
        assertEquals("Tên nhân vật phải từ 4 đến 15 ký tự", notice());
        Game.instance.keyPressed(LEFT);
        assertEquals("nothing was sent", before, Play.server.accounts.get("demo").heroes.size());
        panel.nameField.setText("kiemkhach");
        Game.instance.keyPressed(LEFT);
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof CharacterScreen && Game.currentScreen != list));
        Player[] shown = ((CharacterScreen) Game.currentScreen).characters;
        assertEquals("kiemkhach", shown[shown.length - 1].name);
        assertEquals(before + 1, Play.server.accounts.get("demo").heroes.size());
    }

    @Test
    public void anAccountWithNoCharacterCanPressTaoButNotVaoGame() throws Exception {
        Play.characters();
        new ExitAction2(null).execute();
        Play.login("nguoimoi", "123456", 1);
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof CharacterScreen
                && ((CharacterScreen) Game.currentScreen).characters.length == 0));
        CharacterScreen list = (CharacterScreen) Game.currentScreen;
        int fire = Game.instance.getKeyCode(Canvas.FIRE);
        Game.instance.keyPressed(fire);
        assertTrue(Play.waitFor(() -> !Game.keyPressed[5]));
        assertEquals("Vào game", list.focusedButton.label);
        assertTrue("no character to enter with", Game.dialog == null && Game.currentScreen == list);
        Game.instance.keyPressed(Game.instance.getKeyCode(Canvas.RIGHT));
        assertTrue(Play.waitFor(() -> "Tạo".equals(list.focusedButton.label)));
        Game.instance.keyPressed(fire);
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof CharacterPanel));
        new ExitAction2(null).execute();
    }

    @Test
    public void aCharacterIsDeletedAndRestoredAfterTheQuestion() throws Exception {
        CharacterScreen list = Play.characters();
        StandInServer.Hero hero = Play.server.accounts.get("demo").heroes.get(0);
        list.selectedIndex = 0;
        press(list, "Xóa");
        assertEquals("Bạn thật sự muốn xóa nhân vật này?", notice());
        Game.instance.keyPressed(LEFT);
        assertTrue(Play.waitFor(() -> hero.deleted && Game.currentScreen != list));
        CharacterScreen after = (CharacterScreen) Game.currentScreen;
        assertTrue(after.characters[0].dead);
        press(after, "Khôi phục");
        Game.instance.keyPressed(LEFT);
        assertTrue(Play.waitFor(() -> !hero.deleted && Game.currentScreen != after));
        assertFalse(((CharacterScreen) Game.currentScreen).characters[0].dead);
    }

    @Test
    public void logoutFromTheGameMenuReturnsToTheLoginScreen() throws Exception {
        Play.inWorld();
        Game.instance.keyPressed(LEFT);
        choose("Đăng xuất");
        assertSame(Manager.getInstance().screen, Game.currentScreen);
        assertFalse(SocketSession.getInstance().isConnected());
        assertEquals("", Manager.getInstance().screen.password.getText());
    }

    @Test
    public void theCharacterInfoOpensFromTheGameMenuAndItsExitGoesBackToTheMap() throws Exception {
        Play.inWorld();
        Game.instance.keyPressed(LEFT);
        choose("Nhân vật");
        assertTrue(Game.currentScreen instanceof CharacterInfo);
        assertSame(Game.player, CharacterInfo.current);
        Game.instance.keyPressed(RIGHT);
        assertTrue(Game.currentScreen instanceof MapScreen);
        assertEquals(null, CharacterInfo.current);
    }

    @Test
    public void changingTheCharacterGoesBackToTheListAndInAgain() throws Exception {
        Play.inWorld();
        Game.instance.keyPressed(LEFT);
        choose("Đổi nhân vật");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof CharacterScreen));
        assertTrue("still connected", SocketSession.getInstance().isConnected());
        CharacterScreen list = (CharacterScreen) Game.currentScreen;
        list.selectedIndex = 0;
        list.execute();
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen));
        assertEquals(list.characters[0].name, Game.player.name);
    }

    @Test
    public void theMidletsEndClosesTheConnection() throws Exception {
        Play.inWorld();
        assertTrue(SocketSession.getInstance().isConnected());
        java.lang.reflect.Method destroy = javax.microedition.midlet.MIDlet.class.getDeclaredMethod("destroyApp", boolean.class);
        destroy.setAccessible(true);
        destroy.invoke(game.GameMidlet.instance, true);
        assertFalse(SocketSession.getInstance().isConnected());
        assertEquals(null, Game.session.userName);
        // The next test logs in again.
        new LogoutAction().execute();
    }

    @Test
    public void leavingTheCharacterListReturnsToTheLoginScreen() throws Exception {
        CharacterScreen list = Play.characters();
        press(list, "Thoát");
        assertSame(Manager.getInstance().screen, Game.currentScreen);
        assertFalse(SocketSession.getInstance().isConnected());
    }
}
