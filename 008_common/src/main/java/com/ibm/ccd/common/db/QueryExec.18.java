package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static wrappers, one per named statement in QueryXML. Each splits its arguments into an int
 * array and a String array, keeping signature order within each type, and hands both to the
 * context's DB layer. When a statement needs no values of one type, null is passed for that array
 * rather than an empty one.
 */
public class QueryExec {
	
	/**
	 * Strings are bound as dateProcessed, status, processedBy, remarks. The trailing id and
	 * messageTypeId form the int array in that order.
	 */
	public static int genQueMsgMessageUpdateprocessed(AustinContext ctx, String dateProcessed,		String status,		String processedBy,		String remarks,		int id,		int messageTypeId) throws AustinException {   
		String[] strParams = new String[] {
			dateProcessed		,
			status		,
			processedBy		,
			remarks		};
		int[] intParams = new int[] {
			id		,
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATEPROCESSED, intParams, strParams);
    }




	
	public static int genQueMsdMessageDefinitionInsert(AustinContext ctx, int messageTypeId,		String attrName) throws AustinException {   
		String[] strParams = new String[] {
			attrName		};
		int[] intParams = new int[] {
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_INSERT, intParams, strParams);
    }




	
	/**
	 * The query takes no values, so both arrays are null. The result is cast to String[][], so any
	 * other return type from execute ends in a ClassCastException.
	 */
	public static String[][] genQueMsdMessageDefinitionGetsequence(AustinContext ctx) throws AustinException {
		IQuery query = genQueMsdMessageDefinitionGetsequenceQ(ctx);

    	return (String[][])query.execute();
    }
	
