/*
 * Sends one text message on a background thread. run opens a message connection to the stored
 * address, builds a text message carrying the stored payload, sends it and then runs the success
 * action. Any exception thrown along the way runs the failure action instead.
 */
package game;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import unnamed.Action;

final class SmsSender implements Runnable
{
    public final String payload;
    public final String address;

    public final void run() {
        try {
            final MessageConnection connection = (MessageConnection) Connector.open(this.address);
            final TextMessage message = (TextMessage) connection.newMessage("text");
            message.setAddress(this.address);
            message.setPayloadText(this.payload);
            connection.send(message);
            // Reached only when send returns without throwing; if onSuccess itself throws, the
            // catch below also runs onFailure.
            this.onSuccess.execute();
        }
        catch (Exception ex) {
            "".length();
            this.onFailure.execute();
        }
    }
    
    public SmsSender(final String address, final String payload, final Action onSuccess, final Action onFailure) {
        this.address = address;
        this.payload = payload;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
    
    public final Action onSuccess;
    public final Action onFailure;
}
