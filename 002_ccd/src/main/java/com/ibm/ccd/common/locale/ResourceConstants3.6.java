package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Constants only: every field of an interface is implicitly public, static and final, so any class
 * that implements it can use these names unqualified. The ids form one unbroken run from 10650 to
 * 10857, which is 208 entries. The first 181 (10650 to 10830) are InfoResource and the last 27
 * (10831 to 10857) are ErrorResource. The values are objects rather than constant expressions, so
 * callers are not compiled with the numbers inlined; they read the field when the interface is
 * initialized.
 */
public interface ResourceConstants3
{
    // Search
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_PRIMARY_KEY_VALUE = 
    	new InfoResource(10650);
    public static final InfoResource SEARCH_INFO_SEARCH_STRING = 
    	new InfoResource(10651);
    public static final InfoResource SEARCH_INFO_SEARCH_ON = 
    	new InfoResource(10652);
    public static final InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS1 = 
    	new InfoResource(10653);
    public static final InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS2 = 
    	new InfoResource(10654);
    public static final InfoResource SEARCH_INFO_PATH = 
    	new InfoResource(10655);
    public static final InfoResource SEARCH_INFO_DISPLAY_NAME = 
    	new InfoResource(10656);
    public static final InfoResource SEARCH_INFO_PRIMARY_KEY = 
    	new InfoResource(10657);
    public static final InfoResource SEARCH_INFO_SEARCH_RESULT_MATCHES =
        new InfoResource(10658);

    /**
     * Separate entry from SEARCH_INFO_OPTIONS (10689); the two similar names carry different ids
     * and are not interchangeable.
     */
    public static final InfoResource SEARCH_INFO_SEARCH_OPTIONS =
        new InfoResource(10659);
    public static final InfoResource SEARCH_INFO_SEARCH_WITHIN =
        new InfoResource(10660);

    public static final InfoResource SEARCH_INFO_SEARCH_FOR =
        new InfoResource(10661);
    public static final InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS =
        new InfoResource(10662);
    public static final InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH =
        new InfoResource(10663);

