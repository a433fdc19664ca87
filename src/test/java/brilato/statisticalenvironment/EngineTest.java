/*
 * Checks Engine's draws: single-trial binomials give only 0 or 1, and negative binomials average
 * near mu.
 */
package brilato.statisticalenvironment;

import static org.junit.Assert.*;

import org.junit.Test;

public class EngineTest {

	private final Engine engine = new Engine();

	@Test
	public void rbinomDrawsTrialsAndAllowsNone() {
		for (double draw : engine.rbinom(1000, 1, 0.5)) {
			assertTrue(draw == 0 || draw == 1);
		}
		// An n of zero yields an empty array.
		assertEquals(0, engine.rbinom(0, 1, 0.5).length);
	}

	@Test
	public void rnbinomHasMeanMu() {
		double sum = 0;
		for (double draw : engine.rnbinom(5000, 10, 5)) {
			sum += draw;
		}
		assertEquals(10, sum / 5000, 1);
	}
}
