/*
 * Paints a loading screen straight onto the given graphics: start fills the 1920 by 1080 area
 * black and writes Loading... in white near its middle, and stop blacks the area out again.
 */
package app.screen;

import java.awt.Color;
import java.awt.Graphics2D;

import org.havi.ui.HScene;

/** 読み込み画面: shown while the sheets are loaded. */
public final class PageBase {
	/** 描画先 */
	private final Graphics2D graphics;

	public PageBase(HScene scene, Graphics2D graphics) {
		this.graphics = graphics;
	}

	/** 画面開始 */
	public void start() {
		graphics.setColor(Color.black);
		graphics.fillRect(0, 0, 1920, 1080);
		graphics.setColor(Color.white);
		graphics.drawString("Loading...", 920, 540);
	}

	/** 画面停止 */
	public void stop() {
		graphics.setColor(Color.black);
		graphics.fillRect(0, 0, 1920, 1080);
	}
}
