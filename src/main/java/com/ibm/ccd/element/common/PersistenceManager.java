/*
 * Persists base objects and records their history, and also looks up or creates objects from a
 * type name and runs script files. The public persistObject first adjusts the requested action. It
 * then asks the history manager for a logging level and persists either in batch mode or inside a
 * transaction. After that it captures XML change details and hands them to postPersist, which
 * writes the history record. Outside batch mode it then sends an index event through
 * PimChangeNotifier. History data moves between these steps in one HashMap keyed by obh_* names.
 * For updates and deletes, preserveOldCopy and supersedeOldCopy wrap the persist call.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.PimIndexEventException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptAssertException;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.console.role.RoleObject;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IHistoryManager;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.json.java.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StringWriter;
import java.util.HashMap;

public class PersistenceManager implements IPersistenceMgr 
{
	private static Logger		logger			= Logger.getLogger (PersistenceManager.class.getName());
	/**
	 * Resolved from the current context once, when the manager is constructed, and reused by every
	 * later call on this instance.
	 */
	private IHistoryManager		m_oHM			= AustinContext.getCurrentContext().getHistoryManager ();

		
	/**
	 * Opens its own transaction only when none is active, and commits or rolls it back itself.
	 * Inside a caller's transaction it only starts dirty-transaction monitoring and reports
	 * failure to it, leaving commit to the caller.
	 */
	private int persistObject (IBaseObject objectToPersist, DatabaseActionEnum actionType)
	{
		boolean errorReturn = false;
		int recordsUpdated = -1;

		IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
		String txToken = null;
		boolean isInTransactionPreviously = dbcontext.inTransaction();
		String this_function = "PersistanceManager::persistObject";
		
		// Checked before any transaction is opened, so a rejected stale version leaves nothing to
		// roll back.
		if (objectToPersist.isVersioned() && (! objectToPersist.isLatestVersion() ) )
		{
			// Update an item or (maybe) a category
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(  ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED ) ); 
		}

		if ( ! isInTransactionPreviously )
		{
			txToken = dbcontext.useTransaction(this_function, true);
		}
		else
		{
			dbcontext.startDirtyTransactionMonitoring();
		}
	
		
		try
		{
			recordsUpdated = objectToPersist.persist(actionType.num);
		}
		catch (Exception e)
		{
			// Set before rethrowing so the finally block sees the failure. Non-Austin exceptions
			// are wrapped, so callers only ever see AustinException from this step.
			errorReturn=true;
			if (e instanceof AustinException )
			{
				throw (AustinException) e;
			}
			else
			{
				throw new AustinException( e );
			}
		}
		finally
		{
			// Only the transaction opened above is ended here. A joined transaction just receives
			// the error flag.
			if ( ! isInTransactionPreviously )
			{
				if (errorReturn)
				{
					dbcontext.rollback(txToken);
				}
				else
				{
					dbcontext.commit(txToken);
				}
			}
			else
			{
				dbcontext.endDirtyTransactionMonitoring(errorReturn);
			} 
		}
		
		return recordsUpdated;
	}

	// Uses the batch persist when 'inBatch' is set, otherwise persists within a transaction.
	private  int persistObjectBasedOnInBatch(IBaseObject objectToPersist, DatabaseActionEnum actionType, boolean inBatch)
	{
		int recordsUpdated = -1;
		// The batch path skips both the latest-version check and the transaction handling of
		// persistObject.
		if(inBatch)	{
			recordsUpdated = objectToPersist.persistInBatch(actionType.num);
		} else {
			recordsUpdated = persistObject(objectToPersist, actionType);
		}
		return recordsUpdated;
	}

	
	/**
	 * Adjusts the action before persisting. For example, UPDATE on an object whose isNew() is true
	 * becomes INSERT. INSERT on an existing object becomes UPDATE only when inBatch is true;
	 * outside batch it stays INSERT. The adjusted action drives everything below: the history
	 * event, the switch, postPersist and the index event.
	 */
	@Override
	public int persistObject (IBaseObject objectToPersist, DatabaseActionEnum origActionType, boolean inBatch)
	{
		int recordsUpdated = -1;
		int originalPimDeleteId = -1;
		HashMap<String, Object> hmObhdata		= new HashMap<String, Object> ();	
		DatabaseActionEnum  actionType;
		
		//if action is update and it is new we should switch it to an insert
		if (origActionType == DatabaseActionEnum.UPDATE_ENUM && objectToPersist.isNew())
		{
			actionType = DatabaseActionEnum.INSERT_ENUM; // might need to switch to insert
		}
		else if (origActionType == DatabaseActionEnum.INSERT_ENUM && (!objectToPersist.isNew()) && inBatch)
		{
			actionType = DatabaseActionEnum.UPDATE_ENUM; // might need to switch to update
		}
		else
		{
		    actionType = origActionType;
		}
		
		prePersist(objectToPersist, actionType.num);
		// The history event is also the key the history manager uses to pick the logging level.
		HistoryManager.Event oHistoryEvent = getHistoryEventFromDbEvent(actionType.num);
		//Step 1: Get logging level
		String sObjectLogLevel = m_oHM.getLoggingLevel(objectToPersist, oHistoryEvent.toString());
		
		//Step 2: Take backup of old object if required
		//Step 3: Perform persist operation
		//Step 4: do post persist handling
		hmObhdata.put("obh_event_type", oHistoryEvent);
		hmObhdata.put("obh_log_level", sObjectLogLevel);
		// Starts as null so that postPersist skips logging unless captureUpdates finds changes to
		// record.
		hmObhdata.put("obh_xml_details", null);
		
		// There is no default case. Any other action persists nothing, so recordsUpdated stays -1
		// and both postPersist and the index event are skipped.
		switch(actionType.num)
		{
			case DatabaseActionEnum.INSERT: // insert
				recordsUpdated = persistObjectBasedOnInBatch(objectToPersist, actionType, inBatch);
				// The id is read after the persist, so the value the object holds after the insert
				// is the one recorded.
				hmObhdata.put("obh_object_id", objectToPersist.getId());
				captureUpdates(sObjectLogLevel, objectToPersist, hmObhdata, oHistoryEvent);
				break;
				
			case DatabaseActionEnum.DELETE: // delete
			case DatabaseActionEnum.UPDATE: // update
				// Saved before persisting because the delete branch records this saved id, and the
				// same value is passed on as the deleted object's id in the index event.
				originalPimDeleteId = objectToPersist.getId();
				// Always paired with supersedeOldCopy in the finally block, so the preserved copy
				// is released even when the persist throws.
				objectToPersist.preserveOldCopy ();
				try
				{
					recordsUpdated = persistObjectBasedOnInBatch(objectToPersist,actionType, inBatch);
					if (DatabaseActionEnum.DELETE == actionType.num){
						hmObhdata.put("obh_object_id", originalPimDeleteId);
					} else {
						hmObhdata.put("obh_object_id", objectToPersist.getId());
					}
					captureUpdates(sObjectLogLevel, objectToPersist, hmObhdata, oHistoryEvent);
				}
				finally
				{
					objectToPersist.supersedeOldCopy ();
				}
				break;
		}
		
		postPersist(objectToPersist,actionType.num, hmObhdata, recordsUpdated);
		// Events are sent only outside batch mode, only when Hazelcast and full-text search are
		// both enabled, and only if at least one record changed. For an insert,
		// originalPimDeleteId is still -1.
		if (!inBatch) {
			if(getPimChangeNotifierInstance().isHazelcastConfigured() && getPimChangeNotifierInstance().isFTSSearchEnabled() && recordsUpdated > 0) {
				prepareAndSendPimEvent(objectToPersist, actionType.num, originalPimDeleteId);
			}
		}
		
		return recordsUpdated;
	}

	// send pim event
	private void prepareAndSendPimEvent(IBaseObject objectToPersist, int actionType, int originalPimDeleteId) {
		// Objects without a container, and those in collaboration areas or lookup tables, are
		// never sent. A send failure is thrown as PimIndexEventException even though a transaction
		// opened by persistObject has already committed.
		if(objectToPersist.getContainer() != null && !objectToPersist.getContainer().isCollaborationArea() && !objectToPersist.getContainer().isLookupTable()) {
			try {
				JSONObject pimEventJsonObj = getPimChangeNotifierInstance().getPimEventJSONObject(objectToPersist, actionType, originalPimDeleteId, false); 
				if(pimEventJsonObj != null) {
					getPimChangeNotifierInstance().sendPimEvent(pimEventJsonObj);
				}
			} catch (Exception e) {
				String errorMessage = "Failed to send " + objectToPersist.getType() + " having Id = " + objectToPersist.getId() + " and Name = " + objectToPersist.getName() + " for indexing.";
				throw new PimIndexEventException(errorMessage, e);
			}
		}
	}
	
	private PimChangeNotifier getPimChangeNotifierInstance() {
		return PimChangeNotifier.getPimChangeNotifierInstance();
	}

	/**
	 * Does nothing when the level is NONE or NONE_DEFINED, compared case-insensitively. Otherwise
	 * it adds metadata and, when the object reports changes, puts the XML under obh_xml_details.
	 */
	private void captureUpdates(String sObjectLogLevel, IBaseObject objectToPersist, HashMap<String, Object> hmObhdata, HistoryManager.Event oHistoryEvent) {
		if(!sObjectLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE.toString()) && !sObjectLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE_DEFINED.toString()))
		{
			
			// Later puts in this method go into the map returned here.
			hmObhdata = HistoryManager.fillObhMetadata(objectToPersist, hmObhdata);
							
			StringBuffer sbDocumentObjectChanges = objectToPersist.captureUpdatesInXMLFormat(oHistoryEvent);
			if(null != sbDocumentObjectChanges)
			{
				hmObhdata.put("obh_xml_details", sbDocumentObjectChanges);
			}
			
						
		}
	}	
	
	
	
	
	/**
	 * The type name must match a BaseObject.ObjectType constant, or valueOf throws. Recognised
	 * types other than the six listed throw RuntimeException.
	 */
	@Override
	public IBaseObject getById(int id, String objectType)
	{
		BaseObject.ObjectType objType = BaseObject.ObjectType.valueOf(objectType);
		IBaseObject res = null;
		
		if ( objType == BaseObject.ObjectType.SimpleObject)
		{
			res = SimpleHistoryObject.getById(id);
		}
		else if ( objType == BaseObject.ObjectType.User)
		{
			res = User.getById(id);
		}
		else if ( objType == BaseObject.ObjectType.Role)
		{
			res = RoleObject.getById(id);
		}
		else if ( objType == BaseObject.ObjectType.Report)
		{
			res = (IBaseObject) AustinContext.getCurrentContext().getReportMgr().getReportById(id);
		}
		else if ( objType == BaseObject.ObjectType.Syndication)
		{
			res = Syndication.getById(id);  
		}
		else if ( objType == BaseObject.ObjectType.Feed)
		{
			res = Feed.getFeedById(id);  
		}
		else
		{
			throw new RuntimeException("Not implemented");
		}
		
		return res;
	}

	/**
	 * Only ITEM and CAT are versioned lookups here, and they use the container id plus the
	 * requested version.
	 */
	@Override
	public IBaseObject getById(int containerId, int id, String objectType, int requestedVersionId)
	{
		BaseObject.ObjectType objType = BaseObject.ObjectType.valueOf(objectType);
		IBaseObject res = null;
		
		if ( objType == BaseObject.ObjectType.ITEM)
		{
			res = Item.getById(containerId, id, requestedVersionId);
		}
		else if ( objType == BaseObject.ObjectType.CAT)
		{
			res = Category.getById(containerId, id, requestedVersionId);
		}
		else
		{
			throw new RuntimeException("Not implemented");
		}
		
		return res;
	}
	
	/**
	 * This is the same dispatch as the id-based overload, but it passes the container object
	 * through instead of its id.
	 */
	@Override
	public IBaseObject getById(IContainer container, int id, String objectType, int requestedVersionId)
	{
		BaseObject.ObjectType objType = BaseObject.ObjectType.valueOf(objectType);
		IBaseObject res = null;
		
		if ( objType == BaseObject.ObjectType.ITEM)
		{
			res = Item.getById(container, id, requestedVersionId);
		}
		else if ( objType == BaseObject.ObjectType.CAT)
		{
			res = Category.getById(container, id, requestedVersionId);
		}
		else
		{
			throw new RuntimeException("Not implemented");
		}
		
		return res;
	}
	/**
	 * Unlike getById, an unlisted type returns null here instead of throwing.
	 */
	@Override
	public IBaseObject getByName(String objectName, String objectType)
	{
		BaseObject.ObjectType objType = BaseObject.ObjectType.valueOf(objectType);
		IBaseObject res = null;
		
		if ( objType == BaseObject.ObjectType.SimpleObject)
		{
			res = SimpleHistoryObject.getByName(objectName);
		}
		else if ( objType == BaseObject.ObjectType.User)
		{
			res = User.getByName(objectName);
		}
		else if ( objType == BaseObject.ObjectType.Role)
		{
			res = RoleObject.getByName(objectName);
		}
		else if ( objType == BaseObject.ObjectType.Report)
		{
			res = (IBaseObject) AustinContext.getCurrentContext().getReportMgr().getReportByName(objectName);  
		}
		else if ( objType == BaseObject.ObjectType.Syndication)
		{
			res = Syndication.getByName(objectName);  
		}
		else if ( objType == BaseObject.ObjectType.Feed)
		{
			res = Feed.getFeedByName(objectName);  
		}
		return res;
	}
	
	@Override
	public IBaseObject getByName(int containerId, String name, String objectType, int requestedVersionId)
	{
		BaseObject.ObjectType objType = BaseObject.ObjectType.valueOf(objectType);
		IBaseObject res = null;
		
		if ( objType == BaseObject.ObjectType.CAT)
		{
			res = Category.getByName(containerId, name, requestedVersionId);
		}
		else
		{
			throw new RuntimeException("Not implemented");
		}
		
		return res;
	}

	
	/**
	 * Only SimpleObject, User and Role are created; every other valid type name returns null.
	 */
	@Override
	public IBaseObject getNewObject(String objectType)
	{
		IBaseObject res = null;
		BaseObject.ObjectType objType = BaseObject.ObjectType.valueOf(objectType);
		
		if ( objType == BaseObject.ObjectType.SimpleObject)
		{
			res = new SimpleHistoryObject();
		}
		else if ( objType == BaseObject.ObjectType.User)
		{
			res = new User();
		}
		else if ( objType == BaseObject.ObjectType.Role)
		{
			res = new RoleObject();
		}
		return res;
	}

	/**
	 * Both the output and the warning script streams point to the same shared system error writer.
	 */
	public HashMap<String, Object> getScriptContext() {
		HashMap<String, Object> hmContext = new HashMap<String, Object>();
		hmContext.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
		hmContext.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
	
		return hmContext;
	}
	/**
	 * For example, "count" becomes "__count".
	 */
	public String formatImplicitVariableName(String name) {
		return "__" + name;
	}
	
	private void prePersist(IBaseObject objectToPersist, int actionType) {
	}
	
	/**
	 * INSERT maps to CREATE, DELETE to DELETE and UPDATE to UPDATE. Any other number maps to NONE.
	 */
	public HistoryManager.Event getHistoryEventFromDbEvent(int actionType) {
		
		HistoryManager.Event oHistoryEvent = HistoryManager.Event.NONE;
		
		switch (actionType) 
		{
			case DatabaseActionEnum.INSERT: // insert
				oHistoryEvent = HistoryManager.Event.CREATE;
				break;
			case DatabaseActionEnum.DELETE: // delete
				oHistoryEvent = HistoryManager.Event.DELETE;
				break;
			case DatabaseActionEnum.UPDATE: // update
				oHistoryEvent = HistoryManager.Event.UPDATE;
				break;
		}
		
		return oHistoryEvent;
	}

	/**
	 * A history row is written only when a record changed, the level is neither NONE nor
	 * NONE_DEFINED, and captureUpdates stored XML details.
	 */
	private void postPersist(IBaseObject objectToPersist, int actionType, HashMap<String, Object> hmObhdata, int recordsUpdated) 
	{
		
		//Step 1: Capture history and log them in OBH table based on logging level
		if(recordsUpdated > 0)
		{
			String sObjectLogLevel=hmObhdata.get("obh_log_level").toString();
			if(!sObjectLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE.toString()) && (!sObjectLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE_DEFINED.toString())) && (null != hmObhdata.get("obh_xml_details")))
				m_oHM.logUpdates(hmObhdata);
			
					
		}
	}
	

	/**
	 * Returns three strings: the script output, the generated Java file name and the Java source.
	 * A caller-supplied map is modified, because its output entry is replaced by the writer. A
	 * ScriptAssertException is printed and swallowed, and the output captured so far is still
	 * returned.
	 */
	public String[] runScript(String name, HashMap<String, Object> hmScriptContext, boolean bCompiled)
	{
		Script sc = getScript(name);
		sc.setExecutionMode(bCompiled ? "compiled_only" : "not_compiled");
		
		HashMap<String, Object> hmSC = (null == hmScriptContext) ? new HashMap<String, Object>() : hmScriptContext;	
		
		StringWriter outWriter = new StringWriter();
		hmSC.put(ScriptContextEnum.OUT_ENUM.db, outWriter);

		try 
		{
			sc.run( hmSC );

		} 
		catch (ScriptAssertException sae) 
		{
			sae.printStackTrace();
		}
		return new String[]{ outWriter.toString(),  sc.getJavaFileName(), sc.getJavaSource() };
	}

	@Override
	public int getCurrentVersion()
	{
		return AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
	}
	
	/**
	 * Reads the named file from the local test-data directory and builds it under its store path.
	 * Any Throwable is printed and the method returns null.
	 */
	private Script getScript(String name)
	{
		Script sc = null;
		
		try 
		{			
			String sLocalPath = getLocalFullPath(name);
			BufferedReader reader = new BufferedReader(new FileReader(sLocalPath));  // here's where to get the script from a file ...
			
			String storePath = getStoreFullPath(name);
			
			sc = ScriptCache.getInstance().buildScript(reader, false, null, storePath, true);
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
		return sc;
	}
	
	private String getLocalFullPath(String name)
	{
		return Const.TOP + "/core/src/junitdb/testdata/scripts/compilation/" + name;
	}

	/**
	 * Cuts at the first period. For example, "calc.wpcs" gives "/scripts/calc", and "a.b.c" gives
	 * "/scripts/a". A name with no period makes substring(0, -1) throw
	 * StringIndexOutOfBoundsException.
	 */
	private String getStoreFullPath(String name)
	{
		int indexOfPeriod = name.indexOf('.');
		String nameWithoutSuffix = name.substring(0, indexOfPeriod);

		return "/scripts/" + nameWithoutSuffix;
	}
}
