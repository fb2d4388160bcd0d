/*
 * Drives the chapter submenu, a list of channel rows for one of twelve chapters. channel holds the
 * chapter (1 to 12) and the inherited index holds the highlighted row, counted from 1. showChannel
 * redraws the whole list and only then stores the new row in index, so each handler reads the old
 * index first. Up and down move through rows, left and right cycle chapters, and select turns the
 * row into an absolute channel and starts playback.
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
 * Viewer state with channel highlighted - start channel.
 */
public final class ChannelState extends Page {
	/**
	 * The current chapter.
	 */
	private int channel;

	/**
	 * The start channel.
	 */
	private int channelCount;

	public ChannelState(final XletContext context) {
		super(context);
	}

	public final void start() {
		MenuBridge.openChapSubMenu(index);
		channel = index;
		channelCount = 0x01;

		// start selected chapter
		final int channelNumber = channelCount - 1;

		// the start channel lies in the current chapter
		if (channel == MenuBridge.chapterOf(channelCount)) {
			// Each case computes channelNumber + 1 minus a per-chapter offset, the reverse of the
			// offset onSelect adds, turning an absolute channel into a row of the chapter; for
			// chapter 1 with channelCount 1 that gives row 1.
			switch(channel) {
				case 1: {
					showChannel((channelNumber + 1), 1);
				}
				break;

				case 2: {
					showChannel((channelNumber - 7 + 1), 1);
				}
				break;

				case 3: {
					showChannel((channelNumber - 17 + 1), 1);
				}
				break;

				case 4: {
					showChannel((channelNumber - 27 + 1), 1);
				}
				break;

				case 5: {
					showChannel((channelNumber - 37 + 1), 1);
				}
				break;

				case 6: {
					showChannel((channelNumber - 46 + 1), 1);
				}
				break;

				case 7: {
					showChannel((channelNumber - 55 + 1), 1);
				}
				break;

				case 8: {
					showChannel((channelNumber - 62 + 1), 1);
				}
				break;

				case 9: {
					showChannel((channelNumber - 69 + 1), 1);
				}
				break;

				case 10: {
					showChannel((channelNumber - 75 + 1), 1);
				}
				break;

				case 11: {
					showChannel((channelNumber - 85 + 1), 1);
				}
				break;

				case 12: {
					showChannel((channelNumber - 89 + 1), 1);
				}
				break;

				default: {
					showChannel(1, 1);
				}
			}
		} else {
			showChannel(1, 1);
		}
	}

	protected final void onBegin() {
		// do nothing
	}

	protected final void onUp() {
		switch(index) {
			case 1: {
				// Up from the first row wraps to the last, whose number equals the chapter's row
				// count.
				showChannel(UiSprites.chapterTextGrid[channel - 1].length, 1);
			}
			break;

			default: {
				showChannel(index - 1, 1);
			}
		}
	}

	protected final void onDown() {
		// Rows count from 1, so the row count is also the last row; below it the highlight moves
		// down, and on it the submenu closes and state 12 is entered with this chapter.
		if(UiSprites.chapterTextGrid[channel - 1].length > index) {
			showChannel(index + 1, 1);
		} else {
			// leave menu
			MenuBridge.closeChapSubMenuToMain(channel);
			GameLogic.setState(12, channel);
		}
	}

	protected final void onLeft() {
		// Chapters wrap from 1 to 12; the submenu is swapped before channel changes because the
		// call needs both the old and the new chapter, and the list restarts on row 1.
		final int chap = (channel == 1) ? 12 : (channel - 1);

		MenuBridge.changeChapSubMenu(channel, chap);
		channel = chap;

		showChannel(1, 1);
	}

	protected final void onRight() {
		// Mirrors onLeft, wrapping from 12 back to 1.
		final int chap = (channel == 12) ? 1 : (channel + 1);

		MenuBridge.changeChapSubMenu(channel, chap);
		channel = chap;

		showChannel(1, 1);
	}

	protected final void onSelect() {
		showChannel(index, 2);
		Timing.sleep(150L);

		reset();

		// The absolute channel is the row plus a per-chapter offset; for example chapter 3, row 2
		// gives 2 + 17 = 19.
		int channelNumber = 0;

		switch(channel) {
			case 1: {
				channelNumber = index;
			}
			break;

			case 2: {
				channelNumber = index + 7;
			}
			break;

			case 3: {
				channelNumber = index + 17;
			}
			break;

			case 4: {
				channelNumber = index + 27;
			}
			break;

			case 5: {
				channelNumber = index + 37;
			}
			break;

			case 6: {
				channelNumber = index + 46;
			}
			break;

			case 7: {
				channelNumber = index + 55;
			}
			break;

			case 8: {
				channelNumber = index + 62;
			}
			break;

			case 9: {
				channelNumber = index + 69;
			}
			break;

			case 10: {
				channelNumber = index + 75;
			}
			break;

			case 11: {
				channelNumber = index + 85;
			}
			break;

			case 12: {
				channelNumber = index + 89;
			}
			break;

			default: {
				channelNumber = 1;
			}
		}

		// The playlist position is zero-based, so channel 19 is requested as position 18.
		MediaPlaybackTask.setPlayListAt(1, channelNumber - 1);
		MediaPlaybackTask.startPlayback();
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
		MenuBridge.closeChapSubMenuTop(channel);

		BufferManager.frame.clear();
	}

	/**
	 * Draws a channel from the chapter to the canvas.
	 *
	 * @param current the current item.
	 * @param selected the start state.
	 */
	private void showChannel(final int current, final int selected) {
		BufferManager.channelCanvas.clear();

		// background
		UiSprites.chapSubMenus[channel - 1].draw(BufferManager.channelCanvas);

		// lists
		for (int i = 0; i < UiSprites.chapterTextGrid[channel - 1].length; i++) {
			// on
			if (i + 1 == current) {
				// selected picks the sprite column for the chosen row, 1 for highlight and 2 for
				// the pressed look; every other row uses column 0.
				UiSprites.chapterTextGrid[channel - 1][i][selected].draw(BufferManager.channelCanvas,
					AlphaComposite.SRC_OVER, 1.0f);
			}

			// off
			else {
				UiSprites.chapterTextGrid[channel - 1][i][0].draw(BufferManager.channelCanvas,
					AlphaComposite.SRC_OVER, 1.0f);
			}
		}

		BufferManager.channelCanvas.update();

		index = current;
	}
}
