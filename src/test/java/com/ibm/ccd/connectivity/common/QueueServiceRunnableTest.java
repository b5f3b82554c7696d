/*
 * Tests message queues in the trigo_root context. put writes a docstore document under
 * tests/queues and makes a message for it that is already marked picked up for send, then commits
 * so that other threads can see it. Single messages are run directly through
 * QueueServiceRunnable.fuzaoRun, after which the test checks that the status has reached sync
 * processing done and what the sync script or MQ delivered. The MQ tests use a queue manager on
 * localhost port 1414. The pool test hands eight messages to an eight-thread pool and polls until
 * each one is done.
 */
package com.ibm.ccd.connectivity.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.thread.AustinThreadPool;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;
import com.ibm.ccd.connectivity.mq.TrigoMQ;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueueManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A message of a queue, as the queue manager service hands it to a pool thread
 * (QueueServiceRunnable): it is handled by its queue's message processor and sync script.
 * The messages are made picked up already, so that a running queuemanager service leaves them.
 */
class QueueServiceRunnableTest
{
    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        AustinContext.getInitializedContext("trigo", "trigo_root");
    }

    /** A new message on the queue, with a new document of the text. */
    private static IMessage put(IMsgQueue queue, String text)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String path = "tests/queues/" + queue.getName() + ".xml";
        ctx.getDocStoreMgr().create(path, true).setContent(text);
        // The message is made inside a transaction that is then committed, so the runnable and
        // pool threads find it in the database.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        IMessage message = ctx.getQueueMgr().newMessage(queue.getQueueId(), false, MsgStatusEnum.MSG_PICKED_UP_FOR_SEND_ENUM, path);
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        return message;
    }

    @Test
    void aFailedUpdateOfAQueueLeavesNoTransactionOpen()
    {
        IQueueMgr qMgr = AustinContext.getCurrentContext().getQueueMgr();
        IMsgQueue queue = qMgr.createMsgQueue("UP" + System.nanoTime(), "", MsgQueueProtocolEnum.HTTP_ENUM, "");
        // The update with a null argument must throw.
        assertThrows(RuntimeException.class, () -> qMgr.updateMsgQueue(queue.getQueueId(), queue.getName(), "", null, ""));
        // After the failure, no transaction may be left open on this thread's database context.
        assertFalse(ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction());
    }

    @Test
    void theSyncScriptOfAnHttpQueueStoresTheMessageForAScriptToRead() throws Exception
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String name = "IN" + System.nanoTime();
        String script = "tests/queues/" + name + ".wpcs";
        // The sync script writes the text of the message's document to another output and closes
        // it as tests/queues/stored/<message id>.xml, which the test reads back.
        ctx.getDocStoreMgr().create(script, true).setContent(
            "var o = createOtherOut(\"stored\");\no.writeln(message.getMsgDoc().getDocContentAsString());\n"
            + "close(o, \"tests/queues/stored/\" + message.getMsgId() + \".xml\");\n");
        IQueueMgr qMgr = ctx.getQueueMgr();
        IMsgQueue queue = qMgr.createMsgQueue(name, "inbound", MsgQueueProtocolEnum.HTTP_ENUM, script);
        IMessage message = put(queue, "<order id='1'/>");

        // Run on the test thread itself, without the pool.
        new QueueServiceRunnable(message.getDBObject()).fuzaoRun();

        AustinContext.getInitializedContext("trigo", "trigo_root");
        assertEquals(MsgStatusEnum.MSG_SYNC_PROCESSING_DONE_ENUM, qMgr.getMsgById("" + message.getMsgId()).getStatus());
        // trim drops the line end that writeln added.
        assertEquals("<order id='1'/>", ctx.getDocStoreMgr().get("tests/queues/stored/" + message.getMsgId() + ".xml").getContent().trim());
    }

    @Test
    void theDocumentOfAMessageOnAnMqQueueArrivesOnTheMqQueueOfItsName() throws Exception
    {
        String name = "OUT" + System.nanoTime();
        IMsgQueue queue = AustinContext.getCurrentContext().getQueueMgr().createMsgQueue(name, "outbound", MsgQueueProtocolEnum.MQ_ENUM, null);
        IMessage message = put(queue, "<order id='2'/>");

        new QueueServiceRunnable(message.getDBObject()).fuzaoRun();

        // The MQ queue read here has the same name as the queue that was created.
        MQQueueManager queueMgr = TrigoMQ.mqGetQueueMgr("localhost", "1414", "", "");
        MQMessage received = TrigoMQ.getReceivedMsg(queueMgr, name, null, null);
        assertNotNull(received);
        assertEquals("<order id='2'/>", TrigoMQ.getTextFromMsg(received));
        TrigoMQ.mqDisconnect(queueMgr);
    }

    @Test
    void aMessageTakenByItsIdWithGetOptionsIsThatMessage() throws Exception
    {
        String name = "ID" + System.nanoTime();
        MQQueueManager queueMgr = TrigoMQ.mqGetQueueMgr("localhost", "1414", "", "");
        TrigoMQ.sendTextMsg(queueMgr, "<order id='3'/>", name, null, null);
        MQMessage sent = TrigoMQ.sendTextMsg(queueMgr, "<order id='4'/>", name, null, null);
        // Taking a message by its id, with get options "0", returns the second message and leaves
        // the first for the plain get on the next line.
        assertEquals("<order id='4'/>", TrigoMQ.getTextFromMsg(TrigoMQ.getReceivedMsgByMessageID(queueMgr, name, sent.messageId, null, "0")));
        assertEquals("<order id='3'/>", TrigoMQ.getTextFromMsg(TrigoMQ.getReceivedMsg(queueMgr, name, null, null)));
        TrigoMQ.mqDisconnect(queueMgr);
    }

    @Test
    void messagesHandedToThePoolTogetherAreAllHandled() throws Exception
    {
        IQueueMgr qMgr = AustinContext.getCurrentContext().getQueueMgr();
        IMsgQueue queue = qMgr.createMsgQueue("ALL" + System.nanoTime(), "together", MsgQueueProtocolEnum.HTTP_ENUM, null);
        List<IMessage> messages = new ArrayList<>();
        for (int i = 0; i < 8; i++)
            messages.add(put(queue, "<order/>"));
        // Eight threads for eight messages, so all of them can run at once.
        AustinThreadPool pool = new AustinThreadPool(8, 8, "queuemanager pool");
        for (IMessage message : messages)
            pool.run(new QueueServiceRunnable(message.getDBObject()));

        for (IMessage message : messages)
            for (int i = 0; i < 100 && qMgr.getMsgById("" + message.getMsgId()).getStatus() != MsgStatusEnum.MSG_SYNC_PROCESSING_DONE_ENUM; i++)
                Thread.sleep(100);
        for (IMessage message : messages)
            assertEquals(MsgStatusEnum.MSG_SYNC_PROCESSING_DONE_ENUM, qMgr.getMsgById("" + message.getMsgId()).getStatus());
    }
}
