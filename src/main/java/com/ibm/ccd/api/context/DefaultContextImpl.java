package com.ibm.ccd.api.context;

import com.ibm.ccd.api.attribute.AttributeCollectionManagerImpl;
import com.ibm.ccd.api.attribute.AttributePathHelperImpl;
import com.ibm.ccd.api.catalog.CatalogManagerImpl;
import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.docstore.DocstoreManagerImpl;
import com.ibm.ccd.api.hierarchy.HierarchyManagerImpl;
import com.ibm.ccd.api.integration.CMSManagerImpl;
import com.ibm.ccd.api.job.JobManagerImpl;
import com.ibm.ccd.api.lookuptable.LookupTableManagerImpl;
import com.ibm.ccd.api.organization.OrganizationManagerImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.search.SearchQueryImpl;
import com.ibm.ccd.api.selection.SelectionManagerImpl;
import com.ibm.ccd.api.spec.SpecManagerImpl;
import com.ibm.ccd.api.system.AdminHelperImpl;
import com.ibm.ccd.api.system.PIMScriptManagerImpl;
import com.ibm.ccd.api.system.UIHelperImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.EnvironmentExporterImpl;
import com.ibm.ccd.api.utils.EnvironmentImporterImpl;
import com.ibm.ccd.api.utils.IISIntegrationImpl;
import com.ibm.ccd.api.utils.LoggerImpl;
import com.ibm.ccd.api.utils.RoutingManagerImpl;
import com.ibm.ccd.api.utils.TimezoneResolverImpl;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPIExceptionTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPISensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.api.webservice.WebServiceManagerImpl;
import com.ibm.ccd.api.workflow.WorkflowManagerImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.icu.util.Currency;
import com.ibm.pim.attribute.AttributeCollectionManager;
import com.ibm.pim.attribute.AttributePathHelper;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.common.Manager;
import com.ibm.pim.common.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.common.exceptions.PIMAuthenticationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Default implementation of the {@link Context}. Extends {@link Object} and
 * implements {@link Context}.
 */
public class DefaultContextImpl implements Context {

	public static final String copyright = "Licensed Material - Property of Example Corp " //$NON-NLS-1$
			+ ", 5724-I68. Copyright Example Corp. 2000, 2007" //$NON-NLS-1$
			+ " - All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" //$NON-NLS-1$
			+ " Schedule Contract with Example Corp." + ""; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Per-instance string despite its prefix. It stays null until one of the setToStringValue
	 * overloads runs, and toString falls back to Object's form while it is null.
	 */
	private String s_toStringValue = null;

	// names of the managers reported by getAvailableManagers()
	private static final String[] m_availableManagers = { "com.ibm.pim.catalog.CatalogManager", //$NON-NLS-1$
			"com.ibm.pim.hierarchy.HierarchyManager", //$NON-NLS-1$
			"com.ibm.pim.lookuptable.LookupTableManager", //$NON-NLS-1$
			"com.ibm.pim.spec.SpecManager", //$NON-NLS-1$
			"com.ibm.pim.docstore.DocstoreManager", //$NON-NLS-1$
			"com.ibm.pim.system.PIMScriptManager", //$NON-NLS-1$
			"com.ibm.pim.workflow.WorkflowManager", //$NON-NLS-1$
			"com.ibm.pim.webservice.WebServiceManager", //$NON-NLS-1$
			"com.ibm.pim.attribute.AttributeCollectionManager", //$NON-NLS-1$
			"com.ibm.pim.collaboration.CollaborationAreaManager", //$NON-NLS-1$
			"com.ibm.pim.job.JobManager", //$NON-NLS-1$
			"com.ibm.pim.organization.OrganizationManager", //$NON-NLS-1$
			"com.ibm.pim.selection.SelectionManager",//$NON-NLS-1$
			"com.ibm.pim.utils.LoggerManager",  //$NON-NLS-1$
			"com.ibm.pim.utils.RoutingManager" };  //$NON-NLS-1$

	/*
	 * Static join point parts used by the tracing aspects; set up in the
	 * static block at the end of this class.
	 */
	private static final JoinPoint.StaticPart constructorCredentialsJp;
	/**
	 * Each static part below belongs to exactly one method or constructor. It is handed to
	 * Factory.makeJP together with this object and the call's arguments, and it is set once in the
	 * static block at the end.
	 */
	private static final JoinPoint.StaticPart defaultConstructorJp;
	private static final JoinPoint.StaticPart constructContextJp;
	private static final JoinPoint.StaticPart setToStringCredentialsJp;
	private static final JoinPoint.StaticPart setToStringJp;
	private static final JoinPoint.StaticPart getManagerJp;
	private static final JoinPoint.StaticPart getAvailableManagersJp;
	private static final JoinPoint.StaticPart getBaseContextJp;
	private static final JoinPoint.StaticPart getCatalogManagerJp;
	private static final JoinPoint.StaticPart getHierarchyManagerJp;
	private static final JoinPoint.StaticPart getLookupTableManagerJp;
	private static final JoinPoint.StaticPart getSpecManagerJp;
	private static final JoinPoint.StaticPart startTransactionJp;
	private static final JoinPoint.StaticPart commitJp;
	private static final JoinPoint.StaticPart rollbackJp;
	private static final JoinPoint.StaticPart inTransactionJp;
	private static final JoinPoint.StaticPart getTimezoneResolverJp;
	private static final JoinPoint.StaticPart getIISIntegrationJp;
	private static final JoinPoint.StaticPart getDocstoreManagerJp;
	private static final JoinPoint.StaticPart getPIMScriptManagerJp;
	private static final JoinPoint.StaticPart getWorkflowManagerJp;
	private static final JoinPoint.StaticPart getCollaborationAreaManagerJp;
	private static final JoinPoint.StaticPart createSearchQueryJp;
	private static final JoinPoint.StaticPart getJobManagerJp;
	private static final JoinPoint.StaticPart getOrganizationManagerJp;
	private static final JoinPoint.StaticPart getAttributePathHelperJp;
	private static final JoinPoint.StaticPart getWebServiceManagerJp;
	private static final JoinPoint.StaticPart getAttributeCollectionManagerJp;
	private static final JoinPoint.StaticPart getSelectionManagerJp;
	private static final JoinPoint.StaticPart getRoutingManagerJp;
	private static final JoinPoint.StaticPart getAdminHelperJp;
	private static final JoinPoint.StaticPart getUIHelperJp;
	private static final JoinPoint.StaticPart getEnvironmentExporterJp;
	private static final JoinPoint.StaticPart getEnvironmentImporterJp;
	private static final JoinPoint.StaticPart getCurrenciesJp;
	private static final JoinPoint.StaticPart getLocalesJp;
	private static final JoinPoint.StaticPart getCurrentUserJp;
	private static final JoinPoint.StaticPart getLoggerJp;
	private static final JoinPoint.StaticPart getDefaultLoggerJp;
	private static final JoinPoint.StaticPart cleanUpJp;

