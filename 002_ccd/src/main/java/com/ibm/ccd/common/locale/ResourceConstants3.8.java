package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/*
 * Resource constants for workflow information messages, workflow JavaScript and map labels,
 * web action alternate texts, default layout names, enum names, publication type strings,
 * and GDS general errors.
 */
public interface ResourceConstants3 {
	
	// Info messages for workflows. Continuing from 11500
	public static final InfoResource WORKFLOW_INFO_VIEW_ITEMS = new InfoResource(11500 + 129);
	/**
	 * The info block starts at 11500 + 129 = 11629 for WORKFLOW_INFO_VIEW_ITEMS and ends at 11500
	 * + 249 = 11749. Each constant is one above the one before it. Each InfoResource is built
	 * once, when the interface is initialized, and that same object is shared by every reader.
	 * Interface fields are implicitly public, static and final. A class that implements this
	 * interface and another interface with a constant of the same name cannot use that name
	 * unqualified, because the reference would be ambiguous.
	 */
	public static final InfoResource WORKFLOW_INFO_VIEW_ITEM = new InfoResource(11500 + 130);
	/**
	 * The info ids must stay unique across the whole offset series, not just within this block. An
	 * offset reused here would also clash with a JavaScript, map, enum or error id.
	 */
	public static final InfoResource WORKFLOW_INFO_ENTIRE_WORKLIST = new InfoResource(11500 + 131);
	public static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION = new InfoResource(11500 + 132);
	public static final InfoResource WORKFLOW_INFO_DEADLINE = new InfoResource(11500 + 133);
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_ADDED = new InfoResource(11500 + 134);
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_UPDATED = new InfoResource(11500 + 135);
	public static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1 = new InfoResource(11500 + 136);
	public static final InfoResource WORKFLOW_INFO_SELECTED_ENTRIES_ONLY = new InfoResource(11500 + 137);
	public static final InfoResource WORKFLOW_INFO_COL_AREA_NOT_FOUND = new InfoResource(11500 + 138);
	public static final InfoResource WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1 = new InfoResource(11500 + 139);
	public static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1 = new InfoResource(11500 + 140);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME = new InfoResource(11500 + 141);
	public static final InfoResource WORKFLOW_INFO_NEW_WORKFLOW = new InfoResource(11500 + 142);
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW = new InfoResource(11500 + 143);
	public static final InfoResource WORKFLOW_INFO_SUCCESS = new InfoResource(11500 + 144);
	public static final InfoResource WORKFLOW_INFO_FAILURE = new InfoResource(11500 + 145);
	public static final InfoResource WORKFLOW_INFO_FIXIT = new InfoResource(11500 + 146);
	public static final InfoResource WORKFLOW_INFO_INITIAL = new InfoResource(11500 + 147);
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_STEP_NAME = new InfoResource(11500 + 148);
	public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_LABEL = new InfoResource(11500 + 149);
	public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP = new InfoResource(11500 + 150);
	public static final InfoResource WORKFLOW_INFO_SET_EXITVALUE = new InfoResource(11500 + 151);
	public static final InfoResource WORKFLOW_INFO_REMOVE = new InfoResource(11500 + 152);
	public static final InfoResource WORKFLOW_INFO_STEP_NAME = new InfoResource(11500 + 153);
	public static final InfoResource WORKFLOW_INFO_ITEM_WITH_VERSION = new InfoResource(11500 + 154);
	public static final InfoResource WORKFLOW_INFO_CATALOG_WITH_VERSION = new InfoResource(11500 + 155);
	public static final InfoResource WORKFLOW_INFO_COLON = new InfoResource(11500 + 156);
	public static final InfoResource WORKFLOW_INFO_ENCODING = new InfoResource(11500 + 157);
	public static final InfoResource WORKFLOW_INFO_ITEMS = new InfoResource(11500 + 158);
	public static final InfoResource WORKFLOW_INFO_ATTRIBUTE = new InfoResource(11500 + 159);
	public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_USERS = new InfoResource(11500 + 160);
	public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_ROLES = new InfoResource(11500 + 161);
	public static final InfoResource WORKFLOW_INFO_APPROVED_USERS = new InfoResource(11500 + 162);
	public static final InfoResource WORKFLOW_INFO_APPROVED_ROLES = new InfoResource(11500 + 163);
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE_UNSET = new InfoResource(11500 + 164);
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE_VALUE = new InfoResource(11500 + 165);
	public static final InfoResource WORKFLOW_INFO_PRIOR_STEP = new InfoResource(11500 + 166);
	public static final InfoResource WORKFLOW_INFO_DESTINATION_STEPS = new InfoResource(11500 + 167);
	public static final InfoResource WORKFLOW_INFO_SOURCE_STEP = new InfoResource(11500 + 168);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA = new InfoResource(11500 + 169);
	public static final InfoResource WORKFLOW_INFO_ENTRY_IDS = new InfoResource(11500 + 170);
	public static final InfoResource WORKFLOW_INFO_LOG_ATTRIBS = new InfoResource(11500 + 171);
	public static final InfoResource WORKFLOW_INFO_ENTRY_DIFFERENCES = new InfoResource(11500 + 172);
	public static final InfoResource WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID = new InfoResource(11500 + 173);
	public static final InfoResource WORKFLOW_INFO_RESERVING_ENTRY = new InfoResource(11500 + 174);
	public static final InfoResource WORKFLOW_INFO_RELEASING_ENTRY = new InfoResource(11500 + 175);
	public static final InfoResource WORKFLOW_INFO_COL_AREA = new InfoResource(11500 + 176);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED = new InfoResource(11500 + 177);
	public static final InfoResource WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED = new InfoResource(11500 + 178);
	public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION = new InfoResource(11500 + 179);
	public static final InfoResource WORKFLOW_INFO_ENTRIES = new InfoResource(11500 + 180);
	public static final InfoResource WORKFLOW_INFO_ENTRY = new InfoResource(11500 + 181);
	public static final InfoResource WORKFLOW_INFO_VIEW_STEP_DEFINITION = new InfoResource(11500 + 182);
	public static final InfoResource WORKFLOW_INFO_RESERVE = new InfoResource(11500 + 183);
	public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF = new InfoResource(11500 + 184);
	public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER = new InfoResource(11500 + 185);
	public static final InfoResource WORKFLOW_INFO_RELEASE = new InfoResource(11500 + 186);
	public static final InfoResource WORKFLOW_INFO_EXIT_STEP = new InfoResource(11500 + 187);
	public static final InfoResource WORKFLOW_INFO_REFRESH = new InfoResource(11500 + 188);
	public static final InfoResource WORKFLOW_INFO_INVALIDINPUT = new InfoResource(11500 + 189);
	public static final InfoResource WORKFLOW_INFO_ADD_ITEM_LOCATIONS = new InfoResource(11500 + 190);
	public static final InfoResource WORKFLOW_INFO_LOCATION_HIERARCHY = new InfoResource(11500 + 191);
	public static final InfoResource WORKFLOW_INFO_ADD_LOCATION_HIERARCHY = new InfoResource(11500 + 192);
	public static final InfoResource WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY = new InfoResource(11500 + 193);
	public static final InfoResource WORKFLOW_INFO_ITEM_LOCATION = new InfoResource(11500 + 194);
	public static final InfoResource WORKFLOW_INFO_STEP_GROUP = new InfoResource(11500 + 195);
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE = new InfoResource(11500 + 196);
	public static final InfoResource WORKFLOW_INFO_STEP_IMAGE = new InfoResource(11500 + 197);
	public static final InfoResource WORKFLOW_INFO_STEP_DESC = new InfoResource(11500 + 198);
	public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_DESC = new InfoResource(11500 + 199);
	public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_EDITABLE = new InfoResource(11500 + 200);
	public static final InfoResource WORKFLOW_INFO_PERFORMER_DETAIL = new InfoResource(11500 + 201);
	public static final InfoResource WORKFLOW_INFO_NODE_DETAIL = new InfoResource(11500 + 202);
	public static final InfoResource WORKFLOW_INFO_CAN_ADD_ENTRIES = new InfoResource(11500 + 203);
	public static final InfoResource WORKFLOW_INFO_SCRIPT_DETAIL = new InfoResource(11500 + 204);
	public static final InfoResource WORKFLOW_INFO_BASE_SYSTEM = new InfoResource(11500 + 205);
	public static final InfoResource WORKFLOW_INFO_USER_TYPE = new InfoResource(11500 + 206);
	public static final InfoResource WORKFLOW_INFO_AUTOMATED = new InfoResource(11500 + 207);
	public static final InfoResource WORKFLOW_INFO_INITIAL_STEP_DESC = new InfoResource(11500 + 208);
	public static final InfoResource WORKFLOW_INFO_SUCCESS_STEP_DESC = new InfoResource(11500 + 209);
	public static final InfoResource WORKFLOW_INFO_FAILURE_STEP_DESC = new InfoResource(11500 + 210);
	public static final InfoResource WORKFLOW_INFO_FIXIT_STEP_DESC = new InfoResource(11500 + 211);
	public static final InfoResource WORKFLOW_INFO_AND_APPROVAL_STEP_DESC = new InfoResource(11500 + 212);
	public static final InfoResource WORKFLOW_INFO_OR_APPROVAL_STEP_DESC = new InfoResource(11500 + 213);
	public static final InfoResource WORKFLOW_INFO_DISPATCH_STEP_DESC = new InfoResource(11500 + 214);
	public static final InfoResource WORKFLOW_INFO_MODIFY_STEP_DESC = new InfoResource(11500 + 215);
	public static final InfoResource WORKFLOW_INFO_GENERAL_STEP_DESC = new InfoResource(11500 + 216);
	public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_DESC = new InfoResource(11500 + 217);
	public static final InfoResource WORKFLOW_INFO_WAIT_STEP_DESC = new InfoResource(11500 + 218);
	public static final InfoResource WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC = new InfoResource(11500 + 219);
	public static final InfoResource WORKFLOW_INFO_MERGE_STEP_DESC = new InfoResource(11500 + 220);
	public static final InfoResource WORKFLOW_INFO_CONDENSER_STEP_DESC = new InfoResource(11500 + 221);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC = new InfoResource(11500 + 222);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC = new InfoResource(11500 + 223);
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC = new InfoResource(11500 + 224);
	public static final InfoResource WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL = new InfoResource(11500 + 225);
	public static final InfoResource WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA = new InfoResource(11500 + 226);
	public static final InfoResource WORKFLOW_INFO_NO = new InfoResource(11500 + 227);
	public static final InfoResource WORKFLOW_INFO_YES = new InfoResource(11500 + 228);
	public static final InfoResource WORKFLOW_INFO_AT_LEAST_ONE = new InfoResource(11500 + 229);
	public static final InfoResource WORKFLOW_INFO_WILL_REFETCH_NODE = new InfoResource(11500 + 230);
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP = new InfoResource(11500 + 231);
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL = new InfoResource(11500 + 232);
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP = new InfoResource(11500 + 233);
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL = new InfoResource(11500 + 234);
	public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY = new InfoResource(11500 + 235);
	public static final InfoResource WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY = new InfoResource(11500 + 236);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT = new InfoResource(11500 + 237);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN = new InfoResource(11500 + 238);
	public static final InfoResource WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA = new InfoResource(11500 + 239);
	public static final InfoResource WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION = new InfoResource(11500 + 240);
	public static final InfoResource WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW = new InfoResource(11500 + 241);
	public static final InfoResource WORKFLOW_INFO_DEADLINE_THREAD_STARTED = new InfoResource(11500 + 242);
	public static final InfoResource WORKFLOW_INFO_UPDATED_DEADLINE = new InfoResource(11500 + 243);
	public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID = new InfoResource(11500 + 244);
	public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID = new InfoResource(11500 + 245);
	public static final InfoResource WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP = new InfoResource(11500 + 246);
	public static final InfoResource WORKFLOW_INFO_VIEW_DETAILS = new InfoResource(11500 + 247);
	public static final InfoResource WORKFLOW_INFO_WFLSCAL_FIRST_ENGINE_STARTING = new InfoResource(11500 + 248);
	public static final InfoResource WORKFLOW_INFO_WFLSCAL_SUBSEQUENT_ENGINE_STARTING = new InfoResource(11500 + 249);
	
	
  // JavaScript strings for workflows. Continuing from 11500
	public static final int WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED = 11500 + 250;
/**
 * These are int constant expressions, so the compiler copies each value into every class that
 * reads it. Renumbering one of them has no effect on those classes until they are recompiled. The
 * InfoResource and ErrorResource fields are different: callers read them at run time. This block
 * runs from 11500 + 250 = 11750 to 11500 + 264 = 11764.
 */
public static final int WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW = 11500 + 251;
public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW = 11500 + 252;
public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP = 11500 + 253;
public static final int WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON = 11500 + 254;
public static final int WORKFLOW_JAVASCRIPT_TP_PATH = 11500 + 255;
public static final int WORKFLOW_JAVASCRIPT_DESC = 11500 + 256;
public static final int WORKFLOW_JAVASCRIPT_TYPE = 11500 + 257;
public static final int WORKFLOW_JAVASCRIPT_NO_ENTRIES = 11500 + 258;
public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT = 11500 + 259;
public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_IN = 11500 + 260;
public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES = 11500 + 261;
public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS = 11500 + 262;
public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS = 11500 + 263;
public static final int WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT = 11500 + 264;
	
