/*
 * Menu action that hands the GameContext stored at construction to GameContext.onSecondary.
 */
package unnamed;

final class GuildGTask implements Action {

    public GuildGTask(GameContext gp) {
        target = gp;
    }

    public GameContext target;

    @Override
    public void execute() {
        GameContext.onSecondary(target);
    }
}
