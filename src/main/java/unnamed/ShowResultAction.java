/*
 * Reads day, month and year from the owner's secondView as a DateInput, turns them into a name and
 * pushes a GreetingScreen of type 7 with it.
 */
package unnamed;

final class ShowResultAction implements Action {
   private final FortuneScreen owner;

   ShowResultAction(FortuneScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      String result = FortuneCalculator.nameFromBirthDate(((DateInput)this.owner.secondView).getDay(), ((DateInput)this.owner.secondView).getMonth(), ((DateInput)this.owner.secondView).getYear());
      ScreenManager.getInstance().pushScreen(new GreetingScreen(7, result, null));
   }
}
