package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Resources shared by the whole game: the monster type table, images by id, icons by sprite id,
 * item templates, and the one random generator.
 *
 * None of the game's image files are in the tree. Images that callers draw without a null test
 * are a transparent placeholder; lookups by id answer "not loaded" (null, or a SpriteInfo still
 * marked pending), which every caller tests before drawing.
 */
public final class Painter2 {

    public static final Random rnd = new Random();

    /** Transparent, and large enough for every region the callers cut from the named images. */
    public static final Image blank = Image.createRGBImage(new int[256 * 256], 256, 256, true);

    /** What a missing image is; EquipmentSlot skips a status image equal to it. */
    public static Image emptyImage = blank;
    public static Image image = blank;
    public static Image markerImage = blank;
    public static Image shadow = blank;
    /** The 16x16 state icons drawn above creatures. */
    public static Image iconSheet = blank;
    public static Image footerImage = blank;
    public static Image trailImage = blank;
    public static Image headImage = blank;
    public static Image effectImage = blank;
    public static Image baseImage = blank;
    /** Chat window pieces: 0 the tab corner, 2 the tab fill. */
    public static Image[] images = { blank, blank, blank };
    /** The three rings of a window border, outside in; plain shades stand in for the game's. */
    public static int[] frameColors = { 0x000000, 0x808080, 0x404040 };

    public static IconSheet pathSprite = new IconSheet(blank, 16, 16);
    public static IconSheet nodeSprite;
    /** Skill icons; QuickSlot draws none while this is null. */
    public static IconSheet skillIcons;

    /**
     * Monster types by type index. A Creature installs a new Sprite for a missing type and asks
     * the server for it.
     */
    public static Sprite[] sprites = new Sprite[256];

    /** Item definitions; Item.findById searches them. */
    public static Vector items = new Vector();

    /** The item registry: what the quick bar holds and the quantity prompts count; Session fills it. */
    public static RegistryEntry[] entries = new RegistryEntry[0];

    /** The quick bar: two rows of five slots; Notifier.profileIndex picks the row the number keys use. */
    public static QuickSlot[][] quickSlots = newQuickSlots(2, 5);

    private static QuickSlot[][] newQuickSlots(int rows, int columns) {
        QuickSlot[][] slots = new QuickSlot[rows][columns];
        for (int i = 0; i < rows; ++i) {
            for (int j = 0; j < columns; ++j) {
                slots[i][j] = new QuickSlot();
            }
        }
        return slots;
    }

    /** The build menu's list; null until one arrives. */
    public static SpriteData spriteData;
    /** Names shown in the build menu; their text is not in the tree. */
    public static String[] itemNames = new String[0];
    /** Item names searched by ItemTable and SearchTable; their text is not in the tree. */
    public static String[][][] names = { { { "" } }, { { "" } }, { { "" } } };
    /**
     * The entries a ChoiceLabel drop shows by index: icon (itemId + 5500), title and description
     * (indexes 7..13 use the shared Messages texts instead). Session fills it.
     */
    public static Profile[] choices = new Profile[0];
    /** The coin unit, as in "Bạn phải mất N xu để luyện" (TrainingCheckHandler). */
    public static String currencyName = "xu";

    private static final Hashtable imageTable = new Hashtable();
    private static final Hashtable effectImages = new Hashtable();
    private static final Hashtable spriteInfos = new Hashtable();
    private static final Hashtable pieces = new Hashtable();
    private static final Hashtable partFrames = new Hashtable();

    // ---- random

    /** 0 .. n-1; 0 when n is not positive. */
    public static int random(int n) {
        if (n <= 0) {
            return 0;
        }
        return (rnd.nextInt() & 0x7FFFFFFF) % n;
    }

    /** low .. high-1. */
    public static int randomBetween(int low, int high) {
        return low + random(high - low);
    }

    /** Either a or b. */
    public static int randomChoice(int a, int b) {
        return (rnd.nextInt() & 1) == 0 ? a : b;
    }

    /** -(n-1) .. n-1: the sign of the draw is kept (PathWalker's sideways step). */
    public static int nextSigned(int n) {
        return rnd.nextInt() % n;
    }

    // ---- images

    public static Image getImage(int id) {
        return (Image) imageTable.get(new Integer(id));
    }

    public static Image getEffectImage(int id) {
        return (Image) effectImages.get(new Integer(id));
    }

    public static Image getSparkImage() {
        return blank;
    }

    public static Image getBlinkImage() {
        return blank;
    }

