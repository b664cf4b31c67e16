/*
 * Dispatches a settings choice by its value. 2 builds a two-entry menu, 3 flips
 * GameSettings.enabled, and 4 opens the settings content screen. Any other value runs ArmorMenu(1)
 * and then marks that value as selected in the game menu. The built menu's entries are themselves
 * SettingsMenu3 instances carrying 3 and 4, so choosing one re-enters execute.
 */
package unnamed;

import java.util.Vector;

public class SettingsMenu3 implements Action {
   public static int firstOption;
   public static int secondOption;
   private static int[] constants;
   public int value;

   private static boolean equalsInt(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int flag) {
      return flag != 0;
   }

   static {
      initConstants();
      // The static options take the values 2 and 0.
      firstOption = constants[0];
      secondOption = constants[1];
   }

   public void execute() {
      if (equalsInt(this.value, constants[0])) {
         this.buildMenu();
      } else if (equalsInt(this.value, constants[2])) {
         this.toggleFlag();
      } else if (equalsInt(this.value, constants[3])) {
         this.hide();
      } else {
         (new ArmorMenu(constants[4])).execute();
         Game.menu.selected = this.value;
      }
   }

   public void buildMenu() {
      Vector options;
      (options = new Vector()).addElement(new MenuItem(isNonZero(GameSettings.enabled ? 1 : 0) ? "Tắt" : "Bật", new SettingsMenu3(constants[2])));
      options.addElement(new MenuItem("Nội dung", new SettingsMenu3(constants[3])));
      Game.menu.show(options, constants[2]);
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = " ".length() << " ".length();
      constants[1] = ~(0x2D ^ 0x39 ^ 0x70) & (0x2D ^ 0x39 ^ " ".length() << " ".length() << " ".length() ^ 43 ^ 9) << " ".length();
      constants[2] = "   ".length();
      constants[3] = " ".length() << " ".length() << " ".length();
      constants[4] = " ".length();
   }

   public void hide() {
      GameSettings.contentScreen.open();
   }

   public void toggleFlag() {
      GameSettings.enabled = !isNonZero(GameSettings.enabled ? 1 : 0);
   }

   public SettingsMenu3(int value) {
      this.value = value;
   }
}
