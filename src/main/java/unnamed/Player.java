package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A player character on the map: the local player (Game.player) and every other player the server
 * shows. A skill in use is a TileRules that advances this actor's fields once per tick until it
 * clears layer. The static fields hold the local player's own data (bags, skills, guild).
 *
 * Each skill class was written against its own names for the same actor fields (the skill counter
 * is state, stage, phase, tick, step, counter or actionTick; the target is target, actor, owner,
 * targetActor or attackTarget; the damage is damageValue, damage, power or waveIntervalIndex; the
 * effect is messageIndex, flags, extra, effectType, effectIndex or attribute). playAction and setHit
 * set every one of them, so each skill starts from the same values.
 */
public class Player extends Entity {
    // ---- the local player's data (filled by Session from the server) ----
    public static Vector inventory = new Vector();
    public static Vector storage = new Vector();
    // what the character wears (Packet2, slot = the equipment slot); Session fills it with the bag
    public static Vector equipment = new Vector();
    public static Vector bag = new Vector();
    // the items the upgrade panel works on (Session case 41), which AutoPlayThread goes through
    public static Vector bonusSets = GameContext.bonusList;
    // rows of the item list screens (ItemSlot2)
    public static Vector entries = new Vector();
    // learned level per skill of the player's class; 0 is not learned
    public static byte[] skillLevels = new byte[16];
    public static boolean inGuild;
    // items that the training panel needs beside the trained item: elements, gems, potions
    public static Vector trainingItems = new Vector();

    // ---- the character ----
    public byte charId;
    public byte rank;
    // the party joined (its leader's id); -1 none, which InvitePlayerCommand tests for
    public short partyId = -1;
    // the section of the party joined last (GroupJoinTask)
    public short sectionId;
    // members of the local player's party, ItemSlot2 each (id, name, flags); GroupJoinTask fills it
    public static Vector party = new Vector();
    public int skillPoints;
    // per quick-slot item: count, last use; per skill key: last use and cooldown (ms). Items go up
    // to index 20: the punishment scarves are 14..18 (PunishConfirm), the ticket 20 (TicketAction).
    public int[] itemCounts = new int[32];
    public long[] itemUseTimes = new long[32];
    public long[] skillUseTimes = new long[16];
    public long[] skillCooldowns = new long[16];
    // the punishment scarf: when it was put on (its level is crimeLevel)
    public long punishStartTime;
    // mount ridden and item carried (-1 none, as Session sets them; RideAction tests for -1), and
    // the look the character was made with
    public short mountId = -1;
    public short carryId = -1;
    // the local player's mounts (ItemInfo: id in level, flags, icon frame, title); Session fills it
    public static Vector mounts = new Vector();
    public int appearance;
    // the value the status bar shows, and whether a request to the server is pending
    public long statValue;
    public boolean waiting;
    // the item placed in the training panel
    public Packet2 trainingItem;
    // the upgrade panel the "Luyện Đồ" page trains in (TrainAction)
    public GameContext handler = GameContext.getInstance();
    // bag capacity, and the repair cost of the equipment by repair kind, as the server sends them
    public int bagSize = 30;
    public int[] repairCosts = new int[4];
    public short infoId;
    public int money;
    // locked gold ("lượng khóa") as the server reports it; the helper's auto-buy stops at 45
    public int keyCount;
    public int crimeLevel;
    public boolean inCombat;
    public boolean hidden;
    public int hp;
    public int maxHp;
    // walking: pixels per tick, the facing (0 down, 1 up, 2 left, 3 right) and the destination
    public short speed;
    public short stepSize;
    public short facing;
    public int maxExtent;
    public short destX;
    public short destY;
    public boolean moving;

