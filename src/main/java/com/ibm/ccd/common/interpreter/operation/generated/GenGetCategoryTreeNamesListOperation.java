/*
 * Lists category tree names for a script, optionally filtered by a privilege string. The optional
 * operand is evaluated at invoke time and handed, with the AustinContext from the script context
 * map, to ScriptOperationsCategory.getCategoryTreeNamesList. getJava emits the equivalent call to
 * the static execute.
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

public class GenGetCategoryTreeNamesListOperation extends COperation
{
private final static String CLASS_NAME = GenGetCategoryTreeNamesListOperation.class.getName();
private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(CLASS_NAME);


protected IOperation m_iopFilterByPrivilege= null;

protected void _init(ArrayList operands) throws AustinException
{
// The filter is optional: with no operands the field stays null, and execute receives a null
// filter.
if (operands.size() > 0)
{
(m_iopFilterByPrivilege) = (IOperation) operands.get(0);
}
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
// A non-String result from the operand throws ClassCastException.
String filterByPrivilege = (m_iopFilterByPrivilege != null) ? (String) m_iopFilterByPrivilege.invoke(hmContext) : (String) null;
return GenGetCategoryTreeNamesListOperation.execute(hmContext, filterByPrivilege);
}

public static Object execute(HashMap hmContext, String filterByPrivilege ) throws AustinException
{
final AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
return com.ibm.ccd.common.script.ScriptOperationsCategory.getCategoryTreeNamesList( hmContext, filterByPrivilege, ctx );
}

public String getReturnType()
{
return null;
}

public String getJava()
{
String filterByPrivilege = (m_iopFilterByPrivilege == null) ? "null" : m_iopFilterByPrivilege.getJava() ;
StringBuffer sb = new StringBuffer();
// With no filter operand this renders as GenGetCategoryTreeNamesListOperation.execute(hmContext ,
// (String) null).
sb.append("GenGetCategoryTreeNamesListOperation.execute(hmContext"+" , "+"(String) "+filterByPrivilege+")");
return sb.toString();
}

public HashSet getImports()
{
// Returns several type names and two package wildcards as plain strings. A new set is built on
// every call, so callers can add to it without affecting other calls.
final HashSet hs = new HashSet();
hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
hs.add("com.ibm.ccd.common.util.Const");
hs.add("com.ibm.ccd.common.security.ObjectActionInfo");
hs.add("com.ibm.ccd.common.gendb.*"); 
hs.add("com.ibm.ccd.content.common.*");
return hs;
}

}
