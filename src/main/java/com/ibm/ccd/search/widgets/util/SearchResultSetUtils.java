package com.ibm.ccd.search.widgets.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * SearchResultSetUtils
 */
public class SearchResultSetUtils {
	/**
	 * Builds a new ArraySearchResultIdSource based on a result set with item ids and location ids.
	 * @param qrs - result set of data rows starting with the item id followed by the location id (or -1 if none)
	 * @param container primary or virtual container that this source of search results will be associated with
	 * @return ArraySearchResultIdSource representing the search results in the result set
	 */
	public static ArraySearchResultIdSource convertItemAndLocationResultSetToIdSource(SearchResultSet qrs, IContainer container) {
		// LinkedHashMap keeps items in the order their first row arrives, so the result keeps the
		// query's sort order while repeated rows for one item collapse into one entry.
		Map itemIdToMap = new LinkedHashMap(); // maps an item id (key) to a map of category tree id to set of location ids for that category tree
		while (qrs.next()) {
			// Each row adds one category tree and location pair to its item; a repeated pair is
			// absorbed by the location set.
			insertItemAndLocationResultEntryIntoMap(qrs, itemIdToMap);
		} // end of loop over result set
		// The array has one entry per distinct item, not per row; for example, 5 rows over 2 items
		// give 2 entries.
		EntrySearchResult[] searchResults = buildSearchResultsFromMapOfMaps(itemIdToMap);
		// create new search result
		ArraySearchResultIdSource resultIdSource = new ArraySearchResultIdSource(container, searchResults);
		return resultIdSource;
	}    // end of convertItemAndLocationResultSetToIdSource()

	/**
	 * Builds a new ArraySearchResultIdSource based on a result set with item ids only.
	 * The ids returned will only count item ids, ignoring multiple locations.
	 * @param container primary or virtual container that this source of search results will be associated with
	 * @param qrs - result set of data
	 * @return ArraySearchResultIdSource representing the search results in the result set
	 */
	public static ArraySearchResultIdSource convertItemOnlyResultSetToIdSource(SearchResultSet qrs, IContainer container) {
	     //initial chunk size setting
	     int limit = Configuration.getPositiveIntValue ("worklist_initial_size_limit", 5000);	 
	     // Caps the entries at the configured limit, default 5000; for example, 12000 rows give
	     // 5000 entries and 300 rows give 300. Rows past the cap are never read.
	     int size = Math.min (limit, qrs.size());
	     qrs.setWindowSize(size);
	     // The array is sized to exactly the rows read below, so every slot is filled.
	     EntrySearchResult[] searchResults = new EntrySearchResult[size];
	 	
		// read the item id of each row
		for (int index = 0; index < size; ++index) {
			// Never called more than qrs.size() times, because size is at most qrs.size().
			qrs.next();
			// Only column 1 is read, so the entry carries no category tree or location ids.
			searchResults[index] = new EntrySearchResult(qrs.getInt(1), null, (int[][]) null);
		} // end of loop over rows
		// create new search result
		ArraySearchResultIdSource resultIdSource = new ArraySearchResultIdSource(container, searchResults);
		return resultIdSource;
	}    // end of convertItemOnlyResultSetToIdSource()

	/**
	 * Column 2 yields both ids as [category tree id, location id]. The inner map is a HashMap, so
	 * category tree order per item is not kept. Locations go into a LinkedHashSet, so they keep
	 * row order without repeats.
	 */
	private static void insertItemAndLocationResultEntryIntoMap(SearchResultSet qrs, Map itemIdToMap) {
		Integer itemId = new Integer(qrs.getInt(1));
		int[] ctrIdAndLocId = qrs.getLocationCategoryTreeIdLocationId(2);
		Integer ctrId = new Integer(ctrIdAndLocId[0]);
		Integer locId = new Integer(ctrIdAndLocId[1]);
		Map ctrIdToLocIds;
		if (!itemIdToMap.containsKey(itemId)) {
			ctrIdToLocIds = new HashMap();
			itemIdToMap.put(itemId, ctrIdToLocIds);
		} else {
			ctrIdToLocIds = (Map) itemIdToMap.get(itemId);
		}
		Set locIds;
		if (!ctrIdToLocIds.containsKey(ctrId)) {
			locIds = new LinkedHashSet();
			ctrIdToLocIds.put(ctrId, locIds);
		} else {
			locIds = (Set) ctrIdToLocIds.get(ctrId);
		}
		locIds.add(locId);
	}

