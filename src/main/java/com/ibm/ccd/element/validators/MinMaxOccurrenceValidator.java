package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IAttrGroupCache;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The MinMaxOccurrenceValidator class verifies that the occurrences of this EntryNode are within the min and max range specified by this nodes spec.
 */
public class MinMaxOccurrenceValidator {
    
    /**
     * The copyright notice
     */
    public static final String copyright = 
        "Example Confidential OCO Source Materials, 5725-E59." +
        " Copyright Example Corp. 2000, 2020 " +
        "All Rights Reserved. The source code for this program is not " +
        "published or otherwise divested of its trade secrets, irrespective " +
        "of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * The Logger instance
     */
    private static Logger logger = Logger.getLogger(UniqueDataValidator.class.getName());
    
    /**
     * The IAttrGroupCache instance
     */
    protected IAttrGroupCache m_attrGroupCache;
    
    /**
     * Builds a MinMaxOccurrenceValidator that uses the provided attribute group cache to look up
     * the SpecNodeIds of required and editable attribute groups.
     * @param attrGroupCache the attibute group cache
     */
    public MinMaxOccurrenceValidator(IAttrGroupCache attrGroupCache) {
        // The cache resolves attribute group IDs to sets of SpecNodeIds for isIncludedInGroups.
        m_attrGroupCache = attrGroupCache;
    }
     
    /**
     * Returns if the MinMaxOccurrence are valid for this EntryNode.
     * @param requiredAttrGroupIds the IDs of the required attribute group that map to a Set of SpecNodeIds
     * @param editableAttrGroupIds the IDs of the editable attribute group that map to a Set of SpecNodeIds
     * @param errs a list of errors to be appended here
     * @param entryNode the EntryNode
     * @return validity of the MinMaxOccurrence
     */
    public boolean isValid(ArrayList requiredAttrGroupIds, ArrayList editableAttrGroupIds, EntryValidationErrors errs, EntryNode entryNode) {
        // Checks only this node, not its children.
        return isValid(requiredAttrGroupIds, editableAttrGroupIds, errs, entryNode, false /*recursive*/);
    }
        
    /**
     * Returns if the MinMaxOccurrence are valid for this EntryNode.
     * @param requiredAttrGroupIds  the IDs of the required attribute group that map to a Set of SpecNodeIds
     * @param editableAttrGroupIds  the IDs of the editable attribute group that map to a Set of SpecNodeIds
     * @param entryNode the EntryNode
     * @param recursive is recursive or not
     * @return validity of the MinMaxOccurrence
     * @param errs a list of errors to be appended here
     */
    final public boolean isValid(ArrayList requiredAttrGroupIds, ArrayList editableAttrGroupIds, EntryValidationErrors errs, EntryNode entryNode, boolean recursive) {

        try {
            return validateMinMaxOccurrence(entryNode, requiredAttrGroupIds, editableAttrGroupIds,  errs, recursive);
        }
        catch (AustinException e) {
            // An AustinException is recorded in errs as a message-only error, and the whole check
            // counts as failed.
            errs.addValidationError(new ValidationError("Error Validating MinMaxOccurrence: " + e.getMessage()));
            return false;
        }
    }        
    
    /**
     * Validate the EntryNode's SpecNode min and max occurrence
     * @param entryNode the EntryNode
     * @param errs list of errors
     * @param recursive should go through children as well to validate
     * @param requiredAttrGroupIds the IDs of the required attribute group
     * @param editableAttrGroupIds the IDs of the editable attribute group
     * @return True if EntryNode is valid, false otherwise
     * @throws AustinException standard Austin Exception
     */
    final private boolean validateMinMaxOccurrence(EntryNode entryNode,  ArrayList requiredAttrGroupIds, ArrayList editableAttrGroupIds, EntryValidationErrors errs, boolean recursive) {
        //check to make sure that this node itself meets its min and max occurrence.
        boolean valid = minMaxValid(entryNode, requiredAttrGroupIds, editableAttrGroupIds);

        // The error is added but recursion continues, so errs can hold one entry per failing node.
        if (!valid) {
            errs.addValidationError(new ValidationError(
                    NodeValidationErrEnum.MIN_OCCURENCE_ENUM, 
                    entryNode, 
                    AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION)));
        }
           
        if (recursive) {
            INode node = entryNode.getNode();
    
            // a node without children in its spec has no children to validate;
            // if the node is null, the children of the entryNode are still checked
            if (node != null && node.getChildrenCount() == 0) {
                // Stops at a spec node without children, so its entry children are not visited.
                return valid;
            }
            else {
                EntryNode[] children = entryNode.getChildren();
                if (children != null) {
                    for (int i=0; i < children.length; i++) {
                        // The recursive call comes first so every child is visited and records its
                        // own errors even after an earlier failure; writing valid && ... would
                        // short-circuit and skip the remaining subtrees.
                        valid = validateMinMaxOccurrence(children[i],  requiredAttrGroupIds, editableAttrGroupIds, errs, true) && valid;
                    }
                }
            }
        }
            
