package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static wrappers, one for each statement constant in QueryXML. Each method copies its int
 * arguments into one array and its String arguments into another, then hands both to the DBContext
 * of the given context. Values are bound by position within each array. Swapping two int entries,
 * or two String entries, still compiles but sends values to the wrong placeholders. When a
 * statement takes no values of a type, null is passed instead of an empty array. No argument is
 * checked here, so null strings and any int values go through unchanged.
 */
public class QueryExec {
// Method Summary
// The read-only methods come in pairs:
//
//   IQuery <queryName>Q(AustinContext ctxt,parm1, parm2,...);            // return a query object
//
//   String[][] <queryName>(AustinContext ctxt,parm1, parm2,...);
//          Executes the query named by the QueryXML constant and
//          casts the result to String[][].
//
//  The methods below are the read-write methods.
//
//  int <methodname>(ctxt, parm1, parm2, ....)
//          Performs the update named by the QueryXML constant and returns
//          the result of executeUpdate.


public static int genPfmPsiProfileScheduleInfoDelbyscheduleindex (AustinContext context, int profileIndex, int scheduleIndex)
                                throws AustinException
{
        // profileIndex must stay in slot 0 and scheduleIndex in slot 1. Here the argument order
        // matches the array order, which is not true of every method in this class.
        int[] parms = new int[2] ;
                parms[0] = profileIndex ;
                parms[1] = scheduleIndex ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_DELBYSCHEDULEINDEX,parms,null);
}

public static int genPfmPsdScheduleDetailInsert (AustinContext context, int scheduleIndex, int scheduleDetailIndex, int setupIndex, int profileIndex)
                                throws AustinException
{
        // All four values are ints, so if a caller mixes up the arguments, the compiler cannot
        // catch it.
        int[] parms = new int[4] ;
                parms[0] = scheduleIndex ;
                parms[1] = scheduleDetailIndex ;
                parms[2] = setupIndex ;
                parms[3] = profileIndex ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT,parms,null);
}

public static int genPfmPsdScheduleDetailDelbyscheduleindex (AustinContext context, int profileIndex, int scheduleIndex)
                                throws AustinException
{
        int[] parms = new int[2] ;
                parms[0] = profileIndex ;
                parms[1] = scheduleIndex ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_DELBYSCHEDULEINDEX,parms,null);
}

public static int genPgcPgcPageCustomizationInsert (AustinContext context, int pageID, String pageName)
                                throws AustinException
{
        // pageName travels alone in the String array and pageID alone in the int array. Each array
        // is indexed from 0 independently of the other.
        int[] parms = new int[1] ;
                parms[0] = pageID ;
        String[] strparms = new String[1] ;
                strparms[0] = pageName ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERT,parms,strparms);
}

/**
 * The cast assumes execute returns String[][]. Any other result type fails here with a
 * ClassCastException, not in the caller.
 */
public static String [][] genPgcPgcPageCustomizationGetsequence (AustinContext context)
                                throws AustinException
{
        IQuery query = genPgcPgcPageCustomizationGetsequenceQ(context);
        return (String[][])query.execute();
}

/**
 * This only builds the query and declares no AustinException. Database failures surface when
 * execute is called on the returned object, not here.
 */
public static IQuery genPgcPgcPageCustomizationGetsequenceQ (AustinContext context)
{
        // The statement takes no values, so both arrays are null.
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETSEQUENCE,null,null);
}

/**
 * The Insertall form carries one more int than genPgcPgcPageCustomizationInsert, with
 * pageCustomizationID at slot 1. Here the caller supplies that value itself.
 */
public static int genPgcPgcPageCustomizationInsertall (AustinContext context, int pageID, int pageCustomizationID, String pageName)
                                throws AustinException
{
        int[] parms = new int[2] ;
                parms[0] = pageID ;
                parms[1] = pageCustomizationID ;
        String[] strparms = new String[1] ;
                strparms[0] = pageName ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERTALL,parms,strparms);
}

public static String [][] genPgcPgcPageCustomizationGetbypageid (AustinContext context, int pageID, int pageCustomizationID)
                                throws AustinException
{
        IQuery query = genPgcPgcPageCustomizationGetbypageidQ(context, pageID, pageCustomizationID);
        return (String[][])query.execute();
}

