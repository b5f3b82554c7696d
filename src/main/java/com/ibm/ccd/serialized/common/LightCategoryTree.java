package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.Arrays;
import java.util.Comparator;

/**
 * This is a very lightweight category tree implementation. It's used for
 * SerializedItemPredicates where the memory consumption of the ICategoryTree
 * object becomes apparent. This class uses minimally-sized data collections
 * (FastIntHashSet, FastIntIntHashMap, etc) all using primitive types instead of
 * java collection classes. This results in a much smaller memory footprint than
 * using ICategoryTree heavyweight objects.
 * 
 */
public class LightCategoryTree implements ILightCategoryTree {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has " +
        "been deposited with the U.S. Copyright Office.";
    // Array of two-element arrays of ints, where el[0] is the child value,
    // and el[1] is the parent value.
    int[][] m_aaChildIdToParentId = null;
    /**
     * Built from the raw rows; a child listed twice keeps the parent from its last row.
     */
    FastIntIntHashMap m_childIdToParentId = null;
    /**
     * Level of each child: the number of ancestors found before a missing entry or a parent of 0.
     */
    FastIntIntHashMap m_idToLevel = null;
    private int m_categoryTreeId;
    /**
     * Built lazily on first use by getParentIdToChildIdMap.
     */
    private FastIntObjectHashMap m_parentIdToChildIds;
    private ICategoryTree m_ctr;
    /**
     * Instantiate a lightCatTree from an array of arrays of child ids to
     * parent ids
     * 
     * @param categoryTreeId
     * @param aaChildIdToParentId
     */
    public LightCategoryTree(int categoryTreeId, int[][] aaChildIdToParentId) {
        m_aaChildIdToParentId = aaChildIdToParentId;
        m_categoryTreeId = categoryTreeId;
        buildMaps();
    }
    /**
     * Loaded from the current context's catalog manager on the first call, then cached.
     */
    private ICategoryTree getCategoryTree() {
        if (m_ctr == null)
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            m_ctr = ctx.getCatalogMgr().getCategoryTreeById(m_categoryTreeId);
        }
        return m_ctr;
    }
    /**
     * Instantiate a lightCatTree from a tree id. Build the map.
     * 
     * @param categoryTreeId
     */
    public LightCategoryTree(int categoryTreeId) { 
        int[] aiParams = new int[]{categoryTreeId};
        String[] asParams = null; 
        
        String error = "Failed to execute 'LightCategoryTree' on 'LightCategoryTree.java'.";
        IQuery chiQuery =
            ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                QueryXML.LIGHT_CATEGORY_TREE,
                aiParams,
                asParams);
        chiQuery.setErrMsg(error);
        
        m_categoryTreeId = categoryTreeId;
        // Each row is [childId, parentId], which is the shape buildMaps expects.
        m_aaChildIdToParentId =
            (int[][]) chiQuery.execute(
                Int2DProcessor.inst());
        buildMaps();
    }
    /**
     * Internal use. Build maps from the raw child parent map.
     */
    void buildMaps() {
        m_childIdToParentId = new FastIntIntHashMap();
        for (int i = 0; i < m_aaChildIdToParentId.length; i++) {
            m_childIdToParentId.put(
                m_aaChildIdToParentId[i][0],
                m_aaChildIdToParentId[i][1]);
        }

        // Example: rows {5, 0}, {7, 5}, {9, 7} give levels 5 → 0, 7 → 1 and 9 → 2. The walk ends
        // only at 0 or at an id with no entry, so the rows must hold no cycle.
        m_idToLevel = new FastIntIntHashMap();
        for (int i = 0; i < m_aaChildIdToParentId.length; i++) {
            int level = 0;
            int childId = m_aaChildIdToParentId[i][0];
            while ((childId = m_childIdToParentId.get(childId))
                != Integer.MIN_VALUE
                && childId != 0) {
                level++;
            }
            m_idToLevel.put(m_aaChildIdToParentId[i][0], level);
        }
    }
    /**
     * Sort an array of ids by level, using the m_idToLevel map.
     * 
     * @param ids
     * @return the ids sorted by level
     */
    public int[] sortByLevel(int[] ids) {
        final Integer[] oids = new Integer[ids.length];
        for (int i = 0; i < ids.length; i++) {
            oids[i] = new Integer(ids[i]);
        }
        // Arrays.sort on objects is stable, so ids of equal level keep their input order.
        Arrays.sort(oids, new Comparator() {
            public int compare(Object o1, Object o2) {
                int i1 = ((Integer) o1).intValue();
                int i2 = ((Integer) o2).intValue();

                return m_idToLevel.get(i1) - m_idToLevel.get(i2);
            }
        });
        int[] rids = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            rids[i] = oids[i].intValue();
        }
        return rids;
    }
    /**
     * Get the child parent map. This is the raw data used to build this tree.
     */
    public int[][] getChildParentMap() {
        return m_aaChildIdToParentId;
    }
    private FastIntObjectHashMap getParentIdToChildIdMap() {
        if (m_parentIdToChildIds == null)
        {
            // Children are appended in row order, and rows whose parent is 0 are listed under key
            // 0.
            FastIntObjectHashMap parentIdToChildIds =
                new FastIntObjectHashMap();

            for (int i = 0; i < m_aaChildIdToParentId.length; i++) {
                int childId = m_aaChildIdToParentId[i][0];
                int parentId = m_aaChildIdToParentId[i][1];

                FastIntArrayList childIds =
                    (FastIntArrayList) parentIdToChildIds.get(parentId);

                // List of children doesn't yet exist?
                if (childIds == null)
                {
                    childIds = new FastIntArrayList();
                    parentIdToChildIds.put(parentId, childIds);
                }

                childIds.add(childId);
            }
            m_parentIdToChildIds = parentIdToChildIds;
        }
        return m_parentIdToChildIds;
    }
    /**
     * Get children for a category id.
     */
    public int[] getChildrenIds(int parentId) {

        // Get the children for the parent
        FastIntArrayList res =
            (FastIntArrayList) getParentIdToChildIdMap().get(parentId);

        // No children at all. Return 0 length array
        if (res == null)
            return Const.JAVA_LANG_INT_EMPTY_ARRAY;

        return res.toNativeArray();
    }

    /**
     * Get all descendant ids
     */
    public int[] getDescendantIds(int parentId, boolean includeSelf) {
        // The set drops duplicates, and the result's order follows FastIntHashSet, not the tree.
        FastIntHashSet res = new FastIntHashSet();
        if (includeSelf)
            res.add(parentId);
        // Recursion depth equals the depth below parentId; rows with a cycle would never finish.
        getDescendantIdsHelper(parentId, res);
        return res.toNativeArray();
    }

    /**
     * Test if a given id is a descendant of a given parent
     */
    public boolean isDescendant(int parentId, int maybeChildId) {

        // A node is never its own descendant, because the walk starts at its parent. It stops only
        // when getParent returns -1, which can take database queries for ids above the stored
        // rows.
        int testParentId;
        int childId = maybeChildId;
        while (true) {
            testParentId = getParent(childId);
            if (testParentId == parentId)
                return true;
            childId = testParentId;
            if (testParentId == -1)
                break;
        }
        return false;
    }
    /**
     * Recursive helper method to get descendants of a category
     */
    private void getDescendantIdsHelper(int parentId, FastIntHashSet res) {
        int[] children = getChildrenIds(parentId);
        for (int i = 0; i < children.length; i++) {
            int childId = children[i];
            res.add(childId);
            getDescendantIdsHelper(childId, res);
        }
    }
    /**
     * Get parent for category. -1 if no parent.
     */
    public int getParent(int childId) {
        int parentId = m_childIdToParentId.get(childId);

        // if the category id is not found in the map at all,
        // fall back to the database
        if ((parentId != Integer.MIN_VALUE
                && parentId != 0)
                || m_childIdToParentId.containsKey(childId))
            return parentId;

        // This result is not cached, so each lookup of an unknown id repeats the query.
        IQuery parentQuery =
            QueryExec.getParentIdForCatIdQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                childId,
                m_categoryTreeId,
                AustinContext.getCurrentContext().getCompanyId(),
                Const.MAX_VERSION,
                Const.MAX_VERSION); 
        int[] parentIds = (int[])parentQuery.execute(Int1DProcessor.inst());
        // Returns -1 when the database has no parent either; isDescendant relies on this to stop.
        if (parentIds.length > 0)
            return parentIds[0];
        else
            return -1;
    }
    public int getLevel(int id){
        // Ids absent from the rows given to buildMaps return whatever the map gives for a missing
        // key.
        return m_idToLevel.get(id);
    }

    public String toString() {
        return Debug.toStr(m_aaChildIdToParentId);
    }
    public int getCategoryTreeId() { 
        return m_categoryTreeId;
    }
}
