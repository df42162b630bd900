/*
 * Action that pops its given FortuneScreen through ScreenManager when run.
 */
package unnamed;

final class TaskAdapter implements Action
{
  private final FortuneScreen target;
  TaskAdapter(FortuneScreen target)
  {
    this.target = target;
  }
  public final void run()
  {
    ScreenManager.popScreen(this.target);
  }
}
