/* Stand-in for the Blu-ray player: the Xlet context, only handed around. */
package javax.tv.xlet;

public interface XletContext {
}