    public static final InfoResource SEARCH_INFO_SAVE_SEARCH_AS =
        new InfoResource(10664);
    public static final InfoResource SEARCH_INFO_DO_NOT_SAVE =
        new InfoResource(10665);
    public static final InfoResource SEARCH_INFO_SAVE_AS_STATIC_SELECTION =
        new InfoResource(10666);
    public static final InfoResource SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION =
        new InfoResource(10667);
    public static final InfoResource SEARCH_INFO_SELECTION_NAME =
        new InfoResource(10668);
    public static final InfoResource SEARCH_INFO_LOAD_SEARCH_TEMPLATE =
        new InfoResource(10669);
    public static final InfoResource SEARCH_INFO_EDIT_SEARCH_TEMPLATE =
        new InfoResource(10670);
    public static final InfoResource SEARCH_INFO_DELETE_SEARCH_TEMPLATE =
        new InfoResource(10671);
    public static final InfoResource SEARCH_INFO_NEW_SEARCH_TEMPLATE =
        new InfoResource(10672);
    public static final InfoResource SEARCH_INFO_SEARCH_TEMPLATE =
        new InfoResource(10673);
    public static final InfoResource SEARCH_INFO_SELECT_SEARCH_TEMPLATE =
        new InfoResource(10674);
    public static final InfoResource SEARCH_INFO_INVALID_TEMPLATE =
        new InfoResource(10675);
    public static final InfoResource SEARCH_INFO_CANCEL_SEARCH_TEMPLATE =
        new InfoResource(10676);
    public static final InfoResource SEARCH_INFO_CREATE_SEARCH_TEMPLATE_EXISTS =
        new InfoResource(10677);
    public static final InfoResource SEARCH_INFO_UPDATE_SEARCH_TEMPLATE_EXISTS =
        new InfoResource(10678);
    public static final InfoResource SEARCH_INFO_FAILED_CREATE_SEARCH_TEMPLATE =
        new InfoResource(10679);
    public static final InfoResource SEARCH_INFO_FAILED_UPDATE_SEARCH_TEMPLATE =
        new InfoResource(10680);
    public static final InfoResource SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS =
        new InfoResource(10681);
    public static final InfoResource SEARCH_INFO_SEARCH_RULE =
        new InfoResource(10682);
    public static final InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES =
        new InfoResource(10683);
    /**
     * Each tooltip id directly follows the label it belongs to: 10683/10684 here, 10685/10686
     * below.
     */
    public static final InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES_TOOLTIP =
        new InfoResource(10684);
    public static final InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY =
        new InfoResource(10685);
    public static final InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY_TOOLTIP =
        new InfoResource(10686);
    public static final InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL =
        new InfoResource(10687);
    public static final InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP =
        new InfoResource(10688);
    /**
     * Not the same entry as SEARCH_INFO_SEARCH_OPTIONS (10659).
     */
    public static final InfoResource SEARCH_INFO_OPTIONS =
        new InfoResource(10689);
    /**
     * The OPTIONS_ variants (10690, 10691) are distinct from the plain SEARCH_INFO_SUB_TREE
     * (10694) and SEARCH_INFO_LEVEL (10701).
     */
    public static final InfoResource SEARCH_INFO_OPTIONS_SUB_TREE =
        new InfoResource(10690);
    public static final InfoResource SEARCH_INFO_OPTIONS_LEVEL =
        new InfoResource(10691);
    public static final InfoResource SEARCH_INFO_YES =
        new InfoResource(10692);
    public static final InfoResource SEARCH_INFO_NO =
        new InfoResource(10693);
    public static final InfoResource SEARCH_INFO_SUB_TREE =
        new InfoResource(10694);
    public static final InfoResource SEARCH_INFO_LOCATION_ATTRIBUTES =
        new InfoResource(10695);
    public static final InfoResource SEARCH_INFO_GLOBAL_ATTRIBUTES =
        new InfoResource(10696);
    public static final InfoResource SEARCH_INFO_SELECT_SAVED_SEARCH =
        new InfoResource(10697);
    public static final InfoResource SEARCH_INFO_BROWSE_LOOKUP_TABLE =
        new InfoResource(10698);
    public static final InfoResource SEARCH_INFO_SAVED_SEARCH_TEMPLATE =
        new InfoResource(10699);
    public static final InfoResource SEARCH_INFO_SELECT_CATEGORY_RESTRICTIONS =
        new InfoResource(10700);
    public static final InfoResource SEARCH_INFO_LEVEL =
        new InfoResource(10701);
    /**
     * Three "any" entries exist with different ids: this one (10702),
     * SEARCH_INFO_ITEM_IN_ANY_CATEGORY (10685) and SEARCH_INFO_ANY_CATEGORY (10766).
     */
    public static final InfoResource SEARCH_INFO_ANY =
        new InfoResource(10702);
    public static final InfoResource SEARCH_INFO_UNASSIGNED =
        new InfoResource(10703);
    public static final InfoResource SEARCH_INFO_SELECTIONS_ACTIVE =
        new InfoResource(10704);
    public static final InfoResource SEARCH_INFO_SELECTED_CATEGORIES =
        new InfoResource(10705);

    // search query errors
    public static final InfoResource SEARCH_INFO_ERROR_IN_QUERY =
        new InfoResource(10706);
    /**
     * Although listed under query errors, these entries are built as InfoResource, the same type
     * as the rest of the search block. This one has the ErrorResource near-namesake
     * SERIALIZED_ERROR_ERROR_PARSING_QUERY (10856), which holds a separate id.
     */
    public static final InfoResource SEARCH_INFO_ERROR_PARSING_QUERY =
        new InfoResource(10707);
    public static final InfoResource SEARCH_INFO_ERROR_GENERATING_QUERY =
        new InfoResource(10708);
    public static final InfoResource SEARCH_INFO_ERROR_UNSUPPORTED_QUERY =
        new InfoResource(10709);
    public static final InfoResource SEARCH_INFO_ERROR_VALUE_UNSET_IN_COLUMN =
        new InfoResource(10710);
    public static final InfoResource SEARCH_INFO_NOT =
        new InfoResource(10711);

