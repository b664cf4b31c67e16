/*
 * Charges the player's money by a repair cost, sends a message code, then redraws the game.
 */
package unnamed;

final class GoldDeductAction implements Action {
  private static int[] costArgs;
  
  public RepairOptionAction game;
  
  public final void execute() {
    // costArgs evaluates to {0, 1}, so repairCost receives 0 and sendCode receives 1; money drops
    // by whatever repairCost returns.
    Game.player.money -= Game.player.repairCost(costArgs[0]);
    MessageSender.getInstance().sendCode(costArgs[1]);
    Game.refresh();
  }
  
  public GoldDeductAction(RepairOptionAction ganhuoItem) {
    this.game = ganhuoItem;
  }
  
  private static void initConstants() {
    costArgs = new int[] { "   ".length() << (" ".length() << " ".length()) & ((0x66 ^ 0x35) & (0xFFFFFFFF ^ (0xB ^ 0x2A) << " ".length() << " ".length()) ^ (0x5D ^ 0x18 ^ (0x47 ^ 0x10)) & (0x6C ^ 0x45 ^ (0x403D ^ 0x70C7 ^ (0x75B0 ^ 0x55C2)))), " ".length() };
  }
  
  static {
    initConstants();
  }
}
