/*
 * Runs a background thread that repeatedly takes EmailBean jobs from the queue given at
 * construction and sends each one, without ever returning.
 */
package com.ibm.ccd.connectivity.queuemgr;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.Queue;

public class EmailDaemon extends FuzaoThread {
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public EmailDaemon(Queue q) {
        super("email_deamon", "system", true);

        m_que = q;
    }

    private Queue m_que;

    @Override
    public void fuzaoRun() {
        while(true) {
            // Any Throwable, including a ClassCastException from an item that is not an EmailBean,
            // is only logged, so one bad or failing email does not stop the thread and the loop
            // moves on to the next item.
            try {
                EmailBean email = (EmailBean)m_que.pull();

                email.send();
            } catch(Throwable t) {
                Logger.getLogger(EmailBean.class.getName()).warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[]{"Error EMAILING"}), t);
            }
        }
    }
}
