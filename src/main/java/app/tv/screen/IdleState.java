package app.tv.screen;

import app.core.GameLogic;
import app.menu.MenuBridge;
import lib.base.Page;
import lib.debug.DebugLog;
import app.player.MediaPlaybackTask;
import javax.tv.xlet.XletContext;

public final class IdleState extends Page {
	public IdleState(final XletContext context) {
		super(context);

		DebugLog.log("NONE_T");
	}

	public final void start() {
		// do nothing
	}

	protected final void onBegin() {
		// do nothing
	}

	protected final void onUp() {
		// do nothing
	}

	protected final void onDown() {
		// do nothing
	}

	protected final void onLeft() {
		// do nothing
	}

	protected final void onRight() {
		// do nothing
	}

	protected final void onSelect() {
		// do nothing
	}

	/**
	 * Opens the main menu when the player's chapter is 2.
	 */
	public final void onExit() {
		// Back opens the main menu only when chapter is 2. Any other chapter ignores the key.
		if (MediaPlaybackTask.chapter == 2) {
			MenuBridge.openMainMenuTop();
			// The bridge menu is opened before the page switch, which passes 3.
			GameLogic.setState(11, 3);
		}
	}

	public final void handleKey(final int item) {
		// do nothing
	}

	public final void reset() {
		// do nothing
	}
}
