/*
 * Steps an active player through a sequence keyed on its tick counter. Each call picks an action
 * and a frame from the tick; even ticks below 10 leave a trailing effect, and tick 9 spawns an
 * object one step ahead in the facing direction. Tick 16 ends the sequence by zeroing layer, tick
 * and frame, so later calls return early until layer is set again.
 */
package unnamed;

public final class ProjectileBehavior extends TileRules
{
    private static int[] constants;
    
    @Override
    public final void onAttached(final Creature creature) {
    }
    
    @Override
    public final void onPrepare(final Player player) {
        super.onPrepare(player);
        if (player.layer == 0) {
            return;
        }
        // This is checked first, so tick 16 never reaches the frame branches below.
        if (player.tick == ProjectileBehavior.constants[0]) {
            player.layer = (byte)ProjectileBehavior.constants[1];
            player.tick = (short)ProjectileBehavior.constants[1];
            player.frame = (short)ProjectileBehavior.constants[1];
        }
        else if (player.tick >= ProjectileBehavior.constants[2] && player.tick < ProjectileBehavior.constants[0]) {
            player.action = (byte)ProjectileBehavior.constants[3];
            player.frame = (short)ProjectileBehavior.constants[4];
        }
        else if (player.tick != ProjectileBehavior.constants[5] && player.tick != ProjectileBehavior.constants[6]) {
            if (player.tick != ProjectileBehavior.constants[8] && player.tick != ProjectileBehavior.constants[9]) {
                // This runs only on even ticks such as 0, 2, 4, 6 and 8; tick 9 also lands in this
                // branch but is odd.
                if (player.tick % ProjectileBehavior.constants[11] == 0) {
                    EffectList.addBackEffect(player.x + TileRules.dirOffsetX[player.direction], player.y + TileRules.dirOffsetY[player.direction], ProjectileBehavior.constants[12]);
                }
                player.action = (byte)ProjectileBehavior.constants[10];
                player.frame = (short)ProjectileBehavior.constants[10];
            }
            else {
                player.action = (byte)ProjectileBehavior.constants[10];
                player.frame = (short)ProjectileBehavior.constants[3];
            }
        }
        else {
            player.action = (byte)ProjectileBehavior.constants[3];
            player.frame = (short)ProjectileBehavior.constants[7];
        }
        if (player.tick == ProjectileBehavior.constants[13]) {
            // The spawned object takes the player's damage and effectType, and the constant 1 is
            // passed as its first argument.
            World.spawn(ProjectileBehavior.constants[14], player, player.target, player.x + TileRules.dirOffsetX[player.direction], player.y + TileRules.dirOffsetY[player.direction], player.damage, player.effectType);
        }
        // The counter rises after all checks, so each tick value is seen for exactly one call.
        player.tick += ProjectileBehavior.constants[14];
    }
    
    static {
        ProjectileBehavior.constants = new int[] { 16, 0, 14, 5, 7, 13, 12, 6, 11, 10, 4, 2, 3, 9, 1 };
    }
}
