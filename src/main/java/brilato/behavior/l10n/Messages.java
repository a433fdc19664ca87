/*
 * Loading this class makes NLS fill its public static String fields from the named message bundle.
 */
package brilato.behavior.l10n;

import org.eclipse.osgi.util.NLS;

public class Messages {
	
	private static final String BUNDLE_NAME = "brilato.behavior.l10n.messages"; //$NON-NLS-1$

	/**
	 * Set from the bundle key of the same name, then bound with the rounded probability sum.
	 */
	public static String invalid_probability_sum;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}
}
