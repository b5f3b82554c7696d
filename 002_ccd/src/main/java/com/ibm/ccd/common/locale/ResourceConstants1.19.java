package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/*
 * Informational message constants, each built from an InfoResource with a
 * numeric identifier.
 */
public interface ResourceConstants1 {
    /**
     * The numbers in this interface run without gaps from 4195 here to 4408 at the last constant,
     * one per constant in declaration order. That gives 4408 - 4195 + 1 = 214 entries, and no two
     * constants share a number. A constant added at the end keeps the run unbroken by taking 4409.
     * The public, static and final modifiers written on each field are the ones every interface
     * field has anyway. Each InfoResource is created once, when the interface is initialized, and
     * then shared by every user of the constant.
     */
    public static final InfoResource COMMON_INFO_ALL_VALUES = new InfoResource(
            4195);

    public static final InfoResource COMMON_INFO_CHANGES_SAVED =
            new InfoResource(4196);

    public static final InfoResource COMMON_INFO_EXPANDED = new InfoResource(4197);

    public static final InfoResource COMMON_INFO_COLLAPSED = new InfoResource(
            4198);

    public static final InfoResource COMMON_INFO_EXPAND_ALL_GROUPS =
            new InfoResource(4199);

    public static final InfoResource COMMON_INFO_COLLAPSE_ALL_GROUPS =
            new InfoResource(4200);

    public static final InfoResource COMMON_INFO_INITIAL_DISPLAY_OF_GROUP_ATTR =
            new InfoResource(4201);

    public static final InfoResource COMMON_INFO_DISPLAY_LOADING_SCREEN =
            new InfoResource(4202);

    public static final InfoResource COMMON_INFO_NOT_DISPLAY_LOADING_SCREEN =
            new InfoResource(4203);

    public static final InfoResource COMMON_INFO_BROWSING_BETWEEN_SCREENS =
            new InfoResource(4204);

    public static final InfoResource COMMON_INFO_REFRESH_MESSAGE =
            new InfoResource(4205);

    /**
     * Full day names take 4206 to 4212, starting from Sunday. The short forms below repeat the
     * same order at 4213 to 4219, so each short form's number is its full name's plus 7. For
     * example, COMMON_INFO_WEDNESDAY is 4209 and COMMON_INFO_WED is 4216. Reordering one list
     * without the other breaks that offset.
     */
    public static final InfoResource COMMON_INFO_SUNDAY = new InfoResource(4206);

    public static final InfoResource COMMON_INFO_MONDAY = new InfoResource(4207);

    public static final InfoResource COMMON_INFO_TUESDAY = new InfoResource(4208);

    public static final InfoResource COMMON_INFO_WEDNESDAY =
            new InfoResource(4209);

    public static final InfoResource COMMON_INFO_THURSDAY = new InfoResource(4210);

    public static final InfoResource COMMON_INFO_FRIDAY = new InfoResource(4211);

    public static final InfoResource COMMON_INFO_SATURDAY = new InfoResource(4212);

    /**
     * Short day names, Sunday first, in the same order as the full names above and offset from
     * them by 7.
     */
    public static final InfoResource COMMON_INFO_SUN = new InfoResource(4213);

    public static final InfoResource COMMON_INFO_MON = new InfoResource(4214);

    public static final InfoResource COMMON_INFO_TUE = new InfoResource(4215);

    public static final InfoResource COMMON_INFO_WED = new InfoResource(4216);

    public static final InfoResource COMMON_INFO_THU = new InfoResource(4217);

    public static final InfoResource COMMON_INFO_FRI = new InfoResource(4218);

    public static final InfoResource COMMON_INFO_SAT = new InfoResource(4219);

    public static final InfoResource COMMON_INFO_TOMCAT_WILL_STOP =
            new InfoResource(4220);

    public static final InfoResource COMMON_INFO_WEBSPHERE_WILL_STOP =
            new InfoResource(4221);

    public static final InfoResource COMMON_INFO_SCHEDULER_WILL_STOP =
            new InfoResource(4222);

    public static final InfoResource COMMON_INFO_ADMIN_WILL_STOP =
            new InfoResource(4223);

    public static final InfoResource COMMON_INFO_STOPPING_WILL_STOP =
            new InfoResource(4224);

    public static final InfoResource COMMON_INFO_BYTES = new InfoResource(4225);

