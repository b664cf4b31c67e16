package unnamed;

final class MenuTask implements Action {

    public MenuTask(GameEngine engine) {
    }

    @Override
    public void execute() {
        // Opens the shared CharacterInfo screen each time it runs.
        CharacterInfo.getInstance().show();
    }
}
