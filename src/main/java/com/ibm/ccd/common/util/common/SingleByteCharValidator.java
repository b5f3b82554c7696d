/*
 * Judges single characters by their UTF-16 code: a char is valid when it is ASCII, below 128, or
 * in the 65376 to 65439 range, and every other char is invalid.
 */
package com.ibm.ccd.common.util.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.interfaces.ICharValidator;

/**
 * A single byte character validator.
 *
 */
public class SingleByteCharValidator implements ICharValidator {
  
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  private static Logger logger = Logger.getLogger(SingleByteCharValidator.class.getName());
  
  /**
   * @see com.ibm.ccd.common.util.interfaces.ICharValidator#isValid(char)
   */
  public boolean isValid(char c) {
    // For example 'A' (65) and 65400 are valid, while 'é' (233) and 65440 are not.
    boolean bRes = true;
    
    int iUnicode = (int)c;
    
    // valid: ASCII or the halfwidth katakana range
    if ((iUnicode >= 128) && (iUnicode < 65376 || iUnicode > 65439))
    {
      bRes = false;
    }
    
    return bRes;
  }
  
}
