/*
 * Creates and stores one syndication record from command-line arguments. main parses the
 * arguments, resolves the company and creating user into an AustinContext, opens a transaction and
 * runs the constructor, committing if it returns and rolling back if it throws. The constructor
 * resolves the market spec, catalog, spec map, optional selection, distributions, distribution
 * groups and approver by name. It then picks the export script type from the syndication type,
 * optionally inserts an approval request, and inserts a Syndication built from the resolved ids. A
 * market spec, catalog, spec map or approver name that matches nothing throws AustinException.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.RequestTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/** 
 * Command-line utility to create syndications.
 */
public class SyndicationCreator {
    
    public static final String copyright
    = "Licensed Material - Property of Examplesoft , 5724-I68. "
        + "Copyright Examplesoft Ltd. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with Examplesoft Ltd.";
    
    Syndication syn;
    /**
     * Effective company id from the security context, set first in the constructor and used for
     * the spec, catalog and approver lookups and for the request's company.
     */
    int effCmpId;
    
    /** Create a syndication, with no distribution groups */
    public SyndicationCreator(AustinContext ctx, String mktSpecName,
            String catalogName, String specMapName, String exportScriptName,
            String sApproverUserName, String charsetName, String sParamsDocPath,
            String sSynName, String distName, String sSelectionName, 
            SyndicationTypeEnum synType, String diffType) throws AustinException {
        // Delegates with a null distribution group name, so distGroupId stays an empty string.
        this(ctx, mktSpecName, catalogName, specMapName, exportScriptName,
             sApproverUserName, charsetName, sParamsDocPath,
             sSynName, distName, null, sSelectionName, synType, diffType);
    }

