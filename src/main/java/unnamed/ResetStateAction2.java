package unnamed;

final class ResetStateAction2 implements Action {
  public GameContext game;

  public ResetStateAction2(GameContext data) {
    this.game = data;
  }
  private static int[] resetArgs;
  
  private static void initConstants() {
    resetArgs = new int[] { 0x0 & (" ".length() << (" ".length() << " ".length()) & ((" ".length() << " ".length()) ^ 0xFFFFFFFF)), " ".length() };
  }
  
  static {
    initConstants();
  }
  
  private static boolean isNonZero(int paramInt) {
    return !(paramInt == 0);
  }
  
  /**
   * A pending reset is consumed once: the flag is cleared, the current state saved and a snapshot
   * pushed. Otherwise everything is cleared and the listed indices return to 0.
   */
  public final void execute() {
    if (isNonZero(this.game.pendingReset ? 1 : 0)) {
      this.game.pendingReset = !(resetArgs[0] == 0);
      this.game.previousState = this.game.currentState;
      this.game.snapshots.push();
      // lines becomes a single empty string, not an empty array.
      this.game.lines = new String[resetArgs[1]];
      this.game.lines[resetArgs[0]] = "";
      if (isNonZero(this.game.flagSet ? 1 : 0)) {
        this.game.activeState = this.game.altState;
      } else {
        this.game.activeState = this.game.defaultState;
      } 
    } else {
      // clearAll and view.reset run before the static indices are zeroed.
      this.game.clearAll();
      this.game.view.reset();
      x26.index = resetArgs[0];
      x27.index = resetArgs[0];
      x28.index = resetArgs[0];
      x29.index = resetArgs[0];
      x30.stateIndex = resetArgs[0];
      x31.stateIndex = resetArgs[0];
      x33.stateIndex = resetArgs[0];
      x34.index = resetArgs[0];
      g10.stateIndex = resetArgs[0];
      g11.stateIndex = resetArgs[0];
      g12.stateIndex = resetArgs[0];
      g13.stateIndex = resetArgs[0];
      g14.index = resetArgs[0];
      g15.index = resetArgs[0];
      g16.index = resetArgs[0];
      g17.index = resetArgs[0];
      g18.index = resetArgs[0];
      g19.index = resetArgs[0];
      g20.index = resetArgs[0];
    } 
  }
}
