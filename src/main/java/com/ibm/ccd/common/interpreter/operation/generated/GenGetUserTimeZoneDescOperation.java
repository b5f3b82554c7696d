/*
 * Returns a description of the current user's time zone setting and takes no arguments. execute
 * pulls the AustinContext from the context map and reads the TIMEZONE setting through its security
 * context. It then maps the stored name through TimezoneEnum.getEnumFromDbName. _invoke and the
 * emitted Java both route through that one static method.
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

public class GenGetUserTimeZoneDescOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUserTimeZoneDescOperation.class.getName());

	/**
	 * Nothing is stored, since the operation takes no argument operations.
	 */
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
		// The map must hold an AustinContext under ScriptContextEnum.CTX_ENUM.db. A missing entry
		// leaves ctx null, and the next line then throws NullPointerException.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
ISecurityContext securityContext = ctx.getSecurityContext();
// checkString is given null as its second argument, and a null result selects the empty-string
// branch below.
String defaultTimeZone = StringUtils.checkString(securityContext.getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), null);
if(defaultTimeZone != null)
{
	// The value returned is the enum constant's toString, not the raw stored name.
	return TimezoneEnum.getEnumFromDbName(defaultTimeZone).toString();
}
else
{return "";}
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
		sb.append("GenGetUserTimeZoneDescOperation.execute(hmContext )");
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
