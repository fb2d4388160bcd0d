/*
 * Checks that Stepper.advance returns false for frames already past and true, after pacing, for
 * frames still ahead.
 */
package lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StepperTest {
    @Test
    public void aLateFrameIsSkippedAndTheOthersArePaced() {
	Stepper late = new Stepper(0.2, 5);
	Timing.sleep(100);
	// frames 0 and 1 end at 40 and 80 ms: both are past
	assertFalse(late.advance());
	assertFalse(late.advance());
	assertTrue(late.advance());

	Stepper paced = new Stepper(0.2, 5);
	long start = System.currentTimeMillis();
	for (int i = 0; i < paced.steps(); i++) {
	    assertTrue(paced.advance());
	}
	// Frames of 40 ms (0.2 s over 5) make the loop wait, and 150 ms leaves slack under the full
	// 200.
	assertTrue(System.currentTimeMillis() - start >= 150);
	assertEquals(13, new Stepper(0.5).curve());
    }
}
