package unnamed;

import java.util.Hashtable;

/**
 * The map's decoration images (trees and the like) by type id, and the particle images of the same
 * store. An entry is made empty on first use: MapSprite then asks the server for its image by code,
 * and the answer fills it (TreeInfo.load). kind and level are the image's x and y offset from its
 * tile.
 */
public final class TreeTypes {
    private static final Hashtable infos = new Hashtable();

    public static TreeInfo getInfo(int type) {
        Integer key = new Integer(type);
        TreeInfo info = (TreeInfo) infos.get(key);
        if (info == null) {
            info = new TreeInfo();
            info.code = (short) type;
            infos.put(key, info);
        }
        return info;
    }

    /** The image's top, below its tile's top. */
    public static int getDepthOffset(int type) {
        return getInfo(type).level;
    }

    /** The image's height: with getDepthOffset it gives the bottom edge, which sorts the drawing. */
    public static int getBaseOffset(int type) {
        return getInfo(type).height;
    }
}