    /** Create a syndication, with optional distributions and groups */
    public SyndicationCreator(AustinContext ctx, String mktSpecName,
            String catalogName, String specMapName, String exportScriptName,
            String sApproverUserName, String charsetName, String sParamsDocPath,
            String sSynName, String distName, String distGroupName,
            String sSelectionName, SyndicationTypeEnum synType, String diffType)
            throws AustinException {
        int ctgVersionId;
        String scriptPath;
        String distId;
        String distGroupId;
        int requestId;
        // get entities
        this.effCmpId = ctx.getSecurityContext().getEffCmpId();
        // check for proper Mkt Spec
        ISpec mktSpec = null;
        // try to find market specification name
        mktSpec = ctx.getCatalogMgr().getSpecByName(mktSpecName,
                effCmpId);
        if (null == mktSpec)
            // throw exception if market spec is not found
            throw new AustinException(SpecTypeEnum.MKT_SPEC_ENUM.toString(ctx)
                    + " <" + mktSpecName + "> does not exist.");
        
        // check valid ctg vs. null
        ICatalog ctg = null;
        // try to find catalog name
        if (null == catalogName) {
            // With no catalog name, a new catalog object from the catalog manager is used instead
            // of a lookup; its id and primary category tree id then go into the syndication.
            ctg = ctx.getCatalogMgr().newCatalog();
        } else {
            // try to get catalog by name
            DbContainer gctg = GenCtgCtgCatalogTable
                    .getByName(ctx.getDBContext(), effCmpId, catalogName);
            if (null == gctg) {
                // throw exception if catalog is not found
                throw new AustinException("Catalog <" + catalogName
                        + "> does not exist.");
            }
            // The generated row only supplies the id; the full ICatalog is loaded again through
            // the catalog manager.
            ctg = ctx.getCatalogMgr().getCatalogById(
                    gctg.getId());
        }
        // check valid spec map vs. null
        ISpecMap specMap = null;
        // try to find spec map name
        specMap = ctx.getCatalogMgr().getSpecMapByName(
                specMapName);
        if (null == specMap) {
            // throw exception if specmap not found
            throw new AustinException("Spec Map <" + specMapName
                    + "> does not exist.");
        }
        // check selection vs. null
        int selectionId = Checks.checkSelectionId(null);
        // try to get selection by name; use it only if it belongs to the catalog
        GenCtgSelSelection aSel = GenCtgSelSelectionTable.getByName(
                ctx.getDBContext(), ctx.getCompanyId(), sSelectionName);
        // No match, or a match in a different catalog, leaves selectionId at the default from
        // Checks without raising an error.
        if (aSel != null) {
            if (aSel.getCatalogId() == ctg.getId()) {
                selectionId = aSel.getSelectionId();
            }
        }
        // fixed catalog version id
        ctgVersionId = Const.MAX_VERSION;
        
        ScriptTypeEnum scriptType;
        // Only the full-content and diff types are accepted, each mapped to the script type passed
        // with exportScriptName to ScriptManager.getScriptPath; any other type throws an unchecked
        // exception, which main catches before rolling back.
        if (synType == SyndicationTypeEnum.CONTENT_ALL_ENUM) {
            scriptType = ScriptTypeEnum.CTG_EXPORT_ENUM;
        } else if (synType == SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM) {
            scriptType = ScriptTypeEnum.CTG_DIFF_EXPORT_ENUM;
        } else {
            throw new RuntimeException("unexpected syndication type ["+synType+"]");
        }
        
        // find version ids for all and diff only syndications
        int versionId2 = -1;
        // find version for diff syndications
        if (synType == SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM) {
            // latest version comes first
            GenCtgVerVersion[] versions = ctx.getCatalogMgr()
                    .getDescOrderedVersionListForObject(ctg);
            // For diff syndications versionId2 is the newest catalog version, while ctgVersionId
            // is always Const.MAX_VERSION; for full-content syndications versionId2 stays -1.
            versionId2 = versions[0].getId();
        }
        
        // get script
        scriptPath = ScriptManager.getScriptPath(
                scriptType, exportScriptName);
        // distribution Id
        distId = "";
        // process distributions if exists
        if (distName != null && !distName.equals("")) {
            Distribution[] dists = Distribution.getByNameList(distName);
            for (int ii = 0; ii < dists.length; ++ii) {
                // Ids are joined with a trailing separator, e.g. distributions with ids 5 and 7
                // give "5|7|"; a null or empty name leaves the string empty.
                distId += dists[ii].getDistributionId() + "|";
            }
        }
        // distribution group id
        distGroupId = "";
        // process distribution groups if exists
        if (distGroupName != null && !distGroupName.equals("")) {
            DistributionGroup[] distGroups = DistributionGroup.getByNameList(ctx, distGroupName);
            for (int ii = 0; ii < distGroups.length; ++ii) {
                // Built the same way as distId, e.g. groups with ids 3 and 4 give "3|4|".
                distGroupId += distGroups[ii].getDistributionGroupId() + "|";
            }
        }
        // check request
        requestId = Checks.checkRequestId(null);
        // Without an approver, requestId keeps the Checks default and no request row is written;
        // with one, a NEW syndication request is inserted and its id is stored on the syndication.
        if (sApproverUserName != null) {
            // get Approver Id
            GenSecScuUser genApprover = GenSecScuUserTable
                    .getByUserCompany(ctx.getDBContext(), sApproverUserName, effCmpId);
            if (genApprover == null) {
                // throw exception if approver is not found
                throw new AustinException("Approver <" + sApproverUserName
                        + "> does not exist.");
            }
            // create new request
            GenAppReqRequest req = new GenAppReqRequest();
            req.setApproverId(genApprover.getUserId());
            req.setStatus(RequestStatusEnum.NEW_ENUM.db);
            req.setType(RequestTypeEnum.SYNDICATION_ENUM.db);
            req.setCmpId(effCmpId);
            // The id is taken from the table's sequence before the insert so the same value can be
            // set on the request and passed to the syndication.
            requestId = GenAppReqRequestTable.getSequence(ctx.getDBContext());
            req.setId(requestId);
            GenAppReqRequestTable.insertAll(ctx.getDBContext(), req);
        }
        if (synType == SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM) {
            // Diff syndications turn a null or empty diff type into the ALL value; full-content
            // syndications pass diffType through unchanged, possibly null.
            if (null == diffType || diffType.length() == 0) {
                diffType = DiffTypeEnum.ALL_ENUM.db;
            }
        }
        // Argument order must match the GenCtgSynSyndication constructor; the syndication id is
        // the table's default value and the job id comes from Checks given null.
        GenCtgSynSyndication genSyn = new GenCtgSynSyndication(
                ctx.getCompanyId(),
                GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE,
                synType.db,
                mktSpec.getId(),
                scriptPath,
                exportScriptName,
                ctg.getId(),
                specMap.getId(),
                ctgVersionId,
                ctg.getPrimaryCategoryTreeId(),
                versionId2,
                diffType,
                selectionId,
                Checks.checkJobId(null),
                distId,
                distGroupId,
                requestId, 
                charsetName, sParamsDocPath, sSynName);

        Syndication syn = new Syndication(genSyn);
        // Persists the assembled record; main commits only after the constructor returns without
        // an exception.
        syn.insert(true);
    }

