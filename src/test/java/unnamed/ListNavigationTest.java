/*
 * Unit tests of ScrollList, GridList and ItemMenu key handling, drawn onto an offscreen 176 by 220
 * image. In these tests 12, 13, 14 and 15 move up, down, left and right, and 16 is the centre key.
 * A handleKey result of true means the key is passed on. Boxes are bare Widgets with a height set
 * directly, so scroll and layout positions can be checked in pixels after painting.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import core.Engine;

public class ListNavigationTest extends ScreenTest
{
    /**
     * Positions are checked only after painting, because painting is what moves the items during a
     * smooth scroll.
     */
    private static final Graphics screen = Image.createImage(176, 220).getGraphics();

    /**
     * An item of a given height that takes keys when told to.
     */
    private static final class Box extends Widget
    {
        boolean takesKeys;
        int lastKey;

        Box(int height)
        {
            this.height = height;
        }

        public void update()
        {
        }

        /**
         * Returns false when the box takes the key, which by the lists' rule means the key was
         * consumed.
         */
        public boolean handleKey(int key)
        {
            lastKey = key;
            return !takesKeys;
        }
    }

    private static Box[] addTwoBoxes(ScrollList list)
    {
        Box[] boxes = {new Box(30), new Box(30)};
        list.addItem(boxes[0]);
        list.addItem(boxes[1]);
        return boxes;
    }

    private static void paint(Widget list)
    {
        // Ten paints give the smooth scroll time to reach its target, or to come within a pixel of
        // it.
        for (int i = 0; i < 10; i++)
        {
            list.paint(screen);
        }
    }

    @Test
    public void scrollListMovesTheSelectionOnlyWhenTheItemFitsAndScrollsOtherwise()
    {
        // The view is 100 high: the first two 30-pixel items fit, but the 130-pixel third one does
        // not.
        ScrollList list = new ScrollList(0, 0, 176, 100);
        Box[] boxes = {new Box(30), new Box(30), new Box(130), new Box(30)};
        for (int i = 0; i < boxes.length; i++)
        {
            list.addItem(boxes[i]);
        }
        assertTrue(list.accepts(boxes[0]));
        // Down from the first item moves the selection and consumes the key.
        assertFalse(list.handleKey(13));
        assertTrue(list.accepts(boxes[1]));
        list.handleKey(13);
        paint(list);
        assertTrue(list.accepts(boxes[2]));
        // the tall item scrolled up by half the height, within the smooth scroll's last pixel
        assertEquals(60 - 50, boxes[2].y, 1);
        // A second down, still on the tall item, scrolls another 50, so its top sits at 60 - 100 =
        // -40.
        list.handleKey(13);
        paint(list);
        assertTrue(list.accepts(boxes[2]));
        assertEquals(60 - 100, boxes[2].y, 1);
        // The tall item now ends at -40 + 130 = 90, inside the view, so this down moves the
        // selection to the last item.
        list.handleKey(13);
        assertTrue(list.accepts(boxes[3]));
        // There are more ups than downs, so the extra ones test that scrolling stops at the top.
        for (int i = 0; i < 8; i++)
        {
            list.handleKey(12);
            paint(list);
        }
        // scrolling up stops at the first item
        assertEquals(0, boxes[0].y, 1);
    }

    @Test
    public void scrollListPlacesItsItemsInsideItself()
    {
        // The list starts at x 10 and y 30. Items are placed one pixel in from its left edge and
        // stacked 30 apart from its top.
        ScrollList list = new ScrollList(10, 30, 150, 100);
        Box[] boxes = addTwoBoxes(list);
        list.handleKey(12);
        paint(list);
        assertEquals(11, boxes[0].x);
        assertEquals(30, boxes[0].y);
        assertEquals(60, boxes[1].y);
    }

    @Test
    public void menuCenterKeyRunsTheSelectedWidgetsOwnCommand()
    {
        final boolean[] ran = new boolean[1];
        ItemMenu menu = new ItemMenu();
        ScrollList list = new ScrollList(0, 0, 176, 100);
        // The command sits on the list, not the menu, so running it shows that the menu forwards
        // the centre key to its selected item's command.
        list.centerCommand = new Command("Chọn", () -> ran[0] = true);
        menu.addItem(list);
        menu.selectItem(list);
        // handleKeys takes arrays indexed by key code, and only code 16 is set in the first one.
        boolean[] pressed = new boolean[Engine.keyCount];
        pressed[16] = true;
        menu.handleKeys(pressed, new boolean[Engine.keyCount], new int[1]);
        assertTrue(ran[0]);
    }

    @Test
    public void gridListTakesAnyFirstItemAndScrollsDownToAShorterLastRow()
    {
        // Two 72-pixel cells fit across 176, so three items make a full row and a last row of one.
        // Two 70-pixel rows need 140, more than the 100-pixel view.
        GridList grid = new GridList(0, 40, 176, 100, 72, 70);
        Box[] boxes = {new Box(0), new Box(0), new Box(0)};
        for (int i = 0; i < boxes.length; i++)
        {
            grid.addItem(boxes[i]);
        }
        // Right and then down go from the second cell to the last row, which holds only the third
        // item.
        grid.handleKey(15);
        grid.handleKey(13);
        paint(grid);
        // The whole last item, not just its top, must lie within y 40 to 140.
        assertTrue(boxes[2].y + boxes[2].height <= 40 + 100);
    }

    @Test
    public void scrollListHandsKeysToTheSelectedItemFirst()
    {
        ScrollList list = new ScrollList(0, 0, 176, 100);
        Box[] boxes = addTwoBoxes(list);
        boxes[0].takesKeys = true;
        // The box takes the down key, so the selection stays on it.
        assertFalse(list.handleKey(13));
        assertTrue(list.accepts(boxes[0]));
        // The box sees the centre key, yet the list still reports the key as passed on.
        assertTrue(list.handleKey(16));
        assertEquals(16, boxes[0].lastKey);
        // A letter code goes to the item, and the list consumes it.
        assertFalse(list.handleKey(97));
        assertEquals(97, boxes[0].lastKey);
    }

    @Test
    public void scrollListRestacksTheItemsBelowAGrownOne()
    {
        ScrollList list = new ScrollList(0, 0, 176, 100);
        Box[] boxes = addTwoBoxes(list);
        // The first box grows to 50 high, and the second is moved down to sit right under it.
        list.layoutChild(boxes[0], 50);
        assertEquals(50, boxes[1].y);
    }

    @Test
    public void gridListMovesByCellAndRowAndFireRunsTheTile()
    {
        final String[] opened = new String[1];
        // The view is 158 high from y 40, so two 70-pixel rows are in view at a time. Five tiles
        // in two columns make rows of 0-1, 2-3 and 4.
        GridList grid = new GridList(0, 40, 176, 158, 72, 70);
        for (int i = 0; i < 5; i++)
        {
            final String label = "tile" + i;
            ScrollingLabel tile = new ScrollingLabel(new CategoryItem(label));
            tile.centerCommand = new Command("Chọn", new Action()
            {
                public void run()
                {
                    opened[0] = label;
                }
            });
            grid.addItem(tile);
        }
        // With two columns: right to 1, right to 2 on the next row, left to 1, down to 3, down to
        // 4, up to 2, up to 0. The next up is passed on, and two lefts stay on 0.
        int[] keys = {15, 15, 14, 13, 13, 12, 12, 12, 14, 14};
        String[] selected = {"tile1", "tile2", "tile1", "tile3", "tile4", "tile2", "tile0", "tile0", "tile0", "tile0"};
        for (int i = 0; i < keys.length; i++)
        {
            boolean passedOn = grid.handleKey(keys[i]);
            // only up in the first row is passed on to the screen
            assertEquals(i == 7, passedOn);
            // The centre key runs the selected tile's own command and is still reported as passed
            // on.
            assertTrue(grid.handleKey(16));
            assertEquals(selected[i], opened[0]);
        }
    }
}
