/*
 * Returns the default category tree name as an interpreter operation that takes no arguments. The
 * category tree is taken from the context map under the CTR_ENUM key rather than from a child
 * operation. execute hands the map and that tree to
 * ScriptOperationsCategory.getDefaultCategoryTreeName. _invoke and the expression emitted by
 * getJava both go through this execute, so the two paths match.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDefaultCategoryTreeNameOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetDefaultCategoryTreeNameOperation.class.getName());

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
		// A missing CTR_ENUM entry gives a null tree that is passed on as is; a value of any other
		// type fails this cast with ClassCastException.
		ICategoryTree ctr = ( ICategoryTree ) hmContext.get(ScriptContextEnum.CTR_ENUM.db);
		return ScriptOperationsCategory.getDefaultCategoryTreeName( hmContext, ctr );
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
		sb.append( "GenGetDefaultCategoryTreeNameOperation.execute(hmContext )" );
		return sb.toString();
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
     */
    @Override
    public HashSet<String> getImports()
    {
        // Only the base imports are returned, since the emitted call needs no other class names.
        HashSet<String> hs = super.getImports();
        return hs;
    }

}
