package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import server.Play;

/**
 * The shared input pieces, where a job uses them: the message box (MessageScreen) and the
 * on-screen keypad of a touch screen (MultiTapInput), on the world channel's "Chat" box.
 */
public class SharedScreensTest {
    /** On the map: game menu, "Kênh thế giới", its "Chat": the message box, in the "abc" mode. */
    static FlagHolder openBox() throws Exception {
        Play.inWorld();
        Game.goBack();
        TopupTest.press(-6);
        TopupTest.pick("Kênh thế giới");
        assertTrue(Play.waitFor(() -> Game.currentScreen instanceof WorldChannelScreen));
        TopupTest.press(-6);
        assertSame(Game.messageScreen, Game.dialog);
        while (FlagHolder.inputMode != 0) {
            TopupTest.press(Canvas.KEY_STAR);
        }
        return Game.messageScreen.layout;
    }

    /** "Đóng" of the box goes back to the map. */
    static void close() throws Exception {
        TopupTest.press(-6);
        assertTrue(Play.waitFor(() -> Game.dialog == null && Game.currentScreen instanceof MapScreen));
    }

    @Test
    public void theMessageBoxKeepsTheLettersTypedOnThePhoneKeys() throws Exception {
        final FlagHolder field = openBox();
        // 3 twice within the tap time is "e"; after a pause the next 3 starts a new letter. (3 is
        // no arrow, so the map does not walk on it afterwards.)
        TopupTest.press(Canvas.KEY_NUM3);
        TopupTest.press(Canvas.KEY_NUM3);
        Thread.sleep(1000);
        TopupTest.press(Canvas.KEY_NUM3);
        int tick = Game.tick;
        assertTrue(Play.waitFor(() -> Game.tick > tick + 3));
        assertEquals("ed", field.getText());
        close();
    }

    @Test
    public void theOnScreenKeypadTypesIntoTheBox() throws Exception {
        final FlagHolder field = openBox();
        final MultiTapInput keypad = Game.keypad;
        int x = keypad.altCellWidth * 2 + keypad.altCellWidth / 2;
        int y = keypad.altOriginY + keypad.altCellHeight / 2;
        // A short tap on "abc" opens the keypad.
        Game.instance.pointerPressed(x, y);
        assertTrue(Play.waitFor(() -> MultiTapInput.timerArmed));
        Game.instance.pointerReleased(x, y);
        assertTrue(Play.waitFor(() -> MultiTapInput.useAltLayout));
        // "def3", the third cell of the first row, types "d".
        tap(keypad, 2);
        assertTrue(Play.waitFor(() -> "d".equals(field.getText())));
        // "Xong", the last cell of the second row, puts the toolbar back.
        tap(keypad, 7);
        assertTrue(Play.waitFor(() -> !MultiTapInput.useAltLayout));
        assertEquals("d", field.getText());
        close();
    }

    /** Taps the keypad's cell (row by row, four to a row) and lifts the finger once it is taken. */
    static void tap(MultiTapInput keypad, int cell) throws Exception {
        int x = keypad.originX + cell % 4 * keypad.cellWidth + keypad.cellWidth / 2;
        int y = keypad.originY + cell / 4 * keypad.cellHeight + keypad.cellHeight / 2;
        Game.instance.pointerPressed(x, y);
        assertTrue(Play.waitFor(() -> !Game.pointerPressed));
        Game.instance.pointerReleased(x, y);
        assertTrue(Play.waitFor(() -> keypad.selectedIndex == -1));
    }
}
