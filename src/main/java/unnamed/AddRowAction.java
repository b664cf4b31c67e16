/*
 * Menu action that points the shared game context at one player, sends it a request, and then sets
 * the view title to a Vietnamese label for adding a row.
 */
package unnamed;

final class AddRowAction implements Action {

    public Player list;
    private static int[] constants;

    public final void execute()
    {
        GameContext.getInstance().open(list);
        // The request code is 4 (1 << 2). The flag is false because constants[1] is 0x29 AND NOT
        // 0x3D, which clears every bit to 0.
        GameContext.getInstance().request((byte)constants[0], constants[1] != 0);
        GameContext.getInstance().title = "Thêm dòng";
    }

    public AddRowAction(Player friendList) {
        list = friendList;
    }

    private static void initConstants() 
    {
        constants = new int[2];
        constants[0] = 1 << (1 << " ".length());
        constants[1] = (0x35 ^ 0x1C) & ~(0x7 ^ 0x3A);
    }

    static 
    {
        initConstants();
    }

}
