package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static helpers that build and run database queries and updates.
 */
public class QueryExec {

    /**
     * This only builds the query; nothing reaches the database until the caller executes it. That
     * is why, unlike the fetch and update methods, no AustinException is declared.
     */
    public static
    IQuery genWflSteStepExitValueGetbystepidQ(
    AustinContext ctx,
    int wflId,
    int stepId
    ) {
    int[] iarr = { wflId, stepId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_STE_STEP_EXIT_VALUE_GETBYSTEPID, iarr, sarr);
    return query;
    }
    
    public static
    int genWflSteStepExitValueDelbystepid(
    AustinContext ctx,
    int wflId,
    int stepId
    ) throws AustinException {
    // returnInt starts at 0 but is always overwritten. Whatever executeUpdate returns is passed
    // back unchanged, and any AustinException it throws propagates to the caller.
    int returnInt = 0;
    int[] iarr = { wflId, stepId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STE_STEP_EXIT_VALUE_DELBYSTEPID, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflStgStepAttrGroupInsert(
    AustinContext ctx,
    int wflId,
    int stepId,
    int attrGrpId
    ) throws AustinException {
    int returnInt = 0;
    // This binds wflId, stepId and attrGrpId in that order. There are no string parameters, so
    // sarr stays null.
    int[] iarr = { wflId, stepId, attrGrpId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_INSERT, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflStgStepAttrGroupGetbystepid(
    AustinContext ctx,
    int wflId,
    int stepId
    ) throws AustinException {
    // The empty array is only a starting value and is always overwritten. The caller receives
    // exactly what execute returns, and a result of another type fails here with
    // ClassCastException.
    String table[][] = new String[0][0];
    IQuery query = genWflStgStepAttrGroupGetbystepidQ(ctx, wflId, stepId);
    table = (String[][]) query.execute();
    return table;
    }
    
    /**
     * The fetch method above delegates to this builder, so the binding order set here also fixes
     * what that method sends.
     */
    public static
    IQuery genWflStgStepAttrGroupGetbystepidQ(
    AustinContext ctx,
    int wflId,
    int stepId
    ) {
    int[] iarr = { wflId, stepId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPID, iarr, sarr);
    return query;
    }
    
    public static
    int genWflStgStepAttrGroupDelbystepid(
    AustinContext ctx,
    int wflId,
    int stepId
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { wflId, stepId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPID, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflWfdWorkflowDefInsert(
    AustinContext ctx,
    int cmpId,
    String name,
    String description,
    String longDescription,
    char status,
    int collaborationAreaId
    ) throws AustinException {
    int returnInt = 0;
    // collaborationAreaId is declared last but bound as the second int, straight after cmpId.
    int[] iarr = { cmpId, collaborationAreaId };
    // The status char becomes a one-character string, so 'A' is bound as "A". The four strings
    // keep the signature's order.
    String[] sarr = {name, description, longDescription, String.valueOf(status) }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_INSERT, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflWfdWorkflowDefGetsequence(
    AustinContext ctx
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfdWorkflowDefGetsequenceQ(ctx);
    table = (String[][]) query.execute();
    return table;
    }
    
    /**
     * This query has no bindings, and both arrays are passed as null rather than empty. The same
     * holds for the other getsequence builders.
     */
    public static
    IQuery genWflWfdWorkflowDefGetsequenceQ(
    AustinContext ctx
    ) {
    int[] iarr = null;
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETSEQUENCE, iarr, sarr);
    return query;
    }
    
    public static
    int genWflWfdWorkflowDefInsertall(
    AustinContext ctx,
    int id,
    int cmpId,
    String name,
    String description,
    String longDescription,
    char status,
    int collaborationAreaId
    ) throws AustinException {
    int returnInt = 0;
    // The explicit id leads the int list, so this query takes three ints where the plain insert
    // takes two.
    int[] iarr = { id, cmpId, collaborationAreaId };
    String[] sarr = {name, description, longDescription, String.valueOf(status) }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_INSERTALL, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflWfdWorkflowDefGetbyid(
    AustinContext ctx,
    int cmpId,
    int id
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfdWorkflowDefGetbyidQ(ctx, cmpId, id);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflWfdWorkflowDefGetbyidQ(
    AustinContext ctx,
    int cmpId,
    int id
    ) {
    int[] iarr = { cmpId, id };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflWfdWorkflowDefGetbyname(
    AustinContext ctx,
    int cmpId,
    String name
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfdWorkflowDefGetbynameQ(ctx, cmpId, name);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflWfdWorkflowDefGetbynameQ(
    AustinContext ctx,
    int cmpId,
    String name
    ) {
    // cmpId is the single int and name the single string. A null name is placed into the array as
    // is.
    int[] iarr = { cmpId };
    String[] sarr = { name }; 
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYNAME, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflWfdWorkflowDefGetbycompany(
    AustinContext ctx,
    int cmpId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfdWorkflowDefGetbycompanyQ(ctx, cmpId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflWfdWorkflowDefGetbycompanyQ(
    AustinContext ctx,
    int cmpId
    ) {
    int[] iarr = { cmpId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYCOMPANY, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflWfdWorkflowDefGetbytype(
    AustinContext ctx,
    int cmpId,
    String type
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfdWorkflowDefGetbytypeQ(ctx, cmpId, type);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflWfdWorkflowDefGetbytypeQ(
    AustinContext ctx,
    int cmpId,
    String type
    ) {
    // This follows the same shape as the name lookup: cmpId as the only int and type as the only
    // string.
    int[] iarr = { cmpId };
    String[] sarr = { type }; 
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYTYPE, iarr, sarr);
    return query;
    }
    
    public static
    int genWflWfdWorkflowDefDelbyid(
    AustinContext ctx,
    int cmpId,
    int id
    ) throws AustinException {
    int returnInt = 0;
    // The delete binds cmpId before id, the same order as the by-id lookup, so both can take the
    // same arguments.
    int[] iarr = { cmpId, id };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_DELBYID, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflWfgWorkflowGraphInsert(
    AustinContext ctx,
    int wflId,
    int srcStepId,
    int dstStepId,
    String exitValue,
    int sortOrder
    ) throws AustinException {
    int returnInt = 0;
    // sortOrder is declared after exitValue but bound as the fourth int, behind dstStepId.
    // exitValue is the only string.
    int[] iarr = { wflId, srcStepId, dstStepId, sortOrder };
    String[] sarr = { exitValue }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_INSERT, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflWfgWorkflowGraphGetbywflid(
    AustinContext ctx,
    int cmpId,
    int wflId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfgWorkflowGraphGetbywflidQ(ctx, cmpId, wflId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflWfgWorkflowGraphGetbywflidQ(
    AustinContext ctx,
    int cmpId,
    int wflId
    ) {
    // Here cmpId is bound before wflId, while the srcstepid and dststepid variants bind wflId
    // first. Each named query defines its own order, so check the query before swapping arguments.
    int[] iarr = { cmpId, wflId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYWFLID, iarr, sarr);
    return query;
    }
    
    public static
    int genWflWfgWorkflowGraphDelbywflid(
    AustinContext ctx,
    int cmpId,
    int wflId
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { cmpId, wflId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYWFLID, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflWfgWorkflowGraphGetbysrcstepid(
    AustinContext ctx,
    int wflId,
    int srcStepId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfgWorkflowGraphGetbysrcstepidQ(ctx, wflId, srcStepId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflWfgWorkflowGraphGetbysrcstepidQ(
    AustinContext ctx,
    int wflId,
    int srcStepId
    ) {
    int[] iarr = { wflId, srcStepId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPID, iarr, sarr);
    return query;
    }
    
    public static
    int genWflWfgWorkflowGraphDelbysrcstepid(
    AustinContext ctx,
    int wflId,
    int srcStepId
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { wflId, srcStepId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPID, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflWfgWorkflowGraphGetbydststepid(
    AustinContext ctx,
    int wflId,
    int dstStepId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfgWorkflowGraphGetbydststepidQ(ctx, wflId, dstStepId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflWfgWorkflowGraphGetbydststepidQ(
    AustinContext ctx,
    int wflId,
    int dstStepId
    ) {
    int[] iarr = { wflId, dstStepId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYDSTSTEPID, iarr, sarr);
    return query;
    }
    
    public static
    int genWflWfgWorkflowGraphDelbydststepid(
    AustinContext ctx,
    int wflId,
    int dstStepId
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { wflId, dstStepId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYDSTSTEPID, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflWfgWorkflowGraphGetbysrcstepidexitvalue(
    AustinContext ctx,
    int wflId,
    int srcStepId,
    String exitValue
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflWfgWorkflowGraphGetbysrcstepidexitvalueQ(ctx, wflId, srcStepId, exitValue);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflWfgWorkflowGraphGetbysrcstepidexitvalueQ(
    AustinContext ctx,
    int wflId,
    int srcStepId,
    String exitValue
    ) {
    // exitValue goes into the string list, so the ints are just wflId and srcStepId, the same pair
    // bound by the plain srcstepid lookup.
    int[] iarr = { wflId, srcStepId };
    String[] sarr = { exitValue }; 
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPIDEXITVALUE, iarr, sarr);
    return query;
    }
    
    public static
    int genWflWfgWorkflowGraphDelbysrcstepidexitvalue(
    AustinContext ctx,
    int wflId,
    int srcStepId,
    String exitValue
    ) throws AustinException {
    int returnInt = 0;
    // This delete binds the same ints and string as the srcstepid exitvalue lookup above, so both
    // can take the same arguments.
    int[] iarr = { wflId, srcStepId };
    String[] sarr = { exitValue }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPIDEXITVALUE, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflSptStepPathInsert(
    AustinContext ctx,
    int rootWflId,
    int leafWflId,
    int parentStepId,
    int leafStepId,
    int depth,
    String textPath,
    String idPath
    ) throws AustinException {
    int returnInt = 0;
    // depth sits last among the five ints, after the two step ids. textPath precedes idPath in the
    // string list.
    int[] iarr = { rootWflId, leafWflId, parentStepId, leafStepId, depth };
    String[] sarr = {textPath, idPath }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_INSERT, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflSptStepPathGetsequence(
    AustinContext ctx
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetsequenceQ(ctx);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetsequenceQ(
    AustinContext ctx
    ) {
    int[] iarr = null;
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETSEQUENCE, iarr, sarr);
    return query;
    }
    
    public static
    int genWflSptStepPathInsertall(
    AustinContext ctx,
    int id,
    int rootWflId,
    int leafWflId,
    int parentStepId,
    int leafStepId,
    int depth,
    String textPath,
    String idPath
    ) throws AustinException {
    int returnInt = 0;
    // The caller's id leads, giving six ints against five for the plain insert. The two strings
    // are unchanged.
    int[] iarr = { id, rootWflId, leafWflId, parentStepId, leafStepId, depth };
    String[] sarr = {textPath, idPath }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_INSERTALL, iarr, sarr);
    return returnInt;
    }
    
    /**
     * In every step path delete and lookup, wflId is bound first, ahead of the keys being matched.
     */
    public static
    int genWflSptStepPathDelbyid(
    AustinContext ctx,
    int wflId,
    int id
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { wflId, id };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYID, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflSptStepPathDelbyleafwflid(
    AustinContext ctx,
    int wflId,
    int leafWflId
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { wflId, leafWflId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYLEAFWFLID, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflSptStepPathDelbyrootwflid(
    AustinContext ctx,
    int wflId,
    int rootWflId
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { wflId, rootWflId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLID, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflSptStepPathDelbyrootwflidparentstepid(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    int parentStepId
    ) throws AustinException {
    int returnInt = 0;
    // This delete binds three ints, with parentStepId last. The leafstepid variant below appends
    // leafStepId as a fourth.
    int[] iarr = { wflId, rootWflId, parentStepId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPID, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflSptStepPathDelbyrootwflidparentstepidleafstepid(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    int parentStepId,
    int leafStepId
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { wflId, rootWflId, parentStepId, leafStepId };
    String[] sarr = null;
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPIDLEAFSTEPID, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflSptStepPathGetbyid(
    AustinContext ctx,
    int wflId,
    int id
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbyidQ(ctx, wflId, id);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbyidQ(
    AustinContext ctx,
    int wflId,
    int id
    ) {
    int[] iarr = { wflId, id };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflSptStepPathGetbyleafwflid(
    AustinContext ctx,
    int wflId,
    int leafWflId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbyleafwflidQ(ctx, wflId, leafWflId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbyleafwflidQ(
    AustinContext ctx,
    int wflId,
    int leafWflId
    ) {
    int[] iarr = { wflId, leafWflId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYLEAFWFLID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflSptStepPathGetbyparentstepid(
    AustinContext ctx,
    int wflId,
    int parentStepId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbyparentstepidQ(ctx, wflId, parentStepId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbyparentstepidQ(
    AustinContext ctx,
    int wflId,
    int parentStepId
    ) {
    int[] iarr = { wflId, parentStepId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYPARENTSTEPID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflSptStepPathGetbyrootwflid(
    AustinContext ctx,
    int wflId,
    int rootWflId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbyrootwflidQ(ctx, wflId, rootWflId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbyrootwflidQ(
    AustinContext ctx,
    int wflId,
    int rootWflId
    ) {
    int[] iarr = { wflId, rootWflId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflSptStepPathGetbyrootwflidleafwflid(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    int leafWflId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbyrootwflidleafwflidQ(ctx, wflId, rootWflId, leafWflId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbyrootwflidleafwflidQ(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    int leafWflId
    ) {
    int[] iarr = { wflId, rootWflId, leafWflId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDLEAFWFLID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflSptStepPathGetbyrootwflidparentstepid(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    int parentStepId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbyrootwflidparentstepidQ(ctx, wflId, rootWflId, parentStepId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbyrootwflidparentstepidQ(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    int parentStepId
    ) {
    int[] iarr = { wflId, rootWflId, parentStepId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflSptStepPathGetbyrootwflidparentstepidleafstepid(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    int parentStepId,
    int leafStepId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbyrootwflidparentstepidleafstepidQ(ctx, wflId, rootWflId, parentStepId, leafStepId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbyrootwflidparentstepidleafstepidQ(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    int parentStepId,
    int leafStepId
    ) {
    int[] iarr = { wflId, rootWflId, parentStepId, leafStepId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPIDLEAFSTEPID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflSptStepPathGetbytextpath(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    String textPath
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbytextpathQ(ctx, wflId, rootWflId, textPath);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbytextpathQ(
    AustinContext ctx,
    int wflId,
    int rootWflId,
    String textPath
    ) {
    // The text path is bound as the only string, with wflId and rootWflId as the two ints ahead of
    // it.
    int[] iarr = { wflId, rootWflId };
    String[] sarr = { textPath }; 
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYTEXTPATH, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflSptStepPathGetbyidpath(
    AustinContext ctx,
    int wflId,
    String idPath
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflSptStepPathGetbyidpathQ(ctx, wflId, idPath);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflSptStepPathGetbyidpathQ(
    AustinContext ctx,
    int wflId,
    String idPath
    ) {
    // Only wflId is bound as an int here, whereas the text path lookup also binds rootWflId.
    int[] iarr = { wflId };
    String[] sarr = { idPath }; 
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYIDPATH, iarr, sarr);
    return query;
    }
    
    /**
     * textPath is the first argument but is bound as the only string, while wflId, rootWflId and
     * id fill the int list in that order. Ints and strings travel in separate arrays, so argument
     * order in the signature says nothing about binding order.
     */
    public static
    int genWflSptStepPathUpdatetextpath(
    AustinContext ctx,
    String textPath,
    int wflId,
    int rootWflId,
    int id
    ) throws AustinException {
    int returnInt = 0;
    int[] iarr = { wflId, rootWflId, id };
    String[] sarr = {textPath }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_UPDATETEXTPATH, iarr, sarr);
    return returnInt;
    }
    
    public static
    int genWflCoaCollaborationAreaInsert(
    AustinContext ctx,
    int cmpId,
    String name,
    String description,
    String imageUrl,
    int ownerId,
    int parentCollaborationAreaId,
    int subscriberCount,
    String createdBy,
    String lastUpdatedBy,
    Date lastUpdatedDate,
    long version,
    char status,
    char visible,
    int attrGrpId
    ) throws AustinException {
    int returnInt = 0;
    // attrGrpId is declared last but bound as the fifth int, after subscriberCount. Reordering
    // this array changes which column each value lands in, with no compile error.
    int[] iarr = { cmpId, ownerId, parentCollaborationAreaId, subscriberCount, attrGrpId };
    // Every non-string value is turned into text before binding. lastUpdatedDate goes through the
    // context's date helper, with seconds. A version of 42L becomes "42", and a status of 'A'
    // becomes "A". The nine strings must stay in this order, because the named query reads them by
    // position.
    String[] sarr = {name, description, imageUrl, createdBy, lastUpdatedBy, ctx.getDateContext().formatDateTimeWithSeconds(lastUpdatedDate), Long.toString(version),String.valueOf(status), String.valueOf(visible) }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_INSERT, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflCoaCollaborationAreaGetsequence(
    AustinContext ctx
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflCoaCollaborationAreaGetsequenceQ(ctx);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflCoaCollaborationAreaGetsequenceQ(
    AustinContext ctx
    ) {
    int[] iarr = null;
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETSEQUENCE, iarr, sarr);
    return query;
    }
    
    public static
    int genWflCoaCollaborationAreaInsertall(
    AustinContext ctx,
    int id,
    int cmpId,
    String name,
    String description,
    String imageUrl,
    int ownerId,
    int parentCollaborationAreaId,
    int subscriberCount,
    String createdBy,
    String lastUpdatedBy,
    Date lastUpdatedDate,
    long version,
    char status,
    char visible,
    int attrGrpId
    ) throws AustinException {
    int returnInt = 0;
    // Unlike the plain insert, the caller supplies the row id, bound as the first int ahead of
    // cmpId. The insertall query therefore takes six ints, one more than the insert query.
    int[] iarr = { id, cmpId, ownerId, parentCollaborationAreaId, subscriberCount, attrGrpId };
    // This is the same string list, in the same order, as the plain insert; only the int list
    // differs.
    String[] sarr = {name, description, imageUrl, createdBy, lastUpdatedBy, ctx.getDateContext().formatDateTimeWithSeconds(lastUpdatedDate), Long.toString(version),String.valueOf(status), String.valueOf(visible) }; 
    returnInt = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_INSERTALL, iarr, sarr);
    return returnInt;
    }
    
    public static
    String[][] genWflCoaCollaborationAreaGetbyid(
    AustinContext ctx,
    int cmpId,
    int id
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflCoaCollaborationAreaGetbyidQ(ctx, cmpId, id);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflCoaCollaborationAreaGetbyidQ(
    AustinContext ctx,
    int cmpId,
    int id
    ) {
    // cmpId precedes id, matching the order used by the workflow definition lookup by id.
    int[] iarr = { cmpId, id };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYID, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflCoaCollaborationAreaGetbycmp(
    AustinContext ctx,
    int cmpId
    ) throws AustinException {
    String table[][] = new String[0][0];
    IQuery query = genWflCoaCollaborationAreaGetbycmpQ(ctx, cmpId);
    table = (String[][]) query.execute();
    return table;
    }
    
    public static
    IQuery genWflCoaCollaborationAreaGetbycmpQ(
    AustinContext ctx,
    int cmpId
    ) {
    // The company id is the only binding, and sarr stays null.
    int[] iarr = { cmpId };
    String[] sarr = null;
    IQuery query = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYCMP, iarr, sarr);
    return query;
    }
    
    public static
    String[][] genWflCoaCollaborationAreaGetbyname(
    AustinContext ctx,
    int cmpId,
    String name
    ) throws AustinException {
    // The empty default is overwritten by the cast result of execute, as in the other fetch
    // methods.
    String table[][] = new String[0][0];
    IQuery query = genWflCoaCollaborationAreaGetbynameQ(ctx, cmpId, name);
    table = (String[][]) query.execute();
    return table;
    }
}
