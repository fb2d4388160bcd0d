/*
 * Draws one-colour sheets through Bounds onto Canvases backed by an in-memory ARGB screen, then
 * reads pixels back. The first test checks that only the part under the target area is drawn. The
 * second checks that a child canvas draws into its parent, that a canvas made on the parent shows
 * the parent's content at its own place, and what a push does.
 */
package lib.gfx;

import static org.junit.Assert.assertEquals;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.havi.ui.HScene;
import org.junit.Test;

public class BoundsTest {
    static final int RED = Color.red.getRGB(), BLUE = Color.blue.getRGB();

    /** A sheet of w x h in one colour. */
    static BufferedImage sheet(final int w, final int h, final Color c) {
	BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
	Graphics2D g = image.createGraphics();
	g.setColor(c);
	g.fillRect(0, 0, w, h);
	g.dispose();
	return image;
    }

    @Test
    public void onlyThePartUnderTheAreaIsDrawn() {
	// A 0 in the checks below is a pixel left untouched, so still fully transparent.
	BufferedImage screen = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
	BufferedImage image = sheet(40, 20, Color.red);
	// The blue square covers the right half, so the sheet is red on x 0..19 and blue on 20..39.
	image.createGraphics().drawImage(sheet(20, 20, Color.blue), 20, 0, null);
	// sheet cut from x 10: red 10 wide, then blue
	Bounds sprite = new Bounds(null, image, 100, 100, 10, 0, 30, 20);
	Canvas canvas = new Canvas((HScene) null, screen.createGraphics(), 100, 100, 40, 20);
	// The sprite covers 100..129 by 100..119 and the area 105..114 by 90..109, so only 105..114 by
	// 100..109 is drawn.
	sprite.draw(canvas, new Bounds(105, 90, 10, 20), AlphaComposite.SRC_OVER, 1.0f);
	canvas.update();
	// Screen x 106 is sheet x 16 (red) and x 112 is sheet x 22 (blue). x 102, x 116 and y 112 fall
	// outside the area.
	assertEquals(0, screen.getRGB(102, 105));
	assertEquals(RED, screen.getRGB(106, 105));
	assertEquals(BLUE, screen.getRGB(112, 105));
	assertEquals(0, screen.getRGB(106, 112));
	assertEquals(0, screen.getRGB(116, 105));
    }

    @Test
    public void areasDrawIntoTheirParentAndAShownParentMovesIt() {
	BufferedImage screen = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
	Graphics2D g = screen.createGraphics();
	// With Src, transparent pixels written on update replace what the screen held, which the check
	// after push relies on.
	g.setComposite(AlphaComposite.Src);
	Canvas parent = new Canvas((HScene) null, g, new Rectangle(100, 100, 40, 40));
	Canvas area = new Canvas(parent, 110, 120, 10, 10);
	new Bounds(null, sheet(10, 10, Color.blue), 110, 120, 0, 0, 10, 10).draw(area);
	parent.update();
	assertEquals(BLUE, screen.getRGB(112, 122));
	assertEquals(0, screen.getRGB(105, 105));

	new Canvas(parent, new Rectangle(150, 150, 40, 40)).update();
	// The blue seen at (112, 122) appears 50 right and 50 down, matching the new canvas at (150,
	// 150) against the parent at (100, 100).
	assertEquals(BLUE, screen.getRGB(162, 172));

	area.push(new Rectangle(110, 120, 5, 10));
	parent.update();
	assertEquals(0, screen.getRGB(112, 122));
	// After the push, the blue is found 5 pixels further right and its old place is cleared.
	assertEquals(BLUE, screen.getRGB(117, 122));
    }
}
