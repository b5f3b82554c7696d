/*
 * Saves a catalog IItem as a one-argument interpreter operation. _init keeps the child operation.
 * _invoke evaluates that child and passes the item, together with the context map, to the static
 * execute. execute forwards the map and the item to ScriptOperationsItem.saveCtgItem. getJava
 * writes the equivalent call as source text, and getImports lists every package that text is given
 * on top of COperation's set.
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

/*****************************************************************
 * GenSaveCtgItemOperation.java
  * AUTOMATICALLY GENERATED, DO NOT MODIFY
 *
 */


public class GenSaveCtgItemOperation extends COperation
{
    /*********************************************************************************************
     * Class Variables
     ********************************************************************************************/

    private static Logger logger = Logger.getLogger(GenSaveCtgItemOperation.class.getName());

    /*********************************************************************************************
     * Instance Variables
     ********************************************************************************************/

    protected IOperation m_iopItem = null;

    protected void _init(ArrayList al) throws AustinException
    {	
        // The item operand must be at index 0. With an empty list, get throws
        // IndexOutOfBoundsException before the field is set.
        m_iopItem = ((IOperation) al.get(0));
    }  

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The child is evaluated on every invoke, so each run reads the item again from the
        // current context map.
        IItem item = ((m_iopItem != null) ? ((IItem)m_iopItem.invoke(hmContext)) : null);

        return execute(hmContext, item);
    }  

    /*********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    public static Object execute(HashMap hmContext,
                                 IItem item)
    throws AustinException
    {
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // Whatever saveCtgItem returns comes back unchanged as the operation's value.
        return ScriptOperationsItem.saveCtgItem(hmContext, 
                                                      item);
    }  

    public java.lang.String getReturnType()
    {
        // A null return type means this operation declares no type name for its result.
        return null; 
    }  

    public String getJava()
    {
        String item = ((m_iopItem == null) ? "null" : m_iopItem.getJava());        
        StringBuffer sb = new StringBuffer();
        // With no child, the emitted call is GenSaveCtgItemOperation.execute(hmContext , (IItem)
        // null). This matches the null argument that _invoke passes in the same case.
        sb.append("GenSaveCtgItemOperation.execute(hmContext"+" , (IItem) "+item+""+")");        
        return sb.toString();
    }

    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // Several packages beyond IItem's own are added here. The emitted code gets all of them
        // together with those from COperation.
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.content.common.*");
        hs.add("com.ibm.ccd.common.enums.gen.SaveEventTypeEnum");
        hs.add("com.ibm.ccd.common.interpreter.util.*");
        return hs;
    }

}
