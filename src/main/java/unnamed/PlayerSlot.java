package unnamed;

/**
 * The OK of GotoPageAction's input: the number typed is the page of the list to open.
 */
public final class PlayerSlot implements Action {
    public final GotoPageAction parent;
    public final Packet2 item;

    public PlayerSlot(GotoPageAction parent, Packet2 item) {
        this.parent = parent;
        this.item = item;
    }

    public final void execute() {
        try {
            int page = Integer.parseInt(Game.messageScreen.layout.getText());
            new ApplyChoiceTask(this, page).execute();
        } catch (Exception e) {
            Game.showMessage("Vui lòng chỉ nhập số.");
        }
    }
}
