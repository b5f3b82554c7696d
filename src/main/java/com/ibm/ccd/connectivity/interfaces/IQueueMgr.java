/*
 * Contract for finding message queues by name or id, and for creating and updating them. It also
 * covers creating messages on a queue, including outbound ones that carry a doc store path.
 * getMsgById takes the id as a String, though IMessage reports it as an int, and updateMsgQueue is
 * the only method not declared to throw AustinException.
 */
package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;

/**
 * Finds, creates and updates the message queues and their messages.
 */
public interface IQueueMgr {

	public IMsgQueue getMsgQueueByName(String queueName) throws AustinException;

	public IMsgQueue getMsgQueueById(int queueId) throws AustinException;

	public IMsgQueue createMsgQueue(String queueName, String queueDesc,
			MsgQueueProtocolEnum protocol, String syncScriptPath) throws AustinException;

	public IMsgQueue updateMsgQueue(int queueId, String queueName, String queueDesc,
			MsgQueueProtocolEnum protocol, String syncScriptPath);

	public IMessage newMessage(int queueId, boolean processable, MsgStatusEnum status,
			String msgDocPath) throws AustinException;

	public IMessage queueOutboundMessage(int queueId, String msgDocPath) throws AustinException;

	public IMessage getMsgById(String msgId) throws AustinException;
}
