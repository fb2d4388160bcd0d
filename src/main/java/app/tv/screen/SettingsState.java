package app.tv.screen;

import app.core.GameLogic;
import app.screen.BufferManager;
import app.menu.MenuBridge;
import app.ui.sprites.UiSprites;
import lib.base.Page;
import lib.base.Timing;
import app.player.MediaPlaybackTask;
import java.awt.AlphaComposite;
import javax.tv.xlet.XletContext;

/**
 * Audio stream selection page.
 */
public final class SettingsState extends Page {
	public SettingsState(final XletContext context) {
		super(context);
	}

	public final void start() {
		// Selections are saved before stage is taken from audioStream. stage must be 1 or 2 to
		// pick a marker column and match the handlers.
		MediaPlaybackTask.saveSelections();
		index = MediaPlaybackTask.audioStream;

		MenuBridge.openAudioMenuTop();

		renderFrame(index - 1, 1);
	}

	protected final void onBegin() {
		// do nothing
	}

	protected final void onUp() {
		switch (index) {
		case 1:
			// Up toggles between the two streams.
			changeState(2);
			return;

		case 2:
			changeState(1);
			break;
		}
	}

	protected final void onDown() {
		switch (index) {
		case 1:
			// Down moves from stream 1 to stream 2. From stream 2 it leaves the audio menu for
			// page 11.
			changeState(2);
			return;

		case 2:
			// back
			MenuBridge.closeAudioMenuToMainTop();
			GameLogic.setState(11, 1);
			break;
		}
	}

	protected final void onLeft() {
		// do nothing
	}

	protected final void onRight() {
		// do nothing
	}

	protected final void onSelect() {
		renderFrame(index - 1, 2);
		// The pressed marker stays for one second before the stream changes.
		Timing.sleep(1000L);

		switch (index) {
		case 1:
			MediaPlaybackTask.setAudioStream(1);
			break;

		case 2:
			MediaPlaybackTask.setAudioStream(2);
			break;
		}

		// The marker returns to highlighted, and selections are restored only after the new stream
		// is set.
		renderFrame(index - 1, 1);

		MediaPlaybackTask.restoreSelections();
	}

	/**
	 * Handles the back key.
	 */
	public final void onExit() {
		// do nothing
	}

	public final void handleKey(final int item) {
		if (item == 3) {
			MediaPlaybackTask.seekToMark(0);
		}
	}

	public final void reset() {
		GameLogic.setState(999, 1);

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
		renderFrame(index - 1, 1);
	}

	/**
	 * Composes a heading with a marker sprite and outputs to a canvas.
	 *
	 * @param column the current row.
	 * @param state the current state.
	 */
	private static void renderFrame(final int column, final int state) {
		// title-bg
		UiSprites.topBanner.draw(BufferManager.audioTopCanvases[0],
			UiSprites.markerGrid[state][column], AlphaComposite.SRC, 1.0f);

		// title-fg
		UiSprites.markerGrid[state][column].draw(BufferManager.audioTopCanvases[0],
			UiSprites.markerGrid[state][column], AlphaComposite.SRC_OVER, 1.0f);

		// output ui
		BufferManager.audioTopCanvases[0].update();
	}
}
