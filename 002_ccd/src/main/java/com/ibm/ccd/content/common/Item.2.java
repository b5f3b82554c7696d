package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.TrigoEntityEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class Item extends AbstractEntry implements IItem
{
    private ArrayList<ISpec> m_categorySpecs = null;
    private boolean          m_mergeDbItemToCategoryMappings = true;
    private HashMap<String,IItem>   m_hmCtgIdToItemObject = null;
    private HashMap<String,IItem> m_hmCtgNameToItemObject = null;
    private boolean           m_bIgnoreCategorySpecificAttributes = false;
    private boolean m_isNew = false;

    private static String ID_ATTR_NAME = "id";
    private static String CONTAINER_ID_ATTR_NAME = "containerId";
    private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";

    private static final String m_icmNameSpace = BaseObject.MappingNameSpace.ItmToCatMap.toString();

    
    /**
     * Create an item from a pre-persisted database entry from the ITM table
     * @param dbItem
     * @throws AustinException
     */
    public Item(ICatalog ctlg, byte[] serializedForm, DbEntry dbItem, DbEntryToEntryMap[] eemList, boolean cache, HashMap<String,RelatedEntry> hmRelatedEntries) throws AustinException
    {
        super(new AttrGroupDataGatherer());
        
        _init();

        if (null != eemList)        
            populateCategories(eemList);

        _initFromSerializedForm(ctlg, serializedForm, dbItem, cache, true, false);
                
        if(hmRelatedEntries != null)
        {
            m_hmRelatedItemInfo = hmRelatedEntries;
            setRelationshipPopulated(true);
        }

        keepCopy();
    }
    
	/**
	 * Picture constructor.. Creates an entry in memory with all fields
     * initialized to DB defaults and then a picture of the entry is
     * captured.
	 */
	public Item(ICatalog ctlg, boolean bRunEntryBuildScript,
			boolean buildEmptyEntryPicture) throws AustinException
	{
        this(ctlg, (new DbEntry(AustinContext.getCurrentContext().getCompanyId(), 
            GenCtgItmItemTable.ID_DEFAULT_VALUE, 
            ctlg.getId(), 
            "", 
            -1, 
            999999999, 
            "", 
            "", 
            EntryTypeEnum.ITEM_ENUM.db)), 
            null,
            Checks.isItemIdValid(Checks.checkItemId(null)), //cache
            false, //do not ignore category specific attributes
            bRunEntryBuildScript);
        m_isNew = true;
	} 
    
    public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList) throws AustinException
    {
        this(ctlg, itm, eemList, false);
    }
    
    public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList, boolean bIgnoreCategorySpecificAttributes) throws AustinException
    {
        this(ctlg, itm, eemList, Checks.isItemIdValid(itm.getId()), bIgnoreCategorySpecificAttributes, true);
    }
    
    public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList, boolean cache, boolean bIgnoreCategorySpecificAttributes, boolean bRunEntryBuildScript) throws AustinException
    {
        super(new AttrGroupDataGatherer());
        
        _init();
            
        if (null != eemList) populateCategories(eemList);
        
        //start with null serialized form binary
        _initFromSerializedForm(ctlg, null, itm, cache, bRunEntryBuildScript, false);

        setContainer(ctlg);

        //add the valid locales for the user
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext()
            .getValidLocalesForUserForCatalog(ctlg.getId()));

        setCoreAttributesFromDbEntry(itm);
        setColAreaInfoString(itm.getCollabInfo());
        
        setIgnoreCategorySpecificAttributes(bIgnoreCategorySpecificAttributes);
        //mark this is as NOT being related object populated
        setRelationshipPopulated(false);
        
        keepCopy();
    }
	
	/**
	 * Register this instance with the memory monitor
	 */
	private void _init()
	{
		MemoryMonitor.getAustinCounter().increment(Item.class.getName());	      
	}
    
    @Override
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container)
    {
        //create an item in the new catalog based on this picture
        ICatalog ctg = (ICatalog) container;
        Item newEntry = new Item();

        //first set the core attributes
        newEntry.setContainer(ctg);

        //set all core attributes we need
        newEntry.copyCoreAttributes(this);
        newEntry.setId(-1);
        
        //copy related item to item linkages, picture still has same relationship
        newEntry.m_hmRelatedItemInfo = new HashMap<String,RelatedEntry>(m_hmRelatedItemInfo);
        newEntry.setRelationshipPopulated(m_bRelationshipPopulated);

        //bind to the container and check ids as neccessary
        int newId = Checks.checkItemId(null);
        
        int cloneContainerId = ctg.getId();
        int cloneVersionId = -1;
        int cloneNextVersionId = 999999999;
        int cloneCompanyId = AustinContext.getCurrentContext().getCompanyId();

        //map all the item to category linkages
        Collection ids = getMappedTargetIds(m_icmNameSpace);
        for (Iterator it = ids.iterator(); it.hasNext();)
        {
            BaseObject.IdPair id = (BaseObject.IdPair) it.next();
            newEntry.addMappingAsSource(m_icmNameSpace, id);        
        }
       
        /**
         * Copy the category specs
         */
        if (null != m_categorySpecs)
            newEntry.m_categorySpecs = (ArrayList)m_categorySpecs.clone();
            
        newEntry.m_mergeDbItemToCategoryMappings = m_mergeDbItemToCategoryMappings;
        newEntry.m_bIgnoreCategorySpecificAttributes = m_bIgnoreCategorySpecificAttributes;
        newEntry.m_bIncompletePicture = m_bIncompletePicture;

        if (ctg.getId() != this.getCatalog().getId())
        {
            newEntry.setCoreAttr(CONTAINER_ID_ATTR_NAME, new Integer(ctg.getId()));        
        }
        
        newEntry.initEntryNodeManager(getSerializedForm());
        
        //unset unique attribs if the flag is set and copy all the validation errors
        //from the picture to the copy
        if(bAvoidUniqueSeqAttrs)
        {
            newEntry.unsetUniqueAttribs(newEntry.getMasterNode());
            cloneValidationErrorsIntoDestinationEntry( newEntry );
        }
        
        newEntry.setValidLocaleSet(getValidLocaleSet());
        
        return newEntry;
    }
    
    @Override
    public EntryTypeEnum getEntryType()
    {
        return EntryTypeEnum.ITEM_ENUM;
    }
    
	 public TrigoEntityEnum getTrigoEntityType()
	 {
		 return TrigoEntityEnum.TRIGO_ITEM_ENUM;
	 }
	 
	  @Override
	  public OrderingElementType getOrderingElementType() 
	  {
		  return OrderingElementType.CATEGORY_ITEM_ENUM;
	  } 
    
	/**
	 * Get all the specs for the categories of which this item is a member.  This uses a cache to avoid duplicate trips to
	 * the spec manager
	 * @return a collection of ISpec objects
	 */
	@Override
	public ArrayList getCategorySpecs()
		throws AustinException
    {
		String this_function ="Item::getCategorySpecs";
	    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		// if is item flagged to not use category specific attributes, skip all this work and 
		// send the empty list back
		if ( m_bIgnoreCategorySpecificAttributes )
			m_categorySpecs = new ArrayList();
		
		if (null == m_categorySpecs)
		{ 
			int[] specs = getCategorySpecIds();
			m_categorySpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(specs, getVersionId());
		}

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		
		return m_categorySpecs;
    }

	/**
	 * Gets the values of the attribute with the given node id, looked up by the node's path.
	 * @param node_id
	 * @return ArrayList of the attribute values
	 * @throws AustinException
	 */
    @Override
    public ArrayList getAttributeValues(int node_id) throws AustinException 
	{
		INode n = getNode(node_id);
		return getAttributeValuesUsingPath(n.getPath());
    }
    

	/**
	 * Get the value of a category specific attribute which is mapped to
	 * an attribute of the catalog spec. 
	 * @param spm the SpecMap object in question, the mapping between the category spec and
	 * catalog spec
	 * @param attr_path the path of category specific attribute. 
	 * @return the value of the attribute in question  
	 */

    @Override
    public Object getAttributeValueForMappedSpecAttributePath(ISpecMap spm,
                    String attr_path) throws AustinException {

        Node dst_nod = (Node) (spm.getDstObject().getSpec()).getPathMap().get(
                        attr_path);



         if (dst_nod == null)
        {
            return (null); // _path_map.get(attr_path) returned null, and this
                            // is not an error case.
        }

        String sSrcFullId = (String) spm.getAttributeMap().get(
                        dst_nod.getFullId(spm.getDstObject()));

        if (null == sSrcFullId)
        {
            return null;
        }
        
        int nId = Node.getIdFromFullId(sSrcFullId);

		return (getGlobalValueUsingPathForScriptOperation((getNode(nId).getPath() + "#0"),false));
    }

    /**
     * Get the values of a category specific attribute which is mapped to
     * an attribute of the catalog spec. 
     * @param spm the SpecMap object in question, the mapping between the category spec and
     * catalog spec
     * @param attr_path the path of category specific attribute. 
     * @return the values of the attribute in question  
     */
 
     public ArrayList getAttributeValuesForMappedSpecAttributePath(ISpecMap spm,
                     String attr_path) throws AustinException {
 
         Node dst_nod = (Node) (spm.getDstObject().getSpec()).getPathMap().get(
                         attr_path);
 
 
 
          if (dst_nod == null)
         {
             return (null); // _path_map.get(attr_path) returned null, and this
                             // is not an error case.
         }
 
         String sSrcFullId = (String) spm.getAttributeMap().get(
                         dst_nod.getFullId(spm.getDstObject()));
 
         if (null == sSrcFullId)
         {
             return null;
         }
         
         return (getAttributeValuesUsingFullId(spm.getSrcObject().getId(),
                 sSrcFullId));
     }

    
	/**
	 * Gets all ordered Category-specific attributes
	 */
	@Override
	public ArrayList getOrderedCategorySpecificAttributeList() throws AustinException
	{
		ArrayList ids = new ArrayList();
		
		//first get list of specs corresponding to Item's categories
		ArrayList specs = getCategorySpecs();

		//second get ordered spec 
		for (int i=0; i<specs.size(); i++)
		{
			ISpec spec = (ISpec) specs.get(i);
            
            //this is a guard against category which does not have spec mapping yet
            //present in memory
            if(spec != null)
			    ids.addAll(spec.getOrderedAttributeList());
		}

		return ids;
	}
	
	/**
	 * Gets all ordered Category-specific attribute nodes 
	 * @return an ArrayList of INode objects
	 */
	@Override
	public ArrayList getOrderedCategorySpecificAttributeNodeList() throws AustinException
	{
		ArrayList nodes = new ArrayList();
		
		//first get list of specs corresponding to Item's categories
		ArrayList specs = getCategorySpecs();

		//second get ordered spec 
		for (int i=0; i<specs.size(); i++)
		{
			ISpec spec = (ISpec) specs.get(i);
            
            //this is a guard against category which does not have spec mapping yet
            //present in memory
            if(spec != null)
            	nodes.addAll(spec.getOrderedAttributeNodeList());
		}

		return nodes;
	}
	
	/**
	 * Return ordered attributes which combines the catalog inherited attributes
	 * and item's category attributes
	 */
	@Override
	public ArrayList getOrderedAttributeNodeList() throws AustinException
	{
		ArrayList ids = new ArrayList();
		
		ids.addAll(getCatalog().getSpec().getOrderedAttributeNodeList());
		ids.addAll(getOrderedCategorySpecificAttributeNodeList());
		
		return ids;
	}

	/**
	 * Return ordered attributes ids which combines the catalog inherited attributes
	 * and item's category attributes
	 */
	@Override
	public ArrayList getOrderedAttributeList() throws AustinException
	{
		ArrayList ids = new ArrayList();
		
		ids.addAll(getCatalog().getSpec().getOrderedAttributeList());
		ids.addAll(getOrderedCategorySpecificAttributeList());
		
		return ids;
	}
	
	/**
	 * get ordered attribute's path list from an item
	 * only Item's category specific attributes are included 
	 */
	@Override
	public ArrayList getOrderedCategorySpecificAttributePathList() throws AustinException
	{
		ArrayList paths = new ArrayList();
		
		ArrayList al 		= getCategorySpecs();

		for (int i=0; i<al.size(); i++)
		{
			ISpec spc = (ISpec) al.get(i);
			//guard against category which does not have spec mapping yet
			if(spc != null)
				paths.addAll(spc.getOrderedAttributePathList());
		}	

		return paths;
	}

    /**
     * Set the item's id, this is will set the id of the item in the DB when later persisted
     * @param id 
     */
    @Override
    public void setId(int id)
    {
        setCoreAttr(ID_ATTR_NAME, new Integer(id));
    }
    
    /**
     * Set the item's "next-version-id", this will point to an item with a higher version that 
     * superceeded this item.  If there is no such item and this is the most recent item, then 
     * set it to the default
     * @param id 
     */
    public void setNextVersionId(int id)
    {
        setCoreAttr(NEXT_VERSION_ID_ATTR_NAME, new Integer(id));
    }	

	private void setMergeDbIcmFlag(boolean bool)
	{
		m_mergeDbItemToCategoryMappings = bool;
	}
	
	/*
	 * Set the value of a category specific attribute which is mapped to an 
	 * attribute of the catalog spec.  To clarify, the spm determines the
	 * attribute of the category spec which is to be set, Then the value 
	 * must be mapped from that spec to the given spec/catalog attribute.  
	 * Returns nothing, and throws AustinException on error
	 * @param spm the SpecMap object in question, the mapping between the category spec and
	 * catalog spec
	 * @param attr_path the path of catalog spec attribute. 
	 * @param value the value of the attribute to which you want to set its mapped 
	 * category specific attribute
	 */
	@Override
	public void setAttributeForMappedSpecAttributePath(ISpecMap spm,
				String attr_path, Object value) throws AustinException {

		//identify category specs
		if (SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals(spm.getType()) || SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals(spm.getType()) )
		{
			Node src_nod = (Node) (spm.getSrcObject().getSpec()).getPathMap().get(
				attr_path);

            //if there is a mapping between catalog spec attribute and category spec attribute
            if (src_nod != null)
            {
    			String sSrcFullId = src_nod.getFullId(spm.getSrcObject());
                
    			//final map of the category attribute
    			Object[] aDstFullId = spm.getAttributeMap().reverseGet(sSrcFullId);
                
                if(null != aDstFullId)
                {
                    for(int i =0; i< aDstFullId.length; ++i)
                    {
                        int node_id = Node.getIdFromFullId((String)aDstFullId[i]);
                        
                        INode node = getNode(node_id);
                        //node could be null if attribute deleted after item
                        //search/retrieve but before publish
                        if(node != null)
                        {
                            String default_value = node.getDefaultValue();
                            
                            boolean valueIsNull = value == null || value.toString().trim().length() == 0;
                            
                            //default value is NOT null
                            if( valueIsNull && null != default_value && !"".equals(default_value))
                            {
                                value = default_value;
                            }
                            
                            if(valueIsNull)
                            {
                                EntryNode en = getEntryNode(node.getPath());
                                //set null override
                                en.setNullOverride();
                            }
                            else
                                setGlobalAttributeValueUsingPathFromScript(node.getPath() + "#0", value);
                        }
                    }
                }
            }    		
	    } else if (SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db.equals(spm.getType()))
	    {
			Node dst_nod = (Node) (spm.getDstObject().getSpec()).getPathMap().get(
					attr_path);

				//mapping from source spec to destination spec
				//<source full id> -> <destination: category full id>
				if (dst_nod != null)
				{
					String sDstFullId = dst_nod.getFullId(spm.getDstObject());
					String sSrcFullId = 
						(String) spm.getAttributeMap().get(sDstFullId);

					Assertion.failIfNot(sSrcFullId != null,
							ResourceList.CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE
							.getIndex(),
					new Object[] { attr_path, 
							"" + sDstFullId });
		
					int src_nod_id = Node.getIdFromFullId(sSrcFullId);
				
					INode node = getNode(src_nod_id);
					//node could be null if attribute deleted after item
					//search/retrieve but before publish
					if(node != null)
					{
                        //set the value directly through the entry node manager
                        INode node1 = getNode(src_nod_id);
                        EntryNodeManager entryNodeManager = getEntryNodeManager();

                        EntryPath ep = 
                        entryNodeManager.getEntryPathManager().
                            getEntryPathFromGlobalAttrPath(node1.getPath());

                        entryNodeManager.setValue(ep,value);
					}
				}
	    } else if (SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals(spm.getType()))
	    {
			// to do: choose the right attribute to be set after having a catalog
			// to catalog mapper
	    }
	}

	/**
	 * Set the temp h/m used for populating category-specific attribute and user
     * attribute for item to item relationships.
	 */
	protected void setLinkedItems(HashMap hm)
	{
		m_hmCtgIdToItemObject = hm;
	}

	/**
	 * Set the temp h/m used for user attribute/reference attribute of item to item relationships.
	 */
	protected void setCtgNameToLinkedItemHashMap(
			HashMap hm) 
	{
		m_hmCtgNameToItemObject = hm;
	}

	/**
	 * Return the nodes of the catalog spec which are marked as Unique
	 * @return an ArrayList of INode objects
	 */
    private ArrayList getUniqueAttributes() throws AustinException
    {
        return getCatalog().getSpec().getUniqueNodes();
    }
    
    /**
     * Return a string buffer containing an sql query for tctg_ita_item_attributes
     * containing the unique attributes in this item
     * @return a StringBuffer containing the sql.
     */
    private StringBuffer getUniqueKeysQueryString() throws AustinException
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append("\n" + 
                    "                    SELECT ita_item_id \n" + 
                    "                      FROM tctg_ita_item_attributes \n" + 
                    "                     WHERE ita_catalog_id"
                                                                    + " = " + getCatalog().getId() + "\n" + 
                    "                       AND ita_version_id" 
                                                                    + " <= " + getCatalog().getVersionId() + "\n" +
                    "                       AND ita_next_version_id"
                                                                    + " >= " + getCatalog().getVersionId() + "\n" +
                    "                       AND ( ");
                
        ArrayList unique_nodes = getUniqueAttributes();

        int num_added = 0;
        
        for(int i =0; i < unique_nodes.size(); ++i)
        {
            INode node = (INode) unique_nodes.get(i);

            if(null != node)
            {
                BasicTypeEnum type = node.getBasicType();
                if(null != type)
                {
                    DbTypeEnum db = DBTypeUtility.getDbTypeForBasicType(type);
                    
                    //grab the value to determine if its null
                    Object value = getGlobalAttribute(node.getPath());

                    if((node.isPrimaryKey()) || (null != db && null != value && !(value instanceof NullOverrideObject)))
                    {
                        sb.append( (num_added++ == 0 ? "   " : "\n OR") + " ( " 
                                        + DBTypeUtility.getColumnNameForType(db)
                                        + " = " + DBTypeUtility.stringToColumnExact(db, value.toString()) + " AND "
                                        + "ita_node_id"
                                        + " = " + node.getId() + " ) "
                                );
                    }
                }
            }
        }
        
        sb.append("\n                            ) ");
        
        return sb;
    }
        
    
    /**
     * Get the items of a catalog at a point in time whose unique attributes match the given item.
     * @param item 
     * @param version_id 
     * @throws AustinException 
     * @return IEntry[] could be null
     */
    public static IEntry[] getByUniqueKeysVersion(IItem item, int version_id) throws AustinException
    {
        String sql = "\n" +
" SELECT * \n" +
"   FROM tctg_itm_item \n" + 
"  WHERE itm_container_id"
								+ " = " + item.getCatalog().getId() + "\n" + 
"    AND itm_version_id"
								+ " <= " + version_id + "\n" +
"    AND itm_next_version_id"
								+ " >= " + version_id + "\n" +
"    AND itm_id in ( \n" +
				((Item)item).getUniqueKeysQueryString() + "\n" +
"                  ) ";
        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
        DbEntry[] res = (DbEntry[]) query.execute(GenCtgItmItemTable.inst());
        
        if(null == res || res.length == 0)
            return null;
        
        IEntry[] items_found = new IEntry[res.length];
        for(int i = 0; i < res.length; ++i)
        {
            IEntry item_found = populateDetailByIdVersion(item.getCatalog(), 
                                                        res[i],
                                                        version_id);
            items_found[i] = item_found;
        }
        
        return items_found;
    }
    
    /**
     * Get an item from a catalog using point in time and item primary key.
     * @param ctg - catalog to find item in
     * @param primary_key - the primary key of the item 
     * @return IEntry could be null
     * @throws AustinException
     */
    public static IEntry getByPrimaryKeyVersion(ICatalog ctg, String primary_key, int version_id ) throws AustinException
    {
        //check the cache
        if (ctg.isCached() && !ctg.getIgnoreCache())
        {
            return CatalogCache.getInstance().
                        getCachedCatalog(ctg, version_id).getEntryByPrimaryKey(primary_key);
        }
        else
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            
            return populateDetailByIdVersion(ctg,
                                    GenCtgItmItemTable.getByPrimaryKeyVersion(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        ctx.getCompanyId(),
                                        ctg.getId(),
                                        primary_key,
                                        version_id,
                                        version_id),
                                    version_id);
        }
    }
    
    /**
     * Get an item from a catalog using an point in time and item id.
     * @param ctg 
     * @param item_id 
     * @param version_id 
     * @throws AustinException 
     * @return IItem could be null
     */
    public static IItem getByIdVersion(ICatalog ctg, int item_id, int version_id) throws AustinException
    {   
    	return getByIdVersion(ctg, item_id, version_id, true);
    }
    
    /**
     * Get an item from a catalog using an point in time and item id.
     * @param ctg 
     * @param item_id 
     * @param version_id 
     * @param runEntryBuildScript 
     * @throws AustinException 
     * @return IItem could be null
     */
    public static IItem getByIdVersion(ICatalog ctg, int item_id, int version_id, boolean runEntryBuildScript) throws AustinException
    {
        if (ctg.isCached() && !ctg.getIgnoreCache())
        {
            return CatalogCache.getInstance().
                        getCachedCatalog(ctg, version_id).getItemById(item_id);
        }
        else
        {            
            return populateDetailByIdVersion(ctg, 
                                    GenCtgItmItemTable.getByIdCtgVersion(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    AustinContext.getCurrentContext().getCompanyId(), 
                                    ctg.getId(),
                                	item_id,
									version_id,
									version_id),
									version_id,
									runEntryBuildScript);
        }
    }

	/**
	 * populate detail for the DB entry.
	 * @param db_item the database entry of the item in question 
	 */
	public static IItem populateDetailByIdVersion(ICatalog ctg, DbEntry db_item, int version_id) throws AustinException
    {
        return populateDetailByIdVersion(ctg, db_item, version_id, true);
    }
	
    /**
     * populate detail for the DB entry.
     * @param db_item the database entry of the item in question
     * @param runEntryBuildScript if true then the entry buildScript will be executed after the Entry is
     * repopulated from the binary.
     */
    public static IItem populateDetailByIdVersion(ICatalog ctg, DbEntry db_item, int version_id, boolean runEntryBuildScript) throws AustinException
	{
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ITEM::POPULATE_DETAIL_BY_VERSION");
        
        Item item = null;
           
        if(db_item != null)
		{
			//grab the binary
			GenCtgItdItemDetail entry = GenCtgItdItemDetailTable.getByIdVersion(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        db_item.getId(), 
                        version_id,
                        version_id);
			
			//grab all the category mappings
			DbEntryToEntryMap eemList[] = 
						GenCtgIcmItemCategoryMapTable.getByItemVersion(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							ctx.getCompanyId(),
							db_item.getId(),
							version_id,
							version_id);

			item = new Item(ctg,
							null == entry ? null : entry.getBinaryDataValue(),
        					db_item,
							eemList,
							true,
							runEntryBuildScript,
							false);
			
			item.setCoreAttr(ID_ATTR_NAME, new Integer(db_item.getId()));
		}
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ITEM::POPULATE_DETAIL_BY_VERSION");
        return item;
	}
	
}
