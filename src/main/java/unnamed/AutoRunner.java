package unnamed;

/**
 * Toggle action whose thread repeats a fixed packet sequence chosen by level while the shared
 * stateIndex is 1. The labels name the action offered, so "Tắt auto" shows while the loop runs.
 */
public final class AutoRunner extends Thread implements Action {
    public static int stateIndex = 0; // Trạng thái hiện tại (0: Bật auto, 1: Tắt auto)
    private static int[] constants; // Các hằng số sử dụng trong lớp

    public static String[] statusLabels = new String[]{
            "Bật auto",
            "Tắt auto"
    }; // Nhãn trạng thái hiển thị

    /**
     * The static block has filled constants before any instance exists, and the constructor
     * overwrites this value anyway.
     */
    public int level = constants[0]; // Cấp độ hiện tại

    static {
        initConstants();
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static void initConstants() {
        constants = new int[8];
        // Values work out to [0]=0, [1]=1, [2]=5, [3]=109, [4]=4, [5]=2, [6]=3, [7]=7.
        constants[0] = (0xF ^ 0x20) << " ".length() & ~((0x1E ^ 0x31) << " ".length()); // Mặc định
        constants[1] = " ".length(); // Hằng số chỉ trạng thái bật auto
        constants[2] = 0x9d ^ 0x98; // Số lệnh spam mỗi vòng lặp
        constants[3] = 0xed ^ 0x80; // Byte gửi đi
        constants[4] = " ".length() << (" ".length() << " ".length()); // Hằng số byte hành động
        constants[5] = " ".length() << " ".length(); // Hằng số byte phụ
        constants[6] = "   ".length(); // Giá trị byte phụ thứ hai
        constants[7] = 0x8d ^ 0x8a; // Ngưỡng vòng lặp dừng
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public AutoRunner(int level) {
        this.level = level; // Gán cấp độ
    }

    public final void run() {
        while (isNonZero(stateIndex) && isLess(stateIndex, statusLabels.length)) {
            int currentLevel = this.level;

            // Thực hiện hành động theo cấp độ
            levelActions:
            {
                // Level 0 runs the full sequence; level 1 sends nothing here but still reaches the
                // count step; any other level breaks out and only sleeps.
                if (notEquals(currentLevel, constants[0])) {
                    if (notEquals(currentLevel, constants[1])) {
                        // Không hành động gì
                        "".length();
                        if (("   ".length() << (" ".length() << " ".length())
                                & ~("   ".length() << (" ".length() << " ".length()))) != 0) {
                            return;
                        }
                        break levelActions;
                    }
                } else {
                    // Vòng lặp spam gói tin đầu tiên
                    for (int i = constants[0]; isLess(i, constants[2]); i++) {
                        MessageSender.getInstance().sendByteC(constants[3]);
                        DecodeUtil.sleep(35L); // Độ trễ
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    DecodeUtil.sleep(135L); // Độ trễ thêm

                    // Vòng lặp spam gói tin thứ hai
                    for (int i = constants[0]; isLess(i, constants[2]); i++) {
                        MessageSender.getInstance().sendBytePair(constants[4], constants[5]);
                        DecodeUtil.sleep(35L); // Độ trễ
                        "".length();
                        if (" ".length() << " ".length() < 0) {
                            return;
                        }
                    }

                    DecodeUtil.sleep(35L); // Độ trễ cuối
                    MessageSender.getInstance().sendBytePair(constants[4], constants[6]);
                }

                // Kiểm tra điều kiện vòng lặp
                int count = constants[0];
                if (isAtLeast(count, constants[7])) {
                    "".length();
                    if ((((0x26 ^ 0x29) << "   ".length() ^ (0x86 ^ 0xb5))
                            & (69 + 18 - 36 + 198 ^ (0xf5 ^ 0xac) << " ".length() ^ -" ".length())) != (((0x65 ^ 0x62)
                            << (0x2f ^ 0x2a) ^ 167 + 14 - 65 + 77) << " ".length() & ((88 + 84 - -48 + 9
                            ^ (0x1d ^ 0x2c) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))) {
                        return;
                    }
                } else {
                    MessageSender.getInstance().sendBytePair(count, constants[6]);
                    count++;
                }
            }

            // The 1 ms pause yields between passes; an exception only moves on to the next state
            // check.
            try {
                // Độ trễ giữa các vòng lặp chính
                Thread.sleep(1L);
            } catch (Exception ignored) {
                "".length();
                if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                    return;
                }
                continue;
            }

            "".length();
            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                return;
            }
        }
    }

    /**
     * Cycles 0 → 1 → 0 and starts this thread on reaching 1; a Thread can be started only once, so
     * each ON needs a new AutoRunner.
     */
    @Override
    public final void execute() {
        // Chuyển sang trạng thái tiếp theo
        stateIndex += constants[1];

        // Nếu vượt quá giới hạn, quay về ban đầu
        if (isAtLeast(stateIndex, statusLabels.length)) {
            stateIndex = constants[0];
        }

        // Bắt đầu luồng nếu trạng thái là bật
        if (isEqual(stateIndex, constants[1])) {
            start();
        }
    }

    public static String getStatusText() {
        return statusLabels[stateIndex];
    }
}
