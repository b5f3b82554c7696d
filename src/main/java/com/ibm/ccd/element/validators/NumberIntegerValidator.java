package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * Checks number, currency and integer entries against the node's total digits, fraction digits and
 * min/max bounds. The error from the last isValid call is kept in a field, so a single instance
 * should not be shared by concurrent validations.
 */
public class NumberIntegerValidator implements IEntryValidator
{
  public static final String copyright =
      "IBM Confidential OCO Source Materials, 5725-E59. " +
      "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published or otherwise divested " +
      "of its trade secrets, irrespective of what has been deposited with the " +
      "U.S. Copyright Office.";
  
  ValidationError m_validErr;
  
  public NumberIntegerValidator()
  {
  }
  
  /**
   * Performs validation check against node.
   * @param entryNode
   * @return True/false depending if validation succeeded
   */
  public boolean isValid( EntryNode entryNode)
  {
    
    // Reset first so that getValidationError never reports the error of an earlier call.
    m_validErr = null; // initially validation succeeded
    INode node = entryNode.getNode();
    
    try
    {
      Object value = entryNode.getValue();
      String sValue = StringUtils.checkString((value==null ? null : value.toString()), "" );

      // Number and currency values get digit and range checks only when both total and fraction
      // digits are set. Otherwise they fall through and pass.
      if (((node.getBasicType() == BasicTypeEnum.NUMBER_ENUM) ||
           (node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM)) && 
          node.hasTotalDigits()   && 
          node.hasFractionDigits() )
      { 
        if ("".equals(sValue)) // validation is ok
        {
          return true;
        }
        
        int indexOfDecimalPoint = sValue.indexOf('.');
        // Only an uppercase 'E' is treated as an exponent here.
        int indexOfExponent = sValue.indexOf('E');

        long decimalpart = -1;
        long partbeforedecimalpoint = -1;

        int FractionDigits = node.getFractionDigits();  // Get the FractionDigits parms
        int TotalDigits = node.getTotalDigits();     // Get the TotalDigits parm

        if (sValue.equals("NaN"))
        {
          // "NaN" is not a valid number
          m_validErr = new ValidationError(NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode );
          return false;
        }
        else if (indexOfExponent < 0) // no exponent
        {
          // A value with neither a point nor an exponent only gets the total digits check before
          // the range checks.
          if (indexOfDecimalPoint >= 0) //if no decimal point exists, only the total digits check is necessary
          {
            // strip a single trailing zero, except from x.0
            if (!(sValue.endsWith(".0")) && sValue.endsWith("0")) // Does sValue end in zero?
            {
              // For example, "1.50" becomes "1.5". Only one zero is removed, so "1.500" still
              // counts two fraction digits.
              sValue = sValue.substring(0, (sValue.length() -1));
            }

            // Deal with x.y
            try
            {
              // "1." leaves an empty fraction and fails here. So does a fraction with more digits
              // than a long can hold.
              decimalpart = Long.parseLong(sValue.substring(indexOfDecimalPoint+1,sValue.length()));  // Get the number to the right of the decimal point. This throws a number format exception if what is found to the right of the decimal point is not a valid number.
            } 
            catch( NumberFormatException nfException)  
            {
              m_validErr = new ValidationError(NodeValidationErrEnum.FRACTION_DIGITS_ENUM, entryNode );
              return false;
            }

            // With FractionDigits 2, "1.234" has 3 digits after the point and fails. With
            // FractionDigits 0, only an all-zero fraction passes.
            if ( ((0 == FractionDigits) && (decimalpart > 0)) ||     // Check for fraction digits violation
                 ((0 != FractionDigits) && 
                  ((sValue.length()-indexOfDecimalPoint-1) > FractionDigits) ) )
            {
              m_validErr = new ValidationError(NodeValidationErrEnum.FRACTION_DIGITS_ENUM, entryNode );
              return false;
            }
          }

          // check the total digits constraint
          try
          {
            // ".5" has an empty integer part and fails as a total digits error. "-0.5" parses to
            // 0.
            partbeforedecimalpoint = Long.parseLong(indexOfDecimalPoint >= 0 ? sValue.substring(0,indexOfDecimalPoint) : sValue);  // Get the number to the left of the decimal point. This throws a number format exception if what is found to the left of the decimal point is not a valid number.
            if (partbeforedecimalpoint < 0)
            {
              partbeforedecimalpoint = 0 - partbeforedecimalpoint;
            }
          } 
          catch( NumberFormatException nfException)  
          {
            m_validErr = new ValidationError(NodeValidationErrEnum.TOTAL_DIGITS_ENUM, entryNode );
            return false;
          }

          // Check total digits size
          if (String.valueOf(partbeforedecimalpoint).length() + FractionDigits > TotalDigits)
          {
            m_validErr = new ValidationError(NodeValidationErrEnum.TOTAL_DIGITS_ENUM, entryNode );
            return false;
          }
        } // no exponent
        else // with exponent
        {
          // Parse failures here reach the outer catch as INVALID_VALUE_FOR_TYPE. Without a point
          // the index is -1, so the mantissa is read from the start.
          int exponent = Integer.parseInt(sValue.substring(indexOfExponent+1));
          decimalpart = Long.parseLong(sValue.substring(indexOfDecimalPoint+1,indexOfExponent));

          if (decimalpart > 0)
          {
            // "1.25E1" has 2 mantissa fraction digits minus exponent 1, so 1 fraction digit is
            // needed.
            if (((indexOfExponent - indexOfDecimalPoint -1) - exponent) > FractionDigits)
            {
              m_validErr = new ValidationError(NodeValidationErrEnum.FRACTION_DIGITS_ENUM, entryNode );
              return false;
            }
          } /* Check the case where the decimal part is zero. */
          else if (decimalpart == 0)
          {
            // For example, "1.0E-2" needs 2 fraction digits.
            if ((0 - exponent) > FractionDigits) 
            {
              m_validErr = new ValidationError(NodeValidationErrEnum.FRACTION_DIGITS_ENUM, entryNode );
              return false;
            }
          }

          // This assumes one digit before the point: "1.5E3" has 4 integer digits, plus the
          // allowed fraction digits.
          if(((exponent + 1) + FractionDigits) > TotalDigits)
          {
            m_validErr = new ValidationError(NodeValidationErrEnum.TOTAL_DIGITS_ENUM, entryNode );
            return false;
          }
        } // with exponent
        
        // now we need to test the min/max constraints

        double theNumber = Double.parseDouble(sValue);
        
        // Exclusive bounds reject equal values. When several bounds fail, this order decides which
        // error is reported.
        if( node.hasMinExclusive() && theNumber <= node.getMinExclusive())
        {
          m_validErr = new ValidationError(NodeValidationErrEnum.MIN_EXCLUSIVE_ENUM, entryNode );
          return false;
        }
        if( node.hasMinInclusive() && theNumber < node.getMinInclusive())
        {
          m_validErr = new ValidationError(NodeValidationErrEnum.MIN_INCLUSIVE_ENUM, entryNode );
          return false;
        }
        if( node.hasMaxExclusive() && theNumber >= node.getMaxExclusive())
        { 
          m_validErr = new ValidationError(NodeValidationErrEnum.MAX_EXCLUSIVE_ENUM, entryNode );
          return false;
        }
        if( node.hasMaxInclusive() && theNumber > node.getMaxInclusive())  
        { 
          m_validErr = new ValidationError(NodeValidationErrEnum.MAX_INCLUSIVE_ENUM, entryNode );
          return false;
        }

        return true;
      } // number processing
      else if ((node.getBasicType() == BasicTypeEnum.INTEGER_ENUM) &&   // check total digits only on integers
               node.hasTotalDigits()) 
      {
        if ("".equals(sValue)) // validation is ok
        {
          return true;
        }
        
        long theInt = -1;
        int TotalDigits = node.getTotalDigits();     // Get the TotalDigits parm

        try
        {
          // Decimals such as "1.0" and values outside the long range are rejected here.
          theInt = Long.parseLong(sValue);
        }
        catch( NumberFormatException nfException)  
        {
          m_validErr = new ValidationError(NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode );
          return false;
        }
        
        if(theInt < 0)
        {
          
          // -123 gives "-123", length 4, which counts as 3 digits.
          if((String.valueOf(theInt).length() -1) > TotalDigits)  // remove the '-' sign from the length of theInt
          {
            m_validErr = new ValidationError(NodeValidationErrEnum.TOTAL_DIGITS_ENUM, entryNode );
            return false;
          }
        } else  // theInt is a positive integer
        {
          // Check total digits size
          if(String.valueOf(theInt).length() > TotalDigits)
          {
            m_validErr = new ValidationError(NodeValidationErrEnum.TOTAL_DIGITS_ENUM, entryNode );
            return false;
          }
        }

        if( node.hasMinExclusive() && theInt <= node.getMinExclusive())
        {
          m_validErr = new ValidationError(NodeValidationErrEnum.MIN_EXCLUSIVE_ENUM, entryNode );
          return false;
        }
        if( node.hasMinInclusive() && theInt < node.getMinInclusive())
        {
          m_validErr = new ValidationError(NodeValidationErrEnum.MIN_INCLUSIVE_ENUM, entryNode );
          return false;
        }
        if( node.hasMaxExclusive() && theInt >= node.getMaxExclusive())
        { 
          m_validErr = new ValidationError(NodeValidationErrEnum.MAX_EXCLUSIVE_ENUM, entryNode );
          return false;
        }
        if( node.hasMaxInclusive() && theInt > node.getMaxInclusive())  
        { 
          m_validErr = new ValidationError(NodeValidationErrEnum.MAX_INCLUSIVE_ENUM, entryNode );
          return false;
        }

        return true;

      } // integer with total digits defined
    } // try
    catch( Exception ex )
    { 
      // Any other failure, such as a bad exponent or an unparsable double, is reported as an
      // invalid value.
      m_validErr = new ValidationError(NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode );
      return false;
    }
    
    // Other types and nodes without the required facets pass.
    return true;
  }
  
  /**
   * Returns null when the last isValid call succeeded.
   */
  public ValidationError getValidationError()
  {
    return m_validErr;
  }
  
}
