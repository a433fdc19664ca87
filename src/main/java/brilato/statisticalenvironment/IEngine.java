package brilato.statisticalenvironment;

/**
 * Statistical engine that draws random values, with R's meaning of each draw.
 */
public interface IEngine {

	/**
	 * @return n draws from the binomial distribution of size trials with
	 *         success probability prob
	 */
	double[] rbinom(int n, int size, double prob);

	/**
	 * @return n draws from the negative binomial distribution with mean mu and
	 *         dispersion size (variance mu + mu^2 / size)
	 */
	double[] rnbinom(int n, double mu, double size);
}
