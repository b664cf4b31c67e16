/*
 * Holds row, column and index; the short constructor sets only the column.
 */
package unnamed;

public final class Cell {
    public short row;
    public short col;
    public int index;

    public Cell() {
    }

    public Cell(short col) {
        this.col = col;
    }
}
