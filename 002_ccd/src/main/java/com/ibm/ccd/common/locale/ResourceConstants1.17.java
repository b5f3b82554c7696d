package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Holds message keys as shared constants. Interface fields are implicitly public, static and
 * final, so each InfoResource here is built once when the interface is initialized and shared by
 * every class that refers to it. The numbers run without a gap or repeat from 3736 to 3965, and
 * each number is used by exactly one constant in this file.
 */
public interface ResourceConstants1
{

	/**
	 * Every constant is created with new, so two constants given the same number would still be
	 * two distinct objects. A reference comparison between them would report them as different
	 * even though their numbers match.
	 */
	public static final InfoResource COMMON_INFO_TRIGGERSCRIPTINVOKED = new InfoResource(3736);
	public static final InfoResource COMMON_INFO_DOCDISTRIBUTIONSTARTED = new InfoResource(3737);
	public static final InfoResource COMMON_INFO_DOCDISTRIBUTIONCOMPLETED = new InfoResource(3738);
	public static final InfoResource COMMON_INFO_DOCDISTRIBUTIONFAILED = new InfoResource(3739);
	public static final InfoResource COMMON_INFO_NEWFILEINSTAGINGAREA = new InfoResource(3740);
	public static final InfoResource COMMON_INFO_ITEMDELETED = new InfoResource(3741);
	public static final InfoResource COMMON_INFO_ITEMADDED = new InfoResource(3742);
	public static final InfoResource COMMON_INFO_ITEMMODIFIED = new InfoResource(3743);
	public static final InfoResource COMMON_INFO_CATEGORYCOPIED = new InfoResource(3744);
	public static final InfoResource COMMON_INFO_CATEGORYMOVED = new InfoResource(3745);
	public static final InfoResource COMMON_INFO_CATEGORYDELINKED = new InfoResource(3746);
	public static final InfoResource COMMON_INFO_CATEGORYDELETED = new InfoResource(3747);
	public static final InfoResource COMMON_INFO_USERLOGIN = new InfoResource(3748);
	public static final InfoResource COMMON_INFO_LOGINATTEMPT = new InfoResource(3749);
	public static final InfoResource COMMON_INFO_USERLOGOUT = new InfoResource(3750);
	public static final InfoResource COMMON_INFO_ROLEADDED = new InfoResource(3751);
	public static final InfoResource COMMON_INFO_USERROLEADDED = new InfoResource(3752);
	public static final InfoResource COMMON_INFO_ROLEOBGADDED = new InfoResource(3753);
	public static final InfoResource COMMON_INFO_ROLEOBGMODIFIED = new InfoResource(3754);
	public static final InfoResource COMMON_INFO_RUNNING = new InfoResource(3755);
	public static final InfoResource COMMON_INFO_STOPPING = new InfoResource(3756);
	public static final InfoResource COMMON_INFO_NOTHING_TO_KILL = new InfoResource(3757);
	public static final InfoResource COMMON_INFO_CALENDAR_LEGEND = new InfoResource(3758);
	public static final InfoResource COMMON_INFO_MULTIPLE_GROUPS = new InfoResource(3759);
	public static final InfoResource COMMON_INFO_COMPANY_ACTIVITY_HISTORY_MONTHS = new InfoResource(3760);
	public static final InfoResource COMMON_INFO_COMPANY_ACTIVITY_HISTORY = new InfoResource(3761);
	public static final InfoResource COMMON_INFO_ONE_MONTH = new InfoResource(3762);
	public static final InfoResource COMMON_INFO_THREE_MONTH = new InfoResource(3763);
	public static final InfoResource COMMON_INFO_CRITERIA_OF_EVENTS_DISPLAY = new InfoResource(3764);
	public static final InfoResource COMMON_INFO_VIEW = new InfoResource(3765);
	public static final InfoResource COMMON_INFO_EVENTS_SELECTION_SAVED = new InfoResource(3766);
	public static final InfoResource COMMON_INFO_SELECT_EVENT_TYPES = new InfoResource(3767);
	public static final InfoResource COMMON_INFO_SELECT_ALL_EVENTS = new InfoResource(3768);
	public static final InfoResource COMMON_INFO_COMPANY_EVENT_LIST_NOT_CONFIGURED = new InfoResource(3769);
	public static final InfoResource COMMON_INFO_AUDIT_LOG_SEARCH = new InfoResource(3770);
	public static final InfoResource COMMON_INFO_NO_EVENTS_FOUND = new InfoResource(3771);
	public static final InfoResource COMMON_INFO_CORRUPTED_DESCRIPTION = new InfoResource(3772);
	public static final InfoResource COMMON_INFO_EVENT_NAME = new InfoResource(3773);
	public static final InfoResource COMMON_INFO_SELECT_ALL_IMPORT_EVENTS = new InfoResource(3774);
	public static final InfoResource COMMON_INFO_SELECT_ALL_EXPORT_EVENTS = new InfoResource(3775);
	public static final InfoResource COMMON_INFO_SELECT_ALL_PRODUCT_MANAGER_EVENTS = new InfoResource(3776);
	public static final InfoResource COMMON_INFO_SELECT_ALL_WORKFLOW_EVENTS = new InfoResource(3777);
	public static final InfoResource COMMON_INFO_SELECT_ALL_UTIL_EVENTS = new InfoResource(3778);
	public static final InfoResource COMMON_INFO_SCRIPT_SYNTAX_ERROR= new InfoResource(3779);
	public static final InfoResource COMMON_INFO_SCRIPT_FATAL_ERROR= new InfoResource(3780);
	public static final InfoResource COMMON_INFO_SCRIPT_PARSING_FAIL= new InfoResource(3781);
	public static final InfoResource COMMON_INFO_SCRIPT_UNDECLARED_VARIABLE= new InfoResource(3782);
	public static final InfoResource COMMON_INFO_SCRIPT_UNDEFINED_OPERATION= new InfoResource(3783);
	public static final InfoResource COMMON_INFO_INVALID_ATTRIBUTE= new InfoResource(3784);
	public static final InfoResource COMMON_INFO_NON_RELATIONSHIP_ATTRIBUTE= new InfoResource(3785);
	public static final InfoResource COMMON_INFO_ITEM_IS_NULL= new InfoResource(3786);
	public static final InfoResource COMMON_INFO_ACCESS_UNAVAILABLE_LOCATION= new InfoResource(3787);
	public static final InfoResource COMMON_INFO_INVALID_OPERAND_FOR_UNARY_OPERATOR= new InfoResource(3788);
	public static final InfoResource COMMON_INFO_CAN_NOT_SAVE_TABLE_CONFIG= new InfoResource(3789);
	public static final InfoResource COMMON_INFO_ATTRIBUTE_ARRAY_MISSING= new InfoResource(3790);
	public static final InfoResource COMMON_INFO_NO_URL= new InfoResource(3791);
	public static final InfoResource COMMON_INFO_INVALID_DATA_ENTERED_FOR_FIELD= new InfoResource(3792);
	public static final InfoResource COMMON_INFO_ADD_PRODUCT_GROUP = new InfoResource(3793);
	public static final InfoResource COMMON_INFO_REFRESH_MODULE = new InfoResource(3794);
	public static final InfoResource COMMON_INFO_WINDOW = new InfoResource(3795);
	public static final InfoResource COMMON_INFO_HELP = new InfoResource(3796);
	public static final InfoResource COMMON_INFO_TRIGO_APPS = new InfoResource(3797);
	public static final InfoResource COMMON_INFO_HIDE_LEFT = new InfoResource(3798);
	public static final InfoResource COMMON_INFO_NAV_MAP = new InfoResource(3799);
	public static final InfoResource COMMON_INFO_RELEASE_NOTES = new InfoResource(3800);
	public static final InfoResource COMMON_INFO_EMAIL_SUPPORT = new InfoResource(3801);
	public static final InfoResource COMMON_INFO_ABOUT_TRIGO = new InfoResource(3802);
	public static final InfoResource COMMON_INFO_ABOUT_PAGE = new InfoResource(3803);
	public static final InfoResource COMMON_INFO_SELECT_MODULE = new InfoResource(3804);
	public static final InfoResource COMMON_INFO_ALERTS = new InfoResource(3805);
	public static final InfoResource COMMON_INFO_LOADING = new InfoResource(3806);
	public static final InfoResource COMMON_INFO_ALERTS_GROUP = new InfoResource(3807);
	public static final InfoResource COMMON_INFO_ALERTS_IMPORT = new InfoResource(3808);
	public static final InfoResource COMMON_INFO_ALERTS_EXPORT = new InfoResource(3809);
	public static final InfoResource COMMON_INFO_ALERTS_CATALOG = new InfoResource(3810);
	public static final InfoResource COMMON_INFO_ALERTS_GATEWAY = new InfoResource(3811);
	public static final InfoResource COMMON_INFO_ALERTS_UTILITIES = new InfoResource(3812);
	public static final InfoResource COMMON_INFO_ALERTS_WORKFLOW = new InfoResource(3813);
	public static final InfoResource COMMON_INFO_BOOKMARKS = new InfoResource(3814);
	public static final InfoResource COMMON_INFO_LAST_VISITED = new InfoResource(3815);
	public static final InfoResource COMMON_INFO_SELECTIONS = new InfoResource(3816);
	public static final InfoResource COMMON_INFO_DOCUMENT_STORE = new InfoResource(3817);
	public static final InfoResource COMMON_INFO_DOCUMENT_STORE_CONTENTS = new InfoResource(3818);
	public static final InfoResource COMMON_INFO_SPEC_EXPLORER = new InfoResource(3819);
	public static final InfoResource COMMON_INFO_APPLICATIONS = new InfoResource(3820);
	public static final InfoResource COMMON_INFO_VERSION = new InfoResource(3821);
	//Common Search
	public static final InfoResource COMMON_INFO_CATEGORY = new InfoResource(3822);
	public static final InfoResource COMMON_INFO_ITEM_SELECTION = new InfoResource(3823);
	public static final InfoResource COMMON_INFO_ORGANIZATION_SELECTION = new InfoResource(3824);
	public static final InfoResource COMMON_INFO_POPULATED_CATEGORIES = new InfoResource(3825);
	public static final InfoResource COMMON_INFO_ITEMS = new InfoResource(3826);
	public static final InfoResource COMMON_INFO_DOCUMENTS = new InfoResource(3827);
	public static final InfoResource COMMON_INFO_ORGANIZATION = new InfoResource(3828);
	public static final InfoResource COMMON_INFO_REFRESH = new InfoResource(3829);
	public static final InfoResource COMMON_INFO_ADD = new InfoResource(3830);
	
