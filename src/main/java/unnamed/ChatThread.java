/*
 * Toggles a shared OFF/ON switch. While the switch is ON, a background loop keeps moving the
 * player's target until the focused target's name matches a hashed list. execute advances the
 * static index and starts the thread when it reaches ON. run polls every 10 ms and returns once
 * the index is back to OFF.
 */
package unnamed;

public final class ChatThread
  extends Thread
  implements Action
{
  private static int[] constants;
  public static String[] labels;
  public static int selectedIndex = 0;
  
  public static String getSelectionTitle()
  {
    return new StringBuffer("Chỉ Đại Bàn STH : ").append(labels[selectedIndex]).toString();
  }
  
  
  public final void run()
  {
	while ((selectedIndex != 0) && (selectedIndex < labels.length)) {
	  if (selectedIndex == 1){
		if (Game.player.focusTarget != null)
        {
          String casterName = Game.player.focusTarget.getName();
          if (!HashedNameMatcher.matchesLongList(casterName)){
            Game.player.selectNextTarget(true);
          }
		}
	  }
	  try
	  {
		Thread.sleep(10L);
	  }
	  catch (Exception e) {
	  }
	}
  }
  
  public final void execute() {
    // Example: 0 becomes 1 (ON); 1 becomes 2, which wraps to 0 (OFF).
    if ((selectedIndex += constants[2]) >= labels.length) {
      selectedIndex = constants[0];
    }
    Game.menu.selected = constants[3];
	if (selectedIndex == constants[2])
	{
	  start();
	}
  }
  
  static {
    int[] t = new int[4];
    t[0] = 0;
    t[1] = 2;
    t[2] = 1;
    t[3] = 3;
    constants = t;
  }
  
  static {
    labels = new String[constants[1]];
    labels[constants[0]] = "OFF";
    labels[constants[2]] = "ON";
  }
}
