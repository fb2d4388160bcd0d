package app.menu.widget;

import java.awt.Rectangle;

/** Places and alphas of one item between its first and its second state. */
public final class MenuItem {
	private final Rectangle first;
	private final Rectangle second;
	private final float firstAlpha;
	private final float secondAlpha;
	/** Power of the ease-out; 1 is linear. */
	private final int power;

	MenuItem(final Rectangle first, final Rectangle second, final float firstAlpha, final float secondAlpha, final int power) {
		this.first = first;
		this.second = second;
		this.firstAlpha = firstAlpha;
		this.secondAlpha = secondAlpha;
		this.power = power;
	}

	public Rectangle firstBounds() {
		return first;
	}

	public Rectangle secondBounds() {
		return second;
	}

	public float firstScale() {
		return firstAlpha;
	}

	public float secondScale() {
		return secondAlpha;
	}

	/** Step i of steps from the first place to the second. */
	public Rectangle forwardBounds(final int steps, final int i) {
		return between(first, second, ease(steps, i));
	}

	public float forwardScale(final int steps, final int i) {
		return (float) (firstAlpha + (secondAlpha - firstAlpha) * ease(steps, i));
	}

	/** Step i of steps from the second place back to the first. */
	public Rectangle backwardBounds(final int steps, final int i) {
		return between(second, first, ease(steps, i));
	}

	public float backwardScale(final int steps, final int i) {
		return (float) (secondAlpha + (firstAlpha - secondAlpha) * ease(steps, i));
	}

	private double ease(final int steps, final int i) {
		return 1 - Math.pow(1 - (double) i / steps, power);
	}

	private static Rectangle between(final Rectangle a, final Rectangle b, final double t) {
		return new Rectangle((int) Math.round(a.x + (b.x - a.x) * t), (int) Math.round(a.y + (b.y - a.y) * t),
			(int) Math.round(a.width + (b.width - a.width) * t), (int) Math.round(a.height + (b.height - a.height) * t));
	}
}
