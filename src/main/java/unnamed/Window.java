package unnamed;

/**
 * A window over an item that ForwardAction hands its item to.
 */
public class Window extends Widget {
  public Packet2 item;

  /** Shows the item in this window. */
  public void apply(Packet2 item) {
    this.item = item;
    this.show();
  }
}