    public static void main(String[] argv) throws AustinException {
        // Fewer than six arguments prints the usage text and exits with status 0 before any
        // database access; the count is checked, not which keys are present.
        if (argv.length < 6) {
            System.err
                    .println("\nUsage: java com.ibm.ccd.common.setup.SyndicationCreator "
                            + "\n-company_code=cmpCode "
                            + "\n-market_spec_name=mktSpecName "
                            + "\n-catalog_name=catalogName "
                            + "\n-spec_map_name=specMapName "
                            + "\n-export_script_name=exportScriptName "
                            + "\n-creator_user_name=creatorUserName "
                            + "\n-syndication_name=synName "
                            + "\n[-approver_user_name=ApproverUserName] "
                            + "\n[-charset_name=CharsetName] "
                            + "\n[-distribution_name=NAME] "
                            + "\n[-selection_name=NAME] "
                            + "\n[-syn_type=TYPE] "
                            + "\n[-diff_type=TYPE]");
            System.exit(0);
        }
        // Each value below is fetched by its key from the parsed map, and checkString is given a
        // fallback per key: null for the names, a charset constant for the charset, an empty
        // string for the parameters document path.
        final HashMap hmParameters = TestUtils.parseInputParameters(argv);
        
        final String companyCode = 
            StringUtils.checkString((String)hmParameters.get("company_code"), null);
        
        final String mktSpecName =
            StringUtils.checkString((String)hmParameters.get("market_spec_name"), null);
        
        final String catalogName =
            StringUtils.checkString((String)hmParameters.get("catalog_name"), null);
        
        final String specMapName =
            StringUtils.checkString((String)hmParameters.get("spec_map_name"), null);
        
        final String exportScriptName =
            StringUtils.checkString((String)hmParameters.get("export_script_name"), null);
        
        final String creatorUserName =
            StringUtils.checkString((String)hmParameters.get("creator_user_name"), null);
        
        final String sApproverUserName =
            StringUtils.checkString((String)hmParameters.get("approver_user_name"), null);
        
        final String sCharsetName =
            StringUtils.checkString((String)hmParameters.get("charset_name"), 
                                    Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE);
        
        final String sParamsDocPath =
            StringUtils.checkString((String)hmParameters.get("params_doc_path"), "");
        
        final String sSynName =
            StringUtils.checkString((String)hmParameters.get("syndication_name"), null);
        
        final String sDistName =
            StringUtils.checkString((String)hmParameters.get("distribution_name"), null);
        
        final String sSelectionName =
            StringUtils.checkString((String)hmParameters.get("selection_name"), null);
        
        // The type is read by its db name and defaults to the full-content type's db name.
        final SyndicationTypeEnum synType =
            SyndicationTypeEnum.getEnumFromDbName(
                    StringUtils.checkString((String)hmParameters.get("syn_type"), 
                            SyndicationTypeEnum.CONTENT_ALL_ENUM.db));
        
        // Read without checkString, so it may be null; the constructor supplies a default only for
        // diff syndications.
        final String diffType = 
            (String)hmParameters.get("diff_type");
        
        // Only the syndication name is checked before database access; the other names are checked
        // by the lookups that follow.
        if ((sSynName == null) 
                || (sSynName.equals(""))) {
            throw new RuntimeException("syndication name not specified");
        }
        final AustinContext ctx = new AustinContext();
        // check user
        try {
            // get company
            GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ctx.getDBContext(), companyCode);
            if (cmp == null) {
                throw new AustinException("Invalid Company <" + companyCode
                        + "> does not exist.");
            }
            GenSecScuUser genUser = GenSecScuUserTable
                    .getByUserCompany(ctx.getDBContext(), creatorUserName, cmp.getCompanyId());
            if (genUser == null) {
                throw new AustinException("Invalid User <" + creatorUserName
                        + "> does not exist.");
            }
            // Loads the creator's user data into the security context before the constructor reads
            // its effective company id.
            ctx.getSecurityContext().getUserData(
                    genUser.getUserId(), genUser.getCompanyId());
        } catch (AustinException ex) {
            // Any AustinException from this block, including the unknown-company one, is rethrown
            // as an invalid-user error naming the creator.
            throw new AustinException("Invalid User <" + creatorUserName
                    + "> does not exist.");
        }
        // The approval request is inserted through this same DB context, so a failure after that
        // row is written also rolls it back.
        ctx.getDBContext().useTransaction();
        try {
            new SyndicationCreator(ctx, mktSpecName, catalogName,
                    specMapName, exportScriptName,
                    sApproverUserName, sCharsetName,
                    sParamsDocPath, sSynName, sDistName,
                    sSelectionName, synType, diffType);
            // commit
            ctx.getDBContext().commit();
            System.out.println("The export was created successfully.");
        } catch (Exception e) {
            ctx.getDBContext().rollback();
            // Errors are only printed; the process still exits with status 0 below, as it does on
            // success.
            e.printStackTrace(System.err);
        }
        System.exit(0);
    }
}
