/*
 * Action that refreshes the game, toggles full-screen mode and lays the game out again through
 * sizeChanged.
 */
package unnamed;

final class ScreenModeCommand implements Action
{

    public final void execute()
    {
        Game.refresh();
        // When windowed with FlagHolder.flag set, mark the canvas for redraw and clear the flag so
        // this happens once.
        if(Game.fullScreen == false && FlagHolder.flag == true)
        {
            canvas.needsRedraw = true;
            FlagHolder.flag = false;
        }
        Notifier.state = 0;
        
        // switch the screen mode and lay the canvas out again
        Game.fullScreen = !Game.fullScreen;
        Game.instance.sizeChanged(0, 0);
        Game.refreshPending = false;
    }

    public ScreenModeCommand(Widget component)
    {
        canvas = component;
    }

    public Widget canvas;
}
