package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Stateless static helpers around named queries. Each lookup comes as a pair: the method ending in
 * Q only builds the IQuery from the context's DB context and returns it without running it, and
 * its partner runs it and casts the result. Updates have no Q partner and run at once through
 * executeUpdate.
 */
public class QueryExec {

  public static String[][] getTargetNodeIdsWithInhByObjectId(
    AustinContext context, int objectId, int companyId, int versionId,
    int sourceNodeId, int ruleId, int objectTypeId, int groupId, int status)
    throws AustinException {
    IQuery qry = getTargetNodeIdsWithInhByObjectIdQ(context, objectId, companyId,
      versionId, sourceNodeId, ruleId, objectTypeId, groupId, status);
	// The cast throws ClassCastException if execute returns anything but a String[][]. A null
	// result passes the cast and reaches the caller unchanged. The same holds for every lookup
	// wrapper below.
	return (String[][])qry.execute();
  }

		public static IQuery getTargetNodeIdsWithInhByObjectIdQ(
		  AustinContext context, int objectId, int companyId, int versionId,
		  int sourceNodeId, int ruleId, int objectTypeId, int groupId, int status) {
		  // Parameters are positional, so the index order here is the binding order for the named
		  // query. Array size and indexes must change together with the query definition. Every
		  // argument is an int, so swapped arguments still compile and only bind to the wrong
		  // slot. Here objectId comes first, ahead of companyId, unlike most queries in this
		  // class.
		  int[] intParams = new int[8];
		  
		  intParams[0] = objectId ;
		  intParams[1] = companyId ;
		  intParams[2] = versionId ;
		  intParams[3] = sourceNodeId ;
		  intParams[4] = ruleId ;
		  intParams[5] = objectTypeId ;
		  intParams[6] = groupId ;
		  intParams[7] = status ;
	   
		 IQuery qry = context.getDBContext().newQuery(
		   QueryXML.GET_TARGET_NODE_IDS_WITH_INH_BY_OBJECT_ID, intParams, null);
		   return qry;
		}

  /**
   * @param context
   * @param companyId
   * @param versionId
   * @param ruleId
   * @param userId
   * @return
   * @throws AustinException
   *
   * Will populate RGM for cc, cg, cu & attr owner rules
   */
  public static int populateRgmForCollabRules(AustinContext context,
										int companyId,
    int versionId, int ruleId, int userId) throws AustinException {
	  // Four ints in the order companyId, versionId, ruleId, userId. The result of executeUpdate
	  // is returned unchanged.
	  int[] intParams = new int[4];
	  
	  intParams[0] = companyId ;
	  intParams[1] = versionId ;
	  intParams[2] = ruleId ;
	  intParams[3] = userId ;
	  

    return (context.getDBContext().executeUpdate(
      QueryXML.POPULATE_RGM_FOR_COLLAB_RULES, intParams, null));
  }

  public static int delFromFltForCmpIdVerId(AustinContext context,
										int companyId,
    int versionId) throws AustinException {
	  // Same arguments and the same layout as verDelFltForCmpId. Only the QueryXML constant
	  // separates the two, so picking the wrong constant compiles and runs the other statement.
	  int[] intParams = new int[2];
	  
	  intParams[0] = companyId ;
	  intParams[1] = versionId ;
	  
    return (context.getDBContext().executeUpdate(
      QueryXML.DEL_FROM_FLT_FOR_CMP_ID_VER_ID, intParams, null));
  }


  /**
   * DANGER ALERT: only call if you have removed all constraints across this
   * table.
   */
  public static int verDelFltForCmpId(AustinContext context,
										int companyId,
    int versionId) throws AustinException {
	  int[] intParams = new int[2];
	  
   	  // Same layout as delFromFltForCmpIdVerId.
   	  intParams[0] = companyId ;
	  intParams[1] = versionId ;
	  
    return (context.getDBContext().executeUpdate(QueryXML.VER_DEL_FLT_FOR_CMP_ID,
      intParams, null));
  }

  public static String[][] getInhRuleIdsByNodeId(AustinContext context,
    int companyId, int versionId, int objectId, int objectTypeId,
    		int groupId,
    int inhRuleId, int inhRuleTypeId, int status, int filterId)
    throws AustinException {
	  IQuery qry  = getInhRuleIdsByNodeIdQ( context,
			    companyId, versionId, objectId, objectTypeId,  groupId,inhRuleId, inhRuleTypeId, status, filterId);
	  return (String[][])qry.execute();
  }

