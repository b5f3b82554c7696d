/*
 * Keeps two static lookup maps that connect database table names and index names to generated
 * table-definition objects, and answers questions about those tables by passing them to the
 * IGenDBTable object it finds. The static initializer fills both maps once, when the class loads.
 * It reads the db_type setting to decide whether three extra index names are registered. Each
 * lookup method first resolves a name through one of the two maps, returns null when the name is
 * absent, and otherwise hands the call to the table object. The main method walks all registered
 * tables and prints each one's indexes and their columns as text boxes.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.gendb.GenAudObhObjectHistoryTable;
import com.ibm.ccd.common.gendb.GenAudShiSimpleHierarchyTable;
import com.ibm.ccd.common.gendb.GenAudSmpSimpleObjectTable;
import com.ibm.ccd.common.gendb.GenAudSsmSimpleSimpleMapTable;
import com.ibm.ccd.common.gendb.GenBilBilBillingInfoTable;
import com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable;
import com.ibm.ccd.common.gendb.GenCntCntContainerTable;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCntEfpEntryFullPathsTable;
import com.ibm.ccd.common.gendb.GenCntEhiEntryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCntEntEntryTable;
import com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable;
import com.ibm.ccd.common.gendb.GenCntEsmEntrySpecMapTable;
import com.ibm.ccd.common.gendb.GenCntEtaEntryAttributesTable;
import com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable;
import com.ibm.ccd.common.gendb.GenConnEbsExportBatchStatusTable;
import com.ibm.ccd.common.gendb.GenConnErsExportRecordStatusTable;
import com.ibm.ccd.common.gendb.GenConnExsExportSummaryTable;
import com.ibm.ccd.common.gendb.GenConnIrsIncrRecordStatusTable;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocaleTable;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCaxCategoryContentTable;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategoriesTable;
import com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttributeTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtmCategorizationMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetailsTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgDysDynamicSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenCtgEsrEntrySearchResultTable;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgFi2FileTable;
import com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgItxItemContentTable;
import com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgOddOrdDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOmsObjectMapScriptsTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrderingTable;
import com.ibm.ccd.common.gendb.GenCtgReaRelationAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable;
import com.ibm.ccd.common.gendb.GenCtgRleRuleTable;
import com.ibm.ccd.common.gendb.GenCtgRulInheritanceRuleTable;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSeqSequenceTable;
import com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgTmtTestMultiRowTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchDataTable;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSortTable;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenDisDglDistributionListTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.gendb.GenDisDsaDstAttributesTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAuditTable;
import com.ibm.ccd.common.gendb.GenDocDblDocBlobTable;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable;
import com.ibm.ccd.common.gendb.GenDocDoaDocAttributesTable;
import com.ibm.ccd.common.gendb.GenDocStaStagingAreaTable;
import com.ibm.ccd.common.gendb.GenEvtAcaActionableAttributesTable;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessagesTable;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenEvtCcpCalendarCmpPrefTable;
import com.ibm.ccd.common.gendb.GenEvtQprQueuePointerTable;
import com.ibm.ccd.common.gendb.GenEvtQueQueueTable;
import com.ibm.ccd.common.gendb.GenGdsLksLinkTable;
import com.ibm.ccd.common.gendb.GenGdsNprPreferenceTable;
import com.ibm.ccd.common.gendb.GenGdsNtfNotificationTable;
import com.ibm.ccd.common.gendb.GenGdsRcpRecipientTable;
import com.ibm.ccd.common.gendb.GenIdxIdxSchJobStatusTable;
import com.ibm.ccd.common.gendb.GenLdrDatDataTableTable;
import com.ibm.ccd.common.gendb.GenLdrSttStatusTableTable;
import com.ibm.ccd.common.gendb.GenNuiUqlQuicklinksTable;
import com.ibm.ccd.common.gendb.GenOrgComCategoryOrgMapTable;
import com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable;
import com.ibm.ccd.common.gendb.GenPerLftLeftnavTable;
import com.ibm.ccd.common.gendb.GenPerMdlModulesTable;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.gendb.GenPerParParamsTable;
import com.ibm.ccd.common.gendb.GenPerPrfPreferencesTable;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSettingTable;
import com.ibm.ccd.common.gendb.GenPfmPfiPerfIndexTable;
import com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable;
import com.ibm.ccd.common.gendb.GenPfmPpiProfileInfoTable;
import com.ibm.ccd.common.gendb.GenPfmPprProfileTable;
import com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable;
import com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable;
import com.ibm.ccd.common.gendb.GenPgcModModuleTable;
import com.ibm.ccd.common.gendb.GenPgcMxmMaxminTable;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferencesTable;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomizationTable;
import com.ibm.ccd.common.gendb.GenPgcPmrParamsTable;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenQueMsdMessageDefinitionTable;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetailTable;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMapTable;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable;
import com.ibm.ccd.common.gendb.GenRptEnrEntityReportTable;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplateTable;
import com.ibm.ccd.common.gendb.GenSattSatSattributeTable;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSchScpParamsTable;
import com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable;
import com.ibm.ccd.common.gendb.GenSchSrvServerTable;
import com.ibm.ccd.common.gendb.GenSchSspScheduleParamsTable;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecCotCompanyAttribTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecLnkMylinksTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecLotLoginTimesTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectTypeTable;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecUstUserSettingTable;
import com.ibm.ccd.common.gendb.GenSynAgoAttrGroupDetailTable;
import com.ibm.ccd.common.gendb.GenSynAgrAttrGroupTable;
import com.ibm.ccd.common.gendb.GenSynchDbvSchemaTable;
import com.ibm.ccd.common.gendb.GenTrxTtpTradingpartnerTable;
import com.ibm.ccd.common.gendb.GenTrxTxdTransactionDetailsTable;
import com.ibm.ccd.common.gendb.GenTrxTxiTradeitemTable;
import com.ibm.ccd.common.gendb.GenTrxTxlTradeitemlinkTable;
import com.ibm.ccd.common.gendb.GenTrxTxmTransactionMessageTable;
import com.ibm.ccd.common.gendb.GenTrxTxnTransactionTable;
import com.ibm.ccd.common.gendb.GenTrxTxpTransactionTpTable;
import com.ibm.ccd.common.gendb.GenTrxdmdTxfFilterTable;
import com.ibm.ccd.common.gendb.GenTrxdmdTxsSubscriptionTable;
import com.ibm.ccd.common.gendb.GenUcpUcpUsageDetailTable;
import com.ibm.ccd.common.gendb.GenUsgUsgUsageEventTable;
import com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable;
import com.ibm.ccd.common.gendb.GenUtlJhbJvmHeartbeatTable;
import com.ibm.ccd.common.gendb.GenUtlLckLockTable;
import com.ibm.ccd.common.gendb.GenUtlMapPersistentMapTable;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCahCollAreaHistoryTable;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistoryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJobTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValueTable;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is the access class to retrieve the indexes for the different tables
 * within the database.
 */
public class RequiredSystemIndexes
{
	// the following will hold the index to table mapping
	// data for quick retrieval based on index name
	public static HashMap indexToTable = new HashMap();

	// the following will hold the table to class instance mapping
	public static HashMap tableToClassInstance = new HashMap();

