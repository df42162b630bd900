package unnamed;

// base for widgets and containers
public abstract class Layout {
  public Command leftCommand;
  public Command rightCommand;
  public Command centerCommand;

  /**
   * By default any widget is accepted and a child's new height needs no relayout. Containers
   * override these.
   */
  public boolean accepts(Widget w) {
    return true;
  }
  // relayout after a child got a new height
  void layoutChild(Widget w, int newHeight) {
  }

}
