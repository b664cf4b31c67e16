/*
 * Sends a target message for the object at Game.world.playerIndex, or cancels the owning board
 * when that lookup gives null; Game.refresh runs in both cases.
 */
package unnamed;

final class ContinueAction implements Action {
    public Board owner;
    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isNotNull36(Object object) {
        return object != null;
    }

    public void execute() {
        Player player = (Player) Game.world.getObject(Game.world.playerIndex);
        if (isNotNull36(player)) {
            // The byte argument is constants[0], which is 1.
            MessageSender.getInstance().sendTarget(player.id, (byte) constants[0]);
            "".length();
            if (-(0xE ^ 0xA) > 0) {
                return;
            }
        } else {
            this.owner.cancel();
        }
        Game.refresh();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public ContinueAction(Board owner) {
        this.owner = owner;
    }
}
