package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Shared table of message handles. Each constant wraps one integer id, and only that id is passed
 * to InfoResource, so a constant's name plays no part in which resource it stands for. Renaming a
 * field is harmless, but changing its number is not. Interface fields are implicitly public,
 * static and final, so any class implementing this interface can use the names unqualified. Within
 * this file the ids rise by one in declaration order, from 13724 to 13895: 172 values, each used
 * once.
 */
public interface ResourceConstants3 
{

	/**
	 * The fields hold objects, not compile-time constants, so callers read them at run time and
	 * the number is never inlined into their code. A changed id therefore reaches callers without
	 * recompiling them. All fields are created together when the interface is first initialized.
	 * SUBSCRIPTIONDEMANDSTATUS takes 13724 and 13725, and TRADEITEMSUPPLYSTATUS follows at 13726
	 * through 13749, 24 ids.
	 */
	public static final InfoResource GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_SUBMITTED_TO_DELETE = new InfoResource(13724);
	
	public static final InfoResource GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_DELETION_FAILURE = new InfoResource(13725);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_EDITED = new InfoResource(13726);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_SUBMITTED_FOR_REGISTRATION = new InfoResource(13727);	

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DRAFT = new InfoResource(13728);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED = new InfoResource(13729);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DELETED_LOCALLY = new InfoResource(13730);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_GLOBAL_ENRICHMENT_COMPLETED = new InfoResource(13731);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_PENDING_VARIANT_CREATION = new InfoResource(13732);	

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DRAFT_WITH_VARIANT = new InfoResource(13733);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_COMPLETE = new InfoResource(13734);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_COMPLIANT = new InfoResource(13735);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_VALID = new InfoResource(13736);	

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_READY_FOR_REGISTRATION = new InfoResource(13737);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_APPROVED = new InfoResource(13738);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_NOT_APPROVED = new InfoResource(13739);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANT = new InfoResource(13740);	
		
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANT_APPROVAL_PENDING = new InfoResource(13741);	
		
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_LOCALLY = new InfoResource(13742);	
		
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DELETED = new InfoResource(13743);	

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REJECTED = new InfoResource(13744);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFY_REJECTED = new InfoResource(13745);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED_GS1 = new InfoResource(13746);

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED_GS1_NON_COMPLIANT = new InfoResource(13747);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTRATION_FAILED = new InfoResource(13748);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANCE_PENDING = new InfoResource(13749);
	
	/**
	 * TRUE and FALSE are two message ids, 13750 and 13751, not Boolean values, and cannot stand in
	 * for one.
	 */
	public static final InfoResource GDS_GENERAL_INFO_TRUE = new InfoResource(13750);	

	public static final InfoResource GDS_GENERAL_INFO_FALSE = new InfoResource(13751);	
	
	
	
	
	
	/**
	 * The blank lines above leave no gap in the numbering: 13751 is followed directly by 13752.
	 */
	public static final InfoResource GDS_GENERAL_INFO_ADD_ITEM_S = new InfoResource(13752);	
	
	public static final InfoResource GDS_GENERAL_INFO_ADD_ITEM_LINKS = new InfoResource(13753);	
	
	public static final InfoResource GDS_GENERAL_INFO_SUBMIT_ITEMS_LINKS_FOR_PUBLICATION = new InfoResource(13754);
	
	public static final InfoResource GDS_GENERAL_INFO_PUBLISH_NEW_ITEMS = new InfoResource(13755);	
	
	public static final InfoResource GDS_GENERAL_INFO_SYNCHRONIZE_CHANGES = new InfoResource(13756);	
	
	public static final InfoResource GDS_GENERAL_INFO_UNLINK_ITEM_LINKS = new InfoResource(13757);
	
	public static final InfoResource GDS_GENERAL_INFO_SEND_ITEM_UNLINK_MESSAGE = new InfoResource(13758);
	
	public static final InfoResource GDS_GENERAL_INFO_WEEK_OF_0_TO_1 = new InfoResource(13759);
	
