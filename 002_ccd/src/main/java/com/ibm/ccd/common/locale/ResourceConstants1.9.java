package com.ibm.ccd.common.locale;

/**
 * Numeric resource keys for the JavaScript and table messages and the
 * administration, alert, common, security and selection labels.
 */
public interface ResourceConstants1
{
    /**
     * Values are compile-time constants, so callers get the number copied into their own class
     * files. Changing a value here means recompiling every class that uses it, or the old number
     * stays in use. Values in this interface run from 2014 to 2263 with no gaps and no repeats.
     * Two names sharing a number would resolve to the same message.
     */
    public static final int GENERAL_JAVASCRIPT_NO_SPECS_FOUND = 2014;
    /** SPELL CHECK MENU OPTIONS * */
    public static final int GENERAL_JAVASCRIPT_SHOW = 2015;
    /**
     * Hide is always the show key plus one, here 2015 and 2016. This pairing also holds at
     * 2066/2067, 2148/2149 and 2156/2157. It is a pattern of the numbering only, so look a partner
     * up by its name.
     */
    public static final int GENERAL_JAVASCRIPT_HIDE = 2016;
    public static final int GENERAL_JAVASCRIPT_NOT_IN_DICTIONARY = 2017;
    public static final int GENERAL_JAVASCRIPT_IGNORE = 2018;
    public static final int GENERAL_JAVASCRIPT_IGNORE_ALL = 2019;
    public static final int GENERAL_JAVASCRIPT_SUGGESSIONS = 2020;
    public static final int GENERAL_JAVASCRIPT_CHANGE = 2021;
    public static final int GENERAL_JAVASCRIPT_CHANGE_ALL = 2022;
    public static final int GENERAL_JAVASCRIPT_DICTIONARY_LANGUAGE = 2023;
    public static final int GENERAL_JAVASCRIPT_INVALID_CHARACTERS = 2024;
    /**
     * Keys stay in one sequence across the group headings. The menu group starts at 2026, straight
     * after 2025, rather than at a round number.
     */
    public static final int GENERAL_JAVASCRIPT_TRIGO_PRODUCT_CENTER= 2025;
    /** TRIGO TOP MENU OPTIONS * */
    public static final int GENERAL_JAVASCRIPT_MENU_HELP= 2026;
    public static final int GENERAL_JAVASCRIPT_MENU_RELEASE_NOTES= 2027;
    /**
     * This key is separate from INVALID_CHARACTERS at 2024, so the two texts can be translated
     * independently.
     */
    public static final int GENERAL_JAVASCRIPT_INVALID_CHARS_MESSAGE= 2028;
    public static final int GENERAL_JAVASCRIPT_ITEM_WINDOW_LIST= 2029;
    public static final int GENERAL_JAVASCRIPT_CATEGORY_WINDOW_LIST= 2030;
    public static final int GENERAL_JAVASCRIPT_FIRST_ITEMS= 2031;
    public static final int GENERAL_JAVASCRIPT_FIRST_CATEGORIES= 2032;
    public static final int GENERAL_JAVASCRIPT_SOURCE_WINDOW_CLOSED=2033;
    public static final int GENERAL_JAVASCRIPT_NO_SUPPLIER_EXIST= 2034;
    public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_SUPPLIER= 2035;
    public static final int GENERAL_JAVASCRIPT_SELECT_DATE= 2036;
    public static final int GENERAL_JAVASCRIPT_ADD_OUT_OF_BOUNDS = 2037;
    public static final int GENERAL_JAVASCRIPT_PARENT_ALREADY_ADDED = 2038;
    public static final int GENERAL_JAVASCRIPT_IDX_OUT_OF_BOUNDS = 2039;
    public static final int GENERAL_JAVASCRIPT_CALL_ERROR = 2040;
    public static final int GENERAL_JAVASCRIPT_ITEM_ALREADY_ADDED = 2041;
    public static final int GENERAL_JAVASCRIPT_ADD_CTR_ON_NON_CTR = 2042;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_ADD_CTR_TO_SELF = 2043;
    public static final int GENERAL_JAVASCRIPT_CTR_ALREADY_ADDED = 2044;
    public static final int GENERAL_JAVASCRIPT_TIMEOUT_ERROR = 2045;
    public static final int GENERAL_JAVASCRIPT_ERROR_OCCUR = 2046;
    public static final int GENERAL_JAVASCRIPT_SERVER_BUSY = 2047;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_ROW= 2048;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_COL= 2049;
    public static final int GENERAL_JAVASCRIPT_INVALID_ACTION= 2050;
    public static final int GENERAL_JAVASCRIPT_INVALID_NUMBER= 2051;
    public static final int GENERAL_JAVASCRIPT_UNSUPPORTED_PICKER = 2052;
    public static final int GENERAL_JAVASCRIPT_UNEXPECTED_ERROR_OCCUR = 2053;
    public static final int GENERAL_JAVASCRIPT_CTR_ALREADY_SELECTED = 2054;
    public static final int GENERAL_JAVASCRIPT_SYNC_FAIL = 2055;
    public static final int GENERAL_JAVASCRIPT_NOT_FOUND_IN_PAGE = 2056;
    public static final int GENERAL_JAVASCRIPT_PAGE_SETUP_ERROR = 2057;
    public static final int GENERAL_JAVASCRIPT_CAUGHT_EXCEPTION = 2058;
    public static final int GENERAL_JAVASCRIPT_SPELL_CHECK_COMPLETE = 2059;
    public static final int GENERAL_JAVASCRIPT_REMOVE_NODE = 2060;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_MOVE_ITEM = 2061;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_MOVE_CATEGORY = 2062;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_COPY = 2063;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_REORDER = 2064;
    public static final int GENERAL_JAVASCRIPT_START_TO_END_OF_ALL = 2065;
    public static final int GENERAL_JAVASCRIPT_SHOW_SEARCH = 2066;
    public static final int GENERAL_JAVASCRIPT_HIDE_SEARCH = 2067;
    public static final int GENERAL_JAVASCRIPT_SPECS = 2068;
    public static final int GENERAL_JAVASCRIPT_SHOW_HIDE_EDITOR = 2069;
    public static final int GENERAL_JAVASCRIPT_PREVIEW = 2070;
    /**
     * This key is separate from MENU_HELP at 2026, so the toolbar and the top menu can carry
     * different wording.
     */
    public static final int GENERAL_JAVASCRIPT_HELP = 2071;
    public static final int GENERAL_JAVASCRIPT_INHERIT_OVERRIDE = 2072;
    public static final int GENERAL_JAVASCRIPT_SPELL_CHECK = 2073;
    public static final int GENERAL_JAVASCRIPT_GO_TO_INHERITANCE_SOURCE = 2074;
    /**
     * The plural form comes first and the singular is the next number, 2075 then 2076. A caller
     * choosing by count must use both keys.
     */
    public static final int GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERRORS = 2075;
    public static final int GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERROR = 2076;
    /**
     * These four keys cover every singular/plural combination of the two counts. 2077 is
     * plural/plural, 2078 plural/singular, 2079 singular/plural and 2080 singular/singular.
     */
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCES= 2077;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCE= 2078;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCES= 2079;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCE= 2080;
    /**
     * This delete group orders its combinations differently from 2077 to 2080. 2081 is
     * plural/plural, 2082 plural/singular, 2083 singular/singular and 2084 singular/plural.
     */
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCES= 2081;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCE= 2082;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCE= 2083;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCES= 2084;
    public static final int GENERAL_JAVASCRIPT_EDIT = 2085;
    public static final int GENERAL_JAVASCRIPT_EDIT_ALL= 2086;
    public static final int GENERAL_JAVASCRIPT_MAKE_AVAILABLE= 2087;
    public static final int GENERAL_JAVASCRIPT_MAKE_AVAILABLE_RECURSIVE = 2088;
    public static final int GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE= 2089;
    public static final int GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE_RECURSIVE = 2090;
    public static final int GENERAL_JAVASCRIPT_LOGS = 2091;
    public static final int GENERAL_JAVASCRIPT_ACTION = 2092;
    public static final int GENERAL_JAVASCRIPT_CLEAR= 2093;
    public static final int GENERAL_JAVASCRIPT_CONFIRM_CLEAR = 2094;
    public static final int GENERAL_JAVASCRIPT_MAKING_AVAILABLE= 2095;
    public static final int GENERAL_JAVASCRIPT_FAILED_TO_MAKE_AVAILABLE = 2096;
    public static final int GENERAL_JAVASCRIPT_MAKING_UNAVAILABLE= 2097;
    public static final int GENERAL_JAVASCRIPT_FAILED_TO_MAKE_UNAVAILABLE = 2098;
    public static final int GENERAL_JAVASCRIPT_HIERARCHY = 2099;
    public static final int GENERAL_JAVASCRIPT_CONTEXT = 2100;
    public static final int GENERAL_JAVASCRIPT_NO_LOCATIONS_FOUND= 2101;
    public static final int GENERAL_JAVASCRIPT_SELECT_A_CONTEXT= 2102;
    public static final int GENERAL_JAVASCRIPT_WORKFLOW= 2103;
    public static final int GENERAL_JAVASCRIPT_CONTEXT_LOCATIONS= 2104;
    public static final int GENERAL_JAVASCRIPT_USE_VIEW= 2105;
    public static final int GENERAL_JAVASCRIPT_NO_ATTRIBUTES_FOUND= 2106;
    /**
     * The plural comes first here too, 2107 then the singular at 2108.
     */
    public static final int GENERAL_JAVASCRIPT_FOUND_ATTRIBUTES = 2107;
    public static final int GENERAL_JAVASCRIPT_FOUND_ATTRIBUTE = 2108;
    public static final int GENERAL_JAVASCRIPT_NAME= 2109;
    public static final int GENERAL_JAVASCRIPT_TYPE = 2110;
    public static final int GENERAL_JAVASCRIPT_AVAILABLE= 2111;
    public static final int GENERAL_JAVASCRIPT_NOT_AVAILABLE = 2112;
    public static final int GENERAL_JAVASCRIPT_COLLABORATION_AREAS = 2113;
    public static final int GENERAL_JAVASCRIPT_CANNOT_BROWSE_TO_ERROR = 2114;
    public static final int GENERAL_JAVASCRIPT_EDIT_CHANGE_VIEW = 2115;
    public static final int GENERAL_JAVASCRIPT_GLOBAL_ATTRIBUTES_FOR = 2116;
    public static final int GENERAL_JAVASCRIPT_SAVE= 2117;
    public static final int GENERAL_JAVASCRIPT_SOME_CHANGES_HAVE_NOT_BEEN_SAVED= 2118;
    public static final int GENERAL_JAVASCRIPT_ITEM_HAS_NOT_BEEN_NOT_BEEN_SAVED_SUCCESSFULLY= 2119;
    public static final int GENERAL_JAVASCRIPT_NO_INSTANCES_DEFINED= 2120;
    public static final int GENERAL_JAVASCRIPT_ADD_INSTANCE= 2121;
    public static final int GENERAL_JAVASCRIPT_DELETE_INSTANCE= 2122;
    public static final int GENERAL_JAVASCRIPT_ENTER_THE_NUMBER_OF_INSTANCES = 2123;
    public static final int GENERAL_JAVASCRIPT_INVALID_VALUE_ENTER_A_NUMBER = 2124;
    public static final int GENERAL_JAVASCRIPT_NO_ATTRIBUTES_HAVE_BEEN_SELECTED = 2125;
    public static final int GENERAL_JAVASCRIPT_UNDEFINED = 2126;
    public static final int GENERAL_JAVASCRIPT_REQUEST_URL = 2127;
    public static final int GENERAL_JAVASCRIPT_METHOD_HTTP_METHOD = 2128;
    public static final int GENERAL_JAVASCRIPT_SUBCLASS_ME = 2129;
    public static final int GENERAL_JAVASCRIPT_BROWSER_NOT_SUPPORT_XMLHTTP_OBJECTS = 2130;
    /**
     * This key and XML_PARSING_FAIL at 2138 are distinct numbers, so each can map to its own text.
     */
    public static final int GENERAL_JAVASCRIPT_XML_PARSING_FAILED = 2131;
    public static final int GENERAL_JAVASCRIPT_HTTP_FAILED = 2132;
    public static final int GENERAL_JAVASCRIPT_METHOD_IMPLEMENTATION_FAILURE = 2133;
    public static final int GENERAL_JAVASCRIPT_XMLHTTPCLIENT_IN_USE = 2134;
    public static final int GENERAL_JAVASCRIPT_XMLHTTPCLIENT_UNKNOWN_ERROR_TYPE = 2135;
    public static final int GENERAL_JAVASCRIPT_ERROR_MSG = 2136;
    public static final int GENERAL_JAVASCRIPT_RESPONSE = 2137;
    public static final int GENERAL_JAVASCRIPT_XML_PARSING_FAIL = 2138;
    public static final int GENERAL_JAVASCRIPT_GOT_INVALID_TYPE_FOR_COLLABORATION_AREA = 2139;
    
