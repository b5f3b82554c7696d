/*
 * Returns the operation recorded on an LDAP entry for the getLdapOperation script call. _init
 * keeps the single argument operation, and _invoke evaluates it and forwards the value to the
 * static execute. getJava renders a call to that execute for compiled scripts, and getImports adds
 * LdapOperation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation:
 : 
 : getLdapOperation(LdapEntry entry)
 : 
 ***/
public class GenGetLdapOperationOperation extends COperation 
{
  private static Logger logger = Logger.getLogger(GenGetLdapOperationOperation.class.getName());

  protected void _init(ArrayList al)
    throws AustinException
  {
    m_iopEntry = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // The argument is evaluated on every invoke with the same context map. A missing operation
    // yields null, and a result that is not an LdapEntry throws ClassCastException.
    LdapEntry entry = (m_iopEntry != null) ? (LdapEntry) m_iopEntry.invoke(hmContext) : null;

    return execute(
                   hmContext
                   , entry
                   );
  }

  /**
   * @param hmContext Austin context variable
   * @param entry Ldap entry
   * @return LDAP operation from LdapEntry
   ***/
  public static Object execute(HashMap hmContext, LdapEntry entry)
    throws AustinException
  {
    return entry.getOperation();
  }

  public String getReturnType() { return null; } 

  public String getJava()
  {
    // ---------------------------------------------------
    // get java: entry 
    // ---------------------------------------------------
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();

    StringBuffer sb = new StringBuffer();
    // A child that renders e gives GenGetLdapOperationOperation.execute(hmContext ,
    // (com.ibm.ccd.ldap.LdapEntry) e), so hmContext must be a variable in the emitted scope.
    sb.append("GenGetLdapOperationOperation.execute(" +
              "hmContext " +
              ", " + "(com.ibm.ccd.ldap.LdapEntry) " + entry +

              ")"
             );

    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    hs.add("com.ibm.ccd.ldap.LdapOperation"); 

    return hs;
  }

  protected IOperation m_iopEntry = null;
}
