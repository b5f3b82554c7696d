package com.ibm.ccd.common.locale;

/**
 * Integer constants that identify image and JavaScript resource keys,
 * mostly for the new look UI and the general client scripts.
 */
public interface ResourceConstants1
{


   //New Look Images
   /** NEWLOOK Image: Divider black-left */
   public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT = 1775;
   /** NEWLOOK Image: Divider black-left */
   public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_SIMPLE = 1776;
   /** NEWLOOK Image: Divider black-left */
   public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_BLUE = 1777;
   /** NEWLOOK Image: Home Arrow Icon */
   public static final int NEWLOOK_IMAGE_HOME_ARROW_ICON = 1778;
   /** NEWLOOK Image: Home Header Color2 */
   public static final int NEWLOOK_IMAGE_HOME_HEADER_COLOR2 = 1779;
   /** NEWLOOK Image: Catalog Arrow Icon */
   public static final int NEWLOOK_IMAGE_CATALOG_ARROW_ICON = 1780;
   /** NEWLOOK Image: Catalog Header Color2 */
   public static final int NEWLOOK_IMAGE_CATALOG_HEADER_COLOR2 = 1781;
   /** NEWLOOK Image: Syndication Arrow Icon */
   public static final int NEWLOOK_IMAGE_SYNDICATION_ARROW_ICON = 1782;
   /** NEWLOOK Image: Syndication Header Color2 */
   public static final int NEWLOOK_IMAGE_SYNDICATION_HEADER_COLOR2 = 1783;
   /** NEWLOOK Image: Order Arrow Icon */
   public static final int NEWLOOK_IMAGE_ORDER_ARROW_ICON = 1784;
   /** NEWLOOK Image: Order Header Color2 */
   public static final int NEWLOOK_IMAGE_ORDER_HEADER_COLOR2 = 1785;
   /** NEWLOOK Image: Channel Arrow Icon */
   public static final int NEWLOOK_IMAGE_CHANNEL_ARROW_ICON = 1786;
   /** NEWLOOK Image: Channel Header Color2 */
   public static final int NEWLOOK_IMAGE_CHANNEL_HEADER_COLOR2 = 1787;
   /** NEWLOOK Image: Admin Arrow Icon */
   public static final int NEWLOOK_IMAGE_ADMIN_ARROW_ICON = 1788;
   /** NEWLOOK Image: Admin Header Color2 */
   public static final int NEWLOOK_IMAGE_ADMIN_HEADER_COLOR2 = 1789;
   /** NEWLOOK Image: Product Help Icon */
   public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON = 1790;
   /** NEWLOOK Image: Product Help Icon */
   public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON_SIMPLE = 1791;
   /** NEWLOOK Image: Product Help Icon */
   public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON_BLUE = 1792;
   /** NEWLOOK Image: Full Screen Contract */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT = 1793;
   /** NEWLOOK Image: Full Screen Expand */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND = 1794;
   /** NEWLOOK Image: Full Screen Contract */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_SIMPLE = 1795;
   /** NEWLOOK Image: Full Screen Expand */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_SIMPLE = 1796;
   /** NEWLOOK Image: Full Screen Contract */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_BLUE = 1797;
   /** NEWLOOK Image: Full Screen Expand */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_BLUE = 1798;
   /** NEWLOOK Image: Full Screen Contract */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_PROF = 1799;
   /** NEWLOOK Image: Full Screen Expand */
   public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_PROF = 1800;
   /** NEWLOOK Image: Sign Out Button */
   public static final int NEWLOOK_IMAGE_SIGN_OUT = 1801;
   /** NEWLOOK Image: Sign Out Button */
   public static final int NEWLOOK_IMAGE_SIGN_OUT_SIMPLE = 1802;
   /** NEWLOOK Image: Sign Out Button */
   public static final int NEWLOOK_IMAGE_SIGN_OUT_BLUE = 1803;
   /** NEWLOOK Image: Background Black */
   public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK = 1804;
   /** NEWLOOK Image: Blue Cap-Dark */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK = 1805;
   /** NEWLOOK Image: Blue Cap-Dark */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK_SIMPLE = 1806;
   /** NEWLOOK Image: Blue Cap-Dark */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK_BLUE = 1807;
   /** NEWLOOK Image: Blue Cap */
   public static final int NEWLOOK_IMAGE_BLUE_CAP = 1808;
   /** NEWLOOK Image: Blue Cap */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_SIMPLE = 1809;
   /** NEWLOOK Image: Blue Cap */
   public static final int NEWLOOK_IMAGE_BLUE_CAP_BLUE = 1810;
   /** NEWLOOK Image: Profile Separator Arrow */
   public static final int NEWLOOK_IMAGE_PROF_SEPARATOR_ARROW = 1811;
   /** NEWLOOK Image: Profile User Cmp Arrow */
   public static final int NEWLOOK_IMAGE_PROF_USER_CMP_ARROW = 1812;
   /** NEWLOOK Image: Profile Logo-Right */
   public static final int NEWLOOK_IMAGE_PROF_LOGO_RIGHT = 1813;
   /** NEWLOOK Image: New Logo2-Under */
   public static final int NEWLOOK_IMAGE_LOGO2_UNDER = 1814;
   /** NEWLOOK profile Image: Last Visited Open */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN = 1815;
   /** NEWLOOK profile Image: Last Visited Open */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_PROF = 1816;
   /** NEWLOOK profile Image: Last Visited Open */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_BLUE = 1817;
   /** NEWLOOK profile Image: Last Visited Open */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_SIMPLE = 1818;
   /** NEWLOOK profile Image: Last Visited Closed */
   public static final int NEWLOOK_IMAGE_LAST_VISITED_CLOSED = 1819;
   /** NEWLOOK profile Image: MyLinks Open */
   public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN = 1820;
   /** NEWLOOK profile Image: MyLinks Open */
   public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_PROF = 1821;
   /** NEWLOOK profile Image: MyLinks Open */
   public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_BLUE = 1822;
   /** NEWLOOK profile Image: MyLinks Open */
   public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_SIMPLE = 1823;
   /** NEWLOOK profile Image: MyLinks Closed */
   public static final int NEWLOOK_IMAGE_MY_LINKS_CLOSED = 1824;
   /** NEWLOOK profile Image: Alerts Open */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN = 1825;
   /** NEWLOOK profile Image: Alerts Open */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_PROF = 1826;
   /** NEWLOOK profile Image: Alerts Open */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_BLUE = 1827;
   /** NEWLOOK profile Image: Alerts Open */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_SIMPLE = 1828;
   /** NEWLOOK profile Image: Alerts Closed */
   public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_CLOSED = 1829;
   /** NEWLOOK profile Image: Useful Links Open */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN = 1830;
   /** NEWLOOK profile Image: Useful Links Open */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_PROF = 1831;
   /** NEWLOOK profile Image: Useful Links Open */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_BLUE = 1832;
   /** NEWLOOK profile Image: Useful Links Open */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_SIMPLE = 1833;
   /** NEWLOOK profile Image: Useful Links Closed */
   public static final int NEWLOOK_IMAGE_USEFUL_LINKS_CLOSED = 1834;
   /** NEWLOOK profile Image: My Pages Open */
   public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN = 1835;
   /** NEWLOOK profile Image: My Pages Open */
   public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_PROF = 1836;
   /** NEWLOOK profile Image: My Pages Open */
   public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_BLUE = 1837;
   /** NEWLOOK profile Image: My Pages Open */
   public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_SIMPLE = 1838;
   /** NEWLOOK profile Image: My Pages Closed */
   public static final int NEWLOOK_IMAGE_MY_PAGES_CLOSED = 1839;
   /** NEWLOOK profile Header Dots */
   public static final int NEWLOOK_IMAGE_HEADER_DOTS_PROF = 1840;
   /** NEWLOOK profile Image: Help Icon */
   public static final int NEWLOOK_IMAGE_PROF_HELP_ICON = 1841;
   /** NEWLOOK profile Image: Help Icon under mouse */
   public static final int NEWLOOK_IMAGE_PROF_HELP_ICON_UP = 1842;
   /** NEWLOOK profile Image: Help Icon over mouse */
   public static final int NEWLOOK_IMAGE_PROF_HELP_ICON_OVER = 1843;
   /** NEWLOOK profile Image: Signout Icon */
   public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON = 1844;
   /** NEWLOOK profile Image: Signout Icon under mouse */
   public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_UP = 1845;
   /** NEWLOOK profile Image: Signout Icon over mouse */
   public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_OVER = 1846;
   /** NEWLOOK Table Image: Top Left */
   public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_LEFT = 1847;
   /** NEWLOOK Table Image: Top Right */
   public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_RIGHT = 1848;
   /** NEWLOOK Table Image: Bottom Left */
   public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_LEFT = 1849;
   /** NEWLOOK Table Image: Bottom Right */
   public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_RIGHT = 1850;
   /**
    * Every key in this interface sits exactly one above the previous one, from 1775 to 2013, with
    * no gaps or repeats. This group starts at 1851, right after the simple table corners end at
    * 1850. Changing any value in place would either collide with a neighbouring key or open a gap,
    * so a new key is safer given the next number after 2013.
    */
   public static final int NEWLOOK_IMAGE_SUB_CAP_SIMPLE = 1851;
   /**
    * These are static final ints set from constant expressions, so Java copies the values into
    * every class that reads them. Callers built against an old value keep using it until they are
    * recompiled.
    */
   public static final int NEWLOOK_IMAGE_SUB_CAP_BLUE = 1852;
   /**
    * The path caps come in plain and blue pairs: 1853 and 1854 for the left side, 1855 and 1856
    * for the right. Each colour keeps its own key for each side.
    */
   public static final int NEWLOOK_IMAGE_PATH_CAP = 1853;
   public static final int NEWLOOK_IMAGE_PATH_CAP_BLUE = 1854;
   /**
    * The right-side caps follow the left-side pair, and the blue one comes second, matching the
    * order of 1853 and 1854.
    */
   public static final int NEWLOOK_IMAGE_PATH_CAP_RIGHT = 1855;
   public static final int NEWLOOK_IMAGE_PATH_CAP_BLUE_RIGHT = 1856;
   /**
    * The path background uses the same plain-then-blue order, at 1857 and 1858.
    */
   public static final int NEWLOOK_IMAGE_PATH_BACKGROUND = 1857;
   public static final int NEWLOOK_IMAGE_PATH_BACKGROUND_BLUE = 1858;
   /**
    * Only a blue key exists for the selected sub cap. The simple and blue sub caps above, at 1851
    * and 1852, have no selected form here.
    */
   public static final int NEWLOOK_IMAGE_SUB_CAP_SELECTED_BLUE = 1859;
   /**
    * The blue sub dividers take 1860 to 1862: the plain divider, then the one left of the selected
    * entry, then the one right of it.
    */
   public static final int NEWLOOK_IMAGE_SUB_DIVIDER_BLUE = 1860;
   public static final int NEWLOOK_IMAGE_SUB_DIVIDER_LEFTOFSELECTED_BLUE = 1861;
   public static final int NEWLOOK_IMAGE_SUB_DIVIDER_RIGHTOFSELECTED_BLUE = 1862;
   /**
    * The blue header background pieces take seven numbers in a row, 1863 to 1869. First come the
    * left-divider top and bottom and the right-divider bottom, then the thick and thin tops, then
    * the thick and thin bottoms.
    */
   public static final int NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_TOP_BLUE = 1863;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_BOTTOM_BLUE = 1864;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_RIGHTDIV_BOTTOM_BLUE = 1865;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_THICK_TOP_BLUE = 1866;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_THIN_TOP_BLUE = 1867;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_THICK_BOTTOM_BLUE = 1868;
   public static final int NEWLOOK_IMAGE_HEADER_BACK_THIN_BOTTOM_BLUE = 1869;
   /** NEWLOOK Table Image: BottomLeft */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_LEFT = 1870;
   /** NEWLOOK Table Image: BottomBack */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_BACK = 1871;
   /** NEWLOOK Table Image: BottomDivider */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_DIVIDER = 1872;
   /** NEWLOOK Table Image: BottomTextBack */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_TEXT_BACK = 1873;
   /** NEWLOOK Table Image: BottomRight */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_RIGHT = 1874;
   /** NEWLOOK Table Image: BottomLeftNavFooter */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_LEFTNAVFOOTER = 1875;
   /** NEWLOOK Table Image: TopLeft */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_TOP_LEFT = 1876;
   /** NEWLOOK Table Image: TopTextBack */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_TEXT_BACK = 1877;
   /** NEWLOOK Table Image: TopDivider */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_DIVIDER = 1878;
   /** NEWLOOK Table Image: TopBack */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_BACK = 1879;
   /** NEWLOOK Table Image: TopRight */
   public static final int NEWLOOK_IMAGE_TABLE_BLUE_TOP_RIGHT = 1880;
   /**
    * The six profile suite images take 1881 to 1886, one key per suite, in this order: home,
    * content, commerce, channel, connectivity, admin.
    */
   public static final int NEWLOOK_IMAGE_PROF_SUITE_HOME = 1881;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_CONTENT = 1882;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_COMMERCE = 1883;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_CHANNEL = 1884;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_CONNECTIVITY = 1885;
   public static final int NEWLOOK_IMAGE_PROF_SUITE_ADMIN = 1886;
   /**
    * The push-in and pull-out images form a pair, 1887 and 1888.
    */
   public static final int NEWLOOK_IMAGE_PUSH_IN = 1887;
   public static final int NEWLOOK_IMAGE_PULL_OUT = 1888;
   /**
    * The message protocol icons take 1889 to 1893, one key per protocol. HTTP and HTTPS have
    * separate keys.
    */
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_HTTP = 1889;
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_HTTPS = 1890;
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_JMS = 1891;
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_MQ = 1892;
   public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_UCC = 1893;
   /**
    * This is the last new-look image, at 1894. The security images continue directly at 1895.
    */
   public static final int NEWLOOK_IMAGE_SHOW_RESULT_ICON = 1894;

