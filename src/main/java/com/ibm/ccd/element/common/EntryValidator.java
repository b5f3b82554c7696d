package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IAttrGroupCache;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.AttrTypeValidator;
import com.ibm.ccd.element.validators.MinMaxLengthValidator;
import com.ibm.ccd.element.validators.MinMaxOccurrenceValidator;
import com.ibm.ccd.element.validators.NumberIntegerValidator;
import com.ibm.ccd.element.validators.PatternValidator;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.element.validators.RelationshipValidator;
import com.ibm.ccd.element.validators.ScriptValidator;
import com.ibm.ccd.element.validators.UniqueDataValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Class to carry out the validation of an entry.
 */
public class EntryValidator {

    /**
     * copyright string
     */
    public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. " //$NON-NLS-1$
            + "Copyright Example Vendor 2000, 2020 All Rights Reserved. " //$NON-NLS-1$
            + "The source code for this program is not published or otherwise divested of its trade secrets, " //$NON-NLS-1$
            + "irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

    /**
     * logger
     */
    Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(Item.class
            .getName());

    /**
     * Entry nodes skipped because they are outside the step's attribute groups.
     */
    Set m_entryNodesToValidateAnotherTime = new HashSet();

    /**
     * Allows skipping unwanted validation Options.
     */
    boolean processType;
    boolean processValidationRule;
    boolean processPossibleValues;
    boolean processOccur;
    boolean processLength;
    boolean processPattern;
    boolean processUnique;
    boolean processColAreaLocks;
    boolean processAny = true;

    /**
     * A map of EntryNodes and their Validators. To avoid having to
     * instantiate validators for each EntryNode, i.e. the $description.en,
     * $description.fr node or $SalesUnits.pk and $SalesUnits.p1, use
     * Node specific Validator Instances. Use EntryNode.getModelNodeId()
     * as map key.
     */
    protected HashMap m_hmNodeIdToValidators;
    
    /**
     * AttrGroupCache used by minMaxOcc validator.  Singleton
     */
    protected IAttrGroupCache m_attrGroupCache;


    /**
     * Caches the changed entry nodes for the current entry to validate.
     * When not set for the entry, they are fetched from the entry itself.
     */
    protected HashSet m_changedEntryNodesForEntry;
    /**
     * This is the id of the entry the cached changed set belongs to. The default value means no
     * set is cached.
     */
    protected int     m_changedEntryNodesEntryId;
    
    /**
     * Constructor
     */
    public EntryValidator( IAttrGroupCache attrGroupCache, boolean type, boolean possible, boolean validation, boolean occur, boolean length, boolean pattern, boolean uniq, boolean caLocks )
    {
        m_hmNodeIdToValidators = new HashMap();
        m_attrGroupCache = com.ibm.ccd.element.common.AttrGroupCache.getInstance();
        m_changedEntryNodesForEntry = null;
        m_changedEntryNodesEntryId = Checks.ITEM_ID_DEFAULT_VALUE;
        processValidationRule = validation;
        processType           = type;
        processPossibleValues = possible;
        processOccur          = occur;
        processLength         = length;
        processPattern        = pattern;
        processUnique         = uniq;
        processColAreaLocks   = caLocks;
        
        // processAny is true when any option is on. When it is false, validate returns true
        // without checking.
        processAny = processValidationRule
            || processType
            || processPossibleValues
            || processOccur
            || processLength
            || processPattern
            || processUnique
            || processColAreaLocks;
    }
    
    /**
     * Re-reads the validation options from the container.
     * 
     * @param container
     */
    public void recalculateValidateOptions( IContainer container )
    {
        processType           = container.bTypeValidation();
        processPossibleValues = container.bPossibleValueValidation();
        processValidationRule = container.bValidationRules();
        processOccur          = container.bMinMaxOccurance();
        processLength         = container.bMinMaxLength();
        processPattern        = container.bPattern();
        processUnique         = container.bUnique();
        processColAreaLocks   = container.bColAreaLocks();
        
        // This is recomputed here so that the early exit in validate follows the container's
        // current options.
        processAny = processValidationRule
            || processType
            || processPossibleValues
            || processOccur
            || processLength
            || processPattern
            || processUnique
            || processColAreaLocks;
    }
    
