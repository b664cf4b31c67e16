/*
 * Draws a trail effect that precomputes evenly spaced points on the line from a start point to an
 * end point and draws one animated sprite at the head point. update leaves the head still for the
 * first ten ticks and advances it one point per tick from the eleventh. Past the last point it
 * pins the head to the exact end and sets ready. The sprite row cycles through three phases.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Trail3 extends AnimatedSprite3 {

    public Trail3(int posx, int posy, int endx, int endy) {
        head = 0;
        endY = 0;
        posX = posx;
        posY = posy;
        endX = endx;
        endY = endy;
        dx = endX - posX;
        dy = endY - posY;
        Trig.angle(dx, dy);
        // One point per 20 pixels of combined horizontal and vertical distance, at least two. For
        // example dx=60 and dy=-40 give 100/20 = 5 points.
        int size = (Math.abs(dx) + Math.abs(dy)) / 20;
        if (size < 2) {
            size = 2;
        }
        xs = new int[size];
        ys = new int[size];
        for (int i = 0; i < size; i++) {
            // Integer division places point 0 at the start and stops the last point short of the
            // end.
            xs[i] = posX + (i * dx) / size;
            ys[i] = posY + (i * dy) / size;
        }

        fade = 10;
    }

    public void update() {
        if (fade >= 0) {
            fade -= 1;
        }
        phase += 1;
        if (phase >= 3) {
            phase = 0;
        }
        if (fade < 0) {
            if (head < xs.length) {
                head++;
            }
            // Overwriting the last slot with the exact end replaces the rounded precomputed point
            // there.
            if (head >= xs.length) {
                head = xs.length - 1;
                xs[head] = endX;
                ys[head] = endY;
                ready = true;
            }
        }
    }

    public void draw(Graphics g) {
        if (Painter2.getImage(10) == null) {
            return;
        }
        // Draws phase row of image 10, sized by column 10 of EffectSprite.sizes and centred on the
        // head point by anchor 3.
        g.drawRegion(Painter2.getImage(10), 0, phase * EffectSprite.sizes[1][10], EffectSprite.sizes[0][10], EffectSprite.sizes[1][10], 0, xs[head], ys[head], 3);
    }
    public byte phase;
    public int endX;
    public int endY;
    public int fade;
    public int dx;
    public int dy;
    public int[] xs;
    public int[] ys;
    public int head;
}
