/*
 * Drives a Recorder with arrow, Enter, POPUP MENU (461), Escape and plain codes through onKey, and
 * once through handleEvent, then checks the hooks reached in order.
 */
package lib.base;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class PageTest {
    @Test
    public void keysReachTheirHooksAndAnyOtherCodeReachesHandleKey() {
	Recorder page = new Recorder();
	int[] codes = {KeyEvent.VK_UP, KeyEvent.VK_DOWN, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_ENTER,
		461, KeyEvent.VK_ESCAPE, 3, 5};
	for (int code : codes) {
	    page.onKey(code);
	}
	page.handleEvent(KeyFactory.create(461));
	assertEquals("up down left right select begin exit key3 key5 begin", page.seen.toString());
    }
}
