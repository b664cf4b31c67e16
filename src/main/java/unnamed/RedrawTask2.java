/*
 * Advances the tick counter of the source object reachable through target, then redraws it. The
 * tick wraps to 0 once it passes tickLimit. Before finish is called, phase is cleared, the preview
 * is reset and the frame set is rebuilt from fixed sizes plus the source's startFrame.
 */
package unnamed;

final class RedrawTask2 implements Action {
  public ShowOptionsMenuAction target;
  private static int[] constants;

  static {
    initConstants();
  }

  public final void execute() {
    this.target.source.tick += constants[0];
    // The wrap test is strictly greater, so tick ranges from 0 to tickLimit inclusive. With a
    // limit of 3, a tick of 3 is kept, and the next call goes to 4 and resets to 0.
    if (isGreater(this.target.source.tick, this.target.source.tickLimit)) {
      this.target.source.tick = constants[1];
    }
    this.target.source.phase = constants[1];
    this.target.source.resetPreview();
    this.target.source.setFrames(constants[2], constants[3], constants[4], this.target.source.startFrame, constants[5], constants[5]);
    this.target.source.finish();
  }

  public RedrawTask2(ShowOptionsMenuAction action) {
    this.target = action;
  }

  private static boolean isGreater(int a, int b) {
    if (a > b) {
      return true;
    }
    return false;
  }

  private static void initConstants() {
    constants = new int[6];
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 126;
    constants[3] = 90;
    constants[4] = 7;
    constants[5] = 18;
  }
}
