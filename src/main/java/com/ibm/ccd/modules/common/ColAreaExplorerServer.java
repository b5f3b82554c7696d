/*
 * Builds XML fragments into a caller-supplied StringBuffer for a collaboration-area browser, and
 * reserves or releases single entries in a step. The fragments cover area and workflow attributes,
 * the steps with their entry counts, and the entries in one step. Each public method first
 * resolves the area from the current thread's context, by name or id, and throws
 * ModuleServerException with E_NO_SUCH_COL_AREA_ENUM when it is missing. Access to step contents
 * and lock actions goes through isUserAdminOrPerformer. Step and entry lists are paged by clamping
 * start against the total count before rows are rendered. Entry listing builds its SQL text
 * directly and runs a count query before the range query.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ActiveLockingTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaExplorerErrEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaConsole;
import com.ibm.ccd.content.widgets.WorkflowStepBottomBar;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend for Collaboration Area Explorer
 */
public class ColAreaExplorerServer {

    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Resolves the area by name and emits a <ca> element, then a <wfl> element for the area's
     * workflow. The <ca> element carries the id, the CollaborationArea.isUserPerformer result for
     * the current user (a), the simplified single-edit UI switch (u) and the container type's db
     * code (t). The <wfl> element carries the workflow's id, name and whether the user has
     * Workflow__list access on its object group (l).
     */
    public static void moduleInit(StringBuffer buf, String caName) {

        AustinContext ctx = AustinContext.getCurrentContext();
        ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(caName);
        if (ca == null) {
            throw new ModuleServerException(ColAreaExplorerErrEnum.E_NO_SUCH_COL_AREA_ENUM);
        }
        int caId = ca.getId();
        boolean isAdminForCA = CollaborationArea.isUserPerformer(ctx.getSecurityContext().getUsername(), caId);
        ContainerTypeEnum caType = ca.getContainer().getContainerType();

        boolean isNewUI = Utils.isSimplifiedSingleEditUi();
        // Booleans are written as single characters via getCharForBoolean. The type code and names
        // are escaped so they cannot break the attribute quoting.
        buf.append("<ca id=\"" + caId + "\" a=\""
                        + StringUtils.getCharForBoolean(isAdminForCA) + "\" u=\"" + StringUtils.getCharForBoolean(isNewUI) + "\" t=\""
                        + StringUtils.escapeForHTML(caType.db) + "\"/>");

        IWorkflow wfl = ca.getWorkflow();
        boolean canListWorkflow = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Workflow__list, wfl.getObjectGroupId());
        buf.append("<wfl id=\"" + wfl.getId() + "\" name=\""
                        + StringUtils.escapeForHTMLNoPreserve(wfl.getName()) + "\" l=\"" + StringUtils.getCharForBoolean(canListWorkflow) + "\"/>");

    }

    private static ICollaborationArea getColArea(int caId) {
        AustinContext ctx = AustinContext.getCurrentContext();
        return ctx.getWorkflowMgr().getCollaborationAreaById(caId);
    }

    private static IStepAtPath getStepAtPath(int stepPathId) {
        return StepAtPath.getById(stepPathId);
    }

    /**
     * Lists the steps of the area's workflow as <s> elements inside <steps cnt>, with the count
     * query supplying per-step entry counts. Steps that hide when empty are dropped before paging.
     * When getPerformerInfo is set, each element also reports whether the user performs that step.
     */
    public static void listSteps(StringBuffer buf, int caId, int start, int cnt, boolean getPerformerInfo) {
        ICollaborationArea ca = getColArea(caId);
        if (ca == null) {
            throw new ModuleServerException(ColAreaExplorerErrEnum.E_NO_SUCH_COL_AREA_ENUM);
        }
        AustinContext ctx = AustinContext.getCurrentContext();
        IQuery q = QueryExec.getColAreaEntriesCountInStepsQ(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        ctx.getCompanyId(), ca.getId(), ctx.getCompanyId(),
                        ca.getWorkflow().getId());

        List displayableSteps = new ArrayList();
        // stepPathId, stepName, xSteps.step_id, stepTypeStr, step_state,
        // step_reserve_entries_flag, filteredEntriesCnt.
        String[][] res = (String[][])q.execute();
        for (int i = 0; i < res.length; i++) {
            String stepType = res[i][3];
            String itmCntStr = res[i][6];
            // The count column is parsed as an int, so a non-numeric value throws
            // NumberFormatException and aborts the whole listing.
            int itmCnt = Integer.parseInt(itmCntStr);

            // A step is kept when it has entries or when CollaborationAreaConsole does not require
            // entries for its type. A zero-count step of such a type is dropped.
            if (itmCnt != 0 || !CollaborationAreaConsole.displayStepOnlyIfHasItems(stepType)) {
                displayableSteps.add(res[i]);
            }
        }
        // From here res holds only displayable steps, so stepCnt and the page indexes refer to the
        // filtered list rather than the raw query rows.
        res = (String[][])displayableSteps.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
        int stepCnt = res.length;

        // Set start index as cnt multiple.
        start = Math.min(start, stepCnt - (stepCnt % cnt));
        int end = start + cnt;
        buf.append("<steps cnt=\"" + stepCnt + "\">");
        // The loop stops at whichever comes first, the page end or the array end, so a short last
        // page does not overrun.
        for (int i = start; i < res.length && i < end; i++) {
            String stepPathIdStr = res[i][0];
            String stepName = res[i][1];
            String stepId = res[i][2];
            String stepType = res[i][3];
            // Column 5 is the step's reserve-entries flag, compared case-insensitively against "Y"
            // and written as a="t" or "f".
            boolean allowAddEntries = res[i][5].toUpperCase().equals("Y");
            String itmCntStr = res[i][6];
            String stepDisplayName = "";
            // Each row costs a StepAtPath lookup to obtain the display path and the step id for
            // the permission check.
            IStepAtPath stepAtPath = getStepAtPath(Integer.parseInt(stepPathIdStr));
            stepDisplayName = stepAtPath.getDisplayPath();

            int itmCnt = Integer.parseInt(itmCntStr);

            if (itmCnt != 0 || !CollaborationAreaConsole.displayStepOnlyIfHasItems(stepType)) {

                // Steps the user may not access are left out of the output but still count in
                // stepCnt and still occupy slots in the page window.
                if (isUserAdminOrPerformer(ca, stepAtPath)) {
                    buf.append("<s t=\"" + StringUtils.escapeForHTML(stepType) + "\" i=\""
                                    + stepPathIdStr + "\" n=\""
                                    + StringUtils.escapeForHTMLNoPreserve(stepName) + "\" a=\""
                                    + (allowAddEntries ? "t" : "f") + "\" c=\""
                                    + itmCntStr + "\" d=\"" 
                                    + StringUtils.escapeForHTMLNoPreserve(stepDisplayName) + "\"");
                    // The performer test uses the step id from column 2, not the step path id, so
                    // it applies to the step wherever it appears in the workflow.
                    if (getPerformerInfo) {
                        boolean isPerformer = AbstractStep.isUserPerformer(ctx.getSecurityContext().getUsername(),
                                        Integer.parseInt(stepId));
                        buf.append(" p=\"" + StringUtils.getCharForBoolean(isPerformer) + "\"");
                    }
                    buf.append("/>");
                }
            }
        }
        buf.append("</steps>");
    }

    /**
     * Add metadata about the step.
     * @param buf is a StringBuffer which will have all this extra information.
     */
    private static void renderMetaDataForStep(ICollaborationArea ca, IWorkflowStep step, StringBuffer buf) {
        // Emits a <stepMeta> element listing the step's exit values, comma-joined and each
        // escaped, plus the step's reserve flag. Whether the user is permissioned as an area admin
        // is passed to getStepExitValues, which can change the exit values returned.
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean isUserAdminForCA = ctx.getWorkflowMgr().isUserPermissioned(
                        ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
                        ca.getAdminPerformers());
        String[] exitValues = WorkflowStepBottomBar.getStepExitValues(step, isUserAdminForCA);
        {
            buf.append("<stepMeta exitValues=\"");
            for (int i = 0; i < exitValues.length; i++) {
                if (i > 0) {
                    buf.append(",");
                }
                buf.append(StringUtils.escapeForHTML(exitValues[i]));
            }

            buf.append("\" reserve=\"" + StringUtils.getCharForBoolean(step.getReserveEntriesFlag()) + "\"/>");
        }
    }

    /**
     * Releases the user's lock on one entry at the step path via reserveReleaseItem. Success
     * appends nothing; any failure surfaces as an exception.
     */
    public static void releaseItem(StringBuffer sb, int caId, int stepPathId, int itmId) {
        reserveReleaseItem(caId, stepPathId, itmId, ActiveLockingTypeEnum.RELEASE_ENUM);
    }

    /**
     * Reserves one entry at the step path via reserveReleaseItem. Success appends nothing; any
     * failure surfaces as an exception.
     */
    public static void reserveItem(StringBuffer sb, int caId, int stepPathId, int itmId) {
        reserveReleaseItem(caId, stepPathId, itmId, ActiveLockingTypeEnum.RESERVE_ENUM);
    }

    /**
     * Checks the area and the user's rights, then runs a reserve or release event synchronously
     * for a one-entry array. The entry's resulting WorkEntryStateEnum is mapped to success or to a
     * specific ModuleServerException.
     */
    private static void reserveReleaseItem(int caId, int stepPathId, int itmId, ActiveLockingTypeEnum action) {
        IStepAtPath stepAtPath = getStepAtPath(stepPathId);
        ICollaborationArea ca = getColArea(caId);
        if (ca == null) {
            throw new ModuleServerException(ColAreaExplorerErrEnum.E_NO_SUCH_COL_AREA_ENUM);
        }
        // A user who is neither area admin nor step performer gets the same reserve/release
        // failure error as a failed lock attempt.
        if (!isUserAdminOrPerformer(ca, stepAtPath)) {
            throw new ModuleServerException(ColAreaExplorerErrEnum.E_RESERVE_RELEASE_FAILED_ENUM);
        }

        int[] entryIds = { itmId };
        String comment = "";
        IWorkflowEvent evt;
        if (action == ActiveLockingTypeEnum.RESERVE_ENUM) {
            evt = new ReserveActiveLockEvent(ca, entryIds, comment, stepAtPath);
        } else {
            evt = new ReleaseActiveLockEvent(ca, entryIds, comment, stepAtPath);
        }
        // The event returns one status per entry id. Only itmId was submitted, so only that key is
        // read.
        FastIntObjectHashMap statusMap = evt.processSynchronouslyAndReturnStatusByEntryId();

        WorkEntryStateEnum state = (WorkEntryStateEnum)statusMap.get(itmId);
        switch (state.num) {
            case WorkEntryStateEnum.RESERVE_SUCCESSFUL:
            case WorkEntryStateEnum.RELEASE_SUCCESSFUL:
                break;

            // When a reservation fails, the message distinguishes a lock already held by another
            // user from one held by the current user. If the entry is not reserved at all, the
            // message stays empty. The message is set both as the exception text and as its error
            // XML.
            case WorkEntryStateEnum.RESERVE_FAILED:
                AustinContext currentCtx = AustinContext.getCurrentContext();
                String msg = "";
                if(ca.isEntryReserved(itmId, stepAtPath)){
                    if(ca.isEntryReservedByAnotherUser(itmId, stepAtPath, currentCtx.getSecurityContext().getUserId())){
                        msg = currentCtx.getMessage(ResourceList.WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER);
                    }else{
                        msg = currentCtx.getMessage(ResourceList.WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF);                     
                    }
                }
                ModuleServerException ex = new ModuleServerException(ColAreaExplorerErrEnum.E_RESERVE_RELEASE_FAILED_ENUM, msg);
                ex.setErrXml(msg);
                throw ex;
            // A failed release carries no extra message, only the reserve/release error code.
            case WorkEntryStateEnum.RELEASE_FAILED:
                throw new ModuleServerException(ColAreaExplorerErrEnum.E_RESERVE_RELEASE_FAILED_ENUM);

            // Any other state, such as a success value for the opposite action, is reported as a
            // generic module error.
            default:
                throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
        }
    }

    /**
     * Renders the entries of one step as <entries> with optional <i> children, or only the count
     * when cntOnly is set. When getStepMeta is set, step metadata is emitted first. stepName is
     * not read here.
     */
    public static void browseStep(StringBuffer buf, int caId, boolean cntOnly, int stepPathId, int start, int cnt,
                    boolean getStepMeta, String stepName) {
        ICollaborationArea ca = getColArea(caId);
        if (ca == null) {
           throw new ModuleServerException(ColAreaExplorerErrEnum.E_NO_SUCH_COL_AREA_ENUM);
        }
        IStepAtPath stepAtPath = getStepAtPath(stepPathId);
        // Must be an admin or a performer.

        if (!isUserAdminOrPerformer(ca, stepAtPath)) {
            // Unlike the other methods, lack of access returns silently and leaves buf untouched,
            // so the caller receives no entries element.
            return;
        }

        IWorkflowStep step = stepAtPath.getStep();

        IContainer container = ca.getContainer();
        ContainerTypeEnum caType = container.getContainerType();
        String entryTableSyn, entryTableName, entryTypeLowerCase;
        String attrTableSyn, attrTableName;
        // Container type 0 selects the item tables and type 1 the category tables. Any other type
        // throws with a message naming the type's db code.
        switch (caType.num) {
        case 0:
            entryTableSyn = "itm";
            entryTableName = "tctg_itm_item";
            entryTypeLowerCase = "item";
            attrTableSyn = "ita";
            attrTableName = "tctg_ita_item_attributes";
            break;
        case 1:
            entryTableSyn = "cat";
            entryTableName = "tctg_cat_category";
            entryTypeLowerCase = "category";
            attrTableSyn = "cab";
            attrTableName = "tctg_cab_category_attributes";
            break;
        default:
            throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM,
                            AustinContext.getCurrentContext().getMessage(
                                            ResourceList.MODULES_ERROR_INVALID_CONTAINER_TYPE,
                                            new Object[] { caType.db }));
        }
        INode displayNode = container.getDisplayAttributeForViewing();
        INode domainEntityAttributeNode = container.getDomainEntityAttributeForViewing();
        INode pkNode = container.getSpec().getPrimaryKeyNode();

        StringBuffer queryBuf = new StringBuffer();
        queryBuf.append("SELECT " + entryTableSyn + "_id, " + entryTableSyn
                        + "_primary_key pk,");
        // When the display attribute is the primary key node, the third column is an empty literal
        // and no attribute tables are joined. Otherwise the display value is read from the
        // attribute rows aliased display_row.
        boolean displayIsNotPk = pkNode.getId() != displayNode.getId();
        if (displayIsNotPk) {
            // A VARCHAR2 display attribute is read from the string value column; every other basic
            // type uses the numeric column.
            DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(displayNode.getBasicType());
            String colName = (dbType == DbTypeEnum.VARCHAR2_ENUM) ? attrTableSyn + "_value_string"
                            : attrTableSyn + "_value_numeric";
            queryBuf.append("display_row." + colName + " d FROM ");
            SQLConstJava.entryDataGathererAppendFromSubClause(queryBuf, false, true, true, false,
                            entryTableSyn, entryTableName, attrTableSyn, attrTableName,
                            entryTypeLowerCase, pkNode, displayNode, domainEntityAttributeNode,
                            null, Const.MAX_VERSION, false, -1, -1, null);
        } else {
            queryBuf.append("'' d FROM " + entryTableName);
        }

        AustinContext ctx = AustinContext.getCurrentContext();
        // Entries are restricted to this company, area and step path. Only the current version of
        // each entry is kept, the one whose next-version id equals Const.MAX_VERSION.
        queryBuf.append(",twfl_cae_coll_area_entry where cae_step_path_id = " + stepPathId + " and "
                        + "cae_cmp_id = " + ctx.getCompanyId() + " and "
                        + "cae_ca_id = " + ca.getId() + " and "
                        + "cae_entry_id = " + entryTableSyn + "_id and "
                        + entryTableSyn + "_next_version_id = " + Const.MAX_VERSION);
        // The attribute joins are added under the same condition as the FROM sub-clause, so the
        // joins and the display_row alias always appear together.
        if (displayIsNotPk) {
            SQLConstJava.entryDataGathererAppendAttributeTableJoins(queryBuf, false, true, true,
                            false, entryTableSyn, attrTableSyn, entryTypeLowerCase, pkNode,
                            displayNode, domainEntityAttributeNode, null,
                            Const.MAX_VERSION);
        }
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
                        .newQuery(queryBuf.toString());
        IQuery cntQuery = q.getCountQuery();
        // The count is taken over the full query before paging, so c reports all entries in the
        // step, not just one page.
        int itemCnt = ((int[])cntQuery.execute(Int1DProcessor.inst()))[0];

        // Render step meta data when requested
        boolean getExitValues = getStepMeta;
        if (getExitValues) {
            renderMetaDataForStep(ca, step, buf);
        }

        // start is clamped to the first index of the last page. With 25 entries and cnt 10, idx is
        // 24 and the limit is 24 - 4 = 20. With 0 entries, idx is -1 and -1 - (-1) = 0, so start
        // becomes 0.
        if (!cntOnly) {
            int idx = itemCnt - 1;
            start = Math.min(start, idx - (idx % cnt));
        }
        // The s attribute is present only when entries are listed, and it reports the clamped
        // start the client should use.
        buf.append("<entries c=\"" + itemCnt + "\"" + (!cntOnly ? " s=\"" + start + "\"" : "")
                        + ">");
        if (!cntOnly) {
            int end = start + cnt;
            q = q.getRangeQueryResult(start, end);
            String[][] res = (String[][])q.execute(String2DProcessor.inst());
            boolean reserveRequired = step.getReserveEntriesFlag();
            for (int i = 0; i < res.length; i++) {
                String entryIdStr = res[i][0];
                String pk = res[i][1];
                String display = res[i][2];
                // Raw database values for the key and the display attribute are formatted for the
                // user's locale before encoding.
                pk = G11NHelper.formatDbValueForPKAndDisplayNode(pk, pkNode,
                                ctx.getLocaleContext().getLocale());
                display = G11NHelper.formatDbValueForPKAndDisplayNode(display, displayNode,
                                ctx.getLocaleContext().getLocale());
                // The formatted key is kept before URL encoding because the linked-attribute
                // lookup needs the plain primary key.
                String unencodedPk = pk;
                try {
                    // If encoding throws, pk keeps its formatted, unencoded value and the row is
                    // still rendered.
                    pk = URLEncoder.encode(pk, Const.CHARSET_NAME);
                } catch (Exception e) {
                    //ignore
                }
                // For a linked primary key, the display value is replaced by the linked
                // attribute's value. For non-catalog containers the helper returns null, so no d
                // attribute is written.
                if(pkNode.isLink()){
                    display = getDisplayValueForLinkedNode(container, pkNode, unencodedPk);
                }
                buf.append("<i i=\"" + entryIdStr + "\" n=\""
                                + StringUtils.escapeForHTMLNoPreserve(pk) + "\"");
                if(display != null && !"".equals(display)){
                    buf.append(" d=\"" + StringUtils.escapeForHTMLNoPreserve(display) + "\"");
                }
                // Reservation state is queried per entry only for steps that require reserving. It
                // is written as r="reserved,reservedByOther" using single-character booleans.
                if (reserveRequired) {
                    int entryId = Integer.parseInt(entryIdStr);
                    boolean isReserved = ca.isEntryReserved(entryId, stepAtPath);
                    boolean isReservedByOtherUser = ca.isEntryReservedByAnotherUser(entryId, stepAtPath, ctx.getSecurityContext().getUserId());
                    buf.append(" r=\"" + StringUtils.getCharForBoolean(isReserved) + ","
                                    + StringUtils.getCharForBoolean(isReservedByOtherUser) + "\"");
                }
                buf.append("/>");
            }
        }
        buf.append("</entries>");
    }

    /**
     * Only for catalog containers, loads the entry by its primary key and returns the linked value
     * at the node's path. Other container types get null.
     */
    private static String getDisplayValueForLinkedNode(IContainer container, INode node, String pkValue){
        
        String disp_value = null;
        ContainerTypeEnum caType = container.getContainerType(); 
        if(caType.equals(ContainerTypeEnum.CATALOG_ENUM)){
            IEntry entry = container.getEntryByPrimaryKey(pkValue);
            EntryNode en = entry.getEntryNode(node.getPath());
            disp_value = en.getEntry().getLinkedAttributeValue(en);
        }
        return disp_value;
    }
    
    /**
     * Grants access when the user is permissioned among the area's admin performers or is a
     * performer of the step behind stepAtPath. Either one suffices.
     */
    private static boolean isUserAdminOrPerformer(ICollaborationArea ca, IStepAtPath stepAtPath) {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean isUserAdminForCA = ctx.getWorkflowMgr().isUserPermissioned(
                        ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
                        ca.getAdminPerformers());
        boolean isPerformer = AbstractStep.isUserPerformer(ctx.getSecurityContext().getUsername(),
                        stepAtPath.getStepId());
        return isUserAdminForCA || isPerformer;
    }
}