   // -------------------------------------------------------------------
   // Security Images
   /** Security Image: User Disabled */
   public static final int SECURITY_IMAGE_USER_DISABLED = 1895;
   /** Security Image: Users Enabled */
   public static final int SECURITY_IMAGE_USER_ENABLED = 1896;
   /** Security Image: Edit User Access */
   public static final int SECURITY_IMAGE_EDIT_ACCESS = 1897;

   // -------------------------------------------------------------------
   // Select Beans Images
   /** SelectBeans Image: Select Button */
   public static final int SELECTBEANS_IMAGE_SELECT_BUTTON = 1898;
   /** SelectBeans Image: Current Wizard Arrow */
   public static final int SELECTBEANS_IMAGE_WIZARD_CURRENT_ARROW = 1899;
   /** SelectBeans Image: Spacer */
   public static final int SELECTBEANS_IMAGE_SPACER = 1900;

   // Table Images
   /** Table Image: Table PropertiesPopup */
   public static final int TABLE_IMAGE_TABLE_PROPERTIES_POPUP = 1901;
   /** Table Image: Sort Up Arrow */
   public static final int TABLE_IMAGE_SORT_UP_ARROW = 1902;
   /** Table Image: Sort Down Arrow */
   public static final int TABLE_IMAGE_SORT_DOWN_ARROW = 1903;
   /** Table Image: ItemTopBracket */
   public static final int TABLE_IMAGE_ITEM_TOP_BRACKET = 1904;
   /** Table Image: ItemBottomBracket */
   public static final int TABLE_IMAGE_ITEM_BOTTOM_BRACKET = 1905;

