package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.BitMapUtils;

/**
 *  CCD DataMigration module:
 *  
 *  MigrateACGStepTwo.java
 *  This is the java file to convert the Object Group Role Map (ORM) table.
 *  
 *  This module must be run within the AustinContext.
 *  
 *  It will read the content of the existing tsec_orm_object_group_role_map table and
 *  shift the bits of each access string to their new positions.
 */
public class MigrateACGStepTwo {

  static public final String copyright = "" + "IBM Confidential OCO Source Materials, 5725-E59."
      + " Copyright IBM Corp. 2000, 2020" + " All Rights Reserved."
      + " The source code for this program is not published or otherwise divested"
      + " of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   *  Migrates ACG table for and a single company id.
   *  @param companyId Migrate this company's data
   */

  public static int updateObjectGroupRoleMapTableForCompany(int companyId) {
    AustinContext ctx = AustinContext.getCurrentContext();

    int rc = 0;
    
    try {

      GenSecOrmObjectGroupRoleMap[] aORM = GenSecOrmObjectGroupRoleMapTable.getAll(ThreadResource.getResourceForCurrentThread()
          .getDBContext(), companyId);
      /*
       *  If the access string is large enough, it has already been migrated.
       */
      if (aORM.length > 0) {   
        String accessStr = aORM[0].getAccess();
        // Only the first row is checked, so a company counts as migrated or not as a whole.
        if (accessStr != null && accessStr.length() >= 92) {   
          System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED));
          System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED));
          return -2; 
        }
      }
	
      // Started after the check, so the early return leaves no transaction open.
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      
      for (int i = 0; i < aORM.length; i++) {
    	
        // lengthen access string in order to do bitwise update.
        String access = aORM[i].getAccess() + "00";
        
        // Update the new bit positions based on the original ones.
        byte[] bAccess = BitMapUtils.convertHexStringToByteArray(access);
        // Appending "00" adds one zero byte so bits have room to move up, and migrateAccess keeps
        // the array length. For example a 90-character string becomes 92 characters, 46 bytes,
        // which the length check above then treats as migrated.
        migrateAccess(bAccess);
  
        access = BitMapUtils.convertByteArrayToHexString(bAccess);

        aORM[i].setAccess(access);

        int res = GenSecOrmObjectGroupRoleMapTable.updateAccess(
            ThreadResource.getResourceForCurrentThread().getDBContext(), aORM[i]);
        // Keeps the smallest update result; a negative one is returned but the rows are still
        // committed.
        rc = ((res < rc)?res:rc);
      }
      
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();

    } catch (Exception e) {
      // Undoes every row already updated for this company.
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      e.printStackTrace();
      System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR)+e);
      return(-1);
    }
    return(rc);
  }
  /**
   *  Migrates ACG table for all companies.
   */

  public static int updateObjectGroupRoleMapTable() {
  		AustinContext ctx = AustinContext.getCurrentContext();
	    System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_MIGRATING_TABLE, new Object[]{"tsec_orm_object_group_role_map"}));
	    int rc = 0;
	    try {
	    	// Process all companies except AllCompany
	    	GenSecCmpCompany[] aCompanies = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
	    	// The loop passes over companies already migrated (-2) and stops at the first other
	    	// negative result; earlier companies keep their committed changes.
	    	boolean alreadyMigrated = false;
	    	for (int i = 0; (i < aCompanies.length) && (rc >= 0); i++) {
	    		// The company whose code is "all", in any letter case, is skipped.
	    		if (!"all".equalsIgnoreCase(aCompanies[i].getCompanyCode())) {
	    			int res = updateObjectGroupRoleMapTableForCompany(aCompanies[i].getCompanyId());
	    			if (res == -2)
	    				alreadyMigrated = true;
	    			else
	    				rc = ((res < rc)?res:rc);
	    		}
	    	}
	    	if (rc == 0 && alreadyMigrated)
	    		rc = -2;
	    } catch (Exception e) {
	        // Reached only for failures outside the per-company calls, which catch their own
	        // exceptions.
	        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	        e.printStackTrace();
	        System.out.println(ctx.getMessage(ResourceList.COMMON_INFO_MIGRATE_ACG_ERROR)+e);
	        return(-1);
	    }
	    return(rc);
	}
	/**
	   *  Migrate the access byte array without changing the size.
	   *  Each block is walked from its highest bit position down to its lowest,
	   *  copying every bit from a fixed offset below it.
	   */
	  private static void migrateAccess(byte[] access) {
		  // Migrate bits from max_oac_id down to PAGE_OBJ_FETCH_EXECUTE
		  for(int i = ObjectActionInfo.max_oac_id; i >= ObjectActionInfo.PAGE_OBJ_FETCH_EXECUTE__view; i--) {
			  // Walking downward reads each source bit i-8 before any pass writes it, since
			  // sources lie below targets. With offset 8, bit 100 takes bit 92's value. Bits that
			  // are only read, never written, keep their old value.
			  if(BitMapUtils.isBitSet(access,i-8))
				  BitMapUtils.setBit(access, i);
			  else
				  BitMapUtils.unsetBit(access, i);
		  }
		  // Migrate PAGE_OBJ_IMPORT_ENV_MAIN to PAGE_OBJ_COLLABORATION_AREA_SETUP
		  for(int i = ObjectActionInfo.PAGE_OBJ_IMPORT_ENV_MAIN__view; i >= ObjectActionInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP__view; i--) {
			  // Same downward copy with offset 6; each block below uses its own offset, shrinking
			  // to 1.
			  if(BitMapUtils.isBitSet(access,i-6))
				  BitMapUtils.setBit(access, i);
			  else
				  BitMapUtils.unsetBit(access, i);
		  }
		  // Migrate PAGE_OBJ_EXPRESSION_EDITOR to PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES
		  for(int i = ObjectActionInfo.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view; i >= ObjectActionInfo.PAGE_OBJ_EXPRESSION_EDITOR__view; i--) {
			  if(BitMapUtils.isBitSet(access,i-5))
				  BitMapUtils.setBit(access, i);
			  else
				  BitMapUtils.unsetBit(access, i);
		  }	  
		  // Migrate PAGE_OBJ_CAT_BROWSE_SELECT_POPUP to SelectionMembers__modify_hierarchy_node_attributes
		  for(int i = ObjectActionInfo.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view; i >= ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes; i--) {
			  if(BitMapUtils.isBitSet(access,i-4))
				  BitMapUtils.setBit(access, i);
			  else
				  BitMapUtils.unsetBit(access, i);
		  }
		  // Migrate SelectionMembers__add_hierarchy_nodes to SelectionMembers__modify_items
		  for(int i = ObjectActionInfo.SelectionMembers__add_hierarchy_nodes; i >= ObjectActionInfo.SelectionMembers__modify_items; i--) {
			  if(BitMapUtils.isBitSet(access,i-3))
				  BitMapUtils.setBit(access, i);
			  else
				  BitMapUtils.unsetBit(access, i);
		  }	  
		  // Migrate SelectionMembers__add_items to Hierarchy__modify_hierarchy_node_attributes
		  for(int i = ObjectActionInfo.SelectionMembers__add_items; i >= ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes; i--) {
			  if(BitMapUtils.isBitSet(access,i-2)) 
				  BitMapUtils.setBit(access, i);
			  else
				  BitMapUtils.unsetBit(access, i);
		  }
		  // Migrate Hierarchy__add_hierarchy_nodes to Catalog__modify_items
		  for(int i = ObjectActionInfo.Hierarchy__add_hierarchy_nodes; i >= ObjectActionInfo.Catalog__modify_items; i--) {
			  if(BitMapUtils.isBitSet(access,i-1)) 
				  BitMapUtils.setBit(access, i);
			  else
				  BitMapUtils.unsetBit(access, i);
		  }
		  /*
		   *  Set Selective Export object access from the bit one position below.
		   */
		  int bitPosition = ObjectActionInfo.PAGE_OBJ_SELECTIVE_EXPORT__view;
		  // Single-bit copies leave the source bit as it was. They read the array as the block
		  // loops left it, so moving them above those loops changes the value read whenever a
		  // source lies inside a block range.
		  if(BitMapUtils.isBitSet(access,bitPosition-1)) 
			  BitMapUtils.setBit(access, bitPosition);
		  else
			  BitMapUtils.unsetBit(access, bitPosition);
		  /*
		   *  Set Selective Import object access from the bit two positions below.
		   */
		  bitPosition = ObjectActionInfo.PAGE_OBJ_SELECTIVE_IMPORT__view;
		  if(BitMapUtils.isBitSet(access,bitPosition-2)) 
			  BitMapUtils.setBit(access, bitPosition);
		  else
			  BitMapUtils.unsetBit(access, bitPosition);
		  /*
		   *  Set Collaboration Area Info object access from the bit two positions below.
		   */
		  bitPosition = ObjectActionInfo.PAGE_OBJ_COL_AREA_INFO__view;
		  if(BitMapUtils.isBitSet(access,bitPosition-2)) 
			  BitMapUtils.setBit(access, bitPosition);
		  else
			  BitMapUtils.unsetBit(access, bitPosition);	
		  /*
		   *  Set Item Dynamic Selection object access from the bit five positions below.
		   */
		  bitPosition = ObjectActionInfo.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view;
		  if(BitMapUtils.isBitSet(access,bitPosition-5)) 
			  BitMapUtils.setBit(access, bitPosition);
		  else
			  BitMapUtils.unsetBit(access, bitPosition);	 
		  /*
		   *   Set SelectionMembers__clone_hierarchy_nodes object access from the bit one position below.
		   */
		  bitPosition = ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes;
		  if(BitMapUtils.isBitSet(access,bitPosition-1)) 
			  BitMapUtils.setBit(access, bitPosition);
		  else
			  BitMapUtils.unsetBit(access, bitPosition);	
		  /*
		   *   Set SelectionMembers__clone_items object access from the bit one position below.
		   */
		  bitPosition = ObjectActionInfo.SelectionMembers__clone_items;
		  if(BitMapUtils.isBitSet(access,bitPosition-1)) 
			  BitMapUtils.setBit(access, bitPosition);
		  else
			  BitMapUtils.unsetBit(access, bitPosition);	
		  /*
		   *   Set Hierarchy__clone_hierarchy_nodes object access from the bit one position below.
		   */
		  bitPosition = ObjectActionInfo.Hierarchy__clone_hierarchy_nodes;
		  if(BitMapUtils.isBitSet(access,bitPosition-1)) 
			  BitMapUtils.setBit(access, bitPosition);
		  else
			  BitMapUtils.unsetBit(access, bitPosition);
		  /*
		   *   Set Catalog__clone_items object access from the bit one position below.
		   */
		  bitPosition = ObjectActionInfo.Catalog__clone_items;
		  if(BitMapUtils.isBitSet(access,bitPosition-1)) 
			  BitMapUtils.setBit(access, bitPosition);
		  else
			  BitMapUtils.unsetBit(access, bitPosition);
		  
		}
  public static void main(String[] args) throws AustinException {
    int rc = MigrateACGStepTwo.updateObjectGroupRoleMapTable();
    AustinContext.shutdown();
    // The return code becomes the process status, so any non-zero result, including -2 for an
    // already migrated company, ends with a non-zero status.
    System.exit(rc);
  }
}