	//Map strings for workflows. Continuing from 11500
	public static final int WORKFLOW_MAP_WORKFLOW_INSTANCES = 11500 + 265;
/**
 * The map labels take 11500 + 265 = 11765 through 11500 + 270 = 11770. The series resumes straight
 * after the last JavaScript id, 11764.
 */
public static final int WORKFLOW_MAP_NEW_STAGING_AREA = 11500 + 266;
public static final int WORKFLOW_MAP_ADD_STEP = 11500 + 267;
public static final int WORKFLOW_MAP_ADD_SCRIPT= 11500 + 268;
public static final int WORKFLOW_MAP_DELETE_STEP = 11500 + 269;
public static final int WORKFLOW_MAP_ADD_WORKFLOW = 11500 + 270;

	// Web action alt-text entries. Continuing from 11500
	public static final int WEBACTION_ALT_INFO_NEWWORKFLOW = 11500 + 271;
/**
 * The web action alt texts take 11500 + 271 = 11771 through 11500 + 282 = 11782. The next offset,
 * 283, goes to the home tab page label below.
 */
public static final int WEBACTION_ALT_INFO_VIEWWORKFLOW = 11500 + 272;
public static final int WEBACTION_ALT_INFO_EDITWORKFLOW = 11500 + 273;
public static final int WEBACTION_ALT_INFO_VIEWWORKFLOWSTEP = 11500 + 274;
public static final int WEBACTION_ALT_INFO_EDITWORKFLOWSTEP = 11500 + 275;
public static final int WEBACTION_ALT_INFO_EDITCOLAREA = 11500 + 276;
public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEMS = 11500 + 277;
public static final int WEBACTION_ALT_INFO_MODIFYCOLAREAITEMSINWORKFLOWSTEPSCREEN = 11500 + 278;
public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEM = 11500 + 279;
public static final int WEBACTION_ALT_INFO_VIEWCOLAREAINFO = 11500 + 280;
public static final int WEBACTION_ALT_INFO_VIEWCOLAREAITEMDIFFS = 11500 + 281;
public static final int WEBACTION_ALT_INFO_COLAREAHISTORYEVENT = 11500 + 282;

