package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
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
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.common.IWSDLCache;
import com.ibm.ccd.soap.common.SOAPWebService;
import com.ibm.ccd.soap.common.WSDLCache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base class for a web service that wraps one GenWbsWbsWebservice record. Only the SOAP_HTTP
 * protocol is handled, and it always maps to SOAPWebService; any other protocol value makes the
 * factory and lookup methods throw.
 */
public abstract class WebService {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by "+"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public static String TRIGO_URL_PROPERTY = "trigo_web_url"; //$NON-NLS-1$

    // logger
    private static Logger logger = Logger.getLogger(WebService.class.getName());

    // The context
    private AustinContext m_ctx = null;

    // The database record
    private GenWbsWbsWebservice m_dbWbs = null;

    /**
     * Create a new Web Service. If a web service with the given name already
     * exists will throw an AustinException.
     * 
     * @param name
     * @param protocol
     * @param storeIncoming
     * @param storeOutgoing
     * @param skipRequestValidation
     * @param skipResponseValidation
     * @return
     */
    public static WebService createWebService(AustinContext ctx, String name, String desc, String protocol,
            String style, boolean storeIncoming, boolean storeOutgoing, boolean deployed, boolean skipRequestValidation,
            boolean skipResponseValidation) {
        // The default WSDL and script paths are picked here as the first free docstore path for
        // the name. Nothing is stored until save() is called on the returned object.
        return createWebService(ctx, name, desc, _getWsdlDocPathForName(ctx, name), protocol, style,
                _getImplScriptPathForName(ctx, name), storeIncoming, storeOutgoing, deployed, skipRequestValidation,
                skipResponseValidation);
    }

    /**
     * Create a new Web Service. If a web service with the given name already
     * exists will throw an AustinException.
     * 
     * @param name
     * @param protocol
     * @param storeIncoming
     * @param storeOutgoing
     * @param skipRequestValidation
     * @param skipResponseValidation
     * @param implScriptPath
     * @return
     */
    public static WebService createWebService(AustinContext ctx, String name, String desc, String wsdlDocPath,
            String protocol, String style, String implScriptPath, boolean storeIncoming, boolean storeOutgoing,
            boolean deployed, boolean skipRequestValidation, boolean skipResponseValidation) {
        // The name lookup is not limited to the current company, so names must be unique across
        // all companies. Only the error message differs when the clash is in another company.
        WebService wbs = getWebServiceByName(ctx, name);

        if (wbs != null) {
            if (wbs.getCmpId() != ctx.getCompanyId()) {
                throw new AustinException(new StringBuffer().append(
                        "A Web Service with the name '").append(name).append(
                        "'has already ").append("been created in another company ")
                        .toString());

            }
            throw new AustinException(new StringBuffer().append(
                    "A Web Service with the name '").append(name).append(
                    "' already exists").toString());
        }

        if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
            wbs = new SOAPWebService();
            // An id of -1 marks a service with no stored record yet. save() then finds no row for
            // that id in this company and inserts one.
            wbs._initialize(ctx, -1, ctx.getCompanyId(), name, desc,
                    wsdlDocPath, protocol, style, implScriptPath,
                    storeIncoming, storeOutgoing, deployed,
                    skipRequestValidation, skipResponseValidation);
        } else {
            throw new AustinException(new StringBuffer().append(
                    "Tried to create Web Service with unknown protocol ")
                    .append(protocol).toString());
        }

