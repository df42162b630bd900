package unnamed;

final class OpenModeAction implements Action {
   private final int category;

   OpenModeAction(MainMenu menu, int category) {
      this.category = category;
   }

   public final void run() {
      // Modes are one-based: category 0 opens mode 1.
      ScreenManager.getInstance().pushScreen(new FortuneScreen(this.category + 1));
   }
}