    /**
     * The blank line only groups the source. Numbering continues from 2139 to 2140 without a gap.
     */
    public static final int GENERAL_JAVASCRIPT_DRAG_AND_DROP_NOT_SUPPORTED  = 2140;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_CHARACTER = 2141;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_VALUE_WILL_BE_TRUCATED = 2142;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_PLEASE_REENTER = 2143;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_VALUE = 2144;
    public static final int GENERAL_JAVASCRIPT_CHARACTERS_REMAINING = 2145;
    public static final int GENERAL_JAVASCRIPT_INVALID_INPUT = 2146;
    public static final int GENERAL_JAVASCRIPT_CATALOG_DETAIL = 2147;
	public static final int GENERAL_JAVASCRIPT_SHOW_CONTEXT_LOCATIONS = 2148;
	public static final int GENERAL_JAVASCRIPT_HIDE_CONTEXT_LOCATIONS = 2149;
    public static final int GENERAL_JAVASCRIPT_YOU_MUST_SELECT_A_CATALOG = 2150; 
    public static final int GENERAL_JAVASCRIPT_CATALOG = 2151;
    public static final int GENERAL_JAVASCRIPT_REL_KEY = 2152;
	public static final int GENERAL_JAVASCRIPT_VIEW_ITEM	= 2153;
	public static final int GENERAL_JAVASCRIPT_CHOOSE_ITEM	= 2154;
    public static final int GENERAL_JAVASCRIPT_DISPLAY_NAME	= 2155;
    public static final int GENERAL_JAVASCRIPT_SHOW_REALTIME_FILTER	= 2156;
    public static final int GENERAL_JAVASCRIPT_HIDE_REALTIME_FILTER	= 2157;
    
