/*
 * Manages lookup tables, which are kept as catalogs of the lookup-table type and scoped to the
 * current context's company. Read-only access by name first resolves the name and version to a
 * catalog id, caching that id in the session's short-term cache. The id and version are then
 * served by LookupTableCache. Mutable access reads the catalog from the catalog manager on every
 * call and wraps it in MutableLookupTable only when it is a lookup table. Creation rejects
 * duplicate names, saves a new catalog and inserts its timestamp before wrapping it.
 * getLookupTables lists catalogs page by page with an optional name filter and reports the total
 * count through an out array.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.List;

/***
 * Server-side manager for lookup tables, which are stored
 * as catalogs of the lookup table type.
 *   
 * @see ILookupTable
 * @see IMutableLookupTable
 */
public class LkpMgr implements ILkpMgr, ISessionCacheMgr
{
  public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  private static final Logger logger = Logger.getLogger( LkpMgr.class.getName() );

  /**
   * Builds the key from the current user's name, or from the fallback given to checkString, plus
   * this instance's hashCode. For example, user admin with hash 12345 gives "LkpMgr:
   * admin[12345]".
   */
  public String getSessionCacheKey()
  {
    final String s = StringUtils.checkString( 
        this.getCtx().getSecurityContext().getUsername(), "None Available" );
    final int hashCode = hashCode();
    return "LkpMgr: " + s + "[" + hashCode + "]";
  }

  /**
   * Given a valid lookup table name and version returns an immutable
   * lookup table descriptor.
   * 
   * @param sLkpName
   * @return ILookupTable
   * @throws AustinException
   *           AustinException
   */
  public ILookupTable getByName( final String sLkpName, final int versionId ) throws AustinException
  {
    // Goes through the session name-to-id cache and then LookupTableCache. An unknown name raises
    // AustinException instead of returning null.
    return getTable( sLkpName, versionId );
  }

  public ILookupTable getByName( final String name ) throws AustinException
  {
    // Passes Const.MAX_VERSION as the version, the same value used when getLookupTables builds
    // uncached catalogs.
    return getByName( name, Const.MAX_VERSION );
  }

  /**
   * Given a valid lookup table ID and version returns an immutable lookup table descriptor.
   * @param sLkpId 
   * @return ILookupTable
   * @throws AustinException
   *            in case of an error
   */
  public ILookupTable getById( final int sLkpId, final int versionId ) throws AustinException
  {
    // Skips the name resolution step and asks LookupTableCache directly.
    return getTable( sLkpId, versionId );
  }

  public ILookupTable getById( final int sLkpId ) throws AustinException
  {
    return getById( sLkpId, Const.MAX_VERSION );
  }
  
  /**
   * Unlike getByName, this bypasses both caches. It returns null instead of throwing when the
   * catalog is missing or is not a lookup table.
   */
  public IMutableLookupTable getMutableByName( final String sLkpName )
      throws AustinException
  {
    return getMutableTable( sLkpName );
  }
  
  public IMutableLookupTable getMutableById( final int lkpId ) throws AustinException
  {
    return getMutableTable( lkpId );
  }

