/*
 * Defines the contract for a single-threaded session against the PIM repository, where every
 * manager it hands out shares one transaction state. A caller is expected to call
 * startTransaction, work through the managers returned by the get...Manager methods, and then end
 * with commit or rollback. In between, inTransaction can test that state, since a second
 * startTransaction while one is open throws PIMAlreadyInTransactionException. Context attributes
 * and the TimezoneResolver are lookups beside that cycle. cleanUp comes last, declares no checked
 * exception so it can be called from error handling, and leaves the Context unusable.
 */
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
 * The Context is the object to provide a connection to and control of the PIM
 * repository.
 * <p>
 * The Context provides access to the PIM repository, using the managers.
 * The Context can be
 * used to execute business methods within one transaction, against the PIM
 * repository. After the completion of all transactions, the client must call the Context's
 * <tt>cleanUp()</tt> method to free resources. 
 * Once the Context is cleaned up, it cannot be reused.
 * <p>
 * The Context provides the following functions
 * <ul>
 *    <li><b>Manager factories</b> The Context provides several toplevel factory methods to retrieve
 *                 the corresponding manager instance. All operations of the returned Managers belong
 *                 to the Context's transaction.</li>
 *    <li><b>Transactions</b> All operations that access the PIM repository 
 *          belong to a transaction. A transaction is started with <tt>startTransaction()</tt> and ended
 *          with <tt>commit()</tt> or <tt>rollback()</tt>.
 *          Usually only one transaction can be started in a Context; nested transactions are not supported. 
 *          The method throws an exception if the Context is already in a transaction. To test,
 *          if a transaction is active, the client can use <tt>inTransaction()</tt>. 
 *          
 *          Until a call to <tt>commit()</tt> or <tt>rollback()</tt>, none of the operations is committed
 *           to the PIM repository. 
 *
 *          When an exception is raised within a business method, the client must call
 *          <tt>rollback()</tt> before finishing the Context to ensure the database is not left
 *          in an undefined state. Please note that calling the business method outside
 *          the scope of a running transaction is not allowed and considered as a programming error. 
 *          However, calls to infrastructure methods like cleanup() must be possible
 *          within exception handling without producing another exception.
 *    <li><b>Resources</b> The Context encapsulates specific resources allocated from the PIM repository. 
 *          <tt>cleanUp()</tt> must be called
 *          in order to 
 *          free these resources.
 *    <li><b>User information</b> The Context provides information about the user, locale, etc. 
 *          see <tt>getContextAttributes()</tt>.
 *    <li><b>Time zone information</b> The Context provides facilities to compute local time.
 *           see  <tt>getTimezoneResolver()</tt>.
 *    </ul>
 * <p>
 * A Context cannot be shared between multiple threads, this restriction allows
 * a Context to contain state specific to the context being manipulated.
 *
 * @see ContextAttributes
 * @see com.ibm.pim.interfaces.utils.TimezoneResolver
 */
public interface Context {
    static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //
    // -- primitive services --
    //
    
    /**
     * The Catalog Manager provides services to access the catalog objects.
     * The returned CatalogManager uses the Context's transaction.
     */
    public CatalogManager getCatalogManager()
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * The Hierarchy Manager provides services to access the hierarchy objects.
     * The returned HierarchyManager uses the Context's transaction.
     */
    public HierarchyManager getHierarchyManager()
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * The Lookup Table Manager provides services to access the lookup table objects.
     * The returned LookupTableManager uses the Context's transaction.
     */
    public LookupTableManager getLookupTableManager()
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * The Search Manager provides services to execute searches over the PIM repository. 
     * The returned SearchManager uses the Context's transaction.
     */
    public SearchManager getSearchManager()
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * The Spec Manager provides services to access the specification objects.
     * The returned SpecManager uses the Context's transaction.
     */
    public SpecManager getSpecManager()
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * The UserDefinedLogManager provides services to log application's calls
     * The returned UserDefinedLogManager uses the Context's transaction.
     */
    public UserDefinedLogManager getUserDefinedLogManager()
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns information about the user which runs this Context, their session locale, etc.
     */
    public ContextAttributes getContextAttributes()
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * Starts a new transaction. All subsequent operations of the Context belong to this 
     * transaction. The current transaction has to be ended before a new one can be started.
     *
     * @throws   PIMAlreadyInTransactionException  there is already a transaction
     */
    public void startTransaction() 
        throws PIMInternalException, PIMAuthorizationException, PIMAlreadyInTransactionException;

    /**
     * Commit all changes made in the Context to the PIM repository. This method resembles the 
     * close of a transaction.
     *
     * @exception  PIMInternalException               internal error
     * @exception  PIMAuthorizationException          user isn't allowed to perform this operation
     * @see        #rollback
     */
    public void commit()
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * Rolls back all changes made in the Context to the PIM repository. All changes of the Context
     * within the current transaction are omitted. This method resembles the 
     * close of a transaction.
     * <p>
     * All changes made in a Context must either be committed or rolled back, 
     * but not both, and a Context is not allowed to be left without an explicit commit or rollback.
     *
     * @exception  PIMInternalException               internal error
     * @exception  PIMAuthorizationException          user isn't allowed to perform this operation
     * @see        #commit
     */
    public void rollback()
        throws PIMInternalException, PIMAuthorizationException;
    
    /**
     * Answers true, if there is a current transaction.
     */
    public boolean inTransaction() 
        throws PIMInternalException, PIMAuthorizationException;

    //
    // -- configuration --
    //
    
    /**
     * Return the TimezoneResolver object used to compute the correct local time to a given
     * UTC time.
     *
     * @exception  PIMInternalException               internal error 
     */
    public TimezoneResolver getTimezoneResolver()
        throws PIMInternalException;

  

    // -- utilities --
    /**
     * cleanUp must be called to free all resources belonging to the Context<br>
     * Once cleanUp is called, the Context cannot be used anymore.
     */
    public void cleanUp();
}
