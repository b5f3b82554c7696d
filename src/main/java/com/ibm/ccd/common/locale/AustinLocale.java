package com.ibm.ccd.common.locale;

import java.util.Locale;

/**
 * A container class used to maintain the ID and Description of a Locale
 */
public class AustinLocale {

    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or otherwise "
        + "divested of its trade secrets, irrespective "
        + "of what has been deposited with the U.S. Copyright Office.";

    private Locale internalLocale;
    private String localeDescription;

    /**
     * The description is stored as given and is only returned by getLocaleDescription.
     */
    public AustinLocale(String countryCode, String languageCode, String variantCode, String description) {
        internalLocale = new Locale(countryCode, languageCode, variantCode);
        localeDescription = description;
    }

    /**
     * Get description of Locale
     */
    public String getLocaleDescription() {
        return localeDescription;
    }

    public Locale getLocale() {
        return internalLocale;
    }


    /**
     * print text representation of class
     */
    @Override
    public String toString() {
        // Returns the Locale's string form, not the description.
        return internalLocale.toString();
    }
}
