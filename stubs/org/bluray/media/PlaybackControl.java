/* Stand-in for the Blu-ray player: jump to a chapter mark. */
package org.bluray.media;

public interface PlaybackControl extends javax.media.Control {
    void skipToMark(int mark);
}
