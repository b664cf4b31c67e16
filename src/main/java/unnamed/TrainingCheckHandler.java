/*
 * Runs only when the player has a training item set, and otherwise does nothing. If
 * Player.canTrain allows it, a confirmation shows the Board's trainingCost, with PayAction on
 * accept and ClearWindowHandler on cancel. If not, one of two messages is shown, chosen by whether
 * the Board mode equals constants[0].
 */
package unnamed;

final class TrainingCheckHandler implements Action
{
    private static int[] constants;
    public final Board panel;
    
    public TrainingCheckHandler(final Board panel) {
        this.panel = panel;
    }
    
    public final void execute() {
        if (isNotNull(Game.player.trainingItem)) {
            if (isNonZero(Player.canTrain() ? 1 : 0)) {
                // The amount in the text is read from the panel's trainingCost at the moment the
                // action runs.
                Game.showConfirm(new StringBuffer("Bạn phải mất ").append(this.panel.trainingCost).append(" ").append("xu").append(" để luyện.").toString(), new PayAction(this), new ClearWindowHandler(this));
                return;
            }
            String s;
            // Every mode other than constants[0] gets the first message, and only that mode gets
            // the second.
            if (isNotEqual(Board.modes[Board.modeIndex], TrainingCheckHandler.constants[0])) {
                s = "Chưa đặt ngọc";
                "".length();
                if ((((0xA1 ^ 0xB4) << "   ".length() ^ 3 + 45 - -66 + 49) << (" ".length() << " ".length()) & ((0xE ^ 0x3 ^ "   ".length() << " ".length()) << (" ".length() << " ".length()) ^ -" ".length())) < ((" ".length() ^ (0x6 ^ 0x13) << (" ".length() << " ".length())) & (138 + 5 - 81 + 131 ^ (0xAC ^ 0x89) << (" ".length() << " ".length()) ^ -" ".length()))) {
                    return;
                }
            }
            else {
                s = "Chưa đặt luyện kim dược";
            }
            Game.showMessage(s);
        }
    }
    
    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }
    
    private static void initConstants() {
        (TrainingCheckHandler.constants = new int[1])[0] = (0x38 ^ 0x15) ^ (0xB1 ^ 0xB6) << "   ".length();
    }
    
    private static boolean isNonZero(int left) {
        return left != 0;
    }
    
    private static boolean isNotNull(Object a0) {
        return a0 != null;
    }
    
    static {
        initConstants();
    }
}
