package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.CombatArea;
import server.Play;
import server.SocialArea;
import server.StandInServer;

/** Targets, attacks, skills and the quick bar, skill points, the party, scarves and tickets. */
public class CombatTest {
    StandInServer.Hero hero;
    CombatArea.Fighter fighter;

    /** On the village map at (120, 120), nothing selected or open or cooling down, no crime, no party. */
    @Before
    public void onTheVillageMap() throws Exception {
        Play.inWorld();
        hero = Play.server.accounts.get("demo").heroes.get(0);
        fighter = CombatArea.fighter(hero);
        Game.goBack();
        MessageSender.getInstance().sendLevelUpdate(1, 7, 7);
        assertTrue(Play.waitFor(() -> Game.world.mapId == 1 && Game.player.x == 120 && Game.player.y == 120
                && !Game.player.moving));
        // A text an earlier test's request brought may have come after it ended.
        Thread.sleep(100);
        Game.goBack();
        Game.player.selectTarget(-1);
        // No skill cools down from an earlier test's attack.
        java.util.Arrays.fill(Game.player.skillUseTimes, 0);
    }

    @After
    public void closeWhatIsOpen() {
        Game.goBack();
    }

    // The game menu's entry with this label (or the start of it) in the hub's menu.
    private static void choose(String label) throws InterruptedException {
        assertTrue("the menu offers " + label, Play.waitFor(() -> Game.menu.scrollable && indexOf(label) >= 0));
        Game.menu.selected = indexOf(label);
        Game.instance.keyPressed(-6);
    }

    private static int indexOf(String label) {
        for (int i = 0; Game.menu.items != null && i < Game.menu.items.size(); i++) {
            if (((MenuItem) Game.menu.items.elementAt(i)).label.startsWith(label)) {
                return i;
            }
        }
        return -1;
    }

    private static void gameMenu(String label) throws InterruptedException {
        Game.instance.keyPressed(-6);
        choose(label);
    }

    // The message box's text, or "" when none is up.
    private static String notice() {
        if (!(Game.dialog instanceof Game.Notice)) {
            return "";
        }
        StringBuffer text = new StringBuffer();
        String[] lines = ((Game.Notice) Game.dialog).lines;
        for (int i = 0; i < lines.length; i++) {
            text.append(i > 0 ? " " : "").append(lines[i]);
        }
        return text.toString();
    }

    private static void fire() {
        Game.instance.keyPressed(Game.instance.getKeyCode(Canvas.FIRE));
    }

    // 0 until an object of this kind is selected.
    private static GameObject cycleTo(Class<?> kind) throws InterruptedException {
        for (int i = 0; i < 12 && !kind.isInstance(Game.player.focusTarget); i++) {
            Game.instance.keyPressed(Canvas.KEY_NUM0);
        }
        assertTrue(kind.isInstance(Game.player.focusTarget));
        return Game.player.focusTarget;
    }

    @Test
    public void theFireKeyAttacksTheSelectedMonsterUntilItDies() throws Exception {
        assertTrue(Play.waitFor(() -> Game.world.objects.size() >= 6));
        Creature monster = (Creature) cycleTo(Creature.class);
        // Alive again if an earlier fight left it waiting to respawn.
        assertTrue(Play.waitFor(() -> monster.layer != 8 && monster.cooldown > 0));
        int exp = fighter.exp;
        int level = hero.level;
        int before = monster.cooldown;
        fire();
        assertTrue("the server's hit lowers its health", Play.waitFor(() -> monster.cooldown < before));
        assertEquals(monster.cooldown, (int) fighter.health.get(monster.id));
        for (int i = 0; i < 20 && Game.player.focusTarget == monster; i++) {
            Thread.sleep(450);
            fire();
        }
        assertTrue("it falls and waits to respawn", Play.waitFor(() -> monster.layer == 8));
        assertTrue("the kill gave experience", fighter.exp > exp || hero.level > level);
        assertTrue(Game.player.focusTarget != monster);
    }

