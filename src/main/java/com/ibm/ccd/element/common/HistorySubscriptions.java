package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IFilter;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class is used to compile the list of subscriptions for update history.
 * at present, it supports a number of different filter types (each of which appears in its own section of the history_subscriptions.xml 
 * file) and allows filters within the same filter type to be processed in a fixed order
 * the filter types and the order in which they are processed by HistorySubscriptions are listed in the filterDefinitions type
 */
public class HistorySubscriptions
{
  public static final String         SUBSCRIPTIONS_XML_PATH = Const.CCD_ETC_DIR + File.separator + "default" + File.separator + "history_subscriptions.xml";
  
  //XML infrastructure constants
  public static final String         OBJECT_TYPE             = "object_type";
 
  //XML structure constants
  public static final String SUBSCRIBE = "subscribe";
  public static final String OBJECTS = "objects";
  public static final String FILTER = "filter";
  public static final String FILTER_TYPE = "type";
  public static final String NAMES_LIST = "names_list";
  public static final String NAME_PATTERN = "name_pattern";
  public static final String OBJECT_NAME = "name";
  public static final String FILTER_NAME_PATTERN = "pattern";
  public static final String LOG = "log";
  public static final String LOGGING_LEVEL = "history_level";
  public static final String EVENT_TYPE = "event_type";
  public static final String OBJECT_TYPE_FILTER = "object type filter";
  public static final String NAMED_LIST_FILTER = "named list filter";
  public static final String REGEX_FILTER = "regex filter";  
    
  /**
   * All state is static and shared. Each refresh rebuilds it from one subscriptions file.
   */
  private static HashMap<String, HashMap<String,String>> subscriptionsLogLevels = null;
  private static List<HistoryManager.Event> supportedEvents = new ArrayList<HistoryManager.Event>();
  private static List<HistoryManager.LogLevel> supportedLogLevels = new ArrayList<HistoryManager.LogLevel>();
  
  private static HashMap<String, HashMap<String, ArrayList<HistoryPolicy>>>    m_hmFilterSubscriptions = null;
  private static HashMap<String, SubscriptionFilterDefinition> m_hmFilterDefinitions = null;
  private static HistorySubscriptionsValidator hsv = new HistorySubscriptionsValidator(Const.TOP);
  
  /**
   * checkForValidSubscription treats history as enabled only for these events combined with the
   * DELTA level.
   */
  static
  {
    supportedEvents.add(HistoryManager.Event.CREATE);
    supportedEvents.add(HistoryManager.Event.UPDATE);
    supportedEvents.add(HistoryManager.Event.DELETE);
    supportedEvents.add(HistoryManager.Event.MAPPING);

    supportedLogLevels.add(HistoryManager.LogLevel.DELTA);
  }
  /**
   * will throw exception if there are any errors parsing the XML.
   * @throws AustinException
   */
  
  public static int refreshSubs(String xmlPath) throws AustinException 
  {
    return refreshSubscriptions(xmlPath);
  }
  
  /**
   * 
   * loads the policies from the default subscriptions file if they have not been loaded yet
   * @throws AustinException 
   */
  public static void init() throws AustinException
  {
    // Loads only once. A failed load leaves the map null, so the next call tries again.
    if (null == m_hmFilterSubscriptions)
      refreshSubscriptions(SUBSCRIPTIONS_XML_PATH);
  }
  
