package com.ibm.ccd.common.context;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.cache.MdmCacheManager;
import com.ibm.ccd.common.cache.MdmCacheManagerProxy;
import com.ibm.ccd.common.context.common.EventContext;
import com.ibm.ccd.common.context.common.GUIContext;
import com.ibm.ccd.common.context.common.InvocationCache;
import com.ibm.ccd.common.context.common.LocalContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.context.common.SecurityContext;
import com.ibm.ccd.common.context.common.SessionContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.context.interfaces.IEventContext;
import com.ibm.ccd.common.context.interfaces.IGUIContext;
import com.ibm.ccd.common.context.interfaces.ILocalContext;
import com.ibm.ccd.common.context.interfaces.ILocaleContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.AustinErrorMessage;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.InfoMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.resource.AbstractResource;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.EncryptionUtil;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.CtgViewMgr;
import com.ibm.ccd.content.common.EntryProcessorStatusMgr;
import com.ibm.ccd.content.common.LkpMgr;
import com.ibm.ccd.content.common.SpecMgrImpl;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.IDataSource;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ISpecMgr;
import com.ibm.ccd.docstore.common.DocStoreMgr;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.common.HistoryManager;
import com.ibm.ccd.element.common.PersistenceManager;
import com.ibm.ccd.element.interfaces.IHistoryManager;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.integration.cms.ContentIntegratorSSOMgr;
import com.ibm.ccd.ldap.common.LDAPMgr;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.rendering.common.RenderingMgr;
import com.ibm.ccd.rendering.interfaces.IRenderingMgr;
import com.ibm.ccd.report.common.ReportMgr;
import com.ibm.ccd.report.interfaces.IReportMgr;
import com.ibm.ccd.serialized.common.DBDrivenSequenceGenerator;
import com.ibm.ccd.serialized.common.ISequenceGenerator;
import com.ibm.ccd.workflow.common.WorkflowMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.naming.ldap.InitialLdapContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;

/**
 * This class encapsulates all the application server, server, and external
 * integrations resources available to the Austin end user. A threadlocal
 * currentContext will contain this object.
 */
@SuppressWarnings("unchecked")
public class AustinContext {

    public static final String copyright = "Confidential source materials. All rights reserved.";
    public static String serviceBindString = null;
    String m_owner;

    /**
     * Each thread gets its own context, created by initialValue on the first get. After
     * clearCurrentContext the next get builds a new one.
     */
    private static ThreadLocal<AustinContext> m_currentContext = new ThreadLocal<AustinContext>() {
        @Override
        protected synchronized AustinContext initialValue() {
            return new AustinContext();
        }
    };

    public static AustinContext getCurrentContext() {
        return m_currentContext.get();
    }

    public static void setCurrentContext(AustinContext austinContext) {
        m_currentContext.set(austinContext);

    }

    public static void clearCurrentContext() {
        m_currentContext.remove();
    }

    /**
     * Runs during class initialisation, before logger below is assigned, so initCacheManager must
     * not log. An AustinException thrown there makes the class fail to load.
     */
    static MdmCacheManager cacheMgr = initCacheManager();

    protected static final boolean NEW_CONTEXT = true;
    protected static final boolean REFRESH_CONTEXT = false;

    protected static Logger logger = Logger.getLogger(AustinContext.class.getName());

    protected IDataSource dataSource = null;
    protected ICatalogMgr catalogMgr = null;
    protected ISpecMgr specMgr = null;
    protected CtgViewMgr ctgViewMgr = null;
    protected IDocStoreMgr docStoreMgr = null;
    protected LDAPMgr ldapMgr = null;
    protected IEventContext eventContext = null;
    protected IGUIContext guiContext = null;
    protected ILkpMgr lkpMgr = null;
    protected ILocalContext localContext = null;
    protected ILocaleContext localeContext = null;
    protected IRenderingMgr renderingMgr = null;
    protected IReportMgr reportMgr = null;
    protected ISecurityContext securityContext = null;
    protected ISessionContext sessionContext = null;
    protected InitialLdapContext ldapContext = null;
    protected IWorkflowMgr workflowMgr = null;
    protected IQueueMgr queueMgr = null;
    protected ContentIntegratorSSOMgr cissoMgr = null;
    protected EntryProcessorStatusMgr eps = null;
    protected ISequenceGenerator sequenceGenerator = null;
    protected IPersistenceMgr persistenceMgr = null;

    protected IHistoryManager historyMgr = null;
    protected boolean _valid = true;
    protected boolean m_bIsInterrupted = false;
    protected boolean m_bIsInScript = false;

    protected boolean m_isProcessingWorkflowEvent = false;

    private InvocationCache invocationCache;

    /**
     * 1000 * 60 * 10 = 600000 ms, i.e. ten minutes. It is used only when context_lock_timeout
     * supplies no value.
     */
    private static final int DEFAULT_CONTEXT_LOCK_TIMEOUT = 1000 * 60 * 10;
    // Lock will timeout in 10 minutes by default
    private static final int EXCLUSIVE_LOCK_TIMEOUT = Configuration.getPositiveIntValue("context_lock_timeout",
            DEFAULT_CONTEXT_LOCK_TIMEOUT);

    public HashMap localCache;

    static {
        // Runs once at class load, after the cache manager, logger and lock timeout fields are
        // set.
        MemoryMonitor.init();
    }

    /**
     * Only the exact string "true" enables locking. Any other value, including "TRUE", turns it
     * off.
     */
    public static final boolean ENABLE_THREAD_SAFE_UI = Configuration.getValue("threadSafeUI", "true").equals("true");

