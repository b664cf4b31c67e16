/*
 * Holds drawable effects in two shared static lists, a front layer and a back layer, created when
 * the class loads. The static add methods append either a new AnimatedSprite3 built from three ids
 * or an existing instance. update advances each entry and removes those that report ready, and
 * paint draws the entries in insertion order.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class EffectList extends Vector {
    private static int[] constants;

    static {
        initConstants();
        frontEffects = new EffectList();
        backEffects = new EffectList();
    }

    private static boolean intGreaterEqual(final int value, final int other) {
        return value >= other;
    }

    /**
     * Adds a front-layer effect to the render queue.
     */
    public static void addFrontEffect(final int effectId, final int targetId, final int sourceId) {
        EffectList.frontEffects.addElement(new AnimatedSprite3(effectId, targetId, sourceId));
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    /**
     * Updates every effect, dropping the ones that are ready.
     */
    public final void update() {
        // Walks from the last index down to 0, so removeElementAt does not shift entries still to
        // be visited; constants[0] is 1.
        int i = this.size() - constants[0];
        while (!isNegative(i)) {
            final AnimatedSprite3 proj;
            // Null entries are skipped and stay in the list.
            if (isNotNull(proj = (AnimatedSprite3) this.elementAt(i))) {
                proj.update();
                // An entry is removed in the same call in which its update makes it ready, so
                // paint does not draw it afterwards.
                if (isNonZero(proj.ready ? 1 : 0)) {
                    this.removeElementAt(i);
                }
            }
            i--;
        }
    }


    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = ((0x49 ^ 0x3c) << 1 ^ 141 + 8 - 22 + 36) & (0x40 ^ 0x77 ^ (0x12 ^ 0x2d) << 1 ^ -1);
    }

    /**
     * Adds a background effect to the render queue.
     */
    public static void addBackEffect(final int effectId, final int targetId, final int sourceId) {
        EffectList.backEffects.addElement(new AnimatedSprite3(effectId, targetId, sourceId));
    }

    /**
     * Draws every effect in list order.
     */
    public final void paint(final Graphics g) {
        int i = constants[1];
        // Draws forward up to size(), so effects added later are painted after earlier ones.
        while (!intGreaterEqual(i, this.size())) {
            final AnimatedSprite3 effect;
            if (isNotNull(effect = (AnimatedSprite3) this.elementAt(i))) {
                effect.draw(g);
            }
            i++;
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Adds a front-layer effect to the render queue.
     */
    public static void addFrontEffect(final AnimatedSprite3 effect) {
        // Appends the given instance itself, so the caller's reference stays live in the list.
        EffectList.frontEffects.addElement(effect);

    }

    /**
     * Adds a background effect to the render queue.
     */
    public static void addBackEffect(final AnimatedSprite3 effect) {
        EffectList.backEffects.addElement(effect);

    }

    public static EffectList frontEffects;
    public static EffectList backEffects;
}
