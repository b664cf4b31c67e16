package unnamed;

final class ResetGameAction implements Action {
    public Opcodes game;

    public final void execute() {
        if (!this.game.pending) {
            this.game.entries.removeAllElements();
            this.game.current = null;
            Opcodes.previousState = this.game.lastState;
            this.game.reset();
            Game.hud.reset();
            this.game.items.removeAllElements();
            Opcodes.setNames(this.game, null);
            Opcodes.setList(this.game, null);
            this.game.pendingResult = null;
            Opcodes.pendingData = null;
            this.game.selectedIndex = 0;
            this.game.scrollOffset = 1;
            this.game.dirty = false;
            if (HttpLoader.loadedFlag) {
                HttpLoader.loadedFlag = false;
            }
        } else {
            this.game.cancelPending();
        }
    }

    public ResetGameAction(Opcodes game) {
        this.game = game;
    }
}
