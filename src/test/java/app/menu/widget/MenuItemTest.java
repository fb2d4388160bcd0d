/*
 * Builds MenuItems with MenuItemBuilder and checks the bounds and scale they give at a given step
 * of a step count. It runs forward from the first state to the second and backward again, both
 * eased and linear.
 */
package app.menu.widget;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;

import org.junit.Test;

public class MenuItemTest {
    @Test
    public void placesAndAlphasRunFromFirstToSecondEasedOut() {
	MenuItem item = new MenuItemBuilder().from(new Rectangle(100, 100, 40, 20)).moveTo(0, 200)
		.fromAlpha(0f).to(new Rectangle(100, 100, 40, 20)).easing(2).build();
	assertEquals(new Rectangle(0, 200, 40, 20), item.firstBounds());
	assertEquals(new Rectangle(100, 100, 40, 20), item.secondBounds());
	assertEquals(0f, item.firstScale(), 0f);
	assertEquals(1f, item.secondScale(), 0f);
	// half way, eased out of power 2: three quarters of the way
	assertEquals(new Rectangle(75, 125, 40, 20), item.forwardBounds(4, 2));
	assertEquals(0.75f, item.forwardScale(4, 2), 1e-6);
	// Backward uses the same eased 0.75 from the second state: x 100 - 75 = 25, y 100 + 75 = 175,
	// scale 1 - 0.75 = 0.25.
	assertEquals(new Rectangle(25, 175, 40, 20), item.backwardBounds(4, 2));
	assertEquals(0.25f, item.backwardScale(4, 2), 1e-6);
	assertEquals(item.firstBounds(), item.forwardBounds(4, 0));
    }

    @Test
    public void withoutEasingTheStepsAreEven() {
	MenuItem item = new MenuItemBuilder().from(new Rectangle(0, 0, 10, 10)).to(new Rectangle(80, 0, 30, 10)).build();
	// Linear quarter of the way: x 0 + 80 / 4 = 20, width 10 + 20 / 4 = 15.
	assertEquals(new Rectangle(20, 0, 15, 10), item.forwardBounds(4, 1));
	assertEquals(1f, item.forwardScale(4, 1), 0f);
    }
}
