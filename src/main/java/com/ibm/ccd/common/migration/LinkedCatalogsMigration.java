package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.util.Const;

import java.io.IOException;

/**
 @description 
 This Class will migrate existing Catalogs that were linked by attributes
 such as MASTER_CATALOG_ID===<LINKED_ATTRIBUTE_NAME>===PRIMARY_KEY to 
 TCTG_CGM_CATALOG_CATALOG_MAP rows.
 It will output DML statements that can be put in a script
 and run against the database. Each statement represents a linked Catalog.
 It will not execute those DMLs.
 */
public class LinkedCatalogsMigration {

  static public final String copyright = "" + "IBM Confidential OCO Source Materials, 5725-E59."
      + " Copyright IBM Corp. 2000, 2020" + " All Rights Reserved."
      + " The source code for this program is not published or otherwise divested"
      + " of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  
  /**
   Default Constructor
   */
  public LinkedCatalogsMigration() {
    super();
  }

  /**
   Migrates the linked catalogs into a set of database action statements
   that can be persisted in a script
   @description
   This method will migrate existing Catalogs that were linked by attributes
   such as MASTER_CATALOG_ID===<LINKED_ATTRIBUTE_NAME>===PRIMARY_KEY to 
   TCTG_CGM_CATALOG_CATALOG_MAP rows.
   It will output DML statements that can be put in a script
   and run against the database. Each statement represents a linked Catalog.
   It will not execute those DMLs.
   @throws AustinException any Austin exception thrown is a problem
   @throw IOException any IO exception thrown is a problem
   */
  public void migrate() throws AustinException, IOException {
    // Every query and every emitted row use this company id, so the caller must set the company
    // first; main switches it before each call.
    AustinContext ctx = AustinContext.getCurrentContext();

    // get top catalogs, master to subordinate
    String query = 
    "\n SELECT CAA_CATALOG_ID, CAA_VALUE, CAA_VERSION_ID \n" + 
    " FROM CAA \n" + 
    " WHERE CAA_NAME = 'MASTER_CATALOG_ID' \n" + 
    " AND CAA_COMPANY_ID = " + ctx.getCompanyId() +"\n" +
    " AND CAA_NEXT_VERSION_ID = " + Const.MAX_VERSION;
    // Each row holds the master catalog id in column 0 and the subordinate catalog id in column 1.
    String res[][] = ThreadResource.getResourceForCurrentThread()
                                   .getDBContext()
                                   .executeQuery(query);

    if (null != res && res.length >= 1) {
      for (int i = 0; i < res.length; i++) {
        // get the spec id for top catalog
        query = "\n SELECT CAA_VALUE \n" + 
        " FROM CAA \n" + 
        " WHERE CAA_NAME = 'SPEC_ID' \n" + 
        " AND CAA_CATALOG_ID = "+ res[i][0] +"\n" +
        " AND CAA_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
        " AND CAA_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        // Each lookup below reads only its first row and first column.
        String res2[][] = ThreadResource.getResourceForCurrentThread()
                                        .getDBContext().executeQuery(query);
        
        // get the linked attribute id for the spec
        query = "\n SELECT SPA_VALUE \n"+
        " FROM SPA \n" +
        " WHERE SPA_NAME = 'LINKED_ATTRIBUTE_ID' \n" +
        " AND SPA_SPEC_ID = "+ res2[0][0]+"\n" +
        " AND SPA_COMPANY_ID = "+ ctx.getCompanyId() + "\n" +
        " AND SPA_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        String res3[][] = ThreadResource.getResourceForCurrentThread()
                                         .getDBContext().executeQuery(query);
        
        // get the spec id for sub catalog
        query = "\n SELECT CAA_VALUE \n" + 
        " FROM CAA \n" + 
        " WHERE CAA_NAME = 'SPEC_ID' \n" + 
        " AND CAA_CATALOG_ID = "+ res[i][1] +"\n" +
        " AND CAA_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
        " AND CAA_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        String res4[][] = ThreadResource.getResourceForCurrentThread()
                                         .getDBContext().executeQuery(query);
        
        // Get the primary key on the spec
        query = "\n SELECT SPA_VALUE \n" + 
        " FROM SPA \n" + 
        " WHERE SPA_NAME = 'PRIMARY_KEY' \n" + 
        " AND SPA_SPEC_ID = "+ res4[0][0]+"\n" +
        " AND SPA_COMPANY_ID = "+ ctx.getCompanyId() + "\n" +
        " AND SPA_NEXT_VERSION_ID = " + Const.MAX_VERSION;
        String res5[][] = ThreadResource.getResourceForCurrentThread()
                                         .getDBContext().executeQuery(query);

        // Create the SQL insert statement for the linked catalogs
        String str = "INSERT INTO TCTG_CGM_CATALOG_CATALOG_MAP VALUES (" + 
        ctx.getCompanyId() + ", " +
        res[i][0] + ", " +
        res3[0][0] +", " +
        res[i][1] +", " +
        res5[0][0] +", " + 
        "0, " +
        Const.MAX_VERSION + ");" ;

        // Statements go to standard output and all progress text to standard error, so redirecting
        // standard output alone yields the script.
        System.out.println(str);
      }
    } else {
      // A null or empty result writes no statements for this company.
      System.err.println(
        "No Catalogs found with an attribute name 'MASTER_CATALOG_ID' for "+ ctx.getCompanyId());
    }
  }
  /**
   Migrates the linked catalogs into a set of database action statements
   that can be persisted in a script
   @description
   main line for class
   @param argv standard command parameters
   @throws AustinException any Austin exception thrown is a problem
   @throw IOException any IO exception thrown is a problem
   */
  public static void main(String[] argv) throws AustinException, IOException {
    // One instance serves every company; migrate keeps no state between calls.
    LinkedCatalogsMigration lcm = new LinkedCatalogsMigration();
    AustinContext ctx = AustinContext.getCurrentContext();
    GenSecCmpCompany[] aGenCmpRows = 
      GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().
                                   getDBContext());
    try {

      // Company id 1 stays fixed for the whole run; each pass changes only the effective company.
      ctx.getSecurityContext().setCompanyId(1);

      for (int j = 0; j < aGenCmpRows.length; j++) {
        ctx.getSecurityContext().setEffCmpUsingCode(aGenCmpRows[j].getCompanyCode());
          System.err.println(
            "=================================================");
          System.err.println("Migrating Linked Catalogs for " + 
                             aGenCmpRows[j].getCompanyCode());

          lcm.migrate();
          System.err.println(
            "=================================================");
      }
    } catch (Exception e) {
      // An exception ends the loop, so companies after the failing one are not processed.
      e.printStackTrace(System.err);
    }
    // Exits with status 0 in every case; failures show only on standard error.
    System.exit(0);
  }
}