	  public static IQuery getInhRuleIdsByNodeIdQ(AustinContext context,
			    int companyId, int versionId, int objectId, int objectTypeId,
			    		int groupId,
			    int inhRuleId, int inhRuleTypeId, int status, int filterId) {
		  

		  // Nine ints, with companyId at index 0 and filterId last at index 8. The wrapper passes
		  // its arguments in the same order as this signature. Both signatures are all int, so
		  // reordering one of them silently shifts the bindings.
		  int[] intParams = new int[9];
		  
		  intParams[0] = companyId ;
		  intParams[1] = versionId ;
		  intParams[2] = objectId ;
		  intParams[3] = objectTypeId ;
		  intParams[4] = groupId ;
		  intParams[5] = inhRuleId ;
		  intParams[6] = inhRuleTypeId ;
		  intParams[7] = status ;
		  intParams[8] = filterId ;
		  
	    IQuery qry = 
		  context.getDBContext().newQuery(QueryXML.GET_INH_RULE_IDS_BY_NODE_ID,
	      intParams, null);
	    return qry;
	  }
  /**
   * @param context
   * @param companyId
   * @return LookupFK,LookupValue
   * @throws AustinException
   */
  public static String[][] getLookupsByCompany(AustinContext context,
										int companyId)
    throws AustinException {
	  IQuery qry = getLookupsByCompanyQ( context, companyId);
	  return (String[][])qry.execute();
  }
  /**
   * @param context
   * @param companyId
   * @return LookupFK,LookupValue
   */
  public static IQuery getLookupsByCompanyQ(AustinContext context,
											  int companyId) {
  	 // The only bound value is companyId.
  	 int[] intParams = new int[1];
   	  intParams[0] = companyId ;
	  
	  IQuery qry = context.getDBContext().newQuery(QueryXML.GET_LOOKUPS_BY_COMPANY,
      intParams, null);
    return qry;
  }

  /**
   * @param context
   * @param companyId
   * @return LookupFK,LookupValue
   * @throws AustinException
   */
  public static String[][] getSingleStringKeyLookupsByCompany(AustinContext context,
										int companyId)
    throws AustinException {
	  IQuery qry = getSingleStringKeyLookupsByCompanyQ( context,  companyId);
	    return (String[][])qry.execute();
  }

	/**
	   * @param context
	   * @param companyId
	   * @return LookupFK,LookupValue
	 */
	  public static IQuery getSingleStringKeyLookupsByCompanyQ(AustinContext context,
	    											  int companyId) {
		  int[] intParams = new int[1];
		  // Same single-int layout as getLookupsByCompanyQ.
		  intParams[0] = companyId ;
		  
	   IQuery qry = 
	      context.getDBContext().newQuery(
	        QueryXML.GET_SINGLE_STRING_KEY_LOOKUPS_BY_COMPANY, intParams, null);
	    return qry;
	  }

  public static String[][] getLkpTimestamp(AustinContext context, String lookupName,
										int companyId,
    int versionId) throws AustinException {
	  IQuery qry = getLkpTimestampQ( context, lookupName,
			   companyId, versionId) ;
	  return (String[][])qry.execute();
  }
  
  public static IQuery getLkpTimestampQ(AustinContext context, String lookupName,
											int companyId,
    int versionId) {
	  // Strings and ints travel in separate arrays, each numbered from 0. This query sees
	  // lookupName as string 0 and companyId and versionId as ints 0 and 1.
	  String[] charParams = new String[1];
	  charParams[0] = lookupName ;
	  
	  int[] intParams = new int[2];
	  intParams[0] = companyId ;
	  intParams[1] = versionId ;

    IQuery qry = 
      context.getDBContext().newQuery(QueryXML.GET_LKP_TIMESTAMP, intParams, charParams);
    return qry;
  }

  public static int updateLkpTimestamp(AustinContext context, String lookupName,
										int companyId,
    int versionId) throws AustinException {
	  
	  // Same layout as getLkpTimestampQ, so the read and the update stay keyed on the same three
	  // values. The int from executeUpdate is returned as is, and AustinException propagates.
	  String[] charParams = new String[1];
	  charParams[0] = lookupName ;
	  
	  int[] intParams = new int[2];
	  intParams[0] = companyId ;
	  intParams[1] = versionId ;
	  
    return (context.getDBContext().executeUpdate(
      QueryXML.UPDATE_LKP_TIMESTAMP, intParams, charParams));
  }

  public static String[][] getPageDetails(AustinContext context, int pageId,
											int companyId)
    throws AustinException {
	  IQuery qry = getPageDetailsQ(context, pageId, companyId);
	  return (String[][])qry.execute();
  }

  public static IQuery getPageDetailsQ(AustinContext context, int pageId,
												int companyId) {
	  // pageId is bound ahead of companyId, at index 0.
	  int[] intParams = new int[2];
	  intParams[0] = pageId ;
	  intParams[1] = companyId ;
	  
	  IQuery qry = context.getDBContext().newQuery(QueryXML.GET_PAGE_DETAILS,intParams, null);
    return qry;
  }

