/*
 * Collects comment text for the interpreter. `appendComment` adds each piece with no separator,
 * and `getComment` returns everything gathered so far. For example, appending "a" and then "b"
 * yields "ab".
 */
package com.ibm.ccd.common.interpreter.operation;

public class CommentOperation
    extends COperation
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/CommentOperation.java#3 $";
  private static final String cvsTagName = "$Name:  $";
  protected StringBuffer m_sbComment = new StringBuffer();

  public void appendComment(String sComment)
  {
    m_sbComment.append(sComment);

  }

  public String getComment()
  {
    return m_sbComment.toString();
  }
}
