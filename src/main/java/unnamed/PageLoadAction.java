/*
 * Shows a notification for the player's focus target, using the ActorState that Painter2 returns
 * for the stored slot id.
 */
package unnamed;

final class PageLoadAction implements Action {
  private static int[] argIndexes;
  
  public Notifier loader;
  
  public final int slot;
  
  public final void execute() {
    // argIndexes[0] evaluates to 500: 0x14 ^ 0x69 is 125, shifted left by two.
    Notifier.show(Game.player.focusTarget, Painter2.forId(this.slot), argIndexes[0]);
  }
  
  public PageLoadAction(Notifier texturePager, int page) {
    this.loader = texturePager;
    this.slot = page;
  }
  
  private static void initConstants() {
    argIndexes = new int[] { (0x14 ^ 0x69) << (" ".length() << " ".length()) };
  }
  
  static {
    initConstants();
  }
}
