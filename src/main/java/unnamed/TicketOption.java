package unnamed;

/**
 * Which lottery ticket the helper buys: false "Vé thường", true "Vé đb" (SkillCycler shows and
 * sets it).
 */
public final class TicketOption {
    public static boolean special;
}
