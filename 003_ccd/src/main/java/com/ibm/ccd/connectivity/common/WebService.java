package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.WebServiceProtocolEnum;
import com.ibm.ccd.common.enums.gen.WebServiceStyleEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.common.SOAPWebService;

import java.io.BufferedReader;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.apache.xerces.parsers.DOMParser;
import org.xml.sax.InputSource;

/**
 * The WebService class is an abstract class for objects that represent Web
 * Service definitions. All Web Service implementations inherit from this class.
 * Web Service protocol-specific code can be implemented in the non-abstract
 * methods or overridden in subclasses.
 *  
 */
public abstract class WebService {

    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    public static String PRODUCT_CENTER_URL_PROPERTY =  "product_center_url";
    
    public static final String AUTH_REQUIRED_PREFIX = "AUTHED_";

    private static Logger logger = Logger.getLogger(WebService.class.getName());

    // Internal context and DB (static) objects
    private static AustinContext wbsCtx;
    static {
        // The context is built once for the class from the soap_company and soap_user settings.
        // Every static and instance method uses it, so a failure here leaves the class unusable.
        try {
            String companyCode = Configuration.getValue("soap_company");
            String userName = Configuration.getValue("soap_user");
            wbsCtx = AustinContext.getInitializedContext(companyCode, userName);
        } catch (AustinException ex) {
            logger.error("soap_user and soap_company are not specified correctly in common.properties", ex);
            // Thrown from a static initializer, so the first use of WebService fails with
            // ExceptionInInitializerError and any later use with NoClassDefFoundError.
            throw new AustinException("Trigo SOAP needs to be configured with a valid company and username");
        }
    }
    // DB (per-object) object
    private GenWbsWbsWebservice m_dbWbs = null;
    private static String trigoUrl;
    private boolean isAuthRequired = false;
    /////////////////////////////////////////////////////
    // Static Factory methods
    /////////////////////////////////////////////////////
    /**
     * Return a newly-created WebService of the given name, description
     * protocol, and style. This method generates a "default" location in the
     * DocStore for the WSDL and the script implementing this service.
     * 
     * @param name
     *            Name of the Web Service.
     * @param desc
     *            Description of the Web Service.
     * @param protocol
     *            Protocol defining the implementation behavior of the Web
     *            Service. Must be a valid protocol listed in
     *            <code>WebServiceProtocolEnum</code>
     * @param style
     *            Style of the Web Service. Must be a valid style listed in
     *            WebServiceStyleEnum.
     * @param storeIncoming
     *            Indicates whether this Web Service should store all incoming
     *            messages
     * @param storeOutgoing
     *            Indicates whether this Web Service should store all outgoing
     *            messages
     * @return A newly created WebService that must be explicitly saved via
     *         save().
     */
    public static WebService createWebService(String name, String desc, String protocol, String style, boolean storeIncoming, boolean storeOutgoing, boolean deployed) {
        return createWebService(name, desc, _getWsdlDocPathForName(name), protocol, style, _getImplScriptPathForName(name), storeIncoming, storeOutgoing, deployed);
    }

    /**
     * Create a new WebService, and deploy it to authenticated users only
     * 
     * @see #createWebService( name, desc, protocol, style, storeIncoming,
     *      storeOutgoing, deployed )
     */
    public static WebService createWebService(String name, String desc, String protocol, String style, boolean storeIncoming, boolean storeOutgoing, boolean deployed, Boolean authRequired ) {
        return createWebService(name, desc, _getWsdlDocPathForName(name), protocol, style, _getImplScriptPathForName(name), storeIncoming, storeOutgoing, deployed, authRequired);
    }

