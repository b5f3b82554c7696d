/*
 * Adapts one internal validation error to the public ValidationError interface. The owner it was
 * raised on is used to turn the error's entry node path into an attribute instance. getType maps
 * the db name of the internal type onto the public Type enum.
 */
package com.ibm.ccd.api.validation;

import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.ValidationError;

/**
 * One validation error of an item, a category or a lookup table entry.
 */
public class ValidationErrorImpl implements ValidationError
{
    private final AttributeOwner m_owner;

    private final com.ibm.ccd.element.common.ValidationError m_error;

    public ValidationErrorImpl(AttributeOwner owner, com.ibm.ccd.element.common.ValidationError error)
    {
        m_owner = owner;
        m_error = error;
    }

    public String getMessage()
    {
        return m_error.toString();
    }

    /** @return the attribute instance in error, or null for an error of the whole entry */
    public AttributeInstance getAttributeInstance()
    {
        EntryNode node = m_error.getEntryNode();
        // The exact path of the node is looked up on the stored owner, so that owner must be the
        // entry the error was found on.
        return node == null ? null : m_owner.getAttributeInstance(node.getExactPath());
    }

    /** @return the type of the error; the numeric range checks count as invalid values */
    public Type getType()
    {
        // An error with no type is reported as coming from a validation rule.
        if (m_error.getType() == null)
            return Type.VALIDATION_RULE;
        String type = m_error.getType().db;
        // Two db names differ from the public constant names and are mapped one by one; for
        // example MIN_OCCURENCE becomes MIN_OCCURRENCE. Any name starting with RELATIONSHIP is
        // collapsed into one type.
        if (type.equals("MIN_OCCURENCE"))
            return Type.MIN_OCCURRENCE;
        if (type.equals("ATTRIBUTE_CHECKEDOUT"))
            return Type.ATTRIBUTE_CHECKED_OUT;
        if (type.startsWith("RELATIONSHIP"))
            return Type.RELATIONSHIP;
        // Every other name must match a Type constant exactly, and a name matching none falls
        // through to the default below.
        for (Type t : Type.values())
        {
            if (t.name().equals(type))
                return t;
        }
        return Type.INVALID_VALUE_FOR_TYPE;
    }

    public String toString()
    {
        return getMessage();
    }
}
