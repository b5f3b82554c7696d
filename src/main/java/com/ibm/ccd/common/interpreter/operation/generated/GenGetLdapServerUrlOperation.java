/*
 * Reads the LDAP server URL from a user record for the getLdapServerUrl script call. _invoke
 * evaluates the user argument operation stored by _init and passes the result, together with the
 * script context, to the static execute. getJava emits the same execute call for compiled scripts,
 * and getImports adds the gendb package that call needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation:
 : 
 : getLdapServerUrl(GenSecScuUser user)
 : 
 ***/
public class GenGetLdapServerUrlOperation extends COperation 
{
  private static Logger logger = Logger.getLogger(GenGetLdapServerUrlOperation.class.getName());

  protected void _init(ArrayList al)
    throws AustinException
  {
    // Only index 0 is read, so an empty list throws IndexOutOfBoundsException.
    m_iopUser = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // A value that is not a GenSecScuUser fails the cast with ClassCastException, and a missing
    // operation yields null.
    GenSecScuUser user = (m_iopUser != null) ? (GenSecScuUser) m_iopUser.invoke(hmContext) : null;

    return execute(
                   hmContext
                   , user
                   );
  }

  /**
   * @param hmContext Austin context variable
   * @param user Scu user to read the LDAP server URL from
   * @return String value containing the LDAP server URL
   ***/
  public static Object execute(HashMap hmContext, GenSecScuUser user)
    throws AustinException
  {
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // user is dereferenced without a check, so it must be non-null. The URL returned is whatever
    // user.getLdapSvrUrl yields.
    return user.getLdapSvrUrl();
  }

  public String getReturnType() { return null; } 

  public String getJava()
  {
    // ---------------------------------------------------
    // get java: user 
    // ---------------------------------------------------
    String user = (m_iopUser == null) ? "null" : m_iopUser.getJava();

    StringBuffer sb = new StringBuffer();
    // A missing child renders as GenGetLdapServerUrlOperation.execute(hmContext , (GenSecScuUser)
    // null).
    sb.append("GenGetLdapServerUrlOperation.execute(" +
              "hmContext " +
              ", " + "(GenSecScuUser) " + user +

              ")"
             );

    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    hs.add("com.ibm.ccd.common.gendb.*"); 

    return hs;
  }

  protected IOperation m_iopUser = null;
}
