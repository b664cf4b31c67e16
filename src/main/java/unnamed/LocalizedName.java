/*
 * Pairs a name with a lowercased copy of a separate second string, plus an int value.
 */
package unnamed;

public final class LocalizedName {
    public int value;
    public String lowerName;
    public String name;
    public LocalizedName(final String s1, final String s2) {
        name = s1;
        lowerName = s2.toLowerCase();
    }
    public LocalizedName() {
    }
}
