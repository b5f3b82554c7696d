/*
 * Moves each role's locale access restrictions between environments as XML files, one file per
 * role. On export, it picks the requested roles (or every role when "*" is requested) and skips
 * the company's generated _admin and _basic roles. For each remaining role it turns the role's
 * ROLE_LOCALES attribute rows into catalog or hierarchy entries and returns the written paths. On
 * import, it reads each file, finds the role by name, and then either deletes the role's locale
 * attributes or applies each entry's locales and persists the role. Files that fail are queued in
 * the pending container, and importPendingObjects retries them. The dependency methods name the
 * role, catalogs and hierarchies a file needs, and the counters add up over every call on one
 * instance with nothing here resetting them.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributes;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.console.role.RoleObject;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is responsible for management of the Role Locale Access feature.
 * import/export operation for RoleLocaleAccess will be initiated from this api.
 */
public class RoleLocaleAccessExporterImporter extends BaseExporter implements IEnvImporter {

    public static final String copyright = "IBM Confidential OCO Source Materials, " + //$NON-NLS-1$
    "5725-E59. Copyright IBM Corp. 2000, 2020 All Rights " + //$NON-NLS-1$
    "Reserved. The source code for this program is not published " + //$NON-NLS-1$
    "or otherwise divested of its trade secrets, irrespective of " + //$NON-NLS-1$
    "what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$
    private static Logger logger = Logger.getLogger(RoleLocaleAccessExporterImporter.class.getName());
    protected static final String XML_ATTR_NAME = "@name";
    /**
     * XML_ROLE_LOCALE is the document root; XML_LOCALE_ACCESS is the entity element beneath it,
     * and it is also the export subfolder, the object list key and the default file name type.
     */
    private static final String XML_ROLE_LOCALE = "RoleLocaleAccess";
    private static final String XML_LOCALE_ACCESS = "ROLE_LOCALE_ACCESS";
    private static final String XML_NAME = "RoleName";
    private static final String XML_ACTION = "Action";
    private static final String XML_LOCALES = "LocaleAccessList";
    private static final String XML_LOCALE = "LocaleAccess";
    private static final String XML_LOCALE_VALUE = "LocaleValue";
    private static final String XML_CONTAINER_TYPE = "ContainerType";
    private static final String XML_OBJECT_ID = "objectId"; //$NON-NLS-1$
    private static final String XML_CONTAINER_NAME = "ContainerName";
    /**
     * Set at the start of importEnv and exportEnv; the private helpers log through this field, so
     * they rely on one of those calls having set it first.
     */
    private ExportImportLogger expimpLogger;
    /**
     * Holds the pending container's current type during importEnv and is used only in log
     * messages.
     */
    protected String m_sCurrentExportType = null;
    /**
     * The two report writers are only stored and handed back through their accessors.
     */
    protected Writer m_reportFileWriterImport = null;
    protected Writer m_reportFileWriterExport = null;
    /**
     * Export adds to successCount, failureCount and generatedCount; import and the pending retry
     * add only to successCount.
     */
    int successCount = 0, failureCount = 0, generatedCount = 0;

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.envexpimp.interfaces.IEnvImporter#importEnv(java.util.ArrayList,
     *      com.ibm.ccd.envexpimp.common.EnvObjectContainer,
     *      com.ibm.ccd.envexpimp.utils.ExportImportLogger)
     */
    @Override
    public void importEnv(ArrayList alFileNames, EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException {
        // Stored before any logging, because buildLocaleAccessFromXML and deleteRoleLocales log
        // through the field rather than a parameter.
        this.expimpLogger = impLogger;
        AustinContext ctx = AustinContext.getCurrentContext();
        String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF, new Object[]{"RoleLocaleAccess"}).toString(); //$NON-NLS-1$
        expimpLogger.logStartAction(sActionType);
        // Paired with endIteration in the finally block, so the perf iteration closes even when an
        // exception ends the import.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Locale Access Import"); //$NON-NLS-1$
        m_sCurrentExportType = pendingObjects.getCurrentType();
        try {
            // With no files to read, the call becomes a retry of objects that earlier imports left
            // pending.
            if ((alFileNames == null) || (alFileNames.size() == 0)) {
                expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[]{m_sCurrentExportType})
                        .toString());
                importPendingObjects(pendingObjects, expimpLogger);
                expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[]{m_sCurrentExportType})
                        .toString());
            } else {
                // count is the 1-based progress position passed to logMessage together with the
                // total file count.
                int i, count = 1;
                for (i = 0; (alFileNames != null) && (i < alFileNames.size()); i++) {
                    AustinReader reader = new AustinReader((String)alFileNames.get(i));
                    // Each file is parsed whole, and only the ROLE_LOCALE_ACCESS child of its root
                    // is used.
                    AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
                    AustinNode an = anRoot.getNode(XML_LOCALE_ACCESS);
                    boolean bLocAccImported = buildLocaleAccessFromXML(an);
                    if (bLocAccImported) {
                        successCount++;
                        // Defaults a missing Action to CREATE_OR_UPDATE, the same default
                        // buildLocaleAccessFromXML applies, so the message matches the mode that
                        // was actually run.
                        String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
                        int msgIndex = AbstractExporterImporter.getMessageIndexForImportInActionMode(sActionMode);
                        expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{an.getValue(XML_NAME)}), count++, alFileNames.size());
                    } else {
                        expimpLogger.logMessage(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS,
                                new Object[]{an.getValue(XML_NAME)}).toString(), count++, alFileNames.size());
                        // A failed file is queued under the ROLE_LOCALE_ACCESS type with its path
                        // and role name, so a later pending pass can retry it, for example once
                        // the role exists.
                        pendingObjects.addObject(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db, new PendingImportObjInfo((String)alFileNames.get(i), an
                                .getValue(XML_NAME)));
                    }
                    reader.close();
                }
            }
            expimpLogger.logSuccessEndAction(sActionType);
        } catch (Exception e) {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_RLA), e);
            e.printStackTrace();
            expimpLogger.logFailedEndAction(sActionType);
        } finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Locale Access Import"); //$NON-NLS-1$
        }
    }

    @Override
    public List exportEnv(EnvObjectContainer entityList, String sDocFilePath, ExportImportLogger expLogger) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        this.expimpLogger = expLogger;
        File tempFile = null;
        String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF, new Object[]{"RoleLocaleAccess"}).toString(); //$NON-NLS-1$
        expimpLogger.logStartAction(sActionType);
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Locale Access Export"); //$NON-NLS-1$
        try {
            String sLocalDocPath;
            String sActionMode = null;
            // Appends "ROLE_LOCALE_ACCESS/" directly, so the given path must already end with a
            // separator; "/tmp/exp/" becomes "/tmp/exp/ROLE_LOCALE_ACCESS/".
            sDocFilePath += XML_LOCALE_ACCESS + "/"; //$NON-NLS-1$
            if (!StringUtils.isEmpty(sDocFilePath)) {
                (new File(sDocFilePath)).mkdirs();
            }
            Writer tempFileWriter = null;
            List lsNames = entityList.getObjList(XML_LOCALE_ACCESS);
            ArrayList alFiles = new ArrayList();
            // A "*" entry in the requested names selects every role returned by
            // SecurityUtils.getRoles.
            boolean bExportAll = ObjNameAndActionMode.contains(lsNames, "*");

            GenSecRolRole[] genRoles = SecurityUtils.getRoles();
            // The progress total is the number of requested names, even when some of them match no
            // role.
            int nTotalCount = bExportAll ? genRoles.length : lsNames.size();
            // The company's generated roles are named from its effective company code, for example
            // "c1_admin" and "c1_basic"; they are never exported.
            String adminRoleName = ctx.getSecurityContext().getEffCmpCode() + "_admin";
            String basicRoleName = ctx.getSecurityContext().getEffCmpCode() + "_basic";

            int i, nCurrentCount = 1;
            boolean bAbortXML = true;
            if (bExportAll) {
                // In export-all mode, the action mode attached to the "*" entry applies to every
                // role.
                sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lsNames, "*");
            }
            // The loop walks every role and filters by name, so a requested name that matches no
            // role is silently ignored.
            for (i = 0; i < genRoles.length; i++) {
                if (bExportAll || ObjNameAndActionMode.contains(lsNames, genRoles[i].getRoleName())) {
                    if (!bExportAll)
                        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lsNames, genRoles[i].getRoleName());
                    if (adminRoleName.equals(genRoles[i].getRoleName()) || basicRoleName.equals(genRoles[i].getRoleName())) {
                        // Skipped generated roles are counted in generatedCount, not in
                        // failureCount.
                        generatedCount++;
                        expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[]{adminRoleName}).toString());
                        continue;
                    }
                    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                            "Locale Access Export: [" + genRoles[i].getRoleName() + "]" + sActionMode); //$NON-NLS-1$ //$NON-NLS-2$
                    // The file name starts as a default built from the role id and type and is
                    // then run through the name mapping with the role name.
                    String defaultFileName = getDefaultName(genRoles[i].getRoleId(), XML_LOCALE_ACCESS);
                    String roleToExportName = genRoles[i].getRoleName();
                    String sRoleFilename = getFinalMappedName(defaultFileName, roleToExportName, XML_LOCALE_ACCESS);
                    sLocalDocPath = sDocFilePath + sRoleFilename;
                    tempFileWriter = new BufferedWriter(new AustinWriter(sLocalDocPath));
                    writeHeader(tempFileWriter);
                    // A false result still leaves the file closed and listed below; it only adds
                    // to failureCount instead of logging a success message.
                    boolean bExportedLocAcc = writeLocaleAccessToXML(tempFileWriter, genRoles[i], sActionMode);
                    if (bExportedLocAcc) {
                        successCount++;
                        int msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
                        expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{genRoles[i].getRoleName()}), nCurrentCount++, nTotalCount);
                    } else {
                        failureCount++;
                    }
                    // Cleared as soon as any role file is written, so the export as a whole fails
                    // only when no role qualified.
                    bAbortXML = false;
                    writeFooter(tempFileWriter);
                    tempFileWriter.flush();
                    tempFileWriter.close();
                    alFiles.add(sLocalDocPath);
                    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                            "Locale Access Export: [" + genRoles[i].getRoleName() + "]" + sActionMode); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            // For example, a request naming only the _admin and _basic roles writes nothing and
            // returns null.
            if (bAbortXML) {
                expimpLogger.logFailedEndAction(sActionType);
                return null;
            }
            expimpLogger.logSuccessEndAction(sActionType);
            return alFiles;
        } catch (Exception e) {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_RLA), e);
            e.printStackTrace();
            expimpLogger.logFailedEndAction(sActionType);
            return null;
        } finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Locale Access Export"); //$NON-NLS-1$
            try {
                if (tempFile != null) {
                    tempFile.delete();
                }
            } catch (Exception e) {
                logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETING_TEMP_FILE), e);
            }
        }
    }

    /**
     * Writes the locale access data for the specified Role to XML.
     * 
     * @param writer
     * @param role
     * @param sActionMode
     * @return true if the role was written, false on error
     */
    private boolean writeLocaleAccessToXML(Writer writer, GenSecRolRole role, String sActionMode) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // ratName is a LIKE pattern for the query, where % matches any suffix; ratNameWith_ is the
        // literal prefix each exported row must contain.
        String ratName = "ROLE_LOCALES%";
        String ratNameWith_ = "ROLE_LOCALES_";
        String catalog = "CATALOG";
        String categoryTree = "CATEGORY_TREE_";
        try {
            String sRoleNAme = role.getRoleName();
            writeEntityHeader(writer);
            writeEntityAttribute(writer, XML_NAME, sRoleNAme); // Role Name
            writeEntityAttribute(writer, XML_ACTION, sActionMode); // Action
            // A DELETE entity carries only the role name and action, because the import then
            // removes every locale attribute without reading a list.
            if (!"DELETE".equals(sActionMode)) {
                // Reads the role's attribute rows for the current company whose names match
                // ROLE_LOCALES%.
                GenSecRatRoleAttributes[] roleAttribRes = (GenSecRatRoleAttributes[])QueryExec.getAllRoleLocalesQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        ctx.getCompanyId(), role.getRoleId(), ratName).execute(GenSecRatRoleAttributesTable.inst());
                // When the role has no matching rows, the LocaleAccessList element is left out
                // entirely.
                if (roleAttribRes != null && roleAttribRes.length > 0) {
                	writeGroupHeader(writer, XML_LOCALES);    //Role locales list
                    for (int h = 0; h < roleAttribRes.length; h++) {
                        String rat = null;
                        int nameLength = (roleAttribRes[h].getName()).length();
                        String name = roleAttribRes[h].getName();
                        int objId = -1;
                        String objName = null;
                        String typeName = "All";
                        // Rows whose name lacks the "ROLE_LOCALES_" prefix, such as a bare
                        // "ROLE_LOCALES", produce no entry.
                        if (name.indexOf(ratNameWith_) != -1) {
                            String remainder = (roleAttribRes[h].getName()).substring(name.indexOf(ratNameWith_), nameLength);
                            if (remainder.indexOf(catalog) != -1) {
                                // The offset 8 skips "CATALOG_"; for example,
                                // "ROLE_LOCALES_CATALOG_42" yields "42" and id 42, while an
                                // unparsable id becomes -1.
                                objId = StringUtils.checkInt(remainder.substring(remainder.indexOf(catalog + "_") + 8, remainder.length()), -1);
                                objName = ctx.getCatalogMgr().getCatalogNameById(objId);
                                typeName = "Catalog";
                            } else {
                                // Any remainder without "CATALOG" is taken as a hierarchy, and 14
                                // skips "CATEGORY_TREE_"; for example,
                                // "ROLE_LOCALES_CATEGORY_TREE_7" yields id 7.
                                objId = StringUtils.checkInt(remainder.substring(remainder.indexOf(categoryTree) + 14, remainder.length()), -1);
                                objName = ctx.getCatalogMgr().getCategoryTreeNameById(objId);
                                typeName = "Hierarchy";
                            }
                            // The attribute value is the comma-separated locale list that the
                            // import parses back with getLocalesFromCSVLocaleString.
                            rat = roleAttribRes[h].getAttrValue();
                            writeGroupHeader(writer, XML_LOCALE);
                            //This is list of role allowed Locales which is not an empty string.
                            if (!StringUtils.isEmpty(rat)) {
                                writeEntityAttribute(writer, XML_LOCALE_VALUE, rat); // Locales
                            }
                            writeEntityAttribute(writer, XML_CONTAINER_TYPE, typeName); // All,Catalog,Hierarchy
                            if (!typeName.equals("All")) {
                                writeEntityAttribute(writer, XML_CONTAINER_NAME, objName); // Catalog or Hierarchy Name
                            }
                            writeGroupFooter(writer, XML_LOCALE);
                        }
                    }
                    writeGroupFooter(writer, XML_LOCALES);
                }
            }
            writeEntityFooter(writer);
            return true;
        } catch (Exception e) {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ROLE_LOCALE_ACCESS, new Object[]{role.getRoleName()})
                    .toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ROLE_LOCALE_ACCESS, new Object[]{role.getRoleName()}), e);
            return false;
        }
    }

    /**
     * Imports the role locale access described by the given XML node.
     * 
     * @param an
     * @return true if the import succeeded, false otherwise
     */
    private boolean buildLocaleAccessFromXML(AustinNode an) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String sRoleName = null;
        // Read before the try block so that it is known even when the lookup below fails.
        String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
        try {
            sRoleName = an.getValue(XML_NAME);
            GenSecRolRole genRole = null;
            // The role is looked up by name within the current company; a missing role returns
            // false, and the caller then queues the file as pending.
            genRole = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), sRoleName, ctx.getCompanyId());
            if (genRole == null) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ROLE_DOES_NOT_EXIST_FOR_CA, new Object[]{sRoleName}).toString());
                return false;
            }
            RoleObject roleObj = new RoleObject(genRole);
            // DELETE ignores any locale list and removes all of the role's ROLE_LOCALES_
            // attributes.
            if ("DELETE".equals(sActionMode)) {
                return deleteRoleLocales(genRole.getRoleId());
            }
            // Only CREATE_OR_UPDATE and UPDATE apply entries; any other action returns true
            // without changing anything.
            if ("CREATE_OR_UPDATE".equals(sActionMode) || "UPDATE".equals(sActionMode)) {
                AustinNode[] anLocales = an.getNodes(XML_LOCALES, false);
                boolean localePresent = true;
                // Only the first LocaleAccessList is read; any further lists in the file are
                // ignored.
                AustinNode[] anLocale = (anLocales != null && anLocales.length > 0) ? anLocales[0].getNodes(XML_LOCALE, false) : null;
                if (anLocale != null) {
                    Set locales = null;
                    for (int i = 0; i < anLocale.length; i++) {
                        String localeValue = anLocale[i].getValue(XML_LOCALE_VALUE);
                        if (anLocales != null) {
                            //Importing locale list which is a String
                            locales = LocaleUtils.getLocalesFromCSVLocaleString(localeValue);
                            String objType = anLocale[i].getValue(XML_CONTAINER_TYPE);
                            String objName = null;
                            if (!objType.equals("All"))
                                objName = anLocale[i].getValue(XML_CONTAINER_NAME);
                            if (objType.equals("Catalog")) {
                                // Every listed locale must be one of the company's locales, or
                                // nothing is saved for this entry and the check below fails the
                                // role.
                                if (ctx.getSecurityContext().getCompanyLocales().containsAll(locales))
                                    localePresent = true;
                                else
                                    localePresent = false;
                                if (localePresent) {
                                    ICatalog catalog1 = ctx.getCatalogMgr().getCatalogByName(objName);
                                    // An unknown catalog fails the whole role, and the
                                    // persistObject call after the loop is not reached.
                                    if (catalog1 == null) {
                                        expimpLogger.logError(ctx.getMessage(ResourceList.COMMON_ERROR_CATALOG_NOT_FOUND, new Object[]{objName}));
                                        throw new Exception();
                                    }
                                    //Saving new Role Locales
                                    LocaleUtils.setRoleLocales(roleObj, localeValue, catalog1);
                                }
                            } else if (objType.equals("Hierarchy")) {
                                if (ctx.getSecurityContext().getCompanyLocales().containsAll(locales))
                                    localePresent = true;
                                else
                                    localePresent = false;
                                if (localePresent) {
                                    ICategoryTree categoryTree = ctx.getCatalogMgr().getCategoryTreeByName(objName);
                                    // An unknown hierarchy is handled the same way as an unknown
                                    // catalog.
                                    if (categoryTree == null) {
                                        expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_CAP,
                                                new Object[]{objName}).toString());
                                        throw new Exception();
                                    }
                                    LocaleUtils.setRoleLocales(roleObj, localeValue, categoryTree);
                                }
                            }
                            // The throw routes a failed locale check into the catch, which logs
                            // each offending locale; for example, listed {en_US, xx_YY} minus
                            // company {en_US} logs only xx_YY.
                            try {
                                if (localePresent == false)
                                    throw new Exception();
                            } catch (Exception e) {
                                locales.removeAll(ctx.getSecurityContext().getCompanyLocales());
                                Iterator iter = locales.iterator();
                                while (iter.hasNext()) {
                                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_LOCALE_ACCESS_NOT_FOUND,
                                            new Object[]{iter.next()}).toString());
                                }
                                // Rethrown so that the outer catch marks the whole role as failed.
                                throw new Exception();
                            }
                        }
                    }
                    // Persist the role so that the locale restrictions are saved.
                    AustinContext.getCurrentContext().getPersistenceMgr().persistObject(roleObj, DatabaseActionEnum.UPDATE_ENUM, false);
                }
            }
            return true;
        } catch (Exception e) {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS, new Object[]{sRoleName}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS, new Object[]{sRoleName}), e);
            return false;
        }
    }

    /**
     * Retries the files queued under the container's current type, applying the same
     * buildLocaleAccessFromXML call that importEnv uses.
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger expimpLogger) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        String m_sCurrentImportType = pendingObjects.getCurrentType();
        String m_sLocAccFilePath = null;
        try {
            ArrayList alPendingObj = (ArrayList)pendingObjects.getObjList(m_sCurrentImportType);
            expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[]{m_sCurrentImportType}).toString());
            /*
             * for each Object in pending Objects Hashtable Parse the XML file and import the data Save stream and handle to
             * add/remove the object appropriately
             */
            for (int i = 0; i < alPendingObj.size(); i++) {
                PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo)alPendingObj.get(i);
                AustinNode root = null;
                // A null path becomes an empty string and is only noted at debug level before the
                // read is attempted.
                m_sLocAccFilePath = StringUtils.checkString(pendingObjInfo.sFilePath, ""); //$NON-NLS-1$
                if (StringUtils.isEmpty(m_sLocAccFilePath)) {
                    logger.debug("Path for the Locale Access does not exists");
                }
                // Reads with Const.CHARSET_VALUE, whereas importEnv opens its files with the
                // AustinReader default.
                BufferedReader reader = new BufferedReader(new AustinReader(m_sLocAccFilePath, Const.CHARSET_VALUE));
                root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
                AustinNode an = root.getNode(XML_LOCALE_ACCESS);
                boolean bLocAccImported = buildLocaleAccessFromXML(an);
                // A success counts and removes the entry from the pending list; a failure adds the
                // entry to the list again.
                if (bLocAccImported) {
                    successCount++;
                    pendingObjects.removeObjectFromList(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db, new PendingImportObjInfo(m_sLocAccFilePath, an
                            .getValue(XML_NAME)));
                } else {
                    pendingObjects.addObject(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db, new PendingImportObjInfo(m_sLocAccFilePath, an
                            .getValue(XML_NAME)));
                }
            }
            expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[]{m_sCurrentImportType})
                    .toString());
        } catch (AustinException ae) {
            expimpLogger.logFailedEndAction(m_sCurrentImportType);
            logger.debug("FAILED [" + m_sCurrentImportType + "]", ae);
        } catch (IOException ie) {
            expimpLogger.logError("Path for the Locale Access does not exists");
            logger.debug("ERROR reading content of the Locale Access file [" + m_sLocAccFilePath + "]", ie);
        }
    }

    /**
     * Writes the header for the Role Locale Access entity
     * 
     * @throws IOException
     */
    protected void writeEntityHeader(Writer writer) throws IOException {
        // Entity and group markers are written as raw tags with no indentation, and the import
        // reads them back by element name.
        writer.write("<" + XML_LOCALE_ACCESS + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Writes the footer for the Role Locale Access entity
     * 
     * @throws IOException
     */
    protected void writeEntityFooter(Writer writer) throws IOException {
        writer.write("</" + XML_LOCALE_ACCESS + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Writes the header for a group object
     * 
     * @throws IOException
     */
    protected void writeGroupHeader(Writer writer, String sGroup, String sName) throws IOException {
        // Only the name attribute value is escaped; the element name is written as given.
        writer.write("<" + sGroup + " name=\"" + StringUtils.escapeForXML(sName) + "\">\n"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Writes the footer for a group object
     * 
     * @throws IOException
     */
    protected void writeGroupFooter(Writer writer, String sGroup) throws IOException {
        writer.write("</" + sGroup + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Writes an attribute for an entity
     * 
     * @throws IOException
     */
    protected void writeEntityAttribute(Writer writer, String sName, String sValue) throws IOException {
        // The value is XML-escaped, but the element name is not, so callers pass only fixed, valid
        // element names.
        writer.write("<" + sName + ">" + StringUtils.escapeForXML(sValue) + "</" + sName + ">\n"); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
    }

    /**
     * Writes a header to a Writer
     * 
     * @param writer
     * @throws IOException
     */
    protected void writeHeader(Writer writer) throws IOException {
        // Writes the declaration and the opening RoleLocaleAccess root, which writeFooter later
        // closes.
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1$
        // The trim drops the literal's trailing space, so the attribute reads version="12.0.1".
        writer.write("<" + XML_ROLE_LOCALE + " version=\"" + "12.0.1 ".trim() //$NON-NLS-1$ //$NON-NLS-2$
                + "\">\n"); //$NON-NLS-1$
    }

    /**
     * Writes a footer to a Writer
     * 
     * @param writer
     * @throws IOException
     */
    protected void writeFooter(Writer writer) throws IOException {
        writer.write("</" + XML_ROLE_LOCALE + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Writes the header for a group object
     * 
     * @throws IOException
     */
    protected void writeGroupHeader(Writer writer, String sGroup) throws IOException {
        writer.write("<" + sGroup + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Deletes, through the ROLE_LOCALES_% pattern, every locale attribute of the role in the
     * current company; any failure logs and returns false.
     */
    private boolean deleteRoleLocales(int roleIDField) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String roleNameField;
        try {
            roleNameField = "ROLE_LOCALES_%";
            QueryExec.deleteRoleLocaleaccess(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), roleIDField, roleNameField);
            expimpLogger.logMessage("Role Locale Access successfully deleted");
            return true;
        } catch (Exception e) {
            expimpLogger.logError(ctx.getMessage(ResourceList.COMMON_ERROR_PROBLEM_DELETING_ROLE_TO_LOCALES));
            return false;
        }
    }

    @Override
    public List getDependentsForExport(String sObjType, Object sRoleName) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ArrayList alDependents = new ArrayList();
        GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), sRoleName.toString(), ctx
                .getCompanyId());
        Set roleSet = new ArraySet();
        roleSet.add(role.getRoleName());
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db, roleSet)); // adding the role
        GenSecRatRoleAttributes[] roleAttr = GenSecRatRoleAttributesTable.getByCompanyIdRoleId(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), ctx.getCompanyId(), role.getRoleId());
        for (int i = 0; i < roleAttr.length; i++) {
            String sRoleAttrName = roleAttr[i].getName();
            StringTokenizer st = new StringTokenizer(sRoleAttrName, "_"); //$NON-NLS-1$
            // Only names that split into four "_" tokens, or five for a CATEGORY_TREE type, are
            // used. The middle tokens are the container type and the last is the id. For example,
            // "A_B_C_7" gives type "C" and id 7. A type other than the catalog enum value is
            // treated as a hierarchy.
            if (st.countTokens() == 4 || (st.countTokens() == 5 && sRoleAttrName.indexOf("CATEGORY_TREE_") != -1)) { //$NON-NLS-1$
                st.nextToken();
                st.nextToken();
                String sCntType = st.nextToken();
                // After the third token, two remaining tokens mean the five-token form, so the
                // type is joined; for example, "ROLE_LOCALES_CATEGORY_TREE_7" gives
                // "CATEGORY_TREE" and id 7.
                if (st.countTokens() == 2) {
                    sCntType += "_" + st.nextToken(); //$NON-NLS-1$
                }
                int objId = StringUtils.checkInt(st.nextToken(), -1);
                if (sCntType.equals(ContainerTypeEnum.CATALOG_ENUM.db)) {
                    // Each matching attribute adds its own single-name set, so two catalogs give
                    // two separate entries.
                    Set ctgSet = new ArraySet();
                    ctgSet.add(ctx.getCatalogMgr().getCatalogById(objId).getName());
                    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
                } else {
                    Set hierSet = new ArraySet();
                    hierSet.add(ctx.getCatalogMgr().getCategoryTreeById(objId).getName());
                    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hierSet));
                }

            }
        }
        return alDependents;
    }

    @Override
    public List getDependentsForImport(String stype, String sName, Object sPath) throws IOException {
        ArrayList alDependentObjs = new ArrayList();
        Set rolSet = new ArraySet(), ctgSet = new ArraySet(), hierSet = new ArraySet();
        AustinReader reader = null;
        try {
            reader = new AustinReader((String)sPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
        AustinNode an = anRoot.getNode(XML_LOCALE_ACCESS);
        String sRoleName = an.getValue(XML_NAME);
        // The role is listed only when the name in the file equals sName.
        if (sName.equals(sRoleName)) {
            rolSet.add(sRoleName);
        }
        if (rolSet.size() > 0) {
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db, rolSet));
        }
        // As in the import itself, only the first LocaleAccessList is read.
        AustinNode[] anLocales = an.getNodes(XML_LOCALES, false);
        AustinNode[] anLocale = (anLocales != null && anLocales.length > 0) ? anLocales[0].getNodes(XML_LOCALE, false) : null;
        if (anLocale != null) {
            String objType;
            for (int i = 0; i < anLocale.length; i++) {
                if (anLocales != null) {
                    objType = anLocale[i].getValue(XML_CONTAINER_TYPE);
                    String objName = null;
                    objName = anLocale[i].getValue(XML_CONTAINER_NAME);
                    // ctgSet and hierSet are shared across entries and the same set is added once
                    // per entry; for example, catalogs A and B give two list entries that both
                    // hold {A, B}.
                    if (objType.equals("Catalog")) {
                        ctgSet.add(objName);
                        alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
                    } else if (objType.equals("Hierarchy")) {
                        hierSet.add(objName);
                        alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hierSet));
                    }
                }
            }
        }
        return alDependentObjs;
    }

    /**
     * These accessors only store and return the report writers; no other code here uses them.
     */
    public void setExportReportWriter(Writer repFilePath) throws IOException {
        m_reportFileWriterExport = repFilePath;
    }

    public Writer getExportReportWriter() {
        return m_reportFileWriterExport;
    }

    public Writer getImportReportWriter() {
        return m_reportFileWriterImport;
    }

    public void setImportReportWriter(Writer repFilePath) throws IOException {
        m_reportFileWriterImport = repFilePath;
    }

    /**
     * The counters add up across every export, import and pending pass made on this instance.
     */
    @Override
    public int getSuccessCount() {
        return successCount;
    }

    @Override
    public int getFailureCount() {
        return failureCount;
    }

    @Override
    public int getGeneratedCount() {
        return generatedCount;
    }

    /**
     * Maps a role to its id plus ".xml"; for example, role id 12 gives "12.xml".
     */
    @Override
    protected String getDefaultMapping(Object exportObject) {
        GenSecRolRole genRole = (GenSecRolRole)exportObject;
        return genRole.getRoleId() + ".xml"; //$NON-NLS-1$
    }
}