	/**
	 * Constructs a context using the specified credentials. An attempt is made
	 * to authenticate the user. If the credentials are rejected then an
	 * exception will be thrown and the object will not be usable.
	 */
	public DefaultContextImpl(String userName, String userPassword, String userCompany) {

		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		// In the credentials constructor the API tracing guard is checked before the All guard,
		// the reverse of the non-credential methods. The join point built by whichever guard fires
		// first is reused by the second.
		if (WPCAPITracing.ajc$if_0()) {
			// The Sensitive aspects are used here because the join point carries the password as
			// one of its three arguments. Keep that pairing if the parameters change.
			logger = WPCAPISensitiveTracing.aspectOf();
			// The join point is built lazily. When both guards are off, no JoinPoint or argument
			// array is allocated.
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(constructorCredentialsJp, this, this,
						new Object[] { userName, userPassword, userCompany });
			}
			// The before trace runs ahead of authentication, so it is recorded even when the
			// credentials are later rejected.
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		// Evaluated independently of the first guard. With both on, the same join point is
		// reported to both aspects.
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(constructorCredentialsJp, this, this,
						new Object[] { userName, userPassword, userCompany });
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */

		s_toStringValue = null;

		// Throws PIMAuthenticationException on a missing password, rejected credentials, or an
		// AustinException while getting the context. No toString value is set in that case.
		constructContextFromCredentials(userName, userPassword, userCompany);
	}

	/**
	 * Constructor has the same post-condition as
	 * {@link #DefaultContextImpl(String, String, String)} but reduces the
	 * verbosity of having the operation try to authenticate the current user.
	 * <p>
	 * If there is no current context then an exception will be thrown
	 * indicating this.
	 */
	public DefaultContextImpl() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		// The no-argument constructor traces with the NonSensitive aspects, since it has no
		// arguments to record.
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(defaultConstructorJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(defaultConstructorJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */

		// should never actually have anything in here
		s_toStringValue = null;

		// Relies on a context already set up for this thread. This constructor does no
		// authentication of its own.
		AustinContext coreContext = AustinContext.getCurrentContext();

		// The security context of the thread decides whether this object is usable. An invalid one
		// stops construction below.
		ISecurityContext securityContext = coreContext.getSecurityContext();
		/*
		 * If security context is not valid then throw indicating that there's
		 * no context
		 */
		if (!securityContext.isValid()) {
			// A missing or invalid security context is reported as PIMInternalException, not
			// PIMAuthenticationException as in the credentials constructor.
			throw new PIMInternalException(coreContext
					.getMessage(ResourceList.JAVAAPI_ERROR_NO_CURRENT_CONTEXT_AVAILABLE));
		}

		/*
		 * Set the to string value
		 */
		setToStringValue();
	}

	/**
	 * <p>
	 * This method will obtain the context initialized for the given user and
	 * company and validate the credentials against its security context.
	 * <p>
	 * If they are not valid then a {@link PIMAuthenticationException} will be
	 * thrown indicating this.
	 * 
	 * @param userName
	 *            user name for the current user
	 * @param userPassword
	 *            password for the current user
	 * @param userCompany
	 *            the company the user is in
	 */
	protected final void constructContextFromCredentials(String userName,
			String userPassword,
			String userCompany) {

		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		// Every tracing aspect call in this method uses the Sensitive variants because
		// userPassword is among the recorded arguments.
		WPCTracing logger;
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPISensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(constructContextJp, this, this,
						new Object[] { userName, userPassword, userCompany });
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(constructContextJp, this, this,
						new Object[] { userName, userPassword, userCompany });
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */

		// A refused login leaves the thread's current context as it was.
		AustinContext previous = AustinContext.getCurrentContext();
		try {

			AustinContext coreContext;

			// Looks up the context initialised for this company and user. A failure here arrives
			// as AustinException and becomes an authentication failure below, so callers cannot
			// tell a lookup error from bad credentials.
			coreContext = AustinContext.getInitializedContext(userCompany,
					userName);

			// A null password is refused before validate is called, so validate never receives
			// null for it.
			if (userPassword == null
					|| !coreContext.getSecurityContext().validate(userName,
							userPassword,
							userCompany)) {
				// The message comes from the context just obtained, so it uses that context's
				// resources.
				AustinContext.setCurrentContext(previous);
				throw new PIMAuthenticationException(coreContext.getMessage(ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED));
			}
		} catch (AustinException ae) {
			// A fresh AustinContext supplies the message because coreContext may never have been
			// assigned when the lookup threw. The original AustinException is not attached as a
			// cause.
			AustinContext.setCurrentContext(previous);
			throw new PIMAuthenticationException(new AustinContext().getMessage(
					ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED));
		}

		/*
		 * Set the to string value
		 */
		setToStringValue(userName, userCompany);
		/*
		 * *******Public API boiler plate code********
		 */
		if (WPCAPITracing.ajc$if_0()) {
			// The after-returning trace runs only on success. A thrown exception skips it, leaving
			// a before entry with no matching return.
			logger = WPCAPISensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(constructContextJp);
		}
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(constructContextJp);
		}
		/*
		 * *******End boiler plate code*********
		 */

	}