    /**
     * The six plain comparison entries, 4226 to 4231, line up in the same order with the _MSG
     * entries at 4232 to 4237. Each _MSG number is its plain counterpart plus 6, as with
     * COMMON_INFO_CONTAINS at 4230 and COMMON_INFO_CONTAINS_MSG at 4236.
     */
    public static final InfoResource COMMON_INFO_GREATER_THAN =
            new InfoResource(4226);

    public static final InfoResource COMMON_INFO_LESS_THAN = new InfoResource(4227);

    public static final InfoResource COMMON_INFO_EQUAL_TO = new InfoResource(4228);

    public static final InfoResource COMMON_INFO_NOT_EQUAL_TO =
            new InfoResource(4229);

    public static final InfoResource COMMON_INFO_CONTAINS = new InfoResource(4230);

    public static final InfoResource COMMON_INFO_EQUALS = new InfoResource(4231);

    /**
     * _MSG forms of the comparisons above, kept in the same order so the plus-6 pairing holds.
     */
    public static final InfoResource COMMON_INFO_GREATER_THAN_MSG =
            new InfoResource(4232);

    public static final InfoResource COMMON_INFO_LESS_THAN_MSG =
            new InfoResource(4233);

    public static final InfoResource COMMON_INFO_EQUAL_TO_MSG =
            new InfoResource(4234);

    public static final InfoResource COMMON_INFO_NOT_EQUAL_TO_MSG =
            new InfoResource(4235);

    public static final InfoResource COMMON_INFO_CONTAINS_MSG =
            new InfoResource(4236);

    public static final InfoResource COMMON_INFO_EQUALS_MSG =
            new InfoResource(4237);

    public static final InfoResource COMMON_INFO_TPC_LOGIN_TITLE =
            new InfoResource(4238);

    public static final InfoResource COMMON_INFO_TPC_LOGIN_PROMPT =
            new InfoResource(4239);

    public static final InfoResource COMMON_INFO_NEED_IE6_MESSAGE =
            new InfoResource(4240);

    public static final InfoResource COMMON_INFO_EXIT = new InfoResource(4241);

    public static final InfoResource COMMON_INFO_REQUIRED = new InfoResource(4242);

    public static final InfoResource COMMON_INFO_UNIQUE = new InfoResource(4243);

    public static final InfoResource COMMON_INFO_INDEXED = new InfoResource(4244);

    public static final InfoResource COMMON_INFO_TPC_COPYRIGHT =
            new InfoResource(4245);

    public static final InfoResource COMMON_INFO_SCRIPT_ENGINE_ERROR_PARAM =
            new InfoResource(4246);

    public static final InfoResource COMMON_INFO_SCRIPT_ENGINE_ERROR =
            new InfoResource(4247);

    public static final InfoResource COMMON_INFO_SCRIPT_OPERATION_UNDEFINED =
            new InfoResource(4248);

    public static final InfoResource COMMON_INFO_SCRIPT_OPERATION_UNCOMPILABLE =
            new InfoResource(4249);

    public static final InfoResource COMMON_INFO_SCRIPT_PARSING_FAILED =
            new InfoResource(4250);

    public static final InfoResource COMMON_INFO_SCRIPT_PARSING_ERROR =
            new InfoResource(4251);

    public static final InfoResource COMMON_INFO_QUERY_FAILED = new InfoResource(
            4252);

    public static final InfoResource COMMON_INFO_SIGNOUT = new InfoResource(4253);

    public static final InfoResource COMMON_INFO_FULL_VERSION =
            new InfoResource(4254);

    public static final InfoResource COMMON_INFO_CLICK_HERE = new InfoResource(4255);

    /**
     * Every HELP_ constant falls in one unbroken run from 4256 to 4290, 35 entries in all.
     * Inserting a non-help entry inside it would shift every later number in the file.
     */
    public static final InfoResource COMMON_INFO_HELP_PRODUCT_VERSION =
            new InfoResource(4256);

    public static final InfoResource COMMON_INFO_HELP_PRODUCT_INTRO =
            new InfoResource(4257);

    public static final InfoResource COMMON_INFO_HELP_LINKS = new InfoResource(4258);

    public static final InfoResource COMMON_INFO_HELP_GETTING_STARTED =
            new InfoResource(4259);

    public static final InfoResource COMMON_INFO_HELP_NAVIGATING_PAGES =
            new InfoResource(4260);

    public static final InfoResource COMMON_INFO_HELP_CUSTOMIZING_WORKSPACE =
            new InfoResource(4261);

