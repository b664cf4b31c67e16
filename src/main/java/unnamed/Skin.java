package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Images of the number picker (MapCursorScreen): the background of one 16 x 16 cell.
 */
public final class Skin {
    public static Image cellImage = ResourceLoader.loadImage("cell");
}
