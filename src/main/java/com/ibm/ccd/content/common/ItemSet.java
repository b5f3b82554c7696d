/*
 * Loads the items of a catalog into an entry set whose ids come from a database query, a
 * primary-key lookup, a category's membership (optionally ordered) or ids the caller supplies.
 * Construction only sets the id source. Item objects are built later, when the base set calls
 * fetchEntries for a range of positions. For that range the code runs batched queries of at most
 * one hundred ids each to gather base rows, attribute binary data, entry maps and category spec
 * links. It then builds an Item for each id, or takes the item from the catalog's cache when the
 * catalog is cached. Flags set before fetching decide whether linked items from other catalogs and
 * category-specific attributes are loaded.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;
import com.ibm.ccd.serialized.parser.QuerySearchResultIdSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Collection of Items of a catalog obtained by running a query against a database.
 */

public class ItemSet extends AbstractEntrySet implements IItemSet {
    public static final String copyright =
        "IBM Confidential " + "OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 " +
        "All Rights Reserved. The source code for this program is not published "
        + "or otherwise divested of its trade secrets, "
        + "irrespective of what has been deposited with the U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(ItemSet.class.getName());

    /** used to store all unique item ids */
    private HashSet<String> m_hsItemIds = null;

    /** ids of linked items collected while fetching the master items */
    private List<Integer> m_allLinkedItemIds = new ArrayList<>();

    /** do we need to fetch linked items ?*/
    private boolean m_fetch_linked_items = false;

    /** do we need to fetch category specific attributes ?*/
    private boolean m_fetch_category_specific_attributes = true;

    /** category caches associated with this item set */
    ArrayList<AssociatedCategoryCache> m_al_associated_cat_cache = null;

    /** contains Primary Keys and Ids */
    private HashMap<String, String> m_hmPrimaryKeyToId = null;

    /** passed to the created items to capture changes */
    private boolean m_captureChanges = false;

