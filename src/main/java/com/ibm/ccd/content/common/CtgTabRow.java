/*
 * Holds one row of a category-view tab: a spec id, a node id and whether that node is shown in
 * tabular form; CtgTab builds these rows and matches them by node id.
 */
package com.ibm.ccd.content.common;

public class CtgTabRow {

	public static final String copyright = "IBM Confidential " + "OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or "
			+ "otherwise divested of its trade secrets, irrespective "
			+ "of what has been deposited with the U.S. Copyright Office.";

	private int _specId;

	private int _nodeId;

	/**
	 * True for rows loaded from the database or built from attribute groups; setOrderedTabRow
	 * takes it from the caller's map.
	 */
	private boolean _displayTabular;

	public CtgTabRow(int specId, int nodeId, boolean displayTabular) {

		_specId = specId;
		_nodeId = nodeId;
		_displayTabular = displayTabular;
	}

	public int getSpecId() {

		return _specId;
	}

	public void setSpecId(int specId) {

		_specId = specId;
	}

	public int getNodeId() {

		return _nodeId;
	}

	public void setNodeId(int nodeId) {

		_nodeId = nodeId;
	}

	public boolean getDisplayTabular() {

		return _displayTabular;
	}

	public void setDisplayTabular(boolean displayTabular) {

		_displayTabular = displayTabular;
	}

	@Override
	public String toString() {

		// The display flag is left out of this text.
		return "TABROW::spcId[" + getSpecId() + "]nodId[" + getNodeId() + "]";
	}
}
