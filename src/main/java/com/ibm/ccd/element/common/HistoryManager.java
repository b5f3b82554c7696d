package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.BlobToStringArrayProcessor;
import com.ibm.ccd.common.db.HmStrDateProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAudObhObjectHistory;
import com.ibm.ccd.common.gendb.GenAudObhObjectHistoryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IHistoryManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds per-instance overrides on top of the shared subscription policy, writes gzipped history
 * rows, and reads the stored XML back for the current company. Overrides only affect the instance
 * they were set on; every other instance sees the subscription policy alone.
 */
public class HistoryManager implements IHistoryManager
{
    private static Logger logger = Logger.getLogger(HistoryManager.class.getName());
    /**
     * Used only by the hand-built queries. The table-class lookups name the table themselves.
     */
    private static final String OBJECT_HISTORY_TABLE_NAME = "taud_obh_object_history";
    
    //Unique tag name constants
    public static final String OBH_COMPANY_ID = "obh_company_id";
    public static final String OBH_OBJECT_ID = "obh_object_id";
    public static final String OBH_CONTAINER_ID = "obh_container_id";
    public static final String OBH_PRIMARY_KEY = "obh_primary_key";
    public static final String OBH_OBJECT_TYPE = "obh_object_type";
    public static final String OBH_EVENT_TYPE = "obh_event_type";
    public static final String OBH_LOG_LEVEL = "obh_log_level";
    public static final String OBH_TIMESTAMP = "obh_timestamp";
    public static final String OBH_USER_ID = "obh_user_id";
    public static final String OBH_XML_DETAILS = "obh_xml_details";
    public static final String OBH_BLOB = "obh_blob";
    
    /**
     * This names the same column as OBH_BLOB, so both constants refer to the stored gzipped
     * payload.
     */
    public static final String	BINARY_DATA = "obh_blob";
    
    private static final String DISABLE_ALL = "DISABLE_ALL";
    
    /**
     * dbValue is the exact string written to and compared in the event type column, so renaming a
     * constant must keep its stored value.
     */
    public static enum Event
    {
        NONE("NONE"), READ("READ"), CREATE("CREATE"), UPDATE("UPDATE"), DELETE("DELETE"), 
        RECATEGORIZE("RECATEGORIZE"), MAPPING("MAPPING"), HIERARCHY("HIERARCHY");
        private final String dbValue;
        Event(String dbValue)
        {
            this.dbValue = dbValue;
        }
        public String dbValue()
        {
            return this.dbValue;
        }
    }
    
    /**
     * dbValue is the exact string stored in the log level column. NONE is what getLoggingLevel
     * returns when an override blocks logging.
     */
    public static enum LogLevel
    {
        NONE_DEFINED("NONE_DEFINED"), NONE("NONE"), BASIC_EVENT_INFO("BASIC_EVENT_INFO"), PRE_EVENT_SNAPSHOT("PRE_EVENT_SNAPSHOT"),
        POST_EVENT_SNAPSHOT("POST_EVENT_SNAPSHOT"), PRE_AND_POST_EVENT_SNAPSHOTS("PRE_AND_POST_EVENT_SNAPSHOTS"), DELTA("DELTA");
        private final String dbValue;
        LogLevel(String dbValue)
        {
            this.dbValue = dbValue;
        }
        public String dbValue()
        {
            return this.dbValue;
        }
    }

    /**
     * This gates every override check. While it is false, getLoggingLevel goes straight to
     * HistorySubscriptions and ignores the maps.
     */
    private boolean m_bOverrideSubscriptions = false;
    private boolean m_disableAll = false;
	/**
	 * These stay null until the first disable-by-type call, and resetSubscriptions sets them back
	 * to null.
	 */
	private HashMap<String, HashMap<String, String>> m_hmOverrideObjectPolicies = null;
	private HashMap<String, String> m_hmOverrideEventPolicies = null;

    //Root and leaf names for generating XML audit/history data
    public static final String HISTORY_ROOT = "history";
    public static final String BASIC_EVENT_INFO = "basic_event_info";
    public static final String OBJECT_ID = "object_id";


//----------------------------------------------------------------------------------------------//    
// Special constructor for subscriptions initialization
//----------------------------------------------------------------------------------------------//    

    
    public HistoryManager()
    {
    	try
    	{
    		// Any failure here is swallowed, so construction always succeeds. Later lookups then
    		// depend on whatever state HistorySubscriptions is left in.
    		HistorySubscriptions.init();
    	}
    	catch(Exception e)
    	{
    		// Initialization failures are ignored
    	}
    }
    
//----------------------------------------------------------------------------------------------//    
// Getters
//----------------------------------------------------------------------------------------------//    
    
