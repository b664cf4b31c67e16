/*
 * Menu action that looks up the row currently selected in its holder's list panel, takes the
 * matching Packet2 from that panel's vector in Panel.groups, and passes it to the panel's activate
 * method with mode 0. A negative selection means no row is chosen, so nothing happens.
 */
package unnamed;

import java.util.Vector;

final class ItemDispatchAction implements Action
{
    public MainMenuAction holder;
    private static int[] constants;

    
    public ItemDispatchAction(MainMenuAction list)
    {
        holder = list;
    }
    
    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    
    public final void execute()
    {
        if (isNegative(holder.list.selected))
        {
            return;
        }
        // Panel.groupIndexOf picks the vector that belongs to this list. The selected index must
        // lie inside that vector, or elementAt throws.
        holder.list.activate(constants[0], (Packet2) ((Vector) Panel.groups.elementAt(Panel.groupIndexOf(holder.list))).elementAt(holder.list.selected));
    }

    
    static
    {
        initConstants();
    }

    
    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = 0;
    }
}
