package com.ibm.ccd.docstore.common;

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
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Date;
import java.util.HashMap;

/**
 * This class is the the blackbox execution for fetching a file from the docs tore into the feed folders 
 * 
 *
 */
public class FetchDocStore implements IExecutable
{
	public static final String copyright = 
		"IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 "+
		"All Rights Reserved. The source code for this program is not published or otherwise "+
		"divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";	
	
	String returnValue;
	IProgress m_progress= null;
	
	/**
	 * the required parameters
	 */
    public String[] getRequiredParams () {
        return new String [] {"feed_id"};
    }

    /**
     * add parameters
     */
    public String[] getAddedParams () {
        return new String [] { };
    }
    /**
     * kill this process
     * @return
     * @see com.ibm.ccd.common.util.IExecutable#_kill()
     */
    public boolean _kill () {
        // We are not supporting the "kill" option at this point.
        return false;
    }    /**
     * get a description of the task
     * @return
     * @see com.ibm.ccd.common.util.IExecutable#getDescription()
     */
    public String getDescription () {
        return AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_FETCH_FILE_FROM_DOCSTORE);
    }
    /**
     * get the progress of the queued task
     * @return the percent complete
     * @see com.ibm.ccd.common.util.IExecutable#getProgress()
     */
    public int getProgress () {
    	// m_progress stays null until execute runs, so callers polling before that get 0.
    	if( m_progress == null ) return 0;
        synchronized (m_progress) {
            return m_progress.getPercentCompleted ();
        }
    }
    /**
     * execute the task
     * @param parameters
     * @return
     * @throws AustinException
     * @see com.ibm.ccd.common.util.IExecutable#execute(java.util.HashMap)
     */
    public boolean execute (HashMap parameters) throws AustinException {
    	
    	// check the params
        if (parameters.size () != this.getRequiredParams ().length) {
            throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_WRONG_NUMBER_OF_PARAM));
        }
        // get the context
        AustinContext currentContext = AustinContext.getCurrentContext();

        // get the progress indicator
        m_progress = new SynchProgress ();
        // get the feed 
        int iFeedId = 0;
        iFeedId =Checks.checkFeedId((String)parameters.get ("feed_id"));

        // make sure we are in a transaction...
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try {
            // grab the feed info
            Feed feed = Feed.getById (iFeedId);

            // get the data source
            DataSourceBean dataSource = feed.getDsource ();
            // get the docstore file name/path
            String sSrcPath = dataSource.get (DataSourceEnum.DOC_STORE_PATH_ENUM.db);
            StringUtils.getNameFromPath (sSrcPath);
            // get the destination path
            String sDstPath = getDocStoreDstPath (sSrcPath, feed.getName ());
            // get the current date
            String currentDateStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());
            // replace __CURRENT_DATE__ with todays Date
            sDstPath = StringUtils.replaceString(sDstPath, "__CURRENT_DATE__", currentDateStamp);
            // set a copy required
            boolean copyRequired = true;
            ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds();
            // figure it out
            IDoc srcDoc = currentContext.getDocStoreMgr().get (sSrcPath, false);
            String timestampFeed = null;
            String srcFeedId = null;
            String timestampFS = null;
            // does the source document exist
            if (srcDoc != null) {
                timestampFS = srcDoc.getAttribute (DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM);
                // The copy timestamp is kept per feed under a key with the feed id appended, e.g.
                // feed 7 reads the attribute named SOURCE_TIMESTAMP_FOR_FEED_ENUM.db + "_7", so
                // several feeds can fetch the same source independently.
                timestampFeed = srcDoc.getAttribute (DocAttrsEnum.SOURCE_TIMESTAMP_FOR_FEED_ENUM.db+"_"+iFeedId);
                if (timestampFS != null && timestampFeed != null) {                    
                    Date feedDate = ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds(timestampFeed);
                    Date fsDate = ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds(timestampFS);
                    // Skip the copy when the source was last modified at or before the timestamp
                    // recorded at this feed's last copy. If either timestamp is missing or cannot
                    // be parsed, the copy goes ahead.
                    if ((null != fsDate) && (null != feedDate) && fsDate.compareTo (feedDate) <= 0) {
                        copyRequired = false;
                        returnValue = currentContext.getMessage(ResourceList.DOCSTORE_INFO_NO_COPYING_REQUIRED);
                    }
                }
            } else {
                // throw it out - it does not exist
                returnValue = currentContext.getMessage(ResourceList.DOCSTORE_INFO_SOURCE_FILE_DOES_NOT_EXIST);
                // A missing source is not an error: the task reports success with an informational
                // message and discards the transaction.
                m_progress.setPercentCompleted (100);
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                return true;
            }
                        // check to see if we need to do it            
            if (copyRequired) {
                // grab the legacy file as an inputstream, save it to its new home in the feed
                localCopy (srcDoc, timestampFS, sDstPath, iFeedId);
                String fileName = StringUtils.getNameFromPath (sDstPath);
                // Uses only the file name part of the destination path, which now carries the date
                // stamp substituted above.
                Aggregation.storeFtfForFeed (iFeedId, fileName, sDstPath);
                Enqueue.enQueueFtpFileMoved (AuditLog.getFormattedXMLForMessages ("DOCSTORE_INFO_FILE_COPIED_FROM", new Object [] { sSrcPath, sDstPath, new Date () }).toString (), currentContext.getCompanyId()+"", Integer.toString (iFeedId), fileName);
                returnValue = currentContext.getMessage(ResourceList.DOCSTORE_INFO_COPY_COMPLETED);
            }
            // set the progress complete
            m_progress.setPercentCompleted (100);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            return true;
        }
        catch (AustinException ae) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            throw ae;
        }        
        finally{
        	ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
        
    }
    
    @SuppressWarnings("deprecation")
	private static void localCopy (IDoc srcDoc, String srcDate, String sDstPath, int iFeedId) throws AustinException
    {
        // grab the document and make sure the feed charset is used
        srcDoc.setAttribute (DocAttrsEnum.CHARSET_ENUM.db, Feed.getById (iFeedId).getCharsetName());
        
            // copy the file to the destination path
            AustinContext.getCurrentContext().getDocStoreMgr().copy (srcDoc, sDstPath);
            // timestamp the srcdoc
            srcDoc.setAttribute (DocAttrsEnum.SOURCE_TIMESTAMP_FOR_FEED_ENUM.db+"_"+iFeedId,srcDate );
        
    }    
    /**
     * get the message to return
     * @return
     * @see com.ibm.ccd.common.util.IExecutable#getReturnValue()
     */
    public String getReturnValue () 
    {
    	// Still null if execute has not run, or threw before setting a message.
    	if (returnValue == null){
    		return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING)+"\n";
    	}
        return returnValue;
    }    
    
    /**
     * Builds "/" + upload dir + "__CURRENT_DATE__" + the name part of the source path; execute
     * replaces the placeholder with the formatted current date.
     */
    public static String getDocStoreDstPath (String sSrcPath, String sFeedName)
    {
        return "/" +  DirectoriesEnum.CTG_UPLOADED_DIR_ENUM.str   +"__CURRENT_DATE__" + StringUtils.getNameFromPath (sSrcPath);
    }
}
