package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import server.Play;
import server.SocialArea;

/**
 * The chat, friends, clan and help jobs, from the map's game menu, against the stand-in's
 * SocialArea (reset before each test to demo1's two friends and its clan "Rồng Vàng").
 */
public class SocialTest {
    static void press(int keyCode) {
        Game.instance.keyPressed(keyCode);
        Game.instance.keyReleased(keyCode);
    }

    /** The lines of the box on screen, as one text; "" when none is up. */
    static String shown() {
        return Game.dialog instanceof Game.Notice ? String.join(" ", ((Game.Notice) Game.dialog).lines) : "";
    }

    /** Chooses the entry with that label in the menu now open, as the menu's "Chọn" does. */
    static void pick(String label) throws Exception {
        assertTrue("a menu is open", Play.waitFor(() -> Game.menu.scrollable));
        Vector items = Game.menu.items;
        for (int i = 0; i < items.size(); i++) {
            if (((MenuItem) items.elementAt(i)).label.equals(label)) {
                Game.menu.selected = i;
                press(-6);
                return;
            }
        }
        throw new AssertionError("the menu offers " + label);
    }

    /** On the map: the left soft key's game menu, then its entry. */
    static void fromGameMenu(String label) throws Exception {
        Play.inWorld();
        Game.goBack();
        press(-6);
        pick(label);
    }

    /** Answers the box on screen with its left command (OK, Có) once it says that text. */
    static void answer(String text) throws Exception {
        assertTrue("the box says " + text + ", not " + shown(), Play.waitFor(() -> shown().contains(text)));
        press(-6);
    }

