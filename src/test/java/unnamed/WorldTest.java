package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.Play;
import server.StandInServer;
import server.WorldArea;

/** The map: monsters and their types, walking, warps, auto-walk and mounts. */
public class WorldTest {
    StandInServer.Hero hero;
    WorldArea area;

    /** On the map, standing at the village's cell (7, 7), nothing open over it. */
    @Before
    public void onTheVillageMap() throws Exception {
        Play.inWorld();
        hero = Play.server.accounts.get("demo").heroes.get(0);
        area = Play.area(WorldArea.class);
        backToTheVillage();
    }

    /** Other areas' tests start in the village too. */
    @After
    public void backToTheVillage() throws Exception {
        Game.goBack();
        // The map sent on entering first; then forget its grid, so that the grid's coming back
        // shows the answer to this request has arrived.
        assertTrue(Play.waitFor(() -> Console.cols > 0));
        Console.process(0, null);
        MessageSender.getInstance().sendLevelUpdate(1, 7, 7);
        assertTrue(Play.waitFor(() -> Game.world.mapId == 1 && Game.player.x == 120 && Game.player.y == 120
                && !Game.player.moving && Console.cols == 30));
    }

    private static Creature monster() {
        for (int i = 0; i < Game.world.objects.size(); i++) {
            if (Game.world.objects.elementAt(i) instanceof Creature) {
                return (Creature) Game.world.objects.elementAt(i);
            }
        }
        return null;
    }

    private static void choose(int index) {
        Game.menu.selected = index;
        Game.instance.keyPressed(-6);
    }

