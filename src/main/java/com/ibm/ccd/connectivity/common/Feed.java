/*
 * Represents a feed record as a BaseObject whose values live in the Core attribute namespace,
 * alongside plain fields that the insert and job-building code read directly. The constructors
 * fill both, either from a stored table row or from individual values, and load the data source
 * bean by id for the current effective company. Static helpers run SQL that lists the feeds
 * visible by object group, catalog or tree, and read fetched-file rows in batches.
 * insertAttributes checks the name, creates fetch and load jobs and stores their ids on the new
 * row. deleteAttributes checks access, removes the jobs, any generated spec mappings, the row and
 * its fetched files, then queues an event.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFiles;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.docstore.common.FetchDocStore;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.scheduler.common.Job;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

public class Feed extends BaseObject {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(Feed.class.getName());

	/**
	 * Core is the only attribute namespace; the mapping, multi-mapping and hierarchy lists are
	 * empty, so callers asking for those namespaces get nothing to iterate.
	 */
	private static Collection<String> attributeNameSpaces = Arrays.asList(AttributeNameSpace.Core.toString());
	private static Collection<String> mappingNameSpaces = Arrays.asList(new String[] {});
	private static Collection<String> multiMappingNameSpaces = Arrays.asList(new String[] {});
	private static Collection<String> hierarchyNameSpaces = Arrays.asList(new String[] {});

	/**
	 * Core attribute names are derived from the feed table's column list and returned by
	 * getSupportedCoreAttributeNames.
	 */
	private static Collection<String> m_coreAttributeNames = BaseObject.getJavaColumnNames(GenCtgFeeFeedTable.tableColumns);
	
	/**
	 * Keys under the Core namespace: the getters, setCoreAttributes and insertAttributes all read
	 * and write values through these names.
	 */
	private static final String FEED_ID = "feedId";
	private static final String COMPANY_ID = "companyId";
	private static final String NAME = "name";
	private static final String FEED_TYPE = "feedType";
	private static final String FEED_SEMANTICS = "feedSemantics";
	private static final String DATA_SOURCE_ID = "dataSourceId";
	private static final String FILE_SPEC_ID = "fileSpecId";
	private static final String SCRIPT_PATH = "scriptPath";
	private static final String CTG_ID = "ctgId";
	private static final String SPEC_MAP_ID = "specMapId";
	private static final String CTR_ID = "ctrId";
	private static final String DOC_STORE_PATH = "docStorePath";
	private static final String FETCH_JOB_ID = "fetchJobId";
	private static final String LOAD_JOB_ID = "loadJobId";
	private static final String REQUEST_ID = "requestId";
	private static final String CHARSET_NAME = "charsetName";
	private static final String EXTRA_ATTRIBS = "extraAttribs";
	private static final String OBJECT_GROUP_ID = "objectGroupId";

	/**
	 * Plain fields hold the constructor arguments. The getters below read the Core attributes
	 * instead, while insert, the job builders and insertAttributes read these fields, so the two
	 * sources can differ.
	 */
	int feed_id;
	String feed_name;
	String feed_type;
	String feed_semantics;

	// a reference to data source for getting connection parameters for fetching
	DataSourceBean dsource;

	int file_spec_id;

	String doc_store_path;

	int ctg_id;
	int spec_map_id;

	// For category load
	int ctr_id;

	/**
	 * User the created jobs run as; when built from a table row it is taken from the current
	 * security context.
	 */
	int user_id;

	// Jobs associated with the FEED
	public Job fjob, ljob; // Fetch and load jobs

	// Optional script to run
	String script_path;

	// Optional request id for this feed
	int request_id;

	// Encoding charset name
	String sCharsetName;

	/**
	 * Parsed extra attributes. insertAttributes flattens them back into the EXTRA_ATTRIBS string,
	 * and saveLoadJobInfo reads zip and params values from them.
	 */
	IAttributes m_extraAttribs;

	// object_group_id used for access control
	int object_group_id;
	
	String m_sWflStepPath; // Reference to associated WFL Step -- Workflow Step path
	private GenCtgFeeFeed genFee;

	/**
	 * Builds a feed from a stored row. Extra attributes are unflattened twice: once for the field
	 * and once to pull out the workflow step path. The delegate constructor writes -1 as both job
	 * ids, so the calls at the end overwrite the Core attributes with the row's stored values, job
	 * ids included.
	 */
	public Feed(GenCtgFeeFeed feed) {
		this(feed.getFeedId(), feed.getName(), feed.getFeedType(), feed.getFeedSemantics(),
				feed.getDataSourceId(),
				feed.getFileSpecId(), feed.getDocStorePath(), feed.getCtgId(), feed.getSpecMapId(), feed.getCtrId(),
				AustinContext.getCurrentContext().getSecurityContext().getUserId(), feed.getScriptPath(),
				feed.getRequestId(), feed.getCharsetName(), Attributes.unflatten(feed.getExtraAttribs()),
				feed.getObjectGroupId(), Attributes.unflatten(feed.getExtraAttribs())
						.getValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db));
		// A fresh data source bean for the effective company is loaded by the row's id and
		// replaces the one the delegate constructor built.
		DataSourceBean ds = new DataSourceBean(AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
		ds.getById(feed.getDataSourceId());
		setDataSource(ds);
		// setGenFeed already calls setCoreAttributes, so the next line repeats the same copy from
		// the row.
		setGenFeed(feed);
		setCoreAttributes(feed);
	}

	/**
	 * Same as the full constructor with no workflow step path, so extraAttribs is changed only by
	 * being flattened into the Core attributes.
	 */
	public Feed(int feed_id,
			String feed_name,
			String feed_type,
			String feed_semantics,
			int ds_id,

			int file_spec_id,
			String doc_store_path,

			int ctg_id,
			int spec_map_id,

			int ctr_id,
			int user_id,
			String script_path,
			int request_id,
			String sCharsetName,
			IAttributes extraAttribs,
			int obgId) throws AustinException {
		this(feed_id, feed_name, feed_type, feed_semantics, ds_id, file_spec_id,
				doc_store_path, ctg_id, spec_map_id, ctr_id, user_id, script_path, request_id,
				sCharsetName, extraAttribs, obgId, null);
	}

	/**
	 * extraAttribs must not be null, since it is flattened at the end and written to when a step
	 * path is given. The Core attributes start with -1 as both the fetch and load job ids until
	 * insertAttributes records real ones.
	 */
	public Feed(int feed_id,
			String feed_name,
			String feed_type,
			String feed_semantics,
			int ds_id,

			int file_spec_id,
			String doc_store_path,

			int ctg_id,
			int spec_map_id,

			int ctr_id,
			int user_id,
			String script_path,
			int request_id,
			String sCharsetName,
			IAttributes extraAttribs,
			int obgId,
			String wflStepPath) throws AustinException {
		super();

		this.feed_id = feed_id;
		this.feed_name = feed_name;
		this.feed_type = feed_type;
		this.feed_semantics = feed_semantics;



		// The data source is looked up by ds_id for the current effective company, and is read
		// later by saveFetchJobInfo.
		this.dsource = new DataSourceBean(AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
		this.dsource.getById(ds_id);



		this.file_spec_id = file_spec_id;

		this.doc_store_path = doc_store_path;



		this.ctg_id = ctg_id;
		this.spec_map_id = spec_map_id;

		// Category feed only parameters
		this.ctr_id = ctr_id;

		this.user_id = user_id;

		// Optional script to run 
		this.script_path = script_path;

		// Optional request_id associated with this feed
		this.request_id = request_id;

		// Encoding charset name
		this.sCharsetName = sCharsetName;

		// Extra attributes for the feed	
		m_extraAttribs = extraAttribs;
		// A null or empty step path leaves both the field and the extra attributes untouched.
		// Otherwise the path is also stored in extraAttribs, so it is kept when they are flattened
		// into the row.
		if (null != wflStepPath && !wflStepPath.equals("")) {
			m_sWflStepPath = wflStepPath;
			m_extraAttribs.setValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db, m_sWflStepPath);
		}

		object_group_id = obgId;

		// Job 
		this.fjob = null;
		// Neither job exists yet; saveFetchJobInfo and saveLoadJobInfo create them during
		// insertAttributes.
		this.ljob = null;

		//set core attributes here
		setCoreAttributes(feed_id, feed_name, feed_type, feed_semantics, ds_id, file_spec_id, script_path, ctg_id,
				spec_map_id, ctr_id, doc_store_path, -1, -1,
				request_id, sCharsetName, extraAttribs.flatten(), obgId);
	}

	/**
	 * Rebuilds a feed from base-object data only. The plain fields and the data source stay unset,
	 * so insert, the job builders and insertAttributes see 0 or null values on such an instance.
	 */
	public Feed(BaseObjectData baseObjectData) {
		super(baseObjectData);
	}

	/**
	 * Writes every Core value in one pass, with null as the third argument for each key. It does
	 * not touch the plain fields, so after a direct call the getters and the fields can disagree.
	 */
	public void setCoreAttributes(int feedId, String feedName, String feedType, String feedSemantics, int dataSourceId,
			int fileSpecId,
			String scriptPath, int ctgId, int specMapId, int ctrId, String docStorePath, int fetchJobId,
			int loadJobId, int requestId, String charSetName, String extraAttribs, int objectGroupId) {
		setAttributeValue(AttributeNameSpace.Core.toString(), FEED_ID, null, feedId);
		setAttributeValue(AttributeNameSpace.Core.toString(), NAME, null, feedName);
		setAttributeValue(AttributeNameSpace.Core.toString(), FEED_TYPE, null, feedType);
		setAttributeValue(AttributeNameSpace.Core.toString(), FEED_SEMANTICS, null, feedSemantics);
		setAttributeValue(AttributeNameSpace.Core.toString(), DATA_SOURCE_ID, null, dataSourceId);
		setAttributeValue(AttributeNameSpace.Core.toString(), FILE_SPEC_ID, null, fileSpecId);
		setAttributeValue(AttributeNameSpace.Core.toString(), SCRIPT_PATH, null, scriptPath);
		setAttributeValue(AttributeNameSpace.Core.toString(), CTG_ID, null, ctgId);
		setAttributeValue(AttributeNameSpace.Core.toString(), SPEC_MAP_ID, null, specMapId);
		setAttributeValue(AttributeNameSpace.Core.toString(), CTR_ID, null, ctrId);
		setAttributeValue(AttributeNameSpace.Core.toString(), DOC_STORE_PATH, null, docStorePath);
		setAttributeValue(AttributeNameSpace.Core.toString(), FETCH_JOB_ID, null, fetchJobId);
		setAttributeValue(AttributeNameSpace.Core.toString(), LOAD_JOB_ID, null, loadJobId);
		setAttributeValue(AttributeNameSpace.Core.toString(), REQUEST_ID, null, requestId);
		setAttributeValue(AttributeNameSpace.Core.toString(), CHARSET_NAME, null, charSetName);
		setAttributeValue(AttributeNameSpace.Core.toString(), EXTRA_ATTRIBS, null, extraAttribs);
		setAttributeValue(AttributeNameSpace.Core.toString(), OBJECT_GROUP_ID, null, objectGroupId);
	}

	/**
	 * Copies all Core values from a table row, including the stored fetch and load job ids.
	 */
	private void setCoreAttributes(GenCtgFeeFeed feed) {
		setCoreAttributes(feed.getFeedId(), feed.getName(), feed.getFeedType(),feed.getFeedSemantics(),
				feed.getDataSourceId(), feed.getFileSpecId(),
				feed.getScriptPath(), feed.getCtgId(), feed.getSpecMapId(), feed.getCtrId(), 
				feed.getDocStorePath(),feed.getFetchJobId(), feed.getLoadJobId(), feed.getRequestId(),
				feed.getCharsetName(), feed.getExtraAttribs(), feed.getObjectGroupId());
	}

	// Returns the feeds of the company accessible through the given object groups (all feeds for admins), plus lookup table feeds
	public static String[][] getFeedsAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {

		// Lookup-table feeds of the company, joined to the catalog table. This part ignores object
		// groups, so non-admins always see these feeds as well.
		String GET_FEEDS_LKP = "\n"
				+ "SELECT DISTINCT\n"
				+ "       fee_company_id,\n"
				+ "       fee_feed_id,\n"
				+ "       fee_name,\n"
				+ "       fee_feed_type,\n"
				+ "       fee_feed_semantics,\n"
				+ "       fee_data_source_id,\n"
				+ "       fee_file_spec_id,\n"
				+ "       fee_script_path,\n"
				+ "       fee_ctg_id,\n"
				+ "       fee_spec_map_id,\n"
				+ "       fee_ctr_id,\n"
				+ "       fee_doc_store_path,\n"
				+ "       fee_fetch_job_id,\n"
				+ "       fee_load_job_id,\n"
				+ "       fee_request_id,\n"
				+ "       fee_charset_name,\n"
				+ "       fee_extra_attribs,\n"
				+ "       fee_object_group_id\n"
				+ "  FROM tctg_fee_feed,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE fee_company_id = " + company_id + "\n"
				+ "   AND (\n"
				+ "       fee_ctg_id = ctg_id\n"
				+ "       AND ctg_type = 'LOOKUP_TABLE'\n"
				+ "       )"
				;

		// delimObgIds goes verbatim into the IN list, so it must already be a comma-separated list
		// of numeric ids with at least one entry. UNION drops duplicate rows, so a lookup feed
		// that is also in one of the groups appears once.
		String GET_FEEDS_ACCESSIBLE_NON_ADMIN =
				"SELECT DISTINCT\n"
						+ "       fee_company_id,\n"
						+ "       fee_feed_id,\n"
						+ "       fee_name,\n"
						+ "       fee_feed_type,\n"
						+ "       fee_feed_semantics,\n"
						+ "       fee_data_source_id,\n"
						+ "       fee_file_spec_id,\n"
						+ "       fee_script_path,\n"
						+ "       fee_ctg_id,\n"
						+ "       fee_spec_map_id,\n"
						+ "       fee_ctr_id,\n"
						+ "       fee_doc_store_path,\n"
						+ "       fee_fetch_job_id,\n"
						+ "       fee_load_job_id,\n"
						+ "       fee_request_id,\n"
						+ "       fee_charset_name,\n"
						+ "       fee_extra_attribs,\n"
						+ "       fee_object_group_id\n"
						+ "  FROM tctg_fee_feed\n"
						+ " WHERE fee_company_id = " + company_id + "\n"
						+ "   AND fee_object_group_id in ("+delimObgIds+")\n"
						+ "UNION" +
						GET_FEEDS_LKP;


		// Admins get every feed of the company. The lookup union adds no new rows but keeps the
		// same columns and the deduplication.
		String GET_FEEDS_ACCESSIBLE_ADMIN =
				"\n"
						+ "SELECT DISTINCT\n"
						+ "       fee_company_id,\n"
						+ "       fee_feed_id,\n"
						+ "       fee_name,\n"
						+ "       fee_feed_type,\n"
						+ "       fee_feed_semantics,\n"
						+ "       fee_data_source_id,\n"
						+ "       fee_file_spec_id,\n"
						+ "       fee_script_path,\n"
						+ "       fee_ctg_id,\n"
						+ "       fee_spec_map_id,\n"
						+ "       fee_ctr_id,\n"
						+ "       fee_doc_store_path,\n"
						+ "       fee_fetch_job_id,\n"
						+ "       fee_load_job_id,\n"
						+ "       fee_request_id,\n"
						+ "       fee_charset_name,\n"
						+ "       fee_extra_attribs,\n"
						+ "       fee_object_group_id\n"
						+ "  FROM tctg_fee_feed\n"
						+ " WHERE fee_company_id = " + company_id + "\n"
						+ "UNION" +
						GET_FEEDS_LKP				
				;							


		// Each result row holds the 18 selected columns as strings, in SELECT order from
		// fee_company_id to fee_object_group_id.
		String GET_FEEDS_ACCESSIBLE = isAdmin ? GET_FEEDS_ACCESSIBLE_ADMIN : GET_FEEDS_ACCESSIBLE_NON_ADMIN;
		logger.debug("Executing query for getFeedsAccessible: " + GET_FEEDS_ACCESSIBLE);		
		return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_FEEDS_ACCESSIBLE);
	}

	// Returns the accessible feeds of the company that load into the chosen catalog, plus its lookup table feeds
	public static String[][] getFeedsAccessibleCtgId(int company_id, int chosenCtg, String delimObgIds, boolean isAdmin) throws AustinException {

		// The lookup part is limited to the chosen catalog, so it yields rows only when chosenCtg
		// is itself a lookup table. For any other catalog the union adds nothing.
		String GET_FEEDS_LKP = "\n"
				+ "SELECT DISTINCT\n"
				+ "       fee_company_id,\n"
				+ "       fee_feed_id,\n"
				+ "       fee_name,\n"
				+ "       fee_feed_type,\n"
				+ "       fee_feed_semantics,\n"
				+ "       fee_data_source_id,\n"
				+ "       fee_file_spec_id,\n"
				+ "       fee_script_path,\n"
				+ "       fee_ctg_id,\n"
				+ "       fee_spec_map_id,\n"
				+ "       fee_ctr_id,\n"
				+ "       fee_doc_store_path,\n"
				+ "       fee_fetch_job_id,\n"
				+ "       fee_load_job_id,\n"
				+ "       fee_request_id,\n"
				+ "       fee_charset_name,\n"
				+ "       fee_extra_attribs,\n"
				+ "       fee_object_group_id\n"
				+ "  FROM tctg_fee_feed,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE fee_company_id = " + company_id + "\n"
				+ "   AND fee_ctg_id = " + chosenCtg + "\n"
				+ "   AND (\n"
				+ "       fee_ctg_id = ctg_id\n"
				+ "       AND ctg_type = 'LOOKUP_TABLE'\n"
				+ "       )"	
				;

		// Non-admins see the chosen catalog's feeds in the given object groups. When that catalog
		// is a lookup table they also see all of its feeds, whatever their group.
		String GET_FEEDS_ACCESSIBLE_CTG_ID_NON_ADMIN =
				"\n"
						+ "SELECT DISTINCT\n"
						+ "       fee_company_id,\n"
						+ "       fee_feed_id,\n"
						+ "       fee_name,\n"
						+ "       fee_feed_type,\n"
						+ "       fee_feed_semantics,\n"
						+ "       fee_data_source_id,\n"
						+ "       fee_file_spec_id,\n"
						+ "       fee_script_path,\n"
						+ "       fee_ctg_id,\n"
						+ "       fee_spec_map_id,\n"
						+ "       fee_ctr_id,\n"
						+ "       fee_doc_store_path,\n"
						+ "       fee_fetch_job_id,\n"
						+ "       fee_load_job_id,\n"
						+ "       fee_request_id,\n"
						+ "       fee_charset_name,\n"
						+ "       fee_extra_attribs,\n"
						+ "       fee_object_group_id\n"
						+ "  FROM tctg_fee_feed\n"
						+ " WHERE fee_company_id = " + company_id + "\n"
						+ "   AND fee_ctg_id = " + chosenCtg + "\n"
						+ "   AND fee_object_group_id in ("+delimObgIds+")\n"
						+ "\n"
						+ "UNION" + 
						GET_FEEDS_LKP;

		// Admins see every feed of the chosen catalog; the union keeps the same shape as the
		// non-admin query.
		String GET_FEEDS_ACCESSIBLE_CTG_ID_ADMIN =
				"\n"
						+ "SELECT DISTINCT\n"
						+ "       fee_company_id,\n"
						+ "       fee_feed_id,\n"
						+ "       fee_name,\n"
						+ "       fee_feed_type,\n"
						+ "       fee_feed_semantics,\n"
						+ "       fee_data_source_id,\n"
						+ "       fee_file_spec_id,\n"
						+ "       fee_script_path,\n"
						+ "       fee_ctg_id,\n"
						+ "       fee_spec_map_id,\n"
						+ "       fee_ctr_id,\n"
						+ "       fee_doc_store_path,\n"
						+ "       fee_fetch_job_id,\n"
						+ "       fee_load_job_id,\n"
						+ "       fee_request_id,\n"
						+ "       fee_charset_name,\n"
						+ "       fee_extra_attribs,\n"
						+ "       fee_object_group_id\n"
						+ "  FROM tctg_fee_feed\n"
						+ " WHERE fee_company_id = " + company_id + "\n"
						+ "   AND fee_ctg_id = " + chosenCtg + "\n"
						+ "UNION" + 
						GET_FEEDS_LKP;

		String GET_FEEDS_ACCESSIBLE_CTG_ID = isAdmin ? GET_FEEDS_ACCESSIBLE_CTG_ID_ADMIN : GET_FEEDS_ACCESSIBLE_CTG_ID_NON_ADMIN;
		logger.debug("Executing query for getFeedsAccessibleCtgId: " + GET_FEEDS_ACCESSIBLE_CTG_ID);		
		return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_FEEDS_ACCESSIBLE_CTG_ID);
	}

	// Returns the accessible feeds of the company that load into the chosen category tree
	public static String[][] getFeedsAccessibleCtrId(int company_id, int chosenCtr, String delimObgIds, boolean isAdmin) throws AustinException {

		// Unlike the catalog variants there is no lookup-table union here, so non-admins see only
		// feeds of the chosen tree that are in their object groups.
		String GET_FEEDS_ACCESSIBLE_CTR_ID_NON_ADMIN =
				"\n"
						+ "SELECT DISTINCT\n"
						+ "       fee_company_id,\n"
						+ "       fee_feed_id,\n"
						+ "       fee_name,\n"
						+ "       fee_feed_type,\n"
						+ "       fee_feed_semantics,\n"
						+ "       fee_data_source_id,\n"
						+ "       fee_file_spec_id,\n"
						+ "       fee_script_path,\n"
						+ "       fee_ctg_id,\n"
						+ "       fee_spec_map_id,\n"
						+ "       fee_ctr_id,\n"
						+ "       fee_doc_store_path,\n"
						+ "       fee_fetch_job_id,\n"
						+ "       fee_load_job_id,\n"
						+ "       fee_request_id,\n"
						+ "       fee_charset_name,\n"
						+ "       fee_extra_attribs,\n"
						+ "       fee_object_group_id\n"
						+ "  FROM tctg_fee_feed\n"
						+ " WHERE fee_company_id = " + company_id + "\n"
						+ "   AND fee_ctr_id = " + chosenCtr + "\n"
						+ "   AND fee_object_group_id in ("+delimObgIds+")";


		String GET_FEEDS_ACCESSIBLE_CTR_ID_ADMIN =
				"\n"
						+ "SELECT DISTINCT\n"
						+ "       fee_company_id,\n"
						+ "       fee_feed_id,\n"
						+ "       fee_name,\n"
						+ "       fee_feed_type,\n"
						+ "       fee_feed_semantics,\n"
						+ "       fee_data_source_id,\n"
						+ "       fee_file_spec_id,\n"
						+ "       fee_script_path,\n"
						+ "       fee_ctg_id,\n"
						+ "       fee_spec_map_id,\n"
						+ "       fee_ctr_id,\n"
						+ "       fee_doc_store_path,\n"
						+ "       fee_fetch_job_id,\n"
						+ "       fee_load_job_id,\n"
						+ "       fee_request_id,\n"
						+ "       fee_charset_name,\n"
						+ "       fee_extra_attribs,\n"
						+ "       fee_object_group_id\n"
						+ "  FROM tctg_fee_feed\n"
						+ " WHERE fee_company_id = " + company_id + "\n"
						+ "   AND fee_ctr_id = " + chosenCtr;

		String GET_FEEDS_ACCESSIBLE_CTR_ID = isAdmin ? GET_FEEDS_ACCESSIBLE_CTR_ID_ADMIN : GET_FEEDS_ACCESSIBLE_CTR_ID_NON_ADMIN;									
		logger.debug("Executing query for getFeedsAccessibleCtrId: " + GET_FEEDS_ACCESSIBLE_CTR_ID);		
		return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_FEEDS_ACCESSIBLE_CTR_ID);
	}

	/**
	 * Loads through the persistence manager by name and casts the result, which must be a Feed for
	 * ObjectType.Feed.
	 */
	public static Feed getByName(String sFeedName) throws AustinException {
		return (Feed) AustinContext.getCurrentContext().getPersistenceMgr().getByName(sFeedName,
				ObjectType.Feed.toString());
	}

	/*
	 Static method to retrieve a feed given the name.
	 */
	public static Feed getFeedByName(String sFeedName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Reads the row directly for the context's company and bypasses the persistence manager; a
		// missing name yields null rather than an exception.
		GenCtgFeeFeed feed = GenCtgFeeFeedTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), 
		sFeedName);

		if (feed == null) {
			return null;
		}

		return new Feed(feed);
	}

	public static Feed getById(int feedId) throws AustinException {
		// Loads through the persistence manager by id, in the same way getByName loads by name.
		return (Feed) AustinContext.getCurrentContext().getPersistenceMgr().getById(feedId,
				ObjectType.Feed.toString());
	}

	public static Feed getFeedById(int feedId) throws AustinException {
		// Builds the feed straight from the row, like getFeedByName, but by id and with no company
		// filter.
		GenCtgFeeFeed feed = GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feedId);
		return new Feed(feed);
	}

	public void setDataSource(DataSourceBean ds) {
		this.dsource = ds;
	}

	/*
	 Insert a feed info into DB
	 */
	public void insert() throws AustinException {
		// Persists only when a file spec is set or the type is CTR or IMG; any other feed whose
		// file_spec_id is -1 is not stored. feed_type is read from the field, so it must be set
		// whenever file_spec_id is -1.
		if (file_spec_id != -1 || feed_type.equals("CTR") || feed_type.equals("IMG"))
			AustinContext.getCurrentContext().getPersistenceMgr().persistObject(this, DatabaseActionEnum.INSERT_ENUM,
					false);
	}

	/*
	 Deletes the feed given the feed id
	 */
	public static void deleteById(int feed_id) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// The row is wrapped in a full Feed, so the persistence manager receives its Core values
		// and data source for the delete.
		GenCtgFeeFeed current_feed = GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feed_id);
		Feed fd = new Feed(current_feed);

		ctx.getPersistenceMgr().persistObject(fd, DatabaseActionEnum.DELETE_ENUM, false);
	}

	public int saveFetchJobInfo() throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Builds a fetch job only for doc store and pull-FTP sources. For those it keeps the job
		// in fjob and returns its id; for any other source type nothing is created and -1 is
		// returned.
		String job_desc = "";
		String source_type = "";

		// With no data source, source_type stays empty rather than null, so that case returns -1
		// instead of throwing.
		if (dsource != null) {
			source_type = dsource.get(DataSourceEnum.SOURCE_TYPE_ENUM.db);
		}

		if (source_type == null) {
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_MISSING_SOURCE_TYPE, null));
		}

		ExecutableEnum exe = null;
		IAttributes at = new Attributes();

		if (source_type.equals(DataSourceTypeEnum.DOC_STORE_ENUM.db)) {
			String fromDocStorePath = dsource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db);
			// The destination path is derived from the source's doc store path and the feed's Core
			// name.
			String toDocStorePath = FetchDocStore.getDocStoreDstPath(fromDocStorePath, getName());
			exe = ExecutableEnum.FETCHDOCSTORE_ENUM;

			at.addToValues("feed_id", feed_id);

			job_desc = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DOCSTORE_FETCH_SUMMARY,
					new Object[] { fromDocStorePath, toDocStorePath, feed_name });
		} else if (source_type.equals(DataSourceTypeEnum.PULL_FTP_ENUM.db)) {
			String fromFileName = dsource.get(DataSourceEnum.FILENAME_ENUM.db);
			exe = ExecutableEnum.FETCHFTPFILE_ENUM;

			at.addToValues("feed_id", feed_id);

			job_desc = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_FTP_FETCH_SUMMARY,
					new Object[] { dsource.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db), 
							StringUtils.checkString(dsource.get(DataSourceEnum.DIRECTORY_ENUM.db), ""), 
							fromFileName, feed_name });
		}

		if (exe != null) {
			// The job runs as user_id under the effective company, with feed_id as its only
			// parameter.
			fjob = new Job(exe, job_desc, this.user_id, ctx.getSecurityContext().getEffCmpId(), at, 'R');
			fjob.insertToDb();
			return fjob.getJobId();
		}

		return -1;
	}

	/**
	 * Always creates a load job and returns its id: binary feeds get IMGTOFS with the zip
	 * settings, and every other type gets CTGTODB. The feed type comes from the Core attributes
	 * and must be non-null for the first comparison.
	 */
	public int saveLoadJobInfo() throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		ExecutableEnum exe = null;
		IAttributes at = new Attributes();

		if (getFeedType().equals(FeedTypeEnum.BINARY_FEED_ENUM.db)) {
			exe = ExecutableEnum.IMGTOFS_ENUM;

			// Zip settings are copied only when extra attributes exist.
			if(null != m_extraAttribs) {
				at.addToValues("zip_keep_path", m_extraAttribs.getValue(ExtraAttribsEnum.ZIP_KEEP_PATH_ENUM.db));
				at.addToValues("zip_docstore_path", m_extraAttribs.getValue(ExtraAttribsEnum.ZIP_DOCSTORE_PATH_ENUM.db));
				at.addToValues("zip_file_action", m_extraAttribs.getValue(ExtraAttribsEnum.ZIP_FILE_ACTION_ENUM.db));
			}
		} else {
			exe = ExecutableEnum.CTGTODB_ENUM;
		}

		if(null != m_extraAttribs)
			at.addToValues("params_doc_path", m_extraAttribs.getValue("params_doc_path"));
		at.addToValues("feed_id", this.feed_id);
		at.addToValues("feed_type", getFeedType());
		// A fixed marker value is sent here instead of the feed's own doc store path.
		at.addToValues("doc_store_path", "_GET_LATEST_FTF");

		String job_desc = "";

		// The description names only the feed for binary feeds, adds the tree looked up by ctr_id
		// for category tree feeds, and adds the catalog looked up by ctg_id for all other types.
		if (FeedTypeEnum.BINARY_FEED_ENUM.db.equals(getFeedType())) {
			job_desc = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_LOAD_LATEST_FEED, new Object[] { this.feed_name });
		} else if (FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db.equals(getFeedType())) {
			job_desc = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_LOAD_LATEST_FEED_INTO_CATALOG,
					new Object[] { this.feed_name, ctx.getCatalogMgr().getCategoryTreeNameById(this.ctr_id) });
		} else {
			job_desc = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_LOAD_LATEST_FEED_INTO_CATALOG,
					new Object[] { this.feed_name, ctx.getCatalogMgr().getCatalogNameById(this.ctg_id) });
		}

		ljob = new Job(exe, job_desc, this.user_id, ctx.getSecurityContext().getEffCmpId(), at, 'R');
		ljob.insertToDb();

		return ljob.getJobId();
	}

	/**
	 * Getters read the Core attributes, with -1 as the fallback passed to checkInt for ids and
	 * null as the fallback passed to checkString for text.
	 */
	public int getFeedId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), FEED_ID, null), -1);
	}

	public String getFeedType() {
		return StringUtils.checkString(this.getAttributeValue(AttributeNameSpace.Core.toString(), FEED_TYPE, null), null);
	}
	
	/**
	 * Reads the type straight from the row by feed id; companyId plays no part in the lookup.
	 */
	public static String getFeedTypeById(int companyId, int feedId) throws AustinException {
		GenCtgFeeFeed feed = GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feedId);
		return feed.getFeedType();
	}

	public String getFeedSemantics() {
		return StringUtils.checkString(this.getAttributeValue(AttributeNameSpace.Core.toString(), FEED_SEMANTICS, null), null);
	}

	/**
	 * Returns the data source field set by the constructors or setDataSource; it is not a Core
	 * attribute.
	 */
	public DataSourceBean getDsource() {
		return this.dsource;
	}

	public int getFileSpecId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), FILE_SPEC_ID, null), -1);
	}

	public String getScriptPath() {
		return StringUtils.checkString(this.getAttributeValue(AttributeNameSpace.Core.toString(), SCRIPT_PATH, null), null);
	}

	public String getDocStorePath() {
		return StringUtils.checkString(this.getAttributeValue(AttributeNameSpace.Core.toString(), DOC_STORE_PATH, null), null);
	}

	public int getRequestId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), REQUEST_ID, null), -1);
	}

	public int getCtgId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), CTG_ID, null), -1);
	}

	public int getCtrId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), CTR_ID, null), -1);
	}
	
	/**
	 * Parses the stored EXTRA_ATTRIBS string on each call rather than returning m_extraAttribs.
	 */
	public IAttributes getAttributes() {
		return Attributes.unflatten(StringUtils.checkString(this.getAttributeValue(AttributeNameSpace.Core.toString(), EXTRA_ATTRIBS, null), null));
	}

	public int getSpecMapId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), SPEC_MAP_ID, null), -1);
	}

	public String getCharsetName() {
		return StringUtils.checkString(this.getAttributeValue(AttributeNameSpace.Core.toString(), CHARSET_NAME, null), null);
	}

	@Override
	public String getName() {
		return StringUtils.checkString(this.getAttributeValue(AttributeNameSpace.Core.toString(), NAME, null), null);
	}

	public int getObjectGroupId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), OBJECT_GROUP_ID, null), -1);
	}

	/**
	 * Keeps the field and the Core attribute in step; deleteAttributes checks access against the
	 * attribute value.
	 */
	public void setObjectGroupId(int obgId) {
		object_group_id = obgId;
		this.setAttributeValue(AttributeNameSpace.Core.toString(), OBJECT_GROUP_ID, null, obgId);
	}	
	
	/**
	 * Keeps the row and copies all of its values, job ids included, into the Core attributes.
	 */
	public void setGenFeed(GenCtgFeeFeed feed) {
		genFee = feed;
		setCoreAttributes(feed);
	}

	public int getLoadJobId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), LOAD_JOB_ID, null), -1);
	}

	public int getFetchJobId() {
		return StringUtils.checkInt(this.getAttributeValue(AttributeNameSpace.Core.toString(), FETCH_JOB_ID, null), -1);
	}
	
	/**
	 * Groups the fetched-file rows of the context's company by feed id, keyed by the id as a
	 * string. ids are sent in windows of 100 per query. An AustinException is logged, and the map
	 * gathered so far is returned.
	 */
	public static HashMap bulkGetFetchedFiles(ArrayList ids) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		HashMap map = new HashMap();

		int NUMBER_OF_ENTRIES_IN_IN_CLAUSE = 100;
		try {

			// Integer division runs first. For 250 ids that gives 250/100 + 1 = 3 windows: 0–99,
			// 100–199 and 200–299. For 200 ids there are also 3, with the last window past the
			// end.
			int count = Math.round((ids.size() / NUMBER_OF_ENTRIES_IN_IN_CLAUSE) + 1);

			for (int inqc = 0; inqc < count; inqc++) {

				int start = inqc * NUMBER_OF_ENTRIES_IN_IN_CLAUSE;
				int stop = (inqc * NUMBER_OF_ENTRIES_IN_IN_CLAUSE) + (NUMBER_OF_ENTRIES_IN_IN_CLAUSE - 1);

				String csv = DelimitedStringTools.arrayListToDelim(ids, ",", start, stop);

				// A window that yields no ids is skipped, so no query runs with an empty IN list.
				if (csv.length() > 0) {

					String query = "\nselect * \n" +
							"from tctg_ftf_fetched_files \n" +
							" where ftf_company_id = " + ctx.getCompanyId() + "\n" +
							"   AND " + DelimitedStringTools.fixInStatementMaxExpression("ftf_feed_id in", csv, false) + "\n" +
							"   ORDER BY ftf_feed_id, ftf_date_fetched DESC";

					IQuery q = new Query(query);

					GenCtgFtfFetchedFiles[] ftfs = (GenCtgFtfFetchedFiles[]) q.execute(GenCtgFtfFetchedFilesTable.inst());

					if (ftfs != null) {
						for (int i = 0; i < ftfs.length; i++) {
							GenCtgFtfFetchedFiles ftf = ftfs[i];

							// Rows arrive sorted by feed id, newest fetch first, so appending
							// keeps each list in that order within a window.
							ArrayList al = (ArrayList) map.get(ftf.getFeedId() + "");

							if (al == null) {
								al = new ArrayList();
								map.put(ftf.getFeedId() + "", al);
							}

							al.add(ftf);
						}
					}
				}
			}

		} catch (AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_GETTING_FILE_LIST), e);
		}

		return map;
	}

	@Override
	protected int insertAttributes(int companyId) {
		AustinContext ctx = AustinContext.getCurrentContext();
    GenCtgFeeFeed current_feed = null;

    current_feed = GenCtgFeeFeedTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
        ctx.getCompanyId(), feed_name);
        
    if (current_feed != null) {
    	throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_IMPORT_WITH_GIVEN_NAME_ALREADY));		
		}
		
    saveFetchJobInfo();
    // When no fetch job was made, FETCH_JOB_ID keeps its earlier value, which is -1 for a feed
    // built from values.
    if (fjob != null)
    	this.setAttributeValue(AttributeNameSpace.Core.toString(), FETCH_JOB_ID, null, fjob.getJobId());

    saveLoadJobInfo();
    if (ljob != null)
    	this.setAttributeValue(AttributeNameSpace.Core.toString(), LOAD_JOB_ID, null, ljob.getJobId());
    
    setAttributeValue(AttributeNameSpace.Core.toString(), COMPANY_ID, null, ctx.getSecurityContext().getEffCmpId());
    // Null extra attributes are stored as a null string.
    setAttributeValue(AttributeNameSpace.Core.toString(), EXTRA_ATTRIBS, null, (null == m_extraAttribs ? null : m_extraAttribs.flatten()));
		// The row is built from the whole Core attribute set, so every key set above ends up in
		// the insert.
		int recordsInserted = GenCtgFeeFeedTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), getCoreAttributes());
    Enqueue.enQueueFeedAdded(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_FEED_ADDED",
        new Object[] { getName() }), getName());
      
    logger.debug("feed " + getName() + " inserted.");
    return recordsInserted;
	}

	@Override
	protected int deleteAttributes(int companyId, int currentVersion) {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		int object_action_id = ObjectActionInfo.Import__delete;

		boolean canDelete = ctx.getSecurityContext().hasAccess(object_action_id, getObjectGroupId());

		if (!canDelete) {
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_NOT_AUTHORIZED_TO_DELETE, null));
		}
		
		// Job deletion failures are only logged at debug level and do not stop the feed delete.
		// The load job is removed first, so a failure there also skips the fetch job.
		try {
			Job.delById(getLoadJobId());
			Job.delById(getFetchJobId());
		} catch (Exception e) {
			logger.debug("Unable to delete job for the feed:[" + getName() + "]", e);
		}

		// The row is read before it is deleted below, to find its file spec.
		GenCtgFeeFeed feed = GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), getFeedId());
		IMutableSpec spec = ctx.getCatalogMgr().getMutableSpecById(feed.getFileSpecId());
		// Only a file spec whose name ends with the generated-during-feed suffix is cleaned up:
		// its file-spec-to-catalog-spec mappings are removed and the spec is written back with
		// toDB(1).
		if (spec != null && spec.getName().endsWith(ExpImpConstants.GEN_DURING_FEED_TXT)) {
			GenCtgObmObjectMapTable.delBySrcType(ThreadResource.getResourceForCurrentThread().getDBContext(), 
			ctx.getCompanyId(), spec.getId(),
					SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db);

			spec.toDB(1);
		}
		
		// The feed row is deleted first, then its fetched-file rows for the context's company; the
		// return value counts only the feed rows removed.
		int res = GenCtgFeeFeedTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), getFeedId());
		GenCtgFtfFetchedFilesTable.delByFeedId(ThreadResource.getResourceForCurrentThread().getDBContext(),
		ctx.getCompanyId(), getFeedId());
		Enqueue.enQueueFeedDeleted(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_FEED_DELETED",
				new Object[] { getName() }), getName());
		return res;
	}

	@Override
	protected BaseObject getNewObject(BaseObjectData baseObjectData) {
		// Lets the base class rebuild a Feed from stored data, which goes through the
		// BaseObjectData constructor and leaves the plain fields unset.
		return new Feed(baseObjectData);
	}

	@Override
	protected String getIdAttrName() {
		// FEED_ID names the Core attribute this object reports as its id.
		return FEED_ID;
	}

	@Override
	protected Collection<String> getSupportedCoreAttributeNames() {
		return m_coreAttributeNames;
	}
	
	@Override
	public String getScriptContextKey() {
		// No script context applies to feeds, so both the key and the type are null.
		return null;
	}

	@Override
	public ScriptContextEnum getScriptContextType() {
		return null;
	}

	@Override
	public Collection<String> getSupportedAttributeNameSpaces() {
		return attributeNameSpaces;
	}

	@Override
	public Collection<String> getSupportedHierarchyNameSpaces() {
		return hierarchyNameSpaces;
	}

	@Override
	public Collection<String> getSupportedMappingNameSpaces() {
		return mappingNameSpaces;
	}

	@Override
	public Collection<String> getSupportedMultiMappingNameSpaces() {
		return multiMappingNameSpaces;
	}

	public Collection<String> getSupportedTaggingNameSpaces() {
		// Returns null rather than an empty collection, unlike the other namespace getters.
		return null;
	}

	@Override
	public ObjectType getObjType() {
		return ObjectType.Feed;
	}
	
	@Override
	public boolean isVersioned() {
		// Feeds are not versioned; deleteAttributes receives currentVersion but does not use it.
		return false;
	}	
}
