/*
 * Returns the items linked from one item for the getLinkedItems script call. _init keeps the item
 * argument operation, and _invoke evaluates it and calls the static execute. execute pulls the
 * database context from the script context map and hands the item, the map and that context to
 * ScriptOperationsItem.getLinkedItems. getJava emits that same execute call for compiled scripts.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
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
 : getLinkedItems(IItem item)
 : 
 ***/
public class GenGetLinkedItemsOperation extends COperation 
{
  private static Logger logger = Logger.getLogger(GenGetLinkedItemsOperation.class.getName());

  protected void _init(ArrayList al)
    throws AustinException
  {
    m_iopItem = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    IItem item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext) : null;

    return execute(
                   hmContext
                   , item
                   );
  }

  /**
   * @param hmContext To keep track of objects executed in a script
   * @param item Item whose linked items are returned
   * @return Linked items of the item
   ***/
  public static Object execute(HashMap hmContext, IItem item)
    throws AustinException
  {
    // The AustinContext is read from hmContext under ScriptContextEnum.CTX_ENUM.db. If the key is
    // absent, the lookup gives null, which is passed on as is, and a value of another type fails
    // the cast.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsItem.getLinkedItems(hmContext, item, ctx);
  }

  public String getReturnType() { return null; } 

  public String getJava()
  {
    // ---------------------------------------------------
    // get java: item 
    // ---------------------------------------------------
    String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();

    StringBuffer sb = new StringBuffer();
    // A child that renders i gives GenGetLinkedItemsOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.IItem) i).
    sb.append("GenGetLinkedItemsOperation.execute(" +
              "hmContext " +
              ", " + "(com.ibm.ccd.content.interfaces.IItem) " + item +

              ")"
             );

    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    // These package wildcards and java.util.* are added to the inherited set for the emitted
    // source, and any repeated entry is stored only once per set.
    hs.add("com.ibm.ccd.common.gendb.*"); 
    hs.add("com.ibm.ccd.common.security.*"); 
    hs.add("com.ibm.ccd.content.interfaces.*"); 
    hs.add("com.ibm.ccd.element.common.*"); 
    hs.add("java.util.*"); 

    return hs;
  }

  protected IOperation m_iopItem = null;
}
