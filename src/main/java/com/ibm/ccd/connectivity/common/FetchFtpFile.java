/*
 * Runs as an executable job that downloads one file over FTP for a feed and registers it in the
 * document store. execute reads the feed's data source for credentials, server, port, directory
 * and file name. It builds a dated doc-store path through getDocStoreDstPath, then asks FTPBean to
 * copy the file there in binary mode. On success it tags the stored document with the feed's
 * charset, records it through Aggregation, enqueues a file-moved event and commits, all within one
 * thread-bound transaction that the finally block cleans up. Progress and the text outcome live in
 * fields that getProgress and getReturnValue read.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.FTPBean;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;

import java.util.Date;
import java.util.HashMap;

/**
 * This class will have functionality for retrieving FTP files
 *
 */
public class FetchFtpFile implements IExecutable{
	public static final String copyright =
	    "IBM Confidential OCO Source Materials, 5725-E59. " +
	    "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
	    "The source code for this program is not published or otherwise " +
	    "divested of its trade secrets, irrespective of what has been " +
	    "deposited with the U.S. Copyright Office.";
	/**
	 * Text outcome of the last execute call. It is null until execute first runs, then holds the
	 * FTP log plus a status line, or an error text.
	 */
	String returnValue;
	/**
	 * FTP client for the current run, created anew in each execute from the company id, server
	 * address and port.
	 */
	FTPBean ftp;

    /**
     * Cancelling the process to fetch FTP files is not supported
     */
    public boolean _kill() {
        return false;
    }

    /**
     * Used for progress meter
     */
    protected IProgress m_progress = null;

    /**
     * Return progress since behavior can be controlled
     * @return percent complete
     */
    public int getProgress() {
        // Before execute has created the progress object there is nothing to report, so 0 is
        // returned.
        if (m_progress == null)
            return 0;
        // Locks on the progress object itself. execute sets only 5, after validating the feed id,
        // and 40, after the transfer.
        synchronized (m_progress) {
            return m_progress.getPercentCompleted();
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.common.util.IExecutable#getRequiredParams()
     */
    public String[] getRequiredParams() {
        // execute requires the parameter map to have exactly as many entries as this array, so a
        // map holding feed_id plus any other key is rejected.
        return new String[] {"feed_id"};
    }

    /**
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.common.util.IExecutable#getAddedParams()
     */
    public String[] getAddedParams() {
        return new String[] {};
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.common.util.IExecutable#getDescription()
     */
    public String getDescription(){
    	return(
    			AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_RETRIEVE_FILE_FROM_FTP)
    			);
    }

    /**
     * Executes FTP retrieving process.
     * @param parameters
     * @return always true; the outcome is reported through the return value
     * @throws AustinException
     *
     * @see com.ibm.ccd.common.util.IExecutable#execute(java.util.HashMap)
     */


    public boolean execute(HashMap parameters) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Set before validation, so getReturnValue already returns this message if the parameter
        // check below throws.
        returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";

        // Compares entry counts only; the feed_id value itself is parsed and checked by
        // checkFeedId next.
        if (parameters.size() != getRequiredParams().length)
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONNECTIVITY_ERROR_WRONG_NUMBER_OF_PARAMS));

        // A fresh progress object per run replaces any left from an earlier call.
        m_progress = new SynchProgress();

        int iFeedId = Checks.checkFeedId((String)parameters.get("feed_id"));
        m_progress.setPercentCompleted(5);
        // Opened outside the try. Everything up to the commit, including the document charset
        // attribute and the aggregation record, belongs to this transaction.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try {
			Feed feed = Feed.getById(iFeedId);
			DataSourceBean dataSource = feed.getDsource();

			String sUsername = dataSource.get(DataSourceEnum.USERNAME_ENUM.db);
			String sPassword = dataSource.get(DataSourceEnum.PASSWORD_ENUM.db);
			String sAddress = dataSource.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db);
			String sPort = dataSource.get(DataSourceEnum.SERVER_PORT_ENUM.db);
			// A missing remote directory is passed on as an empty string; the other data source
			// fields are passed exactly as read.
			String sRemoteDir = StringUtils.checkString(dataSource.get(DataSourceEnum.DIRECTORY_ENUM.db), "");
			String sRemoteFileName =  dataSource.get(DataSourceEnum.FILENAME_ENUM.db);
			String sDocStorePath = getDocStoreDstPath(sRemoteFileName, feed.getName());
            String currentDateStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());
            // The placeholder left by getDocStoreDstPath is replaced with a filename-formatted
            // timestamp from the thread's date context.
            sDocStorePath = StringUtils.replaceString(sDocStorePath, "__CURRENT_DATE__", currentDateStamp);

			ftp = new FTPBean(ctx.getCompanyId(), sAddress, sPort);
			// Transfers in binary mode straight to the doc-store path. The boolean reports
			// success, and getMessage then holds the transfer log that becomes the result text.
			boolean success = ftp.getFile(sUsername, sPassword, "BINARY", sRemoteDir, sRemoteFileName, sDocStorePath);
	        m_progress.setPercentCompleted(40);
			// Overwrites the initial processing message, so the result text starts with the FTP
			// log.
			returnValue = ftp.getMessage();
			System.out.println(returnValue);
			if (success){
				String fileName = StringUtils.getNameFromPath(sDocStorePath);
				// The feed is loaded again by id to read its charset, which is stored as an
				// attribute on the newly written document.
				ctx.getDocStoreMgr().get(sDocStorePath).setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Feed.getById(iFeedId).getCharsetName());
				Aggregation.storeFtfForFeed(iFeedId, fileName, sDocStorePath);
				returnValue += "<br> File has been successfully retrieved.\n";

	        	Object[] args = {fileName};
				ctx.getMessage(ResourceList.COMMON_INFO_FTPFILEMOVED, args);
	        	// The event carries an audit XML built from the message key and file name, with
	        	// the company and feed ids passed as strings.
	        	Enqueue.enQueueFtpFileMoved(AuditLog.getFormattedXMLForMessages("COMMON_INFO_FTPFILEMOVED", args), "" + ctx.getCompanyId(), "" + iFeedId, fileName);
				// Commit happens only in the success branch. On failure nothing is committed
				// before cleanUp.
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
			if (!success)
				returnValue += ctx.getMessage(ResourceList.CONNECTIVITY_INFO_UNABLE_TO_SAVE_FILE);

        } catch (Exception e) {
			// Any exception replaces the whole result text, rolls back and still returns true, so
			// callers see the failure only through getReturnValue.
			returnValue = "Error in retrieving file.";
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            return true;
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }

        return true;
    }

    /**
     * @see com.ibm.ccd.common.util.IExecutable#getReturnValue()
     */
    public String getReturnValue() {
    	// null only before execute has run for the first time.
    	if (returnValue == null)
    		return "processing...\n";
    	else
            return returnValue;
    }

    /**
     * Get the doc store destination path for the retrieved file
     * @return relative path in the doc store, with a date placeholder
     */
    public static String getDocStoreDstPath(String sRemoteFileName, String sFeedName){

    	// Builds "/" + public html dir + aggregated dir + "/" + placeholder + file name. The
    	// placeholder sits directly before the file name, so after replacement the timestamp
    	// prefixes the name with no separator.
    	return("/" +
                DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str +
                DirectoriesEnum.AGGREGATED_DIR_ENUM.str +
                "/" +
                "__CURRENT_DATE__" +
                sRemoteFileName);
    }

}