	// the following is a static initialization
	// section to initialize the respective member
	// variables
	static
	{
		// register each table and its indexes here
		tableToClassInstance.put("TUTL_LCK_LOCK", GenUtlLckLockTable.inst());
		// Each registration pairs a name with the object returned by the generated class's inst()
		// method. An index entry points at the owning table's object, not at a separate index
		// object. Both maps are plain HashMaps, so putting a name that is already a key replaces
		// its earlier value without warning. Index names must therefore stay unique across all
		// tables, or getTableForIndex will return whichever table was registered last under that
		// name.
		indexToTable.put("IUTL_LCK_0", GenUtlLckLockTable.inst());
		// A table may own index names of both shapes seen here: the I-prefixed numbered form and
		// the short form ending in _PK or _UK. getTableForIndex resolves either one, so IUTL_LCK_0
		// and LCK_0_PK both lead to the lock table's object.
		indexToTable.put("LCK_0_PK", GenUtlLckLockTable.inst());
		tableToClassInstance.put("TUTL_JHB_JVM_HEARTBEAT", GenUtlJhbJvmHeartbeatTable.inst());
		indexToTable.put("IUTL_JHB_0", GenUtlJhbJvmHeartbeatTable.inst());
		// MAP_0_UK is this table's only index name, which shows that a short-form name can exist
		// without any numbered I-prefixed name for the same table.
		tableToClassInstance.put("TUTL_MAP_PERSISTENT_MAP", GenUtlMapPersistentMapTable.inst());
		indexToTable.put("MAP_0_UK", GenUtlMapPersistentMapTable.inst());
		// TAPP_REQ_REQUEST is registered as a table only. getTable, getColumnsForTable and the SQL
		// getters still find it, and isTableRequired counts it. No key in indexToTable leads to
		// it, though, so getTableForIndex and the index-based getters never return it.
		tableToClassInstance.put("TAPP_REQ_REQUEST", GenAppReqRequestTable.inst());
		tableToClassInstance.put("TDIS_DSA_DST_ATTRIBUTES", GenDisDsaDstAttributesTable.inst());
		indexToTable.put("IDIS_DSA_0", GenDisDsaDstAttributesTable.inst());
		// Among the distribution tables, each owns two numbered names, _0 and _1, except the
		// attributes table just above, which owns one.
		tableToClassInstance.put("TDIS_DST_MKT_DISTRIBUTION", GenDisDstMktDistributionTable.inst());
		indexToTable.put("IDIS_DST_0", GenDisDstMktDistributionTable.inst());
		indexToTable.put("IDIS_DST_1", GenDisDstMktDistributionTable.inst());
		tableToClassInstance.put("TDIS_DGP_DISTRIBUTION_GROUP", GenDisDgpDistributionGroupTable.inst());
		indexToTable.put("IDIS_DGP_0", GenDisDgpDistributionGroupTable.inst());
		indexToTable.put("IDIS_DGP_1", GenDisDgpDistributionGroupTable.inst());
		tableToClassInstance.put("TDIS_DGL_DISTRIBUTION_LIST", GenDisDglDistributionListTable.inst());
		indexToTable.put("IDIS_DGL_0", GenDisDglDistributionListTable.inst());
		indexToTable.put("IDIS_DGL_1", GenDisDglDistributionListTable.inst());
		// Lookups in both maps are exact string matches. getTable("tque_mqu_queue") returns null
		// even though TQUE_MQU_QUEUE is registered; only isTableRequired upper-cases a name before
		// comparing it.
		tableToClassInstance.put("TQUE_MQU_QUEUE", GenQueMquQueueTable.inst());
		indexToTable.put("MQU_0_PK", GenQueMquQueueTable.inst());
		indexToTable.put("MQU_1_UK", GenQueMquQueueTable.inst());
		tableToClassInstance.put("TQUE_MSG_MESSAGE", GenQueMsgMessageTable.inst());
		indexToTable.put("MSG_0_PK", GenQueMsgMessageTable.inst());
		tableToClassInstance.put("TQUE_MSD_MESSAGE_DEFINITION", GenQueMsdMessageDefinitionTable.inst());
		indexToTable.put("IQUE_MSD_0", GenQueMsdMessageDefinitionTable.inst());
		indexToTable.put("IQUE_MSD_1", GenQueMsdMessageDefinitionTable.inst());
		tableToClassInstance.put("TQUE_MTD_QUEUE_MSG_TYPE_DETAIL", GenQueMtdQueueMsgTypeDetailTable.inst());
		indexToTable.put("IQUE_MTD_0", GenQueMtdQueueMsgTypeDetailTable.inst());
		tableToClassInstance.put("TQUE_QMM_QUEUE_MESSAGE_MAP", GenQueQmmQueueMessageMapTable.inst());
		indexToTable.put("IQUE_QMM_0", GenQueQmmQueueMessageMapTable.inst());
		indexToTable.put("IQUE_QMM_1", GenQueQmmQueueMessageMapTable.inst());
		tableToClassInstance.put("TQUE_QTM_QUE_TYPE_MESSAGE_MAP", GenQueQtmQueTypeMessageMapTable.inst());
		indexToTable.put("IQUE_QTM_0", GenQueQtmQueTypeMessageMapTable.inst());
		indexToTable.put("IQUE_QTM_1", GenQueQtmQueTypeMessageMapTable.inst());
		// This table has three index names: two numbered and one short. getIndexNamesForTable does
		// not read indexToTable; it asks the table object for its own list. A name registered here
		// therefore reaches getTableForIndex and getColumnsForIndex, but this code does not add it
		// to that list.
		tableToClassInstance.put("TSYN_AGR_ATTR_GROUP", GenSynAgrAttrGroupTable.inst());
		indexToTable.put("ISYN_AGR_0", GenSynAgrAttrGroupTable.inst());
		indexToTable.put("ISYN_AGR_1", GenSynAgrAttrGroupTable.inst());
		indexToTable.put("AGR_0_PK", GenSynAgrAttrGroupTable.inst());
		// TSYN_AGO_ATTR_GROUP_DETAIL gets no index entry, unlike the attribute-group table above,
		// which owns three.
		tableToClassInstance.put("TSYN_AGO_ATTR_GROUP_DETAIL", GenSynAgoAttrGroupDetailTable.inst());
		tableToClassInstance.put("TWBS_WBS_WEBSERVICE", GenWbsWbsWebserviceTable.inst());
		indexToTable.put("WBS_0_PK", GenWbsWbsWebserviceTable.inst());
		indexToTable.put("WBS_1_UK", GenWbsWbsWebserviceTable.inst());
		tableToClassInstance.put("TWBS_WTR_TRANSACTION", GenWbsWtrTransactionTable.inst());
		indexToTable.put("WTR_0_PK", GenWbsWtrTransactionTable.inst());
		// The numbered suffixes restart at 0 for each table. ICTG_SEL_2 and ICTG_FEE_2 therefore
		// belong to different tables even though their numbers match; only the full string decides
		// the owner.
		tableToClassInstance.put("TCTG_SEL_SELECTION", GenCtgSelSelectionTable.inst());
		indexToTable.put("ICTG_SEL_0", GenCtgSelSelectionTable.inst());
		indexToTable.put("ICTG_SEL_1", GenCtgSelSelectionTable.inst());
		indexToTable.put("ICTG_SEL_2", GenCtgSelSelectionTable.inst());
		tableToClassInstance.put("TCTG_DYS_DYNAMIC_SELECTION", GenCtgDysDynamicSelectionTable.inst());
		indexToTable.put("ICTG_DYS_0", GenCtgDysDynamicSelectionTable.inst());
		tableToClassInstance.put("TCTG_TSS_TEMPLATE_SEARCH_SORT", GenCtgTssTemplateSearchSortTable.inst());
		indexToTable.put("ICTG_TSS_0", GenCtgTssTemplateSearchSortTable.inst());
		tableToClassInstance.put("TCTG_TSD_TEMPLATE_SEARCH_DATA", GenCtgTsdTemplateSearchDataTable.inst());
		indexToTable.put("ICTG_TSD_0", GenCtgTsdTemplateSearchDataTable.inst());
		tableToClassInstance.put("TCTG_SIT_SELECTED_ITEM", GenCtgSitSelectedItemTable.inst());
		indexToTable.put("ICTG_SIT_0", GenCtgSitSelectedItemTable.inst());
		indexToTable.put("ICTG_SIT_1", GenCtgSitSelectedItemTable.inst());
		tableToClassInstance.put("TCTG_SCA_SELECTED_CATEGORY", GenCtgScaSelectedCategoryTable.inst());
		indexToTable.put("ICTG_SCA_0", GenCtgScaSelectedCategoryTable.inst());
		indexToTable.put("SCA_0_PK", GenCtgScaSelectedCategoryTable.inst());
		tableToClassInstance.put("TCTG_DSO_DATA_SOURCE", GenCtgDsoDataSourceTable.inst());
		indexToTable.put("ICTG_DSO_0", GenCtgDsoDataSourceTable.inst());
		indexToTable.put("ICTG_DSO_1", GenCtgDsoDataSourceTable.inst());
		tableToClassInstance.put("TCTG_DSD_DATA_SOURCE_DETAILS", GenCtgDsdDataSourceDetailsTable.inst());
		indexToTable.put("ICTG_DSD_0", GenCtgDsdDataSourceDetailsTable.inst());
		// Six names map to the feed table: ICTG_FEE_0 through ICTG_FEE_4 plus FEE_0_PK.
		// getTableForIndex returns the feed table's registered object for each of them, so
		// getCreateIndexSql yields that table's create SQL for all six.
		tableToClassInstance.put("TCTG_FEE_FEED", GenCtgFeeFeedTable.inst());
		indexToTable.put("ICTG_FEE_0", GenCtgFeeFeedTable.inst());
		indexToTable.put("ICTG_FEE_1", GenCtgFeeFeedTable.inst());
		indexToTable.put("ICTG_FEE_2", GenCtgFeeFeedTable.inst());
		indexToTable.put("ICTG_FEE_3", GenCtgFeeFeedTable.inst());
		indexToTable.put("ICTG_FEE_4", GenCtgFeeFeedTable.inst());
		// The extra spaces before the value only change layout. The key is the string literal
		// alone, so the lookup name is exactly FEE_0_PK.
		indexToTable.put("FEE_0_PK",   GenCtgFeeFeedTable.inst());
		tableToClassInstance.put("TCTG_FTF_FETCHED_FILES", GenCtgFtfFetchedFilesTable.inst());
		indexToTable.put("ICTG_FTF_0", GenCtgFtfFetchedFilesTable.inst());
		indexToTable.put("ICTG_FTF_1", GenCtgFtfFetchedFilesTable.inst());
		indexToTable.put("ICTG_FTF_2", GenCtgFtfFetchedFilesTable.inst());
		tableToClassInstance.put("TCTG_SYN_SYNDICATION", GenCtgSynSyndicationTable.inst());
		indexToTable.put("ICTG_SYN_0", GenCtgSynSyndicationTable.inst());
		indexToTable.put("ICTG_SYN_1", GenCtgSynSyndicationTable.inst());
		indexToTable.put("ICTG_SYN_2", GenCtgSynSyndicationTable.inst());
		indexToTable.put("ICTG_SYN_3", GenCtgSynSyndicationTable.inst());
		// ICTG_CCE_0 to ICTG_CCE_4 give this table five numbered names and no short-form one.
		tableToClassInstance.put("TCTG_CCE_CTLG_CTLG_EXPORT", GenCtgCceCtlgCtlgExportTable.inst());
		indexToTable.put("ICTG_CCE_0", GenCtgCceCtlgCtlgExportTable.inst());
		indexToTable.put("ICTG_CCE_1", GenCtgCceCtlgCtlgExportTable.inst());
		indexToTable.put("ICTG_CCE_2", GenCtgCceCtlgCtlgExportTable.inst());
		indexToTable.put("ICTG_CCE_3", GenCtgCceCtlgCtlgExportTable.inst());
		indexToTable.put("ICTG_CCE_4", GenCtgCceCtlgCtlgExportTable.inst());
		tableToClassInstance.put("TCTG_FI2_FILE", GenCtgFi2FileTable.inst());
		indexToTable.put("ICTG_FI2_0", GenCtgFi2FileTable.inst());
		indexToTable.put("ICTG_FI2_1", GenCtgFi2FileTable.inst());
		tableToClassInstance.put("TCTG_FIA_FILE_ATTRIBUTE", GenCtgFiaFileAttributeTable.inst());
		indexToTable.put("ICTG_FIA_0", GenCtgFiaFileAttributeTable.inst());
		tableToClassInstance.put("TCTG_CTG_CATALOG", GenCtgCtgCatalogTable.inst());
		indexToTable.put("ICTG_CTG_0", GenCtgCtgCatalogTable.inst());
		indexToTable.put("CTG_0_PK", GenCtgCtgCatalogTable.inst());
		indexToTable.put("CTG_1_UK", GenCtgCtgCatalogTable.inst());
		tableToClassInstance.put("TCTG_CAA_CATALOG_ATTRIBUTES", GenCtgCaaCatalogAttributesTable.inst());
		indexToTable.put("ICTG_CAA_0", GenCtgCaaCatalogAttributesTable.inst());
		indexToTable.put("ICTG_CAA_1", GenCtgCaaCatalogAttributesTable.inst());
		tableToClassInstance.put("TCTG_VER_VERSION", GenCtgVerVersionTable.inst());
		indexToTable.put("ICTG_VER_0", GenCtgVerVersionTable.inst());
		indexToTable.put("ICTG_VER_1", GenCtgVerVersionTable.inst());
		indexToTable.put("ICTG_VER_2", GenCtgVerVersionTable.inst());
		indexToTable.put("ICTG_VER_3", GenCtgVerVersionTable.inst());
		// The item table's index set depends on the database. Four names are registered
		// everywhere: ICTG_ITM_0, ICTG_ITM_1, ITM_0_PK and ITM_1_UK. A fifth, ICTG_ITM_2, is added
		// only when db_type reads oracle.
		tableToClassInstance.put("TCTG_ITM_ITEM", GenCtgItmItemTable.inst());
		indexToTable.put("ICTG_ITM_0", GenCtgItmItemTable.inst());
		indexToTable.put("ICTG_ITM_1", GenCtgItmItemTable.inst());
		// The test runs once, while the class initializes, so changing db_type afterwards does not
		// change which names are registered. equalsIgnoreCase accepts oracle in any letter case,
		// such as ORACLE or Oracle. The method is called directly on the configuration value, so a
		// db_type setting must be present before this class is first loaded. A null there would
		// throw during static initialization, and the class would then stay unusable for the rest
		// of the run.
		if(Configuration.getValue("db_type").equalsIgnoreCase("oracle"))
		{
			// Example: with any db_type other than oracle this line is skipped, and
			// getTableForIndex("ICTG_ITM_2") and getColumnsForIndex("ICTG_ITM_2") both return
			// null. With oracle, the first returns the item table and the second returns that
			// table's columns for the name.
			indexToTable.put("ICTG_ITM_2", GenCtgItmItemTable.inst());
		}
		// Registration continues unconditionally after the block, so the short-form names exist
		// for every database type.
		indexToTable.put("ITM_0_PK", GenCtgItmItemTable.inst());
		indexToTable.put("ITM_1_UK", GenCtgItmItemTable.inst());
		// Item content and item detail each register a single short-form name and no numbered one.
		tableToClassInstance.put("TCTG_ITX_ITEM_CONTENT", GenCtgItxItemContentTable.inst());
		indexToTable.put("ITX_0_PK", GenCtgItxItemContentTable.inst());
		tableToClassInstance.put("TCTG_ITD_ITEM_DETAIL", GenCtgItdItemDetailTable.inst());
		indexToTable.put("ITD_0_PK", GenCtgItdItemDetailTable.inst());
		tableToClassInstance.put("TCTG_ITA_ITEM_ATTRIBUTES", GenCtgItaItemAttributesTable.inst());
		indexToTable.put("ICTG_ITA_0", GenCtgItaItemAttributesTable.inst());
		indexToTable.put("ICTG_ITA_1", GenCtgItaItemAttributesTable.inst());
		indexToTable.put("ICTG_ITA_2", GenCtgItaItemAttributesTable.inst());
		indexToTable.put("ICTG_ITA_3", GenCtgItaItemAttributesTable.inst());
		tableToClassInstance.put("TCTG_CTR_CATEGORY_TREE", GenCtgCtrCategoryTreeTable.inst());
		indexToTable.put("ICTG_CTR_0", GenCtgCtrCategoryTreeTable.inst());
		indexToTable.put("ICTG_CTR_1", GenCtgCtrCategoryTreeTable.inst());
		indexToTable.put("ICTG_CTR_2", GenCtgCtrCategoryTreeTable.inst());
		indexToTable.put("ICTG_CTR_3", GenCtgCtrCategoryTreeTable.inst());
		tableToClassInstance.put("TCTG_CTA_CATEG_TREE_ATTRIBUTE", GenCtgCtaCategTreeAttributeTable.inst());
		indexToTable.put("ICTG_CTA_0", GenCtgCtaCategTreeAttributeTable.inst());
		indexToTable.put("ICTG_CTA_1", GenCtgCtaCategTreeAttributeTable.inst());
		// The category table gets three numbered names plus CAT_0_PK and CAT_1_UK, five in all,
		// each resolving to the category table's registered object.
		tableToClassInstance.put("TCTG_CAT_CATEGORY", GenCtgCatCategoryTable.inst());
		indexToTable.put("ICTG_CAT_0", GenCtgCatCategoryTable.inst());
		indexToTable.put("ICTG_CAT_1", GenCtgCatCategoryTable.inst());
		indexToTable.put("ICTG_CAT_2", GenCtgCatCategoryTable.inst());
		indexToTable.put("CAT_0_PK",   GenCtgCatCategoryTable.inst());
		indexToTable.put("CAT_1_UK",   GenCtgCatCategoryTable.inst());
		tableToClassInstance.put("TCTG_CAX_CATEGORY_CONTENT", GenCtgCaxCategoryContentTable.inst());
		indexToTable.put("CAX_0_PK",   GenCtgCaxCategoryContentTable.inst());
		tableToClassInstance.put("TCTG_CAD_CATEGORY_DETAIL", GenCtgCadCategoryDetailTable.inst());
		indexToTable.put("CAD_0_PK",   GenCtgCadCategoryDetailTable.inst());
		// TCTG_MSQ_MULTI_SEQUENCE is another table with no index registered. A caller walking
		// getAllIndexes never reaches it, while getAllTables includes it.
		tableToClassInstance.put("TCTG_MSQ_MULTI_SEQUENCE", GenCtgMsqMultiSequenceTable.inst());
		tableToClassInstance.put("TCTG_CAB_CATEGORY_ATTRIBUTES", GenCtgCabCategoryAttributesTable.inst());
		indexToTable.put("ICTG_CAB_0", GenCtgCabCategoryAttributesTable.inst());
		indexToTable.put("ICTG_CAB_1", GenCtgCabCategoryAttributesTable.inst());
		indexToTable.put("ICTG_CAB_2", GenCtgCabCategoryAttributesTable.inst());
		indexToTable.put("ICTG_CAB_3", GenCtgCabCategoryAttributesTable.inst());
		tableToClassInstance.put("TCTG_CSM_CATEGORY_SPEC_MAP", GenCtgCsmCategorySpecMapTable.inst());
		indexToTable.put("ICTG_CSM_0", GenCtgCsmCategorySpecMapTable.inst());
		indexToTable.put("ICTG_CSM_1", GenCtgCsmCategorySpecMapTable.inst());
		tableToClassInstance.put("TCTG_CSA_CAT_SYS_ATTR", GenCtgCsaCatSysAttrTable.inst());
		indexToTable.put("ICTG_CSA_0", GenCtgCsaCatSysAttrTable.inst());
		indexToTable.put("ICTG_CSA_1", GenCtgCsaCatSysAttrTable.inst());
		indexToTable.put("ICTG_CSA_2", GenCtgCsaCatSysAttrTable.inst());
		tableToClassInstance.put("TCTG_CFP_CAT_FULL_PATHS", GenCtgCfpCatFullPathsTable.inst());
		indexToTable.put("ICTG_CFP_0", GenCtgCfpCatFullPathsTable.inst());
		indexToTable.put("ICTG_CFP_1", GenCtgCfpCatFullPathsTable.inst());
		indexToTable.put("CFP_0_PK", GenCtgCfpCatFullPathsTable.inst());
		tableToClassInstance.put("TCTG_CHI_CATEGORY_HIERARCHY", GenCtgChiCategoryHierarchyTable.inst());
		indexToTable.put("ICTG_CHI_0", GenCtgChiCategoryHierarchyTable.inst());
		indexToTable.put("ICTG_CHI_1", GenCtgChiCategoryHierarchyTable.inst());
		indexToTable.put("CHI_0_PK", GenCtgChiCategoryHierarchyTable.inst());
		tableToClassInstance.put("TCTG_CCM_CATEGORY_CATEGORY_MAP", GenCtgCcmCategoryCategoryMapTable.inst());
		indexToTable.put("ICTG_CCM_0", GenCtgCcmCategoryCategoryMapTable.inst());
		indexToTable.put("ICTG_CCM_1", GenCtgCcmCategoryCategoryMapTable.inst());
		tableToClassInstance.put("TCTG_ICM_ITEM_CATEGORY_MAP", GenCtgIcmItemCategoryMapTable.inst());
		indexToTable.put("ICTG_ICM_0", GenCtgIcmItemCategoryMapTable.inst());
		indexToTable.put("ICTG_ICM_1", GenCtgIcmItemCategoryMapTable.inst());
		indexToTable.put("ICTG_ICM_2", GenCtgIcmItemCategoryMapTable.inst());
		// The space before the semicolon is only formatting; this is an ordinary put like the
		// rest.
		indexToTable.put("ICM_0_PK",   GenCtgIcmItemCategoryMapTable.inst())  ;
		tableToClassInstance.put("TCTG_SPC_SPECIFICATION", GenCtgSpcSpecificationTable.inst());
		indexToTable.put("ICTG_SPC_0", GenCtgSpcSpecificationTable.inst());
		indexToTable.put("ICTG_SPC_1", GenCtgSpcSpecificationTable.inst());
		indexToTable.put("ICTG_SPC_2", GenCtgSpcSpecificationTable.inst());
		tableToClassInstance.put("TCTG_SPA_SPEC_ATTRIBUTES", GenCtgSpaSpecAttributesTable.inst());
		indexToTable.put("ICTG_SPA_0", GenCtgSpaSpecAttributesTable.inst());
		indexToTable.put("ICTG_SPA_1", GenCtgSpaSpecAttributesTable.inst());
		indexToTable.put("ICTG_SPA_2", GenCtgSpaSpecAttributesTable.inst());
		tableToClassInstance.put("TCTG_NOD_NODE", GenCtgNodNodeTable.inst());
		indexToTable.put("ICTG_NOD_0", GenCtgNodNodeTable.inst());
		indexToTable.put("ICTG_NOD_1", GenCtgNodNodeTable.inst());
		indexToTable.put("ICTG_NOD_2", GenCtgNodNodeTable.inst());
		indexToTable.put("NOD_0_PK", GenCtgNodNodeTable.inst());
		// Node attributes carry five numbered names, ICTG_NOA_0 to ICTG_NOA_4, and no short-form
		// name.
		tableToClassInstance.put("TCTG_NOA_NODE_ATTRIBUTES", GenCtgNoaNodeAttributesTable.inst());
		indexToTable.put("ICTG_NOA_0", GenCtgNoaNodeAttributesTable.inst());
		indexToTable.put("ICTG_NOA_1", GenCtgNoaNodeAttributesTable.inst());
		indexToTable.put("ICTG_NOA_2", GenCtgNoaNodeAttributesTable.inst());
		indexToTable.put("ICTG_NOA_3", GenCtgNoaNodeAttributesTable.inst());
		indexToTable.put("ICTG_NOA_4", GenCtgNoaNodeAttributesTable.inst());
		tableToClassInstance.put("TCTG_NOH_NODE_HIERARCHY", GenCtgNohNodeHierarchyTable.inst());
		indexToTable.put("ICTG_NOH_0", GenCtgNohNodeHierarchyTable.inst());
		indexToTable.put("ICTG_NOH_1", GenCtgNohNodeHierarchyTable.inst());
		indexToTable.put("ICTG_NOH_2", GenCtgNohNodeHierarchyTable.inst());
		indexToTable.put("NOH_0_PK", GenCtgNohNodeHierarchyTable.inst());
		tableToClassInstance.put("TCTG_NOM_NODE_MAPPING", GenCtgNomNodeMappingTable.inst());
		indexToTable.put("ICTG_NOM_0", GenCtgNomNodeMappingTable.inst());
		indexToTable.put("ICTG_NOM_1", GenCtgNomNodeMappingTable.inst());
		tableToClassInstance.put("TCTG_OBM_OBJECT_MAP", GenCtgObmObjectMapTable.inst());
		indexToTable.put("ICTG_OBM_0", GenCtgObmObjectMapTable.inst());
		indexToTable.put("ICTG_OBM_1", GenCtgObmObjectMapTable.inst());
		indexToTable.put("ICTG_OBM_2", GenCtgObmObjectMapTable.inst());
		tableToClassInstance.put("TCTG_OMD_OBJECT_MAP_DETAIL", GenCtgOmdObjectMapDetailTable.inst());
		indexToTable.put("ICTG_OMD_0", GenCtgOmdObjectMapDetailTable.inst());
		tableToClassInstance.put("TCTG_OMS_OBJECT_MAP_SCRIPTS", GenCtgOmsObjectMapScriptsTable.inst());
		indexToTable.put("ICTG_OMS_0", GenCtgOmsObjectMapScriptsTable.inst());
		tableToClassInstance.put("TCTG_CTM_CATEGORIZATION_MAP", GenCtgCtmCategorizationMapTable.inst());
		indexToTable.put("ICTG_CTM_0", GenCtgCtmCategorizationMapTable.inst());
		indexToTable.put("ICTG_CTM_1", GenCtgCtmCategorizationMapTable.inst());
		indexToTable.put("CTM_0_PK", GenCtgCtmCategorizationMapTable.inst());
		tableToClassInstance.put("TCTG_CMD_CATEGMAP_DETAIL", GenCtgCmdCategmapDetailTable.inst());
		indexToTable.put("ICTG_CMD_0", GenCtgCmdCategmapDetailTable.inst());
		indexToTable.put("ICTG_CMD_1", GenCtgCmdCategmapDetailTable.inst());
		indexToTable.put("CMD_0_PK", GenCtgCmdCategmapDetailTable.inst());
		tableToClassInstance.put("TCTG_CMC_CATEGMAP_CATEGORIES", GenCtgCmcCategmapCategoriesTable.inst());
		indexToTable.put("ICTG_CMC_0", GenCtgCmcCategmapCategoriesTable.inst());
		indexToTable.put("ICTG_CMC_1", GenCtgCmcCategmapCategoriesTable.inst());
		tableToClassInstance.put("TCTG_CGM_CATALOG_CATALOG_MAP", GenCtgCgmCatalogCatalogMapTable.inst());
		indexToTable.put("ICTG_CGM_0", GenCtgCgmCatalogCatalogMapTable.inst());
		indexToTable.put("ICTG_CGM_1", GenCtgCgmCatalogCatalogMapTable.inst());
		tableToClassInstance.put("TCTG_SEQ_SEQUENCE", GenCtgSeqSequenceTable.inst());
		indexToTable.put("ICTG_SEQ_0", GenCtgSeqSequenceTable.inst());
		indexToTable.put("SEQ_0_PK", GenCtgSeqSequenceTable.inst());
		tableToClassInstance.put("TCTG_EPR_ENTRY_PROCESSOR_RUN", GenCtgEprEntryProcessorRunTable.inst());
		indexToTable.put("ICTG_EPR_0", GenCtgEprEntryProcessorRunTable.inst());
		indexToTable.put("ICTG_EPR_1", GenCtgEprEntryProcessorRunTable.inst());
		tableToClassInstance.put("TCTG_RUL_INHERITANCE_RULE", GenCtgRulInheritanceRuleTable.inst());
		indexToTable.put("ICTG_RUL_0", GenCtgRulInheritanceRuleTable.inst());
		indexToTable.put("ICTG_RUL_1", GenCtgRulInheritanceRuleTable.inst());
		indexToTable.put("ICTG_RUL_2", GenCtgRulInheritanceRuleTable.inst());
		indexToTable.put("ICTG_RUL_3", GenCtgRulInheritanceRuleTable.inst());
		// RUL_0_UK is this table's only short-form name, and no _PK name is registered for it. The
		// digit in a short-form name does not depend on whether a _PK entry exists.
		indexToTable.put("RUL_0_UK",   GenCtgRulInheritanceRuleTable.inst());
		tableToClassInstance.put("TCTG_RGM_RUL_GROUP_MAP", GenCtgRgmRulGroupMapTable.inst());
		indexToTable.put("ICTG_RGM_0", GenCtgRgmRulGroupMapTable.inst());
		indexToTable.put("ICTG_RGM_1", GenCtgRgmRulGroupMapTable.inst());
		tableToClassInstance.put("TCTG_UDL_USER_DEFINED_LOGS", GenCtgUdlUserDefinedLogsTable.inst());
		indexToTable.put("UDL_0_PK",GenCtgUdlUserDefinedLogsTable.inst());
		// This key ends with an underscore, and getTable, getAllTables and isTableRequired all
		// work with it exactly as written. For isTableRequired to answer true, the upper-cased
		// getTableName result must match it character for character.
		tableToClassInstance.put("TCTG_ULE_USER_LOG_ENTRY_", GenCtgUleUserLogEntryTable.inst());
		tableToClassInstance.put("TCTG_TMT_TEST_MULTI_ROW", GenCtgTmtTestMultiRowTable.inst());
		indexToTable.put("ICTG_TMT_0", GenCtgTmtTestMultiRowTable.inst());
		indexToTable.put("ICTG_TMT_1", GenCtgTmtTestMultiRowTable.inst());
		tableToClassInstance.put("TCTG_ETP_ENTRY_TABBED_PANE", GenCtgEtpEntryTabbedPaneTable.inst());
		indexToTable.put("ICTG_ETP_0", GenCtgEtpEntryTabbedPaneTable.inst());
		indexToTable.put("ICTG_ETP_1", GenCtgEtpEntryTabbedPaneTable.inst());
		indexToTable.put("ICTG_ETP_2", GenCtgEtpEntryTabbedPaneTable.inst());
		tableToClassInstance.put("TCTG_TPA_TABBED_PANE_ATTR", GenCtgTpaTabbedPaneAttrTable.inst());
		indexToTable.put("ICTG_TPA_0", GenCtgTpaTabbedPaneAttrTable.inst());
		indexToTable.put("ICTG_TPA_1", GenCtgTpaTabbedPaneAttrTable.inst());
		tableToClassInstance.put("TCTG_ORD_ORDERING", GenCtgOrdOrderingTable.inst());
		indexToTable.put("ICTG_ORD_0", GenCtgOrdOrderingTable.inst());
		indexToTable.put("ICTG_ORD_1", GenCtgOrdOrderingTable.inst());
		indexToTable.put("ICTG_ORD_2", GenCtgOrdOrderingTable.inst());
		tableToClassInstance.put("TCTG_ODD_ORD_DETAIL", GenCtgOddOrdDetailTable.inst());
		indexToTable.put("ICTG_ODD_0", GenCtgOddOrdDetailTable.inst());
		indexToTable.put("ICTG_ODD_1", GenCtgOddOrdDetailTable.inst());
		indexToTable.put("ICTG_ODD_2", GenCtgOddOrdDetailTable.inst());
		indexToTable.put("ICTG_ODD_3", GenCtgOddOrdDetailTable.inst());
		tableToClassInstance.put("TCTG_ATG_ATTR_GROUP", GenCtgAtgAttrGroupTable.inst());
		indexToTable.put("ICTG_ATG_0", GenCtgAtgAttrGroupTable.inst());
		indexToTable.put("ICTG_ATG_1", GenCtgAtgAttrGroupTable.inst());
		indexToTable.put("ICTG_ATG_2", GenCtgAtgAttrGroupTable.inst());
		indexToTable.put("ATG_0_PK", GenCtgAtgAttrGroupTable.inst());
		indexToTable.put("ATG_1_UK", GenCtgAtgAttrGroupTable.inst());
		tableToClassInstance.put("TCTG_AGN_ATTR_GROUP_NODE", GenCtgAgnAttrGroupNodeTable.inst());
		indexToTable.put("ICTG_AGN_0", GenCtgAgnAttrGroupNodeTable.inst());
		indexToTable.put("ICTG_AGN_1", GenCtgAgnAttrGroupNodeTable.inst());
		indexToTable.put("ICTG_AGN_2", GenCtgAgnAttrGroupNodeTable.inst());
		indexToTable.put("AGN_0_UK", GenCtgAgnAttrGroupNodeTable.inst());
		tableToClassInstance.put("TCTG_AGL_ATTR_GROUP_LOCALE", GenCtgAglAttrGroupLocaleTable.inst());
		indexToTable.put("ICTG_AGL_0", GenCtgAglAttrGroupLocaleTable.inst());
		indexToTable.put("AGL_0_UK", GenCtgAglAttrGroupLocaleTable.inst());
		tableToClassInstance.put("TCTG_AGD_ATTR_GROUP_DYN_NODE", GenCtgAgdAttrGroupDynNodeTable.inst());
		indexToTable.put("ICTG_AGD_0", GenCtgAgdAttrGroupDynNodeTable.inst());
		indexToTable.put("AGD_0_UK", GenCtgAgdAttrGroupDynNodeTable.inst());
		tableToClassInstance.put("TCTG_SIM_STATUS_IMAGE_MAP", GenCtgSimStatusImageMapTable.inst());
		indexToTable.put("ICTG_SIM_0", GenCtgSimStatusImageMapTable.inst());
		tableToClassInstance.put("TCTG_REC_RELATION_CONTAINER", GenCtgRecRelationContainerTable.inst());
		indexToTable.put("ICTG_REC_0", GenCtgRecRelationContainerTable.inst());
		indexToTable.put("ICTG_REC_1", GenCtgRecRelationContainerTable.inst());
		indexToTable.put("REC_0_PK", GenCtgRecRelationContainerTable.inst());
		indexToTable.put("REC_1_UK", GenCtgRecRelationContainerTable.inst());
		tableToClassInstance.put("TCTG_REA_RELATION_ATTRIBUTES", GenCtgReaRelationAttributesTable.inst());
		indexToTable.put("ICTG_REA_0", GenCtgReaRelationAttributesTable.inst());
		indexToTable.put("ICTG_REA_1", GenCtgReaRelationAttributesTable.inst());
		tableToClassInstance.put("TCTG_ESR_ENTRY_SEARCH_RESULT", GenCtgEsrEntrySearchResultTable.inst());
		indexToTable.put("ICTG_ESR_0", GenCtgEsrEntrySearchResultTable.inst());
		tableToClassInstance.put("TCTG_RLE_RULE", GenCtgRleRuleTable.inst());
		indexToTable.put("ICTG_RLE_0", GenCtgRleRuleTable.inst());
		indexToTable.put("RLE_0_PK",   GenCtgRleRuleTable.inst());
		indexToTable.put("RLE_1_UK",   GenCtgRleRuleTable.inst());
		// TPER_MDL_MODULES, TPER_PAG_PAGES and TPER_PRF_PREFERENCES each get only a short-form _PK
		// name.
		tableToClassInstance.put("TPER_MDL_MODULES", GenPerMdlModulesTable.inst());
		indexToTable.put("MDL_0_PK", GenPerMdlModulesTable.inst());
		tableToClassInstance.put("TPER_PAG_PAGES", GenPerPagPagesTable.inst());
		indexToTable.put("PAG_0_PK", GenPerPagPagesTable.inst());
		tableToClassInstance.put("TPER_PRF_PREFERENCES", GenPerPrfPreferencesTable.inst());
		indexToTable.put("PRF_0_PK", GenPerPrfPreferencesTable.inst());
		tableToClassInstance.put("TPER_PAR_PARAMS", GenPerParParamsTable.inst());
		indexToTable.put("IPER_PAR_0", GenPerParParamsTable.inst());
		// The left-navigation table owns four names: IPER_LFT_0, LFT_0_PK, LFT_1_UK and LFT_2_UK.
		// A table may have more than one _UK name.
		tableToClassInstance.put("TPER_LFT_LEFTNAV", GenPerLftLeftnavTable.inst());
		indexToTable.put("IPER_LFT_0", GenPerLftLeftnavTable.inst());
		indexToTable.put("LFT_0_PK", GenPerLftLeftnavTable.inst());
		indexToTable.put("LFT_1_UK", GenPerLftLeftnavTable.inst());
		indexToTable.put("LFT_2_UK", GenPerLftLeftnavTable.inst());
		tableToClassInstance.put("TPER_UCS_USER_CONSOLE_SETTING", GenPerUcsUserConsoleSettingTable.inst());
		indexToTable.put("UCS_0_UK", GenPerUcsUserConsoleSettingTable.inst());
		// Of the five TPGC tables, three register no index name: TPGC_PGC_PAGE_CUSTOMIZATION,
		// TPGC_MOD_MODULE and TPGC_MXM_MAXMIN. The other two get PFR_0_PK and IPGC_PMR_0.
		tableToClassInstance.put("TPGC_PGC_PAGE_CUSTOMIZATION", GenPgcPgcPageCustomizationTable.inst());
		tableToClassInstance.put("TPGC_MOD_MODULE", GenPgcModModuleTable.inst());
		tableToClassInstance.put("TPGC_PFR_PREFERENCES", GenPgcPfrPreferencesTable.inst());
		indexToTable.put("PFR_0_PK", GenPgcPfrPreferencesTable.inst());
		tableToClassInstance.put("TPGC_MXM_MAXMIN", GenPgcMxmMaxminTable.inst());
		tableToClassInstance.put("TPGC_PMR_PARAMS", GenPgcPmrParamsTable.inst());
		indexToTable.put("IPGC_PMR_0", GenPgcPmrParamsTable.inst());
		// The document blob table is reachable only by DBL_0_PK among index names.
		tableToClassInstance.put("TDOC_DBL_DOC_BLOB", GenDocDblDocBlobTable.inst());
		indexToTable.put("DBL_0_PK", GenDocDblDocBlobTable.inst());
		tableToClassInstance.put("TDOC_DHI_DOC_HIERARCHY", GenDocDhiDocHierarchyTable.inst());
		indexToTable.put("IDOC_DHI_0", GenDocDhiDocHierarchyTable.inst());
		indexToTable.put("IDOC_DHI_1", GenDocDhiDocHierarchyTable.inst());
		// This is the second database-dependent registration, with the same once-only db_type test
		// as for the item table. On other databases the document hierarchy table resolves only
		// from IDOC_DHI_0, IDOC_DHI_1 and DHI_0_UK: three names instead of four.
		if(Configuration.getValue("db_type").equalsIgnoreCase("oracle"))
		{
			indexToTable.put("IDOC_DHI_2", GenDocDhiDocHierarchyTable.inst());
		}	
		// DHI_0_UK sits outside the conditional, so it is registered for every db_type.
		indexToTable.put("DHI_0_UK", GenDocDhiDocHierarchyTable.inst());
		tableToClassInstance.put("TDOC_DOA_DOC_ATTRIBUTES", GenDocDoaDocAttributesTable.inst());
		indexToTable.put("IDOC_DOA_0", GenDocDoaDocAttributesTable.inst());
		// This is the third database-dependent registration: IDOC_DOA_1 exists only on oracle.
		// Across the three tests, an oracle setup has exactly three more keys in indexToTable than
		// any other. tableToClassInstance is the same size either way.
		if(Configuration.getValue("db_type").equalsIgnoreCase("oracle"))
		{
			indexToTable.put("IDOC_DOA_1", GenDocDoaDocAttributesTable.inst());
		}
		
		// DOA_0_UK is registered after the conditional block regardless of db_type, so this table
		// has two names elsewhere and three on oracle.
		indexToTable.put("DOA_0_UK", GenDocDoaDocAttributesTable.inst());
		tableToClassInstance.put("TDOC_DAD_DOCSTORE_AUDIT", GenDocDadDocstoreAuditTable.inst());
		indexToTable.put("IDOC_DAD_0", GenDocDadDocstoreAuditTable.inst());
		tableToClassInstance.put("TDOC_STA_STAGING_AREA", GenDocStaStagingAreaTable.inst());
		indexToTable.put("STA_0_PK",   GenDocStaStagingAreaTable.inst());
		// The container and entry tables that follow use the ICNT prefix for their numbered names.
		tableToClassInstance.put("TCNT_SEN_SELECTED_ENTRY", GenCntSenSelectedEntryTable.inst());
		indexToTable.put("ICNT_SEN_0", GenCntSenSelectedEntryTable.inst());
		tableToClassInstance.put("TCNT_CNT_CONTAINER", GenCntCntContainerTable.inst());
		indexToTable.put("ICNT_CNT_0", GenCntCntContainerTable.inst());
		indexToTable.put("ICNT_CNT_1", GenCntCntContainerTable.inst());
		indexToTable.put("ICNT_CNT_2", GenCntCntContainerTable.inst());
		tableToClassInstance.put("TCNT_CNA_CONTAINER_ATTRIBUTES", GenCntCnaContainerAttributesTable.inst());
		indexToTable.put("ICNT_CNA_0", GenCntCnaContainerAttributesTable.inst());
		indexToTable.put("ICNT_CNA_1", GenCntCnaContainerAttributesTable.inst());
		tableToClassInstance.put("TCNT_ENT_ENTRY", GenCntEntEntryTable.inst());
		indexToTable.put("ICNT_ENT_0", GenCntEntEntryTable.inst());
		indexToTable.put("ICNT_ENT_1", GenCntEntEntryTable.inst());
		indexToTable.put("ICNT_ENT_2", GenCntEntEntryTable.inst());
		indexToTable.put("ENT_1_UK",   GenCntEntEntryTable.inst());
		tableToClassInstance.put("TCNT_ETA_ENTRY_ATTRIBUTES", GenCntEtaEntryAttributesTable.inst());
		indexToTable.put("ICNT_ETA_0", GenCntEtaEntryAttributesTable.inst());
		indexToTable.put("ICNT_ETA_1", GenCntEtaEntryAttributesTable.inst());
		indexToTable.put("ICNT_ETA_2", GenCntEtaEntryAttributesTable.inst());
		tableToClassInstance.put("TCNT_ESA_ENTRY_SYS_ATTR", GenCntEsaEntrySysAttrTable.inst());
		indexToTable.put("ICNT_ESA_0", GenCntEsaEntrySysAttrTable.inst());
		indexToTable.put("ICNT_ESA_1", GenCntEsaEntrySysAttrTable.inst());
		indexToTable.put("ICNT_ESA_2", GenCntEsaEntrySysAttrTable.inst());
		// Six numbered names, ICNT_ESM_0 to ICNT_ESM_5, all resolve to the entry-spec map table;
		// this table registers no short-form name.
		tableToClassInstance.put("TCNT_ESM_ENTRY_SPEC_MAP", GenCntEsmEntrySpecMapTable.inst());
		indexToTable.put("ICNT_ESM_0", GenCntEsmEntrySpecMapTable.inst());
		indexToTable.put("ICNT_ESM_1", GenCntEsmEntrySpecMapTable.inst());
		indexToTable.put("ICNT_ESM_2", GenCntEsmEntrySpecMapTable.inst());
		indexToTable.put("ICNT_ESM_3", GenCntEsmEntrySpecMapTable.inst());
		indexToTable.put("ICNT_ESM_4", GenCntEsmEntrySpecMapTable.inst());
		indexToTable.put("ICNT_ESM_5", GenCntEsmEntrySpecMapTable.inst());
		// The entry full-paths table mixes three numbered names with EFP_0_UK, four in all.
		tableToClassInstance.put("TCNT_EFP_ENTRY_FULL_PATHS", GenCntEfpEntryFullPathsTable.inst());
		indexToTable.put("ICNT_EFP_0", GenCntEfpEntryFullPathsTable.inst());
		indexToTable.put("ICNT_EFP_1", GenCntEfpEntryFullPathsTable.inst());
		indexToTable.put("ICNT_EFP_2", GenCntEfpEntryFullPathsTable.inst());
		indexToTable.put("EFP_0_UK",   GenCntEfpEntryFullPathsTable.inst());
		tableToClassInstance.put("TCNT_EHI_ENTRY_HIERARCHY", GenCntEhiEntryHierarchyTable.inst());
		indexToTable.put("ICNT_EHI_0", GenCntEhiEntryHierarchyTable.inst());
		indexToTable.put("ICNT_EHI_1", GenCntEhiEntryHierarchyTable.inst());
		tableToClassInstance.put("TCNT_EEM_ENTRY_ENTRY_MAP", GenCntEemEntryEntryMapTable.inst());
		indexToTable.put("ICNT_EEM_0", GenCntEemEntryEntryMapTable.inst());
		indexToTable.put("ICNT_EEM_1", GenCntEemEntryEntryMapTable.inst());
		indexToTable.put("ICNT_EEM_2", GenCntEemEntryEntryMapTable.inst());
		indexToTable.put("ICNT_EEM_3", GenCntEemEntryEntryMapTable.inst());
		tableToClassInstance.put("TORG_IOM_ITEM_ORGANIZATION_MAP", GenOrgIomItemOrganizationMapTable.inst());
		indexToTable.put("IORG_IOM_0", GenOrgIomItemOrganizationMapTable.inst());
		indexToTable.put("IORG_IOM_1", GenOrgIomItemOrganizationMapTable.inst());
		tableToClassInstance.put("TORG_COM_CATEGORY_ORG_MAP", GenOrgComCategoryOrgMapTable.inst());
		indexToTable.put("IORG_COM_0", GenOrgComCategoryOrgMapTable.inst());
		indexToTable.put("IORG_COM_1", GenOrgComCategoryOrgMapTable.inst());
		// The first two performance tables register no index names; the profile and schedule
		// tables after them do.
		tableToClassInstance.put("TPFM_PFM_PERFORMANCE", GenPfmPfmPerformanceTable.inst());
		tableToClassInstance.put("TPFM_PFI_PERF_INDEX", GenPfmPfiPerfIndexTable.inst());
		tableToClassInstance.put("TPFM_PPR_PROFILE", GenPfmPprProfileTable.inst());
		indexToTable.put("IPFM_PPR_0", GenPfmPprProfileTable.inst());
		tableToClassInstance.put("TPFM_PPI_PROFILE_INFO", GenPfmPpiProfileInfoTable.inst());
		indexToTable.put("IPFM_PPI_0", GenPfmPpiProfileInfoTable.inst());
		indexToTable.put("IPFM_PPI_1", GenPfmPpiProfileInfoTable.inst());
		tableToClassInstance.put("TPFM_PSI_PROFILE_SCHEDULE_INFO", GenPfmPsiProfileScheduleInfoTable.inst());
		indexToTable.put("IPFM_PSI_0", GenPfmPsiProfileScheduleInfoTable.inst());
		indexToTable.put("IPFM_PSI_1", GenPfmPsiProfileScheduleInfoTable.inst());
		tableToClassInstance.put("TPFM_PSD_SCHEDULE_DETAIL", GenPfmPsdScheduleDetailTable.inst());
		indexToTable.put("IPFM_PSD_0", GenPfmPsdScheduleDetailTable.inst());
		// TRPT_RPI_REPORT_INSTANCE is registered as a table only, while TRPT_ENR_ENTITY_REPORT
		// also gets IRPT_ENR_0.
		tableToClassInstance.put("TRPT_RPI_REPORT_INSTANCE", GenRptRpiReportInstanceTable.inst());
		tableToClassInstance.put("TRPT_ENR_ENTITY_REPORT", GenRptEnrEntityReportTable.inst());
		indexToTable.put("IRPT_ENR_0", GenRptEnrEntityReportTable.inst());
		// The index-job status table's only registered name is IDX_0_PK.
		tableToClassInstance.put("TIDX_IDX_SCH_JOB_STATUS", GenIdxIdxSchJobStatusTable.inst());
		indexToTable.put("IDX_0_PK", GenIdxIdxSchJobStatusTable.inst());
		tableToClassInstance.put("TSCH_SCJ_JOB", GenSchScjJobTable.inst());
		indexToTable.put("ISCH_SCJ_0", GenSchScjJobTable.inst());
		indexToTable.put("ISCH_SCJ_1", GenSchScjJobTable.inst());
		tableToClassInstance.put("TSCH_SCP_PARAMS", GenSchScpParamsTable.inst());
		indexToTable.put("ISCH_SCP_0", GenSchScpParamsTable.inst());
		tableToClassInstance.put("TSCH_SSP_SCHEDULE_PARAMS", GenSchSspScheduleParamsTable.inst());
		indexToTable.put("ISCH_SSP_0", GenSchSspScheduleParamsTable.inst());
		tableToClassInstance.put("TSCH_SCH_SCHEDULE", GenSchSchScheduleTable.inst());
		indexToTable.put("ISCH_SCH_0", GenSchSchScheduleTable.inst());
		indexToTable.put("ISCH_SCH_1", GenSchSchScheduleTable.inst());
		indexToTable.put("SCH_0_PK", GenSchSchScheduleTable.inst());
		tableToClassInstance.put("TSCH_SCC_COMPLETEDSCHEDULES", GenSchSccCompletedschedulesTable.inst());
		indexToTable.put("ISCH_SCC_0", GenSchSccCompletedschedulesTable.inst());
		indexToTable.put("ISCH_SCC_1", GenSchSccCompletedschedulesTable.inst());
		indexToTable.put("ISCH_SCC_2", GenSchSccCompletedschedulesTable.inst());
		// TSCH_SCS_SCHEDULESTATUS and TSCH_SRV_SERVER register no index names, so only the
		// table-name getters reach them.
		tableToClassInstance.put("TSCH_SCS_SCHEDULESTATUS", GenSchScsSchedulestatusTable.inst());
		tableToClassInstance.put("TSCH_SRV_SERVER", GenSchSrvServerTable.inst());
		tableToClassInstance.put("TRSS_RSA_SEARCH_ATTR_GROUP", GenRssRsaSearchAttrGroupTable.inst());
		indexToTable.put("IRSS_RSA_0", GenRssRsaSearchAttrGroupTable.inst());
		indexToTable.put("IRSS_RSA_1", GenRssRsaSearchAttrGroupTable.inst());
		indexToTable.put("RSA_0_PK", GenRssRsaSearchAttrGroupTable.inst());
		tableToClassInstance.put("TRSS_SST_SEARCH_TEMPLATE", GenRssSstSearchTemplateTable.inst());
		indexToTable.put("IRSS_SST_0", GenRssSstSearchTemplateTable.inst());
		indexToTable.put("SST_0_PK", GenRssSstSearchTemplateTable.inst());
		indexToTable.put("SST_1_UK", GenRssSstSearchTemplateTable.inst());
		tableToClassInstance.put("TSYNCH_DBV_SCHEMA", GenSynchDbvSchemaTable.inst());
		indexToTable.put("DBV_0_UK", GenSynchDbvSchemaTable.inst());
		// The export and incremental-status tables use only short-form names, such as EXS_0_PK and
		// EXS_1_UK.
		tableToClassInstance.put("TCONN_EXS_EXPORT_SUMMARY", GenConnExsExportSummaryTable.inst());
		indexToTable.put("EXS_0_PK", GenConnExsExportSummaryTable.inst());
		indexToTable.put("EXS_1_UK", GenConnExsExportSummaryTable.inst());
		tableToClassInstance.put("TCONN_EBS_EXPORT_BATCH_STATUS", GenConnEbsExportBatchStatusTable.inst());
		indexToTable.put("EBS_0_UK", GenConnEbsExportBatchStatusTable.inst());
		tableToClassInstance.put("TCONN_ERS_EXPORT_RECORD_STATUS", GenConnErsExportRecordStatusTable.inst());
		indexToTable.put("ERS_0_PK", GenConnErsExportRecordStatusTable.inst());
		tableToClassInstance.put("TCONN_IRS_INCR_RECORD_STATUS", GenConnIrsIncrRecordStatusTable.inst());
		indexToTable.put("IRS_0_PK", GenConnIrsIncrRecordStatusTable.inst());
		indexToTable.put("IRS_1_UK", GenConnIrsIncrRecordStatusTable.inst());
		tableToClassInstance.put("TWFL_STD_STEP_DEF", GenWflStdStepDefTable.inst());
		indexToTable.put("IWFL_STD_0", GenWflStdStepDefTable.inst());
		indexToTable.put("STD_0_PK", GenWflStdStepDefTable.inst());
		// TWFL_STL_STEP_LOC_HIERARCHY has no index entry; the step tables around it have one each.
		tableToClassInstance.put("TWFL_STL_STEP_LOC_HIERARCHY", GenWflStlStepLocHierarchyTable.inst());
		tableToClassInstance.put("TWFL_STP_STEP_PERFORMER", GenWflStpStepPerformerTable.inst());
		indexToTable.put("IWFL_STP_0", GenWflStpStepPerformerTable.inst());
		tableToClassInstance.put("TWFL_STE_STEP_EXIT_VALUE", GenWflSteStepExitValueTable.inst());
		indexToTable.put("IWFL_STE_0", GenWflSteStepExitValueTable.inst());
		tableToClassInstance.put("TWFL_STG_STEP_ATTR_GROUP", GenWflStgStepAttrGroupTable.inst());
		indexToTable.put("IWFL_STG_0", GenWflStgStepAttrGroupTable.inst());
		tableToClassInstance.put("TWFL_WFD_WORKFLOW_DEF", GenWflWfdWorkflowDefTable.inst());
		indexToTable.put("WFD_0_PK", GenWflWfdWorkflowDefTable.inst());
		tableToClassInstance.put("TWFL_WFG_WORKFLOW_GRAPH", GenWflWfgWorkflowGraphTable.inst());
		indexToTable.put("IWFL_WFG_0", GenWflWfgWorkflowGraphTable.inst());
		indexToTable.put("IWFL_WFG_1", GenWflWfgWorkflowGraphTable.inst());
		indexToTable.put("IWFL_WFG_2", GenWflWfgWorkflowGraphTable.inst());
		// The step-path table gets five numbered names, IWFL_SPT_0 to IWFL_SPT_4. Trailing
		// whitespace on some of these lines does not alter the keys.
		tableToClassInstance.put("TWFL_SPT_STEP_PATH", GenWflSptStepPathTable.inst());
		indexToTable.put("IWFL_SPT_0", GenWflSptStepPathTable.inst());
		indexToTable.put("IWFL_SPT_1", GenWflSptStepPathTable.inst());
		indexToTable.put("IWFL_SPT_2", GenWflSptStepPathTable.inst()); 
		indexToTable.put("IWFL_SPT_3", GenWflSptStepPathTable.inst());
		indexToTable.put("IWFL_SPT_4", GenWflSptStepPathTable.inst()); 
		tableToClassInstance.put("TWFL_COA_COLLABORATION_AREA", GenWflCoaCollaborationAreaTable.inst());
		indexToTable.put("IWFL_COA_0", GenWflCoaCollaborationAreaTable.inst());
		indexToTable.put("IWFL_COA_1", GenWflCoaCollaborationAreaTable.inst());
		indexToTable.put("IWFL_COA_2", GenWflCoaCollaborationAreaTable.inst());
		indexToTable.put("COA_0_PK", GenWflCoaCollaborationAreaTable.inst());
		tableToClassInstance.put("TWFL_CAE_COLL_AREA_ENTRY", GenWflCaeCollAreaEntryTable.inst());
		indexToTable.put("IWFL_CAE_0", GenWflCaeCollAreaEntryTable.inst());
		indexToTable.put("IWFL_CAE_1", GenWflCaeCollAreaEntryTable.inst());
		indexToTable.put("CAE_0_UK", GenWflCaeCollAreaEntryTable.inst());
		tableToClassInstance.put("TWFL_CSJ_COLL_AREA_STEP_JOB", GenWflCsjCollAreaStepJobTable.inst());
		indexToTable.put("IWFL_CSJ_0", GenWflCsjCollAreaStepJobTable.inst());
		tableToClassInstance.put("TWFL_CEM_COLL_ENTRY_MAPPING", GenWflCemCollEntryMappingTable.inst());
		indexToTable.put("CEM_0_PK", GenWflCemCollEntryMappingTable.inst());
		tableToClassInstance.put("TWFL_CEH_COLL_ENTRY_HISTORY", GenWflCehCollEntryHistoryTable.inst());
		indexToTable.put("IWFL_CEH_0", GenWflCehCollEntryHistoryTable.inst());
		indexToTable.put("IWFL_CEH_1", GenWflCehCollEntryHistoryTable.inst());
		tableToClassInstance.put("TWFL_CEL_COLL_ENTRY_LOCK", GenWflCelCollEntryLockTable.inst());
		indexToTable.put("IWFL_CEL_0", GenWflCelCollEntryLockTable.inst());
		indexToTable.put("CEL_0_UK", GenWflCelCollEntryLockTable.inst());
		// TWFL_CAH_COLL_AREA_HISTORY is registered without indexes, unlike the other collaboration
		// tables around it.
		tableToClassInstance.put("TWFL_CAH_COLL_AREA_HISTORY", GenWflCahCollAreaHistoryTable.inst());
		tableToClassInstance.put("TWFL_WFE_WORKFLOW_EVENT", GenWflWfeWorkflowEventTable.inst());
		indexToTable.put("IWFL_WFE_0", GenWflWfeWorkflowEventTable.inst());
		indexToTable.put("WFE_0_PK", GenWflWfeWorkflowEventTable.inst());
		tableToClassInstance.put("TWFL_WEE_WORKFLOW_EVENT_ENTRY", GenWflWeeWorkflowEventEntryTable.inst());
		indexToTable.put("IWFL_WEE_0", GenWflWeeWorkflowEventEntryTable.inst());
		// The notification table takes five numbered names, IGDS_NTF_0 to IGDS_NTF_4. The link
		// table below takes five more plus LKS_0_PK, six in all.
		tableToClassInstance.put("TGDS_NTF_NOTIFICATION", GenGdsNtfNotificationTable.inst());
		indexToTable.put("IGDS_NTF_0", GenGdsNtfNotificationTable.inst());
		indexToTable.put("IGDS_NTF_1", GenGdsNtfNotificationTable.inst());
		indexToTable.put("IGDS_NTF_2", GenGdsNtfNotificationTable.inst());
		indexToTable.put("IGDS_NTF_3", GenGdsNtfNotificationTable.inst());
		indexToTable.put("IGDS_NTF_4", GenGdsNtfNotificationTable.inst());
		tableToClassInstance.put("TGDS_RCP_RECIPIENT", GenGdsRcpRecipientTable.inst());
		indexToTable.put("IGDS_RCP_0", GenGdsRcpRecipientTable.inst());
		indexToTable.put("IGDS_RCP_1", GenGdsRcpRecipientTable.inst());
		tableToClassInstance.put("TGDS_NPR_PREFERENCE", GenGdsNprPreferenceTable.inst());
		indexToTable.put("IGDS_NPR_0", GenGdsNprPreferenceTable.inst());
		indexToTable.put("NPR_0_UK", GenGdsNprPreferenceTable.inst());
		tableToClassInstance.put("TGDS_LKS_LINK", GenGdsLksLinkTable.inst());
		indexToTable.put("IGDS_LKS_0", GenGdsLksLinkTable.inst());
		indexToTable.put("IGDS_LKS_1", GenGdsLksLinkTable.inst());
		indexToTable.put("IGDS_LKS_2", GenGdsLksLinkTable.inst());
		indexToTable.put("IGDS_LKS_3", GenGdsLksLinkTable.inst());
		indexToTable.put("IGDS_LKS_4", GenGdsLksLinkTable.inst());
		indexToTable.put("LKS_0_PK",   GenGdsLksLinkTable.inst());
		// Of the TTRX tables, only TTRX_TXL_TRADEITEMLINK has no index name.
		tableToClassInstance.put("TTRX_TXN_TRANSACTION", GenTrxTxnTransactionTable.inst());
		indexToTable.put("ITRX_TXN_0", GenTrxTxnTransactionTable.inst());
		indexToTable.put("TXN_0_PK", GenTrxTxnTransactionTable.inst());
		tableToClassInstance.put("TTRX_TXD_TRANSACTION_DETAILS", GenTrxTxdTransactionDetailsTable.inst());
		indexToTable.put("ITRX_TXD_0", GenTrxTxdTransactionDetailsTable.inst());
		indexToTable.put("ITRX_TXD_1", GenTrxTxdTransactionDetailsTable.inst());
		indexToTable.put("ITRX_TXD_2", GenTrxTxdTransactionDetailsTable.inst());
		indexToTable.put("TXD_0_PK", GenTrxTxdTransactionDetailsTable.inst());
		tableToClassInstance.put("TTRX_TXM_TRANSACTION_MESSAGE", GenTrxTxmTransactionMessageTable.inst());
		indexToTable.put("ITRX_TXM_0", GenTrxTxmTransactionMessageTable.inst());
		indexToTable.put("ITRX_TXM_1", GenTrxTxmTransactionMessageTable.inst());
		tableToClassInstance.put("TTRX_TXI_TRADEITEM", GenTrxTxiTradeitemTable.inst());
		indexToTable.put("ITRX_TXI_0", GenTrxTxiTradeitemTable.inst());
		indexToTable.put("TXI_0_PK", GenTrxTxiTradeitemTable.inst());
		tableToClassInstance.put("TTRX_TXL_TRADEITEMLINK", GenTrxTxlTradeitemlinkTable.inst());
		tableToClassInstance.put("TTRX_TXP_TRANSACTION_TP", GenTrxTxpTransactionTpTable.inst());
		indexToTable.put("ITRX_TXP_0", GenTrxTxpTransactionTpTable.inst());
		tableToClassInstance.put("TTRX_TTP_TRADINGPARTNER", GenTrxTtpTradingpartnerTable.inst());
		indexToTable.put("ITRX_TTP_0", GenTrxTtpTradingpartnerTable.inst());
		indexToTable.put("TTP_0_PK", GenTrxTtpTradingpartnerTable.inst());
		// The TTRXDMD tables use the longer ITRXDMD prefix for their numbered names, so the prefix
		// of an index name need not match the short prefix of the other transaction tables.
		tableToClassInstance.put("TTRXDMD_TXF_FILTER", GenTrxdmdTxfFilterTable.inst());
		indexToTable.put("ITRXDMD_TXF_0", GenTrxdmdTxfFilterTable.inst());
		tableToClassInstance.put("TTRXDMD_TXS_SUBSCRIPTION", GenTrxdmdTxsSubscriptionTable.inst());
		indexToTable.put("ITRXDMD_TXS_0", GenTrxdmdTxsSubscriptionTable.inst());
		// Each of the five audit tables has at least one numbered name: one each for ALO, OBH and
		// SMP, two for SSM and three for SHI.
		tableToClassInstance.put("TAUD_ALO_AUDIT_LOG", GenAudAloAuditLogTable.inst());
		indexToTable.put("IAUD_ALO_0", GenAudAloAuditLogTable.inst());
		tableToClassInstance.put("TAUD_OBH_OBJECT_HISTORY", GenAudObhObjectHistoryTable.inst());
		indexToTable.put("IAUD_OBH_0", GenAudObhObjectHistoryTable.inst());
		tableToClassInstance.put("TAUD_SMP_SIMPLE_OBJECT", GenAudSmpSimpleObjectTable.inst());
		indexToTable.put("IAUD_SMP_0", GenAudSmpSimpleObjectTable.inst());
		tableToClassInstance.put("TAUD_SSM_SIMPLE_SIMPLE_MAP", GenAudSsmSimpleSimpleMapTable.inst());
		indexToTable.put("IAUD_SSM_0", GenAudSsmSimpleSimpleMapTable.inst());
		indexToTable.put("IAUD_SSM_1", GenAudSsmSimpleSimpleMapTable.inst());
		tableToClassInstance.put("TAUD_SHI_SIMPLE_HIERARCHY", GenAudShiSimpleHierarchyTable.inst());
		indexToTable.put("IAUD_SHI_0", GenAudShiSimpleHierarchyTable.inst());
		indexToTable.put("IAUD_SHI_1", GenAudShiSimpleHierarchyTable.inst());
		indexToTable.put("IAUD_SHI_2", GenAudShiSimpleHierarchyTable.inst());
		// TBIL_BIL_BILLING_INFO, TEVT_QPR_QUEUE_POINTER and the two TLDR tables further down are
		// table-only entries.
		tableToClassInstance.put("TBIL_BIL_BILLING_INFO", GenBilBilBillingInfoTable.inst());
		tableToClassInstance.put("TEVT_QUE_QUEUE", GenEvtQueQueueTable.inst());
		indexToTable.put("IEVT_QUE_0", GenEvtQueQueueTable.inst());
		tableToClassInstance.put("TEVT_QPR_QUEUE_POINTER", GenEvtQprQueuePointerTable.inst());
		tableToClassInstance.put("TEVT_ALD_ALERT_DESCRIPTION", GenEvtAldAlertDescriptionTable.inst());
		indexToTable.put("IEVT_ALD_0", GenEvtAldAlertDescriptionTable.inst());
		indexToTable.put("IEVT_ALD_1", GenEvtAldAlertDescriptionTable.inst());
		indexToTable.put("ALD_0_PK", GenEvtAldAlertDescriptionTable.inst());
		tableToClassInstance.put("TEVT_ADS_ALERT_SUBSCRIPTION", GenEvtAdsAlertSubscriptionTable.inst());
		indexToTable.put("IEVT_ADS_0", GenEvtAdsAlertSubscriptionTable.inst());
		tableToClassInstance.put("TEVT_ACT_ACTIONABLES", GenEvtActActionablesTable.inst());
		indexToTable.put("IEVT_ACT_0", GenEvtActActionablesTable.inst());
		indexToTable.put("IEVT_ACT_1", GenEvtActActionablesTable.inst());
		indexToTable.put("ACT_0_PK", GenEvtActActionablesTable.inst());
		tableToClassInstance.put("TEVT_ACM_ACTIONABLE_MESSAGES", GenEvtAcmActionableMessagesTable.inst());
		indexToTable.put("ACM_0_PK", GenEvtAcmActionableMessagesTable.inst());
		tableToClassInstance.put("TEVT_ACA_ACTIONABLE_ATTRIBUTES", GenEvtAcaActionableAttributesTable.inst());
		indexToTable.put("ACA_0_PK", GenEvtAcaActionableAttributesTable.inst());
		tableToClassInstance.put("TEVT_CCP_CALENDAR_CMP_PREF", GenEvtCcpCalendarCmpPrefTable.inst());
		indexToTable.put("IEVT_CCP_0", GenEvtCcpCalendarCmpPrefTable.inst());
		tableToClassInstance.put("TLDR_DAT_DATA_TABLE", GenLdrDatDataTableTable.inst());
		tableToClassInstance.put("TLDR_STT_STATUS_TABLE", GenLdrSttStatusTableTable.inst());
		tableToClassInstance.put("TNUI_UQL_QUICKLINKS", GenNuiUqlQuicklinksTable.inst());
		indexToTable.put("INUI_UQL_0", GenNuiUqlQuicklinksTable.inst());
		tableToClassInstance.put("TSATT_SAT_SATTRIBUTE", GenSattSatSattributeTable.inst());
		// The user table is reachable by SCU_0_PK and SCU_1_UK. User settings, user activity and
		// company attributes below register no index.
		tableToClassInstance.put("TSEC_SCU_USER", GenSecScuUserTable.inst());
		indexToTable.put("SCU_0_PK", GenSecScuUserTable.inst());
		indexToTable.put("SCU_1_UK", GenSecScuUserTable.inst());
		tableToClassInstance.put("TSEC_UST_USER_SETTING", GenSecUstUserSettingTable.inst());
		tableToClassInstance.put("TSEC_LOT_LOGIN_TIMES", GenSecLotLoginTimesTable.inst());
		indexToTable.put("ISEC_LOT_0", GenSecLotLoginTimesTable.inst());
		indexToTable.put("ISEC_LOT_1", GenSecLotLoginTimesTable.inst());
		indexToTable.put("ISEC_LOT_2", GenSecLotLoginTimesTable.inst());
		tableToClassInstance.put("TSEC_CMP_COMPANY", GenSecCmpCompanyTable.inst());
		indexToTable.put("CMP_0_PK", GenSecCmpCompanyTable.inst());
		tableToClassInstance.put("TSEC_LNK_MYLINKS", GenSecLnkMylinksTable.inst());
		indexToTable.put("LNK_0_PK", GenSecLnkMylinksTable.inst());
		tableToClassInstance.put("TSEC_LOG_USERACTIVITY", GenSecLogUseractivityTable.inst());
		tableToClassInstance.put("TSEC_OAC_OBJECT_ACTION", GenSecOacObjectActionTable.inst());
		indexToTable.put("ISEC_OAC_0", GenSecOacObjectActionTable.inst());
		indexToTable.put("OAC_0_PK", GenSecOacObjectActionTable.inst());
		tableToClassInstance.put("TSEC_ROL_ROLE", GenSecRolRoleTable.inst());
		indexToTable.put("ISEC_ROL_0", GenSecRolRoleTable.inst());
		indexToTable.put("ISEC_ROL_1", GenSecRolRoleTable.inst());
		indexToTable.put("ROL_0_PK", GenSecRolRoleTable.inst());
		tableToClassInstance.put("TSEC_RAT_ROLE_ATTRIBUTES", GenSecRatRoleAttributesTable.inst());
		indexToTable.put("ISEC_RAT_0", GenSecRatRoleAttributesTable.inst());
		tableToClassInstance.put("TSEC_URM_USER_ROLE_MAP", GenSecUrmUserRoleMapTable.inst());
		indexToTable.put("ISEC_URM_0", GenSecUrmUserRoleMapTable.inst());
		indexToTable.put("ISEC_URM_1", GenSecUrmUserRoleMapTable.inst());
		tableToClassInstance.put("TSEC_OBT_OBJECT_TYPE", GenSecObtObjectTypeTable.inst());
		indexToTable.put("ISEC_OBT_0", GenSecObtObjectTypeTable.inst());
		tableToClassInstance.put("TSEC_COT_COMPANY_ATTRIB", GenSecCotCompanyAttribTable.inst());
		// The category access table is found by ISEC_CAP_0, ISEC_CAP_1 and CAP_0_UK.
		tableToClassInstance.put("TSEC_CAP_CTG_ACCESS_PRV", GenSecCapCtgAccessPrvTable.inst());
		indexToTable.put("ISEC_CAP_0", GenSecCapCtgAccessPrvTable.inst());
		indexToTable.put("ISEC_CAP_1", GenSecCapCtgAccessPrvTable.inst());
		indexToTable.put("CAP_0_UK", GenSecCapCtgAccessPrvTable.inst());
		tableToClassInstance.put("TSEC_CMA_CAP_ROLE_OBJECT_MAP", GenSecCmaCapRoleObjectMapTable.inst());
		indexToTable.put("ISEC_CMA_0", GenSecCmaCapRoleObjectMapTable.inst());
		indexToTable.put("CMA_0_PK", GenSecCmaCapRoleObjectMapTable.inst());
		indexToTable.put("CMA_1_UK", GenSecCmaCapRoleObjectMapTable.inst());
		tableToClassInstance.put("TSEC_CVD_CTG_VIEW_DETAIL", GenSecCvdCtgViewDetailTable.inst());
		indexToTable.put("ISEC_CVD_0", GenSecCvdCtgViewDetailTable.inst());
		indexToTable.put("ISEC_CVD_1", GenSecCvdCtgViewDetailTable.inst());
		tableToClassInstance.put("TSEC_CVI_CTG_VIEW", GenSecCviCtgViewTable.inst());
		indexToTable.put("ISEC_CVI_0", GenSecCviCtgViewTable.inst());
		indexToTable.put("CVI_0_UK", GenSecCviCtgViewTable.inst());
		tableToClassInstance.put("TSEC_CDU_DEFAULT_VIEW_USER", GenSecCduDefaultViewUserTable.inst());
		indexToTable.put("CDU_0_UK", GenSecCduDefaultViewUserTable.inst());
		tableToClassInstance.put("TSEC_OBG_OBJECT_GROUP", GenSecObgObjectGroupTable.inst());
		indexToTable.put("ISEC_OBG_0", GenSecObgObjectGroupTable.inst());
		indexToTable.put("OBG_0_PK", GenSecObgObjectGroupTable.inst());
		tableToClassInstance.put("TSEC_OGM_OBJECT_GROUP_MAP", GenSecOgmObjectGroupMapTable.inst());
		indexToTable.put("ISEC_OGM_0", GenSecOgmObjectGroupMapTable.inst());
		tableToClassInstance.put("TSEC_ORM_OBJECT_GROUP_ROLE_MAP", GenSecOrmObjectGroupRoleMapTable.inst());
		indexToTable.put("ISEC_ORM_0", GenSecOrmObjectGroupRoleMapTable.inst());
		indexToTable.put("ISEC_ORM_1", GenSecOrmObjectGroupRoleMapTable.inst());
		tableToClassInstance.put("TSEC_RSM_ROLE_TO_SCRIPT_MAP", GenSecRsmRoleToScriptMapTable.inst());
		// This is the last index registration; everything after it adds tables only.
		indexToTable.put("ISEC_RSM_0", GenSecRsmRoleToScriptMapTable.inst());

		//Analytics
		tableToClassInstance.put("TUCP_UCP_USAGE_DETAIL", GenUcpUcpUsageDetailTable.inst());
		// The three usage tables go into tableToClassInstance only. getAllTables lists them and
		// getIndexNamesForTable can ask their objects, but no key in indexToTable resolves to
		// them.
		tableToClassInstance.put("TUSG_USG_USAGE_EVENT", GenUsgUsgUsageEventTable.inst());
		tableToClassInstance.put("TUSR_USR_USAGE_REPORT", GenUsrUsrUsageReportTable.inst());
	}

