package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  DESCRIPTION: This implements a very simple cache of Category objects.
 **/
public class CategoryCache implements ICategoryCache
{
    public static final String copyright =
        "Example Corp Confidential OCO Source Materials, 5725-E59. "+
        "Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested of "+
        "its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(CategorySet.class.getName());

    private boolean m_get_all_categories = false;
    private ICategoryTree m_ctr = null;
    private String[] m_cat_ids;
    private HashMap m_hm_cat_id_to_cat = null;
    private HashMap m_hm_cat_path_to_cat = null;
    private int m_number_of_cats_in_cache = 0;
    private int m_index_into_array = 0; // used for addToCache(ICategory cat)
    private int m_size = -1; // accessed via implementation of ICategoryCache
    private int m_lookups = 0; // accessed via implementation of ICategoryCache
    private int m_hits = 0; // accessed via implementation of ICategoryCache
    private int m_fetch_size_for_bulk_get = 100; // accessed via implementation of ICategoryCache

    /**
     *  CONSTRUCTOR: This creates the cache for the given category tree.
     *
     *  @param ctr the category tree whose categories are cached
     *  @param size the cache size (at least 100), ignored when get_all is set
     *  @param get_all whether to load all categories of the tree up front
     *  @exception AustinException
     */
   public CategoryCache(final ICategoryTree ctr, final int size, final boolean get_all) throws AustinException
   {
       // The configured value is read with 100 as the fallback. Unlike setFetchSizeForBulkGet, it
       // is not clamped to the 10 to 1000 range.
       this.m_fetch_size_for_bulk_get =
           StringUtils.checkInt(Configuration.getValue("cat_cache_fetch_size_for_bulk_get"), 100);
      if (null != ctr)
      {
         this.m_ctr = ctr;
         this.m_get_all_categories = get_all;

         if (this.m_get_all_categories)
         {
            // this will resize to fit all categories
            this.m_hm_cat_id_to_cat = new HashMap();
            this.m_hm_cat_path_to_cat = new HashMap();
            this.fetchAllCategories();
         }
         else
         {
            // Any size below 100, including zero or a negative size, is raised to 100. This keeps
            // the ring array non-empty for the modulo in addToCache.
            if (size < 100)
            {
               this.m_size = 100;
            }
            else
            {
               this.m_size = size;
            }
            this.m_cat_ids = new String[this.m_size];
            this.m_hm_cat_id_to_cat = new HashMap(this.m_size);
            this.m_hm_cat_path_to_cat = new HashMap(this.m_size);
         }
      }
      else
      {
         // A cache cannot exist without a tree, because every miss is resolved through m_ctr.
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
            ResourceList.CONTENT_ERROR_NULL_HIERARCHY_WHEN_CREATING_CACHE));
      }
   }

   /**
    * This retrieves a cached category based on the path.
    *
    * @param path this is the full path
    * @param delim this is the delimeter, typically /
    * @exception AustinException
    */
   @Override
   public ICategory getCategoryByPath(final String path,final String delim) throws AustinException
   {
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
         "CategoryCache::getCategoryByPath");

      ICategory cat = null;
      // Every call counts as a lookup, but only a map hit counts as a hit. Together these give the
      // hit ratio through getCacheHits and getCacheLookups.
      this.m_lookups++;
      String path_in_db = StringUtils.replaceString(path, delim, "\uf8ff");
      cat = (ICategory) this.m_hm_cat_path_to_cat.get(path_in_db);
      if (null == cat)
      {
          ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                  "CategoryCache::getCategoryByPath(no hit)");

            // On a miss the category is loaded lazily from the tree and cached under its id and
            // all its full paths.
            cat = this.m_ctr.getLazyCategoryByPath(path,delim,false,false);
            if (null != cat)
            {
                this.addToCache(cat);
            }
            
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                   "CategoryCache::getCategoryByPath(no hit)");

      }
      else
      {
         this.m_hits++;
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
         "CategoryCache::getCategoryByPath");

      return cat;
   }


   /**
    * This retrieves a cached category based on the unique key id.
    *
    * @param cat_id the database id of the category
    * @exception AustinException
    */
   @Override
   public ICategory getCategoryById(final int cat_id) throws AustinException
   {
      ICategory cat = null;
      this.m_lookups++;
      // The key is the id as a decimal string. It must match the key built in addToCache and
      // populateResults, or lookups by id would never hit.
      cat = (ICategory) this.m_hm_cat_id_to_cat.get(cat_id + "");
      if (null == cat)
      {
          ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                  "CategoryCache::getCategoryById(no hit)");

            // Only a found category is cached. An id the tree does not know goes back to the tree
            // on every lookup.
            cat = this.m_ctr.getLazyCategory(cat_id);
            if (null != cat)
            {
               this.addToCache(cat);
            }
            
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                    "CategoryCache::getCategoryById(no hit)");

         }
         else
         {
            this.m_hits++;
         }
      return cat;
   }

   /**
    * This returns the tree object this cache was initialized with.
    *
    */
   @Override
   public ICategoryTree getCategoryTree()
   {
      return this.m_ctr;
   }

   /**
    * This returns the size that was set for this category cache.
    *
    */
   @Override
   public int getCacheSize()
   {
      // This is never -1 after construction, because the constructor either sets it or throws.
      // When all categories are loaded, it equals the number of categories in the tree, or 1 for
      // an empty tree.
      return this.m_size;
   }

   /**
    * This returns the number of times a cat was in the cache.
    *
    */
   @Override
   public int getCacheHits()
   {
      return this.m_hits;
   }

   /**
    * This returns the number of lookups done against this cache
    *
    */
   @Override
   public int getCacheLookups()
   {
      return this.m_lookups;
   }

   /**
    * This will add a category object to the cache.
    *
    * @param cat cat to add
    */
   @Override
   public void addToCache(final ICategory cat) throws AustinException
   {
      String cat_id = cat.getId()+"";
      // if this category isn't already in the cache, add it to the cache
      // otherwise it already exists, move along
      if (null == this.m_hm_cat_id_to_cat.get(cat_id))
      {
         // if the cache isn't full
         // add it to the array and the hashmap and increment the counter
         if (this.m_number_of_cats_in_cache < this.m_size)
         {
            this.m_number_of_cats_in_cache++;
         }
         else
         {
            //need to bump out the old one
            String old_cat_id = this.m_cat_ids[this.m_index_into_array];
            ICategory old_cat = (ICategory) this.m_hm_cat_id_to_cat.get(old_cat_id);
            // Eviction must clear the path map as well as the id map. Otherwise a path lookup
            // would keep returning the evicted category even though its id is gone.
            this.m_hm_cat_id_to_cat.remove(old_cat_id);
            if (old_cat != null)
            {
               List fullpaths = old_cat.getSysAttributeValues(CategoryAttributeEnum.
                  PATH_FULL_PATH_ENUM.db);
               for (int i = 0; i < fullpaths.size(); i++)
               {
                  this.m_hm_cat_path_to_cat.remove(fullpaths.get(i));
               }
            }
         }
         // now add to the end of the list
         this.m_cat_ids[this.m_index_into_array] = cat_id;
         // now increment the index
         this.m_index_into_array = (this.m_index_into_array + 1) % this.m_size;
         // add the category to the cache
         this.m_hm_cat_id_to_cat.put(cat_id, cat);
         // Every full path of the category is registered, so a category reachable by several paths
         // can be found by any of them.
         List fullpaths = cat.getSysAttributeValues(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
         for (int i = 0; i < fullpaths.size(); i++)
         {
            this.m_hm_cat_path_to_cat.put(fullpaths.get(i), cat);
         }
      }
   }

    //  ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    //       PRIVATE METHODS
    //  ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++


   /**
    * This loads every category of the tree into the cache and sizes
    * the cache to hold them.
    *
    */
   private void fetchAllCategories() throws AustinException
   {
      AustinContext currentContext = AustinContext.getCurrentContext();
      
      DbEntry[] gen_cat_db = GenCtgCatCategoryTable.getByCategoryTreeVersion(
                                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                                  currentContext.getCompanyId(),
                                  this.m_ctr.getId(),
                                  this.m_ctr.getVersionId(),
                                  this.m_ctr.getVersionId());

      GenCtgCsaCatSysAttr[] gen_csa_db = GenCtgCsaCatSysAttrTable.getByCategoryTreeId(
                                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                                  currentContext.getCompanyId(),
                                  this.m_ctr.getId(),
                                  this.m_ctr.getVersionId(),
                                  this.m_ctr.getVersionId());

      GenCtgCfpCatFullPaths[] gen_cfp_db = GenCtgCfpCatFullPathsTable.getByCategoryTreeId(
                                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                                  currentContext.getCompanyId(),
                                  this.m_ctr.getId(),
                                  this.m_ctr.getVersionId(),
                                  this.m_ctr.getVersionId());

      GenCtgChiCategoryHierarchy[] gen_chi_db = GenCtgChiCategoryHierarchyTable.getByCtrId(
                                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                                  currentContext.getCompanyId(),
                                  this.m_ctr.getId(),
                                  this.m_ctr.getVersionId(),
                                  this.m_ctr.getVersionId());
      // m_size and m_cat_ids must be set before populateResults, because addToCache uses m_size
      // for the ring. When every category is loaded, the ring holds exactly the tree's categories
      // (at least one slot, so the modulo in addToCache stays valid) and nothing is evicted during
      // the load.
      this.m_size = Math.max(gen_cat_db.length, 1);
      this.m_cat_ids = new String[this.m_size];
      // The same hierarchy rows serve as both parents and children. populateResults groups one
      // argument by child id and the other by parent id, so every category gets both its parent
      // links and its child links.
      this.populateResults(gen_cat_db, gen_csa_db, gen_cfp_db, gen_chi_db, gen_chi_db);
   }

   /**
    * This will add the given categories to the cache.
    *
    * @param cat_id_str the category ids to fetch
    */
   private void fetchCategories(String cat_id_str) throws AustinException
   {
      System.out.println("In fetchCategories(" + cat_id_str + ")");
      DbEntry[] gen_cat_db = null;
      GenCtgCsaCatSysAttr[] gen_csa_db = null;
      GenCtgCfpCatFullPaths[] gen_cfp_db = null;
      GenCtgChiCategoryHierarchy[] gen_chi_parents_db = null;
      GenCtgChiCategoryHierarchy[] gen_chi_children_db = null;
      String query_sql = "";
      IQuery query;
      query_sql = SQLCommonConst.getCategoriesStr(cat_id_str, this.m_ctr.getVersionId());
      query = new Query(query_sql);
      System.out.println("About to execute: " + query_sql);
      gen_cat_db = (DbEntry[]) query.execute(GenCtgCatCategoryTable.inst());

      query_sql = SQLCommonConst.getCatAttribsStr(cat_id_str, this.m_ctr.getVersionId());
      query = new Query(query_sql);
      System.out.println("About to execute: " + query_sql);
      gen_csa_db = (GenCtgCsaCatSysAttr[]) query.execute(GenCtgCsaCatSysAttrTable.inst());

      query_sql = "\n SELECT * FROM tctg_cfp_cat_full_paths" +
                  "\n WHERE "+DelimitedStringTools.fixInStatementMaxExpression("cfp_category_id in",cat_id_str,false) +
                  "\n AND cfp_next_version_id >= " + this.m_ctr.getVersionId() + "" +
                  "\n AND cfp_version_id <= " + this.m_ctr.getVersionId() + "";

      query = new Query(query_sql);
      System.out.println("About to execute: " + query_sql);
      gen_cfp_db = (GenCtgCfpCatFullPaths[]) query.execute(GenCtgCfpCatFullPathsTable.inst());

      query_sql = SQLCommonConst.getParentCatsStr(cat_id_str, this.m_ctr.getId(), this.m_ctr.getVersionId());
      query = new Query(query_sql);
      System.out.println("About to execute: " + query_sql);
      gen_chi_parents_db = (GenCtgChiCategoryHierarchy[]) query.execute(GenCtgChiCategoryHierarchyTable.inst());

      query_sql = SQLCommonConst.getChildCatsStr(cat_id_str, this.m_ctr.getId(), this.m_ctr.getVersionId());
      query = new Query(query_sql);
      System.out.println("About to execute: " + query_sql);
      gen_chi_children_db = (GenCtgChiCategoryHierarchy[]) query.execute(GenCtgChiCategoryHierarchyTable.inst());
      System.out.println("About to call populateResults");
      this.populateResults(gen_cat_db, gen_csa_db, gen_cfp_db, gen_chi_parents_db, gen_chi_children_db);
   }   

   private void populateResults(final DbEntry[] gen_cat_db, 
                                final GenCtgCsaCatSysAttr[] gen_csa_db,
                                final GenCtgCfpCatFullPaths[] gen_cfp_db, 
                                final GenCtgChiCategoryHierarchy[] gen_chi_parents_db,
                                final GenCtgChiCategoryHierarchy[] gen_chi_children_db) 
   throws AustinException
   {
      int i;
      HashMap hm_cat = new HashMap(gen_cat_db.length);
      HashMap hm_csa = new HashMap(gen_cat_db.length * 3);
      HashMap hm_cfp = new HashMap(gen_cat_db.length * 2);
      HashMap hm_chi_parents = new HashMap(gen_cat_db.length * 2);
      HashMap hm_chi_children = new HashMap(gen_cat_db.length * 2);
      ArrayList al;
      // reformat results in hashmaps
      for (i = 0; i < gen_cat_db.length; i++)
      {
         // Rows are grouped by category id so each category can be built from map lookups instead
         // of repeated scans of the arrays.
         hm_cat.put(gen_cat_db[i].getId()+"", gen_cat_db[i]);
      }
      for (i = 0; i < gen_csa_db.length; i++)
      {
         al = (ArrayList) hm_csa.get(gen_csa_db[i].getCategoryId()+"");
         if (null == al)
         {
            al = new ArrayList();
         }
         al.add(gen_csa_db[i]);
         hm_csa.put(gen_csa_db[i].getCategoryId()+"", al);
      }
      for (i = 0; i < gen_cfp_db.length; i++)
      {
         al = (ArrayList) hm_cfp.get(gen_cfp_db[i].getCategoryId()+"");
         if (null == al)
         {
            al = new ArrayList();
         }
         al.add(gen_cfp_db[i]);
         hm_cfp.put(gen_cfp_db[i].getCategoryId()+"", al);
      }
      for (i = 0; i < gen_chi_parents_db.length; i++)
      {
         // Parent links are grouped by child id, so each category finds the rows that name its
         // parents. Child links below are grouped by parent id.
         al = (ArrayList) hm_chi_parents.get(gen_chi_parents_db[i].getChildId()+"");
         if (null == al)
         {
            al = new ArrayList();
         }
         al.add(gen_chi_parents_db[i]);
         hm_chi_parents.put(gen_chi_parents_db[i].getChildId() + "", al);
      }
      for (i = 0; i < gen_chi_children_db.length; i++)
      {
         al = (ArrayList) hm_chi_children.get(gen_chi_children_db[i].getParentId() + "");
         if (null == al)
         {
            al = new ArrayList();
         }
         al.add(gen_chi_children_db[i]);
         hm_chi_children.put(gen_chi_children_db[i].getParentId() + "", al);
      }
      
      // Categories already in the cache are skipped, so cached instances are never replaced by the
      // new rows.
      for (i = 0; i < gen_cat_db.length; i++)
      {
         String cat_id = gen_cat_db[i].getId()+"";

         if (null == this.m_hm_cat_id_to_cat.get(cat_id))
         {
            GenCtgCadCategoryDetail entryDetail = null;
            ArrayList al_csas = (ArrayList) hm_csa.get(cat_id);
            ArrayList al_cfps = (ArrayList) hm_cfp.get(cat_id);
            ArrayList al_chi_parents = (ArrayList) hm_chi_parents.get(cat_id);
            ArrayList al_chi_children = (ArrayList) hm_chi_children.get(cat_id);

            boolean runEntryBuildScript = true;
            // A category with no attribute, path or hierarchy rows gets empty arrays rather than
            // null.
            Category cat = new Category(
                  (CategoryTree) this.m_ctr,
                  (DbEntry) hm_cat.get(cat_id),
                  entryDetail, 
                  (GenCtgCsaCatSysAttr[]) (al_csas == null ? new ArrayList() : al_csas).toArray(new GenCtgCsaCatSysAttr[0]),
                  (GenCtgCfpCatFullPaths[])(al_cfps == null ? new ArrayList() : al_cfps).toArray(new GenCtgCfpCatFullPaths[0]),
                  (GenCtgChiCategoryHierarchy[])(al_chi_parents == null ? new ArrayList() : al_chi_parents).toArray(new GenCtgChiCategoryHierarchy[0]),
                  (GenCtgChiCategoryHierarchy[])(al_chi_children == null ? new ArrayList() : al_chi_children).toArray(new GenCtgChiCategoryHierarchy[0]),
                  false,
                  runEntryBuildScript);
            this.addToCache(cat);
         }
      }
   }

   /**
    * This will set the internal fetch size for when it does bulk gets.
    *
    * @param size
    */
   @Override
   public void setFetchSizeForBulkGet(final int size)
   {
      // The fetch size is clamped to the range 10 to 1000. For example, 5 becomes 10 and 5000
      // becomes 1000.
      if (size > 1000)
      {
         this.m_fetch_size_for_bulk_get = 1000;
      }
      else if (size < 10)
      {
         this.m_fetch_size_for_bulk_get = 10;
      }
      else
      {
         this.m_fetch_size_for_bulk_get = size;
      }
   }

   /**
    * This will get the internal fetch size used for when it does bulk gets.
    *
    */
   @Override
   public int getFetchSizeForBulkGet()
   {
      return this.m_fetch_size_for_bulk_get;
   }
}
