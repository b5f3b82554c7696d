package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmIntStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Builds step lists with entry counts, and wpc-namespaced XML for this collaboration area, its
 * workflow, steps and checked-out entries. Company and user come from the current thread's
 * AustinContext.
 */
public class CollaborationArea implements ICollaborationArea {

	private static Logger logger = Logger.getLogger(CollaborationArea.class
			.getName());

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getWflStepsForUser()
	 */
	@Override
	public ArrayList getWflStepsForUser() {

		AustinContext currentContext = AustinContext.getCurrentContext();
		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		int userId = currentContext.getSecurityContext().getUserId();
		ArrayList alRes = new ArrayList();

		// Admins get the filtered admin list; other users get only the rows the query returns for
		// their user id.
		if (isUserAdmin(currentContext.getSecurityContext().getUsername())) {
			alRes = getWflStepsForAdmin();
		} else {
		 	String[][] res = QueryExec
					.getColAreaEntriesCountInStepsForUser(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							cmpId, caId, cmpId, rootWflId, userId, userId,
							cmpId, cmpId);

			// Each row becomes {column 1, column 6}, the same pair shape that getWflStepsForAdmin
			// returns: element 0 is looked up as a step name and element 1 is written as the
			// count.
			for(int i=0;i<res.length;i++) {
				alRes.add(new String[]{res[i][1],res[i][6]});		
			}
		}
		return alRes;
	}

