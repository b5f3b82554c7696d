/*
 * Keeps the custom order of one category's children as linked, versioned rows and rewrites those
 * rows when an entry moves or leaves. An instance is used in a fixed order: set the source and the
 * target through the setters, then call buildOrdering (getPositionOfEntry does this on first use),
 * then checkTargetIndexValidity, then adjustOrdering. The last two read m_ids, so the list must
 * already be built. The static removeEntry path finds the affected orderings by SQL and rebuilds
 * each one from its rows with getOrderedIds. Both paths write through saveOrdering.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgOddOrdDetail;
import com.ibm.ccd.common.gendb.GenCtgOddOrdDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The custom order of the children (categories or items) of one category in an ordered catalog.
 * Each ordered child has a row in tctg_odd_ord_detail naming the child before it (prev id 0 for
 * the first one), valid for a version range like the other versioned rows. The position of an
 * entry is its 0-based index in the order the catalog shows the children: the ordered ones first,
 * then the others.
 */
public class CategoryOrdering
{
    /** next version id of the rows of the current version */
    private static final int LATEST = 999999999;

    private final Category m_category;
    private final int m_ctgId;
    /**
     * Chooses whether buildOrdering reads items or child categories, and gives the odd_type value
     * of every row that is read or written.
     */
    private final OrderingElementType m_type;
    /**
     * Gives the ordering id and the category tree id that adjustOrdering stores in the new rows.
     */
    private final GenCtgOrdOrdering m_ord;

    /**
     * A value of -1 means unset; checkTargetIndexValidity rejects a negative index.
     */
    private int m_targetIndex = -1;
    /**
     * A value of -1 makes adjustOrdering take the target from m_targetIndex instead.
     */
    private int m_targetId = -1;
    private int m_sourceId = -1;

    /** the children's ids in the order shown, filled by buildOrdering */
    private ArrayList<Integer> m_ids;

    public CategoryOrdering(Category category, int ctgId, OrderingElementType type, GenCtgOrdOrdering ord)
    {
        m_category = category;
        m_ctgId = ctgId;
        m_type = type;
        m_ord = ord;
    }

    public void setTargetIndex(int targetIndex) { m_targetIndex = targetIndex; }

    public void setTargetId(int targetId) { m_targetId = targetId; }

    public void setSourceId(int sourceId) { m_sourceId = sourceId; }

    /**
     * Reads the children of the category in the order the catalog shows them.
     */
    public void buildOrdering() throws AustinException
    {
        // The catalog is looked up by m_ctgId and handed to the child readers, so the order
        // matches what that catalog shows.
        ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(m_ctgId);
        m_ids = new ArrayList<Integer>();
        if (m_type == OrderingElementType.CATEGORY_ITEM_ENUM) {
            // Items come from ItemSet's id source, which already returns them in the catalog's
            // display order.
            for (int id : new ItemSet(ctg, m_category, true, true).getIdSource().getIds()) {
                m_ids.add(id);
            }
        } else {
            // For any other type the children are categories, and each one is cast to ICategory to
            // take its id.
            for (Object child : m_category.getChildren(true, ctg, false)) {
                m_ids.add(((ICategory) child).getId());
            }
        }
    }

    /**
     * @return the 0-based position of the entry among the children, -1 if it is not one of them
     */
    public int getPositionOfEntry(IEntry entry) throws AustinException
    {
        if (m_ids == null) {
            buildOrdering();
        }
        // The int id is boxed, so indexOf compares by value; it returns -1 when the entry is not a
        // child.
        return m_ids.indexOf(entry.getId());
    }

