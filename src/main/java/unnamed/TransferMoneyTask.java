package unnamed;

final class TransferMoneyTask implements Action {
	
	private static boolean isZero( final int a ) {
		return a == 0;
	}
	
	public TransferMoneyTask( final ActionHelper actionHelper ) {
	}

	static {
		initConstants();
	}
	
	private static int[] constants;

	public void execute() {
		String value;
		value = (value = Game.messageScreen.layout.getText());
		// input whose hash code is zero, such as an empty string, is ignored
		if ( isZero(Integer.valueOf(TransferMoneyTask.constants[0]).equals(value.hashCode()) ? 1 : 0) ) {
			// Any exception, whether from parseInt on non-digit text or from the send itself,
			// shows the enter-a-number message. Nothing is sent when parsing fails.
			try {
				MessageSender.getInstance().sendInt(Integer.parseInt(value));
				Game.showMessage("Đã chuyển tiền thành công");
				Game.world.refresh();
			} catch ( Exception e ) {
				Game.showMessage("Bạn phải nhập số");
			}
		}
	}
	
	private static void initConstants() {
		(TransferMoneyTask.constants = new int[1])[0] = (0x84 ^ 0xA7) & ~(0x6C ^ 0x4F);
	}
}
