package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The map: the world, ticked and painted every frame with its camera on the player. The left
 * soft key opens the game menu.
 */
public final class MapScreen extends Widget implements Action {
    public MapScreen() {
        this.leftCommand = new MenuItem("Menu", this);
    }

    /** The game menu: an entry per part of the game the player reaches from the map. */
    public void execute() {
        Vector items = new Vector();
        // world and combat: a mounted player is offered getting off ("Xuống Ngựa"), not another ride
        if (Game.player.mountId > -1) {
            items.addElement(new MenuItem("Xuống Ngựa", new RefreshHandler(Game.notifier)));
        }
        for (int i = 0; Game.player.mountId <= -1 && i < Player.mounts.size(); i++) {
            ItemInfo mount = (ItemInfo) Player.mounts.elementAt(i);
            items.addElement(new MenuItem("Cưỡi " + mount.title, new RideAction(null, mount)));
        }
        // The server's lists by kind: 1 the skills it teaches, 2 the skills, 3 the quick items
        // (Session opens showSkillShop, showSkills, showQuickItems with its answer).
        items.addElement(new MenuItem("Kỹ năng", new Action() {
            public void execute() {
                MessageSender.getInstance().sendMenuRequest(2);
            }
        }));
        items.addElement(new MenuItem("Học kỹ năng", new Action() {
            public void execute() {
                MessageSender.getInstance().sendMenuRequest(1);
            }
        }));
        items.addElement(new MenuItem("Vật phẩm nhanh", new Action() {
            public void execute() {
                MessageSender.getInstance().sendMenuRequest(3);
            }
        }));
        items.addElement(new MenuItem("Nhóm", new ShowMenuCommand2(Game.notifier)));
        // The server's travel spots (Session case 112).
        items.addElement(new MenuItem("Dịch chuyển", new OpenMenuTask(Game.instance)));
        // items, shop and trade
        // The NPCs on the map: choosing one selects it and asks for its menu (ShopAction; Session case 50).
        for (int i = 0; Game.world != null && i < Game.world.objects.size(); i++) {
            if (Game.world.objects.elementAt(i) instanceof Npc) {
                final Npc npc = (Npc) Game.world.objects.elementAt(i);
                items.addElement(new MenuItem(npc.name, new Action() {
                    public void execute() {
                        Game.player.selectTarget(npc.id);
                        new ShopAction(Game.player).execute();
                    }
                }));
            }
        }
        // The bag: the first of the HUD's panels (Notifier.firstTab, set up with the bag's contents).
        items.addElement(new MenuItem("Hành trang", new OpenFirstTabAction()));
        // chat, friends, clan, settings, top-up, help
        items.addElement(new MenuItem("Chat", new Action() {
            public void execute() {
                // A tab for the player in focus (ShowDetailCommand), else the tabs as they are.
                if (Game.player.focusTarget instanceof Player) {
                    new ShowDetailCommand(null).execute();
                } else {
                    ChatScreen.getInstance().show();
                }
            }
        }));
        items.addElement(new MenuItem("Kênh thế giới", new Action() {
            public void execute() {
                new WorldChannelScreen().show();
            }
        }));
        items.addElement(new MenuItem("Bạn bè", new Action() {
            public void execute() {
                // Request kind 1: the server answers with the friend list (Session case 62).
                MessageSender.getInstance().sendRequest(1);
            }
        }));
        items.addElement(new MenuItem("Bang hội", new StatusTask(null)));
        items.addElement(new MenuItem("Cài đặt", new ItemMenuAction(null, new MenuItem("Hướng dẫn", new Action() {
            public void execute() {
                GuideScreen.getInstance().show();
            }
        }))));
        items.addElement(new MenuItem("Nạp tiền", new VectorListCommand(null, Game.session.topup)));
        // helper layer
        items.addElement(new MenuItem("Menu Chức Năng", new Action() {
            public void execute() {
                // The preset chosen in SettingsScreen; MenuScreens keeps it behind License.enabled.
                MenuScreens.buildMenus();
            }
        }));
        // The character's information (CharacterInfo, whose "Thoát" comes back here), and back
        // to the character list: the server takes the character out of the map (DisconnectAction).
        items.addElement(new MenuItem("Nhân vật", new MenuTask(Game.instance)));
        items.addElement(new MenuItem("Đổi nhân vật", new DisconnectAction()));
        items.addElement(new MenuItem("Đăng xuất", new LogoutAction()));
        Game.menu.show(items, 0);
    }

