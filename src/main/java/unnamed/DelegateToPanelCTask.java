package unnamed;

final class DelegateToPanelCTask implements Action {
    public Opcodes panel;

    public DelegateToPanelCTask(Opcodes panel) {
        this.panel = panel;
    }

    /**
     * Passes its panel to the static extra handler on Opcodes.
     */
    public final void execute() {
        Opcodes.handleExtra(panel);
    }
}
