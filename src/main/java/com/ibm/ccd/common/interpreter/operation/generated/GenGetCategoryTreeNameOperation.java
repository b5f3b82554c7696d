/*
 * Fetches the name of one category tree for a script. The single operand is evaluated to an
 * ICategoryTree and passed, with the AustinContext from the script context map, to
 * ScriptOperationsCategory.getCategoryTreeName. getJava renders the same call as a Java
 * expression.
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

public class GenGetCategoryTreeNameOperation extends COperation
{
private final static String CLASS_NAME = GenGetCategoryTreeNameOperation.class.getName();
private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(CLASS_NAME);


protected IOperation m_iopCtr= null;

/**
 * Exactly one operand is read: an empty list throws IndexOutOfBoundsException, and any extra
 * operands are ignored.
 */
protected void _init(ArrayList operands) throws AustinException
{
(m_iopCtr) = (IOperation) operands.get(0);
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
// A null operand gives a null tree; a result of another type throws ClassCastException.
com.ibm.ccd.content.interfaces.ICategoryTree ctr = (m_iopCtr != null) ? (com.ibm.ccd.content.interfaces.ICategoryTree) m_iopCtr.invoke(hmContext) : (com.ibm.ccd.content.interfaces.ICategoryTree) null;
return GenGetCategoryTreeNameOperation.execute(hmContext, ctr);
}

public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.ICategoryTree ctr ) throws AustinException
{
final AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
return com.ibm.ccd.common.script.ScriptOperationsCategory.getCategoryTreeName( hmContext, ctr, ctx );
}

public String getReturnType()
{
// Declares the result as java.lang.String, whereas the sibling operations here return null from
// this method.
return "java.lang.String";
}

public String getJava()
{
String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava() ;
StringBuffer sb = new StringBuffer();
// An operand rendering as t yields GenGetCategoryTreeNameOperation.execute(hmContext ,
// (com.ibm.ccd.content.interfaces.ICategoryTree) t).
sb.append("GenGetCategoryTreeNameOperation.execute(hmContext"+" , "+"(com.ibm.ccd.content.interfaces.ICategoryTree) "+ctr+")");
return sb.toString();
}

public HashSet getImports()
{
final HashSet hs = new HashSet();
return hs;
}

}
