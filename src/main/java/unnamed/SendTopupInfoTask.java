/*
 * Sends a top-up request with the server id, the user name, and the card details typed into two
 * fields, then shows a notice that the request was sent.
 */
package unnamed;

final class SendTopupInfoTask implements Action {

   public final String userName;
   public Session session;
   public final FlagHolder cardInfo;
   public final FlagHolder cardSerial;
   public final int serverId;


    public SendTopupInfoTask(Session session, int serverId, String userName, FlagHolder cardInfo, FlagHolder cardSerial) {
        this.session = session;
        this.serverId = serverId;
        this.userName = userName;
        this.cardInfo = cardInfo;
        this.cardSerial = cardSerial;
    }



    public final void execute() {
        // Leading and trailing spaces are trimmed from both fields before sending.
        MessageSender.getInstance().sendTopup(this.serverId, this.userName, this.cardInfo.getText().trim(), this.cardSerial.getText().trim());
        Game.showMessage("Đã gửi thông tin nạp");
    }
}