    /**
     * The numbering continues across the break, from 2157 to 2158.
     */
    public static final int GENERAL_JAVASCRIPT_MULTI_ENTRIES = 2158;
    public static final int GENERAL_JAVASCRIPT_ZERO_OR_SINGLE_ENTRY = 2159;
    public static final int GENERAL_JAVASCRIPT_SCRIPT_ALREADY_EXISTS_CONFIRM_OVERWRITE = 2160;
    public static final int GENERAL_JAVASCRIPT_SURE_WANT_TO_REMOVE_HIERARCHY_MAPPING = 2161;
    
    /*
     * Filter/Search related messages
     */
    public static final int GENERAL_JAVASCRIPT_ONDEMAND_FILTER = 2162;
    /**
     * The filter/search heading does not reserve a block. Its keys follow on from 2161.
     */
    public static final int GENERAL_JAVASCRIPT_ONDEMAND_SEARCH = 2163;
    public static final int GENERAL_JAVASCRIPT_FILTER = 2164;
    public static final int GENERAL_JAVASCRIPT_MAXIMIZE = 2165;
    public static final int GENERAL_JAVASCRIPT_MINIMIZE = 2166;
    public static final int GENERAL_JAVASCRIPT_CLOSE = 2167;
    
    /**
     * Open and close keys come in adjacent pairs from 2168 to 2184, but not always in the same
     * order. Open is the lower number except at 2181/2182, where close comes first. Pair keys by
     * name, not by even or odd value.
     */
    public static final int GENERAL_JAVASCRIPT_OPEN_SELECTED_MODULE = 2168;
    public static final int GENERAL_JAVASCRIPT_CLOSE_SELECTED_MODULE = 2169;
    public static final int GENERAL_JAVASCRIPT_ADD_MODULE = 2170;
    public static final int GENERAL_JAVASCRIPT_REFRESH_MODULE_CONTENT = 2171;
    public static final int GENERAL_JAVASCRIPT_OPEN_SEARCH_SECTION = 2172;
    public static final int GENERAL_JAVASCRIPT_CLOSE_SEARCH_SECTION = 2173;
    public static final int GENERAL_JAVASCRIPT_REMOVE_MODULE = 2174;
    public static final int GENERAL_JAVASCRIPT_OPEN_FILTER = 2175;
    public static final int GENERAL_JAVASCRIPT_CLOSE_FILTER = 2176;
    public static final int GENERAL_JAVASCRIPT_OPEN_TABLE_FILTER = 2177;
    public static final int GENERAL_JAVASCRIPT_CLOSE_TABLE_FILTER = 2178;
    public static final int GENERAL_JAVASCRIPT_OPEN_ACTIVE_TABLE_FILTER = 2179;
    public static final int GENERAL_JAVASCRIPT_CLOSE_ACTIVE_TABLE_FILTER = 2180;
    /**
     * Close is the lower number in this pair, 2181, and open is 2182.
     */
    public static final int GENERAL_JAVASCRIPT_CLOSE_SELECTED_SECTION = 2181;
    public static final int GENERAL_JAVASCRIPT_OPEN_SELECTED_SECTION = 2182;
    /**
     * Open returns to being the lower number here, 2183, with close at 2184.
     */
    public static final int GENERAL_JAVASCRIPT_OPEN_TABLE_PROPERTIES = 2183;
    public static final int GENERAL_JAVASCRIPT_CLOSE_TABLE_PROPERTIES = 2184;
    public static final int GENERAL_JAVASCRIPT_RECENT_SEARCHES = 2185;
    public static final int GENERAL_JAVASCRIPT_SAVED_SEARCHES = 2186;
    public static final int GENERAL_JAVASCRIPT_A_CATEGORY = 2187;
    public static final int GENERAL_JAVASCRIPT_A_RED_DOT_CATEGORY = 2188;
    public static final int GENERAL_JAVASCRIPT_AN_ITEM = 2189;
    public static final int GENERAL_JAVASCRIPT_A_RED_DOT_ITEM = 2190;
    public static final int GENERAL_JAVASCRIPT_A_HIERARCHY = 2191;
    public static final int GENERAL_JAVASCRIPT_A_RED_DOT_HIERARCHY = 2192;
    public static final int GENERAL_JAVASCRIPT_AN_ORGANIZATION = 2193;
    public static final int GENERAL_JAVASCRIPT_A_RED_DOT_ORGANIZATION = 2194;
    public static final int GENERAL_JAVASCRIPT_AN_USER = 2195;
    public static final int GENERAL_JAVASCRIPT_DISABLED_USER = 2196;
    public static final int GENERAL_JAVASCRIPT_ADMIN_USER = 2197;
    public static final int GENERAL_JAVASCRIPT_A_DOCUMENT = 2198;
    public static final int GENERAL_JAVASCRIPT_A_FOLDER = 2199;
    public static final int GENERAL_JAVASCRIPT_REFRESH_BOOKMARKS = 2200;
    public static final int GENERAL_JAVASCRIPT_ENTRY_RESERVED = 2201;
    
