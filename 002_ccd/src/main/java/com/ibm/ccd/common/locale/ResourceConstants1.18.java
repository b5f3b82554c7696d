package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Every field here is implicitly public, static and final because this is an interface, even
 * though only public and static are written. Each constant wraps one int passed to the
 * InfoResource constructor. Within this file the numbers run without gaps or repeats from 3966 to
 * 4194, which is 229 entries. A new entry keeps that run unbroken by taking 4195. Reusing a number
 * would give two names the same argument.
 */
public interface ResourceConstants1 {

    /**
     * The number is fixed by the literal, not by the line's position. Moving a declaration or
     * renaming its field leaves its number unchanged. Editing the literal changes what that name
     * refers to for every caller.
     */
    public static InfoResource COMMON_INFO_GENERAL_AUGUST = new InfoResource(3966);
    public static InfoResource COMMON_INFO_GENERAL_SEPTEMBER = new InfoResource(3967);
    public static InfoResource COMMON_INFO_GENERAL_OCTOBER = new InfoResource(3968);
    public static InfoResource COMMON_INFO_GENERAL_NOVEMBER = new InfoResource(3969);
    public static InfoResource COMMON_INFO_GENERAL_DECEMBER = new InfoResource(3970);
    public static InfoResource COMMON_INFO_ENTER_DATE = new InfoResource(3971);
    /**
     * The relative-date entries run from the furthest future (IN_ONE_YEAR, 3972) through TODAY
     * (3977) to the furthest past (ONE_YEAR_AGO, 3982), with numbers rising in that order.
     * Inserting a new step in the middle would shift that order.
     */
    public static InfoResource COMMON_INFO_IN_ONE_YEAR = new InfoResource(3972);
    public static InfoResource COMMON_INFO_IN_SIX_MONTH = new InfoResource(3973);
    public static InfoResource COMMON_INFO_IN_ONE_MONTH = new InfoResource(3974);
    public static InfoResource COMMON_INFO_IN_ONE_WEEK = new InfoResource(3975);
    public static InfoResource COMMON_INFO_TOMORROW = new InfoResource(3976);
    public static InfoResource COMMON_INFO_TODAY = new InfoResource(3977);
    public static InfoResource COMMON_INFO_YESTERDAY = new InfoResource(3978);
    public static InfoResource COMMON_INFO_ONE_WEEK_AGO = new InfoResource(3979);
    public static InfoResource COMMON_INFO_ONE_MONTH_AGO = new InfoResource(3980);
    public static InfoResource COMMON_INFO_SIX_MONTHS_AGO = new InfoResource(3981);
    public static InfoResource COMMON_INFO_ONE_YEAR_AGO = new InfoResource(3982);
    public static InfoResource COMMON_INFO_INVALID_DATE = new InfoResource(3983);
    /**
     * GENERAL_NONE (3984), GENERAL_NONE_SELECTED (4001) and GENERAL_NONE_AVAILABLE (4036) are
     * three separate entries, not aliases of one another. Switching a caller from one to another
     * changes the number it passes.
     */
    public static InfoResource COMMON_INFO_GENERAL_NONE = new InfoResource(3984);
    /**
     * FALSE takes the lower number (3985) and TRUE the higher (3986). Code that maps a boolean
     * onto these must name each field, not add an offset to one of them.
     */
    public static InfoResource COMMON_INFO_FALSE = new InfoResource(3985);
    public static InfoResource COMMON_INFO_TRUE = new InfoResource(3986);
    public static InfoResource COMMON_INFO_NO_OPTIONS_AVAILABLE = new InfoResource(3987);
    public static InfoResource COMMON_INFO_SELECT_DISTRIBUTION = new InfoResource(3988);
    public static InfoResource COMMON_INFO_SELECTED_NAME = new InfoResource(3989);
    public static InfoResource COMMON_INFO_ENTIRE_CATALOG = new InfoResource(3990);
    public static InfoResource COMMON_INFO_SELECT_SPEC_NAME = new InfoResource(3991);
    public static InfoResource COMMON_INFO_DIFFERENCES = new InfoResource(3992);
    public static InfoResource COMMON_INFO_ROLLBACK = new InfoResource(3993);
    public static InfoResource COMMON_INFO_PROPERTIES = new InfoResource(3994);
    public static InfoResource COMMON_INFO_CATALOG_CONSOLE = new InfoResource(3995);
    public static InfoResource COMMON_INFO_GENERAL_SELECT = new InfoResource(3996);
    public static InfoResource COMMON_INFO_SPEC = new InfoResource(3997);
    /**
     * SECONDARY_HIERARCHIES (3998) and SECONDARY_HIERARCHY (4035) are distinct entries despite the
     * near-identical names.
     */
    public static InfoResource COMMON_INFO_SECONDARY_HIERARCHIES = new InfoResource(3998);
    public static InfoResource COMMON_INFO_ACG = new InfoResource(3999);
    public static InfoResource COMMON_INFO_VIEWS = new InfoResource(4000);
    public static InfoResource COMMON_INFO_GENERAL_NONE_SELECTED = new InfoResource(4001);
    public static InfoResource COMMON_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(4002);
    public static InfoResource COMMON_INFO_INHERITANCE_OPT_BEAN = new InfoResource(4003);
    public static InfoResource COMMON_INFO_CATSPEC = new InfoResource(4004);
    public static InfoResource COMMON_INFO_CATDISPLAY = new InfoResource(4005);
    public static InfoResource COMMON_INFO_SEARCH_TYPE = new InfoResource(4006);
    public static InfoResource COMMON_INFO_GENERAL_SEARCH = new InfoResource(4007);
    public static InfoResource COMMON_INFO_SURE_DELETE_CURRENT_VIEW = new InfoResource(4008);
    public static InfoResource COMMON_INFO_EDIT_CATALOG_VIEW = new InfoResource(4009);
    public static InfoResource COMMON_INFO_EDIT_WORKFLOW_STEP_VIEW = new InfoResource(4010);
    public static InfoResource COMMON_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION = new InfoResource(4011);
    public static InfoResource COMMON_INFO_GENERAL_SAVE_VIEW = new InfoResource(4012);
    public static InfoResource COMMON_INFO_GENERAL_DELETE_VIEW = new InfoResource(4013);
    public static InfoResource COMMON_INFO_FROM = new InfoResource(4014);
    public static InfoResource COMMON_INFO_TO = new InfoResource(4015);

