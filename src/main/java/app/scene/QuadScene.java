/*
 * Drives a popup of four panels in which the focused one expands and the rest stay collapsed. Each
 * panel has its own popup canvas, rebuilt in a state image and then copied into the shared frame
 * at bounds that a MenuItem interpolates over the steps of a Stepper. Panels 1 and 2 form one
 * column and 3 and 4 the other: up and down swap within a column, left and right cross between
 * columns. index is 1-based, arrays take index - 1, and index must name a panel before start runs.
 */
package app.scene;

import app.core.GameLogic;
import app.screen.BufferManager;
import app.ui.sprites.UiSprites;
import app.menu.MenuBridge;
import app.menu.widget.MenuItem;
import app.menu.widget.MenuItemBuilder;
import lib.base.KeyFactory;
import lib.base.Page;
import lib.base.Stepper;
import lib.base.Timing;
import lib.debug.DebugLog;
import app.player.MediaPlaybackTask;

import java.awt.AlphaComposite;

import javax.tv.xlet.XletContext;

public final class QuadScene extends Page {

    /**
     * One animation path per panel, from its panelAltSet bounds to its panelOffsetSet bounds;
     * forwardBounds and backwardBounds give the rectangle for step i in either direction.
     */
    private static MenuItem[] tileItems = {
        new MenuItemBuilder()
            .from(UiSprites.panelAltSet[0].getBounds())
            .to(UiSprites.panelOffsetSet[0].getBounds())
            .build()
        ,new MenuItemBuilder()
            .from(UiSprites.panelAltSet[1].getBounds())
            .to(UiSprites.panelOffsetSet[1].getBounds())
            .build()
        ,new MenuItemBuilder()
            .from(UiSprites.panelAltSet[2].getBounds())
            .to(UiSprites.panelOffsetSet[2].getBounds())
            .build()
        ,new MenuItemBuilder()
            .from(UiSprites.panelAltSet[3].getBounds())
            .to(UiSprites.panelOffsetSet[3].getBounds())
            .build()
    };

    public QuadScene(XletContext c) {
        super(c);
    }

    public final void start() {
        DebugLog.log("MAIN init()");
        Stepper st = new Stepper(0.2, 5);
        int i = 0;
        for (; i < st.steps(); ++i) {
            // Steps where advance returns false are skipped; each drawn step pushes the panel
            // sprite, paints it at that step's bounds and updates the frame.
            if (!st.advance()) { continue; }
            BufferManager.frame.push(BufferManager.popupCanvases[this.index - 1].sprite());
            BufferManager.popupCanvases[this.index - 1].draw(BufferManager.frame, tileItems[this.index - 1].forwardBounds(st.steps(), i), AlphaComposite.SRC, 1.0f);
            BufferManager.frame.update();
        }
        highlight(this.index - 1, 1);
    }

    protected final void onBegin() {
        reset();
        GameLogic.setState(0, 1);
    }

    protected final void onUp() {
        switch (this.index) {
            case 1: moveTo(2); break;
            case 2: moveTo(1); break;
            case 3: moveTo(4); break;
            case 4: moveTo(3); break;
        }
    }
    
    protected final void onDown() {
        switch (this.index) {
            case 1: moveTo(2); break;
            case 2: moveTo(1); break;
            case 3: moveTo(4); break;
            case 4: moveTo(3); break;
        }
    }
    
    protected final void onLeft() {
        switch (this.index) {
            // Panels 1 and 2 are in the left column, so left ignores them; right likewise ignores
            // 3 and 4.
            case 1: break;
            case 2: break;
            case 3: moveTo(1); break;
            case 4: moveTo(2); break;
        }
    }
    
    protected final void onRight() {
        switch (this.index) {
            case 1: moveTo(3); break;
            case 2: moveTo(4); break;
        }
    }
    
    protected final void onSelect() {
        switch (this.index) {
            case 1: 
                // Panel 1 collapses, closes the popup and starts playlist 3.
                GameLogic.setState(999, 1);
                advance();
                MenuBridge.closePopupMenu();
                MediaPlaybackTask.setPlayList(3);
                MediaPlaybackTask.startPlayback();
                break;
            case 2: 
                advance(); 
                MenuBridge.openChapMainMenu(); 
                // Panel 2 opens the chapter menu on the group of the chapter number in KeyFactory
                // value 5, the same value DialScene reads.
                GameLogic.setState(2, MenuBridge.chapterOf(KeyFactory.getValue(5)));
                break;
            // Panel 3 flashes its pressed image, then does the same as onBegin.
            case 3: highlight(this.index - 1, 2); Timing.sleep(150); reset(); GameLogic.setState(0, 1); break;
            case 4: advance();
                    GameLogic.setState(3, 1); break;
        }
    }