   // -------------------------------------------------------------------
   //
   // WorkFlow  Images
   //
   // -------------------------------------------------------------------
   public static final int WORKFLOW_IMAGE_WFL_APPROVAL_STEP   = 1906;
   /**
    * This closes the workflow images at 1907. The next key, 1908, is a JavaScript message rather
    * than an image.
    */
   public static final int WORKFLOW_IMAGE_WFL_MODIFY_STEP     = 1907;

   /**
    * Despite its ADMINISTRATION prefix, this key is numbered here at 1908, between the workflow
    * images and the general JavaScript messages that start at 1909. Moving it to another group
    * without renumbering keeps 1908, so its position in the file would no longer match the
    * sequence.
    */
   public static final int ADMINISTRATION_JAVASCRIPT_NO_SQL_SPECIFIED = 1908;

	/** General Javascript: Please select a module */
	public static final int GENERAL_JAVASCRIPT_SELECT_MODULE = 1909;
	/** General Javascript: Catalog with name */
	public static final int GENERAL_JAVASCRIPT_CATALOG_WITH_NAME = 1910;
	/** General Javascript: Show Filter */
	public static final int GENERAL_JAVASCRIPT_SHOW_FILTER = 1911;
	/** General Javascript: Show Realtime Search */
	public static final int GENERAL_JAVASCRIPT_SHOW_REALTIME_SEARCH = 1912;
	/** General Javascript: Hide Filter */
	public static final int GENERAL_JAVASCRIPT_HIDE_FILTER = 1913;
	/** General Javascript: Hide Realtime Search */
	public static final int GENERAL_JAVASCRIPT_HIDE_REALTIME_SEARCH = 1914;
	/** General Javascript: Unassigned */
	public static final int GENERAL_JAVASCRIPT_UNASSIGNED = 1915;
	/** General Javascript: Alerts */
	public static final int GENERAL_JAVASCRIPT_ALERTS = 1916;
	/** General Javascript: Loading */
	public static final int GENERAL_JAVASCRIPT_LOADING = 1917;
	/** General Javascript: Alerts Group */
	public static final int GENERAL_JAVASCRIPT_ALERTS_GROUP = 1918;
	/** General Javascript: Document Store */
	public static final int GENERAL_JAVASCRIPT_DOCUMENT_STORE = 1919;
	/** General Javascript: Specification Explorer */
	public static final int GENERAL_JAVASCRIPT_SPEC_EXPLORER = 1920;
	/** General Javascript: Bookmarks */
	public static final int GENERAL_JAVASCRIPT_BOOKMARKS = 1921;
	/** General Javascript: Last Visited */
	public static final int GENERAL_JAVASCRIPT_LAST_VISITED = 1922;
	/** General Javascript: Selections */
	public static final int GENERAL_JAVASCRIPT_SELECTIONS = 1923;
	/** General Javascript: Applications */
	public static final int GENERAL_JAVASCRIPT_APPLICATIONS = 1924;
	/** General Javascript: Invalid module moniker */
	public static final int GENERAL_JAVASCRIPT_INVALID_MODULE_MONIKER = 1925;
   /** General Javascript: getMoniker method not implemented */
   public static final int GENERAL_JAVASCRIPT_GETMONIKER_METHOD_NOT_IMPLEMENTED = 1926;
   /** General Javascript: refresh method not implemented */
   public static final int GENERAL_JAVASCRIPT_REFRESH_METHOD_NOT_IMPLEMENTED = 1927;
   /** General Javascript: Version */
   public static final int GENERAL_JAVASCRIPT_VERSION = 1928;
	/** General Javascript: Category */
	public static final int GENERAL_JAVASCRIPT_CATEGORY = 1929;
	/** General Javascript: Item Selection */
	public static final int GENERAL_JAVASCRIPT_ITEM_SELECTION = 1930;
   /** General Javascript: Organization Selection */
   public static final int GENERAL_JAVASCRIPT_ORGANIZATION_SELECTION = 1931;
   /** General Javascript: Populated categories */
	public static final int GENERAL_JAVASCRIPT_POPULATED_CATEGORIES = 1932;
	/** General Javascript: Key */
	public static final int GENERAL_JAVASCRIPT_KEY = 1933;
	/** General Javascript: Category has checked out attributes */
	public static final int GENERAL_JAVASCRIPT_CATEGORY_HAS_CHECKED_OUT_ATTRIBUTES = 1934;
	/** General Javascript: Item has checked out attributes */
	public static final int GENERAL_JAVASCRIPT_ITEM_HAS_CHECKED_OUT_ATTRIBUTES = 1935;
	/** General Javascript: Invalid mode */
	public static final int GENERAL_JAVASCRIPT_INVALID_MODE = 1936;
	/** General Javascript: Table nesting */
	public static final int GENERAL_JAVASCRIPT_TABLE_NESTING = 1937;
	/** General Javascript: Checking out */
	public static final int GENERAL_JAVASCRIPT_CHECKING_OUT = 1938;
	/** General Javascript: No items or categories found */
	public static final int GENERAL_JAVASCRIPT_NO_ITEMS_OR_CATEGORIES_FOUND = 1939;
	/** General Javascript: Browse items */
	public static final int GENERAL_JAVASCRIPT_BROWSE_ITEMS = 1940;
	/** General Javascript: Browse item */
	public static final int GENERAL_JAVASCRIPT_BROWSE_ITEM = 1941;
	/** General Javascript: Browse categories */
	public static final int GENERAL_JAVASCRIPT_BROWSE_CATEGORIES = 1942;
	/** General Javascript: Browse category */
	public static final int GENERAL_JAVASCRIPT_BROWSE_CATEGORY = 1943;
	/** General Javascript: Since */
	public static final int GENERAL_JAVASCRIPT_CAL_SINCE = 1944;
	/** General Javascript: On */
	public static final int GENERAL_JAVASCRIPT_CAL_ON = 1945;
	/** General Javascript: Until */
	public static final int GENERAL_JAVASCRIPT_CAL_UNTIL = 1946;
	/** General Javascript: Between */
	public static final int GENERAL_JAVASCRIPT_CAL_BETWEEN = 1947;
	/** General Javascript: Invalid date format */
	public static final int GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT = 1948;
	/** General Javascript: Items */
	public static final int GENERAL_JAVASCRIPT_ITEMS = 1949;
	/** General Javascript: Categories */
	public static final int GENERAL_JAVASCRIPT_CATEGORIES = 1950;
	/** General Javascript: Documents */
	public static final int GENERAL_JAVASCRIPT_DOCUMENTS = 1951;
	/** General Javascript: Organization with name */
	public static final int GENERAL_JAVASCRIPT_ORGANIZATION_WITH_NAME = 1952;
	/** General Javascript: Setting user status to active */
	public static final int GENERAL_JAVASCRIPT_SETTING_USER_TO_ACTIVE = 1953;
	/** General Javascript: Setting user status to inactive */
	public static final int GENERAL_JAVASCRIPT_SETTING_USER_TO_INACTIVE = 1954;
	/** General Javascript: Search */
	public static final int GENERAL_JAVASCRIPT_SEARCH = 1955;
	/** General Javascript: Refresh */
	public static final int GENERAL_JAVASCRIPT_REFRESH = 1956;
	/** General Javascript: Add */
	public static final int GENERAL_JAVASCRIPT_ADD = 1957;
   /** General Javascript: Search string */
   public static final int GENERAL_JAVASCRIPT_SEARCH_STRING = 1958;
   /** General Javascript: Show calendar */
   public static final int GENERAL_JAVASCRIPT_SHOW_CALENDAR = 1959;
   /** General Javascript: Primary key search */
   public static final int GENERAL_JAVASCRIPT_PK_SEARCH = 1960;
   /** General Javascript: Display search */
   public static final int GENERAL_JAVASCRIPT_DISPLAY_SEARCH = 1961;
   /** General Javascript: Primary key display search */
   public static final int GENERAL_JAVASCRIPT_PK_DISPLAY_SEARCH = 1962;
	/** General Javascript: Item search */
	public static final int GENERAL_JAVASCRIPT_ITEM_SEARCH = 1963;
	/** General Javascript: Category search */
	public static final int GENERAL_JAVASCRIPT_CATEGORY_SEARCH = 1964;
   /** General Javascript: User search */
   public static final int GENERAL_JAVASCRIPT_USER_SEARCH = 1965;
   /** General Javascript: Organization search */
   public static final int GENERAL_JAVASCRIPT_ORGANIZATION_SEARCH = 1966;
	/** General Javascript: Users */
	public static final int GENERAL_JAVASCRIPT_USERS = 1967;
   /** General Javascript: Organizations */
   public static final int GENERAL_JAVASCRIPT_ORGANIZATIONS = 1968;
	/** General Javascript: Add link */
	public static final int GENERAL_JAVASCRIPT_ADD_LINK = 1969;
	/** General Javascript: Remove link */
	public static final int GENERAL_JAVASCRIPT_REMOVE_LINK = 1970;
	/** General Javascript: Add item */
	public static final int GENERAL_JAVASCRIPT_ADD_ITEM = 1971;
	/** General Javascript: Add category */
	public static final int GENERAL_JAVASCRIPT_ADD_CATEGORY = 1972;
	/** General Javascript: None */
	public static final int GENERAL_JAVASCRIPT_NONE = 1973;
	/** General Javascript: Confirm deleting an item */
	public static final int GENERAL_JAVASCRIPT_SURE_TO_DEL_ITEM = 1974;
	/** General Javascript: Loading page */
	public static final int GENERAL_JAVASCRIPT_LOADING_PAGE = 1975;
	/** General Javascript: Wait for the item editor to load */
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_ITEM_LOADING = 1976;
	/** General Javascript: Wait for the category editor to load */
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_CATEGORY_LOADING = 1977;
	/** General Javascript: Wait for the page to load */
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_PAGE_LOADING = 1978;
	/** General Javascript: Please wait */
	public static final int GENERAL_JAVASCRIPT_PLEASE_WAIT = 1979;
	/** General Javascript: Loading item template */
	public static final int GENERAL_JAVASCRIPT_LOADING_ITEM_TEMPLATE = 1980;
	/** General Javascript: Loading category template */
	public static final int GENERAL_JAVASCRIPT_LOADING_CATEGORY_TEMPLATE = 1981;
	/** General Javascript: Confirm deleting a hierarchy node */
	public static final int GENERAL_JAVASCRIPT_DELETE_HIERARCHY_NODE = 1982;
	/** General Javascript: An error occurred */
	public static final int GENERAL_JAVASCRIPT_ERROR_OCCURRED = 1983;
	/** General Javascript: Reorder like nodes */
	public static final int GENERAL_JAVASCRIPT_REORDER_LIKE_NODES = 1984;
	/** General Javascript: Category before category */
	public static final int GENERAL_JAVASCRIPT_CATEGORY_BEFORE_CATEGORY = 1985;
	/** General Javascript: Error in reorder operation */
	public static final int GENERAL_JAVASCRIPT_ERROR_IN_REORDER_OPERATION = 1986;
	/** General Javascript: View All Records*/
	public static final int GENERAL_JAVASCRIPT_VIEW_ALL_RECORDS = 1987;
	/** General Javascript: View My Records*/
	public static final int GENERAL_JAVASCRIPT_VIEW_MY_RECORDS = 1988;
	/** General Javascript: Records not yet reserved*/
	public static final int GENERAL_JAVASCRIPT_RECORDS_NOT_YET_RESERVED = 1989;
	/** General Javascript: All records reserved*/
	public static final int GENERAL_JAVASCRIPT_ALL_RECORDS_RESERVED = 1990;
	/** General Javascript: Exception Occurred*/
	public static final int GENERAL_JAVASCRIPT_EXCEPTION_OCCURRED = 1991;
	/** General Javascript: Unexpected Exception Occurred*/
	public static final int GENERAL_JAVASCRIPT_UNEXPECTED_EXCEPTION = 1992;
	/** ERROR IN EDIT CATEGORY*/
	public static final int GENERAL_JAVASCRIPT_ERROR_IN_EDITCATEGORY = 1993;
	/** TRIGO LOADING CATEGORY*/
	public static final int GENERAL_JAVASCRIPT_TRIGO_LOADING_CATEGORY = 1994;
	/** ADD USER*/
	public static final int GENERAL_JAVASCRIPT_ADD_USER = 1995;
	/** TRIGO APPLICATIONS*/
	public static final int GENERAL_JAVASCRIPT_TRIGO_APPLICATIONS = 1996;
   /** CUSTOM TOOLS*/
   public static final int GENERAL_JAVASCRIPT_CUSTOM_TOOLS = 1997;
   /** CANNOT MOVE TOP ITEM*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_TOP_ITEM = 1998;
   /** SELECT VALID OPTION*/
   public static final int GENERAL_JAVASCRIPT_SELECT_VALID_OPTION = 1999;  
   /** CANNOT MOVE MULTIPLE SELECTIONS*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_MULTIPLE_SELECTIONS = 2000;    
   /** SELECT ITEMS TO MOVE*/
   public static final int GENERAL_JAVASCRIPT_SELECT_ITEMS_TO_MOVE = 2001;
   /** CANNOT MOVE BOTTOM ITEM*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_BOTTOM_ITEM = 2002;
   /** CANNOT REMOVE OPTION*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_REMOVE_OPTION = 2003;
   /** CANNOT MAKE VIEW ONLY EDITABLE*/
   public static final int GENERAL_JAVASCRIPT_CANNOT_MAKE_VIEW_ONLY_EDITABLE = 2004;
   /** REVERT VIEW ONLY*/
   public static final int GENERAL_JAVASCRIPT_REVERT_VIEW_ONLY = 2005;

   /** Please select a language and country*/
   public static final int GENERAL_JAVASCRIPT_SELECT_LANGUAGE_AND_COUNTRY = 2006;   
   /**Please select an available currency*/
   public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_CURRENCY = 2007;
   /**Please select a Available Locale to Add */
   public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_LOCAES = 2008;   

   /**Javascript Error occured*/
   public static final int GENERAL_JAVASCRIPT_TRIGO_ERROR = 2009;
   /**form is not correctly submitted*/
   public static final int GENERAL_JAVASCRIPT_FORM_NOT_CORRECTLY_SUBMITTED = 2010;
   /**Please correct errors and resubmit*/
   public static final int GENERAL_JAVASCRIPT_CORRECT_ERRORS_AND_RESUBMIT = 2011;
   /**running on IE*/
   public static final int GENERAL_JAVASCRIPT_RUNNING_ON_IE = 2012;
   /**not running on IE*/
   public static final int GENERAL_JAVASCRIPT_NOT_RUNNING_ON_IE = 2013;
}
