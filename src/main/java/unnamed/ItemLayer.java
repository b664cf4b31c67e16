/*
 * Steps a player through a timed item-release sequence and, at one step, sends an effect at each
 * stored item. Each onPrepare call picks state and pose from player.step, spawns effects when step
 * is 3, then increments step. The item list comes from onListUpdate, which replaces it by
 * reference.
 */
package unnamed;

import java.util.Vector;

public final class ItemLayer extends TileRules {

    /**
     * Sets the player's state and pose for the current step; on step 3 the
     * effects for every item are released, then the step advances.
     */
    public final void onPrepare(final Player player) {
        player.state = 4;
        // Step 18 ends the sequence: layer, step and pose go to 0, and the increment below then
        // leaves step at 1.
        if (player.step == 18) {
            player.layer = 0;
            player.step = 0;
            player.pose = 0;
        } else if (player.step >= 6 && player.step < 18) {
            player.state = 5;
            player.pose = 7;
        } else if (player.step != 5 && player.step != 4) {
            if (player.step != 3 && player.step != 2) {
                player.state = 4;
                player.pose = 4;
            } else {
                player.state = 4;
                player.pose = 5;
            }
        } else {
            player.state = 5;
            player.pose = 6;
        }
        if (player.step == 3) {
            // Unmirrored layers pass each target to World.spawn with kind 5; mirrored layers build
            // Projectile3 instances directly and queue them in the back effect list.
            if (!this.mirrored) {
                Actor2 target;
                for (int i = 0; i < this.items.size(); i++) {
                    target = (Actor2) this.items.elementAt(i);
                    // The start point is the player position shifted by the dirOffsetX and
                    // dirOffsetY entries for the player's direction.
                    World.spawn(5, player, target,
                            player.x + dirOffsetX[player.dir],
                            player.y + dirOffsetY[player.dir], player.peakTier, player.convoId);
                }
            } else {
                for (int i = 0; i < this.items.size(); i++) {
                    final Actor2 target = (Actor2) this.items.elementAt(i);

                    final Projectile3 proj = new Projectile3(
                            player.x + dirOffsetX[player.dir],
                            player.y + dirOffsetY[player.dir],
                            player,
                            target,
                            ItemLayer.FIXED_ANCHOR
                    );

                    // A peak tier of 0 or MAX_PEAK_TIER adds no number text; otherwise texts[0]
                    // becomes, for example, "-40" for tier 40.
                    if ((player.peakTier != 0) && player.peakTier != MAX_PEAK_TIER) {
                        proj.texts[0] = new StringBuffer().append("-").append(player.peakTier).toString();
                    }
                    // A convoId of 0 or one past the end of Messages.messages leaves texts[1]
                    // unset.
                    if ((player.convoId != 0) && (player.convoId < Messages.messages.length)) {
                        proj.texts[1] = Messages.messages[player.convoId];
                    }
                    EffectList.backEffects.addElement(proj);
                }
            }
        }
        player.step++;
    }

    public final void onAttached(final Creature creature) {
    }

    public boolean mirrored;

    private static final byte FIXED_ANCHOR = 4;
    private static final int MAX_PEAK_TIER = 2000000;

    public ItemLayer(final boolean mirrored) {
        this.mirrored = mirrored;
    }

    public Vector items = new Vector();

    public final void onListUpdate(final Vector actors) {
        this.items = actors;
    }
}
