package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.serialized.parser.EntrySearchResult;

/**
 * Tracks one entry's workflow state, mark flags, cached validation errors, search result and last
 * history event id. The entry reports back through the state listener that setEntry registers.
 */
public class WorkEntry implements IWorkEntry
{
  public static final String copyright =
    "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * This id is kept until an entry or setId supplies one, so a WorkEntry built with no arguments
   * reports -1 from getId.
   */
  public static final int ENTRY_INVALID_ID = -1;

  /**
   * Every work entry starts in DB_SYNC_ENUM. Only the IEntry constructors with markAsNew true
   * start it in NEW_ENUM instead.
   */
  protected WorkEntryStateEnum _state = WorkEntryStateEnum.DB_SYNC_ENUM;
  protected int m_id = ENTRY_INVALID_ID;
  protected IEntry m_entry;
  protected boolean m_bMarked = false;
  protected boolean m_bMarkedNew = false;
  protected boolean m_bReserved = false;
  /**
   * Set independently of markAsNew. A successful save clears it, together with m_bMarkedNew.
   */
  protected boolean m_bNewEntry = false;
  // Cache the last validation errors for this entry (if any exist)
  protected EntryValidationErrors _errs;

  /** Records the last written EventId for this entry */
  private int m_lastEventId = -1;

  /**
   * The EntrySearchResult that matched this entry.
   */
  private EntrySearchResult m_entrySearchResult;

  public WorkEntry()
  {
    this(ENTRY_INVALID_ID);
  }

  /**
   * Holds only an id. No entry is referenced and no listener is registered, so getEntry returns
   * null until setEntry is called.
   */
  public WorkEntry(int id)
  {
     m_id = id;
    // No search result is associated with this entry
    m_entrySearchResult = EntrySearchResult.ESR_NOT_REQUIRED;

  }

  /**
   * Create a WorkEntry from an IEntry.
   *
   * @param entry the entry to reference.
   * @param bMarkAsNew true if the WorkEntry should be flagged as a new entry
   *                   that needs to be persisted to the database. It is the
   *                   responsibility of the caller to be sure the entry is
   *                   actually NEW (doesn't have an ID).
   */
  public WorkEntry(IEntry entry, boolean bMarkAsNew)
  {
    // Delegates with newEntry false, so isNewEntry stays false even when bMarkAsNew is true.
    this(entry, bMarkAsNew, false);
  }

  /**
   * Create a WorkEntry from an IEntry.
   *
   * @param entry the entry to reference.
   * @param markAsNew true if the WorkEntry should be flagged as a new entry
   *                  that needs to be persisted to the database. It is the
   *                  responsibility of the caller to be sure the entry is
   *                  actually NEW (doesn't have an ID).
   * @param newEntry true if this is truly a new entry.
   */
  public WorkEntry(IEntry entry, boolean markAsNew, boolean newEntry)
  {
    // Assign the entry
    setEntry(entry);

    // Set the state to NEW since it does not exist in the database
    if (markAsNew)
    {
      // NEW entries are always marked. Also mark as new so if someone edits
      // the entry we don't change the state to Dirty.
      setState(WorkEntryStateEnum.NEW_ENUM);
      m_bMarked = true;
      m_bMarkedNew = true;
    }

    // Set if this is truly a new entry.
    m_bNewEntry = newEntry;

    // No search association is required for this entry
    m_entrySearchResult = EntrySearchResult.ESR_NOT_REQUIRED;
  }

  /**
   * Get the entry this work entry represents.
   *
   * @return the entry this work entry represents.
   */
  @Override
  public IEntry getEntry()
  {
    return m_entry;
  }

