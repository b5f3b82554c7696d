package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Declares constants for environment export/import informational messages,
 * JavaScript message codes, and integration error and informational resources.
 */
public interface ResourceConstants3 {

	/** LookupTableContent <br> */
	public final static InfoResource ENVEXPIMP_INFO_LKPTBLCONTENT = new InfoResource(
			9613);

	/** Maps <br> */
	public final static InfoResource ENVEXPIMP_INFO_MAPS = new InfoResource(
			9614);

	/** My Settings <br> */
	public final static InfoResource ENVEXPIMP_INFO_MYSETTINGS = new InfoResource(
			9615);

	/** Role Locale Access <br> */
	public final static InfoResource ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS = new InfoResource(
			9616);

	/** UDL Content <br> */
	public final static InfoResource ENVEXPIMP_INFO_UDL_CONTENT = new InfoResource(
			9617);

	/** Rules <br> */
	public final static InfoResource ENVEXPIMP_INFO_RULES = new InfoResource(
			9618);

	/** ACG Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_ACG_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9619);

	/** Alert Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_ALERT_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9620);

	/** Attr.Cols Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_ATTR_COLS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9621);

	/** Catalog Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_CATALOG_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9622);

	/** Catalog Content Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_CTGCONTENT_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9623);

	/** Catalog View Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_CATALOGVIEW_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9624);

	/** Collaboration Area Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_COLLABAREA_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9625);

	/** Collaboration Area Content Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_COLLABAREACONTENT_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9626);

	/** Company Attribute Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_COMPANYATTR_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9627);

	/** Container Access Privileges Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_CONTAINERACCESSPRV_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9628);

	/** Data Source Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_DATASOURCE_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9629);

	/** Distribution Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_DISTRIB_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9630);

	/** Distribution Group Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_DISTRIB_GROUP_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9631);

	/** DocStore Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_DOCSTORE_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9632);

	/** Exports Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_EXPORTS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9633);

	/** Feeds Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_FEEDS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9634);

	/** Hierarchy Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9635);

	/** Hierarchy Content Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_HIERCONTENT_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9636);

	/** Hierarchy Maps Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_HIERARCHYMAPS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9637);

	/** Hierarchy View Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_HIERVIEW_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9638);

	/** Jobs Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_JOBS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9639);

	/** Lookup Table Content Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_LKPTBLCONTENT_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9640);

	/** Lookup Table Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_LOOKUPTABLE_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9641);

	/** Maps Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_MAPS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9642);

	/** My Settings Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_MYSETTINGS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9643);

	/** Organization Hierarchy Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_ORG_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9644);

	/** Organization Hierarchy Content Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_ORG_HIERARCHY_CONTENT_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9645);

	/** Queue Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_QUEUE_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9646);

	/** Reports Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_REPORTS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9647);

	/** Roles Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_ROLES_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9648);

	/** Role Locale Access Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9649);

	/** Rules Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_RULES_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9650);

	/** Search Templates Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_SEARCH_TEMPLATES_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9651);

	/** Saved Searches Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_SAVED_SEARCHES_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9652);

	/** Selection Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_SELECTION_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9653);

	/** Spec Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_SPEC_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9654);

	/** UDL Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_UDL_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9655);

	/** UDL Content Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_UDL_CONTENT_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9656);

	/** Users Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_USERS_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9657);

	/** Web Service Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_WEBSERVICE_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9658);

	/** Workflow Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_WORKFLOW_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9659);

	/** Type Selection has been saved successfully.<br> */
	public final static InfoResource ENVEXPIMP_INFO_TYPE_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(
			9660);

	/** No Dependencies exist for the list of objects <br> */
	public final static InfoResource ENVEXPIMP_INFO_NO_DEPENDENCIES = new InfoResource(
			9661);

	/** No objects of the current type are present.<br> */
	public final static InfoResource ENVEXPIMP_INFO_NO_OBJECTS_PRESENT = new InfoResource(
			9662);

	/** requires <br> */
	public final static InfoResource ENVEXPIMP_INFO_REQUIRES = new InfoResource(
			9663);

