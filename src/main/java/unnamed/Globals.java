/*
 * Holds a single static short counter that starts at zero.
 */
package unnamed;

public final class Globals
{
    public static short counter = 0;
}
