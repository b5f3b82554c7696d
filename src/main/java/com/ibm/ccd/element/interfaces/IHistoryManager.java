package com.ibm.ccd.element.interfaces;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * History manager interface - defines what calls need to be made to make and retrieve history.
 * 
 */
public interface IHistoryManager {
	
	/**
	 * Disables all History Logging
	 */
	public void disableAll();
	
	/**
	 * Disables all History Logging on an object type
	 * @param objectType type to disable on
	 */
	void disableByObjectType(String objectType);
	
	/**
	 * Disables all History Logging on an event type
	 * @param eventType event to disable on
	 */
	void disableByEventType(String eventType);
	
	/**
	 * Disables all History Logging on an event type and object type
	 * @param objectType type to disable on
	 * @param eventType event to disable on
	 */
	void disableByObjectAndEventType(String objectType, String eventType);
	
	/**
	 * Turns up all history logging that was previous disabled
	 */
	void resetSubscriptions();
	
	/**
	 * Gets the logging level enum as a string
	 * @param obj object to check
	 * @param eventType event to check
	 * @return the enum value as a String
	 */
	String getLoggingLevel(IBaseObject obj, String eventType);

	/**
	 * Logs the change information in the Maps based on their predefined keys.
	 * 
	 * 	keys required:
	 * 		EVENT_TYPE
	 * 		OBJECT_TYPE
	 * 	keys that may be required based on event type:
	 * 		CONTAINER_ID
	 * 		MODEL_ID
	 * 		REVISION_ID
	 * 		ATTRIBUTES
	 * 		ATTRIBUTE_NAMES
	 * 		ATTRIBUTE_VALUES
	 * 		METRICS_VALUES along with keys:
	 * 			CONTAINER_ID
	 * 			PROFILE_ID
	 * 			
	 * @param updates An events update information
	 */
	void logUpdates(HashMap<String, Object> updates);
	
	/**
	 * Retrieves history since a specific date
	 * @param startDate beginning Date
	 * @return List of history entries
	 */
	List<String> retrieveHistory(Date startDate);
	
	/**
	 * Retrieves history from a specific date range
	 * @param startDate beginning Date
	 * @param endDate ending Date
	 * @return list of History entries
	 */
	List<String> retrieveHistory(Date startDate, Date endDate);
	
	/**
	 * Retrieves history for a container and event
	 * @param containerId containerId to check
	 * @param eventType event to check
	 * @return List of History entries
	 */
	List<String> retrieveHistory(int containerId, String eventType);
	
	/**
	 * Retrieves history for a container and event
	 * @param containerId containerId to check
	 * @param eventType event to check
	 * @param startDate beginning date
	 * @return List of History entries
	 */
	List<String> retrieveHistory(int containerId, String eventType, Date startDate);
	
	/**
	 * Retrieves history for a container and event
	 * @param containerId containerId to check
	 * @param eventType event to check
	 * @param startDate beginning date
	 * @param endDate ending date
	 * @return List of History entries
	 */
	List<String> retrieveHistory(int containerId, String eventType, Date startDate, Date endDate);
	
	/**
	 * Retrieves history for a set of containers and an event
	 * @param containerIds containerIds to check
	 * @param eventType event to check
	 * @return List of History entries
	 */
	List<String> retrieveHistory(int[] containerIds, String eventType);
	
	/**
	 * Retrieves history for a set of containers and an event from a specific start date
	 * @param containerIds containerIds to check
	 * @param eventType event to check
	 * @param startDate beginning date
	 * @return List of History entries
	 */
	List<String> retrieveHistory(int[] containerIds, String eventType, Date startDate);
	
	/**
	 * Retrieves history for a set of containers and an event from a specific start date
	 * @param containerIds containerIds to check
	 * @param eventType event to check
	 * @param startDate beginning date
	 * @param endDate ending date
	 * @return List of History entries. In each string if its METRICS type there is data for:
	 * 				pos 1 - MPRDETBO
	 * 				pos 3 - MPRMETBO
	 * 			otherwise:
	 * 				pos 1 - values
	 * 				pos 2 - names
	 * 			at the end its:
	 * 				last pos - history entry id
	 */
	List<String> retrieveHistory(int[] containerIds, String eventType, Date startDate, Date endDate);
	
	/**
	 * Retrieves history for an object type
	 * @param objectType type to check
	 * @return list of History entries
	 */
	List<String> retrieveHistory(String objectType);
	
	/**
	 * Retrieves history for an object type starting from a specific date
	 * @param objectType type to check
	 * @param startDate beginning date
	 * @return List of History entries
	 */
	List<String> retrieveHistory(String objectType, Date startDate);
	
