/*
 * Adapts a script call that takes two category trees and delegates to
 * ScriptOperationsCategory.getCategoryTreeMap, adding the AustinContext read from the script
 * context map. Both operands are captured at init and evaluated first-then-second at invoke. They
 * are passed to the static execute, which getJava also targets when rendering the call as Java
 * source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryTreeMapOperation extends COperation
{
private final static String CLASS_NAME = GenGetCategoryTreeMapOperation.class.getName();
private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(CLASS_NAME);


protected IOperation m_iopCtr1= null;
protected IOperation m_iopCtr2= null;

/**
 * Requires at least two operands: a shorter list makes ArrayList.get throw
 * IndexOutOfBoundsException. A null entry in the list still yields a null tree at invoke.
 */
protected void _init(ArrayList operands) throws AustinException
{
(m_iopCtr1) = (IOperation) operands.get(0);
(m_iopCtr2) = (IOperation) operands.get(1);
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
// A result that is not an ICategoryTree throws ClassCastException before any delegation happens.
com.ibm.ccd.content.interfaces.ICategoryTree ctr1 = (m_iopCtr1 != null) ? (com.ibm.ccd.content.interfaces.ICategoryTree) m_iopCtr1.invoke(hmContext) : (com.ibm.ccd.content.interfaces.ICategoryTree) null;
com.ibm.ccd.content.interfaces.ICategoryTree ctr2 = (m_iopCtr2 != null) ? (com.ibm.ccd.content.interfaces.ICategoryTree) m_iopCtr2.invoke(hmContext) : (com.ibm.ccd.content.interfaces.ICategoryTree) null;
return GenGetCategoryTreeMapOperation.execute(hmContext, ctr1, ctr2);
}

public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.ICategoryTree ctr1, com.ibm.ccd.content.interfaces.ICategoryTree ctr2 ) throws AustinException
{
// An absent CTX_ENUM key gives a null context, passed on unchanged.
final AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
return com.ibm.ccd.common.script.ScriptOperationsCategory.getCategoryTreeMap( hmContext, ctr1, ctr2, ctx );
}

public String getReturnType()
{
return null;
}

public String getJava()
{
String ctr1 = (m_iopCtr1 == null) ? "null" : m_iopCtr1.getJava() ;
String ctr2 = (m_iopCtr2 == null) ? "null" : m_iopCtr2.getJava() ;
StringBuffer sb = new StringBuffer();
// Each cast uses the fully qualified interface name, so the emitted text does not depend on an
// import of ICategoryTree.
sb.append("GenGetCategoryTreeMapOperation.execute(hmContext"+" , "+"(com.ibm.ccd.content.interfaces.ICategoryTree) "+ctr1+", "+"(com.ibm.ccd.content.interfaces.ICategoryTree) "+ctr2+")");
return sb.toString();
}

public HashSet getImports()
{
// A new, empty set is built on every call.
final HashSet hs = new HashSet();
return hs;
}

}
