/*
 * Adds a secondary spec to a category from interpreted scripts, with an optional flag for the
 * categories below it. _init stores the category, spec and flag operations, and _invoke evaluates
 * them in that order before calling the static execute. execute resolves a spec name through the
 * catalog manager, then hands the spec and flag to the category. getJava renders the same execute
 * call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the addSecondarySpecToCategory operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenAddSecondarySpecToCategoryOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenAddSecondarySpecToCategoryOperation.class.getName());

  protected IOperation m_iopCategory = null;
  protected IOperation m_iopSpec = null;
  protected IOperation m_iopBPushToChildren = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopCategory = (IOperation) al.get(0);
    m_iopSpec = (IOperation) al.get(1);
    // The third argument is optional; without it the flag operation stays null.
    m_iopBPushToChildren = (al.size() > 2) ? (IOperation) al.get(2) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ICategory category = (m_iopCategory != null) ? (ICategory) m_iopCategory.invoke(hmContext): null;
    Object spec = (m_iopSpec != null) ? m_iopSpec.invoke(hmContext): null;
    // The flag must evaluate to a Boolean or null; any other type fails this cast before execute
    // runs.
    Boolean bPushToChildren = (m_iopBPushToChildren != null) ? (Boolean) m_iopBPushToChildren.invoke(hmContext): null;
    return (GenAddSecondarySpecToCategoryOperation.execute(hmContext, category, spec, bPushToChildren));
  }

  public static Object execute(HashMap hmContext, ICategory category, Object spec, Boolean bPushToChildren) throws AustinException
  {
    // The context is fetched before the spec check but is used only when spec is not an ISpec. In
    // that case the name is looked up within the context's company id.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // The spec, given as an object or by name, adds its attributes to the category; with
    // bPushToChildren to those below it too.
    ISpec secondarySpec = (spec instanceof ISpec) ? (ISpec) spec : ctx.getCatalogMgr().getSpecByName((String) spec, ctx.getCompanyId());
    // A null flag counts as false: Boolean.TRUE gives true, while FALSE and null both give false.
    category.addSecondarySpecDefiningMyAttr(secondarySpec, bPushToChildren != null && bPushToChildren.booleanValue());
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
    String bPushToChildren = (m_iopBPushToChildren == null) ? "null" : m_iopBPushToChildren.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenAddSecondarySpecToCategoryOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.content.interfaces.ICategory) " + category);
    sb.append(", " + "(Object) " + spec);
    sb.append(", " + "(Boolean) " + bPushToChildren);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
