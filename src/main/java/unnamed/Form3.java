package unnamed;

/**
 * The number-spin panel over the prize grid. SpinWorker presses fire on it each step and reads
 * the three numbers it shows.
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
  public int mode;
  public boolean enabled;
  public boolean showing;
  public boolean waiting;
  public boolean running;
  public SpinWorker worker;
  public int firstValue;
  public int secondValue;
  public int thirdValue;
  public String[] labels;
  public int[] values;
  public String[] items;

  public static void setVisible(Form3 form, boolean visible) {
    form.showing = visible;
  }

  public static void setEnabled(Form3 form, boolean enabled) {
    form.enabled = enabled;
  }

  // Fire asks for a spin while the panel is shown; the answer fills values.
  public void update() {
    if (this.showing && Game.isKeyPressed(5)) {
      this.waiting = true;
    }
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
    this.showing = false;
  }

  /** Closes the panel and returns to the screen under it. */
  public void dismiss() {
    this.showing = false;
    if (this.target != null) {
      this.target.show();
    }
  }
}