    private static int indexOf(String label) {
        for (int i = 0; i < Game.menu.items.size(); i++) {
            if (label.equals(((MenuItem) Game.menu.items.elementAt(i)).label)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void monstersHaveTheirTypesFromTheServerAndTheMapKeepsTicking() throws Exception {
        assertTrue(Play.waitFor(() -> monster() != null));
        Creature wolf = monster();
        assertEquals("the type names the monster", wolf.name, wolf.describe());
        assertEquals("its step", Painter2.sprites[wolf.typeIndex].frameCount, wolf.energy);
        final int tick = Game.tick;
        assertTrue("the game loop runs on", Play.waitFor(() -> Game.tick > tick + 10));
        assertTrue(Game.currentScreen instanceof MapScreen);
        // No art arrives: the image stays a blank placeholder and its one request is not repeated.
        Sprite type = Painter2.sprites[wolf.typeIndex];
        assertTrue(type.image == null && type.flushed);
    }

    @Test
    public void aTypeNotKnownWhenItsMonsterAppearsIsAskedForAndFilledInPlace() throws Exception {
        // Type 3, the snake, lives on other maps only, so nothing on this map ticks with it.
        Painter2.sprites[3] = null;
        Creature snake = new Creature();
        snake.setSpeed((short) 3);
        Sprite waiting = Painter2.sprites[3];
        assertNotNull("a blank entry keeps the monster ticking", waiting);
        assertTrue(Play.waitFor(() -> "Rắn".equals(waiting.label)));
        assertTrue("filled in place", Painter2.sprites[3] == waiting);
    }

    @Test
    public void theArrowKeysWalkThePlayerAndTheServerKeepsThePosition() throws Exception {
        Game.instance.keyPressed(Canvas.KEY_NUM6);
        Game.instance.keyReleased(Canvas.KEY_NUM6);
        assertTrue(Play.waitFor(() -> Game.player.x == 136 && !Game.player.moving));
        assertTrue(Play.waitFor(() -> hero.x == 136 && hero.y == 120));
    }

    @Test
    public void aTapOnTheMapWalksThere() throws Exception {
        // Two cells right of the player and one up, inside the small headless screen.
        int x = 152 - World.cameraX;
        int y = 104 - World.cameraY;
        Game.instance.pointerPressed(x, y);
        Game.instance.pointerReleased(x, y);
        assertTrue(Play.waitFor(() -> Game.player.x == 152 && Game.player.y == 104));
        assertTrue(Play.waitFor(() -> hero.x == 152 && hero.y == 104));
    }

    @Test
    public void walkingIntoTheGateTakesThePlayerToTheForest() throws Exception {
        // Taps towards the gate in the village's far corner (440, 440), a screen at a time.
        for (int i = 0; i < 20 && Game.world.mapId == 1; i++) {
            int x = Math.min(440, Game.player.x + Game.screenWidth / 2 - 10) - World.cameraX;
            int y = Math.min(440, Game.player.y + Game.screenHeight / 2 - 40) - World.cameraY;
            Game.instance.pointerPressed(x, y);
            Game.instance.pointerReleased(x, y);
            Play.waitFor(() -> !Game.pointerReleased && !Game.player.moving || Game.world.mapId != 1);
        }
        assertTrue("the forest", Play.waitFor(() -> Game.world.mapId == 2 && area.place(hero).map == 2
                && Game.player.x == 88 && Game.player.y == 88 && Game.currentScreen instanceof MapScreen));
    }

    @Test
    public void aTapOnABlockedCellIsNotWalkedTo() throws Exception {
        // The rock at cells (3..4, 3..4) of the village.
        assertTrue(CollisionMap.isBlocked(56, 56, 0));
        int x = 56 - World.cameraX;
        int y = 56 - World.cameraY;
        Game.instance.pointerPressed(x, y);
        Game.instance.pointerReleased(x, y);
        assertTrue(Play.waitFor(() -> !Game.pointerReleased));
        Thread.sleep(200);
        assertFalse(Game.player.moving);
        assertEquals(120, Game.player.x);
        assertEquals(120, hero.x);
    }

    @Test
    public void aQuickWarpPutsThePlayerOnThePresetSpot() throws Exception {
        new ArmorMenu(4).execute();
        assertEquals(4, Game.menu.items.size());
        choose(0);
        // "Tam Giáp": map 97, cell (6, 5).
        assertTrue(Play.waitFor(() -> area.place(hero).map == 97 && Game.world.mapId == 97));
        assertEquals(6 * 16 + 8, hero.x);
        assertTrue(Play.waitFor(() -> Game.player.x == 104 && Game.player.y == 88));
        assertEquals(80, Console.cols);
        assertTrue("the new map's monsters", Play.waitFor(() -> monster() != null));
    }

    @Test
    public void aTravelSpotTheServerOffersInTheGameMenuIsWarpedTo() throws Exception {
        Game.instance.keyPressed(-6);
        assertTrue(Play.waitFor(() -> Game.menu.scrollable && indexOf("Dịch chuyển") >= 0));
        choose(indexOf("Dịch chuyển"));
        assertTrue(Play.waitFor(() -> Game.menu.scrollable && indexOf("Bãi sói") >= 0));
        choose(indexOf("Bãi sói"));
        assertTrue(Play.waitFor(() -> area.place(hero).map == 2 && Game.world.mapId == 2
                && Game.currentScreen instanceof MapScreen));
        assertEquals(25 * 16 + 8, hero.x);
        assertTrue(Play.waitFor(() -> Game.player.x == 408 && Game.player.y == 408));
        assertEquals("Bãi sói", Notifier.title);
        assertEquals(2, Game.session.values[3]);
    }

    @Test
    public void aSpotThatCannotBeStoodOnIsRefused() throws Exception {
        // Cell (3, 3) of the village is the rock.
        MessageSender.getInstance().sendLevelUpdate(1, 3, 3);
        assertTrue(Play.waitFor(() -> "Không đến được chỗ này.".equals(TextFetcher.errorText)));
        assertEquals(120, hero.x);
        Game.closeDialog();
    }

    @Test
    public void autoWalkToAPlacePickedFromTheList() throws Exception {
        // The travel list: the first entry of the helper menus (MenuScreens, behind the gate).
        ItemTable table = new ItemTable();
        // The last server text names a place; the list offers the places by it.
        TextFetcher.errorText = "..." + table.names[1] + "...";
        int row = table.indicesFor(table.findIndex())[0];
        table.execute();
        assertTrue(Game.menu.scrollable);
        choose(0);
        short[] spot = table.entries[row];
        assertTrue("the server walks the player there and the map comes back",
                Play.waitFor(() -> area.place(hero).map == spot[0] && Game.world.mapId == spot[0]
                        && Game.currentScreen instanceof MapScreen));
        assertEquals(spot[1] * 16 + 8, hero.x);
        assertEquals(spot[2] * 16 + 8, Game.player.y);
    }

    @Test
    public void aMountFromTheGameMenuIsRiddenAndGotOff() throws Exception {
        Game.instance.keyPressed(-6);
        assertTrue(Play.waitFor(() -> Game.menu.scrollable));
        int ride = indexOf("Cưỡi Ngựa nâu");
        assertTrue(ride >= 0);
        choose(ride);
        assertTrue(Play.waitFor(() -> area.place(hero).riding == 1 && Game.player.mountId == 1));
        // Riding, the game menu offers getting off instead of the mounts.
        Game.instance.keyPressed(-6);
        assertTrue(Play.waitFor(() -> Game.menu.scrollable));
        assertEquals(-1, indexOf("Cưỡi Ngựa trắng"));
        choose(indexOf("Xuống Ngựa"));
        assertTrue(Play.waitFor(() -> area.place(hero).riding == -1 && Game.player.mountId == -1));
    }
}
