package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import game.GameMidlet;

import org.junit.Test;

import server.Play;

/**
 * The client's settings: Wi-Fi from the game menu; the helper layer's preset form, name lists and
 * pickers, which are reached only through the helper menus behind License.enabled, so these tests
 * begin behind that gate with the menus' own actions.
 */
public class SettingsTest {
    static Displayable shownNow() {
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    @Test
    public void wifiIsSwitchedFromTheSettingsMenuAndSaved() throws Exception {
        SocialTest.fromGameMenu("Cài đặt");
        // The settings menu's second entry and the Wi-Fi menu's "off" entry have no label in the code.
        SocialTest.pick("");
        SocialTest.pick("Wifi");
        assertTrue(Game.wifiEnabled);
        assertEquals(1, RecordStoreUtil2.readByte("wifi"));
        SocialTest.fromGameMenu("Cài đặt");
        SocialTest.pick("");
        SocialTest.pick("");
        assertFalse(Game.wifiEnabled);
        assertEquals(0, RecordStoreUtil2.readByte("wifi"));
        SocialTest.backToMap();
    }

    @Test
    public void thePresetIsSavedButItsMenusStayBehindTheLicence() throws Exception {
        Play.inWorld();
        // "Nội dung" of the helper's auto-chat menu opens the preset form.
        new MenuScreen3(4).execute();
        SettingsScreen settings = RecordManager.settingsMenu;
        assertTrue(Play.waitFor(() -> shownNow() == settings.mainForm));
        int before = SettingsScreen.optionChoices.getSelectedIndex();
        SettingsScreen.optionChoices.setSelectedIndex(3, true);
        settings.commandAction(settings.confirmCommand, settings.mainForm);
        assertTrue("Lưu returns to the game", Play.waitFor(() -> shownNow() == Game.instance));
        assertEquals(SettingsScreen.savedValue, RecordManager.getInstance().readString(MenuText.autoChatKey));
        assertTrue("the choice the menus read", SettingsScreen.optionChoices.isSelected(3));

        Game.goBack();
        MenuScreens.buildMenus();
        assertFalse("no helper menu without a licence", Game.menu.scrollable);
        SettingsScreen.optionChoices.setSelectedIndex(before, true);
        SocialTest.backToMap();
    }

    @Test
    public void theNameListIsSavedToItsStoreAndUsedBySenders() throws Exception {
        Play.inWorld();
        // The list's helper menu opens its form with "Nội dung" (mode 4).
        new SoundSettingsAction(4).execute();
        CharacterNameForm choose = SettingsStore2.formInstance;
        assertTrue(Play.waitFor(() -> shownNow() == choose.form));
        choose.name5Field.setString("giang");
        choose.commandAction(choose.saveCommand, choose.form);
        assertEquals("giang", SettingsStore2.getInstance().loadString("autochon5"));
        assertEquals("the last list saved is the one the senders use", "giang", CharacterNameForm.nameList[0]);
        assertTrue(Play.waitFor(() -> shownNow() == Game.instance));

        // The list as it was, for the helper threads of other tests.
        choose.name5Field.setString("");
        choose.commandAction(choose.saveCommand, choose.form);
    }

    static MenuItem starting(String prefix) {
        for (int i = 0; i < Game.menu.items.size(); i++) {
            MenuItem item = (MenuItem) Game.menu.items.elementAt(i);
            if (item.label.startsWith(prefix)) {
                return item;
            }
        }
        throw new AssertionError("the menu has an entry " + prefix);
    }

    @Test
    public void thePickersCycleTheClassAndTheStarKeyAction() throws Exception {
        Play.inWorld();
        Game.goBack();
        // The helper's picker menu (its mode 9 behind the gate).
        new ShopMenu(9).execute();
        int role = SkillCycler.roleIndex;
        SocialTest.pick(starting("Class: ").label);
        assertEquals((role + 1) % SkillCycler.itemNames.length, SkillCycler.roleIndex);
        assertEquals("Class: " + SkillCycler.itemNames[SkillCycler.roleIndex], starting("Class: ").label);

        int hotkey = OptionMenu.hotkeyIndex;
        SocialTest.pick(starting("Phím Sao").label);
        assertEquals((hotkey + 1) % 4, OptionMenu.hotkeyIndex);
        assertEquals(OptionMenu.hotkeyOptions[OptionMenu.hotkeyIndex], starting("Phím Sao").label);

        SkillCycler.roleIndex = role;
        OptionMenu.hotkeyIndex = hotkey;
        SocialTest.backToMap();
    }
}
