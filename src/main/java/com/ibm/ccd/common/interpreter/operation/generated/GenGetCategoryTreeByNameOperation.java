/*
 * Adapts a script call that looks up a category tree by name. Up to two operands are captured at
 * init and evaluated against the script context map at invoke time. They are then passed, with
 * three values taken from that map, to ScriptOperationsCategory.getCategoryTreeByName. getJava
 * renders the same call as Java source through the static execute, so the interpreted path and the
 * rendered path share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryTreeByNameOperation extends COperation
{
private final static String CLASS_NAME = GenGetCategoryTreeByNameOperation.class.getName();
private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(CLASS_NAME);


/**
 * Both operands are optional; a null field makes the matching argument null instead of failing.
 */
protected IOperation m_iopSCtrName= null;
protected IOperation m_iopBReadOnly= null;

protected void _init(ArrayList operands) throws AustinException
{
// The size checks let a script omit trailing arguments: with one operand only the name is set, and
// the read-only flag stays null.
if (operands.size() > 0)
{
(m_iopSCtrName) = (IOperation) operands.get(0);
}
if (operands.size() > 1)
{
(m_iopBReadOnly) = (IOperation) operands.get(1);
}
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
String sCtrName = (m_iopSCtrName != null) ? (String) m_iopSCtrName.invoke(hmContext) : (String) null;
// Evaluated after the name, so any side effects of the name operand happen first; a non-Boolean
// result throws ClassCastException.
Boolean bReadOnly = (m_iopBReadOnly != null) ? (Boolean) m_iopBReadOnly.invoke(hmContext) : (Boolean) null;
return GenGetCategoryTreeByNameOperation.execute(hmContext, sCtrName, bReadOnly);
}

public static Object execute(HashMap hmContext, String sCtrName, Boolean bReadOnly ) throws AustinException
{
// Each value is read by its enum key's db field; an absent key gives null, which is passed on
// unchanged.
final GenCtgVerVersion genEndVer = (GenCtgVerVersion) hmContext.get(ScriptContextEnum.END_VER_ENUM.db);
final AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
final ICategoryTree ctr = (ICategoryTree) hmContext.get(ScriptContextEnum.CTR_ENUM.db);
return com.ibm.ccd.common.script.ScriptOperationsCategory.getCategoryTreeByName( hmContext, sCtrName, bReadOnly, genEndVer, ctx, ctr );
}

public String getReturnType()
{
return null;
}

public String getJava()
{
String sCtrName = (m_iopSCtrName == null) ? "null" : m_iopSCtrName.getJava() ;
String bReadOnly = (m_iopBReadOnly == null) ? "null" : m_iopBReadOnly.getJava() ;
StringBuffer sb = new StringBuffer();
// With a name operand rendering as x and no flag, this yields
// GenGetCategoryTreeByNameOperation.execute(hmContext , (String) x, (Boolean) null).
sb.append("GenGetCategoryTreeByNameOperation.execute(hmContext"+" , "+"(String) "+sCtrName+", "+"(Boolean) "+bReadOnly+")");
return sb.toString();
}

public HashSet getImports()
{
final HashSet hs = new HashSet();
hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
return hs;
}

}
