package app.menu.widget;

import lib.base.Stepper;
import lib.gfx.Canvas;

/** Plays an open animation of the menu canvases on a thread of its own. */
public final class MenuAnimationTask implements Runnable {
	private final Canvas frame;
	private final Canvas[] canvases;
	private final int index;
	private final MenuItem[] items;

	public MenuAnimationTask(final Canvas frame, final Canvas[] canvases, final int index, final MenuItem[] items) {
		this.frame = frame;
		this.canvases = canvases;
		this.index = index;
		this.items = items;
	}

	public void run() {
		new GridPainter(0.5, new Stepper(0.5).curve()).playOpen(frame, canvases, index, items);
	}
}
