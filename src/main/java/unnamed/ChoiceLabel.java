/*
 * Draws one entry of Painter2.choices as an icon and supplies its title and description, using the
 * inherited delay field as the index into that array; isMoving always reports true.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ChoiceLabel extends Mover {

    public final void render(Graphics g) {
        // The icon id is the chosen item's itemId plus 5500, drawn speed3 pixels above y; delay
        // must be a valid index into Painter2.choices.
        Painter2.drawIcon(g, (short) (Painter2.choices[delay].itemId + 5500), x, y - speed3);
    }

    private static boolean lessThan2(int a, int b) {
        return a < b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    public final String getTitle() {
        // indexes 7..13 share common texts instead of the item's own
        if (greaterOrEqual2(delay, 7)
                && !greaterOrEqual2(delay, 14)) {
            // Inside the shared range, 10 to 13 take the alternate title and 7 to 9 the fallback,
            // e.g. delay 11 gives Messages.titleAlt and delay 8 gives Messages.fallback.
            if (greaterThan(delay, 9)
                && lessThan2(delay, 14)) {
                return Messages.titleAlt;
            }
            return Messages.fallback;
        }
        Profile item = Painter2.choices[delay];
        return item.title;
    }

    public final boolean isMoving() {
        return true;
    }

    public final String describe() {
        if (greaterOrEqual2(delay, 7)
                && !greaterOrEqual2(delay, 14)) {
            // Same split as getTitle: 10 to 13 give descriptionAlt, 7 to 9 give fallback.
            if (greaterThan(delay, 9)
                && lessThan2(delay, 14)) {
                return Messages.descriptionAlt;
            }
            return Messages.fallback;
        }
        Profile item = Painter2.choices[delay];
        return item.description;
    }

    private static boolean greaterOrEqual2(int a, int b) {
        return a >= b;
    }
}
