package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

public class NumberUtils {
	/**
	 * copyright notice
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	
	/**
     * CVS header used for tracking changes. This attribute is automatically updated by CVS.
	 */
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/util/NumberUtils.java#1 $";
		
	/**
     * CVS tag name used for reporting (if any). This attribute is automatically updated by CVS.
	 */
	private static final String cvsTagName = "$Name$";		
	
	/**
	 * reformat a numeric string to a standard format.
	 *  A call reformatDouble(d,2,2) would return
	 *  d = 0 ==> 00.00
	 *  d = 1 ==> 01.00
	 *  d = 10 ==> 10.00
	 *  d = 1.1 ==> 01.10
	 *  This uses DecimalFormat instead of doing its own parsing and formatting
	 *
	 * @param origNumber
	 * @param minDigitsBeforeDecPoint
	 * @param minDigitsAfterDecPoint
	 * @return String
	 */
	public static String reformatDouble(double origNumber, int minDigitsBeforeDecPoint, int minDigitsAfterDecPoint) {
		// build format string
		StringBuffer sbFormat = new StringBuffer(minDigitsBeforeDecPoint+1+minDigitsAfterDecPoint);  

		// zeros before and after the decimal point
		for (int i=1; i<minDigitsBeforeDecPoint; i++) {  sbFormat.append('0'); }
		// At least one integer digit is always written. (2,2) builds "00.00", so 1.1 becomes
		// "01.10", and 0 or 1 digits before the point both give "0".
		sbFormat.append("0");
		// With no fraction digits there is no point at all, e.g. (3,0) builds "000".
		if (minDigitsAfterDecPoint > 0) { sbFormat.append("."); }
		for (int i=0; i<minDigitsAfterDecPoint; i++) { sbFormat.append('0'); }

		// initialize decimal format
	    DecimalFormat dfFormat = new DecimalFormat(sbFormat.toString());
	    // The pattern has no optional digits, so the fraction is rounded to exactly
	    // minDigitsAfterDecPoint places. Separators come from the default locale.
	    String sReformattedNumber = dfFormat.format(origNumber); 
		return sReformattedNumber;
	}
	
	   /**
     * Converts srcValue to Number using pattern and locale
     */
    public static Number parseNumber(String srcValue, String pattern, Locale locale) throws ParseException {
  	  // When checkString yields null for the input, null is returned instead of parsing.
  	  if ( StringUtils.checkString(srcValue, null) == null ) {
  	      return null;
  	  } 
  	  if (locale==null) {
  	      locale=java.util.Locale.US;
  	  }
  	  NumberFormat numberFormat = NumberFormat.getInstance(locale);
  	  // Setting pattern
  	  if (numberFormat instanceof DecimalFormat) {
  	      // The pattern only takes effect when the locale's formatter is a DecimalFormat, and is
  	      // otherwise ignored.
  	      if ( StringUtils.checkString(pattern, null) != null ) {
  	        ((DecimalFormat) numberFormat).applyPattern(pattern.trim());
  	      }
  	  }   	      
  	  ParsePosition pPos = new ParsePosition(0);
  	  Number number = numberFormat.parse(srcValue.trim(), pPos);
  	  // The whole trimmed string must be consumed. "12abc" stops at index 2 and throws with offset
  	  // 2, and text that does not parse at all leaves the index at 0 and throws too.
  	  if (pPos.getIndex() != srcValue.trim().length()) {
  	      throw new ParseException("Can't parse the string '"+ srcValue + "' in the pattern '" + pattern + "'",pPos.getIndex());
  	  }
  
  	  return number;
    }      
	   
    /**
     * Like parseNumber, with the current user's locale when locale is null.
     */
    public static Number parseNumberWithLocale(String srcValue, String pattern, Locale locale) throws ParseException {
        if (locale == null) {
            locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
        }
        return parseNumber(srcValue, pattern, locale);
    }

    /**
     * Converts srcValue to String using pattern and locale
     */
    public static String formatNumber(Number srcValue, String pattern, Locale locale) {
  	  if ( StringUtils.checkString(srcValue, null) == null ) {
  	      return "";
  	  } 
  	  if (locale==null) {
  	      locale=java.util.Locale.US;
  	  }
  	  NumberFormat numberFormat = NumberFormat.getInstance(locale);
  	  // Setting pattern
  	  if (numberFormat instanceof DecimalFormat) {
  	      if ( StringUtils.checkString(pattern, null) != null ) {
  	        ((DecimalFormat) numberFormat).applyPattern(pattern);
  	      }
  	  }
  	  
  	  return numberFormat.format(srcValue);
    }	    
    