  /**
   * Set the entry that this work entry represents.
   *
   * @param entry the entry this work entry represents.
   */
  @Override
  public void setEntry(IEntry entry)
  {
    m_entry = entry;

    // A null entry clears m_entry but keeps the previous id and search result, and no listener is
    // registered.
    if (null != entry)
    {
        // Drop a search result that is missing or belongs to a different entry
        if ( EntrySearchResult.ESR_NOT_REQUIRED != m_entrySearchResult )
        {
          // This compares against the incoming entry's id because m_id is only updated below. When
          // called from the constructor the field is still null, so it becomes ESR_NOT_REQUIRED
          // here.
          if ((m_entrySearchResult == null) ||
              (m_entrySearchResult.getId() != entry.getId()))
          {
              m_entrySearchResult = EntrySearchResult.ESR_NOT_REQUIRED;
          }
        }
      m_id = entry.getId();

      // Registration happens on every call with a non-null entry, including repeated calls with
      // the same entry.
      entry.addStateListener(this);

    }
  }

  /**
   * Get the ID.
   *
   * @return the ID.
   */
  @Override
  public int getId()
  {
    return m_id;
  }

  /**
   * Get the EntrySearchResult that matched this entry.
   * @return the EntrySearchResult of this entry.
   */
  @Override
  public EntrySearchResult getEntrySearchResult()
  {
    return m_entrySearchResult;
  }

