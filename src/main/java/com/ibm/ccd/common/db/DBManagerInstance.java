/*
 * Holds one shared DBManager, a ThinPoolDBManager created when this class is initialised, and
 * hands it out through getInstance.
 */
package com.ibm.ccd.common.db;

/**
 * Class to hold a static instance of a ThinPoolDBManager
 */

public class DBManagerInstance
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. " +
    "Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.";
    
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/db/DBManagerInstance.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static final boolean PROFILE_DB_CONNECTIONS = true;

    /**
     * @return the shared database manager
     */
    public static DBManager getInstance()
    {
        return instance;
    }
    
    /**
     * Package-private and not final, so code in this package can replace the manager that
     * getInstance returns.
     */
    static DBManager instance = new ThinPoolDBManager();
}