	public static final InfoResource COMMON_INFO_GENERAL_SEARCH_STRING = new InfoResource(3831);
	public static final InfoResource COMMON_INFO_SHOW_CALENDAR = new InfoResource(3832);
	public static final InfoResource COMMON_INFO_PK_SEARCH = new InfoResource(3833);
	public static final InfoResource COMMON_INFO_DISPLAY_SEARCH = new InfoResource(3834);
	public static final InfoResource COMMON_INFO_PK_DISPLAY_SEARCH = new InfoResource(3835);
	public static final InfoResource COMMON_INFO_ITEM_SEARCH = new InfoResource(3836); 
	public static final InfoResource COMMON_INFO_CATEGORY_SEARCH = new InfoResource(3837);
	public static final InfoResource COMMON_INFO_USER_SEARCH = new InfoResource(3838);
	public static final InfoResource COMMON_INFO_ORGANIZATION_SEARCH = new InfoResource(3839);
	public static final InfoResource COMMON_INFO_USERS = new InfoResource(3840);
	public static final InfoResource COMMON_INFO_ORGANIZATIONS = new InfoResource(3841);
	public static final InfoResource COMMON_INFO_ADD_LINK = new InfoResource(3842);
	public static final InfoResource COMMON_INFO_REMOVE_LINK = new InfoResource(3843);
	public static final InfoResource COMMON_INFO_ADD_ITEM = new InfoResource(3844);
	public static final InfoResource COMMON_INFO_ADD_CATEGORY = new InfoResource(3845);
	