  /**
   * 
   * reads the subscriptions file and rebuilds the filter definitions and all the policies.
   * returns the number of subscriptions found.
   * @throws AustinException 
   */
  private static int refreshSubscriptions(String subscriptionsPath) throws AustinException
  {
    Node root = null;
    //number of subscription nodes found
    int policies = -1;
    
    try
    {
      Document subscriptionsDoc = XMLUtils.read(new FileReader(subscriptionsPath), false);
      root = subscriptionsDoc.getDocumentElement();
    }
    catch (Exception e)
    {
      // Only the subscriptions map is cleared here. The filter definitions and log levels keep
      // whatever was last assigned. While the map is null, getLoggingLevel answers NONE_DEFINED.
      m_hmFilterSubscriptions = null;
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_READING_SUBSCRIPTIONS,new Object[] {subscriptionsPath} ));
    }

    try
    {
    	ArrayList<Node> filterDefinitionNodes = XMLUtils.findNodes(root, "subscription_filter_definition");
    	// Definitions must be built before the policies, because the policy builders read
    	// m_hmFilterDefinitions.
    	m_hmFilterDefinitions = HistorySubscriptions.getSubscriptionFilterDefinitions(filterDefinitionNodes);
	      ArrayList<Node> subscriptionNodes = XMLUtils.findNodes(root,"subscription");
	      policies = subscriptionNodes.size();
	      m_hmFilterSubscriptions = HistorySubscriptions.getSubscriptionPolicies(subscriptionNodes);
	      return policies;
    }
    catch (Exception e)
    {
      m_hmFilterSubscriptions = null;
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_PARSING_SUBSCRIPTIONS, new Object[] {subscriptionsPath, e.getMessage()})); 
    }
  }
  
  private static HashMap<String, String> getLogSubscriptions(ArrayList<Node> logNodes) 
  {
    HashMap<String, String> logSubscriptions = new HashMap<String, String>(logNodes.size());

    for (Node logNode : logNodes) 
    {
      String loggingLevel = XMLUtils.getAttribute(logNode, LOGGING_LEVEL);
      String eventType = XMLUtils.getAttribute(logNode, EVENT_TYPE);
      // Both values are upper-cased so they match the enum names used by Event.valueOf and
      // LogLevel.valueOf.
      logSubscriptions.put(eventType.toUpperCase(), loggingLevel.toUpperCase());
    }
    return logSubscriptions;
  }
  
  private static HashMap<String, SubscriptionFilterDefinition> getSubscriptionFilterDefinitions(ArrayList<Node> filterDefinitionNodes) 
  {
	    // Builds n + 2 slots. The named list filter goes to slot 0, the others follow in document
	    // order, and the object type filter takes the last slot. Unused slots stay empty. With
	    // definitions [regex, named list, X]: named list 0, regex 1, X 2, object type 4. The linked
	    // map keeps this order as the filter precedence.
	    LinkedHashMap<String, SubscriptionFilterDefinition> filterDefinitions = new LinkedHashMap<String, SubscriptionFilterDefinition>(filterDefinitionNodes.size() + 1);
	    SubscriptionFilterDefinition[] filters = new SubscriptionFilterDefinition[filterDefinitionNodes.size() + 2];
	    
	    int precedenceIndex = 0;
	    int arrayIndex = 1;
	    
	    for (Node filterNode : filterDefinitionNodes) 
	    {
	      String filterName = XMLUtils.getNodeValue(filterNode, "filter_name", "none");
	      String filterImpl = XMLUtils.getNodeValue(filterNode, "filter_implementation", "none");

	      //default filter. ensure it is first in the list
	      if (filterName.equals(NAMED_LIST_FILTER))
	      {
	    	  precedenceIndex = 0;
	      }
	      else
	      {
		  	  precedenceIndex = arrayIndex++;
	      }
	      
	      filters[precedenceIndex] = new SubscriptionFilterDefinition(filterName, filterImpl);
	    }
	    //a default filter. this ensures the object type is used last.
	    filters[filters.length-1] = new SubscriptionFilterDefinition(OBJECT_TYPE_FILTER,null);
	    
	    // The loop covers every slot, including the object type slot, and skips empty ones. A
	    // duplicate name replaces the value but keeps its first position.
	    for (int i=0; i < filters.length; i++)
	    {
	    	if (filters[i] != null)
	    		filterDefinitions.put(filters[i].getName(), filters[i]);
	    }
	    
	    return filterDefinitions;
	  }
  
  /**
   * <pre>
   * groups the nodeList by object type. 
   * this will allow nodes for typically all types to be thrown in a single list up front. 
   * </pre>
   * @throws AustinException if a node has no object type attribute
   */
  private static HashMap<String, ArrayList<Node>> groupNodesByObjectType(ArrayList<Node> nodeList) throws AustinException
  {
	 // A null list gives an empty map. Nodes keep their document order within each object type.
	 HashMap<String, ArrayList<Node>> groupedNodes = new HashMap<String, ArrayList<Node>>();
	 if (nodeList != null)
     {
		 for (int i=0; i<nodeList.size(); i++)
		 {
			Node n = nodeList.get(i);
			 
			Node nAtt = n.getAttributes().getNamedItem(OBJECT_TYPE);
	        if (null == nAtt)
	          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ATTRIBUTE_MISSING, new Object[] { OBJECT_TYPE }));
			
	        //null safe. we have confirmed above there is a node value
			String nVal = nAtt.getNodeValue();
			
			// Several subscriptions may share one object type, each declaring its own filter.
			if (groupedNodes.containsKey(nVal))
			{
				groupedNodes.get(nVal).add(n);
			}
			else
			{
				ArrayList<Node> nodes = new ArrayList<Node>();
				nodes.add(n);
				groupedNodes.put(nVal, nodes);
			}
		 }
     }
	
	 return groupedNodes;
  }
  
  /**
   * One empty list per filter definition, in definition order. This order is the precedence that
   * getLoggingLevel follows.
   */
  private static HashMap<String, ArrayList<HistoryPolicy>> getEmptyPolicyListWithPrecedence(ArrayList<SubscriptionFilterDefinition> filterDefinitions)
	{
	    LinkedHashMap<String, ArrayList<HistoryPolicy>> hmObjectPolicies = new LinkedHashMap<String, ArrayList<HistoryPolicy>>();
	    
	    for (String filterName : m_hmFilterDefinitions.keySet())
	      hmObjectPolicies.put(filterName, new ArrayList<HistoryPolicy>());
	    
	    return hmObjectPolicies;
	}
  
  @SuppressWarnings("rawtypes")
