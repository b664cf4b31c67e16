package unnamed;

/**
 * Base of MessageSender. The dispatcher keeps its connection and every send itself, so there
 * is nothing to share here.
 */
public abstract class BaseSender {
}
