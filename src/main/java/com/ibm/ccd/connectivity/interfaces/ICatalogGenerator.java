package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * Generates the syndication of a catalog.
 */
public interface ICatalogGenerator {
    /** Runs the export script over the items and returns the files it wrote, stored under sDirPath. */
    IDoc[] generate(String sDirPath, IProgress progress) throws AustinException;
}