private static HashMap<String, HashMap<String, ArrayList<HistoryPolicy>>> getSubscriptionPolicies(ArrayList<Node> subscriptionNodes) throws AustinException
  {
    HashMap<String, HashMap<String, ArrayList<HistoryPolicy>>> hmPolicies = new HashMap<String, HashMap<String, ArrayList<HistoryPolicy>>>(subscriptionNodes.size());
    
    //this will break the incoming list of nodes out into each of the object types. each object type may then have one or more subscription filter elements. 
    //in the XML document, each filter is declared separately (but shares the same object type attribute).
    HashMap<String, ArrayList<Node>> groupedNodes = groupNodesByObjectType(subscriptionNodes);

    //log levels per object type, rebuilt on every refresh
    subscriptionsLogLevels = new HashMap<String, HashMap<String,String>>();
    
    for (String objectType : groupedNodes.keySet() )
    {
    	ArrayList<Node> subNodes = groupedNodes.get(objectType);
	      
    	//create the default policy lists with predefined precedence
    	//every loop around we use this to revert to default states
    	HashMap<String, ArrayList<HistoryPolicy>> hmObjectPolicies = getEmptyPolicyListWithPrecedence(null);
  
    	
    	for (Node subscriptionNode : subNodes) 
	      {
    		  //we will define the filter class by reflection (newInstance) once we have this as a value. 
	    	  Node filterNode = XMLUtils.findNode(subscriptionNode, "subscription_filter");
	          String subscriptionFilterName = null;
	          Class filter = null;
	          IFilter thisFilter = null;
	          
	    	  // A subscription with no filter becomes an object type policy with a null IFilter.
	    	  if (null == filterNode)
	          {
	            //no filter declared for a named filter. default to object type.
	            subscriptionFilterName = OBJECT_TYPE_FILTER;
	          }
	          
	          else
	          {
	              //this is a filter. first get the implementation name for the filter from the filter definitions (searched by filter name)
	              subscriptionFilterName = XMLUtils.getNodeValue(subscriptionNode, "subscription_filter", "none");
	              
	    	      // An unknown filter name is logged and only this subscription is skipped.
	    	      if (m_hmFilterDefinitions.containsKey(subscriptionFilterName) == false)
	    	      {
	    	    	  Logger.getLogger(HistoryManager.class.getName()).error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_NO_FILTER_IMPLEMENTATION, new Object[] {subscriptionFilterName}));
	    	          continue;
	    	      }
	    	      
                try
                {
            	     //the filter object is instantiated and its setup() method run here before it will be applied later. 
            		 String filterClassName = getFilterImplementationName(subscriptionFilterName);
            		 filter = Class.forName(filterClassName);
            		 thisFilter = (IFilter) filter.newInstance();
            		 thisFilter.setup(subscriptionNode);
                }
                catch (Exception e)
                {
                    //the filter could not be loaded, drop the policy list for this filter
                    hmObjectPolicies.remove(subscriptionFilterName);
                    Logger.getLogger(HistoryManager.class.getName())
                                .error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_FILTER_NOT_LOADED, new Object[] { subscriptionFilterName }), e);
                    continue;
                }
              }
	          
	          // A subscription without log entries aborts the whole refresh. refreshSubscriptions
	          // reports it as a parsing error.
	          ArrayList<Node> logNodes = XMLUtils.findNodes(XMLUtils.findNode(subscriptionNode, "subscription_levels"), LOG);
	          if (null == logNodes || logNodes.size() < 1)
	          {
	        	  m_hmFilterSubscriptions = null;
	        	  throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NODE_MISSING, new Object[] {LOG}));
	          }

            HashMap<String,String> logLevels = getLogSubscriptions(logNodes);
            // Keyed by object type, so the last subscription of a type wins for
            // checkForValidSubscription.
            subscriptionsLogLevels.put(objectType, logLevels);
            // All policies of this subscription share the same logLevels map.
            HistoryPolicy policy = new HistoryPolicy(subscriptionFilterName, thisFilter, objectType, logLevels);
            ArrayList<HistoryPolicy> filterPolicyList = hmObjectPolicies.get(subscriptionFilterName);
            if (filterPolicyList != null)
              filterPolicyList.add(policy);
          }

        hmPolicies.put(objectType, hmObjectPolicies); 
      
    }
    
    return hmPolicies;
  }

  /**
   * Returns the level of the first matching policy, going through filter lists in precedence
   * order. NONE means a non-name filter was reached and did not match. NONE_DEFINED means nothing
   * was loaded, the type has no subscriptions, or no policy applied.
   */
  @SuppressWarnings("rawtypes")