  public static String[][] getPageModules(AustinContext context, int instanceId,
														 int companyId)
    throws AustinException {
	  IQuery qry = getPageModulesQ (context, instanceId, companyId);
	  return (String[][])qry.execute();
  }

  public static IQuery getPageModulesQ(AustinContext context, int instanceId,
												int companyId) {
	  // instanceId comes before companyId. getPageModules2Q uses the identical layout with a
	  // different constant.
	  int[] intParams = new int[2];
	  intParams[0] = instanceId ;
	  intParams[1] = companyId ;
	  
	  IQuery qry =   context.getDBContext().newQuery(QueryXML.GET_PAGE_MODULES,intParams, null);
    return qry;
  }

  public static String[][] getPageModules2(AustinContext context, int instanceId,
														 int companyId)
    throws AustinException {
	  IQuery qry = getPageModules2Q (context, instanceId, companyId);
	  return (String[][])qry.execute();
  }

  public static IQuery getPageModules2Q(AustinContext context, int instanceId,
												int companyId) {
	  // Must keep the same layout as getPageModulesQ.
	  int[] intParams = new int[2];
	  intParams[0] = instanceId ;
	  intParams[1] = companyId ;
	  
	  IQuery qry =   context.getDBContext().newQuery(QueryXML.GET_PAGE_MODULES2,intParams, null);
    return qry;
  }

  public static String[][] getAllModules(AustinContext context,
													 int companyId) throws AustinException {
	  IQuery qry = getAllModulesQ (context,  companyId);
	  return (String[][])qry.execute();
  }
  public static IQuery getAllModulesQ(AustinContext context,
												int companyId) {
	  // Only companyId is bound.
	  int[] intParams = new int[1];
	  intParams[0] = companyId ;
	  
	  IQuery qry =   context.getDBContext().newQuery(QueryXML.GET_ALL_MODULES,intParams, null);
    return qry;
  }


  public static String[][] getInstanceClassName(AustinContext context, int instanceId,
															   int companyId) throws AustinException {
	  IQuery qry = getInstanceClassNameQ (context, instanceId,  companyId);
	  return (String[][])qry.execute();
  }


	public static IQuery getInstanceClassNameQ(AustinContext context, int instanceId,
												int companyId) {
	  // instanceId at index 0, then companyId.
	  int[] intParams = new int[2];
	  intParams[0] = instanceId ;
	  intParams[1] = companyId ;
	  
	  IQuery qry =   context.getDBContext().newQuery(QueryXML.GET_INSTANCE_CLASS_NAME,intParams, null);
	return qry;
	}

  public static String[][] getInstanceIdByPageId(AustinContext context, int pageId,
															   int companyId) throws AustinException {
	  IQuery qry = getInstanceIdByPageIdQ (context, pageId, companyId) ;
	  return (String[][])qry.execute();
  }

	  public static IQuery getInstanceIdByPageIdQ(AustinContext context, int pageId,
													int companyId) {
		  // pageId is bound at index 0, ahead of companyId.
		  int[] intParams = new int[2];
		  intParams[0] = pageId ;
		  intParams[1] = companyId ;
		  
		  IQuery qry = context.getDBContext().newQuery(QueryXML.GET_INSTANCE_ID_BY_PAGE_ID,
	      intParams, null);
	    return qry;
	  }



  public static String[][] getLeftNavWindows(AustinContext context, int moduleId, 
        int isActionableEnabled, int parentModuleId, int groupId)
    throws AustinException {
	  IQuery qry = getLeftNavWindowsQ ( context, moduleId, 
        isActionableEnabled, parentModuleId,  groupId);
	  return (String[][])qry.execute();
  }

  public static IQuery getLeftNavWindowsQ(AustinContext context, int moduleId, 
        int isActionableEnabled, int parentModuleId, int groupId) {
	  // isActionableEnabled is passed through unchanged at index 1. No conversion or range check
	  // happens here.
	  int[] intParams = new int[4];
	  intParams[0] = moduleId ;
	  intParams[1] = isActionableEnabled ;
	  intParams[2] = parentModuleId ;
	  intParams[3] = groupId ;
	  
	  IQuery qry = context.getDBContext().newQuery(QueryXML.GET_LEFT_NAV_WINDOWS,
      intParams, null);
    return qry;
  }


  public static String[][] leftNavGetLastWindow(AustinContext context, int moduleId, int userId) 
    throws AustinException {
	  IQuery qry = leftNavGetLastWindowQ ( context, moduleId, userId); 
	  return (String[][])qry.execute();
  }

