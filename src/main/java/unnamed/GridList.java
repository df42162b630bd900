package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import core.Display;

// grid of items
public final class GridList extends Widget {
    private int cellWidth; // width of each cell
    private int cellHeight; // height of each cell
    private int columns; // number of columns
    private int rowOffset = 1;  // y offset of the current row
    private Vector items = new Vector(); // list item in grids
    private int selected = -1; // index of selected item, -1 is not selected
    private int scrollTarget; // target scroll position
    private int scrollPos; // current scroll position
    /**
     * Starts at 1 so the thumb position divisions never divide by zero.
     */
    private int rowStep = 1; // total height of added rows
    private int thumbLength; // length of scroll bar list
    private int thumbY;// scrollbar thumb y
    private int gridInset = 0; // left margin that centers the grid

    public boolean scrollbarVisible = true; // has scroll / not
    private boolean scrollbarShown = false; 
    private long lastInputTime = 0; // time of last navigation key
    
    private boolean smooth = false;

    public GridList(int x0, int y0, int w, int h, int cellW, int cellH) {
        super(0, y0, w, h, true);
		this.thumbY = y;
        this.scrollPos = scrollTarget = y0 + 6;
        cellWidth = cellW; // set grid cell size
        cellHeight = cellH;
        // cellW must not exceed the screen width, or columns is 0 and addItem's modulo throws.
        // E.g. 240 and 70 give 3 columns and an inset of (240 - 210) / 2 = 15.
        columns = Display.getInstance().screenWidth / cellWidth; // columns that fit the screen
        gridInset = (Display.getInstance().screenWidth - columns * cellW) / 2; // make sure all in center
    }
    
    public final void setPosition(int x1, int y1) {
        x = x1;
        y = y1;
        // Only the target moves, so the next paint shifts the items by the difference.
        scrollTarget = y1 + 6;
    }
    
    public final void addItem(Widget item) {
        // start a new row when the current one is full
        if (items.size() % columns == 0 && items.size() != 0) {
            rowOffset += cellHeight; // if not first row
            rowStep += cellHeight;
        }
		// set cell size 
        item.setSize(cellWidth, cellHeight);
        item.setPosition(
                gridInset + (items.size() % columns) * cellWidth,
                y + 1 + rowOffset);
		// clip item to its cell
        item.left = item.x;
        item.top = y;
        item.bottom = y + height;
        item.right = item.x + cellWidth;
        
        if (items.isEmpty()) { // first item
            selected = 0;
            if (item instanceof ScrollingLabel) {
                ((ScrollingLabel) item).selected = true;
            }
        }
		// add to list
        items.addElement(item);
        // E.g. height 200 and rowStep 141 give 40000 / 341 = 117.
        thumbLength = height * height / (rowStep + height);
    }
    
    public final void shift(int delta) {
        super.shift(delta);
        // The target moves with the grid, so the next paint moves the items by the same delta.
        scrollTarget += delta;
    }
    
    
    public final void paint(Graphics g) {
        int oldPos = scrollPos;
        // Jumps straight to the target with no easing.
        scrollPos = scrollTarget;
        int delta = scrollPos - oldPos;
        
        Widget w;
        for (int i = 0; i < items.size(); i++) {
            w = (Widget) items.elementAt(i);
            
            w.shift(delta);
            if (i == selected && isFocused()) { // highlight selected item
                w.normalBorder = 0;
                w.normalFill = 0;
                if (w instanceof ScrollingLabel) {
                    ((ScrollingLabel) w).selected = true;
                }
            } else {
                w.normalBorder = 0;
                w.normalFill = 0;
            }
			// paint visible items only
            if (w.y > y - 6 && w.y < y + height) {
                w.paint(g);
            }
        }

        g.setClip(0, 0, Display.getInstance().screenWidth, Display.getInstance().screenHeight);
        // update hides the bar 500 ms after the last navigation key.
        if (scrollbarVisible && rowStep >= height && scrollbarShown) { // add scrollbar
            g.setColor(0x595959);
            g.fillRoundRect(x + width - 5, thumbY, 4, thumbLength, 5, 5);
        }
    }
    
    public final void update() {
        if (System.currentTimeMillis() - lastInputTime > 500L)
        {
            scrollbarShown = false;
        }
    }

    public final boolean handleKey(int keyCode) {
        // up navi
        if (keyCode == 12) {

            scrollbarShown = true;
            lastInputTime = System.currentTimeMillis();

            if (selected > -1) {
                // Up in the first row returns true and leaves the key unconsumed.
                if (selected >= columns) { 
                    Widget w = (Widget) items.elementAt(selected);
                    selected -= columns;
                    // This checks the position of the previously selected item.
                    if (w.y - w.height <= y) { // row reaches the top edge
                        scrollTarget += cellHeight;
                    }
                } else {
                    return true;
                }
            }

            // Clamped to the start position, so the first row cannot scroll further down.
            if (scrollTarget > y + 6) {
                scrollTarget = y + 6;
            }

            thumbY = y - ((scrollTarget - y) * height) / (rowStep + height / 2);
            return false;
            // down navi
        } else if (keyCode == 13) {

            lastInputTime = System.currentTimeMillis();
            scrollbarShown = true;

            if (selected > -1) {
                // Down moves one row. From the last full row it jumps to the last item, e.g. with
                // 7 items and 3 columns, 4 goes to 6.
                if (selected <= items.size() - 1 - columns) {
                    selected += columns;
                } else {
                    selected = items.size() - 1;
                }
                Widget w = (Widget) items.elementAt(selected);
                if (w.y + w.height >= y + height) { // scroll so the selected row stays visible
                    scrollTarget -= cellHeight;
                }
            }

            thumbY = y - ((scrollTarget - y) * height) / rowStep;
            return false;

        } else if (keyCode == 14) { // left navi

            lastInputTime = System.currentTimeMillis();
            scrollbarShown = true;

            if (selected > -1) {// is selected not -1
                // Indices run row by row, so left from a row's first cell goes to the end of the
                // row above, and only that move can scroll.
                if (selected > 0) {
                    Widget w = (Widget) items.elementAt(selected);
                    selected--;
                    if ((selected + 1) % columns == 0 && w.y - w.height <= y) {
                        scrollTarget += cellHeight;
                    }
                }
            }

            if (scrollTarget > y + 6) {
                scrollTarget = y + 6;
            }

            thumbY = y - ((scrollTarget - y) * height) / (rowStep + height / 2);
            return false;

        } else if (keyCode == 15) { // right

            lastInputTime = System.currentTimeMillis();
            scrollbarShown = true;

            if (selected > -1) {// is selected not -1
                if (selected < items.size() - 1) {
                    selected++;
                    Widget w = (Widget) items.elementAt(selected);
                    if (w.y + w.height >= y + height) {
                        scrollTarget -= cellHeight;
                    }
                }
            }

            thumbY = y - ((scrollTarget - y) * height) / rowStep;
            return false;
        } else if (keyCode == 16 && selected > -1 && selected < items.size()) {
            ((Widget) items.elementAt(selected)).handleKey(keyCode);
        }
        return true;
    }
    
}
