/*
 * An Action whose execute picks its behaviour from the armor field. Values 0 to 3 each send one
 * fixed level-update message through the MessageSender singleton. Value 4 opens a four-entry menu
 * whose entries are themselves ArmorMenu instances 0 to 3, and value 5 opens another menu whose
 * entries run their own actions. Every menu here is built fresh when opened and handed to
 * Game.menu.show.
 */
package unnamed;

import java.util.Vector;

public class ArmorMenu implements Action {

    /**
     * Same order as the labels openArmorMenu builds, so armorNames[i] matches the entry that
     * carries ArmorMenu(i).
     */
    public static String[] armorNames = new String[]{"Tam Gi\u00e1p", "Nh\u1ea5t Ng\u01b0u", "Nh\u1ea5t Gi\u00e1p", "Ng\u0169 Gi\u00e1p"};

    public int armor;

    public void execute() {
        // Any value outside 0 to 5 matches no case, so execute does nothing.
        switch (this.armor) {
            case 0: {
                MessageSender.getInstance().sendLevelUpdate(97, 6, 5);
                return;
            }
            case 1: {
                MessageSender.getInstance().sendLevelUpdate(94, 9, 5);
                return;
            }
            case 2: {
                MessageSender.getInstance().sendLevelUpdate(99, 6, 5);
                return;
            }
            case 3: {
                MessageSender.getInstance().sendLevelUpdate(95, 6, 5);
                return;
            }
            case 4: {
                this.openArmorMenu();
                return;
            }
            case 5: {
                this.openSkillMenu();
                return;
            }
        }
    }

    public void openArmorMenu() {
        Vector<MenuItem> vector = new Vector<MenuItem>();
        // Choosing one of these entries runs execute on its new ArmorMenu, which lands in one of
        // the send cases 0 to 3.
        vector.addElement(new MenuItem("Tam Gi\u00e1p", new ArmorMenu(0)));
        vector.addElement(new MenuItem("Nh\u1ea5t Ng\u01b0u", new ArmorMenu(1)));
        vector.addElement(new MenuItem("Nh\u1ea5t Gi\u00e1p", new ArmorMenu(2)));
        vector.addElement(new MenuItem("Ng\u0169 Gi\u00e1p", new ArmorMenu(3)));
        Game.menu.show(vector, 3);
    }

    public void openMainMenu() {
        Vector<MenuItem> vector = new Vector<MenuItem>();
        vector.addElement(new MenuItem("Auto Ch\u00e1t", new ChatSender()));
        // The label comes from describeNotice while the menu is being built, so it shows the state
        // at opening time.
        vector.addElement(new MenuItem(NoticeToggle.describeNotice(), new NoticeToggle()));
        vector.addElement(new MenuItem("\u0110\u0103ng Xu\u1ea5t", new LogoutAction()));
        Game.menu.show(vector, 3);
    }

    public void openSkillMenu() {
        Vector<MenuItem> vector = new Vector<MenuItem>();
        vector.addElement(new MenuItem("*S\u1eeda thu\u1ed9c t\u00ednh", new roman7(1)));
        vector.addElement(new MenuItem("*Kh\u00f3a NLCC", new roman7(2)));
        vector.addElement(new MenuItem("*S\u1eeda Skill", new roman7(3)));
        // The label reads Enhancement.values[Enhancement.mode] once, when the menu opens, and does
        // not change while the menu stays open.
        vector.addElement(new MenuItem(new StringBuilder().append("*Th\u0103ng c\u1ea5p GTT: ").append(Enhancement.values[Enhancement.mode]).toString(), new Enhancement()));
        Game.menu.show(vector, 3);
    }

    public ArmorMenu(int n) {
        this.armor = n;
    }
}
