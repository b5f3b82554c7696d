/*
 * Hands each queued entry to one of a fixed pool of worker threads. The daemon loop takes an idle
 * DistributorThread from the pool queue, then the next QueueEntry from the input queue, and passes
 * the entry to that worker. Each worker waits on its own monitor until it receives an entry. It
 * then builds a fresh AustinContext for the entry's user and company, loads any listed documents,
 * and packs them with the distribution ids and message into a map for Distributor.execute. Finally
 * it clears its entry and puts itself back into the pool, so the pool queue holds the workers that
 * are free to take work.
 */
package com.ibm.ccd.connectivity.queuemgr;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.Queue;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;


public class QueMgrDaemon extends FuzaoThread
{
 	
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/connectivity/queuemgr/QueMgrDaemon.java#1 $";
	private static final String cvsTagName = "$Name$";

   	private static Logger     logger                     = Logger.getLogger( QueMgrDaemon.class.getName() );

    /**
     * Keys of the map passed to Distributor.execute; each worker fills them from its QueueEntry.
     */
    public static final String sDIST_IDS = "_dist_ids";
    public static final String sDIST_GROUP_IDS = "_dist_group_ids";
    public static final String sDYN_MESSAGE = "_message_content";
    public static final String sIDOCS = "_idocs";

    private Queue que;
    private Queue distributorPool;
    /**
     * Pool size is read once, at class initialization, from "queue_manager_threads" and defaults
     * to 3; a non-numeric value makes Integer.parseInt throw there.
     */
    public static final int numOfDist = Integer.parseInt( Configuration.getValue( "queue_manager_threads" , "3" ) );

    public QueMgrDaemon( Queue q )
    {
        super( "qmgr_deamon", "system", true );
        que = q;
        distributorPool = new Queue();
        // Workers are started before being pooled; a worker checks entry under its monitor before
        // waiting, so an entry handed to it before it begins waiting is still seen.
        for ( int i = 0; i < numOfDist; ++i )
        {
            DistributorThread thrd = new DistributorThread( distributorPool, i );
            thrd.start();
            distributorPool.put( thrd );
        }
    }

    public void fuzaoRun()
    {
        while ( true )
            try
            {
                // The worker is taken before the entry, so an entry is pulled from the input queue
                // only once a worker is in hand to receive it.
                DistributorThread thread = (DistributorThread) distributorPool.pull();
                QueueEntry entry = (QueueEntry) que.pull();
                synchronized (thread)
                {
                    thread.init_thread( entry );
                }
            }
            catch ( Exception e )
            {
                e.printStackTrace();
   		        logger.warn( "Error running the distributor", e);
            }
    }

    public class DistributorThread extends FuzaoThread
    {

        private Queue m_que;
        private int m_index;
        /**
         * Guards entry: init_thread sets it and notifies under this lock, and fuzaoRun waits under
         * it while entry is null.
         */
        private Object monitor;
        private QueueEntry entry;

        public DistributorThread( Queue que, int index )
        {
            super( "dst_worker_" + index, "default", true );
            m_que = que;
            m_index = index;
            monitor = new Object();
        }

        public void showMesg( String s )
        {
            // The printed prefix is the size of the pool queue, meaning the number of idle workers
            // at that moment.
            System.out.println( m_que.size() + "DISTRIBUTOR [" + m_index + "] " + s );
        }

        public void init_thread( QueueEntry entry )
        {
            // Setting entry and notifying under the same lock the worker waits on means the wakeup
            // cannot fall between the worker's null check and its wait.
            synchronized (monitor)
            {
                this.entry = entry;
                monitor.notifyAll();
            }
        }

        public void fuzaoRun()
        {
            while ( true )
            {
                try
                {
                    synchronized (monitor)
                    {
                        // Rechecking after each wakeup sends a spurious or unrelated notify back
                        // to waiting.
                        while ( entry == null )
                            monitor.wait();
                    }
                }
                catch ( InterruptedException ex )
                {
                   	logger.error( "Wait disturbed for DISTRIBUTOR Thread " + ex);
                }

                AustinContext new_ctx = null;
                try
                {
                    HashMap hm = new HashMap();
                    // A new context per entry keeps one entry's user data from carrying into the
                    // next; the finally block cleans it up whatever happens.
                    new_ctx = new AustinContext();
                    // getUserData fills the thread's current context: the new one, from here on
                    AustinContext.setCurrentContext(new_ctx);
                    new_ctx.getSecurityContext().getUserData(entry.userId, entry.effCmpId);
                    String [] aDocStorePaths = entry.m_aDocStorePaths;

                    if (aDocStorePaths != null)
                    {
                        ArrayList alIDoc = new ArrayList();
                        for (int i = 0; i < aDocStorePaths.length; ++i)
                        {
                            try
                            {
                                // Each path is loaded on its own, so a path that throws or returns
                                // null is skipped and the rest still load; the DB context is
                                // cleaned after every get.
                                IDoc doc = new_ctx.getDocStoreMgr().get(aDocStorePaths[i]);
                                if  (null != doc)
                                    alIDoc.add(doc);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
								new_ctx.getDBContext().cleanUp();
                            }
                        }

                        // The documents key is set only when at least one document loaded, so the
                        // distributor never receives an empty array under it.
                        if  (0 != alIDoc.size())
                        {
                            hm.put(sIDOCS,  alIDoc.toArray(new IDoc[0]));
                        }
                    }

                    hm.put( sDIST_IDS, entry.dist );
                    hm.put( sDIST_GROUP_IDS, entry.distGrp );
                    hm.put( sDYN_MESSAGE, entry.message );

                    new_ctx.getSecurityContext().getUserData(entry.userId, entry.effCmpId);
                    new Distributor().execute( hm );
                }
                catch ( Exception e )
                {
   		            logger.fatal( "Could not distribute ", e);
                    e.printStackTrace();
                }
                finally
                {
                    if (null != new_ctx)
                    {
                        new_ctx.cleanUp();
                    }
                }

                // Runs after every entry, success or failure, so the worker always rejoins the
                // pool.
                _cleanUp();
            }
        }

        /**
         * The entry is cleared before the worker is re-pooled; if the order were reversed, the
         * daemon could hand over a new entry that this method would then overwrite with null.
         */
        public void _cleanUp()
        {
            entry = null;
            m_que.put( this );
        }
   }

}
