/*
 * Exports a catalog using an export spec and a spec map, running in the script's database context.
 * _init takes three operands by position, _invoke evaluates them in order against the context map,
 * and execute reads the AustinContext from that same map before delegating to
 * ScriptOperationsCatalog.exportCatalog. getJava emits an equivalent static call with fully
 * qualified casts, and getImports widens the import set for the emitted source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExportCatalogOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenExportCatalogOperation.class.getName());

    /**
     * Operand that yields the ICatalog to export.
     */
    protected IOperation m_iopCatalog = null;
    /**
     * Operand that yields the ISpec describing the export layout.
     */
    protected IOperation m_iopExportSpec = null;
    /**
     * Operand that yields the ISpecMap passed to the export alongside the spec.
     */
    protected IOperation m_iopSpecMap = null;
    
    public GenExportCatalogOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopCatalog = (IOperation)al.get(0);
        m_iopExportSpec = (IOperation)al.get(1);
        // All three positions are required; ArrayList.get throws IndexOutOfBoundsException when
        // the list is shorter.
        m_iopSpecMap = (IOperation)al.get(2);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        ICatalog catalog = m_iopCatalog != null ? (ICatalog)m_iopCatalog.invoke(hmContext) : null;
        ISpec exportSpec = m_iopExportSpec != null ? (ISpec)m_iopExportSpec.invoke(hmContext) : null;
        ISpecMap specMap = m_iopSpecMap != null ? (ISpecMap)m_iopSpecMap.invoke(hmContext) : null;
        
        return execute( hmContext , catalog,exportSpec,specMap );
    }
    
    public static Object execute( HashMap hmContext , ICatalog catalog,ISpec exportSpec,ISpecMap specMap )
        throws AustinException
    {
        // The context object is stored in the map under the key from
        // ScriptContextEnum.CTX_ENUM.db; when no entry exists, null is passed on as the context.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The whole context map is handed on as well, and the export helper's result is returned
        // unchanged.
        return ScriptOperationsCatalog.exportCatalog(hmContext,catalog,exportSpec,specMap,ctx);
    }

    public String getReturnType()
    {
        return null;
    }
    
    public String getJava()
    {
        String catalog = m_iopCatalog == null ? "null" : m_iopCatalog.getJava();
        String exportSpec = m_iopExportSpec == null ? "null" : m_iopExportSpec.getJava();
        String specMap = m_iopSpecMap == null ? "null" : m_iopSpecMap.getJava();
        
        StringBuffer sb = new StringBuffer();
        // Fully qualified type names are used in the casts, so the emitted call does not depend on
        // those interfaces being imported.
        sb.append( "GenExportCatalogOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + catalog + ", (com.ibm.ccd.element.interfaces.ISpec) " + exportSpec + ", (com.ibm.ccd.content.interfaces.ISpecMap) " + specMap + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // Adds five class names to the superclass's import set for the emitted source.
        hs.add("com.ibm.ccd.common.interpreter.generation.GenerateExportScript");
        hs.add("com.ibm.ccd.connectivity.common.DataImporter");
        hs.add("com.ibm.ccd.connectivity.interfaces.ICatalogGenerator");
        hs.add("com.ibm.ccd.common.util.StringUtils");
        hs.add("com.ibm.ccd.common.util.Const");
        return hs;
    }
}
