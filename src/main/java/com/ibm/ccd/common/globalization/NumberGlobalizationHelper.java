package com.ibm.ccd.common.globalization;

import com.ibm.icu.text.NumberFormat;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Static helpers that parse and format numbers for a caller-supplied locale. Every format used
 * here has grouping turned off, so grouped text such as "1,234" is not accepted on parse and is
 * never produced.
 */
public class NumberGlobalizationHelper {

    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Corp. 2000, " +
                                           "2007 - All Rights Reserved. US Government Users Restricted Rights - Use, " +
                                           "duplication or disclosure restricted by GSA ADP Schedule Contract with " +
                                           "Examplesoft Corp.";
 
    public static final int NO_PRECISION_SET = -1;
 
    public NumberGlobalizationHelper() {
    }
 
    /**
     * This is a helper method to parse the input String and returns an Integer representing the parsed value using 
     * the locale provided by the caller
     * 
     * @param valueString - the value to parse
     * @param userLocale - the locale used for parsing
     * @return : the Integer value represented by the string, if could be parsed successfully.
     * 
     */
    public static Integer parseLocalizedIntegarString(String valueString ,Locale userLocale) 
    throws com.ibm.ccd.element.common.TypeConversionException{
    	Integer returnInteger = null;
    	if ((valueString != null) && !("".equals(valueString))) {        
            NumberFormat myFormat = NumberFormat.getIntegerInstance(userLocale); 
            // With grouping off, parsing stops at a grouping separator, so the position check
            // below rejects that input.
            myFormat.setGroupingUsed(false); 
            
            // This parse form does not throw. On failure it returns null and leaves the index at
            // 0, so any non-empty bad input is rejected by the position check.
            ParsePosition pp = new ParsePosition(0);
            
            Number myNum = null;
            
            myNum = myFormat.parse(valueString, pp);
            
            // A Double result is rejected even if the whole string was consumed.
            if (myNum instanceof Double) {
            	throw new com.ibm.ccd.element.common.TypeConversionException (
            			"Invalid Integer Value : " + "[ " + valueString + " ]" +
            			". This " + " cannot be represented accurately as an Integer.") ;
            }
        
            // Make sure whole number was used
            if (pp.getIndex() != valueString.length()) {
            		throw new com.ibm.ccd.element.common.TypeConversionException (
                    "Invalid Integer Value : " + "[ " + valueString + " ] ") ;
            }
            // The bounds are compared as BigInteger so that values too large for a long are still
            // compared exactly. For example, "2147483648" is one above Integer.MAX_VALUE and is
            // rejected.
            BigInteger bigInt = null;
            BigInteger maxBigInt = new BigInteger(String.valueOf(Integer.MAX_VALUE));
            BigInteger minBigInt = new BigInteger(String.valueOf(Integer.MIN_VALUE));
            
            try {
            	bigInt = new BigInteger(myNum.toString());
            	if ((bigInt.compareTo(maxBigInt) > 0) || (bigInt.compareTo(minBigInt) < 0)) {
            		throw new com.ibm.ccd.element.common.TypeConversionException (
                				"Invalid Integer Value : " + "[ " + valueString + " ] ") ;
            	}
            }
            catch (Exception e) {
            	throw new com.ibm.ccd.element.common.TypeConversionException (
    				"Invalid Integer Value : " + "[ " + valueString + " ] ");
            }
            // intValue is exact here because the range check has already passed.
            returnInteger = new Integer(myNum.intValue());
    	}
        // Null or empty input gives null, not an exception.
        return returnInteger;
    }
 
    public static Number parseLocalizedNumberString(String valueStr, int precision, Locale userLocale) throws com.ibm.ccd.element.common.TypeConversionException
    {
        Number myNum = null;
        if ((valueStr != null) && !("".equals(valueStr))) {
 
            NumberFormat myFormat = NumberFormat.getInstance(userLocale);
            myFormat.setGroupingUsed(false);
 
            ParsePosition pp = new ParsePosition(0);
            Number newNum = null;
            newNum = myFormat.parse(valueStr, pp);
            // This rejects failed parses (index 0) and input with trailing text, such as "12abc".
            if (valueStr.length() != pp.getIndex()){
                throw new com.ibm.ccd.element.common.TypeConversionException("Error converting " + valueStr + " to number.");
            }
 
            // Check that the parsed number does not have more fraction digits than the given precision.
            if (newNum != null) {
                String myNumInString = newNum.toString();
                // Fraction digits are counted on the parsed value's toString, not on the input.
                // For example, 3.125 counts 3 and a whole Long counts 0.
                if (getPrecision(myNumInString) > precision) {
                    throw new com.ibm.ccd.element.common.TypeConversionException("Error converting " + valueStr + " to number: wrong precision or Fraction digits.");
                }
            }
 
            myNum = newNum;
        }
 
        return myNum;
    }
 