    /**
     * The blank line only groups declarations. The numbering carries straight on across it, from
     * 4015 on COMMON_INFO_TO to 4016 here, and the same holds at every blank line below.
     */
    public static InfoResource COMMON_INFO_GIVE_ATTRIBUTE = new InfoResource(4016);
    public static InfoResource COMMON_INFO_SURE_DELETE_ATTR_WITH_NAME = new InfoResource(4017);
    public static InfoResource COMMON_INFO_DISASSOCIATE_HIERARCHY = new InfoResource(4018);
    public static InfoResource COMMON_INFO_VERSION_TAG_NAME = new InfoResource(4019);
    public static InfoResource COMMON_INFO_VERSION_TO_RENAME = new InfoResource(4020);
    public static InfoResource COMMON_INFO_VERSION_FOR_STATS = new InfoResource(4021);
    public static InfoResource COMMON_INFO_ATTR_CANNOT_LINKED_TO_CATALOG_SELECT_DIFF = new InfoResource(4022);
    public static InfoResource COMMON_INFO_SELECT_CATALOG_AND_ITS_UNIQUE_ATTRIBUTE = new InfoResource(4023);
    public static InfoResource COMMON_INFO_SAVED_SUCCESSFULLY = new InfoResource(4024);
    public static InfoResource COMMON_INFO_VERSION_RENAME_SUCCESS = new InfoResource(4025);
    public static InfoResource COMMON_INFO_SUCCESSFULLY_TAGGED = new InfoResource(4026);
    public static InfoResource COMMON_INFO_ATTRIBUTE_ADD_SUCCESS = new InfoResource(4027);
    public static InfoResource COMMON_INFO_ATTRIBUTE_DELETE_SUCCESS = new InfoResource(4028);
    public static InfoResource COMMON_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE = new InfoResource(4029);
    public static InfoResource COMMON_INFO_LINK_SUCCESS_ADD = new InfoResource(4030);
    public static InfoResource COMMON_INFO_LINK_SUCCESS_DEL = new InfoResource(4031);
    public static InfoResource COMMON_INFO_ERROR_OCCURRED = new InfoResource(4032);
    public static InfoResource COMMON_INFO_INHERITANCE_KEY = new InfoResource(4033);
    public static InfoResource COMMON_INFO_PRIMARY_HIERARCHY = new InfoResource(4034);
    public static InfoResource COMMON_INFO_SECONDARY_HIERARCHY = new InfoResource(4035);
    public static InfoResource COMMON_INFO_GENERAL_NONE_AVAILABLE = new InfoResource(4036);
    public static InfoResource COMMON_INFO_GENERAL_UNKNOWN = new InfoResource(4037);  
    public static InfoResource COMMON_INFO_NO_ATTRIBUTES = new InfoResource(4038);
    public static InfoResource COMMON_INFO_HIERARCHY_ACCESS_PRIVILEGES = new InfoResource(4039);
    public static InfoResource COMMON_INFO_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED = new InfoResource(4040);
    public static InfoResource COMMON_INFO_ERROR_CREATING_ACCESS_PRIVILEGES = new InfoResource(4041);
    public static InfoResource COMMON_INFO_ACCESS_PRIVILEGES_EDITOR = new InfoResource(4042);
    public static InfoResource COMMON_INFO_SAVE_HIERARCHY_ACCESS_PRIVILEGES = new InfoResource(4043);
    public static InfoResource COMMON_INFO_TYPE  = new InfoResource(4044);
    public static InfoResource COMMON_INFO_SELECT_VERSION_FOR_STATS  = new InfoResource(4045);
    /**
     * HR and MIN are adjacent (4046, 4047) and are separate entries.
     */
    public static InfoResource COMMON_INFO_HR = new InfoResource(4046);
    public static InfoResource COMMON_INFO_MIN  = new InfoResource(4047);
    public static InfoResource COMMON_INFO_MODIFYING  = new InfoResource(4048);
    public static InfoResource COMMON_INFO_ADDING  = new InfoResource(4049);
    public static InfoResource COMMON_INFO_MODIFY_ENTRY  = new InfoResource(4050);
    public static InfoResource COMMON_INFO_MODIFY_ITEM  = new InfoResource(4051);
    public static InfoResource COMMON_INFO_NO_LINKED_ITEMS_FOUND  = new InfoResource(4052);
    public static InfoResource COMMON_INFO_ITEM_LIST  = new InfoResource(4053);
    public static InfoResource COMMON_INFO_HIERARCHY_UNASSIGNED_ITEMS  = new InfoResource(4054);
    
