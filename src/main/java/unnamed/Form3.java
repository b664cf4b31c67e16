package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The lottery's spin panel: three wheels of digits over the screen under it (target). Game
 * draws it, steps it and gives it the keys while it shows. "Quay" (FormAction) sets the wheels
 * rolling and asks the server for a draw; "Dừng" (ResetAction2) stops them on the numbers the
 * server drew (Session case 121, which also fills the prize grid); "Xem" (ClearCacheTask) opens
 * that grid; "Đóng" (RefreshStateTask) closes the panel. While the auto spin (SpinWorker) drives
 * the panel it presses fire itself, the player's "Quay" does nothing (NoopAction) and the right
 * key stops it ("Dừng auto", ResetTask4). The server opens the panel (Session case 120).
 */
public final class Form3 extends Widget {
  public static Form3 instance;

  public static Form3 getInstance() {
    if (instance == null) {
      instance = new Form3();
    }
    return instance;
  }

  // The screen under the panel.
  public Widget target;
  // What a draw asks for: the server sends it when it opens the panel; a spin from the prize
  // grid (SpinAction) asks 90.
  public int mode;
  // The wheels roll.
  public boolean enabled;
  public boolean showing;
  // A draw was asked and its numbers are not in yet.
  public boolean waiting;
  // The auto spin drives the panel, from its own thread (worker).
  public boolean running;
  public Thread worker;
  public int firstValue;
  public int secondValue;
  public int thirdValue;
  public String[] labels;
  // The three numbers of the last draw; null while a roll has none.
  public int[] values;
  public String[] items;

  public final MenuItem spin = new MenuItem("Quay", new FormAction(this));
  public final MenuItem stop = new MenuItem("Dừng", new ResetAction2(this));
  public final MenuItem idle = new MenuItem("Quay", new NoopAction(this));
  public final MenuItem close = new MenuItem("Đóng", new RefreshStateTask(this));
  public final MenuItem stopAuto = new MenuItem("Dừng auto", new ResetTask4(this));

  public Form3() {
    this.leftCommand = new MenuItem("Xem", new ClearCacheTask(this));
    this.centerCommand = this.spin;
    this.rightCommand = this.close;
  }

  public static void setVisible(Form3 form, boolean visible) {
    form.showing = visible;
  }

  // Setting the wheels rolling starts a new roll: the last draw's numbers go.
  public static void setEnabled(Form3 form, boolean enabled) {
    form.setEnabled(enabled);
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (enabled) {
      this.values = null;
    }
  }

  /** Takes the panel away (back to the map, a logout). */
  public static void hide() {
    if (instance != null) {
      instance.showing = false;
    }
  }

  /** True while the panel is up: Game draws it over the current screen and gives it the keys. */
  public static boolean isShown() {
    return instance != null && instance.showing;
  }

  // Fire (pressed by the auto spin) starts a roll; a roll without numbers asks for a draw, once.
  public void update() {
    if (!this.showing) {
      return;
    }
    if (Thread.currentThread() != Game.loop) {
      this.worker = Thread.currentThread();
      this.running = true;
    } else if (this.running && !this.worker.isAlive()) {
      this.running = false;
    }
    if (Game.isKeyPressed(5)) {
      this.setEnabled(true);
    }
    if (this.enabled && this.values == null && !this.waiting) {
      this.waiting = true;
      MessageSender.getInstance().sendShortByteInt(LOTTERY_MENU, (byte) SPIN, this.mode);
    }
    this.centerCommand = this.running ? this.idle : this.enabled ? this.stop : this.spin;
    this.rightCommand = this.running ? this.stopAuto : this.close;
  }

  /** The lottery's server menu (its option 0 buys tickets, SpinWorker.sendMode) and its draw. */
  public static final int LOTTERY_MENU = -24;
  public static final int SPIN = 1;

  /** Session case 121: the numbers of the draw asked. */
  public void drawn(int[] numbers) {
    this.values = numbers;
    this.waiting = false;
  }

  public void paint(Graphics g) {
    Game.paintOverlay(g);
    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
    int cell = font.getHeight() + 8;
    int width = 3 * cell + 40;
    int height = cell + font.getHeight() + 30;
    int x = Game.centerX - width / 2;
    int y = (Game.bottomY - height) / 2;
    g.setColor(0x21494a);
    g.fillRect(x, y, width, height);
    g.setColor(0xb5b5b5);
    g.drawRect(x, y, width - 1, height - 1);
    g.setFont(font);
    g.setColor(0xffffff);
    g.drawString("Quay số", Game.centerX, y + 6, Graphics.TOP | Graphics.HCENTER);
    for (int i = 0; i < 3; ++i) {
      int cx = x + 20 + i * cell;
      int cy = y + font.getHeight() + 14;
      g.setColor(0x000000);
      g.fillRect(cx, cy, cell - 4, cell);
      g.setColor(0xffffff);
      // Rolling wheels show any digit; stopped ones the drawn number, or nothing before a draw.
      String digit = this.enabled ? String.valueOf(Game.random(0, 10)) : this.values == null ? "" : String.valueOf(this.values[i]);
      g.drawString(digit, cx + (cell - 4) / 2, cy + 4, Graphics.TOP | Graphics.HCENTER);
    }
    super.paint(g);
  }

  public static int readFirstValue(Form3 form) {
    return form.values == null ? 0 : form.values[0];
  }

  public static int readSecondValue(Form3 form) {
    return form.values == null ? 0 : form.values[1];
  }

  public static int readThirdValue(Form3 form) {
    return form.values == null ? 0 : form.values[2];
  }

  public static String[] buildLabels(Form3 form) {
    return new String[] {String.valueOf(readFirstValue(form)), String.valueOf(readSecondValue(form)), String.valueOf(readThirdValue(form))};
  }

  public static int[] buildValues(Form3 form) {
    return new int[] {readFirstValue(form), readSecondValue(form), readThirdValue(form)};
  }

  public static String[] buildItems(Form3 form) {
    return buildLabels(form);
  }

  public void clear() {
    this.values = null;
    this.waiting = false;
  }

  public void reset() {
    this.clear();
    this.mode = 0;
    this.enabled = false;
    this.showing = false;
  }

  /** Closes the panel and returns to the screen under it. */
  public void dismiss() {
    this.showing = false;
    this.enabled = false;
    this.running = false;
    if (this.target != null) {
      this.target.show();
    }
  }
}
