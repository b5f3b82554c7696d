/*
 * Obtains a catalog's id from one catalog operand. _init stores the operand. _invoke evaluates it
 * to an ICatalog and calls the static execute. execute takes the AustinContext from the context
 * map and passes the map, the catalog and the context to ScriptOperationsCatalog.getCatalogId.
 * getJava emits the same call, and getReturnType names java.lang.Integer.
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

public class GenGetCatalogIdOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCatalogIdOperation.class.getName());

    protected IOperation m_iopCtg = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        // An empty operand list throws IndexOutOfBoundsException.
        m_iopCtg =(IOperation) al.get( 0);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        // A missing operand is turned into a null catalog; a result of another type throws
        // ClassCastException.
        ICatalog ctg = (m_iopCtg != null) ? (com.ibm.ccd.content.interfaces.ICatalog)m_iopCtg.invoke( hmContext) : null;
        return execute( hmContext, ctg);
    }

    public static Object execute(HashMap hmContext, ICatalog ctg) 
        throws AustinException
    {
        // The context is read under the db key; a missing entry passes null as ctx, and a value
        // that is not an AustinContext throws ClassCastException.
        AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db);
        return com.ibm.ccd.common.script.ScriptOperationsCatalog.getCatalogId( hmContext,  ctg,  ctx);      
    }

    
    public String getReturnType() {
        // Unlike several operations here that return null, this reports the Integer type name.
        return "java.lang.Integer";
    }
    
    
    public String getJava() {
        
        
        String ctg = "null";
        if( m_iopCtg != null)
            ctg = m_iopCtg.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        // Operand code c yields GenGetCatalogIdOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) c), which needs hmContext in scope where it is
        // placed.
        sb.append("GenGetCatalogIdOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + ctg + ")");
        return sb.toString();
    }
    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        
        return hs;
    }    


}