	// String for the default layout home tab.
	public static final int DEFAULT_LAYOUT_HOME_TAB = 387;

	// Label for the pages in objectTypes.properties. Continuing from 11500
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__VIEW_DESC = 11500 + 283;
	
	// Labels for all factory object types using Default Layout.
	public static final int DEFAULT_LAYOUT_CONTENT_MGMT = 388;
	/**
	 * The layout entries come in pairs. The absolute DEFAULT_LAYOUT_* id sits just above its
	 * OBJECT_TYPES_INFO_PAGE_OBJ_*__VIEW_DESC label. Here, content management 388 pairs with 11500
	 * + 284 = 11784. The home tab above follows the same pattern: 387 pairs with 11783.
	 */
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__VIEW_DESC = 11500 + 284;
	/**
	 * The absolute ids 387 to 391 lie far below the 11629 start of the offset series, so the two
	 * numberings cannot collide. Both still step by one in the same order. A new layout pair
	 * should take 392 and the next free offset together, so the pairing stays readable.
	 */
	public static final int DEFAULT_LAYOUT_CONNECTIVITY = 389;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__VIEW_DESC = 11500 + 285;
	public static final int DEFAULT_LAYOUT_SETUP = 390;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_SETUP__VIEW_DESC = 11500 + 286;
	public static final int DEFAULT_LAYOUT_ADMIN_TAB = 391;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__VIEW_DESC = 11500 + 287;

