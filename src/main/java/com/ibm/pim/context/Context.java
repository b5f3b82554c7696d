package com.ibm.pim.context;

import com.ibm.icu.util.Currency;
import com.ibm.pim.attribute.AttributeCollectionManager;
import com.ibm.pim.attribute.AttributePathHelper;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.common.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.hierarchy.HierarchyManager;
import com.ibm.pim.integration.CMSManager;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.lookuptable.LookupTableManager;
import com.ibm.pim.organization.OrganizationManager;
import com.ibm.pim.organization.User;
import com.ibm.pim.search.SearchQuery;
import com.ibm.pim.selection.SelectionManager;
import com.ibm.pim.spec.SpecManager;
import com.ibm.pim.system.AdminHelper;
import com.ibm.pim.system.PIMScriptManager;
import com.ibm.pim.system.UIHelper;
import com.ibm.pim.utils.EnvironmentExporter;
import com.ibm.pim.utils.EnvironmentImporter;
import com.ibm.pim.utils.IISIntegration;
import com.ibm.pim.utils.Logger;
import com.ibm.pim.utils.RoutingManager;
import com.ibm.pim.utils.TimezoneResolver;
import com.ibm.pim.webservice.WebServiceManager;
import com.ibm.pim.workflow.WorkflowManager;

import java.util.List;
import java.util.Locale;

/**
 * Entry point to the managers and helpers of one session. PIMContextFactory keeps one instance per
 * thread in a ThreadLocal. cleanUp is documented as the call to make once the context is no longer
 * used.
 */
public interface Context {

	/**
	 * Interface fields are implicitly public, static and final, so every implementing class
	 * inherits this constant.
	 */
	static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";
	
    /**
     * @return the list of available currencies
     */
    public List<Currency> getCurrencies();
    
    /**
     * @return the list of available locales
     */
    public List<Locale> getLocales();
    
    /**
     * @return current user instance
     */
    public User getCurrentUser();

    /**
     * @return the Catalog Manager instance
     */
    public CatalogManager getCatalogManager();

    /**
     * @return the Attribute Collection Manager instance
     */
    public AttributeCollectionManager getAttributeCollectionManager();
    
    /**
     * @return the Hierarchy Manager
     */
    public HierarchyManager getHierarchyManager();
    
    /**
     * @return the Lookup Table Manager
     */
    public LookupTableManager getLookupTableManager();
    
    /**
     * Creates a search query
     * 
     * @param searchText To search in
     * @return a searchQuery instance
     */
    public SearchQuery createSearchQuery(String searchText);
    
    public SpecManager getSpecManager();
    
    /**
     * Starts a PIM transaction.
     */
    public void startTransaction() throws PIMAlreadyInTransactionException;
    
    /**
     * Commits a PIM transaction.
     */
    public void commit();

    /**
     * Rolls back a PIM transaction.
     */
    public void rollback();
    

    /**
     * startTransaction declares PIMAlreadyInTransactionException. A caller that may already be
     * inside a transaction can check this first instead of catching that exception.
     */
    public boolean inTransaction();
    
    public TimezoneResolver getTimezoneResolver();
    
    public DocstoreManager getDocstoreManager();
    
    public PIMScriptManager getPIMScriptManager();
    
    public WorkflowManager getWorkflowManager();
    
    public CollaborationAreaManager getCollaborationAreaManager();
    
    public IISIntegration getIISIntegration();

    /**
     * @return the manager of the content management system the company is connected to
     */
    public CMSManager getCMSManager();
    
    public JobManager getJobManager();
    
    public OrganizationManager getOrganizationManager();
        
    public AttributePathHelper getAttributePathHelper();
    
    public WebServiceManager getWebServiceManager();
    
    public SelectionManager getSelectionManager();
    
    public RoutingManager getRoutingManager();

    public AdminHelper getAdminHelper();
    
    public UIHelper getUIHelper();
    
    public EnvironmentExporter getEnvironmentExporter();
    
    public EnvironmentImporter getEnvironmentImporter();
    
    /**
     * @return a Logger instance of the default logger
     */
    public Logger getDefaultLogger();
    
    /**
     * @param loggerName
     * @return a named logger instance
     */
    public Logger getLogger(String loggerName);
    
	/**
	 * Call once you are done using the context.
	 */
	public void cleanUp();

}