    public static final InfoResource SEARCH_INFO_OVERRIDE =
        new InfoResource(10712);

    public static final InfoResource SEARCH_INFO_INVALID_COLUMN_INDEX =
        new InfoResource(10713);
    public static final InfoResource SEARCH_INFO_INVALID_NODE_TYPE =
        new InfoResource(10714);
    /**
     * Distinct from SERIALIZED_ERROR_INVALID_TYPE (10848). Each is its own type and id, so
     * swapping one for the other changes which resource a caller gets.
     */
    public static final InfoResource SEARCH_INFO_INVALID_TYPE =
        new InfoResource(10715);
    public static final InfoResource SEARCH_INFO_INVALID_OPERATOR =
        new InfoResource(10716);
    public static final InfoResource SEARCH_INFO_OPERATOR_NOT_SUPPORT =
        new InfoResource(10717);
    public static final InfoResource SEARCH_INFO_INVALID_COLUMN_TYPE =
        new InfoResource(10718);
    public static final InfoResource SEARCH_INFO_UNEXPECTED_OPERATOR =
        new InfoResource(10719);
    public static final InfoResource SEARCH_INFO_UNEXPECTED_TYPE =
        new InfoResource(10720);
    public static final InfoResource SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE =
        new InfoResource(10721);
    public static final InfoResource SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS =
        new InfoResource(10722);

    public static final InfoResource SEARCH_INFO_AND_FOR_BETWEEN_DATES =
        new InfoResource(10723);
    /**
     * These three report entries hold consecutive ids 10724 to 10726.
     */
    public static final InfoResource SEARCH_INFO_SEARCH_REPORT_SUBMITTED_AS_JOB = 
        new InfoResource(10724);
    public static final InfoResource SEARCH_INFO_RICH_SEARCH_GENERATE_REPORT_JOB = 
        new InfoResource(10725);
    public static final InfoResource SEARCH_INFO_SEARCH_REPORT_GENERATION_COMPLETED = 
        new InfoResource(10726);
    public static final InfoResource SEARCH_INFO_ASCENDING_SORT = 
        new InfoResource(10727);
    public static final InfoResource SEARCH_INFO_DESCENDING_SORT = 
        new InfoResource(10728);

