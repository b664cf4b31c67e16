package unnamed;

/**
 * The server slot the player logs in to: the login and the character creation send
 * slots[current]. One slot, 0, until a server list fills it.
 */
public final class Network {
    public static byte[] slots = new byte[1];
    public static int current;
}