    /**
     * Determine the highest logging level for an object and event type
     * 
     * @param objectToLog
     *            - the object to be logged
     * @param eventType
     *            - the eventType associated with the logging
     * @return <code>String</code> - the corresponding value to the highest logging
     * level, as defined in the subscription file
     */
    @Override
    public String getLoggingLevel(IBaseObject objectToLog, String eventType)
    {
		// Overrides can only force NONE. They never raise a level, and anything they do not block
		// falls through to the subscription lookup below.
		if (m_bOverrideSubscriptions)
		{
			// Keep m_disableAll as the first test. After disableAll() alone,
			// m_hmOverrideEventPolicies is still null, and only the short-circuit keeps
			// containsKey from running on it.
			if (m_disableAll || m_hmOverrideEventPolicies.containsKey(eventType))
				return LogLevel.NONE.dbValue();
			
			HashMap<String, String> policy = null;
			if(null != m_hmOverrideObjectPolicies)
			{
				// Check the override policy of the object's type
				policy = m_hmOverrideObjectPolicies.get(BaseObject.ObjectType.getAPIType(objectToLog));
				
				if(null != policy)
				{				
					// A DISABLE_ALL entry blocks every event for the type, even if specific event
					// entries were added to the same map later.
					if(policy.containsKey(eventType) || policy.containsKey(DISABLE_ALL))
						return LogLevel.NONE.dbValue();
				}
			}
		}
        return HistorySubscriptions.getLoggingLevel(objectToLog, eventType);
    }

//----------------------------------------------------------------------------------------------//    
// Overrides for subscription policies
//----------------------------------------------------------------------------------------------//

	@Override
	public void resetSubscriptions()
	{
		// This clears only this instance's overrides. The shared subscription policy loaded by
		// HistorySubscriptions is left as it is.
		m_bOverrideSubscriptions = false;
		m_disableAll = false;
		m_hmOverrideObjectPolicies = null;
		m_hmOverrideEventPolicies = null;
	}
	
	public void refreshSubscriptions(String subscriptionsPath)
	{
		try
		{
			// This reloads the shared policy. This instance's overrides stay in force over it.
			HistorySubscriptions.refreshSubs(subscriptionsPath);
		}
		catch (Exception e)
		{
			// The failure is printed but not rethrown, so the caller cannot tell whether the
			// refresh took effect.
			e.printStackTrace();
		}
	}

	@Override
	public void disableAll()
	{
		m_bOverrideSubscriptions = true;
		m_disableAll = true;
	}

	@Override
	public void disableByObjectType(String objectType)
	{
		m_bOverrideSubscriptions = true;
		HashMap<String, String> policy = null;
		// Both maps must exist before the put below. getLoggingLevel reads the event map whenever
		// m_bOverrideSubscriptions is true and m_disableAll is false.
		createOverridePolicies();
		
		// This replaces any per-event map already stored for the type, so earlier
		// disableByObjectAndEventType entries for it are dropped.
		policy = new HashMap<String, String>();	// By content, so disableAll will override all later additions
		policy.put(DISABLE_ALL, DISABLE_ALL);
		m_hmOverrideObjectPolicies.put(objectType, policy);
	}

	@Override
	public void disableByEventType(String eventType)
	{
		m_bOverrideSubscriptions = true;
		createOverridePolicies();
		m_hmOverrideEventPolicies.put(eventType, eventType);
	}

	@Override
	public void disableByObjectAndEventType(String objectType, String eventType)
	{
		m_bOverrideSubscriptions = true;
		HashMap<String, String> policy = null;
		createOverridePolicies();
		
		// This reuses an existing map, so calls for the same type add up. If the map came from
		// disableByObjectType, its DISABLE_ALL entry still blocks everything.
		policy = m_hmOverrideObjectPolicies.get(objectType);
		if(null == policy)
		{
			policy = new HashMap<String, String>();
			m_hmOverrideObjectPolicies.put(objectType, policy);
		}
		
		policy.put(eventType, eventType);
	}
	
	private void createOverridePolicies()
	{	// "Lazy" init
		// Each map is created only once, so repeated disable calls keep earlier entries instead of
		// starting over.
		if(null == m_hmOverrideEventPolicies)
			m_hmOverrideEventPolicies = new HashMap<String, String>();

		if(null == m_hmOverrideObjectPolicies)
			m_hmOverrideObjectPolicies = new HashMap<String, HashMap<String, String>>();
	}

//----------------------------------------------------------------------------------------------//
// Audit tool - Basic Event Logging
//----------------------------------------------------------------------------------------------//

