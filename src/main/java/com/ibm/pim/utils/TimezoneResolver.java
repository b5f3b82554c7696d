package com.ibm.pim.utils;

/**
 * Converts between timezone names, hour offsets and an encoded form. getOffsetFromEncodedForm
 * returns a String while getEncodedFormFromOffset takes an int, so a round trip must parse the
 * result back to a number. getTimezoneStringFromEncodedForm ignores extra data in the encoded
 * form, so different encoded strings can give the same name. Both array getters should be filtered
 * by the time zones the running Java supports.
 */
public interface TimezoneResolver {
	/** 
	 * com.ibm.pim.utils.TimezoneResolver
	 * 
	 * The timezone resolver will convert between timezone string representations (ie. "US/Eastern")
	 * and an encoded form that is compatible with the current Sun Java language release. 
	 * Java has the ability to get the current timezone offset using the method 
	 * getRawOffset(), but not to set it. The following methods allow one to get 
	 * the appropriate string to pass to the setDefault() method based on a specific
	 * country/time zone combination from the above getTimezoneStrings() method or one
	 * that the end user supplies.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Get the current timezone offset in hours based on its encoded form
	 * 
	 * @param encodedForm the encoded form of the timezone (currently some legacy os/400 value)
	 * 
	 * @return the offset in hours
	 */
	public String getOffsetFromEncodedForm(String encodedForm);
	
	/**
	 * Extract a recognizable timezone string from the encoded form. The encoded form
	 * will contain additional information that is ignored.
	 * 
	 * @param encodedForm the encoded form of the timezone (currently some legacy os/400 value)
	 * 
	 * @return the timezone name in a format converted from the encoded string
	 */
	public String getTimezoneStringFromEncodedForm(String encodedForm);
	
	/**
	 * Return the encoded form of the timezone in a format that Java/small town systems understand.
	 * 
	 * @param number the offset in hours
	 * 
	 * @return the encoded form of the relative time offset
	 */
	public String getEncodedFormFromOffset(int number);
	
	/**
	 * Return the encoded form of the timezone string in a format that Java/small town systems understand.
	 * 
	 * @param regionName the regional string form to be converted to encoded form
	 * 
	 * @return the encoded form of the time zone string
	 */
	public String getEncodedFormFromTimezoneString(String regionName);
	
	/**
	 * Get a translation table for the set of Java Timezones for the given Locale. This table
	 * should be further filtered by the time zones supported by Java for the given PIMEnvironment.
	 * 
	 * @return timezone all Java supported timezones for the given PIMEnvironment
	 */
	public String[] getTimezoneStrings();
	
	/**
	 * Get a translation table for the set of Java Timezones. This table
	 * should be further filtered by the time zones supported by Java for the given PIMEnvironment.
	 * 
	 * @return timezone all encoded Java supported timezones for the given PIMEnvironment
	 */
	public String[] getEncodedTimezoneStrings();
	
}
