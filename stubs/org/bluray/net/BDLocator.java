/* Stand-in for the Blu-ray player: a disc locator naming a play list and mark (url, title,
   play item and components are ignored). */
package org.bluray.net;

public class BDLocator {
    private final int playList;
    private final int mark;

    public BDLocator(String url, int title, int playList) {
        this(url, title, playList, -1, -1, null);
    }

    public BDLocator(String url, int title, int playList, int playItem, int mark, String[] components) {
        this.playList = playList;
        this.mark = mark;
    }

    public int getPlayListId() {
        return playList;
    }

    public int getMarkId() {
        return mark;
    }

    /** e.g. bd://PLAYLIST:1 or bd://PLAYLIST:1.MARK:7 */
    public String toExternalForm() {
        return "bd://PLAYLIST:" + playList + (mark >= 0 ? ".MARK:" + mark : "");
    }

    public String toString() {
        return toExternalForm();
    }
}
