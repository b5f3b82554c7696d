/*
 * Script operation that lists spec names. A child operation is evaluated to a HashMap of filters,
 * which is passed with the database context from the script's context map to
 * ScriptOperationsSpec.getSpecNameList. getJava renders that call as Java source, and getImports
 * adds the packages that the rendered code is given.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSpecNameListOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetSpecNameListOperation.class.getName());

    protected IOperation m_iopFilters = null;

    public GenGetSpecNameListOperation() { super(); }

    protected void _init(ArrayList al) throws AustinException
    {
	// The filter child is required. An empty list makes get throw IndexOutOfBoundsException.
	m_iopFilters = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
	// The raw HashMap cast checks only that the result is a map, not its keys or values. A non-map
	// result fails with ClassCastException.
	HashMap filters =  (m_iopFilters!= null) ?  (HashMap) m_iopFilters.invoke(hmContext) : null ;
	return GenGetSpecNameListOperation.execute(hmContext , filters);
    }


    public static Object execute(HashMap hmContext , HashMap filters) throws AustinException
    {
	// The database context must already be in the shared context map under this key. If it is
	// absent, null is passed on.
	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	return ScriptOperationsSpec.getSpecNameList(hmContext , filters,  ctx);
  }

    public String getReturnType() { return null ; }
    
    /**
       @return What code is required to exercise this operation
    */
    public String getJava()
    {
       String filters =  (m_iopFilters == null ) ? "null" : m_iopFilters.getJava();

       StringBuffer sb = new StringBuffer();
        // The cast uses the simple name HashMap, so compiled code relies on java.util being
        // imported where this text is placed.
        sb.append("GenGetSpecNameListOperation.execute(hmContext " +
                        ", (HashMap) " + filters);
       sb.append( ")" );
       return sb.toString();
    }


    /**
       @return All the imports required by this operation and all child operations.
    */
    public HashSet<String> getImports()
    {
       HashSet<String> hs = super.getImports();

	// Wildcard package imports are added to the set returned by the superclass, so the caller
	// receives the combined set.
	hs.add("com.ibm.ccd.common.db.*");
	hs.add("com.ibm.ccd.common.util.*");
	hs.add("com.ibm.ccd.common.enums.gen.*");
	hs.add("com.ibm.ccd.element.interfaces.*");
	hs.add("com.ibm.ccd.element.interfaces.*");
	hs.add("com.ibm.ccd.content.interfaces.*");
       return hs;
    }

}
