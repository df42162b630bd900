/*
 * Pairs a soft-key label with the action ItemMenu runs when that key is pressed.
 */
package unnamed;

public final class Command
{
    public String text;
    public Action action;
    public int hitCount = 0;
    public int level = 1;

    public Command(final String text, final Action action)
    {
        this.text = text;
        this.action = action;
    }
}