    public static final InfoResource SEARCH_INFO_SEARCH_ATTRIBUTES =
        new InfoResource(10729);
    public static final InfoResource SEARCH_INFO_SEARCH_WITHIN_CATEGORIES =
        new InfoResource(10730);
    public static final InfoResource SEARCH_INFO_ADVANCED_SEARCH =
        new InfoResource(10731);
    public static final InfoResource SEARCH_INFO_RESTORE_ALL =
        new InfoResource(10732);
    public static final InfoResource SEARCH_INFO_CLEAR_ALL =
        new InfoResource(10733);
    public static final InfoResource SEARCH_INFO_RESTORE_VALUES =
        new InfoResource(10734);
    public static final InfoResource SEARCH_INFO_CLEAR_VALUES =
        new InfoResource(10735);
    public static final InfoResource SEARCH_INFO_SEARCH_ATTRIBUTE =
        new InfoResource(10736);
    public static final InfoResource SEARCH_INFO_OPTION =
        new InfoResource(10737);
    public static final InfoResource SEARCH_INFO_SEARCH_VALUE =
        new InfoResource(10738);
    public static final InfoResource SEARCH_INFO_SEARCH_SCOPE =
        new InfoResource(10739);
    /**
     * Several save-as entries with different ids coexist: SEARCH_INFO_SAVE_SEARCH_AS (10664), this
     * one (10740) and SEARCH_INFO_SAVE_AS (10809).
     */
    public static final InfoResource SEARCH_INFO_SAVE_RESULTS_AS =
        new InfoResource(10740);
    public static final InfoResource SEARCH_INFO_ATTRIBUTE_TO_SORT_BY =
        new InfoResource(10741);
    public static final InfoResource SEARCH_INFO_PRIOR_SEARCH =
        new InfoResource(10742);
    public static final InfoResource SEARCH_INFO_SEARCH_CONTEXT =
        new InfoResource(10743);
    public static final InfoResource SEARCH_INFO_SEARCH_IN_CTG =
        new InfoResource(10744);
    public static final InfoResource SEARCH_INFO_SEARCH_IN_HIER = 
        new InfoResource(10745);
    public static final InfoResource SEARCH_INFO_SEARCH_IN_WFLSTEP = 
        new InfoResource(10746);
    public static final InfoResource SEARCH_INFO_WORKFLOW_STEP =
        new InfoResource(10747);
    public static final InfoResource SEARCH_INFO_FIND = 
        new InfoResource(10748);
    public static final InfoResource SEARCH_INFO_FIND_HINT =
        new InfoResource(10749);
    public static final InfoResource SEARCH_INFO_FILTER_BY =
        new InfoResource(10750);
    public static final InfoResource SEARCH_INFO_AVAILABLE =
        new InfoResource(10751);
    /**
     * The ITEMS_ forms (10752, 10753) are separate from SEARCH_INFO_RESERVED_BY_ME and
     * SEARCH_INFO_RESERVED_BY_OTHERS (10804, 10805).
     */
    public static final InfoResource SEARCH_INFO_ITEMS_RESERVED_BY_ME =
        new InfoResource(10752);
    public static final InfoResource SEARCH_INFO_ITEMS_RESERVED_BY_OTHERS =
        new InfoResource(10753);
    public static final InfoResource SEARCH_INFO_RECENT_SEARCHES =
        new InfoResource(10754);
    public static final InfoResource SEARCH_INFO_SAVED_SEARCHES =
        new InfoResource(10755);
    public static final InfoResource SEARCH_INFO_SEARCH_TEMPLATES =
        new InfoResource(10756);
    public static final InfoResource SEARCH_INFO_SAVE_SEARCH =
        new InfoResource(10757);

    public static final InfoResource SEARCH_INFO_SEARCH_NAME =
        new InfoResource(10758);
    public static final InfoResource SEARCH_INFO_TEMPLATE_NAME =
        new InfoResource(10759);
    public static final InfoResource SEARCH_INFO_DESCRIPTION =
        new InfoResource(10760);

    public static final InfoResource SEARCH_INFO_SAVE_AS_TEMPLATE =
        new InfoResource(10761);
    public static final InfoResource SEARCH_INFO_SAVE_AS_DEFAULT_TEMPLATE =
        new InfoResource(10762);
    public static final InfoResource SEARCH_INFO_SAVE_CURRENT_PARAMETERS =
        new InfoResource(10763);
    public static final InfoResource SEARCH_INFO_SEARCH_BROWSE_CATEGORIES =
        new InfoResource(10764);
    public static final InfoResource SEARCH_INFO_INCLUDES_ALL_SUBCATEGORIES =
        new InfoResource(10765);
    public static final InfoResource SEARCH_INFO_ANY_CATEGORY =
        new InfoResource(10766);
    public static final InfoResource SEARCH_INFO_ALL_CATEGORIES =
        new InfoResource(10767);

    public static final InfoResource SEARCH_INFO_CONFIRM_CANCEL =
        new InfoResource(10768);

