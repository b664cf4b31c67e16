/*
 * Resets a GameContext in one of two ways, chosen by its pendingReset flag. A pending reset is
 * consumed by saving state, leaving one empty text line and picking the active state. Otherwise
 * the context is cleared and the static counters of nineteen worker and toggle classes are set
 * back to zero.
 */
package unnamed;

final class ResetStateAction2 implements Action {
  public GameContext game;

  public ResetStateAction2(GameContext data) {
    this.game = data;
  }
  private static int[] resetArgs;
  
  private static void initConstants() {
    // resetArgs evaluates to {0, 1}: index 0 is the reset value and line index, index 1 the
    // line-array length.
    resetArgs = new int[] { 0x0 & (" ".length() << (" ".length() << " ".length()) & ((" ".length() << " ".length()) ^ 0xFFFFFFFF)), " ".length() };
  }
  
  static {
    initConstants();
  }
  
  private static boolean isNonZero(int paramInt) {
    return !(paramInt == 0);
  }
  
  public final void execute() {
    if (isNonZero(this.game.pendingReset ? 1 : 0)) {
      // resetArgs[0] is 0, so this clears the flag and the next execute takes the full-clear
      // branch.
      this.game.pendingReset = !(resetArgs[0] == 0);
      // currentState is copied into previousState before saveSnapshot runs.
      this.game.previousState = this.game.currentState;
      this.game.saveSnapshot();
      this.game.lines = new String[resetArgs[1]];
      this.game.lines[resetArgs[0]] = "";
      if (isNonZero(this.game.flagSet ? 1 : 0)) {
        this.game.activeState = this.game.altState;
      } else {
        this.game.activeState = this.game.defaultState;
      } 
    } else {
      // clearAll runs before refresh(0); each counter below is then set to 0.
      this.game.clearAll();
      this.game.refresh(0);
      PowerModeThread.stateIndex = resetArgs[0];
      MagicModeThread.stateIndex = resetArgs[0];
      ItemModeThread.stateIndex = resetArgs[0];
      CounterModeThread.stateIndex = resetArgs[0];
      PenetrationToggle.index = resetArgs[0];
      AttackBoostToggle.index = resetArgs[0];
      ManaReductionToggle.index = resetArgs[0];
      ItemReductionToggle.index = resetArgs[0];
      AutoSkillThread.index = resetArgs[0];
      CycleActionThreadAlt.index = resetArgs[0];
      SlotCycleWorker.index = resetArgs[0];
      AttackLoop.stateIndex = resetArgs[0];
      DebuffLoop.stateIndex = resetArgs[0];
      OrderedStepWorker.index = resetArgs[0];
      OrderedStepWorkerB.index = resetArgs[0];
      ReduceStatThread.index = resetArgs[0];
      ReflectStatThread.index = resetArgs[0];
      RotationWorkerThread.index = resetArgs[0];
      AltRotationWorkerThread.index = resetArgs[0];
    } 
  }
}
