package lib.gfx;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.havi.ui.HScene;

/** An off-screen picture with a place on the screen; update() copies it there. */
public final class Canvas {
    /** The scene's graphics. */
    private final Graphics2D screen;
    private final BufferedImage image;
    /** Place on the screen. */
    private final int x, y;

    public Canvas(final HScene scene, final Graphics2D g2d, final int x, final int y, final int w, final int h) {
	this(g2d, new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB), x, y);
    }

    public Canvas(final HScene scene, final Graphics2D g2d, final Bounds b) {
	this(scene, g2d, b.getX(), b.getY(), b.getWidth(), b.getHeight());
    }

    public Canvas(final HScene scene, final Graphics2D g2d, final Rectangle r) {
	this(scene, g2d, r.x, r.y, r.width, r.height);
    }

    /** An area of the parent's own picture. */
    public Canvas(final Canvas parent, final int x, final int y, final int w, final int h) {
	this(parent.screen, parent.image.getSubimage(x - parent.x, y - parent.y, w, h), x, y);
    }

    public Canvas(final Canvas parent, final Bounds b) {
	this(parent, b.getX(), b.getY(), b.getWidth(), b.getHeight());
    }

    /** The parent's picture shown at another place. */
    public Canvas(final Canvas parent, final Rectangle r) {
	this(parent.screen, parent.image.getSubimage(0, 0, r.width, r.height), r.x, r.y);
    }

    private Canvas(final Graphics2D screen, final BufferedImage image, final int x, final int y) {
	this.screen = screen;
	this.image = image;
	this.x = x;
	this.y = y;
    }

    /** Graphics on the picture in screen coordinates. */
    Graphics2D graphics(final int rule, final float alpha) {
	final Graphics2D g = image.createGraphics();
	g.translate(-x, -y);
	g.setComposite(AlphaComposite.getInstance(rule, alpha));
	return g;
    }

    /** This canvas's own rectangle on the screen. */
    public Rectangle sprite() {
	return new Rectangle(x, y, image.getWidth(), image.getHeight());
    }

    public void clear() {
	push(sprite());
    }

    /** Clears that area before the next frame is drawn. */
    public void push(final Rectangle area) {
	final Graphics2D g = graphics(AlphaComposite.CLEAR, 1.0f);
	g.fill(area);
	g.dispose();
    }

    public void update() {
	screen.drawImage(image, x, y, null);
    }

    public void draw(final Canvas dst) {
	draw(dst, sprite(), AlphaComposite.SRC_OVER, 1.0f);
    }

    /** Draws the picture scaled into r. */
    public void draw(final Canvas dst, final Rectangle r, final int rule, final float alpha) {
	final Graphics2D g = dst.graphics(rule, alpha);
	g.drawImage(image, r.x, r.y, r.width, r.height, null);
	g.dispose();
    }
}
