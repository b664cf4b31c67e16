/*
 * Action whose execute does nothing. The Board argument is ignored.
 */
package unnamed;

final class NoOpAction3 implements Action
{
    public NoOpAction3(Board battle) {
    }

    public final void execute()
  {
  }

}
