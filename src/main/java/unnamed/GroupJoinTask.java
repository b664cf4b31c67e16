/*
 * Action that sends code byte 1 plus the group id through MessageSender's connection, then appends
 * the group's entries to Player.party and stores the group and section ids on Game.player.
 */
package unnamed;

/**
 * Replies on one packet, then reads the group's entries from another packet into Player.party.
 */
final class GroupJoinTask
implements Action {

    public final short id;
    public final DataPacket remoteChannel;
    public Logger session;
    public final String name;
    public final int flags;
    public final DataPacket channel;
    public final short sectionId;
    private static int[] constants;

    public final void execute() {
        try {
            this.channel.getOutput().writeByte(GroupJoinTask.constants[0]);
            this.channel.getOutput().writeShort(this.id);
            MessageSender.getInstance().connection.enqueue(this.channel);
            this.channel.close();
            // The first entry comes from the constructor's id, name and flags plus one byte read
            // from remoteChannel; later entries read all four fields from the stream.
            Player.party.addElement(new ItemSlot2(this.id, this.name, this.flags, this.remoteChannel.getInput().readByte()));
            Game.player.partyId = this.id;
            Game.player.sectionId = this.sectionId;
            // Entries are read while available() reports bytes left. Each record is a short, a UTF
            // string and two bytes, so a cut-off record throws and lands in the catch.
            int n = this.remoteChannel.getInput().available();
            while (!GroupJoinTask.isNotPositive(n)) {
                Player.party.addElement(new ItemSlot2(this.remoteChannel.getInput().readShort(), this.remoteChannel.getInput().readUTF(), this.remoteChannel.getInput().readByte(), this.remoteChannel.getInput().readByte()));
                n = this.remoteChannel.getInput().available();
            }
            // Reached only after every entry is read, so the notice appears only after a complete
            // parse.
            Notifier.notify("\u0110\u00e3 tham gia nh\u00f3m");
        }
        catch (Exception e) {
            e.printStackTrace();
            Game.dialog = null;
            return;
        }
        Game.dialog = null;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }


    public GroupJoinTask(Logger session, DataPacket channel, short id, String name, int flags, DataPacket remoteChannel, short sectionId) {
        super();
        this.session = session;
        this.channel = channel;
        this.id = id;
        this.name = name;
        this.flags = flags;
        this.remoteChannel = remoteChannel;
        this.sectionId = sectionId;
    }

    static {
        GroupJoinTask.initConstants();
    }

}
