package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FloatingText
        extends AnimatedSprite3 {
    public int riseOffset = 120;
    public byte[] frames = new byte[]{0, 1, 2, 3};
    public byte frameIndex2;
    public byte currentFrame = 0;
    public byte velocity = 5;
    public int amount;
    public byte delay = 10;

    @Override
    public final void update() {
        this.frameIndex2 = (byte) (this.frameIndex2 + 1);
        if (this.frameIndex2 > this.frames.length - 1) {
            this.frameIndex2 = 0;
        }
        this.currentFrame = this.frames[this.frameIndex2];
        if (this.delay > 0) {
            this.delay = (byte) (this.delay - 1);
        }
        if (this.delay <= 0 && this.riseOffset > 0) {
            this.riseOffset -= this.velocity;

            this.velocity = (byte) (this.velocity + 8);


            if (this.riseOffset < 0) {
                this.riseOffset = 0;
                EffectList.backEffects.removeElement(this);
                EffectList.frontEffects.addElement(this);
            }
        }

        if (this.riseOffset == 0 && Game.tick % 2 == 1) {
            EffectList.addFrontEffect(this.posX, this.posY, 62);
            EffectList.frontEffects.removeElement(this);

            Game.world.showText("- " + this.amount, 0, this.posX, this.posY - 25, 1, -2);
        }
    }

    public FloatingText(int x, int y, int amount) {
        this.posX = x;
        this.posY = y;
        this.delay = (byte) Game.random(5, 20);
        AnimatedSprite3 effect = new AnimatedSprite3(x, y, 34);
        effect.delayTimer = 3;
        EffectList.addFrontEffect(effect);
        this.amount = amount;
    }

    @Override
    public final void draw(Graphics g) {

        Image image = Painter2.getImage(61);
        if (image != null) {
            g.drawRegion(image, 0, this.currentFrame * AnimatedSprite3.spriteHeights[61], AnimatedSprite3.spriteWidths[61],
                    AnimatedSprite3.spriteHeights[61], 0, this.posX, this.posY - this.riseOffset, 1 | 2);
        }
    }
}
