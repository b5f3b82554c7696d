/*
 * Moves workflows between the database and the export file. writeFields writes a workflow's own
 * fields and one Step group per step, nested workflow steps left out, each with an Exit group per
 * exit value naming the next steps. build works in passes: it first resolves the ACG and every
 * user, role and attribute collection, returning false before any change if one is missing; then
 * it gets or creates the workflow, removes custom steps the file no longer lists, sets each custom
 * step's fields, and only once all steps exist wires the exits and stores the workflow with toDB.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Exports and imports the workflows: description, container type, access control group and the
 * steps with their settings, performers, attribute collections and exits (nested workflow steps
 * aside). A workflow waits for the users, roles and attribute collections it names; on update
 * its steps are set as the file says, attribute collections are added to those a step has.
 */
public class WorkflowsExporterImporter extends AbstractNamedExporterImporter
{
    /**
     * Tag names; build reads the same tags writeFields writes, Step/Name and Exit/Value as paths
     * below the workflow and the step.
     */
    private static final String XML_DESCRIPTION = "Description";
    private static final String XML_CONTAINER_TYPE = "ContainerType";
    private static final String XML_ACG = "Acg";
    private static final String XML_STEP = "Step";
    private static final String XML_TYPE = "Type";
    private static final String XML_DEADLINE = "Deadline";
    private static final String XML_SCRIPT_PATH = "ScriptPath";
    private static final String XML_ENTRY_NOTIFICATIONS = "EntryNotifications";
    private static final String XML_DEADLINE_NOTIFICATIONS = "DeadlineNotifications";
    private static final String XML_EXIT = "Exit";
    private static final String XML_VALUE = "Value";
    private static final String XML_NEXT = "Next";
    /**
     * XML_USER and XML_ROLE have package access, like the static performers method that reads
     * them.
     */
    static final String XML_USER = "User";
    static final String XML_ROLE = "Role";
    /**
     * Indexed in step with the getters and setters in writeFields and build: add entries,
     * recategorize, reserve entries; required, editable, viewable.
     */
    private static final String[] FLAGS = {"AddEntries", "Recategorize", "ReserveEntries"};
    private static final String[] ATTR_COLLECTIONS = {"RequiredAttrCollection", "EditableAttrCollection", "ViewableAttrCollection"};

    protected String getExportImportType()
    {
        return "Workflows";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.WORKFLOW_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_WF;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_WF;
    }