    public static final InfoResource SEARCH_INFO_CONFIRM_CANCEL_CATEGORIES =
        new InfoResource(10769);

    // help text keys
    public static final InfoResource SEARCH_INFO_SEARCH_WITHIN_CATEGORIES_HELP =
        new InfoResource(10770);
    /**
     * The help keys run 10770 to 10773 here and continue at 10781 to 10783 further down.
     */
    public static final InfoResource SEARCH_INFO_SEARCH_ATTRIBUTES_HELP =
        new InfoResource(10771);
    public static final InfoResource SEARCH_INFO_SEARCH_OPTIONS_HELP =
        new InfoResource(10772);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_ITEMS_HELP =
        new InfoResource(10773);

    // advanced search spec restrictions
    public static final InfoResource SEARCH_INFO_SPECIFY_CATEGORY =
        new InfoResource(10774);
    public static final InfoResource SEARCH_INFO_SPECIFY_HIERARCHY =
        new InfoResource(10775);
    public static final InfoResource SEARCH_INFO_SPECIFY_WORKFLOW =
        new InfoResource(10776);

    // additional resources for advanced search
    public static final InfoResource SEARCH_INFO_ADVANCED_CATEGORIES =
        new InfoResource(10777);
    public static final InfoResource SEARCH_INFO_ADVANCED_ATTRIBUTES =
        new InfoResource(10778);
    public static final InfoResource SEARCH_INFO_DELETE_CATEGORY_ROW =
        new InfoResource(10779);
    public static final InfoResource SEARCH_INFO_DELETE_ATTRIBUTE_ROW =
        new InfoResource(10780);

    // help for search pages
    public static final InfoResource SEARCH_INFO_SAVE_TEMPLATE_HELP =
        new InfoResource(10781);
    public static final InfoResource SEARCH_INFO_SAVE_AS_DEFAULT_HELP =
        new InfoResource(10782);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_CATEGORIES_HELP =
        new InfoResource(10783);

    public static final InfoResource SEARCH_INFO_BEGINS_WITH_MATCH_CASE =
        new InfoResource(10784);
    public static final InfoResource SEARCH_INFO_ENDS_WITH_MATCH_CASE =
        new InfoResource(10785);
    public static final InfoResource SEARCH_INFO_EQUALS_MATCH_CASE =
        new InfoResource(10786);
    public static final InfoResource SEARCH_INFO_CONTAINS_MATCH_CASE =
        new InfoResource(10787);
    public static final InfoResource SEARCH_INFO_OCCURRENCE_EQUALS =
        new InfoResource(10788);
    public static final InfoResource SEARCH_INFO_OCCURRENCE_EQUALS_MATCH_CASE =
        new InfoResource(10789);
    public static final InfoResource SEARCH_INFO_FILTER_BY_LOCALE =
        new InfoResource(10790);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_ATTRIBUTES =
        new InfoResource(10791);
    public static final InfoResource SEARCH_INFO_SPECS_AND_ATTRIBUTES =
        new InfoResource(10792);
    public static final InfoResource SEARCH_INFO_SPEC_NAME =
        new InfoResource(10793);
    public static final InfoResource SEARCH_INFO_SPEC_TYPE =
        new InfoResource(10794);
    public static final InfoResource SEARCH_INFO_ATTRIBUTE_PATH =
        new InfoResource(10795);
    public static final InfoResource SEARCH_INFO_RESULTS =
        new InfoResource(10796);
    public static final InfoResource SEARCH_INFO_NO_RESULTS_FOUND =
        new InfoResource(10797);

    public static final InfoResource SEARCH_INFO_HIERARCHY =
        new InfoResource(10798);
    public static final InfoResource SEARCH_INFO_CATALOG =
        new InfoResource(10799);
    public static final InfoResource SEARCH_INFO_LOOKUPTABLE =
        new InfoResource(10800);
    public static final InfoResource SEARCH_INFO_COLLAB_AREA_STEP =
        new InfoResource(10801);

