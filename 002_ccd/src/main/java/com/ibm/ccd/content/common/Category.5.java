package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMap;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Category Object. Represents a Category in Content Management with all its
 * attributes.
 *
 */
public class Category extends AbstractEntry implements ICategory {

	private static Logger logger = Logger.getLogger(Category.class.getName());

	private boolean m_deleted = false;
	private boolean m_attribUpdated = false;
	private boolean m_pathUpdated = false;
	private boolean m_inserted = false;
	private boolean m_parents_changed = false;
	private boolean m_needsPathLock = false;
	private boolean m_needsCatLock = false;
	private boolean m_lockChildren = false;

	private static String VERSION_ID_ATTR_NAME = "versionId";
	private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";

	/**
	 * This method will reindex all the attributes of category so that
	 * the version/next_version values are in sync with the container's
	 * version/next_version_values and also the search tables get
	 * rebuilt with same version/next_version values.
	 * 
	 * @throws AustinException if problem in obtaining necessary lock				
	 */
	@Override
	public void reindexAttributes() throws AustinException {
		try {
			LockInfo lckInfo = obtainNecessaryLocks();
			// A non-null LockInfo means locking failed. The AustinException thrown here is caught
			// below and wrapped again.
			if (lckInfo != null) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS));
			}
			int versionId = getCoreAttrInt(VERSION_ID_ATTR_NAME);
			int nextVersionId = getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME);
			// Delete the old set of attributes
			GenCtgCabCategoryAttributesTable.delByIdVersion(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					AustinContext.getCurrentContext().getCompanyId(), 
					getId(), versionId, nextVersionId);
			// Delete IIM rows for this category
			int containerId = getContainerId();
			GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					AustinContext.getCurrentContext().getCompanyId(), 
					getId(), containerId, MapTypeEnum.IIM_ENUM.db , 999999999, 999999999);
			// Clear the corresponding map
			clearMapping(BaseObject.MappingNameSpace.EntToEntMap.toString());
			// Insert the new set of attributes
			saveRunTimeSearchableAttributes(versionId, nextVersionId);
			
		} catch (Exception ex) {
			// Every failure, including the lock failure above, reaches the caller as an
			// AustinException wrapping the cause.
			throw new AustinException(ex);
		}
	}

	@Override
	public void reindexAttributes(boolean obtainLocks, boolean deleteItaCab) throws AustinException {
		IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
		try {
			LockInfo lckInfo = null;
			if (obtainLocks) {
				lckInfo = getRequiredLocks(null);
			}
			if (lckInfo != null) {
				// The lock failure message carries the LockInfo returned by getRequiredLocks.
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM, new Object[] {lckInfo}));
			}
			int versionId = getCoreAttrInt(VERSION_ID_ATTR_NAME);
			int nextVersionId = getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME);
			// Delete the old set of attributes
			if (deleteItaCab) {
				GenCtgCabCategoryAttributesTable.delByIdVersion(context, 
						AustinContext.getCurrentContext().getCompanyId(), 
						getId(), versionId, nextVersionId);
			}
			// Delete IIM rows for this category
			int containerId = getContainerId();
			GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(context, 
					AustinContext.getCurrentContext().getCompanyId(), 
					getId(), containerId, MapTypeEnum.IIM_ENUM.db, 999999999, 999999999);
			// Clear the corresponding map
			clearMapping(BaseObject.MappingNameSpace.EntToEntMap.toString());
			// Insert the new set of attributes
			saveRunTimeSearchableAttributes(versionId, nextVersionId);
			
		} catch (Exception ex) {
			throw new AustinException(ex);
		}
	}
	
	/**
	 * Inserts the system attributes, spec mappings and searchable attributes
	 * into the database and then writes the category detail row.
	 *
	 * @throws AustinException If any error at the SQL level in inserting into the database.
	 */
	private void insertAttributesToDB(int versionId, int nextVersionId) throws AustinException {
		// j and spcId are shared across all attributes and reassigned before each use.
		int j = 0, spcId;
		String spcIdStr;

		postXmlToProcessor(versionId, nextVersionId, EntryXmlProcessor.EntryType.CATEGORY);

		// System attribute and spec map inserts are batched. commitBatch runs before the detail
		// row is written, so that row goes outside the batch.
		ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();

		for (Iterator<Map.Entry<String, List<Object>>> i = getFreeformAttrsIterator(); i.hasNext();) {
			Map.Entry<String, List<Object>> ent = i.next();
			String attr_name = ent.getKey();
			// Values are cast to ArrayList and each element to String. Any other type throws
			// ClassCastException.
			ArrayList attr_list = (ArrayList) ent.getValue();

			// skip the full path attribute and attributes without values
			if (!attr_name.equals(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db)
					&& attr_list != null) {
				for (j = 0; j < attr_list.size(); j++) {
					String attr = (String) attr_list.get(j);
					GenCtgCsaCatSysAttr csa = new GenCtgCsaCatSysAttr(
							getCompanyId(), getContainer().getId(), getId(),
							attr_name, attr, versionId, nextVersionId);
					GenCtgCsaCatSysAttrTable.insert(
							ThreadResource.getResourceForCurrentThread().getDBContext(), csa);

					// A "spec_ctg_<n>" attribute also maps spec n to the category id held in its
					// value. For example, "spec_ctg_12" with value "34" gives spcId 12 and ctgId
					// 34. A non-numeric value leaves ctgId at Integer.MIN_VALUE, so only the
					// system attribute row is written.
					if (attr_name.startsWith("spec_ctg_")) {
						int ctgId = StringUtils.checkInt(attr, Integer.MIN_VALUE);
						spcIdStr = attr_name.substring("spec_ctg_".length());
						spcId = Checks.checkSpecId(spcIdStr);
						if ((ctgId != Integer.MIN_VALUE) && Checks.isSpecIdValid(spcId)) {
							GenCtgCsmCategorySpecMap csm = new GenCtgCsmCategorySpecMap(
									getCompanyId(), getContainer().getId(),
									getId(), spcId, ctgId, versionId, nextVersionId);
							GenCtgCsmCategorySpecMapTable.insert(
									ThreadResource.getResourceForCurrentThread().getDBContext(), csm);
							addMappingAsSource(BaseObject.MappingNameSpace.CatToSpecMap.toString(),
									new BaseObject.IdPair(spcId));
						}
					} 
				}
			}
		}
		saveRunTimeSearchableAttributes(versionId, nextVersionId);
		updateXmlSynchronously(versionId, nextVersionId, EntryXmlProcessor.EntryType.CATEGORY);
		ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();

		insertIntoCategoryDetailTable(versionId, nextVersionId);
	}
	
	/**
	 * Calculate the gzipped byte[] of the byte[] representation of the category object
	 * and insert into the CTG_CAD_CATEGORY_DETAIL table.
	 */
	private void insertIntoCategoryDetailTable(int versionId, int nextVersionId) {
		byte[] serializedData = getSerializedFormToPersist();
		byte[] gzippedSerializedData = com.ibm.ccd.common.util.Utils.gzipByteArray(serializedData);
		// Drops this method's reference to the uncompressed bytes once the gzipped copy exists.
		serializedData = null;

		GenCtgCadCategoryDetail ctgCadCategoryDetail = new GenCtgCadCategoryDetail(
				AustinContext.getCurrentContext().getCompanyId(), getId(),
				getContainerId(), gzippedSerializedData, versionId, nextVersionId);
		GenCtgCadCategoryDetailTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(), ctgCadCategoryDetail);
	}

	@Override
	protected void saveRunTimeSearchableAttribute(INode node, Object value,
			int occurrenceId, int versionId, int nextVersionId, boolean saveEemRecords) {
		GenCtgCabCategoryAttributes cab = null;

		AustinContext austinContext = AustinContext.getCurrentContext();
		
		cab = new GenCtgCabCategoryAttributes(austinContext.getCompanyId(),
				getCategoryTreeId(), getId(), node.getId(), 
				Checks.checkItemAttrValueNumeric(null),
				null, versionId, nextVersionId, occurrenceId, null);
		cab.setValueString(null);
		cab.setValueStringIgnorecase(null);
		DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
		// Null, NullOverrideObject and UnsetObject values skip both the typed setters and the link
		// mapping. The CAB row is still inserted below, with null values for this occurrence.
		if (value != null && !(value instanceof NullOverrideObject) && !(value instanceof UnsetObject)) {
			// The value must match the Java type the case casts to: Double, Integer, something
			// whose toString is stored, or Date. Any other match throws ClassCastException, and an
			// unlisted db type throws AustinException.
			switch (dbType.num) {
			case 1 : 
				cab.setValueNumeric((Double) value);
				// Numeric values are also stored as text in the ignore-case column, so 2.5 becomes
				// "2.5" and 7 becomes "7". Dates get only the numeric column, holding milliseconds
				// since the epoch.
				cab.setValueStringIgnorecase("" + ((Double) value).doubleValue());
				break;
			case 2 :
				cab.setValueNumeric(((Integer) value).intValue());
				cab.setValueStringIgnorecase("" + ((Integer) value).intValue());
				break;
			case 3 :
				cab.setValueString(((String) value.toString()));
				cab.setValueStringIgnorecase(SearchUtils.toUpperCaseForSearchString(value.toString()));
				break;
			case 4 :
				long dateValue = ((Date) value).getTime();
				cab.setValueNumeric(dateValue);

				break;
			default:
				throw new AustinException(austinContext.getMessage(
						ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE, 
						new Object[] {dbType}));
			}
			
			// entry link attributes also get an entry-to-entry map row
			if (saveEemRecords && (node.getBasicType().num == 14)) {
				// A link value must be an Integer entry id. A link to this same entry takes this
				// category's container without a lookup. Otherwise the id is looked up in the item
				// table, and -1 is stored when no row is found.
				int relatedEntryId = ((Integer) value).intValue();
				int relatedContainerId;
				if (relatedEntryId == getId()) {
					// link attribute points to same entry
					relatedContainerId = getContainerId();
				} else {
					DbEntry relatedEntry = GenCtgItmItemTable.getByIdVersion(
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							austinContext.getCompanyId(), relatedEntryId, 999999999, 999999999);
					if (relatedEntry != null) {
						relatedContainerId = relatedEntry.getContainerId();
					} else {
						relatedContainerId = -1;
					}
				}

				DbEntryToEntryMap iim = new DbEntryToEntryMap(
						austinContext.getCompanyId(), getId(), 
						getCategoryTreeId(), relatedEntryId, 
						relatedContainerId, getVersionId(), 999999999, MapTypeEnum.IIM_ENUM.db);
				GenCntEemEntryEntryMapTable.insert(
						ThreadResource.getResourceForCurrentThread().getDBContext(), iim);
				// The new pair is added to the in-memory EntToEntMap, which reindexAttributes
				// clears before rebuilding.
				addMappingAsSource(BaseObject.MappingNameSpace.EntToEntMap.toString(), 
						new BaseObject.IdPair(iim.getDstContainerId(), iim.getDstEntryId()));
			}
		}
		GenCtgCabCategoryAttributesTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(), cab);
	}

	/*
	 * Updates next_version_id on the category tables
	 */
	private void updateCatCab(int updateNextVersionIdTo, 
			int forNextVersionIdEqualTo) throws AustinException {
		// Moves next_version_id from forNextVersionIdEqualTo to updateNextVersionIdTo on the
		// category, detail, system attribute, spec map and attribute rows of this category.
		int companyId = getCompanyId();
		int catId = getId();

		QueryExec.updateCatNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);
		
		QueryExec.updateCadNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);
		
		QueryExec.updateCsaNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);
		
		QueryExec.updateCsmNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);

		QueryExec.updateCabNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);
		
		QueryExec.updateCaxNextVersionG(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				updateNextVersionIdTo,
				updateNextVersionIdTo);
	}
	

	private void updateCfp(int updateNextVersionIdTo, int forNextVersionIdEqualTo) throws AustinException {
		QueryExec.updateCfpNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				getCompanyId(),
				getId(),
				forNextVersionIdEqualTo);
	}

	/**
	 * Hierarchy rows are keyed by parent and child ids within this category's tree.
	 */
	private void insertChi(int parent, int child, int versionId, int nextVersionId) throws AustinException {
		GenCtgChiCategoryHierarchy tmp = new GenCtgChiCategoryHierarchy(
				getCompanyId(), getCategoryTreeId(), parent, child, 
				versionId, nextVersionId);
		GenCtgChiCategoryHierarchyTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(), tmp);
	}

	private void updateChi(int parent, int child, 
			int updateNextVersionIdTo, int forNextVersionIdEqualTo) throws AustinException {
		QueryExec.updateChiNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo, 
				getCompanyId(), 
				parent,
				child,
				forNextVersionIdEqualTo);
	}

	private void deleteChi(int parent, int child, int versionId) throws AustinException {
		GenCtgChiCategoryHierarchyTable.delByParentChild(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				getCompanyId(),
				getCategoryTreeId(), parent, child,
				versionId, 999999999);
	}

	private boolean isCategoryMarked(int iCategoryId) {
		return (((CategoryTree) getCategoryTree()).isCategoryToCommit(iCategoryId));
	}
	
	/* marks this category as having changed parents */
	private void markParentsChanged() {
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		// A parent change or a delete needs the path lock. An attribute update needs only the
		// category lock.
		m_needsPathLock = true;
		m_parents_changed = true;
	}
	
	/**
	 * A new category is only queued and flagged here; no database write happens.
	 */
	private void markForInsert() {
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		m_inserted = true;
	}

	/* used for attribute changes */
	/* marks itself as changed */
	@Override
	public void markForAttribUpdate() {
		if(logger.isDebugEnabled()) logger.debug("markForAttribUpdate() for cat_id=" + getId() + " , pk = " + getPrimaryKey());
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		m_needsCatLock = true;
		m_attribUpdated = true;
	}

	/* 
	 * Marks itself for a path update; children are always locked.
	 */
	@Override
	public void markForPathUpdate(boolean lockChildren) {
		if(logger.isDebugEnabled()) logger.debug("markForPathUpdate() for cat_id=" + getId());
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		// lockChildren is set to true whatever the argument.
		m_lockChildren = true;
		m_needsPathLock = true;
		m_pathUpdated = true;
	}

	/* used for deletion */
	private void markForDelete() {
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		m_needsPathLock = true;
		m_deleted = true;
	}

	@Override
	public void setIdForClone() throws AustinException {
		MultiTypeList aRemoveIndexes = new MultiTypeList();
		int ids[] = getParentIds(BaseObject.HierarchyNameSpace.Core.toString());
		for (int p : ids) {
			if (getId() == getId()) {
				aRemoveIndexes.add(new Integer(getId()));
			}
		}
		((CategoryTree) getCategoryTree()).removeFromCategoriesToCommit(this);

		// The clone takes a fresh id from the category sequence. It is taken out of the commit set
		// before the id is replaced and queued again as an insert after.
		int seq = GenCtgCatCategoryTable
				.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());

		setCoreAttr(getIdAttrName(), new Integer(seq));

		markForInsert();

		for (int p : ids) {
			if (aRemoveIndexes.containsInt(getId())) {
				removeFromParent(BaseObject.HierarchyNameSpace.Core.toString(), p);
			}

			// When a parent is already queued for commit, the child is added to that queued
			// instance, so the change is part of what gets committed.
			if (isCategoryMarked(p)) {
				// the parent is already marked for commit: use that instance
				Category cat = (Category) ((CategoryTree) getCategoryTree()).getFromCategoriesToCommit(p);
				cat.addChild(this);
			} else {
				ICategory cat = getCategoryTree().getCategory(p);
				cat.addChild(this);
			}
		}
	}

	/* LEVEL CALCULATION */
	private void addLevel(int level) {
		addToSysAttributeValues(CategoryAttributeEnum.LEVEL_ENUM
				.db, level + "");
	}
	
	/**
	 * This method is responsible for calculating and setting the value of the system
	 * attributes {@link com.ibm.ccd.common.enums.gen.CategoryAttributeEnum#PATH_FULL_PATH_ENUM} 
	 * and {@link com.ibm.ccd.common.enums.gen.CategoryAttributeEnum#LEVEL_ENUM}.
	 * It calculates the path and level for all the descendants of this category.
	 */
	private void calculateAndSetPaths(boolean alsoCalculateLevels) throws AustinException {
		final String this_function = "Category::calculateAndSetPaths()";
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		
		if (getCategoryTree().getRootCategory() == null) {
			return;
		}
		// clear the old values before recalculating
		deleteSysAttribute(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
		if (alsoCalculateLevels) {
			deleteSysAttribute(CategoryAttributeEnum.LEVEL_ENUM.db);
		}
		
		ArrayList myFullNamePaths = new ArrayList();
		int j;
		ArrayList myParentsFullNamePaths = getParentPaths();
		for (j = 0; j < myParentsFullNamePaths.size(); j++) {
			String path = myParentsFullNamePaths.get(j)
					+ "\uf8ff" + getPathAttributeValue();
			myFullNamePaths.add(path);
			if (alsoCalculateLevels) {
				addLevel(StringUtils.countOccurences(path, "\uf8ff"));
			}
		}
		
		// No parent paths means this is a top-level category: its path is its own value alone, at
		// level 0.
		if (myFullNamePaths.size() == 0) {
			myFullNamePaths.add(getPathAttributeValue());
			addLevel(0);
		}
		setSysAttributeValues(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, myFullNamePaths);
		// Paths and levels are recomputed for the whole subtree, because every descendant's path
		// starts with this one.
		for (Iterator i = getChildren().values().iterator(); i.hasNext();) {
			Category cat = getRealCategory((ICategory) i.next());
			cat.calculateAndSetPaths(alsoCalculateLevels);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
	}

    @Override
    public String checkCanDelete() {
    AustinContext currentContext = AustinContext.getCurrentContext();
        if (isRoot()) {
            return currentContext.getMessage(
                ResourceList.CONTENT_INFO_CANNOT_DELETE_ROOT_NODE);
        }
        
        // it must have no children nodes (catalog)
        if( hasChildren() ) {
        	return currentContext.getMessage(
        		ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE, 
        		new String[] { getDisplayValueForLocale() });
        }

        // it must have no children users (user catalog)
        if( isOrgCategory() && hasChildUsers() ) {
            return currentContext.getMessage(
                ResourceList.CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS, 
                new String[] { getDisplayValueForLocale() });
        }

        // must be no items in the category
        DbEntryToEntryMap[] itemsForThisCategory = GenCtgIcmItemCategoryMapTable.getByCategoryVersion(
        		ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), 
				999999999, 999999999);
        if (itemsForThisCategory.length > 0) {
        	// Reports the number of item map rows and the distinct names of their catalogs. For
        	// example, rows in catalogs X, X and Y give "3" and "[X] [Y] ". Rows whose catalog is
        	// not found still count but are not named.
        	String errorMsg = "";
        	HashSet ctgIds = new HashSet();
        	for (int i = 0 ; i < itemsForThisCategory.length ; i++) {
        		DbContainer ctg = GenCtgCtgCatalogTable.getById(
        				ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), 
        				itemsForThisCategory[i].getSrcContainerId());
        		Integer ctgId = ctg != null ? new Integer(ctg.getId()) : null;
        		if (ctg != null && !ctgIds.contains(ctgId)) {
        			errorMsg += "[" + ctg.getName() + "] ";
        			ctgIds.add(ctgId);
        		}
        	}
        	return currentContext.getMessage(
        			ResourceList.CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT, 
        			new Object[] {itemsForThisCategory.length + "", errorMsg});
        }
        
        // it must not be checked out to a collaboration area
        String caInfo = getColAreaInfoString();
        if (caInfo != null && !"".equals(caInfo)) {
            return currentContext.getMessage(
                   ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED, 
                   new String[] { getDisplayValueForLocale() });
        }        
        int numberOfCatChildrenInACollabArea = QueryExec.isCategoryAParentInACollabArea(
        		ThreadResource.getResourceForCurrentThread().getDBContext(),
				getId(),
				999999999,
				getCategoryTreeId(),
				999999999);
        if( numberOfCatChildrenInACollabArea > 0 ) {
            return currentContext.getMessage(
                ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED,
                new String[] { getDisplayValueForLocale(), String.valueOf(numberOfCatChildrenInACollabArea) });
        }
        return null;
    }
	
}
