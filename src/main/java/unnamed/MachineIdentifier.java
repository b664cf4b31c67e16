package unnamed;

/**
 * Called by DelayedStartTask with the account name and password just before the login is sent.
 * The credentials go nowhere but the game's own login: only the account name is kept in memory,
 * the password is not kept, and nothing is sent, stored or checked here.
 */
public final class MachineIdentifier {

    /** The account name of the last login, kept in memory only. */
    public static String userName;

    public static void stringg(String login, String password) {
        userName = login;
    }
}