    public static Number parseLocalizedNumberString(String valueStr, Locale userLocale) throws com.ibm.ccd.element.common.TypeConversionException
    {
        Number myNum = null;
        if ((valueStr != null) && !("".equals(valueStr))) {
            NumberFormat myFormat = NumberFormat.getInstance(userLocale);
            myFormat.setGroupingUsed(false);
 
            ParsePosition pp = new ParsePosition(0);
            Number newNum = null;
            newNum = myFormat.parse(valueStr, pp);
            if (valueStr.length() != pp.getIndex()){
                throw new com.ibm.ccd.element.common.TypeConversionException("Error converting " + valueStr + " to number.");
            }
        
            
            // The result is always a Double, even for whole numbers.
            newNum = new Double(newNum.doubleValue());
 
            myNum = newNum;
        }
 
        return myNum;     
    }
 
    /**
     * This method returns the number of digits after the decimal point in the given number string.
     * for ej: If the string is 3.123 then the return value is 3.
     */

	private static int getPrecision(String numberString) {
		//get the index of the decimal point.
        int numPrecision = 0;
        int decimalPointIndex = numberString.indexOf(".");
        if (numberString.indexOf('E') != -1)
                return Math.max(0, new BigDecimal(numberString).stripTrailingZeros().scale());
 
        if (decimalPointIndex != -1)
                numPrecision = numberString.length()-decimalPointIndex-1;

        return numPrecision;
	}
    

    /**
     * A wrapper method to format a Number to localized String
     * return: String
     * param: integer - Number
     * param: userLocale - Locale
     */
    public static String formatIntegerToLocalizedString(Number integer, Locale userLocale) {

        String strToReturn = "";
        if (integer != null) {
        	
        	// Format the value with the integer instance of the locale.
        	NumberFormat numberFormat = NumberFormat.getIntegerInstance(userLocale);	
            numberFormat.setGroupingUsed(false); 
            strToReturn = numberFormat.format(integer);
            
            // Only a zero value is trimmed. For example, a formatted "0." becomes "0".
            strToReturn = removeTrailingNonDigitCharactersFromStringAsInteger0(integer.intValue(),strToReturn);
        }
        return strToReturn;
    }
    
    // For a zero value, any non-digit characters at the end of the
    // formatted string (such as a trailing decimal separator) are removed.
    
    private static String removeTrailingNonDigitCharactersFromStringAsInteger0(int integerValue, String integerAsString) {
    	String stringToReturn = integerAsString;
    	
    	if (integerValue == 0) {
    		// This walks back from the end to the last digit. The string must hold at least one
    		// digit, or charAt runs below index 0.
    		int lastDigitIX = integerAsString.length();
    		do {
    			lastDigitIX--;
    		} while (characterIsNotNumericDigit(integerAsString.charAt(lastDigitIX)));
    		lastDigitIX++;
    		stringToReturn = integerAsString.substring(0, lastDigitIX);
    	}
    	return stringToReturn;
    }
    
    private static boolean characterIsNotNumericDigit(char characterToCheck) {
    	boolean bIsNotNumericDigit = true;
    	
    	try {
    		// parseInt accepts any Unicode decimal digit, so localized digits count as digits. A
    		// lone sign such as "-" fails and counts as a non-digit.
    		Integer.parseInt(characterToCheck+"");
    		// The above executes, then the character is numeric digit
    		bIsNotNumericDigit = false;
    	}
    	catch (NumberFormatException e) {
    		// Not a numeric digit
    	}
    	return bIsNotNumericDigit;
    }

    /**
     * A wrapper method to format a Number to localized String, based on the precision.
     * if precision > -1 then call the methods setMaximumFractionDigits and setMinimumFractionDigits on NumberFormat.
     * return: String
     * param: number - Number
     * param: precision - int
     * param: userLocale - Locale 
     */
    public static String formatNumberToLocalizedString(Number number, int precision, Locale userLocale) { 

        String strToReturn = "";
        if (number != null) {
                    
                    NumberFormat numberFormat = NumberFormat.getInstance(userLocale);	
                    numberFormat.setGroupingUsed(false); 
        	// NO_PRECISION_SET, or any lower value, keeps the locale's default fraction digits.
        	if (precision > NO_PRECISION_SET) {
        		// With the maximum and minimum equal, the digit count is fixed. For example,
        		// precision 2 formats 1.5 as "1.50" in an English locale.
        		numberFormat.setMaximumFractionDigits(precision);
        		// Need to set the minimum to be same so that if there are trailing 0's they will be shown
        		numberFormat.setMinimumFractionDigits(precision);
        		
        	}
            strToReturn = numberFormat.format(number);
        }
        return strToReturn;
    }


    /**
     * A wrapper method to format a Number to localized String
     * return: String
     * param: number - Number
     * param: userLocale - Locale 
     */
    public static String formatNumberToLocalizedString(Number number, Locale userLocale) {

        String strToReturn = "";
        if (number != null) {
                    
                    NumberFormat numberFormat = NumberFormat.getInstance(userLocale);	
                    numberFormat.setGroupingUsed(false); 
            strToReturn = numberFormat.format(number);
        }
        return strToReturn;
    }
}
