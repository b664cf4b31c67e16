package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Test;

import game.GameMidlet;
import server.Play;

/** "Ghi lại bãi up": the form (a helper menu's "Nội dung", behind the gate) kept in RMS auto_chat. */
public class GrindingSpotTest {
    @Test
    public void aSavedSpotIsStoredAndShownOverThePlayer() throws Exception {
        Play.inWorld();
        new SettingsMenuItem(4).execute();
        AutoChatForm form = SettingsStore.form;
        assertTrue("the form is up", Play.waitFor(() -> Display.getDisplay(GameMidlet.instance).getCurrent() == form.form));
        form.textField.setString("Bãi Sói 9 6/nBãi Rắn 32 28");
        form.commandAction(form.saveCommand, form.form);

        assertEquals("Bãi Sói 9 6/nBãi Rắn 32 28", SettingsStore.getInstance().loadText("auto_chat"));
        assertArrayEquals(new String[] {"Bãi Sói 9 6", "Bãi Rắn 32 28"}, AutoChatForm.chatLines);
        assertTrue("back to the game", Play.waitFor(() -> Display.getDisplay(GameMidlet.instance).getCurrent() == Game.instance));

        // "Bật": the lines come up over the player in turn.
        new SettingsMenuItem(3).execute();
        try {
            assertTrue(Play.waitFor(() -> Notifier.speaker == Game.player && Notifier.speech.startsWith("Bãi ")));
        } finally {
            new SettingsMenuItem(3).execute();
        }
    }

    @Test
    public void cancelKeepsTheSpotSavedBefore() throws Exception {
        Play.inWorld();
        new SettingsMenuItem(4).execute();
        AutoChatForm form = SettingsStore.form;
        form.textField.setString("Bãi Gấu 20 8");
        form.commandAction(form.saveCommand, form.form);
        new SettingsMenuItem(4).execute();
        form.textField.setString("không lưu");
        form.commandAction(form.cancelCommand, form.form);

        assertEquals("Bãi Gấu 20 8", SettingsStore.getInstance().loadText("auto_chat"));
        assertArrayEquals(new String[] {"Bãi Gấu 20 8"}, AutoChatForm.chatLines);
        assertTrue("back to the game", Play.waitFor(() -> Display.getDisplay(GameMidlet.instance).getCurrent() == Game.instance));
    }
}
