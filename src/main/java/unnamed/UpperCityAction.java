package unnamed;

/**
 * "Trên Thành" of the trade menu: opens the trade panel on its first tab with what the city's
 * shop offers (Session puts the goods into the panel's slotItems).
 */
public final class UpperCityAction implements Action {
    public final void execute() {
        Game.closeMenu();
        Board panel = Board.getInstance();
        Board.modeIndex = 0;
        panel.show();
        panel.refresh(0);
    }
}
