package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.icu.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Item extends AbstractEntry implements IItem {

	private static final ArrayList m_EmptyArrayList = new ArrayList();
	private static boolean POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration.getValue("populate_location_default_values"), false);
	private boolean m_bMergeBeforeSaving = false;
	private boolean m_isNew = false;
	private static final String m_icmNameSpace = BaseObject.MappingNameSpace.ItmToCatMap.toString();

	public static List getDynamicSelectionIdListForItemsGeneral(AustinContext ctx, int itemId, int versionId) {
		GenCtgSelSelection[] genSels = GenCtgSelSelectionTable.getByCompanyAndType( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), SelectionTypeEnum.DYNAMICSELECTION_ENUM.db );
		ArrayList al = new ArrayList();
		DbEntry dbEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), itemId, versionId, versionId);
		if ( dbEntry == null )
			return al;
		int catId = dbEntry.getContainerId();
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById( catId );
		if ( ctg.isLookupTable() )
			return al;

		for (int i=0; i < genSels.length; i++) {
			DynamicSelection sel = new DynamicSelection(genSels[i]);
			if ( sel.getContainer() != null && sel.getContainer().getId() == catId ) {
				String sqlQuery = sel.toSql();
				String queryStr = "SELECT DISTINCT itm_id FROM tctg_itm_item WHERE itm_id = "+itemId + "" + sqlQuery + ")";
				IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr);
				int[] item_id_array = (int[]) query.execute(Int1DProcessor.inst());
				switch (item_id_array.length) {
					case 0:
						break;
					case 1:
						Assertion.failIfNot( item_id_array[0] == itemId );
						al.add( new Integer(sel.getId()) );
						break;
					default:
						throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_MULTIPLE_ROWS_RETURNED_WHEN_LOOKING, new Object[] {queryStr} ) );
				}
			}
		}
		return al;
	}

	private static List getDynamicSelectionIdListForItemsSearch(AustinContext ctx, int itemId, int versionId, ICatalogMgr ctgMgr) {
		Map dynSelIdSortedItemIdsMap = ctgMgr.getDynamicSelectionIdSortedItemIdsMap();
		if ( dynSelIdSortedItemIdsMap == null ) {
			int catId = -1;
			DbEntry dbEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), itemId, versionId, versionId);
			if ( dbEntry != null ) {
				catId = dbEntry.getContainerId();
				ICatalog ctg = ctgMgr.getCatalogById( catId );
				if ( ctg.isLookupTable() )
					catId = -1;
			}

			if ( catId != -1 ) {
				dynSelIdSortedItemIdsMap = ctgMgr.makeDynamicSelectionIdSortedItemIdsMap();
				GenCtgSelSelection[] genSels = GenCtgSelSelectionTable.getByCtgIdType( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), catId, 999999999, SelectionTypeEnum.DYNAMICSELECTION_ENUM.db );
				for (int i=0; i < genSels.length; i++) {
					DynamicSelection sel = new DynamicSelection(genSels[i]);
					Integer selId = new Integer( sel.getId() );
					int[] itemIds = sel.getEntryIds();
					if ( itemIds != null ) {
						int[] sortedItemIds = new int[itemIds.length];
						System.arraycopy(itemIds, 0, sortedItemIds, 0, itemIds.length);
						Arrays.sort(sortedItemIds);
						dynSelIdSortedItemIdsMap.put( selId, sortedItemIds );
					}
				}
			}
		}

		return (dynSelIdSortedItemIdsMap == null ) ? m_EmptyArrayList : getDynamicSelectionIdsForItemId( dynSelIdSortedItemIdsMap, itemId );
	}

	private static ArrayList getDynamicSelectionIdsForItemId(Map itemIdDynSelIdMap, int itemId) {
		ArrayList result = null;
		Iterator it = itemIdDynSelIdMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry mapEntry = (Map.Entry)it.next();
			if ( Arrays.binarySearch( (int[])mapEntry.getValue(), itemId ) >= 0 ) {
				if ( result == null ) {
					result = new ArrayList();
				}
				result.add( mapEntry.getKey() );
			}
		}
		return ( result == null ) ? m_EmptyArrayList : result;
	}

	@Override
	public boolean canRecategorize() {
		boolean canRecategorize = false;
		AustinContext currentContext = AustinContext.getCurrentContext();

		if ( currentContext.getSecurityContext().hasAccess( ObjectActionInfo.Catalog__recategorize_items, getContainer().getObjectGroupId() ) ) {
			canRecategorize = true;
		} else if ( isAccessibleAfterFilteredWithSelectionACGs( ObjectActionInfo.SelectionMembers__recategorize_items ) ) {
			canRecategorize = true;
		}
		if( ! canRecategorize ) {
			return false;
		}


	    if ( isCheckedOut() ) {
	        if ( isAttributeCheckedOut( -3 ) ) {
				return false;
			}
	    }
	    return true;
	}

	/**
	 * get the latest database version of this element.
 	  * @return IEntry
	 */
	@Override
	public IEntry getLatestDatabaseVersion() throws AustinException {
		return Item.getByPrimaryKeyVersion( getCatalog(), getPrimaryKey(), 999999999 );
	}

	/**
	 * Static method to add a new item to a catalog.
	 * @param catalog the catalog for the new item
	 * @return the new item
	 * @throws AustinException
	 */
	public static IEntry addNewItem(ICatalog catalog) throws AustinException {
		return addNewItem(catalog, true, true, false);
	}

 	/**
	 * Static method to add a new item to a catalog.
	 * @param catalog the catalog for the new item
	 * @param runEntryBuildScript whether the entry build script is run
	 * @return the new item
	 * @throws AustinException
	 */
	public static IItem addNewItem(ICatalog catalog, boolean runEntryBuildScript, boolean bBuildNonPersisted, boolean readOnly) throws AustinException {
 	    Item item = new Item(catalog, runEntryBuildScript, readOnly);
 	    item.setMemberVariableEntryInDBToMatchCurrentEntry();
 		item.keepCopy();
 		return item;
 	}

	@Override
 	public boolean isNew() {
		return getId() == Checks.ITEM_ID_DEFAULT_VALUE || m_isNew;
    }

	@Override
	public void setLocationAttributeNullOverride( String attributePath, int categoryTreeId, int categoryId ) {
		INode node = getNode( attributePath );
		NullOverrideObject nullValueOverride = NullOverrideObject.getNullObjectForBasicType( node.getBasicType() );
		EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath( attributePath, categoryTreeId, categoryId );
		getEntryNodeManager().setValue( ep, nullValueOverride );
	}

	public IQuery getCollabAreaQuery( boolean forUpdate ) {
		AustinContext ctx = AustinContext.getCurrentContext();
		return getCollabAreaQuery( ctx.getCompanyId(), getContainerId(), getId(), forUpdate );
	}

	public static IQuery getCollabAreaQuery( int companyId, int srcContainerId, int srcEntryId, boolean forUpdate ) {
		if ( forUpdate ) {
			return QueryExec.getCollabInfoForItemForUpdateQ(ThreadResource.getResourceForCurrentThread().getDBContext(), srcContainerId, 999999999, 999999999, srcEntryId, companyId);
		} else {
			return QueryExec.getCollabInfoForItemQ(ThreadResource.getResourceForCurrentThread().getDBContext(), srcContainerId, 999999999, 999999999, srcEntryId, companyId);
		}
	}

	@Override
	public String getAssociationsPipeDelimitedCSVRepresentation() throws AustinException {
		ArrayList al = getCategoryPaths( "~~~~~", true );
		int size = al.size();
		ArrayList<String> resultAl = new ArrayList<String>( size );
		for (int i=0; i < size; i++) {
			String path = (String)al.get( i );
			resultAl.add( "CATEGORY|"+path );
		}
		return DelimitedStringTools.buildCSV( resultAl );
	}

	@Override
	public String getAssociationsXMLRepresentation() throws AustinException {
		StringBuffer result = new StringBuffer();
		ArrayList al = getCategoryPaths( "~~~~~", true );
		String PADDING = StringUtils.padLeft("", 3, ' ');
		result.append("\n<Paths>");
		int size = al.size();
		for (int i=0; i < size; i++) {
			String path = (String)al.get( i );
			result.append("\n"+PADDING+"<Path>"+path+"</Path>");
		}
		result.append("\n</Paths>");
		return result.toString();
	}

	@Override
	public String getAssociationsUDLRepresentation(boolean bUseNames)  throws AustinException {
		StringBuffer res = new StringBuffer("");
		if (bUseNames) {
			ArrayList al = getCategoryPaths( "~~~~~", true );
			int size = al.size();
			if ( size > 0 ) {
				for (int i=0; i < size; i++) {
					String path = (String)al.get( i );
					if ( i > 0 )
						res.append("");
					res.append( path );
				}
			}
		} else {
			Collection<BaseObject.IdPair> icms = this.getMappedTargetIds( m_icmNameSpace );
			int i = 0;
			for(BaseObject.IdPair icm : icms) {
				if (i++ > 0)
					res.append("");
				res.append( icm.first()+""+icm.second() );
			}
		}
		res.append("");
		return res.toString();
	}

	/*
	 * returns count of added locations
	 */
	@Override
	public int makeAvailableInLocation(int ctrId, int catId, boolean recursive) {
		int[] addedLocIds = getModelBasedSerializedTree().addLocation(ctrId, catId, recursive);
		if ( POPULATE_LOCATION_DEFAULT_VALUES ) {
			EntryPopulator entryPopulator = new EntryPopulator( false, false, false, false, true, true );
			ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById( ctrId );
			for (int i=0; i < addedLocIds.length; i++) {
				int addedLocId = addedLocIds[i];
				entryPopulator.populateEntry( this, getLocationRootEntryNode(ctrId, addedLocId, true ), ctr, addedLocId, null, false, null, null );
			}
		}
		return addedLocIds.length;
	}

	/*
	 * returns count of removed positions
	 */
	@Override
	public int makeUnavailableInLocation(int ctrId, int catId, boolean recursive) {
		return getModelBasedSerializedTree().removeLocation(ctrId, catId, recursive);
	}

	@Override
	public boolean isAvailableInLocation(int catId) {
		return getModelBasedSerializedTree().locationExists(catId);
	}
	
	/**
	 * removes all data for specified location.
	 * @param categoryId the location id
	 */
	@Override
	public void deleteDataForLocation(int categoryId) {
		getModelBasedSerializedTree().deleteDataForLocation(categoryId);
	}

	/** sets the merge before saving flag*/
	@Override
	public void setMergeBeforeSavingFlag(boolean bMergeBeforeSave) {
		m_bMergeBeforeSaving= bMergeBeforeSave;
	}

	/** returns the merge before saving flag*/
	@Override
	public boolean getMergeBeforeSavingFlag() {
		return m_bMergeBeforeSaving;
	}
	
	/** returns true if there is at least one value existing in this location */
	@Override
	public boolean hasDataForLocation(int catId ) {
		ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
		return mbst.locationHasData(catId);
	}

	public static WorkEntryStateEnum checkoutItem( int itmId, ICollaborationArea ca ) {
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
		CheckoutEvent evt = new CheckoutEvent( ca, new int[] { itmId }, stepAtPath, true );
		FastIntObjectHashMap statusMap = evt.processSynchronouslyAndReturnStatusByEntryId();
		WorkEntryStateEnum state = (WorkEntryStateEnum)statusMap.get( itmId );
		return state;
	}

	@Override
	public String getPipeDelimitedCSVRepresentation(boolean emptyValue) throws AustinException {
		// First we get the global representation of entry
		final String globalRepresentation = super.getPipeDelimitedCSVRepresentation(emptyValue);
		
		// Then we get the local representation of entry
		final RelationContainer[] aRelationContainer = getCatalog().getRelationContainers() ;
		final ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
		ArrayList alPipeValues = new ArrayList();		
		
		// For each location container
		for( int locationContainerIndex = 0 ; locationContainerIndex < aRelationContainer.length ; locationContainerIndex++ ) {
			// Get the hierarchy
			final RelationContainer locationContainer = aRelationContainer[locationContainerIndex];
			ICategoryTree ctr = locationContainer.getHierarchy();
			
			// For each location
			int[] locationIds = mbst.getLocationIdsForCtrId( ctr.getId(), false ) ;
			for( int i = 0 ; i < locationIds.length ; i++ ) {
				// Get the category
				ICategory loc = ctr.getCategory( locationIds[i] );
				ArrayList aFullPaths = loc.getFullPaths( "~~~~~", true );
				alPipeValues.add( "AVAILABLE_LOC|" + aFullPaths.get(0) ) ;
				// Get location values
				ArrayList locationData = mbst.getLocationAttributesPipeDelimitedCSVRepresentation( ctr.getId(), loc.getId(), (String)aFullPaths.get(0), new ModelBasedSerializedTree.TransformValue() {
					@Override
					public Object execute(INode node, Object value) {
					if (value instanceof NullOverrideObject) {
						return "";
					}
					else if (node.getBasicType()==BasicTypeEnum.LOOKUP_TABLE_ENUM) {
						return LookupTable.getKeyFromIdIfLookupTable(node,value);
					}
						return value;
					}} );
				alPipeValues.addAll( locationData );
			}
		}
		
		return globalRepresentation + "," + DelimitedStringTools.buildCSV( alPipeValues );
	}

	@Override
	public HashMap getRelatedItemInfo(Object oItemId) {
		int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
		if (oItemId instanceof java.lang.Integer) {
			itmId = (Integer) oItemId;
		}
		if (oItemId instanceof java.lang.Long) {
			itmId = ((Long) oItemId).intValue();
		}
		HashMap retVal = null;
		int iVersionId = this.getContainer().getVersionId();
		if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
			AustinContext currentContext = AustinContext.getCurrentContext();
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), currentContext.getCompanyId(), itmId, iVersionId, iVersionId);
			if ((dbRes != null) && (dbRes.length == 1)) {
				String sPrimKey = dbRes[0][0];
				String sCtgName = dbRes[0][2];
				retVal = ScriptUtils.buildHashMapFromArray(new String[] { sCtgName, sPrimKey });
			}
		}
		return retVal;
	}

	void getXMLRepresentationRecursive(INode specNode, EntryNode en, boolean includePrimaryKeyValue, boolean isCtgSpec, String pkAttributeNodePath, StringBuffer result, String dateFormat) {
		try {
			// for each attribute in the item:
			INode[] specChildNodes = specNode.getChildren();
			for (int i = 0; i < specChildNodes.length; i++) {
				INode node = specChildNodes[i];
				String nodePath = node.getPath(); // attribute_name
				BasicTypeEnum type = node.getBasicType(); // get the attribute type
				ArrayList entryNodesForPath = en.getEntryNodes(nodePath); // get the entry nodes for the specified path (attribute_name)

				if (type.num != 6) {
					// multiple attribute values occurences

					// if its catalog specification, then check if we want or not to include the primary key attribute
					if ((!includePrimaryKeyValue) && (isCtgSpec) && (pkAttributeNodePath.equals(nodePath))) {
						continue;
					}

					result.append("<wpc:attribute name=\"" + nodePath + "\" type=\"" + type.db + "\">"); // start the attribute

					switch (type.num) {
						case 3:
							// date values
							result.append("<wpc:values>");
							// for each occurence of the attribute write the value
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String formatedDateValue = "";
								if (currEntryNode.getValue() != null) {
									Date value = (Date) currEntryNode.getValue();
									// Format the Date using given date format
									if (value != null) {
										SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
										formatedDateValue = dateFormater.format(value);
									}
								}
								
								result.append("<wpc:value occurrence=\"" + j + "\">" + formatedDateValue + "</wpc:value>");
							}
							result.append("</wpc:values>");
							break;
						case 5:
							// boolean values
							result.append("<wpc:values>");
							// for each occurence of the attribute write the value
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String value = "";
								if (currEntryNode.getValue() != null) {
									value = ((Boolean) currEntryNode.getValue()).toString();
								}
								result.append("<wpc:value occurrence=\"" + j + "\">" + value.toLowerCase() + "</wpc:value>");
							}
							result.append("</wpc:values>");
							break;
						case 14:
							// relation values
							result.append("<wpc:values>");
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String relationID = "";
								if (currEntryNode.getValue() != null) {
									relationID = (String) currEntryNode.getValue();
								}
								result.append("<wpc:relation occurrence=\"" + j + "\"");

								if ((relationID != null) && (relationID.trim().length() > 0)) {
									HashMap relationInfo = getRelatedItemInfo(relationID);

									if ((relationInfo != null) && (relationInfo.size() != 0)) {
										result.append("" + relationInfo.get("0") + "\">" + relationInfo.get("1") + "</wpc:relation>");
									} else {
										result.append("/>");
									}
								} else {
									result.append("/>");
								}
							}
							result.append("</wpc:values>");
							break;
						default:
							result.append("<wpc:values>");
							// for each occurence of the attribute write the value
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String value = "";
								if (currEntryNode.getValue() != null) {
									value = currEntryNode.getValue().toString();
								}
								result.append("<wpc:value occurrence=\"" + j + "\">" + value + "</wpc:value>");
							}
							result.append("</wpc:values>");
							break;
					}

					result.append("</wpc:attribute>"); // stop the attribute
				} else {
					// group

					// multiple groups occurences
					for (int j = 0; j < entryNodesForPath.size(); j++) {
						result.append("<wpc:attribute name=\"" + nodePath + "\" type=\"" + type.db + "\"><wpc:values>");
						result.append("<wpc:groupvalue>");

						// recursively call the method for each occurrence of the group
						getXMLRepresentationRecursive(node, en, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat);

						result.append("</wpc:groupvalue>");
						result.append("</wpc:values></wpc:attribute>");
					}

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