  public static IQuery leftNavGetLastWindowQ(AustinContext context, int moduleId, int userId) 
   {
	  // moduleId at index 0, then userId.
	  int[] intParams = new int[2];
	  intParams[0] = moduleId;
	  intParams[1] = userId;
	  
	  IQuery qry = context.getDBContext().newQuery(QueryXML.LEFT_NAV_GET_LAST_WINDOW,
      intParams, null);
    return qry;
  }
 
  public static String[][] leftNavLockUserModules(AustinContext context, int userId , int moduleId) 
    throws AustinException {
	  IQuery qry = leftNavLockUserModulesQ ( context, userId , moduleId); 
	  return (String[][])qry.execute();
  }

  public static IQuery leftNavLockUserModulesQ(AustinContext context, int userId , int moduleId) 
   {
	  // userId is bound at index 0 and moduleId at index 1, the reverse of leftNavGetLastWindowQ.
	  // Both take two ints, so a caller who swaps them gets no compile error.
	  int[] intParams = new int[2];
	  intParams[0] = userId ;
	  intParams[1] = moduleId ;
	  
	  IQuery qry = context.getDBContext().newQuery(QueryXML.LEFT_NAV_LOCK_USER_MODULES,
      intParams, null);
    return qry;
  }

  public static String[][] leftNavLockCmpModules(AustinContext context,int moduleId) 
    throws AustinException {
	  IQuery qry = leftNavLockCmpModulesQ ( context,  moduleId); 
	  return (String[][])qry.execute();
  }

  public static IQuery leftNavLockCmpModulesQ(AustinContext context,int moduleId) 
   {
	  // Only moduleId is bound, with no user or company.
	  int[] intParams = new int[1];
	  intParams[0] = moduleId ;
  
	  
	  IQuery qry = context.getDBContext().newQuery(QueryXML.LEFT_NAV_LOCK_CMP_MODULES,
      intParams, null);
    return qry;
  }



  public static String[][] getActionablesForUser(AustinContext context, int groupId, 
											int companyId, String userName) throws AustinException {
	  IQuery qry = getActionablesForUserQ (context, groupId, companyId, userName);
	  return (String[][])qry.execute();
  }

public static IQuery getActionablesForUserQ(AustinContext context, int groupId, 
		int companyId, String userName){
	  // userName is the only string. groupId is int 0 and companyId int 1.
	  String[] charParams = new String[1];
	  charParams[0] = userName ;
  
	  int[] intParams = new int[2];
	  intParams[0] = groupId;
	  intParams[1] = companyId;
  

    return context.getDBContext().newQuery(QueryXML.GET_ACTIONABLES_FOR_USER, intParams, charParams);
  }

  public static String[][] getActionablesForUserByGroup(AustinContext context, int groupId, 
				int companyId, String userName, String groupName) throws AustinException {
	  IQuery qry = getActionablesForUserByGroupQ (context, groupId, companyId, userName, groupName);
	  
	  return (String[][])qry.execute();
  }

  public static IQuery getActionablesForUserByGroupQ(AustinContext context, int groupId, 
				int companyId,
				String userName, String groupName) {
	  	  // groupName is appended as string 1. The ints keep the same layout as
	  	  // getActionablesForUserQ.
	  	  String[] charParams = new String[2];
		  charParams[0] = userName ;
		  charParams[1] = groupName ;
	  
		  int[] intParams = new int[2];
		  intParams[0] = groupId;
		  intParams[1] = companyId;
	  
	  IQuery qry = 
	    context.getDBContext().newQuery(
	    								QueryXML.GET_ACTIONABLES_FOR_USER_BY_GROUP, intParams, charParams);
	    return qry;
	  }

	  public static String[][] getOrderedActionablesForCompanyNonQueue(
	    AustinContext context, int companyId) throws AustinException {
		  IQuery qry = getOrderedActionablesForCompanyNonQueueQ(context, companyId);
		  return (String[][])qry.execute();
	  }

	  public static IQuery getOrderedActionablesForCompanyNonQueueQ(
		    AustinContext context, int companyId)  {
			  
	   // Only companyId is bound. The queue variants add queueId at index 1.
	   int[] intParams = new int[1];
	   intParams[0] = companyId;
		
	    return context.getDBContext().newQuery(
	      QueryXML.GET_ORDERED_ACTIONABLES_FOR_COMPANY_NON_QUEUE, intParams, null);
	    }

	  public static String[][] getOrderedActionablesForCompanyQueue(
	    AustinContext context, 
	    											  int companyId, int queueId) throws AustinException {
		  IQuery qry = getOrderedActionablesForCompanyQueueQ(context, companyId, queueId);
		  return (String[][])qry.execute();
	  }

