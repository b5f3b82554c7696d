/*
 * Returns the name of a catalog's access control group. _init holds the single catalog operand.
 * _invoke evaluates it to an ICatalog and calls the static execute. execute fetches the
 * AustinContext from the context map and passes the map, the catalog and that context to
 * ScriptOperationsCatalog.getCatalogAccessControlGroupName. getJava emits the same call as Java
 * text, getReturnType reports a String, and getImports adds three packages to the inherited set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCatalogAccessControlGroupNameOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCatalogAccessControlGroupNameOperation.class.getName());

    protected IOperation m_iopCatalog = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        // Only list position 0 is used; an empty list throws IndexOutOfBoundsException.
        m_iopCatalog =(IOperation) al.get( 0);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        // A missing operand yields a null catalog, which execute passes through unchecked.
        ICatalog catalog = (m_iopCatalog != null) ? (com.ibm.ccd.content.interfaces.ICatalog)m_iopCatalog.invoke( hmContext) : null;
        return execute( hmContext, catalog);
    }

    public static Object execute(HashMap hmContext, ICatalog catalog) 
        throws AustinException
    {
        // The map is passed on as well as the context taken from it under the db key; a missing
        // key gives a null ctx, and a value that is not an AustinContext throws
        // ClassCastException.
        AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db);
        return com.ibm.ccd.common.script.ScriptOperationsCatalog.getCatalogAccessControlGroupName( hmContext,  catalog,  ctx);      
    }

    
    public String getReturnType() {
        return "java.lang.String";
    }
    
    
    public String getJava() {
        
        
        String catalog = "null";
        if( m_iopCatalog != null)
            catalog = m_iopCatalog.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        // Operand code c yields GenGetCatalogAccessControlGroupNameOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) c); the receiving code must hold the context
        // map in hmContext.
        sb.append("GenGetCatalogAccessControlGroupNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + catalog + ")");
        return sb.toString();
    }
    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        // Entries already in the inherited set are not duplicated, since it is a HashSet.
        hs.add("com.ibm.ccd.common.gendb.*");
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.content.common.*");
        
        return hs;
    }    


}
