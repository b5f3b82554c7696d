/*
 * Saves the data of a multipart HTTP request to a directory when a script runs. _init takes a
 * required save-directory operand and an optional charset operand, and _invoke evaluates both to
 * strings. The static execute reads three objects from the context map: the AustinContext, the
 * MultipartRequest and the HttpServletRequest. It passes them with the two strings to
 * ScriptOperationsDistribution.saveMultipartRequestData. getJava emits the equivalent execute
 * call, and getImports adds the servlet, io and util packages that the emitted text is given.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;
import com.ibm.ccd.common.util.MultipartRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

/*****************************************************************
 * GenSaveMultipartRequestDataOperation.java
  * AUTOMATICALLY GENERATED, DO NOT MODIFY
 *
 */


public class GenSaveMultipartRequestDataOperation extends COperation
{
    /*********************************************************************************************
     * Class Variables
     ********************************************************************************************/

    private static Logger logger = Logger.getLogger(GenSaveMultipartRequestDataOperation.class.getName());

    /*********************************************************************************************
     * Instance Variables
     ********************************************************************************************/

    protected IOperation m_iopSSaveDir = null;
    /**
     * The charset operand is optional and stays null if the argument list has only one element.
     */
    protected IOperation m_iopSCharSet = null;

    protected void _init(ArrayList al) throws AustinException
    {	
        // The save directory at index 0 is required. An empty list throws
        // IndexOutOfBoundsException.
        m_iopSSaveDir = ((IOperation) al.get(0));
        // For example, a list of size 1 sets only the directory, so _invoke passes a null
        // sCharSet.
        if (al.size() > 1)
        {
            m_iopSCharSet = ((IOperation) al.get(1));
        }
    }  

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // Both operands must evaluate to String values, or the cast throws ClassCastException.
        String sSaveDir = ((m_iopSSaveDir != null) ? ((String)m_iopSSaveDir.invoke(hmContext)) : null);
        String sCharSet = ((m_iopSCharSet != null) ? ((String)m_iopSCharSet.invoke(hmContext)) : null);

        return execute(hmContext, sSaveDir, sCharSet);
    }  

    /*********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    public static Object execute(HashMap hmContext,
                                 String sSaveDir,
                                 String sCharSet)
    throws AustinException
    {
        // The three lookups below read the same map that is passed through. Any key that is
        // missing yields null for that argument.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The parsed multipart request is taken from the context map under MULTI_REQUEST_ENUM, not
        // parsed here.
        MultipartRequest multi = (MultipartRequest) hmContext.get(ScriptContextEnum.MULTI_REQUEST_ENUM.db);
        // The raw servlet request is passed along with the parsed multipart form, so both are
        // available to saveMultipartRequestData.
        HttpServletRequest request = (HttpServletRequest) hmContext.get(ScriptContextEnum.HTTP_REQUEST_ENUM.db);
        // Argument order is the two script strings first, then ctx, multi and request.
        return ScriptOperationsDistribution.saveMultipartRequestData(hmContext, 
                                                      sSaveDir,
                                                      sCharSet,
                                                      ctx,
                                                      multi,
                                                      request);
    }  

    public java.lang.String getReturnType()
    {
        // No result type name is declared for this operation.
        return null; 
    }  

    public String getJava()
    {
        String sSaveDir = ((m_iopSSaveDir == null) ? "null" : m_iopSSaveDir.getJava());        
        String sCharSet = ((m_iopSCharSet == null) ? "null" : m_iopSCharSet.getJava());        
        StringBuffer sb = new StringBuffer();
        // If the directory child emits d and there is no charset child, the text is
        // GenSaveMultipartRequestDataOperation.execute(hmContext , (String) d, (String) null).
        sb.append("GenSaveMultipartRequestDataOperation.execute(hmContext"+" , (String) "+sSaveDir+", (String) "+sCharSet+""+")");        
        return sb.toString();
    }

    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // These packages, including javax.servlet.http and java.io, are added to COperation's
        // imports for the emitted code.
        hs.add("com.ibm.ccd.common.enums.gen.*");
        hs.add("com.ibm.ccd.common.event.*");
        hs.add("com.ibm.ccd.common.util.*");
        hs.add("com.ibm.ccd.connectivity.common.*");
        hs.add("com.ibm.ccd.docstore.interfaces.*");
        hs.add("javax.servlet.http.*");
        hs.add("java.io.*");
        return hs;
    }

}
