package unnamed;

/**
 * A skill's shot (from AnimatedSpriteEffect) that flies from x, y to its target and shows the
 * damage when it arrives.
 */
public final class ProjectileEffect extends AnimatedSprite3 {
    public int damage;
    // the target; AnimatedSprite3.target would pin the shot onto it at once
    public Actor2 goal;

    public ProjectileEffect(TileRules skill, int x, int y, Actor2 target) {
        super(x, y, 0);
        this.goal = target;
    }

    public void update() {
        if (this.ready) {
            return;
        }
        int dx = this.goal.x - this.posX;
        int dy = this.goal.y + this.goal.hitPoints - 20 - this.posY;
        int step = 12;
        if (Math.abs(dx) <= step && Math.abs(dy) <= step) {
            this.goal.resetState();
            EffectList.addBackEffect(this.goal.x, this.goal.y + this.goal.hitPoints - 10, 11);
            if (this.damage != 0 && Game.world != null) {
                Game.world.showText("-" + this.damage, 0, this.goal.x, this.goal.y + this.goal.hitPoints - 15, 1, -2);
            }
            this.ready = true;
            return;
        }
        int d = Math.abs(dx) + Math.abs(dy);
        this.posX += dx * step / d;
        this.posY += dy * step / d;
    }
}
