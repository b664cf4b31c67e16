package unnamed;

/**
 * A one-line text form: items holds the lines, activeItem the one being edited.
 */
public class Form2 extends Widget {
  public String[] items = new String[] {""};
  public boolean editing;
  public int activeItem;
  public int lastItem;
  public FlagHolder selector = new FlagHolder();
  public Menu scroll = new Menu();

  /** Ends the edit and keeps what was typed. */
  public void flush() {
    this.editing = false;
    this.lastItem = this.activeItem;
  }
}
