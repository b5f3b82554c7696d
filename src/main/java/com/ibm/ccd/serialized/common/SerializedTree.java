package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A tree of nodes kept in one byte array. The first 4 bytes hold the serialization version and the
 * root directory starts at index 4. Each node starts with a prefix byte: 'D' directory, 'M' multi
 * occurrence, 'V' value, 'J' jump to another index. Lengths are counted in bytes; an int takes four
 * and a long eight, and a string char takes two. Directories and jumps refer to other nodes by array
 * index, so moving data before the trailing cursor would break those references. A directory entry
 * at or below MAGIC_INDEX_BOUND holds one of MAGIC_UNIQUE_VALUES instead of an index, with no bytes
 * of its own. m_modCount counts writes for the fail-fast iterators.
 */
public class SerializedTree implements ISerializedTree, Cloneable
{

    /**
     * The version is kept in the first 4 bytes of m_byteArray, so it travels in front of the data,
     * both in streams and in getSerializedForm(). Version 1 trees are migrated when read.
     */
    public final static int SERIALIZATION_VERSION_501 = 1;
    public final static int SERIALIZATION_VERSION_2 = 2;
    private int m_version = SERIALIZATION_VERSION_2;

    /**
     * FROZEN - changing any of these values will cause a serialized version #
     * change.
     */
    final static byte VALUE_TRUE = 't';
    /**
     * readBooleanAt treats every byte other than VALUE_TRUE as false.
     */
    final static byte VALUE_FALSE = 'f';

    /**
     * Directory entries at or below this bound are magic indices: entry i of MAGIC_UNIQUE_VALUES is
     * stored as MAGIC_INDEX_BOUND - i. The unset objects match UnsetObject.getUnsetMagicIndexForDataType.
     */
    final static int MAGIC_INDEX_BOUND = -2147482648;
    final static Object[] MAGIC_UNIQUE_VALUES = { UnsetObject.UNSET_STRING, UnsetObject.UNSET_INTEGER,
            UnsetObject.UNSET_BOOLEAN, UnsetObject.UNSET_LONG, UnsetObject.UNSET_DOUBLE, UnsetObject.UNSET_DATE,
            Boolean.TRUE, Boolean.FALSE };

    public final static int INDEX_UNDEFINED = -1, // the index of a child
                                                  // pos path is not found
    INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE = -3, // an index is requested from
                                                    // a multi occurrence, and no
                                                    // index has been created yet
    INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE = -5,
    // a multi occurrence item has not been set
    INDEX_COLLAPSED = -7; // requested pos path is collapsed

    /* 
     * LENGTH DEFINITIONS USED INTERNALLY
     *       
     * amount of space used by common types in the serialized format
     */
    final static int LENGTH_OF_PREFIX = 1;
    /**
     * All lengths are in bytes. LENGTH_OF_CHAR is the size of one char of a string value.
     */
    final static int LENGTH_OF_TYPE = 1;
    final static int LENGTH_OF_CHAR = 2;
    final static int LENGTH_OF_INTEGER = 4;
    final static int LENGTH_OF_BOOLEAN = 1;
    final static int LENGTH_OF_LONG = 8;
    final static int LENGTH_OF_DOUBLE = 8;
    final static int LENGTH_OF_DATE = 8;
    final static int LENGTH_OF_EMPTY_STRING = 4;
    final static int LENGTH_OF_ONE_DIR_ENTRY = 8; // <key=4 bytes><index=4
                                                  // bytes>
    final static int NUM_CHILDREN_INTEGER_PLACEHOLDER = 1; // the number of
                                                           // children stored as
                                                           // an int after the D
                                                           // char
    final static int NUM_INTEGER_PER_POS_PATH = 2; // the number of integer
                                                   // pairs per pos path; pos
                                                   // and id
    final static int ONE_FOR_SKIP_PAST_POS_PATH_ID_FOR_POS_PATH_INDEX = 1; // for skipping past
                                                                            // the pos path id
                                                                            // integer when
                                                                            // asking for an index

    final static int UNSET_DIR_COUNT = Integer.MIN_VALUE;

    /**
     * If the initial space is too small, then it will continually have to get
     * reallocated and if the initial space is too large, then memory is being
     * wasted.
     */
    final static int INITIAL_SPACE = 128;
    /**
     * Growth factor shared by moveTrailingCursor and readFromStream.
     */
    final static double SPACE_EXTENSION_FACTOR = 2;

    // Raw data.
    byte[] m_byteArray = null;

    // The first free space in the array. It is called the trailing cursor as it
    // follows the last index written to the string
    int m_trailingCursor = -1;

    // Id of serialized tree.
    int m_id;

    /**
     * Added for fail-fast support.
     * 
     * This needs to be initialized in the SerializedTree constructor. Add to
     * any fields that need their values checked that they haven't changed if
     * they are modified
     */
    protected transient int m_modCount;

    SerializedTree()
    {
        this(INITIAL_SPACE);
        m_modCount = 0;
    }

    /**
     * Copies the whole array, spare capacity included. The mod count restarts at 0, so the copy
     * does not affect iterators over the original.
     */
    SerializedTree(SerializedTree original)
    {
        this.m_byteArray = new byte[original.m_byteArray.length];
        System.arraycopy(original.m_byteArray, 0, this.m_byteArray, 0, original.m_byteArray.length);
        this.m_trailingCursor = original.m_trailingCursor;
        this.m_id = original.m_id;
        m_modCount = 0;
        this.m_version = original.getVersion();
    }

    /**
     * initialSpace must not be negative. A capacity below 4 still works, because writing the
     * version reallocates. The data starts after the version, at index 4.
     */
    SerializedTree(int initialSpace)
    {
        m_byteArray = new byte[initialSpace];

        m_trailingCursor = 0;
        writeIntAt(0, m_version);
        m_modCount = 0;
    }

    public static SerializedTree buildFromStream(InputStream in) throws IOException
    {
        SerializedTree st = new SerializedTree();
        st.readFromStream(in);
        return st;
    }

    /**
     * Replaces all current content with the stream, read to its end in the form getSerializedForm()
     * writes: the version bytes, then the data. m_id is not part of the stream and keeps its value.
     */
    public void readFromStream(InputStream in) throws IOException
    {
        populateFromByteArray(in.readAllBytes(), this);
        m_modCount++;
    }

    /**
     * The version is the big-endian int in the first 4 bytes, the way writeIntAt stores it.
     */
    static int getVersionFromVersionBytes(byte[] versionBytes)
    {
        return ((versionBytes[0] & 0xFF) << 24) | ((versionBytes[1] & 0xFF) << 16)
                | ((versionBytes[2] & 0xFF) << 8) | (versionBytes[3] & 0xFF);
    }

    /**
     * Writes the version bytes, then the data up to the trailing cursor; spare capacity is not
     * written. out is closed afterwards, so nothing more can be written to it.
     */
    public void writeToStream(OutputStream out) throws IOException
    {
        out.write(m_byteArray, 0, m_trailingCursor);
        out.flush();
        out.close();
    }

    /**
     * Returns null when no directory is found along the first posPathDepth steps.
     */
    public int[] getChildrenIds(PosPath posPath, int posPathDepth, int baseIndex)
    {
        int index = getIndexForTruncatedPosPath(posPath, baseIndex, false, posPathDepth);
        if (index >= 0)
        {
            return getChildrenIds(index);
        }
        else
        {
            return null;
        }
    }

    /**
     * A negative baseIndex is an INDEX_* code. An unset directory yields an empty array.
     */
    int[] getChildrenIds(int baseIndex)
    {
        if (baseIndex < 0)
        {
            throw new AustinException("Called getChildrenIds() on path with undefined baseIndex.");
        }
        int count = readDirCount(baseIndex, true);
        int[] ids = new int[count];
        for (int i = 0; i < ids.length; i++)
        {
            ids[i] = readDirChildIdForChildPosition(baseIndex, i);
        }
        return ids;
    }

    public boolean isValue(int index)
    {
        return isValue(index, true);
    }

    protected boolean isValue(int index, boolean resolveJumps)
    {
        int resolvedIndex = resolveJumps(index);
        return isMagicIndex(resolvedIndex) || readPrefixAt(resolvedIndex) == 'V';
    }

    // convenience method to avoid messing around with indices
    protected boolean isValue(PosPath posPath, int baseIndex)
    {
        int index = getIndexForPosPath(posPath, baseIndex, false);
        return (index >= 0 || isMagicIndex(index)) && isValue(index);
    }

    protected boolean isJump(int index)
    {
        return readPrefixAt(index) == 'J';
    }

    protected boolean isDirectory(int index)
    {
        return isDirectory(index, true);
    }

    protected boolean isDirectory(int index, boolean resolveJumps)
    {
        int resolvedIndex = resolveJumps(index);
        return !isMagicIndex(resolvedIndex) && readPrefixAt(resolvedIndex) == 'D';
    }

    protected boolean isMulti(int index)
    {
        return isMulti(index, true);
    }

    protected boolean isMulti(int index, boolean resolveJumps)
    {
        int resolvedIndex = resolveJumps(index);
        return !isMagicIndex(resolvedIndex) && readPrefixAt(resolvedIndex) == 'M';
    }

    // convenience method to avoid messing around with indices
    protected boolean isDirectory(PosPath posPath, int baseIndex)
    {
        int index = getIndexForPosPath(posPath, baseIndex, false);
        return index >= 0 && isDirectory(index);
    }

    public Object get(PosPath contentPosPath, int baseIndex, boolean getDetailedObjectIfError)
    {
        return get(getIndexForPosPath(contentPosPath, baseIndex, true), getDetailedObjectIfError);
    }

    /**
     * Negative codes become markers only when getDetailedObjectIfError is set. Both
     * multiple-occurrence codes map to the same marker. A magic index is a value.
     */
    Object get(int index, boolean getDetailedObjectIfError)
    {
        if (index < 0 && !isMagicIndex(index))
        {
            if (!getDetailedObjectIfError)
            {
                return null;
            }
            else if (index == SerializedTree.INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE
                    || index == SerializedTree.INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE)
            {
                return SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND;
            }
            else if (index == SerializedTree.INDEX_UNDEFINED)
            {
                return SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE;
            }
            else if (index == SerializedTree.INDEX_COLLAPSED)
            {
                return SerializedTreeMissingObject.COLLAPSED_SUB_TREE;
            }
            else
            {
                throw new AustinException("Unexpected index " + index + " in " + this);
            }
        }
        else
        {
            return readValueAtIndex(index);
        }
    }

