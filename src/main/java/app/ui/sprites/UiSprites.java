/*
 * Cuts every menu sprite out of four sheet images in one pass and files the pieces into static
 * tables that drawing code reads by element and by state. loadSprites loads the popup, top-menu,
 * chapter-text and chapter-background images through ImageLoader, wraps rectangles of them in
 * Bounds objects built with the caller's Graphics2D, and then groups those objects into arrays
 * such as popupStateSets, tabSetGrid and chapterTextGrid. Until loadSprites has run, each public
 * Bounds field and each array slot is still null, so it has to be called before anything reads
 * them. Several tables hold the very same objects: popupStateSets[1] is the popupHoverSet array
 * itself, and tabSetGrid[2] is wideTabSet.
 */
package app.ui.sprites;

import lib.gfx.ImageLoader;
import lib.gfx.Bounds;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * Holds only static fields and one static loader, so every caller shares a single set of sprites;
 * the public fields are not final, so code that reassigns one changes what every later reader
 * draws.
 */
public final class UiSprites {
	
	/**
	 * One sub-menu panel per chapter, indexed 0 to 11 like chapterNumberGrid and chapterTextGrid.
	 * Each is 352 wide with a height set per chapter, and its vertical span encloses that
	 * chapter's text lines: chapter 10 spans 342 to 342 + 231 = 573, while its text lines run from
	 * 415 to 520 + 21 = 541.
	 */
	public static Bounds[] chapSubMenus = new Bounds[12];

	// one entry per chapter, each with its own number of text lines (3 states per line)
	public static Bounds[][][] chapterTextGrid = {new Bounds[7][3], new Bounds[10][3], new Bounds[10][3], new Bounds[10][3],
			new Bounds[9][3], new Bounds[9][3], new Bounds[7][3], new Bounds[7][3], new Bounds[6][3],
			new Bounds[10][3], new Bounds[4][3], new Bounds[8][3]};
	/**
	 * Chapter number art as [chapter][state], 12 rows of three. The shared first pair puts the
	 * numbers on a 4-by-3 layout: chapters 0 to 3 at 722, 4 to 7 at 798 and 8 to 11 at 876, each
	 * group stepping through the columns 636, 825, 1012 and 1201, with chapters 9 to 11 using
	 * wider pieces shifted slightly left.
	 */
	public static Bounds[][] chapterNumberGrid = new Bounds[12][3];

	/**
	 * Marker art as [marker][state]: row r holds a new Bounds made from topMarker(r+1) in column 0
	 * and from topMarkerHover(r+1) in column 1. Unlike tabSetGrid, the inner arrays allocated here
	 * are kept and filled in place.
	 */
	public static Bounds[][] markerGrid = new Bounds[3][2];
	/**
	 * Top-bar tabs as [size][tab], with rows large, medium and wide. loadSprites swaps the three
	 * inner arrays allocated here for largeTabSet, mediumTabSet and wideTabSet, so each row and
	 * its matching set are one and the same array.
	 */
	public static Bounds[][] tabSetGrid = new Bounds[3][3];
	
	/**
	 * A second placement of the marker art as [marker][state]: column 0 holds the plain markers
	 * placed at 1305, 647 and column 1 the hover strips at 1226, 692, with rows in the same marker
	 * order as markerGrid.
	 */
	public static Bounds[][] choiceStateSets = new Bounds[3][2];
	/**
	 * Popup art as [state][element]; the rows become popupSet, popupHoverSet and popupPressedSet,
	 * and the columns follow their title, A, B, C order. The three length-4 arrays allocated here
	 * are replaced, not filled.
	 */
	public static Bounds[][] popupStateSets = new Bounds[3][4];
	
	
	/**
	 * Banner art built from topBanner with the first pair 1179, 615; it is a separate Bounds
	 * object from topBanner.
	 */
	public static Bounds optionBox;
	/**
	 * Cut from the top-menu image directly under topBar: its image row starts at 82, topBar's
	 * height, and its width of 288 is exactly where the tab and hover-strip columns begin.
	 */
	public static Bounds topBanner;
	/**
	 * Full-width strip, 1920 by 82, taken from the top-left corner of the top-menu image, with
	 * first pair 0, 933.
	 */
	public static Bounds topBar;
	
	/**
	 * Four panel pieces in the fixed order left, right, top, bottom; panelOffsetSet and
	 * panelAltSet use the same order, so index i names the same piece in all three.
	 */
	public static Bounds[] panelSet = new Bounds[4];
	/**
	 * The same four panel images as panelSet, rebuilt with new first-pair numbers; the left and
	 * right ones are derived from their widths in loadSprites.
	 */
	public static Bounds[] panelOffsetSet = new Bounds[4];
	/**
	 * Third placement of the panel pieces: compared with panelOffsetSet, the left and right pieces
	 * sit 60 lower in their first number and the top and bottom pieces 57 higher.
	 */
	public static Bounds[] panelAltSet = new Bounds[4];
	
	/**
	 * Normal-state popup pieces in the order title, A, B, C; this array object is also
	 * popupStateSets[0].
	 */
	public static Bounds[] popupSet = new Bounds[4];
	/**
	 * Marker 1 and its hover strip, the same objects as topMarker1 and topMarkerHover1 rather than
	 * the new objects stored in markerGrid[0].
	 */
	public static Bounds[] markerSelectedSet = new Bounds[2];
	/**
	 * Large tab variants ordered tab 1, 2, 3 and shared with tabSetGrid[0]; their first numbers
	 * are 1515, 855 and 276, falling as the index rises.
	 */
	public static Bounds[] largeTabSet = new Bounds[3];

	/**
	 * Chapter page backdrop, 747 by 226. Its span from 587 to 587 + 747 = 1334 across and 702 to
	 * 702 + 226 = 928 down contains every chapterNumberGrid piece, which run from 636 to 1191 +
	 * 102 = 1293 and from 722 to 876 + 34 = 910.
	 */
	public static Bounds storyBackground;

	/**
	 * Source image for the chapter numbers and text lines; private, so only this class reads it.
	 */
	private static Image chapterTextImage;
	/**
	 * Source image for storyBackground and the chapSubMenus pieces.
	 */
	private static Image chapterBgImage;
	/**
	 * Marker 3 paired with its hover strip; markerHoverSet and markerSelectedSet pair markers 2
	 * and 1 the same way, plain piece at index 0 and hover strip at index 1.
	 */
	private static Bounds[] markerSet = new Bounds[2];
	private static Bounds[] markerHoverSet = new Bounds[2];
	private static Bounds popupTitlePressed;
	private static Bounds popupButtonAPressed;
	private static Bounds popupButtonBPressed;
	private static Bounds popupButtonCPressed;
	/**
	 * Pressed-state popup pieces, index-aligned with popupSet and referenced as popupStateSets[2].
	 */
	private static Bounds[] popupPressedSet = new Bounds[4];
	/**
	 * Hover-state popup pieces, referenced as popupStateSets[1].
	 */
	private static Bounds[] popupHoverSet = new Bounds[4];
	private static Bounds popupTitleHover;
	private static Bounds popupButtonAHover;
	private static Bounds popupButtonBHover;
	private static Bounds popupButtonCHover;
	private static Image topMenuImage;
	private static Bounds topTabLarge1;
	private static Bounds topTabLarge2;
	private static Bounds topTabLarge3;
	private static Bounds topTabMedium1;
	private static Bounds topTabMedium2;
	private static Bounds topTabMedium3;
	private static Bounds topTabWide1;
	private static Bounds topTabWide2;
	private static Bounds topTabWide3;
	private static Bounds topMarkerHover3;
	private static Bounds topMarkerHover2;
	/**
	 * Medium tab variants ordered tab 1, 2, 3; referenced as tabSetGrid[1].
	 */
	private static Bounds[] mediumTabSet = new Bounds[3];
	private static Bounds topMarker1;
	private static Bounds topMarker2;
	private static Bounds topMarker3;
	private static Bounds topMarkerHover1;
	private static Bounds panelLeftOffset;
	private static Bounds panelRightOffset;
	private static Bounds panelTopOffset;
	private static Bounds panelBottomOffset;
	/**
	 * Wide tab variants ordered tab 1, 2, 3; referenced as tabSetGrid[2].
	 */
	private static Bounds[] wideTabSet = new Bounds[3];
	private static Image popupMenuImage;
	private static Bounds popupTitle;
	private static Bounds popupButtonA;
	private static Bounds popupButtonB;
	private static Bounds popupButtonC;
	private static Bounds panelLeft;
	private static Bounds panelRight;
	private static Bounds panelTop;
	private static Bounds panelBottom;
	
