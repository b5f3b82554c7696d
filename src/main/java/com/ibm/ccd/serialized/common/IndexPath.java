package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Locates a node in a SerializedTree as the chain of directory indices above it plus the position
 * in the tree's 'dir' array that holds its own index. A negative pointer marks a path that is
 * invalid or was not found.
 */
public final class IndexPath {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has " +
        "been deposited with the U.S. Copyright Office.";
    
    private int[] m_parentIndices;
    private SerializedTree m_serializedTree;
    private int m_pointerToFinalIndex;
    /**
     * Cached hash, where 0 means not yet computed. A chain whose hash really is 0 is therefore
     * recomputed on every call.
     */
    int m_hashCode;            

    /**
     * Instantiate an IndexPath from a given set of in input parameters
     * @param parentIndices int[] An array of int indices representing the
     * parent IndexPath
     * @param pointerToFinalIndex int The position in the 'dir' array where the
     * final index of this indexpath references its data.
     * @param serializedTree SerializedTree The tree backing this IndexPath
     */
    public IndexPath(int[] parentIndices, int pointerToFinalIndex,
        SerializedTree serializedTree) {
        // The array is stored as given, not copied, so later changes by the caller or by
        // getResolvedParentIndices show through.
        m_parentIndices = parentIndices;
        m_pointerToFinalIndex = pointerToFinalIndex;
        m_serializedTree = serializedTree;
    }
    /**
     * Returns an empty index path. This is used for return non found results.
     * IndexPath will be invalid if m_pointerToFinalIndex = -9
     **/
    public static IndexPath getEmptyIndexPath(SerializedTree st) {
        // -9 is the not-found marker. isValid() is false and length() is 0, and getLastIndex()
        // answers the root directory entry at position 4 instead of reading the tree.
        return new IndexPath(new int[0], -9, st);
    }
    /**
     * Only the parent indices are hashed, which stays consistent with equals. Example: [0, 45]
     * gives 31*0 + 0 = 0, then 31*0 + 45 = 45.
     */
    public int hashCode() {
        int hashCode = m_hashCode;
        if (hashCode == 0) {
          for (int i = 0; i < getParentIndices().length; i++) {
            hashCode = 31 * hashCode + getParentIndices()[i];
          }    
          m_hashCode = hashCode;       
        }
        return hashCode;
    }              
    /**
     * Get the final index for this index path
     * @return Returns the last index in this index path
     */
    public int getLastIndex() {

        // -9 must be tested before the general negative case, which passes every other negative
        // flag straight back.
        if (m_pointerToFinalIndex == -9)
        {
            // No parent information needed from getIndices().  Must be first 
            // level and more.  Just do check right here to see if its in the
            // tree.
            return m_serializedTree.resolveJumps(4);
        }
        else if (m_pointerToFinalIndex < 0)
        {
            // The pointer to index value is used as a flag to quick returns
            // that some part of the index chain is invalid.  
            return m_pointerToFinalIndex;
        }
        else
            return m_serializedTree.readIntAt(getPointerToFinalIndex());

    }

