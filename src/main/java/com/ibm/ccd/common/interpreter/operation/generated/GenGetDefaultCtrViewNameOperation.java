/*
 * Returns the default category tree view name for a category tree as an interpreter operation.
 * _init stores one child operation that yields the tree, and _invoke evaluates it and hands the
 * result to the static execute. execute reads the AustinContext from the context map under
 * CTX_ENUM and passes the map, tree and context to ScriptOperationsCtgview.getDefaultCtrViewName.
 * getJava emits the same call with a fully qualified ICategoryTree cast, and getReturnType
 * declares String.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDefaultCtrViewNameOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetDefaultCtrViewNameOperation.class.getName());
    /**
     * Child operation producing the ICategoryTree; it is null until _init assigns it from index 0.
     */
    protected IOperation m_iopCtr = null;

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList)
     */
    @Override
    protected void _init( ArrayList al ) throws AustinException
    {
        // Reads only the first entry; an empty list throws IndexOutOfBoundsException, and extra
        // entries are ignored.
        m_iopCtr = (IOperation) al.get(0);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(HashMap)
     */
    @Override
    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        // No child means a null tree goes to execute; a result that is not an ICategoryTree fails
        // this cast with ClassCastException.
        ICategoryTree ctr = (m_iopCtr != null) ? (( ICategoryTree ) m_iopCtr.invoke(hmContext)) : null;
        return execute( hmContext , ctr );
    }

	public static Object execute( HashMap hmContext , ICategoryTree ctr ) throws AustinException

	{
		// The context comes from the map, not from a parameter; if CTX_ENUM is absent, null is
		// passed on to ScriptOperationsCtgview.
		AustinContext ctx = ( AustinContext ) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCtgview.getDefaultCtrViewName( hmContext, ctr, ctx );
	}

	public String getReturnType()
	{
		// Declares String as the result type for code that inspects this operation's output.
		return "java.lang.String";
	}

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
     */
    @Override
    public String getJava()
	{
        String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();
		StringBuffer sb = new StringBuffer();
		// ICategoryTree.class.getName() writes the cast with its full package, so the emitted text
		// compiles without depending on an import for that interface.
		sb.append( "GenGetDefaultCtrViewNameOperation.execute(hmContext , (" + ICategoryTree.class.getName() + ") " + ctr + ")" );
		return sb.toString();
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
     */
    @Override
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.content.interfaces.ICatalog");
        hs.add("com.ibm.ccd.content.interfaces.ICtgView");
        hs.add("com.ibm.ccd.content.common.CtgView");
        hs.add("java.util.HashMap");
        hs.add("com.ibm.ccd.common.gendb.*");
        hs.add("com.ibm.ccd.common.enums.gen.*");
        return hs;
    }

}