    protected String[][] getDependencies()
    {
        // Each of the three collection tags maps to the attribute collection type, and a step's
        // script path to the docstore.
        return new String[][] {{XML_ACG, ExportTypeEnum.ACG_ENUM.db}, {XML_USER, ExportTypeEnum.USERS_ENUM.db},
                               {XML_ROLE, ExportTypeEnum.ROLES_ENUM.db}, {XML_SCRIPT_PATH, ExportTypeEnum.DOCSTORE_ENUM.db},
                               {ATTR_COLLECTIONS[0], ExportTypeEnum.ATTR_COLS_ENUM.db}, {ATTR_COLLECTIONS[1], ExportTypeEnum.ATTR_COLS_ENUM.db},
                               {ATTR_COLLECTIONS[2], ExportTypeEnum.ATTR_COLS_ENUM.db}};
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        GenWflWfdWorkflowDef[] wfds = GenWflWfdWorkflowDefTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId());
        // A null result from the table yields an empty list.
        for (int i = 0; wfds != null && i < wfds.length; i++)
            names.add(wfds[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        // The same lookup by name through the workflow manager that writeFields and build use.
        return AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        // sName must name an existing workflow; the description is optional, container type and
        // ACG are always written.
        IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowByName(sName);
        if (wfl.getDesc() != null)
            writeEntityAttribute(writer, XML_DESCRIPTION, wfl.getDesc());
        writeEntityAttribute(writer, XML_CONTAINER_TYPE, wfl.getContainerType());
        writeAcgAttribute(writer, XML_ACG, acgName(wfl.getObjectGroupId()));
        for (Iterator it = wfl.getSteps().iterator(); it.hasNext(); ) {
            IWorkflowStep step = (IWorkflowStep) it.next();
            // Nested workflow steps are skipped whole, exits included, so they are never exported.
            if (step.getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM)
                continue;
            writeGroupHeader(writer, XML_STEP);
            writeEntityAttribute(writer, XML_NAME, step.getName());
            writeEntityAttribute(writer, XML_TYPE, step.getStepType().db);
            // Default step types get only name, type and exits; their settings are not exported
            // and build does not set them.
            if (!Workflow.isDefaultStepTypeEnum(step.getStepType())) {
                if (step.getDesc() != null)
                    writeEntityAttribute(writer, XML_DESCRIPTION, step.getDesc());
                boolean[] flags = {step.getAddEntriesFlag(), step.getRecategorizeFlag(), step.getReserveEntriesFlag()};
                for (int i = 0; i < FLAGS.length; i++)
                    writeEntityAttribute(writer, FLAGS[i], String.valueOf(flags[i]));
                // A deadline is written only with a positive duration; when the tag is missing
                // build sets a WorkflowDeadline made without arguments.
                if (step.getDeadline() != null && step.getDeadline().getDuration() > 0)
                    writeEntityAttribute(writer, XML_DEADLINE, String.valueOf(step.getDeadline().getDuration()));
                String[] texts = {step.getScriptPath(), step.getEntryNotifications(), step.getDeadlineNotifications()};
                String[] tags = {XML_SCRIPT_PATH, XML_ENTRY_NOTIFICATIONS, XML_DEADLINE_NOTIFICATIONS};
                for (int i = 0; i < texts.length; i++)
                    if (texts[i] != null && texts[i].length() > 0)
                        writeEntityAttribute(writer, tags[i], texts[i]);
                writePerformers(writer, step.getPerformers());
                // The three lists line up with ATTR_COLLECTIONS; a null list writes nothing.
                List[] groups = {step.getRequiredAttributeGroups(), step.getEditableAttributeGroups(), step.getViewableAttributeGroups()};
                for (int i = 0; i < groups.length; i++)
                    for (int j = 0; groups[i] != null && j < groups[i].size(); j++)
                        writeAttrColAttribute(writer, ATTR_COLLECTIONS[i], ((IAttrGroup) groups[i].get(j)).getName());
            }
            // Every exit value gets its own Exit group; Next tags appear only when the step's
            // next-step map has that exit, so an exit without targets is written as a bare Value.
            for (Iterator ev = step.getExitValues().iterator(); ev.hasNext(); ) {
                String sExit = (String) ev.next();
                writeGroupHeader(writer, XML_EXIT);
                writeEntityAttribute(writer, XML_VALUE, sExit);
                Set next = step.getNextSteps().containsKey(sExit) ? step.getNextStepsForExitValue(sExit) : null;
                for (Iterator n = next == null ? null : next.iterator(); n != null && n.hasNext(); )
                    writeEntityAttribute(writer, XML_NEXT, (String) n.next());
                writeGroupFooter(writer, XML_EXIT);
            }
            writeGroupFooter(writer, XML_STEP);
        }
    }

    /** Writes the users and roles of the list of WorkflowPerformer. */
    private void writePerformers(Writer writer, List performers) throws IOException
    {
        // Each performer goes under User when its type is USER_ENUM and under Role otherwise; a
        // null list writes nothing.
        for (int i = 0; performers != null && i < performers.size(); i++) {
            WorkflowPerformer p = (WorkflowPerformer) performers.get(i);
            writeEntityAttribute(writer, p.getType() == WorkflowPerformerTypeEnum.USER_ENUM ? XML_USER : XML_ROLE, p.getName());
        }
    }

    /** The performers of the users and roles of the node, of the type or of both; null when one is missing. */
    static ArrayList performers(AustinNode an, WorkflowPerformerTypeEnum type)
    {
        ArrayList list = new ArrayList();
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        // Pass 0 reads User tags and pass 1 Role tags; a non-null type skips the other pass, e.g.
        // ROLE_ENUM reads roles only.
        for (int t = 0; t < 2; t++) {
            WorkflowPerformerTypeEnum pt = t == 0 ? WorkflowPerformerTypeEnum.USER_ENUM : WorkflowPerformerTypeEnum.ROLE_ENUM;
            String[] names = type == null || type == pt ? an.getValues(t == 0 ? XML_USER : XML_ROLE, false) : new String[0];
            for (int i = 0; i < names.length; i++) {
                int id;
                // Users and roles are resolved by name in the current company; a missing row maps
                // to -1, and the first one turns the whole result into null.
                if (t == 0) {
                    GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), names[i], cmpId);
                    id = user == null ? -1 : user.getUserId();
                }
                else {
                    GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), names[i], cmpId);
                    id = role == null ? -1 : role.getRoleId();
                }
                if (id < 0)
                    return null;
                // The performer keeps the name from the file alongside the resolved id.
                list.add(new WorkflowPerformer(id, names[i], pt));
            }
        }
        return list;
    }

    /** The attribute collections of the node under the tag; null when one is missing. */
    private ArrayList attrGroups(AustinNode an, String sTag)
    {
        ArrayList list = new ArrayList();
        // Each node under the tag is read with readAttrColAttribute and looked up by name through
        // a new AttrGroupDataGatherer; one unknown collection makes the result null.
        AustinNode[] anAcs = an.getNodes(sTag, false);
        for (int i = 0; i < anAcs.length; i++) {
            IAttrGroup ag = new AttrGroupDataGatherer().getByName(readAttrColAttribute(anAcs[i]));
            if (ag == null)
                return null;
            list.add(ag);
        }
        return list;
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        // A negative ACG id stops the import before any step is looked at.
        int iObgId = acgId(readAcgAttribute(an.getNode(XML_ACG)));
        AustinNode[] anSteps = an.getNodes(XML_STEP, false);
        if (iObgId < 0)
            return false;
        // Validation pass: every step's performers and three collection lists must resolve, or
        // build returns false while the workflow is still untouched; the same lookups run again
        // below to set the values.
        for (int i = 0; i < anSteps.length; i++) {
            if (performers(anSteps[i], null) == null)
                return false;
            for (int j = 0; j < ATTR_COLLECTIONS.length; j++)
                if (attrGroups(anSteps[i], ATTR_COLLECTIONS[j]) == null)
                    return false;
        }
        // The container type is used only for a new workflow; an existing one keeps its own.
        IWorkflow wfl = bExists ? AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowByName(sName)
            : AustinContext.getCurrentContext().getWorkflowMgr().newWorkflow(sName, ContainerTypeEnum.getEnumFromDbName(an.getValue(XML_CONTAINER_TYPE)));
        wfl.setDesc(an.getValue(XML_DESCRIPTION, false));
        wfl.setObjectGroupId(iObgId);
        // One Step/Name per step in file order, indexed like anSteps below, so each Step must
        // carry exactly one Name.
        List<String> names = Arrays.asList(an.getValues(XML_STEP + "/" + XML_NAME, false));
        // Iterates over a copy so removeStep cannot disturb the loop; only custom steps missing
        // from the file are removed, default and nested steps stay.
        for (Iterator it = new ArrayList(wfl.getSteps()).iterator(); it.hasNext(); ) {
            IWorkflowStep step = (IWorkflowStep) it.next();
            if (!Workflow.isDefaultStepTypeEnum(step.getStepType()) && step.getStepType() != WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM
                && !names.contains(step.getName()))
                wfl.removeStep(step.getName());
        }
        for (int i = 0; i < anSteps.length; i++) {
            WorkflowStepTypeEnum type = WorkflowStepTypeEnum.getEnumFromDbName(anSteps[i].getValue(XML_TYPE));
            // Default step types are neither created nor changed here; only their exits are set in
            // the last pass.
            if (Workflow.isDefaultStepTypeEnum(type))
                continue;
            // A step found by name is updated in place and keeps its type even when the file gives
            // another one.
            IWorkflowStep step = wfl.getStep(names.get(i));
            if (step == null)
                step = wfl.addStep(type, names.get(i));
            step.setDesc(anSteps[i].getValue(XML_DESCRIPTION, false));
            step.setAddEntriesFlag("true".equals(anSteps[i].getValue(FLAGS[0], false)));
            step.setRecategorizeFlag("true".equals(anSteps[i].getValue(FLAGS[1], false)));
            step.setReserveEntriesFlag("true".equals(anSteps[i].getValue(FLAGS[2], false)));
            String sDeadline = anSteps[i].getValue(XML_DEADLINE, false);
            // A missing Deadline gives a WorkflowDeadline without arguments; otherwise the text is
            // parsed as a long, and a non-numeric value throws NumberFormatException.
            step.setDeadline(sDeadline == null ? new WorkflowDeadline() : new WorkflowDeadline(Long.parseLong(sDeadline)));
            step.setScriptPath(anSteps[i].getValue(XML_SCRIPT_PATH, false));
            step.setEntryNotifications(anSteps[i].getValue(XML_ENTRY_NOTIFICATIONS, false));
            step.setDeadlineNotifications(anSteps[i].getValue(XML_DEADLINE_NOTIFICATIONS, false));
            // Performers and collections are resolved again; the validation pass above already
            // found all of them.
            step.setPerformers(performers(anSteps[i], null));
            step.setRequiredAttributeGroups(attrGroups(anSteps[i], ATTR_COLLECTIONS[0]));
            step.setEditableAttributeGroups(attrGroups(anSteps[i], ATTR_COLLECTIONS[1]));
            step.setViewableAttributeGroups(attrGroups(anSteps[i], ATTR_COLLECTIONS[2]));
            // Exit values are replaced by the set of Exit/Value texts, duplicates merged; their
            // target steps are set in the next pass.
            step.setExitValues(new HashSet(Arrays.asList(anSteps[i].getValues(XML_EXIT + "/" + XML_VALUE, false))));
        }
        // Exits are wired only after every step has been added, so a Next may name a step that
        // appears later in the file; this pass covers default steps too.
        for (int i = 0; i < anSteps.length; i++) {
            AustinNode[] anExits = anSteps[i].getNodes(XML_EXIT, false);
            for (int j = 0; j < anExits.length; j++)
                wfl.getStep(names.get(i)).setNextStepsForExitValue(anExits[j].getValue(XML_VALUE),
                    new HashSet(Arrays.asList(anExits[j].getValues(XML_NEXT, false))), false);
        }
        wfl.toDB(bExists ? 2 : 0);
        return true;
    }
}
