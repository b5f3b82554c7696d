/*
 * Copies the files inside a zip archive from the document store into the catalog folder of the
 * document store, and records progress and a result message for the scheduler. execute checks the
 * parameters and settles on the source path: a one-time override, which it removes from the feed's
 * load job, or the latest fetched file. It then downloads the archive to the company tmp directory
 * and walks its entries. For each entry it builds a target name and checks it with
 * isInsideDirectory, then copies the entry's bytes through doJDKBugWorkaround into a new document.
 * getProgress and getReturnValue read the shared fields m_progress, the counters and returnValue.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.FileActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Job that unzips a file from the doc store and copies its entries into the catalog directory.
 */
public class ImgToFs implements IExecutable
{
    /**
     * Copyright statement.
     */
    public static final String copyright =
        "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(ImgToFs.class.getName());

    /**
     * Get the required parameters of this job.
     *
     * @return String[], list of required parameters.
     */
    public String[] getRequiredParams()
    {
        // execute only compares the parameter map's size against this array's length, not the keys
        // themselves.
        return new String[]{ "feed_id", "feed_type", "doc_store_path" };
    }

    // --------------------------------------------------------------------------
    // Methods for implementing the IExecutable interface
    // --------------------------------------------------------------------------

    /**
         * _kill
         */
        public boolean _kill()
        {
            // Returns false on every call; execute checks no stop flag.
            return false;
        }

        /**
         * @see com.ibm.ccd.common.util.IExecutable#getProgress()
         */
        public int getProgress()
        {
            // m_progress stays null until execute passes its parameter count check, so progress
            // reads 0 before that point.
            if (m_progress == null)
            {
                return 0;
            }
            // Reads the percentage while holding the progress object's own lock.
            synchronized (m_progress)
            {
                return m_progress.getPercentCompleted();
            }
        }
    //-------------------------------------------------------------------------------
    // Class variables
    //-------------------------------------------------------------------------------
    String returnValue;
    /**
     * execute resets this to the archive's entry count before extracting and uses it as the
     * divisor for the percentage.
     */
    int entriesInFile = 1;
    /**
     * Counts every entry, directories included, so it can exceed entriesExtracted.
     */
    int entriesProcessed = 0;
    /**
     * Counts only non-directory entries whose content was written to a document.
     */
    int entriesExtracted = 0;
 
    /**
     * Get the protocol specific optional parameters.
     *
     * @return String[], protocol specific list of optional parameters.
     */
     public String[] getAddedParams() 
     {
         // doc_store_path_one_time_temp, when present, replaces doc_store_path for a single run
         // and is then deleted from the stored job parameters.
         return new String[]{ "params_doc_path", "doc_store_path_one_time_temp" };
     }

