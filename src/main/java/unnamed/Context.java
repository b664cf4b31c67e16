package unnamed;

/**
 * "Đập" of the forge menu (AttackMenu): one forge of the item put into the forge page, the single
 * step that the "Đập Auto" toggles (PowerModeThread and its kin) repeat. It sends the item and the
 * two stones that "Bỏ vào" kept in the helper state, as they do, then shows the panel waiting for
 * the new stats. The page actions of that panel (BackAction, NextPageAction, PrevPageAction,
 * SaveDataAction) hold it as their owner.
 */
public final class Context implements Action {
    /** The upgrade panel this hit belongs to. */
    public final GameContext board;
    public Session session;
    public Game screen;

    public Context(GameContext board) {
        this.board = board;
    }

    public final void execute() {
        if (!BonusApplier.sendForge()) {
            // Nothing has been put in the page yet: the other pages' warning.
            Board.showTooltip(this.board, "Hãy bỏ vào vật phẩm và nguyên liệu.", 0, 0);
            return;
        }
        this.board.request(GameContext.FORGE, true);
    }
}