    // ---- the skill in use ----
    public TileRules skill;
    public Actor2 target;
    public Actor2 actor;
    public Actor2 targetActor;
    public Actor2 attackTarget;
    public Creature owner;
    public short state;
    public short stage;
    public short phase;
    public short tick;
    public short step;
    public short counter;
    public short actionTick;
    public short nextPhase;
    public short spawnCounter;
    public int damageValue;
    public int damage;
    public int power;
    public int waveIntervalIndex;
    public byte messageIndex;
    public int extra;
    public int effectType;
    public int effectIndex;
    public int attribute;
    public byte kind;
    public byte health;
    // the pose a skill shows, under each skill's name for it
    public byte animFrame;
    public short frame;
    public byte pose;
    public byte action;
    public byte animRow;
    public byte animation;
    public short renderType;
    public byte imageType;
    public byte dir;
    public int directionN;
    public int positionX;
    public int positionY;
    public int peakTier;
    public int convoId;
    public byte actionType;

    // the object the local player has selected: a monster, a player, an NPC, a tree
    public GameObject focusTarget;

    /** True when every item the training panel needs is there. */
    public static boolean canTrain() {
        return trainingItems.size() > 0;
    }

    public final boolean isInventoryFull() {
        return inventory.size() >= this.bagSize;
    }

    public final int repairCost(int kind) {
        return kind >= 0 && kind < this.repairCosts.length ? this.repairCosts[kind] : 0;
    }

    /** True when the bag holds elements to train with: the materials the upgrade panel offers. */
    public static boolean hasTrainingElements() {
        return GameContext.itemList.size() > 0;
    }

    /** Starts a skill on the target: the skill's level is mode, its effect is value. */
    public void playAction(Actor2 target, TileRules skill, byte mode, byte value) {
        this.skill = skill;
        this.target = target;
        this.actor = target;
        this.targetActor = target;
        this.attackTarget = target;
        this.owner = target instanceof Creature ? (Creature) target : null;
        this.messageIndex = value;
        this.effectType = value;
        this.effectIndex = value;
        this.state = this.stage = this.phase = this.tick = this.step = this.counter = this.actionTick = 0;
        this.nextPhase = this.spawnCounter = 0;
        this.timer = 0;
        this.layer = 1;
        this.health = 1;
        if (target != null) {
            this.faceTo(target.x, target.y);
        }
        if (skill != null) {
            skill.onTick(mode);
            skill.onPrepare(this);
        }
    }

    /** The damage and effect flags of the skill in use, as the server reports them. */
    public final void setHit(int damage, int flags) {
        this.damageValue = this.damage = this.power = this.waveIntervalIndex = damage;
        this.flags = this.extra = this.attribute = flags;
    }

    /** Walks to x, y at speed pixels per tick. */
    public void moveTo(short x, short y) {
        this.destX = x;
        this.destY = y;
        this.moving = this.x != x || this.y != y;
    }

    /** Puts the player at x, y at once. */
    public final void setPosition(short x, short y) {
        this.x = this.destX = x;
        this.y = this.destY = y;
        this.moving = false;
    }

    public final void faceTo(int x, int y) {
        int dx = x - this.x;
        int dy = y - this.y;
        if (Math.abs(dx) > Math.abs(dy)) {
            this.facing = (short) (dx < 0 ? 2 : 3);
        } else if (dx != 0 || dy != 0) {
            this.facing = (short) (dy < 0 ? 1 : 0);
        }
        this.direction = (byte) this.facing;
        this.dir = (byte) this.facing;
        this.directionN = this.facing;
    }

    public void update() {
        if (this.moving) {
            int step = this.speed > 0 ? this.speed : 4;
            this.faceTo(this.destX, this.destY);
            this.x = (short) approach(this.x, this.destX, step);
            this.y = (short) approach(this.y, this.destY, step);
            this.moving = this.x != this.destX || this.y != this.destY;
        }
        this.positionX = this.x;
        this.positionY = this.y;
        // The skill reads and advances this actor's fields; it clears layer at its end.
        if (this.skill != null) {
            if (this.layer != 0 && this.health != 0) {
                this.skill.onPrepare(this);
            }
            if (this.layer == 0 || this.health == 0) {
                this.skill = null;
                this.layer = 0;
            }
        }
        super.update();
    }

