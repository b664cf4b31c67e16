/*
 * When the tick counter equals 3 and, after the motion update, the target is non-null, the hit is
 * applied. For actorClass 1, effectType picks a back effect plus either a creature reset (type 0)
 * or a jump cancel (type 2). The target's idleTime then becomes 2, and the damage and the
 * effectType's message appear as floating text. The counter advances by one on each call.
 */
package unnamed;

public final class StatusEffectBehavior extends TileRules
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
        if (player.tick == StatusEffectBehavior.constants[0] && player.target != null) {
            if (player.target.actorClass == StatusEffectBehavior.constants[1]) {
                if (player.effectType == 0) {
                    EffectList.addBackEffect(player.target.x, player.target.y - StatusEffectBehavior.constants[2], StatusEffectBehavior.constants[3]);
                    ((Creature)player.target).resetState();
                }
                else if (player.effectType == StatusEffectBehavior.constants[4]) {
                    EffectList.addBackEffect(player.target.x, player.target.y - StatusEffectBehavior.constants[2], StatusEffectBehavior.constants[5]);
                    ((Creature)player.target).cancelJump();
                }
            }
            player.target.idleTime = StatusEffectBehavior.constants[4];
            // A damage of 0 or 2000000 shows no number; a damage of 30 shows "-30".
            if (player.damage != 0 && player.damage != StatusEffectBehavior.constants[6]) {
                Game.world.showText(new StringBuffer("-").append(player.damage).toString(), StatusEffectBehavior.constants[7], player.target.x, player.target.y - StatusEffectBehavior.constants[8], StatusEffectBehavior.constants[9], StatusEffectBehavior.constants[10]);
            }
            // effectType indexes Messages.messages, so 0 and values past the array end show no
            // message, while effectType 2 shows messages[2].
            if (player.effectType != 0 && player.effectType < Messages.messages.length) {
                Game.world.showText(Messages.messages[player.effectType], StatusEffectBehavior.constants[7], player.target.x, player.target.y - StatusEffectBehavior.constants[8], StatusEffectBehavior.constants[4], StatusEffectBehavior.constants[10]);
            }
        }
        player.tick += StatusEffectBehavior.constants[1];
    }
    
    static {
        StatusEffectBehavior.constants = new int[] { 3, 1, 10, 11, 2, 12, 2000000, 0, 15, -1, -2 };
    }
}
