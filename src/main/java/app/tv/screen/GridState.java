/*
 * Drives the chapter grid: twelve chapter numbers in three rows of four, with the inherited index
 * holding the highlighted chapter from 1 to 12. showGrid repaints the background and every cell on
 * chapMainCanvases[0] and then stores the new index, so each handler computes its target from the
 * old index first. Index values outside 1 to 12 match no case and leave the grid unchanged.
 */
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
 * Main state with all chapters visible - start chapter.
 */
public final class GridState extends Page {
	public GridState(final XletContext context) {
		super(context);
	}

	public final void start() {
		showGrid(index);
	}

	protected final void onBegin() {
		// do nothing
	}

	protected final void onUp() {
		// Up from the top row (1 to 4) wraps to the same column in the bottom row by adding 8;
		// other rows move up one row by subtracting 4.
		switch (index) {
		case 1:
		case 2:
		case 3:
		case 4:
			showGrid(index + 8);
			return;

		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
			showGrid(index - 4);
			return;
		}
	}

	protected final void onDown() {
		// Down adds 4 for the first two rows; from the bottom row (9 to 12) the chapter menu
		// closes and state 11 is entered.
		switch (index) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			showGrid(index + 4);
			return;

		case 9:
		case 10:
		case 11:
		case 12:
			MenuBridge.closeChapMainMenuToMainTop(); // bridge
			GameLogic.setState(11, 2);
			return;
		}
	}

	protected final void onLeft() {
		// Left and right step through 1 to 12 as one sequence, wrapping between 12 and 1 rather
		// than within a row.
		switch (index) {
		case 1:
			showGrid(12);
			return;

		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
			showGrid(index - 1);
			return;
		}
	}

	protected final void onRight() {
		switch (index) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			showGrid(index + 1);
			return;

		case 12:
			showGrid(1);
			return;
		}
	}

	protected final void onSelect() {
		int chapter = index;

		// highlight on
		UiSprites.storyBackground.draw(BufferManager.chapMainCanvases[0]);

		// The chosen cell shows sprite column 2 for 150 ms, then all cells are drawn in column 0
		// before state 14 is entered with the chosen chapter.
		for (int j = 0; j < UiSprites.chapterNumberGrid.length; j++) {
			// on
			if (j + 1 == chapter) {
				UiSprites.chapterNumberGrid[j][2].draw(BufferManager.chapMainCanvases[0],
					AlphaComposite.SRC_OVER, 1.0f);
			}

			// off
			else {
				UiSprites.chapterNumberGrid[j][0].draw(BufferManager.chapMainCanvases[0],
					AlphaComposite.SRC_OVER, 1.0f);
			}
		}

		BufferManager.chapMainCanvases[0].update();
		Timing.sleep(150L);

		// highlight off
		UiSprites.storyBackground.draw(BufferManager.chapMainCanvases[0]);

		for (int j = 0; j < UiSprites.chapterNumberGrid.length; j++) {
			UiSprites.chapterNumberGrid[j][0].draw(BufferManager.chapMainCanvases[0],
				AlphaComposite.SRC_OVER, 1.0f);
		}

		BufferManager.chapMainCanvases[0].update();

		GameLogic.setState(14, index);
	}

	public final void onExit() {
		// do nothing
	}

	public final void handleKey(final int item) {
		if (item == 3) {
			MediaPlaybackTask.seekToMark(0);
		}
	}

	public final void reset() {
		// close menu before playback
		GameLogic.setState(999, 1);

		BufferManager.frame.clear();
	}

	/**
	 * Renders the background and chapter grid.
	 *
	 * @param newStage the stage of grid to show.
	 */
	private void showGrid(final int newStage) {
		// render
		UiSprites.storyBackground.draw(BufferManager.chapMainCanvases[0]);

		for (int k = 0; k < UiSprites.chapterNumberGrid.length; k++) {
			// on
			if (k + 1 == newStage) {
				UiSprites.chapterNumberGrid[k][1].draw(BufferManager.chapMainCanvases[0],
					AlphaComposite.SRC_OVER, 1.0f);
			}

			// off
			else {
				UiSprites.chapterNumberGrid[k][0].draw(BufferManager.chapMainCanvases[0],
					AlphaComposite.SRC_OVER, 1.0f);
			}
		}

		BufferManager.chapMainCanvases[0].update();

		// update active
		index = newStage;
	}
}
