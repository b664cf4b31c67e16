/*
 * Action that opens the shared message screen as a price prompt whose input goes to a
 * PriceInputListener.
 */
package unnamed;

final class PriceInputCommand implements Action
{

    public final void execute()
    {
        Game.messageScreen.init("Nhập giá bán", new PriceInputListener(this), 3, 10, true);
        Game.dialog = Game.messageScreen;
    }

    public PriceInputCommand(GameScreen screen)
    {
        this.screen = screen;
    }

    public final GameScreen screen;
}
