package brilato.behavior;

import java.util.HashMap;

/**
 * Parameters of a behavior: values by name, held as the text they are given
 * in.
 */
public class Parameters extends HashMap<String, String> {

	private static final long serialVersionUID = 1L;

	/**
	 * @param name the name of the parameter
	 * @return the value of the parameter, parsed as a float
	 */
	public float extractFloatParameter(String name) {
		// A missing name makes get return null, and parseFloat then throws NullPointerException.
		return Float.parseFloat(get(name));
	}
}
