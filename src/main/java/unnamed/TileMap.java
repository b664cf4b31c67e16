package unnamed;

import javax.microedition.lcdui.Image;

public final class TileMap {
    public int[][] tiles = new int[4][8];
    public int[][] masks;
    public int[][] regions;
    public int[][] heights;
    public int[][] colors;
    public int[][] walls = new int[4][8];
    public Image tileset;

    public TileMap() {
        this.colors = new int[4][8];
        this.heights = new int[4][8];
        this.regions = new int[4][8];
        this.masks = new int[4][8];
    }
}
