package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.WebServiceProtocolEnum;
import com.ibm.ccd.common.enums.gen.WebServiceStyleEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class represents the common functionality of Web Services.
 */
public abstract class WebService 
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
  //********************************************************************************************************************
  //*
  //*        C L A S S   C O N S T A N T S
  //*
  //********************************************************************************************************************

  public static String PRODUCT_CENTER_URL_PROPERTY = "product_center_url";
  private static final String AXIS_NAMESPACE = "http://xml.apache.org/axis/wsdd/";
  private static final String AXIS_PROVIDER_NAMESPACE = "http://xml.apache.org/axis/wsdd/providers/java/";
  private static final String W3C_XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";
  
  //********************************************************************************************************************
  //*
  //*        C L A S S   F I E L D S
  //*
  //********************************************************************************************************************
  
  /** The logging object for use in this class */
  private static Logger logger = Logger.getLogger(WebService.class.getName());
  
  //********************************************************************************************************************
  //*
  //*        I N S T A N C E   F I E L D S
  //*
  //********************************************************************************************************************

  /** The database representation of this object. */
  private GenWbsWbsWebservice m_dbWbs;
  
  //********************************************************************************************************************
  //*
  //*        C O N S T R U C T O R S
  //*
  //********************************************************************************************************************
  
  /**
   * Use the createWebService factory methods to obtain initialized instances.
   */
  public WebService()
  {
    // m_dbWbs stays null until _initialize runs. Every accessor dereferences it, so a call before
    // then throws NullPointerException.
    super();
    m_dbWbs = null;
  }

  //********************************************************************************************************************
  //*
  //*        C L A S S   M E T H O D S
  //*
  //********************************************************************************************************************
  
  /**
   * Creates a Web Service object using the default docstore paths for its WSDL, WSDD and implementation script.
   * 
   * @param name Web Service Name
   * @param implclass Web Service Java Implementation Class (blank if script-based)
   * @param desc Web Service Description
   * @param protocol Web Service Protocol
   * @param style Web Service Protocol-Specific Style
   * @param storeIncoming Whether or not the Web Service will keep an audit trail of incoming requests
   * @param storeOutgoing Whether or not the Web Service will keep an audit trail of outgoing responses
   * @param deployed Whether or not the Web Service is deployed
   * @return The newly-created Web Service object
   */
  public static WebService createWebService(
      String name, String implclass, String desc,
      String protocol, String style,
      boolean storeIncoming, boolean storeOutgoing, boolean deployed)
  {
    // Default paths are found by probing the docstore, and each probe first runs
    // validateWBSConfig.
    return createWebService(name, implclass, desc,
        _getWsdlDocPathForName(name),
        _getWsddDocPathForName(name),
        protocol, style,
        _getImplScriptPathForName(name),
        storeIncoming, storeOutgoing, deployed,
        false, false);
  }

  /**
   * Creates a Web Service object using the default docstore paths for its WSDL, WSDD and implementation script.
   * 
   * @param name Web Service Name
   * @param implclass Web Service Java Implementation Class (blank if script-based)
   * @param desc Web Service Description
   * @param protocol Web Service Protocol
   * @param style Web Service Protocol-Specific Style
   * @param storeIncoming Whether or not the Web Service will keep an audit trail of incoming requests
   * @param storeOutgoing Whether or not the Web Service will keep an audit trail of outgoing responses
   * @param deployed Whether or not the Web Service is deployed
   * @param authRequired Whether or not the Web Service requires authentication (null means no)
   * @param skipRequestValidation Whether or not the Web Service should ignore WSDL for incoming requests
   * @param skipResponseValidation Whether or not the Web Service should ignore WSDL for outgoing responses
   * @return The newly-created Web Service object
   */
  public static WebService createWebService(
      String name, String implclass, String desc,
      String protocol, String style,
      boolean storeIncoming, boolean storeOutgoing, boolean deployed,
      Boolean authRequired, boolean skipRequestValidation, boolean skipResponseValidation)
  {
    return createWebService(name, implclass, desc,
        _getWsdlDocPathForName(name),
        _getWsddDocPathForName(name),
        protocol, style,
        _getImplScriptPathForName(name),
        storeIncoming, storeOutgoing, deployed,
        authRequired, skipRequestValidation, skipResponseValidation);
  }
  
  /**
   * Creates a Web Service object that does not require authentication.
   * 
   * @param name Web Service Name
   * @param implclass Web Service Java Implementation Class (blank if script-based)
   * @param desc Web Service Description
   * @param wsdlDocPath Docstore path of the WSDL
   * @param wsddDocPath Docstore path of the WSDD
   * @param protocol Web Service Protocol
   * @param style Web Service Protocol-Specific Style
   * @param implScriptPath Docstore path of the implementation script
   * @param storeIncoming Whether or not the Web Service will keep an audit trail of incoming requests
   * @param storeOutgoing Whether or not the Web Service will keep an audit trail of outgoing responses
   * @param deployed Whether or not the Web Service is deployed
   * @param skipRequestValidation Whether or not the Web Service should ignore WSDL for incoming requests
   * @param skipResponseValidation Whether or not the Web Service should ignore WSDL for outgoing responses
   * @return The newly-created Web Service object
   */
  public static WebService createWebService(
      String name, String implclass, String desc,
      String wsdlDocPath, String wsddDocPath,
      String protocol, String style, String implScriptPath,
      boolean storeIncoming, boolean storeOutgoing, boolean deployed,
      boolean skipRequestValidation, boolean skipResponseValidation)
  {
    // Passing null for authRequired makes the service not require authentication.
    return createWebService(name, implclass, desc, 
        wsdlDocPath, wsddDocPath,
        protocol, style, implScriptPath,
        storeIncoming, storeOutgoing, deployed,
        null, skipRequestValidation, skipResponseValidation);
  }

  /**
   * Creates a Web Service object.
   * 
   * @param name Web Service Name
   * @param implclass Web Service Java Implementation Class (blank if script-based)
   * @param desc Web Service Description
   * @param wsdlDocPath Docstore path of the WSDL
   * @param wsddDocPath Docstore path of the WSDD
   * @param protocol Web Service Protocol
   * @param style Web Service Protocol-Specific Style
   * @param implScriptPath Docstore path of the implementation script
   * @param storeIncoming Whether or not the Web Service will keep an audit trail of incoming requests
   * @param storeOutgoing Whether or not the Web Service will keep an audit trail of outgoing responses
   * @param deployed Whether or not the Web Service is deployed
   * @param authRequired Whether or not the Web Service requires authentication (null means no)
   * @param skipRequestValidation Whether or not the Web Service should ignore WSDL for incoming requests
   * @param skipResponseValidation Whether or not the Web Service should ignore WSDL for outgoing responses
   * @return The newly-created Web Service object
   */
  public static WebService createWebService(
      String name, String implclass, String desc,
      String wsdlDocPath, String wsddDocPath,
      String protocol, String style, String implScriptPath,
      boolean storeIncoming, boolean storeOutgoing, boolean deployed,
      Boolean authRequired, boolean skipRequestValidation, boolean skipResponseValidation)
  {

    // Convert Boolean to boolean
    boolean createIsAuthRequired = false;
    // A null authRequired is treated as false.
    if (authRequired != null)
    {
      createIsAuthRequired = authRequired.booleanValue(); 
    }
    
    // Check to see that we are not unpacking another web service with the same name
    WebService wbs = getWebServiceByName(name);
    if (wbs != null)
    {
      // getWebServiceByName has already run validateWBSConfig, so SOAP_COMPANY_ID is resolved when
      // it is compared here. A name held by a row of another company gets its own message.
      if (wbs.getCmpId() != SOAP_COMPANY_ID)
      {
        throw new LocalizedException("A Web Service with the name '" + name + "'has already been created in another company ",
                                     ResourceList.CONNECTIVITY_INFO_WBS_EXISTS_IN_ANOTHER_CMP,
                                     new Object[] {name});
      }
      else
      {
        throw new LocalizedException("A Web Service with the name '" + name + "' already exists",
                                     ResourceList.CONNECTIVITY_INFO_WBS_EXISTS,
                                     new Object[] {name}); 
      }
    }
    
    // Sub-create a SOAP Web Service, then fill out its details
    if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol))
    {
      // Only SOAP over HTTP is supported. A new service starts with id -1 in the SOAP company and
      // is not stored until save.
      wbs = new SOAPWebService();
      wbs._initialize(-1, SOAP_COMPANY_ID, name, implclass, desc,
                      wsdlDocPath, wsddDocPath,
                      protocol, style,
                      implScriptPath,
                      storeIncoming, storeOutgoing, deployed,
                      createIsAuthRequired,
                      skipRequestValidation, skipResponseValidation);
    }
    else
    {
      throw new LocalizedException("Tried to create Web Service with unknown protocol " + protocol,
                                   ResourceList.CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL,
                                   new Object[] {protocol});
    }
    
    return wbs;
  }

  public static WebService getWebServiceByName(String name)
  {
    validateWBSConfig();    
    // No company is passed to this lookup, so the row found may belong to another company. Callers
    // compare getCmpId for that reason.
    GenWbsWbsWebservice wbsDb = GenWbsWbsWebserviceTable.getWebServiceByName(ThreadResource.getResourceForCurrentThread()
                                                                                           .getDBContext(), name);
    WebService wbs = null;
    if (wbsDb != null)
    {
      String protocol = wbsDb.getProtocol();
      if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol))
      {
        wbs = new SOAPWebService();
        // Any stored flag value other than "Y", including null, becomes false.
        wbs._initialize(wbsDb.getId(), wbsDb.getCmpId(), wbsDb.getName(), wbsDb.getImplclass(), wbsDb.getDesc(),
                        wbsDb.getWsdlDocPath(),
                        wbsDb.getWsddDocPath(),
                        protocol, wbsDb.getStyle(),
                        wbsDb.getImplScriptPath(),
                        ("Y".equals(wbsDb.getStoreIncoming())),
                        ("Y".equals(wbsDb.getStoreOutgoing())),
                        ("Y".equals(wbsDb.getDeployed())),
                        ("Y".equals(wbsDb.getAuthRequired())),
                        ("Y".equals(wbsDb.getSkipRequestValidation())),
                        ("Y".equals(wbsDb.getSkipResponseValidation())));
      }
      else
      {
        throw new LocalizedException("Tried to get Web Service with unknown protocol " + protocol,
                                     ResourceList.CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL,
                                     new Object[] {protocol});        
      }
    }
    return wbs;
  }
  
  public static WebService getWebServiceById(int id)
  {
    validateWBSConfig();    
    // Unlike the lookup by name, this one is limited to SOAP_COMPANY_ID.
    GenWbsWbsWebservice wbsDb = GenWbsWbsWebserviceTable.getWebServiceByCompanyAndId(ThreadResource.getResourceForCurrentThread()
                                                                                           .getDBContext(), 
                                                                                           SOAP_COMPANY_ID, id);
    WebService wbs = null;
    if (wbsDb != null)
    {
      String protocol = wbsDb.getProtocol();
      if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol))
      {
        wbs = new SOAPWebService();
        wbs._initialize(wbsDb.getId(), wbsDb.getCmpId(), wbsDb.getName(), wbsDb.getImplclass(), wbsDb.getDesc(),
                        wbsDb.getWsdlDocPath(),
                        wbsDb.getWsddDocPath(),
                        protocol, wbsDb.getStyle(),
                        wbsDb.getImplScriptPath(),
                        ("Y".equals(wbsDb.getStoreIncoming())),
                        ("Y".equals(wbsDb.getStoreOutgoing())),
                        ("Y".equals(wbsDb.getDeployed())),
                        ("Y".equals(wbsDb.getAuthRequired())),
                        ("Y".equals(wbsDb.getSkipRequestValidation())),
                        ("Y".equals(wbsDb.getSkipResponseValidation())));
      }
      else
      {
        throw new LocalizedException("Tried to get Web Service with unknown protocol " + protocol,
                                     ResourceList.CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL,
                                     new Object[] {protocol});        
      }
    }
    return wbs;
  }
  
  /**
   * @param wbsId
   * @param fromDateValue
   * @param toDateValue
   * @return List of filtered transactions
   */
  public static GenWbsWtrTransaction[] getTransactions(String wbsId, Date fromDateValue, Date toDateValue) 
  {
    validateWBSConfig();
    StringBuffer query = new StringBuffer();
    query.append("SELECT * FROM wtr \n");
    // The first condition appended opens with WHERE and each later one with AND. With no filters
    // at all, every row is returned.
    boolean where = false;
    // A null or blank id adds no filter. A non-numeric id makes Integer.parseInt throw
    // NumberFormatException before any query runs.
    if (wbsId != null && wbsId.trim().length() > 0)
    {
      if(!where)
      {
        where = true;
        query.append(" WHERE ");
      }
      else
      {
        query.append(" AND ");
      }
      // The id is embedded in the SQL text, so only a number is accepted
      query.append("wtr_wbs_id = " + Integer.parseInt(wbsId.trim()) + " \n");
    }
    if(fromDateValue != null)
    {
      if(!where)
      {
        where = true;
        query.append(" WHERE ");
      }
      else
      {
        query.append(" AND ");
      }
      query.append("wtr_arrival_time >= ");
      query.append(SQLConstJava.formatDate(fromDateValue));
      query.append("\n");
    }
    if(toDateValue != null)
    {
      Calendar cal = Calendar.getInstance();
      cal.setTime(toDateValue);
      // The upper bound is one day after toDateValue and is compared with a strict <. For a
      // toDateValue of the 5th at 00:00, rows before the 6th at 00:00 match, which covers the
      // whole of the 5th. The time of day is kept, so 14:00 on the 5th gives a bound of 14:00 on
      // the 6th.
      cal.add(Calendar.DAY_OF_MONTH, 1);
      if(!where)
      {
        where = true;
        query.append(" WHERE ");
      }
      else
      {
        query.append(" AND ");
      }
      query.append("wtr_arrival_time < ");
      query.append(SQLConstJava.formatDate(cal.getTime()));
      query.append(" \n ");
    }
    // Newest transactions come first.
    query.append(" ORDER BY wtr_arrival_time DESC");
    String sQuery = query.toString();
    logger.debug("Query is " + sQuery);
    return GenWbsWtrTransactionTable.execDynQuery(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                 sQuery);
  }

  public void listTransactions()
  {
    validateWBSConfig();
    GenWbsWtrTransaction[] transactions = GenWbsWtrTransactionTable.getTransactionByWbsId(ThreadResource
                                                                                             .getResourceForCurrentThread()
                                                                                             .getDBContext(), getId());
    for (int i = 0; i < transactions.length; i++)
    {
      GenWbsWtrTransaction transaction = transactions[i];
      String incomingPath = transaction.getIncomingPath();
      // A null or empty path is skipped. The document contents are written to System.out.
      if (!("".equals(incomingPath)) && incomingPath != null)
      {
        IDoc doc = getDocstoreFile(incomingPath);
        doc.getContent(System.out);
      }
      String outgoingPath = transaction.getOutgoingPath();
      if (!("".equals(outgoingPath)) && outgoingPath != null)
      {
        IDoc doc = getDocstoreFile(outgoingPath);
        doc.getContent(System.out);
      }
      logger.debug("Date:" + transaction.getArrivalTime());
    }
  }
  
  //********************************************************************************************************************
  //*
  //*        I N S T A N C E   M E T H O D S
  //*
  //********************************************************************************************************************

  public void dbInsert()
  {
    validateWBSConfig();
    // No validation happens here; the current field values are written as they are.
    GenWbsWbsWebserviceTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbWbs);
  }
  
  public void dbUpdate()
  {
    validateWBSConfig();
    // The row matching this object's id is overwritten with every current field value.
    GenWbsWbsWebserviceTable.updateAllById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbWbs);
  }

  /**
   * Saves the Web Service, validating its WSDL first.
   */
  public void save()
  {
    this.save(true);
  }
  
  public void save(boolean bValidateWSDL)
  {
    validateWBSConfig();
    _validateProtocol();
    _validateStyle();
    _validateProtocolVariables();
    if (bValidateWSDL)
    {
      _validateWSDL();
    }
    // A blank WSDD path gets a new empty document at a free default path. WSDD validation is
    // skipped for it, since an empty WSDD passes anyway.
    if (getWsddDocPath() == null || getWsddDocPath().trim().length() <= 0)
    {
      String wsddDocPath = _getWsddDocPathForName(getName());
      IDoc wsddDoc = createDocstoreFile(wsddDocPath);
      wsddDoc.setContent("");
      setWsddDocPath(wsddDocPath);
    }
    else
    {
      _validateWSDD();
    }
    if (isJavaBased(false))
    {
      // A deployed Java-based service must have an implclass that loads.
      if (isDeployed() && !isImplclassInstantiable())
      {
        throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_BAD_IMPLCLASS));
      }
      // A Java-based service with no script path still gets an empty script document, so that
      // _validateImplScript below finds one.
      if (getImplScriptPath() == null || getImplScriptPath().trim().length() == 0)
      {
        String implScriptPath = _getImplScriptPathForName(getName());
        IDoc implScript = createDocstoreFile(implScriptPath);
        implScript.setContent("");
        setImplScriptPath(implScriptPath);
      }
    }
    _validateImplScript();
    // Commit, rollback and cleanUp happen only for a transaction opened here. When the caller
    // already has a transaction open, the caller keeps control of commit and rollback, and a
    // failure here only throws.
    boolean bTransactionOwnedHere = !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
    String txToken = null;
    if (bTransactionOwnedHere)
    {
      txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction("WebService.save");
    }
    GenWbsWbsWebservice dbWbs;
    try
    {
      // The name is checked inside the transaction, after all content validation.
      _validateName();
      // Whether a row exists for this id decides between insert and update.
      dbWbs = GenWbsWbsWebserviceTable.getWebServiceByCompanyAndId(ThreadResource
                                                                       .getResourceForCurrentThread()
                                                                       .getDBContext(),
                                                                       SOAP_COMPANY_ID, getId());
    }
    catch (RuntimeException e)
    {
      if (bTransactionOwnedHere)
      {
        ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
        ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
      }
      throw e;
    }
    try
    {
      // Deployment runs before the row is written, so if _deploy throws, neither insert nor update
      // happens.
      _deploy(isDeployed());
      if (dbWbs == null)
      {
        dbInsert();
      }
      else 
      {
        dbUpdate();        
      }
      if (bTransactionOwnedHere)
      {
        ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
      }
    }
    catch (Exception e)
    {
      // On any failure the in-memory deployed flag goes back to what the stored row says, or to
      // false for a service with no row yet, so this object agrees with the database again.
      if (dbWbs == null)
      {
        setDeployed(false);
      }
      else
      {
        setDeployed("Y".equals(dbWbs.getDeployed()));
      }

      if (bTransactionOwnedHere)
      {
        ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
      }
      logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_SAVING_WEB_SERVICES), e);
      // The message is chosen from the flag after it has been restored above, not from the state
      // that was requested. For a new service whose deploy fails the flag is now false, so the
      // undeployment message is the one used.
      throw new LocalizedException((isDeployed()?"Deployment":"Undeployment") + " failed",
                                   (isDeployed()?ResourceList.CONNECTIVITY_INFO_DEPLOYMENT_FAILED:ResourceList.CONNECTIVITY_INFO_UNDEPLOYMENT_FAILED));
    }
    finally
    {
      if (bTransactionOwnedHere)
      {
        ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
      }
    }
    
    // A new service carries id -1 until it is stored. The row is read back by name so the object
    // picks up the id assigned on insert.
    if (getId() == -1)
    {
      GenWbsWbsWebservice dbWbsForId = GenWbsWbsWebserviceTable.getWebServiceByName(ThreadResource
                                                                                         .getResourceForCurrentThread()
                                                                                         .getDBContext(),
                                                                                         getName());
      if (dbWbsForId != null)
      {
        m_dbWbs.setId(dbWbsForId.getId());
      }
    }
    
    // This runs after the commit, so a WSDL that fails to parse here raises an error even though
    // the row is already stored.
    _updateWSDLCache();
  }

  private void _updateWSDLCache()
  {
    IWSDLCache wsdlCache = WSDLCache.getInstance();
    String serviceName = getName();
    String docPath = getWsdlDocPath();
    IDoc docScript = getDocstoreFile(docPath);
    long timestamp = docScript.getLastModifiedTimeStampMs();
    Object wsdlDoc = wsdlCache.getWSDLByServiceName(serviceName, timestamp);
    // The cache is keyed by service name and the WSDL document's timestamp. On a miss, the
    // document is parsed namespace-aware and stored under that timestamp.
    if (wsdlDoc == null)
    {
      Reader docReader = docScript.getContentReader();
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      DocumentBuilder builder;
      try
      {
        // External entities are not resolved
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder = dbf.newDocumentBuilder();
        Document doc = builder.parse(new InputSource(docReader));
        wsdlCache.addToCache(serviceName, timestamp, doc);
      }
      catch (SAXException e)
      {
        logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE, new Object[] {serviceName}));
        throw new AustinException(e);
      } catch (IOException e) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE, new Object[] {serviceName}));
        throw new AustinException(e);
      } catch (ParserConfigurationException e) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE, new Object[] {serviceName}));
        throw new AustinException(e);
      }
    }
  }
  
  public void delete()
  {
    validateWBSConfig();
    try
    {
      // Undeployment must succeed before the row is removed. An AustinException leaves the row and
      // the cache entry unchanged; other exception types pass through as they are.
      _deploy(false);
    }
    catch (AustinException e)
    {
      throw new LocalizedException("Deletion of service '" + getName() + "' failed because it could not be undeployed.",
                                   ResourceList.CONNECTIVITY_INFO_DELETION_FAIL, new Object[] { getName() });
    }
    GenWbsWbsWebserviceTable.delByCompanyAndId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                               SOAP_COMPANY_ID, m_dbWbs.getId());
    IWSDLCache wsdlCache = WSDLCache.getInstance();
    // The cache entry is dropped by name only after the row is deleted.
    wsdlCache.removeFromCache(getName());
  }
  
  public int getId()
  {
    return m_dbWbs.getId();
  }
  
  public int getCmpId()
  {
    return m_dbWbs.getCmpId();
  }
  
  public void setCmpId(int cmpId)
  {
    m_dbWbs.setCmpId(cmpId);
  }
  
  public String getName()
  {
    return m_dbWbs.getName();
  }
  
  public void setName(String name)
  {
    m_dbWbs.setName(name);
  }
  
  public String getImplclass()
  {
    return m_dbWbs.getImplclass();
  }
  
  public void setImplclass(String implclass)
  {
    m_dbWbs.setImplclass(implclass);
  }
  
  public String getDesc()
  {
    return m_dbWbs.getDesc();
  }
  
  public void setDesc(String desc)
  {
    m_dbWbs.setDesc(desc);
  }
  
  public String getUrl()
  {
    return _getUrlForProtocol(getProtocol(), getName());
  }
  
  public String getWsdlUrl()
  {
    // For a service named "Orders" this yields the base URL followed by "/Orders?wsdl".
    return getUrl() + "?wsdl";
  }
  
  public String getWsdlDocPath()
  {
    return m_dbWbs.getWsdlDocPath();
  }
  
  public void setWsdlDocPath(String wsdlDocPath)
  {
    m_dbWbs.setWsdlDocPath(wsdlDocPath);
  }
  
  public String getWsddDocPath()
  {
    return m_dbWbs.getWsddDocPath();
  }
  
  public void setWsddDocPath(String wsddDocPath)
  {
    m_dbWbs.setWsddDocPath(wsddDocPath);
  }
  
  public String getProtocol()
  {
    return m_dbWbs.getProtocol();
  }
  
  public void setProtocol(String protocol)
  {
    m_dbWbs.setProtocol(protocol);
  }
  
  public boolean isAuthRequired()
  {
    return "Y".equals(m_dbWbs.getAuthRequired());
  }
  
  public void setAuthRequired(boolean authRequired)
  {
    m_dbWbs.setAuthRequired(authRequired?"Y":"N");
  }
  
  public String getStyle()
  {
    return m_dbWbs.getStyle();
  }
  
  public void setStyle(String style)
  {
    m_dbWbs.setStyle(style);
  }
  
  public String getImplScriptPath()
  {
    return m_dbWbs.getImplScriptPath();
  }
  
  public void setImplScriptPath(String implScriptPath)
  {
    m_dbWbs.setImplScriptPath(implScriptPath);
  }
  
  public boolean getStoreIncoming()
  {
    return "Y".equals(m_dbWbs.getStoreIncoming());
  }
  
  public void setStoreIncoming(boolean storeIncoming)
  {
    m_dbWbs.setStoreIncoming(storeIncoming?"Y":"N");
  }
  
  public boolean getStoreOutgoing()
  {
    return "Y".equals(m_dbWbs.getStoreOutgoing());
  }
  
  public void setStoreOutgoing(boolean storeOutgoing)
  {
    m_dbWbs.setStoreOutgoing(storeOutgoing?"Y":"N");
  }
  
  public boolean getSkipRequestValidation()
  {
    return "Y".equals(m_dbWbs.getSkipRequestValidation());
  }
  
  public void setSkipRequestValidation(boolean skipRequestValidation)
  {
    m_dbWbs.setSkipRequestValidation(skipRequestValidation?"Y":"N");
  }
  
  public boolean getSkipResponseValidation()
  {
    return "Y".equals(m_dbWbs.getSkipResponseValidation());
  }
  
  public void setSkipResponseValidation(boolean skipResponseValidation)
  {
    m_dbWbs.setSkipResponseValidation(skipResponseValidation?"Y":"N");
  }
  
  protected abstract void _deploy(boolean deploy);
  
  public void setDeployed(boolean deployed)
  {
    logger.debug("Setting deployed to " + deployed + " for object " + m_dbWbs.hashCode());
    m_dbWbs.setDeployed(deployed?"Y":"N");
  }
  
  public boolean isDeployed()
  {
    return "Y".equals(m_dbWbs.getDeployed());
  }
  
  public Script getImplScript()
  {
    validateWBSConfig();
    String scriptPath = getImplScriptPath();
    Script script;
    String sMsg = "No script defined for web service " + getName() + ". Expected location was " + scriptPath;
    int msgId = ResourceList.CONNECTIVITY_INFO_SCRIPT_NOT_FOUND.getIndex();
    Object[] msgArgs = new Object[] {getName(), scriptPath};
    LocalizedException.LocalizeExceptionInfo lei = new LocalizedException.LocalizeExceptionInfo(sMsg, msgId, msgArgs);
    // The prepared message, naming the service and the expected path, is handed to the lookup for
    // use when the script is missing.
    script = Script.getScriptFromDocstore(null, scriptPath, true, lei);
    return script;
  }
  
  public boolean isJavaBased(boolean checkInstantiable)
  {
    // A null or blank implclass means the service is script-based.
    if (getImplclass() == null || getImplclass().trim().length() <= 0)
    {
      return false;
    }
    else if (checkInstantiable)
    {
      return isImplclassInstantiable();
    }
    else
    {
      return true;
    }
  }
  
  public boolean isImplclassInstantiable()
  {
    boolean ok = true;
    try
    {
      // Class.forName also runs static initialisers. Any Throwable from loading or initialising,
      // including the NullPointerException for a null name, counts as not instantiable. No
      // instance is created.
      Class.forName(getImplclass());
    }
    catch (ClassNotFoundException e)
    {
      ok = false;
    }
    catch (Throwable e)
    {
      ok = false;
    }
    return ok;
  }

  /**
   * Initialize the Web Service database object.
   * 
   * @param id Web Service id (-1 if not yet stored)
   * @param cmpId Company id
   * @param name Web Service Name
   * @param implclass Web Service Java Implementation Class (blank if script-based)
   * @param desc Web Service Description
   * @param wsdlDocPath Docstore path of the WSDL
   * @param wsddDocPath Docstore path of the WSDD
   * @param protocol Web Service Protocol
   * @param style Web Service Protocol-Specific Style
   * @param implScriptPath Docstore path of the implementation script
   * @param storeIncoming Whether or not the Web Service will keep an audit trail of incoming requests
   * @param storeOutgoing Whether or not the Web Service will keep an audit trail of outgoing responses
   * @param deployed Whether or not the Web Service is deployed
   * @param isAuthRequired Whether or not the Web Service requires authentication
   * @param skipRequestValidation Whether or not the Web Service should ignore WSDL for incoming requests
   * @param skipResponseValidation Whether or not the Web Service should ignore WSDL for outgoing responses
   */
  @SuppressWarnings("deprecation")
  public void _initialize(int id, int cmpId, String name, String implclass, String desc,
                          String wsdlDocPath, String wsddDocPath,
                          String protocol, String style, String implScriptPath,
                          boolean storeIncoming, boolean storeOutgoing, boolean deployed,
                          boolean isAuthRequired, boolean skipRequestValidation, boolean skipResponseValidation)
  {
    // Flags are stored as "Y" or "N". An id of -1 marks a service that has not been stored yet.
    m_dbWbs = new GenWbsWbsWebservice(id, cmpId, name, implclass, desc, "url",
                                      "wsdl url",
                                      wsdlDocPath, wsddDocPath,
                                      protocol, style, implScriptPath,
                                      storeIncoming?"Y":"N", storeOutgoing?"Y":"N", deployed?"Y":"N",
                                      isAuthRequired?"Y":"N", skipRequestValidation?"Y":"N", skipResponseValidation?"Y":"N");
  }

  /** Hook for protocol-specific validation; nothing is checked here. */
  protected void _validateProtocolVariables()
  {
  }

  @SuppressWarnings("deprecation")
  private static String _getUrlForProtocol(String protocol, String name)
  {
    if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol))
    {
      // The name is appended after a "/" to the SOAP base URL; any other protocol throws.
      return SOAPWebService.getSoapBaseUrl() + "/" + name;
    }
    throw new LocalizedException("Tried to get default URL for unknown protocol " + protocol,
                                 ResourceList.CONNECTIVITY_INFO_GET_URL_FOR_UNKNOWN_PROTOCOL,
                                 new Object[] { protocol });
  }

  public static String _getWsdlDocPathForName(String name)
  {
    validateWBSConfig();
    String docpath = null;
    // Suffixes are tried from 0 upward, and the first path with no existing document is returned.
    // For the name "Orders", with Orders0 and Orders1 already present, the result ends in
    // "Orders2". The path is only chosen here; no document is created.
    for (int index = 0; (docpath==null) || (getDocstoreFileReturnNullIfNotExists(docpath) != null); index++)
    {
      docpath = DirectoriesEnum.WBS_WSDL_DIR_ENUM.str + name + index;
    }
    return docpath;
  }
  
  public static String _getWsddDocPathForName(String name)
  {
    validateWBSConfig();
    String docpath = null;
    // Same search as _getWsdlDocPathForName, in the WSDD directory.
    for (int index = 0; (docpath == null) || (getDocstoreFileReturnNullIfNotExists(docpath) != null); index++)
    {
      docpath = DirectoriesEnum.WBS_WSDD_DIR_ENUM.str + name + index;
    }
    return docpath;
  }
  
  public static String _getImplScriptPathForName(String name)
  {
    validateWBSConfig();
    String docpath = null;
    // Same search as _getWsdlDocPathForName, in the scripts directory.
    for (int index = 0; (docpath == null) || (getDocstoreFileReturnNullIfNotExists(docpath) != null); index++)
    {
      docpath = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str + name + index;
    }
    return docpath;
  }

  public static String getTrigoUrl()
  {
    // This returns null until validateWBSConfig has resolved the URL.
    return trigoUrl;
  }
  
  private void _validateProtocol()
  {
    String protocol = getProtocol();
    if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol))
    {
      return;
    }
    
    throw new LocalizedException("Protocol '" + protocol + "' is not a valid Web Service protocol.", ResourceList.CONNECTIVITY_INFO_PROTOCOL_NOT_VALID, new Object[] {protocol});
  }

  private void _validateStyle()
  {
    String style = getStyle();
    // Only the RPC-encoded and document-literal db values are accepted, so a null style fails.
    if (WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM.db.equals(style) || WebServiceStyleEnum.SOAP_STYLE_DOCUMENT_LITERAL_ENUM.db.equals(style))
    {
      return;
    }
    throw new LocalizedException("Style '" + style + "' is not a valid Web Service style.", ResourceList.CONNECTIVITY_INFO_STYLE_NOT_VALID, new Object[] {style});
  }

  private void _validateWSDL()
  {
    validateWBSConfig();
    // Every failure in this block, including a WSDL document that cannot be found, is replaced by
    // the catch below with "WSDL is not valid XML".
    try
    {
      String scriptPath = getWsdlDocPath();
      IDoc docScript = getDocstoreFile(scriptPath);
      if (docScript == null)
      {
        throw new LocalizedException("Could not find WSDL in docstore; expected location was '" + scriptPath + "'",
                                     ResourceList.CONNECTIVITY_INFO_CAN_NOT_FIND_WSDL, new Object[] {scriptPath});
      }
      _validateWSDL(docScript.getContent());
    }
    catch(Exception e)
    {
      logger.debug(e);
      throw new LocalizedException("WSDL is not valid XML", 
                                   ResourceList.CONNECTIVITY_INFO_WSDL_NOT_VALID_XML);
    }
  }

  public static void _validateWSDL(String wsdlString)
  {
    try
    {
      Reader docReader = new BufferedReader(new StringReader(wsdlString));
      DOMParser parser = new DOMParser();
      // External entities are not resolved
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.parse(new InputSource(docReader));
    }
    catch(Exception e)
    {
      logger.debug(e);
      throw new LocalizedException("WSDL is not valid XML", 
                                   ResourceList.CONNECTIVITY_INFO_WSDL_NOT_VALID_XML);
    }
  }

  private void _validateWSDD()
  {
    validateWBSConfig();
    // Only a non-blank WSDD path is validated
    String wsddPath = getWsddDocPath();
    if (wsddPath != null && wsddPath.trim().length() > 0)
    {
      // A path that names no document is reported as a WSDD parse failure.
      IDoc docWSDD = getDocstoreFileReturnNullIfNotExists(wsddPath);
      if (docWSDD == null)
      {
        throw new LocalizedException("Unable to parse WSDD", 
                                     ResourceList.CONNECTIVITY_INFO_WSDD_PARSE_FAILURE); 
      }
      String wsddString = docWSDD.getContent();
      _validateWSDD(wsddString, getName(), getImplclass(), getStyle());
    }
  }
  
  /**
   * Records prefix-to-URI pairs for each xmlns:p attribute on this node, and the default namespace
   * under the key "". Only the node's own attributes are read. A later call overwrites earlier
   * entries for the same prefix, so the service's declarations replace the root's.
   */
  @SuppressWarnings("unchecked")
  private static void updatePrefixes(HashMap prefixes, Node node)
  {
    NamedNodeMap nnm = node.getAttributes();
    for (int attr = 0; attr < nnm.getLength(); attr++)
    {
      Node n = nnm.item(attr);
      // Add in namespaces
      if ("xmlns".equals(n.getPrefix()))
      {
        if ((n.getLocalName() != null) && W3C_XMLNS_NAMESPACE.equals(n.getNamespaceURI()))
        {
          prefixes.put(n.getLocalName(), n.getNodeValue());
        }
      }
      if ((n.getPrefix() == null) &&
          (n.getLocalName().equals("xmlns")) &&
          (W3C_XMLNS_NAMESPACE.equals(n.getNamespaceURI())))
      {
          prefixes.put("", n.getNodeValue());
      } 
    }
  }

  /**
   * Throws AustinException unless all of these hold: the prefix maps to the Axis provider
   * namespace, the local name is one of the two SOAPWebService provider names, and the provider
   * fits the style. Document-literal needs the document provider and RPC-encoded needs the RPC
   * provider; any other style only needs a known provider.
   */
  @SuppressWarnings("unchecked")
  private static void validateAxisProvider(HashMap prefixes, String prefix, String provider, String style) throws AustinException
  {
    validateWBSConfig();
    // A provider whose prefix maps to no namespace, or to the wrong one, is rejected
    // The namespace is compared with a trailing /
    String uri = (String)prefixes.get(prefix);
    if (uri == null)
    {
      throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_WSDD_BAD_PROVIDER));
    }
    if (!uri.endsWith("/"))
    {
      uri += "/";
    }
    if (!AXIS_PROVIDER_NAMESPACE.equals(uri))
    {
      throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_WSDD_BAD_PROVIDER));
    }
    // Localname has to be something that's provided
    if ((!provider.equals(SOAPWebService.TRIGO_DOCUMENTPROVIDER_NAME)) &&
        (!provider.equals(SOAPWebService.TRIGO_RPCPROVIDER_NAME)))
    {
      throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_WSDD_BAD_PROVIDER));
    }
    if ((WebServiceStyleEnum.SOAP_STYLE_DOCUMENT_LITERAL_ENUM.toString().equals(style)) &&
        (!provider.equals(SOAPWebService.TRIGO_DOCUMENTPROVIDER_NAME)))
    {
      throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_WSDD_PROVIDER_MISMATCH));
    }
    if ((WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM.toString().equals(style)) &&
        (!provider.equals(SOAPWebService.TRIGO_RPCPROVIDER_NAME)))
        
    {
      throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_WSDD_PROVIDER_MISMATCH));
    }
  }
  
  /**
   * Verifies that WSDD validates.
   * <ul>
   * <li>There can be only one root node in the wsdd, and it must be in the AXIS WSDD namespace</li>
   * <li>The root node must be the "deployment" node</li>
   * <li>The service node must be named according to the specified wps name</li>
   * <li>The provider must exist and be a known provider</li>
   * <li>The deployment className must match that of the wps className</li>
   * </ul>
   * 
   * @param wsddString
   * @param wsName
   * @param implclass
   * @param style
   */
  @SuppressWarnings("unchecked")
  public static void _validateWSDD(String wsddString, String wsName, String implclass, String style)
  {
    validateWBSConfig();    
    // An empty WSDD is accepted without verification
    if (wsddString.trim().length() > 0)
    {
      Document doc = null;
      try
      {
        Reader docReader = new BufferedReader(new StringReader(wsddString));
        DOMParser parser = new DOMParser();
        // External entities are not resolved
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.parse(new InputSource(docReader));
        doc = parser.getDocument();
      }
      catch(Exception e)
      {
        logger.debug(e);
        throw new LocalizedException("WSDD is not valid XML", 
                                     ResourceList.CONNECTIVITY_INFO_WSDD_NOT_VALID_XML);
      }
      if (doc == null)
      {
        throw new LocalizedException("Unable to parse WSDD", 
                                     ResourceList.CONNECTIVITY_INFO_WSDD_PARSE_FAILURE); 
      }
      // Strip comments before inspecting the node structure
      removeComments(doc);
      // 1: There can be only one root node in the wsdd, and it must be in the AXIS WSDD namespace
      NodeList rootList = doc.getChildNodes();
      // A top-level comment is also a child of the document and would make this count 2, which is
      // why comments were removed first. A DOCTYPE or processing instruction at top level still
      // counts as a node.
      if (rootList.getLength() != 1)
      {
        throw new LocalizedException("WSDD must have exactly 1 root node.", 
                                     ResourceList.CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_ROOT);
      }
      Element root = (Element)rootList.item(0);
      if (!AXIS_NAMESPACE.equals(root.getNamespaceURI()))
      {
        throw new LocalizedException("Bad Namespace for WSDD", 
                                     ResourceList.CONNECTIVITY_INFO_WSDD_BAD_NAMESPACE);
      }
      // 2: The root node must be the "deployment" node
      if (!"deployment".equals(root.getLocalName()))
      {
        throw new LocalizedException("Not a deployment WSDD", 
                                     ResourceList.CONNECTIVITY_INFO_WSDD_NOT_DEPLOY);
      }
      // Create the prefix map now so we only have to do this once
      HashMap prefixes = new HashMap();
      updatePrefixes(prefixes, root);
      // 3: The service node must be named according to the specified wps name
      // 4: with className equal to the implclass
      // Get service
      // there can only be one
      NodeList serviceList = root.getElementsByTagNameNS(AXIS_NAMESPACE,
                                                         "service");
      // getElementsByTagNameNS searches all descendants. The single service may therefore sit at
      // any depth under the root, and a second service anywhere in the tree fails this check.
      if (serviceList.getLength() != 1)
      {
        throw new LocalizedException("WSDD may only be used to deploy 1 WPC service at a time", 
                                     ResourceList.CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_SERVICE);
      }
      Element service = (Element)serviceList.item(0);
      if (service.getAttribute("name").equals(wsName) == false)
      {
        throw new LocalizedException("WSDD service name does not match specified WPC Web Service name", 
                                     ResourceList.CONNECTIVITY_INFO_WSDD_NAME_MISMATCH);
      }
      // Services create their own namespace map
      updatePrefixes(prefixes, service);
      // 5: The provider must exist and be a known provider and must match
      // the Web Service Style
      // (This is in the namespace of the service by default)
      String provider = service.getAttribute("provider");
      // A value such as "p:Name" gives the prefix "p" and the local name "Name". A value ending in
      // ":" leaves an empty local name, which validateAxisProvider rejects. Without a colon,
      // including when the attribute is absent and getAttribute returns "", the default namespace
      // is looked up.
      if ((provider.indexOf(':') != -1) && (provider.indexOf(':') != provider.length()))
      {
        // Provider has prefix; get it
        String prefix = provider.substring(0, provider.indexOf(':'));
        String nprovider = provider.substring(provider.indexOf(':') + 1,
                                              provider.length());
        validateAxisProvider(prefixes, prefix, nprovider, style);
      }
      else
      {
        // It's missing or it's the default, either way, the prefix is ""
        validateAxisProvider(prefixes, "", provider, style);
      }
      // 6: The deployment parameters must match the WPS information
      NodeList paramList = service.getElementsByTagNameNS(AXIS_NAMESPACE,
                                                          "parameter");
      // Parameters anywhere below the service are read. A WSDD with no className parameter passes.
      // If several className parameters are present, all of them must equal implclass exactly.
      for (int paramIdx = 0; paramIdx < paramList.getLength(); paramIdx++)
      {
        Element param = (Element)paramList.item(paramIdx);
        String name = param.getAttribute("name");
        String value = param.getAttribute("value");
        // Only the className parameter is checked
        if (name.equals("className"))
        {
          if (value.equals(implclass) == false)
          {
            throw new LocalizedException("WSDD service implementation class does not match specified WPC Web Service implementation class", 
                                         ResourceList.CONNECTIVITY_INFO_WSDD_BAD_IMPLCLASS);
          }
        }
      }
    }
  }
  
  public static void removeComments(Node node)
  {
    // Note: Can't remove a node from a list you're iterating over
    if (node.getNodeType() != Node.COMMENT_NODE)
    {
      NodeList children = node.getChildNodes();
      Node[] localchildren = new Node[children.getLength()];
      for (int i = 0; i < children.getLength(); i++)
      {
        localchildren[i] = children.item(i);
      }
      for (int i = 0; i < localchildren.length; i++)
      {
        removeComments(localchildren[i]);
      }
    }
    else
    {
      // node type comment
      node.getParentNode().removeChild(node);
    }
  }

  private void _validateImplScript()
  {
    String scriptPath = getImplScriptPath(); 
    IDoc docScript = getDocstoreFile(scriptPath);
    if (docScript == null)
    {
      throw new LocalizedException("Could not find implementation script in docstore; expected location was '" + scriptPath + "'",
                                   ResourceList.CONNECTIVITY_INFO_CAN_NOT_FIND_SCRIPT, new Object[] {scriptPath});
    }
    
    // A script with non-blank content and a non-blank implclass may not both be set. An empty
    // script document is fine for a Java-based service.
    if (docScript.getContent().trim().length() > 0)
    {
      if (getImplclass().trim().length() > 0)
      {
        throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_JAVA_AND_SCRIPT));
      }
    }
  }

  /** Verifies that the trimmed name is not empty, contains no whitespace and is not used by another Web Service */
  private void _validateName()
  {
    // The trimmed name is stored before any check runs, so it stays trimmed even when a check
    // below throws.
    String name = getName().trim();
    setName(name);
    if ("".equals(name))
    {
      throw new LocalizedException("Web Service Name is empty", ResourceList.CONNECTIVITY_INFO_EMPTY_WBS_NAME);
    }
    for (int i = 0; i < name.length(); i++)
    {
      if (Character.isWhitespace(name.charAt(i)))
      {
        throw new LocalizedException("A Web Service Name may not contain whitespace", ResourceList.CONNECTIVITY_INFO_WBS_NAME_CONTAIN_SPACE);
      }
    }
    WebService wbs = getWebServiceByName(name);
    if (wbs != null)
    {
      // The service's own row has the same id and passes. A new service has id -1, so any stored
      // row with this name counts as a clash.
      if (wbs.getId() != this.getId())
      {
        if (wbs.getCmpId() != this.getCmpId())
        {
          throw new LocalizedException("A Web Service with the name '" + name + "'has already been created in another company ",
                                       ResourceList.CONNECTIVITY_INFO_WBS_EXISTS_IN_ANOTHER_CMP,
                                       new Object[] {name});
        }
        else
        {
          throw new LocalizedException("A Web Service with the name '" + name + "' already exists",
                                       ResourceList.CONNECTIVITY_INFO_WBS_EXISTS,
                                       new Object[] {name}); 
        }
      }
    }
  }
  
  @Override
  public String toString()
  {
    return m_dbWbs.toString();
  }
  
  //********************************************************************************************************************
  //*
  //*        S O A P   C O N F I G U R A T I O N
  //*
  //********************************************************************************************************************

  private static int SOAP_COMPANY_ID = -1;
  protected static String trigoUrl;
  private static final String SOAP_COMPANY_CODE = Configuration.getValue("soap_company");
  private static final String SOAP_USER_NAME = Configuration.getValue("soap_user");
  
  /**
   * The context of the SOAP user and company, in which the web services run.
   */
  public static AustinContext getContextForWebServices()
  {
    validateWBSConfig();
    return AustinContext.getInitializedContext(SOAP_COMPANY_CODE, SOAP_USER_NAME);
  }

  public static void validateWBSConfig()
  {
    if (SOAP_COMPANY_ID == -1)
    {
      int soapCompanyId = -1;
      boolean company = true;
      boolean user = true;
      // Both settings are checked before failing, so a single call logs every missing one.
      if (SOAP_COMPANY_CODE == null || SOAP_COMPANY_CODE.trim().length() == 0)
      {
        company = false;
        logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INCORRECT_SOAP_COMPANY));
      }
      if (SOAP_USER_NAME == null || SOAP_USER_NAME.trim().length() == 0)
      {
        user = false;
        logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INCORRECT_SOAP_USER));
      }
      if (!company || !user)
      {
        throw new LocalizedException("WPC SOAP needs to be configured with a valid company and username", ResourceList.CONNECTIVITY_INFO_NEED_TO_CONFIG_SOAP);
      }
      // Company and user exist, can we create a context?
      AustinContext ctx = AustinContext.getCurrentContext();
      try
      {
        AustinContext soapCtx = AustinContext.getInitializedContext(SOAP_COMPANY_CODE, SOAP_USER_NAME);
        soapCompanyId = soapCtx.getCompanyId();
        AustinContext.setCurrentContext(ctx);
      }
      catch(AustinException e)
      {
        AustinContext.setCurrentContext(ctx);
        logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_OBTAINING_CONTEXT_FOR_WEB_SERVICES_USING_SOAP_USER,
                                                  new Object[] {SOAP_USER_NAME, SOAP_COMPANY_CODE}), e);
        throw new LocalizedException("WPC SOAP needs to be configured with a valid company and username", ResourceList.CONNECTIVITY_INFO_NEED_TO_CONFIG_SOAP);
      }
      // Resolve the product center URL
      if (trigoUrl == null)
      {
        trigoUrl = Configuration.getValue(PRODUCT_CENTER_URL_PROPERTY);
        if (trigoUrl == null || trigoUrl.trim().length() == 0)
        {
          // The trigo_url system property is consulted only when the configuration value is
          // missing or blank.
          trigoUrl = System.getProperty("trigo_url");
        }
        if (trigoUrl == null || trigoUrl.trim().length() == 0)
        {
          logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INCORRECT_PROPERTY, new Object[] {PRODUCT_CENTER_URL_PROPERTY}));
          throw new LocalizedException("Property '" + PRODUCT_CENTER_URL_PROPERTY + "' needs to be set.", 
                                       ResourceList.CONNECTIVITY_INFO_NEED_TO_SET_URL, new Object[] {PRODUCT_CENTER_URL_PROPERTY});
        }
        trigoUrl = trigoUrl.trim();
        // At most one trailing slash is removed, so "x/" becomes "x" and "x//" becomes "x/".
        if (trigoUrl.endsWith("/"))
        {
          trigoUrl = trigoUrl.substring(0, trigoUrl.length() - 1);
        }
      }
      // SOAP_COMPANY_ID is set only at the very end. Any failure above leaves it at -1, so the
      // next call tries the whole resolution again. trigoUrl, once resolved, is kept.
      SOAP_COMPANY_ID = soapCompanyId;
    }
  }
  
  public static void deployDeployed()
  {
    // The deployed rows are read in a separate DB context.
    GenWbsWbsWebservice[] wbs_dbs = (GenWbsWbsWebservice[])DBContext.runInNewDBContext(new DBContext.DBContextRunnable()
    {
      public Object run(IDBContext dbc) 
      {
        return GenWbsWbsWebserviceTable.getByDeployed(dbc, "Y");
      }
    }, "");
    // Every object is built before any is deployed, so an unknown protocol fails before anything
    // is deployed. A _deploy that throws stops the services after it in the list.
    WebService[] wbs = new WebService[wbs_dbs.length];
    for (int i = 0; i < wbs_dbs.length; i++)
    {
      String protocol = wbs_dbs[i].getProtocol();
      if (protocol.equals(WebServiceProtocolEnum.SOAP_HTTP_ENUM.db))
      {
        wbs[i] = new SOAPWebService();
      }
      else
      {
        throw new LocalizedException("Tried to get Web Service with unknown protocol " + protocol,
                                     ResourceList.CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL,
                                     new Object[] {protocol});        
      }
      wbs[i]._initialize(wbs_dbs[i].getId(), wbs_dbs[i].getCmpId(), wbs_dbs[i].getName(), wbs_dbs[i].getImplclass(), wbs_dbs[i].getDesc(),
                         wbs_dbs[i].getWsdlDocPath(),
                         wbs_dbs[i].getWsddDocPath(),
                         protocol, wbs_dbs[i].getStyle(),
                         wbs_dbs[i].getImplScriptPath(),
                         ("Y".equals(wbs_dbs[i].getStoreIncoming())),
                         ("Y".equals(wbs_dbs[i].getStoreOutgoing())),
                         ("Y".equals(wbs_dbs[i].getDeployed())),
                         ("Y".equals(wbs_dbs[i].getAuthRequired())),
                         ("Y".equals(wbs_dbs[i].getSkipRequestValidation())),
                         ("Y".equals(wbs_dbs[i].getSkipResponseValidation())));
    }
    for (int i = 0; i < wbs.length; i++)
    {
      wbs[i]._deploy(true);
    }
  }
  
  public static IDoc getDocstoreFile(String path)
  {
    return getDocstoreFile(path, true);
  }

  static IDoc getDocstoreFile(String path, boolean failIfNotExist)
  {
    // Lookups are scoped to SOAP_COMPANY_ID, which stays -1 until validateWBSConfig has succeeded.
    return AustinContext.getCurrentContext()
                       .getDocStoreMgr().get(path,  failIfNotExist, SOAP_COMPANY_ID);
  }
  
  public static IDoc getDocstoreFileReturnNullIfNotExists(String path)
  {
    return getDocstoreFile(path, false);
  }

  public static IDoc createDocstoreFile(String wsddDocPath)
  {
    // The document is created in the SOAP company, under the default object group of the current
    // security context.
    return AustinContext.getCurrentContext()
      .getDocStoreMgr().create(wsddDocPath, 
                               false,
                               AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId(),
                               false,
                               SOAP_COMPANY_ID);
  }

  
  public static int getSoapCompanyId()
  {
    // The configuration is resolved on first use, so callers never receive the -1 marker without
    // validateWBSConfig having been tried.
    if (SOAP_COMPANY_ID < 0)
    {
      validateWBSConfig();
    }
    return SOAP_COMPANY_ID;
  }
}
