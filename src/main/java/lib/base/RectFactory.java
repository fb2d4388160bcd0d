package lib.base;

import java.awt.Rectangle;

import lib.gfx.Bounds;

public final class RectFactory {
    /** The rectangle that holds every one of the regions. */
    public static Rectangle boundsOf(final Bounds[] regions) {
	Rectangle all = regions[0].getBounds();
	for (int i = 1; i < regions.length; i++) {
	    all = all.union(regions[i].getBounds());
	}
	return all;
    }
}
