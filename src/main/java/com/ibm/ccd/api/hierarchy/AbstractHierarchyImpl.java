/*
 * Wraps one category tree and gives it the hierarchy API: name, spec, display and path attributes,
 * access group, scripts, saving, deletion and node lookups. The tree is either looked up by id
 * through the catalog manager or handed in. Every accessor reaches it through getBaseCategoryTree,
 * which throws once deleteAsynchronous has let go of it. Node lookups check a view permission on
 * the tree's object group. They then either wrap single categories through the subclass's
 * instantiateAbstractCategoryImpl or return a PIMCollectionImpl of category ids, which resolves
 * them later through this object. An AustinException from the tree is rethrown as
 * PIMInternalException.
 */
package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.collaboration.CategoryCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.PrimarySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What hierarchies and organization hierarchies share: both stand for a category tree of the
 * program.
 */
public abstract class AbstractHierarchyImpl extends PIMObject implements PIMIDResolver
{
    /**
     * Null after deleteAsynchronous, or when the lookup by id gave null; getBaseCategoryTree turns
     * either case into IllegalStateException.
     */
    private ICategoryTree m_categoryTree;

    protected AbstractHierarchyImpl(DefaultContextImpl context, int id)
    {
        super(context, id);
        try
        {
            // The tree is loaded once here; all later calls work on this same object instead of
            // looking it up again.
            m_categoryTree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(id);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected AbstractHierarchyImpl(DefaultContextImpl context, ICategoryTree categoryTree)
    {
        // categoryTree must not be null, since its id is read before the field is set.
        super(context, categoryTree.getId());
        m_categoryTree = categoryTree;
    }

    /**
     * Returns rather than throws, so callers write throw internalError(ae) and the compiler sees
     * that path end; the AustinException is kept as the cause.
     */
    protected static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    /**
     * @throws IllegalStateException once the hierarchy has been deleted
     */
    public ICategoryTree getBaseCategoryTree()
    {
        if (m_categoryTree == null)
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return m_categoryTree;
    }

    public IContainer getBaseContainer()
    {
        return getBaseCategoryTree();
    }

    /** Schedules the deletion of the hierarchy and lets go of it. */
    public Schedule deleteAsynchronous()
    {
        // Permission and object state are checked before anything is scheduled, so a refused call
        // leaves the hierarchy fully usable.
        checkAccess(Permission.HIERARCHY_DELETE, getBaseCategoryTree().getObjectGroupId());
        APIUtils.checkForIllegalObjectState(this, "hierarchy");
        AustinContext ctx = AustinContext.getCurrentContext();
        Attributes args = new Attributes();
        // The delete job gets the tree only by its id, under the ctr_id key of its arguments.
        args.addToValues("ctr_id", getID());
        // getName has to run here, inside the message, before the field is cleared below; once the
        // field is cleared it throws.
        com.ibm.ccd.scheduler.common.Schedule schedule = APIUtils.scheduleJob(ExecutableEnum.CTR_DELETE_ENUM,
                ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED, new Object[] { getName() }).toString(),
                ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_DELETE).toString(), args);
        // From here on every method that reaches the tree, getName and toString included, throws
        // IllegalStateException, even though the deletion itself runs later in the scheduled job.
        m_categoryTree = null;
        return new ScheduleImpl(getContext(), schedule);
    }

    public AccessControlGroup getAccessControlGroup()
    {
        return new AccessControlGroupImpl(getContext(), getBaseCategoryTree().getObjectGroupId());
    }

    public void setAccessControlGroup(AccessControlGroup accessControlGroup)
    {
        APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
        // Only an AccessControlGroupImpl passes the cast, and the tree keeps the group's id, not
        // the object.
        getBaseCategoryTree().setObjectGroupId(((AccessControlGroupImpl) accessControlGroup).getID());
    }

    private AttributeDefinition wrapNode(INode node)
    {
        // The definition is built from the node and the node's own spec; a tree without the
        // attribute gives null.
        return node == null ? null : new AttributeDefinitionImpl(getContext(), node, node.getSpec());
    }