	/** Source and destination hierarchy of a hierarchy map<br> */
	public final static InfoResource ENVEXPIMP_INFO_HIERARCHY_MAP_SRC_HIER_DEST_HIER = new InfoResource(
			9664);

	/**
	 * Select a file from your local file system to import an environment.<br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_IMPORT_FILE = new InfoResource(
			9665);

	/** Select a file that needs to be uploaded to DocStore.<br> */
	public final static InfoResource ENVEXPIMP_INFO_SELECT_FILE_TO_UPLOAD_TO_DOCSTORE = new InfoResource(
			9666);

	/** Selectively Import an Environment<br> */
	public final static InfoResource ENVEXPIMP_INFO_SELECTIVE_IMPORT_UPLOAD_FILE_TITLE = new InfoResource(
			9667);

	/** Selective Import<br> */
	public final static InfoResource ENVEXPIMP_INFO_SELECTIVE_IMPORT = new InfoResource(
			9668);

	/**
	 * Use the following options to select the entities that you want to
	 * importfrom the environment file.<br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_SELECT_OBJECT_TYPES_AND_OBJECTS_FOR_IMPORT = new InfoResource(
			9669);

	/** The file has been successfully uploaded.<br> */
	public final static InfoResource ENVEXPIMP_INFO_FILE_UPLOAD_SUCCESSFULL = new InfoResource(
			9670);

	/** No Dependencies exist for the list of objects.<br> */
	public final static InfoResource ENVEXPIMP_INFO_NO_DEPENDENCIES_IMPORT = new InfoResource(
			9671);

	/** Dependencies <br> */
	public final static InfoResource ENVEXPIMP_INFO_DEPENDENCIES = new InfoResource(
			9672);

	/**
	 * Dependency name and type of dependency <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_DEPENDENCY_NAME_TYPE_OF_DEPENDENCY_TYPE = new InfoResource(
			9673);

	/** Back to the Upload. <br> */
	public final static InfoResource ENVEXPIMP_INFO_BACK_TO_UPLOAD = new InfoResource(
			9674);

	/** Generate ZIP<br> */
	public final static InfoResource ENVEXPIMP_INFO_GENERATE_ZIP = new InfoResource(
			9675);

	/**
	 * ZIP file created successfully at - <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_ZIP_FILE_CREATED = new InfoResource(
			9676);

	/**
	 * ZIP file not created <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_ZIP_FILE_NOT_CREATED = new InfoResource(
			9677);

	/**
	 * Converting version... <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_CONVERTING_VERSION = new InfoResource(
			9678);

	/** XSLT Directory : <br> */
	public final static InfoResource ENVEXPIMP_INFO_XSLT_DIRECTORY = new InfoResource(
			9679);

	/** Transformation - Analyzing : <br> */
	public final static InfoResource ENVEXPIMP_INFO_TRANSFORMATION_ANALYZING = new InfoResource(
			9680);

	/** Transformation key : <br> */
	public final static InfoResource ENVEXPIMP_INFO_TRANSFORMATION_KEY = new InfoResource(
			9681);

	/** Transformer Found : <br> */
	public final static InfoResource ENVEXPIMP_INFO_TRANSFORMER_FOUND = new InfoResource(
			9682);

	/** Unprocessed XSL : <br> */
	public final static InfoResource ENVEXPIMP_INFO_UNPROCESSED_XSL = new InfoResource(
			9683);

	/** Auto transformation : <br> */
	public final static InfoResource ENVEXPIMP_INFO_AUTO_TRANSFORMATION = new InfoResource(
			9684);

	/** Unprocessed auto transformation : <br> */
	public final static InfoResource ENVEXPIMP_INFO_UNPROCESSED_AUTO_TRANSFORMATION = new InfoResource(
			9685);

	/** Processing ZIP file : <br> */
	public final static InfoResource ENVEXPIMP_INFO_PROCESSING_ZIP_FILE = new InfoResource(
			9686);

	/** Skipping file : <br> */
	public final static InfoResource ENVEXPIMP_INFO_SKIPPING_FILE = new InfoResource(
			9687);

