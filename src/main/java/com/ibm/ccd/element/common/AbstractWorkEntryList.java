package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;
import com.ibm.ccd.serialized.parser.QuerySearchResultIdSource;
import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Holds work entries in list order. Entries are loaded from the database only on get, in windows
 * of m_nFetchWindowSize around the requested index, and loaded data can be dropped again to bound
 * memory.
 */
public abstract class AbstractWorkEntryList implements IWorkEntryList
{
	public static final String copyright = 
		"Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(AbstractWorkEntryList.class.getName());
	
	/**
	 * Default window size when populating entries from the database
	 */
	public static final int DEFAULT_FETCH_WINDOW_SIZE = 10;

	/**
	 * Window size when populating entries from the database This will be the
	 * maximum number of entries to be fetched from the database at once when
	 * there is a miss in the cache
	 */
	private int m_nFetchWindowSize = DEFAULT_FETCH_WINDOW_SIZE;

	/**
	 * Window start when populating entries from the database
	 */
	private int m_nFetchWindowStart = 0;

	/** the maximum heap size for this JVM instance, parsed from trigo.memflags */
	private static final long maxMemory = parseMemoryFlags();

	/** The current container */
	protected IContainer m_container = null;
	
	/**
	 * Id of the selection from which this list has been generated.
	 */
	protected int m_selectionId;

	/** The list of work entries */
	protected ArrayList m_alWorkEntries = new ArrayList();

	/**
	 * Default Constructor
	 */
	public AbstractWorkEntryList()
	{		
	}
	
	/**
	 * 
	 * Constructs WorkEntryList with the specified container only
	 * 
	 * @param container
	 */
	public AbstractWorkEntryList(IContainer container)
	{
		m_container = container;			
	}
	
	/**
	 * Constructs WorkEntryList with the specified selection.
	 * @param selection
	 * @throws AustinException 
	 */
	public AbstractWorkEntryList(IEntrySelection selection) 
	throws AustinException
	{		
		this(selection.getContainer(), selection.getIdSource());
		// The selection id is used when search results are fetched later; lists built by the other
		// constructors keep 0.
		m_selectionId = selection.getId();		
	}

	/**
	 * Constructor.
	 * 
	 * @param container
	 * @param idSource
	 * @throws AustinException
	 */
	public AbstractWorkEntryList(IContainer container, IIdSource idSource)
			throws AustinException
	{
		m_container = container;

		// compute the initial size limit of the list; it depends on
		// whether the user sorts within the page or sorts all entries
		AustinContext current_austin_context = AustinContext.getCurrentContext();
		
		// When the setting is unset it counts as "true", which selects the larger page-sort limit.
		boolean bSortInPage = "true".equals(StringUtils.checkString(current_austin_context.getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db,"DEFAULT_INSTANCE"),"true"));
		int limit ;
		if (bSortInPage)
		{
			String sLimit = Configuration.getValue("worklist_initial_size_limit");
			limit = StringUtils.checkInt(sLimit, 5000);

			// A configured value below 1 falls back to the default, so configuration can never
			// make the initial list empty.
			if (limit < 1)
			{ // if something bad is there in the config file.
				limit = 5000;
			}
		}
		else
		{
			String sLimit = Configuration.getValue("worklist_initial_size_limit_with_sort_all_enabled");
			limit = StringUtils.checkInt(sLimit, 500);

			if (limit < 1)
			{ // if something bad is there in the config file.
				limit = 500;
			}
		}

		// Using the ID Source, fill in workentries
		int[] ids = idSource.getIds(0, Math.min(limit, idSource.size()));

		boolean isArraySearchResultIdSource = idSource instanceof ArraySearchResultIdSource;
		boolean isQuerySearchResultIdSource = idSource instanceof QuerySearchResultIdSource;
		
