package lib.base;

import java.awt.event.KeyEvent;

import javax.tv.xlet.XletContext;

/** One page of the menus: takes the keys while it is current. */
public abstract class Page {
    /** Key code of the remote's POPUP MENU key. */
    public static final int POPUP_MENU = 461;
    /** The page's position, given by setMode before the page is shown. */
    protected int index;

    public Page(final XletContext context) {}

    public final void setMode(final int arg) {
	index = arg;
    }

    public final void show() {
	start();
    }

    public final void finish() {
	reset();
    }

    public void onTick() {}

    /** Arrows and OK go to the moves, POPUP MENU to onBegin, Back to onExit, any other code to handleKey. */
    public final void onKey(final int code) {
	switch (code) {
	    case KeyEvent.VK_UP: onUp(); break;
	    case KeyEvent.VK_DOWN: onDown(); break;
	    case KeyEvent.VK_LEFT: onLeft(); break;
	    case KeyEvent.VK_RIGHT: onRight(); break;
	    case KeyEvent.VK_ENTER: onSelect(); break;
	    case POPUP_MENU: onBegin(); break;
	    case KeyEvent.VK_ESCAPE: onExit(); break;
	    default: handleKey(code);
	}
    }

    public final void handleEvent(final KeyEvent e) {
	onKey(e.getKeyCode());
    }

    public abstract void start();

    protected abstract void onBegin();

    protected abstract void onExit();

    protected abstract void onUp();

    protected abstract void onDown();

    protected abstract void onLeft();

    protected abstract void onRight();

    protected abstract void onSelect();

    protected abstract void handleKey(int code);

    protected abstract void reset();
}
