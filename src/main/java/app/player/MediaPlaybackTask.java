/*
 * Plays Blu-ray playlists through one JMF player held in a static field, so each new instance
 * closes the previous player and replaces it. The constructor builds a locator for the playlist,
 * registers the instance as controller listener, then asks for realize and prefetch; startPlayback
 * starts the player. controllerUpdate forwards events to the abstract hooks. After startTimer, run
 * polls a chapter value every half second. The static helpers fetch a control from the current
 * player on each call, and saveSelections/restoreSelections keep audio and subtitle choices in
 * static fields to reapply later.
 */
package app.player;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import javax.media.Clock;
import javax.media.Controller;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.Player;
import javax.media.RateChangeEvent;
import javax.media.RealizeCompleteEvent;
import javax.media.StartEvent;

import org.bluray.media.AudioControl;
import org.bluray.media.PlayListChangeControl;
import org.bluray.media.PlaybackControl;
import org.bluray.media.SubtitlingControl;
import org.bluray.net.BDLocator;
import org.davic.media.MediaLocator;

/**
 * Abstract base for playback: all instances share one static player, and each instance polls the
 * chapter on its own timer. Subclasses provide the event callbacks.
 */
public abstract class MediaPlaybackTask extends java.util.TimerTask implements ControllerListener
{
	private static Player player;
	/**
	 * Per instance: the first RealizeCompleteEvent sets this, and any later one does nothing.
	 */
	private boolean realized = false;
	private Timer timer; 

	public static int playListId = 0;
	public static int audioStream = 1;
	private static int subtitleStream = 1;
	private static boolean subtitlingEnabled = false;
	public static long position = 0;
	private static float playbackRate = 1;
	public static int chapter = 1;


	public MediaPlaybackTask(int playListID)
	{
		try
		{
			// Writes the static field through this, so every instance sees the newest playlist id.
			this.playListId = playListID;
			org.bluray.net.BDLocator bdl = new org.bluray.net.BDLocator(null, -1, playListID);
			MediaLocator locator= new MediaLocator(bdl);
			// The player it replaces is closed.
			if (player != null) player.close();
			player = Manager.createPlayer(locator);
			player.addControllerListener(this);
			player.realize();
			player.prefetch();
		}
		catch (Exception e)
		{
			lib.debug.DebugLog.logColored(" VideoPlayer= "+e.toString(),Color.red);
		}
	}

	final protected void startTimer()
	{
		// A daemon timer, so it never holds the program open.
		timer=new Timer(true);
		// A TimerTask can be scheduled only once, so a second startTimer on the same instance
		// throws IllegalStateException.
		timer.schedule(this, 0, 500); // every 500 milliseconds, check the chapter
	}

	public void run()
	{
		int prevChapter = chapter;
		// Example: previous 3, new value 0 becomes 1 and fires onChapterChange; a following -2
		// also becomes 1 and fires nothing.
		chapter = lib.base.KeyFactory.getValue(5);
		// Values of zero or less count as chapter 1, so moving between them does not fire
		// onChapterChange.
		if (chapter <= 0) chapter = 1;
		if (prevChapter != chapter) onChapterChange();
	}

	// simple fns that act on the player to save/restore/set variable
	public static void restoreSelections()
	{
		// Audio goes first; setAudioStream logs its own failures, so subtitles are still tried.
		setAudioStream(audioStream);
		// The saved number is copied so the field changes only after selectStreamNumber returns
		// normally.
		int s = subtitleStream;
		try
		{
			SubtitlingControl sc = (SubtitlingControl)player.getControl(SubtitlingControl.class.getName());
			if (sc != null)
			{
				sc.selectStreamNumber(s);
				subtitleStream = s;
			}
		}				
		catch(Exception e){lib.debug.DebugLog.logColored(" Subtitle= "+e.toString(),Color.red);}

		boolean so = subtitlingEnabled;
		try
		{
			SubtitlingControl sc =(SubtitlingControl)player.getControl(SubtitlingControl.class.getName());
			// A missing subtitling control ends the method, leaving the on/off state unapplied.
			if (sc == null) return;
			sc.setSubtitling(so);
			subtitlingEnabled = so;
		}		
		catch(Exception e){lib.debug.DebugLog.logColored(" Subtitling= "+e.toString(),Color.red);}
	}


