/*
 * Compares two entries for a script by delegating to ScriptOperationsEntry.getChangedAttributes,
 * optionally scoped by a category given as a third operand. Operands are captured at init and
 * evaluated at invoke in the order first entry, second entry, location. They are then passed, with
 * the whole script context map, to the static execute, which getJava also names when rendering the
 * call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetChangedAttributesOperation extends COperation
{
private final static String CLASS_NAME = GenGetChangedAttributesOperation.class.getName();
private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(CLASS_NAME);


protected IOperation m_iopFirstEntry= null;
protected IOperation m_iopSecondEntry= null;
protected IOperation m_iopLocation= null;

/**
 * The two entries are mandatory: fewer than two operands throws IndexOutOfBoundsException. The
 * location is read only when a third operand exists, so a two-operand list leaves m_iopLocation
 * null and execute gets a null location.
 */
protected void _init(ArrayList operands) throws AustinException
{
(m_iopFirstEntry) = (IOperation) operands.get(0);
(m_iopSecondEntry) = (IOperation) operands.get(1);
if (operands.size() > 2)
{
(m_iopLocation) = (IOperation) operands.get(2);
}
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
// A result that is not an IEntry throws ClassCastException, and the later operands are then not
// evaluated.
com.ibm.ccd.element.interfaces.IEntry firstEntry = (m_iopFirstEntry != null) ? (com.ibm.ccd.element.interfaces.IEntry) m_iopFirstEntry.invoke(hmContext) : (com.ibm.ccd.element.interfaces.IEntry) null;
com.ibm.ccd.element.interfaces.IEntry secondEntry = (m_iopSecondEntry != null) ? (com.ibm.ccd.element.interfaces.IEntry) m_iopSecondEntry.invoke(hmContext) : (com.ibm.ccd.element.interfaces.IEntry) null;
// Evaluated last, so side effects of both entry operands have already happened.
com.ibm.ccd.content.interfaces.ICategory location = (m_iopLocation != null) ? (com.ibm.ccd.content.interfaces.ICategory) m_iopLocation.invoke(hmContext) : (com.ibm.ccd.content.interfaces.ICategory) null;
return GenGetChangedAttributesOperation.execute(hmContext, firstEntry, secondEntry, location);
}

public static Object execute(HashMap hmContext, com.ibm.ccd.element.interfaces.IEntry firstEntry, com.ibm.ccd.element.interfaces.IEntry secondEntry, com.ibm.ccd.content.interfaces.ICategory location ) throws AustinException
{
// Unlike most siblings, this method reads nothing from the context map and passes the whole map
// through.
return com.ibm.ccd.common.script.ScriptOperationsEntry.getChangedAttributes( hmContext, firstEntry, secondEntry, location );
}

public String getReturnType()
{
return null;
}

public String getJava()
{
String firstEntry = (m_iopFirstEntry == null) ? "null" : m_iopFirstEntry.getJava() ;
String secondEntry = (m_iopSecondEntry == null) ? "null" : m_iopSecondEntry.getJava() ;
String location = (m_iopLocation == null) ? "null" : m_iopLocation.getJava() ;
StringBuffer sb = new StringBuffer();
// With entries rendering as a and b and no location, this yields execute(hmContext ,
// (com.ibm.ccd.element.interfaces.IEntry) a, (com.ibm.ccd.element.interfaces.IEntry) b,
// (com.ibm.ccd.content.interfaces.ICategory) null), prefixed by the class name.
sb.append("GenGetChangedAttributesOperation.execute(hmContext"+" , "+"(com.ibm.ccd.element.interfaces.IEntry) "+firstEntry+", "+"(com.ibm.ccd.element.interfaces.IEntry) "+secondEntry+", "+"(com.ibm.ccd.content.interfaces.ICategory) "+location+")");
return sb.toString();
}

public HashSet getImports()
{
// A new set of two fully qualified type names is built per call, so callers can change it freely.
final HashSet hs = new HashSet();
hs.add("com.ibm.ccd.serialized.common.EntryNode");
hs.add("com.ibm.ccd.element.interfaces.IEntry");
return hs;
}

}
