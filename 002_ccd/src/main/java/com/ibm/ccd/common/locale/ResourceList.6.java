package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Maps resource message names to their numeric ids.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4
{
    /**
     * Keys are message name strings and values are Integer ids. Because the map is a raw type, get
     * returns Object and callers must cast it. HashMap rounds the requested capacity of 16916 up
     * to the next power of two, 32768 buckets, and with the default load factor of 0.75 it only
     * rehashes once it holds more than 24576 entries; initMsg4 puts 500 of them. HashMap is not
     * synchronized, so every put must finish before any other thread reads the map. A name that
     * was never put makes get return null, so a caller that unboxes the result without checking
     * throws NullPointerException.
     */
    private static final HashMap msgNameToIdMapping = new HashMap(16916);    

    
    /**
     * Don't add any more to this function ....!!!!!!!!!!!!!
     */
    private static final void initMsg4()
    {
        //**********Javascript
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_MOVE_MULTIPLE_SELECTIONS", new Integer(2000));
		// Every id in this method is a literal, not a counter, so inserting or moving a line never
		// renumbers the others, and a new entry needs an id no other entry uses. The ids here run
		// from 2000 on the line above to 2499 at the end, each exactly one more than the entry
		// before it, so no two names in this method share an id.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_ITEMS_TO_MOVE", new Integer(2001));
		// put on a name that is already present replaces its id and returns the old one, which is
		// dropped here. If the same name is put twice, the id written last wins without any error.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_MOVE_BOTTOM_ITEM", new Integer(2002));
		// Each new Integer is a separate object. An id read back from this map equals another
		// Integer of the same value only through equals or intValue, never through ==.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_REMOVE_OPTION", new Integer(2003));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_MAKE_VIEW_ONLY_EDITABLE", new Integer(2004));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REVERT_VIEW_ONLY", new Integer(2005));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_LANGUAGE_AND_COUNTRY", new Integer(2006));
		// Lookups are exact and case-sensitive, so callers must pass these names letter for letter
		// as spelled here. A name spelled any other way returns null, not this id.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_CURRENCY", new Integer(2007));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_LOCAES", new Integer(2008));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TRIGO_ERROR", new Integer(2009));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FORM_NOT_CORRECTLY_SUBMITTED", new Integer(2010));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CORRECT_ERRORS_AND_RESUBMIT", new Integer(2011));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_RUNNING_ON_IE", new Integer(2012));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NOT_RUNNING_ON_IE", new Integer(2013));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_SPECS_FOUND", new Integer(2014));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW", new Integer(2015));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE", new Integer(2016));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NOT_IN_DICTIONARY", new Integer(2017));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_IGNORE", new Integer(2018));
		// A key only matches as a whole string, so IGNORE_ALL is its own entry, 2019, and is not
		// found through IGNORE at 2018.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_IGNORE_ALL", new Integer(2019));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SUGGESSIONS", new Integer(2020));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CHANGE", new Integer(2021));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CHANGE_ALL", new Integer(2022));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DICTIONARY_LANGUAGE", new Integer(2023));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_CHARACTERS", new Integer(2024));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TRIGO_PRODUCT_CENTER", new Integer(2025));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MENU_HELP", new Integer(2026));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MENU_RELEASE_NOTES", new Integer(2027));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_CHARS_MESSAGE", new Integer(2028));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_WINDOW_LIST", new Integer(2029));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY_WINDOW_LIST", new Integer(2030));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FIRST_ITEMS", new Integer(2031));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FIRST_CATEGORIES", new Integer(2032));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SOURCE_WINDOW_CLOSED", new Integer(2033));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_SUPPLIER_EXIST", new Integer(2034));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PLEASE_SELECT_SUPPLIER", new Integer(2035));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_DATE", new Integer(2036));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_OUT_OF_BOUNDS", new Integer(2037));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PARENT_ALREADY_ADDED", new Integer(2038));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_IDX_OUT_OF_BOUNDS", new Integer(2039));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CALL_ERROR", new Integer(2040));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_ALREADY_ADDED", new Integer(2041));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_CTR_ON_NON_CTR", new Integer(2042));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAN_NOT_ADD_CTR_TO_SELF", new Integer(2043));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CTR_ALREADY_ADDED", new Integer(2044));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TIMEOUT_ERROR", new Integer(2045));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_OCCUR", new Integer(2046));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SERVER_BUSY", new Integer(2047));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_ROW", new Integer(2048));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_COL", new Integer(2049));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_ACTION", new Integer(2050));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_NUMBER", new Integer(2051));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNSUPPORTED_PICKER", new Integer(2052));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNEXPECTED_ERROR_OCCUR", new Integer(2053));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CTR_ALREADY_SELECTED", new Integer(2054));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SYNC_FAIL", new Integer(2055));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NOT_FOUND_IN_PAGE", new Integer(2056));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PAGE_SETUP_ERROR", new Integer(2057));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAUGHT_EXCEPTION", new Integer(2058));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SPELL_CHECK_COMPLETE", new Integer(2059));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REMOVE_NODE", new Integer(2060));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WANT_TO_MOVE_ITEM", new Integer(2061));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WANT_TO_MOVE_CATEGORY", new Integer(2062));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WANT_TO_COPY", new Integer(2063));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WANT_TO_REORDER", new Integer(2064));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_START_TO_END_OF_ALL", new Integer(2065));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_SEARCH", new Integer(2066));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE_SEARCH", new Integer(2067));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SPECS", new Integer(2068));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_HIDE_EDITOR", new Integer(2069));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PREVIEW", new Integer(2070));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HELP", new Integer(2071));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INHERIT_OVERRIDE", new Integer(2072));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SPELL_CHECK", new Integer(2073));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_GO_TO_INHERITANCE_SOURCE", new Integer(2074));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERRORS", new Integer(2075));
		// The plural ERRORS at 2075 and the singular ERROR at 2076 are separate keys. A caller
		// choosing between them by count has to pick the name itself, since nothing here maps one
		// to the other.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERROR", new Integer(2076));
		// These four keys cover every singular and plural combination of the two words, in the
		// order plural-plural 2077, plural-singular 2078, singular-plural 2079 and
		// singular-singular 2080.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCES", new Integer(2077));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCE", new Integer(2078));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCES", new Integer(2079));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCE", new Integer(2080));
		// The matching delete group does not keep that order: plural-plural is 2081,
		// plural-singular 2082, singular-singular 2083 and singular-plural 2084. A delete id
		// therefore cannot be computed from the add id by a fixed offset; the offsets are +4, +4,
		// +5 and +3.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCES", new Integer(2081));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCE", new Integer(2082));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCE", new Integer(2083));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCES", new Integer(2084));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_EDIT", new Integer(2085));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_EDIT_ALL", new Integer(2086));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAKE_AVAILABLE", new Integer(2087));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAKE_AVAILABLE_RECURSIVE", new Integer(2088));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE", new Integer(2089));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE_RECURSIVE", new Integer(2090));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOGS", new Integer(2091));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ACTION", new Integer(2092));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLEAR", new Integer(2093));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CONFIRM_CLEAR", new Integer(2094));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAKING_AVAILABLE", new Integer(2095));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FAILED_TO_MAKE_AVAILABLE", new Integer(2096));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAKING_UNAVAILABLE", new Integer(2097));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FAILED_TO_MAKE_UNAVAILABLE", new Integer(2098));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIERARCHY", new Integer(2099));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CONTEXT", new Integer(2100));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_LOCATIONS_FOUND", new Integer(2101));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_A_CONTEXT", new Integer(2102));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WORKFLOW", new Integer(2103));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CONTEXT_LOCATIONS", new Integer(2104));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_USE_VIEW", new Integer(2105));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_ATTRIBUTES_FOUND", new Integer(2106));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FOUND_ATTRIBUTES", new Integer(2107));
		// FOUND_ATTRIBUTES at 2107 and FOUND_ATTRIBUTE at 2108 differ only by the final S, and
		// both are valid keys. Dropping that letter still returns an id, just the other one.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FOUND_ATTRIBUTE", new Integer(2108));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NAME", new Integer(2109));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TYPE", new Integer(2110));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_AVAILABLE", new Integer(2111));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NOT_AVAILABLE", new Integer(2112));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_COLLABORATION_AREAS", new Integer(2113));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_BROWSE_TO_ERROR", new Integer(2114));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_EDIT_CHANGE_VIEW", new Integer(2115));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_GLOBAL_ATTRIBUTES_FOR", new Integer(2116));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SAVE", new Integer(2117));
		// XML_PARSING_FAIL is a separate key from XML_PARSING_FAILED at 2131 and carries its own
		// id, 2138.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SOME_CHANGES_HAVE_NOT_BEEN_SAVED", new Integer(2118));
		// The doubled NOT_BEEN is part of the key and must appear in any lookup.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_HAS_NOT_BEEN_NOT_BEEN_SAVED_SUCCESSFULLY", new Integer(2119));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_INSTANCES_DEFINED", new Integer(2120));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_INSTANCE", new Integer(2121));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DELETE_INSTANCE", new Integer(2122));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ENTER_THE_NUMBER_OF_INSTANCES", new Integer(2123));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_VALUE_ENTER_A_NUMBER", new Integer(2124));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_ATTRIBUTES_HAVE_BEEN_SELECTED", new Integer(2125));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNDEFINED", new Integer(2126));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REQUEST_URL", new Integer(2127));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_METHOD_HTTP_METHOD", new Integer(2128));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SUBCLASS_ME", new Integer(2129));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSER_NOT_SUPPORT_XMLHTTP_OBJECTS", new Integer(2130));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_XML_PARSING_FAILED", new Integer(2131));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HTTP_FAILED", new Integer(2132));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_METHOD_IMPLEMENTATION_FAILURE", new Integer(2133));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_XMLHTTPCLIENT_IN_USE", new Integer(2134));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_XMLHTTPCLIENT_UNKNOWN_ERROR_TYPE", new Integer(2135));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_MSG", new Integer(2136));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_RESPONSE", new Integer(2137));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_XML_PARSING_FAIL", new Integer(2138));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_GOT_INVALID_TYPE_FOR_COLLABORATION_AREA", new Integer(2139));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DRAG_AND_DROP_NOT_SUPPORTED", new Integer(2140));
		// The four MAXIMUM_EXCEEDED names share a prefix, but no lookup here matches on a prefix;
		// each of 2141 to 2144 is found only by its full name.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_CHARACTER", new Integer(2141));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_VALUE_WILL_BE_TRUCATED", new Integer(2142));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_PLEASE_REENTER", new Integer(2143));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_VALUE", new Integer(2144));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CHARACTERS_REMAINING", new Integer(2145));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_INPUT", new Integer(2146));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATALOG_DETAIL", new Integer(2147));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_CONTEXT_LOCATIONS", new Integer(2148));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE_CONTEXT_LOCATIONS", new Integer(2149));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_YOU_MUST_SELECT_A_CATALOG", new Integer(2150));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATALOG", new Integer(2151));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REL_KEY", new Integer(2152));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_VIEW_ITEM", new Integer(2153));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CHOOSE_ITEM", new Integer(2154));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DISPLAY_NAME", new Integer(2155));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_REALTIME_FILTER", new Integer(2156));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE_REALTIME_FILTER", new Integer(2157));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MULTI_ENTRIES", new Integer(2158));
		// The two count messages are 2158 for multiple entries and 2159 for zero or one. Choosing
		// between them is left to the caller.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ZERO_OR_SINGLE_ENTRY", new Integer(2159));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SCRIPT_ALREADY_EXISTS_CONFIRM_OVERWRITE", new Integer(2160));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SURE_WANT_TO_REMOVE_HIERARCHY_MAPPING", new Integer(2161));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ONDEMAND_FILTER", new Integer(2162));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ONDEMAND_SEARCH", new Integer(2163));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FILTER", new Integer(2164));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MAXIMIZE", new Integer(2165));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MINIMIZE", new Integer(2166));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLOSE", new Integer(2167));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_OPEN_SELECTED_MODULE", new Integer(2168));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLOSE_SELECTED_MODULE", new Integer(2169));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_MODULE", new Integer(2170));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REFRESH_MODULE_CONTENT", new Integer(2171));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_OPEN_SEARCH_SECTION", new Integer(2172));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLOSE_SEARCH_SECTION", new Integer(2173));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REMOVE_MODULE", new Integer(2174));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_OPEN_FILTER", new Integer(2175));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLOSE_FILTER", new Integer(2176));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_OPEN_TABLE_FILTER", new Integer(2177));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLOSE_TABLE_FILTER", new Integer(2178));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_OPEN_ACTIVE_TABLE_FILTER", new Integer(2179));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLOSE_ACTIVE_TABLE_FILTER", new Integer(2180));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLOSE_SELECTED_SECTION", new Integer(2181));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_OPEN_SELECTED_SECTION", new Integer(2182));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_OPEN_TABLE_PROPERTIES", new Integer(2183));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CLOSE_TABLE_PROPERTIES", new Integer(2184));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_RECENT_SEARCHES", new Integer(2185));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SAVED_SEARCHES", new Integer(2186));
		// The A_, AN_ and A_RED_DOT_ parts belong to each key, so the article has to match as
		// well; for example AN_ITEM is 2189 and A_RED_DOT_ITEM is 2190.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_A_CATEGORY", new Integer(2187));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_A_RED_DOT_CATEGORY", new Integer(2188));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_AN_ITEM", new Integer(2189));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_A_RED_DOT_ITEM", new Integer(2190));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_A_HIERARCHY", new Integer(2191));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_A_RED_DOT_HIERARCHY", new Integer(2192));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_AN_ORGANIZATION", new Integer(2193));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_A_RED_DOT_ORGANIZATION", new Integer(2194));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_AN_USER", new Integer(2195));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DISABLED_USER", new Integer(2196));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADMIN_USER", new Integer(2197));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_A_DOCUMENT", new Integer(2198));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_A_FOLDER", new Integer(2199));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REFRESH_BOOKMARKS", new Integer(2200));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ENTRY_RESERVED", new Integer(2201));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REFRESH_ALERT", new Integer(2202));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SEARCH_ITEMS", new Integer(2203));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_AVAILABLE_HAS_DATA", new Integer(2204));
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_AVAILABLE_HAS_NO_DATA", new Integer(2205));
		// This is the last GENERAL_JAVASCRIPT entry. That block covers 2000 to 2206, 207 names,
		// and the table block continues at 2207 with no gap.
		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_NOT_AVAILABLE", new Integer(2206));

		//*********TABLES
		msgNameToIdMapping.put("TABLE_JAVASCRIPT_COLUMN_MUST_BE_VISIBLE", new Integer(2207));
		// TABLE_JAVASCRIPT_SHOW, 2208, and GENERAL_JAVASCRIPT_SHOW, 2015, share a suffix but not a
		// key, so each keeps its own id. The table block is 2207 to 2209.
		msgNameToIdMapping.put("TABLE_JAVASCRIPT_SHOW", new Integer(2208));
		msgNameToIdMapping.put("TABLE_JAVASCRIPT_HIDE", new Integer(2209));
		
		

		//*****ADMINISTRATION
		msgNameToIdMapping.put("ADMINISTRATION_MAP_UPDATE_TEXT", new Integer(2210));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_NOTIFY", new Integer(2211));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_LOAD", new Integer(2212));
		// The trailing digit is part of the name, not an input to the id: _1 is 2213, _2 is 2214
		// and _3 is 2215. That equals 2212 plus the digit only because of where the lines sit.
		msgNameToIdMapping.put("ADMINISTRATION_MAP_ARGUMENT_SET_1", new Integer(2213));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_ARGUMENT_SET_2", new Integer(2214));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_ARGUMENT_SET_3", new Integer(2215));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_EXPLAIN_PLAN", new Integer(2216));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_RUN_QUERY", new Integer(2217));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_GET_ATTRIBUTES", new Integer(2218));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_MODIFY_TABLE", new Integer(2219));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_FLUSH_TO_DB", new Integer(2220));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_BACK_TO_LOOKUP_TABLES", new Integer(2221));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_ADD_ANOTHER_COLUMN", new Integer(2222));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_VALIDATE", new Integer(2223));
		// ADMINISTRATION_MAP_SAVE, 2224, is not the same key as GENERAL_JAVASCRIPT_SAVE, 2117, or
		// SELECTBEANS_MAP_SAVE, 2265; each prefix gets its own id for the same word.
		msgNameToIdMapping.put("ADMINISTRATION_MAP_SAVE", new Integer(2224));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_USE_RICH_EDITOR", new Integer(2225));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_USE_SIMPLE_EDITOR", new Integer(2226));
		msgNameToIdMapping.put("ADMINISTRATION_MAP_IMPORT_LOOKUP_TABLE", new Integer(2227));
		// The administration block ends here at 2228, 19 names from 2210.
		msgNameToIdMapping.put("ADMINISTRATION_MAP_RUN_SCRIPT", new Integer(2228));
		

		//******ALERTS
		msgNameToIdMapping.put("ALERTS_MAP_HIDE_ADVANCED_SEARCH", new Integer(2229));
		// The alerts block is only 2229 to 2231, and the single AUSTINBEANS entry after it takes
		// 2232.
		msgNameToIdMapping.put("ALERTS_MAP_SHOW_ADVANCED_SEARCH", new Integer(2230));
		msgNameToIdMapping.put("ALERTS_MAP_VIEW_SUBSCRIBED_ALERTS", new Integer(2231));
		

		//****** AUSTIN MODELER
		msgNameToIdMapping.put("AUSTINBEANS_MAP_USE_DEFAULT_PORT", new Integer(2232));
		

		//****** COMMON
		msgNameToIdMapping.put("COMMON_MAP_GO", new Integer(2233));
		// The common block runs from 2233 on the line above to 2255, 23 names. Ids follow the
		// listing order, not the alphabet, which is why YES at 2244 sits between TOGGLE and
		// UNSELECT_ALL.
		msgNameToIdMapping.put("COMMON_MAP_STOP", new Integer(2234));
		msgNameToIdMapping.put("COMMON_MAP_SEND", new Integer(2235));
		msgNameToIdMapping.put("COMMON_MAP_CHANGE", new Integer(2236));
		msgNameToIdMapping.put("COMMON_MAP_DETAIL", new Integer(2237));
		// DETAIL at 2237 and DETAILS at 2238 are two keys. A lookup with the wrong one still
		// succeeds, but with the neighbouring id.
		msgNameToIdMapping.put("COMMON_MAP_DETAILS", new Integer(2238));
		msgNameToIdMapping.put("COMMON_MAP_UPDATE", new Integer(2239));
		msgNameToIdMapping.put("COMMON_MAP_SUBMIT", new Integer(2240));
		msgNameToIdMapping.put("COMMON_MAP_SUBMIT_CHANGES", new Integer(2241));
		msgNameToIdMapping.put("COMMON_MAP_SELECT_ALL", new Integer(2242));
		msgNameToIdMapping.put("COMMON_MAP_TOGGLE", new Integer(2243));
		msgNameToIdMapping.put("COMMON_MAP_YES", new Integer(2244));
		msgNameToIdMapping.put("COMMON_MAP_UNSELECT_ALL", new Integer(2245));
		msgNameToIdMapping.put("COMMON_MAP_DISPLAY", new Integer(2246));
		msgNameToIdMapping.put("COMMON_MAP_REMOVE", new Integer(2247));
		msgNameToIdMapping.put("COMMON_MAP_ADD", new Integer(2248));
		msgNameToIdMapping.put("COMMON_MAP_ABORT", new Integer(2249));
		msgNameToIdMapping.put("COMMON_MAP_MODIFY", new Integer(2250));
		msgNameToIdMapping.put("COMMON_MAP_CANCEL", new Integer(2251));
		msgNameToIdMapping.put("COMMON_MAP_APPROVE", new Integer(2252));
		msgNameToIdMapping.put("COMMON_MAP_REJECT", new Integer(2253));
		msgNameToIdMapping.put("COMMON_MAP_USAGE", new Integer(2254));
		msgNameToIdMapping.put("COMMON_MAP_CLOSE_WINDOW", new Integer(2255));
		

		//****** SECURITY
		msgNameToIdMapping.put("SECURITY_MAP_RESET_PASSWORD", new Integer(2256));
		// Security takes 2256 to 2260, five names, and select beans follows directly at 2261.
		msgNameToIdMapping.put("SECURITY_MAP_MODIFY_USER_PROFILE", new Integer(2257));
		msgNameToIdMapping.put("SECURITY_MAP_MODIFY_ROLE_INFO", new Integer(2258));
		msgNameToIdMapping.put("SECURITY_MAP_CUSTOM_TOOLS_MAP", new Integer(2259));
		msgNameToIdMapping.put("SECURITY_MAP_NEW_LOCALE_ACCESS", new Integer(2260));

		//*****SELECT BEANS
		msgNameToIdMapping.put("SELECTBEANS_MAP_SKIP", new Integer(2261));
		// Select beans covers 2261 to 2269, nine names.
		msgNameToIdMapping.put("SELECTBEANS_MAP_SELECT", new Integer(2262));
		msgNameToIdMapping.put("SELECTBEANS_MAP_UPLOAD", new Integer(2263));
		msgNameToIdMapping.put("SELECTBEANS_MAP_OK", new Integer(2264));
		msgNameToIdMapping.put("SELECTBEANS_MAP_SAVE", new Integer(2265));
		msgNameToIdMapping.put("SELECTBEANS_MAP_NEXT", new Integer(2266));
		msgNameToIdMapping.put("SELECTBEANS_MAP_CONFIGURE", new Integer(2267));
		msgNameToIdMapping.put("SELECTBEANS_MAP_SCHEDULE_RETRIEVAL", new Integer(2268));
		msgNameToIdMapping.put("SELECTBEANS_MAP_ADD_JOB", new Integer(2269));

		//**** UTILS 
		msgNameToIdMapping.put("UTILS_MAP_LOG_IN", new Integer(2270));
		// Utils covers 2270 to 2275; 2275 is the last id before the view descriptions start at
		// 2276.
		msgNameToIdMapping.put("UTILS_MAP_CONTINUE", new Integer(2271));
		msgNameToIdMapping.put("UTILS_MAP_TEMPORARY", new Integer(2272));
		msgNameToIdMapping.put("UTILS_MAP_DONE", new Integer(2273));
		msgNameToIdMapping.put("UTILS_MAP_POPULATE_DESTINATION_NODE", new Integer(2274));
		msgNameToIdMapping.put("UTILS_MAP_REFRESH_CACHE", new Integer(2275));
		
		
        // View Descriptions
        msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_ENV_MAIN__VIEW_DESC", new Integer(2276));
		// Every view description key starts with OBJECT_TYPES_INFO_PAGE_OBJ_ and has a double
		// underscore before VIEW_DESC. Both underscores are part of the key, so a lookup built
		// with one underscore gets null. This block runs from 2276 to 2499, 224 names.
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIVE_EXPORT__VIEW_DESC", new Integer(2277));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIVE_IMPORT__VIEW_DESC", new Integer(2278));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_FETCH_EXECUTE__VIEW_DESC", new Integer(2279));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__VIEW_DESC", new Integer(2280));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_VALIDATION__VIEW_DESC", new Integer(2281));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__VIEW_DESC", new Integer(2282));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTG_ACCESS_PRV__VIEW_DESC", new Integer(2283));
		// CTG and CTR names differ by one letter throughout this block, for example CTG_ACCESS_PRV
		// 2283 against CTR_ACCESS_PRV 2284. A one-letter slip in a caller's name returns the other
		// valid id instead of null.
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ACCESS_PRV__VIEW_DESC", new Integer(2284));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ROLE_TO_SCRIPT_MAP__VIEW_DESC", new Integer(2285));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTG_VIEW__VIEW_DESC", new Integer(2286));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTR_VIEW__VIEW_DESC", new Integer(2287));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_WFL_STEP_VIEW__VIEW_DESC", new Integer(2288));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTG_TAB_VIEW__VIEW_DESC", new Integer(2289));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTG_ACCESS_CONSOLE__VIEW_DESC", new Integer(2290));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ACCESS_CONSOLE__VIEW_DESC", new Integer(2291));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_STATIC_ERROR__VIEW_DESC", new Integer(2292));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_MY_HOME__VIEW_DESC", new Integer(2293));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_MY_TASKLIST__VIEW_DESC", new Integer(2294));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CHANGE_LOOK__VIEW_DESC", new Integer(2295));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CUSTOM_PAGE__VIEW_DESC", new Integer(2296));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CUSTOMIZE__VIEW_DESC", new Integer(2297));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_TOP__VIEW_DESC", new Integer(2298));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CONFIGURE_TABLE__VIEW_DESC", new Integer(2299));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_TABLE__VIEW_DESC", new Integer(2300));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_GROUP__VIEW_DESC", new Integer(2301));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_INHERITANCE_PATHS__VIEW_DESC", new Integer(2302));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__VIEW_DESC", new Integer(2303));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SAVE_CUSTOMIZE__VIEW_DESC", new Integer(2304));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_PARAMS__VIEW_DESC", new Integer(2305));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SAVE_PARAMS__VIEW_DESC", new Integer(2306));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SITE_MAP__VIEW_DESC", new Integer(2307));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_NO_PRIVILEGE__VIEW_DESC", new Integer(2308));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CREATE__VIEW_DESC", new Integer(2309));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__VIEW_DESC", new Integer(2310));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_RELATION_CTG_CREATE__VIEW_DESC", new Integer(2311));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SOURCE_CREATE__VIEW_DESC", new Integer(2312));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_SPEC__VIEW_DESC", new Integer(2313));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SPECS_CONSOLE__VIEW_DESC", new Integer(2314));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCRIPTS_CONSOLE__VIEW_DESC", new Integer(2315));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_MAPPING_CONSOLE__VIEW_DESC", new Integer(2316));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_MAP__VIEW_DESC", new Integer(2317));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_TREE__VIEW_DESC", new Integer(2318));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_ENUM_POPUP__VIEW_DESC", new Integer(2319));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_RELATIONSHIP_POPUP__VIEW_DESC", new Integer(2320));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SUB_SPEC_POPUP__VIEW_DESC", new Integer(2321));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_CACHE__VIEW_DESC", new Integer(2322));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__VIEW_DESC", new Integer(2323));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__VIEW_DESC", new Integer(2324));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__VIEW_DESC", new Integer(2325));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__VIEW_DESC", new Integer(2326));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_MKT_CATEGORY__VIEW_DESC", new Integer(2327));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_SPEC_ATTRIB__VIEW_DESC", new Integer(2328));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_MAP_CAT_GENERIC__VIEW_DESC", new Integer(2329));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CONTENT__VIEW_DESC", new Integer(2330));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_DETAIL__VIEW_DESC", new Integer(2331));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_VERSION_STATISTICS__VIEW_DESC", new Integer(2332));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_DETAIL__VIEW_DESC", new Integer(2333));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_ATTR__VIEW_DESC", new Integer(2334));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTG_CONSOLE__VIEW_DESC", new Integer(2335));
		// The three rollback views are CAT 2336, ITEM 2337 and CTR 2338; only the part before the
		// shared suffix picks the id.
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ROLLBACK__VIEW_DESC", new Integer(2336));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_ROLLBACK__VIEW_DESC", new Integer(2337));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ROLLBACK__VIEW_DESC", new Integer(2338));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTR_DELETE__VIEW_DESC", new Integer(2339));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__VIEW_DESC", new Integer(2340));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SRC_CONSOLE__VIEW_DESC", new Integer(2341));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTR_CREATE__VIEW_DESC", new Integer(2342));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_CONSOLE__VIEW_DESC", new Integer(2343));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__VIEW_DESC", new Integer(2344));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_LOAD_CCM_MAP__VIEW_DESC", new Integer(2345));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION__VIEW_DESC", new Integer(2346));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_LIST__VIEW_DESC", new Integer(2347));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ADD_MOD_ITEM__VIEW_DESC", new Integer(2348));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_DATA_ENTRY__VIEW_DESC", new Integer(2349));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_DATA_ENTRY__VIEW_DESC", new Integer(2350));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_ERROR__VIEW_DESC", new Integer(2351));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BULK_EDIT__VIEW_DESC", new Integer(2352));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_DIFFERENCES__VIEW_DESC", new Integer(2353));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__VIEW_DESC", new Integer(2354));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__VIEW_DESC", new Integer(2355));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_COL_AREA_INFO__VIEW_DESC", new Integer(2356));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__VIEW_DESC", new Integer(2357));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_LOAD_PROCESS__VIEW_DESC", new Integer(2358));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__VIEW_DESC", new Integer(2359));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIONS_CONSOLE__VIEW_DESC", new Integer(2360));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_PREVIEW_SELECT__VIEW_DESC", new Integer(2361));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BROWSE_SELECT__VIEW_DESC", new Integer(2362));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__VIEW_DESC", new Integer(2363));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTG_LEFT_NAV_PANE__VIEW_DESC", new Integer(2364));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_LEFT_NAV_SEARCH_PANE__VIEW_DESC", new Integer(2365));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS_SERVER__VIEW_DESC", new Integer(2366));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_BOOKMARK_SERVER__VIEW_DESC", new Integer(2367));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECTION_SERVER__VIEW_DESC", new Integer(2368));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_EXPLORER_SERVER__VIEW_DESC", new Integer(2369));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_MODULE_STATE_SERVER__VIEW_DESC", new Integer(2370));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_ENTERPRISE__VIEW_DESC", new Integer(2371));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_APPLICATION__VIEW_DESC", new Integer(2372));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_MAIN__VIEW_DESC", new Integer(2373));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_MENU_RIGHT_PANE__VIEW_DESC", new Integer(2374));
		// CAT_ITEM_LIST_POPUP, 2375, contains ITEM_LIST_POPUP, 2376, as a substring, but only
		// whole keys match, so neither lookup can reach the other.
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_LIST_POPUP__VIEW_DESC", new Integer(2375));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_LIST_POPUP__VIEW_DESC", new Integer(2376));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ENTRY_PREVIEW__VIEW_DESC", new Integer(2377));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CONTAINER_PREVIEW__VIEW_DESC", new Integer(2378));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_DIFFERENCES__VIEW_DESC", new Integer(2379));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_USER_DEFINED_LOGS__VIEW_DESC", new Integer(2380));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__VIEW_DESC", new Integer(2381));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DIFF_TYPE__VIEW_DESC", new Integer(2382));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_VERSIONS_SUMMARY__VIEW_DESC", new Integer(2383));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_DELETE__VIEW_DESC", new Integer(2384));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__VIEW_DESC", new Integer(2385));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_IMAGE_UPLOADER__VIEW_DESC", new Integer(2386));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DOC_UPLOADER_INTO_CMS__VIEW_DESC", new Integer(2387));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES__VIEW_DESC", new Integer(2388));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SEARCH_CMS__VIEW_DESC", new Integer(2389));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_TABS_CMS__VIEW_DESC", new Integer(2390));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_PREVIEW__VIEW_DESC", new Integer(2391));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_PROPERTIES__VIEW_DESC", new Integer(2392));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_VERSIONS__VIEW_DESC", new Integer(2393));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CONTENT_REFERENCES__VIEW_DESC", new Integer(2394));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_EXPRESSION_EDITOR__VIEW_DESC", new Integer(2395));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_VALIDATION_RULE_EDITOR__VIEW_DESC", new Integer(2396));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_FEEDS_MAIN__VIEW_DESC", new Integer(2397));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_CENTER__VIEW_DESC", new Integer(2398));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_FEED_FETCH_HANDLER__VIEW_DESC", new Integer(2399));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADD_NEW_FEED__VIEW_DESC", new Integer(2400));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__VIEW_DESC", new Integer(2401));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__VIEW_DESC", new Integer(2402));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__VIEW_DESC", new Integer(2403));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SYNDICATION_MAIN__VIEW_DESC", new Integer(2404));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_EXPORT_CENTER__VIEW_DESC", new Integer(2405));
		// SCHEDULE_MAIN_PAGE at 2451 and SCH_SCHEDULE_MAIN at 2452 are separate keys with separate
		// ids.
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_GENERATED_FILES__VIEW_DESC", new Integer(2406));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTM_CONSOLE__VIEW_DESC", new Integer(2407));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTM_DETAIL__VIEW_DESC", new Integer(2408));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTM_RULE_DETAIL__VIEW_DESC", new Integer(2409));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CTM_LKP_TABLE__VIEW_DESC", new Integer(2410));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ATTRIBS__VIEW_DESC", new Integer(2411));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_LOC_INH_SETUP__VIEW_DESC", new Integer(2412));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SCRIPT__VIEW_DESC", new Integer(2413));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_INPUT_PARAMS__VIEW_DESC", new Integer(2414));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ORG_USER__VIEW_DESC", new Integer(2415));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SCRIPT_SANDBOX__VIEW_DESC", new Integer(2416));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__VIEW_DESC", new Integer(2417));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_USERS__VIEW_DESC", new Integer(2418));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__VIEW_DESC", new Integer(2419));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_ROLES__VIEW_DESC", new Integer(2420));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SYSTEM_STATUS__VIEW_DESC", new Integer(2421));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USER_VIEW__VIEW_DESC", new Integer(2422));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USER_DETAILS__VIEW_DESC", new Integer(2423));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DISPLAY_USERS__VIEW_DESC", new Integer(2424));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__VIEW_DESC", new Integer(2425));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ROLE_SECURITY_ACCESS__VIEW_DESC", new Integer(2426));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__VIEW_DESC", new Integer(2427));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__VIEW_DESC", new Integer(2428));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__VIEW_DESC", new Integer(2429));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__VIEW_DESC", new Integer(2430));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__VIEW_DESC", new Integer(2431));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__VIEW_DESC", new Integer(2432));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ROLE_CONTROLLER__VIEW_DESC", new Integer(2433));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_MAIN__VIEW_DESC", new Integer(2434));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_VIEWLOG__VIEW_DESC", new Integer(2435));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__VIEW_DESC", new Integer(2436));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_EFF_COMPANY__VIEW_DESC", new Integer(2437));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_BLOB_SIZE_DIST__VIEW_DESC", new Integer(2438));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DB_QUERY_DETAIL__VIEW_DESC", new Integer(2439));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_MAIN__VIEW_DESC", new Integer(2440));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_PROFILE__VIEW_DESC", new Integer(2441));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__VIEW_DESC", new Integer(2442));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_INFO__VIEW_DESC", new Integer(2443));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DB_PERF_INFO__VIEW_DESC", new Integer(2444));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_LOG_INFO__VIEW_DESC", new Integer(2445));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_CFG_PROPERTIES__VIEW_DESC", new Integer(2446));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_PRODUCT_HELP_POPUP__VIEW_DESC", new Integer(2447));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_CONSOLES__VIEW_DESC", new Integer(2448));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_UPDATE_SCHEDULE__VIEW_DESC", new Integer(2449));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCH_SCHEDULE_STATUS__VIEW_DESC", new Integer(2450));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_MAIN_PAGE__VIEW_DESC", new Integer(2451));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCH_SCHEDULE_MAIN__VIEW_DESC", new Integer(2452));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ENTRY_PROCESSOR_RUNS__VIEW_DESC", new Integer(2453));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_JOB_CONSOLE__VIEW_DESC", new Integer(2454));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_JOB_DETAILS__VIEW_DESC", new Integer(2455));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_INFO__VIEW_DESC", new Integer(2456));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__VIEW_DESC", new Integer(2457));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__VIEW_DESC", new Integer(2458));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__VIEW_DESC", new Integer(2459));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_STOP__VIEW_DESC", new Integer(2460));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__VIEW_DESC", new Integer(2461));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USR_PROFILE__VIEW_DESC", new Integer(2462));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_USER_BRIEF_VIEW__VIEW_DESC", new Integer(2463));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_USER_SETTINGS__VIEW_DESC", new Integer(2464));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_USAGE__VIEW_DESC", new Integer(2465));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_USG_DTLS__VIEW_DESC", new Integer(2466));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_TAIL_LOG__VIEW_DESC", new Integer(2467));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_PROC_TAIL__VIEW_DESC", new Integer(2468));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ANALYZE_DB__VIEW_DESC", new Integer(2469));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SUBSCRIBE_ALERTS__VIEW_DESC", new Integer(2470));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_ALERT_SUBS__VIEW_DESC", new Integer(2471));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS__VIEW_DESC", new Integer(2472));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS_DISPLAY__VIEW_DESC", new Integer(2473));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_ACTIONABLES__VIEW_DESC", new Integer(2474));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__VIEW_DESC", new Integer(2475));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_AUD_SEARCH__VIEW_DESC", new Integer(2476));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_SUB_DETAIL__VIEW_DESC", new Integer(2477));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_DETAIL__VIEW_DESC", new Integer(2478));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_USER_IDS__VIEW_DESC", new Integer(2479));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ENTER_LOGIN__VIEW_DESC", new Integer(2480));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SIGN_OUT__VIEW_DESC", new Integer(2481));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ENTER_SPEC_TO_DB__VIEW_DESC", new Integer(2482));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_IMPEXP_SPEC__VIEW_DESC", new Integer(2483));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_SPEC__VIEW_DESC", new Integer(2484));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_VIEW_SPEC__VIEW_DESC", new Integer(2485));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_WFL_TOP__VIEW_DESC", new Integer(2486));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_CONSOLE__VIEW_DESC", new Integer(2487));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_SETUP__VIEW_DESC", new Integer(2488));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_VIEW_GUI__VIEW_DESC", new Integer(2489));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_EDIT_GUI__VIEW_DESC", new Integer(2490));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_STEP_SETUP__VIEW_DESC", new Integer(2491));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_PERFORMERS__VIEW_DESC", new Integer(2492));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__VIEW_DESC", new Integer(2493));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_DISPLAY_WFL_NODES__VIEW_DESC", new Integer(2494));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__VIEW_DESC", new Integer(2495));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_WORKFLOW_STEP__VIEW_DESC", new Integer(2496));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_TOP__VIEW_DESC", new Integer(2497));
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_CONSOLE__VIEW_DESC", new Integer(2498));
		// This is the last entry and the highest id written here, 2499, making 500 puts in all
		// from 2000. Each put is a separate statement in this one method, and the JVM caps the
		// code of a single method at 65535 bytes, so the body cannot grow without limit.
		msgNameToIdMapping.put ("OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_AREA_SETUP__VIEW_DESC", new Integer(2499));

    }


}