    static void backToMap() throws Exception {
        Game.goBack();
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen && Game.dialog == null));
    }

    @Before
    public void freshServerState() throws Exception {
        Play.inWorld();
        SocialArea.reset();
    }

    // ---- private chat tabs ----

    @Test
    public void aLineToThePlayerInFocusGoesToItsTabAndToTheServer() throws Exception {
        Player traveller = null;
        for (int i = 0; i < Game.world.objects.size(); i++) {
            Object o = Game.world.objects.elementAt(i);
            if (o instanceof Player && "Lữ khách".equals(((Player) o).name)) {
                traveller = (Player) o;
            }
        }
        if (traveller == null) {
            // Another test took the player to another map: the same character, met there.
            traveller = new Player();
            traveller.name = "Lữ khách";
        }
        Game.player.focusTarget = traveller;
        fromGameMenu("Chat");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof ChatScreen));
        ChatScreen chat = ChatScreen.getInstance();
        assertEquals("Lữ khách", chat.current.label);
        assertEquals("Chat", chat.leftCommand.label);

        // A digit typed into the box is the box's alone: 5 gives a letter and opens no menu.
        chat.input.setText("");
        press(Canvas.KEY_NUM5);
        assertFalse("5 opened no menu", Game.menu.scrollable);
        assertEquals(1, chat.input.getText().length());
        // Held, a typed 8 leaves the tab's scrolling alone (it scrolled an empty tab below its first row).
        Game.instance.keyPressed(Canvas.KEY_NUM8);
        Thread.sleep(300);
        Game.instance.keyReleased(Canvas.KEY_NUM8);
        assertEquals(ChatScreen.visibleRows, ChatScreen.scrollIndex);
        // Down on this short tab, then a sent line: the tab keeps its rows from 0.
        Game.instance.keyPressed(Game.instance.getKeyCode(Canvas.DOWN));
        Thread.sleep(150);
        Game.instance.keyReleased(Game.instance.getKeyCode(Canvas.DOWN));
        chat.input.setText("chào bạn");
        press(-6);
        assertTrue("the line is in the tab", chat.current.items.contains("demo1: chào bạn"));
        assertEquals(0, ChatScreen.scrollTarget);
        assertEquals("", chat.input.getText());
        assertTrue("the server played character got it",
                Play.waitFor(() -> SocialArea.letters.getOrDefault("Lữ khách", new java.util.ArrayList<>()).contains("demo1: chào bạn")));

        // "Menu": "Đóng tab" closes this tab, "Đóng" goes back to the map.
        int tabs = chat.conversations.size();
        press(Game.instance.getKeyCode(Canvas.FIRE));
        pick("Đóng tab");
        assertEquals(tabs - 1, chat.conversations.size());
        press(Game.instance.getKeyCode(Canvas.FIRE));
        pick("Đóng");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen));
        Game.player.focusTarget = null;
    }

    @Test
    public void aClanLineComesBackFromTheServerInTheClanTab() throws Exception {
        Game.player.focusTarget = null;
        // Opening the clan gives the chat its clan tab.
        fromGameMenu("Bang hội");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof ClanPanel));
        backToMap();
        fromGameMenu("Chat");
        ChatScreen chat = ChatScreen.getInstance();
        chat.selectByName("Bang hội");
        ChatScreen.refresh(chat);
        chat.input.setText("đi thôi");
        press(-6);
        assertTrue("the server echoes it to the clan",
                Play.waitFor(() -> chat.current.items.contains("demo1: đi thôi")));
        assertEquals("no local copy besides the echo", 1, count(chat.current.items, "demo1: đi thôi"));
        // Read at the bottom of a long tab, a line that wraps to several rows brings the view
        // down with it.
        for (int i = 0; i < 2 * ChatScreen.visibleRows; i++) {
            chat.current.items.addElement("dòng " + i);
        }
        ChatScreen.scrollIndex = chat.current.items.size() - ChatScreen.visibleRows;
        int rows = chat.current.items.size();
        chat.input.setText("đi thôi, hẹn ở cổng làng phía đông, nhớ mang theo bình máu và thịt tươi");
        press(-6);
        assertTrue("the view follows", Play.waitFor(() -> chat.current.items.size() > rows + 1
                && ChatScreen.scrollIndex == chat.current.items.size() - ChatScreen.visibleRows));
        press(Game.instance.getKeyCode(Canvas.FIRE));
        pick("Đóng");
        backToMap();
    }

    static int count(Vector v, Object o) {
        int n = 0;
        for (int i = 0; i < v.size(); i++) {
            n += o.equals(v.elementAt(i)) ? 1 : 0;
        }
        return n;
    }

    // ---- world channel ----

    /** Opens the world channel and posts a line through its content box. */
    static WorldChannelScreen postToChannel(String line) throws Exception {
        fromGameMenu("Kênh thế giới");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof WorldChannelScreen));
        press(-6);
        assertSame("the content box is up", Game.messageScreen, Game.dialog);
        assertEquals("Nội dung", Game.messageScreen.text);
        Game.messageScreen.layout.setText(line);
        press(-7);
        answer("Đã gửi tin");
        return (WorldChannelScreen) Game.currentScreen;
    }

    @Test
    public void aWorldLineIsEchoedToTheChannelScreenAndTheBanners() throws Exception {
        final WorldChannelScreen channel = postToChannel("ai đi boss không");
        assertTrue(Play.waitFor(() -> SocialArea.channel.contains("demo1: ai đi boss không")));
        assertTrue("the echo reached the client", Play.waitFor(() -> "demo1: ai đi boss không".equals(TextFetcher.errorText)));
        ScrollText last = (ScrollText) Notifier.messages.lastElement();
        assertEquals("demo1: ai đi boss không", last.text);
        assertTrue("the open channel lists it", Play.waitFor(() -> channel.items.contains(last)));

        press(-7);
        assertTrue("Đóng goes back to the map", Play.waitFor(() -> Game.currentScreen instanceof MapScreen));
    }

    @Test
    public void aTapAfterAnArrowKeyPicksTheRowUnderIt() throws Exception {
        final WorldChannelScreen channel = postToChannel("ai đi boss không, hẹn ở cổng làng phía đông, nhớ mang theo bình máu và thịt tươi");
        assertTrue("the line takes two rows", Play.waitFor(() -> channel.contentHeight >= 2));
        // The list starts 47 px down, 15 px a row. A tap on the first row, Up there, then a tap
        // on the second row.
        ShopTest.tap(100, 47 + 5);
        assertTrue(Play.waitFor(() -> channel.selectedIndex == 0));
        press(Game.instance.getKeyCode(Canvas.UP));
        Thread.sleep(150);
        ShopTest.tap(100, 47 + 15 + 5);
        assertTrue("the second row, not one above the list", Play.waitFor(() -> channel.selectedIndex == 1));
        press(-7);
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen));
    }

    @Test
    public void anEmptyWorldLineIsNotSentAndTheBoxStays() throws Exception {
        fromGameMenu("Kênh thế giới");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof WorldChannelScreen));
        press(-6);
        int before = SocialArea.channel.size();
        press(-7);
        Thread.sleep(200);
        assertSame("the box stays for the text", Game.messageScreen, Game.dialog);
        assertEquals("nothing reached the server", before, SocialArea.channel.size());
        press(-6);
        assertTrue("its Đóng goes back to the map", Play.waitFor(() -> Game.currentScreen instanceof MapScreen && Game.dialog == null));
    }

    // ---- friends ----

    static PlayerList friends() throws Exception {
        fromGameMenu("Bạn bè");
        assertTrue("the server sent the list", Play.waitFor(() -> Game.currentScreen instanceof PlayerList));
        return (PlayerList) Game.currentScreen;
    }

    @Test
    public void deletingAFriendAsksThenTellsTheServer() throws Exception {
        PlayerList list = friends();
        assertEquals("Lữ khách", list.labels.elementAt(0));
        press(Canvas.KEY_NUM8);
        assertTrue(Play.waitFor(() -> PlayerList.selectedIndex == 1));
        press(-6);
        answer("Bạn có muốn xóa người này không ?");
        answer("Đã xóa bạn");
        assertEquals(1, list.entries.size());
        List<SocialArea.Friend> left = SocialArea.friends.get("demo1");
        assertTrue(Play.waitFor(() -> left.size() == 1));
        assertEquals("Lữ khách", left.get(0).name);
        press(-7);
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen));
    }

    @Test
    public void deletingFromAnEmptyListOnlySaysSo() throws Exception {
        SocialArea.friends.get("demo1").clear();
        PlayerList list = friends();
        assertEquals(0, list.entries.size());
        press(-6);
        answer("Danh sách trống");
        backToMap();
    }

    // ---- clan ----

    static ClanPanel clan() throws Exception {
        fromGameMenu("Bang hội");
        assertTrue("the server sent the members", Play.waitFor(() -> Game.currentScreen instanceof ClanPanel));
        return (ClanPanel) Game.currentScreen;
    }

    @Test
    public void theLeaderSeesTheMembersAndSetsTheSlogan() throws Exception {
        ClanPanel panel = clan();
        assertEquals("Rồng Vàng", panel.title);
        assertEquals("Đoàn kết", panel.slogan);
        assertEquals(4, panel.members.size());
        assertEquals("Hoa Mai", panel.entries.elementAt(3));
        assertEquals(0, Game.player.rank);
        press(-6);
        pick("Đặt slogan");
        assertSame(Game.messageScreen, Game.dialog);
        Game.messageScreen.layout.setText("Mạnh mẽ");
        press(-7);
        assertNull("the box closes", Game.dialog);
        assertEquals("Mạnh mẽ", panel.slogan);
        assertTrue(Play.waitFor(() -> "Mạnh mẽ".equals(SocialArea.clanOf("demo1").slogan)));
        // The panel (left in mode 1) comes back from the server with the clan's menu.
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof ClanPanel && Game.currentScreen != panel));
        assertEquals("Mạnh mẽ", ((ClanPanel) Game.currentScreen).slogan);
        press(-6);
        pick("Đặt slogan");
        backToMap();
    }

    @Test
    public void fireOnAMemberShowsIt() throws Exception {
        clan();
        press(Game.instance.getKeyCode(Canvas.DOWN));
        press(Game.instance.getKeyCode(Canvas.FIRE));
        assertEquals("Lữ khách", shown());
        backToMap();
    }

    @Test
    public void theLeaderSendsAMemberOut() throws Exception {
        ClanPanel panel = clan();
        press(Game.instance.getKeyCode(Canvas.DOWN));
        press(Game.instance.getKeyCode(Canvas.DOWN));
        assertEquals(2, ClanPanel.selectedIndex);
        press(-6);
        pick("Mời khỏi bang");
        answer("Bạn có chắc muốn mời Tiểu Long khỏi bang không ?");
        assertEquals(3, panel.members.size());
        assertTrue(Play.waitFor(() -> SocialArea.clanOf("Tiểu Long") == null));
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen));
    }

    @Test
    public void leavingTheClanHandsItToTheNextMember() throws Exception {
        clan();
        press(-6);
        pick("Rời bang");
        answer("Rời bang thành công");
        assertEquals(-1, Game.player.targetId);
        assertTrue(Play.waitFor(() -> SocialArea.clanOf("demo1") == null));
        assertEquals("the next member leads", 0, SocialArea.clanOf("Lữ khách").find("Lữ khách").rank);
        backToMap();
    }

    @Test
    public void theLeaderDisbandsThenRestoresTheClan() throws Exception {
        clan();
        press(-6);
        pick("Giải tán bang hội");
        answer("Đã giãi tán bang hội");
        assertTrue(Play.waitFor(() -> SocialArea.clanOf("demo1").disbanded));
        press(-6);
        pick("Khôi phục bang hội");
        answer("Đã khôi phục lại bang hội");
        assertTrue(Play.waitFor(() -> !SocialArea.clanOf("demo1").disbanded));
        backToMap();
    }

    @Test
    public void withoutAClanThePlayerFoundsOne() throws Exception {
        SocialArea.clans.clear();
        fromGameMenu("Bang hội");
        answer("Bạn chưa có bang hội. Lập bang hội mới?");
        // The emblems in a grid: the second is chosen, then the name is asked.
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof PageGrid));
        assertEquals(3, PageGrid.getInstance().items.size());
        press(Game.instance.getKeyCode(Canvas.RIGHT));
        assertTrue(Play.waitFor(() -> PageGrid.getInstance().selected == 1));
        press(-6);
        assertSame("the name box", Game.messageScreen, Game.dialog);
        assertEquals("Tên bang hội của bạn", Game.messageScreen.text);
        Game.messageScreen.layout.setText("Phượng Hoàng");
        press(-7);
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof ClanPanel));
        assertEquals("Phượng Hoàng", ((ClanPanel) Game.currentScreen).title);
        assertEquals(0, SocialArea.clanOf("demo1").find("demo1").rank);
        assertEquals("the chosen emblem", 2, SocialArea.clanOf("demo1").emblem);
        assertFalse(Game.player.targetId == -1);
        // The village's residents fill the first page; past its last row the next page comes.
        ClanPanel first = (ClanPanel) Game.currentScreen;
        assertEquals(10, first.members.size());
        for (int i = 0; i < 10; i++) {
            press(Game.instance.getKeyCode(Canvas.DOWN));
        }
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof ClanPanel && Game.currentScreen != first));
        assertEquals("the eleventh member", "Cư dân 10", ((ClanPanel) Game.currentScreen).entries.elementAt(0));
        // Ten members: the next page comes back empty, and the page shown stays, numbered as before.
        SocialArea.clanOf("demo1").members.remove(10);
        press(-6);
        pick("Danh sách thành viên");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof ClanPanel && ((ClanPanel) Game.currentScreen).counter == 0));
        ClanPanel ten = (ClanPanel) Game.currentScreen;
        for (int i = 0; i < 10; i++) {
            press(Game.instance.getKeyCode(Canvas.DOWN));
        }
        Thread.sleep(300);
        assertSame(ten, Game.currentScreen);
        assertEquals(0, ten.counter);
        backToMap();
    }

    // ---- help ----

    @Test
    public void theGuideShowsTheServersHelpText() throws Exception {
        fromGameMenu("Cài đặt");
        pick("Hướng dẫn");
        assertTrue(Play.waitFor(() -> GuideScreen.instance != null && GuideScreen.instance.lines != null));
        GuideScreen guide = GuideScreen.instance;
        assertSame(guide, Game.currentScreen);
        assertEquals("Di chuyển", guide.lines[0]);
        assertEquals("a heading line", 0, guide.lineFlags[0]);
        assertEquals("a plain line", 1, guide.lineFlags[1]);
        assertNull("the wait is over", Game.dialog);
        press(-7);
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof MapScreen));
        assertNull(GuideScreen.instance);
    }
}
