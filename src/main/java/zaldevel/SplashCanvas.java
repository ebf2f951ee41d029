/*
 * Shows a splash image on a black screen, then an about text after one key press, then the main
 * screen after another. The showSplash flag is the state shared by keyPressed and paint:
 * keyPressed clears it and asks for a repaint, and paint picks the view from it.
 */
package zaldevel;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends Canvas {

    private Image splashImage;
    /**
     * The canvas size is read once when the object is built, and paint fills and centres with
     * these stored values.
     */
    private int width = getWidth();
    private int height = getHeight();
    private boolean showSplash = true;

    public SplashCanvas() {
        try {
            loadSplash();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadSplash() throws Exception {
        try {
            // An IOException from loading is caught and ignored here, while other exceptions reach
            // the constructor, which prints them.
            splashImage = Image.createImage("/zaldevel/w.DAT");
        } catch (IOException e) {
        }
        showSplash = true;
    }

    // First key press switches from the splash image to the about text; the next one opens the main screen.
    protected void keyPressed(int keyCode) {
        if (showSplash) {
            showSplash = false;
            repaint();
        } else {
            // A new MainScreen is created and shown for each key press once the about text is
            // visible.
            Display.getDisplay(ZaldeVelApp.midlet).setCurrent(new MainScreen());
        }
    }

    protected void paint(Graphics graphics) {
        if (showSplash) {
            graphics.setColor(0, 0, 0);
            graphics.fillRect(0, 0, width, height);
            graphics.drawImage(splashImage, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            graphics.fillRect(0, 0, width, height);
            graphics.setColor(255, 255, 255);
            graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
            if (width >= 176) {
                graphics.drawString("ZaldeVel Mobile by Alex.", width / 2, height / 2 - 25, Graphics.HCENTER | Graphics.TOP);
                graphics.drawString("Versión 1.1", width / 2, height / 2, Graphics.HCENTER | Graphics.TOP);
                graphics.drawString("http://demo-site.example", width / 2, height / 2 + 25, Graphics.HCENTER | Graphics.TOP);
            } else {
                graphics.drawString("ZaldeVel", width / 2, height / 2 - 30, Graphics.HCENTER | Graphics.TOP);
                graphics.drawString("Mobile by Alex.", width / 2, height / 2 - 15, Graphics.HCENTER | Graphics.TOP);
                graphics.drawString("Versión 1.1", width / 2, height / 2, Graphics.HCENTER | Graphics.TOP);
                graphics.drawString("http://demo-", width / 2, height / 2 + 15, Graphics.HCENTER | Graphics.TOP);
                graphics.drawString("site.example", width / 2, height / 2 + 30, Graphics.HCENTER | Graphics.TOP);
            }
        }
    }
}