    public Object get(PosPath contentPosPath, int baseIndex)
    {
        return get(contentPosPath, baseIndex, true);
    }

    public Object get(PosPath contentPosPath)
    {
        return get(contentPosPath, 4);
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int id)
    {
        m_id = id;
    }

    /**
     * Returns the resolved index of the node at the given pos path, or a
     * negative INDEX_* code if it cannot be found.
     */
    int getIndexForPosPath(PosPath posPath, int baseIndex, boolean followFinalMulti)
    {
        if (baseIndex < 0)
        {
            throw new AustinException("getIndexForPosPath called with illegal baseIndex = " + baseIndex
                    + ", posPath = " + posPath);
        }
        // An empty path addresses the base node itself, after resolving jumps.
        if (posPath.length() == 0)
        {
            return resolveJumps(baseIndex);
        }

        IndexPath indexPath = getIndexPathForPosPath(posPath, baseIndex, followFinalMulti);
        return resolveJumps(indexPath.getLastIndex());
    }

    public int getIndexForTruncatedPosPath(PosPath posPath, int baseIndex, boolean followFinalMulti,
            int posPathDepth)
    {
        if (baseIndex < 0)
        {
            throw new AustinException("getIndexForPosPath called with illegal baseIndex = " + baseIndex
                    + ", posPath = " + posPath);
        }
        if (posPath.length() == 0)
        {
            return resolveJumps(baseIndex);
        }

        IndexPath indexPath = getIndexPathForTruncatedPosPath(posPath, baseIndex, followFinalMulti, posPathDepth);
        return resolveJumps(indexPath.getLastIndex());
    }

    // does not follow a final multi by default
    IndexPath getIndexPathForPosPath(PosPath posPath, int baseIndex)
    {
        return getIndexPathForPosPath(posPath, baseIndex, false);
    }

    IndexPath getIndexPathForPosPath(PosPath posPath, int baseIndex, boolean followFinalMulti)
    {
        return getIndexPathForTruncatedPosPath(posPath, baseIndex, followFinalMulti, posPath.length());
    }

    /**
     * Jumps are not resolved, so the entries are the indices stored in parent directories and may
     * point at 'J' nodes.
     */
    public IndexPath getDirIndexPathForPosPath(PosPath posPath, int lastIndex)
    {
        return getIndexPathForTruncatedPosPath(posPath, lastIndex, false, posPath.length(), false);
    }

    IndexPath getIndexPathForTruncatedPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti,
            int posPathDepth)
    {
        return getIndexPathForTruncatedPosPath(posPath, startingBaseIndex, followFinalMulti, posPathDepth, true);
    }

    // Walks the first posPathDepth levels of the pos path. The index found at each level but the last
    // is kept as a parent index; the last one is read through the pointer to the directory slot that
    // holds it. A level that is not found gets an INDEX_* code, and so does the pointer.
    IndexPath getIndexPathForTruncatedPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti,
            int posPathDepth, boolean resolveJumps)
    {
        if (posPathDepth == 0)
        {
            return IndexPath.getEmptyIndexPath(this);
        }

        int[] result = new int[posPathDepth - 1];
        Arrays.fill(result, INDEX_UNDEFINED); // assume nothing found at each level, will fill from the top
        int pointerToFinalIndex = INDEX_UNDEFINED;
        int pointerToBaseIndex = INDEX_UNDEFINED; // the directory slot holding baseIndex
        int posPathLevel = 0;
        int baseIndex = startingBaseIndex;
        while (posPathLevel <= posPathDepth)
        {

            // Continue drilling down into nodes until the desired node is found.
            boolean doneSearchingDirectories = (posPathLevel == posPathDepth);
            // A negative baseIndex is an INDEX_* code from the previous step. Copying it into
            // every remaining level means getLastIndex() returns that same code, and any deeper
            // index fails at once. Below a magic index (a value) nothing is defined.
            if (baseIndex < 0)
            {
                if (!doneSearchingDirectories)
                {
                    pointerToFinalIndex = isMagicIndex(baseIndex) ? INDEX_UNDEFINED : baseIndex;
                    Arrays.fill(result, posPathLevel, result.length, pointerToFinalIndex);
                }
                break;
            }
            else if (baseIndex >= m_trailingCursor)
            {
                // An index at or past the trailing cursor cannot start a node. The message dumps
                // the whole tree through toString().
                throw new AustinException("Invalid index for position path " + posPath + ", baseIndex = "
                        + baseIndex + ", m_trailingCursor = " + m_trailingCursor + "\nSer Tree = " + this);
            }

            // get fresh data
            boolean expectMultiForPrefix = posPathLevel > 0 && posPathLevel < posPathDepth
                    && posPath.rawIdAt(posPathLevel) == PosPath.CHILD_MULTI_ID; // if followingFinalMulti,
                                                             // then only final level
                                                             // matters
            int resolvedBaseIndex = resolveJumps(baseIndex);
            byte prefixAtBaseIndex = readPrefixAt(resolvedBaseIndex);

            // Reads position 0 of the multi. For an 'M' the childId passed is not checked, so only
            // the position matters. The level is not advanced, so the next pass inspects the
            // occurrence at the same level; on the final level the pointer moves to the occurrence.
            if ((prefixAtBaseIndex == 'M') && !expectMultiForPrefix
                    && (!doneSearchingDirectories || followFinalMulti))
            {
                int effectivePosPathLevel = doneSearchingDirectories ? (posPathDepth - 1) : posPathLevel;
                int childId = posPath.idAt(effectivePosPathLevel); // allows for passing in a truncated pos path so
                                                                   // that the truncated pos path to get to a multi
                                                                   // can be resolved

                int pointer = getPointerToIndexForChildCheckingChildIdIfDirectory(resolvedBaseIndex, 0,
                        childId); // always reads the first child of the multi
                if (pointer >= 0)
                {
                    baseIndex = readIntAt(pointer);
                    pointerToBaseIndex = pointer;
                    if (doneSearchingDirectories)
                    {
                        pointerToFinalIndex = pointer;
                    }
                }
                else
                {
                    // Every failure here is reported as INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE from
                    // effectivePosPathLevel on. That includes an unset multi that returned
                    // INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE.
                    Arrays.fill(result, Math.min(effectivePosPathLevel, result.length), result.length, -3);
                    pointerToFinalIndex = INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE;
                    break;
                }
            }
            else if (expectMultiForPrefix && (prefixAtBaseIndex == 'V' || prefixAtBaseIndex == 'D'))
            {
                // The step at this level is marked as a multi occurrence, and the node here is
                // already a value or directory. The node itself is recorded for this level without
                // reading a directory entry. Deeper levels are reset to INDEX_UNDEFINED first so
                // no stale index survives.
                Arrays.fill(result, posPathLevel, result.length, INDEX_UNDEFINED); // defaults to undef
                if (posPathLevel < result.length)
                {
                    result[posPathLevel] = resolveJumps ? resolvedBaseIndex : baseIndex;
                }
                else
                {
                    pointerToFinalIndex = pointerToBaseIndex;
                }
                baseIndex = resolvedBaseIndex; // need to be able to walk the next top level node
                posPathLevel++;
            }
            else if ((prefixAtBaseIndex == 'D' || prefixAtBaseIndex == 'M') && !doneSearchingDirectories)
            {
                // Normal descent. For a 'D' the position is only a hint and the id decides. For an
                // 'M' the position alone picks the occurrence. A negative result is caught at the
                // top of the next pass.
                int currentLevelPositionPathId = posPath.idAt(posPathLevel);
                int positionAtTreeLevel = posPath.posAt(posPathLevel);
                int pointer = getPointerToIndexForChildCheckingChildIdIfDirectory(resolvedBaseIndex,
                        positionAtTreeLevel, currentLevelPositionPathId);
                int baseIndexForChild = (pointer >= 0) ? readIntAt(pointer) : pointer;
                resolvedBaseIndex = resolveJumps(baseIndexForChild);
                if (posPathLevel < result.length)
                {
                    result[posPathLevel] = resolveJumps ? resolvedBaseIndex : baseIndexForChild;
                }
                else
                {
                    pointerToFinalIndex = pointer;
                }
                pointerToBaseIndex = pointer;
                baseIndex = resolvedBaseIndex;
                // Found in directory, but still not done searching.
                posPathLevel++;
            }
            else if (doneSearchingDirectories)
            {
                // done, leave loop
                break;
            }
            else
            {
                // Reached for a value or an unknown prefix before the path is used up, meaning the
                // pos path is deeper than the tree at this point.
                throw new AustinException("Unrecognized prefix '" + (char) prefixAtBaseIndex + " at index "
                        + resolvedBaseIndex + " when getting the index for pos path:\n " + posPath
                        + "\n serialized form = " + this);
            }
        }

        return new IndexPath(result, pointerToFinalIndex, this);
    }

    void writeDirCount(int directoryBaseIndex, int count)
    {
        writeDirCount(directoryBaseIndex, count, true);
    }

    void writeDirCount(int directoryBaseIndex, int count, boolean resolveJumps)
    {
        directoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex, resolveJumps);
        writeIntAt(directoryBaseIndex + LENGTH_OF_TYPE, count);
    }

    /**
     * Returns the resolved index. Directory readers and writers go through this, so they act on
     * the real directory even when handed a jump.
     */
    int resolveJumpsAndCheckDirOrMultiPrefix(int directoryBaseIndex, boolean resolveJumps)
    {
        int resolvedDirectoryBaseIndex = directoryBaseIndex;
        if (resolveJumps)
        {
            resolvedDirectoryBaseIndex = resolveJumps(directoryBaseIndex);
        }
        byte prefix = readPrefixAt(resolvedDirectoryBaseIndex);
        if (prefix != 'D' && prefix != 'M')
        {
            throw new AustinException("Invalid method called for a non dir or a non multi: " + (char) prefix
                    + ", unresolved index = " + directoryBaseIndex + ", resolved index = "
                    + resolvedDirectoryBaseIndex + ", tree =\n" + this);
        }
        return resolvedDirectoryBaseIndex;
    }

    // DIRECTORY LAYOUT: [id=int4][index=int4]
    // Size = 1 integer + 2 *numberChildren*int4
    void writeDirIdForChild(int directoryBaseIndex, int childPosition, int childId)
    {
        writeDirIdForChild(directoryBaseIndex, childPosition, childId, true);
    }

    void writeDirIdForChild(int directoryBaseIndex, int childPosition, int childId, boolean resolveJumps)
    {
        directoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex, resolveJumps);
        writeIntAt(getIndexForChildDirectoryId(directoryBaseIndex, childPosition), childId);
    }

    void writeDirIndexForChild(int directoryBaseIndex, int childPosition, int childIndexToWrite)
    {
        writeDirIndexForChild(directoryBaseIndex, childPosition, childIndexToWrite, true);
    }

    void writeDirIndexForChild(int directoryBaseIndex, int childPosition, int childIndexToWrite, boolean resolveJumps)
    {
        directoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex, resolveJumps);
        writeIntAt(getPointerToIndexForChild(directoryBaseIndex, childPosition), childIndexToWrite);
    }

    // Directory structure = [prefix][integer-count-of-children][pairs of integer
    // keys and indices]
    int getIndexForChildDirectoryId(int directoryBaseIndex, int childPosition)
    {
        return getIndexForChildDirectoryId(directoryBaseIndex, childPosition, true);
    }

    int getIndexForChildDirectoryId(int directoryBaseIndex, int childPosition, boolean resolveJumps)
    {
        directoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex, resolveJumps);
        // Example: for a directory at 10 and child position 2, the id is at 10 + 1 + 4 * (1 + 2 *
        // 2) = 31. Its index is one int later, at 35.
        return directoryBaseIndex + LENGTH_OF_TYPE
                + LENGTH_OF_INTEGER
                * (NUM_CHILDREN_INTEGER_PLACEHOLDER + NUM_INTEGER_PER_POS_PATH * childPosition);
    }

    /**
     * Returns the position of the slot that holds the index of the child, the pointer kept by
     * IndexPath.
     */
    int getPointerToIndexForChild(int directoryBaseIndex, int childPosition)
    {
        return getIndexForChildDirectory(directoryBaseIndex, childPosition, true);
    }

    int getIndexForChildDirectory(int directoryBaseIndex, int childPosition, boolean resolveJumps)
    {
        directoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex, resolveJumps);
        // The same offset as the id plus one more int: position 2 of a directory at 10 gives 35.
        return directoryBaseIndex
                + LENGTH_OF_TYPE
                + LENGTH_OF_INTEGER
                * (NUM_CHILDREN_INTEGER_PLACEHOLDER + NUM_INTEGER_PER_POS_PATH * childPosition
                        + ONE_FOR_SKIP_PAST_POS_PATH_ID_FOR_POS_PATH_INDEX);
    }

    int getDirLengthForDirAt(int directoryBaseIndex)
    {
        int dirCount = readDirCount(directoryBaseIndex, true);
        return computeDirectoryLength(dirCount);
    }

    int computeDirectoryLength(int dirCount)
    {
        // Example: 3 children take 1 + 4 * (1 + 2 * 3) = 29 bytes. An empty directory takes 5, as
        // does an unset one, because getDirLengthForDirAt reads the clamped count.
        return LENGTH_OF_TYPE
                + LENGTH_OF_INTEGER
                * (NUM_CHILDREN_INTEGER_PLACEHOLDER + NUM_INTEGER_PER_POS_PATH * dirCount);
    }

    int readDirCount(int directoryBaseIndex)
    {
        return readDirCount(directoryBaseIndex, true);
    }

    /**
     * Entry count for iteration. UNSET_DIR_COUNT, like any other negative raw count, reads as 0.
     */
    int readDirCount(int directoryBaseIndex, boolean resolveJumps)
    {
        int countRead = readRawDirCount(directoryBaseIndex, resolveJumps);
        return countRead < 0 ? 0 : countRead; // a negative raw count (e.g. an unset dir) means the
                                              // directory count is 0
    }

    int readRawDirCount(int directoryBaseIndex)
    {
        return readRawDirCount(directoryBaseIndex, true);
    }

    // this is in a separate method in case getting the direct dir count is
    // needed
    // when an unset dir is present
    int readRawDirCount(int directoryBaseIndex, boolean resolveJumps)
    {
        directoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex, resolveJumps);
        int countRead = readIntAt(directoryBaseIndex + LENGTH_OF_TYPE);
        return countRead;

    }

    /**
     * Reads the raw id stored in the parent directory for the last element of
     * the pos path.
     */
    int getRawIdForPosPath(PosPath posPath)
    {
        // Resolves from the root at index 4. For a child of a multi this returns the id stored in
        // the multi, not -69.
        int parentIndex = getIndexForPosPath(posPath.getParentPosPath(), 4, false);
        int position = posPath.lastPos();
        return this.readDirChildIdForChildPosition(parentIndex, position);
    }

    int readDirChildIdForChildPosition(int directoryBaseIndex, int childPosition)
    {
        return readDirChildIdForChildPosition(directoryBaseIndex, childPosition, true);
    }

    int readDirChildIdForChildPosition(int directoryBaseIndex, int childPosition, boolean resolveJumps)
    {
        int resolvedDirectoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex,
                resolveJumps);
        int dirCount = readDirCount(resolvedDirectoryBaseIndex, false);
        // A position past the count returns -1. An unset directory counts as empty here.
        if (dirCount <= childPosition)
        {
            return -1;
        }
        return readIntAt(getIndexForChildDirectoryId(directoryBaseIndex, childPosition));
    }

    int readDirIndexForChild(int directoryBaseIndex, int childPosition)
    {
        return readDirIndexForChild(directoryBaseIndex, childPosition, true);
    }

    int readDirIndexForChild(int directoryBaseIndex, int childPosition, boolean resolveJumps)
    {
        directoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex, resolveJumps);
        return readIntAt(getPointerToIndexForChild(directoryBaseIndex, childPosition));
    }

    int getPointerToIndexForChildCheckingChildIdIfDirectory(int directoryBaseIndex, int childPosition, int childId)
    {
        return getPointerToIndexForChildCheckingChildIdIfDirectory(directoryBaseIndex, childPosition, childId, true);
    }

    /**
     * For a 'D', childPosition is tried first. If the id stored there differs, the whole directory
     * is scanned by id, so a stale position still finds its child; a missing id gives
     * INDEX_UNDEFINED. For an 'M' the childId is ignored and the position alone selects the
     * occurrence. A negative raw count (unset) gives INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE,
     * and a position past the count gives INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE. A found child
     * gives the pointer to the slot that holds its index.
     */
    int getPointerToIndexForChildCheckingChildIdIfDirectory(int directoryBaseIndex, int childPosition, int childId,
            boolean resolveJumps)
    {
        directoryBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(directoryBaseIndex, resolveJumps);
        int directoryCount = readRawDirCount(directoryBaseIndex); // do not use readDirCount, all we care about
                                                                  // is knowing if it is unset
        byte type = readPrefixAt(directoryBaseIndex);
        boolean isMultipleOccurrence = type == 'M';

        if (isMultipleOccurrence == false)
        {

            // For a directory, an unset (negative) raw count makes both checks below find nothing,
            // so the result is INDEX_UNDEFINED.
            if (childPosition < directoryCount)
            {
                if (readDirChildIdForChildPosition(directoryBaseIndex, childPosition) == childId)
                {
                    return getPointerToIndexForChild(directoryBaseIndex, childPosition);
                }
            }

            for (int i = 0; i < directoryCount; i++)
            {
                if (readDirChildIdForChildPosition(directoryBaseIndex, i) == childId)
                {
                    return getPointerToIndexForChild(directoryBaseIndex, i);
                }
            }
            return INDEX_UNDEFINED;
        }
        else
        {
            if (directoryCount < 0)
            {
                return INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE;
            }
            if (childPosition < directoryCount)
            {
                return getPointerToIndexForChild(directoryBaseIndex, childPosition);
            }
            else
            {
                return INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE;
            }
        }
    }

    /**
     * Callers must pass a real node index; get() turns negative codes into missing-value markers
     * before reaching here. Upper case types are unset values and 'j', 'm', 'g', 'd', 't', 'e' are
     * null overrides. Only lower case b, c, f, i, l, s carry data, and 'c' is a Date stored as its
     * millisecond long. A magic index is the value it stands for.
     */
    Object readValueAtIndex(int index)
    {
        if (isMagicIndex(index))
        {
            return getMagicValueForIndex(index);
        }
        if (index != INDEX_UNDEFINED && index < m_trailingCursor)
        {
            int resolvedIndex = resolveJumps(index);
            // DATA LAYOUT: [prefix=byte][data-type=byte][data]
            byte prefix = readPrefixAt(resolvedIndex);
            if (prefix != 'V')
            {
                throw new IllegalIndexForValueException("Expected a prefix of 'V' for a value, but found Invalid prefix "
                        + (char) prefix + " at index " + resolvedIndex
                        + ", get or set method was called with an improper path. serialized = \n" + this);
            }
            byte dataType = readDataTypeAt(resolvedIndex);
            if (isUnsetDataType(dataType))
            {
                try
                {
                    return UnsetObject.getUnsetObjectForDataType(dataType);
                }
                catch (InvalidSerializationDataTypeException e)
                {
                    // One is added so the position names the type char, not the 'V'.
                    throw new InvalidSerializationDataTypeException(e.getMessage() + ", at position "
                            + (resolvedIndex + 1));
                }
            }
            else if (isNullOverrideDataType(dataType))
            {
                try
                {
                    return NullOverrideObject.getNullOverrideObjectForDataType(dataType);
                }
                catch (InvalidSerializationDataTypeException e)
                {
                    throw new InvalidSerializationDataTypeException(e.getMessage() + ", at position "
                            + (resolvedIndex + 1));
                }
            }
            else
            {
                switch (dataType)
                {
                case 'b':
                    return new Boolean(readBooleanAt(resolvedIndex + LENGTH_OF_PREFIX + LENGTH_OF_TYPE));
                case 'c':
                    return readDateAt(resolvedIndex + LENGTH_OF_PREFIX + LENGTH_OF_TYPE);
                case 'f':
                    return new Double(readDoubleAt(resolvedIndex + LENGTH_OF_PREFIX + LENGTH_OF_TYPE));
                case 'i':
                    return new Integer(readIntAt(resolvedIndex + LENGTH_OF_PREFIX + LENGTH_OF_TYPE));
                case 'l':
                    return new Long(readLongAt(resolvedIndex + LENGTH_OF_PREFIX + LENGTH_OF_TYPE));
                case 's':
                    return readStringAt(resolvedIndex + LENGTH_OF_PREFIX + LENGTH_OF_TYPE);
                default:
                    // for unknown data types, throw error so debugging
                    // back-compatibility of data types.
                    throw new InvalidSerializationDataTypeException("Invalid data type '" + (char) dataType
                            + "' at index " + (resolvedIndex + LENGTH_OF_PREFIX));
                }
            }
        }
        throw new AustinException("Invalid index " + index + " trailing cursor = " + m_trailingCursor);
    }

    byte readDataTypeAt(int resolvedIndex)
    {
        return readTypeAt(resolvedIndex + LENGTH_OF_PREFIX);
    }

    static boolean isUnsetDataType(byte dataType)
    {
        boolean isInheritType = (dataType == 'I')
                || (dataType == 'L')
                || (dataType == 'F')
                || (dataType == 'C')
                || (dataType == 'S')
                || (dataType == 'B');
        return isInheritType;
    }

    static boolean isNullOverrideDataType(byte dataType)
    {
        boolean isNullType = (dataType == 'j')
                || (dataType == 'm')
                || (dataType == 'g')
                || (dataType == 'd')
                || (dataType == 't')
                || (dataType == 'e');
        return isNullType;
    }

    static boolean isMagicIndex(int index)
    {
        return index <= MAGIC_INDEX_BOUND;
    }

    static Object getMagicValueForIndex(int magicIndex)
    {
        return MAGIC_UNIQUE_VALUES[MAGIC_INDEX_BOUND - magicIndex];
    }

    /**
     * The data type a magic index stands for: the type of its unset object, or 'b' for a boolean.
     */
    static byte getTypeForMagicValueAtIndex(int magicIndex)
    {
        Object value = getMagicValueForIndex(magicIndex);
        return (value instanceof UnsetObject) ? ((UnsetObject) value).getDataType() : TYPE_BOOLEAN;
    }

    /**
     * A directory entry as text: the index, or the name of the code or magic value it holds.
     */
    static String getIndexAsString(int index)
    {
        if (isMagicIndex(index))
        {
            Object value = getMagicValueForIndex(index);
            return "MAGIC-" + ((value instanceof UnsetObject) ? "UNSET-" + (char) ((UnsetObject) value).getDataType() : value);
        }
        return (index == INDEX_COLLAPSED) ? "INDEX_COLLAPSED" : String.valueOf(index);
    }

    // Follows jump entries until a non-jump node is reached.
    int resolveJumps(int index)
    {
        if (index < 0)
        {
            return index;
        }
        final int originalValue = index;
        while (index <= m_trailingCursor)
        {
            if (readPrefixAt(index) != 'J')
            {
                return index;
            }
            else
            {
                index = readIntAt(index + 1);
            }
        }
        throw new AustinException("resolveJumps called with index " + originalValue
                + ", but jumps did not resolve\nthis =" + this);
    }

    /**
     * Layout is [V][type byte][data]. Null override and unset objects are checked after the plain
     * types. A null or unsupported value throws, but only after the 'V' has been written. Nothing
     * here moves the following nodes, so a value written in place must not be longer than the one
     * it replaces.
     */
    void writeValueAt(int index, Object value)
    {
        writePrefixAt(index, PREFIX_VALUE);
        if (value instanceof Boolean)
        {
            writeTypedBooleanAt(index + 1, (Boolean) value);
        }
        else if (value instanceof Integer)
        {
            writeTypedIntAt(index + 1, (Integer) value);
        }
        else if (value instanceof Long)
        {
            writeTypedLongAt(index + 1, (Long) value);
        }
        else if (value instanceof Double)
        {
            writeTypedDoubleAt(index + 1, (Double) value);
        }
        else if (value instanceof String)
        {
            writeTypedStringAt(index + 1, (String) value);
        }
        else if (value instanceof Date)
        {
            writeTypedDateAt(index + 1, (Date) value);
        }
        else if (value instanceof NullOverrideObject)
        {
            writeTypedNullOverrideAt(index + 1, (NullOverrideObject) value);
        }
        else
        if (value instanceof UnsetObject)
        {
            writeTypedUnsetAt(index + 1, (UnsetObject) value);
        }
        else
        {
            throw new InvalidSerializationDataTypeException(
                    "Value passed to writeValueAt is an invalid type: " + value + ", index = " + index);
        }
    }

    void writeTypedBooleanAt(int index, Boolean b)
    {
        writePrefixAt(index, TYPE_BOOLEAN);
        writeBooleanAt(index + 1, b);
    }

    void writeTypedIntAt(int index, Integer n)
    {
        writePrefixAt(index, TYPE_INTEGER);
        writeIntAt(index + 1, n);
    }

    void writeTypedLongAt(int index, Long l)
    {
        writePrefixAt(index, TYPE_LONG);
        writeLongAt(index + 1, l);
    }

    void writeTypedDoubleAt(int index, Double d)
    {
        writePrefixAt(index, TYPE_DOUBLE);
        writeDoubleAt(index + 1, d);
    }

    void writeTypedStringAt(int index, String s)
    {
        writePrefixAt(index, TYPE_STRING);
        writeStringAt(index + 1, s);
    }

    void writeTypedDateAt(int index, Date d)
    {
        writePrefixAt(index, TYPE_DATE);
        writeDateAt(index + 1, d);
    }

    /**
     * The whole region, type byte included, is filled with the data type byte, so a null override
     * has no separate payload. Its size is what getSizeOfDataAtIndexIncludingTypeAndPrefix
     * computes for that byte, so both agree about where the next node starts. For 'j' that is 1 +
     * LENGTH_OF_INTEGER = 5 bytes after the 'V'.
     */
    void writeTypedNullOverrideAt(int index, NullOverrideObject nullDataValueOverride)
    {
        int lengthOfNullValue = nullDataValueOverride.getEmptyDataSizeIncludingTypeChar();

        moveTrailingCursor(index + lengthOfNullValue);
        byte dataType = nullDataValueOverride.getDataType();
        Arrays.fill(m_byteArray, index, index + lengthOfNullValue, dataType);
        m_modCount++;
    }

    /**
     * Same layout as a null override. For 'I' the region is 1 + LENGTH_OF_INTEGER = 5 bytes.
     */
    private void writeTypedUnsetAt(int index, UnsetObject unsetObject)
    {
        int lengthOfNullValue = unsetObject.getEmptyDataSizeIncludingTypeChar();

        moveTrailingCursor(index + lengthOfNullValue);
        byte dataType = unsetObject.getDataType();
        Arrays.fill(m_byteArray, index, index + lengthOfNullValue, dataType);
        m_modCount++;
    }

    byte readPrefixAt(int index)
    {
        return m_byteArray[index];
    }

    byte readTypeAt(int index)
    {
        return m_byteArray[index];
    }

    int readIntAt(int index)
    {
        // An int takes four bytes, most significant first, so -1 is stored as 0xFF 0xFF 0xFF 0xFF.
        // Every int round-trips through writeIntAt.
        return (m_byteArray[index] << 24) | ((m_byteArray[index + 1] & 0xFF) << 16)
                | ((m_byteArray[index + 2] & 0xFF) << 8) | (m_byteArray[index + 3] & 0xFF);
    }

    long readLongAt(int index)
    {
        // A long takes eight bytes, most significant first: two ints.
        return ((long) readIntAt(index) << 32) | (readIntAt(index + LENGTH_OF_INTEGER) & 0xFFFFFFFFL);
    }

    double readDoubleAt(int index)
    {
        return Double.longBitsToDouble(readLongAt(index));
    }

    /**
     * A string is [length int][chars of two bytes each, high byte first], so "abc" takes 10 bytes.
     * The length counts chars.
     */
    String readStringAt(int index)
    {
        char[] aChars = new char[readIntAt(index)];
        for (int i = 0, p = index + LENGTH_OF_INTEGER; i < aChars.length; i++, p += LENGTH_OF_CHAR)
        {
            aChars[i] = (char) ((m_byteArray[p] << 8) | (m_byteArray[p + 1] & 0xFF));
        }
        return new String(aChars);
    }

    boolean readBooleanAt(int index)
    {
        return m_byteArray[index] == VALUE_TRUE;
    }

    Date readDateAt(int index)
    {
        return new Date(readLongAt(index));
    }

    // WRITE METHODS
    // Writes a prefix or a type byte.
    void writePrefixAt(int index, byte b)
    {
        moveTrailingCursor(index + LENGTH_OF_PREFIX);
        m_byteArray[index] = b;
        m_modCount++;
    }

    void writeBooleanAt(int index, boolean b)
    {
        moveTrailingCursor(index + LENGTH_OF_BOOLEAN);
        m_byteArray[index] = (b ? VALUE_TRUE : VALUE_FALSE);
        m_modCount++;
    }

    void writeIntAt(int index, int n)
    {
        moveTrailingCursor(index + LENGTH_OF_INTEGER);
        m_byteArray[index] = (byte) (n >> 24); // write high-order bits first
        m_byteArray[index + 1] = (byte) (n >> 16);
        m_byteArray[index + 2] = (byte) (n >> 8);
        m_byteArray[index + 3] = (byte) n;
        m_modCount++;
    }

    void writeLongAt(int index, long l)
    {
        writeIntAt(index, (int) (l >> 32)); // high-order int first
        writeIntAt(index + LENGTH_OF_INTEGER, (int) l);
    }

    void writeDoubleAt(int index, double d)
    {
        writeLongAt(index, Double.doubleToLongBits(d));
        m_modCount++;
    }

    void writeStringAt(int index, String s)
    {
        char[] aChars = s.toCharArray();
        int iLength = aChars.length;
        // The cursor is moved for the whole string before writeIntAt, so the array grows at most
        // once.
        moveTrailingCursor(index + LENGTH_OF_INTEGER
                + iLength * LENGTH_OF_CHAR);
        writeIntAt(index, iLength); // write the integer length first
        for (int i = 0, p = index + LENGTH_OF_INTEGER; i < iLength; i++, p += LENGTH_OF_CHAR)
        {
            m_byteArray[p] = (byte) (aChars[i] >> 8);
            m_byteArray[p + 1] = (byte) aChars[i];
        }
        m_modCount++;
    }

    void writeDateAt(int index, Date d)
    {
        writeLongAt(index, d.getTime());
    }

    int getTrailingCursor()
    {
        return m_trailingCursor;
    }

    /**
     * The cursor only grows; writes inside existing data leave it alone. Growth happens only when
     * the cursor passes the capacity; equal is allowed, with the array exactly full. The new
     * capacity is twice the new cursor. For example, capacity 128 and an int written at 127 give
     * cursor 131 and capacity 262. Every writer calls this before touching the array so the write
     * lands in bounds.
     */
    void moveTrailingCursor(int newIndex)
    {
        int currentLength = m_byteArray.length;
        m_trailingCursor = Math.max(m_trailingCursor, newIndex);
        if (m_trailingCursor > currentLength)
        {
            realloc((int) (m_trailingCursor * SPACE_EXTENSION_FACTOR));
        }
    }

    /**
     * Never shrinks the array. m_modCount is bumped even when no copy happens, which also
     * invalidates open iterators.
     */
    void realloc(int newLength)
    {
        int currentLength = m_byteArray.length;
        if (newLength > currentLength)
        {
            byte[] newByteArray = new byte[newLength];
            System.arraycopy(m_byteArray, 0, newByteArray, 0, currentLength);
            m_byteArray = newByteArray;
        }
        m_modCount++;
    }

    // ------------------------------------------------------------------ //
    // canonical toString()
    // ------------------------------------------------------------------ //
    public String toString()
    {
        return readableToString();
    }

    /**
     * The version bytes, then the data; populateFromByteArray reads this back.
     */
    public byte[] getSerializedForm()
    {
        return Arrays.copyOf(m_byteArray, m_trailingCursor);
    }

    /**
     * A short description that, unlike toString(), does not decode the tree, so it is safe to use
     * in messages about a tree that cannot be read.
     */
    public String toSimpleString()
    {
        return "((Length=" + m_trailingCursor + ")(Version=" + m_version + ")(Id=" + m_id + "))";
    }

    public String readableToString()
    {
        return readableToString(PosPath.EMPTY_POS_PATH);
    }

    /**
     * Counts chars the readable scan could not attribute to any node. Returns 0 when the scan
     * fails.
     */
    public int getGarbageCount()
    {
        return ((Integer) readableHelper(PosPath.EMPTY_POS_PATH)[1]).intValue(); // TODO:
                                                                                 // this
                                                                                 // does
                                                                                 // a
                                                                                 // lot
                                                                                 // of
                                                                                 // needless
                                                                                 // work,
                                                                                 // could
                                                                                 // be
                                                                                 // trimmed
                                                                                 // if
                                                                                 // only
                                                                                 // done
                                                                                 // for
                                                                                 // the
                                                                                 // garbage
                                                                                 // count.
    }

    public String readableToString(PosPath posPath)
    {
        return (String) readableHelper(posPath)[0];
    }

    /**
     * Walks the array from 4, after the version, node by node, so each node's length must be
     * computable from its own header. A byte that starts no known node (such as the spare slots of
     * a directory) is skipped alone and counted as garbage. Indices on
     * the index path of posPath are marked with '*'; they are sorted so they can be matched in
     * scan order. Any Throwable yields a placeholder string and a garbage count of 0, so
     * toString() does not throw.
     */
    Object[] readableHelper(PosPath posPath)
    {

        try
        {
            StringBuffer sb = new StringBuffer();
            int i = 4;
            int garbageCount = 0;

            IndexPath indexPath = getIndexPathForPosPath(posPath, 4);
            int[] indices = indexPath.getDirIndices();
            Arrays.sort(indices);
            int whichIndexIsNext = -1;
            int nextIndex = -1;

            sb.append("((Length=" + m_trailingCursor + ")(");

            while (i < m_trailingCursor && i >= 0)
            {

                if (i > nextIndex && whichIndexIsNext + 1 < indices.length)
                {
                    whichIndexIsNext++;
                    nextIndex = indices[whichIndexIsNext];
                }

                if (i == nextIndex)
                {
                    sb.append("*");
                }

                // first byte = prefix
                byte prefix = readPrefixAt(i);
                // A 'D' or 'M' byte in garbage, such as what is left of a moved directory, may
                // claim more entries than there are bytes; it is skipped as garbage.
                if ((prefix == 'D' || prefix == 'M') && i + LENGTH_OF_PREFIX + LENGTH_OF_INTEGER <= m_trailingCursor
                        && getDirLengthForDirAt(i) > 0 && i + getDirLengthForDirAt(i) <= m_trailingCursor)
                {
                    String dirOrMulti = (prefix == 'D') ? "(DIR" : " (MULT";
                    int count = readDirCount(i, true);
                    sb.append("\n" + dirOrMulti + "@" + i + " [cnt:" + count + "]=(");
                    for (int j = 0; j < count; j++)
                    {
                        sb.append("(" + readDirChildIdForChildPosition(i, j));
                        int dirIndexForChild = readDirIndexForChild(i, j);
                        sb.append("@" + getIndexAsString(dirIndexForChild));
                        sb.append(")");
                    }
                    sb.append(")");
                    i += getDirLengthForDirAt(i);
                }
                else
                {
                    if (readPrefixAt(i) == 'J')
                    {
                        sb.append("\n" + "   (JUMP" + "@" + i + "=(" + "to");
                        int index = readIntAt(i + 1);
                        sb.append(index);
                        sb.append("))");
                        i += LENGTH_OF_PREFIX + LENGTH_OF_INTEGER; // prefix
                                                                   // byte
                                                                   // + int
                    }
                    else
                    {
                        if (readPrefixAt(i) == 'V')
                        {
                            sb.append("\n" + "  (VALUE" + "@" + i + "=");
                            byte typeChar = readTypeAt(i + LENGTH_OF_PREFIX);
                            if (typeChar == 'b')
                            {
                                // print boolean
                                sb.append("(BOOL=");
                                sb.append(readBooleanAt(i + 1 + LENGTH_OF_PREFIX));
                                sb.append(")");
                                i += LENGTH_OF_PREFIX + LENGTH_OF_TYPE + LENGTH_OF_BOOLEAN;
                            }
                            else if (typeChar == 'i')
                            {
                                // print integer
                                sb.append("(INT=");
                                sb.append(readIntAt(i + 1 + LENGTH_OF_PREFIX));
                                sb.append(")");
                                i += LENGTH_OF_PREFIX + LENGTH_OF_PREFIX + LENGTH_OF_INTEGER;
                            }
                            else if (typeChar == 'l')
                            {
                                sb.append("(LONG=");
                                sb.append(readLongAt(i + 1 + LENGTH_OF_PREFIX));
                                sb.append(")");
                                i += LENGTH_OF_PREFIX + LENGTH_OF_PREFIX + LENGTH_OF_LONG;
                            }
                            else if (typeChar == 'f')
                            {
                                sb.append("(DOUBLE=");
                                sb.append(readDoubleAt(i + 1 + LENGTH_OF_PREFIX));
                                sb.append(")");
                                i += LENGTH_OF_PREFIX + LENGTH_OF_PREFIX + LENGTH_OF_DOUBLE;
                            }
                            else if (typeChar == 's')
                            {
                                // print string
                                int length = readIntAt(i + 1 + LENGTH_OF_PREFIX);
                                sb.append("(STRING=(" + "(LENGTH=");
                                sb.append(length);
                                sb.append(")(");
                                sb.append(readStringAt(i + 1 + LENGTH_OF_PREFIX));
                                sb.append(")" + ")" + ")");
                                i += LENGTH_OF_PREFIX + LENGTH_OF_TYPE + LENGTH_OF_INTEGER + length * LENGTH_OF_CHAR;
                            }
                            else if (typeChar == 'c')
                            {
                                // print date
                                sb.append("(DATE=");
                                sb.append(readDateAt(i + 1 + LENGTH_OF_PREFIX));
                                sb.append(")");
                                i += LENGTH_OF_PREFIX + LENGTH_OF_PREFIX + LENGTH_OF_DATE;
                            }
                            else if (isUnsetDataType(typeChar))
                            {
                                // print unset
                                sb.append("(UNSET-" + (char) typeChar + ")");
                                i += LENGTH_OF_PREFIX
                                        + UnsetObject.getUnsetObjectForDataType(typeChar)
                                                .getEmptyDataSizeIncludingTypeChar();
                            }
                            else if (isNullOverrideDataType(typeChar))
                            {
                                // print nulloverride
                                sb.append("(NULL-OVERRIDE-" + (char) typeChar + ")");
                                i += LENGTH_OF_PREFIX
                                        + NullOverrideObject.getNullOverrideObjectForDataType(typeChar)
                                                .getEmptyDataSizeIncludingTypeChar();
                            }
                            else
                            {
                                sb.append("?");
                                garbageCount++;
                                i++;
                            }
                        }
                        else
                        {
                            sb.append("?");
                            garbageCount++;
                            i++;
                        }
                    }
                }
            }

            sb.append("))");

            sb.append("\n------------------------------------\n");

            // A failure in this decoded view also lands in the catch below and discards the raw
            // dump built so far.
            sb.append(ModelFreeContentNodeSerializer.deserialize(this));
            return new Object[] { sb.toString(), new Integer(garbageCount) };

        }
        catch (Throwable e)
        {
            e.printStackTrace();
            return new Object[] { "<Could not build a readable string for serialized tree [" + hashCode()
                    + "]>", new Integer(0) };
        }
    }

    public int getSiblingCount(PosPath posPath)
    {
        return getSiblingCount(posPath, 4);
    }

    /**
     * Counts the children of the parent of posPath, not of posPath itself. The count is read raw,
     * without the clamp readDirCount applies.
     */
    public int getSiblingCount(PosPath posPath, int baseIndex)
    {
        PosPath parentPosPath = posPath.getParentPosPath();
        int parentIndex = getIndexForPosPath(parentPosPath, baseIndex, false);
        final byte prefix = readPrefixAt(parentIndex);
        if (prefix != 'D' && prefix != 'M')
        {
            throw new AustinException("getDirectorySize() called on non-directory");
        }
        return readIntAt(parentIndex + LENGTH_OF_PREFIX);
    }

    public static Object getUnsetDataValueForModelNode(IModelNode modelNode)
    {
        byte modelNodeType = modelNode.getModelNodeType();
        return UnsetObject.getUnsetObjectForDataType(modelNodeType);

    }

    public boolean isIsomorphic(SerializedTree stToCompare)
    {
        return internalIsomorphicTester(this, stToCompare, 4, 4);
    }

    /**
     * Compares structure and values after resolving jumps, so trees with different jump layouts or
     * garbage can still match. Directory entries are compared in order, so the same children in
     * another order do not match. Counts go through readDirCount, so an unset directory and an
     * empty one compare equal. Values are compared from the type byte on, skipping the 'V'. Magic
     * indices and codes match only the same index.
     */
    private static boolean internalIsomorphicTester(SerializedTree st1, SerializedTree st2, int baseIndex1,
            int baseIndex2)
    {
        if (baseIndex1 < 0 || baseIndex2 < 0)
        {
            return baseIndex1 == baseIndex2;
        }

        int resolvedBaseIndex1 = st1.resolveJumps(baseIndex1);
        int resolvedBaseIndex2 = st2.resolveJumps(baseIndex2);

        final byte prefix1 = st1.readPrefixAt(resolvedBaseIndex1);
        final byte prefix2 = st2.readPrefixAt(resolvedBaseIndex2);

        if (prefix1 != prefix2)
        {
            return false; // different types, could not be isomorphic
        }

        if (prefix1 == 'D' || prefix1 == 'M')
        {
            int nonDeletedDirCount1 = st1.readDirCount(resolvedBaseIndex1, true);
            int nonDeletedDirCount2 = st2.readDirCount(resolvedBaseIndex2, true);
            if (nonDeletedDirCount1 != nonDeletedDirCount2)
            {
                return false; // directory counts did not match;
            }
            // start of the first directory entry
            int cursor1 = resolvedBaseIndex1 + LENGTH_OF_PREFIX + LENGTH_OF_INTEGER;
            int cursor2 = resolvedBaseIndex2 + LENGTH_OF_PREFIX + LENGTH_OF_INTEGER;
            for (int i = 0; i < nonDeletedDirCount1; i++)
            { // test ids and recursively
                // test children
                int dirIndex1 = cursor1 + i * NUM_INTEGER_PER_POS_PATH * LENGTH_OF_INTEGER;
                int dirIndex2 = cursor2 + i * NUM_INTEGER_PER_POS_PATH * LENGTH_OF_INTEGER;
                int childId1 = st1.readIntAt(dirIndex1);
                int childId2 = st2.readIntAt(dirIndex2);
                if (childId1 != childId2)
                {
                    return false; // ISOMORPHISM FAILURE
                }
                else
                {
                    // Adding one int moves from the id half of the entry to the index half.
                    int childIndex1 = st1.readIntAt(dirIndex1 + LENGTH_OF_INTEGER);
                    int childIndex2 = st2.readIntAt(dirIndex2 + LENGTH_OF_INTEGER);
                    boolean childResult = internalIsomorphicTester(st1, st2, childIndex1, childIndex2);
                    if (!childResult)
                    {
                        return false;
                    }
                }
            }
            return true;
        }
        else
        {
            // leaf node, compare values
            int sizeOfDataAtIndex1 = st1.getSizeOfDataAtIndexIncludingTypeAndPrefix(resolvedBaseIndex1);
            int sizeOfDataAtIndex2 = st2.getSizeOfDataAtIndexIncludingTypeAndPrefix(resolvedBaseIndex2);
            if (sizeOfDataAtIndex1 != sizeOfDataAtIndex2)
            {
                return false; // size did not match
            }
            for (int i = LENGTH_OF_PREFIX; i < sizeOfDataAtIndex1; i++)
            {
                if (st1.m_byteArray[i + resolvedBaseIndex1] != st2.m_byteArray[i + resolvedBaseIndex2])
                {
                    return false; // values are different
                }
            }
            return true;
        }

    }

    public static Map getChangedPosPaths(SerializedTree stOld, SerializedTree stNew)
    {

        return getChangedPosPaths(stOld, stNew, PosPath.EMPTY_POS_PATH);

    }

    // these lists are designed for callers to be able to see the many-to-many
    // matchings of posPaths that have changed, that is the modifiedPosPathOld
    // and modifiedPosPathNew Values correspond to the same indexes
    public static Map getChangedPosPaths(SerializedTree stOld, SerializedTree stNew, PosPath initialPosPath)
    {

        if (stOld.getId() != stNew.getId())
        {
            throw new AustinException("getChangedPosPaths() called when stOld.getId() != stNew.getId()");
        }

        List/* <PosPath> */modifiedPosPathsOld = new ArrayList();
        List/* <PosPath> */modifiedPosPathsNew = new ArrayList();

        List/* <PosPath> */posPathsOnlyInOld = new ArrayList();
        List/* <PosPath> */posPathsOnlyInNew = new ArrayList();

        internalChangedPosPathTester(stOld, stNew, initialPosPath, initialPosPath, modifiedPosPathsOld,
                modifiedPosPathsNew, posPathsOnlyInOld, posPathsOnlyInNew);

        Map changedPosPathMap = new HashMap();

        changedPosPathMap.put("MODIFIED_PATHS_OLD", modifiedPosPathsOld);
        changedPosPathMap.put("MODIFIED_PATHS_NEW", modifiedPosPathsNew);
        changedPosPathMap.put("PATHS_ONLY_IN_OLD", posPathsOnlyInOld);
        changedPosPathMap.put("PATHS_ONLY_IN_NEW", posPathsOnlyInNew);

        return changedPosPathMap;

    }

    private static void internalChangedPosPathTester(SerializedTree stOld, SerializedTree stNew,
            PosPath posPathOld, PosPath posPathNew, List/* <PosPath> */modifiedPosPathsOld,
            List/* <PosPath> */modifiedPosPathsNew, List/* <PosPath> */posPathsOnlyInOld,
            List/* <PosPath> */posPathsOnlyInNew)
    {

        // now, iterate over all the children of the current position within the two serialized trees
        // and find which have equal contents

        int indexForOldSerializedTree = stOld.getIndexForPosPath(posPathOld, 4, false);
        int indexForNewSerializedTree = stNew.getIndexForPosPath(posPathNew, 4, false);

        // a magic index or another negative code is compared as a value without bytes
        byte prefixOld = indexForOldSerializedTree < 0 ? PREFIX_VALUE : stOld.readPrefixAt(indexForOldSerializedTree);
        byte prefixNew = indexForNewSerializedTree < 0 ? PREFIX_VALUE : stNew.readPrefixAt(indexForNewSerializedTree);

        if (prefixOld != prefixNew)
        {
            throw new AustinException("Found different prefixes for nodes in getChangedPosPathTester\n"
                    + "posPathOld = " + posPathOld + "\nindexOld = " + indexForOldSerializedTree
                    + "\nstOld = " + stOld + "posPathNew = " + posPathNew + "\nindexNew = "
                    + indexForNewSerializedTree + "\nstNew = " + stNew + "\nprefixOld=" + prefixOld
                    + "\nprefixNew=" + prefixNew);
        }

        if (prefixOld == 'D' || prefixOld == 'M')
        {

            // directory

            // traverse the children and ensure they are the same
            boolean isMultiOccurrence = (prefixOld == 'M');

            // build maps of the children of each node (their ids and their positions within the node)
            FastIntIntHashMap oldChildIdentifiersToPositionAmongNonDeletedChildren = buildMapOfChildIdentifiersToPositionsAmongNonDeletedChildren(
                    stOld, indexForOldSerializedTree);
            FastIntIntHashMap newChildIdentifiersToPositionAmongNonDeletedChildren = buildMapOfChildIdentifiersToPositionsAmongNonDeletedChildren(
                    stNew, indexForNewSerializedTree);

            FastIntIterator iterator = oldChildIdentifiersToPositionAmongNonDeletedChildren.keySetIterator();
            while (iterator.hasNext())
            {
                int identifier = iterator.next();
                int positionAmongNonDeletedChildrenOld = oldChildIdentifiersToPositionAmongNonDeletedChildren
                        .get(identifier);
                int positionAmongNonDeletedChildrenNew = newChildIdentifiersToPositionAmongNonDeletedChildren
                        .get(identifier);
                // Integer.MIN_VALUE is taken to mean the id has no entry in the new map.
                if (positionAmongNonDeletedChildrenNew != Integer.MIN_VALUE)
                {
                    // THIS NODE IS IN BOTH THE OLD AND THE NEW SERIALIZATIONS, RECURSE AND COMPARE EACH CHILD NODE
                    int childId = isMultiOccurrence ? PosPath.CHILD_MULTI_ID : identifier; // use the multi occurrence id
                                                                        // if it is a multi
                    PosPath posPathForChildOld = posPathOld.append(positionAmongNonDeletedChildrenOld,
                            childId);
                    PosPath posPathForChildNew = posPathNew.append(positionAmongNonDeletedChildrenNew,
                            childId);
                    internalChangedPosPathTester(stOld, stNew, posPathForChildOld, posPathForChildNew,
                            modifiedPosPathsOld, modifiedPosPathsNew, posPathsOnlyInOld, posPathsOnlyInNew);
                    // Removing the matched id from both maps leaves only the unmatched ids for
                    // addPosPathsToList below.
                    iterator.remove();
                    newChildIdentifiersToPositionAmongNonDeletedChildren.remove(identifier); // remove the
                                                                                             // corresponding
                                                                                             // entry as well, so
                                                                                             // we are left with
                                                                                             // entries just in
                                                                                             // stNew
                }
            }

            // now, the only entries left in each map are those only found in the old serialization and new
            // serialization respectively
            int nodeIdForMultiOccurrence = isMultiOccurrence ? PosPath.CHILD_MULTI_ID : -1;
            addPosPathsToList(oldChildIdentifiersToPositionAmongNonDeletedChildren, posPathOld,
                    nodeIdForMultiOccurrence, posPathsOnlyInOld);
            addPosPathsToList(newChildIdentifiersToPositionAmongNonDeletedChildren, posPathNew,
                    nodeIdForMultiOccurrence, posPathsOnlyInNew);

        } // END IF DIR

        else
        {
            // LEAF NODE, compare the stored values
            if (!valuesAreEqual(stOld, indexForOldSerializedTree, stNew, indexForNewSerializedTree))
            {
                modifiedPosPathsOld.add(posPathOld);
                modifiedPosPathsNew.add(posPathNew);
            }
        }

    }

    /**
     * No recursion: each leftover id is reported once and stands for its whole subtree. The path
     * id is -69 under a multi and the stored id otherwise.
     */
    private static void addPosPathsToList(FastIntIntHashMap childIdentifiersToPositionAmongNonDeletedChildren,
            PosPath parentPosPath, int multiOccurrenceId, List/* <PosPath> */posPathList)
    {
        FastIntIterator iterator = childIdentifiersToPositionAmongNonDeletedChildren.keySetIterator();
        while (iterator.hasNext())
        {
            int identifier = iterator.next();
            int positionAmongNonDeletedChildren = childIdentifiersToPositionAmongNonDeletedChildren
                    .get(identifier);
            // there's no need to recurse for the case of these orphaned pos paths, the entire subtree was
            // deleted off of this
            PosPath posPathForChild = parentPosPath.append(positionAmongNonDeletedChildren,
                    multiOccurrenceId == PosPath.CHILD_MULTI_ID ? multiOccurrenceId : identifier);
            posPathList.add(posPathForChild);
        }

    }

    /**
     * Indices must be resolved value nodes. Sizes are compared first, so strings of different
     * length differ without reading bytes. After that the type byte and payload are compared byte
     * by byte, skipping the 'V'. A magic index equals only the same magic index.
     */
    private static boolean valuesAreEqual(SerializedTree stOld, int indexForOldSerializedTree,
            SerializedTree stNew, int indexForNewSerializedTree)
    {
        if (indexForOldSerializedTree < 0 || indexForNewSerializedTree < 0)
        {
            return indexForOldSerializedTree == indexForNewSerializedTree;
        }

        int sizeOfDataAtIndexOld = stOld.getSizeOfDataAtIndexIncludingTypeAndPrefix(indexForOldSerializedTree);
        int sizeOfDataAtIndexNew = stNew.getSizeOfDataAtIndexIncludingTypeAndPrefix(indexForNewSerializedTree);
        if (sizeOfDataAtIndexOld != sizeOfDataAtIndexNew)
        {
            return false; // size did not match
        }
        for (int i = LENGTH_OF_PREFIX; i < sizeOfDataAtIndexOld; i++)
        {
            if (stOld.m_byteArray[i + indexForOldSerializedTree] != stNew.m_byteArray[i
                    + indexForNewSerializedTree])
            {
                return false;
            }
        }
        return true;
    }

    /**
     * This map will associate the position path identifier to the position
     * within the children of the parent directory.
     */
    private static FastIntIntHashMap buildMapOfChildIdentifiersToPositionsAmongNonDeletedChildren(
            SerializedTree st, int baseIndexOfParent)
    {

        // Positions are counted in directory order over every entry. A repeated id in one
        // directory throws, also inside a multi, because the map can keep only one position per
        // id.
        FastIntIntHashMap childIdentifiersToPositionAmongNonDeletedChildren = new FastIntIntHashMap();

        int directoryCountIncludingDeleted = st.readDirCount(baseIndexOfParent, true);
        int childPositionAmongNonDeletedChildren = 0;
        for (int childPositionIncludingDeleted = 0; childPositionIncludingDeleted < directoryCountIncludingDeleted; childPositionIncludingDeleted++)
        {
            int childIdentifier = st.readDirChildIdForChildPosition(baseIndexOfParent,
                    childPositionIncludingDeleted);

            if (childIdentifiersToPositionAmongNonDeletedChildren.containsKey(childIdentifier))
            {
                // an assumption is made here that no 2 nodes can have the same identifier. If this assumption
                // is changed, then a more complex means of storing the child identifiers and associating
                // them to their positions within the node will have to be devised
                throw new AustinException("Duplicate identifier '" + childIdentifier
                        + "' found in directory at index " + baseIndexOfParent + "\n" + "SerializedTree = "
                        + st + "\nNew serialized form may not be implemented yet.");
            }
            else
            {
                childIdentifiersToPositionAmongNonDeletedChildren.put(childIdentifier,
                        childPositionAmongNonDeletedChildren);
                childPositionAmongNonDeletedChildren++;
            }
        }
        return childIdentifiersToPositionAmongNonDeletedChildren;
    }

    /**
     * Returns the bytes a value node takes, including the 'V' and the type. Null override types
     * share the size of their data type: 'e' boolean, 'd' date, 'g' double, 'j' int, 'm' long, 't'
     * string. Unset (upper case) types take the size their UnsetObject writes. Example: "abc"
     * takes 2 + 4 + 6 = 12 and an int takes 2 + 4 = 6.
     */
    protected int getSizeOfDataAtIndexIncludingTypeAndPrefix(int resolvedBaseIndex)
    {
        byte dataType = readTypeAt(resolvedBaseIndex + LENGTH_OF_PREFIX);
        if (isUnsetDataType(dataType))
        {
            return LENGTH_OF_PREFIX + UnsetObject.getUnsetObjectForDataType(dataType).getEmptyDataSizeIncludingTypeChar();
        }
        // not all these data types are currently in use, but it is good to be
        // comprehensive
        int dataSize;
        switch (dataType)
        {
        case 'b':
        case 'e':
            dataSize = LENGTH_OF_BOOLEAN;
            break;
        case 'c':
        case 'd':
            dataSize = LENGTH_OF_DATE;
            break;
        case 'f':
        case 'g':
            dataSize = LENGTH_OF_DOUBLE;
            break;
        case 'i':
        case 'j':
            dataSize = LENGTH_OF_INTEGER;
            break;
        case 'l':
        case 'm':
            dataSize = LENGTH_OF_LONG;
            break;
        case 't':
            dataSize = LENGTH_OF_EMPTY_STRING;
            break;
        case 's':
            int strLen = readIntAt(resolvedBaseIndex + LENGTH_OF_PREFIX + LENGTH_OF_TYPE);
            dataSize = LENGTH_OF_INTEGER + strLen * LENGTH_OF_CHAR;
            break;
        default:
            throw new InvalidSerializationDataTypeException("Unexpected data type: " + (char) dataType + " at index "
                    + resolvedBaseIndex);
        }
        return dataSize + LENGTH_OF_PREFIX + LENGTH_OF_TYPE;
    }

    public void forEachTreeNode(PosPath starPosPath, PosPathProcedure proc, boolean reverseOrder)
    {
        forEachTreeNode(starPosPath, 0, proc, reverseOrder);
    }

    /**
     * A position of Integer.MAX_VALUE marks a wildcard. Only the first wildcard at or after
     * iStartIndex is expanded here, once per child of the directory above it; the recursion
     * handles later ones. When proc returns false, false is returned up through every level and
     * the walk stops. Paths that do not resolve are skipped without calling proc.
     */
    boolean forEachTreeNode(PosPath starPosPath, int iStartIndex, PosPathProcedure proc, boolean reverseOrder)
    {

        // see if current path prefix contains wildcard.
        boolean bFoundStar = false;
        int iEnd = starPosPath.length();
        int iIndex;
        for (iIndex = iStartIndex; iIndex < iEnd; iIndex++)
        {
            if (starPosPath.posAt(iIndex) == Integer.MAX_VALUE)
            {
                bFoundStar = true;
                break;
            }
        }

        // if so - recur down the path prefix.
        if (bFoundStar)
        {
            // get the children ids of the directory at the wildcard level
            int[] iChildrenIds = getChildrenIds(starPosPath, iIndex, 4);

            int iLength;
            if (null != iChildrenIds)
            {
                iLength = iChildrenIds.length;
            }
            else
            {
                iLength = 0;
            }

            for (int i = 0; i < iLength; i++)
            {
                // replace star at index by each of it's children.
                starPosPath = starPosPath.replacePos(iIndex, reverseOrder ? iLength - i - 1 : i);

                // iterate further.
                if (!forEachTreeNode(starPosPath, iIndex + 1, proc, reverseOrder))
                {
                    return false;
                }
            }

        }
        else
        {

            // no star - it's a specific single position path now - invoke the procedure on it.
            IndexPath indexPath = getIndexPathForPosPath(starPosPath, 4);
            if (indexPath.lastIndexIsValid()) // a magic index is a value too
            {
                return proc.execute(starPosPath, indexPath);
            }
            // else the ref to the index is invalid - do not invoke the callback
        }

        return true;
    }

    public Iterator iterator()
    {
        return new DepthFirstPathValueIterator(4);
    }

    /**
     * Like iterator(baseIndex), but a multi without occurrences is returned too, as a value:
     * UnsetObject.UNSET_MULTI_DIRECTORY when it inherits (negative count), otherwise
     * NullOverrideObject.NULL_OVERRIDE_MULTI_DIRECTORY.
     */
    public Iterator iteratorWithMultiDirs(int baseIndex)
    {
        DepthFirstPathValueIterator iterator = new DepthFirstPathValueIterator(baseIndex);
        iterator.m_withMultiDirs = true;
        return iterator;
    }

    public Iterator iterator(int baseIndex)
    {
        return new DepthFirstPathValueIterator(baseIndex);
    }

    /**
     * A path together with the value read at it.
     */
    public class PathValue
    {
        PosPath m_posPath;
        Object m_value;

        PathValue(PosPath p, Object v)
        {
            m_posPath = p;
            m_value = v;
        }

        public PosPath getPosPath()
        {
            return m_posPath;
        }

        public Object getValue()
        {
            return m_value;
        }

        public String toString()
        {
            return "Path = " + getPosPath() + "\nValue = " + getValue();
        }
    }

    /**
     * Depth-first walk over the value leaves below m_baseIndex, in directory order. The three
     * lists are parallel stacks with one entry per level of the current path. Directories and
     * multis without entries are skipped, unless m_withMultiDirs asks for such multis. Magic
     * indices are values. Children of a multi carry id -69 in the returned paths.
     * Any write to the tree after creation, a realloc included, fails the iterator unless it was
     * made through remove().
     */
    public class DepthFirstPathValueIterator implements Iterator
    {

        boolean m_hasNext;
        boolean m_withMultiDirs;
        int m_baseIndex;
        FastIntArrayList m_ids = new FastIntArrayList();
        FastIntArrayList m_positions = new FastIntArrayList();
        FastIntArrayList m_indexes = new FastIntArrayList();
        int m_expectedModCount;
        private PathValue m_lastPv = null;
        private boolean m_needToFindNext = true;

        // Is this the first time this iterator is being run?
        private boolean m_isFirstTime = true;

        public DepthFirstPathValueIterator(int baseIndex)
        {
            m_baseIndex = baseIndex;
            m_expectedModCount = SerializedTree.this.m_modCount;
        }

        /**
         * Returns null once no value is left; it does not throw.
         */
        public Object next()
        {
            checkForComodification();

            findNext();
            PathValue pv = null;
            if (m_hasNext)
            {
                pv = new PathValue(getPath(), getValue());
                m_lastPv = pv;
            }

            m_needToFindNext = true;
            return pv;
        }

        // TODO: create a fast way to get the size of a subtree in order to
        // include the subtree size in the PathValue returned by next()

        private void findNext()
        {
            // The flag makes repeated hasNext() calls idempotent: only the first call after next()
            // advances.
            if (m_needToFindNext)
            {
                boolean hasNext = false;
                while (true)
                {
                    int depth = getNumberOfElementsInCurrentPosPath();
                    // An empty stack after the first pass means the walk has climbed back past the
                    // base.
                    if (!(depth < 1 && !m_isFirstTime))
                    { // if the pos path is empty after the very first call to this
                      // method,
                        // then
                        // don't run the code in this block at all.
                        if (!m_isFirstTime
                                && (getLastPosition() >= readDirCount(getParentIndex(), true) - 1))
                        {
                            removeLast();
                            if (depth == 1)
                            {
                                break;
                            }
                        }
                        else
                        {
                            if (!m_isFirstTime)
                            {
                                incrementLast();
                            }
                            // Descends through position 0 to the first non-directory. -1 means it
                            // hit an empty directory, so the loop goes on with that directory's
                            // next sibling.
                            int lastIndex = appendFirsts();
                            if (lastIndex >= 0 || isMagicIndex(lastIndex))
                            {
                                // If the base index is itself a value, it is returned once with an
                                // empty path.
                                hasNext = isValue(lastIndex) || isMulti(lastIndex);
                                break;
                            }

                        }

                    }
                    else
                    {
                        break;
                    }
                    m_isFirstTime = false;
                }
                m_isFirstTime = false;
                m_hasNext = hasNext;
                m_needToFindNext = false;
            }
        }

        public boolean hasNext()
        {
            checkForComodification();

            findNext();
            return m_hasNext;
        }

        /**
         * Deletes the path returned by the latest next(), relative to m_baseIndex. The iterator
         * then takes the new mod count so it stays usable.
         */
        public void remove()
        {
            if (SerializedTree.this instanceof EditableSerializedTree)
            {
                PosPath posPath = m_lastPv != null ? m_lastPv.getPosPath() : null;
                if (posPath == null)
                {
                    throw new AustinException("called remove() before calling next()");
                }
                checkForComodification();
                EditableSerializedTree est = (EditableSerializedTree) SerializedTree.this;
                est.delete(posPath, m_baseIndex);
                m_expectedModCount = m_modCount;
            }
            else
            {
                throw new UnsupportedOperationException("remove() is not supported on a SerializedTree");
            }
        }

        int getNumberOfElementsInCurrentPosPath()
        {
            return m_positions.size();
        }

        void removeLast()
        {
            int depth = getNumberOfElementsInCurrentPosPath();
            m_positions.remove(depth - 1);
            m_ids.remove(depth - 1);
            m_indexes.remove(depth - 1);
        }

        /**
         * The child index is stored resolved, so later lookups on the stack do not have to follow
         * jumps.
         */
        int append(int parentIndex, int childPosition)
        {
            int childId;
            if (isMulti(parentIndex))
            {
                childId = PosPath.CHILD_MULTI_ID;
            }
            else
            {
                childId = readDirChildIdForChildPosition(parentIndex, childPosition);
            }
            final int resolvedChildIndex = resolveJumps(readDirIndexForChild(parentIndex, childPosition));
            m_positions.add(childPosition);
            m_ids.add(childId);
            m_indexes.add(resolvedChildIndex);
            return resolvedChildIndex;
        }

        void incrementLast()
        {
            int parentIndex = getParentIndex();
            int lastPosition = getLastPosition();
            removeLast();
            append(parentIndex, lastPosition + 1);
        }

        int appendFirsts()
        {
            int lastIndex = m_isFirstTime ? m_baseIndex : getLastIndex();

            while (lastIndex >= 0 && (isDirectory(lastIndex) || isMulti(lastIndex)))
            {
                if (readDirCount(lastIndex, true) <= 0)
                {
                    if (!(m_withMultiDirs && isMulti(lastIndex)))
                    {
                        lastIndex = -1;
                    }
                    break;
                }
                else
                {
                    lastIndex = append(lastIndex, 0);
                }

            }
            return lastIndex;
        }

        int getLastPosition()
        {
            return m_positions.get(getNumberOfElementsInCurrentPosPath() - 1);
        }

        int getLastIndex()
        {

            int depth = getNumberOfElementsInCurrentPosPath();
            final int lastIndex = resolveJumps((depth >= 1) ? m_indexes.get(depth - 1) : m_baseIndex);
            return lastIndex;
        }

        /**
         * With one level on the stack, the parent is the base index.
         */
        int getParentIndex()
        {
            int depth = getNumberOfElementsInCurrentPosPath();
            final int resolvedDepth = resolveJumps((depth > 1) ? m_indexes.get(depth - 2) : m_baseIndex);
            return resolvedDepth;
        }

        PosPath getPath()
        {
            return new PosPath(m_positions.toNativeArray(), m_ids.toNativeArray());
        }

        Object getValue()
        {
            int lastIndex = getLastIndex();
            if (isMulti(lastIndex))
            {
                return (readRawDirCount(lastIndex) < 0) ? UnsetObject.UNSET_MULTI_DIRECTORY
                        : NullOverrideObject.NULL_OVERRIDE_MULTI_DIRECTORY;
            }
            return readValueAtIndex(lastIndex);
        }

        private void checkForComodification()
        {
            if (m_expectedModCount != SerializedTree.this.m_modCount)
            {
                throw new ConcurrentModificationException();
            }

        }
    }

    /**
     * Compares against the stored child indices and, both resolved, against the index to find: an
     * index path may still hold the index a directory had before it moved again. No match throws.
     */
    int scanDirForIndexPosition(int directoryBaseIndex, int indexToFind)
    {
        int dirCount = readDirCount(directoryBaseIndex, true);
        for (int i = 0; i < dirCount; i++)
        {
            int index = readDirIndexForChild(directoryBaseIndex, i);
            if (index == indexToFind || resolveJumps(index) == resolveJumps(indexToFind))
            {
                return i;
            }
        }
        throw new AustinException("Unexpected position for directoryBaseIndex = " + directoryBaseIndex
                + " finding " + indexToFind + ", this = " + this);
    }

    /**
     * Like scanDirForIndexPosition, but returns the pointer to the slot that holds the index, or -1
     * if the directory has no such child.
     */
    int scanDirForIndexReturningPointerToIndex(int directoryBaseIndex, int indexToFind)
    {
        int dirCount = readDirCount(directoryBaseIndex, true);
        for (int i = 0; i < dirCount; i++)
        {
            int index = readDirIndexForChild(directoryBaseIndex, i);
            if (index == indexToFind || resolveJumps(index) == resolveJumps(indexToFind))
            {
                return getPointerToIndexForChild(directoryBaseIndex, i);
            }
        }
        return -1;
    }

    /**
     * The number of entries the directory has room for. No spare room is known here, so it is the
     * entry count; EditableSerializedTree records larger allocations.
     */
    int getDirectoryAllocation(int directoryIndex)
    {
        return readDirCount(directoryIndex);
    }

    /**
     * The root directory that starts at baseIndex, after any jumps.
     */
    protected int resolveRootIndex(int baseIndex)
    {
        return resolveJumps(baseIndex);
    }

    /** Returns the position of the child with the given id, or -1 if there is none. */
    int scanDirForIdPosition(int directoryBaseIndex, int idToFind)
    {
        // A negative index is an INDEX_* code and cannot be a directory.
        if (directoryBaseIndex < 0)
        {
            throw new RuntimeException("Called scanDirForIdPosition with invalid directoryBaseIndex "
                    + directoryBaseIndex);
        }

        int dirCount = readDirCount(directoryBaseIndex, true);
        for (int i = 0; i < dirCount; i++)
        {
            int id = readDirChildIdForChildPosition(directoryBaseIndex, i);
            if (id == idToFind)
            {
                return i;
            }
        }
        return -1;
    }

    public int getVersion()
    {
        return m_version;
    }

    /**
     * Values are the stored child indices, which may point at 'J' nodes.
     */
    public FastIntIntHashMap getIdToIndexMapForDirectory(int dirBaseIndex)
    {
        final int resolvedDirBaseIndex = resolveJumpsAndCheckDirOrMultiPrefix(dirBaseIndex, true);
        final int dirCount = readDirCount(resolvedDirBaseIndex, true);
        final FastIntIntHashMap idToIndexMap = new FastIntIntHashMap(dirCount);
        for (int i = 0; i < dirCount; i++)
        {
            idToIndexMap.put(readDirChildIdForChildPosition(resolvedDirBaseIndex, i, false),
                    readDirIndexForChild(resolvedDirBaseIndex, i, false));
        }
        return idToIndexMap;
    }

    /**
     * Inverse of getSerializedForm(): the first 4 bytes are the version, followed by the data. The
     * array is used as given, not copied, and its length becomes the cursor, so the next append
     * reallocates. An older version is first migrated when checkForMigration says so, and the
     * version written back is the one of the result. m_modCount and m_id are not touched.
     */
    static void populateFromByteArray(byte[] serializedBytes, SerializedTree serializedTree)
    {
        MigrationResult migrationResult = serializedTree.checkForMigration(
                getVersionFromVersionBytes(serializedBytes), serializedBytes, serializedBytes.length);
        serializedTree.m_byteArray = migrationResult.m_byteArray;
        serializedTree.m_trailingCursor = migrationResult.m_trailingCursor;
        serializedTree.m_version = migrationResult.m_version;
        serializedTree.writeIntAt(0, migrationResult.m_version);
    }

    /**
     * Returns the serialized form to read, keeping its version; subclasses that read older versions
     * migrate them here.
     */
    protected MigrationResult checkForMigration(int currentVersion, byte[] serializedForm, int trailingCursor)
    {
        return new MigrationResult(currentVersion, serializedForm, trailingCursor);
    }

    /**
     * Looks upward from startingLevel (-1 means the last level) for the nearest parent that is a
     * multi. It returns the id stored for the occurrence the path went through, or 0 if no multi
     * is found. The loop stops at i = 2, so dirIndices[1] is the highest parent checked and
     * dirIndices[0] is never checked. Example: with 5 indices and startingLevel -1, the parents at
     * 3, 2 and 1 are checked.
     */
    int getMultiOccurrenceId(IndexPath indexPath, int startingLevel)
    {
        int[] dirIndices = indexPath.getDirIndices();
        int startingLevelToUse = startingLevel != -1 ? startingLevel : (dirIndices.length - 1);
        for (int i = startingLevelToUse; i > 1; i--)
        {
            int parentIndex = dirIndices[i - 1];
            int index = dirIndices[i];
            if (isMulti(parentIndex))
            {
                // scanDirForIndexPosition in this context is an expensive operation
                // but there is nothing we can do because we need to know, for this
                // edge case, which child of a multi we came from when getting to the
                // final index.
                final int occurrence = scanDirForIndexPosition(parentIndex, index);
                return readDirChildIdForChildPosition(parentIndex, occurrence);
            }
        }
        return 0;
    }

    public static interface PosPathProcedure
    {

        /**
         * Return false to stop forEachTreeNode.
         */
        public boolean execute(PosPath posPath, IndexPath indexPathForPosPath);

    }

}