	/**
	 * The following will retrieve all of the index names
	 * currently defined.
	 */
	public static ArrayList getAllIndexes()
	{
		// Copies the key set into a new ArrayList, so callers may sort or change the list without
		// touching the map. The order is HashMap iteration order, not the registration order
		// above. The content depends on db_type as it was when the class loaded: an oracle setup
		// returns three more names.
		return new ArrayList(indexToTable.keySet());
	}

	/**
	 * The following will retrieve all of the table names
	 * currently defined.
	 */
	public static ArrayList getAllTables()
	{
		// Works like getAllIndexes: a fresh list per call, in HashMap order. isTableRequired calls
		// this on every check, so each check builds a new list of all table names before searching
		// it.
		return new ArrayList(tableToClassInstance.keySet());
	}

	/**
	 * The following will retrieve the Table definition
	 * for the table name that is passed in.
	 */
	public static IGenDBTable getTable(String tableName)
	{
		// The lookup is an exact, case-sensitive match on the registered upper-case names. An
		// unknown name, a differently cased name or null gives null, because HashMap.get returns
		// null for a key it does not hold.
		return (IGenDBTable)tableToClassInstance.get(tableName);
	}

	/**
	 * The following will return all of the columns for the
	 * index declaration passed in or null if it is not found.
	 */
	public static ArrayList getColumnsForIndex(String indexName)
	{
		// Resolves the index through indexToTable, not through the table's own index list, so only
		// names registered in the static block are found. Example:
		// getColumnsForIndex("ICTG_FEE_3") finds the feed table and returns its
		// getIndexColumns("ICTG_FEE_3"). An unregistered name returns null without asking any
		// table.
		IGenDBTable table = getTableForIndex(indexName);
		if (null != table)
		{
			// The index name is passed back to the owning table, which chooses the columns; this
			// method adds nothing to the result.
			return table.getIndexColumns(indexName);
		}
		else
			return null;
	}

