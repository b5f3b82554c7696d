/*
 * Exposes a stored ICatalog through the public Catalog API. Most methods check a permission
 * against the catalog's access control group, call the base catalog or a manager from the current
 * AustinContext, and turn AustinException into PIMInternalException through internalError. As a
 * PIMIDResolver it turns item ids into ItemImpl objects on demand for lazily filled collections.
 * Batch mode is a sequence of calls. startBatchProcessing opens an ItemMergeSet. queueForBatch,
 * called on item saves, fills it. flushBatch writes the queued items and maps their validation
 * errors back to the caller's items. stopBatchProcessing flushes, closes and clears the batch.
 * deleteAsynchronous clears the base catalog, after which nearly every method throws.
 */
package com.ibm.ccd.api.catalog;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collaboration.ItemCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.ProcessingOptionsImpl;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.OrganizationHierarchyImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.userdefinedlog.ItemUserDefinedLogImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.LocationDataConfiguration;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.BatchStatistics;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.userdefinedlog.ItemUserDefinedLog;
import com.ibm.pim.view.View;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A catalog: a container of items, with its hierarchies, scripts, views and logs.
 */
public class CatalogImpl extends PIMObject implements Catalog, PIMIDResolver
{
    /**
     * Parameter label used in the null-or-empty checks of methods whose argument is a name.
     */
    private static final String PARAM_NAME_NAME = "name";

    /**
     * Set to null by deleteAsynchronous. From then on getBaseCatalog throws IllegalStateException.
     */
    private ICatalog m_catalog;

    /**
     * Built lazily by getProcessingOptions and reused on later calls.
     */
    private ProcessingOptions m_processingOptions;

    /** The queue of the item saves while the catalog processes a batch; null otherwise. */
    private ItemMergeSet m_batch;

    /**
     * Items queued in the current batch, keyed by primary key, so errorsOf can return the very
     * ItemImpl the caller saved. Queuing a second item with the same primary key replaces the
     * earlier entry.
     */
    private final Map<String, ItemImpl> m_batchItems = new HashMap<String, ItemImpl>();

    /**
     * Counts of the most recently started batch. It is kept after stopBatchProcessing so
     * statistics stay readable.
     */
    private ScriptStats m_batchStats;

    public CatalogImpl(DefaultContextImpl context, ICatalog catalog)
    {
        // catalog.getId() is called before the field is set, so a null catalog fails here with
        // NullPointerException.
        super(context, catalog.getId());
        m_catalog = catalog;
    }

