/*
 * Xlet entry point. On the first start it takes the default HScene, sets the graphics to black
 * with the Src blend, and sets up logging and image loading. It shows a PageBase while GameLogic
 * is built, then initializes the game and registers itself for keys and a 100 ms timer. Key and
 * timer callbacks forward to the logic and log any exception, so one failure does not stop later
 * events. destroyXlet stops forwarding and then releases the timer, logic and scene.
 */
import app.core.GameLogic;
import app.screen.PageBase;

import lib.base.ControllerBase;
import lib.base.SceneBase;
import lib.debug.DebugLog;
import lib.gfx.ImageLoader;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Timer;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * Passed to both addKeyListener and Timer.schedule, so through SceneBase one object serves as both
 * the key listener and the timer task.
 */
public class main_class extends SceneBase
	implements Xlet {
    
    /**
     * ゲームシーン
     */
    private HScene scene;
    /**
     * 描画先
     */
    private Graphics2D graphics;
    /**
     * ゲームロジック
     */
    private ControllerBase logic;
    /**
     * タイマー
     */
    private Timer timer;
    /**
     * Xletコンテキスト
     */
    private XletContext context;
    
    /**
     * volatile because destroyXlet writes it while callbacks read it on other threads, such as the
     * timer's. It is set first so callbacks arriving during teardown return at once.
     */
    private volatile boolean stopped = false;

    public void initXlet(XletContext context) {
	this.context = context;
    }

    /**
     * Xlet呼び出し
     */
    public void startXlet() {
	// 再開時: 動作中のまま
	if (logic != null) return;
	// 画面を取得
	scene = HSceneFactory.getInstance().getDefaultHScene();
	// 画面表示
	scene.setVisible(true);
	// フォーカス要求
	scene.requestFocus();
	// 画面を取得
	graphics = (Graphics2D) scene.getGraphics();
	// 合成モードを上書きに設定
	graphics.setComposite(AlphaComposite.Src);
	// カラーブラック
	graphics.setColor(Color.black);
	// ログ表示を設定
	DebugLog.setup(graphics, false, 20, 35, 1920, 1080, Color.red);
	// 画像読み込みの準備
	ImageLoader.load(scene, false);
        // 画面表示
        PageBase pageBase = new PageBase(scene, graphics);
        // 画面開始
        pageBase.start();
	// ゲームロジックを生成
        logic = new GameLogic(scene, graphics, 1, context);
        // 画面停止
        pageBase.stop();
        // ゲームロジックを初期化
        logic.initGame();
	// キーイベントを登録
	scene.addKeyListener(this);
	// タイマー始動
	timer = new Timer();
	// 0.1秒単位
	timer.schedule(this, 0L, 100L);
    }

    public final void handleKey(int code) {
	if (stopped) return;
	
	try {
	    logic.keyAction(code);
	} catch(Exception e) {
	    DebugLog.logColored("KeyAction" + e.toString(), Color.red);
	}
    }

    public final void handleTick() {
	if (stopped) return;
	
	try {
	    logic.tick();
	} catch (Exception e) {
	    DebugLog.logColored("Root_Tick" + e.toString(), Color.red);
	}
    }

    public void pauseXlet() {
	DebugLog.log("pauseXlet");
    }

    /**
     * Teardown runs in this order: stop forwarding, cancel the timer, end the logic, remove the
     * listener, then dispose of the scene. Each step is null-checked in case startXlet never ran.
     */
    public void destroyXlet(boolean f) {
        stopped = true;
	// タイマー、キーイベント、再生タスク、画面を解放
	if (timer != null) timer.cancel();
	if (logic != null) logic.end();
	if (scene != null) {
	    scene.removeKeyListener(this);
	    HSceneFactory.getInstance().dispose(scene);
	}
	DebugLog.log("destroyXlet");
    }
}
