/*
 * Fetches all attributes of a catalog given as one operand. _init keeps the operand. _invoke
 * evaluates it to an ICatalog and passes it with the context map to the static execute. execute
 * delegates to ScriptOperationsCatalog.getCatalogAttributes. getJava emits a call to execute for
 * generated code, and getImports adds ICatalog to the inherited set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCatalogAttributesOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCatalogAttributesOperation.class.getName());

    protected IOperation m_iopCatalog = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        // An empty list throws IndexOutOfBoundsException; a null entry is kept and later yields a
        // null catalog.
        m_iopCatalog =(IOperation) al.get( 0);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        // A result that is not an ICatalog throws ClassCastException.
        ICatalog catalog = (m_iopCatalog != null) ? (com.ibm.ccd.content.interfaces.ICatalog)m_iopCatalog.invoke( hmContext) : null;
        return execute( hmContext, catalog);
    }

    public static Object execute(HashMap hmContext, ICatalog catalog) 
        throws AustinException
    {
        return com.ibm.ccd.common.script.ScriptOperationsCatalog.getCatalogAttributes( hmContext,  catalog);      
    }

    
    public String getReturnType() {
        // Reports no result type, returning null.
        return null;
    }
    
    
    public String getJava() {
        
        
        String catalog = "null";
        if( m_iopCatalog != null)
            catalog = m_iopCatalog.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        // Operand code c yields GenGetCatalogAttributesOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) c).
        sb.append("GenGetCatalogAttributesOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + catalog + ")");
        return sb.toString();
    }
    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        // The entry is not duplicated if the inherited set already lists it.
        hs.add("com.ibm.ccd.content.interfaces.ICatalog");
        
        return hs;
    }    


}
