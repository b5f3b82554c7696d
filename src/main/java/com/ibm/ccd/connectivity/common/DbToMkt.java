/*
 * Job that runs one syndication. execute loads the syndication, picks its items from the selection
 * when one is set and from the whole catalog otherwise, and has the catalog manager's generator
 * write them with the syndication's script. The files go into a directory named after the
 * syndication and the current time to the second, and are handed to QueueManager for the
 * distributions and distribution groups.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.HashMap;

/**
 * Job of a syndication (ExecutableEnum DBTOMKT): writes the items of its catalog, or of its
 * selection, with its export script, stores the files under feed_files/<syndication>/<date and
 * time>/ and hands them to its distributions and distribution groups.
 */
public class DbToMkt implements IExecutable
{
    /**
     * Created at the start of execute and passed to the generator, so getProgress reports the
     * script's progress; it is 0 before execute starts.
     */
    private IProgress m_progress = null;
    private String m_sReturnValue = null;

    public String[] getRequiredParams()
    {
        return new String[]{ "syn_id" };
    }

    public String[] getAddedParams()
    {
        return new String[]{};
    }

    public String getDescription()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_SYNDICATION);
    }

    public boolean _kill()
    {
        return false;
    }

    public int getProgress()
    {
        return m_progress == null ? 0 : m_progress.getPercentCompleted();
    }

    public String getReturnValue()
    {
        return m_sReturnValue;
    }

    public boolean execute(HashMap parameters) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        m_progress = new SynchProgress();
        // syn_id is parsed with Integer.parseInt, so a missing or non-numeric value fails here,
        // before any work is done.
        GenCtgSynSyndication syn = Syndication.getById(Integer.parseInt((String) parameters.get("syn_id"))).getGenSyn();
        ICatalogMgr catalogMgr = ctx.getCatalogMgr();
        ICatalog catalog = catalogMgr.getCatalogById(syn.getCatalogId());
        // A valid selection id limits the export to that selection's items; otherwise every item
        // of the catalog is exported.
        IItemSet items = Checks.isSelectionIdValid(syn.getSelectionId())
            ? catalogMgr.getItemSet(catalogMgr.getSelectionById(syn.getSelectionId()), true) : catalogMgr.getItemSet(catalog, true);
        // The start version, end version and difference map are null, so the generator gets no
        // versions to compare. Files land under the feed directory, then the syndication name,
        // then the current date and time with seconds, each ending in "/".
        IDoc[] docs = catalogMgr.getCatalogGenerator(catalog,
            Checks.isCategoryTreeIdValid(syn.getCatTreeId()) ? catalogMgr.getCategoryTreeById(syn.getCatTreeId()) : null,
            new IItemSet[]{ items }, catalogMgr.getSpecById(syn.getMktplaceSpecId()),
            syn.getSpecMapId() > 0 ? catalogMgr.getSpecMapById(syn.getSpecMapId()) : null, syn.getScriptPath(),
            syn.getParamsDocPath(), syn.getCharsetName(), null, null, null)
            .generate(DirectoriesEnum.FEED_DIR_ENUM.str + syn.getName() + "/"
                + ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds() + "/", m_progress);
        // The files are already stored when the handoff happens, so a failed handoff leaves them
        // in place but ends the job with an exception.
        if (!QueueManager.handleOutBound(docs, syn.getDistributions(), syn.getDistributionGroups(), syn.getName()))
            throw new AustinException(ctx.getMessage(ResourceList.CONNECTIVITY_INFO_ERROR_COMPLETING_EXPORT));
        m_sReturnValue = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED);
        // The result message is followed by one line per generated file path; with no documents,
        // only the message remains.
        for (int i = 0; docs != null && i < docs.length; i++)
            m_sReturnValue += "\n" + docs[i].getPath();
        return true;
    }
}
