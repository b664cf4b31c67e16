/*
 * Sets the game screen's state to 5 while paused, then activates it if Dialog has entries and the
 * stage is 1 or the mode is 6.
 */
package unnamed;

final class UpdateAction implements Action {
    public ItemMenuTask player;

    public void execute() {
        if (Game.paused != false) {
            player.gameScreen.state = 5;
        }

        if (Dialog.entries.size() > 0 && player.gameScreen.stage == 1 && player.gameScreen.mode != 6) {
            player.gameScreen.activate();
            return;
        }

        // Only reached when the first test failed, so mode 6 activates at any stage.
        if (Dialog.entries.size() <= 0 || player.gameScreen.mode != 6) {
            return;
        }

        player.gameScreen.activate();
    }

    public UpdateAction(ItemMenuTask player) {
        this.player = player;
    }
}
