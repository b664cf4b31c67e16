/*
 * Runs a phase-driven cycle for a Player. Each onPrepare call picks an animation and nextPhase
 * from the current phase, fires ProjectileEffect2 effects at phase 9, and advances the phase by
 * one. The targets come from the list passed to onListUpdate, and with an empty list the unit's
 * own target is hit. Reaching phase 16 sets health to zero, after which every call returns early
 * and the cycle stops.
 */
package unnamed;

import java.util.Vector;

public final class SpawnerBehavior extends TileRules {

    /**
     * Each element is cast to GameObject at phase 9, so an element of any other type throws there.
     */
    public Vector items;
    private static int[] constants;
    static {
        initConstants();
    }

    public SpawnerBehavior() {
        this.items = new Vector();
        
    }

    public final void onAttached(Creature owner) {
        

    }

    public final void onPrepare(Player unit) {
        super.onPrepare(unit);
        // A zero-health unit returns before the phase step, so it stays frozen at its current
        // phase.
        if (isZero(unit.health)) {
            return;
        }
        // Choose the animation and the next phase from the current phase
        if (isEqual(unit.phase, SpawnerBehavior.constants[0])) {
            // Phase 16 ends the cycle: with health at 0 every later call returns early, so the
            // phase is left at 1 after the increment below and stays there.
            unit.health = (byte)SpawnerBehavior.constants[1];
            unit.phase = (short)SpawnerBehavior.constants[1];
            unit.nextPhase = (short)SpawnerBehavior.constants[1];
        }
        else if (isGreaterOrEqual(unit.phase, SpawnerBehavior.constants[2]) && isLessThan(unit.phase, SpawnerBehavior.constants[0])) {
            unit.animation = (byte)SpawnerBehavior.constants[3];
            unit.nextPhase = (short)SpawnerBehavior.constants[4];
        }
        else if (notEqual(unit.phase, SpawnerBehavior.constants[5]) && !isEqual(unit.phase, SpawnerBehavior.constants[6])) {
            if (notEqual(unit.phase, SpawnerBehavior.constants[8]) && !isEqual(unit.phase, SpawnerBehavior.constants[9])) {
                unit.animation = (byte)SpawnerBehavior.constants[10];
                unit.nextPhase = (short)SpawnerBehavior.constants[10];
            }
            else {
                unit.animation = (byte)SpawnerBehavior.constants[10];
                unit.nextPhase = (short)SpawnerBehavior.constants[3];
            }
        }
        else {
            unit.animation = (byte)SpawnerBehavior.constants[3];
            unit.nextPhase = (short)SpawnerBehavior.constants[7];
        }

        // This check comes after the reset, so phase 16 cannot trigger it, and phase 9 is met once
        // per pass through the cycle.
        if (isEqual(unit.phase, SpawnerBehavior.constants[11])) {
            // One effect per listed object, or a single one on the target when the list is empty
            if (isPositive(this.items.size())) {
                // Every effect carries the full unit.power, so a list of three GameObjects yields
                // three effects, each at its own object's x and y.
                for (int i = SpawnerBehavior.constants[1]; !isGreaterOrEqual(i, this.items.size()); ++i) {
                    final GameObject t = (GameObject)this.items.elementAt(i);
                    final ProjectileEffect2 e = new ProjectileEffect2(t.x, t.y, unit.power);
                    EffectList.backEffects.addElement(e);
                }
            }
            else {
                final ProjectileEffect2 e2 = new ProjectileEffect2(unit.target.x, unit.target.y, unit.power);
                EffectList.backEffects.addElement(e2);
            }
        }
        unit.phase += (short)SpawnerBehavior.constants[12];
    }
    
    /**
     * This keeps the caller's Vector itself, so changes the caller makes later show up at the next
     * phase 9; passing null makes the size check there throw.
     */
    public final void onListUpdate(final Vector v) {
        this.items = v;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }
    
    private static boolean isPositive(final int a) {
        return a > 0;
    }
    
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    private static void initConstants() {
        (constants = new int[13])[0] = 1 << (1 << (1 << 1));
        SpawnerBehavior.constants[1] = 0;
        SpawnerBehavior.constants[2] = (0x47 ^ 0x40) << 1;
        SpawnerBehavior.constants[3] = 5;
        SpawnerBehavior.constants[4] = 7;
        SpawnerBehavior.constants[5] = 13;
        SpawnerBehavior.constants[6] = 12;
        SpawnerBehavior.constants[7] = 6;
        SpawnerBehavior.constants[8] = 11;
        SpawnerBehavior.constants[9] = 10;
        SpawnerBehavior.constants[10] = 1 << (1 << 1);
        SpawnerBehavior.constants[11] = 9;
        SpawnerBehavior.constants[12] = 1 << 0;
    }
}
