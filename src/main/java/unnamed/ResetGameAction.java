package unnamed;

final class ResetGameAction implements Action {
    public Board game;

    public final void execute() {
        if (!this.game.pending) {
            this.game.slots.removeAllElements();
            this.game.selectedSlots = null;
            Board.currentMode = this.game.defaultMode;
            this.game.refresh();
            Game.world.reset();
            this.game.items.removeAllElements();
            Board.setLabels(this.game, null);
            Board.setItems(this.game, null);
            this.game.popup = null;
            Board.focus = null;
            this.game.selectedIndex = 0;
            this.game.scrollOffset = 1;
            this.game.dirty = false;
            if (TextFetcher.loadedFlag) {
                TextFetcher.loadedFlag = false;
            }
        } else {
            this.game.cancelPending();
        }
    }

    public ResetGameAction(Board game) {
        this.game = game;
    }
}
