package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMap;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMapTable;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMessageProcessor;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.connectivity.mq.TrigoMQ;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueueManager;

/**
 * Class which represents a message queue.
 * 
 *
 */
public class MsgQueue implements IMsgQueue
{
    /**
     *
     * Copyright statement
     *
     */
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Every getter and setter delegates here; the constructor always sets it.
     */
    GenQueMquQueue m_dbMqu = null;  // underlying object encapsulating data stored in database

    // message type mappings for this queue's protocol and for this queue
    GenQueQtmQueTypeMessageMap[] m_queueTypeMessages = null;
    GenQueQmmQueueMessageMap[] m_queueMessags = null;

    /**
     * Send the specified message to this queue
     *
     * @param msgText message text
     * @return IMessage, newly created message
     */
    public IMessage sendMsgOnQueue(String msgText)
    {
        return null;  // not implemented yet 
    }

    /**
     * Send the specified message to this queue
     *
     * @param doc message document.
     * @return IMessage, newly created message
     */
    public IMessage sendMsgOnQueue(IDoc doc)
    {
        return null;   // not implemented yet 
    }

    // INTERFACE METHODS -----------------------------------------------------------------------------------

    /**
     * Get the queue id.
     *
     * @param none
     * @return int, queue id
     */
    public int getQueueId()
    {
        return m_dbMqu.getQueueId();
    }

    /**
     * Get the queue name.
     *
     * @param none
     * @return String, queue name
     */
    public String getName()
    {
        return m_dbMqu.getName();
    }

    /**
     * Get the queue description.
     *
     * @param none
     * @return String, queue description
     */
    public String getDesc()
    {
        return m_dbMqu.getDesc();
    }

    /**
     * Get the queue protocol.
     *
     * @param none
     * @return MsgQueueProtocolEnum, queue protocol
     */
    public MsgQueueProtocolEnum getProtocol()
    {
        return MsgQueueProtocolEnum.getEnumFromDbName(m_dbMqu.getProtocol());
    }

    /**
     * Get the sync script path.
     *
     * @param none
     * @return String, sync script path
     */
    public String getSyncScriptPath()
    {
        return m_dbMqu.getSyncScriptPath();
    }

    /**
     * Get the document processor handling messages on this queue.
     *
     * @param none
     * @return IMessageProcessor, message processor
     */
    public IMessageProcessor getMessageProcessor()
    {
        // An MQ queue sends the message document on to the MQ queue of its name on the default MQ
        // queue manager; the other protocols leave the message to the sync script.
        final boolean bMQ = MsgQueueProtocolEnum.MQ_ENUM == getProtocol();

        return new IMessageProcessor()
        {
            public void processSync(IMessage message)
            {
                message.setStatus(MsgStatusEnum.MSG_SYNC_PROCESSING_ENUM);
                IDoc doc = message.getDoc();
                if (bMQ && doc != null)
                {
                    MQQueueManager queueMgr;
                    try
                    {
                        queueMgr = new MQQueueManager("");
                    }
                    catch (MQException e)
                    {
                        throw new AustinException(e);
                    }
                    MQMessage mqMessage = TrigoMQ.sendTextMsg(queueMgr, doc.getContent(), getName(), null, null);
                    TrigoMQ.mqDisconnect(queueMgr);
                    if (mqMessage == null)
                        throw new AustinException("Queue " + getName() + " could not be accessed");
                }
            }
        };
    }

    /**
     * Get the queue message mapping objects. This is not the actual Messages,
     * just the mapping of message types to messages for this queue.
     *
     * @param none
     * @return GenQueQmmQueueMessageMap[], array of queue message
     *         mapping objects
     */
    public GenQueQmmQueueMessageMap[] getQueueMessages()
    {
        // Returns the array held by this object, not a copy, so changes made by callers affect
        // this queue object.
        return m_queueMessags;
    }

    /**
     * Get the queue type message mapping objects. This is not the actual Messages,
     * just the mapping of message types to messages for this queue.
     *
     * @param none
     * @return GenQueQtmQueTypeMessageMap[], array of queue type message
     *         mapping objects
     */
    public GenQueQtmQueTypeMessageMap[] getTypeMessages()
    {
        // Same as getQueueMessages: the held array, not a copy.
        return m_queueTypeMessages;
    }

