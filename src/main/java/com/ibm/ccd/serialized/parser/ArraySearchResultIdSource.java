/*
 * Keeps an array of entry search results next to the inherited id array from ArrayIdSource, so
 * that id i and result i describe the same entry. The constructor takes each result's id through
 * getIds and passes them up before it keeps the results themselves. The sort methods give fixed
 * answers and ignore any sort parameters. append merges new results, drops duplicate ids and then
 * rebuilds both arrays together. equals compares the results position by position, and hashCode
 * uses only the first id.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntryIdSource;

import java.util.ArrayList;
import java.util.List;

/**
 * ArraySearchResultIdSource Class.
 */
public class ArraySearchResultIdSource extends ArrayIdSource implements IEntryIdSource { 
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
  /**
   * Parallel to the inherited id array: the result at position i has the id at position i, and
   * append rebuilds both together to keep this true.
   */
  private EntrySearchResult[] m_searchResults;
  
  protected IContainer m_container;
  

  /**
   * Constructor
   * 
   * @param container
   * @param searchResults
   */
  public ArraySearchResultIdSource(IContainer container, EntrySearchResult[] searchResults){
  	// getIds must run inside the super call, before any field is set, so a null element in
  	// searchResults throws IllegalArgumentException and the object is never built.
  	super(getIds(searchResults));
    m_container = container;
    m_searchResults = searchResults;
  }
  
  /**
   * getSearchResult
   * 
   * @param index
   * @return EntrySearchResult
   * @throws IndexOutOfBoundsException
   */
  public EntrySearchResult getEntrySearchResult(int index) {
    // The bound comes from the inherited size(), not from m_searchResults.length; the message
    // receives both the size and the bad index.
    if (index < 0 || index >= size()) {
      throw new IndexOutOfBoundsException(
            AustinContext
            .getCurrentContext()
            .getMessage(ResourceList.SERIALIZED_ERROR_SIZE_INDEX,
                        new Object[] { Integer.valueOf(size()),
                                       Integer.valueOf(index) })
          );
    }
    return getSearchResults()[index];
  }

  /**
   * @return Container
   */
  public IContainer getContainer() {
    return m_container;
  }

  /**
   * isSortOrderDefined
   * 
   * @return isSortingOrderDefined
   */
  public boolean isSortOrderDefined() {
    // Fixed answers: no sort order is defined, the node id is -1 and the order is null, and
    // setSortParameters below ignores its arguments, so these never change.
    return false;
  }

  /**
   * getSortingNodeId
   * 
   * @return getSortingId
   */
  public int getSortingNodeId() {
    return -1;
  }

  /**
   * getSortingOrder
   * 
   * @return getSortingOrder
   */
  public SortingOrderEnum getSortingOrder() {
    return null;
  }

  /**
   * setSortParameters
   * 
   * @param nodeIdToSortOn
   * @param nodeIdOracleType
   * @param order
   */
  public void setSortParameters(int nodeIdToSortOn,
                                DbTypeEnum nodeIdOracleType,
                                SortingOrderEnum order) {
  }  
  
  /**
   * getIds
   * 
   * @param searchResults
   * @return ids of the search results
   */
  static int[] getIds(EntrySearchResult[] searchResults) {
    // A null array gives a null id array, not an exception, and an empty array gives an empty int
    // array.
    if (null == searchResults) {
      return null;
    }

    int[] ids = new int[searchResults.length];
    for (int i = 0; i < searchResults.length; i++) {        
      if (null == searchResults[i]) {
        throw new IllegalArgumentException(
          AustinContext
          .getCurrentContext()
          .getMessage(ResourceList.SERIALIZED_ERROR_ENTRYSEARCHRESULT_CANNOT_BE_NULL));
      }
      // Duplicates are kept here: results with ids 7, 3 and 7 give {7, 3, 7}; only append removes
      // repeated ids.
      ids[i] = searchResults[i].m_id;
    }
    return ids;
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Writes the size first and then each result's debug text, read through getEntrySearchResult
    // so every index passes the same bounds check.
    StringBuffer sb = new StringBuffer(1000);
    sb.append("{size: " + size() + "}");
    for (int i = 0; i < size(); i++) {
      EntrySearchResult searchResult = getEntrySearchResult(i);
      sb.append(Debug.toStr(searchResult));
    }
    return sb.toString();  
  }
  
  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Only the first id feeds the hash, and a null or empty id array hashes to 0.
    return (_ids == null || _ids.length == 0) ? 0 : _ids[0];
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    if (null != obj && obj instanceof ArraySearchResultIdSource) {
      ArraySearchResultIdSource idSource = (ArraySearchResultIdSource)obj;
      EntrySearchResult[] searchResults = idSource.getSearchResults();
        
      // The lengths are checked first so the loop can index both arrays; order counts, so the same
      // results in another order are not equal.
      if (getSearchResults().length != searchResults.length) {
        return false;
      }
      
      for (int i = 0; i < getSearchResults().length; i++) {
        // expensiveEquals compares the entry id, the category tree ids and each tree's category
        // ids.
        if (!getSearchResults()[i].expensiveEquals(searchResults[i])) {
          return false;
        }
      }
      
      return true;
    }
    return false;
  }
  
  /**
   * getSearchResults
   * 
   * @return EntrySearchResult
   */
  public EntrySearchResult[] getSearchResults() {
    return m_searchResults;
  }

  /**
   * append
   * 
   * @param resultsToAppend
   */
  public void append(EntrySearchResult[] resultsToAppend) {
    // Null or empty input leaves both arrays unchanged.
    if ( resultsToAppend == null || resultsToAppend.length == 0 )
      return;
    List<EntrySearchResult> newSearchResults = new ArrayList<EntrySearchResult>();
    List<Integer> ids = new ArrayList<Integer>();
    // The existing results are deduplicated too, keeping the first result seen for each id;
    // ids.contains scans the list, so the cost grows with the square of the total count.
    for ( int i = 0; i < m_searchResults.length; i++) {
      if ( !ids.contains(new Integer(m_searchResults[i].getId()))) {
        newSearchResults.add(m_searchResults[i]);
        ids.add(new Integer(m_searchResults[i].getId()));
      }
    }
    // An incoming result whose id is already present is dropped even if its trees differ: existing
    // ids {5, 8} plus {8, 2} give {5, 8, 2}, and the old 8 stays.
    for ( int i = 0; i < resultsToAppend.length; i++) {
      if ( !ids.contains(new Integer(resultsToAppend[i].getId()))) {
        newSearchResults.add(resultsToAppend[i]);
        ids.add(new Integer(resultsToAppend[i].getId()));
      }
    }
    // setIds below must follow this assignment so that the inherited ids match the new positions.
    m_searchResults = 
      newSearchResults.toArray(new EntrySearchResult[0]);
    
    int[] newIds = new int[ids.size()];
    int i = 0;
    for ( Integer id:ids ) { 
      newIds[i++] = id;
    }
    setIds(newIds);
  }
}
