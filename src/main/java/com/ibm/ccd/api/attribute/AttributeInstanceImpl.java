/*
 * Wraps one node of an entry's attribute tree (an item, category or organization) as a public
 * attribute instance, or instead holds a fixed audit snapshot of a value and its path. A live
 * instance comes from a context and an EntryNode, and every read or write goes to that node or to
 * ScriptOperationsEntry. An audit instance comes from a value, an EntryPath and a deleted flag:
 * getValue and getPath return the stored snapshot, and most other methods throw
 * PIMInternalException. The public setters and the occurrence methods call checkEditAccess, which
 * picks a permission by owner type. Navigation wraps the resulting nodes in new instances that
 * share this context and owner, and AustinException from the engine is rethrown as
 * PIMInternalException with a localized unexpected-error message.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.organization.OrganizationImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.Permission;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * see AttributeInstance.
 */
public class AttributeInstanceImpl extends BaseAttributeInstanceImpl implements
        AttributeInstance {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
            + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Lazily built cache for getAttributeDefinition; once set it is returned on every later call
     * and never rebuilt.
     */
    private AttributeDefinition m_attribDefinition;
    /**
     * Null for audit-mode instances; live instances pass it on to every parent, child and
     * new-occurrence wrapper they create.
     */
    private DefaultContextImpl context;
    /**
     * Snapshot value that getValue returns in audit mode instead of reading the entry node.
     */
    private Object m_auditValue;
    /**
     * Path recorded with the audit value; getPath reads it in audit mode because the entry node is
     * not consulted there.
     */
    private EntryPath m_ePath;
    /**
     * Mode switch: true only after setAuditValue has run, and almost every public method tests it
     * first.
     */
    private boolean m_isAuditValueSet;
    /**
     * Together with m_isAuditValueSet, marks a snapshot of a deleted entry, so
     * getAttributeDefinition returns null and getOccurrenceIndex and getParent throw.
     */
    private boolean m_isDeleted;

    /**
     * Constructor to create an AttributeInstance backed by an EntryNode.
     * 
     * @param entryNode
     *            The associated EntryNode
     * @param owner
     *            the owner of the attribute instance
     */
    public AttributeInstanceImpl(DefaultContextImpl context, EntryNode entryNode,
            AttributeOwner owner) {
        // Live mode: the base class keeps the entry node that getBaseEntryNode later returns.
        super(entryNode, owner);
        this.context = null;
        m_auditValue = null;
        m_ePath = null;
        m_isAuditValueSet = false;
        m_isDeleted = false;
        // The context is assigned after the reset, and the audit flag stays false, so the instance
        // reads and writes through the entry node.
        this.context = context;
    }

    /**
     * Constructor which initializes only the auditValue and path information.
     * 
     * @param auditValue
     *            the value at the time of the audit
     * @param ePath
     *            the attribute path at the time of the audit
     * @param isDeleted
     *            whether the entry is deleted
     * @param owner
     *            the owner of the attribute instance
     */
    public AttributeInstanceImpl(Object auditValue, EntryPath ePath, boolean isDeleted,
            AttributeOwner owner) {
        // Audit mode: only the owner goes to the base class and no entry node is supplied.
        super(owner);
        context = null;
        m_auditValue = null;
        m_ePath = null;
        m_isAuditValueSet = false;
        m_isDeleted = false;
        // Setting the audit fields turns on m_isAuditValueSet, so from here on most methods of
        // this instance throw.
        setAuditValue(auditValue, ePath, isDeleted);
    }

    /**
     * Returns the context this attribute instance was created with.
     */
    public DefaultContextImpl getBaseContext() {
        // Returns null for audit-mode instances, which the second constructor never sets.
        return context;
    }

    /**
     * Stores the audit value and marks this instance as holding an audit value.
     * 
     * @param ePath
     *            the attribute path
     * @param isDeleted
     *            whether the entry is deleted
     */
    private void setAuditValue(Object auditValue, EntryPath ePath, boolean isDeleted) {
        // All four fields are assigned together so that path, deleted flag and value always
        // describe the same snapshot.
        m_auditValue = auditValue;
        m_ePath = ePath;
        m_isDeleted = isDeleted;
        m_isAuditValueSet = true;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#canAddOccurrence()
     */
    public boolean canAddOccurrence() {
        // Owner has to be valid
        checkOwner();
        // Returns false for audit instances and for any node that is not a multi-occurrence
        // container, without throwing.
        boolean canAddOccurrence = false;
        if (m_isAuditValueSet) {
            canAddOccurrence = false;
        } else {
            try {
                EntryNode baseEntryNode = getBaseEntryNode();
                if (!baseEntryNode.isMultiDir()) {
                    canAddOccurrence = false;
                } else {
                    // Compares existing occurrences with the definition's maximum: with a maximum
                    // of 3, two children give true and three give false.
                    int numActualOccurrences = baseEntryNode.getNumOwnChildren();
                    int maxLimit = baseEntryNode.getNode().getMaxOccurrence();
                    if (numActualOccurrences < maxLimit) {
                        canAddOccurrence = true;
                    } else {
                        canAddOccurrence = false;
                    }
                }
            } catch (AustinException ae) {
                throw new PIMInternalException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                        ae);
            }
        }
        return canAddOccurrence;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#addOccurrence()
     */
    public AttributeInstance addOccurrence() {
        // Edit access is checked before the audit check, so an unauthorized caller gets
        // PIMAuthorizationException even on an audit instance.
        checkEditAccess();
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }
        AttributeInstanceImpl attrInst = null;
        try {
            EntryNode baseEntryNode = getBaseEntryNode();
            // This instance must be the multi-occurrence container itself; the new occurrence
            // becomes its child.
            if (!baseEntryNode.isMultiDir()) {
                throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.JAVAAPI_ERROR_NOT_AN_OCCURRENCE,
                                new Object[] { getPath() }));
            }
            // The engine creates the occurrence node; it is then wrapped with this instance's
            // context and owner.
            EntryNode entryNodeNewChild = baseEntryNode.addOccurrence();
            attrInst = new AttributeInstanceImpl(getBaseContext(), entryNodeNewChild,
                    getOwner());
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return attrInst;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#removeOccurrence()
     */
    public void removeOccurrence() {
        checkEditAccess();
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        try {
            EntryNode baseEntryNode = getBaseEntryNode();
            // Unlike addOccurrence, this must be called on one occurrence, so the parent is the
            // node that must be multi-occurrence.
            EntryNode parent = baseEntryNode.getParent();
            if (!parent.isMultiDir()) {
                throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.JAVAAPI_ERROR_NOT_AN_OCCURRENCE,
                                new Object[] { baseEntryNode.getExactPath().substring(1) }));
            }

            // A false result means the node could not be removed; the message then carries both
            // the path and the node's serialized form.
            boolean isDelete = baseEntryNode.remove();
            if (!isDelete) {
                throw new PIMInternalException(
                        AustinContext
                                .getCurrentContext()
                                .getMessage(
                                        ResourceList.JAVAAPI_ERROR_UNABLE_TO_DELETE_ATTRIBUTE_OCCURRENCE_DUE_TO_INVALID_INTERNAL_PATH,
                                        new Object[] { baseEntryNode.getExactPath()
                                                .substring(1),
                                                baseEntryNode.getSerializedForm() }));
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#getAttributeDefinition()
     */
    public AttributeDefinition getAttributeDefinition() {
        // The owner is not checked here.
        AttributeDefinition attrDef = null;
        // Only one case this method should return null:
        // Item is deleted and m_isAuditValueSet has been set
        if (m_isAuditValueSet && m_isDeleted) {
            // Deleted snapshots have no definition to build from, so null is returned without
            // touching the entry node.
            attrDef = null;
        } else {
            try {
                EntryNode baseEntryNode = getBaseEntryNode();

                // If m_attribDefinition is not set yet (ie null), create it
                if (m_attribDefinition == null) {
                    INode iNode = baseEntryNode.getNode();
                    if (iNode == null) {
                        throw new PIMInternalException(
                                AustinContext
                                        .getCurrentContext()
                                        .getMessage(
                                                ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST,
                                                new Object[] { baseEntryNode.getExactPath()
                                                        .substring(1) }));
                    } else {
                        // Built with the current PIM context rather than this instance's context;
                        // the cast throws ClassCastException if that context is not a
                        // DefaultContextImpl.
                        m_attribDefinition = new AttributeDefinitionImpl(
                                (DefaultContextImpl) PIMContextFactory.getCurrentContext(),
                                iNode, iNode.getSpec());
                    }
                }
                attrDef = m_attribDefinition;
            } catch (AustinException ae) {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }
        }
        return attrDef;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#getChildren()
     */
    public List<? extends AttributeInstance> getChildren() {
        // Owner has to be valid
        checkOwner();

        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        EntryNode[] entryNodes;
        List<AttributeInstance> returnChildren = null;
        try {
            // Value attributes have no children; only grouping nodes get past this check.
            boolean isValue = isValue();
            if (isValue) {
                // User trying to call this on a value attribute, therefore not a group
                throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE));
            }
            EntryNode baseEntryNode = getBaseEntryNode();
            entryNodes = baseEntryNode.getChildren();
            // Each child node becomes a new wrapper that shares this instance's context and owner.
            returnChildren = convertEntryNodesIntoAttributeInstances(entryNodes);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return returnChildren;
    }

    /**
     * Sets a relationship by catalog and primary key. The checks run in this order: nulls, audit
     * mode, relationship type, then edit access.
     */
    public void setValue(Catalog catalog, String itemPrimaryKey) {
        // Validate parameters
        APIUtils.checkParameterForNull(catalog, "catalog");
        APIUtils.checkParameterForNull(itemPrimaryKey, "itemPrimaryKey");

        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }
        // Relationship attributes are recognised by their basic type, which isRelationship reads
        // from the node.
        boolean relationAttr = isRelationship();
        // In:AttributeInstance is not a Relationship Attribute.
        if (!relationAttr) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP,
                            new Object[] { getPath() }));
        }
        // Authorization check
        checkEditAccess();

        try {
            EntryNode theEntryNode = this.getBaseEntryNode();
            // Delegating the lookup of the related item to underlying PIMEngine;
            // -1 means the item does not exist
            Integer itemId = (Integer) ScriptOperationsEntry.setEntryNodeRelationshipValue(
                    null, theEntryNode, ((CatalogImpl) catalog).getBaseCatalog(),
                    itemPrimaryKey, null);
            // The error names both the key and the catalog so the caller can tell which lookup
            // failed.
            if (itemId.intValue() == -1) {
                throw new PIMInternalException(
                        AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST,
                                new Object[] { itemPrimaryKey, catalog.getName() }));
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#setValue(com.ibm.pim.catalog.item.Item)
     */
    public void setValue(Item item) {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }
        // Here edit access is checked before the relationship type, the opposite order to
        // setValue(Catalog, String).
        checkEditAccess();

        boolean relationAttr = isRelationship();
        // In:AttributeInstance is not a Relationship Attribute.
        if (!relationAttr) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP,
                            new Object[] { getPath() }));
        }
        // Casting null is legal, so the null case below is still reached and clears the
        // relationship.
        ItemImpl itemImpl = (ItemImpl) item;
        if (item == null) {
            setRawValue(null);
        } else {
            // Attribute instance is a Relationship Attribute and the 'item' is *NOT* a valid
            // item
            APIUtils.checkParameterForIllegalObjectState(itemImpl, "item");

            // Attribute instance is a Relationship Attribute and the 'item' is a valid item
            Integer theValue = new Integer(itemImpl.getBaseItem().getId());
            // The related item's numeric id is stored as the raw value; getRelatedItem later turns
            // this id back into an Item.
            setRawValue(theValue);
        }
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#setValue(Object)
     */
    public void setValue(Object value) {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }
        checkEditAccess();

        boolean relationAttr = isRelationship();
        // Relationship attributes only accept null here.
        if (relationAttr && value != null) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_SETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE));
        }

        INode iNode = this.getBaseEntryNode().getNode();
        // A root node stands for the whole spec, not an attribute, so values cannot be written to
        // it.
        boolean isRoot = iNode.isRoot();
        if (isRoot) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_PATH_CANNOT_BE_SPEC_NAME_ONLY,
                            new Object[] { getAttributeDefinition().getPath() }));
        }

        // setRawValue hands the value to ScriptOperationsEntry.setEntryNodeValue.
        setRawValue(value);
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#getOccurrenceIndex()
     */
    public int getOccurrenceIndex() {
        // Owner has to be valid
        getOwner();
        // Live instances and non-deleted snapshots both continue; only deleted snapshots are
        // rejected.
        if (m_isAuditValueSet && m_isDeleted) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        int occurrenceIndex = 0;
        try {
            EntryNode en = getBaseEntryNode();
            AttributeDefinition attrDefinition = getAttributeDefinition();
            // Gives 0 when the definition allows at most one occurrence or when this node is the
            // multi-occurrence container itself. Otherwise the last position of the node's
            // position path is the index, so a node whose position path ends in 2 returns 2.
            if ((attrDefinition.getMaxOccurrence() <= 1) || (isMultiOccurrence())) {
                occurrenceIndex = 0;
            } else {
                EntryPath entryPath = en.getEntryPath();
                PosPath posPath = entryPath.getPosPath();
                occurrenceIndex = posPath.lastPos();
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return occurrenceIndex;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#getParent()
     */
    public AttributeInstance getParent() {
        // Owner has to be valid
        checkOwner();

        if (m_isAuditValueSet && m_isDeleted) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        AttributeInstance attrInst = null;
        try {
            EntryNode parent = getBaseEntryNode().getParent();
            // A null parent means this is a top-level node, which is reported as not being inside
            // a grouping attribute.
            if (parent == null) {
                // User trying to call this on an attribute instance without parent
                throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE));
            } else {
                // A new wrapper is built on each call; parents are not cached, so two calls return
                // different objects for the same node.
                attrInst = new AttributeInstanceImpl(getBaseContext(), parent, getOwner());
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return attrInst;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#getPath()
     */
    public String getPath() {
        // Owner has to be valid
        checkOwner();

        String path = null;
        try {
            // Audit mode returns the attribute path recorded in the EntryPath; live mode returns
            // the node's exact path in full, unlike the error messages in this class, which strip
            // the first character.
            if (m_isAuditValueSet) {
                path = m_ePath.getAttrPath();
            } else {
                EntryNode baseEntryNode = getBaseEntryNode();
                path = baseEntryNode.getExactPath();
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return path;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#getPossibleValues()
     */
    public Set<String> getPossibleValues() {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        Set<String> results = null;
        try {
            EntryNode baseEntryNode = getBaseEntryNode();
            // Possible values exist only for value nodes; grouping nodes throw
            // UnsupportedOperationException naming the path without its first character.
            if (!baseEntryNode.isValue()) {
                String result = getBaseEntryNode().getExactPath().substring(1);
                throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.JAVAAPI_ERROR_NO_DEFAULT_VALUE_DEFINED,
                                new Object[] { result }));
            }

            // The allowed values come from the node definition and are evaluated against this
            // entry node, then returned as strings.
            results = PossibleValueValidator.getPossibleValuesAsString(baseEntryNode.getNode(),
                    baseEntryNode);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return results;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#getDisplayValue()
     */
    public String getDisplayValue() {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }
        // Works through the owner's base entry and this instance's path, so the owner must be a
        // GenericEntryImpl or the cast throws ClassCastException.
        return (String) ScriptOperationsEntry.previewEntryAttrib(null,
                ((GenericEntryImpl) getOwner()).getBaseEntry(), getPath(), null);
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#getValue()
     */
    public Object getValue() {
        // Owner has to be valid
        checkOwner();
        Object theValue = null;
        // The audit branch comes first, so isRelationship, which reads the entry node, is never
        // called in audit mode.
        if (m_isAuditValueSet) {
            theValue = m_auditValue;
        } else if (isRelationship()) {
            // Relationship attributes return the resolved Item rather than the stored id.
            theValue = getRelatedItem();
        } else {
            theValue = ScriptOperationsEntry.getEntryNodeValue(null, getBaseEntryNode());
        }
        return theValue;
    }

    private Item getRelatedItem() {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        Item theItem = null;
        try {
            EntryNode baseEntryNode = getBaseEntryNode();
            // The raw value of a relationship node is the item id stored by setValue(Item); a null
            // value makes this method return null.
            Integer rawValue = (Integer) baseEntryNode.getValue();
            if (rawValue != null) {
                int itemId = rawValue.intValue();
                // Look up the primary key and catalog name of the related item
                AustinContext ctx = AustinContext.getCurrentContext();
                // Looks up the related item by id within the current company, which is passed
                // twice, with both version arguments set to Const.MAX_VERSION. Only the first row
                // is read: column 0 as the primary key and column 2 as the catalog name.
                String dbRes[][] = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource
                        .getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx
                        .getCompanyId(), itemId, Const.MAX_VERSION,
                        Const.MAX_VERSION);
                String sPk = dbRes[0][0];
                String sCataName = dbRes[0][2];

                // The item is resolved again through this instance's catalog manager, by catalog
                // name and then by primary key.
                CatalogManager cataMgr = getBaseContext().getCatalogManager();
                Catalog cata = cataMgr.getCatalog(sCataName);
                theItem = cata.getItemByPrimaryKey(sPk);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return theItem;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#isGrouping()
     */
    public boolean isGrouping() {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        // A grouping attribute is one whose node is a directory.
        return getBaseEntryNode().isDirectory();
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#isMultiOccurrence()
     */
    public boolean isMultiOccurrence() {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        return getBaseEntryNode().isMultiDir();
    }

    /**
     * @see com.ibm.pim.attribute.AttributeInstance#isValue()
     */
    public boolean isValue() {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }

        return getBaseEntryNode().isValue();
    }

    /**
     * Has no audit check of its own; callers either reject audit mode first or, as getValue does,
     * return before calling it.
     */
    private boolean isRelationship() {
        boolean relationAttribute = false;

        INode theNode = getBaseEntryNode().getNode();
        BasicTypeEnum attrBasicType = theNode.getBasicType();
        if (attrBasicType == BasicTypeEnum.RELATIONSHIP_ENUM) {
            relationAttribute = true;
        }

        return relationAttribute;
    }

    /**
     * see com.ibm.pim.attribute.AttributeInstance
     */
    public void setValueByExecutingNonPersistedAttributeRule(boolean overwrite) {
        if (m_isAuditValueSet) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
        }
        checkEditAccess();

        EntryNode baseEntryNode = getBaseEntryNode();

        // The rule runs when overwrite is true or when the node already has a value; in every
        // other case the method does nothing.
        if (overwrite || baseEntryNode.hasValue()) {
            try {
                // The script context map gets a fresh StringWriter under the OUT_ENUM key, and the
                // writer is not read after the rule runs.
                Map hmContext = new HashMap();
                StringWriter sw = new StringWriter();
                hmContext.put(ScriptContextEnum.OUT_ENUM.db, sw);
                baseEntryNode.populateNonPersistedForEntryNode(hmContext);
            } catch (AustinException ae) {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }
        }
    }

    protected List<AttributeInstance> convertEntryNodesIntoAttributeInstances(
            EntryNode[] entryNodes) {
        AttributeOwner owner = getOwner();
        List<AttributeInstance> returnChildren = null;
        // A null array yields an empty list rather than null, so callers can always iterate the
        // result.
        if (entryNodes == null) {
            returnChildren = new ArrayList<AttributeInstance>(0);
        } else {
            returnChildren = new ArrayList<AttributeInstance>(entryNodes.length);
            for (int i = 0; i < entryNodes.length; i++) {
                EntryNode entryNodeIthChild = entryNodes[i];
                AttributeInstance attrInst = new AttributeInstanceImpl(getBaseContext(),
                        entryNodeIthChild, owner);
                // disclose() is asked once per child; with the default true, three nodes give
                // three instances, and a subclass returning false gets an empty list.
                if (disclose()) {
                    returnChildren.add(attrInst);
                }
            }
        }
        return returnChildren;
    }

    // Whether child instances are exposed; subclasses may override.
    protected boolean disclose() {
        return true;
    }

    /**
     * Does no audit or access checks; the public setters run those first, so any other caller must
     * do the same.
     */
    protected void setRawValue(Object value) {
        try {
            EntryNode baseEntryNode = getBaseEntryNode();
            ScriptOperationsEntry.setEntryNodeValue(null, baseEntryNode, value, null);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns the node's stored value as is, with no relationship resolution, so relationship
     * attributes give the Integer item id here.
     */
    protected Object getRawValue() {
        Object value = null;
        EntryNode baseEntryNode = getBaseEntryNode();
        try {
            value = baseEntryNode.getValue();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return value;
    }

    protected void checkEditAccess() {
        // Checks happen only when AuthorizationHelper reports secure mode; otherwise every edit is
        // allowed.
        if (AuthorizationHelper.getInstance().isSecure()) {
            AttributeOwner owner = getOwner();
            if (owner instanceof GenericItemImpl) {
                GenericItemImpl item = (GenericItemImpl) owner;
                // Items first need catalog-level modify permission on the catalog's object group,
                // and then must pass the attribute-level check below.
                checkAccess(Permission.CATALOG_MODIFY_ITEMS, ((CatalogImpl) item.getCatalog())
                        .getBaseCatalog().getObjectGroupId());
                // canCurrentUserEdit decides for this particular attribute in the item's catalog;
                // a refusal names the current user in the exception.
                if (!AuthorizationHelper.getInstance()
                        .canCurrentUserEdit(item.getCatalog(), this)) {
                    throw new PIMAuthorizationException(AustinContext.getCurrentContext()
                            .getMessage(
                                    ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
                                    new Object[] { AustinContext.getCurrentContext()
                                            .getSecurityContext().getUsername() }));
                }
            } else if (owner instanceof CategoryImpl) {
                CategoryImpl category = (CategoryImpl) owner;
                int objGrpId = ((HierarchyImpl) category.getHierarchy()).getBaseHierarchy()
                        .getObjectGroupId();
                // Category attributes need node-attribute modify permission on the object group of
                // the category's hierarchy.
                checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, objGrpId);
            } else if (owner instanceof OrganizationImpl) {
                OrganizationImpl organization = (OrganizationImpl) owner;
                int objGrpId = organization.getParentHierarchy().getBaseCategoryTree()
                        .getObjectGroupId();
                // Organizations use the same permission, taken from the object group of their
                // parent hierarchy's category tree. Owners of any other type are not checked here.
                checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, objGrpId);
            }
        }
    }

    protected void checkAccess(Permission permission, int groupId) {
        // A single protected hook around AuthorizationHelper, so subclasses can change how each
        // permission check is made.
        AuthorizationHelper.getInstance().checkAccess(permission, groupId);
    }
}
