package unnamed;

final class TimeLeftDisplay implements Action {
    public Opcodes owner;
    private static int[] constants;

    static {
        initConstants();
    }

    public TimeLeftDisplay(Opcodes owner) {
        this.owner = owner;
    }

    private static boolean isNotNull36(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x77 ^ 0x3C ^ (0x5E ^ 0x79) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[1] = ((0x1F ^ 0x4C) << " ".length() ^ 144 + 116 - 149 + 58) << "   ".length();
    }

    /**
     * Does nothing without a timer. Minutes left count whole elapsed minutes: durationMinutes 30
     * after 125 seconds shows 28. The value goes negative past the end. Uses 80 and 120, as
     * SaveAction does.
     */
    public void execute() {
        if (isNotNull36(Opcodes.state.timer)) {
            Opcodes.drawLabel(this.owner, new StringBuffer(String.valueOf(Packet2.orDefault(Opcodes.state.timer.title, "0"))).append(Packet2.orDefault(new StringBuffer("Còn lại: ").append(Opcodes.state.timer.durationMinutes - (System.currentTimeMillis() - Opcodes.state.timer.startedAt) / 60000L).append(" phút").toString(), "0")).toString(), constants[0], constants[1]);
        }
    }
}
