package com.ibm.ccd.content.common;

import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.austinBeans.CrossCatalogMoveBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DListProcessor;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.CatalogGenerator;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogDifferences;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.MutableSpec;
import com.ibm.ccd.element.common.Sequence;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.element.view.CategorySpecNodeView;
import com.ibm.ccd.element.view.DestNodeView;
import com.ibm.ccd.element.view.FileNodeView;
import com.ibm.ccd.element.view.HierarchalNodeView;
import com.ibm.ccd.element.view.InputParamsNodeView;
import com.ibm.ccd.element.view.LookupNodeView;
import com.ibm.ccd.element.view.PrimaryKeyNodeView;
import com.ibm.ccd.element.view.SpecView;
import com.ibm.ccd.element.view.SubSpecNodeView;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry point for looking up and building catalogs, hierarchies, specs, spec maps, selections and
 * version rows. Work is scoped to the company of the current AustinContext. Version id 999999999
 * is used throughout for the latest version, as the note on getContainerByNameType states.
 */
public class CatalogMgr implements ICatalogMgr
{

    /** Holds the copyright information */
    public static final String copyright = 
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. "
        + "2000, 2020 All Rights Reserved. The source code for this program "
        + "is not published or otherwise divested of its trade secrets, "
        + "irrespective of what has been deposited with the U.S. Copyright "
        + "Office.";
    
private static Logger logger =  Logger.getLogger(CatalogMgr.class.getName());

    /**
     * This map exists only while the reference count below is positive. It is created on demand by
     * makeDynamicSelectionIdSortedItemIdsMap and dropped when the count returns to zero.
     */
    private HashMap m_DynamicSelectionIdSortedItemIdsMap = null;
    private int    m_DynamicSelectionIdSortedItemIdsMapRefCount = 0;
    final private String lkp_HierarchyName = "-1";	// Treat those not attached to a taxonomy as a pseudo hierarchy

	///////////////////////////////////////////////////////////////////////////
	// Instance Methods
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Get an ItemSet by providing a Catalog, Category and whether the items are ordered. 
	 */
	public IItemSet getItemSet (ICatalog ctlg, ICategory categ, boolean ordered, boolean readOnly) throws AustinException
    {
		return new ItemSet (ctlg, categ, ordered, readOnly);
	} // getItemSet

	/**
	 * Get an ItemSet for a Catalog
	 */
	public IItemSet getItemSet (ICatalog ctlg, boolean readOnly) throws AustinException
    {
		return new ItemSet (ctlg, readOnly);
	} // getItemSet
	
	/**
	 * Get an ItemSet by a Catalog and a list of Item Ids
	 */
	public IItemSet getItemSet (ICatalog ctlg, ArrayList itemIds, boolean readOnly) throws AustinException
    {
		return new ItemSet (ctlg, itemIds, readOnly);
	} // getItemSet
	
	/**
	 * Get an ItemSet by a Catalog and a map of item primary keys
	 */
	public IItemSet getItemSet(ICatalog ctlg, HashMap itemPrimaryKeys, boolean readOnly) throws AustinException
    {
		return new ItemSet (ctlg, itemPrimaryKeys, readOnly);
	} // getItemSet

	/**
	 * Get an ItemSet by a Catalog and a Primitive Array of Item Ids
	 */
	public IItemSet getItemSet (ICatalog ctlg, int[] itemIds, boolean readOnly) throws AustinException
    {
		return new ItemSet (ctlg, itemIds, readOnly);
	} // getItemSet
	
	/**
	 * Get an ItemSet by a Catalog and an array of Items
	 */
	public IItemSet getItemSet (ICatalog ctlg, IItem[] aItems, boolean readOnly) throws AustinException
    {
		return new ItemSet (ctlg, aItems, readOnly);
	} // getItemSet

	/**
	 * Get an ItemSet by providing an ISelection
	 */
	public IItemSet getItemSet (ISelection sel, boolean readOnly) throws AustinException
    {
		return sel.getItemSet(readOnly);
	} // getItemSet

	public int[] getItemSet(ICatalog catalog, String hierarchyName, int categoryId, int start, int count, String sortAttributePath, boolean ascending, String[] filterAttributePaths, Object[] filterAttributeValues, int[] totalSize, boolean ignoreCategory) {

    	logger.debug("Inside getItemSet"); 
    	
    	/* build query */
		String range = (start < 0) ? "" :
			" range " + (start + 1) + " to " +
			((count < 0) ? Integer.MAX_VALUE - 1 : start + count);
			
		hierarchyName = escapeQuotes(hierarchyName);
		String strWQL  = "select" + range + " item from catalog('" + escapeQuotes(catalog.getName()) + "')";
		
		StringBuffer whereClause = new StringBuffer();
		
		// With ignoreCategory set, a where clause is opened only when filters follow. The "-1"
		// pseudo hierarchy filters on the catalog name, and any other hierarchy filters on the
		// hierarchy name. With no filters, nothing is added here.
		if(ignoreCategory) {
			
			if(filterAttributePaths != null) {
				
				if(hierarchyName.equals(lkp_HierarchyName)) {
					
					whereClause.append("where item.catalog.name = ");
					whereClause.append("'"+ escapeQuotes(catalog.getName()) + "'");	      
				}
				else {
					
					whereClause.append("where item.category.hierarchy.name = ");
					whereClause.append("'"+ hierarchyName + "'");	      
				}
			}
		}
		else if(categoryId > 0) {

			String parentPk = CategoryTree.getPrimaryKeyFromCategoryId(categoryId).replace("'","''");	

			whereClause.append("where item.category.pk = '" + parentPk + "'");	      					
		}
		else {
			
			whereClause.append("where item.category.hierarchy.name = ");
			whereClause.append("'"+ hierarchyName + "'");	      
			whereClause.append(" and (");
			whereClause.append("not exists item.category)");
		}
	    		
		strWQL += whereClause.toString();
		
		if(filterAttributePaths != null) {
			
			strWQL = SearchQuery.appendtAttrValuePairsToWhereString(filterAttributePaths,
					filterAttributeValues, strWQL, BaseObject.ObjectType.ITEM);
		}


		// Apply selection constraints on the item list
		
		String selectionQuery = getWherePredicateForSelectionRestrictionSQL(catalog, filterAttributePaths, 
																            sortAttributePath, -1, false);		
		
		if(!StringUtils.isEmpty(selectionQuery)) {
			
			// The where clause is empty only when ignoreCategory is set and no filters are given.
			// That is the one case where the selection predicate must open the clause itself.
			if(StringUtils.isEmpty(whereClause.toString())) {
				strWQL += " where " + selectionQuery;			
			}
			else {
				strWQL += " and " + selectionQuery;
			}
		}
			
		if (sortAttributePath != null){
			
			// sortAttributePath must contain '/': the spec name is taken from the text before the
			// first slash.
			ISpec sortAttrSpec = getSpecByFullNodePath(sortAttributePath, AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
							
			INode sortAttrNode = sortAttrSpec.getNodeFromPath(sortAttributePath);
						
			// Case-insensitive ordering is asked for only when search ignores case and the sort
			// node exists and supports LIKE queries.
			boolean typeSupport = SearchUtils.doesSearchIgnoreCase() && (sortAttrNode != null)
					&& sortAttrNode.doesTypeSupportLIKEQuery() ;
			
			strWQL = SearchUtils.getOrderByClause(sortAttributePath,
					ascending, "item", new StringBuffer(strWQL), typeSupport).toString();					
		}
			    		

		/* execute query */
		SearchQuery searchQ = new SearchQuery(strWQL);
	  
	  	SearchResultSet srs = searchQ.execute(totalSize);
		int srsSize = srs.size();
		int[] aEntryIds = new int[srsSize];
	    
		// totalSize must have at least one element. With a range, it keeps whatever
		// searchQ.execute stored. Without a range, it is the number of ids returned.
		if (range.equals("")) totalSize[0] = srsSize;
		
		/* return array of ids */
		int i =0;
		while (srs.next()){
			aEntryIds[i] = srs.getInt(1);
			i++;
		}
	   return aEntryIds;	   
	} // getItemSet

  /**
    * Get an ItemSet of unassigned items for a given catalog and category tree
    */
	public IItemSet getUnassignedItemSet (ICatalog ctg, ICategoryTree ctr, boolean readOnly) throws AustinException
    {
		EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
		searchData.startIdx = 0;
		// The search covers the whole catalog version, starting at the first row, and no total
		// count is requested.
		searchData.rowLimit = 0; //all rows, no limit
		searchData.getCount = false;
		searchData.isItemQuery = true;
		searchData.entryParentContainer = ctg;
		searchData.selection = null;
		searchData.verId = ctg.getVersionId();
		searchData.parentCategoryId = -3;
		searchData.restrictWithSelectionACGs = false; // ITEM_unassigned_to_category is not a taxonomy. So do not check for security
		searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
		searchData.catalogIdForItemsUnderParentCategory = (null != ctg) ? ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
		searchData.forOrganizationExplorer = ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
		searchData.parentCatalog = ctg; 

        EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
        String[][] entryMatches = outputData.queryResults;

		// The raw query rows become the item set, so its order is the order the gatherer returns.
		ItemSet is = new ItemSet (ctg, entryMatches, readOnly);
        return is;
	} // getUnassignedItemSet

	/**
	 * Get the primary keys of the items in a category of a catalog.
	 */
	public String[] getItemPrimaryKeys (ICatalog ctg, ICategory cat, boolean ordered) 
    {
		IQuery qry = null;
		GenCtgOrdOrdering ord = ctg.getOrdering(cat.getCategoryTree());

		AustinContext currentContext = AustinContext.getCurrentContext();

		// Ordered keys are used only when the catalog defines an ordering for this category's
		// tree. Otherwise the keys come back unordered even if ordered is true.
		if (ordered && ord != null) 
        {
			qry = CallDebrisMethods.getCatalogCategoryItemPksWithOrderingQ(
					currentContext.getCompanyId(), cat.getId(), ord.getId(), 
					OrderingElementType.CATEGORY_ITEM_ENUM.db, ctg.getVersionId(), ctg.getVersionId(), ctg.getId(), cat.getCategoryTree().getId());
		} 
        else 
        {
			qry = QueryExec.getCatalogCategoryItemPksQ(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					ctg.getVersionId(), ctg.getVersionId(),
					currentContext.getCompanyId(), ctg.getId(), cat.getId(), ctg.getVersionId(), ctg.getVersionId());
		}

		return (String[]) qry.execute(String1DProcessor.inst());
	} // getItemPrimaryKeys

	/**
	 * Get an empty mutable Spec object.
	 */
	public IMutableSpec newSpec() throws AustinException
    {
		return new MutableSpec ();
	} // newSpec

	///////////////////////////////////////////////////////
	// Section: CategorySet Builder Routines
	///////////////////////////////////////////////////////
	
	/**
	 * Get a CategorySet by providing a CategoryTree and a list of cat_ids. 
	 */
	public ICategorySet getCategorySet (ICategoryTree ctr, int[] categoryIds) throws AustinException
    {
		return new CategorySet (ctr, categoryIds, false);
	} // getCategorySet

	/**
	 * Get an CategorySet by providing a CategoryTree and list of Categories. 
	 */
	public ICategorySet getCategorySet (ICategoryTree ctr, ICategory[] aCategories) throws AustinException 
    {
	    return new CategorySet (ctr, aCategories, false);
	} // getCategorySet

	///////////////////////////////////////////////////////
	// Section: Spec Builder Routines
	///////////////////////////////////////////////////////
 
	/**
	 * Get the given version of a list of specs.
	 */
	public ArrayList bulkGetSpecs (Collection spec_ids, int version_id) throws AustinException
    {
		// A null collection returns an empty list without touching the database. Elements must be
		// Strings, or the cast below throws ClassCastException.
		if (spec_ids == null)
			return new ArrayList ();
		
		/* convert Strings to ints */
		int[] ids = new int [spec_ids.size()];
		int count = 0;
		Iterator i = spec_ids.iterator();
		while (i.hasNext()) 
        {
			// Text that is not a number becomes -1 instead of failing the whole batch.
			int id = StringUtils.checkInt((String)i.next(), -1);
			ids[count++] = id;
		}

		/* call next method */
		return bulkGetSpecs (ids, version_id);
	} // bulkGetSpecs

	/** 
	 * Get the given version of the specs with the given ids.
	 */
	public ArrayList bulkGetSpecs(int[] spec_ids, int version_id) throws AustinException
    {
        return SpecLoader.bulkGetSpecs(spec_ids, version_id, false);
	} // bulkGetSpecs
	
	/**
	 * Get the given version of a list of specs as mutable specs.
	 */
	public ArrayList bulkGetMutableSpecs (Collection spec_ids, int version_id) throws AustinException
    {
		if (spec_ids == null)
			return new ArrayList ();
		
		/* convert Strings to ints */
		int[] ids = new int [spec_ids.size()];
		int count = 0;
		Iterator i = spec_ids.iterator();
		while (i.hasNext()) 
        {
			// Text that is not a number becomes -1 instead of failing the whole batch.
			int id = StringUtils.checkInt((String)i.next(), -1);
			ids[count++] = id;
		}

		/* call next method */
		return bulkGetMutableSpecs (ids, version_id);
	} // bulkGetMutableSpecs

	/** 
	 * Get the given version of the specs with the given ids as mutable specs.
	 */
	public ArrayList bulkGetMutableSpecs(int[] spec_ids, int version_id) throws AustinException
    {
        return SpecLoader.bulkGetSpecs(spec_ids, version_id, true);
	} // bulkGetMutableSpecs

	/**
	 * Get list of spec_ids based on criteria.
	 */
	public Collection getSpecIdsByType(Collection types, boolean negation) throws AustinException
    {
		ArrayList filterTypes = new ArrayList();

		SpecTypeEnum filterType = null;

		Iterator i = types.iterator();
		while (i.hasNext()) 
        {
			filterType = (SpecTypeEnum) i.next();
			
			// Null type entries are skipped. If none remain, the IN filter is left out and every
			// spec with a TYPE attribute is returned.
			if (null != filterType)
			{
				filterTypes.add("'" + filterType.db + "'");

			}
			
		}

		// Both version bounds of 999999999 select the attribute rows valid in the latest version.
		// When negation is set, the listed types are excluded rather than required.
		String query = 
			"\nselect spa_spec_id " + 
			"\nfrom tctg_spa_spec_attributes " + 
			"\nwhere spa_name = 'TYPE' " +						 
			"\n  and spa_company_id = " + AustinContext.getCurrentContext().getCompanyId() + 
			"\n  and spa_version_id <= " + Const.MAX_VERSION + 
			"\n  and spa_next_version_id >= " + Const.MAX_VERSION +
			(filterTypes != null && filterTypes.size() > 0 ?
				"\n  AND spa_value " +
				(negation ? "NOT" : "") + 
				" in ( " +
				DelimitedStringTools.arrayListToDelim(filterTypes, ",") + 
				") " : "");
		
		IQuery q = new Query(query);
		return (List) q.execute(String1DListProcessor.inst());
	} // getSpecIdsByType

	/**
	 * Get a list of all Spec primary keys.
	 */
	public Collection getAllSpecIds() throws AustinException
    {
		final int aiParams [] = 
            {AustinContext.getCurrentContext().getCompanyId ()};

		final String [] asParams = null;
        
		final String error = "Failed to execute 'getAllSpecIds' on 'CatalogMgr'.";

        final IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
        	.newQuery (QueryXML.GET_ALL_SPEC_IDS, aiParams, asParams);
        
        q.setErrMsg (error);
        
        return (List) q.execute (String1DListProcessor.inst());
	} // getAllSpecIds

	/**
	 * Get a list of all SpecMap primary keys.
	 */
	public Collection getAllSpecMapIds() throws AustinException
    {
		final int aiParams [] = 
            {AustinContext.getCurrentContext().getCompanyId (),
        		Const.MAX_VERSION};

		final String [] asParams = null;
        
		final String error = "Failed to execute 'getAllSpecMapIds' on 'CatalogMgr'.";

        final IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
        	.newQuery (QueryXML.GET_ALL_SPEC_MAP_IDS, aiParams, asParams);
        
        q.setErrMsg (error);
        
        return (List) q.execute (String1DListProcessor.inst());
	} // getAllSpecMapIds
	
	/**
	 * Get a Spec by providing the spec_id.
	 */
 	public ISpec getSpecById (int spec_id) throws AustinException
    {
		return SpecLoader.getById(spec_id);
	} // getSpecById


	/**
	 * Get a mutable Spec by providing the spec_id.
	 */
	public IMutableSpec getMutableSpecById(int spec_id) throws AustinException
    {
		return SpecLoader.getMutableById (spec_id);
	} // getMutableSpecById

	/**
	 * Get a specific version of a spec. 
	 */
	public ISpec getSpecByIdVersion(int spec_id, int version_id) throws AustinException
    {
		return SpecLoader.getByIdVersion (spec_id, version_id);
	} // getSpecByIdVersion
	
	/**
	 * Get a specific version of a spec that contains a node with the given node id
	 */
	public ISpec getSpecByNodeIdVersion (int node_id, int version_id) throws AustinException
	{
		String[][] res =
			QueryExec.getSpecIdByNodeId (
				ThreadResource.getResourceForCurrentThread().getDBContext(), node_id,
					version_id, version_id);
		// Returns null when no spec owns the node or when the stored spec id does not parse.
		if (null != res && res.length > 0)
		{
			final int spec_id =
				StringUtils.checkInt (res[0][0], Checks.SPEC_ID_DEFAULT_VALUE);
			if (Checks.SPEC_ID_DEFAULT_VALUE != spec_id)
				return SpecLoader.getByIdVersion (spec_id, version_id);
		}
		return null;
	} // getSpecByNodeIdVersion

	/**
	 * Get the name of a spec by providing the spec_id. 
	 */
 	public String getSpecNameById (int spec_id) throws AustinException
    {
 		AustinContext currentContext = AustinContext.getCurrentContext();
 		// Names are cached per session under keys such as "SpecNameById::42".
 		String name = (String) currentContext.getSessionContext().getFromShortTermCache("SpecNameById::" + spec_id);
 		if (name == null)
 		{
			name = Spec.getNameById (spec_id);
			currentContext.getSessionContext().putInShortTermCache("SpecNameById::" + spec_id, name);
 		}
		return name;
	} // getSpecNameById

	/**
	 * Get the spec_id of a spec by providing the name.  
	 */
	public int getSpecIdByName (String name) throws AustinException
    {
		return Spec.getIdByName (name);
	} // getSpecIdByName

    /**
     * Get the spec id for a catalog.
     * 
     * @param ctg_id the catalog id the spec is associated with
     * @return the id of the spec, or Checks.SPEC_ID_DEFAULT_VALUE if no spec
     *         is associated with this catalog
     * 
     */
    public int getCatalogSpecById(int ctg_id) throws AustinException
    {
        GenCtgCaaCatalogAttributes[] caa = GenCtgCaaCatalogAttributesTable.getByIdName(
                ThreadResource.getResourceForCurrentThread().getDBContext(), 
                AustinContext.getCurrentContext().getCompanyId(), ctg_id, 
                ContainerAttributeEnum.SPEC_ID_ENUM.db,
                Const.MAX_VERSION, Const.MAX_VERSION);

        //if a caa with this spec id property exist, return its value
        if (caa != null && caa.length > 0) 
        {
            // Only the first matching attribute row is used.
            return Checks.checkSpecId(caa[0].getValue());
        }

        return Checks.SPEC_ID_DEFAULT_VALUE;
    } // getCatalogSpecById
    
	/**
	 * Get the name of a catalog by providing the catalog_id. 
	 */
	public String getCatalogNameById (int catalog_id) throws AustinException
    {
		AustinContext currentContext = AustinContext.getCurrentContext();
		String name = (String) currentContext.getSessionContext().getFromShortTermCache("CatalogNameById::" + catalog_id);
		if (name == null)
		{		
			name = Catalog.getNameById (catalog_id);	  
			currentContext.getSessionContext().putInShortTermCache("CatalogNameById::" + catalog_id, name);
		}
		return name;
	} // getCatalogNameById
	
	/**
	 * Get the catalog_id of a catalog by providing the name. 
	 */
  	public int getCatalogIdByName (String catalog_name) throws AustinException
    {
		return Catalog.getIdByName (catalog_name);
	} // getCatalogIdByName
	
	/**
	 * Get the name of a category tree by providing the ctr_id. 
	 */
	public String getCategoryTreeNameById (int ctr_id) throws AustinException
    {
		AustinContext currentContext = AustinContext.getCurrentContext();
 		String name = (String) currentContext.getSessionContext().getFromShortTermCache("CategoryTreeNameById::" + ctr_id);
 		if (name == null)
 		{
			name = CategoryTree.getNameById (ctr_id);
			currentContext.getSessionContext().putInShortTermCache("CategoryTreeNameById::" + ctr_id, name);
 		}
		return name;
	} // getCategoryTreeNameById
	
	/**
	 * Get the ctr_id of a category tree by providing the name. 
	 */
  	public int getCategoryTreeIdByName (String ctr_name) throws AustinException
    {
		return CategoryTree.getIdByName (ctr_name);
	} // getCategoryTreeIdByName
	
	/**
	 * Get the catalog_id of the container to which the item belongs 
	 */
  	public int getCatalogIdByItemId(int itm_id) throws AustinException
    {
		DbEntry itmRow = GenCtgItmItemTable.getByIdVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(), 
            AustinContext.getCurrentContext().getCompanyId(),
            itm_id, Const.MAX_VERSION, Const.MAX_VERSION);

		// An item missing at the latest version yields Checks.CATALOG_ID_DEFAULT_VALUE.
		if(itmRow != null) 
		{
			return itmRow.getContainerId();
		}

		return Checks.CATALOG_ID_DEFAULT_VALUE;
	} // getCatalogIdByItemId
	
