package unnamed;

final class SelectAction implements Action {
    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * Sends the selected value to the controller, refreshes the trail view
     * and stores the selected label as the title.
     */
    public final void execute() {
        // Values holds three shorts per choice, so index 2 sends values[6].
        MessageSender.getInstance().sendByteInt((byte) this.kind, (int) this.values[this.index * SelectAction.constants[0]]);
        Trail2.getInstance().show();
        // constants[1] is 0, so both extra parameters are 0.
        Trail2.getInstance().setParams(Game.world.mapId, constants[1], constants[1]);
        Painter2.refresh();
        // Labels are indexed per choice, not per group of three.
        Notifier.title = this.labels[this.index];
    }

    public SelectAction(final Notifier owner, final int sound, final short[] size, final int fade, final String[] value) {
        this.screen = owner;
        this.kind = sound;
        this.values = size;
        this.index = fade;
        this.labels = value;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 3;
        constants[1] = 1 << (3 << 1 ^ 3) & (1 << (3 << 1 ^ 3) ^ -1);
    }

    public Notifier screen;

    public final int kind;

    public final String[] labels;

    /**
     * Values in groups of three; the first of the selected group is sent.
     */
    public final short[] values;

    public final int index;
}
