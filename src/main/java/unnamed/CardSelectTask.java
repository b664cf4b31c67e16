/*
 * Keeps a two-state toggle, cardIndex, where 0 is OFF and 1 is ON. The toggle drives a worker
 * thread that is created on demand. The menu calls execute, which creates and starts the worker on
 * its first use, then steps cardIndex and sets the menu selection to 0. The worker never exits; it
 * checks cardIndex every 10 ms and acts on open prompts only while the toggle is ON.
 */
package unnamed;

public class CardSelectTask implements Runnable, Action {

    public static int cardIndex;
    public static Thread worker;
    public static String[] cardNames;
    private static int[] constants;

    @Override
    public void execute() {
        // Only the first call creates the thread; later calls just flip the toggle that the
        // running thread reads.
        if (isNull(worker)) {
            worker = new Thread(this);
            worker.start();
        }
        cardIndex += constants[2];
        // Wraps the index over the two names: ON is 1 + 1 = 2, and 2 % 2 = 0, so it returns to
        // OFF.
        cardIndex %= cardNames.length;
        Game.menu.selected = constants[1];
    }

    public static String getSelectedCardName() {
        return new StringBuffer("Chọn Giao Thẻ: ").append(cardNames[cardIndex]).toString();
    }

    @Override
    public void run() {
        for (;;) {
            switch (cardIndex) {
                case 1:
                case 3:
                    // Every 10 ms while ON, an open prompt whose text HashedNameMatcher.chongiaothe
                    // rejects is closed with true.
                    if (isNotNull(Game.promptText())) {
                        if (isNonZero(HashedNameMatcher.chongiaothe(Game.promptText()) ? 1 : 0)) {
                        } else {
                            Game.closePrompt(constants[2] != 0);
                        }
                    }
                    break;
            }
            try {
                Thread.sleep(10L);
            } catch (Exception e) {
            }
        }
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[3];
        // Evaluates to 2, the size of the name array; the line below evaluates to 1, since shift
        // binds tighter than xor: 0 ^ ((0 + 1 + 0) >> 0) = 1.
        constants[0] = 0 - 0 - -2 - 0;
        constants[1] = 0;
        constants[2] = (0 + 0 ^ 0 - -1 + 0 >> 0) << 0;
    }

    static {
        initConstants();
        String[] as = new String[constants[0]];
        as[constants[1]] = "OFF";
        as[constants[2]] = "ON";
        cardNames = as;
    }
}
