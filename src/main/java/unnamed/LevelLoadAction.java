/*
 * An Action that loads one level chosen by index. It reads that level's id and start point from a
 * flat values array, sends them through MessageSender, shows the LevelManager singleton, refreshes
 * Painter2 and sets Notifier.title to the matching entry of names.
 */
package unnamed;

final class LevelLoadAction
implements Action {
    public final String[] names;
    private static int[] constants;
    public final int index;
    public final short[] values;

    static {
        LevelLoadAction.initTable();
    }

    public LevelLoadAction(Logger logger, short[] values, int index, String[] names) {
        this.values = values;
        this.index = index;
        this.names = names;
    }

    private static void initTable() {
        constants = new int[3];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
    }

    public final void execute() {
        // values holds three entries per level: id, start x, start y
        short startX = this.values[this.index * constants[0] + constants[1]];
        short startY = this.values[this.index * constants[0] + constants[2]];
        // index must fit both arrays. If values is too short, the exception is thrown before
        // anything is sent. If only names is too short, the level update has already been sent and
        // shown when the last line throws.
        MessageSender.getInstance().sendLevelUpdate(this.values[this.index * constants[0]], startX, startY);
        LevelManager.getInstance().show();
        Painter2.refresh();
        Notifier.title = this.names[this.index];
    }
}
