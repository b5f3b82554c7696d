package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * These are static helpers in pairs. The method ending in Q builds an IQuery from the context's DB
 * context without running it. The same name without Q runs that query and casts the result. Only
 * the running methods declare AustinException.
 */
public class QueryExec {

  public static IQuery getCategSpecAttribByIdQ(AustinContext context, int caid, String datetranid, int clid, String locid, String start_dt, String end_dt, String attGrp, String attName, String attId, String distName, String specName, String specDesc, String subSpecName, String subSpecDesc, int catid_start, int catid_end, int offset, int max)
  {
    // Strings and ints are split into two arrays, each with its own order, which differs from the
    // signature. For example, caid and clid go to the int array while datetranid leads the
    // strings. Reordering either array shifts every later value into another slot. This array
    // holds 12 strings, ending with subSpecDesc.
    String[]  params = new String[]{datetranid,locid,start_dt,end_dt,attGrp,attName,attId,distName,specName,specDesc,subSpecName,subSpecDesc};
    // This array holds six ints, with offset and max as the last two.
    int[] iparams = new int[]{caid,clid,catid_start,catid_end,offset,max};
    return context.getDBContext().newQuery(QueryXML.GET_CATEG_SPEC_ATTRIB_BY_ID, iparams, params);
  }
  public static String[][] getCategSpecAttribById(AustinContext context, int caid, String datetranid, int clid, String locid, String start_dt, String end_dt, String attGrp, String attName, String attId, String distName, String specName, String specDesc, String subSpecName, String subSpecDesc, int catid_start, int catid_end, int offset, int max) throws AustinException
  {
	// execute() runs without a processor and its result is cast to String[][]. Any other result
	// type fails here with ClassCastException.
	return ((String[][])getCategSpecAttribByIdQ(context, caid,datetranid,clid,locid,start_dt,end_dt,attGrp,attName,attId,distName,specName,specDesc,subSpecName,subSpecDesc,catid_start,catid_end,offset,max).execute());
  }

  
  public static IQuery getCategSpecAttribByPathQ(AustinContext context, String path_start, int rootid, String datetranid, int clid, String locid, String start_dt, String end_dt, String attGrp, String attName, String attId, String distName, String specName, String specDesc, String subSpecName, String subSpecDesc, String flagName, String flagValue, int order, int depth, int validOnly, int catid_start, int catid_end, int ignoreLock)
  {
    // path_start leads the 15 strings, ahead of datetranid, and flagName and flagValue close the
    // array.
    String[]  params = new String[]{path_start,datetranid,locid,start_dt,end_dt,attGrp,attName,attId,distName,specName,specDesc,subSpecName,subSpecDesc,flagName,flagValue};
    // rootid leads the eight ints. The signature puts it after path_start, but it ends up in this
    // array instead.
    int[] iparams = new int[]{rootid,clid,order,depth,validOnly,catid_start,catid_end,ignoreLock};
    return context.getDBContext().newQuery(QueryXML.GET_CATEG_SPEC_ATTRIB_BY_PATH, iparams, params);
  }
  
  public static String[][] getCategSpecAttribByPath(AustinContext context, String path_start, int rootid, String datetranid, int clid, String locid, String start_dt, String end_dt, String attGrp, String attName, String attId, String distName, String specName, String specDesc, String subSpecName, String subSpecDesc, String flagName, String flagValue, int order, int depth, int validOnly, int catid_start, int catid_end, int ignoreLock) throws AustinException
  {
	return ((String[][])getCategSpecAttribByPathQ(context, path_start,rootid,datetranid,clid,locid,start_dt,end_dt,attGrp,attName,attId,distName,specName,specDesc,subSpecName,subSpecDesc,flagName,flagValue,order,depth,validOnly,catid_start,catid_end,ignoreLock).execute());
  }
  public static IQuery countCcmQ(AustinContext context, int iid, int catid, int clid, int catid_start, int catid_end)
  {
    int[] iparams = new int[]{iid,catid,clid,catid_start,catid_end};
    // No string values are bound, so null is passed for the string array.
    return context.getDBContext().newQuery(QueryXML.COUNT_CCM, iparams, null);
  }
  
