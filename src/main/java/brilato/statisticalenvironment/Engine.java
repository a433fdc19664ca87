package brilato.statisticalenvironment;

import org.apache.commons.math3.random.RandomDataGenerator;

/**
 * Statistical engine that draws through Apache Commons Math.
 */
public class Engine implements IEngine {

	private final RandomDataGenerator random = new RandomDataGenerator();

	@Override
	public double[] rbinom(int n, int size, double prob) {
		double[] result = new double[n];
		for (int i = 0; i < n; i++) {
			// The integer count is widened to double.
			result[i] = random.nextBinomial(size, prob);
		}
		return result;
	}

	/**
	 * Draws each value as a Poisson whose mean is drawn from a Gamma of shape
	 * size and scale mu / size.
	 */
	@Override
	public double[] rnbinom(int n, double mu, double size) {
		double[] result = new double[n];
		for (int i = 0; i < n; i++) {
			// A Poisson with a Gamma-drawn mean is negative binomial: mean mu, variance mu + mu^2
			// / size. Size must be positive, as Gamma shape and divisor.
			result[i] = random.nextPoisson(random.nextGamma(size, mu / size));
		}
		return result;
	}
}
