/*
 * Decides which entries may leave a step that needs approval from every listed user and role.
 * getEntrySetForMoveOut loads each approved entry's stored attribute data for this step. It moves
 * the current user's id, and any role the user holds, from the pending lists to the approved
 * lists, and adds the event comment. The entry is then either returned as ready to move or written
 * back with updated data and availability. The two showAttributes methods render the same four
 * lists and the comment history as text, and the lookup form delegates to the attributes form.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Step whose entries stay put until all pending approvers have acted, unless an admin of the
 * collaboration area acts. All state lives in each entry's row data, not in fields of this class.
 */
public class AndApprovalStep extends AbstractStep {
    /** Facilitation of copyrights. */
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Attribute keys for the four approval lists. Each list holds ids stored as decimal strings:
     * user ids under the user keys, role performer ids under the role keys. They are turned back
     * into numbers with Integer.parseInt wherever they are read.
     */
    public static final String NOT_YET_APPROVED_USERS_KEY = "Pending Approval (Users)";
    public static final String NOT_YET_APPROVED_ROLES_KEY = "Pending Approval (Roles)";
    public static final String APPROVED_USERS_KEY = "Approved (Users)";
    public static final String APPROVED_ROLES_KEY = "Approved (Roles)";

    /**
     * Constructor used to load an existing step class into memory.
     *
     * @param ctx the context
     * @param workflow the workflow of the step
     * @param name the name of step
     * @throws AustinException
     */
    public AndApprovalStep(AustinContext ctx, IWorkflow workflow, String name) throws AustinException {
        super(ctx, workflow, name);
    }