	public static final InfoResource GDS_GENERAL_INFO_UNABLE_TO_PROCESS_THE_REQUEST = new InfoResource(13760);	
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_PUBLISH = new InfoResource(13761);	
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_PARENT_CHILD_OF_LINK = new InfoResource(13762);
	
	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_TRADING_PARTNERS_AND_MARKET_GROUP = new InfoResource(13763);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_PUBLICATION_SUMMARY_AND_SEND = new InfoResource(13764);	
	
	public static final InfoResource GDS_GENERAL_INFO_SET_DATE_FOR_PUBLICATION = new InfoResource(13765);	
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_DATE_TO_ADD_ITEM = new InfoResource(13766);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_ITEM_ADD_SUMMARY_AND_SEND = new InfoResource(13767);	
		
	public static final InfoResource GDS_GENERAL_INFO_SELECT_DATE_TO_ADD_ITEM_LINK = new InfoResource(13768);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_ITEM_LINK_ADD_SUMMARY_AND_SEND = new InfoResource(13769);
	
	public static final InfoResource GDS_GENERAL_INFO_PICK_SYNCHRONIZE_DATE = new InfoResource(13770);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_SYNCHRONIZATION_SUMMARY_AND_SEND = new InfoResource(13771);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_FOR_INITIAL_LOAD = new InfoResource(13772);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_INITIAL_LOAD_SUMMARY_AND_SEND = new InfoResource(13773);	
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_ITEM_UNLINK_SUMMARY_AND_SEND = new InfoResource(13774);	
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_UPDATE = new InfoResource(13775);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_SUMMARY_AND_SYNCHRONIZE_WITH_SUBSCRIBERS = new InfoResource(13776);			
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_SEND = new InfoResource(13777);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_SUBSCRIBE_TO = new InfoResource(13778);
	
	public static final InfoResource GDS_GENERAL_INFO_SET_DATE_FOR_SUBSCRIPTION = new InfoResource(13779);	
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_SUBSCRIPTION_SUMMARY_AND_SEND = new InfoResource(13780);
	
	public static final InfoResource GDS_GENERAL_INFO_NEW = new InfoResource(13781);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSED = new InfoResource(13782);
	
	public static final InfoResource GDS_GENERAL_INFO_FAILED = new InfoResource(13783);
	
	public static final InfoResource GDS_GENERAL_INFO_FILTERS = new InfoResource(13784);
	
	public static final InfoResource GDS_GENERAL_INFO_CLICK_ITEM_TO_SELECT = new InfoResource(13785);
	
	public static final InfoResource GDS_GENERAL_INFO_PARTNER_TYPE = new InfoResource(13786);
	
	public static final InfoResource GDS_GENERAL_INFO_ENTER_LOGINDETAIL = new InfoResource(13787);
	
	public static final InfoResource GDS_GENERAL_INFO_APPROVAL_LABEL = new InfoResource(13788);
	
	public static final InfoResource GDS_GENERAL_INFO_WELCOME_USER = new InfoResource(13789);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_IP = new InfoResource(13790);
		
	public static final InfoResource GDS_GENERAL_INFO_ALL_USER_ACTIONS = new InfoResource(13791);
	
	public static final InfoResource GDS_GENERAL_INFO_ALL_USERS = new InfoResource(13792);
	
	/**
	 * The GDSTRADEITEMLINKSUPPLYSTATUSENUM entries take 13793 through 13797 and are separate from
	 * the TRADEITEMSUPPLYSTATUS entries. A link status and an item status with similar suffixes,
	 * such as MODIFIED_LOCAL and MODIFIED_LOCALLY, never share an id.
	 */
	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_CREATED = new InfoResource(13793);	
	
	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_MODIFIED_LOCAL = new InfoResource(13794);
	
	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_PENDING_APPROVAL = new InfoResource(13795);
	
	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_SUBMITTED_FOR_UNLINKING = new InfoResource(13796);	

	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_UNLINKING_FAILED = new InfoResource(13797); 
	
