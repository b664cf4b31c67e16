/*
 * Action whose execute does nothing; the MenuScreen given to the constructor is ignored.
 */
package unnamed;

final class IdleTask2 implements Action {

    public final void execute() {
    }

    public IdleTask2(MenuScreen owner) {
    }
}
