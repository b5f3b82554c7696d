/*
 * Returns the present moment as prepared by the running thread's date context, packaged as an
 * interpreter operation that takes no arguments. _invoke and the Java text emitted by getJava both
 * call the static execute. execute creates a new Date and passes it to addDateForDisplay on the
 * DateContext held by ThreadResource for the current thread. The result therefore depends on that
 * thread's resources and the time of the call, not on values stored at _init.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDateTimeInUserTimeZoneOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetDateTimeInUserTimeZoneOperation.class.getName());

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
		AustinContext ctx = ( AustinContext ) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// A new Date is created on each call, so every evaluation reflects the moment it runs
		// instead of a time captured once.
		return ThreadResource.getResourceForCurrentThread().getDateContext().addDateForDisplay(new Date());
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
		sb.append( "GenGetDateTimeInUserTimeZoneOperation.execute(hmContext )" );
		return sb.toString();
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
     */
    @Override
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // These wildcard imports let generated code that embeds this expression use java.util and
        // java.text types without full names.
        hs.add("java.util.*");
        hs.add("java.text.*");
        return hs;
    }

}
