package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.Ticker;

public class ChatTextForm implements Action, CommandListener {
	private static int[] constants;
	private static void initConstants() {
		constants = new int[4];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 5000;
		constants[3] = 4;
	}
	 static {
		 initConstants();
		}
	
	/**
	 * These are the values target is compared with. 0 edits the "chat1" record and 1 edits
	 * "pmtext". Any other target leaves the text null.
	 */
	public int mode=constants[0];
	public int chatMode=constants[1];
	  public TextBox textBox;
      public int target;
	  public Command okCommand;
      
	  public ChatTextForm(int target1) {
		  target = target1;
	        // Allows up to 5000 characters. Constraint 0 is TextField.ANY, and command type 4 is
	        // Command.OK at priority 0.
	        textBox = new TextBox("Nhập:", null, constants[2], constants[1]);
	        okCommand = new Command("OK", constants[3], constants[1]);
	        textBox.addCommand(okCommand);
	        textBox.setCommandListener(this);
	    }
	    @Override
		public void execute(){
	        String text = null; 
	        if (this.target == chatMode){
	        	 textBox.setTicker(new Ticker("Nhiều đoạn cách nhau bằng dấu xuống dòng"));
	        	 // Record id 1 holds the text in both stores.
	        	 text = RecordStoreUtil.readRecord("chat1", constants[0]) == null ? "" : new String(RecordStoreUtil.readRecord("chat1", constants[0]));
	        }
	      
	        else if (this.target == mode){
	       	 textBox.setTicker(new Ticker("Auto pm"));
	       	 text = RecordStoreUtil.readRecord("pmtext", constants[0]) == null ? "" : new String(RecordStoreUtil.readRecord("pmtext", constants[0]));
	       }
	        textBox.setString(text);
	        Display.getDisplay(GameMidlet.instance).setCurrent(textBox);	
	}    
	    @Override
	    public void commandAction(Command command, Displayable displayable) {
	        if (command == okCommand) {
	            if (this.target == chatMode) {
	            	 // Both branches overwrite record 1 and re-show the chat menu. Afterwards the
	            	 // display returns to the game canvas.
	            	 RecordStoreUtil.writeRecord("chat1", constants[0], textBox.getString().getBytes());
	            	(new ChatSender()).execute();
	            } 
	           else if (this.target == mode) {
		            	 RecordStoreUtil.writeRecord("pmtext", constants[0], textBox.getString().getBytes());
		            	(new ChatSender()).execute();
		            }
	            // This runs only for OK, so any other command leaves the text box on screen.
	            Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
	        }
	    }
	}