    public static InfoResource COMMON_INFO_SURE_WANNA_DEL_TAB = new InfoResource(4055);
    public static InfoResource COMMON_INFO_SELECT_TAB_TO_REORDER = new InfoResource(4056);
    public static InfoResource COMMON_INFO_INVALID_VIEW_SPECIFIED = new InfoResource(4057);
    public static InfoResource COMMON_INFO_INVALID_CONTAINER_SPECIFIED = new InfoResource(4058);
    public static InfoResource COMMON_INFO_ERROR_SAVING_TAB = new InfoResource(4059);
    public static InfoResource COMMON_INFO_TAB_SAVE_SUCCESS = new InfoResource(4060);
    public static InfoResource COMMON_INFO_TAB_DEL_SUCCESS = new InfoResource(4061);
    public static InfoResource COMMON_INFO_ERROR_DEL_TAB_NOT_FOUND = new InfoResource(4062);
    public static InfoResource COMMON_INFO_ERROR_WHILE_DEL_TAB = new InfoResource(4063);
    public static InfoResource COMMON_INFO_TAB_REORDER_SUCCESS = new InfoResource(4064);
    public static InfoResource COMMON_INFO_TAB_ERROR_TAB_NOT_FOUND  = new InfoResource(4065);
    public static InfoResource COMMON_INFO_TAB_ERROR_REORDER  = new InfoResource(4066);
    public static InfoResource COMMON_INFO_TAB_DETAIL  = new InfoResource(4067);
    public static InfoResource COMMON_INFO_RICH_SEARCH  = new InfoResource(4068);
    public static InfoResource COMMON_INFO_SINGLE_EDIT  = new InfoResource(4069);
    public static InfoResource COMMON_INFO_TAB_NAME  = new InfoResource(4070);
    public static InfoResource COMMON_INFO_ATTR_COLLECTIONS = new InfoResource(4071);
    
    public static InfoResource COMMON_INFO_APPROVED_ON = new InfoResource(4072);
    public static InfoResource COMMON_INFO_REJECTED_ON = new InfoResource(4073);
    public static InfoResource COMMON_INFO_CANCELED_ON = new InfoResource(4074);
    public static InfoResource COMMON_INFO_REVIEWED_ON = new InfoResource(4075);
    public static InfoResource COMMON_INFO_REASON = new InfoResource(4076);
    