	/**
	 * aCtrIds[j] pairs with aLocIds[j]. For example, item 7 with tree 3 holding locations 10 and
	 * 11 gives ctrIds [3] and locIds [[10, 11]].
	 */
	private static EntrySearchResult[] buildSearchResultsFromMapOfMaps(Map itemIdToMap) {
		EntrySearchResult[] searchResults = new EntrySearchResult[itemIdToMap.size()];
		int i = 0;
		for (Iterator itemIdToMapEntryIterator = itemIdToMap.entrySet().iterator(); itemIdToMapEntryIterator.hasNext();) {
			Map.Entry itemIdMapEntry = (Map.Entry) itemIdToMapEntryIterator.next();
			int itemId = ((Integer) itemIdMapEntry.getKey()).intValue();
			Map ctrIdToLocIds = (Map) itemIdMapEntry.getValue();
			int[] aCtrIds = new int[ctrIdToLocIds.size()];
			int[][] aLocIds = new int[ctrIdToLocIds.size()][];
			int j = 0;
			for (Iterator ctrIdToLocIdsEntryIterator = ctrIdToLocIds.entrySet().iterator(); ctrIdToLocIdsEntryIterator.hasNext();) {
				Map.Entry ctrIdToLocIdsEntry = (Map.Entry) ctrIdToLocIdsEntryIterator.next();
				int ctrId = ((Integer) ctrIdToLocIdsEntry.getKey()).intValue();
				Set locIds = (Set) ctrIdToLocIdsEntry.getValue();
				aCtrIds[j] = ctrId;
				aLocIds[j] = new int[locIds.size()];
				int k = 0;
				for (Iterator locIdsIterator = locIds.iterator(); locIdsIterator.hasNext();) {
					aLocIds[j][k] = ((Integer) locIdsIterator.next()).intValue();
					++k;
				} // end of loop over location ids
				++j;
			} // end of loop over category tree entries
			searchResults[i] = new EntrySearchResult(itemId, aCtrIds, aLocIds);
			++i;
		} // end of loop over item entries
		return searchResults;
	}

