package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserByUsernameOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetUserByUsernameOperation.class.getName());

    protected IOperation m_iopSUserName = null;
    protected IOperation m_iopSCmpCode = null;
    protected void _init(ArrayList al) throws AustinException {
        m_iopSUserName = (IOperation)al.get(0);
        // The company code operation is set only when a second argument is supplied; otherwise it
        // stays null.
        if (al.size() > 1)  m_iopSCmpCode = (IOperation)al.get(1);
    }
    protected Object _invoke(HashMap hmContext) throws AustinException {
        
        // get parameters
        String sUserName = (null != m_iopSUserName  ? (String)m_iopSUserName.invoke(hmContext) :  null);
        // With no company operation this passes null, which selects the fallback branch in
        // execute.
        String sCmpCode = (null != m_iopSCmpCode  ? (String)m_iopSCmpCode.invoke(hmContext) :  null);
        
        // execute
        return execute(hmContext,sUserName,sCmpCode);
    }
    public static Object execute(HashMap hmContext, String sUserName, String sCmpCode) throws AustinException {
    
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        
        // Only null triggers the fallback; an empty company code string is passed to getUserByName
        // as given.
        if(null != sCmpCode){
        	return SecurityUtils.getUserByName(sCmpCode,sUserName);
        } else {
        	// With no explicit code, the company is the effective company code from the security
        	// context in the AustinContext stored under the db key.
        	return SecurityUtils.getUserByName(ctx.getSecurityContext().getEffCmpCode(),sUserName);
        }
 
    }
    public String getReturnType() {
        return null;
    }
    public String getJava() {
        String sUserName = (null == m_iopSUserName  ?  "null" : m_iopSUserName.getJava());
        String sCmpCode = (null == m_iopSCmpCode  ?  "null" : m_iopSCmpCode.getJava());
        StringBuffer sb = new StringBuffer();
        // A missing company operation is emitted as the literal null, so the compiled call takes
        // the same fallback branch as _invoke.
        sb.append("GenGetUserByUsernameOperation.execute(hmContext , (String) " + sUserName + ", (String) " + sCmpCode + ")");
        return sb.toString();
    }
    public HashSet getImports() {
        HashSet hs = super.getImports();
        // Adds the security and generated database packages to the base import set.
        hs.add("com.ibm.ccd.common.security.*");
        hs.add("com.ibm.ccd.common.gendb.*");
        return hs;
    }
}
