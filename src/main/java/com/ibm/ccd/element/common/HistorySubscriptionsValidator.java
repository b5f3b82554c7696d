package com.ibm.ccd.element.common;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Validates history_subscriptions.xml against the object types and events declared in
 * history_objects.xml. The failing check leaves its code in m_errorCode. Objects and subscriptions
 * are read first, then validateFilters runs before validatePolicies, because the policy check
 * looks up both maps.
 */
public class HistorySubscriptionsValidator {

	// Error codes
	public int m_errorCode = 0;
	public final static int FILE_NOT_FOUND = 1;
	public final static int ERROR_LOADING_XML = 2;
	public final static int NOT_SUPPORTED_OBJECT_TYPE = 3;
	public final static int FILTER_DEFINITION_NOT_FOUND = 4;
	public final static int FILTER_IMPLEMENTATION_NOT_FOUND = 5;
	public final static int HISTORY_LEVEL_NOT_SUPPORTED_FOR_THIS_OBJECT = 6;
	public final static int EVENT_NOT_SUPPORTED_FOR_THIS_OBJECT = 7;
	public final static int REQUIRED_LOG_NODE_MISSING = 8;
	public final static int FILTER_NAME_MISSING = 9;
	public final static int FILTER_IMPLEMENTATION_MISSING = 10;
	public final static int MISSING_REGEX_FILTER = 11;
	public final static int MISSING_NAMED_LIST_FILTER= 12;
	public final static int MISSING_DEFAULT_FILTER_DEFINITION = 13;
	public final static int REQUIRED_NODE_MISSING = 14;
	  
	  // HashMap to store Filters implementation classes
	  HashMap<String, String> m_hmFilters = null;
	 
	  // HashMap to store the object types. For each object type,
	  // it contains the supported events for them 
	  HashMap<String, HashMap<String, String>> m_hmSupportedObjects = null;
	  
	  // Hashmap to store the supported history levels
	  HashMap<String, String> m_hmSupportedHistoryLevels = new HashMap<String, String>(6);

	  Document objectsDocument = null;
	  Document subscriptionsDocument = null;
	  
	  org.w3c.dom.Node subscriptionsRoot = null;
	  
	  public String TOP = null;
	  
	  public String SUBSCRIPTIONS_PATH = "/etc/default/history_subscriptionss.xml";
	  
	  public String RELATIVE_SUBSCRIPTIONS_PATH = "etc/default/history_subscriptions.xml";
	  
	  public String RELATIVE_HISTORY_OBJECTS_PATH = "etc/default/history_objects.xml";

	  public final String NODE_OBJECT = "object";
	  public final String NODE_EVENT = "event";
	  
	  public final String ATTR_OBJECT_NAME = "name";
	  public final String ATTR_EVENT_TYPE = "type";
	  
	  // Required default filters
	  public static final String NAMED_LIST_FILTER = "named list filter";
	  public static final String REGEX_FILTER = "regex filter";
	  public final String NODE_SUBSCRIPTION_FILTER_DEFINITION = "subscription_filter_definition";
	  public final String NODE_FILTER_NAME = "filter_name";
	  public final String NODE_FILTER_IMPLEMENTATION = "filter_implementation";
	  
	  public final String NODE_SUBSCRIPTION = "subscription";
	  public final String ATTR_SUBSCRIPTION_OBJECT_TYPE = "object_type";
	  public final String NODE_SUBSCRIPTION_FILTER = "subscription_filter";
	  public final String NODE_FILTER_ARGUMENTS = "filter_arguments";
	  
	  public final String NODE_SUBSCRIPTION_LEVELS = "subscription_levels";
	  public final String NODE_LOG = "log";
	  public final String ATTR_LOG_EVENT_TYPE = "event_type";
	  public final String ATTR_LOG_HISTORY_LEVEL = "history_level";
	  
