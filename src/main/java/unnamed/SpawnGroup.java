/*
 * Tile rule that spawns actors for a player as it is prepared or attached. onPrepare does nothing
 * when the player's layer is 0. Otherwise it updates flags and spawns every table entry 15 units
 * above the player at the call where spawnCounter is 10. When spawnEnabled is set, it adds a Wave
 * back effect at count 14, then advances the counter by 1. onAttached spawns the table entries
 * once with zero speed and direction, or the creature's owner when the table is null or empty.
 * spawnTable is replaced wholesale by onListUpdate and onItemsRemoved.
 */
package unnamed;

import java.util.Vector;

public final class SpawnGroup extends TileRules {
  /**
   * constants is filled in the static initializer before any instance exists, so this starts
   * false; the constructor then overwrites it.
   */
  public boolean spawnEnabled = (constants[0] != 0);
  private static int[] constants;
  public Vector spawnTable = new Vector();
  /**
   * Passed as the level to every World.spawn call made here.
   */
  public byte spawnLevel;

  static {
    initConstants19();
  }

  public final void onListUpdate(Vector newTable) {
    this.spawnTable = newTable;
  }

  public final void onPrepare(Player player) {
    super.onPrepare(player);
    int i = player.layer;
    // Layer 0 skips even the counter increment, so the spawn and wave points are only reached on
    // nonzero-layer calls.
    if (!isZero26(i)) {
      TileRules.updateFlags(player);
      if (intEquals(player.spawnCounter, constants[1])) {
        int i2 = constants[0];
        while (true) {
          if (intAtLeast(i2, this.spawnTable.size())) {
            break;
          }
          Object childActor = this.spawnTable.elementAt(i2);
          World.spawn(constants[0], player, (Actor2) childActor, player.x, player.y - constants[2], player.speed, player.direction, this.spawnLevel);
          i2++;
        }
      }
      // The wave uses the table when it has entries. An empty table falls back to a one-element
      // vector holding the player's own actor.
      if (isTrue(this.spawnEnabled ? 1 : 0) && intEquals(player.spawnCounter, constants[3])) {
        if (isPositive((int) this.spawnTable.size())) {
          EffectList.backEffects.addElement(new Wave(this.spawnTable, player));
        } else {
          Vector spawnTable2 = new Vector();
          spawnTable2.addElement(player.actor);
          EffectList.backEffects.addElement(new Wave(spawnTable2, player));
        }
      }
      // Counting from 0, the spawn fires on the 11th qualifying call and the wave on the 15th.
      player.spawnCounter += constants[4];
    }
  }

  private static boolean isTrue(int condition) {
    if (condition != 0) {
      return true;
    }
    return false;
  }

  public final void onAttached(Creature player) {
    // The null check guards size(), because the table can be replaced by any vector passed to the
    // update callbacks.
    if (isNotNull14(this.spawnTable) && isPositive(this.spawnTable.size())) {
      for (int i = constants[0]; !intAtLeast(i, this.spawnTable.size()); i++) {
        Object childActor = this.spawnTable.elementAt(i);
        World.spawn(constants[0], player, (Actor2) childActor, player.x, player.y - constants[2], constants[0], (byte) constants[0], this.spawnLevel);
      }
    } else {
      World.spawn(constants[0], player, player.owner, player.x, player.y - constants[2], constants[0], (byte) constants[0], this.spawnLevel);
    }
    player.stateTimer += constants[4];
  }

  private static void initConstants19() {
    constants = new int[5];
    constants[0] = 0;
    constants[1] = 10;
    constants[2] = 15;
    constants[3] = 14;
    constants[4] = 1;
  }

  private static boolean intEquals(int a, int b) {
    if (a == b) {
      return true;
    }
    return false;
  }

  public final void onItemsRemoved(Vector newTable) {
    this.spawnTable = newTable;
  }

  private static boolean intAtLeast(int a, int b) {
    if (a >= b) {
      return true;
    }
    return false;
  }

  private static boolean isZero26(int a) {
    if (a == 0) {
      return true;
    }
    return false;
  }

  /**
   * The flags byte is not kept.
   */
  public SpawnGroup(byte flags, boolean enabled, byte level) {
    this.spawnEnabled = enabled;
    this.spawnLevel = level;
  }

  private static boolean isNotNull14(Object a) {
    return a != null;
  }

  private static boolean isPositive(int a) {
    if (a > 0) {
      return true;
    }
    return false;
  }
}
