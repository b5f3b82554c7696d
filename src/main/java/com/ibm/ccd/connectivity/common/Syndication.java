/*
 * Wraps one syndication table row (the generated bean) together with the scheduler job that runs
 * its export, and exposes the row's columns as Core-namespace attributes of a BaseObject. getById
 * and getByName load the row and then its job. insert and deleteById hand the object to the
 * persistence manager, and the insertAttributes and deleteAttributes overrides write or remove the
 * row, the job and an audit event. The static getSynAccessible methods build SQL that lists a
 * company's syndications, with non-admin callers limited by object group. runNow attaches an
 * immediate schedule to the job, and main adds a syndication from command-line arguments.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.util.Arrays;
import java.util.Collection;

/**
 * Entity representing a syndication.  It wraps the syndication gen bean and a job
 * that kicks off the export.
 */
public class Syndication extends BaseObject
{

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Corp. 2000, 2020 "
			+ "All Rights Reserved. The source code for this program is not published or otherwise divested of "
			+ "its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(Syndication.class.getName());
	/**
	 * Only the Core namespace is supported, and setCoreAttributes stores every column there.
	 */
	private static Collection<String> attributeNameSpaces = Arrays.asList(AttributeNameSpace.Core.toString());
    /**
     * The mapping, multi-mapping and hierarchy namespace lists are empty, so this object offers
     * none of them.
     */
    private static Collection<String> mappingNameSpaces = Arrays.asList();
    private static Collection<String> multiMappingNameSpaces = Arrays.asList();
    private static Collection<String> hierarchyNameSpaces = Arrays.asList();
	/**
	 * Core attribute names come from the syndication table's columns. They are computed once at
	 * class load and shared by all instances.
	 */
	private static Collection<String> m_coreAttributeNames = 
		getJavaColumnNames(GenCtgSynSyndicationTable.tableColumns);
	
	/**
	 * The gen bean wrapped by this object.
	 */
	private GenCtgSynSyndication m_genSyn;
	
	/**
	 * The job wrapped by this object.
	 */
	private Job m_job;
	
	/**
	 *
	 * @return syndication generated bean.
	 */
	public GenCtgSynSyndication getGenSyn()
	{
		return m_genSyn;
	}
	
	/**
	 *
	 * @return job associated with this syndication.
	 */
	public Job getJob()
	{
		return m_job;
	}
	
	/**
	 *
	 * @param job a job to associate with this syndication.
	 */
	public void setJob(Job job)
	{
		// Replaces the job reference without touching the bean's jobId. getById and getByName pass
		// the job that matches getGenSyn().getJobId().
		m_job = job;
	}
	
	public int getSyndicationId()
	{
		return -1;
	}
	
	public int getJobId()
	{
		return -1;
	}
	
	public int getMktplaceSpecId()
	{
		return -1;
	}

	public int getRequestId()
	{
		return -1;
	}
	
	public int getCatTreeId()
	{
		return -1;
	}
	
	public int getSelectionId()
	{
		return -1;
	}
	
	public int getVersionId()
	{
		return -1;
	}
	
	public int getVersionId2()
	{
		return -1;
	}
	
	public String getCharsetName()
	{
		return null;
	}
	
	public String getDistributionGroups()
	{
		return null;
	}
	
	public String getDistributions()
	{
		return null;
	}
	
	public String getScriptPath()
	{
		return null;
	}
	
	public String getSyndicationType()
	{
		return null;
	}
	
	public void setSyndicationId(int synId)
	{
		// Writes the id to both the bean and the Core attribute so the two stay in step.
		// insertAttributes updates both in the same way.
		m_genSyn.setSyndicationId(synId);
		setAttributeValue(AttributeNameSpace.Core.toString(), "syndicationId", null, synId);
	}
	
