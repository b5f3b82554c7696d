package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.IModelNode;

/**
 * editable subclass of SerializedTree
 */
public class EditableSerializedTree extends SerializedTree {

    public static final String copyright = "Licensed Material - Property of Example Company , 5724-I68. Copyright Example Company 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company."; //$NON-NLS-1$

    protected ISequenceGenerator m_sequenceGenerator; // this sequence generator is used when creating next occurrenceId (while populating msg tree etc.)

    static final int SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY = 8;

    /**
     * Default constructor.
     */
    EditableSerializedTree() {
        // Starts with a 256-byte array.
        this(true, 256, SimpleSequenceGenerator.getInstance());
    }

    /**
     * construct new tree using a specified sequence generator
     * @param sequenceGenerator
     */
    EditableSerializedTree(boolean createRootDirectory, ISequenceGenerator sequenceGenerator) {
        this(createRootDirectory, 256, sequenceGenerator);
    }

    /**
     * Copy constructor.
     *
     * @param original the tree to copy
     */
    EditableSerializedTree(EditableSerializedTree original) {
        super(original);
        // The copy draws occurrence ids from the same generator instance as the original.
        m_sequenceGenerator = original.m_sequenceGenerator;
    }

    /**
     * Creates a new tree with the given initial space.
     *
     * @param createRootDirectory whether to write an empty root directory
     * @param initialSpace the initial size of the byte array
     * @param sequenceGenerator the generator for new occurrence ids
     */
    EditableSerializedTree(boolean createRootDirectory, int initialSpace, ISequenceGenerator sequenceGenerator) {
        super(initialSpace);
        if (createRootDirectory) {
            // start new array with empty root dir.
            createRootDirectory();
        }
        m_sequenceGenerator = sequenceGenerator;
    }

    /**
     * Creates a new tree which represents the passed in serialized tree.
     *
     * @param byteArray the byte array containg the tree
     * @param trailingCursor the index in the array where the tree ends
     */
    public EditableSerializedTree(byte[] byteArray, int trailingCursor) {
        super();
        // The given array is used directly, not copied.
        m_byteArray = byteArray;
        m_trailingCursor = trailingCursor;
        m_sequenceGenerator = SimpleSequenceGenerator.getInstance();
    }

    void set(PosPath posPath, Object value) {
        // calls special addValueOrDirectoryOrMulti() method which overwrites the value
        // (instead of like addValue which would add a new value in a multi layer).
        set(posPath, value, 4);
    }