	/**
	 * Does a union of two result sets while preserving the ordering of those result sets.
	 * It expects the same order attribute is the last item in both result sets.
	 * @param container - primary or virtual container that this source of search results will be associated with
	 * @param qrs -  result set of data rows starting with the item id 
	 * followed by the location id (or -1 if none) followed by the order attribute value
	 * @param qrs2 - second result set of data in the same structure as 1st result set, that will be merged with the first result set 
	 * @param metadata - used to determine data types of ordering value
	 * @param bResultSetsHaveLocationIds - true if result sets have item and location ids, false if just item ids
	 * @param modifierBasedOnSortOrder - if ascending order, pass in 1;
	 * if descending order, pass in -1
	 * @return ArraySearchResultIdSource representing the union of the search results in the two result sets
	 */
	public static ArraySearchResultIdSource mergeResultSetsWhilePreservingSortOrder(IContainer container, SearchResultSet qrs, SearchResultSet qrs2, SqlColumnType[] metadata, 
									boolean bResultSetsHaveLocationIds, int modifierBasedOnSortOrder) {
				// order attribute will be last column and this is column number 1 based and not 0 based
		int sortColPosition = bResultSetsHaveLocationIds ? 3 : 2;
		// we can know roughly how many possible entries we will have from both result sets
		//initial chunk size setting after sort
		int limit = Configuration.getPositiveIntValue ("worklist_initial_size_limit_with_sort_all_enabled", 500);		
		// Combined cap, default 500; for example, 300 + 400 rows give 500 slots and 100 + 50 rows
		// give 150.
		int size = Math.min (limit, qrs.size() + qrs2.size());
		qrs.setWindowSize(size);
		EntrySearchResult[] searchResults = new EntrySearchResult[size];
		boolean moreEntries = true;
		boolean readNextFromFirstResultSet = true;
		boolean readNextFromSecondResultSet = true;
		// readNextFromFirstResultSet and readNextFromSecondResultSet will be set to initial values "true"
		// and from there:
		// if compare value is determined to be >= 1, readNextFromFirstResultSet is set to false, and readNextFromSecondResultSet to true, otherwise
		// if compare value is determined to be <= -1, readNextFromFirstResultSet is set to true, and readNextFromSecondResultSet to false and otherwise 
		// keep readNextFromFirstResultSet to true and set readNextFromSecondResultSet to false.
		boolean hasNextEntryFromFirstResultSet = true;
		boolean hasNextEntryFromSecondResultSet = true;
		Map itemIdToMap = new LinkedHashMap();    // maps an item id (key) to a map of category tree id to set of location ids for that category tree
		// Each pass takes exactly one row from one set, as in a merge sort. With location ids the
		// cap counts rows read, not distinct items, and the array slots are left for the map to
		// replace.
		for (int i = 0; moreEntries && i < searchResults.length; ++i) {
			// Only the set whose row was just used advances; the other keeps its current row for
			// the next comparison.
			if (readNextFromFirstResultSet) {
				hasNextEntryFromFirstResultSet = qrs.next();
			}	// next returns true if there is next element, false if not
			if (readNextFromSecondResultSet) {
				hasNextEntryFromSecondResultSet = qrs2.next();
			}
			SearchResultSet resultSetToActOn;

			// if from first search result, it means that the result from the first query took the priority
			// if from second, it means that the result from the second query took the priority.
			// This decides which result is interested at the moment and then need to implement various ways to fill out the EntrySearchResult object.
			// isDefined will return true if column (first parameter is index) is not unset, or not null override
			if (hasNextEntryFromFirstResultSet) {
				if (hasNextEntryFromSecondResultSet) {
					int firstCompareToSecond;
					// metadata is 0 based while sortColPosition is 1 based.
					SqlColumnType colType = metadata[sortColPosition - 1]; 
					int compareResult;
				   
					// Handle the case where the sort values are unset.
					if (!qrs.isDefined(sortColPosition) && !qrs2.isDefined(sortColPosition)) {
					   compareResult = 0;
					}
					else if (qrs.isDefined(sortColPosition) && !qrs2.isDefined(sortColPosition)) {
					   compareResult = -1;
					}
					else if (!qrs.isDefined(sortColPosition) && qrs2.isDefined(sortColPosition)) {
					   compareResult = 1;
					}
					// Neither one is unset...
					else if (colType == SqlColumnType.STRING) {
						String val1 = qrs.getString(sortColPosition);
						String val2 = qrs2.getString(sortColPosition);
						if (null != val1) {
							if (null != val2) 
								compareResult = val1.compareTo(val2);      // will return a negative number if val1 < val2
							else
								compareResult = -1;
						} else {                   // val1 is null
							if (null != val2)
								compareResult = 1;
							else
								compareResult = -1;
						}
					} else if (colType == SqlColumnType.NUMBER) {
						Double val1 = new Double(qrs.getDouble(sortColPosition));
						Double val2 = new Double(qrs2.getDouble(sortColPosition));
						// Double.compareTo orders NaN above every number and -0.0 below 0.0.
						compareResult = val1.compareTo(val2);      // will return a negative number if val1 < val2
					} else if (colType == SqlColumnType.DATE) {
						Date val1 = qrs.getDate(sortColPosition);
						Date val2 = qrs2.getDate(sortColPosition);
						if (null != val1) {
							if (null != val2) 
								compareResult = val1.compareTo(val2);      // will return a negative number if val1 < val2
							else
								compareResult = -1;
						} else {                   // val1 is null
							if (null != val2)
								compareResult = 1;
							else
								compareResult = -1;
						}
					} else if (colType == SqlColumnType.BOOL) {
						boolean val1 = qrs.getBoolean(sortColPosition);
						boolean val2 = qrs2.getBoolean(sortColPosition);
						// In ascending order false sorts before true.
						if ((val1 && val2) || (!val1 && !val2)) {
							compareResult = 0;
						} else {
							if (val1)
								compareResult = 1;
							else
								compareResult = -1;
						}
					} else {
						// Any other column type ends the merge with this exception, and no partial
						// result is returned.
						throw new ClassCastException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_ILLEGAL_TYPE_FOR));
					}
					// Multiply by modifier because order may be descending. That means that we want the 
					// compare to be >=1 if val2 should come first and <=-1 if val1 should
					firstCompareToSecond = compareResult * modifierBasedOnSortOrder;

					/* once you know which result comes first, fill out readNextFromFirstResultSet, readNextFromSecondResultSet and resultSetToActOn */
					if (firstCompareToSecond >= 1) {    //  2nd result comes first
						readNextFromFirstResultSet = false;
						readNextFromSecondResultSet = true;
						resultSetToActOn = qrs2;
					} else {
						if (firstCompareToSecond <= -1) {
							readNextFromFirstResultSet = true;
							readNextFromSecondResultSet = false;
							resultSetToActOn = qrs;
						} else {    // firstCompareToSecond == 0, meaning they are equal
							// Ties go to qrs, and only qrs advances. The qrs2 row is compared
							// again on the next pass, so both rows are still emitted.
							readNextFromFirstResultSet = true;
							readNextFromSecondResultSet = false;
							resultSetToActOn = qrs;
						}
					}
				} else {
					// qrs2 is exhausted, so the rest of qrs drains in order.
					readNextFromFirstResultSet = true;
					readNextFromSecondResultSet = false;
					resultSetToActOn = qrs;
				}
			} else {
				if (hasNextEntryFromSecondResultSet) {
					// qrs is exhausted, so the rest of qrs2 drains in order.
					readNextFromFirstResultSet = false;
					readNextFromSecondResultSet = true;
					resultSetToActOn = qrs2;
				} else {
					// Both sets are exhausted; the loop stops after this pass.
					moreEntries = false;
					resultSetToActOn = null;  // put in here just to please compiler
				}
			}

