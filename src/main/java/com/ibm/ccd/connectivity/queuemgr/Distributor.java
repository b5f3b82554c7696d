package com.ibm.ccd.connectivity.queuemgr;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.FTPBean;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.Poster;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.ariba.CatalogUploadRequest;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.w3c.dom.Document;

/**
 * Sends documents, or the message text when there are none, to each configured distribution. An
 * instance keeps the generated message document between distributions of one execute call, so one
 * instance should serve one run at a time.
 */
public class Distributor { 
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	  
    private static Logger logger = Logger.getLogger(Distributor.class.getName());  
    
    private IDoc        m_messageAsDoc = null;   // created lazily by initializeMessageAsDoc
    /**
     * Read once when the class loads, so a change to the option only takes effect after a restart.
     * When it is off, only staging-area distributions (type 6) really deliver.
     */
    private static boolean m_bRemoteMessageDelivery = 
    	Configuration.isOptionOn("remote_message_delivery");
    /**
     * Collects distributions named directly and through groups, sends to each, then deletes the
     * documents marked for deletion. Always returns true; each distribution's result only shows in
     * the enqueued notifications.
     */
    public boolean execute(HashMap parameters) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
  
        //  Retrieve the necessary arguments
        IDoc[]   aDocs    = (IDoc[])parameters.get("_idocs");
        String  dists     = StringUtils.checkString((String)parameters.get("_dist_ids"), null);
        String  groups    = StringUtils.checkString((String)parameters.get("_dist_group_ids"), null);
        String  message   = StringUtils.checkString((String)parameters.get("_message_content"), ctx.getMessage(ResourceList.CONNECTIVITY_INFO_NO_MESSAGE_AVAILABLE, null));
    
        //  Populate the hashtable with the distributions that are to be performed
        HashMap    distributionList = new HashMap();
        // Tokens are split on "|". StringTokenizer skips empty tokens, so "3||7" yields only 3 and
        // 7.
        if (null != dists) {
          StringTokenizer dtok = new StringTokenizer(dists, "|");
          while (dtok.hasMoreTokens()) {
              Distribution destination = Distribution.getById(Checks.checkDistId(dtok.nextToken()));
              // Keyed by distribution id, so a distribution named both directly and through a
              // group is sent only once.
              distributionList.put(Integer.toString(destination.getDistributionId()), destination);
          }
        }
        if (null != groups) {
          StringTokenizer gtok = new StringTokenizer(groups, "|");
          while (gtok.hasMoreTokens()) {
              DistributionGroup grp = new DistributionGroup(Checks.checkGroupId(gtok.nextToken()));
              Distribution[]    distList = grp.getDistributions();
              for (int i=0; i<distList.length; i++)
                  distributionList.put(Integer.toString(distList[i].getDistributionId()), distList[i]);
          }        	
        } 
        // Taken once so all staging-area copies made in this run share the same time prefix.
        String sTime = ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds();

        // Process the list of distributions for the document
        boolean        bSuccess = true;
        // Start and end notifications are only enqueued when at least one document was passed. A
        // message-only run sends without them.
        boolean        bValidOutgoingDoc = (null == aDocs) || (0 == aDocs.length) ? false : true;
        Iterator       itr      = distributionList.values().iterator();
        while (itr.hasNext()) {
          Distribution dist      = (Distribution)itr.next();
          String       sDistName = dist.getDistributionName();

          //  Log the document distribution process and enqueue the notification
          if (bValidOutgoingDoc) {   // there was a valid document to send
        	ctx.getMessage(ResourceList.CONNECTIVITY_INFO_STARTING_TO_DISTRIBUTE, new Object[]{sDistName});
            Enqueue.enQueueDocDistributionStarted(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_STARTING_TO_DISTRIBUTE", new Object[]{sDistName}), sDistName);
          }

          //  Send the files
          bSuccess = distribute(dist, aDocs, message, sTime);

          //  Log the results of the distribution process and enqueue the notification
          if (bValidOutgoingDoc) {   // there was a valid document to send
        	if (bSuccess) {
              ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DOCUMENT_WAS_DISTRIBUTED, new Object[]{sDistName});
              Enqueue.enQueueDocDistributionCompleted(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_DOCUMENT_WAS_DISTRIBUTED", new Object[]{sDistName}), sDistName);
        	}
            else {
              ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DELIVERY_OF_THE_DOCUMENT, new Object[]{sDistName});
              Enqueue.enQueueDocDistributionFailed(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_DELIVERY_OF_THE_DOCUMENT", new Object[]{sDistName}), sDistName);
            }
          }
        }
        
        // remove the document from the source directory if the delete
        // option has been selected
        if (aDocs != null) {
        	for (int i=0; i<aDocs.length; i++) {
        		IDoc doc = aDocs[i];
        		// Boolean parsing gives true only for "true" in any letter case. A missing
        		// attribute gives false.
        		boolean bDeleteOnDistribution = new Boolean(doc.
        			getAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db)).booleanValue();
        		// Deletion runs only after every distribution has been tried, so each destination
        		// gets the document first.
        		if (bDeleteOnDistribution)
        			ctx.getDocStoreMgr().delete(doc.getPath());
        	}
        }

