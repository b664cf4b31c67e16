/*
 * Assigns the Board's selected skill with this action's enabled flag, but only if the player has
 * learned it. A skill counts as learned when its Player.skillLevels entry is above 0; otherwise a
 * not-yet-learned message is shown. buildLabels returns a two-element array when a skill's level
 * is -1, and null for any other level.
 */
package unnamed;

final class SkillToggleAction implements Action {
    private static int[] constants;
    public final boolean enabled;
    public Board owner;
    
    @Override
    public final void execute() {
        // A level of 0 and a negative level are both treated as not learned.
        if (isPositive(Player.skillLevels[this.owner.selectedSkill])) {
            this.owner.assignSkill(this.owner.selectedSkill, this.enabled);
        } else {
            Game.showMessage("Chưa học k\u1ef9 năng n\u00e0y");
        }
    }

    public SkillToggleAction(final Board owner, final boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    public final String[] buildLabels(final int n) {
        String[] array = null;
        if (isEqual(Player.skillLevels[n], constants[0])) {
            // The array's two entries start as null; this method does not fill them.
            array = new String[constants[1]];
        }
        return array;
    }
    
    static {
        initConstants();
    }
    
    private static boolean isPositive(int i) {
        return i > 0;
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = " ".length() << " ".length();
    }
    
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
}