    static PIMInternalException internalError(AustinException ae)
    {
        // Hides the internal message behind a generic one but keeps the AustinException as the
        // cause.
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    /**
     * @throws IllegalStateException once the catalog has been deleted
     */
    public ICatalog getBaseCatalog()
    {
        // Almost every public method goes through this, so any use after deleteAsynchronous fails
        // here.
        if (m_catalog == null)
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return m_catalog;
    }

    private int objectGroupId()
    {
        // The access control group id that each checkAccess call below is checked against.
        return getBaseCatalog().getObjectGroupId();
    }

    /** @return the item of the id, or null if the catalog has none */
    public PIMObject getByID(int id)
    {
        try
        {
            // Called by PIMCollectionImpl while a collection is iterated. Each call builds a new
            // ItemImpl, so two lookups of the same id give distinct objects.
            IItem item = getBaseCatalog().getItemById(id);
            return item == null ? null : new ItemImpl(getContext(), this, item);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    private PIMCollection<com.ibm.pim.catalog.item.Item> items(int[] ids)
    {
        // Only the ids are stored. Items are built one at a time through getByID when the
        // collection is read.
        return new PIMCollectionImpl<com.ibm.pim.catalog.item.Item>(this, ids);
    }

    private static ICategoryTree tree(Hierarchy hierarchy)
    {
        // The null check comes first. A Hierarchy that is not a HierarchyImpl then fails the cast
        // with ClassCastException.
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        return ((HierarchyImpl) hierarchy).getBaseCategoryTree();
    }

    public LocationDataConfiguration addLocationDataConfiguration(Hierarchy hierarchy, SecondarySpec spec)
    {
        // The spec's state is checked before the permission, and a non-SpecImpl spec fails the
        // cast.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        try
        {
            return new LocationDataConfigurationImpl(getContext(), this,
                    RelationContainer.create(getBaseCatalog(), tree(hierarchy), ((SpecImpl) spec).getBaseSpec(), new int[0]));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public List<LocationDataConfiguration> getLocationDataConfigurations()
    {
        List<LocationDataConfiguration> configurations = new ArrayList<LocationDataConfiguration>();
        // Each stored relation between this catalog, a hierarchy and a spec becomes one
        // configuration, in the order the relations are returned.
        for (RelationContainer relation : RelationContainer.getByCtg(getBaseCatalog()))
            configurations.add(new LocationDataConfigurationImpl(getContext(), this, relation));
        return configurations;
    }

    public Collection<Hierarchy> getLocationHierarchies()
    {
        Collection<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
        Set<Integer> seen = new LinkedHashSet<Integer>();
        for (RelationContainer relation : RelationContainer.getByCtg(getBaseCatalog()))
        {
            // Several relations can name the same hierarchy. Relations on hierarchies 5, 5 and 7
            // give two Hierarchy objects, for 5 and then 7.
            if (seen.add(Integer.valueOf(relation.getHierarchy().getId())))
                hierarchies.add(new HierarchyImpl(getContext(), relation.getHierarchy()));
        }
        return hierarchies;
    }

    /** Adds the hierarchy to those of the catalog; stored by {@link #save()}. */
    public void addSecondaryHierarchy(Hierarchy secondaryHierarchy)
    {
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // Only changes the in-memory tree list of the base catalog. Nothing is stored until save
        // is called.
        getBaseCatalog().addToCategoryTreeList(tree(secondaryHierarchy));
    }

    public void addSecondaryHierarchy(OrganizationHierarchy organizationHierarchy)
    {
        APIUtils.checkParameterForNull(organizationHierarchy, "organizationHierarchy");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // Unlike the Hierarchy overload, the null check is done here because the tree is taken
        // directly, without going through tree().
        getBaseCatalog().addToCategoryTreeList(((OrganizationHierarchyImpl) organizationHierarchy).getBaseCategoryTree());
    }

    private void removeHierarchy(ICategoryTree tree)
    {
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // The catalog refuses to drop a hierarchy for which it holds a local attributes spec (id
        // above 0), since that makes it a location hierarchy. The message names the hierarchy.
        if (getBaseCatalog().getLocalAttrsSpecIdForHierarchy(tree.getId()) > 0)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_CANNOT_REMOVE_SECONDARY_HIERARCHY_THAT_IS_A_LOCATION_HIERARCHY,
                    new Object[] { tree.getName() }));
        }
        // Like adding a hierarchy, the removal only reaches storage on save.
        getBaseCatalog().removeFromCategoryTreeList(tree);
    }

    public void removeSecondaryHierarchy(Hierarchy secondaryHierarchy)
    {
        // The null check in tree() runs before the permission check in removeHierarchy.
        removeHierarchy(tree(secondaryHierarchy));
    }

    public void removeSecondaryHierarchy(OrganizationHierarchy organizationHierarchy)
    {
        APIUtils.checkParameterForNull(organizationHierarchy, "organizationHierarchy");
        removeHierarchy(((OrganizationHierarchyImpl) organizationHierarchy).getBaseCategoryTree());
    }

    public boolean containsItem(String primaryKey)
    {
        // No permission check is made here, unlike getItemByPrimaryKey.
        APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
        try
        {
            return getBaseCatalog().containsByPrimaryKey(primaryKey);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** A new, unsaved item of the catalog. */
    public com.ibm.pim.catalog.item.Item createItem()
    {
        checkAccess(Permission.CATALOG_ADD_ITEMS, objectGroupId());
        // The permission is checked before the object state, so a caller without add rights gets
        // the access error even on a deleted catalog.
        APIUtils.checkForIllegalObjectState(this, "catalog");
        try
        {
            return new ItemImpl(getContext(), this, getBaseCatalog().newItem());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public VersionInfo createVersion(String versionName)
    {
        APIUtils.checkParameterForNullOrEmpty(versionName, "versionName");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        try
        {
            // Records a new version of the manual-modifications type under the given name and
            // wraps the stored row.
            return new VersionInfoImpl(AustinContext.getCurrentContext().getCatalogMgr().insertNewVersion(getBaseCatalog(),
                    CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, versionName));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Schedules the deletion of the catalog and lets go of it. */
    public Schedule deleteAsynchronous()
    {
        checkAccess(Permission.CATALOG_DELETE, objectGroupId());
        APIUtils.checkForIllegalObjectState(this, "catalog");
        // The context is taken once so that both job texts use the same locale.
        AustinContext ctx = AustinContext.getCurrentContext();
        Attributes args = new Attributes();
        // The job finds the catalog by this id, since the object itself is released below.
        args.addToValues("catalog_id", getID());
        // The same message, naming the catalog, is built twice and passed as both job texts.
        // getName must run before m_catalog is cleared.
        com.ibm.ccd.scheduler.common.Schedule schedule = APIUtils.scheduleJob(ExecutableEnum.CATALOG_DELETE_ENUM,
                ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_DELETE_SCHEDULED, new Object[] { getName() }).toString(),
                ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_DELETE_SCHEDULED, new Object[] { getName() }).toString(), args);
        // Released at once, even though deletion happens later in the job. Later calls on this
        // object throw, while toString falls back to the default text.
        m_catalog = null;
        return new ScheduleImpl(getContext(), schedule);
    }

    public Schedule rollbackAsynchronous(VersionInfo versionInfo)
    {
        APIUtils.checkParameterForNull(versionInfo, "versionInfo");
        // The null check precedes the permission check. versionInfo must be a VersionInfoImpl for
        // the id cast below.
        checkAccess(Permission.CATALOG_ROLLBACK, objectGroupId());
        AustinContext ctx = AustinContext.getCurrentContext();
        Attributes args = new Attributes();
        args.addToValues("catalog_id", getID());
        args.addToValues("version_id", ((VersionInfoImpl) versionInfo).getId());
        com.ibm.ccd.scheduler.common.Schedule schedule = APIUtils.scheduleJob(ExecutableEnum.ROLLBACK_ENUM,
                ctx.getMessage(ResourceList.CONTENT_INFO_ROLLING_BACK, new Object[] { getName(), versionInfo.getVersionName() }).toString(),
                ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_ROLLBACK).toString(), args);
        // Unlike deleteAsynchronous, the catalog object stays usable after scheduling the
        // rollback.
        return new ScheduleImpl(getContext(), schedule);
    }

    public void deleteCustomParameter(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // Takes effect in memory. It is stored with the catalog on save.
        getBaseCatalog().deleteAttribute(name);
    }

    public void addCustomParameterValue(String parameterName, String parameterValue)
    {
        APIUtils.checkParameterForNullOrEmpty(parameterName, "parameterName");
        // The value may be empty but not null, while the name must be neither.
        APIUtils.checkParameterForNull(parameterValue, "parameterValue");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // The name must also pass the naming-string rules before any value is stored under it.
        PIMStringValidator.getInstance().checkNamingString(parameterName);
        // Appends to the parameter's existing values instead of replacing them.
        getBaseCatalog().addToAttributeValues(parameterName, parameterValue, false);
    }

    /** @return the values of the parameter, or null if it has none */
    @SuppressWarnings("unchecked")
    public List<String> getCustomParameterValues(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // The base catalog returns an untyped list, hence the unchecked cast.
        List<String> values = getBaseCatalog().getAttributeValues(name);
        // An empty list is turned into null, so callers have only null to test for.
        return values == null || values.isEmpty() ? null : values;
    }

    public List<String> getCustomParameterNames()
    {
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        List<String> names = new ArrayList<String>();
        // System attributes share the same map and are filtered out, leaving only parameters added
        // through this API or elsewhere by users.
        for (String name : getBaseCatalog().getAttributes().keySet())
        {
            if (!getBaseCatalog().isSystemAttribute(name))
                names.add(name);
        }
        return names;
    }

    public AccessControlGroup getAccessControlGroup()
    {
        // No permission check is made for reading the group, and no lookup either: only the id is
        // wrapped.
        return new AccessControlGroupImpl(getContext(), objectGroupId());
    }

    public void setAccessControlGroup(AccessControlGroup accessControlGroup)
    {
        APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // Only the group id is copied. The change reaches storage on save.
        getBaseCatalog().setObjectGroupId(((AccessControlGroupImpl) accessControlGroup).getID());
    }

    /** @return the secondary specs that categories of the catalog's hierarchies give its items */
    public PIMCollection<SecondarySpec> getCategorySpecs()
    {
        try
        {
            // Each row holds a spec id as text in its first column. Rows {"12", …} and {"40", …}
            // give ids [12, 40]. Text that is not a number throws NumberFormatException.
            String[][] rows = getBaseCatalog().getCategorySpecs();
            int[] ids = new int[rows.length];
            for (int i = 0; i < rows.length; i++)
                ids[i] = Integer.parseInt(rows[i][0]);
            // Captured because the anonymous resolver cannot reach this catalog's getContext
            // through its own this.
            final DefaultContextImpl context = getContext();
            return new PIMCollectionImpl<SecondarySpec>(new PIMIDResolver()
            {
                public PIMObject getByID(int id)
                {
                    // Specs are fetched through the catalog manager only when the collection is
                    // read.
                    return SpecImpl.wrap(context, AustinContext.getCurrentContext().getCatalogMgr().getSpecById(id));
                }
            }, ids);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection<com.ibm.pim.catalog.item.Item> getItems()
    {
        // Checking the view permission first means no ids are read for callers without it.
        checkAccess(Permission.CATALOG_VIEW_ITEMS, objectGroupId());
        try
        {
            return items(getBaseCatalog().getItemSet(true).getIdSource().getIds());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the collaboration areas whose source is this catalog */
    public Collection<ItemCollaborationArea> getCollaborationAreas()
    {
        Collection<ItemCollaborationArea> areas = new ArrayList<ItemCollaborationArea>();
        try
        {
            // Areas are found by their source container, so only areas fed from this catalog are
            // returned.
            for (ICollaborationArea area : AustinContext.getCurrentContext().getWorkflowMgr()
                    .getCollaborationAreasBySrcContainer(getBaseCatalog()))
                areas.add(new ItemCollaborationAreaImpl(getContext(), area));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return areas;
    }

    private AttributeDefinition wrapNode(INode node)
    {
        // A catalog without a display attribute yields null instead of an empty definition.
        return node == null ? null : new AttributeDefinitionImpl(getContext(), node, node.getSpec());
    }

    public AttributeDefinition getDisplayAttribute()
    {
        try
        {
            return wrapNode(getBaseCatalog().getDisplayAttribute());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setDisplayAttribute(AttributeDefinition displayAttribute)
    {
        APIUtils.checkParameterForNull(displayAttribute, "displayAttribute");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // The definition must be an AttributeDefinitionImpl. Its node is set on the base catalog
        // and stored on save.
        getBaseCatalog().setDisplayAttribute(((AttributeDefinitionImpl) displayAttribute).getBaseNode());
    }

    /** @return the item of the primary key, or null if the catalog has none */
    public com.ibm.pim.catalog.item.Item getItemByPrimaryKey(String primaryKey)
    {
        APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
        checkAccess(Permission.CATALOG_VIEW_ITEMS, objectGroupId());
        try
        {
            int id = getBaseCatalog().getItemIdByPrimaryKey(primaryKey);
            // An id of 0 or less means the key is unknown. getByID would also return null for an
            // id that no longer resolves.
            return id <= 0 ? null : (com.ibm.pim.catalog.item.Item) getByID(id);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the items of the primary keys that the catalog has, in their order */
    public List<com.ibm.pim.catalog.item.Item> getItemsByPrimaryKeys(List<String> primaryKeys)
    {
        APIUtils.checkParameterForNull(primaryKeys, "primaryKeys");
        List<com.ibm.pim.catalog.item.Item> items = new ArrayList<com.ibm.pim.catalog.item.Item>();
        // Keys with no item are skipped, so ["A", "missing", "B"] gives the items for A and B. A
        // null or empty key in the list throws through getItemByPrimaryKey, and a repeated key
        // gives a repeated entry.
        for (String primaryKey : primaryKeys)
        {
            com.ibm.pim.catalog.item.Item item = getItemByPrimaryKey(primaryKey);
            if (item != null)
                items.add(item);
        }
        return items;
    }

    public PIMCollection<com.ibm.pim.catalog.item.Item> getItemsWithAttributeValue(String attributeName, Object value)
    {
        APIUtils.checkParameterForNullOrEmpty(attributeName, "attributeName");
        checkAccess(Permission.CATALOG_VIEW_ITEMS, objectGroupId());
        try
        {
            // The value is matched as text via toString, and a null value is passed on as null.
            return items(getBaseCatalog().getItemSetByAttributeValue(attributeName, value == null ? null : value.toString(), true)
                    .getIdSource().getIds());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection<com.ibm.pim.catalog.item.Item> getUnassignedItems(Hierarchy userHierarchy)
    {
        checkAccess(Permission.CATALOG_VIEW_ITEMS, objectGroupId());
        try
        {
            // The unassigned items are looked up relative to the given hierarchy. The permission
            // check runs before tree() rejects a null hierarchy.
            return items(AustinContext.getCurrentContext().getCatalogMgr()
                    .getUnassignedItemSet(getBaseCatalog(), tree(userHierarchy), true).getIdSource().getIds());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Document getItemBuildScript()
    {
        // The script getters make no permission check. Each one reads the document named in one
        // container attribute.
        return APIUtils.getScriptDocument(getContext(), getBaseCatalog(), ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM);
    }

    public Document getPostSaveScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseCatalog(), ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM);
    }

    public Document getPostScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseCatalog(), ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM);
    }

    public Document getPreScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseCatalog(), ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM);
    }

    private void setScript(ContainerAttributeEnum script, Document document)
    {
        // The document must be a DocumentImpl in a usable state, and this is checked before the
        // permission.
        APIUtils.checkParameterForIllegalObjectState((DocumentImpl) document, "document");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        APIUtils.setScriptDocument(getBaseCatalog(), script, document);
    }

    public void setItemBuildScript(Document itemBuildScript)
    {
        setScript(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM, itemBuildScript);
    }

    public void setPostSaveScript(Document buildScript)
    {
        setScript(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM, buildScript);
    }

    public void setPostScript(Document postScript)
    {
        setScript(ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM, postScript);
    }

    public void setPreScript(Document preScript)
    {
        setScript(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM, preScript);
    }

    public String getName()
    {
        // Throws after deleteAsynchronous, which also makes the error messages that name the
        // catalog fail at that point.
        return getBaseCatalog().getName();
    }

    public Hierarchy getPrimaryHierarchy()
    {
        try
        {
            return new HierarchyImpl(getContext(), getBaseCatalog().getPrimaryCategoryTree());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The hierarchies of the catalog but the primary one, of the given kind. */
    private List<ICategoryTree> getSecondaryTrees(CategoryTreeTypeEnum type)
    {
        List<ICategoryTree> trees = new ArrayList<ICategoryTree>();
        try
        {
            // The primary tree is also in the tree list, so it is excluded by id. The kind is
            // matched by enum identity.
            int primaryId = getBaseCatalog().getPrimaryCategoryTreeId();
            for (Object tree : getBaseCatalog().getCategoryTreeList())
            {
                ICategoryTree categoryTree = (ICategoryTree) tree;
                if (categoryTree.getId() != primaryId && categoryTree.getCategoryTreeTypeEnum() == type)
                    trees.add(categoryTree);
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return trees;
    }

    public Collection<Hierarchy> getSecondaryHierarchies()
    {
        Collection<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
        for (ICategoryTree tree : getSecondaryTrees(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM))
            hierarchies.add(new HierarchyImpl(getContext(), tree));
        return hierarchies;
    }

    public Collection<OrganizationHierarchy> getSecondaryOrganizationHierarchies()
    {
        Collection<OrganizationHierarchy> hierarchies = new ArrayList<OrganizationHierarchy>();
        for (ICategoryTree tree : getSecondaryTrees(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM))
            hierarchies.add(new OrganizationHierarchyImpl(getContext(), tree));
        return hierarchies;
    }

    public ProcessingOptions getProcessingOptions()
    {
        // The permission is checked on every call, including when the cached options are returned.
        checkAccess(Permission.CATALOG_MODIFY_ITEMS, objectGroupId());
        if (m_processingOptions == null)
            m_processingOptions = new ProcessingOptionsImpl(getBaseCatalog());
        return m_processingOptions;
    }

    public PrimarySpec getSpec()
    {
        try
        {
            // The catalog's spec is always wrapped as a primary spec. Another spec type would fail
            // this cast.
            return (PrimarySpec) SpecImpl.wrap(getContext(), getBaseCatalog().getSpec());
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
            IAttrGroup group = getBaseCatalog().getUserDefinedCoreAttributeGroup();
            return group == null ? null : new AttributeCollectionImpl(getContext(), group);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setUserDefinedAttributeCollection(AttributeCollection attributeCollection)
    {
        APIUtils.checkParameterForNull(attributeCollection, "attributeCollection");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        try
        {
            // The link to the collection is stored as its id in text form, under the container
            // attribute for the user-defined core group.
            getBaseCatalog().setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,
                    String.valueOf(((AttributeCollectionImpl) attributeCollection).getID()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the version the catalog object stands at */
    public VersionInfo getVersionInfo()
    {
        // Looks up the version id that the base catalog currently holds. Null comes back when no
        // version row matches.
        GenCtgVerVersion version = AustinContext.getCurrentContext().getCatalogMgr().getVerByIdForObject(getBaseCatalog(),
                getBaseCatalog().getVersionId());
        return version == null ? null : new VersionInfoImpl(version);
    }

    public boolean isItemCheckedOut(String primaryKey)
    {
        // The view permission is checked inside getItemByPrimaryKey. Unlike that method, an
        // unknown key raises IllegalArgumentException instead of returning null.
        com.ibm.pim.catalog.item.Item item = getItemByPrimaryKey(primaryKey);
        if (item == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST, new Object[] { primaryKey }));
        }
        return item.isCheckedOut();
    }

    public boolean isOrdered()
    {
        try
        {
            return getBaseCatalog().getOrdered();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setOrdered(boolean orderedRootCategories)
    {
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        // Only in memory until save.
        getBaseCatalog().setOrdered(orderedRootCategories);
    }

    /**
     * Links the attribute of this catalog to the source catalog: its values are primary keys of
     * the source catalog's items, shown by the linking attribute of that catalog.
     */
    public void link(Catalog sourceCatalog, AttributeDefinition targetAttributeDefinition, AttributeDefinition targetLinkingAttribute)
    {
        APIUtils.checkParameterForNull(sourceCatalog, "sourceCatalog");
        APIUtils.checkParameterForNull(targetAttributeDefinition, "targetAttributeDefinition");
        APIUtils.checkParameterForNull(targetLinkingAttribute, "targetLinkingAttribute");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        try
        {
            // Only ids are stored: the source catalog's id, the target attribute node and the
            // linking attribute node of the source catalog.
            getBaseCatalog().addLinkedCatalog(((CatalogImpl) sourceCatalog).getID(),
                    ((AttributeDefinitionImpl) targetAttributeDefinition).getBaseNode().getId(),
                    ((AttributeDefinitionImpl) targetLinkingAttribute).getBaseNode().getId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void removeLink(AttributeDefinition targetAttributeDefinition)
    {
        APIUtils.checkParameterForNull(targetAttributeDefinition, "targetAttributeDefinition");
        checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        try
        {
            // The link is found by the target attribute's node id alone, so one attribute can have
            // at most this one link to remove.
            getBaseCatalog().deleteLinkedCatalog(((AttributeDefinitionImpl) targetAttributeDefinition).getBaseNode().getId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Stores the catalog's definition. */
    public boolean save()
    {
        // A catalog that has never been stored is saved without a permission check. Only updates
        // to an existing one require the attributes permission.
        if (persisted())
            checkAccess(Permission.CATALOG_ATTRIBUTES, objectGroupId());
        try
        {
            // persisted() is read before toDB, so both calls see the same state and pick the write
            // mode for new or existing catalogs.
            getBaseCatalog().toDB(persisted() ? 2 : 0);
            // Picks up the id that toDB assigned, so a newly stored catalog gets its real id on
            // this object.
            updateID(getBaseCatalog().getId());
            return true;
        }
        catch (AustinException ae)
        {
            // Unlike internalError, the message names the catalog whose save failed.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SAVE_FAILED, new Object[] { getName() }), ae);
        }
    }

    public View createView(String viewName)
    {
        APIUtils.checkParameterForNullOrEmpty(viewName, "viewName");
        checkAccess(Permission.CATALOG_EDIT_CATALOG_VIEWS, objectGroupId());
        try
        {
            // Catalog views made here are always of the item-edit type, matching the type getView
            // searches for.
            return new ViewImpl(getContext(), viewName, getBaseCatalog(), CatalogViewEnum.ITEM_EDIT_ENUM);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the view of that name, or null if the catalog has none */
    public View getView(String viewName)
    {
        APIUtils.checkParameterForNullOrEmpty(viewName, "viewName");
        try
        {
            // Looks up by catalog, name and the item-edit type. A view of another type with the
            // same name is not found.
            ICtgView view = AustinContext.getCurrentContext().getCtgViewMgr().getByName(getBaseCatalog(), viewName,
                    CatalogViewEnum.ITEM_EDIT_ENUM);
            return view == null ? null : new ViewImpl(getContext(), view);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<View> getViews()
    {
        Collection<View> views = new ArrayList<View>();
        try
        {
            // View rows are read directly for the current company and this catalog id, and each is
            // rebuilt from its view id as an item-edit view.
            for (GenSecCviCtgView view : GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), AustinContext.getCurrentContext().getCompanyId(), getID(), SessionBeanEnum.CTG_ENUM.db))
                views.add(new ViewImpl(getContext(), view.getViewId(), CatalogViewEnum.ITEM_EDIT_ENUM));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return views;
    }

    public ItemUserDefinedLog createUserDefinedLog(String name, boolean shared)
    {
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        try
        {
            // No permission check is made. The catalog id and the catalog container type tie the
            // log to this catalog.
            return new ItemUserDefinedLogImpl(getContext(),
                    new UserDefinedLog(name, getID(), ContainerTypeEnum.CATALOG_ENUM.num, name, shared));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<ItemUserDefinedLog> getUserDefinedLogs()
    {
        Collection<ItemUserDefinedLog> logs = new ArrayList<ItemUserDefinedLog>();
        try
        {
            // Logs are matched by this catalog's id and the catalog container type, so logs of
            // other containers with the same id are excluded.
            for (UserDefinedLog log : UserDefinedLog.getLogByContainerIdContainerType(getID(), ContainerTypeEnum.CATALOG_ENUM.db))
                logs.add(new ItemUserDefinedLogImpl(getContext(), log));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return logs;
    }

    /** @return the log of that name, or null if the catalog has none */
    public ItemUserDefinedLog getUserDefinedLog(String logName)
    {
        APIUtils.checkParameterForNullOrEmpty(logName, "logName");
        try
        {
            UserDefinedLog log = UserDefinedLog.getLogByName(logName, getID(), ContainerTypeEnum.CATALOG_ENUM.db);
            return log == null ? null : new ItemUserDefinedLogImpl(getContext(), log);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** From now on item saves are queued and written together by {@link #flushBatch()}. */
    public void startBatchProcessing()
    {
        // Nested batches are refused; stopBatchProcessing must end one before another can start.
        if (m_batch != null)
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_CATALOG_ALREADY_UNDER_BATCH_OPERATION, new Object[] { getName() }));
        }
        // Replaced before the merge set is built, so statistics of an earlier batch are lost even
        // if the construction below fails. In that case m_batch stays null.
        m_batchStats = new ScriptStats();
        try
        {
            // The two StringWriter objects are not kept, so anything the merge set writes to them
            // is dropped. The stats object collects the counts reported later.
            m_batch = new ItemMergeSet(getBaseCatalog(), null, m_batchStats, new StringWriter(), new StringWriter(), null, true);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * Queues the item if the catalog processes a batch.
     * @return false if the catalog processes no batch and the item must be saved at once
     */
    public boolean queueForBatch(ItemImpl item)
    {
        if (m_batch == null)
            return false;
        try
        {
            // New items are queued as inserts and existing ones as updates, as decided by the base
            // item's isNew flag at queue time.
            m_batch.addItem((com.ibm.ccd.content.common.Item) item.getBaseItem(), null,
                item.getBaseItem().isNew() ? DatabaseActionEnum.INSERT_ENUM : DatabaseActionEnum.UPDATE_ENUM);
            // Recorded after the merge set accepted the item, so a failed addItem leaves no entry
            // behind.
            m_batchItems.put(item.getPrimaryKey(), item);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return true;
    }

    private void checkBatch()
    {
        // flushBatch and stopBatchProcessing depend on this check; without a batch they throw
        // IllegalStateException.
        if (m_batch == null)
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_CATALOG_NOT_IN_BATCH_OPERATION, new Object[] { getName() }));
        }
    }

    /** The validation errors of the saved items, one per item. */
    private List<ExtendedValidationErrors> errorsOf(Map<?, ?> errors)
    {
        List<ExtendedValidationErrors> result = new ArrayList<ExtendedValidationErrors>();
        for (Map.Entry<?, ?> entry : errors.entrySet())
        {
            // Each key is a base item that failed validation, and the value holds its errors.
            IItem saved = (IItem) entry.getKey();
            // Removing the entry hands each queued ItemImpl back at most once. Items that saved
            // without errors stay in the map until stopBatchProcessing clears it.
            ItemImpl item = m_batchItems.remove(saved.getPrimaryKey());
            if (item == null)
                item = new ItemImpl(getContext(), this, saved);
            result.add(new ExtendedValidationErrorsImpl(item, (EntryValidationErrors) entry.getValue()));
        }
        return result;
    }

    public List<ExtendedValidationErrors> flushBatch()
    {
        checkBatch();
        try
        {
            // ItemMergeSet.flushBatch saves in the thread's transaction, opening one it leaves to its caller
            boolean inTransaction = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
            // When the caller already had a transaction, done starts true, so the finally block
            // never rolls back the caller's work. Only a transaction opened by this flush is
            // committed or rolled back here.
            boolean done = inTransaction;
            try
            {
                // The result is copied before the commit, so errors are mapped from a map this
                // method owns.
                HashMap<Object, Object> errors = new HashMap<Object, Object>(m_batch.flushBatch());
                if (!inTransaction)
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                // Set only after a successful commit. If the flush or the commit throws, done
                // stays false, and the finally block rolls back when no transaction was open
                // beforehand.
                done = true;
                return errorsOf(errors);
            }
            finally
            {
                if (!done)
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Writes the queued items and ends the batch. */
    public List<ExtendedValidationErrors> stopBatchProcessing()
    {
        // If this throws, the batch and its queued items stay in place, and the batch is not
        // closed.
        List<ExtendedValidationErrors> errors = flushBatch();
        try
        {
            // Runs only after a successful flush.
            m_batch.closeSet();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        finally
        {
            // Cleared even when closeSet fails, so a new batch can be started. m_batchStats is
            // kept for getBatchProcessingStatistics.
            m_batch = null;
            m_batchItems.clear();
        }
        return errors;
    }

    /** @return the counts of the current or last batch, or null if the catalog never processed one */
    public BatchStatistics getBatchProcessingStatistics()
    {
        // Each call makes a new wrapper around the same ScriptStats, whose counts keep changing
        // while a batch runs.
        return m_batchStats == null ? null : new BatchStatisticsImpl(m_batchStats);
    }

    public String toString()
    {
        // Reads the field directly instead of calling getBaseCatalog, so printing a deleted
        // catalog does not throw.
        return m_catalog == null ? super.toString() : m_catalog.getName();
    }
}
