/* Stand-in for the Blu-ray player: JMF data source for bd: locators; carries only the locator,
   with content type "bluray" (handled by stub.media.content.bluray.Handler). */
package stub.media.protocol.bd;

import javax.media.Time;

public class DataSource extends javax.media.protocol.DataSource {
    public String getContentType() { return "bluray"; }
    public void connect() { }
    public void disconnect() { }
    public void start() { }
    public void stop() { }
    public Object getControl(String name) { return null; }
    public Object[] getControls() { return new Object[0]; }
    public Time getDuration() { return DURATION_UNKNOWN; }
}
