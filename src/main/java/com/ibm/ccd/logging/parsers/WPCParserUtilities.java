/*
 * Looks up localised strings, loading the resource bundle lazily on first use: first from the
 * running plug-in through Platform, then by base name for the default locale. If neither is found,
 * the key itself is returned and loading is retried on the next call. The key is trimmed before
 * lookup, and any key that is not found is returned unchanged.
 */
package com.ibm.ccd.logging.parsers;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;

public final class WPCParserUtilities {
	
		private static ResourceBundle resourceBundle = null;
	
	 public static String getResourceString(String key) {
			if (resourceBundle == null) {
				try { 
					resourceBundle = Platform.getResourceBundle(Activator.getDefault().getBundle());
				} catch (Throwable t) {
					// Do nothing
				}
				// revert back to old method if needed
				if (resourceBundle == null) {
					try {
						resourceBundle = ResourceBundle.getBundle(
								"com.ibm.mdm.logging.parsers.properties.plugin", //$NON-NLS-1$
								Locale.getDefault());
					} catch (MissingResourceException m) {
						return key;
					}
				}
			}
			try {
				return resourceBundle.getString(key.trim()).trim();
			} catch (Exception e) {
				return key;
			}
		}
	 
	 public static String getResourceString(String key, String []arguments) { 
			try {
				// Fills MessageFormat placeholders in the looked-up string with the arguments; a
				// formatting failure returns the bare key.
				return MessageFormat.format(getResourceString(key), arguments);
			} catch (Exception e) {
				return key; 
			}
	 } 

}
