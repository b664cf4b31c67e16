/*
 * Builds and draws a branching, jagged line effect. buildPaths turns a list of Marker2 nodes and a
 * start point into one point list per node. Each list steps from the start (or, when chained, from
 * the previous node) toward its node with random angle jitter, then gets short random side
 * branches. draw links every point to its parent index with lines and draws animated sprites at
 * the head and at each node. update works on every second Game.tick: it rebuilds all paths with
 * fresh randomness, steps the head along the chain and removes the effect from
 * EffectList.backEffects when its time runs out. buildPaths must run before update or draw, since
 * both use head without a null check, and the node vector passed in is kept, sorted and edited in
 * place.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class PathTrail extends AnimatedSprite3 {
    // The points are Marker2 records: kind is the index of the point's parent in its path (-1 for
    // none), spriteId the state (-1: a main line, or a node not yet used in a rebuild) and lane a
    // node's animation frame.

    public Vector[] paths;

    /**
     * After buildPaths this is the caller's own vector, so reset's clearing also empties the
     * caller's list.
     */
    public Vector nodes = new Vector();

    /**
     * Set true by the constructor; together with chained it turns on the per-frame reveal, the
     * third line and stepping the head along the nodes.
     */
    public boolean animated;

    /**
     * Head sprite counter running 0 to 11; divided by 3 it gives frames 0 to 3.
     */
    public int animFrame;

    /**
     * Lines drawn so far in the current draw call, compared against limit.
     */
    public int lineCount;

    /**
     * In reveal mode, the number of lines draw may emit; it starts at 7, grows by 7 each time it
     * is reached and goes back to 7 when the effect ends.
     */
    public int limit;

    public Marker2 head;

    /**
     * Two line colours: index 0 for every line, index 1 for the offset line on main points.
     */
    public static int[] colors;

    private static int constants[];

    static {
        // The table must be filled first because colors takes its size and values from it.
        initConstants();
        colors = new int[constants[0]];
        colors[constants[1]] = constants[2];
        colors[constants[3]] = constants[4];
    }

    /**
     * Index 1 holds 0, index 3 holds 1 and index 6 holds -1, used throughout as zero/false,
     * one/true and the "none" marker.
     */
    private static void initConstants() {
        constants = new int[17];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 16579837;
        constants[3] = 1;
        constants[4] = 11188220;
        constants[5] = 7;
        constants[6] = -1;
        constants[7] = 15;
        // fixed-point shift used after the trig lookups
        constants[8] = 10;
        constants[9] = 5;
        constants[10] = 20;
        constants[11] = 180;
        constants[12] = 60;
        constants[13] = 3;
        constants[14] = 12;
        constants[15] = 32;
        constants[16] = 4;
    }

    /**
     * Start time in hundredths of a second (milliseconds divided by 10); update ends the effect
     * once more than 60 of them have passed, or 80 when chained.
     */
    public long startTick = 0L;

    /**
     * Time of the last head step, in hundredths of a second; chained steps need more than 30 (300
     * ms) between them.
     */
    public long lastTick;

    /**
     * False from the constructor and overwritten by buildPaths. When true, paths run node to node
     * in list order; when false, the nodes are sorted by x and each path runs from the head to a
     * randomly picked node.
     */
    public boolean chained;

    public PathTrail() {
        this.lastTick = 0L;
        this.chained = (constants[1] != 0);
        this.animated = (constants[3] != 0);
        this.animFrame = constants[1];
        this.lineCount = constants[1];
        this.limit = constants[5];
    }

    /**
     * Both clocks are set to now, so update's lifetime and step timers count from this call.
     */
    public final void reset() {
        this.startTick = System.currentTimeMillis() / 10;
        this.lastTick = System.currentTimeMillis() / 10;
        this.nodes.removeAllElements();
    }

    public final void buildPaths(Vector nodeList, Marker2 start, boolean chainedFlag) {
        // An empty list leaves every field untouched, including an older paths array.
        if (isZero(nodeList.size())) {
            return;
        }
        this.chained = chainedFlag;
        // Sorts in place by ascending x. Slot i is compared with every later slot and swapped
        // whenever its holder has the larger x, so slot i ends with the smallest x of the
        // remaining nodes.
        if (isZero(chainedFlag ? 1 : 0)) {
            // sort the nodes by x
            int count = nodeList.size();
            int i = constants[1];
            "".length();
            if (" ".length() == "   ".length()) {
                return;
            }
            while (!greaterOrEqual(i, count - constants[3])) {
                Marker2 swap = (Marker2) nodeList.elementAt(i);
                int j = i + constants[3];
                "".length();
                if (null != null) {
                    return;
                }
                while (!greaterOrEqual(j, count)) {
                    Marker2 other = (Marker2) nodeList.elementAt(j);
                    if (greaterThan(swap.x, other.x)) {
                        nodeList.setElementAt(swap, j);
                        nodeList.setElementAt(other, i);
                        swap = other;
                    }
                    j++;
                }
                i++;
            }
            "".length();
        }
        this.nodes = nodeList;
        this.head = start;
        this.paths = new Vector[nodeList.size()];
        int i2 = constants[1];
        "".length();
        if ("   ".length() < 0) {
            return;
        }
        while (!greaterOrEqual(i2, this.paths.length)) {
            this.paths[i2] = new Vector();
            i2++;
        }
        // kind -1 makes the head a root that draw never links from.
        start.kind = (byte) constants[6];
        this.paths[constants[1]].addElement(start);
        int target = constants[6];
        int i3 = constants[1];
        "".length();
        if (null != null) {
            return;
        }
        // One pass per node: i3 counts finished paths, while target is the node whose path is
        // being built.
        while (!greaterOrEqual(i3, nodeList.size())) {
            int px = start.x;
            int py = start.y;
            // Chained paths after the first start at the previous node, joining the nodes in list
            // order; the first path and every unchained path start at the head.
            if (isNonZero(chainedFlag ? 1 : 0) && notEqual(target, constants[6])) {
                Marker2 previous = (Marker2) nodeList.elementAt(target);
                px = previous.x;
                py = previous.y;
            }
            if (isZero(chainedFlag ? 1 : 0)) {
                // Takes a node not yet used in this rebuild and marks it used, so each path goes
                // to a different node.
                target = pickRandomNodeIndex(nodeList);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else {
                target++;
            }
            pickNodeIndex(nodeList);
            "".length();
            int branch = constants[1];
            // Parent index of the first new point: 0 in path 0, linking it to the head, and -1 in
            // the empty paths; each i4++ then links every later point to the one before.
            int i4 = this.paths[target].size() - constants[3];
            Marker2 tgt = (Marker2) nodeList.elementAt(target);
            // The y difference is negated before the angle lookup, matching the negated sin used
            // when placing points.
            int heading = Trig.angle(tgt.x - px, -(tgt.y - py));
            // One step length per path: random(15) plus 10. Point number length sits at step times
            // length from the origin, so points are placed at growing radii from the origin, not
            // added to the previous point.
            int nextLength = Painter2.random(constants[7]) + constants[8];
            int length = constants[1];
            int px2 = constants[1];
            // jagged segments from the start point until the target is nearly reached
            while (true) {
                int angle = constants[1];
                // The first point (length 0) is the origin itself; later points use the heading
                // minus 5 plus random(10) as jitter.
                if (isNonZero(length)) {
                    angle = heading - constants[9] + Painter2.random(constants[8]);
                }
                int direction2 = Trig.normalize(angle);
                // The radius is step times length, for example 12 × 3 = 36, projected through the
                // trig tables and shifted right by 10.
                int px3 = ((nextLength * length) * Trig.cos(direction2)) >> constants[8];
                int py3 = (-((nextLength * length) * Trig.sin(direction2))) >> constants[8];
                Marker2 marker = new Marker2(px + px3, py + py3, i4);
                this.paths[target].addElement(marker);
                i4++;
                int dist1 = Trig.distance(px, py, px + px3, py + py3);
                int dist2 = Trig.distance(px, py, tgt.x, tgt.y) - constants[10];
                // Stops at the first point whose distance from the origin is at least the target
                // distance minus 20; for a target 100 away, that is the first point 80 or more
                // out.
                if (!lessThan(dist1, dist2)) {
                    i3++;
                    break;
                }
                length++;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
        }
        int i5 = constants[1];
        "".length();
        if (((0x8b ^ 0x82) & ~(0x27 ^ 0x2e)) >= " ".length() << (" ".length() << " ".length())) {
            return;
        }
        while (!greaterOrEqual(i5, this.paths.length)) {
            // size is read before the node and branches are appended, so the branch loop visits
            // only the jagged points.
            int size = this.paths[i5].size();
            Marker2 piece = (Marker2) nodeList.elementAt(i5);
            // The node becomes the path's end point, linked to the last jagged point; spriteId -1
            // also clears the used mark set by pickRandomNodeIndex.
            piece.kind = (byte) (this.paths[i5].size() - constants[3]);
            piece.spriteId = (short) constants[6];
            Marker2 m = new Marker2(piece.x, piece.y, piece.kind);
            m.spriteId = (short) constants[6];
            this.paths[i5].addElement(m);
            int k = constants[3];
            "".length();
            if (" ".length() < ((0x48 ^ 0x5f) & ~(0x64 ^ 0x73))) {
                return;
            }
            // short side branches off each path point
            while (!greaterOrEqual(k, size)) {
                Marker2 point = (Marker2) this.paths[i5].elementAt(k);
                int count2 = Painter2.random(constants[0]);
                int n = constants[1];
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
                while (!greaterOrEqual(n, count2)) {
                    // Branch angle is 180 plus random(180), and length is 5 plus random(10).
                    int angle2 = constants[11] + Painter2.random(constants[11]);
                    int distance = constants[9] + Painter2.random(constants[8]);
                    int dx = (distance * Trig.cos(Trig.normalize(angle2))) >> constants[8];
                    int dy = (-(distance * Trig.sin(Trig.normalize(angle2)))) >> constants[8];
                    Marker2 extra = new Marker2(point.x + dx, point.y + dy, k);
                    // spriteId 0 makes draw give branches one plain line instead of the doubled
                    // main line.
                    extra.spriteId = (short) constants[1];
                    this.paths[i5].addElement(extra);
                    n++;
                }
                k++;
            }
            i5++;
        }
    }

    private static boolean equal(int n, int m) {
        return n == m;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean notEqual(int n, int m) {
        return n != m;
    }

    private static boolean lessThan(int n, int m) {
        return n < m;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean greaterThan(int n, int m) {
        return n > m;
    }

    private static boolean greaterOrEqual(int n, int m) {
        return n >= m;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Sign of n minus m as -1, 0 or 1; isPositive on the result means n is greater than m.
     */
    private static int compareLong(long n, long m) {
        return n < m ? -1 : n == m ? 0 : 1;
    }

    public final void update() {
        if (equal(Game.tick % constants[0], constants[3])) {
            // All marks go back to -1, so the next buildPaths sees every node as unused and drawn
            // as a main point.
            this.head.kind = (byte) constants[6];
            this.head.spriteId = (short) constants[6];
            int i = constants[1];
            "".length();
            if (-" ".length() > " ".length() << " ".length()) {
                return;
            }
            while (!greaterOrEqual(i, this.nodes.size())) {
                Marker2 node = (Marker2) this.nodes.elementAt(i);
                node.spriteId = (short) constants[6];
                node.kind = (byte) constants[6];
                i++;
            }
            // With chained, animated and at least two nodes, more than 30 hundredths since the
            // last step moves the head to the first node and removes that node. The trail walks
            // along the list, one path shorter each step.
            if (isNonZero(this.chained ? 1 : 0) && isNonZero(this.animated ? 1 : 0)
                    && greaterThan(this.nodes.size(), constants[3])
                    && isPositive(compareLong((System.currentTimeMillis() / 10) - this.lastTick, 30L))) {
                this.lastTick = System.currentTimeMillis() / 10;
                this.head = (Marker2) this.nodes.elementAt(constants[1]);
                this.nodes.removeElementAt(constants[1]);
            }
            // Rebuilt on every active tick, so the jagged shape changes each time.
            buildPaths(this.nodes, this.head, this.chained);
            long elapsed = (System.currentTimeMillis() / 10) - this.startTick;
            int duration = constants[12];
            int test3;
            if (isNonZero(this.chained ? 1 : 0)) {
                test3 = constants[10];
                "".length();
                if (-(0xef ^ 0x84 ^ (0xd7 ^ 0xb8)) > 0) {
                    return;
                }
            } else {
                test3 = constants[1];
            }
            // startTick also rises by one on each active tick, so the deadline moves later as the
            // effect runs.
            if (isPositive(compareLong(elapsed, (long) (duration + test3)))) {
                this.limit = constants[5];
                EffectList.backEffects.removeElement(this);
                "".length();
            }
            this.startTick++;
        }
    }

    public final void draw(Graphics g) {
        this.lineCount = constants[1];
        // The head sprite is drawn first on every call, even before any paths exist.
        Painter2.pathSprite.drawFrame(this.animFrame / constants[13], this.head.x, this.head.y, constants[1], constants[13], g);
        this.animFrame += constants[3];
        if (greaterOrEqual(this.animFrame, constants[14])) {
            this.animFrame = constants[1];
        }
        if (isNotNull(this.paths)) {
            int x = constants[1];
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
            while (!greaterOrEqual(x, this.paths.length)) {
                int i = constants[1];
                "".length();
                if (" ".length() << " ".length() == 0) {
                    return;
                }
                while (!greaterOrEqual(i, this.paths[x].size())) {
                    Marker2 m = (Marker2) this.paths[x].elementAt(i);
                    // Points whose kind is -1 or outside the list are skipped, so roots draw no
                    // line.
                    if (isNonNegative(m.kind) && lessThan(m.kind, this.paths[x].size())) {
                        Marker2 parent = (Marker2) this.paths[x].elementAt(m.kind);
                        Marker2 m2 = m;
                        Graphics g2 = g;
                        PathTrail trail = this;
                        g2.setColor(colors[constants[1]]);
                        g2.drawLine(m2.x, m2.y, parent.x, parent.y);
                        // Main points and node end points (spriteId -1) get a second line one
                        // pixel to the left in colors[1]. In chained animated mode they also get a
                        // third line one pixel to the right.
                        if (equal(m2.spriteId, constants[6])) {
                            g2.setColor(colors[constants[3]]);
                            g2.drawLine(m2.x - constants[3], m2.y, parent.x - constants[3], parent.y);
                            if (isNonZero(trail.chained ? 1 : 0) && isNonZero(trail.animated ? 1 : 0)) {
                                g2.drawLine(m2.x + constants[3], m2.y, parent.x + constants[3], parent.y);
                            }
                        }
                        // reveal the lines gradually, a few more each frame
                        if (isNonZero(this.chained ? 1 : 0) && isNonZero(this.animated ? 1 : 0)) {
                            this.lineCount += constants[3];
                            if (greaterOrEqual(this.lineCount, this.limit)) {
                                this.limit += constants[5];
                                // Returning stops the whole draw, so later nodes are not drawn
                                // yet; each frame allows seven more lines, giving 7, 14, 21 and so
                                // on.
                                return;
                            }
                        }
                    }
                    i++;
                }
                // Each node is drawn after its path, paired by index. The node sprite frame is 1
                // plus lane/4, and lane cycles 0 to 11, so frames run 1 to 3.
                Marker2 node = (Marker2) this.nodes.elementAt(x);
                Painter2.setMode(constants[15]);
                "".length();
                if (isNotNull(Painter2.nodeSprite)) {
                    Painter2.nodeSprite.drawFrame(constants[3] + node.lane / constants[16], node.x, node.y, constants[1], constants[13], g);
                }
                node.lane = (byte) (node.lane + constants[3]);
                if (greaterOrEqual(node.lane, constants[14])) {
                    node.lane = (byte) constants[1];
                }
                x++;
            }
        }
    }

    /**
     * Counts entries with spriteId -1, picks random(count) among them, marks that entry 0 and
     * returns its vector index; returns -1 when none are left. Example: spriteIds -1, 0, -1 with a
     * pick of 1 skip the first match and return index 2.
     */
    public static int pickRandomNodeIndex(Vector v) {
        int count = constants[1];
        int j = constants[1];
        "".length();
        if (((120 + 49 - 108 + 80 ^ (0x7d ^ 0x52) << (" ".length() << " ".length()))
                & ((0x45 ^ 0x7a) << " ".length() ^ (0x68 ^ 0x27) ^ -" ".length())) == " ".length() << " ".length()) {
            return (0xc8 ^ 0xa3 ^ (0x95 ^ 0x9e) << "   ".length())
                    & (38 + 110 - 102 + 91 ^ (0x27 ^ 0x7a) << " ".length() ^ -" ".length());
        }
        while (!greaterOrEqual(j, v.size())) {
            Marker2 m = (Marker2) v.elementAt(j);
            if (equal(m.spriteId, constants[6])) {
                count++;
            }
            j++;
        }
        if (isNonZero(count)) {
            int idx = Painter2.random(count);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < (((0x89 ^ 0xac) << " ".length() ^ (0x25 ^ 0x4a))
                    & (78 + 70 - 85 + 84 ^ (0x27 ^ 0x7c) << " ".length() ^ -" ".length()))) {
                return ((0x99 ^ 0xba) << (" ".length() << " ".length()) ^ 89 + 76 - 76 + 42)
                        & ((0xc8 ^ 0xc7) << " ".length() ^ (0x47 ^ 0x56) ^ -" ".length());
            }
            int n = constants[1];
            int k = constants[1];
            "".length();
            if (-" ".length() >= ((0x82 ^ 0x85) << "   ".length() & ~((0x70 ^ 0x77) << "   ".length()))) {
                return "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
            }
            while (!greaterOrEqual(k, v.size())) {
                Marker2 item = (Marker2) v.elementAt(k);
                if (equal(item.spriteId, constants[6])) {
                    if (equal(idx, n)) {
                        item.spriteId = (short) constants[1];
                        return k;
                    }
                    n++;
                }
                k++;
            }
            return constants[6];
        }
        return constants[6];
    }

    /**
     * Counts entries whose spriteId is not -1 and picks random(count). n is raised before the
     * compare, so a pick of m returns the m-th such entry counted from one. A pick of 0, or a list
     * with no such entry, returns -1. Example: spriteIds 0, -1, 0 with a pick of 2 return index 2.
     */
    public static int pickNodeIndex(Vector v) {
        int count = constants[1];
        int j = constants[1];
        "".length();
        if (-" ".length() >= " ".length()) {
            return " ".length() << (" ".length() << " ".length())
                    & (" ".length() << (" ".length() << " ".length()) ^ -" ".length());
        }
        while (!greaterOrEqual(j, v.size())) {
            Marker2 m = (Marker2) v.elementAt(j);
            if (notEqual(m.spriteId, constants[6])) {
                count++;
            }
            j++;
        }
        if (isNonZero(count)) {
            int idx = Painter2.random(count);
            "".length();
            if (-" ".length() != -" ".length()) {
                return "   ".length() << " ".length() & ("   ".length() << " ".length() ^ -" ".length());
            }
            int n = constants[1];
            int k = constants[1];
            "".length();
            if ("   ".length() == 0) {
                return (0x1a ^ 0x45) & ~(0x41 ^ 0x1e);
            }
            while (!greaterOrEqual(k, v.size())) {
                Marker2 item = (Marker2) v.elementAt(k);
                if (notEqual(item.spriteId, constants[6])) {
                    n++;
                    if (equal(idx, n)) {
                        return k;
                    }
                }
                k++;
            }
            return constants[6];
        }
        return constants[6];
    }
}