    /**
     * Log unique identifying information about object modification(s)
     * 
     * @param hmObhData
     * 		<code>HashMap</code> - the object history data gathered from the object and event type
     */
    @Override
    public void logUpdates(HashMap<String, Object> hmObhData)
    {
        byte[] serializedData = null;

        try
        {
            // OBH_XML_DETAILS must be present, and its toString() is what gets stored. UTF-8
            // support is required on every Java platform, so the catch below is not expected to
            // run. If it did, serializedData would stay null.
            serializedData = hmObhData.get(HistoryManager.OBH_XML_DETAILS).toString().getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            logger.info(
            	MessageUtils.getInfoMessage(ResourceList.ELEMENT_INFO_UNSUPPORTED_ENCODING_USED));
        }
        
        // compress data
        byte[] gzippedSerializedData = Utils.gzipByteArray(serializedData);
        // This drops the uncompressed copy so only the gzipped bytes stay reachable during the
        // insert.
        serializedData = null;

        // Object, container and user ids go through Integer.parseInt, so they must hold decimal
        // integers, or a NumberFormatException is thrown. OBH_TIMESTAMP must hold a Date. The
        // company id comes from the current context, and any OBH_COMPANY_ID entry in the map is
        // ignored.
        GenAudObhObjectHistory objectHistory = new GenAudObhObjectHistory(-1,
        		Integer.parseInt(hmObhData.get(HistoryManager.OBH_OBJECT_ID).toString()),
        		Integer.parseInt(hmObhData.get(HistoryManager.OBH_CONTAINER_ID).toString()), 
                hmObhData.get(HistoryManager.OBH_PRIMARY_KEY).toString(), 
                hmObhData.get(HistoryManager.OBH_OBJECT_TYPE).toString(), 
                hmObhData.get(HistoryManager.OBH_EVENT_TYPE).toString(),
                hmObhData.get(HistoryManager.OBH_LOG_LEVEL).toString(), 
                (Date) hmObhData.get(HistoryManager.OBH_TIMESTAMP), 
                Integer.parseInt(hmObhData.get(HistoryManager.OBH_USER_ID).toString()),
                gzippedSerializedData, 
                AustinContext.getCurrentContext().getCompanyId());
        
        // The row is inserted through the current thread's DB context, so it takes part in
        // whatever transaction that context holds.
        GenAudObhObjectHistoryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), objectHistory);
    }


