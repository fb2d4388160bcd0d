package app.tv.screen;

import app.core.GameLogic;
import app.screen.BufferManager;
import app.menu.MenuBridge;
import app.ui.sprites.UiSprites;
import lib.base.Page;
import lib.base.Timing;
import lib.debug.DebugLog;
import app.player.MediaPlaybackTask;
import java.awt.AlphaComposite;
import javax.tv.xlet.XletContext;

public final class MainMenuState extends Page {
	public MainMenuState(final XletContext context) {
		super(context);
	}

	public final void start() {
		DebugLog.log("MAIN_T init()");

		// stage is 1-based and the tab column is stage - 1. Row 0 is off, 1 is highlighted and 2
		// is the pressed effect.
		renderFrame(index - 1, 1);
	}

	protected final void onBegin() {
		// do nothing
	}

	/**
	 * Up acts as select on stages 1 and 2. Stage 3 ignores it.
	 */
	protected final void onUp() {
		switch (index) {
		case 1:
			onSelect();
			break;

		case 2:
			onSelect();
			return;

		case 3:
			// do nothing
			return;
		}
	}

	protected final void onDown() {
		// do nothing
	}

	protected final void onLeft() {
		// Left cycles 1 → 2 → 3 → 1 and right cycles the other way. Any other stage is ignored.
		switch (index) {
		case 1:
			changeState(2);
			break;

		case 2:
			changeState(3);
			return;

		case 3:
			changeState(1);
			return;
		}
	}

	protected final void onRight() {
		switch (index) {
		case 1:
			changeState(3);
			break;

		case 2:
			changeState(1);
			return;

		case 3:
			changeState(2);
			return;
		}
	}

	protected final void onSelect() {
		switch (index) {
		case 1:
			// The pressed effect plays before the page switch, so it is seen first.
			playTransition();

			GameLogic.setState(13, 1);
			break;

		case 2:
			playTransition();
			MenuBridge.openChapMainMenuTop(); // bridge
			GameLogic.setState(12, 1);
			return;

		case 3:
			playTransition();

			// Stage 3 closes the menu, then starts playlist 1.
			reset();
			GameLogic.setState(999, 0);

			MediaPlaybackTask.setPlayList(1);
			MediaPlaybackTask.startPlayback();
			return;
		}
	}

	public final void onExit() {
		// do nothing
	}

	public final void handleKey(final int item) {
		if (item == 3) {
			// Message 3 seeks playback to mark 0. Other messages are ignored.
			MediaPlaybackTask.seekToMark(0);
		}
	}

	public final void reset() {
		GameLogic.setState(999, 0);
		MenuBridge.closeMainMenuTop(); // bridge

		BufferManager.frame.clear();
	}

	/**
	 * Moves from the current stage to another.
	 *
	 * @param newStage the new stage to change to.
	 */
	private void changeState(final int newStage) {
		// leave old stage
		renderFrame(index - 1, 0);

		// enter new stage
		index = newStage;
		// The old tab is redrawn as off before stage changes, because renderFrame takes its column
		// from stage.
		renderFrame(index - 1, 1);
	}

	/**
	 * Performs a selection effect and time to navigate to a page.
	 */
	private void playTransition() {
		// The pressed tab is shown, then turned off after 150 ms, so it is left unhighlighted.
		renderFrame(index - 1, 2);

		// wait until the animation has played
		Timing.sleep(150L);

		renderFrame(index - 1, 0);
	}

	/**
	 * Composes a title sprite with marker sprite and outputs them in a canvas.
	 *
	 * @param column the current column.
	 * @param row the current state.
	 */
	private static void renderFrame(final int column, final int row) {
		// tabs-bg
		UiSprites.topBar.draw(BufferManager.topCanvases[0],
			UiSprites.tabSetGrid[row][column], AlphaComposite.SRC, 1.0f);

		// tabs-fg
		UiSprites.tabSetGrid[row][column].draw(BufferManager.topCanvases[0],
			UiSprites.tabSetGrid[row][column], AlphaComposite.SRC_OVER, 1.0f);

		// output overlay and update
		BufferManager.topCanvases[0].draw(BufferManager.frame);
		// The tab canvas is copied into frame before update, so frame shows the new tab state.
		BufferManager.frame.update();
	}
}
