/*
 * Resolves specs, attribute nodes, category trees, catalogs, categories, items, lookup tables,
 * collaboration areas, user-defined logs and container versions by id or name for the search code.
 * Most lookups go straight to a manager on the current thread's AustinContext, and database reads
 * use the database context bound to the calling thread. Item and category lookups first read the
 * entity's database row to learn its container id, then ask that container for the object.
 * Catalogs fetched by id are kept in a per-instance map, so repeated item lookups in one catalog
 * reuse the same catalog object. Attribute paths are stripped of "#n" index segments before they
 * are resolved against a spec.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.serialized.common.CategoryIterator;
import com.ibm.ccd.serialized.common.ItemIterator;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.HashMap;
import java.util.Map;

public class SearchDataSource implements ISearchDataSource {
  
  public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
  
  /**
   * Column position for user-defined-log entries; it defaults to 0 and is only read and written
   * through getUdlColumnIndex and setUdlColumnIndex.
   */
  private int udlColumnIndex = 0;
  
  // Cache of catalogs by id
  private Map<Integer, ICatalog> m_catalogIdToCatalog = new HashMap<Integer, ICatalog>();
  
  @Override
  public AustinContext getContext() {
    // The context is looked up on every call instead of being stored, so each call follows
    // whichever context is current for the calling thread.
    return AustinContext.getCurrentContext();
  }

  /**
   * @param sqlQueryString
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getQuery(java.lang.String)
   */
  @Override
  public IQuery getQuery(String sqlQueryString) {
    // Builds the query on the calling thread's database context; the SQL text is passed through
    // unchanged.
    return ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sqlQueryString);
  }

  /**
   * @param sqlQuery
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getCount(com.ibm.ccd.common.db.IQuery)
   */
  @Override
  public int getCount(IQuery sqlQuery) {
    // Runs the count form of the query and takes the first element of the int array that
    // Int1DProcessor produces.
    int count = ((int[]) sqlQuery.getCountQuery().execute(Int1DProcessor.inst()))[0];
    return count;
  }
  
  /**
   * @param searchQuery
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getQueryResultSetForSqlOnly(com.ibm.ccd.search.query.SearchQuery)
   */
  @Override
  public SearchResultSet getQueryResultSetForSqlOnly(SearchQuery searchQuery) {
    return new SearchResultSet(searchQuery);
  }

  /**
   * @param searchQuery
   * @param totalSize
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getQueryResultSetForSqlOnly(com.ibm.ccd.search.query.SearchQuery, int[])
   */
  @Override
  public SearchResultSet getQueryResultSetForSqlOnly(SearchQuery searchQuery, int[] totalSize) {
    return new SearchResultSet(searchQuery, totalSize);
  }
  
  /**
   * @param specId
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getSpec(int)
   */
  @Override
  public ISpec getSpec(int specId) {
    return AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
  }
  
  /**
   * @param specName
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getSpec(java.lang.String)
   */
  @Override
  public ISpec getSpec(String specName) {
    // Spec names are resolved within the company of the current context, so the same name can map
    // to different specs for different companies.
    ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByName(specName, AustinContext
        .getCurrentContext().getCompanyId());
    return spec;
  }

  /**
   * @param specName
   * @param attrPath
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getNode(java.lang.String, java.lang.String)
   */
  @Override
  public INode getNode(String specName, String attrPath) {
    // get the spec by the specName
    ISpec spec = getSpec(specName);
    // Unlike getSpec, an unknown spec name fails here with a localized error that names it, so
    // callers never get a null spec.
    if (spec == null) {
      throw new AustinException(MessageUtils.getErrorMessage(
          ResourceList.SEARCH_ERROR_INVALID_SPEC_NAME, new Object[] { specName }));
    }
    // Only the stripped path is used for the lookup; the error below still reports the path
    // exactly as the caller gave it.
    String pathWithoutIndexes = removePoundIndexesFromSpecPath(attrPath);
    INode node = spec.getINode(pathWithoutIndexes);
    if (node == null) {
      throw new AustinException(MessageUtils.getErrorMessage(
          ResourceList.SEARCH_ERROR_INVALID_ATTRIBUTE_PATH, new Object[] { attrPath }));
    }
    return node;
  }
  
  /**
   * @param name
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getCategoryTree(java.lang.String)
   */
  @Override
  public ICategoryTree getCategoryTree(String name) {
    return AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(name);
  }

  /**
   * @param categoryTreeId
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getCategoryTree(int)
   */
  @Override
  public ICategoryTree getCategoryTree(int categoryTreeId) {
    ICategoryTree treeById = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(categoryTreeId);
    return treeById;
  }

  /**
   * @param ctrId
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getLightCategoryTree(int)
   */
  @Override
  public LightCategoryTree getLightCategoryTree(int ctrId) {
    // A new LightCategoryTree is built on every call; nothing is cached here, unlike catalogs
    // looked up by id.
    return new LightCategoryTree(ctrId);
  }
  
  
  /**
   * @param catalogId
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getCatalog(int)
   */
  @Override
  public ICatalog getCatalog(int catalogId) {
	// Returns the catalog stored by an earlier call on this same instance, if there is one.
	ICatalog catalog = m_catalogIdToCatalog.get(catalogId);
	if (catalog == null) {
	  // On a miss, loads the container as a catalog type and stores it under the id, so later
	  // getItem calls for items in the same catalog skip the manager lookup.
	  catalog = (ICatalog) AustinContext.getCurrentContext().getCatalogMgr().getContainerByIdType(catalogId, ContainerTypeEnum.CATALOG_ENUM);
      m_catalogIdToCatalog.put(catalogId, catalog);
	}
    return catalog;
  }
  
 
  /**
   * @param name
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getCatalog(java.lang.String)
   */
  @Override
  public ICatalog getCatalog(String name) {
    // Lookups by name go to the manager every time and neither read nor fill the id cache.
    return AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(name);
  }
  
  /**
   * @param iLkpid
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getLookupTable(int)
   */
  @Override
  public ILookupTable getLookupTable(int iLkpid) {
	return AustinContext.getCurrentContext().getLkpMgr().getById(iLkpid);
  }
  
  /**
   * @param lkpName
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getLookupTable(java.lang.String)
   */
  @Override
  public ILookupTable getLookupTable(String lkpName) {
	return AustinContext.getCurrentContext().getLkpMgr().getByName(lkpName);
  }
  
  /**
   * @param containerName
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getCollaborationArea(java.lang.String)
   */
  @Override
  public ICollaborationArea getCollaborationArea(String containerName) {
    return AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(
        containerName);
  }
  
  /**
   * @param categoryId
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getCategory(int)
   */
  @Override
  public ICategory getCategory(int categoryId) {
	// Delegates to the static helper so code without an instance can use the same lookup.
	ICategory category = getCategoryById(categoryId);
	return category;
  }
  
  /**
   * @param categoryId
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getCategory(int)
   */
  public static ICategory getCategoryById(int categoryId) {
	// Reads the category's row for the current company, passing Const.MAX_VERSION for both version
	// arguments; only the row's container id is used afterwards.
	DbEntry dbItem = GenCtgCatCategoryTable.getByCatIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
	        AustinContext.getCurrentContext().getCompanyId(), categoryId, Const.MAX_VERSION, Const.MAX_VERSION);
	// When no row exists, the result is null rather than an exception.
	if (dbItem == null) { return null; }
	int ctrId = dbItem.getContainerId();
	// The category object is taken from its owning category tree, found through the row's
	// container id.
	ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(ctrId);
	return ctr.getCategory(categoryId);
  }
  
  
  /**
   * @param itemId
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getItem(int)
   */
  @Override
  public IItem getItem(int itemId) {
    // Follows the same two steps as getCategoryById: read the item row for its container id, then
    // ask that container for the item.
    DbEntry dbItem= GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
    	    AustinContext.getCurrentContext().getCompanyId(), itemId, Const.MAX_VERSION, Const.MAX_VERSION);
    if (dbItem == null) { return null; }
    int ctgId= dbItem.getContainerId();	
    // Goes through the caching getCatalog, so many items from one catalog cost only one catalog
    // lookup per data source instance.
    ICatalog ctg= getCatalog(ctgId);	
    return ctg.getItemById(itemId);
  }
  
  /**
   * @param idsDynSql
   * @param entityType
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getEntityIterator(java.lang.String, int)
   */
  @Override
  public IEntryIterator getEntityIterator(String idsDynSql, int entityType) {
    // The entity type code picks the iterator class, and both iterator classes take the same SQL
    // text that yields ids.
    switch (entityType) {
    case ISearchDataSource.ENTITY_TYPE_ITM:
      return new ItemIterator(idsDynSql);
    case ISearchDataSource.ENTITY_TYPE_CAT:
      return new CategoryIterator(idsDynSql);
    default:
      // Any entity type other than item or category is rejected with a localized unsupported-type
      // error.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_ENTITY_TYPE_IN_DATA));
    }
  }
  
  /**
   * @param attrPath
   * @return
   */
  private String removePoundIndexesFromSpecPath(String attrPath) {
    // the passed attr path may have # indexes. We have to remove these because
    // they are not used by the spec.
    // e.g., "Attributes/CCD/DummyString#0"->"Attributes/CCD/DummyString"

    StringBuffer sb = new StringBuffer(attrPath.length());
    // Walks the path once with a flag: a '#' starts skipping, and the next '/' ends skipping and
    // is kept. For "a#1/b#2", 'a' is copied, "#1" is skipped, '/' is copied, 'b' is copied and
    // "#2" is skipped, giving "a/b". An empty path gives an empty string.
    int strLength = attrPath.length();
    boolean inIndex = false;
    for (int i = 0; i < strLength; i++) {
      char c = attrPath.charAt(i);
      char specDelimChar = "/".charAt(0);
      if (inIndex && c == specDelimChar) {
        // we've just hit the next spec delimeter of the attr path so just
        // append it.
        inIndex = false;
        sb.append(c);
      } else if (inIndex) {
        // we're inside the pound section; skip it
      } else if (c == '#') {
        inIndex = true;
      } else {
        // we're not in a pound section so copy the current character
        sb.append(c);
      }
    }
    return sb.toString();
  }

  
  /**
   * @param name
   * @param containerName
   * @param containerType
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getUserDefinedLog(java.lang.String, java.lang.String, com.ibm.ccd.common.enums.gen.ContainerTypeEnum)
   */
  @Override
  public UserDefinedLog getUserDefinedLog(String name, String containerName,  ContainerTypeEnum containerType) {
    IContainer container = null;
    // Compares the db codes of the enum values; only the catalog type uses the catalog lookup.
    if (containerType.db.equals(ContainerTypeEnum.CATALOG_ENUM.db)) {
      container = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(containerName);
    } else {
      //any other container type is looked up as a category tree
      container = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(containerName);
    }

    // The log is found by its name together with the container's id and the container type's db
    // code.
    return UserDefinedLog.getLogByName(name, container.getId(), containerType.db);
  }

  /**
   * @return the udlColumnIndex
   */
  public int getUdlColumnIndex() {
	  return udlColumnIndex;
  }

  /**
   * @param udlColumnIndex the udlColumnIndex to set
   */
  public void setUdlColumnIndex(int udlColumnIndex) {
	  this.udlColumnIndex = udlColumnIndex;
  }
  
  /**
   * @param container
   * @param versionName
   * @return
   * @see com.ibm.ccd.search.ast.ISearchDataSource#getContainerVersion(com.ibm.ccd.element.interfaces.IContainer, java.lang.String)
   */
  @Override
  public GenCtgVerVersion getContainerVersion(IContainer container, String versionName) {
	  // Loads every version record for the container's id and type, then scans for a name equal to
	  // versionName; the first match is returned, and null if none matches.
	  int companyId = AustinContext.getCurrentContext().getCompanyId();
	  IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	  GenCtgVerVersion[] versions = GenCtgVerVersionTable.getByObjectIdType(dbContext, companyId, container.getId(), container.getType());
	  for (GenCtgVerVersion version: versions) {
		  if (version.getName().equals(versionName)) {
			  return version;
		  }
	  }
	  return null;
  }
}
