/*
 * Action that sends the packet's id over the player's network to add a skill, unless the skill
 * book already holds 12 or more entries or the packet is locked.
 */
package unnamed;

final class AddSkillAction implements Action {

    public AddSkillAction(Board screen, Packet2 menu) {
        this.menu = menu;
    }

    public void execute() {
        // A full book shows a message, while a locked packet returns without any feedback.
        if (Game.player.skillBook.list.size() >= 12) {
            Game.showMessage("Không thể thêm.");
            return;
        }
        if (menu.locked) {
            return;
        }
        Game.player.network.send(menu.id, 0, 0);
    }

    public final Packet2 menu;
}
