/*
 * Runs one background poller that, while switched ON, keeps the player's focus target only if its
 * name hashes to one of a fixed set, and otherwise asks for the next target. execute creates and
 * starts the static worker thread on its first call, then toggles stateIndex between 0 and 1. run
 * reads that shared index every 30 ms in an endless loop, and getLabel shows the current state.
 * The worker is never stopped, so switching OFF leaves it idling.
 */
package unnamed;

public class Poller implements Runnable, Action {

    private static int[] intConstants;
    public static String[] labels;
    /**
     * Created on the first execute and reused afterwards, because the null check sees it set.
     */
    public static Thread worker;
    /**
     * Implicitly 0 (OFF) until the first execute.
     */
    public static int stateIndex;

    static {
        initConstants();
        labels = new String[2];
        labels[0] = "OFF";
        labels[1] = "ON";
    }

    /**
     * Returns true when the hash code of the input matches one of a fixed set of hash codes.
     */
    public boolean isOffCommand(String command) {
        // Every checked name is printed to standard output, once per poll while ON.
        System.out.println(command);
        // Only intConstants[1] is compared with the hash of the lowercased name. intConstants[4]
        // to [9] are compared with the hash of the name as given, so those matches are
        // case-sensitive.
        String lower = command.toLowerCase();
        // Any single matching hash makes the method return true; it returns false only when all
        // seven comparisons fail.
        if (isZero(Integer.valueOf(intConstants[1]).equals(lower.hashCode()) ? 1 : 0) &&
            isZero(Integer.valueOf(intConstants[4]).equals(command.hashCode()) ? 1 : 0) &&
            isZero(Integer.valueOf(intConstants[5]).equals(command.hashCode()) ? 1 : 0) &&
            isZero(Integer.valueOf(intConstants[6]).equals(command.hashCode()) ? 1 : 0) &&
            isZero(Integer.valueOf(intConstants[7]).equals(command.hashCode()) ? 1 : 0) &&
            isZero(Integer.valueOf(intConstants[8]).equals(command.hashCode()) ? 1 : 0) &&
            isZero(Integer.valueOf(intConstants[9]).equals(command.hashCode()) ? 1 : 0)) {
            return false;
        }
        return true;
    }

    public void execute() {
        if (isNull(worker)) {
            worker = new Thread(this);
            // Started before stateIndex is advanced, so the worker's first pass may still see the
            // old value.
            worker.start();
        }
        stateIndex += 1;
        // Taking the result modulo the two labels keeps stateIndex at 0 or 1, so 0 becomes 1 and 1
        // becomes 0.
        stateIndex %= labels.length;
        // intConstants[3] is 3.
        Game.menu.selected = intConstants[3];
    }

    public void run() {
        while (true) {
            switch (stateIndex) {
                case 3:
                case 1:
                    // A null focus target is skipped. A name whose hash is in the set is kept, and
                    // any other name triggers selectNextTarget(true).
                    if (isNotNull(Game.player.focusTarget) && isZero(isOffCommand(Game.player.focusTarget.getName()) ? 1 : 0)) {
                        Game.player.selectNextTarget(true);
                    }
                    break;
                case 2:
                    // polls again without sleeping
                    continue;
                default:
                    break;
            }
            try {
                // Poll interval; any exception, such as an interrupt, is swallowed and the loop
                // goes on.
                Thread.sleep(30L);
            } catch (Exception pollEx) {
            }
        }
    }

    public static String getLabel() {
        // Indexes labels with the shared stateIndex, which execute keeps at 0 or 1.
        return "Chỉ KS Trụ: " + labels[stateIndex];
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        // [0]=2, [1]=0, [2]=1, [3]=3; [1] and [4]-[9] are the hash codes checked by isOffCommand
        int[] payloads = new int[10];
        payloads[0] = " ".length() << " ".length();
        payloads[1] = (0x4b ^ 0x40) << (" ".length() << " ".length()) & ~((0x9d ^ 0x96) << (" ".length() << " ".length()));
        payloads[2] = " ".length();
        payloads[3] = "   ".length();
        payloads[4] = 190203551 + 300023108 - 77332513 + 93047253 << " ".length();
        payloads[5] = -(496530387 + 517552195 - 590556924 + 166040569 + (211949560 + 281531415 - 281349691 + 202679855 << " ".length()) - (923694253 + 632113913 - 1179329708 + 923415123) + (115053504 + 269350969 - -1191370871 + 26099563));
        payloads[6] = (54997730 + 76110503 - 117305576 + 75188460 + (15150748 + 46221284 - 48372331 + 33383216 << " ".length()) - (21122151 + 13973942 - 31363116 + 17565610 << (" ".length() << " ".length())) + (810305 + 849208 - 1020649 + 1513559 << (" ".length() << " ".length()))) << "   ".length();
        payloads[7] = (94612357 + 84450772 - 130630438 + 49931044);
        payloads[8] = (3528748 + 4838552 - 2388527 + 299056 << (" ".length() << " ".length())) + (6733073 + 16991652 - 18620725 + 14033193 << " ".length()) - -(16983973 + 17526153 - 22191163 + 29348618) + (21614 + 509 - -61923 + 58513 << ("   ".length() << " ".length()));
        payloads[9] = (21658349 + 119777 - 7062545 + 12994464 << (" ".length() << " ".length()));
        intConstants = payloads;
    }
}
