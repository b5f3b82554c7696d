/*
 * Exports security roles as XML files, one file per role, and imports those files back by applying
 * each file's action mode. Export walks every role from SecurityUtils, keeps those asked for by
 * name or by "*", skips the company admin role, and writes each kept role into a ROLES/ subfolder
 * through the header, entity and footer writer helpers. Import reads the ROLES node of each file
 * and rebuilds the role, its access control group privileges and its custom tool mappings through
 * the security context. importEnv and exportEnv store the logger in expimpLogger, which the
 * private helpers then use, so those helpers must only run after one of the two entry points. The
 * success, failure and generated counters are instance fields that no shown method resets, so they
 * add up across calls.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.console.role.RoleObject;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class RolesExporterImporter extends BaseExporter
	implements IEnvImporter {

	public final static String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(RolesExporterImporter.class.getName());

	protected final static String XML_ATTR_NAME = "@name";

	/**
	 * Root element of each file, which carries a version attribute; it differs from XML_ROLE only
	 * in letter case.
	 */
	private final static String XML_ROLES = "Roles";

	/**
	 * Per-role entity element; it is also the key used to read the requested role names from the
	 * EnvObjectContainer.
	 */
	private final static String XML_ROLE = "ROLES";

	private final static String XML_NAME = "Name";

	private final static String XML_ACTION = "Action";

	private final static String XML_DESCRIPTION = "Description";

	private final static String XML_ACG = "AccessControlGroup";

	private final static String XML_PRIV = "Privilege";

	private final static String XML_CUSTOM_TOOL_MAPS = "CustomToolMappingList";

	private final static String XML_CUSTOM_TOOL_MAP = "CustomToolMapping";

	private final static String XML_SCRIPT_NAME = "ScriptName";

	private final static String XML_COMPANY_CODE = "CompanyCode";

	/**
	 * Assigned at the start of importEnv and exportEnv; writeRoleToXML, buildRoleFromXML and
	 * deleteRole log through it.
	 */
	private ExportImportLogger expimpLogger;

	protected Writer m_reportFileWriterImport = null;

	protected Writer m_reportFileWriterExport = null;

	/**
	 * Counts roles imported or exported successfully; failureCount is raised only by export, and
	 * generatedCount counts the admin-role skips.
	 */
	int successCount = 0;

	int failureCount = 0;

	int generatedCount = 0;

	public RolesExporterImporter() {
	}

	/** {@inheritDoc} */
	public void importEnv(ArrayList alFileNames, EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException {
		// The logger must be set before buildRoleFromXML runs, because that method and deleteRole
		// log errors through the field.
		expimpLogger = impLogger;
		AustinContext ctx = AustinContext.getCurrentContext();

		String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_ROLES).toString();

		expimpLogger.logStartAction(sActionType);

		// The finally block ends this perf iteration, so begin and end stay paired even when the
		// import fails.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Roles Import");
		try {

			// One-based progress number that advances only on a successful import, so with 4 files
			// and 1 failure the last message reads 3 of 4.
			int count = 1;
			// A null file list gives zero iterations, and the import still ends with a success
			// log.
			for (int i = 0; (alFileNames != null) && (i < alFileNames.size()); i++) {
				//open the file
				AustinReader reader = new AustinReader((String) alFileNames.get(i));

				// Read the XML document
				AustinNode anRoot = new AustinNode(com.ibm.ccd.common.util.XMLUtils.read(reader, false).getDocumentElement());
				AustinNode an = anRoot.getNode(XML_ROLE);

				// A false result means buildRoleFromXML has already logged the reason; the import
				// path increments no failure counter.
				boolean bRoleImported = buildRoleFromXML(an);
				if (bRoleImported) {
					successCount++;
					// Log message based on Action type.
					String sActionMode =
						StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
					int msgIndex = AbstractExporterImporter.getMessageIndexForImportInActionMode(sActionMode);
					expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { an.getValue(XML_NAME)}), count++, alFileNames.size());
				}
				reader.close();
			}
			expimpLogger.logSuccessEndAction(sActionType);

		} catch (Exception e) {
			// Any exception stops the loop at that file, so later files are not imported; the
			// exception is logged and not rethrown.
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORT_OF_ROLES), e);
			e.printStackTrace();
			expimpLogger.logFailedEndAction(sActionType);
			return;
		} finally {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Roles Import");
		}
	}

	/** {@inheritDoc} */
	public List exportEnv(EnvObjectContainer entityList, String sDocFilePath, ExportImportLogger expLogger) throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();

		expimpLogger = expLogger;

		File tempFile = null;

		String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_ROLES).toString();

		expimpLogger.logStartAction(sActionType);

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Roles Export");

		try {

			int nCurrentCount = 1;
			int nTotalCount = 0;
			boolean bExportedRole = false;
			// Stays true until at least one role file has been written; if no non-admin role
			// matched, the method returns null instead of an empty list.
			boolean bAbortXML = true;

			String sActionMode = null;
			// Role files go into a ROLES/ subfolder of the given path, and mkdirs creates it
			// together with any missing parents.
			sDocFilePath = sDocFilePath+"ROLES/";
			if (!StringUtils.isEmpty(sDocFilePath)) {
				File f = new File(sDocFilePath);
				f.mkdirs();
			}

			Writer tempFileWriter = null;

			List lsNames = entityList.getObjList(XML_ROLE);
			ArrayList alFiles = new ArrayList();
			// A "*" entry selects every role and its action mode applies to all of them; otherwise
			// each role takes the mode from its own entry.
			boolean bExportAll = ObjNameAndActionMode.contains(lsNames, "*");
			GenSecRolRole[] genRoles = SecurityUtils.getRoles();
			// The admin-role skip does not lower this total, so with "*" and 5 roles including the
			// admin role, progress ends at 4 of 5.
			nTotalCount = bExportAll ? genRoles.length : lsNames.size();
			// The admin role name is the effective company code plus "_admin", for example
			// "c1_admin" for code "c1".
			String adminRoleName = ctx.getSecurityContext().getEffCmpCode() + "_admin";

			if (bExportAll) {
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lsNames, "*");
			}
			String sLocalDocPath = null;

			for (int i = 0; i < genRoles.length; i++) {
				if (bExportAll || ObjNameAndActionMode.contains(lsNames, genRoles[i].getRoleName())) {
					if (!bExportAll) {
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lsNames, genRoles[i].getRoleName());
					}

					//Check if its admin role, if so, do not process it further
					if (adminRoleName.equals(genRoles[i].getRoleName())) {
						// The skipped admin role gets no file and does not appear in the returned
						// list.
						generatedCount++;
						expimpLogger.logInfo(
							ctx
								.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[] { adminRoleName })
								.toString());
						continue;
					}

					ThreadResource
						.getResourceForCurrentThread()
						.getPerfLog()
						.beginIteration("Roles Export: [" + genRoles[i].getRoleName() + "]" + sActionMode);

					String roleToExportName = genRoles[i].getRoleName();

					// Get default name and final mapped name
					String defaultFileName = getDefaultName(genRoles[i].getRoleId(), "ROLES");
					String sRoleFilename =
						getFinalMappedName(defaultFileName, roleToExportName, "ROLES");
					sLocalDocPath = sDocFilePath + sRoleFilename;
					// Each role gets its own writer, so each file is a complete document with the
					// XML declaration and a Roles root.
					tempFileWriter = new BufferedWriter(new AustinWriter(sLocalDocPath));
					writeHeader(tempFileWriter);

					// If this returns false, the footer is still written and the path is still
					// returned, so a partly written file counts as a failure.
					bExportedRole = writeRoleToXML(tempFileWriter, genRoles[i], sActionMode);

					if (bExportedRole) {
						successCount++;
						// Log message based on Action type.
						int msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
						expimpLogger.logMessage(
							ctx.getMessage(msgIndex, new Object[] { genRoles[i].getRoleName()}),
							nCurrentCount++,
							nTotalCount);
					} else {
						failureCount++;
					}
					// Cleared after any role file is written, even one that failed, so only the
					// case of no matching non-admin role returns null.
					bAbortXML = false;
					writeFooter(tempFileWriter);
					tempFileWriter.flush();
					tempFileWriter.close();

					// The paths collected here form the return value that callers receive.
					alFiles.add(sLocalDocPath);

					ThreadResource
						.getResourceForCurrentThread()
						.getPerfLog()
						.endIteration("Roles Export: [" + genRoles[i].getRoleName() + "]" + sActionMode);
				}

			}

			if (bAbortXML) {
				expimpLogger.logFailedEndAction(sActionType);
				return null;
			}

			expimpLogger.logSuccessEndAction(sActionType);
			return alFiles;
		} catch (Exception e) {
			// Returns null on any error; files already written stay on disk.
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORT_OF_ROLES), e);
			e.printStackTrace();
			expimpLogger.logFailedEndAction(sActionType);
			return null;
		} finally {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Roles Export");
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
	 * Writes one ROLES element with Name and Action, then for modes other than DELETE adds
	 * Description, one AccessControlGroup per group with Privilege children, and a
	 * CustomToolMappingList; CompanyCode always comes last. Any exception is logged, the element
	 * is left partly written, and false is returned.
	 */
	private boolean writeRoleToXML(Writer writer, GenSecRolRole role, String sActionMode) {
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			String sRoleNAme = role.getRoleName();
			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_NAME, sRoleNAme);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);

			// A DELETE entry carries only the name, the action and the company code, because the
			// import needs only the name to delete.
			if (!"DELETE".equals(sActionMode)) {

				String sRoleDescription = role.getRoleDesc();
				GenSecObgObjectGroup[] genAcgs = SecurityUtils.getAccessControlGroupForRole(role);

				GenSecRsmRoleToScriptMap[] toolMaps = SecurityUtils.getCustomToolMapsForRole(role.getRoleId());

				writeEntityAttribute(writer, XML_DESCRIPTION, sRoleDescription);

				if (null != genAcgs) {

					for (int i = 0; i < genAcgs.length; i++) {
						// Each group is written under its name, which the import reads back with
						// readAcgGroupHeader.
						AbstractExporterImporter.writeAcgGroupHeader(writer, XML_ACG, genAcgs[i].getName());
						GenSecOacObjectAction[] genActions =
							ctx.getSecurityContext().getObjectTypeActionsForRole(role.getRoleId(), genAcgs[i].getId());
						for (int j = 0; j < genActions.length; j++) {
							writeEntityAttribute(writer, XML_PRIV, genActions[j].getName());
						}
						writeGroupFooter(writer, XML_ACG);
					}
				}

				//Writing out Tool Maps
				writeGroupHeader(writer, XML_CUSTOM_TOOL_MAPS);

				if (null != toolMaps && toolMaps.length > 0) {
					for (int i = 0; i < toolMaps.length; i++) {
						writeGroupHeader(writer, XML_CUSTOM_TOOL_MAP);
						String scriptName = toolMaps[i].getScriptName();
						writeEntityAttribute(writer, XML_SCRIPT_NAME, scriptName);
						writeGroupFooter(writer, XML_CUSTOM_TOOL_MAP);
					}
				}
				//Done Writing Tool Maps
				writeGroupFooter(writer, XML_CUSTOM_TOOL_MAPS);
			}

			// The company code is written so the import can recognize role names that carry the
			// exporting company's prefix.
			writeEntityAttribute(writer, XML_COMPANY_CODE, ctx.getSecurityContext().getEffCmpCode());

			writeEntityFooter(writer);
			return true;
		} catch (Exception e) {
			expimpLogger.logError(
				ctx
					.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ROLE, new Object[] { role.getRoleName() })
					.toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ROLE, new Object[] { role.getRoleName()}), e);
			return false;
		}
	}

	/**
	 * Checks the action mode against whether the role exists, then deletes the role, or creates or
	 * updates it and applies its group privileges and tool mappings. Returns false at the first
	 * rejected step, but steps already applied stay in place.
	 */
	private boolean buildRoleFromXML(AustinNode an) {
		AustinContext ctx = AustinContext.getCurrentContext();

		String sRoleName = an.getValue(XML_NAME);
		String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
		String sOldCompanyCode = an.getValue(XML_COMPANY_CODE);

		// Changing role name for basic only if it was basic in the back up file.
		if (sRoleName.startsWith(sOldCompanyCode + "_")) {

			StringTokenizer roleTokenizer = new StringTokenizer(sRoleName, "_");
			String sOldRole = "";
			if (roleTokenizer.countTokens() == 2) {
				roleTokenizer.nextToken();
				sOldRole = roleTokenizer.nextToken();
				if (sOldRole != "" && sOldRole.equalsIgnoreCase("basic"))
					sRoleName = ctx.getSecurityContext().getEffCmpCode() + "_basic";
			}
		}

		RoleObject genRole =
			(RoleObject) AustinContext
				.getCurrentContext()
				.getPersistenceMgr()
				.getByName(sRoleName, BaseObject.ObjectType.Role.toString());
		// A missing role is rejected in UPDATE and DELETE mode, and an existing role is rejected
		// in CREATE mode; CREATE_OR_UPDATE and any other mode string go on to update or create.
		if (genRole == null) {
			if (sActionMode.equals("UPDATE")) {
				expimpLogger.logError(
					ctx
						.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
							new Object[] { sRoleName })
						.toString());
				return false;
			} else if (sActionMode.equals("DELETE")) {
				expimpLogger.logError(
					ctx
						.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
							new Object[] { sRoleName })
						.toString());
				return false;
			}
		} else {
			if (sActionMode.equals("CREATE")) {
				expimpLogger.logError(
					ctx
						.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
							new Object[] { sRoleName })
						.toString());
				return false;
			}
		}

		// DELETE is reached only when the role exists, because the checks above reject a missing
		// one.
		if ("DELETE".equals(sActionMode)) {
			return deleteRole(genRole.getId(), sRoleName);
		}

		String sRoleDescription = an.getValue(XML_DESCRIPTION);
		// An empty description falls back to the role name.
		if (sRoleDescription.equals(""))
			sRoleDescription = sRoleName;

		// Stays 0 for an existing role; it is only needed to fetch the role object just created.
		int roleId = 0;
		if (genRole != null) {
			genRole.setName(sRoleName);
			genRole.setDesc(sRoleDescription);
			ctx.getSecurityContext().updateRole(genRole);
		} else {
			roleId = ctx.getSecurityContext().addRole(sRoleName, sRoleDescription);
			genRole =
				(RoleObject) AustinContext
					.getCurrentContext()
					.getPersistenceMgr()
					.getById(roleId, BaseObject.ObjectType.Role.toString());
		}

		AustinNode[] anACGs = an.getNodes(XML_ACG, false);
		if (null != anACGs) {
			for (int i = 0; i < anACGs.length; i++) {
				String sACGName = AbstractExporterImporter.readAcgGroupHeader(anACGs[i]);
				GenSecObgObjectGroup genAcg =
					GenSecObgObjectGroupTable.getByName(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						sACGName,
						ctx.getCompanyId());
				// An unknown group name stops this role's import, but the role and any earlier
				// groups have already been written.
				if (null == genAcg) {
					expimpLogger.logError(
						ctx
							.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_ROLE,
								new Object[] { sACGName })
							.toString());
					return false;
				}

				AustinNode[] anPrivs = anACGs[i].getNodes(XML_PRIV, false);
				ArrayList alPrivs = new ArrayList();
				// A privilege that resolves to null is skipped without a message, while an
				// exception during the lookup rejects the whole role.
				for (int j = 0; (anPrivs != null) && (j < anPrivs.length); j++) {
					String sPrivName = "";
					try {
						sPrivName = anPrivs[j].getValue();
						GenSecOacObjectAction oac =
							ObjectActionInfo.getObjectAction(ObjectActionInfo.getObjectActionId(sPrivName));
						if (oac != null)
							alPrivs.add(oac);
					} catch (Exception e) {
						expimpLogger.logError(
							ctx
								.getErrorMessage(
									ResourceList.ENVEXPIMP_ERROR_PRIVILEGE_NOT_FOUND_FOR_ROLE,
									new Object[] { sPrivName })
								.toString());
						return false;
					}
				}

				GenSecOacObjectAction[] genPrivs = (GenSecOacObjectAction[]) alPrivs.toArray(new GenSecOacObjectAction[0]);
				
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
					   "Roles import adding access privileges [" + sRoleName + "]");

				// The collected privileges, possibly an empty array when the group lists none, are
				// applied to this role and group, and then to the group's object types.
				ctx.getSecurityContext().replaceObjectActionsForRole(ctx.getCompanyId(),genRole.getId(),genPrivs,genAcg.getId());
				
				ctx.getSecurityContext().updateObjectTypesForObjectGroup(ctx.getCompanyId(),genPrivs,genAcg.getId());
				
				
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
					   "Roles import adding access privileges [" + sRoleName + "]");
			}
		}

		AustinNode[] anMappings = an.getNodes(XML_CUSTOM_TOOL_MAPS, false);

		if (anMappings != null) {
			// Only the first CustomToolMappingList node is read; each mapping's script name is
			// applied to the role one at a time.
			AustinNode[] anMapping = anMappings[0].getNodes(XML_CUSTOM_TOOL_MAP, false);
			String scriptName = null;

			if (anMapping != null) {
				String[] scriptNames = new String[anMapping.length];

				for (int i = 0; i < anMapping.length; i++) {
					scriptName = anMapping[i].getValue(XML_SCRIPT_NAME);
                 
					SecurityUtils.updateCustomToolMapToRole(genRole.getId(), scriptName);
				}
			}

		}

		// Also returned when the file holds no groups or mappings.
		return true;
	}

	protected void writeEntityHeader(Writer writer) throws IOException {
		writer.write("<" + XML_ROLE + ">" + "\n");
	}

	protected void writeEntityFooter(Writer writer) throws IOException {
		writer.write("</" + XML_ROLE + ">" + "\n");
	}

	protected void writeGroupHeader(Writer writer, String sGroup, String sName) throws IOException {
		// The name attribute is escaped so quotes and angle brackets in group names keep the XML
		// well formed.
		writer.write("<" + sGroup + " name=\"" + StringUtils.escapeForXML(sName) + "\">" + "\n");
	}

	protected void writeGroupFooter(Writer writer, String sGroup) throws IOException {
		writer.write("</" + sGroup + ">" + "\n");
	}

	protected void writeGroupHeader(Writer writer, String sGroup) throws IOException {
		writer.write("<" + sGroup + ">" + "\n");
	}

	protected void writeEntityAttribute(Writer writer, String sName, String sValue) throws IOException {
		// Values are escaped, so role names, descriptions and script names with special characters
		// survive the round trip.
		writer.write("<" + sName + ">" + StringUtils.escapeForXML(sValue) + "</" + sName + ">" + "\n");
	}

	protected void writeHeader(Writer writer) throws IOException {
		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		// trim removes the trailing space, so the version attribute holds no whitespace.
		writer.write("<" + XML_ROLES + " version=\"" + "12.0.1 ".trim() + "\">" + "\n");
	}

	protected void writeFooter(Writer writer) throws IOException {
		writer.write("</" + XML_ROLES + ">" + "\n");
	}

	/**
	 * Deletes the role through the security context and logs two info messages whatever the
	 * boolean result is. On an AustinException it turns known message keys into log entries and
	 * returns false.
	 */
	private boolean deleteRole(int roleIDField, String roleNameField) {

		AustinContext ctx = AustinContext.getCurrentContext();
		String msg = "";
		boolean isSuccess = false;
		try {

			isSuccess = ctx.getSecurityContext().deleteRole(roleIDField);

			msg = ctx.getMessage(ResourceList.COMMON_INFO_DELETED_ALL_FOR_ROLE, new Object[] { roleNameField });

			expimpLogger.logMessage(msg);

			msg = ctx.getMessage(ResourceList.COMMON_INFO_ROLES_DELETED);

			expimpLogger.logMessage(msg);

			return isSuccess;

		} catch (AustinException ae) {

			String errorMessage = ae.getMessage();

			// The message ends in the user count after its last '#'. For example
			// "users_associated_with_role#3" parses to 3, and a tail that is not numeric throws
			// NumberFormatException out of this method.
			if (errorMessage.indexOf("users_associated_with_role") != -1) {
				// The number of associated users follows the last '#'
				String userCount = errorMessage.substring(errorMessage.lastIndexOf("#") + 1);
				int cur_user = Integer.parseInt(userCount);
				String assignedTo = ctx.getMessage(ResourceList.COMMON_INFO_NO_USERS);
				// A count of 0 keeps the no-users text; a count of 1 appends "1" and the singular
				// text to the assigned prefix; a count of 3 appends "3" and the plural text.
				if (cur_user >= 1) {
					assignedTo = ctx.getMessage(ResourceList.COMMON_INFO_ASSIGNED_USER, new Object[] { roleNameField });
				}
				if (cur_user == 1) {
					assignedTo =
						assignedTo + cur_user + ctx.getMessage(ResourceList.COMMON_INFO_ASSIGNED_USER);
				} else if (cur_user > 1) {
					assignedTo =
						assignedTo + cur_user + ctx.getMessage(ResourceList.COMMON_INFO_ASSIGNED_USERS);
				}

				msg =
					ctx.getMessage(
						ResourceList.COMMON_ERROR_PROBLEM_DELETING_ROLE_USERS_ASSOCIATED,
						new Object[] { roleNameField, assignedTo });

				expimpLogger.logMessage(msg);
			}

			// The other keys are matched by exact equality, unlike the substring check used for
			// the user case.
			if (errorMessage.equals("container_access_privileges_associated_with_role")) {

				// This English text is appended to msg rather than replacing it.
				msg =
					msg
						+ "Problem deleting the role: "
						+ roleNameField
						+ ". Please delete the Access Priviledge Mappings associated with this role before deleting the role itself";

				expimpLogger.logError(msg);

			}

			if (errorMessage.equals("error_deleting_acg_for_role")) {

				msg =
					ctx.getMessage(ResourceList.COMMON_ERROR_DELETING_ACG_FOR_ROLE, new Object[] { roleNameField });

				expimpLogger.logError(msg);
			}

			if (errorMessage.equals("error_problem_deleting_role")) {
				msg =
					ctx.getMessage(ResourceList.COMMON_ERROR_PROBLEM_DELETING_ROLE, new Object[] { roleNameField });
				expimpLogger.logError(msg);
			}

			return false;
		}

	}

	/** {@inheritDoc} */
	public List getDependentsForExport(String sObjType, Object sRoleName) {
		ArrayList alDependents = new ArrayList();

		AustinContext ctx = AustinContext.getCurrentContext();
		GenSecRolRole role = null;

		role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),
				sRoleName.toString(), ctx.getCompanyId());
		GenSecObgObjectGroup[] obg = SecurityUtils.getAccessControlGroupForRole(role);
		Set obgSet = new ArraySet();

		for (int i = 0; i < obg.length; i++) {
			obgSet.add(obg[i].getName());
		}
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, obgSet));
		return alDependents;
	}

	/** {@inheritDoc} */
	public List getDependentsForImport(String stype, String sName, Object sPath) throws IOException {
		ArrayList alDependentObjs = new ArrayList();

		Set acgSet = new ArraySet();
		AustinReader reader = null;
		try {
			reader = new AustinReader((String) sPath);
		} catch (IOException e) {
			e.printStackTrace();
		}

		AustinNode anRoot = new AustinNode(com.ibm.ccd.common.util.XMLUtils.read(reader, false).getDocumentElement());
		AustinNode an = anRoot.getNode(XML_ROLE);

		String sRoleName = an.getValue(XML_NAME);

		// Compare to input name, only add dependents for that role
		if (sName.equals(sRoleName)) {
			AustinNode[] anACGs = an.getNodes(XML_ACG, false);
			if (null != anACGs) {
				for (int i = 0; i < anACGs.length; i++) {
					String sACGName = AbstractExporterImporter.readAcgGroupHeader(anACGs[i]);
					acgSet.add(sACGName);
				}
			}
		}
		// The ACG entry is added only when at least one group was found.
		if (acgSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, acgSet));
		return alDependentObjs;
	}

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
	* {@inheritDoc}
	*/
	public int getSuccessCount() {
		return successCount;
	}

	/**
	* {@inheritDoc}
	*/
	public int getFailureCount() {
		return failureCount;
	}

	/**
	* Returns the number of generated roles skipped during export.
	*/
	public int getGeneratedCount() {
		return generatedCount;
	}

	/**
	 * Routine to get the default mapping for the object
	 * {@inheritDoc}
	 */
	protected String getDefaultMapping(Object exportObject) {
		// The default mapping is the role id plus ".xml", for example 42 becomes "42.xml".
		GenSecRolRole genRole = (GenSecRolRole) exportObject;
		return genRole.getRoleId() + ".xml";
	}


}
