/*
 * Success callback of SmsSendAction; it shows a fixed message and keeps no reference to its
 * parent.
 */
package unnamed;

final class SmsSentAction implements Action {
    public final void execute() {
        Game.showMessage("\u0110\u00e3 g\u1eedi tin. Xin ch\u1edd trong ch\u1ed1c l\u00e1t \u0111\u1ec3 nh\u1eadn tin nh\u1eafn ph\u1ea3n h\u1ed3i.");
    }

    public SmsSentAction(final SmsSendAction parent) {
    }
}
