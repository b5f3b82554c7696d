/*
 * Turns a collaboration area into named XML attributes and back, as overrides of the hooks of
 * AbstractNamedExporterImporter. getNames and exists list and test areas, writeFields writes one
 * area, and build creates or updates one from its node. getDependencies pairs each XML tag with
 * the export type of the object it names. Both writeFields and build look areas up through the
 * workflow manager of the current context. build resolves every referenced object before it
 * changes anything.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Exports and imports the collaboration areas: the catalog or hierarchy and the workflow they
 * are built on (kept once created), description, flags, access control group and administrators.
 * A collaboration area waits for its container, workflow, users and roles.
 */
public class CollabAreaExporterImporter extends AbstractNamedExporterImporter
{
    private static final String XML_CATALOG = "Catalog";
    private static final String XML_HIERARCHY = "Hierarchy";
    private static final String XML_WORKFLOW = "Workflow";
    private static final String XML_DESCRIPTION = "Description";
    private static final String XML_ACG = "Acg";
    /**
     * Tag names of the three boolean flags. Their order must match the flags array in writeFields
     * and the FLAGS[0], FLAGS[1] and FLAGS[2] reads in build, so a new flag has to be added in all
     * three places.
     */
    private static final String[] FLAGS = {"AddEntries", "DeleteOnExit", "CheckoutAndEdit"};

    protected String getExportImportType()
    {
        return "CollaborationAreas";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.COLLABAREA_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_CA;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_CA;
    }

    /**
     * Each pair maps an XML tag written by writeFields to the export type of the object it names.
     * The user and role tags are shared with WorkflowsExporterImporter, whose performers method
     * reads them back in build.
     */
    protected String[][] getDependencies()
    {
        return new String[][] {{XML_CATALOG, ExportTypeEnum.CATALOG_ENUM.db}, {XML_HIERARCHY, ExportTypeEnum.HIERARCHY_ENUM.db},
                               {XML_WORKFLOW, ExportTypeEnum.WORKFLOW_ENUM.db}, {XML_ACG, ExportTypeEnum.ACG_ENUM.db},
                               {WorkflowsExporterImporter.XML_USER, ExportTypeEnum.USERS_ENUM.db},
                               {WorkflowsExporterImporter.XML_ROLE, ExportTypeEnum.ROLES_ENUM.db}};
    }

    /**
     * Looked up on every call rather than kept in a field, so it always follows whatever context
     * is current.
     */
    private static IWorkflowMgr mgr()
    {
        return AustinContext.getCurrentContext().getWorkflowMgr();
    }

    protected List<String> getNames()
    {
        // Copied into a new ArrayList because Arrays.asList is fixed-size, and a caller that adds
        // or removes names would otherwise fail.
        return new ArrayList<String>(Arrays.asList(CollaborationArea.getAllColAreaNames()));
    }

    protected boolean exists(String sName)
    {
        return mgr().getCollaborationAreaByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        // The area must exist here: a null result from the lookup is not checked before it is
        // used.
        ICollaborationArea ca = mgr().getCollaborationAreaByName(sName);
        // Only one of Catalog or Hierarchy is written. build tells them apart by whether Catalog
        // is present.
        writeEntityAttribute(writer, ca.isContainerTypeCatalog() ? XML_CATALOG : XML_HIERARCHY, ca.getSrcContainer().getName());
        writeEntityAttribute(writer, XML_WORKFLOW, ca.getWorkflow().getName());
        // The description is optional. build reads it with the optional form and passes null back
        // when it is absent.
        if (ca.getDesc() != null)
            writeEntityAttribute(writer, XML_DESCRIPTION, ca.getDesc());
        writeAcgAttribute(writer, XML_ACG, acgName(ca.getObjectGroupId()));
        // Order follows FLAGS: add entries, delete on exit, checkout and edit. Each value goes out
        // as the text "true" or "false".
        boolean[] flags = {ca.getAddEntriesAllowedFlag(), ca.getDeleteOnExitFlag(), ca.getCheckoutAndEditFlag()};
        for (int i = 0; i < FLAGS.length; i++)
            writeEntityAttribute(writer, FLAGS[i], String.valueOf(flags[i]));
        // Each admin performer becomes one attribute. A user performer is written under the User
        // tag, and every other type under the Role tag.
        List admins = ca.getAdminPerformers();
        for (int i = 0; i < admins.size(); i++) {
            WorkflowPerformer p = (WorkflowPerformer) admins.get(i);
            writeEntityAttribute(writer, p.getType() == WorkflowPerformerTypeEnum.USER_ENUM ? WorkflowsExporterImporter.XML_USER
                : WorkflowsExporterImporter.XML_ROLE, p.getName());
        }
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        // When Catalog is present it picks the catalog. Otherwise Hierarchy is read in its
        // required form and a category tree is looked up.
        String sCatalog = an.getValue(XML_CATALOG, false);
        IContainer cnt = sCatalog != null ? catalogMgr().getCatalogByName(sCatalog) : catalogMgr().getCategoryTreeByName(an.getValue(XML_HIERARCHY));
        IWorkflow wfl = mgr().getWorkflowByName(an.getValue(XML_WORKFLOW));
        // A negative id means the access control group could not be resolved, and the check below
        // treats it as not ready.
        int iObgId = acgId(readAcgAttribute(an.getNode(XML_ACG)));
        // A null list from performers is also treated below as not ready.
        ArrayList users = WorkflowsExporterImporter.performers(an, WorkflowPerformerTypeEnum.USER_ENUM);
        ArrayList roles = WorkflowsExporterImporter.performers(an, WorkflowPerformerTypeEnum.ROLE_ENUM);
        // Returning false means something named in the file is not there yet. Nothing has been
        // created or changed at this point.
        if (cnt == null || wfl == null || iObgId < 0 || users == null || roles == null)
            return false;
        // An existing area keeps its workflow and container: only a new area is built from wfl and
        // cnt. A different Workflow, Catalog or Hierarchy in the file is checked above but not
        // applied on update.
        ICollaborationArea ca = bExists ? mgr().getCollaborationAreaByName(sName) : mgr().newCollaborationArea(sName, wfl, cnt);
        // A missing tag resets the field. The description becomes null, and any flag whose text is
        // not exactly "true" becomes false.
        ca.setDesc(an.getValue(XML_DESCRIPTION, false));
        ca.setObjectGroupId(iObgId);
        ca.setAddEntriesAllowedFlag("true".equals(an.getValue(FLAGS[0], false)));
        ca.setDeleteOnExitFlag("true".equals(an.getValue(FLAGS[1], false)));
        ca.setCheckoutAndEditFlag("true".equals(an.getValue(FLAGS[2], false)));
        // Users and roles are set as two separate lists, each with its performer type.
        ca.setAdminPerformers(users, WorkflowPerformerTypeEnum.USER_ENUM);
        ca.setAdminPerformers(roles, WorkflowPerformerTypeEnum.ROLE_ENUM);
        // The save mode depends on bExists: 2 is passed for an existing area and 0 for a new one.
        ca.toDB(bExists ? 2 : 0);
        return true;
    }
}
