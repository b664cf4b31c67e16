/*
 * Menu action that hands the GameContext stored at construction to GameContext.onPrimary.
 */
package unnamed;

final class GuildFTask implements Action {

    public GuildFTask(GameContext gp) {
        target = gp;
    }

    public GameContext target;

    @Override
    public void execute() {
        GameContext.onPrimary(target);
    }
}