    public final void onExit() {}

    public final void reset() {
        GameLogic.setState(999, 1);
        refresh();
        MenuBridge.closePopupMenu();
        BufferManager.frame.clear();
    }

    public final void handleKey(final int keyCode) {}

    private void advance() {
        // Shows the pressed image for 150 ms, then runs the collapse animation.
        highlight(this.index-1, 2);
        Timing.sleep(150);
        refresh();
    }

    // 현재 항목을 기본 상태로 되돌리는 애니메이션.
    private void refresh() {
        Stepper st = new Stepper(0.2, 5);
        // The canvas is set to the default image first, so the collapse shows the unfocused look.
        highlight(this.index-1, 0);

        int i = 0;
        for (; i < st.steps(); ++i) {
            if (!st.advance()) { continue; }
            BufferManager.frame.push(BufferManager.popupCanvases[this.index - 1].sprite());
            BufferManager.popupCanvases[this.index - 1].draw(BufferManager.frame, tileItems[this.index - 1].backwardBounds(st.steps(), i), AlphaComposite.SRC, 1.0f);
            BufferManager.frame.update();
        }

        // The last draw at firstBounds puts the panel exactly at its start rectangle even if steps
        // were skipped.
        BufferManager.frame.push(BufferManager.popupCanvases[this.index - 1].sprite());
        BufferManager.popupCanvases[this.index - 1].draw(BufferManager.frame, tileItems[this.index - 1].firstBounds(), AlphaComposite.SRC, 1.0f);
        BufferManager.frame.update();
    }

    // 새 항목은 펼치고 이전 항목은 접으면서 포커스 이동.
    private void moveTo(final int nextIdx) {
        final int curIdx = this.index - 1;

        final int nid = nextIdx - 1;
        
        // Both panels animate in the same frames, the new one forward and the old one backward,
        // then both are drawn at their end bounds. index changes only afterwards, since every draw
        // here uses the saved indices and highlight reads the new index.
        highlight(curIdx, 0);

        Stepper st = new Stepper(0.2, 5);

        int i = 0;
        for (; i < st.steps(); ++i) {
            if (!st.advance()) { continue; }
            BufferManager.frame.push(BufferManager.popupCanvases[nid].sprite());
            BufferManager.frame.push(BufferManager.popupCanvases[curIdx].sprite());
            BufferManager.popupCanvases[nid].draw(BufferManager.frame, tileItems[nid].forwardBounds(st.steps(), i), AlphaComposite.SRC, 1.0f);
            BufferManager.popupCanvases[curIdx].draw(BufferManager.frame, tileItems[curIdx].backwardBounds(st.steps(), i), AlphaComposite.SRC, 1.0f);
            BufferManager.frame.update();
        }
        
        BufferManager.frame.push(BufferManager.popupCanvases[nid].sprite());
        BufferManager.frame.push(BufferManager.popupCanvases[curIdx].sprite());
        BufferManager.popupCanvases[nid].draw(BufferManager.frame, tileItems[nid].secondBounds(), AlphaComposite.SRC, 1.0f);
        BufferManager.popupCanvases[curIdx].draw(BufferManager.frame, tileItems[curIdx].firstBounds(), AlphaComposite.SRC, 1.0f);
        BufferManager.frame.update();

        this.index = nextIdx;
        highlight(this.index-1, 1);
    }

    private static void highlight(int i, int n) {
        UiSprites.panelSet[i].draw(BufferManager.popupCanvases[i], UiSprites.popupStateSets[n][i], AlphaComposite.SRC, 1.0f);
        UiSprites.popupStateSets[n][i].draw(BufferManager.popupCanvases[i], UiSprites.popupStateSets[n][i], AlphaComposite.SRC_OVER, 1.0f);
        // n picks the state image (0 default, 1 focus, 2 pressed); the panel canvas is rebuilt
        // with SRC, then copied to the frame at its offset-set bounds.
        BufferManager.popupCanvases[i].draw(BufferManager.frame, UiSprites.panelOffsetSet[i].getBounds(), AlphaComposite.SRC, 1.0f);
        BufferManager.frame.update();
    }

}
