/*
 * Script operation that returns the path of an XML node. _invoke evaluates the single argument
 * operation to an AustinNode and hands it to the static execute, which returns the node's getPath
 * result. getJava emits source for the same execute call, and getImports adds the node and DOM
 * imports that this source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetXMLNodePathOperation extends COperation {
	private static Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetXMLNodePathOperation.cachedClass != null ? GenGetXMLNodePathOperation.cachedClass.getName() : (GenGetXMLNodePathOperation.cachedClass = loadClass("com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodePathOperation")).getName());
	protected IOperation m_iopXmlNode = null;
	
	
    protected void _init(ArrayList al)
        throws AustinException {

		// The argument list must hold at least one entry, or get throws IndexOutOfBoundsException.
		m_iopXmlNode = (IOperation ) al.get(0);
    }      

    protected Object _invoke(HashMap hmContext)
        throws AustinException {
		AustinNode xmlNode = null;

		//get the value of m_iopXmlNode
		if (m_iopXmlNode != null) {
			xmlNode = (AustinNode )m_iopXmlNode.invoke(hmContext);
		}

        Object ret = execute (hmContext, xmlNode);
        return ret;
    }

    /**
     * xmlNode must be non-null, since getPath is called on it directly; a missing or null argument
     * ends in a NullPointerException.
     */
    public static Object execute(HashMap hmContext, AustinNode xmlNode)
        throws AustinException {
            AustinContext ctx = (AustinContext )hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return xmlNode.getPath();
    }

	public String getReturnType() {
		return "java.lang.String";
	}

	/**
	 * With no argument set this yields GenGetXMLNodePathOperation.execute(hmContext , (AustinNode)
	 * null).
	 */
	public String getJava() {
		String xmlNode = null;
		xmlNode = m_iopXmlNode == null ? "null" : m_iopXmlNode.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetXMLNodePathOperation.execute(hmContext , (AustinNode) "+xmlNode+")" );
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
