/*
 * Holds one menu entry: a label, normal and pressed MenuItem states and a focusable flag; the
 * constructor does not assign items.
 */
package unnamed;

import java.util.Vector;

public final class MenuEntry {
   public MenuItem pressedState;
   public MenuItem normalState;
   public boolean enabled;
   public boolean focusable;
   public Vector items;
   public int width;
   public String label;
	private static int[] CONSTANTS;

	static {
		initConstants();
	}

	private static void initConstants() {
		CONSTANTS = new int[2];
		CONSTANTS[0] = " ".length();
		CONSTANTS[1] = ((0x55 ^ 0x50) << " ".length());
	}

   public MenuEntry(String label, MenuItem normal, MenuItem pressed, boolean focusable) {
      this.label = label;
      this.normalState = normal;
      this.pressedState = pressed;
      this.focusable = focusable;
      // Entries start enabled, since CONSTANTS[0] is 1.
      this.enabled = CONSTANTS[0] != 0;
      // Painter2.random is called with 10 (5 from the XOR, shifted left once), giving each new
      // entry its own width value.
      this.width = Painter2.random(CONSTANTS[1]);
   }
}
