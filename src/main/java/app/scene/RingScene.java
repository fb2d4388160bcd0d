/*
 * Shows the chapter main menu as twelve numbers drawn over a story background on one canvas, in
 * rows of four: up and down move by four, and left and right step through 1 to 12 with
 * wrap-around. Each redraw repaints the background and every number in its state image. Selecting
 * flashes the number and passes it on as the argument of state 4, and down from the bottom row
 * returns to the main menu.
 */
package app.scene;

import app.core.GameLogic;
import app.screen.BufferManager;
import app.ui.sprites.UiSprites;
import app.menu.MenuBridge;
import lib.base.Page;
import lib.base.Timing;
import lib.gfx.Bounds;

import java.awt.AlphaComposite;

import javax.tv.xlet.XletContext;

public final class RingScene extends Page {

    public RingScene(XletContext c) {
        super(c);
    }

    @Override
    public final void start() {
        // An index outside 1 to 12 draws every number unfocused.
        moveTo(this.index);
    }

    protected final void onBegin() {
        reset();
        GameLogic.setState(0, 1);
    }

    protected final void onUp() {
        switch (this.index) {
            case 1:
            case 2:
            case 3:
            case 4:
                // Up from the top row wraps to the bottom row; for example, 3 goes to 11.
                moveTo(this.index + 8);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                moveTo(this.index - 4);
                break;
        }
    }
    
    protected final void onDown() {
        switch (this.index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                moveTo(this.index + 4);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                // Down does not wrap: from the bottom row it leaves for state 1, 2.
                MenuBridge.closeChapMainMenuToMain();
                GameLogic.setState(1, 2);
                break;
        }
    }
    
    protected final void onLeft() {
        switch (this.index) {
            case 1:
                // 1 and 12 are neighbours, so the numbers form one ring.
                moveTo(12);
                break;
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
                moveTo(this.index - 1);
                break;
        }
    }

    protected final void onRight() {
        switch (this.index) {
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
                moveTo(this.index + 1);
                break;
            case 12:
                moveTo(1);
                break;
        }
    }
    
    public final void onExit() {}

    public final void reset() {
        GameLogic.setState(999, 1);
        MenuBridge.closeChapMainMenu();
        BufferManager.frame.clear();
    }

    public final void handleKey(int keyCode) {}

    protected final void onSelect() {
        int i;
        int j;
        int idx = this.index;
        
        Bounds btn = UiSprites.storyBackground;
        // For the pressed look, the chosen number is drawn in state 2 and the rest in 0, held for
        // 150 ms; then all are redrawn in state 0 before the state change.
        btn.draw(BufferManager.chapMainCanvases[0], AlphaComposite.SRC, 1.0f);
        for (i = 0; i < UiSprites.chapterNumberGrid.length; ++i) {
            j = (i + 1 == idx) ? 2 : 0;
            btn = UiSprites.chapterNumberGrid[i][j];
            btn.draw(BufferManager.chapMainCanvases[0], AlphaComposite.SRC_OVER, 1.0f);
        }
        BufferManager.chapMainCanvases[0].update();
        Timing.sleep(150);
        btn = UiSprites.storyBackground;
        btn.draw(BufferManager.chapMainCanvases[0], AlphaComposite.SRC, 1.0f);
        for (i = 0; i < UiSprites.chapterNumberGrid.length; ++i) {
            j = 0;
            btn = UiSprites.chapterNumberGrid[i][j];
            btn.draw(BufferManager.chapMainCanvases[0], AlphaComposite.SRC_OVER, 1.0f);
        }
        BufferManager.chapMainCanvases[0].update();
        
        GameLogic.setState(4, this.index);
    }

    private void moveTo(final int idx) {
        int i;
        int j;
        Bounds btn = UiSprites.storyBackground;
        // SRC repaints the whole background so no earlier state image remains; the numbers are
        // then blended on with SRC_OVER.
        btn.draw(BufferManager.chapMainCanvases[0], AlphaComposite.SRC, 1.0f);
        for (i = 0; i < UiSprites.chapterNumberGrid.length; ++i) {
            // Number i + 1 gets state 1 only when it equals idx; the rest use 0.
            j = (i + 1 == idx) ? 1 : 0;
            btn = UiSprites.chapterNumberGrid[i][j];
            btn.draw(BufferManager.chapMainCanvases[0], AlphaComposite.SRC_OVER, 1.0f);
        }
        BufferManager.chapMainCanvases[0].update();
        // index is stored after painting so it names the number just drawn.
        this.index = idx;
    }

}
