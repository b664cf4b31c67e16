/*
 * Runs an OFF/ON toggle plus a background thread that repeats an item-use routine. execute steps
 * the shared static cycleIndex through toggleLabels and, on reaching ON, starts this thread and
 * runs an AdvanceTask2. While cycleIndex stays nonzero, run sends the id of a matching inventory
 * item, waits 500 ms, then reads TextFetcher.errorText. That text can switch the loop off by
 * resetting cycleIndex, or trigger a second item send. cycleIndex is read by the thread and
 * written from both execute and selectBloodItem, so either path can end the loop.
 */
package unnamed;

public final class GameLoop extends Thread implements Action
{
    /**
     * Index into toggleLabels: 0 shows OFF and 1 shows ON. A value of 0 also ends the run loop.
     */
    public static int cycleIndex;
    public static int defaultIndex;
    /**
     * Set true only while selectBloodItem scans the inventory and sends its item, then set back to
     * false.
     */
    public static boolean busy;
    public static boolean enabled;
    public static String[] toggleLabels;
    public static String[] messageLabels;
    private static int[] constants;
    
    private static void initConstants() {
		constants = new int[6];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 3;
		constants[3] = -1;
		constants[4] = 132;
		constants[5] = 2;
	}
    
    @Override
    public final void run() {
        // Runs while the toggle is ON
        while (GameLoop.cycleIndex != constants[1] && GameLoop.cycleIndex < toggleLabels.length) {
            if (GameLoop.cycleIndex == constants[0]) {
                selectPetSkillBook();
                DecodeUtil.sleep(500L);
                selectBloodItem();
            }
            try {
                // Sleeping 0 ms only yields, so the pause in each pass comes from DecodeUtil.sleep.
                Thread.sleep(0L);
            }
            catch (Exception ex) {}
        }
    }
    
    @Override
    public final void execute() {
        // toggleLabels has two entries, so 0 becomes 1 and 1 becomes 2, which wraps to 0. Each
        // call flips the toggle.
        if (++GameLoop.cycleIndex >= toggleLabels.length) {
            GameLoop.cycleIndex = constants[1];
        }
        // constants[2] is 3, so every toggle press leaves menu item 3 selected.
        Game.menu.selected = constants[2];
        if (GameLoop.cycleIndex == constants[0]) {
            this.start();
            new AdvanceTask2(MapState.current).execute();
        }
    }
    
    public static String getStatusText() {
        // The label follows cycleIndex, which execute keeps in the range 0 to 1.
        return "Boss-TyT-X3 : " + GameLoop.toggleLabels[GameLoop.cycleIndex];
    }
    
    /**
     * Scans the whole inventory and keeps the last item whose template name contains the given
     * text. If nothing matches, index stays 0 and the first item's id is sent. An empty inventory
     * makes elementAt(0) throw.
     */
    public static void selectPetSkillBook() {
        final int size = Player.inventory.size();
        int index = constants[1];
        for (int i = constants[1]; i < size; ++i) {
            final Packet2 set = (Packet2)Player.inventory.elementAt(i);
            // constants[3] is -1, so this test means "the name contains the text".
            if (Painter2.getTemplate((int)set.templateId).name.indexOf("S\u00e1ch k\u1ef9 n\u0103ng pet") != constants[3]) {
                index = i;
            }
        }
        MessageSender.getInstance().sendIntG(((Packet2)Player.inventory.elementAt(index)).id);
    }
    
    static {
        initConstants();
        GameLoop.cycleIndex = constants[1];
        GameLoop.defaultIndex = constants[1];
        GameLoop.busy = (constants[1] != 0);
        GameLoop.enabled = (constants[1] != 0);
        // constants[5] is 2, giving the two-entry arrays that execute and selectBloodItem index by
        // 0 and 1.
        final String[] toggleLabels2 = new String[constants[5]];
        toggleLabels2[constants[1]] = "OFF";
        toggleLabels2[constants[0]] = "ON";
        toggleLabels = toggleLabels2;
        final String[] messageLabels2 = new String[constants[5]];
        messageLabels2[constants[1]] = "Ch\u00fac m\u1eebng";
        messageLabels2[constants[0]] = "kh\u00ed";
        messageLabels = messageLabels2;
    }
    
    /**
     * Checks errorText for messageLabels[1] first: if present, it turns the toggle off. Otherwise,
     * when messageLabels[0] is present, it sends byte 132, refreshes, waits 500 ms and sends the
     * id of the last item whose name contains the second search text.
     */
    public static void selectBloodItem() {
        final String s = GameLoop.messageLabels[constants[0]];
        final String s2 = GameLoop.messageLabels[constants[1]];
        if (TextFetcher.errorText.indexOf(s) != constants[3]) {
            GameLoop.cycleIndex = constants[1];
            return;
        }
        if (TextFetcher.errorText.indexOf(s2) != constants[3]) {
            MessageSender.getInstance().sendByteC(constants[4]);
            Game.refresh();
            DecodeUtil.sleep(500L);
            GameLoop.busy = (constants[0] != 0);
            int index = constants[1];
            final int size = Player.inventory.size();
            // The scan stops early once StatusWatcher.enabled is false. In that case index keeps
            // its last match, or 0.
            for (int i = constants[1]; i < size && StatusWatcher.enabled; ++i) {
                final Packet2 set = (Packet2)Player.inventory.elementAt(i);
                if (Painter2.getTemplate((int)set.templateId).name.indexOf("Huy\u1ebft b\u1ed3 \u0111\u1ec1") != constants[3]) {
                    index = i;
                }
            }
            MessageSender.getInstance().sendIntG(((Packet2)Player.inventory.elementAt(index)).id);
            GameLoop.busy = (constants[1] != 0);
        }
    }
    
    public GameLoop() {
        super();
    }
}