  // True if this is an actual search result rather than a marker value or null
  static boolean isEntrySearchResultSet(EntrySearchResult entrySearchResult)
  {
    // Null counts as not set, so setEntrySearchResult accepts null without an id check.
    return ((entrySearchResult != EntrySearchResult.ESR_REQUIRED) &&
            (entrySearchResult != EntrySearchResult.ESR_NOT_REQUIRED) &&
            (entrySearchResult != null));
  }
  /**
   * Set the EntrySearchResult that matched this entry.
   * @param entrySearchResult the EntrySearchResult of this entry.
   */
  @Override
  public void setEntrySearchResult(EntrySearchResult entrySearchResult)
  {
    // If the EntrySearchResult is an actual search result, then it
    // must correspond to this entry's ID
    if (isEntrySearchResultSet(entrySearchResult))
      if (m_id != entrySearchResult.getId())
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.ELEMENT_ERROR_MISMATCHED_ENTRYSEARCHRESULT_ID_FOR_ENTRY));

    // Marker values and null are stored as given. A real result is stored only when its id matches
    // m_id, so set the entry or id first.
    m_entrySearchResult = entrySearchResult;
  }

  /**
   * Set the ID.
   *
   * @param id the ID.
   */
  @Override
  public void setId(int id)
  {
    m_id = id;
  }

  /**
   * Is this entry marked?  You can optionally mark entries (and NEW
   * entries are marked) to make them easy to find.
   *
   * @return true if this is marked, false if not.
   */
  @Override
  public boolean isMarked()
  {
    return m_bMarked;
  }

  /**
   * Is this NEW entry marked?
   *
   * @return true if the new entry is MARKED, false if not.
   */
  @Override
  public boolean isMarkedNew()
  {
    return m_bMarkedNew;
  }


  /**
   * Mark this entry.
   *
   * @param bMarked true if marked, false if not.
   */
  @Override
  public void setMarked(boolean bMarked)
  {
    m_bMarked = bMarked;
  }

  /**
   * Is this entry reserved?
   *
   * @return true if the entry is reserved, false if not.
   */
  @Override
  public boolean isReserved()
  {
    return m_bReserved;
  }

  /**
   * Dump the contents of this WorkEntry.
   *
   * @return a text dump of the contents of this WorkEntry.
   */
  @Override
  public String toString()
  {
    return "[[id=" + m_id + "][marked=" + m_bMarked + "][" + m_entry + "]]";
  }



  /**
   * Get the current state of this work entry.
   */
  @Override
  public WorkEntryStateEnum getState()
  {
    return _state;
  }

  /**
   * Notification from the event manager when the entry has been queued to
   * the workflow.
   */
  @Override
  public void onEntryQueued()
  {
    // While in PROCESSING, markEntryDirty leaves the state alone and onEntryDoneProcessing decides
    // the next state.
    setState(WorkEntryStateEnum.PROCESSING_ENUM);
  }

  /**
   * Notification from the processor when the entry has finished being processed.
   */
  @Override
  public void onEntryDoneProcessing()
  {
    // Entries still flagged as new go back to NEW rather than DIRTY after processing. Either way
    // the entry ends up marked.
    if (!isMarkedNew())
    {
      // It has been processed sufficiently so that it is now considered
      // to be Dirty (it has been touched, but not validated or saved yet)
      setState(WorkEntryStateEnum.DIRTY_ENUM);
    }
    else
    {
      setState(WorkEntryStateEnum.NEW_ENUM);
    }
    // entry has been touched, so mark it
    setMarked(true);
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IWorkEntry#onEntryValidated
   */
  @Override
  public void onEntryValidated(EntryValidationErrors errs)
  {
    // Set the state of the entry
    //
    // (Also, set any validation errors we may have encountered.)
    if (errs != null && errs.hasErrors())
    {
      // The cached errors are only handed out while this state holds; getValidationErrors hides
      // them once the state moves on.
      setState(WorkEntryStateEnum.VALIDATION_FAILED_ENUM);

      // When errs is null or has no errors, the state is left as it was and only the cache is
      // cleared.
      _errs = errs;
    }
    else
    {
      // The entry is valid, so null out the errors
      _errs = null;
    }
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IWorkEntry#onEntryCheckedOut
   */
  @Override
  public void onEntryCheckedOut(boolean status)
  {
    // Mark the entry regardless
    m_bMarked = true;

    // A failed check-out still marks the entry but keeps its current state.
    if (status)
    {
      setState(WorkEntryStateEnum.DB_SYNC_ENUM);
    }
  }

  /**
   * Set the entry reserved status.
   *
   * @param status
   */
  public void setEntryReserved(boolean status)
  {
    // Marking happens for either status. False neither clears m_bReserved nor restores
    // m_bMarkedNew, and nothing in this class sets m_bReserved back to false.
    m_bMarked = true;
    if (status)
    {
      m_bMarkedNew = false;
      m_bReserved = true;
    }
  }

  /**
   * Get the EntryValidationErrors (if applicable) for this IWorkEntry
   *
   * @return The EntryValidationErrors or null if no validation errors are cached
   */
  @Override
  public EntryValidationErrors getValidationErrors()
  {
    // If we think we were validated and failed (and _errs holds the errors)
    if (_state == WorkEntryStateEnum.VALIDATION_FAILED_ENUM)
    {
      // _errs can outlive VALIDATION_FAILED_ENUM, for example after onEntryDoneProcessing, so it
      // is returned only while that state holds.
      return _errs;
    }

    // The entry has made it past validation...
    return null;
  }

  /**
   * An entry has been reverted, so then DB and object are in sync again, so
   * go ahead and mark the entry as DB in sync
   */
  public void onEntryReverted()
  {
    // no longer modified, and the dB and the entry are in sync again
    setState(WorkEntryStateEnum.DB_SYNC_ENUM);
  }

  /**
   * A NEW entry (never been saved to the database) has been reverted.
   * Mark it as new again.
   */
  public void onNewEntryReverted()
  {
    setState(WorkEntryStateEnum.NEW_ENUM);
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IWorkEntry#onEntrySaved
   */
  @Override
  public void onEntrySaved(boolean status)
  {
    onEntrySaved(status, true);
  }

  /**
   * Marks an entry as having been saved.  This method can also clear the
   * last event id for this entry.
   *
   * @param status true if the save succeeded.
   * @param flushEventId true to reset the last event id of this entry.
   */
  @Override
  public void onEntrySaved(boolean status, boolean flushEventId)
  {

    // The entry is marked on every outcome, including a failed save or one skipped because of
    // validation errors.
    m_bMarked = true;

    // Clear the lastEventId for this entry.
    if (flushEventId)
    {
      // The event id is reset even when the save failed or validation errors kept the state.
      setLastEventId(-1);
    }

    // If there were validation errors, then the entry wasn't saved.  Leave the
    // state alone.  Otherwise, mark the entry as being in the DB_SYNC state
    // or if it failed to save, show it as save failed
    if (_state != WorkEntryStateEnum.VALIDATION_FAILED_ENUM)
    {
      if (status)
      {
        setState(WorkEntryStateEnum.DB_SYNC_ENUM);

        // No longer a NEW entry.
        m_bMarkedNew = false;
        m_bNewEntry = false;
        // The entry might have changed IDs (especially if it was a NEW entry)
        if (m_entry != null)
        {
          m_id = m_entry.getId();
        }
      }
      else
      {
        setState(WorkEntryStateEnum.SAVE_FAILED_ENUM);
      }
    }
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IWorkEntry#onEntryIsLocked
   */
  @Override
  public void onEntryIsLocked(boolean bIsLocked)
  {
    if (bIsLocked)
    {
      // Drop whatever state we are in and move into the Entry locked state
      setState(WorkEntryStateEnum.ENTRY_LOCKED_ENUM);
    }
    else
    {
      // Unlocking changes the state only when its num is 2. Every other state, including
      // ENTRY_LOCKED_ENUM unless its num is 2, is kept as it is.
      WorkEntryStateEnum oldState = getState();
      // Return to the DB sync state from state number 2
      if (oldState != null)
      {
        if (oldState.num == WorkEntryStateEnum.DB_SYNC)
        {
          setState(WorkEntryStateEnum.DB_SYNC_ENUM);
        }
      }
    }
  }

  /**
   * Records the last event id for this entry.
   */
  @Override
  public void onLastEventIdSet(int eventId)
  {
    setLastEventId(eventId);
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IWorkEntry#onEntryFailedLeaveStep
   */
  @Override
  public void onEntryFailedLeaveStep()
  {
    // Unmark the entry, because it didn't successfully complete this step
    setMarked(false);

    // Set the MoveOut failed state
    setState(WorkEntryStateEnum.MOVEOUT_FAILED_ENUM);
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IWorkEntry#onEntryEnteredStep
   */
  @Override
  public void onEntryEnteredStep()
  {
    // Unmark the entry
    setMarked(false);

    // Set the DB sync state
    setState(WorkEntryStateEnum.DB_SYNC_ENUM);
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IWorkEntry#markEntryDirty
   */
  @Override
  public void markEntryDirty()
  {
    // NEW entries are always in a NEW state and don't change, and any entry that
    // is currently processing doesn't need to be set immediately
    if (!isMarkedNew() && _state != WorkEntryStateEnum.PROCESSING_ENUM)
    {
      // Set the state to be Dirty
      setState(WorkEntryStateEnum.DIRTY_ENUM);

       // The entry has been updated, so any cached validation errors are no
      // longer valid
      onEntryValidated(null);
    }
  }

  /**
   * Package-private and unchecked: any transition is accepted, and callers keep m_bMarked and
   * m_bMarkedNew consistent themselves.
   */
  void setState(WorkEntryStateEnum state)
  {
    _state = state;
  }

  /**
   * Is this a new entry.
   *
   * @return true if this is a new entry, false if not.
   */
  @Override
  public boolean isNewEntry()
  {
    return m_bNewEntry;
  }

   /**
   * Get the the id of the most recent Event that has been stored
   * in the History DataStore.
   *
   * @return The last event id, or -1 if not stored (yet).
   */
  @Override
  public int getLastEventId()
  {
    return m_lastEventId;
  }

  /**
   * Set the last event id for this Entry.  That is the most recent Event
   * that has been saved to the History DataStore for this object.
   *
   * @param lastEventId The last event id.
   */
  @Override
  public void setLastEventId(int lastEventId)
  {
    // -1 means no event is stored, and onEntrySaved writes -1 by default.
    m_lastEventId = lastEventId;
  }
}
