/*
 * Toggles a shared ON/OFF switch and keeps one background thread that, while ON, sends bytes to
 * the server in a loop. The switch and the thread are static, so every instance reads and writes
 * the same state. The thread is created on the first execute and then runs for the life of the
 * process; later toggles only flip stateIndex, which the loop reads on each pass.
 */
package unnamed;

public class KeepAliveTask implements Action, Runnable {
    public static int stateIndex = 0;
    public static Thread worker = null;

    private static int[] constants;

    static {
        initConstants();
    }

    public static String[] statusLabels = new String[]{"OFF", "ON"};

    private static void initConstants() {
        constants = new int[5];
        constants[0] = " ".length() << " ".length();
        constants[1] = " ".length() << "   ".length() & (" ".length() << "   ".length() ^ -1);
        constants[2] = " ".length();
        constants[3] = "   ".length();
        // 3 << 1 = 6 is the byte value sent; constants[2] = 1 is the toggle step and constants[3]
        // = 3 is the menu index set after each toggle.
        constants[4] = "   ".length() << " ".length();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    @Override
    public void execute() {
        stateIndex += constants[2];
        // Modulo 2 keeps the index within statusLabels: 0 becomes 1 and 1 becomes 0.
        stateIndex %= statusLabels.length;

        // Khởi tạo luồng nếu chưa tạo
        if (isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        Game.menu.selected = constants[3];
    }

    public static String getStatusText() {
        return "ReSet VK: " + statusLabels[stateIndex];
    }

    public void run() {
        // Vòng lặp để gửi Byte dữ liệu định kỳ
        for (; ; ) {
            try {
                // The state is read fresh on every pass, so switching OFF takes effect at the next
                // wake-up, which can be up to an hour later.
                if (stateIndex != 0) {
                    MessageSender.getInstance().sendByte(constants[4]);
                    MessageSender.getInstance().sendByte(constants[4]);
                }
                // 60 * 60 * 1000 = 3600000 ms, so while ON two bytes of value 6 go out once an
                // hour; an interrupt ends the thread.
                Thread.sleep(60 * 60 * 1000);
            } catch (InterruptedException e) {
                return;
            }

            "".length();
            if (null != null) {
                return;
            }
        }
    }
}
