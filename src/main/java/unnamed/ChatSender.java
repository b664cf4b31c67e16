package unnamed;

import java.util.Vector;

public class ChatSender implements Runnable,Action{
		public static boolean enabled=false;
		private static int[] constants;
		private static void initConstants() {
			constants = new int[5];
			constants[0] = 0;
			constants[1] = 3;
			constants[2] = 1;
			constants[3] = 10;
			constants[4] = -1;
		}
		 static {
			 initConstants();
			}
		
		 public void run(){
			 // A missing record becomes an empty string, which splits into a single empty line.
			 String str = RecordStoreUtil.readRecord("chat1", constants[2])== null ? new String() : new String(RecordStoreUtil.readRecord("chat1", constants[2]));
		     String[] lines =splitLines((str));
			 int count =constants[0];
			  while(enabled){
				   MessageSender.getInstance().sendUtfSimple(lines[count]);
				   count++;
				   // Wraps after the last line, so the lines repeat in order, one every four
				   // seconds.
				   if (count>lines.length-constants[2]){
					   count =constants[0];
				   }
				  try{
					  Thread.sleep(4000);
				  }catch(InterruptedException ie){
					  
				  }
			  }
		 }
		 @Override
		 public void execute() {
			    Vector items = new Vector();
			    items.addElement(new MenuItem(enabled ? "OFF" : "ON",new AutoToggle2()));
			    items.addElement(new MenuItem("Nội dung",new ChatTextForm(constants[0])));
			    Game.menu.show(items, constants[1]);
			}
		 public String[] splitLines(String text){
			    Vector list =new Vector();
			    int n =constants[4];
			    String tempStr = text;
			    // Splits on newline (char 10), dropping each separator. The tail is always added,
			    // so "a\nb\n" gives "a", "b" and "".
			    while(constants[4] !=(n=tempStr.indexOf(constants[3]))){
			    		    list.addElement(tempStr.substring(constants[0], n));
			        tempStr =tempStr.substring(n+constants[2]);
			    }
			    list.addElement(tempStr);
			    String[] myStr = new String[list.size()];
			    list.copyInto(myStr);
			    return myStr;
			}
}
