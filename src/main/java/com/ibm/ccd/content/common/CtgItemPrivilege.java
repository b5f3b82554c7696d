/*
 * Works out which item actions (view, add, clone, edit, delete) the current user may perform in
 * one catalog, returning them as flags on a new CtgItemPrivilege. For ordinary catalogs, each flag
 * comes from a security-context check against the catalog's object group. The four write flags
 * also require the catalog to be modifiable, while view does not.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICatalog;

public class CtgItemPrivilege
{
  public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  public boolean bView;
  public boolean bAdd;
  public boolean bClone;
  public boolean bEdit;
  public boolean bDel;
  
  {
    bView = false;
    bAdd = false;
    bClone = false;
    bEdit = false;
    bDel = false;
  }

  public static CtgItemPrivilege getCtgItemPrivileges(ICatalog ctg)
  	throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
  	CtgItemPrivilege ctgPriv = new CtgItemPrivilege();
  	// The object group id is the target of every hasAccess check below.
  	int obgId = ctg.getObjectGroupId();
  	// This gates the four write privileges in both branches. For example, a user holding
  	// modify_items on a non-modifiable catalog still gets bEdit false.
  	boolean bIsModifiable = ctg.isModifiable();

    if( ctg.isLookupTable() || ctg.isCollaborationArea()) //lookup tables and collaboration areas skip the security checks
    {
      if(bIsModifiable)
      {
    	ctgPriv.bEdit = true;
        ctgPriv.bDel = true;
        ctgPriv.bAdd = true;
        ctgPriv.bClone = true;
      }
      // View is granted in this branch even when the catalog is not modifiable.
      ctgPriv.bView = true;
    } else {
	  
      // Edit
      if( ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, obgId) 
        && bIsModifiable)
      {
        ctgPriv.bEdit = true;
      }
      
      // Delete
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, obgId)
      	&& bIsModifiable)
      {
        ctgPriv.bDel = true;
      }

      // Add
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items, obgId)
        && bIsModifiable)
      {
        ctgPriv.bAdd = true;
      }

      // Clone
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__clone_items, obgId) 
        && bIsModifiable)
      {
        ctgPriv.bClone = true;
      }

      // View
      if( ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, obgId) )
      {
        // View depends only on access rights, not on whether the catalog is modifiable.
        ctgPriv.bView = true;
      }
    }
  	return ctgPriv;
  }
  
  public boolean getViewPrivilege()
  {
    return bView;
  }
  
  /**
   * The setters let a caller override a computed flag after getCtgItemPrivileges returns.
   */
  public void setViewPrivilege(boolean val)
  {
    bView = val;
  }

  public boolean getAddPrivilege()
  {
    return bAdd;
  }
  
  public void setAddPrivilege(boolean val)
  {
    bAdd = val;
  }

  public boolean getClonePrivilege()
  {
    return bClone;
  }
  
  public void setClonePrivilege(boolean val)
  {
    bClone = val;
  }
  
  public boolean getEditPrivilege()
  {
    return bEdit;
  }
  
  public void setEditPrivilege(boolean val)
  {
    bEdit = val;
  }
  
  public boolean getDelPrivilege()
  {
    return bDel;
  }
  
  public void setDelPrivilege(boolean val)
  {
    bDel = val;
  }
}
