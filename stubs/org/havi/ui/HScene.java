/* Stand-in for the Blu-ray player: the graphics plane, a 1920x1080 undecorated black window. */
package org.havi.ui;

import java.awt.Color;
import java.awt.Frame;

public class HScene extends Frame {
    HScene() {
        setUndecorated(true);
        setSize(1920, 1080);
        setBackground(Color.black);
        setFocusable(true);
    }
}
