/*
 * Menu action, in this order: it sends an empty request, sets the player's targetId to
 * constants4[0], refreshes world info, closes the owning MapState and shows a confirmation
 * message.
 */
package unnamed;

final class LeaveGuildTask implements Action {

    public MapState owner;
    private static int[] constants4;

    public LeaveGuildTask(MapState hm) {
        owner = hm;
    }

    @Override
    public void execute() {
        MessageSender.getInstance().sendEmptyM();

        Game.world.player.targetId = (short) constants4[0];
        Game.world.refreshInfo();
        owner.close();
        Game.showMessage("R\u1eddi bang th\u00e0nh c\u00f4ng");
    }

    /**
     * Inits the constants4.
     */
    private static void initConstants4() {
        constants4 = new int[1];
        constants4[0] = -" ".length();
    }

    static {
        initConstants4();
    }
}
