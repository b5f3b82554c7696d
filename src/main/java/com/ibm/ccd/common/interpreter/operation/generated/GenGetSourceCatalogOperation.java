/*
 * Takes no arguments: the catalog comes from the context map under the SOURCE_CATALOG_ENUM.db key
 * and is passed to ScriptOperationsCatalog.getSourceCatalog. Interpreted and generated paths both
 * call the static execute with only the context map.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSourceCatalogOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSourceCatalogOperation.class.getName());

  /**
   * The argument list is not read, so any arguments given are ignored.
   */
  protected void _init(ArrayList al) throws AustinException
  {
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {


    return execute(hmContext );
  }

  public static Object execute( HashMap hmContext) throws AustinException
  {
    // If the key is absent, a null catalog is passed on, and a value of another type throws
    // ClassCastException.
    ICatalog ctg = (ICatalog) hmContext.get(ScriptContextEnum.SOURCE_CATALOG_ENUM.db);
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getSourceCatalog( hmContext, ctg);
  }

  public String getReturnType()
  {
    return null;
  }
  
  public String getJava()
  {
        
    StringBuffer sb = new StringBuffer();
    sb.append( "GenGetSourceCatalogOperation.execute(hmContext )" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    // The generated call contains no cast, yet ICatalog is still added to the import set.
    hs.add("com.ibm.ccd.content.interfaces.ICatalog");
    return hs;
  }
}