	/**
	 * The following will retrieve the list of columns
	 * for the supplied table.
	 */
	public static ArrayList getColumnsForTable(String tableName)
	{
		// A null result here only reports an unregistered name; a non-null result is whatever
		// getColumns returns, handed over as it is.
		IGenDBTable table = getTable(tableName);
		if (null != table)
		{
			return table.getColumns();
		}
		else
			return null;
	}

	/**
	 * The following will retrieve the Create table sql
	 * for the table definition that is passed in.
	 */
	public static String getCreateTableSql(String tableName)
	{
		// Returns the create SQL of the object registered under the exact name. Example:
		// getCreateTableSql("TCTG_ITM_ITEM") returns the item table's getCreateSql() text, and
		// getCreateTableSql("TCTG_ITM_ITEMS") returns null.
		IGenDBTable table = getTable(tableName);
		if (null != table)
		{
			return table.getCreateSql();
		}
		else
			return null;
	}

	/**
	 * The following will retrieve the drop table sql
	 * for the table definition that is passed in.
	 */
	public static String getDropTableSql(String tableName)
	{
		// Uses the same lookup path as getCreateTableSql; only the method called on the table
		// object differs.
		IGenDBTable table = getTable(tableName);
		if (null != table)
		{
			return table.getDropSql();
		}
		else
			return null;
	}

