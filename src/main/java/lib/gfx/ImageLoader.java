package lib.gfx;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/** Loads images from the class path and waits for them. */
public final class ImageLoader {
    /** The component the images are loaded for. */
    private static Component component;

    public static void load(final Component target, final boolean flag) {
	component = target;
    }

    public static Image load(final String path) {
	final Image image = Toolkit.getDefaultToolkit().createImage(ImageLoader.class.getClassLoader().getResource(path));
	final MediaTracker tracker = new MediaTracker(component);
	tracker.addImage(image, 0);
	try {
	    tracker.waitForID(0);
	} catch (InterruptedException e) {
	    Thread.currentThread().interrupt();
	}
	return image;
    }
}