//----------------------------------------------------------------------------------------------//
// Query methods
//----------------------------------------------------------------------------------------------//

    // Retrieve audit logging history regardless of object type
    /**
     * Retrieves all history records for all object types, for a single company, since the provided
     * date and time.
     * 
     * @param sinceThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp that is greater than or
     *            equal to this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         audit records within the specified range, for all objects.
     */
    @Override
    public List<String> retrieveHistory(Date sinceThisTimestamp)
    {
        // A null timestamp returns null, not an empty list. Callers must handle both: this null,
        // and the empty list returned when no rows match.
        if (null == sinceThisTimestamp)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByDateSince(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), sinceThisTimestamp);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records for all object types, for a single company, between the two
     * provided dates.
     * 
     * @param fromThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @param toThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp less than or equal to
     *            this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records within the specified range, for all objects.
     */
    @Override
    public List<String> retrieveHistory(Date fromThisTimestamp, Date toThisTimestamp)
    {
        // The range must satisfy from <= to, and equal instants are allowed. A reversed range
        // returns null before any query runs.
        if (null == fromThisTimestamp || null == toThisTimestamp
                || !(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        {
            return null;
        }
        // BETWEEN includes both ends. For example, from 10:00 to 10:00 still returns rows stamped
        // exactly 10:00. Rows come back oldest first.
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME + 
        		" WHERE " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + OBH_TIMESTAMP + " BETWEEN " + 
        		getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " + 
        		getDBSpecificFormatedTimestampString(toThisTimestamp) + 
        		" ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for Objects.");
        // Query-built variants return the processor's list directly. They do not go through
        // getXMLDetailsFromGenAudObhObjectHistoryList.
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }

    // Retrieve audit logging history that specifies a given object ID and type
    /**
     * Retrieves all history records for the specified object ID and type, for a single company.
     * 
     * @param baseObjectId
     *            - the ID (<code>int</code>) of the object, from which the history record(s) should
     *            be retrieved.
     * @param objectType
     *            <code>String</code> - the type of object. e.g. catalog, attachment, upload etc.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records, for the specified object.
     */
    @Override
    public List<String> retrieveHistory(int baseObjectId, String objectType)
    {
        // Only -1 is rejected. Any other id, including other negatives, is passed on to the table
        // lookup.
        if (-1 == baseObjectId)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectIdAndType(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), baseObjectId, objectType);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }


    /**
     * Retrieves all history records for the specified object ID and type, for a single company,
     * since the provided date and time.
     * 
     * @param baseObjectId
     *            - the ID (<code>int</code>) of the object, from which the history record(s) should
     *            be retrieved.
     * @param objectType
     *            <code>String</code> - the type of object. e.g. catalog, attachment, upload etc.
     * @param sinceThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records within the specified range, for the specified object.
     */
    @Override
    public List<String> retrieveHistory(int baseObjectId, String objectType, Date sinceThisTimestamp)
    {
        if (-1 == baseObjectId || null == sinceThisTimestamp)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectIdAndTypeSince(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), baseObjectId, objectType, sinceThisTimestamp);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records for the specified object ID and type, for a single company,
     * between the two provided dates/times.
     * 
     * @param baseObjectId
     *            - the ID (<code>int</code>) of the object, from which the history record(s) should
     *            be retrieved.
     * @param objectType
     *            <code>String</code> - the type of object. e.g. catalog, attachment, upload etc.
     * @param fromThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @param toThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp less than or equal to
     *            this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records within the specified range, for the specified object.
     */
    @Override
    public List<String> retrieveHistory(int baseObjectId, String objectType, Date fromThisTimestamp, 
    		Date toThisTimestamp)
    {
        if (-1 == baseObjectId || null == fromThisTimestamp || null == toThisTimestamp
                || !(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        {
            return null;
        }
        // The object type is placed inside quotes as a literal, so it goes through
        // escapeSqlLiteral. The numeric company and object ids are inlined unquoted.
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME + 
        		" WHERE (" + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + " AND " + 
        		OBH_OBJECT_ID + " = " + baseObjectId + ")" +
        		"AND (" + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(objectType) + "') AND " + 
        		"(" + OBH_TIMESTAMP + " BETWEEN " + 
                getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " + 
                getDBSpecificFormatedTimestampString(toThisTimestamp) + " ) " +
                " ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for ObjectId between given dates.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }

    
    /**
     * Retrieves all history records for the specified object IDs and type, for a single company.
     * 
     * @param baseObjects
     *            - the IDs (<code>int[]</code>) of the objects, from which the history record(s) should
     *            be retrieved.
     * @param objectType
     *            <code>String</code> - the type of object. e.g. catalog, attachment, upload etc.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records, for the specified objects.
     */
    @Override
    public List<String> retrieveHistory(int[] baseObjects, String objectType)
    {
        // Only a null array returns null. An empty array still reaches the IN-clause builder.
        if (null == baseObjects)
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
        		" WHERE " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + DelimitedStringTools.fixInStatementMaxExpression(OBH_OBJECT_ID + " IN ", baseObjects, false) + 
        		" AND (" + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(objectType) + "') " +
        		"ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for ObjectIds.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }
    

    /**
     * Retrieves all history records for the specified object IDs and type, for a single company,
     * since the provided date and time.
     * 
     * @param baseObjects
     *            - the IDs (<code>int[]</code>) of the objects, from which the history record(s) should
     *            be retrieved.
     * @param objectType
     *            <code>String</code> - the type of object. e.g. catalog, attachment, upload etc.
     * @param sinceThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records within the specified range, for the specified objects.
     */
    @Override
    public List<String> retrieveHistory(int[] baseObjects, String objectType, Date sinceThisTimestamp)
    {
        // The since-variants use >=, so a row stamped exactly at sinceThisTimestamp is included.
        if (null == baseObjects || null == sinceThisTimestamp)
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
        		" WHERE " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() +
        		" AND " + DelimitedStringTools.fixInStatementMaxExpression(OBH_OBJECT_ID + " IN ", baseObjects, false) +
        		" AND (" + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(objectType) + "') AND " +
        		OBH_TIMESTAMP + " >= " + getDBSpecificFormatedTimestampString(sinceThisTimestamp) + 
        		" ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for ObjectIds.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }
    

    /**
     * Retrieves all history records for the specified object IDs and type, for a single company,
     * between the two provided dates/times.
     * 
     * @param baseObjects
     *            - the IDs (<code>int[]</code>) of the objects, from which the history record(s) should
     *            be retrieved.
     * @param objectType
     *            <code>String</code> - the type of object. e.g. catalog, attachment, upload etc.
     * @param fromThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @param toThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp less than or equal to
     *            this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records within the specified range, for the specified objects.
     */
    @Override
    public List<String> retrieveHistory(int[] baseObjects, String objectType, Date fromThisTimestamp, 
    		Date toThisTimestamp)
    {
        if (null == baseObjects || null == fromThisTimestamp || null == toThisTimestamp
                || !(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
        		" WHERE " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + DelimitedStringTools.fixInStatementMaxExpression(OBH_OBJECT_ID + " IN ", baseObjects, false) +
        		" AND (" + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(objectType) + "') AND " +
        		OBH_TIMESTAMP + " BETWEEN " + 
        		getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " +        		
        		getDBSpecificFormatedTimestampString(toThisTimestamp) + 
        		" ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for ObjectIds.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }


    /**
     * Retrieves all history records for a specific object type. For example, all history records
     * for catalogs.
     * 
     * @param objectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type.
     */
    @Override
    public List<String> retrieveHistory(String objectType)
    {
        // Only a null type returns null. The value is otherwise passed to the table lookup as is.
        if (null == objectType)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectType(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), objectType);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records of a specific object type, since the provided date and time.
     * 
     * @param baseObjectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param sinceThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type.
     */
    @Override
    public List<String> retrieveHistory(String baseObjectType, Date sinceThisTimestamp)
    {
        if (null == baseObjectType || null == sinceThisTimestamp)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectTypeSince(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), baseObjectType.toString(), sinceThisTimestamp);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records of a specific object type, between the two provided dates/times.
     * 
     * @param baseObjectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param fromThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @param toThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp less than or equal to
     *            this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records within the specified range, for the specified object type.
     */
    @Override
    public List<String> retrieveHistory(String baseObjectType, Date fromThisTimestamp, Date toThisTimestamp)
    {
        if (null == baseObjectType || null == fromThisTimestamp || null == toThisTimestamp
                || !(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
        		" WHERE (" + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(baseObjectType.toString()) + "') AND " +
                "(" + OBH_TIMESTAMP + " BETWEEN " +
        		getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " +
        		getDBSpecificFormatedTimestampString(toThisTimestamp) + ") " +
        		" ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for Object type between given dates.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }

    
    /**
     * Retrieves all history records of a specific object type, for a specific container.
     * 
     * @param objectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param containerId
     *            The container id
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type.
     */
    @Override
    public List<String> retrieveHistoryByContainer(String objectType,int containerId)
    {
        // containerId is not range-checked here and is passed as is.
        if (null == objectType)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectTypeAndContainerId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), objectType,containerId);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records of a specific object type, for a specific container, since the
     * provided date and time.
     * 
     * @param baseObjectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param containerId
     *            The container id
     * @param sinceThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type.
     */
    @Override
    public List<String> retrieveHistoryByContainer(String baseObjectType,int containerId,Date sinceThisTimestamp)
    {
        if (null == baseObjectType || null == sinceThisTimestamp)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectTypeAndContainerIdSince(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), baseObjectType.toString(),containerId,sinceThisTimestamp);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records of a specific object type, for a specific container, between the
     * two provided dates/times.
     * 
     * @param baseObjectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param containerId
     *            The container id
     * @param fromThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @param toThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp less than or equal to
     *            this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records within the specified range, for the specified object type.
     */
    @Override
    public List<String> retrieveHistoryByContainer(String baseObjectType,int containerId,Date fromThisTimestamp, 
    		Date toThisTimestamp)
    {
        if (null == baseObjectType || null == fromThisTimestamp || null == toThisTimestamp
                || !(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
        		" WHERE (" + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(baseObjectType.toString()) + "') AND " +
                "(" + OBH_CONTAINER_ID + "=" + String.valueOf(containerId) + ") AND " +
                "(" + OBH_TIMESTAMP + " BETWEEN " + 
                getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " + 
                getDBSpecificFormatedTimestampString(toThisTimestamp) + ") " +
                " ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for Object type between given dates.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }

    /**
     * Retrieves all history records of a specific object type and event type, for a single company.
     * For example, all history records for create operations on catalogs.
     * 
     * @param objectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param eventType
     *            <code>String</code> - the event type for which history should be retrieved
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type and event type.
     */
    @Override
    public List<String> retrieveHistoryByEvent(String objectType,String eventType)
    {
        // eventType is not null-checked, unlike objectType. It is passed to the table lookup as
        // given.
        if (null == objectType)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectAndEventType(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), objectType, eventType);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records of a specific object type & event type, since the provided date and time.
     * 
     * @param baseObjectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param sinceThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type and event type.
     */
    @Override
    public List<String> retrieveHistoryByEvent(String baseObjectType,String eventType,Date sinceThisTimestamp)
    {
        if (null == baseObjectType || null == sinceThisTimestamp)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectAndEventTypeSince(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), baseObjectType.toString(), eventType, sinceThisTimestamp);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records of a specific object type and event type, between the two provided dates/times.
     * 
     * @param baseObjectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param fromThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @param toThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp less than or equal to
     *            this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records within the specified range, for the specified object type and event type.
     */
    @Override
    public List<String> retrieveHistoryByEvent(String baseObjectType,String eventType,Date fromThisTimestamp, 
    		Date toThisTimestamp)
    {
        if (null == baseObjectType || null == fromThisTimestamp || null == toThisTimestamp
                || !(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        {
            return null;
        }
        String sQuery =
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
        		" WHERE (" + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(baseObjectType.toString()) + "') AND " +
                "(" + OBH_EVENT_TYPE + "='" + escapeSqlLiteral(eventType) + "') AND " +
                "(" + OBH_TIMESTAMP + " BETWEEN " + 
                getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " + 
                getDBSpecificFormatedTimestampString(toThisTimestamp) + ") " +
        		" ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for Object type between given dates.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }

    /**
     * Retrieves all history records of a specific object type and event type, for a specific container.
     * 
     * @param objectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param eventType
     *            <code>String</code> - the event type for which history should be retrieved
     * @param containerId
     *            The container id
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type and event type, for the specified container.
     */
    @Override
    public List<String> retrieveHistoryByEventAndContainer(String objectType,String eventType, int containerId)
    {
        if (null == objectType)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectAndEventTypeAndContainerId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), objectType, eventType,containerId);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records of a specific object type & event type and container, since the provided date and time.
     * 
     * @param baseObjectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param eventType
     *            <code>String</code> - the event type for which history should be retrieved
     * @param containerId
     *            The container id
     * @param sinceThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type and event type, for the specified container.
     */
    @Override
    public List<String> retrieveHistoryByEventAndContainer(String baseObjectType,String eventType,int containerId, 
    		Date sinceThisTimestamp)
    {
        if (null == baseObjectType || null == sinceThisTimestamp)
        {
            return null;
        }
        GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByObjectAndEventTypeAndContainerIdSince(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), baseObjectType.toString(), eventType, containerId, sinceThisTimestamp);
        return getXMLDetailsFromGenAudObhObjectHistoryList(res);
    }

    /**
     * Retrieves all history records of a specific object type and event type, for a specific container, between the two provided dates/times.
     * 
     * @param baseObjectType
     *            <code>String</code> - the object type for which history should be retrieved
     * @param eventType
     *            <code>String</code> - the event type for which history should be retrieved
     * @param containerId
     *            The container id
     * @param fromThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp greater than or equal
     *            to this date/time.
     * @param toThisTimestamp
     *            <code>Date</code> - returned records must have a timestamp less than or equal to
     *            this date/time.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records for the specified object type and event type, for the specified container, between the two provided dates/times.
     */
    @Override
    public List<String> retrieveHistoryByEventAndContainer(String baseObjectType,String eventType,int containerId,
    		Date fromThisTimestamp,Date toThisTimestamp)
    {
        if (null == baseObjectType || null == fromThisTimestamp || null == toThisTimestamp
                || !(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        {
            return null;
        }
        String sQuery =
            	"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
            	" WHERE (" + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
            	" AND " + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(baseObjectType.toString()) + "') AND " +
                "(" + OBH_EVENT_TYPE + "='" + escapeSqlLiteral(eventType) + "') AND " +
                "(" + OBH_CONTAINER_ID + "=" + String.valueOf(containerId) + ") AND " +
                "(" + OBH_TIMESTAMP + " BETWEEN " + 
                getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " + 
                getDBSpecificFormatedTimestampString(toThisTimestamp) + ") " +
            	" ORDER BY " + OBH_TIMESTAMP + " ASC";
            IQuery query = new Query(sQuery);
            query.setErrMsg("Failed to get obh_blob for Object type between given dates.");
            return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }

    /**
     * Retrieves all history records for a all objects of the specified object
     * type, for a single company.
     * 
     * @param objectTypes
     *            - the ArrayList of objectTypes (<code>ArrayList<String></code>) from which the history record(s)
     *            should be retrieved.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records.
     */
    @Override
    public List<String> retrieveHistory(List<String> objectTypes)
    {
        // An empty list returns null just like a null list. Without this, the IN-clause builder
        // would get no values.
        if (null == objectTypes || !(objectTypes.size() >= 1))
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
        		" WHERE " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + 
        		DelimitedStringTools.fixInStatementMaxExpression(OBH_OBJECT_TYPE + " IN ",objectTypes, false, true) +
        		" ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for ObjectIds.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }

    /**
     * Retrieves all history records for a all objects of the specified object
     * type, for a single company since the provided date and time.
     * 
     * @param objectTypes
     *            - the ArrayList of objectTypes (<code>ArrayList<String></code>) from which the history record(s)
     *            should be retrieved.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records.
     */
    @Override
    public List<String> retrieveHistory(List<String> objectTypes, Date sinceThisTimestamp)
    {
        if (null == objectTypes || !(objectTypes.size() >= 1) || null == sinceThisTimestamp)
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME +
        		" WHERE " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + " AND " +
        		DelimitedStringTools.fixInStatementMaxExpression(OBH_OBJECT_TYPE + " IN ",objectTypes, false, true) + 
        		" AND " + OBH_TIMESTAMP + " >= " + 
        		getDBSpecificFormatedTimestampString(sinceThisTimestamp) + 
        		" ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for ObjectIds.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }
    

    /**
     * Retrieves all history records for a all objects of the specified object
     * type, for a single company between the two provided date and times.
     * 
     * @param objectTypes
     *            - the ArrayList of objectTypes (<code>ArrayList<String></code>) from which the history record(s)
     *            should be retrieved.
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of all history
     *         records.
     */
    @Override
    public List<String> retrieveHistory(List<String> objectTypes, Date fromThisTimestamp, Date toThisTimestamp)
    {
        if (null == objectTypes || !(objectTypes.size() >= 1) || null == fromThisTimestamp || null == toThisTimestamp
                || !(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME + 
        		" WHERE " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + DelimitedStringTools.fixInStatementMaxExpression(OBH_OBJECT_TYPE + " IN ",objectTypes, false, true) + 
                " AND " + OBH_TIMESTAMP + " BETWEEN " + 
                getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " + 
                getDBSpecificFormatedTimestampString(toThisTimestamp) + 
        		" ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for ObjectIds.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }
    
    
    @Override
    public List<String> retrieveFullHistoryForEntry(List<String> primaryKeys, List<String> objectTypes,
    		Date fromThisTimestamp, Date toThisTimestamp)
    {
        // objectTypes must hold at least one entry. primaryKeys only has to be non-null.
        if (null == primaryKeys || null == objectTypes || !(objectTypes.size() >= 1) )
        {
            return null;
        }
        String sQuery = 
        		"SELECT " + OBH_BLOB + " FROM " + OBJECT_HISTORY_TABLE_NAME + 
        		" WHERE " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() + 
        		" AND " + DelimitedStringTools.fixInStatementMaxExpression(OBH_PRIMARY_KEY + " IN ", primaryKeys, false, true) + 
        		" AND " + DelimitedStringTools.fixInStatementMaxExpression(OBH_OBJECT_TYPE + " IN ", objectTypes, false, true);
        // Both timestamps are optional here. With neither, the whole history for the keys is
        // returned. With only one, that side alone bounds the range.
        if(fromThisTimestamp != null || toThisTimestamp != null)
        {
        	if(fromThisTimestamp != null && toThisTimestamp == null)
        	{
        		// With only a start, the bound is inclusive. For example, from 10:00 keeps a row
        		// at 10:00.
        		sQuery += " AND " + OBH_TIMESTAMP + " >= " + 
                getDBSpecificFormatedTimestampString(fromThisTimestamp);
        	}
        	else if(fromThisTimestamp == null && toThisTimestamp != null)
        	{
        		sQuery += " AND " + OBH_TIMESTAMP + " <= " + getDBSpecificFormatedTimestampString(toThisTimestamp);
        	}
        	else if (fromThisTimestamp != null && toThisTimestamp != null)
        	{
        		// With both bounds set, a reversed range returns null. This is checked after the
        		// base query is built, so nothing runs.
        		if(!(fromThisTimestamp.before(toThisTimestamp) || fromThisTimestamp.equals(toThisTimestamp)))
        			return null;
                sQuery +=  " AND " + OBH_TIMESTAMP + " BETWEEN " + 
                getDBSpecificFormatedTimestampString(fromThisTimestamp) + " AND " + 
                getDBSpecificFormatedTimestampString(toThisTimestamp);
        	}
        }
        // ORDER BY is appended last so it follows any timestamp condition added above.
        sQuery += " ORDER BY " + OBH_TIMESTAMP + " ASC";
        IQuery query = new Query(sQuery);
        query.setErrMsg("Failed to get obh_blob for ObjectIds.");
        return (ArrayList<String>) query.execute(new BlobToStringArrayProcessor(OBH_BLOB));
    }
    
    
    @Override
    public Map<String, List<int[]>> getObjectEventDates(int containerId, String objectType,
    		Date from, Date to)
    {
    	Map<String, List<int[]>>result = null;
    	
    	// A non-positive container id, or any null argument, skips the query and returns null
    	// instead of an empty map.
    	if(containerId > 0 && objectType != null && from != null && to != null)
    	{
    		String sQuery = "SELECT " + OBH_EVENT_TYPE + "," + OBH_OBJECT_ID + "," + OBH_TIMESTAMP + 
      				" FROM " + OBJECT_HISTORY_TABLE_NAME +
      				" WHERE " + OBH_CONTAINER_ID + " = " + containerId + 
      				" AND " + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(objectType) + "'" +
      				" AND " + OBH_TIMESTAMP + " BETWEEN " + 
              		getDBSpecificFormatedTimestampString(from) + " AND " + 
      				getDBSpecificFormatedTimestampString(to) +
      				" AND " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId() +
              		" ORDER BY " + OBH_TIMESTAMP + " ASC";
            IQuery query = new Query(sQuery);
            query.setErrMsg("Failed to get event dates by object and event.");
            // The map's shape comes from HmStrDateProcessor, which reads the event type, object id
            // and timestamp columns selected above.
            result = (Map<String, List<int[]>>)query.execute(HmStrDateProcessor.inst());
    	}
    	
        return result;
    }
    
    
    @Override
    public int[] getObjectEventIds(int containerId, String objectType, String eventType, 
    		Date from, Date to)
    {
    	int[] result = null;
    	
    	// Every argument is required, and containerId must be positive. Otherwise null is
    	// returned.
    	if(containerId > 0 && objectType != null && eventType != null && from != null && to != null)
    	{
    		// DISTINCT gives each object id once, however many matching events it has. There is no
    		// ORDER BY, so id order is left to the database.
    		String sQuery = 
    				"SELECT DISTINCT " + OBH_OBJECT_ID +
    				" FROM " + OBJECT_HISTORY_TABLE_NAME + 
    				" WHERE " + OBH_CONTAINER_ID + " = " + containerId + 
    				" AND " + OBH_OBJECT_TYPE + " = '" + escapeSqlLiteral(objectType) + "'" +
    				" AND " + OBH_EVENT_TYPE + " = '" + escapeSqlLiteral(eventType) + "'" +
    				" AND " + OBH_TIMESTAMP + " BETWEEN " + 
            		getDBSpecificFormatedTimestampString(from) + " AND " + 
    				getDBSpecificFormatedTimestampString(to) +
    				" AND " + OBH_COMPANY_ID + " = " + AustinContext.getCurrentContext().getCompanyId();
            IQuery query = new Query(sQuery);
            query.setErrMsg("Failed to get entry IDs for event.");
            result = (int[])query.execute(Int1DProcessor.inst());
    	}
    	
        return result;
    }
    

    /* ----------------------------------------
     * private helper functions
     * ----------------------------------------
     */

    /**
     * Converts history records to their XML text, read from the binary data of each record.
     * @param obhObjects	<code>GenAudObhObjectHistory[]</code> - The history records to convert
     * @return An array list (<code>java.util.ArrayList</code>) of the XML text of the given history records.
     */
    private List<String> getXMLDetailsFromGenAudObhObjectHistoryList(GenAudObhObjectHistory[] obhObjects)
    {
        // This never returns null. Callers get an empty list for a null or empty array.
        List<String> historyRecords = new ArrayList<String>();
        if (null != obhObjects && obhObjects.length >= 1)
        {
            for (GenAudObhObjectHistory record : obhObjects)
            {
                try
                {
                    // Each record's binary data is decoded as UTF-8. A record that fails is logged
                    // and skipped, so the list can be shorter than the input.
                    historyRecords.add(new String(record.getBinaryDataValue(), "UTF-8"));
                }
                catch (UnsupportedEncodingException e)
                {
                    logger.info(
                    	MessageUtils.getInfoMessage(ResourceList.ELEMENT_INFO_UNSUPPORTED_ENCODING_USED));
                }
            }
            return historyRecords;
        }
        else
            return historyRecords;
    }

    /**
     *  Formats a date as a timestamp literal for the current database.
     */
    private String getDBSpecificFormatedTimestampString(Date timeStamp)
    {
        // Formatting follows the current thread's date context, so the literal matches the
        // database that thread is connected to. The result is inlined into the SQL text, not bound
        // as a parameter.
        return DBConst.getTimestampBindStr(ThreadResource.getResourceForCurrentThread().getDateContext()
                .formatJava4DBDateTime(timeStamp));
    }

    /**
     * Doubles single quotes so a value can be placed inside a quoted SQL string literal.
     */
    private static String escapeSqlLiteral(String value)
    {
        // This doubles each single quote so the value stays one literal. For example, a'b becomes
        // a''b. A null value is returned as null.
        return null == value ? null : value.replace("'", "''");
    }

    /**
     * Fills the container, primary key, object type, timestamp and user entries in the given map
     * and returns that same map. A null map returns null. object must be a BaseObject, or the cast
     * throws, and it must not be null.
     */
    public static HashMap<String, Object> fillObhMetadata(IBaseObject object,HashMap<String, Object> hmObhMetadata)
    {
        if (null == hmObhMetadata)
        {
            return null;
        }

        int containerId = ((BaseObject) object).getContainerId();

        hmObhMetadata.put(HistoryManager.OBH_CONTAINER_ID, containerId);
        hmObhMetadata.put(HistoryManager.OBH_PRIMARY_KEY, object.getName());
        hmObhMetadata.put(HistoryManager.OBH_OBJECT_TYPE, BaseObject.ObjectType.getAPIType(object));
        // The timestamp is taken when the metadata is filled, not when logUpdates inserts the row.
        hmObhMetadata.put(HistoryManager.OBH_TIMESTAMP, new Date());
        // The user comes from the current security context, so this must run on the thread of the
        // user making the change.
        hmObhMetadata.put(HistoryManager.OBH_USER_ID, AustinContext.getCurrentContext().getSecurityContext().getUserId());

        return hmObhMetadata;
    }

	@Override
	public boolean isHistorySubscriptionEnabled(String objectType) throws AustinException
	{
		// This checks only the subscription policy. Overrides set on this instance through the
		// disable methods are not taken into account.
		return HistorySubscriptions.checkForValidSubscription(objectType);
	}
}
