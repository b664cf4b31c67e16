/*
 * Applies the "Bỏ vào" menu choice by storing the highlighted bonus or item in GameContext
 * statics, often mirrored into TextFetcher. The target field depends on viewMode and selectMode,
 * and the index comes from the panel's GameContext. Two paths stop early with a message whose
 * dismiss action cancels that context.
 */
package unnamed;

final class SelectionHandler implements Action {
  private static int[] stateArgs;
  
  public final BuildMenuAction2 panel;
  
  public final void execute() {
    if (isNonZero(Game.session.busy ? 1 : 0))
      this.panel.game.uiMode = (byte)stateArgs[0]; 
    if (isEqual(this.panel.game.viewMode, stateArgs[1])) {
      // viewMode 1 picks from bonusList; -1 means nothing highlighted, and the bound size - 1
      // keeps elementAt in range, e.g. with 4 bonuses only indexes up to 3 pass.
      if (isNotEqual(this.panel.game.selectedIndex, stateArgs[2]) && isAtMost(this.panel.game.selectedIndex, GameContext.bonusList.size() - stateArgs[1])) {
        // With selectMode 1 and autoTraining false, a message is shown and nothing is stored.
        if (isEqual(this.panel.game.selectMode, stateArgs[1]) && isZero(GameContext.autoTraining ? 1 : 0)) {
          Game.showMessage("Không thể chọn khi đang trong quá trình luyện tự động.", new RetryMenuAction(this));
          return;
        } 
        GameContext.selectedBonus = (Packet2)GameContext.bonusList.elementAt(this.panel.game.selectedIndex);
        TextFetcher.cacheKv = GameContext.selectedBonus;
      } 
    } else if (isZero(this.panel.game.viewMode) && isPositive(GameContext.itemList.size())) {
      // True when selectMode is 0, 2 or 3; itemIndex itself is not bounds-checked, only that the
      // list is non-empty.
      if (!(isNonZero(this.panel.game.selectMode) && isNotEqual(this.panel.game.selectMode, stateArgs[3]) && isNotEqual(this.panel.game.selectMode, stateArgs[4]))) {
        GameContext.selectedItem = (Item)GameContext.itemList.elementAt(this.panel.game.itemIndex);
        TextFetcher.secondaryStore = GameContext.selectedItem;
      } else if (isEqual(this.panel.game.selectMode, stateArgs[5])) {
        Item item = (Item)GameContext.itemList.elementAt(this.panel.game.itemIndex);
        ActorState actorState = Painter2.forId(item.id);
        if (isNonZero(GameContext.hasSlot(actorState.health) ? 1 : 0)) {
          GameContext.selectedItem = item;
          TextFetcher.secondaryStore = GameContext.selectedItem;
        } else if (isNonZero(GameContext.isSlotBlocked(actorState.health) ? 1 : 0)) {
          GameContext.secondaryItem = item;
          TextFetcher.tertiaryStore = GameContext.secondaryItem;
        } 
      } else {
        // Other selectModes refuse while autoTraining is false; otherwise the first of owned,
        // equipped or stocked picks tertiary, secondary or selected, without updating TextFetcher.
        if (isZero(GameContext.autoTraining ? 1 : 0)) {
          Game.showMessage("Không thể chọn khi đang trong quá trình luyện tự động.", new BackToMenuAction2(this));
          return;
        } 
        Item item = (Item)GameContext.itemList.elementAt(this.panel.game.itemIndex);
        if (isNonZero(GameContext.isItemOwned(item.id) ? 1 : 0)) {
          GameContext.tertiaryItem = item;
        } else if (isNonZero(GameContext.isItemEquipped(item.id) ? 1 : 0)) {
          GameContext.secondaryItem = item;
        } else if (isNonZero(GameContext.isItemStocked(item.id) ? 1 : 0)) {
          GameContext.selectedItem = item;
        } 
      } 
    } 
  }
  
  public SelectionHandler(BuildMenuAction2 buildMenuAction2) {
    this.panel = buildMenuAction2;
  }
  
  private static boolean isNonZero(int paramInt) {
    return !(paramInt == 0);
  }
  
  private static boolean isEqual(int paramInt1, int paramInt2) {
    return !(paramInt1 != paramInt2);
  }
  
  private static boolean isNotEqual(int paramInt1, int paramInt2) {
    return !(paramInt1 == paramInt2);
  }
  
  private static boolean isZero(int paramInt) {
    return !(paramInt != 0);
  }
  
  private static boolean isAtMost(int paramInt1, int paramInt2) {
    return !(paramInt1 > paramInt2);
  }
  
  private static boolean isPositive(int paramInt) {
    return (paramInt > 0);
  }
  
  private static void initConstants() {
    // stateArgs evaluates to {5, 1, -1, 2, 3, 4}.
    stateArgs = new int[] { 0x3A ^ 0x3F, " ".length(), -" ".length(), " ".length() << " ".length(), "   ".length(), " ".length() << (" ".length() << " ".length()) };
  }
  
  static {
    initConstants();
  }
}
