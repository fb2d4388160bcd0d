/*
 * Builds all drawing canvases in one static init call and keeps them in public static fields that
 * other code reads. Each canvas either sits directly on the scene and graphics or is a child of a
 * canvas made earlier, such as frame, popupCanvases[3], audioTopCanvases[0], chapSubFrame,
 * storyBackgroundsCanvas or chapterTextParent. Because of this, the creation order inside init
 * must keep every parent ahead of its children. Layouts come from UiSprites bounds, some of them
 * padded. The banner frame is 70 taller, so a 1920x100 banner gives a 1920x170 frame. The option
 * frame is 70 wider, and the story frame and chapSubFrame are 30 taller. init needs
 * UiSprites.loadSprites to have run first and must finish before any page draws.
 */
package app.screen;

import app.ui.sprites.UiSprites;

import lib.base.RectFactory;
import lib.gfx.Bounds;
import lib.gfx.Canvas;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;

import org.havi.ui.HScene;

/** バッファ管理 */
public final class BufferManager {
	/** 全画面のCANVAS */
	public static Canvas frame;
	/** ステータスバーのCANVAS */
	public static Canvas[] topCanvases = new Canvas[1];
	/** 矩形のCANVAS */
	public static Canvas[] popupCanvases = new Canvas[4];
	/** 矩形のCANVAS */
	private static Canvas[] offscreenPanelCanvases = new Canvas[4];
	/** 全画面のバナーのCANVAS */
	public static Canvas audioTopFrame;
	/** 全画面の選択肢のCANVAS */
	public static Canvas audioFrame;
	/** バナーのCANVAS */
	public static Canvas[] audioTopCanvases = new Canvas[1];
	/** 選択肢のCANVAS */
	public static Canvas[] audioCanvases = new Canvas[1];
	/** 矩形のCANVAS */
	public static Canvas audioSideFrame;
	/** 画面上部のCANVAS */
	public static Canvas chapMainFrame;
	/** グリッド背景のCANVAS */
	public static Canvas chapSubFrame;
	/** グリッド背景画像のCANVAS */
	public static Canvas[] chapMainCanvases = new Canvas[1];
	/** グリッド背景のCANVAS */
	public static Canvas storyBackgroundsCanvas;
	/** 章番号のCANVAS */
	public static Canvas[][] chapterNumberCanvases = new Canvas[12][1];
	/** グリッド内側のCANVAS */
	public static Canvas channelCanvas;
	/** グリッド構成要素の親CANVAS */
	private static Canvas chapterTextParent;
	/** グリッド構成要素のCANVAS */
	public static Canvas[][] chapterTextCanvases = new Canvas[12][1];
	
	
	// 初期化処理
	public static void init(HScene scene, Graphics2D graphics) {
		// フルスクリーン設定
		BufferManager.frame = new Canvas(scene, graphics, 0, 0, 1920, 1080);
		// ステータスバーCANVAS
		BufferManager.topCanvases[0] = new Canvas(scene, graphics, UiSprites.topBar);
		// 矩形CANVAS
		for (int i = 0; i < BufferManager.popupCanvases.length; i++) {
			// 背景ダイアログ
		    BufferManager.popupCanvases[i] = new Canvas(scene, graphics, UiSprites.panelSet[i]);
		    // 全画面CANVAS上の背景ダイアログ
		    BufferManager.offscreenPanelCanvases[i] = new Canvas(BufferManager.frame, UiSprites.panelSet[i]);
		}
		// 矩形の内側CANVAS
		BufferManager.audioSideFrame = new Canvas(BufferManager.popupCanvases[3], UiSprites.panelAltSet[3].getBounds());
		/* 全画面のバナーのCANVAS */
		// bannerCanvasの持つbounds
		Bounds bounds = new Bounds(UiSprites.topBanner.getX(), UiSprites.topBanner.getY(), UiSprites.topBanner.getWidth(), UiSprites.topBanner.getHeight() + 70);
		// インスタンス化
		BufferManager.audioTopFrame = new Canvas(BufferManager.frame, bounds);
		/* 全画面の選択肢のCANVAS */
		// optionBoxCanvasの持つBounds
		bounds = new Bounds(UiSprites.optionBox.getX(), UiSprites.optionBox.getY(), UiSprites.optionBox.getWidth() + 70, UiSprites.optionBox.getHeight());
		// インスタンス化
		BufferManager.audioFrame = new Canvas(BufferManager.frame, bounds);
		
		// バナーのCANVAS
		BufferManager.audioTopCanvases[0] = new Canvas(scene, graphics, UiSprites.topBanner);
		// 選択肢のCANVAS
		BufferManager.audioCanvases[0] = new Canvas(BufferManager.audioTopCanvases[0], UiSprites.optionBox.getBounds());
		// バナーの描画先を設定
		UiSprites.topBanner.draw(BufferManager.audioTopCanvases[0]);
		//　選択肢の描画先を設定
		UiSprites.markerSelectedSet[0].draw(BufferManager.audioTopCanvases[0], AlphaComposite.SRC_OVER, 1.0f);
		// Both selected markers are bound to the banner canvas with SRC_OVER at full alpha. Since
		// the shared graphics uses Src, this blend lets a marker's transparent pixels keep the
		// banner beneath instead of replacing it. Only markers 0 and 1 are bound here.
		UiSprites.markerSelectedSet[1].draw(BufferManager.audioTopCanvases[0], AlphaComposite.SRC_OVER, 1.0f);
		/* 画面上部のCANVAS */
		// topBarCanvasの持つBounds
		bounds = new Bounds(UiSprites.storyBackground.getX(), UiSprites.storyBackground.getY(), UiSprites.storyBackground.getWidth(), UiSprites.storyBackground.getHeight() + 30);
		// インスタンス化
		BufferManager.chapMainFrame = new Canvas(BufferManager.frame, bounds);
		
        // グリッド背景のCANVAS：グリッド全体の範囲より下に30広げる
		BufferManager.chapSubFrame = new Canvas(scene, graphics, RectFactory.boundsOf(UiSprites.chapSubMenus).x,
				RectFactory.boundsOf(UiSprites.chapSubMenus).y, RectFactory.boundsOf(UiSprites.chapSubMenus).width,
				RectFactory.boundsOf(UiSprites.chapSubMenus).height + 30);
		// グリッド背景画素の設定
		BufferManager.channelCanvas = new Canvas(BufferManager.chapSubFrame, RectFactory.boundsOf(UiSprites.chapSubMenus).x,
				RectFactory.boundsOf(UiSprites.chapSubMenus).y, RectFactory.boundsOf(UiSprites.chapSubMenus).width,
				RectFactory.boundsOf(UiSprites.chapSubMenus).height);
		// 背景ダイアログ
		BufferManager.chapMainCanvases[0] = new Canvas(scene, graphics, UiSprites.storyBackground);
		// グリッド背景
		BufferManager.storyBackgroundsCanvas = new Canvas(scene, graphics, RectFactory.boundsOf(UiSprites.chapSubMenus));
		// 章番号画像
		BufferManager.chapterNumberCanvases[0][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[0]);
		// There is one chapter-number canvas for each of the 12 rows of chapterNumberCanvases,
		// each clipped to the bounds of chapSubMenus[i] inside storyBackgroundsCanvas.
		// chapSubMenus therefore needs at least 12 entries, and only column 0 of each row is
		// filled.
		BufferManager.chapterNumberCanvases[1][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[1]);
		BufferManager.chapterNumberCanvases[2][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[2]);
		BufferManager.chapterNumberCanvases[3][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[3]);
		BufferManager.chapterNumberCanvases[4][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[4]);
		BufferManager.chapterNumberCanvases[5][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[5]);
		BufferManager.chapterNumberCanvases[6][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[6]);
		BufferManager.chapterNumberCanvases[7][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[7]);
		BufferManager.chapterNumberCanvases[8][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[8]);
		BufferManager.chapterNumberCanvases[9][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[9]);
		BufferManager.chapterNumberCanvases[10][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[10]);
		BufferManager.chapterNumberCanvases[11][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.chapSubMenus[11]);
		// グリッド構成要素のCANVAS群
		BufferManager.chapterTextParent = new Canvas(scene, graphics, RectFactory.boundsOf(UiSprites.chapSubMenus));
		// テキスト群
		BufferManager.chapterTextCanvases[0][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[0]);
		// These text canvases use the same per-item bounds as the number canvases but hang from
		// their own parent, chapterTextParent. The text and number layers have identical geometry
		// yet live on separate canvases.
		BufferManager.chapterTextCanvases[1][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[1]);
		BufferManager.chapterTextCanvases[2][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[2]);
		BufferManager.chapterTextCanvases[3][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[3]);
		BufferManager.chapterTextCanvases[4][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[4]);
		BufferManager.chapterTextCanvases[5][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[5]);
		BufferManager.chapterTextCanvases[6][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[6]);
		BufferManager.chapterTextCanvases[7][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[7]);
		BufferManager.chapterTextCanvases[8][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[8]);
		BufferManager.chapterTextCanvases[9][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[9]);
		BufferManager.chapterTextCanvases[10][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[10]);
		BufferManager.chapterTextCanvases[11][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.chapSubMenus[11]);
		// 背景の描画先を設定
		UiSprites.storyBackground.draw(BufferManager.chapMainCanvases[0]);
		// 章番号画像の描画先を設定
		for (int i = 0; i < UiSprites.chapterNumberGrid.length; i++) {
		    // The background is bound to chapMainCanvases[0] first, then each number image in
		    // column 0 is layered on top with SRC_OVER. That order keeps the numbers visible. The
		    // loop count follows chapterNumberGrid's length, not the 12 canvases above.
		    UiSprites.chapterNumberGrid[i][0].draw(BufferManager.chapMainCanvases[0], AlphaComposite.SRC_OVER, 1.0f);
		}
    }
}
