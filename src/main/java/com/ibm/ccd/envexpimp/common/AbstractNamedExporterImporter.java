/*
 * The base export and import flow for object types identified by name. _export writes one entity
 * per chosen object and builds each in a StringWriter before it reaches the output, so a failure
 * drops only that object. _import reads every entity of the type and checks the action mode
 * against whether the object exists. It then deletes or builds the object; a build that returns
 * false is parked among the pending objects. importPendingObjects later rereads each file that has
 * parked objects and sets pendingNames so _import handles only those names. dependents uses
 * getDependencies to find the other objects an entity refers to.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Exporter and importer of the objects of a type that are known by their name. Each object is
 * written as an entity with its name, its action mode and the fields of the type. On import an
 * object is created, updated or deleted by name as its action mode says; one that needs an object
 * not imported yet waits among the pending objects and is tried again later.
 */
abstract class AbstractNamedExporterImporter extends AbstractExporterImporter
{
    protected static final String XML_NAME = "Name";
    protected static final String XML_ACTION = "Action";

    private static Logger logger = Logger.getLogger(AbstractNamedExporterImporter.class.getName());

    /**
     * Set at the start of each export, import or pending import and used for progress and error
     * messages. It is null until one of those runs.
     */
    protected ExportImportLogger expimpLogger = null;

    /** While the pending objects are imported, their names; otherwise null. */
    private List<String> pendingNames = null;

    /** The names of all objects of the type in the company. */
    protected abstract List<String> getNames();

    /**
     * The result decides which action modes _import accepts: CREATE needs false, and UPDATE and
     * DELETE need true.
     */
    protected abstract boolean exists(String sName);

    /** Writes the fields of the object, after its name and action mode. */
    protected abstract void writeFields(Writer writer, String sName) throws IOException;

    /**
     * Creates the object of the entity, or updates it when it exists; false when an object it
     * needs is missing, so that it is tried again later.
     */
    protected abstract boolean build(AustinNode an, String sName, boolean bExists);

