/*
 * Turns the entry in the script context into API objects: an item, a category, or one of these in
 * a collaboration area. accepts uses the kind of entry to choose which form of a function _run
 * calls. The same area and entry checks also choose the owner behind attribute instances and
 * validation errors. Errors the function adds go straight into the error list in the context, and
 * the writers are taken from the context's output, error and warning values.
 */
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
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * What the arguments of the extension points that run on one entry share: the entry, as an item,
 * a category or one of those of a collaboration area, the writers of the script and the
 * validation errors it collects.
 */
public abstract class EntryFunctionArgumentsImpl extends AbstractFunctionArgumentsImpl
{
    protected IEntry getEntry()
    {
        return (IEntry) get(ScriptContextEnum.CURRENT_ENTRY_ENUM.db);
    }

    /**
     * Returns null unless the context value is a collaboration area; a null area is how the class
     * tells catalog and hierarchy entries from collaboration ones. Every call makes a new wrapper.
     */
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
        // Example: for CollaborationItemMacroFunctionArguments both flags are true, so it fits
        // only an item entry while an area is present; CategoryMacroFunctionArguments fits only a
        // category entry with no area.
        String name = argumentsType.getSimpleName();
        boolean collaboration = name.contains("Collaboration");
        boolean item = name.contains("Item");
        return collaboration == (getArea() != null) && item == (getEntry() instanceof IItem);
    }

    public Item getItem()
    {
        // The cast assumes an item entry; for any other entry it throws ClassCastException.
        IItem item = (IItem) getEntry();
        return new ItemImpl(getApiContext(), new CatalogImpl(getApiContext(), item.getCatalog()), item);
    }

    public Category getCategory()
    {
        // The cast assumes a category entry, and the category's tree becomes the hierarchy
        // wrapper.
        ICategory category = (ICategory) getEntry();
        return new CategoryImpl(getApiContext(), new HierarchyImpl(getApiContext(), category.getCategoryTree()), category);
    }

    public CollaborationItem getCollaborationItem()
    {
        // Meant for a run with an area; the area wrapper passed is null when the context holds
        // none.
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
        // The step path is passed on as text to the area, which finds the step from it.
        return area == null || path == null ? null : area.getStep(path.toString());
    }

    /** @return the attribute of the entry the rule runs on */
    public AttributeInstance getAttributeInstance()
    {
        // The node under the current entry node key is the attribute; it is paired with the owner
        // chosen by area and entry kind.
        return new AttributeInstanceImpl(getApiContext(), (EntryNode) get(ScriptContextEnum.CURRENT_ENTRY_NODE_ENUM.db),
                getOwner());
    }

    private AttributeOwner getOwner()
    {
        // Collaboration item, collaboration category, item or category, chosen in the same way
        // accepts chooses forms.
        return getArea() != null ? (getEntry() instanceof IItem ? (AttributeOwner) getCollaborationItem() : getCollaborationCategory())
                : (getEntry() instanceof IItem ? (AttributeOwner) getItem() : getCategory());
    }

    /** @return the validation errors of the entry that the script run collects */
    public ValidationErrors getValidationErrors()
    {
        // Wraps the error list stored in the context, so reading through this object shows errors
        // added by addValidationError.
        return new ExtendedValidationErrorsImpl(getOwner(), (EntryValidationErrors) get(ScriptContextEnum.VALIDATION_ERRORS_ENUM.db));
    }

    public void addValidationError(ValidationError.Type type, String message)
    {
        addValidationError(null, type, message);
    }

    /** Adds an error of the attribute (of the whole entry for null) to those of the script run. */
    public void addValidationError(AttributeInstance attribute, ValidationError.Type type, String message)
    {
        NodeValidationErrEnum errorType;
        // A null type is treated as a validation rule error, and so is any type not listed below,
        // through default.
        switch (type == null ? ValidationError.Type.VALIDATION_RULE : type)
        {
            case LENGTH:
                errorType = NodeValidationErrEnum.LENGTH_ENUM;
                break;
            case TYPE:
                errorType = NodeValidationErrEnum.TYPE_ENUM;
                break;
            case PATTERN:
                errorType = NodeValidationErrEnum.PATTERN_ENUM;
                break;
            case MIN_OCCURRENCE:
                errorType = NodeValidationErrEnum.MIN_OCCURENCE_ENUM;
                break;
            case UNIQUENESS:
                errorType = NodeValidationErrEnum.UNIQUENESS_ENUM;
                break;
            case VALUE_RULE:
                errorType = NodeValidationErrEnum.VALUE_RULE_ENUM;
                break;
            case INVALID_VALUE_FOR_TYPE:
                errorType = NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM;
                break;
            default:
                errorType = NodeValidationErrEnum.VALIDATION_RULE_ENUM;
        }
        ((EntryValidationErrors) get(ScriptContextEnum.VALIDATION_ERRORS_ENUM.db)).addValidationError(attribute == null
                ? new com.ibm.ccd.element.common.ValidationError(errorType, message)
                : new com.ibm.ccd.element.common.ValidationError(errorType,
                        ((AttributeInstanceImpl) attribute).getBaseEntryNode(), message));
    }

    private PrintWriter writer(String key)
    {
        Object writer = get(key);
        // A PrintWriter from the context is returned as it is; a plain Writer is wrapped in a new
        // autoflushing PrintWriter on each call; anything else gives null.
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
