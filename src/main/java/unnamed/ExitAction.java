package unnamed;

import game.GameMidlet;

import javax.microedition.midlet.MIDlet;

/**
 * Simple action that exits the application when triggered.
 */
final class ExitAction implements Action
{
    /**
     * notifyDestroyed ends the MIDlet without the system calling destroyApp.
     */
    public final void execute()
  {
    ((MIDlet)GameMidlet.instance).notifyDestroyed();
  }

    public ExitAction(Manager manager) {
    }
}
