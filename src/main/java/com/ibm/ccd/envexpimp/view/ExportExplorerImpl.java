/*
 * Lists the objects of each exportable type for the current company, pairs each name with the
 * action mode and selection status recorded in the shared UserSelection, and works out what the
 * chosen objects depend on. Callers read names through getObjectNamesByType, write choices through
 * saveTypeSelection or saveObjSelection, then ask for dependencies. Saving a choice sets
 * bDependencyResolutionRequired, and getDependentObjects returns null until that has happened.
 * Docstore listing and docstore choices both depend on sDocstoreDir, so setDocstoreDir must be
 * called before browsing a docstore folder. Dependencies come from the per-type IEnvExporter that
 * ExportEnvFactory returns, and getAllDependentObjects follows them recursively into one map from
 * type to names.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMap;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplate;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplateTable;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.common.ExportEnvFactory;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.ccd.envexpimp.common.RulesExporterImporter;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.search.common.SearchAttrGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExportExplorerImpl implements IExplorer {
	/**
	 * False until a selection is saved. Only getDependentObjects checks it; getAllDependentObjects
	 * runs whatever its value.
	 */
	private boolean bDependencyResolutionRequired = false;
	/**
	 * Docstore folder currently being browsed, starting at the root "/". Docstore listing, the
	 * ancestor-mode walk in getObjectNamesByType and docstore selection updates all read it.
	 */
	private String sDocstoreDir = "/";
	/**
	 * Per-type selection of object names and action modes that every listing and dependency method
	 * reads.
	 */
	private UserSelection sel;

	/**
	 * Pre-selects each type returned by getObjectTypes with mode "CREATE_OR_UPDATE", so a new
	 * explorer starts with every listed type chosen.
	 */
	public ExportExplorerImpl() {
		HashMap hmTypeSelection = new HashMap();
		ArrayList alObjectTypes = getObjectTypes();

		for (int i = 0; i < alObjectTypes.size(); i++) {
			hmTypeSelection.put(alObjectTypes.get(i), "CREATE_OR_UPDATE");
		}

		sel = new UserSelection();
		sel.updateTypeSelection(hmTypeSelection);
	}

	/**
	 * The flag is never read. Unlike the no-argument constructor, this one records no type
	 * choices, so each type stays unselected until the caller saves one.
	 */
	public ExportExplorerImpl(boolean fromJavaAPI) {
		sel = new UserSelection();
	}

	/**
	 * Besides storing the folder, it echoes the path to standard output. Later code compares the
	 * value with "/" and checks for a trailing "/", so folder paths are expected in that form.
	 */
	public void setDocstoreDir(String sDocstoreDir) {
		this.sDocstoreDir = sDocstoreDir;
		System.out.println(this.sDocstoreDir);
	}

	/**
	 * Returns one ObjNameModeAndStatus per object of the type, sorted. It returns null when the
	 * type matches no branch. Content types reuse the listing of their container; for example
	 * LKPTBLCONTENT lists lookup table names, and ROLE_LOCALE_ACCESS lists role names.
	 */
	public ArrayList getObjectNamesByType(String sObjectType) {
		ArrayList alObjNames = null;

		if (sObjectType.equals(ExportTypeEnum.SPEC_ENUM.db)) {
			alObjNames = getSpecNames();
		} else if (sObjectType.equals(ExportTypeEnum.ACG_ENUM.db)) {
			alObjNames = getACGNames();
		} else if (sObjectType.equals(ExportTypeEnum.ROLES_ENUM.db)) {
			alObjNames = getRoleNames();
		} else if (sObjectType.equals(ExportTypeEnum.USERS_ENUM.db)) {
			alObjNames = getUserNames();
		} else if (sObjectType.equals(ExportTypeEnum.ATTR_COLS_ENUM.db)) {
			alObjNames = getAttrColNames();
		} else if (sObjectType.equals(ExportTypeEnum.ORG_HIERARCHY_ENUM.db)) {
			alObjNames = getHierarchyNames(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
		} else if (sObjectType.equals(ExportTypeEnum.HIERARCHY_ENUM.db)) {
			alObjNames = getHierarchyNames(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
		} else if (sObjectType.equals(ExportTypeEnum.CATALOG_ENUM.db)
				|| sObjectType.equals(ExportTypeEnum.LOOKUPTABLE_ENUM.db)) {
			alObjNames = getCatalogNames(sObjectType);
		} else if (sObjectType.equals(ExportTypeEnum.COLLABAREA_ENUM.db)) {
			// Collaboration areas come from two sources: catalog containers of the
			// collaboration-area type plus category trees of the collaboration-area tree type,
			// joined into one list before sorting.
			alObjNames = getCatalogNames(sObjectType);
			ArrayList alHierCollabNames = getHierarchyNames(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM);
			alObjNames.addAll(alHierCollabNames);
		} else if (sObjectType.equals(ExportTypeEnum.CONTAINERACCESSPRV_ENUM.db)) {
			alObjNames = getContainerNamesForCAP();
		} else if (sObjectType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
			alObjNames = getDocstoreNames();
		} else if (sObjectType.equals(ExportTypeEnum.WORKFLOW_ENUM.db)) {
			alObjNames = getWorkflowNames();
		} else if (sObjectType.equals(ExportTypeEnum.MAPS_ENUM.db)) {
			alObjNames = getMapNames();
		} else if (sObjectType.equals(ExportTypeEnum.DATASOURCE_ENUM.db)) {
			alObjNames = getDataSourceNames();
		} else if (sObjectType.equals(ExportTypeEnum.FEEDS_ENUM.db)) {
			alObjNames = getFeedNames();
		} else if (sObjectType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db)) {
			alObjNames = getCatalogNames(ExportTypeEnum.LOOKUPTABLE_ENUM.db);
		} else if (sObjectType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)) {
			alObjNames = getHierarchyNames(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
		} else if (sObjectType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db)) {
			alObjNames = getHierarchyNames(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
		} else if (sObjectType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)) {
			alObjNames = getCatalogNames(ExportTypeEnum.CATALOG_ENUM.db);
		} else if (sObjectType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
			alObjNames = getHierarchyMaps();
		} else if (sObjectType.equals(ExportTypeEnum.JOBS_ENUM.db)) {
			alObjNames = getJobDescs();
		} else if (sObjectType.equals(ExportTypeEnum.DISTRIB_ENUM.db)) {
			alObjNames = getDistribNames();
		} else if (sObjectType.equals(ExportTypeEnum.EXPORTS_ENUM.db)) {
			alObjNames = getExportNames();
		} else if (sObjectType.equals(ExportTypeEnum.REPORTS_ENUM.db)) {
			alObjNames = getReportNames();
		} else if (sObjectType.equals(ExportTypeEnum.HIERVIEW_ENUM.db)) {
			alObjNames = getHierViewNames();
		} else if (sObjectType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db)) {
			alObjNames = getCatalogViewNames();
		} else if (sObjectType.equals(ExportTypeEnum.WEBSERVICE_ENUM.db)) {
			alObjNames = getWebServiceNames();
		} else if (sObjectType.equals(ExportTypeEnum.SELECTION_ENUM.db)) {
			alObjNames = getSelectionNames();
		} else if (sObjectType.equals(ExportTypeEnum.DISTRIB_GROUP_ENUM.db)) {
			alObjNames = getDistribGroupNames();
		} else if (sObjectType.equals(ExportTypeEnum.ALERT_ENUM.db)) {
			alObjNames = getAlertNames();
		} else if (sObjectType.equals(ExportTypeEnum.QUEUE_ENUM.db)) {
			alObjNames = getQueueNames();
		} else if (sObjectType.equals(ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db)) {
			alObjNames = getSearchTemplateNames();
		} else if (sObjectType.equals(ExportTypeEnum.SAVED_SEARCHES_ENUM.db)) {
			alObjNames = getSavedSearchNames();
		} else if (sObjectType.equals(ExportTypeEnum.UDL_ENUM.db)
				|| sObjectType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)) {
			alObjNames = getUDLNames();
		} else if (sObjectType.equals(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db)) {
			alObjNames = getRoleNames();
		}else if(sObjectType.equals(ExportTypeEnum.RULE_ENUM.db)){
			alObjNames=RulesExporterImporter.getRuleNames();
		}
		ArrayList alObjNameAndActionMode = null;

		if (alObjNames != null) {
			// sort
			if (sObjectType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
				Collections.sort(alObjNames, new HashMapComparator());
			} else {
				Collections.sort(alObjNames);
			}

			alObjNameAndActionMode = new ArrayList();
			String sActionMode = null;
			String sDocstoreActionMode = null;
			boolean bStatus = false;
			ArrayList alUserSelectionForType = (ArrayList) sel.getSelectionForType(sObjectType);
			boolean bExportAll = false;

			// With no saved selection for the type, every object is returned with a null mode and
			// status false.
			if (alUserSelectionForType != null) {
				// A "*" entry selects every object of the type. Its mode applies to every row with
				// status true, and the per-object block below is skipped.
				bExportAll = ObjNameAndActionMode.contains(alUserSelectionForType, "*");

				if (bExportAll) {
					sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alUserSelectionForType, "*");
					bStatus = true;
				}

				// For docstore folders, walks from the current folder up through its ancestors and
				// keeps the first mode found. A choice recorded on a parent folder therefore
				// covers everything listed below it.
				if (!bExportAll && sObjectType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
					String parentDir = sDocstoreDir;
					String currDir = null;

					// Each pass first looks up the folder as it is, then drops one trailing slash,
					// takes the parent through getParentPath and appends "/" for the next pass.
					// The loop stops once a mode is found or "/" itself has been checked.
					do {
						currDir = parentDir;
						sDocstoreActionMode = ObjNameAndActionMode.getActionModeForObjectName(alUserSelectionForType,
								parentDir);

						if (parentDir.endsWith("/")) {
							parentDir = parentDir.substring(0, parentDir.length() - 1);
						}

						parentDir = StringUtils.getParentPath(parentDir) + "/";
					} while (!currDir.equals("/") && (sDocstoreActionMode == null));
				}
			}

			for (int i = 0; i < alObjNames.size(); i++) {
				Object sObjName = null;

				if (!sObjectType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
					sObjName = (String) alObjNames.get(i);

				} else {
					sObjName = (HashMap) alObjNames.get(i);

				}

				// Mode and status are reset for each object, so a value from the previous object
				// never carries over.
				if (!bExportAll && (alUserSelectionForType != null)) {
					sActionMode = null;
					bStatus = false;

					// An inherited docstore mode marks the entry as selected unless it is
					// "PARTIAL". A "PARTIAL" folder passes nothing down, so only explicit entries
					// count beneath it.
					if ((sDocstoreActionMode != null) && !(sDocstoreActionMode.equals("PARTIAL"))) {
						sActionMode = sDocstoreActionMode;
						bStatus = true;
					}

					// An explicit entry for this object overrides any inherited mode. Status
					// becomes true only when the stored mode is non-null, and a null mode is then
					// shown as "CREATE_OR_UPDATE". For example, an entry listed with no mode
					// appears as CREATE_OR_UPDATE but stays unselected.
					if (ObjNameAndActionMode.contains(alUserSelectionForType, sObjName)) {
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alUserSelectionForType, sObjName);

						if (sActionMode != null) {
							bStatus = true;
						}

						sActionMode = StringUtils.checkString(sActionMode, "CREATE_OR_UPDATE");
					}
				}

				ObjNameModeAndStatus objNameModeAndStatus = new ObjNameModeAndStatus(sObjName, sActionMode, bStatus);
				alObjNameAndActionMode.add(objNameModeAndStatus);
			}

		}

		return alObjNameAndActionMode;
	}

	/**
	 * Any saved choice can change the set of dependents, so the flag is raised before delegating.
	 */
	public boolean saveTypeSelection(HashMap hmTypeSelection) {
		bDependencyResolutionRequired = true;
		return sel.updateTypeSelection(hmTypeSelection);
	}

	/**
	 * Docstore choices are stored relative to sDocstoreDir, because names in the docstore listing
	 * are relative to the folder being browsed. Every other type is stored by plain name.
	 */
	public boolean saveObjSelection(String sObjType, HashMap hmObjSelection) {
		bDependencyResolutionRequired = true;

		if (sObjType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
			return sel.updateDocstoreSelection(this, hmObjSelection, sDocstoreDir);
		} else {
			return sel.updateObjectSelection(this, sObjType, hmObjSelection);
		}
	}

	/**
	 * Starts from every database name in ExportTypeEnum, drops the spec subtypes and the other
	 * excluded types named below, and sorts the rest alphabetically. The no-argument constructor
	 * pre-selects exactly this list.
	 */
	public ArrayList getObjectTypes() {
		ArrayList alObjectTypes = new ArrayList();
		String[] objectTypes = ExportTypeEnum.getDbNames();

		for (int i = 0; i < objectTypes.length; i++) {
			if (!objectTypes[i].equals(ExportTypeEnum.SUBSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.FILESPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.PRIMARYSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.DESTINATIONSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.SECONDARYSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.ITEMCATEGORYMAPS_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.INHERITRULES_ENUM.db) 
					&& !objectTypes[i].equals(ExportTypeEnum.TRANSACTIONS_ENUM.db) 
					&& !objectTypes[i].equals(ExportTypeEnum.NOTIFICATIONS_ENUM.db))
				 {
				alObjectTypes.add(objectTypes[i]);
			}
		}

		Collections.sort(alObjectTypes);
		return alObjectTypes;
	}

	/**
	 * Loads each company spec by id through the catalog manager so that isGenerated can be
	 * checked. It skips generated specs and the default hierarchy spec, whose name is taken from
	 * the message in the default locale.
	 */
	private ArrayList getSpecNames() {
		ArrayList alSpecNames = new ArrayList();
		AustinContext currentContext = AustinContext.getCurrentContext();
		GenCtgSpcSpecification[] genSpecs = GenCtgSpcSpecificationTable.getByCompany(ThreadResource
				.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId());
		String msgIndex = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";
		String defaultSpecName = currentContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());

		if (genSpecs != null) {
			for (int i = 0; i < genSpecs.length; i++) {
				ISpec spec = currentContext.getCatalogMgr().getSpecById(genSpecs[i].getId());

				if (!spec.isGenerated() && !spec.getName().equals(defaultSpecName)) {
					alSpecNames.add(spec.getName());
				}
			}
		}

		return alSpecNames;
	}

	/**
	 * Every access control group except the one named by ExpImpConstants.defaultACG.
	 */
	private ArrayList getACGNames() {
		ArrayList alACGNames = new ArrayList();
		GenSecObgObjectGroup[] genAcgs = SecurityUtils.getAccessControlGroups();

		if (genAcgs != null) {
			for (int i = 0; i < genAcgs.length; i++) {
				if (!ExpImpConstants.defaultACG.equals(genAcgs[i].getName())) {
					alACGNames.add(genAcgs[i].getName());
				}
			}
		}

		return alACGNames;
	}

	/**
	 * The company's own admin role, named as the effective company code plus "_admin", is left
	 * out; every other role is listed.
	 */
	private ArrayList getRoleNames() {
		ArrayList alRoleNames = new ArrayList();
		GenSecRolRole[] genRoles = SecurityUtils.getRoles();
		String adminRoleName = AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode() + "_admin";

		if (genRoles != null) {
			for (int i = 0; i < genRoles.length; i++) {
				if (!adminRoleName.equals(genRoles[i].getRoleName())) {
					alRoleNames.add(genRoles[i].getRoleName());
				}
			}
		}

		return alRoleNames;
	}

	/**
	 * Leaves out the user named exactly "Admin"; the comparison is case-sensitive.
	 */
	private ArrayList getUserNames() {
		ArrayList alUserNames = new ArrayList();
		GenSecScuUser[] genUsers = SecurityUtils.getUsers();

		if (genUsers != null) {
			for (int i = 0; i < genUsers.length; i++) {
				if (!genUsers[i].getUsername().equals("Admin")) {
					alUserNames.add(genUsers[i].getUsername());
				}
			}
		}

		return alUserNames;
	}

	private ArrayList getAttrColNames() {
		ArrayList alAttrColNames = new ArrayList();
		IAttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
		Set attrGroupIds = attrGroupDataGatherer.getAllAttrGroupIdName();

		if (attrGroupIds != null) {
			for (Iterator iter = attrGroupIds.iterator(); iter.hasNext();) {
				IdName idName = (IdName) iter.next();

				// Attribute group names containing "[*]" are skipped, and every other name is
				// listed.
				if (idName.getName().indexOf("[*]") != -1) {
					continue;
				}

				alAttrColNames.add(idName.getName());
			}
		}

		return alAttrColNames;
	}

	/**
	 * Lists category trees of the given type but leaves out the default organization and default
	 * lookup-table hierarchies. Both names are taken from messages in the default locale, and the
	 * filter applies whatever tree type is asked for.
	 */
	private ArrayList getHierarchyNames(CategoryTreeTypeEnum catTreeType) {
		ArrayList alHierarchyNames = new ArrayList();
		AustinContext currentContext = AustinContext.getCurrentContext();
		DbContainer[] genCtrs = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), currentContext.getCompanyId(), catTreeType.db);
		String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
		String defaultOrgHierachyName = currentContext
				.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
		msgIndex = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";

		String defaultLTHierachyName = currentContext.getMessageByNameAndLocale(msgIndex,
				LocaleContext.getDefaultLocale());

		if (genCtrs != null) {
			for (int i = 0; i < genCtrs.length; i++) {
				ICategoryTree ctr = currentContext.getCatalogMgr().getCategoryTreeById(genCtrs[i].getId());

				if (!ctr.getName().equals(defaultOrgHierachyName) && (!ctr.getName().equals(defaultLTHierachyName))) {
					alHierarchyNames.add(genCtrs[i].getName());
				}
			}
		}

		return alHierarchyNames;
	}

	/**
	 * The type string selects the container kind, for example catalogs or lookup tables, in the
	 * catalog table query.
	 */
	private ArrayList getCatalogNames(String sObjectType) {
		ArrayList alCtgNames = new ArrayList();
		DbContainer[] genCtgs = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), sObjectType);

		if (genCtgs != null) {
			for (int i = 0; i < genCtgs.length; i++) {
				alCtgNames.add(genCtgs[i].getName());
			}
		}

		return alCtgNames;
	}

	/**
	 * Keeps only the catalogs and category hierarchies that have at least one row in the
	 * role-object map for "CTG" or "CATTREE". For example, if catalogs A and B exist and only A
	 * has such a row, A is returned and B is not. Each name costs one id lookup and one query.
	 */
	private ArrayList getContainerNamesForCAP() {
		ArrayList alCtgNames = getCatalogNames(ExportTypeEnum.CATALOG_ENUM.db);
		ArrayList alNoCAP = new ArrayList();

		if (alCtgNames != null) {
			for (int i = 0; i < alCtgNames.size(); i++) {
				if ((GenSecCmaCapRoleObjectMapTable.getByObject(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), Catalog.getIdByName((String) alCtgNames.get(i)), "CTG").length) == 0) {
					alNoCAP.add(alCtgNames.get(i));
				}
			}
		}

		ArrayList alHierNames = getHierarchyNames(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);

		if (alHierNames != null) {
			for (int i = 0; i < alHierNames.size(); i++) {
				if ((GenSecCmaCapRoleObjectMapTable.getByObject(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), CategoryTree.getIdByName((String) alHierNames.get(i)), "CATTREE").length) == 0) {
					alNoCAP.add(alHierNames.get(i));
				}
			}
		}

		ArrayList alCAPs = new ArrayList();
		alCAPs.addAll(alCtgNames);
		alCAPs.addAll(alHierNames);

		if ((alNoCAP != null) && (alNoCAP.size() > 0)) {
			alCAPs.removeAll(alNoCAP);
		}

		return alCAPs;
	}

	/**
	 * Lists subfolders first, then files, of sDocstoreDir, and adds "../" everywhere except the
	 * root. The caller sorts the list afterwards, so this order is not kept.
	 */
	private ArrayList getDocstoreNames() {
		ArrayList alDocStoreObjects = new ArrayList();
		AustinContext currentContext = AustinContext.getCurrentContext();

		String[] docStoreDirNames = currentContext.getDocStoreMgr().getDirsInDir(sDocstoreDir);

		for (int i = 0; i < docStoreDirNames.length; i++) {
			alDocStoreObjects.add(docStoreDirNames[i]);
		}

		String[] docStoreFileNames = currentContext.getDocStoreMgr().getFilesInDir(sDocstoreDir);

		// The index is offset by the folder count and subtracted again, so this loop just appends
		// every file name in order.
		for (int i = docStoreDirNames.length; i < (docStoreDirNames.length + docStoreFileNames.length); i++) {
			alDocStoreObjects.add(docStoreFileNames[i - docStoreDirNames.length]);
		}

		if (!sDocstoreDir.equals("/")) {
			alDocStoreObjects.add("../");
		}

		return alDocStoreObjects;
	}

	private ArrayList getWorkflowNames() {
		ArrayList alWorkflowNames = new ArrayList();
		GenWflWfdWorkflowDef[] wflDefs = GenWflWfdWorkflowDefTable.getByCompany(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (wflDefs != null) {
			for (int i = 0; i < wflDefs.length; i++) {
				alWorkflowNames.add(wflDefs[i].getName());
			}
		}

		return alWorkflowNames;
	}

	/**
	 * Only object maps at Const.MAX_VERSION are listed.
	 */
	private ArrayList getMapNames() {
		ArrayList alMapNames = new ArrayList();
		GenCtgObmObjectMap[] genMaps = GenCtgObmObjectMapTable.getByCompanyIdVersion(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(),
				Const.MAX_VERSION);

		if (genMaps != null) {
			for (int i = 0; i < genMaps.length; i++) {
				alMapNames.add(genMaps[i].getName());
			}
		}

		return alMapNames;
	}

	private ArrayList getDataSourceNames() {
		ArrayList alDataSourceNames = new ArrayList();
		GenCtgDsoDataSource[] genSources = GenCtgDsoDataSourceTable.getDataSourcesList(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (genSources != null) {
			for (int i = 0; i < genSources.length; i++) {
				alDataSourceNames.add(genSources[i].getName());
			}
		}

		return alDataSourceNames;
	}

	private ArrayList getFeedNames() {
		ArrayList alFeedNames = new ArrayList();
		GenCtgFeeFeed[] genFeeds = GenCtgFeeFeedTable.getByCompany(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (genFeeds != null) {
			for (int i = 0; i < genFeeds.length; i++) {
				alFeedNames.add(genFeeds[i].getName());
			}
		}

		return alFeedNames;
	}

	/**
	 * Each result row holds a source tree id in column 0 and a destination tree id in column 1.
	 * Both are parsed as integers and resolved to tree names. Each row becomes a one-entry HashMap
	 * from source name to destination name; for example, row {"5","9"} gives {nameOf5=nameOf9}.
	 */
	private ArrayList getHierarchyMaps() {
		ArrayList alHierMaps = new ArrayList();
		AustinContext currentContext = AustinContext.getCurrentContext();
		String[][] allHierMaps = QueryExec.getCcmByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				currentContext.getCompanyId(), Const.MAX_VERSION, Const.MAX_VERSION);

		if (allHierMaps != null) {
			for (int i = 0; i < allHierMaps.length; i++) {
				HashMap hmHierMap = new HashMap();

				String sSrcHier = currentContext.getCatalogMgr()
						.getCategoryTreeById(Integer.parseInt(allHierMaps[i][0])).getName();

				String sDestHier = currentContext.getCatalogMgr()
						.getCategoryTreeById(Integer.parseInt(allHierMaps[i][1])).getName();
				hmHierMap.put(sSrcHier, sDestHier);
				alHierMaps.add(hmHierMap);
			}
		}

		return alHierMaps;
	}

	/**
	 * Jobs are identified by their description, not by a name field.
	 */
	private ArrayList getJobDescs() {
		ArrayList alJobDescs = new ArrayList();
		GenSchScjJob[] genSchScjs = GenSchScjJobTable.getByCmpId(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (genSchScjs != null) {
			for (int i = 0; i < genSchScjs.length; i++) {
				alJobDescs.add(genSchScjs[i].getDescription());
			}
		}

		return alJobDescs;
	}

	private ArrayList getDistribNames() {
		ArrayList alDistribNames = new ArrayList();
		Distribution[] genDists = Distribution.getByCompany(AustinContext.getCurrentContext().getCompanyId());

		if (genDists != null) {
			for (int i = 0; i < genDists.length; i++) {
				alDistribNames.add(genDists[i].getName());
			}
		}

		return alDistribNames;
	}

	private ArrayList getExportNames() {
		ArrayList alExportNames = new ArrayList();
		GenCtgSynSyndication[] genCtgSyns = GenCtgSynSyndicationTable.getByCompany(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (genCtgSyns != null) {
			for (int i = 0; i < genCtgSyns.length; i++) {
				alExportNames.add(genCtgSyns[i].getName());
			}
		}

		return alExportNames;
	}

	private ArrayList getReportNames() {
		ArrayList alReportNames = new ArrayList();
		IReport[] rpts = AustinContext.getCurrentContext().getReportMgr().getAllReports();

		if (rpts != null) {
			for (int i = 0; i < rpts.length; i++) {
				alReportNames.add(rpts[i].getName());
			}
		}

		return alReportNames;
	}

	private ArrayList getHierViewNames() {
		ArrayList alHierViewNames = new ArrayList();
		GenSecCviCtgView[] aContainerViews = GenSecCviCtgViewTable.getByCmp(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (aContainerViews != null) {
			for (int i = 0; i < aContainerViews.length; i++) {
				if (aContainerViews[i].getObjectType().equals("CATTREE")) {
					alHierViewNames.add(aContainerViews[i].getViewName());
				}
			}
		}

		return alHierViewNames;
	}

	private ArrayList getCatalogViewNames() {
		ArrayList alCtgViewNames = new ArrayList();
		GenSecCviCtgView[] aContainerViews = GenSecCviCtgViewTable.getByCmp(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (aContainerViews != null) {
			for (int i = 0; i < aContainerViews.length; i++) {
				if (aContainerViews[i].getObjectType().equals("CTG")) {
					alCtgViewNames.add(aContainerViews[i].getViewName());
				}
			}
		}

		return alCtgViewNames;
	}

	private ArrayList getWebServiceNames() {
		ArrayList alWebServiceNames = new ArrayList();
		GenWbsWbsWebservice[] genWfs = GenWbsWbsWebserviceTable.getByCompany(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (genWfs != null) {
			for (int i = 0; i < genWfs.length; i++) {
				alWebServiceNames.add(genWfs[i].getName());
			}
		}

		return alWebServiceNames;
	}

	private ArrayList getSelectionNames() {
		ArrayList alSelectionNames = new ArrayList();
		GenCtgSelSelection[] genSels = GenCtgSelSelectionTable.getByCompany(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (genSels != null) {
			for (int i = 0; i < genSels.length; i++) {
				alSelectionNames.add(genSels[i].getSelectionName());
			}
		}

		return alSelectionNames;
	}

	private ArrayList getDistribGroupNames() {
		ArrayList alDistribGroupNames = new ArrayList();
		DistributionGroup[] distGrps = DistributionGroup.getByCompany();

		if (distGrps != null) {
			for (int i = 0; i < distGrps.length; i++) {
				alDistribGroupNames.add(distGrps[i].getDistributionGroupName());
			}
		}

		return alDistribGroupNames;
	}

	/**
	 * Builds one entry per EventXML group. The localized message is looked up by the matching
	 * groupsIndex entry, and if any exception occurs, including an index beyond groupsIndex, the
	 * raw group name is used instead.
	 */
	private ArrayList getAlertNames() {
		ArrayList alAlertNames = new ArrayList();

		for (int groupsIndex = 0; groupsIndex < EventXML.groups.length; groupsIndex++) {
			String groupName = "";

			try {
				String msgName = EventXML.groupsIndex[groupsIndex];
				groupName = AustinContext.getCurrentContext().getMessage(ResourceList.getId(msgName));
			} catch (Exception e) {
				groupName = EventXML.groups[groupsIndex];
			}
			alAlertNames.add(groupName);
		}

		return alAlertNames;
	}

	private ArrayList getQueueNames() {
		ArrayList alQueueNames = new ArrayList();
		GenQueMquQueue[] genQueMqus = GenQueMquQueueTable.getByCompany(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (genQueMqus != null) {
			for (int i = 0; i < genQueMqus.length; i++) {
				alQueueNames.add(genQueMqus[i].getName());
			}
		}

		return alQueueNames;
	}

	/**
	 * Rich search templates take the first element of each String[] value and get the suffix
	 * "(Rich Search)". Simple templates of type "TEMPLATE" owned by the current user get "(Simple
	 * Search)", so both kinds can be told apart in one list.
	 */
	private ArrayList getSearchTemplateNames() {
		ArrayList alSearchTemplateNames = new ArrayList();
		Map templateNames = SearchAttrGroup.getSearchAttrGroupNames();
		Iterator iter = templateNames.keySet().iterator();
		String name = null;

		while (iter.hasNext()) {
			name = (String) iter.next();

			String[] details = (String[]) templateNames.get(name);
			alSearchTemplateNames.add(details[0] + "(Rich Search)");

		}

		AustinContext ctx = AustinContext.getCurrentContext();
		int userId = ctx.getSecurityContext().getUserId();
		GenRssSstSearchTemplate[] newSearchTemplates = GenRssSstSearchTemplateTable.getByUserType(
				ThreadResource.getResourceForCurrentThread().getDBContext(), userId, "TEMPLATE", AustinContext
						.getCurrentContext().getCompanyId());

		for (int j = 0; j < newSearchTemplates.length; j++) {
			name = newSearchTemplates[j].getName() + "(Simple Search)";

			alSearchTemplateNames.add(name);
		}

		return alSearchTemplateNames;
	}

	/**
	 * Saved searches are the current user's search-template rows of type "QUERY", listed by name
	 * without a suffix.
	 */
	private ArrayList getSavedSearchNames() {
		ArrayList alSavedSearchNames = new ArrayList();
		AustinContext ctx = AustinContext.getCurrentContext();
		int userId = ctx.getSecurityContext().getUserId();
		String name = null;
		GenRssSstSearchTemplate[] savedSearches = GenRssSstSearchTemplateTable.getByUserType(ThreadResource
				.getResourceForCurrentThread().getDBContext(), userId, "QUERY", AustinContext.getCurrentContext()
				.getCompanyId());

		for (int i = 0; i < savedSearches.length; i++) {
			name = savedSearches[i].getName();
			alSavedSearchNames.add(name);
		}

		return alSavedSearchNames;
	}
	
	private ArrayList getUDLNames() {
		ArrayList alUDLNames = new ArrayList();
		GenCtgUdlUserDefinedLogs[] udls = GenCtgUdlUserDefinedLogsTable.getByCompanyId(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

		if (udls != null) {
			for (int i = 0; i < udls.length; i++) {
				alUDLNames.add(udls[i].getName());
			}
		}

		return alUDLNames;
	}

	public boolean isDependencyResolutionRequired() {
		return bDependencyResolutionRequired;
	}

	/**
	 * Returns a map from type to a map from object name to its direct dependents, or null if
	 * nothing has been saved since construction. Types with no saved selection are left out.
	 * Objects marked "DELETE" are skipped, and an object whose exporter throws is skipped after
	 * its stack trace is printed.
	 */
	public HashMap getDependentObjects() {
		if (!bDependencyResolutionRequired) {
			return null;
		}

		HashMap hmDependents = new HashMap();
		HashMap hmObjNameAndDeps = null;
		Iterator itTypes = sel.getObjectTypes().iterator();

		while (itTypes.hasNext()) {
			hmObjNameAndDeps = null;

			// get type
			String sType = (String) itTypes.next();

			// get exporter for current type
			IEnvExporter exporter = ExportEnvFactory.getEnvExporter(sType);

			// get object names and actions for current type
			ArrayList alObjNames = (ArrayList) sel.getSelectionForType(sType);

			// if 'ALL' choice present and 'DELETE' not present, get entire list of objects
			if (ObjNameAndActionMode.contains(alObjNames, "*")
					&& !ObjNameAndActionMode.getActionModeForObjectName(alObjNames, "*").equals("DELETE")) {
				// A "*" selection that is not "DELETE" is replaced by the full listing for the
				// type, so each real object is queried instead of the wildcard.
				alObjNames = getObjectNamesByType(sType);
			}

			if (alObjNames != null) {
				hmObjNameAndDeps = new HashMap();

				for (int i = 0; i < alObjNames.size(); i++) {
					ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) alObjNames.get(i);
					Object sName = objNameAndMode.getObjName();
					String sActionMode = objNameAndMode.getActionMode();

					if (!sActionMode.equals("DELETE")) {
						List alDependents = null;
						try {
							alDependents = exporter.getDependentsForExport(sType, sName);
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (alDependents != null) {
							hmObjNameAndDeps.put(sName, alDependents);
						}
					}
				}
			}

			if (hmObjNameAndDeps != null) {
				hmDependents.put(sType, hmObjNameAndDeps);
			}
		}

		return hmDependents;
	}

	/**
	 * Gathers every selected object that is not marked "DELETE" into one name set per type,
	 * expanding "*" as getDependentObjects does. It then follows dependencies recursively into a
	 * map from type to every name reached, including the selected objects themselves.
	 */
	public HashMap getAllDependentObjects() {
		HashMap<String, Set<String>> hmAllDependents = new HashMap<String, Set<String>>();
		ArrayList alObjects = new ArrayList();
		Iterator itTypes = sel.getObjectTypes().iterator();

		while (itTypes.hasNext()) {
			// get type
			String sType = (String) itTypes.next();

			// get exporter for current type
			IEnvExporter exporter = ExportEnvFactory.getEnvExporter(sType);

			// get object names and actions for current type
			ArrayList alObjNames = (ArrayList) sel.getSelectionForType(sType);

			Set cntSet = new ArraySet();

			if (ObjNameAndActionMode.contains(alObjNames, "*")
					&& !ObjNameAndActionMode.getActionModeForObjectName(alObjNames, "*").equals("DELETE")) {
				alObjNames = getObjectNamesByType(sType);

			}
			if (alObjNames != null) {
				for (int i = 0; i < alObjNames.size(); i++) {
					if ("DELETE".equals(((ObjNameAndActionMode) alObjNames.get(i)).getActionMode())) {
						continue;
					}
					// Hierarchy-map entries are flattened to "source:destination" strings so they
					// fit in a Set of Strings. getDependentsRecursive splits them apart again.
					if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
						HashMap hmObjName = (HashMap) ((ObjNameAndActionMode) alObjNames.get(i)).getObjName();
						Map.Entry entry = (Map.Entry) hmObjName.entrySet().iterator().next();
						String sHierName1 = (String) entry.getKey();
						String sHierName2 = (String) entry.getValue();
						cntSet.add(sHierName1 + ":" + sHierName2);
					} else {
						cntSet.add((String) ((ObjNameAndActionMode) alObjNames.get(i)).getObjName());
					}
				}

			}

			// A type is added even when its name set is empty; the recursion then has no names to
			// process for it.
			alObjects.add(new ObjTypeAndNames(sType, cntSet));
		}

		getDependentsRecursive(alObjects, hmAllDependents);

		return hmAllDependents;
	}

	/**
	 * Works depth-first. For each name it asks the type's exporter for dependents, treats the
	 * returned list as ObjTypeAndNames groups and recurses into them before recording the name
	 * itself. For example, if catalog C depends on spec S, S is added under the spec type before C
	 * is added under the catalog type. Nothing tracks names already visited, so a shared dependent
	 * is queried again each time it is reached; the sets only remove duplicates from what is
	 * recorded.
	 */
	public void getDependentsRecursive(List dependents, HashMap<String, Set<String>> hmAllDependents) {
		for (int j = 0; j < dependents.size(); j++) {
			ObjTypeAndNames typeNamesSet = (ObjTypeAndNames) dependents.get(j);
			Set objectNames = typeNamesSet.getNames();
			String objectType = typeNamesSet.getType();
			IEnvExporter exporter = ExportEnvFactory.getEnvExporter(objectType);

			for (Iterator iter = objectNames.iterator(); iter.hasNext();) {
				Object obj = iter.next();

				String objName = obj.toString();

				List alDependents = null;

				// Rebuilds the one-entry source-to-destination map from "source:destination" for
				// the exporter. Only the first two pieces of the split are used.
				if (objectType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
					String[] hierarchyNames = objName.split(":");
					String fromHierarchy = hierarchyNames[0];
					String toHierarchy = hierarchyNames[1];
					Map<String, String> hieMap = new HashMap<String, String>();
					hieMap.put(fromHierarchy, toHierarchy);
					alDependents = exporter.getDependentsForExport(objectType, hieMap);
				} else {
					alDependents = exporter.getDependentsForExport(objectType, objName);
				}
				if (alDependents != null) {
					getDependentsRecursive(alDependents, hmAllDependents);
					updateMapWithObject(hmAllDependents, objectType, objName);

				} else { // update map 
					updateMapWithObject(hmAllDependents, objectType, objName);
				}
			}
		}
	}

	/**
	 * Creates the type's set the first time the type is seen. Adding a name that is already
	 * present changes nothing.
	 */
	private void updateMapWithObject(HashMap<String, Set<String>> hmAllDependents, String objectType, String objName) {
		Set<String> objSet = hmAllDependents.get(objectType);
		if (objSet == null) {
			objSet = new HashSet<String>();
			hmAllDependents.put(objectType, objSet);
		}
		objSet.add(objName);
	}
	/**
	 * Hands back whatever the shared UserSelection reports as its current selection.
	 */
	public HashMap getUserSelection() {
		return sel.getUserSelection();
	}

}
