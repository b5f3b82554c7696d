package com.ibm.pim.interfaces.utils;

/**
 * Provides a number of utilities to aid in converting timezone strings
 * to encoded timezones and vice versa.<p>
 */

public interface TimezoneResolver {

    /**
     * Implicitly public static final, so this is a compile-time constant inherited by
     * implementations. The methods below convert between encoded timezones, timezone strings and
     * offsets. An offset goes in as an int but comes back from getOffsetFromEncodedForm as a
     * String, so a round trip needs a parse step.
     */
    static final String copyright = "Licensed Material - Property of Exemplar , " +
                                    "5724-I68. Copyright Exemplar Ltd. 2000, 2007 - All Rights " +
                                    "Reserved. US Government Users Restricted Rights - Use, " +
                                    "duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Exemplar Ltd.";
                                    
    /**
     * Returns the timezone offset for the given encoded timezone.
     * @param encodedTZ An encoded timezone string.
     */
    public String getOffsetFromEncodedForm(String encodedTZ);
    
    /**
     * Returns the unencoded form of a timezone as a string.
     * @param encodedTZ An encoded timezone string.
     */
    public String getTimezoneStringFromEncodedForm(String encodedTZ);
    
    /**
     * Returns an encoded timezone given the offset of the timezone.
     * @param offset The timezone offset.
     */
    public String getEncodedFormFromOffset(int offset);
    
    /**
     * Returns the encoded form for the given timezone string.
     */
    public String getEncodedFormFromTimezoneString(String timezone);
    
    /**
     * Returns an array of all known timezone strings.
     */
    public String[] getAllTimezoneStrings();
    
    /**
     * Returns an array of all known encoded timezones.
     */    
    public String[] getAllEncodedTimezoneStrings();
}
