/*
 * Sleeps without throwing: an interrupt ends the wait early and sets the thread's interrupt flag
 * again.
 */
package lib.base;

public final class Timing {
    public static void sleep(final long ms) {
	try {
	    Thread.sleep(ms);
	} catch (InterruptedException e) {
	    Thread.currentThread().interrupt();
	}
    }
}
