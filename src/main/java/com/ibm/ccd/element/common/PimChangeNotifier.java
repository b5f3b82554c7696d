/*
 * Builds JSON change events for items and categories and puts them on a Hazelcast queue. The
 * target queue is named in configuration. One notifier and one Hazelcast client are created lazily
 * and shared through static fields. getHazelcastInstance builds the client only when the three
 * configuration values are present. sendPimEvent replaces a client whose proxy has lost its client
 * before it puts the serialized event on the queue.
 */
package com.ibm.ccd.element.common;

import com.hazelcast.client.HazelcastClient;
import com.hazelcast.client.config.ClientConfig;
import com.hazelcast.client.impl.clientside.HazelcastClientProxy;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.HazelcastInstanceNotActiveException;
import com.hazelcast.core.IQueue;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.json.java.JSONObject;

import java.util.Arrays;
import java.util.List;

public class PimChangeNotifier {
	private static Logger logger = Logger.getLogger (PimChangeNotifier.class.getName());
	private static PimChangeNotifier pimChangeNotifier = null;
	/**
	 * Stays null while Hazelcast is unconfigured or connection fails, so each later send tries to
	 * connect again.
	 */
	private static HazelcastInstance m_hazelcastInstance = null;
	
	private final String COMPANY_FTS_SEARCH_ENABLED_ATTRIBUTE = "FTS_SEARCH_ENABLED" ;
	
	/**
	 * The unsynchronized null check avoids locking once the instance exists. The synchronized
	 * creator checks again so that only one instance is ever stored.
	 */
	public static PimChangeNotifier getPimChangeNotifierInstance() {
		if (pimChangeNotifier == null) {
                        return createPimChangeNotifierInstance();
		}
		return pimChangeNotifier;
	}
	private static synchronized PimChangeNotifier createPimChangeNotifierInstance() {
		PimChangeNotifier changeNotifierInstance = null;
		if (pimChangeNotifier == null) {
			pimChangeNotifier = new PimChangeNotifier();
			changeNotifierInstance = pimChangeNotifier;
		}else{
			changeNotifierInstance = pimChangeNotifier;
		}
		return changeNotifierInstance; 
	}

	private static HazelcastInstance getHazelcastInstance() {
		if(m_hazelcastInstance == null) {
			return hazelcastInstance();
		} else {
			return m_hazelcastInstance;
		}
	}
	/**
	 * Discards the stored client only when its proxy's client field is null, then builds a new
	 * one. Otherwise it returns the stored client unchanged. The cast requires the client to be a
	 * HazelcastClientProxy.
	 */
	private static synchronized HazelcastInstance resetHazelcastInstance() {
		HazelcastClientProxy clientProxy = (HazelcastClientProxy) m_hazelcastInstance;
		if(clientProxy!=null && clientProxy.client == null){
			m_hazelcastInstance=null;
			return getHazelcastInstance();
		}else{
			return m_hazelcastInstance;
		}
	}
	private static synchronized HazelcastInstance hazelcastInstance() {
		HazelcastInstance hazelcastInstance = null;
		if(m_hazelcastInstance == null){
			if(isHazelcastConfigured()) {
			ClientConfig clientConfig = new ClientConfig();
			clientConfig.getGroupConfig().setName(Configuration.getValue("hazelcast_group_name"));
			// Split on commas with no trimming, so "hostA,hostB" gives two addresses, while
			// "hostA, hostB" keeps a leading space on the second.
			List<String> addresses = Arrays.asList(Configuration.getValue("hazelcast_network_ip_address").split(","));
			clientConfig.getNetworkConfig().setAddresses(addresses);
			// Allows a single connection attempt. On failure the error is logged, nothing is
			// stored and null is returned.
			clientConfig.getNetworkConfig().setConnectionAttemptLimit(1);
			try {
				hazelcastInstance = HazelcastClient.newHazelcastClient(clientConfig);
				m_hazelcastInstance = hazelcastInstance;
			}catch (Exception e) {
				logger.error("Error occurred while creating hazelcast instance. ", e);
			}
			}
		}else{
			hazelcastInstance = m_hazelcastInstance;
		}
		return hazelcastInstance;
	}
	
	/**
	 * Boolean.valueOf is true only for "true" in any letter case. Null or any other value gives
	 * false.
	 */
	public boolean isFTSSearchEnabled() {
		String companyAttribute = Companies.getCompanyAttribute(COMPANY_FTS_SEARCH_ENABLED_ATTRIBUTE);	
		Boolean isFTSSearchEnabled = Boolean.valueOf(companyAttribute);
		return isFTSSearchEnabled;
	}
	