	/**
	 * The following will retrieve the synonym sql
	 * for the table definition that is passed in.
	 */
	public static String getSynonymSql(String tableName)
	{
		// Follows the same null-on-unknown rule as the other table-name getters.
		IGenDBTable table = getTable(tableName);
		if (null != table)
		{
			return table.getSynonymSql();
		}
		else
			return null;
	}

	/**
	 * The following will return the IGenDBTable object
	 * that the Index is associated with or null if it
	 * isn't found.
	 */
	public static IGenDBTable getTableForIndex(String indexName)
	{
		// This single map read is shared by getColumnsForIndex, getCreateIndexSql and
		// getDropIndexSql. It returns null for names never registered, including the three
		// oracle-only names when db_type was something else at class load.
		return (IGenDBTable)indexToTable.get(indexName);
	}

	/**
	 * The following will retrieve the list of index names
	 * for the supplied table.
	 */
	public static ArrayList getIndexNamesForTable(String tableName)
	{
		// Unlike getTableForIndex, this asks the table object for its list. This class never
		// compares that list with indexToTable, so the two are separate sources of index names.
		IGenDBTable table = getTable(tableName);
		if (null != table)
		{
			return table.getIndexList();
		}
		else
			return null;
	}

	/**
	 * The following will retrieve the map of indexes
	 * for the supplied table.
	 */
	public static HashMap getIndexesForTable(String tableName)
	{
		// Returns the table's own map of indexes as given by getIndexes, or null when the table
		// name is not registered.
		IGenDBTable table = getTable(tableName);
		if (null != table)
		{
			return table.getIndexes();
		}
		else
			return null;
	}