			// Rows for the same item from either set merge into one map entry, so the final result
			// can be shorter than the number of rows read.
			if (bResultSetsHaveLocationIds) {
				if (null != resultSetToActOn) {
					insertItemAndLocationResultEntryIntoMap(resultSetToActOn, itemIdToMap);
				}
			} else if (null != resultSetToActOn) {
				searchResults[i] = new EntrySearchResult(resultSetToActOn.getInt(1), null, (int[][]) null);
			}
		}

		if (bResultSetsHaveLocationIds) {
			// Replaces the fixed-size array; the new length equals the number of distinct items.
			searchResults = buildSearchResultsFromMapOfMaps(itemIdToMap);
		}

		// create new search result
		ArraySearchResultIdSource resultIdSource = new ArraySearchResultIdSource(container, searchResults);
		return resultIdSource;
	}    // end of mergeResultSetsWhilePreservingSortOrder()

	/**
	 * True only when the columns are exactly item then location, plus one trailing sort column
	 * when flagged.
	 */
	public static boolean hasItemAndLocationIds(SearchResultSet qrs, boolean bSortAttributeIncluded) {
		SqlColumnType[] metadata = qrs.getMetaData();
		return (metadata.length == (bSortAttributeIncluded ? 3 : 2) 
				                && metadata[0] == SqlColumnType.ITEM
								&& metadata[1] == SqlColumnType.LOCATION);
	}

	/**
	 * For catalogs, the column count must match and the first column must be the item. For
	 * category trees, only the first column's type is checked, whatever the count.
	 */
	public static boolean hasOnlyEntryIds(IContainer container, SearchResultSet qrs, boolean bSortAttributeIncluded) {
		SqlColumnType[] metadata = qrs.getMetaData();
		// item number would be first metadata entry if it exists
		return ((metadata.length == (bSortAttributeIncluded ? 2 : 1) &&
				 container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM && metadata[0] == SqlColumnType.ITEM) ||
				(container.getContainerType() == ContainerTypeEnum.CATEGORY_TREE_ENUM && metadata[0] == SqlColumnType.CATEGORY));
	}
}