public static IQuery genPgcPgcPageCustomizationGetbypageidQ (AustinContext context, int pageID, int pageCustomizationID)
{
        int[] parms = new int[2] ;
                parms[0] = pageID ;
                parms[1] = pageCustomizationID ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGEID,parms,null);
}

public static String [][] genPgcPgcPageCustomizationGetbypagename (AustinContext context, int pageCustomizationID, String pageName)
                                throws AustinException
{
        IQuery query = genPgcPgcPageCustomizationGetbypagenameQ(context, pageCustomizationID, pageName);
        return (String[][])query.execute();
}

public static IQuery genPgcPgcPageCustomizationGetbypagenameQ (AustinContext context, int pageCustomizationID, String pageName)
{
        // strparms is filled before parms here. The fill order has no effect; only the index
        // within each array matters.
        String[] strparms = new String[1] ;
                strparms[0] = pageName ;
        int[] parms = new int[1] ;
                parms[0] = pageCustomizationID ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGENAME,parms,strparms);
}

public static int genPgcPgcPageCustomizationDeletebypageid (AustinContext context, int pageID, int pageCustomizationID)
                                throws AustinException
{
        int[] parms = new int[2] ;
                parms[0] = pageID ;
                parms[1] = pageCustomizationID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_DELETEBYPAGEID,parms,null);
}

public static int genPgcPgcPageCustomizationChangepagename (AustinContext context, String pageName, int pageID, int pageCustomizationID)
                                throws AustinException
{
        // The new page name is the only String. pageID and pageCustomizationID follow in int slots
        // 0 and 1.
        String[] strparms = new String[1] ;
                strparms[0] = pageName ;
        int[] parms = new int[2] ;
                parms[0] = pageID ;
                parms[1] = pageCustomizationID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_CHANGEPAGENAME,parms,strparms);
}

public static int genPgcModModuleInsert (AustinContext context, int moduleID, String moduleConfigXML, String moduleClassName, String title, String description)
                                throws AustinException
{
        // Four strings go at slots 0 to 3 in argument order, and moduleID is the lone int.
        String[] strparms = new String[4] ;
                strparms[0] = moduleConfigXML ;
                strparms[1] = moduleClassName ;
                strparms[2] = title ;
                strparms[3] = description ;
        int[] parms = new int[1] ;
                parms[0] = moduleID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_INSERT,parms,strparms);
}

public static String [][] genPgcModModuleGetsequence (AustinContext context)
                                throws AustinException
{
        IQuery query = genPgcModModuleGetsequenceQ(context);
        return (String[][])query.execute();
}

public static IQuery genPgcModModuleGetsequenceQ (AustinContext context)
{
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETSEQUENCE,null,null);
}

/**
 * moduleID and moduleID2 are separate arguments and both are bound. Nothing here requires them to
 * be equal.
 */
public static int genPgcModModuleInsertall (AustinContext context, int moduleID, int moduleID2, String moduleConfigXML, String moduleClassName, String title, String description)
                                throws AustinException
{
        String[] strparms = new String[4] ;
                strparms[0] = moduleConfigXML ;
                strparms[1] = moduleClassName ;
                strparms[2] = title ;
                strparms[3] = description ;
        int[] parms = new int[2] ;
                parms[0] = moduleID ;
                parms[1] = moduleID2 ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_INSERTALL,parms,strparms);
}

public static String [][] genPgcModModuleGetall (AustinContext context, int moduleID)
                                throws AustinException
{
        IQuery query = genPgcModModuleGetallQ(context, moduleID);
        return (String[][])query.execute();
}

public static IQuery genPgcModModuleGetallQ (AustinContext context, int moduleID)
{
        int[] parms = new int[1] ;
                parms[0] = moduleID ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETALL,parms,null);
}

public static String [][] genPgcModModuleGetbymoduleid (AustinContext context, int moduleID, int moduleID2)
                                throws AustinException
{
        IQuery query = genPgcModModuleGetbymoduleidQ(context, moduleID, moduleID2);
        return (String[][])query.execute();
}

