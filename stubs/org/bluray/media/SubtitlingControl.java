/* Stand-in for the Blu-ray player: subtitle stream selection and on/off control. */
package org.bluray.media;

public interface SubtitlingControl extends javax.media.Control {
    int getCurrentStreamNumber();
    void selectStreamNumber(int n);
    boolean isSubtitlingOn();
    void setSubtitling(boolean on);
}
