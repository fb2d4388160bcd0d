package lib.base;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.TimerTask;

/** Source of tick and key events: run() is one tick, a key press one key. */
public abstract class SceneBase extends TimerTask implements KeyListener {

    public void run() {
	handleTick();
    }

    public void keyPressed(final KeyEvent e) {
	handleKey(e.getKeyCode());
    }

    public void keyReleased(final KeyEvent e) {}

    public void keyTyped(final KeyEvent e) {}

    public abstract void handleKey(int code);

    public abstract void handleTick();
}
