/*
 * Action that flips a GameScreen's toggle: when on, it clears the flag and calls onToggleOff;
 * otherwise it resets content and calls onToggleOn.
 */
package unnamed;

final class ToggleFlagCommand implements Action
{

    public final void execute()
    {
        if(screen.toggled)
        {
            screen.toggled = false;
            screen.onToggleOff();
        } else
        {
            screen.content.reset();
            screen.onToggleOn();
        }
    }

    public ToggleFlagCommand(GameScreen screen)
    {
        this.screen = screen;
    }

    public GameScreen screen;
}