  /**
   * Creates a new lookup table with the given name, spec and key type.
   * @param sSpec
   * @param sLkpType
   * @return IMutableLookupTable empty lookup table
   * @throws AustinException
   *           AustinException this indicates failiure in database activities.
   */
  public IMutableLookupTable newLookupTable( final String sLkpName,
      final ISpec sSpec, final String sLkpType) throws AustinException
  {
    // A null name is rejected here, before exists runs any query with it.
    if ( sLkpName == null )
    {
      throw new IllegalArgumentException(
              AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_GOT_NULL_AS_TABLE_NAME ) );
    }
    // Any positive count from exists aborts creation with a duplicate-name error.
    if (exists(sLkpName))
        throw new AustinException( getCtx().getErrorMessage( ResourceList.CONTENT_ERROR_DUPLICATE_CATALOG_NAME ).toString() );
    final ICatalog ctg = getCtx().getCatalogMgr().newCatalog();
    ctg.setName( sLkpName );
    ctg.setSpec( sSpec );
    ctg.setAttributeValue( CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db, sLkpType );
    // Setting the lookup-table catalog type is what lets the by-type queries in getLookupTables
    // find this catalog.
    ctg.setCatalogType( CatalogTypeEnum.LOOKUP_TABLE_ENUM.db );
    ctg.toDB( 0 );
    // The id is read only after toDB(0), so the timestamp row is keyed by the saved catalog's id.
    MutableLookupTable.insertLkpTimestamp(ctg.getId());
    final IMutableLookupTable lkp = new MutableLookupTable( ctg );
    return lkp;
  }

  public boolean exists(String lookupTableName) throws AustinException
  {
    getCtx();
    // Counts clashing names within the context's company; any count above zero means the name is
    // taken.
    int res = QueryExec.doesDuplicateNameExistForCatalogAndLookupTable(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        getCtx().getCompanyId(), lookupTableName);
    final boolean exists = res > 0;
    return exists;
  }
  
  private IMutableLookupTable getMutableTable( final int tableId )
      throws AustinException
  {
    return fetchTableFromDb( tableId );
  }

  private IMutableLookupTable getMutableTable( final String sTableName )
      throws AustinException
  {
    // Fails fast with a localized message, so that getCatalogByName never receives a null name.
    if ( null == sTableName ) 
      throw new IllegalArgumentException( AustinContext.getCurrentContext()
          .getMessage( ResourceList.CONTENT_ERROR_GOT_NULL_FOR_STABLENAME_ARGUMENT ) );
    return fetchTableFromDb( sTableName );
  }
  
  public ILookupTable getTable( final int id, int verId) throws AustinException
  {
    final LookupTableCache cache = LookupTableCache.getInstance();
    return cache.get( id, verId );
  }

  public ILookupTable getTable( final String name, int verId) throws AustinException
  {
    return getTable( name, verId, true );
  }

  public ILookupTable getTable( final String name, int verId, boolean throwExceptionIfNotFound) throws AustinException
  {
    // The handle joins name and version with no separator; for example, name "Color" with version
    // 3 gives "LookUpTableColor3". Only the catalog id is stored under it, not the table itself.
    final String cacheHandle = "LookUpTable" + name + verId;
    Integer iCtgId = (Integer)getCtx().getSessionContext().
        getFromShortTermCache( cacheHandle);
    // On a cache miss the catalog is looked up by name and version. On a hit the catalog manager
    // is skipped entirely.
    if ( iCtgId == null)
    {
      // Retrieve Catalog matching name
      final com.ibm.ccd.content.interfaces.ICatalog ctg = getCtx()
          .getCatalogMgr().getCatalogByNameVersion( name, verId );
      if ( null == ctg )
      {
        // With the flag off, a missing table yields null and nothing is cached, so the next call
        // queries again.
        if (throwExceptionIfNotFound)
          throw new AustinException( AustinContext.getCurrentContext()
              .getErrorMessage( 
                  ResourceList.CONTENT_ERROR_COULD_NOT_FIND_LOOKUP_TABLE, 
                  new Object[] { name } ) );
        else
          return null;
      }
      iCtgId = new Integer( ctg.getId() );
      // Caches the id, so later calls with the same name and version skip the catalog lookup for
      // the rest of the short-term cache's lifetime.
      getCtx().getSessionContext().putInShortTermCache( cacheHandle, iCtgId);
    }
    // The resolved id is passed, with the same version, to LookupTableCache.
    return (getTable( iCtgId.intValue(), verId ));
  }

  private IMutableLookupTable fetchTableFromDb( final int tableId )
      throws AustinException
  {
    // Get Catalog by ID
    final com.ibm.ccd.content.interfaces.ICatalog ctg = getCtx()
        .getCatalogMgr().getCatalogById( tableId );
    return fetchTableFromDb( ctg );
  }

  private IMutableLookupTable fetchTableFromDb( final String tableName ) 
      throws AustinException
  {
    // Get Catalog by Name
    final com.ibm.ccd.content.interfaces.ICatalog ctg = getCtx()
        .getCatalogMgr().getCatalogByName( tableName );
    return fetchTableFromDb( ctg );
  }
  
  private IMutableLookupTable fetchTableFromDb( 
      final com.ibm.ccd.content.interfaces.ICatalog ctg) 
      throws AustinException
  {
    final String this_function = "LkpMgr::fetchTableFromDb()";
    getCtx();
    // Brackets the lookup in a performance-log iteration; the begin and end calls use the same
    // name so that they pair.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
        this_function );

    IMutableLookupTable lkp = null;
    // A missing catalog, or one that is not a lookup table, leaves lkp null, which is returned as
    // is.
    if ( null != ctg && ctg.isLookupTable() )
    {
      lkp = new MutableLookupTable( ctg );
    }
    getCtx();
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
        this_function );
    return (lkp);
  }

  public AustinContext getCtx()
  {
    // Reads the thread's current context on every call, so the manager keeps no context of its
    // own.
    return AustinContext.getCurrentContext();
  }

  @Override
  public ICatalog[] getLookupTables( String filterParam, int start, int count, int[] totalCount) {
      List<ICatalog> ctgs = null;
      int companyId = getCtx().getCompanyId();
      int[] aiParams = new int[] { companyId};
      String[] asParams = new String[] {CatalogTypeEnum.LOOKUP_TABLE_ENUM.db};
      IDBContext dbContext = ThreadResource.getResourceForCurrentThread()
          .getDBContext();
      
      
      IQuery lkpTablesCountQuery =  ThreadResource.getResourceForCurrentThread()
          .getDBContext().newQuery(QueryXML.GET_COUNT_ALL_LKP_TABLES, aiParams, asParams);
      // The count query returns a one-element int array; its value is the unfiltered total.
      int[] lkpTableCount = (int[]) lkpTablesCountQuery.execute(Int1DProcessor.inst());
      totalCount[0] = lkpTableCount[0];
      // Only the SQL text of the by-type query is kept, so that the name condition can be
      // appended. If that text is empty, no catalogs are returned, but totalCount has already been
      // set by then.
      String query = dbContext.newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYTYPE, aiParams, asParams).getSQL();
      if (query ==  null || query.isEmpty())
          return ICatalog.EMPTY_ARRAY;
      
      if (filterParam != null && !filterParam.isEmpty()) {
          // quotes are doubled so the filter stays inside the SQL string literal
          filterParam = StringUtils.escapeForHTML(filterParam).replace("'", "''");
          // Matching is a case-insensitive substring test; for example, filter "col" matches both
          // "Color" and "MyCOLORS".
          query = query.concat(" AND LOWER(CTG_NAME) LIKE LOWER('%" + filterParam + "%')");
      }
      IQuery lookupTablesQuery = dbContext.newQuery(query);
      // When a filter is given, the unpaged query is run once in full just to count the matches,
      // and that count replaces the unfiltered total.
      if (filterParam != null && !filterParam.isEmpty()) {
          DbContainer[] allMatching = (DbContainer[]) dbContext.newQuery(query).execute( GenCtgCtgCatalogTable.inst());
          totalCount[0] = allMatching == null ? 0 : allMatching.length;
      }
      // Paging applies only for a non-negative start and a positive count; for example, start 20
      // and count 10 ask getRangeQuery for 20 to 30. Otherwise every row is returned.
      if (start >= 0 && count > 0)
        lookupTablesQuery = lookupTablesQuery.getRangeQuery(start, start + count);
      
      DbContainer[] res = (DbContainer[]) lookupTablesQuery.execute( GenCtgCtgCatalogTable.inst());
      
      if (res != null)
      {
        ctgs = new ArrayList<ICatalog>(res.length);
        ICatalog catalog = null;
        for (int i = 0; i < res.length; i++)
        {
          // Cached catalog definitions are reused; only uncached ids build a new Catalog at
          // Const.MAX_VERSION from the row.
          catalog = Catalog.getCatalogFromCachedDefinition(res[i].getId());
          if(catalog == null)
            catalog = new Catalog(res[i], Const.MAX_VERSION);
          ctgs.add(catalog);
        }
      }
      // A null query result yields ICatalog.EMPTY_ARRAY instead of null.
      if (ctgs == null)
          return ICatalog.EMPTY_ARRAY;
      return ctgs.toArray(ICatalog.EMPTY_ARRAY);
  }
}
