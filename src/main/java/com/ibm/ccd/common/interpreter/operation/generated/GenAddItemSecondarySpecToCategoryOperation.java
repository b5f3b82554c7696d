/*
 * Adds a spec to a category's items from interpreted scripts, optionally limited to certain
 * catalogs. _init keeps the category, spec and optional catalogs operations, and _invoke evaluates
 * them in that order before handing the values to the static execute. execute resolves the spec,
 * turns the catalogs into a list of id strings and calls addItemSpec. getJava emits an equivalent
 * execute call, passing spec and catalogs as Object so either of their accepted forms still
 * reaches the runtime checks.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Interpreter class for the addItemSecondarySpecToCategory operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenAddItemSecondarySpecToCategoryOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenAddItemSecondarySpecToCategoryOperation.class.getName());

  protected IOperation m_iopCategory = null;
  protected IOperation m_iopSpec = null;
  protected IOperation m_iopCatalogs = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopCategory = (IOperation) al.get(0);
    m_iopSpec = (IOperation) al.get(1);
    // Catalogs is the only optional argument. When the script gives just two arguments the field
    // stays null, and execute receives null for it.
    m_iopCatalogs = (al.size() > 2) ? (IOperation) al.get(2) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ICategory category = (m_iopCategory != null) ? (ICategory) m_iopCategory.invoke(hmContext): null;
    Object spec = (m_iopSpec != null) ? m_iopSpec.invoke(hmContext): null;
    Object catalogs = (m_iopCatalogs != null) ? m_iopCatalogs.invoke(hmContext): null;
    return (GenAddItemSecondarySpecToCategoryOperation.execute(hmContext, category, spec, catalogs));
  }

  public static Object execute(HashMap hmContext, ICategory category, Object spec, Object catalogs) throws AustinException
  {
    // The database context comes from the script context map. It is fetched every time but
    // dereferenced only when spec is not already an ISpec.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // The spec, given as an object or by name, may be added to the items of the category in the
    // catalogs given (a list or a map), in all catalogs when none is.
    ISpec itemSpec = (spec instanceof ISpec) ? (ISpec) spec : ctx.getCatalogMgr().getSpecByName((String) spec, ctx.getCompanyId());
    // A Map contributes only its values, so its keys are ignored. Any other non-null value must be
    // a Collection, or the cast throws ClassCastException.
    Collection ctgs = (catalogs instanceof Map) ? ((Map) catalogs).values() : (Collection) catalogs;
    ArrayList alCtgIds = new ArrayList();
    // With null catalogs the loop never runs and addItemSpec gets an empty list. Each id becomes a
    // string by concatenation: catalogs with ids 3 and 7 give ["3", "7"].
    for (Iterator it = (ctgs == null) ? null : ctgs.iterator(); it != null && it.hasNext();)
      alCtgIds.add(((ICatalog) it.next()).getId() + "");
    category.addItemSpec(itemSpec, alCtgIds);
    return null;
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String category = (m_iopCategory == null) ? "null" : m_iopCategory.getJava();
    String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
    String catalogs = (m_iopCatalogs == null) ? "null" : m_iopCatalogs.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenAddItemSecondarySpecToCategoryOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategory) " + category);
    sb.append(", " + "(Object) " + spec);
    sb.append(", " + "(Object) " + catalogs);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