    /**
     * Set the queue name.
     *
     * @param name queue name
     */
    public void setName(String name)
    {
        m_dbMqu.setName(name);
    }

    /**
     * Set the queue description.
     *
     * @param desc queue description
     */
    public void setDesc(String desc)
    {
        m_dbMqu.setDesc(desc);
    }

    /**
     * Set the queue protocol.  The protocol value specifies what type of
     * messages go on this queue. This
     * determines what type of message processor handles messages sent to
     * this queue.
     *
     * @param protocol queue protocol
     */
    public void setProtocol(MsgQueueProtocolEnum protocol)
    {
        // protocol must be non-null. This changes only the row data; m_queueTypeMessages still
        // reflects the protocol given at construction.
        m_dbMqu.setProtocol(protocol.db);
    }

    /**
     * Set the sync script path.
     *
     * @param syncScriptPath path to synchronization script for this queue
     */
    public void setSyncScriptPath(String syncScriptPath)
    {
        m_dbMqu.setSyncScriptPath(syncScriptPath);
    }

    // Protected constructor, not part of the public interface
    protected MsgQueue(int queueId, String queueName, String queueDesc, MsgQueueProtocolEnum protocol, String syncScriptPath)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // The company id comes from the current context, not from the caller. protocol must be
        // non-null because its db name is read here.
        m_dbMqu = new GenQueMquQueue(queueId, ctx.getCompanyId(), queueName, queueDesc, protocol.db, syncScriptPath);

        // Both mapping arrays are loaded once, at construction. Later changes to the mapping
        // tables, or to the protocol through setProtocol, do not refresh them.
        m_queueTypeMessages = GenQueQtmQueTypeMessageMapTable.getByQueueType(
                ThreadResource.getResourceForCurrentThread().getDBContext(), protocol.db);
        m_queueMessags = GenQueQmmQueueMessageMapTable.getByQueueId(ThreadResource.getResourceForCurrentThread().getDBContext(), queueId);
    }

    /**
     * Lookup and return the queue object with the specified name.
     *
     * @param queueName name of the queue
     * @return MsgQueue, queue object
     *
     * @throws AustinException
     */
    protected static MsgQueue getMsgQueueByName(String queueName) throws AustinException
    {
        // The name lookup is scoped to the current context's company, and the result is null when
        // no queue matches.
        GenQueMquQueue mquDb = GenQueMquQueueTable.getQueueByName(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(),
                queueName);
        if (mquDb != null)
        {
            // Goes through the constructor, so every lookup also queries both mapping tables, not
            // just the queue row.
            return new MsgQueue(mquDb.getQueueId(), mquDb.getName(), mquDb.getDesc(),
                    MsgQueueProtocolEnum.getEnumFromDbName(mquDb.getProtocol()), mquDb.getSyncScriptPath());
        }
        else
        {
            return null;
        }
    }

    /**
     * Fetch and return a queue object for the specified id.
     *
     * @param queueId id of desired queue object
     * @return MsgQueue queue object
     * @throws AustinException
     */
    protected static MsgQueue getMsgQueueById(int queueId) throws AustinException
    {
        GenQueMquQueue mquDb = GenQueMquQueueTable.getQueueById(
                ThreadResource.getResourceForCurrentThread().getDBContext(), queueId);

        // Null when no queue has this id.
        if (mquDb != null)
        {
            return new MsgQueue(mquDb.getQueueId(), mquDb.getName(), mquDb.getDesc(),
                    MsgQueueProtocolEnum.getEnumFromDbName(mquDb.getProtocol()), mquDb.getSyncScriptPath());
        }
        else
        {
            return null;
        }
    }

    /**
     * Insert underlying data base object own the DB.
     *
     * @param none
     */
    public void dbInsert() {
        // Uses the current thread's database context and issues no commit, so the caller owns the
        // transaction. Only the queue row is written; the mapping arrays are not.
        // The queue takes its id from the sequence, so the new queue's messages name it.
        m_dbMqu.setQueueId(GenQueMquQueueTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
        GenQueMquQueueTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbMqu);
    }

    /**
     * Save changes on underlying object.
     * @param none
     */
    public void dbUpdate() {
        // Writes every column of the row matched by id, so all in-memory values, changed or not,
        // overwrite the stored ones.
        GenQueMquQueueTable.updateAllById(ThreadResource.getResourceForCurrentThread().getDBContext(),m_dbMqu);
    }
}
