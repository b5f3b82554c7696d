/*
 * Builds an in-memory set of per-item search results, one EntrySearchResult per item id, holding
 * category tree ids and the location ids chosen in that tree. Location paths supplied by callers
 * are rewritten into the stored full-path format and resolved to category ids with a SQL query.
 * Before saving, toDB wraps the collected results in an ArraySearchResultIdSource. getIdSource
 * does the same wrapping, and rebuilds it whenever the entry count has changed.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The script version SearchResultSelection.   The class inherits from SearchResultSelection but provides methods to populate the entries with location data
 * in memory.
 */

public class ScriptSearchResultSelection extends SearchResultSelection {
    public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Keys are item ids as decimal strings. Values are the EntrySearchResult for that item.
     */
    Map searchResults = new HashMap();

    public ScriptSearchResultSelection(ICatalog ctg, String name) {
        // The superclass receives null as its second argument.
        super(ctg, null, name);
    }

    public void setItemLocationData(IItem item, boolean append) {
        setItemLocationData(item, null, append);
    }
    public void setItemLocationData(IItem item, ICategoryTree ctr, boolean append) {
        // A null tree leads to null tree ids and null location ids further down, so the item is
        // recorded with no location data.
        setItemLocationData(item, ctr, null, null, false, append);
    }
    public void setItemLocationData(IItem item, ICategoryTree ctr, Collection locFullPaths, String pathDelim, boolean rootIncluded, boolean append) {
        setItemLocationData(item, ctr != null ? new int[]{ctr.getId()} : null,
                            convertLocationPathsToIds(ctr, locFullPaths, pathDelim, rootIncluded), append);
    }

    /**
     * The first call for an item creates its result and ignores append. Later calls only change
     * locations, and only for the first tree id given. For example, item 42 first set with tree 5
     * and location ids [10], then set again with [11] and append true, becomes setLocsForCtr(5,
     * [11], true). A later call with no tree leaves the entry unchanged.
     */
    private void setItemLocationData(IItem item, int[] ctrIds, int[] locationsIds, boolean append) {
        String key = item.getId() + "";
        EntrySearchResult esr = (EntrySearchResult)searchResults.get(item.getId() + "");
        if (null == esr) {
            esr = getEntrySearchResult(item, ctrIds, locationsIds);
            searchResults.put(key, esr);
        }
        else if (ctrIds != null && ctrIds.length > 0) {
            esr.setLocsForCtr(ctrIds[0], locationsIds, append);
        }
    }

    private EntrySearchResult getEntrySearchResult(IItem item, int[] ctrIds, int[] locIds) {
        // Tree ids and location ids are kept together or not at all, so an entry never carries a
        // tree without a matching row of locations.
        if (ctrIds == null || locIds == null) {
            ctrIds = null;
            locIds = null;
        }
        // The location ids become the single row that pairs with the single tree id.
        return new EntrySearchResult(item.getId(), ctrIds, locIds != null ? new int[][]{locIds} : null);
    }

    private int[] convertLocationPathsToIds(ICategoryTree ctg, Collection locFullPaths, String pathDelim, boolean rootIncluded) {
        if (ctg == null || locFullPaths == null) return null;

        // convert all paths to ids in automation format
        List pathList = new ArrayList(locFullPaths.size());

        String leadingPath = rootIncluded ? "" : ctg.getName() + "\uf8ff";

        for (Iterator iterator = locFullPaths.iterator(); iterator.hasNext(); ) {
            String fullPath = (String)iterator.next();
            String pathAutmDelim = leadingPath + StringUtils.replaceString(fullPath, pathDelim, "\uf8ff");

            pathList.add(pathAutmDelim);
        }

        // query category ids for category paths
        StringBuilder vm = new StringBuilder();
        vm.append("\n SELECT cfp_category_id \n   FROM tctg_cfp_cat_full_paths \n  WHERE ");
        vm.append(DelimitedStringTools.fixInStatementMaxExpression("cfp_full_path in ", pathList, false, true));
        // Rows are limited to the current company, this tree, and versions whose range covers
        // MAX_VERSION.
        vm.append("\n    AND cfp_company_id = ").append(AustinContext.getCurrentContext().getCompanyId());
        vm.append("\n    AND cfp_cat_tree_id = ").append(ctg.getId());
        vm.append("\n    AND cfp_version_id <= ").append(Const.MAX_VERSION);
        vm.append("\n    AND cfp_next_version_id >= ").append(Const.MAX_VERSION);
        Query query = new Query(vm.toString());

        // Only paths with a matching row produce an id, so the result can be shorter than the
        // input. It also follows the database's row order rather than the order of the paths.
        return (int[])query.execute(Int1DProcessor.inst());
    }

    public void toDB() throws AustinException {
        // The id source is rebuilt from the current map right before the superclass saves, so
        // every item added since the last build is included.
        EntrySearchResult[] searchData = (EntrySearchResult[])searchResults.values().toArray(new EntrySearchResult[0]);
        m_resultIdSource = new ArraySearchResultIdSource(null, searchData);
        super.toDB();
    }

    public int size() {
        // Counts distinct items, not locations.
        return searchResults.size();
    }

    public IIdSource getIdSource() {
        // The cached source is reused until it is missing or its size no longer matches the number
        // of items in the map.
        if (null == m_resultIdSource || m_resultIdSource.size() != searchResults.size()) {
            EntrySearchResult[] searchData = (EntrySearchResult[])searchResults.values().toArray(new EntrySearchResult[0]);
            m_resultIdSource = new ArraySearchResultIdSource(null, searchData);
        }
        return m_resultIdSource;
    }
}
