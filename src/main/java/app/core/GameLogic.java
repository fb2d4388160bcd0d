/*
 * Drives page changes and input for the running program. The constructor loads sprites and builds
 * a PageManager; initGame then lays out buffers, starts playback and calls begin. Keys, ticks,
 * idle and select requests share the busy and pendingRestart flags, so only one handler runs at a
 * time. When playback ends, onEnd calls restart, or leaves pendingRestart for finishInput if a
 * handler is running. onStart picks a page from the current playlist id. scene, graphics and
 * pageManager are static, so the static setState acts on the most recently built instance.
 */
package app.core;

import app.screen.BufferManager;
import app.screen.PageManager;
import app.ui.sprites.UiSprites;

import lib.base.ControllerBase;
import lib.base.KeyFactory;
import lib.debug.DebugLog;
import app.player.MediaPlaybackTask;

import java.awt.Graphics2D;

import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;

/** ゲームの状態制御と入力制御 */
public final class GameLogic extends ControllerBase {
    /** 画面 */
    private static HScene scene;
    /** 描画 */
    private static Graphics2D graphics;
    /** 実行中 */
    private boolean busy;
    
    /** 再実行要求 */
    private static boolean pendingRestart = false;
	/** アイドル要求 */
    private boolean pendingIdle;

	/** 選択入力要求 */
    private boolean pendingSelect;
    /** 画面管理 */
    private static PageManager pageManager;
    
    public static boolean ready = false;
    
    public GameLogic(HScene scene, Graphics2D graphics, int nCase, final XletContext context) {
		super(1);
		this.busy = false;
		this.pendingIdle = false;
        this.pendingSelect = false;
		GameLogic.scene = scene;
		GameLogic.graphics = graphics;
		// Sprites are loaded before any page or buffer is made, so the later BufferManager.init
		// can read UiSprites bounds and images.
		UiSprites.loadSprites(graphics);
		GameLogic.pageManager = new PageManager(context);
    }
    
    /** 初期準備フェーズ */
    public final void initGame() {
		// バッファ設定。
		DebugLog.log("BufferMng init start");
		// Must run after the constructor, since it reads sprites set up by loadSprites; playback
		// starts only once the canvases exist.
		BufferManager.init(GameLogic.scene, GameLogic.graphics);
		DebugLog.log("BufferMng init end");
		// プレイリスト再生
		MediaPlaybackTask.startPlayback();
		// 処理を開始
		begin();
    }
    
    /** 次の再生フェーズ */
    private void restart() {
		// 実行中へ
		busy = true;
		// 再実行要求を立てる
		pendingRestart = true;
		// 現在のページを終了
		pageManager.currentPage.finish();
		// 状態画面へ
		setState(999, 0);
		// プレイリストで次ページを進行
		switch(MediaPlaybackTask.playListId) {
		    // The playlists run as a chain: ending 1 starts 2, ending 2 starts 3, and ending 3
		    // starts the current list again, so the last stage loops. Any other id, such as 0,
		    // starts nothing and leaves the status page (999) shown.
		    case 1: {
				MediaPlaybackTask.setPlayList(2);
				MediaPlaybackTask.startPlayback();
				break;
		    }
		    case 2: {
				MediaPlaybackTask.setPlayList(3);
				MediaPlaybackTask.startPlayback();
				break;
		    }
		    case 3: {
				MediaPlaybackTask.startPlayback();
				break;
		    }
		    default: {
		    	break;
		    }
		}
		// 終了、実行中フラグを落とす
		busy = false;
		// 再実行要求を落とす
		pendingRestart = false;
    }
    
    /** 開始処理 */
    public final void onStart() {
		// ログ出力
		DebugLog.log("OnStart PL:" + MediaPlaybackTask.playListId);
		// ページ遷移
		switch(MediaPlaybackTask.playListId) {
		    // プレイリスト０
		    case 0: {
				// 処理なし
				return;
		    }
		    // プレイリスト１
		    case 1: {
				// 状態画面表示中の場合
				if (GameLogic.pageManager.pageId == 999) {
					// リスト画面へ
				    setState(0, 1);
				}
				// 終了
				return;
		    }
		    // プレイリスト２
		    case 2: {
				// 状態画面へ
				setState(999, 1);
				// 終了
				return;
		    }
		    // プレイリスト３
		    case 3: {
				// 状態画面表示中の場合
				if (GameLogic.pageManager.pageId == 999) {
					// 傍観画面へ
				    setState(10, 1);
				}
				// 終了
				return;
		    }
		    // その他のプレイリスト
		    default: {
		    	// Unknown playlist ids keep whatever page is current.
		    	break;
		    }
		}
    }
    
    /** 終了処理 */
    public final void onEnd() {
		// ログ出力
		DebugLog.log("OnEnd PL:" + MediaPlaybackTask.playListId);
		// 実行中
		if (busy) {
			// 再構築要請
		    pendingRestart = true;
		} else {
			// 再構築
		    restart();
		}
    }
    
    /** 画面切り替え */
    public static void setState(final int page, final int option) {
		// 画面遷移
		pageManager.switchPage(page, option);
    }
    
    /** キー入力 */
    public final void keyAction(final int key) {
		// 処理中
		if (pendingRestart || busy) {
			// ログ
		    DebugLog.log("KeyAction Doing");
		    // Keys that arrive during a handler or a pending restart are dropped, not queued,
		    // unlike idle and select requests.
		    return;
		}
		// 実行中
		busy = true;
		// 要求コード直送
		pageManager.currentPage.onKey(key);
		// 実行後処理
		finishInput();
    }
    
    /** 定期処理 */
    public final void tick() {
		// 処理中
		if (pendingRestart || busy) {
			// 終了
		    return;
		}
		// 実行中
		busy = true;
		// 処理を委譲
		pageManager.currentPage.onTick();
		// 実行後
		finishInput();
    }
    
    /** アイドル入力 */
    public final void requestIdle() {
		// 再実行要求中
		if (pendingRestart) return;
		// 実行中
		if (busy) {
			// 要求追加
		    pendingIdle = true;
		    // The idle request is only flagged here; finishInput clears it with no further action.
		    return;
		}
		// 実行中
		busy = true;
		// 実行後処理
		finishInput();
    }
    
    /** 選択入力 */
    public final void requestSelect() {
		// 再実行要求中
		if (pendingRestart) return;
		// 実行中
		if (busy) {
			// 要求追加
		    pendingSelect = true;
		    // The deferred select is sent by finishInput as key code 5 to whichever page is
		    // current when the running handler returns.
		    return;
		}
		// 実行中
		busy = true;
		// 5を直送
		pageManager.currentPage.handleEvent(KeyFactory.create(5));
		// 実行後処理
		finishInput();
    }
    
    /** 実行後処理 */
    private void finishInput() {
		// アイドル要求中
		if (pendingIdle) {
			// 要求クリア
		    pendingIdle = false;
		}
		// 選択入力要求中
		if (pendingSelect) {
			// 要求クリア
		    pendingSelect = false;
		    // 5を直送
		    pageManager.currentPage.handleEvent(KeyFactory.create(5));
		}
		// 再構築要求
		if (pendingRestart) {
			// 再構築
		    restart();
		    // restart runs with busy still true, so ticks and keys stay blocked while the page
		    // changes, and it clears busy itself; returning here skips the final clear.
		    return;
		}
		// 実行終了
		busy = false;
    }
}
