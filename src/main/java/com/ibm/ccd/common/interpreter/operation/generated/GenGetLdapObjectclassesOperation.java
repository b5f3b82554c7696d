/*
 * Turns the object classes of an LDAP entry into a map for the getLdapObjectclasses script call.
 * _init records the entry argument operation, and _invoke evaluates it against the script context
 * and calls the static execute. getJava emits source that calls the same execute with the
 * argument's generated Java.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.ldap.LdapEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation:
 : 
 : getLdapObjectclasses(LdapEntry entry)
 : 
 ***/
public class GenGetLdapObjectclassesOperation extends COperation 
{
  private static Logger logger = Logger.getLogger(GenGetLdapObjectclassesOperation.class.getName());

  protected void _init(ArrayList al)
    throws AustinException
  {
    m_iopEntry = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    LdapEntry entry = (m_iopEntry != null) ? (LdapEntry) m_iopEntry.invoke(hmContext) : null;

    return execute(
                   hmContext
                   , entry
                   );
  }

  /**
   * @param hmContext Austin context variable
   * @param entry Ldap entry to return object classes for
   * @return Map for object classes from LdapEntry
   ***/
  public static Object execute(HashMap hmContext, LdapEntry entry)
    throws AustinException
  {
    // entry must be non-null because it is dereferenced directly. The object-class list is passed
    // to StringUtils.convertArrayListToHashMap, and that map is returned.
    return StringUtils.convertArrayListToHashMap(entry.getObjectclasses());
  }

  public String getReturnType() { return null; } 

  public String getJava()
  {
    // ---------------------------------------------------
    // get java: entry 
    // ---------------------------------------------------
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();

    StringBuffer sb = new StringBuffer();
    // For a child that renders e, this gives GenGetLdapObjectclassesOperation.execute(hmContext ,
    // (com.ibm.ccd.ldap.LdapEntry) e).
    sb.append("GenGetLdapObjectclassesOperation.execute(" +
              "hmContext " +
              ", " + "(com.ibm.ccd.ldap.LdapEntry) " + entry +

              ")"
             );

    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    // Joins the inherited imports so the emitted source can name LdapObjectclass, and a duplicate
    // import string is kept only once.
    hs.add("com.ibm.ccd.ldap.LdapObjectclass"); 

    return hs;
  }

  protected IOperation m_iopEntry = null;
}