    public static final InfoResource SEARCH_INFO_PRIMARY_SPEC =
        new InfoResource(10802);
    public static final InfoResource SEARCH_INFO_SEC_SPEC =
        new InfoResource(10803);

    /**
     * Not the same ids as the ITEMS_RESERVED_BY_ entries (10752, 10753).
     */
    public static final InfoResource SEARCH_INFO_RESERVED_BY_ME =
        new InfoResource(10804);
    public static final InfoResource SEARCH_INFO_RESERVED_BY_OTHERS =
        new InfoResource(10805);

    public static final InfoResource SEARCH_INFO_LOCATION_PREFIX =
        new InfoResource(10806);

    /**
     * The space inside the parentheses has no effect; the id is 10807 like any other.
     */
    public static final InfoResource SEARCH_INFO_SEARCH_BTN_LABEL = 
        new InfoResource( 10807);

    public static final InfoResource SEARCH_INFO_SORT_BY = 
        new InfoResource( 10808);
    public static final InfoResource SEARCH_INFO_SAVE_AS =
        new InfoResource(10809);
    public static final InfoResource SEARCH_INFO_SAVE_AS_NEW_SAVE_SEARCH_BTN_LABEL =
        new InfoResource(10810);
    public static final InfoResource SEARCH_INFO_SAVE_AS_NEW_SEARCH_TEMPLATE_BTN_LABEL =
        new InfoResource(10811);
    public static final InfoResource SEARCH_INFO_NEW_SEARCH_FOR_ITEMS =
        new InfoResource(10812);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_ITEMS_SAVED_SEARCH =
        new InfoResource(10813);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_ITEMS_RECENT_SEARCH =
        new InfoResource(10814);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_ITEMS_SEARCH_TEMPLATE =
        new InfoResource(10815);
    public static final InfoResource SEARCH_INFO_NEW_SEARCH_FOR_CATEGORIES =
        new InfoResource(10816);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_CATEGORIES_SAVED_SEARCH =
        new InfoResource(10817);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_CATEGORIES_RECENT_SEARCH =
        new InfoResource(10818);
    public static final InfoResource SEARCH_INFO_SEARCH_FOR_CATEGORIES_SEARCH_TEMPLATE =
        new InfoResource(10819);
    public static final InfoResource SEARCH_INFO_SEARCH_REQUIRED_FIELD_ALT =
        new InfoResource(10820);
    public static final InfoResource SEARCH_INFO_NAME_COLON =
        new InfoResource(10821);
    public static final InfoResource SEARCH_INFO_SAVE =
        new InfoResource(10822);
    public static final InfoResource SEARCH_INFO_SEARCH_TEMPLATE_DEFAULT_LABEL =
        new InfoResource(10823);
    public static final InfoResource SEARCH_INFO_LIST_INDEXED =
        new InfoResource(10824);
    public static final InfoResource SEARCH_INFO_INDEXED_ATTRIBUTE =
        new InfoResource(10825);

    /**
     * The same applies here: 10826 and 10827 continue the run.
     */
    public static final InfoResource SEARCH_INFO_SEARCH_TYPE =
        new InfoResource( 10826);
    public static final InfoResource SEARCH_INFO_RUN_IN_BACKGROUND =
        new InfoResource( 10827);

    public static final InfoResource SEARCH_INFO_INDEXED_ATTRIBUTE_HOVER =
        new InfoResource(10828);
    
    public static final InfoResource SEARCH_INFO_SHARE_TEMPLATE = 
        new InfoResource(10829);
    
    /**
     * This is the last InfoResource in the file (10830). The error block picks up at the very next
     * number.
     */
    public static final InfoResource SEARCH_INFO_SHARED_SEARCH_TEMPLATE_TITLE = 
        new InfoResource(10830);

