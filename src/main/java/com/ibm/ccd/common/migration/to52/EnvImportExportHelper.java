/*
 * Swaps default system names in exported or imported content text with fixed ## tokens, using
 * plain string replacement over a table of name/token pairs. Export and import use overlapping
 * slices of the same table, so a token written by one side is turned back by the other.
 */
package com.ibm.ccd.common.migration.to52;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

/**
 * The exported content files name the predefined lookup table hierarchy and the default
 * hierarchy spec and its attributes by tokens, since their names are the texts of the default
 * locale of each system; the import turns the tokens back into the names of the importing system.
 */
public class EnvImportExportHelper {

	public static final String CSV_DEFAULT_LKT_HIERARCHY = "##DEFAULT_LKT_HIERARCHY##";
	public static final String CSV_DEFAULT_SPEC = "##DEFAULT_SPEC##";
	public static final String CSV_DEFAULT_SPEC_ATTR_NAME = "##DEFAULT_SPEC_ATTR_NAME##";
	public static final String CSV_DEFAULT_SPEC_ATTR_PATH = "##DEFAULT_SPEC_ATTR_PATH##";
	public static final String CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME = "##DEFAULT_SPEC_ATTR_DISPLAYNAME##";

	/**
	 * With bToTokens the default names in the text become tokens (export); otherwise the tokens
	 * become the default names (import). Attribute names are only replaced after the spec name
	 * and a '/', so data that merely contains them is left alone.
	 */
	public static String replaceCSVDefaultValue(String sText, boolean bToTokens) {
		// Null gives null. Any other text comes back with every replacement applied in table
		// order.
		if (sText == null)
			return null;
		// The spec/attribute forms come before the bare spec name. On export they are therefore
		// replaced whole before the spec name alone is turned into its token.
		String[][] pairs = {
			{ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultName, CSV_DEFAULT_SPEC + "/" + CSV_DEFAULT_SPEC_ATTR_NAME},
			{ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultPath, CSV_DEFAULT_SPEC + "/" + CSV_DEFAULT_SPEC_ATTR_PATH},
			{ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultDispName, CSV_DEFAULT_SPEC + "/" + CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME},
			{ExpImpConstants.defaultLktHierarchy, CSV_DEFAULT_LKT_HIERARCHY},
			{ExpImpConstants.defaultSpec, CSV_DEFAULT_SPEC},
			{ExpImpConstants.defaultName, CSV_DEFAULT_SPEC_ATTR_NAME},
			{ExpImpConstants.defaultPath, CSV_DEFAULT_SPEC_ATTR_PATH},
			{ExpImpConstants.defaultDispName, CSV_DEFAULT_SPEC_ATTR_DISPLAYNAME}};
		// Names become tokens only in the first five forms; every token is turned back.
		for (int i = 0; i < pairs.length; i++) {
			// Export uses rows 0 to 4 and import uses rows 3 to 7. The combined forms need no
			// import rows of their own: with spec name S and attribute name N, export turns S/N
			// into ##DEFAULT_SPEC##/##DEFAULT_SPEC_ATTR_NAME##, and the single-token rows turn
			// each half back, giving S/N.
			if (bToTokens && i < 5)
				sText = StringUtils.replaceString(sText, pairs[i][0], pairs[i][1]);
			else if (!bToTokens && i >= 3)
				sText = StringUtils.replaceString(sText, pairs[i][1], pairs[i][0]);
		}
		return sText;
	}

	/**
	 * Turns the tokens of an imported content file into the default names of this system.
	 */
	public static String changeLabelToLocalizedMessage(String sText) {
		return replaceCSVDefaultValue(sText, false);
	}
}