    private static int approach(int from, int to, int step) {
        if (Math.abs(to - from) <= step) {
            return to;
        }
        return from < to ? from + step : from - step;
    }

    public void render(Graphics g) {
        if (this.hidden) {
            return;
        }
        this.drawParts(g, this.x, this.y, false);
        // The body: a shadow and a figure box; the art comes with the resources.
        g.setColor(0x202020);
        g.fillArc(this.x - 10, this.y - 4, 20, 8, 0, 360);
        g.setColor(this == Game.player ? 0x4080ff : 0xc0c0c0);
        g.fillRect(this.x - 6, this.y - 30 + this.jumpTimer, 12, 28);
        if (this.name != null) {
            g.setColor(0xffffff);
            g.drawString(this.name, this.x, this.y - 32 + this.jumpTimer, Graphics.HCENTER | Graphics.BOTTOM);
        }
        this.drawOverlay(g, this.x, this.y, false);
        super.render(g);
    }

    // ---- the local player's target handling (Game.player) ----

    /**
     * Selects the next object after the current one, by distance: monsters, and other players and
     * trees as well when others is set. After the farthest it starts again from the nearest.
     */
    public final void selectNextTarget(boolean others) {
        World world = Game.world;
        if (world == null) {
            return;
        }
        // Ordered by distance, then by id, so objects at one distance are all visited in turn.
        GameObject best = null;
        long bestKey = Long.MAX_VALUE;
        long currentKey = this.focusTarget == null ? -1 : this.orderKey(this.focusTarget);
        for (int i = 0; i < world.objects.size(); i++) {
            Object o = world.objects.elementAt(i);
            if (o == this || o == this.focusTarget) {
                continue;
            }
            if (!(o instanceof Creature) && !(others && (o instanceof Player || o instanceof TreeSprite))) {
                continue;
            }
            // A monster waiting to respawn (state 8), or whose death has played out (enabled: the
            // kinds with their own death set it and have no state 8), is not on the map.
            if (o instanceof Creature && (((Creature) o).layer == 8 || ((Creature) o).enabled)) {
                continue;
            }
            GameObject candidate = (GameObject) o;
            long key = this.orderKey(candidate);
            if (key > currentKey && key < bestKey) {
                best = candidate;
                bestKey = key;
            }
        }
        if (best == null && this.focusTarget != null) {
            this.focusTarget = null;
            this.selectNextTarget(others);
            return;
        }
        this.focusTarget = best;
        this.target = best instanceof Actor2 ? (Actor2) best : null;
    }

    private int distance(GameObject o) {
        return Math.abs(o.x - this.x) + Math.abs(o.y - this.y);
    }

    private long orderKey(GameObject o) {
        return ((long) this.distance(o) << 16) | (o.id & 0xffff);
    }

    /** Attacks the selected object: walks up to it when move is set; the server decides the hit. */
    public final void attack(boolean move) {
        GameObject t = this.focusTarget;
        if (t == null) {
            return;
        }
        if (move && this.distance(t) > 40) {
            this.moveTo(t.x, (short) (t.y + 10));
            MessageSender.getInstance().sendTileClick(t.x, t.y + 10);
        }
        this.faceTo(t.x, t.y);
    }

    /** Selects the map object with this id; -1 or an id not on the map selects nothing. */
    public final void selectTarget(int id) {
        GameObject o = id < 0 || Game.world == null ? null : Game.world.findObject((short) id);
        this.focusTarget = o;
        this.target = o instanceof Actor2 ? (Actor2) o : null;
    }

    /**
     * Uses the quick item at index (a potion, a scarf, a ticket): the server is told, one fewer is
     * left and its cooldown starts. Nothing happens when none is left.
     */
    public final void useItem(int index) {
        if (index < 0 || index >= this.itemCounts.length || this.itemCounts[index] <= 0) {
            return;
        }
        MessageSender.getInstance().sendUseItem(index);
        this.itemCounts[index]--;
        this.itemUseTimes[index] = System.currentTimeMillis();
    }