	public static final InfoResource COMMON_INFO_GENERAL_VALUE = new InfoResource(3846);
	public static final InfoResource COMMON_INFO_GENERAL_SETTINGS = new InfoResource(3847);
	public static final InfoResource COMMON_INFO_LOCALE_UI = new InfoResource(3848);
	public static final InfoResource COMMON_INFO_LOCALE_ITEM = new InfoResource(3849);
	public static final InfoResource COMMON_INFO_LOCALE_RESTRICT = new InfoResource(3850);
	public static final InfoResource COMMON_INFO_TIMEZONE = new InfoResource(3851);
	public static final InfoResource COMMON_INFO_BASEFONT = new InfoResource(3852);
	/**
	 * The font size choices take 3853 to 3857 in the same order as they are listed here, from TINY
	 * to VERY_LARGE.
	 */
	public static final InfoResource COMMON_INFO_TINY = new InfoResource(3853);
	public static final InfoResource COMMON_INFO_SMALL = new InfoResource(3854);
	public static final InfoResource COMMON_INFO_MEDIUM = new InfoResource(3855);
	public static final InfoResource COMMON_INFO_LARGE = new InfoResource(3856);
	public static final InfoResource COMMON_INFO_VERY_LARGE = new InfoResource(3857);
	public static final InfoResource COMMON_INFO_TOOLBAR_POSITION = new InfoResource(3858);
	public static final InfoResource COMMON_INFO_TOP = new InfoResource(3859);
	public static final InfoResource COMMON_INFO_BOTTOM = new InfoResource(3860);
	public static final InfoResource COMMON_INFO_EMAIL_ALERT = new InfoResource(3861);
	public static final InfoResource COMMON_INFO_DEFAULTFORMAT = new InfoResource(3862);
	public static final InfoResource COMMON_INFO_USERSPECIFIC = new InfoResource(3863);
	public static final InfoResource COMMON_INFO_USERSELECT = new InfoResource(3864);
	public static final InfoResource COMMON_INFO_USERSPECIFICDATEOUTPUTERROR = new InfoResource(3865);
	public static final InfoResource COMMON_INFO_USERSPECIFICDATEINPUTERROR = new InfoResource(3866);
	public static final InfoResource COMMON_INFO_LABELWIDTHERROR = new InfoResource(3867);
	
