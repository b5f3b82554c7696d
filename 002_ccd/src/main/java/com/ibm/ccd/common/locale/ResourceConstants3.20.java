package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Holds constants only. Every field in an interface is implicitly public, static and final, so the
 * modifiers written on each line change nothing. Any class that implements this interface can use
 * these names without qualifying them. Each InfoResource is created once, when the interface is
 * first initialized, and every caller then shares that same object.
 */
public interface ResourceConstants3 {

    /**
     * The numbers run from 13896 with no gap, one per constant, up to 14056 on the last line. An
     * entry appended after it would take 14057 to keep the run unbroken. Changing an existing
     * number changes which InfoResource every caller of that constant receives, so existing
     * numbers should stay where they are.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_PACK = new InfoResource(13896);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PACK_CANNOT_HAVE_DECIMAL_PLACES = new InfoResource(13897);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PACK_CANNOT_HAVE_SPACES = new InfoResource(13898);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INNER_PACK_IS_NUMERIC = new InfoResource(13899);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INNER_PACK_CANNOT_HAVE_SPACES = new InfoResource(13900);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INNER_PACK_CANNOT_HAVE_DECIMAL_PLACES = new InfoResource(13901);

    public static final InfoResource GDS_JAVASCRIPT_INFO_SHTMAX_IS_NUMERIC = new InfoResource(13902);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SHTMAX_CANOT_HAVE_SPACES = new InfoResource(13903);

    public static final InfoResource GDS_JAVASCRIPT_INFO_SHTMIN_IS_NUMERIC = new InfoResource(13904);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SHTMIN_CANOT_HAVE_SPACES = new InfoResource(13905);
    public static final InfoResource GDS_JAVASCRIPT_INFO_METRIC_SIZE_IS_NUMERIC = new InfoResource(13906);
    
    public static final InfoResource GDS_JAVASCRIPT_INFO_METRIC_SIZE_CANOT_BE_NEGATIVE = new InfoResource(13907);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_METRIC_MEASUREMENT = new InfoResource(13908);

    public static final InfoResource GDS_JAVASCRIPT_INFO_IMPERIAL_SIZE_IS_NUMERIC = new InfoResource(13909);
    public static final InfoResource GDS_JAVASCRIPT_INFO_IMPERIAL_SIZE_CANOT_BE_NEGATIVE = new InfoResource(13910);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_MEASUREMENT_SCALE = new InfoResource(13911);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NUM_OF_ITEMS_IS_NUMERIC = new InfoResource(13912);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NUM_OF_ITEMS_CANOT_BE_NEGATIVE = new InfoResource(13913);

    public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_GPC_CATEGORY = new InfoResource(13914);

    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_CANNOT_HAVE_DECIMAL_PLACES = new InfoResource(13915);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_MUST_BE_ALL_NUMERIC = new InfoResource(13916);

    public static final InfoResource GDS_JAVASCRIPT_INFO_NAME = new InfoResource(13917);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NO_SEARCH_RESULTS = new InfoResource(13918);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEM = new InfoResource(13919);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGET_MARKETS = new InfoResource(13920);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGET_MARKET = new InfoResource(13921);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLOBAL_ATTRIBUTES_MODIFIED = new InfoResource(13922);
    public static final InfoResource GDS_JAVASCRIPT_INFO_MANDATORY_FIELD = new InfoResource(13923);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DEFINE_TAB_NAMES_FIRST = new InfoResource(13924);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NO_DATA_IN_THIS_TAB = new InfoResource(13925);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ROLE_IS_A_REQUIRED_FIELD = new InfoResource(13926);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EFFECTIVE_END_DATE_LESS_THAN_START_DATE = new InfoResource(13927);
    public static final InfoResource GDS_JAVASCRIPT_INFO_REQURIED_TRADING_PARTNER_NAME = new InfoResource(13928);
    public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_CONTACT_NAME = new InfoResource(13929);
    /**
     * This constant and GDS_JAVASCRIPT_INFO_INVALID_TRADING_PARTNER_NAME further down use the same
     * words in a different order, but they carry different numbers, 13930 and 13964. Swapping one
     * for the other changes the number a caller passes on.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_INVALID = new InfoResource(13930);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_EMAIL = new InfoResource(13931);

    public static final InfoResource GDS_JAVASCRIPT_INFO_DEFINE_STEP_NAMES_FIRST = new InfoResource(13932);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_MAKE_A_VALID_SELECTION = new InfoResource(13933);

    // Date range validation
    public static final InfoResource GDS_JAVASCRIPT_INFO_TO_DATE_MUST_AFTER_FROM_DATE = new InfoResource(13934);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_FROM_DATE = new InfoResource(13935);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_TO_DATE = new InfoResource(13936);

    public static final InfoResource GDS_JAVASCRIPT_INFO_CANNOT_DELETE_GROUP = new InfoResource(13937);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_GROUP_TO_DELETE = new InfoResource(13938);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CANNOT_DELETE_THE_BASE_GROUP = new InfoResource(13939);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_A_POSITION_TO_MOVE = new InfoResource(13940);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_ATTRIBUTE_IS_ALREADY_IN_THE_SAME_POSITION = new InfoResource(13941);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_CANOT_HAVE_DECIMAL_PLACES = new InfoResource(13942);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_CANNOT_LESS_THAN_ONE = new InfoResource(13943);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_MUST_BE_ENTERED_IF_CODE_IS_ENTERED = new InfoResource(13944);
    public static final InfoResource GDS_JAVASCRIPT_INFO_UDEX_CATEGORY_IS_A_REQUIRED_FIELD = new InfoResource(13945);

    public static final InfoResource GDS_JAVASCRIPT_INFO_EDIT = new InfoResource(13946);
    public static final InfoResource GDS_JAVASCRIPT_INFO_VIEW = new InfoResource(13947);

    /**
     * The _1 suffix is part of the name callers must use. No GTIN constant with this wording and
     * without the suffix is declared in this file.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_IS_A_REQUIRED_FIELD_1 = new InfoResource(13948);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD = new InfoResource(13949);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGETMARKET_IS_A_REQUIRED_FIELD = new InfoResource(13950);
    /**
     * This name differs from GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD only by the _1 suffix,
     * yet it holds 13951 where that one holds 13949. The two are separate constants and cannot be
     * merged without moving callers to a single number.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD_1 = new InfoResource(13951);

    public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_PARTNER_NAME = new InfoResource(13952);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARTNER_NAME_CONTAINS_SPECIAL_CHARACTERS = new InfoResource(13953);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_ADDRESS = new InfoResource(13954);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_CITY = new InfoResource(13955);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_ADDRESS_PLEASE_RE_ENTER = new InfoResource(13956);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_STATE_PROVINCE = new InfoResource(13957);
    public static final InfoResource GDS_JAVASCRIPT_INFO_COUNTRY_IS_A_REQUIRED_FIELD = new InfoResource(13958);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_POSTAL_CODE = new InfoResource(13959);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_END_DATE = new InfoResource(13960);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_START_DATE = new InfoResource(13961);

    public static final InfoResource GDS_JAVASCRIPT_INFO_START_DATE_SHOULD_BE_FUTURE_DATE = new InfoResource(13962);
    public static final InfoResource GDS_JAVASCRIPT_INFO_END_DATE_SHOULD_BE_FUTURE_DATE = new InfoResource(13963);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_TRADING_PARTNER_NAME = new InfoResource(13964);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER = new InfoResource(13965);

    public static final InfoResource GDS_JAVASCRIPT_INFO_NO_DATA = new InfoResource(13966);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ACCESS_NOT_EXISTED_APPLICATION_OR_NONE_PRIVELEGES = new InfoResource(13967);

    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_13_CHARACTERS = new InfoResource(13968);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_NUMBER_CONTAINS_DECIMAL_PLACE = new InfoResource(13969);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NO_VALUES_ENTERED = new InfoResource(13970);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_TYPE_REQUIRED = new InfoResource(13971);
    /**
     * GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_IS_A_REQUIRED_FIELD is spelled differently and holds 14016,
     * not 13972. Code that refers to one does not pick up the other.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_REQUIRED = new InfoResource(13972);
    /**
     * GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_A_NUMERIC_FIELD is similar in wording but holds 14001,
     * not 13973. The two stay distinct.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_NUMERIC = new InfoResource(13973);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_EANUCC_CODE_TYPE = new InfoResource(13974);
    /**
     * GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CANNOT_CONTAIN_A_DECIMAL_P holds 14033 against 13975 here.
     * The two are kept as separate constants.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CONTAINS_DECIMAL_PLACE = new InfoResource(13975);
    public static final InfoResource GDS_JAVASCRIPT_INFO_QUIT_THE_GDS = new InfoResource(13976);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DUE_TODAY = new InfoResource(13977);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PAST_DUE = new InfoResource(13978);
    public static final InfoResource GDS_JAVASCRIPT_INFO_URGENT_SERIOUSLY_PAST_DUE = new InfoResource(13979);
    public static final InfoResource GDS_JAVASCRIPT_INFO_APPROVE_ITEM_CHANGE = new InfoResource(13980);
    public static final InfoResource GDS_JAVASCRIPT_INFO_APPROVE_NEW_ITEM = new InfoResource(13981);
    public static final InfoResource GDS_JAVASCRIPT_INFO_APPROVE_NEW_ITEM_HIERARCHY = new InfoResource(13982);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ENRICH_TARGET_MARKET_ATTRIBUTES = new InfoResource(13983);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN = new InfoResource(13984);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NOV_23_2003 = new InfoResource(13985);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DEC_3_2003 = new InfoResource(13986);
    public static final InfoResource GDS_JAVASCRIPT_INFO_JAN_1_2004 = new InfoResource(13987);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DEC_31_2004 = new InfoResource(13988);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARTNER_DETAIL_NOT_YET_IMPLEMENTED = new InfoResource(13989);

    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_THE_END_DATE = new InfoResource(13990);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_THE_START_DATE = new InfoResource(13991);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_EFFECTIVE_END_DATE = new InfoResource(13992);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_CONTAINS_SPECIAL_CHARACTERS = new InfoResource(13993);
    /**
     * This is distinct from GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER, 13994 here against 13965
     * there, even though the names differ by one trailing digit.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER1 = new InfoResource(13994);

    public static final InfoResource GDS_JAVASCRIPT_INFO_THIS_ACTION_IS_NOT_ALLOWED = new InfoResource(13995);
    
    /**
     * From here to the end, the truncated names and the extra space before "new" have no effect.
     * Only the name a caller writes and the number passed to InfoResource matter.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_MAY_NOT_BE_LESS_THAN_13_CHARACTERS_P =  new InfoResource(13996);
    /**
     * This holds 13997. GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_GREATER_THAN_14_CHARACTE is worded
     * nearly the same but holds 14024, so callers of each get a different InfoResource.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_LONGER_THAN_14_CHARACTER =  new InfoResource(13997);
    /**
     * The GTIN length constants here and at 13968 and 14012 each have their own number. Picking
     * the one whose name matches a given check does not make them interchangeable.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_AT_LEAST_13_CHARACTERS_LONG =  new InfoResource(13998);
    public static final InfoResource GDS_JAVASCRIPT_INFO_IF_EANUCC_CODE_IS_ENTERED_EANUCC_TYPE_IS =  new InfoResource(13999);

    public static final InfoResource GDS_JAVASCRIPT_INFO_IF_EANUCC_TYPE_IS_ENTERED_EANUCC_CODE_IS =  new InfoResource(14000);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_A_NUMERIC_FIELD =  new InfoResource(14001);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_MAY_NOT_BE_LONGER_THAN_14_CH =  new InfoResource(14002);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_11_CHARA =  new InfoResource(14003);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_12_CHARA =  new InfoResource(14004);

    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_13_CHARA =  new InfoResource(14005);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_14_CHARA =  new InfoResource(14006);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_8_CHARAC =  new InfoResource(14007);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_TYPE_ENTERED_IS_INVALID =  new InfoResource(14008);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_GLN_CHECK_DIGIT_0_IS_SPECIFIED_B =  new InfoResource(14009);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_GTIN_CHECK_DIGIT_0_IS_SPECIFIED =  new InfoResource(14010);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_CANNOT_HAVE_DECIMAL_PLACES =  new InfoResource(14011);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_LESS_THAN_14_CHARACTERS =  new InfoResource(14012);
    public static final InfoResource GDS_JAVASCRIPT_INFO_0_SHOULD_BE_GREATER_THAN_ZERO =  new InfoResource(14013);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DO_YOU_WANT_TO_DELETE_THE_OCCURRENCE_FOR =  new InfoResource(14014);

    public static final InfoResource GDS_JAVASCRIPT_INFO_LENGTH_OF_FIELD_CANNOT_BE_GREATER_THAN_0 =  new InfoResource(14015);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_IS_A_REQUIRED_FIELD =  new InfoResource(14016);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_11_CHARACTERS_PL =  new InfoResource(14017);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_12_CHARACTERS_PL =  new InfoResource(14018);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_13_CHARACTERS_PL =  new InfoResource(14019);

    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_14_CHARACTERS_PL =  new InfoResource(14020);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EITHER_GTIN_OR_EAN_UCC_CODE_IS_REQUIRED =  new InfoResource(14021);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_IS_A_REQUIRED_FIELD =  new InfoResource(14022);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_NAME_IS_REQUIRED_IN_AT_LEAST_ONE_LA =  new InfoResource(14023);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_GREATER_THAN_14_CHARACTE =  new InfoResource(14024);

    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_MAY_NOT_BE_GREATER_THAN_13_CHARACTER =  new InfoResource(14025);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ONLY_THE_FOLLOWING_COMBINATIONS_ARE_VALI =  new InfoResource(14026);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_RFCIN_COMBINATION =  new InfoResource(14027);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_SPACES_ARE_NOT_ALLOWED =  new InfoResource(14028);
    /**
     * Compare GDS_JAVASCRIPT_INFO_REQURIED_TRADING_PARTNER_NAME at 13928. Both remain declared,
     * each with its own number.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_IS_A_REQUIRED_FIELD =  new InfoResource(14029);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_EFFECTIVE_START_DATE =  new InfoResource(14030);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SEARCH_ON_COLON_0 =  new InfoResource(14031);
    public static final InfoResource GDS_JAVASCRIPT_INFO_YOU_ARE_ATTEMPTING_TO_ACCESS_AN_AREA_OF =  new InfoResource(14032);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CANNOT_CONTAIN_A_DECIMAL_P =  new InfoResource(14033);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLOBAL =  new InfoResource(14034);

    public static final InfoResource GDS_JAVASCRIPT_INFO_UDEXCATEGORY =  new InfoResource(14035);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN =  new InfoResource(14036);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ROLE =  new InfoResource(14037);
    public static final InfoResource GDS_JAVASCRIPT_INFO_RETAILER =  new InfoResource(14038);
    public static final InfoResource GDS_JAVASCRIPT_INFO_YOU_MUST_DEFINE_AN_ARRAY_OF_TAB_NAMES_AN =  new InfoResource(14039);

    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_VALUE_FOR_0 =  new InfoResource(14040);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALUE_LESS_THAN_0_FOR_1 =  new InfoResource(14041);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARTNER_TYPE_IS_A_REQUIRED_FIELD =  new InfoResource(14042);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ORGANIZATION_TYPE_IS_A_REQUIRED_FIELD =  new InfoResource(14043);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CLEAR_DATE =  new InfoResource(14044);

    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_PARENT_GTIN =  new InfoResource(14045);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_CHILD_GTIN =  new InfoResource(14046);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_0_AS_PUBLICATION_TYPE =  new InfoResource(14047);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_0_AS_ACTION_TYPE =  new InfoResource(14048);

    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALUE_LESS_THAN_0 =  new InfoResource(14049);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ENTERED_TEXT_EXCEEDS_MAXIMUM_ALLOWED_LIM =  new InfoResource(14050);
    public static final InfoResource GDS_JAVASCRIPT_INFO_LANGUAGE_LOOKUP_NOT_YET_IMPLEMENTED =  new InfoResource(14051);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_LANGUAGE =  new InfoResource(14052);
    public static final InfoResource GDS_JAVASCRIPT_INFO_LOOKUP_SEARCH =  new InfoResource(14053);

    public static final InfoResource GDS_JAVASCRIPT_INFO_LOOKUP_SEARCH_NOT_YET_IMPLEMENTED =  new InfoResource(14054);
    public static final InfoResource GDS_JAVASCRIPT_INFO_UNIT_OF_MEASURE_LOOKUP =  new InfoResource(14055);
    /**
     * This is the last constant, and 14056 is the highest number used in this interface. A new
     * entry placed after it continues the sequence with 14057.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_UNIT_OF_MEASURE_LOOKUP_NOT_YET_IMPLEMENT =  new InfoResource(14056);    

}