    /**
     * Caches set of changed EntryNodes for the entry with the given id.
     * 
     * @param id
     * @param hsEntryNodes
     */
    public void setChangedEntryNodesForEntry( int id, HashSet hsEntryNodes )
    {
        // The set is read only by validateCollaborationAreaLocks, and only while the ids match.
        m_changedEntryNodesForEntry = hsEntryNodes;
        m_changedEntryNodesEntryId = id;
    }

    /**
     * Validates the entry.
     *
     * @param entry
     * @param step
     * @param errors - validation errors to be added to
     *
     * @return true if valid, else false.
     * @throws AustinException
     */
    public final boolean validate(IEntry entry, IWorkflowStep step, EntryValidationErrors errors)
            throws AustinException
    {
        // This is reset at the start of each call, so skipped nodes from an earlier call are not
        // merged twice.
        m_entryNodesToValidateAnotherTime = new HashSet();
        String this_function = "EntryValidator::validate";
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration(this_function);
        boolean valid = true;

        // simple path - all validations switched off
        if ( !processAny )
        {
            // With every option off, validate returns true at once. No errors are added and the
            // previous-error nodes are left unchanged.
            ThreadResource.getResourceForCurrentThread().getPerfLog()
                    .endIteration(this_function);
            return valid;
        }

        // A null errors argument is replaced by a local instance. Errors still drive the
        // previous-error nodes but are not visible to the caller.
        if (errors == null)
        {
            errors = new EntryValidationErrors();
            logger.debug("EntryValidator.validate called "
                    + "with EntryValidation errors being null!!!!."); //$NON-NLS-1$
        }

        // validate min/max occurrence
        MinMaxOccurrenceValidator minMaxOcc = null;
        
        // When processOccur is off, minMaxOcc stays null. Action 2 then runs the value validators
        // over the required set instead of min/max occurrence.
        if ( processOccur )
            minMaxOcc = new MinMaxOccurrenceValidator(m_attrGroupCache);

        // validate Collaboration Area Locks
        if ( processColAreaLocks )
            valid = validateCollaborationAreaLocks(entry, errors) && valid;

        // validate primary key
        valid = validatePrimaryKey(entry, errors) && valid;
        // These caches are shared by all three _validate passes, so the step is asked once per
        // location hierarchy in each call.
        FastIntObjectHashMap locationHierarchyIdToRequiredAttrGroupIds = new FastIntObjectHashMap();
        FastIntObjectHashMap locationHierarchyIdToEditableAttrGroupIds = new FastIntObjectHashMap();

        Set changedEntryNodesToValidate = entry.getEntryNodeManager()
                .getChangedEntryNodesForValidation();
        
        // drop entry nodes whose exact path is gone, e.g. deleted localizations
        changedEntryNodesToValidate = clearDeletedEntryNodes( changedEntryNodesToValidate );


        boolean isFixit = step != null
            && step.getStepType() == WorkflowStepTypeEnum.FIXIT_ENUM;
        // A step on a container that is not a collaboration area counts as a commit.
        boolean isCommit = step != null && !entry.getContainer().isCollaborationArea();
        // Commits and fixit steps validate without a step. Every node is then checked regardless
        // of the step's attribute groups, since both group lists come back null.
        IWorkflowStep validationStep = ( isCommit || isFixit ) ? null : step;
        
        Set requiredEntryNodesToValidate = entry.getEntryNodeManager()
                .getRequiredEntryNodesForValidation( validationStep );

        if (logger.isDebugEnabled())
            logger.debug("Number of changed entry nodes to validate = " //$NON-NLS-1$
                    + changedEntryNodesToValidate.size());
        // A null element is dropped before the set is merged and handed to the validators.
        changedEntryNodesToValidate.remove(null);
        // Changed nodes are merged into the required set, so Action 2 also covers every changed
        // node.
        requiredEntryNodesToValidate.addAll(changedEntryNodesToValidate);

        // replace multi-value leaf entry nodes by their parents, so that
        // min/max occurrence is validated once per attribute rather than
        // once per value.
        Set multiValueParents = new HashSet();
        // Removal goes through the iterator, and parents are gathered in a separate set that is
        // added after the loop. Adding to the set while iterating it would fail. For example,
        // three values of an attribute with max occurrence 3 collapse to a single parent node.
        Iterator it = requiredEntryNodesToValidate.iterator();
        while ( it.hasNext() )
        {
            EntryNode entryNode = ( EntryNode ) it.next();
            INode node = entryNode.getNode();
            // Only value nodes of multi-occurrence attributes are replaced. Single-occurrence
            // values stay in the set as they are.
            if ((entryNode.isValue()) && (node.getMaxOccurrence() > 1))
            {
                it.remove();
                multiValueParents.add( entryNode.getParent() );
            }
        }
        requiredEntryNodesToValidate.addAll( multiValueParents );
        
        if (logger.isDebugEnabled())
            logger.debug("Number of entry nodes to validate for min/max = " //$NON-NLS-1$
                    + requiredEntryNodesToValidate.size());

        // Start Unique Validation
        if (processUnique)
        {
            // For commits and fixit steps, null is passed in place of the changed set.
            Set uniqueSet = ( isCommit || isFixit ) ? null : changedEntryNodesToValidate;
            UniqueDataValidator uniq = new UniqueDataValidator(AustinContext.getCurrentContext(), entry );
            ArrayList uniqueErrors = new ArrayList();

            valid = valid && uniq.isValid( uniqueErrors );
            errors.addAll( uniqueErrors );
        }

        // These are required lookup table nodes that were not changed. They are validated again in
        // Action 3 without a step.
        HashSet <EntryNode> advancedEntryNodesToValidate = new HashSet<EntryNode>();

        // collect the required lookup table entry nodes that are not among the
        // changed ones; they get validated again below without a workflow step.
        for (Object reqNode : requiredEntryNodesToValidate)
        {
            BasicTypeEnum nodeType = 
                ((EntryNode)reqNode).getNode().getBasicType();
    
            if ( BasicTypeEnum.LOOKUP_TABLE_ENUM.equals(nodeType) 
                    && ( !changedEntryNodesToValidate.contains(reqNode) ) )
                advancedEntryNodesToValidate.add((EntryNode)reqNode);

        }
        /*
         * Validation Action 1) - validate the changed entry nodes against the
         *                        validation step, without min/max occurrence.
         */
        valid = _validate(changedEntryNodesToValidate, errors, validationStep, null,
                locationHierarchyIdToRequiredAttrGroupIds,
                locationHierarchyIdToEditableAttrGroupIds)
                && valid;
        
        /*
         * Validation Action 2) - min/max occurrence validation of the
         *                        required entry nodes.
         */
        valid = _validate(requiredEntryNodesToValidate, errors, validationStep, minMaxOcc,
                          locationHierarchyIdToRequiredAttrGroupIds,
                          locationHierarchyIdToEditableAttrGroupIds)
                && valid;
        
        /*
         * Validation Action 3) - validate the collected lookup table entry nodes
         *                        without a workflow step.
         */
        if ( !advancedEntryNodesToValidate.isEmpty() )
            valid = _validate(advancedEntryNodesToValidate, errors, null, null,
                locationHierarchyIdToRequiredAttrGroupIds, 
                locationHierarchyIdToEditableAttrGroupIds) && valid;

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        // Nodes skipped by workflow filtering are added to the failed ones. The next validation
        // then revisits both groups.
        Set errorEntryNodes = errors.getValidationErrorEntryNodes();
        // entry nodes skipped by the workflow validation are remembered together
        // with the failed ones for the next validation.
        errorEntryNodes.addAll( m_entryNodesToValidateAnotherTime );
        // The field is cleared once its nodes have been handed to the entry node manager.
        m_entryNodesToValidateAnotherTime = new HashSet();
        entry.getEntryNodeManager().setEntryNodesWithPreviousValidationErrors(errorEntryNodes);
        return valid;
    }