	/**
	 * The six date format options take 3868 to 3873 in option order, so option k is 3867 + k;
	 * option 4 is 3871.
	 */
	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION1 = new InfoResource(3868);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION2 = new InfoResource(3869);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION3 = new InfoResource(3870);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION4 = new InfoResource(3871);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION5 = new InfoResource(3872);

	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION6 = new InfoResource(3873);
	
	public static final InfoResource COMMON_INFO_DEFAULT_TIME_OUTPUT_FORMAT = new InfoResource(3874);
	public static final InfoResource COMMON_INFO_DEFAULT_TIME_INPUT_FORMAT = new InfoResource(3875);
	
	/**
	 * The table display heading at 3876 is followed directly by the per-screen row and column
	 * settings at 3877 to 3887, then the text area threshold at 3888.
	 */
	public static final InfoResource COMMON_INFO_TABLE_DISPLAY_SETTINGS = new InfoResource(3876);

	public static final InfoResource COMMON_INFO_ROWS_SPECS_CONSOLE = new InfoResource(3877);

	public static final InfoResource COMMON_INFO_ROWS_SCRIPTS_CONSOLE = new InfoResource(3878);

	public static final InfoResource COMMON_INFO_ROWS_ITEM_SET = new InfoResource(3879);

	public static final InfoResource COMMON_INFO_ROWS_MULTI_EDIT = new InfoResource(3880);

	public static final InfoResource COMMON_INFO_ROWS_ALERTS_DISPLAY = new InfoResource(3881);

	public static final InfoResource COMMON_INFO_ROWS_JOBS_CONSOLE = new InfoResource(3882);

	public static final InfoResource COMMON_INFO_ROWS_LOOKUP_TABLE = new InfoResource(3883);

	public static final InfoResource COMMON_INFO_ROWS_TEXTAREA = new InfoResource(3884);

	public static final InfoResource COMMON_INFO_COLUMNS_TEXTAREA = new InfoResource(3885);

	public static final InfoResource COMMON_INFO_ROWS_WORKFLOW_CONSOLE = new InfoResource(3886);

	public static final InfoResource COMMON_INFO_ROWS_COLLABORATION_AREA = new InfoResource(3887);

	public static final InfoResource COMMON_INFO_TEXTAREA_THRESHOLD = new InfoResource(3888);
	
	public static final InfoResource COMMON_INFO_SPECIFIC_SETTINGS = new InfoResource(3889);

	public static final InfoResource COMMON_INFO_DISPLAY_NODE_TYPE = new InfoResource(3890);

	public static final InfoResource COMMON_INFO_FANCY_NODE_DISPLAY = new InfoResource(3891);