		  public static IQuery getOrderedActionablesForCompanyQueueQ(
			    AustinContext context, 
			    											  int companyId, int queueId) {
	
		  // Same layout as getOrderedActionablesForCompanyQueueExternalQ. Only the query constant
		  // differs.
		  int[] intParams = new int[2];
		  intParams[0] = companyId;
		  intParams[1] = queueId;
		  
		
		    return context.getDBContext().newQuery(
		      QueryXML.GET_ORDERED_ACTIONABLES_FOR_COMPANY_QUEUE, intParams, null);
		    
		    }

	  public static String[][] getOrderedActionablesForCompanyQueueExternal(
	    AustinContext context, 
	    											  int companyId, int queueId)
	    throws AustinException {
		  IQuery qry = getOrderedActionablesForCompanyQueueExternalQ(context, companyId, queueId);
		  return (String[][])qry.execute();
	  }

		  public static IQuery getOrderedActionablesForCompanyQueueExternalQ(
			    AustinContext context, 
			    											  int companyId, int queueId)
			      {
			  // Must match getOrderedActionablesForCompanyQueueQ.
			  int[] intParams = new int[2];
			  intParams[0] = companyId;
			  intParams[1] = queueId;

	    return context.getDBContext().newQuery(
	      QueryXML.GET_ORDERED_ACTIONABLES_FOR_COMPANY_QUEUE_EXTERNAL, intParams, null);
		  }

	  public static String[][] getEventGroups(AustinContext context, 
												  int companyId)
	  throws AustinException {
		  IQuery qry = getEventGroupsQ(context, companyId);
		  return (String[][])qry.execute();
	  }

	  public static IQuery getEventGroupsQ(AustinContext context, 
			  int companyId) {
		  
		  // Only companyId is bound, with no queue filter.
		  int[] intParams = new int[1];
		  intParams[0] = companyId ;

	  return context.getDBContext().newQuery(QueryXML.GET_EVENT_GROUPS,
	      intParams, null);
	  }

	  public static String[][] getEventGroupsForQueue(AustinContext context, 
			  	int companyId, int
			    queueId) throws AustinException {
		  IQuery qry = getEventGroupsForQueueQ(context, companyId, queueId);
		  return (String[][])qry.execute();
	  }

		  public static IQuery getEventGroupsForQueueQ(AustinContext context, 
					  	int companyId, int
					    queueId){
			  // companyId at index 0 and queueId at index 1, the same order as the actionable
			  // queue queries.
			  int[] intParams = new int[2];
			  intParams[0] = companyId ;
			  intParams[1] = queueId ;
			  
			  return context.getDBContext().newQuery(QueryXML.GET_EVENT_GROUPS_FOR_QUEUE,
				      intParams, null);
		  }

		  public static String[][] getAllReports(AustinContext context, 
				  int companyId) throws AustinException {
			  IQuery qry = getAllReportsQ(context, companyId) ;
			  return (String[][])qry.execute();
		  }
		  
		  public static IQuery getAllReportsQ(AustinContext context, 
				  	int companyId) {
			  // Only companyId is bound.
			  int[] intParams = new int[1];
			  intParams[0] = companyId;
		  return context.getDBContext().newQuery(QueryXML.GET_ALL_REPORTS,
			      intParams, null);
		  }


  public static String[][] getReportsByType(AustinContext context, 
										  int companyId, String reportType) throws AustinException {
	  IQuery qry = getReportsByTypeQ(context, companyId,  reportType);
	  return (String[][])qry.execute();
  }

  public static IQuery getReportsByTypeQ(AustinContext context, 
		  int companyId, String reportType) {
	  
	  // reportType is the only string, and companyId the only int.
	  String[] charParams = new String[1];
	  charParams[0] = reportType;
	  
	  int[] intParams= new int[1];
	  intParams[0] = companyId;
	  
	  
    return context.getDBContext().newQuery(QueryXML.GET_REPORTS_BY_TYPE,
        intParams, charParams);
  }

  public static String[][] getFileNextSeq(AustinContext context)
    throws AustinException {
	  IQuery qry = getFileNextSeqQ(context);
	  return (String[][])qry.execute();
  }

  public static IQuery getFileNextSeqQ(AustinContext context){
   // Both arrays are null because this query binds nothing. Unlike every other query in this
   // class, it takes no companyId.
   return context.getDBContext().newQuery(QueryXML.GET_FILE_NEXT_SEQ, null, null);
  }

  public static String[][] getDocStoreSubtree(AustinContext context, 
									int companyId, String path) throws AustinException {
	  IQuery qry = getDocStoreSubtreeQ( context,  companyId, path ) ;
	  return (String[][])qry.execute();
  }

public static IQuery getDocStoreSubtreeQ(AustinContext context, 
		int companyId, String path){
	  
	  // path is the only string, bound together with companyId.
	  String[] charParams = new String[1];
	  charParams[0] = path;
	  
	  int[] intParams = new int[1];
	  intParams[0] = companyId;
	  
	  
    return context.getDBContext().newQuery(QueryXML.GET_DOC_STORE_SUBTREE,
      intParams, charParams);
  }