    /**
     * The target index must name one of the children other than the source.
     */
    public void checkTargetIndexValidity() throws AustinException
    {
        ErrorResource error = null;
        // The checks run in this order and the first one that fails is reported. For example, an
        // empty list reports "no children" even when the index is also negative.
        if (m_ids.isEmpty()) {
            error = ResourceList.CONTENT_ERROR_THE_CATEGORY_HAS_NO_CHILDREN;
        } else if (m_targetIndex < 0) {
            error = ResourceList.CONTENT_ERROR_NEGATIVE_INDEX_SUPPLIED_THIS;
        } else if (m_targetIndex >= m_ids.size()) {
            error = ResourceList.CONTENT_ERROR_INVALID_TARGET_POSITION;
        } else if (m_ids.get(m_targetIndex) == m_sourceId) {
            error = ResourceList.CONTENT_ERROR_THE_INDEX_REFERENCES_THE_CHILD;
        }
        if (error != null) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(error));
        }
    }

    /**
     * Moves the source before or after the target (the target id if one was set, else the entry
     * at the target index) and saves the whole order.
     */
    public void adjustOrdering(boolean bInsertBefore) throws AustinException
    {
        // A set target id takes precedence. Example: with m_targetId -1, index 2 and ids [5,7,9],
        // the target is 9.
        int targetId = (m_targetId != -1) ? m_targetId : m_ids.get(m_targetIndex);
        // Moving an entry onto itself changes nothing, so no rows are rewritten.
        if (targetId == m_sourceId) {
            return;
        }
        // Integer.valueOf makes remove work by value; an int argument would remove by position.
        // Both the source and the target must be children, or nothing is saved.
        if (!m_ids.remove(Integer.valueOf(m_sourceId)) || !m_ids.contains(targetId)) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_THE_ENTRY_WAS_NOT_A));
        }
        // Example: ids [5,7,9], source 5, target 9. After the removal the list is [7,9]. Inserting
        // after puts 5 at index 2, giving [7,9,5]; inserting before gives [7,5,9].
        m_ids.add(m_ids.indexOf(targetId) + (bInsertBefore ? 0 : 1), m_sourceId);
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        // The existing rows are read so that saveOrdering can keep the rows of earlier versions as
        // history.
        GenCtgOddOrdDetail[] rows = GenCtgOddOrdDetailTable.getByParentOrderingAndType(dbCtx, cmpId, m_ord.getId(), m_category.getId(), m_type.db);
        saveOrdering(rows, m_ord.getId(), m_ctgId, m_ord.getCatTreeId(), m_category.getId(), m_type, m_ids);
    }

    /**
     * Takes the entry out of every ordering it is in (the entry was deleted or moved).
     */
    public static void deleteEntry(int entryId, OrderingElementType type) throws AustinException
    {
        // A catalog id and a parent id of -1 drop both filters, so every ordering in the company
        // that holds the entry is rewritten.
        removeEntry(-1, entryId, type, -1);
    }

    /**
     * Takes the entry out of the ordering of the parent category in the catalog. A catalog id of -1
     * means every ordering the entry is in.
     */
    public static void removeEntry(int ctgId, int entryId, OrderingElementType type, int parentId) throws AustinException
    {
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        // Requiring odd_next_version_id >= LATEST keeps only the rows of the current version. The
        // catalog and parent filters, with their two placeholders, are added only when a catalog
        // is given.
        String sql = "SELECT * FROM tctg_odd_ord_detail WHERE odd_company_id = ? AND odd_child_id = ? AND odd_type = ?"
            + " AND odd_next_version_id >= ?" + (ctgId == -1 ? "" : " AND odd_catalog_id = ? AND odd_parent_id = ?");
        ArrayList<GenCtgOddOrdDetail> found = new ArrayList<GenCtgOddOrdDetail>();
        Connection conn = dbCtx.getConnection();
        try {
            PreparedStatement stmt = conn.prepareStatement(sql);
            try {
                stmt.setInt(1, cmpId);
                stmt.setInt(2, entryId);
                stmt.setString(3, type.db);
                stmt.setInt(4, LATEST);
                // Parameters 5 and 6 are bound only when the SQL contains their placeholders.
                if (ctgId != -1) {
                    stmt.setInt(5, ctgId);
                    stmt.setInt(6, parentId);
                }
                ResultSet rs = stmt.executeQuery();
                // All matching rows are collected first, so the connection can be released before
                // the orderings are rewritten.
                while (rs.next()) {
                    found.add(GenCtgOddOrdDetailTable.processRecord(rs));
                }
            } finally {
                stmt.close();
            }
        } catch (SQLException e) {
            throw new AustinException(e.getMessage(), e);
        } finally {
            // The connection is released on every path, including an SQLException.
            dbCtx.releaseConnection(conn);
        }
        // Each matching row names one ordering, and the whole parent ordering is reread and saved
        // without the entry. Example: the order [3,8,4] without 8 is saved as 3 (prev 0) and 4
        // (prev 3).
        for (GenCtgOddOrdDetail row : found) {
            GenCtgOddOrdDetail[] rows = GenCtgOddOrdDetailTable.getByParentOrderingAndType(dbCtx, cmpId, row.getOrdId(), row.getParentId(), type.db);
            List<Integer> ids = getOrderedIds(rows);
            // The id is boxed so the entry is removed by value, not by position.
            ids.remove(Integer.valueOf(entryId));
            saveOrdering(rows, row.getOrdId(), row.getCatalogId(), row.getCatTreeId(), row.getParentId(), type, ids);
        }
    }

    /**
     * Follows the prev id links of the current rows from the first one (prev id 0).
     */
    private static List<Integer> getOrderedIds(GenCtgOddOrdDetail[] rows)
    {
        // Maps each prev id to the child that follows it, using only the current rows. If two
        // current rows share a prev id, the later row in the array wins.
        HashMap<Integer, Integer> next = new HashMap<Integer, Integer>();
        for (GenCtgOddOrdDetail row : rows) {
            if (row.getNextVersionId() >= LATEST) {
                next.put(row.getPrevId(), row.getChildId());
            }
        }
        ArrayList<Integer> ids = new ArrayList<Integer>();
        // The walk starts at prev id 0 and stops when an id has no successor or repeats, so a
        // cycle cannot loop forever. Example: rows 0→3, 3→8, 8→4 give [3,8,4].
        for (Integer id = next.get(0); id != null && !ids.contains(id); id = next.get(id)) {
            ids.add(id);
        }
        return ids;
    }

    /**
     * Replaces the current rows of one parent's ordering by the given order. Rows written in an
     * earlier version are kept, closed at the version before the current one.
     */
    private static void saveOrdering(GenCtgOddOrdDetail[] rows, int ordId, int ctgId, int ctrId, int parentId,
            OrderingElementType type, List<Integer> ids) throws AustinException
    {
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        int version = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
        // Deletes every current row of this ordering, parent and type. The rows array still holds
        // them in memory, so the older ones can be written back below.
        GenCtgOddOrdDetailTable.delByOrderingVersionAndTypeAndParentId(dbCtx, cmpId, ordId, type.db, parentId, LATEST, LATEST);
        for (GenCtgOddOrdDetail row : rows) {
            // Rows begun in an earlier version are written back, closed at the version before this
            // one. Example: in version 12, a row from version 10 is reinserted with next version
            // 11. Rows begun in the current version are not written back.
            if (row.getNextVersionId() >= LATEST && row.getVersionId() < version) {
                row.setNextVersionId(version - 1);
                GenCtgOddOrdDetailTable.insert(dbCtx, row);
            }
        }
        // The first child links to 0 and each later child links to the one before it. Example:
        // [7,9,5] is stored as 7 (prev 0), 9 (prev 7), 5 (prev 9).
        int prevId = 0;
        for (int childId : ids) {
            GenCtgOddOrdDetailTable.insert(dbCtx, new GenCtgOddOrdDetail(cmpId, ordId, ctgId, ctrId, parentId, childId, type.db, version, LATEST, prevId));
            prevId = childId;
        }
    }
}
