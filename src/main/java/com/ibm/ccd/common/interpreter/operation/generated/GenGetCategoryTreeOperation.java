/*
 * Resolves a category tree from a category for a script. It evaluates one category operand and
 * hands it, with the whole script context map, to ScriptOperationsCategory.getCategoryTree.
 * getJava renders the same call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryTreeOperation extends COperation
{
private final static String CLASS_NAME = GenGetCategoryTreeOperation.class.getName();
private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(CLASS_NAME);


protected IOperation m_iopCateg= null;

/**
 * One operand is mandatory: an empty list throws IndexOutOfBoundsException.
 */
protected void _init(ArrayList operands) throws AustinException
{
(m_iopCateg) = (IOperation) operands.get(0);
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
// A result that is not an ICategory throws ClassCastException.
com.ibm.ccd.content.interfaces.ICategory categ = (m_iopCateg != null) ? (com.ibm.ccd.content.interfaces.ICategory) m_iopCateg.invoke(hmContext) : (com.ibm.ccd.content.interfaces.ICategory) null;
return GenGetCategoryTreeOperation.execute(hmContext, categ);
}

public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.ICategory categ ) throws AustinException
{
// Unlike its siblings, this method reads nothing from the context map and passes the whole map on
// as is.
return com.ibm.ccd.common.script.ScriptOperationsCategory.getCategoryTree( hmContext, categ );
}

public String getReturnType()
{
return null;
}

public String getJava()
{
String categ = (m_iopCateg == null) ? "null" : m_iopCateg.getJava() ;
StringBuffer sb = new StringBuffer();
// An operand rendering as c yields GenGetCategoryTreeOperation.execute(hmContext ,
// (com.ibm.ccd.content.interfaces.ICategory) c).
sb.append("GenGetCategoryTreeOperation.execute(hmContext"+" , "+"(com.ibm.ccd.content.interfaces.ICategory) "+categ+")");
return sb.toString();
}

public HashSet getImports()
{
final HashSet hs = new HashSet();
return hs;
}

}
