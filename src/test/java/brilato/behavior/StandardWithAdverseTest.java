/*
 * Checks StandardWithAdverse by drawing 200 changes from a real Engine with the four parameters
 * given as text, asserting each change's range for chosen p and c, and the error when p plus c
 * exceed one.
 */
package brilato.behavior;

import static org.junit.Assert.*;

import org.junit.Test;

import brilato.statisticalenvironment.Engine;

public class StandardWithAdverseTest {

	private static double[] changes(String p, String c, String mu, String size) {
		Parameters parameters = new Parameters();
		parameters.put(StandardWithAdverse.P, p);
		parameters.put(StandardWithAdverse.C, c);
		parameters.put(StandardWithAdverse.MU, mu);
		parameters.put(StandardWithAdverse.SIZE, size);
		Behavior behavior = new StandardWithAdverse();
		behavior.setParameters(parameters);
		return behavior.getNChanges(new Engine(), 200);
	}

	@Test
	public void changesFollowAttitudeAndRange() {
		for (double change : changes("1", "0", "0.1", "0.05")) {
			// The 1e-6 slack allows for rounding at both bounds.
			assertTrue(change >= 0.1 - 1e-6 && change <= 0.125 + 1e-6);
		}
		// the upper limit stops at 100%
		for (double change : changes("0", "1", "0.99", "0.1")) {
			assertTrue(change <= -0.99 + 1e-6 && change >= -1 - 1e-6);
		}
		for (double change : changes("0", "0", "0.1", "0.05")) {
			assertEquals(0, change, 0);
		}
	}

	@Test
	public void refusesProbabilitySumOverOne() {
		try {
			changes("0.7", "0.5", "0.1", "0.05");
			fail();
		} catch (IllegalArgumentException e) {
			// 0.7 plus 0.5 gives 1.2, which the message must name.
			assertTrue(e.getMessage(), e.getMessage().contains("1.2"));
		}
	}
}
