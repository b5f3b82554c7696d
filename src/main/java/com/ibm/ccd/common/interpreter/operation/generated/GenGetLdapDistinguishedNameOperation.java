/*
 * Returns the distinguished name held by an LDAP entry for the getLdapDistinguishedName script
 * call. _init stores the one argument operation, and _invoke evaluates it against the script
 * context and delegates to the static execute. getJava renders a call to that same execute, so
 * compiled scripts take the same route as interpreted ones.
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
 : getLdapDistinguishedName(LdapEntry entry)
 : 
 ***/
public class GenGetLdapDistinguishedNameOperation extends COperation 
{
  private static Logger logger = Logger.getLogger(GenGetLdapDistinguishedNameOperation.class.getName());

  protected void _init(ArrayList al)
    throws AustinException
  {
    m_iopEntry = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // A null argument operation gives a null entry instead of failing here. A value that is not an
    // LdapEntry fails the cast with ClassCastException.
    LdapEntry entry = (m_iopEntry != null) ? (LdapEntry) m_iopEntry.invoke(hmContext) : null;

    return execute(
                   hmContext
                   , entry
                   );
  }

  /**
   * @param hmContext Austin context variable
   * @param entry Ldap entry to return the distinguished name for
   * @return Distinguished Name from LdapEntry
   ***/
  public static Object execute(HashMap hmContext, LdapEntry entry)
    throws AustinException
  {
    return entry.getDistinguishedName();
  }

  public String getReturnType() { return null; } 

  public String getJava()
  {
    // ---------------------------------------------------
    // get java: entry 
    // ---------------------------------------------------
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();

    StringBuffer sb = new StringBuffer();
    // With no argument operation the text null is cast, giving
    // GenGetLdapDistinguishedNameOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapEntry) null).
    sb.append("GenGetLdapDistinguishedNameOperation.execute(" +
              "hmContext " +
              ", " + "(com.ibm.ccd.ldap.LdapEntry) " + entry +

              ")"
             );

    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    // The emitted call names LdapEntry by its fully qualified name, so nothing is added to the
    // inherited set.
    return hs;
  }

  protected IOperation m_iopEntry = null;
}
