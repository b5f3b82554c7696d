/*
 * Script operation that returns the multi-occurrence attribute paths of a spec. Its single child
 * operation is evaluated to an ISpec and passed with the context map to
 * ScriptOperationsSpec.getSpecMultiOccurAttributePaths. getJava emits the same call as Java
 * source, casting with the fully qualified ISpec name.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSpecMultiOccurAttributePathsOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetSpecMultiOccurAttributePathsOperation.class.getName());

    protected IOperation m_iopSpec = null;

    public GenGetSpecMultiOccurAttributePathsOperation() { super(); }

    protected void _init(ArrayList al) throws AustinException
    {
	// Exactly one argument is read. An empty list makes get throw IndexOutOfBoundsException, and
	// any further elements are ignored.
	m_iopSpec = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
	// A child result that is not an ISpec fails with ClassCastException before execute runs. A
	// null child passes a null spec.
	ISpec spec =  (m_iopSpec!= null) ?  (ISpec) m_iopSpec.invoke(hmContext) : null ;
	return GenGetSpecMultiOccurAttributePathsOperation.execute(hmContext , spec);
    }


    public static Object execute(HashMap hmContext , ISpec spec) throws AustinException
    {
	return ScriptOperationsSpec.getSpecMultiOccurAttributePaths(hmContext , spec);
  }

    public String getReturnType() { return null ; }
    
    /**
       @return What code is required to exercise this operation
    */
    public String getJava()
    {
       String spec =  (m_iopSpec == null ) ? "null" : m_iopSpec.getJava();

       StringBuffer sb = new StringBuffer();
        // A child rendering "s" yields
        // GenGetSpecMultiOccurAttributePathsOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.ISpec) s).
        sb.append("GenGetSpecMultiOccurAttributePathsOperation.execute(hmContext " +
                        ", (com.ibm.ccd.element.interfaces.ISpec) " + spec);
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
