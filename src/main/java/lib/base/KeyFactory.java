package lib.base;

import java.awt.Container;
import java.awt.event.KeyEvent;

import org.bluray.system.RegisterAccess;

/** Key events made by the program, and the player's status registers. */
public final class KeyFactory {
    /** Source of the key events made here. */
    private static final Container SOURCE = new Container();

    public static KeyEvent create(final int code) {
	return new KeyEvent(SOURCE, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
    }

    /** Reads player status register n. */
    public static int getValue(final int n) {
	return RegisterAccess.getInstance().getPSR(n);
    }
}