public static IQuery genPgcModModuleGetbymoduleidQ (AustinContext context, int moduleID, int moduleID2)
{
        // This uses the same two-int layout as genPgcModModuleDeletebymoduleid, so one pair of
        // values reads and deletes the same keys.
        int[] parms = new int[2] ;
                parms[0] = moduleID ;
                parms[1] = moduleID2 ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETBYMODULEID,parms,null);
}

public static String [][] genPgcModModuleGetbyclassname (AustinContext context, int moduleID, String moduleClassName)
                                throws AustinException
{
        IQuery query = genPgcModModuleGetbyclassnameQ(context, moduleID, moduleClassName);
        return (String[][])query.execute();
}

public static IQuery genPgcModModuleGetbyclassnameQ (AustinContext context, int moduleID, String moduleClassName)
{
        String[] strparms = new String[1] ;
                strparms[0] = moduleClassName ;
        int[] parms = new int[1] ;
                parms[0] = moduleID ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETBYCLASSNAME,parms,strparms);
}

public static int genPgcModModuleDeletebymoduleid (AustinContext context, int moduleID, int moduleID2)
                                throws AustinException
{
        int[] parms = new int[2] ;
                parms[0] = moduleID ;
                parms[1] = moduleID2 ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_DELETEBYMODULEID,parms,null);
}

public static int genPgcPfrPreferencesInsert (AustinContext context, int pageCustomizationID, int moduleID, int pageID, int displayOrder)
                                throws AustinException
{
        int[] parms = new int[4] ;
                parms[0] = pageCustomizationID ;
                parms[1] = moduleID ;
                parms[2] = pageID ;
                parms[3] = displayOrder ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_INSERT,parms,null);
}

public static String [][] genPgcPfrPreferencesGetsequence (AustinContext context)
                                throws AustinException
{
        IQuery query = genPgcPfrPreferencesGetsequenceQ(context);
        return (String[][])query.execute();
}

public static IQuery genPgcPfrPreferencesGetsequenceQ (AustinContext context)
{
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_PFR_PREFERENCES_GETSEQUENCE,null,null);
}

/**
 * preferencesSequence takes slot 0, which moves every other int one slot later than in
 * genPgcPfrPreferencesInsert. For example, displayOrder is slot 3 there and slot 4 here.
 */
public static int genPgcPfrPreferencesInsertall (AustinContext context, int preferencesSequence, int pageCustomizationID, int moduleID, int pageID, int displayOrder)
                                throws AustinException
{
        int[] parms = new int[5] ;
                parms[0] = preferencesSequence ;
                parms[1] = pageCustomizationID ;
                parms[2] = moduleID ;
                parms[3] = pageID ;
                parms[4] = displayOrder ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_INSERTALL,parms,null);
}

public static String [][] genPgcPfrPreferencesGetbypageid (AustinContext context, int pageCustomizationID, int pageID)
                                throws AustinException
{
        IQuery query = genPgcPfrPreferencesGetbypageidQ(context, pageCustomizationID, pageID);
        return (String[][])query.execute();
}

public static IQuery genPgcPfrPreferencesGetbypageidQ (AustinContext context, int pageCustomizationID, int pageID)
{
        int[] parms = new int[2] ;
                parms[0] = pageCustomizationID ;
                parms[1] = pageID ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_PFR_PREFERENCES_GETBYPAGEID,parms,null);
}

public static int genPgcPfrPreferencesChangemoduleinstanceorder (AustinContext context, int displayOrder, int moduleID, int pageCustomizationID)
                                throws AustinException
{
        // displayOrder is in slot 0, ahead of moduleID and pageCustomizationID, matching the
        // argument order.
        int[] parms = new int[3] ;
                parms[0] = displayOrder ;
                parms[1] = moduleID ;
                parms[2] = pageCustomizationID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_CHANGEMODULEINSTANCEORDER,parms,null);
}

public static int genPgcPfrPreferencesDelbyid (AustinContext context, int pageCustomizationID, int preferencesSequence)
                                throws AustinException
{
        int[] parms = new int[2] ;
                parms[0] = pageCustomizationID ;
                parms[1] = preferencesSequence ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_DELBYID,parms,null);
}

