/*
 * Error callback of SmsSendAction; shows a fixed message through Game.showMessage.
 */
package unnamed;

final class SmsErrorAction implements Action {
	public SmsErrorAction(SmsSendAction parent) {
	}

	public final void execute() {
		Game.showMessage("C\u00f3 l\u1ed7i khi g\u1eedi tin nh\u1eafn n\u1ea1p. Xin h\u00e3y th\u1eed l\u1ea1i");
	}
}
