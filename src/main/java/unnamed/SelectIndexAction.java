/*
 * When executed, sends the stored index through MessageSender, narrowed to a short.
 */
package unnamed;

final class SelectIndexAction implements Action {

	public final int index;

	public final void execute() {
		MessageSender.getInstance().sendIndex(
				(short) this.index);
	}

	public SelectIndexAction(Notifier n, int index) {
		this.index = index;
	}
}
