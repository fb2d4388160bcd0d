/* Stand-in for the Blu-ray player: hands out the one HScene. */
package org.havi.ui;

public class HSceneFactory {
    private static final HSceneFactory INSTANCE = new HSceneFactory();
    private HScene scene;

    public static HSceneFactory getInstance() {
        return INSTANCE;
    }

    public synchronized HScene getDefaultHScene() {
        if (scene == null) scene = new HScene();
        return scene;
    }

    public synchronized void dispose(HScene s) {
        s.dispose();
        if (s == scene) scene = null;
    }
}
