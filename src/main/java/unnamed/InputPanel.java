/*
 * Base input widget: key 16 runs the center command and returns false, and any other key returns
 * true.
 */
package unnamed;

public class InputPanel extends Widget
{
    public void update()
    {
    }

    public boolean handleKey(final int key)
    {
        if (key == 16)
        {
            if (centerCommand != null)
            {
                centerCommand.action.run();
            }
            
            return false;
        }

        return true;
    }
}
