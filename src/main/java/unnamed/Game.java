package unnamed;

import ixtatec.microedition.lcdui.Kalvaz;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas and static hub: a thread ticks and repaints the current screen, the dialog
 * over it and the menu over both; keys and the pointer go to the topmost of the three.
 */
public class Game extends Kalvaz implements Runnable {
  public static Game instance;
  // Index: the digit for '0'..'9', 10 for '*', 11 for '#', 12 and 13 for the soft keys; the
  // arrows and fire share 2, 8, 4, 6 and 5 with the digits. keyPressed is set on a press and
  // cleared by the screen that consumes it; keyHeld stays set until the release.
  public static boolean[] keyPressed = new boolean[14];
  public static boolean[] keyHeld = new boolean[14];

  // The drawing area; bottomY is the top of the soft-key bar. A virtual keypad takes its strip
  // off screenHeight.
  public static int screenWidth;
  public static int screenHeight;
  public static int centerX;
  public static int centerY;
  public static int bottomY;
  public static boolean fullScreen = true;

  // Pointer state. pointerPressed and pointerReleased stay set until a widget consumes them;
  // pointerDown lasts from the press to the release. pointerStartY is where the press began.
  public static boolean touchMode;
  public static int pointerX;
  public static int pointerY;
  public static int pointerStartY;
  public static boolean pointerPressed;
  public static boolean pointerReleased;
  public static boolean pointerDown;

  // Frames since the start; animations step on tick % n.
  public static int tick;
  public static Random random = new Random();

  public static Widget currentScreen;
  // The screen of the map, which goBack returns to; set by whoever shows it.
  public static Widget gameScreen;
  // A box over the current screen (message, confirm, waiting, input); it gets the keys first.
  public static Widget dialog;
  public static Menu menu = new Menu();
  public static MessageScreen messageScreen;
  public static ChatScreen chatScreen;
  // The on-screen keypad of a touch screen.
  public static MultiTapInput keypad;

  public static Player player;
  public static World world;
  public static Session session;
  // The screen an account is registered from (the login screen); the SMS answer reads its password.
  public static LoginScreen registration;
  public static Notifier notifier;

  // The menu draws its labels centred at textX in the selected font while this is set.
  public static boolean focused;
  public static int textX;

  // Sent with the login.
  public static short stage;
  public static boolean online;
  // Switches the menus and helper threads read or write; nothing here acts on them.
  public static boolean[] flags = new boolean[16];
  public static boolean wifiEnabled;
  public static boolean infoEnabled;
  public static boolean locked;
  public static boolean paused;
  // Cleared after the screen mode is switched.
  public static boolean refreshPending;

  // The thread of the frames (run); the lottery's spin panel tells the auto spin's from it.
  public static Thread loop;

  private static final Object lock = new Object();
  private static Notice waiting;
  private static Widget opened;

  public Game() {
    instance = this;
    this.setFullScreenMode(fullScreen);
    touchMode = this.hasPointerEvents();
    this.layout();
    messageScreen = new MessageScreen();
    // The owner that menu actions such as RefreshHandler and BuildMenuAction are given.
    notifier = new Notifier();
    chatScreen = ChatScreen.getInstance();
    // The Wi-Fi setting as WifiAction / WifiDisableTask saved it.
    wifiEnabled = RecordStoreUtil2.readByte("wifi") == 1;
    new Thread(this).start();
    Manager.getInstance().show();
  }

  // Screen size and the keypad strip, again after every size change.
  private void layout() {
    screenWidth = this.getWidth();
    screenHeight = this.getHeight();
    keypad = touchMode ? new MultiTapInput() : null;
    centerX = screenWidth / 2;
    centerY = screenHeight / 2;
    bottomY = screenHeight - Widget.barHeight;
  }

  protected void sizeChanged(int w, int h) {
    synchronized (lock) {
      if (this.isShown()) {
        this.setFullScreenMode(fullScreen);
      }
      this.layout();
      if (currentScreen != null) {
        currentScreen.onHide();
      }
      // The message box is laid out by its init; again only while it is open.
      if (dialog != null && dialog == messageScreen) {
        messageScreen.updateLayout();
      }
    }
  }