    public static final InfoResource COMMON_INFO_HELP_ROLES_AND_TASKS_SUMMARY =
            new InfoResource(4262);

    public static final InfoResource COMMON_INFO_HELP_USER_INTERFACE_PANELS =
            new InfoResource(4263);

    public static final InfoResource COMMON_INFO_HELP_SOLUTION_ADMINISTRATOR_KEY_FEATURES =
            new InfoResource(4264);

    public static final InfoResource COMMON_INFO_HELP_CONFIGURATION_FILES =
            new InfoResource(4265);

    public static final InfoResource COMMON_INFO_HELP_SOLUTION_DEPLOYMENT =
            new InfoResource(4266);

    public static final InfoResource COMMON_INFO_HELP_TROUBLESHOOTING =
            new InfoResource(4267);

    public static final InfoResource COMMON_INFO_HELP_PERFORMANCE =
            new InfoResource(4268);

    public static final InfoResource COMMON_INFO_HELP_SOLUTION_DEVELOPER_KEY_FEATURES =
            new InfoResource(4269);

    public static final InfoResource COMMON_INFO_HELP_CREATING_DATA_MODEL_OBJECTS =
            new InfoResource(4270);

    public static final InfoResource COMMON_INFO_HELP_OBJECT_LIST =
            new InfoResource(4271);

    public static final InfoResource COMMON_INFO_HELP_CREATING_WORKFLOWS =
            new InfoResource(4272);

    public static final InfoResource COMMON_INFO_HELP_WORKFLOW_LIST =
            new InfoResource(4273);

    public static final InfoResource COMMON_INFO_HELP_CREATING_JOBS =
            new InfoResource(4274);

    public static final InfoResource COMMON_INFO_HELP_JOB_LIST = new InfoResource(4275);

    public static final InfoResource COMMON_INFO_HELP_JAVA = new InfoResource(4276);

    public static final InfoResource COMMON_INFO_HELP_WORKING_WITH_JAVA =
            new InfoResource(4277);

    public static final InfoResource COMMON_INFO_HELP_JAVADOC =
            new InfoResource(4278);

    public static final InfoResource COMMON_INFO_HELP_SCRIPTS =
            new InfoResource(4279);

    public static final InfoResource COMMON_INFO_HELP_WORKING_WITH_SCRIPTS =
            new InfoResource(4280);

    public static final InfoResource COMMON_INFO_HELP_SCRIPT_OPS =
            new InfoResource(4281);

    public static final InfoResource COMMON_INFO_HELP_QUERIES =
            new InfoResource(4282);

    public static final InfoResource COMMON_INFO_HELP_QUERY_LANGUAGE =
            new InfoResource(4283);

    public static final InfoResource COMMON_INFO_HELP_RELATED_LINKS =
            new InfoResource(4284);

    public static final InfoResource COMMON_INFO_HELP_SUPPORT_AND_ASSISTANCE =
            new InfoResource(4285);

    public static final InfoResource COMMON_INFO_HELP_SUPPORT_AND_DOWNLOADS =
            new InfoResource(4286);

    public static final InfoResource COMMON_INFO_HELP_GENERAL_PRODUCT_INFO =
            new InfoResource(4287);

    public static final InfoResource COMMON_INFO_HELP_PRODUCT_PAGE =
            new InfoResource(4288);

    public static final InfoResource COMMON_INFO_HELP_LAST_UPDATED =
            new InfoResource(4289);

    public static final InfoResource COMMON_INFO_HELP_COPYRIGHT =
            new InfoResource(4290);

    public static final InfoResource COMMON_INFO_WPC_OVERVIEW =
            new InfoResource(4291);

    public static final InfoResource COMMON_INFO_WPC_USER_GUIDE =
            new InfoResource(4292);

    public static final InfoResource COMMON_INFO_WPC_INSTALLATION_GUIDE =
            new InfoResource(4293);

    public static final InfoResource COMMON_INFO_WPC_APPLICATION_SUPPORT =
            new InfoResource(4294);

    public static final InfoResource COMMON_INFO_WPC_SCRIPT_REF_GUIDE =
            new InfoResource(4295);

    public static final InfoResource COMMON_INFO_WPC_RELEASE_NOTE =
            new InfoResource(4296);

    public static final InfoResource COMMON_INFO_INVALID_SCRIPT =
            new InfoResource(4297);

    public static final InfoResource COMMON_INFO_LOADING_SCRIPT_OPERATIONS =
            new InfoResource(4298);

