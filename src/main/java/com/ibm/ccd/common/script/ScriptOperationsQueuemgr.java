package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.common.Message;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.HashMap;

/**
 * This is a utility class which will keep all QueueMgr operations.
 * 
 */
public class ScriptOperationsQueuemgr
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger
			.getLogger(ScriptOperationsQueuemgr.class.getName());

	/**
	 * get a queue by queue name
	 */
	public static Object qmgrGetMsgQueueByName(HashMap hmContext,
			String queueName, AustinContext ctx)
	{
		// get the queue manager and return the queue object
		return ctx.getQueueMgr().getMsgQueueByName(queueName);
	}

	/**
	 * send the message document to the given queue
	 */
	public static Object sendMsg(HashMap hmContext, IMsgQueue mqu,
			IDoc msgDoc, AustinContext ctx)
	{
		// get the queue manager
		return (ctx.getQueueMgr().queueOutboundMessage(mqu.getQueueId(),
				msgDoc.getPath()));
	}

	/**
	 * return the queue object of a given message
	 */
	public static Object getMsgQueue(HashMap hmContext, IMessage msg,
			AustinContext ctx)
	{
		// return the queue object
		return msg.getQueue();
	}

	/**
	 * return the queue name of a given queue object
	 */
	public static Object getMsgQueueName(HashMap hmContext, IMsgQueue mqu)
	{
		// return the queue name
		return mqu.getName();
	}

	/**
	 * return the message id for a given message object
	 */
	public static Object getMsgId(HashMap hmContext, IMessage msg,
			AustinContext ctx)
	{
		// The id is returned as a String built by concatenation, so script callers receive text
		// rather than the id's own type.
		return ("" + msg.getMsgId());
	}

	/**
	 * get the doc object for a given message
	 */
	public static Object getMsgDoc(HashMap hmContext, IMessage msg,
			AustinContext ctx)
	{
		// return the content document
		return (msg.getDoc());
	}

	/**
	 * set the content document to a message object
	 */
	public static Object setMsgDoc(HashMap hmContext, IMessage msg, IDoc doc)
	{
		// set the content document to the message object
		msg.setDocPath(doc.getPath());
		// Both the stored path and the in-memory document are set, so reading either one
		// afterwards gives the same document.
		msg.setDoc(doc);
		return (null);
	}

	/**
	 * get the protocol response document for a given message object
	 */
	public static Object getMsgProtocolResponseDoc(HashMap hmContext,
			IMessage msg, AustinContext ctx)
	{
		return (msg.getProtocolResponseDoc());
	}

	/**
	 * mark a given message object as processable and store its processed state
	 */
	public static Object getMsgAppResponse(HashMap hmContext, IMessage msg,
			AustinContext ctx)
	{
		// mark the message as processable
		msg.setProcessable(true);
		// update message current status
		GenQueMsgMessage dbMsg = msg.getDBObject();
		// Nothing is returned. The processed state is written with the database context bound to
		// the current thread, not one taken from ctx.
		GenQueMsgMessageTable.updateProcessed(ThreadResource
				.getResourceForCurrentThread().getDBContext(), dbMsg);
		return (null);
	}

	/**
	 * get the application response document for a given message object
	 */
	public static Object getMsgAppResponseDoc(HashMap hmContext, IMessage msg,
			AustinContext ctx)
	{
		return (msg.getAppResponseDoc());
	}

	/**
	 * get the message object by the given message id
	 */
	public static Object getMsgByMsgId(HashMap hmContext, String msgId,
			AustinContext ctx)
	{
		return (ctx.getQueueMgr().getMsgById(msgId));
	}

	/**
	 * get the message object at the given index from the queue with the given
	 * queue name
	 */
	public static Object getMessageFromQueue(HashMap hmContext, String queueName,
			Integer index, AustinContext ctx)
	{
		// Zero is only a placeholder so the variable is definitely assigned. Reaching the lookup
		// below means the try block either set it or threw.
		int queueId = 0;
		try
		{
			IQueueMgr queueMgr = ctx.getQueueMgr();
			IMsgQueue msgQueue = queueMgr.getMsgQueueByName(queueName);
			if (msgQueue == null)
			{
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.COMMON_ERROR_QUEUE_NOT_FOUND,
								new Object[]
								{ queueName }));

			}
			queueId = msgQueue.getQueueId();
		}
		catch (Exception e)
		{
			// Every failure, including the not-found error raised just above, is printed and then
			// rethrown as a new AustinException that holds only the message text.
			e.printStackTrace();
			throw new AustinException(e.getMessage());
		}

		// queue exists, get the records
		GenQueMsgMessage[] messages = QueueManager.getMessagesFromQueue(queueId
				+ "", null, null);

		// The index counts back from the end. With 5 messages, index 1 gives messages[4] and index
		// 5 gives messages[0]. Index 0, a negative index or one above the count falls outside the
		// array and yields null. A null index throws a NullPointerException, which is not caught
		// here.
		try
		{
			// get the record at the given index, counted from the end of the
			// array
			return new Message(messages[messages.length - index.intValue()]);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			// nothing there... just return null
			return null;
		}

	}

	/**
	 * create a message queue
	 */
	public static Object createQueue(HashMap hmContext, String queueName,
			String queueDesc, String protocol, String syncScriptPath,
			AustinContext ctx)
	{
		// convert the DB string value to the enum object
		MsgQueueProtocolEnum protocolEnum = MsgQueueProtocolEnum
				.getEnumFromDbName(protocol);
		// create the message queue
		return (ctx.getQueueMgr().createMsgQueue(queueName, queueDesc,
				protocolEnum, syncScriptPath));
	}

	/**
	 * get the list of message attachments for a given message object
	 */
	public static Object getMsgAttachments(HashMap hmContext,
			Message message)
	{
		return message.getAttachments();
	}
}