    /**
     * Constructs an item set of all items of the catalog.
     */
    public ItemSet(final ICatalog ctg,
                   boolean readOnly) throws AustinException {
        // The base constructor runs first, so the container is already set. The id array returned
        // by the catalog query becomes the id source, and no item is loaded until a range is
        // fetched.
        super(ctg, readOnly);
        AustinContext ctx = AustinContext.getCurrentContext();
        m_idSource = new ArrayIdSource(
            (int[])QueryExec.getCatalogItemIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(),
                    ctg.getId(),
                    ctg.getVersionId(),
                    ctg.getVersionId()).execute(Int1DProcessor.inst()));
    }

    /**
     * Constructs ItemSet of the items in a category.
     *
     *@param cat - ICategory a category that stores this item set
     *@param ordered if ordering information should be retrieved
     * from catalog also
     */
    public ItemSet(final ICatalog ctg,
                   final ICategory cat,
                   boolean ordered,
                   boolean readOnly) throws AustinException {

        super(ctg, readOnly);
        AustinContext ctx = AustinContext.getCurrentContext();
        // Starts with the plain category membership query. The query is replaced below only when
        // ordering is requested and the catalog has an ordering for the category's tree, so a
        // missing ordering falls back to unordered ids.
        IQuery qry = QueryExec.getCatalogCategoryItemIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
            ctx.getCompanyId(),
                ctg.getId(),
                cat.getId(),
                ctg.getVersionId(),
                ctg.getVersionId());
        if (ordered) {
            GenCtgOrdOrdering ord = ctg.getOrdering(cat.getCategoryTree());
            if (null != ord) {
                qry = CallDebrisMethods.getCatalogCategoryItemIdsWithOrderingQ(
                    ctx.getCompanyId(), cat.getId(), ord.getId(),
                        OrderingElementType.CATEGORY_ITEM_ENUM.db,
                    ctg.getVersionId(), ctg.getId(),
                    cat.getCategoryTree().getId());
            }
        }
        // The ids, in whatever order the chosen query returns them, become the id source.
        m_idSource = new ArrayIdSource((int[])qry.execute(Int1DProcessor.inst()));
    }

    /**
     * Constructs itemSet out of items provided in the input parameter.
     *<P>If there is no items associated with this keys - the entry will
     * not be part of this item set. Also no exception thrown.
     * @param ctg - catalog to which all items belong
     * @param readOnly
     * @param hmPrimaryKeyToItem - HashMap of PrimaryKey -> Object (Object is ignored)
     *
     */
    public ItemSet(final ICatalog ctg,
                   HashMap<String, ?> hmPrimaryKeyToItem,
                   boolean readOnly) throws AustinException {
        super(ctg, readOnly);

        // A null map means this constructor assigns no id source and leaves m_hmPrimaryKeyToId
        // null. An empty map runs no query and yields an empty id source.
        int set_size=0;
        if (null!=hmPrimaryKeyToItem) {
            set_size = hmPrimaryKeyToItem.size();
        }
        // find ids and set the source
        // if there is any key

        if (null!=hmPrimaryKeyToItem) {
            // Keys go to the database in batches of 100. Each escaped key is placed at slot i %
            // 100, and a query runs after every hundredth key and after the last one. For 250
            // keys, queries run at i = 99, 199 and 249.
            String[] primaryKeys = new String[100];
            MultiTypeList itmIds = new MultiTypeList();
            // The processor fills both the id list and this key-to-id map from each batch's result
            // rows, so keys with no matching item add nothing and the set can be smaller than the
            // input map.
            m_hmPrimaryKeyToId = new HashMap<>(set_size);
            Iterator<String> itr = hmPrimaryKeyToItem.keySet().iterator();
            // These integer parameters stay the same for every batch: company, the catalog version
            // twice, and the catalog id.
            int[] intParams = {AustinContext.getCurrentContext().getCompanyId(),
                    ctg.getVersionId(),
                    ctg.getVersionId(),
                    ctg.getId()};
            for (int i=0; i<set_size; i++) {
                // Keys are taken in the map's own iteration order. set_size bounds the loop, so
                // next() is never called past the end.
                primaryKeys[i%100] =
                    StringUtils.escapeSqlExact(itr.next());
                boolean isLastElement = (i==set_size-1)?true:false;
                if (((i+1)%100==0)||isLastElement) {
                    // fill the rest of keys with empty strings
                    if (isLastElement) {
                        // Only the final batch is padded. For 250 keys, slots 50 to 99 get empty
                        // strings so keys left over from the previous batch are not looked up
                        // again; full batches overwrite all hundred slots anyway.
                        Arrays.fill(primaryKeys,
                            i%100+1,
                            primaryKeys.length,
                            "");
                    }
                    IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                        .newQuery(QueryXML.GET_ITM_ID_FOR_PK_LIST,
                            intParams,
                            primaryKeys);
                    qry.execute(new GetIdsByPrimaryKeyProcessor(itmIds,
                        m_hmPrimaryKeyToId));
                }
            }
            // Ids keep the order in which the batched queries returned them.
            m_idSource = new ArrayIdSource(itmIds.toArrayInt());
        }
        // end if primary key not null
    }

    /**
     * Constructs itemSet out of items provided in the input parameter.
     *
     * @param container
     * @param entryIds as two dimentional array each item is id, version pair
     * @param readOnly
     */
    public ItemSet(final IContainer container,
                   String[][] entryIds,
                   boolean readOnly) throws AustinException {
        super(container, entryIds, readOnly);
    }

    /**
     * Constructs itemSet out of the ids provided by the given id source.
     */
    public ItemSet(final ICatalog ctg,
                   IIdSource idSource,
                   boolean readOnly) throws AustinException {
        super(ctg, idSource, readOnly);
    }

    /**
     * Constructs item set out of the given entries.<br>
     *@param ctg
     *@param entries array of IEntry to construct item set out of.
     *@exception AustinException
     */
    public ItemSet(final ICatalog ctg,
                   IEntry[] entries,
                   boolean readOnly) throws AustinException {
        super(ctg, entries, readOnly);
    }

    /**
     * Constructs item set out of string entry ids.
     * <br>As the string entry Id contains version Id along with element Id
     * <li>0th element contains elements id
     * <li>and the 1st element contains version Id.
     */
    public ItemSet(final ICatalog ctg,
                   ArrayList stringEntryIds,
                   boolean readOnly) throws AustinException {
        super(ctg, stringEntryIds, readOnly);
    }

    /**
     * Constructs item set out of string entry ids.
     * <br>As the string entry Id contains version Id along with element Id
     * <li>0th element contains elements id
     * <li>and the 1st element contains version Id.
     */
    public ItemSet(final ICatalog ctg,
                   String[][] stringEntryIds,
                   boolean readOnly) throws AustinException {
        super(ctg, stringEntryIds, readOnly);
    }

    /**
    * Constructs ItemSet with items, corresponding to the given ids.
    */
    public ItemSet(final ICatalog ctg,
                   int[] entryIds,
                   boolean readOnly) throws AustinException {
        super(ctg, entryIds, readOnly);
    }

    /**
     * Constructs an ItemSet with items corresponding to the given ids,
     * whose items capture changes if captureChanges is set.
     */
    public ItemSet(final ICatalog ctg,
                   int[] entryIds,
                   boolean readOnly,
                   boolean captureChanges) throws AustinException {
        // Delegates to the int[] constructor, then records the flag. Only items newly built in
        // fetchEntries receive it, not items taken from a cached catalog.
        this(ctg, entryIds, readOnly);
        m_captureChanges = captureChanges;
    }

    /**
     *populate GenItm for a particular set of items
     */
    private HashMap<String, DbEntry> populateGenITM(ICatalog ctg,
                                                      int[] ids) throws
        AustinException {
        // Returns base item rows keyed by the item id as a decimal string. An empty id array runs
        // no query and returns an empty map.
        AustinContext ctx = AustinContext.getCurrentContext();
        HashMap<String, DbEntry> idItemMap = new HashMap<>();
        // Slots 0 to 99 hold one batch of ids. Slots 100 to 103 hold the catalog id, the company
        // and the catalog version twice, and these stay fixed across batches.
        int[] qryParms = new int[104];
        qryParms[100] = ctg.getId();
        qryParms[101] = ctx.getCompanyId();
        qryParms[102] = ctg.getVersionId();
        qryParms[103] = ctg.getVersionId();
        for (int i = 0; i < ids.length; i++) {
            boolean isLastElement = (i == ids.length - 1) ? true : false;
            // Each id goes to slot i % 100, and a query runs after each full hundred and after the
            // last id. For 130 ids, the second query uses slots 0 to 29 and fills slots 30 to 99
            // with -1, so ids from the first batch are not fetched again.
            qryParms[i % 100] = ids[i];
            if (((i + 1) % 100 == 0)
                || isLastElement) {
                // fill the rest of keys with -1
                if (isLastElement) {
                    Arrays.fill(qryParms,
                                i % 100 + 1,
                                100, -1);
                }
                IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(QueryXML.GET_ITM_INFO_FOR_ITM_LIST,
                              qryParms, null);
                qry.execute(new GetGenItmByIdProcessor(ctg.getId(),
                                                       idItemMap));
            }
        }
        return idItemMap;

    }

    //fetch the master item for this item
    private HashMap<String, ArrayList<DbEntry>>
        populateMasterITMHashMap(int[] ids) throws AustinException {
        // Groups master item rows by the requested item id string, using the same hundred-id
        // batching and -1 padding as populateGenITM.
        AustinContext currentContext = AustinContext.getCurrentContext();

        HashMap<String, ArrayList<DbEntry>> hm = new HashMap<>();

        // Five trailing parameters follow the id slots here: the company and the container version
        // four times.
        int[] qryParms = new int[105];
        qryParms[100] =
            currentContext.getCompanyId();
        qryParms[101] =
            m_container.getVersionId();
        qryParms[102] =
            m_container.getVersionId();
        qryParms[103] =
            m_container.getVersionId();
        qryParms[104] =
            m_container.getVersionId();

        for (int i = 0; i < ids.length; i++) {
            boolean isLastElement = (i == ids.length - 1) ? true : false;
            qryParms[i % 100] = ids[i];
            if (((i + 1) % 100 == 0)
                || isLastElement) {
                // fill the rest of keys with -1
                if (isLastElement) {
                    Arrays.fill(qryParms,
                                i % 100 +
                                1,
                                100, -1);
                }
                IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(QueryXML.GET_LINKED_ITM_INFO_FOR_ITM_LIST,
                              qryParms, null);
                // The processor receives the shared m_allLinkedItemIds list, which fetchEntries
                // later passes to populateLinkedUDLHashMap, so this lookup must run first.
                qry.execute(new GetMasterGenItmByIdProcessor(m_allLinkedItemIds,
                                                             hm));
            }
        }
        return hm;
    }


    // populates UDL of linked items
    private HashMap<String, GenCtgItdItemDetail> populateLinkedUDLHashMap(ICatalog ctg,
                                                      List<Integer> ids) throws AustinException{
        // Uses the same batching as populateUDLHashMap but reads the ids from a List, unboxing
        // each element into the int parameter array.
        AustinContext currentContext = AustinContext.getCurrentContext();
        HashMap<String, GenCtgItdItemDetail> idToDataMap = new HashMap<>();
        int[] qryParms = new int[104];
        qryParms[100] = ctg.getId();
        qryParms[101] =
            currentContext.getCompanyId();
        qryParms[102] =
            ctg.getVersionId();
        qryParms[103] =
            ctg.getVersionId();

        for (int i = 0; i < ids.size(); i++){
            boolean isLastElement = (i == ids.size() - 1) ? true:false;
            qryParms[i % 100] =
                ids.get(i);
            if (((i + 1) % 100 == 0)
                    || isLastElement){
                //fill the rest of the keys with -1
                if (isLastElement){
                    Arrays.fill(qryParms, i % 100 + 1,
                                100, -1);
                }
                IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(QueryXML.GET_ITD_FOR_ITEMSET, qryParms, null);
                GenCtgItdItemDetail[] res =
                    (GenCtgItdItemDetail[])qry.execute(GenCtgItdItemDetailTable.inst());
                for (int j=0; j<res.length; j++){
                    // Rows are keyed by their own item id string, so if one id comes back twice,
                    // the later row replaces the earlier one.
                    idToDataMap.put(res[j].getItemId()+"", res[j]);
                }
            }
        }
        return idToDataMap;
    }


    /**
     *populate UDL for a particular set of items
     */
    private HashMap<String, GenCtgItdItemDetail> populateUDLHashMap(ICatalog ctg,
                                                      int[] ids) throws AustinException {
        // All batches are timed as a single perf-log iteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ITEMSET::GETUDLMAP");
        HashMap<String, GenCtgItdItemDetail> idToDataMap = new HashMap<>();
        int[] qryParms = new int[104];
        qryParms[100] = ctg.getId();
        // Unlike the other lookups, this one takes the company from the catalog rather than from
        // the current context.
        qryParms[101] = ctg.getCompanyId();
        qryParms[102] = ctg.getVersionId();
        qryParms[103] = ctg.getVersionId();

        for (int i=0; i<ids.length; i++) {
            boolean isLastElement = (i==ids.length-1)?true:false;
            qryParms[i%100] = ids[i];
            if (((i+1)%100==0)||isLastElement) {
                // fill the rest of keys with -1
                if (isLastElement) {
                    Arrays.fill(qryParms,
                        i%100+1,
                        100,
                        -1);
                }
                IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(QueryXML.GET_ITD_FOR_ITEMSET, qryParms, null);
                GenCtgItdItemDetail[] res =
                    (GenCtgItdItemDetail[])qry.execute(GenCtgItdItemDetailTable.inst());
                for (int j=0; j<res.length; j++){
                    // Ids that return no detail row simply have no entry in the returned map.
                    idToDataMap.put(res[j].getItemId()+"", res[j]);
                }
            }
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ITEMSET::GETUDLMAP");
        return idToDataMap;
    }

    /**
     *populate ICM for a particular set of items
     */
    private HashMap<String, ArrayList<DbEntryToEntryMap>>
        populateICMHashMap(ICatalog ctg, int[] ids) throws AustinException {
        // Builds a map from item id string to a list of entry-map rows, using the same hundred-id
        // batching and -1 padding as populateGenITM.
        AustinContext ctx = AustinContext.getCurrentContext();
        HashMap<String, ArrayList<DbEntryToEntryMap>> hm = new HashMap<>();

        int[] qryParms = new int[104];
        qryParms[100] = ctg.getId();
        qryParms[101] = ctx.getCompanyId();
        qryParms[102] = ctg.getVersionId();
        qryParms[103] = ctg.getVersionId();
        for (int i = 0; i < ids.length; i++) {
            boolean isLastElement = (i == ids.length - 1) ? true : false;
            qryParms[i % 100] = ids[i];
            if (((i + 1) % 100 == 0)
                || isLastElement) {
                // fill the rest of keys with -1
                if (isLastElement) {
                    Arrays.fill(qryParms,
                                i % 100 + 1,
                                100, -1);
                }
                IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(QueryXML.GET_ICM_INFO_FOR_ITEMSET,
                              qryParms, null);
                qry.execute(new GetIcmByItemIdProcessor(hm));
            }
        }
        return hm;
    }

    /**
     * populate CSM for a particular set of items
     */
    private HashMap<String, ArrayList<String>> populateCSMHashMap(ICatalog ctg,
                                                      int[] ids) throws
        AustinException {
         // For a collaboration area, the source container id is looked up by the catalog's name.
         // If the lookup returns null, or the catalog is of another type, src_container stays 0
         // and the set's own container id is used below.
         int src_container=0;
        boolean isCollaborationArea=false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // a collaboration area takes the category specs of its source container
        if (ctg.getCatalogTypeEnum() == CatalogTypeEnum.COLLABORATION_AREA_ENUM) {
            isCollaborationArea = true;
            int[] aiParams = { currentContext.getCompanyId() };
            String[] asParams = { ctg.getName() };
            final String error = "Failed to execute 'populateCSMHashMap' on " +                              "'ItemSet'.";
            IQuery query_obj_srcContainer = ThreadResource.getResourceForCurrentThread().getDBContext().
                    newQuery(QueryXML.POPULATE_CSM_MAP, aiParams, asParams);
            query_obj_srcContainer.setErrMsg(error);
            int [] result=(int[])query_obj_srcContainer.execute(Int1DProcessor.inst());
            if (result != null)
                src_container=result[0];
        }
        HashMap<String, ArrayList<String>> hm = new HashMap<>();
        // Slots 100 to 107 are fixed for every batch: company, catalog id, the container chosen
        // above, the constant -3 and the catalog version four times. Slots 0 to 99 carry the ids,
        // batched as in populateGenITM.
        int[] qryParms =
            new int[108];
        qryParms[100] = currentContext.getCompanyId();
        qryParms[101] = ctg.getId();
        if (isCollaborationArea && src_container!= 0 )
            qryParms[102] = src_container;
        else
           qryParms[102] = this.getContainer().getId();

        qryParms[103] = Integer.parseInt("-3");
        qryParms[104] = ctg.getVersionId();
        qryParms[105] = ctg.getVersionId();
        qryParms[106] = ctg.getVersionId();
        qryParms[107] = ctg.getVersionId();
        for (int i = 0; i < ids.length; i++) {
            boolean isLastElement = (i == ids.length - 1) ? true : false;
            qryParms[i % 100] = ids[i];
            if (((i + 1) % 100 == 0)
                || isLastElement) {
                // fill the rest of keys with -1
                if (isLastElement) {
                    Arrays.fill(qryParms,
                                i % 100 + 1,
                                100, -1);
                }
                IQuery qry =
                    ThreadResource.getResourceForCurrentThread().getDBContext()
                    .newQuery(QueryXML.GET_CSM_INFO_FOR_ITEMSET,
                              qryParms, null);
                qry.execute(new GetCSMProcessor(hm));
            }
        }
        return hm;
    }


    /**
     * Builds the Item objects for id positions start to end into m_trigoObjectArray, replacing the
     * array from any earlier call. Ids with no base row leave a null slot.
     */
    @Override
    protected void fetchEntries(int start,
                                int end) throws AustinException {


        ICatalog ctg = (ICatalog)m_container;

        int[] ids = m_idSource.getIds(start, end);

        HashMap hmCSM = new HashMap<String, ArrayList<String>>(getFetchSize());
        // When category-specific attributes are turned off, null is handed to the catalog as its
        // spec map, and each newly built item is told to ignore those attributes.
        hmCSM = m_fetch_category_specific_attributes ? populateCSMHashMap(ctg, ids) : null;

        HashMap hmICM = null;
        HashMap hmITM = null;
        HashMap hmUDL = new HashMap<String, GenCtgItdItemDetail>(getFetchSize());

        // Set on the catalog before any item of this batch is built, and reset to null after the
        // loop.
        ctg.setCategorySpecMap(hmCSM);
        HashMap masterITMList=null;
        // Linked data is fetched only when requested and when the catalog has linked catalogs.
        // Otherwise masterITMList stays null, which turns off every linked-item step below.
        if (m_fetch_linked_items && ctg.hasLinkedCatalogs()) {
            masterITMList = populateMasterITMHashMap(ids);
        }

        m_trigoObjectArray = new IEntry[ids.length];

        HashMap<String, EntrySearchResult> hmESR=null;
        if (m_idSource instanceof QuerySearchResultIdSource) {
            int selId=((QuerySearchResultIdSource)m_idSource).
                getSelection().getId();
            EntrySearchResult[] entrySearchResultArray=EntrySearchResult.fetchEntrySearchResults(ctg.getId(),selId,ids);
            if (null!=entrySearchResultArray) {
                hmESR=new HashMap<>(entrySearchResultArray.length);
                for (int i=0; i<entrySearchResultArray.length; i++) {
                    EntrySearchResult esr = entrySearchResultArray[i];
                    hmESR.put(esr.getId() + "", esr);
                }
            }
        } else if (m_idSource instanceof ArraySearchResultIdSource) {
            ArraySearchResultIdSource arraySearchResultIdSource = (ArraySearchResultIdSource)m_idSource;
            hmESR=new HashMap<>(end-start);
            for (int i=start; i<end; i++) {
                EntrySearchResult esr = arraySearchResultIdSource.getEntrySearchResult(i);
                hmESR.put(esr.getId()+"",esr);
            }
        }

        // Database maps are loaded only when items will not come from the catalog cache. This test
        // is the exact opposite of the one inside the loop, so hmITM and hmICM are non-null
        // whenever the loop's else branch runs.
        if (!ctg.isCached() ||
            ctg.isCached() && ctg.getIgnoreCache()) {
            hmITM = populateGenITM(ctg, ids);
            hmICM = populateICMHashMap(ctg, ids);
            hmUDL = populateUDLHashMap(ctg, ids);
        }


        HashMap hmMasterUDL = null;
        HashMap<String, HashMap<String,RelatedEntry>> hmMasterRelatedEntries = null;
        // Detail rows for linked items are fetched only when master rows were found, using the ids
        // gathered during the master lookup.
        if (null != masterITMList && masterITMList.size() != 0) {
            hmMasterUDL = populateLinkedUDLHashMap(ctg, m_allLinkedItemIds);
        }

        for (int i=0; i<ids.length; i++) {
            String str_id = ids[i] + "";
            // A cached catalog that does not ignore its cache supplies the item directly. Linked
            // items are still attached to it when requested.
            if (ctg.isCached()
                && !ctg.getIgnoreCache()) {
                Item item = (Item)ctg.getItemById(ids[i]);
                if (m_fetch_linked_items && masterITMList != null && masterITMList.size() != 0)
                    fetchLinkedItems(masterITMList, item, hmMasterUDL, hmMasterRelatedEntries,
                                     str_id);
                m_trigoObjectArray[i] = item;
            } else {
                // An id with no base row is skipped, leaving its slot in m_trigoObjectArray null.
                DbEntry gen_itm = (DbEntry)hmITM.get(str_id);
                if (null != gen_itm) {
                    GenCtgItdItemDetail entry = (GenCtgItdItemDetail)hmUDL.get(str_id);
                    byte[] udlString = entry.getBinaryDataValue();
                    List alGenICM = (ArrayList)hmICM.get(str_id);
                    DbEntryToEntryMap[] eemArray = null;
                    // Entry maps are optional. An item without entry-map rows gets a null array
                    // rather than an empty one.
                    if (null!=alGenICM) {
                        eemArray = (DbEntryToEntryMap[])alGenICM.toArray(new DbEntryToEntryMap[0]);
                    }

                    // The writable flag is the inverse of the set's read-only flag.
                    // m_captureChanges is passed on only in this branch.
                    Item item = new Item(ctg, udlString, gen_itm, eemArray, !isReadOnly(), true, m_captureChanges);
                    if (!m_fetch_category_specific_attributes)
                        item.setIgnoreCategorySpecificAttributes(true);

                    if (m_fetch_linked_items && masterITMList != null && masterITMList.size() != 0)
                        fetchLinkedItems(masterITMList, item, hmMasterUDL, hmMasterRelatedEntries,str_id);
                    m_trigoObjectArray[i] = item;
                }
            }
        // end for all ids
        }
        // Drops the batch maps and clears the catalog's spec map, so the map does not stay
        // attached after this fetch.
        hmUDL=null;
        hmITM=null;
        hmCSM=null;
        hmESR=null;
        ctg.setCategorySpecMap(null);

    }


    // builds the linked items of the given item and sets them on it
    private void fetchLinkedItems(HashMap masterITMList, Item item,
                                  HashMap hmMasterUDL,
                                  HashMap<String, HashMap<String, RelatedEntry>> hmMasterRelatedEntries,
                                  String str_id) {
        // For each master row linked to str_id, the code finds its detail row by the master's id
        // and skips rows that have none. The linked item is built in the catalog identified by the
        // detail's container id and stored twice: once under that container id string and once
        // under the catalog name. When two rows share a container or a name, the later one wins.
        // If str_id has no master rows, the item's linked maps are left as they were.
        ArrayList genItmList = (ArrayList)masterITMList.get(str_id);
        if (null != genItmList && genItmList.size() > 0) {
            HashMap<String, IEntry> hmLinkedItems = new HashMap<>();
            HashMap<String, IEntry> hmCtgNameToLinkedItem = new HashMap<>();
            for (int j = 0; j < genItmList.size(); j++) {
                DbEntry genItm = (DbEntry)genItmList.get(j);
                String gen_str_id = genItm.getId() + "";
                GenCtgItdItemDetail linkedEntry = (GenCtgItdItemDetail)hmMasterUDL.get(gen_str_id);
                if (linkedEntry != null) {
                    ICatalog ctg2 = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(linkedEntry.getContainerId());
                    IEntry linkedItem = new Item(ctg2,
                                                 linkedEntry.getBinaryDataValue(),
                                                 genItm, null, !isReadOnly(),
                                                 hmMasterRelatedEntries == null ? null
                                                         : hmMasterRelatedEntries.get(gen_str_id));
                    hmLinkedItems.put(linkedEntry.getContainerId() + "", linkedItem);
                    hmCtgNameToLinkedItem.put(ctg2.getName(), linkedItem);
                }
            }
            item.setLinkedItems(hmLinkedItems);
            item.setCtgNameToLinkedItemHashMap(hmCtgNameToLinkedItem);
        }
    }

    

    /**
     * Checks if the set has one item with given primary key.
     * @param sPrimaryKey - string representing primary key
     */
    @Override
    public boolean containsByPrimaryKey(String sPrimaryKey) throws AustinException {
        // Resolves the key to an id through the catalog, then checks that id against a set of all
        // ids in the id source, held as decimal strings. The set is built on the first call and
        // reused afterwards. An id that Checks.isItemIdValid rejects yields false.
        boolean bRes=false;
        int nId = ((ICatalog)m_container).getItemIdByPrimaryKey(sPrimaryKey);
        if (null==m_hsItemIds) {
            m_hsItemIds = new HashSet<>();
            int[] ids=m_idSource.getIds();
            for (int i=0; i<ids.length; i++) {
                m_hsItemIds.add(ids[i]+"");
            }
        }
        if (Checks.isItemIdValid(nId) && null!=m_hsItemIds)
            bRes=m_hsItemIds.contains(""+nId);
        return bRes;
    }

    /**
     * Lists each entry's primary key and master node by iterating the whole set. If an exception
     * occurs, the listing stops and the text gathered so far is returned.
     */
    @Override
    public String toString() {
        StringBuffer outString = new StringBuffer("");
        try {

            for (Iterator it = getIterator(); it.hasNext(); ) {
                IEntry i = (IEntry) it.next();
                outString.append("\n\n " + i.getPrimaryKey() + " ---- \n " +
                                 i.getMasterNode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outString.toString();
    }


    /**
     * fetchEntries reads this flag, so it must be set before entries are fetched. Linked data also
     * requires the catalog to have linked catalogs.
     */
    @Override
    public void setFetchLinkedItems(boolean b) {
        m_fetch_linked_items = b;
    }

    /**
     * Defaults to true. When false, fetchEntries skips the spec lookup and marks each newly built
     * item to ignore those attributes.
     */
    @Override
    public void setFetchCategorySpecificAttributes(boolean b) {
        m_fetch_category_specific_attributes = b;
    }

    /**
     * The list is created on first use. Each call adds a new wrapper, so a cache passed twice is
     * wrapped twice.
     */
    @Override
    public void associateCategoryCache(ICategoryCache cat_cache) {
        if (null == m_al_associated_cat_cache) {
            m_al_associated_cat_cache = new ArrayList<>();
        }
        // create associated category cache wrapper object.

        m_al_associated_cat_cache.add(new AssociatedCategoryCache(cat_cache));
    }

    /**
     * Delegates to the base set's id sorting.
     */
    @Override
    public void sortItemIds() {
        sortEntryIds();
    }

}