	// Enums. Continuing from 11500
	public static final int _ENUM_GDSMSGITEMSEARCHSCREENNAMES = 11500 + 288;
/**
 * The enum names take 11500 + 288 = 11788 through 11500 + 320 = 11820, which is 33 entries. Adding
 * one between existing names means taking the next free offset, not reusing a number already
 * assigned.
 */
public static final int _ENUM_ADDRESSENUM = 11500 + 289;
public static final int _ENUM_ATTRIBUTEGROUPENUM = 11500 + 290;
public static final int _ENUM_GDSACTIONSENUM = 11500 + 291;
public static final int _ENUM_GDSAPPROVALSTATUSENUM = 11500 + 292;
public static final int _ENUM_GDSFIELDTYPEENUM = 11500 + 293;
public static final int _ENUM_GDSFILTERDBACTIONSENUM = 11500 + 294;
public static final int _ENUM_GDSFILTERSEARCHSCREENNAMES = 11500 + 295;
public static final int _ENUM_GDSGLOBALITEMSEARCHSCREENSENUM = 11500 + 296;
public static final int _ENUM_GDSLOCALITEMSEARCHSCREENSENUM = 11500 + 297;
public static final int _ENUM_GDSNOTIFICATIONMODEENUM = 11500 + 298;
public static final int _ENUM_GDSNOTIFICATIONSTATUSENUM = 11500 + 299;
public static final int _ENUM_GDSPACKAGENAMESENUM = 11500 + 300;
public static final int _ENUM_PUBLICATIONTYPEENUM = 11500 + 301;
public static final int _ENUM_GDSSEARCHBUYINGLISTENUM = 11500 + 302;
public static final int _ENUM_GDSSEARCHFILTERENUM = 11500 + 303;
public static final int _ENUM_GDSSEARCHGLNGROUPENUM = 11500 + 304;
public static final int _ENUM_GDSSEARCHPUBLICATIONLISTENUM = 11500 + 305;
public static final int _ENUM_GDSSEARCHSUBSCRIPTIONENUM = 11500 + 306;
public static final int _ENUM_GDSSEARCHTRADEITEMENUM = 11500 + 307;
public static final int _ENUM_GDSSEARCHTRADINGPARTNERENUM = 11500 + 308;
public static final int _ENUM_GDSSERVICESENUM = 11500 + 309;
public static final int _ENUM_GDSTIMEZONEENUM = 11500 + 310;
public static final int _ENUM_GDSTRADEITEMDBACTIONSENUM = 11500 + 311;
public static final int _ENUM_GDSTRADEITEMLINKSTATUSENUM = 11500 + 312;
public static final int _ENUM_GDSTRADINGPARTNERITEMTYPE = 11500 + 313;
public static final int _ENUM_GDSTRADINGPARTNERSTATUSENUM = 11500 + 314;
public static final int _ENUM_GDSTRANSACTIONSEARCHSCREENSENUM = 11500 + 315;
public static final int _ENUM_REQUIREDTYPEENUM = 11500 + 316;
public static final int _ENUM_ROLESENUM = 11500 + 317;
public static final int _ENUM_TPATTRIBUTEGROUPENUM = 11500 + 318;
public static final int _ENUM_TPREQUIREDTYPEENUM = 11500 + 319;
public static final int _ENUM_VALIDATIONTRADEITEMENUM = 11500 + 320;

// Strings for publication types. Continuing from 11500
public static final int PUBLICATIONTYPE_ENUM_STR_FILTERS = 11500 + 321;
public static final int PUBLICATIONTYPE_ENUM_STR_INITIAL_LOAD_PUBLICATION = 11500 + 322;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_CHANGE_PUBLICATION = 11500 + 323;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_CORRECT_PUBLICATION = 11500 + 324;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_DELIST_PUBLICATION = 11500 + 325;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_LINK = 11500 + 326;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_WITHDRAW_PUBLICATION = 11500 + 327;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEMS = 11500 + 328;
public static final int PUBLICATIONTYPE_ENUM_STR_NEW_ITEM_PUBLICATION = 11500 + 329;
public static final int PUBLICATIONTYPE_ENUM_STR_PARTNERS = 11500 + 330;
public static final int PUBLICATIONTYPE_ENUM_STR_STOP_SYNCHRONIZATION = 11500 + 331;
public static final int PUBLICATIONTYPE_ENUM_STR_SUBSCRIPTIONS = 11500 + 332;
public static final int PUBLICATIONTYPE_ENUM_STR_PUBLISH = 11500 + 333;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_DELETE_PUBLICATION = 11500 + 334;

