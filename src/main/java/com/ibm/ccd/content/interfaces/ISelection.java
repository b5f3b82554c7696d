package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/*
 * Represents a Selection object, which is either a static or a dynamic
 * selection.
 */
public interface ISelection
{
	/**
	 * Same compile-time inlining applies as for any constant field of an interface.
	 */
	public final static String copyright =
	"IBM Confidential OCO Source Materials, 5725-E59. " +
           "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
           "The source code for this program is not published or " +
           "otherwise divested of its trade secrets, irrespective of " +
           "what has been deposited with the U.S. Copyright Office.";

	/**
	 * Possible value of getHiddenFlag.
	 */
	public static final String HIDDEN_FLAG_FALSE = "F";
	/**
	 * getType returns a String. Compare it with these constants using equals, because == only
	 * matches the very same instance.
	 */
	public static final String STATIC_SELECTION = "static selection";
	public static final String DYNAMIC_SELECTION = "dynamic selection";

	public String toSql() throws AustinException;
	public IItemSet getItemSet(boolean arg1) throws AustinException;
	public String getType();
	public int getId();
	public String getName();
	public String getHiddenFlag();
	public void setId(int arg1);
	public void setName(String arg1);
	public void setObjectGroupId(int arg1);
	public IContainer getContainer();
	public int getObjectGroupId() throws AustinException;
	/**
	 * Returns an int and takes the arg1 flag. Both toDB overloads return nothing.
	 */
	public int delete(boolean arg1) throws AustinException;
	public void toDB() throws AustinException;
	public void toDB(boolean arg1) throws AustinException;
	public int size();
	public IIdSource getIdSource();
	public ISelection getSelection();

	/**
	 * Returns the items from startIndex (inclusive) to endIndex (exclusive) under "ITEMSET" and the
	 * total number of items of the selection, as a string, under "ITEMCOUNT". A null or negative
	 * index stands for the start or the end of the selection.
	 */
	public default HashMap getItemSetAndCount(boolean readOnly, Integer startIndex, Integer endIndex) throws AustinException {
		IIdSource idSource = getIdSource();
		int count = idSource.size();
		int start = (null == startIndex || startIndex < 0) ? 0 : Math.min(startIndex, count);
		int end = (null == endIndex || endIndex < 0 || endIndex > count) ? count : Math.max(endIndex, start);
		ArrayList items = new ArrayList();
		for (Iterator it = new ItemSet((ICatalog) getContainer(), idSource.getIds(start, end), readOnly).getIterator(); it.hasNext(); )
			items.add(it.next());
		HashMap hmItemsAndCount = new HashMap();
		hmItemsAndCount.put("ITEMSET", ScriptUtils.buildHashMapFromArray(items));
		hmItemsAndCount.put("ITEMCOUNT", count + "");
		return hmItemsAndCount;
	}
}
