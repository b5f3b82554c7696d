/*
 * Closes a script output writer by saving it to the document store or by deleting it. `_init`
 * takes the writer operation and an optional document store path operation. `_invoke` evaluates
 * the writer and finds its attributes in the script's outputs map, which is keyed by the writer
 * object. It then either saves the file and returns the save result, or deletes it and returns
 * null.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;

public class CloseDeleteWriterOperation
    extends COperation
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/CloseDeleteWriterOperation.java#5 $";
  private static final String cvsTagName = "$Name$";

  protected IOperation m_iopOut = null;
  protected IOperation m_iopDocStorePath = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopOut = (IOperation) al.get(0);

    if (al.size() > 1)
    {
      m_iopDocStorePath = (IOperation) al.get(1);
    }
  }

  protected Object _invoke(HashMap hmContext)
      throws com.ibm.ccd.common.error.AustinException
  {
    TmpFileWriter out = (TmpFileWriter) m_iopOut.invoke(hmContext);
    // Only the presence of the second argument decides whether saving is attempted; its value is
    // not read until the save branch runs.
    boolean saveToDocStoreBeforeDelete = m_iopDocStorePath != null;

    AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
    HashMap hmOuts = (HashMap) getVariable(hmContext, ScriptContextEnum.OUTS_ENUM.db);

    HashMap hmAttrs = (HashMap) hmOuts.get(out);
    // A writer not registered in the outputs map has no attributes, so its name is null. It then
    // falls to the delete branch even when a path was given.
    String scriptFileName = (null != hmAttrs ? (String) hmAttrs.get("$name") : null);

    try
    {
      if (saveToDocStoreBeforeDelete && scriptFileName != null)
      {
        // The path operation is evaluated only here, so it is never run when the file is deleted.
        String sDocStorePath = (String) m_iopDocStorePath.invoke(hmContext);
        return ScriptFileTools.saveFileToDocStore(hmContext, sDocStorePath, out, scriptFileName, hmAttrs);
      }
      else
      {
        ScriptFileTools.deleteScriptFile(hmContext, out);
        return null;
      }
    }
    catch (Exception e)
    {
      // Failures in both branches, including failures from the path operation, reach the script as
      // an AustinException.
      throw new AustinException(e);
    }
  }
}
