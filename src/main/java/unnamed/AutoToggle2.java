package unnamed;

public class AutoToggle2 implements Action {
	public static Thread worker;
	private static int[] constants;
	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}
	 static {
		 initConstants();
		}
	
	@Override
	public void execute() {
		int n;
		// Flips the shared flag. A running sender stops at its next check of the flag.
		if (ChatSender.enabled) {
			n = constants[0];
		} else {
			n = constants[1];
		}
		ChatSender.enabled =(n & 1) != 0;
		// Turning it on starts a fresh sender thread.
		if (ChatSender.enabled) {
			worker = new Thread(new ChatSender());
			worker.start();
		} else {
			worker = null;
		}
		((new ChatSender())).execute();
	}
}
