package com.ibm.ccd.common.util.common;

import com.ibm.ccd.common.util.interfaces.ICharValidator;
import com.ibm.ccd.common.util.interfaces.IStringValidator;

/**
 * 
 * Simple implementation of an IStringValidator.
 *
 */
public class StringValidator implements IStringValidator {
  
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  /** Char validator to use */
  protected ICharValidator m_charValidator = null;
  
  /**
   * Creates an instance of a string validator using a specified character validator.
   * @param charValidator the character validator to use.
   */
  public StringValidator(ICharValidator charValidator) {
    // The validator is used unchecked for every char, so a null one fails with
    // NullPointerException on the first non-empty string.
    m_charValidator = charValidator;
  }

 /**
  * @see com.ibm.ccd.common.util.interfaces.IStringValidator#isValid(java.lang.String)
  */
 public boolean isValid(String s) {
   // A null string is invalid but an empty string is valid, since the loop then checks nothing.
   // Checking stops at the first char the validator rejects.
   if (null == s) {
     return false;
   }
 
   char[] aChars = s.toCharArray();
   for( int i=0; i<aChars.length;++i ) {
     char c = aChars[i];
     if (!m_charValidator.isValid(c)) {
       return false;
     }
   }
   return true;
  }
}