	public static final InfoResource GDS_GENERAL_INFO_FIND_PRODUCT_HANDLING_INSTRUCTION = new InfoResource(13798);
	
	public static final InfoResource GDS_GENERAL_INFO_NOT_SPECIFIED = new InfoResource(13799);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_WISHED_TO_RECEIVE_PARTIAL = new InfoResource(13800);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_WISHED_TO_RECEIVE_FULL = new InfoResource(13801);
	
	public static final InfoResource GDS_GENERAL_INFO_LEFT_BRACKET_RIGHT_BRACKET = new InfoResource(13802);	

	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_COUNTRY_COLON = new InfoResource(13803);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ALL_THE_PARAMETERS = new InfoResource(13804);
	
	public static final InfoResource GDS_GENERAL_INFO_ADD_REASON_FOR_REJECTION_OF_THE_TRADE_ITEM = new InfoResource(13805);
	
	public static final InfoResource GDS_GENERAL_INFO_ENTER_THE_REASON_FOR_REJECTION = new InfoResource(13806);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADE_ITEM_REJECTION_HISTORY = new InfoResource(13807);
	
	public static final InfoResource GDS_GENERAL_INFO_USER_NAME = new InfoResource(13808);
	
	public static final InfoResource GDS_GENERAL_INFO_COMMENTS = new InfoResource(13809);
		
	public static final InfoResource GDS_GENERAL_INFO_REJECTION_TYPE = new InfoResource(13810);
	
	public static final InfoResource GDS_GENERAL_INFO_THIS_ITEM_HAS_NEVER_BEEN_REJECTED = new InfoResource(13811);
	
	public static final InfoResource GDS_GENERAL_INFO_VIEW_REJECTION_HISTORY = new InfoResource(13812);
	
	public static final InfoResource GDS_GENERAL_INFO_ITEM_REJECTION_REASON_NOT_ENTERED = new InfoResource(13813);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADE_ITEM_MODIFICATION_REJECTED = new InfoResource(13814);
	
	public static final InfoResource GDS_GENERAL_INFO_GLOBAL_ITEM_MODIFICATION_REJECTED = new InfoResource(13815);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADE_ITEM_CREATION_REJECTED = new InfoResource(13816);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADE_ITEM_DELETION_REJECTED = new InfoResource(13817);
	
	public static final InfoResource GDS_GENERAL_INFO_PREFERENCES = new InfoResource(13818);
	
	public static final InfoResource GDS_GENERAL_INFO_NOTIFICATION_PREFERENCE_ATTRIBUTES = new InfoResource(13819);
	
	public static final InfoResource GDS_GENERAL_INFO_TYPE_OF_EMAIL_NOTIFICATION = new InfoResource(13820);
	
	public static final InfoResource GDS_GENERAL_INFO_DEFAULT = new InfoResource(13821);
	
	/**
	 * DEFAULT and DEFAULT_1 are distinct ids, 13821 and 13822. Only the suffix separates the
	 * names, so the one chosen decides which resource is used.
	 */
	public static final InfoResource GDS_GENERAL_INFO_DEFAULT_1 = new InfoResource(13822);
	
	public static final InfoResource GDS_GENERAL_INFO_CUSTOM = new InfoResource(13823);
	
	public static final InfoResource GDS_GENERAL_INFO_ROLE_SEARCH = new InfoResource(13824);	
	
	public static final InfoResource GDS_GENERAL_INFO_ROLE_NAME = new InfoResource(13825);
	
	public static final InfoResource GDS_GENERAL_INFO_FILTER_SEARCH = new InfoResource(13826);	

	public static final InfoResource GDS_GENERAL_INFO_PUBLISH_BUYINGLISTS = new InfoResource(13827);
	
	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_BUYINGLISTS = new InfoResource(13828);	
	
	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_EXTRA_FILTERS = new InfoResource(13829);

	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_EXTRA_GLNS = new InfoResource(13830);
	
	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_GLN_GROUPS = new InfoResource(13831);	
		