	/**
	 * Alternate placements of the four panel pieces, gathered into panelAltSet.
	 */
	private static Bounds panelRightAlt;
	private static Bounds panelTopAlt;
	private static Bounds panelLeftAlt;
	private static Bounds panelBottomAlt;

	/**
	 * Builds every sprite in source order and must run before any public field is read. No array
	 * field is ever reassigned, so a second call refills the same arrays: array references taken
	 * earlier see the new entries, while references to individual Bounds keep the old objects. In
	 * each eight-number Bounds call, the first pair is shared by all states of one element, the
	 * second pair picks a rectangle on the image, and the last pair is its size. The shorter
	 * constructors start from an existing piece, so each base piece has to be built before
	 * anything derived from it.
	 */
	public static void loadSprites(Graphics2D g2d) {
		
		// Prefix for the popup and top-menu images only; the two chapter images further down spell
		// out the same folder in their own literals, so changing this string does not move them.
		String basePath = "resources/";
		
		// Popup image: the popup pieces come from the column at 1156, and the four panel pieces
		// fill the area to its left, since 583 + 573 = 1156.
		UiSprites.popupMenuImage = ImageLoader.load(basePath + "popupMenu.png");
		// Each popup element has three states that share the first pair and size; only the image
		// row moves, stepping down by exactly the piece's height. For the title that gives rows 0,
		// 59 and 118 with height 59, and for button A rows 177, 241 and 305 with height 64, so
		// normal, hover and pressed art are stacked in that order.
		UiSprites.popupTitle = new Bounds(g2d, UiSprites.popupMenuImage, 265, 190, 1156, 0, 295, 59);
		UiSprites.popupButtonA = new Bounds(g2d, UiSprites.popupMenuImage, 281, 712, 1156, 177, 280, 64);
		// Button B's three rows at 564, 613 and 662 lie below button C's at 369, 434 and 499, so
		// the order on the image differs from the B-before-C order used in the arrays.
		UiSprites.popupButtonB = new Bounds(g2d, UiSprites.popupMenuImage, 1410, 103, 1156, 564, 209, 49);
		UiSprites.popupButtonC = new Bounds(g2d, UiSprites.popupMenuImage, 1401, 647, 1156, 369, 211, 65);
		UiSprites.popupTitleHover = new Bounds(g2d, UiSprites.popupMenuImage, 265, 190, 1156, 59, 295, 59);
		UiSprites.popupButtonAHover = new Bounds(g2d, UiSprites.popupMenuImage, 281, 712, 1156, 241, 280, 64);
		UiSprites.popupButtonBHover = new Bounds(g2d, UiSprites.popupMenuImage, 1410, 103, 1156, 613, 209, 49);
		UiSprites.popupButtonCHover = new Bounds(g2d, UiSprites.popupMenuImage, 1401, 647, 1156, 434, 211, 65);
		UiSprites.popupTitlePressed = new Bounds(g2d, UiSprites.popupMenuImage, 265, 190, 1156, 118, 295, 59);
		UiSprites.popupButtonAPressed = new Bounds(g2d, UiSprites.popupMenuImage, 281, 712, 1156, 305, 280, 64);
		UiSprites.popupButtonBPressed = new Bounds(g2d, UiSprites.popupMenuImage, 1410, 103, 1156, 662, 209, 49);
		UiSprites.popupButtonCPressed = new Bounds(g2d, UiSprites.popupMenuImage, 1401, 647, 1156, 499, 211, 65);

		// The four panel pieces tile a 2-by-2 block at the image's top-left: right covers rows 0
		// to 370, left starts at row 370, top and bottom start at column 583 (right's width), and
		// bottom starts at row 338 (top's height).
		UiSprites.panelLeft = new Bounds(g2d, UiSprites.popupMenuImage, 0, 155, 0, 370, 581, 331);
		UiSprites.panelRight = new Bounds(g2d, UiSprites.popupMenuImage, 0, 673, 0, 0, 583, 370);
		UiSprites.panelTop = new Bounds(g2d, UiSprites.popupMenuImage, 1347, 69, 583, 0, 573, 338);
		UiSprites.panelBottom = new Bounds(g2d, UiSprites.popupMenuImage, 1348, 613, 583, 338, 572, 372);
		// panelLeft and panelRight must already exist because getWidth feeds these first numbers:
		// the left copy's first number plus its width comes to 510, and the right copy's to 512.
		// The second numbers, 155 and 673, repeat those of the base pieces, so only the first
		// number changes.
		UiSprites.panelLeftOffset = new Bounds(UiSprites.panelLeft, 510-UiSprites.panelLeft.getWidth(), 155);
		UiSprites.panelRightOffset = new Bounds(UiSprites.panelRight, 512-UiSprites.panelRight.getWidth(), 673);
		// Top and bottom move by a fixed 69 rather than by width: 1347 + 69 = 1416 and 1348 + 69 =
		// 1417.
		UiSprites.panelTopOffset = new Bounds(UiSprites.panelTop, 1416, 69);
		UiSprites.panelBottomOffset = new Bounds(UiSprites.panelBottom, 1417, 613);
		// Alternate placements: left and right are again derived through getWidth, now anchored at
		// 450 and 452, while top and bottom move to 1473 and 1474, 126 past their base values.
		UiSprites.panelLeftAlt = new Bounds(UiSprites.panelLeft, 450-UiSprites.panelLeft.getWidth(), 155);
		UiSprites.panelRightAlt = new Bounds(UiSprites.panelRight, 452-UiSprites.panelRight.getWidth(), 673);
		UiSprites.panelTopAlt = new Bounds(UiSprites.panelTop, 1473, 69);
		UiSprites.panelBottomAlt = new Bounds(UiSprites.panelBottom, 1474, 613);
		
		// The set arrays below are filled in place, so an array reference a caller keeps is still
		// the one loadSprites writes into on later calls.
		UiSprites.panelSet[0] = UiSprites.panelLeft;
		UiSprites.panelSet[1] = UiSprites.panelRight;
		UiSprites.panelSet[2] = UiSprites.panelTop;
		UiSprites.panelSet[3] = UiSprites.panelBottom;
		
		UiSprites.panelOffsetSet[0] = UiSprites.panelLeftOffset;
		UiSprites.panelOffsetSet[1] = UiSprites.panelRightOffset;
		UiSprites.panelOffsetSet[2] = UiSprites.panelTopOffset;
		UiSprites.panelOffsetSet[3] = UiSprites.panelBottomOffset;
		
		UiSprites.popupSet[0] = UiSprites.popupTitle;
		UiSprites.popupSet[1] = UiSprites.popupButtonA;
		UiSprites.popupSet[2] = UiSprites.popupButtonB;
		UiSprites.popupSet[3] = UiSprites.popupButtonC;
		
		UiSprites.popupPressedSet[0] = UiSprites.popupTitlePressed;
		UiSprites.popupPressedSet[1] = UiSprites.popupButtonAPressed;
		UiSprites.popupPressedSet[2] = UiSprites.popupButtonBPressed;
		UiSprites.popupPressedSet[3] = UiSprites.popupButtonCPressed;
		
		UiSprites.panelAltSet[0] = UiSprites.panelLeftAlt;
		UiSprites.panelAltSet[1] = UiSprites.panelRightAlt;
		UiSprites.panelAltSet[2] = UiSprites.panelTopAlt;
		UiSprites.panelAltSet[3] = UiSprites.panelBottomAlt;
		
		UiSprites.popupHoverSet[0] = UiSprites.popupTitleHover;
		UiSprites.popupHoverSet[1] = UiSprites.popupButtonAHover;
		UiSprites.popupHoverSet[2] = UiSprites.popupButtonBHover;
		UiSprites.popupHoverSet[3] = UiSprites.popupButtonCHover;
		
		// Installs the three state arrays themselves as rows, discarding the arrays allocated at
		// declaration; popupStateSets[s][e] and the matching set's [e] are then the same Bounds,
		// and storing a new element into one set shows through the grid.
		UiSprites.popupStateSets[0] = UiSprites.popupSet;
		UiSprites.popupStateSets[1] = UiSprites.popupHoverSet;
		UiSprites.popupStateSets[2] = UiSprites.popupPressedSet;
		
		// Top-menu image: the bar takes the top 82 rows, the banner sits under it at the left, and
		// the tab, marker and hover-strip pieces fill the columns from 288 onward.
		UiSprites.topMenuImage = ImageLoader.load(basePath + "topMenu.png");
		// All nine tab pieces share 958 as the second first-pair number, with tab 3 at 276, tab 2
		// at 855 and tab 1 at 1515. Each tab's wide, medium and large variants share that pair and
		// their size and sit 34 rows apart on the image, the tab height: tab 3 uses rows 116, 150
		// and 184 in column 692. Tab 1's large variant comes from 692, 82 instead of continuing
		// its column to 494, 188.
		UiSprites.topTabWide3 = new Bounds(g2d, UiSprites.topMenuImage, 276, 958, 692, 116, 103, 34);
		UiSprites.topTabMedium3 = new Bounds(g2d, UiSprites.topMenuImage, 276, 958, 692, 150, 103, 34);
		UiSprites.topTabLarge3 = new Bounds(g2d, UiSprites.topMenuImage, 276, 958, 692, 184, 103, 34);
		UiSprites.topTabWide2 = new Bounds(g2d, UiSprites.topMenuImage, 855, 958, 288, 82, 206, 34);
		UiSprites.topTabMedium2 = new Bounds(g2d, UiSprites.topMenuImage, 855, 958, 288, 116, 206, 34);
		UiSprites.topTabLarge2 = new Bounds(g2d, UiSprites.topMenuImage, 855, 958, 288, 150, 206, 34);
		UiSprites.topTabWide1 = new Bounds(g2d, UiSprites.topMenuImage, 1515, 958, 494, 120, 144, 34);
		UiSprites.topTabMedium1 = new Bounds(g2d, UiSprites.topMenuImage, 1515, 958, 494, 154, 144, 34);
		UiSprites.topTabLarge1 = new Bounds(g2d, UiSprites.topMenuImage, 1515, 958, 692, 82, 144, 34);
		// Markers 3, 2 and 1 share the first pair 1559, 825 and sit one height of 21 apart in
		// column 638, at rows 120, 141 and 162; the hover strips share 1480, 870, so a marker and
		// its strip are placed separately.
		UiSprites.topMarker3 = new Bounds(g2d, UiSprites.topMenuImage, 1559, 825, 638, 120, 39, 21);
		UiSprites.topMarker2 = new Bounds(g2d, UiSprites.topMenuImage, 1559, 825, 638, 141, 39, 21);
		UiSprites.topMarker1 = new Bounds(g2d, UiSprites.topMenuImage, 1559, 825, 638, 162, 39, 21);
		UiSprites.topMarkerHover3 = new Bounds(g2d, UiSprites.topMenuImage, 1480, 870, 288, 184, 198, 19);
		UiSprites.topMarkerHover2 = new Bounds(g2d, UiSprites.topMenuImage, 1480, 870, 494, 82, 198, 19);
		UiSprites.topMarkerHover1 = new Bounds(g2d, UiSprites.topMenuImage, 1480, 870, 494, 101, 198, 19);
		// The banner's first pair 1433, 793 is used only here; optionBox later builds on this same
		// piece at 1179, 615.
		UiSprites.topBanner = new Bounds(g2d, UiSprites.topMenuImage, 1433, 793, 0, 82, 288, 136);
		UiSprites.topBar = new Bounds(g2d, UiSprites.topMenuImage, 0, 933, 0, 0, 1920, 82);
		
		UiSprites.wideTabSet[0] = UiSprites.topTabWide1;
		UiSprites.wideTabSet[1] = UiSprites.topTabWide2;
		UiSprites.wideTabSet[2] = UiSprites.topTabWide3;
		
		// Marker 3 goes to markerSet, marker 2 to markerHoverSet and marker 1 to
		// markerSelectedSet, so the marker number runs opposite to the row order used in
		// markerGrid.
		UiSprites.markerSet[0] = UiSprites.topMarker3;
		UiSprites.markerSet[1] = UiSprites.topMarkerHover3;
		
		UiSprites.mediumTabSet[0] = UiSprites.topTabMedium1;
		UiSprites.mediumTabSet[1] = UiSprites.topTabMedium2;
		UiSprites.mediumTabSet[2] = UiSprites.topTabMedium3;
		
		UiSprites.largeTabSet[0] = UiSprites.topTabLarge1;
		UiSprites.largeTabSet[1] = UiSprites.topTabLarge2;
		UiSprites.largeTabSet[2] = UiSprites.topTabLarge3;
		
		UiSprites.markerHoverSet[0] = UiSprites.topMarker2;
		UiSprites.markerHoverSet[1] = UiSprites.topMarkerHover2;
		
		UiSprites.markerSelectedSet[0] = UiSprites.topMarker1;
		UiSprites.markerSelectedSet[1] = UiSprites.topMarkerHover1;
		
		// The rows are the set arrays themselves, so tabSetGrid[v][t] and the matching set's [t]
		// are the same Bounds.
		UiSprites.tabSetGrid[0] = UiSprites.largeTabSet;
		UiSprites.tabSetGrid[1] = UiSprites.mediumTabSet;
		UiSprites.tabSetGrid[2] = UiSprites.wideTabSet;
		
		// Each call to the one-argument constructor creates a distinct object, so markerGrid
		// entries are not the instances held in markerSelectedSet or the private marker sets, and
		// an identity check between them fails.
		UiSprites.markerGrid[0][0] = new Bounds(UiSprites.topMarker1);
		UiSprites.markerGrid[1][0] = new Bounds(UiSprites.topMarker2);
		UiSprites.markerGrid[2][0] = new Bounds(UiSprites.topMarker3);
		UiSprites.markerGrid[0][1] = new Bounds(UiSprites.topMarkerHover1);
		UiSprites.markerGrid[1][1] = new Bounds(UiSprites.topMarkerHover2);
		UiSprites.markerGrid[2][1] = new Bounds(UiSprites.topMarkerHover3);
		
		// optionBox and choiceStateSets place banner and marker art at fixed spots instead of
		// cutting new rectangles, which is why they come after topBanner and the markers are
		// built.
		UiSprites.optionBox = new Bounds(UiSprites.topBanner, 1179, 615);
		// Every marker row gets the same two placements, 1305, 647 for the plain piece and 1226,
		// 692 for the hover strip, so the row index only selects which marker art appears there.
		UiSprites.choiceStateSets[0][0] = new Bounds(UiSprites.topMarker1, 1305, 647);
		UiSprites.choiceStateSets[1][0] = new Bounds(UiSprites.topMarker2, 1305, 647);
		UiSprites.choiceStateSets[2][0] = new Bounds(UiSprites.topMarker3, 1305, 647);
		UiSprites.choiceStateSets[0][1] = new Bounds(UiSprites.topMarkerHover1, 1226, 692);
		UiSprites.choiceStateSets[1][1] = new Bounds(UiSprites.topMarkerHover2, 1226, 692);
		UiSprites.choiceStateSets[2][1] = new Bounds(UiSprites.topMarkerHover3, 1226, 692);
		
		// Both chapter images are loaded before any chapter piece is cut, since every chapter
		// Bounds below reads one of these two fields.
		UiSprites.chapterTextImage = ImageLoader.load("resources/Chap_Text.png");
		UiSprites.chapterBgImage = ImageLoader.load("resources/Chap_BG.png");
		
		// Number pieces are written as state 2, then 1, then 0 for each chapter, and their image
		// rectangles are scattered: chapter 0 uses 738, 656 and 574 on row 81, 82 apart, but
		// chapter 1 mixes row 81 at 410 with row 47 at 512 and 430. Only these literals tie a slot
		// to its art, so a changed slot has to be matched against the image by its numbers alone.
		UiSprites.chapterNumberGrid[0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 722, 738, 81, 82, 34);
		UiSprites.chapterNumberGrid[0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 722, 656, 81, 82, 34);
		UiSprites.chapterNumberGrid[0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 722, 574, 81, 82, 34);
		UiSprites.chapterNumberGrid[1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 825, 722, 410, 81, 82, 34);
		UiSprites.chapterNumberGrid[1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 825, 722, 512, 47, 82, 34);
		UiSprites.chapterNumberGrid[1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 825, 722, 430, 47, 82, 34);
		UiSprites.chapterNumberGrid[2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 1012, 722, 1642, 0, 82, 34);
		UiSprites.chapterNumberGrid[2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 1012, 722, 328, 81, 82, 34);
		UiSprites.chapterNumberGrid[2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 1012, 722, 246, 81, 82, 34);
		UiSprites.chapterNumberGrid[3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 1201, 722, 164, 81, 82, 34);
		UiSprites.chapterNumberGrid[3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 1201, 722, 348, 47, 82, 34);
		UiSprites.chapterNumberGrid[3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 1201, 722, 266, 47, 82, 34);
		UiSprites.chapterNumberGrid[4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 798, 184, 47, 82, 34);
		UiSprites.chapterNumberGrid[4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 798, 0, 47, 82, 34);
		UiSprites.chapterNumberGrid[4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 798, 1478, 0, 82, 34);
		UiSprites.chapterNumberGrid[5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 825, 798, 1396, 0, 82, 34);
		UiSprites.chapterNumberGrid[5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 825, 798, 1314, 0, 82, 34);
		UiSprites.chapterNumberGrid[5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 825, 798, 1560, 0, 82, 34);
		UiSprites.chapterNumberGrid[6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 1012, 798, 902, 81, 82, 34);
		UiSprites.chapterNumberGrid[6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 1012, 798, 820, 81, 82, 34);
		UiSprites.chapterNumberGrid[6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 1012, 798, 492, 81, 82, 34);
		UiSprites.chapterNumberGrid[7][2] = new Bounds(g2d, UiSprites.chapterTextImage, 1201, 798, 82, 81, 82, 34);
		UiSprites.chapterNumberGrid[7][1] = new Bounds(g2d, UiSprites.chapterTextImage, 1201, 798, 0, 81, 82, 34);
		UiSprites.chapterNumberGrid[7][0] = new Bounds(g2d, UiSprites.chapterTextImage, 1201, 798, 1656, 47, 82, 34);
		UiSprites.chapterNumberGrid[8][2] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 876, 1574, 47, 82, 34);
		UiSprites.chapterNumberGrid[8][1] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 876, 1492, 47, 82, 34);
		UiSprites.chapterNumberGrid[8][0] = new Bounds(g2d, UiSprites.chapterTextImage, 636, 876, 1410, 47, 82, 34);
		// Chapters 9 to 11 use 102-wide pieces placed 10 before the 82-wide chapters in the same
		// columns, splitting the extra 20 evenly: 1012 + 82/2 = 1002 + 102/2 = 1053.
		UiSprites.chapterNumberGrid[9][2] = new Bounds(g2d, UiSprites.chapterTextImage, 815, 876, 1308, 47, 102, 34);
		UiSprites.chapterNumberGrid[9][1] = new Bounds(g2d, UiSprites.chapterTextImage, 815, 876, 1206, 47, 102, 34);
		UiSprites.chapterNumberGrid[9][0] = new Bounds(g2d, UiSprites.chapterTextImage, 815, 876, 1104, 47, 102, 34);
		UiSprites.chapterNumberGrid[10][2] = new Bounds(g2d, UiSprites.chapterTextImage, 1002, 876, 1002, 47, 102, 34);
		UiSprites.chapterNumberGrid[10][1] = new Bounds(g2d, UiSprites.chapterTextImage, 1002, 876, 900, 47, 102, 34);
		UiSprites.chapterNumberGrid[10][0] = new Bounds(g2d, UiSprites.chapterTextImage, 1002, 876, 798, 47, 102, 34);
		UiSprites.chapterNumberGrid[11][2] = new Bounds(g2d, UiSprites.chapterTextImage, 1191, 876, 696, 47, 102, 34);
		UiSprites.chapterNumberGrid[11][1] = new Bounds(g2d, UiSprites.chapterTextImage, 1191, 876, 594, 47, 102, 34);
		UiSprites.chapterNumberGrid[11][0] = new Bounds(g2d, UiSprites.chapterTextImage, 1191, 876, 82, 47, 102, 34);
		// Text lines are filled chapter by chapter and line by line, each as state 2, 1, 0,
		// covering every slot of the jagged grid: 97 lines across the 12 chapters, 291 Bounds. The
		// first number plus half the width stays near 966, e.g. 872 + 188/2 = 966 and 912 + 106/2
		// = 965. A line's three states usually share one image row, as [0][1] does on row 357, and
		// wrap to the next row otherwise, as [0][0] does from row 81 to row 115.
		UiSprites.chapterTextGrid[0][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 334, 1296, 81, 188, 22);
		UiSprites.chapterTextGrid[0][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 334, 1484, 81, 188, 22);
		UiSprites.chapterTextGrid[0][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 334, 0, 115, 188, 22);
		UiSprites.chapterTextGrid[0][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 370, 539, 357, 106, 21);
		UiSprites.chapterTextGrid[0][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 370, 748, 357, 106, 21);
		UiSprites.chapterTextGrid[0][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 370, 854, 357, 106, 21);
		// chapterTextGrid[0][2] is 47 high, about twice a normal line, and the next line starts 68
		// below it at 476 instead of the usual step of 36 to 38.
		UiSprites.chapterTextGrid[0][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 873, 408, 0, 0, 185, 47);
		UiSprites.chapterTextGrid[0][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 873, 408, 185, 0, 185, 47);
		UiSprites.chapterTextGrid[0][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 873, 408, 370, 0, 185, 47);
		UiSprites.chapterTextGrid[0][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 877, 476, 960, 357, 177, 21);
		UiSprites.chapterTextGrid[0][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 877, 476, 1137, 357, 177, 21);
		UiSprites.chapterTextGrid[0][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 877, 476, 1314, 357, 177, 21);
		UiSprites.chapterTextGrid[0][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 824, 517, 1467, 115, 283, 22);
		UiSprites.chapterTextGrid[0][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 824, 517, 0, 137, 283, 22);
		UiSprites.chapterTextGrid[0][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 824, 517, 283, 137, 283, 22);
		UiSprites.chapterTextGrid[0][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 561, 1491, 357, 103, 21);
		UiSprites.chapterTextGrid[0][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 561, 1594, 357, 103, 21);
		UiSprites.chapterTextGrid[0][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 561, 1697, 357, 103, 21);
		UiSprites.chapterTextGrid[0][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 601, 0, 378, 172, 21);
		UiSprites.chapterTextGrid[0][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 601, 172, 378, 172, 21);
		UiSprites.chapterTextGrid[0][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 601, 344, 378, 172, 21);
		UiSprites.chapterTextGrid[1][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 306, 1576, 137, 190, 22);
		UiSprites.chapterTextGrid[1][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 306, 572, 159, 190, 22);
		UiSprites.chapterTextGrid[1][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 306, 762, 159, 190, 22);
		UiSprites.chapterTextGrid[1][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 341, 516, 378, 106, 21);
		UiSprites.chapterTextGrid[1][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 341, 622, 378, 106, 21);
		UiSprites.chapterTextGrid[1][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 341, 728, 378, 106, 21);
		UiSprites.chapterTextGrid[1][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 822, 376, 1312, 159, 287, 22);
		UiSprites.chapterTextGrid[1][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 822, 376, 0, 181, 287, 22);
		UiSprites.chapterTextGrid[1][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 822, 376, 287, 181, 287, 22);
		UiSprites.chapterTextGrid[1][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 412, 834, 378, 179, 21);
		UiSprites.chapterTextGrid[1][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 412, 1013, 378, 179, 21);
		UiSprites.chapterTextGrid[1][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 412, 1192, 378, 179, 21);
		UiSprites.chapterTextGrid[1][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 869, 447, 1371, 378, 194, 21);
		UiSprites.chapterTextGrid[1][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 869, 447, 1565, 378, 194, 21);
		UiSprites.chapterTextGrid[1][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 869, 447, 0, 399, 194, 21);
		UiSprites.chapterTextGrid[1][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 482, 1561, 181, 178, 22);
		UiSprites.chapterTextGrid[1][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 482, 0, 203, 178, 22);
		UiSprites.chapterTextGrid[1][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 482, 178, 203, 178, 22);
		UiSprites.chapterTextGrid[1][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 853, 517, 356, 203, 226, 22);
		UiSprites.chapterTextGrid[1][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 853, 517, 582, 203, 226, 22);
		UiSprites.chapterTextGrid[1][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 853, 517, 808, 203, 226, 22);
		UiSprites.chapterTextGrid[1][7][2] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 553, 194, 399, 253, 21);
		UiSprites.chapterTextGrid[1][7][1] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 553, 447, 399, 253, 21);
		UiSprites.chapterTextGrid[1][7][0] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 553, 903, 399, 253, 21);
		UiSprites.chapterTextGrid[1][8][2] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 588, 700, 399, 104, 21);
		UiSprites.chapterTextGrid[1][8][1] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 588, 1156, 399, 104, 21);
		UiSprites.chapterTextGrid[1][8][0] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 588, 1260, 399, 104, 21);
		UiSprites.chapterTextGrid[1][9][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 623, 188, 225, 172, 22);
		UiSprites.chapterTextGrid[1][9][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 623, 360, 225, 172, 22);
		UiSprites.chapterTextGrid[1][9][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 623, 532, 225, 172, 22);
		UiSprites.chapterTextGrid[2][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 309, 704, 225, 188, 22);
		UiSprites.chapterTextGrid[2][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 309, 892, 225, 188, 22);
		UiSprites.chapterTextGrid[2][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 309, 1080, 225, 188, 22);
		UiSprites.chapterTextGrid[2][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 344, 1364, 399, 107, 21);
		UiSprites.chapterTextGrid[2][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 344, 1471, 399, 107, 21);
		UiSprites.chapterTextGrid[2][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 344, 1578, 399, 107, 21);
		UiSprites.chapterTextGrid[2][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 904, 379, 0, 420, 128, 21);
		UiSprites.chapterTextGrid[2][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 904, 379, 128, 420, 128, 21);
		UiSprites.chapterTextGrid[2][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 904, 379, 256, 420, 128, 21);
		UiSprites.chapterTextGrid[2][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 413, 396, 247, 176, 22);
		UiSprites.chapterTextGrid[2][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 413, 572, 247, 176, 22);
		UiSprites.chapterTextGrid[2][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 413, 748, 247, 176, 22);
		UiSprites.chapterTextGrid[2][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 919, 448, 0, 672, 96, 19);
		UiSprites.chapterTextGrid[2][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 919, 448, 96, 672, 96, 19);
		UiSprites.chapterTextGrid[2][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 919, 448, 192, 672, 96, 19);
		UiSprites.chapterTextGrid[2][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 880, 482, 1404, 247, 176, 22);
		UiSprites.chapterTextGrid[2][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 880, 482, 1580, 247, 176, 22);
		UiSprites.chapterTextGrid[2][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 880, 482, 0, 269, 176, 22);
		UiSprites.chapterTextGrid[2][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 831, 518, 1326, 420, 273, 21);
		UiSprites.chapterTextGrid[2][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 831, 518, 0, 441, 273, 21);
		UiSprites.chapterTextGrid[2][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 831, 518, 273, 441, 273, 21);
		UiSprites.chapterTextGrid[2][7][2] = new Bounds(g2d, UiSprites.chapterTextImage, 824, 552, 574, 269, 287, 22);
		UiSprites.chapterTextGrid[2][7][1] = new Bounds(g2d, UiSprites.chapterTextImage, 824, 552, 861, 269, 287, 22);
		UiSprites.chapterTextGrid[2][7][0] = new Bounds(g2d, UiSprites.chapterTextImage, 824, 552, 1148, 269, 287, 22);
		UiSprites.chapterTextGrid[2][8][2] = new Bounds(g2d, UiSprites.chapterTextImage, 916, 587, 1435, 269, 103, 22);
		UiSprites.chapterTextGrid[2][8][1] = new Bounds(g2d, UiSprites.chapterTextImage, 916, 587, 1538, 269, 103, 22);
		UiSprites.chapterTextGrid[2][8][0] = new Bounds(g2d, UiSprites.chapterTextImage, 916, 587, 1641, 269, 103, 22);
		UiSprites.chapterTextGrid[2][9][2] = new Bounds(g2d, UiSprites.chapterTextImage, 881, 622, 1599, 420, 172, 21);
		UiSprites.chapterTextGrid[2][9][1] = new Bounds(g2d, UiSprites.chapterTextImage, 881, 622, 546, 441, 172, 21);
		UiSprites.chapterTextGrid[2][9][0] = new Bounds(g2d, UiSprites.chapterTextImage, 881, 622, 718, 441, 172, 21);
		UiSprites.chapterTextGrid[3][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 308, 890, 441, 188, 21);
		UiSprites.chapterTextGrid[3][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 308, 1078, 441, 188, 21);
		UiSprites.chapterTextGrid[3][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 308, 1266, 441, 188, 21);
		UiSprites.chapterTextGrid[3][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 343, 1147, 651, 107, 20);
		UiSprites.chapterTextGrid[3][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 343, 1254, 651, 107, 20);
		UiSprites.chapterTextGrid[3][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 343, 1361, 651, 107, 20);
		UiSprites.chapterTextGrid[3][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 378, 596, 462, 194, 21);
		UiSprites.chapterTextGrid[3][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 378, 790, 462, 194, 21);
		UiSprites.chapterTextGrid[3][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 378, 984, 462, 194, 21);
		UiSprites.chapterTextGrid[3][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 414, 1178, 462, 176, 21);
		UiSprites.chapterTextGrid[3][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 414, 1354, 462, 176, 21);
		UiSprites.chapterTextGrid[3][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 414, 1530, 462, 176, 21);
		UiSprites.chapterTextGrid[3][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 449, 0, 483, 182, 21);
		UiSprites.chapterTextGrid[3][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 449, 182, 483, 182, 21);
		UiSprites.chapterTextGrid[3][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 449, 364, 483, 182, 21);
		UiSprites.chapterTextGrid[3][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 880, 484, 352, 525, 176, 21);
		UiSprites.chapterTextGrid[3][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 880, 484, 176, 525, 176, 21);
		UiSprites.chapterTextGrid[3][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 880, 484, 0, 525, 176, 21);
		UiSprites.chapterTextGrid[3][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 818, 519, 298, 462, 298, 21);
		UiSprites.chapterTextGrid[3][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 818, 519, 0, 462, 298, 21);
		UiSprites.chapterTextGrid[3][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 818, 519, 1454, 441, 298, 21);
		UiSprites.chapterTextGrid[3][7][2] = new Bounds(g2d, UiSprites.chapterTextImage, 806, 555, 1012, 420, 314, 21);
		UiSprites.chapterTextGrid[3][7][1] = new Bounds(g2d, UiSprites.chapterTextImage, 806, 555, 698, 420, 314, 21);
		UiSprites.chapterTextGrid[3][7][0] = new Bounds(g2d, UiSprites.chapterTextImage, 806, 555, 384, 420, 314, 21);
		UiSprites.chapterTextGrid[3][8][2] = new Bounds(g2d, UiSprites.chapterTextImage, 916, 590, 645, 357, 103, 21);
		UiSprites.chapterTextGrid[3][8][1] = new Bounds(g2d, UiSprites.chapterTextImage, 916, 590, 344, 357, 103, 21);
		UiSprites.chapterTextGrid[3][8][0] = new Bounds(g2d, UiSprites.chapterTextImage, 916, 590, 1657, 335, 103, 21);
		UiSprites.chapterTextGrid[3][9][2] = new Bounds(g2d, UiSprites.chapterTextImage, 881, 625, 172, 357, 172, 21);
		UiSprites.chapterTextGrid[3][9][1] = new Bounds(g2d, UiSprites.chapterTextImage, 881, 625, 0, 357, 172, 21);
		UiSprites.chapterTextGrid[3][9][0] = new Bounds(g2d, UiSprites.chapterTextImage, 881, 625, 1315, 313, 172, 22);
		UiSprites.chapterTextGrid[4][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 309, 1487, 313, 188, 22);
		UiSprites.chapterTextGrid[4][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 309, 0, 335, 188, 22);
		UiSprites.chapterTextGrid[4][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 309, 188, 335, 188, 22);
		UiSprites.chapterTextGrid[4][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 349, 1041, 651, 106, 21);
		UiSprites.chapterTextGrid[4][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 349, 935, 651, 106, 21);
		UiSprites.chapterTextGrid[4][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 349, 829, 651, 106, 21);
		UiSprites.chapterTextGrid[4][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 387, 376, 335, 251, 22);
		UiSprites.chapterTextGrid[4][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 387, 627, 335, 251, 22);
		UiSprites.chapterTextGrid[4][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 387, 878, 335, 251, 22);
		UiSprites.chapterTextGrid[4][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 877, 428, 652, 651, 177, 21);
		UiSprites.chapterTextGrid[4][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 877, 428, 475, 651, 177, 21);
		UiSprites.chapterTextGrid[4][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 877, 428, 298, 651, 177, 21);
		UiSprites.chapterTextGrid[4][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 822, 469, 787, 672, 283, 19);
		UiSprites.chapterTextGrid[4][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 822, 469, 288, 672, 283, 19);
		UiSprites.chapterTextGrid[4][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 822, 469, 1502, 672, 283, 19);
		UiSprites.chapterTextGrid[4][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 506, 1129, 335, 176, 22);
		UiSprites.chapterTextGrid[4][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 506, 1305, 335, 176, 22);
		UiSprites.chapterTextGrid[4][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 506, 1481, 335, 176, 22);
		UiSprites.chapterTextGrid[4][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 818, 546, 0, 651, 298, 21);
		UiSprites.chapterTextGrid[4][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 818, 546, 1372, 630, 298, 21);
		UiSprites.chapterTextGrid[4][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 818, 546, 1074, 630, 298, 21);
		UiSprites.chapterTextGrid[4][7][2] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 585, 984, 81, 104, 22);
		UiSprites.chapterTextGrid[4][7][1] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 585, 1088, 81, 104, 22);
		UiSprites.chapterTextGrid[4][7][0] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 585, 1192, 81, 104, 22);
		UiSprites.chapterTextGrid[4][8][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 625, 901, 630, 173, 21);
		UiSprites.chapterTextGrid[4][8][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 625, 728, 630, 173, 21);
		UiSprites.chapterTextGrid[4][8][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 625, 1611, 609, 173, 21);
		UiSprites.chapterTextGrid[5][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 307, 1386, 137, 190, 22);
		UiSprites.chapterTextGrid[5][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 307, 1425, 291, 190, 22);
		UiSprites.chapterTextGrid[5][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 307, 188, 115, 190, 22);
		UiSprites.chapterTextGrid[5][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 827, 347, 378, 115, 276, 22);
		UiSprites.chapterTextGrid[5][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 827, 347, 654, 115, 276, 22);
		UiSprites.chapterTextGrid[5][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 827, 347, 452, 630, 276, 21);
		UiSprites.chapterTextGrid[5][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 873, 387, 930, 115, 179, 22);
		UiSprites.chapterTextGrid[5][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 873, 387, 1109, 115, 179, 22);
		UiSprites.chapterTextGrid[5][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 873, 387, 1288, 115, 179, 22);
		UiSprites.chapterTextGrid[5][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 915, 427, 1680, 651, 106, 20);
		UiSprites.chapterTextGrid[5][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 915, 427, 1574, 651, 106, 20);
		UiSprites.chapterTextGrid[5][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 915, 427, 1468, 651, 106, 20);
		UiSprites.chapterTextGrid[5][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 852, 467, 226, 630, 226, 21);
		UiSprites.chapterTextGrid[5][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 852, 467, 0, 630, 226, 21);
		UiSprites.chapterTextGrid[5][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 852, 467, 1385, 609, 226, 21);
		UiSprites.chapterTextGrid[5][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 506, 566, 137, 178, 22);
		UiSprites.chapterTextGrid[5][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 506, 744, 137, 178, 22);
		UiSprites.chapterTextGrid[5][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 506, 922, 137, 178, 22);
		UiSprites.chapterTextGrid[5][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 823, 546, 1100, 137, 286, 22);
		UiSprites.chapterTextGrid[5][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 823, 546, 0, 159, 286, 22);
		UiSprites.chapterTextGrid[5][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 823, 546, 286, 159, 286, 22);
		UiSprites.chapterTextGrid[5][7][2] = new Bounds(g2d, UiSprites.chapterTextImage, 915, 587, 1644, 525, 104, 21);
		UiSprites.chapterTextGrid[5][7][1] = new Bounds(g2d, UiSprites.chapterTextImage, 915, 587, 1376, 483, 104, 21);
		UiSprites.chapterTextGrid[5][7][0] = new Bounds(g2d, UiSprites.chapterTextImage, 915, 587, 1272, 483, 104, 21);
		UiSprites.chapterTextGrid[5][8][2] = new Bounds(g2d, UiSprites.chapterTextImage, 878, 626, 1100, 483, 172, 21);
		UiSprites.chapterTextGrid[5][8][1] = new Bounds(g2d, UiSprites.chapterTextImage, 878, 626, 1042, 609, 172, 21);
		UiSprites.chapterTextGrid[5][8][0] = new Bounds(g2d, UiSprites.chapterTextImage, 878, 626, 952, 159, 172, 22);
		UiSprites.chapterTextGrid[6][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 365, 1124, 159, 188, 22);
		UiSprites.chapterTextGrid[6][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 365, 1599, 159, 188, 22);
		UiSprites.chapterTextGrid[6][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 365, 574, 181, 188, 22);
		UiSprites.chapterTextGrid[6][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 400, 1607, 567, 107, 21);
		UiSprites.chapterTextGrid[6][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 400, 126, 504, 107, 21);
		UiSprites.chapterTextGrid[6][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 400, 233, 504, 107, 21);
		// chapterTextGrid[6][2] is the narrowest piece, 19 wide, and placed at 958, so 958 + 19/2
		// = 967.5 matches the roughly 967 midpoint of the wider lines around it.
		UiSprites.chapterTextGrid[6][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 958, 436, 1762, 0, 19, 20);
		UiSprites.chapterTextGrid[6][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 958, 436, 1724, 0, 19, 20);
		UiSprites.chapterTextGrid[6][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 958, 436, 1743, 0, 19, 20);
		UiSprites.chapterTextGrid[6][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 469, 762, 181, 176, 22);
		UiSprites.chapterTextGrid[6][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 469, 938, 181, 176, 22);
		UiSprites.chapterTextGrid[6][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 469, 1114, 181, 176, 22);
		UiSprites.chapterTextGrid[6][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 831, 503, 340, 504, 271, 21);
		UiSprites.chapterTextGrid[6][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 831, 503, 542, 567, 271, 21);
		UiSprites.chapterTextGrid[6][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 831, 502, 1290, 181, 271, 22);
		UiSprites.chapterTextGrid[6][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 538, 1034, 203, 104, 22);
		UiSprites.chapterTextGrid[6][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 538, 1138, 203, 104, 22);
		UiSprites.chapterTextGrid[6][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 538, 1242, 203, 104, 22);
		UiSprites.chapterTextGrid[6][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 882, 574, 1214, 609, 171, 21);
		UiSprites.chapterTextGrid[6][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 882, 574, 546, 483, 171, 21);
		UiSprites.chapterTextGrid[6][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 882, 574, 717, 483, 171, 21);
		UiSprites.chapterTextGrid[7][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 365, 1346, 203, 188, 22);
		UiSprites.chapterTextGrid[7][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 365, 1534, 203, 188, 22);
		UiSprites.chapterTextGrid[7][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 365, 0, 225, 188, 22);
		UiSprites.chapterTextGrid[7][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 400, 1130, 504, 107, 21);
		UiSprites.chapterTextGrid[7][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 400, 1237, 504, 107, 21);
		UiSprites.chapterTextGrid[7][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 400, 1344, 504, 107, 21);
		UiSprites.chapterTextGrid[7][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 918, 435, 804, 399, 99, 21);
		UiSprites.chapterTextGrid[7][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 918, 435, 344, 567, 99, 21);
		UiSprites.chapterTextGrid[7][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 918, 435, 443, 567, 99, 21);
		UiSprites.chapterTextGrid[7][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 469, 1268, 225, 176, 22);
		UiSprites.chapterTextGrid[7][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 469, 1444, 225, 176, 22);
		UiSprites.chapterTextGrid[7][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 469, 1620, 225, 176, 22);
		UiSprites.chapterTextGrid[7][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 899, 503, 813, 567, 136, 21);
		UiSprites.chapterTextGrid[7][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 899, 503, 1335, 567, 136, 21);
		UiSprites.chapterTextGrid[7][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 899, 503, 1471, 567, 136, 21);
		UiSprites.chapterTextGrid[7][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 538, 0, 247, 104, 22);
		UiSprites.chapterTextGrid[7][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 538, 104, 247, 104, 22);
		UiSprites.chapterTextGrid[7][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 538, 1675, 313, 104, 22);
		UiSprites.chapterTextGrid[7][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 882, 574, 714, 588, 173, 21);
		UiSprites.chapterTextGrid[7][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 882, 574, 887, 588, 173, 21);
		UiSprites.chapterTextGrid[7][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 882, 574, 869, 609, 173, 21);
		UiSprites.chapterTextGrid[8][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 354, 208, 247, 188, 22);
		UiSprites.chapterTextGrid[8][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 354, 924, 247, 188, 22);
		UiSprites.chapterTextGrid[8][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 354, 1112, 247, 188, 22);
		UiSprites.chapterTextGrid[8][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 394, 1685, 399, 106, 21);
		UiSprites.chapterTextGrid[8][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 394, 888, 483, 106, 21);
		UiSprites.chapterTextGrid[8][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 394, 994, 483, 106, 21);
		// chapterTextGrid[8][2] is 45 high and taken from the image's top row right where the
		// pieces of [0][2] end, at 370 + 185 = 555; the next line starts 64 lower, at 498.
		UiSprites.chapterTextGrid[8][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 434, 555, 0, 253, 45);
		UiSprites.chapterTextGrid[8][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 434, 808, 0, 253, 45);
		UiSprites.chapterTextGrid[8][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 839, 434, 1061, 0, 253, 45);
		UiSprites.chapterTextGrid[8][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 902, 498, 1480, 483, 126, 21);
		UiSprites.chapterTextGrid[8][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 902, 498, 1606, 483, 126, 21);
		UiSprites.chapterTextGrid[8][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 902, 498, 0, 504, 126, 21);
		UiSprites.chapterTextGrid[8][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 537, 1300, 247, 104, 22);
		UiSprites.chapterTextGrid[8][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 537, 176, 269, 104, 22);
		UiSprites.chapterTextGrid[8][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 914, 537, 280, 269, 104, 22);
		UiSprites.chapterTextGrid[8][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 577, 611, 504, 173, 21);
		UiSprites.chapterTextGrid[8][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 577, 784, 504, 173, 21);
		UiSprites.chapterTextGrid[8][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 577, 957, 504, 173, 21);
		// Chapter 9 has ten lines like chapters 1 to 3 but spaces them about 40 apart, 287 through
		// 643, against about 35 for chapter 1's 306 through 623.
		UiSprites.chapterTextGrid[9][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 287, 384, 269, 190, 22);
		UiSprites.chapterTextGrid[9][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 287, 0, 291, 190, 22);
		UiSprites.chapterTextGrid[9][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 287, 190, 291, 190, 22);
		UiSprites.chapterTextGrid[9][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 327, 1451, 504, 106, 21);
		UiSprites.chapterTextGrid[9][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 327, 1557, 504, 106, 21);
		UiSprites.chapterTextGrid[9][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 912, 327, 1663, 504, 106, 21);
		// Only 62 wide, and its three states come from three different image rows, 47, 181 and
		// 203, at columns 1738, 1739 and 1722.
		UiSprites.chapterTextGrid[9][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 933, 368, 1738, 47, 62, 20);
		UiSprites.chapterTextGrid[9][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 933, 368, 1739, 181, 62, 20);
		UiSprites.chapterTextGrid[9][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 933, 368, 1722, 203, 62, 20);
		UiSprites.chapterTextGrid[9][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 407, 528, 525, 179, 21);
		UiSprites.chapterTextGrid[9][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 407, 707, 525, 179, 21);
		UiSprites.chapterTextGrid[9][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 876, 407, 886, 525, 179, 21);
		UiSprites.chapterTextGrid[9][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 870, 447, 1065, 525, 193, 21);
		UiSprites.chapterTextGrid[9][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 870, 447, 1258, 525, 193, 21);
		UiSprites.chapterTextGrid[9][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 870, 447, 1451, 525, 193, 21);
		UiSprites.chapterTextGrid[9][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 868, 486, 0, 546, 197, 21);
		UiSprites.chapterTextGrid[9][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 868, 486, 197, 546, 197, 21);
		UiSprites.chapterTextGrid[9][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 868, 486, 394, 546, 197, 21);
		UiSprites.chapterTextGrid[9][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 868, 526, 591, 546, 197, 21);
		UiSprites.chapterTextGrid[9][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 868, 526, 788, 546, 197, 21);
		UiSprites.chapterTextGrid[9][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 868, 526, 985, 546, 197, 21);
		UiSprites.chapterTextGrid[9][7][2] = new Bounds(g2d, UiSprites.chapterTextImage, 900, 567, 1670, 630, 131, 21);
		UiSprites.chapterTextGrid[9][7][1] = new Bounds(g2d, UiSprites.chapterTextImage, 900, 567, 1182, 546, 131, 21);
		UiSprites.chapterTextGrid[9][7][0] = new Bounds(g2d, UiSprites.chapterTextImage, 900, 567, 1313, 546, 131, 21);
		UiSprites.chapterTextGrid[9][8][2] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 606, 1444, 546, 104, 21);
		UiSprites.chapterTextGrid[9][8][1] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 606, 1548, 546, 104, 21);
		UiSprites.chapterTextGrid[9][8][0] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 606, 1652, 546, 104, 21);
		UiSprites.chapterTextGrid[9][9][2] = new Bounds(g2d, UiSprites.chapterTextImage, 878, 643, 0, 567, 172, 21);
		UiSprites.chapterTextGrid[9][9][1] = new Bounds(g2d, UiSprites.chapterTextImage, 878, 643, 172, 567, 172, 21);
		UiSprites.chapterTextGrid[9][9][0] = new Bounds(g2d, UiSprites.chapterTextImage, 878, 643, 380, 291, 172, 22);
		// Chapter 10 has the fewest lines, four, and its first line starts lowest of all, at 415;
		// chapSubMenus[10] is likewise the shortest panel, at 231.
		UiSprites.chapterTextGrid[10][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 415, 552, 291, 188, 22);
		UiSprites.chapterTextGrid[10][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 415, 740, 291, 188, 22);
		UiSprites.chapterTextGrid[10][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 415, 928, 291, 188, 22);
		UiSprites.chapterTextGrid[10][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 859, 452, 571, 672, 216, 19);
		UiSprites.chapterTextGrid[10][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 859, 452, 1070, 672, 216, 19);
		UiSprites.chapterTextGrid[10][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 859, 452, 1286, 672, 216, 19);
		UiSprites.chapterTextGrid[10][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 484, 1116, 291, 103, 22);
		UiSprites.chapterTextGrid[10][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 484, 1219, 291, 103, 22);
		UiSprites.chapterTextGrid[10][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 484, 1322, 291, 103, 22);
		UiSprites.chapterTextGrid[10][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 520, 949, 567, 193, 21);
		UiSprites.chapterTextGrid[10][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 520, 1142, 567, 193, 21);
		UiSprites.chapterTextGrid[10][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 871, 519, 0, 313, 193, 22);
		// Chapter 11's eight lines run from 345 to 590 + 21 = 611, inside chapSubMenus[11]'s span
		// of 277 to 277 + 361 = 638.
		UiSprites.chapterTextGrid[11][0][2] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 345, 193, 313, 188, 22);
		UiSprites.chapterTextGrid[11][0][1] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 345, 381, 313, 188, 22);
		UiSprites.chapterTextGrid[11][0][0] = new Bounds(g2d, UiSprites.chapterTextImage, 874, 345, 569, 313, 188, 22);
		UiSprites.chapterTextGrid[11][1][2] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 380, 0, 588, 107, 21);
		UiSprites.chapterTextGrid[11][1][1] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 380, 107, 588, 107, 21);
		UiSprites.chapterTextGrid[11][1][0] = new Bounds(g2d, UiSprites.chapterTextImage, 913, 380, 214, 588, 107, 21);
		UiSprites.chapterTextGrid[11][2][2] = new Bounds(g2d, UiSprites.chapterTextImage, 901, 415, 321, 588, 131, 21);
		UiSprites.chapterTextGrid[11][2][1] = new Bounds(g2d, UiSprites.chapterTextImage, 901, 415, 452, 588, 131, 21);
		UiSprites.chapterTextGrid[11][2][0] = new Bounds(g2d, UiSprites.chapterTextImage, 901, 415, 583, 588, 131, 21);
		UiSprites.chapterTextGrid[11][3][2] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 449, 1615, 291, 176, 22);
		UiSprites.chapterTextGrid[11][3][1] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 449, 757, 313, 176, 22);
		UiSprites.chapterTextGrid[11][3][0] = new Bounds(g2d, UiSprites.chapterTextImage, 879, 449, 933, 313, 176, 22);
		UiSprites.chapterTextGrid[11][4][2] = new Bounds(g2d, UiSprites.chapterTextImage, 820, 483, 1060, 588, 290, 21);
		UiSprites.chapterTextGrid[11][4][1] = new Bounds(g2d, UiSprites.chapterTextImage, 820, 483, 1350, 588, 290, 21);
		UiSprites.chapterTextGrid[11][4][0] = new Bounds(g2d, UiSprites.chapterTextImage, 820, 483, 0, 609, 290, 21);
		UiSprites.chapterTextGrid[11][5][2] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 519, 290, 609, 193, 21);
		UiSprites.chapterTextGrid[11][5][1] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 519, 483, 609, 193, 21);
		UiSprites.chapterTextGrid[11][5][0] = new Bounds(g2d, UiSprites.chapterTextImage, 872, 519, 676, 609, 193, 21);
		UiSprites.chapterTextGrid[11][6][2] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 553, 1109, 313, 103, 22);
		UiSprites.chapterTextGrid[11][6][1] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 553, 1672, 81, 103, 22);
		UiSprites.chapterTextGrid[11][6][0] = new Bounds(g2d, UiSprites.chapterTextImage, 917, 553, 1212, 313, 103, 22);
		UiSprites.chapterTextGrid[11][7][2] = new Bounds(g2d, UiSprites.chapterTextImage, 923, 590, 447, 357, 92, 21);
		UiSprites.chapterTextGrid[11][7][1] = new Bounds(g2d, UiSprites.chapterTextImage, 923, 590, 1706, 462, 92, 21);
		UiSprites.chapterTextGrid[11][7][0] = new Bounds(g2d, UiSprites.chapterTextImage, 923, 590, 1640, 588, 92, 21);
		
		// The backdrop and sub-menus tile the background image: the backdrop takes 747 by 226 at
		// the origin, sub-menus 9 and 2 sit under it from row 226, and the rest fill columns 747,
		// 1099, 1451, 1803 and 2155, each 352 past the last, on rows 0 and 431, the tallest height
		// in the upper row.
		UiSprites.storyBackground = new Bounds(g2d, UiSprites.chapterBgImage, 587, 702, 0, 0, 747, 226);
		// All twelve sub-menus share the first number 787 and width 352, so they span 787 to 1139
		// across and cover the text lines, whose widest, chapterTextGrid[3][7], runs from 806 to
		// 806 + 314 = 1120. Only the second number and height change, so that each panel encloses
		// its own chapter's lines: chapter 0 spans 262 to 652 around lines from 334 to 601 + 21 =
		// 622.
		UiSprites.chapSubMenus[0] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 262, 2155, 0, 352, 390);
		UiSprites.chapSubMenus[1] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 242, 1099, 0, 352, 430);
		UiSprites.chapSubMenus[2] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 242, 352, 226, 352, 431);
		UiSprites.chapSubMenus[3] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 242, 1451, 0, 352, 430);
		UiSprites.chapSubMenus[4] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 242, 747, 0, 352, 431);
		UiSprites.chapSubMenus[5] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 242, 1803, 0, 352, 430);
		UiSprites.chapSubMenus[6] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 292, 1451, 431, 352, 331);
		UiSprites.chapSubMenus[7] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 292, 1803, 431, 352, 331);
		UiSprites.chapSubMenus[8] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 287, 1099, 431, 352, 340);
		// Chapter 9 gets the tallest panel, 469 from 223, ending at 692 below its last line at 643
		// + 21 = 664; the ten-line chapters 1 and 3 get 430 from 242.
		UiSprites.chapSubMenus[9] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 223, 0, 226, 352, 469);
		UiSprites.chapSubMenus[10] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 342, 2155, 431, 352, 231);
		UiSprites.chapSubMenus[11] = new Bounds(g2d, UiSprites.chapterBgImage, 787, 277, 747, 431, 352, 361);
	}
}