    /**
     * Returns, in input order, the ids from entryIds that may move out now. Entries whose exit
     * value in hmEntryIdToExitValue is not the approved value pass straight through. Approved ones
     * are returned only when this user's approval empties every pending list, or when the user is
     * a collaboration area admin. Otherwise their updated data is stored and they are left out of
     * the result.
     */
    public int[] getEntrySetForMoveOut(IWorkflowEvent evt, int[] entryIds, IStepAtPath stepAtPath,
            FastIntObjectHashMap hmEntryIdToExitValue) throws AustinException {
    	
        ICollaborationArea ca = evt.getCollaborationArea();
        String comment = evt.getComment();

        FastIntArrayList approvedEntries = new FastIntArrayList();

        // The numeric id is matched against the user lists. The name is used for role permission
        // checks, the admin check and the comment header.
        int userId = m_ctx.getSecurityContext().getUserId();
        String userName = m_ctx.getSecurityContext().getUsername();
        logger.debug(new StringBuffer().append("AndApprovalStep.getEntrySetForMoveOut, ").append("userId :[").append(
                userId).append("]").toString());
        int iStepAtPathId = stepAtPath.getId();
        String pathAsText = stepAtPath.getPathAsText();

        // start a transaction if none is active
        boolean bPersonalTransaction = false;
        // bPersonalTransaction records whether this method opened the transaction, so only then
        // does it commit and reopen the transaction further down. A caller's transaction is never
        // committed here.
        if (!m_ctx.getDBContext().inTransaction()) {
            m_ctx.getDBContext().useTransaction();
            bPersonalTransaction = true;
        }
        try {
            // A null or empty array is handed back as given.
            if (entryIds == null || entryIds.length == 0) {
                return entryIds; // no entries to move from this step (anywhere)
            }

            for (int i = 0; i < entryIds.length; i++) {
                int entryId = entryIds[i];
                logger.debug(new StringBuffer().append("AndApprovalStep(").append(pathAsText).append(
                        ").getEntrySetForMoveOut ").append("entry id: [").append(entryId).append("]").append(
                        (String) hmEntryIdToExitValue.get(entryId)).toString());

                // Only "approve" the entries for the current step if they were
                // actually ABLE to successfully complete the current step.

                if (WorkflowStepExitValueEnum.APPROVED_ENUM.db.equals(hmEntryIdToExitValue.get(entryId))) {
                    // Reached only for entries with the approved exit value; the equals call is
                    // made on the enum's db string, so an entry with no mapping lands in the
                    // pass-through branch instead. The row is keyed by company, collaboration
                    // area, step-at-path and entry. A null row means the entry is neither returned
                    // nor updated.
                    try {
                        GenWflCaeCollAreaEntry cae = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(m_ctx.getDBContext(), m_ctx
                                .getCompanyId(), ca.getId(), iStepAtPathId, entryId);

                        if (cae != null) {
                            String data = cae.getData();
                            // getValues can yield null for a key that was never stored. Below, a
                            // null pending list counts the same as an empty one, so a missing key
                            // puts no approver on hold.
                            IAttributes attributes = Attributes.unflatten(data);

                            ArrayList notYetApprovedUserIds = attributes.getValues(NOT_YET_APPROVED_USERS_KEY);
                            ArrayList notYetApprovedRoleIds = attributes.getValues(NOT_YET_APPROVED_ROLES_KEY);
                            ArrayList approvedUserIds = attributes.getValues(APPROVED_USERS_KEY);
                            ArrayList approvedRoleIds = attributes.getValues(APPROVED_ROLES_KEY);

                            // Obtain what was previously set for COMMENT: in the Attributes:

                            String commentSoFar = StringUtils.checkString(attributes.getValue("COMMENT"),
                                    "");
                            // Starts from the stored history so that the new comment is appended,
                            // not substituted.
                            String newComment = commentSoFar;

                            HashMap hmAttributes = new HashMap(); // used to capture any comments sent in the event

                            // An empty or null event comment leaves the history unchanged.
                            // Otherwise one line "[name, current date-time] text" plus a newline
                            // is appended, so each approver's remark keeps its own header.
                            if (comment != null && comment.length() > 0) {
                                newComment = new StringBuffer().append(newComment).append("[").append(userName).append(
                                        ", ").append(m_ctx.getDateContext().getCurrentDateTime()).append("] ").append(
                                        comment).append("\n").toString();
                                attributes.setValue("COMMENT", newComment);

                                ArrayList al = new ArrayList();
                                al.add(comment);
                                hmAttributes.put("COMMENT", al);
                            }

                            boolean bFoundUser = false;

                            if (notYetApprovedUserIds != null) {
                                // Created on demand so the add below works when the approved key
                                // was absent.
                                if (approvedUserIds == null) {
                                    approvedUserIds = new ArrayList();
                                }

                                // Ids are stored as strings, so the user id is turned into text
                                // before the lookup. For example, user 42 matches "42". Only the
                                // first matching occurrence moves to the approved list.
                                int iIndexUserId = notYetApprovedUserIds.indexOf(new StringBuffer().append(userId)
                                        .append("").toString());
                                if (-1 != iIndexUserId) {
                                    notYetApprovedUserIds.remove(iIndexUserId);
                                    approvedUserIds.add(new StringBuffer().append(userId).append("").toString());
                                    attributes.setValues(NOT_YET_APPROVED_USERS_KEY, notYetApprovedUserIds);
                                    attributes.setValues(APPROVED_USERS_KEY, approvedUserIds);
                                    bFoundUser = true;
                                }
                            }

                            if (notYetApprovedRoleIds != null) {
                                if (approvedRoleIds == null) {
                                    approvedRoleIds = new ArrayList();
                                }

                                // Every pending role the user is permissioned for is moved, not
                                // just the first. Each role is checked on its own by wrapping it
                                // in a single-performer list. For example, with pending ["3","5"]
                                // and the user in role 3, index 0 is removed and k steps back, so
                                // "5", now at index 0, is checked next.
                                for (int k = 0; k < notYetApprovedRoleIds.size(); k++) {
                                    // A non-numeric id throws NumberFormatException here. It is
                                    // caught by the generic handler at the end of this entry's
                                    // try, which abandons only this entry.
                                    int iRolePerformerId = Integer.parseInt((String) notYetApprovedRoleIds.get(k));
                                    WorkflowPerformer rolePerformer = new WorkflowPerformer(iRolePerformerId,
                                            WorkflowPerformerTypeEnum.ROLE_ENUM);

                                    ArrayList performers = new ArrayList();
                                    performers.add(rolePerformer);

                                    if (m_ctx.getWorkflowMgr().isUserPermissioned(userName, performers)) {
                                        notYetApprovedRoleIds.remove(k);
                                        // stay on the same index, the next role moved into it
                                        k--;
                                        approvedRoleIds.add(new StringBuffer().append(iRolePerformerId).append("")
                                                .toString());
                                        bFoundUser = true;
                                        attributes.setValues(NOT_YET_APPROVED_ROLES_KEY, notYetApprovedRoleIds);
                                        attributes.setValues(APPROVED_ROLES_KEY, approvedRoleIds);
                                    }
                                }
                            }

                            if (bFoundUser) {
                                logger.debug(new StringBuffer().append("AndApprovalStep.getEntrySetForMoveOut, user=")
                                        .append(userName).append(" WAS found among approvers for entry=").append(
                                                entryId).toString());
                            }
                            else {
                                logger.debug(new StringBuffer().append("AndApprovalStep.getEntrySetForMoveOut, user=")
                                        .append(userName).append(" WAS NOT found among approvers for entry=").append(
                                                entryId).toString());
                            }
                            logger.debug(new StringBuffer().append("AndApprovalStep.getEntrySetForMoveout, ").append(
                                    "approvals attributes for entry=").append(entryId).append(" are ").append(
                                    "now=").append(showAttributes(attributes)).toString());

                            System.out.println(new StringBuffer().append("attributes2 [").append(attributes).append(
                                    "]").toString());

                            // Admin status alone is enough to approve the entry, even when the
                            // user matched no pending user or role.
                            boolean userIsAdminForCA = ca.isUserAdmin(userName);

                            // the entry is approved once the user approved and nothing is pending any more,
                            // or when the user is an admin of the collaboration area
                            if ((bFoundUser && ((notYetApprovedUserIds == null)
                                    || (notYetApprovedUserIds != null && notYetApprovedUserIds.size() == 0))
                                    && ((notYetApprovedRoleIds == null)
                                            || (notYetApprovedRoleIds != null && notYetApprovedRoleIds.size() == 0)))
                                    || userIsAdminForCA) {
                                // Examples: pending users ["42"] and no role key; user 42 acts, so
                                // the user list becomes empty, the role list is null, and the
                                // entry is approved. A user who matched nothing and is not an
                                // admin never approves, even when both lists are already empty.
                                logger.debug(new StringBuffer().append("AndApprovalStep.getEntrySetForMoveOut, entry=")
                                        .append(entryId).append(" is APPROVED").toString());
                                // In this branch the updated lists and comment are not written
                                // back to the row. Only the event receives the accumulated
                                // history.
                                approvedEntries.add(entryId);
                                // the comment is added to the event and is handled by the step
                                evt.setComment(newComment);
                            }
                            else {
                                // overwrite entry on COLL_AREA_ENTRY to store the new attributes onto it
                                char caeCurrentAvailable = cae.getAvailable();

                                // Availability after a partial approval: 'N' becomes 'Y', 'R'
                                // becomes 'P', 'P' and 'Y' stay as they are, and any other value
                                // becomes 'Y'.
                                switch (caeCurrentAvailable) {
                                case 'N':
                                    cae.setAvailable('Y'); //'Y' available
                                    break;
                                case 'P':
                                    cae.setAvailable('P'); //'P' pending
                                    break;
                                case 'R':
                                    cae.setAvailable('P');
                                    break;
                                case 'Y':
                                    cae.setAvailable('Y');
                                    break;
                                default:
                                    cae.setAvailable('Y');
                                    break;
                                }
                                // Stores the reduced pending lists, the grown approved lists and
                                // the extended comment history, so the next approver starts from
                                // them.
                                cae.setData(attributes.flatten());

                                GenWflCaeCollAreaEntryTable.updateDataAndAvailability(m_ctx.getDBContext(), cae);
                                // commit and reopen the transaction when this step owns it
                                if (bPersonalTransaction) {
                                    // Because the commit happens per entry, updates to earlier
                                    // entries are already committed if a later entry fails.
                                    // Reopening the transaction gives the next iteration one to
                                    // work in.
                                    m_ctx.getDBContext().commit();
                                    m_ctx.getDBContext().useTransaction();
                                }
                            }
                        }
                    }
                    catch (AustinException ae) {
                        // Framework errors end the whole call. Any other exception is only
                        // printed, and the loop goes on with the next entry, which is left out of
                        // the result.
                        throw ae;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    // Entries that did not reach the approved exit value move on without any
                    // approval bookkeeping.
                    approvedEntries.add(entryId);
                }
            }

            if (approvedEntries.size() > 0) {
                logger.debug(new StringBuffer().append("approvedEntries:[").append(approvedEntries.size()).append("]")
                        .toString());
            }

            // The result can be shorter than entryIds, or empty, but never contains an id that was
            // not passed in.
            return approvedEntries.toNativeArray();
        }
        catch (AustinException e) {
            throw e;
        }
    }

    /**
     * Loads this step's row for the entry and formats it through the attributes form. A missing
     * row raises an AustinException naming the entry id and this step's id.
     */
    public String showAttributes(ICollaborationArea ca, int iStepAtPathId, int iEntryId) throws AustinException {
        GenWflCaeCollAreaEntry cae = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(m_ctx.getDBContext(), m_ctx.getCompanyId(),
                ca.getId(), iStepAtPathId, iEntryId);

        if (cae != null) {
            String data = cae.getData();
            IAttributes attributes = Attributes.unflatten(data);
            return showAttributes(attributes);
        }
        else {
            throw new AustinException(new StringBuffer().append("Entry : ").append(iEntryId).append(
                    " not found in the step: ").append(getId()).toString());
        }
    }

    /**
     * Builds a text block with up to four sections, in this order: pending users, pending roles,
     * approved users, approved roles. Each section is a key, a colon and a comma-separated list of
     * performer names, and is printed only when its list is non-empty. The comment history follows
     * last, under a blank line and a "COMMENT:" header.
     */
    public String showAttributes(IAttributes attributes) throws AustinException {
        StringBuffer sb = new StringBuffer();

        ArrayList nauids = new ArrayList(); // not yet approved user WorkflowPerformer's
        ArrayList auids = new ArrayList(); // approved user WorkflowPerformer's
        ArrayList narids = new ArrayList(); // not yet approved role WorkflowPerformer's
        ArrayList arids = new ArrayList(); // approved role WorkflowPerformer's

        ArrayList notYetApprovedUserIds = attributes.getValues(NOT_YET_APPROVED_USERS_KEY);
        ArrayList notYetApprovedRoleIds = attributes.getValues(NOT_YET_APPROVED_ROLES_KEY);
        ArrayList approvedUserIds = attributes.getValues(APPROVED_USERS_KEY);
        ArrayList approvedRoleIds = attributes.getValues(APPROVED_ROLES_KEY);

        ArrayList comments = attributes.getValues("COMMENT");

        if (notYetApprovedUserIds != null) {
            for (int i = 0; i < notYetApprovedUserIds.size(); i++) {
                // Ids are resolved to display names through WorkflowPerformer. A non-numeric
                // stored id throws NumberFormatException out of this method.
                int iUserPerformerId = Integer.parseInt((String) notYetApprovedUserIds.get(i));
                WorkflowPerformer userPerformer = new WorkflowPerformer(iUserPerformerId,
                        WorkflowPerformerTypeEnum.USER_ENUM);

                nauids.add(userPerformer.getName());
            }
        }

        if (nauids.size() > 0) {
            sb.append(new StringBuffer().append(NOT_YET_APPROVED_USERS_KEY).append(": ").append(
                    StringUtils.getCommaSeperatedList(nauids)).append("\n").toString());

        }

        if (notYetApprovedRoleIds != null) {
            for (int i = 0; i < notYetApprovedRoleIds.size(); i++) {
                int iRolePerformerId = Integer.parseInt((String) notYetApprovedRoleIds.get(i));
                WorkflowPerformer rolePerformer = new WorkflowPerformer(iRolePerformerId,
                        WorkflowPerformerTypeEnum.ROLE_ENUM);

                narids.add(rolePerformer.getName());
            }

        }

        if (narids.size() > 0) {
            sb.append(new StringBuffer().append(NOT_YET_APPROVED_ROLES_KEY).append(": ").append(
                    StringUtils.getCommaSeperatedList(narids)).append("\n").toString());
        }

        if (approvedUserIds != null) {
            for (int i = 0; i < approvedUserIds.size(); i++) {
                int iUserPerformerId = Integer.parseInt((String) approvedUserIds.get(i));
                WorkflowPerformer userPerformer = new WorkflowPerformer(iUserPerformerId,
                        WorkflowPerformerTypeEnum.USER_ENUM);

                auids.add(userPerformer.getName());
            }
        }

        if (auids.size() > 0) {
            sb.append(new StringBuffer().append(APPROVED_USERS_KEY).append(": ").append(
                    StringUtils.getCommaSeperatedList(auids)).append("\n").toString());
        }

        if (approvedRoleIds != null) {
            for (int i = 0; i < approvedRoleIds.size(); i++) {
                int iRolePerformerId = Integer.parseInt((String) approvedRoleIds.get(i));
                WorkflowPerformer rolePerformer = new WorkflowPerformer(iRolePerformerId,
                        WorkflowPerformerTypeEnum.ROLE_ENUM);

                arids.add(rolePerformer.getName());
            }
        }

        if (arids.size() > 0) {
            sb.append(new StringBuffer().append(APPROVED_ROLES_KEY).append(": ").append(
                    StringUtils.getCommaSeperatedList(arids)).append("\n").toString());
        }

        // Each stored comment value is followed by another newline. Because the history built in
        // getEntrySetForMoveOut already ends with one, its last line is followed by a blank line.
        if (comments != null && comments.size() > 0) {

            sb.append("\n");
            sb.append("COMMENT");
            sb.append(":");
            sb.append("\n");

            for (int i = 0; i < comments.size(); i++) {
                sb.append(new StringBuffer().append((String) comments.get(i)).append("\n").toString());
            }

        }

        return sb.toString();

    }

}
