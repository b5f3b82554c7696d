package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.Queue;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;
import com.ibm.ccd.connectivity.queuemgr.EmailDaemon;
import com.ibm.ccd.connectivity.queuemgr.QueMgrDaemon;
import com.ibm.ccd.connectivity.queuemgr.QueueEntry;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Calendar;
import java.util.Date;

/**
 * The queue manager currently provides for the following queueing requests. 
 * <ul>
 * 	<li>Unrestricted batch request queue
 *  <li>Unrestricted Email request queue.
 * </ul> 
 * 
 */
public class QueueManager implements IQueueMgr 
{
   public static final String copyright = "Example Corp Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
	
	/** This logger.*/
	private static Logger s_logger = Logger.getLogger(QueueManager.class.getName());
	
	/** 
	 * Hold the state of whether the queue manager is running or not
	 */
	private static boolean s_queueMgrRunning = true;
	
	/** Member Variable Declaration */
	private static Queue documentQue;
	private static QueMgrDaemon queDaemon;

	private static Queue emailQue;
	private static EmailDaemon emailDaemon;

	/**
	 * Get a single MsgQueue by name
	 * @param queueName name to search for; get current company id automatically from context
	 * @return null if not found
	 */
	public IMsgQueue getMsgQueueByName(String queueName) throws AustinException
	{									
		return MsgQueue.getMsgQueueByName(queueName);
	}
	
	
	/**
	 * Get a single MsgQueue by id
	 * @param queueId 
	 * @return the value object copied from the database
	 */
	public IMsgQueue getMsgQueueById(int queueId) throws AustinException
	{								
		return MsgQueue.getMsgQueueById(queueId);
	}
	

