package com.ibm.pim.userdefinedlog;

/**
 * A user defined log of a hierarchy; its entries refer to categories of that hierarchy.
 */
public interface CategoryUserDefinedLog extends UserDefinedLog {
}
