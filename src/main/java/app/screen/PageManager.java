/*
 * Keeps one instance of each page and switches the current page by numeric id, recording that id
 * for GameLogic's checks.
 */
package app.screen;

import app.menu.StatusPage;
import app.scene.DialScene;
import app.scene.ListPage;
import app.scene.PairScene;
import app.scene.QuadScene;
import app.scene.RingScene;
import app.tv.screen.ChannelState;
import app.tv.screen.GridState;
import app.tv.screen.IdleState;
import app.tv.screen.MainMenuState;
import app.tv.screen.SettingsState;

import lib.base.Page;
import lib.debug.DebugLog;

import javax.tv.xlet.XletContext;

/** ページ管理 */
public final class PageManager {

	/** 現在のページ */
    public Page currentPage;
    /** 表示ページ番号 */
    public int pageId;
    /** 状態画面 */
    private StatusPage statusPage;
    /** リスト画面 */
    private ListPage listPage;
    /** 四方画面 */
    private QuadScene quadScene;
    /** 丸画面 */
    private RingScene ringScene;
    /** 円画面 */
    private DialScene dialScene;
    /** 二組画面 */
    private PairScene pairScene;
    /** 傍観画面 */
    private IdleState idleState;
    /** メインメニュ画面 */
    private MainMenuState mainMenuState;
    /** グリッド画面 */
    private GridState gridState;
    /** システムポップアップ画面 */
    private ChannelState channelState;
    /** 設定画面 */
    private SettingsState settingsState;
    
    /**
     * All eleven pages are created up front, so switching only reassigns a reference and each page
     * object is reused on every visit. Starting on statusPage with id 999 means
     * GameLogic.onStart's checks for 999 hold until the first switch.
     */
    public PageManager(final XletContext context) {
		statusPage = new StatusPage(context);
		listPage = new ListPage(context);
		quadScene = new QuadScene(context);
		ringScene = new RingScene(context);
		dialScene = new DialScene(context);
		pairScene = new PairScene(context);
		idleState = new IdleState(context);
		mainMenuState = new MainMenuState(context);
		gridState = new GridState(context);
		channelState = new ChannelState(context);
		settingsState = new SettingsState(context);
		currentPage = statusPage;
		pageId = 999;
    }
    
    /** 画面を切り替え */
    public final void switchPage(final int idx, final int arg) {
		// The ids are not contiguous: 0–4, 10–14 and 999, with 3 mapped to pairScene and 4 to
		// dialScene. For example, switchPage(10, 1), from onStart on playlist 3, makes idleState
		// current, stores 10 in pageId, then calls setMode(1) before show().
		switch(idx) {
		    case 0: {
				currentPage = listPage;
				break;
		    }
		    case 1: {
				currentPage = quadScene;
				break;
		    }
		    case 2: {
				currentPage = ringScene;
				break;
		    }
		    case 3: {
				currentPage = pairScene;
				break;
		    }
		    case 4: {
				currentPage = dialScene;
				break;
		    }
		    case 999: {
		    	currentPage = statusPage;
				break;
		    }
		    case 10: {
				currentPage = idleState;
				break;
		    }
			case 11: {
				currentPage = mainMenuState;
				break;
			}
			case 12: {
				currentPage = gridState;
				break;
			}
			case 13: {
				currentPage = settingsState;
				break;
			}
			case 14: {
				currentPage = channelState;
				break;
			}
		    default: {
				DebugLog.log("PageMng:" + idx + " = none menu");
				currentPage = null;
		    }
		}
		// 表示ページ番号を保存
		pageId = idx;
		// 表示準備
		currentPage.setMode(arg);
		// 画面表示
		currentPage.show();
    }
}