    public static final InfoResource COMMON_INFO_GENERAL_NOT_APPLICABLE =
            new InfoResource(4299);

    public static final InfoResource COMMON_INFO_SESSION_TIME_OUT =
            new InfoResource(4300);

    public static final InfoResource COMMON_INFO_OBJECT = new InfoResource(4301);

    public static final InfoResource COMMON_INFO_REMOVE_NODE = new InfoResource(4302);

    public static final InfoResource COMMON_INFO_EXCEPTION_OCCURED =
            new InfoResource(4303);

    public static final InfoResource COMMON_INFO_CONSOLE_FOR_DETAILS1 =
            new InfoResource(4304);

    public static final InfoResource COMMON_INFO_AVAILABLE_LOCALES =
            new InfoResource(4305);

    public static final InfoResource COMMON_INFO_SELECTED_LOCALES =
            new InfoResource(4306);

    public static final InfoResource COMMON_INFO_AVAILABLE_CURRENCIES =
            new InfoResource(4307);

    public static final InfoResource COMMON_INFO_SELECTED_CURRENCIES =
            new InfoResource(4308);

    public static final InfoResource COMMON_INFO_ENTITY_COUNT_REPORT_EXTENSION_POINT_URL =
            new InfoResource(4309);

    public static final InfoResource COMMON_INFO_IN_6_MONTH = new InfoResource(4310);

    public static final InfoResource COMMON_INFO_HOUR = new InfoResource(4311);

    public static final InfoResource COMMON_INFO_PAGEID = new InfoResource(4312);

    public static final InfoResource COMMON_INFO_PAGEOBJECT = new InfoResource(4313);

    public static final InfoResource COMMON_INFO_CURRENCY_COULD_NOT_DELETED =
            new InfoResource(4314);

    public static final InfoResource COMMON_INFO_GENERAL_ATTRIBUTES_SAVED_SUCCESSFULLY =
            new InfoResource(4315);

    public static final InfoResource COMMON_INFO_COMPANY_SETUP =
            new InfoResource(4316);

    public static final InfoResource COMMON_INFO_YEAR_MONTH = new InfoResource(4317);

    public static final InfoResource COMMON_INFO_SELECTED_ROLES =
            new InfoResource(4318);

    public static final InfoResource COMMON_INFO_AVAILABLE_ROLES =
            new InfoResource(4319);

    public static final InfoResource COMMON_INFO_SERVER_ERROR_OCCURRED =
            new InfoResource(4320);

    public static final InfoResource COMMON_INFO_SERVER_UNABLE_COMPLETE =
            new InfoResource(4321);

    public static final InfoResource COMMON_INFO_PRODUCT_SUPPORT =
            new InfoResource(4322);

    public static final InfoResource COMMON_INFO_REMEMBER_MENTION_FUNCTIONALITY =
            new InfoResource(4323);

    public static final InfoResource COMMON_INFO_PRODUCT_MAIN_PAGE =
            new InfoResource(4324);

    public static final InfoResource COMMON_INFO_PRODUCT_SERVER_ERROR_PAGE =
            new InfoResource(4325);

    public static final InfoResource COMMON_INFO_INVALID_HOUR = new InfoResource(4326);

    public static final InfoResource COMMON_INFO_INVALID_MINUTE =
            new InfoResource(4327);

    public static final InfoResource COMMON_INFO_INVALID_SECOND =
            new InfoResource(4328);

    public static final InfoResource COMMON_INFO_REMEMBER_LAST_SAVED_CATEGORY_TREE =
            new InfoResource(4329);

    public static final InfoResource COMMON_INFO_RELATION_DATA_EXPLORER =
            new InfoResource(4330);

    public static final InfoResource COMMON_INFO_GO_TO_PAGE = new InfoResource(4331);

    public static final InfoResource COMMON_INFO_GO = new InfoResource(4332);

    public static final InfoResource COMMON_INFO_PREVIOUS = new InfoResource(4333);

    public static final InfoResource COMMON_INFO_NEXT = new InfoResource(4334);

    public static final InfoResource COMMON_INFO_OF = new InfoResource(4335);

    public static final InfoResource COMMON_INFO_INVALID_RESULT_NUMBER =
            new InfoResource(4336);

    public static final InfoResource COMMON_INFO_CLOSE = new InfoResource(4337);

    public static final InfoResource COMMON_INFO_LOCATION_SPECIFIC_ATTRIBUTES_CURRENTLY_DEFINED =
            new InfoResource(4338);

