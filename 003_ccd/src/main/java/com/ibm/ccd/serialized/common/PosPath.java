package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;

/**
 * A PosPath is a series of position numbers and ids
 * representing spec locations.  Signed integers are used,
 * and a position of -1 means an unspecified occurence of a
 * multi node.  A position of Integer.MAX_VALUE represents
 * all occurences of a multi node.
 *
 * @immutable
 */
public final class PosPath {


	public static final int ALL_LOCATIONS_ID = Integer.MAX_VALUE;
	public static final int ALL_LOCATIONS_POS = 0; 
	public static final int MULTI_OCCURENCE_ALL_VALUES_POS = Integer.MAX_VALUE;
	public static final int UNSPECIFIED_OCCURENCE_POS = -1;
	public static final PosPath EMPTY_POS_PATH = new PosPath("");

	/*When encoding the positions and IDs into the string, we want to make sure
	 * that we know how many levels are in the PosPath.  Hence, we allocate
	 * 4 chars to represent each position and ID.  Of course, we could be sneakier
	 * and use complex math tricks to keep track of length, but they are overkill
	 * here.
	 */
	private String m_internalRepresentation;
	/**
	 * Each level takes four chars: position high 16 bits, position low 16 bits, id high 16 bits,
	 * id low 16 bits. The length in levels is the string length divided by 4.
	 */
	private static final int LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH = 4;

	public static final int CHILD_MULTI_ID = -69;

	/**
	 * Pass in arrays for positions and ids
	 */
	public PosPath(int[] aPositions, int[] aIds) {
		// Negative positions are rejected. Ids may be negative, as with the root ids -1000 and
		// -1002.
		validatePositions(aPositions);
		// Entries beyond the shorter array are ignored.
		int length = Math.min(aPositions.length, aIds.length);
		StringBuffer sb = new StringBuffer(length * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH);
		for (int i = 0 ; i < length ; i++) {
			appendPositionAndId(sb, aPositions[i], aIds[i]);
		}
		// Interned so that equal paths share one String instance; equals and hashCode still
		// compare by content.
		this.m_internalRepresentation = sb.toString().intern();
	}

	/**
	 * Create a new PosPath containing this path followed
	 * by the passed-in position and ID.
	 */
	public PosPath append(int position, int id) {
		StringBuffer sb = new StringBuffer (m_internalRepresentation);
		appendPositionAndId(sb, position, id);
		return new PosPath(sb.toString());
	}

	/**
	 * Create a new PosPath containing this path followed
	 * by passed-in position numbers and ids
	 */
	public PosPath append(int[] aPositions, int[] aIds) {
		validatePositions(aPositions);
		StringBuffer sb = new StringBuffer(m_internalRepresentation.length()
				+ aPositions.length * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH);
		sb.append(m_internalRepresentation);
		for (int i = 0 ; i < aPositions.length && i < aIds.length ; i++) {
			appendPositionAndId(sb, aPositions[i], aIds[i]);
		}
		return new PosPath(sb.toString());
	}

	/**
	 * Create a new PosPath with the passed-in position numbers and ids
	 * at the beginning of this PosPath.
	 */
	public PosPath prepend(int[] aPositions, int[] aIds) {
		validatePositions(aPositions);
		StringBuffer sb = new StringBuffer(m_internalRepresentation.length()
				+ aPositions.length * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH);
		for (int i = 0 ; i < aPositions.length && i < aIds.length ; i++) {
			appendPositionAndId(sb, aPositions[i], aIds[i]);
		}
		sb.append(m_internalRepresentation);
		return new PosPath(sb.toString());
	}

	/**
	 * @return a new PosPath that is the concatenation of this PosPath and the passed-in posPath
	 */
	public PosPath concatenate(PosPath posPath) {
		return new PosPath(this.m_internalRepresentation + posPath.m_internalRepresentation);
	}

	/**
	 * <p>equals() method.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof PosPath)) {
			return false;
		}
		PosPath otherPosPath = (PosPath)o;
		return this.m_internalRepresentation.equals(otherPosPath.m_internalRepresentation);
	}

	/** 
	 * Returns the PosPath fragment made of the first
	 * ancestorSize levels of this PosPath.
	 */
	public PosPath getAncestorPosPath(int ancestorSize) {
		return subPosPath(0, ancestorSize);
	}

