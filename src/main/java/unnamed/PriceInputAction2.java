/*
 * Menu action that, for the row selected in the holder's list, fetches that row's Packet2 and
 * opens the shared message screen titled "Nhập giá" with a PriceValueHolder bound to this action
 * and the item. That screen then becomes Game.dialog. No selection means no dialog.
 */
package unnamed;

import java.util.Vector;

final class PriceInputAction2 implements Action
{
    
    public final MainMenuAction holder;
    private static int[] constants;

    
    public PriceInputAction2(MainMenuAction list)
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

        Packet2 itemDef = (Packet2) ((Vector) Panel.groups.elementAt(Panel.groupIndexOf(holder.list))).elementAt(holder.list.selected);
        // The numeric arguments are constants[0] = 3 and constants[1] = 10. The flag is 1 << 1 >>
        // 1 = 1, so true is passed.
        Game.messageScreen.init("Nhập giá", new PriceValueHolder(this, itemDef), constants[0], constants[1], constants[2] != 0);
        
        // Set after init so the dialog is already configured when it becomes the active one.
        Game.dialog = Game.messageScreen;
    }

    
    static
    {
        initConstants();
    }

    private static final void initConstants()
    {
        constants = new int[3];
        constants[0] = 3;
        constants[1] = 10;
        constants[2] = 1 << " ".length() >> " ".length();
    }
}