    public static final InfoResource COMMON_INFO_SPEC_NAME = new InfoResource(4339);

    public static final InfoResource COMMON_INFO_INHERITANCE_ATTRIBUTE_GROUPS =
            new InfoResource(4340);

    /**
     * COMMON_INFO_GROUP1 and COMMON_INFO_GROUP2 are separate entries, 4341 and 4342; neither is an
     * alias of the other.
     */
    public static final InfoResource COMMON_INFO_GROUP1 = new InfoResource(4341);

    public static final InfoResource COMMON_INFO_GROUP2 = new InfoResource(4342);

    public static final InfoResource COMMON_INFO_AVAILABLE_COLLECTIONS =
            new InfoResource(4343);

    public static final InfoResource COMMON_INFO_SELECTED_COLLECTIONS =
            new InfoResource(4344);

    public static final InfoResource COMMON_INFO_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES =
            new InfoResource(4345);

    public static final InfoResource COMMON_INFO_LOCATION_HIERARCHY_SUCCESSFULLY_REMOVED =
            new InfoResource(4346);

    public static final InfoResource COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG =
            new InfoResource(4347);

    public static final InfoResource COMMON_INFO_PROBLEM_CREATING_NEW_CATALOG =
            new InfoResource(4348);

    public static final InfoResource COMMON_INFO_UPDATE_FAILED =
            new InfoResource(4349);

    public static final InfoResource COMMON_INFO_SETUP_COMPLETED_SUCCESSFULLY =
            new InfoResource(4350);

    public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_ENTRY1 =
            new InfoResource(4351);

    /**
     * The LOG1 and LOG2 entries, 4352 and 4353, are distinct numbers, as are the PARAMETER1 and
     * PARAMETER2 entries that follow at 4354 and 4355.
     */
    public static final InfoResource COMMON_INFO_FAILED_TO_DELETE_LOG1 =
            new InfoResource(4352);

    public static final InfoResource COMMON_INFO_FAILED_TO_DELETE_LOG2 =
            new InfoResource(4353);

    public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_PARAMETER1 =
            new InfoResource(4354);

    public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_PARAMETER2 =
            new InfoResource(4355);

    public static final InfoResource COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON =
            new InfoResource(4356);

    public static final InfoResource COMMON_INFO_SCRIPT_EXECUTION_FAILED =
            new InfoResource(4357);

    public static final InfoResource COMMON_INFO_CHARS_LINE =
            new InfoResource(4358);

    public static final InfoResource COMMON_INFO_EXCEPTION_TYPE =
            new InfoResource(4359);

    public static final InfoResource COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID =
            new InfoResource(4360);

    public static final InfoResource COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT =
            new InfoResource(4361);

    public static final InfoResource COMMON_INFO_ILLEGAL_INPUTS =
            new InfoResource(4362);

    public static final InfoResource COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES =
            new InfoResource(4363);

    public static final InfoResource COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME =
            new InfoResource(4364);

    public static final InfoResource COMMON_INFO_LOADING_VALIDATION_ERRORS =
            new InfoResource(4365);

    /**
     * COMMON_INFO_PART_OF_ALL at 4366 and COMMON_INFO_ONE_OF_ALL at 4367 are adjacent, distinct
     * entries.
     */
    public static final InfoResource COMMON_INFO_PART_OF_ALL =
            new InfoResource(4366);

    public static final InfoResource COMMON_INFO_ONE_OF_ALL =
            new InfoResource(4367);

    public static final InfoResource COMMON_INFO_WAIT_COMPLETION =
            new InfoResource(4368);

    public static final InfoResource COMMON_INFO_LOCATION_DATA_CANCEL_OR_WAIT =
            new InfoResource(4369);

    /**
     * Singular and plural forms sit next to each other: COMMON_INFO_ONE_INSTANCE at 4370,
     * COMMON_INFO_INSTANCES at 4371.
     */
    public static final InfoResource COMMON_INFO_ONE_INSTANCE =
            new InfoResource(4370);

    public static final InfoResource COMMON_INFO_INSTANCES =
            new InfoResource(4371);

    public static final InfoResource COMMON_INFO_OBJ_NO_LONGER_EXISTS =
            new InfoResource(4372);

    public static final InfoResource COMMON_INFO_INVALID_USR_OR_CMP =
            new InfoResource(4373);

