/*
 * Sends the board's selected slot as a five-value message built from the board origin, layer, an
 * id and a kind flag.
 */
package unnamed;

final class SelectionAction implements Action {
  private static int[] initArgs;
  
  public BoardScrollCommand owner;
  
  public final void execute() {
    // Anything that is not a Packet2 is cast to Cell, so any other element type throws
    // ClassCastException; an out-of-range selectedIndex makes elementAt throw.
    if (!(this.owner.board.slotItems.elementAt(this.owner.board.selectedIndex) instanceof Packet2)) {
      Cell cell = (Cell)this.owner.board.slotItems.elementAt(this.owner.board.selectedIndex);
      // A cell reports its col as the id.
      MessageSender.getInstance().sendFiveBytesA(this.owner.board.originX, this.owner.board.originY, this.owner.board.layer, cell.col, initArgs[1]);
    } else {
      Packet2 packet2 = (Packet2)this.owner.board.slotItems.elementAt(this.owner.board.selectedIndex);
      // A packet reports its itemId in the same position.
      MessageSender.getInstance().sendFiveBytesA(this.owner.board.originX, this.owner.board.originY, this.owner.board.layer, packet2.itemId, initArgs[0]);
    } 
  }
  
  public SelectionAction(BoardScrollCommand boardScrollCommand2) {
    this.owner = boardScrollCommand2;
  }
  
  // kind flag sent with the selection: 0 for a bonus packet, 1 for a cell
  private static void initConstants() {
    initArgs = new int[] { 0x0 & ((0x4 ^ 0x9) & (0x0 ^ 0x1 ^ (0x14 ^ 0x18 ^ (0x39 ^ 0x70)) & (0x59 ^ 0x54 ^ (0x40 ^ 0x57))) ^ (0x38 ^ 0x3D)), " ".length() };
  }
  
  static {
    initConstants();
  }
}