  public static String[][] getScriptIdFromName(AustinContext context, 
											int companyId, String scriptName)
    throws AustinException {
	  IQuery qry = getScriptIdFromNameQ( context,companyId, scriptName);
	  return (String[][])qry.execute();
  }
  
  public static IQuery getScriptIdFromNameQ(AustinContext context, 
			int companyId, String scriptName){
		  // scriptName is string 0 and companyId int 0.
		  String[] charParams = new String[1];
		  charParams[0] = scriptName;
		  
		  int[] intParams = new int[1];
		  intParams[0] = companyId;
		  
		  
	    return context.getDBContext().newQuery(QueryXML.GET_SCRIPT_ID_FROM_NAME,
	      intParams, charParams);
	  }

	  
  public static String[][] getScriptNameFromId(AustinContext context, 
										  int scriptId)
    throws AustinException {
	  IQuery qry = getScriptNameFromIdQ( context, scriptId);
	  return (String[][])qry.execute();
  }

  	public static IQuery getScriptNameFromIdQ(AustinContext context, 
			  int scriptId){
			  // The reverse lookup binds only scriptId, with no companyId.
			  int[] intParams = new int[1];
			  intParams[0] = scriptId;
			  
			  
		    return context.getDBContext().newQuery(QueryXML.GET_SCRIPT_NAME_FROM_ID,
		      intParams, null);
		  }

  public static String[][] getDocStoreSubtreeWithAttrib(AustinContext context, 
												   int companyId, String path, int attribFK, String attribVal )
    throws AustinException {
	  IQuery qry = getDocStoreSubtreeWithAttribQ( context,  companyId,  path,  attribFK,  attribVal);
	  return (String[][])qry.execute();
  }

	  public static IQuery getDocStoreSubtreeWithAttribQ(AustinContext context, 
			   int companyId, String path, int attribFK, String attribVal ){
		  // path is string 0 and attribVal string 1; companyId is int 0 and attribFK int 1. The
		  // two arrays are numbered independently, so interleaving in the signature does not carry
		  // over.
		  String[] charParams = new String[2];
		  charParams[0] = path;
		  charParams[1] = attribVal;
		  
		  int[] intParams = new int[2];
		  intParams[0] = companyId;
		  intParams[1] = attribFK;
		  

	    return context.getDBContext().newQuery(QueryXML.GET_DOC_STORE_SUBTREE_WITH_ATTRIB,
	      intParams, charParams);
	  }

  public static String[][] getDocStoreSelectedSubtree(AustinContext context, 
			   int companyId, String path, String val )
throws AustinException {
	  IQuery qry = getDocStoreSelectedSubtreeQ( context, companyId,  path,  val);
	  return (String[][])qry.execute();
  }

public static IQuery getDocStoreSelectedSubtreeQ(AustinContext context, 
		   int companyId, String path, String val ){
	  // path is string 0 and val string 1, with companyId the only int.
	  String[] charParams = new String[2];
	  charParams[0] = path;
	  charParams[1] = val;
	  
	  int[] intParams = new int[1];
	  intParams[0] = companyId;

  return context.getDBContext().newQuery(QueryXML.GET_DOC_STORE_SELECTED_SUBTREE,
      intParams, charParams);
}

  public static String[][] getDocStoreFilesInDir(AustinContext context, 
			   int companyId, String type, 
			                                       				String sortByCol)
    throws AustinException {
	  IQuery qry = getDocStoreFilesInDirQ(context, companyId, type, sortByCol) ;
	  return (String[][])qry.execute();
  }

public static IQuery getDocStoreFilesInDirQ(AustinContext context, 
		   int companyId, String type, 
	                                       				String sortByCol) {
	  // type is string 0 and sortByCol string 1, with companyId the only int.
	  String[] charParams = new String[2];
	  charParams[0] = type;
	  charParams[1] = sortByCol;
	  
	  int[] intParams = new int[1];
	  intParams[0] = companyId;

return context.getDBContext().newQuery(QueryXML.GET_DOC_STORE_FILES_IN_DIR,
	      intParams, charParams);
}

