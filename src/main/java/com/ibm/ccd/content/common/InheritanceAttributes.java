/*
 * Decides which spec attribute nodes can take part in inheritance, and finds the shared sub specs
 * of a catalog or a category tree. The node tests come first: a general inheritance check and a
 * multi-value grouping check. A session-cached ancestor walk and the spec node listing both build
 * on these two tests. For containers, the two public lookups collect spec ids into a
 * comma-separated list that always starts with "-1", so it is never empty. They then hand that
 * list to a private query helper that returns sub spec id→name pairs. As a side effect, the helper
 * adds node ids to the caller's excluded collection.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections4.map.LinkedMap;

public class InheritanceAttributes 
{
    public static final String copyright =
        "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    /**
     * A node qualifies unless it is null, non-persisted, the root, or a multi-occurrence node that
     * is not a grouping. For example, a grouping with max occurrence 5 qualifies, a plain
     * attribute with max occurrence 1 qualifies, and a plain attribute with max occurrence 3 does
     * not.
     */
    public static boolean doesNodeAllowInheritance(INode node)
        throws AustinException
    {
        if (node == null) {
            return false;
        }
        
        if (node.isNonPersisted()) {
            return false;
        }
        
        if (node.isRoot()) {
            return false;
        }

        // multi-occurrence nodes inherit only when they are groupings
        if (!node.isGrouping() && (node.getMaxOccurrence() > 1)) {
            return false;
        }
        
        return true;
    }


    /**
     * True only for a grouping whose max occurrence is above 1. The node must not be null, because
     * it is used without a check.
     */
    public static boolean doesNodeAllowMultiValueInheritance(INode node)
        throws AustinException
    {
        if(node.isGrouping() && (node.getMaxOccurrence() > 1))
        {
        	return true;
        }

        return false;
    }


    /**
     * Determine if the given node (node id) has multi-value
     * atributes somewhere in its ancestory.
     */
    public static boolean hasMultiValueInheritance(IContainer container,
                                                   int           nodeId)
        throws AustinException
    {
        // The cache map lives in the session under a fixed key and is created (initial capacity
        // 128) on the first call. Entries are keyed only by the node id as a string, not by
        // container. A result computed for one id is therefore reused for that id for the rest of
        // the session. When the node lookup returns null, the walk yields false, and that false is
        // cached too.
        AustinContext ctx = AustinContext.getCurrentContext();

        // results are cached per session
        final String KEY = "MULTI_VALUE_INHERITANCE";

        Map cache = (Map) ctx.getSessionContext().getFromSession(KEY);
        if (cache == null) {
            cache = new HashMap(128);
            ctx.getSessionContext().saveIntoSession(KEY, cache);
        }

        Boolean val = (Boolean) cache.get(nodeId + "");
        if (val == null) {
            INode node = container.getCachedNodeById(nodeId);

            val = new Boolean(_hasMultiValueInheritanceRec(node));

            cache.put(nodeId + "", val);
        }

        return val.booleanValue();
    }


    /**
     * Checks the node itself first, then its parent, recursing upward. It returns true at the
     * first multi-value grouping found. It returns false on reaching a null node, the root (which
     * never counts), or a node with no parent.
     */
    private static boolean _hasMultiValueInheritanceRec(INode node)
        throws AustinException
    {
        if ((node == null) || node.isRoot()) {
            return false;
        }

        if (doesNodeAllowMultiValueInheritance(node)) {
            return true;
        }

        //
        // Walk up the tree until we hit the root.
        //
        if (node.getParent() != null) {
            return _hasMultiValueInheritanceRec(node.getParent());
        }

        return false;
    }

    /**
     * Returns the spec's ordered attribute nodes that can inherit, keyed by id string, in list
     * order. Nodes whose id string is in the excluded collection are dropped, as are nodes that
     * fail the general inheritance test. A multi-value grouping is added itself, but later nodes
     * related to it through isAncestor are skipped. Only groupings already seen earlier in the
     * loop are checked this way. An excluded or non-inheriting grouping is never recorded, so the
     * nodes under it are still considered.
     */
    public static LinkedMap getSharedNodesToShowForInheritanceForSpec(ISpec spc, Collection m_alExcludedIds)  throws AustinException
    {
    	// initialize the result map and the set of multi-value groupings found so far
		LinkedMap hmAttrs           = new LinkedMap();

	    HashSet              multiValueGroupings     = new HashSet();

		// iterate through the spc's ordered attribute nodes, putting
		//   un-excluded nodes into hmAttrs
    	ArrayList alNodes = spc.getOrderedAttributeNodeList(true);
    	for (Iterator it = alNodes.iterator(); it.hasNext(); )
    	{
            INode nodeToShow =  (INode)it.next();
			// Exclusions are compared as strings, so the collection must hold ids as strings for a
			// match.
			if (m_alExcludedIds != null && m_alExcludedIds.contains("" + nodeToShow.getId()))
			{
				continue;
			}
			
			// skip nodes below a multi-value grouping that was already added
			boolean childOfMultiValueGroup = false;
            for (Iterator mvgi = multiValueGroupings.iterator(); mvgi.hasNext(); ) 
            {
                INode mvg = (INode) mvgi.next();
		        if (nodeToShow.isAncestor(mvg))
		        {
		            childOfMultiValueGroup=true;
		            break;
		        }
            }
			
			if (!doesNodeAllowInheritance(nodeToShow) || childOfMultiValueGroup)
			{
				continue;
			}
			
            if (doesNodeAllowMultiValueInheritance(nodeToShow))
            {
            	multiValueGroupings.add(nodeToShow);
            }
            
            hmAttrs.put(nodeToShow.getId()+"", nodeToShow);
		}		

    	return hmAttrs;
    }
    
    /**
     * Returns an empty map and leaves excluded untouched when the CSV is null or empty. A version
     * window means a row is live at ver_id when its version is at most ver_id and its next version
     * is at least ver_id. The first query finds specs that meet two conditions: they own nodes
     * linked into the given specs in that window, and their TYPE attribute is SUB_SPEC. The second
     * query finds nodes of those sub specs that have no link into the given specs in that window,
     * and adds their ids as strings to excluded, which must be a modifiable collection.
     */
    private static HashMap getSubSpecsForSpecIdsUPdateExcluded(String specIdsCSV, int ver_id, Collection excluded) 
    throws AustinException
    {
    	// Seeded with "-1" so the IN condition of the second query stays valid when no sub spec is
    	// found. With sub specs 7 and 9 found, it becomes "-1, 7, 9".
    	String subSpecIdsCSV = "-1";
		HashMap subSpec = new HashMap();
		
		if ((specIdsCSV != null) && (!"".equals(specIdsCSV))) 
		{
	    	// lets get all the specs and their names if they're atually Subspecs
			StringBuffer queryStr = new StringBuffer(
				"\n" + "select spc_id, spc_name " +
				  "\n" + "  from spc, spa" +
				  " where spc_id " +
				  "\n" + "       in (select nod_spec_id from nod, noh " +  
				  "\n" + "            where nod_id = noh_child_node_id " +
				  "\n" + "              and nod_version_id <= "+ver_id+"" +
				  "\n" + "              and nod_next_version_id >= "+ver_id+"" +
				  "\n" + "              and noh_version_id <= "+ver_id+"" +
				  "\n" + "              and noh_next_version_id >= "+ver_id+"" +
				  "\n" + "              and " + 
								DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in", specIdsCSV, false) +
				  "\n" + ") " +
				  "\n" + "        and spa_spec_id = spc_id " +
				  "\n" + "        and spa_value = 'SUB_SPEC' " +
				  "\n" + "        and spa_name = 'TYPE' " +
				  "\n" + "        and spa_version_id <= "+ver_id+"" +
				  "\n" + "        and spa_next_version_id >= "+ver_id+"");
	
			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr.toString());
			
			String[][] ret = (String[][]) query.execute();
			
			for (int i=0;i<ret.length;i++) 
			{
				subSpec.put(""+ret[i][0], ""+ret[i][1]);
				subSpecIdsCSV = subSpecIdsCSV + ", " + ret[i][0];
			}
			
			// add the sub spec nodes that are not linked into the given specs to the excluded list
			queryStr = new StringBuffer(
				"\n" + "select nod_id from nod" +
				" \n" + " where not exists (select 1" +  
				" \n" + "                     from noh" +
				" \n" + "                    where noh_child_node_id = nod_id" +
				" \n" + "   and " + 
								DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in", specIdsCSV, false) +
				"\n" + "                      and noh_version_id <=  "+ver_id+"" +
				"\n" + "                      and noh_next_version_id >=  "+ver_id+"" +
				"\n" + "                   ) ");
				// This appended clause restricts the candidate nodes to those owned by the sub
				// specs found above, live at ver_id.
				queryStr.append("\n   and nod_version_id <=  "+ver_id+"\n   and nod_next_version_id >=  "+ver_id+"\n   and "+
								DelimitedStringTools.fixInStatementMaxExpression("nod_spec_id in", subSpecIdsCSV, false ));
	
			query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr.toString());
			
			int[] nodIds = (int[])query.execute(Int1DProcessor.inst());
			for (int i=0;i<nodIds.length;i++) 
			{
				excluded.add(nodIds[i]+"");
			}
		} 
		
    	return subSpec;
    }
    
    /**
     * Builds the spec list from three parts: the "-1" seed, the primary spec, and every secondary
     * spec mapped to one of the catalog's category trees at its version. Primary 10 with
     * secondaries 20 and 30 gives "-1, 10, 20, 30". Any exception is printed and swallowed. The
     * caller then gets an empty map, since subSpec is only replaced when the helper returns.
     */
    public static HashMap getSharedSpecsNameIdForCatalog(ICatalog container, Collection excluded)
    {
		HashMap subSpec = new HashMap();
		try { 

			// get initial spec
			String specIdsCSV = "-1";
	
			// get the CurrentVersion Id
			int ver_id = container.getVersionId();
	
			// primary spec
			if (container.getSpec() != null) {
				specIdsCSV = specIdsCSV + ", " + container.getSpec().getId();
			}
	
			// grab all the category trees used in our inheritance
			ArrayList trees = container.getCategoryTreeListIds();
			String tree_ids = "-1";
			for (int i=0;i<trees.size();i++) {
				// Each tree id is cast to String, so the list must hold strings; any other element
				// type raises an exception that the catch below absorbs.
				tree_ids = tree_ids +", " + (String)trees.get(i);
			}	
	
			// grab secondary spec categories
			StringBuffer queryStr = new StringBuffer(""+
			"\n" +"select distinct csm_spec_id " + 
			"\n" +"from tctg_csm_category_spec_map" +
			"\n" +"where "+DelimitedStringTools.fixInStatementMaxExpression("csm_cat_tree_id in", tree_ids, false)  +
			"\n" +"  and csm_version_id <= "+ver_id+
			"\n" +"  and csm_next_version_id >= "+ver_id+
			"\n" +"  and csm_filter_catalog_id in" + 
			" ( "+container.getId()+", "+"-3"+" ) "+
			"" );
	
			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr.toString());
	
			int[] secondarySpecsIds = (int[])query.execute(Int1DProcessor.inst());
			if (secondarySpecsIds != null) 
			{
				for (int i=0; i<secondarySpecsIds.length; i++) 
				{
					specIdsCSV = specIdsCSV + ", " + secondarySpecsIds[i];
				}
			}
			
			subSpec = getSubSpecsForSpecIdsUPdateExcluded(specIdsCSV, ver_id, excluded);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return subSpec;
    }

    /**
     * Works like the catalog version, but reads the secondary spec ids through a predefined query.
     * Its parameters are the container id, the version id twice, and the category spec column
     * value. The spec list is seeded with "-1" and the primary spec in the same way. Exceptions
     * are printed and an empty map is returned.
     */
    public static HashMap getSharedSpecsNameIdForCategoryTree(IContainer container, Collection excluded)
    {
    	HashMap subSpec = new HashMap();
    	
		try { 
			// get initial spec
			String specIdsCSV = "-1";
	
			// get the CurrentVersion Id
			int ver_id = container.getVersionId();
	
			// primary spec
			if (container.getSpec() != null) 
			{
				specIdsCSV = specIdsCSV + ", " + container.getSpec().getId();
			}
	
			// grab secondary spec categories
			int[] aiParams = new int[] 
	     		{ 
					container.getId(), 
					ver_id, 
					ver_id
	     		};

			String asParams[] = new String[] 
	     		{ 
					CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db
	     		};
			
			String error = "Failed to execute '" + "getSharedSpecsNameIdForCategoryTree" + "' on '" + "InheritanceAttributes.java" + "'.";

			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_SHARED_SPECS_NAME_ID_FOR_CATEGORY_TREE, aiParams, asParams); 
	
			query.setErrMsg(error);
			
			int[] secondarySpecsIds = (int[])query.execute(Int1DProcessor.inst());
			if (secondarySpecsIds != null) 
			{
				for (int i=0;i<secondarySpecsIds.length;i++) 
				{
					specIdsCSV = specIdsCSV + ", " + secondarySpecsIds[i];
				}
			}
			
			subSpec = getSubSpecsForSpecIdsUPdateExcluded(specIdsCSV, ver_id, excluded);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return subSpec;
    }

}
