package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static helper class defined for DB operations. It provides static
 * methods that directly interact with the DBContext. Type of output is
 * defined to hold the desired retrieved data.
 */
public class QueryExec {

    /**
     * Get value and description for an attributes data source that is another attribute.
     * @param ctx AustinContext - Austin context that holds the DBContext.
     * @param iSpecId int - The spec that is being used as the data source
     * @param iSpecVersion int - The version of the spec that is being used as the data source
     * @param iGroupId int - The group ID
     * @param iGroupVersion int - The group version
     * @param iAttributeId int - The attribute ID that is being used as the data source
     * @param iAttributeVersion int - The attribute version that is being used as the data source
     */
    public static String[][] getAttrGroupDataSource(AustinContext ctx, int iSpecId,
                                                int iSpecVersion, int iGroupId,
                                                int iGroupVersion, int iAttributeId,
                                                int iAttributeVersion) throws AustinException {
        // Goes through the Q variant so the parameter layout lives in one place. Callers that need
        // to run the query themselves can call getAttrGroupDataSourceQ directly and get the same
        // binding.
        IQuery iquery = getAttrGroupDataSourceQ(ctx,
                                                iSpecId, iSpecVersion,
                                                iGroupId, iGroupVersion,
                                                iAttributeId, iAttributeVersion);
        // execute() result is cast to String[][]. Any other result type fails here with
        // ClassCastException, which the declared AustinException does not cover.
        return (String[][])iquery.execute();           
    }

    /**
     * Get value and description for an attributes data source that is another attribute.
     * Returns the query that must be executed by the caller.
     */
    public static IQuery getAttrGroupDataSourceQ(AustinContext ctx, int iSpecId,
                                                 int iSpecVersion, int iGroupId,
                                                 int iGroupVersion, int iAttributeId,
                                                 int iAttributeVersion) {
        // Positions, not names, tie each value to the statement: spec id, spec version, group id,
        // group version, attribute id, attribute version. A new int array starts as all zeros, so
        // any slot left unassigned is bound as 0 without error.
        int[] iparams = new int[6];
        iparams[0] = iSpecId;
        iparams[1] = iSpecVersion;
        iparams[2] = iGroupId;
        iparams[3] = iGroupVersion;
        iparams[4] = iAttributeId;
        iparams[5] = iAttributeVersion;
        // Nothing runs here. The query is only built, this method declares no AustinException, and
        // errors show up only when the caller executes the returned IQuery.
        return ctx.getDBContext().newQuery(QueryXML.GET_ATTR_GROUP_DATA_SOURCE, iparams, null);
    }

    /**
     * Get all spec IDs that could contain this AttrGroupId
     */
    public static String[][] getDynamicSpecIdsForAttrGroup(AustinContext ctx, int iGroupId,
                                                           int iGroupVersion, int iSpecId,
                                                           int iSpecVersion) throws AustinException {
        IQuery iquery = getDynamicSpecIdsForAttrGroupQ(ctx, iGroupId, iGroupVersion, iSpecId,
                                                       iSpecVersion);
        return (String[][])iquery.execute();           
    }

    /**
     * Get all spec IDs that could contain the AttrGroupId.
     * Returns the query that must be executed by the caller.
     */
    public static IQuery getDynamicSpecIdsForAttrGroupQ(AustinContext ctx, int iGroupId,
                                                        int iGroupVersion, int iSpecId,
                                                        int iSpecVersion) {
        // Group comes before spec here, the reverse of getAttrGroupDataSourceQ. Follow each
        // statement's own order rather than copying a neighbouring method's layout.
        int[] iparams = new int[4];
        iparams[0] = iGroupId;
        iparams[1] = iGroupVersion;
        iparams[2] = iSpecId;
        iparams[3] = iSpecVersion;
        return ctx.getDBContext().newQuery(QueryXML.GET_DYNAMIC_SPEC_IDS_FOR_ATTR_GROUP, iparams, null);
    }

    /**
     * Get the nodes of the spec that contain this attr group
     */
    public static String[][] getIncludedSpecNodeIdsForAttrGroup(AustinContext ctx, int iGroupId,
                                                                int iGroupVersion, int iSpecId,
                                                                int iSpecVersion) throws AustinException {
        IQuery iquery = getIncludedSpecNodeIdsForAttrGroupQ(ctx, iGroupId, iGroupVersion, iSpecId,
                                                            iSpecVersion);
        return (String[][])iquery.execute();           
    }

    /**
     * Get the nodes of the spec that contain the AttrGroupId
     * Returns the query that must be executed by the caller.
     */
    public static IQuery getIncludedSpecNodeIdsForAttrGroupQ(AustinContext ctx, int iGroupId,
                                                             int iGroupVersion, int iSpecId,
                                                             int iSpecVersion) {
        int[] iparams = new int[4];
        iparams[0] = iGroupId;
        iparams[1] = iGroupVersion;
        iparams[2] = iSpecId;
        iparams[3] = iSpecVersion;
        return ctx.getDBContext().newQuery(QueryXML.GET_INCLUDED_SPEC_NODE_IDS_FOR_ATTR_GROUP, iparams, null);
    }

