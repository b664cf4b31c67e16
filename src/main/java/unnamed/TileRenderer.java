/*
 * Spawns kind-4 objects at the unit's position plus an offset picked by direction from the
 * inherited stateKindC and stateKindD tables. onPrepare handles the base work, then advances the
 * phase by one per call, so each pass through phase 9 produces a single spawn.
 */
package unnamed;

/**
 * Calls World.spawn with 4 once on attach and again when the unit's phase reaches 9.
 */
public final class TileRenderer extends TileRules {

    private static int[] constants;
    static {
        initConstants();
    }

    public TileRenderer() {}
    
    public final void onAttached(final Creature target) {
        // The attach spawn is tied to the target's owner and passes spawnIndex and a byte 0 where
        // the tick spawn passes power and messageIndex.
        World.spawn(TileRenderer.constants[0], target, target.owner, target.x + TileRenderer.stateKindC[target.direction], target.y + TileRenderer.stateKindD[target.direction], target.spawnIndex, (byte)TileRenderer.constants[1]);
    }
    
    public final void onPrepare(final Player unit) {
        super.onPrepare(unit);
        // A zero-health unit returns before the phase step, so it stays at its phase and stops
        // spawning.
        if (isZero(unit.health)) {
            return;
        }
        updateSpeed(unit);
        if (isEqual(unit.phase, TileRenderer.constants[2])) {
            World.spawn(TileRenderer.constants[0], unit, unit.target, unit.x + TileRenderer.stateKindC[unit.direction], unit.y + TileRenderer.stateKindD[unit.direction], unit.power, unit.messageIndex);
        }
        unit.phase += (short)TileRenderer.constants[3];
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static void initConstants() {
        (constants = new int[4])[0] = 1 << (1 << 1);
        TileRenderer.constants[1] = 0;
        TileRenderer.constants[2] = 9;
        TileRenderer.constants[3] = 1 << 0;
    }
}
