/*
 * Holds menu data whose text fields start non-null. menuOptions is a one-element array holding an
 * empty string, and examineText and hoverText start empty; owner is unused.
 */
package unnamed;

public final class MenuEntry2 {

    public String[] menuOptions;
    public String examineText;
    public int modelId;
    public int animationId;
    public short flags;
    public String hoverText = "";

    private static final int[] CONSTANTS = new int[]{0x1, 0x0};

    public MenuEntry2(Form2 owner) {
        this.menuOptions = new String[CONSTANTS[0]];
        this.menuOptions[CONSTANTS[1]] = "";
        this.examineText = "";
    }
}
