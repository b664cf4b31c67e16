/*
 * Calls the board's refresh when executed.
 */
package unnamed;

final class RefreshAction5 implements Action {

	public RefreshAction5(Board board) {
		this.board = board;
	}

	public final void execute() {
		board.refresh();
	}

	public Board board;
}
