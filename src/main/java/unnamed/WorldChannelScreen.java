/*
 * Scrollable list of the world channel's messages, drawn in a frame over the game world. onOpen
 * and onHide rebuild the list from Notifier.messages, wrapping each message into lines and
 * computing the scroll limit. onShow turns pointer drags, taps and key presses into a target
 * scroll and a selected line, then eases scrollY toward that target. paint lays the lines out 15
 * px apart. Selection and scrolling both count wrapped lines, not messages.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// WorldChannelScreen.java：世界频道屏幕
public final class WorldChannelScreen extends GameScreen2
{
    public static WorldChannelScreen instance;
    public Vector items = new Vector(); // 频道项
    /**
     * Pixel offset used for drawing. It trails targetScroll, and both are kept within
     * 0..maxScroll.
     */
    public int scrollY; // 滚动Y
    public int targetScroll; // 目标滚动
    public int maxScroll; // 最大滚动
    /**
     * Index of a wrapped line, not a message, kept within 0..contentHeight-1 (0 when the list is
     * empty).
     */
    public int selectedIndex; // 选中索引
    /**
     * Number of wrapped lines, not pixels; multiply by 15 for the list height.
     */
    public int contentHeight; // 内容高度
    public boolean dragging;    // 是否正在拖动
    public int dragStartScroll; // 拖动起始滚动位置
    /**
     * Between calls, its low four bits hold the leftover fraction of the easing step.
     */
    public int scrollVelocity;  // 滚动速度
    public int scrollDelta;     // 滚动增量

    /**
     * Several entries serve unrelated roles. For example, [2]=15 is the row height and also the
     * easing mask, and [7]=2 is a key index, a multiplier and a top padding, so editing one value
     * changes several behaviours.
     */
    private static int[] constants2;
    private static void initConstants2()
    {
        final int[] array = new int[17];
        array[0] = 0;
        array[1] = 44;
        array[2] = 15;
        array[3] = 60;
        array[4] = 35;
        array[5] = 20;
        array[6] = 40;
        array[7] = 2;
        array[8] = 26;
        array[9] = 46;
        array[10] = 90;
        array[11] = 47;
        array[12] = 4;
        array[13] = 49;
        array[14] = 8;
        array[15] = 1;
        array[16] = 5;
        WorldChannelScreen.constants2 = array;
    }
    
    static {
        initConstants2();
    }
    
    public WorldChannelScreen()
    {
        rightCommand = new MenuItem("Đóng", new ResetTask5(this));
        // Writes a line to the channel: the content box of ContentInputAction.
        leftCommand = new MenuItem("Chat", new ContentInputAction(null));
    }

    public final void update()
    {
        Game.world.init();
        super.update();
    }

    public final void onHide()
    {
        items = new Vector();
        contentHeight = 0;
        // Each message's lines are rewrapped to the screen width minus 44. The new lines are
        // written back onto the same ScrollText objects held in Notifier.messages.
        for (int n = 0; !greaterOrEqual(n, Notifier.messages.size()); ++n) {
            final ScrollText scrollText = (ScrollText)Notifier.messages.elementAt(n);
            scrollText.lines = Fonts.normal.wrap(scrollText.text, Game.screenWidth - WorldChannelScreen.constants2[1]);
            items.addElement(scrollText);
            contentHeight += scrollText.lines.length;
        }
        // Example: 20 lines on a 320 px screen give 300 - 260 + 35 = 75 px of scroll. When the
        // content fits, the result is negative and is clamped to 0.
        maxScroll = contentHeight * WorldChannelScreen.constants2[2] - (Game.screenHeight - WorldChannelScreen.constants2[3]) + WorldChannelScreen.constants2[4];
        if (isNegative(maxScroll)) {
            maxScroll = WorldChannelScreen.constants2[0];
        }
        // Both offsets return to the top, so a rebuilt list never keeps an old position.
        final int n2 = WorldChannelScreen.constants2[0];
        targetScroll = n2;
        scrollY = n2;
    }

    public final void onOpen()
    {
        super.onOpen();
        onHide();
    }

    public final void onShow()
    {
        boolean b = false;
        // The hit area is the same frame rectangle that paint draws.
        if (isNonZero(Game.isPointerInside(WorldChannelScreen.constants2[5], WorldChannelScreen.constants2[5], Game.screenWidth - WorldChannelScreen.constants2[6], Game.screenHeight - WorldChannelScreen.constants2[3]) ? 1 : 0)) {
            if (isNonZero(Game.pointerDown ? 1 : 0)) {
                // 起始拖动
                if (isZero2(dragging ? 1 : 0)) {
                    dragStartScroll = scrollY;
                    dragging = WorldChannelScreen.constants2[15] != 0;
                }
                // 计算拖动距离
                if (isNonZero(Math.abs(Game.pointerStartY - Game.pointerY))) {
                    // Dragging the pointer from y=200 to y=150 moves the view 50 px further down
                    // from the scroll held at drag start.
                    targetScroll = dragStartScroll + (Game.pointerStartY - Game.pointerY);
                    // 边界限制
                    if (isNegative(targetScroll)) {
                        targetScroll = WorldChannelScreen.constants2[0];
                    }
                    if (greaterThan(targetScroll, maxScroll)) {
                        targetScroll = maxScroll;
                    }
                }
            }
            // 触摸点击选中检测
            if (isNonZero(Game.pointerReleased ? 1 : 0)) {
                // The release flag is cleared here so that no other handler sees this tap.
                Game.pointerReleased = (WorldChannelScreen.constants2[0] != 0);
                // The offset 47 matches the list translation in paint. The calculation uses
                // targetScroll, not scrollY. Example: targetScroll 30 and pointerY 107 give (30 +
                // 60) / 15 = 6.
                selectedIndex = (targetScroll + Game.pointerY - WorldChannelScreen.constants2[11]) / WorldChannelScreen.constants2[2];
                // 边界限制
                if (greaterThan(selectedIndex, contentHeight - WorldChannelScreen.constants2[15])) {
                    selectedIndex = contentHeight - WorldChannelScreen.constants2[15];
                }
                if (isNegative(selectedIndex)) {
                    selectedIndex = WorldChannelScreen.constants2[0];
                }
                dragging = (WorldChannelScreen.constants2[0] != 0);
            }
        }
        else if (isNonZero(Game.pointerReleased ? 1 : 0)) {
            // A release outside the frame ends the drag but leaves the flag set for other
            // handlers.
            dragging = (WorldChannelScreen.constants2[0] != 0);
        }
        // 键盘导航上下键
        if (isNonZero(Game.keyPressed[WorldChannelScreen.constants2[14]] ? 1 : 0)) {
            Game.keyPressed[WorldChannelScreen.constants2[14]] = (WorldChannelScreen.constants2[0] != 0);
            ++selectedIndex;
            // 边界限制
            if (greaterThan(selectedIndex, contentHeight - WorldChannelScreen.constants2[15])) {
                selectedIndex = contentHeight - WorldChannelScreen.constants2[15];
            }
            b = (WorldChannelScreen.constants2[15] != 0);
        } 
        else if(isNonZero(Game.keyPressed[WorldChannelScreen.constants2[7]] ? 1 : 0)) {
            Game.keyPressed[WorldChannelScreen.constants2[7]] = (WorldChannelScreen.constants2[0] != 0);
            --selectedIndex;
            // 边界限制
            if (isNegative(selectedIndex)) {
                selectedIndex = WorldChannelScreen.constants2[0];
            }
            b = (WorldChannelScreen.constants2[15] != 0);
        }
        // 滚动插值动画
        if (notEqual(scrollY, targetScroll)) {
            // The step is four times the gap, and shifting by 4 moves a quarter of the gap per
            // call. Example: going from 0 to a target of 40 adds 160, so scrollY moves by 10. The
            // mask then keeps the remainder so small gaps still close over a few calls.
            scrollDelta = (targetScroll - scrollY << 1) * WorldChannelScreen.constants2[7];
            scrollVelocity += scrollDelta;
            scrollY += scrollVelocity >> WorldChannelScreen.constants2[12];
            scrollVelocity &= WorldChannelScreen.constants2[2];
            if (isNegative(scrollY)) {
                scrollY = WorldChannelScreen.constants2[0];
            }
            if (greaterThan(scrollY, maxScroll)) {
                scrollY = maxScroll;
            }
        }
        if (isNonZero(b ? 1 : 0)) {
            // Puts the selected row one fifth of the view below the top. The target is clamped
            // to 0..maxScroll.
            targetScroll = selectedIndex * WorldChannelScreen.constants2[2] - (Game.screenHeight - WorldChannelScreen.constants2[3]) / WorldChannelScreen.constants2[16];
            if (isNegative(targetScroll)) {
                targetScroll = WorldChannelScreen.constants2[0];
            }
            if (greaterThan(targetScroll, maxScroll)) {
                targetScroll = maxScroll;
            }
        }
        super.onShow();
    }

    public final void paint(final Graphics graphics)
    {
        Game.world.paint(graphics);
        // The frame, title and clip use the same 20 px inset and 60 px height reduction as the hit
        // area in onShow.
        Painter2.drawFrame(graphics, WorldChannelScreen.constants2[5], WorldChannelScreen.constants2[5], Game.screenWidth - WorldChannelScreen.constants2[6], Game.screenHeight - WorldChannelScreen.constants2[3]);
        Fonts.title.drawString(graphics, "Kênh thế giới", Game.screenWidth / WorldChannelScreen.constants2[7], WorldChannelScreen.constants2[8], WorldChannelScreen.constants2[7]);
        graphics.setClip(WorldChannelScreen.constants2[5], WorldChannelScreen.constants2[9], Game.screenWidth - WorldChannelScreen.constants2[6], Game.screenHeight - WorldChannelScreen.constants2[10]);
        // After both translations, list y=0 is 47 px into the screen minus the scroll, so line k
        // sits at 2+15k.
        graphics.translate(WorldChannelScreen.constants2[5], WorldChannelScreen.constants2[11]);
        graphics.translate(WorldChannelScreen.constants2[0], -scrollY);
        if (isPositive(items.size())) {
            // The highlight height and row step match the text rows below.
            Painter2.fillHighlight(graphics, WorldChannelScreen.constants2[12], selectedIndex * WorldChannelScreen.constants2[2] + WorldChannelScreen.constants2[7], Game.screenWidth - WorldChannelScreen.constants2[13], WorldChannelScreen.constants2[2]);
        }
        int n = WorldChannelScreen.constants2[7];
        for (int i = WorldChannelScreen.constants2[0]; i < items.size(); ++i) {
            final ScrollText scrollText = (ScrollText)items.elementAt(i);
            for (int j = WorldChannelScreen.constants2[0]; j < scrollText.lines.length; ++j) {
                Fonts.normal.drawString(graphics, scrollText.lines[j], WorldChannelScreen.constants2[14], n, WorldChannelScreen.constants2[0]);
                // This literal must equal constants2[2], or the drawn rows, highlight and tap
                // mapping stop lining up.
                n += 15;
            }
        }
        Game.prepareGraphics(graphics);
        // The clip is reset to the full screen so the base screen's own painting is not cut to the
        // list area.
        graphics.setClip(WorldChannelScreen.constants2[0], WorldChannelScreen.constants2[0], Game.screenWidth, Game.screenHeight);
        super.paint(graphics);
    }
    
    private static boolean isZero2(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
}