	/**
	 * The _1 suffix marks a separate id, 13832, not a variant of another constant in this file.
	 */
	public static final InfoResource GDS_GENERAL_INFO_BUYINGLIST_COLON_1 = new InfoResource(13832);
	
	public static final InfoResource GDS_GENERAL_INFO_SEARCH_BUYINGLISTS = new InfoResource(13833);
	
	public static final InfoResource GDS_GENERAL_INFO_APPLY_EXTRA_FILTERS = new InfoResource(13834);
	
	public static final InfoResource GDS_GENERAL_INFO_ATTACH_GLNS = new InfoResource(13835);
		
	public static final InfoResource GDS_GENERAL_INFO_SELECT_EXTRA_GLNS = new InfoResource(13836);
	
	public static final InfoResource GDS_GENERAL_INFO_SUMMARY = new InfoResource(13837);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECTED_ITEMS = new InfoResource(13838);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECTED_GLNS = new InfoResource(13839);
		
	public static final InfoResource GDS_GENERAL_INFO_CLEAR = new InfoResource(13840);
	
	public static final InfoResource GDS_GENERAL_INFO_PAGE = new InfoResource(13841);
	
	public static final InfoResource GDS_GENERAL_INFO_OUT_OF = new InfoResource(13842);
	
	/**
	 * The limit of 100 appears only in the name. This constant carries id 13843 and enforces
	 * nothing itself, so any length check lives outside it.
	 */
	public static final InfoResource GDS_GENERAL_INFO_YOU_CAN_ENTER_MAXIMUM_OF_100_CHARACTERS = new InfoResource(13843);
	
	/**
	 * PAGE_0 (13844) and PAGE (13841) are separate ids, as are RESULT_OUT_OF (13845) and OUT_OF
	 * (13842). Swapping one for its near namesake selects a different resource.
	 */
	public static final InfoResource GDS_GENERAL_INFO_PAGE_0 = new InfoResource(13844);
	
	public static final InfoResource GDS_GENERAL_INFO_RESULT_OUT_OF = new InfoResource(13845);
	
	public static final InfoResource GDS_GENERAL_INFO_DELETE_PUBLICATION = new InfoResource(13846);
	
	public static final InfoResource GDS_GENERAL_INFO_SET_PUBLICATION_DELETE_DATE = new InfoResource(13847);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_DATE_TO_DELETE_PUBLICATION_S = new InfoResource(13848);

	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_FOR_PUBLICATION_DELETE = new InfoResource(13849);	
	
	/**
	 * SELECT_ITEMS_FOR_PUBLICATION_DELETE (13849) and SELECT_ITEMS_TO_DELETE_PUBLICATIONS (13850)
	 * differ only in wording but hold different ids.
	 */
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_DELETE_PUBLICATIONS = new InfoResource(13850);
			
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_PUBLICATION_DELETE_SUMMARY_AND_SEND = new InfoResource(13851);
		
	public static final InfoResource GDS_GENERAL_INFO_DATE_FOR_PUBLICATION_DELETE_COLON = new InfoResource(13852);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_FOR_PUB_DELETE_FROM_AVAILABLE_TRADING_PARTNERS = new InfoResource(13853);
		
	public static final InfoResource GDS_GENERAL_INFO_SUBMIT_FOR_PUBLICATION_DELETE = new InfoResource(13854);
	
	public static final InfoResource GDS_GENERAL_INFO_COMMIT_PUBLICATION_DELETE = new InfoResource(13855);
		
	public static final InfoResource GDS_GENERAL_INFO_PUBLICATION_TYPE = new InfoResource(13856);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSOR_START_TIME = new InfoResource(13857);	
	
	public static final InfoResource GDS_GENERAL_INFO_QUEUE_CONNECTION_STARTED = new InfoResource(13858);
	
	public static final InfoResource GDS_GENERAL_INFO_DOCUMENT_UPLOADED_TO_DOCSTORE = new InfoResource(13859);
		
	public static final InfoResource GDS_GENERAL_INFO_XML_FILE_PATH = new InfoResource(13860);

