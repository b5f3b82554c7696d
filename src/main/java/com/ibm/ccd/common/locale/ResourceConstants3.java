package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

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


	// 9800-9842: Integration 
	static final InfoResource INTEGRATION_INFO_ADD_THE_SELECTED_CONTENT_REFERENCE_IN_THE_FIELD = new InfoResource(9800);
	static final InfoResource INTEGRATION_INFO_SEARCH_IN_THE_SELECTED_REPOSITORIES = new InfoResource(9801);
	static final InfoResource INTEGRATION_INFO_CURRENT_HELP = new InfoResource(9802);
	static final InfoResource INTEGRATION_INFO_SEARCH_HELP = new InfoResource(9803);
	static final InfoResource INTEGRATION_INFO_RESULTS_HELP = new InfoResource(9804);
	static final InfoResource INTEGRATION_INFO_DETAILS_HELP = new InfoResource(9805);
	static final InfoResource INTEGRATION_INFO_NO_META_DATA_ATTRIBUTES = new InfoResource(9806);
	static final InfoResource INTEGRATION_INFO_SELECT_VALID_CMS = new InfoResource(9807);
	static final InfoResource INTEGRATION_INFO_SELECT_CMS = new InfoResource(9808);
	static final InfoResource INTEGRATION_INFO_LOCAL_FILE_NOT_EXIST = new InfoResource(9809);
	static final InfoResource INTEGRATION_INFO_TRY_AGAIN = new InfoResource(9810);
	static final InfoResource INTEGRATION_INFO_PROVIDE_VALUES_FOR_THE_FOLLOWING_FIELDS = new InfoResource(9811);
	static final InfoResource INTEGRATION_INFO_REPOSITORY = new InfoResource(9812);
	static final InfoResource INTEGRATION_INFO_SOURCE_FILE = new InfoResource(9813);
	static final InfoResource INTEGRATION_INFO_SOURCE = new InfoResource(9814);
	static final InfoResource INTEGRATION_INFO_DESTINATION = new InfoResource(9815);
	static final InfoResource INTEGRATION_INFO_FILE_UPLOADED = new InfoResource(9816);
	static final InfoResource INTEGRATION_INFO_ERROR_WITH_UPLOAD = new InfoResource(9817);
	static final InfoResource INTEGRATION_INFO_EMPTY_FILENAME = new InfoResource(9818);
	static final InfoResource INTEGRATION_INFO_NAME_CANNOT_CONTAIN_CHARACTER = new InfoResource(9819);
	static final InfoResource INTEGRATION_INFO_UPLOAD = new InfoResource(9820);
	static final InfoResource INTEGRATION_INFO_UPLOAD_SOURCE_FILE = new InfoResource(9821);
	static final InfoResource INTEGRATION_INFO_POPULATE_VALUE  = new InfoResource(9822);
	static final InfoResource INTEGRATION_INFO_POPULATE_THE_VALUE = new InfoResource(9823);
	static final InfoResource INTEGRATION_INFO_EDIT_FIELD_BY_UPLOAD_FILE = new InfoResource(9824);
	static final InfoResource INTEGRATION_INFO_VIEW_CONTENTS_IN_NEW_WINDOW = new InfoResource(9825);
	static final InfoResource INTEGRATION_INFO_SOURCE_FILE_HELP = new InfoResource(9826);
	static final InfoResource INTEGRATION_INFO_DESTINATION_FILE_HELP = new InfoResource(9827);
	static final InfoResource INTEGRATION_INFO_ALT_MAXIMIZE = new InfoResource(9828);
	static final InfoResource INTEGRATION_INFO_ALT_MINIMIZE = new InfoResource(9829);
	static final InfoResource INTEGRATION_INFO_RUN_SCRIPT = new InfoResource(9830);
	static final InfoResource INTEGRATION_INFO_CLEAR_ALL = new InfoResource(9831);
	static final InfoResource INTEGRATION_INFO_OPERATOR_EQUAL = new InfoResource(9832);
	static final InfoResource INTEGRATION_INFO_OPERATOR_GREATER_THAN = new InfoResource(9833);
	static final InfoResource INTEGRATION_INFO_OPERATOR_GREATER_THAN_EQUAL = new InfoResource(9834);
	static final InfoResource INTEGRATION_INFO_OPERATOR_LESS_THAN = new InfoResource(9835);
	static final InfoResource INTEGRATION_INFO_OPERATOR_LESS_THAN_EQUAL = new InfoResource(9836);
	static final InfoResource INTEGRATION_INFO_OPERATOR_LIKE = new InfoResource(9837);
	static final InfoResource INTEGRATION_INFO_OPERATOR_LIKE_IGNORECASE = new InfoResource(9838);
	static final InfoResource INTEGRATION_INFO_OPERATOR_EQUAL_IGNORECASE = new InfoResource(9839);
	
	/**
	 * These three continue the Integration range, and 9842 is its last number. The LDAP errors
	 * start right after it at 9843.
	 */
	static final InfoResource INTEGRATION_INFO_SEARCH_LABEL_OPTION = new InfoResource(9840);
	static final InfoResource INTEGRATION_INFO_SEARCH_LABEL_VALUE = new InfoResource(9841);
	static final InfoResource INTEGRATION_INFO_SEARCH_LABEL_ATTRIBUTE = new InfoResource(9842);
	
	// 9843-9860: LDAP
	static final ErrorResource LDAP_ERROR_USER_NOT_FOUND = new ErrorResource(9843);
	static final ErrorResource LDAP_ERROR_UNKNOWN_ERROR_OCCURED  = new ErrorResource(9844);
	static final ErrorResource LDAP_ERROR_EXCEPTION_OCCURED = new ErrorResource(9845);
	static final ErrorResource LDAP_ERROR_UNABLE_TO_COMMMUNICATE = new ErrorResource(9846);
	static final ErrorResource LDAP_ERROR_CREDENTIALS_NOT_CORRECT_FOR_USER = new ErrorResource(9847);
	static final ErrorResource LDAP_ERROR_SOME_PROBLEM_LOGIN_IN = new ErrorResource(9848);
	static final ErrorResource LDAP_ERROR_CONFIG_FILE = new ErrorResource(9849);
	static final ErrorResource LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS = new ErrorResource(9850);
	static final ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_INFORMATIONS_FOR_USER = new ErrorResource(9851);
	static final ErrorResource LDAP_ERROR_LDAP_SERVICE_ERROR = new ErrorResource(9852);
	static final ErrorResource LDAP_ERROR_UNKNOWN_EXCEPTION_OCCURED = new ErrorResource(9853);
	static final ErrorResource LDAP_ERROR_CONFIG_FILE_NOT_FOUND = new ErrorResource(9854);
	static final ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_ROLES = new ErrorResource(9855);
	static final ErrorResource LDAP_ERROR_MUST_SPECIFY_A_USERNAME = new ErrorResource(9856);
	static final ErrorResource LDAP_ERROR_NOT_WELL_FORMED = new ErrorResource(9857);
	static final ErrorResource LDAP_ERROR_SERVICE_NOT_AVAILABLE = new ErrorResource(9858);
	static final ErrorResource LDAP_ERROR_MAPPINGS_IN_LDAP_NOT_FOUND = new ErrorResource(9859);
	static final ErrorResource LDAP_ERROR_USER_NOT_FOUND_ON_LDAP = new ErrorResource(9860);
	
	// 9861-9864: LDAP
	static final InfoResource LDAP_INFO_THERE_WAS_A_PROBLEM_COMMUNICATING_WITH_THE_SERVER = new InfoResource(9861);
	/**
	 * The LDAP entries are split by kind into three consecutive ranges: errors at 9843-9860, info
	 * messages at 9861-9864, and a single warning at 9865.
	 */
	static final InfoResource LDAP_INFO_NO_RESULTS_FOUND = new InfoResource(9862);
	static final InfoResource LDAP_INFO_SEARCHING_ROLES_UNDER_DN = new InfoResource(9863);
	static final InfoResource LDAP_INFO_USER_NOT_FOUND_IN_LDAP = new InfoResource(9864);
	
	// 9865: LDAP
	static final WarnResource LDAP_WARN_UNABLE_TO_INTERPRET = new WarnResource(9865);
	
	// 9866-9874: Explorer and module enums
	static int _ENUM_CATALOGEXPLORERERRENUM = 9866;
	/**
	 * The missing final on the _ENUM fields changes nothing, because every field of an interface
	 * is public, static and final. These ints are therefore compile-time constants, and javac
	 * copies them into each class that reads them. A changed number reaches a using class only
	 * after that class is recompiled.
	 */
	static int _ENUM_COLAREAEXPLORERERRENUM = 9867;
	static int _ENUM_DOCSTOREEXPLORERENUM = 9868;
	static int _ENUM_LEFTPANEMODULETYPEENUM = 9869;
	static int _ENUM_MODULESERVERERRENUM = 9870;
	static int _ENUM_MODULESTATESERVERENUM = 9871;
	static int _ENUM_MODULESTATESERVERERRENUM = 9872;
	static int _ENUM_ORGANIZATIONEXPLORERERRENUM = 9873;
	static int _ENUM_RPCMODULEENUM = 9874;
	
	//Range 9875 to 9887 Modules
	ErrorResource MODULES_ERROR_METHOD_NOT_FOUND = new ErrorResource(9875);
	/**
	 * Fields with no modifiers, as in this block, are public static final just like the ones
	 * above. They hold objects, not compile-time constants, so readers get the number from the
	 * shared instance at run time rather than a copied literal.
	 */
	ErrorResource MODULES_ERROR_FAILED_TO_ROLLBACK = new ErrorResource(9876);
	ErrorResource MODULES_ERROR_GETMODULEANDMETHODSTR = new ErrorResource(9877);
	ErrorResource MODULES_ERROR_PARAM_NOT_FOUND = new ErrorResource(9878);
	ErrorResource MODULES_ERROR_PARAM_NOT_INTEGER = new ErrorResource(9879);
	ErrorResource MODULES_ERROR_PARAM_NOT_BOOLEAN = new ErrorResource(9880);
	ErrorResource MODULES_ERROR_PARAM_TYPE_UNEXPECTED = new ErrorResource(9881);
	ErrorResource MODULES_ERROR_GOT_UNEXPECTED_DELETE_COUNT = new ErrorResource(9882);
	ErrorResource MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT = new ErrorResource(9883);
	ErrorResource MODULES_ERROR_CONCURRENT_DELETE = new ErrorResource(9884);
	ErrorResource MODULES_ERROR_FOUND_INVALID_TYPE = new ErrorResource(9885);
	ErrorResource MODULES_ERROR_INVALID_CONTAINER_TYPE = new ErrorResource(9886);
	ErrorResource MODULES_ERROR_ERRENUM_CANNOT_BE_NULL = new ErrorResource(9887);

	//Range 9888 to 9892 Organization
	ErrorResource ORGANIZATION_ERROR_CANNOT_MODIFY_SPEC = new ErrorResource(9888);
	ErrorResource ORGANIZATION_ERROR_CANNOT_SAVE_ORG = new ErrorResource(9889);
	ErrorResource ORGANIZATION_ERROR_ORG_ALREADY_EXISTS = new ErrorResource(9890);
	ErrorResource ORGANIZATION_ERROR_ORG_COULD_NOT_BE_UPDATED = new ErrorResource(9891);
	ErrorResource ORGANIZATION_ERROR_INSERTION = new ErrorResource(9892);					

	//Range 9893 to 9909 Organization Images 
	static final int ORGANIZATION_IMAGE_ORG_TREE_HORIZONTAL = 9893;
	/**
	 * The image identifiers are bare ints, not resource objects. They still draw from the same
	 * number sequence, so an image id never equals a message id in this file.
	 */
	static final int ORGANIZATION_IMAGE_ORG_TREE_VERTICAL = 9894;
	static final int ORGANIZATION_IMAGE_ORG_TREE_CROSS = 9895;
	static final int ORGANIZATION_IMAGE_ORG_TREE_EMPTY = 9896;
	static final int ORGANIZATION_IMAGE_ORG_TREE_CLOSED = 9897;
	static final int ORGANIZATION_IMAGE_ORG_TREE_OPEN = 9898;
	static final int ORGANIZATION_IMAGE_ORG_TREE_LAST = 9899;
	static final int ORGANIZATION_IMAGE_ORG_TREE_PLUS = 9900;
	static final int ORGANIZATION_IMAGE_ORG_TREE_MINUS = 9901;
	static final int ORGANIZATION_IMAGE_ORG_TREE_LEAF = 9902;
	static final int ORGANIZATION_IMAGE_ORG_TREE_USER_LEAF = 9903;
	static final int ORGANIZATION_IMAGE_ORG_TREE_USER_SETTINGS = 9904;
	static final int ORGANIZATION_IMAGE_ORG_TREE_EDIT = 9905;
	static final int ORGANIZATION_IMAGE_ORG_TREE_VIEW = 9906;
	static final int ORGANIZATION_IMAGE_ORG_TREE_DELETE = 9907;
	static final int ORGANIZATION_IMAGE_ORG_TREE_ADD_USER = 9908;
	static final int ORGANIZATION_IMAGE_ORG_TREE_ADD_ORG = 9909;

	//Range 9910 to 9915 Common PerfLogEnum
	static int _ENUM_PERFLOGENUM = 9910;
	/**
	 * 9910 names the PerfLogEnum itself, and 9911-9915 name the labels of its statistics. The
	 * _ENUM numbers at 9866-9874 likewise give one number to each enum.
	 */
	static int PERFLOGENUM_ENUM_STR_MIN_ELAPSED_TIME = 9911;
	static int PERFLOGENUM_ENUM_STR_MAX_ELAPSED_TIME = 9912;
	static int PERFLOGENUM_ENUM_STR_AVG_ELAPSED_TIME = 9913;
	static int PERFLOGENUM_ENUM_STR_STDDEV_ELAPSED_TIME = 9914;
	static int PERFLOGENUM_ENUM_STR_COUNT = 9915;

	//Range 9916 to 9975 Performance
	static final InfoResource PERFORMANCE_INFO_CURRENT_RESULT = new InfoResource(9916);
	static final InfoResource PERFORMANCE_INFO_QUERY_STATS = new InfoResource(9917);
	static final InfoResource PERFORMANCE_INFO_QUERIES = new InfoResource(9918);
	static final InfoResource PERFORMANCE_INFO_QUERY = new InfoResource(9919);
	static final InfoResource PERFORMANCE_INFO_MAX = new InfoResource(9920);
	static final InfoResource PERFORMANCE_INFO_MIN = new InfoResource(9921);
	static final InfoResource PERFORMANCE_INFO_AVG = new InfoResource(9922);
	static final InfoResource PERFORMANCE_INFO_LAST = new InfoResource(9923);
	static final InfoResource PERFORMANCE_INFO_VISITS = new InfoResource(9924);
	static final InfoResource PERFORMANCE_INFO_TOTAL_TIME = new InfoResource(9925);
	static final InfoResource PERFORMANCE_INFO_TIMES_EXECUTED = new InfoResource(9926);
	static final InfoResource PERFORMANCE_INFO_CLICK_TO_EXPAND = new InfoResource(9927);
	static final InfoResource PERFORMANCE_INFO_DURATION = new InfoResource(9928);
	static final InfoResource PERFORMANCE_INFO_PAGE_PROFILES = new InfoResource(9929);
	static final InfoResource PERFORMANCE_INFO_EXEC_PROFILES = new InfoResource(9930);
	static final InfoResource PERFORMANCE_INFO_WORKFLOW_EVENT_PROFILES = new InfoResource(9931);
	static final InfoResource PERFORMANCE_INFO_PATTERN = new InfoResource(9932);
	static final InfoResource PERFORMANCE_INFO_ELAPSED_TIME = new InfoResource(9933);
	static final InfoResource PERFORMANCE_INFO_LIST_PROFILES = new InfoResource(9934);
	static final InfoResource PERFORMANCE_INFO_PROFILES_DELETED = new InfoResource(9935);
	static final InfoResource PERFORMANCE_INFO_DB_FLUSH = new InfoResource(9936);
	static final InfoResource PERFORMANCE_INFO_NREF = new InfoResource(9937);
	static final InfoResource PERFORMANCE_INFO_MX = new InfoResource(9938);
	static final InfoResource PERFORMANCE_INFO_MN = new InfoResource(9939);
	static final InfoResource PERFORMANCE_INFO_AV = new InfoResource(9940);
	static final InfoResource PERFORMANCE_INFO_PAST_RESULT = new InfoResource(9941);
	static final InfoResource PERFORMANCE_INFO_PERF_SEARCH = new InfoResource(9942);
	static final InfoResource PERFORMANCE_INFO_CURRENT = new InfoResource(9943);
	static final InfoResource PERFORMANCE_INFO_TOT_TIME = new InfoResource(9944);
	static final InfoResource PERFORMANCE_INFO_ITER = new InfoResource(9945);
	static final InfoResource PERFORMANCE_INFO_AVG_TIME_MS = new InfoResource(9946);
	static final InfoResource PERFORMANCE_INFO_AVG_TIME = new InfoResource(9947);
	static final InfoResource PERFORMANCE_INFO_TOT_TIME_MS = new InfoResource(9948);
	static final InfoResource PERFORMANCE_INFO_LAST_UPDATE = new InfoResource(9949);
	static final InfoResource PERFORMANCE_INFO_PROFILE_DETAIL = new InfoResource(9950);
	static final InfoResource PERFORMANCE_INFO_PERF_INFO = new InfoResource(9951);
	static final InfoResource PERFORMANCE_INFO_NO_PERF_INFO = new InfoResource(9952);
	static final InfoResource PERFORMANCE_INFO_PAGE = new InfoResource(9953);
	static final InfoResource PERFORMANCE_INFO_EXEC = new InfoResource(9954);
	static final InfoResource PERFORMANCE_INFO_WORKFLOWPROC = new InfoResource(9955);
	static final InfoResource PERFORMANCE_INFO_HITS = new InfoResource(9956);
	static final InfoResource PERFORMANCE_INFO_AV_TIME = new InfoResource(9957);
	static final InfoResource PERFORMANCE_INFO_AV_DB_TIME = new InfoResource(9958);
	static final InfoResource PERFORMANCE_INFO_TIME_DB = new InfoResource(9959);
	static final InfoResource PERFORMANCE_INFO_PG = new InfoResource(9960);
	static final InfoResource PERFORMANCE_INFO_DB_PERF_LOG = new InfoResource(9961);
	static final InfoResource PERFORMANCE_INFO_MAIN_STATS = new InfoResource(9962);
	static final InfoResource PERFORMANCE_INFO_COMPANY = new InfoResource(9963);
	static final InfoResource PERFORMANCE_INFO_ALL_COMPANY = new InfoResource(9964);
	static final InfoResource PERFORMANCE_INFO_ALL_PG = new InfoResource(9965);
	static final InfoResource PERFORMANCE_INFO_MS = new InfoResource(9966);
	static final InfoResource PERFORMANCE_INFO_SECOND = new InfoResource(9967);
	static final InfoResource PERFORMANCE_INFO_CNT = new InfoResource(9968);
	static final InfoResource PERFORMANCE_INFO_TIME_BAR_CHART = new InfoResource(9969);
	static final InfoResource PERFORMANCE_INFO_X_AXIS = new InfoResource(9970);
	static final InfoResource PERFORMANCE_INFO_Y_AXIS = new InfoResource(9971);
	static final InfoResource PERFORMANCE_INFO_MINUTE = new InfoResource(9972);
	static final InfoResource PERFORMANCE_INFO_SUBMIT_QUERY = new InfoResource(9973);
	static final InfoResource PERFORMANCE_INFO_STARTING_MEMORY_MONITOR = new InfoResource(9974);
	/**
	 * This is a bare int, not an InfoResource, yet it takes the last number of the Performance
	 * range (9975). The Profiler range begins right after it at 9976.
	 */
	static int PERFORMANCE_JAVASCRIPT_WANT_DEL_PROFILE = 9975;

	//Range 9976 to 10022 Profiler
	static ErrorResource PROFILER_ERROR_STARTING_CPU_PROFILING = new ErrorResource(9976);
	/**
	 * The Profiler range holds errors at 9976-9988 and info messages at 9989-10022, so the single
	 * range named above covers both kinds.
	 */
	static ErrorResource PROFILER_ERROR_STARTING_OBJ_PROFILING = new ErrorResource(9977);
	static ErrorResource PROFILER_ERROR_STOPPING_CPU_PROFILING = new ErrorResource(9978);
	static ErrorResource PROFILER_ERROR_STOPPING_OBJ_PROFILING = new ErrorResource(9979);
	static ErrorResource PROFILER_ERROR_SAVING_SNAPSHOT = new ErrorResource(9980);
	static ErrorResource PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT = new ErrorResource(9981);
	static ErrorResource PROFILER_ERROR_WITH_PROFILING = new ErrorResource(9982);
	static ErrorResource PROFILER_ERROR_LOADING_PROFILER_ADAPTER = new ErrorResource(9983);
	static ErrorResource PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER = new ErrorResource(9984);
	static ErrorResource PROFILER_ERROR_SERVICETYPE_PARAMETER_IS_MISSING_SH = new ErrorResource(9985);
	static ErrorResource PROFILER_ERROR_PROFILER_NOT_ENABLED_FOR_SERVICE = new ErrorResource(9986);
	static ErrorResource PROFILER_ERROR_PROFILER_ADAPTER_NOT_INITIALIZED = new ErrorResource(9987);
	static ErrorResource PROFILER_ERROR_INVALID_SERVICE_TYPE_SH = new ErrorResource(9988);

	static InfoResource PROFILER_INFO_CPU_PROFILING_STARTED = new InfoResource(9989);
	static InfoResource PROFILER_INFO_OBJ_PROFILING_STARTED = new InfoResource(9990);
	static InfoResource PROFILER_INFO_CPU_PROFILING_STOPPED = new InfoResource(9991);
	static InfoResource PROFILER_INFO_OBJ_PROFILING_STOPPED = new InfoResource(9992);
	static InfoResource PROFILER_INFO_SNAPSHOT_SAVED = new InfoResource(9993);
	static InfoResource PROFILER_INFO_MEM_SNAPSHOT_SAVED = new InfoResource(9994);
	static InfoResource PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL = new InfoResource(9995);
	static InfoResource PROFILER_INFO_PROFILING_ENABLED_FOR_SERVICE_SH = new InfoResource(9996);
	static InfoResource PROFILER_INFO_PROFILING_ALREADY_ENABLED_FOR_SERVICE_SH = new InfoResource(9997);
	static InfoResource PROFILER_INFO_PROFILING_ALREADY_DISABLED_FOR_SERVICE_SH = new InfoResource(9998);
	static InfoResource PROFILER_INFO_RESTART_THE_SERVICE_TO_TAKE_AFFECT_SH = new InfoResource(9999);
	static InfoResource PROFILER_INFO_PROFILER_NOT_SUPPORTED_SH = new InfoResource(10000);
	static InfoResource PROFILER_INFO_UNRECOGNIZED_PARAM = new InfoResource(10001);
	static InfoResource PROFILER_INFO_MANDATORY_PARAM_MISSING = new InfoResource(10002);
	static InfoResource PROFILER_INFO_GENERAL_HELP = new InfoResource(10003);
	static InfoResource PROFILER_INFO_PARTICULAR_HELP = new InfoResource(10004);
	static InfoResource PROFILER_INFO_POSSIBLE_PARAM_VALUES = new InfoResource(10005);
	static InfoResource PROFILER_INFO_USAGE = new InfoResource(10006);
	static InfoResource PROFILER_INFO_PROFILER_LIBRARIES_MISSING_NEXT_STEPS_SH = new InfoResource(10007);
	static InfoResource PROFILER_INFO_WPC_PROFILER = new InfoResource(10008);
	static InfoResource PROFILER_INFO_HEADER_PROFILE_TYPE = new InfoResource(10009);
	static InfoResource PROFILER_INFO_HEADER_STATUS = new InfoResource(10010);
	static InfoResource PROFILER_INFO_ADMIN = new InfoResource(10011);
	static InfoResource PROFILER_INFO_EVENT = new InfoResource(10012);
	static InfoResource PROFILER_INFO_QUEUE_MANAGER = new InfoResource(10013);
	static InfoResource PROFILER_INFO_SCHEDULER = new InfoResource(10014);
	static InfoResource PROFILER_INFO_WORKFLOW = new InfoResource(10015);
	static InfoResource PROFILER_INFO_APPSERVER = new InfoResource(10016);
	static InfoResource PROFILER_INFO_STARTED =new InfoResource(10017);
	static InfoResource PROFILER_INFO_STOPPED =new InfoResource(10018);
	static InfoResource PROFILER_INFO_UNAVAILABLE =new InfoResource(10019);
	static InfoResource PROFILER_INFO_SAVE_SUCCESS =new InfoResource(10020);
	static InfoResource PROFILER_INFO_MEM_CAPTURE_SUCCESS =new InfoResource(10021);
	static InfoResource PROFILER_INFO_SELECT_FROM_ABOVE =new InfoResource(10022);

	// info resources for profiler page
    static final InfoResource PROFILER_INFO_SELECT_SERVICE_NAME = new InfoResource(10023);
    /**
     * Fields of an interface are implicitly public, static and final, so every class that
     * implements or names this interface sees these same shared values. Every id here is unique.
     * The ids run without gaps from 10023 to 10248 in declaration order, across InfoResource,
     * ErrorResource and plain int entries alike, which makes 226 ids in all. A new entry should
     * take the next free number, 10249, rather than a number between sections. Reusing a number
     * would make two constants indistinguishable wherever only the number is used.
     */
    static final InfoResource PROFILER_INFO_MESSAGE = new InfoResource(10024);
    static final InfoResource PROFILER_INFO_GO = new InfoResource(10025);
    static final InfoResource PROFILER_INFO_PROFILER_ENABLED = new InfoResource(10026);
    static final InfoResource PROFILER_INFO_LEGEND = new InfoResource(10027);
    static final InfoResource PROFILER_INFO_SERVICE_TYPE = new InfoResource(10028);
    static final InfoResource PROFILER_INFO_SERVICE_NAME = new InfoResource(10029);
    static final InfoResource PROFILER_INFO_PROFILING_ENABLED = new InfoResource(10030);
    static final InfoResource PROFILER_INFO_CPU_PROFILING = new InfoResource(10031);
    static final InfoResource PROFILER_INFO_OBJECT_ALLOCATION_RECORDING = new InfoResource(10032);
    static final InfoResource PROFILER_INFO_SAMPLING = new InfoResource(10033);
    static final InfoResource PROFILER_INFO_TRACING = new InfoResource(10034);
    static final InfoResource PROFILER_INFO_J2EE = new InfoResource(10035);
    static final InfoResource PROFILER_INFO_ADAPTIVE = new InfoResource(10036);
    static final InfoResource PROFILER_INFO_ALL = new InfoResource(10037);
    static final InfoResource PROFILER_INFO_CAPTURE_HEAP_DATA = new InfoResource(10038);
    static final InfoResource PROFILER_INFO_CAPTURE_HPROF_DATA = new InfoResource(10039);
    static final InfoResource PROFILER_INFO_RESET_PREVIOUSLY_CAPTURED_DATA = new InfoResource(10040);
    static final InfoResource PROFILER_INFO_TO_ENABLE_PROFILING = new InfoResource(10041);
    static final InfoResource PROFILER_INFO_RESTART_SERVICE = new InfoResource(10042);
    static final InfoResource PROFILER_INFO_PARAMETERS = new InfoResource(10043);
    static final InfoResource PROFILER_INFO_SAVE_ON_STOP = new InfoResource(10044);
    static final InfoResource PROFILER_INFO_SAVE_ON_EXIT = new InfoResource(10045);
    static final InfoResource PROFILER_INFO_SAVE_INTERMEDIATE = new InfoResource(10046);
    static final InfoResource PROFILER_INFO_FILE = new InfoResource(10047);
    static final InfoResource PROFILER_INFO_START = new InfoResource(10048);
    static final InfoResource PROFILER_INFO_STOP = new InfoResource(10049);
    static final InfoResource PROFILER_INFO_SAVE = new InfoResource(10050);
    static final InfoResource PROFILER_INFO_MEMORY_SNAPSHOT = new InfoResource(10051);
    static final InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED = new InfoResource(10052);
    static final InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED = new InfoResource(10053);
    static final InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED = new InfoResource(10054);
    static final InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED = new InfoResource(10055);    
  
    //error resources for rendering
    static final ErrorResource RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET = new ErrorResource(10056);
    /**
     * Error and info resources draw on one number sequence. This block picks up at 10056, right
     * after the last profiler id 10055. The number alone therefore does not tell an error entry
     * from an info entry.
     */
    static final ErrorResource RENDERING_ERROR_DUMP_FAILED = new ErrorResource(10057);
    static final ErrorResource RENDERING_ERROR_RENDER_EXCEPTION = new ErrorResource(10058);
    static final ErrorResource RENDERING_ERROR_WIDGET_ERROR = new ErrorResource(10059);
    static final ErrorResource RENDERING_ERROR_NOT_A_SCRIPTED = new ErrorResource(10060);    
    static final ErrorResource RENDERING_ERROR_NO_RADIOBUTTONWIDGET_FOUND_FOR = new ErrorResource(10061);    
        
    //Image for rendering
    static final int RENDER_IMAGE_DETAILS_POPUP = 10062;
    /**
     * Unlike the resource objects above, the image ids in this block are compile-time constants.
     * Java copies their values into every class that reads them, so renumbering one has no effect
     * on a caller until that caller is recompiled. Reading one of them also does not trigger
     * initialization of this interface. Reading any InfoResource or ErrorResource field does, and
     * that creates every resource object in the interface at once.
     */
    static final int RENDER_IMAGE_DETAIL_INHERITANCE_CAT = 10063;
    static final int RENDER_IMAGE_INHERITANCE_DETAILS = 10064;
    static final int RENDER_IMAGE_HELP_LINK = 10065;
    static final int RENDER_IMAGE_SPELL_CHECK = 10066;
    static final int RENDER_IMAGE_DOC_REVIEW = 10067;
    static final int RENDER_IMAGE_SPACER = 10068;
    static final int RENDER_IMAGE_ACTION_EDIT = 10069;
    static final int RENDER_IMAGE_ACTION_VIEW = 10070;
    static final int RENDER_IMAGE_FIRST_SELECTED_TOPLEFT = 10071;
    static final int RENDER_IMAGE_FIRST_UNSELECTED_TOPLEFT = 10072;
    static final int RENDER_IMAGE_RENDERING_SELECTED_UNSELECTED = 10073;
    static final int RENDER_IMAGE_RENDERING_UNSELECTED_SELECTED = 10074;
    static final int RENDER_IMAGE_RENDERING_UNSELECTED_UNSELECTED = 10075;
    static final int RENDER_IMAGE_LAST_SELECTED_TOPRIGHT = 10076;
    static final int RENDER_IMAGE_LAST_UNSELECTED_TOPRIGHT = 10077;
    static final int RENDER_IMAGE_RENDERING_SPACER = 10078;
    static final int RENDER_IMAGE_HPDEMO_SPACER = 10079;
    static final int RENDER_IMAGE_SELECTED_BACKGROUND = 10080;
    static final int RENDER_IMAGE_LEFTCAP_SELECTED = 10081;
    static final int RENDER_IMAGE_HPDEMO_UNSELECTED_SELECTED = 10082;
    static final int RENDER_IMAGE_UNSELECTED_BACKGROUND = 10083;
    static final int RENDER_IMAGE_LEFTCAP_UNSELECTED = 10084;
    static final int RENDER_IMAGE_HPDEMO_SELECTED_UNSELECTED = 10085;
    static final int RENDER_IMAGE_HPDEMO_UNSELECTED_UNSELECTED = 10086;
    static final int RENDER_IMAGE_RIGHTCAP_SELECTED = 10087;
    static final int RENDER_IMAGE_RIGHTCAP_UNSELECTED = 10088;
    static final int RENDER_IMAGE_END = 10089;
    static final int RENDER_IMAGE_END_1ROW = 10090;
    static final int RENDER_IMAGE_END_BACK_2ROW = 10091;
    static final int RENDER_IMAGE_END_2ROW = 10092;
    static final int RENDER_IMAGE_RENDERING_REFRESH = 10093;
    static final int RENDER_IMAGE_STATE_DIRTY = 10094;
    static final int RENDER_IMAGE_NEWLOOK_SPACER = 10095;
        
    //info resources for rendering
    static final InfoResource RENDER_INFO_DISPLAY_INHERIT_PATHS = new InfoResource(10096);    
    /**
     * The rendering info block resumes at 10096, one past the last image id 10095. Its 26 entries
     * run to 10121.
     */
    static final InfoResource RENDER_INFO_SOURCE_OF_INHERITANCE = new InfoResource(10097);
    static final InfoResource RENDER_INFO_INHERITING_DATA = new InfoResource(10098);
    static final InfoResource RENDER_INFO_HELP_ON_ATTRIBUTE = new InfoResource(10099);
    static final InfoResource RENDER_INFO_SPELL_CHECK = new InfoResource(10100);
    static final InfoResource RENDER_INFO_DOC_REVIEW = new InfoResource(10101);
    static final InfoResource RENDER_INFO_NO_STACK_TRACE = new InfoResource(10102);
    static final InfoResource RENDER_INFO_INVALID_WIDGET_TYPE = new InfoResource(10103);
    static final InfoResource RENDER_INFO_POPULATE_USING_SCRIPTLET = new InfoResource(10104);
    static final InfoResource RENDER_INFO_SCRIPT_EVALUATOR = new InfoResource(10105);
    static final InfoResource RENDER_INFO_INTROSPECT_WIDGET = new InfoResource(10106);
    static final InfoResource RENDER_INFO_INTROSPECTOR = new InfoResource(10107);
    static final InfoResource RENDER_INFO_INTROSPECT = new InfoResource(10108);
    static final InfoResource RENDER_INFO_CHILDREN_WIDGETS = new InfoResource(10109);
    static final InfoResource RENDER_INFO_WIDGETS_LISTENING_TO_THIS = new InfoResource(10110);
    static final InfoResource RENDER_INFO_WIDGET_LISTENS_TO = new InfoResource(10111);
    static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET = new InfoResource(10112);
    static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP = new InfoResource(10113);
    static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET = new InfoResource(10114);
    static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP = new InfoResource(10115);
    static final InfoResource RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP = new InfoResource(10116);
    static final InfoResource RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP = new InfoResource(10117);
    static final InfoResource RENDER_INFO_CLICKABLE_IMAGE = new InfoResource(10118);
    static final InfoResource RENDER_INFO_ITEM_MODIFIED = new InfoResource(10119);
    static final InfoResource RENDER_INFO_CANCEL = new InfoResource(10120);
    static final InfoResource RENDER_INFO_DETACHED = new InfoResource(10121);
    
    // Javascript for rendering  
    static final int RENDER_JAVASCRIPT_ITEM_MODIFIED = 10122;
    /**
     * The javascript and map ids fill single slots between the info blocks. The javascript ids
     * take 10122 and 10123, and the maps take 10124 and 10125. Being plain ints, they follow the
     * same recompile rule as the image ids.
     */
    static final int RENDER_JAVASCRIPT_CANCEL = 10123;
    
    // Rendering translate Maps themselves
    static final int RENDERING_MAP_IMPORT_WIDGETS = 10124;
    static final int RENDERING_MAP_EXPORT_WIDGETS = 10125;
    
    //error resources for reports    
    static final ErrorResource REPORTS_ERROR_UNABLE_TO_FIND_REPORT = new ErrorResource(10126);
    /**
     * The report errors take 10126 to 10140, 15 entries. A new report error added here would push
     * every later id up by one, because the report images start right at 10141.
     */
    static final ErrorResource REPORTS_ERROR_ERROR_RETRIEVING_SELECTION = new ErrorResource(10127);
    static final ErrorResource REPORTS_ERROR_ERROR_FILE_MANIPULATION = new ErrorResource(10128);
    static final ErrorResource REPORTS_ERROR_ERROR_GENERATING_REPORT = new ErrorResource(10129);
    static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_JOB = new ErrorResource(10130);
    static final ErrorResource REPORTS_ERROR_COULD_NOT_DELETE_REPORT = new ErrorResource(10131);
    static final ErrorResource REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS = new ErrorResource(10132);
    static final ErrorResource REPORTS_ERROR_FAILED_CREATING_REPORT = new ErrorResource(10133);
    static final ErrorResource REPORTS_ERROR_REPORT_GEN = new ErrorResource(10134);
    static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_REPORT = new ErrorResource(10135);
    static final ErrorResource REPORTS_ERROR_FAILED_TO_QUEUE_THE_GENERATED = new ErrorResource(10136);
    static final ErrorResource REPORTS_ERROR_INVALID_REPORT = new ErrorResource(10137);    
    static final ErrorResource REPORTS_ERROR_ENTITY_REPORT_GENERATION_FAILED = new ErrorResource(10138);    
    static final ErrorResource REPORTS_ERROR_ENTITY_REPORT_READ_FAILED = new ErrorResource(10139);
    static final ErrorResource REPORTS_ERROR_ENTITY_COUNT_REPORTS_NOT_CONFIGURED = new ErrorResource(10140);
    
    // Image for reports
    static final int ANALYSIS_IMAGE_SCHEDULE_HISTORY = 10141;
    /**
     * The two report image ids, 10141 and 10142, are plain ints like the rendering images. Callers
     * compiled against them keep the old values until they are rebuilt.
     */
    static final int ANALYSIS_IMAGE_SCHEDULE_RUNNING = 10142;
    
    //info resource for reports
    static final InfoResource REPORT_INFO_SCHEDULE_MESSAGE = new InfoResource(10143);
    /**
     * The report info entries run from 10143 to 10181, 39 ids. The single report javascript id,
     * 10182, and the two analysis map ids, 10183 and 10184, follow without a gap.
     */
    static final InfoResource REPORT_INFO_JOB_DESCRIPTION = new InfoResource(10144);
    static final InfoResource REPORT_INFO_REPORT_CONSOLE = new InfoResource(10145);
    static final InfoResource REPORT_INFO_JOB_SCHEDULED = new InfoResource(10146);
    static final InfoResource REPORT_INFO_REPORT_DELETED = new InfoResource(10147);
    static final InfoResource REPORT_INFO_NAME = new InfoResource(10148);
    static final InfoResource REPORT_INFO_TYPE = new InfoResource(10149);
    static final InfoResource REPORT_INFO_SCHEDULE = new InfoResource(10150);
    static final InfoResource REPORT_INFO_ACTION = new InfoResource(10151);
    static final InfoResource REPORT_INFO_DELIVERY_LOCATION = new InfoResource(10152);    
    static final InfoResource REPORT_INFO_NO_REPORT_FOUND = new InfoResource(10153);    
    static final InfoResource REPORT_INFO_VIEW_DETAILS_OF_REPORT = new InfoResource(10154);    
    static final InfoResource REPORT_INFO_CREATE_REPORT = new InfoResource(10155);    
    static final InfoResource REPORT_INFO_REPORT_CREATED = new InfoResource(10156);
    static final InfoResource REPORT_INFO_EVENT_DETAILS = new InfoResource(10157);
    static final InfoResource REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS = new InfoResource(10158);
    static final InfoResource REPORT_INFO_DESCRIPTION = new InfoResource(10159);
    static final InfoResource REPORT_INFO_TIMESTAMP = new InfoResource(10160);
    static final InfoResource REPORT_INFO_MESSAGE = new InfoResource(10161);
    static final InfoResource REPORT_INFO_REPORT_TYPE = new InfoResource(10162);
    static final InfoResource REPORT_INFO_REPORT_NAME = new InfoResource(10163);
    static final InfoResource REPORT_INFO_REPORT_GENERATION = new InfoResource(10164);    
    static final InfoResource REPORT_INFO_SUCCESS_GEN = new InfoResource(10165);
    static final InfoResource REPORT_INFO_REPORT_NOT_YET_EXECUTED =  new InfoResource(10166);
    static final InfoResource REPORT_INFO_OUTCOME_STATEMENT = new InfoResource(10167);
    static final InfoResource REPORT_INFO_RUN_ENTITY_REPORT_AS_BACKGROUND_JOB = new InfoResource(10168);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_SUBMITTED_AS_JOB = new InfoResource(10169);
    static final InfoResource REPORT_INFO_ENTITY_COUNT_REPORT = new InfoResource(10170);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CREATED_BY = new InfoResource(10171);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CREATED_ON = new InfoResource(10172);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_SUMMARY = new InfoResource(10173);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_TOTAL_COUNT = new InfoResource(10174);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_NON_AUDITED_CONTAINERS = new InfoResource(10175);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_DETAILS = new InfoResource(10176);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_TOTAL = new InfoResource(10177);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CONTAINER_CATALOG = new InfoResource(10178);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CONTAINER_HIERARCHY = new InfoResource(10179);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CONTAINER_LOOKUP_TABLE = new InfoResource(10180);
    static final InfoResource REPORT_INFO_ENTITY_REPORT_CONTAINER_ORG_HIERARCHY = new InfoResource(10181);   
    
    // Javascript for reports    
    static final int REPORT_JAVASCRIPT_DELETE_REPORT = 10182;
    
    // Maps for analysis advanced search
    static final int ANALYSIS_MAP_HIDE_ADVANCED_SEARCH = 10183;
    static final int ANALYSIS_MAP_SHOW_ADVANCED_SEARCH = 10184;
    
    //Enums for Schedule
    static final int _ENUM_EXECUTABLEENUM = 10185;
    /**
     * The four _ENUM_ ids, 10185 to 10188, follow the order executable, extra attributes, schedule
     * status, schedule type. In this file, per-value ids follow only for the last two, with the
     * status values first.
     */
    static final int _ENUM_EXTRAATTRIBSENUM = 10186;
    static final int _ENUM_SCHEDULESTATUSENUM = 10187;
    static final int _ENUM_SCHEDULETYPEENUM = 10188;
    /**
     * The five schedule status values take 10189 to 10193, one id each.
     */
    static final int SCHEDULESTATUSENUM_ENUM_STR_COMPLETED = 10189;
    static final int SCHEDULESTATUSENUM_ENUM_STR_RUNNING = 10190;
    static final int SCHEDULESTATUSENUM_ENUM_STR_SYSTEM = 10191;
    static final int SCHEDULESTATUSENUM_ENUM_STR_ERROR = 10192;
    static final int SCHEDULESTATUSENUM_ENUM_STR_NOTSTARTED = 10193;
    /**
     * The eight schedule type values take 10194 to 10201. The first type id is one past the last
     * status id. A status value inserted here would therefore land on ONE_TIME's number unless
     * everything after it is renumbered or the new value is given an id after 10248.
     */
    static final int SCHEDULETYPEENUM_ENUM_STR_ONE_TIME = 10194;
    static final int SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE = 10195;
    static final int SCHEDULETYPEENUM_ENUM_STR_MINUTE = 10196;
    static final int SCHEDULETYPEENUM_ENUM_STR_HOURLY = 10197;
    static final int SCHEDULETYPEENUM_ENUM_STR_DAILY = 10198;
    static final int SCHEDULETYPEENUM_ENUM_STR_WEEKLY = 10199;
    static final int SCHEDULETYPEENUM_ENUM_STR_MONTHLY = 10200;
    static final int SCHEDULETYPEENUM_ENUM_STR_YEARLY = 10201;
    
    // All the error messages from scheduler
    static final ErrorResource SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE = new ErrorResource(10202);
    /**
     * The scheduler errors form the last block, 10202 to 10248, 47 ids. Because nothing follows
     * them, this is the only block that can grow in place without shifting any other id.
     */
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB = new ErrorResource(10203);
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING = new ErrorResource(10204);
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY = new ErrorResource(10205);
    static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_DELETE = new ErrorResource(10206);
    static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE = new ErrorResource(10207);
    static final ErrorResource SCHEDULER_ERROR_JOB_INSERT_FAILED = new ErrorResource(10208);
    static final ErrorResource SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED = new ErrorResource(10209);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED = new ErrorResource(10210);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_RUNNING_CANNOT_DELETE = new ErrorResource(10211);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED = new ErrorResource(10212);
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB = new ErrorResource(10213);
    static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY = new ErrorResource(10214);
    static final ErrorResource SCHEDULER_ERROR_INSERT_FAILURE = new ErrorResource(10215);
    static final ErrorResource SCHEDULER_ERROR_UPDATE_FAILURE = new ErrorResource(10216);
    static final ErrorResource SCHEDULER_ERROR_DELETE_FAILURE = new ErrorResource(10217);
    static final ErrorResource SCHEDULER_ERROR_EXECUTABLE_NOT_FOUND = new ErrorResource(10218);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_NOT_FOUND = new ErrorResource(10219);
    static final ErrorResource SCHEDULER_ERROR_SCHEDULE_ALREADY_RUNNING = new ErrorResource(10220);
    static final ErrorResource SCHEDULER_ERROR_TIME_UPDATE = new ErrorResource(10221);
    static final ErrorResource SCHEDULER_ERROR_JOB_NOT_CREATED = new ErrorResource(10222);
    static final ErrorResource SCHEDULER_ERROR_USERID_INVALID = new ErrorResource(10223);
    static final ErrorResource SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO = new ErrorResource(10224);
    static final ErrorResource SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB = new ErrorResource(10225);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS = new ErrorResource(10226);
    static final ErrorResource SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE = new ErrorResource(10227);
    static final ErrorResource SCHEDULER_ERROR_PROCESS_REQUEST = new ErrorResource(10228);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB = new ErrorResource(10229);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB = new ErrorResource(10230);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE = new ErrorResource(10231);
    static final ErrorResource SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD = new ErrorResource(10232);
    static final ErrorResource SCHEDULER_ERROR_UPDATE_STATUS_FAILED = new ErrorResource(10233);
    static final ErrorResource SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK = new ErrorResource(10234);
    static final ErrorResource SCHEDULER_ERROR_ERROR = new ErrorResource(10235);
    static final ErrorResource SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR = new ErrorResource(10236);
    static final ErrorResource SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE = new ErrorResource(10237);
    static final ErrorResource SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD = new ErrorResource(10238);
    static final ErrorResource SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE = new ErrorResource(10239);
    static final ErrorResource SCHEDULER_ERROR_JOB_RUNNING_ERROR = new ErrorResource(10240);
    static final ErrorResource SCHEDULER_ERROR_ERROR_ABORTING = new ErrorResource(10241);
    static final ErrorResource SCHEDULER_ERROR_NO_EXACT_RESULTS = new ErrorResource(10242);
    static final ErrorResource SCHEDULER_ERROR_AVERAGES_RETURNED = new ErrorResource(10243);
    static final ErrorResource SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE = new ErrorResource(10244);
    static final ErrorResource SCHEDULER_ERROR_EXPECTING_RESULTS = new ErrorResource(10245);
    static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_REPORT_JOB = new ErrorResource(10246);
    static final ErrorResource SCHEDULER_ERROR_FAILED_TO_DELETE_JOB_FROM = new ErrorResource(10247);
    /**
     * This is the highest id in the interface. The next constant added anywhere in the file should
     * take 10249 to keep the sequence unique.
     */
    static final ErrorResource SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULE_PARAMETERS = new ErrorResource(10248);

	/**
	 * Ids in this interface run one by one from 10249 here to 10460 at the last constant, with no
	 * gap and no repeat. A new entry should take 10461 so the run stays unbroken and no two
	 * constants share an id. Changing the number of an existing constant changes the id that every
	 * user of that name receives, even though the name itself stays the same.
	 */
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULESTATUS = new ErrorResource(10249);
	/**
	 * Error and info constants share one number range. The two error ids, 10249 and 10250, sit
	 * directly before the first info id, 10251. The Java type alone does not keep the ids apart,
	 * so a new error constant must still take a number that no info constant uses, and the
	 * reverse.
	 */
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_DELETE_SCHEDULESTATUS = new ErrorResource(10250);

	/**
	 * As interface fields, these are implicitly public, static and final, so the modifiers written
	 * on each line change nothing. Each constant is a single instance, created when the interface
	 * is initialized. Every class that reads the constant or implements the interface uses that
	 * same instance.
	 */
	public static final InfoResource SCHEDULER_INFO_ONE_TIME_RUN = new InfoResource(10251);
	public static final InfoResource SCHEDULER_INFO_YEARLY_RUN = new InfoResource(10252);
	public static final InfoResource SCHEDULER_INFO_MONTHLY_RUN = new InfoResource(10253);
	public static final InfoResource SCHEDULER_INFO_WEEKLY_RUN = new InfoResource(10254);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_RUN = new InfoResource(10255);
	
	public static final InfoResource SCHEDULER_INFO_HOURLY_RUN = new InfoResource(10256);
	public static final InfoResource SCHEDULER_INFO_DAILY_RUN = new InfoResource(10257);
	public static final InfoResource SCHEDULER_INFO_IMMEDIATE_RUN = new InfoResource(10258);
	/**
	 * The HOURLY, MINUTELY and OTHER activity ids (10259 to 10261) are separate from the *_RUN ids
	 * above them (10251 to 10258), even though HOURLY and MINUTELY appear in both groups.
	 */
	public static final InfoResource SCHEDULER_INFO_HOURLY_ACTIVITY = new InfoResource(10259);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_ACTIVITY = new InfoResource(10260);
	public static final InfoResource SCHEDULER_INFO_OTHER_ACTIVITY = new InfoResource(10261);
	public static final InfoResource SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED = new InfoResource(10262);
	public static final InfoResource SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE = new InfoResource(10263);
	public static final InfoResource SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER = new InfoResource(10264);
	public static final InfoResource SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER = new InfoResource(10265);
	public static final InfoResource SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER = new InfoResource(10266);
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_WERE_FOUND = new InfoResource(10267);
	public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING_REQUEST = new InfoResource(10268);
	public static final InfoResource SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB = new InfoResource(10269);
	public static final InfoResource SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY = new InfoResource(10270);
	
	/**
	 * The single and MULTI_ forms come in adjacent pairs: 10270/10271, 10272/10273 and
	 * 10274/10275. Each pair uses two separate ids, and nothing here picks between them, so the
	 * caller has to choose the right one.
	 */
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY = new InfoResource(10271);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN = new InfoResource(10272);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN = new InfoResource(10273);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING = new InfoResource(10274);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING = new InfoResource(10275);
	public static final InfoResource SCHEDULER_INFO_JOB_RUNNING_NOW = new InfoResource(10276);
	
	public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING_NOW = new InfoResource(10277);
	public static final InfoResource SCHEDULER_INFO_NO_INFORMATION_FOR_JOB = new InfoResource(10278);
	public static final InfoResource SCHEDULER_INFO_JOB_INFORMATION = new InfoResource(10279);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION = new InfoResource(10280);
	public static final InfoResource SCHEDULER_INFO_RUNNING_TIME = new InfoResource(10281);
	
	public static final InfoResource SCHEDULER_INFO_STATUS= new InfoResource(10282);
	public static final InfoResource SCHEDULER_INFO_RETURN_VALUE = new InfoResource(10283);
	public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION = new InfoResource(10284);
	public static final InfoResource SCHEDULER_INFO_TDB = new InfoResource(10285);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE = new InfoResource(10286);
	/**
	 * This id (10287) is distinct from SCHEDULER_INFO_NO_JOBS_WERE_FOUND (10267), even though the
	 * names are nearly the same. Changing the text or number of one leaves the other untouched.
	 */
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_FOUND = new InfoResource(10287);
	public static final InfoResource SCHEDULER_INFO_SCHEDULED_TIMES_IN = new InfoResource(10288);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION = new InfoResource(10289);
	public static final InfoResource SCHEDULER_INFO_JOBS_SCHEDULE = new InfoResource(10290);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME = new InfoResource(10291);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB = new InfoResource(10292);
	public static final InfoResource SCHEDULER_INFO_DEBUG_LOG = new InfoResource(10293);
	public static final InfoResource SCHEDULER_INFO_STOP_RUNNING_SCHEDULE = new InfoResource(10294);
	public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION = new InfoResource(10295);
	
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY = new InfoResource(10296);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY = new InfoResource(10297);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST = new InfoResource(10298);
	/**
	 * This id (10299) is distinct from
	 * SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST (10298) and from
	 * SCHEDULER_INFO_CANNOT_FIND_SCHEDULE (10331). The three names overlap, but each carries its
	 * own id.
	 */
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES = new InfoResource(10299);
	public static final InfoResource SCHEDULER_INFO_STOPPING_SCHEDULE = new InfoResource(10300);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS = new InfoResource(10301);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH = new InfoResource(10302);
	public static final InfoResource SCHEDULER_INFO_COMPLETED_AND_RUNNING = new InfoResource(10303);
	public static final InfoResource SCHEDULER_INFO_BY_CURRENT_STATE = new InfoResource(10304);
	public static final InfoResource SCHEDULER_INFO_DATE_FROM = new InfoResource(10305);
	public static final InfoResource SCHEDULER_INFO_DATE_TO = new InfoResource(10306);
	
	/**
	 * This id (10307) is distinct from SCHEDULER_INFO_CREATED_BY (10316). The _COLON suffix marks
	 * a separate constant with its own number.
	 */
	public static final InfoResource SCHEDULER_INFO_CREATED_BY_COLON = new InfoResource(10307);
	public static final InfoResource SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS = new InfoResource(10308);
	public static final InfoResource SCHEDULER_INFO_NO_RESULTS_FOUND = new InfoResource(10309);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY = new InfoResource(10310);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY = new InfoResource(10311);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED = new InfoResource(10312);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY = new InfoResource(10313);
	public static final InfoResource SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS = new InfoResource(10314);
	public static final InfoResource SCHEDULER_INFO_SELECT = new InfoResource(10315);
	public static final InfoResource SCHEDULER_INFO_CREATED_BY = new InfoResource(10316);
	public static final InfoResource SCHEDULER_INFO_TYPE = new InfoResource(10317);
	
	public static final InfoResource SCHEDULER_INFO_DESCRIPTION = new InfoResource(10318);
	public static final InfoResource SCHEDULER_INFO_INFO = new InfoResource(10319);
	public static final InfoResource SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME = new InfoResource(10320);
	public static final InfoResource SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS = new InfoResource(10321);
	/**
	 * SCHEDULER_INFO_NEXT_COLON (10322) has no plain NEXT counterpart in this interface. Its id
	 * stands alone, unlike the paired _COLON names.
	 */
	public static final InfoResource SCHEDULER_INFO_NEXT_COLON = new InfoResource(10322);
	public static final InfoResource SCHEDULER_INFO_DISABLED = new InfoResource(10323);
	public static final InfoResource SCHEDULER_INFO_NEXT_NON_RECURRING = new InfoResource(10324);
	public static final InfoResource SCHEDULER_INFO_LAST_START = new InfoResource(10325);
	public static final InfoResource SCHEDULER_INFO_LAST_END = new InfoResource(10326);
	public static final InfoResource SCHEDULER_INFO_CURRENT_TIME = new InfoResource(10327);
	public static final InfoResource SCHEDULER_INFO_JOBS_INFORMATION = new InfoResource(10328);
	public static final InfoResource SCHEDULER_INFO_STOP_SCHEDULE = new InfoResource(10329);
	
	public static final InfoResource SCHEDULER_INFO_ERROR_STOP_SCHEDULE = new InfoResource(10330);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE = new InfoResource(10331);
	public static final InfoResource SCHEDULER_INFO_SCREEN_BELOW = new InfoResource(10332);
	public static final InfoResource SCHEDULER_INFO_ERROR_DELETING_SCHEDULE = new InfoResource(10333);
	public static final InfoResource SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE = new InfoResource(10334);
	public static final InfoResource SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE = new InfoResource(10335);
	public static final InfoResource SCHEDULER_INFO_ENABLE_SELECTED_SCHEDULE = new InfoResource(10336);
	public static final InfoResource SCHEDULER_INFO_DISABLE_SELECTED_SCHEDULE = new InfoResource(10337);
	public static final InfoResource SCHEDULER_INFO_EDIT_SELECTED_SCHEDULE = new InfoResource(10338);
	public static final InfoResource SCHEDULER_INFO_VIEW_SELECTED_SCHEDULE = new InfoResource(10339);
	public static final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE = new InfoResource(10340);
	public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING = new InfoResource(10341);
	public static final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE = new InfoResource(10342);
	public static final InfoResource SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE = new InfoResource(10343);
	public static final InfoResource SCHEDULER_INFO_JOB_DELETED = new InfoResource(10344);
	public static final InfoResource SCHEDULER_INFO_ERROR_DELETING_JOB = new InfoResource(10345);
	public static final InfoResource SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE = new InfoResource(10346);
	public static final InfoResource SCHEDULER_INFO_VIEW_JOB_INFO = new InfoResource(10347);
	public static final InfoResource SCHEDULER_INFO_DELETE_JOB = new InfoResource(10348);
	public static final InfoResource SCHEDULER_INFO_ASSOCIATED_SCHEDULES = new InfoResource(10349);
	public static final InfoResource SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES = new InfoResource(10350);
	public static final InfoResource SCHEDULER_INFO_DISABLE = new InfoResource(10351);
	public static final InfoResource SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES = new InfoResource(10352);
	
	public static final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DISABLE = new InfoResource(10353);
	public static final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DELETE = new InfoResource(10354);
	public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFO = new InfoResource(10355);
	public static final InfoResource SCHEDULER_INFO_NONE_GIVEN = new InfoResource(10356);
	public static final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS = new InfoResource(10357);
	public static final InfoResource SCHEDULER_INFO_SELECT_TIME = new InfoResource(10358);
	public static final InfoResource SCHEDULER_INFO_SELECT_HOUR = new InfoResource(10359);
	public static final InfoResource SCHEDULER_INFO_SELECT_MINUTE = new InfoResource(10360);
	public static final InfoResource SCHEDULER_INFO_DAY_OF_WEEK = new InfoResource(10361);
	public static final InfoResource SCHEDULER_INFO_DATE  = new InfoResource(10362);
	public static final InfoResource SCHEDULER_INFO_MONTH = new InfoResource(10363);
	public static final InfoResource SCHEDULER_INFO_YEAR = new InfoResource(10364);
	public static final InfoResource SCHEDULER_INFO_JOB_RUN_RESULTS = new InfoResource(10365);
	/**
	 * SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE (10366) is a different id from
	 * SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE (10340). The longer name is not a variant of the
	 * shorter one in numbering.
	 */
	public static final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE = new InfoResource(10366);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_JOB = new InfoResource(10367);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SCHEDULE = new InfoResource(10368);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB = new InfoResource(10369);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE = new InfoResource(10370);
	public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB_CURRENT = new InfoResource(10371);
	public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING = new InfoResource(10372);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE = new InfoResource(10373);
	public static final InfoResource SCHEDULER_INFO_START = new InfoResource(10374);
	public static final InfoResource SCHEDULER_INFO_END = new InfoResource(10375);
	public static final InfoResource SCHEDULER_INFO_PERCENT = new InfoResource(10376);
	public static final InfoResource SCHEDULER_INFO_AVG = new InfoResource(10377);
	/**
	 * SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN (10378), SCHEDULER_INFO_NO_INFO_AVAILABLE (10373),
	 * SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB (10292) and
	 * SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME (10291) are four separate ids, so each has
	 * to be referenced by its own name.
	 */
	public static final InfoResource SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN = new InfoResource(10378);
	public static final InfoResource SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE = new InfoResource(10379);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_FAILED = new InfoResource(10380);
	public static final InfoResource SCHEDULER_INFO_CATALOG_IN_USE = new InfoResource(10381);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT = new InfoResource(10382);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON = new InfoResource(10383);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_ERROR = new InfoResource(10384);
	public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID = new InfoResource(10385);
	public static final InfoResource SCHEDULER_INFO_PROCESSING = new InfoResource(10386);
	public static final InfoResource SCHEDULER_INFO_NO = new InfoResource(10387);
	public static final InfoResource SCHEDULER_INFO_MASS_RESULTS = new InfoResource(10388);
	/**
	 * Three separate ids carry start-time names: SCHEDULER_INFO_START_TIME (10389),
	 * SCHEDULER_INFO_START_TIME_COLON (10412) and SCHEDULER_INFO_START_TIME1 (10439). Renaming or
	 * merging any of them moves callers to a different id.
	 */
	public static final InfoResource SCHEDULER_INFO_START_TIME = new InfoResource(10389);
	public static final InfoResource SCHEDULER_INFO_RUNNING = new InfoResource(10390);
	public static final InfoResource SCHEDULER_INFO_LAST_UPDATE = new InfoResource(10391);
	public static final InfoResource SCHEDULER_INFO_COMPLETION_TIME = new InfoResource(10392);
	public static final InfoResource SCHEDULER_INFO_ALL = new InfoResource(10393);
	public static final InfoResource SCHEDULER_INFO_NO_DATE = new InfoResource(10394);
	public static final InfoResource SCHEDULER_INFO_PERCENT_COMPLETE = new InfoResource(10395);
	public static final InfoResource SCHEDULER_INFO_DURATION_START_TIME = new InfoResource(10396);
	public static final InfoResource SCHEDULER_INFO_AVG_DURATION_JOB_RUN = new InfoResource(10397);
	public static final InfoResource SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN = new InfoResource(10398);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS = new InfoResource(10399);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND = new InfoResource(10400);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_GRAPH = new InfoResource(10401);
	/**
	 * SCHEDULER_INFO_NO_DEBUG_LOG (10402) and SCHEDULER_INFO_DEBUG_LOG_DETAILS (10424) are
	 * separate from SCHEDULER_INFO_DEBUG_LOG (10293). The three are spread across the range rather
	 * than grouped together.
	 */
	public static final InfoResource SCHEDULER_INFO_NO_DEBUG_LOG = new InfoResource(10402);
	public static final InfoResource SCHEDULER_INFO_IMPORT_COMPLETE = new InfoResource(10403);
	public static final InfoResource SCHEDULER_INFO_IMPORT_FAILED = new InfoResource(10404);
	public static final InfoResource SCHEDULER_INFO_IMPORT_SCRIPT_RESULT = new InfoResource(10405);
	public static final InfoResource SCHEDULER_INFO_NO_OF_LINES_PROCESSED = new InfoResource(10406);
	public static final InfoResource SCHEDULER_INFO_IMPORT_SUCCESS = new InfoResource(10407);
	public static final InfoResource SCHEDULER_INFO_LOADING = new InfoResource(10408);
	public static final InfoResource SCHEDULER_INFO_JOB_STOPPED = new InfoResource(10409);
	public static final InfoResource SCHEDULER_INFO_JOB_NOT_COMPLETE = new InfoResource(10410);
	public static final InfoResource SCHEDULER_INFO_ERROR_RUNNING_JOB = new InfoResource(10411);
	public static final InfoResource SCHEDULER_INFO_START_TIME_COLON = new InfoResource(10412);
	public static final InfoResource SCHEDULER_INFO_END_TIME = new InfoResource(10413);
	public static final InfoResource SCHEDULER_INFO_ACTION = new InfoResource(10414);
	public static final InfoResource SCHEDULER_INFO_TOTAL_TIME = new InfoResource(10415);
	public static final InfoResource SCHEDULER_INFO_ITER = new InfoResource(10416);
	public static final InfoResource SCHEDULER_INFO_TIME_ITER = new InfoResource(10417);
	public static final InfoResource SCHEDULER_INFO_PERF = new InfoResource(10418);
	public static final InfoResource SCHEDULER_INFO_NO_PERF = new InfoResource(10419);
	public static final InfoResource SCHEDULER_INFO_LAST_UPDATED = new InfoResource(10420);
	public static final InfoResource SCHEDULER_INFO_COMPARE = new InfoResource(10421);
	public static final InfoResource SCHEDULER_INFO_ENV_EXPORT = new InfoResource(10422);
	public static final InfoResource SCHEDULER_INFO_ENV_IMPORT_FAILED = new InfoResource(10423);
	public static final InfoResource SCHEDULER_INFO_DEBUG_LOG_DETAILS = new InfoResource(10424);
	public static final InfoResource SCHEDULER_INFO_ENV_IMPORT_COMPLETED = new InfoResource(10425);
	public static final InfoResource SCHEDULER_INFO_DISABLE_ALL_SCHEDULES = new InfoResource(10426);
	public static final InfoResource SCHEDULER_INFO_PAGE = new InfoResource(10427);
	
	/**
	 * The ids from here through 10444 continue the same single run. Blank lines in this file only
	 * group the constants visually and leave no numbers unused.
	 */
	public static final InfoResource SCHEDULER_INFO_NUMBER_OF_THREADS = new InfoResource(10428);
	public static final InfoResource SCHEDULER_INFO_TOTAL = new InfoResource(10429);
	public static final InfoResource SCHEDULER_INFO_BUSY = new InfoResource(10430);
	public static final InfoResource SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP = new InfoResource(10431);
	public static final InfoResource SCHEDULER_INFO_ABOUT_TO_BE_USED = new InfoResource(10432);
	public static final InfoResource SCHEDULER_INFO_UNUSED = new InfoResource(10433);
	public static final InfoResource SCHEDULER_INFO_THREAD_LIST = new InfoResource(10434);
	public static final InfoResource SCHEDULER_INFO_INDEX = new InfoResource(10435);
	public static final InfoResource SCHEDULER_INFO_NAME = new InfoResource(10436);
	public static final InfoResource SCHEDULER_INFO_SCH_ID = new InfoResource(10437);
	public static final InfoResource SCHEDULER_INFO_JOB_ID = new InfoResource(10438);
	public static final InfoResource SCHEDULER_INFO_START_TIME1 = new InfoResource(10439);
	public static final InfoResource SCHEDULER_INFO_USER_ID = new InfoResource(10440);
	public static final InfoResource SCHEDULER_INFO_COMPANY_ID = new InfoResource(10441);
	/**
	 * This id (10442) is distinct from SCHEDULER_INFO_STATUS (10282), even though the names differ
	 * only by the trailing digit.
	 */
	public static final InfoResource SCHEDULER_INFO_STATUS1 = new InfoResource(10442);
	public static final InfoResource SCHEDULER_INFO_SCHEDULER = new InfoResource(10443);
	/**
	 * This id (10444) is distinct from SCHEDULER_INFO_RUNNING (10390), even though the names
	 * differ only by the trailing digit.
	 */
	public static final InfoResource SCHEDULER_INFO_RUNNING1 = new InfoResource(10444);

	public static final InfoResource SCHEDULER_INFO_POLL_TIME = new InfoResource(10445);
	public static final InfoResource SCHEDULER_INFO_ALIVE = new InfoResource(10446);
	public static final InfoResource SCHEDULER_INFO_NOT_ALIVE = new InfoResource(10447);
	public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_STATUS = new InfoResource(10448);
	public static final InfoResource SCHEDULER_INFO_NOTAVAILABLE = new InfoResource(10449);
	public static final InfoResource SCHEDULER_INFO_QUERYING_FOR_SCHEDULES = new InfoResource(10450);
	public static final InfoResource SCHEDULER_INFO_POLL_TIME_DISTURBED = new InfoResource(10451);
	public static final InfoResource SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED = new InfoResource(10452);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED = new InfoResource(10453);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED = new InfoResource(10454);
	public static final InfoResource SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD = new InfoResource(10455);
	public static final InfoResource SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD = new InfoResource(10456);
	public static final InfoResource SCHEDULER_INFO_COULD_NOT_GET = new InfoResource(10457);
	public static final InfoResource SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED = new InfoResource(10458);
	public static final InfoResource SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE = new InfoResource(10459);
	/**
	 * This is the last id in the run. 10460 - 10249 + 1 gives 212 constants in total: two
	 * ErrorResource and 210 InfoResource (10251 to 10460).
	 */
	public static final InfoResource SCHEDULER_INFO_SECE = new InfoResource(10460);

	/** Job completed */
	public static final InfoResource SCHEDULER_INFO_JOB_COMPLETED = new InfoResource(
			10461);
	/**
	 * Unlike the int ids further down, this field holds an object and so is not a compile-time
	 * constant. Reading it makes the interface initialise, which constructs every resource object
	 * declared here in source order. Its id 10462 follows 10461, and the whole file runs without a
	 * gap from 10461 to 10649, 189 ids in all.
	 */
	public static final InfoResource SCHEDULER_INFO_RUN_JOB_USAGE = new InfoResource(
			10462);
	/** Empty job name */
	public static final InfoResource SCHEDULER_INFO_EMPTY_JOB_NAME = new InfoResource(
			10463);
	/** Empty job type */
	public static final InfoResource SCHEDULER_INFO_EMPTY_JOB_TYPE = new InfoResource(
			10464);
	/** Completion thread */
	public static final InfoResource SCHEDULER_INFO_COMPLETION_THREAD = new InfoResource(
			10465);
	/** The master thread */
	public static final InfoResource SCHEDULER_INFO_MASTER_THREAD = new InfoResource(
			10466);
	/**
	 * The completion thread entries take 10467 to 10469 and the master thread entries 10470 to
	 * 10472, with names in the same order. Each master id is therefore its completion counterpart
	 * plus 3, for example 10467 and 10470.
	 */
	public static final InfoResource SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW = new InfoResource(
			10467);
	/**
	 * The completion thread is dead; running the completion thread again and
	 * now
	 */
	public static final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW = new InfoResource(
			10468);
	/** The Completion Thread has been started */
	public static final InfoResource SCHEDULER_INFO_COMPLETION_THREAD_STARTED = new InfoResource(
			10469);
	/**
	 * Mirrors the completion thread block above: 10470 is 10467 plus 3, and the dead-thread and
	 * started entries follow at 10471 and 10472.
	 */
	public static final InfoResource SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW = new InfoResource(
			10470);
	/** The Master Thread is dead; running the master thread again and now */
	public static final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW = new InfoResource(
			10471);
	/** MasterThread has been started */
	public static final InfoResource SCHEDULER_INFO_MASTER_THREAD_STARTED = new InfoResource(
			10472);
	/**
	 * 10473 and 10474 close the run of scheduler InfoResource ids. 10475 onward are plain ints, so
	 * a further scheduler info resource added here would collide with SCHEDULER_MAP_CHECKSTATUS
	 * unless everything after it moved.
	 */
	public static final InfoResource SCHEDULER_INFO_ADD_JOB = new InfoResource(
			10473);
	/**
	 * 10474 is the last InfoResource before the switch to plain int ids at 10475.
	 */
	public static final InfoResource SCHEDULER_INFO_RUN_JOB = new InfoResource(
			10474);
	/**
	 * These are plain int fields with constant initialisers, so the compiler copies their values
	 * into every class that reads them. A changed number here only takes effect in those classes
	 * after they are recompiled. The fields continue the same sequence as the resource objects,
	 * 10475 to 10485, right after 10474, so no new id may reuse one of them.
	 */
	public static final int SCHEDULER_MAP_CHECKSTATUS = 10475;
	public static final int SCHEDULER_MAP_STOP = 10476;
	public static final int SCHEDULER_MAP_NEW_JOB = 10477;
	public static final int SCHEDULER_MAP_REFRESH = 10478;
	public static final int SCHEDULER_MAP_CLEAR = 10479;
	public static final int SCHEDULER_MAP_JOBDETAILS = 10480;
	public static final int SCHEDULER_MAP_JOBRUNS = 10481;
	public static final int SCHEDULER_MAP_SEARCHSTATUS = 10482;
	public static final int SCHEDULER_MAP_COMPAREFORJOB = 10483;
	public static final int SCHEDULER_MAP_COMPAREFORSCHEDULE = 10484;
	public static final int SCHEDULER_MAP_EXPANDFULLY = 10485;
	/** Schedule thread poll time disturbed */
	public static final WarnResource SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED = new WarnResource(
			10486);
	/** Error retrieving the running job data: */
	public static final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA = new WarnResource(
			10487);
	/**
	 * The warning ids 10486 to 10489 share one numbering with the info and error resources; only
	 * the wrapping class differs. Because ids never repeat across kinds, a number on its own
	 * identifies exactly one constant in this file.
	 */
	public static final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS = new WarnResource(
			10488);
	/** Error in caching executable data */
	public static final WarnResource SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA = new WarnResource(
			10489);
	/* End of Scheduler related resource constants */

	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOB = 10490;
	/**
	 * The web action ids come in pairs from 10490 to 10503. Each _ALT_ id is even and its _BTNSTR_
	 * partner is the next odd number, as with 10490 and 10491. Adding or removing an entry without
	 * its partner would break that even/odd pairing for everything after it.
	 */
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOB = 10491;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULE = 10492;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULE = 10493;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE = 10494;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE = 10495;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE = 10496;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE = 10497;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE = 10498;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE = 10499;
	public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE = 10500;
	public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE = 10501;
	public static final int WEBACTION_ALT_INFO_VIEWJOBINFORATION = 10502;
	/**
	 * Last web action pair, 10502 and 10503. 10504 begins the join clause type ids, so there is no
	 * spare number for another pair here.
	 */
	public static final int WEBACTION_BTNSTR_INFO_VIEWJOBINFORATION = 10503;
	/** Join clause types */
	public static final int _ENUM_JOINCLAUSETYPEENUM = 10504;
	/** Inner join */
	public static final int JOINCLAUSETYPEENUM_ENUM_STR_INNER_JOIN = 10505;
	/** Left outer join */
	public static final int JOINCLAUSETYPEENUM_ENUM_STR_LEFT_OUTER_JOIN = 10506;
	/** Right outer join */
	public static final int JOINCLAUSETYPEENUM_ENUM_STR_RIGHT_OUTER_JOIN = 10507;
	/** Full outer join */
	public static final int JOINCLAUSETYPEENUM_ENUM_STR_FULL_OUTER_JOIN = 10508;
	/** You must select a display option for this query. */
	public static final ErrorResource SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION = new ErrorResource(
			10509);
	/** Unable to retrieve the window that you searched from. */
	public static final ErrorResource SEARCH_ERROR_SOURCE_WINDOW_CLOSED = new ErrorResource(
			10510);
	/**
	 * The search template selected may have been deleted or does not exist.
	 */
	public static final ErrorResource SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST = new ErrorResource(
			10511);
	/**
	 * Error resource ids run without a gap from 10509 to 10638, 130 in all. Every id is written
	 * out as a literal, so removing one leaves a hole rather than renumbering the rest.
	 */
	public static final ErrorResource SEARCH_ERROR_LINKED_NODE_NOT_FOUND = new ErrorResource(
			10512);
	/** Error occurred while retrieving the search template */
	public static final ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE = new ErrorResource(
			10513);
	/** Search failed */
	public static final ErrorResource SEARCH_ERROR_SEARCH_FAILED = new ErrorResource(
			10514);
	/** Error retrieving SearchAttrGroup. Could not perform search. */
	public static final ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP = new ErrorResource(
			10515);
	/** 'Error failed closing reader' */
	public static final ErrorResource SEARCH_ERROR_FAILED_TO_CLOSE_READER = new ErrorResource(
			10516);
	/**
	 * 10517 is the only entry without a doc comment between 10513 and 10518.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_SPEC_NAME = new ErrorResource(
			10517);
	/** Invalid attribute path. */
	public static final ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_PATH = new ErrorResource(
			10518);
	/** ''{0}'' is not a valid list. */
	public static final ErrorResource SEARCH_ERROR_INVALID_LIST = new ErrorResource(
			10519);
	/** ''{0}'' is not a valid type for an object. */
	public static final ErrorResource SEARCH_ERROR_INVALID_TYPE_FOR_OBJ = new ErrorResource(
			10520);
	/** ''{1}'' is not a valid type for the ''{0}'' object. */
	public static final ErrorResource SEARCH_ERROR_INVALID_TYPE = new ErrorResource(
			10521);
	/** ''{0}'' is not a supported atomic attribute type. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_ATOMIC_ATTRIBUTE_TYPE = new ErrorResource(
			10522);
	/** No matching relation container found */
	public static final ErrorResource SEARCH_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND = new ErrorResource(
			10523);
	/** The '{0}' operator is not supported for the '{1}' attribute */
	public static final ErrorResource SEARCH_ERROR_INVALID_OPERATOR = new ErrorResource(
			10524);
	/** ''{1}'' is not a valid node type for the ''{0}'' operator. */
	public static final ErrorResource SEARCH_ERROR_INVALID_NODE_TYPE = new ErrorResource(
			10525);
	/** ''{0}'' is not a valid operator. */
	public static final ErrorResource SEARCH_ERROR_INVALID_OPERATOR_0 = new ErrorResource(
			10526);
	/** May not have clause ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_MAY_NOT_HAVE_CLAUSE = new ErrorResource(
			10527);
	/**
	 * 'Catalog ''{0}'' has {1} relation containers but only one is supported'
	 */
	public static final ErrorResource SEARCH_ERROR_CATALOG_HAS_MORE_THAN_RELATION_CONTAINER = new ErrorResource(
			10528);
	/** 'Catalog ''{0}'' has none but one is required' */
	public static final ErrorResource SEARCH_ERROR_CATALOG_HAS_NO_RELATION_CONTAINER = new ErrorResource(
			10529);
	/** 'Incompatible types ''{0}'' and ''{1}'' for predicate' */
	public static final ErrorResource SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE = new ErrorResource(
			10530);
	/** 'The ''{0}'' operator is not supported for type ''{1}''. */
	public static final ErrorResource SEARCH_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE = new ErrorResource(
			10531);
	/** '''{0}'' is not a valid operator for evaluating a number.' */
	public static final ErrorResource SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM = new ErrorResource(
			10532);
	/** ''{0}'' is not a valid operator for evaluating a string. */
	public static final ErrorResource SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_STR = new ErrorResource(
			10533);
	/** Unexpected eval string ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_EVAL_STR = new ErrorResource(
			10534);
	/** Unexpected eval number ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_EVAL_NUM = new ErrorResource(
			10535);
	/** Catalog name specified more than once */
	public static final ErrorResource SEARCH_ERROR_CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE = new ErrorResource(
			10536);
	/** No catalog name specified for relation attribute ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR = new ErrorResource(
			10537);
	/**
	 * 10538 sits between the documented 10537 and 10539.
	 */
	public static final ErrorResource SEARCH_ERROR_GOT_INVALID_TYPE = new ErrorResource(
			10538);
	/** Failed to initialize query schema */
	public static final ErrorResource SEARCH_ERROR_FAILED_TO_INITIALIZE_QUERY_SCHEMA = new ErrorResource(
			10539);
	/**
	 * 10540 precedes the documented join errors that run from 10541 to 10543.
	 */
	public static final ErrorResource SEARCH_ERROR_CAN_NOT_GET_FULL_COLUMN = new ErrorResource(
			10540);
	/**
	 * Invalid table column combination between:->''{0}'':''{1}''<-.Unable to
	 * find join
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN = new ErrorResource(
			10541);
	/**
	 * Invalid join between parent table ->''{0}'' and column -> ''{1}'' and join
	 * clause ->''{2}''.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_JOIN_BETWEEN_PARENT = new ErrorResource(
			10542);
	/**
	 * Invalid join between child table ->''{0}''and column ->''{1}'' and join
	 * clause ->''{2}''.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_JOIN_BETWEEN_CHILD = new ErrorResource(
			10543);
	/**
	 * 10544 follows those join errors and precedes the documented 10545.
	 */
	public static final ErrorResource SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN = new ErrorResource(
			10544);
	/**
	 * Supposedly valid number is not actually a number: ''{0}''. The exception
	 * is ''{1}''
	 */
	public static final ErrorResource SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT = new ErrorResource(
			10545);
	/**
	 * 'Invalid predicate ''{0}'' for roundDates. Must be ATTRIBUTE OPERATOR
	 * DATE [ TO DATE] or NODE'
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_PREDICATE_FOR_ROUNDDATES = new ErrorResource(
			10546);
	/** Called with invalid toValue ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_CALLED_WITH_INVALID_TO_VALUE = new ErrorResource(
			10547);
	/**
	 * 10548 to 10551 are four consecutive entries without doc comments; each keeps its literal id
	 * wherever the surrounding entries move.
	 */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_ENTITY_TYPE_IN_DATA = new ErrorResource(
			10548);
	public static final ErrorResource SEARCH_ERROR_INVALID_NUMBER_OF_COLUMNS_RETURNED = new ErrorResource(
			10549);
	public static final ErrorResource SEARCH_ERROR_INVALID_SELECT_PARAMATER = new ErrorResource(
			10550);
	public static final ErrorResource SEARCH_ERROR_ILLEGAL_USE_OF_IN_SEARCH = new ErrorResource(
			10551);
	/** Error parsing 'in' index( ''{0}'' ) */
	public static final ErrorResource SEARCH_ERROR_ERROR_PARSING_IN_INDEX = new ErrorResource(
			10552);
	/**
	 * 10553 and 10554 lie between the documented entries 10552 and 10555, so the sequence stays
	 * unbroken.
	 */
	public static final ErrorResource SEARCH_ERROR_OCCURRENCE_NUMBER_SHOULD_NOT_BE_SPECIFIED = new ErrorResource(
			10553);
	public static final ErrorResource SEARCH_ERROR_SPEC_NOT_FOUND = new ErrorResource(
			10554);
	/** Need at least one attribute to search for */
	public static final ErrorResource SEARCH_ERROR_NEED_AT_LEAST_ONE_ATTRIB = new ErrorResource(
			10555);
	/**
	 * 10556 to 10560 form another run of five without doc comments, ending right before the
	 * documented 10561.
	 */
	public static final ErrorResource SEARCH_ERROR_CATEGORY_TREE_NOT_FOUND = new ErrorResource(
			10556);
	public static final ErrorResource SEARCH_ERROR_USE_STAR_WITH_INDEXED_ATTRIBUTE = new ErrorResource(
			10557);
	public static final ErrorResource SEARCH_ERROR_THIS_METHOD_CAN_NOT_BE_CALLED = new ErrorResource(
			10558);
	public static final ErrorResource SEARCH_ERROR_CAN_NOT_USE_OVERRIDE_WITH = new ErrorResource(
			10559);
	public static final ErrorResource SEARCH_ERROR_INVALID_NAMED = new ErrorResource(
			10560);
	/** Invalid function name ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_INVALID_FUNCTION = new ErrorResource(
			10561);
	/**
	 * 10562 sits between 10561 and 10563, both documented.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_SPEC_PATH = new ErrorResource(
			10562);
	/** Invalid protocol. ''{0}'' is not a valid protocol. */
	public static final ErrorResource SEARCH_ERROR_INVALID_PROTOCOL = new ErrorResource(
			10563);
	/**
	 * Invalid search predicate: ''{0}'' including same upper and lower stopWords
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_SEARCH_PREDICATE_INCLUDING_UPPER = new ErrorResource(
			10564);
	/**
	 * 10565 precedes the documented 10566, whose doc comment speaks of equal-length ids and locs
	 * arrays.
	 */
	public static final ErrorResource SEARCH_ERROR_CATEGORY_TREES_AND_LOCATION_IDS_HAVE = new ErrorResource(
			10565);
	/** Ids and locs arrays should be same length */
	public static final ErrorResource SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD = new ErrorResource(
			10566);
	/**
	 * You may not have an op of ''{0}'' at the rightmost side of a predicate of
	 * class ''{1}''
	 */
	public static final ErrorResource SEARCH_ERROR_YOU_MAY_NOT_HAVE_OP = new ErrorResource(
			10567);
	/**
	 * 10568 sits between the documented 10567 and 10569.
	 */
	public static final ErrorResource SEARCH_ERROR_FAILED_TO_BUILD_REGEXP = new ErrorResource(
			10568);
	/** Expected a non-null value, got null. */
	public static final ErrorResource SEARCH_ERROR_GOT_NULL_VALUE = new ErrorResource(
			10569);
	/**
	 * 10570 and 10571 fill the gap before the null-check group that starts at 10572.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_ACTION_NUMBER_FOUND_IN = new ErrorResource(
			10570);
	public static final ErrorResource SEARCH_ERROR_ERROR_CREATING_FUNCTION = new ErrorResource(
			10571);
	/**
	 * The four null-check errors take 10572 to 10575 in a row: name, owner, type, then datasource.
	 */
	public static final ErrorResource SEARCH_ERROR_NAME_BE_NULL = new ErrorResource(
			10572);
	public static final ErrorResource SEARCH_ERROR_OWNER_BE_NULL = new ErrorResource(
			10573);
	public static final ErrorResource SEARCH_ERROR_TYPE_BE_NULL = new ErrorResource(
			10574);
	public static final ErrorResource SEARCH_ERROR_DATASOURCE_MUST_NOT_BE_NULL = new ErrorResource(
			10575);
	/**
	 * The six INTERNAL_*_VALUE_IS errors take 10576 to 10581 in the order int, double, float,
	 * long, boolean, date.
	 */
	public static final ErrorResource SEARCH_ERROR_INTERNAL_INT_VALUE_IS = new ErrorResource(
			10576);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_DOUBLE_VALUE_IS = new ErrorResource(
			10577);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_FLOAT_VALUE_IS = new ErrorResource(
			10578);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_LONG_VALUE_IS = new ErrorResource(
			10579);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_BOOLEAN_VALUE_IS = new ErrorResource(
			10580);
	public static final ErrorResource SEARCH_ERROR_INTERNAL_DATE_VALUE_IS = new ErrorResource(
			10581);
	/**
	 * The two SearchResultRow comparison errors sit side by side at 10582 and 10583.
	 */
	public static final ErrorResource SEARCH_ERROR_CAN_ONLY_COMPARE_SEARCHRESULTROW_TO = new ErrorResource(
			10582);
	public static final ErrorResource SEARCH_ERROR_COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH = new ErrorResource(
			10583);
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_EDIT_OPTION_CHOICE = new ErrorResource(
			10584);
	/**
	 * The static variant at 10585 comes directly before the dynamic one at 10586.
	 */
	public static final ErrorResource SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_STATIC = new ErrorResource(
			10585);
	public static final ErrorResource SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_DYNAMIC = new ErrorResource(
			10586);
	/** Unsupported compound query. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY = new ErrorResource(
			10587);
	/**
	 * 10588 follows SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY at 10587, and the two names differ
	 * only by the trailing _QUERY.
	 */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_COMPOUND = new ErrorResource(
			10588);
	/**
	 * 10589 to 10593 are consecutive entries without doc comments, running up to the documented
	 * 10594.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_OR_THE_SYSTEM = new ErrorResource(
			10589);
	public static final ErrorResource SEARCH_ERROR_INVALID_ORDER_BY_CLAUSE = new ErrorResource(
			10590);
	public static final ErrorResource SEARCH_ERROR_INVALID_COLLABORATION = new ErrorResource(
			10591);
	public static final ErrorResource SEARCH_ERROR_INVALID_FROM_CLAUSE_TYPE = new ErrorResource(
			10592);
	public static final ErrorResource SEARCH_ERROR_INVALID_CONTAINER = new ErrorResource(
			10593);
	/** Unsupported search spec driven. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_SPEC_DRIVEN = new ErrorResource(
			10594);
	/** Unsupported search indexed. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_INDEXED = new ErrorResource(
			10595);
	/**
	 * 10596 to 10598 follow the two documented unsupported-search entries at 10594 and 10595.
	 */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_ATTRIBUTE = new ErrorResource(
			10596);
	public static final ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_IN = new ErrorResource(
			10597);
	public static final ErrorResource SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED_IN = new ErrorResource(
			10598);
	/** Terminal named attribute not supported. */
	public static final ErrorResource SEARCH_ERROR_TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED = new ErrorResource(
			10599);
	/**
	 * 10600 to 10610 form the longest undocumented run here, eleven ids, ending before the
	 * documented 10611.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_TABLE_TYPE = new ErrorResource(
			10600);
	public static final ErrorResource SEARCH_ERROR_INVALID_PREDICATE = new ErrorResource(
			10601);
	public static final ErrorResource SEARCH_ERROR_INVALID_SPECIAL = new ErrorResource(
			10602);
	public static final ErrorResource SEARCH_ERROR_SEARCH_JOB_FOR_QUERY = new ErrorResource(
			10603);
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_POSPATHBINOPPREDICATE = new ErrorResource(
			10604);
	public static final ErrorResource SEARCH_ERROR_YOU_MAY_NOT_HAVE_AN = new ErrorResource(
			10605);
	public static final ErrorResource SEARCH_ERROR_INVALID_COMPOUND_THE_SYSTEM = new ErrorResource(
			10606);
	public static final ErrorResource SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED = new ErrorResource(
			10607);
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_VALUE_FOR = new ErrorResource(
			10608);
	public static final ErrorResource SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED = new ErrorResource(
			10609);
	public static final ErrorResource SEARCH_ERROR_ILLEGAL_TYPE_FOR = new ErrorResource(
			10610);
	/** Invalid column: ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_INVALID_COLUMN = new ErrorResource(
			10611);
	/**
	 * 10612 and 10613 come before the documented 10614 to 10616.
	 */
	public static final ErrorResource SEARCH_ERROR_ERROR_IN_SEARCH = new ErrorResource(
			10612);
	public static final ErrorResource SEARCH_ERROR_UNEXPECTED_RESULT_SET = new ErrorResource(
			10613);
	/** Incompatible column types for expression found. */
	public static final ErrorResource SEARCH_ERROR_INCOMPATIBLE_COLUMN_TYPE = new ErrorResource(
			10614);
	/** Incomplete query. */
	public static final ErrorResource SEARCH_ERROR_INCOMPLETE_QUERY = new ErrorResource(
			10615);
	/** Invalid select clause: ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_INVALID_SELECT_CLAUSE = new ErrorResource(
			10616);
	/**
	 * 10617 to 10620, together with the two documented SELECT and GROUP BY errors at 10621 and
	 * 10622, form one consecutive run of six ids.
	 */
	public static final ErrorResource SEARCH_ERROR_INVALID_FUNCTION_FOR_NONINDEXED_ATTRIBUTE = new ErrorResource(
			10617);
	public static final ErrorResource SEARCH_ERROR_INVALID_GROUP_BY_ATTRIBUTE = new ErrorResource(
			10618);
	public static final ErrorResource SEARCH_ERROR_UNSELECTED_GROUP_BY_ATTRIBUTE = new ErrorResource(
			10619);
	public static final ErrorResource SEARCH_ERROR_UNGROUPED_SELECT_ATTRIBUTE = new ErrorResource(
			10620);
	/** GROUP BY clause requires a SELECT clause. */
	public static final ErrorResource SEARCH_ERROR_GROUP_BY_CLAUSE_REQUIRES_SELECT = new ErrorResource(
			10621);
	/** SELECT clause with a function requires a GROUP BY clause. */
	public static final ErrorResource SEARCH_ERROR_SELECT_CLAUSE_REQUIRES_GROUP_BY = new ErrorResource(
			10622);
	/** Invalid range: ''{0}''. */
	public static final ErrorResource SEARCH_ERROR_RANGE_QUERY_INVALID_RANGE = new ErrorResource(
			10623);
	/** Invalid count: ''{0}'' */
	public static final ErrorResource SEARCH_ERROR_RANGE_QUERY_INVALID_COUNT = new ErrorResource(
			10624);
	/**
	 * 10625 sits between the range-query errors at 10624 and the documented 10626.
	 */
	public static final ErrorResource SEARCH_ERROR_COUNT_LOG_NAME_FREQUENCY = new ErrorResource(
			10625);
	/** Unsupported search query. */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_QUERY = new ErrorResource(
			10626);
	/** Search report generation failed. */
	public static final ErrorResource SEARCH_ERROR_SEARCH_REPORT_GENERATION_FAILED = new ErrorResource(
			10627);
	/** Not a valid search template. */
	public static final ErrorResource SEARCH_ERROR_NOT_VALID_SEARCH_TEMPLATE = new ErrorResource(
			10628);
	/**
	 * 10629 and 10630 lie between the documented 10628 and 10631.
	 */
	public static final ErrorResource SEARCH_ERROR_CATEGORY_NAME_DOES_NOT_EXIST = new ErrorResource(
			10629);
	public static final ErrorResource SEARCH_ERROR_ATTRIBUTE_DOES_NOT_EXIST = new ErrorResource(
			10630);
	/** No attribute on which to search. */
	public static final ErrorResource SEARCH_ERROR_NO_ATTRIBUTE_TO_SEARCH_ON = new ErrorResource(
			10631);
	/** Invalid start index: ''{0}''. */
	public static final ErrorResource SEARCH_ERROR_RANGE_QUERY_INVALID_START_INDEX = new ErrorResource(
			10632);
	/**
	 * Error deleting a search template because the user is not the creator of
	 * the search template
	 */
	public static final ErrorResource SEARCH_ERROR_CANNOT_DELETE_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR = new ErrorResource(
			10633);
	/**
	 * Error editing a search template because the user is not the creator of the
	 * search template
	 */
	public static final ErrorResource SEARCH_ERROR_CANNOT_EDIT_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR = new ErrorResource(
			10634);
	/** The EntryIterator is out of sync with the database */
	public static final ErrorResource SEARCH_ERROR_ENTRY_ITERATOR_OUT_OF_SYNC_WITH_DATABASE = new ErrorResource(
			10635);
	/**
	 * A non admin does not have privileges to edit or delete a shared default
	 * search template
	 */
	public static final ErrorResource SEARCH_ERROR_NON_ADMIN_HAS_NO_PRIVILEGE_ON_SHARED_DEFAULT_TEMPLATE = new ErrorResource(
			10636);
	/**
	 * 10637 and 10638 are the last ErrorResource ids, and 10639 starts the plain int image ids.
	 * Any further error appended here needs a number beyond 10649, or every id below must move
	 * along with it.
	 */
	public static final ErrorResource SEARCH_ERROR_UNSUPPORTED_OPERATION = new ErrorResource(
			10637);
	public static final ErrorResource SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED = new ErrorResource(
			10638);
	/** Category restriction icon */
	public static final int SEARCH_IMAGE_CATEGORY_RESTRICTIONS_ICON = 10639;
	/** Location restriction icon */
	public static final int SEARCH_IMAGE_LOCATION_RESTRICTIONS_ICON = 10640;
	/** Global attribute icon */
	public static final int SEARCH_IMAGE_GLOBAL_ATTRIBUTES_ICON = 10641;
	/** Location attribute icon */
	public static final int SEARCH_IMAGE_LOCATION_ATTRIBUTES_ICON = 10642;
	/** Failed to find the search string. */
	public static final InfoResource SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING = new InfoResource(
			10643);
	/** Select a display option for this query. */
	public static final InfoResource SEARCH_INFO_SELECT_DISPLAY_OPTION = new InfoResource(
			10644);
	/** All */
	public static final InfoResource SEARCH_INFO_ALL = new InfoResource(10645);
	/** Select a distribution for this query. */
	public static final InfoResource SEARCH_INFO_SELECT_DISTRIBUTION = new InfoResource(
			10646);
	/** Search Results */
	public static final InfoResource SEARCH_INFO_SEARCH_RESULTS = new InfoResource(
			10647);
	/** No search results found. */
	public static final InfoResource SEARCH_INFO_NO_SEARCH_RESULTS_FOUND = new InfoResource(
			10648);
	/** Results of search criteria */
	public static final InfoResource SEARCH_INFO_SEARCH_SCREEN_RESULTS = new InfoResource(
			10649);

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

    //new UI Infos
    InfoResource COMMON_INFO_NEWUI_REMOVE_ALL                 = new InfoResource( 11036 );
    /**
     * These info resources run from 11036 on the line above through 11076. They are objects built
     * when the interface is initialized, not compile-time constants, so callers read their numbers
     * at run time instead of copying them in.
     */
    InfoResource COMMON_INFO_NEWUI_MOVE_UP                    = new InfoResource( 11037 );
    InfoResource COMMON_INFO_NEWUI_MOVE_DOWN                  = new InfoResource( 11038 );
    InfoResource COMMON_INFO_NEWUI_NAME_EXITS                 = new InfoResource( 11039 );
    InfoResource COMMON_INFO_NEWUI_NAME_OR_URL                = new InfoResource( 11040 );
    InfoResource COMMON_INFO_GENERIC_EXCEPTION_AT_SERVER_SIDE = new InfoResource( 11041 );
    InfoResource COMMON_INFO_GENERIC_EXCEPTIONS_AT_SERVER_SIDE= new InfoResource( 11042 );
    InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS_STEP      = new InfoResource( 11043 );
    InfoResource COMMON_INFO_NEWUI_ITEM_IN_STEP               = new InfoResource( 11044 );
    InfoResource COMMON_INFO_NEWUI_ITEMS_IN_STEP              = new InfoResource( 11045 );
    InfoResource COMMON_INFO_NEWUI_PROBLEM_TO_PASS_COLLABORATION_AREA_NAME = new InfoResource( 11046 );
    InfoResource COMMON_INFO_NEWUI_STEP                       = new InfoResource( 11047 );
    InfoResource COMMON_INFO_NEWUI_ITEMS                      = new InfoResource( 11048 );
    InfoResource COMMON_INFO_NEWUI_NO_STEPS_DEFINED           = new InfoResource( 11049 );
    InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST           = new InfoResource( 11050 );
    InfoResource COMMON_INFO_NEWUI_SELECT_BUSINESS_PROCESS_MENU= new InfoResource( 11051 );
    InfoResource COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS    = new InfoResource( 11052 );
    InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS           = new InfoResource( 11053 );
    InfoResource COMMON_INFO_NEWUI_NO_FILTER                  = new InfoResource( 11054 );
    InfoResource COMMON_INFO_NEWUI_UNRESERVED                 = new InfoResource( 11055 );
    InfoResource COMMON_INFO_NEWUI_RESERVED_BY                = new InfoResource( 11056 );
    InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ME             = new InfoResource( 11057 );
    InfoResource COMMON_INFO_NEWUI_UNRESERVED_RESERVED_BY     = new InfoResource( 11058 );
    InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ANY            = new InfoResource( 11059 );
    InfoResource COMMON_INFO_NEWUI_RESERVED_BY_OTHERS         = new InfoResource( 11060 );
    InfoResource COMMON_INFO_NEWUI_RESERVE_AND_OPEN           = new InfoResource( 11061 );
    InfoResource COMMON_INFO_NEWUI_OPEN                       = new InfoResource( 11062 );
    InfoResource COMMON_INFO_NEWUI_RELEASE                    = new InfoResource( 11063 );
    InfoResource COMMON_INFO_NEWUI_PIM_ID                     = new InfoResource( 11064 );
    InfoResource COMMON_INFO_NEWUI_ITEM_NAME                  = new InfoResource( 11065 );
    InfoResource COMMON_INFO_NEWUI_DATE_CREATED               = new InfoResource( 11066 );
    InfoResource COMMON_INFO_NEWUI_CHECKED_OUT_DATE           = new InfoResource( 11067 );
    InfoResource COMMON_INFO_NEWUI_LATEST_COMMENT             = new InfoResource( 11068 );
    InfoResource COMMON_INFO_NEWUI_ERROR_LOADING              = new InfoResource( 11069 );
    InfoResource COMMON_INFO_NEWUI_WELCOME_LABEL              = new InfoResource( 11070 );
    InfoResource COMMON_INFO_NEWUI_EDIT_LABEL                 = new InfoResource( 11071 );
    InfoResource COMMON_INFO_NEWUI_REFRESH_LABEL              = new InfoResource( 11072 );
    InfoResource COMMON_INFO_NEWUI_OPEN_BRACKET_LABEL         = new InfoResource( 11073 );
    InfoResource COMMON_INFO_NEWUI_CLOSE_BRACKET_LABEL        = new InfoResource( 11074 );
    InfoResource COMMON_INFO_NEWUI_FILTER                     = new InfoResource( 11075 );
    InfoResource COMMON_INFO_NEWUI_REFRESH_COLAREAS           = new InfoResource( 11076 );

    /**
     * Unlike the resources above, these int fields are compile-time constants and are copied into
     * every class that uses them when that class is compiled. Renumbering one therefore requires
     * recompiling its users, or they keep the old value. 11077 heads the event group, and each
     * description is followed by the id of its parameter where one exists: APPROVED 11078 then
     * APPROVER 11079, REJECTED 11080 then REJECTER 11081.
     */
    final int EVENT_GROUP_INFO_WORKFLOW = 11077;
    final int EVENT_DESC_INFO_REQUEST_APPROVED = 11078;
    final int PARAM_INFO_APPROVER = 11079;
    final int EVENT_DESC_INFO_REQUEST_REJECTED = 11080;
    final int PARAM_INFO_REJECTER = 11081;
    final int EVENT_DESC_INFO_REQUEST_CANCELLED = 11082;
    /**
     * NEW_FILE_IN_STAGING_AREA 11083 pairs with PATH 11084 in the same way. CANCELLED 11082 and
     * APPROVAL_REQUEST 11085 have no parameter id next to them.
     */
    final int EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA = 11083;
    final int PARAM_INFO_PATH = 11084;
    final int EVENT_DESC_INFO_APPROVAL_REQUEST = 11085;

    //special infos for enums properties
    final int	_ENUM_ACTIONTYPEENUM = 11086;
    /**
     * There is one header id per enum type, from 11086 on the line above to 11099, fourteen types
     * in all. They are listed in the same order as the value runs that begin at 11100.
     */
    final int	_ENUM_ACTIVELOCKINGTYPEENUM = 11087;
    final int	_ENUM_COLAREAACTIONTYPEENUM = 11088;
    final int	_ENUM_COLAREAEVENTTYPEENUM = 11089;
    final int	_ENUM_COLAREAITEMSEDITOPTIONSENUM = 11090;
    final int	_ENUM_REQUESTSTATUSENUM = 11091;
    final int	_ENUM_REQUESTTYPEENUM = 11092;
    final int	_ENUM_WORKFLOWDEADLINETYPEENUM = 11093;
    final int	_ENUM_WORKFLOWEVENTSTATUSENUM = 11094;
    final int	_ENUM_WORKFLOWPERFORMERTYPEENUM = 11095;
    final int	_ENUM_WORKFLOWSTATETYPEENUM = 11096;
    final int	_ENUM_WORKFLOWSTATUSENUM = 11097;
    final int	_ENUM_WORKFLOWSTEPEXITVALUEENUM = 11098;
    final int	_ENUM_WORKFLOWSTEPTYPEENUM = 11099;

    /**
     * Each enum's values take a contiguous run, in the order of the headers above. ACTIONTYPEENUM
     * holds seven values, 11100 to 11106, and ACTIVELOCKINGTYPEENUM follows at 11107. Putting a
     * new value inside its enum's run would shift every later number. Giving it the next free id
     * instead keeps existing ids but breaks the grouping.
     */
    final int	ACTIONTYPEENUM_ENUM_STR_CREATION = 11100;
    final int	ACTIONTYPEENUM_ENUM_STR_CHECKOUT = 11101;
    final int	ACTIONTYPEENUM_ENUM_STR_AGGREGATION = 11102;
    final int	ACTIONTYPEENUM_ENUM_STR_ADD = 11103;
    final int	ACTIONTYPEENUM_ENUM_STR_DELETION = 11104;
    final int	ACTIONTYPEENUM_ENUM_STR_CHECKIN = 11105;
    final int	ACTIONTYPEENUM_ENUM_STR_DROP = 11106;
    final int	ACTIVELOCKINGTYPEENUM_ENUM_STR_RESERVE = 11107;
    final int	ACTIVELOCKINGTYPEENUM_ENUM_STR_RELEASE = 11108;
    /**
     * These seven names repeat those of ACTIONTYPEENUM but have their own ids, 11109 to 11115, so
     * the two enums' texts are kept apart.
     */
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_CREATION = 11109;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_CHECKOUT = 11110;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_AGGREGATION = 11111;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_ADD = 11112;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_DELETION = 11113;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_CHECKIN = 11114;
    final int	COLAREAACTIONTYPEENUM_ENUM_STR_DROP = 11115;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_BEGINSTEP = 11116;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_ENDSTEP = 11117;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_CHECKIN = 11118;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_INTERIMCHECKIN = 11119;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_CHECKOUT = 11120;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_DROP = 11121;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_SAVEENTRY = 11122;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_FAILEDCHECKIN = 11123;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_RESERVEACTIVELOCK = 11124;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_RELEASEACTIVELOCK = 11125;
    final int	COLAREAEVENTTYPEENUM_ENUM_STR_MOVETOOTHERCOLLABORATIONAREA = 11126;
    final int	COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_IN_STEP = 11127;
    final int	COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_MY_RECORDS = 11128;
    final int	COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_NOT_YET_RESERVED = 11129;
    final int	COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_RESERVED_BY_OTHERS = 11130;
    final int	REQUESTSTATUSENUM_ENUM_STR_PENDING = 11131;
    final int	REQUESTSTATUSENUM_ENUM_STR_REJECTED = 11132;
    final int	REQUESTSTATUSENUM_ENUM_STR_APPROVED = 11133;
    final int	REQUESTSTATUSENUM_ENUM_STR_CANCELED = 11134;
    final int	REQUESTSTATUSENUM_ENUM_STR_RUNNING = 11135;
    final int	REQUESTSTATUSENUM_ENUM_STR_NEW = 11136;
    final int	REQUESTTYPEENUM_ENUM_STR_AGGREGATION = 11137;
    final int	REQUESTTYPEENUM_ENUM_STR_SYNDICATION = 11138;
    final int	WORKFLOWDEADLINETYPEENUM_ENUM_STR_DATE = 11139;
    final int	WORKFLOWDEADLINETYPEENUM_ENUM_STR_DURATION = 11140;
    final int	WORKFLOWEVENTSTATUSENUM_ENUM_STR_NEW = 11141;
    final int	WORKFLOWEVENTSTATUSENUM_ENUM_STR_PROCESSING = 11142;
    final int	WORKFLOWEVENTSTATUSENUM_ENUM_STR_DONE = 11143;
    final int	WORKFLOWEVENTSTATUSENUM_ENUM_STR_ERROR = 11144;
    final int	WORKFLOWPERFORMERTYPEENUM_ENUM_STR_USER = 11145;
    final int	WORKFLOWPERFORMERTYPEENUM_ENUM_STR_ROLE = 11146;
    final int	WORKFLOWSTATETYPEENUM_ENUM_STR_START = 11147;
    final int	WORKFLOWSTATETYPEENUM_ENUM_STR_USER = 11148;
    final int	WORKFLOWSTATETYPEENUM_ENUM_STR_SYSTEM = 11149;
    final int	WORKFLOWSTATETYPEENUM_ENUM_STR_END = 11150;
    final int	WORKFLOWSTATUSENUM_ENUM_STR_RUNNING = 11151;
    final int	WORKFLOWSTATUSENUM_ENUM_STR_COMPLETED = 11152;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_SUCCESS = 11153;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FAILURE = 11154;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_APPROVED = 11155;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REJECTED = 11156;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DONE = 11157;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_TIMEOUT = 11158;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_CHECKIN = 11159;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DROP = 11160;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FIXIT = 11161;
    final int	WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REMOVE = 11162;
    /**
     * WORKFLOWSTEPTYPEENUM has the longest run, eighteen values from 11163 to 11180. Its last
     * value is directly followed by the first error id, 11181.
     */
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_INITIAL = 11163;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_FAILURE = 11164;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_SUCCESS = 11165;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_TIMEOUT = 11166;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_FIXIT = 11167;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL = 11168;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_OR_APPROVAL = 11169;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_MODIFY = 11170;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_DISPATCH = 11171;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_MERGE = 11172;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_GENERAL = 11173;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_AUTOMATED = 11174;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_WAIT = 11175;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_MAKE_UNIQUE = 11176;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKOUT = 11177;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKIN = 11178;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_CONDENSER = 11179;
    final int	WORKFLOWSTEPTYPEENUM_ENUM_STR_NESTED_WORKFLOW = 11180;

    // Workflow Errors
    ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID                         = new ErrorResource( 11181 );
    /**
     * The error resources continue the shared sequence at 11181 on the line above and run to
     * 11238. A new enum value therefore cannot take 11181 without clashing with an error.
     */
    ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DEFINITION_FOUND_FOR_COMPANY        = new ErrorResource( 11182 );
    ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC             = new ErrorResource( 11183 );
    ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_STATE_FOUND                         = new ErrorResource( 11184 );
    ErrorResource WORKFLOW_ERROR_GENERIC                                          = new ErrorResource( 11185 );
    ErrorResource WORKFLOW_ERROR_FIRE_EVENT_FAILURE                               = new ErrorResource( 11186 );
    ErrorResource WORKFLOW_ERROR_FETCH_NEW_EVENTS_FAILURE                         = new ErrorResource( 11187 );
    ErrorResource WORKFLOW_ERROR_NO_KEY_FOUND_FOR_EVENT                           = new ErrorResource( 11188 );
    ErrorResource WORKFLOW_ERROR_NEW_TRIGGERS_NOT_FOUND                           = new ErrorResource( 11189 );
    ErrorResource WORKFLOW_ERROR_UPDATE_PARAMETERS_FAILURE                        = new ErrorResource( 11190 );
    ErrorResource WORKFLOW_ERROR_RETRIEVE_PARAMETERS_FAILURE                      = new ErrorResource( 11191 );
    ErrorResource WORKFLOW_ERROR_FETCH_EVENT_TRIGGERS_FAILURE                     = new ErrorResource( 11192 );
    ErrorResource WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA = new ErrorResource( 11193 );
    ErrorResource WORKFLOW_ERROR_MUST_SELECT_STEP = new ErrorResource( 11194 );
    ErrorResource WORKFLOW_ERROR_UNABLE_TO_RETRIEVE_DATA = new ErrorResource( 11195 );
    ErrorResource WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS = new ErrorResource( 11196 );
    ErrorResource WORKFLOW_ERROR_ABSTRACTWORKFLOWEVENT_SETCONTEXT_CALL_FAILED = new ErrorResource( 11197 );
    ErrorResource WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP = new ErrorResource( 11198 );
    ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER = new ErrorResource( 11199 );
    ErrorResource WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED = new ErrorResource( 11200 );
    ErrorResource WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS = new ErrorResource( 11201 );
    ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID = new ErrorResource( 11202 );
    ErrorResource WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR = new ErrorResource( 11203 );
    ErrorResource WORKFLOW_ERROR_FAILED_INSERT_INTO_TABLE = new ErrorResource( 11204 );
    ErrorResource WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED = new ErrorResource( 11205 );
    ErrorResource WORKFLOW_ERROR_GETNEXTSTEPATPATHS_CALLED_FOR_SOURCE_STEP = new ErrorResource( 11206 );
    ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW = new ErrorResource( 11207 );
    ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_STEP_AT_PATH_BY_ID = new ErrorResource( 11208 );
    ErrorResource WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED = new ErrorResource( 11209 );
    ErrorResource WORKFLOW_ERROR_INVALID_NEXT_STEPS_FOUND = new ErrorResource( 11210 );
    ErrorResource WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource( 11211 );
    ErrorResource WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT = new ErrorResource( 11212 );
    ErrorResource WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource( 11213 );
    ErrorResource WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID = new ErrorResource( 11214 );
    ErrorResource WORKFLOW_ERROR_GOT_INVALID_FLAG = new ErrorResource( 11215 );
    ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER = new ErrorResource( 11216 );
    ErrorResource WORKFLOW_ERROR_INVALID_ATTRS = new ErrorResource( 11217 );
    ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEP = new ErrorResource( 11218 );
    ErrorResource WORKFLOW_ERROR_YOU_MAY_IGNORE_THIS_EXCEPTION = new ErrorResource( 11219 );
    ErrorResource WORKFLOW_ERROR_ERROR_WHEN_CLEANING_UP_STEP_SCRIPTS = new ErrorResource( 11220 );
    ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW = new ErrorResource( 11221 );
    ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW_FOR_ID = new ErrorResource( 11222 );
    ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEPS = new ErrorResource( 11223 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM = new ErrorResource( 11224 );
    ErrorResource WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND = new ErrorResource( 11225 );
    ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER = new ErrorResource( 11226 );
    ErrorResource WORKFLOW_ERROR_ERROR_UPDATING_THE_DATABASE = new ErrorResource( 11227 );
    ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_INTERIMCHECKINEVENT_EVENT_HANDLER = new ErrorResource( 11228 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED = new ErrorResource( 11229 );
    ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES = new ErrorResource( 11230 );
    ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES = new ErrorResource( 11231 );
    ErrorResource WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY = new ErrorResource( 11232 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND = new ErrorResource( 11233 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_EXISTS = new ErrorResource( 11234 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DOES_NOT_CONTAIN_ALL_ATTR = new ErrorResource( 11235 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT = new ErrorResource( 11236 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_INVALID = new ErrorResource( 11237 );
    ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DO_NOT_SHARE_SAME_CATALOG = new ErrorResource( 11238 );

	// Info messages for workflows. Continuing from 11500
	public static final InfoResource WORKFLOW_INFO_VIEW_ITEMS = new InfoResource(11500 + 129);
	/**
	 * The info block starts at 11500 + 129 = 11629 for WORKFLOW_INFO_VIEW_ITEMS and ends at 11500
	 * + 249 = 11749. Each constant is one above the one before it. Each InfoResource is built
	 * once, when the interface is initialized, and that same object is shared by every reader.
	 * Interface fields are implicitly public, static and final. A class that implements this
	 * interface and another interface with a constant of the same name cannot use that name
	 * unqualified, because the reference would be ambiguous.
	 */
	public static final InfoResource WORKFLOW_INFO_VIEW_ITEM = new InfoResource(11500 + 130);
	/**
	 * The info ids must stay unique across the whole offset series, not just within this block. An
	 * offset reused here would also clash with a JavaScript, map, enum or error id.
	 */
	public static final InfoResource WORKFLOW_INFO_ENTIRE_WORKLIST = new InfoResource(11500 + 131);
	public static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION = new InfoResource(11500 + 132);
	public static final InfoResource WORKFLOW_INFO_DEADLINE = new InfoResource(11500 + 133);
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_ADDED = new InfoResource(11500 + 134);
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_UPDATED = new InfoResource(11500 + 135);
	public static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1 = new InfoResource(11500 + 136);
	public static final InfoResource WORKFLOW_INFO_SELECTED_ENTRIES_ONLY = new InfoResource(11500 + 137);
	public static final InfoResource WORKFLOW_INFO_COL_AREA_NOT_FOUND = new InfoResource(11500 + 138);
	public static final InfoResource WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1 = new InfoResource(11500 + 139);
	public static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1 = new InfoResource(11500 + 140);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME = new InfoResource(11500 + 141);
	public static final InfoResource WORKFLOW_INFO_NEW_WORKFLOW = new InfoResource(11500 + 142);
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW = new InfoResource(11500 + 143);
	public static final InfoResource WORKFLOW_INFO_SUCCESS = new InfoResource(11500 + 144);
	public static final InfoResource WORKFLOW_INFO_FAILURE = new InfoResource(11500 + 145);
	public static final InfoResource WORKFLOW_INFO_FIXIT = new InfoResource(11500 + 146);
	public static final InfoResource WORKFLOW_INFO_INITIAL = new InfoResource(11500 + 147);
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_STEP_NAME = new InfoResource(11500 + 148);
	public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_LABEL = new InfoResource(11500 + 149);
	public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP = new InfoResource(11500 + 150);
	public static final InfoResource WORKFLOW_INFO_SET_EXITVALUE = new InfoResource(11500 + 151);
	public static final InfoResource WORKFLOW_INFO_REMOVE = new InfoResource(11500 + 152);
	public static final InfoResource WORKFLOW_INFO_STEP_NAME = new InfoResource(11500 + 153);
	public static final InfoResource WORKFLOW_INFO_ITEM_WITH_VERSION = new InfoResource(11500 + 154);
	public static final InfoResource WORKFLOW_INFO_CATALOG_WITH_VERSION = new InfoResource(11500 + 155);
	public static final InfoResource WORKFLOW_INFO_COLON = new InfoResource(11500 + 156);
	public static final InfoResource WORKFLOW_INFO_ENCODING = new InfoResource(11500 + 157);
	public static final InfoResource WORKFLOW_INFO_ITEMS = new InfoResource(11500 + 158);
	public static final InfoResource WORKFLOW_INFO_ATTRIBUTE = new InfoResource(11500 + 159);
	public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_USERS = new InfoResource(11500 + 160);
	public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_ROLES = new InfoResource(11500 + 161);
	public static final InfoResource WORKFLOW_INFO_APPROVED_USERS = new InfoResource(11500 + 162);
	public static final InfoResource WORKFLOW_INFO_APPROVED_ROLES = new InfoResource(11500 + 163);
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE_UNSET = new InfoResource(11500 + 164);
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE_VALUE = new InfoResource(11500 + 165);
	public static final InfoResource WORKFLOW_INFO_PRIOR_STEP = new InfoResource(11500 + 166);
	public static final InfoResource WORKFLOW_INFO_DESTINATION_STEPS = new InfoResource(11500 + 167);
	public static final InfoResource WORKFLOW_INFO_SOURCE_STEP = new InfoResource(11500 + 168);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA = new InfoResource(11500 + 169);
	public static final InfoResource WORKFLOW_INFO_ENTRY_IDS = new InfoResource(11500 + 170);
	public static final InfoResource WORKFLOW_INFO_LOG_ATTRIBS = new InfoResource(11500 + 171);
	public static final InfoResource WORKFLOW_INFO_ENTRY_DIFFERENCES = new InfoResource(11500 + 172);
	public static final InfoResource WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID = new InfoResource(11500 + 173);
	public static final InfoResource WORKFLOW_INFO_RESERVING_ENTRY = new InfoResource(11500 + 174);
	public static final InfoResource WORKFLOW_INFO_RELEASING_ENTRY = new InfoResource(11500 + 175);
	public static final InfoResource WORKFLOW_INFO_COL_AREA = new InfoResource(11500 + 176);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED = new InfoResource(11500 + 177);
	public static final InfoResource WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED = new InfoResource(11500 + 178);
	public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION = new InfoResource(11500 + 179);
	public static final InfoResource WORKFLOW_INFO_ENTRIES = new InfoResource(11500 + 180);
	public static final InfoResource WORKFLOW_INFO_ENTRY = new InfoResource(11500 + 181);
	public static final InfoResource WORKFLOW_INFO_VIEW_STEP_DEFINITION = new InfoResource(11500 + 182);
	public static final InfoResource WORKFLOW_INFO_RESERVE = new InfoResource(11500 + 183);
	public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF = new InfoResource(11500 + 184);
	public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER = new InfoResource(11500 + 185);
	public static final InfoResource WORKFLOW_INFO_RELEASE = new InfoResource(11500 + 186);
	public static final InfoResource WORKFLOW_INFO_EXIT_STEP = new InfoResource(11500 + 187);
	public static final InfoResource WORKFLOW_INFO_REFRESH = new InfoResource(11500 + 188);
	public static final InfoResource WORKFLOW_INFO_INVALIDINPUT = new InfoResource(11500 + 189);
	public static final InfoResource WORKFLOW_INFO_ADD_ITEM_LOCATIONS = new InfoResource(11500 + 190);
	public static final InfoResource WORKFLOW_INFO_LOCATION_HIERARCHY = new InfoResource(11500 + 191);
	public static final InfoResource WORKFLOW_INFO_ADD_LOCATION_HIERARCHY = new InfoResource(11500 + 192);
	public static final InfoResource WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY = new InfoResource(11500 + 193);
	public static final InfoResource WORKFLOW_INFO_ITEM_LOCATION = new InfoResource(11500 + 194);
	public static final InfoResource WORKFLOW_INFO_STEP_GROUP = new InfoResource(11500 + 195);
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE = new InfoResource(11500 + 196);
	public static final InfoResource WORKFLOW_INFO_STEP_IMAGE = new InfoResource(11500 + 197);
	public static final InfoResource WORKFLOW_INFO_STEP_DESC = new InfoResource(11500 + 198);
	public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_DESC = new InfoResource(11500 + 199);
	public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_EDITABLE = new InfoResource(11500 + 200);
	public static final InfoResource WORKFLOW_INFO_PERFORMER_DETAIL = new InfoResource(11500 + 201);
	public static final InfoResource WORKFLOW_INFO_NODE_DETAIL = new InfoResource(11500 + 202);
	public static final InfoResource WORKFLOW_INFO_CAN_ADD_ENTRIES = new InfoResource(11500 + 203);
	public static final InfoResource WORKFLOW_INFO_SCRIPT_DETAIL = new InfoResource(11500 + 204);
	public static final InfoResource WORKFLOW_INFO_BASE_SYSTEM = new InfoResource(11500 + 205);
	public static final InfoResource WORKFLOW_INFO_USER_TYPE = new InfoResource(11500 + 206);
	public static final InfoResource WORKFLOW_INFO_AUTOMATED = new InfoResource(11500 + 207);
	public static final InfoResource WORKFLOW_INFO_INITIAL_STEP_DESC = new InfoResource(11500 + 208);
	public static final InfoResource WORKFLOW_INFO_SUCCESS_STEP_DESC = new InfoResource(11500 + 209);
	public static final InfoResource WORKFLOW_INFO_FAILURE_STEP_DESC = new InfoResource(11500 + 210);
	public static final InfoResource WORKFLOW_INFO_FIXIT_STEP_DESC = new InfoResource(11500 + 211);
	public static final InfoResource WORKFLOW_INFO_AND_APPROVAL_STEP_DESC = new InfoResource(11500 + 212);
	public static final InfoResource WORKFLOW_INFO_OR_APPROVAL_STEP_DESC = new InfoResource(11500 + 213);
	public static final InfoResource WORKFLOW_INFO_DISPATCH_STEP_DESC = new InfoResource(11500 + 214);
	public static final InfoResource WORKFLOW_INFO_MODIFY_STEP_DESC = new InfoResource(11500 + 215);
	public static final InfoResource WORKFLOW_INFO_GENERAL_STEP_DESC = new InfoResource(11500 + 216);
	public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_DESC = new InfoResource(11500 + 217);
	public static final InfoResource WORKFLOW_INFO_WAIT_STEP_DESC = new InfoResource(11500 + 218);
	public static final InfoResource WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC = new InfoResource(11500 + 219);
	public static final InfoResource WORKFLOW_INFO_MERGE_STEP_DESC = new InfoResource(11500 + 220);
	public static final InfoResource WORKFLOW_INFO_CONDENSER_STEP_DESC = new InfoResource(11500 + 221);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC = new InfoResource(11500 + 222);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC = new InfoResource(11500 + 223);
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC = new InfoResource(11500 + 224);
	public static final InfoResource WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL = new InfoResource(11500 + 225);
	public static final InfoResource WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA = new InfoResource(11500 + 226);
	public static final InfoResource WORKFLOW_INFO_NO = new InfoResource(11500 + 227);
	public static final InfoResource WORKFLOW_INFO_YES = new InfoResource(11500 + 228);
	public static final InfoResource WORKFLOW_INFO_AT_LEAST_ONE = new InfoResource(11500 + 229);
	public static final InfoResource WORKFLOW_INFO_WILL_REFETCH_NODE = new InfoResource(11500 + 230);
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP = new InfoResource(11500 + 231);
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL = new InfoResource(11500 + 232);
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP = new InfoResource(11500 + 233);
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL = new InfoResource(11500 + 234);
	public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY = new InfoResource(11500 + 235);
	public static final InfoResource WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY = new InfoResource(11500 + 236);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT = new InfoResource(11500 + 237);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN = new InfoResource(11500 + 238);
	public static final InfoResource WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA = new InfoResource(11500 + 239);
	public static final InfoResource WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION = new InfoResource(11500 + 240);
	public static final InfoResource WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW = new InfoResource(11500 + 241);
	public static final InfoResource WORKFLOW_INFO_DEADLINE_THREAD_STARTED = new InfoResource(11500 + 242);
	public static final InfoResource WORKFLOW_INFO_UPDATED_DEADLINE = new InfoResource(11500 + 243);
	public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID = new InfoResource(11500 + 244);
	public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID = new InfoResource(11500 + 245);
	public static final InfoResource WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP = new InfoResource(11500 + 246);
	public static final InfoResource WORKFLOW_INFO_VIEW_DETAILS = new InfoResource(11500 + 247);
	public static final InfoResource WORKFLOW_INFO_WFLSCAL_FIRST_ENGINE_STARTING = new InfoResource(11500 + 248);
	public static final InfoResource WORKFLOW_INFO_WFLSCAL_SUBSEQUENT_ENGINE_STARTING = new InfoResource(11500 + 249);
	
	
  // JavaScript strings for workflows. Continuing from 11500
	public static final int WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED = 11500 + 250;
/**
 * These are int constant expressions, so the compiler copies each value into every class that
 * reads it. Renumbering one of them has no effect on those classes until they are recompiled. The
 * InfoResource and ErrorResource fields are different: callers read them at run time. This block
 * runs from 11500 + 250 = 11750 to 11500 + 264 = 11764.
 */
public static final int WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW = 11500 + 251;
public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW = 11500 + 252;
public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP = 11500 + 253;
public static final int WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON = 11500 + 254;
public static final int WORKFLOW_JAVASCRIPT_TP_PATH = 11500 + 255;
public static final int WORKFLOW_JAVASCRIPT_DESC = 11500 + 256;
public static final int WORKFLOW_JAVASCRIPT_TYPE = 11500 + 257;
public static final int WORKFLOW_JAVASCRIPT_NO_ENTRIES = 11500 + 258;
public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT = 11500 + 259;
public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_IN = 11500 + 260;
public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES = 11500 + 261;
public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS = 11500 + 262;
public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS = 11500 + 263;
public static final int WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT = 11500 + 264;
	
	//Map strings for workflows. Continuing from 11500
	public static final int WORKFLOW_MAP_WORKFLOW_INSTANCES = 11500 + 265;
/**
 * The map labels take 11500 + 265 = 11765 through 11500 + 270 = 11770. The series resumes straight
 * after the last JavaScript id, 11764.
 */
public static final int WORKFLOW_MAP_NEW_STAGING_AREA = 11500 + 266;
public static final int WORKFLOW_MAP_ADD_STEP = 11500 + 267;
public static final int WORKFLOW_MAP_ADD_SCRIPT= 11500 + 268;
public static final int WORKFLOW_MAP_DELETE_STEP = 11500 + 269;
public static final int WORKFLOW_MAP_ADD_WORKFLOW = 11500 + 270;

	// Web action alt-text entries. Continuing from 11500
	public static final int WEBACTION_ALT_INFO_NEWWORKFLOW = 11500 + 271;
/**
 * The web action alt texts take 11500 + 271 = 11771 through 11500 + 282 = 11782. The next offset,
 * 283, goes to the home tab page label below.
 */
public static final int WEBACTION_ALT_INFO_VIEWWORKFLOW = 11500 + 272;
public static final int WEBACTION_ALT_INFO_EDITWORKFLOW = 11500 + 273;
public static final int WEBACTION_ALT_INFO_VIEWWORKFLOWSTEP = 11500 + 274;
public static final int WEBACTION_ALT_INFO_EDITWORKFLOWSTEP = 11500 + 275;
public static final int WEBACTION_ALT_INFO_EDITCOLAREA = 11500 + 276;
public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEMS = 11500 + 277;
public static final int WEBACTION_ALT_INFO_MODIFYCOLAREAITEMSINWORKFLOWSTEPSCREEN = 11500 + 278;
public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEM = 11500 + 279;
public static final int WEBACTION_ALT_INFO_VIEWCOLAREAINFO = 11500 + 280;
public static final int WEBACTION_ALT_INFO_VIEWCOLAREAITEMDIFFS = 11500 + 281;
public static final int WEBACTION_ALT_INFO_COLAREAHISTORYEVENT = 11500 + 282;

	// String for the default layout home tab.
	public static final int DEFAULT_LAYOUT_HOME_TAB = 387;

	// Label for the pages in objectTypes.properties. Continuing from 11500
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__VIEW_DESC = 11500 + 283;
	
	// Labels for all factory object types using Default Layout.
	public static final int DEFAULT_LAYOUT_CONTENT_MGMT = 388;
	/**
	 * The layout entries come in pairs. The absolute DEFAULT_LAYOUT_* id sits just above its
	 * OBJECT_TYPES_INFO_PAGE_OBJ_*__VIEW_DESC label. Here, content management 388 pairs with 11500
	 * + 284 = 11784. The home tab above follows the same pattern: 387 pairs with 11783.
	 */
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__VIEW_DESC = 11500 + 284;
	/**
	 * The absolute ids 387 to 391 lie far below the 11629 start of the offset series, so the two
	 * numberings cannot collide. Both still step by one in the same order. A new layout pair
	 * should take 392 and the next free offset together, so the pairing stays readable.
	 */
	public static final int DEFAULT_LAYOUT_CONNECTIVITY = 389;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__VIEW_DESC = 11500 + 285;
	public static final int DEFAULT_LAYOUT_SETUP = 390;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_SETUP__VIEW_DESC = 11500 + 286;
	public static final int DEFAULT_LAYOUT_ADMIN_TAB = 391;
	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__VIEW_DESC = 11500 + 287;

	// Enums. Continuing from 11500
	public static final int _ENUM_GDSMSGITEMSEARCHSCREENNAMES = 11500 + 288;
/**
 * The enum names take 11500 + 288 = 11788 through 11500 + 320 = 11820, which is 33 entries. Adding
 * one between existing names means taking the next free offset, not reusing a number already
 * assigned.
 */
public static final int _ENUM_ADDRESSENUM = 11500 + 289;
public static final int _ENUM_ATTRIBUTEGROUPENUM = 11500 + 290;
public static final int _ENUM_GDSACTIONSENUM = 11500 + 291;
public static final int _ENUM_GDSAPPROVALSTATUSENUM = 11500 + 292;
public static final int _ENUM_GDSFIELDTYPEENUM = 11500 + 293;
public static final int _ENUM_GDSFILTERDBACTIONSENUM = 11500 + 294;
public static final int _ENUM_GDSFILTERSEARCHSCREENNAMES = 11500 + 295;
public static final int _ENUM_GDSGLOBALITEMSEARCHSCREENSENUM = 11500 + 296;
public static final int _ENUM_GDSLOCALITEMSEARCHSCREENSENUM = 11500 + 297;
public static final int _ENUM_GDSNOTIFICATIONMODEENUM = 11500 + 298;
public static final int _ENUM_GDSNOTIFICATIONSTATUSENUM = 11500 + 299;
public static final int _ENUM_GDSPACKAGENAMESENUM = 11500 + 300;
public static final int _ENUM_PUBLICATIONTYPEENUM = 11500 + 301;
public static final int _ENUM_GDSSEARCHBUYINGLISTENUM = 11500 + 302;
public static final int _ENUM_GDSSEARCHFILTERENUM = 11500 + 303;
public static final int _ENUM_GDSSEARCHGLNGROUPENUM = 11500 + 304;
public static final int _ENUM_GDSSEARCHPUBLICATIONLISTENUM = 11500 + 305;
public static final int _ENUM_GDSSEARCHSUBSCRIPTIONENUM = 11500 + 306;
public static final int _ENUM_GDSSEARCHTRADEITEMENUM = 11500 + 307;
public static final int _ENUM_GDSSEARCHTRADINGPARTNERENUM = 11500 + 308;
public static final int _ENUM_GDSSERVICESENUM = 11500 + 309;
public static final int _ENUM_GDSTIMEZONEENUM = 11500 + 310;
public static final int _ENUM_GDSTRADEITEMDBACTIONSENUM = 11500 + 311;
public static final int _ENUM_GDSTRADEITEMLINKSTATUSENUM = 11500 + 312;
public static final int _ENUM_GDSTRADINGPARTNERITEMTYPE = 11500 + 313;
public static final int _ENUM_GDSTRADINGPARTNERSTATUSENUM = 11500 + 314;
public static final int _ENUM_GDSTRANSACTIONSEARCHSCREENSENUM = 11500 + 315;
public static final int _ENUM_REQUIREDTYPEENUM = 11500 + 316;
public static final int _ENUM_ROLESENUM = 11500 + 317;
public static final int _ENUM_TPATTRIBUTEGROUPENUM = 11500 + 318;
public static final int _ENUM_TPREQUIREDTYPEENUM = 11500 + 319;
public static final int _ENUM_VALIDATIONTRADEITEMENUM = 11500 + 320;

// Strings for publication types. Continuing from 11500
public static final int PUBLICATIONTYPE_ENUM_STR_FILTERS = 11500 + 321;
public static final int PUBLICATIONTYPE_ENUM_STR_INITIAL_LOAD_PUBLICATION = 11500 + 322;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_CHANGE_PUBLICATION = 11500 + 323;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_CORRECT_PUBLICATION = 11500 + 324;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_DELIST_PUBLICATION = 11500 + 325;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_LINK = 11500 + 326;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_WITHDRAW_PUBLICATION = 11500 + 327;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEMS = 11500 + 328;
public static final int PUBLICATIONTYPE_ENUM_STR_NEW_ITEM_PUBLICATION = 11500 + 329;
public static final int PUBLICATIONTYPE_ENUM_STR_PARTNERS = 11500 + 330;
public static final int PUBLICATIONTYPE_ENUM_STR_STOP_SYNCHRONIZATION = 11500 + 331;
public static final int PUBLICATIONTYPE_ENUM_STR_SUBSCRIPTIONS = 11500 + 332;
public static final int PUBLICATIONTYPE_ENUM_STR_PUBLISH = 11500 + 333;
public static final int PUBLICATIONTYPE_ENUM_STR_ITEM_DELETE_PUBLICATION = 11500 + 334;

	// General errors. Continue from 11500
	public static final ErrorResource GDSGENERAL_ERROR_LOADER_CLASS_NOT_FOUND_FOR_KEY = new ErrorResource(11500 + 335);
/**
 * The error ids continue the same series, from 11500 + 335 = 11835 to 11500 + 344 = 11844. No
 * error shares a number with any info, int or enum constant in this file.
 */
public static final ErrorResource GDSGENERAL_ERROR_LOADER_CLASS_ERROR_FOR_KEY = new ErrorResource(11500 + 336);
public static final ErrorResource GDSGENERAL_ERROR_COULD_NOT_SET_LOCALE_USER_SETTING = new ErrorResource(11500 + 337);
public static final ErrorResource GDSGENERAL_ERROR_ERROR_LOADING_MESSAGE_BUNDLE_FOR = new ErrorResource(11500 + 338);
public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_SETTING_THE_RECEPIENTS_ID = new ErrorResource(11500 + 339);
public static final ErrorResource GDSGENERAL_ERROR_FAIL_TO_READ_THE_XML_FILE = new ErrorResource(11500 + 340);
public static final ErrorResource GDSGENERAL_ERROR_ERROR_OCCURS_DURING_READING_CONFIGURATION_INFORMATION_OF_PRIMARY_SPECS_SYSTEM_WILL_SKIP_THIS_STEP = new ErrorResource(11500 + 341);
public static final ErrorResource GDSGENERAL_ERROR_CANT_PARSE_THE_VALUE_USING_PATTERN = new ErrorResource(11500 + 342);
public static final ErrorResource GDSGENERAL_ERROR_ATTRIBUTE_PASSED_IN_IS_NULL = new ErrorResource(11500 + 343);
/**
 * This is the highest id in the file, 11500 + 344 = 11844. A new constant of any kind or section
 * should take 11500 + 345 = 11845. Every offset from 129 through 344 is already in use, so reusing
 * one would give two constants the same number.
 */
public static final ErrorResource GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_ATTR_VALUE = new ErrorResource(11500 + 344);

	/**
	 * GDSGENERAL - Error messages
	 */
	public static final ErrorResource GDSGENERAL_ERROR_COLUMN_NAME_NOT_FOUND = new ErrorResource(11845);
	/**
	 * Numbers run consecutively, one per line, from 11845 on the line above. Each number is paired
	 * with the name on its own line. Moving a whole line keeps the pair together, while editing
	 * only a number changes which resource that name stands for.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_RESULTMAP_IS_NULL_NOT_INSERTING_THE_COLUMN = new ErrorResource(11846);
	public static final ErrorResource GDSGENERAL_ERROR_ROW_NO_IS_NOT_VALID = new ErrorResource(11847);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTEQUERY = new ErrorResource(11848);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETRIEVENG_LENGTH_OF_RESULTOUTPUT = new ErrorResource(11849);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_INTEGER_CONVERSION_FOR_VALUE = new ErrorResource(11850);
	public static final ErrorResource GDSGENERAL_ERROR_INVALID_QUERYNAME = new ErrorResource(11851);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTE = new ErrorResource(11852);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_EXECUTEORDERBY = new ErrorResource(11853);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_GETCHILD = new ErrorResource(11854);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_EXECUTING_QUERY = new ErrorResource(11855);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_ACTION_NOT_FOUND = new ErrorResource(11856);
	public static final ErrorResource GDSGENERAL_ERROR_ACTION_IS_NOT_ACCESSIBLE = new ErrorResource(11857);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_OCCURED_WHILE_FETCHING_THE_PROPERTIES = new ErrorResource(11858);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_LOGIN_ACTION = new ErrorResource(11859);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_TARGET_MARKET = new ErrorResource(11860);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_PRODUCT_TYPE = new ErrorResource(11861);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_ITEM_STATUS = new ErrorResource(11862);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_LANGUAGE = new ErrorResource(11863);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_TEMPERATURE_LOOKUP = new ErrorResource(11864);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_GLN_IDENTIFIER_LOOKUP = new ErrorResource(11865);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_OCCURED_WHEN_INVOKING_DATEFORMATACTION = new ErrorResource(11866);
	public static final ErrorResource GDSGENERAL_ERROR_CATEGORYTREE_NAME_IS_INVALID = new ErrorResource(11867);
	public static final ErrorResource GDSGENERAL_ERROR_WRONG_CLASSIFICATION_TREE = new ErrorResource(11868);
	public static final ErrorResource GDSGENERAL_ERROR_IMPERIALUOMVALUE_NOT_FOUND = new ErrorResource(11869);
	public static final ErrorResource GDSGENERAL_ERROR_METRICUOMVALUE_NOT_FOUND = new ErrorResource(11870);
	public static final ErrorResource GDSGENERAL_ERROR_TRADEITEM_IS_NULL_HENCE_CANT_FIND_ENTRIES_IN_WORKFLOW = new ErrorResource(11871);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_ATTRIBUTE_GROUP_LOOKUP = new ErrorResource(11872);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_PARSING_DATE_ATTR = new ErrorResource(11873);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_GETTING_LOCALE_INFO = new ErrorResource(11874);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETRIEVING_ATTRGROUP = new ErrorResource(11875);
	public static final ErrorResource GDSGENERAL_ERROR_SCRIPT_UTIL_ERROR = new ErrorResource(11876);
	public static final ErrorResource GDSGENERAL_ERROR_WRONG_IDENTIFIER_PASSED = new ErrorResource(11877);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_UPDATING_THE_DATABASE_ROLLED_BACK = new ErrorResource(11878);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER = new ErrorResource(11879);
	public static final ErrorResource GDSGENERAL_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES =new ErrorResource(11880);
	public static final ErrorResource GDSGENERAL_ERROR_NOT_ABLE_TO_FIND_ATTRGROUPNAME =new ErrorResource(11881);
	/**
	 * This entry and the one two lines below have near-identical names but different numbers,
	 * 11882 and 11884. They are separate resources, so pointing callers of one at the other
	 * changes the number those callers pass.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_LOAD_THE_WORKFLOW_DEFINATION =new ErrorResource(11882);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_BUILD_THE_WORKFLOW_STEP =new ErrorResource(11883);
	public static final ErrorResource GDSGENERAL_ERROR_UNABLE_TO_LOAD_THE_WORKFLOW_DEFINIATION =new ErrorResource(11884);
	public static final ErrorResource GDSGENERAL_ERROR_NOT_ABLE_TO_CREATE_FILTER =new ErrorResource(11885);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_IN_CREATE_FILTER =new ErrorResource(11886);
	public static final ErrorResource GDSGENERAL_ERROR_UNABLE_TO_PROCESS_THE_UPDATE_OF_THE_FILTER =new ErrorResource(11887);
	public static final ErrorResource GDSGENERAL_ERROR_UNABLE_TO_PROCESS_THE_DELETE_OF_THE_FILTER =new ErrorResource(11888);
	public static final ErrorResource GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE =new ErrorResource(11889);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE =new ErrorResource(11890);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_SPECS_FROM_HIERARCHY_TREE =new ErrorResource(11891);
	public static final ErrorResource GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_UNMAPPED_DATA =new ErrorResource(11892);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_UNMAPPED_DATA =new ErrorResource(11893);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_UNMAPPED_DATA =new ErrorResource(11894);
	public static final ErrorResource GDSGENERAL_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_MAP_NEW_VALUES =new ErrorResource(11895);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_MAP_NEW_VALUES =new ErrorResource(11896);
	public static final ErrorResource GDSGENERAL_ERROR_FILE_NOT_FOUND_RETRIEVING_MAP_NEW_VALUES =new ErrorResource(11897);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_RETRIEVING_MAP_NEW_VALUES =new ErrorResource(11898);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_INITIALIZING_CATALOGUE_ITEM_CONFIRMATION_STATUS =new ErrorResource(11899);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_ADDING_FILTER =new ErrorResource(11900);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SAVING_FILTER =new ErrorResource(11901);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_APPROVAL =new ErrorResource(11902);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_DELETE_APPROVAL =new ErrorResource(11903);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_ADD =new ErrorResource(11904);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_MODIFYING_FILTER =new ErrorResource(11905);
	/**
	 * The same applies to this entry and 11908 two lines below. The names overlap, but the numbers
	 * differ, so the two stay separate resources.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND_FOR_TEH_FILTER =new ErrorResource(11906);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_SUBMITTING_FILTER_FOR_MODIFY_APPROVAL =new ErrorResource(11907);
	public static final ErrorResource GDSGENERAL_ERROR_MORE_THEN_ONE_CAE_ENTRY_FOUND =new ErrorResource(11908);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_IN_ITEM_SEARCH =new ErrorResource(11909);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_QUERYING_SUBSCRIPTION =new ErrorResource(11910);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_INVOKING_WORKFLOW =new ErrorResource(11911);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST_MESSAGEITEM_ID_NOT_SET =new ErrorResource(11912);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST_OBJECTINFO_LIST_IS_EMPTY =new ErrorResource(11913);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_GETTING_QUERY_SUBSCRIPTION_VOLIST =new ErrorResource(11914);
	public static final ErrorResource GDSGENERAL_ERROR_TRANSACTION_HISTORY_NOT_FOUND_QUERY_SUBSCRIPTION_RESPONSE =new ErrorResource(11915);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_GETTING_QUERY_ITEM_FAILURE_REJECT_RESPONSE =new ErrorResource(11916);
	public static final ErrorResource GDSGENERAL_ERROR_QUERYSERVICE_ERROR_WHILE_QUERYING_ITEM =new ErrorResource(11917);
	public static final ErrorResource GDSGENERAL_ERROR_SCREEN_NAME_NOT_FOUND =new ErrorResource(11918);
	public static final ErrorResource GDSGENERAL_ERROR_SCREEN_NAME_SEARCH_NOT_IMPLEMENTED =new ErrorResource(11919);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_IN_GTIN_SEARCH =new ErrorResource(11920);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_EXISTING_ATTR =new ErrorResource(11921);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_DISPLAYING_DATE_ATTR_GLOBAL =new ErrorResource(11922);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_SETTING_VALIDATION_RESULT = new ErrorResource(11923);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_A_MESSAGEITEMHANDLER_OBJECT = new ErrorResource(11924);
	public static final ErrorResource GDSGENERAL_ERROR_SCRIPT_CONTEXT_EXCEPTION = new ErrorResource(11925);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETURNING_NULL_WHILE_VERIFY_AND_SET_EXIT_VALUES = new ErrorResource(11926);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_VERIFY_AND_SET_EXIT_VALUES = new ErrorResource(11927);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_STARTING_ENRICHMENT = new ErrorResource(11928);
	public static final ErrorResource GDSGENERAL_ERROR_NOT_A_PROPER_MESSAGE_TYPE = new ErrorResource(11929);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_STARTING_THE_WORKFLOW_FOR_ENRICHMENT = new ErrorResource(11930);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_FILTER_STATUS = new ErrorResource(11931);
	public static final ErrorResource GDSGENERAL_ERROR_UPDATEWFSTATUS_SHOULD_BE_CALLED_ONLY_FOR_MESSAGE_CATALOG_ITEMS = new ErrorResource(11932);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_WORKFLOW_STATUS = new ErrorResource(11933);
	public static final ErrorResource GDSGENERAL_ERROR_ENTRY_IS_NULL = new ErrorResource(11934);
	public static final ErrorResource GDSGENERAL_ERROR_ENTRY_GETCONTAINER_IS_NULL = new ErrorResource(11935);
	public static final ErrorResource GDSGENERAL_ERROR_LOGIN_FAILED = new ErrorResource(11936);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_CREATING_BUYING_LIST = new ErrorResource(11937);
	public static final ErrorResource GDSGENERAL_ERROR_LENGTH_VALIDATION_FAILED_FOR_GLN = new ErrorResource(11938);
	public static final ErrorResource GDSGENERAL_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GLN = new ErrorResource(11939);
	public static final ErrorResource GDSGENERAL_ERROR_SAXPARSER_ERROR = new ErrorResource(11940);
	/**
	 * The entries from here through 11945 are each named after a single Java exception type, with
	 * one number per type.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_NOSUCHMETHODEXCEPTION = new ErrorResource(11941);
	public static final ErrorResource GDSGENERAL_ERROR_CLASSNOTFOUNDEXCEPTION = new ErrorResource(11942);
	public static final ErrorResource GDSGENERAL_ERROR_ILLEGALARGUMENTEXCEPTION = new ErrorResource(11943);
	public static final ErrorResource GDSGENERAL_ERROR_ILLEGALACCESSEXCEPTION = new ErrorResource(11944);
	public static final ErrorResource GDSGENERAL_ERROR_NUMBERFORMATEXCEPTION = new ErrorResource(11945);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_METHOD_INVOCATION = new ErrorResource(11946);
	public static final ErrorResource GDSGENERAL_ERROR_GDSAPP_EXCEPTION = new ErrorResource(11947);
	public static final ErrorResource GDSGENERAL_ERROR_AUSTIN_EXCEPTION = new ErrorResource(11948);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_READING_FILE = new ErrorResource(11949);
	public static final ErrorResource GDSGENERAL_ERROR_CLASS_CAST_EXCEPTION = new ErrorResource(11950);
	public static final ErrorResource GDSGENERAL_ERROR_FILE_DOES_NOT_EXIST = new ErrorResource(11951);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_INSTANTIATING_OBJECT = new ErrorResource(11952);
	public static final ErrorResource GDSGENERAL_ERROR_CANT_PARSE_THE_VALUE = new ErrorResource(11953);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_OCCURED_WHILE_PROCESSING_ENTRIES = new ErrorResource(11954);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_STARTING_THE_WORKFLOW_AT_SERVICE_LAYER = new ErrorResource(11955);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_RETRIEVING_MESSAGE = new ErrorResource(11956);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_UPLOADING_TO_DOCSTORE = new ErrorResource(11957);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_MSGID = new ErrorResource(11958);
	public static final ErrorResource GDSGENERAL_ERROR_FILTER_NOT_FOUND_IN_ANY_WORKFLOW = new ErrorResource(11959);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_SETTING_FILTER_APPROVAL_STATUS = new ErrorResource(11960);
	public static final ErrorResource GDSGENERAL_ERROR_ERROR_WHILE_UPDATING_STATUS = new ErrorResource(11961);
	public static final ErrorResource GDSGENERAL_ERROR_LENGTH_VALIDATION_FAILED_FOR_GTIN = new ErrorResource(11962);
	public static final ErrorResource GDSGENERAL_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GTIN = new ErrorResource(11963);
	public static final ErrorResource GDSGENERAL_ERROR_INVALID_GTIN = new ErrorResource(11964);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_INVOKING_SUBSCRIPTION_OBJECT = new ErrorResource(11965);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION = new ErrorResource(11966);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_UPDATING_SUBSCRIPTION = new ErrorResource(11967);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_SAVING_SUBSCRIPTION = new ErrorResource(11968);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_FETCHING_SUBSCRIPTION = new ErrorResource(11969);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_DELETING_SUBSCRIPTION = new ErrorResource(11970);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_MESSAGE = new ErrorResource(11971);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_ADD_MESSAGE = new ErrorResource(11972);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_CREATING_SUBSCRIPTION_DELETE_MESSAGE = new ErrorResource(11973);
	public static final ErrorResource GDSGENERAL_ERROR_SUBSCRIPTION_OBJECT_IS_NULL = new ErrorResource(11974);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_DELETE_SUBSCRIPTION = new ErrorResource(11975);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_FETCH_SUBSCRIPTION_DETAILS = new ErrorResource(11976);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_SET_SUBSCRIPTION_DETAILS = new ErrorResource(11977);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_INVOKING_RFCIN_OBJECT = new ErrorResource(11978);
	public static final ErrorResource GDSGENERAL_ERROR_EXCEPTION_WHILE_SENDING_RFCIN_MESSAGE = new ErrorResource(11979);
	public static final ErrorResource GDSGENERAL_ERROR_FAILED_TO_SEND_A_RFCIN_MESSAGE = new ErrorResource(11980);
	public static final ErrorResource GDSGENERAL_ERROR_MANDATORY_RECIPIENT_GLN_FOR_RFCIN = new ErrorResource(11981);
	public static final ErrorResource GDSGENERAL_ERROR_INVALID_COMBINATION_FOR_RFCIN = new ErrorResource(11982);
	public static final ErrorResource GDSGENERAL_ERROR_GTIN_NAME_NOT_FOUND_FOR_GTIN_0 = new ErrorResource(11983);
	public static final ErrorResource GDSGENERAL_ERROR_BRAND_NAME_NOT_FOUND_FOR_GTIN_0 = new ErrorResource(11984);
	/**
	 * This is the last GDSGENERAL entry, at 11985, and the GDSNOTIFICATION block that follows
	 * starts at 11986. A new general error added here cannot take 11986 without clashing with an
	 * existing notification constant, so it needs a number beyond the highest one in this
	 * interface.
	 */
	public static final ErrorResource GDSGENERAL_ERROR_GDS_APP_TYPE_IS_NOT_SET_IN_GDS_PROPERTIES = new ErrorResource(11985);

    /**
     * GDSNOTIFICATION - Error messages
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_NOTIFICATION_RECIPIENTS = new ErrorResource(11986);
    /**
     * Numbering continues straight on from the general block with no gap: the first notification
     * entry holds 11986 and this one 11987. Inserting an entry in the middle of either block and
     * renumbering what follows would change the number behind every later name, not just the new
     * one.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_NOTIFICATION_FOR_TYPE = new ErrorResource(11987);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_CREATING_TRANSACTION_DATA_FILE = new ErrorResource(11988);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_DURING_IMPORT_OF_NOTIFICATIONS = new ErrorResource(11989);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_IMPORTING_TRANSACTIONS = new ErrorResource(11990);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_GENERATING_NOTIFICATION = new ErrorResource(11991);
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_NOTIFICATION_TYPE = new ErrorResource(11992);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_TYPE_CAN_NOT_BE_NULL = new ErrorResource(11993);
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_USER = new ErrorResource(11994);
    public static final ErrorResource GDSNOTIFICATION_ERROR_USER_NAME_CAN_NOT_BE_NULL = new ErrorResource(11995);
    public static final ErrorResource GDSNOTIFICATION_ERROR_UNDEFINED_BO_BO_PASSED_SHOULD_BE_OF_TRADE_ITEM = new ErrorResource(11996);
    /**
     * 11997 is the highest number in this interface. Every constant here has its own number, so a
     * new entry should take one that no constant above already uses.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_BO_CAN_NOT_BE_NULL = new ErrorResource(11997);

	//Resources for GDSNotification
    public static final ErrorResource GDSNOTIFICATION_ERROR_COULD_NOT_CREATE_NOTIFICATION = new ErrorResource(11998);
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_TRANSACTION_TYPE = new ErrorResource(11999);
    public static final ErrorResource GDSNOTIFICATION_ERROR_TRANSACTION_TYPE_CAN_NOT_BE_NULL = new ErrorResource(12000);
    public static final ErrorResource GDSNOTIFICATION_ERROR_COULD_NOT_CREATE_TRANSACTION = new ErrorResource(12001);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_USERS_FOR_ROLE = new ErrorResource(12002);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_USER_DATA_FOR_USER = new ErrorResource(12003);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_VALIDATION_FAILED = new ErrorResource(12004);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_OCCURRED_WHILE_RETRIEVING_NOTIFICATION_DETAILS = new ErrorResource(12005);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_SETTING_NOTIFICATION_PARAMETERS = new ErrorResource(12006);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_FETCHING_ITEM_HIERARCHY = new ErrorResource(12007);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ENTRY_ID_IS_NULL = new ErrorResource(12008);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_LOGGING_TRANSACTION = new ErrorResource(12009);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SAVING_TRANSACTION_DETAILS_ROLLING_BACK = new ErrorResource(12010);
    /**
     * Save failures do not follow the lookup triplets: subscription and filter entries interleave
     * from 12011 to 12015, so the order of the names here says nothing about which numbers pair
     * up.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_SAVING_SUBSCRIPTION_DETAILS = new ErrorResource(12011);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_SAVING_FILTER_DETAILS = new ErrorResource(12012);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SAVING_SUBSCRIPTION_DETAILS_ROLLING_BACK = new ErrorResource(12013);
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_SAVING_FILTER_DETAILS = new ErrorResource(12014);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_SAVING_FILTER_DETAILS = new ErrorResource(12015);
    /**
     * From here the message-id and company-id lookups each take three consecutive numbers in the
     * order AUSTIN_ERROR, RETURNING_NULL, then the general ERROR, e.g. 12016 to 12018. The run
     * breaks only at 12025, which belongs to no triplet, and resumes at 12026 to 12028 for company
     * id.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_FOR_MESSAGEID = new ErrorResource(12016);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TRANSACTION_DETAILS_FOR_MESSAGEID = new ErrorResource(12017);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_FOR_MESSAGEID = new ErrorResource(12018);
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_MESSAGEID = new ErrorResource(12019);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_MESSAGEID = new ErrorResource(12020);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_MESSAGEID = new ErrorResource(12021);
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_SIMILAR_MESSAGEID = new ErrorResource(12022);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_SIMILAR_MESSAGEID = new ErrorResource(12023);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TRANSACTION_DETAILS_LIST_FOR_SIMILAR_MESSAGEID = new ErrorResource(12024);
    public static final ErrorResource GDSNOTIFICATION_ERROR_TXN_NO_OF_ROWS_OR_TXD_NO_OF_ROWS_HAS_NOT_BEEN_SET_IN_GDS_PROPERTIES_FILE = new ErrorResource(12025);
    public static final ErrorResource GDSNOTIFICATION_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TRANSACTION_BY_COMPANYID = new ErrorResource(12026);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TRANSACTION_BY_COMPANYID = new ErrorResource(12027);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TRANSACTION_BY_COMPANYID = new ErrorResource(12028);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_COULD_NOT_BE_FOUND = new ErrorResource(12029);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_GETTING_ALL_NOTIFICATIONS = new ErrorResource(12030);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_CREATING_NOTIFICATION = new ErrorResource(12031);		
    
    /**
     * The blank line above is not a gap; numbering resumes at 12032 straight after 12031.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_SETTING_NOTIFICATION_MESSAGES = new ErrorResource(12032);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_RUNTIME_ERROR_WHILE_RETRIEVING_EXISTING_TRADE_ITEM = new ErrorResource(12033);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_USERS_FOR_MESSAGE_ITEM = new ErrorResource(12034);
    /**
     * Four consecutive numbers, 12035 to 12038, cover retrieving the action type value, one for
     * each failure the names list.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_SECURITY_ERROR_WHILE_RETRIEVING_ACTION_TYPE_VALUE = new ErrorResource(12035);
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_ARGUMENT_ERROR_WHILE_RETRIEVING_ACTION_TYPE_VALUE = new ErrorResource(12036);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NO_FIELD_FOUND_WHILE_RETRIEVING_ACTION_TYPE_VALUE = new ErrorResource(12037);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ILLEGAL_ACCESS_WHILE_RETRIEVING_ACTION_TYPE_VALUE = new ErrorResource(12038);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_CATEGORY_CODE = new ErrorResource(12039);
    public static final ErrorResource GDSNOTIFICATION_ERROR_UNABLE_TO_UPDATE_TRANSACTION = new ErrorResource(12040); 
    public static final ErrorResource GDSNOTIFICATION_ERROR_NO_LOG_FOUND_FOR_THE_GIVEN_MESSAGE_ID = new ErrorResource(12041);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ROLLBACKING_NOTIFICATION_ERROR = new ErrorResource(12042);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_TRADEITEM_SEARCH = new ErrorResource(12043);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_INVOKING_WORKFLOW = new ErrorResource(12044);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_TRADEITEM_VALIDATION = new ErrorResource(12045);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_DUPLICATE_TRADE_ITEM = new ErrorResource(12046);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_MASS_TRANSACTION = new ErrorResource(12047);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_STARTING_WORKFLOW_SEARCH = new ErrorResource(12048);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_PUBLISH_ITEMS = new ErrorResource(12049);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_IN_SERVICE = new ErrorResource(12050);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_ITEM_DOES_NOT_EXIST = new ErrorResource(12051);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_GETTING_NOTIFICATION_BY_TYPE = new ErrorResource(12052);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_GETTING_NEXT_NOTIFICATION_PAGE = new ErrorResource(12053);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_CHECKING_BATCH = new ErrorResource(12054);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_PROCESSING_NOTIFICATION_DETAIL = new ErrorResource(12055);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_LINK_HIERARCHY_PROCESSING_ERROR = new ErrorResource(12056);
    public static final ErrorResource GDSNOTIFICATION_ERROR_DELETE_NOTIFICATION_ERROR = new ErrorResource(12057);
    
    /**
     * Again no gap: 12058 follows 12057 directly.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_REPORT_LOG_FILE_NOT_FOUND = new ErrorResource(12058);
    public static final ErrorResource GDSNOTIFICATION_ERROR_COULD_NOT_FIND_TRADING_PARTNERS = new ErrorResource(12059);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SAVING_NOTIFICATION_PREFERENCE = new ErrorResource(12060);
    public static final ErrorResource GDSNOTIFICATION_ERROR_FAILED_TO_DELETE_NOTIFICATION = new ErrorResource(12061);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_RETRIEVING_TARGET_MARKET = new ErrorResource(12062);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SHOWING_NOTIFICATION = new ErrorResource(12063);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_INVALID_NOTIFICATION = new ErrorResource(12064);
    /**
     * This is separate from NOTIFICATION_COULD_NOT_BE_FOUND (12029); the two similar names carry
     * different numbers.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_NOT_FOUND = new ErrorResource(12065);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_SAVING_NOTIFICATION_RECIPIENT = new ErrorResource(12066);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_DELETING_NOTIFICATION_RECIPIENT = new ErrorResource(12067);	
    public static final ErrorResource GDSNOTIFICATION_ERROR_COULD_NOT_FIND_WQL_FOR_TP = new ErrorResource(12068);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_WHILE_CREATING_NOTIFICATION_DATA_FILE          = new ErrorResource(12069);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_RETRIEVING_NOTIFICATIONS_FOR_USER               = new ErrorResource(12070);
    public static final ErrorResource GDSNOTIFICATION_ERROR_ERROR_NOTIFYING_USERS_FOR_ACTIONS                     = new ErrorResource(12071);
    public static final ErrorResource GDSNOTIFICATION_ERROR_NOTIFICATION_TYPE_SHOULD_NOT_BE_NULL                  = new ErrorResource(12072);
    /**
     * This is the transaction-id counterpart of NO_LOG_FOUND_FOR_THE_GIVEN_MESSAGE_ID (12041); the
     * two numbers are not interchangeable.
     */
    public static final ErrorResource GDSNOTIFICATION_ERROR_NO_LOG_FOUND_FOR_THE_GIVEN_TRANSACTION_ID             = new ErrorResource(12073);
    
    //Resources For GDSOperations
    public static final ErrorResource GDSOPERATIONS_ERROR_ACCESS_ERROR	=new ErrorResource(12074);
    /**
     * This is distinct from GDSNOTIFICATION_ERROR_INVALID_NOTIFICATION (12064) despite the similar
     * name; swapping one for the other changes the number a caller carries.
     */
    public static final ErrorResource GDSOPERATIONS_ERROR_INVALID_NOTIFICATION	=new ErrorResource(12075);
 
    /* Resources For GDSReports */
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_WHILE_CREATING_OBJECTS = new ErrorResource(12076);
    /**
     * The reports block runs from 12076 to 12106, 31 entries, directly after the operations block
     * ends at 12075.
     */
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_ILLEGALACCESSEXCEPTION = new ErrorResource(12077);
    public static final ErrorResource GDSREPORTS_ERROR_METHOD_NOT_FOUND = new ErrorResource(12078);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_WHILE_METHOD_INVOCATION = new ErrorResource(12079);
    public static final ErrorResource GDSREPORTS_ERROR_FAILED_TO_CREATE_REPORT_LIST = new ErrorResource(12080);
    public static final ErrorResource GDSREPORTS_ERROR_NODE_ERROR_DEFINITION_NOT_PROPER = new ErrorResource(12081);
    public static final ErrorResource GDSREPORTS_ERROR_FAILED_TO_CREATE_REPORT_PARAMETER_LIST = new ErrorResource(12082);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_IN_BUILDQUERY = new ErrorResource(12083);
    public static final ErrorResource GDSREPORTS_ERROR_GDSQUERY_OBJECT_IS_NULL = new ErrorResource(12084);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_WHILE_GETTING_REPORT_DEFINITION = new ErrorResource(12085);
    public static final ErrorResource GDSREPORTS_ERROR_NO_REPORTS_DEFINED_IN_THE_DEFINITION = new ErrorResource(12086);
    public static final ErrorResource GDSREPORTS_ERROR_FAILED_TO_LOAD_REPORT_DEFINITION = new ErrorResource(12087);
    public static final ErrorResource GDSREPORTS_ERROR_FAILED_IN_GETTING_THE_MAP_IN_GETREPORTPARAMETERS = new ErrorResource(12088);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_GETTING_SORTDETAILS = new ErrorResource(12089);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_GETTING_QUERY_DETAILS = new ErrorResource(12090);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_GETTING_GENERATOR_DETAILS = new ErrorResource(12091);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_RETRIEVING_USERNAMES = new ErrorResource(12092);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_RETRIEVING_USER_ACTIONS = new ErrorResource(12093);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_IN_GETACCESSIBLEREPORTLIST = new ErrorResource(12094);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_IN_GETREPORTPARAMETERS = new ErrorResource(12095);
    public static final ErrorResource GDSREPORTS_ERROR_REPORTING_VALIDATION_FAILED = new ErrorResource(12096);
    public static final ErrorResource GDSREPORTS_ERROR_REPORT_LIST_FAILED = new ErrorResource(12097);
    public static final ErrorResource GDSREPORTS_ERROR_REPORT_PARAMETERS = new ErrorResource(12098);
    public static final ErrorResource GDSREPORTS_ERROR_REPORT_DETAILS = new ErrorResource(12099);
    public static final ErrorResource GDSREPORTS_ERROR_NO_INPUT_PARAMS = new ErrorResource(12100);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_INVOKING_PREPROCESSOR = new ErrorResource(12101);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_INVOKING_POST_PROCESSOR = new ErrorResource(12102);
    public static final ErrorResource GDSREPORTS_ERROR_ERROR_INVOKING_REPORT_GENERATOR = new ErrorResource(12103);
    public static final ErrorResource GDSREPORTS_ERROR_COULD_NOT_INVOKE_REPORT_PROCESSOR = new ErrorResource(12104);
    public static final ErrorResource GDSREPORTS_ERROR_COULD_NOT_BUILD_THE_REPORT = new ErrorResource(12105);
    public static final ErrorResource GDSREPORTS_ERROR_EXCEPTION_IN_DEFINITION_LOADER = new ErrorResource(12106);
    
    /*Resources for GDS Validations */
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_GTIN	=new ErrorResource(12107);
    /**
     * The validation block runs from 12107 to 12148, 42 entries, and closes the interface.
     */
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_UOM  =new ErrorResource(12108);
    public static final ErrorResource GDSVALIDATIONS_ERROR_BASE_UNIT_INDICATOR_TRUE	=new ErrorResource(12109);
    public static final ErrorResource GDSVALIDATIONS_ERROR_ORDERING_UNIT_INDICATOR_TRUE	=new ErrorResource(12110);
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_GLN	=new ErrorResource(12111);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_HI_TI_FAILED = new ErrorResource(12112);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_NUM_OF_ITEMS_PER_PALLET_FAILED = new ErrorResource(12113);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_ALT_ITEM_MAINT_AGENCY_FAILED = new ErrorResource(12114);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_ALT_ITEM_FAILED = new ErrorResource(12115);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_DIMENSIONS_FAILED = new ErrorResource(12116);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_WEIGHT_FAILED = new ErrorResource(12117);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PEG_MEASUREMENTS = new ErrorResource(12118);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PEG_FAILED = new ErrorResource(12119);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PROD_SIZE_CODE_FAILED = new ErrorResource(12120);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PROD_SIZE_TYPE_FAILED = new ErrorResource(12121);
    public static final ErrorResource GDSVALIDATIONS_ERROR_MANDATORY = new ErrorResource(12122);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_EANUCC_CODE_TYPE = new ErrorResource(12123);
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_EANUCC_CODE = new ErrorResource(12124);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_EANUCC_CODE = new ErrorResource(12125);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_EANUCC_TYPE = new ErrorResource(12126);
    public static final ErrorResource GDSVALIDATIONS_ERROR_PAST_DATE = new ErrorResource(12127);
    public static final ErrorResource GDSVALIDATIONS_ERROR_AVAILABILITYDATE_MISMATCH = new ErrorResource(12128);
    public static final ErrorResource GDSVALIDATIONS_ERROR_ARRIVALDATE_MISMATCH = new ErrorResource(12129);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_ORDERABLE = new ErrorResource(12130);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_TRADE_QTY = new ErrorResource(12131);
    public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_VALUE = new ErrorResource(12132);
    public static final ErrorResource GDSVALIDATIONS_ERROR_DEPENDENT_FAT_CONTENT = new ErrorResource(12133);
    public static final ErrorResource GDSVALIDATIONS_ERROR_REQUIRED_PROD_STRENGTH_AND_PROD_STRENGTH_BASIS = new ErrorResource(12134);
    public static final ErrorResource GDSVALIDATIONS_ERROR_DEPENDENT_PRICE_COMPARISON_CONTENT_TYPE = new ErrorResource(12135);
    public static final ErrorResource GDSVALIDATIONS_ERROR_DEPENDENT_PRICE_COMPARISON_MEASUREMENT_TYPE = new ErrorResource(12136);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_CATALOGUE_PRICE_EFFECTIVE_END_DATE_FAILED = new ErrorResource(12137);
    /**
     * The 35 and 3 belong to the names only; the numbers passed are 12138 and 12139.
     */
    public static final ErrorResource GDSVALIDATIONS_ERROR_WWRE_INVALID_LENGTH_35 = new ErrorResource(12138);
    public static final ErrorResource GDSVALIDATIONS_ERROR_WWRE_INVALID_LENGTH_3 = new ErrorResource(12139);
    public static final ErrorResource GDSVALIDATIONS_ERROR_WWRE_TRADEITEM_GROUP_DESCRIPTION_MANDATORY = new ErrorResource(12140);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PEG_UOM = new ErrorResource(12141);
    public static final ErrorResource GDSVALIDATIONS_ERROR_CD_DATE_VALIDATION_FAILED = new ErrorResource(12142);
    public static final ErrorResource GDSVALIDATIONS_ERROR_DISCONTINUE_DATE_VALIDATION_FAILED = new ErrorResource(12143);
    public static final ErrorResource GDSVALIDATIONS_ERROR_GTINNAME_NOTNULL = new ErrorResource(12144);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_LAST_OCCURANCE_EMPTY_FAILED = new ErrorResource(12145);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PACKAGING_MATERIAL_FAILED = new ErrorResource(12146);
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_SUGGESTED_RETAIL_EFFECTIVE_END_DATE_FAILED = new ErrorResource(12147);
    /**
     * This is the highest number in the interface; an entry appended here takes 12149 to keep the
     * run unbroken and unique.
     */
    public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_CATALOGUE_PRICE_FAILED = new ErrorResource(12148);

	/**
	 * The first code in this block. Numbers rise by one per entry in declaration order, so a new
	 * entry takes the next number after 12284 and is added at the end.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_SUGGESTED_RETAIL_FAILED = new ErrorResource(
			12149);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PRICING_ON_PRODUCT_FAILED = new ErrorResource(
			12150);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PROD_DESC_SIZE_FAILED = new ErrorResource(
			12151);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_TAX_AMOUNT_FAILED = new ErrorResource(
			12152);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_TAX_RATE_FAILED = new ErrorResource(
			12153);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_MATERIAL_CODE_AGENCY_FAILED = new ErrorResource(
			12154);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_MATERIAL_CODE_AND_CONTENT_FAILED = new ErrorResource(
			12155);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_SIZE_DIMENSION_AND_DESC_SIZE_DIMENSION_FAILED = new ErrorResource(
			12156);
	/**
	 * The spelling VALIDETE in this name is the identifier callers use. Correcting it is a rename
	 * and would break them.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDETE_IMPORT_TYPE_AND_VALUE_FAILED = new ErrorResource(
			12157);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_IMAGE_THUMBNAIL_PATH_AND_NAME_FAILED = new ErrorResource(
			12158);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PEG_VALUE = new ErrorResource(
			12159);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_DISPATCH_UNIT_INDICATOR = new ErrorResource(
			12160);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GTINNAME_LANGCODE_REQUIRED = new ErrorResource(
			12161);
	public static final ErrorResource GDSVALIDATIONS_ERROR_ALTERNATE_CODE_SCHEME_VALIDATION_FAILED  = new ErrorResource(
			12162);	
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACKAGING_MATERIAL_CODE_AGENCY_MISMATCH  = new ErrorResource(
			12163);	
	/**
	 * Keeps its own code, 12164, separate from GDSVALIDATIONS_ERROR_PACK_VALIDATION_FAILED_1
	 * (12214) and GDSVALIDATIONS_ERROR_PACK_VALUE_VALIDATION_FAILED (12179). The three are
	 * separate entries, not aliases of one another.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACK_VALIDATION_FAILED  = new ErrorResource(
			12164);
	public static final ErrorResource GDSVALIDATIONS_ERROR_IS_TRADE_ITEM_PACKED_IRREGULARLY_FAILED  = new ErrorResource(
			12165);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GPC_BRICK_ATTR_VALIDATION_FAILED  = new ErrorResource(
			12166);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GPC_BRICK_ATTR_REQUIRED  = new ErrorResource(
			12167);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GS1_CONTEXT_ATTR_VALIDATION_FAILED  = new ErrorResource(
			12168);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GS1_CONTEXT_CHARACTERISTIC_CODE_IS_EMPTY  = new ErrorResource(
			12169);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GS1_CONTEXT_UOM_VALUE_INTERDEPENDENT  = new ErrorResource(
			12170);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GS1_CONTEXT_CHARACTERISCTIC_CODE_INTERDEPENDENT  = new ErrorResource(
			12171);
	public static final ErrorResource GDSVALIDATIONS_ERROR_ORIENTATION_TYPE_SEQUENCE_FAILED  = new ErrorResource(
			12172);
	public static final ErrorResource GDSVALIDATIONS_ERROR_ORIENTATION_SEQUENCE_DUPLICATE_FAILED  = new ErrorResource(
			12173);
	public static final ErrorResource GDSVALIDATIONS_ERROR_NESTING_DIRECTION_TYPE_FAILED  = new ErrorResource(
			12174);
	public static final ErrorResource GDSVALIDATIONS_ERROR_USAGE_CLASS_MODE_DEPENDENCY_FAILED  = new ErrorResource(
			12175);
	public static final ErrorResource GDSVALIDATIONS_ERROR_CONSUMER_UNIT_INDICATOR_TRUE  = new ErrorResource(
			12176);
	public static final ErrorResource GDSVALIDATIONS_ERROR_DEPENDENT_COLOR_GROUP_MANDATORY  = new ErrorResource(
			12177);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_CONSUMER_UNIT_DEPENDENT_ATTRIBUTES  = new ErrorResource(
			12178);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACK_VALUE_VALIDATION_FAILED  = new ErrorResource(
		12179);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PRICINGUPC_VALUE_VALIDATION_FAILED  = new ErrorResource(
			12180);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_ORGANIC_CLAIM_CODE_AGENCY_FAILED  = new ErrorResource(
			12181);
	public static final ErrorResource GDSVALIDATIONS_ERROR_CAN_POPULATE_FOR_CONSUMABLE_UNIT_ONLY  = new ErrorResource(
			12182);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_BASE_UNIT_INDICATOR_FAILED  = new ErrorResource(
			12183);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GENERIC_INGREDIENT_VALIDATION_FAILED  = new ErrorResource(
			12184);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PACKAGING_TYPE_CODE_FAILED  = new ErrorResource(
			12185);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PRICING_ON_PRODUCT_CONSUMER_UNIT_VALIDATION_FAILED  = new ErrorResource(
			12186);
	
	/**
	 * The blank line above does not break the numbering, which carries on from 12186 to 12187.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_NET_CONTENT_CONSUMER_UNIT_INDICATOR_TRUE  = new ErrorResource(
			12187);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GENERIC_INVALID_VALUE  = new ErrorResource(
			12188);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER  = new ErrorResource(
			12189);
	public static final ErrorResource GDSVALIDATIONS_ERROR_SWEDISH_DESCRIPTIVE_SIZE_MISSING  = new ErrorResource(
			12190);
	public static final ErrorResource GDSVALIDATIONS_ERROR_STACKING_FACTOR_MANDATORY  = new ErrorResource(
			12191);
	public static final ErrorResource GDSVALIDATIONS_ERROR_TAX_APPLICABILITY_CODE_MISSING  = new ErrorResource(
			12192);
	public static final ErrorResource GDSVALIDATIONS_ERROR_TAX_AGENCY_CODE_MUST_BE_9SE  = new ErrorResource(
			12193);
	public static final ErrorResource GDSVALIDATIONS_ERROR_FUNCTIONAL_NAME_TRADEITEM_SIZE_DESCRIPTION  = new ErrorResource(
			12194);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACKAGING_MATERIAL_CODELIST  = new ErrorResource(
			12195);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PERCENTRAGEOFALCOHOL_MUST_BE_POPULATED  = new ErrorResource(
			12196);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACKAGING_MATERIAL_EXCEEDS_PACKAGING_TYPE  = new ErrorResource(
			12197);
	public static final ErrorResource GDSVALIDATIONS_ERROR_WIDTH_GREATER_THAN_DEPTH  = new ErrorResource(
			12198);
	public static final ErrorResource GDSVALIDATIONS_ERROR_NON_NEGATIVE_NUMBER = new ErrorResource(
			12199);
	/**
	 * The plain and _1 variants are two entries with adjacent codes, 12200 and 12201. Merging them
	 * would leave one of the two names without its own code.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_GTIN = new ErrorResource(
			12200);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_GTIN_1 = new ErrorResource(
			12201);
	public static final ErrorResource GDSVALIDATIONS_ERROR_NETCONTENT_POPULATED  = new ErrorResource(
			12202);
	public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_UOM_SWEDEN  = new ErrorResource(
			12203);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACKAGING_MATERIAL_MANDATORY  = new ErrorResource(
			12204);
	public static final ErrorResource GDSVALIDATIONS_ERROR_HEIGHT_CANNOT_EXCEED  = new ErrorResource(
			12205);
	public static final ErrorResource GDSVALIDATIONS_ERROR_SWEDEN_INSTANCE  = new ErrorResource(
			12206);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GTIN_PALLET  = new ErrorResource(
			12207);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_LEAD_TIME_FAILED  = new ErrorResource(
			12208);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_RETURNABLE_PACKAGE_DEPOSIT_CODE_FAILED  = new ErrorResource(
			12209);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROUP_DESCRIPTION_MANDATORY  = new ErrorResource(
			12210);
	
	/**
	 * The number runs on from 12210 to 12211 across the blank line. The tab before the equals sign
	 * does not affect the value.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_INCLUDED 	= new ErrorResource(
			12211);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MIN_MAX_BUYING_QUANTITY_VALIDATION_FAILED 	= new ErrorResource(
			12212);
	public static final ErrorResource GDSVALIDATIONS_ERROR_MIN_MAX_ORDER_QUANTITY_VALIDATION_FAILED 	= new ErrorResource(
			12213);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACK_VALIDATION_FAILED_1 	= new ErrorResource(
			12214);

	public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_IMAGE_THUMBNAIL_NAME 	= new ErrorResource(
			12215);
	
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_IMAGE_THUMBNAIL_PATH 	= new ErrorResource(
			12216);
	public static final ErrorResource GDSVALIDATIONS_ERROR_MANDATORY_RDD_FAILED 	= new ErrorResource(
			12217);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCT_DESCRIPTION_NOT_EMPTY_FOR_FRANCE 	= new ErrorResource(
			12218);
	
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_DRAINED_WEIGHT_MUST_BE_LESS_THAN_EQUAL_NET_WEIGHT 	= new ErrorResource(
			12219);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_DRAINED_WEIGHT_MUST_BE_LESS_THAN_EQUAL_GROSS_WEIGHT 	= new ErrorResource(
			12220);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_BRAND_NAME_CANNOT_BE_EMPTY 	= new ErrorResource(
			12221);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_ORDERABLE_UNIT_INDICATOR_REQUIRED 	= new ErrorResource(
			12222);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_NETWIEGHT_MUST_BE_GREATER_ZERO 	= new ErrorResource(
			12223);
	
	/**
	 * The EMPTY_ZERO entry (12224) and the later
	 * GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_NOT_BE_EMPTY entry (12244) are separate constants
	 * with separate codes.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_NOT_BE_EMPTY_ZERO 	= new ErrorResource(
			12224);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_NETWEIGHT 	= new ErrorResource(
			12225);
		/**
		 * The deeper indentation from here on is layout only. These remain members of the same
		 * interface, and their codes continue without gaps from 12225.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_NETCONTENT 	= new ErrorResource(
				12226);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCT_NAME_CANNOT_BE_SAME_AS_DESCR_SIZE 	= new ErrorResource(
				12227);
	
	/**
	 * Differs from
	 * GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_ZERO_FOR_ISTRADEITEMNONPHYSICAL
	 * (12245) only by that suffix. Each keeps its own code, 12228 and 12245.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_ZERO 	= new ErrorResource(
			12228);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_CANNOT_HAVE_DECIMAL_POSITION_FOR_MILLIMETER 	= new ErrorResource(
			12229);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_CANNOT_HAVE_MORE_THAN_DECIMAL_POS 	= new ErrorResource(
			12230);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCT_NAME_CANNOT_BE_EMPTY 	= new ErrorResource(
			12231);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_ORDERABLE_UNIT_INDICATOR_MUST_BE_TRUE 	= new ErrorResource(
			12232);
	
	/**
	 * This begins a run of AT_MOST_ONE_ITERATION entries, one per attribute and qualifier pair,
	 * each with its own code. The spelling LANGUAGAECODE is part of these names as used by
	 * callers.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_FEEDLIFESTAGE_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12233);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MAXIMUMFEEDINGAMOUNT_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12234);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MINIMUMFEEDINGAMOUNT_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12235);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_RECOMMENDEDFREQUENCYOFFEEDING_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12236);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MAXIMUMWEIGHTOFANIMALBEINGFED_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12237);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MINIMUMWEIGHTOFANIMALBEINGFED_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12238);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_FEEDINGAMOUNT_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12239);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_ANIMALNUTRIENTQUANTITYCONTAINED_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12240);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_ANIMALNUTRIENTQUANTITYCONTAINEDBASIS_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12241);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_TRADEITEMLICENSETITLE_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12242);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_FEEDINGAMOUNTBASISDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12243);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_NOT_BE_EMPTY 	= new ErrorResource(
			12244);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_ZERO_FOR_ISTRADEITEMNONPHYSICAL 	= new ErrorResource(
			12245);
	
		/**
		 * Distinct from GDSVALIDATIONS_ERROR_DISCONTINUE_DATE_OLDER_THAN_SIX_MONTH (12257). Both
		 * remain separate entries with separate codes.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_DISCONTINUEDDATETIME_SIX_MONTH_OLDER_THAN_EFFECTIVEDATETIME 	= new ErrorResource(
				12246);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_AVAILABLETIME_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12247);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CONTENTSDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12248);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_NONMARKEDTRADEITEMCOMPONENTS_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12249);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCTIONVARIANTDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12250);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PROPERTYDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12251);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_ADDITIONALPROPERTYDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12252);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCTINFORMATIONLEGALDISCLAIMERLANGUAGECODE_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12253);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PROPERTYMEASUREMENT_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12254);
		
		/**
		 * SCEME_CODE (12255) and CODE_SCEME (12256) differ only in word order, and the two names
		 * are not interchangeable.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_SCEME_CODE_AT_MOST_ONE_VALUE 	= new ErrorResource(
				12255);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CODE_SCEME_AT_MOST_ONE_VALUE 	= new ErrorResource(
				12256);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_DISCONTINUE_DATE_OLDER_THAN_SIX_MONTH 	= new ErrorResource(
				12257);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CHILDNUTRITIONQUALIFIEDVALUE_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12258);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CHILDNUTRITIONVALUE_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12259);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_NONCREDITABLEGRAINAMOUNT_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12260);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_NONCREDITABLEGRAINDESCRIPTION_LANG_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12261);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TOTALVEGETABLESUBGROUPAMOUNT_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12262);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TOTALCREDITABLEINGREDIENTTYPEAMOUNT_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12263);
		
		/**
		 * This begins the TM_US entries, 12264 through 12273, one code per checked pair of
		 * attributes.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CHILD_NUTRITION_QUALIFIER_LABEL 	= new ErrorResource(
				12264);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_DOESITMEETWHOLEGRAINCRITERIA_CREDITABLEGRAINGRPCODE 	= new ErrorResource(
				12265);
		
		/**
		 * This entry and the next name the same two attributes in opposite order. They are
		 * separate constants with codes 12266 and 12267, so swapping the names at a call site
		 * reports a different error.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_DOESITCONTAINNONCREDITABLEGRAINS_CREDITABLEGRAINGRPCODE 	= new ErrorResource(
				12266);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CREDITABLEGRAINGRPCODE_DOESITCONTAINNONCREDITABLEGRAINS 	= new ErrorResource(
				12267);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_NONCREDITABLEGRAINAMOUNT_DOESITCONTAINNONCREDITABLEGRAINS 	= new ErrorResource(
				12268);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CREDITABLEAMOUNT_CREDITABLEINGREDIENTDESCRIPTION 	= new ErrorResource(
				12269);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_TOTALVEGETABLESUBGROUPAMOUNT_VEGETABLESUBGROUPCODE 	= new ErrorResource(
				12270);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CREDITABLEINGREDIENTDESCRIPTION_CREDITABLEINGREDIENTTYPECODE 	= new ErrorResource(
				12271);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CREDITABLEINGREDIENTTYPECODE_PRODUCTFORMULATIONSTATEMENT 	= new ErrorResource(
				12272);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_PRODUCTFORMULATIONSTATEMENTREGULATORYBODYCODE_TOTALPORTIONWEIGHTASPURCHASED 	= new ErrorResource(
				12273);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CREDITABLEGRAINDESCRIPTION_LANG_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12274);
		
		/**
		 * This begins the REPEATED entries, 12275 through 12281, which are separate from the
		 * AT_MOST_ONE_ITERATION codes even where the attributes look alike.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_SHORT_DESCRIPTION_REPEATED = new ErrorResource(
				12275);
		public static final ErrorResource GDSVALIDATIONS_ERROR_INVOICENAME_REPEATED = new ErrorResource(
				12276);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_COLOR_DESCRIPTION_REPEATED = new ErrorResource(
				12277);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PRICE_COMPARISON_MEASUREMENT_REPEATED = new ErrorResource(
				12278);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCT_NAME_REPEATED = new ErrorResource(
				12279);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_NET_CONTENT_REPEATED = new ErrorResource(
				12280);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_ORDER_SIZING_FACTOR_REPEATED = new ErrorResource(
				12281);
		/**
		 * Separate from
		 * GDSVALIDATIONS_ERROR_MINIMUMWEIGHTOFANIMALBEINGFED_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION
		 * (12238). The two keep distinct codes, 12282 and 12238.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_MINIMUM_WEIGHT_OF_ANIMAL_BEING_FED_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12282);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CATALOGUE_PRICE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12283);
		/**
		 * This is the last code in use, 12284, so the next entry added here takes 12285.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_TARGETCONSUMERAGE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12284);

	/**
	 * Each entry takes the next integer after the one above it, running from 12285 here to 12426
	 * at the end with no gaps or repeats. Add new entries at the bottom, starting with 12427.
	 * Inserting one mid-list would force renumbering everything below it. Reusing a number would
	 * give two constants a code that nothing in this file tells apart. Callers refer to the names
	 * in source, so renaming a constant means changing every use of it; the number is what carries
	 * the code.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_TRADEITEM_FINISH_DESCRIPTION_AT_MOST_ONE_ITERATION = new ErrorResource(12285);
	/**
	 * These objects are not compile-time constants, so callers read them at run time and do not
	 * copy the number into their own class files. Each field is created once, when the interface
	 * is first initialized. Every reference to a given field then sees that same instance.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_SPECIAL_ORDER_QUANTITY_REQUIRED = new ErrorResource(12286);
	/**
	 * Messaging entries start at 12287, right after the two validation codes 12285 and 12286. Both
	 * areas therefore share a single numeric run rather than separate ranges.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_GETTING_MESSAGE = new ErrorResource(12287);
	public static final ErrorResource GDSMESSAGING_ERROR_JMSRECEIVER_INITIALIZATION_FAILED = new ErrorResource(12288);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RECEIVING_MSG_FROM_QUEUE = new ErrorResource(12289);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RECEIVING_THE_MESSAGE = new ErrorResource(12290);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_PROCESSING_THE_MESSAGE = new ErrorResource(12291);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CREATING_FILE = new ErrorResource(12292);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CREATING_FILEOUTPUTSTREAM = new ErrorResource(12293);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_WRITING_TO_FILE = new ErrorResource(12294);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CLOSING_THE_OUTPUTSTREAM = new ErrorResource(12295);
	public static final ErrorResource GDSMESSAGING_ERROR_FILE_UPLOAD_FAILED = new ErrorResource(12296);
	public static final ErrorResource GDSMESSAGING_ERROR_INITIALIZATION_FAILED = new ErrorResource(12297);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SENDING_MESSAGE_TO_QUEUE = new ErrorResource(12298);
	/**
	 * Queue and service-locator entries run from 12299 through 12307. The codes 12303 and 12307
	 * are separate entries whose names differ only by the ROLLBACK suffix, so pick by name, not by
	 * wording.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OBTAINING_QUEUE = new ErrorResource(12299);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CLOSING_QUEUE_CONNECTION = new ErrorResource(12300);
	public static final ErrorResource GDSMESSAGING_ERROR_WRONG_OBJECT_IN_SERVICELOCATORS_MAP = new ErrorResource(12301);
	public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_FIND_THE_DESIRED_SERVICELOCATOR_INSTANCE_FOR_DATA_POOL = new ErrorResource(12302);
	public static final ErrorResource GDSMESSAGING_ERROR_SERVICELOCATOR_FOR_DATAPOOL_NOT_FOUND_ROLLBACK = new ErrorResource(12303);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_GENERATING_EXCEPTION_NOTIFICATION_FOR_RECIPIENT = new ErrorResource(12304);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OCCURRED_IN_MAPPING_ENGINE = new ErrorResource(12305);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_DATA_MAPPING_FILE_FOR_BEAN = new ErrorResource(12306);
	public static final ErrorResource GDSMESSAGING_ERROR_SERVICELOCATOR_FOR_DATAPOOL_NOT_FOUND = new ErrorResource(12307);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PARSING_PAYLOAD_POST_PROCESSOR_NOT_INVOKED = new ErrorResource(12308);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_PROCESSING_MSG_IN_INBOUNDDATAPARSER = new ErrorResource(12309);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_INVOKING_MESSAGE_PROCESSOR_FOR_TYPE = new ErrorResource(12310);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_THE_MESSAGE_PARTS = new ErrorResource(12311);
	public static final ErrorResource GDSMESSAGING_ERROR_FINAL_LIST_OF_ERRORS = new ErrorResource(12312);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_INVOKING_SCRIPT = new ErrorResource(12313);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_HMCONTEXT = new ErrorResource(12314);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_INVOKING_SCRIPT_FUNCTION = new ErrorResource(12315);
	public static final ErrorResource GDSMESSAGING_ERROR_UNIDENTIFIED_VAR_TYPE = new ErrorResource(12316);
	public static final ErrorResource GDSMESSAGING_ERROR_VALUE_COULD_NOT_BE_SET_FOR_ATTRIBUTE = new ErrorResource(12317);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_THE_SPEC_ATTR_VALUE_FOR_ATTRPATH = new ErrorResource(12318);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_THE_EXISTING_INDEX_OF_ARRAY = new ErrorResource(12319);
	public static final ErrorResource GDSMESSAGING_ERROR_POST_PROCESSING_DETAILS_NOT_SPECIFIED_FOR_TYPE = new ErrorResource(12320);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OCCURED_IN_HANDLER_OF_TYPE = new ErrorResource(12321);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_EVALUATING_THE_XPATH = new ErrorResource(12322);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_STARTING_THE_WORKFLOW_AT_SERVICE_LAYER = new ErrorResource(12323);
	/**
	 * Subscription insert, update, delete and validation use 12324 through 12329. Validation alone
	 * has three codes.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_INSERTING_SUBSCRIPTION = new ErrorResource(12324);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_SUBSCRIPTION = new ErrorResource(12325);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_DELETING_SUBSCRIPTION = new ErrorResource(12326);
	public static final ErrorResource GDSMESSAGING_ERROR_AUSTIN_ERROR_WHILE_VALIDATING_SUBSCRIPTION = new ErrorResource(12327);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETURNING_NULL_WHILE_VALIDATING_SUBSCRIPTION = new ErrorResource(12328);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_VALIDATING_SUBSCRIPTION = new ErrorResource(12329);
	/**
	 * Reading and writing a serialized message trade item use 12330 through 12334, and 12335
	 * follows for the save case. On the reading side, the serialized, class-not-found and general
	 * cases each have their own code ahead of the writing pair.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_READING_SERIALIZED_MESSAGE_TRADE_ITEM = new ErrorResource(12330);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_READING_MESSAGE_TRADE_ITEM_CLASSNOTFOUND = new ErrorResource(12331);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_READING_MESSAGE_TRADE_ITEM = new ErrorResource(12332);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_WRITING_SERIALIZED_MESSAGE_TRADE_ITEM = new ErrorResource(12333);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_WRITING_MESSAGE_TRADE_ITEM = new ErrorResource(12334);
	public static final ErrorResource GDSMESSAGING_ERROR_FILE_NOT_FOUND_TO_SAVE_MESSAGE_TRADE_ITEM = new ErrorResource(12335);
	/**
	 * Docstore entries are split across this group: 12336 here, then 12341 through 12343 further
	 * down.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPLOADING_TO_DOCSTORE = new ErrorResource(12336);
	public static final ErrorResource GDSMESSAGING_ERROR_CLASS_NOT_FOUND_ERROR_WHILE_CONVERTING_ORDERED_KEY_MAP = new ErrorResource(12337);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CONVERTING_ORDERED_KEY_MAP = new ErrorResource(12338);
	public static final ErrorResource GDSMESSAGING_ERROR_LINK_QUANTITY_COULD_NOT_BE_RETRIEVED = new ErrorResource(12339);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_THE_MESSAGEHANDLER = new ErrorResource(12340);
	public static final ErrorResource GDSMESSAGING_ERROR_OBJECT_IS_NULL_NOTHING_TO_SAVE_TO_DOCSTORE = new ErrorResource(12341);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SERIALIZING_THE_OBJECT = new ErrorResource(12342);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOADING_OBJECT_TO_DOCSTORE = new ErrorResource(12343);
	public static final ErrorResource GDSMESSAGING_ERROR_NO_TRADE_ITEM_DETAILS_IN_THE_MESSAGE_ITEM = new ErrorResource(12344);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SETTING_STATUS = new ErrorResource(12345);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_THE_MESSAGEITEMHANDLER = new ErrorResource(12346);
	public static final ErrorResource GDSMESSAGING_ERROR_PROCESSOR_FOR_MESSAGE_TYPE_IS_NOT_FOUND = new ErrorResource(12347);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FINDING_DATAPARSER_FOR_COMMAND = new ErrorResource(12348);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FINDING_DATA_BUILDERS_MESSAGE_INFO_NOT_FOUND = new ErrorResource(12349);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FINDING_DATA_BUILDER_FOR_MESSAGE_TYPE = new ErrorResource(12350);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_MESSAGE_ITEM = new ErrorResource(12351);
	/**
	 * Transaction-log and rollback entries run from 12352 through 12368. Several of them name a
	 * missing prerequisite, such as history, a value object or a message item, rather than a
	 * failed operation.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_OBJECT_INFO_NOT_FOUND_ROLLBACK = new ErrorResource(12352);
	public static final ErrorResource GDSMESSAGING_ERROR_PREVIOUS_LOG_NOT_FOUND_FOR_TRANSACTION_ROLLBACK = new ErrorResource(12353);
	public static final ErrorResource GDSMESSAGING_ERROR_ROLLING_BACK_TRANSACTIONS = new ErrorResource(12354);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PARSING_DATE = new ErrorResource(12355);
	public static final ErrorResource GDSMESSAGING_ERROR_TRANSACTION_HISTORY_NOT_FOUND_TRANSACTION_COULD_NOT_BE_LOGGED = new ErrorResource(12356);
	public static final ErrorResource GDSMESSAGING_ERROR_TRANSACTION_HISTORY_NOT_FOUND_FOR_TYPE_TRANSACTION_COULD_NOT_BE_LOGGED = new ErrorResource(12357);
	public static final ErrorResource GDSMESSAGING_ERROR_SERVICE_COULD_NOT_BE_INVOKED_VALUE_OBJECT_NOT_SET = new ErrorResource(12358);
	public static final ErrorResource GDSMESSAGING_ERROR_MESSAGE_ITEM_IS_NULL_UNABLE_TO_LOG_TRANSACTION = new ErrorResource(12359);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_INITIALIZING_MESSAGE_ITEM_HANDLER = new ErrorResource(12360);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOGGING_TRANSACTIONS_FOR_CIN_MESSAGE = new ErrorResource(12361);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_BUILDING_MESSAGE_MESSAGE_INFO_NOT_FOUND = new ErrorResource(12362);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SETTING_NAMESPACE_ALIASES_TO_ENVELOPE = new ErrorResource(12363);
	public static final ErrorResource GDSMESSAGING_ERROR_THERE_IS_NO_TRANSACTION_VALUE_OBJECT_PASSED = new ErrorResource(12364);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOGGING_TRANSACTION_FOR_OUTBOUND_MESSAGE_WITH_ID = new ErrorResource(12365);
	public static final ErrorResource GDSMESSAGING_ERROR_XML_EXCEPTION = new ErrorResource(12366);
	public static final ErrorResource GDSMESSAGING_ERROR_TRANSACTION_HISTORY_FOR_MESSAGE_NOT_FOUND_NEW_TRANSACTION_COULD_NOT_BE_LOGGED = new ErrorResource(12367);
	public static final ErrorResource GDSMESSAGING_ERROR_TRANSACTION_VALUE_OBJECT_NOT_PASSED = new ErrorResource(12368);
	public static final ErrorResource GDSMESSAGING_ERROR_XML_VALIDATION_FAILED_AGAINST_SCHEMA = new ErrorResource(12369);
	public static final ErrorResource GDSMESSAGING_ERROR_INVALID_MESSAGE_PRIMARY_KEY = new ErrorResource(12370);
	public static final ErrorResource GDSMESSAGING_ERROR_ACTION_NOT_FOUND = new ErrorResource(12371);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_SERVICE_MASSPUBLICATIONSERVICE_WITH_ACTION = new ErrorResource(12372);
	public static final ErrorResource GDSMESSAGING_ERROR_COLLABORATION_AREA_NOT_FOUND = new ErrorResource(12373);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_MOVING_ENTRIES_IN_WORKFLOW = new ErrorResource(12374);
	/**
	 * Initial-load and reviewal entries run from 12375 through 12389. The reviewal actions come in
	 * pairs: a "message item not set" code followed by the general failure code for the same
	 * action.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_INITIAL_LOAD = new ErrorResource(12375);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_INITIAL_LOAD_FOR_THE_CHILD_ITEM = new ErrorResource(12376);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_APPROVING_INITIAL_LOAD = new ErrorResource(12377);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_INITIAL_LOAD = new ErrorResource(12378);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_DELETING_NOTIFICATION = new ErrorResource(12379);
	public static final ErrorResource GDSMESSAGING_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_GET_ITEM_DETAILS_IN_ITEMCHANGE_ENRICHMENT_FOR_TRADEITEM = new ErrorResource(12380);
	/**
	 * Item-change entries start at 12381 and continue, after the trade-item lookups, from 12393
	 * through 12398.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_ITEM_CHANGE = new ErrorResource(12381);
	public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_MOVE_WORKFLOW_ENTRIES = new ErrorResource(12382);
	/**
	 * "public final static" means the same as "public static final", because modifier order has no
	 * effect. In an interface, all three modifiers are implied even when omitted.
	 */
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_AGREEING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET = new ErrorResource(12383);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_AGREEING_REVIEWAL_PROCESS = new ErrorResource(12384);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_ATTEMPTING_TO_REVALIDATE_INITIAL_LOAD_MESSAGE_ITEM_NOT_SET = new ErrorResource(12385);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET = new ErrorResource(12386);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_REVIEWAL_PROCESS = new ErrorResource(12387);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_IGNORING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET = new ErrorResource(12388);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_IGNORING_REVIEWAL_PROCESS = new ErrorResource(12389);
	public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_TRADE_ITEM_FOUND = new ErrorResource(12390);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETURNING_VALIDATION_RESULTS = new ErrorResource(12391);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FETCHING_TRADE_ITEMS_FROM_MESSAGE_ITEM = new ErrorResource(12392);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_IN_APPROVESELECTEDCHANGES = new ErrorResource(12393);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_ITEM_CHANGE = new ErrorResource(12394);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_ITEM_CHANGE_IGNORE = new ErrorResource(12395);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_MOVING_ITEM_CHANGE_TO_THE_NEXT_STEP_IN_THE_WORKFLOW = new ErrorResource(12396);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_IN_SUBMITITEMCHANGEFORENRICHMENT_NOTIFICATION_NOT_FOUND = new ErrorResource(12397);
	public final static ErrorResource GDSMESSAGING_ERROR_ERROR_MOVING_WORK_FLOW = new ErrorResource(12398);
	public static final ErrorResource GDSMESSAGING_ERROR_NOTIFICATION_ERROR = new ErrorResource(12399);
	public static final ErrorResource GDSMESSAGING_ERROR_INTERNAL_CODE_WONT_SET_PROPERLY = new ErrorResource(12400);
	/**
	 * The space inside the parentheses changes nothing; the value is 12401, one past 12400 above.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER = new ErrorResource( 12401);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_INTERNALSYNCPENDINGITEM_DETAILS = new ErrorResource( 12402);
	public static final ErrorResource GDSMESSAGING_ERROR_PARENT_EXISTS_FOR_ROOT_ITEM = new ErrorResource(12403);
	public static final ErrorResource GDSMESSAGING_ERROR_CHILD_EXISTS_FOR_ONE_OF_THE_LEAF_ITEM_EXITING_DELETION_APPROVAL = new ErrorResource(12404);
	/**
	 * New-item entries run from 12405 through 12413 and follow the same approve, reject, ignore,
	 * move and revalidate steps as the item-change and reviewal groups.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_NEW_ITEM = new ErrorResource(12405);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_PROCESSING_ITEM_DELIST = new ErrorResource(12406);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_ASSIGNING_CATEGORY_TO_NEW_ITEM = new ErrorResource(12407);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_APPROVING_NEW_ITEM = new ErrorResource(12408);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_REJECTING_NEW_ITEM = new ErrorResource(12409);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_NEW_ITEM_IGNORE = new ErrorResource(12410);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_MOVING_NEW_ITEM_TO_THE_NEXT_STEP_IN_THE_WORKFLOW = new ErrorResource(12411);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_ATTEMPTING_TO_REVALIDATE_NEW_ITEM = new ErrorResource(12412);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_NEW_ITEM_DETAILS = new ErrorResource(12413);
	public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_GET_SEARCHPARAMETER_BEAN_FROM_FACTORY = new ErrorResource(12414);
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RETRIVING_MESSAGE_ITEMS = new ErrorResource(12415);
	public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_NEW_ITEMS = new ErrorResource(12416);
	public static final ErrorResource GDSMESSAGING_ERROR_INVALID_MESSAGE_ID = new ErrorResource(12417);
	/**
	 * Confirmation-status checks run from 12418 through 12424. The language code has three
	 * separate entries: empty (12420), wrong length (12421) and not recognised (12422).
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_CONFIRMATION_STATUS_CODE_CAN_NOT_BE_NULL_OR_EMPTY = new ErrorResource(12418);
	public static final ErrorResource GDSMESSAGING_ERROR_CONFIRMATION_STATUS_CODE_DESCRIPTION_CAN_NOT_BE_NULL_OR_EMPTY = new ErrorResource(12419);
	public static final ErrorResource GDSMESSAGING_ERROR_LANGUAGE_ISO_CODE_CAN_NOT_BE_NULL_OR_EMPTY = new ErrorResource(12420);
	public static final ErrorResource GDSMESSAGING_ERROR_ONLY_TWO_CHARACTER_LANGUAGE_ISO_CODE_IS_SUPPORTED = new ErrorResource(12421);
	public static final ErrorResource GDSMESSAGING_ERROR_INVALID_LANGUAGE_ISO_CODE = new ErrorResource(12422);
	public static final ErrorResource GDSMESSAGING_ERROR_CORRECTIVE_ACTION_CAN_NOT_BE_NULL_OR_EMPTY_WHEN_EXPECTED_CORRECTIVE_INFORMATION_IS_POPULATED = new ErrorResource(12423);
	public static final ErrorResource GDSMESSAGING_ERROR_CATALOGUE_ITEM_CONFIRMATION_STATUS_OBJECT_CAN_NOT_BE_NULL_OR_EMPTY = new ErrorResource(12424);
	public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_INITIALIZE_MESSAGE_ITEM_HANDLER_FOR_MESSAGE_ID = new ErrorResource(12425);
	/**
	 * This is the last code in use, 12426.
	 */
	public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CIN_SEARCH = new ErrorResource(12426);

    /**
     * Every field in an interface is implicitly public, static and final, so the modifiers here
     * are redundant. They are kept uniform across the list. The numbers run consecutively from
     * 12427 at this line to 12561 at the last one, with no gaps and no repeats. A new entry that
     * keeps this pattern takes 12562 and goes at the end. Each initializer builds a new
     * ErrorResource object when the interface is first initialized, so every field is a distinct
     * instance, even if two numbers were ever made equal.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_GETTING_MESSAGE_ITEM = new ErrorResource(12427);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_CIC_REJECT_RESPONSE = new ErrorResource(12428);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_CIC_REJECT_RESPONSE = new ErrorResource(12429);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_ADDING_SUBSCRIPTION = new ErrorResource(12430);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SAVING_SUBSCRIPTION = new ErrorResource(12431);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RETRIEVING_SUBSCRIPTION_DETAILS = new ErrorResource(12432);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SUBMITTING_SUBSCRIPTION_FOR_APPROVAL = new ErrorResource(12433);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SUBMITTING_SUBSCRIPTION = new ErrorResource(12434);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_TODB_FOR_SUBSCRIPTION = new ErrorResource(12435);
    public static final ErrorResource GDSMESSAGING_ERROR_NO_TRADE_ITEM_DETAILS_FOR_THIS_LINK_IN_THE_MESSAGE_ITEM = new ErrorResource(12436);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FETCHING_TRADE_ITEM_LINKS_FROM_MESSAGE_ITEM = new ErrorResource(12437);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SEARCHING_TRADEITEM = new ErrorResource(12438);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_GETTING_SERIALIZED_OBJECT_MESSAGEVALIDATIONRESULT = new ErrorResource(12439);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_FETCHING_SUBSCRIPTIONRESPONSEVOLIST_FROM_MESSAGE_ITEM = new ErrorResource(12440);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_EXECUTE_PUBLISHPROCESSTHREADS = new ErrorResource(12441);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_EXECUTING_THREAD = new ErrorResource(12442);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_EXECUTING_PUBLICATION = new ErrorResource(12443);
    public static final ErrorResource GDSMESSAGING_ERROR_COULD_NOT_APPROVE_INITIAL_LOAD_ITEM_ALREADY_CHECKED_OUT_GTIN = new ErrorResource(12444);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SAVING_CHILD_TRADE_ITEM = new ErrorResource(12445);
    public static final ErrorResource GDSMESSAGING_ERROR_CAN_NOT_UPDATE_TRADEITEM_AS_IT_DOES_NOT_EXIST = new ErrorResource(12446);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_UPDATING_GLOBAL_ITEM_FROM_INTIAL_LOAD_CIN = new ErrorResource(12447);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_UPDATING_VARAINT_FROM_INTIAL_LOAD_CIN = new ErrorResource(12448);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SAVING_CHILD_ITEMS = new ErrorResource(12449);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SAVING_TRADE_ITEM_LINKS = new ErrorResource(12450);
    public static final ErrorResource GDSMESSAGING_ERROR_ITEM_CHECKED_OUT_ERROR_AT_INITIAL_LOAD_PUBLICATION = new ErrorResource(12451);
    public static final ErrorResource GDSMESSAGING_ERROR_GDS_ERROR_AT_INITIAL_LOAD_PUBLICATION = new ErrorResource(12452);
    public static final ErrorResource GDSMESSAGING_ERROR_GENERIC_ERROR_AT_INITIAL_LOAD_PUBLICATION = new ErrorResource(12453);
    public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_TRADE_ITEM_IN_NEW_ITEM_CIN = new ErrorResource(12454);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_GLOBAL_ITEM_FROM_NEW_ITEM_CIN = new ErrorResource(12455);
    public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_VARIANT_TM_IP = new ErrorResource(12456);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_TM_IP_VARIANT_FROM_NEW_ITEM_CIN = new ErrorResource(12457);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SAVING_GLOBAL_TRADE_ITEM = new ErrorResource(12458);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SAVING_TRADE_ITEM_LINK = new ErrorResource(12459);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_PROCESSING_ITEM_CORRECT_ITEM_CHANGE = new ErrorResource(12460);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CHANGETRADEITEMSSTATUSFORITEMDELISTPUBLICATION = new ErrorResource(12461);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_CHANGETRADEITEMSSTATUSFORITEMWITHDRAWPUBLICATION = new ErrorResource(12462);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_TRADE_ITEM_DELETING_THE_ITEMS_WHICH_HAVE_BEEN_INCOMPLETELY_CREATED_ROOT_GTIN_MESSAGE_ID = new ErrorResource(12463);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_DELETING_LOCAL_ITEM = new ErrorResource(12464);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_DELETING_TRADE_ITEM = new ErrorResource(12465);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_DELETING_GLOBAL_ITEM = new ErrorResource(12466);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_ROLLING_BACK_ITEM = new ErrorResource(12467);
    public static final ErrorResource GDSMESSAGING_ERROR_ENTRYSET_IS_NULL_RETURNING = new ErrorResource(12468);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_INVALID_ATTRIBUTES = new ErrorResource(12469);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_ITEMS_IN_PUBLICATION_OBJECT_CATALOG = new ErrorResource(12470);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_PUBLICATION_ITEM = new ErrorResource(12471);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SENDING_MESSAGE = new ErrorResource(12472);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OCCURED_WHILE_SENDING_MESSAGE_TO_DATAPOOL = new ErrorResource(12473);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_THROWN_WHILE_RETRIEVING_THE_VALIDATION_RESULT = new ErrorResource(12474);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_SETTING_EXIT_VALUE = new ErrorResource(12475);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADE_ITEM_COULD_NOT_BE_FOUND = new ErrorResource(12476);
    public static final ErrorResource GDSMESSAGING_ERROR_ENTRY_ID_IS_NULL_ROLLBACK = new ErrorResource(12477);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_UPDATING_ITEM_STATUS = new ErrorResource(12478);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_TRADEITEM_ROLLBACK = new ErrorResource(12479);
    /**
     * The number 999 is part of the identifier only; nothing in this interface enforces that
     * limit. Changing the limit elsewhere leaves this name as it stands unless it is renamed at
     * every use.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_BUILDING_MESSAGE_CANNOT_PROCESS_MORE_THAN_999_MESSAGES = new ErrorResource(12480);
    public static final ErrorResource GDSMESSAGING_ERROR_INDEX_TO_BE_EXCLUDED_FOR_TRANSACTION = new ErrorResource(12481);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_TRANSORA_LINK_DATABUILDER = new ErrorResource(12482);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_TRANSORAITEMPUBLICATIONDATABUILDER = new ErrorResource(12483);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_TRANSORAITEMREQUESTDATABUILDER = new ErrorResource(12484);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_TRANSORAUNLINKDATABUILDER = new ErrorResource(12485);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_GLOBAL_FLEX_ATTRIBUTES = new ErrorResource(12486);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_TARGET_MARKET_FLEX_ATTRIBUTES = new ErrorResource(12487);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_FLEX_ATTRIBUTES = new ErrorResource(12488);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_TAGS_FOR_ATTRIBUTE_GROUP_MANY_TYPE = new ErrorResource(12489);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CREATING_ATTRIBUTE_GROUP_TAG_FOR_ATTRIBUTE_GROUP_MANY_TYPE = new ErrorResource(12490);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_FLEX_DEFINITIONS_FOR_TARGET_MARKET_EXTENSION_ATTRIBUTES = new ErrorResource(12491);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIEVING_FLEX_DEFINITIONS_FOR_GLOBAL_EXTENSION_ATTRIBUTES = new ErrorResource(12492);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_DATE_FORMAT_CONVERSION_FOR_DATE = new ErrorResource(12493);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_REMOVING_EMPTY_VALUES_FROM_MAP = new ErrorResource(12494);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CHECKING_STRING_VALUES = new ErrorResource(12495);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_WHILE_CHECKING_NODE_VALUES = new ErrorResource(12496);
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_IN_SHOWPUBLICATIONSUMMARY_TAG = new ErrorResource(12497);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_EXECUTING_NODE_MAPPING = new ErrorResource(12498);
    public static final ErrorResource GDSMESSAGING_ERROR_THERE_ARE_NO_BO_OR_VO_ASSOCIATED_TO_START_THE_MAPPING_ENGINE = new ErrorResource(12499);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_MESSAGE_ITEM_HANDLER = new ErrorResource(12500);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_READING_MASS_PUBLICATION_PAGINATION_SIZE_FROM_GDS_PROPERTIES_FILES = new ErrorResource(12501);
    /**
     * This is the longest name in the list. It is still an ordinary identifier, and its wrapped
     * code follows the same sequence as its neighbours.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_TRADEITEM_VALIDATION_ERROR_COULD_NOT_PERFORM_UDEX_CODE_PRESENCE_VALIDATION_FOR_INITIAL_LOAD_BECAUSE_ATTRIBUTEVALIDATIONRESULTOBJECT_IS_NULL = new ErrorResource(12502);
    public static final ErrorResource GDSMESSAGING_ERROR_SETTING_THE_MESSAGEVALIDATIONRESULT_OBJEC_TO_NULL_FOR_MESSAGEITEM = new ErrorResource(12503);
    /**
     * The six custom-workflow entries from here through 12509 share one naming pattern and take
     * consecutive codes. Inserting another in the middle would mean renumbering the entries after
     * it, which changes the codes already in use.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_NEW_ITEM_DOES_NOT_EXITS = new ErrorResource(12504);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_INITAL_LOAD_DOES_NOT_EXITS = new ErrorResource(12505);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_ITEM_CHANGE_DOES_NOT_EXITS = new ErrorResource(12506);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_ITEM_WITHDRAW_DOES_NOT_EXITS = new ErrorResource(12507);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_ITEM_CORRECT_DOES_NOT_EXITS = new ErrorResource(12508);
    public static final ErrorResource GDSMESSAGING_ERROR_CUSTOM_WORKFLOW_FOR_ITEM_DELETE_DOES_NOT_EXITS = new ErrorResource(12509);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_RETRIEVING_EXISTING_TRADE_ITEM = new ErrorResource(12510);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADE_ITEM_NOT_FOUND = new ErrorResource(12511);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADE_ITEM_VALIDATION_EXCEPTION_WHILE_UPDATING_ENTRIES = new ErrorResource(12512);
    public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_ITEM_EXCEPTION_WHILE_UPDATING_ENTRIES = new ErrorResource(12513);
    public static final ErrorResource GDSMESSAGING_ERROR_INITIAL_LOAD_UPDATE_FAILED_WHILE_UPDATING_ENTRIES = new ErrorResource(12514);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_INITIAL_LOAD_ENTRIES = new ErrorResource(12515);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADE_ITEM_VALIDATION_FAILED_WHILE_UPDATING_STATUS = new ErrorResource(12516);
    public static final ErrorResource GDSMESSAGING_ERROR_DUPLICATE_TRADE_ITEM_WHILE_UPDATING_STATUS = new ErrorResource(12517);
    public static final ErrorResource GDSMESSAGING_ERROR_AUSTIN_ERROR_WHILE_UPDATING_STATUS = new ErrorResource(12518);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_STATUS = new ErrorResource(12519);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_MESSAGE_ITEM_STATUS = new ErrorResource(12520);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_UPDATING_SUBSCRIPTION_STATUS = new ErrorResource(12521);
    /**
     * These two entries and the publication-type and operation-type entries that follow cover
     * input checks. The "null or empty" wording is carried only in the names. Nothing here decides
     * which inputs trigger them.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_PUBLICATION_DATE_PASSED_IN_EITHER_NULL_OR_EMPTY = new ErrorResource(12522);
    public static final ErrorResource GDSMESSAGING_ERROR_PUBLICATION_TYPE_PASSED_IN_EITHER_NULL_OR_EMPTY = new ErrorResource(12523);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_OPERATION_TYPE_FOR_NEW_ITEM_PUBLICATION = new ErrorResource(12524);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_OPERATION_TYPE_FOR_INITIAL_LOAD = new ErrorResource(12525);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_PUBLICATION_TYPE = new ErrorResource(12526);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_PUBLISH_NEW_ITEM = new ErrorResource(12527);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SYNCHRONIZE_ITEM_CHANGE = new ErrorResource(12528);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SENDING_INITIAL_LOAD = new ErrorResource(12529);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_GETTING_ROLLBACK_HANDLER = new ErrorResource(12530);
    public static final ErrorResource GDSMESSAGING_ERROR_ITEM_WAS_NOT_PUBLISHED_TO_DATA_RECIPIENT_GLN = new ErrorResource(12531);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_LOADING_THE_REGISTRY_FILE = new ErrorResource(12532);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_SETTING_LOCALIZED_DATA = new ErrorResource(12533);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_THE_PATH = new ErrorResource(12534);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_THE_PRIMITIVE_PROPERTY = new ErrorResource(12535);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_GETTING_THE_PROPERTY = new ErrorResource(12536);
    public static final ErrorResource GDSMESSAGING_ERROR_UNABLE_TO_SET_THE_PROPERTY_VALUE = new ErrorResource(12537);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_OCCURRED_WHILE_PROCESSING_MESSAGE = new ErrorResource(12538);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_PROPERTIES = new ErrorResource(12539);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOADING_THE_PROPERTIES_BEAN_FOR_DATAPOOL = new ErrorResource(12540);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_LOADING_THE_PROPERTIES_FROM_PAYLOAD = new ErrorResource(12541);
    public static final ErrorResource GDSMESSAGING_ERROR_PROCESS_PROPERTIES_NOT_FOUND = new ErrorResource(12542);
    public static final ErrorResource GDSMESSAGING_ERROR_DATA_BUILDER_FOR_DATAPOOL = new ErrorResource(12543);
    public static final ErrorResource GDSMESSAGING_ERROR_TRADEITEM_VALIDATION_ERROR = new ErrorResource(12544);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_SEARCHING_TRADEITEM_GTIN_TM_IP_NOT_FOUND = new ErrorResource(12545);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_IN_APPROVEITEMCHANGEANDUPDATETRADEITEM = new ErrorResource(12546);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_RETRIVING_NOTIFICATION_TRADE_ITEM = new ErrorResource(12547);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_ATTEMPTING_TO_REVALIDATE_ITEM_CHANGE = new ErrorResource(12548);
    public static final ErrorResource GDSMESSAGING_ERROR_EXTENSION_TYPE_NOT_SUPPORTED = new ErrorResource(12549);
    public static final ErrorResource GDSMESSAGING_ERROR_PUBLICATION_DATE_PASSED_SHOULD_BE_IN_THE_FORMAT = new ErrorResource(12550);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_UPDATING_GLOBAL_ITEM_FROM_MESSAGE_ITEM = new ErrorResource(12551);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_CREATING_UPDATING_VARIANT_FROM_MESSAGE_ITEM = new ErrorResource(12552);
    public static final ErrorResource GDSMESSAGING_ERROR_ITEM_ALREADY_CHECKED_OUT = new ErrorResource(12553);
    public static final ErrorResource GDSMESSAGING_ERROR_GDS_ERROR_AT_CREATING_OR_UPDATING_TRADEITEM_FROM_MESSAGE_ITEM = new ErrorResource(12554);
    public static final ErrorResource GDSMESSAGING_ERROR_GENERIC_ERROR_AT_CREATING_OR_UPDATING_TRADEITEM_FROM_MESSAGE_ITEM = new ErrorResource(12555);
    public static final ErrorResource GDSMESSAGING_ERROR_ERROR_WHILE_POPULATING_DATA_FOR_CIC_MESSAGE_ABORTED_FURTHER_PROCESSING = new ErrorResource(12556);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_CONFIRMATION_TYPE = new ErrorResource(12557);
    public static final ErrorResource GDSMESSAGING_ERROR_CIC_IS_NOT_SENT_FOR_DELETE_MESSAGES = new ErrorResource(12558);
    public static final ErrorResource GDSMESSAGING_ERROR_INVALID_STATE_OF_MESSAGE_ITEM = new ErrorResource(12559);
    /**
     * The digits 0, 1 and 2 in this name are part of the identifier as written. The wrapped code
     * follows the sequence like every other entry.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_CLEANSERCLASS_0_RETURNED_NULL_WHILE_CLEANSING_VALUE_1_FOR_ATTRIBUTE_PATH_2 = new ErrorResource(12560);
    /**
     * This is the last and highest code in the list. Adding a constant after it with 12562 keeps
     * the sequence unbroken. Reusing any value from 12427 to 12561 would give two fields the same
     * number.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_EXCEPTION_INITIALIZING_BEANINTROSPECTOR = new ErrorResource(12561);

    /**
     * Codes in this file run without gaps from 12562 here to 12696 at the end, one per constant,
     * 135 in all, and declaration order matches numeric order. The next free number after this
     * block is 12697. Reusing any number inside 12562–12696 would give two constants the same
     * code, so a new entry belongs at the end with the next number.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_PUBLICATION_TRANSACTION_LOGS_NOT_FOUND_FOR_ITEM_AND_DATA_RECEPIENT_GLN_0_1_2_3 = new ErrorResource(
        12562);

    /**
     * Only 12562 and 12563 carry the GDSMESSAGING prefix. Every constant from 12564 on carries
     * GDSTRADEITEM, so a messaging code added later cannot sit next to these two without breaking
     * the numeric order.
     */
    public static final ErrorResource GDSMESSAGING_ERROR_VALUE_SHALL_NOT_EXCEED_ONE_ITERATION = new ErrorResource(12563);

    /**
     * The GDSTRADEITEM block starts here at 12564 and ends at 12696, which is 133 codes. The word
     * ERROR appears twice in many of these names because it is part of the prefix and of the
     * message name. Use the names exactly as they are spelled: a renamed field breaks every source
     * reference to it.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_CREATING_GLOBAL_ITEM = new ErrorResource(12564);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_CREATING_TRADEITEM = new ErrorResource(12565);

    public static final ErrorResource GDSTRADEITEM_ERROR_A_TRADE_ITEM_WITH_SIMILAR_VARIANT_ALREADY_EXISTS = new ErrorResource(
        12566);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_SAVING_GTIN_HIERARCHY = new ErrorResource(12567);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_TRADEITEM = new ErrorResource(12568);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_DELETETMIPVARIANT = new ErrorResource(12569);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_DELETETMIPANDTRADECTGITEM = new ErrorResource(12570);

    public static final ErrorResource GDSTRADEITEM_ERROR_CLASSIFICATION_DOES_NOT_EXIST = new ErrorResource(12571);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_CATEGORY = new ErrorResource(12572);

    public static final ErrorResource GDSTRADEITEM_ERROR_WRONG_EXTENSION_CATEGORY = new ErrorResource(12573);

    public static final ErrorResource GDSTRADEITEM_ERROR_WRONG_EXTENSION_CATEGORY_TREE = new ErrorResource(12574);

    public static final ErrorResource GDSTRADEITEM_ERROR_GLOBAL_ITEM_IS_NULL = new ErrorResource(12575);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADE_ITEM_COULD_NOT_BE_FOUND = new ErrorResource(12576);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_DELETING_LINK = new ErrorResource(12577);

    public static final ErrorResource GDSTRADEITEM_ERROR_DELETE_NOT_POSSIBLE_FOR_LINK = new ErrorResource(12578);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_DELETING_TRADE_ITEM = new ErrorResource(12579);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_PARENTGTIN = new ErrorResource(12580);

    public static final ErrorResource GDSTRADEITEM_ERROR_RETURNING_TRADEITEMLINK_BO = new ErrorResource(12581);

    public static final ErrorResource GDSTRADEITEM_ERROR_LINK_CANNOT_BE_CREATED_BECAUSE_PRODUCT_TYPE_HIERARCHY_INVALID = new ErrorResource(
        12582);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_LINK_QUANTITY = new ErrorResource(12583);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_LINK = new ErrorResource(12584);

    /**
     * ErrorResource is an object type, so these fields are not compile-time constants and are not
     * copied into the classes that use them. Callers read the field at run time, so a changed
     * number here reaches them without recompiling them. A class that implements this interface
     * and another with a field of the same name cannot use that name unqualified, because the
     * reference would be ambiguous.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_ATTRGRPNODESPECIDSLOCAL_IS_NULL_RETURNING = new ErrorResource(12585);

    public static final ErrorResource GDSTRADEITEM_ERROR_SUPPLIED_EXCHANGES_IS_NULL = new ErrorResource(12586);

    public static final ErrorResource GDSTRADEITEM_ERROR_CATEGORY_PK_IS_NULL = new ErrorResource(12587);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_CREATING_ITEM_LINK = new ErrorResource(12588);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_OCCURRED_IN_LINK_APPROVAL_WORKFLOW = new ErrorResource(12589);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_IN_APPROVE_ITEM_LINK = new ErrorResource(12590);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_PARENT_GTINS = new ErrorResource(12591);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_CHILD_GTINS = new ErrorResource(12592);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_GTIN_HIERARCHY = new ErrorResource(12593);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_SAVING_HIERARCHY = new ErrorResource(12594);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_IPS = new ErrorResource(12595);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GETTING_TRADE_ITEM_HIERARCHY = new ErrorResource(12596);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_ADDING_PARENT_GTINS = new ErrorResource(12597);

    public static final ErrorResource GDSTRADEITEM_ERROR_UNABLE_TO_DELETE_THE_NOTIFICATION_FOR_BO_ID = new ErrorResource(12598);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_UPDATING_GLOBAL_ITEM_AND_DELETING_TM_IP_VARIANT = new ErrorResource(
        12599);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRANSACTION_CLEANUP = new ErrorResource(12600);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETRIEVING_EXTENSION_LIST = new ErrorResource(12601);

    public static final ErrorResource GDSTRADEITEM_ERROR_FAILED_TO_LOAD_THE_IMAGE_DEFINITION_FILE = new ErrorResource(12602);

    public static final ErrorResource GDSTRADEITEM_ERROR_SCRIPT_CONTEXT_EXCEPTION = new ErrorResource(12603);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_LINK_VALIDATION_INVALID_STATUS = new ErrorResource(12604);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_LINK_VALIDATION_INVALID_QUANTITY = new ErrorResource(12605);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_TRADE_ITEM_VALIDATION = new ErrorResource(12606);

    public static final ErrorResource GDSTRADEITEM_ERROR_VALIDATION_FUNCTION_NOT_FOUND_0_FOR_ATTRIBUTE_1 = new ErrorResource(
        12607);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_EXECUTING_SCRIPT_FUNCTION = new ErrorResource(12608);

    public static final ErrorResource GDSTRADEITEM_ERROR_THE_GTIN_DOES_NOT_HAVE_A_CORREPSONDING_ENTRY_IN_THE_ENTRY_SET_PASSED = new ErrorResource(
        12609);

    public static final ErrorResource GDSTRADEITEM_ERROR_LINK_DOES_NOT_EXIST_BETWEEN_SPECIFIED_PARENT_AND_CHILD = new ErrorResource(
        12610);

    /**
     * Here 12611, 12612 and 12613 end with the same words and differ only in the words before
     * them. Each has its own code, so the caller's choice of constant decides which number is
     * reported.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_SETTING_TM_CATEGORY = new ErrorResource(12611);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_SETTING_TM_CATEGORY = new ErrorResource(
        12612);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_SETTING_TM_CATEGORY = new ErrorResource(12613);

    public static final ErrorResource GDSTRADEITEM_ERROR_MESSAGEITEMHANDLER_IS_NULL = new ErrorResource(12614);

    public static final ErrorResource GDSTRADEITEM_ERROR_NODE_DOES_NOT_EXIST_FOR_PATH = new ErrorResource(12615);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_SPEC_NAME_IN_PATH = new ErrorResource(12616);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_ATTRIBUTE_PATH = new ErrorResource(12617);

    public static final ErrorResource GDSTRADEITEM_ERROR_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN = new ErrorResource(12618);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_WHILE_CRATING_GLOBAL_ITEM = new ErrorResource(12619);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_ITEM_APPROVAL = new ErrorResource(
        12620);

    /**
     * Here 12621 and 12696 end with nearly the same words; 12696 also ends in FOR_TRADEITEM. They
     * are two distinct codes, so one cannot stand in for the other without changing the reported
     * number.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_APPROVAL_FOR_MODIFIED_GLOBAL_ATTRIBUTES = new ErrorResource(
        12621);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_GLOBALTRADEITEMNUMBER_ALREADY_APPROVED_OR_REJECTED = new ErrorResource(
        12622);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_GLOBALTRADEITEMNUMBER_DELETION_ALREADY_APPROVED_OR_REJECTED = new ErrorResource(
        12623);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_CREATING_TRADEITEM_GTIN_DOES_NOT_EXIST = new ErrorResource(
        12624);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_CREATE_TRADEITEM_GTIN_TM_IP_NOT_FOUND = new ErrorResource(
        12625);

    public static final ErrorResource GDSTRADEITEM_ERROR_TM_IP_VARIANT_EXISTS_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT = new ErrorResource(
        12626);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_ENRICHMENT = new ErrorResource(
        12627);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_APPROVAL = new ErrorResource(
        12628);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_SAVING_TRADEITEM = new ErrorResource(12629);

    public static final ErrorResource GDSTRADEITEM_ERROR_INTERNAL_CATEGORY_PATH_IS_NULL = new ErrorResource(12630);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_CAUGHT_IN_TRADEITEMSERVICEDEMANDSIDE = new ErrorResource(
        12631);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_DELETE_ERROR = new ErrorResource(12632);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_GTIN = new ErrorResource(12633);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_DOES_NOT_EXIST_WITH_GLOBALTRADEITEMNUMBER = new ErrorResource(
        12634);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_DELETING_NOTIFICATION = new ErrorResource(12635);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SAVE_TRADEITEM_IN_GLOBAL_ENRICHMENT = new ErrorResource(
        12636);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_COMPLETE_LOCAL_ENRICHMENT = new ErrorResource(
        12637);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_COMPLETE_GLOBAL_ENRICHMENT = new ErrorResource(
        12638);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_LOOKING_FOR_EXISTING_USERS_WITH_THE_SAME_NOTIFICATION = new ErrorResource(
        12639);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_APPROVAL_OF_TRADEITEM = new ErrorResource(
        12640);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_ITEM_APPROVAL = new ErrorResource(
        12641);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_LOOKING_FOR_EXISTING_USERS_WITH_THE_NEW_ITEM_APPROVAL_PENDING_NOTIFICATION = new ErrorResource(
        12642);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_ITEM_DELETION_APPROVAL = new ErrorResource(
        12643);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_LOOKING_FOR_EXISTING_USERS_WITH_THE_ITEM_DELETION_APPROVAL_NOTIFICATION = new ErrorResource(
        12644);

    public static final ErrorResource GDSTRADEITEM_ERROR_ROLLBACKING_NOTIFICATION_ERROR = new ErrorResource(12645);

    public static final ErrorResource GDSTRADEITEM_ERROR_ROLLBACKING_TRADEITEM_VALIDATION_ERORR = new ErrorResource(12646);

    public static final ErrorResource GDSTRADEITEM_ERROR_ROLLBACKING = new ErrorResource(12647);

    public static final ErrorResource GDSTRADEITEM_ERROR_CLEANUP_TXN = new ErrorResource(12648);

    /**
     * The constants ending in FOR_TRADEITEM at 12649, 12650 and 12651 have counterparts without
     * that ending at 12691, 12692 and 12693. Swapping one for its counterpart changes the code
     * from 126xx to 126yy, for example from 12649 to 12691.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SAVE_MODIFIED_TRADE_ITEM_FOR_TRADEITEM = new ErrorResource(
        12649);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_COMPLIANCE_CHECK_FOR_TRADEITEM = new ErrorResource(
        12650);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_ITEM_SUBMIT_FOR_APPROVAL_FOR_TRADEITEM = new ErrorResource(
        12651);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_LOOKING_FOR_EXISTING_USERS_WITH_THE_MODIFY_ITEM_APPROVAL_PENDING_NOTIFICATION = new ErrorResource(
        12652);

    public static final ErrorResource GDSTRADEITEM_ERROR_SOURCE_CATEGORY_PATH_IS_NULL = new ErrorResource(12653);

    public static final ErrorResource GDSTRADEITEM_ERROR_ATTRIBUTE_NOT_FOUND_IN_ATTR_GROUP = new ErrorResource(12654);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_POPULATING_TRADE_ITEM_BO = new ErrorResource(
        12655);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_POPULATING_TRADE_ITEM_BO = new ErrorResource(12656);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_RETRIEVING_INTERNAL_CLASSIFICATION_CODE = new ErrorResource(
        12657);

    public static final ErrorResource GDSTRADEITEM_ERROR_COULD_NOT_SET_INTERNAL_CATEGORY_CODE_SAVE_WILL_FAIL_FOR_ITEM = new ErrorResource(
        12658);

    /**
     * Codes 12659 to 12669 come in sets for retrieving and adding parent and child trade items.
     * Each set has an AUSTIN, a RETURNING_NULL and, except for adding parents, a plain variant.
     * Retrieving parents uses 12659, 12660 and 12661. Adding children uses 12667, 12668 and 12669.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_PARENT_TRADE_ITEMS = new ErrorResource(
        12659);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_PARENT_TRADE_ITEMS = new ErrorResource(
        12660);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_RETRIEVING_PARENT_TRADE_ITEMS = new ErrorResource(
        12661);

    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_ADDING_PARENT_TRADE_ITEMS = new ErrorResource(
        12662);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_ADDING_PARENT_TRADE_ITEMS = new ErrorResource(
        12663);

    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_CHILD_TRADE_ITEMS = new ErrorResource(
        12664);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_CHILD_TRADE_ITEMS = new ErrorResource(
        12665);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_RETRIEVING_CHILD_TRADE_ITEMS = new ErrorResource(
        12666);

    public static final ErrorResource GDSTRADEITEM_ERROR_AUSTIN_ERROR_WHILE_ADDING_CHILD_TRADE_ITEMS = new ErrorResource(
        12667);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_ADDING_CHILD_TRADE_ITEMS = new ErrorResource(
        12668);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_ADDING_CHILD_TRADE_ITEMS = new ErrorResource(12669);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_PARSING_ATTRIBUTE = new ErrorResource(12670);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_IN_SETTTING_MULTI_OCCURENCE = new ErrorResource(12671);

    /**
     * 12672 and 12673 form the same pair pattern, a plain and a RETURNING_NULL variant. So do
     * 12674 and 12675, which are declared with RETURNING_NULL first.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_RETRIEVING_MAPPED_CODE_FOR_UDEX = new ErrorResource(
        12672);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_MAPPED_CODE_FOR_UDEX = new ErrorResource(
        12673);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETURNING_NULL_WHILE_VERIFY_TRADE_ITEM = new ErrorResource(12674);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_VERIFY_TRADE_ITEM = new ErrorResource(12675);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_WHILE_REMOVING_PARENT_LINK = new ErrorResource(12676);

    public static final ErrorResource GDSTRADEITEM_ERROR_EMPTY_EXCHANGES_FOUND = new ErrorResource(12677);

    public static final ErrorResource GDSTRADEITEM_ERROR_NO_LOCAL_ITEM_FOUND = new ErrorResource(12678);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_CREATING_SUPPLY_SIDE_TRADEITEM = new ErrorResource(12679);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_WHILE_PARSING_DATE_STRING = new ErrorResource(12680);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_IN_SEARCHDELETEDLINKSFORUNLINK = new ErrorResource(12681);

    public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_IN_APPROVE_ITEM_LINK = new ErrorResource(12682);

    public static final ErrorResource GDSTRADEITEM_ERROR_UNABLE_TO_DELETE_THE_NOTIFICATION_FOR_BO_ID_AND_USER = new ErrorResource(
        12683);

    public static final ErrorResource GDSTRADEITEM_ERROR_NOTIFICATION_DELETED_SUCCESSFULLY = new ErrorResource(12684);

    public static final ErrorResource GDSTRADEITEM_ERROR_CREATE_GTIN_EXCEPTION = new ErrorResource(12685);

    public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_DOES_NOT_EXIST_OR_USER_DONT_HAVE_PERMISSION_FOR_TRADEITEM_WITH_GLOBALTRADEITEMNUMBER = new ErrorResource(
        12686);

    public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER = new ErrorResource(
        12687);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_CREATING_BATCH_NOTIFICATION = new ErrorResource(12688);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_DELETE_ITEM_APPROVAL = new ErrorResource(
        12689);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_DELETING_NOTIFICATION_ITEM_DELETION_APPROVAL_NOTIFICATION = new ErrorResource(
        12690);

    /**
     * The codes from 12691 to 12696 repeat permission checks that already have codes earlier in
     * this block. Each repeat is still a separate object with its own number, so callers must name
     * the exact field whose code they want reported.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SAVE_MODIFIED_TRADE_ITEM = new ErrorResource(
        12691);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_COMPLIANCE_CHECK = new ErrorResource(
        12692);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_MODIFY_ITEM_SUBMIT_FOR_APPROVAL = new ErrorResource(
        12693);

    public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_MODIFY_ITEM_APPROVAL = new ErrorResource(
        12694);

    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_COMPILANCE_CHECK_FOR_MODIFIED_GLOBAL_ATTRIBUTE_FOR_TRADEITEM = new ErrorResource(
        12695);

    /**
     * This is the last constant, at 12696. Every field here is created once when the interface is
     * initialized and keeps referring to that same object afterward.
     */
    public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SUBMIT_FOR_APPROVAL_FOR_MODIFIED_GLOBAL_ATTRIBUTES_FOR_TRADEITEM = new ErrorResource(
        12696);

	/** 'Gdstradeitem Error while deleting notification for global item approval' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_DELETING_NOTIFICATION_FOR_GLOBAL_ITEM_APPROVAL = new ErrorResource(12697);

	/** 'Gdstradeitem Error Primary classification is not configured properly' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_PRIMARY_CLASSIFICATION_IS_NOT_CONFIGURED_PROPERLY = new ErrorResource(12698);

	/** 'Gdstradeitem Error Cant load page properly' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_CANT_LOAD_PAGE_PROPERLY = new ErrorResource(12699);

	/** 'Gdstradeitem Error Exception from service layer' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_EXCEPTION_FROM_SERVICE_LAYER = new ErrorResource(12700);

	/** 'Gdstradeitem Error Tradeitem object is Null' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_OBJECT_IS_NULL = new ErrorResource(12701);

	/** 'Gdstradeitem Error Validation error tradeitem setting tradeitemresult object to null' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_VALIDATION_ERROR_TRADEITEM_SETTING_TRADEITEMRESULT_OBJECT_TO_NULL = new ErrorResource(12702);

	/** 'Gdstradeitem Error Tradeitem map passed is Null Or Empty' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADE_ITEM_MAP_PASSED_IS_NULL_OR_EMPTY = new ErrorResource(12703);

	/** 'Gdstradeitem Error Tradeitem not found' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADE_ITEM_NOT_FOUND = new ErrorResource(12704);

	/** 'Gdstradeitem Error Duplicate tradeitem' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_DUPLICATE_TRADEITEM = new ErrorResource(12705);

	/** 'Gdstradeitem Error Invalid product type' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_PRODUCT_TYPE = new ErrorResource(12706);

	/** 'Gdstradeitem Error Invalid classification' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_CLASSIFICATION = new ErrorResource(12707);

	/** 'Gdstradeitem Error Invalid category' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_CATEGORY = new ErrorResource(12708);

	/** 'Gdstradeitem Error Action not allowed' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ACTION_NOT_ALLOWED = new ErrorResource(12709);

	/** 'Gdstradeitem Error Tradeitem is not accessible' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_IS_NOT_ACCESSIBLE = new ErrorResource(12710);

	/** 'Gdstradeitem Error while updating tradeitem' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_UPDATING_TRADEITEM = new ErrorResource(12711);

	/** 'Gdstradeitem Error while populating gtin results' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_WHILE_POPULATING_GTIN_RESULTS = new ErrorResource(12712);

	/** 'Gdstradeitem Error while searching trade item' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_SEARCHING_TRADE_ITEM = new ErrorResource(12713);

	/** 'Gdstradeitem Tradeitem validation error' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_VALIDATION_ERROR = new ErrorResource(12714);

	/** 'Gdstradeitem Error could not start workflow' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_COULD_NOT_START_WORKFLOW = new ErrorResource(12715);

	/** 'Gdstradeitem Error duplicate link' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_DUPLICATE_LINK = new ErrorResource(12716);

	/** 'Gdstradeitem Error get interop attr' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_GET_INTEROP_ATTR = new ErrorResource(12717);

	/** 'Gdstradeitem Error retrieving ATTI attributes' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_RETRIEVING_ATTI_ATTRIBUTES = new ErrorResource(12718);

	/** 'Gdstradeitem Error Tradeitem link not found' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_LINK_NOT_FOUND = new ErrorResource(12719);

	/** 'Gdstradeitem Error removing link' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_REMOVING_LINK = new ErrorResource(12720);

	/** 'Gdstradeitem Error removing link attributes' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ERROR_REMOVING_LINK_ATTRIBUTES = new ErrorResource(12721);

	/** 'Gdstradeitem Error validation failed' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_VALIDATION_FAILED = new ErrorResource(12722);

	/** 'Gdstradeitem Error Could not move workflow entries' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_COULD_NOT_MOVE_WORKFLOW_ENTRIES = new ErrorResource(12723);

	/** 'Gdstradeitem Error User doesnt have permission for action get item details in itemchange enrichment for tradeitem' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_GET_ITEM_DETAILS_IN_ITEMCHANGE_ENRICHMENT_FOR_TRADEITEM = new ErrorResource(12724);

	/** 'Gdstradeitem Error User doesnt have permission for action save item in itemchange enrichment for tradeitem' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_USER_DONT_HAVE_PERMISSION_FOR_ACTION_SAVE_ITEM_IN_ITEMCHANGE_ENRICHMENT_FOR_TRADEITEM = new ErrorResource(12725);

	/** 'Gdstradeitem Error Tradeitem does not exist or not accessible for eanuccode' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_TRADEITEM_DOES_NOT_EXIST_OR_NOT_ACCESSIBLE_FOR_EANUCCCODE = new ErrorResource(12726);

	/** 'Gdstradeitem Error Invalid internal classification code' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_INVALID_INTERNAL_CLASSIFICATION_CODE = new ErrorResource(12727);

	/** 'Gdstradeitem Error No GPC category mapped to internal category' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_NO_GPC_CATEGORY_MAPPED_TO_INTERNAL_CATEGORY = new ErrorResource(12728);

	/** 'Gdstradeitem Error Action not allowed with status ' ErrorResource instance. */
	public static final ErrorResource GDSTRADEITEM_ERROR_ACTION_NOT_ALLOWED_WITH_STATUS = new ErrorResource(12729);

	/** 'Gdstradingpartner Error While Inserting Gln Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_INSERTING_GLN_GROUP = new ErrorResource(12730);

	/** 'Gdstradingpartner Error While Updating Gln Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_UPDATING_GLN_GROUP = new ErrorResource(12731);

	/** 'Gdstradingpartner Error While Deleting Gln Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DELETING_GLN_GROUP = new ErrorResource(12732);

	/** 'Gdstradingpartner Error Adding Partygln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_ADDING_PARTYGLN = new ErrorResource(12733);

	/** 'Gdstradingpartner Error While Removing Trading Partner' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_REMOVING_TRADING_PARTNER = new ErrorResource(12734);

	/** 'Gdstradingpartner Error In Adding Trading Partner Object' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_IN_ADDING_TRADING_PARTNER_OBJECT = new ErrorResource(12735);

	/** 'Gdstradingpartner Error In Adding Partygln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_IN_ADDING_PARTYGLN = new ErrorResource(12736);

	/** 'Gdstradingpartner Error While Adding Child Market Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_ADDING_CHILD_MARKET_GROUP = new ErrorResource(12737);

	/** 'Gdstradingpartner Error While Doing Todb For Market Group' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DOING_TODB_FOR_MARKET_GROUP = new ErrorResource(12738);

	/** 'Gdstradingpartner Error While Inserting Tp' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_INSERTING_TP = new ErrorResource(12739);

	/** 'Gdstradingpartner Error While Updating Tp' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_UPDATING_TP = new ErrorResource(12740);

	/** 'Gdstradingpartner Error While Deleting Tp' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DELETING_TP = new ErrorResource(12741);

	/** 'Gdstradingpartner Error Length Validation Failed For Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_LENGTH_VALIDATION_FAILED_FOR_GLN = new ErrorResource(12742);

	/** 'Gdstradingpartner Error Check Digit Validation Failed For Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_CHECK_DIGIT_VALIDATION_FAILED_FOR_GLN = new ErrorResource(12743);

	/** 'Gdstradingpartner Error Invalid Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_GLN = new ErrorResource(12744);

	/** 'Gdstradingpartner Error Country Name Not Found In Setattribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_COUNTRY_NAME_NOT_FOUND_IN_SETATTRIBUTE = new ErrorResource(12745);

	/** 'Gdstradingpartner Error Language Not Found In Setattribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_LANGUAGE_NOT_FOUND_IN_SETATTRIBUTE = new ErrorResource(12746);

	/** 'Gdstradingpartner Error Exception While Parsing Date' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_EXCEPTION_WHILE_PARSING_DATE = new ErrorResource(12747);

	/** 'Gdstradingpartner Error Language Name Not Found In Setattribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_LANGUAGE_NAME_NOT_FOUND_IN_SETATTRIBUTE = new ErrorResource(12748);

	/** 'Gdstradingpartner Error Austinexception' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_AUSTINEXCEPTION = new ErrorResource(12749);

	/** 'Gdstradingpartner Error While Retrieving Gln Identifier Lookup' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_RETRIEVING_GLN_IDENTIFIER_LOOKUP = new ErrorResource(12750);

	/** 'Gdstradingpartner Error Austin Error While Retrieving All Trade Items' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_ALL_TRADE_ITEMS = new ErrorResource(12751);

	/** 'Gdstradingpartner Error Error Returning Null While Retrieving All Trade Items' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_ALL_TRADE_ITEMS = new ErrorResource(12752);

	/** 'Gdstradingpartner Error Error While Retrieving All Trade Items' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_RETRIEVING_ALL_TRADE_ITEMS = new ErrorResource(12753);

	/** 'Gdstradingpartner Error Austin Error While Retrieving TM Variant' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_TM_VARIANT = new ErrorResource(12754);

	/** 'Gdstradingpartner Error Error Returning Null While Retrieving TM Variant' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_TM_VARIANT = new ErrorResource(12755);

	/** 'Gdstradingpartner Error While Retrieving TM Variant' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_RETRIEVING_TM_VARIANT = new ErrorResource(12756);

	/** 'Gdstradingpartner Error Austin Error While Retrieving All Target Markets' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_AUSTIN_ERROR_WHILE_RETRIEVING_ALL_TARGET_MARKETS = new ErrorResource(12757);

	/** 'Gdstradingpartner Error Error Returning Null While Retrieving All Target Markets' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_RETURNING_NULL_WHILE_RETRIEVING_ALL_TARGET_MARKETS = new ErrorResource(12758);

	/** 'Gdstradingpartner Error While Retrieving All Target Markets' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_RETRIEVING_ALL_TARGET_MARKETS = new ErrorResource(12759);

	/** 'Gdstradingpartner Error while setting attribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_SETTING_ATTRIBUTE = new ErrorResource(12760);

	/** 'Gdstradingpartner Error while saving tradingpartner info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_SAVING_TRADINGPARTNER_INFO = new ErrorResource(12761);

	/** 'Gdstradingpartner Error while modifing tradingpartner contact info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_MODIFING_TRADINGPARTNER_CONTACT_INFO = new ErrorResource(12762);

	/** 'Gdstradingpartner Error while modifing tradingpartner info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_MODIFING_TRADINGPARTNER_INFO = new ErrorResource(12763);

	/** 'Gdstradingpartner Error while starting tradingpartner workflow' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_STARTING_TRADINGPARTNER_WORKFLOW = new ErrorResource(12764);

	/** 'Gdstradingpartner Error while deleting tradingpartner info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DELETING_TRADINGPARTNER_INFO = new ErrorResource(12765);

	/** 'Gdstradingpartner Error Multiple Tp Found' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_MULTIPLE_TP_FOUND = new ErrorResource(12766);

	/** 'Gdstradingpartner Error Error While Deleting Tp Rolling Back' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_DELETING_TP_ROLLING_BACK = new ErrorResource(12767);

	/** 'Gdstradingpartner Error Gln Is Not Passed' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_GLN_NOT_PASSED = new ErrorResource(12768);

	/** 'Gdstradingpartner Error While Displaying Date Attribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_DISPLAYING_DATE_ATTRIBUTE = new ErrorResource(12769);

	/** 'Gdstradingpartner Error While Displaying Start Date Attribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_DISPLAYING_START_DATE_ATTRIBUTE = new ErrorResource(12770);

	/** 'Gdstradingpartner Error While Displaying End Date Attribute' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_DISPLAYING_END_DATE_ATTRIBUTE = new ErrorResource(12771);

	/** 'Gdstradingpartner Error While Saving Gln Group Info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_SAVING_GLN_GROUP_INFO = new ErrorResource(12772);

	/** 'Gdstradingpartner Error While Updating Gln Group Info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_UPDATING_GLN_GROUP_INFO = new ErrorResource(12773);

	/** 'Gdstradingpartner Error While Deleting Gln Group Info' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_WHILE_DELETING_GLN_GROUP_INFO = new ErrorResource(12774);

	/** 'Gdstradingpartner Error In Gln Group Search' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_IN_GLN_GROUP_SEARCH = new ErrorResource(12775);

	/** 'Gdstradingpartner Error Trading partner validation error trading partner is inactive hence new item cannot be processed' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_TRADING_PARTNER_VALIDATION_ERROR_TRADING_PARTNER_IS_INACTIVE_HENCE_NEW_ITEM_CANNOT_BE_PROCESSED = new ErrorResource(12776);

	/** 'Gdstradingpartner Error Trading partner validation error trading partner is inactive hence item delete cannot be processed' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_TRADING_PARTNER_VALIDATION_ERROR_TRADING_PARTNER_IS_INACTIVE_HENCE_ITEM_DELETE_CANNOT_BE_PROCESSED = new ErrorResource(12777);

	/** 'Gdstradingpartner Error Exception Occured While Getting Infromation Providers' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_EXCEPTION_OCCURED_WHILE_GETTING_INFROMATION_PROVIDERS = new ErrorResource(12778);

	/** 'Gdstradingpartner Error Duplicate Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_DUPLICATE_GLN = new ErrorResource(12779);

	/** 'Gdstradingpartner Error Invalid Targetmarket' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_TARGETMARKET = new ErrorResource(12780);

	/** 'Gdstradingpartner Error Error submit for approval' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_SUBMIT_FOR_APPROVAL = new ErrorResource(12781);

	/** 'Gdstradingpartner Error Error Setting Status' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_SETTING_STATUS = new ErrorResource(12782);

	/** 'Gdstradingpartner Error Error Getting Tp For Gln' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_GETTING_TP_FOR_GLN = new ErrorResource(12783);

	/** 'Gdstradingpartner Error Error In Tradingpartner Search' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_ERROR_IN_TRADINGPARTNER_SEARCH = new ErrorResource(12784);

	/** 'Gdstradingpartner Error Can not have special characters in tp name' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_CAN_NOT_HAVE_SPECIAL_CHARATERS_IN_TP_NAME = new ErrorResource(12785);

	/** 'Gdstradingpartner Error Invalid Gln Identifier' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_GLN_IDENTIFIER = new ErrorResource(12786);

	/** 'Gdstradingpartner Error Invalid Partner Type' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_PARTNER_TYPE = new ErrorResource(12787);

	/** 'Gdstradingpartner Error Invalid Targetmarket Param' ErrorResource instance. */
	public static final ErrorResource GDSTRADINGPARTNER_ERROR_INVALID_TARGETMARKET_PARAM = new ErrorResource(12788);

	/** 'Gdsattributegroup Info Global' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_GLOBAL = new InfoResource(12789);

	/** 'Gdsattributegroup Info Basic' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_BASIC = new InfoResource(12790);

	/** 'Gdsattributegroup Info General' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_GENERAL = new InfoResource(12791);

	/** 'Gdsattributegroup Info Tm Specific' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_TM_SPECIFIC = new InfoResource(12792);

	/** 'Gdsattributegroup Info Retailer' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_RETAILER = new InfoResource(12793);

	/** 'Gdsattributegroup Info Links' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_LINKS = new InfoResource(12794);

	/** 'Gdsattributegroup Info Nutrition' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_NUTRITION = new InfoResource(12795);

	/** 'Gdsattributegroup Info Hazardous materials' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_HAZARDOUS_MATERIALS = new InfoResource(12796);

	/** 'Gdsattributegroup Info Language' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_LANGUAGE = new InfoResource(12797);

	/** 'Gdsattributegroup Info Logistics' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_LOGISTICS = new InfoResource(12798);

	/** 'Gdsattributegroup Info Measures' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_MEASURES = new InfoResource(12799);

	/** 'Gdsattributegroup Info Additional descriptions' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_ADDITIONAL_DESCRIPTIONS = new InfoResource(12800);

	/** 'Gdsattributegroup Info Dsd Attributes' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_DSD_ATTRIBUTES = new InfoResource(12801);

	/** 'Gdsattributegroup Info Udex Uk Interoperability Attributes' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_UDEX_UK_INTEROPERABILITY_ATTRIBUTES = new InfoResource(12802);

	/** 'Gdsattributegroup Info Global Brand information' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_GLOBAL_BRAND_INFORMATION = new InfoResource(12803);

	/** 'Gdsattributegroup Info Global Organization information' InfoResource instance. */
	public static final InfoResource GDSATTRIBUTEGROUP_INFO_GLOBAL_ORGANIZATION_INFORMATION = new InfoResource(12804);

	/** 'Gdssetup Info Usage Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_USAGE_SH = new InfoResource(12805);

	/** 'Gdssetup Info Create Gds Schema Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_CREATE_GDS_SCHEMA_SH = new InfoResource(12806);

	/** 'Gdssetup Info Create Table Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_CREATE_TABLE_SH = new InfoResource(12807);

	/** 'Gdssetup Info Privileges Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_PRIVILEGES_SH = new InfoResource(12808);

	/** 'Gdssetup Info Importing Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_IMPORTING_SH = new InfoResource(12809);

	/** 'Gdssetup Info Create Mus Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_CREATE_MUS_SH = new InfoResource(12810);

	/** 'Gdssetup Info Load Search Param Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_LOAD_SEARCH_PARAM_SH = new InfoResource(12811);

	/** 'Gdssetup Info Import Report Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_IMPORT_REPORT_SH = new InfoResource(12812);

	/** 'Gdssetup Info Import Script Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_IMPORT_SCRIPT_SH = new InfoResource(12813);

	/** 'Gdssetup Info Load Wfl Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_LOAD_WFL_SH = new InfoResource(12814);

	/** 'Gdssetup Info Lookup Not Exist Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_LOOKUP_NOT_EXIST_SH = new InfoResource(12815);

	/** 'Gdssetup Info Supply Not Exist Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_SUPPLY_NOT_EXIST_SH = new InfoResource(12816);

	/** 'Gdssetup Info Gdsmsg Usage Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_USAGE_SH = new InfoResource(12817);

	/** 'Gdssetup Info Gdsmsg Starting Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_STARTING_SH = new InfoResource(12818);

	/** 'Gdssetup Info Gdsmsg Started Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_STARTED_SH = new InfoResource(12819);

	/** 'Gdssetup Info Gdsmsg Log Dir Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_LOG_DIR_SH = new InfoResource(12820);

	/** 'Gdssetup Info Gdsmsg Cannot Start Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_CANNOT_START_SH = new InfoResource(12821);

	/** 'Gdssetup Info Gdsmsg Aborting Existing Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_ABORTING_EXISTING_SH = new InfoResource(12822);

	/** 'Gdssetup Info Gdsmsg Stopping Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_STOPPING_SH = new InfoResource(12823);

	/** 'Gdssetup Info Gdsmsg Cannot Stop Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_CANNOT_STOP_SH = new InfoResource(12824);

	/** 'Gdssetup Info Gdsmsg Stopped Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_STOPPED_SH = new InfoResource(12825);

	/** 'Gdssetup Info Gdsmsg Finish Stopping Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_FINISH_STOPPING_SH = new InfoResource(12826);

	/** 'Gdssetup Info Gdsmsg Aborting Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_ABORTING_SH = new InfoResource(12827);

	/** 'Gdssetup Info Gdsmsg Cannot Abort Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_CANNOT_ABORT_SH = new InfoResource(12828);

	/** 'Gdssetup Info Gdsmsg Aborted Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_ABORTED_SH = new InfoResource(12829);

	/** 'Gdssetup Info Gdsmsg Finish Aborting Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_FINISH_ABORTING_SH = new InfoResource(12830);

	/** 'Gdssetup Info Gdsmsg Running Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_RUNNING_SH = new InfoResource(12831);

	/** 'Gdssetup Info Gdsmsg Queue Name Sh' InfoResource instance. */
	public static final InfoResource GDSSETUP_INFO_GDSMSG_QUEUE_NAME_SH = new InfoResource(12832);

	/** 'Gds Exception Info Global attributes are not verified' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_GLOBAL_ATTRIBUTES_ARE_NOT_VERIFIED = new InfoResource(12833);

	/** 'Gds Exception Info A variant exist for the gtin' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_A_VARIANT_EXIST_FOR_THE_GTIN = new InfoResource(12834);

	/** 'Gds Exception Info Item link exist could not delete gtin' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_ITEM_LINK_EXIST_COULD_NOT_DELETE_GTIN = new InfoResource(12835);

	/** 'Gds Exception Info Variant does not exist' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_VARIANT_DOES_NOT_EXIST = new InfoResource(12836);

	/** 'Gds Exception Info Transaction details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRANSACTION_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12837);

	/** 'Gds Exception Info Transaction message details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRANSACTION_MESSAGE_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12838);

	/** 'Gds Exception Info Transaction item details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRANSACTION_ITEM_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12839);

	/** 'Gds Exception Info Transaction link details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRANSACTION_LINK_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12840);

	/** 'Gds Exception Info Trading partner details not found for id {0}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_DETAILS_NOT_FOUND_FOR_ID_0 = new InfoResource(12841);

	/** 'Gds Exception Info Default Category is necessary for adding Market Group' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_DEFAULT_CATEGORY_IS_NECESSARY_FOR_ADDING_MARKET_GROUP = new InfoResource(12842);

	/** 'Gds Exception Info Market Group {0} already exists' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_0_ALREADY_EXISTS = new InfoResource(12843);

	/** 'Gds Exception Info Market Group {0} not Found' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_0_NOT_FOUND = new InfoResource(12844);

	/** 'Gds Exception Info Trading Partner {0} exists in Market Group {1}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_0_EXISTS_IN_MARKET_GROUP_1 = new InfoResource(12845);

	/** 'Gds Exception Info Trading Partner {0} not Found' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_0_NOT_FOUND = new InfoResource(12846);

	/** 'Gds Exception Info Trading Partner {0} not present in the Market Group {1}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_0_NOT_PRESENT_IN_THE_MARKET_GROUP_1 = new InfoResource(12847);

	/** 'Gds Exception Info Market Group {0} already present as child' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_0_ALREADY_PRESENT_AS_CHILD = new InfoResource(12848);

	/** 'Gds Exception Info Cannot Remove Market Group as it contains child Market Group nested inside' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_CANNOT_REMOVE_MARKET_GROUP_AS_IT_CONTAINS_CHILD_MARKET_GROUP_NESTED_INSIDE = new InfoResource(12849);

	/** 'Gds Exception Info Market Group {0} not present as child of Market Group {1}' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_0_NOT_PRESENT_AS_CHILD_OF_MARKET_GROUP_1 = new InfoResource(12850);

	/** 'Gds Exception Info Market Group not Found' InfoResource instance. */
	public static final InfoResource GDS_EXCEPTION_INFO_MARKET_GROUP_NOT_FOUND = new InfoResource(12851);

	/**
	 * Fields declared in an interface are implicitly public, static and final, so the modifiers
	 * here change nothing. Each InfoResource is built once, when the interface is first
	 * initialized, and every caller shares that one instance.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_ATTRIBUTE_NAME_VALUES =  new InfoResource(12852);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_NOTIFICATION_RECIPIENTS =  new InfoResource(12853);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_GENERATING_NOTIFICATION_REQUIRES_AT_LEAST_ONE_RECIPIENT =  new InfoResource(12854);
	static final public InfoResource GDS_EXCEPTION_INFO_FAILED_TO_CREATE_NOTIFICATION_ATLEAST_ONE_USER_SHOULD_BE_NOTIFIED =  new InfoResource(12855);
	static final public InfoResource GDS_EXCEPTION_INFO_FAILED_TO_CREATE_NOTIFICATION_MISSING_NOTIFICATION_TYPE =  new InfoResource(12856);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_COULD_NOT_BE_FOUND =  new InfoResource(12857);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_LINK_ALREADY_EXISTS_COLON_0_1 =  new InfoResource(12858);
	static final public InfoResource GDS_EXCEPTION_INFO_TOTAL_CHILD_LINK_QUANTITY_EXCEEDS_THE_PACK_VALUE_FOR_THE_LINK_0_1 =  new InfoResource(12859);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_LINK_COLON_0_1 =  new InfoResource(12860);
	static final public InfoResource GDS_EXCEPTION_INFO_LINK_CANNOT_BE_DELETED_COLON_0_1 =  new InfoResource(12861);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_LINK_NOT_FOUND_COLON_0_1 =  new InfoResource(12862);
	static final public InfoResource GDS_EXCEPTION_INFO_LINK_COULD_NOT_BE_DELETED_COLON_0_1 =  new InfoResource(12863);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_LINK =  new InfoResource(12864);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_ATTRIBUTE_VALUES =  new InfoResource(12865);
	static final public InfoResource GDS_EXCEPTION_INFO_DEFAULT_CATEGORY_IS_NECESSARY_FOR_ADDING_TRADING_PARTNER =  new InfoResource(12866);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_RECIPIENT_PREFERENCES =  new InfoResource(12867);
	static final public InfoResource GDS_EXCEPTION_INFO_ALERT_OPTION_NOT_SET_ERROR_CREATING_PREFERENCE_FOR_THE_USER =  new InfoResource(12868);
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_MODE_NOT_SET_ERROR_CREATING_PREFERENCE_FOR_THE_USER =  new InfoResource(12869);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_INVOKING_PREPROCESSOR =  new InfoResource(12870);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_INVOKING_GENERATOR =  new InfoResource(12871);
	static final public InfoResource GDS_EXCEPTION_INFO_ATTRIBUTE_GROUP_ID_0_PRESENT_IN_THE_CAP_BUT_NOT_IN_THE_ATTRGROUPNAME_ENUM =  new InfoResource(12872);
	/**
	 * Every reference binds to a constant's name exactly as written here. Renaming one means
	 * updating each use, while the code passed to InfoResource stays the same.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_NOT_ENOUGH_PRIVELEGES =  new InfoResource(12873);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_0_CLASSIFICATION =  new InfoResource(12874);
	static final public InfoResource GDS_EXCEPTION_INFO_LINK_BETWEEN_0_1_WAS_NOT_CREATED =  new InfoResource(12875);
	static final public InfoResource GDS_EXCEPTION_INFO_INFORMATION_PROVIDER_0_NOT_FOUND =  new InfoResource(12876);
	static final public InfoResource GDS_EXCEPTION_INFO_TARGET_MARKET_0_NOT_FOUND =  new InfoResource(12877);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_HIERARCHY_0 =  new InfoResource(12878);
	/**
	 * This entry differs from the one above only by the trailing _0, and the two hold separate
	 * codes, 12879 and 12878. Pick by name, not by how alike they read.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_HIERARCHY =  new InfoResource(12879);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_HIERARCHY_ONE_OR_MORE_TRADE_ITEM_LINK_IS_ALREADY_IN_WORKFLOW =  new InfoResource(12880);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ENTRY_LOCKED_ENTRYID_0 =  new InfoResource(12881);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ALREADY_CHECKEDOUT_0 =  new InfoResource(12882);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ATTRIBUTE_LOCKED_0 =  new InfoResource(12883);
	static final public InfoResource GDS_EXCEPTION_INFO_LINK_DOES_NOT_EXIST_BETWEEN_SPECIFIED_PARENT_0_AND_CHILD_1 =  new InfoResource(12884);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEM_ALREADY_CHECKED_OUT =  new InfoResource(12885);
	static final public InfoResource GDS_EXCEPTION_INFO_TRANSACTION_TYPE_NOT_FOUND_TRANSACTION_COULD_NOT_BE_CREATED =  new InfoResource(12886);
	static final public InfoResource GDS_EXCEPTION_INFO_NULL_VALUE_OBJECT =  new InfoResource(12887);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_COLON_IN_PUBLISH_SERVICE_0 =  new InfoResource(12888);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_COLON_0 =  new InfoResource(12889);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_TARGET_MARKETS =  new InfoResource(12890);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_CAN_NOT_BE_DELETED_FOR_STATUS_0 =  new InfoResource(12891);
	static final public InfoResource GDS_EXCEPTION_INFO_PRODUCT_TYPE_CAN_NOT_BE_CHANGED_AS_TRADEITEM_LINK_EXIST =  new InfoResource(12892);
	static final public InfoResource GDS_EXCEPTION_INFO_SOMETHING_WENT_WRONG =  new InfoResource(12893);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_PERFORM_SYSTEM_VALIDATION_RESULT =  new InfoResource(12894);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_NEW_ITEM_PUBLICATION =  new InfoResource(12895);
	/**
	 * This name and the one below share the same text up to _GTIN_0 and use consecutive codes,
	 * 12896 and 12897. The longer name adds the _TARGET_MARKET_1 and _INFORMATIONPROVIDER_2 parts.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_APPROVE_INITIAL_LOAD_ITEM_ALREADY_CHECKED_OUT_COLON_GTIN_0_TARGET_MARKET_1_INFORMATIONPROVIDER_2 =  new InfoResource(12896);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_APPROVE_INITIAL_LOAD_ITEM_ALREADY_CHECKED_OUT_COLON_GTIN_0 =  new InfoResource(12897);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_TRADEITEM_0 =  new InfoResource(12898);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADEITEM_DOES_NOT_EXIST_OR_NOT_ACCESSIBLE_FOR_EANUCCCODE_0 =  new InfoResource(12899);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_COLON_FILTER_ALREADY_EXISTS_PLEASE_CHANGE_FILTER_NAME =  new InfoResource(12900);
	static final public InfoResource GDS_EXCEPTION_INFO_FILTER_DOES_NOT_EXIST_CAN_NOT_UPDATE =  new InfoResource(12901);
	static final public InfoResource GDS_EXCEPTION_INFO_FILTER_DOES_NOT_EXIST_CAN_NOT_DELETE =  new InfoResource(12902);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_COLON_DUPLICATE_SUBSCRIPTION =  new InfoResource(12903);
	static final public InfoResource GDS_EXCEPTION_INFO_TRANSACTION_SUBSCRIPTION_DETAILS_NOT_FOUND_FOR_ID_0 =  new InfoResource(12904);
	static final public InfoResource GDS_EXCEPTION_INFO_TRANSACTION_FILTER_DETAILS_NOT_FOUND_FOR_ID_0 =  new InfoResource(12905);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_INITIAL_LOAD_PUBLICATION =  new InfoResource(12906);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_IGNORING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET =  new InfoResource(12907);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADEITEM_DOES_NOT_EXIST_FOR_SUPPLIED_GTIN_0_TM_1_IP_2 =  new InfoResource(12908);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_FAILED_ITEM_ALREADY_CHECKED_OUT =  new InfoResource(12909);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_DELETING_NOTIFICATION_0 =  new InfoResource(12910);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_CHANGE_PUBLICATION =  new InfoResource(12911);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_AGREEING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET =  new InfoResource(12912);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ATTEMPTING_TO_REVALIDATE_ITEM_CHANGE_MESSAGE_ITEM_NOT_SET =  new InfoResource(12913);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_REJECTING_REVIEWAL_PROCESS_MESSAGE_ITEM_NOT_SET =  new InfoResource(12914);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_CHANGE_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12915);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELETE_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12916);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELETE_PUBLICATION =  new InfoResource(12917);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELIST_PUBLICATION =  new InfoResource(12918);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_NEW_ITEM_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12919);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ATTEMPTING_TO_REVALIDATE_NEW_ITEM_MESSAGE_ITEM_NOT_SET =  new InfoResource(12920);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_APPROVING_NEW_ITEM_MESSAGE_ITEM_IS_NULL =  new InfoResource(12921);
	static final public InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN_TM_IP =  new InfoResource(12922);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_GET_SEARCHPARAMETER_BEAN_FROM_FACTORY =  new InfoResource(12923);
	static final public InfoResource GDS_EXCEPTION_INFO_GETQUERYITEMFAILURERESPONSE_COLON_COLON_ERROR_IN_PROCESSING_GETQUERYITEMFAILURERESPONSE_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12924);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_FOR_QUERY_SUBSCRIPTION_RESPONSE_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGE_0 =  new InfoResource(12925);
	static final public InfoResource GDS_EXCEPTION_INFO_QUERYSERVICE_COLON_COLON_ERROR_PROCESSING_QUERIED_ITEM_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12926);
	static final public InfoResource GDS_EXCEPTION_INFO_SUBSCRIPTION_NOT_FOUND =  new InfoResource(12927);
	static final public InfoResource GDS_EXCEPTION_INFO_GETCICREJECTRESPONSE_COLON_COLON_ERROR_IN_PROCESSING_CICREJECT_MESSAGE_ITEM_ID_IS_NULL =  new InfoResource(12928);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SEARCHING_CIN_TRADE_ITEMS =  new InfoResource(12929);
	static final public InfoResource GDS_EXCEPTION_INFO_FILTER_NOT_FOUND =  new InfoResource(12930);
	/**
	 * Like several later entries, this name describes a completed action rather than an error,
	 * despite the shared prefix.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATIONS_ARE_GENERATED =  new InfoResource(12931);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_INVOKING_ACTION =  new InfoResource(12932);
	static final public InfoResource GDS_EXCEPTION_INFO_ACTION_IS_NOT_ACCESSIBLE =  new InfoResource(12933);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_METHOD_INVOCATION_0 =  new InfoResource(12934);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_USER_NAME =  new InfoResource(12935);
    /**
     * These entries sit in the same numbered run as the ones above. The change in indentation from
     * here on does not affect the codes.
     */
    static final public InfoResource GDS_EXCEPTION_INFO_INVALID_PASSWORD =  new InfoResource(12936);
    static final public InfoResource GDS_EXCEPTION_INFO_COMPANY_CODE_IS_NOT_SET_IN_GDS_PROPERTIES_FILE =  new InfoResource(12937);
    static final public InfoResource GDS_EXCEPTION_INFO_INVALID_USERNAME_PASSWORD =  new InfoResource(12938);

    static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_COULD_NOT_BE_DELETED_MISSING_RECIPIENTS =  new InfoResource(12939);
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_FOR_USER_0_IS_DELETED =  new InfoResource(12940);
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_FOR_USER_0_COULD_NOT_BE_DELETED =  new InfoResource(12941);
	static final public InfoResource GDS_EXCEPTION_INFO_ENTRIES_NOT_FOUND_FOR_THE_TRADE_ITEM_HIERARCHY =  new InfoResource(12942);
	static final public InfoResource GDS_EXCEPTION_INFO_FILTER_0_NOT_FOUND_IN_ANY_WORKFLOW =  new InfoResource(12943);
	static final public InfoResource GDS_EXCEPTION_INFO_ENTRIES_NOT_FOUND_FOR_THE_FILTER_0 =  new InfoResource(12944);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_GET_SEARCHPARAMETER_BEAN_FROM_FACTORY_FOR_FILTER_SEARCH =  new InfoResource(12945);
	static final public InfoResource GDS_EXCEPTION_INFO_COLAREA_NOT_FOUND_0 =  new InfoResource(12946);
	static final public InfoResource GDS_EXCEPTION_INFO_STEPPATH_NOT_FOUND_0 =  new InfoResource(12947);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_MOVING_ENTRIES_IN_WORKFLOW_0 =  new InfoResource(12948);
	/**
	 * This entry and GDS_EXCEPTION_INFO_ERROR_WHILE_METHOD_INVOCATION_0 at 12934 differ only in
	 * the trailing _0, and each has its own code. Using one in place of the other changes which
	 * resource is selected.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_METHOD_INVOCATION =  new InfoResource(12949);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_INITIAL_LOAD =  new InfoResource(12950);
	static final public InfoResource GDS_EXCEPTION_INFO_THE_TRADEITEM_DETIALS_FOR_THIS_ITEM_DID_NOT_COME_IN_THE_MESSAGE =  new InfoResource(12951);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_APPROVING_INITIAL_LOAD =  new InfoResource(12952);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_REJECTING_INITIAL_LOAD =  new InfoResource(12953);
	/**
	 * This name, and others such as those from 12969 to 12976 and at 12979, read as outcomes that
	 * succeeded, yet they carry the same GDS_EXCEPTION_INFO prefix. The prefix alone does not mark
	 * a failure.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_GETITEMCHANGE_IS_SUCCESSFULL =  new InfoResource(12954);
	/**
	 * This is a separate code from
	 * GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_FAILED_ITEM_ALREADY_CHECKED_OUT at 12909, and the
	 * two names differ only by the _GTIN_0 ending.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_FAILED_ITEM_ALREADY_CHECKED_OUT_GTIN_0 =  new InfoResource(12955);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_SUBMITTED_FOR_ENRICHMENT =  new InfoResource(12956);
	static final public InfoResource GDS_EXCEPTION_INFO_SKIPPED_TRADE_ITEM_ENRICHMENT =  new InfoResource(12957);
	/**
	 * This has its own code, 12958, apart from
	 * GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN_TM_IP at 12922, although the names
	 * share everything up to the _IN_COMPLETEENRICHMENT ending.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN_TM_IP_IN_COMPLETEENRICHMENT =  new InfoResource(12958);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_INTERNAL_SYNCHRONIZATION_COMPLETED =  new InfoResource(12959);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_AGREEING_REVIEWAL_PROCESS =  new InfoResource(12960);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_ATTEMPTING_TO_REVALIDATE_INITIAL_LOAD =  new InfoResource(12961);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_REJECTING_REVIEWAL_PROCESS =  new InfoResource(12962);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_IGNORING_REVIEWAL_PROCESS =  new InfoResource(12963);
	static final public InfoResource GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0 =  new InfoResource(12964);
	static final public InfoResource GDS_EXCEPTION_INFO_GTIN_SAVED =  new InfoResource(12965);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_RETURNING_VALIDATION_RESULTS =  new InfoResource(12966);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_SEARCHING_TRADE_ITEM_GTIN_TM_IP_IS_NOT_SPECIFIED =  new InfoResource(12967);
	static final public InfoResource GDS_EXCEPTION_INFO_NOTIFICATION_DOES_NOT_EXIST =  new InfoResource(12968);
	static final public InfoResource GDS_EXCEPTION_INFO_FOLLOWING_TRADEITEMS_ARE_SUBMITTED_FOR_ENRICHMENT_N_0 =  new InfoResource(12969);
	static final public InfoResource GDS_EXCEPTION_INFO_ENRICHMENT_COMPLETED_SUCCESSFULLY =  new InfoResource(12970);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMCHANGE_IS_ACCEPTED_SUCCESSFULLY =  new InfoResource(12971);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMCHANGE_IS_SUBMITTED_SUCCESSFULLY_FOR_RE_VALIDATION =  new InfoResource(12972);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMCHANGE_IS_REJECTED_SUCCESSFULLY =  new InfoResource(12973);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMCHANGE_IS_IGNORED_SUCCESSFULLY =  new InfoResource(12974);
	static final public InfoResource GDS_EXCEPTION_INFO_VALIDATION_RESULTS_RETRIVED_SUCCESSFULLY =  new InfoResource(12975);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADEITEM_AND_TRADEITEMLINK_IS_RETRIVIED_SUCCESSFULLY =  new InfoResource(12976);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_0_1_2 =  new InfoResource(12977);
	static final public InfoResource GDS_EXCEPTION_INFO_0_NINITIAL_LOAD_APPROVAL_FAILED_ERROR_SAVING_TRADE_ITEM_GTIN_1_TARGET_MARKET_2_INFORMATIONPROVIDER_3 =  new InfoResource(12978);
	static final public InfoResource GDS_EXCEPTION_INFO_ITEMDELETE_IS_IGNORED_SUCCESSFULLY =  new InfoResource(12979);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELIST =  new InfoResource(12980);
	static final public InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_FOR_CURRECT_USER =  new InfoResource(12981);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELIST_IGNORE_DELIST =  new InfoResource(12982);
	static final public InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_ITEM_DELIST_REVALIDATE_DELIST =  new InfoResource(12983);
	/**
	 * This name and the one below differ only between PROCESS_ITEM_DELIST and APPROVE_DELIST_LOAD
	 * and use consecutive codes, 12984 and 12985.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_PROCESS_ITEM_DELIST_ITEM_ALREADY_CHECKED_OUT_COLON_GTIN_0_TARGET_MARKET_1_INFORMATIONPROVIDER_2 =  new InfoResource(12984);
	static final public InfoResource GDS_EXCEPTION_INFO_COULD_NOT_APPROVE_DELIST_LOAD_ITEM_ALREADY_CHECKED_OUT_COLON_GTIN_0_TARGET_MARKET_1_INFORMATIONPROVIDER_2 =  new InfoResource(12985);
	static final public InfoResource GDS_EXCEPTION_INFO_UNABLE_TO_DELIST_THE_ITEM =  new InfoResource(12986);
	/**
	 * The next free code after this block is 12988. Giving a new entry that number keeps the run
	 * unbroken and avoids sharing a code with an existing constant.
	 */
	static final public InfoResource GDS_EXCEPTION_INFO_UNABLE_TO_DELIST_THE_HIERARCHY =  new InfoResource(12987);

  // ***********************************************
  // GDS Exception info resource
  // ***********************************************
  public final static InfoResource GDS_EXCEPTION_INFO_0_NASSIGNING_CATEGORY_TO_NEW_ITEM_FAILED_ERROR_SAVING_TRADE_ITEM_GTIN_1_TARGET_MARKET_2_INFORMATIONPROVIDER_3 = new InfoResource(12988);
  /**
   * The ids here run without gaps from 12988 upward, one per constant, in the order declared; this
   * 12989 follows the 12988 of the first constant. Every field of an interface is implicitly
   * public, static and final, so each InfoResource is built once when the interface is initialized
   * and is shared by every class that reads or implements it. A repeated id would bind two names
   * to the same resource, so a new id must not already be in use.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_ASSIGNING_CATEGORY_TO_NEW_ITEM = new InfoResource(12989);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_APPROVING_NEW_ITEM = new InfoResource(12990);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_REJECTING_NEW_ITEM = new InfoResource(12991);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_NEW_ITEM_IGNORE = new InfoResource(12992);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_ATTEMPTING_TO_REVALIDATE_NEW_ITEM = new InfoResource(12993);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_GETTING_QUERY_SUBSCRIPTION_RESULTS = new InfoResource(12994);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_QUERY_ITEM = new InfoResource(12995);
  /**
   * This lookup message (12996) differs from the one at 13000, which names a search string
   * instead; the two ids are not interchangeable.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_NO_SEARCH_FOUND_FOR_0 = new InfoResource(12996);
  public final static InfoResource GDS_EXCEPTION_INFO_SCREENNAME_NOT_FOUND = new InfoResource(12997);
  public final static InfoResource GDS_EXCEPTION_INFO_SEARCH_NOT_IMPLEMENTED = new InfoResource(12998);
  public final static InfoResource GDS_EXCEPTION_INFO_INVALID_SEARCH_PARAMETERS_0 = new InfoResource(12999);
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEMS_FOUND_FOR_SEARCH_STRING_COLON_0 = new InfoResource(13000);
  /**
   * Three constants cover a GTIN with no item, each with its own id: this one at 13001,
   * ..._SUPPLIED_GTIN at 13010 and ..._SUPLIED_GTIN at 13016. Swapping one name for another
   * changes which resource is shown.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_0 = new InfoResource(13001);
  public final static InfoResource GDS_EXCEPTION_INFO_ENTRIES_NOT_FOUND_FOR_THE_TRADE_ITEM = new InfoResource(13002);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_IS_CREATED_SUCCESSFULLY = new InfoResource(13003);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADINGPARTNER_CONTACT_INFORMATION_UPDATED_SUCCESSFULLY = new InfoResource(13004);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADINGPARTNER_INFORMATION_UPDATED_SUCCESSFULLY = new InfoResource(13005);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADING_PARTNER_DELETED_SUCCESSFULLY = new InfoResource(13006);
  public final static InfoResource GDS_EXCEPTION_INFO_MULTIPLE_TRADING_PARTNER_FOUND = new InfoResource(13007);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_CREATED = new InfoResource(13008);
  public final static InfoResource GDS_EXCEPTION_INFO_GTIN_CREATED = new InfoResource(13009);
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN = new InfoResource(13010);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_GLOBAL_ATTRIBUTES_DATA_GTIN_SUPPLIED_IS_NULL = new InfoResource(13011);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_GLOBAL_ATTRIBUTES_DATA_GTIN_TM_IP_SUPPLIED_IS_NULL = new InfoResource(13012);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_CREATING_TMIP_VARAINT_GTIN_DOES_NOT_EXIST = new InfoResource(13013);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_CREATING_TMIP_VARAINT_GTIN_TM_IP_NOT_FOUND = new InfoResource(13014);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_CREATED = new InfoResource(13015);
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPLIED_GTIN = new InfoResource(13016);
  /**
   * This constant (13017, VARIANT_EXISTS) and the one at 13043 (VARIANT_EXIST) have nearly the
   * same name but separate ids. Each use refers to its own resource.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXISTS_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT = new InfoResource(13017);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_SUBMITTING_ITEM_FOR_ENRICHMENTGTIN_IS_NOT_SPECIFIED = new InfoResource(13018);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_ENRICHMENT = new InfoResource(13019);
  public final static InfoResource GDS_EXCEPTION_INFO_NO_ITEM_FOUND_FOR_THE_SUPPLIED_GTIN_TM_IP = new InfoResource(13020);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_SUBMITTED_FOR_APPROVAL = new InfoResource(13021);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_SUBMITTED_FOR_APPROVAL = new InfoResource(13022);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_GTIN_TM_IP_DOES_NOT_EXIST = new InfoResource(13023);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_SAVING_TRADE_ITEM_GTIN_TM_IP_NOT_FOUND = new InfoResource(13024);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_SAVED = new InfoResource(13025);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ATTRIBUTES_ARE_TRANSORA_COMPLIANT = new InfoResource(13026);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ATTRIBUTES_ARE_DATAPOOL_COMPLIANT = new InfoResource(13027);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_VARIANTS_NOT_DEFINED_FOR_THE_GTIN_0 = new InfoResource(13028);
  /**
   * The pairs at 13029/13030 and 13033/13034 separate "not found" from "wrong item found". The
   * first pair names GTIN, TM and IP; the second names only the GTIN.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_GTIN_0_TM_1_IP_2 = new InfoResource(13029);
  public final static InfoResource GDS_EXCEPTION_INFO_WRONG_TRADE_ITEM_FOUND_GTIN_0_TM_1_IP_2 = new InfoResource(13030);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_DELETED = new InfoResource(13031);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXIST_FOR_GTIN_0_PLS_DELETE_TM_IP_VARIANT_FIRST = new InfoResource(13032);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_NOT_FOUND_GTIN_0 = new InfoResource(13033);
  public final static InfoResource GDS_EXCEPTION_INFO_WRONG_TRADE_ITEM_FOUND_GTIN_0 = new InfoResource(13034);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_WITH_GTIN_0_IS_ALREADY_DELETED = new InfoResource(13035);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_WITH_GLOBALTRADEITEMNUMBER_0_DOES_NOT_EXIST = new InfoResource(13036);
  public final static InfoResource GDS_EXCEPTION_INFO_GLOBAL_ATTRIBUTES_ARE_SAVED_SUCCESSFULLY = new InfoResource(13037);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_DOES_NOT_EXIST_WITH_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2 = new InfoResource(13038);
  public final static InfoResource GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2 = new InfoResource(13039);
  public final static InfoResource GDS_EXCEPTION_INFO_LOCAL_ATTRIBUTES_ARE_SAVED_SUCCESSFULLY = new InfoResource(13040);
  public final static InfoResource GDS_EXCEPTION_INFO_INVALID_TRADEITEM_ATTRIBUTE_GLOBALTRADEITEMNUMBER_0_INFORMATIONPROVIDER_1 = new InfoResource(13041);
  public final static InfoResource GDS_EXCEPTION_INFO_VARIANT_SAVED = new InfoResource(13042);
  public final static InfoResource GDS_EXCEPTION_INFO_TM_IP_VARIANT_EXIST_CANT_SUBMIT_FOR_GLOBAL_ENRICHMENT = new InfoResource(13043);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_ENRICHMENT_COMPLETED = new InfoResource(13044);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_APPROVED_STATUS_CHANGED_TO_0 = new InfoResource(13045);
  /**
   * Six approved-or-rejected constants follow. Those from 13046 to 13048 name GTIN, target market
   * and information provider. Those from 13049 to 13051 name only the GTIN. Within each group, the
   * order is item, then modification, then deletion.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13046);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_MODIFICATION_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13047);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_TARGETMARKET_1_INFORMATIONPROVIDER_2_DELETION_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13048);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13049);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_MODIFICATION_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13050);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_GLOBALTRADEITEMNUMBER_0_DELETION_IS_ALREADY_APPROVED_REJECTED = new InfoResource(13051);
  public final static InfoResource GDS_EXCEPTION_INFO_WRONG_INPUT_FOUND_FOR_GTIN_TM_IP = new InfoResource(13052);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_DELETION_IS_ACCEPTED = new InfoResource(13053);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_DELETION_IS_REJECTED = new InfoResource(13054);
  public final static InfoResource GDS_EXCEPTION_INFO_SUBMITTED_FOR_TM_IP_VARIANT = new InfoResource(13055);
  public final static InfoResource GDS_EXCEPTION_INFO_INITIAL_LOAD_IS_SENT_TO_QUEUE = new InfoResource(13056);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_IS_SENT_TO_QUEUE_FOR_PUBLICATION = new InfoResource(13057);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_0_NOT_FOUND = new InfoResource(13058);
  public final static InfoResource GDS_EXCEPTION_INFO_LINKS_ARE_ADDED_TO_THE_EXCHANGE = new InfoResource(13059);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADE_ITEM_IS_SENT_TO_QUEUE_FOR_CHANGE_PUBLICATION = new InfoResource(13060);
  public final static InfoResource GDS_EXCEPTION_INFO_ATLEAST_ONE_TM_IP_NEEDS_TO_BE_IN_REGISTERED_STATUS = new InfoResource(13061);
  public final static InfoResource GDS_EXCEPTION_INFO_COMPLIANCE_CHECK_FAILED = new InfoResource(13062);
  public final static InfoResource GDS_EXCEPTION_INFO_TRADEITEM_IS_ALREADY_REGISTERED = new InfoResource(13063);
  
  
  

    /**
     * The blank lines and deeper indent before this line do not start a new range. The id 13064
     * follows directly from 13063.
     */
    public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_WHILE_MESSAGE_EXECUTION = new InfoResource(13064);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_MESSAGE = new InfoResource(13065);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INITIALIZATION_ERROR = new InfoResource(13066);
  /**
   * The ids 13067 and 13111 both cover a catalog entry with no catalog. They differ only in ending
   * with BO or TRADEITEMBO.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_BO = new InfoResource(13067);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_GENERATING_NOTIFICATION_FOR_RECIPIENT_0 = new InfoResource(13068);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_STARTING_WORKFLOW_0 = new InfoResource(13069);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_RETRIEVING_DATA_MAPPING_FILE_FOR_BEAN_0 = new InfoResource(13070);
  public final static InfoResource GDS_EXCEPTION_INFO_SERVICELOCATOR_FOR_DATAPOOL_0_NOT_FOUND = new InfoResource(13071);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_WAITING_FOR_CHILD_THREAD_COMPLETION = new InfoResource(13072);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_MESSAGE_PARTS = new InfoResource(13073);
  /**
   * The namespace-node failures split by source: INBOUND_PROPERTIES at 13074 and PROPERTIES at
   * 13082.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_INBOUND_PROPERTIES = new InfoResource(13074);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_LOADING_THE_DATAPOOLPROPERTY_FILE_0 = new InfoResource(13075);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_LOADING_THE_REGISTRY_FILE_0 = new InfoResource(13076);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_EXECUTING_NODE_MAPPINGS = new InfoResource(13077);
  public final static InfoResource GDS_EXCEPTION_INFO_BOTH_BO_AND_VO_ARE_NULL_AT_LEAST_ONE_IS_REQUIRED = new InfoResource(13078);
  public final static InfoResource GDS_EXCEPTION_INFO_INITIAL_VALUE_SPECIFIED_IS_NOT_IN_FORMAT_YYYY_COLON_MM_COLON_DD = new InfoResource(13079);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_LOADING_THE_PROPERTIES_BEAN_FOR_DATAPOOL_0 = new InfoResource(13080);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_LOADING_THE_PROPERTIES_FROM_PAYLOAD = new InfoResource(13081);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_NAME_SPACE_NODE_FROM_PROPERTIES = new InfoResource(13082);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_POST_PROCESSING_HANDLER_OF_TYPE_0 = new InfoResource(13083);
  public final static InfoResource GDS_EXCEPTION_INFO_DATA_BUILDER_FOR_DATAPOOL_0_NOT_FOUND = new InfoResource(13084);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_GETTING_THE_PRIMITIVE_PROPERTY_0 = new InfoResource(13085);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_GETTING_THE_PROPERTY_0 = new InfoResource(13086);
  public final static InfoResource GDS_EXCEPTION_INFO_UNABLE_TO_SET_THE_PROPERTY_VALUE_PROPERTYNAME_0 = new InfoResource(13087);
  public final static InfoResource GDS_EXCEPTION_INFO_CANNOT_ALLOCATE_LOCALIZED_DATA_HANDLER_OF_CLASS_0 = new InfoResource(13088);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_CREATING_THE_PATH = new InfoResource(13089);
  public final static InfoResource GDS_EXCEPTION_INFO_COULD_NOT_RETURN_THE_PROCESSOR_FOR_MESSAGE_TYPE_0 = new InfoResource(13090);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_FINDING_DATAPARSER_FOR_COMMAND_0 = new InfoResource(13091);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_FINDING_DATA_BUILDER_FOR_MESSAGE_TYPE_0 = new InfoResource(13092);
  /**
   * The response-handler null cases are kept apart. A null message response VO is 13093 and a null
   * response details VO is 13095.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_RESPONSE_HANDLER_MESSAGE_RESPONSE_VO_IS_NULL = new InfoResource(13093);
  /**
   * A missing transaction log has two ids, looked up by message id here (13094) and by entry id at
   * 13097.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGEID_0 = new InfoResource(13094);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_RESPONSE_HANDLER_RESPONSE_DETAILS_VO_IS_NULL = new InfoResource(13095);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_GTIN_TM_IP_0 = new InfoResource(13096);
  public final static InfoResource GDS_EXCEPTION_INFO_TRANSACTION_LOG_NOT_FOUND_FOR_ENTRYID_0 = new InfoResource(13097);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_INBOUND_MESSAGE_MESSAGE_ID_NOT_FOUND = new InfoResource(13098);
  /**
   * Item-not-found comes in three ids: plain at 13099, by parent GTIN at 13100 and by child GTIN
   * at 13101.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_0 = new InfoResource(13099);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_PARENT_GTIN_0 = new InfoResource(13100);
  public final static InfoResource GDS_EXCEPTION_INFO_ITEM_NOT_FOUND_FOR_CHILD_GTIN_0 = new InfoResource(13101);
  public final static InfoResource GDS_EXCEPTION_INFO_SERVICE_COULD_NOT_BE_INVOKED_VALUE_OBJECT_NOT_SET = new InfoResource(13102);
  public final static InfoResource GDS_EXCEPTION_INFO_MESSAGE_ITEM_IS_NULL_UNABLE_TO_LOG_TRANSACTION = new InfoResource(13103);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_OCCURRED_IN_OUTBOUND_MESSAGE_PROCESSOR = new InfoResource(13104);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_SETTING_NAMESPACE_ALIASES_TO_MESSAGE = new InfoResource(13105);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_FOR_OUTBOUND_MESSAGE_WITH_ID_0 = new InfoResource(13106);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_NEW_ITEM_DATA_BUILDING_STOPPED = new InfoResource(13107);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIC_MESSAGE = new InfoResource(13108);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIC_DATA_BUILDING_STOPPED = new InfoResource(13109);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_ITEM_PUBLICATION_MESSAGE = new InfoResource(13110);
  public final static InfoResource GDS_EXCEPTION_INFO_CATALOG_FOR_ENTRY_ID_0_NOT_FOUND_ERROR_CREATING_TRADEITEMBO = new InfoResource(13111);
  /**
   * Most "object info not found" constants name a fixed type, such as NEW_ITEM, CIC, CI, CIP, CIS
   * or market group. This one, 13112, names the type as 0 instead.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_0_DATA_BUILDING_STOPPED = new InfoResource(13112);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_ITEM_ADD_MESSAGE = new InfoResource(13113);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_SETTING_LOCALIZEDDATA = new InfoResource(13114);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CI_DATA_BUILDING_STOPPED = new InfoResource(13115);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CI_MESSAGE = new InfoResource(13116);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIP_DATA_BUILDING_STOPPED = new InfoResource(13117);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIP_MESSAGE = new InfoResource(13118);
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_MARKET_GROUP_DATA_BUILDING_STOPPED = new InfoResource(13119);
  public final static InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_CIS_MESSAGE = new InfoResource(13120);
  /**
   * The last id is 13121, so a constant appended after it takes 13122. Adding a constant in the
   * middle and renumbering would change the resource that every existing name refers to.
   */
  public final static InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_CIS_DATA_BUILDING_STOPPED = new InfoResource(13121);

	/**
	 * Every constant here wraps a distinct hex id, and the ids run without a gap from 0x3342 on
	 * this line to 0x340C on the last one. That makes 203 values (0x340C - 0x3342 = 202, plus
	 * one), each one above the line before it. The number passed to the constructor is the only
	 * thing that tells two constants apart, so no two may share one. Appending at 0x340D keeps the
	 * run unbroken.
	 */
	public static final InfoResource GDS_EXCEPTION_INFO_CATALOG_0_IS_NULL_COULD_NOT_CREATE_MESSAGE_ITEM = new InfoResource(0x3342);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_POPULATING_BOS_FROM_CIN_BEAN = new InfoResource(0x3343);
		
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_PROCESSING_INBOUND_MESSAGE_TRANSACTION_LOG_NOT_FOUND_FOR_MESSAGE_0 = new InfoResource(0x3344);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTION_0_FOR_MESSAGE_1 = new InfoResource(0x3345);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_SETTING_STATUS_FOR_SUBSCRIPTION_0 = new InfoResource(0x3346);
	
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_SETTING_STATUS_FOR_FILTER_0 = new InfoResource(0x3347);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_CREATING_NOTIFICATION_FOR_MESSAGE_ID_0_SOURCE_USER_NOT_FOUND = new InfoResource(0x3348);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_CREATING_NOTIFICATION_FOR_TYPE_0 = new InfoResource(0x3349);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_FETCHING_NOTIFICATION_MESSAGE_FOR_TYPE_0 = new InfoResource(0x334A);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0 = new InfoResource(0x334B);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_CIN_TRANSACTIONS_WORKFLOW_NAME_NOT_SET = new InfoResource(0x334C);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_LOGGING_TRANSACTIONS_FOR_CIN_MESSAGE = new InfoResource(0x334D);
	public static final InfoResource GDS_EXCEPTION_INFO_OBJECT_INFO_NOT_FOUND_FOR_TYPE_QUERY_ITEM_DATA_BUILDING_STOPPED = new InfoResource(0x334E);
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_QUERY_ITEM_MESSAGE = new InfoResource(0x334F);
	
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_WHILE_BUILDING_QUERY_WORKLIST_MESSAGE = new InfoResource(0x3350);
	/**
	 * The _1 suffix only keeps this name distinct from
	 * GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0 at 0x334B. The two are
	 * separate constants 6 ids apart (0x3351 - 0x334B), so using one in place of the other selects
	 * a different resource.
	 */
	public static final InfoResource GDS_EXCEPTION_INFO_ERROR_GETTING_USERS_FOR_NOTIFICATION_TYPE_0_1 = new InfoResource(0x3351);
	public static final InfoResource GDS_EXCEPTION_INFO_UNABLE_TO_LOAD_PAGE_PROPERLY = new InfoResource(0x3352);
	/**
	 * The GDS_GENERAL_INFO names continue the same numbering straight after the last exception id
	 * 0x3352. The change of prefix does not start a separate range. The exception group holds 17
	 * ids (0x3352 - 0x3342 = 16, plus one).
	 */
	public static final InfoResource GDS_GENERAL_INFO_ITEM_GTIN = new InfoResource(0x3353);
	public static final InfoResource GDS_GENERAL_INFO_GLOBAL_TRADE_ITEM_NUMBER = new InfoResource(0x3354);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_DESCRIPTION = new InfoResource(0x3355);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_NAME = new InfoResource(0x3356);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_GLN = new InfoResource(0x3357);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_NAME = new InfoResource(0x3358);
	public static final InfoResource GDS_GENERAL_INFO_SEARCH = new InfoResource(0x3359);
	public static final InfoResource GDS_GENERAL_INFO_CREATE_SUBSCRIPTION = new InfoResource(0x335A);
	public static final InfoResource GDS_GENERAL_INFO_ENTER_SEARCH_VALUE = new InfoResource(0x335B);
	public static final InfoResource GDS_GENERAL_INFO_NEW_DOCUMENT = new InfoResource(0x335C);
	public static final InfoResource GDS_GENERAL_INFO_OK = new InfoResource(0x335D);
	public static final InfoResource GDS_GENERAL_INFO_BACK = new InfoResource(0x335E);
	public static final InfoResource GDS_GENERAL_INFO_LOGOUT = new InfoResource(0x335F);
	public static final InfoResource GDS_GENERAL_INFO_DELETE_CHILD_LINKS = new InfoResource(0x3360);
	public static final InfoResource GDS_GENERAL_INFO_SELECT_THE_CHILD_TO_DELETE = new InfoResource(0x3361);
	public static final InfoResource GDS_GENERAL_INFO_QUANTITY = new InfoResource(0x3362);
	/**
	 * Only the _COLON suffix separates this from GDS_GENERAL_INFO_DELETE_CHILD_LINKS at 0x3360,
	 * three ids lower. They are two constants with two ids.
	 */
	public static final InfoResource GDS_GENERAL_INFO_DELETE_CHILD_LINKS_COLON = new InfoResource(0x3363);
	public static final InfoResource GDS_GENERAL_INFO_DELETE_LINK = new InfoResource(0x3364);
	public static final InfoResource GDS_GENERAL_INFO_TEMPORARY_GTIN = new InfoResource(0x3365);
	public static final InfoResource GDS_GENERAL_INFO_HIERARCHY_EDIT = new InfoResource(0x3366);
	public static final InfoResource GDS_GENERAL_INFO_INVALID_SELECTION_NOT_A_LEAF_NODE = new InfoResource(0x3367);
	public static final InfoResource GDS_GENERAL_INFO_PLEASE_SELECT_A_GTIN = new InfoResource(0x3368);
	public static final InfoResource GDS_GENERAL_INFO_HIERARCHY_DOES_NOT_HAVE_CHILD = new InfoResource(0x3369);
	public static final InfoResource GDS_GENERAL_INFO_QUANTITY_SHOULD_BE_ENTERED = new InfoResource(0x336A);
	public static final InfoResource GDS_GENERAL_INFO_PLEASE_ENTER_A_NUMBER = new InfoResource(0x336B);
	public static final InfoResource GDS_GENERAL_INFO_THE_VALUE_FOR_THIS_FIELD_CANOT_BE_ZERO = new InfoResource(0x336C);
	public static final InfoResource GDS_GENERAL_INFO_THE_VALUE_FOR_QUANTITY_IS_TOO_LARGE = new InfoResource(0x336D);
	public static final InfoResource GDS_GENERAL_INFO_SAVE = new InfoResource(0x336E);
	public static final InfoResource GDS_GENERAL_INFO_ADD_CHILD = new InfoResource(0x336F);
	/**
	 * This singular name at 0x3370 is a different constant from
	 * GDS_GENERAL_INFO_DELETE_CHILD_LINKS at 0x3360 and GDS_GENERAL_INFO_DELETE_LINK at 0x3364.
	 * Similar names here do not imply neighbouring ids.
	 */
	public static final InfoResource GDS_GENERAL_INFO_DELETE_CHILD_LINK = new InfoResource(0x3370);
	public static final InfoResource GDS_GENERAL_INFO_COMPLETE_APPROVAL = new InfoResource(0x3371);
	public static final InfoResource GDS_GENERAL_INFO_SUBMIT_FOR_APPROVAL = new InfoResource(0x3372);
	public static final InfoResource GDS_GENERAL_INFO_APPROVE = new InfoResource(0x3373);
	public static final InfoResource GDS_GENERAL_INFO_REJECT = new InfoResource(0x3374);
	public static final InfoResource GDS_GENERAL_INFO_MOVE_TOOLBAR = new InfoResource(0x3375);
	public static final InfoResource GDS_GENERAL_INFO_LINK_STATUS = new InfoResource(0x3376);
	public static final InfoResource GDS_GENERAL_INFO_HIGHEST_HIERARCHIES_EXIST = new InfoResource(0x3377);
	public static final InfoResource GDS_GENERAL_INFO_ADD_LINKS = new InfoResource(0x3378);
	public static final InfoResource GDS_GENERAL_INFO_GTIN = new InfoResource(0x3379);
	public static final InfoResource GDS_GENERAL_INFO_NAME = new InfoResource(0x337A);
	public static final InfoResource GDS_GENERAL_INFO_TYPE = new InfoResource(0x337B);
	/**
	 * This is a separate constant from GDS_GENERAL_INFO_ADD_LINKS at 0x3378, four ids lower. The
	 * suffix does not make the ids adjacent.
	 */
	public static final InfoResource GDS_GENERAL_INFO_ADD_LINKS_1 = new InfoResource(0x337C);
	public static final InfoResource GDS_GENERAL_INFO_NEXT = new InfoResource(0x337D);
	public static final InfoResource GDS_GENERAL_INFO_NEXT_STEP = new InfoResource(0x337E);
	public static final InfoResource GDS_GENERAL_INFO_FIND_ITEMS = new InfoResource(0x337F);
	public static final InfoResource GDS_GENERAL_INFO_ENETERING_SEARCH_GTIN = new InfoResource(0x3380);
	public static final InfoResource GDS_GENERAL_INFO_ADVANCED_SEARCH = new InfoResource(0x3381);
	public static final InfoResource GDS_GENERAL_INFO_NO_SEARCH_RESULTS = new InfoResource(0x3382);
	public static final InfoResource GDS_GENERAL_INFO_PRODUCT_TYPE_COLON = new InfoResource(0x3383);
	public static final InfoResource GDS_GENERAL_INFO_INFORMATION_PROVIDER_GLN_COLON = new InfoResource(0x3384);
	public static final InfoResource GDS_GENERAL_INFO_MANUFACTURER_GLN_COLON = new InfoResource(0x3385);
	/**
	 * This is one of three distinct GTIN entries with a colon or plain name. GDS_GENERAL_INFO_GTIN
	 * at 0x3379 and GDS_GENERAL_INFO_ITEM_GTIN at 0x3353 each hold their own id.
	 */
	public static final InfoResource GDS_GENERAL_INFO_GTIN_COLON = new InfoResource(0x3386);
	public static final InfoResource GDS_GENERAL_INFO_PRODUCT_NAME_COLON = new InfoResource(0x3387);
	public static final InfoResource GDS_GENERAL_INFO_GTIN_NAME_COLON = new InfoResource(0x3388);
	public static final InfoResource GDS_GENERAL_INFO_DESCRIPTION_COLON = new InfoResource(0x3389);
	public static final InfoResource GDS_GENERAL_INFO_BRAND_NAME_COLON = new InfoResource(0x338A);
	public static final InfoResource GDS_GENERAL_INFO_TARGET_MARKET_COLON = new InfoResource(0x338B);
	public static final InfoResource GDS_GENERAL_INFO_INFORMATION_PROVIDER_NAME_COLON = new InfoResource(0x338C);
	public static final InfoResource GDS_GENERAL_INFO_BRAND_OWNER_NAME_COLON = new InfoResource(0x338D);
	public static final InfoResource GDS_GENERAL_INFO_DATAPOOL_CATEGORY_DESCRIPTION_COLON = new InfoResource(0x338E);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_COLON = new InfoResource(0x338F);
	public static final InfoResource GDS_GENERAL_INFO_MANUFACTURER_NAME_COLON = new InfoResource(0x3390);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_COLON = new InfoResource(0x3391);
	public static final InfoResource GDS_GENERAL_INFO_ORDERING_UNIT_INDICATOR_COLON = new InfoResource(0x3392);
	public static final InfoResource GDS_GENERAL_INFO_ADD_TM = new InfoResource(0x3393);
	public static final InfoResource GDS_GENERAL_INFO_FIND_TARGET_MARKETS = new InfoResource(0x3394);
	public static final InfoResource GDS_GENERAL_INFO_VIEW = new InfoResource(0x3395);
	public static final InfoResource GDS_GENERAL_INFO_PREVIOUS_PAGE = new InfoResource(0x3396);
	public static final InfoResource GDS_GENERAL_INFO_NEXT_PAGE = new InfoResource(0x3397);
	public static final InfoResource GDS_GENERAL_INFO_RESULT_NAME = new InfoResource(0x3398);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_DETAIL = new InfoResource(0x3399);
	public static final InfoResource GDS_GENERAL_INFO_CONTACT_EXISTS = new InfoResource(0x339A);
	public static final InfoResource GDS_GENERAL_INFO_CONTACT_EDIT = new InfoResource(0x339B);
	public static final InfoResource GDS_GENERAL_INFO_PARTNER_DETAILS = new InfoResource(0x339C);
	public static final InfoResource GDS_GENERAL_INFO_GLN_GROUP_DETAIL = new InfoResource(0x339D);
	public static final InfoResource GDS_GENERAL_INFO_FIND_GLN_GROUP = new InfoResource(0x339E);
	public static final InfoResource GDS_GENERAL_INFO_GLN_GROUP = new InfoResource(0x339F);
	public static final InfoResource GDS_GENERAL_INFO_COLON = new InfoResource(0x33A0);
	/**
	 * ALL at 0x33A1 sits directly below the letter block, and GDS_GENERAL_INFO_COLON is just under
	 * it at 0x33A0.
	 */
	public static final InfoResource GDS_GENERAL_INFO_ALL = new InfoResource(0x33A1);
	/**
	 * A through Z take 0x33A2 to 0x33BB, one id per letter in alphabetical order, so letter n (A =
	 * 0) sits at 0x33A2 + n. For example, M is n = 12, which gives 0x33AE. Inserting an entry
	 * inside this block means renumbering every letter after it.
	 */
	public static final InfoResource GDS_GENERAL_INFO_A = new InfoResource(0x33A2);
	public static final InfoResource GDS_GENERAL_INFO_B = new InfoResource(0x33A3);
	public static final InfoResource GDS_GENERAL_INFO_C = new InfoResource(0x33A4);
	public static final InfoResource GDS_GENERAL_INFO_D = new InfoResource(0x33A5);
	public static final InfoResource GDS_GENERAL_INFO_E = new InfoResource(0x33A6);
	public static final InfoResource GDS_GENERAL_INFO_F = new InfoResource(0x33A7);
	public static final InfoResource GDS_GENERAL_INFO_G = new InfoResource(0x33A8);
	public static final InfoResource GDS_GENERAL_INFO_H = new InfoResource(0x33A9);
	public static final InfoResource GDS_GENERAL_INFO_I = new InfoResource(0x33AA);
	public static final InfoResource GDS_GENERAL_INFO_J = new InfoResource(0x33AB);
	public static final InfoResource GDS_GENERAL_INFO_K = new InfoResource(0x33AC);
	public static final InfoResource GDS_GENERAL_INFO_L = new InfoResource(0x33AD);
	public static final InfoResource GDS_GENERAL_INFO_M = new InfoResource(0x33AE);
	public static final InfoResource GDS_GENERAL_INFO_N = new InfoResource(0x33AF);
	public static final InfoResource GDS_GENERAL_INFO_O = new InfoResource(0x33B0);
	public static final InfoResource GDS_GENERAL_INFO_P = new InfoResource(0x33B1);
	public static final InfoResource GDS_GENERAL_INFO_Q = new InfoResource(0x33B2);
	public static final InfoResource GDS_GENERAL_INFO_R = new InfoResource(0x33B3);
	public static final InfoResource GDS_GENERAL_INFO_S = new InfoResource(0x33B4);
	public static final InfoResource GDS_GENERAL_INFO_T = new InfoResource(0x33B5);
	public static final InfoResource GDS_GENERAL_INFO_U = new InfoResource(0x33B6);
	public static final InfoResource GDS_GENERAL_INFO_V = new InfoResource(0x33B7);
	public static final InfoResource GDS_GENERAL_INFO_W = new InfoResource(0x33B8);
	public static final InfoResource GDS_GENERAL_INFO_X = new InfoResource(0x33B9);
	public static final InfoResource GDS_GENERAL_INFO_Y = new InfoResource(0x33BA);
	public static final InfoResource GDS_GENERAL_INFO_Z = new InfoResource(0x33BB);
	/**
	 * This is the 27th entry of the letter block and sits right after Z: 0x33A2 + 26 = 0x33BC.
	 */
	public static final InfoResource GDS_GENERAL_INFO_0_9 = new InfoResource(0x33BC);
	public static final InfoResource GDS_GENERAL_INFO_TARGET_MARKET_RESULT = new InfoResource(0x33BD);
	public static final InfoResource GDS_GENERAL_INFO_ACCESS_NOT_EXISTED_APPLICATION_OR_NONE_PRIVELEGES = new InfoResource(0x33BE);
	public static final InfoResource GDS_GENERAL_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH = new InfoResource(0x33BF);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_EDIT = new InfoResource(0x33C0);
	public static final InfoResource GDS_GENERAL_INFO_DO_YOU_WANT_TO_PROCEED = new InfoResource(0x33C1);
	public static final InfoResource GDS_GENERAL_INFO_REQUIRED_FIELD = new InfoResource(0x33C2);
	public static final InfoResource GDS_GENERAL_INFO_MODIFY_TRADING_PARTNER = new InfoResource(0x33C3);
	public static final InfoResource GDS_GENERAL_INFO_SELECT_PARTNERS = new InfoResource(0x33C4);
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_SEARCH = new InfoResource(0x33C5);
	public static final InfoResource GDS_GENERAL_INFO_EXPLORE_TRADING_PARTNER_TRANSACTION = new InfoResource(0x33C6);
	public static final InfoResource GDS_GENERAL_INFO_SEARCH_RESULTS = new InfoResource(0x33C7);
	public static final InfoResource GDS_GENERAL_INFO_GLN = new InfoResource(0x33C8);
	public static final InfoResource GDS_GENERAL_INFO_PARTNER_NAME = new InfoResource(0x33C9);
	public static final InfoResource GDS_GENERAL_INFO_ROLE = new InfoResource(0x33CA);
	public static final InfoResource GDS_GENERAL_INFO_STATUS = new InfoResource(0x33CB);
	public static final InfoResource GDS_GENERAL_INFO_DETAILS = new InfoResource(0x33CC);
	public static final InfoResource GDS_GENERAL_INFO_CONTACT_COLON = new InfoResource(0x33CD);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_ID_COLON = new InfoResource(0x33CE);
	public static final InfoResource GDS_GENERAL_INFO_DATE_RANGE_FROM_COLON = new InfoResource(0x33CF);
	public static final InfoResource GDS_GENERAL_INFO_TO_COLON = new InfoResource(0x33D0);
	/**
	 * This colon variant differs from GDS_GENERAL_INFO_GLN at 0x33C8, nine ids lower, and from
	 * GDS_GENERAL_INFO_GLN_COLON_1 further down. All three are separate constants.
	 */
	public static final InfoResource GDS_GENERAL_INFO_GLN_COLON = new InfoResource(0x33D1);
	public static final InfoResource GDS_GENERAL_INFO_PARTNER_NAME_COLON = new InfoResource(0x33D2);
	public static final InfoResource GDS_GENERAL_INFO_PARTY_ROLE_COLON = new InfoResource(0x33D3);
	public static final InfoResource GDS_GENERAL_INFO_CITY_NAME_COLON = new InfoResource(0x33D4);
	public static final InfoResource GDS_GENERAL_INFO_COUNTRY_COLON = new InfoResource(0x33D5);
	public static final InfoResource GDS_GENERAL_INFO_LANGUAGE_COLON = new InfoResource(0x33D6);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_PROCESS_COLON = new InfoResource(0x33D7);
	/**
	 * The plain form is kept apart from GDS_GENERAL_INFO_TRANSACTION_ID_COLON at 0x33CE. The two
	 * ids differ by 10 (0x33D8 - 0x33CE = 0x0A).
	 */
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_ID = new InfoResource(0x33D8);
	public static final InfoResource GDS_GENERAL_INFO_DATE = new InfoResource(0x33D9);
	public static final InfoResource GDS_GENERAL_INFO_CLEAR_DATE = new InfoResource(0x33DA);
	public static final InfoResource GDS_GENERAL_INFO_EXPLORE = new InfoResource(0x33DB);
	public static final InfoResource GDS_GENERAL_INFO_TRADER = new InfoResource(0x33DC);
	public static final InfoResource GDS_GENERAL_INFO_SEARCH_TRADING_PARTNER = new InfoResource(0x33DD);
	public static final InfoResource GDS_GENERAL_INFO_SEARCH_TRANSACTIONS = new InfoResource(0x33DE);
	public static final InfoResource GDS_GENERAL_INFO_CATEGORY_MANAGER = new InfoResource(0x33DF);
	public static final InfoResource GDS_GENERAL_INFO_AUTHORIZATIONS = new InfoResource(0x33E0);
	public static final InfoResource GDS_GENERAL_INFO_ADMINISTRATOR = new InfoResource(0x33E1);
	public static final InfoResource GDS_GENERAL_INFO_WORKFLOW_MANAGER = new InfoResource(0x33E2);
	/**
	 * This is a separate constant from GDS_GENERAL_INFO_GLN_COLON at 0x33D1, 18 ids lower (0x33E3
	 * - 0x33D1 = 0x12). Only the suffix tells the names apart, so pick by id, not by name.
	 */
	public static final InfoResource GDS_GENERAL_INFO_GLN_COLON_1 = new InfoResource(0x33E3);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_TYPE_COLON = new InfoResource(0x33E4);
	public static final InfoResource GDS_GENERAL_INFO_GLN_ROLE_COLON = new InfoResource(0x33E5);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTION_DETAIL = new InfoResource(0x33E6);
	public static final InfoResource GDS_GENERAL_INFO_TRANSACTIONS = new InfoResource(0x33E7);
	public static final InfoResource GDS_GENERAL_INFO_CLASSIFICATION_INFORMATION = new InfoResource(0x33E8);
	public static final InfoResource GDS_GENERAL_INFO_UDEX_CATEGORY_DESCRIPTION_COLON = new InfoResource(0x33E9);
	public static final InfoResource GDS_GENERAL_INFO_GPC_CATEGORY_CODE_COLON = new InfoResource(0x33EA);
	public static final InfoResource GDS_GENERAL_INFO_GPC_CATEGORY_DESCRIPTION_COLON = new InfoResource(0x33EB);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_UDEX_COLON = new InfoResource(0x33EC);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_UDEX_COLON = new InfoResource(0x33ED);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_CODE_GPC_COLON = new InfoResource(0x33EE);
	public static final InfoResource GDS_GENERAL_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC_COLON = new InfoResource(0x33EF);
	public static final InfoResource GDS_GENERAL_INFO_UDEX_CATEGORY_CODE_COLON = new InfoResource(0x33F0);
	public static final InfoResource GDS_GENERAL_INFO_EDIT = new InfoResource(0x33F1);
	public static final InfoResource GDS_GENERAL_INFO_VIEW_EDIT_ITEM_CLASSIFICATION = new InfoResource(0x33F2);
	public static final InfoResource GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL = new InfoResource(0x33F3);
	/**
	 * This is separate from GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL, which holds the id just below
	 * at 0x33F3. Swapping the two names in a caller changes the resource it gets.
	 */
	public static final InfoResource GDS_GENERAL_INFO_VIEW_FULL_ITEM_DETAIL_1 = new InfoResource(0x33F4);
	public static final InfoResource GDS_GENERAL_INFO_VALIDATION_RESULTS = new InfoResource(0x33F5);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_DETAIL = new InfoResource(0x33F6);
	public static final InfoResource GDS_GENERAL_INFO_SELECT_PARTNER = new InfoResource(0x33F7);
	/**
	 * The six RETAILER entries take consecutive ids 0x33F8 to 0x33FD, six in all (0x33FD - 0x33F8
	 * = 5, plus one), ending just before GDS_GENERAL_INFO_ETC at 0x33FE.
	 */
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_NORTH_EAST = new InfoResource(0x33F8);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_NORTH_WEST = new InfoResource(0x33F9);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_SOUTH_EAST = new InfoResource(0x33FA);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_SOUTH_WEST = new InfoResource(0x33FB);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_EASTERN = new InfoResource(0x33FC);
	public static final InfoResource GDS_GENERAL_INFO_RETAILER_WESTERN = new InfoResource(0x33FD);
	public static final InfoResource GDS_GENERAL_INFO_ETC = new InfoResource(0x33FE);
	public static final InfoResource GDS_GENERAL_INFO_GLOBAL_ATTRIBUTES_FOR_ALL_VARIANTS = new InfoResource(0x33FF);
	/**
	 * The low byte rolls over here, 0x33FF + 1 = 0x3400. The run stays contiguous with the line
	 * above despite the change in the upper digits.
	 */
	public static final InfoResource GDS_GENERAL_INFO_PRODUCT_HIERARCHY_INFORMATION = new InfoResource(0x3400);
	public static final InfoResource GDS_GENERAL_INFO_EXISTING_HIERARCHY = new InfoResource(0x3401);
	public static final InfoResource GDS_GENERAL_INFO_INCOMING_HIERARCHY = new InfoResource(0x3402);
	/**
	 * The digit after the prefix is part of the name only. The id still follows the run at 0x3403,
	 * one past GDS_GENERAL_INFO_INCOMING_HIERARCHY.
	 */
	public static final InfoResource GDS_GENERAL_INFO_1_TARGET_MARKET = new InfoResource(0x3403);
	public static final InfoResource GDS_GENERAL_INFO_2_TRADING_PARTNER = new InfoResource(0x3404);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_VARIANT_STATUS_COLON = new InfoResource(0x3405);
	public static final InfoResource GDS_GENERAL_INFO_LAST_MODIFIED_COLON = new InfoResource(0x3406);
	public static final InfoResource GDS_GENERAL_INFO_EAN_UCC_CODE_COLON = new InfoResource(0x3407);
	public static final InfoResource GDS_GENERAL_INFO_EAN_UCC_CODE_TYPE_COLON = new InfoResource(0x3408);
	public static final InfoResource GDS_GENERAL_INFO_CORE_EXTENSION_COLON = new InfoResource(0x3409);
	public static final InfoResource GDS_GENERAL_INFO_GLOBAL_ATTRIBUTES = new InfoResource(0x340A);
	public static final InfoResource GDS_GENERAL_INFO_ITEM_LINKS = new InfoResource(0x340B);
	/**
	 * This is the highest id in this interface. The next free value in the run is 0x340D.
	 */
	public static final InfoResource GDS_GENERAL_INFO_VARIANT_ATTRIBUTES = new InfoResource(0x340C);

	/**
	 * The fields hold objects, not compile-time constants, so callers read them at run time and
	 * the number is never inlined into their code. A changed id therefore reaches callers without
	 * recompiling them. All fields are created together when the interface is first initialized.
	 * SUBSCRIPTIONDEMANDSTATUS takes 13724 and 13725, and TRADEITEMSUPPLYSTATUS follows at 13726
	 * through 13749, 24 ids.
	 */
	public static final InfoResource GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_SUBMITTED_TO_DELETE = new InfoResource(13724);
	
	public static final InfoResource GDS_GENERAL_INFO_SUBSCRIPTIONDEMANDSTATUS_DELETION_FAILURE = new InfoResource(13725);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_EDITED = new InfoResource(13726);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_SUBMITTED_FOR_REGISTRATION = new InfoResource(13727);	

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DRAFT = new InfoResource(13728);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED = new InfoResource(13729);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DELETED_LOCALLY = new InfoResource(13730);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_GLOBAL_ENRICHMENT_COMPLETED = new InfoResource(13731);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_PENDING_VARIANT_CREATION = new InfoResource(13732);	

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DRAFT_WITH_VARIANT = new InfoResource(13733);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_COMPLETE = new InfoResource(13734);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_COMPLIANT = new InfoResource(13735);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_VALID = new InfoResource(13736);	

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_READY_FOR_REGISTRATION = new InfoResource(13737);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_APPROVED = new InfoResource(13738);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_NOT_APPROVED = new InfoResource(13739);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANT = new InfoResource(13740);	
		
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANT_APPROVAL_PENDING = new InfoResource(13741);	
		
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_LOCALLY = new InfoResource(13742);	
		
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_DELETED = new InfoResource(13743);	

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REJECTED = new InfoResource(13744);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFY_REJECTED = new InfoResource(13745);	
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED_GS1 = new InfoResource(13746);

	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTERED_GS1_NON_COMPLIANT = new InfoResource(13747);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_REGISTRATION_FAILED = new InfoResource(13748);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADEITEMSUPPLYSTATUS_MODIFIED_COMPLIANCE_PENDING = new InfoResource(13749);
	
	/**
	 * TRUE and FALSE are two message ids, 13750 and 13751, not Boolean values, and cannot stand in
	 * for one.
	 */
	public static final InfoResource GDS_GENERAL_INFO_TRUE = new InfoResource(13750);	

	public static final InfoResource GDS_GENERAL_INFO_FALSE = new InfoResource(13751);	
	
	
	
	
	
	/**
	 * The blank lines above leave no gap in the numbering: 13751 is followed directly by 13752.
	 */
	public static final InfoResource GDS_GENERAL_INFO_ADD_ITEM_S = new InfoResource(13752);	
	
	public static final InfoResource GDS_GENERAL_INFO_ADD_ITEM_LINKS = new InfoResource(13753);	
	
	public static final InfoResource GDS_GENERAL_INFO_SUBMIT_ITEMS_LINKS_FOR_PUBLICATION = new InfoResource(13754);
	
	public static final InfoResource GDS_GENERAL_INFO_PUBLISH_NEW_ITEMS = new InfoResource(13755);	
	
	public static final InfoResource GDS_GENERAL_INFO_SYNCHRONIZE_CHANGES = new InfoResource(13756);	
	
	public static final InfoResource GDS_GENERAL_INFO_UNLINK_ITEM_LINKS = new InfoResource(13757);
	
	public static final InfoResource GDS_GENERAL_INFO_SEND_ITEM_UNLINK_MESSAGE = new InfoResource(13758);
	
	public static final InfoResource GDS_GENERAL_INFO_WEEK_OF_0_TO_1 = new InfoResource(13759);
	
	public static final InfoResource GDS_GENERAL_INFO_UNABLE_TO_PROCESS_THE_REQUEST = new InfoResource(13760);	
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_PUBLISH = new InfoResource(13761);	
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_PARENT_CHILD_OF_LINK = new InfoResource(13762);
	
	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_TRADING_PARTNERS_AND_MARKET_GROUP = new InfoResource(13763);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_PUBLICATION_SUMMARY_AND_SEND = new InfoResource(13764);	
	
	public static final InfoResource GDS_GENERAL_INFO_SET_DATE_FOR_PUBLICATION = new InfoResource(13765);	
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_DATE_TO_ADD_ITEM = new InfoResource(13766);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_ITEM_ADD_SUMMARY_AND_SEND = new InfoResource(13767);	
		
	public static final InfoResource GDS_GENERAL_INFO_SELECT_DATE_TO_ADD_ITEM_LINK = new InfoResource(13768);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_ITEM_LINK_ADD_SUMMARY_AND_SEND = new InfoResource(13769);
	
	public static final InfoResource GDS_GENERAL_INFO_PICK_SYNCHRONIZE_DATE = new InfoResource(13770);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_SYNCHRONIZATION_SUMMARY_AND_SEND = new InfoResource(13771);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_FOR_INITIAL_LOAD = new InfoResource(13772);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_INITIAL_LOAD_SUMMARY_AND_SEND = new InfoResource(13773);	
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_ITEM_UNLINK_SUMMARY_AND_SEND = new InfoResource(13774);	
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_UPDATE = new InfoResource(13775);
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_SUMMARY_AND_SYNCHRONIZE_WITH_SUBSCRIBERS = new InfoResource(13776);			
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_SEND = new InfoResource(13777);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_SUBSCRIBE_TO = new InfoResource(13778);
	
	public static final InfoResource GDS_GENERAL_INFO_SET_DATE_FOR_SUBSCRIPTION = new InfoResource(13779);	
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_SUBSCRIPTION_SUMMARY_AND_SEND = new InfoResource(13780);
	
	public static final InfoResource GDS_GENERAL_INFO_NEW = new InfoResource(13781);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSED = new InfoResource(13782);
	
	public static final InfoResource GDS_GENERAL_INFO_FAILED = new InfoResource(13783);
	
	public static final InfoResource GDS_GENERAL_INFO_FILTERS = new InfoResource(13784);
	
	public static final InfoResource GDS_GENERAL_INFO_CLICK_ITEM_TO_SELECT = new InfoResource(13785);
	
	public static final InfoResource GDS_GENERAL_INFO_PARTNER_TYPE = new InfoResource(13786);
	
	public static final InfoResource GDS_GENERAL_INFO_ENTER_LOGINDETAIL = new InfoResource(13787);
	
	public static final InfoResource GDS_GENERAL_INFO_APPROVAL_LABEL = new InfoResource(13788);
	
	public static final InfoResource GDS_GENERAL_INFO_WELCOME_USER = new InfoResource(13789);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_IP = new InfoResource(13790);
		
	public static final InfoResource GDS_GENERAL_INFO_ALL_USER_ACTIONS = new InfoResource(13791);
	
	public static final InfoResource GDS_GENERAL_INFO_ALL_USERS = new InfoResource(13792);
	
	/**
	 * The GDSTRADEITEMLINKSUPPLYSTATUSENUM entries take 13793 through 13797 and are separate from
	 * the TRADEITEMSUPPLYSTATUS entries. A link status and an item status with similar suffixes,
	 * such as MODIFIED_LOCAL and MODIFIED_LOCALLY, never share an id.
	 */
	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_CREATED = new InfoResource(13793);	
	
	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_MODIFIED_LOCAL = new InfoResource(13794);
	
	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_PENDING_APPROVAL = new InfoResource(13795);
	
	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_SUBMITTED_FOR_UNLINKING = new InfoResource(13796);	

	public static final InfoResource GDS_GENERAL_INFO_GDSTRADEITEMLINKSUPPLYSTATUSENUM_UNLINKING_FAILED = new InfoResource(13797); 
	
	public static final InfoResource GDS_GENERAL_INFO_FIND_PRODUCT_HANDLING_INSTRUCTION = new InfoResource(13798);
	
	public static final InfoResource GDS_GENERAL_INFO_NOT_SPECIFIED = new InfoResource(13799);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_WISHED_TO_RECEIVE_PARTIAL = new InfoResource(13800);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_WISHED_TO_RECEIVE_FULL = new InfoResource(13801);
	
	public static final InfoResource GDS_GENERAL_INFO_LEFT_BRACKET_RIGHT_BRACKET = new InfoResource(13802);	

	public static final InfoResource GDS_GENERAL_INFO_TRADING_PARTNER_COUNTRY_COLON = new InfoResource(13803);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ALL_THE_PARAMETERS = new InfoResource(13804);
	
	public static final InfoResource GDS_GENERAL_INFO_ADD_REASON_FOR_REJECTION_OF_THE_TRADE_ITEM = new InfoResource(13805);
	
	public static final InfoResource GDS_GENERAL_INFO_ENTER_THE_REASON_FOR_REJECTION = new InfoResource(13806);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADE_ITEM_REJECTION_HISTORY = new InfoResource(13807);
	
	public static final InfoResource GDS_GENERAL_INFO_USER_NAME = new InfoResource(13808);
	
	public static final InfoResource GDS_GENERAL_INFO_COMMENTS = new InfoResource(13809);
		
	public static final InfoResource GDS_GENERAL_INFO_REJECTION_TYPE = new InfoResource(13810);
	
	public static final InfoResource GDS_GENERAL_INFO_THIS_ITEM_HAS_NEVER_BEEN_REJECTED = new InfoResource(13811);
	
	public static final InfoResource GDS_GENERAL_INFO_VIEW_REJECTION_HISTORY = new InfoResource(13812);
	
	public static final InfoResource GDS_GENERAL_INFO_ITEM_REJECTION_REASON_NOT_ENTERED = new InfoResource(13813);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADE_ITEM_MODIFICATION_REJECTED = new InfoResource(13814);
	
	public static final InfoResource GDS_GENERAL_INFO_GLOBAL_ITEM_MODIFICATION_REJECTED = new InfoResource(13815);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADE_ITEM_CREATION_REJECTED = new InfoResource(13816);
	
	public static final InfoResource GDS_GENERAL_INFO_TRADE_ITEM_DELETION_REJECTED = new InfoResource(13817);
	
	public static final InfoResource GDS_GENERAL_INFO_PREFERENCES = new InfoResource(13818);
	
	public static final InfoResource GDS_GENERAL_INFO_NOTIFICATION_PREFERENCE_ATTRIBUTES = new InfoResource(13819);
	
	public static final InfoResource GDS_GENERAL_INFO_TYPE_OF_EMAIL_NOTIFICATION = new InfoResource(13820);
	
	public static final InfoResource GDS_GENERAL_INFO_DEFAULT = new InfoResource(13821);
	
	/**
	 * DEFAULT and DEFAULT_1 are distinct ids, 13821 and 13822. Only the suffix separates the
	 * names, so the one chosen decides which resource is used.
	 */
	public static final InfoResource GDS_GENERAL_INFO_DEFAULT_1 = new InfoResource(13822);
	
	public static final InfoResource GDS_GENERAL_INFO_CUSTOM = new InfoResource(13823);
	
	public static final InfoResource GDS_GENERAL_INFO_ROLE_SEARCH = new InfoResource(13824);	
	
	public static final InfoResource GDS_GENERAL_INFO_ROLE_NAME = new InfoResource(13825);
	
	public static final InfoResource GDS_GENERAL_INFO_FILTER_SEARCH = new InfoResource(13826);	

	public static final InfoResource GDS_GENERAL_INFO_PUBLISH_BUYINGLISTS = new InfoResource(13827);
	
	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_BUYINGLISTS = new InfoResource(13828);	
	
	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_EXTRA_FILTERS = new InfoResource(13829);

	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_EXTRA_GLNS = new InfoResource(13830);
	
	public static final InfoResource GDS_GENERAL_INFO_CHOOSE_GLN_GROUPS = new InfoResource(13831);	
		
	/**
	 * The _1 suffix marks a separate id, 13832, not a variant of another constant in this file.
	 */
	public static final InfoResource GDS_GENERAL_INFO_BUYINGLIST_COLON_1 = new InfoResource(13832);
	
	public static final InfoResource GDS_GENERAL_INFO_SEARCH_BUYINGLISTS = new InfoResource(13833);
	
	public static final InfoResource GDS_GENERAL_INFO_APPLY_EXTRA_FILTERS = new InfoResource(13834);
	
	public static final InfoResource GDS_GENERAL_INFO_ATTACH_GLNS = new InfoResource(13835);
		
	public static final InfoResource GDS_GENERAL_INFO_SELECT_EXTRA_GLNS = new InfoResource(13836);
	
	public static final InfoResource GDS_GENERAL_INFO_SUMMARY = new InfoResource(13837);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECTED_ITEMS = new InfoResource(13838);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECTED_GLNS = new InfoResource(13839);
		
	public static final InfoResource GDS_GENERAL_INFO_CLEAR = new InfoResource(13840);
	
	public static final InfoResource GDS_GENERAL_INFO_PAGE = new InfoResource(13841);
	
	public static final InfoResource GDS_GENERAL_INFO_OUT_OF = new InfoResource(13842);
	
	/**
	 * The limit of 100 appears only in the name. This constant carries id 13843 and enforces
	 * nothing itself, so any length check lives outside it.
	 */
	public static final InfoResource GDS_GENERAL_INFO_YOU_CAN_ENTER_MAXIMUM_OF_100_CHARACTERS = new InfoResource(13843);
	
	/**
	 * PAGE_0 (13844) and PAGE (13841) are separate ids, as are RESULT_OUT_OF (13845) and OUT_OF
	 * (13842). Swapping one for its near namesake selects a different resource.
	 */
	public static final InfoResource GDS_GENERAL_INFO_PAGE_0 = new InfoResource(13844);
	
	public static final InfoResource GDS_GENERAL_INFO_RESULT_OUT_OF = new InfoResource(13845);
	
	public static final InfoResource GDS_GENERAL_INFO_DELETE_PUBLICATION = new InfoResource(13846);
	
	public static final InfoResource GDS_GENERAL_INFO_SET_PUBLICATION_DELETE_DATE = new InfoResource(13847);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_DATE_TO_DELETE_PUBLICATION_S = new InfoResource(13848);

	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_FOR_PUBLICATION_DELETE = new InfoResource(13849);	
	
	/**
	 * SELECT_ITEMS_FOR_PUBLICATION_DELETE (13849) and SELECT_ITEMS_TO_DELETE_PUBLICATIONS (13850)
	 * differ only in wording but hold different ids.
	 */
	public static final InfoResource GDS_GENERAL_INFO_SELECT_ITEMS_TO_DELETE_PUBLICATIONS = new InfoResource(13850);
			
	
	public static final InfoResource GDS_GENERAL_INFO_REVIEW_PUBLICATION_DELETE_SUMMARY_AND_SEND = new InfoResource(13851);
		
	public static final InfoResource GDS_GENERAL_INFO_DATE_FOR_PUBLICATION_DELETE_COLON = new InfoResource(13852);
	
	public static final InfoResource GDS_GENERAL_INFO_SELECT_FOR_PUB_DELETE_FROM_AVAILABLE_TRADING_PARTNERS = new InfoResource(13853);
		
	public static final InfoResource GDS_GENERAL_INFO_SUBMIT_FOR_PUBLICATION_DELETE = new InfoResource(13854);
	
	public static final InfoResource GDS_GENERAL_INFO_COMMIT_PUBLICATION_DELETE = new InfoResource(13855);
		
	public static final InfoResource GDS_GENERAL_INFO_PUBLICATION_TYPE = new InfoResource(13856);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSOR_START_TIME = new InfoResource(13857);	
	
	public static final InfoResource GDS_GENERAL_INFO_QUEUE_CONNECTION_STARTED = new InfoResource(13858);
	
	public static final InfoResource GDS_GENERAL_INFO_DOCUMENT_UPLOADED_TO_DOCSTORE = new InfoResource(13859);
		
	public static final InfoResource GDS_GENERAL_INFO_XML_FILE_PATH = new InfoResource(13860);

	public static final InfoResource GDS_GENERAL_INFO_GETING_QUERY_DEFINITION = new InfoResource(13861);	
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_MESSAGE_EXCEPTION = new InfoResource(13862);
	
	public static final InfoResource GDS_GENERAL_INFO_NO_OF_MESSAGES_TO_PROCESS = new InfoResource(13863);	
	
	public static final InfoResource GDS_GENERAL_INFO_COMPLETED_PROCESSING_EXTENSION_ATTRIBUTES = new InfoResource(13864);
	
	public static final InfoResource GDS_GENERAL_INFO_NO_TARGET_MARKET_EXTENSION_ATTRIBUTES_TO_PROCESS = new InfoResource(13865);
		
	public static final InfoResource GDS_GENERAL_INFO_NO_ERRORS_PROCEED_WITH_XML_GENERATION = new InfoResource(13866);

	public static final InfoResource GDS_GENERAL_INFO_NO_HIERARCHY_MAPPINGS_CREATED_BETWEEN_THE_UDEX_GPC_CLASSIFICATION_AND_INTERNAL_CLASSIFICATION = new InfoResource(13867);	
	
	public static final InfoResource GDS_GENERAL_INFO_COMMITED_TO_DB = new InfoResource(13868);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_INITIAL_LOAD_MESSAGE = new InfoResource(13869);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_NEW_MESSAGE = new InfoResource(13870);	
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_CHANGE_MESSAGE = new InfoResource(13871);	
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_CORRECT_MESSAGE = new InfoResource(13872);
	
	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_DE_LIST_ACCEPT_MESSAGE = new InfoResource(13873);

	public static final InfoResource GDS_GENERAL_INFO_PROCESSING_ITEM_WITHDRAW_ACCEPT_MESSAGE = new InfoResource(13874);	
	
	public static final InfoResource GDS_GENERAL_INFO_SENDING_THE_MESSAGE_TO_THE_DATAPOOL = new InfoResource(13875);	
	
	public static final InfoResource GDS_GENERAL_INFO_ITEM_IS_IN_DELETE_WF_BUT_USER_DOESNT_HAVE_RIGHT_FOR_APPROVE_REJECT_DELETED_ITEM = new InfoResource(13876);

	public static final InfoResource GDS_GENERAL_INFO_ITEM_IS_IN_APPROVE_WF_BUT_USER_DOESNT_HAVE_RIGHT_FOR_APPROVE_REJECT = new InfoResource(13877);	
	
	
	/**
	 * From here the prefix changes to GDS_JAVASCRIPT_INFO_, but the numbering carries straight on
	 * from the general block: 13877 is followed by 13878. This block runs to 13895, 18 ids.
	 */
	public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH = new InfoResource(13878);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_TYPE_A_VALID_VALUE = new InfoResource(13879);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_NOT_CORRECT_SETUP_OF_THIS_PAGE = new InfoResource(13880);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_QUANTITY = new InfoResource(13881);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_DATE = new InfoResource(13882);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_IS_A_REQUIRED_FIELD = new InfoResource(13883);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_ALL_NUMERIC = new InfoResource(13884);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_PRODUCT_TYPE = new InfoResource(13885);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_GTIN_NAME = new InfoResource(13886);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_BRAND_NAME = new InfoResource(13887);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_INTERNAL_CATEGORY = new InfoResource(13888);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_DATAPOOL_CATEGORY = new InfoResource(13889);	
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_MUST_BE_NUMERIC = new InfoResource(13890);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CONTAINS_SPECIAL_CHARACTERS = new InfoResource(13891);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CANNOT_HAVE_SPACES = new InfoResource(13892);

	public static final InfoResource GDS_JAVASCRIPT_INFO_OWNING_ORGANIZATION_CANNOT_BE_LESS_THAN_ZERO = new InfoResource(13893);
	
	public static final InfoResource GDS_JAVASCRIPT_INFO_PACK_IS_A_REQUIRED_FIELD = new InfoResource(13894);	
	
	/**
	 * Last id in this file. Appending the next entry as 13896 keeps the run here unbroken.
	 */
	public static final InfoResource GDS_JAVASCRIPT_INFO_PACK_IS_A_NUMERIC_FIELD = new InfoResource(13895);

    /**
     * The numbers run from 13896 with no gap, one per constant, up to 14056 on the last line. An
     * entry appended after it would take 14057 to keep the run unbroken. Changing an existing
     * number changes which InfoResource every caller of that constant receives, so existing
     * numbers should stay where they are.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_PACK = new InfoResource(13896);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PACK_CANNOT_HAVE_DECIMAL_PLACES = new InfoResource(13897);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PACK_CANNOT_HAVE_SPACES = new InfoResource(13898);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INNER_PACK_IS_NUMERIC = new InfoResource(13899);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INNER_PACK_CANNOT_HAVE_SPACES = new InfoResource(13900);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INNER_PACK_CANNOT_HAVE_DECIMAL_PLACES = new InfoResource(13901);

    public static final InfoResource GDS_JAVASCRIPT_INFO_SHTMAX_IS_NUMERIC = new InfoResource(13902);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SHTMAX_CANOT_HAVE_SPACES = new InfoResource(13903);

    public static final InfoResource GDS_JAVASCRIPT_INFO_SHTMIN_IS_NUMERIC = new InfoResource(13904);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SHTMIN_CANOT_HAVE_SPACES = new InfoResource(13905);
    public static final InfoResource GDS_JAVASCRIPT_INFO_METRIC_SIZE_IS_NUMERIC = new InfoResource(13906);
    
    public static final InfoResource GDS_JAVASCRIPT_INFO_METRIC_SIZE_CANOT_BE_NEGATIVE = new InfoResource(13907);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_METRIC_MEASUREMENT = new InfoResource(13908);

    public static final InfoResource GDS_JAVASCRIPT_INFO_IMPERIAL_SIZE_IS_NUMERIC = new InfoResource(13909);
    public static final InfoResource GDS_JAVASCRIPT_INFO_IMPERIAL_SIZE_CANOT_BE_NEGATIVE = new InfoResource(13910);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_MEASUREMENT_SCALE = new InfoResource(13911);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NUM_OF_ITEMS_IS_NUMERIC = new InfoResource(13912);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NUM_OF_ITEMS_CANOT_BE_NEGATIVE = new InfoResource(13913);

    public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_GPC_CATEGORY = new InfoResource(13914);

    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_CANNOT_HAVE_DECIMAL_PLACES = new InfoResource(13915);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_MUST_BE_ALL_NUMERIC = new InfoResource(13916);

    public static final InfoResource GDS_JAVASCRIPT_INFO_NAME = new InfoResource(13917);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NO_SEARCH_RESULTS = new InfoResource(13918);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEM = new InfoResource(13919);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGET_MARKETS = new InfoResource(13920);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGET_MARKET = new InfoResource(13921);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLOBAL_ATTRIBUTES_MODIFIED = new InfoResource(13922);
    public static final InfoResource GDS_JAVASCRIPT_INFO_MANDATORY_FIELD = new InfoResource(13923);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DEFINE_TAB_NAMES_FIRST = new InfoResource(13924);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NO_DATA_IN_THIS_TAB = new InfoResource(13925);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ROLE_IS_A_REQUIRED_FIELD = new InfoResource(13926);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EFFECTIVE_END_DATE_LESS_THAN_START_DATE = new InfoResource(13927);
    public static final InfoResource GDS_JAVASCRIPT_INFO_REQURIED_TRADING_PARTNER_NAME = new InfoResource(13928);
    public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_CONTACT_NAME = new InfoResource(13929);
    /**
     * This constant and GDS_JAVASCRIPT_INFO_INVALID_TRADING_PARTNER_NAME further down use the same
     * words in a different order, but they carry different numbers, 13930 and 13964. Swapping one
     * for the other changes the number a caller passes on.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_INVALID = new InfoResource(13930);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_EMAIL = new InfoResource(13931);

    public static final InfoResource GDS_JAVASCRIPT_INFO_DEFINE_STEP_NAMES_FIRST = new InfoResource(13932);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_MAKE_A_VALID_SELECTION = new InfoResource(13933);

    // Date range validation
    public static final InfoResource GDS_JAVASCRIPT_INFO_TO_DATE_MUST_AFTER_FROM_DATE = new InfoResource(13934);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_FROM_DATE = new InfoResource(13935);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_TO_DATE = new InfoResource(13936);

    public static final InfoResource GDS_JAVASCRIPT_INFO_CANNOT_DELETE_GROUP = new InfoResource(13937);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_GROUP_TO_DELETE = new InfoResource(13938);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CANNOT_DELETE_THE_BASE_GROUP = new InfoResource(13939);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_A_POSITION_TO_MOVE = new InfoResource(13940);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_ATTRIBUTE_IS_ALREADY_IN_THE_SAME_POSITION = new InfoResource(13941);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_CANOT_HAVE_DECIMAL_PLACES = new InfoResource(13942);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_CANNOT_LESS_THAN_ONE = new InfoResource(13943);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_MUST_BE_ENTERED_IF_CODE_IS_ENTERED = new InfoResource(13944);
    public static final InfoResource GDS_JAVASCRIPT_INFO_UDEX_CATEGORY_IS_A_REQUIRED_FIELD = new InfoResource(13945);

    public static final InfoResource GDS_JAVASCRIPT_INFO_EDIT = new InfoResource(13946);
    public static final InfoResource GDS_JAVASCRIPT_INFO_VIEW = new InfoResource(13947);

    /**
     * The _1 suffix is part of the name callers must use. No GTIN constant with this wording and
     * without the suffix is declared in this file.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_IS_A_REQUIRED_FIELD_1 = new InfoResource(13948);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD = new InfoResource(13949);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGETMARKET_IS_A_REQUIRED_FIELD = new InfoResource(13950);
    /**
     * This name differs from GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD only by the _1 suffix,
     * yet it holds 13951 where that one holds 13949. The two are separate constants and cannot be
     * merged without moving callers to a single number.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_IS_A_REQUIRED_FIELD_1 = new InfoResource(13951);

    public static final InfoResource GDS_JAVASCRIPT_INFO_REQUIRED_PARTNER_NAME = new InfoResource(13952);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARTNER_NAME_CONTAINS_SPECIAL_CHARACTERS = new InfoResource(13953);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_ADDRESS = new InfoResource(13954);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_CITY = new InfoResource(13955);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_ADDRESS_PLEASE_RE_ENTER = new InfoResource(13956);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_STATE_PROVINCE = new InfoResource(13957);
    public static final InfoResource GDS_JAVASCRIPT_INFO_COUNTRY_IS_A_REQUIRED_FIELD = new InfoResource(13958);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_POSTAL_CODE = new InfoResource(13959);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_END_DATE = new InfoResource(13960);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_START_DATE = new InfoResource(13961);

    public static final InfoResource GDS_JAVASCRIPT_INFO_START_DATE_SHOULD_BE_FUTURE_DATE = new InfoResource(13962);
    public static final InfoResource GDS_JAVASCRIPT_INFO_END_DATE_SHOULD_BE_FUTURE_DATE = new InfoResource(13963);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_TRADING_PARTNER_NAME = new InfoResource(13964);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER = new InfoResource(13965);

    public static final InfoResource GDS_JAVASCRIPT_INFO_NO_DATA = new InfoResource(13966);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ACCESS_NOT_EXISTED_APPLICATION_OR_NONE_PRIVELEGES = new InfoResource(13967);

    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_13_CHARACTERS = new InfoResource(13968);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_NUMBER_CONTAINS_DECIMAL_PLACE = new InfoResource(13969);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NO_VALUES_ENTERED = new InfoResource(13970);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_TYPE_REQUIRED = new InfoResource(13971);
    /**
     * GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_IS_A_REQUIRED_FIELD is spelled differently and holds 14016,
     * not 13972. Code that refers to one does not pick up the other.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_REQUIRED = new InfoResource(13972);
    /**
     * GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_A_NUMERIC_FIELD is similar in wording but holds 14001,
     * not 13973. The two stay distinct.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_NUMERIC = new InfoResource(13973);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_EANUCC_CODE_TYPE = new InfoResource(13974);
    /**
     * GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CANNOT_CONTAIN_A_DECIMAL_P holds 14033 against 13975 here.
     * The two are kept as separate constants.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CONTAINS_DECIMAL_PLACE = new InfoResource(13975);
    public static final InfoResource GDS_JAVASCRIPT_INFO_QUIT_THE_GDS = new InfoResource(13976);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DUE_TODAY = new InfoResource(13977);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PAST_DUE = new InfoResource(13978);
    public static final InfoResource GDS_JAVASCRIPT_INFO_URGENT_SERIOUSLY_PAST_DUE = new InfoResource(13979);
    public static final InfoResource GDS_JAVASCRIPT_INFO_APPROVE_ITEM_CHANGE = new InfoResource(13980);
    public static final InfoResource GDS_JAVASCRIPT_INFO_APPROVE_NEW_ITEM = new InfoResource(13981);
    public static final InfoResource GDS_JAVASCRIPT_INFO_APPROVE_NEW_ITEM_HIERARCHY = new InfoResource(13982);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ENRICH_TARGET_MARKET_ATTRIBUTES = new InfoResource(13983);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN = new InfoResource(13984);
    public static final InfoResource GDS_JAVASCRIPT_INFO_NOV_23_2003 = new InfoResource(13985);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DEC_3_2003 = new InfoResource(13986);
    public static final InfoResource GDS_JAVASCRIPT_INFO_JAN_1_2004 = new InfoResource(13987);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DEC_31_2004 = new InfoResource(13988);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARTNER_DETAIL_NOT_YET_IMPLEMENTED = new InfoResource(13989);

    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_THE_END_DATE = new InfoResource(13990);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_THE_START_DATE = new InfoResource(13991);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_EFFECTIVE_END_DATE = new InfoResource(13992);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_CONTAINS_SPECIAL_CHARACTERS = new InfoResource(13993);
    /**
     * This is distinct from GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER, 13994 here against 13965
     * there, even though the names differ by one trailing digit.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_PHONE_NUMBER1 = new InfoResource(13994);

    public static final InfoResource GDS_JAVASCRIPT_INFO_THIS_ACTION_IS_NOT_ALLOWED = new InfoResource(13995);
    
    /**
     * From here to the end, the truncated names and the extra space before "new" have no effect.
     * Only the name a caller writes and the number passed to InfoResource matter.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_MAY_NOT_BE_LESS_THAN_13_CHARACTERS_P =  new InfoResource(13996);
    /**
     * This holds 13997. GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_GREATER_THAN_14_CHARACTE is worded
     * nearly the same but holds 14024, so callers of each get a different InfoResource.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_LONGER_THAN_14_CHARACTER =  new InfoResource(13997);
    /**
     * The GTIN length constants here and at 13968 and 14012 each have their own number. Picking
     * the one whose name matches a given check does not make them interchangeable.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MUST_BE_AT_LEAST_13_CHARACTERS_LONG =  new InfoResource(13998);
    public static final InfoResource GDS_JAVASCRIPT_INFO_IF_EANUCC_CODE_IS_ENTERED_EANUCC_TYPE_IS =  new InfoResource(13999);

    public static final InfoResource GDS_JAVASCRIPT_INFO_IF_EANUCC_TYPE_IS_ENTERED_EANUCC_CODE_IS =  new InfoResource(14000);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_IS_A_NUMERIC_FIELD =  new InfoResource(14001);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_CODE_MAY_NOT_BE_LONGER_THAN_14_CH =  new InfoResource(14002);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_11_CHARA =  new InfoResource(14003);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_12_CHARA =  new InfoResource(14004);

    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_13_CHARA =  new InfoResource(14005);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_14_CHARA =  new InfoResource(14006);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_FOR_0_SHOULD_BE_8_CHARAC =  new InfoResource(14007);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_EANUCC_CODE_TYPE_ENTERED_IS_INVALID =  new InfoResource(14008);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_GLN_CHECK_DIGIT_0_IS_SPECIFIED_B =  new InfoResource(14009);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_GTIN_CHECK_DIGIT_0_IS_SPECIFIED =  new InfoResource(14010);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_CANNOT_HAVE_DECIMAL_PLACES =  new InfoResource(14011);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_LESS_THAN_14_CHARACTERS =  new InfoResource(14012);
    public static final InfoResource GDS_JAVASCRIPT_INFO_0_SHOULD_BE_GREATER_THAN_ZERO =  new InfoResource(14013);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DO_YOU_WANT_TO_DELETE_THE_OCCURRENCE_FOR =  new InfoResource(14014);

    public static final InfoResource GDS_JAVASCRIPT_INFO_LENGTH_OF_FIELD_CANNOT_BE_GREATER_THAN_0 =  new InfoResource(14015);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_IS_A_REQUIRED_FIELD =  new InfoResource(14016);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_11_CHARACTERS_PL =  new InfoResource(14017);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_12_CHARACTERS_PL =  new InfoResource(14018);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_13_CHARACTERS_PL =  new InfoResource(14019);

    public static final InfoResource GDS_JAVASCRIPT_INFO_EAN_UCC_CODE_MUST_BE_OF_14_CHARACTERS_PL =  new InfoResource(14020);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EITHER_GTIN_OR_EAN_UCC_CODE_IS_REQUIRED =  new InfoResource(14021);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_IS_A_REQUIRED_FIELD =  new InfoResource(14022);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_NAME_IS_REQUIRED_IN_AT_LEAST_ONE_LA =  new InfoResource(14023);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_MAY_NOT_BE_GREATER_THAN_14_CHARACTE =  new InfoResource(14024);

    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_MAY_NOT_BE_GREATER_THAN_13_CHARACTER =  new InfoResource(14025);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ONLY_THE_FOLLOWING_COMBINATIONS_ARE_VALI =  new InfoResource(14026);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_RFCIN_COMBINATION =  new InfoResource(14027);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN_SPACES_ARE_NOT_ALLOWED =  new InfoResource(14028);
    /**
     * Compare GDS_JAVASCRIPT_INFO_REQURIED_TRADING_PARTNER_NAME at 13928. Both remain declared,
     * each with its own number.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_TRADING_PARTNER_NAME_IS_A_REQUIRED_FIELD =  new InfoResource(14029);

    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_EFFECTIVE_START_DATE =  new InfoResource(14030);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SEARCH_ON_COLON_0 =  new InfoResource(14031);
    public static final InfoResource GDS_JAVASCRIPT_INFO_YOU_ARE_ATTEMPTING_TO_ACCESS_AN_AREA_OF =  new InfoResource(14032);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EANUCC_NUMBER_CANNOT_CONTAIN_A_DECIMAL_P =  new InfoResource(14033);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLOBAL =  new InfoResource(14034);

    public static final InfoResource GDS_JAVASCRIPT_INFO_UDEXCATEGORY =  new InfoResource(14035);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GLN =  new InfoResource(14036);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ROLE =  new InfoResource(14037);
    public static final InfoResource GDS_JAVASCRIPT_INFO_RETAILER =  new InfoResource(14038);
    public static final InfoResource GDS_JAVASCRIPT_INFO_YOU_MUST_DEFINE_AN_ARRAY_OF_TAB_NAMES_AN =  new InfoResource(14039);

    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALID_VALUE_FOR_0 =  new InfoResource(14040);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALUE_LESS_THAN_0_FOR_1 =  new InfoResource(14041);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARTNER_TYPE_IS_A_REQUIRED_FIELD =  new InfoResource(14042);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ORGANIZATION_TYPE_IS_A_REQUIRED_FIELD =  new InfoResource(14043);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CLEAR_DATE =  new InfoResource(14044);

    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_PARENT_GTIN =  new InfoResource(14045);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_A_CHILD_GTIN =  new InfoResource(14046);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_0_AS_PUBLICATION_TYPE =  new InfoResource(14047);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_0_AS_ACTION_TYPE =  new InfoResource(14048);

    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_ENTER_A_VALUE_LESS_THAN_0 =  new InfoResource(14049);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ENTERED_TEXT_EXCEEDS_MAXIMUM_ALLOWED_LIM =  new InfoResource(14050);
    public static final InfoResource GDS_JAVASCRIPT_INFO_LANGUAGE_LOOKUP_NOT_YET_IMPLEMENTED =  new InfoResource(14051);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_LANGUAGE =  new InfoResource(14052);
    public static final InfoResource GDS_JAVASCRIPT_INFO_LOOKUP_SEARCH =  new InfoResource(14053);

    public static final InfoResource GDS_JAVASCRIPT_INFO_LOOKUP_SEARCH_NOT_YET_IMPLEMENTED =  new InfoResource(14054);
    public static final InfoResource GDS_JAVASCRIPT_INFO_UNIT_OF_MEASURE_LOOKUP =  new InfoResource(14055);
    /**
     * This is the last constant, and 14056 is the highest number used in this interface. A new
     * entry placed after it continues the sequence with 14057.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_UNIT_OF_MEASURE_LOOKUP_NOT_YET_IMPLEMENT =  new InfoResource(14056);    

    /******************** JavaScript INFO MESSAGES - START ******************/                             //14057
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_SELECTED_UOMS_TO_THE_DROPDOWN = new InfoResource(14057);
    /**
     * These fields are InfoResource objects, not compile-time constants, so other classes do not
     * inline them. A changed number takes effect by rebuilding this file alone. Reading any field
     * builds every InfoResource in the interface at once.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGET_MARKET_SEARCH = new InfoResource(14058);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TARGET_MARKET_SEARCH_NOT_YET_IMPLEMENTED = new InfoResource(14059);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_TARGET_MARKETS = new InfoResource(14060);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_PICKER = new InfoResource(14061);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PRODUCT_TYPE_PICKER_NOT_YET_IMPLEMENTED = new InfoResource(14062);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_SELECTED_PRODUCT_TYPES_TO_THE_DROPDO = new InfoResource(14063);
    public static final InfoResource GDS_JAVASCRIPT_INFO_COUNTRY_CODE_LOOKUP = new InfoResource(14064);
    public static final InfoResource GDS_JAVASCRIPT_INFO_COUNTRY_CODE_LOOKUP_NOT_YET_IMPLEMENTED = new InfoResource(14065);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SELECT_COUNTRY = new InfoResource(14066);
    public static final InfoResource GDS_JAVASCRIPT_INFO_DO_YOU_WANT_TO_DELETE_0 = new InfoResource(14067);
    /**
     * This is a different constant from DO_YOU_WANT_TO_DELETE_0 at 14067. Both stay in use under
     * their own numbers, so do not merge them to tidy up.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_YOU_WANT_TO_DELETE_0 = new InfoResource(14068);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_LINK_NOTIFICATION_DETAILS = new InfoResource(14069);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EXPLORE_TRADING_PARTNER = new InfoResource(14070);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TRADING_PARTNER_DETAIL = new InfoResource(14071);
    public static final InfoResource GDS_JAVASCRIPT_INFO_REQUEST_FOR_PUBLICATION = new InfoResource(14072);
    public static final InfoResource GDS_JAVASCRIPT_INFO_STOP_SYNCHRONIZATION = new InfoResource(14073);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CREATE_SUBSCRIPTION = new InfoResource(14074);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CONFIRM_STOP_SYNCHRONIZATION = new InfoResource(14075);
    public static final InfoResource GDS_JAVASCRIPT_INFO_VIEW_SUBSCRIPTION = new InfoResource(14076);
    public static final InfoResource GDS_JAVASCRIPT_INFO_SEARCH_FILTER = new InfoResource(14077);
    public static final InfoResource GDS_JAVASCRIPT_INFO_QUERY_SUBSCRIPTION = new InfoResource(14078);
    public static final InfoResource GDS_JAVASCRIPT_INFO_QUERY_ITEM = new InfoResource(14079);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_SUBSCRIPTION = new InfoResource(14080);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EDIT_SUBSCRIPTION = new InfoResource(14081);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EXPLORE_ITEM = new InfoResource(14082);
    public static final InfoResource GDS_JAVASCRIPT_INFO_0_NOTIFICATION_DETAILS = new InfoResource(14083);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CLICK_TO_SELECT = new InfoResource(14084);
    public static final InfoResource GDS_JAVASCRIPT_INFO_THIS_IS_A_PALLET_LEVEL_GTIN_CREATE_ITEM = new InfoResource(14085);
    /**
     * Every number in 14057 to 14213 must stay unique. Giving two constants the same number hands
     * InfoResource the same argument twice, and nothing here would tell the two apart.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_THE_FOLLOWING_HIGHEST_LEVEL_HIERARCHIES = new InfoResource(14086);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CLICK_TO_DISPLAY = new InfoResource(14087);
    public static final InfoResource GDS_JAVASCRIPT_INFO_MANAGE_CONTACTS = new InfoResource(14088);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CHILD_GTIN_S_FOR_0_COLON = new InfoResource(14089);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARENT_GTIN_S_FOR_0_COLON = new InfoResource(14090);
    public static final InfoResource GDS_JAVASCRIPT_INFO_EDIT_ITEM = new InfoResource(14091);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ENRICH_GLOBAL_ATTRIBUTES = new InfoResource(14092);
    public static final InfoResource GDS_JAVASCRIPT_INFO_LOOKUP = new InfoResource(14093);
    public static final InfoResource GDS_JAVASCRIPT_INFO_LANGUAGE_LOOKUP = new InfoResource(14094);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEM_MODIFY = new InfoResource(14095);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEM_APPEND = new InfoResource(14096);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEMS_WILL_CASCADE = new InfoResource(14097);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEMS_WILL_NOT_CASCADE = new InfoResource(14098);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INITIAL_LOAD_WILL_BE_SENT_ON_COLON = new InfoResource(14099);
    public static final InfoResource GDS_JAVASCRIPT_INFO_TM_VERSION = new InfoResource(14100);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_DATAPOOL_CATEGORY_CODE_FIR = new InfoResource(14101);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PLEASE_SELECT_UDEX_CATEGORY_CODE_FIRST = new InfoResource(14102);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ITEM_NOTIFICATIONS = new InfoResource(14103);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PUBLICATION_NOTIFICATIONS = new InfoResource(14104);
    public static final InfoResource GDS_JAVASCRIPT_INFO_ADD_REASON_CODE_0 = new InfoResource(14105);
    public static final InfoResource GDS_JAVASCRIPT_INFO_GTIN_NAME_CHECK = new InfoResource(14106);
    public static final InfoResource GDS_JAVASCRIPT_INFO_REJECTION_CAN_NOT_CONTAIN_SPECIAL_CHARACTERS = new InfoResource(14107);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CAN_NOT_CONTAIN_OR = new InfoResource(14108);
    public static final InfoResource GDS_JAVASCRIPT_INFO_CAN_NOT_END_WITH_BIAS = new InfoResource(14109);
    public static final InfoResource GDS_JAVASCRIPT_INFO_INVALID_INPUT_VALUE = new InfoResource(14110);
    public static final InfoResource GDS_JAVASCRIPT_INFO_PARTNER_NAME_CONTAINS_COMMAS = new InfoResource(14111);
    /**
     * The shared DELETE suffix does not link this entry to GDS_TAGLIB_INFO_DELETE. This one uses
     * 14112 and the TagLib one uses 14203.
     */
    public static final InfoResource GDS_JAVASCRIPT_INFO_DELETE = new InfoResource(14112);
    public static final InfoResource GDS_JAVASCRIPT_INFO_HIERARCHY_WITHDRAW = new InfoResource(14113);
    /******************** JavaScript INFO MESSAGES - END ******************/                               //14113

    /******************** Message INFO MESSAGES - START ******************/                                //14114
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_NEW_ITEM_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14114);
    /**
     * This block began at 14114, one past the JavaScript block's 14113, so all three blocks share
     * one unbroken range from 14057 to 14213. Inserting an entry mid-range shifts every later
     * number and changes what each later constant points at. Add new entries after 14213 instead.
     */
    public static final InfoResource GDS_MSG_INFO_EANUCCCODE_ARE_SAME  = new InfoResource(14115);
    public static final InfoResource GDS_MSG_INFO_EXTENSIONS_TYPE_0_IS_SUPPORTED  = new InfoResource(14116);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_ACTIVE  = new InfoResource(14117);
    public static final InfoResource GDS_MSG_INFO_LINK_BETWEEN_0_PARENT_AND_1_CHILD_IS_VALID  = new InfoResource(14118);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_0_IS_PRESENT_IN_THE_SYSTEM  = new InfoResource(14119);
    public static final InfoResource GDS_MSG_INFO_TRADEITEM_0_DOES_NOT_EXIST_IN_THE_SYSTEM  = new InfoResource(14120);
    public static final InfoResource GDS_MSG_INFO_GPC_CODE_0_IS_PRESENT_IN_THE_GPC_HIERARCHY  = new InfoResource(14121);
    public static final InfoResource GDS_MSG_INFO_TRADEITEM_0_EXISTS_IN_THE_SYSTEM  = new InfoResource(14122);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_0_IS_NOT_PRESENT_IN_THE_SYSTEM  = new InfoResource(14123);
    public static final InfoResource GDS_MSG_INFO_INTERNAL_CATEGORY_MAPPING_IS_PRESENT_FOR_GPC_CATEGORY_CODE_0  = new InfoResource(14124);
    public static final InfoResource GDS_MSG_INFO_LINK_BETWEEN_0_PARENT_AND_1_CHILD_IS_NOT_VALID  = new InfoResource(14125);
    public static final InfoResource GDS_MSG_INFO_GPC_CODE_0_WAS_NOT_FOUND_IN_THE_GPC_HIERARCHY  = new InfoResource(14126);
    public static final InfoResource GDS_MSG_INFO_GPC_CODE_0_IS_NOT_ENABLED_IN_THE_GPC_HIERARCHY  = new InfoResource(14127);
    public static final InfoResource GDS_MSG_INFO_EANUCCCODE_ARE_NOT_THE_SAME_GOT_0_EXPECTED_1  = new InfoResource(14128);
    public static final InfoResource GDS_MSG_INFO_UDEX_CODE_0_IS_NOT_PRESENT_IN_THE_UDEX_HIERARCHY  = new InfoResource(14129);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_WITHDRAW_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14130);
    public static final InfoResource GDS_MSG_INFO_INTERNAL_CATEGORY_ACCORDING_TO_CLASSIFICATION_SCHEME_MAPPING_IS_NOT_PRESENT_FOR_UDEX_CATEGORY_CODE_0  = new InfoResource(14131);
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_IS_NOT_SUPPORTED  = new InfoResource(14132);
    public static final InfoResource GDS_MSG_INFO_INTERNAL_CATEGORY_ACCORDING_TO_CLASSIFICATION_SCHEME_MAPPING_IS_NOT_PRESENT_FOR_GPC_CATEGORY_CODE_0  = new InfoResource(14133);
    public static final InfoResource GDS_MSG_INFO_NEITHER_GPC_NOR_UDEX_PASSES_VALIDATION  = new InfoResource(14134);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_CANNOT_BE_FOUND_IN_THE_TRADEITEM  = new InfoResource(14135);
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_OF  = new InfoResource(14136);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_INITIAL_LOAD_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14137);
    public static final InfoResource GDS_MSG_INFO_INTERNAL_CATEGORY_MAPPING_IS_PRESENT_FOR_UDEX_CATEGORY_CODE_0  = new InfoResource(14138);
    public static final InfoResource GDS_MSG_INFO_ROOT_TRADE_ITEM_0_DOES_NOT_EXIST_IN_THE_SYSTEM  = new InfoResource(14139);
    /**
     * This name differs from the one at 14116 only by the missing S in EXTENSION. The two carry
     * separate numbers, so editing one entry never affects the other. Choose by number, not by a
     * name that looks right.
     */
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_IS_SUPPORTED  = new InfoResource(14140);
    public static final InfoResource GDS_MSG_INFO_NONE_OF_THE_TRADE_ITEMS_IN_THE_PUBLISHED_INITIAL_LOAD_ARE_PRESENT_IN_THE_SYSTEM  = new InfoResource(14141);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_DELIST_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14142);
    public static final InfoResource GDS_MSG_INFO_UDEX_CODE_0_IS_PRESENT_IN_THE_UDEX_HIERARCHY  = new InfoResource(14143);
    public static final InfoResource GDS_MSG_INFO_PRODUCT_TYPES_ARE_SAME  = new InfoResource(14144);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_CHANGE_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14145);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_INACTIVE_HENCE_ITEM_DELETE_MESSAGE_CANNOT_BE_PROCESSED  = new InfoResource(14146);
    public static final InfoResource GDS_MSG_INFO_ROOT_TRADE_ITEM_0_ALREADY_EXISTS_IN_THE_SYSTEM  = new InfoResource(14147);
    public static final InfoResource GDS_MSG_INFO_PRODUCT_TYPES_ARE_NOT_THE_SAME_GOT_0_EXPECTED_1  = new InfoResource(14148);
    /**
     * The next line's name repeats this one with more added. They are two numbers, 14149 and
     * 14150, not one entry with an optional tail.
     */
    public static final InfoResource GDS_MSG_INFO_PRODUCT_TYPE_OF_PARENTGTIN_0_IS_NULL  = new InfoResource(14149);
    public static final InfoResource GDS_MSG_INFO_PRODUCT_TYPE_OF_PARENTGTIN_0_IS_NULL_PRODUCT_TYPE_OF_PARENTGTIN_1_IS_NULL  = new InfoResource(14150);
    public static final InfoResource GDS_MSG_INFO_TRADINGPARTNER_0_IN_THE_SYSTEM_IS_EITHER_NOT_PRESENT_OR_INACTIVE  = new InfoResource(14151);
    public static final InfoResource GDS_MSG_INFO_AT_LEAST_ONE_TRADEITEM_0_WAS_FOUND  = new InfoResource(14152);
    public static final InfoResource GDS_MSG_INFO_NO_TRADEITEM_S_WERE_FOUND  = new InfoResource(14153);
    public static final InfoResource GDS_MSG_INFO_ORDERABLE_UNIT_WAS_FOUND  = new InfoResource(14154);
    public static final InfoResource GDS_MSG_INFO_CONSUMABLE_UNIT_WAS_FOUND  = new InfoResource(14155);
    public static final InfoResource GDS_MSG_INFO_NO_TRADEITEMS_WERE_FOUND_IN_THE_SYSTEM  = new InfoResource(14156);
    /**
     * This name and the one at 14159 share the 0___1___2 pattern but end differently. The pattern
     * alone is not a key, so look them up by number.
     */
    public static final InfoResource GDS_MSG_INFO_0___1___2_ALREADY_EXISTS_IN_THE_SYSTEM  = new InfoResource(14157);
    public static final InfoResource GDS_MSG_INFO_ALL_TRADEITEMS_WERE_FOUND_IN_THE_SYSTEM  = new InfoResource(14158);
    public static final InfoResource GDS_MSG_INFO_0___1___2_NOT_FOUND_IN_THE_SYSTEM  = new InfoResource(14159);
    /**
     * Several names from here on stop partway through a word. They are identifiers as they stand,
     * and renaming one to finish the word breaks every reference to it.
     */
    public static final InfoResource GDS_MSG_INFO_ALL_ITEMS_ARE_PART_OF_THE_ALLOWED_UDEX_C  = new InfoResource(14160);
    public static final InfoResource GDS_MSG_INFO_TRADEITEM_0___1___2_IS_NOT_MAPPED_TO_THE  = new InfoResource(14161);
    public static final InfoResource GDS_MSG_INFO_TRADEITEM_0___1___2_IS_NOT_MAPPED_TO_A_V  = new InfoResource(14162);
    public static final InfoResource GDS_MSG_INFO_SUPPLIER_RECORD_IS_NULL_IN_THE_MESSAGE_I  = new InfoResource(14163);
    public static final InfoResource GDS_MSG_INFO_SUPPLIER_RECORD_0_WAS_NOT_FOUND_IN_THE_S  = new InfoResource(14164);
    public static final InfoResource GDS_MSG_INFO_SUPPLIER_0_IS_NOT_A_VALID_SUPPLIER  = new InfoResource(14165);
    public static final InfoResource GDS_MSG_INFO_SUPPLIER_0_IS_A_VALID_SUPPLIER  = new InfoResource(14166);
    public static final InfoResource GDS_MSG_INFO_ALL_MANDATORY_ATTRIBUTES_WERE_FOUND  = new InfoResource(14167);
    public static final InfoResource GDS_MSG_INFO_MANDATORY_ATTRIBUTE_0_IS_EMPTY  = new InfoResource(14168);
    public static final InfoResource GDS_MSG_INFO_EITHER_THE_UDEX_CATEGORY_OR_THE_TARGET_M  = new InfoResource(14169);
    /**
     * These nine names differ only in the middle token, and their numbers run 14170 to 14178 in
     * this order. Keep each name with its own number when moving lines, or two operations swap
     * their resources silently.
     */
    public static final InfoResource GDS_MSG_INFO_0_1_1_IS_2  = new InfoResource(14170);
    public static final InfoResource GDS_MSG_INFO_0_2_1_IS_2  = new InfoResource(14171);
    public static final InfoResource GDS_MSG_INFO_0_3_1_IS_2  = new InfoResource(14172);
    public static final InfoResource GDS_MSG_INFO_0_4_1_IS_2  = new InfoResource(14173);
    public static final InfoResource GDS_MSG_INFO_0_5_1_IS_2  = new InfoResource(14174);
    public static final InfoResource GDS_MSG_INFO_0_BEGINSWITH_1_IS_2  = new InfoResource(14175);
    public static final InfoResource GDS_MSG_INFO_0_ENDSWITH_1_IS_2  = new InfoResource(14176);
    public static final InfoResource GDS_MSG_INFO_0_ISEMPTY_1_IS_2  = new InfoResource(14177);
    public static final InfoResource GDS_MSG_INFO_0_CONTAINS_1_IS_2  = new InfoResource(14178);
    public static final InfoResource GDS_MSG_INFO_TOLERANCE_VALUE_IS_WITHIN_THE_VALID_RANG  = new InfoResource(14179);
    public static final InfoResource GDS_MSG_INFO_TOLERANCE_VALUE_IS_NOT_WITHIN_THE_VALID  = new InfoResource(14180);
    public static final InfoResource GDS_MSG_INFO_UDEX_CODE_FOR_THE_TRADEITEM_IN_MESSAGEITEM_0_IS_NOT_THE_SAME_AS_THE_UDEX_CODE_FO  = new InfoResource(14181);
    public static final InfoResource GDS_MSG_INFO_UDEX_CODE_FOR_THE_TRADEITEM_IN_MESSAGEITEM_0_IS_THE_SAME_AS_THE_UDEX_CODE_FOR_TH  = new InfoResource(14182);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_IN_MESSAGEITEMS_S_TRADEITEM_0_IS_NOT_THE_SAME_AS_1_OF_THE_TRAD  = new InfoResource(14183);
    public static final InfoResource GDS_MSG_INFO_EAN_UCC_TYPE_CODE_IN_MESSAGEITEMS_S_TRADEITEM_0_IS_THE_SAME_AS_1_OF_THE_TRADEITE  = new InfoResource(14184);
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_OF_THE_TRADEITEM_IN_THE_MESSAGEITEM_IS_THE_SAME_AS_THAT_FOR_THE  = new InfoResource(14185);
    public static final InfoResource GDS_MSG_INFO_EXTENSION_TYPE_0_OF_THE_TRADEITEM_IN_THE_MESSAGEITEM_IS_NOT_THE_SAME_AS_THAT_FOR  = new InfoResource(14186);
    /******************** Message INFO MESSAGES - END ******************/                                  //14186

    /******************** TagLib resources - START ******************/                                     //14187  
    public static final InfoResource GDS_TAGLIB_INFO_HEADER = new InfoResource(14187);
    /**
     * The TagLib block runs from 14187 to 14213, matching the START and END marker numbers.
     * Appending after 14213 means updating the END marker, which is the only place recording where
     * the range stops.
     */
    public static final InfoResource GDS_TAGLIB_INFO_LANGUAGE = new InfoResource(14188);
    public static final InfoResource GDS_TAGLIB_INFO_VALUE = new InfoResource(14189);
    public static final InfoResource GDS_TAGLIB_INFO_ALL_VALUES = new InfoResource(14190);
    public static final InfoResource GDS_TAGLIB_INFO_VIEW_GTIN_NAME_IN_ALL_LANGUAGES = new InfoResource(14191);
    public static final InfoResource GDS_TAGLIB_INFO_VIEW_0_IN_ALL_LANGUAGES = new InfoResource(14192);
    public static final InfoResource GDS_TAGLIB_INFO_OLD_COLON = new InfoResource(14193);
    public static final InfoResource GDS_TAGLIB_INFO_NEW_COLON = new InfoResource(14194);
    public static final InfoResource GDS_TAGLIB_INFO_SAVE = new InfoResource(14195);
    public static final InfoResource GDS_TAGLIB_INFO_APPROVE = new InfoResource(14196);
    public static final InfoResource GDS_TAGLIB_INFO_REJECT = new InfoResource(14197);
    public static final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL = new InfoResource(14198);
    public static final InfoResource GDS_TAGLIB_INFO_START_MODIFICATION = new InfoResource(14199);
    public static final InfoResource GDS_TAGLIB_INFO_DELETE_AND_SUBMIT_FOR_APPROVAL = new InfoResource(14200);
    public static final InfoResource GDS_TAGLIB_INFO_SEND_DELETION_MESSAGE = new InfoResource(14201);
    public static final InfoResource GDS_TAGLIB_INFO_SEND_MSG = new InfoResource(14202);
    public static final InfoResource GDS_TAGLIB_INFO_DELETE = new InfoResource(14203);
    public static final InfoResource GDS_TAGLIB_INFO_CANCEL = new InfoResource(14204);
    public static final InfoResource GDS_TAGLIB_INFO_FIND_UOM = new InfoResource(14205);
    public static final InfoResource GDS_TAGLIB_INFO_FIND_CURRENCY_SYMBOL = new InfoResource(14206);
    public static final InfoResource GDS_TAGLIB_INFO_DONE = new InfoResource(14207);
    public static final InfoResource GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_ENRICHMENT = new InfoResource(14208);
    /**
     * START_MODIFICATIONS (14209) is separate from START_MODIFICATION (14199) ten lines up. A
     * single trailing S is all that tells the two apart in a reference.
     */
    public static final InfoResource GDS_TAGLIB_INFO_START_MODIFICATIONS = new InfoResource(14209);
    public static final InfoResource GDS_TAGLIB_INFO_START_GLOBAL_MODIFICATION = new InfoResource(14210);
    public static final InfoResource GDS_TAGLIB_INFO_START_LOCAL_MODIFICATION = new InfoResource(14211);
    public static final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_ENRICHMENT = new InfoResource(14212);
    public static final InfoResource GDS_TAGLIB_INFO_SKIP_ENRICHMENT = new InfoResource(14213);
    /******************** TagLib resources - END ******************/                                       //14213

	/**
	 * Numbers run from 14214 to 14414 with no gaps and no repeats: 201 constants in all. The
	 * number is the only argument passed to InfoResource, so it alone tells one constant's
	 * resource apart from another's. Renumbering a line points that name at a different entry.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_INTERNAL_SYNCHRONIZATION_DONE = new InfoResource(14214);
	static public final InfoResource GDS_TAGLIB_INFO_IGNORE = new InfoResource(14215);
	static public final InfoResource GDS_TAGLIB_INFO_REVALIDATE = new InfoResource(14216);
	static public final InfoResource GDS_TAGLIB_INFO_CHANGE_PENDING = new InfoResource(14217);
	static public final InfoResource GDS_TAGLIB_INFO_GLOBAL_ATTRIBUTES = new InfoResource(14218);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_LINKS = new InfoResource(14219);
	static public final InfoResource GDS_TAGLIB_INFO_VARIANT_ATTRIBUTES = new InfoResource(14220);
	static public final InfoResource GDS_TAGLIB_INFO_HOME = new InfoResource(14221);
	static public final InfoResource GDS_TAGLIB_INFO_RUN_REPORTS = new InfoResource(14222);
	static public final InfoResource GDS_TAGLIB_INFO_MESSAGE_COLON = new InfoResource(14223);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_CONTACTS = new InfoResource(14224);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT = new InfoResource(14225);
	static public final InfoResource GDS_TAGLIB_INFO_NOTIFICATIONS = new InfoResource(14226);
	static public final InfoResource GDS_TAGLIB_INFO_EXPLORE = new InfoResource(14227);
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_ITEM = new InfoResource(14228);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT_ITEM = new InfoResource(14229);
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_HIERARCHY = new InfoResource(14230);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT_HIERARCHY = new InfoResource(14231);
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER = new InfoResource(14232);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT_TRADING_PARTNERS = new InfoResource(14233);
	/**
	 * The _1 suffix gives this name its own number (14234), separate from every other
	 * submit-for-approval constant. Callers choose between them by name, so removing the suffix is
	 * not a harmless rename.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_APPROVAL_1 = new InfoResource(14234);
	static public final InfoResource GDS_TAGLIB_INFO_2_SELECT_INFORMATION_PROVIDER = new InfoResource(14235);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_AN_ATTRIBUTE_TO_SEARCH = new InfoResource(14236);
	static public final InfoResource GDS_TAGLIB_INFO_VIEW_IN_ALL_LANGUAGES = new InfoResource(14237);
	static public final InfoResource GDS_TAGLIB_INFO_EXTENSION = new InfoResource(14238);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_VARIANT_STATUS_COLON = new InfoResource(14239);
	static public final InfoResource GDS_TAGLIB_INFO_TARGET_MARKET_COLON = new InfoResource(14240);
	static public final InfoResource GDS_TAGLIB_INFO_EXCHANGE_S_COLON = new InfoResource(14241);
	static public final InfoResource GDS_TAGLIB_INFO_INFORMATION_PROVIDER_COLON = new InfoResource(14242);
	static public final InfoResource GDS_TAGLIB_INFO_SUCCESS = new InfoResource(14243);
	static public final InfoResource GDS_TAGLIB_INFO_UDEX_CATEGORY_CODE_COLON = new InfoResource(14244);
	static public final InfoResource GDS_TAGLIB_INFO_UDEX_CATEGORY_DESCRIPTION_COLON = new InfoResource(14245);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_MODIFICATION_APPROVAL = new InfoResource(14246);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_DELETION_APPROVAL = new InfoResource(14247);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_MODIFICATION = new InfoResource(14248);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_TO_DATA_POOL = new InfoResource(14249);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_ADD_APPROVAL = new InfoResource(14250);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_GTIN = new InfoResource(14251);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_GTIN = new InfoResource(14252);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_GLOBAL_ATTRIBUTES = new InfoResource(14253);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_GLOBAL_ATTRIBUTES_FOR_ENRICHMENT = new InfoResource(14254);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_GLOBAL_ITEM_FOR_ENRICHMENT = new InfoResource(14255);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLETE_GLOBAL_ENRICHMENT = new InfoResource(14256);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_VARIANT_CREATION = new InfoResource(14257);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLIANCE_CHECK = new InfoResource(14258);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_MODIFIED_ITEM = new InfoResource(14259);
	static public final InfoResource GDS_TAGLIB_INFO_DO_INTERNAL_SYNCHRONIZATION = new InfoResource(14260);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_ITEM = new InfoResource(14261);
	static public final InfoResource GDS_TAGLIB_INFO_SUPPLIER_AGREED = new InfoResource(14262);
	static public final InfoResource GDS_TAGLIB_INFO_SUPPLIER_DISAGREED = new InfoResource(14263);
	static public final InfoResource GDS_TAGLIB_INFO_INITIAL_LOAD_MESSAGE_VALIDATION_RESULT = new InfoResource(14264);
	static public final InfoResource GDS_TAGLIB_INFO_INITIAL_LOAD_SYSTEM_DEFINED_VALIDATION_RESULT = new InfoResource(14265);
	static public final InfoResource GDS_TAGLIB_INFO_INITIAL_LOAD_USER_DEFINED_VALIDATION_RESULT = new InfoResource(14266);
	static public final InfoResource GDS_TAGLIB_INFO_TRADE_ITEM_VALIDATION_RESULT = new InfoResource(14267);
	static public final InfoResource GDS_TAGLIB_INFO_ATTRIBUTE_VALIDATION_RESULT = new InfoResource(14268);
	static public final InfoResource GDS_TAGLIB_INFO_ACCEPT = new InfoResource(14269);
	static public final InfoResource GDS_TAGLIB_INFO_HIERARCHY_INACCESSIBLE = new InfoResource(14270);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_MESSAGES = new InfoResource(14271);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_SUBSCRIPTION = new InfoResource(14272);
	/**
	 * MANAGE_ITEM (14273) and MANAGE_ITEMS (14318) differ only by the final S. They are not
	 * interchangeable: each carries its own number.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_ITEM = new InfoResource(14273);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_PARTNER = new InfoResource(14274);
	static public final InfoResource GDS_TAGLIB_INFO_ACCEPT_NEW_ITEM = new InfoResource(14275);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT = new InfoResource(14276);
	static public final InfoResource GDS_TAGLIB_INFO_REQUEST_FOR_PUBLICATION = new InfoResource(14277);
	static public final InfoResource GDS_TAGLIB_INFO_CATALOGUE_ITEM_CONFIRMATION = new InfoResource(14278);
	static public final InfoResource GDS_TAGLIB_INFO_MASS_REVIEW = new InfoResource(14279);
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_SUBSCRIPTION = new InfoResource(14280);
	static public final InfoResource GDS_TAGLIB_INFO_EDIT_SUBSCRIPTION = new InfoResource(14281);
	static public final InfoResource GDS_TAGLIB_INFO_QUERY_SUBSCRIPTION = new InfoResource(14282);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_SUBSCRIPTION = new InfoResource(14283);
	static public final InfoResource GDS_TAGLIB_INFO_QUERY_ITEM = new InfoResource(14284);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_ADD = new InfoResource(14285);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_AND_SUBMIT_FOR_DELETION = new InfoResource(14286);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_COUNTRY = new InfoResource(14287);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_CONTACTS = new InfoResource(14288);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLETE_APPROVAL = new InfoResource(14289);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_TRADING_PARTNER = new InfoResource(14290);
	/**
	 * DELETE_PARTNER (14291) and DELETE_TRADING_PARTNER (14292) are adjacent but distinct numbers.
	 * Merging them into one constant would move one set of callers to the other's entry.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_PARTNER = new InfoResource(14291);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_TRADING_PARTNER = new InfoResource(14292);
	static public final InfoResource GDS_TAGLIB_INFO_NEXT = new InfoResource(14293);
	/**
	 * CREATE_TRADING_PARTNER is 14232 and CREATE_TRADING_PARTNER_1 is 14294. They are separate
	 * constants, so changing one leaves every user of the other untouched.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_CREATE_TRADING_PARTNER_1 = new InfoResource(14294);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_VARIANT = new InfoResource(14295);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_VARIANT = new InfoResource(14296);
	static public final InfoResource GDS_TAGLIB_INFO_SAVE_VARIANT_DATA = new InfoResource(14297);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_THIS_VARIANT_FOR_ENRICHMENT = new InfoResource(14298);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLETE_LOCAL_ENRICHMENT = new InfoResource(14299);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_COMPLIANCE_CHECK = new InfoResource(14300);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_COMPLIANCE_CHECK = new InfoResource(14301);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_APPROVAL = new InfoResource(14302);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_DELETION = new InfoResource(14303);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_VARIANT_DELETION = new InfoResource(14304);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_DELETION = new InfoResource(14305);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_VARIANT_DELETION = new InfoResource(14306);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_MODIFIED_ITEM = new InfoResource(14307);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_MODIFIED_ITEM = new InfoResource(14308);
	/**
	 * The _COLON names take numbers separate from the bare names. GTIN_COLON is 14309 and GTIN is
	 * 14314; NAME_COLON is 14310 and NAME is 14315. Replacing one with the other at a call site
	 * switches entries.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_GTIN_COLON = new InfoResource(14309);
	static public final InfoResource GDS_TAGLIB_INFO_NAME_COLON = new InfoResource(14310);
	static public final InfoResource GDS_TAGLIB_INFO_PRODUCT_TYPE_COLON = new InfoResource(14311);
	static public final InfoResource GDS_TAGLIB_INFO_UDEX_CATEGORY_COLON = new InfoResource(14312);
	static public final InfoResource GDS_TAGLIB_INFO_GPC_CATEGORY_COLON = new InfoResource(14313);
	static public final InfoResource GDS_TAGLIB_INFO_GTIN = new InfoResource(14314);
	static public final InfoResource GDS_TAGLIB_INFO_NAME = new InfoResource(14315);
	static public final InfoResource GDS_TAGLIB_INFO_NO_SEARCH_RESULTS = new InfoResource(14316);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLISH_ITEMS = new InfoResource(14317);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_ITEMS = new InfoResource(14318);
	static public final InfoResource GDS_TAGLIB_INFO_MANAGE_PARTNERS = new InfoResource(14319);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLISH_NEW_ITEM = new InfoResource(14320);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLISH_INITIAL_LOAD = new InfoResource(14321);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLISH_DELETE_WITHDRAW = new InfoResource(14322);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_ITEM = new InfoResource(14323);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_LINK = new InfoResource(14324);
	static public final InfoResource GDS_TAGLIB_INFO_SYNCHRONIZE_CHANGES = new InfoResource(14325);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_GLN = new InfoResource(14326);
	/**
	 * TRUE, FALSE, YES and NO take consecutive numbers 14327 through 14330. Each is its own
	 * InfoResource. Code that picks one by offset from another relies on this order staying as
	 * shown.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_TRUE = new InfoResource(14327);
	static public final InfoResource GDS_TAGLIB_INFO_FALSE = new InfoResource(14328);
	static public final InfoResource GDS_TAGLIB_INFO_YES = new InfoResource(14329);
	static public final InfoResource GDS_TAGLIB_INFO_NO = new InfoResource(14330);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_STATUS = new InfoResource(14331);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_ORDERING_UNIT_INDICATOR = new InfoResource(14332);
	static public final InfoResource GDS_TAGLIB_INFO_NONE = new InfoResource(14333);
	static public final InfoResource GDS_TAGLIB_INFO_ACTIVE = new InfoResource(14334);
	static public final InfoResource GDS_TAGLIB_INFO_INACTIVE = new InfoResource(14335);
	static public final InfoResource GDS_TAGLIB_INFO_ALL = new InfoResource(14336);
	static public final InfoResource GDS_TAGLIB_INFO_ALL_PUBLICATIONS = new InfoResource(14337);
	static public final InfoResource GDS_TAGLIB_INFO_PENDING_PUBLICATION = new InfoResource(14338);
	static public final InfoResource GDS_TAGLIB_INFO_NEW_ITEM = new InfoResource(14339);
	static public final InfoResource GDS_TAGLIB_INFO_INITIAL_ITEM_LOAD = new InfoResource(14340);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_PUBLICATION = new InfoResource(14341);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_DELIST = new InfoResource(14342);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_WITHDRAWN = new InfoResource(14343);
	static public final InfoResource GDS_TAGLIB_INFO_ITEM_DATA_CHANGE = new InfoResource(14344);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMITTED_FOR_REGISTRATION = new InfoResource(14345);
	static public final InfoResource GDS_TAGLIB_INFO_REJECTED = new InfoResource(14346);
	static public final InfoResource GDS_TAGLIB_INFO_MODIFIED_LOCALLY = new InfoResource(14347);
	static public final InfoResource GDS_TAGLIB_INFO_PENDING = new InfoResource(14348);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVED = new InfoResource(14349);
	static public final InfoResource GDS_TAGLIB_INFO_REGISTERED_GS1 = new InfoResource(14350);
	static public final InfoResource GDS_TAGLIB_INFO_REGISTERED = new InfoResource(14351);
	static public final InfoResource GDS_TAGLIB_INFO_MODIFY_REJECTED = new InfoResource(14352);
	/**
	 * PUBLICATION_SUCCESSFUL (14353) and PUBLICATION_FAILED (14354) sit beside
	 * SUBMITTED_FOR_PUBLICATION (14355) and REGISTRATION_FAILED (14356). Each is its own constant,
	 * so a status shown to the user depends on which name the caller passes.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATION_SUCCESSFUL = new InfoResource(14353);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATION_FAILED = new InfoResource(14354);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMITTED_FOR_PUBLICATION = new InfoResource(14355);
	static public final InfoResource GDS_TAGLIB_INFO_REGISTRATION_FAILED = new InfoResource(14356);
	static public final InfoResource GDS_TAGLIB_INFO_ALL_USERS = new InfoResource(14357);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_PRODUCT_TYPE = new InfoResource(14358);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_PUBLICATION_FILTER = new InfoResource(14359);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_EAN_UCC_CODE_TYPE = new InfoResource(14360);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_LANGUAGE = new InfoResource(14361);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_PARTY_ROLE = new InfoResource(14362);
	/**
	 * The three SELECT_..._CATAGORY_CODE_FIRST names keep the spelling shown. Renaming them
	 * requires changing every caller at the same time. Their numbers 14363, 14364 and 14365 follow
	 * the same run as the rest.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_INTERNAL_CATAGORY_CODE_FIRST = new InfoResource(14363);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_UDEX_CATAGORY_CODE_FIRST = new InfoResource(14364);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_GPC_CATAGORY_CODE_FIRST = new InfoResource(14365);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_FOR_SYNC = new InfoResource(14366);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_MODIFICATION = new InfoResource(14367);
	static public final InfoResource GDS_TAGLIB_INFO_REJECT_MODIFICATION = new InfoResource(14368);
	/**
	 * MOVE_FIRST, MOVE_PREVIOUS, MOVE_NEXT and MOVE_LAST run 14369 through 14372 in that order.
	 * Inserting a constant between them shifts the numbers of all four only if the later ones are
	 * renumbered.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_MOVE_FIRST = new InfoResource(14369);
	static public final InfoResource GDS_TAGLIB_INFO_MOVE_PREVIOUS = new InfoResource(14370);
	static public final InfoResource GDS_TAGLIB_INFO_MOVE_NEXT = new InfoResource(14371);
	static public final InfoResource GDS_TAGLIB_INFO_MOVE_LAST = new InfoResource(14372);
	static public final InfoResource GDS_TAGLIB_INFO_ADD_AN_OCCURRENCE_FOR = new InfoResource(14373);
	static public final InfoResource GDS_TAGLIB_INFO_DELETE_AN_OCCURRENCE_FOR = new InfoResource(14374);
	static public final InfoResource GDS_TAGLIB_INFO_FOLLOWING_ITEM_WILL_BE_WITHDRAWN = new InfoResource(14375);
	static public final InfoResource GDS_TAGLIB_INFO_FOLLOWING_ITEM_WILL_BE_DELISTED = new InfoResource(14376);
	/**
	 * FIELD_0_IS_REQUIRED (14377) and FIELD_0_IS_MANDATORY (14388) are distinct constants with
	 * distinct numbers. A caller using one is not affected by edits to the other.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_FIELD_0_IS_REQUIRED = new InfoResource(14377);
	static public final InfoResource GDS_TAGLIB_INFO_REVIEW = new InfoResource(14378);
	static public final InfoResource GDS_TAGLIB_INFO_ADMINISTRATION = new InfoResource(14379);
	static public final InfoResource GDS_TAGLIB_INFO_VIEW_SYSTEM_PROPERTIES = new InfoResource(14380);
	static public final InfoResource GDS_TAGLIB_INFO_VIEW_LOGS = new InfoResource(14381);
	static public final InfoResource GDS_TAGLIB_INFO_ERROR = new InfoResource(14382);
	static public final InfoResource GDS_TAGLIB_INFO_APPROVE_ALL = new InfoResource(14383);
	static public final InfoResource GDS_TAGLIB_INFO_COMPLETE_ENRICHMENT = new InfoResource(14384);
	static public final InfoResource GDS_TAGLIB_INFO_CONTACTS = new InfoResource(14385);
	static public final InfoResource GDS_TAGLIB_INFO_UNLINK = new InfoResource(14386);
	/**
	 * The name is spelled as shown. Referrers depend on this exact identifier, so correcting the
	 * spelling breaks every caller that uses it.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_GET_OCCURENCE = new InfoResource(14387);
	static public final InfoResource GDS_TAGLIB_INFO_FIELD_0_IS_MANDATORY = new InfoResource(14388);
	static public final InfoResource GDS_TAGLIB_INFO_GENERAL_MESSAGES = new InfoResource(14389);
	static public final InfoResource GDS_TAGLIB_INFO_TRADEITEM_MESSAGES = new InfoResource(14390);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMIT_ITEM_FOR_REJECT = new InfoResource(14391);
	static public final InfoResource GDS_TAGLIB_INFO_SUBMITTED_FOR_UNLINKING = new InfoResource(14392);
	static public final InfoResource GDS_TAGLIB_INFO_UNLINKING_FAILED = new InfoResource(14393);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_REASON_CODE = new InfoResource(14394);
	static public final InfoResource GDS_TAGLIB_INFO_FREE_FORM_TEXT_DESCRIPTION_USER_DEFINED = new InfoResource(14395);
	static public final InfoResource GDS_TAGLIB_INFO_SELECT_ACTION_CODE = new InfoResource(14396);
	static public final InfoResource GDS_TAGLIB_INFO_CORRECTION = new InfoResource(14397);
	static public final InfoResource GDS_TAGLIB_INFO_UNKNOWN = new InfoResource(14398);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATIONLIST = new InfoResource(14399);
	/**
	 * REPUBLISH_SUCCESSFUL (14400), PUBLICATION_DELETE_SUCCESSFUL (14401), REPUBLISH_FAILED
	 * (14402) and PUBLICATION_DELETE_FAILED (14403) close the tag library group. 14403 is its last
	 * number.
	 */
	static public final InfoResource GDS_TAGLIB_INFO_REPUBLISH_SUCCESSFUL = new InfoResource(14400);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATION_DELETE_SUCCESSFUL = new InfoResource(14401);
	static public final InfoResource GDS_TAGLIB_INFO_REPUBLISH_FAILED = new InfoResource(14402);
	static public final InfoResource GDS_TAGLIB_INFO_PUBLICATION_DELETE_FAILED = new InfoResource(14403);

	/**
	 * The tiles group takes 14404 through 14414, which is 11 numbers. The next free number after
	 * this file is 14415. Several names here repeat a tag library suffix: EDIT_ITEM is 14229 there
	 * and 14404 here, and CREATE_HIERARCHY is 14230 there and 14408 here. Swapping the GDS_TAGLIB_
	 * and GDS_TILES_ prefixes at a call site changes which entry is used.
	 */
	static public final InfoResource GDS_TILES_INFO_EDIT_ITEM = new InfoResource(14404);
	static public final InfoResource GDS_TILES_INFO_SEARCH_ITEM = new InfoResource(14405);
	static public final InfoResource GDS_TILES_INFO_CREATE_NEW_TRADING_PARTNER = new InfoResource(14406);
	static public final InfoResource GDS_TILES_INFO_MODIFY_TRADING_PARTNER = new InfoResource(14407);
	static public final InfoResource GDS_TILES_INFO_CREATE_HIERARCHY = new InfoResource(14408);
	static public final InfoResource GDS_TILES_INFO_EDIT_HIERARCHY = new InfoResource(14409);
	static public final InfoResource GDS_TILES_INFO_CREATE_NEW_ITEM = new InfoResource(14410);
	static public final InfoResource GDS_TILES_INFO_EXPLORE_ITEM = new InfoResource(14411);
	static public final InfoResource GDS_TILES_INFO_APPROVE_ITEM = new InfoResource(14412);
	static public final InfoResource GDS_TILES_INFO_QUERY_ITEM_RESPONSE = new InfoResource(14413);
	static public final InfoResource GDS_TILES_INFO_UNSOLICITED_REJECT_RESPONSE = new InfoResource(14414);

	// --- "GDS_TILES" Resource Constants ---
	public static final InfoResource GDS_TILES_INFO_APPROVE_INITIAL_LOAD =
		new InfoResource(14415);
	public static final InfoResource GDS_TILES_INFO_REVIEW_INCORRECT_INITIAL_LOAD =
		new InfoResource(14416);
	public static final InfoResource GDS_TILES_INFO_APPROVE_HIERARCHY_ITEM_INITIAL_LOAD =
		new InfoResource(14417);
	public static final InfoResource GDS_TILES_INFO_APPROVE_HIERARCHY_ITEM_CHANGE =
		new InfoResource(14418);
	public static final InfoResource GDS_TILES_INFO_NOTIFICATION_MESSAGE =
		new InfoResource(14419);
	public static final InfoResource GDS_TILES_INFO_NOTIFICATION_PREFERENCE =
		new InfoResource(14420);
	public static final InfoResource GDS_TILES_INFO_ASSIGN_NEW_ITEM_TO_CATEGORY =
		new InfoResource(14421);
	public static final InfoResource GDS_TILES_INFO_ENRICH_NEW_ITEM =
		new InfoResource(14422);
	public static final InfoResource GDS_TILES_INFO_NEW_ITEM_VALIDATION_RESULTS =
		new InfoResource(14423);
	public static final InfoResource GDS_TILES_INFO_APPROVE_NEW_ITEM_PUBLICATION =
		new InfoResource(14424);
	public static final InfoResource GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_NEW_ITEM_PUBLICATION =
		new InfoResource(14425);
	public static final InfoResource GDS_TILES_INFO_APPROVE_ITEM_CHANGE =
		new InfoResource(14426);
	public static final InfoResource GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_CHANGE =
		new InfoResource(14427);
	public static final InfoResource GDS_TILES_INFO_INTERNAL_SYNCHRONIZATION_FOR_CORRECT =
		new InfoResource(14428);
	public static final InfoResource GDS_TILES_INFO_ITEM_CHANGE_VALIDATION_RESULTS =
		new InfoResource(14429);
	public static final InfoResource GDS_TILES_INFO_VIEW_FILTER =
		new InfoResource(14430);
	public static final InfoResource GDS_TILES_INFO_REVIEW_ITEM_DELIST =
		new InfoResource(14431);
	public static final InfoResource GDS_TILES_INFO_DELIST_VALIDATION_FAILED =
		new InfoResource(14432);
	public static final InfoResource GDS_TILES_INFO_REVIEW_ITEM_WITHDRAW =
		new InfoResource(14433);
	public static final InfoResource GDS_TILES_INFO_WITHDRAW_VALIDATION_FAILED =
		new InfoResource(14434);
	public static final InfoResource GDS_TILES_INFO_APPROVE_ITEM_CORRECT =
		new InfoResource(14435);
	public static final InfoResource GDS_TILES_INFO_ITEM_CORRECT_VALIDATION_RESULTS =
		new InfoResource(14436);
	public static final InfoResource GDS_TILES_INFO_ITEM_DELETE_VALIDATION_RESULTS =
		new InfoResource(14437);
	public static final InfoResource GDS_TILES_INFO_ACCEPT_ITEM_DELETE =
		new InfoResource(14438);
	public static final InfoResource GDS_TILES_INFO_CREATE_ITEM =
		new InfoResource(14439);
	public static final InfoResource GDS_TILES_INFO_VIEW_ITEM =
		new InfoResource(14440);
	public static final InfoResource GDS_TILES_INFO_ITEM_CHANGE_ENRICHMENT_FAILED =
		new InfoResource(14441);
	public static final InfoResource GDS_TILES_INFO_ITEM_CORRECT_ENRICHMENT_FAILED =
		new InfoResource(14442);
	public static final InfoResource GDS_TILES_INFO_ADD_REASON_CODE =
		new InfoResource(14443);
	public static final InfoResource GDS_TILES_INFO_CREATE_BUYINGLIST =
		new InfoResource(14444);
	public static final InfoResource GDS_TILES_INFO_SEARCH_BUYINGLIST =
		new InfoResource(14445);
	public static final InfoResource GDS_TILES_INFO_MODIFY_BUYINGLIST =
		new InfoResource(14446);
	public static final InfoResource GDS_TILES_INFO_VIEW_BUYINGLIST =
		new InfoResource(14447);
	public static final InfoResource GDS_TILES_INFO_CREATE_GLN_GROUP =
		new InfoResource(14448);
	public static final InfoResource GDS_TILES_INFO_MODIFY_GLN_GROUP =
		new InfoResource(14449);
	public static final InfoResource GDS_TILES_INFO_VIEW_GLN_GROUP =
		new InfoResource(14450);
	public static final InfoResource GDS_TILES_INFO_SEARCH_GLN_GROUP =
		new InfoResource(14451);
	public static final InfoResource GDS_TILES_INFO_SEARCH_FILTERS =
		new InfoResource(14452);
	public static final InfoResource GDS_TILES_INFO_CREATE_FILTERS =
		new InfoResource(14453);
	/**
	 * This is the last GDS_TILES number. The run from 14415 to 14454 holds 40 InfoResource
	 * constants, and the next number, 14455, goes to an int constant instead.
	 */
	public static final InfoResource GDS_TILES_INFO_CIC_RESPONSE_ACKNOWLEDGMENT =
		new InfoResource(14454);
	/**
	 * These _ENUM_ values are plain int compile-time constants, not InfoResource objects, so the
	 * compiler copies each number into every class that reads it. Renumbering one means
	 * recompiling those classes as well, or they keep the old number. The InfoResource fields
	 * above are not inlined this way, because a constructor call is never a constant expression.
	 */
	public static final int _ENUM_GDSDEMANDSIDEACTIONSENUM = 14455;
	public static final int _ENUM_GDSDEMANDSIDEATTRIBUTEGROUPENUM = 14456;
	public static final int _ENUM_GDSDEMANDSIDESERVICESENUM = 14457;
	public static final int _ENUM_GDSFILTERSTATUSENUM = 14458;
	public static final int _ENUM_GDSMASSPUBLICATIONSEARCHSCREENENUM =
		14459;
	public static final int _ENUM_GDSMESSAGEITEMDEMANDSTATUSENUM = 14460;
	public static final int _ENUM_GDSSUBSCRIPTIONSTATUSENUM = 14461;
	public static final int _ENUM_GDSSUPPLYSIDEACTIONSENUM = 14462;
	public static final int _ENUM_GDSSUPPLYSIDESERVICESENUM = 14463;
	public static final int _ENUM_GDSTRADEITEMDEMANDSTATUSENUM = 14464;
	public static final int _ENUM_GDSTRADEITEMLINKSUPPLYSTATUSENUM = 14465;
	public static final int _ENUM_GDSTRADEITEMSUPPLYSTATUSENUM = 14466;
	/**
	 * This is the last _ENUM_ number, 14467, and the image block picks up at 14468. That gives 13
	 * _ENUM_ values, 14455 to 14467.
	 */
	public static final int _ENUM_GDSTRADINGPARTNERDEMANDSTATUSENUM = 14467;

	// --- "DEMAND" image Resource Constants ---

	public static final int DEMAND_NOTIFICATIONS_IMAGE_GDS_HEADER_LEFT_CORNER =
		14468;
	/**
	 * The image constants are bare ints like the _ENUM_ values, so the same recompiling rule
	 * applies to them. This block runs from 14468 to 14521, which is 54 entries across the
	 * NOTIFICATIONS, REPORTS, TRADEITEM and TRADINGPARTNER prefixes.
	 */
	public static final int DEMAND_NOTIFICATIONS_IMAGE_GDS_TOP_LEFT_LOGO_MANUFACTURER =
		14469;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_FETCH_WORKLIST =
		14470;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_REJECT = 14471;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_GREEN =
		14472;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE =
		14473;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_PURPLE =
		14474;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE =
		14475;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_PUBLISH =
		14476;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_INITIAL_LOAD =
		14477;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_SYNCHRONIZE =
		14478;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_TITLE_2 =
		14479;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_CLOSE =
		14480;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_BULLET_ITEMS =
		14481;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_BULLET_ITEMS_MODIFY =
		14482;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_LEFTNAV_TASKS_OPEN =
		14483;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_EXIT = 14484;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_QUICK_SEARCH = 14485;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_BLUE_GREEN =
		14486;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_POP_WINDOW_DARK =
		14487;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HEADER_ARROW_GOLD =
		14488;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_ITEMS =
		14489;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_PUBLICATIONS =
		14490;
	public static final int DEMAND_NOTIFICATIONS_IMAGE_HOME_HEADERS_PARTNERS =
		14491;
	/**
	 * The REPORTS images repeat suffixes already used in the NOTIFICATIONS block, such as
	 * QUICK_SEARCH and HEADER_ARROW_BLUE. They still take new numbers: QUICK_SEARCH is 14485 under
	 * NOTIFICATIONS but 14492 here. Each prefix owns its own entries, so a shared suffix never
	 * means a shared number.
	 */
	public static final int DEMAND_REPORTS_IMAGE_QUICK_SEARCH = 14492;
	public static final int DEMAND_REPORTS_IMAGE_HEADER_ARROW_BLUE = 14493;
	public static final int DEMAND_REPORTS_IMAGE_HOME_HEADERS_PUBLICATIONS =
		14494;
	public static final int DEMAND_REPORTS_IMAGE_HOME_HEADERS_ITEMS =
		14495;
	public static final int DEMAND_REPORTS_IMAGE_HOME_HEADERS_PARTNERS =
		14496;
	public static final int DEMAND_REPORTS_IMAGE_QUICK_SEARCH_GO = 14497;
	public static final int DEMAND_REPORTS_IMAGE_POP_WINDOW_DARK = 14498;
	public static final int DEMAND_REPORTS_IMAGE_PAGE_HEADER_ARROW =
		14499;
	public static final int DEMAND_REPORTS_IMAGE_NEXT_STEP = 14500;
	/**
	 * TRADEITEM has only this one image, while the TRADINGPARTNER images that follow take 14502
	 * through 14521.
	 */
	public static final int DEMAND_TRADEITEM_IMAGE_DETAIL_GLOBAL =
		14501;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_DETAIL_ICON =
		14502;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_DELETE = 14503;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_GDS_REQUIRED =
		14504;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_POP_WINDOW =
		14505;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_DETAIL_ORGS =
		14506;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SAVE = 14507;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_NEXT_STEP =
		14508;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_PREVIOUS_STEP =
		14509;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_FIND_ITEMS =
		14510;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_FIND = 14511;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_SHOW =
		14512;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_LEFT =
		14513;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_BOTTOM_RIGHT =
		14514;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_TOP_LEFT =
		14515;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_TOP_RIGHT =
		14516;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_HIDE =
		14517;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ARROW =
		14518;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_RESULTS_ICON =
		14519;
	public static final int DEMAND_TRADINGPARTNER_IMAGE_POP_ITEM_DETAIL =
		14520;
	/**
	 * This is the last image number. The GDS_DEMAND InfoResource block below starts at 14522.
	 */
	public static final int DEMAND_TRADINGPARTNER_IMAGE_SEARCH_BUTTON =
		14521;

	// --- "GDS_DEMAND_INFO" Resource Constants ---

	public static final InfoResource GDS_DEMAND_INFO_HOME = new InfoResource(
		14522);
	public static final InfoResource GDS_DEMAND_INFO_ITEM_CORRECT_PUBLICATION =
		new InfoResource(14523);
	public static final InfoResource GDS_DEMAND_INFO_ITEM_DELETE_PUBLICATION =
		new InfoResource(14524);
	public static final InfoResource GDS_DEMAND_INFO_QUIT_GDS_DEMAND_SIDE =
		new InfoResource(14525);
	public static final InfoResource GDS_DEMAND_INFO_ITEM_CREATED_SUCCESSFULLY =
		new InfoResource(14526);
	public static final InfoResource GDS_DEMAND_INFO_COMPLIANCE_CHECK_IS_SUCCESSFUL =
		new InfoResource(14527);
	public static final InfoResource GDS_DEMAND_INFO_RECIPIENT_GLN =
		new InfoResource(14528);
	public static final InfoResource GDS_DEMAND_INFO_LOGIN = new InfoResource(
		14529);
	public static final InfoResource GDS_DEMAND_INFO_SENDER_GLN =
		new InfoResource(14530);
	public static final InfoResource GDS_DEMAND_INFO_SEND_CIC =
		new InfoResource(14531);
	public static final InfoResource GDS_DEMAND_INFO_PREVIEW_CIC =
		new InfoResource(14532);
	public static final InfoResource GDS_DEMAND_INFO_CIC_TYPE =
		new InfoResource(14533);
	public static final InfoResource GDS_DEMAND_INFO_CIN_TYPE =
		new InfoResource(14534);
	public static final InfoResource GDS_DEMAND_INFO_CHANGE_EXTERNAL_SYSTEM_STATUS =
		new InfoResource(14535);
	public static final InfoResource GDS_DEMAND_INFO_CREATE_UPDATE_TRADEITEM =
		new InfoResource(14536);
	public static final InfoResource GDS_DEMAND_INFO_PREVIEW_CREATE_UPDATE_TRADEITEM =
		new InfoResource(14537);
	public static final InfoResource GDS_DEMAND_INFO_ITEM_WITHDRAWAL_DELETE =
		new InfoResource(14538);
	/**
	 * From here the prefixes change to ERROR, ITEMLINK, PARTNER and PUBLICATION, but the numbers
	 * continue the same sequence. The section header above still covers all of them, and no new
	 * range starts at this line.
	 */
	public static final InfoResource GDS_DEMAND_ERROR_INFO_HELLO =
		new InfoResource(14539);
	public static final InfoResource GDS_DEMAND_ITEMLINK_INFO_QUANTITY_SHOULD_BE_A_NUMERIC_VALUE =
		new InfoResource(14540);
	public static final InfoResource GDS_DEMAND_ITEMLINK_INFO_QUANTITY_CANNOT_BE_NEGATIVE =
		new InfoResource(14541);
	public static final InfoResource GDS_DEMAND_ITEMLINK_INFO_SELECT_A_GTIN =
		new InfoResource(14542);
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_GO_BACK =
		new InfoResource(14543);
	/**
	 * ITEMTYPE and ITEM_TYPE differ only by an underscore, yet they hold separate numbers, 14544
	 * and 14545. Code that reads one does not see the other, so they cannot be merged without
	 * checking both sets of readers.
	 */
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_ITEMTYPE =
		new InfoResource(14544);
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_ITEM_TYPE =
		new InfoResource(14545);
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_ORGANIZATION_TYPE =
		new InfoResource(14546);
	public static final InfoResource GDS_DEMAND_PARTNER_INFO_TRADING_PARTNERS =
		new InfoResource(14547);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_APPROVE_ALL =
		new InfoResource(14548);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REJECT_ALL_ITEMS =
		new InfoResource(14549);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IGNORE =
		new InfoResource(14550);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REVIEW =
		new InfoResource(14551);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REVALIDATE =
		new InfoResource(14552);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REVIEW_DONE =
		new InfoResource(14553);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_NEW_ITEM_NOTIFICATION_MESSAGE =
		new InfoResource(14554);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_INITIAL_LOAD_VALIDATION_FAILED =
		new InfoResource(14555);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PUBLICATION_TRANSACTION_DETAILS =
		new InfoResource(14556);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_GTIN_TM_IP =
		new InfoResource(14557);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IP_NAME =
		new InfoResource(14558);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PUBLICATIONS =
		new InfoResource(14559);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PUBLICATION_PARTNER_DETAIL =
		new InfoResource(14560);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_TRANSACTION_HISTORY =
		new InfoResource(14561);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_NO_HISTORY_FOUND =
		new InfoResource(14562);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_INFORMATION_PROVIDER_COLON =
		new InfoResource(14563);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IP_GLN =
		new InfoResource(14564);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_USER_NAME =
		new InfoResource(14565);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_THE_ATTRIBUTE_IS_ALREADY_IN_THE_SAME_POSITION =
		new InfoResource(14566);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MASS_REVIEW =
		new InfoResource(14567);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_SELECT_PUBLICATION_TYPE =
		new InfoResource(14568);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_SELECT_ACTION =
		new InfoResource(14569);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_SELECT_CATEGORY =
		new InfoResource(14570);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_SELECT_ATLEAST_ONE_ITEM =
		new InfoResource(14571);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SEARCH_AND_MASS_REVIEW =
		new InfoResource(14572);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SEARCH_RESULT_SELECT_PUBLICATIONS =
		new InfoResource(14573);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_EAN_UCC_CODE =
		new InfoResource(14574);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PUBLICATION_TYPE_COLON =
		new InfoResource(14575);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ACTION_COLON =
		new InfoResource(14576);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_EAN_UCC_CODE_COLON =
		new InfoResource(14577);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_APPROVE_SELECTED_PUBLICATIONS =
		new InfoResource(14578);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REJECT_SELECTED_PUBLICATIONS =
		new InfoResource(14579);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_IGNORE_SELECTED_PUBLICATIONS =
		new InfoResource(14580);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MAP =
		new InfoResource(14581);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MAP_SELECTED_PUBLICATIONS =
		new InfoResource(14582);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SELECT_PUBLICATION_TYPE =
		new InfoResource(14583);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SELECT_ACTION_TYPE =
		new InfoResource(14584);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_CATEGORY_MAPPING =
		new InfoResource(14585);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SELECT_CATEGORY_TO_MAP_TO =
		new InfoResource(14586);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PLEASE_ENTER_GPC_CATEGORY_CODE =
		new InfoResource(14587);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_DATA_POOL_VALIDATION_RESULTS =
		new InfoResource(14588);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ERROR_VALIDATION_RESULTS =
		new InfoResource(14589);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_SYSTEM_VALIDATION_RESULTS =
		new InfoResource(14590);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MESSAGE_VALIDATION_RESULTS =
		new InfoResource(14591);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_TRADE_ITEM_VALIDATION_RESULTS_COLON =
		new InfoResource(14592);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ATTRIBUTE_VALIDATION_RESULTS =
		new InfoResource(14593);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_USER_DEFINED_VALIDATION_RESULTS =
		new InfoResource(14594);
	/**
	 * The _1 suffix keeps this constant apart from TRADE_ITEM_VALIDATION_RESULTS_COLON above. The
	 * two share a base name but have distinct numbers, 14592 and 14595, and either can be changed
	 * without touching the other.
	 */
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_TRADE_ITEM_VALIDATION_RESULTS_COLON_1 =
		new InfoResource(14595);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REQUEST_FOR_PUBLICATION =
		new InfoResource(14596);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_MESSAGE_SEND_SUCCESSFULLY =
		new InfoResource(14597);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_RESET_TRADE_MARKET =
		new InfoResource(14598);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_PREVIEW =
		new InfoResource(14599);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_NEW_ITEM =
		new InfoResource(14600);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_INITIAL_LOAD =
		new InfoResource(14601);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ITEM_CHANGE =
		new InfoResource(14602);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ITEM_CORRECT =
		new InfoResource(14603);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REQUEST_FOR_PUBLICATION_DETAILS =
		new InfoResource(14604);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REQUEST_FOR_PUBLICATION_SUBMITTED =
		new InfoResource(14605);
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_REQUEST_FOR_PUBLICATION_SUMMARY =
		new InfoResource(14606);
	/**
	 * This is the highest number in the interface, and the GDS_DEMAND block holds 86 entries,
	 * 14522 through 14607. Altogether there are 193 constants: 40 tiles, 13 _ENUM_ values, 54
	 * images and 86 demand entries.
	 */
	public static final InfoResource GDS_DEMAND_PUBLICATION_INFO_ACKNOWLEDGE =
		new InfoResource(14607);

}
