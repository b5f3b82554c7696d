/*
 * Script operation that sets the last name of a GenSecScuUser from a string. _init stores the two
 * operand operations, and _invoke evaluates them against the context map and calls the static
 * execute, which passes the string to setLastName and yields null. getJava emits source that calls
 * the same execute using short type names, which getImports makes resolvable.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** This class is generated automatically - !! Do NOT modify !!
  */
public class GenSetUserLastNameOperation extends COperation
{
  private static Logger logger = Logger.getLogger( GenSetUserLastNameOperation.class.getName() );

  // the Context is not stored - it's parametered on invocation

  protected IOperation m_iopUser = null;
  /**
   * Operands for the user and the last name, taken from positions 0 and 1 of the init list.
   */
  protected IOperation m_iopStr = null;


  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // The list must have at least two entries, or IndexOutOfBoundsException is thrown.
    m_iopUser = (IOperation) al.get(0);
    m_iopStr = (IOperation) al.get(1);
  }


  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The user operand is evaluated first. A result of another type throws ClassCastException.
    com.ibm.ccd.common.gendb.GenSecScuUser user = m_iopUser != null ? (com.ibm.ccd.common.gendb.GenSecScuUser) m_iopUser.invoke(hmContext) : null;
    java.lang.String str = m_iopStr != null ? (java.lang.String) m_iopStr.invoke(hmContext) : null;

    Object obj = execute(hmContext, user, str);

    return obj;
  }

  
  /**
  * Set a new last name for the user
  * <p>
  * @param user  GenSecScuUser
  * @param str string
  */
  public static Object execute(HashMap hmContext, com.ibm.ccd.common.gendb.GenSecScuUser user, java.lang.String str)  throws com.ibm.ccd.common.error.AustinException
  {
    AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);

    // There is no null check. A null user throws NullPointerException, while a null str reaches
    // setLastName unchanged.
    user.setLastName( str );

    return null;
  }

  @Override
  public String getReturnType()
  {
    return null;
  }

  @Override
  public String getJava()
  {
    String user = m_iopUser == null ? "null" : m_iopUser.getJava();
    String str = m_iopStr == null ? "null" : m_iopStr.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetUserLastNameOperation.execute(hmContext , ");
    // With operand sources u and s, the output is GenSetUserLastNameOperation.execute(hmContext ,
    // (GenSecScuUser) u, (String) s).
    sb.append("(GenSecScuUser) ");
    sb.append(user);
    sb.append(", ");
    sb.append("(String) ");
    sb.append(str);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();
    // The wildcard resolves the short GenSecScuUser cast emitted by getJava.
    hs.add("com.ibm.ccd.common.gendb.*");
    return hs;
  }
}
