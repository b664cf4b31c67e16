/*
 * Runs once per prepare call for an active player: after the base step and the motion update, a
 * single trigger tick applies the hit to the target, then the tick counter advances by one.
 * Players on layer 0 are skipped before any motion or counter change.
 */
package unnamed;

/**
 * On tick 3 of an active player, sets the target's idleTime to 2, plays effect 3 at y minus 10 and
 * shows "-damage" at y minus 15.
 */
public final class DamageTextBehavior extends TileRules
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
        TileRules.updateMotion(player);
        // The counter only rises by one per call here, so this branch runs on just one call as the
        // tick passes 3.
        if (player.tick == DamageTextBehavior.constants[0]) {
            if (player.target != null) {
                if (player.target.actorClass == DamageTextBehavior.constants[1]) {
                    ((Creature)player.target).resetState();
                }
                player.target.idleTime = DamageTextBehavior.constants[2];
            }
            EffectList.addBackEffect(player.target.x, player.target.y - DamageTextBehavior.constants[3], DamageTextBehavior.constants[0]);
            // A damage of 2000000 suppresses the text; a damage of 25 shows "-25".
            if (player.damage != DamageTextBehavior.constants[4]) {
                Game.world.showText(new StringBuffer("-").append(player.damage).toString(), DamageTextBehavior.constants[5], player.target.x, player.target.y - DamageTextBehavior.constants[6], DamageTextBehavior.constants[7], DamageTextBehavior.constants[8]);
            }
        }
        player.tick += DamageTextBehavior.constants[1];
    }
    
    static {
        DamageTextBehavior.constants = new int[] { 3, 1, 2, 10, 2000000, 0, 15, -1, -2 };
    }
}
