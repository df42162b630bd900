package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import core.Display;

// scrollable list component
public final class ScrollList extends Widget {
    /**
     * Items keep absolute screen positions and are moved by the scroll delta on each paint.
     * Selection stays -1 until the first item is added.
     */
    private int contentEnd = 0; // end of items pos
    private Vector items = new Vector(); // items array
    private int selected = -1; // selected item index
    private int scrollTarget; // target scroll position
    private int scrollOffset; // current scroll position
    /**
     * Starts at 1, not 0, so the thumb length and thumb position divisions never divide by zero on
     * an empty list.
     */
    private int totalLength = 1; // total list length
    private int thumbLength; // thumb length scroll
    private int thumbY; // thumb pos
    private boolean scrollbarVisible = true; // whether to show scrollbar
    private boolean scrollbarShown = false; // scrollbar shown after a recent scroll
    private long lastInputTime = 0; // last input time
    private boolean smooth = true; // smooth scrolling flag
    private int scrollStep; // scroll distance per step
    private int maxRepeat = 6; // max input repeat
    private int minRepeat = 2; // min input repeat
    private int repeatCount = 0; // current repeat count
    /**
     * Starts at maxRepeat and drops by one per handled move, down to minRepeat. onKeysReleased
     * restores it.
     */
    private int repeatLimit = maxRepeat; // input repeat limit

    public ScrollList(int x0, int y0, int w, int h) {
        super(x0, y0, w, h, true);
        this.thumbY = this.y;
        this.scrollTarget = this.scrollOffset = this.y;
        // By default one key press scrolls half the visible height.
        this.scrollStep = height / 2;
    }

    public final void addItem(Widget w) {
        w.top = this.y; // clip top
        w.bottom = this.y + height - 1; // clip bottom
        // Offset by scrollTarget so an item added after scrolling lines up with the items already
        // shifted.
        w.setPosition(this.x + 1, this.contentEnd + this.scrollTarget); // position w
        w.focusOwner = this; // owning container
        w.width = width - 2; // adjust width item

        w.left = this.x; // clip left
        w.right = this.x + width; // clip right

        this.contentEnd += w.height; // calc tong total length

        if (this.items.isEmpty()) {
            this.selected = 0;
        }
        this.totalLength += w.height; // adjust item layout
        // The thumb is in proportion to the visible part, e.g. height 100 and totalLength 401 give
        // 10000 / 401 = 24.
        this.thumbLength = (height * height) / totalLength; // length of scroll
        this.items.addElement(w); // add item
    }

    public final void updateAnchor() {
        if (!items.isEmpty()) {
            left = getSelected().left;
        }
    }

    // get selected item
    private Widget getSelected() {
        if (!items.isEmpty()) {
            return ((Widget) this.items.elementAt(this.selected));
        }
        return null;
    }

    // is w the selected item?
    public final boolean accepts(Widget w) {
        if (w == getSelected()) {
            return true;
        }
        return false;
    }

    // paint list
    public final void paint(Graphics g) {
        super.paint(g);

        int oldOffset = this.scrollOffset; // store current scroll pos
        if (this.smooth) {
            // Closes half the remaining gap per frame, e.g. target -40 from 0 gives -20, -30, -35.
            this.scrollOffset += (this.scrollTarget - this.scrollOffset) / 2; // move half the way each frame
        } else {
            this.scrollOffset += (this.scrollTarget - this.scrollOffset);
        }
        // Only the change since the last frame is applied, because items store absolute positions.
        int delta = this.scrollOffset - oldOffset; // get changed length
        g.setClip(x, y, width, height); // set clip area

        Widget w;
        synchronized (this.items) {
            for (int i = 0; i < items.size(); i++) {
                w = (Widget) items.elementAt(i); // get item
                w.shift(delta); // apply scroll difference

                // Paints an item if any part of it overlaps the list's vertical range.
                if (w.y + w.height >= y && w.y <= y + height) { // is visible
                    if (i == selected) { // check selected

                        if (w.active) {// selected + active == gray
                            w.normalBorder = 0xc8c9cb;
                            w.normalFill = 0xc8c9cb;
                        }

                    } else {
                        w.normalBorder = 0xffffff;
                        w.normalFill = 0xffffff;
                    }

                    w.paint(g);
                }
            }
        }

        // The clip is reset to the full screen so later drawing is not confined to the list.
        g.setClip(0, 0, Display.getInstance().screenWidth, Display.getInstance().screenHeight); // set clip to default

        if (scrollbarVisible) {// draw scrollbar
            // Shown only while scrollbarShown is set. update clears it one second after the last up
            // or down key.
            if (totalLength >= height && scrollbarShown) {

                g.setColor(0x595959);
                g.fillRoundRect(x + width - 4, thumbY, 4, thumbLength,5,5);
            }
        }
    }

    // set scroll step
    public final void setScrollStep(int step) {
        this.scrollStep = step;
    }

    public final void update() {
        if (System.currentTimeMillis() - lastInputTime > 1000L) {
            scrollbarShown = false;
        }
        Widget w;
        if ((w = getSelected()) != null) {
            w.update();
        }
    }

