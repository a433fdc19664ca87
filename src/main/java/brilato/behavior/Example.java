package brilato.behavior;

import brilato.statisticalenvironment.Engine;

/**
 * Example: prints n changes drawn by {@link StandardWithAdverse} from the
 * arguments <code>p c mu size n</code>.
 */
public class Example {

	public static void main(String[] args) {
		Parameters parameters = new Parameters();
		// Fewer than five arguments throws ArrayIndexOutOfBoundsException, which the catch below
		// does not cover.
		parameters.put(StandardWithAdverse.P, args[0]);
		parameters.put(StandardWithAdverse.C, args[1]);
		parameters.put(StandardWithAdverse.MU, args[2]);
		parameters.put(StandardWithAdverse.SIZE, args[3]);
		Behavior behavior = new StandardWithAdverse();
		behavior.setParameters(parameters);
		// A non-numeric count throws NumberFormatException, a subclass of
		// IllegalArgumentException, so it is printed as an error.
		try {
			for (double change : behavior.getNChanges(new Engine(),
					Integer.parseInt(args[4]))) {
				System.out.println(change);
			}
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
		}
	}
}
