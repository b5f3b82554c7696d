package com.ibm.pim.common;

/**
 * The validation errors of an item or a category, including those of its location data.
 */
public interface ExtendedValidationErrors extends ValidationErrors {
}