    /**
     * Get attribute value for the attr ID specified from the spec profile
     */
    public static String[][] getSpecAttribBySpecIdVersion(AustinContext ctx, int iSpecId,
                                                          int iVersion, int iAttribId) throws AustinException {
        IQuery iquery = getSpecAttribBySpecIdVersionQ(ctx, iSpecId, iVersion, iAttribId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get attribute value for the attr ID specified from the spec profile.
     * Returns the query that must be executed by the caller.
     */
    public static IQuery getSpecAttribBySpecIdVersionQ(AustinContext ctx, int iSpecId,
                                                       int iVersion, int iAttribId) {
        // Spec id, version, attribute id.
        int[] iparams = new int[3];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        iparams[2] = iAttribId;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_ATTRIB_BY_SPEC_ID_VERSION, iparams, null);
    }

    /**
     * Get attribute value for the specified Spec and Node ID.
     */
    public static String[][] getNodeAttribBySpecIdVersion(AustinContext ctx, int iSpecId,
                                                          int iSpecVersion, int iNodeId,
                                                          int iNodeVersion, int iAttribId) throws AustinException {
        IQuery iquery = getNodeAttribBySpecIdVersionQ(ctx, iSpecId, iSpecVersion, iNodeId,
                                                      iNodeVersion, iAttribId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get attribute value for the specified Spec and Node ID.
     * Returns the query that must be executed by the caller.
     */
    public static IQuery getNodeAttribBySpecIdVersionQ(AustinContext ctx, int iSpecId,
                                                       int iSpecVersion, int iNodeId,
                                                       int iNodeVersion, int iAttribId) {
        // Spec id, spec version, node id, node version, attribute id. Node comes after spec here.
        int[] iparams = new int[5];
        iparams[0] = iSpecId;
        iparams[1] = iSpecVersion;
        iparams[2] = iNodeId;
        iparams[3] = iNodeVersion;
        iparams[4] = iAttribId;
        return ctx.getDBContext().newQuery(QueryXML.GET_NODE_ATTRIB_BY_SPEC_ID_VERSION, iparams, null);
    }

    /**
     * Get the node values
     */
    public static String[][] getNodesBySpecIdVersion(AustinContext ctx, int iSpecId,
                                                     int iVersion, int iParentId,
                                                     int iSequenceNumber,
                                                     int iLanguageId) throws AustinException {
        IQuery iquery = getNodesBySpecIdVersionQ(ctx, iSpecId, iVersion, iParentId,
                                                 iSequenceNumber, iLanguageId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get node values.
     * Returns the query that must be executed by caller.
     */
    public static IQuery getNodesBySpecIdVersionQ(AustinContext ctx, int iSpecId,
                                                  int iVersion, int iParentId,
                                                  int iSequenceNumber, int iLanguageId) {
        // Spec id, version, parent id, sequence number, language, in signature order.
        int[] iparams = new int[5];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        iparams[2] = iParentId;
        iparams[3] = iSequenceNumber;
        iparams[4] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_NODES_BY_SPEC_ID_VERSION, iparams, null);
    }

    /**
     * Get the node NODE_HIERARCHY_TABLE values for a node of a given of the given spec
     */
    public static String[][] getNodeHierarchyBySpecIdVersion(AustinContext ctx, 
                                                             int iSpecId,  int iVersion,
                                                             int iNodeId) throws AustinException {
        IQuery iquery = getNodeHierarchyBySpecIdVersionQ(ctx, iSpecId, iVersion, iNodeId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get the node NODE_HIERARCHY_TABLE values for a node of a given spec.
     * Returns the query that must be executed by caller.
     */
    public static IQuery getNodeHierarchyBySpecIdVersionQ(AustinContext ctx, 
                                                          int iSpecId,  int iVersion,
                                                          int iNodeId)
    {
        // Spec id, version, node id.
        int[] iparams = new int[3];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        iparams[2] = iNodeId;
        return ctx.getDBContext().newQuery(QueryXML.GET_NODE_HIERARCHY_BY_SPEC_ID_VERSION, iparams, null);
    }

    /**
     * Get all specs of a given type for this user's company.
     * If spec name has a value, only return specs starting with that name.
     */
    public static String[][] getSpecsByCompanyAndType(AustinContext ctx, int iCompanyId,
                                                      int iLanguageId, String sSpecType, 
                                                      String sSpecPrefix) throws AustinException {
        IQuery iquery = getSpecsByCompanyAndTypeQ(ctx, iCompanyId, iLanguageId,
                                                  sSpecType, sSpecPrefix);
        return (String[][])iquery.execute();           
    }

    /**
     * Get all specs of a given type for this user's company.
     * If spec name has a value, only return specs starting with that name.
     * Returns the query that must be executed by the caller.
     */
    public static IQuery getSpecsByCompanyAndTypeQ(AustinContext ctx, int iCompanyId,
                                                   int iLanguageId, String sSpecType, 
                                                   String sSpecPrefix) {
        // The prefix is passed through as given, null or empty included. Any "only when it has a
        // value" filtering described above happens in the statement, not in this method.
        int[] iparams = new int[2];
        iparams[0] = iCompanyId;
        iparams[1] = iLanguageId;
        String[] sparams = new String[2];
        sparams[0] = sSpecType;
        sparams[1] = sSpecPrefix;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPECS_BY_COMPANY_AND_TYPE, iparams, sparams);
    }

    /**
     * Get a list of spec names based on companyID, specType, a starting character and a search value
     */
    public static String[][] getSpecsByCompanyTypeAndAlpha(AustinContext ctx, int iCompanyId,
                                                           int iLangId, String sSpecType,
                                                           String sAlphaChar,
                                                           String sSearch) throws AustinException {
        IQuery iquery = getSpecsByCompanyTypeAndAlphaQ(ctx, iCompanyId, iLangId, sSpecType,
                                                       sAlphaChar, sSearch);
        return (String[][])iquery.execute();           
    }

    /**
     * Get a list of spec names based on companyID, specType, a starting character and a search value
     * Returns the query that must be executed by the caller.
     */
    public static IQuery getSpecsByCompanyTypeAndAlphaQ(AustinContext ctx, int iCompanyId,
                                                        int iLangId, String sSpecType,
                                                        String sAlphaChar, String sSearch) {
        int[] iparams = new int[2];
        iparams[0] = iCompanyId;
        iparams[1] = iLangId;
        // Three strings bound in order: spec type, starting character, search text. Neither the
        // character nor the search text is checked or trimmed here.
        String[] sparams = new String[3];
        sparams[0] = sSpecType;
        sparams[1] = sAlphaChar;
        sparams[2] = sSearch;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPECS_BY_COMPANY_TYPE_AND_ALPHA, iparams, sparams);
    }

    /**
     * Get a list of spec names based on companyID, specType and a search value
     */
    public static String[][] getSpecsByCompanyTypeAndOther(AustinContext ctx, int iCompanyId,
                                                           int iLang, String sSpecType,
                                                           String sSearch) throws AustinException {
        IQuery iquery = getSpecsByCompanyTypeAndOtherQ(ctx, iCompanyId, iLang, sSpecType, sSearch);
        return (String[][])iquery.execute();           
    }

    /**
     * Get a list of spec names based on companyID, specType and a search value
     * Returns the query that must be executed by the caller.
     */
    public static IQuery getSpecsByCompanyTypeAndOtherQ(AustinContext ctx, int iCompanyId,
                                                        int iLang, String sSpecType,
                                                        String sSearch) {
        int[] iparams = new int[2];
        iparams[0] = iCompanyId;
        iparams[1] = iLang;
        // Two strings, spec type then search text. There is no starting-character slot as in
        // getSpecsByCompanyTypeAndAlphaQ, so the two statements' string layouts differ.
        String[] sparams = new String[2];
        sparams[0] = sSpecType;
        sparams[1] = sSearch;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPECS_BY_COMPANY_TYPE_AND_OTHER, iparams, sparams);
    }

    /**
     * Update the next version for SPECIFICATION_PROFILE_ATTRIBUTE_TABLE
     */
    public static int updateSpaNextVersion(AustinContext ctx, int iSpecId,
                                           int iVersion, int iAttribId, 
                                           int iNextVersion) throws AustinException {
        // Updates run at once through executeUpdate and have no Q variant, so unlike the reads
        // they cannot be built now and executed later. The int from executeUpdate is returned
        // unchanged.
        int[] iparams = new int[4];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        iparams[2] = iAttribId;
        iparams[3] = iNextVersion;
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_SPA_NEXT_VERSION, iparams, null);            
    }

    /**
     * Update the next version for NODE_TABLE
     */
    public static int updateNodNextVersion(AustinContext ctx, int iParentId,
                                           int iVersion, int iNodeId, 
                                           int iNextVersion) throws AustinException {
        // The first slot holds a parent id, where the other next-version updates put a spec id.
        // The statement reads the slot by position whatever name the caller used for it.
        int[] iparams = new int[4];
        iparams[0] = iParentId;
        iparams[1] = iVersion;
        iparams[2] = iNodeId;
        iparams[3] = iNextVersion;
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_NOD_NEXT_VERSION, iparams, null);            
    }

    /**
     * Update the next version for NODE_ATTRIBUTE_TABLE
     */
    public static int updateNoaNextVersion(AustinContext ctx, int iSpecId,
                                           int iVersion, int iAttribId, 
                                           int iNextVersion) throws AustinException {
        // Spec id, version, attribute id, next version, the same four-slot layout as
        // updateSpaNextVersion.
        int[] iparams = new int[4];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        iparams[2] = iAttribId;
        iparams[3] = iNextVersion;
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_NOA_NEXT_VERSION, iparams, null);            
    }

