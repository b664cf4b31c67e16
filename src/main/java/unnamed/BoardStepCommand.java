package unnamed;

/**
 * One step of the panel's slide through its entries: shows the entry at scrollIndex at its cell.
 */
public final class BoardStepCommand implements Action {
    public final BoardScrollCommand owner;

    public BoardStepCommand(BoardScrollCommand owner) {
        this.owner = owner;
    }

    public final void execute() {
        Board board = this.owner.board;
        int index = board.scrollIndex;
        if (index < 0 || index >= board.entries.size()) {
            return;
        }
        Object entry = board.entries.elementAt(index);
        int x = index % board.columns * board.cellWidth;
        int y = index / board.columns * board.cellHeight - Board.scrollY;
        if (entry instanceof Packet2) {
            Board.showItemInfo(board, (Packet2) entry, board.viewMode, x, y);
        } else if (entry instanceof Item) {
            board.showTemplateInfo(((Item) entry).id, x, y);
        }
    }
}
