package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractEntry extends BaseObject implements IEntry, IRelationshipDataProvider {

	/**
	 * Cache of related item information, keyed by the related item id.
	 * 
	 */
	protected HashMap<String, RelatedEntry> m_hmRelatedItemInfo = new HashMap<String, RelatedEntry>();
	

	/*
	 * This boolean is used to control caching of linked item information.
	 */
	protected boolean m_linkedItemInfoCacheValid = false;

	/*
	 * The key to this hashmap is the NodeID appended with # appended with
	 * multiOccId. For eg. 1234#0
	 */
	protected HashMap<String, LinkedEntry> m_hmLinkedItemInfo = new HashMap<String, LinkedEntry>();
	

	private static String MDMPIM_AVAILABILITY_TAG;
	private static String MDMPIM_AVAILABILITY_AVAILABLE_RESERVE_TO_EDIT;
	private static String MDMPIM_AVAILABILITY_AVAILABLE;
	private static String MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER;
	private static String MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS;
	private static String MDMPIM_AVAILABILITY_EDITABLE;
	private static String MDMPIM_AVAILABILITY_NONEDITABLE;
	private static String MDMPIM_AVAILABILITY_DATA_TAG;
	private static String MDMPIM_AVAILABILITY_LOCKED_BY_TAG;
	private static String MDMPIM_AVAILABILITY_LOCKED_AT_TAG;

	@Override
	public String getLinkedAttributeValue(EntryNode entryNode)
			throws AustinException {
		String disp_value = null;
		INode srcNode = entryNode.getNode();
		LinkedEntry linkedEntry = entryNode.getEntry().getLinkedEntryInfo(entryNode);
		if (linkedEntry != null) {
			IItem srcItem = (IItem)entryNode.getEntry();
			
			IContainer destCtg = srcItem.getCatalog()
					.getLinkedCatalogForNode(srcNode.getId());

			Object value = entryNode.getValue();
			if (null != value) {
				IItem destItem = (IItem) destCtg.getEntryByPrimaryKey(value
						.toString());
				// A key that matches no destination item yields an empty string, not the raw key.
				if (null == destItem) {
					return "";
				}
				// following will bring values of display node for destination item
				INode dstDispNode = destCtg.getCachedNodeById(linkedEntry.getDstDispNodeId());
					
				Object displayValue = destItem.getGlobalAttribute(dstDispNode
							.getPath());

				//If display attribute is localized the display value for destination item depends upon user's locale,
				//so the value is fetched again using the locale node
				if(dstDispNode.isLocalized()){
					// The localized value is read through the item linked to the source node,
					// using the locale node for the display locale. If that value is null,
					// disp_value stays null and the raw node value is used below.
					INode localeNode = dstDispNode.getLocaleNode(UtilBean.getEntryDisplayLocale());
					IItem destinationItem = srcItem.getLinkedItemForNode(srcNode.getId());
					Object displayedValue = destinationItem.getGlobalAttribute(localeNode.getPath());
					if (null != displayedValue){
						disp_value = displayedValue + "";
					}
					
				}else {
					disp_value = displayValue != null ? displayValue.toString() : null;
					
					// Fallback order for a non-localized display attribute: the destination's
					// display value, then the indexed numeric value unless it was stored as null,
					// then the primary key value.
					if (disp_value == null || disp_value.equals("")) {					
						//If display value of linked node is empty, use the numeric value
						//from the index table when there is one
						if (!linkedEntry.getNumValueWasNull())
							disp_value = G11NHelper.convertDBValueToUIValue(srcNode, linkedEntry.getNumValue(), true);
						}
					if (disp_value == null || disp_value.equals("")) {					
							//Otherwise fall back to the primary key value
							disp_value = G11NHelper.convertDBValueToUIValue(srcNode, linkedEntry.getPkValue(), true);
							}
				}
			}
		}

		// for linked node displays the actual value on node to iteself
		if (disp_value == null) {
			disp_value = G11NHelper.convertDBValueToUIValue(srcNode, entryNode.getValue(), true);
		}
		return disp_value;
	}

	/**
	 * 
	 * @see com.ibm.ccd.content.interfaces.IEntry#getLinkedEntryInfo(EntryNode)
	 */
	@Override
	public LinkedEntry getLinkedEntryInfo(EntryNode entryNode) {
		// The whole entry's linked information is loaded once and then served from the map until
		// invalidateLinkedItemInfoCache clears the flag. For an entry with id -1 the load leaves
		// the map unchanged, but the flag is still set.
		if (!m_linkedItemInfoCacheValid) {
			// populate all linked item information
			getLinkedItemInfo();
			m_linkedItemInfoCacheValid = true;
		}
		// Lookup key is the node id, "#", then the occurrence id, so node 1234 at occurrence 0
		// reads "1234#0". Returns null when the entry has no linked information for that pair.
		LinkedEntry linkedEntry = m_hmLinkedItemInfo.get(entryNode.getNode().getId() + "#" + entryNode.getMultiOccurrenceId());
		return linkedEntry;

	}

	/**
	 * Gets LinkedEntry for the Node with MultiOccurrence ID
	 * 
	 * @param node
	 * @param multiOccurrenceId
	 * @return LinkedEntry
	 */
	
	public LinkedEntry getLinkedEntryInfo(INode node, int multiOccurrenceId) {
		if (!m_linkedItemInfoCacheValid) {
			// populate all linked item information
			getLinkedItemInfo();
			m_linkedItemInfoCacheValid = true;
		}
		LinkedEntry linkedEntry = m_hmLinkedItemInfo.get(node.getId() + "#"
				+ multiOccurrenceId);
		return linkedEntry;
	}

	/**
	 * Populate the caching data structure for linked item information
	 * 
	 */
	public void getLinkedItemInfo() {
		// a new entry has no stored linked item information
		if( getId() != -1 ) {
			// Order must match the placeholders of GET_LINKEDITEM_INFO: company id, entry id,
			// container id, then four fixed values.
			int[] aiParams = { 
					AustinContext.getCurrentContext().getCompanyId(),
							getId(), 
							getContainerId(),
							999999999,
							999999999,
							999999999,
							999999999
					};
			
			String[] asParams = null;
			String error = "Failed to execute 'getLinkedItemInfo' on 'AbstractEntry.java'.";
			IQuery qry = ThreadResource.getResourceForCurrentThread()
			.getDBContext().newQuery(
					QueryXML.GET_LINKEDITEM_INFO, aiParams,
					asParams);
			qry.setErrMsg(error);
			// The map is replaced wholesale, so entries from an earlier load are dropped rather
			// than merged.
			m_hmLinkedItemInfo = (HashMap) (qry.execute(HmLinkedResultsetProcessor.inst()));
		}
	}

	@Override
	public void invalidateLinkedItemInfoCache() {
		m_linkedItemInfoCacheValid = false;
	}

	public RelatedEntry getRelatedEntryFromDB(int relatedItemId) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalogMgr ctgMgr = ctx.getCatalogMgr();
		HashMap<String, ICatalog> hmCatalogs = ctgMgr.getAllCatalogs();
		Collection<ICatalog> cCtgs = hmCatalogs.values();
		int currentVersion = getCurrentVersion();
		List alRelatedEntry = null;
		RelatedEntry relEntry = null;
		// With no catalogs at all, no query runs and null is returned.
		if (cCtgs.size() > 0) {
			int[] aiParams = {
					relatedItemId, 
					currentVersion, 
					currentVersion,
					ctx.getCompanyId(),
					ctx.getCompanyId()
					};
			String[] asParams = null;
			
			String error = "Failed to execute 'getRelatedEntryFromDB' on 'AbstractEntry.java'.";
			IQuery qry = ThreadResource.getResourceForCurrentThread()
					.getDBContext().newQuery(
							QueryXML.GET_RELATED_ENTRY_FROM_DB, aiParams,
							asParams);
			qry.setErrMsg(error);
			alRelatedEntry = (List) (qry
					.execute(RelatedEntryResultsetProcessor.inst()));
			// Only the first row is used. The same object is cached before its display name is
			// filled, so the cached copy carries the name too.
			if (alRelatedEntry.size() > 0) {
				relEntry = (RelatedEntry) (alRelatedEntry.get(0));
				m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
				// relationship display name
				populateDisplayNameForRelatedItem(ctx, hmCatalogs, relEntry, currentVersion);
			}
		}
		return relEntry;
	}

	/**
	 * @param ctx
	 * @param hmCatalogs
	 * @param relEntry
	 * @param currentVersion
	 */
	private void populateDisplayNameForRelatedItem(AustinContext ctx, HashMap<String, ICatalog> hmCatalogs, RelatedEntry relEntry, int currentVersion) {
		String displayValue;
		int ctgId = relEntry.getCtgId();
		// The catalog map is keyed by the catalog id as a string, for example "42".
		ICatalog ctg = (ICatalog) hmCatalogs.get(ctgId+"");
		INode dispNode = ctg.getDisplayAttributeForViewing();
		int nodeId = dispNode.getId();
		displayValue = "";
		// When the display node id is -1, no query runs and the display name is set to the empty
		// string.
		if( nodeId != -1 )
			{
			int[] aiParams = {
					relEntry.getCtgId(), 
					relEntry.getItemId(), 
					nodeId, 
					currentVersion, 
					currentVersion, 
					ctx.getCompanyId()
					};
					
				String[] asParams = null;
				String error = "Failed to execute 'populateDisplayNameForRelatedItem' on 'AbstractEntry.java'.";
				IQuery qry = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(
						QueryXML.POPULATE_DISPLAY_NAME_FOR_RELATED_ITEM, aiParams,
						asParams);
				qry.setErrMsg(error);
				String[][] strRelatedItems = (String[][])qry.execute(String2DProcessor.inst());
				// Column 2 holds the text value and column 3 the numeric value. A null numeric
				// value becomes Double.MIN_VALUE, about 4.9E-324, which renders as "0" in the
				// integer branch and as "4.9E-324" otherwise.
				if( strRelatedItems.length > 0 ) 
				{	
					DbTypeEnum nodeDBType = DBTypeUtility.getDbTypeForBasicType(dispNode.getBasicType());
					if( nodeDBType.num  == 3  )
						displayValue = strRelatedItems[0][2];
					else if( nodeDBType.num == 2 ) {
						String strVal= null; 
						double dblDispName = (strVal = strRelatedItems[0][3]) == null ? 
								Double.MIN_VALUE : Double.parseDouble(strVal);
						// The cast truncates toward zero, so "12.7" gives "12". Values outside the
						// int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
						displayValue = ((int) dblDispName) + ""; 
					}
					else {
						String strVal= null;
						double dblDispName = (strVal = strRelatedItems[0][3]) == null ? 
								Double.MIN_VALUE : Double.parseDouble(strVal);
						displayValue = dblDispName + "";
					}
				}
			}
			relEntry.setDisplayName(displayValue);
	}

	/**
	 * @see com.ibm.ccd.content.interfaces.IEntry#getRelatedEntryFromDB(String, String)
	 */
	@Override
	public RelatedEntry getRelatedEntryFromDB(String relatedItmPk,
			String ctgName) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalogMgr ctgMgr = ctx.getCatalogMgr();
		HashMap<String ,ICatalog >  hmCatalogs= ctgMgr.getAllCatalogs();
		Collection<ICatalog> cCtgs = hmCatalogs.values();
		List alRelatedEntry = null;
		int currentVersion = getCurrentVersion();
		RelatedEntry relEntry = null;
		if (cCtgs.size() > 0) {
			int[] aiParams = {
					currentVersion, 
					currentVersion, 
					ctx.getCompanyId(),
					ctx.getCompanyId()
					};
			
			// Order must match the placeholders: primary key first, then catalog name.
			String[] asParams =  new String[] { 
					relatedItmPk, 
					ctgName 
					};
			String error = "Failed to execute 'getRelatedEntryFromDB for Ctg' on 'AbstractEntry.java'.";
			IQuery qry = ThreadResource.getResourceForCurrentThread()
					.getDBContext().newQuery(
							QueryXML.GET_RELATED_ENTRY_FROM_DB_FOR_CTG, aiParams,
							asParams);
			qry.setErrMsg(error);
			alRelatedEntry = (List) (qry
					.execute(RelatedEntryResultsetProcessor.inst()));
			if (alRelatedEntry.size() > 0) {
				relEntry = (RelatedEntry) (alRelatedEntry.get(0));
				m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
				populateDisplayNameForRelatedItem(ctx, hmCatalogs, relEntry,
						currentVersion);
			}
		}
		return relEntry;
	}

	@Override
	public Object getAttributeValueAdjustingForAPIUsage(EntryPath entryPath) {
		Object value = getEntryNodeManager().getValue(entryPath);
		// Unset and null-override markers are both reported as null to API callers; only real
		// values go through the lookup-table adjustment.
		if (value != null && !(value instanceof UnsetObject) && 
				!(value instanceof NullOverrideObject)) {
			INode node = getNode(entryPath.getNodeId());
			return getLookupTableSafeValue(node, value);
		} else {
			return null;
		}
	}

	/**
	 * Append to the sql buffer all ids for a list of INodes as a comma
	 * separated list.
	 * 
	 * @param nodes
	 *            List of INodes.
	 * @param sql
	 *            StringBuffer to which Ids will be appended.
	 */
	public static void appendCommaSeparatedListNodeIds(List nodes, StringBuffer sql) {
		// The separator goes only between ids, so nodes 5, 7, 9 give "5, 7, 9". An empty list
		// appends nothing.
		boolean notFirst = false;
		for (Iterator iterator = nodes.iterator(); iterator.hasNext(); ) {
			INode iNode = (INode) iterator.next();
			if (notFirst) {
				sql.append(", ");
			} else {
				notFirst = true;
			}
			sql.append(iNode.getId());
		}
	}


	@Override
	public void reindexAttributesByPath(boolean obtainLocks, List nodes, boolean deleteItaCab)
			throws AustinException {
		if (obtainLocks) {
			LockInfo lckInfo = null;
			lckInfo = getRequiredLocks(DatabaseActionEnum.UPDATE_ENUM);
			// A non-null LockInfo means the lock was not obtained. The method stops before any
			// delete or reindex, and this exception is not wrapped.
			if (lckInfo != null) {
				throw new AustinException("Failed to acquire lock for item."
						+ lckInfo);
			}
		}
		try {
			// The delete runs before the save, so rows for these nodes are removed and then
			// rewritten. Any failure here, including a missing or non-Integer versionId, is
			// rethrown wrapped in AustinException.
			if (deleteItaCab) {
				String sql = null;
				sql = getDeleteItaCabSql(nodes);
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.executeUpdate(sql);
			}

			int versionId = ((Integer) getAttributeValue(
					AttributeNameSpace.Core.toString(), "versionId", null))
					.intValue();
			saveRunTimeSearchableAttributesByNodes(versionId,
					999999999, nodes);
		} catch (Exception ex) {
			throw new AustinException(ex);
		}
	}

	@Override
	public long getLastModifiedTimeMillis() {
		return getLastModified();
	}

	protected boolean isPrimaryKeyNumeric() {
		int primarykeyType = getContainer().getSpec()
				.getPrimaryKeyNode().getBasicType().num;
		boolean isNumeric = false;
		// numeric basic types of the primary key node
		if (11 == primarykeyType
				|| 9 == primarykeyType
				|| 15 == primarykeyType) {
			isNumeric = true;
		}
		return isNumeric;
	}

	
	public void setSelectionAndACGPermissionsToJSON(IEntry entry, OrderedJSONObject entryJsonObj ) {

		boolean bHasAccess = true;
		// Entry types other than item and category keep access true. A new entry is reported
		// editable even without access.
		if (entry.getEntryType().num == EntryTypeEnum.ITEM_ENUM.num ) {
			bHasAccess = isAccessibleAfterFilteredWithSelectionACGs( ObjectActionInfo.SelectionMembers__modify_items );		
		}
		else if(entry.getEntryType().num == EntryTypeEnum.CATEGORY_ENUM.num ){			
			bHasAccess = isAccessibleAfterFilteredWithSelectionACGs( ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes );
		}
			
		if (!bHasAccess &&  !isNew())
			entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_NONEDITABLE);
		else
			entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_EDITABLE);
		
	}

	
	public void setAvailabilityToJSON(ICollaborationArea ca, IEntry entry,	OrderedJSONObject entryJsonObj, int wflStepId) {
		IStepAtPath step = StepAtPath.getById(wflStepId);
		boolean isReserved = ca.isEntryReserved(getId(), step);
		
		// When unreserved and the step requires reservation, a new entry is reported as reserved
		// by the current user and an existing one as available to reserve.
		if (!isReserved) {
			boolean reserveRequired = step.getStep().getReserveEntriesFlag();
			if (reserveRequired) {
				if (isNew()){
				     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER);
				} else {
				     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_AVAILABLE_RESERVE_TO_EDIT);
				}
			} else{
			     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_AVAILABLE);
			}
		} else {
			//it's reserved
			int curUserId = AustinContext.getCurrentContext().getSecurityContext().getUserId();
			GenWflCelCollEntryLock entryLockInfo = ca.getEntryLockInfo(entry.getId(), step);
			int locked_user_id = entryLockInfo.getUserId();

			if (locked_user_id ==  curUserId) {
			     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER);
			} else {
			     // Lock details are added only when another user holds the lock. The holder reads
			     // "username (First Last)", and the time is formatted for the current locale.
			     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS);
				GenSecScuUser locked_user = GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext() , locked_user_id);
				String username = locked_user.getUsername()+ " (" + locked_user.getFirstName() + " " + locked_user.getLastName() + ")";
				Date d = entryLockInfo.getTimeAcquired();
									
				String locktime = formatDateAsISO(d, AustinContext.getCurrentContext().getLocaleContext().getLocale());
				
				OrderedJSONObject lockData = new OrderedJSONObject();
				lockData.put(MDMPIM_AVAILABILITY_LOCKED_BY_TAG, username);
				lockData.put(MDMPIM_AVAILABILITY_LOCKED_AT_TAG, locktime);
				entryJsonObj.put(MDMPIM_AVAILABILITY_DATA_TAG, lockData);
			}
		}
	}

	/**
	 * This method is to be used when no workflow step id is given.
	 * For a reserved entry it records the ids of the steps holding the reservation.
	 */
	
	public void setAvailabilityToJSON(ICollaborationArea ca, IEntry entry, OrderedJSONObject entryJsonObj ) {
		boolean isReserved = ca.isEntryReserved(getId());
		// When unreserved, the entry is available unless any of its steps requires reservation.
		// The first such step decides, and the loop stops.
		if (!isReserved){
	            entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_AVAILABLE);
	            List stepsForEntry = ca.getStepsForEntry(this);
	            if (stepsForEntry != null){
	                for (int i=0; i< stepsForEntry.size(); i++){
	                    IStepAtPath step = (IStepAtPath)stepsForEntry.get(i);
	                    boolean reserveRequired = step.getStep().getReserveEntriesFlag();
	                    if (reserveRequired) {
	                        entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_AVAILABLE_RESERVE_TO_EDIT);
	                        break;
	                    }
	                }
	            }
		} else {
		    //it's reserved
		    int curUserId = AustinContext.getCurrentContext().getSecurityContext().getUserId();
		    List stepsForEntry = ca.getStepsForEntry(this);
		    if (stepsForEntry != null){
		        for (int i=0; i< stepsForEntry.size(); i++) {
		            IStepAtPath step = (IStepAtPath) stepsForEntry.get(i);
		            GenWflCelCollEntryLock entryLockInfo = ca.getEntryLockInfo(entry.getId(), step);
	                int locked_user_id = entryLockInfo.getUserId();

	                // Step ids collect per holder as comma-separated strings under the reserved-by
	                // keys. Steps 4 and 9 held by the current user give "4,9".
	                if (locked_user_id ==  curUserId) {
	                    if (entryJsonObj.get(MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER) == null) {
	                         entryJsonObj.put(MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER, step.getId()+"");
	                    } else {
	                        String steps = (String) entryJsonObj.get(MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER);
	                        steps += "," + step.getId();
	                        entryJsonObj.put(MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER, steps);
	                    }
	                } else {
	                    if (entryJsonObj.get(MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS) == null) {
	                         entryJsonObj.put(MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS, step.getId()+"");
	                    } else {
	                        String steps = (String) entryJsonObj.get(MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS);
	                        steps += "," + step.getId();
	                        entryJsonObj.put(MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS, steps);
	                    }
	                }
		        }
		    }
		    // For a reserved entry, the availability tag is set to null. The per-holder step lists
		    // carry the state instead.
		    entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, null);
		}
	}




	@Override
	public Object getEntryNodeInJsonFormat(EntryNode eNode) {
		final String dateFormat = "dd-MMM-yyyy hh:mm:ss";
		final boolean isNodeTypeNeeded = false;
		Set<String> restrictedLocales = getUserSettingsForRestrictedLocales();
		return getEntryInJsonFormatRecursive(eNode, dateFormat, isNodeTypeNeeded, restrictedLocales);
	}

	/**
	 * Value nodes become formatted leaves. A non-root node whose maximum occurrence is not 1
	 * becomes an array, except a multi-occurrence directory that is not a multi-directory, which
	 * becomes an object like the root.
	 */
	public Object getEntryInJsonFormatRecursive(EntryNode eNode, String dateFormat,  boolean isNodeTypeNeeded, Set<String> restrictedLocales) {
		if (eNode.isValue()) {
			return getFormattedValueNode(eNode, dateFormat);
		}
		else if (!eNode.getNode().isRoot() && (eNode.getNode().getMaxOccurrence() != 1 && !(eNode.getNode().getMaxOccurrence() > 1 && !eNode.isMultiDir() && eNode.isDirectory())) ) {
			//This is multiple value node
			JSONArray childrenArray = new JSONArray();
			EntryNode[] children = eNode.getChildren();
			if (children != null) {
				for (EntryNode childEntryNode : children) {
					childrenArray.add(getEntryInJsonFormatRecursive(childEntryNode, dateFormat, isNodeTypeNeeded, restrictedLocales));
				}
			}
			return childrenArray;
		}
		else {
			OrderedJSONObject eNodeJsonObj = new OrderedJSONObject();
			EntryNode[] eNodes = eNode.getChildren();
			if (!eNode.isDirectory() && null != eNodes && eNodes.length >0) {
				//this is done for localized nodes as we have single valued directories configured as localized nodes
				//in MDM. So we would have structure for a localized node something like dir/dir/value directly without multi-locale
				//value directory as a parent. So we are skipping dir/dir and directly returning only the value back in such cases.
			       eNodes = eNodes[0].getChildren();
			}
			if (null != eNodes) {
				for (int j=0;j<eNodes.length;j++ ) {

					EntryNode eNodeTmp = eNodes[j];
					INode node = eNodeTmp.getNode();
					String nodeName = node.getName();
					String nodeId = node.getId() + "";

					// For a localized node, a non-empty restricted set keeps only children whose
					// names are in it. An empty set includes every locale.
					if ( eNode.getNode().isLocalized() && !restrictedLocales.isEmpty() ) {

						if ( restrictedLocales.contains(nodeName) ){
							//only locales in the user's restricted set are included
								eNodeJsonObj.put(nodeId, getEntryInJsonFormatRecursive(eNodeTmp, dateFormat, isNodeTypeNeeded, restrictedLocales));
							
						}
							
						
					}
					else {
						// Keys are node ids as strings, so children sharing a node id overwrite
						// each other and the last one wins.
						eNodeJsonObj.put(nodeId, getEntryInJsonFormatRecursive(eNodeTmp, dateFormat, isNodeTypeNeeded, restrictedLocales));
					}

				}
			}
			return eNodeJsonObj;

	}
	}

}
