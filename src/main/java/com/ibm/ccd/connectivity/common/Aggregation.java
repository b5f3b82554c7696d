/*
 * Records and looks up the files fetched for feeds of the current company in the fetched-files
 * table. storeFtfForFeed inserts a row stamped with the current time, or updates the existing one.
 * getLatestFileForFeed reads every row of a feed and returns the doc store path of the one with
 * the newest fetch date; CtgToDb uses it to resolve its latest-file marker.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFiles;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;

import java.util.Date;

/**
 * Keeps track of the files fetched for the feeds of the current company.
 */
public class Aggregation
{
    /**
     * Records that the file was fetched for the feed now and stored at sDocStorePath; a file
     * fetched before is recorded anew.
     */
    public static void storeFtfForFeed(int iFeedId, String sFileName, String sDocStorePath) throws AustinException
    {
        IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenCtgFtfFetchedFiles ftf = new GenCtgFtfFetchedFiles(AustinContext.getCurrentContext().getCompanyId(), iFeedId,
            sFileName, sDocStorePath, new Date());
        // The existence check keys on company and file name only, not on the feed, so a name
        // already recorded for any feed of the company takes the update path.
        if (GenCtgFtfFetchedFilesTable.getByFilename(dbc, ftf.getCompanyId(), sFileName) == null)
            GenCtgFtfFetchedFilesTable.insert(dbc, ftf);
        else
            GenCtgFtfFetchedFilesTable.update(dbc, ftf);
    }

    /**
     * The docstore path of the file fetched last for the feed, or null when none was.
     */
    public static String getLatestFileForFeed(int iFeedId) throws AustinException
    {
        GenCtgFtfFetchedFiles[] ftfs = GenCtgFtfFetchedFilesTable.getByFeedId(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), iFeedId);
        GenCtgFtfFetchedFiles latest = null;
        // The first row is always taken. A later row replaces it only when it has a fetch date and
        // the current pick has none or an earlier one, so ties keep the earlier row. Example:
        // dates null, D1, D2 with D2 after D1 end on D2.
        for (int i = 0; ftfs != null && i < ftfs.length; i++)
            if (latest == null || ftfs[i].getDateFetched() != null
                && (latest.getDateFetched() == null || ftfs[i].getDateFetched().after(latest.getDateFetched())))
                latest = ftfs[i];
        return latest == null ? null : latest.getDocStorePath();
    }
}
