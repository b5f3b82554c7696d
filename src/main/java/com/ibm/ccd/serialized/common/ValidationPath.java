package com.ibm.ccd.serialized.common;

import com.ibm.ccd.element.interfaces.IEntry;

public class ValidationPath
{

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private IndexPath m_indexPath;
    private int m_nodeId;
    private int m_locationId;


    private EntryPath m_entryPathForValidation;

    /**
     * @param indexPath
     * @param nodeId
     * @param locationId
     */
    public ValidationPath(final IndexPath indexPath, final int nodeId, final int locationId)
    {
        m_indexPath = indexPath;
        m_nodeId = nodeId;
        m_locationId = locationId;
    }

    /**
     * computes and stores the entrypath for validation from the index path,
     * or from its parent index path if useParent is set
     */
    public EntryPath computeEntryPathForValidation(final IEntry entry, boolean useParent)
    {
        final EntryPathManager epm = entry.getEntryPathManager();

        m_entryPathForValidation = epm.getEntryPathFromIndexPath(useParent ? m_indexPath.getParentIndexPath() : m_indexPath,
                entry.getNode(m_nodeId), m_locationId);

        return m_entryPathForValidation;
    }

    public String toString()
    {
        return "[ValidationPath ip = " + m_indexPath + "]";
    }

    /**
     * Returns the indexPath.
     *
     * @return IndexPath
     */
    public IndexPath getIndexPath()
    {
        return m_indexPath;
    }

    /**
     * Sets the indexPath.
     *
     * @param indexPath The indexPath to set
     */
    public void setIndexPath(final IndexPath indexPath)
    {
        m_indexPath = indexPath;
    }
    /**
     * Returns the nodeId.
     *
     * @return int
     */
    public int getNodeId()
    {
        return m_nodeId;
    }

    /**
     * Returns the locationId.
     *
     * @return int
     */
    public int getLocationId()
    {
        return m_locationId;
    }

    /**
     * Sets the nodeId.
     *
     * @param nodeId The nodeId to set
     */
    public void setNodeId(final int nodeId)
    {
        m_nodeId = nodeId;
    }

    /**
     * Sets the locationId.
     *
     * @param locationId The locationId to set
     */
    public void setLocationId(final int locationId)
    {
        m_locationId = locationId;
    }

    /**
     * Equality uses only the index path; node and location ids are ignored. Two paths differing
     * only in those ids count as equal. A null index path throws here.
     */
    public boolean equals(Object o)
    {
        if (o instanceof ValidationPath)
        {
            final ValidationPath vp = (ValidationPath) o;
            return vp.getIndexPath().equals(getIndexPath());
        }
        else
        {
            return false;
        }
    }

    /**
     * Must stay consistent with equals. Changing the index path of an instance already held in a
     * hash set or map breaks its lookup.
     */
    public int hashCode()
    {
        return getIndexPath().hashCode();
    }

    /**
     * Method getValidationPathFromEntryPath
     *
     * @param entryPath
     * @param recordingCollapsingModelBasedSerializedTree
     * @return ValidationPath
     */
    static ValidationPath getValidationPathFromEntryPath(final EntryPath entryPath, final ModelBasedSerializedTree recordingCollapsingModelBasedSerializedTree)
    {
        final IndexPath ip = recordingCollapsingModelBasedSerializedTree.getIndexPathForPosPath(entryPath.getPosPath(), 4);
        return new ValidationPath(ip, entryPath.getNodeId(), entryPath.getLocationId());
    }

}