	/**
	 * Steps of the workflow with their entry counts; automated steps and
	 * empty initial, success, failure, nested workflow and fixit steps are left out.
	 */
	private ArrayList getWflStepsForAdmin() {

		AustinContext currentContext = AustinContext.getCurrentContext();
		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		String[][] res = QueryExec
		.getColAreaEntriesCountInSteps(ThreadResource
		.getResourceForCurrentThread()
		.getDBContext(), cmpId,
		caId, cmpId, rootWflId);
		String sStepType = null;
		int iItemCount = 0;
		ArrayList alRes = new ArrayList();

		if (res != null) {

			for (int i = 0; i < res.length; i++) {
				// Column 3 holds the step type's db code and column 6 the entry count. A count
				// that does not parse is read as 0, so a step of one of the listed types with such
				// a count is dropped.
				sStepType = res[i][3];
				iItemCount = StringUtils
						.checkInt(res[i][6], 0);
				// The empty branch drops the row. Every other step type is kept, even with zero
				// entries.
				if ((iItemCount == 0
						&& (sStepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db)
								|| sStepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db)
								|| sStepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db)
								|| sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)
								|| sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db)))
						|| sStepType.equals(WorkflowStepTypeEnum.AUTOMATED_ENUM.db)) {
				} else {
					alRes.add(new String[] { res[i][1],res[i][6] });
				}
			}
		}
		return alRes;
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getWflStepsForRole(java.lang.String)
	 */
	@Override
	public ArrayList getWflStepsForRole(String roleName){

		AustinContext currentContext = AustinContext.getCurrentContext();
		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		ArrayList alRes = new ArrayList();

		// Admin roles get the filtered admin list; other roles get only the rows the query returns
		// for roleName.
		if (isRoleAdmin(roleName)) {
			alRes = getWflStepsForAdmin();
		} else {

			String[][] res = QueryExec.getColAreaEntriesCountInStepsForRole(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					cmpId, caId, cmpId,rootWflId,roleName,cmpId,
					cmpId);
			// A null result gives an empty list.
			if (res != null) {
				for(int i=0;i<res.length;i++) {
					alRes.add(new String[]{res[i][1],res[i][6]});
				}
			}
		}
		return alRes;
	}

	/**
	 * Builds the collaboration area XML with one step element per row of stepsAndCount, in array
	 * order. row[0] must name a step of this workflow, and row[1] is written as the count
	 * unchanged.
	 */
	public String getAccessibleStepsInfoInXML(String[][] stepsAndCount){
		
        String nameSpace = "wpc";
		String sCollabArea = nameSpace+":wpcCollabArea";
		Document docCollab = XMLUtils.createDocument(sCollabArea);
		Node nod = docCollab.getDocumentElement();
		nod = getCollabAreaStepsXMLInfo(nameSpace,nod);
		
		IWorkflow wfl = getWorkflow();
		Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);
		IWorkflowStep step;
		IStepAtPath stepAtPath = null;
		
		for(int i=0;i<stepsAndCount.length;i++) {	
			step = wfl.getStep(stepsAndCount[i][0]);
			getWorkflowStepsXML(nodeWfl,step,stepsAndCount[i][1],nameSpace);
		}
		String sStepsXML=XMLUtils.docToString(docCollab,true);
		return sStepsXML;
	}
	
	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getItemsXMLInStep(java.lang.String,java.util.ArrayList,java.util.ArrayList,java.lang.String)
	 */
	@Override
	public String getItemsXMLInStep(String stepName, ArrayList itemSet, ArrayList alAttrPaths, String dateFormat){
		
		// A null itemSet is reported with a count of 0.
		int countOfEntries = 0;
		
		if(itemSet!=null) {
			
			countOfEntries = itemSet.size();
		}
		return getItemsXMLInStep(stepName,itemSet,countOfEntries,alAttrPaths,dateFormat);
	}
	
	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getItemsXMLInStep(java.lang.String,java.util.ArrayList,int,java.util.ArrayList,java.lang.String)
	 */
	@Override
	public String getItemsXMLInStep(String stepName, ArrayList itemSet, int countOfEntries, ArrayList alAttrPaths, String dateFormat){
			
		// countOfEntries is written on the step element exactly as given, so it may differ from
		// the number of entries actually listed from itemSet.
		String nameSpace = "wpc";
		String sCollabArea = nameSpace+":wpcCollabArea";
		Document docCollab = XMLUtils.createDocument(sCollabArea);
		Node nod = docCollab.getDocumentElement();
		nod = getCollabAreaStepsXMLInfo(nameSpace,nod);
		
		IWorkflow wfl = getWorkflow();
		Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);
			
		IWorkflowStep wflStep = getWorkflow().getStep(stepName);
		Node nodWflStep = getWorkflowStepsXML(nodeWfl,wflStep,String.valueOf(countOfEntries),nameSpace);
		getWflItemsXml(stepName,itemSet,nodWflStep,alAttrPaths,dateFormat);
		String sStepsXML=XMLUtils.docToString(docCollab,true);	
		return sStepsXML;
	}
	
	/**
	 * Adds one CheckedOutEntries element under nodWflStep, with one checkedOutEntry per item in
	 * itemSet order. Deadline and reservation lookups run only for steps that have a deadline or
	 * reserve entries; otherwise those elements are omitted. Returns the CheckedOutEntries node.
	 */
	public Node getWflItemsXml(String stepName, ArrayList itemSet, Node nodWflStep,ArrayList alAttrPaths,String dateFormat) {
		
		boolean bDeadlineStep;
		boolean bReserveStep;
		IWorkflowStep wflStep = getWorkflow().getStep(stepName);
		WorkflowDeadline wflDeadline = wflStep.getDeadline();
		// A step counts as having deadlines when either a fixed date or a positive duration is
		// set.
		bDeadlineStep = wflDeadline.getDate()!=null || wflDeadline.getDuration() > 0;
		bReserveStep = wflStep.getReserveEntriesFlag();
		// This pattern applies only to date attribute values. Start and deadline dates use the XSD
		// date format instead.
		SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat); 
		int caId = getId();
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(),stepName);
		int stepPathId = stepAtPath.getId();
		Date deadlineDate = null;
		String userName = null;
		IItem item;
		Date entryStartDate = null;
		String sCheckedOutEntriesXml = null;
		String nameSpace = "wpc";
		Node nodeCheckedOutEntries = XMLUtils.addElement(nodWflStep, nameSpace+":CheckedOutEntries");
		int[] itemIds = new int[itemSet.size()];
		int itemIndex = 0;
		String[] itemPKs = new String[itemSet.size()];

		// Ids are collected first so that each lookup below runs as one query over all items
		// instead of one query per item.
		Iterator iterItems = itemSet.iterator();
		while (iterItems.hasNext()) {
			item = (IItem)iterItems.next();
			itemIds[itemIndex] = item.getId();
			itemIndex++;
		}

		iterItems = itemSet.iterator();
		
		// With no items, no query is built with an empty id list, and the CheckedOutEntries
		// element stays empty.
		if(itemSet.size()>0) {
		
			FastIntObjectHashMap hmIdToReservedUser = null;
			FastIntObjectHashMap hmIdToDeadLineDate = null;
			
			if(bDeadlineStep) {
				hmIdToDeadLineDate = populateDeadLineDateForItems(caId,stepPathId,itemIds);
			}
			if(bReserveStep) {
				hmIdToReservedUser = populateReservedUserNamesForItems(caId,stepPathId,itemIds);
			}
			// Start dates are keyed by primary key, not by id, so the lookup below uses
			// getPrimaryKey() rather than getId().
			HashMap hmIdToStartDate = populateStartDateForEntries(stepName,itemIds);
			
			HashMap hmCatIdToDisplayPathObject = populateCategoryDisplayPathsForItems(itemIds); 			
			while (iterItems.hasNext()) {
				// These are reset for every item so that a value from the previous item never
				// carries over.
				deadlineDate = null;
				userName = null;
				entryStartDate = null;
				item = (IItem)iterItems.next();
				logger.debug("  item  PK "+ item.getPrimaryKey());
				int entryId=item.getId();
				if(bDeadlineStep) {
					deadlineDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB((String)hmIdToDeadLineDate.get(entryId));
				}
				if(bReserveStep) {
					userName = (String)hmIdToReservedUser.get(entryId);
				}
				String entryPK=item.getPrimaryKey();
				entryStartDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB((String)hmIdToStartDate.get(entryPK));	
				logger.debug(">>> entrystart date... "+entryStartDate);	
				getCheckedOutEntryXML(item,userName, alAttrPaths,deadlineDate, entryStartDate, nameSpace, nodeCheckedOutEntries,dateFormatter,hmCatIdToDisplayPathObject);
			}
		}
		
		return nodeCheckedOutEntries;
	}
	
	/**
	 * Maps category id to a list of path tuples for the categories the given items are mapped to.
	 * The categories come from the primary category tree of the source container, which is cast to
	 * ICatalog.
	 */
	private HashMap populateCategoryDisplayPathsForItems(int[] itemIds) {
		ICategoryTree ctr = ((ICatalog)getSrcContainer()).getPrimaryCategoryTree();
		int iCategoryTreeId = ctr.getId();
		  
	   
		AustinContext currentContext = AustinContext.getCurrentContext();	
		
		//get categories for the items
		String categoryIdsQuery = "SELECT icm_category_id " +
								  "FROM tctg_icm_item_category_map " +
								  "WHERE icm_company_id = " + currentContext.getCompanyId() +
								  "  AND " + DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in",itemIds,false) +
								  "  AND icm_version_id <= " + 999999999 +
								  "  AND icm_next_version_id >= " + 999999999 +
								  "  AND icm_cat_tree_id = " + iCategoryTreeId;
		String[] itemMappedCategoryIds = (String[]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(categoryIdsQuery).execute(String1DProcessor.inst());
		// Category ids repeat when several items share a category; the list is passed on
		// unchanged.
		List lsCategoryIds = Arrays.asList(itemMappedCategoryIds);
		logger.debug("lsCategoryIds" + lsCategoryIds);
		// Each tuple holds the display path, the raw path and the category id, grouped here by category id
		List lsDisplayPathsForCats = ctr.getDisplayPathsForCategories(lsCategoryIds,getVersionId(),"/","/","/");		 
		HashMap hmCatIdToDisplayPathObject = new HashMap();
		
		String[] tuple;
		List lsDisplayPaths;
		for (int iterDisplayPaths=0; iterDisplayPaths<lsDisplayPathsForCats.size(); iterDisplayPaths++) {
			tuple = (String[])lsDisplayPathsForCats.get(iterDisplayPaths);
			// Keys are the category id as a String; getCheckedOutEntryXML turns its Integer ids
			// into Strings so they match these keys.
			lsDisplayPaths = (List)hmCatIdToDisplayPathObject.get(tuple[2]);
			if(null == lsDisplayPaths) {
				lsDisplayPaths = new ArrayList();
				hmCatIdToDisplayPathObject.put(tuple[2], lsDisplayPaths);
			}
			lsDisplayPaths.add(tuple);
		}
		return hmCatIdToDisplayPathObject;
	}
	
	/**
	 * Maps entry id to the username of the user holding the entry's lock in this collaboration
	 * area and step. Entries without a lock have no key.
	 */
	private FastIntObjectHashMap populateReservedUserNamesForItems(int caId, int stepPathId, int[] itemIds) {

		AustinContext currentContext = AustinContext.getCurrentContext();

		String qryReservedUserName = "SELECT cel_entry_id, SCU_USERNAME FROM twfl_cel_coll_entry_lock,tsec_scu_user "
				+ " WHERE cel_cmp_id = "
				+ currentContext.getCompanyId()
				+ " AND cel_container_id = "
				+ caId
				+ " AND cel_container_type = 'COLLABORATION_AREA' AND "
				+ DelimitedStringTools.fixInStatementMaxExpression("cel_entry_id in", itemIds, false)
				+ " AND cel_step_path_id = "
				+ stepPathId
				+ " AND CEL_USER_ID = scu_user_id AND CEL_CMP_ID = SCU_COMPANY_ID";

		IQuery queryCae = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(qryReservedUserName);

		FastIntObjectHashMap hmIdToReservedUser = (FastIntObjectHashMap) queryCae.execute(HmIntStrProcessor.inst());
		return hmIdToReservedUser;		
	}
	
	
	/**
	 * Maps entry id to the raw database deadline string for entries in this area and step. The
	 * caller converts it with dateFromDB.
	 */
	private FastIntObjectHashMap populateDeadLineDateForItems(int caId,int stepPathId, int[] itemIds) {

		AustinContext currentContext = AustinContext.getCurrentContext();

		String sDeQuery = "SELECT cae_entry_id, cae_deadline  FROM twfl_cae_coll_area_entry   WHERE "
				+ DelimitedStringTools.fixInStatementMaxExpression("cae_entry_id in", itemIds, false)
				+ " AND cae_cmp_id = "
				+ currentContext.getCompanyId()
				+ " AND cae_ca_id = "
				+ caId
				+ "      AND cae_step_path_id = "
				+ stepPathId;

		IQuery queryCae = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(sDeQuery);

		FastIntObjectHashMap hmIdToDeadLineDate = (FastIntObjectHashMap) queryCae.execute(HmIntStrProcessor.inst());

		return hmIdToDeadLineDate;
	}


	/**
	 * Writes one checkedOutEntry containing wpcTradeItem (ID = primary key), its category details
	 * and attribute list. After those it adds reservedBy, startDate and endDate, in that order,
	 * each only when its value is non-null.
	 */
	private Node getCheckedOutEntryXML(IItem item, String userName, ArrayList alEntryNodesToInclude,
			Date deadlineDate,Date entryStartDate,String nameSpace,Node parentNode,SimpleDateFormat dateFormat, Map hmCatIdToDisplayPathObject) {
		EntryNode rootEntryNode = item.getMasterNode();
		String checkoutEntryName = nameSpace+":checkedOutEntry";
		String wpcTradeItem = nameSpace+":wpcTradeItem";
		String wpcAttrList = nameSpace+":attribute-list";
		String wpcAttribute = nameSpace+":attribute";
		String wpcValues = nameSpace+":values";
		String wpcValue = nameSpace+":value";
		String wpcRelation= nameSpace+ ":relation";
		String wpcTo="to";
		String wpcReservedBy = nameSpace+":wpcReservedBy";
		String wpcStartDate = nameSpace+":startDate";
		String wpcEndDate = nameSpace+":endDate";
		String checkedoutEntryXML = null;
		String pendingDateAsString = null;
		String startDateAsString = null;
		String wpcCtgDtlList = nameSpace+":wpcCategoryDetailsList";
		String wpcCtgDtl = nameSpace+":wpcCategoryDetail";
		String wpcCategory = nameSpace+":wpcCategory";
		String wpcCategoryPath = nameSpace+":wpcCategoryPath";
		
		//Creating Nodes
		Node checkoutEntryNode = XMLUtils.addElement(parentNode, checkoutEntryName);
		Node tradeItemNode = XMLUtils.addElement(checkoutEntryNode, wpcTradeItem, null, new String[]{"ID"}, new String[]{item.getPrimaryKey()}, new boolean[]{true});
		
		//Creating category list node
		Node ctgListDetailNode = XMLUtils.addElement(tradeItemNode, wpcCtgDtlList);
		
		ICategoryTree ctr = item.getCatalog().getPrimaryCategoryTree();
		int iCategoryTreeId = ctr.getId();
		String ctrName = ctr.getName();
		ArrayList al = item.getCategoryIdsForCategoryTreeId(iCategoryTreeId);
		 for (Iterator iterator = al.iterator(); iterator.hasNext();) {
			Integer categoryIdAsInteger = (Integer) iterator.next();
			String categoryId = categoryIdAsInteger.intValue()+"";
			
			// Categories with no tuple are logged and skipped. When a category has several tuples,
			// only the first one is used.
			List lsTuple = (List)hmCatIdToDisplayPathObject.get(categoryId);
			if(lsTuple != null) {
				String[] tuple = (String[])lsTuple.get(0);
				String displayPath = tuple[0];
				String rawPath = tuple[1];
				Node ctgDetailNode = XMLUtils.addElement(ctgListDetailNode, wpcCtgDtl);
				// Each path begins with the tree name and one separator, and the substring drops
				// both. For a tree "Web" and a raw path "Web/Shoes/Boots", the result is
				// "Shoes/Boots". The same cut is applied to the display path.
				XMLUtils.addElement(ctgDetailNode, wpcCategory, rawPath.substring(ctrName.length()+1));
				XMLUtils.addElement(ctgDetailNode, wpcCategoryPath, displayPath.substring(ctrName.length()+1));
			} else {
				logger.debug("tuple is null for " +categoryIdAsInteger.intValue());
			}
		}
		
		//Add the node to be included in the XML
		Node attrListNode = XMLUtils.addElement(tradeItemNode, wpcAttrList);
		
		for(int i=0;i<alEntryNodesToInclude.size();i++) {
			
			// A path can match several occurrences. Each occurrence gets its own attribute
			// element, and its value is numbered from 1 (cursor+1).
			ArrayList nodeList = rootEntryNode.getEntryNodes((String)alEntryNodesToInclude.get(i));
			
			for(int cursor=0;cursor<nodeList.size();cursor++){
			
			     EntryNode currEntryNode = (EntryNode)nodeList.get(cursor);
			     
			     if(currEntryNode != null) {
					//Add the value node to be included in the XML
					
					Node attributeNode = XMLUtils.addElement(attrListNode, wpcAttribute, null, new String[]{"type","name"}, new String[]{String.valueOf(currEntryNode.getNode().getBasicType().db),(String)alEntryNodesToInclude.get(i)}, new boolean[]{true,true});
					Node valuesNode = XMLUtils.addElement(attributeNode, wpcValues);
					currEntryNode.getNode().getAttributeValue(SchemaFacetEnum.dbNames[9]).toString();
					BasicTypeEnum type = currEntryNode.getNode().getBasicType();
					Object value = currEntryNode.getValue();
					HashMap relationInfo = null;
					
					switch (type.num) {
					case 3:
						// If the formatter throws, the value becomes null, which is written as an
						// empty value element instead of aborting the entry.
						if(value != null && value != "") {
							try {
								String formatedDateValue = dateFormat.format(value);
								value = formatedDateValue;
							} catch(Exception dfe) {
								value = null;
							}
						}
						break;
			
					case 5:
						if(null != value) {
							String val = value.toString();
							value = val.toLowerCase();
						}
						break;
					
					case 14:
						if(value != null) {
			                //get the related item id
			                String relatedItemId = value.toString();
			                Long relationId = null;
			                // An empty id string passes a null relation id to getRelatedItemInfo.
			                if(!"".equals(relatedItemId)) {
			                	relationId =new Long(relatedItemId);
			                }
			                relationInfo = item.getRelatedItemInfo(relationId);
						}
						break;
			
					default:
						value = item.getLookupTableSafeValue(currEntryNode, currEntryNode.getValue());
						break;
					}
			
					String entryNodeValue = "";
					// For relations, the element text comes from relationInfo key "1" and the "to"
					// attribute from key "0". Without relation info, both are empty.
					if(type.num!= 14) {
						if(value!=null) {
							entryNodeValue = value.toString();
						}
						XMLUtils.addElement(valuesNode, wpcValue, entryNodeValue, new String[]{"occurrence"}, new String[]{cursor+1+""}, new boolean[]{true});
					} else {
						if(relationInfo != null) {
							XMLUtils.addElement(valuesNode, wpcRelation,(String)relationInfo.get("1"), new String[]{"occurrence", wpcTo}, new String[]{cursor+1+"",(String)relationInfo.get("0")}, new boolean[]{true, true});
						} else {
							XMLUtils.addElement(valuesNode, wpcRelation,"", new String[]{"occurrence", wpcTo}, new String[]{cursor+1+"",""}, new boolean[]{true, true});
						}
					}
				}
			}
		 }
		
		//Add user name node
		if (userName != null) {
			XMLUtils.addElement(checkoutEntryNode, wpcReservedBy, userName);
		}
		
		//Add entry start date node
		if(entryStartDate != null) {
			startDateAsString = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateForXSDDateType(entryStartDate);
			XMLUtils.addElement(checkoutEntryNode, wpcStartDate, startDateAsString);
		}
		
		//Add deadline date node
		if(deadlineDate != null) {
			pendingDateAsString = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateForXSDDateType(deadlineDate);
			XMLUtils.addElement(checkoutEntryNode, wpcEndDate, pendingDateAsString);
		}
		
		return checkoutEntryNode;
	}

}
