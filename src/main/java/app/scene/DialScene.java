/*
 * Runs the submenu of one chapter group. slot holds the group, 1 to 12, and the inherited index
 * holds the focused item in that group's row of chapterTextGrid. start turns a global chapter
 * number into an item of the open group, and onSelect turns the item back, so the two offset
 * tables must stay equal. Up and down move inside the group, left and right cycle through the
 * groups, and down past the last item returns to the main menu.
 */
package app.scene;

import app.core.GameLogic;
import app.screen.BufferManager;
import app.ui.sprites.UiSprites;
import app.menu.MenuBridge;
import lib.base.KeyFactory;
import lib.base.Page;
import lib.base.Timing;
import app.player.MediaPlaybackTask;

import java.awt.AlphaComposite;

import javax.tv.xlet.XletContext;

public final class DialScene extends Page {

    private int slot;
    private int roll;

    public DialScene(XletContext xletContext){
        super(xletContext);
    }

    public final void start() {
        // On entry index still holds the group number; it is copied to slot before moveTo replaces
        // it with an item number.
        MenuBridge.openChapSubMenu(this.index);
        this.slot = this.index;
        this.roll = KeyFactory.getValue(5);
        // 전체 챕터 번호를 그룹 안의 항목 번호로 바꿔 포커스.
        if(this.slot == MenuBridge.chapterOf(this.roll)){
            switch(this.slot){
                case 1: moveTo(this.roll, 1); break;
                case 2: moveTo(this.roll - 7, 1); break;
                case 3: moveTo(this.roll - 17, 1); break;
                case 4: moveTo(this.roll - 27, 1); break;
                case 5: moveTo(this.roll - 37, 1); break;
                case 6: moveTo(this.roll - 46, 1); break;
                case 7: moveTo(this.roll - 55, 1); break;
                case 8: moveTo(this.roll - 62, 1); break;
                case 9: moveTo(this.roll - 69, 1); break;
                case 10: moveTo(this.roll - 75, 1); break;
                case 11: moveTo(this.roll - 85, 1); break;
                case 12: moveTo(this.roll - 89, 1); break;
                default: moveTo(1, 1); break;
            }
        } else {
            moveTo(1, 1);
        }
    }
    
    protected final void onBegin() {
        reset();
        GameLogic.setState(0, 1);
    }

    protected final void onUp() {
        switch (this.index) {
            case 1: moveTo(UiSprites.chapterTextGrid[this.slot - 1].length, 1); break;
            default: moveTo(this.index - 1, 1); break;
        }
    }

    protected final void onDown() {
        // There is no wrap downward: past the last item the submenu closes and state 2 receives
        // the group.
        if (UiSprites.chapterTextGrid[this.slot - 1].length > this.index) {
            moveTo(this.index + 1, 1);
        } else {
            MenuBridge.closeChapSubMenuToMain(this.slot);
            GameLogic.setState(2, this.slot);
        }
    }

    protected final void onLeft() {
        int newSlot = (this.slot == 1) ? 12 : this.slot - 1;
        MenuBridge.changeChapSubMenu(this.slot, newSlot);
        // slot must change before moveTo, which draws the group named by slot; from group 1, left
        // wraps to 12.
        this.slot = newSlot;
        moveTo(1, 1);
    }

    protected final void onRight() {
        int newSlot = (this.slot == 12) ? 1 : this.slot + 1;
        MenuBridge.changeChapSubMenu(this.slot, newSlot);
        this.slot = newSlot;
        moveTo(1, 1);
    }

    public final void onExit(){}

    protected final void onSelect() {
        // Example: group 2, item 3 gives i = 10 and seeks mark 9, as marks count from zero; the
        // item shows state 2 until 150 ms after the seek.
        moveTo(this.index, 2);
        int i;
        switch (this.slot) {
            case 1: i = this.index; break;
            case 2: i = this.index + 7; break;
            case 3: i = this.index + 17; break;
            case 4: i = this.index + 27; break;
            case 5: i = this.index + 37; break;
            case 6: i = this.index + 46; break;
            case 7: i = this.index + 55; break;
            case 8: i = this.index + 62; break;
            case 9: i = this.index + 69; break;
            case 10: i = this.index + 75; break;
            case 11: i = this.index + 85; break;
            case 12: i = this.index + 89; break;
            default: i = 1; break;
        }
        MediaPlaybackTask.seekToMark(i - 1);
        Timing.sleep(150);
        moveTo(this.index, 1);
    }
    
    public final void handleKey(final int keyCode) {}
    
    public final void reset() {
        GameLogic.setState(999, 1);
        MenuBridge.closeChapSubMenu(this.slot);
        BufferManager.frame.clear();
    }

    private void moveTo(final int nextItem, final int selection) {
        BufferManager.channelCanvas.clear();            //1.백그라운드 비우기
        UiSprites.chapSubMenus[this.slot-1].draw(BufferManager.channelCanvas);
        for (int i = 0; i < UiSprites.chapterTextGrid[this.slot - 1].length; ++i) {
            // The item at 1-based position nextItem uses selection (1 focus, 2 pressed); the rest
            // use 0.
            UiSprites.chapterTextGrid[this.slot - 1][i][(i + 1 == nextItem) ? selection : 0].draw(BufferManager.channelCanvas, AlphaComposite.SRC_OVER, 1.0f);
        }
        BufferManager.channelCanvas.update();
        this.index = nextItem;
    }
}
