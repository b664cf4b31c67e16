package unnamed;

import java.util.Vector;

public class AutoSender extends Thread{
	public int index = constants[0];
	private static int[] constants;
	public Vector messages = new Vector();
	private static void initConstants() {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 100;
	}
	 static {
		 initConstants();
		}
	public void sendNext(){
		index+=constants[1];
		// Increments before wrapping, so the first line sent is index 1, or 0 when there is only
		// one line.
		index%=AutoChatForm.chatLines.length;
		Notifier.show(Game.player,AutoChatForm.chatLines[index],constants[2]);
		MessageSender.getInstance().sendUtfSimple(AutoChatForm.chatLines[index]);
		SettingsStore.pause(3000);
	}
	  public void run(){
	        while(true){
	        	if(SettingsStore.enabled){
	        		sendNext();
	        	}
	        	// The short pause keeps the loop from spinning while sending is disabled.
	        	SettingsStore.pause(1);
	        }
	  }
}