    // The floating texts over the map (damage numbers and the like) as they stand now.
    private static java.util.List<String> texts() {
        java.util.List<String> out = new java.util.ArrayList<String>();
        try {
            java.lang.reflect.Field list = World.class.getDeclaredField("texts");
            list.setAccessible(true);
            for (Object t : ((java.util.Vector<?>) list.get(Game.world)).toArray()) {
                java.lang.reflect.Field text = t.getClass().getDeclaredField("text");
                text.setAccessible(true);
                out.add((String) text.get(t));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    @Test
    public void theHitIsShownByTheSkillsEffectAndTheWolfStrikesBack() throws Exception {
        fighter.skills[0] = 1;
        fighter.hp = 100;
        assertTrue(Play.waitFor(() -> Game.world.objects.size() >= 6));
        for (int i = 0; i < 12 && !(Game.player.focusTarget instanceof Creature && ((Creature) Game.player.focusTarget).typeIndex == 1); i++) {
            Game.instance.keyPressed(Canvas.KEY_NUM0);
        }
        Creature wolf = (Creature) Game.player.focusTarget;
        assertEquals("a wolf", 1, wolf.typeIndex);
        assertTrue(Play.waitFor(() -> wolf.layer != 8 && wolf.cooldown > 0));
        fire();
        assertTrue("the plain attack plays its effect", Play.waitFor(() -> Game.player.skill instanceof DamageTextBehavior));
        int damage = wolf.gravity;
        assertTrue(damage >= 20);
        assertTrue("which shows the damage", Play.waitFor(() -> texts().contains("-" + damage)));
        assertTrue("the wolf shoots back", Play.waitFor(() -> wolf.brain instanceof ShieldEffect && wolf.owner == Game.player));
        assertTrue(Play.waitFor(() -> Game.player.hp == 97 && fighter.hp == 97));
    }

    @Test
    public void theForestsMonstersAreOfTheirKindsAndTheBossStrikesBack() throws Exception {
        MessageSender.getInstance().sendLevelUpdate(2, 5, 5);
        Class<?>[] kinds = {Monster2.class, AnimatedEnemy.class, EnemySprite.class, SwoopingEnemy.class, Creature2.class, CombatUnit.class, LevelScreen.class};
        GameObject[] found = new GameObject[kinds.length];
        assertTrue("a monster of each kind", Play.waitFor(() -> {
            for (int i = 0; i < kinds.length; i++) {
                found[i] = null;
                for (int j = 0; j < Game.world.objects.size(); j++) {
                    if (Game.world.objects.elementAt(j).getClass() == kinds[i]) {
                        found[i] = (GameObject) Game.world.objects.elementAt(j);
                    }
                }
                if (found[i] == null) {
                    return false;
                }
            }
            return Game.world.mapId == 2;
        }));
        SwoopingEnemy eagle = (SwoopingEnemy) found[3];
        assertTrue("the eagle's bob turns back and settles", Play.waitFor(() -> eagle.state4 > 0));
        LevelScreen boss = (LevelScreen) found[6];
        assertEquals("Hổ thành", boss.name);
        assertEquals(1, boss.actorClass);
        Game.player.selectTarget(boss.id);
        fire();
        assertTrue("it answers with its own attack", Play.waitFor(() -> boss.state == 3 && boss.enemies.contains(Game.player)));

        // The eagle shows the damage of its strike (8), as the other kinds do.
        Game.closeDialog();
        Thread.sleep(450);
        Game.player.selectTarget(found[3].id);
        fire();
        assertTrue("-8, not -0: " + texts(), Play.waitFor(() -> texts().contains("-8")));

        // A killed bat (of a kind with its own death) leaves the targets until the server shows it again.
        Monster2 bat = (Monster2) found[0];
        fighter.health.put(bat.id, 1);
        Game.closeDialog();
        Thread.sleep(450);
        Game.player.selectTarget(bat.id);
        fire();
        assertTrue("its death plays out", Play.waitFor(() -> bat.enabled));
        for (int i = 0; i < 12; i++) {
            Game.player.selectNextTarget(true);
            assertTrue(Game.player.focusTarget != bat);
        }
        assertTrue("it respawns", Play.waitFor(() -> Game.world.findObject(bat.id) instanceof Monster2
                && Game.world.findObject(bat.id) != bat && !((Monster2) Game.world.findObject(bat.id)).enabled));
    }

    @Test
    public void monstersAtOneDistanceAreAllCycledThrough() throws Exception {
        Creature[] monsters = new Creature[3];
        assertTrue(Play.waitFor(() -> {
            int n = 0;
            for (int i = 0; i < Game.world.objects.size() && n < 3; i++) {
                Object o = Game.world.objects.elementAt(i);
                if (o instanceof Creature && ((Creature) o).layer != 8) {
                    monsters[n++] = (Creature) o;
                }
            }
            return n == 3;
        }));
        // Two 50 pixels away, one 100; held in state 1 (no per-tick action) so they stay put.
        int[][] spots = {{170, 120}, {120, 170}, {220, 120}};
        for (int i = 0; i < 3; i++) {
            monsters[i].layer = 1;
            monsters[i].x = (short) spots[i][0];
            monsters[i].y = (short) spots[i][1];
        }
        java.util.Set<GameObject> seen = new java.util.HashSet<GameObject>();
        for (int i = 0; i < 3; i++) {
            Game.instance.keyPressed(Canvas.KEY_NUM0);
            seen.add(Game.player.focusTarget);
        }
        for (int i = 0; i < 3; i++) {
            assertTrue(seen.contains(monsters[i]));
            monsters[i].layer = 0;
        }
    }

    @Test
    public void aNumberKeyUsesTheSkillGivenToItInTheSkillList() throws Exception {
        gameMenu("Kỹ năng");
        choose("Đánh thường");
        choose("Gán phím");
        choose("Phím số 3");
        QuickSlot slot = Painter2.quickSlots[Notifier.profileIndex][1];
        assertEquals("a skill slot", 1, slot.state);
        assertEquals(0, slot.getKey());
        // Kept in the record store and read back for this character.
        slot.reset();
        RecordStoreUtil2.loadQuickSlots(Game.player.name);
        assertEquals(1, slot.state);
        assertEquals(0, slot.getKey());

        Creature monster = (Creature) cycleTo(Creature.class);
        assertTrue(Play.waitFor(() -> monster.layer != 8 && monster.cooldown > 0));
        int before = monster.cooldown;
        Thread.sleep(450);
        Game.instance.keyPressed(Canvas.KEY_NUM3);
        assertTrue(Play.waitFor(() -> monster.cooldown < before || monster.layer == 8));
    }

    @Test
    public void aSkillNotLearntIsNotGivenAKey() throws Exception {
        fighter.skills[3] = 0;
        gameMenu("Kỹ năng");
        choose("Trảm long Lv0");
        choose("Gán phím");
        assertEquals("Chưa học kỹ năng này", notice());
        assertFalse(Game.menu.scrollable);
    }

    @Test
    public void aSkillIsLearntFromTheServersListForItsPrice() throws Exception {
        fighter.skills[1] = 0;
        hero.money = 1000;
        gameMenu("Học kỹ năng");
        choose("Chém xoáy - 100 xu");
        assertEquals("Bạn muốn học kỹ năng Chém xoáy với giá 100xu không?", notice());
        Game.instance.keyPressed(-6);
        assertTrue(Play.waitFor(() -> Player.skillLevels[1] == 1));
        assertEquals(1, fighter.skills[1]);
        assertEquals(900, hero.money);
        assertTrue(Play.waitFor(() -> Game.player.money == 900
                && "Bạn đã học được kỹ năng Chém xoáy.".equals(TextFetcher.errorText)));
    }

    @Test
    public void aSkillPointRaisesTheSkill() throws Exception {
        fighter.points = 1;
        fighter.skills[0] = 1;
        gameMenu("Kỹ năng");
        choose("Đánh thường Lv1");
        choose("Cộng điểm (còn 1)");
        assertTrue(Play.waitFor(() -> Player.skillLevels[0] == 2 && Game.player.skillPoints == 0));
        assertEquals(2, fighter.skills[0]);
        assertEquals(0, fighter.points);
        assertTrue("the wait ends", Play.waitFor(() -> Game.dialog == null));
    }

    @Test
    public void withNoSkillPointLeftNothingIsAsked() throws Exception {
        fighter.points = 0;
        fighter.skills[0] = 1;
        gameMenu("Kỹ năng");
        choose("Đánh thường");
        choose("Cộng điểm (còn 0)");
        assertEquals("Đã hết điểm kỹ năng để cộng. Xin đánh lên level để có điểm kỹ năng.", notice());
        Thread.sleep(300);
        assertEquals(1, fighter.skills[0]);
    }

    @Test
    public void aPlayerInvitedFromItsMenuJoinsTheNewParty() throws Exception {
        fighter.party = null;
        fighter.parties.clear();
        Game.player.partyId = -1;
        Player passer = (Player) cycleTo(Player.class);
        fire();
        choose("Mời vào nhóm");
        assertTrue(Play.waitFor(() -> fighter.party != null && fighter.party.ids.contains(passer.id)));
        assertEquals(hero.name, fighter.party.names.get(0));
        assertTrue(Play.waitFor(() -> Player.party.size() == 2 && Game.player.partyId == Game.player.id));
        assertEquals(passer.name, ((ItemSlot2) Player.party.elementAt(1)).label);
    }

    @Test
    public void askingToJoinAPlayersPartyBringsItsInvitation() throws Exception {
        fighter.party = null;
        fighter.parties.clear();
        Game.player.partyId = -1;
        Player.party.removeAllElements();
        Player passer = (Player) cycleTo(Player.class);
        fire();
        choose("Xin vào nhóm");
        assertTrue(Play.waitFor(() -> notice().equals(passer.name + " mời bạn vào nhóm")));
        Game.instance.keyPressed(-6);
        assertTrue(Play.waitFor(() -> fighter.party != null && fighter.party.id == passer.id));
        assertTrue(fighter.party.names.contains(hero.name));
        assertEquals(passer.id, Game.player.partyId);
        assertEquals(passer.name, ((ItemSlot2) Player.party.elementAt(0)).label);
        assertTrue("the server's list has the character too", Play.waitFor(() -> Player.party.size() == 2));
        assertEquals(hero.name, ((ItemSlot2) Player.party.elementAt(1)).label);
    }

    @Test
    public void theLeaderHandsThePartyOverOrSendsAMemberOutFromItsList() throws Exception {
        for (String order : new String[] {"Nhường trưởng nhóm", "Mời ra khỏi nhóm"}) {
            fighter.party = null;
            fighter.parties.clear();
            Game.player.partyId = -1;
            Player passer = (Player) cycleTo(Player.class);
            fire();
            choose("Mời vào nhóm");
            assertTrue(Play.waitFor(() -> Player.party.size() == 2 && Game.player.partyId == Game.player.id));
            assertTrue(Play.waitFor(() -> notice().equals(passer.name + " đã vào nhóm.")));
            Game.goBack();
            Game.player.selectTarget(-1);
            gameMenu("Nhóm");
            choose(passer.name);
            choose(order);
            if (order.startsWith("Nhường")) {
                assertTrue(Play.waitFor(() -> Game.player.partyId == passer.id && fighter.party.id == passer.id));
                assertEquals(passer.name, ((ItemSlot2) Player.party.elementAt(0)).label);
            } else {
                assertTrue(Play.waitFor(() -> Player.party.size() == 1 && !fighter.party.ids.contains(passer.id)));
                assertTrue(Play.waitFor(() -> notice().equals(passer.name + " đã rời nhóm.")));
            }
            Game.goBack();
        }
    }

    @Test
    public void anInvitationTurnedDownLeavesThePlayerOutOfTheParty() throws Exception {
        fighter.party = null;
        fighter.parties.clear();
        Game.player.partyId = -1;
        Player.party.removeAllElements();
        Player passer = (Player) cycleTo(Player.class);
        fire();
        choose("Xin vào nhóm");
        assertTrue(Play.waitFor(() -> notice().equals(passer.name + " mời bạn vào nhóm")));
        assertTrue(fighter.parties.containsKey(passer.id));
        Game.instance.keyPressed(-7);
        assertTrue("the invitation is gone", Play.waitFor(() -> !fighter.parties.containsKey(passer.id)));
        assertEquals(null, fighter.party);
        assertEquals(-1, Game.player.partyId);
        assertEquals(null, Game.dialog);
    }

    @Test
    public void aPlayerAskedFromItsMenuBecomesAFriend() throws Exception {
        SocialArea.reset();
        SocialArea.friends.get(hero.name).removeIf(f -> f.name.equals("Lữ khách"));
        Player passer = (Player) cycleTo(Player.class);
        fire();
        choose("Kết bạn");
        assertTrue(Play.waitFor(() -> notice().equals(passer.name + " đã đồng ý kết bạn.")));
        assertTrue(SocialArea.friends.get(hero.name).stream().anyMatch(f -> f.id == passer.id && f.name.equals(passer.name)));
    }

    @Test
    public void theLeaderOfAPartyJoinedAsksToBeFriendsAndIsAnsweredYesOrNo() throws Exception {
        for (boolean yes : new boolean[] {false, true}) {
            SocialArea.reset();
            SocialArea.friends.get(hero.name).removeIf(f -> f.name.equals("Lữ khách"));
            fighter.party = null;
            fighter.parties.clear();
            Game.player.partyId = -1;
            Player.party.removeAllElements();
            Player passer = (Player) cycleTo(Player.class);
            fire();
            choose("Xin vào nhóm");
            assertTrue(Play.waitFor(() -> notice().equals(passer.name + " mời bạn vào nhóm")));
            Game.instance.keyPressed(-6);
            assertTrue(Play.waitFor(() -> notice().equals(passer.name + " muốn kết bạn với bạn.")));
            Game.instance.keyPressed(yes ? -6 : -7);
            assertTrue(Play.waitFor(() -> SocialArea.asking.get(hero.name).isEmpty()
                    && yes == SocialArea.friends.get(hero.name).stream().anyMatch(f -> f.name.equals(passer.name))));
            if (yes) {
                assertTrue(Play.waitFor(() -> notice().equals("Đã kết bạn với " + passer.name + ".")));
            }
            Game.player.selectTarget(-1);
            Game.goBack();
        }
    }

    @Test
    public void aPlayersPageOpensFromItsMenuAndCloses() throws Exception {
        fighter.duels.clear();
        Player passer = (Player) cycleTo(Player.class);
        fire();
        choose("Hồ sơ");
        assertTrue(Play.waitFor(() -> Game.dialog instanceof TextScreen));
        TextScreen page = (TextScreen) Game.dialog;
        assertEquals(passer.name, page.text);
        assertTrue(String.join(" ", page.lines).endsWith("Thách đấu: không"));
        Game.instance.keyPressed(-7);
        assertEquals(null, Game.dialog);
    }

    @Test
    public void attackingAPlayerIsACrimeAndACriminalCannotWearAScarf() throws Exception {
        fighter.duels.clear();
        fighter.attackAllowed.clear();
        fighter.items[14] = 1;
        fighter.scarf = -1;
        Player passer = (Player) cycleTo(Player.class);
        new SelectTabAction(null, 0, 0, true).execute();
        Game.instance.keyPressed(Canvas.KEY_NUM1);
        assertTrue("asked first", Play.waitFor(() -> notice().startsWith("Tấn công " + passer.name)));
        Game.instance.keyPressed(-6);
        Thread.sleep(450);
        Game.instance.keyPressed(Canvas.KEY_NUM1);
        assertTrue(Play.waitFor(() -> fighter.criminal() && Game.player.visible));
        assertTrue(fighter.health.containsKey(passer.id));

        gameMenu("Vật phẩm nhanh");
        choose("Khăn đỏ x1");
        choose("Dùng");
        assertEquals("Không thể đeo khăn khi đang phạm tội.", notice());
        Thread.sleep(300);
        assertEquals(1, fighter.items[14]);
        assertEquals(-1, fighter.scarf);
        fighter.crimeUntil = 0;
        Game.player.visible = false;
    }

    @Test
    public void aScarfIsWornFromTheQuickItems() throws Exception {
        fighter.crimeUntil = 0;
        fighter.items[15] = 1;
        fighter.scarf = -1;
        assertTrue(Play.waitFor(() -> !Game.player.visible));
        gameMenu("Vật phẩm nhanh");
        choose("Khăn vàng x1");
        choose("Dùng");
        assertTrue(Play.waitFor(() -> fighter.scarf == 15));
        assertEquals(0, fighter.items[15]);
        assertEquals(15, Game.player.crimeLevel);
        assertTrue(Game.player.punishStartTime > 0);
        assertTrue(Play.waitFor(() -> "Đã đeo Khăn vàng.".equals(TextFetcher.errorText)));
    }

    @Test
    public void aWornScarfComesOffOnlyThreeMinutesAfterItWentOn() throws Exception {
        fighter.crimeUntil = 0;
        fighter.items[16] = 1;
        fighter.scarf = -1;
        assertTrue(Play.waitFor(() -> !Game.player.visible));
        gameMenu("Vật phẩm nhanh");
        choose("Khăn xanh x1");
        choose("Dùng");
        assertTrue(Play.waitFor(() -> "Đã đeo Khăn xanh.".equals(TextFetcher.errorText)));
        Game.closeDialog();
        Game.goBack();

        gameMenu("Vật phẩm nhanh");
        choose("Khăn xanh x0");
        choose("Tháo khăn");
        assertEquals("Sau 3 phút tính từ thời điểm đeo khăn mới được tháo khăn.", notice());
        Game.closeDialog();
        Game.goBack();
        Thread.sleep(300);
        assertEquals("still worn", 16, fighter.scarf);

        Game.player.punishStartTime -= 180000L;
        gameMenu("Vật phẩm nhanh");
        choose("Khăn xanh x0");
        choose("Tháo khăn");
        assertTrue(Play.waitFor(() -> fighter.scarf == -1));
        assertEquals(1, fighter.items[16]);
        assertEquals(0, Game.player.crimeLevel);
        assertTrue(Play.waitFor(() -> "Đã tháo Khăn xanh.".equals(TextFetcher.errorText)));
    }

    @Test
    public void withoutATicketTheTicketIsNotUsed() throws Exception {
        fighter.items[20] = 0;
        gameMenu("Vật phẩm nhanh");
        choose("Vé nhân đôi kinh nghiệm x0");
        choose("Dùng");
        assertEquals("Chưa có vé", notice());
        Thread.sleep(300);
        assertEquals(0, fighter.doubleExpUntil);
    }
}
