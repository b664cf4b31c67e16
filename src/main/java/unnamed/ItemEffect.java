/*
 * Animates a player's action one tick per onPrepare call, keyed by actionTick. Tick ranges choose
 * the pose and frame, and tick 16 resets the action. At tick 9, if a target list has been
 * supplied, one effect per listed item is queued in EffectList.backEffects. onListUpdate and
 * onItemsRemoved replace that list.
 */
package unnamed;

import java.util.Vector;

public final class ItemEffect extends TileRules {

    /**
     * The list that onListUpdate or onItemsRemoved last supplied; it stays null until one of them
     * is called, and while null no effects are spawned.
     */
    public Vector items;
    public boolean singleUse;
    private static int[] constants;

    @Override
    public final void onAttached(Creature actor) {
    }

    @Override
    public final void onPrepare(Player target) {
        target.pose = (byte) constants[0];
        // Tick 16 ends the action: actionType, tick and frame go to 0, and the increment below
        // makes the next tick 1.
        if (isEqual(target.actionTick, constants[1])) {
            target.actionType = (byte) constants[2];
            target.actionTick = target.frame = (short) constants[2];
        } else if (isAtLeast(target.actionTick, constants[3]) && isLess(target.actionTick, constants[1])) {
            target.pose = (byte) constants[4];
            target.frame = (short) constants[5];
        } else if (isNotEqual(target.actionTick, constants[6]) && !isEqual(target.actionTick, constants[7])) {
            if (isNotEqual(target.actionTick, constants[9]) && !isEqual(target.actionTick, constants[10])) {
                target.pose = (byte) constants[0];
                target.frame = (short) constants[0];
            } else {
                target.pose = (byte) constants[0];
                target.frame = (short) constants[4];
            }
        } else {
            target.pose = (byte) constants[4];
            target.frame = (short) constants[8];
        }
        // Effects spawn only on tick 9, once per action cycle.
        if (isEqual(target.actionTick, constants[11]) && isNotNull(items)) {
            if (isZero(singleUse ? 1 : 0)) {
                if (isZero(target.damage)) {
                    // Non-single-use actions with zero damage show "MISS" 15 pixels above the
                    // attack target.
                    Game.world.showText("MISS", constants[2], target.attackTarget.x, target.attackTarget.y - constants[12], constants[13], constants[14]);
                }
                for (int i = constants[2]; !isAtLeast(i, items.size()); i++) {
                    Actor2 target2 = (Actor2) items.elementAt(i);
                    // Each bullet starts at the player, offset by the stateKindC and stateKindD
                    // entries for its facing direction, and flies toward its listed item.
                    Projectile3 effect = new Projectile3(target.x + stateKindC[target.direction], target.y + stateKindD[target.direction], target, target2, (byte) constants[15]);
                    // Damage text is skipped for 0 and for the value 2000000; 35 becomes "-35".
                    if (isNonZero(target.damage) && isNotEqual(target.damage, constants[16])) {
                        effect.texts[constants[2]] = new StringBuffer("-").append(target.damage).toString();
                    }
                    // A non-zero effectIndex below the table length adds that Messages.messages
                    // entry as the second text.
                    if (isNonZero(target.effectIndex) && isLess(target.effectIndex, Messages.messages.length)) {
                        effect.texts[constants[13]] = Messages.messages[target.effectIndex];
                    }
                    EffectList.backEffects.addElement(effect);
                }
            } else {
                for (int j = constants[2]; !isAtLeast(j, items.size()); j++) {
                    Actor2 target3 = (Actor2) items.elementAt(j);
                    // Flying items start 30 pixels below the player's position rather than at a
                    // direction offset.
                    FlyingItem effect2 = new FlyingItem(target.x, target.y + constants[17], target3, constants[2], constants[13] != 0);
                    if (isNonZero(target.damage) && isNotEqual(target.damage, constants[16])) {
                        effect2.soundNames[constants[2]] = new StringBuffer("-").append(target.damage).toString();
                    }
                    if (isNonZero(target.effectIndex) && isLess(target.effectIndex, Messages.messages.length)) {
                        effect2.soundNames[constants[13]] = Messages.messages[target.effectIndex];
                    }
                    EffectList.backEffects.addElement(effect2);
                }
            }
        }
        // Runs on every call, so each onPrepare advances the action by exactly one tick.
        target.actionTick += constants[13];
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    @Override
    public final void onListUpdate(Vector target) {
        // Stores the caller's Vector itself, so later changes by the caller show up here.
        items = target;
    }

    private static void initConstants() {
        constants = new int[18];
        constants[0] = 4;
        constants[1] = 16;
        constants[2] = 0;
        constants[3] = 14;
        constants[4] = 5;
        constants[5] = 7;
        constants[6] = 13;
        constants[7] = 12;
        constants[8] = 6;
        constants[9] = 11;
        constants[10] = 10;
        constants[11] = 9;
        constants[12] = 15;
        constants[13] = 1;
        constants[14] = -2;
        constants[15] = 3;
        constants[16] = 2000000;
        constants[17] = 30;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Constructor: set single-use flag.
     *
     * @param singleFlag when set, flying items are spawned instead of bullets
     */
    public ItemEffect(boolean singleFlag) {
        singleUse = singleFlag;
    }

    /**
     * Compares a to b and returns true if a >= b.
     *
     * @param a first value
     * @param b second value
     * @return true if a >= b
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    @Override
    public final void onItemsRemoved(Vector target) {
        items = target;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    static {
        initConstants();
    }
}