	/** Dir name : <br> */
	public final static InfoResource ENVEXPIMP_INFO_DIR_NAME = new InfoResource(
			9688);

	/** The input doc is null!!! <br> */
	public final static InfoResource ENVEXPIMP_INFO_NO_INPUT_PARAMETER = new InfoResource(
			9689);

	/** Migration started <br> */
	public final static InfoResource ENVEXPIMP_INFO_MIGRATION_STARTED = new InfoResource(
			9690);

	/** Converting from <br> */
	public final static InfoResource ENVEXPIMP_INFO_CONVERTING_FROM = new InfoResource(
			9691);

	/** finished. <br> */
	public final static InfoResource ENVEXPIMP_INFO_FINISHED = new InfoResource(
			9692);

	/** Using xsl directory <br> */
	public final static InfoResource ENVEXPIMP_INFO_USING_XLS_DIRECTORY = new InfoResource(
			9693);

	/** Analyzing.... <br> */
	public final static InfoResource ENVEXPIMP_INFO_ANALYZING = new InfoResource(
			9694);

	/** Looking for key <br> */
	public final static InfoResource ENVEXPIMP_INFO_LOOKING_FOR_KEY = new InfoResource(
			9695);

	/** Number of Transformers <br> */
	public final static InfoResource ENVEXPIMP_INFO_NUMBER_OF_TRANSFORMERS = new InfoResource(
			9696);

	/** Transforming....<br> */
	public final static InfoResource ENVEXPIMP_INFO_TRANSFORMING = new InfoResource(
			9697);

	/** Passing unprocessed <br> */
	public final static InfoResource ENVEXPIMP_INFO_PASSING_UNPROCESSED = new InfoResource(
			9698);

	/** Processing Auto transform <br> */
	public final static InfoResource ENVEXPIMP_INFO_PROCESSING_AUTO_TRANSFORM = new InfoResource(
			9699);

	/** Processing Auto unprocessed <br> */
	public final static InfoResource ENVEXPIMP_INFO_PROCESSING_AUTO_UNPROCESSED = new InfoResource(
			9700);

	/** Processing <br> */
	public final static InfoResource ENVEXPIMP_INFO_PROCESSING = new InfoResource(
			9701);

	/** Output ZIP file <br> */
	public final static InfoResource ENVEXPIMP_INFO_OUTPUT_ZIP_FILE = new InfoResource(
			9702);

	/** Skipping <br> */
	public final static InfoResource ENVEXPIMP_INFO_SKIPPING = new InfoResource(
			9703);

	/** Usage <br> */
	public final static InfoResource ENVEXPIMP_INFO_USAGE_LINE_1 = new InfoResource(
			9704);

	/**
	 * &lt;version&gt;version of xsl migration<br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_USAGE_LINE_2 = new InfoResource(
			9705);

	/**
	 * &lt;zipinputfile&gt; the full path of zip file to convert <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_USAGE_LINE_3 = new InfoResource(
			9706);

	/**
	 * &lt;zipoutputfile&gt; the full path of zip file to write the converted
	 * contents<br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_USAGE_LINE_4 = new InfoResource(
			9707);

	/**
	 * Path : <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_PATH = new InfoResource(
			9708);

	/** Loading Stylesheet <br> */
	public final static InfoResource ENVEXPIMP_INFO_LOADING_STYLESHEET = new InfoResource(
			9709);

	/** Base name : <br> */
	public final static InfoResource ENVEXPIMP_INFO_BASE_NAME = new InfoResource(
			9710);

	/** Importing catalog lookup table <br> */
	public final static InfoResource ENVEXPIMP_INFO_IMPORTING_CATALOG_LKPTABLE = new InfoResource(
			9711);