  public static int countCcm(AustinContext context, int iid, int catid, int clid, int catid_start, int catid_end) throws AustinException
  {
	// Only the first element of the processor's result is read. An empty array throws
	// ArrayIndexOutOfBoundsException instead of yielding 0, and a non-int[] result throws
	// ClassCastException.
	return ((int[])countCcmQ(context, iid,catid,clid,catid_start,catid_end).execute(Int1DProcessor.inst(true)))[0];
  }
  
  public static String[][] getItemsByNodeAttrValueVarchar2(AustinContext context, int nodetype, int attribute, int clid, int caid, String varvalue) throws AustinException
  {
    return((String[][])getItemsByNodeAttrValueVarchar2Q(context, nodetype,attribute,clid,caid,varvalue).execute());
  }

  public static IQuery getItemsByNodeAttrValueVarchar2Q(AustinContext context, int nodetype, int attribute, int clid, int caid, String varvalue)
  {
    String[] params = new String[]{varvalue};
    int[] iparams = new int[]{nodetype,attribute,clid,caid};
    return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_VARCHAR2, iparams, params);
  }
  
  public static String[][] getItemsByNodeAttrValueNumber(AustinContext context, int nodetype, int attribute, int clid, int caid, double numvalue) throws AustinException
  {
    return((String[][])getItemsByNodeAttrValueNumberQ(context,nodetype,attribute,clid,caid,numvalue).execute());
  }

  public static IQuery getItemsByNodeAttrValueNumberQ(AustinContext context, int nodetype, int attribute, int clid, int caid, double numvalue)
  {
    // Double.MIN_VALUE is turned into a null parameter, and every other value goes through
    // Double.toString. Double.MIN_VALUE is the smallest positive double (about 4.9E-324), not the
    // most negative one, so 0, negative numbers and -Double.MAX_VALUE are all sent as numbers. For
    // example, 12 becomes "12.0", 15000000 becomes "1.5E7" in exponent form, and NaN becomes
    // "NaN".
    String[] params = new String[]{(numvalue == Double.MIN_VALUE ? null : Double.toString(numvalue))};
    int[] iparams = new int[]{nodetype,attribute,clid,caid};
    return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_NUMBER, iparams, params);
  }
  
  public static String[][] getItemsByNodeAttrValueDate(AustinContext context, int nodetype, int attribute, int clid, int caid, Date datevalue) throws AustinException
  {
    return((String[][])getItemsByNodeAttrValueDateQ(context,nodetype,attribute,clid,caid,datevalue).execute());
  }

  public static IQuery getItemsByNodeAttrValueDateQ(AustinContext context, int nodetype, int attribute, int clid, int caid, Date datevalue)
  {
    // The Date is rendered as text by the context's date formatter, with seconds. The query
    // therefore receives a string in that context's format, not a Date.
    String[] params = new String[]{context.getDateContext().formatDateTimeWithSeconds(datevalue)};
    int[] iparams = new int[]{nodetype,attribute,clid,caid};
    return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_DATE, iparams, params);
  }

  public static IQuery getLinkedItemsQ(AustinContext context, int iid, int lnktype, int att_entity_type, int attid, int att_handling_type, String refval, int st_entity_type, int stid, int st_handling_type, int caid, int clid, int col_att)
  {
    String[] params = new String[]{refval};
    // refval is the only string. In the signature it sits between att_handling_type and
    // st_entity_type, so the 11 ints close over that gap.
    int[] iparams = new int[]{iid,lnktype,att_entity_type,attid,att_handling_type,st_entity_type,stid,st_handling_type,caid,clid,col_att};
    return context.getDBContext().newQuery(QueryXML.GET_LINKED_ITEMS, iparams, params);
  }
  
  public static String[][] getLinkedItems(AustinContext context, int iid, int lnktype, int att_entity_type, int attid, int att_handling_type, String refval, int st_entity_type, int stid, int st_handling_type, int caid, int clid, int col_att) throws AustinException
  {
    return((String[][])getLinkedItemsQ(context, iid,lnktype,att_entity_type,attid,att_handling_type,refval,st_entity_type,stid,st_handling_type,caid,clid,col_att).execute());
  }

  public static IQuery getOldestEntryProcessorRunQ(AustinContext context, int caid, String start_dt, int clid, String locid)
  {
    String[] params = new String[]{start_dt,locid};
    int[] iparams = new int[]{caid,clid};
    return context.getDBContext().newQuery(QueryXML.GET_OLDEST_ENTRY_PROCESSOR_RUN, iparams, params);
  }
  
  public static String[][] getOldestEntryProcessorRun(AustinContext context, int caid, String start_dt, int clid, String locid) throws AustinException
  {
    return((String[][])getOldestEntryProcessorRunQ(context, caid,start_dt,clid,locid).execute());
  }

  public static IQuery getEprCountQ(AustinContext context, int caid, String locid)
  {
    String[] params = new String[]{locid};
    int[] iparams = new int[]{caid};
    return context.getDBContext().newQuery(QueryXML.GET_EPR_COUNT, iparams, params);
  }
  
  public static int getEprCount(AustinContext context, int caid, String locid) throws AustinException
  {
    // This reads element 0 only, so an empty result throws rather than counting as 0.
    return ((int[])getEprCountQ(context, caid,locid).execute(Int1DProcessor.inst(true)))[0];
  }
  
  public static IQuery getNodeTypeByIdQ(AustinContext context, int nodeid)
  {
    int[] iparams = new int[]{nodeid};
    return context.getDBContext().newQuery(QueryXML.GET_NODE_TYPE_BY_ID, iparams, null);
  }
  
  public static String[][] getNodeTypeById(AustinContext context, int nodeid) throws AustinException
  {
    return((String[][])getNodeTypeByIdQ(context, nodeid).execute());
  }

  public static IQuery getCatalogsByAttrValueQ(AustinContext context, String srcValue, String relationshipType, int clid, int catid_start, int catid_end)
  {
    String[] params = new String[]{srcValue,relationshipType};
    int[] iparams = new int[]{clid,catid_start,catid_end};
    return context.getDBContext().newQuery(QueryXML.GET_CATALOGS_BY_ATTR_VALUE, iparams, params);
  }
  
  public static String[][] getCatalogsByAttrValue(AustinContext context, String srcValue, String relationshipType, int clid, int catid_start, int catid_end) throws AustinException
  {
    return((String[][])getCatalogsByAttrValueQ(context, srcValue,relationshipType,clid,catid_start,catid_end).execute());
  }

  /**
   * Here locid is an int and goes into the int array. Elsewhere in this class, locid is a String
   * carried in the string array.
   */
  public static IQuery getCategoryTreesByTypeQ(AustinContext context, int locid, String locName, String index_by_fname)
  {
    String[] params = new String[]{locName,index_by_fname};
    int[] iparams = new int[]{locid};
    return context.getDBContext().newQuery(QueryXML.GET_CATEGORY_TREES_BY_TYPE, iparams, params);
  }
  
  public static String[][] getCategoryTreesByType(AustinContext context, int locid, String locName, String index_by_fname) throws AustinException
  {
    return((String[][])getCategoryTreesByTypeQ(context,locid,locName,index_by_fname).execute());
  }

  public static IQuery treeExplorerGetItemsInCategoryWithOrderingQ(AustinContext context, int catalogGroupId, String orderByClause, int catAttribId0, int catAttribId1,int start_range0, int end_range0, int start_range1, int end_range1, int start_str_range, int end_str_range, int curCatId)
  {
    // orderByClause is the only string value. The ten ints start with catalogGroupId and end with
    // curCatId.
    String[] params = new String[]{orderByClause};
    int[] iparams = new int[]{catalogGroupId,catAttribId0,catAttribId1,start_range0,end_range0,start_range1,end_range1,start_str_range,end_str_range,curCatId};
    return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_WITH_ORDERING, iparams, params);
  }
  
  public static String[][] treeExplorerGetItemsInCategoryWithOrdering(AustinContext context, int catalogGroupId, String orderByClause, int catAttribId0, int catAttribId1,int start_range0, int end_range0, int start_range1, int end_range1, int start_str_range, int end_str_range, int curCatId) throws AustinException
  {
    return((String[][])treeExplorerGetItemsInCategoryWithOrderingQ(context,catalogGroupId,orderByClause,catAttribId0,catAttribId1,start_range0,end_range0,start_range1,end_range1,start_str_range,end_str_range,curCatId).execute());
  }

  public static IQuery treeExplorerExpandNodeQ(AustinContext context, int clid, int catalogGroupId, int locId, int subsetFlag, int catId, int catAttribId0, int catAttribId1, int start_range0, int end_range0, int start_range1, int end_range1, int curCatId)
  {
    // There are 12 ints and no strings, with subsetFlag fourth and curCatId last.
    int[] iparams = new int[]{clid,catalogGroupId,locId,subsetFlag, catId, catAttribId0, catAttribId1, start_range0, end_range0, start_range1, end_range1, curCatId};
    return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_EXPAND_NODE, iparams, null);
  }
  
  public static String[][] treeExplorerExpandNode(AustinContext context, int clid, int catalogGroupId, int locId, int subsetFlag, int catId, int catAttribId0, int catAttribId1, int start_range0, int end_range0, int start_range1, int end_range1, int curCatId) throws AustinException
  {
    return((String[][])treeExplorerExpandNodeQ(context,clid,catalogGroupId,locId,subsetFlag,catId,catAttribId0,catAttribId1,start_range0,end_range0,start_range1,end_range1,curCatId).execute());
  }

  public static IQuery treeExplorerFruitfullyExpandNodeQ(AustinContext context, int clid, int catalogGroupId, int locId, int subsetFlag, int catId, int catAttribId0, int catAttribId1,int catAttribId2, int start_range0, int end_range0, int start_range1, int end_range1, int start_range2, int end_range2, int curCatId, int catAttribId0p, int catAttribId1p, int catAttribId2p, int start_range0p, int end_range0p, int start_range1p, int end_range1p, int start_range2p, int end_range2p, int conf_id, int parent_conf_id)
  {
    // There are 26 ints and no strings. They are the five leading ids, three attribute ids with
    // three start/end pairs, curCatId, the same block again with the p suffix, then conf_id and
    // parent_conf_id. Inserting or dropping one value moves every later slot.
    int[] iparams = new int[]{clid,catalogGroupId,locId,subsetFlag, catId, catAttribId0, catAttribId1,catAttribId2, start_range0, end_range0, start_range1, end_range1, start_range2, end_range2, curCatId, catAttribId0p, catAttribId1p,catAttribId2p, start_range0p, end_range0p, start_range1p, end_range1p, start_range2p, end_range2p, conf_id, parent_conf_id};
    return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_FRUITFULLY_EXPAND_NODE, iparams, null);
  }
  
  public static String[][] treeExplorerFruitfullyExpandNode(AustinContext context, int clid, int catalogGroupId, int locId, int subsetFlag, int catId, int catAttribId0, int catAttribId1,int catAttribId2, int start_range0, int end_range0, int start_range1, int end_range1, int start_range2, int end_range2, int curCatId, int catAttribId0p, int catAttribId1p, int catAttribId2p, int start_range0p, int end_range0p, int start_range1p, int end_range1p, int start_range2p, int end_range2p, int conf_id, int parent_conf_id) throws AustinException
  {
    return((String[][])treeExplorerFruitfullyExpandNodeQ(context,clid,catalogGroupId,locId,subsetFlag,catId,catAttribId0,catAttribId1,catAttribId2,start_range0,end_range0,start_range1,end_range1,start_range2,end_range2,curCatId,catAttribId0p,catAttribId1p,catAttribId2p,start_range0p,end_range0p,start_range1p,end_range1p,start_range2p,end_range2p,conf_id,parent_conf_id).execute());
  }

  /**
   * In the signature, orderByClause sits between catAttribId0 and catAttribId1, but it travels
   * alone in the string array. The int array runs from catAttribId0 straight into catAttribId1.
   * Callers must follow the signature order, not the array order.
   */
  public static IQuery treeExplorerExpandNodeWithOrderingQ(AustinContext context, int clid, int catalogGroupId, int locId, int subsetFlag, int catId, int catAttribId0, String orderByClause, int catAttribId1,int catAttribId2, int start_range0, int end_range0, int start_range1, int end_range1, int start_str_range, int end_str_range, int curCatId)
  {
    String[] params = new String[]{orderByClause};
    int[] iparams = new int[]{clid,catalogGroupId,locId,subsetFlag, catId, catAttribId0, catAttribId1,catAttribId2, start_range0, end_range0, start_range1, end_range1, start_str_range, end_str_range, curCatId};
    return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_EXPAND_NODE_WITH_ORDERING, iparams, params);
  }
  
  public static String[][] treeExplorerExpandNodeWithOrdering(AustinContext context, int clid, int catalogGroupId, int locId, int subsetFlag, int catId, int catAttribId0, String orderByClause, int catAttribId1,int catAttribId2, int start_range0, int end_range0, int start_range1, int end_range1, int start_str_range, int end_str_range, int curCatId) throws AustinException
  {
    return((String[][])treeExplorerExpandNodeWithOrderingQ(context,clid,catalogGroupId,locId,subsetFlag,catId,catAttribId0,orderByClause,catAttribId1,catAttribId2,start_range0,end_range0,start_range1,end_range1,start_str_range,end_str_range,curCatId).execute());
  }

  /**
   * Here orderByClause sits between end_range0p and start_range1p in the signature, and all 29
   * other values go to the int array in the order below. That order runs from clid to curCatId,
   * then the p-suffixed set ending in curCatIdp, then conf_id and parent_conf_id.
   */
  public static IQuery treeExplorerFruitfullyExpandNodeWithOrderingQ(AustinContext context, int clid, int catalogGroupId, int locId, int subsetFlag, int catId, int catAttribId0, int catAttribId1,int catAttribId2, int start_range0, int end_range0, int start_range1, int end_range1, int start_str_range, int end_str_range, int curCatId, int catAttribId0p, int catAttribId1p, int catAttribId2p, int start_range0p, int end_range0p,String orderByClause, int start_range1p, int end_range1p, int start_str_range_p, int end_str_range_p, int start_range2p, int end_range2p, int curCatIdp, int conf_id, int parent_conf_id)
  {
    String[] params = new String[]{orderByClause};
    int[] iparams = new int[]{clid,catalogGroupId,locId,subsetFlag, catId, catAttribId0, catAttribId1,catAttribId2, start_range0, end_range0, start_range1, end_range1, start_str_range, end_str_range, curCatId,catAttribId0p, catAttribId1p,catAttribId2p, start_range0p, end_range0p, start_range1p, end_range1p, start_str_range_p, end_str_range_p, start_range2p, end_range2p, curCatIdp, conf_id, parent_conf_id};
    return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_FRUITFULLY_EXPAND_NODE_WITH_ORDERING, iparams, params);
  }
  
  public static String[][] treeExplorerFruitfullyExpandNodeWithOrdering(AustinContext context, int clid, int catalogGroupId, int locId, int subsetFlag, int catId, int catAttribId0, int catAttribId1,int catAttribId2, int start_range0, int end_range0, int start_range1, int end_range1, int start_str_range, int end_str_range, int curCatId, int catAttribId0p, int catAttribId1p, int catAttribId2p, int start_range0p, int end_range0p,String orderByClause, int start_range1p, int end_range1p, int start_str_range_p, int end_str_range_p, int start_range2p, int end_range2p, int curCatIdp, int conf_id, int parent_conf_id) throws AustinException
  {
    return((String[][])treeExplorerFruitfullyExpandNodeWithOrderingQ(context,clid,catalogGroupId,locId,subsetFlag,catId,catAttribId0,catAttribId1,catAttribId2,start_range0,end_range0,start_range1,end_range1,start_str_range,end_str_range,curCatId,catAttribId0p,catAttribId1p,catAttribId2p,start_range0p,end_range0p,orderByClause,start_range1p,end_range1p,start_str_range_p,end_str_range_p,start_range2p,end_range2p,curCatIdp,conf_id,parent_conf_id).execute());
  }

  public static IQuery getOrderedInheritedAttributeValuesByItemIdQ(AustinContext context, int clid, int itemIdStart, int itemIdEnd, int ruleCpgId, int staticDstCpgId, int catGroupId, int start_range0, int end_range0, int start_range1, int end_range1, int start_range1_ins)
  {
    // Although this array is named params, it holds ints and goes in the int slot. The string slot
    // is null because this query binds no string values.
    int[] params = new int[]{clid, itemIdStart, itemIdEnd, ruleCpgId, staticDstCpgId, catGroupId, start_range0, end_range0, start_range1, end_range1, start_range1_ins};
    return  context.getDBContext().newQuery(QueryXML.GET_ORDERED_INHERITED_ATTRIBUTE_VALUES_BY_ITEM_ID, params, null);
  }

  public static String[][] getOrderedInheritedAttributeValuesByItemId(AustinContext context, int clid, int itemIdStart, int itemIdEnd, int ruleCpgId, int staticDstCpgId, int catGroupId, int start_range0, int end_range0, int start_range1, int end_range1, int start_range1_ins) throws AustinException 
  {
    return( (String[][]) getOrderedInheritedAttributeValuesByItemIdQ(context, clid, itemIdStart, itemIdEnd, ruleCpgId, staticDstCpgId, catGroupId, start_range0, end_range0, start_range1, end_range1, start_range1_ins).execute());
  }

  public static IQuery getAvailableDstCtgsForInheritanceRuleSrcCtgQ(AustinContext context, int clid, int cid, int itemIdStart, int itemIdEnd, int catgroupId, int parentCatgroupId, int start_range0, String startPath, int startId, int endId, int pathLength, int start_range1_ins)
  {
    String[] params = new String[]{startPath};
    // startPath is the only string. In the signature it falls between start_range0 and startId, so
    // the int array continues from start_range0 directly to startId.
    int[] iparams = new int[]{clid, cid, itemIdStart, itemIdEnd, catgroupId, parentCatgroupId, start_range0, startId, endId, pathLength, start_range1_ins};
    return  context.getDBContext().newQuery(QueryXML.GET_AVAILABLE_DST_CTGS_FOR_INHERITANCE_RULE_SRC_CTG, iparams, params);
  }

  public static String[][] getAvailableDstCtgsForInheritanceRuleSrcCtg(AustinContext context, int clid, int cid, int itemIdStart, int itemIdEnd, int catgroupId, int parentCatgroupId, int start_range0, String startPath, int startId, int endId, int pathLength, int start_range1_ins) throws AustinException 
  {
    return((String[][])getAvailableDstCtgsForInheritanceRuleSrcCtgQ(context, clid, cid, itemIdStart, itemIdEnd, catgroupId, parentCatgroupId, start_range0, startPath, startId, endId, pathLength, start_range1_ins).execute());
  }

  public static IQuery getAllCatalogsWithInheritanceForCompanyQ(AustinContext context, int clid, int start_range0, int start_range1_ins, String manufacturer)
  {
    String[] params = new String[]{manufacturer};
    int[] iparams = new int[]{clid, start_range0, start_range1_ins};
    return context.getDBContext().newQuery(QueryXML.GET_ALL_CATALOGS_WITH_INHERITANCE_FOR_COMPANY, iparams, params);
  }
  
  public static String[][] getAllCatalogsWithInheritanceForCompany(AustinContext context, int clid, int start_range0, int start_range1_ins, String manufacturer) throws AustinException 
  {
    return( (String[][])  getAllCatalogsWithInheritanceForCompanyQ(context, clid, start_range0, start_range1_ins, manufacturer).execute());
  }

  public static IQuery getCtgObjectGroupByCompanyAndInheritanceKeyQ(AustinContext context, int clid, int start_range0, int end_range0, String manufacturer, int caid, int cid, String flagName, String flagValue)
  {
    // The strings are bound in the order manufacturer, flagName, flagValue.
    String[] params = new String[]{manufacturer,flagName,flagValue};
    int[] iparams = new int[]{clid, start_range0, end_range0, caid, cid};
    return context.getDBContext().newQuery(QueryXML.GET_CTG_OBJECT_GROUP_BY_COMPANY_AND_INHERITANCE_KEY, iparams, params);
  }
  
  public static String[][] getCtgObjectGroupByCompanyAndInheritanceKey(AustinContext context, int clid, int start_range0, int end_range0, String manufacturer, int caid, int cid, String flagName, String flagValue) throws AustinException 
  {
    return( (String[][]) getCtgObjectGroupByCompanyAndInheritanceKeyQ(context, clid, start_range0, end_range0, manufacturer, caid, cid, flagName, flagValue).execute());
  }

  public static IQuery getAllCategoryTreesWithInheritanceByCatalogCompanyQ(AustinContext context, int clid, int catalog_id1_start, int catalog_id1_end, int catalog_id2_start, int catalog_id2_end, int start_range0, String manufacturer, int start_range1_ins, int start_range2_ins, int end_range2_ins)
  {
			String[] params = new String[]{manufacturer};

			// There are nine ints: both catalog id start/end pairs, then start_range0, then the
			// three _ins values. manufacturer is the only string.
			int[] iparams = new int[]{clid, catalog_id1_start, catalog_id1_end, catalog_id2_start, catalog_id2_end,
		  						  start_range0,
		  						  start_range1_ins, start_range2_ins, end_range2_ins};
			
			return context.getDBContext().newQuery(QueryXML.GET_ALL_CATEGORY_TREES_WITH_INHERITANCE_BY_CATALOG_COMPANY, iparams, params);
  }
  
  public static String[][] getAllCategoryTreesWithInheritanceByCatalogCompany(AustinContext context, int clid, int catalog_id1_start, int catalog_id1_end, int catalog_id2_start, int catalog_id2_end, int start_range0, String manufacturer, int start_range1_ins, int start_range2_ins, int end_range2_ins) throws AustinException 
  {
    return(  (String[][])  getAllCategoryTreesWithInheritanceByCatalogCompanyQ(context, clid, catalog_id1_start, catalog_id1_end, catalog_id2_start, catalog_id2_end, start_range0, manufacturer, start_range1_ins, start_range2_ins, end_range2_ins).execute());
  }

  public static IQuery getAllCategoryTreesWithInheritanceByCompanyQ(AustinContext context, int clid, int start_range0, int catalog_id2_start, int catalog_id2_end, String manufacturer, int start_range1_ins)
  {
			String[] params = new String[]{manufacturer};

			// Only the second catalog id range is bound here, next to start_range0 and
			// start_range1_ins, unlike the ByCatalogCompany variant, which binds both ranges.
			int[] iparams = new int[]{clid, start_range0, catalog_id2_start, catalog_id2_end, start_range1_ins};
			
			return context.getDBContext().newQuery(QueryXML.GET_ALL_CATEGORY_TREES_WITH_INHERITANCE_BY_COMPANY, iparams, params);
  }
  
  public static String[][] getAllCategoryTreesWithInheritanceByCompany(AustinContext context, int clid, int start_range0, int catalog_id2_start, int catalog_id2_end, String manufacturer, int start_range1_ins) throws AustinException 
  {
    return((String[][])getAllCategoryTreesWithInheritanceByCompanyQ(context, clid, start_range0, catalog_id2_start, catalog_id2_end, manufacturer, start_range1_ins).execute());
  }

  public static IQuery getModifiedItemIdsInhQ(AustinContext context, int iid, int catid, int clid, int catid_start, int catid_end, int inheritance_catgroup_id0, int inheritance_catgroup_id1, int limit)
  {
    // This int layout, including limit as the last value, is identical to the one in
    // getModifiedItemsCountInhQ.
    int[] iparams = new int[]{iid, catid, clid, catid_start,catid_end, inheritance_catgroup_id0, inheritance_catgroup_id1, limit};
    return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEM_IDS_INH, iparams, null);
  }
  public static String[][] getModifiedItemIdsInh(AustinContext context, int iid, int catid, int clid, int catid_start, int catid_end, int inheritance_catgroup_id0, int inheritance_catgroup_id1, int limit) throws AustinException
  {
    return((String[][])getModifiedItemIdsInhQ(context,iid,catid,clid,catid_start,catid_end,inheritance_catgroup_id0,inheritance_catgroup_id1,limit).execute());
  }

  public static IQuery getModifiedItemsCountInhQ(AustinContext context, int iid, int catid, int clid, int catid_start, int catid_end, int inheritance_catgroup_id0, int inheritance_catgroup_id1, int limit)
  {
    // This layout is identical to getModifiedItemIdsInhQ, and limit is bound here too, even though
    // this query returns a count.
    int[] iparams = new int[]{iid, catid, clid, catid_start,catid_end, inheritance_catgroup_id0, inheritance_catgroup_id1, limit};
    return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEMS_COUNT_INH, iparams, null);
  }
  public static int getModifiedItemsCountInh(AustinContext context, int iid, int catid, int clid, int catid_start, int catid_end, int inheritance_catgroup_id0, int inheritance_catgroup_id1, int limit) throws AustinException
  {
    // This reads element 0 only, so an empty result throws rather than counting as 0.
    return ((int[])getModifiedItemsCountInhQ(context,iid,catid,clid,catid_start,catid_end,inheritance_catgroup_id0,inheritance_catgroup_id1,limit).execute(Int1DProcessor.inst(true)))[0];
  }

  public static IQuery getSpecBySpecNameOrAttributeNameQ(AustinContext context, String value, String criterion, int clid)
  {
    String[] params = new String[]{value,criterion};
    int[] iparams = new int[]{clid};
    return context.getDBContext().newQuery(QueryXML.GET_SPEC_BY_SPEC_NAME_OR_ATTRIBUTE_NAME, iparams, params);
  }
  
  public static String[][] getSpecBySpecNameOrAttributeName(AustinContext context, String value, String criterion, int clid) throws AustinException
  {
    return((String[][])getSpecBySpecNameOrAttributeNameQ(context,value,criterion,clid).execute());
  }

  public static IQuery lockItemByPrimaryKeyQ(AustinContext context, String remUser, String msId, int clid)
  {
    // remUser comes before msId in the string array, and clid is the only int.
    String[] params = new String[]{remUser,msId};
    int[] iparams = new int[]{clid};
    return context.getDBContext().newQuery(QueryXML.LOCK_ITEM_BY_PRIMARY_KEY, iparams, params);
  }
  
  public static String[][] lockItemByPrimaryKey(AustinContext context, String remUser, String msId, int clid) throws AustinException
  {
    return((String[][])lockItemByPrimaryKeyQ(context, remUser,msId,clid).execute());
  }

}