    /**
     * Return a newly-created WebService of the given name, description
     * protocol, and style. The paths in the DocStore for the WSDL and the
     * script implementing this service are specified.
     * 
     * @param name
     *            Name of the Web Service.
     * @param desc
     *            Description of the Web Service.
     * @param wsdlDocPath
     *            Path to the WSDL Doc in the DocStore.
     * @param protocol
     *            Protocol defining the implementation behavior of the Web
     *            Service. Must be a valid protocol listed in
     *            <code>WebServiceProtocolEnum</code>
     * @param style
     *            Style of the Web Service. Must be a valid style listed in
     *            <code>WebServiceStyleEnum</code>
     * @param implScriptPath
     *            Path to the .jsp or .exsp implementing the web service in the
     *            DocStore.
     * @param storeIncoming
     *            Indicates whether this Web Service should store all incoming
     *            messages
     * @param storeOutgoing
     *            Indicates whether this Web Service should store all outgoing
     *            messages
     * @return A newly created WebService that must be explicitly saved via
     *         save().
     */
    public static WebService createWebService(String name, String desc, String wsdlDocPath, String protocol, String style, String implScriptPath, boolean storeIncoming, boolean storeOutgoing,
            boolean deployed) {
        return createWebService(name, desc, wsdlDocPath, protocol, style, implScriptPath, storeIncoming, storeOutgoing, deployed, null );
    }

    
    /**
     * Create a web service but set authentication settings
     * 
     * @see createWebService(name, desc, wsdlDocPath, protocol, style,
     *      implScriptPath, storeIncoming, storeOutgoing, deployed)
     */
    public static WebService createWebService(String name, String desc, String wsdlDocPath, String protocol, String style, String implScriptPath, boolean storeIncoming, boolean storeOutgoing,
            boolean deployed, Boolean authRequired ) {

        // A null authRequired, which the overloads without it pass, means no authentication.
        boolean createIsAuthRequired = false;
        if(authRequired != null) {
            createIsAuthRequired = authRequired;
        }
        // Names are unique across companies, so a match in another company blocks creation too.
        // Only the error message differs.
        WebService wbs = getWebServiceByName(name);
        if (wbs != null) {
            if (wbs.getCmpId() != wbsCtx.getCompanyId()) {
                throw new AustinException("A Web Service with the name '" + name + "'has already " + "been created in another company ");
            }
            throw new AustinException("A Web Service with the name '" + name + "' already exists");
        }
        // SOAP over HTTP is the only protocol this factory can build; any other value throws
        // before an object exists.
        if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
            wbs = new SOAPWebService();
            wbs._initialize(-1, wbsCtx.getCompanyId(), name, desc, wsdlDocPath, protocol, style, implScriptPath, storeIncoming, storeOutgoing, deployed, createIsAuthRequired);
            return wbs;
        }
        throw new AustinException("Tried to create Web Service with unknown protocol " + protocol);
    }

    /**
     * Return the WebService object by the given name (unique in a sql install)
     */
    public static WebService getWebServiceByName(String name) {
        GenWbsWbsWebservice wbsDb = GenWbsWbsWebserviceTable.getWebServiceByName(wbsCtx, name);
        WebService wbs = null;
        if (wbsDb != null) {
            boolean authRequired = false;
            String protocol = wbsDb.getProtocol();
            // A prefixed value is split back into the bare protocol and authRequired=true. Without
            // this step the protocol comparison below fails and an auth-required service could not
            // be loaded.
            if(protocol != null && protocol.startsWith(AUTH_REQUIRED_PREFIX )) {
                authRequired = true;
                protocol = protocol.substring(AUTH_REQUIRED_PREFIX.length() );
            }
            
            // Hard-code the protocol for this particular object
            if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
                wbs = new SOAPWebService();
                wbs._initialize(wbsDb.getId(), wbsDb.getCmpId(), wbsDb.getName(), wbsDb.getDesc(), wbsDb.getWsdlDocPath(), protocol, wbsDb.getStyle(), wbsDb.getImplScriptPath(), "Y"
                        .equals(wbsDb.getStoreIncoming()), "Y".equals(wbsDb.getStoreOutgoing()), "Y".equals(wbsDb.getDeployed()), authRequired );
                return wbs;
            } else {
                // If we get here, then we've created a Web Service via
                // createWebService that doesn't have a valid protocol. Coding error.
                throw new AustinException("Tried to get Web Service with unknown protocol " + protocol);
            }
        }
        // Doesn't exist
        return null;
    }

    /**
     * Return the WebService object by the given ID and current context.
     * 
     * @return webs WebService
     */
    public static WebService getWebServiceById(int id) {
        GenWbsWbsWebservice wbsDb = GenWbsWbsWebserviceTable.getWebServiceByCompanyAndId(wbsCtx, wbsCtx.getCompanyId(), id);
        WebService wbs = null;
        if (wbsDb != null) {
            boolean authRequired = false;
            String protocol = wbsDb.getProtocol();
            if(protocol != null && protocol.startsWith(AUTH_REQUIRED_PREFIX)) {
                authRequired = true;
                protocol = protocol.substring(AUTH_REQUIRED_PREFIX.length());
            }
            
            // Hard-code the protocol for this particular object
            if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
                wbs = new SOAPWebService();
                wbs._initialize(wbsDb.getId(), wbsDb.getCmpId(), wbsDb.getName(), wbsDb.getDesc(), wbsDb.getWsdlDocPath(), protocol, wbsDb.getStyle(), wbsDb.getImplScriptPath(), "Y"
                        .equals(wbsDb.getStoreIncoming()), "Y".equals(wbsDb.getStoreOutgoing()), "Y".equals(wbsDb.getDeployed()), authRequired );
                return wbs;
            } else {
                // If we get here, then we've created a Web Service via
                // createWebService that doesn't have a valid protocol. Coding error.
                throw new AustinException("Tried to get Web Service with unknown protocol " + protocol);
            }
        }
        // Doesn't exist
        return null;
    }

    /**
     * Return an array of Transaction objects matching the parameters
     * specified.
     * @param wbsId The ID of the Web Service whose transactions are desired. If <code>wbsId</code> is <code>null</code> or blank, then transactions for all Web Services are returned.
     * @param from The earliest date from which transactions should be returned. If <code>from</code> is <code>null</code>, blank, or starts with <code>"-----"</code>, then no filtering is done on early dates.
     * @param to The latest date from which transactions should be returned. If <code>to</code> is <code>null</code>, blank, or starts with <code>"-----"</code>, then no filtering is done on late dates. 
     * @return An array of Transaction objects matching the parameters
     */
    public static GenWbsWtrTransaction[] getTransactions(String wbsId, String from, String to) {
        StringBuffer query = new StringBuffer();
        query.append("SELECT * FROM wtr \n");
        // The first filter added opens with WHERE and every later one with AND, so any mix of the
        // three filters gives valid SQL.
        boolean where = false;

        // Filter on wbsId
        if (wbsId != null && wbsId.trim().length() > 0) {
            // Only a numeric ID goes into the query text
            int wbsIdValue;
            try {
                wbsIdValue = Integer.parseInt(wbsId.trim());
            } catch (NumberFormatException nfe) {
                throw new AustinException(nfe);
            }
            if (!where) {
                where = true;
                query.append(" WHERE ");
            } else {
                query.append(" AND ");
            }
            query.append("wtr_wbs_id = ").append(wbsIdValue).append(" \n");
        }

        // Filter on 'from' date (early)
        if (from != null && !"".equals(from) && !from.startsWith("-----") && !"null".equals(from)) {
            Date fromDateValue = null;
            try {
                synchronized (DateInputCtrl.dateOnlyFormat) {
                    fromDateValue = DateInputCtrl.dateOnlyFormat.parse(from);
                }
            } catch (ParseException pe) {
                throw new AustinException(pe);
            }
            if (!where) {
                where = true;
                query.append(" WHERE ");
            } else {
                query.append(" AND ");
            }
            query.append("wtr_arrival_time >= ");
            // The parsed Date is rendered by SQLConstJava for this context's database rather than
            // copying the caller's string.
            query.append(SQLConstJava.formatDate(wbsCtx, fromDateValue));
            query.append("\n");
        }

        // Filter on 'to' date (late)
        if (to != null && !"".equals(to) && !to.startsWith("-----") && !"null".equals(to)) {
            Date toDateValue = null;
            try {
                synchronized (DateInputCtrl.dateOnlyFormat) {
                    toDateValue = DateInputCtrl.dateOnlyFormat.parse(to);
                }
            } catch (ParseException pe) {
                throw new AustinException(pe);
            }
            // Add one day because the logical predicate < 'latest'
            // excludes the specified date. We really meant '<=', which
            // is equivalent to '< (date+1day)'
            Calendar cal = Calendar.getInstance();
            cal.setTime(toDateValue);
            // For a 'to' of day D the predicate becomes wtr_arrival_time < D+1 at 00:00, which
            // includes every arrival during D.
            cal.add(Calendar.DATE, 1);
            if (!where) {
                where = true;
                query.append(" WHERE ");
            } else {
                query.append(" AND ");
            }
            query.append("wtr_arrival_time < ");
            query.append(SQLConstJava.formatDate(wbsCtx, cal.getTime()));
            query.append(" \n ");
        }
        query.append(" ORDER BY wtr_arrival_time DESC");
        String sQuery = query.toString();
        logger.debug("Query is " + sQuery);
        return GenWbsWtrTransactionTable.execDynQuery(wbsCtx, sQuery);
    }

    /**
     * List all transactions that are associated with this Web Service.
     */
    public void listTransactions() {
        GenWbsWtrTransaction[] transactions = GenWbsWtrTransactionTable.getTransactionByWbsId(wbsCtx, getId());
        for (int i = 0; i < transactions.length; i++) {
            GenWbsWtrTransaction transaction = transactions[i];
            String incomingPath = transaction.getIncomingPath();
            // Both the empty and the null path are skipped. Any doc content that is found is
            // written to standard output, not to the logger.
            if (!"".equals(incomingPath) && incomingPath != null) {
                wbsCtx.getDocStoreMgr().get(incomingPath).getContent(System.out);
            }
            String outgoingPath = transaction.getOutgoingPath();
            if (!"".equals(outgoingPath) && outgoingPath != null) {
                wbsCtx.getDocStoreMgr().get(outgoingPath).getContent(System.out);
            }
            logger.debug("Date:" + transaction.getArrivalTime());
        }
    }

    /////////////////////////////////////////////////////
    // Database Insert/Update/Save methods
    /////////////////////////////////////////////////////
    /**
     * Insert this object into the database. For internal use.
     */
    public void dbInsert() {
        GenWbsWbsWebserviceTable.insert(wbsCtx, m_dbWbs);
    }

    /**
     * Update this object in the database. For internal use.
     */
    public void dbUpdate() {
        GenWbsWbsWebserviceTable.updateAllById(wbsCtx, m_dbWbs);
    }

    /**
     * Save this object to the database. Validate all fields, and if they are
     * valid, then validate WSDL values and the implementation script. Decide if
     * insert/update needs to be done, and do it.
     */
    public void save() {
        save(true);
    }

    /**
     * Save this object to the database. Validate all fields, and if they are
     * valid, then validate WSDL values and the implementation script. Decide if
     * insert/update needs to be done, and do it.
     */
    public void save(boolean bValidateWSDL) {
        // Validate all properties that affect the Web Service's ability to
        // serve requests. Issue exceptions when error conditions occur.
        _validateProtocol();
        _validateStyle();
        _validateProtocolVariables();
        // Passing false skips only the WSDL parse. Protocol, style, protocol variables and the
        // implementation script are still checked.
        if (bValidateWSDL) {
            _validateWSDL();
        }
        _validateImplScript();
        // The checks above need no transaction. The name check and the existence lookup run inside
        // it so that the insert-or-update decision is made in the same transaction that commits.
        wbsCtx.getDBContext().useTransaction();
        GenWbsWbsWebservice dbWbs;
        try {
            _validateName();
            dbWbs = GenWbsWbsWebserviceTable.getWebServiceByCompanyAndId(wbsCtx, wbsCtx.getCompanyId(), getId());
        } catch (RuntimeException e) {
            wbsCtx.getDBContext().rollback();
            throw e;
        }
        try {
            // Deployment runs inside the transaction and before the insert or update, so a
            // deployment failure rolls back the row change and no row records a state that was
            // never reached.
            _deploy(isDeployed());
            if (dbWbs == null) {
                dbInsert();
            } else {
                dbUpdate();
            }
            wbsCtx.getDBContext().commit();
        } catch (AustinException e) {
            // On failure the in-memory deployed flag is reset to the last committed value, or to
            // false for a row that was never inserted, so that this object matches the database
            // after rollback.
            if (dbWbs == null) {
                setDeployed(false); // If the first deployment fails, this is
                                    // always guaranteed to be false.
            } else {
                setDeployed("Y".equals(dbWbs.getDeployed()));
            }
            wbsCtx.getDBContext().rollback();
            throw new AustinException((isDeployed() ? "Deployment" : "Undeployment") + " failed with message " + e.getMessage());
        }
        // After an insert the object still holds -1, so the id the database assigned is looked up
        // by name. This works because _validateName has already made the name unique.
        if (getId() == -1) {
            // This could be -1 if we just did an insert.
            GenWbsWbsWebservice dbWbsForId = GenWbsWbsWebserviceTable.getWebServiceByName(wbsCtx, getName());
            if (dbWbsForId != null) {
                m_dbWbs.setId(dbWbsForId.getId());
            }
        }
    }

    /**
     * Delete the Web Service from the database. This attempts to undeploy the
     * Web Service before erasing it from the database.
     */
    public void delete() {
        try {
            // Undeployment has to succeed before the row is removed. If it throws, the row is kept
            // and the service stays in the database.
            _deploy(false);
        } catch (AustinException e) {
            throw new AustinException("Deletion of service '" + getName() + "' failed because it could not be undeployed.");
        }
        GenWbsWbsWebserviceTable.delByCompanyAndId(wbsCtx, wbsCtx.getCompanyId(), m_dbWbs.getId());
    }
    /////////////////////////////////////////////////////
    // Property Access methods
    /////////////////////////////////////////////////////
    /**
     * Returns the identifier for this Web Service
     * 
     * @return The identifier for this Web Service
     */
    public int getId() {
        return m_dbWbs.getId();
    }

    /**
     * Returns the company ID for this Web Service
     * 
     * @return The company ID for this Web Service
     */
    public int getCmpId() {
        return m_dbWbs.getCmpId();
    }

    /**
     * Set the company ID for this Web Service.
     */
    public void setCmpId(int cmpId) {
        m_dbWbs.setCmpId(cmpId);
    }

    /**
     * Returns the name of this Web Service
     * 
     * @return The name of this Web Service
     */
    public String getName() {
        return m_dbWbs.getName();
    }

    /**
     * Set the name of the Web Service. Don't attempt to deploy the web
     * service at this point because its URL should just change.
     */
    public void setName(String name) {
        // Only the in-memory row changes. Uniqueness and whitespace rules are enforced at save().
        m_dbWbs.setName(name);
    }

    /**
     * Returns the description of this Web Service.
     * 
     * @return The description of this Web Service.
     */
    public String getDesc() {
        return m_dbWbs.getDesc();
    }

    /**
     * Set the description of the Web Service.
     */
    public void setDesc(String desc) {
        m_dbWbs.setDesc(desc);
    }

    /**
     * Returns the URL of this Web Service
     * 
     * @return The URL of this Web Service
     */
    public String getUrl() {
        return _getUrlForProtocol(getProtocol(), getName());
    }

    /**
     * Returns the URL where the WSDL describing this Web Service can be found.
     */
    public String getWsdlUrl() {
        // Derived from getUrl(), so it changes together with the name or protocol and is never
        // read from the row.
        return getUrl() + "?wsdl";
    }

    /**
     * Returns the DocStore path for the Doc that contains the WSDL for this
     * Web Service
     */
    public String getWsdlDocPath() {
        return m_dbWbs.getWsdlDocPath();
    }

    /**
     * Set the new DocStore path for the Doc that contains the WSDL for this
     * Web Service. If the new path is not correct or not to valid WSDL, then
     * deployment will fail.
     * 
     * @param wsdlDocPath
     *            The DocStore path for the Doc that contains the WSDL for this
     *            Web Service
     */
    public void setWsdlDocPath(String wsdlDocPath) {
        m_dbWbs.setWsdlDocPath(wsdlDocPath);
    }

    /**
     * Returns the transport protocol of this Web Service. One of the valid
     * values specified in WebServiceProtocolEnum. This value is not stored in
     * the same form that is is displayed.
     * 
     * @return The transport protocol of this Web Service.
     */
    public String getProtocol() {
        if( !isAuthRequired ) {
            return m_dbWbs.getProtocol();
        } else {
            // strip off the prefix for authentication required
            if(m_dbWbs.getProtocol() != null ) {
                // This relies on the stored value actually starting with the prefix whenever
                // isAuthRequired is true. _initialize, setProtocol and setAuthRequired keep that
                // rule; writing m_dbWbs's protocol any other way would cut the first seven
                // characters off a plain protocol.
                return m_dbWbs.getProtocol().substring( AUTH_REQUIRED_PREFIX.length() );
            } else {
                return null;
            }
        }
    }

    /**
     * Sets the transport protocol of this Web Service.
     * 
     * @param protocol
     *            One of the valid values specified in WebServiceProtocolEnum.
     *            This value must be valid in order to store the object.
     */
    public void setProtocol(String protocol) {
        if(!isAuthRequired) {
            m_dbWbs.setProtocol(protocol);
        } else {
            // its auth required, so prefix with the AUTHED string
            if( protocol != null ) {
                // Stored with the prefix so that a reload through getWebServiceByName or
                // getWebServiceById recovers both the protocol and the auth flag from this single
                // column. A null protocol stays null and is never prefixed.
                m_dbWbs.setProtocol(AUTH_REQUIRED_PREFIX + protocol);
            } else 
                m_dbWbs.setProtocol(null);
        }
        // don't deploy/undeploy here
    }

    /**
     * @return true if authentication is required
     */
    public boolean isAuthRequired() {
        return isAuthRequired;
    }

    /**
     * @param authRequired true to require authentication
     */
    public void setAuthRequired(boolean authRequired) {
        // Calling this with the current value does nothing, so the prefix is never added twice.
        if( authRequired != this.isAuthRequired ) {
            // The protocol must be read before isAuthRequired flips, because getProtocol() strips
            // the prefix according to the current flag. Swapping these steps would strip a prefix
            // that is not there, or skip one that is.
            String currProtocol = getProtocol();
            if( authRequired ) {
                if( currProtocol != null ) {
                    m_dbWbs.setProtocol(AUTH_REQUIRED_PREFIX + currProtocol );
                } else {
                    m_dbWbs.setProtocol(null);
                }
            } else {
                m_dbWbs.setProtocol(currProtocol);
            }
            isAuthRequired = authRequired;
        }
    }


    /**
     * Returns the programming style of this Web Service. One of the valid
     * values specified in WebServiceStyleEnum
     * 
     * @return The programming style of this Web Service.
     */
    public String getStyle() {
        return m_dbWbs.getStyle();
    }

    /**
     * Sets the programming style of this Web Service.
     *  
     */
    public void setStyle(String style) {
        m_dbWbs.setStyle(style);
    }

    /**
     * Returns the DocStore path for the Doc that contains the implementation
     * script for this Web Service
     * 
     * @return The DocStore path for the Doc that contains the implementation
     *         script for this Web Service.
     */
    public String getImplScriptPath() {
        return m_dbWbs.getImplScriptPath();
    }

    /**
     * Set the new DocStore path for the implementation script for this Web
     * Service. If the new location is not correct or does not contain valid
     * script, then deployment will fail.
     * 
     * @param implScriptPath
     *            The DocStore path for the implementation script for this Web
     *            Service
     */
    public void setImplScriptPath(String implScriptPath) {
        m_dbWbs.setImplScriptPath(implScriptPath);
    }

    /**
     * Returns the indication of whether this Web Service records all incoming
     * communications
     * 
     * @return The indication of whether this Web Service records all incoming
     *         communications
     */
    public boolean getStoreIncoming() {
        return "Y".equals(m_dbWbs.getStoreIncoming());
    }

    /**
     * Set the indication of whether this Web Service records all incoming
     * communications
     * 
     * @param storeIncoming
     *            Indicates whether this Web Service records all incoming
     *            communications
     */
    public void setStoreIncoming(boolean storeIncoming) {
        m_dbWbs.setStoreIncoming(storeIncoming ? "Y" : "N");
    }

    /**
     * Returns the indication of whether this Web Service records all outgoing
     * communications
     * 
     * @return The indication of whether this Web Service records all outgoing
     *         communications
     */
    public boolean getStoreOutgoing() {
        return "Y".equals(m_dbWbs.getStoreOutgoing());
    }

    /**
     * Set the indication of whether this Web Service records all outgoing
     * communications
     * 
     * @param storeOutgoing
     *            Indicates whether this Web Service records all outgoing
     *            communications
     */
    public void setStoreOutgoing(boolean storeOutgoing) {
        m_dbWbs.setStoreOutgoing(storeOutgoing ? "Y" : "N");
    }

    /**
     * Sets whether this Web Service is considered "deployed".
     * 
     * @param deployed
     *            true if this Web Service is considered "deployed"
     */
    public void setDeployed(boolean deployed) {
        logger.debug("Setting deployed to " + deployed + " for object " + m_dbWbs.hashCode());
        m_dbWbs.setDeployed(deployed ? "Y" : "N");
    }

    /**
     * Returns the indication of whether this Web Service is considered
     * "deployed".
     * 
     * @return The indication of whether this Web Service is considered
     *         "deployed".
     */
    public boolean isDeployed() {
        return "Y".equals(m_dbWbs.getDeployed());
    }

    /**
     * Fetch the IDoc from the docstore and return it as a Script in an Austin
     * interpreter (parser)
     */
    public Script getImplScript() {
        String scriptPath = getImplScriptPath();
        IDoc docScript = wbsCtx.getDocStoreMgr().get(scriptPath);
        if (docScript == null) {
            throw new AustinException("No script defined for web service " + getName() + ". Expected location was " + scriptPath);
        }
        // The script is parsed in JSP-like mode only when the doc attribute is exactly "true". A
        // missing attribute or any other value selects plain mode.
        boolean mode = "true".equals(docScript.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db));
        Script script = Script.getScript(wbsCtx, docScript.getContentReader(), mode);
        return script;
    }

    /////////////////////////////////////////////////////
    // Abstract, Protected, and Package methods.
    /////////////////////////////////////////////////////
    /**
     * Deploys or undeploys this Web Service
     */
    abstract protected void _deploy(boolean deployed);

    protected void _initialize(int id, int cmpId, String name, String desc, String wsdlDocPath, String protocol, String style, String implScriptPath, boolean storeIncoming, boolean storeOutgoing,
            boolean deployed, boolean isAuthRequired) {
        this.isAuthRequired = isAuthRequired;
        // The protocol column carries AUTH_REQUIRED_PREFIX whenever authentication is required, so
        // a SOAP service needing auth is stored as "AUTHED_" followed by the SOAP protocol value.
        // The "url" and "wsdl url" literals fill the row's URL fields, but getUrl() and
        // getWsdlUrl() always compute URLs from protocol and name and never read them back. An id
        // of -1 marks an object that has not been inserted yet.
        m_dbWbs = new GenWbsWbsWebservice(id, cmpId, name, desc, "url", "wsdl url", wsdlDocPath, isAuthRequired ? AUTH_REQUIRED_PREFIX + protocol : protocol, style, implScriptPath, storeIncoming ? "Y"
                : "N", storeOutgoing ? "Y" : "N", deployed ? "Y" : "N");
    }

    /**
     * Validate any protocol-specific values upon call to save()
     */
    protected void _validateProtocolVariables() {
    }

    private static String _getUrlForProtocol(String protocol, String name) {
        if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
            // The URL is the SOAP base URL followed by "/" and the service name, so renaming a
            // service changes its URL.
            return SOAPWebService.getSoapBaseUrl() + "/" + name;
        }
        throw new AustinException("Tried to get default URL for unknown protocol " + protocol);
    }

    private static String _getWsdlDocPathForName(String name) {
        // Unique IDoc path for this Web Service's WSDL based on the name
        String docpath = null;
        int index = 0;
        do {
            // Appends a counter to the name and takes the first path with no existing doc. If the
            // directory already has the name followed by 0, the name followed by 1 is tried next,
            // and so on. The doc itself is not created, so two creations of the same name that
            // have not yet been saved can receive the same path.
            docpath = DirectoriesEnum.WBS_WSDL_DIR_ENUM.str + name + index++;
        } while (wbsCtx.getDocStoreMgr().get(docpath, false) != null);
        return docpath;
    }

    private static String _getImplScriptPathForName(String name) {
        // Unique IDoc path for this Web Service's implementation script based on the name
        String docpath = null;
        int index = 0;
        do {
            docpath = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str + name + index++;
        } while (wbsCtx.getDocStoreMgr().get(docpath, false) != null);
        return docpath;
    }

    /**
     * Get the Trigo URL without the trailing slash ('/')
     * 
     * @return Trigo URL
     */
    public static String getTrigoUrl() {
        return trigoUrl;
    }

    /**
     * static initialization of trigoUrl.
     */
    static {
        // The product_center_url setting takes priority, and the trigo_url system property is read
        // only when the setting is null or blank.
        trigoUrl = Configuration.getValue(PRODUCT_CENTER_URL_PROPERTY);
        if (trigoUrl == null || trigoUrl.trim().length() == 0) {
            trigoUrl = System.getProperty( "trigo_url");
        }
        if (trigoUrl == null || trigoUrl.length() == 0) {
            throw new AustinException("Property '" + PRODUCT_CENTER_URL_PROPERTY + "' needs to be set.");
        }
        trigoUrl = trigoUrl.trim();

        // Chucks trailing slash if present
        if (trigoUrl.endsWith("/")) {
            trigoUrl = trigoUrl.substring(0, trigoUrl.length() - 1);
        }
    }

    private void _validateProtocol() {
        String protocol = getProtocol();
        if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
            return;
        }
        throw new AustinException("Protocol '" + protocol + "' is not a valid Web Service protocol.");
    }

    private void _validateStyle() {
        String style = getStyle();
        if (WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM.db.equals(style) || WebServiceStyleEnum.SOAP_STYLE_DOCUMENT_LITERAL_ENUM.db.equals(style)) {
            return;
        }
        throw new AustinException("Style '" + style + "' is not a valid Web Service style.");
    }

    private void _validateWSDL() {
        try {
            String scriptPath = getWsdlDocPath();
            IDoc docScript = wbsCtx.getDocStoreMgr().get(scriptPath);
            if (docScript == null) {
                throw new AustinException("Could not find WSDL in docstore; expected location was '" + scriptPath + "'");
            }
            Reader docReader = docScript.getContentReader();
            DOMParser parser = new DOMParser();
            // Keep external entities and DTDs out of the parse
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // parse() throws if the WSDL is not well-formed XML
            parser.parse(new InputSource(docReader));
            parser.getDocument();
            return;
        } catch (Exception e) {
            logger.debug(e);
            // Data problem on data page
            throw new AustinException("WSDL is not valid XML");
        }
    }

    /**
     * Same well-formedness check as the instance version, applied to a WSDL string that need not
     * be stored in the DocStore.
     */
    public static void _validateWSDL( String wsdlString ) { 
        try {
            Reader docReader = new BufferedReader( new StringReader( wsdlString ));
            DOMParser parser = new DOMParser();
            // Keep external entities and DTDs out of the parse
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // parse() throws if the WSDL is not well-formed XML
            parser.parse(new InputSource(docReader));
            parser.getDocument();
            return;
        } catch ( Exception e ) {
            logger.debug(e);
            // Data problem on data page
            throw new AustinException("WSDL is not valid XML");
        }
    }
    
    private void _validateImplScript() {
        String scriptPath = getImplScriptPath();
        IDoc docScript = wbsCtx.getDocStoreMgr().get(scriptPath);
        if (docScript == null) {
            throw new AustinException("Could not find implementation script in docstore; expected location was '" + scriptPath + "'");
        }
    }

    private void _validateName() {
        // Normalize the name
        String name = getName().trim();
        setName(name);

        // Name must be nonblank with no whitespace.
        if ("".equals(name)) {
            throw new AustinException("Web Service Name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            if (Character.isWhitespace(name.charAt(i))) {
                throw new AustinException("A Web Service Name may not contain whitespace");
            }
        }

        // Only one Web Service per name allowed. This is verified in save()
        // before we type for deployment. deploy() is allowed to rely upon the
        // fact that the name is unique.
        WebService wbs = getWebServiceByName(name);
        if (wbs != null) {
            if (wbs.getId() != getId()) {
                if (wbs.getCmpId() != getCmpId()) {
                    throw new AustinException("A Web Service with the name '" + name + "'has already " + "been created in another company ");
                }
                throw new AustinException("A Web Service with the name '" + name + "' already exists");
            }
        }
    }

    /**
     * @return the context that manages all the Web Service objects
     */
    public static AustinContext getContextForWebServices() {
        return wbsCtx;
    }

    /**
     * Generate a String representation of this object for debugging.
     */
    public String toString() {
        return m_dbWbs.toString();
    }
}