    /**
     * Quickly get the index path for the child of this object
     * 
     * @return IndexPath
     * @param childPointerToFinalIndex int
     */
    public IndexPath getChildIndexPath(int childPointerToFinalIndex) {
        // The child's chain is this chain plus this node's own last index. For example, parents
        // [0, 45] with last index 315 give a child with parents [0, 45, 315].
        int[] childParentIndices = new int[getParentIndices().length + 1];
        System.arraycopy(getParentIndices(), 0, childParentIndices, 0, getParentIndices().length); 
        childParentIndices[childParentIndices.length - 1] = getLastIndex();

        return new IndexPath(childParentIndices, childPointerToFinalIndex,
            m_serializedTree);
    }
    /**
     * Get the index path for the parent in this chain.  
     *   These basics are a bit confusing with two numbers
     *         
     *   idx            m_parentIndices[]
     *    -3               (inv)
     *    -4               (inv)
     *    -2               (inv)
     *    -1               (inv)
     *     0               (empty)
     *   100               (empty)
     *  -100               (empty)
     *    45            0    (1)
     * -2532            0   
     *    45          0, 45  (3)
     * 50000          0, 45
     *   315       0, 45, 315 (5)
     * @return IndexPath, or null if there are no parent indices
     */
    public IndexPath getParentIndexPath() {
        // The #indices in the parentIndexPath is just the length of the
        // index path minus one, since some levels are trimmed off the 
        // top of the parent.
        int sizeOfNewParentIndexPathParentIndices = getParentIndices().length - 1; 

        int[] currentParentIndices = getParentIndices();
        
        // Example: parents [0, 45, 315] give a parent path with parents [0, 45]. Its final index
        // is resolveJumps(315), searched for in the directory resolveJumps(45).
        if (sizeOfNewParentIndexPathParentIndices > 0)
        {
            // Significant parent.
            // We can get the parent very quickly by resolving the final index
            // and finding its pointers to the next directory
            int finalIndexForParent = getParentIndex(); 
            int[] parentParentIndices =
                new int[sizeOfNewParentIndexPathParentIndices];
            System.arraycopy(
                currentParentIndices,
                0,
                parentParentIndices,
                0,
                sizeOfNewParentIndexPathParentIndices);

            // Get the directory to scan for the final index (i.e., the 
            // directory of the parent from its position in the grandparent) 
            // which is in the pointer position in getIndices()[].
             //  
             //  ". . parentparentparent, parentparent, parent" 
             //       |          |          ^
             //       |         [ ... ]     |
             //       |          ^          |
             //       |          |          |
            int indexOfLastParentIndexInParent = getParentIndices().length - 2;
            int dirToScanForFinalIndex =
                m_serializedTree.resolveJumps(
                    currentParentIndices[indexOfLastParentIndexInParent]);
            // The scan result is not checked here, so callers should test isValid() on the
            // returned path.
            int pointerToFinalIndex =
                m_serializedTree.scanDirForIndexReturningPointerToIndex(
                    dirToScanForFinalIndex,
                    finalIndexForParent);

            return new IndexPath(parentParentIndices,
                pointerToFinalIndex,
                m_serializedTree);
        }
        else if (sizeOfNewParentIndexPathParentIndices == 0)
        {
            // Single parent index: the parent is looked up in the root
            // directory.
            
            int finalIndexForParent = m_serializedTree.resolveJumps(currentParentIndices[0]);
            
            // Position 4 holds the root directory reference, the same one getLastIndex() uses for
            // the -9 marker.
            int rootDirectory = m_serializedTree.resolveJumps(4);
            int pointerToFinalIndex =
                m_serializedTree.scanDirForIndexReturningPointerToIndex(
                    rootDirectory,
                    finalIndexForParent);

            return new IndexPath(new int[0],
                pointerToFinalIndex,
                m_serializedTree);
        }
        else {
            // With no parent indices the node is at the top level, and there is no parent path to
            // build.
            return null;
        }

        
    }
    /**
     * Goes through getLastIndex(), so printing reads the tree and shows the flag value for invalid
     * paths.
     */
    public String toString() {       
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < getDirIndices().length; i++) {
            if (i > 0)
                sb.append(", ");
            int indice = getDirIndices()[i];
            sb.append(indice);
        }
        sb.append(", pfi = " + getPointerToFinalIndex());
        sb.append("]");
        return sb.toString();
    }
    /**
     * Returns the parent indices followed by the last index.
     */
    public int[] getDirIndices() {
        // Example: parents [0, 45] and last index 315 give [0, 45, 315]. The result is always one
        // longer than the parent chain, even for invalid paths, whose last slot holds the flag.
        int[] dirIndices = new int[this.getParentIndices().length + 1];

        System.arraycopy(this.getParentIndices(), 0, dirIndices, 0, this.getParentIndices().length);

        dirIndices[this.getParentIndices().length]
        = getLastIndex();
        
        return dirIndices;
    }
    /**
     * This indexpath is valid 
     * 
     * @return boolean
     */
    public boolean isValid() {
        // Any negative pointer, -9 included, counts as invalid.
        return (m_pointerToFinalIndex >= 0); 
    }
    /**
     * This indexpath points to a collapsed (fake) node
     * 
     * @return true|false
     */
    public boolean isCollapsed() {
        // -7 in the last index slot marks a collapsed node.
        return (getLastIndex() == -7);
    }
    /**
     * Get the parent index
     * @return int
     */
    public int getParentIndex() {
        // With no parent indices, index 0 is resolved in place of a parent entry.
        int index = m_parentIndices.length > 0
            ? m_parentIndices[getParentIndices().length - 1]
            : 0;

        return m_serializedTree.resolveJumps(index);
    }
    /**
     * Number of indices in this index path
     */
    public int length() {
        // Invalid paths report 0 even when parent indices are present.
        if (m_pointerToFinalIndex < 0)
            return 0;
        else
            return getParentIndices().length + 1;
    }
    /**
     * Find the first level holding the given index, or -1 if none does.
     */
    public int indexOf(int indiceToFind) {
        // Parent levels are searched before the last index, so the outermost match wins. The last
        // index counts as level parents.length.
        for (int i = 0; i < getParentIndices().length; i++) {
            if (getParentIndices()[i] == indiceToFind)
                return i;
        }
        if (getLastIndex() == indiceToFind)
            return getParentIndices().length;
        return -1;
    }
    /**
     * Paths are equal only with the same pointer and the same parent chain.
     */
    public boolean equals(Object o) {
        if (o instanceof IndexPath) {
            IndexPath ip = (IndexPath) o;
            if (ip.getPointerToFinalIndex() != getPointerToFinalIndex())
                return false; 
            if (ip.getParentIndices().length != getParentIndices().length)
                return false;
                
            for (int i = 0; i < getParentIndices().length; i++) {
                int indice = getParentIndices()[i];
                if (indice != ip.getParentIndices()[i])
                    return false;

            }
            return true;            
        } else
            return false;
    }
    /**
     * Field is the absolute position in the 'dir' array where the actual
     *   index value can be read.
     * @return int
     */
    public int getPointerToFinalIndex() {
        return m_pointerToFinalIndex;
    }
    /**
     * Leaves the cached hash alone, since the hash depends only on the parent indices.
     */
    public void setPointerToFinalIndex(int pointerToFinalIndex) {
        this.m_pointerToFinalIndex = pointerToFinalIndex;
    }
    private void checkValidity() {
    }
    public int[] getParentIndices() {
        return m_parentIndices;
    }
    /**
     * Return the parent indices, but resolve all the jumps
     * @return int[]
     */
    public int[] getResolvedParentIndices() {
        // Overwrites the stored indices in place and returns that same array, so later hashCode,
        // equals and getParentIndex calls see resolved values.
        for (int i = 0; i < m_parentIndices.length; i++) {
            int parentIndex = m_parentIndices[i];
            m_parentIndices[i] = m_serializedTree.resolveJumps(parentIndex);  
        }
        m_hashCode = 0;
        return m_parentIndices;
    }
    /**
     * Returns whether or not the LAST INDEX of this indexpath is valid,
     * i.e. it is not negative, or it is at or below -2147482648.
     * @return boolean
     */
    public boolean lastIndexIsValid() {
       int lastIndex = getLastIndex();
       // -2147482648 is Integer.MIN_VALUE + 1000. The 1001 lowest int values therefore count as
       // valid, besides all non-negative ones.
       return (lastIndex >= 0 || lastIndex <= -2147482648);    
    }
    /**
     * Finds the last valid parent level.  Used in conjunction with 
     * lastIndexIsValid(), this method find a level from which
     * could theoretically build an index path.
     * 
     * The parent indices are checked in order; the level before the first
     * negative one is returned.
     *          
     * @return int
     */
    int getLastValidLevel() {
        // Example: parents [0, 45, -3] return 1 and [-3] returns -1. With no negative parent the
        // result is parents.length, less one when the pointer is negative.
        int levelToCheck;
        for (levelToCheck = 0; levelToCheck < m_parentIndices.length; levelToCheck++)
        {
            int parentIndice = m_parentIndices[levelToCheck];
            if (parentIndice < 0)
            {
                // At the first level that is negative, (e.g., a jump to 
                // somewhere way out of the tree).  Return the level previous 
                // to this one since that is the only one we can be certain is
                // valid.
                return levelToCheck - 1;
            }
        }
        
        // If got this far, it's likely that just the last index is bad.
        return (m_pointerToFinalIndex < 0 ? m_parentIndices.length - 1
            : m_parentIndices.length);
    }
    /**
     * Get an index path whose represents a parent of this index Path whose level
     * is the last valid parent level of this IndexPath.  Since the validity of
     * the last index is inconsequential to this level, it might be possible to find
     * it by resolving the tree.  Then being able to point back to the index.
     * 
     */
    public IndexPath getLastValidParentIndexPath() {        

        // Only a path whose last index is a flag value may be trimmed; a valid one throws.
        if (lastIndexIsValid())
        {
            // If there was a valid last index (or one referencing a 
            // non-index), then this index IS the last valid index.
            throw new RuntimeException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList
                        .SERIALIZED_ERROR_CALLED_GETLASTVALIDPARENTINDEX_WITH_VALID_INDEXPATH));
        }
        int lastValidLevel = getLastValidLevel(); 
        // The parent index path keeps the indices up to the last valid level.
        int sizeOfNewParentIndexPathParentIndices = lastValidLevel;

        int[] currentParentIndices = getParentIndices();

        // Only a last valid level above 1 is rebuilt; 1 or less returns null.
        if (sizeOfNewParentIndexPathParentIndices > 1)
        {
            // Significant parent.
            // We can get the parent very quickly by resolving the final index
            // and finding its pointers to the next directory
            int[] parentParentIndices =
                new int[sizeOfNewParentIndexPathParentIndices];
            System.arraycopy(
                currentParentIndices,
                0,
                parentParentIndices,
                0,
                sizeOfNewParentIndexPathParentIndices);

            // Get the directory to scan for the final index (i.e., the
            // directory of the parent from its position in the grandparent)
            // which is in the pointer position in getIndices()[].
            //
            //  ". . parentparentparent, parentparent, parent"
            //       |          |
            //       |         [ ... ]  
            //       |          ^
            //       |          |
            int indexOfLastParentIndexInParent = sizeOfNewParentIndexPathParentIndices - 1;
            int dirToScanForFinalIndex =
                m_serializedTree.resolveJumps(
                    currentParentIndices[indexOfLastParentIndexInParent]);
            // Example: parents [0, 45, 315, -3] give a last valid level of 2. The result keeps [0,
            // 45] and points at 315, found in directory resolveJumps(45). Unlike in
            // getParentIndexPath, the index searched for is used without resolving jumps.
            int finalIndexForParent = currentParentIndices[lastValidLevel];
            int pointerToFinalIndex =
                m_serializedTree.scanDirForIndexReturningPointerToIndex(
                    dirToScanForFinalIndex,
                    finalIndexForParent);
            
            // Here a missing entry is an error, not an invalid path as in getParentIndexPath.
            if (pointerToFinalIndex < 0)
            {
                throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.SERIALIZED_ERROR_GETLASTVALIDPARENTINDEXPATH_COULD_NOT_FIND,
                                new Object [] {Integer.valueOf(finalIndexForParent) , Integer.valueOf(dirToScanForFinalIndex)}));                       
            }

            return new IndexPath(
                parentParentIndices,
                pointerToFinalIndex,
                m_serializedTree);
        }
        else { 
            return null;
        }

    }
}
