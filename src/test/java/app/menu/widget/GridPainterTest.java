/*
 * Checks GridPainter's open and close plays on a 40 by 40 screen with three solid 10 by 10 tiles
 * and two slots. An index below zero or past the end is expected to wrap around the tile array.
 */
package app.menu.widget;

import static org.junit.Assert.assertEquals;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import lib.gfx.Bounds;
import lib.gfx.Canvas;

import org.havi.ui.HScene;
import org.junit.Test;

public class GridPainterTest {
    private final BufferedImage screen = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
    private final Canvas canvas;
    private final Bounds[] items = {item(Color.red), item(Color.green), item(Color.blue)};
    /** Two targets: first places in the bottom row, second places in the top row. */
    private final MenuItem[] targets = {target(0), target(20)};

    public GridPainterTest() {
	Graphics2D g = screen.createGraphics();
	// Src makes the canvas's update copy transparent pixels too, so empty slots read as 0 on the
	// screen.
	g.setComposite(AlphaComposite.Src);
	canvas = new Canvas((HScene) null, g, 0, 0, 40, 40);
    }

    private static Bounds item(final Color c) {
	BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
	Graphics2D g = image.createGraphics();
	g.setColor(c);
	g.fillRect(0, 0, 10, 10);
	return new Bounds(g, image, 0, 0, 0, 0, 10, 10);
    }

    private static MenuItem target(final int x) {
	// Each slot moves 20 up, from y 20 to y 0, with alpha 1 and a linear ease, as the builder's
	// defaults give.
	return new MenuItemBuilder().from(new Rectangle(x, 20, 10, 10)).to(new Rectangle(x, 0, 10, 10)).build();
    }

    private Color at(final int x, final int y) {
	// new Color(int) drops the alpha, so this compares colour only; empty slots are checked with
	// getRGB instead.
	return new Color(screen.getRGB(x, y));
    }

    @Test
    public void openingFromANegativeIndexStartsFromTheEndAndWrapsToTheFirst() {
	// Index -1 puts blue (item 2) in the first slot and red (item 0) in the second, and the opened
	// tiles end in the top row.
	new GridPainter(0.05, 2).playOpenOver(canvas, null, items, -1, targets);
	assertEquals(Color.blue, at(5, 5));
	assertEquals(Color.red, at(25, 5));
	assertEquals(0, screen.getRGB(5, 25));
    }

    @Test
    public void closingFromPastTheEndWalksDownAndWrapsToTheLast() {
	new GridPainter(0.05, 2).playCloseOver(canvas, null, items, 3, targets);
	// index 3 is item 0, which goes to the last target; the one before it wraps to item 2
	assertEquals(Color.red, at(25, 25));
	assertEquals(Color.blue, at(5, 25));
	assertEquals(0, screen.getRGB(5, 5));
    }
}