	  /**
	   * History levels
	   */
	  public final String BASIC_EVENT_INFO = "BASIC_EVENT_INFO";
	  public final String PRE_EVENT_SNAPSHOT = "PRE_EVENT_SNAPSHOT";
	  public final String POST_EVENT_SNAPSHOT = "POST_EVENT_SNAPSHOT";
	  public final String PRE_AND_POST_EVENT_SNAPSHOTS ="PRE_AND_POST_EVENT_SNAPSHOTS";
	  public final String DELTA = "DELTA";
	  public final String NONE = "NONE";
	  
	  /**
	   * Constructor
	   * @param pimHomePath the PIM home directory
	   */
	  public HistorySubscriptionsValidator(String pimHomePath) {
		  // When no explicit path is given, TOP is prefixed to the relative paths. For example,
		  // "/opt/pim" gives "/opt/pim/etc/default/history_subscriptions.xml" with '/' as
		  // separator. Only the keys of m_hmSupportedHistoryLevels are checked, and the six names
		  // below are the full case-sensitive set a log node may use.
		  TOP = pimHomePath;
		  // initialize the hm with supported history levels
		  m_hmSupportedHistoryLevels.put(	"BASIC_EVENT_INFO", "BASIC_EVENT_INFO");
		  m_hmSupportedHistoryLevels.put(	"PRE_EVENT_SNAPSHOT", "PRE_EVENT_SNAPSHOT");
		  m_hmSupportedHistoryLevels.put(	"POST_EVENT_SNAPSHOT", "POST_EVENT_SNAPSHOT");
		  m_hmSupportedHistoryLevels.put(	"PRE_AND_POST_EVENT_SNAPSHOTS", "PRE_AND_POST_EVENT_SNAPSHOTS");
		  m_hmSupportedHistoryLevels.put(	"DELTA", "DELTA");
		  m_hmSupportedHistoryLevels.put(	"NONE", "NONE");
		  
	  }


	  /**
	   *  Returns the error code 
	   *  @return the error code
	   */
	  public int getErrorCode () {
		  return m_errorCode;
	  }
	  
	  /**
	   * Sets the error code
	   * @param errorCode
	   */
	  public void setErrorCode(int errorCode) {
		  m_errorCode = errorCode;
	  }
	  
