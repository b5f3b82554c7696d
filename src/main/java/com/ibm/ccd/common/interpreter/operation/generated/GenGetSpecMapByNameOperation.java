/*
 * Script operation that resolves a spec map by name. It evaluates an optional name child, then
 * hands the name to ScriptOperationsSpecmap.getSpecMapByName. It also passes the current spec map
 * and the database context, both held in the script's context map. getJava renders the same call
 * as Java source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSpecMapByNameOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetSpecMapByNameOperation.class.getName());

    protected IOperation m_iopSName = null;

    public GenGetSpecMapByNameOperation() { super(); }

    protected void _init(ArrayList al) throws AustinException
    {
	// An empty argument list is allowed here. It leaves the name child null, so execute receives a
	// null name.
	if (al.size() > 0)
	{
	    m_iopSName = (IOperation) al.get(0);
	}
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
	// A child result that is not a String fails with ClassCastException before execute is reached.
	String sName =  (m_iopSName!= null) ?  (String) m_iopSName.invoke(hmContext) : null ;
	return GenGetSpecMapByNameOperation.execute(hmContext , sName);
    }


    public static Object execute(HashMap hmContext , String sName) throws AustinException
    {
	// Both values are looked up in the shared context map under their enum keys. HashMap.get
	// returns null for an absent key, so a missing entry reaches getSpecMapByName as null.
	ISpecMap specmap = (ISpecMap) hmContext.get(ScriptContextEnum.SPECMAP_ENUM.db);
	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	return ScriptOperationsSpecmap.getSpecMapByName(hmContext , sName,  specmap,  ctx);
  }

    public String getReturnType() { return null ; }
    
    /**
       @return What code is required to exercise this operation
    */
    public String getJava()
    {
       String sName =  (m_iopSName == null ) ? "null" : m_iopSName.getJava();

       StringBuffer sb = new StringBuffer();
        // A name child rendering "m" yields GenGetSpecMapByNameOperation.execute(hmContext ,
        // (String) "m"), and a missing child yields (String) null.
        sb.append("GenGetSpecMapByNameOperation.execute(hmContext " +
                        ", (String) " + sName);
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
