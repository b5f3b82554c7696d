/*
 * Saves an IPageLayout by writing it straight to the database, with no script-operations helper in
 * between. _init stores one child operation, and _invoke evaluates it to a layout. The static
 * execute calls toDB(0) on that layout and always returns null. getJava emits the same execute
 * call with a fully qualified cast, so getImports only needs to add PageLayout.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.page.interfaces.IPageLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*****************************************************************
 * GenSavePageLayoutOperation.java
  * AUTOMATICALLY GENERATED, DO NOT MODIFY
 *
 */


public class GenSavePageLayoutOperation extends COperation
{
    /*********************************************************************************************
     * Class Variables
     ********************************************************************************************/

    private static Logger logger = Logger.getLogger(GenSavePageLayoutOperation.class.getName());

    /*********************************************************************************************
     * Instance Variables
     ********************************************************************************************/

    protected IOperation m_iopPgl = null;

    protected void _init(ArrayList al) throws AustinException
    {	
        // Index 0 must hold the layout operand. An empty list makes get throw
        // IndexOutOfBoundsException.
        m_iopPgl = ((IOperation) al.get(0));
    }  

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // With no child, pgl is null here and execute receives that null.
        IPageLayout pgl = ((m_iopPgl != null) ? ((IPageLayout)m_iopPgl.invoke(hmContext)) : null);

        return execute(hmContext, pgl);
    }  

    /*********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    public static Object execute(HashMap hmContext,
                                 IPageLayout pgl)
    throws AustinException
    {
        // pgl must be non-null, because toDB is called on it directly. The context map is not read
        // at all.
        pgl.toDB(0);
        // This always returns null, so the operation yields no value.
        return null;
    }  

    public java.lang.String getReturnType()
    {
        return null; 
    }  

    public String getJava()
    {
        String pgl = ((m_iopPgl == null) ? "null" : m_iopPgl.getJava());        
        StringBuffer sb = new StringBuffer();
        // The cast uses the fully qualified IPageLayout name, so no import is needed for the
        // interface itself.
        sb.append("GenSavePageLayoutOperation.execute(hmContext"+" , (com.ibm.ccd.common.page.interfaces.IPageLayout) "+pgl+""+")");        
        return sb.toString();
    }

    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // Only the concrete PageLayout class is added to COperation's imports.
        hs.add("com.ibm.ccd.common.page.common.PageLayout");
        return hs;
    }

}
