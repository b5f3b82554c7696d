/*
 * Script operation that reads the values found under a path in an XML node. _invoke evaluates the
 * node, path and optional required-flag arguments and passes them to the static execute. execute
 * applies defaults, calls the node's getValues and passes the outcome through
 * ScriptUtils.buildHashMapFromArray. getJava emits source for the same execute call, and
 * getImports adds the node and DOM imports.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetXMLNodeValuesOperation extends COperation {
	private static Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetXMLNodeValuesOperation.cachedClass != null ? GenGetXMLNodeValuesOperation.cachedClass.getName() : (GenGetXMLNodeValuesOperation.cachedClass = loadClass("com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeValuesOperation")).getName());
	protected IOperation m_iopXmlNode = null;
	protected IOperation m_iopSPath = null;
	protected IOperation m_iopBRequired = null;
	
	
    /**
     * The first two arguments are mandatory. The third, the required flag, is read only when the
     * list has more than two entries; otherwise m_iopBRequired stays null.
     */
    protected void _init(ArrayList al)
        throws AustinException {

		m_iopXmlNode = (IOperation ) al.get(0);
		m_iopSPath = (IOperation ) al.get(1);
    	if (al.size() > 2) {
			m_iopBRequired = (IOperation ) al.get(2);
    	}
    }      

    protected Object _invoke(HashMap hmContext)
        throws AustinException {
		AustinNode xmlNode = null;
		String sPath = null;
		Boolean bRequired = null;

		//get the value of m_iopXmlNode
		if (m_iopXmlNode != null) {
			xmlNode = (AustinNode )m_iopXmlNode.invoke(hmContext);
		}

		//get the value of m_iopSPath
		if (m_iopSPath != null) {
			sPath = (String )m_iopSPath.invoke(hmContext);
		}

		//get the value of m_iopBRequired
		if (m_iopBRequired != null) {
			bRequired = (Boolean )m_iopBRequired.invoke(hmContext);
		}

        Object ret = execute (hmContext, xmlNode, sPath, bRequired);
        return ret;
    }

    public static Object execute(HashMap hmContext, AustinNode xmlNode, String sPath, Boolean bRequired)
        throws AustinException {
            AustinContext ctx = (AustinContext )hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// Defaults make the last two arguments optional: a null bRequired becomes false and a null
		// sPath becomes the empty string. So execute(hmContext, node, null, null) calls
		// node.getValues("", false).
		boolean req = false;
		if (null != bRequired) req = bRequired.booleanValue();
		if (null == sPath) sPath = "";
		// xmlNode has no default and must be non-null, or calling getValues throws a
		// NullPointerException.
		return ScriptUtils.buildHashMapFromArray(xmlNode.getValues(sPath, req));
    }

	public String getReturnType() {
		return "java.lang.String";
	}

	/**
	 * Absent arguments print as null, and execute replaces them with its defaults at run time.
	 */
	public String getJava() {
		String xmlNode = null;
		String sPath = null;
		String bRequired = null;
		xmlNode = m_iopXmlNode == null ? "null" : m_iopXmlNode.getJava();
		sPath = m_iopSPath == null ? "null" : m_iopSPath.getJava();
		bRequired = m_iopBRequired == null ? "null" : m_iopBRequired.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetXMLNodeValuesOperation.execute(hmContext , (AustinNode) "+xmlNode+(", (String) "+sPath+(", (Boolean) "+bRequired+")" )));
		return sb.toString();
	}

	public HashSet getImports(){
		HashSet hs = super.getImports();	hs.add( "com.ibm.ccd.common.util.AustinNode" );
	hs.add( "org.w3c.dom.*" );
		return hs;
	}
	static Class cachedClass;
static Class loadClass(String className)  {
try { return Class.forName(className); } 
catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
}}
