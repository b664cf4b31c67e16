package unnamed;

import java.util.Vector;

public class SoundSettingsAction implements Action
{
    public int state;
    
    /**
     * Set to 2 in the static block after the constants are built, the state that opens the sound
     * menu.
     */
    public static int MODE_FIRST;
    
    private static int[] constants;
    
    /**
     * Set to 0 in the static block, a state that falls through to the ArmorMenu branch in execute.
     */
    public static int MODE_SECOND;
    
    public void stopMusic() {
        SettingsStore2.formInstance.show();
    }
    
    public SoundSettingsAction(final int state) {
        this.state = state;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public void execute() {
        // constants[0] is 2, constants[2] is 3 and constants[3] is 4.
        if (isEqual(this.state, constants[0])) {
            this.showSoundMenu();
        }
        else if (isEqual(this.state, constants[2])) {
            this.toggleSound();
        }
        else if (isEqual(this.state, constants[3])) {
            this.stopMusic();
        }
        else {
            // Reached for states other than 2, 3 and 4; for example, state 0 opens ArmorMenu(1)
            // and then sets Game.menu.selected to 0.
            new ArmorMenu(constants[4]).execute();
            Game.menu.selected = this.state;
        }
    }
    
    /**
     * Flips the flag: when enabled, next is 0 and 0 & 1 gives false; when disabled, next is 1 and
     * 1 & 1 gives true.
     */
    public void toggleSound() {
        int next;
        if (isNonZero(SettingsStore2.enabled ? 1 : 0)) {
            next = constants[1];
        }
        else {
            next = constants[4];
        }
        SettingsStore2.enabled = ((next & " ".length()) != 0x0);
    }
    
    private static void initConstants() {
        constants = new int[5];
        constants[0] = " ".length() << " ".length();
        // Both sides reduce to 0x47 (218 ^ 157 on the left), so 0x47 & ~0x47 gives 0.
        constants[1] = ((0xc3 ^ 0xae) << " ".length() ^ 72 + 127 - 161 + 119) & (170 + 118 - 272 + 183 ^ " ".length() << (0x1f ^ 0x18) ^ -" ".length());
        constants[2] = "   ".length();
        constants[3] = " ".length() << (" ".length() << " ".length());
        constants[4] = " ".length();
    }
    
    /**
     * The first item's label depends on the current enabled flag, so the menu has to be rebuilt to
     * show a changed state.
     */
    public void showSoundMenu() {
        final Vector vector = new Vector();
        String s;
        if (isNonZero(SettingsStore2.enabled ? 1 : 0)) {
            s = "T\u1eaft";
        }
        else {
            s = "B\u1eadt";
        }
        vector.addElement(new MenuItem(s, new SoundSettingsAction(constants[2])));
        vector.addElement(new MenuItem("N\u1ed9i dung", new SoundSettingsAction(constants[3])));
        // Passes 3 as the second argument of show.
        Game.menu.show(vector, constants[2]);
    }
    
    static {
        initConstants();
        SoundSettingsAction.MODE_FIRST = constants[0];
        SoundSettingsAction.MODE_SECOND = constants[1];
    }
}
