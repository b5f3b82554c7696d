package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.collaboration.CollaborationCategoryImpl;
import com.ibm.ccd.api.collaboration.CollaborationItemImpl;
import com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * What the arguments of the extension points that run on one entry share: the entry, as an item,
 * a category or one of those of a collaboration area, and the writers of the script.
 */
public abstract class EntryFunctionArgumentsImpl extends AbstractFunctionArgumentsImpl
{
    protected IEntry getEntry()
    {
        return (IEntry) get(ScriptContextEnum.CURRENT_ENTRY_ENUM.db);
    }

    private EntryCollaborationAreaImpl getArea()
    {
        Object area = get(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db);
        return area instanceof ICollaborationArea ? CollaborationAreaManagerImpl.wrap(getApiContext(), (ICollaborationArea) area)
                : null;
    }

    /**
     * Picks the form of the function for the kind of the entry: an argument type named for
     * collaboration entries fits the entries of a collaboration area, one named for items fits
     * items.
     */
    protected boolean accepts(Class<?> argumentsType)
    {
        String name = argumentsType.getSimpleName();
        boolean collaboration = name.contains("Collaboration");
        boolean item = name.contains("Item");
        return collaboration == (getArea() != null) && item == (getEntry() instanceof IItem);
    }

    public Item getItem()
    {
        IItem item = (IItem) getEntry();
        return new ItemImpl(getApiContext(), new CatalogImpl(getApiContext(), item.getCatalog()), item);
    }

    public Category getCategory()
    {
        ICategory category = (ICategory) getEntry();
        return new CategoryImpl(getApiContext(), new HierarchyImpl(getApiContext(), category.getCategoryTree()), category);
    }

    public CollaborationItem getCollaborationItem()
    {
        return new CollaborationItemImpl(getApiContext(), getArea(), (IItem) getEntry());
    }

    public CollaborationCategory getCollaborationCategory()
    {
        return new CollaborationCategoryImpl(getApiContext(), getArea(), (ICategory) getEntry());
    }

    /** @return the step the entry is processed in, or null outside a collaboration area */
    public CollaborationStep getCollaborationStep()
    {
        Object path = get(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db);
        EntryCollaborationAreaImpl area = getArea();
        return area == null || path == null ? null : area.getStep(path.toString());
    }

    /** @return the attribute of the entry the rule runs on */
    public AttributeInstance getAttributeInstance()
    {
        AttributeOwner owner = getArea() != null
                ? (getEntry() instanceof IItem ? getCollaborationItem() : getCollaborationCategory())
                : (getEntry() instanceof IItem ? getItem() : getCategory());
        return new AttributeInstanceImpl(getApiContext(), (EntryNode) get(ScriptContextEnum.CURRENT_ENTRY_NODE_ENUM.db), owner);
    }

    private PrintWriter writer(String key)
    {
        Object writer = get(key);
        return writer instanceof PrintWriter ? (PrintWriter) writer
                : writer instanceof Writer ? new PrintWriter((Writer) writer, true) : null;
    }

    public PrintWriter getOutput()
    {
        return writer(ScriptContextEnum.OUT_ENUM.db);
    }

    public PrintWriter getErrors()
    {
        return writer(ScriptContextEnum.ERR_ENUM.db);
    }

    public PrintWriter getWarnings()
    {
        return writer(ScriptContextEnum.WRN_ENUM.db);
    }
}
