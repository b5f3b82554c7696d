package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.PrimarySpec;

import java.util.ArrayList;
import java.util.List;

/**
 * What hierarchies and organization hierarchies share: both stand for a category tree of the
 * program.
 */
public abstract class AbstractHierarchyImpl extends PIMObject implements PIMIDResolver
{
    private ICategoryTree m_categoryTree;

    protected AbstractHierarchyImpl(DefaultContextImpl context, int id)
    {
        super(context, id);
        try
        {
            m_categoryTree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(id);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected AbstractHierarchyImpl(DefaultContextImpl context, ICategoryTree categoryTree)
    {
        super(context, categoryTree.getId());
        m_categoryTree = categoryTree;
    }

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
        checkAccess(Permission.HIERARCHY_DELETE, getBaseCategoryTree().getObjectGroupId());
        APIUtils.checkForIllegalObjectState(this, "hierarchy");
        AustinContext ctx = AustinContext.getCurrentContext();
        Attributes args = new Attributes();
        args.addToValues("ctr_id", getID());
        com.ibm.ccd.scheduler.common.Schedule schedule = APIUtils.scheduleJob(ExecutableEnum.CTR_DELETE_ENUM,
                ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED, new Object[] { getName() }).toString(),
                ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_DELETE).toString(), args);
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
        getBaseCategoryTree().setObjectGroupId(((AccessControlGroupImpl) accessControlGroup).getID());
    }

    private AttributeDefinition wrapNode(INode node)
    {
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
        if (persisted())
            checkAccess(Permission.HIERARCHY_ATTRIBUTES, tree.getObjectGroupId());
        EntryValidationErrors errors = new EntryValidationErrors();
        List<ValidationErrors> result = new ArrayList<ValidationErrors>();
        try
        {
            tree.toDB(persisted() ? 2 : 0, errors);
            if (!persisted())
                updateID(tree.getId());
            if (errors.hasErrors())
                result.add(new ExtendedValidationErrorsImpl((AttributeOwner) getByID(tree.getRootCategoryId()), errors));
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SAVE_FAILED, new Object[] { getName() }), ae);
        }
        return result;
    }

    public String toString()
    {
        return getName();
    }
}