        return wbs;
    }

    /**
     * Retrieve the web service with a given name. Will return null if it
     * doesn't exist.
     * 
     * @param ctx
     * @param name
     * @return
     */
    public static WebService getWebServiceByName(AustinContext ctx, String name) {
        // The lookup is by name alone, unlike getWebServiceById, which is limited to the current
        // company.
        GenWbsWbsWebservice wbsDb = GenWbsWbsWebserviceTable
                .getWebServiceByName(ctx, name);
        WebService wbs = null;

        if (wbsDb != null) {
            String protocol = wbsDb.getProtocol();
            if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
                wbs = new SOAPWebService();
                // Flags are stored as "Y"/"N". Any other stored value, including null, reads as
                // false.
                wbs._initialize(ctx, wbsDb.getId(), wbsDb.getCmpId(), wbsDb
                        .getName(), wbsDb.getDesc(), wbsDb.getWsdlDocPath(),
                        wbsDb.getProtocol(), wbsDb.getStyle(), wbsDb
                                .getImplScriptPath(), "Y".equals(wbsDb
                                .getStoreIncoming()), "Y".equals(wbsDb
                                .getStoreOutgoing()), "Y".equals(wbsDb
                                .getDeployed()), "Y".equals(wbsDb
                                .getSkipRequestValidation()), "Y".equals(wbsDb
                                .getSkipResponseValidation()));
            } else {
                throw new AustinException(new StringBuffer().append(
                        "Tried to get Web Service with unknown protocol ")
                        .append(protocol).toString());
            }
        }
        return wbs;
    }

    /**
     * Retrieve the web service with a given id. Will return null if it doesn't
     * exist.
     * 
     * @param ctx
     * @param id
     * @return
     */
    public static WebService getWebServiceById(AustinContext ctx, int id) {
        // Only finds services that belong to the caller's company. A matching id in another
        // company gives null.
        GenWbsWbsWebservice wbsDb = GenWbsWbsWebserviceTable
                .getWebServiceByCompanyAndId(ctx, ctx.getCompanyId(), id);
        WebService wbs = null;

        if (wbsDb != null) {
            String protocol = wbsDb.getProtocol();
            if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
                wbs = new SOAPWebService();
                wbs._initialize(ctx, wbsDb.getId(), wbsDb.getCmpId(), wbsDb
                        .getName(), wbsDb.getDesc(), wbsDb.getWsdlDocPath(),
                        wbsDb.getProtocol(), wbsDb.getStyle(), wbsDb
                                .getImplScriptPath(), "Y".equals(wbsDb
                                .getStoreIncoming()), "Y".equals(wbsDb
                                .getStoreOutgoing()), "Y".equals(wbsDb
                                .getDeployed()), "Y".equals(wbsDb
                                .getSkipRequestValidation()), "Y".equals(wbsDb
                                .getSkipResponseValidation()));
            } else {
                throw new AustinException(new StringBuffer().append(
                        "Tried to get Web Service with unknown protocol ")
                        .append(protocol).toString());
            }
        }
        return wbs;
    }

    /**
     * Returns the transaction records for the given Web Service between the
     * dates.
     * 
     * @param ctx
     * @param wbsId
     * @param fromDateValue
     * @param toDateValue
     * @return
     */
    public static GenWbsWtrTransaction[] getTransactions(AustinContext ctx,
            String wbsId, Date fromDateValue, Date toDateValue) {
        // The company restriction is always applied. The service id and the two dates only narrow
        // the result when they are given.
        StringBuffer query = new StringBuffer();
        query.append("SELECT * FROM wtr \n");
        query.append(new StringBuffer().append("WHERE wtr_cmp_id = ").append(
                ctx.getCompanyId()).append("\n").toString());

        // Integer.parseInt throws NumberFormatException for a non-numeric id, so the query is
        // never run in that case.
        if (wbsId != null && wbsId.trim().length() > 0) {
            // the id is parsed as a number so that no SQL text can be injected
            query.append(new StringBuffer().append(" AND wtr_wbs_id = ").append(
                    Integer.parseInt(wbsId.trim())).append(" \n").toString());
        }

        if (fromDateValue != null) {
            query.append(" AND wtr_arrival_time >= ");
            query.append(SQLConstJava.formatDate(ctx, fromDateValue));
            query.append("\n");
        }

        // The upper bound is exclusive and one day after toDateValue. If the end date is midnight
        // of the 5th, rows before midnight of the 6th match, so the whole end day is included. If
        // toDateValue carries a time of day, the bound is that same time on the next day.
        if (toDateValue != null) {
            // Upper bound is one day past the end date
            Calendar cal = Calendar.getInstance();
            cal.setTime(toDateValue);
            cal.add(Calendar.DAY_OF_MONTH, 1);

            query.append(" AND wtr_arrival_time < ");
            query.append(SQLConstJava.formatDate(ctx, cal.getTime()));
            query.append(" \n ");
        }

        // Newest transactions come first.
        query.append(" ORDER BY wtr_arrival_time DESC");
        String sQuery = query.toString();
        logger.debug(new StringBuffer().append("Query is ").append(sQuery)
                .toString());
        return GenWbsWtrTransactionTable.execDynQuery(ctx, sQuery);
    }

    /**
     * Lists all the transactions for the given Web Service.
     */
    public void listTransactions() {
        GenWbsWtrTransaction[] transactions = GenWbsWtrTransactionTable
                .getTransactionByWbsId(m_ctx, getId());

        for (int i = 0; i < transactions.length; i++) {
            GenWbsWtrTransaction transaction = transactions[i];

            String incomingPath = transaction.getIncomingPath();
            // A null or empty path is skipped. The incoming document is written to standard output
            // before the outgoing one.
            if (!"".equals(incomingPath) && incomingPath != null) { //$NON-NLS-1$
                m_ctx.getDocStoreMgr().get(incomingPath)
                        .getContent(System.out);
            }

            String outgoingPath = transaction.getOutgoingPath();
            if (!"".equals(outgoingPath) && outgoingPath != null) { //$NON-NLS-1$
                m_ctx.getDocStoreMgr().get(outgoingPath)
                        .getContent(System.out);
            }

            logger.debug(new StringBuffer().append("Date:").append(
                    transaction.getArrivalTime())
                    .toString());
        }

    }

    /**
     * Insert this object as a new Web Service record.
     */
    public void dbInsert() {
        GenWbsWbsWebserviceTable.insert(m_ctx, m_dbWbs);
    }

    /**
     * Update the existing Web Service record with this object.
     */
    public void dbUpdate() {
        GenWbsWbsWebserviceTable.updateAllById(m_ctx, m_dbWbs);
    }

    /**
     * Save the Web Service and its associated metadata. Will perform validation
     * and deploy the Web Service at the same time.
     */
    public void save() {
        save(true);
    }

    /**
     * Save the Web Service and its associated metadata. Will perform validation
     * and deploy the Web Service at the same time.
     */
    public void save(boolean bValidateWSDL) {
        // These checks run before the transaction is opened. A failure here throws before any
        // database work starts.
        _validateProtocol();
        _validateStyle();
        _validateProtocolVariables();
        if (bValidateWSDL) {
            _validateWSDL();
        }
        _validateImplScript();

        // The transaction is opened before the name check and the insert or update, so the
        // uniqueness check and the write happen in one transaction. It is committed only after the
        // WSDL cache update succeeds. An exception from that update skips the commit.
        m_ctx.getDBContext().useTransaction();

        GenWbsWbsWebservice dbWbs;
        try {
            // do this inside the transaction so we can roll back if necessary.
            _validateName();

            // See if this Web Service is updated.
            dbWbs = GenWbsWbsWebserviceTable
                    .getWebServiceByCompanyAndId(m_ctx, m_ctx.getCompanyId(),
                            getId());
        } catch (RuntimeException e) {
            m_ctx.getDBContext().rollback();
            throw e;
        }

        // A failed deploy does not stop the save. For a new service the record is saved as
        // undeployed. For an existing one, the deployed flag goes back to the value already
        // stored, so the row never claims a deployment state that did not take effect.
        try {
            _deploy(isDeployed());
        } catch (AustinException e) {
            if (dbWbs == null) {
                setDeployed(false);
            } else {
                setDeployed("Y".equals(dbWbs.getDeployed()));
            }
        }

        // The row is inserted or updated based on whether this id already exists in the current
        // company.
        if (dbWbs == null) {
            dbInsert();
        } else {
            dbUpdate();
        }

        // Put the WSDL into the cache
        _updateWSDLCache();

        m_ctx.getDBContext().commit();
    }

    /**
     * Update the WSDL cache for this service
     */
    private void _updateWSDLCache() {
        IWSDLCache wsdlCache = WSDLCache.getInstance();

        String serviceName = getName();
        String scriptPath = getWsdlDocPath();
        IDoc docScript = m_ctx.getDocStoreMgr().get(scriptPath);
        Date datelastmodified = docScript.getLastModifiedTimeStamp();
        long timestamp = datelastmodified.getTime();

        // Cache entries are keyed by service name and the WSDL document's last-modified time. A
        // null result means the document is parsed again and cached under the current timestamp.
        Object wsdlDoc = wsdlCache.getWSDLByServiceName(serviceName, timestamp);
        if (wsdlDoc == null) {
            // Add to the cache
            Reader docReader = docScript.getContentReader();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Namespace awareness is switched on for the parsed document before the features are
            // set. The document is then stored in the cache as is.
            dbf.setNamespaceAware(true);

            try {
                // do not resolve external entities or DTDs
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                Document doc = dbf.newDocumentBuilder().parse(
                        new InputSource(docReader));
                wsdlCache.addToCache(serviceName, timestamp, doc);
            } catch (SAXException e) {
                logger.error(new StringBuffer().append(
                        "Error in paring WSDL for service ").append(serviceName)
                        .toString());
                throw new AustinException(e);
            } catch (IOException e) {
                logger.error(new StringBuffer().append(
                        "IO Error in paring WSDL for service ").append(
                        serviceName).toString());
                throw new AustinException(e);
            } catch (ParserConfigurationException e) {
                logger.error(new StringBuffer().append(
                        "Error in paring WSDL for service ").append(serviceName)
                        .toString());
                throw new AustinException(e);
            }
        }
    }

    /**
     * Delete this Web Service.
     */
    public void delete() {
        // The service is undeployed before anything is removed. If undeployment fails, the record
        // and the cache entry stay, and the original exception is replaced by this message.
        try {
            _deploy(false);
        } catch (AustinException e) {
            throw new AustinException(new StringBuffer().append(
                    "Deletion of service '").append(getName()).append(
                    "' failed because it could not be undeployed.").toString());
        }
        GenWbsWbsWebserviceTable.delByCompanyAndId(m_ctx,
                m_ctx.getCompanyId(), m_dbWbs.getId());

        // remove from the WSDL cache
        IWSDLCache wsdlCache = WSDLCache.getInstance();
        // The cache entry is removed only after the row has been deleted.
        wsdlCache.removeFromCache(getName());
    }

    // Accessors

    public int getId() {
        return m_dbWbs.getId();
    }

    public int getCmpId() {
        return m_dbWbs.getCmpId();
    }

    public void setCmpId(int cmpId) {
        m_dbWbs.setCmpId(cmpId);
    }

    public String getName() {
        return m_dbWbs.getName();
    }

    public void setName(String name) {
        m_dbWbs.setName(name);
    }

    public String getDesc() {
        return m_dbWbs.getDesc();
    }

    public void setDesc(String desc) {
        m_dbWbs.setDesc(desc);
    }

    /**
     * The URL is derived from the protocol and the name, not read from the record.
     */
    public String getUrl() {
        return _getUrlForProtocol(getProtocol(), getName());
    }

    public String getWsdlUrl() {
        // Example: a service URL of <soap base>/orders gives <soap base>/orders?wsdl.
        return new StringBuffer().append(getUrl()).append("?wsdl").toString(); //$NON-NLS-1$
    }

    public String getWsdlDocPath() {
        return m_dbWbs.getWsdlDocPath();
    }

    public void setWsdlDocPath(String wsdlDocPath) {
        m_dbWbs.setWsdlDocPath(wsdlDocPath);
    }

    public String getProtocol() {
        return m_dbWbs.getProtocol();
    }

    public void setProtocol(String protocol) {
        m_dbWbs.setProtocol(protocol);
    }

    public String getStyle() {
        return m_dbWbs.getStyle();
    }

    public void setStyle(String style) {
        m_dbWbs.setStyle(style);
    }

    public String getImplScriptPath() {
        return m_dbWbs.getImplScriptPath();
    }

    public void setImplScriptPath(String implScriptPath) {
        m_dbWbs.setImplScriptPath(implScriptPath);
    }

    public boolean getStoreIncoming() {
        return "Y".equals(m_dbWbs.getStoreIncoming());
    }

    public void setStoreIncoming(boolean storeIncoming) {
        m_dbWbs.setStoreIncoming(storeIncoming ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public boolean getStoreOutgoing() {
        return "Y".equals(m_dbWbs.getStoreOutgoing());
    }

    public void setStoreOutgoing(boolean storeOutgoing) {
        m_dbWbs.setStoreOutgoing(storeOutgoing ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * The record's hashCode is logged so that separate instances can be told apart in the debug
     * output.
     */
    public void setDeployed(boolean deployed) {
        logger.debug(new StringBuffer().append("Setting deployed to ").append(
                deployed).append(" for object ").append(m_dbWbs.hashCode())
                .toString());
        m_dbWbs.setDeployed(deployed ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public boolean getSkipRequestValidation() {
        return "Y".equals(m_dbWbs.getSkipRequestValidation());
    }

    public void setSkipRequestValidation(boolean skipRequestValidation) {
        m_dbWbs.setSkipRequestValidation(skipRequestValidation ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public boolean getSkipResponseValidation() {
        return "Y".equals(m_dbWbs.getSkipResponseValidation());
    }

    public void setSkipResponseValidation(boolean skipResponseValidation) {
        m_dbWbs.setSkipResponseValidation(skipResponseValidation ? "Y" : "N"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public boolean isDeployed() {
        return "Y".equals(m_dbWbs.getDeployed());
    }

    public Script getImplScript() {
        String scriptPath = getImplScriptPath();
        String sMsg = new StringBuffer().append(
                "No script defined for web service ").append(getName()).append(
                ". Expected location was ").append(scriptPath).toString();
        Script script = Script.getScriptFromDocstore(m_ctx,
                new ArrayList(), scriptPath, true, sMsg);
        return script;
    }

    // Protected methods

    protected abstract void _deploy(boolean status);

    /**
     * Initializes the web service
     * 
     * @param ctx
     * @param id
     * @param cmpId
     * @param name
     * @param desc
     * @param wsdlDocPath
     * @param protocol
     * @param style
     * @param implScriptPath
     * @param storeIncoming
     * @param storeOutgoing
     * @param deployed
     * @param skipRequestValidation
     * @param skipResponseValidation
     */
    protected void _initialize(AustinContext ctx, int id, int cmpId,
            String name, String desc, String wsdlDocPath, String protocol,
            String style, String implScriptPath, boolean storeIncoming,
            boolean storeOutgoing, boolean deployed,
            boolean skipRequestValidation, boolean skipResponseValidation) {
        m_ctx = ctx;

        // fill in a temporary url and wsdl url so we don't have problems later
        m_dbWbs = new GenWbsWbsWebservice(id, cmpId, name, desc, "url",
                "wsdl url", wsdlDocPath, protocol, style, implScriptPath,
                storeIncoming ? "Y" : "N", storeOutgoing ? "Y" : "N",
                deployed ? "Y" : "N", skipRequestValidation ? "Y" : "N",
                skipResponseValidation ? "Y" : "N");
    }

    /**
     * Validates any variables specific to the given protocol. By default we'll
     * consider these variables valid. A subclass should overwrite this method.
     */
    protected void _validateProtocolVariables() {
    }

    /**
     * Returns the URL of a Web Service with the given name. This depends on
     * the protocol used
     * 
     * @return
     */
    private static String _getUrlForProtocol(String protocol, String name) {
        if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
            return new StringBuffer().append(SOAPWebService.getSoapBaseUrl())
                    .append("/").append(name).toString();
        }
        throw new AustinException(new StringBuffer().append(
                "Tried to get default URL for unknown protocol ")
                .append(protocol).toString());
    }

    /**
     * Returns the default (new) wsdl document path for a given name
     * 
     * @param ctx
     * @param name
     * @return
     */
    private static String _getWsdlDocPathForName(AustinContext ctx, String name) {
        String docpath = null;
        int index = 0;
        // A counter is appended to the name, starting at 0, until the path is not taken in the
        // docstore. For example, if <dir>orders0 exists, <dir>orders1 is returned. The index is
        // increased after it is appended, so the first candidate is always suffix 0.
        do {
            docpath = new StringBuffer().append(
                    DirectoriesEnum.WBS_WSDL_DIR_ENUM.str).append(name).append(
                    index++).toString();
        } while (ctx.getDocStoreMgr().get(docpath, false) != null);
        return docpath;
    }

    /**
     * Returns the default (new) script path for a given name
     * 
     * @param ctx
     * @param name
     * @return
     */
    private static String _getImplScriptPathForName(AustinContext ctx,
            String name) {
        String docpath = null;
        int index = 0;
        // Same path search as for the WSDL, but in the scripts directory.
        do {
            docpath = new StringBuffer().append(
                    DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str).append(name).append(
                    index++).toString();
        } while (ctx.getDocStoreMgr().get(docpath, false) != null);
        return docpath;
    }

    /**
     * Returns the URL to Trigo.
     * 
     * @return
     */
    public static String getTrigoUrl() {
        String trigoUrl = Configuration.getValue(TRIGO_URL_PROPERTY);
        // The configuration value wins. A missing or whitespace-only value falls back to the
        // trigo_url system property.
        if (trigoUrl == null || trigoUrl.trim().length() == 0) {
            trigoUrl = System.getProperty("trigo_url");
        }
        if (trigoUrl == null || trigoUrl.length() == 0) {
            throw new AustinException(new StringBuffer().append("Property '")
                    .append(TRIGO_URL_PROPERTY).append("' needs to be set.")
                    .toString());
        }
        trigoUrl = trigoUrl.trim();
        if (trigoUrl.endsWith("/")) {
            trigoUrl = trigoUrl.substring(0, trigoUrl.length() - 1);
        }

        return trigoUrl;
    }

    // Private methods

    /**
     * Validates that the protocol used is a valid Web Service protocol.
     */
    private void _validateProtocol() {
        String protocol = getProtocol();
        if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
            return;
        }
        throw new AustinException(new StringBuffer().append("Protocol '")
                .append(protocol).append("' is not a valid Web Service protocol.")
                .toString());
    }

    /**
     * Validates that the given style is a valid Web Service style.
     */
    private void _validateStyle() {
        String style = getStyle();
        // Only the RPC/encoded and document/literal styles are accepted.
        if (!WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM.db.equals(style)
                && !WebServiceStyleEnum.SOAP_STYLE_DOCUMENT_LITERAL_ENUM.db.equals(style)) {
            throw new AustinException(new StringBuffer().append("Style '")
                    .append(style).append("' is not a valid Web Service style.")
                    .toString());
        }
    }

    /**
     * Validates the WSDL. If the WSDL is invalid will throw an exception.
     */
    private void _validateWSDL() {
        try {
            String scriptPath = getWsdlDocPath();
            IDoc docScript = m_ctx.getDocStoreMgr().get(scriptPath);
            // The parse below must not run on a missing document. The explicit throw gives a
            // clearer message, but the catch block replaces it with the generic one.
            if (docScript == null) {
                throw new AustinException(new StringBuffer().append(
                        "Could not find WSDL in docstore; expected location was '")
                        .append(scriptPath).append("'").toString());
            }
            Reader docReader = docScript.getContentReader();
            DOMParser parser = new DOMParser();
            // do not resolve external entities or DTDs
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.parse(new InputSource(docReader));
            // This only checks that the WSDL is well-formed XML. It is not checked against the
            // WSDL schema. Any failure, including a missing document, is reported with the same
            // message, and the cause is dropped.
            parser.getDocument();
        } catch (Exception e) {
            throw new AustinException("WSDL is not valid XML");
        }
    }

    /**
     * Validates the WSDL. If the WSDL is invalid will throw an exception.
     */
    public static void _validateWSDL(String wsdlString) {
        try {
            Reader docReader = new BufferedReader(new StringReader(wsdlString));
            DOMParser parser = new DOMParser();
            // do not resolve external entities or DTDs
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.parse(new InputSource(docReader));
            // Same well-formedness check as the instance version, but for a string. The cause is
            // logged at debug level before the generic exception is thrown.
            parser.getDocument();
        } catch (Exception e) {
            logger.debug(e);

            throw new AustinException("WSDL is not valid XML");
        }

    }

    /**
     * Validates the implementation script. If the script is invalid it will
     * throw an AustinException.
     */
    private void _validateImplScript() {
        // Only checks that the script document exists. Its content is not parsed here.
        String scriptPath = getImplScriptPath();
        IDoc docScript = m_ctx.getDocStoreMgr().get(scriptPath);
        if (docScript == null) {
            throw new AustinException(new StringBuffer().append(
                    "Could not find implementation script in docstore; ")
                    .append("expected location was '").append(scriptPath).append(
                            "'").toString());
        }
    }

    /**
     * Validates the name for the Web Service. It can't be empty and it can't
     * have space in it. Will trim any space from the beginning or end.
     */
    private void _validateName() {
        // The trimmed name is written back to the object before any check runs, so the object
        // keeps the trimmed name even when a later check throws.
        String name = getName().trim(); // trim any wasted space
        setName(name);
        // We test to see if it's empty before whitespace as we've set the name
        // to trimmed
        // so that may be a false alarm.
        if ("".equals(name)) { //$NON-NLS-1$
            throw new AustinException("Web Service Name is empty");
        }

        // Any whitespace inside the name is rejected, not only spaces. Leading and trailing
        // whitespace has already been trimmed away.
        for (int i = 0; i < name.length(); i++) {
            if (Character.isWhitespace(name.charAt(i))) {
                throw new AustinException(
                        "A Web Service Name may not contain whitespace");
            }
        }
        // Find one with the same name and compare IDs
        WebService wbs = getWebServiceByName(m_ctx, name);
        // A match with the same id is this service itself, so saving without renaming, or renaming
        // to the current name, passes.
        if (wbs != null && wbs.getId() != getId()) {
            if (wbs.getCmpId() != getCmpId()) {
                throw new AustinException(new StringBuffer().append(
                        "A Web Service with the name '").append(name).append(
                        "'has already ").append("been created in another company ")
                        .toString());

            }
            throw new AustinException(new StringBuffer().append(
                    "A Web Service with the name '").append(name).append(
                    "' already exists").toString());
        }
    }
}
