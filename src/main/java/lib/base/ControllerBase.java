package lib.base;

import app.player.MediaPlaybackTask;

/** Game control: owns the play-list task and takes its events. */
public abstract class ControllerBase {
    /** The play-list task. */
    private final PlayListTask task;

    protected ControllerBase(final int playList) {
	task = new PlayListTask(playList);
    }

    /** Starts the play-list task's timer. */
    protected final void begin() {
	task.begin();
    }

    /** Cancels the play-list task: its timer calls it no more. */
    public final void end() {
	task.cancel();
    }

    public abstract void initGame();

    public abstract void keyAction(int key);

    public abstract void tick();

    public abstract void onStart();

    public abstract void onEnd();

    public abstract void requestIdle();

    public abstract void requestSelect();

    /** The play-list task, its callbacks joined to this controller. */
    private final class PlayListTask extends MediaPlaybackTask {
	PlayListTask(final int playList) {
	    super(playList);
	}

	void begin() {
	    startTimer();
	}

	public void onStart() {
	    ControllerBase.this.onStart();
	}

	public void onEnd() {
	    ControllerBase.this.onEnd();
	}

	public void onRateChange() {
	    requestIdle();
	}

	public void onChapterChange() {
	    requestSelect();
	}
    }
}
