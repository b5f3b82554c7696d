package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

/**
 * This class represents an abstract SQL entity.
 * It provides creation and dropping methods and should be used as a base class
 * for 'concrete' SQL entities such as {@link SqlSequence SqlSequence }.
 */
public abstract class SqlEntity {

    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
      + "Copyright IBM Corp. 2000, 2020 "
      + "All Rights Reserved. "
      + "The source code for this program is not published or otherwise divested "
      + "of its trade secrets, irrespective of what has been deposited with the U.S. "
      + "Copyright Office.";

    /**
     * Named flags that make calls readable, e.g. create(CREATE_OR_REPLACE) instead of
     * create(true).
     */
    public static final boolean CREATE_OR_REPLACE = true;
    public static final boolean DROP_IF_EXISTS = true;

    /**
     * Returns the name of the SQL entity described by This object
     */
    public abstract String getName();


    /**
     * Method creates SQL entity described by This object
     */

    public void create() throws AustinException {
        // Passes false, so no replace is requested when creation fails.
        create(false);
    }

    /**
     * Method creates SQL entity described by This object
     */
    public abstract void create(boolean createOrReplace) throws AustinException;

    /**
     * Method drops SQL entity described by This object
     */
    public boolean drop() throws AustinException {
        // Passes false, so a failed drop is reported to the caller rather than ignored.
        return drop(false);
    }


    /**
     * Method drops SQL entity described by This object
     */
    public abstract boolean drop(boolean dropIfExists) throws AustinException;
}
