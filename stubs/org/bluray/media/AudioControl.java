/* Stand-in for the Blu-ray player: audio stream selection control. */
package org.bluray.media;

public interface AudioControl extends javax.media.Control {
    int getCurrentStreamNumber();
    void selectStreamNumber(int n);
}
