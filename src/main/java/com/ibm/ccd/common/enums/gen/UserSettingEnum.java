/*
 * Defines a closed set of 67 user settings, each pairing a stored name, a message index for its
 * display label and an integer code. Three parallel arrays are read during static initialization
 * to build the instances in enums, and named int and _ENUM constants point at those positions. A
 * static block then fills two maps so callers can get from a stored name or an integer code back
 * to an instance. Labels are never stored; getStrValues and getEnumFromStrValue resolve them
 * through the current AustinContext on every call. newDropDown builds a selection control that
 * pairs those labels with the stored names.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Final with a private constructor, so the only instances are the 67 built in the enums array; all
 * lookups hand back one of those same objects.
 */
public final class UserSettingEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Called only from the enums initializer, with position i of dbNames, strIndices and
     * intValues, which are handed unchanged to the base class.
     */
    private UserSettingEnum( String dbName, int strIndex, int intValue ) {
        super( dbName, strIndex, intValue );
    }

    /**
     * Overload with no initial value; it delegates with null, which makes the two-argument form
     * skip setValue.
     */
    public static final SelectInputCtrl newDropDown( final String name ) {
        return newDropDown( name, null );
    }
    /**
     * Labels and stored names come from two arrays that line up by position, so the label at index
     * i belongs to dbNames[i]. Labels are resolved when this method runs, so they reflect whatever
     * AustinContext is current at that moment.
     */
    public static final SelectInputCtrl newDropDown( final String name, final String value ) {
        SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );
        // A null value leaves the control as constructed; any other string is passed to setValue
        // as given, with no check that it is one of the stored names.
        if ( value!=null ) {
          ctrl.setValue( value );
        }
        return ctrl;
    }

    /**
     * Stored names, one per setting. Position i here matches position i in strIndices, intValues
     * and enums, and also the int constant of the same name: "LOCALE" sits at position 7 and
     * LOCALE is 7. Adding a setting means appending to all three arrays at the same position and
     * adding the matching int constant and _ENUM field. The array must stay declared above enums,
     * because the enums initializer reads it.
     */
    public static final String[] dbNames = {
          "TIMEZONE"
        , "DATETIMEOUTPUTFORMAT"
        , "DATETIMEINPUTFORMAT"
        , "DISPLAYOPTION"
        , "DISPLAY_LOOK"
        , "FULL_SCREEN"
        , "TOOLBAR_POS"
        , "LOCALE"
        , "ALERT_EMAIL_NOTIFY"
        , "LOGO_NAME"
        , "SPEC_DISPLAY_TYPE"
        , "ATTRIB_DISPLAY_TYPE"
        , "USE_DATA_ENTRY"
        , "SHOW_LOADING"
        , "SPEC_DISPLAY_FANCY"
        , "LAST_SAVED_CATEGORY_TREE"
        , "TABLE_ROWS_PER_PAGE"
        , "MULTIVALUED_ATTRIBUTE_DISPLAY"
        , "GROUPED_ATTRIBUTE_DISPLAY"
        , "AUTO_COLLAPSE_ALL_THRESHOLD"
        , "AUTO_COLLAPSE_WITH_CHILDREN_THRESHOLD"
        , "AUTO_COLLAPSE_CHILDREN_THRESHOLD"
        , "PAGER_WIDGET_THRESHOLD"
        , "SHOW_DELETE_OCCURRENCE_BUTTON"
        , "PAGER_WIDGET_PAGE_SIZE"
        , "SPEC_ATTRIBUTE_DISPLAY"
        , "TEXT_FIELD_THRESHHOLD"
        , "BASE_FONT_SIZE"
        , "MULTIEDIT_DROPDOWN_THRESHHOLD"
        , "SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS"
        , "DISABLE_SHORTCUTS_FOR_FRENCH_KEYBOARD"
        , "MULTIEDIT_SORT_IN_PAGE"
        , "SORT_ITEM_LIST_BY_DEFAULT"
        , "SINGLE_EDIT_SPACING_BETWEEN_FIELDS"
        , "SINGLE_EDIT_FIELD_LENGTH"
        , "SINGLE_EDIT_LABEL_WIDTH"
        , "ITEM_CATEGORY_DISPLAY_LOCALE"
        , "RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE"
        , "USE_ONE_ITEM_LIST"
        , "DATAENTRY_SYNC_THRESHOLD"
        , "DATAENTRY_SAVE_THRESHOLD"
        , "SHOW_LOCK_ICON_ON_CONSOLES"
        , "SHOW_UOM_BROWSER"
        , "HIDE_EMPTY_STEPS_ON_CA_CONSOLE"
        , "HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE"
        , "HIDE_EMPTY_CAS_ON_CA_CONSOLE"
        , "ALWAYS_DISPLAY_HELP_TEXT"
        , "TRIGO_APPLICATIONS_AS_START_PAGE"
        , "REMEMBERED_CATEGORY_TREE_ID"
        , "HIDE_LEFT_NAV_PANE"
        , "NEW_SINGLE_EDIT_SCREEN"
        , "SHOW_CATEGORY_SPECS_MULTI_EDIT"
        , "EXPAND_MULTI_EDIT_DROP_DOWNS"
        , "ITEM_SEARCH_ATTRIBUTE"
        , "CATEGORY_SEARCH_ATTRIBUTE"
        , "SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT"
        , "SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT"
        , "SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION"
        , "SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION"
        , "SEARCH_RESULT_REPORT_THRESHHOLD"
        , "MULTIEDIT_WORKFLOW_ENTRIES_LEAVE"
        , "NEW_HOMEPAGE_QUICK_LINKS"
        , "NEW_HOMEPAGE_WELCOME_NOTE"
        , "DAM_USERNAME"
        , "DAM_PASSWORD"
        , "DAM_REPO_URL"
        , "LEAVE_SINGLE_EDIT_POPUP_SILENTLY"
    };

    /**
     * Message indices that getStrValues passes to AustinContext.getMessage to produce each
     * setting's label. They are not in position order: position 12, USE_DATA_ENTRY, holds 1517
     * while position 14 holds 1504. A label is therefore tied to a setting only by its position,
     * and reordering this array alone would attach labels to the wrong settings.
     */
    public static final int[] strIndices={
          1492
        , 1493
        , 1494
        , 1495
        , 1496
        , 1497
        , 1498
        , 1499
        , 1500
        , 1501
        , 1502
        , 1503
        , 1517
        , 1518
        , 1504
        , 1505
        , 1507
        , 1509
        , 1510
        , 1511
        , 1512
        , 1513
        , 1514
        , 1515
        , 1516
        , 1508
        , 1519
        , 1520
        , 1521
        , 1522
        , 1554
        , 1523
        , 1524
        , 1525
        , 1526
        , 1527
        , 1528
        , 1529
        , 1530
        , 1531
        , 1532
        , 1534
        , 1533
        , 1535
        , 1536
        , 1537
        , 1538
        , 1539
        , 1506
        , 1540
        , 1541
        , 1542
        , 1543
        , 1544
        , 1545
        , 1546
        , 1549
        , 1547
        , 1548
        , 1550
        , 1551
        , 1552
        , 1553
        , 1555
        , 1556
        , 1557
        , 1558
    };

    /**
     * Integer codes. Here each code equals its own position, 0 through 66, and matches the int
     * constant of the same name, so enums[LOCALE] and getEnumFromIntValue(LOCALE) return the same
     * instance. The codes become string keys in intValueToEnum, so if two codes were equal only
     * the later instance would be reachable by code.
     */
    public static final int[] intValues={
          0
        , 1
        , 2
        , 3
        , 4
        , 5
        , 6
        , 7
        , 8
        , 9
        , 10
        , 11
        , 12
        , 13
        , 14
        , 15
        , 16
        , 17
        , 18
        , 19
        , 20
        , 21
        , 22
        , 23
        , 24
        , 25
        , 26
        , 27
        , 28
        , 29
        , 30
        , 31
        , 32
        , 33
        , 34
        , 35
        , 36
        , 37
        , 38
        , 39
        , 40
        , 41
        , 42
        , 43
        , 44
        , 45
        , 46
        , 47
        , 48
        , 49
        , 50
        , 51
        , 52
        , 53
        , 54
        , 55
        , 56
        , 57
        , 58
        , 59
        , 60
        , 61
        , 62
        , 63
        , 64
        , 65
        , 66
    };
    /**
     * Built in array order from position i of the three parallel arrays; index 7, for example,
     * gives dbName "LOCALE", strIndex 1499 and intValue 7. Every _ENUM field and both lookup maps
     * read this array. Java runs static initializers in textual order, so this declaration must
     * stay below the arrays it reads and above everything that reads it.
     */
    private static final UserSettingEnum[] enums={new UserSettingEnum(dbNames[ 0],strIndices[ 0],intValues[ 0])
    , new UserSettingEnum(dbNames[ 1],strIndices[ 1],intValues[ 1])
    , new UserSettingEnum(dbNames[ 2],strIndices[ 2],intValues[ 2])
    , new UserSettingEnum(dbNames[ 3],strIndices[ 3],intValues[ 3])
    , new UserSettingEnum(dbNames[ 4],strIndices[ 4],intValues[ 4])
    , new UserSettingEnum(dbNames[ 5],strIndices[ 5],intValues[ 5])
    , new UserSettingEnum(dbNames[ 6],strIndices[ 6],intValues[ 6])
    , new UserSettingEnum(dbNames[ 7],strIndices[ 7],intValues[ 7])
    , new UserSettingEnum(dbNames[ 8],strIndices[ 8],intValues[ 8])
    , new UserSettingEnum(dbNames[ 9],strIndices[ 9],intValues[ 9])
    , new UserSettingEnum(dbNames[ 10],strIndices[ 10],intValues[ 10])
    , new UserSettingEnum(dbNames[ 11],strIndices[ 11],intValues[ 11])
    , new UserSettingEnum(dbNames[ 12],strIndices[ 12],intValues[ 12])
    , new UserSettingEnum(dbNames[ 13],strIndices[ 13],intValues[ 13])
    , new UserSettingEnum(dbNames[ 14],strIndices[ 14],intValues[ 14])
    , new UserSettingEnum(dbNames[ 15],strIndices[ 15],intValues[ 15])
    , new UserSettingEnum(dbNames[ 16],strIndices[ 16],intValues[ 16])
    , new UserSettingEnum(dbNames[ 17],strIndices[ 17],intValues[ 17])
    , new UserSettingEnum(dbNames[ 18],strIndices[ 18],intValues[ 18])
    , new UserSettingEnum(dbNames[ 19],strIndices[ 19],intValues[ 19])
    , new UserSettingEnum(dbNames[ 20],strIndices[ 20],intValues[ 20])
    , new UserSettingEnum(dbNames[ 21],strIndices[ 21],intValues[ 21])
    , new UserSettingEnum(dbNames[ 22],strIndices[ 22],intValues[ 22])
    , new UserSettingEnum(dbNames[ 23],strIndices[ 23],intValues[ 23])
    , new UserSettingEnum(dbNames[ 24],strIndices[ 24],intValues[ 24])
    , new UserSettingEnum(dbNames[ 25],strIndices[ 25],intValues[ 25])
    , new UserSettingEnum(dbNames[ 26],strIndices[ 26],intValues[ 26])
    , new UserSettingEnum(dbNames[ 27],strIndices[ 27],intValues[ 27])
    , new UserSettingEnum(dbNames[ 28],strIndices[ 28],intValues[ 28])
    , new UserSettingEnum(dbNames[ 29],strIndices[ 29],intValues[ 29])
    , new UserSettingEnum(dbNames[ 30],strIndices[ 30],intValues[ 30])
    , new UserSettingEnum(dbNames[ 31],strIndices[ 31],intValues[ 31])
    , new UserSettingEnum(dbNames[ 32],strIndices[ 32],intValues[ 32])
    , new UserSettingEnum(dbNames[ 33],strIndices[ 33],intValues[ 33])
    , new UserSettingEnum(dbNames[ 34],strIndices[ 34],intValues[ 34])
    , new UserSettingEnum(dbNames[ 35],strIndices[ 35],intValues[ 35])
    , new UserSettingEnum(dbNames[ 36],strIndices[ 36],intValues[ 36])
    , new UserSettingEnum(dbNames[ 37],strIndices[ 37],intValues[ 37])
    , new UserSettingEnum(dbNames[ 38],strIndices[ 38],intValues[ 38])
    , new UserSettingEnum(dbNames[ 39],strIndices[ 39],intValues[ 39])
    , new UserSettingEnum(dbNames[ 40],strIndices[ 40],intValues[ 40])
    , new UserSettingEnum(dbNames[ 41],strIndices[ 41],intValues[ 41])
    , new UserSettingEnum(dbNames[ 42],strIndices[ 42],intValues[ 42])
    , new UserSettingEnum(dbNames[ 43],strIndices[ 43],intValues[ 43])
    , new UserSettingEnum(dbNames[ 44],strIndices[ 44],intValues[ 44])
    , new UserSettingEnum(dbNames[ 45],strIndices[ 45],intValues[ 45])
    , new UserSettingEnum(dbNames[ 46],strIndices[ 46],intValues[ 46])
    , new UserSettingEnum(dbNames[ 47],strIndices[ 47],intValues[ 47])
    , new UserSettingEnum(dbNames[ 48],strIndices[ 48],intValues[ 48])
    , new UserSettingEnum(dbNames[ 49],strIndices[ 49],intValues[ 49])
    , new UserSettingEnum(dbNames[ 50],strIndices[ 50],intValues[ 50])
    , new UserSettingEnum(dbNames[ 51],strIndices[ 51],intValues[ 51])
    , new UserSettingEnum(dbNames[ 52],strIndices[ 52],intValues[ 52])
    , new UserSettingEnum(dbNames[ 53],strIndices[ 53],intValues[ 53])
    , new UserSettingEnum(dbNames[ 54],strIndices[ 54],intValues[ 54])
    , new UserSettingEnum(dbNames[ 55],strIndices[ 55],intValues[ 55])
    , new UserSettingEnum(dbNames[ 56],strIndices[ 56],intValues[ 56])
    , new UserSettingEnum(dbNames[ 57],strIndices[ 57],intValues[ 57])
    , new UserSettingEnum(dbNames[ 58],strIndices[ 58],intValues[ 58])
    , new UserSettingEnum(dbNames[ 59],strIndices[ 59],intValues[ 59])
    , new UserSettingEnum(dbNames[ 60],strIndices[ 60],intValues[ 60])
    , new UserSettingEnum(dbNames[ 61],strIndices[ 61],intValues[ 61])
    , new UserSettingEnum(dbNames[ 62],strIndices[ 62],intValues[ 62])
    , new UserSettingEnum(dbNames[ 63],strIndices[ 63],intValues[ 63])
    , new UserSettingEnum(dbNames[ 64],strIndices[ 64],intValues[ 64])
    , new UserSettingEnum(dbNames[ 65],strIndices[ 65],intValues[ 65])
    , new UserSettingEnum(dbNames[ 66],strIndices[ 66],intValues[ 66])
    };

    /**
     * Each constant equals its position in enums and its intValues entry, so it works both as an
     * array index and as an argument to getEnumFromIntValue. These must be kept in step with the
     * arrays whenever settings are added.
     */
    public static final int TIMEZONE = 0;
    public static final int DATETIMEOUTPUTFORMAT = 1;
    public static final int DATETIMEINPUTFORMAT = 2;
    public static final int DISPLAYOPTION = 3;
    public static final int DISPLAY_LOOK = 4;
    public static final int FULL_SCREEN = 5;
    public static final int TOOLBAR_POS = 6;
    public static final int LOCALE = 7;
    public static final int ALERT_EMAIL_NOTIFY = 8;
    public static final int LOGO_NAME = 9;
    public static final int SPEC_DISPLAY_TYPE = 10;
    public static final int ATTRIB_DISPLAY_TYPE = 11;
    public static final int USE_DATA_ENTRY = 12;
    public static final int SHOW_LOADING = 13;
    public static final int SPEC_DISPLAY_FANCY = 14;
    public static final int LAST_SAVED_CATEGORY_TREE = 15;
    public static final int TABLE_ROWS_PER_PAGE = 16;
    public static final int MULTIVALUED_ATTRIBUTE_DISPLAY = 17;
    public static final int GROUPED_ATTRIBUTE_DISPLAY = 18;
    public static final int AUTO_COLLAPSE_ALL_THRESHOLD = 19;
    public static final int AUTO_COLLAPSE_WITH_CHILDREN_THRESHOLD = 20;
    public static final int AUTO_COLLAPSE_CHILDREN_THRESHOLD = 21;
    public static final int PAGER_WIDGET_THRESHOLD = 22;
    public static final int SHOW_DELETE_OCCURRENCE_BUTTON = 23;
    public static final int PAGER_WIDGET_PAGE_SIZE = 24;
    public static final int SPEC_ATTRIBUTE_DISPLAY = 25;
    public static final int TEXT_FIELD_THRESHHOLD = 26;
    public static final int BASE_FONT_SIZE = 27;
    public static final int MULTIEDIT_DROPDOWN_THRESHHOLD = 28;
    public static final int SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS = 29;
    public static final int DISABLE_SHORTCUTS_FOR_FRENCH_KEYBOARD = 30;
    public static final int MULTIEDIT_SORT_IN_PAGE = 31;
    public static final int SORT_ITEM_LIST_BY_DEFAULT = 32;
    public static final int SINGLE_EDIT_SPACING_BETWEEN_FIELDS = 33;
    public static final int SINGLE_EDIT_FIELD_LENGTH = 34;
    public static final int SINGLE_EDIT_LABEL_WIDTH = 35;
    public static final int ITEM_CATEGORY_DISPLAY_LOCALE = 36;
    public static final int RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE = 37;
    public static final int USE_ONE_ITEM_LIST = 38;
    public static final int DATAENTRY_SYNC_THRESHOLD = 39;
    public static final int DATAENTRY_SAVE_THRESHOLD = 40;
    public static final int SHOW_LOCK_ICON_ON_CONSOLES = 41;
    public static final int SHOW_UOM_BROWSER = 42;
    public static final int HIDE_EMPTY_STEPS_ON_CA_CONSOLE = 43;
    public static final int HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE = 44;
    public static final int HIDE_EMPTY_CAS_ON_CA_CONSOLE = 45;
    public static final int ALWAYS_DISPLAY_HELP_TEXT = 46;
    public static final int TRIGO_APPLICATIONS_AS_START_PAGE = 47;
    public static final int REMEMBERED_CATEGORY_TREE_ID = 48;
    public static final int HIDE_LEFT_NAV_PANE = 49;
    public static final int NEW_SINGLE_EDIT_SCREEN = 50;
    public static final int SHOW_CATEGORY_SPECS_MULTI_EDIT = 51;
    public static final int EXPAND_MULTI_EDIT_DROP_DOWNS = 52;
    public static final int ITEM_SEARCH_ATTRIBUTE = 53;
    public static final int CATEGORY_SEARCH_ATTRIBUTE = 54;
    public static final int SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT = 55;
    public static final int SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT = 56;
    public static final int SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION = 57;
    public static final int SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION = 58;
    public static final int SEARCH_RESULT_REPORT_THRESHHOLD = 59;
    public static final int MULTIEDIT_WORKFLOW_ENTRIES_LEAVE = 60;
    public static final int NEW_HOMEPAGE_QUICK_LINKS = 61;
    public static final int NEW_HOMEPAGE_WELCOME_NOTE = 62;
    public static final int DAM_USERNAME = 63;
    public static final int DAM_PASSWORD = 64;
    public static final int DAM_REPO_URL = 65;
    public static final int LEAVE_SINGLE_EDIT_POPUP_SILENTLY = 66;

    /**
     * Named handles into enums; each reads the index that equals its int constant, so
     * TIMEZONE_ENUM is enums[TIMEZONE].
     */
    public static final UserSettingEnum TIMEZONE_ENUM = enums[ 0 ];
    public static final UserSettingEnum DATETIMEOUTPUTFORMAT_ENUM = enums[ 1 ];
    public static final UserSettingEnum DATETIMEINPUTFORMAT_ENUM = enums[ 2 ];
    public static final UserSettingEnum DISPLAYOPTION_ENUM = enums[ 3 ];
    public static final UserSettingEnum DISPLAY_LOOK_ENUM = enums[ 4 ];
    public static final UserSettingEnum FULL_SCREEN_ENUM = enums[ 5 ];
    public static final UserSettingEnum TOOLBAR_POS_ENUM = enums[ 6 ];
    public static final UserSettingEnum LOCALE_ENUM = enums[ 7 ];
    public static final UserSettingEnum ALERT_EMAIL_NOTIFY_ENUM = enums[ 8 ];
    public static final UserSettingEnum LOGO_NAME_ENUM = enums[ 9 ];
    public static final UserSettingEnum SPEC_DISPLAY_TYPE_ENUM = enums[ 10 ];
    public static final UserSettingEnum ATTRIB_DISPLAY_TYPE_ENUM = enums[ 11 ];
    public static final UserSettingEnum USE_DATA_ENTRY_ENUM = enums[ 12 ];
    public static final UserSettingEnum SHOW_LOADING_ENUM = enums[ 13 ];
    public static final UserSettingEnum SPEC_DISPLAY_FANCY_ENUM = enums[ 14 ];
    public static final UserSettingEnum LAST_SAVED_CATEGORY_TREE_ENUM = enums[ 15 ];
    public static final UserSettingEnum TABLE_ROWS_PER_PAGE_ENUM = enums[ 16 ];
    public static final UserSettingEnum MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM = enums[ 17 ];
    public static final UserSettingEnum GROUPED_ATTRIBUTE_DISPLAY_ENUM = enums[ 18 ];
    public static final UserSettingEnum AUTO_COLLAPSE_ALL_THRESHOLD_ENUM = enums[ 19 ];
    public static final UserSettingEnum AUTO_COLLAPSE_WITH_CHILDREN_THRESHOLD_ENUM = enums[ 20 ];
    public static final UserSettingEnum AUTO_COLLAPSE_CHILDREN_THRESHOLD_ENUM = enums[ 21 ];
    public static final UserSettingEnum PAGER_WIDGET_THRESHOLD_ENUM = enums[ 22 ];
    public static final UserSettingEnum SHOW_DELETE_OCCURRENCE_BUTTON_ENUM = enums[ 23 ];
    public static final UserSettingEnum PAGER_WIDGET_PAGE_SIZE_ENUM = enums[ 24 ];
    public static final UserSettingEnum SPEC_ATTRIBUTE_DISPLAY_ENUM = enums[ 25 ];
    public static final UserSettingEnum TEXT_FIELD_THRESHHOLD_ENUM = enums[ 26 ];
    public static final UserSettingEnum BASE_FONT_SIZE_ENUM = enums[ 27 ];
    public static final UserSettingEnum MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM = enums[ 28 ];
    public static final UserSettingEnum SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM = enums[ 29 ];
    public static final UserSettingEnum DISABLE_SHORTCUTS_FOR_FRENCH_KEYBOARD_ENUM = enums[ 30 ];
    public static final UserSettingEnum MULTIEDIT_SORT_IN_PAGE_ENUM = enums[ 31 ];
    public static final UserSettingEnum SORT_ITEM_LIST_BY_DEFAULT_ENUM = enums[ 32 ];
    public static final UserSettingEnum SINGLE_EDIT_SPACING_BETWEEN_FIELDS_ENUM = enums[ 33 ];
    public static final UserSettingEnum SINGLE_EDIT_FIELD_LENGTH_ENUM = enums[ 34 ];
    public static final UserSettingEnum SINGLE_EDIT_LABEL_WIDTH_ENUM = enums[ 35 ];
    public static final UserSettingEnum ITEM_CATEGORY_DISPLAY_LOCALE_ENUM = enums[ 36 ];
    public static final UserSettingEnum RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM = enums[ 37 ];
    public static final UserSettingEnum USE_ONE_ITEM_LIST_ENUM = enums[ 38 ];
    public static final UserSettingEnum DATAENTRY_SYNC_THRESHOLD_ENUM = enums[ 39 ];
    public static final UserSettingEnum DATAENTRY_SAVE_THRESHOLD_ENUM = enums[ 40 ];
    public static final UserSettingEnum SHOW_LOCK_ICON_ON_CONSOLES_ENUM = enums[ 41 ];
    public static final UserSettingEnum SHOW_UOM_BROWSER_ENUM = enums[ 42 ];
    public static final UserSettingEnum HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM = enums[ 43 ];
    public static final UserSettingEnum HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM = enums[ 44 ];
    public static final UserSettingEnum HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM = enums[ 45 ];
    public static final UserSettingEnum ALWAYS_DISPLAY_HELP_TEXT_ENUM = enums[ 46 ];
    public static final UserSettingEnum TRIGO_APPLICATIONS_AS_START_PAGE_ENUM = enums[ 47 ];
    public static final UserSettingEnum REMEMBERED_CATEGORY_TREE_ID_ENUM = enums[ 48 ];
    public static final UserSettingEnum HIDE_LEFT_NAV_PANE_ENUM = enums[ 49 ];
    public static final UserSettingEnum NEW_SINGLE_EDIT_SCREEN_ENUM = enums[ 50 ];
    public static final UserSettingEnum SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM = enums[ 51 ];
    public static final UserSettingEnum EXPAND_MULTI_EDIT_DROP_DOWNS_ENUM = enums[ 52 ];
    public static final UserSettingEnum ITEM_SEARCH_ATTRIBUTE_ENUM = enums[ 53 ];
    public static final UserSettingEnum CATEGORY_SEARCH_ATTRIBUTE_ENUM = enums[ 54 ];
    public static final UserSettingEnum SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM = enums[ 55 ];
    public static final UserSettingEnum SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM = enums[ 56 ];
    public static final UserSettingEnum SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION_ENUM = enums[ 57 ];
    public static final UserSettingEnum SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION_ENUM = enums[ 58 ];
    public static final UserSettingEnum SEARCH_RESULT_REPORT_THRESHHOLD_ENUM = enums[ 59 ];
    public static final UserSettingEnum MULTIEDIT_WORKFLOW_ENTRIES_LEAVE_ENUM = enums[ 60 ];
    public static final UserSettingEnum NEW_HOMEPAGE_QUICK_LINKS_ENUM = enums[ 61 ];
    public static final UserSettingEnum NEW_HOMEPAGE_WELCOME_NOTE_ENUM = enums[ 62 ];
    public static final UserSettingEnum DAM_USERNAME_ENUM = enums[ 63 ];
    public static final UserSettingEnum DAM_PASSWORD_ENUM = enums[ 64 ];
    public static final UserSettingEnum DAM_REPO_URL_ENUM = enums[ 65 ];
    public static final UserSettingEnum LEAVE_SINGLE_EDIT_POPUP_SILENTLY_ENUM = enums[ 66 ];


    /**
     * Keyed by stored name. Keys are Strings compared with equals, so a lookup is exact and
     * case-sensitive.
     */
    private static Map dbNameToEnum = new HashMap();
    /**
     * Keyed by the decimal string form of the integer code, such as "7" for LOCALE, rather than by
     * an Integer. getEnumFromIntValue builds its key the same way, and the two must stay in step
     * or every lookup would miss.
     */
    private static Map intValueToEnum = new HashMap();

    static {
      // Runs once at class load, after the arrays and both maps above are initialized. The loop
      // bound is dbNames.length, so strIndices, intValues and enums must be at least that long. A
      // duplicate stored name or code would overwrite the earlier map entry, leaving the later
      // position as the one returned.
      for ( int i=0; i<dbNames.length; i++ ) {
          dbNameToEnum.put( dbNames[i], enums[i] );
          intValueToEnum.put( intValues[i] + "", enums[i] );
      }
    }

    /**
     * Returns the array itself rather than a copy, in the same position order as getDbNames and
     * getIntValues.
     */
    public static final UserSettingEnum[] getEnums() {
        return enums;
    }

    /**
     * Also the source of the stored names that newDropDown pairs with labels, returned as the
     * shared array in enums order.
     */
    public static final String[] getDbNames() {
        return dbNames;
    }

    /**
     * Shared array, not a copy; entry i is the code of enums[i].
     */
    public static final int[] getIntValues() {
        return intValues;
    }

    /**
     * Plain HashMap lookup. An unknown name, a name that differs only in case, or null returns
     * null rather than throwing.
     */
    public static final UserSettingEnum getEnumFromDbName(String dbName) {
        return (UserSettingEnum) dbNameToEnum.get( dbName );
    }
    /**
     * Converts the code to its decimal string to match the map keys, so 7 finds "7" and returns
     * LOCALE_ENUM. A code with no setting, such as 67, returns null.
     */
    public static final UserSettingEnum getEnumFromIntValue(int intValue) {
        return (UserSettingEnum) intValueToEnum.get( intValue + "" );
    }

    /**
     * Fetches the current context once and resolves every index through it, building a new array
     * on every call. Results can differ between calls if the current context differs, and position
     * i of the result is the label for enums[i].
     */
    public static final String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues=new String[strIndices.length];
        for ( int i=0; i<strIndices.length; i++ ) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }
    /**
     * Reverse of getStrValues: each label is resolved through the current context and compared to
     * strName with exact equals. A label taken from a different context may therefore fail to
     * match.
     */
    public static final UserSettingEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Scans in position order and returns at the first match, so if two settings shared a
        // label the one at the lower position would win.
        for ( int i=0; i<strIndices.length; i++ ) {
            if ( ctx.getMessage(strIndices[i], null).equals(strName) ) {
                return enums[i];
            }
        }
        // Reached only when no label matches; the thrown error carries the
        // COMMON_ERROR_NO_STRING_FOUND message with strName as its argument, so this method never
        // returns null.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
}