  public static String[][] getDocStoreFilesInDirWithPriv(AustinContext context, 
			   int companyId, String type, 
			                                       				String sortByCol, String privName)
    throws AustinException {
	  IQuery qry = getDocStoreFilesInDirWithPrivQ(context, companyId, type, sortByCol, privName) ;
	  return (String[][])qry.execute();
  }

public static IQuery getDocStoreFilesInDirWithPrivQ(AustinContext context, 
		   int companyId, String type, 
	                                       				String sortByCol, String privName){
	  // Extends the layout of getDocStoreFilesInDirQ by privName at string index 2. type and
	  // sortByCol keep indexes 0 and 1.
	  String[] charParams = new String[3];
	  charParams[0] = type;
	  charParams[1] = sortByCol;
	  charParams[2] = privName;
	    
	  int[] intParams = new int[1];
	  intParams[0] = companyId;

return context.getDBContext().newQuery(QueryXML.GET_DOC_STORE_FILES_IN_DIR_WITH_PRIV,
	      intParams, charParams);
}

  public static String[][] getDocStoreDirsInDir(AustinContext context, 
																String rootDirName, String type, 
                                       				String sortByCol, int companyId, String userName)
    throws AustinException {
	  IQuery qry = getDocStoreDirsInDirQ(context, rootDirName, type, sortByCol, companyId, userName);
	  return (String[][])qry.execute();
  }

public static IQuery getDocStoreDirsInDirQ(AustinContext context, 
		String rootDirName, String type, 
	                                       				String sortByCol, int companyId, String userName) {
	  // Four strings in the order rootDirName, type, sortByCol, userName. companyId is the only
	  // int, even though the signature places it between the strings.
	  String[] charParams = new String[4];
	  charParams[0] = rootDirName;
	  charParams[1] = type;
	  charParams[2] = sortByCol;
	  charParams[3] = userName;
	  
	  int[] intParams = new int[1];
	  intParams[0] = companyId;

return context.getDBContext().newQuery(QueryXML.GET_DOC_STORE_DIRS_IN_DIR,
	      intParams, charParams);
}

  
  public static String[][] getDocStoreRealFiles(AustinContext context,
    int companyId) throws AustinException {
	  IQuery qry = getDocStoreRealFilesQ ( context, companyId);
	  return (String[][])qry.execute();
  }

public static IQuery getDocStoreRealFilesQ(AustinContext context,
	    int companyId){
	  // Only companyId is bound.
	  int[] intParams = new int[1];
	  intParams[0] = companyId;
	return context.getDBContext().newQuery(QueryXML.GET_DOC_STORE_REAL_FILES, intParams, null);
}



  /**
   * @param context
   * @param companyId
   * @param specId
   * @return groupId,groupName
   * @throws AustinException
   */
  public static String[][] getAttrGroupIdsForSpec(AustinContext context,
										int companyId,
    int specId) throws AustinException {
	  IQuery qry = getAttrGroupIdsForSpecQ( context, companyId, specId);
	  return (String[][])qry.execute();
  }

/**
   * @param context
   * @param companyId
   * @param specId
   * @return groupId,groupName
   */
  public static IQuery getAttrGroupIdsForSpecQ(AustinContext context,
												int companyId,
    int specId) {
  
	  // companyId at index 0 and specId at index 1.
	  int[] intParams= new int[2];
      intParams[0]= companyId;
      intParams[1]= specId;
    return context.getDBContext().newQuery(QueryXML.GET_ATTR_GROUP_IDS_FOR_SPEC, intParams, null);
  }

  /**
   * @param context
   * @param companyId
   * @param specId
   * @param nodeId
   * @return groupId,groupName
   * @throws AustinException
   */
  public static String[][] getAttrGroupIdsForSpecNode(AustinContext context,
											int companyId,
    int specId, int nodeId) throws AustinException {
	  
	  IQuery qry = getAttrGroupIdsForSpecNodeQ ( context, companyId,
			      specId, nodeId);
	  return (String[][])qry.execute();
  }

/**
   * @param context
   * @param companyId
   * @param specId
   * @param nodeId
   * @return groupId,groupName
   */
  public static IQuery getAttrGroupIdsForSpecNodeQ(AustinContext context,
											int companyId,
    int specId, int nodeId) {
	  // Adds nodeId at index 2 to the layout of getAttrGroupIdsForSpecQ.
	  int[] intParams= new int[3];
      intParams[0]= companyId;
      intParams[1]= specId;
      intParams[2]= nodeId;
   return context.getDBContext().newQuery(  QueryXML.GET_ATTR_GROUP_IDS_FOR_SPEC_NODE,
    		  intParams, null);
  }

  public static String[][] getAttrGroupIdsForDynamicSpecNode(AustinContext context,
										int companyId,
    int objectId, int objectType) throws AustinException {
	  IQuery qry = getAttrGroupIdsForDynamicSpecNodeQ ( context, companyId,
			      objectId, objectType);
	  return (String[][])qry.execute();
  }

