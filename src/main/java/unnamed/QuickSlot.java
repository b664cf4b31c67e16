/*
 * Holds one quick-bar slot and paints it. State -1 is empty; assign makes it a skill slot (state
 * 1) keyed by a skill number, and select makes it an item slot (state 2) keyed by an item index.
 * Painting reads the player's use times and cooldowns and covers the icon with a shrinking part of
 * the shared cooldown image while a cooldown runs. loadCooldownIcon must run first for that
 * overlay to draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class QuickSlot
{
    public int state;
    public boolean active;
    public byte key;
    public int index;
    
    public static Image cooldownIcon;
    
    public QuickSlot() {
        state = -1;
        active = false;
    }
    
    public final byte getKey() {
        return key;
    }
    
    public final void reset() {
        // Only the state changes; key, index and active keep their old values.
        state = -1;
    }
    
    public final void select(final int index) {
        state = 2;
        this.index = index;
    }
    
    public final void assign(final int n, final boolean active) {
        state = 1;
        key = (byte)n;
        this.active = active;
    }
    
    public final void paint(final Graphics clip, final int x, final int y) {
        try {
            if (state == -1) {
                return;
            }
            // skill slot: icon plus cooldown overlay
            if (state == 1) {
                if (Painter2.skillIcons != null) {
                    Painter2.skillIcons.drawFrame(key, x - 2, y - 1, 0, 0, clip);
                }
                long elapsed;
                if ((elapsed = System.currentTimeMillis() - Game.world.player.skillUseTimes[key]) < Game.world.player.skillCooldowns[key]) {
                    // The cut grows with elapsed time: a 4000 ms cooldown with 1000 ms elapsed
                    // gives offset 5, so rows 5 to 19 of the 20-pixel image are drawn 5 pixels
                    // lower, anchored top-left.
                    final int offset = (int)(elapsed * 20L / Game.world.player.skillCooldowns[key]);
                    clip.drawRegion(QuickSlot.cooldownIcon, 0, offset, 20, 20 - offset, 0, x - 2, y - 2 + offset, 20);
                }
                return;
            }
            // item slot: icon, count and cooldown overlay
            Painter2.drawIcon(clip, Painter2.entries[index].icon, x, y, 0);
            Fonts.fonts[3].drawString(clip, new StringBuffer(String.valueOf(Game.world.player.itemCounts[index])).toString(), x + 16, y + 9, 1);
            final long elapsed;
            if ((elapsed = System.currentTimeMillis() - Game.world.player.itemUseTimes[index]) >= Painter2.entries[index].cooldown) {
                return;
            }
            final int offset = (int)(elapsed * 20L / Painter2.entries[index].cooldown);
            clip.drawRegion(QuickSlot.cooldownIcon, 0, offset, 20, 20 - offset, 0, x - 2, y - 2 + offset, 20);
        }
        catch (Exception ex) {
            // Any exception, such as an index past the player's arrays, ends painting of this slot
            // without propagating.
            new StringBuffer("ERROR QUICKSLOT ").append(ex.toString()).toString();
        }
    }
    
    public final int getIndex() {
        return index;
    }
    
    public static void loadCooldownIcon() {
        QuickSlot.cooldownIcon = ResourceLoader.loadImage("cooldown");
    }
    
    static {
        final byte[] slotKeys = { 0, 1, 2, 3, 4, 0, 1, 2, 3, 4 };
        QuickSlot.cooldownIcon = null;
    }
}
