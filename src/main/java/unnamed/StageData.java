package unnamed;

/**
 * Menu action whose tileData holds three shorts per menu entry.
 */
class StageData
  implements Action
{
  public String sceneName;
  public short[] tileData;
  private static int[] constants;
  
  public StageData(String paramString, short[] paramArrayOfShort)
  {
    this.sceneName = paramString;
    this.tileData = paramArrayOfShort;
  }
  
  public void execute()
  {
    // Entry i uses tileData[3i], [3i+1] and [3i+2]. For example, selected 2 reads 6, 7 and 8, so
    // tileData needs at least 3*(i+1) elements.
    int i = Game.menu.selected;
    MessageSender.getInstance()
      .sendLevelUpdate(this.tileData[(i * constants[0])], this.tileData[(i * constants[0] + constants[1])], this.tileData[(i * constants[0] + constants[2])]);
    Trail2.getInstance().show();
    Painter2.refresh();
    Notifier.title = this.sceneName;
  }
  
  private static void initConstants()
  {
    constants = new int[3];
    constants[0] = "   ".length();
    constants[1] = " ".length();
    constants[2] = (" ".length() << " ".length());
  }
  
  static
  {
    initConstants();
  }
}
