/*
 * Builds a full in-memory snapshot of one catalog version at construction: it queries every item
 * id in the catalog, loads each item, and indexes it both by id and by primary key. For the
 * version equal to Const.MAX_VERSION, it also records a change stamp read from the catalog
 * attributes table. The static helpers read, create and update that stamp, so whoever holds the
 * snapshot can compare it with the database value to see whether it is stale. After construction,
 * lookups only read the maps and never reach the database.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory copy of a catalog's items, looked up by item id and by primary key.
 *
 */
public class CachedCatalog implements ICacheable
{
    /**
     * Both maps hold the same item objects. A later item with an existing primary key replaces the
     * earlier entry here, so this map can end up smaller than the id map.
     */
    private Map<String, IItem>      m_pKeyToItem;
    private Map<Integer, IItem>     m_itemidToItem;
    private String                  m_catalogName;
    private String                  m_catalogType;
    /**
     * This stays 0 for snapshots of versions other than MAX_VERSION.
     */
    private long inMemoryTimestamp = 0L;

    /**
     * constructor
     * @param ctg
     */
    public CachedCatalog(ICatalog ctg)
    {
        m_catalogName = ctg.getName();
        m_catalogType = ctg.getType();
        m_pKeyToItem = new HashMap<String, IItem>();
        m_itemidToItem = new HashMap<Integer, IItem>();
        readFromCtg(ctg);

        // Only the MAX_VERSION snapshot records the stamp; reading it inserts a stamp row if the
        // catalog has none yet.
        if(ctg.getVersionId() == Const.MAX_VERSION)
        {
            inMemoryTimestamp = getCachedCtgTimeStamp(ctg.getId());
        }
    }

    /**
     * Reads a Cached Catalog
     * @param ctg
     * @throws AustinException
     */
    private void readFromCtg(ICatalog ctg) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        //retrieve all item ids
        ArrayIdSource m_idSource =
                new ArrayIdSource((int[])QueryExec.getCatalogItemIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                        ctg.getId(), ctg.getVersionId(), ctg.getVersionId()).execute(Int1DProcessor.inst()));

        //Add Items to Item Map and Primary Key Map
        for (int itemId : m_idSource.getIds())
        {
            // Each id costs one item fetch, so construction time grows with catalog size.
            addItemToMap(getItem(ctg, itemId));
        }
    }

    /**
     * Retrieve the Item
     * @param ctg
     * @param itemId
     * @return a Catalog Item
     */
    private IItem getItem(ICatalog ctg, int itemId) {

        DbEntry dbItem = GenCtgItmItemTable.getByIdCtgVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(),
                ctg.getId(),
                itemId,
                ctg.getVersionId(),
                Const.MAX_VERSION);

        //populate Item and add it to Cached Catalog
        Item item = (Item) Item.populateDetailByIdVersion(ctg, dbItem, ctg.getVersionId());

        // A missing item aborts the whole load. The constructor declares no exceptions, so
        // AustinException is unchecked; it propagates to whoever built the snapshot, and no partly
        // filled cache is returned.
        if (item == null)
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ERROR_DURING_ITEM_RETRIEVAL, new Object[] {itemId}));
        }
        return item;
    }

    /**
     * Adds an item to the Item Map and Primary Key Map in Cached Catalog
     * @param item
     */
    private void addItemToMap(IItem item)
    {
        m_itemidToItem.put(item.getId(), item);
        m_pKeyToItem.put(item.getPrimaryKey(), item);
    }

    /**
     * @return the timestamp for the instance
     */
    public long getInMemoryTimeStamp()
    {
        return inMemoryTimestamp;
    }

    /**
     * Gets the Item by id.
     * @param item_id
     */
    public IItem getItemById(int item_id) throws AustinException
    {
        // Returns null when the id is not in this snapshot.
        IItem itm =
            m_itemidToItem.get(item_id);
        return itm;
    }


    public String getName()
    {
        return m_catalogName;
    }

    public IEntry getEntryByPrimaryKey(String primaryKey)
    {
        // Returns null for an unknown primary key.
        return m_pKeyToItem.get(primaryKey);
    }
    public String getType()
    {
        return m_catalogType;
    }

    public int getpKeyToItemMapSize()
    {
        return m_pKeyToItem.size();
    }

    /**
     * Inserts the initial timestamp
     * @param ctgId
     */
    public static void insertCachedCtgTimeStamp(int ctgId)
    {
        // The stamp value is the next value of the qctg_cached_ctg_updates sequence, cast to
        // character and right-trimmed. Each insert therefore gets a fresh value that
        // getCachedCtgTimeStamp can parse back as a long.
        String qry = "INSERT INTO TCTG_CAA_CATALOG_ATTRIBUTES VALUES (" +
                AustinContext.getCurrentContext().getCompanyId() + ", " +
                 ctgId + ", '" +
                CatalogAttributeEnum.LAST_MODIFIED_ENUM.db + "', " +
                "RTRIM(" +
                SQLConstJava.formatCharCast(DBConst.getSequenceNextvalStr("qctg_cached_ctg_updates")) + ")," +
                " 0, " + Const.MAX_VERSION + ")";

        // Zero rows inserted counts as failure and is raised as an exception.
        if (ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(qry) == 0)
            throw new AustinException("Failed to insert Cached Catalog timestamp for ctg [" + ctgId + "]");
    }

    /**
     * Gets the timestamp for the cache
     * @param ctgId
     * @return a timestamp
     */
    public static long getCachedCtgTimeStamp(int ctgId)
    {
        String[][] res;
        res = QueryExec.getCachedCtgTimestamp(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), ctgId,
                Const.MAX_VERSION, CatalogAttributeEnum.LAST_MODIFIED_ENUM.db);

        // When there is no stamp row yet, one is created and the query is repeated, so that
        // res[0][0] below has a row to read.
        if ( res.length == 0 )
        {
            insertCachedCtgTimeStamp( ctgId );
            res = QueryExec.getCachedCtgTimestamp(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(), ctgId,
                    Const.MAX_VERSION, CatalogAttributeEnum.LAST_MODIFIED_ENUM.db);
        }

        // Only the first cell of the first row is used.
        return Long.parseLong(res[0][0]);
    }

    /**
     * Updates the timestamp for the cache.
     * @param ctgId
     */
    public static void updateCachedCtgTimeStamp(int ctgId)
    {
        // If the update touches no row, the stamp did not exist yet, so a new one is inserted
        // instead.
        if (QueryExec.updateCachedCtgTimestamp(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), ctgId,
                Const.MAX_VERSION, CatalogAttributeEnum.LAST_MODIFIED_ENUM.db) == 0)
            insertCachedCtgTimeStamp(ctgId);

    }
}
