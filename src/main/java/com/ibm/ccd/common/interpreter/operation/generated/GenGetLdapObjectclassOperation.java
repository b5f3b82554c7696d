/*
 * Returns the class name of an LDAP object class for the getLdapObjectclass script call. The
 * argument operation kept by _init is evaluated in _invoke and handed to the static execute.
 * getJava emits text that calls the same execute, so interpreted and generated code agree, and
 * getImports adds nothing of its own.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapObjectclass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation:
 : 
 : getLdapObjectclass(LdapObjectclass objClass)
 : 
 ***/
public class GenGetLdapObjectclassOperation extends COperation 
{
  private static Logger logger = Logger.getLogger(GenGetLdapObjectclassOperation.class.getName());

  protected void _init(ArrayList al)
    throws AustinException
  {
    // Only index 0 is read, so an empty argument list throws IndexOutOfBoundsException before any
    // field is set.
    m_iopObjClass = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // An absent argument operation leaves objClass null, and execute then dereferences it, so
    // scripts must supply the argument.
    LdapObjectclass objClass = (m_iopObjClass != null) ? (LdapObjectclass) m_iopObjClass.invoke(hmContext) : null;

    return execute(
                   hmContext
                   , objClass
                   );
  }

  /**
   * @param hmContext Austin context variable
   * @param objClass Ldap object class to return the name for
   * @return String name of the object class
   ***/
  public static Object execute(HashMap hmContext, LdapObjectclass objClass)
    throws AustinException
  {
     // This method will get the objectclass name given the LdapObjectclass

    return objClass.getClassName();
  }

  public String getReturnType() { return null; } 

  public String getJava()
  {
    // ---------------------------------------------------
    // get java: objClass 
    // ---------------------------------------------------
    String objClass = (m_iopObjClass == null) ? "null" : m_iopObjClass.getJava();

    StringBuffer sb = new StringBuffer();
    // For a child that renders c, the text is GenGetLdapObjectclassOperation.execute(hmContext ,
    // (com.ibm.ccd.ldap.LdapObjectclass) c).
    sb.append("GenGetLdapObjectclassOperation.execute(" +
              "hmContext " +
              ", " + "(com.ibm.ccd.ldap.LdapObjectclass) " + objClass +

              ")"
             );

    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

  protected IOperation m_iopObjClass = null;
}
