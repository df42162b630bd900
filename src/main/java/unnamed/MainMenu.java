/*
 * Builds the start screen: an icon panel on top and, below it, a grid with one selectable cell per
 * category. Each cell's center command opens its mode through OpenModeAction with the category
 * index.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import core.Display;

public final class MainMenu extends ItemMenu
{
    private GridList grid;

    public MainMenu()
    {
        Widget panel = new IconPanel();
        addItem(panel);

        try
        {
            // Initialize item width
            int width = (Display.getInstance().width / 3) - 2;
            if (width < 72)
            {
                width = 72;
            }

            // The grid fills the height left between the panel and the bottom strip.
            grid = new GridList(0, panel.height, Display.getInstance().width,
                    Display.getInstance().height - panel.height - Resources.tileStrip.getHeight(), width, 70);
            grid.setPaddingLeft(0);
            grid.setPaddingRight(0);
            grid.setPaddingTop(0);
            grid.setPaddingBottom(0);

            for (int i = 0; i < Categories.iconNames.length; i++)
            {
                final int index = i;
                CategoryItem data = new CategoryItem(Categories.labels[i]);
                Image sprite = null;

                try
                {
                    // Split loaded image
                    sprite = Image.createImage("/icon50/" + Categories.iconNames[i] + ".png");
                    // The sprite holds two 48x48 frames side by side, cut at x = 0 and x = 48; if
                    // loading fails, the cell is still added with no images set.
                    data.setImages(new Image[]{
                        Image.createImage(sprite, 0, 0, 48, 48, 0),
                        Image.createImage(sprite, 48, 0, 48, 48, 0)});
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                ScrollingLabel item = new ScrollingLabel(data);
                item.setPaddingBottom(0);
                item.setPaddingLeft(0);
                item.setPaddingRight(0);

                item.centerCommand = new Command("Chọn", new OpenModeAction(this, index));

                grid.addItem(item);
            }

            grid.scrollbarVisible = false;
            addItem(grid);
            // Selecting the grid makes it the widget that handleKeys routes keys to.
            selectItem(grid);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        backgroundColor = 0x00000000;

        // Exit becomes the left soft key unless a left command is already set.
        if (this.leftCommand == null)
        {
            this.leftCommand = new Command("Tho\u00e1t", new ExitAction(this));
        }
    }
}
