/*
 * One shared instance holding a mutable index that starts at -1.
 */
package unnamed;

public final class SharedHolder
{
    public int index = -1;
    public static SharedHolder INSTANCE = new SharedHolder();

}
