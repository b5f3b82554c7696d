/*
 * Fetches one named attribute of a catalog, taking the catalog and the attribute name as two
 * operands. _init keeps them by list position. _invoke evaluates the catalog first, then the name,
 * and calls the static execute. execute forwards the map, the catalog and the name to
 * ScriptOperationsCatalog.getCatalogAttribute. getJava renders the same call for generated code.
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

public class GenGetCatalogAttributeOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCatalogAttributeOperation.class.getName());

    protected IOperation m_iopCatalog = null;

    protected IOperation m_iopSAttribName = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        m_iopCatalog =(IOperation) al.get( 0);
        // Position 1 must hold the name operand; a one-element list throws
        // IndexOutOfBoundsException here, after position 0 has already been stored.
        m_iopSAttribName =(IOperation) al.get( 1);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        ICatalog catalog = (m_iopCatalog != null) ? (com.ibm.ccd.content.interfaces.ICatalog)m_iopCatalog.invoke( hmContext) : null;
        // The name operand must yield a String or null; a number or other object throws
        // ClassCastException.
        String sAttribName = (m_iopSAttribName != null) ? (java.lang.String)m_iopSAttribName.invoke( hmContext) : null;
        return execute( hmContext, catalog,  sAttribName);
    }

    public static Object execute(HashMap hmContext, ICatalog catalog,   String sAttribName) 
        throws AustinException
    {
        return com.ibm.ccd.common.script.ScriptOperationsCatalog.getCatalogAttribute(  hmContext, catalog,  sAttribName);        
    }  

    
    public String getReturnType() {
        // No type name is reported for the result, so callers receive null here.
        return null;
    }
    
    
    public String getJava() {
        
        
        String catalog = "null";
        if( m_iopCatalog != null)
            catalog = m_iopCatalog.getJava();
        String sAttribName = "null";
        if( m_iopSAttribName != null)
            sAttribName = m_iopSAttribName.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        sb.append("GenGetCatalogAttributeOperation.execute(hmContext , ");
        sb.append("(com.ibm.ccd.content.interfaces.ICatalog) " + catalog + ", ");
        // Operands c and n give GenGetCatalogAttributeOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) c, (String) n), and the emitted call needs a
        // variable hmContext where it is placed.
        sb.append("(String) " + sAttribName + "");
        sb.append(")");
       
        return sb.toString();
    }
    
    public HashSet<String>  getImports()  {
        HashSet<String> hs = super.getImports();
        
        // The set ignores this entry if it is already present.
        hs.add("com.ibm.ccd.content.interfaces.ICatalog");
        
        return hs;
    }    


}
