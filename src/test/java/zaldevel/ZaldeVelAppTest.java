/*
 * Starts the MIDlet once in a headless MicroEmulator and checks the splash canvas: its painted
 * colours, the text line count after key 5, and the switch to MainScreen after a second press. A
 * Graphics subclass counts drawn strings, so text wrapping is measured without real rendering.
 */
package zaldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.Rectangle;

public class ZaldeVelAppTest {

    /**
     * Splash screen shown at start, captured once and shared; the first test presses keys on it.
     */
    private static SplashCanvas splash;

    // Counts the strings that paint draws; drops the rest.
    static class TextGraphics extends Graphics {
        int lines;

        public void setColor(int rgb) {
        }

        public void setFont(Font font) {
        }

        public void fillRect(int x, int y, int width, int height) {
        }

        public void drawString(String text, int x, int y, int anchor) {
            lines++;
        }
    }

    // The emulator sets the screen on its own thread: wait for it.
    static Displayable current(Class type) throws InterruptedException {
        // Polls up to 100 times at 50 ms (about five seconds); on timeout it returns whatever
        // screen is current, so the caller's cast or assert fails.
        for (int i = 0; i < 100 && (ZaldeVelApp.midlet == null || !type.isInstance(Display.getDisplay(ZaldeVelApp.midlet).getCurrent())); i++) {
            Thread.sleep(50);
        }
        return Display.getDisplay(ZaldeVelApp.midlet).getCurrent();
    }

    /**
     * Presses 5, then paints into the counting graphics, so the result is the number of strings
     * drawn.
     */
    static int aboutLines(SplashCanvas canvas) {
        canvas.keyPressed(Canvas.KEY_NUM5);
        TextGraphics graphics = new TextGraphics();
        canvas.paint(graphics);
        return graphics.lines;
    }

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        // The system class loader lets the test read the same static midlet field.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "zaldevel.ZaldeVelApp"});
        splash = (SplashCanvas) current(SplashCanvas.class);
    }

    @Test
    public void startShowsSplashThenAboutThenMainScreen() throws Exception {
        Image image = Image.createImage(splash.getWidth(), splash.getHeight());
        splash.paint(image.getGraphics());
        int[] pixels = new int[2];
        // Slot 0 gets the centre pixel, slot 1 the top-left corner; the masks drop alpha.
        image.getRGB(pixels, 0, 1, splash.getWidth() / 2, splash.getHeight() / 2, 1, 1);
        image.getRGB(pixels, 1, 1, 0, 0, 1, 1);
        assertEquals(0xFFFFFF, pixels[0] & 0xFFFFFF);
        assertEquals(0, pixels[1] & 0xFFFFFF);
        assertEquals(3, aboutLines(splash));
        splash.keyPressed(Canvas.KEY_NUM5);
        assertTrue(current(MainScreen.class) instanceof MainScreen);
    }

    @Test
    public void narrowScreenSplitsAboutTextIntoFiveLines() {
        ((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay()).setDisplayPaintable(new Rectangle(0, 0, 128, 160));
        assertEquals(5, aboutLines(new SplashCanvas()));
    }
}