    /**
     * Walking: an arrow (or 2, 4, 6, 8) steps the player a 16-pixel cell that way, again while it
     * is held; a tap on the map walks it to that spot. The server is told the destination.
     */
    public void onShow() {
        super.onShow();
        Player player = Game.player;
        if (Game.world == null || player == null) {
            return;
        }
        if (Game.pointerReleased && Game.pointerY < Game.bottomY) {
            Game.pointerReleased = false;
            walkTo(Game.pointerX + World.cameraX, Game.pointerY + World.cameraY);
            return;
        }
        if (player.moving) {
            return;
        }
        int key = Game.isKeyPressed(4) ? 4 : Game.isKeyPressed(6) ? 6 : Game.isKeyPressed(2) ? 2 : Game.isKeyPressed(8) ? 8 : -1;
        if (key < 0 && this.walkKey >= 0 && Game.keyHeld[this.walkKey]) {
            key = this.walkKey;
        }
        this.walkKey = key;
        if (key >= 0) {
            walkTo(player.x + (key == 4 ? -16 : key == 6 ? 16 : 0), player.y + (key == 2 ? -16 : key == 8 ? 16 : 0));
        }
    }

    // The arrow pressed on the map last; the walk goes on while it is held (a key held since a
    // menu or a panel took its press does not walk).
    private int walkKey = -1;

    // A blocked cell or a spot off the map is not walked to; sendTileClick refuses it as well.
    private static void walkTo(int x, int y) {
        if (CollisionMap.isBlocked(x, y, 0)) {
            return;
        }
        Game.player.moveTo((short) x, (short) y);
        MessageSender.getInstance().sendTileClick(x, y);
    }

    /**
     * The fight keys (walking is read in onShow): 1, 3, 5, 7 and 9 run the quick bar ("Phím số"),
     * fire (or 5 on an empty slot) attacks or opens the selected player's menu, 0 selects the
     * next monster, player or tree ('#' is the auto-clicker's key).
     */
    public void handleKey(int keyCode) {
        Player player = Game.player;
        if (Game.world == null || player == null) {
            return;
        }
        int index = Game.instance.keyIndex(keyCode);
        int column = (keyCode - Canvas.KEY_NUM1) / 2;
        boolean quick = keyCode >= Canvas.KEY_NUM1 && keyCode <= Canvas.KEY_NUM9 && (keyCode - Canvas.KEY_NUM1) % 2 == 0;
        if (quick && Painter2.quickSlots[Notifier.profileIndex][column].state != -1) {
            player.useQuickSlot(column);
        } else if (index == 5) {
            player.fire();
        } else if (keyCode == Canvas.KEY_NUM0) {
            player.selectNextTarget(true);
        } else {
            return;
        }
        // Used up here, so no panel opened later takes it for its own.
        Game.keyPressed[index] = false;
    }

    // ---- world and combat: the skill, quick-item, skill-shop and party lists open in the hub's
    // menu; a Board that is never shown keeps the chosen row for the actions that read it.

    /** The skills of the player's class with their levels; a row offers a point or a number key. */
    static void showSkills() {
        Board panel = new Board();
        Vector choices = new Vector();
        choices.addElement(new MenuItem("Cộng điểm (còn " + Game.player.skillPoints + ")", new AddSkillPointAction(panel)));
        choices.addElement(new MenuItem("Gán phím", new SkillToggleAction(panel, true)));
        String[] names = Behaviors.labels[Game.player.charId];
        Vector rows = new Vector();
        for (int i = 0; i < names.length && names[i].length() > 0; i++) {
            rows.addElement(new Row(panel, names[i] + " Lv" + Player.skillLevels[i], i, new ItemList(panel, choices)));
        }
        Notifier.showItems(panel, 0, rows);
    }

    /**
     * The quick items (potions, the scarves 14-18, the ticket 20) with their counts: a row uses
     * one or gives it a number key. A row goes when its last one is used (PunishConfirm).
     */
    static void showQuickItems() {
        Board panel = new Board();
        panel.menuItems = new Vector();
        for (int i = 0; i < Painter2.entries.length; i++) {
            RegistryEntry entry = Painter2.entries[i];
            if (entry == null) {
                continue;
            }
            // The bag's stacks share the registry (Session case 41): their template names them.
            String name = entry.name;
            ItemTemplate template = Painter2.getTemplate(entry.id);
            if (name.length() == 0 && template != null) {
                name = template.name;
            }
            Vector choices = new Vector();
            choices.addElement(new MenuItem("Dùng", i == 20 ? (Action) new TicketAction(Game.notifier) : new PunishConfirm(panel, i)));
            choices.addElement(new MenuItem("Gán phím", new KeyNumberMenu(panel, i)));
            if (Game.player.crimeLevel > 0 && i == Game.player.crimeLevel) {
                // The scarf worn (PunishConfirm keeps its index): off three minutes after it went on.
                choices.addElement(new MenuItem("Tháo khăn", new CurseRemove(panel)));
            }
            panel.menuItems.addElement(new Row(panel, name + " x" + Game.player.itemCounts[i], panel.menuItems.size(), new ItemList(panel, choices)));
        }
        Notifier.showItems(panel, 0, panel.menuItems);
    }

