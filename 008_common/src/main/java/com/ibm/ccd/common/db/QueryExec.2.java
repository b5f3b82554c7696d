package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

import java.util.ArrayList;
import java.util.Date;

/**
 * Static helpers that bind each QueryXML statement id to its typed arguments. Every pair of
 * methods follows one pattern: the method ending in Q builds an IQuery without running it, and the
 * other runs that query and casts the result of execute() to String[][]. Update statements return
 * the int from executeUpdate directly.
 */
public class QueryExec {

    /**
     * Indexed by statement id. Each entry is null or an int[] naming the kind of each placeholder
     * in order, 0 for an int and 1 for a string. It is a plain ArrayList, so any concurrent writes
     * need outside synchronization.
     */
    public static ArrayList paramsDescriptors;

    /* Create paramsDescriptors */
    static {
        // The argument is only the initial capacity. The list starts empty, so get(statementId)
        // throws IndexOutOfBoundsException until entries up to that id have been added.
        paramsDescriptors = new ArrayList(QueryXML.LAST - 1);
    }

    /**
     * Builds one string per placeholder by interleaving the two arrays in the order the
     * statement's descriptor gives. For example, descriptor {0,1,0} with intParams {7,9} and
     * stringParams {"a"} yields {"7","a","9"}.
     */
    public static String[] getParamsAsStringArray(int statementId, int[] intParams, String[] stringParams) {
        int[] descriptor = (int[]) paramsDescriptors.get(statementId);

        // A null descriptor means the statement takes no parameters, so the result is an empty
        // array and both param arrays may be null.
        String[] res = new String[((descriptor == null) ? 0 : descriptor.length)];

        int intParamsIndex = 0, stringParamsIndex = 0;

        if (descriptor != null) {
            // Each array is consumed from index 0 by its own counter, so within each array only
            // the order matters. Each array must hold at least as many entries as its code appears
            // in the descriptor, or an ArrayIndexOutOfBoundsException is thrown. A null array is
            // fine only when its code never appears.
            for (int i = 0; i < descriptor.length; i++) {
                // 0 marks an int parameter, 1 a string parameter
                switch (descriptor[i]) {
                case 0:
                    // Appending an int gives its decimal form, so -5 becomes "-5". The empty
                    // append changes nothing.
                    res[i] = new StringBuffer().append(intParams[intParamsIndex++]).append("").toString();
                    break;

                case 1:
                    // The string is copied as given, and a null entry stays null in the result.
                    res[i] = stringParams[stringParamsIndex++];
                    break;
                }
            }
        }

        // A descriptor code other than 0 or 1 consumes nothing and leaves that slot null, so the
        // result length always equals the descriptor length.
        return res;
    }

    /**
     * Same interleaving as getParamsAsStringArray, but the values are formatted as SQL literal
     * text. Ints stay bare and strings are wrapped in single quotes.
     */
    public static ArrayList getParamsAsSqlStringArrayList(int statementId, int[] intParams, String[] stringParams) {
        int[] descriptor = (int[]) paramsDescriptors.get(statementId);

        ArrayList res = new ArrayList();

        int intParamsIndex = 0, stringParamsIndex = 0;

        if (descriptor != null) {
            for (int i = 0; i < descriptor.length; i++) {
                // 0 marks an int parameter, 1 a string parameter
                switch (descriptor[i]) {
                case 0:
                    res.add(new StringBuffer().append(intParams[intParamsIndex++]).append("").toString());
                    break;

                case 1:
                    // The value is inserted between the quotes unchanged, so "ab" becomes "'ab'".
                    // A null string becomes "'null'", because StringBuffer appends the text null.
                    res.add(new StringBuffer().append("'").append(stringParams[stringParamsIndex++]).append("'")
                            .toString());
                    break;
                }
            }
        }

        // Unlike the array version, unknown codes add nothing here, so this list can be shorter
        // than the descriptor.
        return res;
    }

    /**
     * Throws AustinException from execute(). The cast assumes the query yields a String[][].
     */
    public static String[][] evtGetNewUserAlerts(AustinContext ctx, int filterUserId, String filterUserGroup,
            int filterCompanyId, String filterEventType) throws AustinException {
        return (String[][]) (evtGetNewUserAlertsQ(ctx, filterUserId, filterUserGroup, filterCompanyId, filterEventType)
                .execute());
    }

