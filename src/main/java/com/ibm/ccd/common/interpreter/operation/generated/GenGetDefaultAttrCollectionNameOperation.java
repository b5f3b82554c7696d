/*
 * Looks up the default attribute collection name for a spec name as an interpreter operation.
 * _init keeps one child operation, and _invoke evaluates it to a String and passes that to the
 * static execute. execute forwards the name to
 * ScriptOperationsLocale.getDefaultAttrCollectionName. getJava emits a call to that same execute
 * with the child's Java text cast to String, and getImports adds the classes that the generated
 * code may need.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDefaultAttrCollectionNameOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetDefaultAttrCollectionNameOperation.class.getName());
    /**
     * Child operation that yields the spec name; it is null until _init assigns it from index 0 of
     * the argument list.
     */
    protected IOperation m_iopSpecName = null;

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList)
     */
    @Override
    protected void _init( ArrayList al ) throws AustinException
    {
        // Only the first list entry is read; an empty list makes ArrayList.get throw
        // IndexOutOfBoundsException, and any further entries are ignored.
        m_iopSpecName = (IOperation) al.get(0);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(HashMap)
     */
    @Override
    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        // With no child the spec name passed on is null; a child that returns a non-String fails
        // this cast with ClassCastException.
        String specName = (m_iopSpecName != null) ? (( String ) m_iopSpecName.invoke(hmContext)) : null;
        return execute( hmContext , specName );
    }

	public static Object execute( HashMap hmContext , String specName ) throws AustinException

	{
		// The context map is accepted for a uniform signature but not read; the spec name goes
		// through unchanged, including null.
		return ScriptOperationsLocale.getDefaultAttrCollectionName(specName);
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
        // A missing child is emitted as the literal null, giving
        // "GenGetDefaultAttrCollectionNameOperation.execute(hmContext , (String) null)".
        String specName = (m_iopSpecName == null) ? "null" : m_iopSpecName.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetDefaultAttrCollectionNameOperation.execute(hmContext , (String) " + specName + ")" );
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
        hs.add("com.ibm.ccd.element.interfaces.ISpec");
        return hs;
    }

}