public static int genPgcMxmMaxminInsert (AustinContext context, int pageCustomizationID, int preferencesSequence, int moduleID, int isMaximized)
                                throws AustinException
{
        // This is the same four-int layout as genPgcMxmMaxminUpdatemaximized. isMaximized is an
        // int and is stored as given, with no mapping to a flag or range check.
        int[] parms = new int[4] ;
                parms[0] = pageCustomizationID ;
                parms[1] = preferencesSequence ;
                parms[2] = moduleID ;
                parms[3] = isMaximized ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_INSERT,parms,null);
}

public static String [][] genPgcMxmMaxminGetbyuserinstance (AustinContext context, int pageCustomizationID, int preferencesSequence, int moduleID)
                                throws AustinException
{
        IQuery query = genPgcMxmMaxminGetbyuserinstanceQ(context, pageCustomizationID, preferencesSequence, moduleID);
        return (String[][])query.execute();
}

public static IQuery genPgcMxmMaxminGetbyuserinstanceQ (AustinContext context, int pageCustomizationID, int preferencesSequence, int moduleID)
{
        // This uses the same three-int order as genPgcMxmMaxminDelbyuserinstance, so a row found
        // here can be deleted with the same arguments.
        int[] parms = new int[3] ;
                parms[0] = pageCustomizationID ;
                parms[1] = preferencesSequence ;
                parms[2] = moduleID ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_MXM_MAXMIN_GETBYUSERINSTANCE,parms,null);
}

public static String [][] genPgcMxmMaxminGetbyuserid (AustinContext context, int pageCustomizationID, int moduleID)
                                throws AustinException
{
        IQuery query = genPgcMxmMaxminGetbyuseridQ(context, pageCustomizationID, moduleID);
        return (String[][])query.execute();
}

public static IQuery genPgcMxmMaxminGetbyuseridQ (AustinContext context, int pageCustomizationID, int moduleID)
{
        int[] parms = new int[2] ;
                parms[0] = pageCustomizationID ;
                parms[1] = moduleID ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_MXM_MAXMIN_GETBYUSERID,parms,null);
}

public static int genPgcMxmMaxminUpdatemaximized (AustinContext context, int pageCustomizationID, int preferencesSequence, int moduleID, int isMaximized)
                                throws AustinException
{
        int[] parms = new int[4] ;
                parms[0] = pageCustomizationID ;
                parms[1] = preferencesSequence ;
                parms[2] = moduleID ;
                parms[3] = isMaximized ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_UPDATEMAXIMIZED,parms,null);
}

public static int genPgcMxmMaxminDelbyuserid (AustinContext context, int pageCustomizationID, int moduleID)
                                throws AustinException
{
        int[] parms = new int[2] ;
                parms[0] = pageCustomizationID ;
                parms[1] = moduleID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_DELBYUSERID,parms,null);
}

public static int genPgcMxmMaxminDelbyuserinstance (AustinContext context, int pageCustomizationID, int preferencesSequence, int moduleID)
                                throws AustinException
{
        int[] parms = new int[3] ;
                parms[0] = pageCustomizationID ;
                parms[1] = preferencesSequence ;
                parms[2] = moduleID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_DELBYUSERINSTANCE,parms,null);
}

public static int genPgcPmrParamsInsert (AustinContext context, int preferencesSequence, int paramSequence, String paramValue, String paramName)
                                throws AustinException
{
        // paramValue is at slot 0 and paramName at slot 1, matching the argument order.
        String[] strparms = new String[2] ;
                strparms[0] = paramValue ;
                strparms[1] = paramName ;
        int[] parms = new int[2] ;
                parms[0] = preferencesSequence ;
                parms[1] = paramSequence ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_INSERT,parms,strparms);
}

public static String [][] genPgcPmrParamsGetbyinstance (AustinContext context, int preferencesSequence, int paramSequence)
                                throws AustinException
{
        IQuery query = genPgcPmrParamsGetbyinstanceQ(context, preferencesSequence, paramSequence);
        return (String[][])query.execute();
}

public static IQuery genPgcPmrParamsGetbyinstanceQ (AustinContext context, int preferencesSequence, int paramSequence)
{
        int[] parms = new int[2] ;
                parms[0] = preferencesSequence ;
                parms[1] = paramSequence ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_PMR_PARAMS_GETBYINSTANCE,parms,null);
}

