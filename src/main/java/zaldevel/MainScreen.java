/*
 * An empty form whose only content is its fixed title.
 */
package zaldevel;

import javax.microedition.lcdui.Form;

public class MainScreen extends Form {

    public MainScreen() {
        super("ZaldeVel Mobile");
    }
}
