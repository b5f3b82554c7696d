package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Holds one static table that maps resource name strings to numeric resource ids. It is filled by
 * private init methods such as initMsg3. The table is keyed by name only, so lookups succeed only
 * for names spelled exactly as they are put here.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2,
        ResourceConstants3, ResourceConstants4 {

    /**
     * The map is created with room for 16916 entries. HashMap rounds that up to a table of 32768
     * buckets, and at the default load factor of 0.75 it first resizes only after 24576 entries,
     * so filling it at startup never triggers a rehash. It is a raw HashMap, so get hands back an
     * Object that callers must cast to Integer. HashMap is not synchronized: all puts must be
     * finished and published before other threads read the map. initMsg3 dereferences this field,
     * so any static block that calls it has to appear below this declaration in the text.
     */
    private static final HashMap msgNameToIdMapping = new HashMap(16916);

    //Application resource ids
    private static final void initMsg3() {

        // USERSETTING ids
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ALERT_EMAIL_NOTIFY",
                               new Integer(1500));
        // Each put in this method binds one name to one id. The ids run without gaps from 1500 at
        // the first USERSETTING name to 1999 at the last GENERAL_JAVASCRIPT name, 500 names in
        // all, and each id appears only once here. put checks only the key. A name put twice keeps
        // whichever id was put last, and two names given the same id are both kept. A new line
        // therefore needs both a name and an id that are not already in the map.
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_LOGO_NAME",
                               new Integer(1501));
        // Every new Integer(...) creates a distinct object. An id taken from the map must be
        // compared with equals or intValue, never with ==.
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_TYPE",
                               new Integer(1502));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ATTRIB_DISPLAY_TYPE",
                               new Integer(1503));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_FANCY",
                               new Integer(1504));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_LAST_SAVED_CATEGORY_TREE",
                               new Integer(1505));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_REMEMBERED_CATEGORY_TREE_ID",
                               new Integer(1506));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TABLE_ROWS_PER_PAGE",
                               new Integer(1507));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SPEC_ATTRIBUTE_DISPLAY",
                               new Integer(1508));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_MULTIVALUED_ATTRIBUTE_DISPLAY",
                               new Integer(1509));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_GROUPED_ATTRIBUTE_DISPLAY",
                               new Integer(1510));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_ALL_THRESHOLD",
                               new Integer(1511));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_WITH_CHILDREN_THRESHOLD",
                               new Integer(1512));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_CHILDREN_THRESHOLD",
                               new Integer(1513));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_PAGER_WIDGET_THRESHOLD",
                               new Integer(1514));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_DELETE_OCCURRENCE_BUTTON",
                               new Integer(1515));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_PAGER_WIDGET_PAGE_SIZE",
                               new Integer(1516));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_USE_DATA_ENTRY",
                               new Integer(1517));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_LOADING",
                               new Integer(1518));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TEXT_FIELD_THRESHHOLD",
                               new Integer(1519));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_BASE_FONT_SIZE",
                               new Integer(1520));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_MULTIEDIT_DROPDOWN_THRESHHOLD",
                               new Integer(1521));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS",
                               new Integer(1522));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_MULTIEDIT_SORT_IN_PAGE",
                               new Integer(1523));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SORT_ITEM_LIST_BY_DEFAULT",
                               new Integer(1524));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_SPACING_BETWEEN_FIELDS",
                               new Integer(1525));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_FIELD_LENGTH",
                               new Integer(1526));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_LABEL_WIDTH",
                               new Integer(1527));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ITEM_CATEGORY_DISPLAY_LOCALE",
                               new Integer(1528));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE",
                               new Integer(1529));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_USE_ONE_ITEM_LIST",
                               new Integer(1530));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DATAENTRY_SYNC_THRESHOLD",
                               new Integer(1531));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DATAENTRY_SAVE_THRESHOLD",
                               new Integer(1532));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_UOM_BROWSER",
                               new Integer(1533));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_LOCK_ICON_ON_CONSOLES",
                               new Integer(1534));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_STEPS_ON_CA_CONSOLE",
                               new Integer(1535));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE",
                               new Integer(1536));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_CAS_ON_CA_CONSOLE",
                               new Integer(1537));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ALWAYS_DISPLAY_HELP_TEXT",
                               new Integer(1538));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TRIGO_APPLICATIONS_AS_START_PAGE",
                               new Integer(1539));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_HIDE_LEFT_NAV_PANE",
                               new Integer(1540));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_NEW_SINGLE_EDIT_SCREEN",
                               new Integer(1541));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_CATEGORY_SPECS_MULTI_EDIT",
                               new Integer(1542));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_EXPAND_MULTI_EDIT_DROP_DOWNS",
                               new Integer(1543));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_ITEM_SEARCH_ATTRIBUTE",
                               new Integer(1544));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_CATEGORY_SEARCH_ATTRIBUTE",
                               new Integer(1545));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT",
                               new Integer(1546));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION",
                               new Integer(1547));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION",
                               new Integer(1548));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT",
                               new Integer(1549));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_SEARCH_RESULT_REPORT_THRESHHOLD",
                               new Integer(1550));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_MULTIEDIT_WORKFLOW_ENTRIES_LEAVE",
                               new Integer(1551));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_NEW_HOMEPAGE_QUICK_LINKS",
                               new Integer(1552));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_NEW_HOMEPAGE_WELCOME_NOTE",
                               new Integer(1553));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DISABLE_SHORTCUTS_FOR_FRENCH_KEYBOARD",
                               new Integer(1554));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DAM_USERNAME",
                               new Integer(1555));
        // The map stores only the name-to-id binding for this key. No setting value is held here,
        // since every value put into the map is an Integer id.
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DAM_PASSWORD",
                               new Integer(1556));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DAM_REPO_URL",
                               new Integer(1557));
        msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_LEAVE_SINGLE_EDIT_POPUP_SILENTLY",
                               new Integer(1558));

        // The trailing underscore is part of the key. Keys match only by exact, case-sensitive
        // string equality, so a lookup without the underscore finds no entry and get returns null.
        // This id, 1559, sits between the last USERSETTING id, 1558, and the first image id, 1560,
        // and the numbering carries straight on across it.
        msgNameToIdMapping.put("HELP_SYSTEM_", new Integer(1559));

        // Image names start at 1560 and are grouped by prefix, each group taking a consecutive
        // block. ADMINISTRATION_IMAGE runs from 1560 to 1604, 45 names. Moving a line between
        // groups does not change its id, because every id is written out literally.
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_VIEW_USER_SETTINGS", new Integer(1560));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_EDIT_USER_SETTINGS", new Integer(1561));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_USER_LIST_VIEW_SETTINGS", new Integer(1562));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_USER_LIST_EDIT_SETTINGS", new Integer(1563));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_EVENT_PROC_STATUS", new Integer(1564));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULER_STATUS", new Integer(1565));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUN_INFO", new Integer(1566));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUN_PERF", new Integer(1567));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUN_DEBUG", new Integer(1568));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUN_PROG", new Integer(1569));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_COMPARE", new Integer(1570));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_JOBS", new Integer(1571));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_SCHEDULES", new Integer(1572));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_QUEUE_MGR_STATUS", new Integer(1573));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_APP_SERVER_STATUS", new Integer(1574));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_ADMIN_SERVICES_STATUS", new Integer(1575));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_WORKFLOW_STATUS", new Integer(1576));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_QUEUE_FLUSHED", new Integer(1577));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_QUEUE_ACTIVE", new Integer(1578));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_QUEUE_STOPPED", new Integer(1579));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_NEXT_MONTH", new Integer(1580));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_PREVIOUS_MONTH", new Integer(1581));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUNNING", new Integer(1582));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_VIEW_SCHEDULE", new Integer(1583));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_STOP_SCHEDULE", new Integer(1584));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_ADMIN_SCHEDULE_ICON", new Integer(1585));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_AGGREGATION_SCHEDULE_ICON", new Integer(1586));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_CONTENT_MANAGEMENT_SCHEDULE_ICON", new Integer(1587));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SYNDICATION_SCHEDULE_ICON", new Integer(1588));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_ORDER_SCHEDULE_ICON", new Integer(1589));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_ANALYSIS_SCHEDULE_ICON", new Integer(1590));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_USAGE_REPORTS_ICON", new Integer(1591));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_MAPPING_ICON", new Integer(1592));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_TOPLEFT_CAP", new Integer(1593));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SPACER", new Integer(1594));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_BTMLEFT_CAP", new Integer(1595));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_TOPRIGHT_CAP", new Integer(1596));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_BTMRIGHT_CAP", new Integer(1597));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_LEFT_CAP", new Integer(1598));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_RIGHT_CAP", new Integer(1599));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_NODE_ATTRIB_REQUIRED", new Integer(1600));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_NODE_ATTRIB_UNIQUE", new Integer(1601));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_NODE_ATTRIB_VALIDATION", new Integer(1602));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_FORWARD_ICON", new Integer(1603));
        msgNameToIdMapping.put("ADMINISTRATION_IMAGE_USER_ADMIN_ICON", new Integer(1604));
        // ALERTS_IMAGE names take 1605 to 1629, 25 names, directly after the last
        // ADMINISTRATION_IMAGE id.
        msgNameToIdMapping.put("ALERTS_IMAGE_ALARM_DISABLED", new Integer(1605));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALARM_ENABLED", new Integer(1606));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_ERROR_ICON", new Integer(1607));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_ERROR_LEFTBAR_ICON", new Integer(1608));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_INFO_ICON", new Integer(1609));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_INFO_LEFTBAR_ICON", new Integer(1610));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_ACTIONABLE_LEFTBAR_ICON", new Integer(1611));
        msgNameToIdMapping.put("ALERTS_IMAGE_ACTIONABLE_AUTHORIZE", new Integer(1612));
        msgNameToIdMapping.put("ALERTS_IMAGE_ACTIONABLE_PEND", new Integer(1613));
        msgNameToIdMapping.put("ALERTS_IMAGE_ACTIONABLE_REJECT", new Integer(1614));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_SYSTEM_ICON", new Integer(1615));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_SYSTEM_LEFTBAR_ICON", new Integer(1616));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_WARNING_ICON", new Integer(1617));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_WARNING_LEFTBAR_ICON", new Integer(1618));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_ERROR_NEW_ICON", new Integer(1619));
        msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_INFO_NEW_ICON", new Integer(1620));
        msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_FIRST_SELECTED", new Integer(1621));
        msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_UNSELECTED", new Integer(1622));
        msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_LAST_SELECTED", new Integer(1623));
        msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_SELECTED", new Integer(1624));
        msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_FIRST_UNSELECTED", new Integer(1625));
        msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_LAST_UNSELECTED", new Integer(1626));
        msgNameToIdMapping.put("ALERTS_IMAGE_DISTRIBUTION_GROUP_ICON", new Integer(1627));
        msgNameToIdMapping.put("ALERTS_IMAGE_DISTRIBUTION_SINGLE_ICON", new Integer(1628));
        msgNameToIdMapping.put("ALERTS_IMAGE_SPACER", new Integer(1629));
        // COMMON_IMAGE names take 1630 to 1743, 114 names. This is the largest image group before
        // NEWLOOK.
        msgNameToIdMapping.put("COMMON_IMAGE_PAGER_LEFT_CAP", new Integer(1630));
        msgNameToIdMapping.put("COMMON_IMAGE_PAGER_RIGHT_CAP", new Integer(1631));
        msgNameToIdMapping.put("COMMON_IMAGE_BAD_IMAGE", new Integer(1632));
        msgNameToIdMapping.put("COMMON_IMAGE_WARNING", new Integer(1633));
        msgNameToIdMapping.put("COMMON_IMAGE_NO_IMAGE", new Integer(1634));
        msgNameToIdMapping.put("COMMON_IMAGE_ACTIVE_BUTTON", new Integer(1635));
        msgNameToIdMapping.put("COMMON_IMAGE_MOVE_UP", new Integer(1636));
        msgNameToIdMapping.put("COMMON_IMAGE_MOVE_DOWN", new Integer(1637));
        msgNameToIdMapping.put("COMMON_IMAGE_CUSTOMIZE_BUTTON", new Integer(1638));
        msgNameToIdMapping.put("COMMON_IMAGE_MAXIMIZE_BUTTON", new Integer(1639));
        msgNameToIdMapping.put("COMMON_IMAGE_MINIMIZE_BUTTON", new Integer(1640));
        msgNameToIdMapping.put("COMMON_IMAGE_CLOSE_MODULE_BUTTON", new Integer(1641));
        msgNameToIdMapping.put("COMMON_IMAGE_SEARCH", new Integer(1642));
        msgNameToIdMapping.put("COMMON_IMAGE_SEARCH_ERROR", new Integer(1643));
        msgNameToIdMapping.put("COMMON_IMAGE_SEARCH_BUTTON", new Integer(1644));
        msgNameToIdMapping.put("COMMON_IMAGE_SEARCH_EXAMPLE_BUTTON", new Integer(1645));
        msgNameToIdMapping.put("COMMON_IMAGE_ADD_BUTTON", new Integer(1646));
        msgNameToIdMapping.put("COMMON_IMAGE_ADD_MODULE_BUTTON", new Integer(1647));
        msgNameToIdMapping.put("COMMON_IMAGE_ADD_BUTTON_LONG", new Integer(1648));
        msgNameToIdMapping.put("COMMON_IMAGE_ALR_DISABLED", new Integer(1649));
        msgNameToIdMapping.put("COMMON_IMAGE_ALR_ENABLED", new Integer(1650));
        msgNameToIdMapping.put("COMMON_IMAGE_DETAIL_BUTTON", new Integer(1651));
        msgNameToIdMapping.put("COMMON_IMAGE_MAGNIFIER_BUTTON", new Integer(1652));
        msgNameToIdMapping.put("COMMON_IMAGE_DELETE_BUTTON", new Integer(1653));
        msgNameToIdMapping.put("COMMON_IMAGE_DELETE_BUTTON_LONG", new Integer(1654));
        msgNameToIdMapping.put("COMMON_IMAGE_DIFFERENCE_BUTTON", new Integer(1655));
        msgNameToIdMapping.put("COMMON_IMAGE_SMALL_DIFFERENCE_BUTTON", new Integer(1656));
        msgNameToIdMapping.put("COMMON_IMAGE_ROLLBACK_BUTTON", new Integer(1657));
        msgNameToIdMapping.put("COMMON_IMAGE_EDIT_BUTTON", new Integer(1658));
        msgNameToIdMapping.put("COMMON_IMAGE_EDIT_BUTTON_HP", new Integer(1659));
        msgNameToIdMapping.put("COMMON_IMAGE_EDIT_BUTTON_LONG", new Integer(1660));
        msgNameToIdMapping.put("COMMON_IMAGE_VIEW_BUTTON", new Integer(1661));
        msgNameToIdMapping.put("COMMON_IMAGE_CAT_VIEWS_BUTTON", new Integer(1662));
        msgNameToIdMapping.put("COMMON_IMAGE_COMMIT_BUTTON", new Integer(1663));
        msgNameToIdMapping.put("COMMON_IMAGE_SELECT_BUTTON", new Integer(1664));
        msgNameToIdMapping.put("COMMON_IMAGE_UNSELECT_ALL_BUTTON", new Integer(1665));
        msgNameToIdMapping.put("COMMON_IMAGE_SCHEDULE_HISTORY", new Integer(1666));
        msgNameToIdMapping.put("COMMON_IMAGE_SCHEDULE_RUNNING", new Integer(1667));
        msgNameToIdMapping.put("COMMON_IMAGE_SCHEDULE_VIEW", new Integer(1668));
        msgNameToIdMapping.put("COMMON_IMAGE_SCHEDULE_ADD", new Integer(1669));
        msgNameToIdMapping.put("COMMON_IMAGE_PREVIEW_BUTTON", new Integer(1670));
        msgNameToIdMapping.put("COMMON_IMAGE_BROWSE_TREE_BUTTON", new Integer(1671));
        msgNameToIdMapping.put("COMMON_IMAGE_BROWSE_TREE_BUTTON_HP", new Integer(1672));
        msgNameToIdMapping.put("COMMON_IMAGE_DATA_ENTRY_EDIT_TREE", new Integer(1673));
        msgNameToIdMapping.put("COMMON_IMAGE_DATA_ENTRY_BROWSE_TREE", new Integer(1674));
        msgNameToIdMapping.put("COMMON_IMAGE_VIEW_BUTTON_LONG", new Integer(1675));
        msgNameToIdMapping.put("COMMON_IMAGE_DOWN_ARROW", new Integer(1676));
        msgNameToIdMapping.put("COMMON_IMAGE_UP_ARROW", new Integer(1677));
        msgNameToIdMapping.put("COMMON_IMAGE_UP_BUTTON", new Integer(1678));
        msgNameToIdMapping.put("COMMON_IMAGE_GO_BUTTON", new Integer(1679));
        msgNameToIdMapping.put("COMMON_IMAGE_DOWN_BUTTON", new Integer(1680));
        msgNameToIdMapping.put("COMMON_IMAGE_NEW_BUTTON", new Integer(1681));
        msgNameToIdMapping.put("COMMON_IMAGE_NEW_BUTTON_LONG", new Integer(1682));
        msgNameToIdMapping.put("COMMON_IMAGE_POPUP_BUTTON", new Integer(1683));
        msgNameToIdMapping.put("COMMON_IMAGE_MAPPING_BUTTON", new Integer(1684));
        msgNameToIdMapping.put("COMMON_IMAGE_MAPPING_ICON", new Integer(1685));
        msgNameToIdMapping.put("COMMON_IMAGE_LEFT_CAP", new Integer(1686));
        msgNameToIdMapping.put("COMMON_IMAGE_RIGHT_CAP", new Integer(1687));
        msgNameToIdMapping.put("COMMON_IMAGE_ACTION_BACKGROUND", new Integer(1688));
        msgNameToIdMapping.put("COMMON_IMAGE_BACKLINK_BACKGROUND", new Integer(1689));
        msgNameToIdMapping.put("COMMON_IMAGE_BACKLINK_LEFT_CAP", new Integer(1690));
        msgNameToIdMapping.put("COMMON_IMAGE_BACKLINK_RIGHT_CAP", new Integer(1691));
        msgNameToIdMapping.put("COMMON_IMAGE_STATUS_ICON", new Integer(1692));
        msgNameToIdMapping.put("COMMON_IMAGE_ALERT_ICON", new Integer(1693));
        // NUMBER_n_LIGHT is given 1693 plus n, so 1 maps to 1694 and 13 maps to 1706. The DARK run
        // on the lines below repeats the pattern 13 higher, from 1707 for 1 to 1719 for 13.
        // Slotting a fourteenth LIGHT number in with 1707 would give it the same id as
        // NUMBER_1_DARK. Any addition inside either run has to take an unused id or shift every
        // later id.
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_1_LIGHT", new Integer(1694));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_2_LIGHT", new Integer(1695));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_3_LIGHT", new Integer(1696));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_4_LIGHT", new Integer(1697));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_5_LIGHT", new Integer(1698));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_6_LIGHT", new Integer(1699));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_7_LIGHT", new Integer(1700));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_8_LIGHT", new Integer(1701));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_9_LIGHT", new Integer(1702));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_10_LIGHT", new Integer(1703));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_11_LIGHT", new Integer(1704));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_12_LIGHT", new Integer(1705));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_13_LIGHT", new Integer(1706));
        // The DARK counterpart of NUMBER_n_LIGHT always sits 13 above it here. For example,
        // NUMBER_5_LIGHT is 1698 and NUMBER_5_DARK is 1711.
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_1_DARK", new Integer(1707));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_2_DARK", new Integer(1708));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_3_DARK", new Integer(1709));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_4_DARK", new Integer(1710));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_5_DARK", new Integer(1711));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_6_DARK", new Integer(1712));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_7_DARK", new Integer(1713));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_8_DARK", new Integer(1714));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_9_DARK", new Integer(1715));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_10_DARK", new Integer(1716));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_11_DARK", new Integer(1717));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_12_DARK", new Integer(1718));
        msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_13_DARK", new Integer(1719));
        msgNameToIdMapping.put("COMMON_IMAGE_TREE_ADD", new Integer(1720));
        msgNameToIdMapping.put("COMMON_IMAGE_REFRESH", new Integer(1721));
        msgNameToIdMapping.put("COMMON_IMAGE_WIZARD_HEADER_ICON", new Integer(1722));
        msgNameToIdMapping.put("COMMON_IMAGE_WIZARD_HEADER_RIGHT", new Integer(1723));
        msgNameToIdMapping.put("COMMON_IMAGE_ACTION_SEARCH_ICON", new Integer(1724));
        msgNameToIdMapping.put("COMMON_IMAGE_PAGER_FIRST", new Integer(1725));
        msgNameToIdMapping.put("COMMON_IMAGE_PAGER_PREVIOUS", new Integer(1726));
        msgNameToIdMapping.put("COMMON_IMAGE_PAGER_NEXT", new Integer(1727));
        msgNameToIdMapping.put("COMMON_IMAGE_PAGER_MIDDLE", new Integer(1728));
        msgNameToIdMapping.put("COMMON_IMAGE_PAGER_LAST", new Integer(1729));
        msgNameToIdMapping.put("COMMON_IMAGE_REQUIRED", new Integer(1730));
        msgNameToIdMapping.put("COMMON_IMAGE_UNIQUE", new Integer(1731));
        msgNameToIdMapping.put("COMMON_IMAGE_INDEXED", new Integer(1732));
        msgNameToIdMapping.put("COMMON_IMAGE_SPLASH_SCREEN", new Integer(1733));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_HELP", new Integer(1734));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_RELEASE_NOTES", new Integer(1735));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_EMAIL_SUPPORT", new Integer(1736));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_NAVIGATION_MAP", new Integer(1737));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_BANNER_LOGO", new Integer(1738));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_BANNER_GRAPHIC", new Integer(1739));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_BANNER_IBM", new Integer(1740));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_WSPC_SPLASH", new Integer(1741));
        msgNameToIdMapping.put("COMMON_IMAGE_MENU_WSPC_SPLASH_BOTTOM", new Integer(1742));
        msgNameToIdMapping.put("COMMON_IMAGE_CALENDAR_ICON", new Integer(1743));
        // LOGIN_IMAGE names take 1744 to 1747. MENU_IMAGE_1PX follows alone at 1748.
        msgNameToIdMapping.put("LOGIN_IMAGE_TRIGO_LOGO_LOGIN", new Integer(1744));
        msgNameToIdMapping.put("LOGIN_IMAGE_LOGO_RIGHT", new Integer(1745));
        msgNameToIdMapping.put("LOGIN_IMAGE_LOGIN_BUTTON", new Integer(1746));
        msgNameToIdMapping.put("LOGIN_IMAGE_EXIT_BUTTON", new Integer(1747));
        msgNameToIdMapping.put("MENU_IMAGE_1PX", new Integer(1748));
        // NEWLOOK_IMAGE names take 1749 to 1894, 146 names. Many come as a plain name plus
        // _SIMPLE, _BLUE or _PROF variants, and each variant is its own key with its own id. For
        // example, SIGN_OUT is 1801, SIGN_OUT_SIMPLE is 1802 and SIGN_OUT_BLUE is 1803. A variant
        // missing from this list has no entry, and get on it returns null.
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SPACER", new Integer(1749));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ARROW_COLLAPSE", new Integer(1750));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ARROW_EXPAND", new Integer(1751));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SELECT_BUCKET_ADD", new Integer(1752));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SELECT_BUCKET_REMOVE", new Integer(1753));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_HEADER", new Integer(1754));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_SIMPLE", new Integer(1755));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_BLUE", new Integer(1756));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_HEADER_PROF", new Integer(1757));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_GREY", new Integer(1758));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_GREY_SIMPLE", new Integer(1759));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_GREY_BLUE", new Integer(1760));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU", new Integer(1761));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SIMPLE", new Integer(1762));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_BLUE", new Integer(1763));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SELECTED_SIMPLE", new Integer(1764));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SELECTED_BLUE", new Integer(1765));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_GREY", new Integer(1766));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_GREY_SIMPLE", new Integer(1767));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_GREY_BLUE", new Integer(1768));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK", new Integer(1769));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_SIMPLE", new Integer(1770));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_BLUE", new Integer(1771));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT", new Integer(1772));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT_SIMPLE", new Integer(1773));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT_BLUE", new Integer(1774));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT", new Integer(1775));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_SIMPLE", new Integer(1776));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_BLUE", new Integer(1777));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HOME_ARROW_ICON", new Integer(1778));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HOME_HEADER_COLOR2", new Integer(1779));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_CATALOG_ARROW_ICON", new Integer(1780));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_CATALOG_HEADER_COLOR2", new Integer(1781));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SYNDICATION_ARROW_ICON", new Integer(1782));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SYNDICATION_HEADER_COLOR2", new Integer(1783));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ORDER_ARROW_ICON", new Integer(1784));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ORDER_HEADER_COLOR2", new Integer(1785));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_CHANNEL_ARROW_ICON", new Integer(1786));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_CHANNEL_HEADER_COLOR2", new Integer(1787));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ADMIN_ARROW_ICON", new Integer(1788));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ADMIN_HEADER_COLOR2", new Integer(1789));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PRODUCT_HELP_ICON", new Integer(1790));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PRODUCT_HELP_ICON_SIMPLE", new Integer(1791));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PRODUCT_HELP_ICON_BLUE", new Integer(1792));
        // The CONTRACT and EXPAND names alternate in pairs, one pair per variant, from 1793 to
        // 1800. Each plain, SIMPLE, BLUE or PROF pair uses two consecutive ids.
        msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT", new Integer(1793));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_EXPAND", new Integer(1794));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_SIMPLE", new Integer(1795));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_SIMPLE", new Integer(1796));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_BLUE", new Integer(1797));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_BLUE", new Integer(1798));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_PROF", new Integer(1799));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_PROF", new Integer(1800));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SIGN_OUT", new Integer(1801));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SIGN_OUT_SIMPLE", new Integer(1802));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SIGN_OUT_BLUE", new Integer(1803));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK", new Integer(1804));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_DARK", new Integer(1805));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_DARK_SIMPLE", new Integer(1806));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_DARK_BLUE", new Integer(1807));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP", new Integer(1808));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_SIMPLE", new Integer(1809));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_BLUE", new Integer(1810));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SEPARATOR_ARROW", new Integer(1811));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_USER_CMP_ARROW", new Integer(1812));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_LOGO_RIGHT", new Integer(1813));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_LOGO2_UNDER", new Integer(1814));
        // Each of the LAST_VISITED, MY_LINKS, ALERTS_DISPLAY, USEFUL_LINKS and MY_PAGES sets below
        // uses five ids. They come as OPEN, OPEN_PROF, OPEN_BLUE and OPEN_SIMPLE, then CLOSED. For
        // example, LAST_VISITED runs from 1815 to 1819 and MY_PAGES from 1835 to 1839.
        msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_OPEN", new Integer(1815));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_OPEN_PROF", new Integer(1816));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_OPEN_BLUE", new Integer(1817));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_OPEN_SIMPLE", new Integer(1818));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_CLOSED", new Integer(1819));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_OPEN", new Integer(1820));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_OPEN_PROF", new Integer(1821));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_OPEN_BLUE", new Integer(1822));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_OPEN_SIMPLE", new Integer(1823));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_CLOSED", new Integer(1824));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN", new Integer(1825));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_PROF", new Integer(1826));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_BLUE", new Integer(1827));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_SIMPLE", new Integer(1828));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_CLOSED", new Integer(1829));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_OPEN", new Integer(1830));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_PROF", new Integer(1831));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_BLUE", new Integer(1832));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_SIMPLE", new Integer(1833));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_CLOSED", new Integer(1834));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_OPEN", new Integer(1835));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_OPEN_PROF", new Integer(1836));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_OPEN_BLUE", new Integer(1837));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_OPEN_SIMPLE", new Integer(1838));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_CLOSED", new Integer(1839));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_DOTS_PROF", new Integer(1840));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_HELP_ICON", new Integer(1841));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_HELP_ICON_UP", new Integer(1842));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_HELP_ICON_OVER", new Integer(1843));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SIGNOUT_ICON", new Integer(1844));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_UP", new Integer(1845));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_OVER", new Integer(1846));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_LEFT", new Integer(1847));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_RIGHT", new Integer(1848));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_LEFT", new Integer(1849));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_RIGHT", new Integer(1850));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_CAP_SIMPLE", new Integer(1851));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_CAP_BLUE", new Integer(1852));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_CAP", new Integer(1853));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_CAP_BLUE", new Integer(1854));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_CAP_RIGHT", new Integer(1855));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_CAP_BLUE_RIGHT", new Integer(1856));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_BACKGROUND", new Integer(1857));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_BACKGROUND_BLUE", new Integer(1858));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_CAP_SELECTED_BLUE", new Integer(1859));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_DIVIDER_BLUE", new Integer(1860));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_DIVIDER_LEFTOFSELECTED_BLUE", new Integer(1861));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_DIVIDER_RIGHTOFSELECTED_BLUE", new Integer(1862));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_TOP_BLUE", new Integer(1863));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_BOTTOM_BLUE", new Integer(1864));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_RIGHTDIV_BOTTOM_BLUE", new Integer(1865));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_THICK_TOP_BLUE", new Integer(1866));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_THIN_TOP_BLUE", new Integer(1867));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_THICK_BOTTOM_BLUE", new Integer(1868));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_THIN_BOTTOM_BLUE", new Integer(1869));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_LEFT", new Integer(1870));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_BACK", new Integer(1871));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_DIVIDER", new Integer(1872));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_TEXT_BACK", new Integer(1873));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_RIGHT", new Integer(1874));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_LEFTNAVFOOTER", new Integer(1875));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_TOP_LEFT", new Integer(1876));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_TEXT_BACK", new Integer(1877));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_DIVIDER", new Integer(1878));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BACK", new Integer(1879));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_TOP_RIGHT", new Integer(1880));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_HOME", new Integer(1881));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_CONTENT", new Integer(1882));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_COMMERCE", new Integer(1883));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_CHANNEL", new Integer(1884));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_CONNECTIVITY", new Integer(1885));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_ADMIN", new Integer(1886));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PUSH_IN", new Integer(1887));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_PULL_OUT", new Integer(1888));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_HTTP", new Integer(1889));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_HTTPS", new Integer(1890));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_JMS", new Integer(1891));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_MQ", new Integer(1892));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_UCC", new Integer(1893));
        msgNameToIdMapping.put("NEWLOOK_IMAGE_SHOW_RESULT_ICON", new Integer(1894));
        // SECURITY_IMAGE takes 1895 to 1897, SELECTBEANS_IMAGE takes 1898 to 1900, TABLE_IMAGE
        // takes 1901 to 1905 and WORKFLOW_IMAGE takes 1906 to 1907. These are the last image names
        // in this method.
        msgNameToIdMapping.put("SECURITY_IMAGE_USER_DISABLED", new Integer(1895));
        msgNameToIdMapping.put("SECURITY_IMAGE_USER_ENABLED", new Integer(1896));
        msgNameToIdMapping.put("SECURITY_IMAGE_EDIT_ACCESS", new Integer(1897));
        msgNameToIdMapping.put("SELECTBEANS_IMAGE_SELECT_BUTTON", new Integer(1898));
        msgNameToIdMapping.put("SELECTBEANS_IMAGE_WIZARD_CURRENT_ARROW", new Integer(1899));
        msgNameToIdMapping.put("SELECTBEANS_IMAGE_SPACER", new Integer(1900));
        msgNameToIdMapping.put("TABLE_IMAGE_TABLE_PROPERTIES_POPUP", new Integer(1901));
        msgNameToIdMapping.put("TABLE_IMAGE_SORT_UP_ARROW", new Integer(1902));
        msgNameToIdMapping.put("TABLE_IMAGE_SORT_DOWN_ARROW", new Integer(1903));
        msgNameToIdMapping.put("TABLE_IMAGE_ITEM_TOP_BRACKET", new Integer(1904));
        msgNameToIdMapping.put("TABLE_IMAGE_ITEM_BOTTOM_BRACKET", new Integer(1905));
        msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_APPROVAL_STEP", new Integer(1906));
        msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_MODIFY_STEP", new Integer(1907));
        // The names from here on contain JAVASCRIPT instead of IMAGE. ADMINISTRATION_JAVASCRIPT
        // has the single id 1908, and GENERAL_JAVASCRIPT takes 1909 to 1999, 91 names.
        msgNameToIdMapping.put("ADMINISTRATION_JAVASCRIPT_NO_SQL_SPECIFIED", new Integer(1908));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_MODULE", new Integer(1909));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATALOG_WITH_NAME", new Integer(1910));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_FILTER", new Integer(1911));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_REALTIME_SEARCH", new Integer(1912));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE_FILTER", new Integer(1913));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE_REALTIME_SEARCH", new Integer(1914));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNASSIGNED", new Integer(1915));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ALERTS", new Integer(1916));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOADING", new Integer(1917));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ALERTS_GROUP", new Integer(1918));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DOCUMENT_STORE", new Integer(1919));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SPEC_EXPLORER", new Integer(1920));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BOOKMARKS", new Integer(1921));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LAST_VISITED", new Integer(1922));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECTIONS", new Integer(1923));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_APPLICATIONS", new Integer(1924));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_MODULE_MONIKER", new Integer(1925));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_GETMONIKER_METHOD_NOT_IMPLEMENTED", new Integer(1926));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REFRESH_METHOD_NOT_IMPLEMENTED", new Integer(1927));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_VERSION", new Integer(1928));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY", new Integer(1929));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_SELECTION", new Integer(1930));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ORGANIZATION_SELECTION", new Integer(1931));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_POPULATED_CATEGORIES", new Integer(1932));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_KEY", new Integer(1933));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY_HAS_CHECKED_OUT_ATTRIBUTES", new Integer(1934));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_HAS_CHECKED_OUT_ATTRIBUTES", new Integer(1935));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_MODE", new Integer(1936));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TABLE_NESTING", new Integer(1937));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CHECKING_OUT", new Integer(1938));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_ITEMS_OR_CATEGORIES_FOUND", new Integer(1939));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSE_ITEMS", new Integer(1940));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSE_ITEM", new Integer(1941));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSE_CATEGORIES", new Integer(1942));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSE_CATEGORY", new Integer(1943));
        // The four CAL names take four consecutive ids, 1944 to 1947. Each is a separate key, so a
        // lookup on one does not find the others.
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAL_SINCE", new Integer(1944));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAL_ON", new Integer(1945));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAL_UNTIL", new Integer(1946));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAL_BETWEEN", new Integer(1947));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT", new Integer(1948));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEMS", new Integer(1949));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORIES", new Integer(1950));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DOCUMENTS", new Integer(1951));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ORGANIZATION_WITH_NAME", new Integer(1952));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SETTING_USER_TO_ACTIVE", new Integer(1953));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SETTING_USER_TO_INACTIVE", new Integer(1954));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SEARCH", new Integer(1955));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REFRESH", new Integer(1956));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD", new Integer(1957));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SEARCH_STRING", new Integer(1958));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_CALENDAR", new Integer(1959));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PK_SEARCH", new Integer(1960));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DISPLAY_SEARCH", new Integer(1961));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PK_DISPLAY_SEARCH", new Integer(1962));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_SEARCH", new Integer(1963));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY_SEARCH", new Integer(1964));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_USER_SEARCH", new Integer(1965));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ORGANIZATION_SEARCH", new Integer(1966));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_USERS", new Integer(1967));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ORGANIZATIONS", new Integer(1968));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_LINK", new Integer(1969));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REMOVE_LINK", new Integer(1970));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_ITEM", new Integer(1971));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_CATEGORY", new Integer(1972));
        // GENERAL_JAVASCRIPT_NONE is an ordinary key with id 1973. Looking up a name that was
        // never put returns null, not this entry.
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NONE", new Integer(1973));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SURE_TO_DEL_ITEM", new Integer(1974));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOADING_PAGE", new Integer(1975));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WAIT_TILL_ITEM_LOADING", new Integer(1976));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WAIT_TILL_CATEGORY_LOADING", new Integer(1977));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WAIT_TILL_PAGE_LOADING", new Integer(1978));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PLEASE_WAIT", new Integer(1979));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOADING_ITEM_TEMPLATE", new Integer(1980));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOADING_CATEGORY_TEMPLATE", new Integer(1981));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DELETE_HIERARCHY_NODE", new Integer(1982));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_OCCURRED", new Integer(1983));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REORDER_LIKE_NODES", new Integer(1984));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY_BEFORE_CATEGORY", new Integer(1985));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_IN_REORDER_OPERATION", new Integer(1986));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_VIEW_ALL_RECORDS", new Integer(1987));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_VIEW_MY_RECORDS", new Integer(1988));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_RECORDS_NOT_YET_RESERVED", new Integer(1989));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ALL_RECORDS_RESERVED", new Integer(1990));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_EXCEPTION_OCCURRED", new Integer(1991));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNEXPECTED_EXCEPTION", new Integer(1992));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_IN_EDITCATEGORY", new Integer(1993));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TRIGO_LOADING_CATEGORY", new Integer(1994));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_USER", new Integer(1995));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TRIGO_APPLICATIONS", new Integer(1996));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CUSTOM_TOOLS", new Integer(1997));
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_MOVE_TOP_ITEM", new Integer(1998));
        // 1999 is the highest id this method assigns. A name appended after this line has to take
        // an id checked against every entry in the map, because nothing in put stops two names
        // from sharing one id.
        msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_VALID_OPTION", new Integer(1999));
    }

}
