/*
 * Builds one attribute row for each grouping node from the attribute rows of its child nodes,
 * company by company. migrate reads the context's company id and recreates a per-company staging
 * table. It fills that table with one grouped row per grouping node and item version, deletes
 * staged rows already present in ita, copies the rest into tctg_ita_item_attributes, and drops the
 * table. The statements use Oracle syntax (number, varchar2, nologging, the append hint). main
 * sets the effective company for every row of the company table and calls migrate for each.
 */
package com.ibm.ccd.common.migration.to33;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GroupedAttributesMigration
{
    public static final String copyright = 
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static void migrate() throws com.ibm.ccd.common.error.AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // skip invalid company ids
        System.out.println(" migrating : " + ctx.getCompanyId());
        // A company id below 1 returns before any table is created or dropped.
        if(ctx.getCompanyId() < 1) return;
        
    	// The suffix makes each company use its own table; for company 5 the name is
    	// TEMP_ITA_MIGRATION_5.
    	String tableName = "TEMP_ITA_MIGRATION_" + ctx.getCompanyId();
    	
    	// drop and create temp ita table 
		String query = "drop table " + tableName + " cascade constraints ";
		// Drops any table left by an earlier run that stopped partway; the exception is ignored
		// because the table usually does not exist.
		try {
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        } catch(Exception e) { }
        
    	// Column order matters: the final insert uses select * without a column list, so these
    	// columns must line up positionally with tctg_ita_item_attributes.
    	query = "create table " + tableName + "\n" +
    	"( \n" +
		"    ita_company_id                number(9, 0), \n" +
		"    ita_catalog_id                number(9, 0), \n" +
		"    ita_item_id                   number(9, 0), \n" +
		"    ita_node_id                   number(9, 0), \n" +
		"    ita_value_numeric             number(38, 12), \n" +
		"    ita_value_string              varchar2(3000), \n" +
		"    ita_value_date                date, \n" +
		"    ita_version_id                number(9, 0), \n" +
		"    ita_next_version_id           number(9, 0), \n" +
		"    ita_order                     number(9, 0), \n" +
		"    ita_parent_order              number(9, 0), \n" +
		"    ita_collaboration_id          number(9, 0), \n" +
		"    ita_row_order                 number(9, 0) \n" +
    	") \n" +
    	"tablespace users nologging ";
    	System.out.println("query :["+query+"]");   
    	int ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    	
    	// retrieve parent to child mappings for this company
    	query =  " select noh_parent_node_id, noh_child_node_id \n" +
    	" from noh \n" +
    	" where noh_parent_node_id in \n" +
    	" ( \n" +    		
    		" select distinct(nod_id) \n" +
    		" from nod \n" +
    		" where nod_type = 'TYPE' \n" + 
    		" and nod_company_id = " + ctx.getCompanyId() + "\n" +
    	" ) ";
    	// Each row holds a parent node id and a child node id, where the parent is a 'TYPE' node
    	// of this company.
    	String res[][] = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
    	
    	// create map of grouping_node_id -> non_grouping_node_ids
    	HashMap hmNodeIdChildNodeIds = new HashMap(res.length);
    	for(int i=0; i<res.length; i++) {
    		int groupingNodeId = Checks.checkNodeId(res[i][0]);
    		int childNodeId = Checks.checkNodeId(res[i][1]);
    		ArrayList al = (ArrayList)hmNodeIdChildNodeIds.get(groupingNodeId + "");
    		if(al == null) al = new ArrayList(10);
    		al.add(childNodeId+"");  
    		hmNodeIdChildNodeIds.put(groupingNodeId+"", al);
    	}
    	Iterator i = hmNodeIdChildNodeIds.entrySet().iterator();
    	while(i.hasNext()) {
    		Map.Entry entry = (Map.Entry)i.next();
    		String key = (String)entry.getKey();
    		ArrayList value = (ArrayList)entry.getValue();
    		String[] strArrayValues =  (String[]) value.toArray(new String[0]);
    		// The list is pasted into the IN clause below, so it selects the attribute rows of
    		// every child of this grouping node.
    		String strCommaSeperated = StringUtils.getCommaSeperatedList(strArrayValues);
    		System.out.println("migrating grouping node : " + key);
    		
    		//    insert rows into temp_ita    		
    		query = " insert /*+ append */ into " + tableName + "\n" +
    		" select \n" +
    		" ITA_COMPANY_ID, \n" +
    		" ITA_CATALOG_ID, \n" +
    		" ITA_ITEM_ID, \n " +
    		key + ", \n" + 
    		" null, \n" +
    		" null, \n" +
    		" null, \n" +
    		" min(ITA_VERSION_ID), \n" +
    		" ITA_NEXT_VERSION_ID, \n" +
    		" ITA_PARENT_ORDER, \n" +
    		" 0, \n" +
    		" ITA_COLLABORATION_ID, \n" +
    		" ITA_ROW_ORDER \n" +
    		" from ita \n" +
    		" where ita_node_id in ( " + strCommaSeperated + ") \n" +
    		" group by \n" +
    		"    ITA_COMPANY_ID, \n" +
    		"    ITA_CATALOG_ID, \n" +
    		"    ITA_ITEM_ID, \n" +
    		"    ITA_NEXT_VERSION_ID, \n" +
    		"    ITA_PARENT_ORDER, \n" +
    		"    ITA_COLLABORATION_ID, \n" +
    		"    ITA_ROW_ORDER ";
    		
		    ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		    System.out.println("no. of rows inserted in temp_ita :["+ret+"]");
    	}
    	    	
    	// delete from temp_ita rows that are already in ita
    	query = " delete from " + tableName + " a \n" +
    	" where exists \n" +
    	"    (select 1 from ita b \n" +
    	"       where a.ita_company_id = b.ita_company_id \n" +
    	"       and   a.ita_catalog_id = b.ita_catalog_id \n" +
    	"       and   a.ita_item_id = b.ita_item_id \n" +
    	"       and   a.ita_node_id = b.ita_node_id \n" +
    	"       and   a.ita_order = b.ita_order \n" +
    	"       and   a.ita_parent_order = b.ita_parent_order \n" +
    	"       )";
    	
    	ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    	System.out.println("no. of rows deleted from temp_ita :["+ret+"]");
    	
    	// insert data from temp_ita to real ita 
    	query = " insert into tctg_ita_item_attributes select * from " + tableName;
    	ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    	System.out.println("no. of rows inserted in ITA :["+ret+"]");
    	
    	// now, drop the temp ita table
		query = "drop table " + tableName + " cascade constraints ";
    	ret = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    	System.out.println("dropped table " + tableName);
    }

    public static void main(String argv[]) throws com.ibm.ccd.common.error.AustinException, java.io.IOException
    {
        GroupedAttributesMigration gam = new GroupedAttributesMigration();
        AustinContext ctx = AustinContext.getCurrentContext();
        com.ibm.ccd.common.gendb.GenSecCmpCompany[] aGenCmpRows = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());

        System.err.println("=============================================================");
        System.err.println(" Migrating Grouped Attributes");
        System.err.println("=============================================================");        
        // The try wraps the whole loop, so an exception for one company stops every company after
        // it; companies are not filtered by code here.
        try 
        {
            ctx.getSecurityContext().setCompanyId(1);
            for (int j = 0; j < aGenCmpRows.length; j++)
            {
                ctx.getSecurityContext().setEffCmpUsingCode(aGenCmpRows[j].getCompanyCode());
                gam.migrate();
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace(System.out);
        }

        // Exits with status 0 even after an exception was printed.
        System.exit(0);
    }
}
