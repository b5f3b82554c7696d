/*
 * Job that loads a fetched file into a feed's catalog or category tree. execute reads the feed id,
 * the feed type and the doc store path from the job parameters. When the path is the latest-file
 * marker, it resolves the path through Aggregation, then hands the path, the feed's script and its
 * containers to a DataImporter. getProgress and getReturnValue report on the importer and its
 * result while the job runs and after it.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Load job of a feed (ExecutableEnum CTGTODB): runs the feed's import script over a file of the
 * doc store, the latest file fetched for the feed when doc_store_path is _GET_LATEST_FTF, into the
 * feed's catalog or category tree.
 */
public class CtgToDb implements IExecutable
{
    /**
     * Stays null until execute reaches the import, which is why getProgress reports 0 until then.
     */
    private DataImporter m_importer = null;
    private String m_sReturnValue = null;

    public String[] getRequiredParams()
    {
        return new String[]{ "feed_id", "feed_type", "doc_store_path" };
    }

    public String[] getAddedParams()
    {
        return new String[]{ "params_doc_path" };
    }

    public String getDescription()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_LOAD_THE_SELECTED_FETCHED_FILE);
    }

    public boolean _kill()
    {
        return false;
    }

    public int getProgress()
    {
        // Before the importer exists, for example while the feed is still being read, progress is
        // 0.
        return m_importer == null ? 0 : m_importer.getPercentCompleted();
    }

    public String getReturnValue()
    {
        return m_sReturnValue;
    }

    public boolean execute(HashMap parameters) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        int iFeedId = Checks.checkFeedId((String) parameters.get("feed_id"));
        String sDataPath = (String) parameters.get("doc_store_path");
        Feed feed = Feed.getById(iFeedId);
        // The marker is replaced by the path of the newest file recorded for the feed, or by null
        // when none was recorded.
        if (Const._GET_LATEST_FTF.equals(sDataPath))
            sDataPath = Aggregation.getLatestFileForFeed(iFeedId);
        // A null path, whether from no recorded file or from a missing doc_store_path parameter,
        // ends the job as a success carrying only a no-files message.
        if (sDataPath == null)
        {
            m_sReturnValue = ctx.getMessage(ResourceList.CONTENT_INFO_NO_FILES_FOUND_FOR_FEED);
            return true;
        }
        ICatalogMgr catalogMgr = ctx.getCatalogMgr();
        // The importer is assigned before importCatalog runs so that getProgress can read its
        // percentage during the import.
        m_importer = new DataImporter();
        // The catalog, category tree and spec map are passed as null when the feed's ids for them
        // are not valid. params_doc_path is the optional parameter listed in getAddedParams.
        m_sReturnValue = m_importer.importCatalog(feed.getName(), feed.getScriptPath(),
                StringUtils.checkString((String) parameters.get("params_doc_path"), ""), sDataPath,
                Checks.isCatalogIdValid(feed.getCtgId()) ? catalogMgr.getCatalogById(feed.getCtgId()) : null,
                Checks.isCategoryTreeIdValid(feed.getCtrId()) ? catalogMgr.getCategoryTreeById(feed.getCtrId()) : null,
                feed.getSpecMapId() > 0 ? catalogMgr.getSpecMapById(feed.getSpecMapId()) : null,
                DatabaseActionEnum.FEED_UPDATE, DataImporter.DEFAULT_CATEGORY_DELIMITER,
                FeedTypeEnum.getEnumFromDbName((String) parameters.get("feed_type")), feed.m_sWflStepPath,
                new ArrayList());
        return true;
    }
}