    /**
     * Returns the entry nodes that still have an exact path.
     *
     * @param changedEntryNodesToValidate
     * @return set without deleted entry nodes
     */
    private Set clearDeletedEntryNodes(Set changedEntryNodesToValidate)
    {
        // A new set is returned and the input is left as it is. A node with no exact path counts
        // as deleted.
        HashSet cleanEnodeSet = new HashSet();
        
        Iterator iENode = changedEntryNodesToValidate.iterator();
        while( iENode.hasNext() )
        {
            EntryNode eNode = ( EntryNode )iENode.next();
            if ( eNode.getExactPath() != null )
                cleanEnodeSet.add( eNode );
        }
            
        return cleanEnodeSet;
     }

    /**
     * check that primary key is present
     *
     * @param entry
     * @param errors
     * @return true if the primary key is present
     */
    private boolean validatePrimaryKey(IEntry entry, EntryValidationErrors errors)
    {
        boolean valid = true;
        try
        {
            // The key itself is discarded. Only whether getPrimaryKey throws an AustinException
            // matters, and that becomes a MISSING_PRIMARY_KEY error.
            entry.getPrimaryKey();
        }
        catch (AustinException e)
        {
            errors
                    .addValidationError(new ValidationError(
                            NodeValidationErrEnum.MISSING_PRIMARY_KEY_ENUM,
                            AustinContext
                                    .getCurrentContext()
                                    .getMessage(
                                            ResourceList.ELEMENT_INFO_PRIMARY_KEY_IS_MISSI)
                                    .toString()));
            valid = false;
        }
        return valid;
    }

