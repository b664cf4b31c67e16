/*
 * Adds the target entry to the shared container through the game service, after two checks that
 * can stop it: a container already holding twelve or more items shows a message, and a locked
 * target is skipped silently.
 */
package unnamed;

final class AddItemAction implements Action {
    public final Packet2 target;

    private static int[] constants;
    static {
        init();
    }

    private static void init() {
        constants = new int[2];
        constants[0] = 12;
        constants[1] = 0;
    }

    public final void execute() {
        // the container takes at most constants[0] entries
        if (Game.instance.container.items.size() >= constants[0]) {
            Game.showMessage("Không thể thêm.");
            return;
        }
        
        // The size check runs first, so a full container shows its message even when the target is
        // also locked.
        if (this.target.locked) {
            return;
        }
        
        Game.instance.service.place(this.target.id, constants[1], constants[1]);
    }

    public AddItemAction(final Board battle, final Packet2 target) {
        this.target = target;
    }
}
