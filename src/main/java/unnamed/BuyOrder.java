package unnamed;

/**
 * One row of what the other side of a trade wants: items whose id is baseId or a few above it
 * (one kind in several grades), requiredQuantity of them. Session fills Board.orders with these.
 */
public final class BuyOrder {
    public short baseId;
    public int requiredQuantity;

    public BuyOrder(short baseId, int requiredQuantity) {
        this.baseId = baseId;
        this.requiredQuantity = requiredQuantity;
    }
}
