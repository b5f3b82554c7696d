/*
 * Contract of a queued message: its ids, queue, company and user, and its status. It also carries
 * settable processing fields, and the documents for the message itself and for its protocol and
 * application responses. The document accessors are the only ones declared to throw
 * AustinException.
 */
package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Date;

/**
 * A message on a message queue, with its document and the response documents.
 */
public interface IMessage {

	public GenQueMsgMessage getDBObject();

	public int getMsgId();

	public int getQueueId();

	public IMsgQueue getQueue();

	public int getCmpId();

	public int getUserId();

	public MsgStatusEnum getStatus();

	public void setStatus(MsgStatusEnum status);

	public void setProcessable(boolean processable);

	public void setSyncCompletionTime(Date syncCompletionTime);

	public void setDocPath(String docPath);

	public IDoc getDoc() throws AustinException;

	public void setDoc(IDoc doc) throws AustinException;

	public IDoc getProtocolResponseDoc() throws AustinException;

	public IDoc getAppResponseDoc() throws AustinException;
}
