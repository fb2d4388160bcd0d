/* Stand-in for the Blu-ray player: a JMF MediaLocator made from a BDLocator. */
package org.davic.media;

import org.bluray.net.BDLocator;

public class MediaLocator extends javax.media.MediaLocator {
    public MediaLocator(BDLocator locator) {
        super(locator.toExternalForm());
    }
}
