package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A category entry in a category tree. Parent and child links are kept under the Core hierarchy
 * namespace, and every constructor counts itself once through _init.
 */
public class Category extends AbstractEntry implements ICategory {

    private static Logger logger = Logger.getLogger(Category.class.getName());

    ArrayList m_categorySpecs = null;

    private static String ID_ATTR_NAME = "id";
    private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";

    /**
     * Builds a new, unsaved category from a default DbEntry. Each pending parent is linked and
     * then pushes its specs down to this category. This happens after keepCopy, so it follows the
     * snapshot.
     */
    private Category(CategoryTree ctrObject, Collection pendingParentCategories) throws AustinException {
        super(new AttrGroupDataGatherer());
        _init();

        setContainer(ctrObject);

        // create a DbEntry object which will be used by _initFromSerializedForm to populate the core fields.
        DbEntry dbEntry = new DbEntry(getContainer().getCompanyId(),
                GenCtgCatCategoryTable.ID_DEFAULT_VALUE, getContainer().getId(),
                "", GenCtgVerVersionTable.ID_DEFAULT_VALUE,
                GenCtgVerVersionTable.ID_DEFAULT_VALUE, "", "", EntryTypeEnum.CATEGORY_ENUM.db);
        setCoreAttributesFromDbEntry(dbEntry);
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctrObject.getId()));

        // Initialize this object without a serialized form.
        _initFromSerializedForm(ctrObject, null, dbEntry, false, false, false);
        setRelationshipPopulated(false);
        keepCopy();

        if (pendingParentCategories != null) {
            Iterator iterator = pendingParentCategories.iterator();
            while (iterator.hasNext()) {
                ICategory iCategory = (ICategory) iterator.next();
                addParent(iCategory);
                iCategory.pushSpecsToChild(this);
            }
        }
    }

    private Category(Category categoryToCopy) throws AustinException {
        super(new AttrGroupDataGatherer());
        AustinContext.getCurrentContext();
        _init();
        IContainer ctr = categoryToCopy.getContainer();
        setContainer(ctr);

        // create a DbEntry object which will be used by _initFromSerializedForm to populate the core fields.
        DbEntry dbEntry = new DbEntry(getContainer().getCompanyId(),
                GenCtgCatCategoryTable.ID_DEFAULT_VALUE, getContainer().getId(),
                "", GenCtgVerVersionTable.ID_DEFAULT_VALUE,
                GenCtgVerVersionTable.ID_DEFAULT_VALUE, "", "", EntryTypeEnum.CATEGORY_ENUM.db);
        setCoreAttributesFromDbEntry(dbEntry);
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));
        // The secondary specs are taken from the source before its serialized form is read in, so
        // keep this order.
        m_categorySpecs = categoryToCopy.getSecondarySpecsDefiningMyAttrs();
        _initFromSerializedForm(ctr, categoryToCopy.getSerializedForm(), dbEntry, false, false, false);
        setRelationshipPopulated(false);

        // copy parent and child links
        int[] ids = categoryToCopy.getParentIds(BaseObject.HierarchyNameSpace.Core.toString());
        // Only Core namespace links are copied. The copy gets the same parents and children as the
        // source.
        for (int id : ids) {
            addToParent(BaseObject.HierarchyNameSpace.Core.toString(), id);
        }
        int[] childIds = categoryToCopy.getChildrenIds(BaseObject.HierarchyNameSpace.Core.toString());
        addChildren(BaseObject.HierarchyNameSpace.Core.toString(), childIds);
    }

    /**
     * Builds a category from records already read from the database.
     */
    public Category(CategoryTree ctr, DbEntry dbEntry, GenCtgCadCategoryDetail entryDetail, GenCtgCsaCatSysAttr[] csas,
            GenCtgCfpCatFullPaths[] cfps, GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents,
            boolean readOnly, boolean runEntryBuildScript) throws AustinException {
        super(new AttrGroupDataGatherer());
        _init();
        setContainer(ctr);
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));

        // Read-only categories are read without caching and, in getAttributesFromDb, are never
        // matched to their DB entry.
        getAttributesFromDb(dbEntry, csas, cfps, mychildren, myparents, entryDetail, readOnly, !readOnly, runEntryBuildScript);
        setRelationshipPopulated(false); // this will cause lazy loading
        setColAreaInfoString(dbEntry.getCollabInfo()); // set collaboration area info if this category is checked out in wf
        keepCopy();
    }

    public Category(CategoryTree ctr,
            DbEntry dbEntry,
            GenCtgCadCategoryDetail entryDetail,
            GenCtgCsaCatSysAttr[] csas,
            GenCtgCfpCatFullPaths[] cfps,
            GenCtgChiCategoryHierarchy[] mychildren,
            GenCtgChiCategoryHierarchy[] myparents,
            boolean readOnly, boolean runEntryBuildScript, HashMap<String, RelatedEntry> hmRelatedEntry) {
        super(new AttrGroupDataGatherer());
        _init();
        setContainer(ctr);
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));

        getAttributesFromDb(dbEntry, csas, cfps, mychildren, myparents, entryDetail, readOnly, !readOnly, runEntryBuildScript);
        // A null map leaves the relationship flag as the superclass set it. A given map counts as
        // fully loaded, so no lazy load follows.
        if (hmRelatedEntry != null) {
            m_hmRelatedItemInfo = hmRelatedEntry;
            m_bRelationshipPopulated = true;
        }
        setColAreaInfoString(dbEntry.getCollabInfo());
        keepCopy();
    }

    /**
     * Tracks live Category instances for memory monitoring. Every constructor must call this
     * exactly once.
     */
    private void _init() {
        MemoryMonitor.getAustinCounter().increment(Category.class.getName());
    }

    @Override
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs) {
        return cloneEntry(bAvoidUniqueSeqAttrs, getCategoryTree());
    }

    /**
     * copies the category to another category tree, together with its parent paths.
     *
     * @param otherCtr the category tree to copy into
     * @param copySourceAttrs whether to copy the attributes even when the category already exists in the other tree
     * @param entailedCheckouts collects parent categories that have to be checked out too, may be null
     */
    private IEntry copyCategoryToOtherCategoryTree(ICategoryTree otherCtr, boolean copySourceAttrs, ArrayList entailedCheckouts) throws AustinException {

        // first find if the category already exists
        ICategoryTree thisCtr = (ICategoryTree) getContainer();
        // Parent checkouts are only collected when copying out of a collaboration area into a tree
        // that is not one.
        boolean cloneFromCA = thisCtr.isCollaborationArea() && !otherCtr.isCollaborationArea();

        ICategory cloneCategory = null;
        boolean wasExistingInOtherCtr = true;
        String primaryKey = getPrimaryKey();
        // The category is matched across trees by primary key. An existing match is reused, and
        // otherwise a new category is created with the same key and path value.
        cloneCategory = (ICategory) otherCtr.getEntryByPrimaryKey(primaryKey);
        if (cloneCategory == null) {
            wasExistingInOtherCtr = false;
            cloneCategory = otherCtr.newCategory(primaryKey, getPathAttributeValue(), false, false, false, null);
        }

        // copy relationships
        if (m_hmRelatedItemInfo != null) {
            // The map is new but its RelatedEntry values are shared with this category.
            cloneCategory.setRelationshipInfo(new HashMap<String, RelatedEntry>(m_hmRelatedItemInfo));
        }
        cloneCategory.setRelationshipPopulated(m_bRelationshipPopulated);

        // if the category already exists, attributes are only copied when copySourceAttrs is set.
        if (copySourceAttrs || !wasExistingInOtherCtr) {
            copySystemAttributes(cloneCategory, true);
            copySpecDrivenAttributes(cloneCategory, false);
        }

        // now we need to setup add full parent paths for the cloned category
        ArrayList fullpaths = getFullPaths("\uf8ff", false);
        int size = fullpaths.size();
        for (int i = 0; i < size; i++) {
            // find the parent category whose path is this full path without its last element,
            // i.e. for the full path root:a:b:c the parent is root:a:b
            String thisCtrRootCtrName = getCategoryTree().getName();
            String pathWithoutCurrentThis = getFullPathWithoutCurrent(thisCtrRootCtrName, (String) fullpaths.get(i));
            Category parentCategoryThis = (Category) getCategoryTree().buildCategory(pathWithoutCurrentThis, null, null);

            ICategory parentCategoryOther;
            // Every ancestor below the root is copied first, recursively and with copySourceAttrs
            // false. Ancestors that already exist in the other tree keep their own attributes, and
            // the recursion stops at the root.
            if (getCategoryTree().getRootCategoryId() != parentCategoryThis.getId()) {
                parentCategoryOther = (Category) parentCategoryThis.copyCategoryToOtherCategoryTree(otherCtr, false, entailedCheckouts);
                if (entailedCheckouts != null && cloneFromCA) {
                    AustinContext ctx = AustinContext.getCurrentContext();
                    ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByContainer(thisCtr);
                    GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            getCompanyId(), ca.getId(), parentCategoryThis.getId());
                    if (cem != null && cem.getSrcEntryId() == Checks.ITEM_ID_DEFAULT_VALUE) {
                        // the parent has no source entry outside the collaboration area,
                        // so it needs to be checked out too. add it to the entailed collection.
                        entailedCheckouts.add(parentCategoryThis);
                        // The source parent and its counterpart are added as a pair, so the
                        // collection grows by two per such parent.
                        entailedCheckouts.add(parentCategoryOther);
                    }
                }
            } else {
                // we found the parent root category for us.
                parentCategoryOther = otherCtr.getRootCategory();
            }
            // now add the cloned category as the child to the other category
            parentCategoryOther.addChild(cloneCategory, false);
        }

        return cloneCategory;
    }

    private static String getFullPathWithoutCurrent(String rootCategoryName, String fullPath) {
        // Full paths leave out the root name. With "/" standing for the separator, root R and path
        // a/b/c give R/a/b/c without c, i.e. R/a/b, while a path with no separator, such as a,
        // gives just R.
        int index = fullPath.lastIndexOf("\uf8ff");
        if (index == -1) {
            // the parent is the root category. so just return the rootCategoryName.
            return rootCategoryName;
        }
        String newFullParentPath = fullPath.substring(0, index);
        // the full path does not contain the root category name, so prepend it
        return rootCategoryName + "\uf8ff" + newFullParentPath;
    }

    private void copySystemAttributes(ICategory copyICategory, boolean markForUpdate) {
        Category copyCategory = getRealCategory(copyICategory);
        Iterator<Map.Entry<String, List<Object>>> i = getFreeformAttrsIterator();
        while (i.hasNext()) {
            Map.Entry<String, List<Object>> ent = i.next();
            String attributeName = ent.getKey();
            List attributeValues = ent.getValue();
            if (attributeValues != null) {
                // The list is cloned so the two categories never share one value list; the
                // elements themselves are shared. The values must be an ArrayList or the cast
                // fails. Null value lists are skipped.
                ArrayList listClone = (ArrayList) ((ArrayList) attributeValues).clone();
                // Both callers pass true, so the copied values are marked for update.
                if (markForUpdate) {
                    copyCategory.setSysAttributeValues(attributeName, listClone);
                } else {
                    copyCategory.setSysAttributeValuesNoUpdate(attributeName, listClone);
                }
            }
        }
    }

    /**
     * copies the category mappings of this category to the given category
     */
    private void copyCategoryMappings(ICategory copyCategory) throws AustinException {
        ArrayList alMappedCategories = getMappedCategories();
        for (int i = 0; i < alMappedCategories.size(); i++) {
            ICategory mappedCategory = (ICategory) alMappedCategories.get(i);
            // A mapping is added in the tree map that joins this tree to the mapped category's
            // tree, one per mapped category.
            ICategoryTreeMap ccm = getCategoryTree().getCategoryTreeMap(mappedCategory.getCategoryTree());
            ccm.addMapping(copyCategory, mappedCategory);
        }
    }

    private IEntry copyCategoryInCategoryTree(boolean bAvoidUniqueSeqAttrs) {
        // copying the category in the same context.
        ICategory newCategory = getCategoryTree().newCategory("", "", false, false, bAvoidUniqueSeqAttrs, null);
        // setup parent-child relationship
        Collection parents = getParents().values();
        Iterator parentsIterator = parents.iterator();
        while (parentsIterator.hasNext()) {
            ICategory parentCategory = (ICategory) parentsIterator.next();
            parentCategory.addChild(newCategory, false);
        }
        // copy relationships
        if (m_hmRelatedItemInfo != null) {
            newCategory.setRelationshipInfo(new HashMap<String, RelatedEntry>(m_hmRelatedItemInfo));
        }
        newCategory.setRelationshipPopulated(m_bRelationshipPopulated);

        // copying the system attributes
        copySystemAttributes(newCategory, true);

        // category mappings related logic goes here.
        copyCategoryMappings(newCategory);

        // copy spec driven attributes
        copySpecDrivenAttributes(newCategory, bAvoidUniqueSeqAttrs);

        return newCategory;
    }

    @Override
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container) {
        return cloneEntry(bAvoidUniqueSeqAttrs, container, null);
    }

    @Override
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container, ArrayList entailedCheckouts) {
        IEntry cloneEntry = null;
        ICategoryTree otherCtr = (ICategoryTree) container;
        boolean cloneFromCA = getContainer().isCollaborationArea() && !otherCtr.isCollaborationArea();
        try {
            // Same tree id means an in-tree copy; any other id means a copy into another tree,
            // parent paths included.
            if (container.getId() != getCategoryTreeId()) {
                // this means that we are copying the category to another category tree.
                if (cloneFromCA) {
                    cloneEntry = copyCategoryToOtherCategoryTree((ICategoryTree) container, true, entailedCheckouts);
                } else {
                    cloneEntry = copyCategoryToOtherCategoryTree((ICategoryTree) container, true, null);
                }
            } else {
                // we are copying in the same context.
                cloneEntry = copyCategoryInCategoryTree(bAvoidUniqueSeqAttrs);
            }

            // Validation errors go along only when unique and sequence attributes are being
            // avoided.
            if (bAvoidUniqueSeqAttrs) {
                cloneValidationErrorsIntoDestinationEntry(cloneEntry);
            }
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_CLONING_CATEGORY), e);
        }
        return cloneEntry;
    }

    public static ICategory getById(CategoryTree ctrObject, int category_id) throws AustinException {
        return getById(ctrObject, category_id, false, false);
    }

    public static ICategory getById(CategoryTree ctrObject, int category_id, boolean bLight, boolean bReadOnly) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The tree's version id is passed as both version bounds.
        DbEntry tmp = GenCtgCatCategoryTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctrObject.getCompanyId(), ctrObject.getId(),
                category_id, ctrObject.getVersionId(), ctrObject.getVersionId());
        // A missing row is an error, not a null return. The message carries the category, tree,
        // company and version ids.
        if (tmp == null) {
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_CATEGORY_NOT_FOUND, new Object[]{"" + category_id, "" + ctrObject.getId(), "" + ctrObject.getCompanyId(), "" + ctrObject.getVersionId()}));
        }
        ICategory cat = Category.constructCategoryFromDb(ctrObject, tmp, bLight, bReadOnly);
        return cat;
    }

    /** {@inheritDoc} */
    @Override
    public EntryTypeEnum getEntryType() {
        return EntryTypeEnum.CATEGORY_ENUM;
    }

    /** {@inheritDoc} */
    @Override
    public OrderingElementType getOrderingElementType() {
        return OrderingElementType.CATEGORY_CATEGORY_ENUM;
    }

    /**
     * Returns the position of the source entry in this category's ordering on the given catalog.
     *
     * @throws AustinException if the catalog has no ordering for this category tree
     */
    @Override
    public int getEntryPosition(ICatalog ctg, IEntry sourceEntry) throws AustinException {
        int position = -1;
        int ctgId = ctg.getId();
        ICategoryTree ctr = getCategoryTree();
        GenCtgOrdOrdering ord = ctg.getOrdering(ctr);
        OrderingElementType ord_type = sourceEntry.getOrderingElementType();
        // A catalog with no ordering for this tree, or a source entry with no ordering type,
        // cannot give a position.
        if (null == ord || null == ord_type) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG));
        }

        try {
            CategoryOrdering myOrdering = new CategoryOrdering(this, ctgId, ord_type, ord);
            position = myOrdering.getPositionOfEntry(sourceEntry);
        } catch (AustinException e) {
            throw e;
        }
        return position;
    }

    public static ICategory addNewCategory(CategoryTree ctrObject, String pkValue, String pathAttributeValue,
            boolean computeIdOnSave, boolean runEntryBuildScript, Collection pendingParentCategories) throws AustinException {

        if (logger.isDebugEnabled()) {
            logger.debug("addNewCategory pkValue = " + pkValue + ", pathAttributeValue = " + pathAttributeValue);
        }

        Category category = new Category(ctrObject, pendingParentCategories);
        // With computeIdOnSave false the id is drawn from the sequence now. Otherwise it keeps the
        // default value until the category is saved.
        if (!computeIdOnSave) {
            int seq = GenCtgCatCategoryTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
            category.setCoreAttr(ID_ATTR_NAME, new Integer(seq));
        }
        category.setCoreAttr(NEXT_VERSION_ID_ATTR_NAME, new Integer(999999999));

        // Matching the DB image here means the fixed core values set above do not count as pending
        // changes.
        category.setMemberVariableEntryInDBToMatchCurrentEntry();

        if (pkValue != null) {
            // set after the member variable entry has been matched to the current entry
            category.setPrimaryKey(pkValue);
        }

        // The category is marked for insert before the path attribute and the paths are set, so
        // those values travel with the insert.
        category.markForInsert();

        // Set the path attribute
        category.setPathAttribute(pathAttributeValue);

        //update full paths/levels in memory
        category.calculateAndSetPaths(true);
        if (runEntryBuildScript) {
            category.runEntryBuildScriptCatchingExceptions(false);
        }
        return category;
    }

    /**
     * A light read skips the detail record, so the serialized form is null and the entry build
     * script does not run.
     */
    private static ICategory constructCategoryFromDb(CategoryTree ctr, DbEntry cat, boolean bLight, boolean bReadOnly) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenCtgCsaCatSysAttr[] csas = GenCtgCsaCatSysAttrTable.getByCategoryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getCompanyId(), cat.getId(), ctr.getVersionId(), ctr.getVersionId());
        GenCtgCfpCatFullPaths[] cfps = GenCtgCfpCatFullPathsTable.getByCategoryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getCompanyId(), cat.getId(), ctr.getVersionId(), ctr.getVersionId());
        GenCtgChiCategoryHierarchy[] myChildren = GenCtgChiCategoryHierarchyTable.getByParentId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getCompanyId(), ctr.getId(), cat.getId(), ctr.getVersionId(), ctr.getVersionId());
        GenCtgChiCategoryHierarchy[] myParents = GenCtgChiCategoryHierarchyTable.getByChildId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getCompanyId(), ctr.getId(), cat.getId(), ctr.getVersionId(), ctr.getVersionId());
        GenCtgCadCategoryDetail cad = null;
        if (!bLight) {
            // the category detail record holds the serialized form
            cad = GenCtgCadCategoryDetailTable.getByIdVersion(
                    ThreadResource.
                    getResourceForCurrentThread().
                    getDBContext(),
                    ctx.getCompanyId(), cat.getId(),
                    ctr.getVersionId(),
                    ctr.getVersionId());
        }

        boolean runEntryBuildScript = !bLight;
        return new Category(ctr, cat, cad, csas, cfps, myChildren, myParents, bReadOnly, runEntryBuildScript);
    }

    private void getAttributesFromDb(DbEntry dbEntry, GenCtgCsaCatSysAttr[] csas, GenCtgCfpCatFullPaths[] cfps,
            GenCtgChiCategoryHierarchy[] myChildren, GenCtgChiCategoryHierarchy[] myParents,
            GenCtgCadCategoryDetail categoryDetailRecord, boolean bReadOnly, boolean cache, boolean runEntryBuildScript) throws AustinException {

        // Order matters. Core fields come first, then system attributes, full paths, children and
        // parents, and the serialized form last. Only after all of that is the DB image matched.
        setCoreAttributesFromDbEntry(dbEntry);

        if (csas != null) {
            for (int i = 0; i < csas.length; i++) {
                addToSysAttributeValuesNoUpdate(csas[i].getName(), csas[i].getValue());
            }
        }

        if (cfps != null) {
            for (int i = 0; i < cfps.length; i++) {
                // Full paths are stored as system attribute values keyed by their path type.
                addToSysAttributeValuesNoUpdate(cfps[i].getFullPathType(), cfps[i].getFullPath());
            }
        }

        if (myChildren != null) {
            for (int i = 0; i < myChildren.length; i++) {
                addChild(BaseObject.HierarchyNameSpace.Core.toString(), myChildren[i].getChildId());
            }
        }

        if (myParents != null) {
            for (int i = 0; i < myParents.length; i++) {
                addToParent(BaseObject.HierarchyNameSpace.Core.toString(), myParents[i].getParentId());
            }
        }

        byte[] serializedForm = null == categoryDetailRecord ? null
                : categoryDetailRecord.getBinaryDataValue();
        _initFromSerializedForm(getContainer(), serializedForm, dbEntry, cache, runEntryBuildScript, false);

        // Only writable categories get a DB image to compare changes against.
        if (!bReadOnly) {
            setMemberVariableEntryInDBToMatchCurrentEntry();
        }
    }

    @Override
    public boolean hasChildren() {
        // Only Core namespace children count.
        return getChildrenIds(BaseObject.HierarchyNameSpace.Core.toString()).length > 0;
    }

    /**
     * get a list of parent cat ids Int values
     */
    @Override
    public MultiTypeList getParentIds() {
        // Holds the Core parent ids in link order. It is empty, not null, when there are no
        // parents.
        MultiTypeList result = new MultiTypeList();
        int[] ids = getParentIds(BaseObject.HierarchyNameSpace.Core.toString());
        int imax = ids.length;
        for (int i = 0; i < imax; i++) {
            result.addInt(ids[i]);
        }
        return result;
    }
}
