/*
 * End-to-end checks of the program's jobs: each test drives the single running main_class through
 * Viewer, by pressing remote keys or starting play lists. It then reads the printed log, the
 * current page id, the player status registers or pixels of the frame. Because the tests share
 * that instance, most first call play or topMenu to reach a known page and play list.
 */
package app;

import static app.Viewer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.player.MediaPlaybackTask;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.tv.xlet.Xlet;

import lib.base.SceneBase;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.junit.BeforeClass;
import org.junit.Test;

/** One test a job, on main_class as the stand-in player starts it. */
public class JobsTest {
    @BeforeClass
    public static void startPlayer() {
	Viewer.start();
    }

    /** The log from position from on holds the lines in this order. */
    static void assertInOrder(final int from, final String... lines) {
	// Each search starts at the index where the previous line was found, so the lines must appear
	// in the given order; a missing line gives -1 and fails.
	int at = from;
	for (String line : lines) {
	    at = log().indexOf(line, at);
	    assertTrue(line + " in order", at >= 0);
	}
    }

    static int count(final String line, final int from) {
	// The line is used as a regex for split, and the -1 limit keeps trailing empty pieces, so
	// pieces minus one is the match count: "aXbX" split on X gives three pieces, so two matches.
	return log().substring(from).split(line, -1).length - 1;
    }

    @Test
    public void start() throws Exception {
	// The first start logs the buffer setup, then play list 1 starting, then its OnStart, in that
	// order.
	assertInOrder(0, "BufferMng init end", "Player: play list 1 start", "OnStart PL:1");
	// paused, then started again: the running logic goes on
	Xlet xlet = (Xlet) Viewer.start();
	Object logic = field(Class.forName("main_class"), xlet, "logic");
	// Pausing and starting again must keep the very same logic object.
	xlet.pauseXlet();
	xlet.startXlet();
	assertSame(logic, field(Class.forName("main_class"), xlet, "logic"));
    }

    @Test
    public void playListFlow() {
	play(1, 0);
	int from = log().length();
	for (int playList = 1; playList <= 3; playList++) {
	    // Each play list then runs 0.3 seconds, so the player walks through 1, 2 and 3 and repeats
	    // 3 well within the 10-second wait.
	    System.setProperty("bd.playlist." + playList + ".seconds", "0.3");
	}
	try {
	    MediaPlaybackTask.setPlayList(1);
	    MediaPlaybackTask.startPlayback();
	    waitFor(() -> count("OnStart PL:3", from) >= 2);
	} finally {
	    // Restored to 1000 seconds even when the wait fails, so that later tests don't see play
	    // lists end under them.
	    for (int playList = 1; playList <= 3; playList++) {
		System.setProperty("bd.playlist." + playList + ".seconds", "1000");
	    }
	}
	assertInOrder(from, "OnStart PL:1", "OnEnd PL:1", "OnStart PL:2", "OnEnd PL:2", "OnStart PL:3", "OnEnd PL:3", "OnStart PL:3");
	int looped = count("OnStart PL:3", from);
	// One more start of play list 3 shows that it keeps looping; page 10 is expected after that.
	waitFor(() -> count("OnStart PL:3", from) > looped);
	waitFor(() -> page() == 10);
    }

    @Test
    public void popupMenu() {
	play(1, 0);
	key(POPUP);
	assertEquals(1, page());
	BufferedImage frame = frame();
	// the four tiles stand in their slots: left top, left bottom, right top, right bottom
	int[][] tiles = {{100, 300}, {100, 800}, {1700, 200}, {1700, 800}};
	for (int[] tile : tiles) {
	    // The top byte is the alpha, so a non-zero value shows a tile is drawn at that point.
	    assertNotEquals(0, frame.getRGB(tile[0], tile[1]) >>> 24);
	}
	key(RIGHT, OK);
	assertEquals(0, page());
	// After RIGHT and OK, the right-top tile's pixel is fully cleared.
	assertEquals(0, frame().getRGB(1700, 200));
	key(POPUP, POPUP);
	assertEquals(0, page());
	// Two more POPUP presses leave page 0 and play list 1 as they were.
	assertEquals(1, register(6));
    }

    @Test
    public void popupTopMenuTile() {
	play(1, 0);
	key(POPUP, OK);
	// OK on the first tile switches to play list 3 and page 10.
	waitFor(() -> page() == 10 && register(6) == 3);
    }

