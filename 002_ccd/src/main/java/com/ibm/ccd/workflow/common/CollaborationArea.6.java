package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSearchCriteria;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSortCriteria;
import com.ibm.ccd.console.common.SortedQueryIdSource;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.ArrayList;
import java.util.List;

/**
 * A Collaboration Area, which can have user rights and steps+entries.
 */
public class CollaborationArea implements ICollaborationArea {

	private boolean m_bCatalogContainer = true;

	// the persistent record
	private GenWflCoaCollaborationArea m_genCoa = null;

	@Override
	public IEntrySet getAllEntriesInStep(IStepAtPath stepAtPath) throws AustinException {
		GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByCaStepPathId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), stepAtPath.getPathDb().getId());

		// convert IDs to an entry set
		if (m_bCatalogContainer) {
			int[] itemIds = new int[cae.length];
			for (int i = 0; i < cae.length; i++) {
				itemIds[i] = cae[i].getEntryId();
			}
			return new ItemSet((ICatalog) getContainer(), itemIds, false);
		} else {
			// must be a category tree
			int[] entryIds = new int[cae.length];
			for (int i = 0; i < cae.length; i++) {
				entryIds[i] = cae[i].getEntryId();
			}
			return new CategorySet((ICategoryTree) getContainer(), entryIds, false);
		}
	}

	@Override
	public List getStepsForEntry(IEntry entry) throws AustinException {
		GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByCaEntryId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), entry.getId());

		// convert IDs to a step list
		List stepAtPathList = new ArrayList(cae.length);
		for (int i = 0; i < cae.length; i++) {
			IStepAtPath stepAtPath = StepAtPath.getById(cae[i].getStepPathId());
			stepAtPathList.add(stepAtPath);
		}

		return stepAtPathList;
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getAllEntries()
	 */
	@Override
	public IEntrySet getAllEntries() throws AustinException {
		GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByCaId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());

		// convert IDs to an entry set
		if (m_bCatalogContainer) {
			int[] itemIds = new int[cae.length];
			for (int i = 0; i < cae.length; i++) {
				itemIds[i] = cae[i].getEntryId();
			}
			return new ItemSet((ICatalog) getContainer(), itemIds, false);
		} else {
			// must be a category tree
			int[] entryIds = new int[cae.length];
			for (int i = 0; i < cae.length; i++) {
				entryIds[i] = cae[i].getEntryId();
			}
			return new CategorySet((ICategoryTree) getContainer(), entryIds, false);
		}
	}
	
	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getAllEntriesCount()
	 */
	@Override
	public int getAllEntriesCount() throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		return QueryExec.getCaEntryCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), getId());
	}

	@Override
	public int getStepEntriesCount(IStepAtPath stepAtPath) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		return QueryExec.getCaStepEntryCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), getId(), stepAtPath.getPathDb().getId());
	}

	@Override
	public IItemSet getEntriesInStepByAttribute(String stepAtPath, String node_path, String node_value, String sort_node_path, boolean ascending, int start_index, int end_index) throws AustinException {
		IStepAtPath step = StepAtPath.getByTextPath(getWorkflow().getId(), stepAtPath);
		INode node = getSpec().getINode(node_path);
		INode sort_node = node;
		if (!node_path.equals(sort_node_path))
			sort_node = getSpec().getINode(sort_node_path);

		ICatalog ctg = (ICatalog) getContainer();
		if (null != node && null != step && null != ctg) {
			// Get the default value of the node
			String defaultValue = node.getDefaultValue();
			// Get the valueType of the node.
			DbTypeEnum type = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

			String[][] res;
			// Execute the query based on the value type.
			switch (type.num) {
			case 1:
				res = QueryExec.getEntriesInStepByAttributeNumber(
						ThreadResource.getResourceForCurrentThread().getDBContext(), node.getId(),
						Double.parseDouble(defaultValue), ctg.getId(), getId(), step.getId(),
						getCompanyId(), getCompanyId(), ctg.getId(), sort_node.getId(), getCompanyId());
				break;
			case 2:
				res = QueryExec.getEntriesInStepByAttributeNumber(
						ThreadResource.getResourceForCurrentThread().getDBContext(), node.getId(),
						Long.parseLong(defaultValue), ctg.getId(), getId(), step.getId(),
						getCompanyId(), getCompanyId(), ctg.getId(), sort_node.getId(), getCompanyId());
				break;
			case 3:
				res = QueryExec.getEntriesInStepByAttributeVarchar2(
						ThreadResource.getResourceForCurrentThread().getDBContext(), node.getId(),
						defaultValue.toUpperCase(), ctg.getId(), getId(), step.getId(), getCompanyId(),
						getCompanyId(), ctg.getId(), sort_node.getId(), getCompanyId());
				break;
			case 4:
				DbTypeEnum sort_node_type = DBTypeUtility.getDbTypeForBasicType(sort_node.getBasicType());
				String sub_sort = "";
				switch (sort_node_type.num) {
				case 3:
					sub_sort += "ATTRS.ITA_VALUE_STRING";
					break;
				case 4:
					sub_sort += "ATTRS.ITA_VALUE_DATE";
					break;
				default:
					sub_sort += "ATTRS.ITA_VALUE_NUMERIC";
					break;
				}
				String sql = "\nSELECT ITEMS.ITEM_ID, " + sub_sort+
					"\nFROM TCTG_ITA_ITEM_ATTRIBUTES ATTRS"+
					"\nRIGHT OUTER JOIN  ("+
					"\n\tSELECT ITA_ITEM_ID ITEM_ID"+
					"\n       \tFROM TCTG_ITA_ITEM_ATTRIBUTES"+
					"\n\t\tWHERE ITA_NODE_ID = "+node.getId()+
					"\n\t\tAND ITA_VALUE_DATE = "+DBConst.getTimestampBindStr(node_value)+
					"\n       \tAND ITA_NEXT_VERSION_ID >= 999999999"+
					"\n\t\tAND ITA_VERSION_ID <= 999999999      "+
					"\n\t    AND ITA_CATALOG_ID = "+ctg.getId()+
					"\n       \tAND ITA_ITEM_ID IN ( "+
					"\n       \t\tSELECT CAE_ENTRY_ID  "+
					"\n\t     \t\tFROM TWFL_CAE_COLL_AREA_ENTRY"+
					"\n           \t\tWHERE CAE_CA_ID = "+getId()+
					"\n           \t\tAND CAE_STEP_PATH_ID = "+step.getId()+
					"\n\t\t\t\tAND  CAE_CMP_ID = "+getCompanyId()+") "+
					"\n\t\tAND ITA_COMPANY_ID= "+getCompanyId()+
					"\n\t) ITEMS"+
					"\nON  ATTRS.ITA_ITEM_ID = ITEMS.ITEM_ID "+
					"\nAND ATTRS.ITA_NEXT_VERSION_ID >= 999999999"+
					"\nAND ATTRS.ITA_VERSION_ID <= 999999999     "+
					"\nAND ATTRS.ITA_CATALOG_ID = "+ctg.getId()+
					"\nAND ATTRS.ITA_NODE_ID = "+sort_node.getId()+
					"\nAND ATTRS.ITA_COMPANY_ID= "+getCompanyId()+
					"\nORDER BY "+sub_sort;

				
				res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(
						sql);
				break;
			default:
					throw new AustinException();
			}
			if (!ascending) {
				int ptr = res.length - 1;
				for (int i1 = 0; i1 < res.length / 2; i1++, ptr--) {
					String temp = res[i1][0];
					res[i1][0] = res[ptr][0];
					res[ptr][0] = temp;
				}
			}

			int start = start_index < 0 ? 0 : start_index;
			int end = end_index > res.length || end_index < 0 ? res.length
					: end_index;
			int[] ids = new int[end - start];
			int array_ptr = 0;
			for (int i1 = start; i1 < end && array_ptr < end - start; array_ptr++, i1++) {
				ids[array_ptr] = Integer.parseInt(res[i1][0]);
			}
			return new ItemSet(ctg, ids, false);
		}
		return null;
	}
	
	public static String[] getAllColAreaNames() {
		CollaborationAreaSearchCriteria searchCriterion = null;
		searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM,true);
		ArrayList alSearchCriteria = new ArrayList();
		alSearchCriteria.add(searchCriterion);
		//get the sort criteria
		ISortCriteria sortCriteria;
		sortCriteria = new CollaborationAreaSortCriteria
								  (true,
								   ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, 
								   SortingOrderEnum.ASCENDING_ENUM);
		//get the IIDsource from approp finder and corresp search and sort criteria
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
		int[] aIdList = idSource.getIds();
		String res[] = new String[aIdList.length];
		for(int i=0;i<aIdList.length;i++){
			res[i]=CollaborationArea.getNameFromId(aIdList[i]);
		}
		return res;
	}
	
	public static String[] getColAreaNamesForUser(){
		return getColAreaNamesForUser(-1);
	}

	public static String[] getColAreaNamesForUser(int userId) {
		int[] obj={0};
		return getColAreaNamesForUser(userId, -1, -1, null, null, obj);
	}
	
	public static String[] getColAreaNamesForUser(int userId, int start, int count, String filterParam, String sortOrder, int[] totalcount){
		return getColAreaNamesForUser(userId, start, count, null, null, null, sortOrder, totalcount);
	}
	
	public static String[] getColAreaNamesForUser(int userId, int start, int count, String filterValue, Boolean viewEmptyCollab, Boolean viewEmptyStep, String sortOrder, int[] totalcount) {
		
		AustinContext ctx= AustinContext.getCurrentContext();
		boolean isUserAdmin;
		if (userId == -1) 
			isUserAdmin = ctx.getSecurityContext().isAdmin();
		else
			isUserAdmin = ctx.getSecurityContext().hasAdminAccess(userId, ctx.getSecurityContext().getCompanyId() );
		
		CollaborationAreaSearchCriteria searchCriterion = null;
		ArrayList alSearchCriteria = new ArrayList();
		
		if (viewEmptyCollab == null && viewEmptyStep == null)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM,true);
		else if(viewEmptyCollab==false && viewEmptyStep==false)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ACCESSIBLE_STEPS_WITH_ITEMS_HIDE_EMTPY_CA_ENUM,true);
		else if(viewEmptyCollab==true && viewEmptyStep==false)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_ENUM,true);
		else if(viewEmptyCollab==false && viewEmptyStep==true)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ACCESSIBLE_STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA_ENUM,true);
		else if(viewEmptyCollab==true && viewEmptyStep==true)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM,true);
		
		alSearchCriteria.add(searchCriterion);
		
		//Non-admins only see areas in object groups that grant them the list action
		if (!isUserAdmin) {
			int iObjectActionId = ObjectActionInfo.CollaborationArea__list;
			MultiTypeList objectGroupIdList = ctx.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
			String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
			searchCriterion = new 
				CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, 
												 true,
												 userId);
			searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
			searchCriterion.setSearchData(sDelimitedObjectGroupIds);
			alSearchCriteria.add(searchCriterion);
		}
		
		searchCriterion = new 
			CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_USER_AS_PERFORMER_ENUM, 
											 true,
											 userId);
		alSearchCriteria.add(searchCriterion);
		//get the sort criteria
		ISortCriteria sortCriteria = null;
		if (StringUtils.isEmpty(filterValue) == false) {
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, true);
			searchCriterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
			searchCriterion.setSearchData(filterValue, true);
			alSearchCriteria.add(searchCriterion);
		}
		
		if(sortOrder!=null && sortOrder.equalsIgnoreCase("desc"))
			sortCriteria = new CollaborationAreaSortCriteria(
					true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.DESCENDING_ENUM);
		else
			sortCriteria = new CollaborationAreaSortCriteria(
					true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
		//get the IIDsource from approp finder and corresp search and sort criteria
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
		int[] aIdList = null;;
		if (totalcount!=null && start > -1 && count > -1) {
			int tmpcount = idSource.size();
			totalcount[0] = tmpcount;
			if(start > tmpcount) start = -1;
			int end = start+count;
			if(end > tmpcount) end = tmpcount;

			aIdList = idSource.getIds(start, end);
		}
		else {
			int tmpcount = idSource.size();
			if (totalcount != null)
				totalcount[0] = tmpcount;
			aIdList = idSource.getIds();
		}

		String res[] = new String[aIdList.length];
		for (int i = 0; i < aIdList.length; i++) {
			res[i] = CollaborationArea.getNameFromId(aIdList[i]);
		}
		return res;
	}
	
	public static String[] getColAreaNamesForRole(int role_id){
		return getColAreaNamesForRole(role_id, -1, -1, null, null, null, null, null);
	}
	
	public static String[] getColAreaNamesForRole(int role_id, int start, int count, String filterParam, Boolean viewEmptyCollab, Boolean viewEmptyStep, String sortOrder, int[] totalcount) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		ArrayList alSearchCriteria = new ArrayList();
		//object groups that grant the list action to this role
		int iObjectActionId = ObjectActionInfo.CollaborationArea__list;
		MultiTypeList objectGroupIdList = ctx.getSecurityContext().getObjectGroupsWithObjectActionForRole(iObjectActionId, role_id);
		String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
		CollaborationAreaSearchCriteria searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ROLE_ACCESSIBLE_ENUM, true);
		searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
		searchCriterion.setSearchData(sDelimitedObjectGroupIds);
		alSearchCriteria.add(searchCriterion);
	
		//steps where this role is a performer
		searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ROLE_AS_PERFORMER_ENUM, true);
		searchCriterion.setSearchData((new Integer(role_id)).toString());
		searchCriterion.setPredicate(SearchPredicateEnum.EXACT_MATCH_ENUM);
		
		alSearchCriteria.add(searchCriterion);
		//get the sort criteria
		ISortCriteria sortCriteria = null;
		if (StringUtils.isEmpty(filterParam) == false) {
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, true);
			searchCriterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
			searchCriterion.setSearchData(filterParam, true);
			alSearchCriteria.add(searchCriterion);
		}
		
		if(sortOrder!=null && sortOrder.equalsIgnoreCase("asc"))
			sortCriteria = new CollaborationAreaSortCriteria(
					true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
		else
			sortCriteria = new CollaborationAreaSortCriteria(
					true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.DESCENDING_ENUM);
		//get the IIDsource from approp finder and corresp search and sort criteria
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);

		int[] aIdList = null;;
		if (totalcount!=null && start > -1 && count > -1) {
			int tmpcount = idSource.size();
			totalcount[0] = tmpcount;
			if(start > tmpcount) start = -1;
			int end = start+count;
			if(end > tmpcount) end = tmpcount;

			aIdList = idSource.getIds(start, end);
		}
		else
			aIdList = idSource.getIds();
		
		String res[] = new String[aIdList.length];
		for (int i = 0; i < aIdList.length; i++) {
			res[i]= CollaborationArea.getNameFromId(aIdList[i]);
		}
		return res;


	}


	/**
	 * get the persistent record object
	 * @return the persistent record
	 */
	private GenWflCoaCollaborationArea getGenCoa() {
		return m_genCoa;
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getWflStepsForUser(User)
	 */
	@Override
	public ArrayList getWflStepsForUser( User user ) {

		// get context for the company id
		AustinContext ctx = AustinContext.getCurrentContext();
		int cmpId= ctx.getCompanyId();
		int caId= getId();
		int rootWflId=getWorkflow().getId();
		ArrayList alRes=new ArrayList();

	    if(null!=user){
	    	int userId=user.getId();
	    	if(isUserAdmin(user.getName())){
	    		alRes=getWflStepsForAdmin();
	    	}
	    	else{
			    String res[][]=QueryExec.getColAreaEntriesCountInStepsForUser(
			    		ThreadResource.getResourceForCurrentThread().getDBContext(), 
			    		cmpId, caId, cmpId, rootWflId, 
			    		userId, userId, cmpId, cmpId);
			    for(int i=0;i<res.length;i++){
			    	alRes.add(new String[]{res[i][1],res[i][6]});
			    }
	    	}
	    }
		
		return alRes;
	}
	



}
