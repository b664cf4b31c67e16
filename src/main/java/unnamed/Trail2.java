package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// Full-screen animation: a head circles the screen centre, leaving a fading trail, and is drawn as a direction arrow
public final class Trail2 extends Widget
{
    public Vector points;            // trail points left behind by the head
    public int posX, posY;           // current head position on screen
    public int level, kind, amount;  // values passed on with the periodic update
    public int dirX, dirY;           // arrow frame row and transform
    public int heading, radius;      // angle and radius of the spinning trail circle
    public int lastTime;             // time in seconds of the last periodic update

    private static int[] constants;
    public static Trail2 instance;
    
    static {
        initConstants();
    }
    
    public Trail2() {
        this.points = new Vector();
        // A kind of -1 blocks the periodic update until setParams supplies a non-negative kind.
        this.kind = Trail2.constants[0];
    }
    
    // stores the values passed on with the periodic update
    public final void setParams(final int kind, final int level, final int amount) {
        this.kind = kind;
        this.level = level;
        this.amount = amount;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static int compareTime(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    public final void show() {
        this.heading = Trail2.constants[6];
        // The trail spirals out from radius 5, gaining 1 per step up to 30, so it takes 25 steps
        // to settle into a circle.
        this.radius = Trail2.constants[12];
        this.points.removeAllElements();
        // start the timer so the periodic update fires after 30 seconds
        this.lastTime = (int)(System.currentTimeMillis() / 1000L);
        super.show();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    // returns the singleton instance, creating it if needed
    public static Trail2 getInstance() {
        if (isNull(Trail2.instance)) {
            return Trail2.instance = new Trail2();
        }
        return Trail2.instance;
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    private static void initConstants() {
        (Trail2.constants = new int[13])[0] = -1;
        Trail2.constants[1] = 15;
        Trail2.constants[2] = 360;
        Trail2.constants[3] = 10;
        Trail2.constants[4] = 30;
        Trail2.constants[5] = 1;
        Trail2.constants[6] = 0;
        Trail2.constants[7] = 20;
        Trail2.constants[8] = 1 << 3;
        Trail2.constants[9] = 1 << 1;
        Trail2.constants[10] = 3;
        Trail2.constants[11] = 24;
        Trail2.constants[12] = 5;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    public final void update() {
        // This fires only after more than 30 whole seconds have passed, then restarts the count.
        if (isGreater(this.kind, Trail2.constants[0]) && isPositive(compareTime(System.currentTimeMillis() / 1000L - this.lastTime, 30L))) {
            this.lastTime = (int)(System.currentTimeMillis() / 1000L);
            MessageSender.getInstance().sendLevelUpdate(this.kind, this.level, this.amount);
        }
        this.heading += Trail2.constants[1];
        if (isAtLeast(this.heading, Trail2.constants[2])) {
            // This keeps heading in 0..359; for example, 350 + 15 = 365 wraps to 5.
            this.heading -= Trail2.constants[2];
        }
        // compute the current orbit position and the one a step behind,
        // then pick the arrow frame from the direction between them
        int previous = this.heading - Trail2.constants[1];
        if (isNegative(previous)) {
            // For example, heading 5 gives previous -10, which wraps to 350.
            previous += 360;
        }
        final int headX = this.radius * Trig.cos(Trig.normalize(this.heading)) >> Trail2.constants[3];
        // Y is negated because screen y grows downward. The shift by 10 divides the product by
        // 1024.
        final int headY = -(this.radius * Trig.sin(Trig.normalize(this.heading))) >> Trail2.constants[3];
        final int previousX = this.radius * Trig.cos(Trig.normalize(previous)) >> Trail2.constants[3];
        final int previousY = -(this.radius * Trig.sin(Trig.normalize(previous))) >> Trail2.constants[3];
        // Both points were computed with the same radius, so growing it only now keeps the outward
        // step out of the arrow direction.
        if (isLess(this.radius, Trail2.constants[4])) {
            ++this.radius;
        }
        this.posX = Game.centerX + headX;
        this.posY = Game.centerY + headY;
        // find which arrow direction the trail is moving in
        final int segment = EffectSprite.findSegment(Trig.angle(this.posX - (Game.centerX + previousX), -(this.posY - (Game.centerY + previousY))));
        this.dirX = EffectSprite.rowOffsets[segment];
        this.dirY = EffectSprite.frameTable[segment];
        this.points.addElement(new Marker2(this.posX, this.posY));
        // age out the oldest trail points, removing ones that have lived too long
        for (int i = Trail2.constants[6]; !isAtLeast(i, this.points.size()); ++i) {
            final Marker2 marker2 = (Marker2)this.points.elementAt(i);
            // targetId serves as the point's age in steps. Points are dropped at age 20, so about
            // 20 exist at once.
            marker2.targetId += Trail2.constants[5];
            if (isAtLeast(marker2.targetId, Trail2.constants[7])) {
                this.points.removeElementAt(i--);
            }
        }
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    public final void paint(final Graphics graphics) {
        // Colour 0 clears the screen to black before anything is drawn.
        graphics.setColor(Trail2.constants[6]);
        graphics.fillRect(Trail2.constants[6], Trail2.constants[6], Game.screenWidth, Game.screenHeight);
        for (int i = Trail2.constants[6]; !isAtLeast(i, this.points.size()); ++i) {
            final Marker2 marker2 = (Marker2)this.points.elementAt(i);
            if (isNotNull(Painter2.getImage(Trail2.constants[8]))) {
                // Each 10x10 trail cell is picked by age, one 10-pixel row per two steps, so age 7
                // uses y = 7/2*10 = 30. Anchor 3 centres the cell on the point.
                graphics.drawRegion(Painter2.getImage(Trail2.constants[8]), Trail2.constants[6], marker2.targetId / Trail2.constants[9] * Trail2.constants[3], Trail2.constants[3], Trail2.constants[3], Trail2.constants[6], marker2.x, marker2.y, Trail2.constants[10]);
            }
        }
        // draw the direction arrow at the leading edge of the trail
        if (isNotNull(Painter2.getEffectImage(Trail2.constants[10]))) {
            // The arrow is a 24x24 cell in row dirX, drawn with transform dirY and centred on the
            // head.
            graphics.drawRegion(Painter2.getEffectImage(Trail2.constants[10]), Trail2.constants[6], this.dirX * Trail2.constants[11], Trail2.constants[11], Trail2.constants[11], this.dirY, this.posX, this.posY, Trail2.constants[10]);
        }
    }
}