    /**
     * Works out the required and editable attribute group ids of the step
     * for the entry node, caching them per location hierarchy.
     *
     * @param entryNode
     * @param step
     * @param locationHierarchyIdToRequiredAttrGroupIds
     * @param locationHierarchyIdToEditableAttrGroupIds
     * @return array of required and editable attribute group ids
     */
    private final ArrayList []calculateRequiredAndEditableAttribGroupIds(
        EntryNode entryNode, 
        IWorkflowStep step, 
        FastIntObjectHashMap locationHierarchyIdToRequiredAttrGroupIds, 
        FastIntObjectHashMap locationHierarchyIdToEditableAttrGroupIds)
    {
        ArrayList requiredAttributeGroupIds = null;
        ArrayList editableAttributeGroupIds = null;
        
        boolean isInStep = step != null;
        // In the default view, both lists stay null, which turns off workflow filtering in
        // _validate.
        boolean isDefaultView = isInStep && step.getViewId() == Checks.CTG_VIEW_ID_DEFAULT_VALUE;
        int locationHierarchyId = entryNode.getLocationCategoryTreeId();
        
        // A location category tree id of -1 means the node is not under a location, so the step's
        // plain attribute groups apply.
        if (locationHierarchyId != -1)
        {
            if (isInStep && !isDefaultView)
            {
                // Both lists are cached per location hierarchy id for one validate call. If either
                // is missing, both are fetched from the step again and overwritten.
                requiredAttributeGroupIds = (ArrayList)
                    locationHierarchyIdToRequiredAttrGroupIds
                        .get( locationHierarchyId );
                editableAttributeGroupIds = (ArrayList)
                    locationHierarchyIdToEditableAttrGroupIds
                        .get( locationHierarchyId );

                if (requiredAttributeGroupIds == null
                        || editableAttributeGroupIds == null)
                {
                    CtgSubView subView = new CtgSubView
                        ( CatalogViewEnum.ITEM_LOCATION_ENUM, locationHierarchyId );
                    requiredAttributeGroupIds = 
                        step.getRequiredAttributeGroupIds(subView);
                    locationHierarchyIdToRequiredAttrGroupIds
                        .put( locationHierarchyId, requiredAttributeGroupIds);
                    editableAttributeGroupIds = step.getEditableAttributeGroupIds(subView);
                    locationHierarchyIdToEditableAttrGroupIds
                        .put( locationHierarchyId, editableAttributeGroupIds);
                }
            }
        }
        else if (isInStep && !isDefaultView)
        { // locationId -1 acts like category
            requiredAttributeGroupIds = step.getRequiredAttributeGroupIds();
            editableAttributeGroupIds = step.getEditableAttributeGroupIds();
        }
        // Index 0 holds the required ids and index 1 the editable ids. Both are null when there is
        // no step or the view is the default one.
        return new ArrayList[]{requiredAttributeGroupIds,editableAttributeGroupIds};
     }


