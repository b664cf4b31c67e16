// Part of the stand-in server (see StandInServer): the top-up area. It offers the top-up choices
// when a character enters the map (Area.entered) and answers a card top-up the way a billing
// stand-in must: unpaid. It keeps every card it was sent but credits nothing.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TopupArea implements StandInServer.Area {
    // Server to client: the top-up choices (Session.onMessage case 70).
    static final int CHOICES = 70;
    // Client to server: a card top-up (MessageSender.sendTopup).
    static final int CARD = -90;

    /** A card the client sent: the currency (1 xu, 0 lượng), the account it names, code and serial. */
    public static final class Card {
        public final int kind;
        public final String account;
        public final String code;
        public final String serial;

        Card(int kind, String account, String code, String serial) {
            this.kind = kind;
            this.account = account;
            this.code = code;
            this.serial = serial;
        }
    }

    /** The cards each character sent, in order. */
    public static final Map<StandInServer.Hero, List<Card>> cards = new HashMap<>();

    /**
     * The choices: kind 0 SMS (text, number), 1 card for xu and 2 card for lượng (the popup's
     * send label), 3 the web page (its address and a text). The number is no real one
     * and the page names this machine (the host setting).
     */
    public void entered(StandInServer.Client client) throws IOException {
        Link.Body b = new Link.Body();
        b.out.writeByte(4);
        b.out.writeByte(0);
        b.out.writeUTF("Nạp qua SMS");
        b.out.writeUTF("NAP " + client.account.name);
        b.out.writeUTF("00000");
        b.out.writeByte(1);
        b.out.writeUTF("Nạp xu bằng thẻ");
        b.out.writeUTF("Nạp");
        b.out.writeByte(2);
        b.out.writeUTF("Nạp lượng bằng thẻ");
        b.out.writeUTF("Nạp");
        b.out.writeByte(3);
        b.out.writeUTF("Nạp qua web");
        b.out.writeUTF("http://" + client.server.host + "/nap?u=" + client.account.name);
        b.out.writeUTF("");
        client.send(CHOICES, b);
    }

    public boolean handle(StandInServer.Client client, byte cmd, DataInputStream in) throws IOException {
        if (cmd != CARD) {
            return false;
        }
        int kind = in.readShort();
        Card card = new Card(kind, in.readUTF(), in.readUTF(), in.readUTF());
        if (client.hero == null) {
            return true;
        }
        synchronized (cards) {
            cards.computeIfAbsent(client.hero, h -> new ArrayList<>()).add(card);
        }
        if (card.code.isEmpty() || card.serial.isEmpty()) {
            client.message("Bạn chưa nhập mã thẻ hoặc số seri.");
        } else if (!card.account.equals(client.account.name)) {
            client.message("Tài khoản không đúng.");
        } else {
            // A stand-in takes no payment: the card is refused and nothing is credited.
            client.message("Thẻ không được chấp nhận. Máy chủ thử không nhận thanh toán.");
        }
        return true;
    }
}
