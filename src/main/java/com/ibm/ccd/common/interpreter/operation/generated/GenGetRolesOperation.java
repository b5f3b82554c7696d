/*
 * Exposes a script operation that returns the roles of the caller's effective company. Calls go
 * from _invoke to the static execute. execute reads the AustinContext from the context map, loads
 * role rows for that company through the current thread's database context, and turns the array
 * into a map with ScriptUtils. getJava and getImports describe the same call as Java source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetRolesOperation Generated JAVA Operation<br>
  */
public class GenGetRolesOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetRolesOperation.class.getName());
   
   /**
    * The operation takes no operands, so the argument list is ignored.
    */
   protected void _init( ArrayList al ) throws AustinException {
      
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      return execute(hmContext );
   }
   
   public static Object execute(HashMap hmContext) throws AustinException {
      // The context map must hold an AustinContext under the CTX_ENUM key. If it does not, ctx is
      // null and the next line throws NullPointerException.
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      // The company is the security context's effective company id, so the roles returned follow
      // whichever company the caller is acting as.
      int company_id = ctx.getSecurityContext().getEffCmpId();
      GenSecRolRole urms[] = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), company_id); 
      return ScriptUtils.buildHashMapFromArray(urms);
   }
   
   public String getReturnType() { return null; }
   
   public String getJava() {
      StringBuffer sb = new StringBuffer();
      sb.append("GenGetRolesOperation.execute(hmContext )");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add("com.ibm.ccd.common.gendb.*");
      return hs;
   }
   
}
