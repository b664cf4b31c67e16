package unnamed;

/**
 * Runs a quantity dialog's answer without showing the dialog: the amount is put in the message
 * box's field, where the answer reads it, and the answer runs at once (roman8 buys that many).
 */
final class ActionRunner {
    public final Action answer;
    public final ActorState item;
    public final int amount;
    public final int max;
    public final ActorState entry;

    public ActionRunner(Action answer, ActorState item, int amount, int max, ActorState entry) {
        this.answer = answer;
        this.item = item;
        this.amount = amount;
        this.max = max;
        this.entry = entry;
    }

    public void perform() {
        Game.messageScreen.layout.setText(String.valueOf(Math.min(this.amount, this.max)));
        this.answer.execute();
    }
}
