package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

// Static helpers that build and run database queries and updates for the data source, fee feed,
// fetched file, syndication and catalog export records.
public class QueryExec {

    /**
     * Methods ending in Q build the query without running it, so the caller decides when and
     * whether execute is called. The matching method without the Q runs the query at once.
     */
    public static IQuery genCtgDsoDataSourceGetbyidQ(AustinContext ctx, int id) {
        int[] iVals = new int[] { id };
        // Null in place of the string array means only the int value is bound.
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETBYID, iVals, null);
    }

    public static String[][] genCtgDsoDataSourceGetbyname(AustinContext ctx, int companyId, String name) throws AustinException {
        // The cast assumes execute returns a String[][] for this query. Any other result type
        // fails here with a ClassCastException rather than in the caller.
        return (String[][]) genCtgDsoDataSourceGetbynameQ(ctx, companyId, name).execute();
    }

    public static IQuery genCtgDsoDataSourceGetbynameQ(AustinContext ctx, int companyId, String name) {
        String[] sVals = new String[] { name };
        int[] iVals = new int[] { companyId };
        // Strings and ints go in separate arrays. Position within each array is the only thing
        // tying a value to its parameter, so reordering either array changes what the statement
        // receives.
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETBYNAME, iVals, sVals);
    }

    public static String[][] genCtgDsoDataSourceGetdatasourceslist(AustinContext ctx, int companyId) throws AustinException {
        return (String[][]) genCtgDsoDataSourceGetdatasourceslistQ(ctx, companyId).execute();
    }

    public static IQuery genCtgDsoDataSourceGetdatasourceslistQ(AustinContext ctx, int companyId) {
        int[] iVals = new int[] { companyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETDATASOURCESLIST, iVals, null);
    }

    public static int genCtgDsoDataSourceUpdate(AustinContext ctx, String name, String description, int date_modified, int companyId) throws AustinException {
        String[] sVals = new String[] { name, description };
        // date_modified is an int and travels with companyId in the int array, unlike the
        // fetched-file helpers, which format a Date into text. No data source id is passed; only
        // name, description, date_modified and companyId reach the statement.
        int[] iVals = new int[] { date_modified, companyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_UPDATE, iVals, sVals);
    }

    public static int genCtgDsdDataSourceDetailsInsert(AustinContext ctx, int id, int dso_data_source_id, String name, String value) throws AustinException {
        String[] sVals = new String[] { name, value };
        int[] iVals = new int[] { id, dso_data_source_id };
        // Both id and dso_data_source_id are ints, with id first. A swap compiles and writes each
        // into the other's column.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_INSERT, iVals, sVals);
    }

    public static int genCtgDsdDataSourceDetailsDelbydatasource(AustinContext ctx, int dso_data_source_id) throws AustinException {
        int[] iVals = new int[] { dso_data_source_id };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_DELBYDATASOURCE, iVals, null);
    }

    public static String[][] genCtgDsdDataSourceDetailsGetbynamedatasource(AustinContext ctx, int dso_data_source_id, String name) throws AustinException {
        return (String[][]) genCtgDsdDataSourceDetailsGetbynamedatasourceQ(ctx, dso_data_source_id, name).execute();
    }

    public static IQuery genCtgDsdDataSourceDetailsGetbynamedatasourceQ(AustinContext ctx, int dso_data_source_id, String name) {
        String[] sVals = new String[] { name };
        int[] iVals = new int[] { dso_data_source_id };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYNAMEDATASOURCE, iVals, sVals);
    }

    public static String[][] genCtgDsdDataSourceDetailsGetbydatasource(AustinContext ctx, int dso_data_source_id) throws AustinException {
        return (String[][]) genCtgDsdDataSourceDetailsGetbydatasourceQ(ctx, dso_data_source_id).execute();
    }

    public static IQuery genCtgDsdDataSourceDetailsGetbydatasourceQ(AustinContext ctx, int dso_data_source_id) {
        int[] iVals = new int[] { dso_data_source_id };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_GETBYDATASOURCE, iVals, null);
    }

    public static int genCtgDsdDataSourceDetailsUpdate(AustinContext ctx, String name, int dso_data_source_id, String value) throws AustinException {
        String[] sVals = new String[] { name, value };
        // Only the data source id goes in the int array. Name and value are both strings, name
        // first, so swapping the two arguments still compiles.
        int[] iVals = new int[] { dso_data_source_id };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_DSD_DATA_SOURCE_DETAILS_UPDATE, iVals, sVals);
    }

    public static int genCtgFeeFeedInsert(AustinContext ctx, int companyId, String name, String description, String feedurl, int catalogId, int categoryTreeId, String fetchPath, int dataSourceId, int fetchType, int batchSize, String docStorePath, int retryCount, int retryTimeout, int errorThreshold, String user, String pswd, int enabled) throws AustinException {
        // The string order here is the same one used by insertall and update. Among the three,
        // only the int arrays differ, in whether id or feedId leads and where companyId sits.
        String[] sVals = new String[] { name, description, feedurl, fetchPath, docStorePath, user, pswd };
        int[] iVals = new int[] { companyId, catalogId, categoryTreeId, dataSourceId, fetchType, batchSize, retryCount, retryTimeout, errorThreshold, enabled };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FEE_FEED_INSERT, iVals, sVals);
    }

    public static String[][] genCtgFeeFeedGetsequence(AustinContext ctx) throws AustinException {
        return (String[][]) genCtgFeeFeedGetsequenceQ(ctx).execute();
    }

    public static IQuery genCtgFeeFeedGetsequenceQ(AustinContext ctx) {
        // Both value arrays are null because nothing is bound; the query is chosen by its constant
        // alone.
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FEE_FEED_GETSEQUENCE, null, null);
    }

    public static int genCtgFeeFeedInsertall(AustinContext ctx, int id, int companyId, String name, String description, String feedurl, int catalogId, int categoryTreeId, String fetchPath, int dataSourceId, int fetchType, int batchSize, String docStorePath, int retryCount, int retryTimeout, int errorThreshold, String user, String pswd, int enabled) throws AustinException {
        String[] sVals = new String[] { name, description, feedurl, fetchPath, docStorePath, user, pswd };
        // The caller supplies the id, and it is prepended to the same int values the plain insert
        // sends. The two int arrays differ only by this leading element, so any change to one
        // order has to be mirrored in the other.
        int[] iVals = new int[] { id, companyId, catalogId, categoryTreeId, dataSourceId, fetchType, batchSize, retryCount, retryTimeout, errorThreshold, enabled };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FEE_FEED_INSERTALL, iVals, sVals);
    }

    public static int genCtgFeeFeedDelbycompany(AustinContext ctx, int companyId) throws AustinException {
        int[] iVals = new int[] { companyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYCOMPANY, iVals, null);
    }

    public static int genCtgFeeFeedDelbyid(AustinContext ctx, int id) throws AustinException {
        int[] iVals = new int[] { id };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYID, iVals, null);
    }

    public static int genCtgFeeFeedDelbyctgidcattreeid(AustinContext ctx, int companyId, int catalogId, int categoryTreeId) throws AustinException {
        // Unlike the single-id delete, this one binds companyId first, then the catalog and
        // category tree ids.
        int[] iVals = new int[] { companyId, catalogId, categoryTreeId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYCTGIDCATTREEID, iVals, null);
    }

    public static String[][] genCtgFeeFeedGetbycompany(AustinContext ctx, int companyId) throws AustinException {
        return (String[][]) genCtgFeeFeedGetbycompanyQ(ctx, companyId).execute();
    }

    public static IQuery genCtgFeeFeedGetbycompanyQ(AustinContext ctx, int companyId) {
        int[] iVals = new int[] { companyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCOMPANY, iVals, null);
    }

    public static String[][] genCtgFeeFeedGetbycatalogid(AustinContext ctx, int companyId, int catalogId) throws AustinException {
        return (String[][]) genCtgFeeFeedGetbycatalogidQ(ctx, companyId, catalogId).execute();
    }

    public static IQuery genCtgFeeFeedGetbycatalogidQ(AustinContext ctx, int companyId, int catalogId) {
        int[] iVals = new int[] { companyId, catalogId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCATALOGID, iVals, null);
    }

    public static String[][] genCtgFeeFeedGetbycategorytreeid(AustinContext ctx, int companyId, int categoryTreeId) throws AustinException {
        return (String[][]) genCtgFeeFeedGetbycategorytreeidQ(ctx, companyId, categoryTreeId).execute();
    }

    public static IQuery genCtgFeeFeedGetbycategorytreeidQ(AustinContext ctx, int companyId, int categoryTreeId) {
        int[] iVals = new int[] { companyId, categoryTreeId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCATEGORYTREEID, iVals, null);
    }

    public static String[][] genCtgFeeFeedGetbyid(AustinContext ctx, int feedId) throws AustinException {
        return (String[][]) genCtgFeeFeedGetbyidQ(ctx, feedId).execute();
    }

    public static IQuery genCtgFeeFeedGetbyidQ(AustinContext ctx, int feedId) {
        int[] iVals = new int[] { feedId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYID, iVals, null);
    }

    public static String[][] genCtgFeeFeedGetbyname(AustinContext ctx, int companyId, String feedName) throws AustinException {
        return (String[][]) genCtgFeeFeedGetbynameQ(ctx, companyId, feedName).execute();
    }

    public static IQuery genCtgFeeFeedGetbynameQ(AustinContext ctx, int companyId, String feedName) {
        String[] sVals = new String[] { feedName };
        int[] iVals = new int[] { companyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYNAME, iVals, sVals);
    }

    public static String[][] genCtgFeeFeedGetbydatasrcid(AustinContext ctx, int companyId, int dataSourceId) throws AustinException {
        return (String[][]) genCtgFeeFeedGetbydatasrcidQ(ctx, companyId, dataSourceId).execute();
    }

    public static IQuery genCtgFeeFeedGetbydatasrcidQ(AustinContext ctx, int companyId, int dataSourceId) {
        int[] iVals = new int[] { companyId, dataSourceId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYDATASRCID, iVals, null);
    }

    public static int genCtgFeeFeedUpdate(AustinContext ctx, int feedId, String name, String description, String feedurl, int catalogId, int categoryTreeId, String fetchPath, int dataSourceId, int fetchType, int batchSize, String docStorePath, int retryCount, int retryTimeout, int errorThreshold, String user, String pswd, int enabled, int companyId) throws AustinException {
        String[] sVals = new String[] { name, description, feedurl, fetchPath, docStorePath, user, pswd };
        // feedId leads the int values and companyId comes last, the reverse of the insert, where
        // companyId leads. Both are ints, so passing them in swapped order still compiles and
        // binds each id to the other's parameter.
        int[] iVals = new int[] { feedId, catalogId, categoryTreeId, dataSourceId, fetchType, batchSize, retryCount, retryTimeout, errorThreshold, enabled, companyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FEE_FEED_UPDATE, iVals, sVals);
    }

    public static int genCtgFtfFetchedFilesInsert(AustinContext ctx, int feedId, int companyId, String fetchedFile, String docStorePath, Date fetchedDate) throws AustinException {
        // The fetch date is turned into text by formatDateTimeWithSeconds and bound as the last
        // string value, after the file name and doc store path. The statement receives that text,
        // not a Date, so its form is whatever that formatter produces.
        String[] sVals = new String[] { fetchedFile, docStorePath, ctx.getDateContext().formatDateTimeWithSeconds(fetchedDate) };
        int[] iVals = new int[] { feedId, companyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_INSERT, iVals, sVals);
    }

    public static int genCtgFtfFetchedFilesDelbyfilename(AustinContext ctx, int feedId, String fetchedFile) throws AustinException {
        String[] sVals = new String[] { fetchedFile };
        int[] iVals = new int[] { feedId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYFILENAME, iVals, sVals);
    }

    public static int genCtgFtfFetchedFilesDelbydocstorepath(AustinContext ctx, int feedId, String docStorePath) throws AustinException {
        String[] sVals = new String[] { docStorePath };
        int[] iVals = new int[] { feedId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYDOCSTOREPATH, iVals, sVals);
    }

    public static int genCtgFtfFetchedFilesDelbyfeedid(AustinContext ctx, int companyId, int feedId) throws AustinException {
        // Here companyId is bound before feedId, while the file-name and doc-store-path deletes
        // bind feedId alone, alongside one string.
        int[] iVals = new int[] { companyId, feedId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYFEEDID, iVals, null);
    }

    public static String[][] genCtgFtfFetchedFilesGetbyfeedid(AustinContext ctx, int companyId, int feedId) throws AustinException {
        return (String[][]) genCtgFtfFetchedFilesGetbyfeedidQ(ctx, companyId, feedId).execute();
    }

    public static IQuery genCtgFtfFetchedFilesGetbyfeedidQ(AustinContext ctx, int companyId, int feedId) {
        int[] iVals = new int[] { companyId, feedId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETBYFEEDID, iVals, null);
    }

    public static String[][] genCtgFtfFetchedFilesGetbyfilename(AustinContext ctx, int feedId, String fetchedFile) throws AustinException {
        return (String[][]) genCtgFtfFetchedFilesGetbyfilenameQ(ctx, feedId, fetchedFile).execute();
    }

    public static IQuery genCtgFtfFetchedFilesGetbyfilenameQ(AustinContext ctx, int feedId, String fetchedFile) {
        String[] sVals = new String[] { fetchedFile };
        int[] iVals = new int[] { feedId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETBYFILENAME, iVals, sVals);
    }

    public static int genCtgFtfFetchedFilesUpdate(AustinContext ctx, String fetchedFile, Date fetchedDate, int feedId, int companyId, String docStorePath) throws AustinException {
        // Unlike the insert, the formatted date sits second among the strings, between the file
        // name and the doc store path. The arrays carry no names, so the slot alone links each
        // value to its parameter, and the two helpers cannot share one array layout.
        String[] sVals = new String[] { fetchedFile, ctx.getDateContext().formatDateTimeWithSeconds(fetchedDate), docStorePath };
        int[] iVals = new int[] { feedId, companyId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_FTF_FETCHED_FILES_UPDATE, iVals, sVals);
    }

    public static String[][] genCtgFtfFetchedFilesGetlatestfile(AustinContext ctx, int feedId, String fetchedFile) throws AustinException {
        return (String[][]) genCtgFtfFetchedFilesGetlatestfileQ(ctx, feedId, fetchedFile).execute();
    }

    public static IQuery genCtgFtfFetchedFilesGetlatestfileQ(AustinContext ctx, int feedId, String fetchedFile) {
        String[] sVals = new String[] { fetchedFile };
        int[] iVals = new int[] { feedId };
        // This binds the same feedId and file name as the lookup by file name; only the query
        // constant differs.
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETLATESTFILE, iVals, sVals);
    }

    public static int genCtgSynSyndicationInsert(AustinContext ctx, int companyId, String name, int catalogId, String description, String synurl, int selectionId, int earliestVersionId, int latestVersionId, int statusId, int ownerId, String host, int syncFrequency, int retryInterval, String user, String pswd, int enabled, String proxyHost, String proxyPort, String proxyExceptions) throws AustinException {
        // proxyPort is a String, so it travels in the string array after proxyHost rather than
        // with the other numbers.
        String[] sVals = new String[] { name, description, synurl, host, user, pswd, proxyHost, proxyPort, proxyExceptions };
        int[] iVals = new int[] { companyId, catalogId, selectionId, earliestVersionId, latestVersionId, statusId, ownerId, syncFrequency, retryInterval, enabled };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SYN_SYNDICATION_INSERT, iVals, sVals);
    }

    public static String[][] genCtgSynSyndicationGetsequence(AustinContext ctx) throws AustinException {
        return (String[][]) genCtgSynSyndicationGetsequenceQ(ctx).execute();
    }

    public static IQuery genCtgSynSyndicationGetsequenceQ(AustinContext ctx) {
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SYN_SYNDICATION_GETSEQUENCE, null, null);
    }

    public static int genCtgSynSyndicationInsertall(AustinContext ctx, int id, int companyId, String name, int catalogId, String description, String synurl, int selectionId, int earliestVersionId, int latestVersionId, int statusId, int ownerId, String host, int syncFrequency, int retryInterval, String user, String pswd, int enabled, String proxyHost, String proxyPort, String proxyExceptions) throws AustinException {
        String[] sVals = new String[] { name, description, synurl, host, user, pswd, proxyHost, proxyPort, proxyExceptions };
        // As with the feed insert, the caller-supplied id is the only extra element; the rest of
        // the int order matches the plain syndication insert.
        int[] iVals = new int[] { id, companyId, catalogId, selectionId, earliestVersionId, latestVersionId, statusId, ownerId, syncFrequency, retryInterval, enabled };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SYN_SYNDICATION_INSERTALL, iVals, sVals);
    }

    public static int genCtgSynSyndicationDelbyid(AustinContext ctx, int companyId, int id) throws AustinException {
        // Syndication lookups and deletes by id also bind companyId, placed ahead of the id, while
        // the feed delete by id binds the id alone.
        int[] iVals = new int[] { companyId, id };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYID, iVals, null);
    }

    public static int genCtgSynSyndicationDelbycatalogversion(AustinContext ctx, int companyId, int catalogId, int earliestVersionId) throws AustinException {
        int[] iVals = new int[] { companyId, catalogId, earliestVersionId };
        // The version bound here is earliestVersionId; latestVersionId plays no part in this
        // delete.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCATALOGVERSION, iVals, null);
    }

    public static int genCtgSynSyndicationDelbyctgidcattreeid(AustinContext ctx, int companyId, int catalogId, int categoryTreeId) throws AustinException {
        int[] iVals = new int[] { companyId, catalogId, categoryTreeId };
        // The same three-int order as the feed delete by catalog and category tree: companyId,
        // catalogId, categoryTreeId.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCTGIDCATTREEID, iVals, null);
    }

    public static int genCtgSynSyndicationDelbyselectionid(AustinContext ctx, int companyId, int selectionId) throws AustinException {
        int[] iVals = new int[] { companyId, selectionId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYSELECTIONID, iVals, null);
    }

    public static int genCtgSynSyndicationDelbycategorytreeid(AustinContext ctx, int companyId, int categoryTreeId) throws AustinException {
        int[] iVals = new int[] { companyId, categoryTreeId };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCATEGORYTREEID, iVals, null);
    }

    public static int genCtgSynSyndicationUpdversionid2byid(AustinContext ctx, int companyId, int latestVersionId, int id) throws AustinException {
        int[] iVals = new int[] { companyId, latestVersionId, id };
        // The order is companyId, latestVersionId, id. All three are ints, so a swapped argument
        // compiles and lands on the wrong parameter.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SYN_SYNDICATION_UPDVERSIONID2BYID, iVals, null);
    }

    public static String[][] genCtgSynSyndicationGetbycatalogid(AustinContext ctx, int companyId, int catalogId) throws AustinException {
        return (String[][]) genCtgSynSyndicationGetbycatalogidQ(ctx, companyId, catalogId).execute();
    }

    public static IQuery genCtgSynSyndicationGetbycatalogidQ(AustinContext ctx, int companyId, int catalogId) {
        int[] iVals = new int[] { companyId, catalogId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCATALOGID, iVals, null);
    }

    public static String[][] genCtgSynSyndicationGetbycategorytreeid(AustinContext ctx, int companyId, int categoryTreeId) throws AustinException {
        return (String[][]) genCtgSynSyndicationGetbycategorytreeidQ(ctx, companyId, categoryTreeId).execute();
    }

    public static IQuery genCtgSynSyndicationGetbycategorytreeidQ(AustinContext ctx, int companyId, int categoryTreeId) {
        int[] iVals = new int[] { companyId, categoryTreeId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCATEGORYTREEID, iVals, null);
    }

    public static String[][] genCtgSynSyndicationGetbycompany(AustinContext ctx, int companyId) throws AustinException {
        return (String[][]) genCtgSynSyndicationGetbycompanyQ(ctx, companyId).execute();
    }

    public static IQuery genCtgSynSyndicationGetbycompanyQ(AustinContext ctx, int companyId) {
        int[] iVals = new int[] { companyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCOMPANY, iVals, null);
    }

    public static String[][] genCtgSynSyndicationGetbyid(AustinContext ctx, int companyId, int id) throws AustinException {
        return (String[][]) genCtgSynSyndicationGetbyidQ(ctx, companyId, id).execute();
    }

    public static IQuery genCtgSynSyndicationGetbyidQ(AustinContext ctx, int companyId, int id) {
        int[] iVals = new int[] { companyId, id };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYID, iVals, null);
    }

    public static String[][] genCtgSynSyndicationGetbyname(AustinContext ctx, int companyId, String name) throws AustinException {
        return (String[][]) genCtgSynSyndicationGetbynameQ(ctx, companyId, name).execute();
    }

    public static IQuery genCtgSynSyndicationGetbynameQ(AustinContext ctx, int companyId, String name) {
        String[] sVals = new String[] { name };
        int[] iVals = new int[] { companyId };
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYNAME, iVals, sVals);
    }

    public static int genCtgCceCtlgCtlgExportInsert(AustinContext ctx, int companyId, String name, String description, int catalogId, int earliestVersionId, int latestVersionId, int selectionId, int statusId, int ownerId, String dataPath, int format, int retryCount, String user, String pswd) throws AustinException {
        String[] sVals = new String[] { name, description, dataPath, user, pswd };
        // format and retryCount close the int array. The strings hold name, description, dataPath,
        // user and pswd in that order, with no enabled flag among the ints.
        int[] iVals = new int[] { companyId, catalogId, earliestVersionId, latestVersionId, selectionId, statusId, ownerId, format, retryCount };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERT, iVals, sVals);
    }

    public static String[][] genCtgCceCtlgCtlgExportGetsequence(AustinContext ctx) throws AustinException {
        return (String[][]) genCtgCceCtlgCtlgExportGetsequenceQ(ctx).execute();
    }

    public static IQuery genCtgCceCtlgCtlgExportGetsequenceQ(AustinContext ctx) {
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETSEQUENCE, null, null);
    }

    public static int genCtgCceCtlgCtlgExportInsertall(AustinContext ctx, int id, int companyId, String name, String description, int catalogId, int earliestVersionId, int latestVersionId, int selectionId, int statusId, int ownerId, String dataPath, int format, int retryCount, String user, String pswd) throws AustinException {
        String[] sVals = new String[] { name, description, dataPath, user, pswd };
        // The caller-supplied id is prepended here too; the remaining ints keep the plain export
        // insert's order.
        int[] iVals = new int[] { id, companyId, catalogId, earliestVersionId, latestVersionId, selectionId, statusId, ownerId, format, retryCount };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERTALL, iVals, sVals);
    }

}
