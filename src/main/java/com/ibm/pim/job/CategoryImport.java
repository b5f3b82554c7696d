package com.ibm.pim.job;

/**
 * An import of categories into a hierarchy or a category collaboration area.
 */
public interface CategoryImport extends Import {
}
