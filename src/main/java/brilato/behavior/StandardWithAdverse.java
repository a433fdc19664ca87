package brilato.behavior;

import brilato.behavior.l10n.Messages;
import brilato.statisticalenvironment.IEngine;

import org.eclipse.osgi.util.NLS;

/**
 * Behavior where every change is classified by one of three attitudes.
 * <p>
 * With probability p the change is favorable. Otherwise it is adverse with
 * probability c / (1 - p), so that c is the overall probability of an adverse
 * change, and neutral in the remaining cases.
 * <p>
 * Favorable and adverse changes are drawn from a negative binomial
 * distribution with mean "mu" and dispersion "size" (both given as fractions
 * and handled as percents), then limited to the range
 * <code>[mu, mu + size / 2]</code> (at most 100%). Adverse changes get a
 * negative sign, neutral changes are zero.
 */
public class StandardWithAdverse extends Behavior {

	/**
	 * Unique ID of this behavior model
	 */
	public static final String ID = "brilato.behavior.standard_with_adverse";

	private static final float ACCEPT_CHANGE = 1f;

	private static final int FAVOURABLE_ATTITUDE = 0;
	private static final int NEUTRAL_ATTITUDE = 1;
	private static final int ADVERSE_ATTITUDE = 2;

	public static final String P = "p";
	public static final String C = "c";

	public static final String MU = "mu";
	public static final String SIZE = "size";

	private float p, c;

	private float mu, size;

	private float upperLimit;

	/**
	 * Returns n changes as fractions: favorable ones are positive, adverse ones negative, neutral
	 * ones zero.
	 */
	@Override
	public double[] getNChanges(IEngine engine, int n) {
		double[] result = new double[n];
		// number of changes with the favorable attitude
		int favorable = 0;
		// number of changes with the adverse attitude
		int adverse = 0;
		// extract parameters values : p, c, mu, size
		extractParameters();

		double[] behaviorFavorable = engine.rbinom(n, 1, p);
		for (double behaviour : behaviorFavorable) {
			// Draws of size 1 are 0 or 1, so 1 marks a hit.
			if (behaviour == ACCEPT_CHANGE) {
				favorable++;
			}
		}
		double[] adaptationWithFavorableMeans = engine.rnbinom(favorable, mu,
				size);

		// number of changes which are not favorable
		int notFavorable = n - favorable;
		double[] behaviorAdverse = engine.rbinom(notFavorable, 1, c);
		for (double behaviour : behaviorAdverse) {
			if (behaviour == ACCEPT_CHANGE) {
				adverse++;
			}
		}
		double[] adaptationWithAdverseMeans = engine.rnbinom(adverse, mu,
				size);

		double[] changes = new double[n];
		int[] attitudes = new int[n];
		int favorableCounter = 0;
		int adverseCounter = 0;
		// index into the draws made for the not favorable changes
		int notFavorableCounter = 0;
		for (int i = 0; i < n; i++) {
			if (behaviorFavorable[i] == ACCEPT_CHANGE) {
				attitudes[i] = FAVOURABLE_ATTITUDE;
				changes[i] = adaptationWithFavorableMeans[favorableCounter++];
			} else if (behaviorAdverse[notFavorableCounter++] == ACCEPT_CHANGE) {
				attitudes[i] = ADVERSE_ATTITUDE;
				changes[i] = adaptationWithAdverseMeans[adverseCounter++];
			} else {
				attitudes[i] = NEUTRAL_ATTITUDE;
				changes[i] = 0;
			}
		}

		// adjust changes to respect constraints
		for (int i = 0; i < n; i++) {
			double val = changes[i];
			// Clamping happens in percents, then the value is turned back into a fraction. Neutral
			// changes stay exactly zero.
			if (attitudes[i] != NEUTRAL_ATTITUDE) {
				val = enforceValueRange(val, mu, upperLimit);
				val /= 100;
			}
			if (attitudes[i] == ADVERSE_ATTITUDE) {
				val *= -1;
			}
			result[i] = val;
		}

		return result;
	}

	/**
	 * Analyze parameters to get required p, c, mu and size values.
	 */
	private void extractParameters() {
		p = parameters.extractFloatParameter(P);
		c = parameters.extractFloatParameter(C);
		mu = parameters.extractFloatParameter(MU) * 100;
		size = parameters.extractFloatParameter(SIZE) * 100;

		// The sum is rounded to two decimals only for the message, e.g. 1.234 is shown as 1.23.
		if (p + c > 1) {
			double psum = Math.round((p + c) * 100f);
			psum /= 100;
			throw new IllegalArgumentException(NLS.bind(
					Messages.invalid_probability_sum, psum));
		}

		// Turns c into the probability of adverse given not favorable, e.g. p=0.5, c=0.2 gives
		// 0.4, so 0.5 × 0.4 = 0.2 overall. When p is 1, no change is left to classify, so the
		// division is skipped.
		if (p != 1)
			c /= (1 - p);

		// For example, mu 0.1 and size 0.4 become 10 and 40, giving the range [10, 30].
		upperLimit = mu + (size / 2);
		if (upperLimit > 100)
			upperLimit = 100;
	}

	/**
	 * If calculated change is out of the range, it is limited to maximum (or
	 * minimum) possible value for that change in the opinion.
	 * 
	 * @param value the calculated change
	 * @param lowerLimit the minimum allowed value
	 * @param upperLimit the maximum allowed value
	 * @return the value limited to the given range
	 */
	private static double enforceValueRange(double value, double lowerLimit,
			double upperLimit) {

		if (value < lowerLimit) {
			return lowerLimit;
		} else if (value > upperLimit) {
			return upperLimit;
		}

		return value;
	}
}
