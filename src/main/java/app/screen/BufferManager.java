package app.screen;

import app.ui.sprites.UiSprites;

import lib.base.RectFactory;
import lib.gfx.Bounds;
import lib.gfx.Canvas;

import java.awt.Graphics2D;

import org.havi.ui.HScene;

/** バッファ管理 */
public final class BufferManager {
	/** 全画面のCANVAS */
	public static Canvas fullScreen;
	/** ステータスバーのCANVAS */
	public static Canvas[] topBarCanvases = new Canvas[1];
	/** 矩形のCANVAS */
	public static Canvas[] panelCanvases = new Canvas[4];
	/** 矩形のCANVAS */
	private static Canvas[] offscreenPanelCanvases = new Canvas[4];
	/** 全画面のバナーのCANVAS */
	public static Canvas bannerCanvas;
	/** 全画面の選択肢のCANVAS */
	public static Canvas optionBoxCanvas;
	/** バナーのCANVAS */
	public static Canvas[] bannerCanvases = new Canvas[1];
	/** 選択肢のCANVAS */
	public static Canvas[] optionBoxCanvases = new Canvas[1];
	/** 矩形のCANVAS */
	public static Canvas panelAltCanvas;
	/** 画面上部のCANVAS */
	public static Canvas topBarCanvas;
	/** グリッド背景のCANVAS */
	public static Canvas gridCanvas;
	/** グリッド背景画像のCANVAS */
	public static Canvas[] storyBackgroundCanvases = new Canvas[1];
	/** グリッド背景のCANVAS */
	public static Canvas storyBackgroundsCanvas;
	/** 章番号のCANVAS */
	public static Canvas[][] chapterNumberCanvases = new Canvas[12][1];
	/** グリッド内側のCANVAS */
	public static Canvas gridInnerCanvas;
	/** グリッド構成要素の親CANVAS */
	private static Canvas chapterTextParent;
	/** グリッド構成要素のCANVAS */
	public static Canvas[][] chapterTextCanvases = new Canvas[12][1];
	
	
	// 初期化処理
	public static void init(HScene scene, Graphics2D graphics) {
		// フルスクリーン設定
		BufferManager.fullScreen = new Canvas(scene, graphics, 0, 0, 1920, 1080);
		// ステータスバーCANVAS
		BufferManager.topBarCanvases[0] = new Canvas(scene, graphics, UiSprites.topBar);
		// 矩形CANVAS
		for (int i = 0; i < BufferManager.panelCanvases.length; i++) {
			// 背景ダイアログ
		    BufferManager.panelCanvases[i] = new Canvas(scene, graphics, UiSprites.panelSet[i]);
		    // 全画面CANVAS上の背景ダイアログ
		    BufferManager.offscreenPanelCanvases[i] = new Canvas(BufferManager.fullScreen, UiSprites.panelSet[i]);
		}
		// 矩形の内側CANVAS
		BufferManager.panelAltCanvas = new Canvas(BufferManager.panelCanvases[3], UiSprites.panelAltSet[3].getRegion());
		/* 全画面のバナーのCANVAS */
		// bannerCanvasの持つbounds
		Bounds bounds = new Bounds(UiSprites.topBanner.getX(), UiSprites.topBanner.getY(), UiSprites.topBanner.getWidth(), UiSprites.topBanner.getHeight() + 70);
		// インスタンス化
		BufferManager.bannerCanvas = new Canvas(BufferManager.fullScreen, bounds);
		/* 全画面の選択肢のCANVAS */
		// optionBoxCanvasの持つBounds
		bounds = new Bounds(UiSprites.optionBox.getX(), UiSprites.optionBox.getY(), UiSprites.optionBox.getWidth() + 70, UiSprites.optionBox.getHeight());
		// インスタンス化
		BufferManager.optionBoxCanvas = new Canvas(BufferManager.fullScreen, bounds);
		
		// バナーのCANVAS
		BufferManager.bannerCanvases[0] = new Canvas(scene, graphics, UiSprites.topBanner);
		// 選択肢のCANVAS
		BufferManager.optionBoxCanvases[0] = new Canvas(BufferManager.bannerCanvases[0], UiSprites.optionBox.getRegion());
		// バナーの描画先を設定
		UiSprites.topBanner.setCanvas(BufferManager.bannerCanvases[0]);
		//　選択肢の描画先を設定
		UiSprites.markerSelectedSet[0].setCanvasComposite(BufferManager.bannerCanvases[0], 3, 1.0f);
		// Both selected markers draw into bannerCanvases[0] with the same mode and opacity. That
		// canvas sits on the scene directly and is separate from bannerCanvas, which is a child of
		// fullScreen and 70 pixels taller than the banner sprite: a 200-high banner gives a
		// 270-high canvas.
		UiSprites.markerSelectedSet[1].setCanvasComposite(BufferManager.bannerCanvases[0], 3, 1.0f);
		/* 画面上部のCANVAS */
		// topBarCanvasの持つBounds
		bounds = new Bounds(UiSprites.storyBackground.getX(), UiSprites.storyBackground.getY(), UiSprites.storyBackground.getWidth(), UiSprites.storyBackground.getHeight() + 30);
		// インスタンス化
		BufferManager.topBarCanvas = new Canvas(BufferManager.fullScreen, bounds);
		
        // グリッド背景のCANVAS：グリッド全体の範囲より下に30広げる
		BufferManager.gridCanvas = new Canvas(scene, graphics, RectFactory.boundsOf(UiSprites.storyBackgrounds).x,
				RectFactory.boundsOf(UiSprites.storyBackgrounds).y, RectFactory.boundsOf(UiSprites.storyBackgrounds).width,
				RectFactory.boundsOf(UiSprites.storyBackgrounds).height + 30);
		// グリッド背景画素の設定
		BufferManager.gridInnerCanvas = new Canvas(BufferManager.gridCanvas, RectFactory.boundsOf(UiSprites.storyBackgrounds).x,
				RectFactory.boundsOf(UiSprites.storyBackgrounds).y, RectFactory.boundsOf(UiSprites.storyBackgrounds).width,
				RectFactory.boundsOf(UiSprites.storyBackgrounds).height);
		// 背景ダイアログ
		BufferManager.storyBackgroundCanvases[0] = new Canvas(scene, graphics, UiSprites.storyBackground);
		// グリッド背景
		BufferManager.storyBackgroundsCanvas = new Canvas(scene, graphics, RectFactory.boundsOf(UiSprites.storyBackgrounds));
		// 章番号画像
		BufferManager.chapterNumberCanvases[0][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[0]);
		// Each chapter number canvas is a child of storyBackgroundsCanvas, sized to one entry of
		// storyBackgrounds. The fixed first dimension of 12 means storyBackgrounds needs at least
		// 12 entries, or this throws ArrayIndexOutOfBoundsException. Only index 0 of each inner
		// array is filled. Earlier steps likewise need at least 4 entries in panelSet and in
		// panelAltSet.
		BufferManager.chapterNumberCanvases[1][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[1]);
		BufferManager.chapterNumberCanvases[2][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[2]);
		BufferManager.chapterNumberCanvases[3][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[3]);
		BufferManager.chapterNumberCanvases[4][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[4]);
		BufferManager.chapterNumberCanvases[5][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[5]);
		BufferManager.chapterNumberCanvases[6][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[6]);
		BufferManager.chapterNumberCanvases[7][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[7]);
		BufferManager.chapterNumberCanvases[8][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[8]);
		BufferManager.chapterNumberCanvases[9][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[9]);
		BufferManager.chapterNumberCanvases[10][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[10]);
		BufferManager.chapterNumberCanvases[11][0] = new Canvas(BufferManager.storyBackgroundsCanvas, UiSprites.storyBackgrounds[11]);
		// グリッド構成要素のCANVAS群
		BufferManager.chapterTextParent = new Canvas(scene, graphics, RectFactory.boundsOf(UiSprites.storyBackgrounds));
		// テキスト群
		BufferManager.chapterTextCanvases[0][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[0]);
		// The text canvases reuse the same 12 rectangles but hang from chapterTextParent, a second
		// canvas with the same bounds as storyBackgroundsCanvas. Numbers and text therefore sit on
		// separate parent canvases.
		BufferManager.chapterTextCanvases[1][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[1]);
		BufferManager.chapterTextCanvases[2][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[2]);
		BufferManager.chapterTextCanvases[3][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[3]);
		BufferManager.chapterTextCanvases[4][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[4]);
		BufferManager.chapterTextCanvases[5][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[5]);
		BufferManager.chapterTextCanvases[6][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[6]);
		BufferManager.chapterTextCanvases[7][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[7]);
		BufferManager.chapterTextCanvases[8][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[8]);
		BufferManager.chapterTextCanvases[9][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[9]);
		BufferManager.chapterTextCanvases[10][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[10]);
		BufferManager.chapterTextCanvases[11][0] = new Canvas(BufferManager.chapterTextParent, UiSprites.storyBackgrounds[11]);
		// 背景の描画先を設定
		UiSprites.storyBackground.setCanvas(BufferManager.storyBackgroundCanvases[0]);
		// 章番号画像の描画先を設定
		for (int i = 0; i < UiSprites.chapterNumberGrid.length; i++) {
		    // Every row of chapterNumberGrid must have at least one element, since column 0 is
		    // read. All of these sprites draw into storyBackgroundCanvases[0] with the same mode
		    // and opacity as the markers.
		    UiSprites.chapterNumberGrid[i][0].setCanvasComposite(BufferManager.storyBackgroundCanvases[0], 3, 1.0f);
		}
    }
}