public static String [][] genPgcPmrParamsGetbydisplayname (AustinContext context, int preferencesSequence, int paramSequence, String paramName)
                                throws AustinException
{
        IQuery query = genPgcPmrParamsGetbydisplaynameQ(context, preferencesSequence, paramSequence, paramName);
        return (String[][])query.execute();
}

public static IQuery genPgcPmrParamsGetbydisplaynameQ (AustinContext context, int preferencesSequence, int paramSequence, String paramName)
{
        // paramName is the only String. The two sequences fill int slots 0 and 1.
        String[] strparms = new String[1] ;
                strparms[0] = paramName ;
        int[] parms = new int[2] ;
                parms[0] = preferencesSequence ;
                parms[1] = paramSequence ;
        return context.getDBContext().newQuery(QueryXML.GEN_PGC_PMR_PARAMS_GETBYDISPLAYNAME,parms,strparms);
}

public static int genPgcPmrParamsDelbyinstance (AustinContext context, int preferencesSequence, int paramSequence)
                                throws AustinException
{
        int[] parms = new int[2] ;
                parms[0] = preferencesSequence ;
                parms[1] = paramSequence ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_DELBYINSTANCE,parms,null);
}

public static int genPgcPmrParamsDelbyparamvalue (AustinContext context, int preferencesSequence, String paramValue)
                                throws AustinException
{
        // This matches on a String value. A null paramValue passes through unchecked.
        String[] strparms = new String[1] ;
                strparms[0] = paramValue ;
        int[] parms = new int[1] ;
                parms[0] = preferencesSequence ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_DELBYPARAMVALUE,parms,strparms);
}

public static int genQueMquQueueInsert (AustinContext context, int companyID, String queueName, String queueType, String linkedDB, String linkedTable)
                                throws AustinException
{
        String[] strparms = new String[4] ;
                strparms[0] = queueName ;
                strparms[1] = queueType ;
                strparms[2] = linkedDB ;
                strparms[3] = linkedTable ;
        int[] parms = new int[1] ;
                parms[0] = companyID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_INSERT,parms,strparms);
}

public static String [][] genQueMquQueueGetsequence (AustinContext context)
                                throws AustinException
{
        IQuery query = genQueMquQueueGetsequenceQ(context);
        return (String[][])query.execute();
}

public static IQuery genQueMquQueueGetsequenceQ (AustinContext context)
{
        return context.getDBContext().newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETSEQUENCE,null,null);
}

public static int genQueMquQueueInsertall (AustinContext context, int companyID, int queueID, String queueName, String queueType, String linkedDB, String linkedTable)
                                throws AustinException
{
        String[] strparms = new String[4] ;
                strparms[0] = queueName ;
                strparms[1] = queueType ;
                strparms[2] = linkedDB ;
                strparms[3] = linkedTable ;
        // queueID follows companyID at slot 1. This is the reverse of genQueMsgMessageInsertall,
        // which puts its extra ID first.
        int[] parms = new int[2] ;
                parms[0] = companyID ;
                parms[1] = queueID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_INSERTALL,parms,strparms);
}

public static String [][] genQueMquQueueGetqueuebyid (AustinContext context, int retQueueID)
                                throws AustinException
{
        IQuery query = genQueMquQueueGetqueuebyidQ(context, retQueueID);
        return (String[][])query.execute();
}

public static IQuery genQueMquQueueGetqueuebyidQ (AustinContext context, int retQueueID)
{
        int[] parms = new int[1] ;
                parms[0] = retQueueID ;
        return context.getDBContext().newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETQUEUEBYID,parms,null);
}

public static String [][] genQueMquQueueGetbyname (AustinContext context, String queueName)
                                throws AustinException
{
        IQuery query = genQueMquQueueGetbynameQ(context, queueName);
        return (String[][])query.execute();
}

public static IQuery genQueMquQueueGetbynameQ (AustinContext context, String queueName)
{
        // Only a String is bound, so unlike genQueMquQueueGetqueuebynameQ, this lookup takes no
        // companyID. The int array is null.
        String[] strparms = new String[1] ;
                strparms[0] = queueName ;
        return context.getDBContext().newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETBYNAME,null,strparms);
}

