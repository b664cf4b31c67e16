/*
 * Clears the board's view and list, detaches its widget, and sets the current board to null.
 */
package unnamed;

final class ResetBoardAction implements Action {

	public final void execute() {
		Board.getView((this.board)).clear();
		Board.setWidget((this.board), (GameScreen2) null);
		Board.getList((this.board)).removeAllElements();
		Board.setCurrent(null);
	}

	public Board board;
	public ResetBoardAction(Board owner) {
		this.board = owner;
	}
}
