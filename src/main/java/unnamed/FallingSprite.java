/*
 * Animates a sprite that drifts sideways and falls after a short random delay, bounces with
 * decreasing height on a randomly offset ground line, and then marks itself ready. The constructor
 * picks the random starting values. update() applies the delay, motion and bounce rules to the
 * shared fields. draw() blits one image centred on the position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// FallingSprite.java：掉落精灵
public final class FallingSprite extends AnimatedSprite3
{
    public int velocityX; // x速度
    public int velocityY; // y速度
    public int groundY; // 地面y
    public int[] delays; // 延迟
    public int[] groundOffsets; // 地面偏移
    public int delayTimer2; // 延迟计时器
    public int bounceStrength; // 弹跳强度

    /**
     * Tuning values: [3]=1 delay step, [5]=2 gravity and stop threshold, [8]=10 fall-speed cap,
     * [0]=3 bounce divisor and draw anchor, [9]=60 image key.
     */
    private static int[] constants;
    private static void initConstants() {
        final int[] array = new int[10];
        array[0] = 3;
        array[1] = 0;
        array[2] = -10;
        array[3] = 1;
        array[4] = 12;
        array[5] = 2;
        array[6] = -1;
        array[7] = 5;
        array[8] = 10;
        array[9] = 60;
        FallingSprite.constants = array;
    }

    // 构造：地面偏移[-10,12,0]，延迟[0,1]，随机vx/弹跳/延迟
    public FallingSprite(final int posX, final int posY) {
        this.groundOffsets = new int[] { -10, 12, 0 };
        this.delays = new int[] { 0, 1 };
        this.posX = posX;
        this.posY = posY;
        this.velocityX = Game.random(-1, 3);
        this.bounceStrength = Game.random(5, 10);
        // The ground is 10 px above, 12 px below or level with the start. When it is above, the
        // first moving frame already counts as a landing.
        this.groundY = posY + this.groundOffsets[Math.abs(Game.random.nextInt() % this.groundOffsets.length)];
        // A delay of 0 lets the sprite move on its first update, while 1 holds it still for one
        // update.
        this.delayTimer2 = this.delays[Trig.abs(Game.random.nextInt() % this.delays.length)];
    }

    // 静态初始化：常量
    static {
        initConstants();
    }

    // update：延迟递减+位置更新+弹跳
    public final void update() {
        if (isNonNegative(this.delayTimer2)) {
            this.delayTimer2 -= FallingSprite.constants[3];
        }
        // Motion starts only after the timer drops below zero, so the timer stops at -1.
        if (isNegative2(this.delayTimer2)) {
            this.posX += this.velocityX;
            this.posY += this.velocityY;
            // Starting from 0, speed goes 2, 4, 6, 8, 10 and then stops growing.
            if (isLessThan(this.velocityY, FallingSprite.constants[8])) {
                this.velocityY += FallingSprite.constants[5];
            }
            if (isGreaterOrEqual2(this.posY, this.groundY)) {
                this.velocityY = -this.bounceStrength;
                // Bounce strength 9 gives a first rebound of -9, then strength 3 and a rebound of
                // -3, then 1.
                this.bounceStrength /= FallingSprite.constants[0];
            }
            // This check runs on every moving frame, not only on landings. Once strength is 2 or
            // less, sideways drift stops and ready is set, while vertical motion goes on.
            if (isLessOrEqual(this.bounceStrength, FallingSprite.constants[5])) {
                this.velocityX = FallingSprite.constants[1];
                this.ready = (FallingSprite.constants[3] != 0);
            }
        }
    }

    // draw：绘制图像
    public final void draw(final Graphics graphics) {
        final Image img;
        if (isNotNull2(img = Painter2.getImage(FallingSprite.constants[9]))) {
            // Anchor 3 is HCENTER|VCENTER, so the position is the image centre.
            graphics.drawImage(img, this.posX, this.posY, FallingSprite.constants[0]);
        }
    }
    
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNegative2(final int n) {
        return n < 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNotNull2(final Object o) {
        return o != null;
    }
    
    private static boolean isGreaterOrEqual2(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
}
