package unnamed;

import game.GameMidlet;

final class SmsSendAction implements Action {
    /**
     * The message body to send.
     */
    public final String message;

    /**
     * Sends an SMS message.
     * Builds an sms:// URI from {@code recipient} and forwards the message,
     * along with {@link SmsSentAction} and {@link SmsErrorAction} callbacks,
     * to {@link GameMidlet#sendSms(String, String, Action, Action)}.
     */
    @Override
    public final void execute() {
        GameMidlet.sendSms(this.message, new StringBuffer().append("sms://").append(this.recipient).toString(), new SmsSentAction(this), new SmsErrorAction(this));
    }

    public final String recipient;

    /**
     * The owner is not stored.
     */
    public SmsSendAction(final Notifier owner, final String message, final String recipient) {
        this.message = message;
        this.recipient = recipient;

    }
}
