package unnamed;

import java.util.Vector;

/**
 * Item of the list screen's option menu: a menu of the open tab's items, each showing its
 * description when chosen.
 */
public final class ListItemsAction implements Action {
    public final PagedListAction owner;

    public ListItemsAction(PagedListAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        Vector items = (Vector) GameScreen.tabItems.elementAt(GameScreen.getTab(this.owner.list));
        Vector entries = new Vector();
        for (int i = 0; i < items.size(); i++) {
            final Packet2 item = (Packet2) items.elementAt(i);
            ItemTemplate template = item.getInfo();
            entries.addElement(new MenuItem(template == null ? String.valueOf(item.id) : template.name, new Describe(item)));
        }
        Game.menu.show(entries, 3);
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
