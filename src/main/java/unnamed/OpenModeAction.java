package unnamed;

final class OpenModeAction implements Action {
   private final int level;

   OpenModeAction(MainMenu menu, int level) {
      this.level = level;
   }

   public final void run() {
      // Modes are one-based: level 0 opens mode 1.
      FortuneScreen screen = new FortuneScreen(this.level + 1);
      final ScreenManager manager = ScreenManager.getInstance();
      manager.pushScreen(screen);
   }
}
