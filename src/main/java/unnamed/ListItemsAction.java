package unnamed;

import java.util.Vector;

/**
 * Item of the list screen's option menu: a menu of the open tab's items (ListShowCommand), each
 * showing its description when chosen.
 */
public final class ListItemsAction implements Action {
    public final PagedListAction owner;

    public ListItemsAction(PagedListAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        new ListShowCommand(this.owner.list).execute();
    }

    /** Shows one item's description. */
    static final class Describe implements Action {
        final Packet2 item;

        Describe(Packet2 item) {
            this.item = item;
        }

        public void execute() {
            String text = this.item.getDescription();
            Vector lines = new Vector();
            int start = 0;
            while (start < text.length()) {
                int end = text.indexOf('\n', start);
                if (end < 0) {
                    end = text.length();
                }
                lines.addElement(Packet2.lineText(text.substring(start, end)));
                start = end + 1;
            }
            String[] shown = new String[lines.size()];
            lines.copyInto(shown);
            Game.showText(shown);
        }
    }
}