	public static final InfoResource GDS_GENERAL_INFO_GETING_QUERY_DEFINITION = new InfoResource(13861);	
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_MESSAGE_EXCEPTION = new InfoResource(13862);
	
	public static final InfoResource GDS_GENERAL_INFO_NO_OF_MESSAGES_TO_PROCESS = new InfoResource(13863);	
	
	public static final InfoResource GDS_GENERAL_INFO_COMPLETED_PROCESSING_EXTENSION_ATTRIBUTES = new InfoResource(13864);
	
	public static final InfoResource GDS_GENERAL_INFO_NO_TARGET_MARKET_EXTENSION_ATTRIBUTES_TO_PROCESS = new InfoResource(13865);
		
	public static final InfoResource GDS_GENERAL_INFO_NO_ERRORS_PROCEED_WITH_XML_GENERATION = new InfoResource(13866);

	public static final InfoResource GDS_GENERAL_INFO_NO_HIERARCHY_MAPPINGS_CREATED_BETWEEN_THE_UDEX_GPC_CLASSIFICATION_AND_INTERNAL_CLASSIFICATION = new InfoResource(13867);	
	
	public static final InfoResource GDS_GENERAL_INFO_COMMITED_TO_DB = new InfoResource(13868);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_INITIAL_LOAD_MESSAGE = new InfoResource(13869);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_NEW_MESSAGE = new InfoResource(13870);	
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_CHANGE_MESSAGE = new InfoResource(13871);	
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_CORRECT_MESSAGE = new InfoResource(13872);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_DE_LIST_ACCEPT_MESSAGE = new InfoResource(13873);

	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_WITHDRAW_ACCEPT_MESSAGE = new InfoResource(13874);	
	
	public static final InfoResource GDS_GENERAL_INFO_SENDING_THE_MESSAGE_TO_THE_DATAPOOL = new InfoResource(13875);	
	
	public static final InfoResource GDS_GENERAL_INFO_ITEM_IS_IN_DELETE_WF_BUT_USER_DOESNT_HAVE_RIGHT_FOR_APPROVE_REJECT_DELETED_ITEM = new InfoResource(13876);

	public static final InfoResource GDS_GENERAL_INFO_ITEM_IS_IN_APPROVE_WF_BUT_USER_DOESNT_HAVE_RIGHT_FOR_APPROVE_REJECT = new InfoResource(13877);	
	
	
	/**
	 * From here the prefix changes to GDS_JAVASCRIPT_INFO_, but the numbering carries straight on
	 * from the general block: 13877 is followed by 13878. This block runs to 13895, 18 ids.
	 */
	public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH = new InfoResource(13878);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_TYPE_A_VALID_VALUE = new InfoResource(13879);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_NOT_CORRECT_SETUP_OF_THIS_PAGE = new InfoResource(13880);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_QUANTITY = new InfoResource(13881);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_DATE = new InfoResource(13882);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_IS_A_REQUIRED_FIELD = new InfoResource(13883);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_ALL_NUMERIC = new InfoResource(13884);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_PRODUCT_TYPE = new InfoResource(13885);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_GTIN_NAME = new InfoResource(13886);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_BRAND_NAME = new InfoResource(13887);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_INTERNAL_CATEGORY = new InfoResource(13888);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_DATAPOOL_CATEGORY = new InfoResource(13889);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_MUST_BE_NUMERIC = new InfoResource(13890);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CONTAINS_SPECIAL_CHARACTERS = new InfoResource(13891);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CANNOT_HAVE_SPACES = new InfoResource(13892);

	public static final InfoResource GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CANNOT_BE_LESS_THAN_ZERO = new InfoResource(13893);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_PACK_IS_A_REQUIRED_FIELD = new InfoResource(13894);	
	
	/**
	 * Last id in this file. Appending the next entry as 13896 keeps the run here unbroken.
	 */
	public static final InfoResource GDS_JAVASCRIPT_INFO_PACK_IS_A_NUMERIC_FIELD = new InfoResource(13895);
}
