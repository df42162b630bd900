package unnamed;

import core.KuixMIDlet;

final class ExitAction implements Action {
   ExitAction(MainMenu menu) {
   }

   public final void run() {
      // Saves the config, then shuts the application down through the default KuixMIDlet instance.
      ConfigStore.saveConfig();
      KuixMIDlet.getDefault().destroyImpl();
   }
}
