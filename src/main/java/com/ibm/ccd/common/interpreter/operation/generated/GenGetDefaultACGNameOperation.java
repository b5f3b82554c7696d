/*
 * Returns the default ACG name from ScriptOperationsLocale as a no-argument interpreter operation.
 * _invoke passes the context map to the static execute, which does not read it and delegates
 * straight to ScriptOperationsLocale. getJava emits a call to the same execute, so compiled and
 * interpreted scripts reach one code path, and getImports adds LocaleContext and Const to the
 * generated imports.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDefaultACGNameOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetDefaultACGNameOperation.class.getName());

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList)
     */
    @Override
    protected void _init( ArrayList al ) throws AustinException
    {
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(HashMap)
     */
    @Override
    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        return execute( hmContext );
    }

	public static Object execute( HashMap hmContext ) throws AustinException

	{
		// No operation state and no context map entry feed the result, so it is whatever
		// ScriptOperationsLocale reports at call time.
		return ScriptOperationsLocale.getDefaultACGName();
	}

	public String getReturnType()
	{
		return null;
	}

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
     */
    @Override
    public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		// The emitted text refers to a variable named hmContext, so the surrounding generated code
		// must declare one with that name.
		sb.append( "GenGetDefaultACGNameOperation.execute(hmContext )" );
		return sb.toString();
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
     */
    @Override
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.common.context.common.LocaleContext");
        hs.add("com.ibm.ccd.common.util.Const");
        return hs;
    }

}
