/*
 * Action bound directly to one Panel. When run with a non-negative selection, it fetches that
 * row's Packet2 from the panel's group and calls activate with mode 0; otherwise it returns at
 * once.
 */
package unnamed;

import java.util.Vector;

final class ListSelectAction implements Action
{
    
    public Panel panel;

    
    public final void execute()
    {
        if (isNegative(panel.selected))
        {
            return;
        }
        // The index goes through Panel.groupIndexOf into the shared Panel.groups table, so
        // panel.selected must be inside that group's vector.
        Packet2 itemDef = (Packet2) ((Vector) Panel.groups.elementAt(Panel.groupIndexOf(panel))).elementAt(panel.selected);
        
        panel.activate(constants[0], itemDef);
    }

    
    public ListSelectAction(Panel panel)
    {
        this.panel = panel;
    }

    private static int[] constants;
    
    
    private static boolean isNegative(int value)
    {
        return value < 0;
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
