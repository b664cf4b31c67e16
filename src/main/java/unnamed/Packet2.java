package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * An item the player holds (bag, storage, equipment, pet items), as the server describes it: the
 * server's id, the template, the bag index, level and the option lines (ValueEntry). Session
 * fills these from the item packets. The static helpers build the coloured lines of an item's
 * description, one "colour|text" line each.
 */
public final class Packet2 {
    /** The server's id of this item. */
    public short id;
    /** The ItemTemplate id (name, price, type). */
    public short templateId;
    /** The icon/registry index. */
    public short itemId;
    public int itemIndex;
    /** The item's index in the bag, which the item requests send. */
    public byte index;
    /** The equipment slot it is worn in. */
    public byte slot;
    public short slotId;
    public int level;
    public int color;
    public int type;
    public byte kind;
    public int state;
    public int price;
    public int count;
    /** How many option lines the server says the item has (the helper threads compare it). */
    public int length;
    /** Which label set the option lines use (ValueEntry.formatLabel). */
    public byte context;
    public boolean locked;
    public boolean forSale;
    public boolean selected;
    /** Set once the full description has been asked of the server. */
    public boolean infoRequested;
    /** The option lines, ValueEntry each. */
    public Vector entries = new Vector();

    private static final int[] COLORS = {0xffffff, 0x40ff40, 0x40a0ff, 0xc060ff, 0xffa020, 0xff4040};

    public Packet2() {
    }

    public int getLevel() {
        return this.level;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public ItemTemplate getInfo() {
        return Painter2.getTemplate(this.templateId);
    }

    public String getDescription() {
        return this.getDescription(false);
    }

    /**
     * The name (with its level), then one line per option as the game words them: label, value,
     * "%" for the percentage options, coloured by the option's level.
     */
    public String getDescription(boolean fallback) {
        StringBuffer text = new StringBuffer();
        ItemTemplate template = this.getInfo();
        String name = template == null ? "" : template.name;
        if (this.level > 0) {
            name = name + " +" + this.level;
        }
        text.append(combine(name, String.valueOf(this.color)));
        for (int i = 0; i < this.entries.size(); i++) {
            ValueEntry entry = (ValueEntry) this.entries.elementAt(i);
            String line = entry.formatLabel(this.context) + entry.formatValue() + (entry.isAvailable() ? "%" : "");
            text.append(combine(line, String.valueOf(entry.getLevel(fallback))));
        }
        return text.toString();
    }

    public void draw(Graphics g, int x, int y) {
        Painter2.drawIcon(g, this.templateId, x, y);
        if (this.count > 1) {
            g.setColor(0xffffff);
            g.drawString(String.valueOf(this.count), x + 10, y + 10, Graphics.BOTTOM | Graphics.RIGHT);
        }
        if (this.locked) {
            g.setColor(0xff4040);
            g.fillRect(x - 10, y - 10, 3, 3);
        }
    }

    /** One line of a description: its colour (a level, "0" for plain) and its text. */
    public static String combine(String text, String color) {
        return (color == null ? "0" : color) + "|" + (text == null ? "" : text) + "\n";
    }

    public static String lineText(String line) {
        int bar = line.indexOf('|');
        return bar < 0 ? line : line.substring(bar + 1);
    }

    public static int lineColor(String line) {
        int bar = line.indexOf('|');
        if (bar > 0) {
            try {
                int level = Integer.parseInt(line.substring(0, bar));
                if (level >= 0 && level < COLORS.length) {
                    return COLORS[level];
                }
            } catch (NumberFormatException e) {
                // not a colour prefix: plain text
            }
        }
        return COLORS[0];
    }
}