	/** Validation menu option <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_SH = new InfoResource(
			9712);

	/** Validation menu option 1 <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_1_SH = new InfoResource(
			9713);

	/** Validation menu option 2 <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_MENU_OPTION_2_SH = new InfoResource(
			9714);

	/**
	 * Select which XML Entity type you would like to validate:<br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_SELECT_XML_TYPE_SH = new InfoResource(
			9715);

	/** List of XMLPopulation Supported Types:  <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_XML_TYPE_LIST_SH = new InfoResource(
			9716);

	/** XML Entity path and filename:  <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_ENTER_XML_PATH_SH = new InfoResource(
			9717);

	/**
	 * XSD Schema path and filename:  <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_ENTER_XSD_PATH_SH = new InfoResource(
			9718);

	/**
	 * Please enter 1 or 2: <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_ENTER_1_OR_2_SH = new InfoResource(
			9719);

	/**
	 * Please enter 1-33: <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_ENTER_1_AND_33_SH = new InfoResource(
			9720);

	/** A validation error occured: <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_ERROR = new InfoResource(
			9721);

	/**
	 * THE SELECTED FILE IS VALID. <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_VALID = new InfoResource(
			9722);

	/** Please check your file path and ensure you enter a valid path.  <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_CHECK_PATH = new InfoResource(
			9723);

	/**
	 * Please check your local xsd file and ensure you enter a valid file path.  <br>
	 */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_CHECK_XSD = new InfoResource(
			9724);

	/** Fatal error occured in validation. <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_FATAL_ERROR = new InfoResource(
			9725);

	/** Improper option selected! <br> */
	public final static InfoResource ENVEXPIMP_INFO_VALIDATION_IMPROPER = new InfoResource(
			9726);

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_OPTION_CANNOT_BE_SELECTED_MANUALLY = 9727;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_MODIFICATIONS_TO_TYPE_LIST_NOT_SAVED = 9728;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_WAIT_UNTIL_PREVIOUS_REQUEST_IS_COMPLETED = 9729;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_PROCESSING = 9730;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_CONFIRM_PROCEED_WITHOUT_SAVING_CURRENT_SELECTION = 9731;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_NO_CHANGES_TO_OBJECT_LIST = 9732;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_NO_CHANGES_TO_TYPE_LIST = 9733;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_SCRIPT_WAS_NOT_GENERATED = 9734;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_CLICK_HERE_TO_GENERATE_SCRIPT = 9735;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_SCRIPT_GENERATED_AND_SAVED = 9736;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_PARTIAL = 9737;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_CREATE_OR_UPDATE = 9738;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_FILE_UPLOAD_SUCESSFUL = 9739;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_SELECTED_OBJECT_TYPE_SAVED = 9740;

	/** JavaScript Message code<br> */
	public final static int ENVEXPIMP_JAVASCRIPT_SELECTED_OBJECT_NAMES_SAVED = 9741;

	/** Map Message code <br> */
	public final static int ENVEXPIMP_MAP_IMPORT_ENV = 9742;

	/** Map Message code <br> */
	public final static int ENVEXPIMP_MAP_SELECTIVE_IMPORT_UPLOAD = 9743;

	/** Error exporting an attribute collection as an XSD document. <br> */
	public final static ErrorResource INTEGRATION_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_AS_XSD = new ErrorResource(
			9744);

	/**
	 * The XML specified by the URN is either improper or not a Data Exchange
	 * version of that type of specification. <br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_INVALID_SPEC = new ErrorResource(
			9745);

	/** Server Configuration Error: <br> */
	public final static ErrorResource INTEGRATION_ERROR_SERVER_CONFIGURATION = new ErrorResource(
			9746);

	/** The name of the repository: is invalid. <br> */
	public final static ErrorResource INTEGRATION_ERROR_INVALID_REPOSITORY_NAME = new ErrorResource(
			9747);

	/** Cannot login to the repository: <br> */
	public final static ErrorResource INTEGRATION_ERROR_LOGIN_TO_REPOSITORY = new ErrorResource(
			9748);

	/** Error communicating with content server: <br> */
	public final static ErrorResource INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER = new ErrorResource(
			9749);

