/*
 * Turns a selection on a board into a quantity prompt. execute sets up the shared message screen
 * with a label, a SlotActionTask2 holding this prompt and its slot index, and the values 3, 10 and
 * true, then makes that screen the active dialog.
 */
package unnamed;

final class QuantityPrompt2 implements Action
{
    private static int[] constants;
	/**
	 * Slot index handed to SlotActionTask2 when the prompt is opened.
	 */
	public final int index;

    public QuantityPrompt2(final Board battle, final int index) {
        super();
        this.index = index;
    }

    private static void initConstants() {
		constants = new int[3];
		constants[0] = 3;
		constants[1] = 10;
		constants[2] = 1;
	}
    
    static {
        initConstants();
    }
    
    @Override
    public final void execute() {
        Game.messageScreen.init("S\u1ed1 l\u01b0\u1ee3ng", new SlotActionTask2(this, this.index), constants[0], constants[1], constants[2] != 0);
        // The screen is set up by init before it becomes the dialog, so it is never active with
        // stale contents from an earlier prompt.
        Game.dialog = Game.messageScreen;
    }
}
