/*
 * Retrieves the category trees of a catalog given as one operand. _init keeps the operand. _invoke
 * evaluates it to an ICatalog and hands it to the static execute. execute looks up the
 * AustinContext in the context map and calls ScriptOperationsCatalog.getCatalogCategoryTrees with
 * the map, the catalog and that context. getJava writes the same call as source text.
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

public class GenGetCatalogCategoryTreesOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCatalogCategoryTreesOperation.class.getName());

    protected IOperation m_iopCatalog = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        // Only position 0 is read; an empty list throws IndexOutOfBoundsException.
        m_iopCatalog =(IOperation) al.get( 0);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        // The operand is evaluated on each call; a non-ICatalog result throws ClassCastException,
        // and a missing operand gives null.
        ICatalog catalog = (m_iopCatalog != null) ? (com.ibm.ccd.content.interfaces.ICatalog)m_iopCatalog.invoke( hmContext) : null;
        return execute( hmContext, catalog);
    }

    public static Object execute(HashMap hmContext, ICatalog catalog) 
        throws AustinException
    {
        // The db key of ScriptContextEnum.CTX_ENUM selects the context; when it is absent, null is
        // passed as ctx.
        AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db);
        return com.ibm.ccd.common.script.ScriptOperationsCatalog.getCatalogCategoryTrees( hmContext,  catalog,  ctx);      
    }

    
    public String getReturnType() {
        // Returns null instead of a type name.
        return null;
    }
    
    
    public String getJava() {
        
        
        String catalog = "null";
        if( m_iopCatalog != null)
            catalog = m_iopCatalog.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        // Operand code c gives GenGetCatalogCategoryTreesOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) c), which resolves because the cast is fully
        // qualified.
        sb.append("GenGetCatalogCategoryTreesOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + catalog + ")");
        return sb.toString();
    }
    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        
        return hs;
    }    


}