    /** Takes off the punishment scarf worn from item index: the server is asked to use it again. */
    public final void clearCurse(int index) {
        if (index > 0) {
            MessageSender.getInstance().sendUseItem(index);
        }
        this.punishStartTime = 0;
    }

    // ---- the local player's fight (Game.player): MapScreen's keys come here ----

    /**
     * The fire key: a selected monster is attacked with the plain attack (skill 0), a selected
     * player gets the player menu, a tree its menu, and with nothing selected the nearest monster
     * is selected.
     */
    public final void fire() {
        if (this.focusTarget instanceof Player) {
            this.showTargetMenu();
        } else if (this.focusTarget instanceof Creature) {
            this.useSkill(0);
        } else if (this.focusTarget instanceof TreeSprite) {
            this.showTreeMenu();
        } else if (this.focusTarget == null) {
            this.selectNextTarget(false);
        }
    }

    /** Runs quick-bar slot column of the row the number keys use: a skill on the target, or an item. */
    public final void useQuickSlot(int column) {
        QuickSlot slot = Painter2.quickSlots[Notifier.profileIndex][column];
        if (slot.state == 1) {
            this.useSkill(slot.getKey());
        } else if (slot.state != -1) {
            int index = slot.getIndex();
            int cooldown = index < Painter2.entries.length && Painter2.entries[index] != null ? Painter2.entries[index].cooldown : 0;
            if (System.currentTimeMillis() - this.itemUseTimes[index] >= cooldown) {
                this.useItem(index);
            }
        }
    }

    /**
     * Uses a learnt skill on the selected monster or player (on the nearest monster when neither
     * is selected): walks up to it and tells the server, which answers with the hit. A skill
     * still cooling down does nothing.
     */
    public final void useSkill(int skill) {
        if (skillLevels[skill] <= 0) {
            Game.showMessage("Chưa học kỹ năng này");
            return;
        }
        long now = System.currentTimeMillis();
        if (now - this.skillUseTimes[skill] < this.skillCooldowns[skill]) {
            return;
        }
        if (!(this.focusTarget instanceof Creature) && !(this.focusTarget instanceof Player)) {
            this.selectNextTarget(false);
        }
        if (this.focusTarget == null) {
            return;
        }
        this.attack(true);
        this.skillUseTimes[skill] = now;
        new SendCommandAction2(null, this.focusTarget, skill).execute();
    }

    /** The menu of the selected tree: uproot it (RemoveTreeAction asks first), or ask how it grows. */
    public final void showTreeMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Nhổ cây", new RemoveTreeAction(Game.notifier)));
        items.addElement(new MenuItem("Xem cây", new CountReporter(Game.notifier)));
        Game.menu.show(items, 0);
    }

    /** The menu of the selected player: the party, what the server tells of them, a duel. */
    public final void showTargetMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Mời vào nhóm", new InvitePlayerCommand(Game.notifier)));
        items.addElement(new MenuItem("Xin vào nhóm", new ShowStatusCommand(Game.notifier)));
        items.addElement(new MenuItem("Xem thông tin", new ShowPlayerCommand(Game.notifier)));
        items.addElement(new MenuItem("Hồ sơ", new ShowInfoHandler(Game.notifier)));
        items.addElement(new MenuItem("Thách đấu", new SelectTargetHandler(Game.notifier)));
        items.addElement(new MenuItem("Kết bạn", new SelectItemHandler(Game.notifier)));
        // Area E: asks the player for a trade (Session case 56 opens it).
        items.addElement(new MenuItem("Giao dịch", new DropItemHandler(Game.notifier)));
        items.addElement(new MenuItem("Nhóm", new ShowMenuCommand2(Game.notifier)));
        Game.menu.show(items, 0);
    }
}
