package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Path used to select and navigate the entry model internal tree. It combines the user-visible attribute path with a
 * position path of internal node IDs.
 */
public class EntryPath {
    /** Position path, representing a location-specific path of internal node IDs. The last element is the node id. */
    private PosPath m_posPath;

    /** attribute path representing the user-visible path of names */
    private String m_attrPath;

    /**
     * Internal constructor: creates a new EntryPath from an attribute path and a PosPath.
     * 
     * @param attrPath the attribute path to use
     * @param posPath the posPath to use
     */
    EntryPath(String attrPath, PosPath posPath) {
        // Both parts are stored as given. equals, hashCode and toString all read them.
        m_attrPath = attrPath;
        m_posPath = posPath;
    }

    public PosPath getPosPath() {
        return m_posPath;
    }

    public IndexPath getDirIndexPath(ModelBasedSerializedTree modelBasedSerializedTree) {
        // The index path depends on the tree passed in. The same EntryPath can resolve to
        // different indexes, or to an invalid path, in another tree.
        return modelBasedSerializedTree.getDirIndexPathForPosPath(getPosPath(), 4);
    }

    public String getAttrPath() {
        return m_attrPath;
    }


    /** Equivalent to StringUtils.getRootNameFromPath(getAttrPath(), "/") */
    public String getSpecName() {
        return StringUtils.getRootNameFromPath(m_attrPath, "/");
    }

    public int getLocationId() {
        return m_posPath.getLocationId();
    }

    public int getLocationCategoryTreeId() {
        return m_posPath.getLocationCategoryTreeId();
    }

    /** Equivalent to m_posPath.lastId() */
    public int getNodeId() {
        return getPosPath().lastId();
    }

  
    /**
     * Returns true if the position path is global.
     */
    public boolean isGlobal() {
        return m_posPath.isGlobal();
    }

    /**
     * Constructs a copy of this entryPath for a different location, represented by a location category ID.
     * <p>
     * This function builds a new EntryPath, re-using the existing attribute path but creating a new posPath with the
     * required location category.
     */
    public EntryPath getEntryPathForLocation(int locationCategoryId, ModelBasedSerializedTree modelBasedSerializedTree) {
        int locationCategoryPosition = modelBasedSerializedTree.getPositionForCategoryId(locationCategoryId);
        // Level 2 of the position path holds the location category's position and id. Only that
        // level changes, and the attr path is reused as is.
        PosPath modifiedPosPath = getPosPath().replacePosAndId(2, locationCategoryPosition, locationCategoryId);
        return new EntryPath(getAttrPath(), modifiedPosPath);
    }

    /**
     * Returns a string representation of the EntryPath in form
     * [[pospath=...][attrPath=...][specName=...][locationCategoryId=...][locationCategoryTreeId=...].
     */
    public String toString() {
        return "[[pospath=" + getPosPath() + "]" +
               "[attrPath=" + getAttrPath() + "]" +
               "[specName=" + getSpecName() + "]" +
               "[locationCategoryId=" + getLocationId() + "]" +
               "[locationCategoryTreeId=" + getLocationCategoryTreeId() + "]";
    }

    public boolean equals(Object o) {
        if (!(o instanceof EntryPath)) return false;
        EntryPath otherEntryPath = (EntryPath) o;
        // Both the position path and the attr path must match. The same attr path in two locations
        // gives two unequal paths.
        return (m_posPath.equals(otherEntryPath.m_posPath) && m_attrPath.equals(otherEntryPath.m_attrPath));
    }

    public int hashCode() {
        // The hash is built from the full string form on every call, so each hashCode call
        // allocates a new string.
        return toString().hashCode();
    }
}
