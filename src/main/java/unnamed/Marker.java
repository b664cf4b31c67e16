package unnamed;

/**
 * A mark on the ground where a skill lands; it plays animation 0 a few times and leaves the list.
 */
public final class Marker extends AnimatedSprite3 {
    public Marker(int x, int y) {
        super(x, y, 0);
        this.delayTimer = 4;
    }
}
