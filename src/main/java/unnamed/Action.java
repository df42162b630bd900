package unnamed;

/**
 * What a Command does when its key is pressed.
 */
public interface Action {
   void run();
}
