/* Stand-in for the Blu-ray player: registers the player's JMF plug-in, maps the keyboard to the
   remote and runs the Xlet. */
package stub;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;
import javax.media.PackageManager;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import org.havi.ui.HSceneFactory;

public class Launcher {
    private static boolean ready;

    public static void main(String[] args) {
        final Xlet xlet = start(args.length > 0 ? args[0] : "main_class");
        HSceneFactory.getInstance().getDefaultHScene().addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                xlet.destroyXlet(true);
                System.exit(0);
            }
        });
    }

    @SuppressWarnings({ "unchecked", "deprecation" })
    public static synchronized Xlet start(String className) {
        if (!ready) {
            ready = true;
            Vector<Object> v = PackageManager.getProtocolPrefixList(); // in memory, not committed
            if (!v.contains("stub")) v.add("stub");
            PackageManager.setProtocolPrefixList(v);
            v = PackageManager.getContentPrefixList();
            if (!v.contains("stub")) v.add("stub");
            PackageManager.setContentPrefixList(v);
            // Keyboard as remote: P = POPUP MENU (461), C = key code 3; arrows, Enter, Escape as they are.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
                if (e.getID() != KeyEvent.KEY_TYPED) {
                    if (e.getKeyCode() == KeyEvent.VK_P) e.setKeyCode(461);
                    else if (e.getKeyCode() == KeyEvent.VK_C) e.setKeyCode(3);
                }
                return false;
            });
        }
        try {
            Xlet xlet = (Xlet) Class.forName(className).newInstance();
            // The context given to the Xlet has no methods here, while the javax.tv XletContext
            // declares notifyDestroyed, notifyPaused, getXletProperty and resumeRequest.
            xlet.initXlet(new XletContext() { });
            xlet.startXlet();
            return xlet;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot load Xlet " + className, e);
        }
    }
}