	/**
	 * The content management system repository specified does not support
	 * adding content. <br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_ADD_CONTENT_IS_NOT_SUPPORTED_IN_REPO = new ErrorResource(
			9750);

	/**
	 * The content management system repository specified does not support
	 * queried content class. <br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_QUERY_CONTENT_CLASS_IS_NOT_SUPPORTED_IN_REPO = new ErrorResource(
			9751);

	/**
	 * The content management system repository specified does not support
	 * content versions. <br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_CONTENT_VERSIONS_IS_NOT_SUPPORTED_IN_REPO = new ErrorResource(
			9752);

	/** The specified item class name is invalid. <br> */
	public final static ErrorResource INTEGRATION_ERROR_INVALID_ITEM_CLASS_NAME = new ErrorResource(
			9753);

	/** The specified URN is invalid. <br> */
	public final static ErrorResource INTEGRATION_ERROR_INVALID_URN = new ErrorResource(
			9754);

	/** The specified version ID is invalid. <br> */
	public final static ErrorResource INTEGRATION_ERROR_INVALID_VERSION_ID = new ErrorResource(
			9755);

	/** The specified item cannot be found. <br> */
	public final static ErrorResource INTEGRATION_ERROR_ITEM_NOT_FOUND = new ErrorResource(
			9756);

	/** The item could not be created in the repository. <br> */
	public final static ErrorResource INTEGRATION_ERROR_ITEM_COULD_NOT_BE_CREATED_IN_REPO = new ErrorResource(
			9757);

	/** The user is not logged in to the repository. <br> */
	public final static ErrorResource INTEGRATION_ERROR_USER_NOT_LOGGED_ON_TO_REPO = new ErrorResource(
			9758);

	/** Permission Denied: <br> */
	public final static ErrorResource INTEGRATION_ERROR_PERMISSION_DENIED = new ErrorResource(
			9759);

	/** Server Configuration Error: Cannot find the CMS server<br> */
	public final static ErrorResource INTEGRATION_ERROR_LOCATING_CMS_SERVER = new ErrorResource(
			9760);

	/**
	 * CMS configuration file not found or unable to load properties from
	 * it.<br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_CMS_CONFIG_FILE_NOT_FOUND = new ErrorResource(
			9761);

	/** Error found in CMS configuration file. <br> */
	public final static ErrorResource INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE = new ErrorResource(
			9762);

	/**
	 * Content server name cannot be found in CMS Authentication
	 * properties.<br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_CMS_NAME_NOT_FOUND = new ErrorResource(
			9763);

	/** User name not found in CMS Authentication properties.<br> */
	public final static ErrorResource INTEGRATION_ERROR_USER_NAME_NOT_FOUND = new ErrorResource(
			9764);

	/** Password not found in CMS Authentication properties.<br> */
	public final static ErrorResource INTEGRATION_ERROR_PASSWORD_NOT_FOUND = new ErrorResource(
			9765);

	/**
	 * This CMS does not support this item class specification. <br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_ITEM_CLASS_NOT_FOUND = new ErrorResource(
			9766);

	/** Folder name not found in System Properties.<br> */
	public final static ErrorResource INTEGRATION_ERROR_FOLDER_URN_NOT_FOUND = new ErrorResource(
			9767);

	/** No data map found for referenced specification type.<br> */
	public final static ErrorResource INTEGRATION_ERROR_DATA_MAP_NOT_FOUND = new ErrorResource(
			9768);

	/** SSO URL name not found in System Properties.<br> */
	public final static ErrorResource INTEGRATION_ERROR_SSO_URL_NOT_FOUND = new ErrorResource(
			9769);

	/**
	 * Error retrieving login credential: system could not produce a
	 * credential.<br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_RETRIEVING_LOGIN_CREDENTIAL = new ErrorResource(
			9770);

	/** Failed login exception: <br> */
	public final static ErrorResource INTEGRATION_ERROR_FAILED_LOGIN_EXCEPTION = new ErrorResource(
			9771);

