/*
 * Exposes the current user's date-time output format setting as an interpreter operation that
 * takes no arguments. _invoke and the text from getJava both go through the static execute.
 * execute takes the AustinContext stored in the context map under the CTX_ENUM key and asks its
 * security context for the DATETIMEOUTPUTFORMAT setting, passing DEFAULT_INSTANCE as the second
 * argument. getImports adds the package wildcards that the emitted expression may rely on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDateOutputFormatOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetDateOutputFormatOperation.class.getName());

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
        // No child operations are kept, so evaluation needs nothing beyond the context map.
        return execute( hmContext );
    }

	public static Object execute( HashMap hmContext ) throws AustinException

	{
		// The context map must hold an AustinContext under the CTX_ENUM key; if the entry is
		// absent, ctx is null and the next line throws NullPointerException.
		AustinContext ctx = ( AustinContext ) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// The raw setting value and an empty string are both handed to StringUtils.checkString,
		// and its result is returned unchanged.
		return StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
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
		sb.append( "GenGetDateOutputFormatOperation.execute(hmContext )" );
		return sb.toString();
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
     */
    @Override
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.common.util.*");
        hs.add("com.ibm.ccd.common.enums.gen.*");
        hs.add("com.ibm.ccd.common.gendb.*");
        return hs;
    }

}
