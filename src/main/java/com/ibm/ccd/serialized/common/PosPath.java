/*
 * Models a tree path as an immutable, flat int array of interleaved (position, id) pairs: even
 * indices hold positions and odd indices hold ids. Every operation that changes a path builds a
 * fresh array and wraps it in a new PosPath through the private constructor, so instances can be
 * shared and used as hash keys. The public constructor, the append and prepend methods and the
 * replace methods reject negative positions with an AustinException. The query methods read levels
 * by index, treat CHILD_MULTI_ID as a marker for a multi-position level, and classify paths
 * against the section ids and prefix paths held by ModelBasedSerializedTree.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.Arrays;

/**
 * Represents a path as a sequence of (position, id) pairs, stored flat in an
 * int array. Such a pair of integers is called a "PosPathElem" in this class.
 * An element whose id is CHILD_MULTI_ID is a multi-position element.
 */
public final class PosPath {

	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static final int ALL_LOCATIONS_ID = Integer.MAX_VALUE;
	public static final int ALL_LOCATIONS_POS = 0;
	public static final int MULTI_OCCURENCE_ALL_VALUES_POS = Integer.MAX_VALUE;
	public static final int UNSPECIFIED_OCCURENCE_POS = -1;
	public static final PosPath EMPTY_POS_PATH = new PosPath(new int[0]);

    /**
     * Holds the interleaved pairs, so its length is always twice length(). It is set only by the
     * constructors and no method writes to it afterwards.
     */
    private int[] m_internalRepresentation;

    /**
     * This is the number of ints used to represent one element of the PosPath.
     * Each pos path element consists of a (position, ID) pair.
     *
     */
    private static final int LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH = 2;

    /**
     * In a raw PosPath, this is the ID that is put
     * at an odd index of the PosPath to say that the position
     * of that element is a multi-position.
     *
     */
    public final static int CHILD_MULTI_ID = -69;

    /**
     * Pairs positions with ids by index. If the arrays differ in length, the extra entries of the
     * longer one are dropped.
     */
    public PosPath(int [] aPositions, int [] aIds) {

        validatePositions(aPositions);
        int length = Math.min(aPositions.length, aIds.length);

        m_internalRepresentation = new int[length * LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH];
        int j = 0;
        for (int i = 0; i < length; i++) {
            m_internalRepresentation[j] = aPositions[i];
            m_internalRepresentation[j + 1] = aIds[i];
            j += 2;
        }

    }

    /**
     * Expands by one pair with the existing content at offset 0, then writes the new pair into the
     * last two slots.
     */
    public PosPath append(int position, int id) {
        return new PosPath(appendPositionAndId(position, id));
    }

    /**
     * The number of pairs added is aPositions.length, so aIds must be at least that long.
     */
    public PosPath append(int[] aPositions, int[] aIds) {
    	validatePositions(aPositions);
        return new PosPath(appendPositionsAndIds(aPositions, aIds));
    }

    /**
     * The new pairs become levels 0 to aPositions.length - 1, and the existing levels move up
     * behind them.
     */
    public PosPath prepend(int[] aPositions, int[] aIds) {
    	validatePositions(aPositions);
        return new PosPath(prependPositionsAndIds(aPositions, aIds));
    }

    /**
     * Joins the two flat arrays, so this path's levels come first, followed by the argument's
     * levels.
     */
    public PosPath concatenate(PosPath posPath) {
    	return new PosPath(concat( m_internalRepresentation, posPath.m_internalRepresentation));
    }

    public PosPath getAncestorPosPath(int ancestorSize) {
        return subPosPath(0, ancestorSize);
    }

    /**
     * On an empty path this asks for subPosPath(0, -1), which fails the end >= start check and
     * throws.
     */
    public PosPath getParentPosPath() {
        int ancestorSize = length() - 1;
        return getAncestorPosPath(ancestorSize);
    }

    @Override
    public boolean equals(Object o) {
    	// Compares the full interleaved arrays, so two paths are equal only when every position
    	// and every raw id match. hashCode hashes the same array to stay consistent with this.
    	return  this == o ||  o instanceof PosPath && 
    			    Arrays.equals( m_internalRepresentation, ((PosPath) o).m_internalRepresentation );
    }
    
    @Override
    public int hashCode() {
    	return Arrays.hashCode(m_internalRepresentation);
    }

    /**
     * Raw ID at level i, where the level is the index in the PosPath
     * to the PosPathElem. If the position is a multi-position then
     * the raw ID is CHILD_MULTI_ID.
     */
    public int rawIdAt(int i) {
        return m_internalRepresentation[2 * i + 1];
    }

