/*
 * Lets scripts fetch a catalog from an item or from a catalog name, optionally at a given version.
 * _init takes the object operation and an optional version operation. _invoke evaluates them and
 * calls execute, and getJava emits the matching Java call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the getCatalog operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetCatalogOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetCatalogOperation.class.getName());

  protected IOperation m_iopObj = null;
  protected IOperation m_iopIVersionId = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopObj = (IOperation) al.get(0);
    // Without a second argument the version stays null, and execute returns the catalog exactly as
    // first found.
    m_iopIVersionId = (al.size() > 1) ? (IOperation) al.get(1) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    Object obj = (m_iopObj != null) ? m_iopObj.invoke(hmContext): null;
    Integer iVersionId = (m_iopIVersionId != null) ? (Integer) m_iopIVersionId.invoke(hmContext): null;
    return (GenGetCatalogOperation.execute(hmContext, obj, iVersionId));
  }

  public static Object execute(HashMap hmContext, Object obj, Integer iVersionId) throws AustinException
  {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // The catalog of an item, or the catalog of this name; as it was at the version given, otherwise
    // the current one.
    ICatalog ctg = (obj instanceof String) ? ctx.getCatalogMgr().getCatalogByName((String) obj)
        : (ICatalog) ScriptOperationsItem.getCatalog(hmContext, (IItem) obj);
    // No versioned lookup is tried when the first lookup found nothing, so an unknown name returns
    // null even when a version is given.
    if (ctg == null || iVersionId == null)
      return ctg;
    // The version is fetched again by the found catalog's id. For example, version 5 of the
    // catalog with id 12 comes from getCatalogByIdVersion(12, 5).
    return ctx.getCatalogMgr().getCatalogByIdVersion(ctg.getId(), iVersionId.intValue());
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String obj = (m_iopObj == null) ? "null" : m_iopObj.getJava();
    String iVersionId = (m_iopIVersionId == null) ? "null" : m_iopIVersionId.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetCatalogOperation.execute(hmContext");
    sb.append(", " + "(Object) " + obj);
    sb.append(", " + "(Integer) " + iVersionId);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
