/*
 * Processes one queued message on a worker thread inside a single database transaction. fuzaoRun
 * binds a context for the thread, loads the message's user data, and looks up the message's queue
 * and its processor. A message in the picked-up-for-send state is passed to processSync and then
 * to the queue's optional sync script, and is marked sync-done. The message row is then written
 * back and committed. An AustinException rolls the work back, and the DB context is always cleaned
 * up at the end.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IFuzaoRunnable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMessageProcessor;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;

import java.util.Date;
import java.util.HashMap;

public class QueueServiceRunnable implements IFuzaoRunnable {

    public static final String copyright = "IBM Confidential " + "OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 " + "All Rights Reserved. The source code for this " + "program is not published or otherwise divested of its trade " + "secrets, irrespective of what has been deposited with the " + "U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(QueueServiceRunnable.class.getName());
    /**
     * One AustinContext per thread name, shared by every instance; an entry is added the first
     * time a thread name runs fuzaoRun and is never removed here.
     */
    static HashMap contexts = new HashMap();

    /**
     * Gets the name of the runnable
     *
     * @return the runnable name
     */
    public String getRunnableName() {
        // Appends the current time in milliseconds, so two calls for the same message id give
        // different names.
        return "QueueServiceRunnable for [" + m_db_msg.getMsgId() + "] @ " + System.currentTimeMillis();
    }

    IMessage m_msg = null;

    /**
     * Wraps m_db_msg in a Message on first use and returns that same wrapper afterwards, so the
     * status and completion time set in fuzaoRun stay on the object whose getDBObject is saved.
     */
    public IMessage getMessage() {
        if (null == m_msg)
            m_msg = new Message(m_db_msg);

        return m_msg;
    }

    /**
     * Set once by the constructor; it must be non-null because the constructor and getRunnableName
     * both dereference it.
     */
    GenQueMsgMessage m_db_msg = null;

    public QueueServiceRunnable(GenQueMsgMessage msg) {
        // msg.toString() makes a null argument fail here with a NullPointerException.
        System.out.println("QMR constructor " + msg.toString());
        m_db_msg = msg;
    }

    public void fuzaoRun() {
        // The lookup result only chooses the branch below; on a thread name already in the map,
        // the else branch runs.
        AustinContext austinContext = (AustinContext) contexts.get(Thread.currentThread().getName());

        if (austinContext == null)
            contexts.put(Thread.currentThread().getName(), AustinContext.getCurrentContext());
        else
            AustinContext.setCurrentContext(AustinContext.getCurrentContext());

        ThreadResource currentThread = ThreadResource.getResourceForCurrentThread();
        // The transaction opens before the try, so the commit, the rollback and the cleanUp in
        // finally all act on it.
        currentThread.getDBContext().useTransaction();

        try {
            ISecurityContext iSecurityContext = AustinContext.getCurrentContext().getSecurityContext();
            // The company id is fixed before getUserData is called with the message's user and
            // company ids.
            iSecurityContext.setCompanyId(1);
            iSecurityContext.getUserData(getMessage().getUserId(), getMessage().getCmpId());

            IQueueMgr qMgr = AustinContext.getCurrentContext().getQueueMgr();
            // The processor comes from the queue the message belongs to, found by the message's
            // queue id.
            IMsgQueue msgQueue = qMgr.getMsgQueueById(getMessage().getQueueId());
            IMessageProcessor msgProcessor = msgQueue.getMessageProcessor();

            System.out.println("this.getMessage().getStatus() is [" + getMessage().getStatus() + "]");
            // Only a message in this state is processed; any other status skips straight to
            // updateProcessed and commits the row unchanged.
            if (MsgStatusEnum.MSG_PICKED_UP_FOR_SEND_ENUM == getMessage().getStatus()) {
                System.out.println("before processSync call");
                msgProcessor.processSync(getMessage());
                System.out.println("after processSync call");

                String sScriptPath = msgQueue.getSyncScriptPath();
                System.out.println("sScriptPath is [" + sScriptPath + "]");
                // The script is optional: a null or empty path means only processSync runs.
                if (! StringUtils.isEmpty(sScriptPath)) {
                    Script script = Script.getScriptFromDocstore(null, sScriptPath, true);
                    // run script
                    HashMap hmContext = new HashMap();

                    System.out.println("2 this.getMessage() is [" + getMessage() + "]");
                    // The script sees the message under the key "message", and its out, err and
                    // warning streams all go to Const.SYSTEM_ERR_PW.
                    hmContext.put("message", getMessage());
                    hmContext.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
                    hmContext.put(ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
                    hmContext.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
                    script.run(sScriptPath, hmContext);
                }
                // Reached only after processSync and the script both return normally; if either
                // throws an AustinException, the status stays as it was and the transaction is
                // rolled back.
                getMessage().setStatus(MsgStatusEnum.MSG_SYNC_PROCESSING_DONE_ENUM);
                getMessage().setSyncCompletionTime(new Date());
            }

            // Saves the wrapper's DB object, including any status and completion time set above,
            // inside the open transaction.
            GenQueMsgMessageTable.updateProcessed(currentThread.getDBContext(), getMessage().getDBObject());

            currentThread.getDBContext().commit();
        } catch (AustinException ae) {
            currentThread.getDBContext().rollback();
            System.out.println("AustinException in QueueServiceRunnable: " + ae);
            ae.printStackTrace();
        } finally {
            // Runs on every path, after commit or rollback and also when an uncaught exception
            // propagates.
            currentThread.getDBContext().cleanUp();
            System.out.println("Done processing");
        }
    }
}