	/**
	 * Builds the query without running it, so the caller chooses when to execute it.
	 */
	public static IQuery genQueMsdMessageDefinitionGetsequenceQ(AustinContext ctx) {
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETSEQUENCE, null, null);
	}


	
	/**
	 * Differs from genQueMsdMessageDefinitionInsert only by an explicit id placed ahead of
	 * messageTypeId in the int array.
	 */
	public static int genQueMsdMessageDefinitionInsertall(AustinContext ctx, int id,		int messageTypeId,		String attrName) throws AustinException {   
		String[] strParams = new String[] {
			attrName		};
		int[] intParams = new int[] {
			id		,
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_INSERTALL, intParams, strParams);
    }




	
	public static String[][] genQueMsdMessageDefinitionGetbymessagetype(AustinContext ctx, int messageTypeId,		String attrName) throws AustinException {
		IQuery query = genQueMsdMessageDefinitionGetbymessagetypeQ(ctx, messageTypeId, attrName);

    	return (String[][])query.execute();
    }
	
	public static IQuery genQueMsdMessageDefinitionGetbymessagetypeQ(AustinContext ctx, int messageTypeId,		String attrName) {
		String[] strParams = new String[] {
			attrName		};
		int[] intParams = new int[] {
			messageTypeId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYMESSAGETYPE, intParams, strParams);
	}


	
	/**
	 * Runs the query at once; use the Q variant to get the unexecuted query.
	 */
	public static String[][] genQueMsdMessageDefinitionGetbyid(AustinContext ctx, int id,		int messageTypeId) throws AustinException {
		IQuery query = genQueMsdMessageDefinitionGetbyidQ(ctx, id, messageTypeId);

    	return (String[][])query.execute();
    }
	
	public static IQuery genQueMsdMessageDefinitionGetbyidQ(AustinContext ctx, int id,		int messageTypeId) {
		int[] intParams = new int[] {
			id		,
			messageTypeId		};
	
		// Only int values are needed, so the String array is null.
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYID, intParams, null);
	}


	
	public static int genQueMsdMessageDefinitionDelbyid(AustinContext ctx, int id,		int messageTypeId) throws AustinException {   
		int[] intParams = new int[] {
			id		,
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_DELBYID, intParams, null);
    }




	
	/**
	 * The ints are queueId then messageTypeId, and the strings are regies then regyuuy.
	 */
	public static int genQueMtdQueueMsgTypeDetailInsert(AustinContext ctx, int queId,		int messageTypeId,		String regies,		String regyuuy) throws AustinException {   
		String[] strParams = new String[] {
			regies		,
			regyuuy		};
		int[] intParams = new int[] {
			queId		,
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_INSERT, intParams, strParams);
    }




	
	public static String[][] genQueMtdQueueMsgTypeDetailGetbyid(AustinContext ctx, int queueId,		int messageTypeId) throws AustinException {
		IQuery query = genQueMtdQueueMsgTypeDetailGetbyidQ(ctx, queueId, messageTypeId);

    	return (String[][])query.execute();
    }
	
	public static IQuery genQueMtdQueueMsgTypeDetailGetbyidQ(AustinContext ctx, int queueId,		int messageTypeId) {
		int[] intParams = new int[] {
			queueId		,
			messageTypeId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYID, intParams, null);
	}


	
	/**
	 * Runs the query at once with queueId, messageTypeId and attname.
	 */
	public static String[][] genQueMtdQueueMsgTypeDetailGetbyidattrname(AustinContext ctx, int queueId,		int messageTypeId,		String attname) throws AustinException {
		IQuery query = genQueMtdQueueMsgTypeDetailGetbyidattrnameQ(ctx, queueId, messageTypeId, attname);

    	return (String[][])query.execute();
    }
	
	/**
	 * attname is the only string; queueId precedes messageTypeId in the int array.
	 */
	public static IQuery genQueMtdQueueMsgTypeDetailGetbyidattrnameQ(AustinContext ctx, int queueId,		int messageTypeId,		String attname) {
		String[] strParams = new String[] {
			attname		};
		int[] intParams = new int[] {
			queueId		,
			messageTypeId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYIDATTRNAME, intParams, strParams);
	}


	
	public static int genQueMtdQueueMsgTypeDetailDelbyid(AustinContext ctx, int queueId,		int messageTypeId) throws AustinException {   
		int[] intParams = new int[] {
			queueId		,
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYID, intParams, null);
    }




	
	/**
	 * Same value layout as the by-id-and-attribute lookup: ints queueId then messageTypeId, string
	 * attname.
	 */
	public static int genQueMtdQueueMsgTypeDetailDelbyidattrname(AustinContext ctx, int queueId,		int messageTypeId,		String attname) throws AustinException {   
		String[] strParams = new String[] {
			attname		};
		int[] intParams = new int[] {
			queueId		,
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYIDATTRNAME, intParams, strParams);
    }




	
	/**
	 * Ints go queueId first, then messageTypeId.
	 */
	public static int genQueQmmQueueMessageMapInsert(AustinContext ctx, int queueId,		int messageTypeId) throws AustinException {   
		int[] intParams = new int[] {
			queueId		,
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_INSERT, intParams, null);
    }




	
	public static String[][] genQueQmmQueueMessageMapGetbyqueueid(AustinContext ctx, int queId) throws AustinException {
		IQuery query = genQueQmmQueueMessageMapGetbyqueueidQ(ctx, queId);

    	return (String[][])query.execute();
    }
	
	public static IQuery genQueQmmQueueMessageMapGetbyqueueidQ(AustinContext ctx, int queId) {
		int[] intParams = new int[] {
			queId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYQUEUEID, intParams, null);
	}


	
	/**
	 * Argument order matches the int order of the built query: messageTypeId before queueId.
	 */
	public static String[][] genQueQmmQueueMessageMapGetbymsgtypeidandqueue(AustinContext ctx, int messageTypeId,		int queueId) throws AustinException {
		IQuery query = genQueQmmQueueMessageMapGetbymsgtypeidandqueueQ(ctx, messageTypeId, queueId);

    	return (String[][])query.execute();
    }
	
	/**
	 * The ints go messageTypeId first, then queueId. genQueQmmQueueMessageMapInsert uses the
	 * reverse order, so an int array built for one of these queries cannot be reused for the
	 * other.
	 */
	public static IQuery genQueQmmQueueMessageMapGetbymsgtypeidandqueueQ(AustinContext ctx, int messageTypeId,		int queueId) {
		int[] intParams = new int[] {
			messageTypeId		,
			queueId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUE, intParams, null);
	}


	
	public static int genQueQmmQueueMessageMapDelbymsgtypeid(AustinContext ctx, int messageTypeId) throws AustinException {   
		int[] intParams = new int[] {
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_DELBYMSGTYPEID, intParams, null);
    }




	
	/**
	 * queueType is the only string and messageTypeId the only int.
	 */
	public static int genQueQtmQueTypeMessageMapInsert(AustinContext ctx, String queueType,		int messageTypeId) throws AustinException {   
		String[] strParams = new String[] {
			queueType		};
		int[] intParams = new int[] {
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_INSERT, intParams, strParams);
    }




	
	public static String[][] genQueQtmQueTypeMessageMapGetbyqueuetype(AustinContext ctx, String queueType) throws AustinException {
		IQuery query = genQueQtmQueTypeMessageMapGetbyqueuetypeQ(ctx, queueType);

    	return (String[][])query.execute();
    }
	
	public static IQuery genQueQtmQueTypeMessageMapGetbyqueuetypeQ(AustinContext ctx, String queueType) {
		String[] strParams = new String[] {
			queueType		};
	
		// Only a String value is needed, so the int array is null.
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYQUEUETYPE, null, strParams);
	}


	
	public static String[][] genQueQtmQueTypeMessageMapGetbymsgtypeidandqueuetype(AustinContext ctx, String queueType,		int messageTypeId) throws AustinException {
		IQuery query = genQueQtmQueTypeMessageMapGetbymsgtypeidandqueuetypeQ(ctx, queueType, messageTypeId);

    	return (String[][])query.execute();
    }
	
	/**
	 * queueType goes in the String array and messageTypeId in the int array, each alone.
	 */
	public static IQuery genQueQtmQueTypeMessageMapGetbymsgtypeidandqueuetypeQ(AustinContext ctx, String queueType,		int messageTypeId) {
		String[] strParams = new String[] {
			queueType		};
		int[] intParams = new int[] {
			messageTypeId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUETYPE, intParams, strParams);
	}


	
	public static int genQueQtmQueTypeMessageMapDelbymsgtypeid(AustinContext ctx, int messageTypeId) throws AustinException {   
		int[] intParams = new int[] {
			messageTypeId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_DELBYMSGTYPEID, intParams, null);
    }




	
	/**
	 * rptName and rptTitle sit between companyId and reportId in the signature but travel in the
	 * String array. That leaves the ints as companyId, reportId, reportStatusId.
	 */
	public static int genRptRpiReportInstanceInsert(AustinContext ctx, int companyId,		String rptName,		String rptTitle,		int reportId,		int reportStatusId) throws AustinException {   
		String[] strParams = new String[] {
			rptName		,
			rptTitle		};
		int[] intParams = new int[] {
			companyId		,
			reportId		,
			reportStatusId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_INSERT, intParams, strParams);
    }




	
	/**
	 * Runs the no-argument sequence query and returns its rows.
	 */
	public static String[][] genRptRpiReportInstanceGetsequence(AustinContext ctx) throws AustinException {
		IQuery query = genRptRpiReportInstanceGetsequenceQ(ctx);

    	return (String[][])query.execute();
    }
	
	public static IQuery genRptRpiReportInstanceGetsequenceQ(AustinContext ctx) {
		return ctx.getDBContext().newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETSEQUENCE, null, null);
	}


	
	/**
	 * Like genRptRpiReportInstanceInsert with the caller's id first, giving the ints id,
	 * companyId, reportId, reportStatusId.
	 */
	public static int genRptRpiReportInstanceInsertall(AustinContext ctx, int id,		int companyId,		String rptName,		String rptTitle,		int reportId,		int reportStatusId) throws AustinException {   
		String[] strParams = new String[] {
			rptName		,
			rptTitle		};
		int[] intParams = new int[] {
			id		,
			companyId		,
			reportId		,
			reportStatusId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_INSERTALL, intParams, strParams);
    }




	
	public static String[][] genRptRpiReportInstanceGetbyid(AustinContext ctx, int id,		int companyId) throws AustinException {
		IQuery query = genRptRpiReportInstanceGetbyidQ(ctx, id, companyId);

    	return (String[][])query.execute();
    }
	
	/**
	 * id precedes companyId in the int array.
	 */
	public static IQuery genRptRpiReportInstanceGetbyidQ(AustinContext ctx, int id,		int companyId) {
		int[] intParams = new int[] {
			id		,
			companyId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYID, intParams, null);
	}


	
	public static String[][] genRptRpiReportInstanceGetbyname(AustinContext ctx, int companyId,		String rptName) throws AustinException {
		IQuery query = genRptRpiReportInstanceGetbynameQ(ctx, companyId, rptName);

    	return (String[][])query.execute();
    }
	
	/**
	 * companyId is the only int and rptName the only string.
	 */
	public static IQuery genRptRpiReportInstanceGetbynameQ(AustinContext ctx, int companyId,		String rptName) {
		String[] strParams = new String[] {
			rptName		};
		int[] intParams = new int[] {
			companyId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYNAME, intParams, strParams);
	}


	
	public static int genRptRpiReportInstanceDelbyid(AustinContext ctx, int id,		int companyId) throws AustinException {   
		int[] intParams = new int[] {
			id		,
			companyId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_DELBYID, intParams, null);
    }




	
	/**
	 * The method's id argument is bound as the single int value.
	 */
	public static String[][] genRptRpiReportInstanceGetbycompany(AustinContext ctx, int id) throws AustinException {
		IQuery query = genRptRpiReportInstanceGetbycompanyQ(ctx, id);

    	return (String[][])query.execute();
    }
	
	public static IQuery genRptRpiReportInstanceGetbycompanyQ(AustinContext ctx, int id) {
		int[] intParams = new int[] {
			id		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYCOMPANY, intParams, null);
	}


	
	/**
	 * id is the only int. The strings follow signature order: name, attrType, attrValue.
	 */
	public static int genSattSatSattributeInsert(AustinContext ctx, int id,		String name,		String attrType,		String attrValue) throws AustinException {   
		String[] strParams = new String[] {
			name		,
			attrType		,
			attrValue		};
		int[] intParams = new int[] {
			id		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SATT_SAT_SATTRIBUTE_INSERT, intParams, strParams);
    }




	
	/**
	 * The active flag becomes a one-character string and rides last in the String array, after
	 * name and description. The ints are userId then companyId.
	 */
	public static int genSchScjJobInsert(AustinContext ctx, String name,		int userId,		String description,		int companyId,		char active) throws AustinException {   
		String[] strParams = new String[] {
			name		,
			description		,
			String.valueOf(active)		};
		int[] intParams = new int[] {
			userId		,
			companyId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SCJ_JOB_INSERT, intParams, strParams);
    }




	
	/**
	 * Runs the no-argument sequence query and returns its rows.
	 */
	public static String[][] genSchScjJobGetsequence(AustinContext ctx) throws AustinException {
		IQuery query = genSchScjJobGetsequenceQ(ctx);

    	return (String[][])query.execute();
    }
	
	public static IQuery genSchScjJobGetsequenceQ(AustinContext ctx) {
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETSEQUENCE, null, null);
	}


	
	/**
	 * Same as genSchScjJobInsert, with the caller's id placed first in the int array: id, userId,
	 * companyId.
	 */
	public static int genSchScjJobInsertall(AustinContext ctx, int id,		String name,		int userId,		String description,		int companyId,		char active) throws AustinException {   
		String[] strParams = new String[] {
			name		,
			description		,
			String.valueOf(active)		};
		int[] intParams = new int[] {
			id		,
			userId		,
			companyId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SCJ_JOB_INSERTALL, intParams, strParams);
    }




	
	public static int genSchScjJobDelbyid(AustinContext ctx, int id) throws AustinException {   
		int[] intParams = new int[] {
			id		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SCJ_JOB_DELBYID, intParams, null);
    }




	
	public static String[][] genSchScjJobGetbyid(AustinContext ctx, int id) throws AustinException {
		IQuery query = genSchScjJobGetbyidQ(ctx, id);

    	return (String[][])query.execute();
    }
	
	public static IQuery genSchScjJobGetbyidQ(AustinContext ctx, int id) {
		int[] intParams = new int[] {
			id		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETBYID, intParams, null);
	}


	
	public static String[][] genSchScjJobGetbyusercmpid(AustinContext ctx, int userId,		int companyId) throws AustinException {
		IQuery query = genSchScjJobGetbyusercmpidQ(ctx, userId, companyId);

    	return (String[][])query.execute();
    }
	
	/**
	 * userId precedes companyId in the int array.
	 */
	public static IQuery genSchScjJobGetbyusercmpidQ(AustinContext ctx, int userId,		int companyId) {
		int[] intParams = new int[] {
			userId		,
			companyId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETBYUSERCMPID, intParams, null);
	}


	
	public static String[][] genSchScjJobGetbycmpid(AustinContext ctx, int companyId) throws AustinException {
		IQuery query = genSchScjJobGetbycmpidQ(ctx, companyId);

    	return (String[][])query.execute();
    }
	
	public static IQuery genSchScjJobGetbycmpidQ(AustinContext ctx, int companyId) {
		int[] intParams = new int[] {
			companyId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETBYCMPID, intParams, null);
	}


	
	public static String[][] genSchScjJobGetbyjobdesccmpid(AustinContext ctx, int companyId,		String description) throws AustinException {
		IQuery query = genSchScjJobGetbyjobdesccmpidQ(ctx, companyId, description);

    	return (String[][])query.execute();
    }
	
	/**
	 * companyId is the only int and description the only string.
	 */
	public static IQuery genSchScjJobGetbyjobdesccmpidQ(AustinContext ctx, int companyId,		String description) {
		String[] strParams = new String[] {
			description		};
		int[] intParams = new int[] {
			companyId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETBYJOBDESCCMPID, intParams, strParams);
	}


	
	/**
	 * Ints are jobId then paramId, and strings are paramName then paramValue.
	 */
	public static int genSchScpParamsInsert(AustinContext ctx, int jobId,		int paramId,		String paramName,		String paramValue) throws AustinException {   
		String[] strParams = new String[] {
			paramName		,
			paramValue		};
		int[] intParams = new int[] {
			jobId		,
			paramId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_INSERT, intParams, strParams);
    }




	
	public static int genSchScpParamsDelbyjobid(AustinContext ctx, int id) throws AustinException {   
		int[] intParams = new int[] {
			id		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_DELBYJOBID, intParams, null);
    }




	
	public static String[][] genSchScpParamsGetbyjobid(AustinContext ctx, int jobId) throws AustinException {
		IQuery query = genSchScpParamsGetbyjobidQ(ctx, jobId);

    	return (String[][])query.execute();
    }
	
	public static IQuery genSchScpParamsGetbyjobidQ(AustinContext ctx, int jobId) {
		int[] intParams = new int[] {
			jobId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SCP_PARAMS_GETBYJOBID, intParams, null);
	}


	
	/**
	 * The signature mixes types, but each array holds only its own type in signature order. The
	 * strings are paramValue then paramName, and jobId is the only int. Swapping array entries
	 * changes which value fills which position; renaming or reordering arguments alone does not.
	 */
	public static int genSchScpParamsUpdparamvalue(AustinContext ctx, String paramValue,		int jobId,		String paramName) throws AustinException {   
		String[] strParams = new String[] {
			paramValue		,
			paramName		};
		int[] intParams = new int[] {
			jobId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_UPDPARAMVALUE, intParams, strParams);
    }




	
	/**
	 * Ints are scheduleId then paramId, and strings are paramName then paramValue.
	 */
	public static int genSchSspScheduleParamsInsert(AustinContext ctx, int scheduleId,		int paramId,		String paramName,		String paramValue) throws AustinException {   
		String[] strParams = new String[] {
			paramName		,
			paramValue		};
		int[] intParams = new int[] {
			scheduleId		,
			paramId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_INSERT, intParams, strParams);
    }




	
	/**
	 * Both ints are bound, scheduleId first and id second.
	 */
	public static int genSchSspScheduleParamsDelbyscheduleid(AustinContext ctx, int scheduleId,		int id) throws AustinException {   
		int[] intParams = new int[] {
			scheduleId		,
			id		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_DELBYSCHEDULEID, intParams, null);
    }




	
	public static String[][] genSchSspScheduleParamsGetbyscheduleid(AustinContext ctx, int scheduleId) throws AustinException {
		IQuery query = genSchSspScheduleParamsGetbyscheduleidQ(ctx, scheduleId);

    	return (String[][])query.execute();
    }
	
	public static IQuery genSchSspScheduleParamsGetbyscheduleidQ(AustinContext ctx, int scheduleId) {
		int[] intParams = new int[] {
			scheduleId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_GETBYSCHEDULEID, intParams, null);
	}


	
	/**
	 * Strings are paramValue then paramName, and ints are scheduleId then paramId, however the
	 * signature interleaves them.
	 */
	public static int genSchSspScheduleParamsUpdparamvalue(AustinContext ctx, String paramValue,		int scheduleId,		int paramId,		String paramName) throws AustinException {   
		String[] strParams = new String[] {
			paramValue		,
			paramName		};
		int[] intParams = new int[] {
			scheduleId		,
			paramId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_UPDPARAMVALUE, intParams, strParams);
    }




	
	/**
	 * Both dates go through the context's date formatter with seconds, so they travel as strings.
	 * The String array is start, recurrence, name, end, active; the int array is jobId, userId,
	 * companyId, whatever order the signature puts them in.
	 */
	public static int genSchSchScheduleInsert(AustinContext ctx, java.util.Date startOn,		String recurrence,		String name,		int jobId,		java.util.Date endOn,		int userId,		int companyId,		char active) throws AustinException {   
		String[] strParams = new String[] {
			ctx.getDateContext().formatDateTimeWithSeconds(startOn)	,
			recurrence		,
			name		,
			ctx.getDateContext().formatDateTimeWithSeconds(endOn)	,
			String.valueOf(active)		};
		int[] intParams = new int[] {
			jobId		,
			userId		,
			companyId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_INSERT, intParams, strParams);
    }




	
	/**
	 * Runs the no-argument sequence query and returns its rows.
	 */
	public static String[][] genSchSchScheduleGetsequence(AustinContext ctx) throws AustinException {
		IQuery query = genSchSchScheduleGetsequenceQ(ctx);

    	return (String[][])query.execute();
    }
	
	public static IQuery genSchSchScheduleGetsequenceQ(AustinContext ctx) {
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SCH_SCHEDULE_GETSEQUENCE, null, null);
	}


	
	/**
	 * Same layout as genSchSchScheduleInsert, except the caller's id leads the int array, giving
	 * four ints: id, jobId, userId, companyId.
	 */
	public static int genSchSchScheduleInsertall(AustinContext ctx, int id,		java.util.Date startOn,		String recurrence,		String name,		int jobId,		java.util.Date endOn,		int userId,		int companyId,		char active) throws AustinException {   
		String[] strParams = new String[] {
			ctx.getDateContext().formatDateTimeWithSeconds(startOn)	,
			recurrence		,
			name		,
			ctx.getDateContext().formatDateTimeWithSeconds(endOn)	,
			String.valueOf(active)		};
		int[] intParams = new int[] {
			id		,
			jobId		,
			userId		,
			companyId		};
	
    	return ctx.getDBContext().executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_INSERTALL, intParams, strParams);
    }




	
	public static String[][] genSchSchScheduleGetbyjobid(AustinContext ctx, int jobId) throws AustinException {
		IQuery query = genSchSchScheduleGetbyjobidQ(ctx, jobId);

    	return (String[][])query.execute();
    }
	
	public static IQuery genSchSchScheduleGetbyjobidQ(AustinContext ctx, int jobId) {
		int[] intParams = new int[] {
			jobId		};
	
		return ctx.getDBContext().newQuery(QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYJOBID, intParams, null);
	}


	
	public static String[][] genSchSchScheduleGetbyid(AustinContext ctx, int id) throws AustinException {
		IQuery query = genSchSchScheduleGetbyidQ(ctx, id);

    	return (String[][])query.execute();
    }
}
