/* Stand-in for the Blu-ray player: the Xlet life-cycle interface the player calls on the app. */
package javax.tv.xlet;

public interface Xlet {
    void initXlet(XletContext ctx);
    void startXlet();
    void pauseXlet();
    void destroyXlet(boolean unconditional);
}
