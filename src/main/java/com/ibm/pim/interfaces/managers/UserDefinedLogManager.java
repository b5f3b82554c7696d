package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog;

import java.util.Collection;

/**
 * Description : A UserDefinedLogManager manages UserDefinedLog-related query requests.
 */
public interface UserDefinedLogManager
  extends Manager {

   /**
    * The modifier order final static means the same as static final, so this is the same kind of
    * compile-time constant and it hides the one inherited from Manager. Creation and lookup are
    * overloaded on Catalog and Hierarchy. A call passing a bare null literal as the first argument
    * matches both overloads and does not compile. Callers must cast the null to one of the two
    * types to choose. The no-argument getUserDefinedLogs returns a PIMCollection, while the
    * Catalog and Hierarchy forms return java.util.Collection. Code that handles both results needs
    * two variable types. Changing either return type breaks every caller typed against it.
    * createUserDefinedLog takes the readOnly flag at creation, and no method here changes it
    * afterwards. getUserDefinedLogByName takes its scope from the overload called, so a log
    * created under a Catalog is looked up through the Catalog form, and one created under a
    * Hierarchy through the Hierarchy form.
    */
   final static String           copyright =
      "Licensed Material - Property of Example Corp "
      + ", 5724-I68. "
      + "Copyright Example Corp. "
      + "2000, 2007"
      + " - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or "
      + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    
    /**
     * Gets a list of UserDefinedLog names that have been previously defined by the application in the catalogs.
     *
     * @return
     * PIMCollection containing UserDefinedLogs.
     *
     * @exception PIMInternalException
     * Failure to get UserDefinedLog Names.
     */
    PIMCollection getUserDefinedLogs() 
        throws PIMInternalException, PIMAuthorizationException;    

    /**
     * Creates an UserDefinedLog reference.
     *
     * @param catalog
     * Catalog.
     *
     * @param userDefinedLogName
     * String name of UserDefinedLog to be created.
     *
     * @param readOnly
     * Read only or not.
     *
     * @return UserDefinedLog.
     *
     * @exception PIMInternalException
     * Failure to create UserDefinedLog.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the UserDefinedLog.
     */
    UserDefinedLog createUserDefinedLog(Catalog catalog, String userDefinedLogName, boolean readOnly)  
        throws PIMInternalException, PIMAuthorizationException;


    /**
     * Creates an UserDefinedLog reference.
     *
     * @param hierarchy
     * Hierarchy.
     *
     * @param userDefinedLogName
     * String name of UserDefinedLog to be created.
     *
     * @param readOnly
     * Read only or not.
     *
     * @return UserDefinedLog.
     *
     * @exception PIMInternalException
     * Failure to create UserDefinedLog.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the UserDefinedLog.
     */
    UserDefinedLog createUserDefinedLog(Hierarchy hierarchy, String userDefinedLogName, boolean readOnly)  
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * Get a user defined log by name.
     *
     * @param catalog
     * Catalog.

     * @param userDefinedLogName
     * String name of the desired user defined log.
     * 
     * @return UserDefinedLog.
     * UserDefinedLog with desired name in the Catalog.
     *
     * @exception PIMInternalException
     * Failure to get UserDefinedLog.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the UserDefinedLog.
     */
    UserDefinedLog getUserDefinedLogByName(Catalog catalog, String userDefinedLogName) 
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Get a user defined log by name.
     *
     * @param hierarchy
     * Hierarchy.

     * @param userDefinedLogName
     * String name of the desired user defined log.
     * 
     * @return UserDefinedLog.
     * UserDefinedLog with desired name in the Hierarchy.
     *
     * @exception PIMInternalException
     * Failure to get UserDefinedLog.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the UserDefinedLog.
     */
    UserDefinedLog getUserDefinedLogByName(Hierarchy hierarchy, String userDefinedLogName) 
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Get a collection of user defined logs in a catalog.
     *
     * @param catalog
     * Catalog.

     * @return Collection
     * Collection containing UserDefinedLogs in the Catalog.
     *
     * @exception PIMInternalException
     * Failure to get UserDefinedLogs.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the UserDefinedLog.
     */
    Collection getUserDefinedLogs(Catalog catalog) 
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * Get a collection of user defined logs in a hierarchy.
     *
     * @param hierarchy
     * Hierarchy.
     * 
     * @return Collection
     * Collection containing UserDefinedLogs in the hierarchy.
     *
     * @exception PIMInternalException
     * Failure to get UserDefinedLogs.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the UserDefinedLog.
     */
    Collection getUserDefinedLogs(Hierarchy hierarchy) 
        throws PIMInternalException, PIMAuthorizationException;

}