   /**
    * Get a brief description of this Job.
    *
    * @return String, description of this job.
    */
    public String getDescription() 
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_UNZIP_FILE_AND_COPY);
    }

    // --------------------------------------------------------------------------
    // Method for doing the real work
    // --------------------------------------------------------------------------
    IProgress m_progress = null;

    /**
     * Method used by Scheduler to run this job.
     */
    public boolean execute(HashMap parameters) throws AustinException
    {
            String localName = null;
            AustinContext ctx = AustinContext.getCurrentContext();

            // Set before any work, so a run that fails early still leaves a message for
            // getReturnValue.
            returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";
            try
            {
                // Make sure we have the parameters we need.
                if (parameters.size() < getRequiredParams().length)
                {
                    // A wrapped exception goes to the outer catch, which replaces it with the
                    // job-not-complete message.
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_WRONG_NUMBER_OF_PARAMS));
                }
                // A fresh progress object per run, created only after the parameter count check
                // passes.
                m_progress = new SynchProgress();
                // Get the basic information we need to start.
                String feed_id = (String) parameters.get("feed_id");
                int iFeedId = Checks.checkFeedId(feed_id); // validate feed id and convert to integer
                String feed_type = (String) parameters.get("feed_type");
                String doc_store_path = (String) parameters.get("doc_store_path");

                // Get the optional parameters to apply.
                String zip_keep_path             = StringUtils.checkString((String) parameters.get("zip_keep_path"),"false");
                // Prefixed to every entry name, so it shapes both the checked local path and the
                // document path; the empty default adds nothing.
                String zip_docstore_path         = StringUtils.checkString((String) parameters.get("zip_docstore_path"),"");
                // The default action leaves the case of entry names unchanged.
                String zip_file_action           = StringUtils.checkString((String) parameters.get("zip_file_action"), FileActionEnum.NEITHER_ENUM.db);
                StringUtils.checkString((String) parameters.get("params_doc_path"),"");

                // Boolean.valueOf yields true only for "true" in any case; every other value,
                // including the default, strips folders from entry names.
                boolean bKeepPath = Boolean.valueOf(zip_keep_path).booleanValue();
                FileActionEnum enFileAction = FileActionEnum.getEnumFromDbName(zip_file_action);

                int company_id = ctx.getCompanyId();
                ctx.getSecurityContext().getUserId();

                // The feed row supplies the load job id, for removing the one-time parameter, and
                // the fetch job id, for the no-new-file check.
                GenCtgFeeFeed feed = GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iFeedId);

                // Change the value of doc_store_path if needed and remove the one time use param
                if (parameters.containsKey("doc_store_path_one_time_temp"))
                {
                	boolean bSuccess = true;
                	try
                	{
	                    // The removal runs in its own transaction and is committed before
	                    // extraction starts, so it persists even if extraction later fails.
	                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
	                    // Only this run uses the override; deleting the key from the load job's
	                    // stored parameters makes later runs fall back to doc_store_path.
	                    doc_store_path = (String)parameters.get("doc_store_path_one_time_temp");
	                    Job job = Job.getById(feed.getLoadJobId());
	                    IAttributes jobAttrs = job.getParams();
	                    jobAttrs.deleteAttribute("doc_store_path_one_time_temp");
	                    job.setParams(jobAttrs);
	                    job.insertToDb();
	                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	                    bSuccess = true;
                	}
                	catch(Exception e)
                	{
                		ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                		logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RETRIEVING_JOB_PARAMETERS), e);
                		bSuccess = false;
                	}
                	finally
                	{
                		// Runs after either the commit or the rollback.
                		ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
                	}
                	
                	if(!bSuccess)
                	{
                		returnValue = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_ERROR_RETRIEVING_PARAMETERS);
                		// Ends normally with an info message instead of throwing, so nothing is
                		// extracted on this path.
                		return true;
                	}
                }
                
                // Resolve the latest fetched file for the feed.
                if ("_GET_LATEST_FTF".equals(doc_store_path))
                {
                    // The marker value is replaced by the newest file Aggregation has for this
                    // feed.
                    doc_store_path = Aggregation.getLatestFileForFeed(iFeedId);
                    // No file found for given feed_id
                    if (doc_store_path == null)
                    {
                        returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_NO_FILES_FOUND_FOR_FEED);
                        return true;
                    }
                    else
                    {
                        // No new file to process
                        ScheduleStatus schStatus = ScheduleStatus.getLastRunByJobId(feed.getFetchJobId());
                        if (schStatus != null)
                        {
                            String sRetValue = StringUtils.checkString(schStatus.getReturnValue(), "");
                            // If the last run of the fetch job left this marker text in its return
                            // value, the job stops with a no-updated-file message instead of
                            // reprocessing the same archive.
                            if (sRetValue.indexOf("NO_DISPLAY_REQUIRED No copying required.") >= 0)
                            {
                                returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_NO_UPDATED_FILE_FETCHED);
                                return true;
                            }
                        }
                    }
                }
                
                // get the name of the file  
                String fileName = StringUtils.getNameFromPath(doc_store_path);

                // copy file from doc store to local tmp directory.
                String localZipFile =  FileUtils.getDirOffSupplierBase(company_id, DirectoriesEnum.TMP_DIR_ENUM.str) + fileName;
                // The download target is the company tmp directory plus the document store file's
                // name.
                ctx.getDocStoreMgr().download(ctx.getDocStoreMgr().get(doc_store_path), localZipFile);
                File zipFile = new File(localZipFile);
                if(!zipFile.canRead())
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_CANNOT_READ_FILE,new Object[] { localZipFile }));
                }
                // unzip file
                ZipFile zf = new ZipFile(zipFile);
                // Both the divisor and entriesProcessed are set here, before the loop.
                entriesInFile = zf.size();
                entriesProcessed = 0;
                // This local directory is used only to check each entry's path and to create
                // folders; the entry content goes to the document store.
                String ctgDirectory = FileUtils.getDirOffSupplierBase(company_id, DirectoriesEnum.CATALOG_DIR_ENUM.str);
                Enumeration en = zf.entries();

                while (en.hasMoreElements())
                {
                    ZipEntry ze = (ZipEntry) en.nextElement();
                    // Directory entries are skipped, but they still count toward entriesProcessed
                    // and progress.
                    if (!ze.isDirectory())
                    {
                        String nameEntry = ze.getName();
                        if (!bKeepPath)
                        {
                            // Example: "img/a/b.gif" becomes "b.gif", so files with the same name
                            // in different folders map to the same target name.
                            nameEntry = StringUtils.getNameFromPath(nameEntry);
                        }
                        // Example: with a zip_docstore_path of "imgs/", the entry "b.gif" becomes
                        // "imgs/b.gif".
                        localName = zip_docstore_path + nameEntry;

                        // The case change applies to the whole name, prefix included: lowercase
                        // turns "Imgs/B.GIF" into "imgs/b.gif".
                        switch (enFileAction.num)
                        {
                            case FileActionEnum.UPPERCASE : // upper case
                                localName = localName.toUpperCase();
                                break;
                            case FileActionEnum.LOWERCASE: // lower case
                                localName = localName.toLowerCase();
                                break;
                            default :
                                break;

                        }
                        String localPath = ctgDirectory + localName;
                        // The check runs on the final name after the prefix and case change. An
                        // entry such as "../x.gif" kept with its path resolves outside
                        // ctgDirectory and aborts the run, although entries already copied stay in
                        // place.
                        if (!isInsideDirectory(ctgDirectory, localPath))
                        {
                            throw new IOException("Zip entry is outside of the target directory: " + ze.getName());
                        }
                        // Creates the local folders for the resolved path before the document is
                        // created.
                        new File(localPath).getParentFile().mkdirs();
                        // The document path mirrors the local layout under the public html catalog
                        // folder, joined with "/".
                        IDoc doc = ctx.getDocStoreMgr().create(DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str + DirectoriesEnum.CATALOG_DIR_ENUM.str + "/" + localName, false);
                        InputStream is = new BufferedInputStream(zf.getInputStream(ze));
                        // Catalog CMM  files will be far smaller than 4G.
                        // So we won't worry about sizes that large.
                        InputStream bugFreeInputStream = doJDKBugWorkaround(is, ze.getSize());
                        try
                        {
                        	doc.setContent(bugFreeInputStream);
                        }
                        finally
                        {
                        	if(null != bugFreeInputStream)
                        	{
                        		bugFreeInputStream.close();  // do this before closing the Zip file or the ZipFile object can't be GC'd.
                        	}
                        }
                        // The buffered stream is closed after the copy finishes.
                        is.close();
                        entriesExtracted++;
                    }
                    entriesProcessed++;
                    if (entriesProcessed > 0)
                    {
                    	if(entriesInFile > 0)
                    	{
                            // Integer percentage of entries seen so far; for example, 3 of 4
                            // entries gives 300 / 4 = 75.
                            m_progress.setPercentCompleted((entriesProcessed * 100) / entriesInFile);
                    	}
                    }
                }
                // Closed only after every entry has been handled; an exception in the loop goes
                // straight to the catch.
                zf.close();
                returnValue =
                        ctx.getMessage(
                                ResourceList.CONNECTIVITY_INFO_ZIP_FILE_PROCESSED, // Message key
                                // parameters for message format, {0}, {1}, {2}, {3}, {4}, {5}
                                new Object[]{ doc_store_path, // {0}
                                "" + entriesProcessed, // {1}
                                "" + entriesExtracted, // {2}
                                Tools.getURL(ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE), // {3}
                                DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str + DirectoriesEnum.CATALOG_DIR_ENUM.str, // {4}
                                zip_docstore_path // {5}
                                });
                        return true;
        }
            catch (Exception e)
            {
                // Every failure, including the exceptions thrown above, is reported with the same
                // message and rethrown with the original as its cause; returnValue keeps that
                // message for getReturnValue.
                returnValue = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_JOB_NOT_COMPLETE);
                throw new AustinException(returnValue, e);
            }
        }

        public String getReturnValue()
        {
            // Null only before execute first runs; the fallback matches the message execute sets
            // at its start.
            if (returnValue == null)
            {
                return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";
            }

            return returnValue;
        }

        /**
         * Checks whether the given path resolves to a location inside the given directory.
         *
         * @param baseDir directory the path has to stay in
         * @param path path to check
         * @return true if the path lies inside the directory
         * @throws IOException
         */
        private static boolean isInsideDirectory(String baseDir, String path) throws IOException
        {
            // Canonical paths resolve "." and ".." segments and symbolic links before the
            // comparison.
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The trailing separator keeps sibling folders out: with base "/data/ctg", the target
            // "/data/ctg2/x" passes a bare startsWith but fails the check against "/data/ctg/".
            String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
            // The base directory itself counts as inside.
            return target.equals(base) || target.startsWith(basePrefix);
        }
        /**
         * Works around corrupt reads from some ZIP entry input streams by reading the
         * entry into a COMPLETE byte array and then supplying a ByteArrayInputStream
         * over it.
         *
         * @param is
         * @param size
         * @return inputstream
         * @throws IOException
         */
        private static InputStream doJDKBugWorkaround(InputStream is, long size) throws IOException
        {
        	// The entry size is narrowed to int, and the buffer is allocated at exactly that size.
        	int sz = (int) size;
            byte[] buf = new byte[sz];
            int N = 1024;
            int ln = 0;
            int count = 0;
            // Reads at most 1024 bytes per call and advances by the count actually read. For
            // example, 2500 bytes take at least three reads (1024, 1024, 452). Reading stops when
            // sz reaches 0 or the stream ends; if the stream ends early, the rest of the buffer
            // stays zero.
            while (sz > 0 && (ln = is.read(buf, count, Math.min(N, sz))) != -1)
            {
                count += ln;
                sz -= ln;
            }
            // The returned stream covers the whole buffer; the source stream is left open for the
            // caller to close.
            return new ByteArrayInputStream(buf);
        }
}
