package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * Selection of the items in one category of a catalog.
 * Only the query for the item ids is implemented; most other
 * operations throw.
 */
public class CategorySelection implements ISelection
{
   public static final String copyright =
      "Contoso Confidential OCO Source Materials, 5725-E59." +
      " Copyright Contoso 2000, 2020" +
      " All Rights Reserved." +
      " The source code for this program is not published or otherwise divested" +
      " of its trade secrets, irrespective of what has been deposited with the" +
      " U.S. Copyright Office.";
   
   private ICatalog m_ctg;
   private String m_name;
   private int m_catId;
   private int m_ctrId;

   /**
    * Constructs a new CategorySelection object.
    * 
    * @param       ctg
    * @param       cat
    */
   public CategorySelection(ICatalog ctg, ICategory cat)
   {
      // The tree id is taken from the category itself, so the selection always refers to the
      // category's own tree.
      this(ctg, cat.getCategoryTree().getId(), cat.getId() );
   }

   /**
    * Constructs a new CategorySelection object.
    * 
    * @param       ctg
    * @param       categoryTreeId
    * @param       categoryId
    */
   public CategorySelection(ICatalog ctg, int categoryTreeId, int categoryId)
   {
      m_ctg = ctg;
      m_ctrId = categoryTreeId;
      m_catId = categoryId;
   }
   
   /**
    * Not implemented.
    * 
    * @param       readOnly
    * @return      IItemSet
    * @exception   AustinException
    */
   public IItemSet getItemSet(boolean readOnly)
   throws AustinException
   {
      throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED ) );
   }

   /***
    * Returns the number of ids in the db resultset "id column".
    * @see com.ibm.ccd.content.interfaces.ISelection#size()
    */
   public int size()
   {
      return getIdSource().size();
   }
   
   /***
    * Returns the source of the item ids in this selection.
    * @see com.ibm.ccd.content.interfaces.ISelection#getIdSource()
    */
   public IIdSource getIdSource()
   {
      // Each call builds a new ItemIdSource, and size() goes through this method every time.
      return new ItemIdSource( this );
   }

   /**
    * Get the selection
    * @return ISelection
    */
   public ISelection getSelection()
   {
      return this;
   }

   /**
    * Returns the query for the item ids as SQL text.
    */
   public String toSql() throws AustinException
   {
      return getSql().getQuery();
   }
   

   /**
    * The getSql method retrieves a query to obtain items in the category.
    * 
    * @return      SelectFromWhere
    */
   public SelectFromWhere getSql()
   {
      boolean restrictWithSelectionACGs = false;
      // The permission is checked against the catalog's object group for the current user and
      // company.
      if (!AustinContext.getCurrentContext().getSecurityContext().hasAccessToObjectActionForUser(
                                                                                                 AustinContext.getCurrentContext().getSecurityContext().getUserId(),
                                                                                                 AustinContext.getCurrentContext().getCompanyId(),
                                                                                                 ObjectActionInfo.Catalog__view_items,
                                                                                                 getContainer().getObjectGroupId()))
      {
        restrictWithSelectionACGs = true;
      }
      // The version bounds select map rows live at the catalog's version: icm_version_id <= v <=
      // icm_next_version_id. With v = 5, a row with version 3 and next version 7 matches, and a
      // row with version 6 does not. Without the view-items permission, a security subquery
      // further limits the item ids.
      return
      new SelectFromWhere
         (
         "icm_item_id AS itm_id",
         "tctg_icm_item_category_map",
         "icm_company_id = "    + AustinContext.getCurrentContext().getCompanyId() +
         "\n   AND icm_catalog_id = "    + m_ctg.getId() +
         "\n   AND icm_cat_tree_id = "   + m_ctrId +
         "\n   AND icm_category_id = "   + m_catId +
         "\n   AND icm_version_id <= "   + m_ctg.getVersionId() +
         "\n   AND icm_next_version_id >= "  + m_ctg.getVersionId() +
         //Without the view-items permission, restrict to the items the user may see
         (restrictWithSelectionACGs ?
         "               AND icm_item_id in ( " + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(), m_ctrId, m_ctg.getVersionId()) + " ) " : ""
         )
         );
   }
   
   /**
    * Not implemented.
    * 
    * @return      String
    */
   public String getType() 
   {
      throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED ) );
   }
   
   /**
    * The getName method retrieves a name for this category.
    * 
    * @return      String
    */
   public String getName() 
   {
      // Neither constructor sets the name, so this is null until setName is called.
      return m_name;
   }
   
   /**
    * Not implemented.
    * 
    * @return      String
    */
   public String getHiddenFlag() 
   {
      throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED ) );
   }
   
   /**
    * The getContainer method retrieves the catalog of this selection.
    * 
    * @return      IContainer
    */
   public IContainer getContainer() 
   {
      return m_ctg;
   }
   
   /**
    * The setName method resets the name for this category.
    * 
    * @param       name
    */
   public void setName(String name) 
   {
      m_name = name;
   }
   
   /**
    * Not implemented.
    * 
    * @return      int
    */
   public int getId() 
   {
      throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED ) );
   }
   
   /**
    * Not implemented.
    * 
    * @param       newId
    */
   public void setId(int newId) 
   {
      throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED ) );
   }

   /**
    * Not implemented.
    * @param obgId
    */
   public void setObjectGroupId(int obgId)
   {
   }

   /**
    * Not implemented.
    * @return -1
    */
    public int getObjectGroupId() throws AustinException
   {
      // Always -1; setObjectGroupId ignores its argument.
      return -1;
   }

   /**
    * This selection is not stored in the database, so it cannot be deleted.
    */
   public int delete(boolean checkReference) 
   throws AustinException
   {
      throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB ) );
   }

   /***
    * This selection is not stored in the database; always throws.
    *
    * @throws AustinException  
    */
   public void toDB() throws AustinException
   {
      // Delegates to toDB(false), so this always throws a RuntimeException, not the declared
      // AustinException.
      toDB(false);
   }

   /***
    * This selection is not stored in the database; always throws.
    *
    * @throws AustinException  
    */
   public void toDB(boolean failIfExists) throws AustinException
   {
      // Throws a RuntimeException whatever the value of failIfExists.
      throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB ) );
   }
}
