package unnamed;

final class ToggleOptionAction implements Action {
    public GameContext options;

    public ToggleOptionAction(GameContext options) {
        this.options = options;
    }

    @Override
    public final void execute() {
        this.options.setOption(this.options.optionId, true);
    }
}
