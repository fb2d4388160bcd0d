/* Stand-in for the Blu-ray player: the player status registers (PSRs), all 0 at first. */
package org.bluray.system;

public class RegisterAccess {
    private static final RegisterAccess INSTANCE = new RegisterAccess();
    private final int[] psr = new int[128];

    public static RegisterAccess getInstance() {
        return INSTANCE;
    }

    public synchronized int getPSR(int n) {
        return psr[n];
    }

    /** Set by the stand-in player only. */
    public synchronized void setPSR(int n, int value) {
        psr[n] = value;
    }
}
