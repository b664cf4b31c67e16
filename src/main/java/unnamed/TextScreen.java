/*
 * Scrolling modal text box. setContent wraps the text into 14 pixel lines, computes the scroll
 * range, resets the position and installs the screen as Game.dialog. update moves a line cursor on
 * held keys and eases scrollOffset toward a target offset. paint draws the frame, the title and
 * only the visible lines, clipped inside the frame. The scroll state fields are static and so
 * shared by every instance, while getInstance hands out one lazily created object.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextScreen extends Screen
{

    
    /**
     * Creates the instance on first call and returns the same object afterwards.
     */
    public static TextScreen getInstance()
    {
        if (isNull(instance))
        {
            return instance = new TextScreen();
        }
        return instance;
    }

    
    private static boolean isNull(Object instance2)
    {
        return instance2 == null;
    }

    
    public final void paint(Graphics graphics)
    {
        Game.paintBackground(graphics);
        
        Painter2.drawFrame(graphics, x, y, width, height);
        Fonts.normal.drawString(graphics, text, x + width / constants[6], y + constants[6], constants[6]);
        
        // Moves the origin 25 pixels below the frame top and clips 30 pixels short of the frame
        // height, leaving room for the title.
        graphics.translate(x, y + constants[9]);
        graphics.setClip(constants[0], constants[0], width, height - constants[5]);
        
        graphics.translate(constants[0], -scrollOffset);
        
        int startLine = scrollOffset / constants[7];
        int endLine = startLine + height / constants[7] + constants[10];
        
        if (isGreaterOrEqual(endLine, lines.length))
        {
            endLine = lines.length;
        }

        for (int index = startLine; !isGreaterOrEqual(index, endLine); index += 1)
        {
            Fonts.normal.drawString(graphics, lines[index], constants[11], constants[12] + index * constants[7], constants[0]);
        }

        super.paint(graphics);
    }

    
    private static boolean isGreaterOrEqual(int value, int threshold)
    {
        return value >= threshold;
    }

    public TextScreen()
    {
        // height is the screen height minus 40 and minus GameScreen2.margin. visibleLines is then
        // (height - 30) / 2 / 14, for example (200 - 30) / 2 / 14 = 6.
        height = Game.screenHeight - constants[4] - GameScreen2.margin;
        rightCommand = new MenuItem("Đóng", new WindowResetTask(this));
        visibleLines = (height - constants[5]) / constants[6] / constants[7];
    }

    
    public final void update()
    {
        int scrollAction = constants[0];
        
        // Key index 2 moves the cursor up and key index 8 moves it down. In both cases
        // scrollAction is set so the target offset is recomputed.
        if (isNonZero(Game.keyHeld[constants[6]] ? 1 : 0))
        {
            cursor -= constants[10];
            if (isLess(cursor, visibleLines))
            {
                cursor = visibleLines;
            }
            scrollAction = constants[10];
        }
        else if (isNonZero(Game.keyHeld[constants[13]] ? 1 : 0))
        {
            scrollAction = constants[10];
            if (isLess(scrollOffset, contentHeight))
            {
                cursor += constants[10];
            }
            // The cursor is kept between visibleLines and lines.length - visibleLines + 1.
            if (isGreater(cursor, lines.length - visibleLines + constants[10]))
            {
                cursor = lines.length - visibleLines + constants[10];
            }
        }
        if (isNonZero(scrollAction))
        {
            // Centres the cursor line. Example: cursor 10 with height 200 gives 140 - 175 / 2 =
            // 53, which is then clamped to the range 0 to contentHeight.
            targetOffset = cursor * constants[7] - (height - constants[9]) / constants[6];
            
            if (isNegative(targetOffset))
            {
                targetOffset = constants[0];
            }
            if (isGreater(targetOffset, contentHeight))
            {
                targetOffset = contentHeight;
            }
        }
        if (isNotEqual(scrollOffset, targetOffset))
        {
            // Fixed-point easing. The gap is scaled by 4 and accumulated, the offset advances by
            // velocity >> 4, and & 15 keeps the fractional remainder. Example: a gap of 20 gives
            // 80, a step of 5 and a remainder of 0, so each frame covers about a quarter of what
            // is left.
            scrollVelocity += (scrollDelta = targetOffset - scrollOffset << constants[6]);
            scrollOffset += (scrollVelocity >> constants[14]);
            scrollVelocity &= constants[8];
        }
        
        super.update();
    }
    
    
    private static boolean isGreater(int value, int max)
    {
        return value > max;
    }

    
    private static boolean isNotEqual(int current, int desired)
    {
        return current != desired;
    }

    
    public final void setContent(String text, String itemName)
    {
        // Wrap width is the box width less 15 pixels.
        lines = Fonts.normal.wrap(text, width - constants[8]);
        this.text = itemName;
        // Example: 20 lines with height 200 gives 280 - 175 + 15 = 120 pixels of scroll. Content
        // that fits is clamped to 0.
        contentHeight = lines.length * constants[7] - (height - constants[9]) + constants[8];
        
        if (isNegative(contentHeight))
        {
            contentHeight = constants[0];
        }
        
        scrollOffset = targetOffset = constants[0];
        // The cursor starts at visibleLines because update never lets it go below that.
        cursor = visibleLines;
        
        Game.dialog = this;
    }


    public static TextScreen instance;
    public int x = TextScreen.constants[1];
    public int y = TextScreen.constants[2];
    public int width = Game.screenWidth - TextScreen.constants[3];
    public int height;
    private static int[] constants;
    public String text;
    public String[] lines;
    public static int contentHeight;
    public static int scrollOffset;
    public static int targetOffset;
    public static int scrollDelta;
    public static int scrollVelocity;
    public static int cursor;
    public static int visibleLines;
    
    private static boolean isLess(int first, int second)
    {
        return first < second;
    }

    
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    
    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    
    static
    {
        initConstants();
    }

    
    private static void initConstants()
    {
        constants = new int[15];
        constants[0] = 0;
        constants[1] = 50;
        constants[2] = (60 ^ 57) << (1 << " ".length());
        constants[3] = 100;
        constants[4] = 40;
        constants[5] = 30;
        constants[6] = " ".length() << " ".length();
        constants[7] = (10 ^ 0xd) << " ".length();
        constants[8] = 15;
        constants[9] = 25;
        constants[10] = " ".length();
        constants[11] = 7;
        constants[12] = 5;
        constants[13] = " ".length() << "   ".length();
        constants[14] = " ".length() << (" ".length() << " ".length());
    }
    
    /**
     * Runs after the constants block above, which it reads; cursor and visibleLines start at 0
     * until the constructor sets visibleLines.
     */
    static
    {
        cursor = TextScreen.constants[0];
        visibleLines = TextScreen.constants[0];
    }    
}
