/*
 * Asks the player to confirm uprooting the focused tree. On confirmation a CloseScreenAction built
 * from this action and the tree takes over.
 */
package unnamed;

final class RemoveTreeAction implements Action
{
    
    public RemoveTreeAction(Notifier notifier)
    {
        node = notifier;
    }

    public final Notifier node;

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    public final void execute()
    {
        // Needs a focus target with a non-null item. The target is cast to TreeSprite, so any
        // other type throws ClassCastException.
        if (isNotNull(Game.player.focusTarget) && isNotNull(((TreeSprite) Game.player.focusTarget).item))
        {
            Game.showConfirm((String) ("Bạn có muốn nhổ bỏ cây này không? "), new CloseScreenAction(this, ((TreeSprite) Game.player.focusTarget)));
        }
    }
}