    /**
     * ID at level i; for a multi-position element the ID of the
     * preceding element is returned.
     */
    public int idAt(int i) {
        int id = rawIdAt(i);
        // For example, with pairs (3, 10), (2, CHILD_MULTI_ID), idAt(1) returns 10, the id of
        // level 0.
        if ((id == CHILD_MULTI_ID)) {
            id = rawIdAt(i - 1);
        }
        return id;
    }

    public int length() {
        return m_internalRepresentation.length / LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH;
    }

    public PosPath replacePosAndId(int level, int position, int id) {
        if (position < 0) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION,
                    new Object[]{position}));
        }
    	// Copies the array first so that this instance is left unchanged.
    	int[] newRepr = newCopy(m_internalRepresentation);
    	// Level 1, for example, maps to ints 2 and 3 of the flat array.
    	int i = LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH * level;
    	newRepr[i    ] = position;
        newRepr[i + 1] = id;
    	return new PosPath(newRepr);
    }

    public PosPath replacePos(int level, int position) {
        if (position < 0) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION,
                    new Object[]{position}));
        }
        int[] newRepr = newCopy(m_internalRepresentation);
        // Only the even slot of the level changes, so its raw id, including a CHILD_MULTI_ID
        // marker, is kept.
        newRepr[LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH * level] = position;
        return new PosPath(newRepr);
    }

    public int posAt(int i) {
    	return m_internalRepresentation[LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH * i];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (int i = 0; i < length(); i++) {
            // Prints the raw id, so multi-position levels show CHILD_MULTI_ID rather than the
            // resolved id.
            sb.append("(pos=" + posAt(i) + ", rawId=" + rawIdAt(i) + ")");
        }
        sb.append("}");
        return sb.toString();
    }

	public boolean startsWith(PosPath initialPosPath) {
		return startsWith(m_internalRepresentation, initialPosPath.m_internalRepresentation);
	}

	public PosPath subPosPath(int start, int end) {
		// Accepts 0 <= start <= end <= length(), so an empty result (start == end) is allowed. For
		// example, on a 3-level path subPosPath(1, 3) copies ints 2 to 5.
		if (start >= 0 && end <= length() && end >= start) {
			return new PosPath(head(m_internalRepresentation, start, end));
		}
		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                ResourceList.SERIALIZED_ERROR_ILLEGAL_ARGUMENTS_TO_START,
                new Object[]{start, end, this}));
	}

    /**
     * Takes ownership of the given array without copying it. Callers pass arrays that were just
     * built and are not used anywhere else.
     */
    private PosPath(int [] internalRepresentation) {
        m_internalRepresentation = internalRepresentation;
    }

    /**
     * Allocates room for `by` more pairs and copies the current content starting at pair index
     * `at`. With at = 0 the free slots are at the end (append); with at = by they are at the front
     * (prepend).
     */
    private int [] expand_internalRepresentation(int by, int at) {
		int currentLength = m_internalRepresentation.length;
		int [] result = new int[currentLength + LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH * by];
		System.arraycopy(m_internalRepresentation, 0, result, LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH * at, currentLength);
		return result;
	}

	private int[] appendPositionAndId(int position, int id) {
		int length = m_internalRepresentation.length;
		int[] result = expand_internalRepresentation(1, 0);
		result[length] = position;
		result[length + 1] = id;
		return result;
	}

	private int[] appendPositionsAndIds(int[] positions, int[] ids) {
		int length = m_internalRepresentation.length;
		int addedLength = positions.length;
		int[] result = expand_internalRepresentation(addedLength, 0);
		for (int i = 0, imax = addedLength, j = length; i < imax; i += 1, j += 2) {
			result[j    ] = positions[i];
			result[j + 1] = ids[i];
		}
		return result;
	}

	private int[] prependPositionsAndIds(int[] positions, int[] ids) {
		int addedLength = positions.length;
		int[] result = expand_internalRepresentation(addedLength, addedLength);
		for (int i = 0, imax = addedLength, j = 0; i < imax; i += 1, j += 2) {
			result[j    ] = positions[i];
			result[j + 1] = ids[i];
		}
		return result;
	}

	private int[] newCopy(int[] array) {
		return Arrays.copyOf(array, array.length);
	}

	private int[] concat(int[] head, int[] tail) {
		int[] result = new int[head.length + tail.length];
		System.arraycopy(head, 0, result, 0, head.length);
		System.arraycopy(tail, 0, result, head.length, tail.length);
		return result;
	}

	private boolean startsWith(int[] array, int[] headp) {
		// Truncates this path's array to the prefix's length, then compares the truncated copy
		// with the prefix element by element.
		int[] sub = Arrays.copyOf(array, headp.length);
		return Arrays.equals(sub, headp);
	}

	private int[] head(int[] array, int start, int end) {
		// Converts level indices to int offsets. The end index is exclusive, so level `end` itself
		// is not copied.
		return Arrays.copyOfRange(array, LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH * start, LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH * end);
	}

	private void validatePositions(int[] aPositions) {
		int imax = aPositions.length;
		for (int i = 0; i < imax; i += 2) {
			int aPosition = aPositions[i];
			if (aPosition < 0) {
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION,
                        new Object[]{aPosition}));
        	}
		}
	}

	public int lastPos() {
		return posAt(length() - 1);
	}

	public int lastId() {
		return idAt(length() - 1);
	}
	
	/**
	 * Means whether the last element of this PosPath is a multi-position.
	 */
	public boolean isMulti() {
		int posPathLength = length();
		// A one-level path is never reported as multi, even if its only raw id is CHILD_MULTI_ID.
		if (posPathLength > 1) {
			int id = rawIdAt(posPathLength - 1);
			if (id == CHILD_MULTI_ID) {
				return true;
			}
		}
		return false;
	}

	public boolean isMultiAtLevel(int i) {
		return rawIdAt(i) == CHILD_MULTI_ID;
	}

	/**
	 * Each replacePos call returns a new copy, and the loop reassigns posPath each time. The
	 * length never changes, so the loop bound stays fixed.
	 */
	public PosPath starify() {
		PosPath posPath = this;
		for (int i = 0; i < posPath.length(); i += 1) {
			if (posPath.isMultiAtLevel(i)) {
				// Integer.MAX_VALUE is the same value as MULTI_OCCURENCE_ALL_VALUES_POS.
				posPath = posPath.replacePos(i, Integer.MAX_VALUE);
			}
		}
		return posPath;
	}

	/**
	 * @return whether this PosPath points to a spec root node.
	 */
	public boolean isSpecRootNode() {
	    int length = length();
	    // A spec root node is either a 2-level path under the global prefix or a 4-level path
	    // under the location prefix. Any other length returns false.
	    return length == 2 && startsWith(ModelBasedSerializedTree.GLOBAL_POS_PATH) ||
	           length == 4 && startsWith(ModelBasedSerializedTree.LOCATION_POS_PATH);
	}

	public int lastRawId() {
		return rawIdAt(length() - 1);
	}

	public int getLocationId() {
		if (!isLocation()) {
			return -1;
		}
		// For a location path, level 2 carries the location id and level 1 carries the category
		// tree id (see getLocationCategoryTreeId).
		return idAt(2);
	}

	public boolean isGlobal() {
		int topId = idAt(0);
		boolean isGlobal = topId == ModelBasedSerializedTree.GLOBAL_ATTRIBUTES_SECTION_ID;
		return isGlobal;
	}

	public boolean isLocation() {
		int topId = idAt(0);
		boolean isLocation = topId == ModelBasedSerializedTree.LOCATION_ATTRIBUTES_SECTION_ID;
		return isLocation;
	}

	public int getLocationCategoryTreeId() {
		if (!isLocation()) {
			return -1;
		}
		return idAt(1);
	}

	int getLowestMultiOccurrenceLevel() {
		// Scans from the deepest level upward, so the deepest multi-position level is returned, or
		// -1 if the path has none.
		for (int i = length() - 1; i >= 0; i -= 1) {
			if (rawIdAt(i) == PosPath.CHILD_MULTI_ID) {
				return i;
			}
		}
		return -1;
	}

	public int deepestMatchingLevel(PosPath posPathB) {
		PosPath posPathA = this;
		int lengthA = posPathA.m_internalRepresentation.length;
		int lengthB = posPathB.m_internalRepresentation.length;
		int length = Math.min(lengthA, lengthB);
		// Starts by assuming the whole shorter path matches. For equal-length identical paths of 3
		// levels this gives 6 - 2 = 4, which the final division turns into level 2.
		int lastIndexMatching = length - LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH;
		for (int i = 0; i < length; i += LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH) {
			if (posPathA.m_internalRepresentation[i   ] != posPathB.m_internalRepresentation[i   ] ||
			    posPathA.m_internalRepresentation[i + 1] != posPathB.m_internalRepresentation[i + 1]) {
				// A mismatch at pair offset i means the previous pair was the last one that
				// matched. For example, paths (0,5),(1,7),(2,9) and (0,5),(1,7),(3,9) differ at i
				// = 4, which gives 2 and returns level 1. A mismatch at the first level gives -2,
				// which returns -1.
				lastIndexMatching = i - LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH;
				break;
			}
		}
		return lastIndexMatching / LENGTH_IN_INTS_ONE_ELEMENT_OF_POS_PATH;
	}
}