    // Serialization Errors
    public static final ErrorResource SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE =
        new ErrorResource(10831);
    /**
     * The error block's ids continue from the info block: the entry just above takes 10831 and
     * this one 10832. Info and error entries therefore share one number sequence in this file.
     */
    public static final ErrorResource SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE =
        new ErrorResource(10832);
    public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_SITUATION_IN_TREE =
        new ErrorResource(10833);
    public static final ErrorResource SERIALIZED_ERROR_ILLEGAL_CALL_TO_SOURCEINDEX =
        new ErrorResource(10834);
    public static final ErrorResource SERIALIZED_ERROR_CALLED_GETCORRESPONDINGDESTPOSPATH_WITH_INVALID_LOCATION =
        new ErrorResource(10835);
    public static final ErrorResource SERIALIZED_ERROR_ERROR_IN_SERIALIZE_FOR_CONTENT =
        new ErrorResource(10836);
    public static final ErrorResource SERIALIZED_ERROR_YOU_MAY_NOT_CALL_GETENTRYCHANGEDDATA =
        new ErrorResource(10837);
    public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_PREFIX_AT_BASE =
        new ErrorResource(10838);
    public static final ErrorResource SERIALIZED_ERROR_INVALID_OCCURRENCE_NUMBER_IN_PATH =
        new ErrorResource(10839);
    public static final ErrorResource SERIALIZED_ERROR_GETPOSPATH_CALLED_ASKING_FOR_MULTI_OCCUR =
        new ErrorResource(10840);
    public static final ErrorResource SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION =
        new ErrorResource(10841);
    public static final ErrorResource SERIALIZED_ERROR_ILLEGAL_ARGUMENTS_TO_START =
        new ErrorResource(10842);
    public static final ErrorResource SERIALIZED_ERROR_WRONG_LOGIC =
        new ErrorResource(10843);
    public static final ErrorResource SERIALIZED_ERROR_FOUND_DIFFERENT_PREFIXES_FOR_NODES =
        new ErrorResource(10844);
    public static final ErrorResource SERIALIZED_ERROR_DUPLICATE_IDENTIFIER_FOUND_IN_DIR =
        new ErrorResource(10845);
    public static final ErrorResource SERIALIZED_ERROR_OPERATION_NOT_SUPPORTED =
        new ErrorResource(10846);
    public static final ErrorResource SERIALIZED_ERROR_CALLED_INITCONTEXT_ON_SIMPLESEQUENCEGENERATOR =
        new ErrorResource(10847);
    public static final ErrorResource SERIALIZED_ERROR_INVALID_TYPE =
        new ErrorResource(10848);
    public static final ErrorResource SERIALIZED_ERROR_CAN_NOT_USE_THIS_METHOD =
        new ErrorResource(10849);
    public static final ErrorResource SERIALIZED_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE =
        new ErrorResource(10850);
    public static final ErrorResource SERIALIZED_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE =
        new ErrorResource(10851);
    public static final ErrorResource SERIALIZED_ERROR_DATABASE_QUERY_NOT_SUPPORTED_BY =
        new ErrorResource(10852);
    public static final ErrorResource SERIALIZED_ERROR_INVALID_TYPE_FOR_PREDICATE =
        new ErrorResource(10853);
    public static final ErrorResource SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND =
        new ErrorResource(10854);
    public static final ErrorResource SERIALIZED_ERROR_EMPTY_QUERY_STRING =
        new ErrorResource(10855);
    /**
     * Same wording as SEARCH_INFO_ERROR_PARSING_QUERY (10707) but a different type and id.
     */
    public static final ErrorResource SERIALIZED_ERROR_ERROR_PARSING_QUERY =
        new ErrorResource(10856);
    /**
     * This entry holds the highest id in the file, 10857. Appending at 10858 keeps the run
     * gap-free and leaves no number held by two fields here.
     */
    public static final ErrorResource SERIALIZED_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND =
        new ErrorResource(10857);
}
