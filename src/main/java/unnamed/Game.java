package unnamed;

import ixtatec.microedition.lcdui.Kalvaz;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas and static hub.
 */
public class Game extends Kalvaz {
  public static Game instance;
  // Index: the digit for '0'..'9', 10 for '*', 11 for '#', 12 and 13 for the soft keys; the
  // arrows and fire share 2, 8, 4, 6 and 5 with the digits. keyPressed is set on a press and
  // cleared by the screen that consumes it; keyHeld stays set until the release.
  public static boolean[] keyPressed = new boolean[14];
  public static boolean[] keyHeld = new boolean[14];
  public static String message;

  public Game() {
    instance = this;
  }

  public static void showMessage(String text) {
    message = text;
    instance.repaint();
  }

  public final int keyIndex(int keyCode) {
    if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
      return keyCode - Canvas.KEY_NUM0;
    }
    if (keyCode == Canvas.KEY_STAR) {
      return 10;
    }
    if (keyCode == Canvas.KEY_POUND) {
      return 11;
    }
    if (keyCode == -6) {
      return 12;
    }
    if (keyCode == -7) {
      return 13;
    }
    switch (this.getGameAction(keyCode)) {
      case Canvas.UP: return 2;
      case Canvas.DOWN: return 8;
      case Canvas.LEFT: return 4;
      case Canvas.RIGHT: return 6;
      case Canvas.FIRE: return 5;
    }
    return -1;
  }

  public void KeyPressed(int keyCode) {
    int index = this.keyIndex(keyCode);
    if (index >= 0) {
      keyPressed[index] = true;
      keyHeld[index] = true;
    }
    this.repaint();
  }

  public void KeyReleased(int keyCode) {
    int index = this.keyIndex(keyCode);
    if (index >= 0) {
      keyHeld[index] = false;
    }
  }

  public void paint(Graphics g) {
    g.setColor(0);
    g.fillRect(0, 0, this.getWidth(), this.getHeight());
    if (message != null) {
      g.setColor(0xffffff);
      g.drawString(message, this.getWidth() / 2, this.getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }
  }
}
