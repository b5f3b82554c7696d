/*
 * Pairs a category, which is the location, and an attribute path with the internal validation
 * errors found there. It reports those errors as message strings through
 * GlobalValidationErrorImpl.messages.
 */
package com.ibm.ccd.api.validation;

import com.ibm.ccd.element.common.ValidationError;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.validation.LocationValidationError;

import java.util.ArrayList;
import java.util.List;

/**
 * The validation errors of one attribute of an entry at a location.
 */
public class LocationValidationErrorImpl implements LocationValidationError
{
    private final Category m_location;

    private final String m_path;

    private final List<ValidationError> m_errors;

    public LocationValidationErrorImpl(Category location, String path, List<ValidationError> errors)
    {
        m_location = location;
        m_path = path;
        // The list is kept by reference, and getErrors converts it afresh on every call.
        m_errors = errors;
    }

    public Category getAttributeCategory()
    {
        return m_location;
    }

    public String getAttributePath()
    {
        return m_path;
    }

    /** The messages of the errors. */
    public ArrayList getErrors()
    {
        return GlobalValidationErrorImpl.messages(m_errors);
    }
}
