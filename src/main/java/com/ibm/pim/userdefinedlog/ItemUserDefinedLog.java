package com.ibm.pim.userdefinedlog;

/**
 * A user defined log of a catalog; its entries refer to items of that catalog.
 */
public interface ItemUserDefinedLog extends UserDefinedLog {
}
