package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Item extends AbstractEntry implements IItem {

    private ArrayList<ISpec> m_categorySpecs = null;
    private static String VERSION_ID_ATTR_NAME      = "versionId";
    private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";

    private static final String m_icmNameSpace = BaseObject.MappingNameSpace.ItmToCatMap.toString();

    /**
     * Resolves the item by primary key in catalog ctg_id and returns its category paths. An empty
     * list is returned when the item or its category map is not found.
     */
    public static ArrayList getCategoryPathsForPrimaryKey(
        String primary_key_value, int ctg_id, int ctr_id,String delim,boolean bWithRoot) throws AustinException {

        ArrayList catFullPaths = new ArrayList();
        int companyId = AustinContext.getCurrentContext().getCompanyId();

        DbEntry genItm =
            GenCtgItmItemTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                companyId,
                ctg_id,
                primary_key_value,
                999999999,
                999999999);

        if (genItm == null) {
            return catFullPaths;
        }

        DbEntryToEntryMap[] genIcms =
            GenCtgIcmItemCategoryMapTable.getByItemVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                companyId,
                genItm.getId(),
                999999999,
                999999999);

        if (genIcms == null) {
            return catFullPaths;
        }


        // When ctr_id equals the default tree id, categories from every tree are included;
        // otherwise only those in ctr_id are.
        boolean bCheckForCtrId = (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctr_id);

        MultiTypeList ids = new MultiTypeList();
        for (int i=0; i < genIcms.length ; i ++) {
            DbEntryToEntryMap icm = genIcms[i];
            if (! bCheckForCtrId || icm.getDstContainerId() == ctr_id)
                ids.addInt(icm.getDstEntryId());
         }


        // Paths are resolved at the same version value that was used for the item and map lookups
        // above.
        return Category.getFullPaths(999999999, ids, delim, bWithRoot);
    }

    @Override
    public ArrayList getCategoryPathsForCategoryTreeId(int ctr_id,String delim,boolean bWithRoot) throws AustinException {
        MultiTypeList ids = new MultiTypeList();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.first() == ctr_id)
                ids.addInt(icm.second());
        }


        return Category.getFullPaths(this.getVersionId(), ids, delim, bWithRoot);
    }

    @Override
    public ArrayList getCategoryIdsForCategoryTreeId(int iCategoryTreeId) throws AustinException {
        MultiTypeList ids = new MultiTypeList();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.first() == iCategoryTreeId)
                ids.addInt(icm.second());
        }

        return ids;
    }

    public MultiTypeList getCategoryIds() throws AustinException {
        MultiTypeList ids = new MultiTypeList();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            ids.addInt(icm.second());
        }

        return ids;
    }

    @Override
    public List getParentCategoryIds() throws AustinException {
        List<String> ids = new ArrayList();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            // Ids are returned as strings, unlike getCategoryIds.
            ids.add(icm.second()+ "");
        }

        return ids;
    }

    @Override
    public ArrayList getCategories() throws AustinException {

        ArrayList<ICategory> m_categories = new ArrayList<ICategory>();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            ICategory cat = getCategoryGivenCtrIdCatId(icm.first(), icm.second());
            if (cat != null) {
                m_categories.add(cat);
            }
        }
        return m_categories;
    }

    @Override
    public ArrayList getCategoriesForCategoryTreeId(int ctr_id) throws AustinException {

        ArrayList<ICategory> m_categories = new ArrayList<ICategory>();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.first() == ctr_id) {
                ICategory cat = getCategoryGivenCtrIdCatId(icm.first(), icm.second());

                if (cat != null) {
                    m_categories.add(cat);
                }
            }
        }
        return m_categories;
    }

    @Override
    public ArrayList getCategoriesForCategoryTreeId(int ctr_id, ICategoryCache catCache) throws AustinException {

        ArrayList<ICategory> m_categories = new ArrayList<ICategory>();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.first() == ctr_id) {
                ICategory cat;
                // The cache is used only when it was built for this same tree; otherwise each
                // category is looked up through the catalog.
                if (null != catCache && catCache.getCategoryTree().getId() == ctr_id) {
                    cat = catCache.getCategoryById(icm.second());
                }
                else {
                    cat = getCategoryGivenCtrIdCatId(icm.first(), icm.second());
                }

                if (cat != null) {
                    m_categories.add(cat);
                }
            }
        }

        return m_categories;
    }


    /**
     * Returns null when ctr_id is not among the catalog's category trees. Callers skip such
     * categories.
     */
    private ICategory getCategoryGivenCtrIdCatId(int ctr_id, int cat_id) throws AustinException {
        ArrayList catTreeList = getCatalog().getCategoryTreeList();

        for (int j=0; j < catTreeList.size(); j ++) {
            if (( (ICategoryTree)catTreeList.get(j)).getId() == ctr_id) {
                return ((ICategoryTree)catTreeList.get(j)).getCategory(cat_id);
            }
        }

        return null;
    }

    /**
     * Matches the category id alone, so the same id under any tree counts.
     */
    @Override
    public boolean containsCategory(int category_id) {

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.second() == category_id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addToCategoryMapAndCCMCategories(ICategory category) throws AustinException {
        addToCategoryMapAndCCMCategories(category, true);
    }
    @Override
    public void addToCategoryMapAndCCMCategories(ICategory category, boolean bBuildPicture) throws AustinException {
        ArrayList<ICategory>    lICategories = new ArrayList<ICategory>();
        lICategories.add(category);
        addToCategoryMapAndCCMCategories(lICategories, new ArrayList(), bBuildPicture);
    }

    @Override
    public void addToCategoryMapAndCCMCategories(ArrayList lICategories) throws AustinException {
        addToCategoryMapAndCCMCategories(lICategories, true);
    }
    @Override
    public void addToCategoryMapAndCCMCategories(ArrayList lICategories, boolean bBuildPicture) throws AustinException {
        addToCategoryMapAndCCMCategories(lICategories, new ArrayList(), bBuildPicture);
    }

    private void addToCategoryMapAndCCMCategories(ArrayList lICategories, ArrayList genCtgIcmsToPreserve )
        throws AustinException {
        addToCategoryMapAndCCMCategories(lICategories, genCtgIcmsToPreserve, true);
    }

    /**
     * Adds the categories that the category-category map links to categoryId at this item's
     * version. It recurses while the destination tree is mapped. existingCategoryIds and
     * existingMappedCategoryIds are shared across the whole recursion, so a category that is
     * already recorded is not mapped twice.
     */
    private void addCCMCategories(int                   categoryId,
                                  Set                   existingCategoryIds,
                                  ArrayList             genCtgIcmsToPreserve,
                                  Set                   existingMappedCategoryIds,
                                  ArrayList             genCtgIcmsAddedForCCMs,
                                  boolean               bBuildPicture)
    {
        DbEntryToEntryMap[] res =
            GenCtgCcmCategoryCategoryMapTable.getBySrcCatId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(),
                categoryId,
                getVersionId(),
                getVersionId());


        for (int j = 0; j < res.length; j++) {
            DbEntryToEntryMap genCtgIcm =
                new DbEntryToEntryMap(getCompanyId(),
                                         getId(),
                                         getCatalogId(),
                                         res[j].getDstEntryId(),
                                         res[j].getDstContainerId(),
                                         getCoreAttrInt(VERSION_ID_ATTR_NAME),
                                         getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
                                         MapTypeEnum.ICM_ENUM.db);

            ICategoryTree   l_ctr_dst = getCatalog().getCategoryTree(res[j].getDstContainerId());

            // A destination tree that this catalog does not return is skipped entirely: no mapping
            // is added, nothing is preserved and there is no recursion.
            if (null != l_ctr_dst) {
                // Every linked entry is preserved, including ones already mapped, so that
                // moveToCategories keeps them when it rewrites the map.
                genCtgIcmsToPreserve.add(genCtgIcm);

                if (existingCategoryIds.add(res[j].getDstEntryId() + "")) {
                    BaseObject.IdPair id = new BaseObject.IdPair(res[j].getDstContainerId(), res[j].getDstEntryId());

                    addMappingAsSource (m_icmNameSpace, id);

                    if (bBuildPicture)
                        genCtgIcmsAddedForCCMs.add(genCtgIcm);
                }

                if (l_ctr_dst.isMapped()) {
                    // The recursion is gated on categoryId being newly recorded in
                    // existingMappedCategoryIds, which stops the walk from descending again for a
                    // source that was already expanded.
                    if (existingMappedCategoryIds.add(categoryId + "")) {
                        addCCMCategories(res[j].getDstEntryId(),
                                         existingCategoryIds,
                                         genCtgIcmsToPreserve,
                                         existingMappedCategoryIds,
                                         genCtgIcmsAddedForCCMs,
                                         bBuildPicture);
                    }
                }
            }
        }
    }

    /**
     * Maps the item to each given category and, for categories in mapped trees, to their linked
     * categories. Every entry it builds is appended to genCtgIcmsToPreserve. When bBuildPicture is
     * false, no specs are added to the picture, but the model is still synced.
     */
    private void addToCategoryMapAndCCMCategories(ArrayList lICategories, ArrayList genCtgIcmsToPreserve, boolean bBuildPicture )
        throws AustinException {

        final String this_function = "Item::addToCategoryMapAndCCMCategories";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        ICategory category = null;
        ArrayList lGenCtgIcmsAddedForCCMs  = new ArrayList();

        Set  lSpecIdsToAddToPicture = new HashSet();

        // Category ids are held as strings and carry no tree id. A category id already mapped
        // under any tree therefore counts as present and is not added again.
        Set existingCategoryIds = new HashSet();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            existingCategoryIds.add(icm.second()+"");
        }

        for (int i=0; i<lICategories.size(); i++) {
            category = (ICategory)lICategories.get(i);

            DbEntryToEntryMap genCtgIcm =
                new DbEntryToEntryMap(getCompanyId(),
                                         getId(),
                                         getCatalogId(),
                                         category.getId(),
                                         category.getCategoryTreeId(),
                                         getCoreAttrInt(VERSION_ID_ATTR_NAME),
                                         getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
                                         MapTypeEnum.ICM_ENUM.db);

            // The entry is preserved whether or not the item already had it, so callers that
            // rewrite the map keep existing mappings to the requested categories.
            genCtgIcmsToPreserve.add(genCtgIcm);

            if ( existingCategoryIds.add(category.getId() + "") ) {
                BaseObject.IdPair id = new BaseObject.IdPair(genCtgIcm.getDstContainerId(), genCtgIcm.getDstEntryId());

                addMappingAsSource (m_icmNameSpace, id);

                if (bBuildPicture){
                    lSpecIdsToAddToPicture.addAll(category.getItemSpecIds(getCatalog()));
                }
            }

            if (category.getCategoryTree().isMapped()) {
                Set existingMappedCategoryIds = new HashSet();

                addCCMCategories(category.getId(),
                                 existingCategoryIds,
                                 genCtgIcmsToPreserve,
                                 existingMappedCategoryIds,
                                 lGenCtgIcmsAddedForCCMs,
                                 bBuildPicture);
            }
        }


        // Specs for categories reached through category maps are collected in one batch after the
        // loop, rather than one lookup per category.
        if (bBuildPicture) {
            if (lGenCtgIcmsAddedForCCMs.size() > 0) {
                int specIdsFromCCMs[] = getCategorySpecIds (lGenCtgIcmsAddedForCCMs);
                for (int i=0; i<specIdsFromCCMs.length; i++) {
                    lSpecIdsToAddToPicture.add(new Integer(specIdsFromCCMs[i]));
                }
            }
    
            addSpecsToPicture(new MultiTypeList(lSpecIdsToAddToPicture));
        }
        
        syncModelForChangesInSpecsDefiningMyAttrs();

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }

    /**
     * Unlike addToCategoryMapAndCCMCategories, this adds no linked categories, always adds the
     * category's specs to the picture, and does nothing if the category id is already mapped under
     * any tree.
     */
    @Override
    public void addToCategoryMap(ICategory category) throws AustinException {

        if (!containsCategory(category.getId()) ) {

            DbEntryToEntryMap icmEntry =
                new DbEntryToEntryMap(getCompanyId(),
                                         getId(),
                                         getCatalogId(),
                                         category.getId(),
                                         category.getCategoryTreeId(),
                                         getCoreAttrInt(VERSION_ID_ATTR_NAME),
                                         getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
                                         MapTypeEnum.ICM_ENUM.db);

            BaseObject.IdPair id = new BaseObject.IdPair(icmEntry.getDstContainerId(), icmEntry.getDstEntryId());

            addMappingAsSource (m_icmNameSpace, id);


            ArrayList   genCtgIcms = new ArrayList ();

            genCtgIcms.add(icmEntry);
            addSpecsToPicture (getCategorySpecIds(genCtgIcms));
        }
    }


    @Override
    public void recategorizeToCategoriesWithinCtr(ICategoryTree ctr, ArrayList lICategories) throws AustinException {
        // Collects the current categories of this item in ctr that are not in lICategories. New
        // mappings are added first, and then the map is rewritten without those leftover
        // categories. Categories in other trees are untouched.
        List<DbEntryToEntryMap> entryToEntryMapList = getEntryToEntryMaps();

        ArrayList <String>categoryIdsInCtrToRemove = new ArrayList<String>();

        for (int i=0; i<entryToEntryMapList.size(); i++) {
            DbEntryToEntryMap genCtgIcm = entryToEntryMapList.get(i);

            if ( genCtgIcm.getDstContainerId() == ctr.getId() ) {
                categoryIdsInCtrToRemove.add(genCtgIcm.getDstEntryId() + "");
            }
        }

        for (int i=0; i<lICategories.size(); i++) {
            // List.remove(Object) drops only the first matching string. A duplicate entry for the
            // same category would still be removed later.
            categoryIdsInCtrToRemove.remove(((ICategory)lICategories.get(i)).getId() + "");
        }

        addToCategoryMapAndCCMCategories(lICategories);

        // The map is cloned, so the iterator removals below change only the copy and not the list
        // from getEntryToEntryMaps.
        ArrayList genCtgIcms = (ArrayList)getEntryToEntryMaps().clone();

        Iterator i = genCtgIcms.iterator();
        while (i.hasNext()) {
            if (categoryIdsInCtrToRemove.contains(((DbEntryToEntryMap)i.next()).getDstEntryId() + ""))
                i.remove();
        }

        removeAllExceptTheseCategories(genCtgIcms);
    }


    /**
     * Only the given categories and their linked categories are kept; every other mapping of the
     * item is removed.
     */
    @Override
    public void moveToCategories(ArrayList lICategories ) throws AustinException {
        ArrayList genCtgIcmsToPreserve = new ArrayList();

        addToCategoryMapAndCCMCategories(lICategories, genCtgIcmsToPreserve);

        removeAllExceptTheseCategories(genCtgIcmsToPreserve);
    }


    @Override
    public void removeFromCategoryMap(ICategory category) throws AustinException {

        ArrayList   icategory_objects = new ArrayList();
        icategory_objects.add(category);
        removeFromCategoryMap(icategory_objects);

    }


    @Override
    public void removeFromCategoryMap(ArrayList icategory_objects) throws AustinException {
        ArrayList remove_category_ids = new ArrayList();

        ICategory   category = null;

        for (int x=0;x<icategory_objects.size();x++) {
            category = (ICategory)icategory_objects.get(x);

            Collection<BaseObject.IdPair> ids = getMappedTargetIds(m_icmNameSpace);

            for (BaseObject.IdPair id : ids) {
                if (id.second() == (category.getId())) {
                    remove_category_ids.add(new Integer(id.second()));
                }
            }
        }

        ArrayList<DbEntryToEntryMap>   new_genCtgIcms = new ArrayList<DbEntryToEntryMap>();

        int cmpId     = getCompanyId();
        int ctrId     = getContainerId();
        int myId      = getId();
        int versionId = getVersionId();
        int nextVersionId = 999999999;

        Collection<BaseObject.IdPair> ids = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair id : ids) {
            if (!remove_category_ids.contains(new Integer(id.second()))) {
                DbEntryToEntryMap e2e =
                    new DbEntryToEntryMap(cmpId,
                                          myId,
                                          ctrId,
                                          id.second(),
                                          id.first(),
                                          versionId,
                                          nextVersionId,
                                          MapTypeEnum.ICM_ENUM.db);

                new_genCtgIcms.add(e2e);
            }
        }

        removeAllExceptTheseCategories(new_genCtgIcms);
    }


    /**
     * Rewrites the item's category map to exactly lGenCtgIcms. Spec ids are taken before and after
     * the rewrite. Specs that are no longer reached through any category are removed as secondary
     * specs and dropped from m_categorySpecs.
     */
    private void removeAllExceptTheseCategories(ArrayList lGenCtgIcms) throws AustinException {
        setMergeDbIcmFlag(false);

        ArrayList <String> rem_specs = new ArrayList<String>();
        int[] spec_ids = getCategorySpecIds();
        for (int i=0; i<spec_ids.length; i++) {
            rem_specs.add(""+ spec_ids[i]);
        }

        // Must run between the two getCategorySpecIds calls; the difference between them is the
        // set of specs to drop.
        rewriteIcm(lGenCtgIcms);

        ArrayList <String> new_specs = new ArrayList<String>();
        spec_ids = getCategorySpecIds();
        for (int i=0; i<spec_ids.length; i++) {
            new_specs.add("" + spec_ids[i]);
        }

        rem_specs.removeAll(new_specs);

        if (rem_specs.size() > 0){
            for (int i=0; i<rem_specs.size(); i++) {
                ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(Checks.checkSpecId(rem_specs.get(i)));
                removeSecondarySpec(spec);
            }

            if (null != m_categorySpecs && rem_specs.size() > 0 && m_categorySpecs.size() > 0) {
                Iterator i  = m_categorySpecs.iterator();
                while (i.hasNext()) {
                    ISpec spc = (ISpec)i.next();

                    if (rem_specs.contains(spc.getId() + ""))
                        i.remove();
                }
            }
        }

        syncModelForChangesInSpecsDefiningMyAttrs();
    }

    private int[]  getCategorySpecIds() throws AustinException {
        return getCategorySpecIds(getEntryToEntryMaps());
    }

    /**
     * Returns the distinct spec ids attached to the destination categories of genCtgIcms. An empty
     * array is returned for null or empty input. The perf-log iteration is ended on every return
     * path, but not when an exception is thrown.
     */
    private int[]  getCategorySpecIds (Collection genCtgIcms) throws AustinException {
        final String this_function = "Item::getCategorySpecIds(Collection)";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        if( (null == genCtgIcms) || (genCtgIcms.size()==0)){
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return new int[0];
        }

        Iterator iterator = genCtgIcms.iterator();

        // Cached path: the catalog's map is keyed by the category id as a string. Its values are
        // lists of spec id strings, which parseInt converts; a non-numeric value throws
        // NumberFormatException. The LinkedHashSet removes duplicates and keeps first-seen order.
        if(getCatalog().getCategorySpecMap() != null) {
            HashMap hmCSM = getCatalog().getCategorySpecMap();
            Set<String> set = new LinkedHashSet<String>();
            while(iterator.hasNext()){
                int catId;
                catId = ((DbEntryToEntryMap) iterator.next()).getDstEntryId();
                ArrayList al;
                al = (ArrayList) hmCSM.get(""+catId);
                if(al != null)
                    set.addAll(al);
            }

            int[] specIds = new int[set.size()];
            int i =0;
            for(String s:set){
                specIds[i++] = Integer.parseInt(s);
            }

            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return specIds;
        }
        else {

        if(!iterator.hasNext()){
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return new int[0];
        }

        // Builds the IN list, e.g. categories 12 and 40 give "12, 40". fixInStatementMaxExpression
        // turns this into the csm_category_id condition.
        StringBuffer catIdList = new StringBuffer();

        catIdList.append(Integer.toString(((DbEntryToEntryMap) iterator.next()).getDstEntryId()));

        while(iterator.hasNext()){
            catIdList.append(", " + ((DbEntryToEntryMap) iterator.next()).getDstEntryId());
        }
        int catalog_id;
        
        // For an item in a collaboration area, the filter uses the area's source catalog id
        // instead of this item's own catalog.
        if(this.getContainer().isCollaborationArea()){
            ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(this.getContainer());
            ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
            catalog_id = srcCtg.getId();
            
        }
        else{
            catalog_id = this.getCatalog().getId();
        }      

        StringBuffer sql = new StringBuffer();
        // The spec mapping must be valid at this item's version: csm_version_id <= version <=
        // csm_next_version_id.
        sql.append("\n  select distinct csm_spec_id " +
                   "\n    from tctg_csm_category_spec_map " +
                   "\n   where " +
                     DelimitedStringTools.fixInStatementMaxExpression("csm_category_id in", catIdList.toString(), false) +
                   "\n     and csm_version_id <= " + getVersionId() +
                   "\n     and csm_next_version_id >= " + getVersionId() +
                   "\n     and csm_filter_catalog_id in ( " + "-3" + ", " + catalog_id + " ) ");

        IQuery  qry  = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());


        int[] specs = (int[]) qry.execute(Int1DProcessor.inst());

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return specs;
        }
    }
}