    /** Decodes PNG bytes; null when there are none or they are not an image. */
    public static Image createImage(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return Image.createImage(data, 0, data.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * An archive image: its own bytes and the archive's shared "data" block. How the two were
     * combined is not in the tree, so only the image's own bytes are decoded.
     */
    public static Image createImage(byte[] own, byte[] shared) {
        return createImage(own);
    }

    /** The picture with the key colour (0xFF00DD, BattleEffect's fill) made transparent white. */
    public static Image quantize(Image source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getRGB(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] & 0xFFFFFF) == 0xFF00DD) {
                pixels[i] = 0x00FFFFFF;
            }
        }
        return Image.createRGBImage(pixels, width, height, true);
    }

    /** Makes the node sprite sheet of image id, with square frames, once that image is loaded. */
    public static void setMode(int id) {
        Image sheet = getImage(id);
        if (sheet != null && (nodeSprite == null || nodeSprite.image != sheet)) {
            nodeSprite = new IconSheet(sheet, sheet.getWidth(), sheet.getWidth());
        }
    }

    /** A new map: forget the images and icons of the old one. */
    public static void refresh() {
        imageTable.clear();
        effectImages.clear();
        spriteInfos.clear();
    }

    // ---- icons by sprite id

    /**
     * The icon entry for a sprite id. A new entry stays pending (visible true, no icon) until its
     * image arrives; callers draw only entries that are not pending.
     */
    public static SpriteInfo getSprite(int id) {
        Integer key = new Integer(id);
        SpriteInfo info = (SpriteInfo) spriteInfos.get(key);
        if (info == null) {
            info = new SpriteInfo();
            info.visible = true;
            spriteInfos.put(key, info);
        }
        info.timestamp = System.currentTimeMillis();
        return info;
    }

    /** Draws the icon of a sprite id centred on (x, y), once it is loaded. */
    public static void drawIcon(Graphics g, int id, int x, int y) {
        SpriteInfo info = getSprite(id);
        if (!info.visible && info.icon != null) {
            g.drawImage(info.icon, x, y, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public static void drawIcon(Graphics g, Image icon, int x, int y, int anchor) {
        if (icon != null) {
            g.drawImage(icon, x, y, anchor);
        }
    }

    public static void drawImage(Graphics g, Image icon, int x, int y) {
        drawIcon(g, icon, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    /** Draws the region (sx, sy, w, h) of image id, when loaded and large enough. */
    public static void drawFrame(Graphics g, int id, int sx, int sy, int w, int h, int x, int y, int anchor) {
        Image source = getImage(id);
        if (source != null && sx >= 0 && sy >= 0 && sx + w <= source.getWidth() && sy + h <= source.getHeight()) {
            g.drawRegion(source, sx, sy, w, h, 0, x, y, anchor);
        }
    }

    /** A window: dark fill inside a border of frameColors. */
    public static void drawFrame(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x202030);
        g.fillRect(x, y, w, h);
        for (int i = 0; i < frameColors.length; i++) {
            g.setColor(frameColors[i]);
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
        }
    }

    /** The bar behind a selected row, in the colour ScrollList uses for it. */
    public static void fillHighlight(Graphics g, int x, int y, int w, int h) {
        g.setColor(0xAF6700);
        g.fillRect(x, y, w, h);
    }

    /**
     * A rectangle outline in edgeColor with a 2x2 dot in color running round it: phase counts
     * the steps along the edges (68 for a 17x17 box, as AnimatedUnitItem wraps it).
     */
    public static void drawEffect(Graphics g, int x, int y, int w, int h, int phase, int color, int edgeColor) {
        g.setColor(edgeColor);
        g.drawRect(x, y, w - 1, h - 1);
        int px;
        int py;
        if (phase < w) {
            px = x + phase;
            py = y;
        } else if (phase < w + h) {
            px = x + w - 1;
            py = y + phase - w;
        } else if (phase < 2 * w + h) {
            px = x + w - 1 - (phase - w - h);
            py = y + h - 1;
        } else {
            px = x;
            py = y + h - 1 - (phase - 2 * w - h);
        }
        g.setColor(color);
        g.fillRect(px - 1, py - 1, 2, 2);
    }

    /** A number centred on (x, y). */
    public static void drawLabel(Graphics g, int value, int x, int y) {
        Fonts.normal.drawString(g, String.valueOf(value), x, y - Fonts.normal.getHeight() / 2, Fonts.CENTER);
    }

    /** A sprite frame whose image is missing: the blank placeholder, so nothing shows. */
    public static void drawFallback(Graphics g, int x, int direction, int state, int type) {
    }

    // ---- data

    /** A signed byte of sprite placement data; offsets may be negative. */
    public static int readValue(DataInputStream in) throws IOException {
        return in.readByte();
    }

    /** The template of an item id, from ItemTemplate.cache (keyed by the id in decimal); null if not received. */
    public static ItemTemplate getTemplate(int id) {
        return (ItemTemplate) ItemTemplate.cache.get(String.valueOf(id));
    }

    /** The piece of an item id; a missing one starts empty, as a Creature does for a missing type. */
    public static ActorState forId(int id) {
        Integer key = new Integer(id);
        ActorState piece = (ActorState) pieces.get(key);
        if (piece == null) {
            piece = new ActorState();
            pieces.put(key, piece);
        }
        return piece;
    }

    /** The frame set of a body part type and look id (SpriteFrame2), loaded once and kept. */
    public static SpriteFrame2 getSprite(int type, int id) {
        String key = type + "_" + id;
        SpriteFrame2 frame = (SpriteFrame2) partFrames.get(key);
        if (frame == null) {
            frame = new SpriteFrame2(type, id);
            partFrames.put(key, frame);
        }
        return frame;
    }

    public static SpriteData getSpriteData() {
        return spriteData;
    }

    private Painter2() {
    }
}
