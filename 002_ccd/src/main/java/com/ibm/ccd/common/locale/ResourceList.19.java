package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * The four constant interfaces are implemented so that the message constants can be named without
 * qualification. If two of them declared the same name, every unqualified use of it here would be
 * ambiguous and would not compile.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2,
		ResourceConstants3, ResourceConstants4
{

	/**a mapping from the name of  message  to  its corresponding id*/
	private static final HashMap msgNameToIdMapping = new HashMap(16916);

	/**
	 * Registers the ENVEXPIMP, INTEGRATION, LDAP, MODULES, ORGANIZATION,
	 * PERFORMANCE and PROFILER message names with their ids.
	 */
	private static final void initMsg19()
	{

		// The string key is not checked by the compiler, only the constant is. A key that differs
		// from its constant's name still compiles, and lookups by the constant's name then find
		// nothing. HashMap.get returns null for a name that was never registered.
		msgNameToIdMapping.put("ENVEXPIMP_INFO_STARTED",
				new Integer(ENVEXPIMP_INFO_STARTED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ERROR",
				new Integer(ENVEXPIMP_INFO_ERROR.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_INFO",
				new Integer(ENVEXPIMP_INFO_INFO.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_COMPLETED",
				new Integer(ENVEXPIMP_INFO_COMPLETED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_TIME_TAKEN_IN_MILLIS",
				new Integer(ENVEXPIMP_INFO_TIME_TAKEN_IN_MILLIS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_OF",
				new Integer(ENVEXPIMP_INFO_IMPORT_OF.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_OF_PENDING",
				new Integer(ENVEXPIMP_INFO_IMPORT_OF_PENDING.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORT_OF",
				new Integer(ENVEXPIMP_INFO_EXPORT_OF.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORTED",
				new Integer(ENVEXPIMP_INFO_IMPORTED.getIndex()));
		// The CREATE_OR_UPDATE, CREATE, UPDATE and DELETE variants of IMPORTED are four separate
		// keys, each with its own constant. A lookup must name the exact variant.
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_IMPORTED_IN_CREATE_OR_UPDATE_MODE",
						new Integer(
								ENVEXPIMP_INFO_IMPORTED_IN_CREATE_OR_UPDATE_MODE
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORTED_IN_CREATE_MODE",
				new Integer(ENVEXPIMP_INFO_IMPORTED_IN_CREATE_MODE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORTED_IN_UPDATE_MODE",
				new Integer(ENVEXPIMP_INFO_IMPORTED_IN_UPDATE_MODE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORTED_IN_DELETE_MODE",
				new Integer(ENVEXPIMP_INFO_IMPORTED_IN_DELETE_MODE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORTED",
				new Integer(ENVEXPIMP_INFO_EXPORTED.getIndex()));
		// The EXPORTED variants mirror the IMPORTED ones above. Each is a separate key with its
		// own constant.
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_EXPORTED_IN_CREATE_OR_UPDATE_MODE",
						new Integer(
								ENVEXPIMP_INFO_EXPORTED_IN_CREATE_OR_UPDATE_MODE
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORTED_IN_CREATE_MODE",
				new Integer(ENVEXPIMP_INFO_EXPORTED_IN_CREATE_MODE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORTED_IN_UPDATE_MODE",
				new Integer(ENVEXPIMP_INFO_EXPORTED_IN_UPDATE_MODE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORTED_IN_DELETE_MODE",
				new Integer(ENVEXPIMP_INFO_EXPORTED_IN_DELETE_MODE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SKIPPING_EXPORT_OF",
				new Integer(ENVEXPIMP_INFO_SKIPPING_EXPORT_OF.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_ACG_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_ACG_DEFINED.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_EXPORTING_ALL_ALERTS",
						new Integer(ENVEXPIMP_INFO_EXPORTING_ALL_ALERTS
								.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORTING_N_ALERTS",
				new Integer(ENVEXPIMP_INFO_EXPORTING_N_ALERTS.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_NO_ATTRIBUTE_COLLECTIONS_DEFINED",
						new Integer(
								ENVEXPIMP_INFO_NO_ATTRIBUTE_COLLECTIONS_DEFINED
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_CAPS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_CAPS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_CATALOGS_DEFINED",
				new Integer(ENVEXPIMP_INFO_NO_CATALOGS_DEFINED.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SECONDARY_HIERARCHY_NOT_FOUND_FOR_CATALOG",
						new Integer(
								ENVEXPIMP_INFO_SECONDARY_HIERARCHY_NOT_FOUND_FOR_CATALOG
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_LOCATION_HIERARCHY_NOT_FOUND_FOR_CATALOG",
						new Integer(
								ENVEXPIMP_INFO_LOCATION_HIERARCHY_NOT_FOUND_FOR_CATALOG
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_LOCATION_SPEC_NOT_FOUND_FOR_CATALOG",
						new Integer(
								ENVEXPIMP_INFO_LOCATION_SPEC_NOT_FOUND_FOR_CATALOG
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_LOCATION_INHERITANCE_AC_NOT_FOUND_FOR_CATALOG",
						new Integer(
								ENVEXPIMP_INFO_LOCATION_INHERITANCE_AC_NOT_FOUND_FOR_CATALOG
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_NO_COMPANY_ATTRIBUTES_DEFINED",
						new Integer(
								ENVEXPIMP_INFO_NO_COMPANY_ATTRIBUTES_DEFINED
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_CAS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_CAS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_CV_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_CV_DEFINED.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_NO_CONTENT_EXPORT_TYPE_DEFINED",
						new Integer(
								ENVEXPIMP_INFO_NO_CONTENT_EXPORT_TYPE_DEFINED
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_NO_CONTAINERS_DEFINED_FOR_CONTEXT_EXPORT",
						new Integer(
								ENVEXPIMP_INFO_NO_CONTAINERS_DEFINED_FOR_CONTEXT_EXPORT
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ICM_FOUND",
						new Integer(
								ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ICM_FOUND
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ACS_SPECIFIED",
						new Integer(
								ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ACS_SPECIFIED
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_DGS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_DGS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_DISTS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_DISTS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE", new Integer(
				ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_IS_NOT_A_VALID_PATH",
						new Integer(ENVEXPIMP_INFO_IS_NOT_A_VALID_PATH
								.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ENV_EXPORT", new Integer(
				ENVEXPIMP_INFO_ENV_EXPORT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_COMPANY_NOT_EXPORTED",
				new Integer(ENVEXPIMP_INFO_COMPANY_NOT_EXPORTED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ARCHIVING_THE_EXPORTED_FILES",
				new Integer(
						ENVEXPIMP_INFO_ARCHIVING_THE_EXPORTED_FILES.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ARCHIVING_COMPLETED",
				new Integer(ENVEXPIMP_INFO_ARCHIVING_COMPLETED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_UPLOADING_THE_ARCHIVED_FILE",
				new Integer(
						ENVEXPIMP_INFO_UPLOADING_THE_ARCHIVED_FILE.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_UPLOADED_THE_ARCHIVED_FILE",
						new Integer(ENVEXPIMP_INFO_UPLOADED_THE_ARCHIVED_FILE
								.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_UNZIPPING_THE_ARCHIVED_FILE",
						new Integer(ENVEXPIMP_INFO_UNZIPPING_THE_ARCHIVED_FILE
								.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ENV_IMPORT", new Integer(
				ENVEXPIMP_INFO_ENV_IMPORT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_OF_PENDING_OBJECTS",
				new Integer(
						ENVEXPIMP_INFO_IMPORT_OF_PENDING_OBJECTS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_UNENDING_RECURSIONS",
				new Integer(
						ENVEXPIMP_INFO_IMPORT_UNENDING_RECURSIONS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CLICK_HERE_FOR_THE_LOGS",
				new Integer(ENVEXPIMP_INFO_CLICK_HERE_FOR_THE_LOGS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_FEEDS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_FEEDS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_HIERS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_HIERS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_HIERMAPS_DEFINED",
				new Integer(ENVEXPIMP_INFO_NO_HIERMAPS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_HIERARCHY_NOT_FOUND",
				new Integer(ENVEXPIMP_INFO_HIERARCHY_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SOURCE_HIERARCHY_NOT_FOUND",
				new Integer(ENVEXPIMP_INFO_SOURCE_HIERARCHY_NOT_FOUND
						.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_DEST_HIERARCHY_NOT_FOUND",
				new Integer(ENVEXPIMP_INFO_DEST_HIERARCHY_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_SCHEDULED_JOBS", new Integer(
				ENVEXPIMP_INFO_NO_SCHEDULED_JOBS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORT_OF_MAPS", new Integer(
				ENVEXPIMP_INFO_EXPORT_OF_MAPS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_OF_MAPS", new Integer(
				ENVEXPIMP_INFO_IMPORT_OF_MAPS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_OF_PENDING_MAPS",
				new Integer(ENVEXPIMP_INFO_IMPORT_OF_PENDING_MAPS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_QUEUES_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_QUEUES_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_REPORTS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_REPORTS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_OF_ROLES", new Integer(
				ENVEXPIMP_INFO_IMPORT_OF_ROLES.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORT_OF_ROLES", new Integer(
				ENVEXPIMP_INFO_EXPORT_OF_ROLES.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_STS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_STS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_SELS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_SELS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORT_OF_SPECS", new Integer(
				ENVEXPIMP_INFO_EXPORT_OF_SPECS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_SPECS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_SPECS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_OF_SPECS", new Integer(
				ENVEXPIMP_INFO_IMPORT_OF_SPECS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_OF_PENDING_SPECS",
				new Integer(ENVEXPIMP_INFO_IMPORT_OF_PENDING_SPECS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_SYNDS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_SYNDS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_UDLS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_UDLS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_WSS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_WSS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_WFS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_WFS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_DATASOURCE_DEFINED",
				new Integer(ENVEXPIMP_INFO_NO_DATASOURCE_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_MAPS_DEFINED", new Integer(
				ENVEXPIMP_INFO_NO_MAPS_DEFINED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SELECTIVE_EXPORT", new Integer(
				ENVEXPIMP_INFO_SELECTIVE_EXPORT.getIndex()));
		msgNameToIdMapping.put(
				"ENVEXPIMP_INFO_SELECT_OBJECTS_FOR_EXPORT",
				new Integer(ENVEXPIMP_INFO_SELECT_OBJECTS_FOR_EXPORT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_SELECTED", new Integer(
				ENVEXPIMP_INFO_NO_SELECTED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ALL_SELECTED", new Integer(
				ENVEXPIMP_INFO_ALL_SELECTED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SOME_SELECTED", new Integer(
				ENVEXPIMP_INFO_SOME_SELECTED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_DOCUMENT_STORE", new Integer(
				ENVEXPIMP_INFO_DOCUMENT_STORE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SUCCESS_MESSAGE_LINK",
				new Integer(ENVEXPIMP_INFO_SUCCESS_MESSAGE_LINK.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ERROR_MESSAGE_NOTIFICATION",
				new Integer(
						ENVEXPIMP_INFO_ERROR_MESSAGE_NOTIFICATION.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SUBMIT_OK", new Integer(
				ENVEXPIMP_INFO_SUBMIT_OK.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SUBMIT_CANCEL", new Integer(
				ENVEXPIMP_INFO_SUBMIT_CANCEL.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CONF_EXP", new Integer(
				ENVEXPIMP_INFO_CONF_EXP.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CONF_CONT", new Integer(
				ENVEXPIMP_INFO_CONF_CONT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PRE_SEL_MESSAGE", new Integer(
				ENVEXPIMP_INFO_PRE_SEL_MESSAGE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CHILD_PARENT_RELATIONSHIP",
				new Integer(ENVEXPIMP_INFO_CHILD_PARENT_RELATIONSHIP.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PERFORM_EXPORT", new Integer(
				ENVEXPIMP_INFO_PERFORM_EXPORT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_UPDATE_TYPE_LIST", new Integer(
				ENVEXPIMP_INFO_UPDATE_TYPE_LIST.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_GENERATE_SCRIPT", new Integer(
				ENVEXPIMP_INFO_GENERATE_SCRIPT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SAVE_SELECTION", new Integer(
				ENVEXPIMP_INFO_SAVE_SELECTION.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_EXPORT_ACTION", new Integer(
				ENVEXPIMP_INFO_EXPORT_ACTION.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_ACTION", new Integer(
				ENVEXPIMP_INFO_IMPORT_ACTION.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_OBJECT_TYPE", new Integer(
				ENVEXPIMP_INFO_OBJECT_TYPE.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_CREATE_OR_UPDATE", new Integer(
						ENVEXPIMP_INFO_CREATE_OR_UPDATE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CREATE", new Integer(
				ENVEXPIMP_INFO_CREATE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_UPDATE", new Integer(
				ENVEXPIMP_INFO_UPDATE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_DELETE", new Integer(
				ENVEXPIMP_INFO_DELETE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PARTIAL", new Integer(
				ENVEXPIMP_INFO_PARTIAL.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ALERT", new Integer(
				ENVEXPIMP_INFO_ALERT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CTGCONTENT", new Integer(
				ENVEXPIMP_INFO_CTGCONTENT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_COLLABAREACONTENT", new Integer(
				ENVEXPIMP_INFO_COLLABAREACONTENT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CONTAINERACCESSPRV", new Integer(
				ENVEXPIMP_INFO_CONTAINERACCESSPRV.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_COMPANYATTR", new Integer(
				ENVEXPIMP_INFO_COMPANYATTR.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_FEEDS", new Integer(
				ENVEXPIMP_INFO_FEEDS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ORGHIERCONTENT", new Integer(
				ENVEXPIMP_INFO_ORGHIERCONTENT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_HIERCONTENT", new Integer(
				ENVEXPIMP_INFO_HIERCONTENT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_HIERARCHYMAPS", new Integer(
				ENVEXPIMP_INFO_HIERARCHYMAPS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_JOBS", new Integer(
				ENVEXPIMP_INFO_JOBS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_LKPTBLCONTENT", new Integer(
				ENVEXPIMP_INFO_LKPTBLCONTENT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_MAPS", new Integer(
				ENVEXPIMP_INFO_MAPS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_MYSETTINGS", new Integer(
				ENVEXPIMP_INFO_MYSETTINGS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS", new Integer(
				ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_UDL_CONTENT", new Integer(
				ENVEXPIMP_INFO_UDL_CONTENT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_RULES", new Integer(
				ENVEXPIMP_INFO_RULES.getIndex()));
		// Each object type has its own SELECTION_SAVED_SUCCESSFULLY key, built as ENVEXPIMP_INFO_
		// plus the type name plus the suffix. A type added without a matching entry here has no id
		// for its message.
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_ACG_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_ACG_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_ALERT_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_ALERT_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_ATTR_COLS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_ATTR_COLS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_CATALOG_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_CATALOG_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_CTGCONTENT_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_CTGCONTENT_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_CATALOGVIEW_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_CATALOGVIEW_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_COLLABAREA_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_COLLABAREA_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_COLLABAREACONTENT_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_COLLABAREACONTENT_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_COMPANYATTR_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_COMPANYATTR_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_CONTAINERACCESSPRV_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_CONTAINERACCESSPRV_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_DATASOURCE_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_DATASOURCE_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_DISTRIB_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_DISTRIB_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_DISTRIB_GROUP_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_DISTRIB_GROUP_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_DOCSTORE_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_DOCSTORE_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_EXPORTS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_EXPORTS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_FEEDS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_FEEDS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_HIERCONTENT_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_HIERCONTENT_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_HIERARCHYMAPS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_HIERARCHYMAPS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_HIERVIEW_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_HIERVIEW_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_JOBS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_JOBS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_LKPTBLCONTENT_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_LKPTBLCONTENT_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_LOOKUPTABLE_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_LOOKUPTABLE_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_MAPS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_MAPS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_MYSETTINGS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_MYSETTINGS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_ORG_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_ORG_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_ORG_HIERARCHY_CONTENT_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_ORG_HIERARCHY_CONTENT_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_QUEUE_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_QUEUE_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_REPORTS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_REPORTS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_ROLES_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_ROLES_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_RULES_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_RULES_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SEARCH_TEMPLATES_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_SEARCH_TEMPLATES_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SAVED_SEARCHES_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_SAVED_SEARCHES_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SELECTION_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_SELECTION_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SPEC_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_SPEC_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_UDL_SELECTION_SAVED_SUCCESSFULLY",
				new Integer(ENVEXPIMP_INFO_UDL_SELECTION_SAVED_SUCCESSFULLY
						.getIndex()));
		msgNameToIdMapping.put(
				"ENVEXPIMP_INFO_UDL_CONTENT_SELECTION_SAVED_SUCCESSFULLY",
				new Integer(
						ENVEXPIMP_INFO_UDL_CONTENT_SELECTION_SAVED_SUCCESSFULLY
								.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_USERS_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_USERS_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_WEBSERVICE_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_WEBSERVICE_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_WORKFLOW_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_WORKFLOW_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_TYPE_SELECTION_SAVED_SUCCESSFULLY",
						new Integer(
								ENVEXPIMP_INFO_TYPE_SELECTION_SAVED_SUCCESSFULLY
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_DEPENDENCIES", new Integer(
				ENVEXPIMP_INFO_NO_DEPENDENCIES.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_OBJECTS_PRESENT",
				new Integer(ENVEXPIMP_INFO_NO_OBJECTS_PRESENT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_REQUIRES", new Integer(
				ENVEXPIMP_INFO_REQUIRES.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_HIERARCHY_MAP_SRC_HIER_DEST_HIER",
						new Integer(
								ENVEXPIMP_INFO_HIERARCHY_MAP_SRC_HIER_DEST_HIER
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORT_FILE", new Integer(
				ENVEXPIMP_INFO_IMPORT_FILE.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SELECT_FILE_TO_UPLOAD_TO_DOCSTORE",
						new Integer(
								ENVEXPIMP_INFO_SELECT_FILE_TO_UPLOAD_TO_DOCSTORE
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SELECTIVE_IMPORT_UPLOAD_FILE_TITLE",
						new Integer(
								ENVEXPIMP_INFO_SELECTIVE_IMPORT_UPLOAD_FILE_TITLE
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SELECTIVE_IMPORT", new Integer(
				ENVEXPIMP_INFO_SELECTIVE_IMPORT.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_SELECT_OBJECT_TYPES_AND_OBJECTS_FOR_IMPORT",
						new Integer(
								ENVEXPIMP_INFO_SELECT_OBJECT_TYPES_AND_OBJECTS_FOR_IMPORT
										.getIndex()));
		// The key matches the constant's spelling exactly. Lookups must use the same string, or
		// they get null.
		msgNameToIdMapping.put("ENVEXPIMP_INFO_FILE_UPLOAD_SUCCESSFULL",
				new Integer(ENVEXPIMP_INFO_FILE_UPLOAD_SUCCESSFULL.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_DEPENDENCIES_IMPORT",
				new Integer(ENVEXPIMP_INFO_NO_DEPENDENCIES_IMPORT.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_DEPENDENCIES", new Integer(
				ENVEXPIMP_INFO_DEPENDENCIES.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_DEPENDENCY_NAME_TYPE_OF_DEPENDENCY_TYPE",
						new Integer(
								ENVEXPIMP_INFO_DEPENDENCY_NAME_TYPE_OF_DEPENDENCY_TYPE
										.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_BACK_TO_UPLOAD", new Integer(
				ENVEXPIMP_INFO_BACK_TO_UPLOAD.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_GENERATE_ZIP", new Integer(
				ENVEXPIMP_INFO_GENERATE_ZIP.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ZIP_FILE_CREATED", new Integer(
				ENVEXPIMP_INFO_ZIP_FILE_CREATED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ZIP_FILE_NOT_CREATED",
				new Integer(ENVEXPIMP_INFO_ZIP_FILE_NOT_CREATED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CONVERTING_VERSION", new Integer(
				ENVEXPIMP_INFO_CONVERTING_VERSION.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_XSLT_DIRECTORY", new Integer(
				ENVEXPIMP_INFO_XSLT_DIRECTORY.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_TRANSFORMATION_ANALYZING",
				new Integer(
						ENVEXPIMP_INFO_TRANSFORMATION_ANALYZING.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_TRANSFORMATION_KEY", new Integer(
				ENVEXPIMP_INFO_TRANSFORMATION_KEY.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_TRANSFORMER_FOUND", new Integer(
				ENVEXPIMP_INFO_TRANSFORMER_FOUND.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_UNPROCESSED_XSL", new Integer(
				ENVEXPIMP_INFO_UNPROCESSED_XSL.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_AUTO_TRANSFORMATION", new Integer(
				ENVEXPIMP_INFO_AUTO_TRANSFORMATION.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_UNPROCESSED_AUTO_TRANSFORMATION",
				new Integer(
						ENVEXPIMP_INFO_UNPROCESSED_AUTO_TRANSFORMATION.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PROCESSING_ZIP_FILE",
				new Integer(ENVEXPIMP_INFO_PROCESSING_ZIP_FILE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SKIPPING_FILE", new Integer(
				ENVEXPIMP_INFO_SKIPPING_FILE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_DIR_NAME", new Integer(
				ENVEXPIMP_INFO_DIR_NAME.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NO_INPUT_PARAMETER", new Integer(
				ENVEXPIMP_INFO_NO_INPUT_PARAMETER.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_MIGRATION_STARTED", new Integer(
				ENVEXPIMP_INFO_MIGRATION_STARTED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_CONVERTING_FROM", new Integer(
				ENVEXPIMP_INFO_CONVERTING_FROM.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_FINISHED", new Integer(
				ENVEXPIMP_INFO_FINISHED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_USING_XLS_DIRECTORY", new Integer(
				ENVEXPIMP_INFO_USING_XLS_DIRECTORY.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_ANALYZING", new Integer(
				ENVEXPIMP_INFO_ANALYZING.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_LOOKING_FOR_KEY", new Integer(
				ENVEXPIMP_INFO_LOOKING_FOR_KEY.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_NUMBER_OF_TRANSFORMERS",
				new Integer(ENVEXPIMP_INFO_NUMBER_OF_TRANSFORMERS.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_TRANSFORMING", new Integer(
				ENVEXPIMP_INFO_TRANSFORMING.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PASSING_UNPROCESSED", new Integer(
				ENVEXPIMP_INFO_PASSING_UNPROCESSED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PROCESSING_AUTO_TRANSFORM",
				new Integer(
						ENVEXPIMP_INFO_PROCESSING_AUTO_TRANSFORM.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PROCESSING_AUTO_UNPROCESSED",
				new Integer(
						ENVEXPIMP_INFO_PROCESSING_AUTO_UNPROCESSED.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PROCESSING", new Integer(
				ENVEXPIMP_INFO_PROCESSING.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_OUTPUT_ZIP_FILE", new Integer(
				ENVEXPIMP_INFO_OUTPUT_ZIP_FILE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_SKIPPING", new Integer(
				ENVEXPIMP_INFO_SKIPPING.getIndex()));
		// The four USAGE_LINE names are separate entries, one per line. A fifth line needs both a
		// new constant and a new put here.
		msgNameToIdMapping.put("ENVEXPIMP_INFO_USAGE_LINE_1", new Integer(
				ENVEXPIMP_INFO_USAGE_LINE_1.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_USAGE_LINE_2", new Integer(
				ENVEXPIMP_INFO_USAGE_LINE_2.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_USAGE_LINE_3", new Integer(
				ENVEXPIMP_INFO_USAGE_LINE_3.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_USAGE_LINE_4", new Integer(
				ENVEXPIMP_INFO_USAGE_LINE_4.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_PATH", new Integer(
				ENVEXPIMP_INFO_PATH.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_LOADING_STYLESHEET", new Integer(
				ENVEXPIMP_INFO_LOADING_STYLESHEET.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_BASE_NAME", new Integer(
				ENVEXPIMP_INFO_BASE_NAME.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_IMPORTING_CATALOG_LKPTABLE",
				new Integer(ENVEXPIMP_INFO_IMPORTING_CATALOG_LKPTABLE.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_SH",
				new Integer(ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_SH.getIndex()));
		// The VALIDATION_MENU_OPTION names with _1_ and _2_ are separate keys from the plain
		// VALIDATION_MENU_OPTION_SH entry above.
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_1_SH",
						new Integer(
								ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_1_SH
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_2_SH",
						new Integer(
								ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_2_SH
										.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_VALIDATION_SELECT_XML_TYPE_SH",
						new Integer(
								ENVEXPIMP_INFO_VALIDATION_SELECT_XML_TYPE_SH
										.getIndex()));
		msgNameToIdMapping.put(
				"ENVEXPIMP_INFO_VALIDATION_XML_TYPE_LIST_SH",
				new Integer(
						ENVEXPIMP_INFO_VALIDATION_XML_TYPE_LIST_SH.getIndex()));
		msgNameToIdMapping.put(
				"ENVEXPIMP_INFO_VALIDATION_ENTER_XML_PATH_SH",
				new Integer(
						ENVEXPIMP_INFO_VALIDATION_ENTER_XML_PATH_SH.getIndex()));
		msgNameToIdMapping.put(
				"ENVEXPIMP_INFO_VALIDATION_ENTER_XSD_PATH_SH",
				new Integer(
						ENVEXPIMP_INFO_VALIDATION_ENTER_XSD_PATH_SH.getIndex()));
		msgNameToIdMapping
				.put("ENVEXPIMP_INFO_VALIDATION_ENTER_1_OR_2_SH",
						new Integer(
								ENVEXPIMP_INFO_VALIDATION_ENTER_1_OR_2_SH
										.getIndex()));
		msgNameToIdMapping.put(
				"ENVEXPIMP_INFO_VALIDATION_ENTER_1_AND_33_SH",
				new Integer(
						ENVEXPIMP_INFO_VALIDATION_ENTER_1_AND_33_SH.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_VALIDATION_ERROR", new Integer(
				ENVEXPIMP_INFO_VALIDATION_ERROR.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_VALIDATION_VALID", new Integer(
				ENVEXPIMP_INFO_VALIDATION_VALID.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_VALIDATION_CHECK_PATH",
				new Integer(ENVEXPIMP_INFO_VALIDATION_CHECK_PATH.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_VALIDATION_CHECK_XSD",
				new Integer(ENVEXPIMP_INFO_VALIDATION_CHECK_XSD.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_VALIDATION_FATAL_ERROR",
				new Integer(ENVEXPIMP_INFO_VALIDATION_FATAL_ERROR.getIndex()));
		msgNameToIdMapping.put("ENVEXPIMP_INFO_VALIDATION_IMPROPER", new Integer(
				ENVEXPIMP_INFO_VALIDATION_IMPROPER.getIndex()));
		
		// From here to the ENVEXPIMP_MAP entries the ids are integer literals, not getIndex()
		// values. They run consecutively from 9727 to 9743, one per name, in the order listed.
		// They do not follow any change to the constants, and put does not reject an id another
		// name already has. A new name here needs a number checked by hand against every other id
		// in the map.
		msgNameToIdMapping
		.put("ENVEXPIMP_JAVASCRIPT_OPTION_CANNOT_BE_SELECTED_MANUALLY",
				new Integer(9727));
		msgNameToIdMapping
				.put("ENVEXPIMP_JAVASCRIPT_MODIFICATIONS_TO_TYPE_LIST_NOT_SAVED",
						new Integer(9728));
		msgNameToIdMapping
				.put("ENVEXPIMP_JAVASCRIPT_WAIT_UNTIL_PREVIOUS_REQUEST_IS_COMPLETED",
						new Integer(9729));
		// The literal ids continue here without gaps: PROCESSING takes 9730, one more than the
		// 9729 before it.
		msgNameToIdMapping.put("ENVEXPIMP_JAVASCRIPT_PROCESSING", new Integer(
				9730));
		msgNameToIdMapping
				.put("ENVEXPIMP_JAVASCRIPT_CONFIRM_PROCEED_WITHOUT_SAVING_CURRENT_SELECTION",
						new Integer(9731));
		msgNameToIdMapping.put(
				"ENVEXPIMP_JAVASCRIPT_NO_CHANGES_TO_OBJECT_LIST", new Integer(
						9732));
		msgNameToIdMapping
				.put("ENVEXPIMP_JAVASCRIPT_NO_CHANGES_TO_TYPE_LIST", new Integer(
						9733));
		msgNameToIdMapping.put("ENVEXPIMP_JAVASCRIPT_SCRIPT_WAS_NOT_GENERATED",
				new Integer(9734));
		msgNameToIdMapping.put(
				"ENVEXPIMP_JAVASCRIPT_CLICK_HERE_TO_GENERATE_SCRIPT",
				new Integer(9735));
		msgNameToIdMapping.put("ENVEXPIMP_JAVASCRIPT_SCRIPT_GENERATED_AND_SAVED",
				new Integer(9736));
		// ENVEXPIMP_JAVASCRIPT_PARTIAL and ENVEXPIMP_JAVASCRIPT_CREATE_OR_UPDATE are separate keys
		// from the ENVEXPIMP_INFO_PARTIAL and ENVEXPIMP_INFO_CREATE_OR_UPDATE entries. They carry
		// literal ids 9737 and 9738 rather than getIndex() values.
		msgNameToIdMapping.put("ENVEXPIMP_JAVASCRIPT_PARTIAL", new Integer(
				9737));
		msgNameToIdMapping.put("ENVEXPIMP_JAVASCRIPT_CREATE_OR_UPDATE",
				new Integer(9738));
		// The key is kept exactly as written, because lookups match the string character for
		// character and HashMap compares keys with String.equals.
		msgNameToIdMapping.put("ENVEXPIMP_JAVASCRIPT_FILE_UPLOAD_SUCESSFUL",
				new Integer(9739));
		msgNameToIdMapping.put("ENVEXPIMP_JAVASCRIPT_SELECTED_OBJECT_TYPE_SAVED",
				new Integer(9740));
		msgNameToIdMapping.put(
				"ENVEXPIMP_JAVASCRIPT_SELECTED_OBJECT_NAMES_SAVED", new Integer(
						9741));
		// The two ENVEXPIMP_MAP names continue the literal run with 9742 and 9743, directly after
		// the last ENVEXPIMP_JAVASCRIPT id 9741.
		msgNameToIdMapping.put("ENVEXPIMP_MAP_IMPORT_ENV", new Integer(9742));
		msgNameToIdMapping.put("ENVEXPIMP_MAP_SELECTIVE_IMPORT_UPLOAD",
				new Integer(9743));
	
		// The INTEGRATION_ERROR and INTEGRATION_INFO names take their ids from their constants'
		// getIndex(). Renumbering a constant moves its id here without any edit to this block.
		msgNameToIdMapping
				.put("INTEGRATION_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_AS_XSD",
						new Integer(
								INTEGRATION_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_AS_XSD
										.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_INVALID_SPEC", new Integer(
				INTEGRATION_ERROR_INVALID_SPEC.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_SERVER_CONFIGURATION",
				new Integer(INTEGRATION_ERROR_SERVER_CONFIGURATION.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_INVALID_REPOSITORY_NAME",
				new Integer(INTEGRATION_ERROR_INVALID_REPOSITORY_NAME
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_LOGIN_TO_REPOSITORY",
				new Integer(INTEGRATION_ERROR_LOGIN_TO_REPOSITORY.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER",
				new Integer(INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER
						.getIndex()));
		msgNameToIdMapping
				.put("INTEGRATION_ERROR_ADD_CONTENT_IS_NOT_SUPPORTED_IN_REPO",
						new Integer(
								INTEGRATION_ERROR_ADD_CONTENT_IS_NOT_SUPPORTED_IN_REPO
										.getIndex()));
		msgNameToIdMapping
				.put("INTEGRATION_ERROR_QUERY_CONTENT_CLASS_IS_NOT_SUPPORTED_IN_REPO",
						new Integer(
								INTEGRATION_ERROR_QUERY_CONTENT_CLASS_IS_NOT_SUPPORTED_IN_REPO
										.getIndex()));
		msgNameToIdMapping
				.put("INTEGRATION_ERROR_CONTENT_VERSIONS_IS_NOT_SUPPORTED_IN_REPO",
						new Integer(
								INTEGRATION_ERROR_CONTENT_VERSIONS_IS_NOT_SUPPORTED_IN_REPO
										.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_INVALID_ITEM_CLASS_NAME",
				new Integer(INTEGRATION_ERROR_INVALID_ITEM_CLASS_NAME
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_INVALID_URN", new Integer(
				INTEGRATION_ERROR_INVALID_URN.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_INVALID_VERSION_ID",
				new Integer(INTEGRATION_ERROR_INVALID_VERSION_ID.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_ITEM_NOT_FOUND", new Integer(
				INTEGRATION_ERROR_ITEM_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_ITEM_COULD_NOT_BE_CREATED_IN_REPO",
				new Integer(
						INTEGRATION_ERROR_ITEM_COULD_NOT_BE_CREATED_IN_REPO
								.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_USER_NOT_LOGGED_ON_TO_REPO",
				new Integer(INTEGRATION_ERROR_USER_NOT_LOGGED_ON_TO_REPO
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_PERMISSION_DENIED",
				new Integer(INTEGRATION_ERROR_PERMISSION_DENIED.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_LOCATING_CMS_SERVER",
				new Integer(INTEGRATION_ERROR_LOCATING_CMS_SERVER.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_CMS_CONFIG_FILE_NOT_FOUND",
				new Integer(INTEGRATION_ERROR_CMS_CONFIG_FILE_NOT_FOUND
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE",
				new Integer(INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_CMS_NAME_NOT_FOUND",
				new Integer(INTEGRATION_ERROR_CMS_NAME_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_USER_NAME_NOT_FOUND",
				new Integer(INTEGRATION_ERROR_USER_NAME_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_PASSWORD_NOT_FOUND",
				new Integer(INTEGRATION_ERROR_PASSWORD_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_ITEM_CLASS_NOT_FOUND",
				new Integer(INTEGRATION_ERROR_ITEM_CLASS_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_FOLDER_URN_NOT_FOUND",
				new Integer(INTEGRATION_ERROR_FOLDER_URN_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_DATA_MAP_NOT_FOUND",
				new Integer(INTEGRATION_ERROR_DATA_MAP_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_SSO_URL_NOT_FOUND",
				new Integer(INTEGRATION_ERROR_SSO_URL_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put(
				"INTEGRATION_ERROR_RETRIEVING_LOGIN_CREDENTIAL", new Integer(
						INTEGRATION_ERROR_RETRIEVING_LOGIN_CREDENTIAL
								.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_FAILED_LOGIN_EXCEPTION",
				new Integer(INTEGRATION_ERROR_FAILED_LOGIN_EXCEPTION.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_INVALID_SSO_URL", new Integer(
				INTEGRATION_ERROR_INVALID_SSO_URL.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_INVALID_URN_SYNTAX",
				new Integer(INTEGRATION_ERROR_INVALID_URN_SYNTAX.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_ERROR_URN_EXISTENCE", new Integer(
				INTEGRATION_ERROR_URN_EXISTENCE.getIndex()));
		msgNameToIdMapping.put(
				"INTEGRATION_ERROR_IMPROPER_CUSTOM_PROP_FOR_ADD", new Integer(
						INTEGRATION_ERROR_IMPROPER_CUSTOM_PROP_FOR_ADD
								.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_CURRENT", new Integer(
				INTEGRATION_INFO_CURRENT.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_RESULTS", new Integer(
				INTEGRATION_INFO_RESULTS.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SEARCH", new Integer(
				INTEGRATION_INFO_SEARCH.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_DETAILS", new Integer(
				INTEGRATION_INFO_DETAILS.getIndex()));
		msgNameToIdMapping.put(
				"INTEGRATION_INFO_SELECT_CONTENT_MANAGEMENT_SYSTEM",
				new Integer(
						INTEGRATION_INFO_SELECT_CONTENT_MANAGEMENT_SYSTEM
								.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_PREVIEW", new Integer(
				INTEGRATION_INFO_PREVIEW.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_PROPERTIES", new Integer(
				INTEGRATION_INFO_PROPERTIES.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_VERSIONS", new Integer(
				INTEGRATION_INFO_VERSIONS.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_REFERENCED_BY", new Integer(
				INTEGRATION_INFO_REFERENCED_BY.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SELECT", new Integer(
				INTEGRATION_INFO_SELECT.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_CANCEL", new Integer(
				INTEGRATION_INFO_CANCEL.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_LOADING", new Integer(
				INTEGRATION_INFO_LOADING.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_LINKS", new Integer(
				INTEGRATION_INFO_LINKS.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_VERSION_ID", new Integer(
				INTEGRATION_INFO_VERSION_ID.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_DATE_LAST_MODIFIED",
				new Integer(INTEGRATION_INFO_DATE_LAST_MODIFIED.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_NO_PREVIEW_AVAILABLE",
				new Integer(INTEGRATION_INFO_NO_PREVIEW_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_NO_REFERENCES_AVAILABLE",
				new Integer(INTEGRATION_INFO_NO_REFERENCES_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_NO_ENTRIES_MATCHED",
				new Integer(INTEGRATION_INFO_NO_ENTRIES_MATCHED.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SOURCE_WINDOW_CLOSED",
				new Integer(INTEGRATION_INFO_SOURCE_WINDOW_CLOSED.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SELECT_OPERATION", new Integer(
				INTEGRATION_INFO_SELECT_OPERATION.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_AND_OPERATION", new Integer(
				INTEGRATION_INFO_AND_OPERATION.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OR_OPERATION", new Integer(
				INTEGRATION_INFO_OR_OPERATION.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_NO_SEARCH_PARAMETER",
				new Integer(INTEGRATION_INFO_NO_SEARCH_PARAMETER.getIndex()));
		msgNameToIdMapping
				.put("INTEGRATION_INFO_SEARCH_THE_CONTENT_MANAGEMENT_SYSTEM",
						new Integer(
								INTEGRATION_INFO_SEARCH_THE_CONTENT_MANAGEMENT_SYSTEM
										.getIndex()));
		msgNameToIdMapping
				.put("INTEGRATION_INFO_ADD_THE_SELECTED_CONTENT_REFERENCE_IN_THE_FIELD",
						new Integer(
								INTEGRATION_INFO_ADD_THE_SELECTED_CONTENT_REFERENCE_IN_THE_FIELD
										.getIndex()));
		msgNameToIdMapping
				.put("INTEGRATION_INFO_SEARCH_IN_THE_SELECTED_REPOSITORIES",
						new Integer(
								INTEGRATION_INFO_SEARCH_IN_THE_SELECTED_REPOSITORIES
										.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_CURRENT_HELP", new Integer(
				INTEGRATION_INFO_CURRENT_HELP.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SEARCH_HELP", new Integer(
				INTEGRATION_INFO_SEARCH_HELP.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_RESULTS_HELP", new Integer(
				INTEGRATION_INFO_RESULTS_HELP.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_DETAILS_HELP", new Integer(
				INTEGRATION_INFO_DETAILS_HELP.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_NO_META_DATA_ATTRIBUTES",
				new Integer(INTEGRATION_INFO_NO_META_DATA_ATTRIBUTES.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SELECT_VALID_CMS", new Integer(
				INTEGRATION_INFO_SELECT_VALID_CMS.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SELECT_CMS", new Integer(
				INTEGRATION_INFO_SELECT_CMS.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_LOCAL_FILE_NOT_EXIST",
				new Integer(INTEGRATION_INFO_LOCAL_FILE_NOT_EXIST.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_TRY_AGAIN", new Integer(
				INTEGRATION_INFO_TRY_AGAIN.getIndex()));
		msgNameToIdMapping
				.put("INTEGRATION_INFO_PROVIDE_VALUES_FOR_THE_FOLLOWING_FIELDS",
						new Integer(
								INTEGRATION_INFO_PROVIDE_VALUES_FOR_THE_FOLLOWING_FIELDS
										.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_REPOSITORY", new Integer(
				INTEGRATION_INFO_REPOSITORY.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SOURCE_FILE", new Integer(
				INTEGRATION_INFO_SOURCE_FILE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SOURCE", new Integer(
				INTEGRATION_INFO_SOURCE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_DESTINATION", new Integer(
				INTEGRATION_INFO_DESTINATION.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_FILE_UPLOADED", new Integer(
				INTEGRATION_INFO_FILE_UPLOADED.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_ERROR_WITH_UPLOAD", new Integer(
				INTEGRATION_INFO_ERROR_WITH_UPLOAD.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_EMPTY_FILENAME", new Integer(
				INTEGRATION_INFO_EMPTY_FILENAME.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_NAME_CANNOT_CONTAIN_CHARACTER",
				new Integer(
						INTEGRATION_INFO_NAME_CANNOT_CONTAIN_CHARACTER
								.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_UPLOAD", new Integer(
				INTEGRATION_INFO_UPLOAD.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_UPLOAD_SOURCE_FILE", new Integer(
				INTEGRATION_INFO_UPLOAD_SOURCE_FILE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_POPULATE_VALUE", new Integer(
				INTEGRATION_INFO_POPULATE_VALUE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_POPULATE_THE_VALUE",
				new Integer(INTEGRATION_INFO_POPULATE_THE_VALUE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_EDIT_FIELD_BY_UPLOAD_FILE",
				new Integer(INTEGRATION_INFO_EDIT_FIELD_BY_UPLOAD_FILE
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_VIEW_CONTENTS_IN_NEW_WINDOW",
				new Integer(INTEGRATION_INFO_VIEW_CONTENTS_IN_NEW_WINDOW
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SOURCE_FILE_HELP", new Integer(
				INTEGRATION_INFO_SOURCE_FILE_HELP.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_DESTINATION_FILE_HELP",
				new Integer(INTEGRATION_INFO_DESTINATION_FILE_HELP.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_ALT_MAXIMIZE", new Integer(
				INTEGRATION_INFO_ALT_MAXIMIZE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_ALT_MINIMIZE", new Integer(
				INTEGRATION_INFO_ALT_MINIMIZE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_RUN_SCRIPT", new Integer(
				INTEGRATION_INFO_RUN_SCRIPT.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_CLEAR_ALL", new Integer(
				INTEGRATION_INFO_CLEAR_ALL.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OPERATOR_EQUAL", new Integer(
				INTEGRATION_INFO_OPERATOR_EQUAL.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OPERATOR_GREATER_THAN",
				new Integer(INTEGRATION_INFO_OPERATOR_GREATER_THAN.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OPERATOR_GREATER_THAN_EQUAL",
				new Integer(
						INTEGRATION_INFO_OPERATOR_GREATER_THAN_EQUAL.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OPERATOR_LESS_THAN",
				new Integer(INTEGRATION_INFO_OPERATOR_LESS_THAN.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OPERATOR_LESS_THAN_EQUAL",
				new Integer(INTEGRATION_INFO_OPERATOR_LESS_THAN_EQUAL
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OPERATOR_LIKE", new Integer(
				INTEGRATION_INFO_OPERATOR_LIKE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OPERATOR_LIKE_IGNORECASE",
				new Integer(INTEGRATION_INFO_OPERATOR_LIKE_IGNORECASE
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_OPERATOR_EQUAL_IGNORECASE",
				new Integer(INTEGRATION_INFO_OPERATOR_EQUAL_IGNORECASE
						.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SEARCH_LABEL_OPTION",
				new Integer(INTEGRATION_INFO_SEARCH_LABEL_OPTION.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SEARCH_LABEL_VALUE",
				new Integer(INTEGRATION_INFO_SEARCH_LABEL_VALUE.getIndex()));
		msgNameToIdMapping.put("INTEGRATION_INFO_SEARCH_LABEL_ATTRIBUTE",
				new Integer(INTEGRATION_INFO_SEARCH_LABEL_ATTRIBUTE.getIndex()));

		// The LDAP block covers the ERROR, INFO and WARN names, all read through getIndex(). A
		// name missing from this block has no entry at all; it does not fall back to any other id.
		msgNameToIdMapping
				.put("LDAP_ERROR_USER_NOT_FOUND",
						new Integer(LDAP_ERROR_USER_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_UNKNOWN_ERROR_OCCURED", new Integer(
				LDAP_ERROR_UNKNOWN_ERROR_OCCURED.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_EXCEPTION_OCCURED", new Integer(
				LDAP_ERROR_EXCEPTION_OCCURED.getIndex()));
		// The key and the constant share this exact spelling. Changing either one, or the string
		// callers look up, without the others leaves lookups by the old name with no entry.
		msgNameToIdMapping.put("LDAP_ERROR_UNABLE_TO_COMMMUNICATE", new Integer(
				LDAP_ERROR_UNABLE_TO_COMMMUNICATE.getIndex()));
		msgNameToIdMapping.put(
				"LDAP_ERROR_CREDENTIALS_NOT_CORRECT_FOR_USER",
				new Integer(LDAP_ERROR_CREDENTIALS_NOT_CORRECT_FOR_USER
						.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_SOME_PROBLEM_LOGIN_IN", new Integer(
				LDAP_ERROR_SOME_PROBLEM_LOGIN_IN.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_CONFIG_FILE", new Integer(
				LDAP_ERROR_CONFIG_FILE.getIndex()));
		msgNameToIdMapping.put(
				"LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS",
				new Integer(LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS.getIndex()));
		msgNameToIdMapping
				.put("LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_INFORMATIONS_FOR_USER",
						new Integer(
								LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_INFORMATIONS_FOR_USER
										.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_LDAP_SERVICE_ERROR", new Integer(
				LDAP_ERROR_LDAP_SERVICE_ERROR.getIndex()));
		msgNameToIdMapping
				.put("LDAP_ERROR_UNKNOWN_EXCEPTION_OCCURED",
						new Integer(LDAP_ERROR_UNKNOWN_EXCEPTION_OCCURED
								.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_CONFIG_FILE_NOT_FOUND", new Integer(
				LDAP_ERROR_CONFIG_FILE_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_ROLES",
				new Integer(LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_ROLES
						.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_MUST_SPECIFY_A_USERNAME",
				new Integer(LDAP_ERROR_MUST_SPECIFY_A_USERNAME.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_NOT_WELL_FORMED", new Integer(
				LDAP_ERROR_NOT_WELL_FORMED.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_SERVICE_NOT_AVAILABLE", new Integer(
				LDAP_ERROR_SERVICE_NOT_AVAILABLE.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_MAPPINGS_IN_LDAP_NOT_FOUND",
				new Integer(LDAP_ERROR_MAPPINGS_IN_LDAP_NOT_FOUND.getIndex()));
		msgNameToIdMapping.put("LDAP_ERROR_USER_NOT_FOUND_ON_LDAP", new Integer(
				LDAP_ERROR_USER_NOT_FOUND_ON_LDAP.getIndex()));
		msgNameToIdMapping
				.put("LDAP_INFO_THERE_WAS_A_PROBLEM_COMMUNICATING_WITH_THE_SERVER",
						new Integer(
								LDAP_INFO_THERE_WAS_A_PROBLEM_COMMUNICATING_WITH_THE_SERVER
										.getIndex()));
		msgNameToIdMapping.put("LDAP_INFO_NO_RESULTS_FOUND", new Integer(
				LDAP_INFO_NO_RESULTS_FOUND.getIndex()));
		msgNameToIdMapping.put("LDAP_INFO_SEARCHING_ROLES_UNDER_DN",
				new Integer(LDAP_INFO_SEARCHING_ROLES_UNDER_DN.getIndex()));
		msgNameToIdMapping.put("LDAP_INFO_USER_NOT_FOUND_IN_LDAP", new Integer(
				LDAP_INFO_USER_NOT_FOUND_IN_LDAP.getIndex()));
		msgNameToIdMapping.put("LDAP_WARN_UNABLE_TO_INTERPRET", new Integer(
				LDAP_WARN_UNABLE_TO_INTERPRET.getIndex()));

		// The _ENUM names use the literal ids 9866 to 9874, nine consecutive numbers in listed
		// order. Nothing here stops one of them being reused by another entry, because the map is
		// keyed by name and never looks at the values.
		msgNameToIdMapping
				.put("_ENUM_CATALOGEXPLORERERRENUM",
						new Integer(9866));
		msgNameToIdMapping
				.put("_ENUM_COLAREAEXPLORERERRENUM",
						new Integer(9867));
		msgNameToIdMapping
				.put("_ENUM_DOCSTOREEXPLORERENUM",
						new Integer(9868));
		msgNameToIdMapping
				.put("_ENUM_LEFTPANEMODULETYPEENUM",
						new Integer(9869));
		msgNameToIdMapping
				.put("_ENUM_MODULESERVERERRENUM",
						new Integer(9870));
		msgNameToIdMapping
				.put("_ENUM_MODULESTATESERVERENUM",
						new Integer(9871));
		msgNameToIdMapping
				.put("_ENUM_MODULESTATESERVERERRENUM",
						new Integer(9872));
		msgNameToIdMapping
				.put("_ENUM_ORGANIZATIONEXPLORERERRENUM",
						new Integer(9873));
		
		// _ENUM_RPCMODULEENUM takes 9874, the last id of the _ENUM run. The blank line before it
		// does not break the sequence.
		msgNameToIdMapping
				.put("_ENUM_RPCMODULEENUM",
						new Integer(9874));
		// The MODULES_ERROR names go back to getIndex() ids after the literal _ENUM run, so their
		// values depend on the constants, not on their position in this list.
		msgNameToIdMapping
		.put("MODULES_ERROR_METHOD_NOT_FOUND",
				new Integer(MODULES_ERROR_METHOD_NOT_FOUND
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_FAILED_TO_ROLLBACK",
				new Integer(MODULES_ERROR_FAILED_TO_ROLLBACK
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_GETMODULEANDMETHODSTR",
				new Integer(MODULES_ERROR_GETMODULEANDMETHODSTR
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_PARAM_NOT_FOUND",
				new Integer(MODULES_ERROR_PARAM_NOT_FOUND
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_PARAM_NOT_INTEGER",
				new Integer(MODULES_ERROR_PARAM_NOT_INTEGER
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_PARAM_NOT_BOOLEAN",
				new Integer(MODULES_ERROR_PARAM_NOT_BOOLEAN
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_PARAM_TYPE_UNEXPECTED",
				new Integer(MODULES_ERROR_PARAM_TYPE_UNEXPECTED
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_GOT_UNEXPECTED_DELETE_COUNT",
				new Integer(MODULES_ERROR_GOT_UNEXPECTED_DELETE_COUNT
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT",
				new Integer(MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_CONCURRENT_DELETE",
				new Integer(MODULES_ERROR_CONCURRENT_DELETE
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_FOUND_INVALID_TYPE",
				new Integer(MODULES_ERROR_FOUND_INVALID_TYPE
						.getIndex()));
		msgNameToIdMapping
		.put("MODULES_ERROR_INVALID_CONTAINER_TYPE",
				new Integer(MODULES_ERROR_INVALID_CONTAINER_TYPE
						.getIndex()));
		
		// This entry is registered like the other MODULES_ERROR names. Its id depends only on its
		// constant, not on its place after a blank line.
		msgNameToIdMapping
		.put("MODULES_ERROR_ERRENUM_CANNOT_BE_NULL",
				new Integer(MODULES_ERROR_ERRENUM_CANNOT_BE_NULL.getIndex()));
		// The ORGANIZATION_ERROR names take getIndex() ids. The ORGANIZATION_IMAGE names that
		// follow switch to literal numbers, so the two groups keep their ids in different ways.
		msgNameToIdMapping
		.put("ORGANIZATION_ERROR_CANNOT_MODIFY_SPEC",
				new Integer(ORGANIZATION_ERROR_CANNOT_MODIFY_SPEC
						.getIndex()));
		msgNameToIdMapping
		.put("ORGANIZATION_ERROR_CANNOT_SAVE_ORG",
				new Integer(ORGANIZATION_ERROR_CANNOT_SAVE_ORG
						.getIndex()));
		msgNameToIdMapping
		.put("ORGANIZATION_ERROR_ORG_ALREADY_EXISTS",
				new Integer(ORGANIZATION_ERROR_ORG_ALREADY_EXISTS
						.getIndex()));
		msgNameToIdMapping
		.put("ORGANIZATION_ERROR_ORG_COULD_NOT_BE_UPDATED",
				new Integer(ORGANIZATION_ERROR_ORG_COULD_NOT_BE_UPDATED
						.getIndex()));
		msgNameToIdMapping
		.put("ORGANIZATION_ERROR_INSERTION",
				new Integer(ORGANIZATION_ERROR_INSERTION
						.getIndex()));
		// The ORGANIZATION_IMAGE names use the literal ids 9893 to 9909, seventeen consecutive
		// numbers in the order listed. Inserting a name in the middle means either renumbering the
		// entries after it or picking a number outside this run.
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_HORIZONTAL",
				new Integer(9893));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_VERTICAL",
				new Integer(9894));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_CROSS",
				new Integer(9895));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_EMPTY",
				new Integer(9896));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_CLOSED",
				new Integer(9897));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_OPEN",
				new Integer(9898));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_LAST",
				new Integer(9899));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_PLUS",
				new Integer(9900));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_MINUS",
				new Integer(9901));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_LEAF",
				new Integer(9902));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_USER_LEAF",
				new Integer(9903));
		msgNameToIdMapping
		.put("ORGANIZATION_IMAGE_ORG_TREE_USER_SETTINGS",new Integer(9904));
		// The remaining ORGANIZATION_IMAGE entries continue the run, one id each: 9905 for EDIT up
		// to 9909 for ADD_ORG.
		msgNameToIdMapping.put("ORGANIZATION_IMAGE_ORG_TREE_EDIT",new Integer(9905));
		msgNameToIdMapping.put("ORGANIZATION_IMAGE_ORG_TREE_VIEW",new Integer(9906));
		msgNameToIdMapping.put("ORGANIZATION_IMAGE_ORG_TREE_DELETE",new Integer(9907));
		msgNameToIdMapping.put("ORGANIZATION_IMAGE_ORG_TREE_ADD_USER", new Integer(9908));
		msgNameToIdMapping.put("ORGANIZATION_IMAGE_ORG_TREE_ADD_ORG",new Integer(9909));
	
		// _ENUM_PERFLOGENUM and the five PERFLOGENUM_ENUM_STR names take the literal ids 9910 to
		// 9915 in listed order, directly after the last ORGANIZATION_IMAGE id 9909.
		msgNameToIdMapping
		.put("_ENUM_PERFLOGENUM",
				new Integer(9910));
		// The MIN, MAX, AVG, STDDEV and COUNT strings take 9911 to 9915 in the order listed here.
		// Reordering the lines does not change their ids, because each number is written beside
		// its name.
		msgNameToIdMapping
		.put("PERFLOGENUM_ENUM_STR_MIN_ELAPSED_TIME",
				new Integer(9911));
		msgNameToIdMapping
		.put("PERFLOGENUM_ENUM_STR_MAX_ELAPSED_TIME",
				new Integer(9912));
		msgNameToIdMapping
		.put("PERFLOGENUM_ENUM_STR_AVG_ELAPSED_TIME",
				new Integer(9913));
		msgNameToIdMapping
		.put("PERFLOGENUM_ENUM_STR_STDDEV_ELAPSED_TIME",
				new Integer(9914));
		msgNameToIdMapping
		.put("PERFLOGENUM_ENUM_STR_COUNT",
				new Integer(9915));
	
		// The PERFORMANCE_INFO names all take getIndex() ids. Short names such as MX, MN, AV and
		// PG are separate keys from MAX, MIN, AVG and PAGE, each with its own constant and entry.
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_CURRENT_RESULT",
				new Integer(PERFORMANCE_INFO_CURRENT_RESULT
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_QUERY_STATS",
				new Integer(PERFORMANCE_INFO_QUERY_STATS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_QUERIES",
				new Integer(PERFORMANCE_INFO_QUERIES
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_QUERY",
				new Integer(PERFORMANCE_INFO_QUERY
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_MAX",
				new Integer(PERFORMANCE_INFO_MAX
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_MIN",
				new Integer(PERFORMANCE_INFO_MIN
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_AVG",
				new Integer(PERFORMANCE_INFO_AVG
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_LAST",
				new Integer(PERFORMANCE_INFO_LAST
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_VISITS",
				new Integer(PERFORMANCE_INFO_VISITS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_TOTAL_TIME",
				new Integer(PERFORMANCE_INFO_TOTAL_TIME
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_TIMES_EXECUTED",
				new Integer(PERFORMANCE_INFO_TIMES_EXECUTED
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_CLICK_TO_EXPAND",
				new Integer(PERFORMANCE_INFO_CLICK_TO_EXPAND
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_DURATION",
				new Integer(PERFORMANCE_INFO_DURATION
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PAGE_PROFILES",
				new Integer(PERFORMANCE_INFO_PAGE_PROFILES
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_EXEC_PROFILES",
				new Integer(PERFORMANCE_INFO_EXEC_PROFILES
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_WORKFLOW_EVENT_PROFILES",
				new Integer(PERFORMANCE_INFO_WORKFLOW_EVENT_PROFILES
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PATTERN",
				new Integer(PERFORMANCE_INFO_PATTERN
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_ELAPSED_TIME",
				new Integer(PERFORMANCE_INFO_ELAPSED_TIME
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_LIST_PROFILES",
				new Integer(PERFORMANCE_INFO_LIST_PROFILES
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PROFILES_DELETED",
				new Integer(PERFORMANCE_INFO_PROFILES_DELETED
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_DB_FLUSH",
				new Integer(PERFORMANCE_INFO_DB_FLUSH
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_NREF",
				new Integer(PERFORMANCE_INFO_NREF
						.getIndex()));
		// MX, MN and AV are registered apart from MAX, MIN and AVG. Removing one of them does not
		// affect lookups of the other.
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_MX",
				new Integer(PERFORMANCE_INFO_MX
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_MN",
				new Integer(PERFORMANCE_INFO_MN
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_AV",
				new Integer(PERFORMANCE_INFO_AV
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PAST_RESULT",
				new Integer(PERFORMANCE_INFO_PAST_RESULT
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PERF_SEARCH",
				new Integer(PERFORMANCE_INFO_PERF_SEARCH
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_CURRENT",
				new Integer(PERFORMANCE_INFO_CURRENT
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_TOT_TIME",
				new Integer(PERFORMANCE_INFO_TOT_TIME
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_ITER",
				new Integer(PERFORMANCE_INFO_ITER
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_AVG_TIME_MS",
				new Integer(PERFORMANCE_INFO_AVG_TIME_MS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_AVG_TIME",
				new Integer(PERFORMANCE_INFO_AVG_TIME
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_TOT_TIME_MS",
				new Integer(PERFORMANCE_INFO_TOT_TIME_MS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_LAST_UPDATE",
				new Integer(PERFORMANCE_INFO_LAST_UPDATE
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PROFILE_DETAIL",
				new Integer(PERFORMANCE_INFO_PROFILE_DETAIL
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PERF_INFO",
				new Integer(PERFORMANCE_INFO_PERF_INFO
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_NO_PERF_INFO",
				new Integer(PERFORMANCE_INFO_NO_PERF_INFO
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PAGE",
				new Integer(PERFORMANCE_INFO_PAGE
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_EXEC",
				new Integer(PERFORMANCE_INFO_EXEC
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_WORKFLOWPROC",
				new Integer(PERFORMANCE_INFO_WORKFLOWPROC
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_HITS",
				new Integer(PERFORMANCE_INFO_HITS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_AV_TIME",
				new Integer(PERFORMANCE_INFO_AV_TIME
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_AV_DB_TIME",
				new Integer(PERFORMANCE_INFO_AV_DB_TIME
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_TIME_DB",
				new Integer(PERFORMANCE_INFO_TIME_DB
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_PG",
				new Integer(PERFORMANCE_INFO_PG
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_DB_PERF_LOG",
				new Integer(PERFORMANCE_INFO_DB_PERF_LOG
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_MAIN_STATS",
				new Integer(PERFORMANCE_INFO_MAIN_STATS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_COMPANY",
				new Integer(PERFORMANCE_INFO_COMPANY
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_ALL_COMPANY",
				new Integer(PERFORMANCE_INFO_ALL_COMPANY
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_ALL_PG",
				new Integer(PERFORMANCE_INFO_ALL_PG
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_MS",
				new Integer(PERFORMANCE_INFO_MS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_SECOND",
				new Integer(PERFORMANCE_INFO_SECOND
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_CNT",
				new Integer(PERFORMANCE_INFO_CNT
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_TIME_BAR_CHART",
				new Integer(PERFORMANCE_INFO_TIME_BAR_CHART
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_X_AXIS",
				new Integer(PERFORMANCE_INFO_X_AXIS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_Y_AXIS",
				new Integer(PERFORMANCE_INFO_Y_AXIS
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_MINUTE",
				new Integer(PERFORMANCE_INFO_MINUTE
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_SUBMIT_QUERY",
				new Integer(PERFORMANCE_INFO_SUBMIT_QUERY
						.getIndex()));
		msgNameToIdMapping
		.put("PERFORMANCE_INFO_STARTING_MEMORY_MONITOR",
				new Integer(PERFORMANCE_INFO_STARTING_MEMORY_MONITOR
						.getIndex()));
		
		// This is the only PERFORMANCE_JAVASCRIPT entry, and it uses the literal id 9975 rather
		// than a getIndex() value. The map does not check that 9975 is unused elsewhere.
		msgNameToIdMapping.put(
				"PERFORMANCE_JAVASCRIPT_WANT_DEL_PROFILE",
				new Integer(9975));

		// The PROFILER_ERROR and PROFILER_INFO names take getIndex() ids. Names ending in _SH are
		// ordinary keys, and the suffix is part of the string that must match.
		msgNameToIdMapping
		.put("PROFILER_ERROR_STARTING_CPU_PROFILING",
				new Integer(PROFILER_ERROR_STARTING_CPU_PROFILING
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_STARTING_OBJ_PROFILING",
				new Integer(PROFILER_ERROR_STARTING_OBJ_PROFILING
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_STOPPING_CPU_PROFILING",
				new Integer(PROFILER_ERROR_STOPPING_CPU_PROFILING
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_STOPPING_OBJ_PROFILING",
				new Integer(PROFILER_ERROR_STOPPING_OBJ_PROFILING
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_SAVING_SNAPSHOT",
				new Integer(PROFILER_ERROR_SAVING_SNAPSHOT
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT",
				new Integer(PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_WITH_PROFILING",
				new Integer(PROFILER_ERROR_WITH_PROFILING
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_LOADING_PROFILER_ADAPTER",
				new Integer(PROFILER_ERROR_LOADING_PROFILER_ADAPTER
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER",
				new Integer(PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_SERVICETYPE_PARAMETER_IS_MISSING_SH",
				new Integer(PROFILER_ERROR_SERVICETYPE_PARAMETER_IS_MISSING_SH
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_PROFILER_NOT_ENABLED_FOR_SERVICE",
				new Integer(PROFILER_ERROR_PROFILER_NOT_ENABLED_FOR_SERVICE
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_PROFILER_ADAPTER_NOT_INITIALIZED",
				new Integer(PROFILER_ERROR_PROFILER_ADAPTER_NOT_INITIALIZED
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_ERROR_INVALID_SERVICE_TYPE_SH",
				new Integer(PROFILER_ERROR_INVALID_SERVICE_TYPE_SH
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_CPU_PROFILING_STARTED",
				new Integer(PROFILER_INFO_CPU_PROFILING_STARTED
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_OBJ_PROFILING_STARTED",
				new Integer(PROFILER_INFO_OBJ_PROFILING_STARTED
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_CPU_PROFILING_STOPPED",
				new Integer(PROFILER_INFO_CPU_PROFILING_STOPPED
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_OBJ_PROFILING_STOPPED",
				new Integer(PROFILER_INFO_OBJ_PROFILING_STOPPED
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_SNAPSHOT_SAVED",
				new Integer(PROFILER_INFO_SNAPSHOT_SAVED
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_MEM_SNAPSHOT_SAVED",
				new Integer(PROFILER_INFO_MEM_SNAPSHOT_SAVED
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL",
				new Integer(PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_PROFILING_ENABLED_FOR_SERVICE_SH",
				new Integer(PROFILER_INFO_PROFILING_ENABLED_FOR_SERVICE_SH
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_PROFILING_ALREADY_ENABLED_FOR_SERVICE_SH",
				new Integer(PROFILER_INFO_PROFILING_ALREADY_ENABLED_FOR_SERVICE_SH
						.getIndex()));
		msgNameToIdMapping
		.put("PROFILER_INFO_PROFILING_ALREADY_DISABLED_FOR_SERVICE_SH",
				new Integer(PROFILER_INFO_PROFILING_ALREADY_DISABLED_FOR_SERVICE_SH
						.getIndex()));
		// The key string and the constant name are identical. Renaming one means renaming the
		// other and every caller's lookup string.
		msgNameToIdMapping
		.put("PROFILER_INFO_RESTART_THE_SERVICE_TO_TAKE_AFFECT_SH",
				new Integer(PROFILER_INFO_RESTART_THE_SERVICE_TO_TAKE_AFFECT_SH
						.getIndex()));
	
		
	}

}
