/*
 * Maps the message codes that portlets add to MessageMap to English texts, read through
 * getTextMessages.
 */
package com.ibm.ccd.ui.portlets;

import java.util.ListResourceBundle;

/**
 * The texts of the message codes of the portlets' pages (BasePortlet.MESSAGES_BUNDLE).
 */
public class messages extends ListResourceBundle {

	protected Object[][] getContents() {
		// Keys must equal the codes put into MessageMap; looking up any other code throws.
		return new Object[][] {
			{"MESSAGE_CODE_401", "Choose items of a catalog to download."},
			{"MESSAGE_CODE_402", "Select at least one attribute to download."},
			{"MESSAGE_CODE_403", "Download the selected item: choose its attributes."},
			{"MESSAGE_CODE_404", "Download the items found: choose their attributes."},
			{"MESSAGE_CODE_405", "Download the items of the mass update: choose their attributes."},
			{"MESSAGE_CODE_408", "The download could not be requested."},
		};
	}
}
