/*
 * Loads the fonts and text styles, then the saved config, when the desktop styles are set up; any
 * exception is printed and startup carries on.
 */
package midlet;

import core.KuixMIDlet;

import unnamed.Resources;
import unnamed.ConfigStore;

public class BuytMidlet extends KuixMIDlet {

    public void initDesktopStyles() {
        try {
            Resources.loadFonts();
            ConfigStore.loadConfig();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