public static String [][] genQueMquQueueGetqueuebyname (AustinContext context, int companyID, String queueName)
                                throws AustinException
{
        IQuery query = genQueMquQueueGetqueuebynameQ(context, companyID, queueName);
        return (String[][])query.execute();
}

public static IQuery genQueMquQueueGetqueuebynameQ (AustinContext context, int companyID, String queueName)
{
        // companyID and queueName are bound in separate arrays, each at slot 0.
        String[] strparms = new String[1] ;
                strparms[0] = queueName ;
        int[] parms = new int[1] ;
                parms[0] = companyID ;
        return context.getDBContext().newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETQUEUEBYNAME,parms,strparms);
}

public static String [][] genQueMquQueueGetbycompany (AustinContext context, int companyID)
                                throws AustinException
{
        IQuery query = genQueMquQueueGetbycompanyQ(context, companyID);
        return (String[][])query.execute();
}

public static IQuery genQueMquQueueGetbycompanyQ (AustinContext context, int companyID)
{
        int[] parms = new int[1] ;
                parms[0] = companyID ;
        return context.getDBContext().newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETBYCOMPANY,parms,null);
}

/**
 * The four strings come first in the argument list, but queueId is the only int and sits alone at
 * slot 0 of the int array.
 */
public static int genQueMquQueueUpdateallbyid (AustinContext context, String uaName, String uaType, String linkedDb, String linkedTable, int queueId)
                                throws AustinException
{
        String[] strparms = new String[4] ;
                strparms[0] = uaName ;
                strparms[1] = uaType ;
                strparms[2] = linkedDb ;
                strparms[3] = linkedTable ;
        int[] parms = new int[1] ;
                parms[0] = queueId ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_UPDATEALLBYID,parms,strparms);
}

public static int genQueMquQueueDelbycompanyandid (AustinContext context, int companyID, int queueID)
                                throws AustinException
{
        // companyID and queueID must stay in this order. They are both ints, so a swap would go
        // unnoticed.
        int[] parms = new int[2] ;
                parms[0] = companyID ;
                parms[1] = queueID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_DELBYCOMPANYANDID,parms,null);
}

public static int genQueMsgMessageInsert (AustinContext context, int companyID, int queueID, int messageID, String docID, String docType, String status, String sender, String recipient, Date createdDate, String messageRefId, Date sentDateTime, Date receivedDateTime, String errorCode, String errorText)
                                throws AustinException
{
        // There are eleven String slots. Slots 5, 7 and 8 hold the formatted createdDate,
        // sentDateTime and receivedDateTime. The remaining eight slots hold the plain strings in
        // argument order, so adding a field means renumbering every slot after it.
        String[] strparms = new String[11] ;
                strparms[0] = docID ;
                strparms[1] = docType ;
                strparms[2] = status ;
                strparms[3] = sender ;
                strparms[4] = recipient ;
                // The date goes in as text produced by the date context, not as a Date, so the
                // statement depends on the format that formatDateTimeWithSeconds produces.
                strparms[5] = context.getDateContext().formatDateTimeWithSeconds(createdDate) ;
                strparms[6] = messageRefId ;
                strparms[7] = context.getDateContext().formatDateTimeWithSeconds(sentDateTime) ;
                strparms[8] = context.getDateContext().formatDateTimeWithSeconds(receivedDateTime) ;
                strparms[9] = errorCode ;
                strparms[10] = errorText ;
        // companyID, queueID and messageID fill int slots 0 to 2.
        int[] parms = new int[3] ;
                parms[0] = companyID ;
                parms[1] = queueID ;
                parms[2] = messageID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_INSERT,parms,strparms);
}

public static String [][] genQueMsgMessageGetsequence (AustinContext context)
                                throws AustinException
{
        IQuery query = genQueMsgMessageGetsequenceQ(context);
        return (String[][])query.execute();
}

public static IQuery genQueMsgMessageGetsequenceQ (AustinContext context)
{
        return context.getDBContext().newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETSEQUENCE,null,null);
}

/**
 * The int array here is messageID, companyID, queueID, messageID2. In genQueMsgMessageInsert,
 * messageID sits at slot 2, but here it leads at slot 0, so the two methods are not
 * interchangeable by position. Both IDs are bound separately, and nothing here requires them to be
 * equal.
 */
