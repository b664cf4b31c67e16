package unnamed;

/**
 * "Đóng" of a screen opened over the game (the number picker, the clan panel): back to the map.
 */
final class CloseListener implements Action {
    public final Widget screen;

    public CloseListener(Widget screen) {
        this.screen = screen;
    }

    public final void execute() {
        Game.goBack();
    }
}
