package unnamed;

/**
 * Pauses for the helper threads, whose loops wait between their steps.
 */
public final class DecodeUtil {
  // An interrupt only cuts the pause short; the loop goes on.
  public static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
    }
  }
}
