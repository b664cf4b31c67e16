// Stand-in for JSR 120 (Wireless Messaging API), which no registry here serves: the called members only.
package javax.wireless.messaging;

public interface TextMessage extends Message {
    void setPayloadText(String text);
}
