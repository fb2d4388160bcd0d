/* Stand-in for the Blu-ray player: JMF Player for content type "bluray" that plays one play list
   at a time in simulated time (real clock, rate 1), with the four Blu-ray controls. */
package stub.media.content.bluray;

import java.awt.Component;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.media.*;
import javax.media.protocol.DataSource;
import org.bluray.media.AudioControl;
import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackControl;
import org.bluray.media.SubtitlingControl;
import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;

public class Handler implements Player {
    // One daemon thread for all players: delivers events in order and ticks the started players.
    private static final LinkedBlockingQueue<Runnable> EVENTS = new LinkedBlockingQueue<Runnable>();
    private static final Set<Handler> PLAYING = new CopyOnWriteArraySet<Handler>();
    private static final TimeBase TIME_BASE = new SystemTimeBase();
    private static final Pattern LOC = Pattern.compile("PLAYLIST:(\\d+)(?:\\.MARK:(\\d+))?");
    static {
        Thread t = new Thread(Handler::loop, "bd-player events");
        t.setDaemon(true);
        t.start();
    }

    private static void loop() {
        while (true) {
            try {
                Runnable r = EVENTS.poll(50, TimeUnit.MILLISECONDS);
                if (r != null) r.run();
                for (Handler h : PLAYING) h.tick();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private final List<ControllerListener> listeners = new CopyOnWriteArrayList<ControllerListener>();
    private final Control[] controls = { new Audio(), new Subtitles(), new Playback(), new Change() };
    private int state = Unrealized, target = Unrealized;
    private int playList, audio = 1, subtitle = 1;
    private boolean subtitlesOn, closed;
    private double length, interval, base; // seconds; base = media time at the last start/stop/seek
    private long startNanos;
    private Time stopTime = RESET;

    private static void say(String s) {
        System.out.println("Player: " + s);
    }

    private void post(final ControllerEvent e) {
        EVENTS.add(() -> {
            for (ControllerListener l : listeners) {
                try {
                    l.controllerUpdate(e);
                } catch (Throwable x) {
                    x.printStackTrace();
                }
            }
        });
    }

    private static double seconds(String property, double dflt) {
        try {
            return Double.parseDouble(System.getProperty(property));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private void readLengths() {
        interval = seconds("bd.mark.seconds", 10);
        length = seconds("bd.playlist." + playList + ".seconds", playList == 1 ? 970 : playList == 2 ? 10 : 60);
    }

    private void setChapter(double t) {
        RegisterAccess.getInstance().setPSR(5, interval > 0 ? (int) (t / interval + 1e-9) + 1 : 1);
    }

    private static Time time(double s) {
        return new Time(Math.round(s * 1e9));
    }

    private synchronized double now() {
        double t = state == Started ? base + (System.nanoTime() - startNanos) / 1e9 : base;
        return Math.min(t, length);
    }

    private synchronized void seek(double s) {
        base = Math.max(0, Math.min(s, length));
        startNanos = System.nanoTime();
        setChapter(base);
    }

    private synchronized void select(int pl, int mark) {
        stop();
        playList = pl;
        readLengths();
        seek(mark >= 0 ? mark * interval : 0);
        RegisterAccess.getInstance().setPSR(6, pl);
        RegisterAccess.getInstance().setPSR(1, audio);
        say("play list " + pl + " selected" + (mark >= 0 ? " at mark " + mark : ""));
    }

    private synchronized void tick() {
        if (state != Started) {
            PLAYING.remove(this);
            return;
        }
        double t = now();
        setChapter(t);
        if (t >= length) {
            base = length;
            state = target = Prefetched;
            PLAYING.remove(this);
            say("play list " + playList + " end");
            post(new EndOfMediaEvent(this, Started, Prefetched, Prefetched, time(base)));
        }
    }

    public void setSource(DataSource ds) throws IncompatibleSourceException {
        MediaLocator ml = ds.getLocator();
        Matcher m = ml == null || !"bd".equals(ml.getProtocol()) ? null : LOC.matcher(ml.toExternalForm());
        if (m == null || !m.find()) throw new IncompatibleSourceException("not a bd: play list: " + ml);
        select(Integer.parseInt(m.group(1)), m.group(2) == null ? -1 : Integer.parseInt(m.group(2)));
    }

    public synchronized void realize() {
        int prev = state;
        if (state < Realized) state = Realized;
        target = Math.max(target, Realized);
        post(new RealizeCompleteEvent(this, prev, state, target));
    }

    public synchronized void prefetch() {
        target = Math.max(target, Prefetched);
        if (state < Realized) realize();
        int prev = state;
        if (state < Prefetched) state = Prefetched;
        post(new PrefetchCompleteEvent(this, prev, state, target));
    }

    public synchronized void start() {
        if (closed || state == Started) return;
        target = Started;
        if (state < Prefetched) prefetch();
        readLengths();
        seek(base >= length ? 0 : base);
        int prev = state;
        state = Started;
        PLAYING.add(this);
        say("play list " + playList + " start");
        post(new StartEvent(this, prev, Started, Started, time(base), TIME_BASE.getTime()));
    }

    public synchronized void stop() {
        if (state != Started) return;
        base = now();
        state = target = Prefetched;
        PLAYING.remove(this);
        say("play list " + playList + " stop");
        post(new StopByRequestEvent(this, Started, Prefetched, Prefetched, time(base)));
    }

    public synchronized void deallocate() {
        // A started player is stopped first here, whereas JMF throws ClockStartedError when
        // deallocate is called on a Started controller.
        stop();
        int prev = state;
        if (state > Realized) state = Realized;
        target = state;
        post(new DeallocateEvent(this, prev, state, state, time(base)));
    }

    public synchronized void close() {
        if (closed) return;
        deallocate();
        closed = true;
        post(new ControllerClosedEvent(this));
    }

    public synchronized int getState() { return state; }
    public synchronized int getTargetState() { return target; }
    public Time getStartLatency() { return new Time(0L); }
    public Control[] getControls() { return controls.clone(); }

    public Control getControl(String className) {
        try {
            Class<?> c = Class.forName(className);
            for (Control ctl : controls) if (c.isInstance(ctl)) return ctl;
        } catch (ClassNotFoundException e) {
            // no such control
        }
        return null;
    }

    public void addControllerListener(ControllerListener l) { listeners.add(l); }
    public void removeControllerListener(ControllerListener l) { listeners.remove(l); }
    public Component getVisualComponent() { return null; }
    public Component getControlPanelComponent() { return null; }
    public GainControl getGainControl() { return null; }
    /**
     * Both ignore their argument, whereas a JMF Player takes an added Controller under its own
     * control and drives it with its start and stop.
     */
    public void addController(Controller c) { }
    public void removeController(Controller c) { }

    public void setTimeBase(TimeBase tb) throws IncompatibleTimeBaseException {
        if (tb != null && !(tb instanceof SystemTimeBase)) throw new IncompatibleTimeBaseException();
    }

    public TimeBase getTimeBase() { return TIME_BASE; }
    /**
     * The time argument is ignored and playback starts at once, whereas JMF syncStart starts the
     * clock when the time base reaches the given time.
     */
    public void syncStart(Time at) { start(); }
    public synchronized void setStopTime(Time t) { stopTime = t; } // kept, not acted on
    public synchronized Time getStopTime() { return stopTime; }

    /**
     * No MediaTimeSetEvent is posted here, though a JMF Controller posts one when its media time
     * is set.
     */
    public void setMediaTime(Time t) {
        seek(t.getSeconds());
        say("media time " + t.getSeconds());
    }

    public Time getMediaTime() { return time(now()); }
    public long getMediaNanoseconds() { return (long) (now() * 1e9); }
    public Time getSyncTime() { return getMediaTime(); }

    public synchronized Time mapToTimeBase(Time t) throws ClockStoppedException {
        if (state != Started) throw new ClockStoppedException();
        return new Time(TIME_BASE.getNanoseconds() + t.getNanoseconds() - getMediaNanoseconds());
    }

    public float getRate() { return 1; }
    public float setRate(float rate) { return 1; }
    public synchronized Time getDuration() { return time(length); }

    private static class Ctl implements Control {
        public Component getControlComponent() { return null; }
    }

    private class Audio extends Ctl implements AudioControl {
        public int getCurrentStreamNumber() { synchronized (Handler.this) { return audio; } }

        public void selectStreamNumber(int n) {
            synchronized (Handler.this) {
                audio = n;
                RegisterAccess.getInstance().setPSR(1, n);
                say("audio stream " + n);
            }
        }
    }

    private class Subtitles extends Ctl implements SubtitlingControl {
        public int getCurrentStreamNumber() { synchronized (Handler.this) { return subtitle; } }
        public boolean isSubtitlingOn() { synchronized (Handler.this) { return subtitlesOn; } }

        public void selectStreamNumber(int n) {
            synchronized (Handler.this) { subtitle = n; say("subtitle stream " + n); }
        }

        public void setSubtitling(boolean on) {
            synchronized (Handler.this) { subtitlesOn = on; say("subtitles " + (on ? "on" : "off")); }
        }
    }

    private class Playback extends Ctl implements PlaybackControl {
        public void skipToMark(int mark) {
            synchronized (Handler.this) { seek(mark * interval); say("skip to mark " + mark); }
        }
    }

    private class Change extends Ctl implements PlayListChangeControl {
        public void selectPlayList(BDLocator l) { select(l.getPlayListId(), l.getMarkId()); }
    }
}
