/*
 * Script operation that looks up a spec by name. At run time it evaluates up to three child
 * operations, giving a name, an immutability flag and a version id. It passes them, with the
 * database context taken from the script's context map, to ScriptOperationsSpec.getSpecByName.
 * _init must run before _invoke or getJava, because both read the child fields that _init sets.
 * getJava emits the same call as Java source text.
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

public class GenGetSpecByNameOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetSpecByNameOperation.class.getName());

    /**
     * Child operations whose results become the arguments. The flag and version children stay null
     * when the argument list is too short, and a null child yields a null argument.
     */
    protected IOperation m_iopSName = null;
    protected IOperation m_iopBImmutable = null;
    protected IOperation m_iopVersion_id = null;

    public GenGetSpecByNameOperation() { super(); }

    protected void _init(ArrayList al) throws AustinException
    {
	// The name is required: an empty list makes ArrayList.get throw IndexOutOfBoundsException.
	// With one element, the flag and version children stay null.
	m_iopSName = (IOperation) al.get(0);
	if (al.size() > 1)
	{
	    m_iopBImmutable = (IOperation) al.get(1);
	}
	if (al.size() > 2)
	{
	    m_iopVersion_id = (IOperation) al.get(2);
	}
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
	// Children are evaluated in argument order against the same context map. A result of the wrong
	// type fails its cast with ClassCastException before execute is called.
	String sName =  (m_iopSName!= null) ?  (String) m_iopSName.invoke(hmContext) : null ;
	Boolean bImmutable =  (m_iopBImmutable!= null) ?  (Boolean) m_iopBImmutable.invoke(hmContext) : null ;
	Integer version_id =  (m_iopVersion_id!= null) ?  (Integer) m_iopVersion_id.invoke(hmContext) : null ;
	return GenGetSpecByNameOperation.execute(hmContext , sName, bImmutable, version_id);
    }


    public static Object execute(HashMap hmContext , String sName, Boolean bImmutable, Integer version_id) throws AustinException
    {
	// The database context is read from the shared context map, so the caller must have stored it
	// under this key. A missing key gives null here rather than an error.
	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	return ScriptOperationsSpec.getSpecByName(hmContext , sName,  bImmutable,  version_id,  ctx);
  }

    public String getReturnType() { return null ; }
    
    /**
       @return What code is required to exercise this operation
    */
    public String getJava()
    {
       String sName =  (m_iopSName == null ) ? "null" : m_iopSName.getJava();
       String bImmutable =  (m_iopBImmutable == null ) ? "null" : m_iopBImmutable.getJava();
       String version_id =  (m_iopVersion_id == null ) ? "null" : m_iopVersion_id.getJava();

       StringBuffer sb = new StringBuffer();
        // With only a name child rendering "abc", the result is
        // GenGetSpecByNameOperation.execute(hmContext , (String) "abc", (Boolean) null, (Integer)
        // null). The casts give each expression the parameter type that execute declares.
        sb.append("GenGetSpecByNameOperation.execute(hmContext " +
                        ", (String) " + sName +", (Boolean) " + bImmutable +", (Integer) " + version_id );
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
