package app.menu.widget;

import lib.base.Stepper;
import lib.gfx.Bounds;
import lib.gfx.Canvas;
import java.awt.AlphaComposite;
import java.awt.Rectangle;

/**
 * Draws items animated between the positions given by {@link MenuItem}s.
 */
public final class GridPainter {
	/**
	 * Step factor.
	 *
	 * @see Stepper
	 */
	private double factor;

	/**
	 * Step count.
	 *
	 * @see Stepper
	 */
	private int count;

	/**
	 * Constructs a painter based on step factor and count.
	 *
	 * @param factor the step factor.
	 * @param count the step count.
	 */
	public GridPainter(final double factor, final int count) {
		this.factor = factor;
		this.count = count;
	}

	/**
	 * Fires animation to the draw buffer.
	 *
	 * @param canvas the draw buffer.
	 * @param items the items to draw.
	 * @param index unused; drawing starts at the first item.
	 * @param targets the targets from {@link MenuItem}.
	 */
	public final void playOpen(final Canvas canvas,
	                              final Object[] items, final int index, final MenuItem[] targets) {
		playOpenOver(canvas, null, items, 0, targets);
	}

	/**
	 * Fires animation to the draw buffer.
	 *
	 * @param canvas the draw buffer.
	 * @param target the target to draw.
	 * @param items the items to draw.
	 * @param index the position in items.
	 * @param targets the targets from {@link MenuItem}.
	 */
	public final void playOpenOver(final Canvas canvas, final Object target,
	                              final Object[] items, final int index, final MenuItem[] targets) {
		// A new Stepper is made on every call, so each animation uses this painter's factor and
		// count and keeps no state between calls.
		final Stepper stepper = new Stepper(factor, count);

		// A negative index counts back from the end. For example, -2 with 10 items starts at item
		// 8. Only one length is added, so the index must not be below -items.length.
		int next = index < 0 ? (items.length + index) : index;
		// current walks through the items while one frame is drawn. next keeps the starting item
		// so every frame begins from the same one.
		int current = next;

		// animation steps
		for (int i = 0; i < stepper.steps(); i++) {

			// A frame is drawn only on steps where advance() returns true. Other steps draw
			// nothing, but they still count towards i.
			if (stepper.advance()) {
				// draw target
				canvas.clear();
				// A null target is passed by the shorter overloads and draws nothing. Only a
				// Bounds or a Canvas is drawn.
				drawTarget(canvas, target);

				// Each target gets one item, placed at its bounds and scale for step i out of
				// steps().
				for (int j = 0; j < targets.length; j++) {
					// wrap around at the end
					if (current >= items.length) {
						current = items.length - current;
					}

					// draw item
					drawItem(canvas, items[current++],
						targets[j].forwardBounds(stepper.steps(), i),
						targets[j].forwardScale(stepper.steps(), i));
				}

				canvas.update();

				// Rewind so the next frame starts from the same item.
				current = next;
			}
		}

		// final frame
		// draw target
		canvas.clear();
		// The final frame is always drawn, even if no step advanced. It puts the items at each
		// target's second bounds and scale.
		drawTarget(canvas, target);

		for (int i = 0; i < targets.length; i++) {
			if (current >= items.length) {
				current = 0;
			}

			// draw item
			drawItem(canvas, items[current++],
				targets[i].secondBounds(),
				targets[i].secondScale());
		}

		canvas.update();
	}

	/**
	 * Fires animation to the draw buffer.
	 *
	 * @param canvas the draw buffer.
	 * @param items the items to draw.
	 * @param index the position in items.
	 * @param targets the targets from {@link MenuItem}.
	 */
	public final void playClose(final Canvas canvas,
	                               final Object[] items, final int index, final MenuItem[] targets) {
		playCloseOver(canvas, null, items, index, targets);
	}

	/**
	 * Fires animation to the draw buffer.
	 *
	 * @param canvas the draw buffer.
	 * @param target the target to draw.
	 * @param items the items to draw.
	 * @param index the position in items.
	 * @param targets the targets from {@link MenuItem}.
	 */
	public final void playCloseOver(final Canvas canvas, final Object target,
	                               final Object[] items, final int index, final MenuItem[] targets) {
		final Stepper stepper = new Stepper(factor, count);

		// An index at or past the end is pulled back by one length. For example, 11 with 10 items
		// starts at item 1. The index must be below twice the length.
		int next = index >= items.length ? (index - items.length) : index;
		int current = next;

		// animation steps
		for (int i = 0; i < stepper.steps(); i++) {
			if (stepper.advance()) {
				// draw target
				canvas.clear();
				drawTarget(canvas, target);

				// Targets run from last to first while items are walked downward, so the item at
				// next goes to the last target.
				for (int j = targets.length - 1; j >= 0; j--) {
					// wrap around at the start
					if (current < 0) {
						// Adding the length turns -1 into items.length - 1.
						current = items.length + current;
					}

					// draw item
					drawItem(canvas, items[current--],
						targets[j].backwardBounds(stepper.steps(), i),
						targets[j].backwardScale(stepper.steps(), i));
				}

				canvas.update();

				current = next;
			}
		}

		// final frame
		// draw target
		canvas.clear();
		drawTarget(canvas, target);

		// The final frame always uses each target's first bounds and scale.
		for (int i = targets.length - 1; i >= 0; i--) {
			if (current < 0) {
				current = items.length - 1;
			}

			// draw item
			drawItem(canvas, items[current--],
				targets[i].firstBounds(),
				targets[i].firstScale());
		}

		canvas.update();
	}

	/**
	 * Draws an item to canvas into the given bounds.
	 *
	 * @param canvas the canvas to draw to.
	 * @param item the item to draw.
	 * @param dst the target bounds.
	 * @param scale the scale.
	 */
	private static void drawItem(final Canvas canvas, final Object item, final Rectangle dst, final float scale) {
		// sprite or canvas
		if (item instanceof Bounds) {
			((Bounds) item).draw(canvas, dst, AlphaComposite.SRC_OVER, scale);
		} else if (item instanceof Canvas) {
			((Canvas) item).draw(canvas, dst, AlphaComposite.SRC_OVER, scale);
		}
	}

	/**
	 * Draws the target to canvas.
	 *
	 * @param canvas the canvas to draw to.
	 * @param target the target to draw.
	 */
	private static void drawTarget(final Canvas canvas, final Object target) {
		// sprite or canvas
		if (target instanceof Bounds) {
			((Bounds) target).draw(canvas);
		} else if (target instanceof Canvas) {
			((Canvas) target).draw(canvas);
		}
	}
}
