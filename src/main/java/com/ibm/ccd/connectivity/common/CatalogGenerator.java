/*
 * Holds the inputs for syndicating a catalog, fixed at construction, and in generate hands most of
 * them to a formatting script. generate loads the script from the document store and builds a
 * context map. It fills the map first from the parameters document, then with the progress,
 * current context, catalog, category tree, item sets, spec, spec map and charset. It then runs the
 * script and stores the files the script produced under the given directory.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/**
 * The inputs of the syndication of a catalog: the items to syndicate, the spec and map to write
 * them with, the script that formats them and the versions to compare.
 */
public class CatalogGenerator implements ICatalogGenerator
{
    protected final ICatalog m_catalog;
    protected final ICategoryTree m_categoryTree;
    protected final IItemSet[] m_itemSets;
    protected final ISpec m_spec;
    protected final ISpecMap m_specMap;
    protected final String m_sScriptPath;
    protected final String m_sParamsDocPath;
    protected final String m_sCharset;
    protected final GenCtgVerVersion m_startVersion;
    protected final GenCtgVerVersion m_endVersion;
    /** Item to its status between the two versions. */
    protected final HashMap m_hmDiffStatus;

    /**
     * Stores each argument in its final field without checking it, so generate reads the same
     * values on every call.
     */
    public CatalogGenerator(ICatalog catalog, ICategoryTree categoryTree, IItemSet[] itemSets, ISpec spec, ISpecMap specMap,
                            String sScriptPath, String sParamsDocPath, String sCharset, GenCtgVerVersion startVersion,
                            GenCtgVerVersion endVersion, HashMap hmDiffStatus)
    {
        m_catalog = catalog;
        m_categoryTree = categoryTree;
        m_itemSets = itemSets;
        m_spec = spec;
        m_specMap = specMap;
        m_sScriptPath = sScriptPath;
        m_sParamsDocPath = sParamsDocPath;
        m_sCharset = sCharset;
        m_startVersion = startVersion;
        m_endVersion = endVersion;
        m_hmDiffStatus = hmDiffStatus;
    }

    /**
     * The script writes to out, a file named after the catalog, and may open more files; each is
     * stored in the doc store under sDirPath.
     */
    public IDoc[] generate(String sDirPath, IProgress progress) throws AustinException
    {
        // The same path is passed to run below, so the script loaded here and the one named at run
        // time stay in step.
        Script script = Script.getScriptFromDocstore(null, m_sScriptPath, true);
        HashMap hmContext = new HashMap();
        // This runs before the put calls that follow, so any entry it adds under one of those keys
        // is overwritten by them.
        ScriptUtils.readParamsDoc(m_sParamsDocPath, hmContext);
        // The output file is named after the catalog, so a catalog named Spring writes Spring.out.
        ScriptFileTools.newScriptFile(hmContext, ScriptContextEnum.OUT_ENUM.db, m_catalog.getName() + ".out");
        hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, progress);
        hmContext.put(ScriptContextEnum.CTX_ENUM.db, AustinContext.getCurrentContext());
        hmContext.put(ScriptContextEnum.CTG_ENUM.db, m_catalog);
        hmContext.put(ScriptContextEnum.CTR_ENUM.db, m_categoryTree);
        hmContext.put(ScriptContextEnum.ITEMS_ENUM.db, m_itemSets);
        hmContext.put(ScriptContextEnum.CURRENT_SPEC_ENUM.db, m_spec);
        hmContext.put(ScriptContextEnum.SPECMAP_ENUM.db, m_specMap);
        hmContext.put(ScriptContextEnum.CHARSET_ENUM.db, m_sCharset);
        // The script reads its inputs from this map, and any files registered in it are what the
        // next line saves.
        script.run(m_sScriptPath, hmContext);
        return ScriptFileTools.saveFilesToDocStore(hmContext, sDirPath);
    }
}
