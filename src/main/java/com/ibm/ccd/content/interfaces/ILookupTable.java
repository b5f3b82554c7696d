/*
 * Declares read access to a lookup table, which is a spec-driven, versioned, cacheable object made
 * of rows. Each row is an ILkpValues with a string key and an item id. Columns are addressed
 * either by position or by spec node id, and getColumnForNodeId and getNodeIdForColumn convert
 * between the two. Rows are found by key, through getValuesForKey or lookup, or by column values,
 * through getKeysUsingValues.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.element.interfaces.IVersioned;

import java.util.HashMap;

public interface ILookupTable extends ISpecDriven, IVersioned, ICacheable, IUnique
{

	public final static String copyright =
			"IBM Confidential OCO Source Materials, 5725-E59. " +
	           "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
	           "The source code for this program is not published or " +
	           "otherwise divested of its trade secrets, irrespective of " +
	           "what has been deposited with the U.S. Copyright Office.";

	public String getName(); 
	public String[] getKeys();
	public ILkpValues[] getValues();
	public ILkpValues getValuesForKey(String key) throws AustinException;
	public String getKeyForId(int itemId);
	/**
	 * This returns the row's values as strings, whereas getValuesForKey returns the whole
	 * ILkpValues row.
	 */
	public String[] lookup(String key) throws AustinException;
	/**
	 * Of the two lookup forms, this is the only one that declares no checked exception.
	 */
	public String[] lookup( String attrPath, boolean resolvePath );
	public int getColumnCount();
	
	public String[] getColumnNames() throws AustinException;
	public int getColumnForNodeId(int nodeId);
	public int getNodeIdForColumn(int columnPos);
	public HashMap getKeysUsingValues(HashMap attributeValuesForNodes) throws AustinException;
	public long getLastUpdate(); // The last time that this LkpTable was updated
	public int size();
	/**
	 * The caller passes in the rows to sort; nodeId picks the column to sort on, and ascending
	 * sets the direction.
	 */
	public ILkpValues[] sortValues(AustinContext ac, ILkpValues[] input, 
			int nodeId, boolean ascending);
	

	/**
	 * A row in a lookup table
	 */
	public interface ILkpValues
	{
		public int getItemId();
		public String getKey();

		public String getUIKey( INode node );


		public String toString();
		public String[] getStringArray();

		public String[] getStringArray( boolean forceEval );
		public Object[] getRawValueArray();
		/**
		 * Each value is stored in both string and raw form under a node id, and these are read
		 * back through getValueForNodeId and getRawValueForNodeId.
		 */
		public void addValue(int nodeId, String value, Object rawValue);
		public String getValueForNodeId(int nodeId);
		public String getUIValueForNodeId(INode node, int nodeId);

		public String getValueForColPos(int colPos);
		public String getUIValueForColPos(INode node, int colPos);

		public Object getRawValueForNodeId(int nodeId);
	}
}
