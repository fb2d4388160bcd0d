package lib.base;

/** Paces a count of frames over a time; a frame whose time has passed is skipped. */
public final class Stepper {
    /** Frames a second of Stepper(0.2, 5). */
    private static final double RATE = 5 / 0.2;
    private final double seconds;
    private final int count;
    /** Milliseconds a frame. */
    private final double interval;
    private final long start = System.currentTimeMillis();
    private int frame;

    public Stepper(final double seconds, final int count) {
	this.seconds = seconds;
	this.count = count;
	this.interval = seconds * 1000 / count;
    }

    public Stepper(final double seconds) {
	this(seconds, frames(seconds));
    }

    public int steps() {
	return count;
    }

    /** The count that Stepper(seconds) uses. */
    public int curve() {
	return frames(seconds);
    }

    private static int frames(final double seconds) {
	return (int) Math.round(seconds * RATE);
    }

    /** Waits for the next frame; false when that frame is already late. */
    public boolean advance() {
	final long due = start + Math.round(frame * interval);
	final long late = start + Math.round(++frame * interval);
	final long now = System.currentTimeMillis();
	if (now >= late) return false;
	if (now < due) Timing.sleep(due - now);
	return true;
    }
}