    public static InfoResource COMMON_INFO_TRIGO_LOADING = new InfoResource(4077);
    public static InfoResource COMMON_INFO_TRIGO_LOADING_CATEGORY = new InfoResource(4078);
    public static InfoResource COMMON_INFO_ORGANIZATION_TITLE = new InfoResource(4079);
    public static InfoResource COMMON_INFO_CATEGORY_TITLE = new InfoResource(4080);  
    public static InfoResource COMMON_INFO_CATEGORIES = new InfoResource(4081);
    public static InfoResource COMMON_INFO_ATTRIBUTE = new InfoResource(4082);
    public static InfoResource COMMON_INFO_TARGETS = new InfoResource(4083);

    public static InfoResource COMMON_INFO_SET_EFFECTIVE_ORGANIZATION = new InfoResource(4084);

    public static InfoResource COMMON_INFO_CREATE = new InfoResource(4085);
    public static InfoResource COMMON_INFO_LAST_NAME = new InfoResource(4086);
    /**
     * FIRST_NAME (4087), FIRSTNAME (4097) and FIRST_NAME_LOWERCASE (4150) are three distinct
     * numbers. The same split holds for LAST_NAME (4086), LASTNAME (4098) and LAST_NAME_LOWERCASE
     * (4151). Choosing one of these names never selects the others.
     */
    public static InfoResource COMMON_INFO_FIRST_NAME = new InfoResource(4087);
    /**
     * USER_NAME (4088), USERNAME (4096) and USERNAME_LOWERCASE (4149) are likewise separate
     * entries, not one value under three names.
     */
    public static InfoResource COMMON_INFO_USER_NAME = new InfoResource(4088);
    public static InfoResource COMMON_INFO_TITLE = new InfoResource(4089);
    public static InfoResource COMMON_INFO_EMAIL = new InfoResource(4090);
    public static InfoResource COMMON_INFO_PHONE = new InfoResource(4091);
    public static InfoResource COMMON_INFO_FAX = new InfoResource(4092);
    public static InfoResource COMMON_INFO_GENERAL_LDAP_URL = new InfoResource(4093);
    public static InfoResource COMMON_INFO_ENTRY_DN = new InfoResource(4094);

    public static InfoResource COMMON_INFO_USER_INFORMATION = new InfoResource(4095);
    public static InfoResource COMMON_INFO_USERNAME = new InfoResource(4096);
    public static InfoResource COMMON_INFO_FIRSTNAME = new InfoResource(4097);
    public static InfoResource COMMON_INFO_LASTNAME = new InfoResource(4098);
    public static InfoResource COMMON_INFO_ENABLED = new InfoResource(4099);
    public static InfoResource COMMON_INFO_NO_USERS_FOUND = new InfoResource(4100);
    public static InfoResource COMMON_INFO_SAVE_CHANGES = new InfoResource(4101);
    public static InfoResource COMMON_INFO_SELECT_CONSOLE = new InfoResource(4102);
    public static InfoResource COMMON_INFO_USER_CONSOLE = new InfoResource(4103);
    public static InfoResource COMMON_INFO_ROLE_CONSOLE = new InfoResource(4104);

    public static InfoResource COMMON_INFO_UNASSIGNED = new InfoResource(4105);
    public static InfoResource COMMON_INFO_ITEM = new InfoResource(4106);
    public static InfoResource COMMON_INFO_GENERAL_HIERARCHY = new InfoResource(4107);
    public static InfoResource COMMON_INFO_COPYING_HIERARCHY = new InfoResource(4108);
    public static InfoResource COMMON_INFO_COPYING_ITEM = new InfoResource(4109);
    public static InfoResource COMMON_INFO_COPYING_USER = new InfoResource(4110);
    public static InfoResource COMMON_INFO_COPYING_ORGANIZATION = new InfoResource(4111);
    public static InfoResource COMMON_INFO_MOVING_HIERARCHY = new InfoResource(4112);
    public static InfoResource COMMON_INFO_MOVING_ITEM = new InfoResource(4113);
    public static InfoResource COMMON_INFO_MOVING_USER = new InfoResource(4114);
    public static InfoResource COMMON_INFO_MOVING_ORGANIZATION = new InfoResource(4115);
    public static InfoResource COMMON_INFO_REMOVING_HIERARCHY = new InfoResource(4116);
    public static InfoResource COMMON_INFO_REMOVING_ITEM = new InfoResource(4117);
    public static InfoResource COMMON_INFO_REMOVING_USER = new InfoResource(4118);
    public static InfoResource COMMON_INFO_REMOVING_ORGANIZATION = new InfoResource(4119);
    public static InfoResource COMMON_INFO_DELETING_HIERARCHY = new InfoResource(4120);
    public static InfoResource COMMON_INFO_DELETING_ITEM = new InfoResource(4121);
    public static InfoResource COMMON_INFO_DELETING_USER = new InfoResource(4122);
    public static InfoResource COMMON_INFO_DELETING_ORGANIZATION = new InfoResource(4123);

