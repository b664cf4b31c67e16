/*
 * A single shared grid dialog that lays out MenuItem cells in equal squares over the screen it was
 * opened from and moves a highlighted selection with direction keys. setLayout has to run before
 * setItems, because maxScroll is computed from cellSize and columns. show records the current
 * screen as parent so that paint can redraw it underneath. onShow handles keys, moves selected and
 * sets targetScroll; update then eases the static scrollY toward that target on each tick. The
 * scroll fields are static, so their state is shared by every PageGrid.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class PageGrid extends Widget {
	private static int[] constants30;
	
	private static boolean isNonZero(int var) {
		if(var==0)
			return false;
		return true;
	}
	private static boolean isNotNull(Object var) {
		if(var!=null)
			return true;
		return false;
	}
	private static boolean isLess(int var1, int var2) {
		if(var1<var2)
			return true;
		return false;
	}
	private static boolean isGreater(int var1, int var2) {
		if(var1>var2)
			return true;
		return false;
	}
	public static PageGrid instance;
	/**
	 * Creates the grid on the first call; later calls return that same object.
	 */
	public static PageGrid getInstance() {
		if(isNull8(instance)) {
			return instance = new PageGrid();
		}
		return instance;
	}
	public int top;
	public int left;
	public int width;
	public int height;
	public int cellSize;
	public int columns;
	public int offsetX;
	public int offsetY;
	public Vector items;
	public int selected;
	public static int scrollY;
	public static int targetScroll;
	public static int scrollStep;
	public static int scrollVelocity;
	public static int maxScroll;
	public String title;
	public Widget parent;
	/** The clan a grid of emblems chooses for; the name's OK closes its box (VerifyGuildAction). */
	public ClanPanel panel;
	// the position is fixed; x and y are not used
	public final void setLayout(int x, int y, int width, int height, int columns) {
		this.left = constants30[0];
		this.top = constants30[0];
		this.width = width;
		this.height = height;
		this.columns = columns;
		// Each cell gets an equal share of the width less 6 px; for example, width 150 and 5
		// columns give (150-6)/5 = 28.
		this.cellSize = (this.width-constants30[1])/columns;
		// Half of the pixels left over after whole cells, used as a margin to center the grid:
		// (150-6-140)/2 = 2.
		this.offsetY = (this.width-constants30[1]-this.cellSize*columns)/constants30[2];
		this.offsetX = this.offsetY;
	}
	public static void clearParent(PageGrid var0, Widget var1) {
		var0.parent = null;
	}
	private static void initConstants52() {
		constants30 = new int[13];
		constants30[0] = 20;
		constants30[1] = 6;
		constants30[2] = 2;
		constants30[3] = 0;
		constants30[4] = 1;
		constants30[5] = 32;
		constants30[6] = 4;
		constants30[7] = 15;
		constants30[8] = 8;
		constants30[9] = 31;
		constants30[10] = 3;
		constants30[11] = 26;
		constants30[12] = 30;
	}
	public final void paint(Graphics g) {
		this.parent.paint(g);
		Game.paintOverlay(g);
		Painter2.drawFrame(g, this.left, this.top, this.width, this.height);
		Fonts.normal.drawString(g, this.title, this.left+this.width/constants30[2], this.top+constants30[2], constants30[2]);
		// Moves the origin into the content area, 3 px plus the margin from the left edge and 26
		// px below the top, below the title row.
		g.translate(this.left+constants30[10]+this.offsetX, this.top+constants30[11]+this.offsetY);
		// The clip width subtracts the margin twice, once for each side.
		g.setClip(constants30[3], constants30[3], this.width-(this.offsetX<<constants30[4]), this.height-constants30[12]-this.offsetY);
		// Shifting up by scrollY lets cells be placed in unscrolled grid coordinates.
		g.translate(constants30[3], -scrollY);
		// The highlight is painted before the cells, so their frames and icons draw over it.
		Painter2.fillHighlight(g, (this.selected%this.columns)*this.cellSize, (this.selected/this.columns)*this.cellSize, this.cellSize, this.cellSize);
		// only the rows inside the visible area are drawn
		int i = scrollY/this.cellSize*this.columns;
		// Index of the first cell in the top visible row; with scrollY 60, cellSize 28 and 3
		// columns this is 2*3 = 6.
		if(isNotPositive(i)) {
			i = constants30[3];
		}
		// Covers the visible rows plus two more for rows that are only partly shown, capped at the
		// item count.
		int end = i+((this.height-constants30[9])/this.cellSize+constants30[2])*this.columns;
		if(isGreater(end, this.items.size())) {
			end = this.items.size();
		}
		while(!isAtLeast(i, end)) {
			MenuItem item = (MenuItem) this.items.elementAt(i);
			// A null entry leaves its cell blank, with no frame.
			if(isNotNull(item)) {
				g.setColor(Painter2.frameColors[constants30[3]]);
				g.drawRect(((i%this.columns)*this.cellSize), ((i/this.columns)*this.cellSize), this.cellSize, this.cellSize);
				// Items are painted at the center of their cell.
				item.paint(g, ((i%this.columns)*this.cellSize+this.cellSize/constants30[2]), ((i/this.columns)*this.cellSize+this.cellSize/constants30[2]));
			}
			i++;
		}
		super.paint(g);
	}
	private static boolean isPositive(int var) {
		if(var>0)
			return true;
		return false;
	}
	public final void show() {
		// The screen that was current when the grid opens becomes the background that paint
		// redraws.
		this.parent = Game.currentScreen;
		super.show();
	}
	// eases scrollY toward targetScroll
	public final void update() {
		if(isNotEqual(scrollY, targetScroll)) {
			// Subtraction binds tighter than the shift, so the step is four times the remaining
			// distance. scrollY moves by velocity/16 and velocity keeps only its low 4 bits as a
			// carried remainder. For example, a distance of 30 gives 120, scrollY += 7 and 8 is
			// carried, so each tick covers about a quarter of the gap.
			scrollStep = targetScroll-scrollY<<constants30[2];
			scrollVelocity += scrollStep;
			scrollY += scrollVelocity>>constants30[6];
			scrollVelocity &= constants30[7];
		}
	}
	private static boolean isAtLeast(int var1, int var2) {
		if(var1>=var2)
			return true;
		return false;
	}
	public final void onShow() {
		int count = constants30[3];
		// count records that a direction key was handled, so targetScroll is recomputed below.
		if(isNonZero(Game.isKeyPressed(constants30[2])?1:0)) {
			count = constants30[4];
			// Key 2 moves up a row only when selected is not already in the first row.
			if(isPositive(this.selected/this.columns)) {
				this.selected -= this.columns;
			}
		} else if(isNonZero(Game.isKeyPressed(constants30[6])?1:0)) {
			count = constants30[4];
			this.selected -= constants30[4];
			// Key 4 steps back one cell, stopping at the first item.
			if(isNegative(this.selected)) {
				this.selected = constants30[3];
			}
		} else if(isNonZero(Game.isKeyPressed(constants30[1])?1:0)) {
			count = constants30[4];
			this.selected += constants30[4];
			// Key 6 steps forward one cell, stopping at the last item.
			if(isAtLeast(this.selected, this.items.size())) {
				this.selected = this.items.size()-constants30[4];
			}
		} else if(isNonZero(Game.isKeyPressed(constants30[8])?1:0)) {
			count = constants30[4];
			// Key 8 moves down only when the cell directly below exists; with 7 items in 3
			// columns, selected 4 stays put because 4+3 is not below 7.
			if(isLess(this.selected/this.columns, this.items.size()/this.columns) && isLess(this.selected+this.columns, this.items.size())) {
				this.selected += this.columns;
			}
		}
		if(isNonZero(count)) {
			// Places the selected row about half the visible height (height-31) below the top,
			// then clamps the result to 0..maxScroll.
			targetScroll = this.selected/this.columns*this.cellSize-(this.height-constants30[9])/constants30[2];
			if(isNegative(targetScroll)) {
				targetScroll = constants30[3];
			}
			if(isGreater(targetScroll, maxScroll)) {
				targetScroll = maxScroll;
			}
		}
		super.onShow();
	}
	public static Widget getParent(PageGrid var0) {
		return var0.parent;
	}
	private static boolean isNotPositive(int var) {
		if(var<=0)
			return true;
		return false;
	}
	private static boolean isNegative(int var) {
		if(var<0)
			return true;
		return false;
	}
	private static boolean isNotEqual(int var1, int var2) {
		if(var1!=var2)
			return true;
		return false;
	}
	private static boolean isNull8(Object var) {
		if(var==null)
			return true;
		return false;
	}
	public final void setItems(Vector items, String title) {
		this.title = title;
		this.items = items;
		int count = constants30[3];
		// A partly filled last row still counts as a full row.
		if(isNonZero(items.size()%this.columns)) {
			count = constants30[4];
		}
		// Total row height less the visible height; 7 items in 3 columns with cellSize 28 and
		// height 100 give 3*28-68 = 16. When everything fits, the value is clamped to 0.
		maxScroll = (items.size()/this.columns+count)*this.cellSize-(this.height-constants30[5]);
		if(isNegative(maxScroll)) {
			maxScroll = constants30[3];
		}
	}
	public static void clearTitle(PageGrid var0, String var1) {
		var0.title = null;
	}
	public PageGrid() {
		super();
		// The right command runs ResetMenuTask and the left one runs SelectMenuItemTask; each task
		// is given this grid.
		this.rightCommand = new MenuItem("\u0110\u00F3ng", new ResetMenuTask(this));
		this.leftCommand = new MenuItem("Ch\u1ECDn", new SelectMenuItemTask(this));
	}
	static {
		initConstants52();
	}
}
