/*
 * Creates or deletes one data feed definition from named command-line options. main parses the
 * options and loads the company and user into a fresh context's security context. It then opens a
 * transaction and either runs the FeedCreator constructor and commits, or deletes a feed found by
 * name. The constructor does all the creation work: it picks feed semantics for the feed type and
 * optionally inserts an approval request. It then resolves the data source, file spec, catalog,
 * category tree, spec map and object group into ids, and inserts a Feed built from them.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CtrFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.IcmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.RequestTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

public class FeedCreator {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/setup/FeedCreator.java#1 $";
	private static final String cvsTagName = "$Name$";
	
	DataSourceBean dataSource;
	DataFeedBean dataFeed;
	
	AustinContext ctx;
	
	int effCmpId;
	int dsId;
	int feedId;
	String feedSemantics;
	int fileSpecId;
	int ctgId;
	/**
	 * Stays at the int default of 0 when the constructor skips the spec map lookup, for example
	 * for binary or category tree feeds or when the catalog or file spec name is "-1"; set to -1
	 * when the named map is not found.
	 */
	int specMapId;
	String objectGroupName;
	String catalogId;
	String categTreeName;
	String docStorePath;
	
	
	/**
	 * Passes null extra attributes, so the full constructor builds an attribute set holding only
	 * params_doc_path.
	 */
	public FeedCreator (AustinContext ctx, 
						String feedName,
						String feedType,
						String feedSemantic,
						String sourceName,
						String fileSpecName,
						String catalogName,
						String spec_map_name,
						String categTreeName,
						String scriptName,
						String sApproverUserName,
						String charset,
						String sParamsDocPath,
						String acgName,
						String wflStepPath) throws AustinException
	{
		this (ctx, feedName, feedType, feedSemantic, sourceName, fileSpecName,
			  catalogName, spec_map_name, categTreeName, scriptName, sApproverUserName,
			  charset, sParamsDocPath, null, acgName, wflStepPath);
	}
	
	/**
	 * Requires a context whose security context is already initialized and a non-null feedType,
	 * since equals is called on it. It throws AustinException for an unknown feed type, approver,
	 * data source, file spec, catalog or a required hierarchy. It never commits, so the caller
	 * owns the transaction around the request and feed inserts.
	 */
	public FeedCreator (AustinContext ctx, 
						String feedName,
						String feedType,
						String feedSemantic,
						String sourceName,
						String fileSpecName,
						String catalogName,
						String spec_map_name,
						String categTreeName,
						String scriptName,
						String sApproverUserName,
						String charset,
						String sParamsDocPath,
						IAttributes extraAttribs,
						String acgName,
						String wflStepPath) throws AustinException
	{
		//get existing datasource for new feeds
		effCmpId = ctx.getSecurityContext().getEffCmpId ();
		dataSource = new DataSourceBean (ctx, effCmpId);
		dataFeed = new DataFeedBean ();
		dataFeed.init();
		feedId = GenCtgFeeFeedTable.getSequence (ctx.getDBContext());
		docStorePath = dataFeed.getDocStorePath();
		// A null semantic, or one that the enum for this feed type does not recognize, falls back
		// to that type's FEED_UPDATE value; for example, an item feed given an unrecognized code
		// gets ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db.
		if (feedType.equals (FeedTypeEnum.ITEM_FEED_ENUM.db))
			feedSemantics = feedSemantic == null || 
							ItmFeedSemanticsEnum.getEnumFromDbName (feedSemantic) == null ? 
							ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db : feedSemantic;
		else if (feedType.equals (FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db))
			feedSemantics = feedSemantic == null || 
							IcmFeedSemanticsEnum.getEnumFromDbName (feedSemantic) == null ? 
							IcmFeedSemanticsEnum.FEED_UPDATE_ENUM.db : feedSemantic;
		else if (feedType.equals (FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
			feedSemantics = feedSemantic == null || 
							CtrFeedSemanticsEnum.getEnumFromDbName (feedSemantic) == null ? 
							CtrFeedSemanticsEnum.FEED_UPDATE_ENUM.db : feedSemantic;
		else if (feedType.equals (FeedTypeEnum.BINARY_FEED_ENUM.db))
			feedSemantics = feedSemantic == null || 
							ImgFeedSemanticsEnum.getEnumFromDbName (feedSemantic) == null ? 
							ImgFeedSemanticsEnum.FEED_UPDATE_ENUM.db : feedSemantic;
		else
			throw new AustinException ("Unknown feed type.");
		// Create a request object for the script
		int requestId = Checks.checkRequestId (null);
		// Without an approver the feed keeps the id returned by Checks.checkRequestId(null); with
		// one, a NEW aggregation request for the approver is inserted and its sequence id is used
		// instead.
		if (sApproverUserName != null) {
			// Get the user (if it exists)
			GenSecScuUser genApprover = GenSecScuUserTable.getByUserCompany (ctx.getDBContext(), sApproverUserName, effCmpId);
			if (genApprover == null)
				throw new AustinException ("Approver <" + sApproverUserName + "> does not exist.");
			// Create the request
			GenAppReqRequest req = new GenAppReqRequest ();
			req.setApproverId (genApprover.getUserId());
			req.setStatus (RequestStatusEnum.NEW_ENUM.db);
			req.setType (RequestTypeEnum.AGGREGATION_ENUM.db);	
			req.setCmpId (effCmpId);
			// The id comes from the request table sequence and is set before insertAll, so the
			// feed can refer to the inserted row.
			requestId = GenAppReqRequestTable.getSequence (ctx.getDBContext());
			req.setId (requestId);
			GenAppReqRequestTable.insertAll (ctx.getDBContext(), req);
		}
		// Find the datasource for the new feed 
		GenCtgDsoDataSource[] dataSources = GenCtgDsoDataSourceTable.getByName( ctx.getDBContext(), effCmpId, sourceName);
		// Names are looked up within the effective company, and when several data sources match
		// only the first is used.
		if ((null == dataSources) || (dataSources.length < 1)) {
			throw new AustinException ("DataSource <" + sourceName + "> does not exist.");
        }
		dsId = dataSources[0].getId();
        dataSource.getById (dsId);
		
		// Get the file spec and catalog
		ISpec fileSpec = null;
 
		// "-1" means no file spec and gives id -1; a null name uses a new spec from newSpec; any
		// other name must exist in the effective company or construction fails.
		if ("-1".equals(fileSpecName))
			fileSpecId = -1;
		else
		{			
			if (null == fileSpecName)
		       fileSpec = ctx.getCatalogMgr().newSpec ();
			else
				fileSpec = ctx.getCatalogMgr().getSpecByName (fileSpecName, effCmpId);
			if (null == fileSpec)
				throw new AustinException ("FileSpec <" + fileSpecName + "> does not exist.");
			fileSpecId = fileSpec.getId();
		}
					
		ICatalog ctg = null;
		ISpec ctgSpec = null;
		// Same pattern as the file spec, but a named catalog is looked up by name alone and its id
		// is read from the returned catalog.
		if ("-1".equals(catalogName))
				ctgId = -1;
		else
		{
			if (null == catalogName)
			{
				 ctg = ctx.getCatalogMgr().newCatalog ();
				 ctgSpec = ctx.getCatalogMgr().newSpec();
			}
			else
			{
				ctg = ctx.getCatalogMgr().getCatalogByName(catalogName);
				if (null == ctg)
					throw new AustinException ("Catalog <" + catalogName + "> does not exist.");
				ctgSpec = ctg.getSpec();
			}
			ctgId = ctg.getId();
		}
			
		ICategoryTree ctr = null;
		int ctrId = -1;
		// A null name uses a new category tree; a named tree that is not found leaves ctr null and
		// ctrId at -1.
		if (null == categTreeName)
			ctr = ctx.getCatalogMgr().newCategoryTree();
		else
			ctr = ctx.getCatalogMgr().getCategoryTreeByName(categTreeName);
		if (null != ctr)
			ctrId = ctr.getId();
		// A missing hierarchy is tolerated only for item feeds or when a non-empty workflow step
		// path is given; for example, a category tree feed with an unknown tree name and an empty
		// step path throws here.
		if (null == ctr && !feedType.equals (FeedTypeEnum.ITEM_FEED_ENUM.db)
				&& (null == wflStepPath || wflStepPath.equals("")))
			throw new AustinException ("Hierarchy <" + categTreeName + "> does not exist.");

		// The spec map is resolved only when both catalog and file spec are real, not "-1", and
		// the feed is neither binary nor category tree; an unknown or absent map name gives -1.
		if (!"-1".equals(catalogName) 
				&& !"-1".equals(fileSpecName)
				&& !feedType.equals (FeedTypeEnum.BINARY_FEED_ENUM.db)
				&& !feedType.equals (FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db)) {
			ISpecMap fcMap = ctx.getCatalogMgr().getSpecMapByName(spec_map_name);
			if (null == fcMap)
				specMapId = -1;
			else
				specMapId = fcMap.getId();
		}
			
		// The group is looked up under ctx.getCompanyId(), not effCmpId; when no group matches,
		// the security context's default group id and name are kept.
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName (ctx.getDBContext(), acgName,
																		ctx.getCompanyId());
		int objectGroupId = ctx.getSecurityContext().getDefaultObjectGroupId();
		objectGroupName = ctx.getSecurityContext().getDefaultObjectGroup().getName();
		if (null != obg)
		{
			objectGroupId = obg.getId();
			objectGroupName = obg.getName();
		}
		// Caller-supplied attributes are passed through as they are, without params_doc_path being
		// added.
		if (extraAttribs == null) {
			extraAttribs = new Attributes ();
			extraAttribs.setValue ("params_doc_path", sParamsDocPath);
		}
		Feed currentFeed = new Feed (
									feedId,
									feedName,
									feedType,
									feedSemantics,
									dsId,
									fileSpecId,
									docStorePath,
									ctgId,
									specMapId,
									ctrId,
									ctx.getSecurityContext().getUserId(),
									scriptName,
									requestId,
									charset,
									extraAttribs,
									objectGroupId,
									wflStepPath);
		// The insert runs inside the caller's transaction; main commits it or rolls it back.
		currentFeed.insert();
	}
	
	/**
	 * Exits with status 1, so main never continues past a usage error.
	 */
	private static void printUsage () {
		System.err.println ("\nUsage: java com.ibm.ccd.common.setup.FeedCreator " +
							"-companyCode=cmpCode -username=creatorUsername \n" +
							"\t-feed_name=feedName -feed_type=feedType{ one of ITM, ICM, CTR, CCM, IMG } \n" +
							"\t-data_src_name=sourceName [-feed_semantic={U,R,D}] [-delete=true|false] " +
							"[-file_spec_name=fileSpecName] " +
							"[-catalog_name=catalogName] \n\t[-spec_map_name=specMapName] " +
							"[-category_tree_name=categTreeName] [-script_name=scriptName] \n\t" +
							"[-charset_name=CharsetName] [-approver_name=approverName] " +
							"[-params_doc_path=paramsDocPath] [-acg_name=acgName] [-wfl_step_path=wflStepPath]");
		System.exit(1);
	}

	/**
	 * With no arguments, or only --help, it prints usage and exits. Otherwise company and user
	 * problems print a stack trace and exit with 0 before any transaction starts. Creation or
	 * deletion then runs in one transaction that is committed on success and rolled back on any
	 * exception.
	 */
	public static void main (String[] argv) throws AustinException {
		// parse command line
		if (0 == argv.length || (argv.length == 1 && "--help".equals (argv[0])))
			printUsage ();
		HashMap hmParameters = TestUtils.parseInputParameters (argv);
		// company_code is the outer value and companyCode is passed as its fallback.
		String companyCode = StringUtils.checkString ((String)hmParameters.get ("company_code"),
									StringUtils.checkString ((String)hmParameters.get ("companyCode"), null));
		String creatorUserName = StringUtils.checkString ((String)hmParameters.get ("username"), null);
		String feedName = StringUtils.checkString ((String)hmParameters.get ("feed_name"), null);
		String feedSemantic = StringUtils.checkString ((String)hmParameters.get ("feed_semantic"), null);
		String feedType = StringUtils.checkString ((String)hmParameters.get ("feed_type"), null);
		String sourceName = StringUtils.checkString ((String)hmParameters.get ("data_src_name"), null);
		// The charset defaults to Cp1252 when charset_name is not given.
		String charset  = StringUtils.checkString ((String)hmParameters.get ("charset_name"), "Cp1252");
		String fileSpecName = StringUtils.checkString ((String)hmParameters.get ("file_spec_name"), null);
		String catalogName = StringUtils.checkString ((String)hmParameters.get ("catalog_name"), null); 
		String specMapName = StringUtils.checkString ((String)hmParameters.get ("spec_map_name"), null); 
		String categTreeName = StringUtils.checkString ((String)hmParameters.get ("category_tree_name"), null); 
		String scriptName = StringUtils.checkString ((String)hmParameters.get ("script_name"), null); 
		String sApproverUserName = StringUtils.checkString ((String)hmParameters.get ("approver_name"), null);
		// These three default to an empty string rather than null. An empty step path counts as
		// absent in the constructor's hierarchy check, and an empty group name falls back to the
		// default object group unless a group with that name exists.
		String sParamsDocPath = StringUtils.checkString ((String)hmParameters.get ("params_doc_path"), "");
		String sACGName = StringUtils.checkString ((String)hmParameters.get ("acg_name"), "");
		String sStepPath = StringUtils.checkString ((String)hmParameters.get ("wfl_step_path"), "");
		// Without -delete=true the tool creates a feed.
		boolean bDelete = StringUtils.checkBoolean ((String)hmParameters.get ("delete"), false);
		
		// Check the company and user
		AustinContext ctx = new AustinContext ();
		try {
			// Get the company (if it exists)
			GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode (ctx.getDBContext(), companyCode);
			if (cmp == null)
				throw new AustinException ("Invalid Company <" + companyCode + "> does not exist.");

			// Get the user (if it exists)
			GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany (ctx.getDBContext(), creatorUserName, cmp.getCompanyId());
			if (genUser == null)
				throw new AustinException ("Invalid User <" + creatorUserName + "> does not exist.");
			
			//initialize the sec. ctx
			ctx.getSecurityContext ().getUserData (genUser.getUserId(), genUser.getCompanyId());
		} catch (AustinException ex) {
			// Lookup failures exit with status 0, the same status as a successful run.
			ex.printStackTrace();
			System.exit(0);
		}
		// The transaction starts only after the security context is set up, so the request insert
		// and the feed insert commit or roll back together.
		ctx.getDBContext().useTransaction();
		try {
			if (!bDelete) {
				new FeedCreator (ctx,
								feedName,
								feedType,
								feedSemantic,
								sourceName,
								fileSpecName,
								catalogName,
								specMapName,
								categTreeName,
								scriptName,
								sApproverUserName,
								charset,
								sParamsDocPath,
								sACGName,
								sStepPath);
				ctx.getDBContext().commit();
				System.err.println ("The dataFeed <" + feedName + "> was created successfully");
			} else {
				// A name that matches no feed leaves the database unchanged, prints nothing and
				// still exits with 0.
				Feed feed = Feed.getByName (feedName);
				if (feed != null) {
					Feed.deleteById (feed.getFeedId());
					ctx.getDBContext().commit();
				}
			}
		} catch (Exception e) {
			// Any exception, including the constructor's validation errors, rolls back inserts
			// already made, such as the approval request.
			ctx.getDBContext().rollback();
			e.printStackTrace (System.err);
		}
		// The process always exits with 0 here, whether creation or deletion succeeded or failed.
		System.exit(0);
	}
}