    public final void onKeysReleased() {
        repeatLimit = maxRepeat;
        repeatCount = 0;
    }

    public final void setMinRepeat(int value) {
        minRepeat = value;
    }

    public final void setMaxRepeat(int value) {
        maxRepeat = value;
    }

    // key repeat handling
    public final void onKeyHeld(int key) {
        // For held keys 12 and 13, only every repeatLimit-th repeat moves. Each move lowers the
        // limit, so with 6 and 2 the gaps run 6, 5, 4, 3, 2.
        if (key == 12 || key == 13) {
            repeatCount++;
            if (repeatCount % repeatLimit == 0) {

                handleKey(key);

            }
        }
    }

    public final boolean handleKey(int key) {
        // A real move restarts the repeat count and speeds up later repeats.
        repeatCount = 0;
        if (repeatLimit > minRepeat) {
            repeatLimit--;
        }

        if (key == 12) { // up
            scrollbarShown = true;

            lastInputTime = System.currentTimeMillis();

            if (this.selected > -1) {
                if (this.selected > 0) { // not the first item: move selection up
                    Widget w;
                    // If the selected item's handleKey returns false, the list returns false
                    // without changing selection or scroll.
                    if ((w = (Widget) this.items.elementAt(this.selected)).handleKey(key) == false) {
                        return false;
                    }

                    // Selection moves only once the current item's top is inside the view. Until
                    // then the press only scrolls.
                    if (w.y >= this.y) {
                        this.selected--;
                    }
                    if (w.y - w.height <= this.y) {
                        this.scrollTarget += this.scrollStep; // selection reaches the top edge, scroll
                    }
                } else if (this.selected == 0) {
                    Widget w;
                    if ((w = (Widget) this.items.elementAt(this.selected)).handleKey(key) == false) {
                        return false;
                    }
                    if (w.y < this.y) {
                        this.scrollTarget += this.scrollStep;
                    }
                }

            }

            // Clamped so the list cannot scroll down past its first item.
            if (scrollTarget > y + 1) {

                scrollTarget = y + 1;
            }

            // Maps scrollTarget onto the track height, then clamps the thumb between y + 2 and the
            // bottom edge.
            thumbY = y - ((scrollTarget - y) * height) / totalLength;
            if (thumbY + thumbLength > y + height) {
                thumbY = y + height - thumbLength;
            } else // keep the top + 2 as the padding
            if (thumbY < y + 2) {
                thumbY = y + 2;
            }

            if (!items.isEmpty()) {
                left = getSelected().left; // take the selected item's command
            }
            // Up is always reported as false after it is handled here.
            return false; // capture up navigation
        } else {
            if (key == 13) { // down
                this.lastInputTime = System.currentTimeMillis();
                this.scrollbarShown = true;
                if (this.selected > -1) {
                    if (this.selected < this.items.size() - 1) {
                        Widget w;
                        if ((w = (Widget) this.items.elementAt(this.selected)).handleKey(key) == false) {
                            return false;
                        }
                        if (w.y + w.height <= y + this.height) {
                            this.selected++;
                        }
                        w = (Widget) this.items.elementAt(this.selected);
                        if (w.y + w.height >= this.y + this.height) {
                            this.scrollTarget -= this.scrollStep;
                        }
                    } else if (selected == this.items.size() - 1) {// last item: only scroll

                        Widget w;
                        if ((w = (Widget) this.items.elementAt(this.selected)).handleKey(key) == false) {
                            return false;
                        }
                        if (w.y + w.height >= y + this.height) {
                            this.scrollTarget -= this.scrollStep;
                        }
                    }
                }
                thumbY = y - ((scrollTarget - y) * height) / totalLength; // reset scroll thumb pos

                if (thumbY + thumbLength > y + height) { // keep scroll thumb in boundary
                    thumbY = y + height - thumbLength;
                } else // keep the top + 2 as the padding
                if (thumbY < y + 2) {
                    thumbY = y + 2;
                }
                if (!items.isEmpty()) {
                    left = getSelected().left; // take the selected item's command
                }

                return false; // capture down
            }

            // Key 16 goes to the selected item, and the list always returns true for it.
            if (key == 16) { // pass to selected item
                if (this.selected >=0){
                ((Widget) this.items.elementAt(this.selected)).handleKey(key);
                }
                return true;
            }
        }

        // Any other key on an empty list returns true, since there is no item to ask.
        if (items.isEmpty()) {
            return true;
        }
        return ((Widget) this.items.elementAt(this.selected)).handleKey(key);
    }

    // move the items after w once w has a new height
    public final void layoutChild(Widget w, int newHeight) {
        // Items after w are stacked right below it. If w is not in the list, indexOf gives -1 and
        // every item is restacked.
        int index = this.items.indexOf(w); // get items index
        this.contentEnd = w.y + newHeight; // content end = item pos.y + new item height
        for (int i = index + 1; i < this.items.size(); i++) {
            Widget next = (Widget) this.items.elementAt(i);
            next.y = this.contentEnd;

            this.contentEnd += next.height;
        }
    }
}
