/*
 * Parses string ids and numeric attribute values for many generated database tables, and tells
 * whether each result holds a real value or only the table's "not set" default. Each entity
 * follows the same three-step pattern. A public static field mirrors the table's default constant.
 * A checkX(String) method parses through StringUtils, passing that constant as the fallback. Two
 * isXValid overloads report whether a value differs from the constant, and the String overload
 * simply chains checkX into the numeric one. Apart from this, the class maps database timezone
 * names onto TimezoneEnum with a logged fallback, treats MIN_VALUE sentinels as null and offers
 * null-safe emptiness checks for collections and arrays. Every member is static, and the only
 * shared state is the logger and the public default fields.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.gendb.GenAudObhObjectHistoryTable;
import com.ibm.ccd.common.gendb.GenAudSmpSimpleObjectTable;
import com.ibm.ccd.common.gendb.GenCntCntContainerTable;
import com.ibm.ccd.common.gendb.GenCntEntEntryTable;
import com.ibm.ccd.common.gendb.GenCntEtaEntryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgFi2FileTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrderingTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgRleRuleTable;
import com.ibm.ccd.common.gendb.GenCtgRulInheritanceRuleTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessagesTable;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenEvtQueQueueTable;
import com.ibm.ccd.common.gendb.GenGdsNtfNotificationTable;
import com.ibm.ccd.common.gendb.GenPerMdlModulesTable;
import com.ibm.ccd.common.gendb.GenPerPrfPreferencesTable;
import com.ibm.ccd.common.gendb.GenPgcModModuleTable;
import com.ibm.ccd.common.gendb.GenPgcMxmMaxminTable;
import com.ibm.ccd.common.gendb.GenPgcPfrPreferencesTable;
import com.ibm.ccd.common.gendb.GenRptEnrEntityReportTable;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplateTable;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenTrxTxdTransactionDetailsTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.Collection;

/**
 * Helper class to do basic validations on a number of different values including
 * check related to timezones and to the default values of GEN database objects.
 */
public class Checks {

    /**
     * Only checkTimezone writes to this logger, to report database timezone names that
     * TimezoneEnum has no entry for; as a static field it is shared by every caller of the class.
     */
    private static Logger logger = Logger.getLogger(Checks.class.getName());
    

    /* ------------ Request --------- */    
    public static int REQUEST_ID_DEFAULT_VALUE = GenAppReqRequestTable.ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param requestId - String representation of an request ID.
     * @return int request ID or DEFAULT_VALUE if not set.
     */
    public static int checkRequestId(String requestId) {
        // The request table's own default is the fallback, so "could not be read" and "stored
        // default" become the same int; that shared value is exactly what isRequestIdValid tests
        // against, which is why both methods must name the same constant.
        return StringUtils.checkInt(requestId, GenAppReqRequestTable.ID_DEFAULT_VALUE);
    }

    /**
     * Valid means only "differs from the table default": zero, negative or very large ids still
     * pass. The check reads the table constant directly, so reassigning the public
     * REQUEST_ID_DEFAULT_VALUE field changes nothing here.
     */
    public static boolean isRequestIdValid(int requestId) {
        return requestId != GenAppReqRequestTable.ID_DEFAULT_VALUE;
    }
    /**
     * Parses first and then tests, so a string that parses to exactly the default is reported
     * invalid, just like an unset one. For example, if the default were -1, then "-1" gives false
     * and "42" gives true.
     */
    public static boolean isRequestIdValid(String requestIdStr) {
        return isRequestIdValid(checkRequestId(requestIdStr));
    }
        

    /* ------------ Distribution --------- */    
    public static int DIST_ID_DEFAULT_VALUE = GenDisDstMktDistributionTable.DISTRIBUTION_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param distId - String representation of a distribution ID.
     * @return int dist ID or DEFAULT_VALUE if not set.
     */
    public static int checkDistId(String distId) {
        // Same parse-with-fallback step as for requests, but it is keyed to the distribution
        // table's default; mixing up constants between entities would make a real id look unset or
        // the reverse.
        return StringUtils.checkInt(distId, GenDisDstMktDistributionTable.DISTRIBUTION_ID_DEFAULT_VALUE);
    }

    /**
     * The comparison uses only the distribution table constant, so the DIST_ID_DEFAULT_VALUE field
     * above is a copy for callers and does not drive this check.
     */
    public static boolean isDistIdValid(int distId) {
        return distId != GenDisDstMktDistributionTable.DISTRIBUTION_ID_DEFAULT_VALUE;
    }
    /**
     * Chains checkDistId into the int overload; the result depends only on whether parsing yields
     * something other than the distribution default.
     */
    public static boolean isDistIdValid(String distIdStr) {
        return isDistIdValid(checkDistId(distIdStr));
    }            

    /* ------------ Group --------- */    
    public static int GROUP_ID_DEFAULT_VALUE = GenDisDgpDistributionGroupTable.DISTRIBUTION_GROUP_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param groupId - String representation of a distribution group ID.
     * @return int group ID or DEFAULT_VALUE if not set.
     */
    public static int checkGroupId(String groupId) {
        // The fallback comes from the distribution group table, not the distribution table, so
        // group ids and distribution ids each carry their own "not set" marker.
        return StringUtils.checkInt(groupId, GenDisDgpDistributionGroupTable.DISTRIBUTION_GROUP_ID_DEFAULT_VALUE);
    }

    public static boolean isGroupIdValid(int groupId) {
        // Any group id other than the group table default counts as valid; no range or existence
        // check is made.
        return groupId != GenDisDgpDistributionGroupTable.DISTRIBUTION_GROUP_ID_DEFAULT_VALUE;
    }
    public static boolean isGroupIdValid(String groupIdStr) {
        // The string form returns false both for input that falls back to the default and for
        // input equal to it.
        return isGroupIdValid(checkGroupId(groupIdStr));
    }    
    
