/*
 * Checks MenuBridge.chapterOf at the edges of its groups, which differ in size: chapters 8 to 17
 * are group 2, and 18 to 46 span groups 3 to 5. It also checks that 0, -3 and 98 give group 1.
 */
package app.menu;

import static org.junit.Assert.assertEquals;

import app.Viewer;

import org.junit.Test;

public class MenuBridgeTest {
    @Test
    public void chaptersFallIntoUnevenGroupsAndOutOfRangeGivesOne() {
	Viewer.start();
	int[][] chapterGroup = {{1, 1}, {7, 1}, {8, 2}, {17, 2}, {18, 3}, {46, 5}, {47, 6}, {55, 6}, {56, 7},
		{62, 7}, {63, 8}, {69, 8}, {70, 9}, {75, 9}, {76, 10}, {85, 10}, {86, 11}, {89, 11}, {90, 12},
		{97, 12}, {98, 1}, {0, 1}, {-3, 1}};
	for (int[] c : chapterGroup) {
	    assertEquals("chapter " + c[0], c[1], MenuBridge.chapterOf(c[0]));
	}
    }
}