	/**
	 * Invalid URL to retrieve the SSO token in System Properties file.<br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_INVALID_SSO_URL = new ErrorResource(
			9772);

	/**
	 * Error parsing the URN.<br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_INVALID_URN_SYNTAX = new ErrorResource(
			9773);

	/**
	 * Unable to verify the URN.<br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_URN_EXISTENCE = new ErrorResource(
			9774);

	/**
	 * Improper custom property was sent to be added to Content Server.<br>
	 */
	public final static ErrorResource INTEGRATION_ERROR_IMPROPER_CUSTOM_PROP_FOR_ADD = new ErrorResource(
			9775);

	/** Current: <br> */
	public final static InfoResource INTEGRATION_INFO_CURRENT = new InfoResource(
			9776);

	/** Results: <br> */
	public final static InfoResource INTEGRATION_INFO_RESULTS = new InfoResource(
			9777);

	/** Search: <br> */
	public final static InfoResource INTEGRATION_INFO_SEARCH = new InfoResource(
			9778);

	/** Details: <br> */
	public final static InfoResource INTEGRATION_INFO_DETAILS = new InfoResource(
			9779);

	/**
	 * Select a content management system: <br>
	 */
	public final static InfoResource INTEGRATION_INFO_SELECT_CONTENT_MANAGEMENT_SYSTEM = new InfoResource(
			9780);

	/** Preview: <br> */
	public final static InfoResource INTEGRATION_INFO_PREVIEW = new InfoResource(
			9781);

	/** Properties: <br> */
	public final static InfoResource INTEGRATION_INFO_PROPERTIES = new InfoResource(
			9782);

	/** Versions: <br> */
	public final static InfoResource INTEGRATION_INFO_VERSIONS = new InfoResource(
			9783);

	/** Referenced by: <br> */
	public final static InfoResource INTEGRATION_INFO_REFERENCED_BY = new InfoResource(
			9784);

	/** Select <br> */
	public final static InfoResource INTEGRATION_INFO_SELECT = new InfoResource(
			9785);

	/** Cancel <br> */
	public final static InfoResource INTEGRATION_INFO_CANCEL = new InfoResource(
			9786);

	/** Loading: <br> */
	public final static InfoResource INTEGRATION_INFO_LOADING = new InfoResource(
			9787);

	/** Links: <br> */
	public final static InfoResource INTEGRATION_INFO_LINKS = new InfoResource(
			9788);

	/** Version ID: <br> */
	public final static InfoResource INTEGRATION_INFO_VERSION_ID = new InfoResource(
			9789);

	/** Date last modified: <br> */
	public final static InfoResource INTEGRATION_INFO_DATE_LAST_MODIFIED = new InfoResource(
			9790);

	/**
	 * No preview available for this item. <br>
	 */
	public final static InfoResource INTEGRATION_INFO_NO_PREVIEW_AVAILABLE = new InfoResource(
			9791);

	/**
	 * No references available for this item. <br>
	 */
	public final static InfoResource INTEGRATION_INFO_NO_REFERENCES_AVAILABLE = new InfoResource(
			9792);

	/** No entries matched your search criteria. <br> */
	public final static InfoResource INTEGRATION_INFO_NO_ENTRIES_MATCHED = new InfoResource(
			9793);

	/** Source window has been closed. <br> */
	public final static InfoResource INTEGRATION_INFO_SOURCE_WINDOW_CLOSED = new InfoResource(
			9794);

	/**
	 * Select joint search criteria: <br>
	 */
	public final static InfoResource INTEGRATION_INFO_SELECT_OPERATION = new InfoResource(
			9795);

	/** AND <br> */
	public final static InfoResource INTEGRATION_INFO_AND_OPERATION = new InfoResource(
			9796);

	/** OR <br> */
	public final static InfoResource INTEGRATION_INFO_OR_OPERATION = new InfoResource(
			9797);

	/** No search parameter available for this item. <br> */
	public final static InfoResource INTEGRATION_INFO_NO_SEARCH_PARAMETER = new InfoResource(
			9798);

	/** Search the content management system <br> */
	public final static InfoResource INTEGRATION_INFO_SEARCH_THE_CONTENT_MANAGEMENT_SYSTEM = new InfoResource(
			9799);

}
