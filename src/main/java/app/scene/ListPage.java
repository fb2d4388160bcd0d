/*
 * A page that acts on one key only: Page.onKey sends POPUP MENU (code 461) to onBegin, and start,
 * reset and every other handler are empty.
 */
package app.scene;

import app.core.GameLogic;
import app.menu.MenuBridge;
import lib.base.Page;

import javax.tv.xlet.XletContext;

/** リスト画面: the feature plays with no menu; POPUP MENU opens the popup menu. */
public final class ListPage extends Page {

    public ListPage(XletContext context) {
        super(context);
    }

    public final void start() {}

    /**
     * Opens the popup menu first and then sets the game state with GameLogic.setState(1, 1).
     */
    protected final void onBegin() {
        MenuBridge.openPopupMenu();
        GameLogic.setState(1, 1);
    }

    protected final void onUp() {}

    protected final void onDown() {}

    protected final void onLeft() {}

    protected final void onRight() {}

    protected final void onSelect() {}

    public final void onExit() {}

    public final void handleKey(int keyCode) {}

    public final void reset() {}
}
