/*
 * Holds one search hit: an entry id plus the arrays ctrs and locs, where ctrs[i] is paired with
 * the row locs[i]. The constructor requires both arrays to be null, or both to be present with
 * equal lengths. expensiveEquals compares two results by id, then by the sorted ctrs, then for
 * each ctr by its sorted locs, using JavaSearchUtils.areArraysEqual.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Debug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EntrySearchResult
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    int   m_id;
    int[] m_ctrs;
    int[][] m_locs;

    public EntrySearchResult(int id, int[] ctrs, int[][] locs)
    {
        // Rejects input where exactly one of ctrs and locs is null, or where both are given with
        // different lengths, because each ctrs[i] is paired with locs[i] by index.
        if( (null==ctrs && null != locs) || (null == locs && null != ctrs) )
            throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_CATEGORY_TREES_AND_LOCATION_IDS_HAVE) );

        if( null != ctrs )
            if( ctrs.length != locs.length )
                throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD) );

        m_id   = id;
        m_ctrs = ctrs;
        m_locs = locs;
    }


    public int getId() { return m_id; }


    /**
     * Returns the stored array itself, so a caller's changes show in this result; getLocs behaves
     * the same way.
     */
    public int   [] getCtrs() { return m_ctrs; }


    public int[][] getLocs() { return m_locs; }


    public String toString()
    {
        return  "\nEntrySearchResult (id [" +
                 Debug.toStr(m_id) +
                 "], ctrs [" +
                 Debug.toStr(m_ctrs) +
                 "], locs [" +
                 Debug.toStr(m_locs) +
                 "])";
    }


    // This method ignores the ordering of ctrs/locs.
    public boolean expensiveEquals(Object obj)
    {
        if( this == obj ) return true;
        if( null == obj || !(obj instanceof EntrySearchResult) ) return false;
        EntrySearchResult res = (EntrySearchResult) obj;
        if( m_id != res.m_id ) return false;
        int[] aIds1  = m_ctrs;
        int[] aIds2  = res.m_ctrs;
        if( !JavaSearchUtils.areArraysEqual(aIds1, aIds2, true) ) return false;
        // areArraysEqual has returned true, so a null ctrs here means both sides hold the same
        // null.
        if( null == aIds1 ) return true; // Ok if one is then the other will be
        int length = aIds1.length;

        // For each ctr, we have an array of locs.
        Map locMap1 = new HashMap();
        Map locMap2 = new HashMap();

        // Keys are the ctr ids as decimal strings; if an id repeats, the later row of locs
        // replaces the earlier one. Example: ctrs [5,7] with locs [[1],[2,3]] equals ctrs [7,5]
        // with locs [[3,2],[1]].
        for( int i=0; i<length; ++i )
        {
            locMap1.put( aIds1[i]+"", m_locs    [i] );
            locMap2.put( aIds2[i]+"", res.m_locs[i] );
        }

        Iterator ctrIterator = locMap1.keySet().iterator();

        for( ; ctrIterator.hasNext(); )
        {
            String ctr    = (String)ctrIterator.next();
            int[]  aLocs1 = (int[])locMap1.get(ctr);
            int[]  aLocs2 = (int[])locMap2.get(ctr);
            if( !JavaSearchUtils.areArraysEqual(aLocs1, aLocs2, true) ) return false;
        }

        return true;
    }    
}