	/**
	 * The following method will determine whether
	 * a table is required or not.
	 */
	public static boolean isTableRequired(IGenDBTable table)
	{
		// A null table gives false rather than an exception.
		if (null != table)
		{
			// The name is upper-cased because every key in tableToClassInstance is written in
			// upper case. A table whose getTableName returns tctg_itm_item therefore matches
			// TCTG_ITM_ITEM, and the method returns true. toUpperCase without an argument uses the
			// JVM's default locale.
			String upperCaseTableName = table.getTableName().toUpperCase();
			// Only the name is checked, not whether the registered object is the one passed in.
			// Each call copies all table names into a list and scans it from the start.
			return getAllTables().contains(upperCaseTableName);
		}
		else
			return false;
	}

	/**
	 * The following will retrieve the create sql of the
	 * table that owns the index passed in.
	 */
	public static String getCreateIndexSql(String indexName)
	{
		// Resolves the owning table through indexToTable and returns that table's getCreateSql
		// text. For ICTG_CAT_1 this is the category table's create SQL, the same method
		// getCreateTableSql calls for TCTG_CAT_CATEGORY.
		IGenDBTable table = getTableForIndex(indexName);
		if (null != table)
		{
			return table.getCreateSql();
		}
		else
			return null;
	}

	/**
	 * The following will retrieve the drop sql of the
	 * table that owns the index passed in.
	 */
	public static String getDropIndexSql(String indexName)
	{
		// Mirrors getCreateIndexSql, calling getDropSql instead. It returns the owning table's
		// drop SQL, or null for an index name not in indexToTable.
		IGenDBTable table = getTableForIndex(indexName);
		if (null != table)
		{
			return table.getDropSql();
		}
		else
			return null;
	}


