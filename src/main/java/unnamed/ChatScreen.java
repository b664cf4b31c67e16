/*
 * Shows a tabbed chat panel over the screen that was current when it opened, with one tab per
 * conversation, a scrolling list of wrapped text lines and a text box on focusable tabs.
 * receiveMessage routes text to the tab whose label hash matches, creating a tab when none does,
 * and sendMessage echoes outgoing text there before passing it to MessageSender. Scroll state
 * lives in static fields: selectCurrent resets it on each tab change, onShow moves scrollIndex and
 * scrollTarget from keys, update eases scrollPos toward the target, and paint reads scrollPos to
 * pick the rows it draws.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ChatScreen extends Widget
{
    /**
     * Created lazily by getInstance and reused afterwards.
     */
    public static ChatScreen instance;
    public Widget screen;
    /**
     * Set to 1 when a message for a named tab arrives while this panel is not the current screen;
     * show clears it.
     */
    public static byte flag;
    /**
     * One MenuEntry per tab in tab order; index 0 is always the inbox created in the constructor.
     */
    public Vector conversations;
    public MenuEntry inbox;
    public MenuEntry current;
    public int selectedIndex = 1;
    public int originX, originY;
    public int width, height;
    /**
     * Horizontal step between the left edges of neighbouring tabs; tabs overlap because itemWidth
     * is larger.
     */
    public int columnWidth;
    public int itemWidth;
    /**
     * Height of the tab strip above the panel body.
     */
    public int topOffset;
    /**
     * Pixel height of the message area, less 21 when the tab has a text box.
     */
    public static int listHeight;
    /**
     * Half the rows that fit in the list, used as the row offset that centres scrollIndex.
     */
    public static int visibleRows;
    public static int maxScroll;
    /**
     * Pixel offset the list eases toward; scrollPos is the offset actually drawn.
     */
    public static int scrollTarget;
    public static int scrollPos;
    /**
     * Row kept near the middle of the list; never below visibleRows after a key scroll.
     */
    public static int scrollIndex;
    public static int scrollStep;
    /**
     * Sub-pixel remainder of the easing in sixteenths, carried between ticks.
     */
    public static int scrollVelocity;
    public FlagHolder input;

    public static ChatScreen getInstance()
    {
        return ChatScreen.instance != null ? ChatScreen.instance : (ChatScreen.instance = new ChatScreen());
    }

    public ChatScreen()
    {
        this.itemWidth = 60;
        this.topOffset = 20;
        this.columnWidth = 10;
        this.centerCommand = new MenuItem("Menu", new CloseTabMenu(this));
        this.input = new FlagHolder();
        // Runs before conversations exists, so its layoutItems call returns early; the call at the
        // end of the constructor does the real layout.
        this.onHide();
        this.input.focused = true;
        this.conversations = new Vector();
        this.inbox = new MenuEntry("Tin đến", null, null, false);
        this.selectedIndex = 0;
        this.inbox.items = new Vector();
        this.conversations.addElement(this.inbox);
        // Needs the inbox in place, since it reads the entry at selectedIndex and resets the
        // scroll fields from it.
        this.selectCurrent();
        this.layoutItems();
    }

    public final void onHide() {
        this.width = Game.screenWidth - 48;
        this.height = Game.screenHeight - 64;
        // Both origins are 24, so the 48-pixel narrowing centres the panel horizontally, with 24
        // pixels above and 40 below.
        this.originX = (this.originY = 24);
        this.input.x = this.originX + 4;
        // Places the 20-pixel box 5 pixels above the panel's bottom edge.
        this.input.y = this.originY + this.height - 25;
        this.input.height = 20;
        this.input.width = this.width - 8;
        this.layoutItems();
    }


    public final void update() {
        // The screen underneath keeps updating while this panel is shown.
        this.screen.update();
        // eases the list towards the scroll target, keeping 4 bits of sub-pixel remainder
        if (ChatScreen.scrollPos != ChatScreen.scrollTarget) {
            // Example with target 100 and pos 0: step 400, velocity 400, pos moves 25 and velocity
            // keeps 0. Next tick step 300, pos moves 18, velocity keeps 12. Each tick covers about
            // a quarter of the gap, and a gap of 1 still closes once the remainder reaches 16.
            ChatScreen.scrollStep = (ChatScreen.scrollTarget - ChatScreen.scrollPos) << 2;
            ChatScreen.scrollVelocity += ChatScreen.scrollStep;
            ChatScreen.scrollPos += ChatScreen.scrollVelocity >> 4;
            ChatScreen.scrollVelocity &= 15;
        }
    }

    public final void onShow() {
        if (this.current.focusable && !Game.menu.scrollable) {
            this.input.update();
        }
        boolean b = false;
        // Keys 4 and 6 move between tabs and wrap at both ends.
        if (Game.isKeyPressed(4)) {
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.conversations.size() - 1;
            }
            this.selectCurrent();
        }
        else if (Game.isKeyPressed(6)) {
            ++this.selectedIndex;
            if (this.selectedIndex >= this.conversations.size()) {
                this.selectedIndex = 0;
            }
            this.selectCurrent();
        }
        if (Game.keyHeld[2]) {
            // visibleRows is the starting index set by selectCurrent. With listHeight 200,
            // visibleRows is 6, which gives a target of 84 - 100 = -16, clamped to 0, so the top
            // row stays reachable.
            if ((ChatScreen.scrollIndex -= 1) < ChatScreen.visibleRows) {
                ChatScreen.scrollIndex = ChatScreen.visibleRows;
            }
            b = true;
        }
        else if (Game.keyHeld[8]) {
            // Scrolling down stops once the eased position has reached maxScroll. The index is
            // also capped so the last page stays full, and a short tab keeps its start.
            if (ChatScreen.scrollPos < ChatScreen.maxScroll) {
                ++ChatScreen.scrollIndex;
            }
            if (ChatScreen.scrollIndex > this.current.items.size() - ChatScreen.visibleRows) {
                ChatScreen.scrollIndex = Math.max(this.current.items.size() - ChatScreen.visibleRows, ChatScreen.visibleRows);
            }
            b = true;
        }
        if (b) {
            // Turns the row index into pixels so that row sits mid-list, at 14 pixels per row,
            // then clamps to 0..maxScroll.
            if ((ChatScreen.scrollTarget = ChatScreen.scrollIndex * 14 - ChatScreen.listHeight / 2) < 0) {
                ChatScreen.scrollTarget = 0;
            }
            if (ChatScreen.scrollTarget > ChatScreen.maxScroll) {
                ChatScreen.scrollTarget = ChatScreen.maxScroll;
            }
        }
        super.onShow();
    }


    public final void show() {
        // Remembers the screen underneath. It is painted behind this panel and keeps receiving
        // update.
        this.screen = Game.currentScreen;
        this.selectCurrent();
        // Opening the panel clears the new-message marker.
        ChatScreen.flag = 0;
        System.currentTimeMillis();
        super.show();
        // Recomputes the panel and text box geometry from the current screen size.
        this.onHide();
    }

    public void selectCurrent() {
        (this.current = (MenuEntry) this.conversations.elementAt(this.selectedIndex)).enabled = false;
        ChatScreen.listHeight = this.height - this.topOffset;
        if (this.current.focusable) {
            ChatScreen.listHeight -= 21;
        }
        // Adds 50 pixels of slack below the last row. Example: 20 rows with listHeight 200 gives
        // 280 - 200 + 50 = 130; a short tab gives 0.
        if ((ChatScreen.maxScroll = this.current.items.size() * 14 - ChatScreen.listHeight + 50) < 0) {
            ChatScreen.maxScroll = 0;
        }
        ChatScreen.scrollPos = ChatScreen.scrollTarget = 0;
        // Example: listHeight 200 gives (190 / 2) / 14 = 6 for both fields.
        ChatScreen.scrollIndex = ChatScreen.visibleRows = (ChatScreen.listHeight - 10) / 2 / 14;
        // The soft-key commands come from the selected tab, so they change with it.
        this.leftCommand = this.current.normalState;
        this.rightCommand = this.current.pressedState;
    }

    public final void selectByName(final String s) {
        for (int i = 0; i < this.conversations.size(); ++i) {
            final MenuEntry current = (MenuEntry) this.conversations.elementAt(i);
            // Matches on hash codes, not equals. With no break, the last matching tab wins. Scroll
            // state is not reset here; refresh calls selectCurrent for that.
            if (s.hashCode() == current.label.hashCode()) {
                current.enabled = false;
                this.current = current;
                this.selectedIndex = i;
            }
        }
    }


    public final void layoutItems() {
        if (this.conversations != null && this.current != null) {
            this.columnWidth = 20;
            // Tabs overlap so the last ends at width - 1. Example: width 192 with 3 tabs gives 192
            // - 60 + 20 - 1 = 151, and the last tab starts at 40.
            this.itemWidth = this.width - this.columnWidth * this.conversations.size() + this.columnWidth - 1;
            // When the selected label would not fit, the tab grows and the remaining width is
            // shared across the size - 1 gaps.
            if (this.itemWidth < Fonts.title.stringWidth(this.current.label) + 15) {
                this.itemWidth = Fonts.title.stringWidth(this.current.label) + 15;
                this.columnWidth = (this.width - this.itemWidth) / (this.conversations.size() - 1);
            }
            if (this.conversations.size() == 1) {
                this.itemWidth = this.width - 1;
            }
        }
    }

    public final boolean consumesKey(final int keyCode) {
        // Only a tab with a text box that has focus, with the game menu not scrollable, sends keys
        // to the box.
        if (this.current.focusable && this.input.focused && !Game.menu.scrollable) {
            if (this.input.handleKey(keyCode) && keyCode >= '0' && keyCode <= '9') {
                // A digit typed into the box is the box's alone: it neither switches the tab (4
                // and 6), opens the tab's menu (5) nor scrolls it while held (2 and 8).
                Game.keyPressed[keyCode - '0'] = false;
                Game.keyHeld[keyCode - '0'] = false;
                return true;
            }
        }
        return super.consumesKey(keyCode);
    }

    public final void receiveMessage(final String s, final String label) {
        MenuEntry inbox;
        // A null label or the inbox label goes to the inbox and never raises the new-message flag.
        if (label != null && label.hashCode() != this.inbox.label.hashCode()) {
            MenuEntry found = null;
            for (int i = 0; i < this.conversations.size(); ++i) {
                final MenuEntry entry = (MenuEntry) this.conversations.elementAt(i);
                if (label.hashCode() == entry.label.hashCode()) {
                    found = entry;
                    break;
                }
            }
            inbox = found;
            if (this != Game.currentScreen) {
                ChatScreen.flag = 1;
            }
        }
        else {
            inbox = this.inbox;
        }
        // An unknown label gets a new focusable tab with a Chat command and the text box's
        // command, and the tab widths are recomputed.
        if (inbox == null) {
            (inbox = new MenuEntry(label, new MenuItem("Chat", new TaskOwnerAction(this)), this.input.command, true)).items = new Vector();
            this.conversations.addElement(inbox);
            this.layoutItems();
        }
        // Taken before the new lines are added, so it shows whether the reader was at the last row
        // beforehand.
        final boolean atBottom = ChatScreen.scrollIndex >= inbox.items.size() - ChatScreen.visibleRows;
        // Text whose hash is 0 adds no lines, though a tab may still have been created above.
        if (0 != s.hashCode()) {
            // Wraps to 20 pixels less than the panel width, and each wrapped line becomes one row.
            final String[] lines = Fonts.normal.wrap(s, this.width - 20);
            for (int j = 0; j < lines.length; ++j) {
                inbox.items.addElement(lines[j]);
                // Keeps at most 50 rows per tab and drops the oldest first.
                if (inbox.items.size() > 50) {
                    inbox.items.removeElementAt(0);
                }
            }
        }
        if (inbox == this.current) {
            // Auto-follow only when the view sat at the last row before these lines arrived. A
            // reader scrolled further up keeps their place.
            if (atBottom && this.current.items.size() - ChatScreen.visibleRows > ChatScreen.scrollIndex) {
                ChatScreen.scrollTarget = (ChatScreen.scrollIndex = this.current.items.size() - ChatScreen.visibleRows) * 14 - ChatScreen.listHeight / 2;
            }
            // Same formula as selectCurrent, so the scroll range follows the new row count.
            if ((ChatScreen.maxScroll = this.current.items.size() * 14 - ChatScreen.listHeight + 50) < 0) {
                ChatScreen.maxScroll = 0;
            }
        }
    }

    public final void sendMessage() {
        final String text = this.input.getText();
        // Returns when the text's hash is 0, so nothing is sent and the box keeps its text.
        if (0 == text.hashCode()) {
            return;
        }
        System.currentTimeMillis();
        // the tab with this label hash is sent without a recipient and is not echoed locally
        if (this.current.label.hashCode() == -1799463600) {
            MessageSender.getInstance().sendName(this.input.getText());
        }
        else {
            // Shows the line in the current tab under the player's name before sending it.
            this.receiveMessage(Game.player.name + ": " + this.input.getText(), this.current.label);
            MessageSender.getInstance().sendTwoStrings(this.current.label, this.input.getText());
        }
        // The box is emptied only after a send.
        this.input.setText("");
    }

    public final void paint(final Graphics graphics) {
        // Undoes any leftover translation, including the list offset applied at the end of the
        // previous paint.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        this.screen.paint(graphics);
        Game.paintOverlay(graphics);
        super.paint(graphics);
        final int left = this.originX;
        final int top = this.originY;
        final int width = this.width;
        final int height = this.height;
        graphics.setColor(0x43A34);
        graphics.fillRect(left, top + this.topOffset, width, height - this.topOffset);
        int i = 0;
        // Three nested outlines, one per frameColors entry, each inset 1 pixel.
        while (i < 3) {
            graphics.setColor(Painter2.frameColors[i]);
            graphics.drawRect(left + i, top + i + this.topOffset, width - (i << 1) - 1, height - (i << 1) - this.topOffset - 1);
            ++i;
        }
        // Tabs right of the selection are drawn from the last one inward, so nearer tabs overlap
        // farther ones. The later loop draws up to the selected tab so it ends up on top.
        for (int j = this.conversations.size() - 1; j > this.selectedIndex; --j) {
            final MenuEntry menuEntry = (MenuEntry) this.conversations.elementAt(j);
            for (int k = 0; k < 3; ++k) {
                graphics.setColor(Painter2.frameColors[k]);
                graphics.drawRect(left + k + j * this.columnWidth, top + k, this.itemWidth - (k << 1), this.topOffset - (k << 1));
            }
            // The width field serves as a blink counter from 0 to 10. An enabled tab is filled on
            // 6 of every 11 frames.
            if (++menuEntry.width > 10) {
                menuEntry.width = 0;
            }
            if (menuEntry.enabled && menuEntry.width >= 5) {
                graphics.setColor(0x8BEAA);
                graphics.fillRect(left + 3 + this.columnWidth * j, top + 3, this.itemWidth - 5, this.topOffset - 3);
            }
            else {
                // Only the strip of the tab that shows to the right of the tab before it gets the
                // image.
                graphics.setClip(left + this.columnWidth * j + this.itemWidth - this.columnWidth, top, this.columnWidth - 2, this.topOffset);
                graphics.drawImage(Painter2.images[2], left + this.columnWidth * j + 3 + this.itemWidth - 70, top + 3, 0);
                graphics.setClip(left, top, width, height);
            }
        }
        for (int l = 0; l <= this.selectedIndex; ++l) {
            for (int k = 0; k < 3; ++k) {
                graphics.setColor(Painter2.frameColors[k]);
                graphics.drawRect(left + k + l * this.columnWidth, top + k, this.itemWidth - (k << 1), this.topOffset - (k << 1));
            }
            final MenuEntry tab = (MenuEntry) this.conversations.elementAt(l);
            ++tab.width;
            if (tab.width > 10) {
                tab.width = 0;
            }
            if (tab.enabled && tab.width >= 5) {
                graphics.setColor(0x8BEAA);
                // The selected tab's fill reaches 4 pixels lower to join the panel body.
                graphics.fillRect(left + 3 + this.columnWidth * l, top + 3, this.itemWidth - 5, this.topOffset - 3 + ((l == this.selectedIndex) ? 4 : 0));
            }
            else if (l == this.selectedIndex) {
                graphics.setClip(left + this.columnWidth * l + 3, top, this.itemWidth - 5, this.topOffset + 3);
                // Repeats the 70-pixel-wide image across the full tab width.
                for (int tile = 0; tile < this.itemWidth / 70 + 1; ++tile) {
                    graphics.drawImage(Painter2.images[2], left + 3 + this.columnWidth * l + tile * 70, top + 3, 0);
                }
            }
            else {
                // Unselected tabs to the left show only their first columnWidth pixels.
                graphics.setClip(left + this.columnWidth * l, top, this.columnWidth, this.topOffset);
                graphics.drawImage(Painter2.images[2], left + this.columnWidth * l + 3, top + 3, 0);
            }
            graphics.setClip(left - 4, top - 4, width + 8, height + 9);
        }
        // Corner pieces at both ends of the selected tab. Transform 2 mirrors the image, and
        // anchor 24 is TOP|RIGHT.
        graphics.drawImage(Painter2.images[0], left - 2 + this.columnWidth * this.selectedIndex, top - 2, 0);
        graphics.drawRegion(Painter2.images[0], 0, 0, 18, 19, 2, left + 3 + this.itemWidth + this.columnWidth * this.selectedIndex, top - 2, 24);
        for (int side = 0; side < 2; ++side) {
            for (int step = 0; step < 2; ++step) {
                graphics.setColor(Painter2.frameColors[(side == 0) ? (step + 1) : (2 - step)]);
                graphics.fillRect(left + this.selectedIndex * this.columnWidth + (step + 1) + (this.itemWidth - 3) * side, top + this.topOffset - 8 + 6 + ((side == 0) ? step : (1 - step)), 1, 3);
            }
        }
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        // Bottom corners reuse the same 18x19 region, rotated 270 with BOTTOM|LEFT and rotated 180
        // with BOTTOM|RIGHT.
        graphics.drawRegion(Painter2.images[0], 0, 0, 18, 19, 6, left - 2, top + height + 2, 36);
        graphics.drawRegion(Painter2.images[0], 0, 0, 18, 19, 3, left + width + 2, top + height + 2, 40);
        Fonts.title.drawString(graphics, this.current.label, this.originX + this.itemWidth / 2 + this.selectedIndex * this.columnWidth, this.originY + this.topOffset / 2 - 5, 2);
        if (this.current.focusable && !Game.menu.scrollable) {
            this.input.paint(graphics);
        }
        // Clips to the list area. The translation below leaves rows at fixed list coordinates.
        graphics.setClip(this.originX, this.originY + this.topOffset + 5, this.width - 3, ChatScreen.listHeight - 9);
        graphics.translate(0, -ChatScreen.scrollPos);
        if (this.current.items.size() > 0) {
            // Draws only rows that can be visible. Example: scrollPos 130 and listHeight 200 give
            // rows 9 up to 24, capped at the row count.
            final int firstRow = ChatScreen.scrollPos / 14;
            int lastRow = firstRow + ChatScreen.listHeight / 14 + 1;
            if (lastRow >= this.current.items.size()) {
                lastRow = this.current.items.size();
            }
            for (int row = firstRow; row < lastRow; ++row) {
                Fonts.normal.drawString(graphics, (String) this.current.items.elementAt(row), this.originX + 8, this.originY + row * 14 + this.topOffset + 3, 0);
            }
        }
    }

    /**
     * The static helpers take the instance as a parameter and read or change its fields directly.
     * setSelectedIndex does not call selectCurrent.
     */
    public static void refresh(final ChatScreen chatScreen) {
        chatScreen.selectCurrent();
    }

    public static int getSelectedIndex(final ChatScreen chatScreen) {
        return chatScreen.selectedIndex;
    }

    public static void setSelectedIndex(final ChatScreen chatScreen, final int selectedIndex) {
        chatScreen.selectedIndex = selectedIndex;
    }

    public static Vector getConversations(final ChatScreen chatScreen) {
        return chatScreen.conversations;
    }

    public static Widget getScreen(final ChatScreen chatScreen) {
        return chatScreen.screen;
    }
}
