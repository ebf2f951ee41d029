package zaldevel;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ZaldeVelApp extends MIDlet {

    // The running MIDlet, for screens that need its Display.
    public static ZaldeVelApp midlet;

    protected void startApp() {
        midlet = this;
        Display.getDisplay(this).setCurrent(new SplashCanvas());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