    @Test
    public void popupChapters() {
	play(1, 0);
	key(POPUP, DOWN, OK);
	assertEquals(2, page());
	key(RIGHT, OK);
	assertEquals(4, page());
	// group 3, item 2 is chapter 19, mark 18
	key(RIGHT, DOWN, OK);
	assertTrue(log().contains("Player: skip to mark 18"));
	assertEquals(19, register(5));
	// Eight more DOWN presses reach item 10 and stay on page 4; the next press returns to page 2.
	for (int item = 2; item < 10; item++) {
	    key(DOWN);
	}
	assertEquals(4, page());
	key(DOWN);
	assertEquals(2, page());
	key(DOWN, DOWN, DOWN);
	assertEquals(1, page());
    }

    @Test
    public void popupAudio() {
	play(1, 0);
	MediaPlaybackTask.setAudioStream(1);
	key(POPUP, RIGHT, DOWN, OK);
	assertEquals(3, page());
	key(DOWN, OK);
	// With audio stream 1 set beforehand, DOWN then OK on page 3 sets register 1 to 2.
	assertEquals(2, register(1));
	key(RIGHT);
	assertEquals(1, page());
    }

    @Test
    public void topMenuOpensInChapterTwo() {
	play(3, 10);
	waitFor(() -> MediaPlaybackTask.chapter == 1);
	// BACK in chapter 1 keeps page 10; only in chapter 2 does it open page 11.
	key(BACK);
	assertEquals(10, page());
	waitFor(() -> MediaPlaybackTask.chapter == 2);
	key(BACK);
	assertEquals(11, page());
	// tab 3 -> 1 -> 3 -> 2, the chapters
	key(LEFT, RIGHT, RIGHT, OK);
	assertEquals(12, page());
    }

    @Test
    public void topMenuAudio() {
	MediaPlaybackTask.setAudioStream(1);
	topMenu();
	key(LEFT, OK);
	assertEquals(13, page());
	key(UP, OK);
	assertEquals(2, register(1));
	key(DOWN);
	assertEquals(11, page());
    }

    @Test
    public void topMenuChapters() {
	topMenu();
	key(RIGHT, OK);
	assertEquals(12, page());
	key(RIGHT, OK);
	assertEquals(14, page());
	// up wraps to the last of group 2's ten items, down past it goes back to the grid
	key(UP, DOWN);
	assertEquals(12, page());
	int from = log().length();
	key(OK, DOWN, OK);
	// OK, DOWN, OK picks a chapter that starts play list 1 at mark 8 and shows page 0.
	waitFor(() -> page() == 0 && register(6) == 1);
	assertTrue(log().indexOf("Player: play list 1 selected at mark 8", from) >= 0);
	// setPlayListAt moves register 6 to the new play list.
	MediaPlaybackTask.setPlayListAt(3, 2);
	assertEquals(3, register(6));
    }

    @Test
    public void topMenuPlay() {
	topMenu();
	key(OK);
	waitFor(() -> page() == 0 && register(6) == 1);
    }

    @Test
    public void stop() throws Exception {
	SceneBase xlet = (SceneBase) Class.forName("main_class").newInstance();
	int from = log().length();
	// not started: the logic is missing, and the error is logged, not thrown
	xlet.handleKey(UP);
	xlet.handleTick();
	assertInOrder(from, "KeyActionjava.lang.NullPointerException", "Root_Tickjava.lang.NullPointerException");
	((Xlet) xlet).destroyXlet(true);
	int stopped = log().length();
	xlet.handleKey(UP);
	xlet.handleTick();
	assertEquals(stopped, log().length());
	// started: the ticks stop, the keys and the scene are let go
	Viewer.start();
	HScene scene = HSceneFactory.getInstance().getDefaultHScene();
	SceneBase destroyed = Viewer.destroy();
	// An unchanged scheduled time after 300 ms shows that no tick ran after the destroy.
	long tick = destroyed.scheduledExecutionTime();
	Thread.sleep(300);
	assertEquals(tick, destroyed.scheduledExecutionTime());
	assertFalse(Arrays.asList(scene.getKeyListeners()).contains(destroyed));
	assertFalse(scene.isDisplayable());
    }

    @Test
    public void restartTheLoop() {
	topMenu();
	// Key code 3 on the top menu sets register 5 to 1 and skips to mark 0.
	key(3);
	assertEquals(1, register(5));
	assertTrue(log().contains("Player: skip to mark 0"));
    }
}
