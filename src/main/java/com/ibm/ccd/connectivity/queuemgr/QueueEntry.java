/*
 * Immutable record of an outbound send: the user and effective company to act for, the
 * distribution and distribution group id lists, a message and the doc store paths of the
 * documents.
 */
package com.ibm.ccd.connectivity.queuemgr;

/**
 * Outbound documents waiting in the document queue, with whom to send them to and on whose behalf.
 */
public class QueueEntry
{
    public final int userId;
    public final int effCmpId;
    /** "|" separated ids of the distributions and of the distribution groups. */
    public final String dist;
    public final String distGrp;
    public final String message;
    /**
     * The array is kept as given, not copied, so the entry stays final only as a reference.
     */
    public final String[] m_aDocStorePaths;

    public QueueEntry(int userId, int effCmpId, String dist, String distGrp, String message, String[] aDocStorePaths)
    {
        this.userId = userId;
        this.effCmpId = effCmpId;
        this.dist = dist;
        this.distGrp = distGrp;
        this.message = message;
        this.m_aDocStorePaths = aDocStorePaths;
    }
}