	/**	
	 * Creates a new message queue
	 */
	public IMsgQueue createMsgQueue(String queueName, String queueDesc, 
							  MsgQueueProtocolEnum protocol, String syncScriptPath) throws AustinException
	{		
		String msg = "";
		MsgQueue retMsgQueue = null;
		
		// The transaction is owned here only when the thread's DB context has none open yet;
		// otherwise commit, rollback and cleanup are left to whoever opened the enclosing
		// transaction.
		boolean bTransactionOwnedHere = !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
		String txToken = null;
		if(bTransactionOwnedHere)
		{
			txToken = ThreadResource.getResourceForCurrentThread().getDBContext().
							  useTransaction("QueueManager.createMsgQueue");
		}
		try
		{
			// Only an exact empty string is rejected here; a null name is not caught by this check
			// and goes on to the character check.
			if (("").equals(queueName))
			{
				msg = AustinContext.getCurrentContext().
					getMessage(ResourceList.CONNECTIVITY_INFO_NO_NAME_PROVIDED);
				throw new AustinException(msg);
			}
			// check for invalid characters in name
			if (!StringUtils.checkValidChars(queueName))
			{
				msg = AustinContext.getCurrentContext().getMessage(
						ResourceList.CONNECTIVITY_INFO_NAME_CANNOT_CONTAIN_CHAR, new Object[]{ "[]{}:\\/\"'#@<>,*|" });
				throw new AustinException(msg);
			}
			// The duplicate lookup is scoped to the current company id, so uniqueness is enforced
			// per company.
			GenQueMquQueue duplicateMsgQueue = GenQueMquQueueTable.getQueueByName(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					AustinContext.getCurrentContext().getCompanyId(), 
					queueName);
			if (duplicateMsgQueue != null)
			{
				msg = AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_NAME_ALREADY_EXISTS, 
						new Object[]{queueName});
				throw new AustinException(msg);
			}
			retMsgQueue = new MsgQueue(-1, queueName, queueDesc, protocol, syncScriptPath);
			retMsgQueue.dbInsert();
			if(bTransactionOwnedHere)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
			}
		}
		catch (Exception e)
		{
			// Every failure, including the validation messages thrown above, is rethrown as a new
			// AustinException carrying only the message text; the original exception is logged
			// here but not chained as the cause.
			msg = e.getMessage();
			if(bTransactionOwnedHere)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
			}
			s_logger.error(MessageUtils.getErrorMessage(
					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			throw new AustinException(msg);
		}
		finally
		{
			// Cleanup runs only for a transaction opened here, after either the commit or the
			// rollback.
			if(bTransactionOwnedHere)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
		}
		return retMsgQueue;
	}
	
	
	/**	
	 * updates a message queue 
	 */
	public IMsgQueue updateMsgQueue(int queueId, String queueName, String queueDesc, 
			  						MsgQueueProtocolEnum protocol, String syncScriptPath)
	{		
		// Unlike createMsgQueue, this always opens its own transaction and commits or rolls it
		// back, whether or not the caller already had one open.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try
		{
			IMsgQueue mq = getMsgQueueById(queueId);
			// An unknown id rolls back and returns null instead of throwing.
			if (mq == null)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				s_logger.warn(MessageUtils.getWarnMessage(ResourceList.CONNECTIVITY_WARN_NO_QUEUE_WITH_ID, new Object[]{Integer.valueOf(queueId)}));
				return null;
			}
			mq.setName(queueName);
			mq.setDesc(queueDesc);
			mq.setProtocol(protocol);
			mq.setSyncScriptPath(syncScriptPath);
			mq.dbUpdate();
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			return mq;
		}
		catch (AustinException e)
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			// Any update failure is reported with the queue-name message, with the original
			// exception chained as the cause.
			throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_A_QUEUE_WITH_THE_NAME, new Object[]{queueName}), e);
		}
		finally
		{
			// Rolls back whatever is still open, e.g. after a failure that is not an AustinException.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
	}
	
	
	/**
	 * Get a list of MsgQueues by name. Not implemented.
	 * @param wildcardedQueueName name to search for
	 * @return always null
	 */
	public IMsgQueue[] getMsgQueueListByName(String wildcardedQueueName) throws AustinException
	{
		return null;
	}


	/**	
	 * Inactivates a message queue. Not implemented.
	 * @return always 1
	 */
	public int inactivateMsgQueue(String queueName) throws AustinException
	{
		return 1;
	}


	/** 
	 * Allocates a message and sets up all necessary database records,
	 * and submits it to the outbound queue. 
	 * @param queueName name of queue
	 * @param msgDocPath docstore path of doc locator that point to the entire content of the message; or null
	 * @return the pojo of a queued message, or null if no queue has that name
	 *
	 */
	public IMessage queueOutboundMessage(String queueName, String msgDocPath) throws AustinException
	{
		// Returns null rather than throwing when no queue has this name.
		IMsgQueue queue = getMsgQueueByName(queueName);
		if (queue != null)
			return queueOutboundMessage(queue.getQueueId(), msgDocPath);
		else return null;
	}
	
	
	/**
	 * Create a new message, an entry in the queue, set whether to send/receive etc.
	 * @param queueId associated queue id
	 * @param processable whether the message can be picked up by the queue manager
	 * @param status status of the message
	 * @param msgDocPath a docstore path that points to the stored message
	 * @return message pojo
	 * @throws AustinException
	 */
	public IMessage newMessage(int queueId, boolean processable, MsgStatusEnum status, 
			String msgDocPath) throws AustinException
	{
		// The id comes from the message table sequence, company and user come from the current
		// context, and the arrival time is now. The processable flag is stored as the string
		// "TRUE" or "FALSE", and "TRUE" is the value QueueService polls for.
		GenQueMsgMessage message = new GenQueMsgMessage(
				GenQueMsgMessageTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()), 
				AustinContext.getCurrentContext().getCompanyId(), 
				AustinContext.getCurrentContext().getSecurityContext().getUserId(), 
				queueId, 
				processable ? "TRUE" : "FALSE", 
				status.db, 
				msgDocPath, 
				null, 
				null, 
				new Date(), 
				null, 
				null, 
				null, 
				null, 
				null);
		GenQueMsgMessageTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), message);
		return new Message(message);
	}
	
	/** 
	 * Allocates a message and sets up all necessary database records,
	 * and submits it to the outbound queue. 
	 * @param queueId id of queue
	 * @param msgDocPath docstore path where message xml has already been written
	 * @return the pojo of a queued message
	 */
	public IMessage queueOutboundMessage(int queueId, String msgDocPath) throws AustinException
	{
		// Outbound messages start processable with status MSG_ARRIVED, the only status the poller
		// moves on to MSG_PICKED_UP_FOR_SEND.
		return newMessage(queueId, true, MsgStatusEnum.MSG_ARRIVED_ENUM, msgDocPath);
	}

	
	/** 
	 * Given a message id, returns the corresponding message
	 * @param msgId
	 * @return message' associated value object
	 */
	public IMessage getMsgById(String msgId) throws AustinException
	{
		return Message.getByMsgId(msgId);
	}
	
	
	/**
	 * Synchronized so that concurrent first callers create each queue and start each daemon only
	 * once. Each queue is created before its daemon because the daemon is constructed with it.
	 */
	private static synchronized void checkSetup() 
	{
		if (documentQue == null) 
			documentQue = new Queue();
		
		if (queDaemon == null) 
		{
			// create the document queue daemon
			queDaemon = new QueMgrDaemon(documentQue);
			queDaemon.start();
            System.out.println("Queue Manager Daemon started");
		}

		if (emailQue == null) 
			emailQue = new Queue();
		
		if (emailDaemon == null) 
		{
			// setup the user daemon for processing mail postings
			emailDaemon = new EmailDaemon(emailQue);
			emailDaemon.start();
			
			System.out.println("Email Sending Daemon started");
		}
	}


	/**
	 * Queue up an email bean so can email later.
	 * @param email Email information
	 * @return Whether it was queued successfully.
	 */
	public static boolean sendEmail(EmailBean email) 
	{
		checkSetup();
		// Always returns true once the bean is queued; the actual sending happens later on the
		// email daemon thread.
		emailQue.put(email);

		return true;
	}
	
	
	/**
	 * Copies each document's path into the queue entry, and a null aDocs leaves the path array
	 * null. Always returns true once the entry is queued for the document daemon.
	 */
	public static boolean handleOutBound(IDoc[] aDocs, String distributions, String distGroups, String message) 
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		String[] aDocStorePaths = null;
		if (null != aDocs) 
		{
			aDocStorePaths = new String[aDocs.length];
			for (int i = 0; i < aDocs.length; i++) 
			{
				aDocStorePaths[i] = aDocs[i].getPath();
			}
		}

		// create entry with the document store paths
		QueueEntry qe = new QueueEntry(ctx.getSecurityContext().getUserId(), 
									   ctx.getCompanyId(), 
									   distributions, 
									   distGroups, 
									   message,
									   aDocStorePaths);

		// put entry in the queue for later processing
		checkSetup();
		documentQue.put(qe);

		return true;
	}
	
	/**
	 * A null or blank queue id and null dates each drop their filter, and a non-numeric queue id
	 * throws NumberFormatException. Results are ordered newest first.
	 */
	public static GenQueMsgMessage[] getMessagesFromQueue(String queueIdValue, Date fromDateValue, Date toDateValue)
	{
		StringBuffer query = new StringBuffer();
		query.append("SELECT * FROM msg \n");
		// The company filter is always applied, so only the current company's messages are
		// returned.
		query.append("WHERE msg_cmp_id = " + AustinContext.getCurrentContext().getCompanyId() + "\n");
		
		// the queue id is parsed as a number so it cannot alter the query
		if ((queueIdValue != null) && (queueIdValue.trim().length() > 0))
			query.append(" AND msg_queue_id = " + Integer.parseInt(queueIdValue.trim()) + " \n");
		
		if (fromDateValue != null)
		{
			query.append(" AND msg_arrival_time >= ");
			query.append(SQLConstJava.formatDate(fromDateValue));
			query.append("\n");
		}
		
		if (toDateValue != null)
		{
			// Add one day to the end date and compare with '<' so the end day itself is included.
			Calendar cal = Calendar.getInstance();
			cal.setTime(toDateValue);
			// For example, a toDate of day D at midnight gives the bound "< day D+1 at midnight",
			// which covers all of day D.
			cal.add(Calendar.DATE, 1);
			
			query.append(" AND msg_arrival_time < ");
			query.append(SQLConstJava.formatDate(cal.getTime()));
			query.append(" \n ");
		}
		query.append(" ORDER BY msg_arrival_time DESC");
		
		String sQuery = query.toString();

		return GenQueMsgMessageTable.execDynQuery(ThreadResource.getResourceForCurrentThread().getDBContext(), sQuery);
	}
}
