package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import server.Play;
import server.TopupArea;

/** The top-up jobs, reached from the map: game menu, "Nạp tiền", then one of the server's choices. */
public class TopupTest {
    static void press(int keyCode) {
        Game.instance.keyPressed(keyCode);
        Game.instance.keyReleased(keyCode);
    }

    /** The lines of the box on screen, as one text; "" when none is up. */
    static String shown() {
        if (!(Game.dialog instanceof Game.Notice)) {
            return "";
        }
        return String.join(" ", ((Game.Notice) Game.dialog).lines);
    }

    /** Moves the open menu's selection down to the entry with that label and chooses it. */
    static void pick(String label) throws Exception {
        assertTrue(Play.waitFor(() -> Game.menu.scrollable));
        int index = -1;
        for (int i = 0; i < Game.menu.items.size(); i++) {
            if (((MenuItem) Game.menu.items.elementAt(i)).label.equals(label)) {
                index = i;
            }
        }
        assertTrue("the menu offers " + label, index >= 0);
        while (Game.menu.selected != index) {
            final int before = Game.menu.selected;
            press(Canvas.KEY_NUM8);
            assertTrue(Play.waitFor(() -> Game.menu.selected != before));
        }
        press(-6);
    }

    /** On the map: "Menu", "Nạp tiền", then the top-up choice. */
    static void choose(String label) throws Exception {
        Play.inWorld();
        Game.goBack();
        assertTrue("the server offered its choices", Play.waitFor(() -> Game.session.topup.size() > 0));
        press(-6);
        pick("Nạp tiền");
        pick(label);
    }

    /** Types digits into the focused field of the card popup, in the "123" input mode. */
    static void type(String digits) throws InterruptedException {
        while (FlagHolder.inputMode != 3) {
            press(Canvas.KEY_STAR);
        }
        for (int i = 0; i < digits.length(); i++) {
            final int digit = digits.charAt(i) - '0';
            press(digits.charAt(i));
            // As a player types: the next key once this one is taken.
            assertTrue(Play.waitFor(() -> !Game.keyPressed[digit]));
        }
        press(Canvas.KEY_STAR);
    }

    static List<TopupArea.Card> cards() {
        synchronized (TopupArea.cards) {
            List<TopupArea.Card> sent = TopupArea.cards.get(Play.server.accounts.get("demo").heroes.get(0));
            return sent == null ? new ArrayList<>() : new ArrayList<>(sent);
        }
    }

    /** Fills the card popup (the serial has the focus first; down moves to the code) and sends it. */
    static TopupArea.Card sendCard(String title, String serial, String code) throws Exception {
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof PopupScreen));
        PopupScreen popup = (PopupScreen) Game.currentScreen;
        assertEquals(title, popup.title);
        final CardScreen fields = (CardScreen) popup.controls;
        type(serial);
        press(Game.instance.getKeyCode(Canvas.DOWN));
        assertTrue("down moves to the code", Play.waitFor(() -> fields.rightPanel.focused));
        type(code);
        final int before = cards().size();
        press(-6);
        assertTrue("the stand-in got the card", Play.waitFor(() -> cards().size() > before));
        return cards().get(before);
    }

    /** Closes the answer and the card popup, back to the map. */
    static void closeCard() throws Exception {
        press(-6);
        press(-7);
        assertTrue(Play.waitFor(() -> Game.dialog == null && Game.currentScreen instanceof MapScreen));
    }

    @Test
    public void anSmsTopUpCannotBeSentUnderTheEmulatorSoThePlayerIsToldToRetry() throws Exception {
        choose("Nạp qua SMS");
        assertTrue(Play.waitFor(() -> shown().startsWith("Có lỗi khi gửi tin nhắn nạp")));
        press(-6);
        assertNull(Game.dialog);
    }

    @Test
    public void aCardGoesToTheServerWithTheAccountAndIsRefusedUnpaid() throws Exception {
        choose("Nạp xu bằng thẻ");
        int money = Game.player.money;
        // 2 and 8 typed into a field are its digits; only the arrows move between the fields.
        TopupArea.Card card = sendCard("NẠP XU", "12839", "80128");
        assertEquals("xu", 1, card.kind);
        assertEquals("demo", card.account);
        assertEquals("12839", card.serial);
        assertEquals("80128", card.code);
        final String refusal = "Thẻ không được chấp nhận. Máy chủ thử không nhận thanh toán.";
        assertTrue(Play.waitFor(() -> refusal.equals(TextFetcher.errorText) && shown().equals(refusal)));
        assertEquals("nothing is credited", money, Game.player.money);
        closeCard();
    }

    @Test
    public void aCardSentWithoutItsCodeIsRefused() throws Exception {
        choose("Nạp lượng bằng thẻ");
        TopupArea.Card card = sendCard("NẠP LƯỢNG", "1379", "");
        assertEquals("lượng", 0, card.kind);
        assertEquals("", card.code);
        final String refusal = "Bạn chưa nhập mã thẻ hoặc số seri.";
        assertTrue(Play.waitFor(() -> refusal.equals(TextFetcher.errorText) && shown().equals(refusal)));
        closeCard();
    }

    @Test
    public void theWebTopUpSaysTheGameWillEndBeforeItOpensThePage() throws Exception {
        choose("Nạp qua web");
        assertTrue(Play.waitFor(() -> shown().startsWith("Game sẽ tự động thoát.")));
        // "Có" would open the page and end the MIDlet that every test shares: check what it opens.
        Game.Notice notice = (Game.Notice) Game.dialog;
        assertTrue(((ShowMessageTask) notice.answer).message.endsWith("/nap?u=demo"));
        press(-7);
        assertNull("Không closes the notice", Game.dialog);
        assertTrue(Game.currentScreen instanceof MapScreen);
    }
}
