package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetRolesForCompanyOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetRolesForCompanyOperation.class.getName());

	protected IOperation m_iopCompany_code = null;
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is used; an empty argument list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopCompany_code = (IOperation)al.get(0);
	}
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// get parameters
		String company_code = (null != m_iopCompany_code  ? (String)m_iopCompany_code.invoke(hmContext) :  null);

		// execute
		return execute(hmContext,company_code);
	}
	public static Object execute(HashMap hmContext, String company_code) throws AustinException {
		
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		// Here the company comes from the argument rather than from the security context.
		GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ctx.getDBContext(), company_code);
		// If getByCode yields null for an unknown code, this call throws NullPointerException.
		int company_id = cmp.getCompanyId();
		
		GenSecRolRole[] urms = GenSecRolRoleTable.getByCompany(ctx.getDBContext(),company_id);
		// The map layout is decided by ScriptUtils.buildHashMapFromArray; getReturnType still
		// reports null for this operation.
		return ScriptUtils.buildHashMapFromArray(urms); 
	}
	public String getReturnType() {
		return null;
	}
	public String getJava() {
		String company_code = (null == m_iopCompany_code  ?  "null" : m_iopCompany_code.getJava());
		StringBuffer sb = new StringBuffer();
		// A missing argument operation is emitted as the literal null, matching the null that
		// _invoke would pass.
		sb.append("GenGetRolesForCompanyOperation.execute(hmContext , (String) " + company_code + ")");
		return sb.toString();
	}
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}
}
