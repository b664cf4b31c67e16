/*
 * Steps a timed hit animation on a Player by one frame per onPrepare call while its layer is
 * nonzero. The counter picks the direction and phase. Frame 8 fires the impact: effects, idle
 * time, and floating damage or message text on the target. Frame 15 zeroes layer, counter and
 * phase so that later calls return at once.
 */
package unnamed;

public final class BlockTextRenderer extends TileRules {
    /**
     * Holds the literal values used below, filled once by the static initializer. The code refers
     * to them by index, so changing an entry changes every place that uses that index.
     */
    private static int[] constants;

    public final void onPrepare(final Player _spr) {
        super.onPrepare(_spr);
        if (isZero(_spr.layer)) {
            return;
        }
        // Frame 15 ends the run. The counter still rises to 1 at the bottom, but the zeroed layer
        // sends every later call out at the early return.
        if (intEquals(_spr.counter, constants[0])) {
            _spr.layer = (byte) constants[1];
            _spr.counter = (short) constants[1];
            _spr.phase = (short) constants[1];
        }
        else if (intNotEquals(_spr.counter, constants[2]) && intNotEquals(_spr.counter, constants[3]) && intNotEquals(_spr.counter, constants[4]) && !intEquals(_spr.counter, constants[5])) {
            if (intNotEquals(_spr.counter, constants[8]) && !intEquals(_spr.counter, constants[9])) {
                if (intNotEquals(_spr.counter, constants[11]) && !intEquals(_spr.counter, constants[7])) {
                    _spr.direction = (byte) constants[12];
                    _spr.phase = (short) constants[12];
                }
                else {
                    _spr.direction = (byte) constants[12];
                    _spr.phase = (short) constants[6];
                }
            }
            else {
                _spr.direction = (byte) constants[6];
                _spr.phase = (short) constants[10];
            }
        }
        else {
            _spr.direction = (byte) constants[6];
            _spr.phase = (short) constants[7];
        }
        // The impact fires only on frame 8, which each run passes once because the counter only
        // increases.
        if (intEquals(_spr.counter, constants[11])) {
            if (isNotNull(_spr.target)) {
                // Only actor class 1 is cast to Creature: kind 0 knocks it back from the caster, kind 2
                // cancels its jump.
                if (intEquals(_spr.target.actorClass, constants[13])) {
                    if (isZero(_spr.kind)) {
                        EffectList.addBackEffect(_spr.target.x, _spr.target.y - constants[8], constants[3]);
                        ((Creature) _spr.target).alignTo(_spr);
                    }
                    else if (intEquals(_spr.kind, constants[14])) {
                        EffectList.addBackEffect(_spr.target.x, _spr.target.y - constants[8], constants[2]);
                        ((Creature) _spr.target).cancelJump();
                    }
                }
                // Set to 2 for any non-null target, whatever its actor class.
                _spr.target.idleTime = constants[14];
            }
            if (intNotEquals(_spr.kind, constants[13])) {
                EffectList.addFrontEffect(_spr.target.x, _spr.target.y - constants[8], constants[4]);
            }
            if (isNonZero(_spr.damage) && intNotEquals(_spr.damage, constants[15])) {
                // A damage of 2000000 is never shown. Otherwise damage 35, for example, is drawn
                // as "-35", 15 units above the target.
                Game.world.showText(new StringBuffer("-").append(_spr.damage).toString(), constants[1], _spr.target.x, _spr.target.y - constants[0], constants[16], constants[17]);
            }
            // Kind must index the message table, so kind 0 and out-of-range kinds show no text.
            if (isNonZero(_spr.kind) && isLessThan(_spr.kind, Messages.messages.length)) {
                Game.world.showText(Messages.messages[_spr.kind], constants[1], _spr.target.x, _spr.target.y - constants[0], constants[14], constants[17]);
            }
        }
        // Incrementing after each call that does not return early is what moves the animation
        // forward one frame per call.
        ++_spr.counter;
    }
    
    static {
        initConstants15();
    }
    
    private static boolean intEquals(final int left, final int right) {
        return left == right;
    }
    
    private static boolean intNotEquals(final int left, final int right) {
        return left != right;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static void initConstants15() {
        (BlockTextRenderer.constants = new int[18])[0] = 15;
        BlockTextRenderer.constants[1] = 0;
        BlockTextRenderer.constants[2] = 12;
        BlockTextRenderer.constants[3] = 11;
        BlockTextRenderer.constants[4] = 13;
        BlockTextRenderer.constants[5] = 14;
        BlockTextRenderer.constants[6] = 5;
        BlockTextRenderer.constants[7] = 7;
        BlockTextRenderer.constants[8] = 10;
        BlockTextRenderer.constants[9] = 9;
        BlockTextRenderer.constants[10] = 6;
        BlockTextRenderer.constants[11] = 8;
        BlockTextRenderer.constants[12] = 4;
        BlockTextRenderer.constants[13] = 1;
        BlockTextRenderer.constants[14] = 2;
        BlockTextRenderer.constants[15] = 2000000;
        BlockTextRenderer.constants[16] = -1;
        BlockTextRenderer.constants[17] = -2;
    }
}
