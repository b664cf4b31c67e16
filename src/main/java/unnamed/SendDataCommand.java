/*
 * Sends one triple from a flat array, chosen by the current menu selection. It then shows the
 * trail screen, refreshes painting and sets the notifier title to this command's name.
 */
package unnamed;

class SendDataCommand
  implements Action
{
  public short[] data;
  public String name;
  private static int[] constants;
  
  public SendDataCommand(String name, short[] data)
  {
    this.name = name;
    this.data = data;
  }
  
  public void execute()
  {
    // Each triple is three shorts wide, so selection 2 reads data[6], data[7] and data[8].
    int i = Game.menu.selected * constants[0];
    MessageSender.getInstance().sendLevelUpdate(data[i], data[(i + constants[1])], data[(i + constants[2])]);
    Trail2.getInstance().show();
    Painter2.refresh();
    Notifier.title = name;
  }
  
  static {
    int[] t = new int[3];
    t[0] = 3;
    t[1] = 1;
    t[2] = 2;
    constants = t;
  }
}