    public static IQuery evtGetNewUserAlertsQ(AustinContext ctx, int filterUserId, String filterUserGroup,
            int filterCompanyId, String filterEventType) {
        // Ints and strings go in separate arrays. Inside each array the entries must follow the
        // placeholder order of their kind, because the descriptor consumes them from index 0.
        String[] q_stringParams = { filterUserGroup, filterEventType };
        int[] q_intParams = { filterUserId, filterCompanyId };
        return ctx.getDBContext().newQuery(QueryXML.EVT_GET_NEW_USER_ALERTS, q_intParams, q_stringParams);
    }

    public static String[][] evtGetSingleRow(AustinContext ctx) throws AustinException {
        return (String[][]) (evtGetSingleRowQ(ctx).execute());
    }

    public static IQuery evtGetSingleRowQ(AustinContext ctx) {
        // Both arrays are null because this statement binds no parameters. That only works if its
        // descriptor is null or has no entries.
        String[] q_stringParams = null;
        int[] q_intParams = null;
        return ctx.getDBContext().newQuery(QueryXML.EVT_GET_SINGLE_ROW, q_intParams, q_stringParams);
    }

    /**
     * The arguments alternate between kinds and are split by type below: strings {str0, str2,
     * str5} and ints {int1, int3, int4}.
     */
    public static String[][] countAlertsForDescId(AustinContext ctx, String str0, int int1, String str2, int int3,
            int int4, String str5) throws AustinException {
        return (String[][]) (countAlertsForDescIdQ(ctx, str0, int1, str2, int3, int4, str5).execute());
    }

    public static IQuery countAlertsForDescIdQ(AustinContext ctx, String str0, int int1, String str2, int int3,
            int int4, String str5) {
        String[] q_stringParams = { str0, str2, str5 };
        int[] q_intParams = { int1, int3, int4 };
        return ctx.getDBContext().newQuery(QueryXML.COUNT_ALERTS_FOR_DESC_ID, q_intParams, q_stringParams);
    }

    public static int genAppReqRequestInsert(AustinContext ctx, int companyId, int contId, int versionId, Date begDate,
            Date endDate, String reason, String comments, String messages, String notes, String arbitraryData)
            throws AustinException {
        // Dates are sent as strings formatted to the second by the context's date formatter, so
        // they count as string parameters and any sub-second part is dropped.
        String[] q_stringParams = { ctx.getDateContext().formatDateTimeWithSeconds(begDate),
                ctx.getDateContext().formatDateTimeWithSeconds(endDate), reason, comments, messages, notes,
                arbitraryData };
        int[] q_intParams = { companyId, contId, versionId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_INSERT, q_intParams, q_stringParams);
    }

    public static String[][] genAppReqRequestGetsequence(AustinContext ctx) throws AustinException {
        return (String[][]) (genAppReqRequestGetsequenceQ(ctx).execute());
    }

