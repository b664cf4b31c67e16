package unnamed;

/**
 * An NPC's shop: the goods grid of the trade panel, whose bought items go to the bag panel
 * (canvas). Session puts the goods into slotItems.
 */
public class ShopScreen extends Board {
    /** The bag panel that receives what is bought. */
    public Board canvas = Board.getInstance();

    public ShopScreen() {
        // None of the item panels' kinds: the bag's updates (Board.itemsChanged) leave its list be.
        this.tabId = -1;
    }

    /** Asks to buy the goods under the cursor (BuyPromptAction); the server's answer is case 52. */
    public void confirm() {
        new BuyPromptAction(this).execute();
    }
}
