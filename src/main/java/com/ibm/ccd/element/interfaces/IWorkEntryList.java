/*
 * Contract for an ordered, index-addressed list of IWorkEntry objects that belongs to an
 * IContainer. Its add, get, set, remove and iterator methods mirror java.util.List. Entries can be
 * filled from an IEntrySet, a MultiTypeList of entry ids, or templates for new entries. Most bulk
 * operations take a start and stop index and act only on the marked entries inside that range, for
 * example to clone, drop, delete, revert or cut and copy them. A fetch window, set by size and
 * start, sits beside the list, and flush, sync and refreshState can throw or change state.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;

public interface IWorkEntryList
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public IContainer getContainer();

	/**
	 * The indexed form returns nothing, while the plain add reports through a boolean, as in
	 * java.util.List.
	 */
	public void add(int index, IWorkEntry workEntry);

	public boolean add(IWorkEntry workEntry);

	/**
	 * Each bulk add comes in two forms, one that inserts at an index and one without an index,
	 * taking either an IEntrySet or a MultiTypeList of entry ids.
	 */
	public boolean addAll(int index, IEntrySet entries)
			throws AustinException;

	public boolean addAll(IEntrySet entries) throws AustinException;

	public boolean addAll(int index, MultiTypeList entryIds)
			throws AustinException;

	public boolean addAll(MultiTypeList entryIds) throws AustinException;

	public void clear();

	public void flush() throws AustinException;

	public IWorkEntry get(int index);

	public Iterator iterator();

	public ListIterator listIterator();

	public ListIterator listIterator(int index);

	public IWorkEntry remove(int index);

	public IWorkEntry set(int index, IWorkEntry workEntry);

	public MultiTypeList getEntryIds();

	public int size();

	public void moveMarkedToFront();

	public void addNewEntries(int number, IEntry entryTemplate)
			throws AustinException;

	public void addNewEntries(int number, ArrayList entryTemplates)
			throws AustinException;

	/**
	 * From here on, most methods take a start and stop pair that limits the work to part of the
	 * list.
	 */
	public IEntrySet getMarkedEntriesForProcessing(int start, int stop);

	public IEntrySet getMarkedEntries(int start, int stop);

	public IEntrySet getEntries(int start, int stop);

	public int queueMarkedEntries(int start, int stop);

	public boolean areMarkedClonable(int start, int stop)
			throws AustinException;

	/**
	 * Unlike areMarkedClonable, this check returns a String instead of a boolean.
	 */
	public String areMarkedDeletable(int start, int stop)
			throws AustinException;

	public int countMarked(int start, int stop);

	public int countMarkedNew();

	public void cloneMarked(int start, int stop, boolean synchronously)
			throws AustinException;

	public void dropMarked(int start, int stop) throws AustinException;

	public void dropMarkedNew(int start, int stop) throws AustinException;

	public void dropEntrySet(IEntrySet entrySet, int start, int stop)
			throws AustinException;

	public void refreshMarkedNew(int start, int stop)
			throws AustinException;

	/**
	 * The caller passes in an EntryValidationErrors object, named deletedEntryIds, and a flag that
	 * chooses synchronous work.
	 */
	public void deleteMarked(int start, int stop,
			EntryValidationErrors deletedEntryIds, boolean synchronously)
			throws AustinException;

	public void revertMarked(int start, int stop) throws AustinException;

	/**
	 * The cut flag selects between cut and copy. The result is a HashSet, and the call can throw
	 * AustinException.
	 */
	public HashSet cutCopyCategoriesForMarked(int start, int stop,
			ICategoryTree destinationTree, ArrayList interactives, boolean cut)
			throws AustinException;

	public void cutCopyStandAloneSpecsForMarked(int start, int stop,
			ArrayList specs, boolean cut) throws AustinException;

	public void cutCopySubEntrySpecsForMarked(int start, int stop,
			ArrayList specs, boolean cut, boolean associate,
			boolean clearExisting, ArrayList subEntryIdsToRemove)
			throws AustinException;

	public void moveToFront(WorkEntryStateEnum state);

	public MultiTypeList getIndexesOfEntriesHavingState(
			WorkEntryStateEnum state);

	/**
	 * One overload counts only within start and stop, and the other counts over the whole list.
	 */
	public int countHavingState(int start, int stop, WorkEntryStateEnum state);

	public int countHavingState(WorkEntryStateEnum state);

	public int clearMarked(int start, int stop);

	/**
	 * The window size and window start have getters and setters that are independent of each
	 * other.
	 */
	public void setFetchWindowSize(int fetchWindowSize);

	public int getFetchWindowSize();

	public void setFetchWindowStart(int windowStart);

	public int getFetchWindowStart();
	
	public void sync(int index) throws AustinException;
	
	/**
	 * This method sits beside get(int) and takes the same index argument. Unlike sync, it declares
	 * no exception.
	 */
	public IWorkEntry shallowGet(int index); 
	
	public IEntryProcessingFormatter newProcessingFormatter() throws AustinException; 
	
	public void refreshState();
}
