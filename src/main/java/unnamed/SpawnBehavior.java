/*
 * Steps an active player through a tick-driven sequence of actions and frames, ending at tick 16
 * by zeroing layer, tick and frame so later calls return early. At tick 9 it places a Marker in
 * the back effect list at each object in the stored list, or a single one at the target when that
 * list is empty. onListUpdate supplies that list, and it is read only at that tick.
 */
package unnamed;

import java.util.Vector;

public final class SpawnBehavior extends TileRules
{
    private static int[] constants;
    public Vector items;
    
    public SpawnBehavior() {
        items = new Vector();
    }
    
    @Override
    public final void onAttached(final Creature creature) {
    }
    
    @Override
    public final void onListUpdate(final Vector items) {
        // The caller's Vector itself is kept, so later changes to it are seen at tick 9.
        this.items = items;
    }
    
    @Override
    public final void onPrepare(final Player player) {
        super.onPrepare(player);
        if (player.layer == 0) {
            return;
        }
        if (player.tick == SpawnBehavior.constants[0]) {
            player.layer = (byte)SpawnBehavior.constants[1];
            player.tick = (short)SpawnBehavior.constants[1];
            player.frame = (short)SpawnBehavior.constants[1];
        }
        else if (player.tick >= SpawnBehavior.constants[2] && player.tick < SpawnBehavior.constants[0]) {
            // Ticks 14 and 15 use action 5 with frame 7; ticks 12 and 13 use frame 6; ticks 10 and
            // 11 use action 4 with frame 5; every other tick uses action 4 with frame 4.
            player.action = (byte)SpawnBehavior.constants[3];
            player.frame = (short)SpawnBehavior.constants[4];
        }
        else if (player.tick != SpawnBehavior.constants[5] && player.tick != SpawnBehavior.constants[6]) {
            if (player.tick != SpawnBehavior.constants[8] && player.tick != SpawnBehavior.constants[9]) {
                player.action = (byte)SpawnBehavior.constants[10];
                player.frame = (short)SpawnBehavior.constants[10];
            }
            else {
                player.action = (byte)SpawnBehavior.constants[10];
                player.frame = (short)SpawnBehavior.constants[3];
            }
        }
        else {
            player.action = (byte)SpawnBehavior.constants[3];
            player.frame = (short)SpawnBehavior.constants[7];
        }
        if (player.tick == SpawnBehavior.constants[11]) {
            if (this.items.size() > 0) {
                for (int i = SpawnBehavior.constants[1]; i < this.items.size(); ++i) {
                    final GameObject gameObject = (GameObject)this.items.elementAt(i);
                    EffectList.backEffects.addElement(new Marker(gameObject.x, gameObject.y));
                }
            }
            else {
                EffectList.backEffects.addElement(new Marker(player.target.x, player.target.y));
            }
        }
        player.tick += SpawnBehavior.constants[12];
    }

    static {
        SpawnBehavior.constants = new int[] { 16, 0, 14, 5, 7, 13, 12, 6, 11, 10, 4, 9, 1 };
    }
}