    public static InfoResource COMMON_INFO_WANT_TO_DELETE_ITEM = new InfoResource(4124);
    public static InfoResource COMMON_INFO_WANT_TO_DELETE_USER = new InfoResource(4125);
    public static InfoResource COMMON_INFO_REMOVE_ITEM_FROM_HIERARCHY = new InfoResource(4126);
    public static InfoResource COMMON_INFO_REMOVE_USER_FROM_ORGANIZATION = new InfoResource(4127);
    public static InfoResource COMMON_INFO_HIERARCHY_BEFORE_HIERARCHY = new InfoResource(4128);
    public static InfoResource COMMON_INFO_ORGANIZATION_BEFORE_ORGANIZATION = new InfoResource(4129);
    public static InfoResource COMMON_INFO_REMOVE_CATEGORY = new InfoResource(4130);
    public static InfoResource COMMON_INFO_REMOVE_ORGANIZATION = new InfoResource(4131);
    public static InfoResource COMMON_INFO_MOVE_CATEGORY = new InfoResource(4132);
    public static InfoResource COMMON_INFO_MOVE_ORGANIZATION = new InfoResource(4133);
    public static InfoResource COMMON_INFO_MOVE_ITEM = new InfoResource(4134);
    public static InfoResource COMMON_INFO_MOVE_USER = new InfoResource(4135);
    public static InfoResource COMMON_INFO_COPY_CATEGORY = new InfoResource(4136);
    public static InfoResource COMMON_INFO_COPY_ORGANIZATION = new InfoResource(4137);
    public static InfoResource COMMON_INFO_COPY_ITEM = new InfoResource(4138);
    public static InfoResource COMMON_INFO_COPY_USER = new InfoResource(4139);
    public static InfoResource COMMON_INFO_LOADING_USER = new InfoResource(4140);

    public static InfoResource COMMON_INFO_LOADING_ITEM = new InfoResource(4141);
    public static InfoResource COMMON_INFO_SET_USER_TO_ACTIVE = new InfoResource(4142);
    public static InfoResource COMMON_INFO_SET_USER_TO_INACTIVE = new InfoResource(4143);
    public static InfoResource COMMON_INFO_MODIFICATION_SUCCESSFUL = new InfoResource(4144);
    public static InfoResource COMMON_INFO_CONSOLES = new InfoResource(4145);
    public static InfoResource COMMON_INFO_MY_PAGE = new InfoResource(4146);
    public static InfoResource COMMON_INFO_NEW_USER_MSG = new InfoResource(4147);

    public static InfoResource COMMON_INFO_USER_DETAILS = new InfoResource(4148);
    public static InfoResource COMMON_INFO_USERNAME_LOWERCASE = new InfoResource(4149);
    public static InfoResource COMMON_INFO_FIRST_NAME_LOWERCASE = new InfoResource(4150);
    public static InfoResource COMMON_INFO_LAST_NAME_LOWERCASE = new InfoResource(4151);
    public static InfoResource COMMON_INFO_NEW_PASSWORD_LOWERCASE = new InfoResource(4152);
    public static InfoResource COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE = new InfoResource(4153);
    public static InfoResource COMMON_INFO_EMAIL_LOWERCASE = new InfoResource(4154);
    public static InfoResource COMMON_INFO_USER_INFO = new InfoResource(4155);