    final void set(PosPath posPath, Object value, int baseIndex) {
        // Data starts at 4, so lower base indexes throw.
        if (baseIndex < 4) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_SETVALUE_CALLED_WITH_ILLEGAL_BASEINDEX, new Object[] { Integer.valueOf(baseIndex), posPath, value }));

        }
        addValueOrDirectoryOrMulti(posPath, value, (byte) 86, false, baseIndex);
    }

    /**
     * Set a value at an index
     *
     * @param index to add the value to
     * @param value to add at the index
     */
    // isMulti(index) refers to the parent of the index whereas the posPath.isMulti() is at the leaf level of the posPath
    public final void setValueAtIndex(int index, Object value, int pointerToFinalIndex) {
        // Values may only replace values, so a directory or multi at a positive index throws.
        // Negative indexes (magic or missing) go straight to writing.
        if (index > 0 && (isMulti(index) || isDirectory(index))) {
            // means we want to set a value at a directory (or multi) ... not correct
            byte prefix = readPrefixAt(index);
            Character prefixChar = new Character((char) prefix);
            throw new IllegalEntryPathForValueException("Trying to set a value at index: " + index + " which has prefix: " + prefixChar + '\n' + this);
        }

        boolean magicValueSet = tryToSetMagicValue(value, pointerToFinalIndex);
        if (!magicValueSet) {
            if (value instanceof Boolean) {
                boolean boolVal = ((Boolean) value).booleanValue();
                // Booleans become magic ints in the parent's slot, both at or below -2147482648,
                // so no bytes are appended.
                int newInt = boolVal ? -2147482654 : -2147482655;
                writeIntAt(pointerToFinalIndex, newInt);
            } else if (value instanceof String) {
                String newString = (String) value;
                if (newString.length() > 0) {
                    int oldStringSize;
                    // A stored string is overwritten in place only when its recorded size is at
                    // least the new length. getStringSize returns 0 for types without a stored
                    // size, so those are always relocated.
                    if (index >= 0 && (oldStringSize = getStringSize(index)) >= newString.length()) {
                        writeValueAt(index, value);
                    } else {
                        // new string is larger then the old string or
                        // old string is a magic value or
                        // old string does not exist
                        // we need to write a new string and update the jump table accordingly
                        int jumpLocation = getTrailingCursor();
                        // The longer string is appended at the trailing cursor, and an existing
                        // old string becomes a jump so older indexes still reach the new one.
                        if (index >= 0) { // there is an old string, update the jump with the new location
                            writeJump(index, jumpLocation, pointerToFinalIndex);
                        } else { // we need to update the empty directory space with jump information
                            writeIntAt(pointerToFinalIndex, jumpLocation);
                        }
                        writeValueAt(jumpLocation, newString);
                    }
                } else { // we have a string with the value ""
                    // The empty string takes no bytes. Its slot gets -2147482648, the same int
                    // tryToSetMagicValue writes for the first entry of MAGIC_UNIQUE_VALUES.
                    writeIntAt(pointerToFinalIndex, -2147482648);
                }
            } else {
                // non-strings (any non-magic value)
                if (index > 0) {
                    writeValueAt(index, value);
                } else {
                    int newValueLocation = getTrailingCursor();
                    writeIntAt(pointerToFinalIndex, newValueLocation); // update the location information in the parent directory
                    writeValueAt(newValueLocation, value);
                }
            }
        }
    }

    /**
     * Writes the magic index into the slot and returns true when value is one of the magic
     * instances; otherwise nothing is written.
     */
    boolean tryToSetMagicValue(Object value, int pointerToFinalIndex) {
        boolean result = false;
        for (int i = 0; i < MAGIC_UNIQUE_VALUES.length; i++) {
            Object magicUniqueValue = MAGIC_UNIQUE_VALUES[i];
            // This is an identity comparison: only the exact instances in MAGIC_UNIQUE_VALUES are
            // encoded, and an equal but distinct object is stored as ordinary data.
            if (value == magicUniqueValue) {
                // Entry i is encoded as -2147482648 - i, so i = 2 gives -2147482650.
                int magicIndex = -2147482648 - i;
                writeIntAt(pointerToFinalIndex, magicIndex);
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * gets the size of an existing string at the given index
     * if the index contains a magic string than this
     * always returns 0. Therefore a string jump table entry
     * must be appened rather then overwritten.
     *
     * @param indexOfString
     * @return
     */
    final int getStringSize(int indexOfString) {
        // The type byte follows the one-byte prefix; for type 115 the size int follows the type.
        byte type = readTypeAt(indexOfString + 1);
        if (type == 115) {
            // handle pure string reference
            return readIntAt(indexOfString + 1 + 1);
        } else if (type == 83 || type == 116) {
            // string types with length information in the jump table only
            return 0;
        }
        return 0;
    }

    /**
     * Creates the root directory of the tree at the beginning of the byte array.
     */
    private void createRootDirectory() {
        // directory prefix with a child count of 0
        writePrefixAt(4, (byte) 68);
        // With a zero count the root takes 9 bytes starting at 4, and bytes 0 to 3 precede it.
        writeIntAt(5, 0);
    }

    public final int addDirectory(PosPath posPath) {
        return addValueOrDirectoryOrMulti(posPath, null, (byte) 68, true, 4);
    }

    public int addMultiDirectory(PosPath posPath, int baseIndex) {
        return addValueOrDirectoryOrMulti(posPath, null, (byte) 77, true, baseIndex);

    }

    public final int addDirectory(PosPath posPath, int baseIndex) {
        return addValueOrDirectoryOrMulti(posPath, null, (byte) 68, true, baseIndex);
    }

    public final int addValue(PosPath posPath, Object value, int baseIndex) {
        return addValueOrDirectoryOrMulti(posPath, value, (byte) 86, true, baseIndex);
    }

    public final int addValue(PosPath posPath, Object value) {
        return addValue(posPath, value, 4);
    }

    private int addValueOrDirectoryOrMulti(PosPath posPath, Object value, byte prefix, boolean addMakesSense, int baseIndex) {
        // An empty path names no child to add, so it is rejected.
        if (posPath.length() == 0) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_ADD_VALUE_OR_DIRECTORY));
        }
        
        IndexPath indexPath = getIndexPathForPosPath(posPath, baseIndex);

        int[] parentIndexes = indexPath.getParentIndices();

        // we need to traverse the index path down and add any missing directories
        for (int i = 0; i < parentIndexes.length; i++) {
            // Missing ancestors are created top-down in path order, because the worker throws when
            // the parent of what it adds does not exist.
            int index = parentIndexes[i];
            if (index < 0) { // a parent missing
                // get the missing parent index path
                PosPath ancestorPosPath = posPath.getAncestorPosPath(i + 1);
                byte prefixForParentBeingAdded;
                boolean isMultiAncestor = false;
                // Only levels above the leaf are checked for a multi flag; any other missing
                // ancestor becomes a plain directory (68).
                if (i < posPath.length() - 1) { // if isn't the parent of the leaf
                    isMultiAncestor = posPath.isMultiAtLevel(i + 1);
                }
                if (isMultiAncestor) {
                    prefixForParentBeingAdded = (byte) 77;
                } else {
                    prefixForParentBeingAdded = (byte) 68;
                }

                addValueOrDirectoryWorker(ancestorPosPath, null, prefixForParentBeingAdded, baseIndex);
            }
        }

        int lastIndex = indexPath.getLastIndex();
        int pointerToLastIndex = indexPath.getPointerToFinalIndex();
        if (lastIndex >= 0) {
            if (posPath.isMulti()) {
                if (addMakesSense) {
                    byte dataTypeAtLastIndex = readTypeAt(lastIndex + 1);
                    // A slot pre-populated as unset from the model is filled in place instead of
                    // adding another occurrence.
                    if (isUnsetDataType(dataTypeAtLastIndex)) { // the last index holds an unset value
                        // we just overwrite the set at this index as it was just created
                        setValueAtIndex(lastIndex, value, pointerToLastIndex);
                    } else {
                        // add a new value at the end of the multi
                        pointerToLastIndex = addValueOrDirectoryWorker(posPath, value, (byte) 86, baseIndex);
                    }
                } else { // we do a set
                    // A set on an existing multi entry may only store a value; a directory or
                    // multi prefix throws.
                    if (prefix == (byte) 86) { // handle set on multi
                        setValueAtIndex(lastIndex, value, pointerToLastIndex);
                    } else {
                        // a set on a multi with an existing lastIndex must be setting a value, thus prefix must be a value.
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYORMULTI_WITH));
                    }

                }
            } else if (prefix == (byte) 68) { // adding a directory
                // setting a value at an index that is a directory would throw, thus add instead
                pointerToLastIndex = addValueOrDirectoryWorker(posPath, value, prefix, baseIndex);
            } else {
                setValueAtIndex(lastIndex, value, pointerToLastIndex);
            }
        } else if (lastIndex <= -2147482648) {
            setValueAtIndex(lastIndex, value, pointerToLastIndex);
        } else
            // the index doesn't exist yet, thus add it.
            pointerToLastIndex = addValueOrDirectoryWorker(posPath, value, prefix, baseIndex);
        // Returns the position of the parent's slot that holds the child's index, not the child's
        // index itself.
        return pointerToLastIndex;
    }

    private int addValueOrDirectoryWorker(PosPath posPathToAddedChild, // the posPath which led to where the added child is
            Object value,
            byte prefix, // the prefix of the added child (value, directory, multi etc.)
            int baseIndex) {
        PosPath parentPosPath = posPathToAddedChild.getParentPosPath(); // drop the last index.  that is the index of the child being added.
        IndexPath originalParentIndexPath = getIndexPathForPosPath(parentPosPath, baseIndex, false);
        int originalParentIndex = originalParentIndexPath.getLastIndex();
        // The parent must exist or be a magic slot. A plain missing parent (negative but above the
        // magic range) throws.
        if (originalParentIndex < 0 && originalParentIndex > -2147482648) { // check that we are adding to something that exists
            throw new RuntimeException("Called addValueOrDirectoryWorker with invalid pos path: "
                    + parentPosPath
                    + ", originalParentIndexpath = "
                    + originalParentIndexPath
                    + ", posPathToAddedChild = "
                    + posPathToAddedChild
                    + ", tree = " + this);
        }
        int parentPointerToFinalIndex = originalParentIndexPath.getPointerToFinalIndex();

        // if we are directly adding a Multi, then the last node is really just a place holder, and if we are adding a value,
        // directory etc. then the last index is part of that identifer.
        int idOfTheAddedChildValue = posPathToAddedChild.isMulti() ? getNextOccurrenceId() : posPathToAddedChild.idAt(posPathToAddedChild.length() - 1);
        int srcTotalChildren = -1;
        int pointerToPositionOfNewValue = addByResizingDirectoryAndMovingDirectory(posPathToAddedChild,
                idOfTheAddedChildValue,
                originalParentIndex,
                parentPointerToFinalIndex,
                srcTotalChildren);
        // now the parent directory has a slot for the new entry, so place the value at the trailing cursor.

        boolean magicValueSet = false;
        // Only values can be magic, so a directory or multi always gets a header appended.
        if (prefix == (byte) 86) {
            magicValueSet = tryToSetMagicValue(value, pointerToPositionOfNewValue);
        }
        if (!magicValueSet) {
            // we could not use a magic value for this value, thus add it at the end to the tree
            int positionOfNewValue = m_trailingCursor;

            // A new directory or multi starts as a 5-byte header (prefix plus a zero count) at the
            // position the new slot already names.
            if (prefix != (byte) 86) {
                writePrefixAt(positionOfNewValue, prefix);
                writeIntAt(positionOfNewValue + 1, 0); // the count is 0
            } else {
                // write all non magic values (including strings)
                writeValueAt(positionOfNewValue, value);
            }
            // m_modCount changes only when bytes are appended; a magic value only rewrites the
            // slot.
            m_modCount++;
        } // else nothing to do as the magic value is set in the tryToSetMagic

        return pointerToPositionOfNewValue;
    }

    int addByResizingDirectoryAndMovingDirectory(PosPath posPathToAddedChild, // the posPath which led to where the added child is
            int idOfTheAddedChildValue, //  the id which will be added into the slot alloated at the parent
            int originalParentIndex, // the original index of the parent dir which might move
            int pointerToOriginalParentIndex, // the pointer to the above parent dir
            int srcTotalChildren) {

        int posPathChildPosition = posPathToAddedChild.posAt(posPathToAddedChild.length() - 1);
        int newIndexForDirectory = getTrailingCursor(); // this is potential home for new directory
        int oldNumChildren;

        // Indexes at or below -2147482648 are magic values held in the parent's slot, not in the
        // byte array, so such a parent has no directory to read.
        boolean oldWasMagic = (originalParentIndex <= -2147482648);
        if (!oldWasMagic) {
            oldNumChildren = readDirCount(originalParentIndex); // this is how many children are in the directory
        } else {
            oldNumChildren = 0;
        }

        boolean addedChildIsMulti = posPathToAddedChild.isMulti();

        // a multi child can't be added at a position beyond the current number of children
        if (oldNumChildren < posPathChildPosition && addedChildIsMulti) {

            // A multi occurrence may be added at most one past the current children. With 2
            // occurrences, position 2 is accepted and position 3 throws.
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT_0, new Object[] {
                    Integer.valueOf(posPathChildPosition), posPathToAddedChild, Integer.valueOf(oldNumChildren), this }));
        }

        int allocationSizeOfDirectory;
        if (!oldWasMagic) {
            // If this parent node has been allocated previously then get the allocation size
            allocationSizeOfDirectory = getMultiDirectoryIndexToAllocation().get(originalParentIndex); // note if not there, we'll get Integer.MIN_VALUE back
        } else {
            allocationSizeOfDirectory = 0;
        }

        // Integer.MIN_VALUE means no allocation is recorded for this directory. Its slot count is
        // then taken to equal its child count, so the directory counts as full and the branch
        // below moves it.
        if (allocationSizeOfDirectory == Integer.MIN_VALUE) {
            allocationSizeOfDirectory = oldNumChildren;
            getMultiDirectoryIndexToAllocation().put(originalParentIndex, oldNumChildren);
        }

        int pointerToPositionOfNewValue = -1;
        int pointerToPositionOfNewid = -1;
        int pointerToPositionOfDirSize = -1;

        // No free slot is left, so the directory is copied to the trailing space with room for
        // twice its children, and at least 2. For example, 0 children get 2 slots (21 bytes) and 3
        // children get 6 slots (53 bytes). srcTotalChildren only wins when it is larger, and the
        // worker passes -1.
        if (allocationSizeOfDirectory <= oldNumChildren) {
            // no free slot left: grow the allocation by doubling and move the directory to the trailing space
            allocationSizeOfDirectory = Math.max(srcTotalChildren, 2 * Math.max(oldNumChildren, 1));
            int sizeOfOldDirectory = calculateSizeOfDirectoryInBytes(oldNumChildren);

            int newTrailingCursor = newIndexForDirectory + calculateSizeOfDirectoryInBytes(allocationSizeOfDirectory);
            moveTrailingCursor(newTrailingCursor);
            if (originalParentIndex < 0) {
                // for debugging
                throw new RuntimeException("originalParentIndex = " + originalParentIndex + '\b' + "this = " + this);
            }
            System.arraycopy(m_byteArray, originalParentIndex, m_byteArray, newIndexForDirectory, sizeOfOldDirectory); // sourcePos, destPos, length

            // The new child always goes into the entry after the last existing one.
            // posPathChildPosition is only used for the multi range check above.
            pointerToPositionOfNewValue = getPointerToIndexForChild(newIndexForDirectory, oldNumChildren);
            pointerToPositionOfDirSize = newIndexForDirectory + 1;

            // Every existing entry's slot has moved, so each old and new pointer pair is reported
            // to the hook.
            for (int childPosition = 0; childPosition < oldNumChildren; childPosition++) {
                int oldPointerToFinalIndex = getPointerToIndexForChild(originalParentIndex, childPosition);
                int newPointerToFinalIndex = getPointerToIndexForChild(newIndexForDirectory, childPosition);
                notifyRelocationOfPointerToIndex(oldPointerToFinalIndex, newPointerToFinalIndex);
            }

            if (originalParentIndex >= 0) {
                // The allocation map is keyed by directory start index, so the entry must move
                // with the directory. Otherwise a later add would read Integer.MIN_VALUE at the
                // new index and treat the directory as full.
                getMultiDirectoryIndexToAllocation().remove(originalParentIndex); // note for previously allocated directories, remove it.
            }
            getMultiDirectoryIndexToAllocation().put(newIndexForDirectory, allocationSizeOfDirectory);

            // we need to update the location of the parents start
            if (originalParentIndex >= 0) {
                // The old location becomes a jump to the new one, so any index still naming the
                // old directory resolves to the moved copy. The parent's slot is also rewritten
                // when its pointer is known.
                writeJump(originalParentIndex, newIndexForDirectory, pointerToOriginalParentIndex);
            } else {
                writeIntAt(pointerToOriginalParentIndex, newIndexForDirectory);
            }

        } else {
            // the directory's size is large enough for our purposes so don't move the directory.
            pointerToPositionOfNewValue = getPointerToIndexForChild(originalParentIndex, oldNumChildren); // point to pos after end
            pointerToPositionOfDirSize = originalParentIndex + 1;
        }
        // Each entry is 8 bytes, the id int followed by the index int, so the id slot sits 4 bytes
        // before the index slot.
        pointerToPositionOfNewid = pointerToPositionOfNewValue - 4;

        int newNumberOfChildren = oldNumChildren + 1; // we added a child
        writeIntAt(pointerToPositionOfDirSize, newNumberOfChildren);
        writeIntAt(pointerToPositionOfNewid, idOfTheAddedChildValue);
        // The new child's index is the trailing cursor after any directory move, so its data lands
        // past the relocated directory. The caller writes the data there, or overwrites this slot
        // with a magic index.
        int positionOfNewValue = m_trailingCursor;
        writeIntAt(pointerToPositionOfNewValue, positionOfNewValue);

        return pointerToPositionOfNewValue;
    }

    /**
     * Receives the old and new position of each directory slot moved by growth or delete, for
     * subclasses that remember slot positions.
     */
    protected void notifyRelocationOfPointerToIndex(int oldPointerToFinalIndex, int newPointerToFinalIndex) {
        //nothing to do
    }

    static int calculateSizeOfDirectoryInBytes(int numChildren) {
        // One prefix byte plus a count int, then 8 bytes per child, so 3 children take 5 + 24 = 29
        // bytes.
        return 5 + numChildren * SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY;
    }

    final void writeJump(int oldIndex, int newIndex, int pointerToFinalIndex) {
        writePrefixAt(oldIndex, (byte) 74); // write the prefix at location of old index to mark it as a jump
        writeIntAt(oldIndex + 1, newIndex); // write new relocated location at old location
        // A pointer below 4, such as -1, names no directory slot, so only the jump is written and
        // readers must follow it.
        if (pointerToFinalIndex >= 4) {
            writeIntAt(pointerToFinalIndex, newIndex); // update the directory with new location to support fast get
        } // else nothing to do as the jump will need to be used next time this value is read.
    }

    /*
     * methods related to tree deletion
     */

    /**
     * Deletes a node (and possibly it's children) from the tree.
     *
     * @param posPath the posPath of the node
     * @return true if the node was existed and was deleted, false otherwise
     */
    public boolean delete(PosPath posPath, int baseIndex) {
        return delete(posPath, baseIndex, null);
    }

    /**
     * Deletes a node (and possibly it's children) from the tree.
     *
     * @param posPath the posPath of the node
     * @return true if the node was existed and was deleted, false otherwise
     */
    public boolean delete(PosPath posPath, int baseIndex, IndexPath ip) {
        if (ip == null)
            ip = getIndexPathForPosPath(posPath, baseIndex);
        // Returns false only when the path does not resolve; an id that cannot be found throws
        // instead.
        if (!ip.isValid())
            return false;

        // A single-level path deletes from the directory at baseIndex, resolved through any jumps.
        int parentDirIndex = (ip.length() == 1) ? resolveJumps(baseIndex) : ip.getParentIndex();
        int deletedPosition = posPath.lastPos();
        // for non multis make sure we move the node at the correct position id
        if (!posPath.isMulti()) {
            // For non-multis the id decides. If the entry at the path's position has another id,
            // the directory is scanned, and a missing id throws. Multis are deleted by position
            // alone.
            int deletedId = posPath.lastId();
            int idAtDeletedPosition = readDirChildIdForChildPosition(parentDirIndex, deletedPosition);
            if (idAtDeletedPosition != deletedId) {
                // id not found at the expected position, scan the directory for it.
                deletedPosition = scanDirForIdPosition(parentDirIndex, deletedId);
                if (deletedPosition == -1) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_COULD_NOT_FIND_ID_FOR, new Object[] { Integer.valueOf(deletedId), Integer.valueOf(baseIndex), this }));
                }
            }
        }

        int parentOldNumChildren = readDirCount(parentDirIndex);
        // if we didn't delete the last child then shift the array left to close the gaps
        if (deletedPosition + 1 < parentOldNumChildren) {
            // This closes the gap. With 5 children and position 1 deleted, the 3 entries from
            // position 2 move left by 8 bytes.
            int srcIndex = getIndexForChildDirectoryId(parentDirIndex, deletedPosition + 1);
            int dstIndex = srcIndex - SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY;
            int childrenToShift = (parentOldNumChildren - 1) - deletedPosition;
            int numToShiftBytes = childrenToShift * SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY;
            System.arraycopy(m_byteArray, srcIndex, m_byteArray, dstIndex, numToShiftBytes);
            int newNumChildren = parentOldNumChildren - 1;
            for (int childPosition = deletedPosition; childPosition < newNumChildren; childPosition++) {
                int oldPointerToFinalIndex = getPointerToIndexForChild(parentDirIndex, childPosition + 1);
                int newPointerToFinalIndex = oldPointerToFinalIndex - SIZE_OF_EACH_CHILD_DIRECTORY_ENTRY;
                notifyRelocationOfPointerToIndex(oldPointerToFinalIndex, newPointerToFinalIndex);
            }
        }
        // inform the parent now has one less child.
        int newDirLength = parentOldNumChildren - 1;
        // Only the entry is removed, and the child's bytes stay in the array until garbageCollect.
        // Any allocation recorded for the directory is kept, so the next add can use the freed
        // slot.
        writeDirCount(parentDirIndex, newDirLength);
        return true;
    }

    /**
    * Creates a new Tree pre-populated to contain the same nodes, default values, and structure
    * as defined by the passed in GroupModelNode
    * 
    * @param groupModelNode The model node for which we want to create an Tree
    * @return The new Tree
    */
    public static EditableSerializedTree createFromModelNode(IModelNode groupModelNode) {
        // No root directory is written here, because the population writes the root directory
        // itself at 4.
        EditableSerializedTree tree = new EditableSerializedTree(false, SimpleSequenceGenerator.getInstance()); // create tree without root directory
        tree.populateChildNodesWithUnsetValueBasedOnGroupModelNode(4, groupModelNode, false);

        return tree;
    }

    /**
     * adds children to the index based on this GroupModelNode. Note that if any of the children are multi's
     * then we will add the appropriate number of children to the tree based on minOccurrence
     * (based on the passed in GroupModelNode)
     * 
     * @param baseIndex
     * @param modelNode
     * @param addInitialMultiOccurrenceLayer
     */
    public final void populateChildNodesWithUnsetValueBasedOnGroupModelNode(int baseIndex, IModelNode modelNode, boolean addInitialMultiOccurrenceLayer) {
        populateChildNodesWithUnsetValueBasedOnGroupModelNode(baseIndex, modelNode, addInitialMultiOccurrenceLayer, -1);
    }

    /**
     * As above, for the given location (-1 for the global attributes); the location decides which
     * multi nodes start out inheriting, see addMultiOccurrenceLayer.
     */
    public final void populateChildNodesWithUnsetValueBasedOnGroupModelNode(int baseIndex, IModelNode modelNode, boolean addInitialMultiOccurrenceLayer,
            int locationCategoryId) {
        int childrenCount;
        // a multi layer is only added when the model node is really a multi or has children
        if (addInitialMultiOccurrenceLayer && (modelNode.getMaxOccurrence() > 1 || modelNode.getChildrenCount() > 0))
        {
            // A multi layer is added only when the node can repeat or has children. Otherwise the
            // node must have children, or this throws.
            addMultiOccurrenceLayer(modelNode, baseIndex, modelNode.getMinOccurrence(), locationCategoryId);
        } else if ((childrenCount = modelNode.getChildrenCount()) == 0) {
            // makes no sense to populate a child node from a model node that has no children
            throw new RuntimeException("populateChildNodesWithUnsetValueBasedOnGroupModelNode() called with modelNode that doesn't have children"
                    + " modelNode = "
                    + modelNode
                    + ", baseIndex ="
                    + baseIndex
                    + ", addInitialMultiOccurrenceLayer = "
                    + addInitialMultiOccurrenceLayer
                    + ", this = "
                    + this);
        } else {
            int dirLengthForDirAt = computeDirectoryLength(childrenCount);
            // The trailing cursor is moved past the whole directory before children are written,
            // so recursive children append after it rather than inside it.
            moveTrailingCursor(baseIndex + dirLengthForDirAt);

            writePrefixAt(baseIndex, (byte) 68);
            writeDirCount(baseIndex, childrenCount);
            for (int i = 0; i < childrenCount; i++) {
                IModelNode childModelNode = (IModelNode) modelNode.getChildByPos(i);
                writeDirIdForChild(baseIndex, i, childModelNode.getId());
                if (childModelNode.isMulti()) {
                    // A multi child's index is where its recursion is about to write, which is the
                    // current trailing cursor.
                    writeDirIndexForChild(baseIndex, i, getTrailingCursor()); // set the current cursor as the chil index
                    // populate the child based on the child modelNode.
                    populateChildNodesWithUnsetValueBasedOnGroupModelNode(getTrailingCursor(), childModelNode, true, locationCategoryId);
                } else {
                    byte childModelNodeType = childModelNode.getModelNodeType();
                    // Non-multi children get the unset magic index for their data type and take no
                    // bytes.
                    int magicIndex = UnsetObject.getUnsetMagicIndexForDataType(childModelNodeType);
                    writeDirIndexForChild(baseIndex, i, magicIndex);
                }
            }
        }
    }

    /**
     * adds a multi occurrence layer with the minOccurrence number of occurrences.  
     * 
     * e.g. if the minOccrrence was 3, 3 occurrences with unset values are prepopulated/allocated 
     * under the multi node      
     * 
     * A node that inherits at the given location starts out inheriting instead, without
     * occurrences.
     *
     * @param base index of the multi occurrence node in the tree
     * @param minOccur number of occurrences to create
     * @param locationCategoryId the location of the node, -1 for the global attributes
     * @return returns the index at the beginning of free space
     */
    final int addMultiOccurrenceLayer(IModelNode modelNode, int base, int minOccur, int locationCategoryId) {
        // A minimum of 0, or an inheriting node, is written as count Integer.MIN_VALUE, and no
        // occurrence is added.
        int initialSizeOfMultiDir = (minOccur == 0 || supportsInheritance(locationCategoryId, modelNode.getId(), false))
                ? Integer.MIN_VALUE : minOccur;
        writePrefixAt(base, (byte) 77);
        writeDirCount(base, initialSizeOfMultiDir);

        int newBase = base + getDirLengthForDirAt(base);
        // The cursor moves past the multi header first, so each occurrence's content is appended
        // after it.
        moveTrailingCursor(newBase);

        addMultiOccurrenceChildren(modelNode, base, 0, initialSizeOfMultiDir, locationCategoryId);
        // return where the new free space starts
        return getTrailingCursor();
    }

    /**
     * Fills the positions from firstPosition up to count of the multi directory at base (whose
     * count is already written) with unset occurrences. A new layer gets the pre-population ids;
     * occurrences added to an existing layer get new ids, since after deletions the pre-population
     * ids of their positions may be in use.
     */
    final void addMultiOccurrenceChildren(IModelNode modelNode, int base, int firstPosition, int count, int locationCategoryId) {
        boolean hasChildren = (modelNode.getChildrenCount() > 0);
        int magicIndex = 0;
        if (!hasChildren) {
            byte modelNodeType = modelNode.getModelNodeType();
            magicIndex = UnsetObject.getUnsetMagicIndexForDataType(modelNodeType);
        }

        // write the directories for each occurrence allocated
        for (int i = firstPosition; i < count; i++) {
            // For example, model id 5 with minOccur 3 gives occurrence ids 49995, 49996 and 49997.
            int occurrenceId = (firstPosition == 0) ? getPrePopulationOccurrenceId(modelNode.getId(), i) : getNextOccurrenceId();
            writeDirIdForChild(base, i, occurrenceId);
            if (hasChildren) {
                writeDirIndexForChild(base, i, getTrailingCursor());
                // continue the population of the child based on the child modelNode.
                populateChildNodesWithUnsetValueBasedOnGroupModelNode(getTrailingCursor(), modelNode, false, locationCategoryId);
            } else {
                writeDirIndexForChild(base, i, magicIndex);
            }
        }
    }

    /**
     * Whether the node inherits its value at the given location. A tree without a model has no
     * inheritance; ModelBasedSerializedTree asks the location's relation container.
     */
    public boolean supportsInheritance(int locationCategoryId, int nodeId, boolean bCheckAncestors) {
        return false;
    }

    /**
     * For example, nodeId 3 and occurrence 2 give 29999. Blocks start 9999 apart, so ids of
     * different nodes stay apart only while occurrence is below 9999.
     */
    static final int getPrePopulationOccurrenceId(int nodeId, int occurrence) {
        // abs(nodeId * 9999) gives a block of 9999 occurrence ids per nodeId
        return Math.abs(nodeId * 9999) + occurrence;

    }

    protected final int getNextOccurrenceId() {
        return m_sequenceGenerator.getNext();
    }

    /**
     * garbage collects this Tree by removing all unused "jump" references.
     *
     * @return returns a new Tree object which is the free space garbage collected from this Tree
     */
    public EditableSerializedTree garbageCollect(boolean forceGC) {
        // The source tree is left unchanged; the compacted copy is returned.
        EditableSerializedTree gcSerializedTree = getGarbageCollectionInstance();
        internalJumpRemover(gcSerializedTree);

        return gcSerializedTree;
    }

    /**
     * Creates an EditableSerializedTree instance for garbage collection.
     * The initialSpace is set to m_trailingCursor
     * since we are compacting the serialized byte array
     */
    protected final EditableSerializedTree getGarbageCollectionInstance() {
        return new EditableSerializedTree(false, m_trailingCursor, SimpleSequenceGenerator.getInstance()); // don't create initial root
    }

    /**
     * internal routine to rewrite the directory so "free, unused jumps" are removed.
     *
     * @param destTree the serialized tree which receives the compacted copy
     * @return always 0
     */
    final int internalJumpRemover(EditableSerializedTree destTree) {
        // copy the root structure
        System.arraycopy(m_byteArray, 0, destTree.m_byteArray, 0, 4);

        // The root is found through any jumps and copied to 4 with only its used entries.
        int sourceRootIndex = resolveRootIndex(4);
        int sizeOfRootDirInBytes = calculateSizeOfDirectoryInBytes(readDirCount(sourceRootIndex));
        destTree.moveTrailingCursor(4 + sizeOfRootDirInBytes);
        System.arraycopy(m_byteArray, sourceRootIndex, destTree.m_byteArray, 4, sizeOfRootDirInBytes);

        int sizeOfDataInBytes;
        byte prefix;
        int rawNumChildrenSource;
        // The destination is walked front to back while it grows. Each directory appends its
        // children at the trailing cursor, and the walk reaches them later, so every node
        // reachable from the root is copied once. Jumps, deleted children, replaced strings and
        // unused directory slots are left behind.
        for (int destCursor = 4; // skip root type and int
                destCursor < destTree.m_trailingCursor; destCursor += sizeOfDataInBytes) {
            prefix = destTree.readPrefixAt(destCursor);
            if (prefix == (byte) 68 || prefix == (byte) 77) {
                // a directory entry: copy each child to the destination and point to its new location
                int numChildren = destTree.readDirCount(destCursor);
                sizeOfDataInBytes = calculateSizeOfDirectoryInBytes(numChildren);
                for (int childPosition = 0; childPosition < numChildren; childPosition++) {
                    int sourceChildIndex = destTree.readDirIndexForChild(destCursor, childPosition);
                    // Jumps are followed in the source, so the copy holds no jump records.
                    sourceChildIndex = resolveJumps(sourceChildIndex);
                    int destChildIndex;
                    if (sourceChildIndex < 0) {
                        // magic value, copy as is
                        destChildIndex = sourceChildIndex;
                    } else {
                        byte childPrefix = readPrefixAt(sourceChildIndex);

                        // Directory sizes come from the child count, so spare allocated slots are
                        // not copied, and the copy starts with no recorded allocations.
                        int sizeOfChildDataInBytes = ((childPrefix == (byte) 68 || childPrefix == (byte) 77) ? calculateSizeOfDirectoryInBytes(readDirCount(sourceChildIndex)) : getSizeOfDataAtIndexIncludingTypeAndPrefix(sourceChildIndex));

                        // now we need to copy the linked data structure into the new tree in the current trailing space
                        destChildIndex = destTree.m_trailingCursor;
                        destTree.moveTrailingCursor(destChildIndex + sizeOfChildDataInBytes);
                        System.arraycopy(m_byteArray, sourceChildIndex, destTree.m_byteArray, destChildIndex, sizeOfChildDataInBytes); // sourcePos, destPos, length

                        rawNumChildrenSource = (childPrefix == (byte) 68 || childPrefix == (byte) 77) ? readRawDirCount(sourceChildIndex) : 0;
                        // A negative raw count other than Integer.MIN_VALUE is written as
                        // Integer.MIN_VALUE in the copy.
                        if (rawNumChildrenSource < 0 && rawNumChildrenSource > Integer.MIN_VALUE) {
                            destTree.writeIntAt(destChildIndex + 1, Integer.MIN_VALUE);
                        }
                    }
                    // The copied entry still holds the source index until this line replaces it
                    // with the destination index.
                    destTree.writeDirIndexForChild(destCursor, childPosition, destChildIndex);
                }
            } else {
                // destCursor is a data entry, no jump resolution required
                sizeOfDataInBytes = destTree.getSizeOfDataAtIndexIncludingTypeAndPrefix(destCursor);
            }
        }

        return 0;
    }

    /**
     * Sets the raw (unmasked) id for the child at position in the directory referred to by parentPosPathDest.
     *
     * @param parentPosPathDest the posPath of the parent directory
     * @param position postion in the parent to update with the new id
     * @param multiOccurrenceSequenceId the new id
     */
    final void setRawIdForPosPath(PosPath parentPosPathDest, int position, int multiOccurrenceSequenceId) {
        int directoryBaseIndex = getIndexForPosPath(parentPosPathDest, 4, false);
        int dirCount = readDirCount(directoryBaseIndex);
        // position must be below the child count. Only the id int is changed, and the index slot
        // is untouched.
        if (dirCount <= position) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_CALL_TO_PARENTPOSPATHDES, new Object[] { parentPosPathDest,
                    Integer.valueOf(position) }));
        }
        int idPositionIndex = getIndexForChildDirectoryId(directoryBaseIndex, position);
        writeIntAt(idPositionIndex, multiOccurrenceSequenceId);
    }

    private FastIntIntHashMap m_multiDirectoryIndexToAllocation;

    /**
     * Accesor for this tree's multiDirectoryIndexToAllocation map
     * lazy loaded, maps a directory index to its allocation size
     *
     * @return the m_multiDirectoryIndexToAllocation
     */
    FastIntIntHashMap getMultiDirectoryIndexToAllocation() {
        // Created on first use. Keys are directory start indices and values are their slot counts;
        // a missing key reads as Integer.MIN_VALUE.
        if (m_multiDirectoryIndexToAllocation == null) {
            m_multiDirectoryIndexToAllocation = new FastIntIntHashMap();
        }
        return m_multiDirectoryIndexToAllocation;
    }

    /**
     * overide superclass to return the directory allocation size recorded during tree population,
     * falling back to the superclass when none is recorded
     */
    @Override
    int getDirectoryAllocation(int multiDirectoryIndex) {
        int directoryAllocation;
        // Without a map no allocation was recorded, so the superclass value applies.
        if (m_multiDirectoryIndexToAllocation == null) {
            directoryAllocation = super.getDirectoryAllocation(multiDirectoryIndex);
        } else {
            int dirAllocation = getMultiDirectoryIndexToAllocation().get(multiDirectoryIndex);
            // note if not there, we'll get Integer.MIN_VALUE back
            if (dirAllocation == Integer.MIN_VALUE) {
                directoryAllocation = super.getDirectoryAllocation(multiDirectoryIndex);
            } else {
                directoryAllocation = dirAllocation;
            }
        }
        return directoryAllocation;
    }

    void deleteAllChildren(PosPath posPath) {
        int index = getIndexForPosPath(posPath, 4, false);
        // Only the count is zeroed; old entries and child bytes remain in the array until
        // garbageCollect.
        writeDirCount(index, 0);
    }

}
