package unnamed;

import core.KuixMIDlet;

final class ExitAction implements Action {
   ExitAction(MainMenu menu) {
   }

   public final void run() {
      // Shuts the application down through the default KuixMIDlet instance.
      KuixMIDlet.getDefault().destroyImpl();
   }
}