    public static InfoResource COMMON_INFO_DELETE_USER = new InfoResource(4156);
    public static InfoResource COMMON_INFO_NEW_USER = new InfoResource(4157);
    public static InfoResource COMMON_INFO_SCREEN_BELOW_SHOWS_INFO_USER_DELETED = new InfoResource(4158);
    public static InfoResource COMMON_INFO_INFO_FOR_NEW_USER = new InfoResource(4159);
    public static InfoResource COMMON_INFO_USER_INFO_GROUPED_MESSAGE = new InfoResource(4160);
    /**
     * The lowercase variant here (4161) comes before its plain counterpart OLD_PASSWORD (4162).
     * This is the reverse of the NEW_PASSWORD pair, where the lowercase form is 4152 and the plain
     * form 4163. A caller can't derive one from the other by a fixed offset.
     */
    public static InfoResource COMMON_INFO_OLD_PASSWORD_LOWERCASE = new InfoResource(4161);
    public static InfoResource COMMON_INFO_OLD_PASSWORD = new InfoResource(4162);
    public static InfoResource COMMON_INFO_NEW_PASSWORD = new InfoResource(4163);
    public static InfoResource COMMON_INFO_CONFIRM_PASSWORD = new InfoResource(4164);
    public static InfoResource COMMON_INFO_RESET_PASSWORD = new InfoResource(4165);
    public static InfoResource COMMON_INFO_ENTER_PASSWORD = new InfoResource(4166);
    public static InfoResource COMMON_INFO_RESET_CURRENT_USER_PASSWORD = new InfoResource(4167);
    public static InfoResource COMMON_INFO_USER_PROFILE = new InfoResource(4168);
    public static InfoResource COMMON_INFO_MODIFY_CURRENT_USER_PROFILE = new InfoResource(4169);
    
    public static InfoResource COMMON_INFO_GENERAL_ROLE = new InfoResource(4170);
    public static InfoResource COMMON_INFO_YES_NO_HEADER = new InfoResource(4171);
    /**
     * YES_CAPS (4172) and NO_CAPS (4173) follow YES_NO_HEADER (4171) as three separate entries.
     * They are distinct from TRUE and FALSE above.
     */
    public static InfoResource COMMON_INFO_YES_CAPS = new InfoResource(4172);
    public static InfoResource COMMON_INFO_NO_CAPS = new InfoResource(4173);
    public static InfoResource COMMON_INFO_ROLES_FOR_CURRENT_USER = new InfoResource(4174);
    
    public static InfoResource COMMON_INFO_SCRIPT_PANE = new InfoResource(4175);
    public static InfoResource COMMON_INFO_USERS_FOR_ROLE = new InfoResource(4176);
    public static InfoResource COMMON_INFO_MODIFICATION_FAILED = new InfoResource(4177);
    public static InfoResource COMMON_INFO_DEFAULT_FOR_CATALOG_AND_HIERARCHY = new InfoResource(4178);
    public static InfoResource COMMON_INFO_SELECT_COMP = new InfoResource(4179);
    public static InfoResource COMMON_INFO_MAX_SLASH_LEVEL = new InfoResource(4180);
    public static InfoResource COMMON_INFO_DOC_PATH_LIKE = new InfoResource(4181);
    public static InfoResource COMMON_INFO_DOC_SIZE_DIST = new InfoResource(4182);
    public static InfoResource COMMON_INFO_DOC_PATH = new InfoResource(4183);
    public static InfoResource COMMON_INFO_SUBTREE_SIZE = new InfoResource(4184);
    public static InfoResource COMMON_INFO_SUBTREE_NUMBER = new InfoResource(4185);
    public static InfoResource COMMON_INFO_AVG_SUBTREE_DOC_SIZE = new InfoResource(4186);
    public static InfoResource COMMON_INFO_NO_OF_SLASH_LEVEL = new InfoResource(4187);
    /**
     * AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES (4188) is a separate entry from AVG_SUBTREE_DOC_SIZE
     * (4186). Callers must pick the one they mean by name.
     */
    public static InfoResource COMMON_INFO_AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES = new InfoResource(4188);
    public static InfoResource COMMON_INFO_DISPLAY_TYPE_OF_NODE = new InfoResource(4189);
    
    public static InfoResource COMMON_INFO_FIRST = new InfoResource(4190);
    public static InfoResource COMMON_INFO_LAST = new InfoResource(4191);
    
    /**
     * ALL, FIRST_VALUE_ONLY and LAST_VALUE_ONLY (4192 to 4194) close the run. They are separate
     * from FIRST and LAST just above (4190, 4191).
     */
    public static InfoResource COMMON_INFO_ALL = new InfoResource(4192);
    public static InfoResource COMMON_INFO_FIRST_VALUE_ONLY = new InfoResource(4193);
    public static InfoResource COMMON_INFO_LAST_VALUE_ONLY = new InfoResource(4194);
}