    public static IQuery genAppReqRequestGetsequenceQ(AustinContext ctx) {
        String[] q_stringParams = null;
        int[] q_intParams = null;
        return ctx.getDBContext().newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETSEQUENCE, q_intParams, q_stringParams);
    }

    public static int genAppReqRequestInsertall(AustinContext ctx, int requestId, int companyId, int container,
            int version, Date requestingDate, Date approvalDate, String userId, String comments, String approverId,
            String messageToUser, String notes) throws AustinException {
        String[] q_stringParams = { ctx.getDateContext().formatDateTimeWithSeconds(requestingDate),
                ctx.getDateContext().formatDateTimeWithSeconds(approvalDate), userId, comments, approverId,
                messageToUser, notes };
        // Unlike genAppReqRequestInsert, this form takes the request id explicitly as the first
        // int parameter.
        int[] q_intParams = { requestId, companyId, container, version };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_INSERTALL, q_intParams, q_stringParams);
    }

    public static String[][] genAppReqRequestGetbycmp(AustinContext ctx, int filterCompanyId) throws AustinException {
        return (String[][]) (genAppReqRequestGetbycmpQ(ctx, filterCompanyId).execute());
    }

    public static IQuery genAppReqRequestGetbycmpQ(AustinContext ctx, int filterCompanyId) {
        String[] q_stringParams = null;
        int[] q_intParams = { filterCompanyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETBYCMP, q_intParams, q_stringParams);
    }

    public static String[][] genAppReqRequestGetbyid(AustinContext ctx, int filterId, int filterCompanyId)
            throws AustinException {
        return (String[][]) (genAppReqRequestGetbyidQ(ctx, filterId, filterCompanyId).execute());
    }

    public static IQuery genAppReqRequestGetbyidQ(AustinContext ctx, int filterId, int filterCompanyId) {
        String[] q_stringParams = null;
        int[] q_intParams = { filterId, filterCompanyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETBYID, q_intParams, q_stringParams);
    }

    public static String[][] genAppReqRequestGetbyapprover(AustinContext ctx, int filterApprover, int filterCompanyId)
            throws AustinException {
        return (String[][]) (genAppReqRequestGetbyapproverQ(ctx, filterApprover, filterCompanyId).execute());
    }

    public static IQuery genAppReqRequestGetbyapproverQ(AustinContext ctx, int filterApprover, int filterCompanyId) {
        String[] q_stringParams = null;
        int[] q_intParams = { filterApprover, filterCompanyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETBYAPPROVER, q_intParams, q_stringParams);
    }

    public static String[][] genAppReqRequestGetbyrequester(AustinContext ctx, int filterRequester, int filterCompanyId)
            throws AustinException {
        return (String[][]) (genAppReqRequestGetbyrequesterQ(ctx, filterRequester, filterCompanyId).execute());
    }

    public static IQuery genAppReqRequestGetbyrequesterQ(AustinContext ctx, int filterRequester, int filterCompanyId) {
        String[] q_stringParams = null;
        int[] q_intParams = { filterRequester, filterCompanyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETBYREQUESTER, q_intParams, q_stringParams);
    }

    public static int genAppReqRequestUpdateinfo(AustinContext ctx, String messageToUser, String rejReason,
            Date rejectionTime, int idToUpdate, int companyIdToUpdate, String notes, int statusToUpdate)
            throws AustinException {
        String[] q_stringParams = { messageToUser, rejReason,
                ctx.getDateContext().formatDateTimeWithSeconds(rejectionTime), notes };
        int[] q_intParams = { idToUpdate, companyIdToUpdate, statusToUpdate };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_UPDATEINFO, q_intParams, q_stringParams);
    }

    public static int genAppReqRequestUpdateall(AustinContext ctx, int requestId, int companyId, Date requestingDate,
            Date approvalDate, String userId, String comments, String approverId, String messageToUser, String rejReason,
            int status, int newCompanyId) throws AustinException {
        String[] q_stringParams = { ctx.getDateContext().formatDateTimeWithSeconds(requestingDate),
                ctx.getDateContext().formatDateTimeWithSeconds(approvalDate), userId, comments, approverId,
                messageToUser, rejReason };
        // Both companyId and newCompanyId are bound. They are ints 2 and 4 in that order, with
        // status between them, matching the argument order.
        int[] q_intParams = { requestId, companyId, status, newCompanyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_UPDATEALL, q_intParams, q_stringParams);
    }

    public static int genAudAloAuditLogInsert(AustinContext ctx, int companyId, String event, Date timeStamp,
            int userId, String arbitraryText1) throws AustinException {
        String[] q_stringParams = { event, ctx.getDateContext().formatDateTimeWithSeconds(timeStamp), arbitraryText1 };
        int[] q_intParams = { companyId, userId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_AUD_ALO_AUDIT_LOG_INSERT, q_intParams, q_stringParams);
    }

    public static String[][] genAudAloAuditLogGetsequence(AustinContext ctx) throws AustinException {
        return (String[][]) (genAudAloAuditLogGetsequenceQ(ctx).execute());
    }

    public static IQuery genAudAloAuditLogGetsequenceQ(AustinContext ctx) {
        String[] q_stringParams = null;
        int[] q_intParams = null;
        return ctx.getDBContext().newQuery(QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETSEQUENCE, q_intParams, q_stringParams);
    }

    public static int genAudAloAuditLogInsertall(AustinContext ctx, int auditId, int companyId, String eventName,
            Date timestamp, int userId, String arbitraryText1) throws AustinException {
        String[] q_stringParams = { eventName, ctx.getDateContext().formatDateTimeWithSeconds(timestamp),
                arbitraryText1 };
        int[] q_intParams = { auditId, companyId, userId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_AUD_ALO_AUDIT_LOG_INSERTALL, q_intParams, q_stringParams);
    }

    public static String[][] genAudAloAuditLogGetbyeventnametimestamp(AustinContext ctx, int companyId,
            String eventName, Date timestamp, int userId) throws AustinException {
        return (String[][]) (genAudAloAuditLogGetbyeventnametimestampQ(ctx, companyId, eventName, timestamp, userId)
                .execute());
    }

    public static IQuery genAudAloAuditLogGetbyeventnametimestampQ(AustinContext ctx, int companyId, String eventName,
            Date timestamp, int userId) {
        String[] q_stringParams = { eventName, ctx.getDateContext().formatDateTimeWithSeconds(timestamp) };
        int[] q_intParams = { companyId, userId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETBYEVENTNAMETIMESTAMP, q_intParams,
                q_stringParams);
    }

    public static String[][] genAudAloAuditLogGetbyid(AustinContext ctx, int id) throws AustinException {
        return (String[][]) (genAudAloAuditLogGetbyidQ(ctx, id).execute());
    }

    public static IQuery genAudAloAuditLogGetbyidQ(AustinContext ctx, int id) {
        String[] q_stringParams = null;
        int[] q_intParams = { id };
        return ctx.getDBContext().newQuery(QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETBYID, q_intParams, q_stringParams);
    }

    public static int genBilBilBillingInfoInsert(AustinContext ctx, int companyId, String usageId, double usage)
            throws AustinException {
        // Double.MIN_VALUE is the smallest positive double, about 4.9E-324, not the most negative
        // one. Here it marks "no usage" and binds null. Any other value, negatives included, goes
        // through Double.toString, so 1.5 becomes "1.5" and 1.0E7 becomes "1.0E7".
        String[] q_stringParams = { usageId, usage == Double.MIN_VALUE ? null : (Double.toString(usage)) };
        int[] q_intParams = { companyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_INSERT, q_intParams, q_stringParams);
    }

    public static String[][] genBilBilBillingInfoGetbycmpid(AustinContext ctx, int companyId) throws AustinException {
        return (String[][]) (genBilBilBillingInfoGetbycmpidQ(ctx, companyId).execute());
    }

    public static IQuery genBilBilBillingInfoGetbycmpidQ(AustinContext ctx, int companyId) {
        String[] q_stringParams = null;
        int[] q_intParams = { companyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_BIL_BIL_BILLING_INFO_GETBYCMPID, q_intParams, q_stringParams);
    }

    public static String[][] genBilBilBillingInfoGetbyusage(AustinContext ctx, int companyId, String usageId)
            throws AustinException {
        return (String[][]) (genBilBilBillingInfoGetbyusageQ(ctx, companyId, usageId).execute());
    }

    public static IQuery genBilBilBillingInfoGetbyusageQ(AustinContext ctx, int companyId, String usageId) {
        String[] q_stringParams = { usageId };
        int[] q_intParams = { companyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_BIL_BIL_BILLING_INFO_GETBYUSAGE, q_intParams, q_stringParams);
    }

    public static int genBilBilBillingInfoUpdate(AustinContext ctx, double usage, int companyIdToUpdate,
            String usageToUpdate) throws AustinException {
        // The same Double.MIN_VALUE sentinel binds null. The usage value is the first string,
        // ahead of usageToUpdate.
        String[] q_stringParams = { usage == Double.MIN_VALUE ? null : (Double.toString(usage)),
                usageToUpdate };
        int[] q_intParams = { companyIdToUpdate };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_UPDATE, q_intParams, q_stringParams);
    }

    public static int genBilBilBillingInfoDelbycompanyidandusage(AustinContext ctx, int companyId, String usageId)
            throws AustinException {
        String[] q_stringParams = { usageId };
        int[] q_intParams = { companyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_DELBYCOMPANYIDANDUSAGE,
                q_intParams, q_stringParams);
    }

    public static int genCntSenSelectedEntryInsert(AustinContext ctx, int selectionId, int catalogId, int containerId,
            int selectionOwnerCompanyId, int creatorId, String notes) throws AustinException {
        String[] q_stringParams = { notes };
        int[] q_intParams = { selectionId, catalogId, containerId, selectionOwnerCompanyId, creatorId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_INSERT, q_intParams,
                q_stringParams);
    }

    public static int genCntSenSelectedEntryDelbyselection(AustinContext ctx, int selectionOwnerCompanyId,
            int selectionId) throws AustinException {
        int[] q_intParams = { selectionOwnerCompanyId, selectionId };
        // No string array is passed, so this statement's descriptor must contain no string codes.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_DELBYSELECTION, q_intParams, null);
    }

    public static int genCntSenSelectedEntryDelbycatalogid(AustinContext ctx, int selectionOwnerCompanyId,
            int catalogId) throws AustinException {
        int[] q_intParams = { selectionOwnerCompanyId, catalogId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_DELBYCATALOGID, q_intParams, null);
    }

    public static String[][] genCntSenSelectedEntryGetbyselection(AustinContext ctx, int selectionOwnerCompanyId,
            int selectionId) throws AustinException {
        return (String[][]) (genCntSenSelectedEntryGetbyselectionQ(ctx, selectionOwnerCompanyId, selectionId)
                .execute());
    }

    public static IQuery genCntSenSelectedEntryGetbyselectionQ(AustinContext ctx, int selectionOwnerCompanyId,
            int selectionId) {
        int[] q_intParams = { selectionOwnerCompanyId, selectionId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_GETBYSELECTION, q_intParams, null);
    }

    public static int genCntCntContainerInsert(AustinContext ctx, int companyId, String containerName,
            String containerType, int contOwner, String notes) throws AustinException {
        String[] q_stringParams = { containerName, containerType, notes };
        int[] q_intParams = { companyId, contOwner };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_INSERT, q_intParams, q_stringParams);
    }

    public static String[][] genCntCntContainerGetsequence(AustinContext ctx) throws AustinException {
        return (String[][]) (genCntCntContainerGetsequenceQ(ctx).execute());
    }

    public static IQuery genCntCntContainerGetsequenceQ(AustinContext ctx) {
        String[] q_stringParams = null;
        int[] q_intParams = null;
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETSEQUENCE, q_intParams, q_stringParams);
    }

    public static int genCntCntContainerInsertall(AustinContext ctx, int containerId, int companyId,
            String containerName, String containerType, int contOwner, String notes) throws AustinException {
        String[] q_stringParams = { containerName, containerType, notes };
        int[] q_intParams = { containerId, companyId, contOwner };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_INSERTALL, q_intParams, q_stringParams);
    }

    public static int genCntCntContainerDelbyid(AustinContext ctx, int contCompId, int contId) throws AustinException {
        int[] q_intParams = { contCompId, contId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_DELBYID, q_intParams, null);
    }

    public static int genCntCntContainerUpdbyid(AustinContext ctx, String applicationName, int containerCompId,
            int containerId) throws AustinException {
        String[] q_stringParams = { applicationName };
        int[] q_intParams = { containerCompId, containerId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_UPDBYID, q_intParams, q_stringParams);
    }

    public static int genCntCntContainerUpdctgnameobgbyid(AustinContext ctx, String applicationName, int containerCompId,
            int containerId, int catalogId) throws AustinException {
        String[] q_stringParams = { applicationName };
        int[] q_intParams = { containerCompId, containerId, catalogId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_UPDCTGNAMEOBGBYID, q_intParams,
                q_stringParams);
    }

    public static String[][] genCntCntContainerGetbyid(AustinContext ctx, int cntOwnId, int contId)
            throws AustinException {
        return (String[][]) (genCntCntContainerGetbyidQ(ctx, cntOwnId, contId).execute());
    }

    public static IQuery genCntCntContainerGetbyidQ(AustinContext ctx, int cntOwnId, int contId) {
        String[] q_stringParams = null;
        int[] q_intParams = { cntOwnId, contId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYID, q_intParams, q_stringParams);
    }

    public static String[][] genCntCntContainerGetbyname(AustinContext ctx, int contOwnId, String contName)
            throws AustinException {
        return (String[][]) (genCntCntContainerGetbynameQ(ctx, contOwnId, contName).execute());
    }

    public static IQuery genCntCntContainerGetbynameQ(AustinContext ctx, int contOwnId, String contName) {
        String[] q_stringParams = { contName };
        int[] q_intParams = { contOwnId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYNAME, q_intParams, q_stringParams);
    }

    public static String[][] genCntCntContainerGetbytype(AustinContext ctx, int contOwnId, String contType)
            throws AustinException {
        return (String[][]) (genCntCntContainerGetbytypeQ(ctx, contOwnId, contType).execute());
    }

    public static IQuery genCntCntContainerGetbytypeQ(AustinContext ctx, int contOwnId, String contType) {
        String[] q_stringParams = { contType };
        int[] q_intParams = { contOwnId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYTYPE, q_intParams, q_stringParams);
    }

    public static String[][] genCntCntContainerGetbycompany(AustinContext ctx, int contCompId) throws AustinException {
        return (String[][]) (genCntCntContainerGetbycompanyQ(ctx, contCompId).execute());
    }

    public static IQuery genCntCntContainerGetbycompanyQ(AustinContext ctx, int contCompId) {
        String[] q_stringParams = null;
        int[] q_intParams = { contCompId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYCOMPANY, q_intParams, q_stringParams);
    }

    public static int genCntCnaContainerAttributesInsert(AustinContext ctx, int containerId, int containerVersionId,
            String applicationName, String applicationValue, int containerCompanyId, int containerOwner)
            throws AustinException {
        String[] q_stringParams = { applicationName, applicationValue };
        // The string arguments sit between the ints in the signature. The ints here are
        // containerId, containerVersionId, containerCompanyId and containerOwner in that order.
        int[] q_intParams = { containerId, containerVersionId, containerCompanyId, containerOwner };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_INSERT, q_intParams,
                q_stringParams);
    }

    public static int genCntCnaContainerAttributesDelbycontainerid(AustinContext ctx, int containerCompanyId,
            int containerId) throws AustinException {
        int[] q_intParams = { containerCompanyId, containerId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERID,
                q_intParams, null);
    }

    public static int genCntCnaContainerAttributesDelbycontainerversion(AustinContext ctx, int containerCompanyId,
            int containerId, int containerVersionId, int containerOwner) throws AustinException {
        int[] q_intParams = { containerCompanyId, containerId, containerVersionId, containerOwner };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERVERSION,
                q_intParams, null);
    }

    public static int genCntCnaContainerAttributesDelbynamevalue(AustinContext ctx, int containerCompanyId,
            String applicationName, String applicationValue) throws AustinException {
        String[] q_stringParams = { applicationName, applicationValue };
        int[] q_intParams = { containerCompanyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYNAMEVALUE, q_intParams,
                q_stringParams);
    }

    public static String[][] genCntCnaContainerAttributesGetbycontainerversion(AustinContext ctx, int containerCompanyId,
            int containerId, int containerVersionId, int containerOwner) throws AustinException {
        return (String[][]) (genCntCnaContainerAttributesGetbycontainerversionQ(ctx, containerCompanyId, containerId,
                containerVersionId, containerOwner).execute());
    }

    public static IQuery genCntCnaContainerAttributesGetbycontainerversionQ(AustinContext ctx, int containerCompanyId,
            int containerId, int containerVersionId, int containerOwner) {
        int[] q_intParams = { containerCompanyId, containerId, containerVersionId, containerOwner };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYCONTAINERVERSION, q_intParams,
                null);
    }

    public static String[][] genCntCnaContainerAttributesGetbynamevalueversion(AustinContext ctx, int containerCompanyId,
            String applicationName, String applicationValue, int containerVersionId, int containerOwner)
            throws AustinException {
        return (String[][]) (genCntCnaContainerAttributesGetbynamevalueversionQ(ctx, containerCompanyId,
                applicationName, applicationValue, containerVersionId, containerOwner).execute());
    }

    public static IQuery genCntCnaContainerAttributesGetbynamevalueversionQ(AustinContext ctx, int containerCompanyId,
            String applicationName, String applicationValue, int containerVersionId, int containerOwner) {
        String[] q_stringParams = { applicationName, applicationValue };
        // No containerId is bound. The ints are the company id, version id and owner only, and the
        // match is by name and value.
        int[] q_intParams = { containerCompanyId, containerVersionId, containerOwner };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYNAMEVALUEVERSION,
                q_intParams, q_stringParams);
    }

    public static String[][] genCntCnaContainerAttributesGetbyidname(AustinContext ctx, int containerCompanyId,
            int containerId, String applicationName, int containerVersionId, int containerOwner)
            throws AustinException {
        return (String[][]) (genCntCnaContainerAttributesGetbyidnameQ(ctx, containerCompanyId, containerId,
                applicationName, containerVersionId, containerOwner).execute());
    }

    public static IQuery genCntCnaContainerAttributesGetbyidnameQ(AustinContext ctx, int containerCompanyId,
            int containerId, String applicationName, int containerVersionId, int containerOwner) {
        String[] q_stringParams = { applicationName };
        int[] q_intParams = { containerCompanyId, containerId, containerVersionId, containerOwner };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYIDNAME, q_intParams,
                q_stringParams);
    }

}
