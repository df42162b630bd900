/*
 * An Action that calls its Ticker's advance method each time it runs.
 */
package unnamed;

final class TickListener implements Action {
  private final Ticker owner;
  
  TickListener(Ticker owner) {
    this.owner = owner;
  }
  
  public final void run() {
    this.owner.advance();
  }
}