	/**
	 * The event is serialized and put on the configured queue. If the client turns out to be
	 * inactive, the error is logged and the client is reset, but this event is not resent. A null
	 * client, whether from missing configuration or a failed connection, raises an exception
	 * instead.
	 */
	public void sendPimEvent(JSONObject pimEventJsonObj) throws Exception {
		HazelcastInstance hazelcastInstance = getHazelcastInstance();
		hazelcastInstance = resetConnectionIfBroken(hazelcastInstance);
		if (hazelcastInstance != null) {
			try {
				IQueue<String> queue = hazelcastInstance.getQueue(Configuration.getValue("pim_event_queue"));
				queue.put(pimEventJsonObj.serialize());
			} catch (HazelcastInstanceNotActiveException hna) {
				logger.error("Existing hazelcast client connection not active. ", hna);
				resetHazelcastInstance();
			}
		} else {
			throw new Exception("Hazelcast instance found to be null. Possible reason is unable to connect to any address.");
		}
	}
	
	private HazelcastInstance resetConnectionIfBroken(HazelcastInstance orignalInstance) {
		if(orignalInstance != null){
			HazelcastClientProxy clientProxy = (HazelcastClientProxy) orignalInstance;
			if(clientProxy.client == null){
				logger.error("Hazelcast client disconnected, trying to create a new connection.", null);
				return resetHazelcastInstance();
			}
		}
		return orignalInstance;
	}
	
	/**
	 * Only ITEM and CAT produce JSON. The code treats action 1 as a delete and reports the saved
	 * id for it. For example, deleting item 42 with originalPimDeleteId 42 gives deleteOperation
	 * true and itemId 42. The result is null unless the object reports a successful commit or
	 * inBatch is true.
	 */
	public JSONObject getPimEventJSONObject(IBaseObject objectToPersist, int actionType, int originalPimDeleteId, boolean inBatch) {
		
		JSONObject pimEventJsonObj = null;
		boolean isCommitSuccessful = false;
		
		BaseObject.ObjectType objType = objectToPersist.getObjType();
		if (objType == BaseObject.ObjectType.ITEM || objType == BaseObject.ObjectType.CAT) {
			
			pimEventJsonObj  = new JSONObject();
			
			// Is this a delete operation.
			pimEventJsonObj.put("deleteOperation",  actionType == 1);	
			
			if (objType == BaseObject.ObjectType.ITEM) {
				Item item = (Item)objectToPersist;
				pimEventJsonObj.put("itemId", actionType == 1 ?  originalPimDeleteId : item.getId());
				pimEventJsonObj.put("containerId", item.getContainerId());
				pimEventJsonObj.put("companyId", item.getCompanyId());
				pimEventJsonObj.put("type", "ITEM");
				isCommitSuccessful = item.isCommitSuccessful();
				if (inBatch) {
					//In batch operation commit is separate process and we will be notified once commit is successful 
					//so setting it to true.
					isCommitSuccessful = true;
				}
				
			} else if (objType == BaseObject.ObjectType.CAT) {
		        Category category = (Category)objectToPersist;
				// Categories also use the itemId key, and the type field tells the two kinds
				// apart.
				pimEventJsonObj.put("itemId", actionType == 1 ?  originalPimDeleteId : category.getId());
				pimEventJsonObj.put("containerId", category.getContainerId());
				pimEventJsonObj.put("companyId", category.getCompanyId());
				pimEventJsonObj.put("type", "CATEGORY");
				isCommitSuccessful = category.isCommitSuccessful();
				if (inBatch) {
					//In batch operation commit is separate process and we will be notified once commit is successful 
					//so setting it to true.
					isCommitSuccessful = true;
				}
			}
		}
		
		if(isCommitSuccessful){
			return pimEventJsonObj;
		} else {
			return null;
		}
	}
	
	/**
	 * All three settings must be non-blank, and any blank one disables Hazelcast.
	 */
	public static boolean isHazelcastConfigured() {
		boolean isHazelcastConfigured = false;
		if (!isEmpty(Configuration.getValue("hazelcast_group_name")) && 
		    !isEmpty(Configuration.getValue("hazelcast_network_ip_address")) && 
		    !isEmpty(Configuration.getValue("pim_event_queue"))) {
		    isHazelcastConfigured = true;
		}
		return isHazelcastConfigured;
	}
	
	private static boolean isEmpty(String value) {
		// Whitespace-only values count as empty, so "  " is treated like null.
		return value == null || value.trim().length() == 0;

	}
	
}
