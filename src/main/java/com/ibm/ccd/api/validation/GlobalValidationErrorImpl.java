/*
 * Pairs an attribute path with the internal validation errors found for it, and reports those
 * errors as a raw list of message strings. The static messages helper is shared with
 * LocationValidationErrorImpl.
 */
package com.ibm.ccd.api.validation;

import com.ibm.ccd.element.common.ValidationError;
import com.ibm.pim.interfaces.validation.GlobalValidationError;

import java.util.ArrayList;
import java.util.List;

/**
 * The validation errors of one global attribute of an entry.
 */
public class GlobalValidationErrorImpl implements GlobalValidationError
{
    private final String m_path;

    private final List<ValidationError> m_errors;

    public GlobalValidationErrorImpl(String path, List<ValidationError> errors)
    {
        m_path = path;
        // The list is kept as given, not copied, so later changes to it show in getErrors.
        m_errors = errors;
    }

    public String getAttributePath()
    {
        return m_path;
    }

    /** The messages of the errors. */
    public ArrayList getErrors()
    {
        return messages(m_errors);
    }

    /**
     * Builds a new list on every call from each error's toString, in the order of the given list;
     * an empty list gives an empty result.
     */
    static ArrayList messages(List<ValidationError> errors)
    {
        ArrayList messages = new ArrayList();
        for (ValidationError error : errors)
            messages.add(error.toString());
        return messages;
    }
}
