package unnamed;

import java.util.Hashtable;

/**
 * What each kind of NPC says when it is selected (ViewRefresher shows it over the NPC), by NPC
 * kind. The lines come from the game's data as it arrives; a kind without one says nothing.
 */
public final class TextTable {
    public static Hashtable lines = new Hashtable();

    public static void put(int kind, String line) {
        lines.put(new Integer(kind), line);
    }

    public static String lookup(int kind) {
        String line = (String) lines.get(new Integer(kind));
        return line == null ? "" : line;
    }
}
