package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Every method here packs its arguments into an int array and a String array and passes them, with
 * a QueryXML key, to the DB context. Values reach the statement only by slot position, so the slot
 * order must match the statement, not the Java parameter order. Reordering slots binds the wrong
 * values without any compile error. A null array is passed when the statement takes no values of
 * that kind. Update methods return the executeUpdate result unchanged.
 */
public class QueryExec {

	//CTG_CMD_CATEGMAP_DETAIL Executor Methods
	public static int genCtgCmdCategmapDetailInsert(AustinContext context, int categmapId, int categmapVersion, String description, String mapQuery, String maxResults) throws AustinException {
		// maxResults is bound as text in String slot 2, not as a number.
		String[] sParams = new String[3];					
		sParams[0] = description;
		sParams[1] = mapQuery;
		sParams[2] = maxResults;
		int[] iParams = new int[2];
		iParams[0] = categmapId;
		iParams[1] = categmapVersion;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_INSERT, iParams, sParams);
		return returnValue;
	}
	
	public static String[][] genCtgCmdCategmapDetailGetsequence(AustinContext context) throws AustinException {
		// This runs the query built by the matching Q method. The cast expects a String[][] and
		// throws ClassCastException if execute returns anything else. The Q methods only build the
		// query, so a caller can run it later.
		return (String[][])genCtgCmdCategmapDetailGetsequenceQ(context).execute();
	}
	
	public static IQuery genCtgCmdCategmapDetailGetsequenceQ(AustinContext context) {
		// The statement binds no values, so both arrays are null.
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETSEQUENCE, null, null);
	}
	
	public static int genCtgCmdCategmapDetailInsertall(AustinContext context, int mapId, int mapVersion, int xmlIndex, String description, String mapQuery, String maxResults) throws AustinException {
		String[] sParams = new String[3];					
		sParams[0] = description;
		sParams[1] = mapQuery;
		sParams[2] = maxResults;
		int[] iParams = new int[3];
		iParams[0] = mapId;
		iParams[1] = mapVersion;
		// xmlIndex is the only addition over genCtgCmdCategmapDetailInsert, and it fills int slot
		// 2.
		iParams[2] = xmlIndex;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_INSERTALL, iParams, sParams);
		return returnValue;
	}
	public static String[][] genCtgCmdCategmapDetailGetbymapid(AustinContext context, int detailId, int detailVersion) throws AustinException {
		return (String[][])genCtgCmdCategmapDetailGetbymapidQ(context, detailId, detailVersion).execute();
	}
	
	public static IQuery genCtgCmdCategmapDetailGetbymapidQ(AustinContext context, int detailId, int detailVersion) {
		int[] iParams = new int[2];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYMAPID, iParams, null);
	}
	
	public static String[][] genCtgCmdCategmapDetailGetbydetailid(AustinContext context, int detailId, int detailVersion) throws AustinException {
		return (String[][])genCtgCmdCategmapDetailGetbydetailidQ(context, detailId, detailVersion).execute();
	}
	
	public static IQuery genCtgCmdCategmapDetailGetbydetailidQ(AustinContext context, int detailId, int detailVersion) {
		int[] iParams = new int[2];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYDETAILID, iParams, null);
	}
	
	public static int genCtgCmdCategmapDetailDelbymapid(AustinContext context, int detailId, int detailVersion) throws AustinException {
		int[] iParams = new int[2];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		// This sends the same two slots as genCtgCmdCategmapDetailDelbydetailid. Only the QueryXML
		// key differs, so which rows are removed depends on the statement behind that key.
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYMAPID, iParams, null);
		return returnValue;
		
	}
	
	public static int genCtgCmdCategmapDetailDelbydetailid(AustinContext context, int detailId, int detailVersion) throws AustinException {
		int[] iParams = new int[2];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYDETAILID, iParams, null);
		return returnValue;
	}
	
	//CTG_CMC_CATEGMAP_CATEGORIES Executor Methods
	public static int genCtgCmcCategmapCategoriesInsert(AustinContext context, int detailId, int detailVersion, int catId) throws AustinException {
		// detailId and detailVersion lead, in the same order the categmap detail methods use, and
		// catId follows in slot 2.
		int[] iParams = new int[3];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		iParams[2] = catId;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_INSERT, iParams, null);
		return returnValue;
	}
	
	public static String[][] genCtgCmcCategmapCategoriesGetbydetailid(AustinContext context, int detailId, int detailVersion) throws AustinException {
		return (String[][])genCtgCmcCategmapCategoriesGetbydetailidQ(context, detailId, detailVersion).execute();
	}
	
	public static IQuery genCtgCmcCategmapCategoriesGetbydetailidQ(AustinContext context, int detailId, int detailVersion) {
		int[] iParams = new int[2];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYDETAILID, iParams, null);
	}
	
	public static String[][] genCtgCmcCategmapCategoriesGetbycategoryid(AustinContext context, int detailId, int detailVersion, int catId) throws AustinException {
		return (String[][])genCtgCmcCategmapCategoriesGetbycategoryidQ(context, detailId, detailVersion, catId).execute();
	}
	public static IQuery genCtgCmcCategmapCategoriesGetbycategoryidQ(AustinContext context, int detailId, int detailVersion, int catId) {
		int[] iParams = new int[3];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		iParams[2] = catId;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYCATEGORYID, iParams, null);
	}
	
	public static int genCtgCmcCategmapCategoriesDelbydetailid(AustinContext context, int detailId, int detailVersion) throws AustinException {
		int[] iParams = new int[2];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYDETAILID, iParams, null);
		return returnValue;
	}
	
	public static int genCtgCmcCategmapCategoriesDelbycategoryid(AustinContext context, int detailId, int detailVersion, int catId) throws AustinException {
		int[] iParams = new int[3];
		iParams[0] = detailId;
		iParams[1] = detailVersion;
		iParams[2] = catId;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYCATEGORYID, iParams, null);
		return returnValue;
	}
	
	//CTG_CGM_CATALOG_CATALOG_MAP Executor Methods
	public static int genCtgCgmCatalogCatalogMapInsert(AustinContext context, int sourceCatalogId, int sourceCatalogVersion, int sourceCatalogNode, int targetCatalogId, int targetCatalogVersion, int targetCatalogNode, int type) throws AustinException {
		// Slots 0 to 2 hold the source id, version and node, and slots 3 to 5 hold the target id,
		// version and node. Slot 6 holds type. Each group must keep the id, version, node order.
		int[] iParams = new int[7];
		iParams[0] = sourceCatalogId;
		iParams[1] = sourceCatalogVersion;
		iParams[2] = sourceCatalogNode;
		iParams[3] = targetCatalogId;
		iParams[4] = targetCatalogVersion;
		iParams[5] = targetCatalogNode;
		iParams[6] = type;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_INSERT, iParams, null);
		return returnValue;
	}
	
	public static String[][] genCtgCgmCatalogCatalogMapGetbysrcctgid(AustinContext context, int srcCatalogId, int srcCatalogVersion, int dstCatalogId, int dstCatalogVersion) throws AustinException {
		return (String[][])genCtgCgmCatalogCatalogMapGetbysrcctgidQ(context, srcCatalogId, srcCatalogVersion, dstCatalogId, dstCatalogVersion).execute();
	}
	
	public static IQuery genCtgCgmCatalogCatalogMapGetbysrcctgidQ(AustinContext context, int srcCatalogId, int srcCatalogVersion, int dstCatalogId, int dstCatalogVersion) {
		// Slot 2 is the destination id and slot 3 the destination version. No node is bound.
		int[] iParams = new int[4];
		iParams[0] = srcCatalogId;
		iParams[1] = srcCatalogVersion;
		iParams[2] = dstCatalogId;
		iParams[3] = dstCatalogVersion;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGID, iParams, null);
	}
	
	public static String[][] genCtgCgmCatalogCatalogMapGetbysrcctgnodeid(AustinContext context, int srcCatalogId, int srcCatalogVersion, int srcCatalogNode, int dstCatalogId, int dstCatalogNode) throws AustinException {
		return (String[][])genCtgCgmCatalogCatalogMapGetbysrcctgnodeidQ(context, srcCatalogId, srcCatalogVersion, srcCatalogNode, dstCatalogId, dstCatalogNode).execute();
	}
	public static IQuery genCtgCgmCatalogCatalogMapGetbysrcctgnodeidQ(AustinContext context, int srcCatalogId, int srcCatalogVersion, int srcCatalogNode, int dstCatalogId, int dstCatalogNode) {
		// No destination version is bound. Slot 3 is the destination id and slot 4 the destination
		// node, whereas in genCtgCgmCatalogCatalogMapGetbysrcctgidQ slot 3 holds a version.
		int[] iParams = new int[5];
		iParams[0] = srcCatalogId;
		iParams[1] = srcCatalogVersion;
		iParams[2] = srcCatalogNode;
		iParams[3] = dstCatalogId;
		iParams[4] = dstCatalogNode;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGNODEID, iParams, null);
	}
	
	public static int genCtgCgmCatalogCatalogMapDelbysrcctgid(AustinContext context, int srcCatalogId, int srcCatalogVersion) throws AustinException {
		// Only the source pair is bound, so every mapping from this source version goes, whatever
		// its destination.
		int[] iParams = new int[2];
		iParams[0] = srcCatalogId;
		iParams[1] = srcCatalogVersion;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGID, iParams, null);
		return returnValue;
	}
	
	public static int genCtgCgmCatalogCatalogMapDelbydstctgid(AustinContext context, int dstCatalogId, int dstCatalogVersion) throws AustinException {
		int[] iParams = new int[2];
		iParams[0] = dstCatalogId;
		iParams[1] = dstCatalogVersion;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYDSTCTGID, iParams, null);
		return returnValue;
	}
	
	public static int genCtgCgmCatalogCatalogMapDelbysrcctgversion(AustinContext context, int srcCatalogId, int srcCatalogVersion, int dstCatalogId, int dstCatalogVersion) throws AustinException {
		int[] iParams = new int[4];
		iParams[0] = srcCatalogId;
		iParams[1] = srcCatalogVersion;
		iParams[2] = dstCatalogId;
		iParams[3] = dstCatalogVersion;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGVERSION, iParams, null);
		return returnValue;
	}
	
	public static int genCtgCgmCatalogCatalogMapDelbysrcctgnodeid(AustinContext context, int srcCatalogId, int srcCatalogVersion, int srcCatalogNode, int dstCatalogId, int dstCatalogNode) throws AustinException {
		// This uses the same five-slot layout as genCtgCgmCatalogCatalogMapGetbysrcctgnodeidQ, so
		// a row found by that query is matched by the same values here.
		int[] iParams = new int[5];
		iParams[0] = srcCatalogId;
		iParams[1] = srcCatalogVersion;
		iParams[2] = srcCatalogNode;
		iParams[3] = dstCatalogId;
		iParams[4] = dstCatalogNode;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGNODEID, iParams, null);
		return returnValue;
	}
	//CTG_SEQ_SEQUENCE Executor Methods
	public static int genCtgSeqSequenceInsert(AustinContext context, int id, int type, String name, String laststoredprefix, long lasthexval, long incrementby) throws AustinException {
		String[] sParams = new String[4];					
		sParams[0] = name;
		sParams[1] = laststoredprefix;
		// Both longs travel as decimal text in the String array rather than as ints. A value above
		// Integer.MAX_VALUE, such as 3000000000, therefore keeps its full value, and 255 is sent
		// as "255".
		sParams[2] = Long.toString(lasthexval);
		sParams[3] = Long.toString(incrementby);
		int[] iParams = new int[2];
		iParams[0] = id;
		iParams[1] = type;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, iParams, sParams);
		return returnValue;
	}
	
	public static String[][] genCtgSeqSequenceGetall(AustinContext context, int id) throws AustinException {
		return (String[][])genCtgSeqSequenceGetallQ(context, id).execute();
	}
	
	public static IQuery genCtgSeqSequenceGetallQ(AustinContext context, int id) {
		int[] iParams = new int[1];
		iParams[0] = id;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETALL, iParams, null);
	}
	
	public static String[][] genCtgSeqSequenceGetbynameobjectidtype(AustinContext context, int objId, String name, int objType, String laststoredvalue) throws AustinException {
		return (String[][])genCtgSeqSequenceGetbynameobjectidtypeQ(context, objId, name, objType, laststoredvalue).execute();
	}
	public static IQuery genCtgSeqSequenceGetbynameobjectidtypeQ(AustinContext context, int objId, String name, int objType, String laststoredvalue) {
		// name and laststoredvalue go to String slots 0 and 1, and objId and objType go to int
		// slots 0 and 1. The interleaved signature does not show this binding order.
		String[] sParams = new String[2];
		sParams[0] = name;
		sParams[1] = laststoredvalue;
		int[] iParams = new int[2];
		iParams[0] = objId;
		iParams[1] = objType;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE, iParams, sParams);
	}
	
	public static String[][] genCtgSeqSequenceGetbyname(AustinContext context, int id, String name) throws AustinException {
		return (String[][])genCtgSeqSequenceGetbynameQ(context, id, name).execute();
	}
	
	public static IQuery genCtgSeqSequenceGetbynameQ(AustinContext context, int id, String name) {
		String[] sParams = new String[1];
		sParams[0] = name;
		int[] iParams = new int[1];
		iParams[0] = id;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAME, iParams, sParams);
	}
	public static int genCtgSeqSequenceUpdvaluebynameidtype(AustinContext context, long lasthexval, int id, String name, int type, String laststoredprefix) throws AustinException {
		String[] sParams = new String[3];
		// lasthexval fills String slot 0, ahead of name and laststoredprefix. Long.toString writes
		// decimal text, so 255 is sent as "255".
		sParams[0] = Long.toString(lasthexval);
		sParams[1] = name;
		sParams[2] = laststoredprefix;
		int[] iParams = new int[2];
		iParams[0] = id;
		iParams[1] = type;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, iParams, sParams);
		return returnValue;
	}
	
	public static int genCtgSeqSequenceUpdincrementbynameidtype(AustinContext context, long incrementby, int id, String name, int type, String laststoredprefix) throws AustinException {
		String[] sParams = new String[3];
		// incrementby takes String slot 0 here, the slot that holds lasthexval in
		// genCtgSeqSequenceUpdvaluebynameidtype.
		sParams[0] = Long.toString(incrementby);
		sParams[1] = name;
		sParams[2] = laststoredprefix;
		int[] iParams = new int[2];
		iParams[0] = id;
		iParams[1] = type;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDINCREMENTBYNAMEIDTYPE, iParams, sParams);
		return returnValue;
	}
	
	public static int genCtgSeqSequenceDelbyobjectidtype(AustinContext context, int id, int type, String laststoredprefix) throws AustinException {
		// The delete filters on laststoredprefix, in String slot 0, as well as on id and type.
		String[] sParams = new String[1];
		sParams[0] = laststoredprefix;
		int[] iParams = new int[2];
		iParams[0] = id;
		iParams[1] = type;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPE, iParams, sParams);
		return returnValue;
	}

	//CTG_EPR_ENTRY_PROCESSOR_RUN Executor Methods
	public static int genCtgEprEntryProcessorRunInsert(AustinContext context, int containerId, int containerType, String userId, int segmentId, Date startDate, Date endDate, String moduleName, char status, String messages, int runId) throws AustinException {
		// userId comes before segmentId in the signature but goes to the String array. runId, the
		// last parameter, fills int slot 3.
		String[] sParams = new String[6];					
		sParams[0] = userId;
		// Both dates become text through the context's date formatting before binding. The stored
		// form therefore follows that formatter, not Date.toString.
		sParams[1] = context.getDateContext().formatDateTimeWithSeconds(startDate);
		sParams[2] = context.getDateContext().formatDateTimeWithSeconds(endDate);
		sParams[3] = moduleName;
		// String.valueOf yields a one-character string, so a status of 'C' is sent as "C".
		sParams[4] = String.valueOf(status);
		sParams[5] = messages;
		int[] iParams = new int[4];
		iParams[0] = containerId;
		iParams[1] = containerType;
		iParams[2] = segmentId;
		iParams[3] = runId;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT, iParams, sParams);
		return returnValue;
	}
	
	public static String[][] genCtgEprEntryProcessorRunGetsequence(AustinContext context) throws AustinException {
		return (String[][])genCtgEprEntryProcessorRunGetsequenceQ(context).execute();
	}
	
	public static IQuery genCtgEprEntryProcessorRunGetsequenceQ(AustinContext context) {
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETSEQUENCE, null, null);
	}
	
	public static int genCtgEprEntryProcessorRunInsertall(AustinContext context, int containerId, int containerType, int segmentId, String userId, int runId, Date startDate, Date endDate, String moduleName, char status, String messages, int entity) throws AustinException {
		// The signature order differs from the slot order here. segmentId, third in the signature,
		// fills int slot 2, and runId, fifth, fills slot 3, ahead of entity in slot 4. The
		// signature also does not line up with genCtgEprEntryProcessorRunInsert, so callers must
		// not pass arguments by analogy between the two.
		String[] sParams = new String[6];					
		sParams[0] = userId;
		sParams[1] = context.getDateContext().formatDateTimeWithSeconds(startDate);
		sParams[2] = context.getDateContext().formatDateTimeWithSeconds(endDate);
		sParams[3] = moduleName;
		sParams[4] = String.valueOf(status);
		sParams[5] = messages;
		int[] iParams = new int[5];
		iParams[0] = containerId;
		iParams[1] = containerType;
		iParams[2] = segmentId;
		iParams[3] = runId;
		iParams[4] = entity;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL, iParams, sParams);
		return returnValue;
	}
	
	public static String[][] genCtgEprEntryProcessorRunGetbyuseridtype(AustinContext context, int segmentId, int containerId, String userId) throws AustinException {
		return (String[][])genCtgEprEntryProcessorRunGetbyuseridtypeQ(context, segmentId, containerId, userId).execute();
	}
	
	public static IQuery genCtgEprEntryProcessorRunGetbyuseridtypeQ(AustinContext context, int segmentId, int containerId, String userId) {
		String[] sParams = new String[1];
		sParams[0] = userId;
		int[] iParams = new int[2];
		iParams[0] = segmentId;
		iParams[1] = containerId;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETBYUSERIDTYPE, iParams, sParams);
	}
	
	public static int genCtgEprEntryProcessorRunUpdoncompletioninfo(AustinContext context, Date endDate, String messages, char status, int runId, int entity) throws AustinException {
		String[] sParams = new String[3];
		// Here messages sits in String slot 1 ahead of status in slot 2, which is the reverse of
		// the insert methods, where status precedes messages.
		sParams[0] = context.getDateContext().formatDateTimeWithSeconds(endDate);
		sParams[1] = messages;
		sParams[2] = String.valueOf(status);
		int[] iParams = new int[2];
		iParams[0] = runId;
		iParams[1] = entity;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_UPDONCOMPLETIONINFO, iParams, sParams);
		return returnValue;
	}
	
	public static int genCtgEprEntryProcessorRunDelbyid(AustinContext context, int runId, int entity) throws AustinException {
		int[] iParams = new int[2];
		iParams[0] = runId;
		iParams[1] = entity;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYID, iParams, null);
		return returnValue;
	}
	
	public static int genCtgEprEntryProcessorRunDelbycontaineridtype(AustinContext context, int userId, String containerId, int containerType) throws AustinException {
		// containerId is typed String and travels in String slot 0, while userId is an int in int
		// slot 0. Callers holding a numeric container id must turn it into text first.
		String[] sParams = new String[1];
		sParams[0] = containerId;
		int[] iParams = new int[2];
		iParams[0] = userId;
		iParams[1] = containerType;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYCONTAINERIDTYPE, iParams, sParams);
		return returnValue;
	}
	
	//CTG_RUL_INHERITANCE_RULE Executor Methods
	public static int genCtgRulInheritanceRuleInsert(AustinContext context, int id, String name, int objectType, int objectId, int version, int dataSrc, int sourceType) throws AustinException {
		// name is the second parameter but the only String. objectType, third in the signature,
		// fills int slot 1 right after id.
		String[] sParams = new String[1];					
		sParams[0] = name;
		int[] iParams = new int[6];
		iParams[0] = id;
		iParams[1] = objectType;
		iParams[2] = objectId;
		iParams[3] = version;
		iParams[4] = dataSrc;
		iParams[5] = sourceType;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_INSERT, iParams, sParams);
		return returnValue;
	}
	
	public static String[][] genCtgRulInheritanceRuleGetsequence(AustinContext context) throws AustinException {
		return (String[][])genCtgRulInheritanceRuleGetsequenceQ(context).execute();
	}
	
	public static IQuery genCtgRulInheritanceRuleGetsequenceQ(AustinContext context) {
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETSEQUENCE, null, null);
	}
	
	public static int genCtgRulInheritanceRuleInsertall(AustinContext context, int id, int objectType, String name, int objectId, int version, int dataSrc, int sourceType, int seqId) throws AustinException {
		// This uses the same layout as genCtgRulInheritanceRuleInsert with seqId added in int slot
		// 6, although objectType and name swap places in the signature.
		String[] sParams = new String[1];					
		sParams[0] = name;
		int[] iParams = new int[7];
		iParams[0] = id;
		iParams[1] = objectType;
		iParams[2] = objectId;
		iParams[3] = version;
		iParams[4] = dataSrc;
		iParams[5] = sourceType;
		iParams[6] = seqId;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_INSERTALL, iParams, sParams);
		return returnValue;
	}
	
	public static String[][] genCtgRulInheritanceRuleGetbycompanyid(AustinContext context, int id, int objectId, int version, int sourceType) throws AustinException {
		return (String[][])genCtgRulInheritanceRuleGetbycompanyidQ(context, id, objectId, version, sourceType).execute();
	}
	
	public static IQuery genCtgRulInheritanceRuleGetbycompanyidQ(AustinContext context, int id, int objectId, int version, int sourceType) {
		int[] iParams = new int[4];
		iParams[0] = id;
		iParams[1] = objectId;
		iParams[2] = version;
		iParams[3] = sourceType;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYID, iParams, null);
	}
	
	public static String[][] genCtgRulInheritanceRuleGetbyidversion(AustinContext context, int id, int objectId, int version) throws AustinException {
		return (String[][])genCtgRulInheritanceRuleGetbyidversionQ(context, id, objectId, version).execute();
	}
	
	public static IQuery genCtgRulInheritanceRuleGetbyidversionQ(AustinContext context, int id, int objectId, int version) {
		int[] iParams = new int[3];
		iParams[0] = id;
		iParams[1] = objectId;
		iParams[2] = version;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYIDVERSION, iParams, null);
	}
	
	public static String[][] genCtgRulInheritanceRuleGetbycompanyidnextversion(AustinContext context, int id, int objectId) throws AustinException {
		return (String[][])genCtgRulInheritanceRuleGetbycompanyidnextversionQ(context, id, objectId).execute();
	}
	
	public static IQuery genCtgRulInheritanceRuleGetbycompanyidnextversionQ(AustinContext context, int id, int objectId) {
		// Only id and objectId are bound. No version is passed.
		int[] iParams = new int[2];
		iParams[0] = id;
		iParams[1] = objectId;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYIDNEXTVERSION, iParams, null);
	}
	
	public static String[][] genCtgRulInheritanceRuleGetbynameversion(AustinContext context, int id, String name, int objectId, int version, int sourceType) throws AustinException {
		return (String[][])genCtgRulInheritanceRuleGetbynameversionQ(context, id, name, objectId, version, sourceType).execute();
	}
	
	public static IQuery genCtgRulInheritanceRuleGetbynameversionQ(AustinContext context, int id, String name, int objectId, int version, int sourceType) {
		String[] sParams = new String[1];
		sParams[0] = name;
		int[] iParams = new int[4];
		iParams[0] = id;
		iParams[1] = objectId;
		iParams[2] = version;
		iParams[3] = sourceType;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYNAMEVERSION, iParams, sParams);
	}
	
	public static String[][] genCtgRulInheritanceRuleGetbysrcobjectid(AustinContext context, int id, int sourceObjectId, int dataSource, int version) throws AustinException {
		return (String[][])genCtgRulInheritanceRuleGetbysrcobjectidQ(context, id, sourceObjectId, dataSource, version).execute();
	}
	
	public static IQuery genCtgRulInheritanceRuleGetbysrcobjectidQ(AustinContext context, int id, int sourceObjectId, int dataSource, int version) {
		// dataSource fills slot 2 ahead of version in slot 3. In the other rule methods, version
		// follows objectId directly.
		int[] iParams = new int[4];
		iParams[0] = id;
		iParams[1] = sourceObjectId;
		iParams[2] = dataSource;
		iParams[3] = version;
		return context.getDBContext().newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYSRCOBJECTID, iParams, null);
	}
	
	public static int genCtgRulInheritanceRuleDelbysrcobjectid(AustinContext context, int id, int sourceObjectId, int dataSource, int version) throws AustinException {
		int[] iParams = new int[4];
		iParams[0] = id;
		iParams[1] = sourceObjectId;
		iParams[2] = dataSource;
		iParams[3] = version;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYSRCOBJECTID, iParams, null);
		return returnValue;
	}
	
	public static int genCtgRulInheritanceRuleDelbyidversion(AustinContext context, int id, int objectId, int version, int sourceType) throws AustinException {
		// Unlike genCtgRulInheritanceRuleGetbyidversionQ, this delete also binds sourceType in
		// slot 3, matching the genCtgRulInheritanceRuleGetbycompanyidQ layout instead.
		int[] iParams = new int[4];
		iParams[0] = id;
		iParams[1] = objectId;
		iParams[2] = version;
		iParams[3] = sourceType;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYIDVERSION, iParams, null);
		return returnValue;
	}
	public static int genCtgRulInheritanceRuleDelbyruleid(AustinContext context, int ruleId) throws AustinException {
		int[] iParams = new int[1];
		iParams[0] = ruleId;
		int returnValue = context.getDBContext().executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYRULEID, iParams, null);
		return returnValue;
	}



}
