/*
 * Script operation that creates a web service definition from ten argument operations. _init
 * stores the argument operations by position. _invoke evaluates each one against the shared
 * context map and passes the results to the static execute, which forwards them to
 * WebService.createWebService and returns the created object. getJava emits Java source that calls
 * this same execute with each argument's generated text, so interpreted and generated code both
 * end in execute. getImports adds the connectivity package that the generated source is given.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCreateWebServiceOperation extends COperation {
	/**
	 * The class name for the logger comes from cachedClass, which loadClass fills on first use.
	 */
	private static Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenCreateWebServiceOperation.cachedClass != null ? GenCreateWebServiceOperation.cachedClass.getName() : (GenCreateWebServiceOperation.cachedClass = loadClass("com.ibm.ccd.common.interpreter.operation.generated.GenCreateWebServiceOperation")).getName());
	/**
	 * Each field holds the argument operation for one parameter. A null field leaves that
	 * parameter null when invoked and prints as the literal null in getJava.
	 */
	protected IOperation m_iopName = null;
	protected IOperation m_iopDesc = null;
	protected IOperation m_iopWsdlDocPath = null;
	protected IOperation m_iopProtocol = null;
	protected IOperation m_iopStyle = null;
	protected IOperation m_iopImplScriptPath = null;
	protected IOperation m_iopStoreIncoming = null;
	protected IOperation m_iopStoreOutgoing = null;
	protected IOperation m_iopDeployed = null;
	protected IOperation m_iopAuthRequired = null;
	
	
    /**
     * Arguments are read by position, so the list must hold at least nine entries or get throws
     * IndexOutOfBoundsException. A tenth entry, for authRequired, is optional: with exactly nine
     * entries m_iopAuthRequired stays null.
     */
    protected void _init(ArrayList al)
        throws AustinException {

		m_iopName = (IOperation ) al.get(0);
		m_iopDesc = (IOperation ) al.get(1);
		m_iopWsdlDocPath = (IOperation ) al.get(2);
		m_iopProtocol = (IOperation ) al.get(3);
		m_iopStyle = (IOperation ) al.get(4);
		m_iopImplScriptPath = (IOperation ) al.get(5);
		m_iopStoreIncoming = (IOperation ) al.get(6);
		m_iopStoreOutgoing = (IOperation ) al.get(7);
		m_iopDeployed = (IOperation ) al.get(8);
    	if (al.size() > 9) {
			m_iopAuthRequired = (IOperation ) al.get(9);
    	}
    }      

    /**
     * Evaluates the arguments in declaration order against hmContext. Each cast throws
     * ClassCastException if an argument yields a value of another type.
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException {
		String name = null;
		String desc = null;
		String wsdlDocPath = null;
		String protocol = null;
		String style = null;
		String implScriptPath = null;
		Boolean storeIncoming = null;
		Boolean storeOutgoing = null;
		Boolean deployed = null;
		Boolean authRequired = null;

		//get the value of m_iopName
		if (m_iopName != null) {
			name = (String )m_iopName.invoke(hmContext);
		}

		//get the value of m_iopDesc
		if (m_iopDesc != null) {
			desc = (String )m_iopDesc.invoke(hmContext);
		}

		//get the value of m_iopWsdlDocPath
		if (m_iopWsdlDocPath != null) {
			wsdlDocPath = (String )m_iopWsdlDocPath.invoke(hmContext);
		}

		//get the value of m_iopProtocol
		if (m_iopProtocol != null) {
			protocol = (String )m_iopProtocol.invoke(hmContext);
		}

		//get the value of m_iopStyle
		if (m_iopStyle != null) {
			style = (String )m_iopStyle.invoke(hmContext);
		}

		//get the value of m_iopImplScriptPath
		if (m_iopImplScriptPath != null) {
			implScriptPath = (String )m_iopImplScriptPath.invoke(hmContext);
		}

		//get the value of m_iopStoreIncoming
		if (m_iopStoreIncoming != null) {
			storeIncoming = (Boolean )m_iopStoreIncoming.invoke(hmContext);
		}

		//get the value of m_iopStoreOutgoing
		if (m_iopStoreOutgoing != null) {
			storeOutgoing = (Boolean )m_iopStoreOutgoing.invoke(hmContext);
		}

		//get the value of m_iopDeployed
		if (m_iopDeployed != null) {
			deployed = (Boolean )m_iopDeployed.invoke(hmContext);
		}

		//get the value of m_iopAuthRequired
		if (m_iopAuthRequired != null) {
			authRequired = (Boolean )m_iopAuthRequired.invoke(hmContext);
		}

        Object ret = execute (hmContext, name, desc, wsdlDocPath, protocol, style, implScriptPath, storeIncoming, storeOutgoing, deployed, authRequired);
        return ret;
    }

    /**
     * storeIncoming, storeOutgoing and deployed are unboxed, so each must be non-null or a
     * NullPointerException is thrown. authRequired is passed on as a Boolean and may be null.
     */
    public static Object execute(HashMap hmContext, String name, String desc, String wsdlDocPath, String protocol, String style, String implScriptPath, Boolean storeIncoming, Boolean storeOutgoing, Boolean deployed, Boolean authRequired)
        throws AustinException {
            AustinContext ctx = (AustinContext )hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// The name is used twice: as the service name, and through
		// WebService._getWsddDocPathForName to derive the second document path.
		WebService wbs = WebService.createWebService(name, null, desc, wsdlDocPath, WebService._getWsddDocPathForName(name), protocol, style, implScriptPath, 
			storeIncoming.booleanValue(), storeOutgoing.booleanValue(), deployed.booleanValue(), authRequired, false, false);
		return wbs;
    }

	public String getReturnType() {
		return null;
	}

	/**
	 * Builds source text for a call to execute, putting a cast before each argument's own getJava
	 * text, or the literal null when that argument is absent. For example, a name argument that
	 * prints as "svc" yields execute(hmContext , (String) "svc", ... and so on.
	 */
	public String getJava() {
		String name = null;
		String desc = null;
		String wsdlDocPath = null;
		String protocol = null;
		String style = null;
		String implScriptPath = null;
		String storeIncoming = null;
		String storeOutgoing = null;
		String deployed = null;
		String authRequired = null;
		name = m_iopName == null ? "null" : m_iopName.getJava();
		desc = m_iopDesc == null ? "null" : m_iopDesc.getJava();
		wsdlDocPath = m_iopWsdlDocPath == null ? "null" : m_iopWsdlDocPath.getJava();
		protocol = m_iopProtocol == null ? "null" : m_iopProtocol.getJava();
		style = m_iopStyle == null ? "null" : m_iopStyle.getJava();
		implScriptPath = m_iopImplScriptPath == null ? "null" : m_iopImplScriptPath.getJava();
		storeIncoming = m_iopStoreIncoming == null ? "null" : m_iopStoreIncoming.getJava();
		storeOutgoing = m_iopStoreOutgoing == null ? "null" : m_iopStoreOutgoing.getJava();
		deployed = m_iopDeployed == null ? "null" : m_iopDeployed.getJava();
		authRequired = m_iopAuthRequired == null ? "null" : m_iopAuthRequired.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append( "GenCreateWebServiceOperation.execute(hmContext , (String) "+name+(", (String) "+desc+(", (String) "+wsdlDocPath+(", (String) "+protocol+(", (String) "+style+(", (String) "+implScriptPath+(", (Boolean) "+storeIncoming+(", (Boolean) "+storeOutgoing+(", (Boolean) "+deployed+(", (Boolean) "+authRequired+")" ))))))))));
		return sb.toString();
	}

	public HashSet getImports(){
		HashSet hs = super.getImports();	hs.add( "com.ibm.ccd.connectivity.common.*" );
		return hs;
	}
	static Class cachedClass;
/**
 * Resolves the class by name and turns ClassNotFoundException into NoClassDefFoundError, so the
 * static logger initializer that calls it needs no checked exception handling.
 */
static Class loadClass(String className)  {
try { return Class.forName(className); } 
catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
}}