    /**
     * Validates a set of entry nodes, optionally restricted to the attribute
     * groups of a workflow step. With a min/max validator only min/max
     * occurrence is checked, otherwise the value validators are run.
     * 
     * @param entryNodesToValidate
     * @param errors
     * @param step
     * @param minMaxValidator        if null, the value validators are run
     * @param locationHierarchyIdToRequiredAttrGroupIds
     * @param locationHierarchyIdToEditableAttrGroupIds
     * 
     * @return boolean results for entryNodesToValidate
     * @throws AustinException
     */
    private boolean _validate(Set entryNodesToValidate, EntryValidationErrors errors, 
                              IWorkflowStep step, MinMaxOccurrenceValidator minMaxValidator,
                              FastIntObjectHashMap locationHierarchyIdToRequiredAttrGroupIds,
                              FastIntObjectHashMap locationHierarchyIdToEditableAttrGroupIds
                              ) throws AustinException
    {
        boolean valid = true;
        Iterator it = entryNodesToValidate.iterator();
        while (it.hasNext())
        {
            EntryNode entryNode = (EntryNode) it.next();
            // work out required attribute groups appropriate for this entry.
            
            ArrayList[] requiredAndEditableAttributeGroupIds = calculateRequiredAndEditableAttribGroupIds(entryNode, step, locationHierarchyIdToRequiredAttrGroupIds, locationHierarchyIdToEditableAttrGroupIds);
            ArrayList requiredAttributeGroupIds = requiredAndEditableAttributeGroupIds[0];
            ArrayList editableAttributeGroupIds = requiredAndEditableAttributeGroupIds[1];

            if ( null != minMaxValidator )
            {
                if (logger.isDebugEnabled())
                {
                    try
                    {
                        logger.debug("Validating MIN/MAX " + entryNode.getExactPath() //$NON-NLS-1$
                                + " with validator " + this); //$NON-NLS-1$
                    }
                    catch (Exception e)
                    {
                        logger.debug("Validating MIN/MAX" //$NON-NLS-1$
                                + " with validator " + this); //$NON-NLS-1$
                    }
                }
                
                // isValid is evaluated before being combined with valid, so every node gets its
                // min/max errors reported.
                boolean entryNodeIsValid = minMaxValidator.isValid
                    (requiredAttributeGroupIds, editableAttributeGroupIds, errors, entryNode);
                valid = valid && entryNodeIsValid;
            }
            else // value validation, one entryNode at a time
            {
                if (logger.isDebugEnabled())
                {
                    try
                    {
                        logger.debug("Validating " + entryNode.getExactPath() //$NON-NLS-1$
                                + " with validator " + this); //$NON-NLS-1$
                    }
                    catch (Exception e)
                    {
                        logger.debug("Validating unknown path with validator " //$NON-NLS-1$
                                + this);
                    }
                }
                
                // entry nodes with children are not run through the value validators
                EntryNode[] children = entryNode.getChildren();
                // Only a null children array counts as a leaf. An empty array still marks the node
                // as having children, so it skips the value validators.
                boolean entryNodeHasAnyChildren = children != null;
                INode node = entryNode.getNode();

                /**
                 * flag to indicate that some form of workflow validation has occured,
                 * instead of none.
                 */
                boolean workflowValidation = false;
                
                 // Null and root nodes bypass the attribute group filter.
                 if ( (node != null) && (!node.isRoot()) )
                 {
                    boolean includedInRequired = false;
                    boolean includedInEditable = false;
                    
                    
                    if (requiredAttributeGroupIds != null)
                    {
                        includedInRequired =
                            isIncludedInGroups(node, requiredAttributeGroupIds);
                        workflowValidation = true;
                    }
                    if (editableAttributeGroupIds != null)
                    {
                        includedInEditable =
                            isIncludedInGroups(node, editableAttributeGroupIds);
                        workflowValidation = true;
                    }
                    // A node is skipped only when at least one group list exists and the node is
                    // in neither list. With non-null but empty lists, every non-root node is
                    // skipped and remembered for the next validation.
                    if ( workflowValidation && !includedInRequired && !includedInEditable)
                    {
                        m_entryNodesToValidateAnotherTime.add(entryNode);
                        // This skips value validation for this node only. The node stays in
                        // m_entryNodesToValidateAnotherTime until validate merges it into the
                        // previous-error set.
                        continue;
                    }
                }

                // Value validators apply only to leaf nodes that are not groupings, not localized
                // and not multi-dir.
                if ((entryNode.getNode() != null)
                        && (!entryNode.getNode().isGrouping())
                        && (!entryNode.getNode().isLocalized())
                        && !entryNodeHasAnyChildren
                        && !entryNode.isMultiDir())
                {
                    ArrayList validators = getValidators(entryNode);

                    // validate this entry node
                    int noOfValidators = validators.size();
                    // All validators run even after one fails, so every error on the node is
                    // reported.
                    for (int v = 0; v < noOfValidators; v++)
                    {
                        IEntryValidator vldtr = (IEntryValidator) validators
                                .get(v);

                        // An exception from one validator becomes a ValidationError without an
                        // error type, using the cause's message when there is one. The remaining
                        // validators still run.
                        try
                        {
                            // if the entry node is not valid, then add the
                            // validator's error
                            if (!vldtr.isValid(entryNode))
                            {
                                errors.addValidationError(vldtr
                                        .getValidationError());
                                valid = false;
                            }
                        }
                        catch (Exception e)
                        {
                            logger.debug(
                                "Got exception while validating, " + entryNode + ", with validator, " + vldtr + ", exception: " + e.toString() //$NON-NLS-1$
                            );

                            errors.addValidationError(
                                    new ValidationError(null, entryNode,
                                    e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
                            valid = false;
                        }
                    }
                }
            }
        }
        return valid;
    }

    /**
     * get list of validators for a given entry node.
     *
     * @param entryNode
     *
     * @return list of validators
     * @throws AustinException
     */
    public ArrayList getValidators(EntryNode entryNode) throws AustinException
    {
        // get list of validators for this entry node
        ArrayList validators = ( ArrayList )
            m_hmNodeIdToValidators.get( "" + entryNode.getModelNodeId() ); //$NON-NLS-1$
        // The cache is keyed by the model node id as a string. All entry nodes of one model node
        // share one list, e.g. every localized value of one attribute. The process flags are read
        // only when a list is built. Lists built before recalculateValidateOptions keep the
        // options they were built with.
        if ( null == validators )
        {
            // instantiate the validators
            validators = new ArrayList();
    
            // get all metadata specific to entry node for validation needs.
            INode node = entryNode.getNode();
            BasicTypeEnum nodeBasicType = node.getBasicType();
            
            // The database type is derived from the basic type and selects the min/max length
            // check.
            DbTypeEnum nAttrType = DBTypeUtility
                    .getDbTypeForBasicType(nodeBasicType);
    
            if ( null != node )
            {
                // validate min/max length for string and numeric columns,
                // but not for lookup tables and relationships
                if (processLength && ( ( nAttrType == DbTypeEnum.VARCHAR2_ENUM )
                        || nAttrType == DbTypeEnum.INTEGER_ENUM
                        || nAttrType == DbTypeEnum.NUMBER_ENUM )
                        && !nodeBasicType.equals(BasicTypeEnum.LOOKUP_TABLE_ENUM)
                        && !nodeBasicType.equals(BasicTypeEnum.RELATIONSHIP_ENUM) )
                {
                    int minLength = node.getMinLength();
                    int maxLength = node.getMaxLength();
        
                    validators.add(new MinMaxLengthValidator(minLength, maxLength));
                }
    
                // validate attribute type of the value
                if ( processType )
                    validators.add(new AttrTypeValidator());
    
                // Possible value validation
                if ( processPossibleValues )
                {
                    BasicTypeEnum enAttrType = node.getBasicType();
                    if (enAttrType == BasicTypeEnum.STRING_ENUMERATION_ENUM
                            || enAttrType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM
                            || enAttrType == BasicTypeEnum.LOOKUP_TABLE_ENUM)
                        validators.add(new PossibleValueValidator());
                }
    
                // validate pattern
                if ( processPattern && node.hasPattern() )
                {
                    String sPattern = node.getPattern();
                    validators.add(new PatternValidator(sPattern));
                }

                // number validation - check numbers with total
                // and precision digit columns only
                if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUM
                        || node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM)
                {
                    // Number and currency values need both total and fraction digits. Integers
                    // below need only total digits.
                    if (node.hasTotalDigits() && node.hasFractionDigits())
                        validators.add(new NumberIntegerValidator());
                }
    
                // integer validation - check for total digits
                if (node.getBasicType() == BasicTypeEnum.INTEGER_ENUM)
                {
                    if (node.hasTotalDigits())
                        validators.add(new NumberIntegerValidator());
                }
    
                // relationship validation
                if (node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM)
                {
                    // Relationship and number validators are added whatever the process flags are.
                    validators.add(new RelationshipValidator(node
                            .getRelationshipCatalogMapping()));
                }
    
                // validation script validation
                if ( processValidationRule && node.isValidated() )
                {
                    String sValidationRule = node.getValidationRule();
                    // create one validator object per validation rule and put in cache
                    Script script = ScriptCache.getInstance()
                        .getScriptFromNode(
                            sValidationRule,
                            null,
                            node,
                            Script.NodeScriptType.VALIDATION_RULE,
                            true );
    
                    validators.add(new ScriptValidator(script));
                }
            }
        }

        m_hmNodeIdToValidators.put("" + entryNode.getModelNodeId(), validators); //$NON-NLS-1$
        return validators;
    }

    /**
     * Validate Collaboration Area Locks.
     *
     * @param entry
     * @param errors
     * @return boolean - is entry valid?
     *
     * @throws AustinException
     */
    public boolean validateCollaborationAreaLocks(IEntry entry, EntryValidationErrors errors)
    throws AustinException
    {
        boolean valid = true;
        Set changedAttributes;

        if (entry instanceof IItem)
        {
            // Only checked-out entries that have an original entry can conflict with locks.
            if (!entry.hasOriginalEntry() || !entry.isCheckedOut())
                return true;

            // The cached changed set is used only when it was stored for this entry id. Otherwise
            // the cache is cleared so it is never used for another entry.
            if (m_changedEntryNodesForEntry != null
                    && m_changedEntryNodesEntryId == entry.getId())
                changedAttributes = m_changedEntryNodesForEntry;
            else
            {
                m_changedEntryNodesForEntry = null;
                m_changedEntryNodesEntryId = Checks.ITEM_ID_DEFAULT_VALUE;
                changedAttributes = entry.getChangedEntryNodes();
            }
            // Without collaboration area info names, nothing is locked and the entry passes.
            if (entry.getColAreaInfoNodes() == null
                    || entry.getColAreaInfoNodes().getAllNames() == null
                    || entry.getColAreaInfoNodes().getAllNames().size() == 0)
                return true;

            IItem item = (IItem) entry;
            IItem originalItem = (IItem) entry.getOriginalEntry();

            Iterator itr = changedAttributes.iterator();
            while (itr.hasNext())
            {
                EntryNode entryNode = (EntryNode) itr.next();

                // Special nodes are by-definition not checked out. So checking
                // for the real nodes only.
                if (entryNode.isMultiDir() || entryNode.isInvalid())
                    continue;

                INode node = entryNode.getNode();
                if (null == node)
                    continue;
                // A changed attribute whose model node is checked out is reported as
                // ATTRIBUTE_CHECKEDOUT.
                if (entry.isAttributeCheckedOut(entryNode.getModelNodeId()))
                {
                    // a removed location, or a newly added location with an
                    // unset value, does not count as a change of a checked out
                    // attribute
                    if (null != item && entryNode.isLocationEntryNode())
                    {
                        int iCatId = entryNode.getLocationCategoryId();
                        boolean bInItem = item.isAvailableInLocation(iCatId);
                        boolean bInOriginalItem = originalItem
                                .isAvailableInLocation(iCatId);
                        // Locations are compared between the item and its original entry. A
                        // removed location, or a newly added one whose own value is still an
                        // UnsetObject, is not counted as a change.
                        boolean bAddedLoc = bInItem && !bInOriginalItem;
                        boolean bRemovedLoc = !bInItem && bInOriginalItem;
                        if ( bRemovedLoc 
                            || (bAddedLoc && (entryNode.getOwnValue(false) instanceof UnsetObject)))
                            continue;
                    }

                    errors.addValidationError(new ValidationError
                        (NodeValidationErrEnum.ATTRIBUTE_CHECKEDOUT_ENUM,
                                entryNode));
                    valid = false;
                }
            }
        }
        else if (entry instanceof ICategory)
        {
            if (!entry.hasOriginalEntry() || !entry.isCheckedOut())
                return true;

            if (entry.getColAreaInfoNodes() == null
                    || entry.getColAreaInfoNodes().getAllNames() == null
                    || entry.getColAreaInfoNodes().getAllNames().size() == 0)
                return true;

            
            // Unlike items, categories check every changed node without filtering multi-dir,
            // invalid or node-less ones.
            if (m_changedEntryNodesForEntry != null
                    && m_changedEntryNodesEntryId == entry.getId())
                changedAttributes = m_changedEntryNodesForEntry;
            else
            {
                m_changedEntryNodesForEntry = null;
                m_changedEntryNodesEntryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
                changedAttributes = entry.getChangedEntryNodes();
            }
            
            Iterator itr = changedAttributes.iterator();
            while (itr.hasNext())
            {
                EntryNode entryNode = (EntryNode) itr.next();
                if (entry.isAttributeCheckedOut(entryNode.getModelNodeId()))
                {
                    errors.addValidationError(new ValidationError
                        (NodeValidationErrEnum.ATTRIBUTE_CHECKEDOUT_ENUM,
                                entryNode));
                    valid = false;
                }
            }
        }
        return valid;
    }

    /**
     * @param node
     * @param attrGroupIds
     * @return true if the node belongs to one of the attribute groups
     */
    private boolean isIncludedInGroups(INode node, ArrayList attrGroupIds)
    {
        boolean included = false;
        // The search stops at the first set that contains the node. An empty id list yields false.
        ArrayList specNodeIdSetArrayList =
            m_attrGroupCache
                .getSpecNodeIdSetArrayList(attrGroupIds);
        SpecNodeId specNodeId = new SpecNodeId(node);
        for (int i = 0; i < specNodeIdSetArrayList.size(); i++)
        {
            included =
                ((HashSet) specNodeIdSetArrayList.get(i)).contains(specNodeId);
            if (included)
                break;
        }
        return included;
    }
}
