/*
 * Asks the player to confirm dropping an item and hands the dialog a DropItemConfirm for the same
 * slot, linked back so it can reach the board.
 */
package unnamed;

final class DropItemPrompt implements Action {
    public final int slot;
    public final Board owner;

    public void execute() {
        Game.showConfirm("Bạn muốn bỏ vật phẩm này không ?", new DropItemConfirm(this, this.slot));
    }

    public DropItemPrompt(Board owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }
}
