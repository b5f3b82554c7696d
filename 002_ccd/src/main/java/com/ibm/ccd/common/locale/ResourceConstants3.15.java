package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Error and info resource constants for the GDS trade item, trading partner,
 * attribute group, setup and exception areas, each holding a numeric code.
 */
public interface ResourceConstants3 {

	/** 'Gdstradeitem Error while deleting notification for global item approval' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_GLOBAL_ITEM_APPROVAL = new ErrorResource(12697);

	/** 'Gdstradeitem Error Primary classification is not configured properly' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_PRIMARY_CLASSIFICATION_IS_NOT_CONFIGURED_PROPERLY = new ErrorResource(12698);

	/** 'Gdstradeitem Error Cant load page properly' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_CANT_LOAD_PAGE_PROPERLY = new ErrorResource(12699);

	/** 'Gdstradeitem Error Exception from service layer' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_FROM_SERVICE_LAYER = new ErrorResource(12700);

	/** 'Gdstradeitem Error Tradeitem object is Null' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_OBJECT_IS_NULL = new ErrorResource(12701);

	/** 'Gdstradeitem Error Validation error tradeitem setting tradeitemresult object to null' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_VALIDATION_ERROR_TRADEITEM_SETTING_TRADEITEMRESULT_OBJECT_TO_NULL = new ErrorResource(12702);

	/** 'Gdstradeitem Error Tradeitem map passed is Null Or Empty' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADE_ITEM_MAP_PASSED_IS_NULL_OR_EMPTY = new ErrorResource(12703);

	/** 'Gdstradeitem Error Tradeitem not found' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADE_ITEM_NOT_FOUND = new ErrorResource(12704);

	/** 'Gdstradeitem Error Duplicate tradeitem' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_DUPLICATE_TRADEITEM = new ErrorResource(12705);

	/** 'Gdstradeitem Error Invalid product type' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_PRODUCT_TYPE = new ErrorResource(12706);

	/** 'Gdstradeitem Error Invalid classification' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_CLASSIFICATION = new ErrorResource(12707);

	/** 'Gdstradeitem Error Invalid category' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_CATEGORY = new ErrorResource(12708);

	/** 'Gdstradeitem Error Action not allowed' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ACTION_NOT_ALLOWED = new ErrorResource(12709);

	/** 'Gdstradeitem Error Tradeitem is not accessible' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_IS_NOT_ACCESSIBLE = new ErrorResource(12710);

	/** 'Gdstradeitem Error while updating tradeitem' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_UPDATING_TRADEITEM = new ErrorResource(12711);

	/** 'Gdstradeitem Error while populating gtin results' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_POPULATING_GTIN_RESULTS = new ErrorResource(12712);

	/** 'Gdstradeitem Error while searching trade item' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_SEARCHING_TRADE_ITEM = new ErrorResource(12713);

	/** 'Gdstradeitem Tradeitem validation error' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_VALIDATION_ERROR = new ErrorResource(12714);

	/** 'Gdstradeitem Error could not start workflow' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_COULD_NOT_START_WORKFLOW = new ErrorResource(12715);

	/** 'Gdstradeitem Error duplicate link' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_DUPLICATE_LINK = new ErrorResource(12716);

	/** 'Gdstradeitem Error get interop attr' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GET_INTEROP_ATTR = new ErrorResource(12717);

	/** 'Gdstradeitem Error retrieving ATTI attributes' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETRIEVING_ATTI_ATTRIBUTES = new ErrorResource(12718);

	/** 'Gdstradeitem Error Tradeitem link not found' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_LINK_NOT_FOUND = new ErrorResource(12719);

	/** 'Gdstradeitem Error removing link' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_REMOVING_LINK = new ErrorResource(12720);

	/** 'Gdstradeitem Error removing link attributes' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_REMOVING_LINK_ATTRIBUTES = new ErrorResource(12721);

	/** 'Gdstradeitem Error validation failed' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_VALIDATION_FAILED = new ErrorResource(12722);

	/** 'Gdstradeitem Error Could not move workflow entries' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_COULD_NOT_MOVE_WORKFLOW_ENTRIES = new ErrorResource(12723);

	/** 'Gdstradeitem Error User doesnt have permission for action get item details in itemchange enrichment for tradeitem' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_GET_ITEM_DETAILS_IN_ITEMCHANGE_ENRICHMENT_FOR_TRADEITEM = new ErrorResource(12724);

	/** 'Gdstradeitem Error User doesnt have permission for action save item in itemchange enrichment for tradeitem' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SAVE_ITEM_IN_ITEMCHANGE_ENRICHMENT_FOR_TRADEITEM = new ErrorResource(12725);

	/** 'Gdstradeitem Error Tradeitem does not exist or not accessible for eanuccode' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_DOES_NOT_EXIST_OR_NOT_ACCESSIBLE_FOR_EANUCCCODE = new ErrorResource(12726);

	/** 'Gdstradeitem Error Invalid internal classification code' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_INTERNAL_CLASSIFICATION_CODE = new ErrorResource(12727);

	/** 'Gdstradeitem Error No GPC category mapped to internal category' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_NO_GPC_CATEGORY_MAPPED_TO_INTERNAL_CATEGORY = new ErrorResource(12728);

	/** 'Gdstradeitem Error Action not allowed with status ' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ACTION_NOT_ALLOWED_WITH_STATUS = new ErrorResource(12729);

	/** 'Gdstradingpartner Error While Inserting Gln Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_INSERTING_GLN_GROUP = new ErrorResource(12730);

	/** 'Gdstradingpartner Error While Updating Gln Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_UPDATING_GLN_GROUP = new ErrorResource(12731);

	/** 'Gdstradingpartner Error While Deleting Gln Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DELETING_GLN_GROUP = new ErrorResource(12732);

	/** 'Gdstradingpartner Error Adding Partygln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_ADDING_PARTYGLN = new ErrorResource(12733);

	/** 'Gdstradingpartner Error While Removing Trading Partner' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_REMOVING_TRADING_PARTNER = new ErrorResource(12734);

	/** 'Gdstradingpartner Error In Adding Trading Partner Object' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_IN_ADDING_TRADING_PARTNER_OBJECT = new ErrorResource(12735);

	/** 'Gdstradingpartner Error In Adding Partygln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_IN_ADDING_PARTYGLN = new ErrorResource(12736);

	/** 'Gdstradingpartner Error While Adding Child Market Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_ADDING_CHILD_MARKET_GROUP = new ErrorResource(12737);

	/** 'Gdstradingpartner Error While Doing Todb For Market Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DOING_TODB_FOR_MARKET_GROUP = new ErrorResource(12738);

	/** 'Gdstradingpartner Error While Inserting Tp' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_INSERTING_TP = new ErrorResource(12739);

	/** 'Gdstradingpartner Error While Updating Tp' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_UPDATING_TP = new ErrorResource(12740);

	/** 'Gdstradingpartner Error While Deleting Tp' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DELETING_TP = new ErrorResource(12741);

	/** 'Gdstradingpartner Error Length Validation Failed For Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_LENGTH_VALIDATION_FAILED_FOR_GLN = new ErrorResource(12742);

	/** 'Gdstradingpartner Error Check Digit Validation Failed For Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GLN = new ErrorResource(12743);

	/** 'Gdstradingpartner Error Invalid Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_GLN = new ErrorResource(12744);

	/** 'Gdstradingpartner Error Country Name Not Found In Setattribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_COUNTRY_NAME_NOT_FOUND_IN_SETATTRIBUTE = new ErrorResource(12745);

	/** 'Gdstradingpartner Error Language Not Found In Setattribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_LANGUAGE_NOT_FOUND_IN_SETATTRIBUTE = new ErrorResource(12746);

	/** 'Gdstradingpartner Error Exception While Parsing Date' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_EXCEPTION_WHILE_PARSING_DATE = new ErrorResource(12747);

	/** 'Gdstradingpartner Error Language Name Not Found In Setattribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_LANGUAGE_NAME_NOT_FOUND_IN_SETATTRIBUTE = new ErrorResource(12748);

	/** 'Gdstradingpartner Error Austinexception' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_AUSTINEXCEPTION = new ErrorResource(12749);

	/** 'Gdstradingpartner Error While Retrieving Gln Identifier Lookup' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_RETRIEVING_GLN_IDENTIFIER_LOOKUP = new ErrorResource(12750);

	/** 'Gdstradingpartner Error Austin Error While Retrieving All Trade Items' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_ALL_TRADE_ITEMS = new ErrorResource(12751);

	/** 'Gdstradingpartner Error Error Returning Null While Retrieving All Trade Items' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_ALL_TRADE_ITEMS = new ErrorResource(12752);

	/** 'Gdstradingpartner Error Error While Retrieving All Trade Items' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_RETRIEVING_ALL_TRADE_ITEMS = new ErrorResource(12753);

	/** 'Gdstradingpartner Error Austin Error While Retrieving TM Variant' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TM_VARIANT = new ErrorResource(12754);

	/** 'Gdstradingpartner Error Error Returning Null While Retrieving TM Variant' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TM_VARIANT = new ErrorResource(12755);

	/** 'Gdstradingpartner Error While Retrieving TM Variant' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_RETRIEVING_TM_VARIANT = new ErrorResource(12756);

	/** 'Gdstradingpartner Error Austin Error While Retrieving All Target Markets' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_ALL_TARGET_MARKETS = new ErrorResource(12757);

	/** 'Gdstradingpartner Error Error Returning Null While Retrieving All Target Markets' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_ALL_TARGET_MARKETS = new ErrorResource(12758);

	/** 'Gdstradingpartner Error While Retrieving All Target Markets' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_RETRIEVING_ALL_TARGET_MARKETS = new ErrorResource(12759);

	/** 'Gdstradingpartner Error while setting attribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_SETTING_ATTRIBUTE = new ErrorResource(12760);

	/** 'Gdstradingpartner Error while saving tradingpartner info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_SAVING_TRADINGPARTNER_INFO = new ErrorResource(12761);

	/** 'Gdstradingpartner Error while modifing tradingpartner contact info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_MODIFING_TRADINGPARTNER_CONTACT_INFO = new ErrorResource(12762);

	/** 'Gdstradingpartner Error while modifing tradingpartner info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_MODIFING_TRADINGPARTNER_INFO = new ErrorResource(12763);

	/** 'Gdstradingpartner Error while starting tradingpartner workflow' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_STARTING_TRADINGPARTNER_WORKFLOW = new ErrorResource(12764);

	/** 'Gdstradingpartner Error while deleting tradingpartner info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DELETING_TRADINGPARTNER_INFO = new ErrorResource(12765);

	/** 'Gdstradingpartner Error Multiple Tp Found' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_MULTIPLE_TP_FOUND = new ErrorResource(12766);

	/** 'Gdstradingpartner Error Error While Deleting Tp Rolling Back' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_DELETING_TP_ROLLING_BACK = new ErrorResource(12767);

	/** 'Gdstradingpartner Error Gln Is Not Passed' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_GLN_NOT_PASSED = new ErrorResource(12768);

	/** 'Gdstradingpartner Error While Displaying Date Attribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_DISPLAYING_DATE_ATTRIBUTE = new ErrorResource(12769);

	/** 'Gdstradingpartner Error While Displaying Start Date Attribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_DISPLAYING_START_DATE_ATTRIBUTE = new ErrorResource(12770);

	/** 'Gdstradingpartner Error While Displaying End Date Attribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_DISPLAYING_END_DATE_ATTRIBUTE = new ErrorResource(12771);

	/** 'Gdstradingpartner Error While Saving Gln Group Info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_SAVING_GLN_GROUP_INFO = new ErrorResource(12772);

	/** 'Gdstradingpartner Error While Updating Gln Group Info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_UPDATING_GLN_GROUP_INFO = new ErrorResource(12773);

	/** 'Gdstradingpartner Error While Deleting Gln Group Info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DELETING_GLN_GROUP_INFO = new ErrorResource(12774);

	/** 'Gdstradingpartner Error In Gln Group Search' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_IN_GLN_GROUP_SEARCH = new ErrorResource(12775);

	/** 'Gdstradingpartner Error Trading partner validation error trading partner is inactive hence new item cannot be processed' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_TRADING_PARTNER_VALIDATION_ERROR_TRADING_PARTNER_IS_INACTIVE_HENCE_NEW_ITEM_CANNOT_BE_PROCESSED = new ErrorResource(12776);

	/** 'Gdstradingpartner Error Trading partner validation error trading partner is inactive hence item delete cannot be processed' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_TRADING_PARTNER_VALIDATION_ERROR_TRADING_PARTNER_IS_INACTIVE_HENCE_ITEM_DELETE_CANNOT_BE_PROCESSED = new ErrorResource(12777);

	/** 'Gdstradingpartner Error Exception Occured While Getting Infromation Providers' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_EXCEPTION_OCCURED_WHILE_GETTING_INFROMATION_PROVIDERS = new ErrorResource(12778);

	/** 'Gdstradingpartner Error Duplicate Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_DUPLICATE_GLN = new ErrorResource(12779);

	/** 'Gdstradingpartner Error Invalid Targetmarket' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_TARGETMARKET = new ErrorResource(12780);

	/** 'Gdstradingpartner Error Error submit for approval' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_SUBMIT_FOR_APPROVAL = new ErrorResource(12781);

	/** 'Gdstradingpartner Error Error Setting Status' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_SETTING_STATUS = new ErrorResource(12782);

	/** 'Gdstradingpartner Error Error Getting Tp For Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_GETTING_TP_FOR_GLN = new ErrorResource(12783);

	/** 'Gdstradingpartner Error Error In Tradingpartner Search' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_IN_TRADINGPARTNER_SEARCH = new ErrorResource(12784);

	/** 'Gdstradingpartner Error Can not have special characters in tp name' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_CAN_NOT_HAVE_SPECIAL_CHARATERS_IN_TP_NAME = new ErrorResource(12785);

	/** 'Gdstradingpartner Error Invalid Gln Identifier' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_GLN_IDENTIFIER = new ErrorResource(12786);

	/** 'Gdstradingpartner Error Invalid Partner Type' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_PARTNER_TYPE = new ErrorResource(12787);

	/** 'Gdstradingpartner Error Invalid Targetmarket Param' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_TARGETMARKET_PARAM = new ErrorResource(12788);

	/** 'Gdsattributegroup Info Global' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_GLOBAL = new InfoResource(12789);

	/** 'Gdsattributegroup Info Basic' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_BASIC = new InfoResource(12790);

	/** 'Gdsattributegroup Info General' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_GENERAL = new InfoResource(12791);

	/** 'Gdsattributegroup Info Tm Specific' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_TM_SPECIFIC = new InfoResource(12792);

	/** 'Gdsattributegroup Info Retailer' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_RETAILER = new InfoResource(12793);

	/** 'Gdsattributegroup Info Links' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_LINKS = new InfoResource(12794);

	/** 'Gdsattributegroup Info Nutrition' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_NUTRITION = new InfoResource(12795);

	/** 'Gdsattributegroup Info Hazardous materials' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_HAZARDOUS_MATERIALS = new InfoResource(12796);

	/** 'Gdsattributegroup Info Language' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_LANGUAGE = new InfoResource(12797);

	/** 'Gdsattributegroup Info Logistics' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_LOGISTICS = new InfoResource(12798);

	/** 'Gdsattributegroup Info Measures' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_MEASURES = new InfoResource(12799);

	/** 'Gdsattributegroup Info Additional descriptions' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_ADDITIONAL_DESCRIPTIONS = new InfoResource(12800);

	/** 'Gdsattributegroup Info Dsd Attributes' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_DSD_ATTRIBUTES = new InfoResource(12801);

	/** 'Gdsattributegroup Info Udex Uk Interoperability Attributes' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_UDEX_UK_INTEROPERABILITY_ATTRIBUTES = new InfoResource(12802);

	/** 'Gdsattributegroup Info Global Brand information' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_GLOBAL_BRAND_INFORMATION = new InfoResource(12803);

	/** 'Gdsattributegroup Info Global Organization information' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_GLOBAL_ORGANIZATION_INFORMATION = new InfoResource(12804);

	/** 'Gdssetup Info Usage Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_USAGE_SH = new InfoResource(12805);

	/** 'Gdssetup Info Create Gds Schema Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_CREATE_GDS_SCHEMA_SH = new InfoResource(12806);

	/** 'Gdssetup Info Create Table Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_CREATE_TABLE_SH = new InfoResource(12807);

	/** 'Gdssetup Info Privileges Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_PRIVILEGES_SH = new InfoResource(12808);

	/** 'Gdssetup Info Importing Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_IMPORTING_SH = new InfoResource(12809);

	/** 'Gdssetup Info Create Mus Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_CREATE_MUS_SH = new InfoResource(12810);

	/** 'Gdssetup Info Load Search Param Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_LOAD_SEARCH_PARAM_SH = new InfoResource(12811);

	/** 'Gdssetup Info Import Report Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_IMPORT_REPORT_SH = new InfoResource(12812);

	/** 'Gdssetup Info Import Script Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_IMPORT_SCRIPT_SH = new InfoResource(12813);

	/** 'Gdssetup Info Load Wfl Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_LOAD_WFL_SH = new InfoResource(12814);

	/** 'Gdssetup Info Lookup Not Exist Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_LOOKUP_NOT_EXIST_SH = new InfoResource(12815);

	/** 'Gdssetup Info Supply Not Exist Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_SUPPLY_NOT_EXIST_SH = new InfoResource(12816);

	/** 'Gdssetup Info Gdsmsg Usage Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_USAGE_SH = new InfoResource(12817);

	/** 'Gdssetup Info Gdsmsg Starting Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_STARTING_SH = new InfoResource(12818);

	/** 'Gdssetup Info Gdsmsg Started Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_STARTED_SH = new InfoResource(12819);

	/** 'Gdssetup Info Gdsmsg Log Dir Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_LOG_DIR_SH = new InfoResource(12820);

	/** 'Gdssetup Info Gdsmsg Cannot Start Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_CANNOT_START_SH = new InfoResource(12821);

	/** 'Gdssetup Info Gdsmsg Aborting Existing Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_ABORTING_EXISTING_SH = new InfoResource(12822);

	/** 'Gdssetup Info Gdsmsg Stopping Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_STOPPING_SH = new InfoResource(12823);

	/** 'Gdssetup Info Gdsmsg Cannot Stop Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_CANNOT_STOP_SH = new InfoResource(12824);

	/** 'Gdssetup Info Gdsmsg Stopped Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_STOPPED_SH = new InfoResource(12825);

	/** 'Gdssetup Info Gdsmsg Finish Stopping Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_FINISH_STOPPING_SH = new InfoResource(12826);

	/** 'Gdssetup Info Gdsmsg Aborting Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_ABORTING_SH = new InfoResource(12827);

	/** 'Gdssetup Info Gdsmsg Cannot Abort Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_CANNOT_ABORT_SH = new InfoResource(12828);

	/** 'Gdssetup Info Gdsmsg Aborted Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_ABORTED_SH = new InfoResource(12829);

	/** 'Gdssetup Info Gdsmsg Finish Aborting Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_FINISH_ABORTING_SH = new InfoResource(12830);

	/** 'Gdssetup Info Gdsmsg Running Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_RUNNING_SH = new InfoResource(12831);

	/** 'Gdssetup Info Gdsmsg Queue Name Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_QUEUE_NAME_SH = new InfoResource(12832);

	/** 'Gds Exception Info Global attributes are not verified' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_GLOBAL_ATTRIBUTES_ARE_NOT_VERIFIED = new InfoResource(12833);

	/** 'Gds Exception Info A variant exist for the gtin' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_A_VARIANT_EXIST_FOR_THE_GTIN = new InfoResource(12834);

	/** 'Gds Exception Info Item link exist could not delete gtin' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_ITEM_LINK_EXIST_COULD_NOT_DELETE_GTIN = new InfoResource(12835);

	/** 'Gds Exception Info Variant does not exist' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_VARIANT_DOES_NOT_EXIST = new InfoResource(12836);

	/** 'Gds Exception Info Transaction details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRANSACTION_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12837);

	/** 'Gds Exception Info Transaction message details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRANSACTION_MESSAGE_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12838);

	/** 'Gds Exception Info Transaction item details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRANSACTION_ITEM_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12839);

	/** 'Gds Exception Info Transaction link details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRANSACTION_LINK_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12840);

	/** 'Gds Exception Info Trading partner details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12841);

	/** 'Gds Exception Info Default Category is necessary for adding Market Group' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_DEFAULT_CATEGORY_IS_NECESSARY_FOR_ADDING_MARKET_GROUP = new InfoResource(12842);

	/** 'Gds Exception Info Market Group {0} already exists' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_0_ALREADY_EXISTS = new InfoResource(12843);

	/** 'Gds Exception Info Market Group {0} not Found' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_0_NOT_FOUND = new InfoResource(12844);

	/** 'Gds Exception Info Trading Partner {0} exists in Market Group {1}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_0_EXISTS_IN_MARKET_GROUP_1 = new InfoResource(12845);

	/** 'Gds Exception Info Trading Partner {0} not Found' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_0_NOT_FOUND = new InfoResource(12846);

	/** 'Gds Exception Info Trading Partner {0} not present in the Market Group {1}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_0_NOT_PRESENT_IN_THE_MARKET_GROUP_1 = new InfoResource(12847);

	/** 'Gds Exception Info Market Group {0} already present as child' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_0_ALREADY_PRESENT_AS_CHILD = new InfoResource(12848);

	/** 'Gds Exception Info Cannot Remove Market Group as it contains child Market Group nested inside' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_CANNOT_REMOVE_MARKET_GROUP_AS_IT_CONTAINS_CHILD_MARKET_GROUP_NESTED_INSIDE = new InfoResource(12849);

	/** 'Gds Exception Info Market Group {0} not present as child of Market Group {1}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_0_NOT_PRESENT_AS_CHILD_OF_MARKET_GROUP_1 = new InfoResource(12850);

	/** 'Gds Exception Info Market Group not Found' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_NOT_FOUND = new InfoResource(12851);
}
