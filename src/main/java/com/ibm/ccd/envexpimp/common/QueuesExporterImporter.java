package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 *
 * Class for Exporting and Importing Queues.
 */

public class QueuesExporterImporter extends AbstractExporterImporter
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
							               "Copyright IBM Corp. 2000, 2020 " +
							               "All Rights Reserved. " +
							               "The source code for this program is not published or otherwise " +
							               "divested of its trade secrets, irrespective of what has been " +
							               "deposited with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(QueuesExporterImporter.class.getName());
	private static String XML_QUEUES				= "Queues";
	private static String XML_QUEUE 				= ExportTypeEnum.QUEUE_ENUM.db;
	private static final String XML_NAME 			= "Name";
	private static final String XML_ACTION 			= "Action";
	private static final String XML_DESCRIPTION 	= "Description";
	private static final String XML_PROTOCOL		= "Protocol";
	private static final String XML_SCRIPT_PATH		= "ScriptPath";
	private ExportImportLogger expimpLogger;
	private ArrayList m_alPendingObj = null;

	@Override
	protected String getEntityType() 
	{
		return XML_QUEUE;
	}
	
	@Override
	protected String getExportImportType() 
	{
		return XML_QUEUES;
	}
	
	/**
	 *
	 * Exports all or selected Queues.
	 * @param writer handle to the export file.
	 * @param colQueues Collection of Queue names that have to be exported.
	 * @param expLogger handle to the object that will be used for logging.
	 * @throws AustinException if major failure occurs
	 */
	@Override
	protected void _export(Writer writer, Collection colQueues, ExportImportLogger expLogger) throws AustinException{
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;
		
		try 
		{
			// A "*" entry in the selection means every queue of the current company is exported,
			// all with the action mode stored on that "*" entry.
			boolean bExportAll = ObjNameAndActionMode.contains(colQueues, "*");
			String sQueueName = null;
			String sActionMode = null;
		
			// Stays true until at least one queue is written, so an export with no written queues
			// is flagged for abort.
			abortXML = true;
			
			GenQueMquQueue[] genQueue = null;
			genQueue = GenQueMquQueueTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
					ctx.getCompanyId());
			// With no queues for the company, only an info message is logged and nothing is
			// written, so abortXML stays true.
			if((genQueue == null)||((genQueue!=null)&&(genQueue.length==0))) 
			{
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_QUEUES_DEFINED).toString());
				return;
			}
			
			if (bExportAll)
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colQueues, "*");
			
			// The progress total is the number of company queues for "*", else the number of
			// requested names. The counter advances only on success, so 3 requested names of which
			// 1 exists log as 1 of 3.
			int nTotalCount = bExportAll ? genQueue.length : colQueues.size();
			int nCurrCount = 1;
			for (int i=0; i<genQueue.length; i++)
			{
				if(bExportAll || ObjNameAndActionMode.contains(colQueues, genQueue[i].getName())) 
				{
					sQueueName = genQueue[i].getName();
					if (!bExportAll)
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colQueues, sQueueName);
					// A queue found in the company table but not returned by the queue manager is
					// skipped without a success or failure count.
					IMsgQueue queue = ctx.getQueueMgr().getMsgQueueByName(sQueueName);
					if(queue!=null)
					{
						ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(XML_QUEUE+" Export: ["+sQueueName+"]");
						// Only a successful write counts as success and clears abortXML. A failed
						// write only raises failureCount.
						if(writeQueueToXML(writer, queue, sActionMode))
					    {
				    		successCount++;
				    		abortXML = false;
				    		int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
				    		expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sQueueName}), nCurrCount++, nTotalCount);
					    }
				    	else
				    		failureCount++;
				    	queue = null;
				    	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(XML_QUEUE+" Export: ["+sQueueName+"]");
					}
				}
			}
			if(!bExportAll)
			{
				// Report requested queue names that do not exist
				Iterator it = colQueues.iterator();
				while (it.hasNext())
				{
					ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) it.next();
					// Entries of the selection must be ObjNameAndActionMode instances;
					// anything else fails the cast and ends in the catch below.
					String strQueueName = (String) objNameAndMode.getObjName();
					IMsgQueue queue = null;
					try
					{
						queue = ctx.getQueueMgr().getMsgQueueByName(strQueueName);
					}
					finally
					{
						if (queue == null)
						{
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_QUEUE_NAME, new Object [] {strQueueName}).toString());
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Every exception is logged here and swallowed, so the export continues with later
			// types instead of failing.
			expimpLogger.logError("exporting ["+XML_QUEUES+"]");
			logger.debug("exporting ["+XML_QUEUES+"]", e);
		}
	}
	
	/**
	 *
	 * Imports the specified set of queues.
	 * @param anRoot handle to the root element of the DOM tree.
	 * @param impLogger handle to the object that will be used for logging.
	 * @throws AustinException if any major error occurs
	 */
	@Override
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
	{
		AustinContext ctx =  AustinContext.getCurrentContext();
		expimpLogger = impLogger;
	    
		int nTotalCount = 0;
		int nCurrCount = 1;

	    AustinNode[] queueNodes = anRoot.getNodes(XML_QUEUE, false);
		
	    // No queue nodes means the file does not fit this type; the error is logged and nothing is
	    // imported.
	    if (queueNodes==null) 
	    {
	    	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_QUEUES, new Object[] {m_sFileName}).toString());
	    	expimpLogger.logError("reading Archive file");
	    	return;
	    }
	    
	    // When re-importing pending queues, progress is counted against the pending list, not
	    // against every node in the file.
	    if (m_alPendingObj!=null)
	    	nTotalCount = m_alPendingObj.size();
	    else
	    	nTotalCount = queueNodes.length;
	    
	    for(int i = 0; i < queueNodes.length; i++) 
	    {
	    	String sQueueName = queueNodes[i].getValue(XML_NAME);
	    	if(m_alPendingObj!=null)
	        {
	    		// In pending mode only names in the pending list are imported. Other nodes in the
	    		// same file are skipped.
	    		if(!m_alPendingObj.contains(sQueueName))
	    			continue;	//This queue is not a pending queue
	        }
	    	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(XML_QUEUE+" Import: ["+sQueueName+"]");
	    	if(buildQueueFromXML(queueNodes[i],XML_QUEUE))
		    { 
	    		successCount++;
	    		// A pending queue imported successfully is removed from the pending registry so it
	    		// is not retried again.
	    		if(m_alPendingObj!=null)
	    			m_envPendingObjects.removeObjectFromList(XML_QUEUE, new PendingImportObjInfo(m_sFileName, sQueueName));
	    		// A missing Action element is read as CREATE_OR_UPDATE, the same default
	    		// buildQueueFromXML applies.
	    		String sActionMode = StringUtils.checkString(queueNodes[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
	    		int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
	    		expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sQueueName}), nCurrCount++, nTotalCount);
		    }
	    	else
				if(m_alPendingObj==null)	//If we are importing pending objects, then failed objects never be added back to Env map
					m_envPendingObjects.addObject(XML_QUEUE, new PendingImportObjInfo(m_sFileName, sQueueName));
	    	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(XML_QUEUE+" Import: ["+sQueueName+"]");
		} 
	}
	
	/**
	 * 
	 * This method is used to write queue and its data into the XML.
	 * @param writer writer handle.
	 * @param queue IMsgQueue object to be exported
	 * @param sActionMode action mode
	 * @return true if successfully exported, false if error occurs
	 */
	private boolean writeQueueToXML(Writer writer, IMsgQueue queue, String sActionMode)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			writeEntityHeader(writer);
			// A null name is written as an empty string.
			String queueName = StringUtils.checkString(queue.getName(), "");
			writeEntityAttribute(writer, XML_NAME, queueName);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);	
			//If action mode is delete, only queue name will be written. 
			//Otherwise all other information will also be written 
			if(!sActionMode.equals("DELETE"))
			{
				String queueDesc = StringUtils.checkString(queue.getDesc(), "");	
				// The protocol is written by its db name, which the import turns back with
				// MsgQueueProtocolEnum.getEnumFromDbName.
				String queueProtocol = StringUtils.checkString(queue.getProtocol().db,"");
				System.out.println("Queue Protocol is:"+ queueProtocol);
				
				String queueScriptPath = StringUtils.checkString(queue.getSyncScriptPath(),"");
				writeEntityAttribute(writer, XML_DESCRIPTION, queueDesc);
				writeEntityAttribute(writer,XML_PROTOCOL,queueProtocol);
				writeEntityAttribute(writer,XML_SCRIPT_PATH,queueScriptPath);
			}	
			writeEntityFooter(writer);
			
			return true;
		}catch (IOException e){
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_QUEUE,new Object[] {queue.getName()}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_QUEUE,new Object[] {queue.getName()}),e);
			return false;
		} 		
	}
	
	/**
	 * This method is used to write queue and its data into the database.
	 * @param queueNode AustinNode which contains queue information
	 * @param sExportType 
	 * @return true if successfully created.
	 */
	private boolean buildQueueFromXML(AustinNode queueNode, String sExportType)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String queueName = StringUtils.checkString(queueNode.getValue(XML_NAME), "");
		
		String sActionMode = StringUtils.checkString(queueNode.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
		
		IMsgQueue queue = ctx.getQueueMgr().getMsgQueueByName(queueName);
		// CREATE is rejected for an existing queue, and UPDATE and DELETE for a missing one.
		// CREATE_OR_UPDATE passes either way.
		if (queue != null)	// Create mode is invalid if the queue exists.
		{	
			if (sActionMode.equals("CREATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, 
					new Object[] {queueName}).toString());
				return false;
			}
		}
		else	// Update and delete modes are invalid if the queue does not exist.
		{	
			if (sActionMode.equals("UPDATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, 
					new Object[] {queueName}).toString());
				return false;
			}
			else if (sActionMode.equals("DELETE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, 
					new Object[] {queueName}).toString());
				return false;
			}
		}
		
		// If action mode is delete, then queue has to be deleted.
		if(sActionMode.equals("DELETE"))
		{
			try
			{
				// The delete runs in its own transaction, rolled back on any failure and cleaned
				// up in every case.
				ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
				int queueId = queue.getQueueId();
				GenQueMquQueueTable.delByCompanyAndId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), queueId);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
			catch(Exception e)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_QUEUE,new Object[] {queueName}).toString());
				return false;
			}
			finally
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
			return true;
		}
			
		// If action mode is create, or create or update, or update.
		String queueDesc 		= StringUtils.checkString(queueNode.getValue(XML_DESCRIPTION), "");
		String queueProtocol	= StringUtils.checkString(queueNode.getValue(XML_PROTOCOL),"");
		String queueScriptPath 	= StringUtils.checkString(queueNode.getValue(XML_SCRIPT_PATH),"");	
		try 
		{
			// An existing queue is updated under its id, otherwise a new queue is created. This
			// serves both UPDATE and CREATE_OR_UPDATE.
			if(queue!=null)
			{
				int queueId = queue.getQueueId();
				queue = ctx.getQueueMgr().updateMsgQueue(queueId, queueName, queueDesc, MsgQueueProtocolEnum.getEnumFromDbName(queueProtocol), queueScriptPath);
			}
			else
				queue = ctx.getQueueMgr().createMsgQueue(queueName, queueDesc, MsgQueueProtocolEnum.getEnumFromDbName(queueProtocol), queueScriptPath);
			
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			return true;
			
		}catch(Exception e)
		{
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_QUEUE,new Object[] {queueName}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_QUEUE,new Object[]{queueName}),e);
		}	
		return false;
	}

	/**
	 * This method imports Queues which are marked as pending during other component Import.
	 * 
	 * @param pendingObjects container of the pending Queue objects
	 * @param impLogger handle to the object that will be used for logging.
	 * @throws AustinException if any major error occurs
	 */
	@Override
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException
	{
		expimpLogger = impLogger;
		try
		{
			// A null iterator means no queues are pending, so there is nothing to do.
			Iterator it = pendingObjects.getObjIterator(XML_QUEUE);
			if(it == null)
				return;
			
			// A non-null list switches _import into pending mode, limited to these names.
			m_alPendingObj = new ArrayList();
			String sFileName = null;
			int nCount = 0;
			//Create Pending List of objects for given type
			while(it.hasNext())
			{
				PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo)it.next();
				m_alPendingObj.add(pendingObjInfo.sObjName);
				// Only the first entry's file path is kept, so all pending queues are read from
				// that one file.
				if(nCount == 0)
					sFileName = pendingObjInfo.sFilePath;
				nCount++;
			}
			AustinReader reader = new AustinReader(sFileName);
			AustinNode anRoot= new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
			_import(anRoot, impLogger);
		}
		catch(IOException ie)
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES,new Object[] {XML_QUEUES}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES,new Object[] {XML_QUEUES}));
		}
	}

	/**
	 * Queues declare no export dependencies.
	 */
	@Override
	public List getDependentsForExport(String sObjType, Object sQueueName) {
		
		return null;
	} 
	
	/**
	 * Queues declare no import dependencies.
	 */
	@Override
	public List getDependentsForImport(String sType, String sName,Object sPath) {
		
		return null;
	}
	
}