	public static final InfoResource COMMON_INFO_DISABLE_SHORTCUTS_FOR_FRENCH_KEYBOARD = new InfoResource(3892);

	public static final InfoResource COMMON_INFO_SORT_VISIBLE_MULTIEDIT = new InfoResource(3893);

	public static final InfoResource COMMON_INFO_SPEC_ATTRIB_DISPLAY = new InfoResource(3894);

	public static final InfoResource COMMON_INFO_DROPDOWN = new InfoResource(3895);

	public static final InfoResource COMMON_INFO_POPUP = new InfoResource(3896);

	public static final InfoResource COMMON_INFO_EDIT_SCREEN = new InfoResource(3897);

	public static final InfoResource COMMON_INFO_STANDALONE = new InfoResource(3898);

	public static final InfoResource COMMON_INFO_ADVANCED= new InfoResource(3899);

	public static final InfoResource COMMON_INFO_MAX_VALUE_MULTIEDIT= new InfoResource(3900);

	public static final InfoResource COMMON_INFO_MAX_ENTRIES_SEARCH_RESULT_REPORT= new InfoResource(3901);

	public static final InfoResource COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT= new InfoResource(3902);

	public static final InfoResource COMMON_INFO_SORT_ITEM_LIST_BY= new InfoResource(3903);

	public static final InfoResource COMMON_INFO_SINGLE_EDIT_SPACING_BETWEEN_FIELDS= new InfoResource(3904);
	
	public static final InfoResource COMMON_INFO_SINGLE_EDIT_FIELD_LENGTH= new InfoResource(3905);
	
	public static final InfoResource COMMON_INFO_SINGLE_EDIT_LABEL_WIDTH= new InfoResource(3906);
	
	public static final InfoResource COMMON_INFO_USE_ITEM_LIST_SCREEN= new InfoResource(3907);
	
	public static final InfoResource COMMON_INFO_BACKGROUND= new InfoResource(3908);
	
	public static final InfoResource COMMON_INFO_INITIAL_MULTIVALUE_DISPLAY= new InfoResource(3909);
	public static final InfoResource COMMON_INFO_HELP_TEXT= new InfoResource(3910);
	public static final InfoResource COMMON_INFO_LOCKED_ICON= new InfoResource(3911);
	public static final InfoResource COMMON_INFO_UOM_BROWSER= new InfoResource(3912);
	public static final InfoResource COMMON_INFO_HIDE_LEFT_NAV_PANE= new InfoResource(3913);

	public static final InfoResource COMMON_INFO_TRIGO_APPLICATION_START_PAGE= new InfoResource(3914);
	/**
	 * HP_NEW_SINGLE and HP_SIMPLE_SEARCH take 3915 and 3916, apart from the other HP_ constants at
	 * 3937 to 3946, so the HP_ prefix does not mark a contiguous block of numbers.
	 */
	public static final InfoResource COMMON_INFO_HP_NEW_SINGLE = new InfoResource(3915);
	public static final InfoResource COMMON_INFO_HP_SIMPLE_SEARCH = new InfoResource(3916);
	
	public static final InfoResource COMMON_INFO_DEFAULT_ITEM_SEARCH_ATTRIBUTE= new InfoResource(3917);
	public static final InfoResource COMMON_INFO_DEFAULT_CATEGORY_SEARCH_ATTRIBUTE= new InfoResource(3918);
	
	public static final InfoResource COMMON_INFO_PRIMARY_KEY= new InfoResource(3919);
	public static final InfoResource COMMON_INFO_PATH_ATTRIBUTE= new InfoResource(3920);
	public static final InfoResource COMMON_INFO_DISPLAY_ATTRIBUTE= new InfoResource(3921);
	public static final InfoResource COMMON_INFO_DISPLAY_OR_PK= new InfoResource(3922);
	public static final InfoResource COMMON_INFO_DISPLAY_OR_PATH_OR_PK= new InfoResource(3923);
	public static final InfoResource COMMON_INFO_NO_SORTING= new InfoResource(3924);
	
