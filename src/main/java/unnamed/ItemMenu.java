/*
 * A screen holding an ordered list of widgets, at most one of them selected, plus an optional
 * popup. While the popup is set, it takes all key input and supplies the soft-key labels.
 * handleKeys routes a pending character code, or each pressed key index, to the popup or to the
 * selected widget. Only when that widget's handleKey returns true does the menu act on the key
 * itself, moving the selection or running a left, right or center command. paint draws the items,
 * then the bottom strip with three command labels, then the popup on top; per slot, a command on
 * the selected widget overrides the menu's own.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import core.Display;
import core.Engine;

public class ItemMenu extends Screen
{
    /**
     * Widgets in paint and navigation order; addItem is the only place entries are added.
     */
    private Vector items = new Vector();
    /**
     * Index into items of the selected widget, or -1 when nothing is selected; with -1, no widget
     * receives keys and only the menu's own soft-key commands respond.
     */
    private int selectedIndex = -1;
    private boolean active;
    private Action[] actions;
    private int pageIndex;
    private Command firstCommand;
    private Command secondCommand;
    /**
     * When non-null, this widget gets every key and supplies the soft-key labels, and it is
     * painted over everything; items get no update() calls meanwhile.
     */
    public Widget popup;

    private boolean drawBackground = true;

    public int backgroundColor = 0x00ffffff;

    public final void paint(final Graphics g)
    {
        if (drawBackground)
        {
            g.setClip(0, 0, Display.getInstance().width, Display.getInstance().height);
            g.setColor(backgroundColor);
            g.fillRect(0, 0, Display.getInstance().width, Display.getInstance().height);
        }

        // Items paint in insertion order, so a later item covers an earlier one where they
        // overlap; hidden ones are skipped.
        for (int i = 0, size = items.size(); i < size; i++)
        {
            Widget item = (Widget) items.elementAt(i);

            if (item.visible)
            {
                item.paint(g);
            }

        }

        // The strip image sits flush with the screen bottom, and the clip is narrowed to it so the
        // command labels drawn next stay inside the strip.
        g.setClip(0, Display.getInstance().height - Resources.tileStrip.getHeight() , Display.getInstance().width,
                Resources.tileStrip.getHeight());

        g.drawImage(Resources.tileStrip, 0, Display.getInstance().height - Resources.tileStrip.getHeight(), Graphics.TOP | Graphics.LEFT);

        Widget item = null;

        // A popup's commands replace both the menu's and the selected item's labels; a slot the
        // popup leaves null shows nothing.
        if (popup != null)
        {
            if (popup.centerCommand != null)
            {
                // All labels share one row, lineHeight + 3 pixels above the screen bottom; on a
                // 240-pixel-wide display the center label is drawn at x = 120 with an HCENTER
                // anchor and the right one at x = 236 with a RIGHT anchor.
                Resources.titleStyle.drawText(g, popup.centerCommand.text, Display.getInstance().width >> 1,
                        Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3,
                        Graphics.HCENTER, 0, Display.getInstance().width);
            }

            if (popup.leftCommand != null)
            {
                Resources.titleStyle.drawText(g, popup.leftCommand.text, 4,
                        Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3,
                        0, 0, Display.getInstance().width);
            }

            if (popup.rightCommand != null)
            {
                Resources.titleStyle.drawText(g, popup.rightCommand.text, Display.getInstance().width-4,
                        Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3,
                        Graphics.RIGHT, 0, Display.getInstance().width);
            }
        }
        else
        {
            // Each slot is decided on its own: the selected item's command if it has one, else the
            // menu's own through the paint*Command helpers. For example, an item with only a
            // center command still shows the menu's left and right labels.
            if (selectedIndex != -1)
            {
                item = (Widget) items.elementAt(selectedIndex);
            }

            if (item != null)
            {
                if (item.rightCommand != null)
                {
                    Resources.titleStyle.drawText(g, item.rightCommand.text, Display.getInstance().width-4,
                            Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3,
                            Graphics.RIGHT, 0, Display.getInstance().width);
                }
                else
                {
                    paintRightCommand(g);
                }

                if (item.centerCommand != null)
                {
                    Resources.titleStyle.drawText(g, item.centerCommand.text, Display.getInstance().width >> 1,
                            Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3,
                            Graphics.HCENTER, 0, Display.getInstance().width);
                }
                else
                {
                    paintCenterCommand(g);
                }

                if (item.leftCommand != null)
                {
                    Resources.titleStyle.drawText(g, item.leftCommand.text, 1,
                            Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3);
                }
                else
                {
                    paintLeftCommand(g);
                }
            }
            else
            {
                paintRightCommand(g);
                paintCenterCommand(g);
                paintLeftCommand(g);
            }
        }

        // Painted last so it covers the items and the strip labels; a MessageBox popup sets its
        // own clip in SlidePanel.paint, replacing the strip clip left from above.
        if (popup != null)
        {
            popup.paint(g);
        }
    }

    private void paintRightCommand(final Graphics g)
    {
        if (rightCommand != null)
        {
            Resources.titleStyle.drawText(g, rightCommand.text, Display.getInstance().width-4,
                    Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3,
                    Graphics.RIGHT, 0, Display.getInstance().width);
        }
    }

    private void paintLeftCommand(final Graphics g)
    {
        if (leftCommand != null)
        {
            Resources.titleStyle.drawText(g, leftCommand.text, 1,
                    Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3);
        }
    }

    private void paintCenterCommand(final Graphics g)
    {
        if (centerCommand != null)
        {
            Resources.titleStyle.drawText(g, centerCommand.text, Display.getInstance().width >> 1,
                    Display.getInstance().height - Resources.titleStyle.getLineHeight() - 3,
                    Graphics.HCENTER, 0, Display.getInstance().width);
        }
    }

    /**
     * Makes this menu the widget's focus owner and appends it; selection is left to selectItem.
     */
    public final void addItem(final Widget item)
    {
        item.setFocusOwner(this);
        this.items.addElement(item);
    }

    /**
     * True only when a widget is selected and it equals the given one.
     */
    public final boolean accepts(final Widget item)
    {
        if (this.selectedIndex != -1)
        {
            Widget selected = (Widget) this.items.elementAt(this.selectedIndex);
            if (selected.equals(item))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * If item.active is false every match is skipped, so an inactive widget is never selected and
     * the call returns false. Otherwise the previous selection has active set back to true, then
     * the new index is stored and its select() runs. Reselecting the current widget repeats both
     * steps on it.
     */
    public final boolean selectItem(final Widget item)
    {
        for (int i = 0, size = this.items.size(); i < size; i++)
        {
            Widget candidate = (Widget) this.items.elementAt(i);
            if (item.equals(candidate))
            {
                if (!item.active)
                {
                    continue;
                }

                if (this.selectedIndex != -1)
                {
                    ((Widget) this.items.elementAt(this.selectedIndex)).active = true;
                }

                this.selectedIndex = i;
                ((Widget) this.items.elementAt(this.selectedIndex)).select();
                return true;
            }
        }

        return false;
    }

    /**
     * Clears only the paging and command fields; items, the selection and popup are untouched, and
     * CloseAction nulls popup separately before calling this.
     */
    public final void reset()
    {
        this.active = false;
        this.pageIndex = 0;
        this.actions = null;
        this.firstCommand = null;
        this.secondCommand = null;
    }

    /**
     * pressedKeys and heldKeys are indexed by key index below Engine.keyCount, and a positive
     * keyCodes[0] carries a pending character code. With a popup or a selected widget present,
     * that character is handled alone and the index flags are not read that pass; with neither
     * present, keyCodes is not read at all.
     */
    public final void handleKeys(final boolean[] pressedKeys, final boolean[] heldKeys, final int[] keyCodes)
    {
        if (popup != null)
        {
            // The character goes to the popup, then the code is zeroed and all key state reset, so
            // it is handled once.
            if (keyCodes[0] > 0)
            {
                popup.handleKey(keyCodes[0]);
                keyCodes[0] = 0;
                Engine.resetKeys();
            }
            else
            {
                // Each pressed index is offered to the popup. When its handleKey returns true, the
                // soft-key flags are tested in the order 17, 18, 16, and only the first one set
                // runs its command and has its flag cleared. The test reads those flags rather
                // than i. A MessageBox returns true for every key, so pressing 16 over one runs
                // its close command.
                for (int i = 0; i < Engine.keyCount; i++)
                {
                    if (pressedKeys[i])
                    {
                        if (popup.handleKey(i))
                        {
                            if (pressedKeys[17])
                            {
                                if (popup.leftCommand != null)
                                {
                                    popup.leftCommand.action.run();
                                }
                                pressedKeys[17] = false;
                            }
                            else if (pressedKeys[18])
                            {
                                if (popup.rightCommand != null)
                                {
                                    popup.rightCommand.action.run();
                                }
                                pressedKeys[18] = false;
                            }
                            else if (pressedKeys[16])
                            {
                                if (popup.centerCommand != null)
                                {
                                    popup.centerCommand.action.run();
                                }
                                pressedKeys[16] = false;
                            }
                        }
                    }
                }
                // All key state is cleared after the popup pass, so keys the popup ignored never
                // reach the menu.
                Engine.resetKeys();
            }
        }
        else
        {
            int i = 0, j;
            boolean noKeyHeld = true;

            if (this.selectedIndex != -1)
            {
                // The character goes only to the selected widget, and the early return skips both
                // the menu's key handling and the items' update() calls for this pass.
                if (keyCodes[0] > 0)
                {
                    ((Widget) this.items.elementAt(this.selectedIndex)).handleKey(keyCodes[0]);
                    keyCodes[0] = 0;
                    Engine.resetKeys();
                    return;
                }
                else
                {
                    for (i = 0; i < Engine.keyCount; i++)
                    {
                        if (pressedKeys[i])
                        {
                            // A true return leaves the key to the menu, which zeroes the widget's
                            // spare field and acts on i. InputPanel consumes 16 itself and returns
                            // false, so the menu does not run a center command for that press.
                            if (((Widget) this.items.elementAt(this.selectedIndex)).handleKey(i))
                            {
                                ((Widget) items.elementAt(selectedIndex)).spare = 0;

                                // Index 12 steps j back to the nearest earlier active item, and
                                // falling to -1 restores the current index. Example: with A
                                // active, B inactive and C selected at 2, j goes to 1 (inactive),
                                // then 0 (active), so A is selected. With the first item selected,
                                // the selection stays and its select() runs again.
                                if (i == 12)
                                {
                                    j = this.selectedIndex;

                                    do
                                    {
                                        if (--j == -1)
                                        {
                                            j = this.selectedIndex;
                                            break;
                                        }
                                    }
                                    while (!((Widget) this.items.elementAt(j)).active);

                                    // The widget being left gets active set to true before the new
                                    // one is selected, as in selectItem.
                                    if (this.selectedIndex != -1)
                                    {
                                        ((Widget) this.items.elementAt(this.selectedIndex)).active = true;
                                    }

                                    this.selectedIndex = j;
                                    if (this.selectedIndex != -1)
                                    {
                                        ((Widget) this.items.elementAt(this.selectedIndex)).select();
                                    }
                                }
                                else if (i == 13)
                                {
                                    j = this.selectedIndex;

                                    do
                                    {
                                        j++;
                                        if (j == this.items.size())
                                        {
                                            j = this.selectedIndex;
                                            break;
                                        }
                                    }
                                    while (!((Widget) this.items.elementAt(j)).active);

                                    if (this.selectedIndex != -1)
                                    {
                                        ((Widget) this.items.elementAt(this.selectedIndex)).active = true;
                                    }

                                    this.selectedIndex = j;
                                    if (this.selectedIndex != -1)
                                    {
                                        ((Widget) this.items.elementAt(this.selectedIndex)).select();
                                    }
                                }
                                else if (i == 17)
                                {
                                    Action action = null;

                                    if (this.leftCommand != null)
                                    {
                                        action = this.leftCommand.action;
                                    }

                                    if (this.selectedIndex != -1)
                                    {
                                        Widget item = (Widget) this.items.elementAt(this.selectedIndex);
                                        if (item.leftCommand != null)
                                        {
                                            action = item.leftCommand.action;
                                        }
                                    }

                                    if (action != null)
                                    {
                                        action.run();
                                    }
                                }
                                else if (i == 18)
                                {
                                    Action action = null;

                                    if (this.rightCommand != null)
                                    {
                                        action = this.rightCommand.action;
                                    }

                                    if (this.selectedIndex != -1)
                                    {
                                        Widget item = (Widget) this.items.elementAt(this.selectedIndex);
                                        if (item.rightCommand != null)
                                        {
                                            action = item.rightCommand.action;
                                        }
                                    }

                                    if (action != null)
                                    {
                                        action.run();
                                    }
                                }
                                else if (i == 16)
                                {
                                    // The selected widget's center command, if any, wins over the
                                    // menu's, as it does for the label painted.
                                    Command command = ((Widget) this.items.elementAt(this.selectedIndex)).centerCommand;
                                    if (command == null)
                                    {
                                        command = this.centerCommand;
                                    }

                                    if ((command != null) && (command.action != null))
                                    {
                                        command.action.run();
                                    }
                                }
                            }

                            // Each pressed flag is cleared once offered, whichever side handled
                            // it, so the same flag is not acted on twice.
                            pressedKeys[i] = false;
                        }

                        // A key held in this frame stops onKeysReleased from running below.
                        if (heldKeys[i])
                        {
                            ((Widget) this.items.elementAt(this.selectedIndex)).onKeyHeld(i);
                            noKeyHeld = false;
                        }
                    }

                    // With no key held this frame the widget's held-key state is cleared.
                    if (noKeyHeld)
                    {
                        ((Widget) this.items.elementAt(this.selectedIndex)).onKeysReleased();
                    }
                }
            }
            else
            {
                // With no selection only indices 16, 17 and 18 are acted on and cleared, each
                // running the menu's own command; other pressed flags stay set.
                for (i = 0; i < Engine.keyCount; i++)
                {
                    if (pressedKeys[i])
                    {
                        if (i == 17)
                        {
                            Action action = null;

                            if (this.leftCommand != null)
                            {
                                action = this.leftCommand.action;
                            }

                            if (action != null)
                            {
                                action.run();
                            }

                            pressedKeys[i] = false;
                        }
                        else if (i == 18)
                        {
                            Action action = null;

                            if (this.rightCommand != null)
                            {
                                action = this.rightCommand.action;
                            }

                            if (action != null)
                            {
                                action.run();
                            }

                            pressedKeys[i] = false;
                        }
                        else if (i == 16)
                        {
                            if ((this.centerCommand != null) && (this.centerCommand.action != null))
                            {
                                this.centerCommand.action.run();
                            }
                            pressedKeys[i] = false;
                        }
                    }
                }
            }

            // Every item is updated after key handling, selected or not; this is reached only
            // without a popup and without a pending character.
            for (i = 0, j = this.items.size(); i < j; i++)
            {
                ((Widget) this.items.elementAt(i)).update();
            }
        }
    }

    /**
     * Replaces any current popup with a MessageBox showing msg; it takes all keys until its close
     * command nulls ScreenManager.currentScreen.popup.
     */
    public final void showMessage(final String msg)
    {
        popup = new MessageBox("Thông báo", msg);
    }
}
