/*
 * Evaluates one argument to an ICatalog, reads an AustinContext out of the context map, and passes
 * both to ScriptOperationsCatalog.getSelectionNamesList. The context is looked up inside the
 * static execute, so generated Java that calls execute also gets it from its own hmContext
 * variable.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSelectionNamesListOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSelectionNamesListOperation.class.getName());

  protected IOperation m_iopCatalog = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopCatalog = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ICatalog catalog = (m_iopCatalog != null) ? (ICatalog)m_iopCatalog.invoke(hmContext) : null;

    return execute(hmContext, catalog);
  }

  public static Object execute( HashMap hmContext, ICatalog catalog) throws AustinException
  {
    // The context map must hold an AustinContext under the CTX_ENUM.db key. If the key is absent,
    // null is passed on, and a value of any other type throws ClassCastException.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getSelectionNamesList( hmContext,  catalog, ctx);
  }

  public String getReturnType()
  {
    return null;
  }
  
  public String getJava()
  {
    String catalog = (m_iopCatalog == null) ? "null" : m_iopCatalog.getJava();
        
    StringBuffer sb = new StringBuffer();
    // Only the catalog is written as an argument; the context is left out because execute fetches
    // it itself.
    sb.append( "GenGetSelectionNamesListOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.ICatalog) " +  catalog  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.common.db.QueryExec");
    return hs;
  }
}
