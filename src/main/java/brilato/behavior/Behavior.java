package brilato.behavior;

import brilato.statisticalenvironment.IEngine;

/**
 * Base of the behavior models, which draw the changes in opinion.
 */
public abstract class Behavior {

	/**
	 * Parameters of this behavior, handed in by the caller
	 */
	protected Parameters parameters;

	/**
	 * The map is stored by reference, not copied, so later puts by the caller change what the next
	 * draws read.
	 */
	public void setParameters(Parameters parameters) {
		this.parameters = parameters;
	}

	/**
	 * Draws n changes in opinion.
	 * 
	 * @param engine the statistical engine that makes the draws
	 * @param n the number of changes
	 * @return the n changes, as fractions
	 */
	public abstract double[] getNChanges(IEngine engine, int n);
}
