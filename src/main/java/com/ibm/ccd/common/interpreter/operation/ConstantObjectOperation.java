/*
 * Wraps a fixed object as an operation. The constructor stores the value in inherited fields and
 * marks the operation as constant. `getJava` emits the literal null when the stored value is null
 * and otherwise defers to the parent's generation.
 */
package com.ibm.ccd.common.interpreter.operation;

public class ConstantObjectOperation
    extends COperation
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/ConstantObjectOperation.java#3 $";
  private static final String cvsTagName = "$Name:  $";

  public ConstantObjectOperation(Object oConstant)
  {
    // Both fields are inherited from `COperation`, which decides how a constant operation is
    // evaluated.
    m_oConstantValue = oConstant;
    m_bConstant = true;
  }

  /**
   * The null of a script; other objects have no Java literal and are not compiled.
   */
  public String getJava()
  {
    return (m_oConstantValue == null) ? "null" : super.getJava();
  }
}