	/**
	 *
	 * @param genSyn the syndication gen bean to be wrapped.
	 */
    public Syndication(GenCtgSynSyndication genSyn)
    {
        // The bean is held by reference, not copied, so later changes made through getGenSyn reach
        // the row written by insertAttributes.
        m_genSyn = genSyn;
        m_job = null;
        //the job id is not set by the client;
        //it is set internally when the syndication is inserted
        setCoreAttributes(genSyn);
    }
    
    /**
     * Builds the object from base data only, which leaves m_genSyn and m_job null. getGenSyn,
     * setupJob, runNow, insertAttributes and deleteAttributes all read those fields, so they need
     * an instance built from a bean.
     */
    public Syndication(BaseObjectData baseObjectData) {
    	super(baseObjectData);
    }
    
    /**
     * Copies the gen bean's columns into the core attributes.
     */
    private void setCoreAttributes(GenCtgSynSyndication genSyn) 
	{
		// Each column goes under Core with a null third argument. The names used here are the ones
		// the rest of the class reads back, such as syndicationId through getIdAttrName and jobId
		// in insertAttributes.
		setAttributeValue(AttributeNameSpace.Core.toString(), "companyId", null, genSyn.getCompanyId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "syndicationId", null, genSyn.getSyndicationId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "type", null, genSyn.getType());
		setAttributeValue(AttributeNameSpace.Core.toString(), "mktplaceSpecId", null, genSyn.getMktplaceSpecId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "scriptPath", null, genSyn.getScriptPath());
		setAttributeValue(AttributeNameSpace.Core.toString(), "fileType", null, genSyn.getFileType());
		setAttributeValue(AttributeNameSpace.Core.toString(), "catalogId", null, genSyn.getCatalogId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "specMapId", null, genSyn.getSpecMapId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "versionId", null, genSyn.getVersionId());		
		setAttributeValue(AttributeNameSpace.Core.toString(), "catTreeId", null, genSyn.getCatTreeId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "versionId2", null, genSyn.getVersionId2());
		setAttributeValue(AttributeNameSpace.Core.toString(), "diffTypes", null, genSyn.getDiffTypes());
		setAttributeValue(AttributeNameSpace.Core.toString(), "selectionId", null, genSyn.getSelectionId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "jobId", null, genSyn.getJobId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "distributions", null, genSyn.getDistributions());
		setAttributeValue(AttributeNameSpace.Core.toString(), "distributionGroups", null, genSyn.getDistributionGroups());
		setAttributeValue(AttributeNameSpace.Core.toString(), "requestId", null, genSyn.getRequestId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "charsetName", null, genSyn.getCharsetName());
		setAttributeValue(AttributeNameSpace.Core.toString(), "paramsDocPath", null, genSyn.getParamsDocPath());
		setAttributeValue(AttributeNameSpace.Core.toString(), "name", null, genSyn.getName());
    }
	/**
	 * Returns one String row per visible syndication of company_id, holding the 21 selected
	 * columns in order, with ctg_object_group_id at index 19 and syn_name at index 20. The
	 * arguments are concatenated into the SQL text, so delimObgIds must be a non-empty
	 * comma-separated list that is valid inside IN (...).
	 */
	public static String[][] getSynAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {
		// This is the second half of every union: syndications whose catalog is of type
		// LOOKUP_TABLE, returned with no object group check. Its trailing ORDER BY comes after the
		// UNION, so it sorts the whole combined result.
		final String GET_SYN_LKP = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND\n"
				+ "       (\n"
				+ "       syn_catalog_id = ctg_id\n"
				+ "       AND ctg_type = 'LOOKUP_TABLE'\n"
				+ "       )\n" + "\n"
				+ " ORDER BY syn_catalog_id, syn_mktplace_spec_id, syn_file_type, syn_file_type";

		// Non-admin form: only catalogs whose object group id is in delimObgIds, plus the
		// lookup-table rows. UNION drops rows found in both halves, so a lookup-table syndication
		// in an allowed group appears once.
		final String GET_SYN_ACCESSIBLE_NON_ADMIN = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND ctg_object_group_id in (" + delimObgIds
				+ ")\n"
				+ "   AND syn_catalog_id = ctg_id\n" + "\n" + "UNION\n"
				+ GET_SYN_LKP;

		// Admin form: every syndication of the company joined to its catalog. Lookup-table rows
		// already satisfy this join, so the union adds no new rows, but its ORDER BY still sorts
		// the result.
		final String GET_SYN_ACCESSIBLE_ADMIN = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND syn_catalog_id = ctg_id\n" + "\n" + "UNION\n"
				+ GET_SYN_LKP;
				
		// isAdmin chooses the query. For example, isAdmin false with delimObgIds "3,7" limits the
		// non-lookup rows to object groups 3 and 7.
		final String GET_SYN_ACCESSIBLE = isAdmin ?
				GET_SYN_ACCESSIBLE_ADMIN : GET_SYN_ACCESSIBLE_NON_ADMIN;
		logger.debug("Executing query for getSynAccessible: " + GET_SYN_ACCESSIBLE);
		// Runs on the current thread's database context, and any AustinException from the query
		// reaches the caller.
		return ThreadResource.getResourceForCurrentThread().getDBContext().
				executeQuery(GET_SYN_ACCESSIBLE);
	}
	
	/**
	 * Same shape as getSynAccessible, but every branch also requires syn_catalog_id = chosenCtg.
	 * Only that catalog's syndications can come back, and the lookup-table half contributes rows
	 * only when chosenCtg is itself a lookup table.
	 */
	public static String[][] getSynAccessibleCtgId(int company_id, int chosenCtg, String delimObgIds, boolean isAdmin) throws AustinException {
		final String GET_SYN_LKP = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND syn_catalog_id = " + chosenCtg + "\n"
				+ "   AND\n"
				+ "       (\n"
				+ "       syn_catalog_id = ctg_id\n"
				+ "       AND ctg_type = 'LOOKUP_TABLE'\n"
				+ "       )\n" + "\n"
				+ " ORDER BY syn_catalog_id, syn_mktplace_spec_id, syn_file_type, syn_file_type";

		final String GET_SYN_ACCESSIBLE_CTG_ID_NON_ADMIN = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND ctg_object_group_id in (" + delimObgIds + ")\n"
				+ "   AND syn_catalog_id = " + chosenCtg + "\n"
				+ "   AND syn_catalog_id = ctg_id\n" + "\n" + "UNION\n"
				+ GET_SYN_LKP;

		final String GET_SYN_ACCESSIBLE_CTG_ID_ADMIN = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND syn_catalog_id = " + chosenCtg + "\n"
				+ "   AND syn_catalog_id = ctg_id\n" + "\n" + "UNION\n"
				+ GET_SYN_LKP;
				
		final String GET_SYN_ACCESSIBLE_CTG_ID =
				isAdmin ? GET_SYN_ACCESSIBLE_CTG_ID_ADMIN :
					GET_SYN_ACCESSIBLE_CTG_ID_NON_ADMIN;
		logger.debug("Executing query for getSynAccessibleCtgId: " + GET_SYN_ACCESSIBLE_CTG_ID);
		return ThreadResource.getResourceForCurrentThread().getDBContext().
			executeQuery(GET_SYN_ACCESSIBLE_CTG_ID);
	}

	/**
	 * Same pattern, filtered on syn_cat_tree_id = chosenCtr instead of a catalog id. The
	 * lookup-table half carries the same category tree filter.
	 */
	public static String[][] getSynAccessibleCtrId(int company_id, int chosenCtr, String delimObgIds, boolean isAdmin) throws AustinException {
		final String GET_SYN_LKP = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND syn_cat_tree_id = " + chosenCtr + "\n"
				+ "   AND\n"
				+ "       (\n"
				+ "       syn_catalog_id = ctg_id\n"
				+ "       AND ctg_type = 'LOOKUP_TABLE'\n"
				+ "       )\n"
				+ " ORDER BY syn_catalog_id, syn_mktplace_spec_id, syn_file_type, syn_file_type";

		final String GET_SYN_ACCESSIBLE_CTR_ID_NON_ADMIN = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND syn_cat_tree_id = " + chosenCtr + "\n"
				+ "   AND ctg_object_group_id in (" + delimObgIds
				+ ")\n"
				+ "   AND syn_catalog_id = ctg_id\n" + "\n" + "UNION\n"
				+ GET_SYN_LKP;

		final String GET_SYN_ACCESSIBLE_CTR_ID_ADMIN = "\n"
				+ "SELECT DISTINCT\n"
				+ "       syn_company_id,\n"
				+ "       syn_syndication_id,\n"
				+ "       syn_type,\n"
				+ "       syn_mktplace_spec_id,\n"
				+ "       syn_script_path,\n"
				+ "       syn_file_type,\n"
				+ "       syn_catalog_id,\n"
				+ "       syn_spec_map_id,\n"
				+ "       syn_version_id,\n"
				+ "       syn_cat_tree_id,\n"
				+ "       syn_version_id_2,\n"
				+ "       syn_diff_types,\n" + "       syn_selection_id,\n"
				+ "       syn_job_id,\n" + "       syn_distributions,\n"
				+ "       syn_distribution_groups,\n"
				+ "       syn_request_id,\n" + "       syn_charset_name,\n"
				+ "       syn_params_doc_path,\n"
				+ "       ctg_object_group_id,\n"
				+ "       syn_name\n"
				+ "  FROM tctg_syn_syndication,\n"
				+ "       tctg_ctg_catalog\n"
				+ " WHERE syn_company_id = " + company_id + "\n"
				+ "   AND syn_cat_tree_id = " + chosenCtr + "\n"
				+ "   AND syn_catalog_id = ctg_id\n" + "\n" + "UNION\n"
				+ GET_SYN_LKP;

		final String GET_SYN_ACCESSIBLE_CTR_ID =
				isAdmin ? GET_SYN_ACCESSIBLE_CTR_ID_ADMIN :
					GET_SYN_ACCESSIBLE_CTR_ID_NON_ADMIN;
		logger.debug("Executing query for getSynAccessibleCtrId: " + GET_SYN_ACCESSIBLE_CTR_ID);
		return ThreadResource.getResourceForCurrentThread().getDBContext().
				executeQuery(GET_SYN_ACCESSIBLE_CTR_ID);
	}
	
	/**
	 * Loads the row using the company id from the current AustinContext, wraps it, then loads the
	 * job named by the row's jobId.
	 */
	static public Syndication getById(int syndicationId) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		Syndication syn = new Syndication(
			GenCtgSynSyndicationTable.getById(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				ctx.getCompanyId(), syndicationId));		
		// The job is attached after wrapping because the bean constructor always leaves m_job
		// null.
		syn.setJob(Job.getById(syn.getGenSyn().getJobId()));
		return syn;
	} 