    public AttributeDefinition getDisplayAttribute()
    {
        try
        {
            return wrapNode(getBaseCategoryTree().getDisplayAttribute());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setDisplayAttribute(AttributeDefinition displayAttribute)
    {
        APIUtils.checkParameterForNull(displayAttribute, "displayAttribute");
        // Only an AttributeDefinitionImpl passes the cast, and the tree keeps its base node.
        getBaseCategoryTree().setDisplayAttribute(((AttributeDefinitionImpl) displayAttribute).getBaseNode());
    }

    public AttributeDefinition getPathAttribute()
    {
        try
        {
            return wrapNode(getBaseCategoryTree().getPathAttribute());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String getName()
    {
        return getBaseCategoryTree().getName();
    }

    public PrimarySpec getPrimarySpec()
    {
        try
        {
            return (PrimarySpec) SpecImpl.wrap(getContext(), getBaseCategoryTree().getSpec());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the user defined attribute collection, or null if none is set */
    public AttributeCollection getUserDefinedAttributeCollection()
    {
        try
        {
            IAttrGroup group = getBaseCategoryTree().getUserDefinedCoreAttributeGroup();
            return group == null ? null : new AttributeCollectionImpl(getContext(), group);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setUserDefinedAttributeCollection(AttributeCollection userDefinedAttributeCollection)
    {
        APIUtils.checkParameterForNull(userDefinedAttributeCollection, "userDefinedAttributeCollection");
        try
        {
            // The collection is stored as the decimal string of its id; an id of 42 is stored as
            // "42" under the user defined core attribute group key.
            getBaseCategoryTree().setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,
                    String.valueOf(((AttributeCollectionImpl) userDefinedAttributeCollection).getID()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * Saves the hierarchy and its root node.
     * @return the validation errors of the root node, if it has any
     */
    public List<ValidationErrors> save()
    {
        ICategoryTree tree = getBaseCategoryTree();
        // A new hierarchy skips this attribute permission check; only one that is already
        // persisted must pass it.
        if (persisted())
            checkAccess(Permission.HIERARCHY_ATTRIBUTES, tree.getObjectGroupId());
        EntryValidationErrors errors = new EntryValidationErrors();
        List<ValidationErrors> result = new ArrayList<ValidationErrors>();
        try
        {
            // toDB gets one mode for a stored tree and another for a new one. Validation problems
            // are gathered in errors instead of being thrown.
            tree.toDB(persisted() ? 2 : 0, errors);
            // A new tree gets its id from toDB, and the wrapper takes that id over so that getID
            // and the lookup by id below work.
            if (!persisted())
                updateID(tree.getId());
            // Errors are reported against the root category, found by id through this resolver.
            // The list holds at most one entry, and a save with no errors gives an empty list.
            if (errors.hasErrors())
                result.add(new ExtendedValidationErrorsImpl((AttributeOwner) getByID(tree.getRootCategoryId()), errors));
        }
        catch (AustinException ae)
        {
            // A failed save names the hierarchy in its message, unlike the generic internal error.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SAVE_FAILED, new Object[] { getName() }), ae);
        }
        return result;
    }

    /** Wraps a category of this hierarchy into the API object of its kind. */
    public abstract AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCat);

    private AbstractCategoryImpl wrap(ICategory category)
    {
        // Null stays null, so lookups that find nothing return null instead of passing null to the
        // subclass.
        return category == null ? null : instantiateAbstractCategoryImpl(category);
    }

    /**
     * Creates and saves a node under the node at the parent path.
     * @param primaryKeyValue the primary key, or null to have the hierarchy make one
     */
    protected AbstractCategoryImpl createHierarchyNode(String parentPath, String delimiter, String pathValue,
            String primaryKeyValue)
    {
        // parentPath is not checked here: null fails when its length is read, while an empty
        // string means directly under the root.
        APIUtils.checkParameterForNullOrEmpty(delimiter, "delimiter");
        APIUtils.checkParameterForNullOrEmpty(pathValue, "pathValue");
        checkAccess(Permission.HIERARCHY_ADD_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        // The parent path is below the root, whose name the category tree's full paths begin with.
        String rootPath = getBaseCategoryTree().getName() + delimiter;
        // For a tree named Products, delimiter "/", parentPath "Food/Fruit" and pathValue
        // "Apples", fullPath is "Products/Food/Fruit/Apples"; with parentPath "" it is
        // "Products/Apples".
        String fullPath = rootPath + (parentPath.length() == 0 ? pathValue : parentPath + delimiter + pathValue);
        try
        {
            ICategory category = getBaseCategoryTree().scriptBuildCategory(fullPath, delimiter, primaryKeyValue, null);
            AbstractCategoryImpl node = wrap(category);
            // The new node is saved at once. Any validation error turns into a
            // PIMInternalException that names the full path and has no cause attached.
            if (!node.save().getErrors().isEmpty())
            {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_SAVE_FAILED, new Object[] { fullPath }));
            }
            return node;
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected AbstractCategoryImpl createHierarchyNode(String parentPath, String delimiter, String pathValue)
    {
        return createHierarchyNode(parentPath, delimiter, pathValue, null);
    }

    private <T> PIMCollection<T> nodes(ICategorySet set)
    {
        // The collection holds only the ids, with this hierarchy as resolver; categories are
        // wrapped when the collection resolves them.
        return new PIMCollectionImpl<T>(this, set.getIdSource().getIds());
    }

    /** @return every node of the hierarchy but its root */
    protected <T> PIMCollection<T> getAllHierarchyNodes()
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        try
        {
            ICategoryTree tree = getBaseCategoryTree();
            // Both branches leave out the root and duplicates; only where the ids come from
            // depends on whether the tree is at the current version.
            if (tree.getVersionId() == Const.MAX_VERSION)
                return nodes(tree.getCategorySetWithoutRootAndDuplicates(false));
            // a hierarchy at a version: its categories then (getCategorySetWithoutRootAndDuplicates reads the current ones)
            return new PIMCollectionImpl<T>(this, (int[]) QueryExec.getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTreeQ(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), tree.getCompanyId(), tree.getId(),
                    tree.getVersionId(), tree.getVersionId(), tree.getRootCategoryId()).execute(Int1DProcessor.inst()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected <T> PIMCollection<T> getHierarchyNodesAtLevel(int level)
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        try
        {
            // Each id is turned into text and parsed, so the list may hold Integers or numeric
            // strings: [3, "7"] gives {3, 7}, and a non-numeric element throws
            // NumberFormatException.
            List<?> ids = getBaseCategoryTree().getCatIdsAtLevel(level);
            int[] iids = new int[ids.size()];
            for (int i = 0; i < iids.length; i++)
                iids[i] = Integer.parseInt(String.valueOf(ids.get(i)));
            return new PIMCollectionImpl<T>(this, iids);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected <T> PIMCollection<T> getHierarchyNodesWithAttributeValue(String attributeInstancePath, Object attributeValue)
    {
        APIUtils.checkParameterForNullOrEmpty(attributeInstancePath, "attributeInstancePath");
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        try
        {
            // The value is matched as text: an Integer 5 is looked up as "5", and null stays null.
            return nodes(getBaseCategoryTree().getCategorySetByAttributeValue(attributeInstancePath,
                    attributeValue == null ? null : attributeValue.toString(), false));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the nodes at the paths; paths that lead nowhere are left out */
    @SuppressWarnings("unchecked")
    protected <T> Collection<T> getHierarchyNodesByPaths(Collection<String> paths, String delimiter)
    {
        // Each path is looked up on its own, with its own permission check. The result keeps the
        // iteration order of paths and repeats a node for a repeated path. A null or empty path in
        // the collection throws from the parameter check.
        APIUtils.checkParameterForNull(paths, "paths");
        Collection<T> nodes = new ArrayList<T>();
        for (String path : paths)
        {
            AbstractCategoryImpl node = getHierarchyNodeByPath(path, delimiter);
            if (node != null)
                nodes.add((T) node);
        }
        return nodes;
    }

    protected <T> Collection<T> getHierarchyNodesByPaths(Collection<String> paths)
    {
        return getHierarchyNodesByPaths(paths, DEFAULT_DELIMITER);
    }

    /** The delimiter of paths given without one. */
    private static final String DEFAULT_DELIMITER = "/";

    /** @return the node at the path, or null if there is none */
    protected AbstractCategoryImpl getHierarchyNodeByPath(String path, String delimiter)
    {
        APIUtils.checkParameterForNullOrEmpty(path, "path");
        APIUtils.checkParameterForNullOrEmpty(delimiter, "delimiter");
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        try
        {
            // Unlike in createHierarchyNode, the path is passed as given, with no tree name put in
            // front of it.
            return wrap(getBaseCategoryTree().getCategoryByPath(path, delimiter));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected AbstractCategoryImpl getHierarchyNodeByPath(String path)
    {
        return getHierarchyNodeByPath(path, DEFAULT_DELIMITER);
    }

    /** @return the node of the primary key, or null if there is none */
    protected AbstractCategoryImpl getHierarchyNodeByPrimaryKey(String primaryKey)
    {
        APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        try
        {
            // The entry found by primary key is cast to ICategory before it is wrapped.
            return wrap((ICategory) getBaseCategoryTree().getEntryByPrimaryKey(primaryKey, false, false));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return true if the node of the primary key is checked out to a collaboration area */
    protected boolean isCheckedOut(String primaryKey)
    {
        // Unlike the lookups above, no view permission is checked here, and a missing key throws
        // IllegalArgumentException instead of giving null or false.
        APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
        try
        {
            IEntry node = getBaseCategoryTree().getEntryByPrimaryKey(primaryKey, false, false);
            if (node == null)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PRIMARY_KEY, new Object[] { primaryKey }));
            }
            return node.isCheckedOut();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the collaboration areas whose source is this hierarchy */
    public Collection<CategoryCollaborationArea> getCollaborationAreas()
    {
        Collection<CategoryCollaborationArea> areas = new ArrayList<CategoryCollaborationArea>();
        try
        {
            // Every area whose source container is this tree is wrapped; if there is none, the
            // collection is empty.
            for (com.ibm.ccd.workflow.interfaces.ICollaborationArea area : AustinContext.getCurrentContext()
                    .getWorkflowMgr().getCollaborationAreasBySrcContainer(getBaseCategoryTree()))
                areas.add(new CategoryCollaborationAreaImpl(getContext(), area));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return areas;
    }

    /**
     * Each script is a document named by its own container attribute of the tree, read and written
     * by APIUtils; only the build script's getter and setter are kept to subclasses.
     */
    protected Document getBuildScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseCategoryTree(), ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM);
    }

    public Document getPostSaveScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseCategoryTree(), ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM);
    }

    public Document getPostScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseCategoryTree(), ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM);
    }

    public Document getPreScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseCategoryTree(), ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM);
    }

    protected void setBuildScript(Document document)
    {
        APIUtils.setScriptDocument(getBaseCategoryTree(), ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM, document);
    }

    public void setPostSaveScript(Document document)
    {
        APIUtils.setScriptDocument(getBaseCategoryTree(), ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM, document);
    }

    public void setPostScript(Document document)
    {
        APIUtils.setScriptDocument(getBaseCategoryTree(), ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM, document);
    }

    public void setPreScript(Document document)
    {
        APIUtils.setScriptDocument(getBaseCategoryTree(), ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM, document);
    }

    public String toString()
    {
        // getName goes through getBaseCategoryTree, so printing a deleted hierarchy throws
        // IllegalStateException.
        return getName();
    }
}