	/** Returns the parent PosPath */
	public PosPath getParentPosPath() {
		// On the empty path this asks for size -1, which subPosPath rejects with an exception.
		int ancestorSize = this.length()-1;
		return this.getAncestorPosPath(ancestorSize);
	}


	/**
	 * <p>hashCode() method.
	 */
	public int hashCode() {
		return this.m_internalRepresentation.hashCode();
	}


	/**
	 * @return the id at the given level, including ids set<br>
	 * to CHILD_MULTI_ID for multi occurence.
	 */
	public int rawIdAt(int level) {
		char upperChar = this.m_internalRepresentation.charAt(level * 4 + 2);
		char lowerChar = this.m_internalRepresentation.charAt(level * 4 + 3);
		// Rebuilds the int from two 16-bit halves. The sign comes back because the high char
		// shifted left fills bit 31. For id -1000 the chars are 0xFFFF and 0xFC18, and -65536 +
		// 64536 = -1000.
		int id = (upperChar << 16) + lowerChar;
		return id;
	}


	/**
	 * Generally speaking, multi-occurences are special/virtual, in
	 * that there is a container, and then references to the
	 * children.  The id recorded for a multi occurence level is
	 * CHILD_MULTI_ID.  To get around that in this method, we
	 * simply see if the id is CHILD_MULTI_ID, and if it is, we
	 * return the raw id of the previous level.
	 */
	public int idAt(int level) {
		int id = this.rawIdAt(level);
		if (id == CHILD_MULTI_ID) {
			id = this.rawIdAt(level-1);
		}

		return id;
	}


	/**
	 * @return the length of the PosPath (really, the number of levels)
	 */
	public int length() {
		return this.m_internalRepresentation.length() / LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH;
	}

	/**
	 * Replaces the pos and id at the given level.  This allocates 
	 * a whole new PosPath.
	 */
	public PosPath replacePosAndId(int level, int position, int id) {
		if (position < 0) {
			throw new AustinException("Tried to set negative position in pos path: position = " + position);
		}
		StringBuffer sb = new StringBuffer(this.m_internalRepresentation);
		// Overwrites the four chars of one level in a copy; this PosPath is left unchanged.
		sb.setCharAt(level * 4, (char)(position >>> 16));
		sb.setCharAt( level * 4 + 1, (char)(position & 65535));
		sb.setCharAt(level * 4 + 2, (char)(id >>> 16));
		sb.setCharAt( level * 4 + 3, (char)(id & 65535));

		return new PosPath(sb.toString());
	}

	/**
	 * Replaces the pos only at the given level; the id is kept.
	 */
	public PosPath replacePos(int level, int position) {
		if (position < 0) {
			throw new AustinException("Tried to set negative position in pos path: position = " + position);
		}

		StringBuffer sb = new StringBuffer(this.m_internalRepresentation);
		sb.setCharAt(level * 4, (char)(position >>> 16));
		sb.setCharAt( level * 4 + 1, (char)(position & 65535));

		return new PosPath(sb.toString());
	}



	/**
	 * Returns the position at the given level.
	 */
	public int posAt (int i) {
		char upperChar = this.m_internalRepresentation.charAt(i * 4);
		char lowerChar = this.m_internalRepresentation.charAt(i * 4 + 1);
		// Position 70000 is stored as chars 1 and 4464, and (1 << 16) + 4464 = 70000.
		return (upperChar << 16) + lowerChar;
	}

	/**
	 * <p>toString() method.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		for (int i = 0 ; i < length() ; i++) {
			sb.append("(pos=" + posAt(i) + ", rawId=" + rawIdAt(i) + ")");
		}
		sb.append("}");
		return sb.toString();
	}	

	/**
	 * Is this PosPath branched from the initial PosPath?
	 */
	public boolean startsWith(PosPath initialPosPath) {
		// Every level is exactly four chars, so a string prefix is also a prefix in whole levels.
		return this.m_internalRepresentation.startsWith(initialPosPath.m_internalRepresentation);
	}


