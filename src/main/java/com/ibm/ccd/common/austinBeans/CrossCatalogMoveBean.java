/*
 * Holds the parameters of one move between catalogs as a plain mutable bean: the source and
 * destination catalog, category and category tree ids, plus four option flags. The constructor and
 * clear() both set the same defaults, -1 for every id and false for every flag, so a new bean and
 * a cleared bean look the same. Setters store their value without any check. The type and name are
 * exposed through the INamed getters.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class CrossCatalogMoveBean
                 implements INamed
{
  public static final String copyright = "Example Corp. Confidential Source Materials. All Rights Reserved.";
   
  /**
   * Set to the cross-catalog move bean type constant in the constructor and returned by getType;
   * clear() does not reset it, so a value given to setType survives a clear.
   */
  private String    m_type;      // for AbstractBeanFactory
  private String    m_name;      // e.g. request desc
  /**
   * The six id fields use -1 as the not-set value from both the constructor and clear(); a caller
   * checking whether a source or destination was chosen has to compare against -1.
   */
  private int       m_srcCatalogId;
  private int       m_srcCategoryId;
  private int       m_srcCategoryTreeId;
  private int       m_dstCatalogId;
  private int       m_dstCategoryId;
  private int       m_dstCategoryTreeId;
  /**
   * The four flags start false, so a fresh or cleared bean describes a move with no deletes, no
   * unassigning and no spec moves until the caller sets them true.
   */
  private boolean   m_deleteItemsFromSrc;
  private boolean   m_deleteCategoriesFromSrc;
  private boolean   m_unassignItemsFromOtherCatalogs;
  private boolean   m_moveCategorySpecs;
   
  
  /** Constructor.
   */
  public CrossCatalogMoveBean()
  {
    m_type               = AvailableBeanTypes.TYPE_CROSS_CATALOG_MOVE_BEAN;
    m_name               = "Cross Catalog Move Bean";
    m_srcCatalogId       = -1;
    m_srcCategoryId      = -1;
    m_srcCategoryTreeId  = -1;
    m_dstCatalogId       = -1;
    m_dstCategoryId      = -1;
    m_dstCategoryTreeId  = -1;
    m_deleteItemsFromSrc = false;
    m_deleteCategoriesFromSrc = false;
    m_unassignItemsFromOtherCatalogs = false;
    m_moveCategorySpecs = false;
  } // end CrossCatalogMoveBean()

  /**
   * Repeats every constructor assignment except m_type, so one bean can be reused for another
   * request; a new field must be reset both here and in the constructor to keep the two in step.
   */
  public void clear()
  {
    m_name               = "Cross Catalog Move Bean";
    m_srcCatalogId       = -1;
    m_srcCategoryId      = -1;
    m_srcCategoryTreeId  = -1;
    m_dstCatalogId       = -1;
    m_dstCategoryId      = -1;
    m_dstCategoryTreeId  = -1;
    m_deleteItemsFromSrc = false;
    m_deleteCategoriesFromSrc = false;
    m_unassignItemsFromOtherCatalogs = false;
    m_moveCategorySpecs = false;
  }  
  
  
  /** For AbstractBeanFactory. 
   */
  @Override
  public String getType()
  {
    return m_type;
  } // end getType()
  
  /** For AbstractBeanFactory. 
   */
  public void setType( String type )
  {
    // Lets a factory overwrite the type that getType reports; nothing checks the value, and
    // clear() keeps it.
    m_type = type;
  } // end setType()
  
  /*======================  INamed   =================================*/
   
  /** e.g. request description
   */
  @Override
  public String getName()
  {
    return m_name;
  } // end getName()
  
  /** e.g. request description
   */
  public void setName( String name )
  {
    // Replaces the default label returned by getName; a null argument is stored as is and getName
    // then returns null.
    m_name = name;
  } // end setName()
  
  /*===================== property methods  ========================*/
  
  public
   int getSrcCatalogId()
  {
    return m_srcCatalogId;
  } // end getSrcCatalogId()
   
  public
   void setSrcCatalogId
   ( int srcCatalogId )
  {
    // Any int is accepted, including 0 or other negative values; only -1 matches the default set
    // by the constructor and clear().
    m_srcCatalogId = srcCatalogId;
  } // end setSrcCatalogId()
   
  public
   int getSrcCategoryId()
  {
    return m_srcCategoryId;
  } // end getSrcCategoryId()
   
  public
   void setSrcCategoryId
   ( int srcCategoryId )
  {
    m_srcCategoryId = srcCategoryId;
  } // end setSrcCategoryId()
   
  public
   int getSrcCategoryTreeId()
  {
    return m_srcCategoryTreeId;
  } // end getSrcCategoryTreeId()
   
  public
   void setSrcCategoryTreeId
   ( int srcCategoryTreeId )
  {
    m_srcCategoryTreeId = srcCategoryTreeId;
  } // end setSrcCategoryTreeId()
   
   
   
  /**
   * The destination ids pair with the source ids above and follow the same -1 default.
   */
  public
   int getDstCatalogId()
  {
    return m_dstCatalogId;
  } // end getDstCatalogId()
   
  public
   void setDstCatalogId
   ( int dstCatalogId )
  {
    m_dstCatalogId = dstCatalogId;
  } // end setDstCatalogId()
   
  public
   int getDstCategoryId()
  {
    return m_dstCategoryId;
  } // end getDstCategoryId()
   
  public
   void setDstCategoryId
   ( int dstCategoryId )
  {
    m_dstCategoryId = dstCategoryId;
  } // end setDstCategoryId()
   
  public
   int getDstCategoryTreeId()
  {
    return m_dstCategoryTreeId;
  } // end getDstCategoryTreeId()
   
  public
   void setDstCategoryTreeId
   ( int dstCategoryTreeId )
  {
    m_dstCategoryTreeId = dstCategoryTreeId;
  } // end setDstCategoryTreeId()
   
   
  public
   boolean getDeleteItemsFromSrc()
  {
    return m_deleteItemsFromSrc;
  } // end getDeleteItemsFromSrc()
   
  public
   void setDeleteItemsFromSrc
   ( boolean doDeleteItemsFromSrcCatalog )
  {
    // The parameter name refers to the source catalog, but the stored field is the same flag that
    // getDeleteItemsFromSrc returns.
    m_deleteItemsFromSrc = doDeleteItemsFromSrcCatalog;
  } // end setDeleteItemsFromSrc()
                               
     
                               
  public
   boolean getDeleteCategoriesFromSrc()
  {
    return m_deleteCategoriesFromSrc;
  } // end getDeleteCategoriesFromSrc()
   
  public
   void setDeleteCategoriesFromSrc
   ( boolean doDeleteCategoriesFromSrcCatalog )
  {
    m_deleteCategoriesFromSrc = doDeleteCategoriesFromSrcCatalog;
  } // end setDeleteCategoriesFromSrc()
    
  public
   boolean getUnassignItemsFromOtherCatalogs()
  {
    return m_unassignItemsFromOtherCatalogs;
  } // end getUnassignItemsFromOtherCatalogs()
   
  public
   void setUnassignItemsFromOtherCatalogs
   ( boolean doUnassignItemsFromOtherCatalogs )
  {
    m_unassignItemsFromOtherCatalogs = doUnassignItemsFromOtherCatalogs;
  } // end setUnassignItemsFromOtherCatalogs()
    
  /**
   * Starts false and is reset to false by clear(), like the other three flags.
   */
  public
  boolean getMoveCategorySpecs()
  {
	  return m_moveCategorySpecs;
  }
  public
  void setMoveCategorySpecs( boolean doMoveCategorySpecs )
  {
	  m_moveCategorySpecs = doMoveCategorySpecs;
  }
} // end CrossCatalogMoveBean
