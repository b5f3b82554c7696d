/*
 * Lets scripts switch off chosen processing options on a container. _init takes the container and
 * option-map operations, and _invoke evaluates them and calls execute. execute reads the
 * container's current validate options, removes each recognised option named among the map's
 * values, and stores the result back. getJava emits the same execute call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Interpreter class for the disableContainerProcessingOptions operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenDisableContainerProcessingOptionsOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenDisableContainerProcessingOptionsOperation.class.getName());

  protected IOperation m_iopContainer = null;
  protected IOperation m_iopHmOptions = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopContainer = (IOperation) al.get(0);
    m_iopHmOptions = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    IContainer container = (m_iopContainer != null) ? (IContainer) m_iopContainer.invoke(hmContext): null;
    // The value must be a HashMap or null. Only its values are used later, so its keys may be
    // anything.
    HashMap hmOptions = (m_iopHmOptions != null) ? (HashMap) m_iopHmOptions.invoke(hmContext): null;
    return (GenDisableContainerProcessingOptionsOperation.execute(hmContext, container, hmOptions));
  }

  public static Object execute(HashMap hmContext, IContainer container, HashMap hmOptions) throws AustinException
  {
    // The options named in the map, as "ALL", "SEQUENCES" or "PRE_SCRIPT", are no longer applied
    // when the entries of the container are saved.
    ProcessingOptions options = container.getValidateOptions();
    for (Iterator it = hmOptions.values().iterator(); it.hasNext();)
    {
      // Every map value must be a String. A string that getOptionForStr does not recognise yields
      // null and is skipped, so unknown names are ignored rather than rejected. A null container
      // or map throws NullPointerException.
      ProcessingOptions option = ProcessingOptions.getOptionForStr((String) it.next());
      if (option != null)
        options = options.remove(option);
    }
    container.setValidateOptions(options);
    return null;
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String container = (m_iopContainer == null) ? "null" : m_iopContainer.getJava();
    String hmOptions = (m_iopHmOptions == null) ? "null" : m_iopHmOptions.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenDisableContainerProcessingOptionsOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.element.interfaces.IContainer) " + container);
    sb.append(", " + "(HashMap) " + hmOptions);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}
