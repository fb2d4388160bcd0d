package app;

import static org.junit.Assert.assertTrue;

import app.core.GameLogic;
import app.player.MediaPlaybackTask;
import app.screen.PageManager;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.tv.xlet.Xlet;

import lib.base.KeyFactory;
import lib.base.SceneBase;
import lib.gfx.Canvas;

import org.havi.ui.HScene;

import stub.Launcher;

/** Starts main_class on the stand-in player once, presses the remote's keys and reads the log, registers and screen. */
public final class Viewer {
    public static final int UP = KeyEvent.VK_UP, DOWN = KeyEvent.VK_DOWN, LEFT = KeyEvent.VK_LEFT,
	    RIGHT = KeyEvent.VK_RIGHT, OK = KeyEvent.VK_ENTER, POPUP = 461, BACK = KeyEvent.VK_ESCAPE;
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static SceneBase xlet;

    static {
	final PrintStream out = System.out;
	System.setOut(new PrintStream(new OutputStream() {
	    public void write(final int b) {
		out.write(b);
		synchronized (LOG) {
		    LOG.write(b);
		}
	    }
	}, true));
    }

    public static synchronized SceneBase start() {
	if (xlet == null) {
	    System.setProperty("bd.mark.seconds", "1.5");
	    for (int playList = 1; playList <= 3; playList++) {
		System.setProperty("bd.playlist." + playList + ".seconds", "1000");
	    }
	    xlet = (SceneBase) Launcher.start("main_class");
	    waitFor(() -> page() == 0);
	}
	return xlet;
    }

    /** Destroys the program as the player does; the next start() loads it anew. */
    public static synchronized SceneBase destroy() {
	((Xlet) start()).destroyXlet(true);
	SceneBase destroyed = xlet;
	xlet = null;
	return destroyed;
    }

    /** Presses each key; one that comes while a tick runs is dropped, and is pressed again, as a user does. */
    public static void key(final int... codes) {
	for (final int code : codes) {
	    waitFor(() -> {
		int from = log().length();
		start().handleKey(code);
		return log().indexOf("KeyAction Doing", from) < 0;
	    });
	}
    }

    public static String log() {
	synchronized (LOG) {
	    return LOG.toString();
	}
    }

    public static Object field(final Class<?> type, final Object owner, final String name) throws Exception {
	Field f = type.getDeclaredField(name);
	f.setAccessible(true);
	return f.get(owner);
    }

    public static PageManager pages() {
	try {
	    return (PageManager) field(GameLogic.class, null, "pageManager");
	} catch (Exception e) {
	    throw new IllegalStateException(e);
	}
    }

    public static int page() {
	return pages().pageId;
    }

    public static int register(final int n) {
	return KeyFactory.getValue(n);
    }

    public static void waitFor(final Callable<Boolean> condition) {
	long end = System.currentTimeMillis() + 10000;
	try {
	    while (!condition.call()) {
		assertTrue("timed out", System.currentTimeMillis() < end);
		Thread.sleep(20);
	    }
	} catch (Exception e) {
	    throw new AssertionError(e);
	}
    }

    /** Plays a play list from its start, as the top menu's play tab does, and waits for its page. */
    public static void play(final int playList, final int page) {
	start();
	GameLogic.setState(999, 0);
	MediaPlaybackTask.setPlayList(playList);
	MediaPlaybackTask.startPlayback();
	waitFor(() -> page() == page && register(6) == playList);
    }

    /** In the top-menu loop, waits for chapter 2 and opens the top menu. */
    public static void topMenu() {
	play(3, 10);
	waitFor(() -> MediaPlaybackTask.chapter == 2);
	key(BACK);
	waitFor(() -> page() == 11);
    }

    /** The full-screen canvas as it stands. */
    public static BufferedImage frame() {
	BufferedImage image = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_ARGB);
	Graphics2D g = image.createGraphics();
	g.setComposite(AlphaComposite.Src);
	Canvas probe = new Canvas((HScene) null, g, 0, 0, 1920, 1080);
	app.screen.BufferManager.frame.draw(probe);
	probe.update();
	return image;
    }
}
