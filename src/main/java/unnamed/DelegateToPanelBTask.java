package unnamed;

final class DelegateToPanelBTask implements Action {
    public Opcodes panel;

    public DelegateToPanelBTask(Opcodes panel) {
        this.panel = panel;
    }

    /**
     * Passes its panel to the static alternate handler on Opcodes.
     */
    public final void execute() {
        Opcodes.handleAlternate(panel);
    }
}
