/*
 * Runs a per-call state machine on a Player. onPrepare reads player.state, sets image and render
 * types for each range of states, spawns shots when the state is 9, then adds one to the state.
 * onTick sets width, which picks the angle row used in mode 0 and the stateTable entry that
 * getPriority copies into animationSpeed. animationSpeed then divides shot power and limits how
 * many times mode 1 loops back through state 9. For that divisor to match the current width,
 * getPriority has to run after onTick and before onPrepare.
 */
package unnamed;

/**
 * Drives a shot sequence keyed on the player's state counter: mode 0 fires spread shots, mode 1
 * fires repeated bursts from above.
 */
public final class Explosion
  extends TileRules
{
  /**
   * Counts mode 1 passes through state 9. It is reset by the constructor and again when the state
   * reaches 16, so each new sequence starts from zero.
   */
  public int currentFrame;
  /**
   * Per-shot pixel offsets for mode 0, indexed by the shot's position in its angle row rather than
   * by direction. No row holds more than eight angles, so only the first eight entries are read.
   * For example, the fourth shot (i = 3) lands 0 right and 20 down from the muzzle.
   */
  public static byte[] graphicsOffsetX = { 0, 20, 20, 0, 0, 20, 20, 20, 20, 20, 20, 20, 20 };
  public static byte[] graphicsOffsetY = { 0, 0, 0, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20 };
  /**
   * Divides shot power and sets the pass limit for mode 1. It starts at 1 and is overwritten by
   * getPriority. If stateTable yields 0, the division throws, the catch in onPrepare absorbs it,
   * and the state does not advance.
   */
  public byte animationSpeed = (byte) 1;
  // Shot angles per direction and per level
  public static short[][][] angles = {
    {
      { 90, 315, 225 },
      { 90, 315, 225 },
      { 90, 315, 225 },
      { 90, 315, 225, 270 },
      { 90, 315, 225, 270 },
      { 90, 315, 225, 270, 45 },
      { 90, 315, 225, 270, 45, 135 },
      { 90, 315, 225, 270, 45, 135, 180 },
      { 90, 315, 225, 270, 45, 135, 0 },
      { 90, 315, 225, 270, 45, 135, 0 },
      { 90, 315, 225, 270, 45, 135, 0 }
    },
    {
      { 270, 135, 45 },
      { 270, 135, 45 },
      { 270, 135, 45 },
      { 270, 135, 45, 90 },
      { 270, 135, 45, 90 },
      { 270, 135, 45, 90, 315 },
      { 270, 135, 45, 90, 315, 235 },
      { 270, 135, 45, 90, 315, 235, 180 },
      { 270, 135, 45, 90, 315, 235, 0 },
      { 90, 315, 225, 270, 45, 135, 0 },
      { 90, 315, 225, 270, 45, 135, 0 }
    },
    {
      { 180, 45, 315 },
      { 180, 45, 315 },
      { 180, 45, 315 },
      { 180, 45, 315, 0 },
      { 180, 45, 315, 0 },
      { 180, 45, 315, 0, 135 },
      { 180, 45, 315, 0, 135, 225 },
      { 180, 45, 315, 0, 135, 225, 270 },
      { 180, 45, 315, 0, 135, 225, 270, 90 },
      { 90, 315, 225, 270, 45, 135, 0 },
      { 90, 315, 225, 270, 45, 135, 0 }
    },
    {
      { 0, 135, 225 },
      { 0, 135, 225 },
      { 0, 135, 225 },
      { 0, 135, 225, 180 },
      { 0, 135, 225, 180 },
      { 0, 135, 225, 180, 45 },
      { 0, 135, 225, 180, 45, 90 },
      { 0, 135, 225, 180, 45, 90, 270 },
      { 0, 135, 225, 180, 45, 90, 270, 315 },
      { 90, 315, 225, 270, 45, 135, 0 },
      { 90, 315, 225, 270, 45, 135, 0 }
    }
  };
  /**
   * Set by onTick. Angle rows are read at width - 1, so values 1 to 11 match each direction's
   * eleven rows, and 0 fires nothing.
   */
  public int width;
  public int mode;

  public final void onAttached(Creature host)
  {
  }

  public final int getPriority()
  {
    // The same stateTable entry is both cached for onPrepare and returned.
    animationSpeed = ((byte) stateTable[width]);
    return stateTable[width];
  }

  public Explosion(int i)
  {
    currentFrame = 0;
    mode = 0;
  }

  public final void onPrepare(Player player)
  {
    super.onPrepare(player);
    try
    {
      if (player.layer == 0) {
        return;
      }
      if (player.state == 16) {
        currentFrame = 0;
      }
      // After this reset, the final increment leaves the state at 1 rather than 0.
      if (player.state == 16)
      {
        player.layer = ((byte) 0);
        player.state = ((short) 0);
        player.renderType = ((short) 0);
      }
      else if ((player.state >= 14) && (player.state < 16))
      {
        player.imageType = ((byte) 5);
        player.renderType = ((short) 7);
      }
      else if ((player.state != 13) && (player.state != 12))
      {
        if ((player.state != 11) && (player.state != 10))
        {
          // Every even state outside 10 to 16 adds a back effect at the direction offset. Mode 1
          // also adds a second effect 15 pixels above the player.
          if (player.state % 2 == 0)
          {
            EffectList.addBackEffect(
              player.positionX + stateKindA[player.directionN], player.positionY + stateKindB[player.directionN], 3);
            if (mode == 1) {
              EffectList.addBackEffect(player.positionX, player.positionY - 15, 24);
            }
          }
          player.imageType = ((byte) 4);
          player.renderType = ((short) 4);
        }
        else
        {
          player.imageType = ((byte) 4);
          player.renderType = ((short) 5);
        }
      }
      else
      {
        player.imageType = ((byte) 5);
        player.renderType = ((short) 6);
      }
      // Shots fire only at state 9, after the branches above have set its render type.
      if ((player.state == 9) && (width > 0))
      {
        if (mode == 0)
        {
          // For example, direction 0 with width 4 reads the row {90, 315, 225, 270} and spawns
          // four single shots.
          for (int i = 0; i < angles[player.directionN][width - 1].length; i++)
          {
            int count = 1;
            Creature owner = player.owner;
            int x = player.positionX + stateKindA[player.directionN] + graphicsOffsetX[i];
            int y = player.positionY + stateKindB[player.directionN] + graphicsOffsetY[i];
            // 2000000 is passed on unscaled
            int power;
            if (player.waveIntervalIndex != 2000000) {
              // Integer division; for example, 300 with animationSpeed 3 gives 100.
              power = player.waveIntervalIndex / animationSpeed;
            } else {
              power = player.waveIntervalIndex;
            }
            World.spawn(count, player, owner, x, y, power, player.attribute, angles[player.directionN][width - 1][i]);
          }
        }
        else if (mode == 1)
        {
          // Uses the integer half of width - 1. For example, width 5 gives 2, so frames 0, 1 and 2
          // fire and later passes only count.
          if (currentFrame <= (width - 1) / 2)
          {
            // Five drops in all, at fixed offsets around the muzzle column, with counts 7, 7, 8, 1
            // and 1.
            int count = 7;
            Creature owner = player.owner;
            int x = player.positionX + stateKindA[player.directionN];
            int y = player.positionY - 25;
            int power;
            if (player.waveIntervalIndex != 2000000) {
              power = player.waveIntervalIndex / animationSpeed;
            } else {
              power = player.waveIntervalIndex;
            }
            World.spawnFromAbove(count, player, owner, x, y, power, player.attribute, 7);
            int count1 = 7;
            Creature owner1 = player.owner;
            int x1 = player.positionX + stateKindA[player.directionN] + 10;
            int y1 = player.positionY - 15;
            int power1;
            if (player.waveIntervalIndex != 2000000) {
              power1 = player.waveIntervalIndex / animationSpeed;
            } else {
              power1 = player.waveIntervalIndex;
            }
            World.spawnFromAbove(count1, player, owner1, x1, y1, power1, player.attribute, 7);
            int count2 = 8;
            Creature owner2 = player.owner;
            int x2 = player.positionX + stateKindA[player.directionN] - 10;
            int y2 = player.positionY - 55;
            int power2;
            if (player.waveIntervalIndex != 2000000) {
              power2 = player.waveIntervalIndex / animationSpeed;
            } else {
              power2 = player.waveIntervalIndex;
            }
            World.spawnFromAbove(count2, player, owner2, x2, y2, power2, player.attribute, 7);
            int count3 = 1;
            Creature owner3 = player.owner;
            int x3 = player.positionX + stateKindA[player.directionN] + 20;
            int y3 = player.positionY - 35;
            int power3;
            if (player.waveIntervalIndex != 2000000) {
              power3 = player.waveIntervalIndex / animationSpeed;
            } else {
              power3 = player.waveIntervalIndex;
            }
            World.spawnFromAbove(count3, player, owner3, x3, y3, power3, player.attribute, 7);
            int count4 = 1;
            Creature owner4 = player.owner;
            int x4 = player.positionX + stateKindA[player.directionN] - 20;
            int y4 = player.positionY - 45;
            int power4;
            if (player.waveIntervalIndex != 2000000) {
              power4 = player.waveIntervalIndex / animationSpeed;
            } else {
              power4 = player.waveIntervalIndex;
            }
            World.spawnFromAbove(count4, player, owner4, x4, y4, power4, player.attribute, 7);
          }
          currentFrame += 1;
          // Setting 7 here and adding one below gives 8. The next call handles 8 and moves to 9,
          // so state 9 recurs every second call until currentFrame reaches animationSpeed. For
          // example, animationSpeed 3 gives three passes through state 9.
          if (currentFrame < animationSpeed) {
            player.state = ((short) 7);
          }
        }
      }
      // Every branch that does not return early or throw falls through to this single step.
      player.state += 1;
      return;
    }
    catch (Exception ex)
    {
      // Any exception, such as an index outside a table, ends the call without advancing state.
      return;
    }
  }

  public final void onTick(int currentTick)
  {
    // The stored value takes effect at the next getPriority and onPrepare.
    width = currentTick;
  }
}
