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
    public void eachNameListIsSavedToItsStoreAndLoadsBack() throws Exception {
        Play.inWorld();
        // Each list's helper menu opens its form with "Nội dung" (mode 4).
        new MenuAction(4).execute();
        NickNameForm sweep = NickStore.form;
        assertTrue(Play.waitFor(() -> shownNow() == sweep.form));
        sweep.nickField1.setString("an/nbinh");
        sweep.commandAction(sweep.saveCommand, sweep.form);
        assertTrue(Play.waitFor(() -> shownNow() == Game.instance));
        assertEquals("an/nbinh", NickStore.getInstance().loadText("omquetchoi1"));
        assertEquals("a new form starts from it", "an/nbinh", new NickNameForm().nickField1.getString());

        new SettingsPage(4).execute();
        NickNameScreen pk = RecordStoreHelper.handler;
        assertTrue(Play.waitFor(() -> shownNow() == pk.form));
        pk.nick2Field.setString("cuong");
        pk.commandAction(pk.saveCommand, pk.form);
        assertEquals("cuong", RecordStoreHelper.getInstance().readString("chidaupk2"));
        assertEquals("cuong", NickNameScreen.savedNick2);

        new SettingsMenu2(4).execute();
        NameSettingsForm avoid = RecordStoreManager.cache;
        assertTrue(Play.waitFor(() -> shownNow() == avoid.form));
        avoid.field3.setString("dung");
        avoid.commandAction(avoid.saveCommand, avoid.form);
        assertEquals("dung", RecordStoreManager.getInstance().loadString("autone3"));

        new SoundSettingsAction(4).execute();
        CharacterNameForm choose = SettingsStore2.formInstance;
        assertTrue(Play.waitFor(() -> shownNow() == choose.form));
        choose.name5Field.setString("giang");
        choose.commandAction(choose.saveCommand, choose.form);
        assertEquals("giang", SettingsStore2.getInstance().loadString("autochon5"));
        assertEquals("the last list saved is the one the senders use", "giang", CharacterNameForm.nameList[0]);
        assertTrue(Play.waitFor(() -> shownNow() == Game.instance));

        // The lists as they were, for the helper threads of other tests.
        sweep.nickField1.setString("");
        sweep.commandAction(sweep.saveCommand, sweep.form);
        pk.nick2Field.setString("");
        pk.commandAction(pk.saveCommand, pk.form);
        avoid.field3.setString("");
        avoid.commandAction(avoid.saveCommand, avoid.form);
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