    /**
     * The numbering continues across the break, from 2201 to 2202.
     */
    public static final int GENERAL_JAVASCRIPT_REFRESH_ALERT = 2202;
    public static final int GENERAL_JAVASCRIPT_SEARCH_ITEMS = 2203;
	public static final int GENERAL_JAVASCRIPT_ITEM_AVAILABLE_HAS_DATA = 2204;
	public static final int GENERAL_JAVASCRIPT_ITEM_AVAILABLE_HAS_NO_DATA = 2205;
	public static final int GENERAL_JAVASCRIPT_ITEM_NOT_AVAILABLE = 2206;


    /** TABLE MESSAGES * */
    public static final int TABLE_JAVASCRIPT_COLUMN_MUST_BE_VISIBLE = 2207;
    /**
     * This key is separate from GENERAL_JAVASCRIPT_SHOW at 2015, so table wording can differ from
     * the general label. Hide follows at 2209, matching the 2015/2016 pairing.
     */
    public static final int TABLE_JAVASCRIPT_SHOW = 2208;
    public static final int TABLE_JAVASCRIPT_HIDE = 2209;

    /** ADMINISTRATION MESSAGES * */
    public static final int ADMINISTRATION_MAP_UPDATE_TEXT = 2210;
    /**
     * The administration keys continue from 2210 without a gap after the table messages.
     */
    public static final int ADMINISTRATION_MAP_NOTIFY = 2211;
    public static final int ADMINISTRATION_MAP_LOAD = 2212;
    public static final int ADMINISTRATION_MAP_ARGUMENT_SET_1 = 2213;
    public static final int ADMINISTRATION_MAP_ARGUMENT_SET_2 = 2214;
    public static final int ADMINISTRATION_MAP_ARGUMENT_SET_3 = 2215;
    public static final int ADMINISTRATION_MAP_EXPLAIN_PLAN = 2216;
    public static final int ADMINISTRATION_MAP_RUN_QUERY = 2217;
    public static final int ADMINISTRATION_MAP_GET_ATTRIBUTES = 2218;
    public static final int ADMINISTRATION_MAP_MODIFY_TABLE = 2219;
    public static final int ADMINISTRATION_MAP_FLUSH_TO_DB = 2220;
    public static final int ADMINISTRATION_MAP_BACK_TO_LOOKUP_TABLES = 2221;
    public static final int ADMINISTRATION_MAP_ADD_ANOTHER_COLUMN = 2222;
    public static final int ADMINISTRATION_MAP_VALIDATE = 2223;
    public static final int ADMINISTRATION_MAP_SAVE = 2224;
    public static final int ADMINISTRATION_MAP_USE_RICH_EDITOR = 2225;
    public static final int ADMINISTRATION_MAP_USE_SIMPLE_EDITOR = 2226;
    public static final int ADMINISTRATION_MAP_IMPORT_LOOKUP_TABLE = 2227;
    public static final int ADMINISTRATION_MAP_RUN_SCRIPT = 2228;