		for (int i = 0; i < ids.length; i++)
		{
			WorkEntry workEntry = new WorkEntry(ids[i]);
			// if the original idsource is a SearchResultIdSource set the
			// entrySearchResult in the worklist
			if (isArraySearchResultIdSource){
				//get the corresponding entrySearchresult from the entrysearchresultarray.
				workEntry.setEntrySearchResult(((ArraySearchResultIdSource) idSource).getEntrySearchResult(i));
			}else if (isQuerySearchResultIdSource)
			    // setting it to ESR_REQUIRED, which will fetch the search result 
			    // after fetching the entry.
				workEntry.setEntrySearchResult(EntrySearchResult.ESR_REQUIRED);
			m_alWorkEntries.add(workEntry);
		}

	}

	public void add(int index, IWorkEntry wentry)
	{
		m_alWorkEntries.add(index, wentry);
	}

	/**
	 * As in ArrayList
	 */
	public boolean add(IWorkEntry wentry)
	{
		boolean bResult = m_alWorkEntries.add(wentry);
		return bResult;
	}

	/**
	 * Just as the ArrayList version, but we get a MultiTypeList of IDs and
	 * create new empty entries from them
	 * 
	 * @throws AustinException
	 * @see ArrayList#addAll(int, Collection)
	 */
	public boolean addAll(MultiTypeList entryIds) throws AustinException
	{
		return addAll(m_alWorkEntries.size(), entryIds);
	}

	/**
	 * Just as the ArrayList version, but we get an IEntrySet and create new
	 * empty entries from them
	 * 
	 * @throws AustinException
	 * @see ArrayList#addAll(int, Collection)
	 */
	public boolean addAll(IEntrySet entrySet) throws AustinException
	{
		return addAll(m_alWorkEntries.size(), entrySet);
	}

	/**
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#addAll(int,
	 *      com.ibm.ccd.element.interfaces.IEntrySet)
	 */
	public boolean addAll(int index, IEntrySet entrySet) throws AustinException
	{
		int[] ids = entrySet.getIdSource().getIds();
		return this._addAll(index, ids);
	}

	/**
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#addAll(int,
	 *      MultiTypeList)
	 */
	public boolean addAll(int index, MultiTypeList entryIds) throws AustinException
	{
		int[] ids = entryIds.toArrayInt();
		return this._addAll(index, ids);
	}

	/**
	 * @return MultiTypeList
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#getEntryIds()
	 */
	public MultiTypeList getEntryIds()
	{
		MultiTypeList entryIds = new MultiTypeList();

		if (m_alWorkEntries != null)
		{
			for (int i = 0; i < m_alWorkEntries.size(); i++)
			{
				// shallowGet is used so that reading ids does not load every entry.
				IWorkEntry workEntry = shallowGet(i);
				entryIds.addInt(workEntry.getId());
			} // end for (int i = 0 ; i < m_alWorkEntries.length ; i ++ )
		} // end if (m_alWorkEntries != null)
		return entryIds;
	} // end getEntryIds

	/**
	 * @param state
	 * @return MultiTypeList
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#getIndexesOfEntriesHavingState(WorkEntryStateEnum)
	 */
	public MultiTypeList getIndexesOfEntriesHavingState(WorkEntryStateEnum state)
	{
		MultiTypeList indexes = new MultiTypeList();

		if (m_alWorkEntries != null)
		{
			for (int i = 0; i < m_alWorkEntries.size(); i++)
			{
				IWorkEntry entry = shallowGet(i);
				if (entry.getState() == state)
				{
					indexes.addInt(i);
				} // end if ( entry.getState() == state )
			} // end for (int i = 0 ; i < m_alWorkEntries.length ; i ++ )
		} // end if (m_alWorkEntries != null)
		return indexes;
	} // end getIndexesOfEntriesHavingState

	/**
	 * Moves the marked work entries to the front, keeping their order.
	 */
	public void moveMarkedToFront()
	{
		if (m_alWorkEntries != null)
		{
			int cInsertPosition = 0;
			for (int i = 0; i < m_alWorkEntries.size(); i++)
			{
				IWorkEntry workEntry = shallowGet(i);
				if (workEntry.isMarked())
				{
					// Removing at i and inserting at the lower cInsertPosition shifts the entries
					// in between right by one, so index i + 1 still holds the next unvisited
					// entry. For [a, b, c, d] with c marked the list becomes [c, a, b, d], and the
					// loop continues with d. Marked entries keep their relative order.
					if (i != cInsertPosition)
					{
						m_alWorkEntries.remove(i);
						m_alWorkEntries.add(cInsertPosition, workEntry);
					} // end if ( i != cInsertPosition )
					cInsertPosition++;
				} // end if ( entry.isMarked() )
			} // end for (int i = 0 ; i < m_alWorkEntries.length ; i ++ )
		} // end if (m_alWorkEntries != null)
	} // end moveMarkedToFront

	/**
	 * Moves the work entries having the given state to the front, keeping their order.
	 * 
	 * @param state
	 */
	public void moveToFront(WorkEntryStateEnum state)
	{
		if (m_alWorkEntries != null)
		{
			int cInsertPosition = 0;
			for (int i = 0; i < m_alWorkEntries.size(); i++)
			{
				IWorkEntry workEntry = shallowGet(i);
				if (workEntry.getState() == state)
				{
					// The same shifting as in moveMarkedToFront applies; entries with the state
					// keep their relative order.
					if (i != cInsertPosition)
					{
						m_alWorkEntries.remove(i);
						m_alWorkEntries.add(cInsertPosition, workEntry);
					} // end if ( i != cInsertPosition )
					cInsertPosition++;
				} // end if ( workEntry.getState() == state )
			} // end for (int i = 0 ; i < m_alWorkEntries.length ; i ++ )
		} // end if (m_alWorkEntries != null)
	} // end moveToFront

	/** Clear all work entry elements */
	public void clear()
	{
		m_alWorkEntries.clear();
	} // end clear

	/**
	 * Forgets the loaded entries of all work entries that are not being processed.
	 */
	public void flush() throws AustinException
	{
		for (int i = 0; i < m_alWorkEntries.size(); i++)
		{
			WorkEntry wentry = (WorkEntry) m_alWorkEntries.get(i);
			// New entries and entries being processed keep their loaded data; only new entries not
			// in processing are reverted.
			if (wentry.isMarkedNew() || wentry.getState() == WorkEntryStateEnum.PROCESSING_ENUM)
			{
				if (wentry.getState() != WorkEntryStateEnum.PROCESSING_ENUM)
					wentry.onNewEntryReverted();
			} // end if ( wentry.isMarkedNew() )
			else
			{
				if (wentry.getId() == -1)
				{
					// It may have gotten a -1 id during the fetch earlier,
					// remove from list
					m_alWorkEntries.remove(i);
					// Stepping back compensates for the removal, so the entry shifted into slot i
					// is not skipped.
					i--;
				}
				else
				{
					// forget the old copy
					wentry.setEntry(null);
					wentry.onEntryReverted();
				} // end else
			} // end else
		} // end for (int i = 0 ; i < m_alWorkEntries.length ; i ++ )
	} // end flush

	/**
	 * @param index
	 * @return
	 */
	public IWorkEntry shallowGet(int index)
	{
		// Unlike get, this never fetches from the database. An empty list yields null; any other
		// out-of-range index throws from ArrayList.
		if (null == m_alWorkEntries || m_alWorkEntries.size() == 0)
			return null;
		Object obj = m_alWorkEntries.get(index);
		if (null == obj)
			return null;
		return (IWorkEntry) obj;
	}

	/**
	 * Get work entry at index
	 * 
	 * @throws NoSuchElementException
	 *             When the index is out of range
	 */
	public IWorkEntry get(int index)
	{
		// Check the index against the bounds of the array
		if (index < 0 || index >= this.size())
			throw new NoSuchElementException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.ELEMENT_ERROR_INDEX_SIZE,
							new Object[] { Integer.valueOf(index),
									Integer.valueOf(this.size()) }));

		// A soft reference to an otherwise unreachable object is cleared only when the collector
		// needs memory, so finding it cleared after the fetch means the heap ran low during the
		// fetch. checkMemory may then throw OutOfMemoryError. An AustinException from the fetch is
		// swallowed, so the returned work entry can still hold no loaded entry.
		try
		{
			// Create a soft reference for the scope of this method
			SoftReference s = new SoftReference(new Object());

			// fetch the entry if necessary
			fetchIfNecessary(index);
			if (s.get() == null)
			{
				// The soft reference was cleared during the fetch, so memory is low
				checkMemory();
			}

		}
		catch (AustinException e)
		{
			// Ignored
		}

		return (IWorkEntry) m_alWorkEntries.get(index);
	}

	/**
	 * Iterator
	 * 
	 * @see java.util.Iterator
	 */
	public Iterator iterator()
	{
		return new AbstractWorkEntryListIterator();
	}

	public ListIterator listIterator()
	{
		return new AbstractWorkEntryListIterator();
	}

	public ListIterator listIterator(int index)
	{
		return new AbstractWorkEntryListIterator(index);
	}

	public IWorkEntry remove(int index)
	{
		IWorkEntry iWorkEntry = (IWorkEntry) m_alWorkEntries.remove(index);
		return iWorkEntry;
	}

	/**
	 * @return IWorkEntry
	 * @param index int
	 * @param wentry IWorkEntry
	 * @see java.util.List#set(int, java.lang.Object)
	 */
	public IWorkEntry set(int index, IWorkEntry wentry)
	{
		return (IWorkEntry) m_alWorkEntries.set(index, wentry);
	}

	/**
	 * @see java.util.List#size()
	 */
	public int size()
	{
		return m_alWorkEntries.size();
	}

	/**
	 * 
	 * 
	 * @param[in]
	 *               nStart Start
	 * @param[in]
	 *               nEnd End
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#getMarkedEntries(int,
	 *      int)
	 */
	public IEntrySet getMarkedEntries(int nStart, int nEnd)
	{
		return buildEntrySetFromWorkEntryList(getMarkedWorkEntries(nStart, nEnd, false));
	} //getMarkedEntries

	/**
	 * 
	 * 
	 * @param[in] nStart
	 * @param[in] nEnd
	 * @return
	 */
	public IEntrySet getEntries(int nStart, int nEnd)
	{
		ArrayList alEntries = new ArrayList();

		for (int i = nStart; i < nEnd; i++)
		{

			IWorkEntry wentry = this.shallowGet(i);
			if (null != wentry)
			{
				alEntries.add(wentry);
			} //end if workentry not null
		} // end for loop
		return buildEntrySetFromWorkEntryList(alEntries);
	}

	/**
	 * Get marked entries array from the worklist and update the respective
	 * states Note: In this method states are changed for the entries. nStart
	 * Start index nEnd End index
	 * 
	 * @param[in]
	 *               nStart Start
	 * @param[in]
	 *               nEnd End
	 */
	public IEntrySet getMarkedEntriesForProcessing(int nStart, int nEnd)
	{
		return buildEntrySetFromWorkEntryList(getMarkedWorkEntries(nStart, nEnd, true));
	} //getMarkedEntriesForProcess

	/**
	 * @param nStart
	 * @param nEnd
	 * @param forProcessing
	 * @return
	 */
	private List getMarkedWorkEntries(int nStart, int nEnd, boolean forProcessing)
	{
		// Negative bounds return null instead of a list, after printing a stack trace.
		if ((nStart < 0) || (nEnd < 0))
		{
			// print stack trace, there should be no reason for negative
			// indices
			// being used
			Thread.dumpStack();
			return null;
		} //end if start or end <0

		ArrayList alEntries = new ArrayList();
		for (int i = nStart; i < nEnd; i++)
		{
			IWorkEntry wentry = this.shallowGet(i);
			// This state set is wider than the one in queueMarkedEntries. It also accepts the
			// checkout, already-reserved, already-checked-out, collaboration-area and
			// attribute-locked states.
			if ((null != wentry && wentry.isMarked())
					&& (wentry.getState() == WorkEntryStateEnum.DIRTY_ENUM 
							|| wentry.getState() == WorkEntryStateEnum.VALIDATION_FAILED_ENUM
							|| wentry.getState() == WorkEntryStateEnum.SAVE_FAILED_ENUM
							|| wentry.getState() == WorkEntryStateEnum.NEW_ENUM
							|| wentry.getState() == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM
							|| wentry.getState() == WorkEntryStateEnum.RESERVE_FAILED_ENUM
							|| wentry.getState() == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM
							|| wentry.getState() == WorkEntryStateEnum.RELEASE_FAILED_ENUM
							|| wentry.getState() == WorkEntryStateEnum.MOVEOUT_FAILED_ENUM
							|| wentry.getState() == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM 
							|| wentry.getState() == WorkEntryStateEnum.CHECKOUT_FAILED_ENUM 
							|| wentry.getState() == WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM 
							|| wentry.getState() == WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM 
							|| wentry.getState() == WorkEntryStateEnum.ALREADY_RESERVED_ENUM 
							|| wentry.getState() == WorkEntryStateEnum.DB_SYNC_ENUM
							|| wentry.getState() == WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM
							|| wentry.getState() == WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM
							|| wentry.getState() == WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM
							|| wentry.getState() == WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM
					))
			{
				alEntries.add(wentry);
				// An unmarked entry is not returned by later calls, so each entry is queued once
				// per marking.
				if (forProcessing)
				{
					// Remove all entries from the marked set
					wentry.setMarked(false);
					wentry.onEntryQueued();
				}
			} //end if workentry not null and is marked
		} //end for loop
		return alEntries;
	}

	/**
	 * @return int
	 * @param nStart int
	 * @param nEnd int
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#queueMarkedEntries(int,
	 *      int)
	 */
	public int queueMarkedEntries(int nStart, int nEnd)
	{
		int c = 0;
		for (int i = nStart; i < nEnd; i++)
		{
			IWorkEntry wentry = this.shallowGet(i);
			if (wentry.isMarked()
					&& (wentry.getState() == WorkEntryStateEnum.DIRTY_ENUM || 
						wentry.getState() == WorkEntryStateEnum.VALIDATION_FAILED_ENUM
						|| wentry.getState() == WorkEntryStateEnum.SAVE_FAILED_ENUM
						|| wentry.getState() == WorkEntryStateEnum.NEW_ENUM
						|| wentry.getState() == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM
						|| wentry.getState() == WorkEntryStateEnum.RESERVE_FAILED_ENUM
						|| wentry.getState() == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM
						|| wentry.getState() == WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM
						|| wentry.getState() == WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM
						|| wentry.getState() == WorkEntryStateEnum.RELEASE_FAILED_ENUM
						|| wentry.getState() == WorkEntryStateEnum.MOVEOUT_FAILED_ENUM
						|| wentry.getState() == WorkEntryStateEnum.DB_SYNC_ENUM
					))
			{
				// Entries stay marked here, unlike in getMarkedEntriesForProcessing.
				wentry.onEntryQueued();
				c++;
			}
		} //end for marked entries
		return c;
	} //queueing

	/**
	 * Returns the states of the work entries after their latest events
	 * 
	 * @param lastEventIds
	 * @param entryIds
	 * @return
	 */
	protected String[][] getWorkEntryStatusesFromDB(FastIntHashSet lastEventIds, FastIntHashSet entryIds)
	{

		String[][] sArry = null;

		sArry = AbstractWorkflowEvent.getWorkEntryStatesAfterCheckout(lastEventIds, entryIds, m_container
				.getContainerType(), m_container.getVersionId());

		return sArry;
	}

	/**
	 * Set the buffer size that will be used to fill up entries on demand
	 * 
	 * @param size
	 *            number of entries that will be fetched at once
	 */
	public void setFetchWindowSize(int size)
	{
		// Sizes below the default are raised to it, so 4 becomes 10.
		if (size < DEFAULT_FETCH_WINDOW_SIZE)
		{
			size = DEFAULT_FETCH_WINDOW_SIZE;
		}

		m_nFetchWindowSize = size;
	}

	/**
	 * @return int
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#getFetchWindowSize()
	 */
	public int getFetchWindowSize()
	{
		return m_nFetchWindowSize;
	}

	/**
	 * 
	 * 
	 * @param start
	 */
	public void setFetchWindowStart(int start)
	{
		m_nFetchWindowStart = start;
	}

	/**
	 * 
	 * 
	 * @return
	 */
	public int getFetchWindowStart()
	{
		return m_nFetchWindowStart;
	}

	/**
	 * Refreshes the entry state of the given work entry. If the given work
	 * entry is marked as new, then nothing is synced. Otherwise the entry state
	 * is refreshed from the database and if the entry is removed from the
	 * database, the entry is removed from the work entry set.
	 * 
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#sync(int)
	 */
	public void sync(int index) throws AustinException
	{
		if (index < 0 || index >= this.size())
			throw new NoSuchElementException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.ELEMENT_ERROR_INDEX_SIZE,
							new Object[] { Integer.valueOf(index),
									Integer.valueOf(this.size()) }));

		// get loads the entry if needed, so the steps below see fetched data.
		WorkEntry workEntry = (WorkEntry) this.get(index);
		WorkEntryStateEnum state = workEntry.getState();
		// An entry being processed cannot be synced; the caller is told to wait for completion.
		if (state == WorkEntryStateEnum.PROCESSING_ENUM)
		{
			throw new LocalizedException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.ELEMENT_ERROR_THE_ENTRY_WITH_INDEX,
							new Object[] { Integer.valueOf(index) }),
					ResourceList.COMMON_INFO_WAIT_COMPLETION);
		}

		if (!workEntry.isMarkedNew())
		{
			IEntry entry = workEntry.getEntry();
			if (entry != null)
			{
				entry.notifyEventSubmitted(-1);
				IEntry newEntry = getEntryFromDb(entry.getId());
				if (newEntry != null)
				{
					workEntry.setEntry(newEntry);
				}
				else
				{
					// this would have been deleted from the server
					this.remove(index);
				}
			}
			else
			{
				logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_ENTRY_IS_NULL, new Object[] {workEntry}));
			}
			// The revert and unmark also run when the entry was removed from the list or had no
			// loaded data.
			workEntry.onEntryReverted();
			workEntry.setMarked(false);
		}
	}

	/**
	 * @return int
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#countMarked(int, int)
	 */
	public int countMarked(int nStart, int nEnd)
	{
		int c = 0;
		if (m_alWorkEntries != null)
		{
			for (int i = nStart; i < nEnd; i++)
			{
				IWorkEntry workEntry = shallowGet(i);
				if (workEntry.isMarked())
					c++;
			} // end for (int i = nStart ; i < nEnd ; i ++ )
		} // end if (m_alWorkEntries != null)
		return c;
	} // end countMarked()

	/**
	 * @return int
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#countMarkedNew()
	 */
	public int countMarkedNew()
	{
		int c = 0;
		if (m_alWorkEntries != null)
		{
			for (int i = 0; i < m_alWorkEntries.size(); i++)
			{
				IWorkEntry workEntry = shallowGet(i);
				if (workEntry.isMarkedNew())
					c++;
			} // end for (int i = 0 ; i < m_alWorkEntries.size() ; i ++ )
		} // end if (m_alWorkEntries != null)
		return c;
	} // end countMarkedNew()

	/**
	 * @return int
	 * @param nStart int
	 * @param nEnd int
	 * @param state WorkEntryStateEnum
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#countHavingState(int,
	 *      int, WorkEntryStateEnum)
	 */
	public int countHavingState(int nStart, int nEnd, WorkEntryStateEnum state)
	{
		int c = 0;
		if (m_alWorkEntries != null)
		{
			for (int i = nStart; i < nEnd; i++)
			{
				IWorkEntry workEntry = shallowGet(i);
				// compare the enum numbers
				if (workEntry != null && workEntry.getState() != null && workEntry.getState().num == state.num)
					c++;
			} // end for (int i = nStart ; i < nEnd ; i ++ )
		} // end if (m_alWorkEntries != null)
		return c;
	} // end countHavingState()

	/**
	 * @return int
	 * @param state WorkEntryStateEnum
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#countHavingState(WorkEntryStateEnum)
	 */
	public int countHavingState(WorkEntryStateEnum state)
	{
	  if (m_alWorkEntries != null)
	  {
		return countHavingState(0, m_alWorkEntries.size(), state);
	  } 
	  else
	  {
	    return 0;
	  }
	} // end countHavingState()	

	/**
	 * @return int
	 * @param nStart int
	 * @param nEnd int
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#clearMarked(int, int)
	 */
	public int clearMarked(int nStart, int nEnd)
	{
		int c = 0;
		if (m_alWorkEntries != null)
		{
			for (int i = nStart; i < nEnd; i++)
			{
				IWorkEntry workEntry = shallowGet(i);
				if (workEntry != null && workEntry.isMarked())
				{
					workEntry.setMarked(false);
					c++;
				} // end if
			} // end for (int i = nStart ; i < nEnd ; i ++ )
		} // end if (m_alWorkEntries != null)
		return c;
	} // end clearMarked()

	/**
	 * @param nStart int
	 * @param nEnd int
	 * @param bCloneSubEntries boolean
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#cloneMarked(int, int,
	 *      boolean)
	 */
	public void cloneMarked(int nStart, int nEnd, boolean bCloneSubEntries)
	{
		ArrayList alIndexesToClone = new ArrayList();

		for (int i = nStart; i < nEnd; i++)
		{
			IWorkEntry workEntry = shallowGet(i);
			if (workEntry.isMarked())
			{
				alIndexesToClone.add(new Integer(i));
				// Marked-new entries stay marked; all other entries are unmarked once cloned.
				if (!workEntry.isMarkedNew())
				{
					workEntry.setMarked(false);
				} // end if ( ! workEntry.isMarkedNew() )

				// cloneEntry goes through get, so the source entry is loaded before it is cloned.
				IEntry cloneEntry = cloneEntry(i, bCloneSubEntries);

				IWorkEntry cloneWorkEntry = new WorkEntry(cloneEntry, true);

				// Clones go to the end of the list. When nEnd is not past the old end, they fall
				// outside the loop range and are not revisited.
				add(cloneWorkEntry);
			} // end if ( workEntry.isMarked() )
		} // end for (int i = nStart ; i < nEnd ; i ++)
	} // end cloneMarked()

	/**
	 * @param nStart int
	 * @param nEnd int
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#dropMarked(int, int)
	 */
	public void dropMarked(int nStart, int nEnd) throws AustinException
	{
		// Walking from nEnd - 1 downward means a removal only shifts entries that were already
		// visited.
		for (int i = nEnd - 1; i >= nStart; i--)
		{
			IWorkEntry workEntry = shallowGet(i);
			if (workEntry.isMarked())
			{
				remove(i);
			} // end if
		} // end for (int i = nStart ; i < nEnd ; i ++ )
	} // end dropMarked()

	/**
	 * @param nStart int
	 * @param nEnd int
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#dropMarkedNew(int, int)
	 */
	public void dropMarkedNew(int nStart, int nEnd) throws AustinException
	{
		for (int i = nEnd - 1; i >= nStart; i--)
		{
			IWorkEntry workEntry = shallowGet(i);
			if (workEntry.isMarkedNew())
			{
				remove(i);
			} // end if
		} // end for (int i = nStart ; i < nEnd ; i ++ )
	} // end dropMarkedNew()

	/**
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#dropEntrySet(com.ibm.ccd.element.interfaces.IEntrySet,
	 *      int, int)
	 */
	public void dropEntrySet(IEntrySet entriesToDrop, int nStart, int nEnd) throws AustinException
	{
		// A null or empty set leaves the list unchanged.
		if (entriesToDrop == null || entriesToDrop.isEmpty() || entriesToDrop.getSize() < 1)
		{
			return;
		}

		// The ids are gathered once, so each work entry needs only a set lookup.
		FastIntHashSet entryIds = new FastIntHashSet();
		for (Iterator it = entriesToDrop.getIterator(); it.hasNext();)
		{
			IEntry entry = (IEntry) it.next();
			entryIds.add(entry.getId());
		}

		for (int i = nEnd - 1; i >= nStart; i--)
		{
			IWorkEntry workEntry = shallowGet(i);
			if (entryIds.contains(workEntry.getId()))
			{
				remove(i);
			} // end if
		} // end for (int i = nStart ; i < nEnd ; i ++ )
	} // end dropEntrySet()

	/**
	 * Replaces each marked-new entry with a freshly created entry under the
	 * same parents
	 * 
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#refreshMarkedNew(int,
	 *      int)
	 */
	public void refreshMarkedNew(int nStart, int nEnd) throws AustinException
	{
		// Walking backward keeps the indexes of unvisited entries stable while entries are
		// replaced.
		for (int i = nEnd - 1; i >= nStart; i--)
		{
			IWorkEntry workEntry = shallowGet(i);
			if (workEntry.isMarkedNew())
			{
				IEntry entry = null;
				IContainer container = getContainer();
				IEntry oldEntry = workEntry.getEntry();
				if (container instanceof ICatalog)
				{
					// The new item gets the same categories as the old one.
					Collection entryParents = ((IItem) oldEntry).getCategories();
					entry = ((ICatalog) container).newItem(false, false, false);

					// copy all categories
					for (Iterator iterator = entryParents.iterator(); iterator.hasNext();)
					{
						ICategory parentCategory = (ICategory) iterator.next();
						((IItem) entry).addToCategoryMapAndCCMCategories(parentCategory);
					}

					// Populate the new item
					EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
					entryPopulator.populateEntry(entry, null);
					// populate non persisted values too
					// nodes should always be populated before attributes

					entry.getMasterNode().populateNonPersisted(null);

					// run the build entry script now, so that the nodes
					// collection in the item is built completely
					try
					{
						((IItem) entry).runEntryBuildScript();
					}
					catch (Exception e)
					{
						// Any other exception from the build script is wrapped, so only
						// AustinException leaves this method.
						if (e instanceof AustinException)
							throw (AustinException) e;
						else
							throw new AustinException(e);
					}
				}
				else if (container instanceof ICategoryTree)
				{
					Collection entryParents = ((ICategory) oldEntry).getParents().values();
					// The new category is created under the old entry's parents. Below, each
					// parent drops the old child and adopts the new one.
					entry = ((ICategoryTree) container).newCategory("",
							"", false, true, false, entryParents);

					// replace the old entry with the new one in its parents
					for (Iterator iterator = entryParents.iterator(); iterator.hasNext();)
					{
						ICategory parentCategory = (ICategory) iterator.next();
						((Category) parentCategory).removeChild((Category) oldEntry, true);
						parentCategory.addChild((ICategory) entry);
					}

				}
				else
				{
					// Only catalogs and category trees are handled.
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.ELEMENT_ERROR_FAILED_TO_INSTANTIATE_AN_ENTRY));
				}

				// This second population runs for both container kinds, including items already
				// populated above.
				EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
				entryPopulator.populateEntry(entry, null);
				// populate non persisted values too
				// nodes should always be populated before attributes
				entry.getMasterNode().populateNonPersisted(null);

				// copy over the collaboration area
				if (container instanceof ICategoryTree)
                {
					entry.setColAreaInfoString(((Category) entry).getCollabInfo());
                }
				// replace the entry, but keep the marked states same.
				workEntry.setEntry(entry);
			} // end if
		} // end for (int i = nStart ; i < nEnd ; i ++ )
	} // end refreshMarkedNew()

	/**
	 * Updates the states of the work entries that have a last event from the database.
	 */
	public void refreshState()
	{
		FastIntHashSet lastEventIds = new FastIntHashSet(); //entries with lastevent id (non-new entries which are locked)
		FastIntHashSet entryIds = new FastIntHashSet();
		FastIntObjectHashMap entryIdToWorkEntry = new FastIntObjectHashMap(m_alWorkEntries.size());

		// build the entryId->workEntry cache
		for (Iterator iterator = m_alWorkEntries.iterator(); iterator.hasNext();)
		{
			IWorkEntry workEntry = (IWorkEntry) iterator.next();
			int lastEventId = workEntry.getLastEventId();

			// An entry with no last event (-1) needs no query and keeps its current state.
			if (lastEventId != -1)
			{
				lastEventIds.add(lastEventId);

				int entryId = workEntry.getId();
				entryIds.add(entryId);
				entryIdToWorkEntry.put(entryId, workEntry);

			} //end if lastevent present
		} //end for each workentry in the list

		// With no such entries the database query is skipped.
		if (entryIds.size() == 0)
			return;
		// query the latest entry data from the container engine with respect to the events
		String[][] queryResults = getWorkEntryStatusesFromDB(lastEventIds, entryIds);

		for (int i = 0; i < queryResults.length; i++)
		{
			// Each row holds the entry id, the status name, the collaboration area id and the
			// collaboration area info string, in that order.
			String[] row = queryResults[i];
			String sEntryId = row[0];
			int entryId = Integer.parseInt(sEntryId);

			// these are supposed to be the latest states of the
			// entry ...
			String status = row[1];

			String sColAreaId = row[2];
			String sColAreaInfoString = row[3];

			// An unknown status name gives null, and the entry is then put into PROCESSING.
			WorkEntryStateEnum workEntryStatus = WorkEntryStateEnum.getEnumFromDbName(status);

			// get the workentry to which this status belongs
			WorkEntry workEntry = (WorkEntry) entryIdToWorkEntry.get(entryId);
			// A row whose id is not in the list is logged and skipped.
			if (workEntry == null)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_FINDING_WORK_ENTRY,
				                                          new Object[] {Integer.valueOf(entryId)}));
			}
			else
			{
				if (workEntryStatus != null)
					workEntry.setState(workEntryStatus);
				else
					// resetting the state of the entries with an unknown status
					workEntry.setState(WorkEntryStateEnum.PROCESSING_ENUM);
				// now update other info if any

				IEntry entry = workEntry.getEntry();
				if (entry != null && workEntryStatus == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM)
				{
					// check out successful, copy over the collaboration
					// area info
					IAttributes attributes = new Attributes();
					attributes.setValue(Checks.NODE_ID_DEFAULT_VALUE + "", sColAreaId);
					entry.setColAreaInfoString(sColAreaInfoString);

				} // end if the entry was checked out
				else if (workEntryStatus == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM)
				{
					workEntry.setEntryReserved(true);
				} // end if the entry was reserved
				else if (workEntryStatus == WorkEntryStateEnum.RESERVE_FAILED_ENUM ||
				         workEntryStatus == WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM)
				{
					workEntry.setEntryReserved(false);
				}
				else if (workEntryStatus == WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM)
				{
					workEntry.onEntryCheckedOut(false);
				}
				else if (workEntryStatus == WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM)
				{
					workEntry.onEntryCheckedOut(false);
				}
				else if (workEntryStatus == WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM)
				{
					workEntry.onEntryCheckedOut(false);
				}
			}
		} // end for each event entry
	} // end refreshState()

	/**
	 * @param nStart int
	 * @param nEnd int
	 * @throws AustinException
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#revertMarked(int, int)
	 */
	public void revertMarked(int nStart, int nEnd) throws AustinException
	{
		// sync throws for an entry in PROCESSING, which stops the loop at that entry.
		for (int i = nEnd - 1; i >= nStart; i--)
		{
			IWorkEntry workEntry = shallowGet(i);
			if (workEntry.isMarked())
				sync(i);
		} // end for 
	} // end revertMarked()

	/**
	 * @param nStart int
	 * @param nEnd int
	 * @throws AustinException 
	 */
	public void reserveMarked(int nStart, int nEnd) throws AustinException
	{
		for (int i = nEnd - 1; i >= nStart; i--)
		{
			IWorkEntry workEntry = shallowGet(i);
			if (workEntry.isMarked())
			{
				IEntry entry = workEntry.getEntry();
				// Entries that are already reserved are left alone. releaseMarked releases every
				// marked entry without such a check.
				if (!entry.isReserved())
				{
					entry.reserve();
				}
			}
		} // end for 
	} // end reserveMarked()

	/**
	 * @param nStart int
	 * @param nEnd int
	 * @throws AustinException 
	 */
	public void releaseMarked(int nStart, int nEnd) throws AustinException
	{
		for (int i = nEnd - 1; i >= nStart; i--)
		{
			IWorkEntry workEntry = shallowGet(i);
			if (workEntry.isMarked())
			{
				IEntry entry = workEntry.getEntry();
				entry.release();
			}
		} // end for 
	} // end releaseMarked()

	/**
	 * Get  the current container
	 * @see com.ibm.ccd.element.interfaces.IWorkEntryList#getContainer()
	 */
	public IContainer getContainer()
	{
		return m_container;
	}

	protected abstract IEntrySet buildEntrySetFromWorkEntryList(List entries);

	protected abstract IEntrySet getEntrySet(int[] ids) throws AustinException;

	/**
	 * Just the iterator
	 */

	public class AbstractWorkEntryListIterator implements ListIterator
	{
		protected int m_index = 0;

		private int m_lastIndex = -1;

		/**
		 * Get next list element and increment the pointer
		 * 
		 * @returns Next list element (WorkEntry)
		 * @see java.util.Iterator#next()
		 */
		public Object next()
		{
			if (hasNext())
			{
				// next and previous go through get, so iterating loads entries window by window.
				m_lastIndex = m_index;
				return get(m_index++);
			}
			else
			{
				throw new NoSuchElementException();
			}
		}

		/**
		 * Get previous list element and decrement the pointer
		 * 
		 * @return Previous list element (WorkEntry)
		 */
		public Object previous()
		{
			if (hasPrevious())
			{
				m_lastIndex = --m_index;
				return get(m_index);
			}
			else
			{
				throw new NoSuchElementException();
			}
		}

		public AbstractWorkEntryListIterator()
		{
			m_index = 0;
		}

		public AbstractWorkEntryListIterator(int index)
		{
			m_index = index;
		}

		/**
		 * Does the element pointed to by the pointer exist?
		 * 
		 * @see java.util.Iterator#hasNext()
		 */
		public boolean hasNext()
		{
			// The size is read on every call, so adding or removing entries during iteration moves
			// the end.
			return (m_index < m_alWorkEntries.size());
		}

		public boolean hasPrevious()
		{
			int newIndex = m_index - 1;
			return (newIndex >= 0);
		}

		/**
		 * Get index of next element
		 * 
		 * @return m_index
		 * @see java.util.ListIterator#nextIndex()
		 */
		public int nextIndex()
		{
			return m_index;
		}

		/**
		 * Get index of the previous element
		 * 
		 * @return m_index - 1
		 * @see java.util.ListIterator#previousIndex()
		 */
		public int previousIndex()
		{
			return (m_index - 1);
		}

		/**
		 * Add a new work entry to array
		 * 
		 * @param wentry
		 *            Work entry to be added
		 * @see java.util.ListIterator#add(Object)
		 */
		public void add(Object wentry)
		{
			AbstractWorkEntryList.this.add(m_index, (IWorkEntry) wentry);
		}

		/**
		 * Remove the work entry
		 * 
		 * @see java.util.Iterator#remove()
		 */
		public void remove()
		{
			AbstractWorkEntryList.this.remove(m_lastIndex);
			if (m_lastIndex < m_index)
				m_index--;
			m_lastIndex = -1;
		}

		public void set(Object wentry)
		{
			AbstractWorkEntryList.this.set(m_index, (IWorkEntry) wentry);
		}

	}

	/**
	 * @param index
	 * @param bCloneSubEntries
	 * @return
	 */
	protected IEntry cloneEntry(int index, boolean bCloneSubEntries)
	{
		IEntry entry = this.get(index).getEntry();
		// clone sub-entries as well
		IEntry cloneEntry = entry.cloneEntry(true);
		return cloneEntry;
	} //cloneEntry()

	/**
	 * returns the fetch window for the given index;
	 * 
	 * @param[in]
	 *               index
	 */
	protected int[] getFetchWindow(int index)
	{
		int iBegin = getFetchWindowStart();
		int iEnd = Math.min(iBegin + getFetchWindowSize(), m_alWorkEntries.size());

		// Example: window start 0, size 10, list size 25. Index 14 lies outside [0, 10), so the
		// window becomes [14, 24); index 22 gives [22, 25). The stored window start is not changed
		// here.
		if (index < iBegin || index >= iEnd)
		{
			// use the given index as the start
			iBegin = index;
			iEnd = Math.min(index + getFetchWindowSize(), m_alWorkEntries.size());
		}
		return new int[] { iBegin, iEnd };
	} //getFetchWindow

	/**
	 * Fetch the entry from the database, if entry not already present in the
	 * work entry
	 * 
	 * @param[in]
	 *               index
	 * @throws AustinException
	 */
	protected void fetchIfNecessary(int index) throws AustinException
	{
		String this_function = "AbstractWorkEntryList::fetchIfNecessary";

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		// An already loaded entry needs no database access. The perf iteration is closed before
		// returning so begin and end stay paired.
		if (null != ((IWorkEntry) m_alWorkEntries.get(index)).getEntry())
		{
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			return;
		}

		String this_function2 = "AbstractWorkEntryList::fetchIfNecessary-fetch-neded";

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function2);

		HashMap hmIdWorkEntry = new HashMap();
		MultiTypeList entryIds = new MultiTypeList();
		// Ids of the entries whose EntrySearchResults are needed.
		MultiTypeList entrySearchResultIds = new MultiTypeList();

		int[] aWindow = getFetchWindow(index);
		int iBegin = aWindow[0];
		int iEnd = aWindow[1];

		// build up the list of entries to fetch
		for (int j = iBegin; j < iEnd; j++)
		{
			IWorkEntry wentry = (IWorkEntry) m_alWorkEntries.get(j);
			if (wentry.getEntry() == null && !wentry.isNewEntry())
			{
				int id = wentry.getId();
				if (id != -1)
				{
					entryIds.addInt(id);

					// Keys are the id as a string, and every lookup below must build the key the
					// same way. An id seen twice in one window would overwrite a work entry, so it
					// aborts the fetch instead.
					if (hmIdWorkEntry.put("" + id, wentry) != null)
					{
						// should never happen
						throw new AustinException(AustinContext.getCurrentContext()
								.getErrorMessage(ResourceList.ELEMENT_ERROR_GOT_DUPLICATE_ENTRY_ID_FOR,
										new Object[] { Integer.valueOf(id) }));
					}

					// mark the work entry as not yet populated
					wentry.setId(-1);

					// Only entries flagged ESR_REQUIRED get their search results fetched. The
					// fetch below uses the container id and m_selectionId.
					if (wentry.getEntrySearchResult() == EntrySearchResult.ESR_REQUIRED)
						entrySearchResultIds.addInt(id);
				}
			}
		}

		// now fetch the entries
		int[] aIds = entryIds.toArrayInt();

		IEntrySet set = getEntrySet(aIds);

		// populate the entries from the returned results

		for (Iterator iter = set.getIterator(); iter.hasNext();)
		{
			IEntry entry = (IEntry) iter.next();

			if (entry == null)
			{
				// Iteration stops at the first null, so work entries for ids after it stay
				// unassigned.
				break;
			}

			int id = entry.getId();

			IWorkEntry wentry = (IWorkEntry) hmIdWorkEntry.get("" + id);
			wentry.setEntry(entry);
		}

		if (entrySearchResultIds.size() != 0)
		{
			// get the EntrySearchResults in the form of EntrySearchResult[].
			EntrySearchResult[] entrySearchResults = EntrySearchResult.fetchEntrySearchResults(m_container.getId(), m_selectionId,
					entrySearchResultIds.toArrayInt());

			// now that all entries are fetched
			// set the entry search result back into the workentry
			if (null != entrySearchResults)
			{
				for (int i = 0; i < entrySearchResults.length; i++)
				{
					EntrySearchResult entrySearchResult = entrySearchResults[i];
					IWorkEntry wentry = (IWorkEntry) hmIdWorkEntry.get("" + entrySearchResult.getId());
					wentry.setEntrySearchResult(entrySearchResult);
				}
			}
		} //end if entrysearchresult related entry ids exists

		// discard the unneeded entries outside the fetch window
		for (int j = 0; j < m_alWorkEntries.size(); j++)
		{
			// if the entry was not recently fetched
			if (j < iBegin || j >= iEnd)
			{
				IWorkEntry wentry = (IWorkEntry) m_alWorkEntries.get(j);
				// and if it is marked for syncing with
				// the database
				if (wentry.getState() == WorkEntryStateEnum.DB_SYNC_ENUM)
				{
					// then throw it out of memory
					wentry.setEntry(null);
				}
			}
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function2);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
	}

	/**
	 * sync treats a null result as an entry deleted from the database and removes its work entry.
	 */
	protected abstract IEntry getEntryFromDb(int entryId) throws AustinException;

	/**
	 * Implementation of {@link #addAll(MultiTypeList)} and
	 * {@link #addAll(IEntrySet)}
	 * 
	 * @param index
	 * @param ids
	 * @return true if the entries have been added, false if they have not
	 * @throws AustinException
	 */
	private boolean _addAll(int index, int[] ids) throws AustinException
	{
		// Update work entry list with populated entries
		ArrayList alWorkEntries = new ArrayList(ids.length);
		for (int i = 0; i < ids.length; i++)
		{
			int id = ids[i];
			// A new work entry holds only the id; its entry is loaded on the first get.
			WorkEntry workEntry = new WorkEntry(id);
			alWorkEntries.add(workEntry);
		}

		return this.m_alWorkEntries.addAll(index, alWorkEntries);
	}

	/**
	 * This method returns the amount of memory allocated to correctly compute
	 * OOMEs.
	 * 
	 * @return max memory size for this JVM, in bytes (0 if not set)
	 */
	private static long parseMemoryFlags()
	{
		try
		{
			String flags = System.getProperty("trigo.memflags");
			if (flags == null)
			{
				return 0;
			}
			flags = flags.toUpperCase();
			int start = flags.indexOf("MX");
			// The search for the closing "M" starts after "MX", so the M of "MX" itself is never
			// taken as the end.
			int end = flags.indexOf("M", start + 2);

			if (start == -1 || end == -1)
			{
				return 0;
			}
			// The digits between "MX" and the next "M" are read as megabytes. Multiplying by 1024L
			// makes the product a long, so large heaps do not overflow int. For "-Xmx1024m",
			// uppercased to "-XMX1024M", the digits are "1024" and the result is 1073741824 bytes.
			// Any text that does not parse yields 0.
			return Integer.parseInt(flags.substring((start + 2), end)) * 1024L * 1024L;
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/**
	 * This method checks to see if available memory for JVM has dropped below a
	 * threshold.
	 */
	private void checkMemory()
	{
		// 3 * 1024 * 1024 is 3145728 bytes. With a parsed maximum of 1024 MB and 1022 MB in use, 2
		// MB are left and the error is thrown.
		final long threshHold = 3 * 1024 * 1024;
		long memLeft;

		// When no maximum was parsed, only the free part of the heap committed so far is counted.
		// That can be far below what the JVM could still grow into.
		if (maxMemory != 0)
		{
			// get current heap size
			long memUsed = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
			// compute how much memory is left before max heap
			memLeft = maxMemory - memUsed;
		}
		else
		{
			// get memory left (this is limited to size of initial heap) - not
			// completely satisfactory
			memLeft = Runtime.getRuntime().freeMemory();
		}
		if (memLeft < threshHold)
		{
			throw new OutOfMemoryError();
		}
	}
}
