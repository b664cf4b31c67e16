package unnamed;

/**
 * The tip rotation's settings: whether TipRotator2 sends its tips, and the form that edits them.
 */
public final class GameSettings {
  public static boolean enabled;
  public static TipData contentScreen = new TipData();
}