	  /**
	   * Reads the history object types from the default
	   * history_objects.xml under the PIM home directory.
	   * @throws Exception
	   */
	  public void readSupportedHistoryObjects() throws Exception {
		// Null selects <TOP>/etc/default/history_objects.xml.
		readSupportedHistoryObjects(null);		  
	  }
	  
	  
	  /**
	   * Reads the history object types, which are
	   * defined in the history objects xml file.
	   * @param supportedObjectsPath The path to history_objects.xml, under <pim.home>/etc/default
	   * @throws Exception If there is a problem reading the xml file
	   */
	  @SuppressWarnings("unused")
	  public void readSupportedHistoryObjects(String supportedObjectsPath) throws Exception {
		  org.w3c.dom.Node root = null;
		  StringBuffer sbError = new StringBuffer();
		  if (null == supportedObjectsPath) {
		    supportedObjectsPath = TOP + File.separator +
		    		RELATIVE_HISTORY_OBJECTS_PATH;
		  }
		  try {
			objectsDocument = read(new FileReader(supportedObjectsPath), false, sbError, false);

			root = objectsDocument.getDocumentElement();
			// root is more than one object node
			ArrayList<org.w3c.dom.Node>objectNodes = findNodes(root, NODE_OBJECT, true);
			// A repeated object name replaces the earlier entry, and repeated event types collapse
			// into one key.
			m_hmSupportedObjects = new HashMap<String, HashMap<String, String>>(objectNodes.size());
			for (org.w3c.dom.Node objectNode : objectNodes) {
				String objectType = getAttribute(objectNode,
						ATTR_OBJECT_NAME, true);
				// Now we have object Type. Go and collect all its events
				ArrayList<org.w3c.dom.Node>eventNodes = findNodes(objectNode, NODE_EVENT, true);
				HashMap<String, String> supportedEvents = new HashMap<String, String>(eventNodes.size());
				for (org.w3c.dom.Node eventNode : eventNodes) {
					String eventType = getAttribute (eventNode,
							ATTR_EVENT_TYPE, true);
					supportedEvents.put(eventType, eventType);
				}
				// Store
				m_hmSupportedObjects.put(objectType, supportedEvents);
			}
		  } catch (Exception e) {
			 // Rethrown unchanged; entries stored before the failure stay in m_hmSupportedObjects.
			 throw e;
		  }
	  }
	  
	  
	  /**
	   * Reads the subscriptions from the config directory
	   * @throws Exception If there is a problem reading the xml
	   */
	  public void readSubscriptions() throws Exception {
		  readSubscriptions(null);
	  }

	  
	  /**
	   * Reads the subscriptions from the config directory
	   * @param subscriptionsPath The path to history_subscriptions.xml, under <pim.home>/etc/default
	   * @throws Exception If there is a problem reading the xml
	   */
	  public void readSubscriptions(String subscriptionsPath) throws Exception {
		  StringBuffer sbError = new StringBuffer();
		  if (null == subscriptionsPath) {
		    subscriptionsPath = TOP + File.separator +
		    		RELATIVE_SUBSCRIPTIONS_PATH;
		  }
		  try {
		    subscriptionsDocument = read(new FileReader(subscriptionsPath), false, sbError, false);

			// validateFilters and validatePolicies read from this root, so this must run before
			// them.
			subscriptionsRoot = subscriptionsDocument.getDocumentElement();
		  } catch (Exception e) {
			  throw e;
		  }
	  }

	  
	  /**
	   * Find a node by name. 
	   * @param node Root node
	   * @param name Tag name to find
	   * @param required True if required field
	   * @return the node or null if it is not found
	   * @throws Exception if a required node is missing
	   */
	  public org.w3c.dom.Node findNode(org.w3c.dom.Node node, String name, boolean required) throws Exception
	  {
		  // Only direct children are searched and the first match wins. A null node returns null
		  // without error, even when required.
		  org.w3c.dom.Node result = null;
		  if (null != node) {
		    NodeList children = node.getChildNodes();
		    for (int i = 0; i < children.getLength(); i++) {
			  org.w3c.dom.Node child = children.item(i);
			  if (child.getNodeName().equals(name)) {
			    result = child;
			    break;
			  }
		    }
		    if (result == null && required == true) {
				setErrorCode(REQUIRED_NODE_MISSING); 
			    throw new Exception(" required node '"
					+ name + "' missing for " + node.getNodeName());
		    }
		    return result;
		  } else {
			  return result;
		  }
	  }

	  
	  /**
	   * Returns the value of the child node under node that has the given tag name.
	   * If node is null or the child is empty, defaultValue is returned; a missing child tag raises an exception.
	   * @param node Parent node
	   * @param name Tag name 
	   * @param defaultValue Used if node is null or the child is empty
	   * @return The value child node that has the specified tag name
	   */
	  public String getNodeValue(org.w3c.dom.Node node, String name, String defaultValue) throws Exception
	  {
	    // The default is returned for a null parent or an empty child; a missing child throws from
	    // findNode with REQUIRED_NODE_MISSING.
	    if (node == null) {
	      return defaultValue;
	    }
	    String nodeValue = defaultValue;
	    org.w3c.dom.Node n = findNode(node, name, true);
	    nodeValue = getNodeValue(n, defaultValue);
	    return nodeValue;
	  }

	  
	  /**
	   * Returns the node value
	   * @param node Node
	   * @param defaultValue Used if the node is null or has no child
	   * @return Node value
	   */
	  public String getNodeValue(org.w3c.dom.Node node, String defaultValue) throws Exception
	  {
	    if (node == null || node.getFirstChild() == null) {
	      return defaultValue;
	    }
	    // Returns the value of the first child, which for an element holding only text is that
	    // text, whitespace included.
	    return node.getFirstChild().getNodeValue();
	  }

	  
	  /**
	   * Returns value of an attribute of a node
	   * @param node The parent node
	   * @param attr The attribute name
	   * @param required True if the attribute must be present
	   * @return The value of specified attribute in node, or an empty string if it is missing and not required
	   */
	  @SuppressWarnings("unused")
	  public static String getAttribute(org.w3c.dom.Node node, String attr, boolean required) throws Exception
	  {
	    String res = null;
	    if (node != null) {
	      org.w3c.dom.Node n = node.getAttributes().getNamedItem(attr);
	      if (n != null) {
	        res = n.getNodeValue();
	      }
	    }
	    // A missing optional attribute yields "", so callers can compare without a null check.
	    if (res == null) {
	      if (required == true) {
	      throw new Exception("Attribute '" + attr + "' missing");
	      } else {
	    	res = "";  
	      }
	    }
	    return res;
	  }

	  
	  /**
	   * Finds all nodes under node, which has the given name.
	   * @param node Parent node
	   * @param name Tag name to find
	   * @param required is required or not
	   * @return List of found nodes
	   */
	  public static ArrayList<org.w3c.dom.Node> findNodes(org.w3c.dom.Node node, String name, boolean required)
	  {
	    // Only direct children are matched and the required flag has no effect. No match gives an
	    // empty list; a null node gives null.
	    ArrayList<org.w3c.dom.Node> al = null;
	    if (null != node) {
	      al = new ArrayList<org.w3c.dom.Node>();
	      NodeList l = node.getChildNodes();
	      for (int i = 0; i < l.getLength(); i++) {
	        org.w3c.dom.Node n = l.item(i);
	        String nodename = n.getNodeName();
	        if (nodename.equals(name)) {
	          al.add(n);
	        }
	      }
	    }
	    return al;
	  }

	  
	  /**
	   * Parses the specified reader and returns the document object
	   * @param reader File reader
	   * @param validate Validate flag 
	   * @param sbError String buffer to put error into
	   * @param disableNamespaces
	   * @return DOM Docuemnt, if successfully read 
	   * @exception Exception If problem occurs parsing
	   */
	  @SuppressWarnings("deprecation")
	  public Document read(Reader reader, boolean validate, StringBuffer sbError, boolean disableNamespaces)
	    throws Exception
	  {
	    DOMParser parser = new DOMParser(); // Default parser is Apache Xerces
	    try
	    {
	      if (disableNamespaces) {
	        parser.setFeature("http://xml.org/sax/features/namespaces", false);
	      }
	      // With validate false the parser also skips loading the external DTD and its grammar.
	      // External general and parameter entities stay unresolved either way.
	      parser.setFeature("http://xml.org/sax/features/validation", validate);
	      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", validate);
	      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", validate);
	      // Do not resolve external entities
	      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
	      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	      parser.parse(new InputSource(reader));
	    } catch (SAXException e) {
	      // Parse errors map to ERROR_LOADING_XML and I/O errors to FILE_NOT_FOUND before the
	      // exception is passed on.
	      setErrorCode (ERROR_LOADING_XML);
	      throw e;
	    } catch (IOException e) {
	      setErrorCode (FILE_NOT_FOUND);
	      throw e;
	    }

	    return parser.getDocument();
	  }

	  
	  /**
	   * Reads the filter definitions from the given
	   * filter definition nodes
	   * @throws Exception
	   */
	  private void getSubscriptionFilterDefinitions (
			  ArrayList<org.w3c.dom.Node> filterDefinitionNodes) throws Exception {
			// Rebuilt on every call, so only the definitions from the latest call are kept. A
			// repeated filter_name replaces the earlier implementation.
			m_hmFilters = new HashMap<String, String>(filterDefinitionNodes.size() + 1);
			for (org.w3c.dom.Node filterNode: filterDefinitionNodes) {
				String filterName = getNodeValue(filterNode,
						NODE_FILTER_NAME, "none");
				
				// "none" is the fallback for a null node or an empty element, so a filter literally
				// named "none" is also rejected here.
				if (filterName.equals("none")) {
					setErrorCode(FILTER_NAME_MISSING);
					throw new Exception(
							"name of the filter for " + 
								"filter_definition tag is missing");
				}
				String filterImpl = getNodeValue(filterNode,
						NODE_FILTER_IMPLEMENTATION, "none");
				if (filterImpl.equals("none")) {
					setErrorCode(FILTER_NAME_MISSING);
					throw new Exception("implementation of the " +
							"filter for filter implementation " +
							"tag is missing");
				}
				m_hmFilters.put(filterName, filterImpl);
			}
	  }
	  
	  
	  /**
	   *  Enforces rules on the default filters.
	   *  The default filters must be configured.
	   *  @throws Exception if there is a problem in the filters 
	   */
	  public void validateFilters() throws Exception {
		  // Filters are stored in their own HM. Collect the
		  // filter definition nodes first
		  ArrayList<org.w3c.dom.Node> filterDefinitionNodes = 
			  findNodes (subscriptionsRoot,
					  NODE_SUBSCRIPTION_FILTER_DEFINITION, true);
		  // parses nodes and gets list of filterimps defined
		  getSubscriptionFilterDefinitions(filterDefinitionNodes);
		  // Now I have filterImps defined. Do we have
		  // both regex filter and named list filter
		  String message = "Missing default filter(s):";
		  boolean exception = false;
		  // Message examples: both missing gives "Missing default filter(s):regex filter,named
		  // list filter"; only the named list filter missing gives "Missing default
		  // filter(s):,named list filter".
		  if (!m_hmFilters.containsKey(REGEX_FILTER)) {
			  // No regex filter
			  exception = true;
			  message += REGEX_FILTER;
		  }
		  if (!m_hmFilters.containsKey(NAMED_LIST_FILTER)) {
			  // No named list filter
			  exception = true;
			  message += "," + NAMED_LIST_FILTER;
		  }
		  if (exception) {
			  setErrorCode(MISSING_DEFAULT_FILTER_DEFINITION);
			  throw new Exception(message);
		  }
	  } 

	  
	  /**
	   * Validates the history policies
	   * @throws Exception if there is a problem in the history policies 
	   */
	  public void validatePolicies() throws Exception {
		  ArrayList<org.w3c.dom.Node> subscriptionNodes = new ArrayList<org.w3c.dom.Node>();
		  subscriptionNodes = findNodes
		  (subscriptionsRoot, NODE_SUBSCRIPTION, false);
		  // We have collected subscription nodes
		  for (org.w3c.dom.Node subscriptionNode: subscriptionNodes) {
			  // object_type must be a name read from history_objects.xml. Each subscription is
			  // checked on its own, so several for one object type are each validated in full.
			  String objectType = getAttribute
					  (subscriptionNode, ATTR_SUBSCRIPTION_OBJECT_TYPE, true);
			  // Try to retrieve the object type
			  if (!m_hmSupportedObjects.containsKey(objectType)) {
				  // No object is defined for this object
				  setErrorCode (NOT_SUPPORTED_OBJECT_TYPE);
				  throw new Exception ("The object type '" +
						  objectType + "' not supported.");
			  }
			  // We know that the object is ok. Collect filter
			  org.w3c.dom.Node filterNode = findNode(subscriptionNode,
					  NODE_SUBSCRIPTION_FILTER, false);
			  // subscription_filter is optional; when present, its text must equal a filter_name
			  // from a definition.
			  if (null != filterNode) {
				  // Retrieve the name of the filter
				  String filterName = getNodeValue(filterNode, "none");
				  if (!m_hmFilters.containsKey(filterName)) {
					  setErrorCode(FILTER_DEFINITION_NOT_FOUND);
					  throw new Exception("The filter definition tag for filter '"+ 
							  filterName+"' not found.");
				  }
			  }
			  // If there is any problem - an exception is thrown
			  // So if we came here, then filter validation is ok
			  // Now, collect the levels nodes 
			  org.w3c.dom.Node subscriptionLevels =  findNode(subscriptionNode,
					  NODE_SUBSCRIPTION_LEVELS, true);
			  // collect the log nodes
			  ArrayList<org.w3c.dom.Node> logNodes = findNodes(subscriptionLevels,
					  NODE_LOG, true);
			  // Keep the defined events into HM, so that we can check the mandatory ones
			  HashMap<String, String> hmDefinedEventsForThisObject = 
				 new HashMap<String, String> ();;
			  // Now, we have log nodes. Check wheter the log node is specified for allowed event
			  for (org.w3c.dom.Node logNode: logNodes) {
				  // Both attributes are required; a missing one throws without setting an error
				  // code.
				  String eventType = getAttribute(logNode,
						  ATTR_LOG_EVENT_TYPE, true);
				  String historyLevel = getAttribute(logNode,
						  ATTR_LOG_HISTORY_LEVEL, true);
				  hmDefinedEventsForThisObject.put(eventType, eventType);
				  // Check if this event is supported by the object
				  if (!m_hmSupportedObjects.get(objectType).containsKey(eventType)) {
					  // The event is not supported for this object
					  setErrorCode(EVENT_NOT_SUPPORTED_FOR_THIS_OBJECT);
					  throw new Exception("The event '" + eventType + 
							  "' not supported for the object '" +
							  		objectType + "'");
				  }
				  // Check the history level
				  if (!m_hmSupportedHistoryLevels.containsKey(historyLevel)) {
					  // This check does not depend on the object type; any of the six names in
					  // m_hmSupportedHistoryLevels passes.
					  setErrorCode(HISTORY_LEVEL_NOT_SUPPORTED_FOR_THIS_OBJECT);
					  throw new Exception("The history level '"
									+historyLevel +"' not supported");
				  }
			  }
			  // All events are checked. Now, check whether we have 
			  // nodes for mandatory events - must do a downward check
			  for (String supportedEvent: 
				  m_hmSupportedObjects.get(objectType).keySet()) {
				  // MAPPING and HIERARCHY may be left without a log node; every other event the
				  // object supports needs one. For example, an object with three events including
				  // MAPPING needs log nodes for the other two.
				  if (!supportedEvent.equals("MAPPING") 
						  && !supportedEvent.equals(
								  "HIERARCHY")) {
					  if (!hmDefinedEventsForThisObject.containsKey(supportedEvent)) {
						  // No log node is defined for this required event
						  setErrorCode(REQUIRED_LOG_NODE_MISSING);
						  throw new Exception("The required log node for event '" +
								  supportedEvent+"' is missing for object " +
								  objectType);
					  }
				  }
			  }
		  }
	  }
	  
	  
	  /**
	   * Main method
	   * @param args The arguments, expects --rootdir=<path to PIM_HOME>
	   */
	  public static void main(String[] args) {
		  
		  // The prefix "--rootdir=" must appear in args[0]; further arguments are ignored.
		  if ((args.length) < 1 || (args[0] == null) || 
			  ((null != args[0]) && (args[0].indexOf("--rootdir=") < 0)) ) {
		      System.out.println();
		      System.out.println("Usage: java com.ibm.ccd." +
		      		"element.common.HistorySubscriptionsValidator --rootdir=<path to PIM_HOME>");
		      System.out.println("       The java version should be 1.5 or above.");
		      System.exit(100);
		  }
		  // Drops the first 10 characters, the length of "--rootdir="; "--rootdir=/opt/pim" gives
		  // "/opt/pim".
		  String sRootDir = args[0].substring(10,args[0].length());		
		  HistorySubscriptionsValidator hsValidator = new HistorySubscriptionsValidator (sRootDir);
		  try {
			  // Order matters: validatePolicies needs the object map and the filter map, which
			  // readSupportedHistoryObjects and validateFilters fill.
			  hsValidator.readSupportedHistoryObjects();
			  hsValidator.readSubscriptions();
			  hsValidator.validateFilters();
			  hsValidator.validatePolicies();
			  System.out.println("successfully validated the history subscriptions");
		  }catch (Exception e) {
			  // The error code is returned as the exit status
			  e.printStackTrace();
			  // An exception that set no code, such as a missing attribute, exits with
			  // ERROR_LOADING_XML.
			  int errorCode = hsValidator.getErrorCode();
			  System.exit(errorCode != 0 ? errorCode : ERROR_LOADING_XML);
		  }
	   }
}
