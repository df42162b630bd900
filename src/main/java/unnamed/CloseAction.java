/*
 * Removes the current screen's popup, then resets that screen.
 */
package unnamed;

final class CloseAction implements Action
{
    CloseAction(MessageBox messageBox)
    {

    }

    public final void run()
    {
        ScreenManager.currentScreen.popup = null;
        ScreenManager.currentScreen.reset();
    }
}
