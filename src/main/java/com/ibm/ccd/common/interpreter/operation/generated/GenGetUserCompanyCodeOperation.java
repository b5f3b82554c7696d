package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserCompanyCodeOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetUserCompanyCodeOperation.class.getName());

    protected IOperation m_iopUser = null;
    protected void _init(ArrayList al) throws AustinException {
        // Only the first argument is read; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        m_iopUser = (IOperation)al.get(0);
    }
    protected Object _invoke(HashMap hmContext) throws AustinException {
        
        // get parameters
        GenSecScuUser user = (null != m_iopUser  ? (GenSecScuUser)m_iopUser.invoke(hmContext) :  null);
        
        // execute
        return execute(hmContext,user);
    }
    public static Object execute(HashMap hmContext, GenSecScuUser user) throws AustinException {
    
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        
        // The company is resolved from the user alone through SecurityUtils.getUserCompany, and
        // its code is read from the result straight away.
        return SecurityUtils.getUserCompany(user).getCompanyCode();
        
    }
    /**
     * Declares the result as java.lang.String, where the sibling operations in this package return
     * null here.
     */
    public String getReturnType() {
        return "java.lang.String";
    }
    public String getJava() {
        String user = (null == m_iopUser  ?  "null" : m_iopUser.getJava());
        StringBuffer sb = new StringBuffer();
        // The emitted cast keeps the compiled call matched to execute's GenSecScuUser parameter,
        // as the cast in _invoke does.
        sb.append("GenGetUserCompanyCodeOperation.execute(hmContext , (GenSecScuUser) " + user + ")");
        return sb.toString();
    }
    public HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.security.*");
        hs.add("com.ibm.ccd.common.gendb.*");
        
        return hs;
    }
}
