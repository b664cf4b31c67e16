package unnamed;

/**
 * Sends the single byte -8 and flushes it at once.
 */
public class HideOverlayTask
implements Action {
    private static int[] constants;

    @Override
    public final void execute() {
        MessageSender sender = MessageSender.getInstance();
        sender.sendByteFlush(HideOverlayTask.constants[0]);
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -8;
    }

    static {
        HideOverlayTask.initConstants();
    }
}