	/**
	 * Retrieves history for an object type between dates
	 * @param objectType type to check
	 * @param startDate beginning date
	 * @param endDate ending date
	 * @return list of History entries
	 */
	List<String> retrieveHistory(String objectType, Date startDate, Date endDate);

	/**
	 * Retrieves history for an object type and a container
	 * @param objectType type to check
	 * @param containerId container to check
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByContainer(String objectType, int containerId);
	
	/**
	 * Retrieves History for an object type and a container from a specific date
	 * @param objectType type to check
	 * @param containerId container to check
	 * @param startDate beginning date
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByContainer(String objectType, int containerId, Date startDate);
	
	/**
	 * Retrieves history for an object type and a container between dates
	 * @param objectType type to check
	 * @param containerId container to check
	 * @param startDate beginning date
	 * @param endDate endind date
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByContainer(String objectType, int containerId, Date startDate, Date endDate);
	
	/**
	 * Retrieves history for an object type and an event
	 * @param objectType type to check
	 * @param eventType event type to check
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByEvent(String objectType, String eventType);
	
	/**
	 * Retrieves History for an object type and an event starting from a specific date
	 * @param objectType type to check
	 * @param eventType event to check
	 * @param startDate beginning date
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByEvent(String objectType, String eventType, Date startDate);
	
	/**
	 * Retrieves history for an object type and an event between dates
	 * @param objectType type to check
	 * @param eventType event to check
	 * @param startDate beginning date
	 * @param endDate ending date
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByEvent(String objectType, String eventType, Date startDate, Date endDate);
	
	/**
	 * Retrieves history for an object type and an event and a container
	 * @param objectType type to check
	 * @param eventType event to check
	 * @param containerId container to check
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByEventAndContainer(String objectType, String eventType, int containerId);
	
	/**
	 * Retrieves history for an object type and an event and a container from a specific date
	 * @param objectType type to check
	 * @param eventType event to check
	 * @param containerId container to check
	 * @param startDate beginning date to check
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByEventAndContainer(String objectType, String eventType, int containerId, Date startDate);
	
	/**
	 * Retrieves history for an object type and an event and a container between dates
	 * @param objectType type to check
	 * @param eventType event to check
	 * @param containerId container to check
	 * @param startDate beginning date to check
	 * @param endDate ending date to check
	 * @return List of History entries
	 */
	List<String> retrieveHistoryByEventAndContainer(String objectType, String eventType, int containerId, Date startDate, Date endDate);

	/**
	 * Retrieves History for a set of object types
	 * @param objectTypes type to check
	 * @return List of History entries
	 */
	List<String> retrieveHistory(List<String> objectTypes);
	
	/**
	 * Retrieves History for a set of object types
	 * @param objectTypes type to check
	 * @param startDate beginning date
	 * @return List of History entries
	 */
	List<String> retrieveHistory(List<String> objectTypes, Date startDate);
	
	/**
	 * Retrieves History for a set of object types
	 * @param objectTypes type to check
	 * @param startDate beginning date
	 * @param endDate ending date
	 * @return List of History entries
	 */
	List<String> retrieveHistory(List<String> objectTypes, Date startDate, Date endDate);
	
	/**
	 * Retrieves History for a set of object types and events
	 * @param objectTypes object types to check
	 * @param eventTypes event types to check
	 * @param startDate beginning date
	 * @param endDate ending date
	 * @return List of History entries
	 */
	List<String> retrieveFullHistoryForEntry(List<String> objectTypes, List<String> eventTypes, Date startDate, Date endDate);
	
	/**
	 * Get all object IDs for an object type that have history within date range
	 * @param companyId company ID to check for
	 * @param objectType Object Type to check for
	 * @param startDate start date
	 * @param endDate end date
	 * @return Map of objectIds to List of 2 element arrays containing fromRevId and toRevId
	 */
	public Map<String, List<int[]>> getObjectEventDates(int companyId, String objectType, Date startDate, Date endDate);
	
	/**
	 * Get all object event ids for an object type that have history within date range
	 * @param companyId company ID to check for
	 * @param objectType Object Type to check for
	 * @param eventType Event type to check for (New, Update, etc).
	 * @param startDate start date
	 * @param endDate end date
	 * @return List of object history ids
	 */
	public int[] getObjectEventIds(int companyId, String objectType, String eventType, Date startDate, Date endDate);
	
	/**
	 * Checks if a history subscription is enabled
	 * @param objectType objectType to check for
	 * @return true if enabled, false if disabled.
	 */
	public boolean isHistorySubscriptionEnabled(String objectType);
}
