package unnamed;

import java.util.Vector;

final class GameCommand
  implements Action
{
  public Battle game;
  public final byte[][] payload;
  private static int[] constants;
  
  public GameCommand(Battle battle, byte[][] data)
  {
    this.game = battle;
    this.payload = data;
  }
  
  public final void execute()
  {
    for (int i = this.game.items.size() - constants[0]; i >= 0; --i)
    {
	  Item item = (Item)this.game.items.elementAt(i);
      Battle.returnItem(this.game, item);
    }
    MessageSender.getInstance().sendByteArrays((short) ((Vector) null).size(), (short) constants[1], this.payload);
    this.game.panel.list.update();
    Game.closeDialog();
  }
  
  static {
    constants = new int[2];
    constants[0] = 1;
    constants[1] = 0;
  }
}
