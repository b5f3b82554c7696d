/*
 * Looks up the available locations for an item, given the item and a location-or-container value
 * as two operands. _init reads both operands by position. _invoke evaluates them in order, item
 * first, and calls the static execute. execute takes the AustinContext out of the context map and
 * passes that, not the map, to ScriptOperationsItem.getAvailableLocations. getJava emits the same
 * call as text, relying on the imports added in getImports.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAvailableLocationsOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetAvailableLocationsOperation.class.getName());

    protected IOperation m_iopEntry = null;

    protected IOperation m_iopLocOrCtr = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        // The list must hold at least two entries; position 0 is the item and position 1 the
        // location or container.
        m_iopEntry =(IOperation) al.get( 0);
        m_iopLocOrCtr =(IOperation) al.get( 1);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        IItem entry = (m_iopEntry != null) ? (IItem)m_iopEntry.invoke( hmContext) : null;
        // No cast is applied, so any value the second operand yields reaches execute unchanged.
        Object locOrCtr = (m_iopLocOrCtr != null) ? m_iopLocOrCtr.invoke( hmContext) : null;
        return execute( hmContext, entry,  locOrCtr);
    }

    public static Object execute(HashMap hmContext, IItem entry,   Object locOrCtr) 
        throws AustinException
    {
        // The context is looked up under ScriptContextEnum.CTX_ENUM.db; if that key is missing,
        // ctx is null and is still passed on, and a value of another type throws
        // ClassCastException.
        AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db);
        return com.ibm.ccd.common.script.ScriptOperationsItem.getAvailableLocations(  ctx, entry,  locOrCtr);        
    }  

    
    public String getReturnType() {
        return null;
    }
    
    
    public String getJava() {
        
        
        String entry = "null";
        if( m_iopEntry != null)
            entry = m_iopEntry.getJava();
        String locOrCtr = "null";
        if( m_iopLocOrCtr != null)
            locOrCtr = m_iopLocOrCtr.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        sb.append("GenGetAvailableLocationsOperation.execute(hmContext , ");
        // The short cast IItem resolves in the emitted source through the
        // com.ibm.ccd.content.interfaces.* entry added in getImports; operands e and l give
        // GenGetAvailableLocationsOperation.execute(hmContext , (IItem) e, (Object) l).
        sb.append("(IItem) " + entry + ", ");
        sb.append("(Object) " + locOrCtr + "");
        sb.append(")");
       
        return sb.toString();
    }
    
    public HashSet<String>  getImports()  {
        HashSet<String> hs = super.getImports();
        
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.content.common.CategorySet");
        hs.add("java.util.*");
        
        return hs;
    }    


}
