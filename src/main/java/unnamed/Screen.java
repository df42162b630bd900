package unnamed;

/**
 * Base of the full screens that ScreenManager shows.
 */
public abstract class Screen extends Layout {
}