	/**
	 * Sets toString value for this context to something useful.
	 * 
	 * @param userName
	 *            the user to use for the toString value
	 * @param companyName
	 *            the user company to use for the toString value
	 */
	private void setToStringValue(String userName, String companyName) {

		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		// Both setToStringValue overloads use NonSensitive tracing; only the user and company
		// names are passed here, never the password.
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				// This overload of makeJP takes the two arguments directly instead of an Object
				// array.
				joinPoint = Factory.makeJP(setToStringCredentialsJp, this, this, userName, companyName);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(setToStringCredentialsJp, this, this, userName, companyName);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		s_toStringValue = new StringBuilder().append(getClass().getName()).append("[")
				.append(userName).append("]").append("[")
				.append(companyName).append("]")
				.toString();
		/*
		 * *******Public API boiler plate code********
		 */
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setToStringCredentialsJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setToStringCredentialsJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
	}

	/**
	 * Sets the toString value by using the current user and company of this
	 * context.
	 */
	private void setToStringValue() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		// Called only from the no-argument constructor, after its security check has passed.
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(setToStringJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(setToStringJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		// will use this context to get the current user and then set
		// the string value
		User user = getCurrentUser();

		// getCurrentUser wraps an AustinException in PIMInternalException, so a failed lookup here
		// aborts construction.
		String s_userName = user.getUserName();
		// The company name comes through the user object. A user without a company would fail here
		// before the toString value is set.
		String s_companyName = user.getCompany().getName();

		// For user "u1" in company "c1" the stored value becomes
		// "com.ibm.ccd.api.context.DefaultContextImpl[u1][c1]". getClass() gives a subclass name
		// when one is constructed. A null name is appended as the text "null".
		setToStringValue(s_userName, s_companyName);
		/*
		 * *******Public API boiler plate code********
		 */
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setToStringJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setToStringJp);
		}
		/*
		 * *******End boiler plate code*********
		 */

	}

	/**
	 * Obtains the specified manager. Must specify the full manager class and
	 * package.
	 * <p>
	 * Here is an example. <blockquote>
	 * <p>
	 * 
	 * <pre>
	 * <code>
	 * SpecManager specManager = (SpecManager) context.getManager(&quot;com.ibm.pim.spec.SpecManager&quot;);
	 * </code>
	 * </pre>
	 * </p>
	 * </blockquote>
	 * 
	 * @param managerId
	 *            fully qualified class name for the manager
	 * @return the manager, or <code>null</code> if the name is not known
	 */
	public Manager getManager(String managerId) {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getManagerJp, this, this, managerId);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getManagerJp, this, this, managerId);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */

		Manager manager = null;
		// A null managerId throws NullPointerException here, before any manager is built. The
		// comparison is exact and case-sensitive.
		if (managerId.equals("com.ibm.pim.catalog.CatalogManager")) { //$NON-NLS-1$
			// Each call builds a new manager bound to this context; nothing is cached.
			manager = new CatalogManagerImpl(this);
		}
		// The checks are separate ifs, not else-if, but the names are distinct so at most one
		// matches.
		if (managerId.equals("com.ibm.pim.hierarchy.HierarchyManager")) { //$NON-NLS-1$
			manager = new HierarchyManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.lookuptable.LookupTableManager")) { //$NON-NLS-1$
			manager = new LookupTableManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.spec.SpecManager")) { //$NON-NLS-1$
			manager = new SpecManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.docstore.DocstoreManager")) { //$NON-NLS-1$
			manager = new DocstoreManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.system.PIMScriptManager")) { //$NON-NLS-1$
			manager = new PIMScriptManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.workflow.WorkflowManager")) { //$NON-NLS-1$
			manager = new WorkflowManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.job.JobManager")) { //$NON-NLS-1$
			manager = new JobManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.webservice.WebServiceManager")) { //$NON-NLS-1$
			manager = new WebServiceManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.attribute.AttributeCollectionManager")) { //$NON-NLS-1$
			manager = new AttributeCollectionManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.collaboration.CollaborationAreaManager")) { //$NON-NLS-1$
			manager = new CollaborationAreaManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.organization.OrganizationManager")) { //$NON-NLS-1$
			manager = new OrganizationManagerImpl(this);
		}
		if (managerId.equals("com.ibm.pim.selection.SelectionManager")) { //$NON-NLS-1$
			manager = new SelectionManagerImpl(this);
		}
		// Only the names tested in this chain produce a manager. Any other string returns null
		// rather than throwing.
		if (managerId.equals("com.ibm.pim.utils.RoutingManager")) { //$NON-NLS-1$
			manager = new RoutingManagerImpl(this);
		}
		/*
		 * *******Public API boiler plate code********
		 */
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			// The variant with a value passes the result to the after-returning trace, and null is
			// traced too when no name matched. Void methods use the form without a value.
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(manager, getManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(manager, getManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return manager;
	}

	/**
	 * Obtain all the managers relevant to the application context.
	 * <p>
	 * <table border="1">
	 * <tr>
	 * <td><b>Manager Class Name</b></td>
	 * <td><b>Description</b></td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.attribute.AttributeCollectionManager com.ibm.pim.attribute.AttributeCollectionManager}</td>
	 * <td>Manages an <code>AttributeCollection</code> in the repository.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.catalog.CatalogManager com.ibm.pim.catalog.CatalogManager}</td>
	 * <td>Manages a <code>Catalog</code> in the repository.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.docstore.DocstoreManager com.ibm.pim.docstore.DocstoreManager}</td>
	 * <td>Manages a <code>Docstore</code> in the repository.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.hierarchy.HierarchyManager com.ibm.pim.hierarchy.HierarchyManager}</td>
	 * <td>Manages a <code>Hierarchy</code> in the repository.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.job.JobManager com.ibm.pim.job.JobManager}</td>
	 * <td>Manages a job in the repository.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.lookuptable.LookupTableManager com.ibm.pim.lookuptable.LookupTableManager}</td>
	 * <td>Manages a LookupTable in the repository.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.spec.SpecManager com.ibm.pim.spec.SpecManager}</td>
	 * <td>Manages a <code>Spec</code> in the repository.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.organization.OrganizationManager com.ibm.pim.organization.OrganizationManager}</td>
	 * <td>Provides operations on an <code>OrganizationManager</code> object.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.selection.SelectionManager com.ibm.pim.selection.SelectionManager}</td>
	 * <td>Provides operations on an <code>SelectionManager</code> object.</td>
	 * </tr>
	 * <tr>
	 * <td>{@link com.ibm.pim.utils.RoutingManager com.ibm.pim.utils.RoutingManager}</td>
	 * <td>Provides operations on an <code>RoutingManager</code> object.</td>
	 * </tr>
	 * </table>
	 * 
	 * @return string array listing available managers
	 */
	public String[] getAvailableManagers() {

		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		// The tracing blocks bracket no work. The result is the static name list, passed to the
		// after-returning trace as is.
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getAvailableManagersJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getAvailableManagersJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */

		/*
		 * *******Public API boiler plate code********
		 */
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			// The same array instance is traced and returned on every call.
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(m_availableManagers, getAvailableManagersJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(m_availableManagers, getAvailableManagersJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return m_availableManagers;
	}

	/**
	 * Get the underlying base context being used, which is the current
	 * context of the thread.
	 * 
	 * @return base austin context
	 */
	public AustinContext getBaseContext() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		// No state of this object is involved. Every DefaultContextImpl on the same thread returns
		// the same thread context here.
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getBaseContextJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getBaseContextJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		AustinContext context = AustinContext.getCurrentContext();
					
		/*
		 * *******Public API boiler plate code********
		 */
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(context, getBaseContextJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(context, getBaseContextJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		
		return context;
	}

	/**
	 * Obtains a {@link com.ibm.pim.catalog.CatalogManager CatalogManager}
	 * object.
	 * 
	 * @return a {@link com.ibm.pim.catalog.CatalogManager CatalogManager}
	 */
	public CatalogManager getCatalogManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getCatalogManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getCatalogManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		CatalogManagerImpl catalogManager = new CatalogManagerImpl(this);
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(catalogManager, getCatalogManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(catalogManager, getCatalogManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return catalogManager;
	}

	/**
	 * Obtains a {@link com.ibm.pim.hierarchy.HierarchyManager HierarchyManager}
	 * object.
	 * 
	 * @return a {@link com.ibm.pim.hierarchy.HierarchyManager HierarchyManager}
	 */
	public HierarchyManager getHierarchyManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getHierarchyManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getHierarchyManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		HierarchyManagerImpl HierarchyManager = new HierarchyManagerImpl(this);
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(HierarchyManager, getHierarchyManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(HierarchyManager, getHierarchyManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return HierarchyManager;		
	}

	/**
	 * Obtains the lookup table manager.
	 * 
	 * @return a lookup table manager
	 */
	public LookupTableManager getLookupTableManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getLookupTableManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getLookupTableManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		LookupTableManagerImpl lookupTableManager = new LookupTableManagerImpl(this);
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(lookupTableManager, getLookupTableManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(lookupTableManager, getLookupTableManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return lookupTableManager;
	}

	/**
	 * Obtains the spec manager.
	 * 
	 * @return a spec manager
	 */
	public SpecManager getSpecManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getSpecManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getSpecManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		SpecManagerImpl specManager = new SpecManagerImpl(this);					
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(specManager, getSpecManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(specManager, getSpecManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return specManager;
	}

	/**
	 * Obtains a printable version of this object.
	 * 
	 * @return String
	 */
	public String toString() {
		// Falls back to Object's default form when the value was never set, for example if
		// construction threw before setToStringValue.
		if (s_toStringValue == null)
			return super.toString();
		else
			return s_toStringValue;
	}

	/**
	 * Starts a transaction. No other transactions can be started until either
	 * commit or rollback has been called.
	 * 
	 * @exception PIMAlreadyInTransactionException
	 *                if already in a transaction
	 */
	public void startTransaction() throws PIMAlreadyInTransactionException {
		// startTransaction alone reports failures to the tracing aspects. Every exception passes
		// outward through four nested handlers, each logging to one aspect and rethrowing the same
		// object.
		JoinPoint joinPoint = null;
		// Outermost layer: the WPCAllExceptionTracing aspect always sees the exception last, with
		// no guard.
		try {
			// Third layer: WPCAPIExceptionTracing is called without a guard, before the outer
			// layer.
			try {
				// Second layer: the API non-sensitive aspect records the throw only when its guard
				// is on.
				try {
					// Innermost layer: the All non-sensitive aspect records the throw first, when
					// its guard is on. A single failure can therefore produce up to four trace
					// entries.
					try {
						/*
						 * *******Public API boiler plate code********
						 */
						WPCTracing logger;
						// Tracing guard order here is All first, then API, like the other
						// non-credential methods.
						if (WPCAllTracing.ajc$if_1()) {
							logger = WPCAllNonSensitiveTracing.aspectOf();
							if (joinPoint == null) {
								joinPoint = Factory.makeJP(startTransactionJp, this, this);
							}
							logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
						}
						if (WPCAPITracing.ajc$if_0()) {
							logger = WPCAPINonSensitiveTracing.aspectOf();
							if (joinPoint == null) {
								joinPoint = Factory.makeJP(startTransactionJp, this, this);
							}
							logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
						}
						/*
						 * *******End boiler plate code*********
						 */					
						if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()) {
							// Transaction state belongs to the DB context of the current thread,
							// not to this object. A second DefaultContextImpl on the same thread
							// sees the same open transaction and is refused here.
							throw new PIMAlreadyInTransactionException(AustinContext
									.getCurrentContext().getMessage(
											ResourceList.JAVAAPI_ERROR_ALREADY_IN_TRANSACTION));
						}
						// Reached only when no transaction is open, so at most one transaction per
						// thread is open through this API.
						ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
						/*
						 * *******Public API boiler plate code********
						 */	
						if (WPCAllTracing.ajc$if_1()) {
							logger = WPCAllNonSensitiveTracing.aspectOf();
							logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(startTransactionJp);
						}
						if (WPCAPITracing.ajc$if_0()) {
							logger = WPCAPINonSensitiveTracing.aspectOf();
							logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(startTransactionJp);
						}
						/*
						 * *******End boiler plate code*********
						 */
					} catch (Exception e) {
						if (WPCAllTracing.ajc$if_1()) {
							WPCAllNonSensitiveTracing.aspectOf()
									.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, startTransactionJp);
						}
						// Rethrowing the caught Exception compiles because the try body can throw
						// only PIMAlreadyInTransactionException or unchecked exceptions. A new
						// call in the body that throws another checked exception would break every
						// layer's rethrow.
						throw e;
					}
				} catch (Exception e) {
					if (WPCAPITracing.ajc$if_0()) {
						WPCAPINonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, startTransactionJp);
					}
					// The same exception object is rethrown, so each outer layer sees the original
					// type and stack.
					throw e;
				}
			} catch (Exception e) {
				// Not guarded, so this call happens on every failure whatever the tracing
				// settings.
				WPCAPIExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
				throw e;
			}
		} catch (Exception e) {
			// Last handler before the exception leaves the method. Callers receive the unwrapped
			// original exception.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Call this method to commit a transaction. The current transaction and any
	 * record updates that were part of this transaction are committed to the
	 * database. If there is currently no transaction for this context, this
	 * method is a no-op; that is, it does nothing.
	 */
	public void commit() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		// commit, rollback and inTransaction use the same NonSensitive tracing order: All first,
		// then API.
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(commitJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(commitJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		try {
			// Goes through this class's own inTransaction, which traces separately. When no
			// transaction is open the call does nothing and raises no error.
			if (inTransaction()) {
				// Commits the DB context of the current thread. The transaction is the thread's,
				// whichever DefaultContextImpl started it.
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
		} catch (AustinException ae) {
			// AustinException is wrapped with the original kept as the cause. Other runtime
			// exceptions pass through unwrapped.
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(commitJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(commitJp);
		}
		/*
		 * *******End boiler plate code*********
		 */			
	}

	/**
	 * Call this method to rollback a transaction. The current transaction is
	 * rolled back. If there is currently no transaction for this context,
	 * this method is a no-op.
	 */
	public void rollback() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(rollbackJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(rollbackJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		try {
			// As in commit, with no open transaction this is a no-op.
			if (inTransaction()) {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
			}
		} catch (AustinException ae) {
			// Same wrapping as commit, with the same message key.
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(rollbackJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(rollbackJp);
		}
		/*
		 * *******End boiler plate code*********
		 */	
	}

	/**
	 * Returns if a transaction is inTransaction
	 * 
	 * @return boolean
	 */
	public boolean inTransaction() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(inTransactionJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(inTransactionJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		boolean retFlag = false;
		try {
			// The DB context is asked twice. The second answer is stored only when the first was
			// true, so the result equals the DB context's answer unless it changes between the two
			// calls.
			if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()) {
				retFlag = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
			}
		} catch (AustinException ae) {
			// A failure while asking is reported as PIMInternalException with the AustinException
			// as its cause, not as false.
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			// The boolean is boxed because the after-returning trace takes an Object.
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(retFlag), inTransactionJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(retFlag), inTransactionJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return retFlag;
	}
	
	/**
	 * Obtain a timezone resolver of type {@link TimezoneResolver}
	 * 
	 * @return timezone resolver class with which timezone information can be
	 *         obtained and generated.
	 */
	public TimezoneResolver getTimezoneResolver() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getTimezoneResolverJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getTimezoneResolverJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		TimezoneResolverImpl timeZoneResolver = new TimezoneResolverImpl();		
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(timeZoneResolver, getTimezoneResolverJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(timeZoneResolver, getTimezoneResolverJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return timeZoneResolver;
		
		
	}

	/**
	 * Obtains the manager of the content management system that the company's configuration
	 * names. A new manager is built on each call.
	 * 
	 * @return a {@link com.ibm.pim.integration.CMSManager CMSManager}
	 */
	public CMSManager getCMSManager() {
		return new CMSManagerImpl();
	}

	/**
	 * Obtains a 
	 * {@link com.ibm.pim.utils.IISIntegration IISIntegration}
	 * object.
	 * <p>
	 * Returned object is of type {@link com.ibm.pim.utils.IISIntegration
	 * IISIntegration}
	 * 
	 * @return an {@link com.ibm.pim.utils.IISIntegration IISIntegration}
	 */
	public IISIntegration getIISIntegration() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getIISIntegrationJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getIISIntegrationJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		IISIntegrationImpl iisIntegration = new IISIntegrationImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(iisIntegration, getIISIntegrationJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(iisIntegration, getIISIntegrationJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return iisIntegration;
	}
	
	/**
	 * Obtains a DocstoreManager of type {@link DocstoreManager}
	 * 
	 * @return DocstoreManager class with which docstore can be modified and
	 *         retrieved.
	 */
	public DocstoreManager getDocstoreManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getDocstoreManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getDocstoreManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		DocstoreManagerImpl docstoreManager = new DocstoreManagerImpl(this);
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(docstoreManager, getDocstoreManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(docstoreManager, getDocstoreManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return docstoreManager;
	}
	
	/**
	 * Obtains a PIMScriptManager of type {@link PIMScriptManager}
	 * 
	 * @return PIMScriptManager object with which PIM script can be added,
	 *         retrieved, modified and deleted.
	 */
	public PIMScriptManager getPIMScriptManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getPIMScriptManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getPIMScriptManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		PIMScriptManagerImpl pimScriptManager = new PIMScriptManagerImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(pimScriptManager, getPIMScriptManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(pimScriptManager, getPIMScriptManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return pimScriptManager;
	}
		
	/**
	 * Obtains a {@link com.ibm.pim.workflow.WorkflowManager 
	 * WorkflowManager} object.
	 * 
	 * @return a {@link com.ibm.pim.workflow.WorkflowManager
	 *            WorkflowManager}
	 */
	public WorkflowManager getWorkflowManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getWorkflowManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getWorkflowManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		WorkflowManagerImpl workflowManager = new WorkflowManagerImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(workflowManager, getWorkflowManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(workflowManager, getWorkflowManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return workflowManager;
	}
	
	/**
	 * Obtains a 
	 * {@link com.ibm.pim.collaboration.CollaborationAreaManager 
	 * CollaborationAreaManager} object.
	 * 
	 * @return a {@link com.ibm.pim.collaboration.CollaborationAreaManager
	 *            CollaborationAreaManager}
	 */
	public CollaborationAreaManager getCollaborationAreaManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getCollaborationAreaManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getCollaborationAreaManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		CollaborationAreaManager collaborationAreaManager = new CollaborationAreaManagerImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(collaborationAreaManager, getCollaborationAreaManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(collaborationAreaManager, getCollaborationAreaManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return collaborationAreaManager;
	}

	/**
	 * Obtains a {@link com.ibm.pim.search.SearchQuery SearchQuery} object.
	 * 
	 * @param queryString
	 *            the string representing the type of query
	 * @return a {@link com.ibm.pim.search.SearchQuery SearchQuery} object
	 */
	public SearchQuery createSearchQuery(String queryString) {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(createSearchQueryJp, this, this, queryString);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(createSearchQueryJp, this, this, queryString);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		SearchQueryImpl searchQuery = new SearchQueryImpl(this, queryString);
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(searchQuery, createSearchQueryJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(searchQuery, createSearchQueryJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return searchQuery;
	}

	/**
	 * Obtains a {@link com.ibm.pim.job.JobManager JobManager} object.
	 * 
	 * @return {@link com.ibm.pim.job.JobManager JobManager}
	 */
	public JobManager getJobManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getJobManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getJobManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		JobManagerImpl jobManager = new JobManagerImpl(this);
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jobManager, getJobManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jobManager, getJobManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return jobManager;
	}

	/**
	 * Obtains an {@link com.ibm.pim.organization.OrganizationManager
	 * OrganizationManager} object.
	 * 
	 * @return an {@link com.ibm.pim.organization.OrganizationManager
	 *         OrganizationManager}
	 */
	public OrganizationManager getOrganizationManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getOrganizationManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getOrganizationManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		OrganizationManagerImpl organizationManager = new OrganizationManagerImpl(this);
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(organizationManager, getOrganizationManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(organizationManager, getOrganizationManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return organizationManager;
	}

	/**
	 * Obtains the attribute path helper.
	 * 
	 * @return {@link com.ibm.pim.attribute.AttributePathHelper
	 *         AttributePathHelper} object.
	 */
	public AttributePathHelper getAttributePathHelper() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getAttributePathHelperJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getAttributePathHelperJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		AttributePathHelperImpl attributePathHelper = AttributePathHelperImpl.getInstance(this);	
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(attributePathHelper, getAttributePathHelperJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(attributePathHelper, getAttributePathHelperJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return attributePathHelper;
	}
	
	/**
	 * Obtains a {@link com.ibm.pim.webservice.WebServiceManager
	 * WebServiceManager} object.
	 * 
	 * @return a {@link com.ibm.pim.webservice.WebServiceManager
	 *         WebServiceManager}
	 */
	public WebServiceManager getWebServiceManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getWebServiceManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getWebServiceManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		WebServiceManagerImpl webServiceManager = new WebServiceManagerImpl(this);		
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(webServiceManager, getWebServiceManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(webServiceManager, getWebServiceManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return webServiceManager;
	}
	
	/**
	 * Obtain an 
	 * {@link com.ibm.pim.attribute.AttributeCollectionManager
	 * AttributeCollectionManager} object.
	 * 
	 * @return an 
	 *             {@link com.ibm.pim.attribute.AttributeCollectionManager
	 *             AttributeCollectionManager}
	 */
	public AttributeCollectionManager getAttributeCollectionManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getAttributeCollectionManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getAttributeCollectionManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		AttributeCollectionManagerImpl attributeCollectionManager = new AttributeCollectionManagerImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(attributeCollectionManager, getAttributeCollectionManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(attributeCollectionManager, getAttributeCollectionManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return attributeCollectionManager;
	}	
	
	/**
	 * Obtains a {@link com.ibm.pim.selection.SelectionManager
	 * SelectionManager} object.
	 * 
	 * @return a {@link com.ibm.pim.selection.SelectionManager
	 *         SelectionManager}
	 */
	public SelectionManager getSelectionManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getSelectionManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getSelectionManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		SelectionManagerImpl selectionManager = new SelectionManagerImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */		 
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectionManager, getSelectionManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectionManager, getSelectionManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return selectionManager;
	}

	/**
	 * Obtains a {@link com.ibm.pim.utils.RoutingManager
	 * RoutingManager} object.
	 * 
	 * @return a {@link com.ibm.pim.utils.RoutingManager
	 *         RoutingManager}
	 */
	public RoutingManager getRoutingManager() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getRoutingManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getRoutingManagerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		RoutingManagerImpl routingManager = new RoutingManagerImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(routingManager, getRoutingManagerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(routingManager, getRoutingManagerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return routingManager;
	}
	
	/**
	 * Obtains an admin helper object of type <code>AdminHelper</code>.
	 * @return <code>AdminHelper</code>
	 */
	public AdminHelper getAdminHelper() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getAdminHelperJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getAdminHelperJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		AdminHelperImpl adminHelperImpl = new AdminHelperImpl();	
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(adminHelperImpl, getAdminHelperJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(adminHelperImpl, getAdminHelperJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return adminHelperImpl;
	}
	
	/**
	 * Obtains a UI helper object of type <code>UIHelper</code>.
	 * @return <code>UIHelper</code>
	 */
	public UIHelper getUIHelper() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getUIHelperJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getUIHelperJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		UIHelperImpl uiHelperImpl = new UIHelperImpl();
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(uiHelperImpl, getUIHelperJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(uiHelperImpl, getUIHelperJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return uiHelperImpl;
	}
	
	/**
	 * Obtains an EnvironmentExporter object of type
	 * {@link com.ibm.pim.utils.EnvironmentExporter EnvironmentExporter}.
	 * 
	 * @return an {@link com.ibm.pim.utils.EnvironmentExporter EnvironmentExporter} 
	 */
	public EnvironmentExporter getEnvironmentExporter() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getEnvironmentExporterJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getEnvironmentExporterJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		EnvironmentExporterImpl environmentExporterImpl = new EnvironmentExporterImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(environmentExporterImpl, getEnvironmentExporterJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(environmentExporterImpl, getEnvironmentExporterJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return environmentExporterImpl;
	}
	
	
	/**
	 * Obtains an EnvironmentImporter object of type
	 * {@link com.ibm.pim.utils.EnvironmentImporter EnvironmentImporter}.
	 * 
	 * @return an {@link com.ibm.pim.utils.EnvironmentImporter EnvironmentImporter}
	 */
	public EnvironmentImporter getEnvironmentImporter() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getEnvironmentImporterJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getEnvironmentImporterJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		EnvironmentImporterImpl environmentImporterImpl = new EnvironmentImporterImpl(this);	
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(environmentImporterImpl, getEnvironmentImporterJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(environmentImporterImpl, getEnvironmentImporterJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return environmentImporterImpl;
	}
	
	/**
	 * Obtains the currencies whose codes are known to {@link CurrencyHelper}.
	 * 
	 * @return list of currencies
	 */
	public List<Currency> getCurrencies() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getCurrenciesJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getCurrenciesJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		List<Currency> currencies = null;
		try {
			// The list is created before the codes are read, but on an AustinException the method
			// throws, so callers never get a partial list.
			currencies = new ArrayList<Currency>();
			// The result follows this array's order, and an empty array yields an empty list.
			String[] currencyCodes = CurrencyHelper.getDbNames();
			for (int i = 0; i < currencyCodes.length; i++) {
				// Each code is turned into an ICU Currency. Only AustinException is translated
				// here; anything the lookup throws for a code propagates unchanged.
				currencies.add(Currency.getInstance(currencyCodes[i]));
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(currencies, getCurrenciesJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(currencies, getCurrenciesJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return currencies;
	}
	
	/**
	 * Obtains a sorted list of all available locales.
	 * @return List<Locale>
	 */
	public List<Locale> getLocales() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getLocalesJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getLocalesJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		List<Locale> locales;
		try{
			// The array arrives already sorted, and the list keeps that order.
			Locale[] localeArray = LocaleUtils.getAvailableLocalesToSortedArray();
			// Arrays.asList gives a fixed-size view backed by the array. Copying it into an
			// ArrayList makes the returned list resizable and independent of that array.
			locales = new ArrayList<Locale>(Arrays.asList(localeArray));	
		} catch (AustinException ae) {
			// Translated the same way as in getCurrencies, keeping the cause.
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(locales, getLocalesJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(locales, getLocalesJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return locales;
	}

	/**
	 * Obtains a {@link User} representing the current user in this context.
	 * 
	 * @return User
	 */
	public User getCurrentUser() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getCurrentUserJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getCurrentUserJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		UserImpl userImpl = null;
		try {
			// A new UserImpl per call, built from the user of the thread's current security
			// context, not from the credentials given at construction.
			userImpl = new UserImpl(this, AustinContext.getCurrentContext()
					.getSecurityContext().getUser());
		} catch (AustinException ae) {
			// The message is fetched again from the current context, the same source that may just
			// have failed.
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(userImpl, getCurrentUserJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(userImpl, getCurrentUserJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return userImpl;
	}

	/**
     * Returns the logger instance for the specified category name. You can use
     * the logger for logging informational, error or diagnostic messages.
     * 
     * @param loggerName
     *            the logger category name; must not be null or empty
     * 
     * @return the logger instance for the specified logger category name
     */
	public Logger getLogger(String loggerName) {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getLoggerJp, this, this, loggerName);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getLoggerJp, this, this, loggerName);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		APIUtils.checkParameterForNullOrEmpty(loggerName, "loggerName");
		// The parameter check just above rejects a null or empty loggerName before any LoggerImpl
		// is built, so a null name can reach LoggerImpl only through getDefaultLogger.
		LoggerImpl loggerImpl = null;
		try {
			// A new logger per call for the given category name.
			loggerImpl = new LoggerImpl(this,loggerName);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggerImpl, getLoggerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggerImpl, getLoggerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return loggerImpl;
	}
	
	/**
     * Returns a default logger instance, created without a category name,
     * that you can use for logging informational, error or diagnostic
     * messages.
     * 
     * @return the default logger instance
     */
	public Logger getDefaultLogger() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getDefaultLoggerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getDefaultLoggerJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		LoggerImpl loggerImpl = null;
		try {
			// A null name is what distinguishes the default logger from a named one; getLogger
			// refuses null, so only this path passes it.
			loggerImpl = new LoggerImpl(this,null);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggerImpl, getDefaultLoggerJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggerImpl, getDefaultLoggerJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
		return loggerImpl;
	}

	/**
	 * Clean up any resources associated with the current context.
	 */
	public void cleanUp() {
		/*
		 * *******Public API boiler plate code********
		 */
		JoinPoint joinPoint = null;
		WPCTracing logger;
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(cleanUpJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(cleanUpJp, this, this);
			}
			logger.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		/*
		 * *******End boiler plate code*********
		 */
		try {
			// Cleans the thread's current context, not something held by this object. Every
			// DefaultContextImpl on the thread is affected.
			AustinContext coreContext = AustinContext.getCurrentContext();
			// After this call, later use of this object depends on the thread getting a current
			// context again. The toString value is left as it was.
			coreContext.cleanUp();
		} catch (AustinException ae) {
			// The message is read from the current context right after its cleanUp failed, with
			// the AustinException kept as the cause.
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		/*
		 * *******Public API boiler plate code********
		 */	
		if (WPCAllTracing.ajc$if_1()) {
			logger = WPCAllNonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(cleanUpJp);
		}
		if (WPCAPITracing.ajc$if_0()) {
			logger = WPCAPINonSensitiveTracing.aspectOf();
			logger.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(cleanUpJp);
		}
		/*
		 * *******End boiler plate code*********
		 */
	}

	/*
	 * *******Public API boiler plate code********
	 */
	static {
		// All static parts below are built from this one Factory, which ties them to this class
		// and the file name given. The block must assign every static final join point field, or
		// the class does not compile. Static initialisers run in textual order, so
		// m_availableManagers is already set when this runs.
		Factory fact = new Factory("DefaultContextImpl.java", DefaultContextImpl.class); //$NON-NLS-1$
		// The parameter-type string and the parameter-name string each end every entry with a
		// colon and must match position for position. Here three String types pair with userName,
		// userPassword and userCompany. If the constructor's parameters change, both strings
		// change with them.
		constructorCredentialsJp = fact.makeSJP("constructor-execution", fact.makeConstructorSig("1", "com.ibm.ccd.api.context.DefaultContextImpl", "java.lang.String:java.lang.String:java.lang.String:", "userName:userPassword:userCompany:", ""), 146); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The no-argument constructor has empty type and name strings, so its signature carries no
		// arguments.
		defaultConstructorJp = fact.makeSJP("constructor-execution", fact.makeConstructorSig("1", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", ""), 159); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The modifiers string is read as hexadecimal: "14" is 0x14 = 20 = protected (4) + final
		// (16), which matches constructContextFromCredentials. The private setToStringValue
		// overloads use "2" and the public methods use "1".
		constructContextJp = fact.makeSJP("method-execution", fact.makeMethodSig("14", "constructContextFromCredentials", "com.ibm.ccd.api.context.DefaultContextImpl", "java.lang.String:java.lang.String:java.lang.String:", "userName:userPassword:userCompany:", "", "void"), 179); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		setToStringCredentialsJp = fact.makeSJP("method-execution", fact.makeMethodSig("2", "setToStringValue", "com.ibm.ccd.api.context.DefaultContextImpl", "java.lang.String:java.lang.String:", "userName:companyName:", "", "void"), 212); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		setToStringJp = fact.makeSJP("method-execution", fact.makeMethodSig("2", "setToStringValue", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "void"), 223); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// getManager is the only manager signature with an argument. Its name string,
		// "managerId:", must match the parameter as declared.
		getManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getManager", "com.ibm.ccd.api.context.DefaultContextImpl", "java.lang.String:", "managerId:", "", "com.ibm.pim.common.Manager"), 238); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// getAvailableManagers returns String[], and the return type is written in JVM binary
		// form, "[Ljava.lang.String;".
		getAvailableManagersJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getAvailableManagers", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "[Ljava.lang.String;"), 276); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getBaseContextJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getBaseContext", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.ccd.common.context.AustinContext"), 287); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getCatalogManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getCatalogManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.catalog.CatalogManager"), 297); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getHierarchyManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getHierarchyManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.hierarchy.HierarchyManager"), 307); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getLookupTableManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getLookupTableManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.lookuptable.LookupTableManager"), 317); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getSpecManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getSpecManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.spec.SpecManager"), 327); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// startTransaction is the only signature with a non-empty exceptions string. It names
		// PIMAlreadyInTransactionException with the same trailing-colon form as the parameter
		// lists.
		startTransactionJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "startTransaction", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "com.ibm.pim.common.exceptions.PIMAlreadyInTransactionException:", "void"), 355); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		commitJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "commit", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "void"), 371); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		rollbackJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "rollback", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "void"), 393); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		inTransactionJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "inTransaction", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "boolean"), 417); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getTimezoneResolverJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getTimezoneResolver", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.utils.TimezoneResolver"), 444); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getIISIntegrationJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getIISIntegration", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.utils.IISIntegration"), 453); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getDocstoreManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getDocstoreManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.docstore.DocstoreManager"), 462); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getPIMScriptManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getPIMScriptManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.system.PIMScriptManager"), 472); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getWorkflowManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getWorkflowManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.workflow.WorkflowManager"), 482); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getCollaborationAreaManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getCollaborationAreaManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.collaboration.CollaborationAreaManager"), 492); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// createSearchQuery and getLogger each take a single String, so their type and name
		// strings hold one colon-terminated entry.
		createSearchQueryJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "createSearchQuery", "com.ibm.ccd.api.context.DefaultContextImpl", "java.lang.String:", "queryString:", "", "com.ibm.pim.search.SearchQuery"), 498); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getJobManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getJobManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.job.JobManager"), 503); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getOrganizationManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getOrganizationManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.organization.OrganizationManager"), 513); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getAttributePathHelperJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getAttributePathHelper", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.attribute.AttributePathHelper"), 521); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getWebServiceManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getWebServiceManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.webservice.WebServiceManager"), 531); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getAttributeCollectionManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getAttributeCollectionManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.attribute.AttributeCollectionManager"), 536); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getSelectionManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getSelectionManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.selection.SelectionManager"), 547); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getRoutingManagerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getRoutingManager", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.utils.RoutingManager"), 554); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getAdminHelperJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getAdminHelper", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.system.AdminHelper"), 562); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getUIHelperJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getUIHelper", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.system.UIHelper"), 569); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getEnvironmentExporterJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getEnvironmentExporter", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.utils.EnvironmentExporter"), 576); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getEnvironmentImporterJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getEnvironmentImporter", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.utils.EnvironmentImporter"), 583); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// The return type is the erased java.util.List, not List<Currency>. getLocales below uses
		// the same form.
		getCurrenciesJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getCurrencies", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "java.util.List"), 590); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getLocalesJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getLocales", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "java.util.List"), 611); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getCurrentUserJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getCurrentUser", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.organization.User"), 628); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getLoggerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getLogger", "com.ibm.ccd.api.context.DefaultContextImpl", "java.lang.String:", "loggerName:", "", "com.ibm.pim.utils.Logger"), 644); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getDefaultLoggerJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "getDefaultLogger", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "com.ibm.pim.utils.Logger"), 661); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		cleanUpJp = fact.makeSJP("method-execution", fact.makeMethodSig("1", "cleanUp", "com.ibm.ccd.api.context.DefaultContextImpl", "", "", "", "void"), 678); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
	/*
	 * *******End boiler plate code*********
	 */
}
