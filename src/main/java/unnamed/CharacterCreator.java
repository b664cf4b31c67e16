/*
 * Checks the name typed in the owning panel. If it is 4 to 15 characters long inclusive, it sends
 * the name with the panel's row, the grid value at that row and the shared column, the column and
 * the shared flag, then shows a wait notice; any other length only shows a message.
 */
package unnamed;

final class CharacterCreator implements Action
{
    public CharacterPanel owner;
    private static int[] constants;
    
    public CharacterCreator(final CharacterPanel owner) {
        this.owner = owner;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }
    
    private static void initConstants() {
        (constants = new int[3])[0] = " ".length() << (" ".length() << " ".length());
        CharacterCreator.constants[1] = 0x88 ^ 0x87;
        CharacterCreator.constants[2] = " ".length();
    }
    
    @Override
    public final void execute() {
        if (isAtLeast(this.owner.nameField.getText().length(), CharacterCreator.constants[0]) && !isGreater(this.owner.nameField.getText().length(), CharacterCreator.constants[1])) {
            MessageSender.getInstance().sendStringBytes(this.owner.nameField.getText(), this.owner.row, CharacterPanel.grid[this.owner.row][CharacterPanel.col].value, CharacterPanel.col, CharacterPanel.flag);
            Game.showWaiting("Xin chờ", CharacterCreator.constants[2] != 0);
        }
        else {
            Game.showMessage("Tên nhân vật phải từ 4 đến 15 ký tự");
        }
    }
    
    static {
        initConstants();
    }
}