    /** The skills the server teaches (ItemInfo2: name, price in count); a row asks to learn one. */
    static void showSkillShop(Vector skills) {
        Board panel = new Board();
        Vector rows = new Vector();
        for (int i = 0; i < skills.size(); i++) {
            ItemInfo2 skill = (ItemInfo2) skills.elementAt(i);
            rows.addElement(new Row(panel, skill.name + " - " + skill.count + " xu", i, new SkillLearnPrompt(panel, skills)));
        }
        Notifier.showItems(panel, 0, rows);
    }

    /**
     * The party's members (Player.party, ItemSlot2: id, name, flags, level). Another member's row
     * offers the leader's orders: out of the party (SlotCancelAction), or leader (SelectSlotAction).
     */
    static void showParty() {
        Vector rows = new Vector();
        for (int i = 0; i < Player.party.size(); i++) {
            ItemSlot2 member = (ItemSlot2) Player.party.elementAt(i);
            Action orders = new NoOpAction(null);
            if (member.index != Game.player.id) {
                Vector choices = new Vector();
                choices.addElement(new MenuItem("Mời ra khỏi nhóm", new SlotCancelAction(Game.notifier, member.index)));
                choices.addElement(new MenuItem("Nhường trưởng nhóm", new SelectSlotAction(Game.notifier, member.index, 1)));
                orders = new ItemList(null, choices);
            }
            rows.addElement(new MenuItem(member.label + (member.index == Game.player.partyId ? " (trưởng nhóm)" : ""), orders));
        }
        Notifier.showItems(null, 0, rows);
    }

    /** A row of those lists: puts its index in the panel (as the skill too), then runs its action. */
    static final class Row extends MenuItem implements Action {
        final Board panel;
        final int index;
        final Action then;

        Row(Board panel, String label, int index, Action then) {
            super(label, null);
            this.action = this;
            this.panel = panel;
            this.index = index;
            this.then = then;
        }

        public void execute() {
            this.panel.selectedIndex = this.index;
            this.panel.selectedSkill = this.index;
            this.then.execute();
        }
    }

    public void update() {
        if (Game.world != null) {
            Game.world.update();
        }
        // The banners (world channel lines, helper notices) move on.
        Notifier.update();
    }

    public void paint(Graphics g) {
        if (Game.world != null) {
            Game.world.paint(g);
            this.paintFight(g);
            Notifier.paint(g);
        }
        super.paint(g);
    }

    // The selected object (a mark over it, its name and health at the top) and the quick bar of
    // the row the number keys use, above the soft keys.
    private void paintFight(Graphics g) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        GameObject target = Game.player == null ? null : Game.player.focusTarget;
        if (target != null) {
            int x = target.x - World.cameraX;
            int y = target.y - World.cameraY - 44;
            g.setColor(0xffff00);
            g.fillTriangle(x - 5, y, x + 5, y, x, y + 6);
            String line = target.name;
            if (target instanceof Creature && ((Creature) target).type2 > 0) {
                line += " " + ((Creature) target).cooldown + "/" + ((Creature) target).type2;
            } else if (target instanceof Player && ((Player) target).maxHp > 0) {
                line += " " + ((Player) target).hp + "/" + ((Player) target).maxHp;
            }
            g.drawString(line, Game.screenWidth / 2, 2, Graphics.TOP | Graphics.HCENTER);
        }
        int size = 24;
        QuickSlot[] row = Painter2.quickSlots[Notifier.profileIndex];
        int left = (Game.screenWidth - row.length * size) / 2;
        int top = Game.bottomY - size - 2;
        for (int i = 0; i < row.length; i++) {
            int x = left + i * size;
            g.setColor(0x303030);
            g.fillRect(x, top, size - 2, size - 2);
            g.setColor(0xa0a0a0);
            g.drawRect(x, top, size - 2, size - 2);
            row[i].paint(g, x + 2, top + 2);
            g.setColor(0xffffff);
            g.drawString(String.valueOf(1 + 2 * i), x + 1, top, Graphics.TOP | Graphics.LEFT);
            String label = null;
            if (row[i].state == 1) {
                label = Behaviors.labels[Game.player.charId][row[i].getKey()];
            } else if (row[i].state != -1 && row[i].getIndex() < Painter2.entries.length && Painter2.entries[row[i].getIndex()] != null) {
                label = Painter2.entries[row[i].getIndex()].name;
            }
            if (label != null && label.length() > 0) {
                g.drawString(label.substring(0, Math.min(3, label.length())), x + 1, top + size - 3, Graphics.BOTTOM | Graphics.LEFT);
            }
        }
    }
}