	public static void saveSelections()
	{
		// These getters are not wrapped in try blocks, so a null player throws here; a missing
		// control stores 0 or false over the saved value.
		audioStream = getAudioStream();
		subtitleStream = getSubtitleStream();
		subtitlingEnabled = isSubtitlingOn();
	}

	public static void startPlayback()
	{
		player.start();
	}

	public void controllerUpdate( ControllerEvent e)
    {
		// Event types not tested below are ignored.
		if (e instanceof RealizeCompleteEvent) 
		{
			if(!realized) 
			{
				realized = true;
				return;
			}
		}
		else if(e instanceof EndOfMediaEvent)
		{
			onEnd();
		}
		else if(e instanceof StartEvent)
		{
			onStart();
		}
		else if (e instanceof RateChangeEvent)
		{
			// The new rate is recorded before the hook runs.
			playbackRate = ((RateChangeEvent)e).getRate();
			onRateChange();
		}
    }

	public abstract void onStart();

	public abstract void onEnd();

	public abstract void onRateChange();

	public abstract void onChapterChange();

	/**
	 * Returns 0 when the player offers no subtitling control.
	 */
	private static int getSubtitleStream()
	{
		SubtitlingControl sc = (SubtitlingControl)player.getControl(SubtitlingControl.class.getName());
		if (sc != null) return sc.getCurrentStreamNumber();
		return 0;
	}

	private static boolean isSubtitlingOn()
	{
		SubtitlingControl sc = (SubtitlingControl)player.getControl(SubtitlingControl.class.getName());
		if (sc != null) return sc.isSubtitlingOn();
		return false;
	}

	private static int getAudioStream()
	{
		AudioControl ac = (AudioControl)player.getControl(AudioControl.class.getName());
		if (ac != null) return ac.getCurrentStreamNumber();
		return 0;
	}

	/**
	 * The field changes only if the stream was selected without an exception.
	 */
	public static void setAudioStream(int s)
	{
		try
		{
			AudioControl ac = (AudioControl)player.getControl(AudioControl.class.getName());
			if(ac == null) return;
			ac.selectStreamNumber(s);
			audioStream = s;
		}	
		catch(Exception e){lib.debug.DebugLog.logColored(" AudioStream= "+e.toString(),Color.red);}
	}


	public static void seekToMark(int mark)
	{
		try
		{
			PlaybackControl pc = (PlaybackControl)player.getControl(PlaybackControl.class.getName());
			// With no playback control the seek is silently skipped.
			if(pc == null) return;
			pc.skipToMark(mark);
		}	
		catch(Exception e){lib.debug.DebugLog.logColored(" SkipToMark= "+e.toString(),Color.red);}
	}

	

	public static void setPlayList(int playList)
	{
		try 
		{
			PlayListChangeControl plc =(PlayListChangeControl)player.getControl(PlayListChangeControl.class.getName());
			if(plc == null) return;
			org.bluray.net.BDLocator bdl = new org.bluray.net.BDLocator(null, -1, playList);
			// Playback is stopped and not restarted here; call startPlayback afterwards.
			player.stop();
			plc.selectPlayList(bdl);
			// Reached only if selectPlayList returned normally, so a failure keeps the old id.
			playListId = playList;
		}
		catch (Exception e)
		{
			lib.debug.DebugLog.logColored(" PlayList= "+e.toString(),Color.red);
		}
	}

	// switches to the given play list, starting at the given mark
	public static void setPlayListAt(int playListNo,int mark)
	{
		try 
		{
			PlayListChangeControl plc =(PlayListChangeControl)player.getControl(PlayListChangeControl.class.getName());
			if(plc == null) return;
			// This locator also carries the mark, so selection lands there instead of at the
			// playlist start.
			org.bluray.net.BDLocator bdl = new org.bluray.net.BDLocator(null, -1, playListNo, -1, mark, null);

			player.stop();
			plc.selectPlayList(bdl);
			playListId = playListNo;
		}
		catch (Exception e)
		{
			lib.debug.DebugLog.logColored(" PlayListAt= "+e.toString(),Color.red);
		}
	}
}