	// General errors. Continue from 11500
	public static final ErrorResource GDSGENERAL_ERROR_LOADER_CLASS_NOT_FOUND_FOR_KEY = new ErrorResource(11500 + 335);
/**
 * The error ids continue the same series, from 11500 + 335 = 11835 to 11500 + 344 = 11844. No
 * error shares a number with any info, int or enum constant in this file.
 */
public static final ErrorResource GDSGENERAL_ERROR_LOADER_CLASS_ERROR_FOR_KEY = new ErrorResource(11500 + 336);
public static final ErrorResource GDSGENERAL_ERROR_COULD_NOT_SET_LOCALE_USER_SETTING = new ErrorResource(11500 + 337);
public static final ErrorResource GDSGENERAL_ERROR_ERROR_LOADING_MESSAGE_BUNDLE_FOR = new ErrorResource(11500 + 338);
public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_SETTING_THE_RECEPIENTS_ID = new ErrorResource(11500 + 339);
public static final ErrorResource GDSGENERAL_ERROR_FAIL_TO_READ_THE_XML_FILE = new ErrorResource(11500 + 340);
public static final ErrorResource GDSGENERAL_ERROR_ERROR_OCCURS_DURING_READING_CONFIGURATION_INFORMATION_OF_PRIMARY_SPECS_SYSTEM_WILL_SKIP_THIS_STEP = new ErrorResource(11500 + 341);
public static final ErrorResource GDSGENERAL_ERROR_CANT_PARSE_THE_VALUE_USING_PATTERN = new ErrorResource(11500 + 342);
public static final ErrorResource GDSGENERAL_ERROR_ATTRIBUTE_PASSED_IN_IS_NULL = new ErrorResource(11500 + 343);
/**
 * This is the highest id in the file, 11500 + 344 = 11844. A new constant of any kind or section
 * should take 11500 + 345 = 11845. Every offset from 129 through 344 is already in use, so reusing
 * one would give two constants the same number.
 */
public static final ErrorResource GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_ATTR_VALUE = new ErrorResource(11500 + 344);
}
