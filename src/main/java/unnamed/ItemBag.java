/*
 * Holds a selected index, a total, an Actor2 trigger and three vectors. The constructor creates
 * each vector empty, so none starts null.
 */
package unnamed;

import java.util.Vector;

public final class ItemBag
{
    public int selectedIndex;
    public Vector items;
    public Vector equipped;
    public int total;
    public Vector history;
    public Actor2 trigger;
    
    public ItemBag() {
        super();
        this.history = new Vector();
        this.items = new Vector();
        this.equipped = new Vector();
    }
}
