/*
 * Turns the owning screen's input into a FortuneCalculator result and pushes a GreetingScreen that
 * shows it along with the mode and name.
 */
package unnamed;

final class SubmitAction implements Action {
   private final FortuneScreen owner;

   SubmitAction(FortuneScreen owner) {
      this.owner = owner;
   }

   /**
    * Reads the screen's input by its mode and pushes the reading; an empty name asks for one.
    */
   public final void run() {
      String name = null;
      String result;
      // Mode 7 reads a date and skips the empty-name check, so name stays null when it reaches
      // GreetingScreen.
      if (this.owner.mode == 7) {
         DateInput date = (DateInput)this.owner.inputView;
         result = FortuneCalculator.nameFromBirthDate(date.getDay(), date.getMonth(), date.getYear());
      } else {
         name = ((NameInput)this.owner.inputView).getText().trim();
         // Outside mode 4, other is the same name, so only mode 4 tests a second input.
         String other = this.owner.mode == 4 ? ((NameInput)this.owner.secondView).getText().trim() : name;
         // After trim, an entry of only spaces counts as empty and no screen is pushed.
         if (name.length() == 0 || other.length() == 0) {
            this.owner.showMessage(this.owner.mode == 4 ? "Bạn hãy nhập cả tên bạn và tên người ấy." : "Bạn hãy nhập tên trước đã.");
            return;
         }
         switch (this.owner.mode) {
         case 1:
            result = FortuneCalculator.nameReading(name);
            break;
         case 2:
            result = FortuneCalculator.destinyReading(name);
            break;
         case 3:
            result = FortuneCalculator.loveReading(name);
            break;
         case 4:
            result = FortuneCalculator.coupleVerse(name, other);
            break;
         case 5:
            result = FortuneCalculator.nickReading(name);
            break;
         // Every mode outside 1 to 5 lands here, so any such mode gives a street name.
         default:
            result = FortuneCalculator.streetName(name);
         }
      }
      ScreenManager.getInstance().pushScreen(new GreetingScreen(this.owner.mode, result, name));
   }
}
