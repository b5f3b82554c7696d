package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation:
 : 
 : getLinkedItemAttributeValueForNode(IItem item, String node_path)
 : 
 ***/
public class GenGetLinkedItemAttributeValueForNodeOperation extends COperation 
{
  private static Logger logger = Logger.getLogger(GenGetLinkedItemAttributeValueForNodeOperation.class.getName());

  /**
   * Argument order is fixed: the item comes first and the node path second. A list with fewer than
   * two arguments throws IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    m_iopItem = (IOperation) al.get(0);
    m_iopNode_path = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // The item operand runs before the path operand. The call built in getJava keeps this order,
    // and Java evaluates arguments left to right, so interpreted and generated scripts see operand
    // side effects in the same sequence.
    IItem item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext) : null;
    // A path result that is not a String throws ClassCastException. With no operand, null is
    // passed on.
    String node_path = (m_iopNode_path != null) ? (String) m_iopNode_path.invoke(hmContext) : null;

    return execute(
                   hmContext
                   , item
                   , node_path
                   );
  }

  /**
   * @param hmContext To keep track of objects executed in a script
   * @param item Item whose linked item is looked up
   * @param node_path Path of the node holding the link
   * @return Attribute value of the linked item for the node
   ***/
  public static Object execute(HashMap hmContext, IItem item, String node_path)
    throws AustinException
  {
    // hmContext is handed through unchanged to the script helper.
    return ScriptOperationsItem.getLinkedItemAttributeValueForNode(hmContext, item, node_path);
  }

  public String getReturnType() { return null; } 

  public String getJava()
  {
    // ---------------------------------------------------
    // get java: item 
    // ---------------------------------------------------
    String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();
    
    // ---------------------------------------------------
    // get java: node_path 
    // ---------------------------------------------------
    String node_path = (m_iopNode_path == null) ? "null" : m_iopNode_path.getJava();

    StringBuffer sb = new StringBuffer();
    // For operands "i" and "p" this emits
    // GenGetLinkedItemAttributeValueForNodeOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.IItem) i, (String) p).
    sb.append("GenGetLinkedItemAttributeValueForNodeOperation.execute(" +
              "hmContext " +
              ", " + "(com.ibm.ccd.content.interfaces.IItem) " + item +
              ", " + "(String) " + node_path +

              ")"
             );

    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

  /**
   * Both operands stay null until _init runs. getJava then emits a literal null for each.
   */
  protected IOperation m_iopItem = null;
  protected IOperation m_iopNode_path = null;
}
