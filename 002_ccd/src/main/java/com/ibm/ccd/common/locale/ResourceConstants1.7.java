package com.ibm.ccd.common.locale;

/**
 * Resource-key integer constants for the select-bean, script type, security,
 * table, time zone, usage report and user setting entries.
 */
public interface ResourceConstants1 {

    /**
     * Every field in an interface is implicitly public, static and final, and an int initialised
     * with a literal is a compile-time constant. Java copies such values into each class that
     * reads them at compile time. Changing a number here therefore leaves already compiled users
     * holding the old key until they are rebuilt. Renumbering existing entries is riskier than
     * appending new ones after the highest key.
     */
    public static final int SELECTBEANS_ALTNEW_REPORT = 1309;
    /**
     * The keys run from 1309 to 1549 without gaps or repeats, so each name maps to exactly one
     * number. Java does not reject two fields with the same value, so a duplicate added by hand
     * compiles silently and makes two resources share one key.
     */
    public static final int SCRIPTTYPEENUM_ENUM_STR_TRIGGER = 1310;
    public static final int SELECTBEANS_SELECT_TRIGGER = 1311;
    public static final int SELECTBEANS_SELECTED_TRIGGER = 1312;
    public static final int SELECTBEANS_CREATEEDIT_TRIGGER = 1313;
    public static final int SELECTBEANS_NOBEAN_TRIGGER = 1314;
    public static final int SELECTBEANS_ALTEDIT_TRIGGER = 1315;
    public static final int SELECTBEANS_ALTNEW_TRIGGER = 1316;
    /**
     * From 1310 to 1393 the keys come in twelve blocks of seven: one SCRIPTTYPEENUM_ENUM_STR
     * entry, then SELECT, SELECTED, CREATEEDIT, NOBEAN, ALTEDIT and ALTNEW in that order. This
     * block covers 1317 to 1323, and block n (counted from zero at TRIGGER) starts at 1310 + 7n.
     * For example, RULES_SCRIPT is block 11 and starts at 1310 + 77 = 1387.
     */
    public static final int SCRIPTTYPEENUM_ENUM_STR_SECURE_TRIGGER = 1317;
    public static final int SELECTBEANS_SELECT_SECURE_TRIGGER = 1318;
    public static final int SELECTBEANS_SELECTED_SECURE_TRIGGER = 1319;
    public static final int SELECTBEANS_CREATEEDIT_SECURE_TRIGGER = 1320;
    public static final int SELECTBEANS_NOBEAN_SECURE_TRIGGER = 1321;
    public static final int SELECTBEANS_ALTEDIT_SECURE_TRIGGER = 1322;
    public static final int SELECTBEANS_ALTNEW_SECURE_TRIGGER = 1323;
    /**
     * Each block keeps the same order of its six SELECTBEANS entries, so the offset from the
     * block's first key is fixed: SELECT is +1 and ALTNEW is +6. Here that gives 1325 and 1330.
     */
    public static final int SCRIPTTYPEENUM_ENUM_STR_WORKFLOW_STEP = 1324;
    public static final int SELECTBEANS_SELECT_WORKFLOW_STEP_SCRIPT = 1325;
    public static final int SELECTBEANS_SELECTED_WORKFLOW_STEP_SCRIPT = 1326;
    public static final int SELECTBEANS_CREATEEDIT_WORKFLOW_STEP_SCRIPT = 1327;
    public static final int SELECTBEANS_NOBEAN_WORKFLOW_STEP_SCRIPT = 1328;
    public static final int SELECTBEANS_ALTEDIT_WORKFLOW_STEP_SCRIPT = 1329;
    public static final int SELECTBEANS_ALTNEW_WORKFLOW_STEP_SCRIPT = 1330;
    public static final int SCRIPTTYPEENUM_ENUM_STR_TRIGO_APP = 1331;
    public static final int SELECTBEANS_SELECT_TRIGO_APP = 1332;
    public static final int SELECTBEANS_SELECTED_TRIGO_APP = 1333;
    public static final int SELECTBEANS_CREATEEDIT_TRIGO_APP = 1334;
    public static final int SELECTBEANS_NOBEAN_TRIGO_APP = 1335;
    public static final int SELECTBEANS_ALTEDIT_TRIGO_APP = 1336;
    public static final int SELECTBEANS_ALTNEW_TRIGO_APP = 1337;
    public static final int SCRIPTTYPEENUM_ENUM_STR_QMSG_PROCESSOR = 1338;
    public static final int SELECTBEANS_SELECT_QMSG_PROCESSOR = 1339;
    public static final int SELECTBEANS_SELECTED_QMSG_PROCESSOR = 1340;
    public static final int SELECTBEANS_CREATEEDIT_QMSG_PROCESSOR = 1341;
    public static final int SELECTBEANS_NOBEAN_QMSG_PROCESSOR = 1342;
    public static final int SELECTBEANS_ALTEDIT_QMSG_PROCESSOR = 1343;
    public static final int SELECTBEANS_ALTNEW_QMSG_PROCESSOR = 1344;
    public static final int SCRIPTTYPEENUM_ENUM_STR_WBS = 1345;
    public static final int SELECTBEANS_SELECT_WBS = 1346;
    public static final int SELECTBEANS_SELECTED_WBS = 1347;
    public static final int SELECTBEANS_CREATEEDIT_WBS = 1348;
    public static final int SELECTBEANS_NOBEAN_WBS = 1349;
    public static final int SELECTBEANS_ALTEDIT_WBS = 1350;
    public static final int SELECTBEANS_ALTNEW_WBS = 1351;
    public static final int SCRIPTTYPEENUM_ENUM_STR_LOGIN = 1352;
    public static final int SELECTBEANS_SELECT_LOGIN = 1353;
    public static final int SELECTBEANS_SELECTED_LOGIN = 1354;
    public static final int SELECTBEANS_CREATEEDIT_LOGIN = 1355;
    public static final int SELECTBEANS_NOBEAN_LOGIN = 1356;
    public static final int SELECTBEANS_ALTEDIT_LOGIN = 1357;
    public static final int SELECTBEANS_ALTNEW_LOGIN = 1358;
    public static final int SCRIPTTYPEENUM_ENUM_STR_LOGOUT = 1359;
    public static final int SELECTBEANS_SELECT_LOGOUT = 1360;
    public static final int SELECTBEANS_SELECTED_LOGOUT = 1361;
    public static final int SELECTBEANS_CREATEEDIT_LOGOUT = 1362;
    public static final int SELECTBEANS_NOBEAN_LOGOUT = 1363;
    public static final int SELECTBEANS_ALTEDIT_LOGOUT = 1364;
    public static final int SELECTBEANS_ALTNEW_LOGOUT = 1365;
    public static final int SCRIPTTYPEENUM_ENUM_STR_LDAP_USR_FETCH = 1366;
    public static final int SELECTBEANS_SELECT_LDAP_USR_FETCH = 1367;
    public static final int SELECTBEANS_SELECTED_LDAP_USR_FETCH = 1368;
    public static final int SELECTBEANS_CREATEEDIT_LDAP_USR_FETCH = 1369;
    public static final int SELECTBEANS_NOBEAN_LDAP_USR_FETCH = 1370;
    public static final int SELECTBEANS_ALTEDIT_LDAP_USR_FETCH = 1371;
    public static final int SELECTBEANS_ALTNEW_LDAP_USR_FETCH = 1372;
    public static final int SCRIPTTYPEENUM_ENUM_STR_SEARCH_RESULT_REPORT = 1373;
    public static final int SELECTBEANS_SELECT_SEARCH_RESULT_REPORT = 1374;
    public static final int SELECTBEANS_SELECTED_SEARCH_RESULT_REPORT = 1375;
    public static final int SELECTBEANS_CREATEEDIT_SEARCH_RESULT_REPORT = 1376;
    public static final int SELECTBEANS_NOBEAN_SEARCH_RESULT_REPORT = 1377;
    public static final int SELECTBEANS_ALTEDIT_SEARCH_RESULT_REPORT = 1378;
    public static final int SELECTBEANS_ALTNEW_SEARCH_RESULT_REPORT = 1379;
    public static final int SCRIPTTYPEENUM_ENUM_STR_CMS_SCRIPT = 1380;
    public static final int SELECTBEANS_SELECT_CMS_SCRIPT = 1381;
    public static final int SELECTBEANS_SELECTED_CMS_SCRIPT = 1382;
    public static final int SELECTBEANS_CREATEEDIT_CMS_SCRIPT = 1383;
    public static final int SELECTBEANS_NOBEAN_CMS_SCRIPT = 1384;
    public static final int SELECTBEANS_ALTEDIT_CMS_SCRIPT = 1385;
    public static final int SELECTBEANS_ALTNEW_CMS_SCRIPT = 1386;
    /**
     * This is the last script-type block. It ends at 1393, and the security keys start directly
     * after it at 1394. A new script type added here would collide with the following keys unless
     * those keys were moved.
     */
    public static final int SCRIPTTYPEENUM_ENUM_STR_RULES_SCRIPT = 1387;
    public static final int SELECTBEANS_SELECT_RULES_SCRIPT = 1388;
    public static final int SELECTBEANS_SELECTED_RULES_SCRIPT = 1389;
    public static final int SELECTBEANS_CREATEEDIT_RULES_SCRIPT = 1390;
    public static final int SELECTBEANS_NOBEAN_RULES_SCRIPT = 1391;
    public static final int SELECTBEANS_ALTEDIT_RULES_SCRIPT = 1392;
    public static final int SELECTBEANS_ALTNEW_RULES_SCRIPT = 1393;
    /**
     * The security-access and security-entity keys take five consecutive values, 1394 to 1398,
     * followed by the single SUPATTRIBENUM key at 1399.
     */
    public static final int SECURITYACCESSTYPEENUM_ENUM_STR_OBJECT_TYPES = 1394;
    public static final int SECURITYACCESSTYPEENUM_ENUM_STR_PRIVILEGES = 1395;
    public static final int SECURITYENTITYENUM_ENUM_STR_OBJECT_TYPE = 1396;
    public static final int SECURITYENTITYENUM_ENUM_STR_OBJECT_GROUP = 1397;
    public static final int SECURITYENTITYENUM_ENUM_STR_OBJECT_ACTION = 1398;
    public static final int SUPATTRIBENUM_ENUM_STR_IMAGES_URL = 1399;
    /**
     * The two table-column keys use 1400 and 1401. The eight TABLEROWSPERPAGEENUM keys that follow
     * fill 1402 to 1409.
     */
    public static final int TABLECOLUMNTYPE_ENUM_STR_ENABLED = 1400;
    public static final int TABLECOLUMNTYPE_ENUM_STR_DISABLE = 1401;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_SPECS_CONSOLE = 1402;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_SCRIPTS_CONSOLE = 1403;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_ITEM_SET = 1404;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_MULTI_EDIT = 1405;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_ALERTS_DISPLAY = 1406;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_LOOKUP_TABLE = 1407;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_ROWS = 1408;
    public static final int TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_COLS = 1409;
    /**
     * The time zone keys form one run of 74 values, from 1410 to 1483. Their names sort by the
     * order written here, not by numeric value, so the key number alone gives no ordering between
     * zones.
     */
    public static final int TIMEZONEENUM_ENUM_STR_M01200 = 1410;
    public static final int TIMEZONEENUM_ENUM_STR_M01100 = 1411;
    public static final int TIMEZONEENUM_ENUM_STR_M01000 = 1412;
    public static final int TIMEZONEENUM_ENUM_STR_M00900 = 1413;
    public static final int TIMEZONEENUM_ENUM_STR_M00800 = 1414;
    public static final int TIMEZONEENUM_ENUM_STR_M10800 = 1415;
    public static final int TIMEZONEENUM_ENUM_STR_M00700 = 1416;
    public static final int TIMEZONEENUM_ENUM_STR_M10700 = 1417;
    public static final int TIMEZONEENUM_ENUM_STR_M00600 = 1418;
    public static final int TIMEZONEENUM_ENUM_STR_M10600 = 1419;
    public static final int TIMEZONEENUM_ENUM_STR_M20600 = 1420;
    public static final int TIMEZONEENUM_ENUM_STR_M30600 = 1421;
    public static final int TIMEZONEENUM_ENUM_STR_M00500 = 1422;
    public static final int TIMEZONEENUM_ENUM_STR_M10500 = 1423;
    public static final int TIMEZONEENUM_ENUM_STR_M20500 = 1424;
    public static final int TIMEZONEENUM_ENUM_STR_M00400 = 1425;
    public static final int TIMEZONEENUM_ENUM_STR_M10400 = 1426;
    public static final int TIMEZONEENUM_ENUM_STR_M20400 = 1427;
    public static final int TIMEZONEENUM_ENUM_STR_M00330 = 1428;
    public static final int TIMEZONEENUM_ENUM_STR_M00300 = 1429;
    public static final int TIMEZONEENUM_ENUM_STR_M10300 = 1430;
    public static final int TIMEZONEENUM_ENUM_STR_M20300 = 1431;
    public static final int TIMEZONEENUM_ENUM_STR_M00200 = 1432;
    public static final int TIMEZONEENUM_ENUM_STR_M00100 = 1433;
    public static final int TIMEZONEENUM_ENUM_STR_M10100 = 1434;
    /**
     * The two GMT entries sit between the M-prefixed and P-prefixed runs at 1435 and 1436.
     * Inserting a zone anywhere in this run would shift every later key.
     */
    public static final int TIMEZONEENUM_ENUM_STR_GMT00 = 1435;
    public static final int TIMEZONEENUM_ENUM_STR_GMT01 = 1436;
    public static final int TIMEZONEENUM_ENUM_STR_P00100 = 1437;
    public static final int TIMEZONEENUM_ENUM_STR_P10100 = 1438;
    public static final int TIMEZONEENUM_ENUM_STR_P20100 = 1439;
    public static final int TIMEZONEENUM_ENUM_STR_P30100 = 1440;
    public static final int TIMEZONEENUM_ENUM_STR_P40100 = 1441;
    public static final int TIMEZONEENUM_ENUM_STR_P00200 = 1442;
    public static final int TIMEZONEENUM_ENUM_STR_P10200 = 1443;
    public static final int TIMEZONEENUM_ENUM_STR_P20200 = 1444;
    public static final int TIMEZONEENUM_ENUM_STR_P30200 = 1445;
    public static final int TIMEZONEENUM_ENUM_STR_P40200 = 1446;
    public static final int TIMEZONEENUM_ENUM_STR_P50200 = 1447;
    public static final int TIMEZONEENUM_ENUM_STR_P00300 = 1448;
    public static final int TIMEZONEENUM_ENUM_STR_P10300 = 1449;
    public static final int TIMEZONEENUM_ENUM_STR_P20300 = 1450;
    public static final int TIMEZONEENUM_ENUM_STR_P30300 = 1451;
    public static final int TIMEZONEENUM_ENUM_STR_P00330 = 1452;
    public static final int TIMEZONEENUM_ENUM_STR_P00400 = 1453;
    public static final int TIMEZONEENUM_ENUM_STR_P00430 = 1454;
    public static final int TIMEZONEENUM_ENUM_STR_P00500 = 1455;
    public static final int TIMEZONEENUM_ENUM_STR_P10500 = 1456;
    public static final int TIMEZONEENUM_ENUM_STR_P00530 = 1457;
    public static final int TIMEZONEENUM_ENUM_STR_P00545 = 1458;
    public static final int TIMEZONEENUM_ENUM_STR_P00600 = 1459;
    public static final int TIMEZONEENUM_ENUM_STR_P10600 = 1460;
    public static final int TIMEZONEENUM_ENUM_STR_P20600 = 1461;
    public static final int TIMEZONEENUM_ENUM_STR_P00630 = 1462;
    public static final int TIMEZONEENUM_ENUM_STR_P00700 = 1463;
    public static final int TIMEZONEENUM_ENUM_STR_P10700 = 1464;
    public static final int TIMEZONEENUM_ENUM_STR_P00800 = 1465;
    public static final int TIMEZONEENUM_ENUM_STR_P10800 = 1466;
    public static final int TIMEZONEENUM_ENUM_STR_P20800 = 1467;
    public static final int TIMEZONEENUM_ENUM_STR_P30800 = 1468;
    public static final int TIMEZONEENUM_ENUM_STR_P40800 = 1469;
    public static final int TIMEZONEENUM_ENUM_STR_P00900 = 1470;
    public static final int TIMEZONEENUM_ENUM_STR_P10900 = 1471;
    public static final int TIMEZONEENUM_ENUM_STR_P20900 = 1472;
    public static final int TIMEZONEENUM_ENUM_STR_P00930 = 1473;
    public static final int TIMEZONEENUM_ENUM_STR_P10930 = 1474;
    public static final int TIMEZONEENUM_ENUM_STR_P01000 = 1475;
    public static final int TIMEZONEENUM_ENUM_STR_P11000 = 1476;
    public static final int TIMEZONEENUM_ENUM_STR_P21000 = 1477;
    public static final int TIMEZONEENUM_ENUM_STR_P31000 = 1478;
    public static final int TIMEZONEENUM_ENUM_STR_P41000 = 1479;
    public static final int TIMEZONEENUM_ENUM_STR_P01100 = 1480;
    public static final int TIMEZONEENUM_ENUM_STR_P01200 = 1481;
    public static final int TIMEZONEENUM_ENUM_STR_P11200 = 1482;
    public static final int TIMEZONEENUM_ENUM_STR_P01300 = 1483;
    /**
     * The eight usage-report keys occupy 1484 to 1491 and separate the time zone block from the
     * user-setting block.
     */
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_DB_TO_MKT = 1484;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_CTG_FILE_TO_DB_UPLOADED = 1485;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_NEW = 1486;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_CLOSED = 1487;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_ADDED = 1488;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_DELETED = 1489;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_MODIFIED = 1490;
    public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_CATALOG_ITEMS = 1491;
    /**
     * The user-setting keys run from 1492 to 1549, 58 values in all. The highest key in the
     * interface is here, so appending a new setting means taking 1550.
     */
    public static final int USERSETTINGENUM_ENUM_STR_TIMEZONE = 1492;
    public static final int USERSETTINGENUM_ENUM_STR_DATETIMEOUTPUTFORMAT = 1493;
    public static final int USERSETTINGENUM_ENUM_STR_DATETIMEINPUTFORMAT = 1494;
    public static final int USERSETTINGENUM_ENUM_STR_DISPLAYOPTION = 1495;
    public static final int USERSETTINGENUM_ENUM_STR_DISPLAY_LOOK = 1496;
    public static final int USERSETTINGENUM_ENUM_STR_FULL_SCREEN = 1497;
    public static final int USERSETTINGENUM_ENUM_STR_TOOLBAR_POS = 1498;
    public static final int USERSETTINGENUM_ENUM_STR_LOCALE = 1499;
    public static final int USERSETTINGENUM_ENUM_STR_ALERT_EMAIL_NOTIFY = 1500;
    public static final int USERSETTINGENUM_ENUM_STR_LOGO_NAME = 1501;
    public static final int USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_TYPE = 1502;
    public static final int USERSETTINGENUM_ENUM_STR_ATTRIB_DISPLAY_TYPE = 1503;
    public static final int USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_FANCY = 1504;
    public static final int USERSETTINGENUM_ENUM_STR_LAST_SAVED_CATEGORY_TREE = 1505;
    public static final int USERSETTINGENUM_ENUM_STR_REMEMBERED_CATEGORY_TREE_ID = 1506;
    public static final int USERSETTINGENUM_ENUM_STR_TABLE_ROWS_PER_PAGE = 1507;
    public static final int USERSETTINGENUM_ENUM_STR_SPEC_ATTRIBUTE_DISPLAY = 1508;
    public static final int USERSETTINGENUM_ENUM_STR_MULTIVALUED_ATTRIBUTE_DISPLAY = 1509;
    public static final int USERSETTINGENUM_ENUM_STR_GROUPED_ATTRIBUTE_DISPLAY = 1510;
    /**
     * The three AUTO_COLLAPSE threshold keys are consecutive (1511 to 1513). Each is a separate
     * resource key, and nothing here ties them to one another.
     */
    public static final int USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_ALL_THRESHOLD = 1511;
    public static final int USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_WITH_CHILDREN_THRESHOLD = 1512;
    public static final int USERSETTINGENUM_ENUM_STR_AUTO_COLLAPSE_CHILDREN_THRESHOLD = 1513;
    public static final int USERSETTINGENUM_ENUM_STR_PAGER_WIDGET_THRESHOLD = 1514;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_DELETE_OCCURRENCE_BUTTON = 1515;
    public static final int USERSETTINGENUM_ENUM_STR_PAGER_WIDGET_PAGE_SIZE = 1516;
    public static final int USERSETTINGENUM_ENUM_STR_USE_DATA_ENTRY = 1517;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_LOADING = 1518;
    public static final int USERSETTINGENUM_ENUM_STR_TEXT_FIELD_THRESHHOLD = 1519;
    public static final int USERSETTINGENUM_ENUM_STR_BASE_FONT_SIZE = 1520;
    public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_DROPDOWN_THRESHHOLD = 1521;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS = 1522;
    public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_SORT_IN_PAGE = 1523;
    public static final int USERSETTINGENUM_ENUM_STR_SORT_ITEM_LIST_BY_DEFAULT = 1524;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_SPACING_BETWEEN_FIELDS = 1525;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_FIELD_LENGTH = 1526;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_LABEL_WIDTH = 1527;
    public static final int USERSETTINGENUM_ENUM_STR_ITEM_CATEGORY_DISPLAY_LOCALE = 1528;
    public static final int USERSETTINGENUM_ENUM_STR_RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE = 1529;
    public static final int USERSETTINGENUM_ENUM_STR_USE_ONE_ITEM_LIST = 1530;
    public static final int USERSETTINGENUM_ENUM_STR_DATAENTRY_SYNC_THRESHOLD = 1531;
    public static final int USERSETTINGENUM_ENUM_STR_DATAENTRY_SAVE_THRESHOLD = 1532;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_UOM_BROWSER = 1533;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_LOCK_ICON_ON_CONSOLES = 1534;
    public static final int USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_STEPS_ON_CA_CONSOLE = 1535;
    public static final int USERSETTINGENUM_ENUM_STR_HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE = 1536;
    public static final int USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_CAS_ON_CA_CONSOLE = 1537;
    public static final int USERSETTINGENUM_ENUM_STR_ALWAYS_DISPLAY_HELP_TEXT = 1538;
    public static final int USERSETTINGENUM_ENUM_STR_TRIGO_APPLICATIONS_AS_START_PAGE = 1539;
    public static final int USERSETTINGENUM_ENUM_STR_HIDE_LEFT_NAV_PANE = 1540;
    public static final int USERSETTINGENUM_ENUM_STR_NEW_SINGLE_EDIT_SCREEN = 1541;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_CATEGORY_SPECS_MULTI_EDIT = 1542;
    public static final int USERSETTINGENUM_ENUM_STR_EXPAND_MULTI_EDIT_DROP_DOWNS = 1543;
    public static final int USERSETTINGENUM_ENUM_STR_ITEM_SEARCH_ATTRIBUTE = 1544;
    public static final int USERSETTINGENUM_ENUM_STR_CATEGORY_SEARCH_ATTRIBUTE = 1545;
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT = 1546;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION = 1547;
    public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION = 1548;
    /**
     * This field holds the largest value in the interface. Any key added after it must be above
     * 1549 to keep the range free of collisions.
     */
    public static final int USERSETTINGENUM_ENUM_STR_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT = 1549;
}
