package com.ibm.pim.job;

/**
 * An import of items into a catalog or an item collaboration area.
 */
public interface ItemImport extends Import {
}
