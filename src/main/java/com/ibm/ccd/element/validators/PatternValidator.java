/*
 * Checks an entry's value against the regular expression held by its node, using the Jakarta
 * Regexp RE class, and keeps the result of the latest isValid call for getValidationError to
 * return.
 */
package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import org.apache.regexp.RE;

public class PatternValidator implements IEntryValidator
{
  public static final String copyright =
      "IBM Confidential OCO Source Materials, 5725-E59. " +
      "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published or otherwise divested " +
      "of its trade secrets, irrespective of what has been deposited with the " +
      "U.S. Copyright Office.";
  
  String m_sPattern;
  /**
   * Holds null after a passing call and a PATTERN_ENUM error after a failing one, so it reflects
   * only the most recent isValid call.
   */
  ValidationError m_validErr;
  
  /**
   * Creates the validator with the given pattern
   * @param spattern
   */
  public PatternValidator( String spattern )
  {
    m_sPattern = spattern;
  }
  
  /**
   * Performs validation check against the node's pattern
   * @param entryNode
   * @return True/false depending if validation succeeded
   */
  public boolean isValid( EntryNode entryNode)
  {
    m_validErr = null; // initially validation succeeded
    INode node = entryNode.getNode();
    
    try
    {
      // A node with no pattern falls through to the final return true.
      if( node.hasPattern() )
      {
        String sPattern = node.getPattern();

        Object value = entryNode.getValue();
        String sValue = StringUtils.checkString((value==null ? null : value.toString()), "");

        // The pattern is compiled before the empty check, so a pattern that cannot compile fails
        // even an empty value through the catch below.
        RE rePattern = new RE( sPattern );
        // A null value was turned into an empty string above, so null and empty both pass.
        if( "".equals(sValue) ) 
        {
          return true;
        }
        else
        {
          // RE.match succeeds if the pattern matches at any position, so only an anchored pattern
          // checks the whole value.
          if( !rePattern.match( sValue ))
          {
            m_validErr = new ValidationError(NodeValidationErrEnum.PATTERN_ENUM, entryNode );
            return false;
          }
          else
          {
            return true;
          }
        }
      } // has pattern
    } // try
    catch( Exception ex )
    {  
      m_validErr = new ValidationError(NodeValidationErrEnum.PATTERN_ENUM, entryNode );
      return false;
    }
    
    return true;
  }
  
  public ValidationError getValidationError()
  {
    return m_validErr;
  }
  
}