	/**
	 * Get a Spec by providing the name of the spec. 
	 */
	public ISpec getSpecByName (String spec_name, int company_id) throws AustinException
    {
		return SpecLoader.getByName (spec_name, company_id);
	} // getSpecByName
	
	/**
	 * Get a Spec by providing the full node path.
	 */
	public ISpec getSpecByFullNodePath (String fullNodePath, int companyId) throws AustinException
	{
		// substring to the first instance of '/'
		int position = fullNodePath.indexOf('/');
		// "Product/Details/Name" yields the spec name "Product". A path with no '/' makes indexOf
		// return -1, and substring then throws StringIndexOutOfBoundsException.
		String specName = fullNodePath.substring(0, position);
		return getSpecByName(specName, companyId);
	}
	
	/**
	 * Get a mutable Spec by providing the name of the spec.
	 * @param spec_name The name of the spec
	 * @param company_id Company Id
	 * @return The Spec that matches the given name
	 */
	public IMutableSpec getMutableSpecByName(String spec_name, int company_id) throws AustinException
    {
		return SpecLoader.getMutableByName (spec_name);
	} // getMutableSpecByName
	
	/**
	 * Get a specific version of a Spec by providing the name of the spec. 
	 */
	public ISpec getSpecByNameVersion (String spec_name, int company_id, int version_id) throws AustinException
    {
		return SpecLoader.getByNameVersion (spec_name, version_id);
	} // getSpecByNameVersion
	
	///////////////////////////////////////////////////////
	// Section: Mapping Builder Routines
	///////////////////////////////////////////////////////

	/**
	 * Create a NEW SpecMap based on a map type. This will only allow valid type combinations.
	 */
	public ISpecMap newSpecMap(String map_type, ISpecDriven src_object, ISpecDriven dst_object) throws AustinException
    {

		final SpecMapType type = SpecMapType.getEnumFromDbName(map_type);
		ICatalog dst_catalog = null;
		ISpec     dst_spec = null;
		ICatalog src_catalog = null;
		ISpec src_spec = null;

		AustinContext currentContext = AustinContext.getCurrentContext();

		// cases are SpecMapType numbers
		switch (type.num)
		{
			// The cases are SpecMapType numbers. src_object and dst_object must be the spec or
			// catalog each case casts to, or a ClassCastException is thrown. Spec-to-spec maps are
			// built the same way for types 0 and 1.
			case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
				src_spec = (ISpec) src_object;

				dst_spec = (ISpec) dst_object;

				return SpecMap.newSpecMap (src_spec, dst_spec);

			case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
				src_spec = (ISpec) src_object;
				dst_spec = (ISpec) dst_object;

				return SpecMap.newSpecMap (src_spec, dst_spec);

			case SpecMapType.__FILE_SPEC_CATALOG_MAP:
				src_spec = (ISpec) src_object;
				dst_catalog = (ICatalog) dst_object;

				return SpecMap.newSpecMap (src_spec, dst_catalog);

			case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
				src_catalog = (ICatalog) src_object;
				dst_spec = (ISpec) dst_object;

				return SpecMap.newSpecMap (src_catalog, dst_spec);

			case SpecMapType.__CATALOG_CATALOG_MAP:
				src_catalog = (ICatalog) src_object;
				dst_catalog = (ICatalog) dst_object;

				return SpecMap.newSpecMap (src_catalog, dst_catalog);

			default:
				throw new IllegalArgumentException(currentContext.getMessage(
                        ResourceList.CONTENT_ERROR_INVALID_MAP_TYPE_FOR_ARGUMENTS, 
                        new Object[]{map_type}));
		} // switch
	} // newSpecMap

	/**
	 * Gets a SpecMap by providing the spec_map_id for the current version.
	 */
	public ISpecMap getSpecMapById(int id) throws AustinException
    {
		return SpecMap.getById (id);
	} // getSpecMapById

	/**
	 * Gets a SpecMap by providing the spec_map_id and version_id.
	 * 
	 * @param id the ID of the SpecMap to load
	 * @param version_id the version to provide the SpecMap as
	 * @return a SpecMap object containing data for this version
	 */
	public ISpecMap getSpecMapByIdVersion (int id, int version_id) throws AustinException
    {
		return SpecMap.getByIdVersion (id, version_id);
	} // getSpecMapByIdVersion

	/**
	 * Get SpecMap by providing the sm_name for the current version.
	 */
	public ISpecMap getSpecMapByName (String name) throws AustinException
    {
		return SpecMap.getByName (name);
	} // getSpecMapByName
 
	/**
	 * Get SpecMap by providing the sm_name and version_id.
	 */
	public ISpecMap getSpecMapByNameVersion (String name, int version_id) throws AustinException
    {
		return SpecMap.getByNameVersion (name, version_id);
	} // getSpecMapByNameVersion

	/**
	 * Get a Selection by providing the container.
	 */
	public ISelection getSelectionById (ICatalog catalog, int selectionId) throws AustinException
    {
		Selection tmp = new Selection(catalog, selectionId);
		
		return tmp.getSelection();
	}//getSelectionById

	/**
	 * Get a Selection by providing the selectionId.
	 */
	public ISelection getSelectionById (int selectionId) throws AustinException
    {
		Selection tmp = new Selection(selectionId);
		return tmp.getSelection();
	} // getSelectionById

	/**
	 * Get a Selection by selection ID.
	 */
	public ISelection getSelectionById (int selectionId, boolean value) throws AustinException
    {
		Selection tmp = new Selection(selectionId, value);
		return tmp.getSelection();
	} // getSelectionById

	/**
	 * Build a new StaticSelection object
	 */
	public StaticSelection buildStaticSelection (ICatalog catalog, String selectionName) throws AustinException
    {
		return new StaticSelection(catalog, selectionName);
	}

	/**
	 * Build a new DynamicSelection object
	 */
	public DynamicSelection buildDynamicSelection (String ruleName, String currentRule) throws AustinException
    {
		return new DynamicSelection(ruleName, currentRule);
	}

	/**
	 * Get a Selection by selection Name.
	 */
	public ISelection getSelectionByName (String selectionName) throws AustinException
    {
		ISelection sel = Selection.getByName (selectionName);
		if (null != sel)
			return sel.getSelection();
		return null;
	} // getSelectionByName