        return valid;
    }
        
    /**
     * A convenience method to determine if a SpecNode is included in the list of SpecNodeId sets for the provided list of AttrGroupIds
     * @param node the current node
     * @param attrGroupIds the list of attribute group IDs
     * @return the SpecNode is included in the group or not
     * @throws AustinException standard Austin Exception
     */
    private boolean isIncludedInGroups(INode node, ArrayList attrGroupIds) {

        boolean included = false;

        // The group sets are fetched again on every call; membership relies on SpecNodeId equality
        // and hash code, since each set is used as a HashSet.
        ArrayList specNodeIdSetArrayList = m_attrGroupCache.getSpecNodeIdSetArrayList(attrGroupIds);

        SpecNodeId specNodeId = new SpecNodeId(node);
        for (int i=0; i < specNodeIdSetArrayList.size(); i++) {
            included = ((HashSet)specNodeIdSetArrayList.get(i)).contains(specNodeId);
            if (included) {
                break;  // the specNode is found in one of the list of SpecNodeIds
            }
        }

        return included;
    }

    /**
     * Return if this element is valid (ie. meets the minimum priority criteria and maximum allowed repeating occurrences)
     * ALL nodes should always be valid with respect to the maximum occurrences (ie. the number of repeating data elements), unless
     * the user explicitly ignores an error when updating an EntryContainer
     * However, the value of an attribute must ALWAYS satisfy the minimum number, as specified by ITS OWN priority.
     * e.g. NAME and ADDRESS may be marked optional because their may be multiples of them (ie. a list of NAMES or a list of ADDRESSES)
     *     But city and state are marked as required priority.  In this case, having a name or even address without a required city
     *     field should result in a failed validation.
     * @param entryNode - entryNode
     * @return true is this element is valid (ie. meets the minimum priority criteria and maximum allowed repeating occurrences)
     * @throws AustinException standard Austin Exception
     */
    private boolean minMaxValid(EntryNode entryNode, ArrayList requiredAttributeGroupIds, ArrayList editableAttributeGroupIds) {
        INode node = entryNode.getNode();
            
        int countOfChildrenToCheckForMin, countOfChildrenToCheckForMax;
        
        if (entryNode.isMultiDir()) { // its a complex entry node (i.e. or the root)....
            EntryNode[] children = entryNode.getChildren();
            int entryNodeChildrenCount = children==null ? 0 : children.length;
                
            // every entryNode should have its node defined
            // if there are no children specified in the node, only the children having a value count towards the minimum
            if (node.getChildrenCount() == 0) {
                int countWithValue = 0;
                for (int i=0; i < entryNodeChildrenCount; i++) {
                    EntryNode child = children[i];
                    countWithValue += child.hasValue() ? 1 : 0;
                }
                
                BasicTypeEnum enAttrType = entryNode.getNode().getBasicType();
            
                if (enAttrType == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
                    // An empty set of lookup key values resets the minimum count to 0, so any
                    // positive minimum fails even when children hold values.
                    Set m_cachedValues = PossibleValueValidator.getLookupKeyValues(entryNode.getNode());
                    if (m_cachedValues.isEmpty()) {
                            countWithValue = 0;
                        }
                }
                
                countOfChildrenToCheckForMin = countWithValue;
                countOfChildrenToCheckForMax = entryNodeChildrenCount;
            }
            else { 
                // With children in the spec, both counts are the number of entry children, whether
                // or not they hold values.
                countOfChildrenToCheckForMin = children != null ? entryNodeChildrenCount : 0;
                countOfChildrenToCheckForMax = countOfChildrenToCheckForMin;
            }
        }
        else {
            // leaf entry node
            if (!entryNode.isValue()) {
                // skip over flags
                return true;
            }

            boolean hasValue = entryNode.hasValue();
            
            // nodes of basic type 15 always count as having a value
            if (entryNode.getNode().getBasicType().num == BasicTypeEnum.SEQUENCE) {
                hasValue = true;
            }
            // A leaf counts as one occurrence when it has a value and zero otherwise, for both
            // bounds.
            countOfChildrenToCheckForMin = hasValue ? 1 : 0;
            countOfChildrenToCheckForMax = countOfChildrenToCheckForMin;
        }

        boolean workflowValidation = false;

        boolean includedInRequired = false;
        boolean includedInEditable = false;
        // Root nodes and null group lists skip the group lookup, and the routing-rule exception
        // below then does not apply.
        if (node != null && !node.isRoot() && requiredAttributeGroupIds != null) {
            includedInRequired = isIncludedInGroups(node,requiredAttributeGroupIds);
            workflowValidation = true;
        }        
        if (node != null && !node.isRoot() && editableAttributeGroupIds != null) {
            includedInEditable = isIncludedInGroups(node,editableAttributeGroupIds);
            workflowValidation = true;
        }                

        // When either group list was supplied, a non-root node in neither group passes without its
        // occurrence bounds being checked.
        if (workflowValidation && (!includedInRequired && !includedInEditable)) {
            //if routing rules participated in the validation, and the current SpecNode is not included in the 
            // required or editable attributes, then the node automatically validates
            return true;
        }                

        int min = node.getMinOccurrence();
        int max = node.getMaxOccurrence();

        // -1 on either bound disables both checks, not only that bound.
        if (min == -1 || max == -1) {
            // a value of -1 means that the occurrence is not checked
            return true;
        }
        
        // A required group raises a spec minimum of 0 to 1, and editable-only membership lowers
        // any positive minimum to 0. Required wins when a node is in both groups. A spec minimum
        // of 2 in a required group stays 2.
        if (includedInRequired && !node.isRoot() && min == 0) {
            min = 1;
        }
        else if (includedInEditable && !includedInRequired && !node.isRoot() && min > 0) {
            min = 0;
        }

        // Bounds are inclusive: with min 1 and max 3, counts 1 to 3 pass while 0 and 4 fail.
        if (countOfChildrenToCheckForMin >= min && 
                countOfChildrenToCheckForMax <= max) {
            return true;
        }
        else {
            return false;
        }
    }    

}
