package app.menu.widget;

import java.awt.Rectangle;

/** Builds a {@link MenuItem}: a first and a second place and alpha. */
public final class MenuItemBuilder {
	private Rectangle first;
	private Rectangle second;
	private float fromAlpha = 1f;
	private float toAlpha = 1f;
	/** Power of the ease-out; 1 is linear. */
	private int power = 1;

	public MenuItemBuilder from(final Rectangle bounds) {
		first = bounds;
		return this;
	}

	/** The first place: from's size at x, y. */
	public MenuItemBuilder moveTo(final int x, final int y) {
		first = new Rectangle(x, y, first.width, first.height);
		return this;
	}

	public MenuItemBuilder to(final Rectangle bounds) {
		second = bounds;
		return this;
	}

	public MenuItemBuilder fromAlpha(final float alpha) {
		fromAlpha = alpha;
		return this;
	}

	public MenuItemBuilder toAlpha(final float alpha) {
		toAlpha = alpha;
		return this;
	}

	public MenuItemBuilder easing(final int n) {
		power = n;
		return this;
	}

	public MenuItem build() {
		return new MenuItem(first, second, fromAlpha, toAlpha, power);
	}
}
