package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class GenGetTimeZoneDescOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetTimeZoneDescOperation.class.getName());

	protected IOperation m_iopOffsetInMinutes = null;
	protected IOperation m_iopLocale = null;
	protected void _init(ArrayList al) throws AustinException {
		m_iopOffsetInMinutes = (IOperation)al.get(0);
		// Both arguments are required: a list with fewer than two entries makes get(1) throw
		// IndexOutOfBoundsException.
		m_iopLocale = (IOperation)al.get(1);
	}
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// get parameters
		Number offsetInMinutes = (null != m_iopOffsetInMinutes  ? (Number)m_iopOffsetInMinutes.invoke(hmContext) :  null);
		// The locale argument must evaluate to a java.util.Locale, otherwise this cast throws
		// ClassCastException.
		Locale locale = (null != m_iopLocale  ? (Locale)m_iopLocale.invoke(hmContext) :  null);

		// execute
		return execute(hmContext,offsetInMinutes,locale);
	}
	public static Object execute(HashMap hmContext, Number offsetInMinutes, Locale locale) throws AustinException {
        
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		// Any Number is accepted and narrowed by intValue, so an offset of 330.9 becomes 330; a
		// null offset throws NullPointerException here.
		String dbValue = TimezoneEnum.getDBNameFromRawOffset(offsetInMinutes.intValue()); 
		// The enum found here is dereferenced below without a null check.
		TimezoneEnum timezone = TimezoneEnum.getEnumFromDbName(dbValue);
		
		LocaleContext localeContext = new LocaleContext(locale);
		// The text comes from the locale's messages under the enum's strIndex key, so the same
		// offset can yield different text for different locales.
		return localeContext.getMessage(timezone.strIndex, null);
	}
	public String getReturnType() {
		return null;
	}
	public String getJava() {
		String offsetInMinutes = (null == m_iopOffsetInMinutes  ?  "null" : m_iopOffsetInMinutes.getJava());
		String locale = (null == m_iopLocale  ?  "null" : m_iopLocale.getJava());
		StringBuffer sb = new StringBuffer();
		// Each argument is cast in the emitted call to the type execute declares, as _invoke casts
		// it.
		sb.append("GenGetTimeZoneDescOperation.execute(hmContext , (Number) " + offsetInMinutes + ", (Locale) " + locale + ")");
		return sb.toString();
	}
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// Adds the enum and locale context classes to the import set the base operation already
		// collects.
		hs.add("com.ibm.ccd.common.enums.gen.TimezoneEnum");
		hs.add("com.ibm.ccd.common.context.common.LocaleContext");
		return hs;
	}
}
