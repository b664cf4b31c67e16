package unnamed;

final class DelegateToPanelATask implements Action {
    public Opcodes panel;

    public DelegateToPanelATask(Opcodes panel) {
        this.panel = panel;
    }

    /**
     * Passes its panel to the static select handler on Opcodes.
     */
    public final void execute() {
        Opcodes.handleSelect(panel);
    }
}
