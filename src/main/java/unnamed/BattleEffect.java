/*
 * Runs a timed effect on an actor, chosen by animationId: it can pause the game, drain the actor's
 * cooldown under a countdown, draw a flickering ring, show a recoloured copy of the actor, or
 * halve the actor's energy. The constructor sets each effect up, update runs it each tick and
 * undoes it once lifetime seconds have passed, and draw paints it. Setup changes fields on the
 * actor or on Game.world, so each undo branch in update must match its setup branch.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BattleEffect extends AnimatedSprite3 {
    /**
     * Whole seconds at the last cooldown drain of effect 1.
     */
    public int lastHitTime;
    public Actor2 world;
    /**
     * Duration in whole seconds, compared against the seconds elapsed since creationTime.
     */
    public int lifetime;
    public int[] palette;
    public Countdown2 animation;
    public Image image;
    public int creationTime;
    /**
     * The actor's energy before effect 5 halved it, put back on expiry.
     */
    public short savedState;

    public BattleEffect(short animationId, int duration, Actor2 actor)
    {
        world = actor;

        this.animationId = animationId;

        lifetime = duration;

        creationTime = (int) (System.currentTimeMillis() / 1000);

        if (animationId == 0)
        {
            if (world.id == Game.world.player.id)
            {
                Game.world.paused = true;
                return;
            }
            world.effects.removeElement(this);
            return;
        }

        if (animationId == 1)
        {
            // Backdating by one second makes the elapsed value 1, which does not pass the check in
            // update, so the first drain waits until it reaches 2.
            lastHitTime = (int) (System.currentTimeMillis() / 1000) - 1;
            animation = new Countdown2(world.x, world.y - 17, 22);
            return;
        }

        if (animationId == 2)
        {
            int[] array = new int[5];
            array[0] = 0x6B9F38;
            array[1] = 0x72B431;
            array[2] = 0xF8FB03;
            array[3] = 0x7FF60C;
            array[4] = 0xFB0F03;
            palette = array;
            return;
        }

        if (animationId == 3 || animationId == 4)
        {
            int[] colorMap;
            if (animationId == 3)
            {
                colorMap = new int[10];
                colorMap[0] = -1;
                colorMap[1] = -2950406;
                colorMap[2] = -4849665;
                colorMap[3] = -5778950;
                colorMap[4] = -7354371;
                colorMap[5] = -9718017;
                colorMap[6] = -9786901;
                colorMap[7] = -10969884;
                colorMap[8] = -11889954;
                colorMap[9] = -12811056;
            }
            else
            {
                colorMap = new int[10];
                colorMap[0] = -1381912;
                colorMap[1] = -3092533;
                colorMap[2] = -4408651;
                colorMap[3] = -5330011;
                colorMap[4] = -6185321;
                colorMap[5] = -6711666;
                colorMap[6] = -7961734;
                colorMap[7] = -8817301;
                colorMap[8] = -10330540;
                colorMap[9] = -11317177;
            }

            // Render the actor into an offscreen image centred horizontally, feet near the bottom
            image = Image.createImage(50, 105);

            Graphics g;
            (g = image.getGraphics()).setColor(-65315);
            g.fillRect(0, 0, 50, 105);
            // The translation puts the actor's position at column 25, row 100 of the 50x105 image,
            // five rows above its bottom, which draw matches by anchoring the image bottom at
            // world.y + 5.
            g.translate(-world.x + 25, -world.y + 105 - 5);

            world.render(g);

            image = Painter2.quantize(image);

            int[] imageData = new int[5250];

            image.getRGB(imageData, 0, 50, 0, 0, 50, 105);

            // Every pixel except white is replaced by a color-map entry chosen from its value
            int blur = 1864135;
            // The entry is the magnitude of the pixel value divided by blur, so that quotient must
            // stay between 0 and 9 for this ten-entry map.
            for (int i = 0; i < imageData.length; i++) {
                if (imageData[i] != 0xFFFFFF)
                    imageData[i] = colorMap[Trig.abs(imageData[i] / blur)];
            }

            image = Image.createRGBImage(imageData, 50, 105, true);
            // solid2 stays set until update clears it on expiry.
            world.solid2 = true;
            return;
        }

        if (animationId == 5)
        {
            savedState = actor.energy;
            // Integer division, so energy 7 becomes 3.
            actor.energy /= 2;
        }
    }

    public final void update() {
        if (animationId == 1)
        {
            animation.update();
            animation.setPosition(world.x, world.y - 17);

            // Times are truncated to seconds, so the difference must reach 2 before another 1000
            // is drained.
            if (System.currentTimeMillis() / 1000 - lastHitTime > 1L)
            {
                lastHitTime = (int) (System.currentTimeMillis() / 1000);

                world.cooldown -= 1000;

                Game.world.showText("-1000", 4, world.x, world.y - 40, 0, -1);

                // Clamping after the subtraction keeps cooldown from going below zero.
                if (world.cooldown < 0)
                    world.cooldown = 0;

            }
        }

        // With truncated seconds, a lifetime of 3 ends once the difference reaches 4.
        if (System.currentTimeMillis() / 1000 - creationTime > lifetime)
        {
            if (animationId == 0)
            {
                Game.world.paused = false;
            }
            else if (animationId == 3 || animationId == 4)
            {
                world.solid2 = false;
            }
            else if (animationId == 5)
            {
                world.energy = savedState;
            }

            // Removing the effect from the actor's list ends it, so the undo steps above run only
            // once.
            world.effects.removeElement(this);
        }
    }

    public final void draw(Graphics g) {
        if (animationId == 1)
        {
            animation.draw(g);
        }
        else if (animationId == 2)
        {
            // Twelve short strokes arranged in a ring, one every 30 degrees
            int r = 0;
            for (; r < 12; r++)
            {
                // Shifting right by 10 divides the product by 1024. The y offset is negated before
                // the shift because screen rows grow downward.
                int x = 8 * Trig.cos(r * 30) >> 10;
                int y = -(8 * Trig.sin(r * 30)) >> 10;

                // Each stroke takes a random palette colour on every frame, so the ring flickers.
                g.setColor(palette[Painter2.random(5)]);
                g.fillRect(world.x + x, world.y - world.offsetY + 4 + y, 1, 5);
            }
        }
        else if (animationId == 3 || animationId == 4)
        {
            g.drawImage(image, world.x, world.y + 5, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }
}
