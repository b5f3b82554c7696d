package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.NumberFormat;

/**
 * The MinMaxLengthValidator class performs cursory validation of a field by ensuring
 * that the length of the entered value lies within the given minimum and maximum length.
 * The determination of these lengths is left to the caller.
 */
public class MinMaxLengthValidator implements IEntryValidator {
   
    /**
     * The copyright notice
     */
    public static final String copyright = 
        "Example Confidential OCO Source Materials, 5725-E59." +
        " Copyright Example Corp. 2000, 2020 " +
        "All Rights Reserved. The source code for this program is not " +
        "published or otherwise divested of its trade secrets, irrespective " +
        "of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * The integer for minimun and maximun value
     */
    int m_min = Integer.MIN_VALUE;
    /**
     * These defaults leave the range open when the constructor receives -1.
     */
    int m_max = Integer.MAX_VALUE;
    
    /**
     * The ValidationError instance
     */
    ValidationError m_validErr;

    /**
     * Build an MinMaxLengthValidator instance with the allowed range of the value length.
     * @param min the minimum length of the value, or -1 for no minimum
     * @param max the maximum length of the value, or -1 for no maximum
     */
    public MinMaxLengthValidator(int min, int max) {
       // Only -1 means no bound; any other value, including 0 or another negative, is stored as
       // given. With max 0 every non-empty value fails.
       if (min != -1) {
           m_min = min;
       }
       
       if (max != -1) {
           m_max = max;
       }
    }

    /**
     * Return if given EntryNode is valid 
     * @param entryNode - EntryNode
     * @return true is this element is valid (ie. meets the minimum and maximum length criteria); false otherwise
     */
    @Override
    public boolean isValid(EntryNode entryNode) {

        // Initialize method variables
        m_validErr = null;
        
        Object val = entryNode.getValue(false);
        String sValue = val.toString();
        int iValueLength = sValue.length();
        
        //If this is a Number field
        if (sValue != "" && entryNode.getDbType() == DbTypeEnum.NUMBER_ENUM) {
            
            //we need to format the number based on their locale for it to validate correctly
            Object formatedValue = NumberGlobalizationHelper.formatNumberToLocalizedString((Double)val, 
                    entryNode.getNode().getPrecision(), 
                    AustinContext.getCurrentContext().getLocaleContext().getLocale()); 
            //we need to get the decimal separator which isn't always a period
            NumberFormat numberFormat = NumberFormat.getInstance(AustinContext.getCurrentContext().getLocaleContext().getLocale()); 
            DecimalFormat decimalFormat = (DecimalFormat) numberFormat; 
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols(); 
            char sep = symbols.getDecimalSeparator();
            
            //Only the part before the last decimal separator counts towards the length
            if (formatedValue.toString().contains(String.valueOf(sep))) {
                // Example: the formatted text "123,45" with ',' as separator gives "123", length
                // 3; without a separator the whole formatted text is counted.
                sValue = formatedValue.toString().substring(0, formatedValue.toString().lastIndexOf(sep));
            } else {
                sValue = formatedValue.toString();
            }
          
            Double dValue = (Double) val;
            // A leading minus is not counted: "-123" has length 3.
            if (dValue < 0) {
                //For negative Numbers we want to ignore the minus sign
                iValueLength = sValue.length() - 1;
            } else {
                iValueLength = sValue.length();
            }
            
        }
        
        // Zero length passes before the range test, so a minimum above zero never rejects an empty
        // value.
        if (iValueLength == 0) {
            //Its possible that this field is not required and simply not specified.  Lack of an input value is caught elsewhere.
            return true;
        }
        
        // Both bounds are inclusive: with min 2 and max 5, lengths 2 to 5 pass.
        if (iValueLength >= m_min && iValueLength <= m_max) {
            return true;
        } 
        
        // Reported as LENGTH_ENUM with no message text.
        m_validErr = new ValidationError(NodeValidationErrEnum.LENGTH_ENUM, entryNode);
        return false;
    }

    /**
     * Return the Error associated with this check. 
     * 
     * @return ValidationError including any details
     */
    @Override
    public ValidationError getValidationError() {
        // The error from the latest isValid call, or null if that call passed.
        return m_validErr;
    }
}
