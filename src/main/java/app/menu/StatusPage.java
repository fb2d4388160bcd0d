/*
 * A page that does nothing: start, reset and every handler that Page.onKey routes to are empty, so
 * while it is current each key is ignored and show and finish draw nothing.
 */
package app.menu;

import lib.base.Page;

import javax.tv.xlet.XletContext;

/** 状態画面: shown while a play list changes; it ignores the keys. */
public final class StatusPage extends Page {

    public StatusPage(XletContext context) {
        super(context);
    }

    public final void start() {}

    protected final void onBegin() {}

    protected final void onUp() {}

    protected final void onDown() {}

    protected final void onLeft() {}

    protected final void onRight() {}

    protected final void onSelect() {}

    public final void onExit() {}

    public final void handleKey(int keyCode) {}

    public final void reset() {}
}