    /** ALERT MESSAGES * */
    public static final int ALERTS_MAP_HIDE_ADVANCED_SEARCH = 2229;
    /**
     * In this pair hide comes before show, 2229 then 2230. That is the reverse of the show/hide
     * pairs in the JavaScript group.
     */
    public static final int ALERTS_MAP_SHOW_ADVANCED_SEARCH = 2230;
    public static final int ALERTS_MAP_VIEW_SUBSCRIBED_ALERTS = 2231;

    /** AUSTIN BEANS MESSAGE * */
    public static final int AUSTINBEANS_MAP_USE_DEFAULT_PORT = 2232;

    /** COMMON MESSAGES * */
    public static final int COMMON_MAP_GO = 2233;
    /**
     * The common keys start at 2233, directly after the single key at 2232.
     */
    public static final int COMMON_MAP_STOP = 2234;
    public static final int COMMON_MAP_SEND = 2235;
    public static final int COMMON_MAP_CHANGE = 2236;
    public static final int COMMON_MAP_DETAIL = 2237;
    /**
     * This key is separate from DETAIL at 2237, so singular and plural labels can be translated
     * independently.
     */
    public static final int COMMON_MAP_DETAILS = 2238;
    public static final int COMMON_MAP_UPDATE = 2239;
    public static final int COMMON_MAP_SUBMIT = 2240;
    public static final int COMMON_MAP_SUBMIT_CHANGES = 2241;
    public static final int COMMON_MAP_SELECT_ALL = 2242;
    public static final int COMMON_MAP_TOGGLE = 2243;
    public static final int COMMON_MAP_YES = 2244;
    /**
     * UNSELECT_ALL is not adjacent to SELECT_ALL at 2242, because YES and TOGGLE sit between them.
     * Do not derive one key from the other by adding one.
     */
    public static final int COMMON_MAP_UNSELECT_ALL = 2245;
    public static final int COMMON_MAP_DISPLAY = 2246;
    public static final int COMMON_MAP_REMOVE = 2247;
    public static final int COMMON_MAP_ADD = 2248;
    public static final int COMMON_MAP_ABORT = 2249;
    public static final int COMMON_MAP_MODIFY = 2250;
    public static final int COMMON_MAP_CANCEL = 2251;
    public static final int COMMON_MAP_APPROVE = 2252;
    public static final int COMMON_MAP_REJECT = 2253;
    public static final int COMMON_MAP_USAGE = 2254;
    public static final int COMMON_MAP_CLOSE_WINDOW = 2255;

    /** SECURITY MESSAGES * */
    public static final int SECURITY_MAP_RESET_PASSWORD = 2256;
    /**
     * The security keys start at 2256, straight after CLOSE_WINDOW at 2255.
     */
    public static final int SECURITY_MAP_MODIFY_USER_PROFILE = 2257;
    public static final int SECURITY_MAP_MODIFY_ROLE_INFO = 2258;
    public static final int SECURITY_MAP_CUSTOM_TOOLS_MAP = 2259;
    public static final int SECURITY_MAP_NEW_LOCALE_ACCESS = 2260;

    /** SELECT BEANS MESSAGES * */
    public static final int SELECTBEANS_MAP_SKIP = 2261;
    /**
     * SELECTBEANS_MAP_UPLOAD at 2263 is the highest value in this interface. The next unused
     * number here is 2264.
     */
    public static final int SELECTBEANS_MAP_SELECT = 2262;
    public static final int SELECTBEANS_MAP_UPLOAD = 2263;
    
}