  public void run() {
    loop = Thread.currentThread();
    while (true) {
      long start = System.currentTimeMillis();
      synchronized (lock) {
        this.step();
      }
      try {
        this.repaint();
        this.serviceRepaints();
      } catch (RuntimeException e) {
        // MicroEmulator's EventDispatcher.put reads its pending paint twice while its own thread
        // may clear it (a NullPointerException): only this frame's paint is lost, the loop goes on.
      }
      long rest = 50 - (System.currentTimeMillis() - start);
      try {
        Thread.sleep(rest > 5 ? rest : 5);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  // One frame: a newly current screen is opened, the topmost layer reads the keys and the
  // pointer before anything else can, then every visible layer steps.
  private void step() {
    ++tick;
    if (currentScreen != opened) {
      opened = currentScreen;
      if (opened != null) {
        opened.onOpen();
      }
    }
    if (menu.scrollable) {
      menu.processInput();
    } else if (dialog != null) {
      dialog.onShow();
    } else if (Form3.isShown()) {
      Form3.instance.onShow();
    } else if (currentScreen != null) {
      currentScreen.onShow();
    }
    if (keypad != null) {
      keypad.handleInput();
    }
    if (currentScreen != null) {
      if (currentScreen.needsRedraw) {
        currentScreen.needsRedraw = false;
        currentScreen.onHide();
      }
      currentScreen.update();
    }
    if (Form3.isShown()) {
      Form3.instance.update();
    }
    if (dialog != null) {
      dialog.update();
    }
    if (menu.scrollable) {
      menu.smoothScroll();
    }
  }

  public void paint(Graphics g) {
    synchronized (lock) {
      paintBackground(g);
      if (currentScreen != null) {
        currentScreen.paint(g);
      }
      if (Form3.isShown()) {
        prepareGraphics(g);
        Form3.instance.paint(g);
      }
      if (dialog != null) {
        prepareGraphics(g);
        dialog.paint(g);
      }
      if (menu.scrollable) {
        prepareGraphics(g);
        menu.draw(g);
      }
      if (keypad != null) {
        prepareGraphics(g);
        keypad.paint(g);
      }
    }
  }

  private static Widget target() {
    if (menu.scrollable) {
      return menu;
    }
    if (dialog == null && Form3.isShown()) {
      return Form3.instance;
    }
    return dialog != null ? dialog : currentScreen;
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

  // The topmost widget sees the raw key first; unless it consumes it, the soft keys and fire run
  // its left, right and centre commands, and that press is used up.
  public void KeyPressed(int keyCode) {
    int index = this.keyIndex(keyCode);
    synchronized (lock) {
      if (index >= 0) {
        keyPressed[index] = true;
        keyHeld[index] = true;
      }
      Widget target = target();
      if (target != null) {
        target.handleKey(keyCode);
        if (!target.consumesKey(keyCode)) {
          MenuItem command = null;
          if (index == 12) {
            command = target.leftCommand;
          } else if (index == 13) {
            command = target.rightCommand;
          } else if (index == 5) {
            command = target.centerCommand;
          }
          if (command != null && command.action != null) {
            keyPressed[index] = false;
            command.action.execute();
          }
        }
      }
    }
    this.repaint();
  }

  public void KeyReleased(int keyCode) {
    int index = this.keyIndex(keyCode);
    if (index >= 0) {
      keyHeld[index] = false;
    }
  }

  protected void pointerPressed(int x, int y) {
    synchronized (lock) {
      pointerX = x;
      pointerY = y;
      pointerStartY = y;
      pointerPressed = true;
      pointerDown = true;
    }
  }

  protected void pointerDragged(int x, int y) {
    synchronized (lock) {
      pointerX = x;
      pointerY = y;
    }
  }

  protected void pointerReleased(int x, int y) {
    synchronized (lock) {
      pointerX = x;
      pointerY = y;
      pointerDown = false;
      pointerReleased = true;
    }
  }

  /** True once per press: the flag is consumed. */
  public static boolean isKeyPressed(int index) {
    if (keyPressed[index]) {
      keyPressed[index] = false;
      return true;
    }
    return false;
  }

  // A press on the soft-key bar is the soft key's alone (Widget.onShow): nothing under the bar is hit.
  public static boolean isPointerInside(int x, int y, int width, int height) {
    return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height
        && (pointerY < bottomY || pointerY >= bottomY + Widget.barHeight);
  }

  /** Forgets every key and pointer event not yet consumed. */
  // Before each login: a fresh session, which the socket hands the server's packets to.
  public static void prepareLogin() {
    session = new Session();
    SocketSession.getInstance().setHandler(session);
  }

  public static void reset() {
    for (int i = 0; i < keyPressed.length; ++i) {
      keyPressed[i] = false;
      keyHeld[i] = false;
    }
    pointerPressed = false;
    pointerReleased = false;
    pointerDown = false;
  }

  public static void refresh() {
    if (instance != null) {
      instance.repaint();
    }
  }

  /** A number from min up to, not including, max. */
  public static int random(int min, int max) {
    return min + random.nextInt(max - min);
  }

  /** Groups the digits by thousands: 1234567 gives "1.234.567". */
  public static String format(long value) {
    String digits = String.valueOf(Math.abs(value));
    StringBuffer out = new StringBuffer();
    for (int i = 0; i < digits.length(); ++i) {
      if (i > 0 && (digits.length() - i) % 3 == 0) {
        out.append('.');
      }
      out.append(digits.charAt(i));
    }
    return value < 0 ? "-" + out.toString() : out.toString();
  }

  public static void paintBackground(Graphics g) {
    g.setColor(0);
    g.fillRect(0, 0, screenWidth, screenHeight + (keypad != null ? keypad.height : 0));
  }

  /** Dims what is already drawn, under a box or a menu. */
  public static void paintOverlay(Graphics g) {
    g.setColor(0x202020);
    for (int y = 0; y < screenHeight; y += 2) {
      g.drawLine(0, y, screenWidth, y);
    }
  }

  /** Undoes a translation and clip left by the previous painter. */
  public static void prepareGraphics(Graphics g) {
    g.translate(-g.getTranslateX(), -g.getTranslateY());
    g.setClip(0, 0, screenWidth, screenHeight);
  }

  public static void showMessage(String text) {
    synchronized (lock) {
      Notice notice = new Notice(split(text));
      notice.leftCommand = new MenuItem("OK", new ClearDialogA());
      dialog = notice;
    }
    refresh();
  }

  /** A message whose OK runs then before the box closes. */
  public static void showMessage(String text, Action then) {
    synchronized (lock) {
      Notice notice = new Notice(split(text));
      notice.answer = then;
      notice.leftCommand = new MenuItem("OK", notice);
      dialog = notice;
    }
    refresh();
  }

  public static void showText(String[] lines) {
    synchronized (lock) {
      Notice notice = new Notice(lines);
      notice.leftCommand = new MenuItem("OK", new ClearDialogA());
      dialog = notice;
    }
    refresh();
  }

  public static void showConfirm(String text, Action yes) {
    showConfirm(text, yes, null);
  }

  /** A question with extra lines under it (the "open all" prompt lists the boxes it opens). */
  public static void showConfirm(String text, String[] extra, Action yes, Action no) {
    String[] head = split(text);
    String[] lines = new String[head.length + (extra == null ? 0 : extra.length)];
    System.arraycopy(head, 0, lines, 0, head.length);
    if (extra != null) {
      System.arraycopy(extra, 0, lines, head.length, extra.length);
    }
    synchronized (lock) {
      Notice notice = new Notice(lines);
      notice.answer = yes;
      notice.leftCommand = new MenuItem("Có", notice);
      notice.rightCommand = new MenuItem("Không", new Notice.Cancel(notice, no));
      dialog = notice;
    }
    refresh();
  }

  public static void showConfirm(String text, Action yes, Action no) {
    synchronized (lock) {
      Notice notice = new Notice(split(text));
      notice.answer = yes;
      notice.leftCommand = new MenuItem("Có", notice);
      notice.rightCommand = new MenuItem("Không", new Notice.Cancel(notice, no));
      dialog = notice;
    }
    refresh();
  }

  /** A box that stays until hideWaiting; the player may close it only when cancellable. */
  public static void showWaiting(String text, boolean cancellable) {
    synchronized (lock) {
      waiting = new Notice(split(text));
      if (cancellable) {
        waiting.rightCommand = new MenuItem("Đóng", waiting);
      }
      dialog = waiting;
    }
    refresh();
  }

  public static void showWaiting() {
    showWaiting("Xin chờ..", false);
  }

  public static void hideWaiting() {
    synchronized (lock) {
      if (dialog != null && dialog == waiting) {
        dialog = null;
      }
      waiting = null;
    }
  }

  public static void closeDialog() {
    dialog = null;
  }

  /** The text of the question now up (a box with a "no"), or null; the helper's name filters read it. */
  public static String promptText() {
    Widget box = dialog;
    if (!(box instanceof Notice) || box.rightCommand == null) {
      return null;
    }
    String[] lines = ((Notice) box).lines;
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < lines.length; ++i) {
      text.append(i > 0 ? " " : "").append(lines[i]);
    }
    return text.toString();
  }

  /** Takes the question now up away: declined runs its "no" answer, otherwise it just closes. */
  public static void closePrompt(boolean declined) {
    Widget box = dialog;
    if (declined && box != null && box.rightCommand != null && box.rightCommand.action != null) {
      box.rightCommand.action.execute();
    } else {
      dialog = null;
    }
  }

  public static void closeMenu() {
    menu.scrollable = false;
  }

  /** Closes the dialog and the menu and returns to the map screen. */
  public static void goBack() {
    synchronized (lock) {
      Form3.hide();
      dialog = null;
      menu.scrollable = false;
      if (gameScreen != null) {
        currentScreen = gameScreen;
      }
    }
  }

  /** What a logout leaves: no screen, dialog or menu, and no pending input. */
  public static void cleanup() {
    synchronized (lock) {
      Form3.hide();
      dialog = null;
      menu.scrollable = false;
      currentScreen = null;
      gameScreen = null;
      reset();
    }
  }

  // "Thoát" on a screen opened from the map (the character info, QuitAction): back to the map;
  // the game itself goes on (QuitAction clears the character shown after this).
  public void quit() {
    goBack();
  }

  // The MIDlet ends (GameMidlet.destroyApp): so does the session, if one was opened.
  public void destroy() {
    if (session != null) {
      new ShutdownTask(this).execute();
    }
  }

  private static String[] split(String text) {
    Font font = Font.getDefaultFont();
    int width = screenWidth - 30;
    Vector lines = new Vector();
    int start = 0;
    while (start < text.length()) {
      int end = start;
      int lastSpace = -1;
      while (end < text.length() && text.charAt(end) != '\n' && font.substringWidth(text, start, end - start + 1) <= width) {
        if (text.charAt(end) == ' ') {
          lastSpace = end;
        }
        ++end;
      }
      if (end < text.length() && text.charAt(end) != '\n' && lastSpace > start) {
        end = lastSpace;
      }
      if (end == start) {
        ++end;
      }
      lines.addElement(text.substring(start, end).trim());
      start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
    }
    String[] out = new String[lines.size()];
    lines.copyInto(out);
    return out;
  }

  /**
   * The hub's own box for a message, a question or a wait. As a command's action it closes
   * itself, after running the answer when there is one.
   */
  static final class Notice extends Widget implements Action {
    public String[] lines;
    public Action answer;

    Notice(String[] lines) {
      this.lines = lines;
    }

    public void execute() {
      if (this.answer != null) {
        this.answer.execute();
      }
      if (dialog == this) {
        dialog = null;
      }
    }

    public void paint(Graphics g) {
      paintOverlay(g);
      Font font = Font.getDefaultFont();
      int lineHeight = font.getHeight() + 2;
      int width = screenWidth - 20;
      int height = this.lines.length * lineHeight + 16;
      int x = 10;
      int y = (bottomY - height) / 2;
      g.setColor(0x21494a);
      g.fillRect(x, y, width, height);
      g.setColor(0xb5b5b5);
      g.drawRect(x, y, width - 1, height - 1);
      g.setColor(0xffffff);
      g.setFont(font);
      for (int i = 0; i < this.lines.length; ++i) {
        g.drawString(this.lines[i], centerX, y + 8 + i * lineHeight, Graphics.TOP | Graphics.HCENTER);
      }
      super.paint(g);
    }

    /** The negative answer of a question: closes the box, then runs the answer if any. */
    static final class Cancel implements Action {
      public Notice notice;
      public Action answer;

      Cancel(Notice notice, Action answer) {
        this.notice = notice;
        this.answer = answer;
      }

      public void execute() {
        if (dialog == this.notice) {
          dialog = null;
        }
        if (this.answer != null) {
          this.answer.execute();
        }
      }
    }
  }
}
