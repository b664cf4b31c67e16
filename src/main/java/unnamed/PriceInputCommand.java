package unnamed;

final class PriceInputCommand implements Action
{

    public final void execute()
    {
        // Passes this command to the listener, then makes the dialog the active one.
        Game.inputDialog.init("Nhập giá bán", new PriceInputListener(this), 3, 10, true);
        Game.activeDialog = Game.inputDialog;
    }

    public PriceInputCommand(GameScreen screen)
    {
        this.screen = screen;
    }

    public final GameScreen screen;
}