	/**
	 * Calls nest: each init must be matched by one stopDynamicSelectionIdSortedItemIdsMap. On the
	 * first init, when the count is still 0, a map reference left over from an earlier round is
	 * discarded before the count goes up.
	 */
	public void initDynamicSelectionIdSortedItemIdsMap () 
    {
		if (m_DynamicSelectionIdSortedItemIdsMapRefCount < 0)
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_INITDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT));

		if (!isDynamicSelectionIdSortedItemIdsMapActive())
			m_DynamicSelectionIdSortedItemIdsMap = null;

		++m_DynamicSelectionIdSortedItemIdsMapRefCount;	
	} // initDynamicSelectionIdSortedItemIdsMap

	/**
	 * The map can be made only while at least one init is outstanding, and only once per
	 * activation. A second call before the count drops to zero throws IllegalArgumentException.
	 */
	public Map makeDynamicSelectionIdSortedItemIdsMap ()
    {
		if (!isDynamicSelectionIdSortedItemIdsMapActive() || m_DynamicSelectionIdSortedItemIdsMap != null)
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_MAKEDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_CACHE_INACTIVE));

		m_DynamicSelectionIdSortedItemIdsMap = new HashMap ();
		return m_DynamicSelectionIdSortedItemIdsMap;
	} // makeDynamicSelectionIdSortedItemIdsMap
	
	/**
	 * Calling stop more often than init throws. When the last holder stops, the map is cleared and
	 * released, so the next activation starts empty.
	 */
	public void stopDynamicSelectionIdSortedItemIdsMap()
    {
		if (m_DynamicSelectionIdSortedItemIdsMapRefCount <= 0)
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_STOPDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT));
			
		--m_DynamicSelectionIdSortedItemIdsMapRefCount;
	
		if (!isDynamicSelectionIdSortedItemIdsMapActive() && m_DynamicSelectionIdSortedItemIdsMap != null)
		{
			m_DynamicSelectionIdSortedItemIdsMap.clear();
			m_DynamicSelectionIdSortedItemIdsMap = null;
		}
	} // stopDynamicSelectionIdSortedItemIdsMap

	
	/**
	 * Returns null when no activation is in progress or when the map has not been made yet.
	 */
	public Map getDynamicSelectionIdSortedItemIdsMap ()
	{
		return m_DynamicSelectionIdSortedItemIdsMap;
	} // getDynamicSelectionIdSortedItemIdsMap
	
	public boolean isDynamicSelectionIdSortedItemIdsMapActive ()
	{
		return m_DynamicSelectionIdSortedItemIdsMapRefCount > 0;
	} // isDynamicSelectionIdSortedItemIdsMapActive

	/**
	 * Gets an attribute group.
	 */
	public IAttrGroup getAttrGroupById(int iAttrGroupId)
    {
		return new AttrGroupDataGatherer().getById(iAttrGroupId);
	} // getAttrGroupById

	/**
	 * Gets a list of versions, descending order, for the object.
	 * 
	 * The first row is a special entry for the latest version, followed by
	 * the stored versions of the object.
	 * 
	 * @param object
	 * @return ArrayList of GenCtgVerVersion
	 * @throws AustinException
	 */
	public ArrayList getVersionSummaryForObject(IUnique object) throws AustinException
    {
		/* Query the versions */
	  	GenCtgVerVersion[] tmp = getDescOrderedVersionListForObject(object);
	  	
	  	/* Create array list */
	  	ArrayList returnValue = new ArrayList();
	  	
	  	/* For the current version, we will add a special verison */
	    returnValue.add (new GenCtgVerVersion (
	    	AustinContext.getCurrentContext().getCompanyId(), object.getId(), object.getType(),
			Const.MAX_VERSION, CtgVersionEnum.LATEST_VERSION_ENUM.toString(), CtgVersionEnum.LATEST_VERSION_ENUM.db, new Date()));
	      
		/* Add query results */
		for (int i=0; i<tmp.length; i++)
        {
			/* Detect the initial version */
			if (tmp[i].getType().equals(CtgVersionEnum.FIRST_VERSION_ENUM.db))
				tmp[i].setName(CtgVersionEnum.FIRST_VERSION_ENUM.toString());

			/* Add version */
			returnValue.add(tmp[i]);
	    }
		
		return returnValue;
	} // getVersionSummaryForObject
	
	/**
	 * Gets a list of versions, descending order, for the object.
	 * 
	 * @param object
	 * @return GenCtgVerVersion[]
	 * @throws AustinException
	 */
	public GenCtgVerVersion[] getDescOrderedVersionListForObject(IUnique object) throws AustinException 
    {
		return GenCtgVerVersionTable.getByObjectIdType
            (ThreadResource.getResourceForCurrentThread().getDBContext(), 
             AustinContext.getCurrentContext().getCompanyId(), object.getId(), object.getType());
	} // getDescOrderedVersionListForObject
	
	/**
	 * Returns the current version number.
	 */
	public int getCurrentVersion() throws AustinException 
    {
		// The first cell of the max-version query is validated through Checks.checkVersionId.
		return Checks.checkVersionId (
			QueryExec.getMaxVersion (
				ThreadResource.getResourceForCurrentThread().getDBContext()) [0] [0]);
	} // getCurrentVersion


	/**
	 * Creates a new version for the given container.
	 * 
	 * This inserts the new version and a dummy system entry.
	 */
	public GenCtgVerVersion insertNewVersion  (IUnique object, String versionType, String versionName) throws AustinException 
    {
	    // Pending entry XML for this thread is sent to the database before any version number is
	    // drawn from the sequence below.
	    if(ThreadResource.getResourceForCurrentThread().entryXmlProcessorExists()) 
        {
            ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor().sendPendingXmlToDb(true);
	    }

		final AustinContext currentContext = AustinContext.getCurrentContext();
		
		final GenCtgVerVersion m_ver = new GenCtgVerVersion (
			currentContext.getCompanyId(), object.getId(), object.getType(),
			GenCtgVerVersionTable.getSequence (ThreadResource.getResourceForCurrentThread().getDBContext()),
			versionName, versionType, new Date ());

		GenCtgVerVersionTable.insertAll (ThreadResource.getResourceForCurrentThread().getDBContext(), m_ver);

		// A second row follows the real version: company -1, type "-999", its own sequence number,
		// and the dummy-system-entry message as both name and type. Each call therefore consumes
		// two sequence values.
		GenCtgVerVersionTable.insertAll (ThreadResource.getResourceForCurrentThread().getDBContext(),
				new GenCtgVerVersion (
					-1, GenCtgVerVersionTable.ID_DEFAULT_VALUE, 
					"-999",
					GenCtgVerVersionTable.getSequence (ThreadResource.getResourceForCurrentThread().getDBContext()),
					currentContext.getMessage(ResourceList.CONTENT_INFO_DUMMY_SYSTEM_ENTRY, null), 
					currentContext.getMessage(ResourceList.CONTENT_INFO_DUMMY_SYSTEM_ENTRY, null), new Date ()));
		
		return m_ver;
		
	} // insertNewVersion

	/**
	 * Creates a new rollback tag for given container.
	 * 
	 * This introduces an "_ROLLBACK" into the object type.
	 */
	public GenCtgVerVersion insertNewRollbackTag(IUnique object, String versionType, String versionName) throws AustinException
    {
		AustinContext currentContext = AustinContext.getCurrentContext();

		// The stored object type gets a suffix, for example "CATALOG" becomes "CATALOG_ROLLBACK".
		// Version lists in this class are read by object.getType(), which this row no longer
		// matches until confirmRollbackTag restores the plain type.
		GenCtgVerVersion version = new GenCtgVerVersion (
				currentContext.getCompanyId(), object.getId(), object.getType() + "_ROLLBACK",
				GenCtgVerVersionTable.getSequence (ThreadResource.getResourceForCurrentThread().getDBContext()),
			versionName, versionType, new Date ());

		GenCtgVerVersionTable.insertAll (ThreadResource.getResourceForCurrentThread().getDBContext(), version);

		GenCtgVerVersionTable.insertAll (ThreadResource.getResourceForCurrentThread().getDBContext(),
				new GenCtgVerVersion (
					-1, 
					GenCtgVerVersionTable.ID_DEFAULT_VALUE,
					"-999",
					GenCtgVerVersionTable.getSequence (ThreadResource.getResourceForCurrentThread().getDBContext()),
					currentContext.getMessage(ResourceList.CONTENT_INFO_DUMMY_SYSTEM_ENTRY, null), 
					currentContext.getMessage(ResourceList.CONTENT_INFO_DUMMY_SYSTEM_ENTRY, null), new Date ()));
		
		return version;
	} // insertNewRollbackTag


	/**
	 * Changes the "_ROLLBACK" type to make its acceptable for viewing.
	 */
	public void confirmRollbackTag(IUnique object, GenCtgVerVersion version) throws AustinException 
    {
		// This mutates the passed version object before the update, so the caller's copy also
		// carries the plain type afterwards.
		version.setObjectType(object.getType());
		
		GenCtgVerVersionTable.updateType(ThreadResource.getResourceForCurrentThread().getDBContext(), version);
		
		return;
	} // confirmRollbackTag

	/**
	 * Creates a new version for the given container.
	 * 
	 * If a rollback tag exists for the object, its minimum version is reused
	 * and updated; otherwise a new version is inserted.
	 */
	public GenCtgVerVersion insertNewVersionBeforeLastValidVersion (IUnique object, String versionType, String versionName) throws AustinException
    {
		AustinContext currentContext = AustinContext.getCurrentContext();

		// This finds the lowest version number among the object's _ROLLBACK rows.
		IQuery q = QueryExec.getMinVersionQ(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), 
				object.getId(), object.getType() + "_ROLLBACK");
		
		int res[] = (int[]) q.execute(Int1DProcessor.inst()); 				

		// A missing row, or a minimum of 0 or below, counts as no rollback tag, and a fresh
		// version is inserted instead.
		if (res == null || res.length == 0 || !(res[0] > 0)) 
        {
			return insertNewVersion(object, versionType, versionName);
		} 
        else
        {
			// The rollback tag's version number is reused. The row is written with the plain
			// object type, the given name and type, and the current date. Unlike insertNewVersion,
			// this path flushes no pending entry XML and adds no dummy system row.
			GenCtgVerVersion version = new GenCtgVerVersion (currentContext.getCompanyId(), 
					 object.getId(), object.getType(), res[0], versionName, 
					 versionType, new Date ());

			GenCtgVerVersionTable.updateVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), version) ;

			return version;
		}
		
	} // insertNewVersionBeforeLastValidVersion

	/**
	 * Submit a query to rename the version in the table
	 * 
	 * This method utilizes the version id.
	 * 
	 * @param object
	 * @param versionId
	 * @param newVersionName
	 * @return
	 * @throws AustinException
	 */
  	public int renameVersion(IUnique object, int versionId, String newVersionName) throws AustinException 
	{
		// For 999999999, or for a version that cannot be read, this is a synthetic object rather
		// than a stored row.
		GenCtgVerVersion m_ver = getVerByIdForObject (object, versionId);
		m_ver.setName (newVersionName);
		return GenCtgVerVersionTable.updById (ThreadResource.getResourceForCurrentThread().getDBContext(), m_ver);
	} // renameVersion
	
	/**
	 * Gets a GenCtgVerVersion object for the given container id.
	 * 
	 * This version will return an abstract object if the versionId
	 * is invalid.
	 */
  	public GenCtgVerVersion getVerByIdForObject (IUnique object, int versionId) 
    {
		final AustinContext currentContext = AustinContext.getCurrentContext();
		
		GenCtgVerVersion m_ver;
		// The latest version is never read from the table. A synthetic entry is built with the
		// current date and the latest-version name and type.
		if (Const.MAX_VERSION == versionId)
        {
			m_ver = new GenCtgVerVersion (
				currentContext.getCompanyId(), object.getId(), object.getType(),
				Const.MAX_VERSION, CtgVersionEnum.LATEST_VERSION_ENUM.toString(), 
				CtgVersionEnum.LATEST_VERSION_ENUM.db, new Date ());
		} 
        else 
        {
			try 
            {
				m_ver = GenCtgVerVersionTable.getByIdObjectIdType(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentContext.getCompanyId(), versionId, object.getId(), object.getType());
			} 
            catch (Exception e)
            {
				// Any failure while reading the row yields a placeholder of type "-1" named with
				// the unknown-version message. getVersionDisplayName shows that name as it is.
				m_ver = new GenCtgVerVersion(currentContext.getCompanyId(), object.getId(), object.getType(),
						versionId, currentContext.getMessage(ResourceList.CONTENT_INFO_UNKNOWN_VERSION, null), "-1", new Date());
			}
		}

		return m_ver;
	} // getVerByIdForObject 

	/**
	 * Gets a GenCtgVerVersion object for the given container id with a specific ojbect type
	 * 
	 * This version will return an abstract object if the versionId
	 * is invalid.
	 */
	public GenCtgVerVersion getVerByIdForObject (IUnique object, int versionId, String objectType) 
    {
		System.out.println("The object type is : " + objectType);
		final AustinContext currentContext = AustinContext.getCurrentContext();
		
		GenCtgVerVersion m_ver;
		if (Const.MAX_VERSION == versionId)
		{
			m_ver = new GenCtgVerVersion (
					currentContext.getCompanyId(), object.getId(), objectType,
					Const.MAX_VERSION, CtgVersionEnum.LATEST_VERSION_ENUM.toString(), 
					CtgVersionEnum.LATEST_VERSION_ENUM.db, new Date ());
		} 
		else 
		{
			try 
			{
				m_ver = GenCtgVerVersionTable.getByIdObjectIdType(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						currentContext.getCompanyId(), versionId, object.getId(), objectType);
			} 
			catch (Exception e)
			{
				m_ver = new GenCtgVerVersion(currentContext.getCompanyId(), object.getId(), objectType,
						versionId, currentContext.getMessage(ResourceList.CONTENT_INFO_UNKNOWN_VERSION, null), "-1", new Date());
			}
		}

		return m_ver;
	} // getVerByIdForObject 
	
	public String getVersionDisplayName (IUnique object, int versionId) 
	{
		return getVersionDisplayName (getVerByIdForObject(object, versionId));
	} // getVersionDisplayName
	
	/**
	 * Geta a displayable name using the named tagged by the user.
	 */
	public String getVersionDisplayName (IUnique object, int versionId, String objectType) 
	{
		return getVersionDisplayName (getVerByIdForObject(object, versionId, objectType));
	} // getVersionDisplayName

	/**
	 * Gets the displayable name for a gen version.
	 */
  	public String getVersionDisplayName(GenCtgVerVersion m_ver) 
    {
		// Rows of type "-1" and the latest-version entry carry ready-made names. All others are
		// user names that are formatted with the version date.
		if (m_ver == null)
        {
			// means there are no versions or version information for this object
			return CtgVersionEnum.NON_TAGGED_VERSION_ENUM.toString();
		} 
        else if ("-1".equals(m_ver.getType()) || Const.MAX_VERSION == m_ver.getId()) 
        {
			// a generic name
			return m_ver.getName();
		} 
        else 
        {
			// The stored name is passed through StringUtils.escapeForMessage and then used as a
			// MessageFormat pattern. Its only argument, {0}, is the version date formatted the way
			// the user has configured.
			return MessageFormat.format(StringUtils.escapeForMessage(m_ver.getName()), 
					new Object [] {ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(m_ver.getDate(), true)});
		} 
	} // getVersionDisplayName

	/**
	 * Create a new empty Catalog object.
	 */
	public ICatalog newCatalog ()
    {
		return new Catalog (); 
	} // newCatalog
		
	/**
	 * Get the current version of a Catalog object.
	 */
	public ICatalog getCatalogById(int catalog_id) throws AustinException
    {
		return getCatalogByIdVersion (catalog_id, Const.MAX_VERSION);
	} // getCatalogById 
	
	/**
	 * Get a particular version of a Catalog.
	 */
	public ICatalog getCatalogByIdVersion (int catalog_id, int version_id) throws AustinException 
	{
		return getCatalogByIdVersion (catalog_id, version_id, true);
	} // getCatalogByIdVersion
	
	/**
	 * Get a particular version of a Catalog throwing only if the catalog is not found and
	 * the throwsIfNotExists flag is true
	 */
	public ICatalog getCatalogByIdVersion (int catalog_id, int version_id, boolean throwsIfNotExists) throws AustinException
	{
		return getCatalogByIdVersion(catalog_id, version_id, throwsIfNotExists, true);
	}

	/**
	 * Get a particular version of a Catalog throwing only if the catalog is not found and
	 * the throwsIfNotExists flag is true
     * 
     * Only look up the cache if useCache is set to true
	 */
	public ICatalog getCatalogByIdVersion (int catalog_id, int version_id, boolean throwsIfNotExists, boolean useCache) throws AustinException 
	{
        // An invalid version id throws before any lookup is made.
        if(Checks.isVersionIdValid(version_id))
        {
            ICatalog result = null;
        
            //if the version_id is set to unlocked, we're going to grab the catalog from
            //the cached catalog definition, not the traditional thread method.
            if(version_id == Const.MAX_VERSION && useCache)
            {
                // The latest version is served from the cached catalog definition, and no database
                // read is made here.
                return Catalog.getCatalogFromCachedDefinition(catalog_id);
            }
            else
            {
                AustinContext currentContext = AustinContext.getCurrentContext();
                
                DbContainer gen = GenCtgCtgCatalogTable.getById (
                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                    currentContext.getCompanyId(), catalog_id);

                if (null == gen)
                {
                   if (throwsIfNotExists)
                   {
                      // gen is null on this path, so the assertion always fails. It reports the
                      // catalog id, company id and version id.
                      Assertion.failIfNot (
                                gen != null, ResourceList.CONTENT_ERROR_CATALOG_NOT_FOUND.getIndex(), 
                                new Object [] {""+catalog_id, ""+currentContext.getCompanyId(), ""+version_id});
                   }
                   return null;
                }
                    
		         return new Catalog (gen, version_id);
            }
        }
        else
        {
            throw new AustinException (
                AustinContext.getCurrentContext().getErrorMessage (
                    ResourceList.CONTENT_ERROR_INVALID_VERSION_ID_SPECIFIED, 
                    new Object[] {
                        new Integer (catalog_id),new Integer (version_id)}));
        }
	} // getCatalogByIdVersion 

	/**
	 * Get a Catalog by name.
	 */
	public ICatalog getCatalogByName (String sCatalogName) throws AustinException
	{
			
		DbContainer gen =  GenCtgCtgCatalogTable.getByName (ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), sCatalogName);

		if (null == gen)	return null;
		
		// A name lookup always yields the latest version. The cached definition is preferred, and
		// the catalog is built from the row only when nothing is cached.
		ICatalog result = Catalog.getCatalogFromCachedDefinition(gen.getId());
		if (result == null)
			return new Catalog (gen);
		return result;			
	} // getCatalogByName

	/**
	 * Get a particular version of a Catalog.
	 */
	public ICatalog getCatalogByNameVersion (String sCatalogName, int version_id) throws AustinException
	{
        ICatalog catalog = null;

        // The version id is validated before the database is queried.
        if(!Checks.isVersionIdValid(version_id))
        {
            throw new AustinException (
                AustinContext.getCurrentContext().getErrorMessage (
                    ResourceList.CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG, 
                    new Object[] {sCatalogName, new Integer(version_id)}));

        }            

        AustinContext currentContext = AustinContext.getCurrentContext();
        
		DbContainer gen =  GenCtgCtgCatalogTable.getByName 
            (ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), sCatalogName);

        if (gen == null)
        {
            return null;
        }

        // For the latest version, the cached definition is returned as it is. Other versions are
        // built from the row.
        if(version_id == Const.MAX_VERSION)
        { 
            catalog = Catalog.getCatalogFromCachedDefinition(gen.getId());
        }
        else
        {
            catalog = new Catalog (gen, version_id);
        }
        
        return catalog;
	} // getCatalogByNameVersion


    /**
     * Gets Catalogs by a given value for a given attribute name
     * 
     * If there is more than one catalog with the given value, then it returns
     * all associated catalogs.
     * 
     * @param sAttributeName
     * @param sValue
     * @param version_id
     * @return
     * @throws AustinException
     */
	public ArrayList getCatalogsByAttributeValue (String sAttributeName, String sValue,
								int version_id) throws AustinException
	{
		
		ArrayList cats = new ArrayList();
		AustinContext currentContext = AustinContext.getCurrentContext();
		IQuery qry = QueryExec.getCatalogsByAttrValueQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(), sAttributeName, sValue, 
                version_id, version_id, currentContext.getCompanyId());

		DbContainer gens[] = (DbContainer[]) qry.execute(
				GenCtgCtgCatalogTable.inst());

		ICatalog cat = null;
		
		if(null != gens) {
			
			for (int i = 0; i < gens.length; i++) {    

                cat = null;

                // Only the latest version can come from the cache. Any other version, or a cache
                // miss, builds a new Catalog.
                if(version_id == Const.MAX_VERSION)
                {
                    cat = Catalog.getCatalogFromCachedDefinition(gens[i].getId());
                }

                if(cat == null)
                {
                    cat = new Catalog(gens[i], version_id);
                }

                if(null != cat) {
                    cats.add(cat);
                }
			}
		}
		return cats;
	}
	
	///////////////////////////////////////////////////////
	// Getting catalogs, category trees, and selections accessible by the user
	///////////////////////////////////////////////////////
	/**
	 * Gets all catalog infos specified in the company and a delimited string of object group ids to which the user belongs.
	 * @param company_id company ID to filter the catalogs with
	 * @param delimObgIds delimited string with the list of obg accessible by the user
	 * @returns String[][] containing the ctlg infos (obgId in the least).
	 */
	public static String[][] getCatalogsAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException
	{

		// delimObgIds is pasted as-is into an IN list, so it must be a non-empty, comma-separated
		// list of numeric ids. An empty string produces "in ()", which is not valid SQL. Admins
		// skip the group filter.
		final String GET_CTGS_ACCESSIBLE_NON_ADMIN = 
			"\nSELECT DISTINCT\n"                                                                  +
		    "       ctg_company_id,\n"                                                              +
		    "       ctg_id,\n"                                                                      +
		    "       ctg_name,\n"                                                                    +
		    "       ctg_type,\n"                                                                    +
		    "       ctg_object_group_id\n"                                                          +
		    "  FROM tctg_ctg_catalog\n"                                                             +
		    " WHERE ctg_company_id = "+company_id+"\n"                                              +
		    "   AND ctg_type = 'CATALOG'\n"                                                         +
		    "   AND ctg_object_group_id in ("+delimObgIds+")";
			
		final String GET_CTGS_ACCESSIBLE_ADMIN = 
			"\nSELECT DISTINCT\n"                                                                 +
		    "       ctg_company_id,\n"                                                             +
		    "       ctg_id,\n"                                                                     +
		    "       ctg_name,\n"                                                                   +
		    "       ctg_type,\n"                                                                   +
		    "       ctg_object_group_id\n"                                                         +
		    "  FROM tctg_ctg_catalog\n"                                                            +
		    " WHERE ctg_company_id = "+company_id+"\n"                                             +
		    "   AND ctg_type = 'CATALOG'";
		
		final String GET_CTGS_ACCESSIBLE = (isAdmin) ? GET_CTGS_ACCESSIBLE_ADMIN : GET_CTGS_ACCESSIBLE_NON_ADMIN;
			
		logger.debug("Executing query for getCatalogsAccessible: "+GET_CTGS_ACCESSIBLE); 
		
		String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTGS_ACCESSIBLE);
		
		return res;
		
	} //getCatalogsAccessible
	
	/**
	 * Gets all ctree infos specified in the company and a delimited string of object group ids to which the user belongs.
	 * @param company_id company ID to filter the catalogs with
	 * @param delimObgIds delimited string with the list of obg accessible by the user
	 * @returns String[][] containing the ctrs infos (obgId in the least).
	 */
	public static String[][] getCategoryTreesAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException
	{
		
		final String GET_CTRS_ACCESSIBLE_NON_ADMIN = 
			"\nSELECT DISTINCT\n"                                                                  +
		    "       ctr_company_id,\n"                                                              +
		    "       ctr_id,\n"                                                                      +
		    "       ctr_name,\n"                                                                    +
		    "       ctr_type,\n"                                                                    +
		    "       ctr_object_group_id\n"                                                          +
		    "  FROM tctg_ctr_category_tree\n"                                                       +
		    " WHERE ctr_company_id = "+company_id+"\n"                                              +
		    "   AND ctr_type = 'CATEGORY_TREE'\n"                                                   +
		    "   AND ctr_object_group_id in ("+delimObgIds+")";

		final String GET_CTRS_ACCESSIBLE_ADMIN = 
			"\nSELECT DISTINCT\n"                                                                  +
		    "       ctr_company_id,\n"                                                              +
		    "       ctr_id,\n"                                                                      +
		    "       ctr_name,\n"                                                                    +
		    "       ctr_type,\n"                                                                    +
		    "       ctr_object_group_id\n"                                                          +
		    "  FROM tctg_ctr_category_tree\n"                                                       +
		    " WHERE ctr_company_id = "+company_id+"\n"                                              +
		    "   AND ctr_type = 'CATEGORY_TREE'";
		
		final String GET_CTRS_ACCESSIBLE = (isAdmin) ? GET_CTRS_ACCESSIBLE_ADMIN : GET_CTRS_ACCESSIBLE_NON_ADMIN;
		
		logger.debug("Executing query for getCategoryTreesAccessible: "+GET_CTRS_ACCESSIBLE); 
		
		String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTRS_ACCESSIBLE);
		
		return res;
		
	} //getCategoryTreesAccessible
	
	/**
	 * Gets all hierarchies infos specified in the company and a delimited string of object group ids to which the user belongs.
	 * @param company_id company ID to filter the catalogs with
	 * @param delimObgIds delimited string with the list of obg accessible by the user
	 * @returns String[][] containing the ctrs infos (obgId in the least).
	 */
	public static String[][] getHierarchiesAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException
	{
		
		// Unlike the two methods above, this one also returns organization trees, sorted by tree
		// type and then by name.
		String GET_CTRS_ACCESSIBLE = 
			"\nSELECT DISTINCT\n"                                                               +
			"       ctr_company_id,\n"                                                              +
			"       ctr_id,\n"                                                                      +
			"       ctr_name,\n"                                                                    +
			"       ctr_type,\n"                                                                    +
			"       ctr_object_group_id\n"                                                          +
			"  FROM tctg_ctr_category_tree\n"                                                       +
			" WHERE ctr_company_id = "+company_id+"\n"                                              +
			"   AND ( ctr_type = 'CATEGORY_TREE' OR ctr_type = 'ORGANIZATION_TREE' )";
		if (!isAdmin) {

			GET_CTRS_ACCESSIBLE += "\n   AND ctr_object_group_id in ("+delimObgIds+")";
		}				
		GET_CTRS_ACCESSIBLE += "\n   ORDER BY ctr_type, ctr_name";

		logger.debug("Executing query for getCategoryTreesAccessible: "+GET_CTRS_ACCESSIBLE); 
		
		String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTRS_ACCESSIBLE);   
		
		return res;
		
	} //getHierarchiesAccessible
	
	/**
	 * Gets all catalog infos specified in the company and a delimited string of object group ids to which the user belongs, and that is compatible with
	 * a specific spec id.
	 * @param company_id company ID to filter the catalogs with
	 * @param spec_id specId to restrict the catalog list
	 * @param delimObgIds delimited string with the list of obg accessible by the user
	 * @returns String[][] containing the ctlg infos (obgId in the least).
	 */
	public static String[][] getCtgAccessibleBySpecId(int company_id, int spec_id, String delimObgIds, boolean isAdmin) throws AustinException
	{
		
		// The caller sees columns in this order: company id, catalog id, name, object group id.
		// filterCatalogsForAccess reads the object group from index 3.
		final String sPREFIX = 
			"\nSELECT ctg_company_id,\n"                    +
			"        ctg_id,\n"                            +
			"        ctg_name,\n"                          +
			"        ctg_object_group_id\n"                +
		    "FROM (";
		
		final String GET_CTG_ACCESSIBLE_BY_SPEC_ID_NON_ADMIN = 
			"\nSELECT DISTINCT\n"                                                                                      +
		    "       ctg_company_id,\n"                                                                      +
		    "       ctg_id,\n"                                                                              +
		    "       ctg_name,\n"                                                                            +
		    "       ctg_object_group_id\n"                                                                  +
		    "  FROM tctg_ctg_catalog\n"                                                                     +
		    " WHERE ctg_company_id = "+company_id+"\n"                                                      +
		    "   AND ctg_id in ( SELECT caa_catalog_id\n"                                                    +
		    "                     FROM tctg_caa_catalog_attributes\n"                                       +
		    "                    WHERE caa_name = '"+ContainerAttributeEnum.SPEC_ID_ENUM.db+"'\n"           +
		    "                      AND " + SQLConstJava.formatIntegerCast ("CAA_VALUE")                    +
		    " = "+spec_id+"\n"                                                                              +
		    "                      AND caa_next_version_id = "+Const.MAX_VERSION+" )"                               +
		    "\n   AND ctg_object_group_id in ("+delimObgIds+")\n"                                           +
		    "   AND ctg_type = 'CATALOG'";

		final String GET_CTG_ACCESSIBLE_BY_SPEC_ID_ADMIN = 
			"\nSELECT DISTINCT ctg_company_id, ctg_id, ctg_name, ctg_object_group_id\n"                                   +  
			"  FROM tctg_ctg_catalog\n"                                                                     +
			" WHERE ctg_company_id = "+company_id+"\n"                                                      +
			"   AND ctg_id in  ( SELECT caa_catalog_id\n"                                                    +
			"                      FROM tctg_caa_catalog_attributes\n"                                       +
			"                     WHERE caa_name = '"+ContainerAttributeEnum.SPEC_ID_ENUM.db+"'\n"           +
			"                       AND " + SQLConstJava.formatIntegerCast ("CAA_VALUE")                        +
			" = "+spec_id+"\n"                                                                          +
			"                       AND caa_next_version_id = "+Const.MAX_VERSION+" )"                               +
			"\n   AND ctg_type = 'CATALOG'";

		
		// The outer select wraps the inner query so that the result can be ordered by name without
		// regard to case.
		final String sEXTRA = ")\n" +
							  "ORDER BY UPPER(ctg_name)";
		
		final String GET_CTG_ACCESSIBLE_BY_SPEC_ID = (isAdmin) ? 
		   sPREFIX + GET_CTG_ACCESSIBLE_BY_SPEC_ID_ADMIN  + sEXTRA :
		   sPREFIX + GET_CTG_ACCESSIBLE_BY_SPEC_ID_NON_ADMIN  + sEXTRA;
		
		logger.debug("Executing query for getCtgAccessibleBySpecId: "+GET_CTG_ACCESSIBLE_BY_SPEC_ID);  
		
		String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTG_ACCESSIBLE_BY_SPEC_ID);
		
		return res;
		
	} //getCtgAccessibleBySpecId
	
	
	/**
	 * Gets all catalog infos specified in the company and a delimited string of object group ids to which the user belongs.
	 * @param company_id company ID to filter the catalogs with
	 * @param delimObgIds delimited string with the list of obg accessible by the user
	 * @returns String[][] containing the ctlg infos (obgId in the least).
	 */
	public static String[][] getCtgAccessibleByCompany(int company_id, String delimObgIds, boolean isAdmin) throws AustinException
	{
		
		final String sPREFIX = 
			"select ctg_company_id,\n"                    +
			"        ctg_id,\n"                            +
			"        ctg_name,\n"                          +
			"        ctg_object_group_id\n"                +
			"from (";
		
		final String GET_CTG_ACCESSIBLE_BY_COMPANY_NON_ADMIN = 
			"\nSELECT ctg_company_id,\n"    +
		    "       ctg_id,\n"            +
		    "       ctg_name,\n"          +
		    "       ctg_object_group_id\n"+
		    "  FROM tctg_ctg_catalog\n"   +
		    " WHERE ctg_company_id = "+company_id+"\n"  +
		    "   AND ctg_object_group_id in ("+delimObgIds+")\n"  +
		    "   AND ctg_type = 'CATALOG'";
		
		final String GET_CTG_ACCESSIBLE_BY_COMPANY_ADMIN = 
			"\nSELECT ctg_company_id,\n"    +
			"       ctg_id,\n"            +
			"       ctg_name,\n"          +
			"       ctg_object_group_id\n"+
			"  FROM tctg_ctg_catalog\n"   +
			" WHERE ctg_company_id = "+company_id+"\n"  +
			"   AND ctg_type = 'CATALOG'";
		
		// The derived table is given an alias here, unlike in getCtgAccessibleBySpecId.
		final String sEXTRA = ") "+DBConst.DUMMY_ALIAS_01+" \n" +
				"ORDER BY UPPER(ctg_name)";
		
		final String GET_CTG_ACCESSIBLE_BY_COMPANY = (isAdmin) ? 
			sPREFIX + GET_CTG_ACCESSIBLE_BY_COMPANY_ADMIN  + sEXTRA :
			sPREFIX + GET_CTG_ACCESSIBLE_BY_COMPANY_NON_ADMIN  + sEXTRA; 
			
			logger.debug("Executing query for getCtgAccessibleByCompany: "+GET_CTG_ACCESSIBLE_BY_COMPANY); 
			
			String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTG_ACCESSIBLE_BY_COMPANY);
			
			return res;
			
	} //getCtgAccessibleByCompany
	
	/**
	 * Gets to know if a catalog duplicated name exist or not;
	 * @param catalogName to check
	 * @param type
	 * @returns boolean indicating if exist a catalog with the same name
	 */
	public boolean doesCatalogDuplicateNameExist (String catalogName, CatalogTypeEnum type) throws AustinException
	{
		int res;
        
		try 
        {              
			res = 0;
			AustinContext currentContext = AustinContext.getCurrentContext();
		    
			// Catalogs and lookup tables are checked against each other's names. Any other type is
			// checked only within that type.
			if (type == CatalogTypeEnum.CATALOG_ENUM || type == CatalogTypeEnum.LOOKUP_TABLE_ENUM) 
            {
				res = QueryExec.doesDuplicateNameExistForCatalogAndLookupTable(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					currentContext.getCompanyId(), catalogName);
		    } 
            else 
            {
		        res = QueryExec.doesDuplicateNameExistForCatalog(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					currentContext.getCompanyId(), catalogName, type.db);
		    }
        }         
        catch (AustinException e) 
        {
			throw new AustinException (e.getMessage());
		}
        
		// Any positive count from the query means a duplicate exists.
		return res > 0;
	} //doesCatalogDuplicateNameExist
	
	/**
	 * @return ArrayList with each category tree this company can see
	 */
	public ArrayList getCategoryTreeSummary () throws AustinException {

		return getCategoryTreeSummary (false);
	}

	/**
	 * @return ArrayList with each category tree this company can see
	 */
	public ArrayList getCategoryTreeSummary(boolean bGetColAreas) throws AustinException {

		return getCategoryTreeSummary (bGetColAreas, false);
	}

	/**
	 * @return ArrayList with each category tree this company can see
	 */
	public ArrayList getCategoryTreeSummary (boolean bGetColAreas, boolean bGetOrgHierarchies) throws AustinException
	{

		DbContainer[] ctr = GenCtgCtrCategoryTreeTable.getByCompany
			(ThreadResource.getResourceForCurrentThread().getDBContext(), 
			AustinContext.getCurrentContext().getCompanyId());

		ArrayList returnVal = new ArrayList();
		// Plain category trees are always included. Collaboration areas and organization trees are
		// included only when their flags are set.
		for (int i=0; i < ctr.length; i++) 
        {
			if (ctr[i].getType().equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db))
				returnVal.add(getCategoryTreeById (ctr[i].getId()));
			else if (bGetColAreas && ctr[i].getType().equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db))
				returnVal.add(getCategoryTreeById (ctr[i].getId()));
			else if (bGetOrgHierarchies && ctr[i].getType().equals(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db))
				returnVal.add(getCategoryTreeById (ctr[i].getId()));
		}

		// Trees stored under company id -2 are added next. Organization trees are never taken from
		// that set.
		ctr = GenCtgCtrCategoryTreeTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), -2);
		for (int i=0; i < ctr.length; i++) 
        {
			if (ctr[i].getType().equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db))
				returnVal.add(getCategoryTreeById (ctr[i].getId()));
			else if (bGetColAreas && ctr[i].getType().equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db))
				returnVal.add(getCategoryTreeById (ctr[i].getId()));
		}

		return returnVal;
	} // getCategoryTreeSummary

	/**
	 * Get the current version of the Hierarchy object.
	 */
	public ICategoryTree getCategoryTreeById(int ctr_id) throws AustinException
    {
		return getCategoryTreeByIdVersion (ctr_id, Const.MAX_VERSION);
	} // getCategoryTreeById

	/**
	 * Get a particular version of a Hierarchy.
	 */
	public ICategoryTree getCategoryTreeByIdVersion (int ctr_id, int version_id) throws AustinException 
	{
	   // The cache key joins id and version. For example, tree 12 at the latest version is cached
	   // as "CTR12::VER999999999".
	   String key = "CTR" + ctr_id + "::VER" + version_id;
 		AustinContext currentContext = AustinContext.getCurrentContext();
	   ICategoryTree ctr = (ICategoryTree) currentContext.getSessionContext().getFromShortTermCache(key);
	   if (ctr == null)
	   {
		   ctr = CategoryTree.getByIdVersion (ctr_id, version_id);
		   currentContext.getSessionContext().putInShortTermCache(key, ctr);
	   }
		return ctr;
	} // getCategoryTreeByIdVersion 


	/**
	 * Get Hierarchy by providing the ctr_name for the current version.
	 */
	public ICategoryTree getCategoryTreeByName (String ctr_name) throws AustinException
    {
		return getCategoryTreeByNameVersion (ctr_name, Const.MAX_VERSION);
	} // getCategoryTreeByName
 
	/**
	 * Get Hierarchy by name and version
	 */
	public ICategoryTree getCategoryTreeByNameVersion (String ctr_name, int version_id) throws AustinException

	{ 
		String key = "CTR" + ctr_name + "::VER" + version_id;
	    AustinContext currentContext = AustinContext.getCurrentContext();
	    ICategoryTree ctr = (ICategoryTree) currentContext.getSessionContext().getFromShortTermCache(key);
	   if (ctr == null)
	   {
		    ctr = CategoryTree.getByNameVersion(currentContext.getCompanyId(), ctr_name, version_id); 
		   currentContext.getSessionContext().putInShortTermCache(key, ctr);
	   }
		return ctr;
	  
	} // getCategoryTreeByNameVersion


	/**
	 * Creates a new CategoryTree object.
	 *
	 */
	public ICategoryTree newCategoryTree() throws AustinException
    {
		 return CategoryTree.createCategoryTree();
	} 


	/**
	 * Creates a new CategoryTree object - this assumes that all data components of the 
	 * hierarchy exists and known, the name, the primary key spec and schema spec.
	 * 
	 */
	public ICategoryTree newCategoryTree(
			String sCtrName,
			String treeType,
			ISpec primaryKeySpec,
			INode displayNode,
			INode pathNode,
			int objectGroupId)
    {
		return CategoryTree.createCategoryTree(
			sCtrName, 
			treeType,
			primaryKeySpec,
			displayNode,
			pathNode,
			objectGroupId);
	} // newCategoryTree


	/**
	 * Submit a query to retrieve Selections accessible by a company
	 * @param company_id
	 * @param delimObgIds
	 * @return
	 * @throws AustinException
	 */
	public static String[][] getSelectionsAccessibleByCompany(int company_id, String delimObgIds, boolean isAdmin) throws AustinException 
	{

		final String GET_SEL_ACCESSIBLE_BY_COMPANY_NON_ADMIN = 
			"\nSELECT sel_company_id,\n"                                                   +
			"       sel_selection_id,\n"                                                    +
			"       sel_selection_name,\n"                                                  +
			"       sel_object_group_id\n"                                                  +
			"  FROM tctg_sel_selection\n"                                                   +
			" WHERE sel_company_id = "+company_id+"\n"                                      +
			"   AND sel_object_group_id in ("+delimObgIds+")";
		
		final String GET_SEL_ACCESSIBLE_BY_COMPANY_ADMIN = 
			"\nSELECT sel_company_id,\n"                                                   +
			"       sel_selection_id,\n"                                                    +
			"       sel_selection_name,\n"                                                  +
			"       sel_object_group_id\n"                                                  +
			"  FROM tctg_sel_selection\n"                                                   +
			" WHERE sel_company_id = "+company_id;
			
		final String GET_SEL_ACCESSIBLE_BY_COMPANY = (isAdmin) ? GET_SEL_ACCESSIBLE_BY_COMPANY_ADMIN : GET_SEL_ACCESSIBLE_BY_COMPANY_NON_ADMIN;
		
		logger.debug("Executing query for getSelAccessibleByCompany: "+GET_SEL_ACCESSIBLE_BY_COMPANY); 
		
		String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_SEL_ACCESSIBLE_BY_COMPANY);
		
		return res;
		
	} //getSelectionsAccessibleByCompany

	/**
	 * Submit a query to retrieve ctlg_ctlg infos accessible by a company
	 * @param company_id
	 * @param delimObgIds
	 * @return
	 * @throws AustinException
	 */
	public static String[][] getExportAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException 
	{

		final String res[][] = (String[][]) getExportAccessibleQ (company_id, delimObgIds, isAdmin).execute();

		return res; 

	} //getExportAccessible

	/**
	 * Submit a query to retrieve ctlg_ctlg infos accessible by a company
	 * @param company_id
	 * @param delimObgIds
	 * @return
	 * @throws AustinException
	 */
	public static IQuery getExportAccessibleQ(int company_id, String delimObgIds, boolean isAdmin) throws AustinException 
	{
		

		// This branch lists exports whose source and destination are both lookup tables, with no
		// object-group test, so non-admin results include them whatever the user's groups are. Its
		// trailing ORDER BY 5, 9 sorts the whole UNION by output column positions. Adding columns
		// to tctg_cce_ctlg_ctlg_export shifts which columns those positions mean.
		final String GET_EXPORT_ACCESSIBLE_LKP = 
			"\n SELECT DISTINCT\n"                                       +
			"        tctg_cce_ctlg_ctlg_export.*,\n"                     +
			"        src.ctg_object_group_id,\n"                         +
			"        dest.ctg_object_group_id\n"                         +
			"   FROM tctg_cce_ctlg_ctlg_export,\n"                       +
			"        tctg_ctg_catalog src,\n"                            +
			"        tctg_ctg_catalog dest\n"                            +
			"  WHERE cce_company_id = "+company_id+"\n"                  +
			"    AND src.ctg_company_id = "+company_id+"\n"              +
			"    AND dest.ctg_company_id = "+company_id+"\n"             +
			"    AND cce_src_catalog_id = src.ctg_id\n"                  +
			"    AND src.ctg_type = 'LOOKUP_TABLE'\n"                    +
			"    AND cce_dest_catalog_id = dest.ctg_id\n"                +
			"    AND dest.ctg_type = 'LOOKUP_TABLE'\n"                   +
			"  ORDER BY 5, 9" ;

		// UNION drops rows that appear in both branches. The lookup-table pairs already matched by
		// the group filter are therefore returned once.
		final String GET_EXPORT_ACCESSIBLE_NON_ADMIN = 
			"\n SELECT DISTINCT\n"                                                     +
		    "        tctg_cce_ctlg_ctlg_export.*,\n"                                   +
		    "        src.ctg_object_group_id,\n"                                       +
		    "        dest.ctg_object_group_id\n"                                       +
		    "   FROM tctg_cce_ctlg_ctlg_export,\n"                                     +
		    "        tctg_ctg_catalog src,\n"                                          +
		    "        tctg_ctg_catalog dest\n"                                          +
		    "  WHERE cce_company_id = "+company_id+"\n"                                +
		    "    AND src.ctg_company_id = "+company_id+"\n"                            +
		    "    AND dest.ctg_company_id = "+company_id+"\n"                           +
		    "   AND src.ctg_object_group_id in ("+delimObgIds+")\n"                    +
		    "    AND cce_src_catalog_id = src.ctg_id\n"                                +
		    "   AND dest.ctg_object_group_id in ("+delimObgIds+")\n"                   +
		    "    AND cce_dest_catalog_id = dest.ctg_id\n"                              +
			"\nUNION\n" +
			GET_EXPORT_ACCESSIBLE_LKP;

		// The admin branch already covers the lookup-table rows. The UNION with the lookup branch
		// only deduplicates them and applies the shared ordering.
		final String GET_EXPORT_ACCESSIBLE_ADMIN = 
			"\n SELECT DISTINCT\n"                                                              +
			"        tctg_cce_ctlg_ctlg_export.*,\n"                                       +
			"        src.ctg_object_group_id,\n"                                           +
			"        dest.ctg_object_group_id\n"                                           +
			"   FROM tctg_cce_ctlg_ctlg_export,\n"                                         +
			"        tctg_ctg_catalog src,\n"                                              +
			"        tctg_ctg_catalog dest\n"                                              +
			"  WHERE cce_company_id = "+company_id+"\n"                                    +
			"    AND src.ctg_company_id = "+company_id+"\n"                                +
			"    AND dest.ctg_company_id = "+company_id+"\n"                               +
			"    AND cce_src_catalog_id = src.ctg_id\n"                                    +
			"    AND cce_dest_catalog_id = dest.ctg_id\n"                                  +
			"\nUNION\n" +
			GET_EXPORT_ACCESSIBLE_LKP;

		final String GET_EXPORT_ACCESSIBLE = (isAdmin) ? GET_EXPORT_ACCESSIBLE_ADMIN : GET_EXPORT_ACCESSIBLE_NON_ADMIN;

		logger.debug("query for getExportAccessible: "+GET_EXPORT_ACCESSIBLE); 

		return ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(GET_EXPORT_ACCESSIBLE);

	} //getExportAccessibleQ

	/**
	 * Submit a query to retrieve ctlg_ctlg infos accessible by a company for a particular catalog
	 * @param company_id
	 * @param ctg_id
	 * @param delimObgIds
	 * @return
	 * @throws AustinException
	 */
	public static String[][] getExportAccessibleCtgId(int company_id, int ctg_id, String delimObgIds, boolean isAdmin) throws AustinException 
	{

		final String res[][] = (String[][]) getExportAccessibleCtgIdQ (company_id, ctg_id, delimObgIds, isAdmin).execute();

		return res; 

	} //getExportAccessibleCtgId

	/**
	 * Submit a query to retrieve ctlg_ctlg infos accessible by a company for a particular catalog
	 * @param company_id
	 * @param ctg_id
	 * @param delimObgIds
	 * @return
	 * @throws AustinException
	 */
	public static IQuery getExportAccessibleCtgIdQ(int company_id, int ctg_id, String delimObgIds, boolean isAdmin) throws AustinException 
	{
		

		// This has the same layout as getExportAccessibleQ. Every branch also keeps only exports
		// where the given catalog is the source or the destination.
		final String GET_EXPORT_ACCESSIBLE_LKP = 
			"\n SELECT DISTINCT\n"                                              +
			"        tctg_cce_ctlg_ctlg_export.*,\n"                            +
			"        src.ctg_object_group_id,\n"                                +
			"        dest.ctg_object_group_id\n"                                +
			"   FROM tctg_cce_ctlg_ctlg_export,\n"                              +
			"        tctg_ctg_catalog src,\n"                                   +
			"        tctg_ctg_catalog dest\n"                                   +
			"  WHERE cce_company_id = "+company_id+"\n"                         +
			"    AND src.ctg_company_id = "+company_id+"\n"                     +
			"    AND dest.ctg_company_id = "+company_id+"\n"                    +
			"    AND cce_src_catalog_id = src.ctg_id\n"                         +
			"    AND src.ctg_type = 'LOOKUP_TABLE'\n"                           +
			"    AND cce_dest_catalog_id = dest.ctg_id\n"                       +
		    "    AND dest.ctg_type = 'LOOKUP_TABLE'\n"                          +
            "    AND (    cce_src_catalog_id = "+ctg_id+"\n"                    +
            "          OR cce_dest_catalog_id = "+ctg_id+" )\n"                 +
			"  ORDER BY 5, 9" ;

		final String GET_EXPORT_ACCESSIBLE_CTG_ID_NON_ADMIN = 
			"\n SELECT DISTINCT\n"                 +
		    "        tctg_cce_ctlg_ctlg_export.*,\n"     +
		    "        src.ctg_object_group_id,\n"         +
		    "        dest.ctg_object_group_id\n"         +
		    "   FROM tctg_cce_ctlg_ctlg_export,\n"       +
		    "        tctg_ctg_catalog src,\n"            +
		    "        tctg_ctg_catalog dest\n"            +
		    "  WHERE cce_company_id = "+company_id+"\n"  +
		    "    AND src.ctg_company_id = "+company_id+"\n"   +
		    "    AND dest.ctg_company_id = "+company_id+"\n"  +
		    "    AND src.ctg_object_group_id in ("+delimObgIds+")\n"   +
		    "    AND cce_src_catalog_id = src.ctg_id\n"   +
		    "    AND dest.ctg_object_group_id in ("+delimObgIds+")\n"   +
		    "    AND cce_dest_catalog_id = dest.ctg_id\n" +
		    "    AND (    cce_src_catalog_id = "+ctg_id+"\n" +
            "          OR cce_dest_catalog_id = "+ctg_id+" )\n" +
			"\nUNION\n" +
			GET_EXPORT_ACCESSIBLE_LKP;

		final String GET_EXPORT_ACCESSIBLE_CTG_ID_ADMIN = 
			"\n SELECT DISTINCT\n"                                    +
			"        tctg_cce_ctlg_ctlg_export.*,\n"                  +
			"        src.ctg_object_group_id,\n"                      +
			"        dest.ctg_object_group_id\n"                      +
			"   FROM tctg_cce_ctlg_ctlg_export,\n"                    +
			"        tctg_ctg_catalog src,\n"                         +
			"        tctg_ctg_catalog dest\n"                         +
			"  WHERE cce_company_id = "+company_id+"\n"               +
			"    AND src.ctg_company_id = "+company_id+"\n"           +
			"    AND dest.ctg_company_id = "+company_id+"\n"          +
			"    AND cce_src_catalog_id = src.ctg_id\n"               +
			"    AND cce_dest_catalog_id = dest.ctg_id\n"             +
            "    AND (    cce_src_catalog_id = "+ctg_id+"\n"          +
            "          OR cce_dest_catalog_id = "+ctg_id+" )\n"       +
			"\nUNION\n" +
			GET_EXPORT_ACCESSIBLE_LKP;

		final String GET_EXPORT_ACCESSIBLE_CTG_ID = (isAdmin) ? GET_EXPORT_ACCESSIBLE_CTG_ID_ADMIN : GET_EXPORT_ACCESSIBLE_CTG_ID_NON_ADMIN;

		logger.debug("query for getExportAccessibleCtgId: "+GET_EXPORT_ACCESSIBLE_CTG_ID); 

		return ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(GET_EXPORT_ACCESSIBLE_CTG_ID);

	} //getExportAccessibleCtgIdQ


	/**
	 * Gets to know if a category tree duplicated name exist or not;
	 * @param ctr_name to check
	 * @return boolean indicating if exist a category tree with the same name
	 */
	public boolean doesCategoryTreeDuplicateNameExist(
		String ctr_name, CategoryTreeTypeEnum type) 
	throws AustinException 
	{

		String categoryTreeName = ctr_name;
	    
		try 
        {
			int res = QueryExec.doesDuplicateNameExistForCategoryTree(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(), categoryTreeName, type.db);
			
			return (res > 0);			
		} 
        catch (AustinException e)
        {
			// A failed check reports the name as taken, so callers that test this refuse the name.
			return true;
		}
	} // doesCategoryTreeDuplicateNameExist
	
	/**
	 * Create and return the required ICatalogGenerator from the given params.
	 */
	public ICatalogGenerator getCatalogGenerator (ICatalog ctg, ICategoryTree ctr, IItemSet[] syndItemSets, ISpec spec,
		ISpecMap sSpecMap, String sScriptPath, String sParamsDocPath, String sCharset, GenCtgVerVersion startVer, GenCtgVerVersion endVer,
		HashMap hmDiffStatus) throws AustinException
	{
		return new CatalogGenerator (	ctg, ctr, syndItemSets, spec, sSpecMap, sScriptPath, 
										sParamsDocPath, sCharset, startVer, endVer, hmDiffStatus);		
	} // getCatalogGenerator
	
	/**
	 * Create and return the required ICatalogDifferences using the given catalog and versions.
	 */
	public ICatalogDifferences getCatalogDifferences (ICatalog ctg, CatalogVersionBean startVersion, CatalogVersionBean endVersion) 
		throws AustinException
	{
		return new CatalogDifferences(ctg, startVersion, endVersion);
	} // getCatalogDifferences
	
	/**
	 * Create and return the required ISpecView from the given IMutableSpec
	 */
	public ISpecView getSpecView (IMutableSpec spc, boolean readO)
        throws AustinException
	{
		return new SpecView (spc, readO);
	} // getSpecView
	
	/**
	 * Create and return the required INodeView from the given IMutableNode
	 */
	public INodeView getNodeView(IMutableNode node, boolean readOnly)
		throws AustinException
	{
        //NOTE: this will return null if the underlying node is null

		if(node == null)
			return null;
		
		//we depend on the spec type enum to tell us what kind of node this is
		SpecTypeEnum enSpecType = SpecTypeEnum.getEnumFromDbName(node.getSpec().getType());
		
		// The kind of node view follows the numeric code of the owning spec's SpecTypeEnum.
		// Unlisted codes get a HierarchalNodeView.
		switch (enSpecType.num) 
        {
			case SpecTypeEnum.FILE_SPEC:
				return new FileNodeView (node, readOnly);
				
			case SpecTypeEnum.PRIMARY_SPEC:
				if (node.isPrimaryKey())
					return new PrimaryKeyNodeView (node, readOnly);
				return new PrimaryKeyNodeView (node, readOnly);
				
			case SpecTypeEnum.SECONDARY_SPEC: 
				return new CategorySpecNodeView(node, readOnly);
				
			case SpecTypeEnum.MKT_SPEC:
				return new DestNodeView (node, readOnly);
				
			case SpecTypeEnum.LKP_SPEC:
				return new LookupNodeView (AustinContext.getCurrentContext(), node, readOnly);
				
			case SpecTypeEnum.SCRIPT_INPUT_SPEC:
				return new InputParamsNodeView (AustinContext.getCurrentContext(), node, readOnly);
				
			case SpecTypeEnum.SUB_SPEC:
                
                //if the sub spec of this node is in use, the node view is read-only
		      try 
			   {
			     int res = QueryExec.getSubSpecPkeyUseCount (
					ThreadResource.getResourceForCurrentThread().getDBContext(), node.getSpec().getId(), node.getId ());
		         // A sub-spec node whose primary key is in use is forced to read-only, whatever
		         // readOnly asks for.
		         if (res > 0) return new SubSpecNodeView (node, true);
		       }
		        catch (AustinException e)
		      {
			       logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
                        new Object[] {"Should not happen, could be a data curroption"}), e);
		       }
		        // If the usage query fails, the failure is logged and the requested readOnly is
		        // used unchanged.
		        return new SubSpecNodeView (node, readOnly);
		        
			default:
				return new HierarchalNodeView(node, readOnly);
		}
	} // getNodeView
	
	/**
	 * Create and return a new ISequence object using the given sequence name.
	 */
	public ISequence getSequenceByName(String seqName)
        throws AustinException
	{
		return Sequence.getSequenceByName(AustinContext.getCurrentContext(), seqName);
	} // getSequenceByName
    
	///////////////////////////////////////////////////////
	// Section: Container Builder Methods
	///////////////////////////////////////////////////////
	
	/**
	 * Get all catalogs from the current company.
	 * 
	 * @return ICatalog[] 
	 */
	public ICatalog[] getCatalogs() throws AustinException
	{
		return getCatalogsByType(CatalogTypeEnum.CATALOG_ENUM);
	}
	
	/**
	 * Get all category trees from the current company, excluding
	 * collaboration areas.
	 * 
	 * @return ICategoryTree[] array of category trees for this company
	 */
	public ICategoryTree[] getCategoryTrees() throws AustinException
	{
		return getCategoryTrees(false); 
	} // getCategoryTrees
    
	ICategoryTree[] getCategoryTrees(boolean includeCollabTrees) throws AustinException 
    {
		DbContainer[] gen = GenCtgCtrCategoryTreeTable.getByCompany(ThreadResource
				.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		
		ArrayList ctrs = new ArrayList();
		
		for (int i = 0; i < gen.length; i++) 
        {

			try 
            {
				// A tree that fails to load is skipped rather than failing the whole list.
				// Collaboration areas are left out unless includeCollabTrees is set.
				ICategoryTree ctr = getCategoryTreeById(gen[i].getId());

				if (ctr != null && (includeCollabTrees || !ctr.isCollaborationArea()))
					ctrs.add(ctr);
			} 
            catch (AustinException e)
            {
				// skip trees that cannot be loaded
				continue;
			}
		}
        
		return (ICategoryTree[])ctrs.toArray(ICategoryTree.EMPTY_ARRAY);
        
	} // getCategoryTrees
    
	/**
	 * Get all lookup tables from the specified company. A lookup table is
	 * represented as an ICatalog.
	 * 
	 * @return ICatalog[] array of lookup tables
	 * @throws AustinException
	 */
	public ICatalog[] getLookupTables() throws AustinException
    {
		return getCatalogsByType(CatalogTypeEnum.LOOKUP_TABLE_ENUM);
	} // getLookupTables
	
	/**
	 * Get all collaboration areas from for the company
	 * 
	 * @return ICollaborationArea[]
	 */
	public ICollaborationArea[] getCollaborationAreas() throws AustinException
    {
		AustinContext currentContext = AustinContext.getCurrentContext();

		GenWflCoaCollaborationArea[] gen = GenWflCoaCollaborationAreaTable.getByCmp(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				currentContext.getCompanyId());

		ICollaborationArea[] colAreas = new ICollaborationArea[gen.length];
		for(int i =0; i< gen.length;i++) 
        {
			colAreas[i] = currentContext.getWorkflowMgr().getCollaborationAreaById(gen[i].getId());
		}
		return colAreas;
		
	} // getCollaborationAreas

    /**
     * Get all collaboration areas from for the company
     *
     * @return IContainer[]
     */
    public IContainer[] getCollaborationAreaContainers() throws AustinException 
    {
        ArrayList alColAreas = new ArrayList ();
        
        // get all collaboration areas
        alColAreas.addAll(Arrays.asList(getCollaborationAreas ()));
        
        return (IContainer[]) alColAreas.toArray (new IContainer[0]);
    } // getCollaborationAreaContainers

	/**
	 * Get all collaboration areas from for the company
	 * 
	 * @param containerType determines the type of collaboration areas to return (Catalogs, Hierarchies)
	 * @return IContainer[]
	 */
	public IContainer[] getCollaborationAreaContainers (String containerType) throws AustinException
	{
		IContainer[] containers = null;
		
		// Only ContainerTypeEnum.CATALOG_ENUM selects catalog collaboration areas. Any other value
		// returns hierarchy collaboration areas. containerType must not be null.
		if (containerType.equals(ContainerTypeEnum.CATALOG_ENUM.db))
		{
			ICatalog[] ctgs = getCatalogsByType (CatalogTypeEnum.COLLABORATION_AREA_ENUM);
			containers = new IContainer[ctgs.length];
			for (int i=0; i<ctgs.length; i++)
				containers[i] = ctgs[i];
		}
		else
		{
			ICategoryTree[] ctrs = getCategoryTreesByType (CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM);
			containers = new IContainer[ctrs.length];
			for (int i=0; i<ctrs.length; i++)
				containers[i] = ctrs[i];
		}
		
		return containers;
	} // getCollaborationAreaContainers

	private ICatalog[] getCatalogsByType(CatalogTypeEnum type)
    throws AustinException
	{
		DbContainer[] gen = GenCtgCtgCatalogTable.getByType(ThreadResource
			.getResourceForCurrentThread().getDBContext(), 
			AustinContext.getCurrentContext().getCompanyId(), type.db);
        
        List ctgs = new ArrayList(gen.length);
        
		// Use the cached catalog definition when available, otherwise build the catalog
		// for the latest version

		ICatalog catalog = null;
        
		for (int i = 0; i < gen.length; i++)
        {
			// The cached definition is used when present. Otherwise the catalog is built for the
			// latest version.
			catalog = Catalog.getCatalogFromCachedDefinition(gen[i].getId());

			if (catalog == null) 
            {
				catalog = new Catalog(gen[i],
						Const.MAX_VERSION);
			}

			ctgs.add(catalog);
		}
        
		return (ICatalog[])ctgs.toArray(ICatalog.EMPTY_ARRAY);
	} // getCatalogsByType

	private ICatalog[] getAllCatalogsInternal() throws AustinException 
    {
		DbContainer[] gen = GenCtgCtgCatalogTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				AustinContext.getCurrentContext().getCompanyId());
        
		List ctgs = new ArrayList(gen.length);
		ICatalog catalog = null;
        
		for (int i = 0; i < gen.length; i++) 
        {
			catalog = Catalog.getCatalogFromCachedDefinition(gen[i].getId());
			if (catalog == null) 
				catalog = new Catalog(gen[i], Const.MAX_VERSION);
			ctgs.add(catalog);
		}

		return (ICatalog[])ctgs.toArray(ICatalog.EMPTY_ARRAY);
	} // getAllCatalogsInternal


	public ICategoryTree[] getCategoryTreesByType(CategoryTreeTypeEnum type)
	throws AustinException
	{
		DbContainer[] gen = GenCtgCtrCategoryTreeTable.getByType(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), type.db);

        List ctrs = new ArrayList(gen.length);
        
		for (int i = 0; i < gen.length; i++) 
        {
			// These trees are built directly from the rows at the latest version, bypassing the
			// session cache used by getCategoryTreeById.
			ICategoryTree categoryTree = new CategoryTree(gen[i], Const.MAX_VERSION);
			ctrs.add(categoryTree);
		}
		
		return (ICategoryTree[])ctrs.toArray(ICategoryTree.EMPTY_ARRAY);
	} // getCategoryTreesByType
	
    public void moveCategorySubtreeAcrossCatalogs(CrossCatalogMoveBean moveBean)
    throws AustinException
    {
    }
    
    /**
	 * Gets a container by providing the container Id and the type of container. 
     * @throws AustinException 
	 */
	public IContainer getContainerByIdType(int containerId, ContainerTypeEnum type) throws AustinException
    {
        
		// Only catalogs and category trees are supported. Any other type throws AustinException.
		if (type == ContainerTypeEnum.CATALOG_ENUM) 
        {
			return getCatalogById(containerId);
		} 
        else if (type == ContainerTypeEnum.CATEGORY_TREE_ENUM)
        {
			return getCategoryTreeById (containerId);
		}
        else 
        {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE));
		}
	} // getContainerByIdType


	/**
	 * Gets a container by providing the container Name and the type of container in 
     * the current version. 
	 */
    public IContainer getContainerByNameType(String containerName, ContainerTypeEnum type)
    throws AustinException
    {
        return getContainerByNameType(containerName, type, Const.MAX_VERSION);
    }
    
    /**     
     * @param versionId the versionId to get the name specified, use 999999999
     *                  to get the data for the latest version.
     */
    public IContainer getContainerByNameType(String containerName, ContainerTypeEnum type, int versionId) throws AustinException
    {        
        if (type == ContainerTypeEnum.CATALOG_ENUM) 
        {
            return getCatalogByNameVersion(containerName, versionId);

        }
        else if (type == ContainerTypeEnum.CATEGORY_TREE_ENUM)
        {
            return getCategoryTreeByNameVersion (containerName, versionId);
        }
        else 
        {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE));
        }

    } // getContainerByNameType



 	/**
 	 * Each row must hold the object group id at index 3, as the rows from
 	 * getCtgAccessibleByCompany and getCtgAccessibleBySpecId do. Rows keep their input order, and
 	 * an empty input gives an empty array.
 	 */
 	public String[][] filterCatalogsForAccess(String[][] tres, int object_action_id)
 	{
		int size = tres.length;
		ArrayList orderedRows = new ArrayList(size);
		
		for (int i=0; i < size; i++)
		{
			int obgId = Checks.checkObjectGroupId(tres[i][3]);

			if (AustinContext.getCurrentContext().getSecurityContext ().hasAccess ( object_action_id , obgId))
				orderedRows.add(tres[i]);
		}
		
		String[][] res = (String[][]) orderedRows.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);	

		return res;

 	} // filterCatalogsForAccess
    
    
	public String getAttributeIdQueryForAttrGroupIds( int[] arrayOfAttrGroupIds ) {
		
		// For example, ids {3, 7} produce " ... WHERE AGN_ATTR_GROUP_ID IN ( 3,7 ) ".
		return getAttributeIdQueryForAttrGroupIdsString(
				DelimitedStringTools.arrayToDelim( arrayOfAttrGroupIds, "," )
			);
	} 	// getAttributeIdQueryForAttrGroupIds
	
    
	public String getAttributeIdQueryForAttrGroupIdsString( String sAttrGroupIds ) {
		
		//an empty id list selects no attributes
		return new String( " SELECT AGN_NODE_ID " +
				   "   FROM TCTG_AGN_ATTR_GROUP_NODE " +
				   "  WHERE AGN_ATTR_GROUP_ID IN ( " + 
							(
								StringUtils.isEmpty( sAttrGroupIds ) ? 
								"-1" : 
								 sAttrGroupIds
							) +
				   " ) "
						 );	
	} 	// getAttributeIdQueryForAttrGroupIdsString
	
    public HashMap<String, ICatalog> getAllCatalogs() 
    {
        HashMap<String, ICatalog> hmCatalogs = new HashMap<String, ICatalog>();
    	AustinContext ctx = AustinContext.getCurrentContext();
    	// All catalogs are cached once per session under "ALL_CATALOGS", keyed by the catalog id
    	// as text, for example "42". Only containers of type CATALOG are included.
    	Object oCtgs = ctx.getSessionContext().getFromShortTermCache("ALL_CATALOGS");
    	
    	if (oCtgs == null)
    	{
        	ICatalog[] ctgs = AustinContext.getCurrentContext().getCatalogMgr().getCatalogs();
        	
        	for (int i = 0; i < ctgs.length; i++)
        	{
        		hmCatalogs.put(ctgs[i].getId() + "", ctgs[i]);
        	}
        	ctx.getSessionContext().putInShortTermCache("ALL_CATALOGS", hmCatalogs);
    	}
    	else
    	{
    		hmCatalogs = (HashMap) oCtgs;
    	}
    	
    	return hmCatalogs;
    }
    
    
    /**
     * Get all catalogs and category trees (including collaboration areas) for
     * the company
     * 
     * @return IContainer[] array of containers
     */
    public IContainer[] getAllContainers()
    {		
        // Catalogs of every type come first, then category trees, with collaboration areas
        // included.
        final IContainer[] catalogs = getAllCatalogsInternal();		
        final IContainer[] categoryTrees = getCategoryTrees(true);

        IContainer[] result = new IContainer[catalogs.length + categoryTrees.length];
        int i = 0;
        for (int j = 0; j < catalogs.length; j++)
        {
            result[i++] = catalogs[j];
        }
        for (int j = 0; j < categoryTrees.length; j++)
        {
            result[i++] = categoryTrees[j];
        }

        for (int j = 0; j < result.length; j++)
        {
            IContainer container = result[j];  
        }
        return result;
    } // getAllContainers

    /**
     * Get a Selection by selection Name and type.
     */
    public ISelection getSelectionByNameByType(String selectionName, String selectionType) throws AustinException {

    	ISelection sel = Selection.getByNameType(selectionName, selectionType);
    	if (null != sel)
    		return sel.getSelection();
    	return null;
    }

    /**
     * Get list of the item ids in this catalog that have been created or 
     * modified later than the given date.
     * 
     * @param baseCatalog
     * @param lastUpdateDate
     * @return
     */
    public List<String> getChangedItemsSinceLastUpdate(ICatalog baseCatalog, Date lastUpdateDate) 
    {
    	AustinContext currentContext = AustinContext.getCurrentContext();
    	
    	// The change query receives the cutoff as epoch milliseconds. The deletion queries below
    	// receive it as a formatted database date string instead.
    	long lastUpdateTime = lastUpdateDate.getTime();

		List<String> itms = new ArrayList<String>();
		
    	String[][] res = null;
		try 
        {
			res = QueryExec.getItmIdForChangedItems(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					currentContext.getCompanyId(), 
					baseCatalog.getId(), 
					lastUpdateTime);
				
    	
			if(null != res && res.length > 0) 
            {
				final int size = res.length;
				
				for(int i=0; i<size; ++i) 
                {
					String [] row = res[i];
			
					itms.add(row[0]);
				}
			}
		} 
        catch (Exception e) 
        {
			// Any failure is printed and swallowed, so callers get an empty list, or the ids read
			// so far, rather than an exception.
			e.printStackTrace();
		}
        
		return itms;
	} // getChangedItemsSinceLastUpdate

    
    /**
     * Get the ids of the items deleted from the catalog since the given date.
     * @param baseCatalog
     * @param lastUpdateDate
     * @throws AustinException
     */    
    public List<String> getDeletedItemsSinceLastUpdate(ICatalog baseCatalog, Date lastUpdateDate) 
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        Connection _con = null;
        PreparedStatement getDelItmStmt = null;

        String lastUpdateTime = "";
        // This runs on a separate connection from the DB context. The finally block hands it back
        // even when the query fails.
        lastUpdateTime = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(lastUpdateDate);
        
		List<String> itms = new ArrayList<String>();

        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        try 
        {
            _con = dbContext.getNewConnection();

            int[] aiParams = { 
                    currentContext.getCompanyId(), 
                    baseCatalog.getId()
            };
            String[] asParams = { 
                    lastUpdateTime 
            };
            getDelItmStmt = Query.getStatement(QueryXML.GET_ITM_ID_FOR_DELETED_ITEMS, _con);
            Query.populateStmt(getDelItmStmt, aiParams, asParams, null, QueryXML.GET_ITM_ID_FOR_DELETED_ITEMS);
            ResultSet rs =  getDelItmStmt.executeQuery();

            while (rs.next()) 
            {
				itms.add(rs.getString(1));
			}
        } 
        catch (Exception ae) 
        {
            // Any failure, including a failure to get the connection, is rethrown as
            // AustinException with the original cause attached.
            throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE, 
                    new Object[] { ae.getMessage() }), ae);
        } 
        finally 
        {
            if (_con != null)  
            {
                dbContext.releaseNewConnection(_con);
            }
        }
        return itms;
    } // getDeletedItemsSinceLastUpdate


    /**
     * Get list of the category ids in this hierarchy that have been created or 
     * modified later than the given date.
     * 
     * @param hierarchy 
     * @param lastUpdateDate
     * @return
     */
    public List<String> getChangedCategoriesSinceLastUpdate(ICategoryTree hierarchy, Date lastUpdateDate) 
    {
    	AustinContext currentContext = AustinContext.getCurrentContext();
    	
    	long lastUpdateTime = lastUpdateDate.getTime();
    	
		List<String> cats = new ArrayList<String>();
		
    	String[][] res = null;
		try 
        {
			res = QueryExec.getCategoryIdForChangedCategories(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					currentContext.getCompanyId(), 
					hierarchy.getId(), 
					lastUpdateTime);
				
    	
			if(null != res && res.length > 0) 
            {
				final int size = res.length;
				
				for(int i=0; i<size; ++i) 
                {
					String row [] = res[i];
			
					cats.add(row[0]);
				}
			}
		} 
        catch (Exception e) 
        {
			// Any failure is printed and swallowed, so callers get an empty list, or the ids read
			// so far, rather than an exception.
			e.printStackTrace();
		}
        
		return cats;
	} // getChangedCategoriesSinceLastUpdate

    
    /**
     * Get the ids of the categories deleted from the hierarchy since the given date.
     * @param hierarchy
     * @param lastUpdateDate
     * @throws AustinException
     */    
    public List<String> getDeletedCategoriesSinceLastUpdate(ICategoryTree hierarchy, Date lastUpdateDate) 
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        Connection _con = null;
        PreparedStatement getDelItmStmt = null;

        String lastUpdateTime = "";
        // This runs on a separate connection from the DB context. The finally block hands it back
        // even when the query fails.
        lastUpdateTime = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(lastUpdateDate);
        
		List<String> cats = new ArrayList<String>();

        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        try 
        {
            _con = dbContext.getNewConnection();

            int[] aiParams = { 
                    currentContext.getCompanyId(), 
                    hierarchy.getId()
            };
            String[] asParams = { 
                    lastUpdateTime 
            };
            getDelItmStmt = Query.getStatement(QueryXML.GET_CATEGORY_ID_FOR_DELETED_CATEGORIES, _con);
            Query.populateStmt(getDelItmStmt, aiParams, asParams, null, QueryXML.GET_CATEGORY_ID_FOR_DELETED_CATEGORIES);
            ResultSet rs =  getDelItmStmt.executeQuery();

            while (rs.next()) 
            {
				cats.add(rs.getString(1));
			}
        } 
        catch (Exception ae) 
        {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE, 
                    new Object[] { ae.getMessage() }), ae);
        } 
        finally 
        {
            if (_con != null)  
            {
                dbContext.releaseNewConnection(_con);
            }
        }
        return cats;
    } // getDeletedCategoriesSinceLastUpdate

   /**
    * Method used to get just the item count for the item wrapper
    * 
    * @param ctg
    * @param readOnly
    * @return
    * @throws AustinException
    */
	public int getItemIdsCount(ICatalog ctg, boolean readOnly)
	   throws AustinException 
    {
	   AustinContext ctx = AustinContext.getCurrentContext();
	   
	   int[] countArr = (int[])QueryExec.getItemCountInCtgVerQ
         (ThreadResource.getResourceForCurrentThread().getDBContext(),
			ctx.getCompanyId(), ctg.getId(), ctg.getVersionId(), 
			ctg.getVersionId()).execute(Int1DProcessor.inst());
	   
	   // The count query returns a single value, and it is read from index 0.
	   return countArr[0];
    } // getItemIdsCount

   
   /**
    * @param categoryTree
    * @param catalog
    * @param categoryId
    * @param versionId
    * @return
    */
   public int getItemCountByCategory(ICategoryTree categoryTree, ICatalog catalog, 
                                     int categoryId, int versionId)
   throws AustinException 
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      boolean restrictWithSelectionACGsForItemsCount = false;
      // The ACG restriction is applied only when a catalog is given and the user lacks the right
      // to view its items.
      if(catalog!=null &&
	  		!ctx.getSecurityContext().hasAccessToObjectActionForUser (
	            ctx .getSecurityContext().getUserId(), 
	            ctx.getCompanyId (),
	            ObjectActionInfo.Catalog__view_items,
				catalog.getObjectGroupId ()))
	  {            
		    // just check the ACG for items
	        restrictWithSelectionACGsForItemsCount = true;
	  }      
      
      // A missing catalog or hierarchy falls back to the default ids from Checks.
      int ctgId = (null == catalog) ? 
                  Checks.CATALOG_ID_DEFAULT_VALUE :
                  catalog.getId();

      int ctrId = (null == categoryTree) ? 
                  Checks.CATEGORY_TREE_ID_DEFAULT_VALUE :
                  categoryTree.getId();

      StringBuffer theQuery = new StringBuffer(300);
	   theQuery.append(
		"SELECT count(*) \n"+
         " FROM icm \n"+
         " WHERE icm_category_id = "+categoryId);
      theQuery.append("\nAND icm_catalog_id = "+ctgId+"\n");

      //category tree update for items count specific to hierarchy   
      theQuery.append("\n AND icm_cat_tree_id = "+ctrId+"\n");
      
      // This counts mappings valid in versionId: those that started at or before it and end at or
      // after it.
      theQuery.append("\n AND icm_version_id <= "+versionId+"\n");
      theQuery.append("AND icm_next_version_id >= "+versionId+"\n");

      // This limits the count to items that the user's selections include directly or through a
      // selected category.
      if(restrictWithSelectionACGsForItemsCount)
    	  theQuery.append("AND icm_item_id in ( " + 
                      getSecuritySubQueryForItems(ctgId, ctrId, versionId) + 
                      ")");

      IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(theQuery.toString());
      String countRes[][] = (String[][]) query.execute(String2DProcessor.inst());

      int countItems = 0;
      // Anything other than exactly one result row counts as 0.
      if(null != countRes && countRes.length == 1) {
    	  countItems = Integer.parseInt(countRes[0][0]);
      }else {
    	  countItems = 0;
      }

	return countItems;
   } // getItemCountByCategory
   

   /**
    * @param categoryTree
    * @param categoryId
    * @param catalog
    * @param categoriesWithItems
    * @param start
    * @param count
    * @param isCategorySelection
    * @return
    */
   public String[][] getCategoryAndItemCount(ICategoryTree categoryTree, int categoryId, 
                               ICatalog catalog,
                               boolean categoriesWithItems, 
                               int start, int count,
                               boolean isCategorySelection) 
   throws AustinException, IOException 
   {

      boolean restrictWithSelectionACGs = false;
      boolean restrictWithSelectionACGsForItemsCount = false;
      
      AustinContext ctx = AustinContext.getCurrentContext();
      // Viewing hierarchy nodes is checked against the hierarchy's object group when a hierarchy
      // is given, and against the catalog's otherwise.
      if( !ctx.getSecurityContext().hasAccessToObjectActionForUser (
              ctx .getSecurityContext().getUserId(), 
              ctx.getCompanyId (),
              ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
              //for catalog, we are passing catalog obg and for hierarchy, hierarchy obg
              categoryTree!=null?categoryTree.getObjectGroupId():catalog.getObjectGroupId()))
      {
         restrictWithSelectionACGs = true;
      }
      
      // When the user cannot view the catalog's items, item counts are limited to the user's
      // selections.
      if(catalog!=null &&
  		!ctx.getSecurityContext().hasAccessToObjectActionForUser (
            ctx .getSecurityContext().getUserId(), 
            ctx.getCompanyId (),
            ObjectActionInfo.Catalog__view_items,
			catalog.getObjectGroupId ()))
      {            
	        restrictWithSelectionACGsForItemsCount = true;
      }      

      // If no count is given, use the default maximum category row limit so that a large
      // number of children does not exhaust memory.
      int rowLimit = (count == -1) ? (EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT > 0 ? 
                                     EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT : 0) : count;
      EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
      searchData.rowLimit = rowLimit;
      // A start of -1 maps to the first row. A row limit of 0 means no limit, as in
      // getUnassignedItemSet.
      searchData.startIdx = (start == -1) ? 0 : start;
      searchData.isItemQuery = false;
      searchData.entryParentContainer = categoryTree;
      searchData.verId = Const.MAX_VERSION;
      searchData.parentCategoryId = categoryId;
      searchData.selection = null;
      searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
      searchData.restrictWithSelectionACGsForItemsCount = restrictWithSelectionACGsForItemsCount;
      searchData.onlyDisplayCategoryIfHasItemsUnderDescendants = categoriesWithItems;
      // With no catalog, -1 is passed as the catalog id.
      searchData.catalogIdForItemsUnderParentCategory = (catalog != null) ? catalog.getId() : -1;
      searchData.childrenAreItems = true;
      searchData.categoryTreeIdForChildrenUnderParentCategory = categoryTree.getId();
      searchData.forOrganizationExplorer = catalog!=null && (catalog.getCatalogTypeEnum()==CatalogTypeEnum.ORGANIZATION_ENUM);
      searchData.parentCatalog = catalog; 
      searchData.getCount = false;
      searchData.isCategorySelection = isCategorySelection;
      if(searchData.forOrganizationExplorer){          
          //no permission checks for the organization explorer
          searchData.restrictWithSelectionACGs = false;
          searchData.restrictWithSelectionACGsForItemsCount = false;          
      }
      
      EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
      String[][] entryMatches = outputData.queryResults;
      
      return entryMatches;
   } // getCategoryAndItemCount
   
   /**
    * Get query used to restrict any search query on the catalog based on user ACL selection
    * @param catalog
    * @param filterAttributePaths
    * @param sortAttributePath
    * @param verId
    * @param forUnassignedCount
    * @return query string. If the user is allowed to view items in all selections, empty query is returned.
    * 		  otherwise query with the selection ID is returned
    */
	private String getWherePredicateForSelectionRestrictionSQL(ICatalog catalog,
			String[] filterAttributePaths, String sortAttributePath, int verId, boolean forUnassignedCount) {

		StringBuilder selectionQuery = new StringBuilder();

		AustinContext ctx = AustinContext.getCurrentContext();
		// Users who may view all items of the catalog's object group get an empty string, and
		// callers then append no clause at all.
		if (ctx.getSecurityContext().hasAccessToObjectActionForUser(
				ctx.getSecurityContext().getUserId(),
				ctx.getSecurityContext().getEffCmpId(),
				ObjectActionInfo.Catalog__view_items,
				catalog.getObjectGroupId())) {

			return selectionQuery.toString();
		}

		// These are the selections in this catalog whose members the user may view. For example,
		// ids {4, 9} serialize to "4,9" and are placed into both IN lists below.
		Set selection_ids = CtgView.getSelectionsWithPrivelege(catalog.getId(),
				-1, ObjectActionInfo.SelectionMembers__view_items);
		String selection_id_str = StringUtils.serialize(selection_ids, ",");

		// An empty set becomes "0", so the IN list below is never empty and the SQL stays valid.
		if (StringUtils.isEmpty(selection_id_str)) {
			selection_id_str = "0";
		}

		// The item column that the subquery correlates on defaults to itm1.itm_id. A sort
		// attribute replaces it, and a filter attribute is checked afterwards, so the filter wins
		// when both are given. Indexed attributes correlate on ita1.ita_item_id and all others on
		// itx1.itx_entry_id.
		String table_col = "itm1.itm_id";

		if (sortAttributePath != null) {
			ISpec sortAttrSpec = getSpecByFullNodePath(sortAttributePath, ctx
					.getSecurityContext().getEffCmpId());
			INode sortAttrNode = sortAttrSpec.getNodeFromPath(sortAttributePath);
			table_col = isIndexedAttribute(sortAttrNode) ? "ita1.ita_item_id"
					: "itx1.itx_entry_id";
		}
		if (null != filterAttributePaths && filterAttributePaths.length > 0) {
			String filterAttrPath = filterAttributePaths[0];
			ISpec filterAttrSpec = getSpecByFullNodePath(filterAttrPath, ctx
					.getSecurityContext().getEffCmpId());

			INode filterAttrNode = filterAttrSpec.getNodeFromPath(filterAttrPath);
			INode parentNode = filterAttrNode.getParent();
			// When the filter attribute sits under a localized parent, the parent's indexed facet
			// decides the column, not the leaf's.
			if (null != parentNode && isLocalizedAttribute(parentNode)) {
				filterAttrNode = parentNode;
			}
			table_col = isIndexedAttribute(filterAttrNode) ? "ita1.ita_item_id"
					: "itx1.itx_entry_id";
		}

		// An unassigned-items count always correlates on itm1.itm_id, whatever sort or filter path
		// was passed.
		table_col = forUnassignedCount ? "itm1.itm_id" : table_col;
		// A verId of -1 means the latest version, so both version bounds become 999999999.
		int effVerId = (verId == -1) ? Const.MAX_VERSION : verId;

		// The predicate is wrapped in sql('...'), so the embedded SQL must never contain a single
		// quote of its own. Only numbers and fixed aliases are spliced into it. An item passes if,
		// in the effective version, it is mapped to a category chosen by one of the selections, or
		// if one of the selections picks it directly.
		selectionQuery.append("\n  exists sql('select 1");
		selectionQuery
				.append("\n \t  from tctg_sca_selected_category sca100, ");
		selectionQuery.append("\n \t  tctg_icm_item_category_map icm100 ");
		selectionQuery.append("\n \t  where sca100.sca_category_id = icm100.icm_category_id ");
		selectionQuery.append("\n \t  and sca100.sca_cat_tree_id = icm100.icm_cat_tree_id ");
		selectionQuery.append("\n \t  and sca100.sca_selection_id in ("+ selection_id_str + ")");
		selectionQuery.append("\n \t  and icm100.icm_version_id <= "+ effVerId);
		selectionQuery.append("\n \t  and icm100.icm_next_version_id >= "+ effVerId);
		selectionQuery.append("\n \t  and icm100.icm_catalog_id = "+ catalog.getId());
		selectionQuery.append("\n \t  and " + table_col + " = icm100.icm_item_id");
		selectionQuery.append("\n \t \t union");
		selectionQuery.append("\n \t  select 1 from tctg_sit_selected_item sit100 ");
		selectionQuery.append("\n \t  where sit100.sit_selection_id in ("+ selection_id_str + ") ");
		selectionQuery.append("\n \t  and "+ table_col +" = sit100.sit_item_id')");

		return selectionQuery.toString();
	} // getWherePredicateForSelectionRestrictionSQL
	
    /**
     * Checks if the node (or more like ATTRIBUTE) is indexed or not.
     * 
     * @param INode 
     * @returns boolean
     */
	private boolean isIndexedAttribute(INode node) 
	{

		String indexedPropVal = node.getAttributeValue(SchemaFacetEnum.INDEXED_ENUM.db);

        // Only the exact, case-sensitive value "yes" counts. A missing facet means the attribute
        // is not indexed.
        return (null != indexedPropVal && indexedPropVal.equals("yes"));		
	} // isIndexedAttribute

    /**
     * Checks if the INode is a localized attribute
     * 
     * @param INode 
     * @returns boolean
     */
	private boolean isLocalizedAttribute(INode node) {

		String localizedPropVal = node.getAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM.db);

		// Only the exact, case-sensitive value "yes" counts. A missing facet means the attribute
		// is not localized.
		return (null != localizedPropVal && localizedPropVal.equals("yes"));		
	} // isLocalizedAttribute

	/**
	 * Doubles single quotes so the value can be placed inside a quoted query literal.
	 */
	private static String escapeQuotes(String value)
	{
		// Null passes through unchanged. For example, "Men's" becomes "Men''s".
		return (value == null) ? null : value.replace("'", "''");
	} // escapeQuotes

	/**
	 * This is the plain-SQL counterpart of getWherePredicateForSelectionRestrictionSQL. It returns
	 * the union of items picked directly by the selections and items mapped, in verId, to a
	 * category the selections chose. Here the category mapping is not limited to a catalog or
	 * hierarchy.
	 */
	private static String getSecuritySubQueryForItems(int ctgId, int ctrId, int verId) 
    throws AustinException
   {
      Set selection_ids = CtgView.getSelectionsWithPrivelege(ctgId, -1, 
        ObjectActionInfo.SelectionMembers__view_items);
      String selection_id_str = StringUtils.serialize (selection_ids, ",");

      // An empty set becomes "0", so the IN lists are never empty.
      if (StringUtils.isEmpty (selection_id_str))
         selection_id_str = "0";
      
       return new String(
          "   SELECT sit_item_id as itm_id " +
          "     FROM tctg_sit_selected_item " +
          "    WHERE sit_selection_id in (" + selection_id_str + ")" +
          "    UNION" + 
          "    SELECT icm_item_id as itm_id " +
          "     FROM tctg_sca_selected_category, " +
          "          tctg_icm_item_category_map " +
          "    WHERE sca_category_id = icm_category_id " +
          "      AND sca_selection_id in ("+selection_id_str+")"+
          "      AND icm_version_id <= "+verId+
          "      AND icm_next_version_id >= "+verId+""
       );
	}
	
	/**
	 * Get the set of category ids under a parent category of the specified hierarchy 
	 * @param hierarchyName	The hierarchy name, useful when creating wql
	 * @param categoryPrimaryKey	The primary key of the parent category of the category set we are querying for
	 * @param start			The index of the category to start the category set creation from
	 * @param count			The number of categories to return in the category set
	 * @param sortAttributePath The attribute path used to sort categories returned in the category set
	 * @param ascending		Whether the sort order should be ascending or not
	 * @param filterAttributePaths	An array of attribute paths used to filter categories returned in the category set
	 * @param filterAttributeValues	An array of values used to filter categories returned in the category set
	 * @return an array of category ids
	 */
	public int[] getCategorySet(String hierarchyName, String categoryPrimaryKey, 
            int start, int count, String sortAttributePath, boolean ascending, 
            String[] filterAttributePaths, Object[] filterAttributeValues) 
    {
		// Get the category set based on the given criteria
		logger.debug("Get the category set based on the given criteria");

		// This uses the same 1-based, inclusive range as getItemSet. For example, start=0 and
		// count=25 give " range 1 to 25".
		String range = (start < 0) ? ""	: " range " + (start + 1) + " to " 
        + ((count < 0) ? Integer.MAX_VALUE - 1 : start + count);

		hierarchyName = escapeQuotes(hierarchyName);
		String strWQL = "select" + range + " category from hierarchy('"+hierarchyName+"')";

		StringBuffer whereClause = new StringBuffer();

		String parentPk = (categoryPrimaryKey == null) ? null : categoryPrimaryKey.replace("'", "''");

		// This selects the children of the given parent. It leaves out any category whose primary
		// key equals the hierarchy name.
		whereClause.append(" where category.parent.pk = '"+parentPk+"'");
		whereClause.append(" and");
		whereClause.append(" category.pk != '"+hierarchyName+"'");	

		strWQL = strWQL + whereClause.toString();
		if (filterAttributePaths != null) 
        {
			strWQL = SearchQuery.appendtAttrValuePairsToWhereString(filterAttributePaths,
					filterAttributeValues, strWQL, BaseObject.ObjectType.CAT);
		}

		// The sort path is quoted inside category['...'], so its quotes are doubled first.
		if (sortAttributePath != null)
			strWQL = strWQL + " order by category['"
					+ escapeQuotes(sortAttributePath) + "'] " + (ascending ? "asc" : "desc");

		int[] totalSize = new int[1];

		SearchQuery searchQ = new SearchQuery(strWQL);
		SearchResultSet srs = searchQ.execute(totalSize);
		int srsSize = srs.size();
		int[] aEntryIds = new int[srsSize];

		if (range.equals(""))
			totalSize[0] = srsSize;

		// return array of ids
		int i = 0;
		while (srs.next()) 
        {
			aEntryIds[i] = srs.getInt(1);
			i++;
		}

		return aEntryIds;
	}

} // class CatalogMgr
