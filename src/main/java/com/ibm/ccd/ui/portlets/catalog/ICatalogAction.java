package com.ibm.ccd.ui.portlets.catalog;

/**
 * Marks the interfaces of the commands and actions of the portlets working on the items of a
 * catalog.
 */
public interface ICatalogAction {
}