    /* ------------ Selection --------- */    
    public static int SELECTION_ID_DEFAULT_VALUE = GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param selId - String representation of an selection ID.
     * @return int selection ID or DEFAULT_VALUE if not set.
     */
    public static int checkSelectionId(String selId) {
        // The selection table default is both the fallback and the marker that isSelectionIdValid
        // rejects.
        return StringUtils.checkInt(selId, GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
    }

    /**
     * Reads GenCtgSelSelectionTable directly rather than SELECTION_ID_DEFAULT_VALUE, so the two
     * stay in step only while that field is left unchanged.
     */
    public static boolean isSelectionIdValid(int selId) {
        return selId != GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE;
    }
    public static boolean isSelectionIdValid(String selIdStr) {
        // Parse, then compare: the outcome is the same as calling
        // isSelectionIdValid(checkSelectionId(s)) by hand.
        return isSelectionIdValid(checkSelectionId(selIdStr));
    }        

    /* ------------ Data Source --------- */    
    public static int DATA_SOURCE_ID_DEFAULT_VALUE = GenCtgDsoDataSourceTable.ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an id.
     * @return int or DEFAULT_VALUE if not set.
     */
    public static int checkDataSourceId(String id) {
        // Uses the data source table's ID default as the fallback, so an unreadable id comes back
        // as that default rather than as an error.
        return StringUtils.checkInt(id, GenCtgDsoDataSourceTable.ID_DEFAULT_VALUE);
    }

    public static boolean isDataSourceIdValid(int id) {
        // True for any int except the data source default.
        return id != GenCtgDsoDataSourceTable.ID_DEFAULT_VALUE;
    }
    public static boolean isDataSourceIdValid(String idStr) {
        // A string equal to the default is indistinguishable from a missing one here.
        return isDataSourceIdValid(checkDataSourceId(idStr));
    }        
    
    
    /* ------------ Feed --------- */    
    public static int FEED_ID_DEFAULT_VALUE = GenCtgFeeFeedTable.FEED_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an id.
     * @return int or DEFAULT_VALUE if not set.
     */
    public static int checkFeedId(String id) {
        // The feed table default doubles as the "not set" result of parsing.
        return StringUtils.checkInt(id, GenCtgFeeFeedTable.FEED_ID_DEFAULT_VALUE);
    }

    public static boolean isFeedIdValid(int id) {
        // Only the single default value is rejected; every other int, including negatives, is
        // treated as a feed id.
        return id != GenCtgFeeFeedTable.FEED_ID_DEFAULT_VALUE;
    }
    public static boolean isFeedIdValid(String idStr) {
        // Combines checkFeedId with the int check, so callers need not parse before testing.
        return isFeedIdValid(checkFeedId(idStr));
    }        
    
    
    /* ------------ Syndication --------- */    
    public static int SYNDICATION_ID_DEFAULT_VALUE = GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE;

    public static int checkSyndicationId(String id) {
        // Falls back to the syndication table default; callers get that value back when no usable
        // id is given.
        return StringUtils.checkInt(id, GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE);
    }

    public static boolean isSyndicationIdValid(int id) {
        // Rejects only the syndication default value.
        return id != GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE;
    }
    public static boolean isSyndicationIdValid(String idStr) {
        // Parse and test in one call; a string equal to the default yields false.
        return isSyndicationIdValid(checkSyndicationId(idStr));
    }        
    
    /* ------------ CatalogCatalogExport --------- */    
    public static int CATALOG_CATALOG_EXPORT_ID_DEFAULT_VALUE = GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE;

    public static int checkCatalogCatalogExportId(String id) {
        // The catalog-to-catalog export table's ID default serves as the fallback here.
        return StringUtils.checkInt(id, GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE);
    }

    public static boolean isCatalogCatalogExportIdValid(int id) {
        // Compares with the export table constant; CATALOG_CATALOG_EXPORT_ID_DEFAULT_VALUE is not
        // consulted.
        return id != GenCtgCceCtlgCtlgExportTable.ID_DEFAULT_VALUE;
    }
    public static boolean isCatalogCatalogExportIdValid(String idStr) {
        // False when the parsed string equals the export default, whether it was given or fell
        // back.
        return isCatalogCatalogExportIdValid(checkCatalogCatalogExportId(idStr));
    }        

    
    /* ------------ File --------- */    
    public static int FILE_ID_DEFAULT_VALUE = GenCtgFi2FileTable.FILE_ID_DEFAULT_VALUE;

    public static int checkFileId(String id) {
        // Fallback is the file table's FILE_ID default.
        return StringUtils.checkInt(id, GenCtgFi2FileTable.FILE_ID_DEFAULT_VALUE);
    }

    public static boolean isFileIdValid(int id) {
        // Any value but that default passes as a file id.
        return id != GenCtgFi2FileTable.FILE_ID_DEFAULT_VALUE;
    }
    public static boolean isFileIdValid(String idStr) {
        // Parse through checkFileId, then apply the int test.
        return isFileIdValid(checkFileId(idStr));
    }            
    
    
    /* ------------ Catalog --------- */    
    public static int CATALOG_ID_DEFAULT_VALUE = GenCtgCtgCatalogTable.ID_DEFAULT_VALUE;

    public static int checkCatalogId(String id) {
        // The catalog table's ID default marks an absent catalog id; note that this is independent
        // of the CATALOG_ID_ONE constant further down.
        return StringUtils.checkInt(id, GenCtgCtgCatalogTable.ID_DEFAULT_VALUE);
    }

    public static boolean isCatalogIdValid(int id) {
        // Only the catalog table default is rejected, so CATALOG_ID_ONE, for instance, counts as a
        // valid id unless it equals that default.
        return id != GenCtgCtgCatalogTable.ID_DEFAULT_VALUE;
    }
    public static boolean isCatalogIdValid(String idStr) {
        // String form: parse with the catalog fallback, then test.
        return isCatalogIdValid(checkCatalogId(idStr));
    }                

    
    /* ------------ Item --------- */    
    public static int ITEM_ID_DEFAULT_VALUE = GenCtgItmItemTable.ID_DEFAULT_VALUE;

    public static int checkItemId(String id) {
        // The item table's ID default is returned when parsing yields nothing usable.
        return StringUtils.checkInt(id, GenCtgItmItemTable.ID_DEFAULT_VALUE);
    }

    public static boolean isItemIdValid(int id) {
        // Valid means not equal to the item table default.
        return id != GenCtgItmItemTable.ID_DEFAULT_VALUE;
    }
    public static boolean isItemIdValid(String idStr) {
        // Chains checkItemId into the int overload.
        return isItemIdValid(checkItemId(idStr));
    }                

    
    /* ------------ Item attribute --------- */    
    public static double ITEM_ATTR_VALUE_NUMERIC_DEFAULT_VALUE = GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;

    public static double checkItemAttrValueNumeric(String valueNumeric) {
        // The numeric attribute is parsed as a double through StringUtils.checkDouble, with the
        // item attribute table's numeric default as the fallback.
        return StringUtils.checkDouble(valueNumeric, GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE);
    }

    public static boolean isItemAttrValueNumericValid(double valueNumeric) {
        // An exact double comparison: a value that differs from the default in even its last bit
        // counts as valid, so a computed result is treated as set even when it is very close to
        // the default.
        return valueNumeric != GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
    }
    public static boolean isItemAttrValueNumericValid(String valueNumericStr) {
        // A string that parses exactly to the numeric default returns false, the same as an unset
        // value.
        return isItemAttrValueNumericValid(checkItemAttrValueNumeric(valueNumericStr));
    }                
            
    /* ------------ CategoryTree --------- */    
    public static int CATEGORY_TREE_ID_DEFAULT_VALUE = GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE;

    public static int checkCategoryTreeId(String id) {
        // The category tree table's ID default is the fallback.
        return StringUtils.checkInt(id, GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE);
    }

    public static boolean isCategoryTreeIdValid(int id) {
        // Rejects only the category tree default value.
        return id != GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE;
    }
    public static boolean isCategoryTreeIdValid(String idStr) {
        // Parses with checkCategoryTreeId, then tests.
        return isCategoryTreeIdValid(checkCategoryTreeId(idStr));
    }                

    /* ------------ Category --------- */    
    public static int CATEGORY_ID_DEFAULT_VALUE = GenCtgCatCategoryTable.ID_DEFAULT_VALUE;

    public static int checkCategoryId(String id) {
        // Falls back to the category table's ID default, which is distinct from the category tree
        // default used above.
        return StringUtils.checkInt(id, GenCtgCatCategoryTable.ID_DEFAULT_VALUE);
    }

    public static boolean isCategoryIdValid(int id) {
        // Valid for any int other than the category table default.
        return id != GenCtgCatCategoryTable.ID_DEFAULT_VALUE;
    }
    public static boolean isCategoryIdValid(String idStr) {
        // The string is parsed before testing, so an unset value and the default literal both give
        // false.
        return isCategoryIdValid(checkCategoryId(idStr));
    }                
    
    /* ------------ Category attribute --------- */    
    public static double CATEGORY_ATTR_VALUE_NUMERIC_DEFAULT_VALUE = GenCtgCabCategoryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;

    public static double checkCategoryAttrValueNumeric(String valueNumeric) {
        // Same double parsing as for item attributes, but against the category attribute table's
        // numeric default.
        return StringUtils.checkDouble(valueNumeric, GenCtgCabCategoryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE);
    }

    public static boolean isCategoryAttrValueNumericValid(double valueNumeric) {
        // An exact double inequality with the category attribute default, with no tolerance.
        return valueNumeric != GenCtgCabCategoryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
    }
    public static boolean isCategoryAttrValueNumericValid(String valueNumericStr) {
        // Chains the double parse into the double test.
        return isCategoryAttrValueNumericValid(checkCategoryAttrValueNumeric(valueNumericStr));
    }                
        

    /* ------------ Specification --------- */    
    public static int SPEC_ID_DEFAULT_VALUE = GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE;

    public static int checkSpecId(String id) {
        // The specification table's ID default acts as the "no spec" marker.
        return StringUtils.checkInt(id, GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE);
    }

    public static boolean isSpecIdValid(int id) {
        // Only that default is rejected.
        return id != GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE;
    }
    public static boolean isSpecIdValid(String idStr) {
        // Parse with the spec fallback, then test.
        return isSpecIdValid(checkSpecId(idStr));
    }                
    
    /* ------------ Order --------- */    
    public static int ORDER_DEFAULT_VALUE = GenCtgSpaSpecAttributesTable.ORDER_DEFAULT_VALUE;

    public static int checkOrder(String id) {
        // Although the parameter is named id, it holds a position value; the spec attributes
        // table's ORDER default is the fallback, and this default is unrelated to ORDER_ZERO
        // below.
        return StringUtils.checkInt(id, GenCtgSpaSpecAttributesTable.ORDER_DEFAULT_VALUE);
    }

    public static boolean isOrderValid(int id) {
        // An order equal to the spec attribute default is treated as unset, so if that default is
        // a real position it can never be reported as valid.
        return id != GenCtgSpaSpecAttributesTable.ORDER_DEFAULT_VALUE;
    }
    public static boolean isOrderValid(String idStr) {
        // Parses the order string and applies the same default comparison.
        return isOrderValid(checkOrder(idStr));
    }                
    
    
    /* ------------ Node --------- */    
    public static int NODE_ID_DEFAULT_VALUE = GenCtgNodNodeTable.ID_DEFAULT_VALUE;

    public static int checkNodeId(String id) {
        // The node table's ID default is the fallback.
        return StringUtils.checkInt(id, GenCtgNodNodeTable.ID_DEFAULT_VALUE);
    }

    public static boolean isNodeIdValid(int id) {
        // Any int other than the node default passes.
        return id != GenCtgNodNodeTable.ID_DEFAULT_VALUE;
    }
    public static boolean isNodeIdValid(String idStr) {
        // String form: parse, then compare.
        return isNodeIdValid(checkNodeId(idStr));
    }                            


    /* ------------ inheritance rule --------- */    
    public static int RULE_ID_DEFAULT_VALUE = GenCtgRulInheritanceRuleTable.ID_DEFAULT_VALUE;

    public static int checkRuleId(String id) {
        // Tied to the inheritance rule table; the plain rule table further down has its own
        // default and methods (checkRulesId).
        return StringUtils.checkInt(id, GenCtgRulInheritanceRuleTable.ID_DEFAULT_VALUE);
    }

    public static boolean isRuleIdValid(int id) {
        // Rejects only the inheritance rule default.
        return id != GenCtgRulInheritanceRuleTable.ID_DEFAULT_VALUE;
    }
    public static boolean isRuleIdValid(String idStr) {
        // Goes through checkRuleId, not checkRulesId; the two are easy to confuse.
        return isRuleIdValid(checkRuleId(idStr));
    }                            
    
    /* ------------ Tab View --------- */    
    /* tab view and entry tabbed pane have the same ID*/
    public static int TAB_VIEW_ID_DEFAULT_VALUE = GenCtgEtpEntryTabbedPaneTable.TAB_ID_DEFAULT_VALUE;

    public static int checkTabViewId(String id) {
        // Parses a tab view id with the entry tabbed pane table's TAB_ID default as the fallback.
        return StringUtils.checkInt(id, GenCtgEtpEntryTabbedPaneTable.TAB_ID_DEFAULT_VALUE);
    }

    public static boolean isTabViewIdValid(int id) {
        // Valid for every value except the tabbed pane TAB_ID default.
        return id != GenCtgEtpEntryTabbedPaneTable.TAB_ID_DEFAULT_VALUE;
    }
    public static boolean isTabViewIdValid(String idStr) {
        // Chains checkTabViewId into the int test.
        return isTabViewIdValid(checkTabViewId(idStr));
    }                                

    
    /* ------------ Ordering --------- */    
    public static int ORDERING_ID_DEFAULT_VALUE = GenCtgOrdOrderingTable.ID_DEFAULT_VALUE;

    public static int checkOrderingId(String id) {
        // The ordering table's ID default is returned when no usable value is found; unlike
        // checkOrder, this is an id and not a position.
        return StringUtils.checkInt(id, GenCtgOrdOrderingTable.ID_DEFAULT_VALUE);
    }

    public static boolean isOrderingIdValid(int id) {
        // Only the ordering table default is rejected.
        return id != GenCtgOrdOrderingTable.ID_DEFAULT_VALUE;
    }
    public static boolean isOrderingIdValid(String idStr) {
        // Parse and test in one step.
        return isOrderingIdValid(checkOrderingId(idStr));
    }                                


    /* ------------ Attribute groups --------- */    
    public static int ATTR_GROUP_ID_DEFAULT_VALUE = GenCtgAtgAttrGroupTable.ID_DEFAULT_VALUE;

    public static int checkAttrGroupId(String id) {
        // The attribute group table's ID default is the fallback; search attribute groups have a
        // separate default further down.
        return StringUtils.checkInt(id, GenCtgAtgAttrGroupTable.ID_DEFAULT_VALUE);
    }

    public static boolean isAttrGroupIdValid(int id) {
        // Valid unless equal to the attribute group default.
        return id != GenCtgAtgAttrGroupTable.ID_DEFAULT_VALUE;
    }
    public static boolean isAttrGroupIdValid(String idStr) {
        // Parse with checkAttrGroupId, then test.
        return isAttrGroupIdValid(checkAttrGroupId(idStr));
    }                                    

    
    /* ------------ Relation --------- */    
    public static int RELATION_ID_DEFAULT_VALUE = GenCtgRecRelationContainerTable.ID_DEFAULT_VALUE;

    public static int checkRelationId(String id) {
        // A relation id uses the relation container table's ID default.
        return StringUtils.checkInt(id, GenCtgRecRelationContainerTable.ID_DEFAULT_VALUE);
    }

    public static boolean isRelationIdValid(int id) {
        // Rejects only the relation container default.
        return id != GenCtgRecRelationContainerTable.ID_DEFAULT_VALUE;
    }
    public static boolean isRelationIdValid(String idStr) {
        // String form of the relation check.
        return isRelationIdValid(checkRelationId(idStr));
    }                                    

    /* ------------ Rules --------- */    
    public static int RULES_ID_DEFAULT_VALUE = GenCtgRleRuleTable.ID_DEFAULT_VALUE;

    public static int checkRulesId(String id) {
        // This covers the plain rule table, whose default can differ from the inheritance rule
        // default used by checkRuleId.
        return StringUtils.checkInt(id, GenCtgRleRuleTable.ID_DEFAULT_VALUE);
    }

    public static boolean isRulesIdValid(int id) {
        // Valid for any int but the rule table default.
        return id != GenCtgRleRuleTable.ID_DEFAULT_VALUE;
    }
    public static boolean isRulesIdValid(String idStr) {
        // Parses through checkRulesId, then tests.
        return isRulesIdValid(checkRulesId(idStr));
    }                                    

    /* ------------ Module --------- */    
    public static int MODULE_ID_DEFAULT_VALUE = GenPerMdlModulesTable.MODULE_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an PerMdlModulesTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkModuleId(String id) {
        // Uses the MODULE_ID default of the modules table on the Per side; the Pgc module table
        // has its own method pair (checkPgcModuleId).
        return StringUtils.checkInt(id, GenPerMdlModulesTable.MODULE_ID_DEFAULT_VALUE);
    }

    public static boolean isModuleIdValid(int id) {
        // Any value other than that modules table default counts as valid.
        return id != GenPerMdlModulesTable.MODULE_ID_DEFAULT_VALUE;
    }
    public static boolean isModuleIdValid(String idStr) {
        // Parse, then compare against the Per modules default.
        return isModuleIdValid(checkModuleId(idStr));
    }                                        

    /* ------------ Page --------- */    
    public static int PAGE_ID_DEFAULT_VALUE = GenPerPrfPreferencesTable.PAGE_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an PerPrfPreferencesTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkPageId(String id) {
        // The PAGE_ID default of the Per preferences table is the fallback; this is separate from
        // PAGE_ID_ZERO below, which is a fixed 0.
        return StringUtils.checkInt(id, GenPerPrfPreferencesTable.PAGE_ID_DEFAULT_VALUE);
    }

    public static boolean isPageIdValid(int id) {
        // A page id is valid only when it differs from that preferences default, so if the default
        // is 0, PAGE_ID_ZERO never passes.
        return id != GenPerPrfPreferencesTable.PAGE_ID_DEFAULT_VALUE;
    }
    public static boolean isPageIdValid(String idStr) {
        // String form of the Per page check.
        return isPageIdValid(checkPageId(idStr));
    }                                            

    /* ------------ PgcModule --------- */    
    public static int PGC_MODULE_ID_DEFAULT_VALUE = GenPgcModModuleTable.MODULE_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an PgcModModuleTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkPgcModuleId(String id) {
        // Same idea as checkModuleId, but the fallback comes from the Pgc module table.
        return StringUtils.checkInt(id, GenPgcModModuleTable.MODULE_ID_DEFAULT_VALUE);
    }

    public static boolean isPgcModuleIdValid(int id) {
        // Rejects only the Pgc module default.
        return id != GenPgcModModuleTable.MODULE_ID_DEFAULT_VALUE;
    }
    public static boolean isPgcModuleIdValid(String idStr) {
        // Parses with checkPgcModuleId before testing.
        return isPgcModuleIdValid(checkPgcModuleId(idStr));
    }                                        

    
    /* ------------ PgcPage --------- */    
    public static int PGC_PAGE_ID_DEFAULT_VALUE = GenPgcPfrPreferencesTable.PAGE_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an PgcPfrPreferencesTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkPgcPageId(String id) {
        // The Pgc preferences table's PAGE_ID default is the fallback here, not the Per
        // preferences one.
        return StringUtils.checkInt(id, GenPgcPfrPreferencesTable.PAGE_ID_DEFAULT_VALUE);
    }

    public static boolean isPgcPageIdValid(int id) {
        // Valid unless equal to that Pgc page default.
        return id != GenPgcPfrPreferencesTable.PAGE_ID_DEFAULT_VALUE;
    }
    public static boolean isPgcPageIdValid(String idStr) {
        // Chains checkPgcPageId into the int test.
        return isPgcPageIdValid(checkPgcPageId(idStr));
    }                                            

    /* ------------ PfrInstance --------- */    
    public static int PFR_INSTANCE_ID_DEFAULT_VALUE = GenPgcMxmMaxminTable.INSTANCE_ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an GenPgcMxmMaxminTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkPfrInstanceId(String id) {
        // The instance id default comes from GenPgcMxmMaxminTable, not from a preferences table.
        return StringUtils.checkInt(id, GenPgcMxmMaxminTable.INSTANCE_ID_DEFAULT_VALUE);
    }

    public static boolean isPfrInstanceIdValid(int id) {
        // Only the INSTANCE_ID default of that table is rejected.
        return id != GenPgcMxmMaxminTable.INSTANCE_ID_DEFAULT_VALUE;
    }
    public static boolean isPfrInstanceIdValid(String idStr) {
        // Parse, then compare with the same instance default.
        return isPfrInstanceIdValid(checkPfrInstanceId(idStr));
    }                                            

    
    /* ------------ Container --------- */    
    public static int CONTAINER_ID_DEFAULT_VALUE = GenCntCntContainerTable.ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an GenCntCntContainerTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkContainerId(String id) {
        // The container table's ID default is returned when parsing yields nothing usable.
        return StringUtils.checkInt(id, GenCntCntContainerTable.ID_DEFAULT_VALUE);
    }

    public static boolean isContainerIdValid(int id) {
        // Valid for every int except the container default.
        return id != GenCntCntContainerTable.ID_DEFAULT_VALUE;
    }
    public static boolean isContainerIdValid(String idStr) {
        // String form: checkContainerId, then the int test.
        return isContainerIdValid(checkContainerId(idStr));
    }                                            

    
    /* ------------ Entry --------- */    
    public static int ENTRY_ID_DEFAULT_VALUE = GenCntEntEntryTable.ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an GenCntEntEntryTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkEntryId(String id) {
        // Entry ids fall back to the entry table's own default, separate from the container
        // default above.
        return StringUtils.checkInt(id, GenCntEntEntryTable.ID_DEFAULT_VALUE);
    }

    public static boolean isEntryIdValid(int id) {
        // Rejects only the entry default.
        return id != GenCntEntEntryTable.ID_DEFAULT_VALUE;
    }
    public static boolean isEntryIdValid(String idStr) {
        // Parses through checkEntryId before testing.
        return isEntryIdValid(checkEntryId(idStr));
    }                                            
    
    /* ------------ Entry attribute --------- */    
    public static double ENTRY_ATTR_VALUE_NUMERIC_DEFAULT_VALUE = GenCntEtaEntryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;

    public static double checkEntryAttrValueNumeric(String valueNumeric) {
        // Entry attribute numbers are parsed as doubles, with the entry attribute table's numeric
        // default as the fallback.
        return StringUtils.checkDouble(valueNumeric, GenCntEtaEntryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE);
    }

    public static boolean isEntryAttrValueNumericValid(double valueNumeric) {
        // An exact double comparison with that default; no tolerance is applied.
        return valueNumeric != GenCntEtaEntryAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
    }
    public static boolean isEntryAttrValueNumericValid(String valueNumericStr) {
        // A string equal to the numeric default is reported as not set.
        return isEntryAttrValueNumericValid(checkEntryAttrValueNumeric(valueNumericStr));
    }                
        
    
    /* ------------ Report instance --------- */    
    public static int REPORT_INSTANCE_ID_DEFAULT_VALUE = GenRptRpiReportInstanceTable.REPORT_INSTANCE_ID_DEFAULT_VALUE;

    public static int checkReportInstanceId(String id) {
        // The report instance table default marks a missing report instance id.
        return StringUtils.checkInt(id, GenRptRpiReportInstanceTable.REPORT_INSTANCE_ID_DEFAULT_VALUE);
    }

    public static boolean isReportInstanceIdValid(int id) {
        // Any value but that default passes.
        return id != GenRptRpiReportInstanceTable.REPORT_INSTANCE_ID_DEFAULT_VALUE;
    }
    public static boolean isReportInstanceIdValid(String idStr) {
        // Parse, then test.
        return isReportInstanceIdValid(checkReportInstanceId(idStr));
    }                                            

    
    /* ------------ Entity report --------- */    
    public static int ENTITY_REPORT_ID_DEFAULT_VALUE = GenRptEnrEntityReportTable.ENTITY_REPORT_ID_DEFAULT_VALUE;

    public static int checkEntityReportId(String id) {
        // Entity report ids fall back to their own table default, distinct from the report
        // instance default.
        return StringUtils.checkInt(id, GenRptEnrEntityReportTable.ENTITY_REPORT_ID_DEFAULT_VALUE);
    }

    public static boolean isEntityReportIdValid(int id) {
        // Rejects only the entity report default.
        return id != GenRptEnrEntityReportTable.ENTITY_REPORT_ID_DEFAULT_VALUE;
    }
    public static boolean isEntityReportIdValid(String idStr) {
        // String form of the entity report check.
        return isEntityReportIdValid(checkEntityReportId(idStr));
    }                                            
        
    /* ------------ Job --------- */    
    public static int JOB_ID_DEFAULT_VALUE = GenSchScjJobTable.JOB_ID_DEFAULT_VALUE;

    public static int checkJobId(String id) {
        // The job table's JOB_ID default is the fallback.
        return StringUtils.checkInt(id, GenSchScjJobTable.JOB_ID_DEFAULT_VALUE);
    }

    public static boolean isJobIdValid(int id) {
        // Valid for any int other than the job default.
        return id != GenSchScjJobTable.JOB_ID_DEFAULT_VALUE;
    }
    public static boolean isJobIdValid(String idStr) {
        // Parses with checkJobId, then tests.
        return isJobIdValid(checkJobId(idStr));
    }                                            

    /* ------------ Schedule --------- */    
    public static int SCHEDULE_ID_DEFAULT_VALUE = GenSchSchScheduleTable.SCHEDULE_ID_DEFAULT_VALUE;

    public static int checkScheduleId(String id) {
        // The schedule table's SCHEDULE_ID default is the fallback.
        return StringUtils.checkInt(id, GenSchSchScheduleTable.SCHEDULE_ID_DEFAULT_VALUE);
    }

    public static boolean isScheduleIdValid(int id) {
        // Only that schedule default is rejected.
        return id != GenSchSchScheduleTable.SCHEDULE_ID_DEFAULT_VALUE;
    }
    public static boolean isScheduleIdValid(String idStr) {
        // Chains checkScheduleId into the int test.
        return isScheduleIdValid(checkScheduleId(idStr));
    }                                            
    
    /* ------------ Schedule index --------- */    
    public static int SCHEDULE_INDEX_DEFAULT_VALUE = GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE;

    public static int checkScheduleIndex(String index) {
        // An index rather than an id: its fallback comes from the completed schedules table's
        // SCHEDULE_INDEX default.
        return StringUtils.checkInt(index, GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE);
    }

    public static boolean isScheduleIndexValid(int index) {
        // An index equal to that default is treated as absent, so the default value itself can
        // never be reported as a valid index.
        return index != GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE;
    }
    public static boolean isScheduleIndexValid(String indexStr) {
        // String form of the index check.
        return isScheduleIndexValid(checkScheduleIndex(indexStr));
    }                                            
        
    /* ------------ Search Attribute Group --------- */    
    public static int SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE = GenRssRsaSearchAttrGroupTable.ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an GenRssRsaSearchAttrGroupTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkSearchAttrGroupId(String id) {
        // The search attribute group table's ID default is the fallback, separate from
        // checkAttrGroupId's table.
        return StringUtils.checkInt(id, GenRssRsaSearchAttrGroupTable.ID_DEFAULT_VALUE);
    }

    public static boolean isSearchAttrGroupIdValid(int id) {
        // Valid unless equal to the search attribute group default.
        return id != GenRssRsaSearchAttrGroupTable.ID_DEFAULT_VALUE;
    }
    public static boolean isSearchAttrGroupIdValid(String idStr) {
        // Parse, then test.
        return isSearchAttrGroupIdValid(checkSearchAttrGroupId(idStr));
    }                                                
    
    /* ------------ Search Template  --------- */    
    public static int SEARCH_TEMPLATE_ID_DEFAULT_VALUE = GenRssSstSearchTemplateTable.ID_DEFAULT_VALUE;

    /**
     * Null-safe method to check value for int.
     * @param id - String representation of an GenRssSstSearchTemplateTable ID.
     * @return int for ID or DEFAULT_VALUE if not set.
     */
    public static int checkSearchTemplateId(String id) {
        // Search template ids fall back to the search template table's ID default.
        return StringUtils.checkInt(id, GenRssSstSearchTemplateTable.ID_DEFAULT_VALUE);
    }

    public static boolean isSearchTemplateIdValid(int id) {
        // Rejects only that default.
        return id != GenRssSstSearchTemplateTable.ID_DEFAULT_VALUE;
    }
    public static boolean isSearchTemplateIdValid(String idStr) {
        // Goes through checkSearchTemplateId before testing.
        return isSearchTemplateIdValid(checkSearchTemplateId(idStr));
    }                                                

    /* ------------ step --------- */    
    public static int STEP_ID_DEFAULT_VALUE = GenWflStdStepDefTable.ID_DEFAULT_VALUE;

    public static int checkStepId(String id) {
        // Step ids use the step definition table's ID default.
        return StringUtils.checkInt(id, GenWflStdStepDefTable.ID_DEFAULT_VALUE);
    }

    public static boolean isStepIdValid(int id) {
        // Valid for any int but the step definition default.
        return id != GenWflStdStepDefTable.ID_DEFAULT_VALUE;
    }
    public static boolean isStepIdValid(String idStr) {
        // String form of the step check.
        return isStepIdValid(checkStepId(idStr));
    }                                            

    /* ------------ Workflow --------- */    
    public static int WORKFLOW_ID_DEFAULT_VALUE = GenWflWfdWorkflowDefTable.ID_DEFAULT_VALUE;

    public static int checkWorkflowId(String id) {
        // The workflow definition table's ID default is the fallback.
        return StringUtils.checkInt(id, GenWflWfdWorkflowDefTable.ID_DEFAULT_VALUE);
    }

    public static boolean isWorkflowIdValid(int id) {
        // Only the workflow definition default is rejected.
        return id != GenWflWfdWorkflowDefTable.ID_DEFAULT_VALUE;
    }
    public static boolean isWorkflowIdValid(String idStr) {
        // Parses with checkWorkflowId, then tests.
        return isWorkflowIdValid(checkWorkflowId(idStr));
    }                                            

    /* ------------ Path --------- */    
    public static int PATH_ID_DEFAULT_VALUE = GenWflSptStepPathTable.ID_DEFAULT_VALUE;

    public static int checkPathId(String id) {
        // Path ids fall back to the step path table's ID default.
        return StringUtils.checkInt(id, GenWflSptStepPathTable.ID_DEFAULT_VALUE);
    }

    public static boolean isPathIdValid(int id) {
        // Valid unless equal to the step path default.
        return id != GenWflSptStepPathTable.ID_DEFAULT_VALUE;
    }
    public static boolean isPathIdValid(String idStr) {
        // Parse, then compare.
        return isPathIdValid(checkPathId(idStr));
    }                                            

    /* ------------ Collaboration Area --------- */    
    public static int COLLABORATION_AREA_ID_DEFAULT_VALUE = GenWflCoaCollaborationAreaTable.ID_DEFAULT_VALUE;

    public static int checkCollaborationAreaId(String id) {
        // The collaboration area table's ID default marks an unset area id.
        return StringUtils.checkInt(id, GenWflCoaCollaborationAreaTable.ID_DEFAULT_VALUE);
    }

    public static boolean isCollaborationAreaIdValid(int id) {
        // Rejects only that default.
        return id != GenWflCoaCollaborationAreaTable.ID_DEFAULT_VALUE;
    }
    public static boolean isCollaborationAreaIdValid(String idStr) {
        // String form of the collaboration area check.
        return isCollaborationAreaIdValid(checkCollaborationAreaId(idStr));
    }                                            


    /* ------------ Lock --------- */    
    public static int LOCK_ID_DEFAULT_VALUE =
        GenWflCaeCollAreaEntryTable.LOCK_ID_DEFAULT_VALUE;

    public static int checkLockId(String id) {
        // Lock ids come from the collaboration area entry table's LOCK_ID default, so an entry
        // with no lock reads as this value.
        return StringUtils.checkInt(id, GenWflCaeCollAreaEntryTable.LOCK_ID_DEFAULT_VALUE);
    }

    public static boolean isLockIdValid(int id) {
        // False means the lock id equals that default, that is, nothing usable was recorded or
        // parsed.
        return id != GenWflCaeCollAreaEntryTable.LOCK_ID_DEFAULT_VALUE;
    }
    public static boolean isLockIdValid(String idStr) {
        // Parses with checkLockId, then applies the int test.
        return isLockIdValid(checkLockId(idStr));
    }                                            
    
    /** Workflow event ID **/
    public static int WORKFLOW_EVENT_ID_DEFAULT_VALUE = 
        GenWflWfeWorkflowEventTable.ID_DEFAULT_VALUE;
    
    public static int checkWorkflowEventId(String id) {
        // Workflow event ids fall back to the workflow event table's ID default.
        return StringUtils.checkInt(id, GenWflWfeWorkflowEventTable.ID_DEFAULT_VALUE);
    }

    public static boolean isWorkflowEventIdValid(int id) {
        // Valid for every int except that default.
        return id != GenWflWfeWorkflowEventTable.ID_DEFAULT_VALUE;
    }
    public static boolean isWorkflowEventIdValid(String idStr) {
        // String form of the workflow event check.
        return isWorkflowEventIdValid(checkWorkflowEventId(idStr));
    }                                            
    
    
    /* ------------ Notification --------- */    
    public static long NTF_ID_DEFAULT_VALUE = GenGdsNtfNotificationTable.ID_DEFAULT_VALUE;

    public static long checkNtfId(String id) {
        // Notification ids are parsed as longs through StringUtils.checkLong, so values beyond the
        // int range are kept; the notification default is the fallback.
        return StringUtils.checkLong(id, GenGdsNtfNotificationTable.ID_DEFAULT_VALUE);
    }

    public static boolean isNtfIdValid(long id) {
        // A long comparison; an int argument widens to long before it is compared with the
        // default.
        return id != GenGdsNtfNotificationTable.ID_DEFAULT_VALUE;
    }
    public static boolean isNtfIdValid(String idStr) {
        // Parse as a long, then test.
        return isNtfIdValid(checkNtfId(idStr));
    }                                            
    
    /* ------------ Transaction Details --------- */    
    public static long TXD_ID_DEFAULT_VALUE = GenTrxTxdTransactionDetailsTable.ID_DEFAULT_VALUE;

    public static long checkTxdId(String id) {
        // Transaction detail ids are also longs, with the transaction details table's default as
        // the fallback.
        return StringUtils.checkLong(id, GenTrxTxdTransactionDetailsTable.ID_DEFAULT_VALUE);
    }

    public static boolean isTxdIdValid(long id) {
        // Rejects only the transaction details default.
        return id != GenTrxTxdTransactionDetailsTable.ID_DEFAULT_VALUE;
    }
    public static boolean isTxdIdValid(String idStr) {
        // Chains checkTxdId into the long overload.
        return isTxdIdValid(checkTxdId(idStr));
    }                                            
    
    
    /* ------------ Audit Log --------- */    
    public static int ALO_ID_DEFAULT_VALUE = GenAudAloAuditLogTable.ID_DEFAULT_VALUE;

    public static int checkAloId(String id) {
        // Audit log ids are ints, unlike notifications, and fall back to the audit log table
        // default.
        return StringUtils.checkInt(id, GenAudAloAuditLogTable.ID_DEFAULT_VALUE);
    }

    public static boolean isAloIdValid(int id) {
        // Valid unless equal to the audit log default.
        return id != GenAudAloAuditLogTable.ID_DEFAULT_VALUE;
    }
    public static boolean isAloIdValid(String idStr) {
        // String form of the audit log check.
        return isAloIdValid(checkAloId(idStr));
    }                                            

    
    /* ------------ CHANGE DATA CAPTURE --------- */    
    public static int CDC_ID_DEFAULT_VALUE = GenAudObhObjectHistoryTable.ID_DEFAULT_VALUE;

    public static int checkCdcId(String id) {
        // The object history table's ID default is the fallback for these ids.
        return StringUtils.checkInt(id, GenAudObhObjectHistoryTable.ID_DEFAULT_VALUE);
    }

    public static boolean isCdcIdValid(int id) {
        // Only that object history default is rejected.
        return id != GenAudObhObjectHistoryTable.ID_DEFAULT_VALUE;
    }
    public static boolean isCdcIdValid(String idStr) {
        // Parse, then test.
        return isCdcIdValid(checkCdcId(idStr));
    }                                            


    /* ------------ CHANGE OBJECT REGISTRATION --------- */    
    public static int COR_ID_DEFAULT_VALUE = GenAudSmpSimpleObjectTable.ID_DEFAULT_VALUE;

    public static int checkCorId(String id) {
        // The simple object table's ID default is the fallback for these ids.
        return StringUtils.checkInt(id, GenAudSmpSimpleObjectTable.ID_DEFAULT_VALUE);
    }

    public static boolean isCorIdValid(int id) {
        // Valid for any value but the simple object default.
        return id != GenAudSmpSimpleObjectTable.ID_DEFAULT_VALUE;
    }
    public static boolean isCorIdValid(String idStr) {
        // Parses with checkCorId, then tests.
        return isCorIdValid(checkCorId(idStr));
    }                                            
    
    /* ------------ Queue --------- */    
    public static int QUEUE_ID_DEFAULT_VALUE = GenEvtQueQueueTable.ID_DEFAULT_VALUE;

    public static int checkQueueId(String id) {
        // Queue ids fall back to the queue table's ID default.
        return StringUtils.checkInt(id, GenEvtQueQueueTable.ID_DEFAULT_VALUE);
    }

    public static boolean isQueueIdValid(int id) {
        // Rejects only the queue default.
        return id != GenEvtQueQueueTable.ID_DEFAULT_VALUE;
    }
    public static boolean isQueueIdValid(String idStr) {
        // String form of the queue check.
        return isQueueIdValid(checkQueueId(idStr));
    }                

    /* ------------ Alert description --------- */    
    public static int ALERT_DESC_ID_DEFAULT_VALUE = GenEvtAldAlertDescriptionTable.ARL_DESC_ID_DEFAULT_VALUE;

    public static int checkAlertDescId(String id) {
        // Uses the ARL_DESC_ID default of the alert description table as both the fallback and the
        // marker.
        return StringUtils.checkInt(id, GenEvtAldAlertDescriptionTable.ARL_DESC_ID_DEFAULT_VALUE);
    }

    public static boolean isAlertDescIdValid(int id) {
        // Valid unless equal to that alert description default.
        return id != GenEvtAldAlertDescriptionTable.ARL_DESC_ID_DEFAULT_VALUE;
    }
    public static boolean isAlertDescIdValid(String idStr) {
        // Parse with checkAlertDescId, then test.
        return isAlertDescIdValid(checkAlertDescId(idStr));
    }                

    /* ------------ Actionable --------- */    
    public static int ACTIONABLE_ID_DEFAULT_VALUE = GenEvtActActionablesTable.ID_DEFAULT_VALUE;

    public static int checkActionableId(String id) {
        // The actionables table's ID default is the fallback.
        return StringUtils.checkInt(id, GenEvtActActionablesTable.ID_DEFAULT_VALUE);
    }

    public static boolean isActionableIdValid(int id) {
        // Only the actionables default is rejected.
        return id != GenEvtActActionablesTable.ID_DEFAULT_VALUE;
    }
    public static boolean isActionableIdValid(String idStr) {
        // String form of the actionable check.
        return isActionableIdValid(checkActionableId(idStr));
    }                

    /* ------------ ACTIONABLE MESSAGES --------- */    
    public static int ACTIONABLE_MESSAGES_ID_DEFAULT_VALUE = GenEvtAcmActionableMessagesTable.ID_DEFAULT_VALUE;

    public static int checkActionableMessagesId(String id) {
        // The actionable messages table's ID default is the fallback, separate from the
        // actionables table.
        return StringUtils.checkInt(id, GenEvtAcmActionableMessagesTable.ID_DEFAULT_VALUE);
    }

    public static boolean isActionableMessagesIdValid(int id) {
        // Valid for any int except the actionable messages default.
        return id != GenEvtAcmActionableMessagesTable.ID_DEFAULT_VALUE;
    }
    public static boolean isActionableMessagesIdValid(String idStr) {
        // Parse, then compare.
        return isActionableMessagesIdValid(checkActionableMessagesId(idStr));
    }                

    /* ------------ USER --------- */    
    public static int USER_ID_DEFAULT_VALUE = GenSecScuUserTable.USER_ID_DEFAULT_VALUE;

    public static int checkUserId(String id) {
        // User ids fall back to the user table's USER_ID default; this is independent of
        // USER_ID_ONE and USER_ID_ZERO below.
        return StringUtils.checkInt(id, GenSecScuUserTable.USER_ID_DEFAULT_VALUE);
    }

    public static boolean isUserIdValid(int id) {
        // A user id passes only when it differs from the user table default, so USER_ID_ZERO or
        // USER_ID_ONE is rejected if it equals that default.
        return id != GenSecScuUserTable.USER_ID_DEFAULT_VALUE;
    }
    public static boolean isUserIdValid(String idStr) {
        // String form of the user check.
        return isUserIdValid(checkUserId(idStr));
    }                

    /* ------------ USER log flag --------- */    
    public static int USER_LOG_FLAG_DEFAULT_VALUE = GenSecScuUserTable.LOG_FLAG_DEFAULT_VALUE;

    public static int checkUserLogFlag(String flag) {
        // A flag, not an id: it is parsed as an int with the user table's LOG_FLAG default as the
        // fallback.
        return StringUtils.checkInt(flag, GenSecScuUserTable.LOG_FLAG_DEFAULT_VALUE);
    }

    public static boolean isUserLogFlagValid(int id) {
        // A flag explicitly set to the default value is reported as not set, so this cannot tell
        // "off by default" from "unset".
        return id != GenSecScuUserTable.LOG_FLAG_DEFAULT_VALUE;
    }
    public static boolean isUserLogFlagValid(String idStr) {
        // Parses with checkUserLogFlag, then tests.
        return isUserLogFlagValid(checkUserLogFlag(idStr));
    }                

    
    /* ------------ COMPANY --------- */    
    public static int COMPANY_ID_DEFAULT_VALUE = GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;

    public static int checkCompanyId(String id) {
        // Company ids fall back to the company table's COMPANY_ID default.
        return StringUtils.checkInt(id, GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE);
    }

    public static boolean isCompanyIdValid(int id) {
        // Rejects only the company default.
        return id != GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;
    }
    public static boolean isCompanyIdValid(String idStr) {
        // String form of the company check.
        return isCompanyIdValid(checkCompanyId(idStr));
    }                
    
    /* ------------ OACT --------- */    
    public static int ID_DEFAULT_VALUE = GenSecOacObjectActionTable.ID_DEFAULT_VALUE;

    public static int checkId(String id) {
        // Despite the generic name, this is bound to the object action table's ID default; it is
        // not a general-purpose id parser.
        return StringUtils.checkInt(id, GenSecOacObjectActionTable.ID_DEFAULT_VALUE);
    }

    public static boolean isIdValid(int id) {
        // True for any int except the object action default; other tables' ids passed here are
        // judged against the wrong marker.
        return id != GenSecOacObjectActionTable.ID_DEFAULT_VALUE;
    }
    public static boolean isIdValid(String idStr) {
        // Parse with checkId, then test against the same object action default.
        return isIdValid(checkId(idStr));
    }                
    
    /* ------------ ROLE ID --------- */    
    public static int ROLE_ID_DEFAULT_VALUE = GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE;

    public static int checkRoleId(String id) {
        // Role ids fall back to the role table's ROLE_ID default.
        return StringUtils.checkInt(id, GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE);
    }

    public static boolean isRoleIdValid(int id) {
        // Valid unless equal to the role default.
        return id != GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE;
    }
    public static boolean isRoleIdValid(String idStr) {
        // String form of the role check.
        return isRoleIdValid(checkRoleId(idStr));
    }                
    
    /* ------------ CTG VIEW ID --------- */    
    public static int CTG_VIEW_ID_DEFAULT_VALUE = GenSecCviCtgViewTable.VIEW_ID_DEFAULT_VALUE;

    public static int checkCtgViewId(String id) {
        // Catalog view ids use the VIEW_ID default of the catalog view table.
        return StringUtils.checkInt(id, GenSecCviCtgViewTable.VIEW_ID_DEFAULT_VALUE);
    }

    public static boolean isCtgViewIdValid(int id) {
        // Rejects only that view default.
        return id != GenSecCviCtgViewTable.VIEW_ID_DEFAULT_VALUE;
    }
    public static boolean isCtgViewIdValid(String idStr) {
        // Parse, then test.
        return isCtgViewIdValid(checkCtgViewId(idStr));
    }                
    
    /* ------------ ObjectType ID --------- */    
    public static int OBJECT_TYPE_ID_DEFAULT_VALUE = GenSecOgmObjectGroupMapTable.OBJECT_TYPE_ID_DEFAULT_VALUE;

    public static int checkObjectTypeId(String id) {
        // The object type default is taken from the object group map table.
        return StringUtils.checkInt(id, GenSecOgmObjectGroupMapTable.OBJECT_TYPE_ID_DEFAULT_VALUE);
    }

    public static boolean isObjectTypeIdValid(int id) {
        // Valid for every int except that object type default.
        return id != GenSecOgmObjectGroupMapTable.OBJECT_TYPE_ID_DEFAULT_VALUE;
    }
    public static boolean isObjectTypeIdValid(String idStr) {
        // String form of the object type check.
        return isObjectTypeIdValid(checkObjectTypeId(idStr));
    }                
            
    
    /* ------------ OBJECT_GROUP_ID --------- */    
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE = GenSecOrmObjectGroupRoleMapTable.OBJECT_GROUP_ID_DEFAULT_VALUE;

    public static int checkObjectGroupId(String id) {
        // The object group default is taken from the object group role map table, not the object
        // group map table used just above.
        return StringUtils.checkInt(id, GenSecOrmObjectGroupRoleMapTable.OBJECT_GROUP_ID_DEFAULT_VALUE);
    }

    public static boolean isObjectGroupIdValid(int id) {
        // Rejects only that object group default.
        return id != GenSecOrmObjectGroupRoleMapTable.OBJECT_GROUP_ID_DEFAULT_VALUE;
    }
    public static boolean isObjectGroupIdValid(String idStr) {
        // Parses with checkObjectGroupId, then tests.
        return isObjectGroupIdValid(checkObjectGroupId(idStr));
    }                
    
    
    /* ------------ Timezone --------- */
    /**
     * Uses the internal timezone enum and logs a warning if value
     * not supported. Returns M00800 zone in this case
     * @param timezone - string from the database.
     * @return TimezoneEnum - one of the internal timezones englobed in the enum.
     */
    public static TimezoneEnum checkTimezone(String timezone) {
        // Looks the database name up in TimezoneEnum; a null result means no enum constant carries
        // that name.
        TimezoneEnum retValue = TimezoneEnum.getEnumFromDbName(timezone);
        if(retValue == null) {
            // The raw timezone string is passed as the message argument, so the warning shows
            // exactly which stored value was not recognised.
            logger.warn(MessageUtils.getWarnMessage(
                    ResourceList.COMMON_WARN_UNEXPECTED_TIMEZONE_VALUE_ENCOUNTERED, 
                    new Object[] {timezone}));
            // Substitutes a fixed zone so callers always get a non-null enum; the unknown value is
            // only logged, never rejected, and the caller cannot tell a substituted zone from a
            // real one.
            retValue = TimezoneEnum.M00800_ENUM;
        }
        // Returns either the matched constant or the M00800 fallback.
        return retValue;
    }
    
    /** User ID constant of 1 */
    public static final int USER_ID_ONE = 1;

    /** User ID constant of 0 */
    public static final int USER_ID_ZERO = 0;

    /** Page ID constant of 0 */
    public static final int PAGE_ID_ZERO = 0;

    /** Catalog ID constant of 1 */
    public static final int CATALOG_ID_ONE = 1;

    /** Version. Default to 0 */
    public static final int VERSION_ZERO = 0;

    /** Quantity. Default to 0 */
    public static final int QUANTITY_ZERO = 0;

    /** Total. Default to 0 */
    public static final int TOTAL_ZERO = 0;

    /** Order. Default to 0 */
    public static final int ORDER_ZERO = 0;
    
    /**
     * Null-safe method to check version id for int.
     * @param version - String representation of an version ID.
     * @return int for version ID or -1 if not set.
     */
    public static int checkVersionId(String version) {
        // Uses the literal -1 as the fallback instead of a table constant; isVersionIdValid(int)
        // tests against the same literal, so changing one without the other would break the pair.
        return StringUtils.checkInt(version, -1);
    }
    
    /**
     * Check that value was properly  filled in from previous call checkVersionId method.
     * @param versionId - version ID returned from checkVersionId
     * @return boolean - true if returned value is valid, false if not.
     */
    public static boolean isVersionIdValid(String versionId) {
        // Parse, then test: "-1" and any string that falls back to -1 both give false, while "0"
        // (VERSION_ZERO) gives true.
        return isVersionIdValid(checkVersionId(versionId));
    }

    /**
     * Check that value was properly  filled in from previous call checkVersionId method.
     * @param versionId - version ID returned from checkVersionId
     * @return boolean - true if returned value is valid, false if not.
     */
    public static boolean isVersionIdValid(int versionId) {
        // Any version other than -1 counts as set, including negative values such as -2.
        return versionId != -1;
    }

    /**
     * Explicit check of null equivalent value for a double
     */
    public static boolean isNull(double value) {
        // Only an exact match with the Double.MIN_VALUE sentinel returns true; zero, negative
        // values and NaN all return false.
        return value == Double.MIN_VALUE;
    }

    /**
     * Explicit check of null equivalent value for an int
     */
    public static boolean isNull(int value) {
        // Integer.MIN_VALUE is the int null marker; every other int, including 0 and -1, is
        // treated as present.
        return value == Integer.MIN_VALUE;
    }

    /**
     * Explicit check of null equivalent value for a long
     */
    public static boolean isNull(long value) {
        // Long.MIN_VALUE plays the same role for longs; an int sentinel widened to long is not
        // equal to it, so the int and long markers are not interchangeable.
        return value == Long.MIN_VALUE;
    }
    
    /**
     * Null-safe check if a collection is empty.
     * 
     * @param c - collection to check if empty. could be null.
     * @return boolean - true if empty or null, false otherwise.
     */
    public static boolean isEmpty(Collection c) {
        // The null test runs first and short-circuits, so a null collection returns true without
        // calling size().
        return (c == null || c.size() == 0);
    }

    /**
     * Null-safe check if an array is empty
     * 
     * @param array - array to check if empty. could be null.
     * @return boolean - true if empty or null, false otherwise.
     */
    public static boolean isEmpty(Object[] array) {
        // Same short-circuit for arrays: null and zero length both count as empty, while an array
        // holding only null elements does not.
        return (array == null || array.length == 0);
    }

}