        // The message document is not in aDocs, so the loop above never removes it. Resetting the
        // field makes the next run build a fresh one.
        if (m_messageAsDoc != null) { 
        	// this will be an instance if any distribution mode used message instead of files;
        	// remove this temporary file and reset the global for the next task
            ctx.getDocStoreMgr().delete(m_messageAsDoc.getPath());
            m_messageAsDoc = null;
        }
        return true;
    }
    
	/**
	 * Type numbers: 0 FTP, 1 email, 2 post, 3 Ariba catalog upload, 5 custom script, 6 staging
	 * area. Any other type, or a null destination, returns false.
	 */
	public boolean distribute(Distribution destination, IDoc[] aDocs, String message, String sTime)
	throws AustinException {
		if (destination == null) return false;
		LocModeEnum enDistType = LocModeEnum.getEnumFromDbName(destination.getDistributionType());
		IDoc[] aDisDocs = aDocs;
		// for FTP and post distributions, if there is no doc content then the 
		// message is the doc that needs to go to the distribution
		if ((enDistType.num == LocModeEnum.POST
			|| enDistType.num == LocModeEnum.FTP)
			&& aDocs == null) { 
			if (m_messageAsDoc == null) 
				initializeMessageAsDoc(destination, message);
			aDisDocs = new IDoc[1]; 
			aDisDocs[0] = m_messageAsDoc;
		}
		// Staging-area copies stay inside the document store, so they go ahead even with remote
		// delivery off. Every other type only logs and reports success.
		if (!m_bRemoteMessageDelivery && enDistType.num != LocModeEnum.STAGING_AREA) {
			// remote message delivery is turned off, so only produce a log message
			String sTxt =
				"Remote message delivery off: should send message (subject: '"
					+ destination.getSub()
					+ "') via '"
					+ destination.getDestinationType()
					+ "' to '"
					+ destination.getTo()
					+ "'";
			if (null != aDisDocs && aDisDocs.length != 0) { // there is some attached content
				for (int i = 0; i < aDisDocs.length; i++) {
					IDoc doc = aDisDocs[i];
					sTxt += " (doc " + i + ": " + doc.getPath() + ")";
				}
			} else { // no attachments on the message
				sTxt += " (No docs attached)";
			}
			logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[] {sTxt}));
			return true;
		}
		switch (enDistType.num) {
			case LocModeEnum.FTP:
				return sendFtp(destination, aDisDocs);
			case LocModeEnum.EMAIL:
				return sendEmail(destination, aDisDocs, message);
			case LocModeEnum.POST:
				return sendPost(destination, aDisDocs);
			case LocModeEnum.ARIBA_CATALOG_UPLOAD:
				return sendAribaCtgUpload(destination, aDisDocs);
			case LocModeEnum.CUSTOM:
				return sendCustom(destination, aDisDocs);
			case LocModeEnum.STAGING_AREA:
				return sendStagingArea(destination, aDisDocs, sTime);
			default:
				return false;
		}
	}
	
	/**
	 * Path example: thread "worker-3" and distribution "Supplier" give tmp/"worker-3_Supplier_"
	 * followed by the current time to the second. The thread name keeps concurrent runs apart.
	 */
	private void initializeMessageAsDoc(Distribution destination, String sMessage) 
		throws AustinException {
        String threadName = Thread.currentThread().getName();
		String sDocStorePath = "" 
			+ DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str 
			+ DirectoriesEnum.TMP_DIR_ENUM.str + "/" 
			+ threadName + "_"
			+ destination.getDistributionName() + "_"
			+ ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds();
		// The message is HTML-escaped so markup characters in it cannot break the XML wrapper.
		String sMessageXML = "<?xml version=\"1.0\"?><Message>" + StringUtils.escapeForHTML(sMessage) + "</Message>";
		m_messageAsDoc = AustinContext.getCurrentContext().getDocStoreMgr().create(StringUtils.escapeFileName(sDocStorePath), true);
		m_messageAsDoc.setContent(sMessageXML);
		m_messageAsDoc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
		m_messageAsDoc.setAttribute(DocAttrsEnum.CONTENT_TYPE_ENUM.db, "text/xml");
		// Marks the document for deletion like other temporary content. execute deletes it
		// explicitly.
		m_messageAsDoc.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db, "TRUE");
	}
	
	

	/**
	 * Sends the message by email to the email address of the distribution.
	 * @param destination distribution
	 * @param aDocs list of files that need to be sent
	 * @param message the body of the notification
	 */
	private static boolean sendEmail(Distribution destination, IDoc[] aDocs, String message) {
		return sendEmail(destination.getEmail(), aDocs, message); 
	}
	/**
	 * Sends the message by email to the given address, one email per
	 * document, or a single email if there are no documents.
	 * @param destination email address
	 * @param aDocs list of files that need to be sent
	 * @param message the body of the notification
	 */
	private static boolean sendEmail(String destination, IDoc[] aDocs, String message) {
		AustinContext ctx = AustinContext.getCurrentContext();
		if (aDocs == null) {
			EmailBean tmp = new EmailBean();
			tmp.addToAddress(destination);
			// Short messages become the subject: 49 characters fit, 50 or more fall back to the
			// generic notification subject.
			if (message.length() < 50) {
				tmp.setSubject(message);
			}
			else {
				tmp.setSubject(ctx.getMessage(ResourceList.CONNECTIVITY_INFO_WPC_NOTIFICATION));
			}
			tmp.setBody(message);
			QueueManager.sendEmail(tmp);
		} else {
			for (int i = 0; i < aDocs.length; i++) {
				IDoc document = aDocs[i];
				String sSubject = "";
                if (document.getPath() != null) { 
                	// The subject names the effective company and the document's file name.
                	sSubject = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_EMAIL_DOCUMENT_SUBJECT,  
                		new Object[]{ctx.getSecurityContext().getEffCmpName(), 
                			StringUtils.getNameFromPath(document.getPath())});
                }	
                else { // catch-all
                	sSubject = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_EMAIL_MESSAGE_SUBJECT, 
                		new Object[]{ctx.getSecurityContext().getEffCmpName()});
                }

				EmailBean tmp = new EmailBean();
				tmp.addToAddress(destination);
				tmp.setSubject(sSubject);
				if (document != null && document.getPath() != null)
				    tmp.attachDocument(document);
				tmp.setBody(message);
				QueueManager.sendEmail(tmp);
			}
		}
		return true;
	}

	/**
	 * Sends a file via FTP to the destination
	 * @param destination FTP information
	 * @param aDocs list of documents that need to be sent
	 */
	private static boolean sendFtp(Distribution destination, IDoc[] aDocs) {
		AustinContext  ctx = AustinContext.getCurrentContext();
		boolean        bSuccess = true;
		for (int i = 0; i < aDocs.length; i++) {
			IDoc document = aDocs[i];

			if (document.getPath() == null) {bSuccess = false;}
			else {
				FTPBean         ftp = null;
				try {
					// Only the file name is kept, so two documents with the same name in one run
					// share the local file.
					String         sPrefix = Const.TOP + "/public_html/created_files/distributor/";
					String         sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
					String         sFullPathName = sPrefix + sRelativeFileName;
				
					// Copy the file to a temporary location on the filesystem
					ctx.getDocStoreMgr().download(document, sFullPathName);

					// Create a new FTP instance and send the file
					ftp = new FTPBean(destination.getCompanyId(), destination.getHostname(), "21");
					boolean ret =
						ftp.putFile(
							destination.getUserid(),
							destination.getPassword(),
							"BINARY",
							sPrefix,
							destination.getPath(),
							sRelativeFileName);
					if (!ret) { 
						String ftpMsg = (ftp != null ? ftp.getMessage() : "");
						logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SENDING_FILE_VIA_FTP, new Object[]{destination.getHostname(), ftpMsg }));
					}
					bSuccess = ret;
				} catch (Exception e) {
					String ftpMsg = (ftp != null ? ftp.getMessage() : "");
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SENDING_FILE_VIA_FTP, new Object[] {destination.getHostname(), ftpMsg }), e);
					bSuccess = false;
				} 
			}
            if (!bSuccess) break; // break out if one is unsuccessful
		}
		return bSuccess;
	}

	/**
	 * Posts an array of files to the destination address
	 * @param destination post information
	 * @param aDocs list of documents that need to be sent
	 */
	private static boolean sendPost(Distribution destination, IDoc[] aDocs) {
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean        bSuccess = true;   
		for (int i = 0; i < aDocs.length; i++) { 
			IDoc document = aDocs[i];
			if (document.getPath() == null) {bSuccess = false;}
			else {
				String         sFullPathName = null;
			
				try {
					// The temporary directory is specific to the current company.
					String         sPrefix = FileUtils.getDirOffSupplierBase(ctx.getCompanyId(), DirectoriesEnum.TMP_DIR_ENUM.str);
					String         sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
					sFullPathName = sPrefix + sRelativeFileName;

					File           fTmp = new File(sFullPathName);
					// Removes a leftover file of the same name so the download does not mix with
					// stale content.
					fTmp.delete();
	
					// Copy the file to a temporary location on the filesystem
					ctx.getDocStoreMgr().download(document, sFullPathName);
	
					// Send the file
					Poster.sendFile(destination.getHostname(), sFullPathName, destination.getUserid());

					File file = new File(sFullPathName);
					boolean deleteFlag = file.delete();
					if (!deleteFlag) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DELETING_DOWNLOADED_FILE, new Object[]{file.getName() }));
					}
					bSuccess = true;
				} catch (Exception e) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_POSTING_FILE, new Object[] {destination.getHostname()}), e);
					bSuccess = false;
				} finally {
					// Covers the failure path. After a successful post the file is normally gone
					// already, which counts as deleted.
					if (sFullPathName != null) {
						File file = new File(sFullPathName);
						// the file may already have been removed after a successful post
						boolean deleteFlag = !file.exists() || file.delete();
						if (!deleteFlag) {
							logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DELETING_DOWNLOADED_FILE, new Object[]{file.getName() }));
						}
					}
				}
			}
			if (!bSuccess) break; // break out if one is unsuccessful
		}
		return bSuccess;
	}

	/**
	 * Sends an array of files to the Ariba using CXML/CIF interface
	 * @param destination upload information
	 * @param aDocs list of documents that need to be sent
	 */
	private static boolean sendAribaCtgUpload(Distribution destination, IDoc[] aDocs) {
		boolean        bSuccess = true;
		if (aDocs == null) return bSuccess; // no documents to upload
		
		for (int i = 0; i < aDocs.length; i++) {
			IDoc document = aDocs[i];
			
			if (document.getPath() == null) {bSuccess = false;}
			else {
				// Create a new CatalogUploadRequest instance
				CatalogUploadRequest ctgUpReq = new CatalogUploadRequest();
				// Fixed endpoint: every catalog upload goes to this URL whatever the
				// distribution's host.
				String sURL = "https://service.ariba.com/ANCatalogProcessor.aw/ad/catalog";
				
				try {
					String         sPrefix = Const.TOP + "/public_html/created_files/distributor/";
					String         sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
					String         sFullPathName = sPrefix + sRelativeFileName;
					String         sNewFullPathName = null;
	
					System.err.println("sRelativeFileName: " + sRelativeFileName);
					System.err.println("sFullPathName: " + sFullPathName);
					
					// Copy the file to a temporary location on the filesystem
					AustinContext.getCurrentContext().getDocStoreMgr().download(document, sFullPathName);
	
					// Rename the file to the suffix of its catalog format (XML or CIF)
					if (destination.getEmail().equals("CXML")) sNewFullPathName = sPrefix + "catalog.xml"; 
					else sNewFullPathName = sPrefix + "catalog.cif";
	
					File sourceFile = new File(sFullPathName);
					File destFile = new File(sNewFullPathName);
					sourceFile.renameTo(destFile);
	
					// Generating the cXML structure for the document
					Document xmlDoc = ctgUpReq.buildRequest(
						destination.getHostname(),
						destination.getPath(), 
						destination.getTo(),
						destination.getFrom(),
						destination.getPassword(),
						destination.getUserid(),
						destination.getSub());
	
					// Send the file
					ctgUpReq.send(xmlDoc, sNewFullPathName, sURL);	
					
					boolean deleteFlag = destFile.delete();
					if (!deleteFlag) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DELETING_FILE, new Object[]{destFile.getName() }));
					}
					bSuccess = true;
				} catch (Exception e) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_UPLOADING_CATALOG_FILE_TO_ARIBA, new Object[] {sURL}), e);
					bSuccess = false;
				} 
			}
			if (!bSuccess) break; // break out if one is unsuccessful
		}
		return bSuccess;
	}

	/**
	 * Runs the distribution's script from the distribution-scripts directory in one transaction.
	 * Reports and output files are saved before the commit. Any exception rolls back everything,
	 * is logged, and returns false. aDocs is passed to the script as is and may be null.
	 */
	private static boolean sendCustom(Distribution destination, IDoc[] aDocs) {
		boolean bSuccess = true;
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction ();
		try {
			String sScriptPath = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str + destination.getPath();
			Script script = Script.getScriptFromDocstore(null, sScriptPath, true);
            String sParamsDocPath = destination.getParamsDocPath();
            HashMap hmContext = new HashMap();
            // Values from the optional parameters document go into the script context before the
            // documents and logs are added.
            if (!StringUtils.isEmpty(sParamsDocPath))
                ScriptUtils.readParamsDoc(sParamsDocPath, hmContext);
            hmContext.put(ScriptContextEnum.DOCS_ENUM.db, aDocs);
            ScriptLog.addErrAndWrn(hmContext); // add the error and warning logs
            ScriptFileTools.newScriptFile(hmContext, ScriptContextEnum.OUT_ENUM.db, "catalog.out");
            // Loaded by name at run time; if the class is missing, the catch rolls back and
            // returns false.
            Class cls = Class.forName("com.ibm.ccd.api.extensionpoints.DistributionFunctionArgumentsImpl");
            script.setExitPoint(hmContext, cls.getConstructor().newInstance());
			script.run(sScriptPath, hmContext);
			// save errors and warnings
            String sDirPath = DirectoriesEnum.DISTRIBUTION_REPORTS_DIR_ENUM.str + 
              ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds() + "/";
            ScriptLog.saveErrAndWrn(hmContext, sDirPath);
            // save files which need to be saved
            ScriptFileTools.saveFilesToDocStore(hmContext, sDirPath);
            // close the script files
            ScriptFileTools.closeScriptFiles(hmContext);
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RUNNING_CUSTOM_DISTRIBUTION), e);
			bSuccess = false;
		}
		finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
		
		return bSuccess;
	}

	/**
	 * Copies an array of files into the staging area of the destination
	 * @param destination staging area information
	 * @param aDocs list of documents that need to be sent
	 * @param sTime unique timestamp string for this transaction
	 */
	private static boolean sendStagingArea(Distribution destination, IDoc[] aDocs, String sTime) {
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean bSuccess = true;
		if (aDocs == null) return bSuccess; // no documents to copy

		for (int i = 0; i < aDocs.length; i++) {
			// Copy the file to desired location in the staging area
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction ();
			try {
				String sStagingArea = StringUtils.getNameFromPath(StringUtils.getParentPath(destination.getPath()));
				IDoc document = aDocs[i];

				// Copy the file
				String sNewPath = destination.getPath() + sTime + " - " + StringUtils.getNameFromPath(document.getPath());	
				ctx.getDocStoreMgr().copy(document, sNewPath);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				// Log the availability and enqueue a notification concerning the file's location
				ctx.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_AVAILABLE, new Object[]{StringUtils.getNameFromPath(document.getPath()), sStagingArea});
				Enqueue.enQueueNewFileInStagingArea(
					AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_FILE_AVAILABLE", new Object[]{StringUtils.getNameFromPath(document.getPath()), sStagingArea}), 
					"" + ctx.getCompanyId(), 
					sNewPath);
			} catch (Exception e) {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RUNNING_CUSTOM_DISTRIBUTION), e);
				bSuccess = false;
			}
			finally {
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
		}
		return bSuccess;
	}

}
