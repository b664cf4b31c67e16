/*
 * Handles a request to spend a skill point on the skill selected in the owning Board. It refuses
 * with a message when the player has no points left. It also refuses when the player's level is
 * below what Behaviors.requiredLevel returns for that skill and its current entry in
 * Player.skillLevels. Otherwise it sends the skill index to the server and shows a waiting notice.
 */
package unnamed;

final class AddSkillPointAction implements Action {
    public Board owner;
    
    // Value: 1
    private static int[] constants;
    
    public AddSkillPointAction(Board owner) {
        this.owner = owner;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }
    
    private static boolean isZero(int i) {
        return i == 0;
    }
    
    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }
    
    @Override
    public final void execute() {
        // The points check comes first, so a player with zero points and too low a level sees only
        // the out-of-points message.
        if (isZero(Game.player.skillPoints)) {
            Game.showMessage("Đ\u00e3 hết điểm kỹ năng \u0111\u1ec3 cộng. Xin \u0111\u00e1nh l\u00ean level \u0111\u1ec3 c\u00f3 điểm kỹ năng.");
        } else if (isLessThan(Game.player.level, Behaviors.requiredLevel(owner.selectedSkill, Player.skillLevels[owner.selectedSkill]))) {
            Game.showMessage("Chưa \u0111\u1ee7 cấp độ \u0111\u1ec3 cộng. Xin \u0111\u00e1nh l\u00ean level y\u00eau cầu \u0111\u1ec3 c\u00f3 thể cộng.");
        } else {
            // Only the skill index is sent; this method does not change Game.player.skillPoints or
            // Player.skillLevels itself.
            MessageSender.getInstance().sendByteM(owner.selectedSkill);
            Game.showWaiting("Xin chờ..", constants[0] != 0);
        }
    }
}
