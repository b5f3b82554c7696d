package com.ibm.pim.interfaces.context;

import com.ibm.pim.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.managers.CatalogManager;
import com.ibm.pim.interfaces.managers.HierarchyManager;
import com.ibm.pim.interfaces.managers.LookupTableManager;
import com.ibm.pim.interfaces.managers.SearchManager;
import com.ibm.pim.interfaces.managers.SpecManager;
import com.ibm.pim.interfaces.managers.UserDefinedLogManager;
import com.ibm.pim.interfaces.utils.TimezoneResolver;

/**
 * The Context of the Enterprise Information Catalog provides several
 * objects that are required to access the system.
 * In particular, the context serves two major purposes:
 * <ul>
 * <li>Get different Managers, such as <code>CatalogManager</code>, used to
 *     reference or create catalog-related objects such as <code>Catalog</code>
 *     and <code>Item</code>
 * <li>Set and get context attributes, such as the current user.
 * </ul>
 */

public interface Context {

    /**
     * Gets the <code>CatalogManager</code> used to reference
     * or create catalog-related objects such as <code>Catalog</code>
     * and <code>Item</code>.
     *
     * @return the <code>CatalogManager</code> for this context.
     */
    public CatalogManager getCatalogManager() throws
            PIMInternalException, PIMAuthorizationException;

    /**
     * Gets the <code>HierarchyManager</code> used to reference
     * or create category-related objects such as <code>Category</code>.
     *
     * @return the <code>HierarchyManager</code> for this context.
     */
    public HierarchyManager getHierarchyManager() throws
            PIMInternalException, PIMAuthorizationException;


    /**
     * Gets the <code>LookupTableManager</code> used to reference
     * or create lookup-table-related objects.
     *
     * @return the <code>LookupTableManager</code> for this context.
     */
    public LookupTableManager getLookupTableManager() throws
            PIMInternalException, PIMAuthorizationException;

    /**
     * Gets the <code>SearchManager</code> used to perform queries
     *
     * @return the <code>SearchManager</code> for this context.
     */
    public SearchManager getSearchManager() throws
            PIMInternalException, PIMAuthorizationException;

    /**
     * Gets the <code>SpecManager</code> used to reference
     * or create spec-related objects such as <code>PrimarySpec</code>.
     *
     * @return the <code>SpecManager</code> for this context.
     */
    public SpecManager getSpecManager() throws
            PIMInternalException, PIMAuthorizationException;

    /**
     * Returns the <code>UserDefinedLogManager</code> for this context.
     *
     * @return the <code>UserDefinedLogManager</code> for this context.
     */
     public UserDefinedLogManager getUserDefinedLogManager()
         throws PIMInternalException, PIMAuthorizationException;

    /**
     * Gets the attributes of this context, such as the current user.
     *
     * @return the <code>ContextAttributes</code> of this context.
     */
    public ContextAttributes getContextAttributes() throws
            PIMInternalException, PIMAuthorizationException;

    /**
     * Starts a new transaction.
     *
     * @exception PIMInternalException Run-time error occurred.
     * @exception PIMAuthorizationException Insufficient privileges.
     * @exception PIMAlreadyInTransactionException Transaction already in process.
     */
    public void startTransaction() throws
            PIMInternalException, PIMAuthorizationException,
            PIMAlreadyInTransactionException;

    /**
     * Commits the current transaction and ends it.
     *
     * @exception PIMInternalException Run-time error occurred.
     * @exception PIMAuthorizationException Insufficient privileges.
     */
    public void commit() throws
            PIMInternalException, PIMAuthorizationException;

    /**
     * Rolls the transaction back to the data state at the time
     * <code>startTransaction</code> was called and ends the current transaction.
     *
     * @exception PIMInternalException Run-time error occurred.
     * @exception PIMAuthorizationException Insufficient privileges.
     */
    public void rollback() throws
            PIMInternalException, PIMAuthorizationException;

   /**
    * Is this context currently in a transaction?
    *
    * @return Is this context currently in a transaction.
    */
   public boolean inTransaction() throws
            PIMInternalException, PIMAuthorizationException;
   
   /**
    * Unlike the other methods here, this declares only PIMInternalException, which is unchecked.
    * Callers need no catch block, and implementations cannot throw the checked
    * PIMAuthorizationException from it. Adding that exception later would force every caller to
    * handle it.
    */
   public TimezoneResolver getTimezoneResolver() throws PIMInternalException;

    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";
}
