/*
 * Sends the selected list entry's value with message type 2, removes that entry and moves the
 * shared PlayerList.selectedIndex back by one.
 */
package unnamed;

final class PopMessageCommand implements Action
{
    public PlayerList game;
    private static int[] constants;
    
    public final void execute() {
        MessageSender.getInstance().sendTextOrInt(null, (byte)PopMessageCommand.constants[0], ((LocalizedName)this.game.entries.elementAt(PlayerList.selectedIndex)).value);
        this.game.entries.removeElementAt(PlayerList.selectedIndex);
        // Index 0 becomes -1 and is reset to 0, so the selection stays on the first row; an empty
        // list makes elementAt throw before this point.
        if (isNegative(PlayerList.selectedIndex -= PopMessageCommand.constants[1])) {
            PlayerList.selectedIndex = PopMessageCommand.constants[2];
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public PopMessageCommand(final PlayerList game) {
        this.game = game;
    }
    
    private static void initConstants() {
        (PopMessageCommand.constants = new int[3])[0] = " ".length() << " ".length();
        PopMessageCommand.constants[1] = " ".length();
        PopMessageCommand.constants[2] = (0x7C ^ 0x41) & ~(0xD ^ 0x30);
    }
    
    static {
        initConstants();
    }
}
