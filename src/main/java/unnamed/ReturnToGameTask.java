package unnamed;

/**
 * Any null link from bagAction through the menu's dialog to its holder throws before the game is
 * resumed.
 */
final class ReturnToGameTask implements Action {
    public BagAction bagAction;
    
    public final void execute() {
        BagAction bag = this.bagAction;
        ItemMenuTask menu = bag.menu;
        Dialog dialog = menu.gameScreen;
        // The holder's task runs before Game.goBack, while the dialog is still current.
        dialog.holder.task.execute();
        Game.goBack();
    }

    public ReturnToGameTask(BagAction bagAction) {
        this.bagAction = bagAction;
    }
}
