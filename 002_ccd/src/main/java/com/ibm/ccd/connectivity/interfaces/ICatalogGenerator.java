package com.ibm.ccd.connectivity.interfaces;

/**
 * Generates the syndication of a catalog.
 */
public interface ICatalogGenerator {
}
