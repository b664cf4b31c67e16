// Stand-in for JSR 120 (Wireless Messaging API), which no registry here serves: the called members only.
// MicroEmulator has no "sms://" connection, so Connector.open fails before any of these is reached.
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
    Message newMessage(String type);

    void send(Message message) throws IOException;
}