	/**
	 * The spacing levels take 3925 to 3928 from minimum to large, and the field lengths that
	 * follow take 3929 to 3931 from small to large.
	 */
	public static final InfoResource COMMON_INFO_MINIMUM_SPACING= new InfoResource(3925);
	public static final InfoResource COMMON_INFO_SMALL_SPACING= new InfoResource(3926);
	public static final InfoResource COMMON_INFO_MEDIUM_SPACING= new InfoResource(3927);
	public static final InfoResource COMMON_INFO_LARGE_SPACING= new InfoResource(3928);
	public static final InfoResource COMMON_INFO_SMALL_LENGTH= new InfoResource(3929);
	public static final InfoResource COMMON_INFO_MEDIUM_LENGTH= new InfoResource(3930);
	public static final InfoResource COMMON_INFO_LARGE_LENGTH= new InfoResource(3931);
	public static final InfoResource COMMON_INFO_GENERAL_YES = new InfoResource(3932);
	public static final InfoResource COMMON_INFO_GENERAL_NO = new InfoResource(3933);
	
	public static final InfoResource COMMON_INFO_SELECT_COLUMN= new InfoResource(3934);
	public static final InfoResource COMMON_INFO_NO_DATA_FOUND	= new InfoResource(3935);
	public static final InfoResource COMMON_INFO_RESULT_OF		= new InfoResource(3936);
	
	public static final InfoResource COMMON_INFO_HP_CLASSIC = new InfoResource(3937);
	public static final InfoResource COMMON_INFO_HP_NEW = new InfoResource(3938);
	public static final InfoResource COMMON_INFO_HP_CLASSIC_SINGLE = new InfoResource(3939);
	public static final InfoResource COMMON_INFO_HP_ADVANCED_SINGLE = new InfoResource(3940);	
	public static final InfoResource COMMON_INFO_HP_CLASSIC_HOME = new InfoResource(3941);	
	public static final InfoResource COMMON_INFO_HP_NEW_HOME = new InfoResource(3942);	
	public static final InfoResource COMMON_INFO_HP_HOMEPAGE_HEADING = new InfoResource(3943);	
	public static final InfoResource COMMON_INFO_HP_GENERAL_EDITING_HEADING = new InfoResource(3944);	
	public static final InfoResource COMMON_INFO_HP_ALL_HEADING = new InfoResource(3945);	
	public static final InfoResource COMMON_INFO_HP_EDITING_HOME = new InfoResource(3946);
	
	/**
	 * OK takes 3947, and the short month names that follow occupy 3948 to 3958, just before the
	 * full month names begin.
	 */
	public static final InfoResource COMMON_INFO_OK		= new InfoResource(3947);
	public static final InfoResource COMMON_INFO_JAN	= new InfoResource(3948);
	public static final InfoResource COMMON_INFO_FEB	= new InfoResource(3949);
	public static final InfoResource COMMON_INFO_MAR	= new InfoResource(3950);
	public static final InfoResource COMMON_INFO_APR	= new InfoResource(3951);
	public static final InfoResource COMMON_INFO_JUN	= new InfoResource(3952);
	public static final InfoResource COMMON_INFO_JUL	= new InfoResource(3953);
	public static final InfoResource COMMON_INFO_AUG 	= new InfoResource(3954);
	public static final InfoResource COMMON_INFO_SEP 	= new InfoResource(3955);
	public static final InfoResource COMMON_INFO_OCT	= new InfoResource(3956);
	public static final InfoResource COMMON_INFO_NOV	= new InfoResource(3957);
	public static final InfoResource COMMON_INFO_DEC	= new InfoResource(3958);
	/**
	 * The full month names continue the sequence in calendar order, so month n maps to 3958 + n
	 * for the months listed. March is 3958 + 3 = 3961 and July is 3958 + 7 = 3965.
	 */
	public static final InfoResource COMMON_INFO_GENERAL_JANUARY = new InfoResource(3959);	
	public static final InfoResource COMMON_INFO_GENERAL_FEBRUARY = new InfoResource(3960);
	public static final InfoResource COMMON_INFO_GENERAL_MARCH = new InfoResource(3961);
	public static final InfoResource COMMON_INFO_GENERAL_APRIL = new InfoResource(3962);
	public static final InfoResource COMMON_INFO_GENERAL_MAY = new InfoResource(3963);
	public static final InfoResource COMMON_INFO_GENERAL_JUNE = new InfoResource(3964);
	/**
	 * The sequence ends here at 3965, so a constant appended after this one would take 3966 to
	 * keep the run unbroken.
	 */
	public static final InfoResource COMMON_INFO_GENERAL_JULY = new InfoResource(3965);
}
