/*
 * Returns the current user's time zone offset as an Integer. execute takes the AustinContext from
 * the context map and reads the TIMEZONE user setting through its security context. It resolves
 * the stored name with TimezoneEnum.getEnumFromDbName and parses that constant's offset string.
 * _invoke calls execute directly, and getJava emits the same call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserTimeZoneOffsetOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUserTimeZoneOffsetOperation.class.getName());

	@SuppressWarnings("rawtypes")
	@Override
	protected void _init(ArrayList al) throws AustinException {
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		return execute(hmContext );
	}

	public static Object execute(HashMap hmContext ) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
ISecurityContext securityContext = ctx.getSecurityContext();
// A null from checkString makes execute return null. The description operation returns an empty
// string in that case instead.
String defaultTimeZone = StringUtils.checkString(securityContext.getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), null);
if(defaultTimeZone != null)
{
String offset = TimezoneEnum.getEnumFromDbName(defaultTimeZone).getOffset();
// Integer.valueOf parses the offset text in base 10, so "-300" gives -300. Text that is not an
// integer throws NumberFormatException.
return Integer.valueOf(offset);
}
else
{return null;}
	}

	/**
	 * Get data type of object returned by execute() method.
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * Get java expression which represents the operation.
	 */
	public String getJava() {
		StringBuffer sb = new StringBuffer();
		// The emitted text passes no argument besides hmContext, which must be in scope in the
		// code that receives it.
		sb.append("GenGetUserTimeZoneOffsetOperation.execute(hmContext )");
		return sb.toString();
	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.common.enums.gen.TimezoneEnum");
		hs.add("com.ibm.ccd.common.util.StringUtils");
		hs.add("com.ibm.ccd.common.context.interfaces.ISecurityContext");

		return hs;
	}

}