  public static IQuery getAttrGroupIdsForDynamicSpecNodeQ(AustinContext context,
										int companyId,
    int objectId, int objectType) {
	  

	  // objectId and objectType take the slots that specId and nodeId hold in
	  // getAttrGroupIdsForSpecNodeQ.
	  int[] intParams= new int[3];
      intParams[0]= companyId;
      intParams[1]= objectId;
      intParams[2]= objectType;
   return context.getDBContext().newQuery( QueryXML.GET_ATTR_GROUP_IDS_FOR_DYNAMIC_SPEC_NODE,
    		  intParams, null);
  }

  public static int updateAgnNextVersion(AustinContext context, int companyId,
    int instanceId, int fieldId, int objectId, int objectTypeId)
    throws AustinException {
    // Same five ints in the same order as updateAgdNextVersion. The two methods differ only in the
    // query constant.
    int[] intParams= new int[5];
    intParams[0]= companyId;
    intParams[1]= instanceId;
    intParams[2]= fieldId;
    intParams[3]= objectId;
    intParams[4]= objectTypeId;
    
    return context.getDBContext().executeUpdate(QueryXML.UPDATE_AGN_NEXT_VERSION, intParams, null);
  }

  public static int updateAgdNextVersion(AustinContext context, int companyId,
    int instanceId, int fieldId, int objectId, int objectTypeId)
    throws AustinException {
	  // Layout must stay in step with updateAgnNextVersion.
	  int[] intParams= new int[5];
    intParams[0]= companyId;
    intParams[1]= instanceId;
    intParams[2]= fieldId;
    intParams[3]= objectId;
    intParams[4]= objectTypeId;
    return context.getDBContext().executeUpdate(QueryXML.UPDATE_AGD_NEXT_VERSION, intParams, null);
  }

  /**
   * @param context
   * @param companyId
   * @param groupId
   * @return viewId, viewName
   * @throws AustinException
   */
  public static String[][] getViewsUsingAttrGroup(AustinContext context, int companyId,
    int groupId) throws AustinException {
		  IQuery qry = getViewsUsingAttrGroupQ(context, companyId, groupId);
		  return (String[][])qry.execute();
  }

  /**
   * @param context
   * @param companyId
   * @param groupId
   * @return viewId, viewName
   */
  public static IQuery getViewsUsingAttrGroupQ(AustinContext context, int companyId,
    int groupId){
	  // companyId at index 0 and groupId at index 1.
	  int[] intParams= new int[2];
    intParams[0]= companyId;
    intParams[1]= groupId;
    return context.getDBContext().newQuery(QueryXML.GET_VIEWS_USING_ATTR_GROUP, intParams, null);
  }

  /**
   * @param context
   * @param companyId
   * @param groupId
   * @return capId, capName, classificationTypeLookup
   * @throws AustinException
   */
  public static String[][] getCapsUsingAttrGroup(AustinContext context, int companyId,
    int groupId) throws AustinException {
	  IQuery qry = getCapsUsingAttrGroupQ(context, companyId, groupId);
	  return (String[][])qry.execute();
  }

  /**
   * @param context
   * @param companyId
   * @param groupId
   * @return capId, capName, classificationTypeLookup
   */
  public static IQuery getCapsUsingAttrGroupQ(AustinContext context, int companyId,
    int groupId) {
	  
	  // Same layout as getViewsUsingAttrGroupQ, with a different constant.
	  int[] intParams= new int[2];
    intParams[0]= companyId;
    intParams[1]= groupId;
   return context.getDBContext().newQuery(QueryXML.GET_CAPS_USING_ATTR_GROUP, intParams, null);
  }

  /**
   * @param context
   * @param companyId
   * @param groupId
   * @param versionId
   * @param nodeId
   * @return ruleId, ruleName
   * @throws AustinException
   */
  public static String[][] getInheritanceRulesUsingAttrGroup(AustinContext context,
		  										int companyId,
    int groupId, int versionId, int nodeId) throws AustinException {
  
	  
		  	IQuery qry = getInheritanceRulesUsingAttrGroupQ( context,companyId,  groupId,  versionId,  nodeId);
		  	return (String[][])qry.execute();

  }

  /**
   * @param context
   * @param companyId
   * @param groupId
   * @param versionId
   * @param nodeId
   * @return ruleId, ruleName
   */
  public static IQuery getInheritanceRulesUsingAttrGroupQ(AustinContext context,
		  										int companyId,
    		int groupId, int versionId, int nodeId) {
	  // groupId sits at index 1, ahead of versionId. This order follows the signature, not the
	  // companyId, versionId order used by most other queries here.
	  int[] intParams= new int[4];
	  intParams[0]= companyId;
	    intParams[1]= groupId;
	    intParams[2]= versionId;
	    intParams[3]= nodeId;
	    
    return context.getDBContext().newQuery(
      QueryXML.GET_INHERITANCE_RULES_USING_ATTR_GROUP, intParams, null);
  }

   
}