    /**
     * Update the next version for NODE_HIERARCHY_TABLE_NEW_PARENT
     */
    public static int updateNohParentNextVersion(AustinContext ctx, int iSpecId,
                                                 int iVersion, int iAttribId, 
                                                 int iNextVersion) throws AustinException {
        int[] iparams = new int[4];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        iparams[2] = iAttribId;
        iparams[3] = iNextVersion;
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_NOH_PARENT_NEXT_VERSION, iparams, null);            
    }

    /**
     * Update the next version for NODE_HIERARCHY_TABLE_NEW_CHILD
     */
    public static int updateNohChildNextVersion(AustinContext ctx, int iSpecId,
                                                int iVersion, int iNodeId,
                                                int iNextVersion) throws AustinException {
        // The third slot is a node id here, where the attribute-based updates put an attribute id.
        int[] iparams = new int[4];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        iparams[2] = iNodeId;
        iparams[3] = iNextVersion;
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_NOH_CHILD_NEXT_VERSION, iparams, null);            
    }

    /**
     * Update next version for NODE_HIERARCHY_TABLE for both parent and child
     */
    public static int updateNohNextVersion(AustinContext ctx, int iParentId,
                                           int iVersion, int iChildId,
                                           int iNextVersion) throws AustinException {
        // Same four-slot layout as the other next-version updates, with parent id first and child
        // id third. The statement reads the two ids by those positions, so they are not
        // interchangeable.
        int[] iparams = new int[4];
        iparams[0] = iParentId;
        iparams[1] = iVersion;
        iparams[2] = iChildId;
        iparams[3] = iNextVersion;
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_NOH_NEXT_VERSION, iparams, null);            
    }
    
    /**
     * Get a count of the number of times this specid is used in this comapny.
     */
    public static int getSpecUseCountInCsa(AustinContext ctx, String sSpecid,
                                           String entryVer) throws AustinException {
        IQuery iquery = getSpecUseCountInCsaQ(ctx, sSpecid, entryVer);
        // The count is element 0 of the int array produced through Int1DProcessor. If that array
        // were empty, indexing it would throw ArrayIndexOutOfBoundsException, an unchecked
        // exception rather than an AustinException. The cast also throws ClassCastException if
        // execute returns anything other than an int array. Every count method in this class reads
        // its result the same way.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of the number of times this specid is used in this comapny.
     * return the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInCsaQ(AustinContext ctx, String sSpecid,
                                               String entryVer) {
        // Both keys arrive as Strings, so they go in sparams and the int array is null. Passing
        // either as an int would move it into iparams and change which placeholder it binds to.
        String[] sparams = new String [2];
        sparams[0] = sSpecid;
        sparams[1] = entryVer;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CSA, null, sparams);
    }
    
    /**
     * Get the number of times a specid is used in the catspec table.
     */
    public static int getSpecUseCountInCsm(AustinContext ctx, int iSpecid) 
    throws AustinException {
        IQuery iquery = getSpecUseCountInCsmQ(ctx, iSpecid);
        // Only element 0 of the returned int array is read. An empty array throws here as
        // described for getSpecUseCountInCsa.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get the number of times a specid is used in the catspec table.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInCsmQ(AustinContext ctx, int iSpecid) {
        // A single int and no strings, so sparams is null.
        int[] iparams = new int[1];
        iparams[0] = iSpecid;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CSM, iparams, null);
    }

    /**
     * Get a count of the number of times this specid:version are used in this comapny.
     */
    public static int getSpecUseCountInCaa(AustinContext ctx, String sSpecid,
                                           String entryVer) throws AustinException {
        IQuery iquery = getSpecUseCountInCaaQ(ctx, sSpecid, entryVer);
        // Only element 0 of the returned int array is read. An empty array throws as in the other
        // count methods.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of the number of times this specid:version are used in this comapny.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInCaaQ(AustinContext ctx, String sSpecid,
                                               String entryVer) {
        // Id and version are both strings here, so iparams is null and the string order is id then
        // version.
        String[] sparams = new String [2];
        sparams[0] = sSpecid;
        sparams[1] = entryVer;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CAA, null, sparams);
    }
        
    /**
     * Get a count of the number of times this spec:version is used in ctp.
     */
    public static int getSpecUseCountInCta(AustinContext ctx, String sSpecid, 
                                           String entryVer) throws AustinException {
        IQuery iquery = getSpecUseCountInCtaQ(ctx, sSpecid, entryVer);
        // Only element 0 of the returned int array is read. An empty array throws
        // ArrayIndexOutOfBoundsException.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of the number of times this spec:version is used in ctp.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInCtaQ(AustinContext ctx, String sSpecid, 
                                               String entryVer) {
        // Same string-only layout as the other spec:version counts: id first, version second, no
        // int array.
        String[] sparams = new String [2];
        sparams[0] = sSpecid;
        sparams[1] = entryVer;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CTA, null, sparams);
    }
    
    /**
     * Get a count of the number of times this spec is used in fee.
     */
    public static int getSpecUseCountInFee(AustinContext ctx, int iSpecid) 
    throws AustinException {
        IQuery iquery = getSpecUseCountInFeeQ(ctx, iSpecid);
        // Only element 0 of the returned int array is read. An empty array throws as in the other
        // count methods.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of the number of times this spec is used in fee.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInFeeQ(AustinContext ctx, int iSpecid) {
        int[] iparams = new int[1];
        iparams[0] = iSpecid;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_FEE, iparams, null);
    }

    /**
     * Get a count of the number of times this spec is used in syn.
     */
    public static int getSpecUseCountInSyn(AustinContext ctx, int iSpecid) 
    throws AustinException {
        IQuery iquery = getSpecUseCountInSynQ(ctx, iSpecid);
        // Only element 0 of the returned int array is read. An empty array throws as in the other
        // count methods.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }
    
    /**
     * Get a count of the number of times this spec is used in syn.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInSynQ(AustinContext ctx, int iSpecid) {
        int[] iparams = new int[1];
        iparams[0] = iSpecid;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_SYN, iparams, null);
    }

    /**
     * Get a count of the number of times this specid:version are used in this comapny.
     */
    public static int getSpecUseCountInDoa(AustinContext ctx, String sSpecid,
                                           String entryVer) throws AustinException {
        IQuery iquery = getSpecUseCountInDoaQ(ctx, sSpecid, entryVer);
        // Only element 0 of the returned int array is read. An empty array throws as in the other
        // count methods.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of the number of times this specid:version are used in this comapny.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInDoaQ(AustinContext ctx, String sSpecid,
                                               String entryVer) {
        // String-only layout again, id then version. Keep it aligned with the other spec:version
        // count methods if the statement changes.
        String[] sparams = new String [2];
        sparams[0] = sSpecid;
        sparams[1] = entryVer;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_DOA, null, sparams);
    }

    /**
     * Get a count of overall specs of a given type for this user's company.
     * If spec name has a value, only return specs starting with that name.
     */
    public static int getSpecUseCountInObm(AustinContext ctx, int iCompanyId,
                                           String sSpecType, int iLanguageId, 
                                           String sSpecPrefix) throws AustinException {
        IQuery iquery = getSpecUseCountInObmQ(ctx, iCompanyId, sSpecType, iLanguageId, sSpecPrefix);
        // Only element 0 of the returned int array is read. An empty array throws as in the other
        // count methods.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of overall specs of a given type for this user's company.
     * If spec name has a value, only return specs starting with that name.
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInObmQ(AustinContext ctx, int iCompanyId, 
                                               String sSpecType, int iLanguageId, 
                                               String sSpecPrefix) {
        // The signature interleaves types as company, type, language, prefix. Here they are split
        // by type: the ints are company then language, and the strings are type then prefix. Each
        // array is matched by position against GET_SPEC_USE_COUNT_IN_OBM, so a new parameter must
        // go into the right array at the right index.
        String[] sparams = new String[2];
        sparams[0] = sSpecType;
        sparams[1] = sSpecPrefix;
        int[] iparams = new int[2];
        iparams[0] = iCompanyId;
        iparams[1] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_OBM, iparams, sparams);
    }

    /**
     * Get a count of the number of times this spec is used in agn.
     */
    public static int getSpecUseCountInAgn(AustinContext ctx, int iSpecId,
                                           int iSpecVersion) throws AustinException {
        IQuery iquery = getSpecUseCountInAgnQ(ctx, iSpecId, iSpecVersion);
        // Only element 0 of the returned int array is read. An empty array throws as in the other
        // count methods.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of the number of times this spec is used in agn.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSpecUseCountInAgnQ(AustinContext ctx, int iSpecId,
                                               int iSpecVersion) {
        // Spec id then spec version, with no strings.
        int[] iparams = new int[2];
        iparams[0] = iSpecId;
        iparams[1] = iSpecVersion;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_AGN, iparams, null);
    }
        
    /**
     * Get a count of the number of times this spec is used as a sub-spec.
     */
    public static int getSubSpecUseCount(AustinContext ctx, int iSpecId, 
                                         int iVersion) throws AustinException {
        IQuery iquery = getSubSpecUseCountQ(ctx, iSpecId, iVersion);
        // Only element 0 of the returned int array is read. An empty array throws as in the other
        // count methods.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of the number of times this spec is used as a sub-spec.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSubSpecUseCountQ(AustinContext ctx, int iSpecId, 
                                             int iVersion) {
        // Spec id then version. The same layout is used by getSubSpecPkeyUseCountQ against a
        // different statement.
        int[] iparams = new int[2];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        return ctx.getDBContext().newQuery(QueryXML.GET_SUB_SPEC_USE_COUNT, iparams, null);
    }
        
    /**
     * Get a count of the number of times the primary key is used on a sub-spec.
     */
    public static int getSubSpecPkeyUseCount(AustinContext ctx, int iSpecId,
                                             int iVersion) throws AustinException {
        IQuery iquery = getSubSpecPkeyUseCountQ(ctx, iSpecId, iVersion);
        // Only element 0 of the returned int array is read. An empty array throws as in the other
        // count methods.
        return ((int[])iquery.execute(Int1DProcessor.inst(true)))[0];
    }

    /**
     * Get a count of the number of times the primary key is used on a sub-spec.
     * Return the query portion that must be executed by the caller.
     */
    public static IQuery getSubSpecPkeyUseCountQ(AustinContext ctx, int iSpecId, 
                                                 int iVersion) {
        int[] iparams = new int[2];
        iparams[0] = iSpecId;
        iparams[1] = iVersion;
        return ctx.getDBContext().newQuery(QueryXML.GET_SUB_SPEC_PKEY_USE_COUNT, iparams, null);
    }

    /*****************************************************************************
     * Get the max version used when writing an extension record in NODE_HIERARCHY_TABLE
     *******************************************************************************
     */
    public static String[][] getMaxNohVersionBySpecId(AustinContext ctx, int iParentId,
                                                      int iParentVersion, int iChildId) throws AustinException {
        // Returns the raw rows even though a single maximum is asked for. The caller takes the
        // value out of the String[][].
        IQuery iquery = getMaxNohVersionBySpecIdQ(ctx, iParentId, iParentVersion, iChildId);
        return (String[][])iquery.execute();           
    }

    /*****************************************************************************
     * Get the max version used when writing an extension record in NODE_HIERARCHY_TABLE
     * Returns the query portion that must be executed by the caller.
     *******************************************************************************
     */
    public static IQuery getMaxNohVersionBySpecIdQ(AustinContext ctx, int iParentId,
                                                   int iParentVersion, int iChildId) {
        // Parent id, parent version, child id, in that order.
        int[] iparams = new int[3];
        iparams[0] = iParentId;
        iparams[1] = iParentVersion;
        iparams[2] = iChildId;
        return ctx.getDBContext().newQuery(QueryXML.GET_MAX_NOH_VERSION_BY_SPEC_ID, iparams, null);
    }

    /** 
     * Get all specids that have the passed nodeid as a child at this version
     * of the spec or at an ancestor spec version.
     * Note: This only returns the parent spec, not all the children
     */
    public static String[][] getOwningSpecIdForNodeId(AustinContext ctx, int iNodeId,
                                                      int iNodeVer, int iLanguageId) throws AustinException {
        IQuery iquery = getOwningSpecIdForNodeIdQ(ctx, iNodeId, iNodeVer, iLanguageId);
        return (String[][])iquery.execute();           
    }

    /** 
     * Get all specids that have the passed nodeid as a child at this version
     * of the spec or at an ancestor spec version.
     * Note: This only returns the parent spec, not all the children.
     * Returns query portion that must be executed by caller.
     */
    public static IQuery getOwningSpecIdForNodeIdQ(AustinContext ctx, int iNodeId,
                                                   int iNodeVer, int iLanguageId) {
        // Node id, node version, language. No spec id is passed; the owning specs are what the
        // statement returns.
        int[] iparams = new int[3];
        iparams[0] = iNodeId;
        iparams[1] = iNodeVer;
        iparams[2] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_OWNING_SPEC_ID_FOR_NODE_ID, iparams, null);
    }

    /**
     * Get all children for a particular parent at a particular depth id
     */
    public static String[][] getAllChildrenForNodeId(AustinContext ctx, int iSpecId,
                                                     int iSpecVersion, int iParentId,
                                                     int iParentVersion, int iNodeId,
                                                     int iNodeVersion, int iIndentLevel,
                                                     int iSequenceNumber, int iLanguageId) throws AustinException {
        IQuery iquery = getAllChildrenForNodeIdQ(ctx, iSpecId, iSpecVersion, iParentId,
                                                 iParentVersion, iNodeId, iNodeVersion,
                                                 iIndentLevel, iSequenceNumber, iLanguageId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get all children for a particular parent at a particular depth id
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getAllChildrenForNodeIdQ(AustinContext ctx, int iSpecId,
                                                  int iSpecVersion, int iParentId,
                                                  int iParentVersion, int iNodeId,
                                                  int iNodeVersion, int iIndentLevel,
                                                  int iSequenceNumber, int iLanguageId) {
        // Nine ints in signature order, the largest layout in this class. A skipped or duplicated
        // index here binds 0 or the wrong value silently, because nothing checks that every slot
        // was written.
        int[] iparams = new int[9];
        iparams[0] = iSpecId;
        iparams[1] = iSpecVersion;
        iparams[2] = iParentId;
        iparams[3] = iParentVersion;
        iparams[4] = iNodeId;
        iparams[5] = iNodeVersion;
        iparams[6] = iIndentLevel;
        iparams[7] = iSequenceNumber;
        iparams[8] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_ALL_CHILDREN_FOR_NODE_ID, iparams, null);
    }

    /**
     * Get the nodeid for the spec passed in and all of its ancestors recursively (based on version)
     */
    public static String[][] getRootnodeIdForSpecId(AustinContext ctx, int iEntryId,
                                                    int iEntryVer, String sEntryTable,
                                                    int iLanguageId, int iCompanyId) throws AustinException {
        IQuery iquery = getRootnodeIdForSpecIdQ(ctx, iEntryId, iEntryVer, sEntryTable,
                                                iLanguageId, iCompanyId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get the nodeid for the spec passed in and all of its ancestors recursively (based on version)
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getRootnodeIdForSpecIdQ(AustinContext ctx, int iEntryId,
                                                 int iEntryVer, String sEntryTable,
                                                 int iLanguageId, int iCompanyId) {
        // sEntryTable is the only string, so it goes alone in sparams. The int array then holds
        // entry id, entry version, language and company, closing the gap the string leaves in the
        // signature. Company stays in the last int slot even though it is the last method
        // parameter only by coincidence of that split.
        int[] iparams = new int[4];
        iparams[0] = iEntryId;
        iparams[1] = iEntryVer;
        iparams[2] = iLanguageId;
        iparams[3] = iCompanyId;
        String[] sparams = new String[1];
        sparams[0] = sEntryTable;
        return ctx.getDBContext().newQuery(QueryXML.GET_ROOTNODE_ID_FOR_SPEC_ID, iparams, sparams);
    }

    /**
     * Get the descriptor for a particular nodeid and a particular spec for a given language
     */
    public static String[][] getSpecNodeNameForNodeId(AustinContext ctx, int iNodeId,
                                                      int iNodeVer, int iSpecId,
                                                      int iSpecVersion, int iLanguageId) throws AustinException {
        IQuery iquery = getSpecNodeNameForNodeIdQ(ctx, iNodeId, iNodeVer, iSpecId,
                                                  iSpecVersion, iLanguageId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get the descriptor for a particular nodeid and a particular spec for a given language
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getSpecNodeNameForNodeIdQ(AustinContext ctx, int iNodeId,
                                                   int iNodeVer, int iSpecId,
                                                   int iSpecVersion, int iLanguageId) {
        // Node id and version come before spec id and version, the reverse of
        // getNodeAttribBySpecIdVersionQ.
        int[] iparams = new int[5];
        iparams[0] = iNodeId;
        iparams[1] = iNodeVer;
        iparams[2] = iSpecId;
        iparams[3] = iSpecVersion;
        iparams[4] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_NODE_NAME_FOR_NODE_ID, iparams, null);
    }

    /**
     * Updates the current_version_identifier field of the EXTENDED_ENTRY_TABLE
     * given a particular srcEntryID for a particular srcEntry_type (specs or nodes only)
     */
    public static int updEemVersionIdBySrcEntryType(AustinContext ctx, int iVersionId,
                                                    int iSrcEntryId, String sSrcEntryType) throws AustinException {
        // The string and int arrays are built independently. The source entry type is the only
        // string, and the new version id is the first int, ahead of the source entry id.
        String[] sparams = new String[1];
        sparams[0] = sSrcEntryType;
        int[] iparams = new int[2];
        iparams[0] = iVersionId;
        iparams[1] = iSrcEntryId;
        return ctx.getDBContext().executeUpdate(QueryXML.UPD_EEM_VERSION_ID_BY_SRC_ENTRY_TYPE, iparams, sparams);            
    }

    /**
     * Deletes current records in EXTENDED_ENTRY_TABLE for a particular source entry id and entry type
     */
    public static int delEemBySrcEntry(AustinContext ctx, int iSrcEntryId,
                                       String sSrcEntryType) throws AustinException {
        // Runs immediately, with the source entry type as the only string and the source entry id
        // as the only int. The return value is whatever executeUpdate reports.
        String[] sparams = new String[1];
        sparams[0] = sSrcEntryType;
        int[] iparams = new int[1];
        iparams[0] = iSrcEntryId;
        return ctx.getDBContext().executeUpdate(QueryXML.DEL_EEM_BY_SRC_ENTRY, iparams, sparams);            
    }

    /**
     * Updates the current_version_identifier field of the EXTENDED_ENTRY_TABLE given a particular 
     * srcEntryID for a particular srcEntry_type (nodes only) and dstEntryID (specs only)
     */
    public static int updEemVersionIdBySrcEntryTypeAndDstEntryId(AustinContext ctx, int iVersionId,
                                                                 int iSrcEntryId, int iDstEntryId,
                                                                 int iDstEntryVer,
                                                                 String sSrcEntryType) throws AustinException {
        // Four ints: new version id, source id, destination id, destination version. The source
        // entry type is the only string, in sparams.
        String[] sparams = new String[1];
        sparams[0] = sSrcEntryType;
        int[] iparams = new int[4];
        iparams[0] = iVersionId;
        iparams[1] = iSrcEntryId;
        iparams[2] = iDstEntryId;
        iparams[3] = iDstEntryVer;
        return ctx.getDBContext().executeUpdate(QueryXML.UPD_EEM_VERSION_ID_BY_SRC_ENTRY_TYPE_AND_DST_ENTRY_ID, iparams, sparams);            
    }

    /**
     * Get destination entries for source entry by srcEntry_id and dstEntry_id
     */
    public static String[][] getDstEntriesForSrcEntry(AustinContext ctx, int iSrcEntryId,
                                                      int iSrcEntryVer, int iDstEntryId,
                                                      int iDstEntryVer, int iLanguageId) throws AustinException {
        IQuery iquery = getDstEntriesForSrcEntryQ(ctx, iSrcEntryId, iSrcEntryVer, iDstEntryId,
                                                  iDstEntryVer, iLanguageId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get destination entries for source entry by srcEntry_id and dstEntry_id
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getDstEntriesForSrcEntryQ(AustinContext ctx, int iSrcEntryId,
                                                   int iSrcEntryVer, int iDstEntryId,
                                                   int iDstEntryVer, int iLanguageId) {
        // Source id, source version, destination id, destination version, language, in signature
        // order.
        int[] iparams = new int[5];
        iparams[0] = iSrcEntryId;
        iparams[1] = iSrcEntryVer;
        iparams[2] = iDstEntryId;
        iparams[3] = iDstEntryVer;
        iparams[4] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_DST_ENTRIES_FOR_SRC_ENTRY, iparams, null);
    }

    /**
     * Gets destination entries for source entry by  srcEntry_id, 
     * dstEntry_id, and srcEntry_type
     */
    public static String[][] getDstEntryIdsForSrcEntry(AustinContext ctx, int iSrcId,
                                                       int iSrcVer, int iDstVer,
                                                       String sSrcType, int iDstId,
                                                       int iLanguageId) throws AustinException {
        IQuery iquery = getDstEntryIdsForSrcEntryQ(ctx, iSrcId, iSrcVer, iDstVer,
                                                   sSrcType, iDstId, iLanguageId);
        return (String[][])iquery.execute();           
    }

    /**
     * Gets destination entries for source entry by  srcEntry_id, 
     * dstEntry_id, and srcEntry_type
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getDstEntryIdsForSrcEntryQ(AustinContext ctx, int iSrcId,
                                                    int iSrcVer, int iDstVer,
                                                    String sSrcType, int iDstId,
                                                    int iLanguageId) {
        // Only the source type is a string, so it goes alone in sparams while the five ids and
        // versions go in iparams.
        String[] sparams = new String[1];
        sparams[0] = sSrcType;
        // The int array is filled as source id, source version, destination version, destination
        // id, language. That is not the order of the signature, where iDstId comes after sSrcType.
        // The statement binds by array position, so keep this order unless
        // GET_DST_ENTRY_IDS_FOR_SRC_ENTRY changes with it. Reordering to follow the signature
        // would bind the destination id where the version is read, and the version where the id is
        // read.
        int[] iparams = new int[5];
        iparams[0] = iSrcId;
        iparams[1] = iSrcVer;
        iparams[2] = iDstVer;
        iparams[3] = iDstId;
        iparams[4] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_DST_ENTRY_IDS_FOR_SRC_ENTRY, iparams, sparams);
    }

    /**
     * Checks for existence of record in EXTENDED_ENTRY_TABLE for a        
     * particular source entry and a particular destination entry
     * if the tempFlag parameter is not set, ignore the temp flag column
     */
    public static String[][] eemExists(AustinContext ctx, int iSrcId,
                                       int iSrcVer, int iDstId,
                                       int iDstVer, int iVerId,
                                       int iTempFlag, int iLanguageId) throws AustinException {
        // Returns the matching rows, not a boolean. The caller decides existence from the returned
        // array.
        IQuery iquery = eemExistsQ(ctx, iSrcId, iSrcVer, iDstId, iDstVer, iVerId,
                                   iTempFlag, iLanguageId);
        return (String[][])iquery.execute();           
    }

    /**
     * Checks for existence of record in EXTENDED_ENTRY_TABLE for a        
     * particular source entry and a particular destination entry
     * if the tempFlag parameter is not set, ignore the temp flag column
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery eemExistsQ(AustinContext ctx, int iSrcId,
                                    int iSrcVer, int iDstId,
                                    int iDstVer, int iVerId,
                                    int iTempFlag, int iLanguageId) {
        // Seven ints in signature order. The temp flag goes in slot 5 as a plain int, and the rule
        // about ignoring an unset flag is applied by the statement, not here.
        int[] iparams = new int[7];
        iparams[0] = iSrcId;
        iparams[1] = iSrcVer;
        iparams[2] = iDstId;
        iparams[3] = iDstVer;
        iparams[4] = iVerId;
        iparams[5] = iTempFlag;
        iparams[6] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.EEM_EXISTS, iparams, null);
    }

    /**
     * Get selected entries and their attributes for a given entry: version ID 
     */
    public static String[][] getSelectedEntryAttributesByVersion(AustinContext ctx, int iEntryId,
                                                                 int iEntryVer, int iAttrId,
                                                                 int iLanguageId) throws AustinException {
        IQuery iquery = getSelectedEntryAttributesByVersionQ(ctx, iEntryId, iEntryVer, iAttrId,
                                                             iLanguageId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get selected entries and their attributes for a given entry: version ID 
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getSelectedEntryAttributesByVersionQ(AustinContext ctx, int iEntryId,
                                                              int iEntryVer, int iAttrId,
                                                              int iLanguageId) {
        // Entry id, entry version, attribute id, language.
        int[] iparams = new int[4];
        iparams[0] = iEntryId;
        iparams[1] = iEntryVer;
        iparams[2] = iAttrId;
        iparams[3] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_SELECTED_ENTRY_ATTRIBUTES_BY_VERSION, iparams, null);
    }

    /**
     * Get organizations for this company.
     */
    public static String[][] getOrgsForCompany(AustinContext ctx, int iCompanyId) throws AustinException {
        IQuery iquery = getOrgsForCompanyQ(ctx, iCompanyId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get organizations for this company.
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getOrgsForCompanyQ(AustinContext ctx, int iCompanyId) {
        int[] iparams = new int[1];
        iparams[0] = iCompanyId;
        return ctx.getDBContext().newQuery(QueryXML.GET_ORGS_FOR_COMPANY, iparams, null);
    }

    /**
     * Get users assigned to the organizations for this company.
     */
    public static String[][] getUsersForOrganization(AustinContext ctx, int iCompanyId,
                                                     int iOrgId, int iLanguageId) throws AustinException {
        IQuery iquery = getUsersForOrganizationQ(ctx, iCompanyId, iOrgId, iLanguageId);
        return (String[][])iquery.execute();           
    }

    /**
     * Get users assigned to the organizations for this company.
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getUsersForOrganizationQ(AustinContext ctx, int iCompanyId,
                                                  int iOrgId, int iLanguageId) {
        // Company, organisation, language, in signature order.
        int[] iparams = new int[3];
        iparams[0] = iCompanyId;
        iparams[1] = iOrgId;
        iparams[2] = iLanguageId;
        return ctx.getDBContext().newQuery(QueryXML.GET_USERS_FOR_ORGANIZATION, iparams, null);
    }

    /**
     * Get list of available profiles
     */
    public static String[][] getPerfProfileList(AustinContext ctx, int iCompanyId,
                                                int iLanguageId, String sSpecType, 
                                                String sProfName) throws AustinException {
        IQuery iquery = getPerfProfileListQ(ctx, iCompanyId, iLanguageId, sSpecType,
                                            sProfName);
        return (String[][])iquery.execute();           
    }

    /**
     * Get list of available profiles
     * Returns the query portion that must be executed by the caller.
     */
    public static IQuery getPerfProfileListQ(AustinContext ctx, int iCompanyId,
                                             int iLanguageId, String sSpecType, 
                                             String sProfName) {
        int[] iparams = new int[2];
        iparams[0] = iCompanyId;
        iparams[1] = iLanguageId;
        // Two strings in order: spec type, then profile name.
        String[] sparams = new String[2];
        sparams[0] = sSpecType;
        sparams[1] = sProfName;
        return ctx.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE_LIST, iparams, sparams);
    }
    

    /**
     * Delete the profile with the passed name for this company.
     */
    public static int delPerfProfiles(AustinContext ctx, int iCompanyId,
                                      String sProfName) throws AustinException {
        // The profile name is bound as a single string with no pattern handling here, and the
        // company id is the only int.
        String[] sparams = new String[1];
        sparams[0] = sProfName;
        int[] iparams = new int[1];
        iparams[0] = iCompanyId;
        return ctx.getDBContext().executeUpdate(QueryXML.DEL_PERF_PROFILES, iparams, sparams);            
    }

}
