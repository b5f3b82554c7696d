/*
 * Script operation that returns the destination object of a spec map. Its single child operation
 * is evaluated to an ISpecMap and passed to ScriptOperationsSpecmap.getSpecMapDstObject along with
 * the context map. getJava emits the equivalent static call as Java source, casting with the fully
 * qualified interface name.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSpecMapDstObjectOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetSpecMapDstObjectOperation.class.getName());

    protected IOperation m_iopSpecmap = null;

    public GenGetSpecMapDstObjectOperation() { super(); }

    protected void _init(ArrayList al) throws AustinException
    {
	// Exactly one argument is read. An empty list makes get throw IndexOutOfBoundsException, and
	// any further elements are ignored.
	m_iopSpecmap = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
	// A child result that is not an ISpecMap fails with ClassCastException here, before execute
	// runs.
	ISpecMap specmap =  (m_iopSpecmap!= null) ?  (ISpecMap) m_iopSpecmap.invoke(hmContext) : null ;
	return GenGetSpecMapDstObjectOperation.execute(hmContext , specmap);
    }


    public static Object execute(HashMap hmContext , ISpecMap specmap) throws AustinException
    {
	return ScriptOperationsSpecmap.getSpecMapDstObject(hmContext , specmap);
  }

    public String getReturnType() { return null ; }
    
    /**
       @return What code is required to exercise this operation
    */
    public String getJava()
    {
       String specmap =  (m_iopSpecmap == null ) ? "null" : m_iopSpecmap.getJava();

       StringBuffer sb = new StringBuffer();
        // The cast uses the fully qualified type, so the emitted code does not depend on an
        // ISpecMap import.
        sb.append("GenGetSpecMapDstObjectOperation.execute(hmContext " +
                        ", (com.ibm.ccd.content.interfaces.ISpecMap) " + specmap);
       sb.append( ")" );
       return sb.toString();
    }


    /**
       @return All the imports required by this operation and all child operations.
    */
    public HashSet<String> getImports()
    {
       HashSet<String> hs = super.getImports();

       return hs;
    }

}
