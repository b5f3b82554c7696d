/*
 * A LinkedList guarded by the object's monitor: put appends and wakes waiters, and pull blocks
 * until the list is non-empty, then removes from the head.
 */
package com.ibm.ccd.common.util;

import java.util.LinkedList;

/**
 * A first-in first-out queue shared by threads. pull waits until there is an element.
 */
public class Queue
{
    private final LinkedList<Object> m_list = new LinkedList<Object>();

    public synchronized void put(Object o)
    {
        m_list.addLast(o);
        // notifyAll wakes every waiting puller, since all share this one monitor. Each re-checks
        // the loop condition, so only one of them takes the new element.
        notifyAll();
    }

    /**
     * Takes the oldest element, waiting for one to be put. An interrupt does not end the wait; the
     * thread's interrupt status is set again once an element is taken.
     */
    public synchronized Object pull()
    {
        boolean bInterrupted = false;
        // A loop and not an if, because another thread may take the element first or wait may
        // return spuriously.
        while (m_list.isEmpty()) {
            try {
                wait();
            } catch (InterruptedException e) {
                bInterrupted = true;
            }
        }
        if (bInterrupted)
            Thread.currentThread().interrupt();
        return m_list.removeFirst();
    }

    public synchronized int size()
    {
        return m_list.size();
    }
}
