/*
 * Advances the board's scroll position by one entry per call, running a step command first, and
 * wraps back to the start near the end of the list.
 */
package unnamed;

final class BoardScrollCommand
implements Action
{
	public final Board board;
	private static int[] constants;
	static
	{
		constants = new int[3];
		constants[0] = 1;
		constants[1] = 5;
		constants[2] = 0;
	}
	public BoardScrollCommand(Board board)
	{
		this.board = board;
	}
	@Override
	public final void execute()
	{
		if (this.board.scrollIndex < this.board.entries.size())
		{
			new BoardStepCommand(this).execute();
			this.board.scrollIndex += constants[0];
		}
		// With 10 entries, index 4 steps to 5, which meets 10 - 5 and resets to 0.
		if (this.board.scrollIndex >= this.board.entries.size() - constants[1])
		{
			this.board.scrollIndex = constants[2];
		}
	}
}
