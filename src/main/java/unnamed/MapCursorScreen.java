/*
 * A singleton screen that draws a grid of numbered cells over the game world, lets the player move
 * one highlighted cell and confirms it through the left command. loadEntries fills the entry
 * labels from a packet. show calls onHide, which rebuilds both commands and places the grid
 * origin. onShow turns key and pointer input into changes of selectedIndex, and paint reads it to
 * draw the highlight beneath the cell images and labels. The left command gets this screen through
 * BuyConfirmAction, so it sees the same selection.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class MapCursorScreen extends GameScreen2 {
	public int cursorX;
	public int cursorY;
	public Vector entries = new Vector();
	public byte selectedIndex;
	public static MapCursorScreen instance;
	private static int[] constants23;

	static {
		initConstants37();
	}

	private static void initConstants37() {
		constants23 = new int[17];
		constants23[0] = (0xff ^ 0xf8 ^ (0x32 ^ 0x5b) << " ".length()) & (0xff ^ 0xf8 ^ (0x32 ^ 0x5b) << " ".length() ^ -" ".length());
		constants23[1] = (0x0f ^ 0x0a) << " ".length();
		constants23[2] = 0xc3 ^ 0xc6;
		constants23[3] = 0xab;
		constants23[4] = (" ".length() << 0x18) - " ".length();
		constants23[5] = " ".length() << (" ".length() << " ".length());
		constants23[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants23[7] = (0x1e ^ 0x07) << (" ".length() << " ".length());
		constants23[8] = " ".length();
		constants23[9] = "   ".length();
		constants23[10] = " ".length() << " ".length();
		constants23[11] = " ".length() << "   ".length();
		constants23[12] = 0x4f ^ 0x2c;
		constants23[13] = "   ".length() << " ".length();
		constants23[14] = (0xd6 ^ 0xd3) << (0x8d ^ 0x88);
		constants23[15] = (0xc5 ^ 0xc0) << (" ".length() << (" ".length() << " ".length()));
		constants23[16] = 0x11 ^ 0x32;
	}

	/**
	 * The instance is created lazily on the first call, and later calls return that same object.
	 */
	public static MapCursorScreen getInstance() {
		if (instance == null) {
			instance = new MapCursorScreen();
		}
		return instance;
	}

	public final void update() {
		// The world is updated first so the map behind the grid keeps running while the screen is
		// open.
		Game.world.update();
		super.update();
	}

	// Keys move the selection over a 10 x 10 grid with wrap-around; a tap selects the cell under the pointer.
	public final void onShow() {
		if (Game.keyPressed[constants23[11]]) {
			// Each key flag is cleared once it is handled, so a held flag moves the selection only
			// one step. The branches are exclusive, so at most one direction acts per call.
			Game.keyPressed[constants23[11]] = (constants23[0] != 0);
			// Moving by a whole row past the last cell jumps to the first-cell value rather than
			// to the same column.
			selectedIndex += constants23[1];
			if (selectedIndex > constants23[12]) {
				selectedIndex = (byte) constants23[0];
			}
		} else if (Game.keyPressed[constants23[5]]) {
			Game.keyPressed[constants23[5]] = (constants23[0] != 0);
			selectedIndex -= constants23[8];
			// selectedIndex is a byte, so stepping below zero is caught here and wraps to the last
			// cell.
			if (selectedIndex < 0) {
				selectedIndex = (byte) constants23[12];
			}
		} else if (Game.keyPressed[constants23[13]]) {
			Game.keyPressed[constants23[13]] = (constants23[0] != 0);
			selectedIndex += constants23[8];
			if (selectedIndex > constants23[12]) {
				selectedIndex = (byte) constants23[0];
			}
		} else if (Game.keyPressed[constants23[10]]) {
			Game.keyPressed[constants23[10]] = (constants23[0] != 0);
			selectedIndex -= constants23[1];
			if (selectedIndex < 0) {
				selectedIndex = (byte) constants23[12];
			}
		}
		if (Game.isPointerInside(cursorX, cursorY, constants23[14], constants23[14]) && Game.pointerReleased) {
			// The pointer's offset from the grid origin, divided by the cell size, gives a column
			// and a row. The index is then row times the row width, plus the column.
			int col = (Game.pointerX - cursorX) / constants23[6];
			int row = (Game.pointerY - cursorY) / constants23[6];
			selectedIndex = (byte) (col + row * constants23[1]);
			// The computed index is clamped at both ends, so a tap near the grid edge still
			// selects a valid cell.
			if (selectedIndex <= 0) {
				selectedIndex = (byte) constants23[0];
			}
			if (selectedIndex > constants23[12]) {
				selectedIndex = (byte) constants23[12];
			}
			// The release is consumed so that one tap runs the left command only once; a tap both
			// selects a cell and confirms it.
			Game.pointerReleased = (constants23[0] != 0);
			if (leftCommand != null) {
				leftCommand.action.execute();
			}
		}
		super.onShow();
	}

	public final void onHide() {
		super.onHide();
		leftCommand = new MenuItem("Ch\u1ecdn", new BuyConfirmAction(this));
		rightCommand = new MenuItem("\u0110\u00f3ng", new CloseListener(this));
		// The grid is centred across the screen and within the height above a bottom margin. It is
		// clamped so it never starts above a minimum top offset.
		cursorX = Game.centerX - constants23[15];
		cursorY = (Game.screenHeight - constants23[16]) / constants23[10] - constants23[15];
		if (cursorY < constants23[1]) {
			cursorY = constants23[1];
		}
	}

	public final void show() {
		super.show();
		// The commands and layout are rebuilt each time the screen is shown.
		onHide();
	}

	public final void loadEntries(DataPacket packet) {
		try {
			entries = new Vector();
			// The packet holds a count byte and then one byte per entry. On a read error, the new
			// vector keeps only the labels read so far, because the old entries were already
			// replaced.
			byte entryCount = packet.getInput().readByte();
			for (int i = constants23[0]; i < entryCount; i++) {
				byte entry = packet.getInput().readByte();
				// Values below the row-width constant get a leading "0", so their labels have the
				// same width as larger ones.
				entries.addElement("" + (entry < constants23[1] ? "0" : "") + entry);
			}
		} catch (Exception ex) {
		}
	}

	public final void paint(Graphics g) {
		Game.world.paint(g);
		Game.paintBackground(g);
		int x = cursorX;
		int y = cursorY;
		// The frame starts a fixed margin above and to the left of the grid origin, so it
		// surrounds the cells.
		Painter2.drawFrame(g, x - constants23[2], y - constants23[2], constants23[3], constants23[3]);
		g.setColor(constants23[4]);
		// Column is the index modulo the row width and row is the index divided by it. Each is
		// shifted left to turn a cell step into pixels, and the same formula places the images and
		// the labels.
		g.fillRect(x + ((selectedIndex % constants23[1]) << constants23[5]), y + ((selectedIndex / constants23[1]) << constants23[5]), constants23[6], constants23[6]);
		for (int i = constants23[0]; i < constants23[7]; i++) {
			g.drawImage(Skin.cellImage, x + ((i % constants23[1]) << constants23[5]), y + ((i / constants23[1]) << constants23[5]), constants23[0]);
		}
		for (int i = constants23[0]; i < entries.size(); i++) {
			String entry = (String) entries.elementAt(i);
			// Each label is drawn in its cell, inset by a small horizontal and vertical margin.
			Fonts.fonts[constants23[8]].drawString(g, entry, x + constants23[9] + ((i % constants23[1]) << constants23[5]), y + constants23[10] + ((i / constants23[1]) << constants23[5]), constants23[0]);
		}
		super.paint(g);
	}
}
