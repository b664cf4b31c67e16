package unnamed;

/**
 * A list whose rows are picked one at a time (the map list that GameLoop resets, the guild page):
 * the row picked, the row picked before, and the scroll that keeps a row in the middle of the view.
 * count, step (row height) and base (view height) size it; remaining is the furthest scroll.
 */
public final class ActionHelper {
    public String[] names = new String[0];
    /** The picked row; -1 for none. */
    public int current = -1;
    public int previous = -1;
    public int count;
    public int step = 20;
    public int base = 100;
    public int remaining;
    public int offset;

    public static String[] entries(ActionHelper helper) {
        return helper.names;
    }

    /** Picks the current row: it becomes the previous one, and the view centres on it. */
    public static void perform(ActionHelper helper) {
        if (helper.current < 0) {
            return;
        }
        helper.previous = helper.current;
        helper.offset = helper.previous * helper.step - helper.base / 2;
        helper.refresh();
    }

    /** Recounts the rows and keeps the scroll inside them. */
    public void refresh() {
        this.count = this.names.length;
        this.remaining = Math.max(0, this.count * this.step - this.base);
        if (this.offset > this.remaining) {
            this.offset = this.remaining;
        }
        if (this.offset < 0) {
            this.offset = 0;
        }
        Game.refresh();
    }
}
