/*
 * Tests how GameLogic handles keys, selects and a play-list end that arrive while it is still
 * handling a key. Each test installs a recording page as the current page. The logic belongs to a
 * destroyed xlet, so no tick interferes.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.Viewer;
import app.player.MediaPlaybackTask;

import lib.base.Recorder;

import org.junit.Before;
import org.junit.Test;

public class GameLogicTest {
    private GameLogic logic;

    @Before
    public void stopThePlayer() throws Exception {
	Viewer.play(1, 0);
	// stopped, the chapter stays and the player sends no selects of its own
	MediaPlaybackTask.setPlayList(1);
	// destroyed, no tick holds the logic busy; the player's events still reach it
	logic = (GameLogic) Viewer.field(Class.forName("main_class"), Viewer.destroy(), "logic");
    }

    @Test
    public void keysWhileBusyAreDroppedAndSelectsWhileBusyArriveOnce() {
	Recorder page = new Recorder() {
	    protected void onUp() {
		note("up");
		// Nested calls made while the UP key is still being handled.
		logic.keyAction(Viewer.DOWN);
		logic.requestSelect();
		logic.requestSelect();
	    }
	};
	Viewer.pages().currentPage = page;
	logic.keyAction(Viewer.UP);
	logic.keyAction(Viewer.LEFT);
	// The nested DOWN leaves no entry, and the two selects leave one key5 entry, recorded after up
	// and before left.
	assertEquals("up key5 left", page.seen.toString());
    }

    @Test
    public void anEndWhileBusyRestartsOnceTheKeyIsDone() {
	Recorder page = new Recorder() {
	    protected void onUp() {
		logic.onEnd();
		note("up" + MediaPlaybackTask.playListId);
		logic.keyAction(Viewer.DOWN);
	    }
	};
	Viewer.pages().currentPage = page;
	logic.keyAction(Viewer.UP);
	// Inside the key the play list is still 1. Once the key is done, the end is handled: reset is
	// recorded and play list 2 is set.
	assertEquals("up1 reset", page.seen.toString());
	assertEquals(2, MediaPlaybackTask.playListId);
	Viewer.waitFor(() -> Viewer.page() == 999 && Viewer.register(6) == 2);
    }
}
