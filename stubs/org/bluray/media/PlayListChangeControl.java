/* Stand-in for the Blu-ray player: switch the player to another play list. */
package org.bluray.media;

import org.bluray.net.BDLocator;

public interface PlayListChangeControl extends javax.media.Control {
    void selectPlayList(BDLocator locator);
}
