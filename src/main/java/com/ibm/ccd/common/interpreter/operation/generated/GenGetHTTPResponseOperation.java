/*
 * Script operation that fetches an HTTP response through
 * ScriptOperationsDistribution.getHTTPResponse. _init binds four or five positional child
 * operations: URL, request properties, parameters, request method and an optional encoding.
 * _invoke evaluates each child against the context map in that order, casts each result, and calls
 * the static execute. execute adds the AustinContext read from the map under the db key. getJava
 * builds a source call to the same execute, with each argument written as a cast of its child's
 * Java text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetHTTPResponseOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetHTTPResponseOperation.class.getName());

	
	/**
	 * The five fields hold child operations in argument order; the trailing comments give the type
	 * each evaluated value is cast to.
	 */
	protected IOperation m_iopSUrl = null;//String
	protected IOperation m_iopHmRequestProperties = null;//HashMap
	protected IOperation m_iopHmParameters = null;//HashMap
	protected IOperation m_iopSRequestMethod = null;//String
	/**
	 * Stays null when _init gets only four arguments, so the encoding passed on is then null.
	 */
	protected IOperation m_iopSEncoding = null;//String

	/**
	 * The list needs at least four entries, or get throws IndexOutOfBoundsException. A fifth
	 * entry, if present, becomes the encoding.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopSUrl = (IOperation) al.get(0);
		m_iopHmRequestProperties = (IOperation) al.get(1);
		m_iopHmParameters = (IOperation) al.get(2);
		m_iopSRequestMethod = (IOperation) al.get(3);
		// Guards the optional fifth argument: with a size of 4 the check is false and no get(4) is
		// attempted.
		if(al.size()>4)
		m_iopSEncoding = (IOperation) al.get(4);
	}
	
	/**
	 * Children are evaluated in declaration order, so any side effects happen URL first and
	 * encoding last. A wrong result type fails at the cast with ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {

		String sUrl = null;
		if (m_iopSUrl != null)
			sUrl = (String)m_iopSUrl.invoke(hmContext);

		HashMap hmRequestProperties = null;
		if (m_iopHmRequestProperties != null)
			hmRequestProperties = (HashMap)m_iopHmRequestProperties.invoke(hmContext);

		HashMap hmParameters = null;
		if (m_iopHmParameters != null)
			hmParameters = (HashMap)m_iopHmParameters.invoke(hmContext);

		String sRequestMethod = null;
		if (m_iopSRequestMethod != null)
			sRequestMethod = (String)m_iopSRequestMethod.invoke(hmContext);

		String sEncoding = null;
		if (m_iopSEncoding != null)
			sEncoding = (String)m_iopSEncoding.invoke(hmContext);

		return execute( hmContext , sUrl , hmRequestProperties , hmParameters , sRequestMethod , sEncoding );
	}
	
	public static Object execute (HashMap hmContext ,
		String sUrl ,
		HashMap hmRequestProperties ,
		HashMap hmParameters ,
		String sRequestMethod ,
		String sEncoding 
    ) throws AustinException {

		// The db entry of the map supplies the context; a missing entry yields null, which is
		// passed on unchanged.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsDistribution.getHTTPResponse( hmContext , sUrl , hmRequestProperties , hmParameters , sRequestMethod , sEncoding , ctx );
				
	}

	public String getReturnType() {
		return null;
	}
		
	/**
	 * Example: with four children the encoding field is null, so the string ends in (String)
	 * null), matching the null that _invoke would pass.
	 */
	public String getJava() {
		
		String sUrl = (m_iopSUrl == null) ? "null" : m_iopSUrl.getJava();
		String hmRequestProperties = (m_iopHmRequestProperties == null) ? "null" : m_iopHmRequestProperties.getJava();
		String hmParameters = (m_iopHmParameters == null) ? "null" : m_iopHmParameters.getJava();
		String sRequestMethod = (m_iopSRequestMethod == null) ? "null" : m_iopSRequestMethod.getJava();
		String sEncoding = (m_iopSEncoding == null) ? "null" : m_iopSEncoding.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetHTTPResponseOperation.execute(hmContext , (String) " + sUrl + ", (HashMap) " + hmRequestProperties + ", (HashMap) " + hmParameters + ", (String) " + sRequestMethod + ", (String) " + sEncoding + ")");		

    return sb.toString();
	}
	
	/**
	 * Adds one wildcard package to the imports the superclass supplies, for the generated code to
	 * compile against.
	 */
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.connectivity.common.*");
		return hs;
	}

}
