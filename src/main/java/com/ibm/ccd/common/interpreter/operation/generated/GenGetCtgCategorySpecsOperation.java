/*
 * Fetches the category specs of a catalog as an interpreter operation. _invoke evaluates the
 * single child into a catalog and calls the static execute, which adds the db context from the map
 * before delegating to ScriptOperationsCatalog. getJava emits the same call with a fully qualified
 * cast, so no extra imports are added.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgCategorySpecsOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetCtgCategorySpecsOperation.class.getName());

	// constructor
	public GenGetCtgCategorySpecsOperation(){
		super();
	}

	protected IOperation m_iopCtg = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// The catalog argument is required; on an empty list, get(0) throws
		// IndexOutOfBoundsException.
		m_iopCtg = (IOperation) al.get(0);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		// A null child gives a null catalog, and a result of another type fails the cast.
		ICatalog ctg = m_iopCtg!=null?(ICatalog ) m_iopCtg.invoke(hmContext):null;

		return this.execute(hmContext, ctg );
	}
	public static Object execute( HashMap hmContext,ICatalog ctg )  throws AustinException{
		
			// The context is read from the db key of CTX_ENUM and passed along.
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return com.ibm.ccd.common.script.ScriptOperationsCatalog.getCtgCategorySpecs(hmContext, ctg, ctx );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		// No result type is declared; the method returns null.
		return null;
	}

	@Override
	public String getJava() {
		String ctg= m_iopCtg==null?"null":m_iopCtg.getJava();

		StringBuffer sb = new StringBuffer();
		// The full package name in the cast means the base imports are enough for this call to
		// compile.
		sb.append("GenGetCtgCategorySpecsOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + ctg+  ")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		return hs;
	}
}
