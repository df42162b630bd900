package core;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.MainMenu;
import unnamed.Resources;
import unnamed.ScreenManager;

/**
 * The MIDlet base: shows the Display, loads styles and images, opens the home screen and runs the
 * Engine.
 */
public abstract class KuixMIDlet extends MIDlet
{
    private static KuixMIDlet instance;

    private Engine engine;

    public static KuixMIDlet getDefault()
    {
        return instance;
    }

    /**
     * Hook for the application's fonts and settings; runs before the images are loaded.
     */
    public void initDesktopStyles()
    {
    }

    protected void startApp()
    {
        if (engine != null)
        {
            return;
        }
        instance = this;
        initDesktopStyles();
        Resources.loadImages();
        try
        {
            ScreenManager.background = Image.createImage("/splash.png");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        javax.microedition.lcdui.Display.getDisplay(this).setCurrent(Display.getInstance());
        ScreenManager.getInstance().pushScreen(new MainMenu());
        engine = new Engine();
        new Thread(engine).start();
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
        if (engine != null)
        {
            engine.stop();
        }
    }

    public void destroyImpl()
    {
        destroyApp(true);
        notifyDestroyed();
    }
}
