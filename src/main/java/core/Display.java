/*
 * Paints the splash while Engine.state is 0. Otherwise it paints one step of a running screen
 * slide, or the current screen when no slide runs. Key presses and releases go straight to Engine.
 * The single instance is created on first request in full-screen mode and keeps the size it had at
 * that moment.
 */
package core;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.ScreenManager;
import unnamed.SplashScreen;

/**
 * The full-screen canvas: paints what the Engine's state says and hands key events to the Engine.
 */
public final class Display extends Canvas
{
    private static Display instance;

    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;

    private Display()
    {
        setFullScreenMode(true);
        screenWidth = width = getWidth();
        screenHeight = height = getHeight();
    }

    public static synchronized Display getInstance()
    {
        if (instance == null)
        {
            instance = new Display();
        }
        return instance;
    }

    protected void paint(Graphics g)
    {
        if (Engine.state == 0)
        {
            SplashScreen.drawSplash(g);
        }
        else if (!ScreenManager.drawSlide(g))
        {
            // Reached only when drawSlide returned false, because no slide is running; during a
            // slide the slide step fills the frame instead.
            ScreenManager.currentScreen.paint(g);
        }
    }

    protected void keyPressed(int keyCode)
    {
        Engine.keyPressed(keyCode);
    }

    protected void keyReleased(int keyCode)
    {
        Engine.keyReleased(keyCode);
    }
}
