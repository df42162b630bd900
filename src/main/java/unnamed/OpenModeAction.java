package unnamed;

final class OpenModeAction implements Action {
   private final int level;

   OpenModeAction(MainMenu menu, int level) {
      this.level = level;
   }

   public final void run() {
      // Modes are one-based: level 0 opens mode 1.
      ScreenManager.getInstance().pushScreen(new FortuneScreen(this.level + 1));
   }
}
