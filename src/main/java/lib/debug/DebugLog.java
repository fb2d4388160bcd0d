package lib.debug;

import java.awt.Color;
import java.awt.Graphics2D;

/** Log lines go to standard output, and onto the screen when set up so. */
public final class DebugLog {
    private static Graphics2D graphics;
    private static boolean onScreen;
    private static int x, y, height, line;
    private static Color color = Color.white;

    public static void setup(final Graphics2D g, final boolean show, final int left, final int top, final int w, final int h, final Color c) {
	graphics = g;
	onScreen = show;
	x = left;
	y = top;
	height = h;
	color = c;
    }

    public static void log(final String text) {
	logColored(text, color);
    }

    public static synchronized void logColored(final String text, final Color c) {
	System.out.println(text);
	if (!onScreen) return;
	// lines run down the area and start again at its top once it is full
	if (y + line * 20 > height) line = 0;
	graphics.setColor(c);
	graphics.drawString(text, x, y + line++ * 20);
    }
}