	/**
	 * The following is a test method to display
	 * the table names and indexes.
	 */
	public static void main(String[] argv)
	{
		// Prints one box per registered table in HashMap order, which can differ from the
		// registration order above.
		ArrayList allTables = getAllTables();
		int nbTables = allTables.size();
		for (int i = 0; i < nbTables; i++)
		{
			// Each row starts with a bar and the name. Appending the run of spaces and then
			// calling setLength(50) pads short rows and cuts long ones to 50 characters before the
			// closing bar. Example: "|TUTL_LCK_LOCK" is 14 characters; it gets the spaces and is
			// then cut back to 50.
			StringBuffer outBuf = new StringBuffer("|" + allTables.get(i));
			outBuf.append("                                                 ");
			// A table name longer than 49 characters loses its tail here, since the leading bar
			// takes one of the 50 places.
			outBuf.setLength(50);
			System.out.println("\n\n _________________________________________________");
			// Concatenation turns the buffer into text, and the added bar closes the row as its
			// 51st character.
			System.out.println(outBuf + "|");
			System.out.println("|=================================================|");
			// now lets get the indexes
			ArrayList indexes = getIndexNamesForTable((String)allTables.get(i));
			int nbIndexes = indexes.size();
			for (int j = 0; j < nbIndexes; j++)
			{
				// Index rows are indented four spaces after the bar, so setLength(50) cuts index
				// names after 45 characters.
				outBuf = new StringBuffer("|    " + indexes.get(j));
				outBuf.append("                                                 ");
				outBuf.setLength(50);
				System.out.println(outBuf + "|");
				// now lets print out the columns
				ArrayList columns = getColumnsForIndex((String)indexes.get(j));
				int nbColumns = columns.size();
				for (int k = 0; k < nbColumns; k++)
				{
					// Column rows use eight spaces of indent, leaving 41 characters for the column
					// text. Each element is printed through string concatenation, so its toString
					// form is what appears.
					outBuf = new StringBuffer("|        " + columns.get(k));
					outBuf.append("                                                 ");
					outBuf.setLength(50);
					System.out.println(outBuf + "|");
				}
			}
			// This line closes the box; the header line printed before the name opens it with a
			// space instead of a bar.
			System.out.println("|_________________________________________________|");
		}
	}
}
