package unnamed;

/**
 * Fixed-point trigonometry on whole degrees. sin and cos are scaled by 1024, so callers write
 * (r * Trig.cos(a)) >> 10. Angles run counter-clockwise with y pointing up, which is why the
 * callers negate the sine for screen y.
 */
public final class Trig {

    /** sin of 0..90 degrees times 1024; the other quadrants are mirrored from it. */
    private static final int[] SIN = new int[91];

    static {
        for (int a = 0; a <= 90; a++) {
            SIN[a] = (int) Math.floor(Math.sin(Math.toRadians(a)) * 1024 + 0.5);
        }
    }

    /** Brings any angle into 0..359. */
    public static int normalize(int angle) {
        angle %= 360;
        return angle < 0 ? angle + 360 : angle;
    }

    public static int sin(int angle) {
        angle = normalize(angle);
        if (angle <= 90) {
            return SIN[angle];
        }
        if (angle <= 180) {
            return SIN[180 - angle];
        }
        if (angle <= 270) {
            return -SIN[angle - 180];
        }
        return -SIN[360 - angle];
    }

    public static int cos(int angle) {
        return sin(angle + 90);
    }

    /** Angle of the vector (x, y), y pointing up, in 0..359. */
    public static int angle(int x, int y) {
        if (x == 0 && y == 0) {
            return 0;
        }
        int ax = abs(x);
        int ay = abs(y);
        // The first-quadrant angle is the smallest one whose sine/cosine ratio reaches ay/ax.
        int a = 0;
        while (a < 90 && (long) SIN[a] * ax < (long) SIN[90 - a] * ay) {
            a++;
        }
        if (x >= 0) {
            return y >= 0 ? a : normalize(-a);
        }
        return y >= 0 ? 180 - a : 180 + a;
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int sign(int value) {
        return value > 0 ? 1 : (value < 0 ? -1 : 0);
    }

    /** Length of (dx, dy), rounded down. */
    public static int distance(int dx, int dy) {
        long square = (long) dx * dx + (long) dy * dy;
        long root = (long) Math.sqrt((double) square);
        while (root * root > square) {
            root--;
        }
        while ((root + 1) * (root + 1) <= square) {
            root++;
        }
        return (int) root;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return distance(x2 - x1, y2 - y1);
    }

    /** Whether the box [left1, right1] x [top1, bottom1] overlaps [left2, right2] x [top2, bottom2]. */
    public static boolean overlaps(int left1, int right1, int left2, int right2,
            int top1, int bottom1, int top2, int bottom2) {
        return left1 <= right2 && left2 <= right1 && top1 <= bottom2 && top2 <= bottom1;
    }

    /**
     * Facing from one actor towards another, in the numbering Creature uses for radius:
     * 0 down, 1 up, 2 left, 3 right.
     */
    public static short facing(Actor2 from, Actor2 to) {
        int dx = to.x - from.x;
        int dy = to.y - from.y;
        if (abs(dx) > abs(dy)) {
            return (short) (dx > 0 ? 3 : 2);
        }
        return (short) (dy > 0 ? 0 : 1);
    }

    private Trig() {
    }
}
