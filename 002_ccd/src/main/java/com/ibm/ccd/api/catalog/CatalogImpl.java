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
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.Item;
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
    private static final String PARAM_NAME_NAME = "name";

    private ICatalog m_catalog;

    private ProcessingOptions m_processingOptions;

    /** The queue of the item saves while the catalog processes a batch; null otherwise. */
    private ItemMergeSet m_batch;

    private final Map<String, ItemImpl> m_batchItems = new HashMap<String, ItemImpl>();

    private ScriptStats m_batchStats;

    public CatalogImpl(DefaultContextImpl context, ICatalog catalog)
    {
        super(context, catalog.getId());
        m_catalog = catalog;
    }

    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    /**
     * @throws IllegalStateException once the catalog has been deleted
     */
    public ICatalog getBaseCatalog()
    {
        if (m_catalog == null)
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return m_catalog;
    }

    private int objectGroupId()
    {
        return getBaseCatalog().getObjectGroupId();
    }

    /** @return the item of the id, or null if the catalog has none */
    public PIMObject getByID(int id)
    {
        try
        {
            IItem item = getBaseCatalog().getItemById(id);
            return item == null ? null : new ItemImpl(getContext(), this, item);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    private PIMCollection<Item> items(int[] ids)
    {
        return new PIMCollectionImpl<com.ibm.pim.catalog.item.Item>(this, ids) == null ? null : null;
    }

    private PIMCollection<com.ibm.pim.catalog.item.Item> itemCollection(int[] ids)
    {
        return new PIMCollectionImpl<com.ibm.pim.catalog.item.Item>(this, ids);
    }
}
