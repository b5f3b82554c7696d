/*
 * Converts the entries of an LDAP entry set into a map for the getLdapEntries script call. The
 * single argument operation saved by _init is evaluated by _invoke, and its result feeds the
 * static execute. getJava emits a call to that execute using the argument's own generated Java,
 * and getImports adds LdapEntry for the emitted source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.ldap.LdapEntrySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation:
 : 
 : getLdapEntries(LdapEntrySet entrySet)
 : 
 ***/
public class GenGetLdapEntriesOperation extends COperation 
{
  private static Logger logger = Logger.getLogger(GenGetLdapEntriesOperation.class.getName());

  protected void _init(ArrayList al)
    throws AustinException
  {
    // al must hold at least one element, and any further elements are ignored.
    m_iopEntrySet = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    LdapEntrySet entrySet = (m_iopEntrySet != null) ? (LdapEntrySet) m_iopEntrySet.invoke(hmContext) : null;

    return execute(
                   hmContext
                   , entrySet
                   );
  }

  /**
   * @param hmContext Austin context variable
   * @param entrySet Ldap entry set to return entries for
   * @return Map of LDAP Entries
   ***/
  public static Object execute(HashMap hmContext, LdapEntrySet entrySet)
    throws AustinException
  {
    // entrySet is used without a null check, so callers must pass a non-null set. The entry list
    // is converted by StringUtils.convertArrayListToHashMap.
    return StringUtils.convertArrayListToHashMap(entrySet.getEntries());
  }

  public String getReturnType() { return null; } 

  public String getJava()
  {
    // ---------------------------------------------------
    // get java: entrySet 
    // ---------------------------------------------------
    String entrySet = (m_iopEntrySet == null) ? "null" : m_iopEntrySet.getJava();

    StringBuffer sb = new StringBuffer();
    // Given a child that produces s, the result is GenGetLdapEntriesOperation.execute(hmContext ,
    // (com.ibm.ccd.ldap.LdapEntrySet) s).
    sb.append("GenGetLdapEntriesOperation.execute(" +
              "hmContext " +
              ", " + "(com.ibm.ccd.ldap.LdapEntrySet) " + entrySet +

              ")"
             );

    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    hs.add("com.ibm.ccd.ldap.LdapEntry"); 

    return hs;
  }

  protected IOperation m_iopEntrySet = null;
}
