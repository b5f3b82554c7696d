/*
 * A script operation that looks up a role by name within the caller's effective company. _init
 * stores the single argument operation, and _invoke evaluates it against the shared context map
 * and passes the result to the static execute. getJava emits a call to that same execute, so
 * interpreted and compiled scripts use one lookup path. execute reads the AustinContext stored
 * under the db key of the context map and dereferences it at once.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetRoleByNameOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetRoleByNameOperation.class.getName());

    protected IOperation m_iopSRoleName = null;
    protected void _init(ArrayList al) throws AustinException {
        // Only the first argument is read; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        m_iopSRoleName = (IOperation)al.get(0);
    }
    /**
     * If _init left the field null, a null role name is passed on to execute rather than failing
     * here.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        
        // get parameters
        String sRoleName = (null != m_iopSRoleName  ? (String)m_iopSRoleName.invoke(hmContext) :  null);
        
        // execute
        return execute(hmContext,sRoleName);
    }
    public static Object execute(HashMap hmContext, String sRoleName) throws AustinException {
    
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        
        // The lookup is scoped to the effective company id from the security context, not to a
        // company the script names.
        int cmp_id = ctx.getSecurityContext().getEffCmpId();
        GenSecRolRole role = new GenSecRolRole();
        
        // The object returned is exactly what the table lookup gives for this name and company id.
        role = GenSecRolRoleTable.getByRoleName(ctx.getDBContext(),sRoleName,cmp_id);
        return role;
    }
    public String getReturnType() {
        return null;
    }
    public String getJava() {
        String sRoleName = (null == m_iopSRoleName  ?  "null" : m_iopSRoleName.getJava());
        StringBuffer sb = new StringBuffer();
        // The emitted source casts the argument to String and passes the literal null when no
        // argument operation was set, mirroring _invoke.
        sb.append("GenGetRoleByNameOperation.execute(hmContext , (String) " + sRoleName + ")");
        return sb.toString();
    }
    public HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.gendb.*");
        return hs;
    }
}
