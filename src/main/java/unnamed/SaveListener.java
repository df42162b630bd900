/*
 * An Action that, when run, pops its GreetingScreen through ScreenManager.
 */
package unnamed;

final class SaveListener implements Action {
  private final GreetingScreen owner;
  
  SaveListener(GreetingScreen owner) {
    this.owner = owner;
  }
  
  public final void run() {
    ScreenManager.popScreen(this.owner);
  }
}
