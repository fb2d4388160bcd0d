package lib.gfx;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

/** A region of a sheet placed on the screen; without a sheet, a plain rectangle. */
public final class Bounds {
    private final Image image;
    /** Place on the screen. */
    private final int x, y;
    /** Place in the sheet. */
    private final int sx, sy;
    private final int width, height;

    public Bounds(final Graphics2D g2d, final Image image, final int x, final int y, final int sx, final int sy, final int width, final int height) {
	this.image = image;
	this.x = x;
	this.y = y;
	this.sx = sx;
	this.sy = sy;
	this.width = width;
	this.height = height;
    }

    /** The same region at another place. */
    public Bounds(final Bounds b, final int x, final int y) {
	this(null, b.image, x, y, b.sx, b.sy, b.width, b.height);
    }

    public Bounds(final Bounds b) {
	this(b, b.x, b.y);
    }

    public Bounds(final int x, final int y, final int width, final int height) {
	this(null, null, x, y, 0, 0, width, height);
    }

    public int getX() {
	return x;
    }

    public int getY() {
	return y;
    }

    public int getWidth() {
	return width;
    }

    public int getHeight() {
	return height;
    }

    public Rectangle getBounds() {
	return new Rectangle(x, y, width, height);
    }

    public void draw(final Canvas canvas) {
	draw(canvas, AlphaComposite.SRC_OVER, 1.0f);
    }

    public void draw(final Canvas canvas, final int rule, final float alpha) {
	draw(canvas, getBounds(), rule, alpha);
    }

    /** Draws the region scaled into dst. */
    public void draw(final Canvas canvas, final Rectangle dst, final int rule, final float alpha) {
	paint(canvas, dst, new Rectangle(sx, sy, width, height), rule, alpha);
    }

    /** Draws only the part of the region that lies under area. */
    public void draw(final Canvas canvas, final Bounds area, final int rule, final float alpha) {
	final Rectangle part = getBounds().intersection(area.getBounds());
	if (part.isEmpty()) return;
	paint(canvas, part, new Rectangle(sx + part.x - x, sy + part.y - y, part.width, part.height), rule, alpha);
    }

    private void paint(final Canvas canvas, final Rectangle dst, final Rectangle src, final int rule, final float alpha) {
	if (image == null) return;
	final Graphics2D g = canvas.graphics(rule, alpha);
	g.drawImage(image, dst.x, dst.y, dst.x + dst.width, dst.y + dst.height,
		src.x, src.y, src.x + src.width, src.y + src.height, null);
	g.dispose();
    }
}