public static int genQueMsgMessageInsertall (AustinContext context, int messageID, int companyID, int queueID, int messageID2, String docID, String docType, String status, String sender, String recipient, Date createdDate, String messageRefId, Date sentDateTime, Date receivedDateTime, String errorCode, String errorText)
                                throws AustinException
{
        String[] strparms = new String[11] ;
                strparms[0] = docID ;
                strparms[1] = docType ;
                strparms[2] = status ;
                strparms[3] = sender ;
                strparms[4] = recipient ;
                // The three dates are converted to text by formatDateTimeWithSeconds and bound in
                // the String array at slots 5, 7 and 8, between the plain strings. The statement
                // sees only that formatted text. Null dates are passed to the formatter without a
                // check here.
                strparms[5] = context.getDateContext().formatDateTimeWithSeconds(createdDate) ;
                strparms[6] = messageRefId ;
                strparms[7] = context.getDateContext().formatDateTimeWithSeconds(sentDateTime) ;
                strparms[8] = context.getDateContext().formatDateTimeWithSeconds(receivedDateTime) ;
                strparms[9] = errorCode ;
                strparms[10] = errorText ;
        int[] parms = new int[4] ;
                parms[0] = messageID ;
                parms[1] = companyID ;
                parms[2] = queueID ;
                parms[3] = messageID2 ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_INSERTALL,parms,strparms);
}

public static String [][] genQueMsgMessageGetprocessable (AustinContext context, String queueName)
                                throws AustinException
{
        IQuery query = genQueMsgMessageGetprocessableQ(context, queueName);
        return (String[][])query.execute();
}

public static IQuery genQueMsgMessageGetprocessableQ (AustinContext context, String queueName)
{
        // The queue name is the only value. The int array is null.
        String[] strparms = new String[1] ;
                strparms[0] = queueName ;
        return context.getDBContext().newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETPROCESSABLE,null,strparms);
}

public static String [][] genQueMsgMessageGetbycompanyandid (AustinContext context, int companyID, int messageID)
                                throws AustinException
{
        IQuery query = genQueMsgMessageGetbycompanyandidQ(context, companyID, messageID);
        return (String[][])query.execute();
}

public static IQuery genQueMsgMessageGetbycompanyandidQ (AustinContext context, int companyID, int messageID)
{
        // companyID is slot 0 and messageID is slot 1. genQueMsgMessageUpdatesynccompletion uses
        // the same order.
        int[] parms = new int[2] ;
                parms[0] = companyID ;
                parms[1] = messageID ;
        return context.getDBContext().newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETBYCOMPANYANDID,parms,null);
}

public static int genQueMsgMessageUpdatesynccompletion (AustinContext context, String newDocPath, Date syncCompletedDate, int companyID, int messageID)
                                throws AustinException
{
        // The String array holds newDocPath, then the formatted syncCompletedDate. companyID and
        // messageID go in the int array, even though they come last in the argument list.
        String[] strparms = new String[2] ;
                strparms[0] = newDocPath ;
                strparms[1] = context.getDateContext().formatDateTimeWithSeconds(syncCompletedDate) ;
        int[] parms = new int[2] ;
                parms[0] = companyID ;
                parms[1] = messageID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETION,parms,strparms);
}

public static int genQueMsgMessageUpdatesynccompletionwithdocpath (AustinContext context, String newDocPath, String status, Date syncCompletedDate, int companyID, int messageID)
                                throws AustinException
{
        // Adding status at slot 1 pushes the formatted syncCompletedDate to slot 2. In
        // genQueMsgMessageUpdatesynccompletion, the date is at slot 1, so the two String arrays do
        // not line up.
        String[] strparms = new String[3] ;
                strparms[0] = newDocPath ;
                strparms[1] = status ;
                strparms[2] = context.getDateContext().formatDateTimeWithSeconds(syncCompletedDate) ;
        int[] parms = new int[2] ;
                parms[0] = companyID ;
                parms[1] = messageID ;
        return context.getDBContext().executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETIONWITHDOCPATH,parms,strparms);
}

}