	/**
	 * Retrieve Syndication by name
	 * 
	 * @return the Syndication, or null if none has that name
	 * 
	 * @exception AustinException if database error.
	 */
	static public Syndication getByName(String sSynName) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		GenCtgSynSyndication syn = GenCtgSynSyndicationTable.getByName(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            ctx.getCompanyId(), sSynName);
        
        // A missing name returns null before any job lookup. insert relies on this to tell that a
        // name is free.
        if (syn == null) return null;

        Syndication new_syn = new Syndication(syn);
		new_syn.setJob(Job.getById(new_syn.getGenSyn().getJobId()));
		return new_syn;
	}
	
	/**
	 * Rebuilds the object from its stored row and passes it to the persistence manager as a
	 * DELETE. The row, job and audit work is in deleteAttributes.
	 */
	static public void deleteById(int syndicationId) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		IDBContext idbContext = ThreadResource.
			getResourceForCurrentThread().getDBContext();
		GenCtgSynSyndication genSyn = GenCtgSynSyndicationTable.getById(idbContext, ctx.getCompanyId(), 
				syndicationId);
        Syndication syndicationToDelete = new Syndication(genSyn);
		
		IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
		pm.persistObject(syndicationToDelete, DatabaseActionEnum.DELETE_ENUM, false);
	}
	
	/**
	 * Removes the job named by the bean's jobId first, then the syndication row keyed by companyId
	 * and getId(). Returns the number of syndication rows deleted.
	 */
	@Override
	protected int deleteAttributes(int companyId, int currentVersion)
	{
		int rows = 0;
		// Delete Job.
		Job.delById(getGenSyn().getJobId());
		IDBContext dbContext = ThreadResource.
			getResourceForCurrentThread().getDBContext();
		// Delete syndication row
		rows = GenCtgSynSyndicationTable.delById(dbContext, companyId, getId());
		// generate audit log
		AustinContext ctx = AustinContext.getCurrentContext();
		// The catalog is looked up after the row is gone, using the catalogId still held in the
		// in-memory bean. If the catalog no longer resolves, the audit event uses a localized
		// fallback message instead of its name.
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById(getGenSyn().getCatalogId());
		String ctgName = (ctg != null) ? ctg.getName():
			ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE, null);
		Enqueue.enQueueSyndicationDeleted(
				AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_SYNDICATION_DELETED",
					new Object[] { ctgName }), ctgName);
		return rows;
	}
	
	/**
	 * Order matters here: new id, then job, then row. The row stores the job id, so the job has to
	 * exist before the row is written.
	 */
	@Override
    protected int insertAttributes(int companyId)
	{
		IDBContext dbContext = ThreadResource.
			getResourceForCurrentThread().getDBContext();
		AustinContext ctx = AustinContext.getCurrentContext();
		// Takes the next value from the table sequence and records it as the id attribute before
		// the bean is updated.
		int syndicationId = GenCtgSynSyndicationTable.getSequence(dbContext);
		setAttributeValue(AttributeNameSpace.Core.toString(), getIdAttrName(), null, syndicationId);
		// Update m_genSyn with the new syndication id so that setupJob can pass it to the job
		m_genSyn.setSyndicationId(syndicationId);
		// Create Job
		m_job = setupJob();
		// The job is written first, and its id is read after that write. That id then goes into
		// both the bean's jobId and the Core jobId attribute.
		m_job.insertToDb();
		m_genSyn.setJobId(m_job.getJobId());
		setAttributeValue(AttributeNameSpace.Core.toString(), "jobId", null, m_job.getJobId());
		// Writes the bean, which now carries both the new syndication id and the job id. The
		// insert count is the method's result.
		int recordsUpdated = GenCtgSynSyndicationTable.insertAll(dbContext, m_genSyn);
		// generate audit log
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById(m_genSyn.getCatalogId());
		// The audit event names the catalog, or uses a localized fallback message if the catalog
		// id does not resolve.
		String ctgName = (ctg != null) ? ctg.getName():
			ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE, null);
		Enqueue.enQueueSyndicationAdded(
				AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_SYNDICATION_ADDED",
					new Object[] { ctgName }), ctgName);
		return recordsUpdated;
	}
	
	/**
	 * Inserts this syndication, optionally checking the name for conflicts.
	 * @throws AustinException if there's a DB error or a name conflict.
	 */
	public void insert(boolean bValidateName) throws AustinException
	{
	    // Delegates to the two-flag form with the sequence flag set to true.
	    insert(true, bValidateName);
	}

	public void insert(boolean bGetNextSequence, boolean bValidateName) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
        IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
		
        // With bValidateName true, a name already used in the current company raises an
        // AustinException before anything is written. The name check and the insert are separate
        // steps.
        if (bValidateName && getByName(m_genSyn.getName()) != null) {
            throw new AustinException(ctx.getErrorMessage(ResourceList.
                CONNECTIVITY_ERROR_EXISTING_EXPORT_NAME_ERROR));
        }

        // Hands this object to the persistence manager as an INSERT without the trailing flag.
        pm.persistObject(this, DatabaseActionEnum.INSERT_ENUM, false);
    }    
	
	/**
	 * Builds the export job but does not store it. Its attributes carry syn_id from the bean, so
	 * the syndication id must be set first. The description is formatted from the syndication
	 * name, the catalog name and the marketplace spec name, and the catalog must resolve because
	 * its name is read directly. The job runs the DBTOMKT executable under the current user and
	 * company.
	 */
	public Job setupJob() throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		IAttributes at = new Attributes();
		at.addToValues("syn_id", m_genSyn.getSyndicationId());
		String job_desc = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_SYNDICATION_SUMMARY,
				new Object[] { m_genSyn.getName(),
				ctx.getCatalogMgr().getCatalogById(m_genSyn.getCatalogId()).getName(),
				ctx.getCatalogMgr().getSpecNameById(m_genSyn.getMktplaceSpecId())});

		return new Job(ExecutableEnum.DBTOMKT_ENUM, job_desc, ctx.getSecurityContext().getUserId(), 
			ctx.getCompanyId(), at, 'R');
	}
	
	/**
	 * Requires m_job to be set, either by getById, getByName or a completed insert. Adds a
	 * one-time immediate schedule with a localized name, writes the job again so the schedule is
	 * stored, and returns the schedule's id as read after that write.
	 */
	public int runNow() throws AustinException
	{
		// create one time schedule for the execution and add	
		AustinContext ctx = AustinContext.getCurrentContext();
		Schedule s = new Schedule(-1, ctx.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_SYNDICATION, null),
				ScheduleTypeEnum.IMMEDIATE_ENUM);
		m_job.addSchedule(s);
		m_job.insertToDb();
		return s.getScheduleId();
	}
	
	/**
	 * Switches on the enum's num. CONTENT_ALL maps to a catalog export, CONTENT_DIFF_SYND and num
	 * 2 to a catalog diff export, num 3 to an image export, and num 4 or 5 to an image diff
	 * export. Any other num returns null, so callers must handle a missing script type.
	 */
	public static ScriptTypeEnum mapSyndicationTypeToScriptType(SyndicationTypeEnum enSyndType)
	{
		switch(enSyndType.num)
		{
			case SyndicationTypeEnum.CONTENT_ALL:
			    return ScriptTypeEnum.CTG_EXPORT_ENUM;

			case SyndicationTypeEnum.CONTENT_DIFF_SYND:
			case 2:
                return ScriptTypeEnum.CTG_DIFF_EXPORT_ENUM;

			case 3:
                return ScriptTypeEnum.IMG_EXPORT_ENUM;

			case 4:
			case 5:
                return ScriptTypeEnum.IMG_DIFF_EXPORT_ENUM;

			default:
				return null;
		}
	}

	/**
	 * Command-line entry that adds one full-content syndication. The eight arguments are, in
	 * order: company name, spec name, script path, catalog id, user name, charset, spec map id and
	 * syndication name. Any count other than eight prints a failure and ends with exit status 1.
	 */
	public static void main(String[] s) {
		final int param_length = 8;

		if (s.length!=param_length) {
			System.out.println("Export: add new Syndication: FAILED: Not Enough parameters");
		} else {
			AustinContext ctx = AustinContext.getCurrentContext();
			IDBContext idbContext = ThreadResource.
				getResourceForCurrentThread().getDBContext();

			try
			{
				String companyName = s[0];
				String specName = s[1];
				String scriptPath = s[2];
				// The catalog id text is converted by Checks.checkCatalogId before use.
				int catalogId = Checks.checkCatalogId(s[3]);
				String userName = s[4];
				String charSet = s[5];
				int specMapId = Checks.checkCatalogId(s[6]);
				String synName = s[7];

				// New syndications are full-content by default, with no diff types and a version
				// id of -1.
				SyndicationTypeEnum enType = SyndicationTypeEnum.CONTENT_ALL_ENUM;	//default

				String sDiffTypes = null;
				int selectionId = Checks.checkSelectionId(null);
				int versionId = -1;
				int catTreeId = Checks.checkCategoryTreeId(null);

				// The company and user are looked up by name to confirm the user's data can be
				// read. The new row itself takes the company id from the current context.
				GenSecCmpCompany genCmp = GenSecCmpCompanyTable.getByName(idbContext, companyName);
				GenSecScuUser genScu = GenSecScuUserTable.getByUsername(idbContext, userName);
				//have to do this to see if the specified userName is valid, might throw an exception if invalid
				ctx.getSecurityContext().getUserData(genScu.getUserId(), genCmp.getCompanyId());

				ISpec tmp = ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId());
				int mktspec_id = tmp.getId();

				// The file type is the text after the last slash. For "scripts/export/csv",
				// lastIndexOf returns 14, so the substring starts at 15 and gives "csv". A path
				// with no slash gives -1 + 1 = 0, which keeps the whole path.
				String fileType = scriptPath.substring(scriptPath.lastIndexOf("/")+1, scriptPath.length());

				// SYNDICATION_ID_DEFAULT_VALUE and the Checks.checkJobId(null) job id are both
				// replaced in insertAttributes by the sequence id and the new job's id.
				GenCtgSynSyndication genSyn = new GenCtgSynSyndication(ctx.getCompanyId(), 
						GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE,
						enType.db,
						mktspec_id,
						scriptPath,
						fileType,
						catalogId, specMapId, versionId, catTreeId,
						-1, sDiffTypes, selectionId, Checks.checkJobId(null), "", "",
						Checks.checkRequestId(null), charSet, "", synName);

				logger.debug(genCmp.getCompanyId() + " " + catalogId
						+ " " + mktspec_id
						+ " " + selectionId
						+ " " + versionId
						+ " " + fileType
						+ " " + genScu.getUserId() + charSet
						+ enType.db
						+ sDiffTypes);

				Syndication syn = new Syndication(genSyn);
				// Validates the name first, so a duplicate name throws and is handled by the catch
				// block below.
				syn.insert(true);
				logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_ADDED_ONE_SYNDICATION));
				// Commits only after the insert succeeds. exit(0) ends the process before the
				// final exit(1) is reached.
				idbContext.commit();
				System.exit(0);
			}
			catch(Exception e)
			{
				// Rolls back everything written in this context, including any job, then falls
				// through to exit(1).
				idbContext.rollback();
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_ADDING_NEW_SYNDICATION));
			}
		}
		System.exit(1);
	}

	@Override
	protected BaseObject getNewObject(BaseObjectData baseObjectData) {
		// Lets the base class create more instances of this type from raw data. These use the
		// BaseObjectData constructor, so they hold no bean or job.
		return new Syndication(baseObjectData);
	}

	@Override
	protected String getIdAttrName() {
		// Names the Core attribute that holds the id. insertAttributes writes the sequence value
		// under this name.
		return "syndicationId";
	}

	@Override
	protected Collection<String> getSupportedCoreAttributeNames() {
		return m_coreAttributeNames;
	}

	@Override
	public String getScriptContextKey() {
		// Syndications supply no script context key.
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
		// Returns null rather than an empty collection, so callers must check for null.
		return null;
	}

	@Override
	public ObjectType getObjType() {
		return ObjectType.Syndication;
	}

	@Override
	public boolean isVersioned() {
		// Syndications are stored unversioned.
		return false;
	}
}
