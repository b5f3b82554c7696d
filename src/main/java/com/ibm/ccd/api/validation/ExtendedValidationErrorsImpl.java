/*
 * Collects the validation errors of one attribute owner. Each internal error from
 * EntryValidationErrors is wrapped in a ValidationErrorImpl bound to the same owner, so that it
 * can later find its attribute instance. The list is filled once in the constructor, and getErrors
 * returns that same list.
 */
package com.ibm.ccd.api.validation;

import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.ValidationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The validation errors of a save or a validation of an item, a category or a lookup table entry.
 */
public class ExtendedValidationErrorsImpl implements ExtendedValidationErrors
{
    private final AttributeOwner m_source;

    private final List<ValidationError> m_errors = new ArrayList<ValidationError>();

    public ExtendedValidationErrorsImpl(AttributeOwner source, EntryValidationErrors errors)
    {
        m_source = source;
        // A null errors object gives an empty list instead of a failure.
        if (errors != null)
        {
            for (Iterator<com.ibm.ccd.element.common.ValidationError> i = errors.iterator(); i.hasNext();)
                m_errors.add(new ValidationErrorImpl(source, i.next()));
        }
    }

    public AttributeOwner getSource()
    {
        return m_source;
    }

    public List<ValidationError> getErrors()
    {
        // The internal list itself is returned, so a caller that changes it changes this object.
        return m_errors;
    }

    public String toString()
    {
        return m_errors.toString();
    }
}
