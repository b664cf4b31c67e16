package unnamed;

final class SendPacketTask implements Action {

	static {
		initConstants();
	}
	
	public final RegistryEntry tile;
	public final int slot;
	private static int[] constants;

	public SendPacketTask( final Board battle, final RegistryEntry tile, final int slot ) {
		this.tile = tile;
		this.slot = slot;
	}
	
	private static void initConstants() {
		(SendPacketTask.constants = new int[1])[0] = (0x22 ^ 0x21) & ~(0x48 ^ 0x5F);
	}

	public void execute() {
		// slot is narrowed to byte, so only its low 8 bits reach the message.
		MessageSender.getInstance().sendFourFields(this.tile.id, (byte) SendPacketTask.constants[0],
				(byte) this.slot, (short) SendPacketTask.constants[0]);
	}
}