    /** Deletes the object; only the types of ValidActionModeForType that accept DELETE do. */
    protected void delete(String sName)
    {
        // By default deletion is refused by throwing. _import catches the exception and counts it
        // as an import failure for that object.
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_OBJECT_OF_TYPE, new Object[] {sName, getEntityType()}));
    }

    /** The messages for an object that failed to export and to import. */
    protected abstract ErrorResource getExportError();

    protected abstract ErrorResource getImportError();

    @Override
    protected void _export(Writer writer, Collection objList, ExportImportLogger expLogger) throws AustinException
    {
        // Stored before any writing, because the progress and error steps below log through
        // expimpLogger.
        expimpLogger = expLogger;
        AustinContext ctx = AustinContext.getCurrentContext();
        // Becomes false once an entity is written in full. An export in which every object fails
        // ends with it still true.
        abortXML = true;
        // A star among the chosen objects selects all objects of the type, and the star's action
        // mode then applies to every one of them.
        boolean bAll = ObjNameAndActionMode.contains(objList, "*");
        List<String> names = new ArrayList<String>();
        if (bAll)
            names = getNames();
        else
            for (Iterator it = objList.iterator(); it.hasNext(); )
                names.add((String) ((ObjNameAndActionMode) it.next()).getObjName());
        int nCount = 0;
        for (int i = 0; i < names.size(); i++) {
            String sName = names.get(i);
            // Objects without an action mode default to CREATE_OR_UPDATE. For example, exporting
            // all objects with a star in DELETE mode writes every name with DELETE.
            String sMode = StringUtils.checkString(ObjNameAndActionMode.getActionModeForObjectName(objList, bAll ? "*" : sName),
                                                   "CREATE_OR_UPDATE");
            try {
                // The entity is written in full first, so a failure leaves no part of it.
                StringWriter entity = new StringWriter();
                writeEntityHeader(entity);
                writeEntityAttribute(entity, XML_NAME, sName);
                writeEntityAttribute(entity, XML_ACTION, sMode);
                // A deletion needs only the name and the action mode, so no fields are written.
                if (!"DELETE".equals(sMode))
                    writeFields(entity, sName);
                writeEntityFooter(entity);
                // Only a complete entity reaches the writer, and successCount and the progress
                // message follow only after that.
                writer.write(entity.toString());
                successCount++;
                abortXML = false;
                // Progress counts successes against the number of all chosen names. With five
                // names and one failure, the last message shows 4 of 5.
                expimpLogger.logMessage(ctx.getMessage(getMessageIndexForExportInActionMode(sMode), new Object[] {sName}), ++nCount,
                                        names.size());
            }
            catch (Exception e) {
                // A failure is logged and counted for its object only, and the loop goes on with
                // the next name.
                failureCount++;
                expimpLogger.logError(ctx.getErrorMessage(getExportError(), new Object[] {sName}).toString());
                logger.error(ctx.getErrorMessage(getExportError(), new Object[] {sName}), e);
            }
        }
    }

    @Override
    protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
    {
        expimpLogger = impLogger;
        AustinContext ctx = AustinContext.getCurrentContext();
        // The result may be null, which the nTotal computation and the loop guard handle; in that
        // case nothing is imported.
        AustinNode[] an = anRoot.getNodes(getEntityType(), false);
        // In a pending pass the total is the number of names still pending, not the number of
        // entities in the file. For example, 2 pending names in a file of 10 entities give a total
        // of 2.
        int nTotal = pendingNames != null ? pendingNames.size() : an == null ? 0 : an.length;
        int nCount = 0;
        for (int i = 0; an != null && i < an.length; i++) {
            String sName = an[i].getValue(XML_NAME);
            // In a pending pass, entities that are not among the pending names were already
            // handled and are skipped.
            if (pendingNames != null && !pendingNames.contains(sName))
                continue;
            // A missing action mode means CREATE_OR_UPDATE, the same default as export.
            String sMode = StringUtils.checkString(an[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
            // Identifies the entity by file and name, so it can be added to or removed from the
            // pending list.
            PendingImportObjInfo info = new PendingImportObjInfo(m_sFileName, sName);
            try {
                boolean bExists = exists(sName);
                // Rejects modes that contradict existence: CREATE on an existing object, or UPDATE
                // or DELETE on a missing one. CREATE_OR_UPDATE is accepted either way.
                if ("CREATE".equals(sMode) && bExists || ("UPDATE".equals(sMode) || "DELETE".equals(sMode)) && !bExists) {
                    failureCount++;
                    // The message follows the same test: an existing object means CREATE was
                    // wrong; otherwise UPDATE or DELETE named a missing object.
                    expimpLogger.logError(ctx.getErrorMessage(bExists ? ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT
                        : "UPDATE".equals(sMode) ? ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT
                        : ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[] {sName}).toString());
                    continue;
                }
                // Deletion goes to the subclass; the default throws, which lands in the catch
                // below.
                if ("DELETE".equals(sMode))
                    delete(sName);
                else if (!build(an[i], sName, bExists)) {
                    // Tried again once the objects it needs are imported.
                    if (pendingNames == null)
                        m_envPendingObjects.addObject(getEntityType(), info);
                    continue;
                }
                successCount++;
                // A successful retry takes the object off the pending list, so later passes do not
                // try it again.
                if (pendingNames != null)
                    m_envPendingObjects.removeObjectFromList(getEntityType(), info);
                expimpLogger.logMessage(ctx.getMessage(getMessageIndexForImportInActionMode(sMode), new Object[] {sName}), ++nCount, nTotal);
            }
            catch (Exception e) {
                // An object that throws is counted as a failure and is not added to the pending
                // list, so it is never retried.
                failureCount++;
                expimpLogger.logError(ctx.getErrorMessage(getImportError(), new Object[] {sName}).toString());
                logger.error(ctx.getErrorMessage(getImportError(), new Object[] {sName}), e);
            }
        }
    }

    /**
     * Imports again the objects of the type that were pending, from the file each came from.
     */
    @Override
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException
    {
        // Stored so that _import adds to and removes from this same container during the retry.
        m_envPendingObjects = pendingObjects;
        List pending = pendingObjects.getObjList(getEntityType());
        // Collects each distinct file once, in the order the pending objects list them.
        List<String> files = new ArrayList<String>();
        for (int i = 0; i < pending.size(); i++)
            if (!files.contains(((PendingImportObjInfo) pending.get(i)).sFilePath))
                files.add(((PendingImportObjInfo) pending.get(i)).sFilePath);
        for (int f = 0; f < files.size(); f++) {
            // A new list per file restricts _import to that file's pending objects.
            pendingNames = new ArrayList<String>();
            for (int i = 0; i < pending.size(); i++)
                if (files.get(f).equals(((PendingImportObjInfo) pending.get(i)).sFilePath))
                    pendingNames.add(((PendingImportObjInfo) pending.get(i)).sObjName);
            try {
                // Set before _import runs, because _import puts the file name into each
                // PendingImportObjInfo it builds.
                m_sFileName = files.get(f);
                _import(new AustinNode(XMLUtils.read(new AustinReader(m_sFileName), false).getDocumentElement()), impLogger);
            }
            catch (IOException e) {
                // An I/O failure on one file is wrapped and ends the whole pending import,
                // including the files after it.
                throw new AustinException(e);
            }
            finally {
                // Cleared in finally so that a later regular _import is not restricted to pending
                // names, even after an error.
                pendingNames = null;
            }
        }
    }

    /** The entity of the name in the export file, or null. */
    protected AustinNode readEntity(Object sPath, String sName) throws IOException
    {
        // Parses the whole file on every call and returns the first entity whose Name matches
        // exactly.
        AustinNode[] an = new AustinNode(XMLUtils.read(new AustinReader((String) sPath), false).getDocumentElement())
            .getNodes(getEntityType(), false);
        for (int i = 0; an != null && i < an.length; i++)
            if (sName.equals(an[i].getValue(XML_NAME)))
                return an[i];
        return null;
    }

    /**
     * The element name and the export type of each kind of object that the fields of an entity
     * name and that must exist before it; by default none.
     */
    protected String[][] getDependencies()
    {
        return new String[0][];
    }

    /** The objects named by the fields of the object, as its fields are written for export. */
    public List getDependentsForExport(String sObjType, Object objName)
    {
        m_sCurrentExportType = sObjType;
        try {
            // Writes the object's fields just as export does and parses them back, so the same
            // dependents search serves both export and import.
            StringWriter entity = new StringWriter();
            writeEntityHeader(entity);
            writeFields(entity, (String) objName);
            writeEntityFooter(entity);
            return dependents(new AustinNode(XMLUtils.read(new StringReader(entity.toString()), false).getDocumentElement()));
        }
        catch (IOException e) {
            // IOExceptions from writing or parsing the entity are wrapped in AustinException.
            throw new AustinException(e);
        }
    }

    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
        m_sCurrentExportType = sType;
        AustinNode an = readEntity(sPath, sName);
        // An entity that is not found in the file has no dependents, so the result is an empty
        // list.
        return an == null ? new ArrayList() : dependents(an);
    }

    /**
     * The objects named anywhere in the entity by the elements of getDependencies, by their text
     * or else their name attribute, defaults aside.
     */
    private List dependents(AustinNode an)
    {
        List list = new ArrayList();
        String[][] deps = getDependencies();
        for (int i = 0; i < deps.length; i++) {
            // A set, so a name that is referenced several times is listed once.
            Set names = new ArraySet();
            // getElementsByTagName searches all descendants, so references nested at any depth are
            // found.
            NodeList nodes = ((Element) an.getNode()).getElementsByTagName(deps[i][0]);
            for (int j = 0; j < nodes.getLength(); j++) {
                AustinNode node = new AustinNode(nodes.item(j));
                // The element's text is the name. When the text is empty, the name attribute is
                // used instead, and it may be absent, giving null.
                String sName = node.getValue().length() > 0 ? node.getValue() : node.getValue(XML_ATTR_NAME, false);
                // Elements flagged as default are skipped, as are those without a name.
                if (!"true".equals(node.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)) && sName != null)
                    names.add(sName);
            }
            // A type with no referenced names adds no entry. For example, two Spec elements naming
            // A and one naming B give one spec entry holding {A, B}.
            if (!names.isEmpty())
                list.add(new ObjTypeAndNames(deps[i][1], names));
        }
        return list;
    }

    protected static ICatalogMgr catalogMgr()
    {
        return AustinContext.getCurrentContext().getCatalogMgr();
    }

    protected static String acgName(int iObgId)
    {
        // Looks the group up by id through the current thread's database context and returns its
        // name.
        return GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iObgId).getName();
    }

    /** The id of the access control group of the name, -1 when there is none. */
    protected static int acgId(String sName)
    {
        GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), sName,
            AustinContext.getCurrentContext().getCompanyId());
        // Returns -1 for a missing group, which readContainer treats as a dependency not yet
        // imported.
        return obg == null ? -1 : obg.getId();
    }

    protected static ISpec spec(String sName)
    {
        return catalogMgr().getSpecByName(sName, AustinContext.getCurrentContext().getCompanyId());
    }

    /** The node of the full path "spec/attribute/...", null when the spec or the node is missing. */
    protected static INode node(String sPath)
    {
        // The spec name is the part before the first slash, or the whole path when there is no
        // slash. For example, "Shoes/size/eu" looks up spec Shoes.
        int i = sPath.indexOf('/');
        ISpec spec = spec(i < 0 ? sPath : sPath.substring(0, i));
        // The full path, spec name included, is passed to getINode.
        return spec == null ? null : spec.getINode(sPath);
    }
}
