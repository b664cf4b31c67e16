package unnamed;

/**
 * A menu item's, dialog's or command's action: what runs when the player chooses it.
 */
public interface Action {
  void execute();
}
