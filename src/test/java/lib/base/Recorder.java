/*
 * A Page whose hooks each log their own name, so tests can read which hooks ran and in what order.
 */
package lib.base;

/** A page that writes down the hooks the keys reach. */
public class Recorder extends Page {
    public final StringBuilder seen = new StringBuilder();

    public Recorder() {
	super(null);
    }

    protected void note(final String hook) {
	// Only names after the first get a leading space, giving a space-separated log.
	seen.append(seen.length() == 0 ? "" : " ").append(hook);
    }

    public void start() { note("start"); }
    protected void onBegin() { note("begin"); }
    protected void onExit() { note("exit"); }
    protected void onUp() { note("up"); }
    protected void onDown() { note("down"); }
    protected void onLeft() { note("left"); }
    protected void onRight() { note("right"); }
    protected void onSelect() { note("select"); }
    protected void handleKey(final int code) { note("key" + code); }
    protected void reset() { note("reset"); }
}
