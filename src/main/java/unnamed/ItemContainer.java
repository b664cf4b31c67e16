/*
 * Spawns every actor in a stored list beside a creature when the creature's state timer reaches
 * one value, and advances that timer on each call. onListUpdate swaps in the list that onAttached
 * later reads by index, so both methods work on the same Vector object.
 */
package unnamed;

import java.util.Vector;

public final class ItemContainer extends TileRules {

   public boolean enabled;
   public Vector items;
   private static int[] constants;


   static {
      initConstants();
   }

   public final void onPrepare(Player player) {
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = (210 ^ 157) & ~(221 ^ 146);
      constants[1] = "   ".length();
      constants[2] = (184 ^ 175) << " ".length() ^ (80 ^ 121);
      constants[3] = " ".length();
   }

   public ItemContainer(boolean flag) {
      this.items = new Vector();
      // enabled starts from constants[0]; while it is true, onAttached spawns nothing.
      this.enabled = constants[0] != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void onAttached(Creature creature) {
      // The timer is tested before it is incremented below, so spawning happens only on the call
      // where stateTimer equals constants[1].
      if(isEqual(creature.stateTimer, constants[1]) && isZero(this.enabled?1:0)) {
         for(int i = constants[0]; !isAtLeast(i, this.items.size()); ++i) {
            Actor2 actor;
            // Each actor appears at the creature's position plus offsets taken from two TileRules
            // tables indexed by radius, and keeps its own gravity.
            World.spawn(constants[2], creature, actor = (Actor2)this.items.elementAt(i), creature.x + TileRules.stateKindC[creature.radius], creature.y + TileRules.stateKindD[creature.radius], actor.gravity, (byte)constants[0]);
         }
      }

      // This increment runs on every call, whether or not anything spawned.
      creature.stateTimer += constants[3];
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public final void onListUpdate(Vector items) {
      // Keeps the caller's Vector itself, so changes the caller later makes to it show up here.
      this.items = items;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }
}