public static String getLoggingLevel(IBaseObject objectToLog, String eventType)
  {
    //in case the subscriptions could not be loaded from the XML file.
    if (null == m_hmFilterSubscriptions)
      return HistoryManager.LogLevel.NONE_DEFINED.toString();
    
    //abort if this object type is not supported or has no subscriptions
    if ((BaseObject.ObjectType.isSupported(objectToLog.getType()) == false) || (m_hmFilterSubscriptions.containsKey(BaseObject.ObjectType.getAPIType(objectToLog)) == false) )
      return HistoryManager.LogLevel.NONE_DEFINED.toString();
    
    //loop through the filters to find one that matches in the order declared
    for (ArrayList<HistoryPolicy> filterPolicies: m_hmFilterSubscriptions.get(BaseObject.ObjectType.getAPIType(objectToLog)).values())
    {
 	   for (HistoryPolicy policy: filterPolicies)
 	   {
 		   //a policy without a filter can only be applied if it is the object type filter.
 		   //an object type filter is just the object type. we have found a log level matching just the object type and can apply it now.
 		   if (policy.hasFilter() == false)
 			   if (policy.getFilterName().equals(OBJECT_TYPE_FILTER))
 				   return policy.getLogLevel(eventType);
 			   else
 				   continue;
 		   
 		   //regex filter and named list filter use a different contract. 
 		   //we pass only the object name and let the logic inside the filters determine the result.
 		   if (policy.getFilterName().equals(NAMED_LIST_FILTER) || policy.getFilterName().equals(REGEX_FILTER))
 		   {
 			   if (policy.shouldLog(objectToLog.getName()))
 				   return policy.getLogLevel(eventType);
 			   else
 				   continue;
 		   }
 		     
 		   else
 		   {
 		   //other filters are applied to the whole object
	 		   if (null != objectToLog && policy.shouldLog(objectToLog))
	 	       {
	 		       // The first non-name filter decides the result: on no match the search ends
	 		       // with NONE, and later policies are never tried.
	 		       return policy.getLogLevel(eventType);
 		      }
	 		   else
	 	        //while we can log the object type / event type we will not log the object unless a filter matches
	 		   return HistoryManager.LogLevel.NONE.toString(); 
 		   }
 	   }
    }

    return HistoryManager.LogLevel.NONE_DEFINED.toString(); 
	 }
  
  
 
  private static String getFilterImplementationName(String filterName)
	{
		// Callers check containsKey first; an unknown name has no definition to read.
		return (m_hmFilterDefinitions != null) ? m_hmFilterDefinitions.get(filterName).getImplementation() : null;
	}
  /**
   * True once any event of the type pairs a supported event with a supported level. It is false if
   * nothing is loaded or the type is absent. An event or level name unknown to the enums makes
   * valueOf throw, which surfaces as an AustinException rather than being skipped.
   */
  public static boolean checkForValidSubscription(String objectType) throws AustinException
  {
    Map.Entry<String, String> event;
    boolean historyEnabled = false;
    try
    {   
      if ((null == HistorySubscriptions.subscriptionsLogLevels) == false)
      {
        HashMap<String, String> logLevels = subscriptionsLogLevels.get(objectType);
        if ((null == logLevels) || (logLevels.isEmpty())) return historyEnabled;
        
        //history is enabled as soon as one supported event has a supported log level
        for (Iterator iterator = logLevels.entrySet().iterator(); iterator.hasNext();)
        {
          event = (Map.Entry<String, String>) iterator.next();
          if (!HistorySubscriptions.supportedEvents.contains(HistoryManager.Event.valueOf(event.getKey())))
            continue;
          if (!HistorySubscriptions.supportedLogLevels.contains(HistoryManager.LogLevel.valueOf(event.getValue())))
            continue;
          historyEnabled = true;
          break;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new AustinException("Issue while validating history_subscriptions.xml file.");
    }
    return historyEnabled;
  }
}
