/*
 * Shows a two-entry audio menu on the first audio canvas, with focus starting on the current audio
 * stream. Up and down both toggle the focus. Selecting switches to the focused stream between
 * saveSelections in start and restoreSelections afterwards, and right returns to the main menu.
 */
package app.scene;

import app.core.GameLogic;
import app.screen.BufferManager;
import app.ui.sprites.UiSprites;
import app.menu.MenuBridge;
import lib.base.Page;
import lib.base.Timing;
import app.player.MediaPlaybackTask;

import java.awt.AlphaComposite;

import javax.tv.xlet.XletContext;

public final class PairScene extends Page {

    public PairScene(XletContext xletContext) {
        super(xletContext);
    }

    // 오디오 메뉴 열기.
    public final void start() {
        MediaPlaybackTask.saveSelections();
        this.index = MediaPlaybackTask.audioStream;
        MenuBridge.openAudioMenu();
        // Entries are numbered 1 and 2, while highlight takes a zero-based item, hence index - 1.
        highlight(index - 1, 1);
    }

    protected final void onBegin() {
        reset();
        GameLogic.setState(0, 1);
    }

    // 두 항목 사이 포커스 전환.
    protected final void onUp() {
        switch (index) {
            case 1:
                moveTo(2);
                break;
            case 2:
                moveTo(1);
                break;
        }
    }

    // 두 항목 사이 포커스 전환.
    protected final void onDown() {
        switch (index) {
            case 1:
                moveTo(2);
                break;
            case 2:
                moveTo(1);
                break;
        }
    }

    // 없음.
    protected final void onLeft() {}

    protected final void onRight() {
        MenuBridge.closeAudioMenuToMain();
        // Closes toward the main menu and hands control to state 1, 4; left has no action.
        GameLogic.setState(1, 4);
    }

    // 선택한 오디오 스트림으로 전환.
    protected final void onSelect() {
        highlight(this.index - 1, 2);
        // The entry holds its pressed image for one second before the stream changes, then returns
        // to focus.
        Timing.sleep(1000);
        switch (this.index) {
            case 1:
                MediaPlaybackTask.setAudioStream(1);
                break;
            case 2:
                MediaPlaybackTask.setAudioStream(2);
                break;
        }
        highlight(this.index - 1, 1);
        MediaPlaybackTask.restoreSelections();
    }

    // 없음.
    public final void onExit() {}

    // 없음.
    public final void handleKey(int keyCode) {}

    // 리셋.
    public final void reset() {
        GameLogic.setState(999, 1);
        MenuBridge.closeAudioMenu();
        BufferManager.frame.clear();
    }

    // 이동
    private void moveTo(int toIndex) {
        // The old entry is unfocused before index changes, since highlight draws from index.
        highlight(this.index - 1, 0);
        this.index = toIndex;
        highlight(this.index - 1, 1);
    }

    // 항목을 주어진 상태(0: 기본, 1: 포커스, 2: 선택) 이미지로 그린다.
    private static void highlight(int item, int state) {
        // SRC first restores the box background over the state sprite's area, wiping the old state
        // image; the new one is then blended on with SRC_OVER.
        UiSprites.optionBox.draw(BufferManager.audioCanvases[0], UiSprites.choiceStateSets[state][item], AlphaComposite.SRC, 1.0f);
        UiSprites.choiceStateSets[state][item].draw(BufferManager.audioCanvases[0], UiSprites.choiceStateSets[state][item], AlphaComposite.SRC_OVER, 1.0f);
        BufferManager.audioCanvases[0].update();
    }

}
