/*
 * Fetches the spec of a category tree for a script. The single operand is evaluated to an
 * ICategoryTree, and the static execute passes it with the AustinContext from the script context
 * map to ScriptOperationsCategory.getCategoryTreeSpec. getJava renders that execute call as Java
 * source, and getImports names the tree and spec interfaces.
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

public class GenGetCategoryTreeSpecOperation extends COperation
{
private final static String CLASS_NAME = GenGetCategoryTreeSpecOperation.class.getName();
private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(CLASS_NAME);


protected IOperation m_iopCategorytree= null;

/**
 * One operand is mandatory: an empty list throws IndexOutOfBoundsException, and extra operands are
 * ignored.
 */
protected void _init(ArrayList operands) throws AustinException
{
(m_iopCategorytree) = (IOperation) operands.get(0);
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
// A null operand gives a null tree; any other type throws ClassCastException.
com.ibm.ccd.content.interfaces.ICategoryTree categorytree = (m_iopCategorytree != null) ? (com.ibm.ccd.content.interfaces.ICategoryTree) m_iopCategorytree.invoke(hmContext) : (com.ibm.ccd.content.interfaces.ICategoryTree) null;
return GenGetCategoryTreeSpecOperation.execute(hmContext, categorytree);
}

public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.ICategoryTree categorytree ) throws AustinException
{
// An absent CTX_ENUM key gives a null context, which is handed on unchanged.
final AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
return com.ibm.ccd.common.script.ScriptOperationsCategory.getCategoryTreeSpec( hmContext, categorytree, ctx );
}

public String getReturnType()
{
return null;
}

public String getJava()
{
String categorytree = (m_iopCategorytree == null) ? "null" : m_iopCategorytree.getJava() ;
StringBuffer sb = new StringBuffer();
// An operand rendering as t yields GenGetCategoryTreeSpecOperation.execute(hmContext ,
// (com.ibm.ccd.content.interfaces.ICategoryTree) t).
sb.append("GenGetCategoryTreeSpecOperation.execute(hmContext"+" , "+"(com.ibm.ccd.content.interfaces.ICategoryTree) "+categorytree+")");
return sb.toString();
}

public HashSet getImports()
{
// A fresh set of two fully qualified type names is built on every call.
final HashSet hs = new HashSet();
hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
hs.add("com.ibm.ccd.element.interfaces.ISpec");
return hs;
}

}