	/**
	 * get the precision after decimal point of a number string
	 * @param computeResult
	 * @return number of characters after the decimal point, 0 if there is none
	 */
	public static int getPrecision(String computeResult){
		// Counts everything after the first dot: "3.140" gives 5 - 1 - 1 = 3, and "12" gives 0.
		int indexOfDot = computeResult.indexOf(".");
		int resPrecision = 0;
		if (indexOfDot!=-1){
			resPrecision = computeResult.length() - indexOfDot - 1;
		}
		return resPrecision;
	}
	
	/**
	 * Formats and returns a String representation of the passed-in number
	 * using the default locale and the specified precision, without grouping.
	 *
	 * @param onumber   The object representing the number to be formatted.
	 * @param precision The precision to use after decimal point
	 * @return The String representation of the formatted number.
	 * @see   DecimalFormat
	 * @see   NumberFormat
	 */

	public static String formatNumberByPrecision(Object onumber, int precision){
		String strFormated = "";
		try{
			Double number = ScriptUtils.getDouble(onumber);
			NumberFormat format = NumberFormat.getInstance();
			// Equal minimum and maximum give exactly precision fraction digits. With grouping off,
			// 12345.678 at precision 2 gives "12345.68" in a locale using '.' as separator.
			format.setMinimumFractionDigits(precision);
			format.setMaximumFractionDigits(precision);
			format.setGroupingUsed(false);
			strFormated = format.format(number);
			
		}
		catch(NumberFormatException e){
			// Only NumberFormatException is wrapped here. Other exceptions pass through unchanged.
			throw new AustinException(e);
		}
		
		return strFormated;
	}
	
	public static String formatNumberByLocPrecision(Object onumber, Locale loc, int precision){
		String strFormatedByLocPrecision = "";
		try {
			Double number = ScriptUtils.getDouble(onumber);			
			NumberFormat format = NumberFormat.getInstance(loc);			
			format.setMinimumFractionDigits(precision);
			format.setMaximumFractionDigits(precision);
			format.setGroupingUsed(false);			
			
			strFormatedByLocPrecision = format.format(number);							
		} catch (Exception e) {	
			// Any failure here, not only NumberFormatException, is wrapped in AustinException.
			throw new AustinException(e);
		}		
		
		return strFormatedByLocPrecision;
	}

    /**
     * Parses a localized number string, returns null if nothing was parsed
     */
    public static Double parseDouble(String numberStr, Locale loc)	{  
      Number num;
      try {
        // A conversion failure becomes a LocalizedException carrying the input string. A null
        // parse result is returned as null.
        num = NumberGlobalizationHelper.parseLocalizedNumberString (numberStr, loc);
      } catch (TypeConversionException tce) {
        throw new LocalizedException("Error numeric format", 
                   ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT1, 
                   new Object[] { numberStr });
      }
      if (num != null) {
        return new Double(num.doubleValue());
      }
      return null;      
    }
	
	public static Number parseNumber(String str, String numberFormat, Locale locale, AustinContext ctx) {
		Number returnValue = null;
		if (locale==null){
			// A null locale falls back to the context's locale, so ctx must be non-null in that
			// case.
			locale = ctx.getLocaleContext().getLocale();
		}

		if (numberFormat ==null){
 			NumberFormat format = NumberFormat.getInstance(locale);
 			if (format instanceof DecimalFormat){
 				// A null pattern becomes the locale's default pattern whenever the formatter is a
 				// DecimalFormat.
 				numberFormat = ((DecimalFormat)format).toPattern();
 			}
		}

		try{
			returnValue = NumberUtils.parseNumber(str,numberFormat,locale);
		}
		catch(Exception e){
			// A ParseException from a partly parsed string also ends up wrapped here.
			throw new AustinException(e);
		}
		return returnValue;
	}
	
	public static String formatNumber(Number srcNumber, String numberFormat, Locale locale, AustinContext ctx){
		String returnValue =null;
		if (locale==null){
			// Same fallbacks as parseNumber: first the context's locale, then that locale's
			// default pattern.
			locale = ctx.getLocaleContext().getLocale();
		}
		if (numberFormat ==null){
			NumberFormat format = NumberFormat.getInstance(locale);
			if (format instanceof DecimalFormat){
				numberFormat = ((DecimalFormat)format).toPattern();
			}
		}
		
		try{
			returnValue = NumberUtils.formatNumber(srcNumber,numberFormat,locale);
		}
		catch(Exception e){
			throw new AustinException(e);
		}
		return returnValue;
	}
}
