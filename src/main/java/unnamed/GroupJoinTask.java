package unnamed;

/**
 * Replies on one packet, then reads the group's entries from another packet into ItemRegistry.
 */
final class GroupJoinTask
implements Action {

    public final short id;
    public final Packet remoteChannel;
    public Logger session;
    public final String name;
    public final int flags;
    public final Packet channel;
    public final short sectionId;
    private static int[] constants;

    public final void execute() {
        // The reply is sent and closed before the incoming packet is read. If a read fails
        // partway, entries already added and the state set so far stay in place.
        try {
            this.channel.getOutput().writeByte(GroupJoinTask.constants[0]);
            this.channel.getOutput().writeShort(this.id);
            this.session.network.sender.send(this.channel);
            this.channel.close();
            ItemRegistry.add(new ItemSlot2(this.id, this.name, this.flags, this.remoteChannel.getInput().readByte()));
            this.session.state.groupId = this.id;
            this.session.state.sectionId = this.sectionId;
            // Each further entry is a short, a UTF string and two bytes, read until no bytes
            // remain available.
            int n = this.remoteChannel.getInput().available();
            while (!GroupJoinTask.isNotPositive(n)) {
                ItemRegistry.add(new ItemSlot2(this.remoteChannel.getInput().readShort(), this.remoteChannel.getInput().readUTF(), this.remoteChannel.getInput().readByte(), this.remoteChannel.getInput().readByte()));
                n = this.remoteChannel.getInput().available();
            }
            this.session.log(new LocalizedName("", "\u0110\u00e3 tham gia nh\u00f3m"));
        }
        catch (Exception e) {
            e.printStackTrace();
            Game.currentScreen = null;
            return;
        }
        Game.currentScreen = null;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }


    public GroupJoinTask(Logger session, Packet channel, short id, String name, int flags, Packet remoteChannel, short sectionId) {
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