    public static final InfoResource COMMON_INFO_MESSAGE_NOT_FOUND =
            new InfoResource(4374);

    public static final InfoResource COMMON_INFO_INVALID_LOCALE =
            new InfoResource(4375);

    public static final InfoResource COMMON_INFO_SORTING_INFO =
            new InfoResource(4376);

    /**
     * Three span options with consecutive numbers, 4377 to 4379: always expanded, always
     * collapsed, expanded on add.
     */
    public static final InfoResource COMMON_INFO_SPAN_ALWAYS_EXPANDED =
            new InfoResource(4377);

    public static final InfoResource COMMON_INFO_SPAN_ALWAYS_COLLAPSED =
            new InfoResource(4378);

    public static final InfoResource COMMON_INFO_SPAN_EXPANDED_ON_ADD =
            new InfoResource(4379);

    /**
     * Three multi-edit display options, 4380 to 4382. The plain "no" choice comes first, then the
     * left- and right-truncating "yes" choices.
     */
    public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO =
            new InfoResource(4380);

    public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE =
            new InfoResource(4381);

    public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE =
            new InfoResource(4382);

    public static final InfoResource COMMON_INFO_ERROR = new InfoResource(4383);

    public static final InfoResource COMMON_INFO_ITEMS_OF_START_TO_END =
            new InfoResource(4384);

    public static final InfoResource COMMON_INFO_CHECKOUT =
            new InfoResource(4385);

    public static final InfoResource COMMON_INFO_CHECKING_OUT_ITEM =
            new InfoResource(4386);

    public static final InfoResource COMMON_INFO_CHECKING_OUT_CATEGORY =
            new InfoResource(4387);

    public static final InfoResource COMMON_INFO_ERROR_OCCUR_DURING_MODIFY =
            new InfoResource(4388);

    public static final InfoResource COMMON_INFO_ERROR_OCCUR_DURING_ADD =
            new InfoResource(4389);

    public static final InfoResource COMMON_INFO_OCCURRENCE_IS_ZERO =
            new InfoResource(4390);

    public static final InfoResource COMMON_INFO_NO_LOCATION_SPECIFIC_ATTRIBUTE_DEFINED =
            new InfoResource(4391);

    public static final InfoResource COMMON_INFO_FROM_GREATER_THAN_TO =
            new InfoResource(4392);

    public static final InfoResource COMMON_INFO_TAB_ALREADY_EXISTS_BY_THIS_NAME =
            new InfoResource(4393);

    /**
     * The four punctuation entries take 4394 to 4397, with the open and close brackets adjacent at
     * 4396 and 4397. They are ordinary InfoResource constants like the rest; nothing in this
     * interface ties them to the literal characters.
     */
    public static final InfoResource COMMON_INFO_COMMA_CHARACTER =
            new InfoResource(4394);

    public static final InfoResource COMMON_INFO_PERIOD_CHARACTER =
            new InfoResource(4395);

    public static final InfoResource COMMON_INFO_OPEN_BRACKET_CHARACTER =
            new InfoResource(4396);

    public static final InfoResource COMMON_INFO_CLOSE_BRACKET_CHARACTER =
            new InfoResource(4397);

    public static final InfoResource COMMON_INFO_CANNOT_CLOSE_BROWSER_WINDOW =
            new InfoResource(4398);

    /**
     * Three checkbox options, 4399 to 4401. The no-checkbox choice is first, then the checkbox
     * with a true default and the checkbox with a false default.
     */
    public static final InfoResource COMMON_INFO_SHOW_NO_CHECKBOX_IMPLICIT_TRUE =
            new InfoResource(4399);

    public static final InfoResource COMMON_INFO_SHOW_CHECKBOX_DEFAULT_TRUE =
            new InfoResource(4400);

    public static final InfoResource COMMON_INFO_SHOW_CHECKBOX_DEFAULT_FALSE =
            new InfoResource(4401);

    public static final InfoResource COMMON_INFO_ROW_NUMBER =
            new InfoResource(4402);

    public static final InfoResource COMMON_INFO_VALUE_ONE =
            new InfoResource(4403);

    /**
     * Export script entries, one per format, run 4404 to 4408. The XLSX entry follows the plain
     * Excel one and holds the highest number in the interface.
     */
    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV =
            new InfoResource(4404);

    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH =
            new InfoResource(4405);

    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB =
            new InfoResource(4406);

    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL =
            new InfoResource(4407);

    public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL_XLSX =
            new InfoResource(4408);
}