	/** 
	 * Returns the PosPath fragment of the levels [start, end).
	 */
	public PosPath subPosPath(int start, int end) {
		// start equal to end gives the empty path.
		if (start < 0 || end > length() || end < start) {
			throw new AustinException
			("Illegal arguments to subPosPath().  Start = " + start + " End = " + end + " Pos Path = " + this);
		}
		return new PosPath(this.m_internalRepresentation.substring(start
				* LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH, end * LENGTH_IN_CHARS_ONE_ELEMENT_OF_POS_PATH));
	}


	/**
	 * This assumes that the String passed in adheres to the
	 * internal format.
	 */
	private PosPath(String internalRepresentation) {
		this.m_internalRepresentation = internalRepresentation.intern();
	}

	private void appendPositionAndId(StringBuffer sb, int position, int id) {
		//to make it more easier to read...
		//match up the char position with the int position
		sb.append((char)(position >>> 16));
		sb.append((char)(position & 65535));
		sb.append((char)(id >>> 16));
		sb.append((char)(id & 65535));
	}

	private void validatePositions(int[] aPositions) {
		for (int i = 0 ; i < aPositions.length ; i++) {
			int aPosition = aPositions[i];
			if (aPosition < 0) {
				throw new AustinException("Tried to set negative position in pos path: position = " + aPosition);
			}
		}
	}

	public int lastPos() {
		return this.posAt(this.length()-1);
	}

	public int lastId() {
		return this.idAt(this.length()-1);
	}

	public boolean isMulti() {
		boolean isMulti = false;
		int posPathLength = this.length();
		// A single-level path is never reported as multi, even if its id is CHILD_MULTI_ID.
		if (posPathLength > 1) {
			int id = this.rawIdAt(posPathLength-1);
			if (id == CHILD_MULTI_ID) {
				isMulti = true;
			}
		}
		return isMulti;
	}

	public boolean isMultiAtLevel(int level) {
		int id = this.rawIdAt(level);
		return id == CHILD_MULTI_ID;
	}

	public PosPath starify() {
		// start from the current PosPath and only copy where a level is replaced
		PosPath posPath = this;
		for (int i = 0 ; i < posPath.length() ; i++) {
			boolean isMulti = posPath.isMultiAtLevel(i);
			if (isMulti) {
				// Every multi level gets Integer.MAX_VALUE, meaning all occurrences. A path with
				// no multi level is returned as is, without a copy.
				posPath = posPath.replacePos(i, MULTI_OCCURENCE_ALL_VALUES_POS);
			}
		}
		return posPath;
	}


	public boolean isSpecRootNode() {
        int length = this.length();
        // a spec root node sits directly below the global or location root
		return 
            (length == 2 &&
             this.startsWith(ModelBasedSerializedTree.GLOBAL_POS_PATH)) ||
            (length == 4 &&
             this.startsWith(ModelBasedSerializedTree.LOCATION_POS_PATH));
	}



	/**
	 * Returns the last raw id, without resolving<br>
	 * CHILD_MULTI_ID for multi occurence.
	 */
	public int lastRawId() {
		return rawIdAt(length() - 1);
	}

	/**
	 * Returns the location id.  If this PosPath does
	 * not contain a locations, it will return a -1.
	 */
	public int getLocationId() {
		// Level 0 is the location root, level 1 the category tree and level 2 the category.
		if (!this.isLocation())
			return -1;

		return idAt(2);
	}

	/**
	 * Returns whether this is a global PosPath
	 * (like the start of an attribute local path /)
	 */
	public boolean isGlobal() {
		int topId = idAt(0);
		// -1000 is the id of the global root at level 0; the location root uses -1002.
		boolean isGlobal = topId == -1000;
		return isGlobal;
	}

	/**
	 * Returns whether this is a location PosPath
	 * (like the start of an attribute local path //locationCode)
	 */
	public boolean isLocation() {
		int topId = idAt(0);
		boolean isLocation = topId == -1002;
		return isLocation;
	}

	/**
	 * Returns the location category tree id.  If this PosPath does
	 * not contain a location, it will return a -1.
	 */
	public int getLocationCategoryTreeId() {
		if (!this.isLocation())
			return -1;

		return idAt(1);
	}

}