    public AustinContext() {
        initContext(NEW_CONTEXT);
    }

    /**
     * true (NEW_CONTEXT) also drops the security context. false (REFRESH_CONTEXT) keeps the
     * logged-in identity and only resets its locale cache. The session context and the managers
     * are dropped in both cases. The locale context, LDAP context, data source, lock owner and
     * flags are not touched.
     */
    public void initContext(boolean bNewOrRefresh) {
        sessionContext = null;
        if (bNewOrRefresh) {
            securityContext = null;
        } else {
            // The field is tested directly because the getter would create a security context just
            // to reset it.
            if (securityContext != null) {
                getSecurityContext().resetLocaleCache();
            }
        }
        catalogMgr = null;
        ctgViewMgr = null;
        docStoreMgr = null;
        ldapMgr = null;
        localContext = null;
        eventContext = null;
        guiContext = null;
        lkpMgr = null;
        workflowMgr = null;
        queueMgr = null;
        reportMgr = null;
        renderingMgr = null;
        eps = null;
        sequenceGenerator = null;
        cissoMgr = null;
        persistenceMgr = null;
        historyMgr = null;

        // A new invocation cache replaces the old one, so this context starts with an empty cache.
        invocationCache = new InvocationCache();
    }

    public void cleanUpContextForLogout() {
        // getSessionContext and getRenderingMgr create their objects if absent, so these two
        // checks always pass.
        if (null != getSessionContext()) {
            getSessionContext().cleanUp();
        }

        if (null != getRenderingMgr()) {
            getRenderingMgr().cleanUp();
        }

        // The DB context belongs to the current thread's ThreadResource, not to this object.
        if (null != ThreadResource.getResourceForCurrentThread().getDBContext()) {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }

        if (null != getContentIntegratorSSOMgr()) {
            getContentIntegratorSSOMgr().logoff();
        }
        try {
            // The logout script receives the logged-in user and the LDAP context under the script
            // context keys.
            HashMap<String, Object> hmContext = new HashMap<String, Object>();
            hmContext.put(ScriptContextEnum.LOGIN_USER_ENUM.db, getSecurityContext().getUser());
            hmContext.put(ScriptContextEnum.USER_LDAPCTX_ENUM.db, getLDAPContext());
            String sScriptPath = "scripts/logout/Logout.wpcs";
            Script sc = Script.getScriptFromDocstore(null, sScriptPath, false);
            // If the script completes without throwing, the LDAP context is not closed here.
            sc.run("Logout Script ...", hmContext);
        } catch (AustinException ae) {
            // The LDAP context is closed here only when loading or running the script throws. An
            // AustinException is not logged; any other exception is logged first.
            try {
                if (getLDAPContext() != null) {
                    getLDAPContext().close();
                }
            } catch (Exception le) {
                logger.error(
                        MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT),
                        le);
            }
        } catch (Exception e) {
            logger.error(MessageUtils
                    .getErrorMessage(ResourceList.COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT), e);
            try {
                if (getLDAPContext() != null) {
                    getLDAPContext().close();
                }
            } catch (Exception le) {
                logger.error(
                        MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT),
                        le);
            }
        }
    }

    /**
     * Created on first use. The second null check inside the lock keeps two threads that both saw
     * null from creating two instances. The other lazy getters below follow the same pattern.
     */
    public ILocalContext getLocalContext() {
        if (localContext == null) {
            synchronized (this) {
                if (localContext == null) {
                    localContext = new LocalContext();
                }
            }
        }
        return localContext;
    }

    public InitialLdapContext getLDAPContext() {
        return ldapContext;
    }

    public ILocaleContext getLocaleContext() {
        if (localeContext == null) {
            synchronized (this) {
                if (localeContext == null) {
                    localeContext = new LocaleContext();
                }
            }
        }
        return localeContext;
    }

    public IGUIContext getGUIContext() {
        if (guiContext == null) {
            synchronized (this) {
                if (guiContext == null) {
                    guiContext = new GUIContext();
                }
            }
        }
        return guiContext;
    }

    public ISessionContext getSessionContext() {
        if (sessionContext == null) {
            synchronized (this) {
                if (sessionContext == null) {
                    sessionContext = new SessionContext();
                }
            }
        }
        return sessionContext;
    }

    public IEventContext getEventContext() {
        if (eventContext == null) {
            synchronized (this) {
                if (eventContext == null) {
                    eventContext = new EventContext();
                }
            }
        }
        return eventContext;
    }

    public ISecurityContext getSecurityContext() {
        if (securityContext == null) {
            synchronized (this) {
                if (securityContext == null) {
                    securityContext = new SecurityContext();
                }
            }
        }
        return securityContext;
    }

    /**
     * The DB, date, perf log and lock contexts belong to the current thread, not to this context.
     */
    public IDBContext getDBContext() {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }

    public IDateContext getDateContext() {
        return ThreadResource.getResourceForCurrentThread().getDateContext();
    }

    public IPerfLog getPerfLog() {
        return ThreadResource.getResourceForCurrentThread().getPerfLog();
    }

    public ILockMgr getLockMgr() {
        return ThreadResource.getResourceForCurrentThread().getLockMgr();
    }

    public static MdmCacheManager getCacheManager() {
        return cacheMgr;
    }

    /**
     * Builds the shared cache manager reflectively from the CACHE_MANAGER class name. That class
     * must be an MdmCacheManager with a public (String, String) constructor. The constructor
     * receives the common properties path and the custom config path, both resolved by
     * SvcUtils.findFileInEtc.
     */
    private static MdmCacheManager initCacheManager() {
        MdmCacheManager result = null;

        String cacheManagerClassName = Configuration.getValue("CACHE_MANAGER",
                "com.ibm.ccd.cache.ehcache.EhcacheMdmCacheManager");
        String customConfigFileName = Configuration.getValue("CACHE_MANAGER_CUSTOM_CONFIG", "mdm-ehcache-config.xml");

        Class<?> aClass = null;
        try {
            aClass = Class.forName(cacheManagerClassName);
            Constructor<?> constructor = aClass.getConstructor(String.class, String.class);

            String commonConfigFile = SvcUtils.findFileInEtc("mdm-cache-config.properties");
            String customConfigFile = SvcUtils.findFileInEtc(customConfigFileName);

            result = (MdmCacheManager) constructor.newInstance(commonConfigFile, customConfigFile);

            // Without multicast the manager is wrapped in MdmCacheManagerProxy, and
            // getCacheManager returns the proxy.
            if (!result.getUseMulticast()) {
                result = new MdmCacheManagerProxy(result);
            }
        } catch (ClassNotFoundException e) {
            // Each reflective failure is rethrown as AustinException. A class that is not an
            // MdmCacheManager fails the cast above with ClassCastException instead, which is not
            // caught here.
            throw new AustinException(e);
        } catch (InvocationTargetException e) {
            throw new AustinException(e);
        } catch (NoSuchMethodException e) {
            throw new AustinException(e);
        } catch (IllegalAccessException e) {
            throw new AustinException(e);
        } catch (InstantiationException e) {
            throw new AustinException(e);
        }

        return result;
    }

    public ICatalogMgr getCatalogMgr() {
        if (catalogMgr == null) {
            synchronized (this) {
                if (catalogMgr == null) {
                    catalogMgr = new CatalogMgr();
                }
            }
        }
        return catalogMgr;
    }

    public ISpecMgr getSpecMgr() {
        if (specMgr == null) {
            synchronized (this) {
                if (specMgr == null) {
                    specMgr = new SpecMgrImpl();
                }
            }
        }
        return specMgr;
    }

    public IDocStoreMgr getDocStoreMgr() {
        if (docStoreMgr == null) {
            synchronized (this) {
                if (docStoreMgr == null) {
                    docStoreMgr = new DocStoreMgr();
                }
            }
        }
        return docStoreMgr;
    }

    public LDAPMgr getLDAPMgr() {
        if (ldapMgr == null) {
            synchronized (this) {
                if (ldapMgr == null) {
                    ldapMgr = new LDAPMgr();
                }
            }
        }
        return ldapMgr;
    }

    public IReportMgr getReportMgr() {
        if (reportMgr == null) {
            synchronized (this) {
                if (reportMgr == null) {
                    reportMgr = new ReportMgr();
                }
            }
        }
        return reportMgr;
    }

    public IRenderingMgr getRenderingMgr() {
        if (renderingMgr == null) {
            synchronized (this) {
                if (renderingMgr == null) {
                    renderingMgr = new RenderingMgr();
                }
            }
        }
        return renderingMgr;
    }

    public ILkpMgr getLkpMgr() {
        if (lkpMgr == null) {
            synchronized (this) {
                if (lkpMgr == null) {
                    lkpMgr = new LkpMgr();
                }
            }
        }
        return lkpMgr;
    }

    public IWorkflowMgr getWorkflowMgr() {
        if (workflowMgr == null) {
            synchronized (this) {
                if (workflowMgr == null) {
                    workflowMgr = new WorkflowMgr();
                }
            }
        }
        return workflowMgr;
    }

    public IQueueMgr getQueueMgr() {
        if (queueMgr == null) {
            synchronized (this) {
                if (queueMgr == null) {
                    queueMgr = new QueueManager();
                }
            }
        }
        return queueMgr;
    }

    public EntryProcessorStatusMgr getEntryProcessorStatusMgr() {
        if (eps == null) {
            synchronized (this) {
                if (eps == null) {
                    eps = new EntryProcessorStatusMgr();
                }
            }
        }
        return eps;
    }

    public CtgViewMgr getCtgViewMgr() {
        if (ctgViewMgr == null) {
            synchronized (this) {
                if (ctgViewMgr == null) {
                    ctgViewMgr = new CtgViewMgr();
                }
            }
        }
        return ctgViewMgr;
    }

    /**
     * @return the cissoMgr
     */
    public ContentIntegratorSSOMgr getContentIntegratorSSOMgr() {
        if (cissoMgr == null) {
            synchronized (this) {
                if (cissoMgr == null) {
                    cissoMgr = new ContentIntegratorSSOMgr();
                }
            }
        }
        return cissoMgr;
    }

    public ISequenceGenerator getSequenceGenerator() {
        if (sequenceGenerator == null) {
            synchronized (this) {
                if (sequenceGenerator == null) {
                    sequenceGenerator = new DBDrivenSequenceGenerator();
                }
            }
        }
        return sequenceGenerator;
    }

    public IPersistenceMgr getPersistenceMgr() {
        if (persistenceMgr == null) {
            synchronized (this) {
                if (persistenceMgr == null) {
                    persistenceMgr = new PersistenceManager();
                }
            }
        }
        return persistenceMgr;
    }

    public IHistoryManager getHistoryManager() {
        if (null == historyMgr) {
            synchronized (this) {
                if (null == historyMgr) {
                    historyMgr = new HistoryManager();
                }
            }
        }
        return historyMgr;
    }

    //
    // message functions
    //

    /**
     * 
     * @param index
     *            message ID
     * @return
     */
    public String getMessage(int index) {
        // Returns the entry's text without substitution; getMessage(int, Object[]) below
        // substitutes args.
        return getLocaleContext().getMessage(index).toString();
    }

    /**
     * 
     * @param resource
     *            message ID
     * @return
     */
    public String getMessage(ErrorResource resource) {
        return getMessage(resource.getIndex());
    }

    /**
     * 
     * @param resource
     *            message ID
     * @return
     */
    public String getMessage(InfoResource resource) {
        return getMessage(resource.getIndex());
    }

    /**
     * 
     * @param resource
     *            message ID
     * @return
     */
    public String getMessage(WarnResource resource) {
        return getMessage(resource.getIndex());
    }

    /**
     * 
     * @param resource
     *            message ID
     * @param args
     *            array of values to extract to form the message
     * @return
     */
    public String getMessage(ErrorResource resource, Object[] args) {
        return getErrorMessage(resource, args).toString();
    }

    /**
     * 
     * @param resource
     *            message ID
     * @param args
     *            array of values to extract to form the message
     * @return
     */
    public String getMessage(InfoResource resource, Object[] args) {
        return getInfoMessage(resource, args).toString();
    }

    /**
     * 
     * @param resource
     *            message ID
     * @param args
     *            array of values to extract to form the message
     * @return
     */
    public String getMessage(WarnResource resource, Object[] args) {
        return getWarnMessage(resource, args).toString();
    }

    /**
     * 
     * @param resource
     *            message ID
     * @return
     */
    public ErrorMessage getErrorMessage(ErrorResource resource) {
        AustinMessage ausMsg = getLocaleContext().getMessage(resource.getIndex());
        // The message at this index must be an AustinErrorMessage, or the cast throws
        // ClassCastException.
        AustinErrorMessage ausErrMsg = (AustinErrorMessage) ausMsg;
        ErrorMessage errMsg = new ErrorMessage(ausErrMsg);
        return errMsg;
    }

    public ErrorMessage getErrorMessage(ErrorResource resource, Object[] args) {
        ErrorMessage errMsg = getErrorMessage(resource);
        // Args are set on the newly created ErrorMessage.
        errMsg.setArgs(args);
        return errMsg;
    }

    /**
     * 
     * @param resource
     *            message ID
     * @return
     */
    public WarnMessage getWarnMessage(WarnResource resource) {
        AustinMessage ausMsg = getLocaleContext().getMessage(resource.getIndex());
        // Like error and info messages, the stored message is wrapped in a new object.
        WarnMessage warnMsg = new WarnMessage((AustinErrorMessage) ausMsg);
        return warnMsg;
    }

    public WarnMessage getWarnMessage(WarnResource resource, Object[] args) {
        WarnMessage warnMsg = getWarnMessage(resource);
        // Args are set on the newly created WarnMessage.
        warnMsg.setArgs(args);
        return warnMsg;
    }

    /**
     * 
     * @param resource
     *            message ID
     * @return
     */
    public InfoMessage getInfoMessage(InfoResource resource) {
        AustinMessage ausMsg = getLocaleContext().getMessage(resource.getIndex());
        InfoMessage infoMsg = new InfoMessage(ausMsg);
        return infoMsg;
    }

    public InfoMessage getInfoMessage(InfoResource resource, Object[] args) {
        InfoMessage infoMsg = getInfoMessage(resource);
        infoMsg.setArgs(args);
        return infoMsg;
    }

    /**
     * 
     * @param index
     *            message ID
     * @return
     */
    public String getJavaScriptMessage(int index) {
        return StringUtils.escapeForJS(getMessage(index));
    }

    /**
     * 
     * @param resource
     *            message ID
     * @return
     */
    public String getJavaScriptMessage(AbstractResource resource) {
        // Escaped so the text can sit inside a JavaScript string.
        return StringUtils.escapeForJS(getMessage(resource.getIndex()));
    }

    /**
     * gets the message with the given arguments substituted
     * 
     * @param index
     *            the index of the message to get
     * @param args
     *            the values to substitute in the message
     * @return the resolved message.
     */
    public String getMessage(int index, Object[] args) {
        return getLocaleContext().getMessage(index, args);
    }

    /**
     * gets the message, escaped to be able to be used in a javascript expression
     * 
     * @param index
     *            the index of the message to get
     * @return the escaped string.
     */
    public String getJavaScriptMessage(int index, Object[] args) {
        return StringUtils.escapeForJS(getMessage(index, args));
    }

    /**
     * gets the message, escaped to be able to be used in a javascript expression
     * 
     * @param resource
     *            the index of the message to get
     * @return the escaped string.
     */
    public String getJavaScriptMessage(AbstractResource resource, Object[] args) {
        return StringUtils.escapeForJS(getMessage(resource.getIndex(), args));
    }

    /**
     * gets a custom message.
     * 
     * @param index
     *            the message name
     * @return the resolved message
     */
    public String getCustomMessage(String index) {
        return getLocaleContext().getCustomMessage(index);
    }

    /**
     * gets a custom message.
     * 
     * @param index
     *            the name of the message key
     * @param args
     *            the values to substitute in the message
     * @return the resolved message
     */
    public String getCustomMessage(String index, Object[] args) {
        return getLocaleContext().getCustomMessage(index, args);
    }

    // by language
    public String getMessageByNameAndLocale(String index, Locale loc) {
        return getLocaleContext().getMessageByNameAndLocale(index, loc);
    }

    public String getMessageByIdAndLocale(int index, Locale loc) {
        return getLocaleContext().getMessageByIdAndLocale(index, loc);
    }

    public String getMessageByIdAndLocale(int index, Locale loc, Object[] args) {
        return getLocaleContext().getMessageByIdAndLocale(index, loc, args);
    }

    public String getMessageByIdAndLocale(AbstractResource resource, Locale loc) {
        return getLocaleContext().getMessageByIdAndLocale(resource.getIndex(), loc);
    }

    public String getCustomMessageByNameAndLocale(String index, Locale loc) {
        return getLocaleContext().getCustomMessageByNameAndLocale(index, loc);
    }

    public String getCustomMessageByNameAndLocale(String index, Locale loc, Object[] args) {
        return getLocaleContext().getCustomMessageByNameAndLocale(index, loc, args);
    }

    /**
     * gets the messages description
     * 
     * @param index
     *            the index of the message to get
     * @return the message
     */
    public String getErrorMessageDescription(int index) {
        return getLocaleContext().getErrorMessageDescription(index);
    }

    /**
     * gets the messages description
     * 
     * @param resource
     *            the index of the message to get
     * @return the message
     */
    public String getErrorMessageDescription(AbstractResource resource) {
        return getLocaleContext().getErrorMessageDescription(resource.getIndex());
    }

    //
    // image functions
    //

    /**
     * gets a image, Image buf may still have to be resolved against its library
     * 
     * @param index
     *            the catalog entry id
     * @return the resolved image
     */
    public MessageBundle.Image getImage(int index) {
        return getLocaleContext().getImage(index);
    }

    public MessageBundle.Image getImage(int index, String name) {
        MessageBundle.Image img = getLocaleContext().getImage(index);
        return MessageBundle.dup(img, null, -1, -1, null, name);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the image src
     */
    public String getImageSrc(int index) {
        return getLocaleContext().getImageSrc(index);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the image alter text
     */
    public String getImageAlt(int index) {
        return getLocaleContext().getImageAlt(index);
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index) {
        return getLocaleContext().getImageString(index);
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index, String alt) {
        return getLocaleContext().getImageString(index, alt);
    }

    /**
     * @param index
     *            the Austin message id
     * @param alt
     *            the alternate text for the image.
     * @return the image tag.
     */
    public String getImageStringForLocalizedGraphic(int index, String alt) {
        return ((LocaleContext) getLocaleContext()).getImageStringForLocalizedGraphic(index, alt);
    }

    /**
     * @param index
     *            the Austin message id
     * @param alt
     *            the alternate text for the image.
     * @return the image tag.
     */
    public String getImageStringForLocalizedGraphicWithFallback(int index, String alt) {
        // Locales for which LocaleUtils.isG1Languages is false get the graphic for the default
        // locale instead of the current one.
        String localeString = ((LocaleContext) getLocaleContext()).getLocale().toString();
        String imageString = null;
        if (LocaleUtils.isG1Languages(localeString))
            imageString = ((LocaleContext) getLocaleContext()).getImageStringForLocalizedGraphic(index, alt);
        else {
            // A separate LocaleContext for the default locale; this context's own locale context
            // is left unchanged.
            LocaleContext context = new LocaleContext(LocaleContext.getDefaultLocale());
            imageString = context.getImageStringForLocalizedGraphic(index, alt);
        }

        return imageString;
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index, String align, int border) {
        return getLocaleContext().getImageString(index, align, border);
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index, String alt, int width, int height, String align, int border) {
        return getLocaleContext().getImageString(index, alt, width, height, align, border);
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index, String align, String alt, int border) {
        return getLocaleContext().getImageString(index, align, border);
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index, int width, int height, int border) {
        return getLocaleContext().getImageString(index, width, height, border);
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index, int width, int height, String align) {
        return getLocaleContext().getImageString(index, width, height, align);
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index, int width, int height, String align, String name) {
        return getLocaleContext().getImageString(index, width, height, align, name);
    }

    /**
     * return a string representing an <img> tag
     * 
     * @param index
     *            the catalog entry id
     * @return the image
     */
    public String getImageString(int index, String alt, int width, int height, String align, String name) {
        return getLocaleContext().getImageString(index, alt, width, height, align, name);
    }

    //
    // map functions
    //

    /**
     * gets a map
     * 
     * @param index
     *            the catalog map id
     * @return the resolved map
     */
    public MessageBundle.Map getMap(int index) {
        return getLocaleContext().getMap(index);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the map text shown to the user
     */
    public String getMapText(int index) {
        return getLocaleContext().getMapText(index);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the map alt text
     */
    public String getMapAlt(int index) {
        return getLocaleContext().getMapAlt(index);
    }

    /**
     * gets a string representing the map
     * 
     * @param index
     *            the catalog entry id
     * @return the map
     */
    public String getMapString(int index) {
        return getLocaleContext().getMapString(index);
    }

    //
    // Page functions
    //

    /**
     * returns page from the resource bundle
     * 
     * @param index
     *            the catalog map id
     * @return the Page object
     */
    public AustinPage getPage(int index) {
        return getLocaleContext().getPage(index);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the page ID
     */
    public String getPageId(int index) {
        return getLocaleContext().getPageId(index);
    }

    /**
     * @param index
     *            the name of the page
     * @return the page ID
     */
    public String getPageId(String index) {
        return getLocaleContext().getPageId(index);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the page name
     */
    public String getPageName(int index) {
        return getLocaleContext().getPageName(index);
    }

    /**
     * @param index
     *            the page id name
     * @return the page name
     */
    public String getPageName(String index) {
        return getLocaleContext().getPageName(index);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the page title
     */
    public String getPageTitle(int index) {
        return getLocaleContext().getPageTitle(index);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the page URL
     */
    public String getPageURL(int index) {
        return getLocaleContext().getPageURL(index);
    }

    /**
     * @param index
     *            the name of the page
     * @return the page URL
     */
    public String getPageURL(String index) {
        return getLocaleContext().getPageURL(index);
    }

    /**
     * @param index
     *            the catalog entry id
     * @return the page description
     */
    public String getPageDescription(int index) {
        return getLocaleContext().getPageDescription(index);
    }

    /**
     * whether or not the page should be added when creating users
     * 
     * @param index
     *            the catalog entry id
     * @return true if so
     */
    public boolean getPageAddFlag(int index) {
        return getLocaleContext().getPageAddFlag(index);
    }

    /**
     * whether or not the page should be saved in the book mark table
     * 
     * @param index
     *            the catalog entry id
     * @return true if so
     */
    public boolean getPageBookmarkableFlag(int index) {
        return getLocaleContext().getPageBookmarkableFlag(index);
    }

    /**
     * whether or not the page should be shown in the menu as expanded or collapsed
     * 
     * @param index
     *            the catalog entry id
     * @return true if so
     */
    public boolean getPageExpandableFlag(int index) {
        return getLocaleContext().getPageExpandableFlag(index);
    }

    /**
     * whether or not the page should be available only for Austin
     * 
     * @param index
     *            the catalog entry id
     * @return true if so
     */
    public boolean getPageAustinOnlyFlag(int index) {
        return getLocaleContext().getPageAustinOnlyFlag(index);
    }

    /**
     * whether or not the page should be available only for Austin
     * 
     * @param index
     *            the page name
     * @return true if so
     */
    public boolean getPageAustinOnlyFlag(String index) {
        return getLocaleContext().getPageAustinOnlyFlag(index);
    }

    /**
     * gets the color scheme of the page
     * 
     * @param index
     *            the catalog entry id
     * @return the color scheme
     */
    public String getPageColorScheme(int index) {
        return getLocaleContext().getPageColorScheme(index);
    }

    /**
     * gets the auto generation setting for the page
     * 
     * @param index
     *            the catalog entry id
     * @return the auto generation setting
     */
    public String getPageAutoGen(int index) {
        return getLocaleContext().getPageAutoGen(index);
    }

    /**
     * gets the main page of a layout page
     * 
     * @param index
     *            the catalog entry id
     * @return the main page
     */
    public String getLayoutPageMainPage(int index) {
        return getLocaleContext().getLayoutPageMainPage(index);
    }

    /**
     * gets the top menu def
     * 
     * @param index
     *            the catalog entry id
     * @return the top menu
     */
    public SubMenu2 getMenu(int index) {
        return getLocaleContext().getMenu(index);
    }

    public ArrayList getTopMenus() {
        return getLocaleContext().getTopMenus();
    }

    //
    // misc directive functions
    //

    /**
     * gets the current company Id
     * 
     * @return the company ID
     */
    public int getCompanyId() {
        // Returns the effective company id, a different security-context value from the company id
        // that isAustin tests.
        return getSecurityContext().getEffCmpId();
    }

    /**
     * @return true if request is for the Austin pseudo company
     */
    public boolean isAustin() {
        return (1 == getSecurityContext().getCompanyId());
    }

    /**
     * @see #_valid
     */
    public boolean isValid() {
        return _valid;
    }

    /**
     * @see #_valid
     */
    public void setValid(boolean valid) {
        _valid = valid;
    }

    public void cleanContextForNewUser() {
        // Uses REFRESH_CONTEXT, so the security context object is kept; see initContext.
        initContext(REFRESH_CONTEXT);
    }

    /**
     * cleans the context ( especially the ThreadResource of this thread so the objects can be
     * return to the pool ) this is normally called upon person logoff but could be called for other
     * reasons.
     */
    public void cleanUp() {
        cleanUp(true);
    }

    public void cleanUp(boolean bCleanUpResources) {
        cleanUp(bCleanUpResources, true);
    }

    public void cleanUp(boolean bCleanUpResources, boolean bReleaseLocks) {
        try {
            // The getter creates a session context if none exists, so this check always passes.
            if (null != getSessionContext()) {
                getSessionContext().flushShortTermCache();
            }
            if (null != getInvocationCache()) {
                getInvocationCache().clear();
            }
        } catch (Throwable e2) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CAUGHT_ERROR_IN_CLEANUP), e2);
            e2.printStackTrace();
            // This return does not skip the finally block. Thread resources and the thread-local
            // context are still cleared when flushing the caches throws.
            return;
        } finally {
            if (bCleanUpResources) {
                // cleanUp() and cleanUp(boolean) both pass true for bReleaseLocks.
                ThreadResource.cleanUpResourcesForThreadResource(bReleaseLocks);
            }
            // Afterwards getCurrentContext on this thread builds a fresh context. This object is
            // no longer the thread's context.
            clearCurrentContext();
        }
    }

    public boolean isInterrupted() {
        return m_bIsInterrupted;
    }

    public void setInterrupted(boolean bIsInterrupted) {
        this.m_bIsInterrupted = bIsInterrupted;
    }

    public void setLDAPContext(InitialLdapContext ldapCtx) {
        ldapContext = ldapCtx;
    }

    /**
     * gets the status of the system Note: very expensive call
     * 
     * @return a formatted HTML status text
     */
    public static String getStatus() {
        // Requests a collection before measuring, so used memory is closer to live objects; this
        // is the expensive part.
        System.gc();

        Runtime rt = Runtime.getRuntime();

        // Used bytes = total minus free, printed in units of 1000: 52,000,000 bytes shows as
        // 52000k.
        long totalusage = rt.totalMemory() - rt.freeMemory(); // bytes
        MessageBundle defaultBundle = new MessageBundle(LocaleContext.getDefaultLocale());

        StringBuffer cacheUsage = new StringBuffer(1000);

        cacheUsage.append("<ul><li>" + defaultBundle.getMessage(ResourceList.COMMON_INFO_STATUS_INFO.getIndex())
                + "<ul>");

        // With memory monitoring off, the status info message is appended in place of cache usage.
        if (!MemoryMonitor.getENABLE_MEMMON()) {
            cacheUsage.append(defaultBundle.getMessage(ResourceList.COMMON_INFO_STATUS_INFO.getIndex()));
        } else {
            cacheUsage.append(MemoryMonitor.getHTMLCacheUsage());
        }
        return "<ul><li><b>" + defaultBundle.getMessage(ResourceList.COMMON_INFO_MEMORY_USAGE.getIndex())
                + totalusage / 1000L + "k</b></li></ul>" + DBManagerInstance.getInstance().getStatus()
                + cacheUsage.toString();
    }

    /**
     * Keyed by "userId::hashCode" of the recording context; each value is a set of recorded names.
     * Static, so shared by all contexts and threads.
     */
    protected static HashMap m_hmUsageSummary = new HashMap(64);

    /**
     * Returns all the session keys by userId.
     * 
     * @return
     */
    public static String getSessionUsage() {
        StringBuffer sb = new StringBuffer(2000);
        // Session Count is the number of user/context keys, not of distinct users.
        sb.append("\n\n Session Count = " + m_hmUsageSummary.size() + "\n");
        Iterator i = m_hmUsageSummary.keySet().iterator();
        while (i.hasNext()) {
            String key = (String) i.next();
            Set usageSet = (Set) m_hmUsageSummary.get(key);
            if (usageSet != null) {
                sb.append("\n\t\tKey " + key + " TOTAL [" + usageSet.size() + "]\n");
                Iterator x = usageSet.iterator();
                while (x.hasNext()) {
                    String name = (String) x.next();
                    sb.append("\t\t\t\t" + name + "\n");
                }
            }
        }

        return sb.toString();
    }

    /**
     * Record a keys usage by userId. This is used for session usage analysis.
     * 
     * @param sName
     */
    public void recordSessionUsage(String sName) {
        int userId = getSecurityContext().getUserId();
        int hashCode = hashCode();
        // For example, user 42 in a context with hash code 12345678 gives "42::12345678", so two
        // contexts of one user are counted under separate keys.
        String key = userId + "::" + hashCode;
        Set setBox = (Set) m_hmUsageSummary.get(key);
        if (setBox == null) {
            setBox = new HashSet();
            m_hmUsageSummary.put(key, setBox);
        }
        // A set, so repeating a name under the same key records it once.
        setBox.add(sName);
    }

    /**
     * returns the locale specific delimiter needed to make category paths more readable
     * 
     * @return the delimiter
     */
    public String getCategoryDisplayPathDelimiter() {
        return getImage(6546).toString(-1, -1, "absmiddle");
    }

    // method to get whether a script is currently being run
    public boolean isInScript() {
        return m_bIsInScript;
    }

    // method to set whether a script is currently being run
    public void setIsInScript(boolean value) {
        this.m_bIsInScript = value;
    }

    public boolean isProcessingWorkflowEvent() {
        return m_isProcessingWorkflowEvent;
    }

    public void setProcessingWorkflowEvent(boolean processingWorkflowEvent) {
        m_isProcessingWorkflowEvent = processingWorkflowEvent;
    }

    public boolean initializeContextFromRequest(HttpServletRequest request) {
        String sUrl = request.getRequestURI();
        String sQuery = request.getQueryString();
        // The query is appended only when non-empty: "/a/b" with query "x=1" gives "/a/b?x=1", and
        // no trailing "?" is added otherwise.
        if (null != sQuery && 0 != sQuery.length()) {
            sUrl += "?" + sQuery;
        }

        return EncryptionUtil.initializeContextUsingLoginInfo(sUrl);
    }

    public void initializedContext(String sCompanyCode, String sUserName) throws AustinException {
        if (logger.isDebugEnabled()) {
            logger.debug("AustinContext.initializedContext: " + this + " -- sCompanyCode = " + sCompanyCode);
        }

        // Company id 1 is the pseudo company (see isAustin) and is set before the lookups. If
        // either lookup throws, the context keeps that id.
        getSecurityContext().setCompanyId(1);

        GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), sCompanyCode);

        // An unknown company code stops here with a message naming the code, before the user is
        // looked up.
        if (cmp == null) {
            throw new AustinException(getMessage(ResourceList.COMMON_ERROR_INVALID_COMPANY.getIndex(),
                    new Object[] { sCompanyCode }));

        }

        GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), sUserName, cmp.getCompanyId());

        if (genUser == null) {
            throw new AustinException(getMessage(ResourceList.COMMON_ERROR_INVALID_USER.getIndex(),
                    new Object[] { sUserName }));
        }

        // Loads the found user's data, by user id and company id, into the security context.
        getSecurityContext().getUserData(genUser.getUserId(), genUser.getCompanyId());

    }

    public static AustinContext getInitializedContext(String sCompanyCode, String sUserName) throws AustinException {
        AustinContext ctx = new AustinContext();
        // Made current before initialising, so code that reaches getCurrentContext from
        // initializedContext sees this new context. If initialisation throws, the thread keeps the
        // partly initialised context.
        AustinContext.setCurrentContext(ctx);

        ctx.initializedContext(sCompanyCode, sUserName);

        return ctx;

    }

    /**
     * Always true for this class.
     */
    public boolean supportsDatabase() {
        return true;
    }

    /**
     * COMPANY_LOCALES holds a comma-separated list of locales, returned as a set.
     */
    public Set getCompanyLocales() throws AustinException {
        String locales = Companies.getCompanyAttribute("COMPANY_LOCALES");

        return (LocaleUtils.getLocalesFromCSVLocaleString(locales));
    }

    /**
     * Reads the company code and user name from the thread's current context, which need not be
     * this object, and reloads this one from them.
     */
    public void initializedContextForUserData() {
        AustinContext ctx = AustinContext.getCurrentContext();
        initializedContext(ctx.getSecurityContext().getCompanyCode(), ctx.getSecurityContext().getUsername());
    }

    /**
     * @return the dataSource
     */
    public IDataSource getDataSource() {
        return dataSource;
    }

    /**
     * @param dataSource
     *            the dataSource to set
     */
    public void setDataSource(IDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public InvocationCache getInvocationCache() {
        return invocationCache;
    }

    /**
     * get an exclusive lock for the current context
     * 
     * @param owner
     */
    public void getExclusiveLock(String owner) {
        // With threadSafeUI off, acquire and release both return at once and nothing serialises
        // access to this context.
        if (!ENABLE_THREAD_SAFE_UI)
            return;

        // Re-entry by the same owner returns at once with no nesting count, so one release frees
        // the lock however many times that owner acquired it.
        if (owner != null && owner.equals(m_owner)) {
            return;
        }

        if (logger.isDebugEnabled()) {
            String msg = "AustinContext.getExclusiveLock for owner: " + owner + ", m_owner = " + m_owner;
            logger.debug(msg);
            // With debug on, the caller's stack is also written at error level through log4j, so
            // each acquisition can be traced to its caller.
            org.apache.logging.log4j.Logger m_log4jLogger = LogManager.getLogger(AustinContext.class.getName());
            String throwableMessage = Logger.computeThrowableMessage(null, new RuntimeException(msg));
            m_log4jLogger.error(throwableMessage); // logs the stack trace
        }

        // if m_owner is not null, then another thread already has control of the resource.
        // so we must wait for m_owner to become null again.
        // when m_owner becomes null, the WAITING thread becomes "RUNNABLE", "BLOCKED", etc and
        // picks up where it left off in the while loop

        synchronized (this) {
            // The owner is tested in a loop because wait can return on a notify meant for another
            // waiter, on timeout, or spuriously, so the owner must be re-tested before it is
            // taken.
            while (m_owner != null) {
                // The timeout is measured for each wait call, not across the whole loop. A thread
                // woken early starts a new window of EXCLUSIVE_LOCK_TIMEOUT ms.
                long startTime = System.currentTimeMillis();
                if (logger.isDebugEnabled()) {
                    logger.debug("WAITING: Other thread owned AustinContext: m_owner = " + m_owner
                            + ", Attempting to set owner as: " + owner);
                }
                try {
                    wait(EXCLUSIVE_LOCK_TIMEOUT);
                } catch (InterruptedException e) {
                    // An interrupt is rethrown unchecked, so the caller never takes the lock and
                    // has nothing to release.
                    throw new RuntimeException(e);
                }

                // Only a wait that ran its full timeout with the lock still held fails. An early
                // wake-up with the lock still held just waits again.
                if (m_owner != null && System.currentTimeMillis() - startTime >= EXCLUSIVE_LOCK_TIMEOUT) {
                    throw new RuntimeException("Failure to acquire exclusive lock for AustinContext " + this + " "
                            + owner + " after " + EXCLUSIVE_LOCK_TIMEOUT + " millis, m_owner = " + m_owner);
                }
            } // while
            m_owner = owner;
        }
    }

    /**
     * release exclusive lock on this context
     * 
     * @param contextOwner
     */
    public synchronized void releaseExclusiveLock(String contextOwner) {
        // Synchronized so it holds the same monitor that getExclusiveLock waits on, which notify
        // below requires.
        if (!ENABLE_THREAD_SAFE_UI)
            return;

        // A null owner is rejected outright rather than compared.
        if (contextOwner == null) {
            throw new IllegalArgumentException("AustinContext.releaseExclusiveLock called with null contextOwner");
        }

        // A mismatch with the current owner is logged, but the release still goes ahead below.
        if (!contextOwner.equals(m_owner)) {

            ErrorMessage errorMsg = getErrorMessage(ResourceList.COMMON_ERROR_RELEASING_LOCK, new Object[] {
                    contextOwner, m_owner });
            Exception e = new RuntimeException(errorMsg + "");
            logger.error(errorMsg, e);
        }

        if (logger.isDebugEnabled()) {
            String msg = "AustinContext.releaseExclusiveLock() m_owner = " + m_owner;
            logger.debug(msg);
            // As in getExclusiveLock, the release's stack is logged at error level only when debug
            // is enabled.
            org.apache.logging.log4j.Logger m_log4jLogger = LogManager.getLogger(AustinContext.class.getName());
            String throwableMessage = Logger.computeThrowableMessage(null, new RuntimeException(msg));
            m_log4jLogger.error(throwableMessage); // logs the stack trace
        }

        m_owner = null;
        // notify wakes a single waiting thread. The rest keep waiting until later releases or
        // their own timeout.
        this.notify();
    }

    /**
     * Shuts down the cache manager.
     */
    public static void shutdown() {
        // Static and shared: this shuts down the one cache manager used by every context.
        getCacheManager().shutdown();
    }

}
