/*
 * Actor2 subclass whose constructor ignores its owner and whose moveTo does nothing.
 */
package unnamed;

final class EmptyResizeAction extends Actor2 {
  public final void moveTo(short paramShort1, short paramShort2) {}
  
  public EmptyResizeAction(World owner) {}
}
