package unnamed;

/**
 * A map entity the player can select: players, NPCs and the objects placed on the map. category
 * tells the kinds apart (0 a player, 2 a placed object, 12 a follower).
 */
public abstract class Entity extends Actor2 {
    public byte category;
    // image id of the status mark drawn above the entity
    public int statusId;
}
