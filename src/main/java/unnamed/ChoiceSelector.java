/*
 * Toggles an OFF/ON setting and, while it is ON, runs a background loop that moves the player's
 * focus to the next target whenever the focused one's name is not among the five names saved in
 * AutoChooseForm. execute starts one shared worker thread on first use, and that thread never
 * exits. On each pass it reads the static selectedIndex. getLabel shows the current setting, and
 * matchesCode decides which names count as saved.
 */
package unnamed;

public class ChoiceSelector implements Action, Runnable {

    private static int[] constants;
    
    private static void initConstants() {
      constants = new int[3];
      constants[0] = " ".length() << " ".length();
      // Evaluates to 0 (96 & ~96), the index of OFF. constants[0] is 2, the array size, and
      // constants[2] is 1, the index of ON.
      constants[1] = "   ".length() << (0x3c ^ 0x39) & ~("   ".length() << (0x22 ^ 0x27));
      constants[2] = " ".length();
   }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static String[] choices;

    public static int selectedIndex;
    public static Thread worker;
    
    static {
        initConstants();
        ChoiceSelector.choices = new String[constants[0]];
        ChoiceSelector.choices[constants[1]] = "OFF";
        ChoiceSelector.choices[constants[2]] = "ON";
    }

    public static String getLabel() {
        return "Ch\u1ecdn Ng\u01b0\u1eddi: " + ChoiceSelector.choices[selectedIndex];
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

  public void execute() {
        // Only the first call creates the worker. Later calls just flip the setting that the
        // running thread reads.
        if (isNull(ChoiceSelector.worker)) {
            ChoiceSelector.worker = new Thread(this);
            ChoiceSelector.worker.start();
        }
        // Cycles over the two choices: from ON (1) the sum 2 wraps back to 0.
        selectedIndex += constants[2];
        selectedIndex %= choices.length;

        new AutoSpinMenu(null).execute();
        // After the spin menu runs, the game menu's selection goes back to the first entry.
        Game.menu.selected = constants[1];
    }

    public boolean matchesCode(final String o) {
        final String lowerCase = o.toLowerCase();
        // Compares String hash codes, not the strings. The first saved name is checked against the
        // lower-cased input and the other four against the input as given. Any match yields true.
        return !isZero(Integer.valueOf(AutoChooseForm.savedName1.hashCode()).equals(lowerCase.hashCode()) ? 1 : 0) 
                || !isZero(Integer.valueOf(AutoChooseForm.savedName2.hashCode()).equals(o.hashCode()) ? 1 : 0) 
                || !isZero(Integer.valueOf(AutoChooseForm.savedName3.hashCode()).equals(o.hashCode()) ? 1 : 0) 
                || !isZero(Integer.valueOf(AutoChooseForm.savedName4.hashCode()).equals(o.hashCode()) ? 1 : 0) 
                || !isZero(Integer.valueOf(AutoChooseForm.savedName5.hashCode()).equals(o.hashCode()) ? 1 : 0) ? (constants[2] != 0) : (constants[1] != 0);
    }

    public void run() {
        while (true) {
             final int choice = ChoiceSelector.selectedIndex;
             checkPlayer: {
                    // Values 1 and 3 pass these checks, and 2 or anything else breaks out. Since
                    // selectedIndex is only ever 0 or 1, only ON reaches the target check.
                    if (isNotEqual(choice, " ".length())) {
                        if (!isNotEqual(choice, " ".length() << " ".length())) {
                            break checkPlayer;
                        }
                        if (isNotEqual(choice, "   ".length())) {
                            break checkPlayer;
                        }
                    }
                    
                    // Only a player whose name is not one of the saved names is answered
                    if (isNotNull(Game.player.focusTarget)) {
                        if (isZero(matchesCode(Game.player.focusTarget.getName()) ? 1 : 0)) {
                            Game.player.selectNextTarget(constants[2] != 0);
                        }
                    }
                }
                
             
            try {
                // Polls about every 10 ms. An interrupted sleep just starts the next pass.
                Thread.sleep(10L);
            } catch (Exception ex) {
                continue;
            }
        }
    }
}
