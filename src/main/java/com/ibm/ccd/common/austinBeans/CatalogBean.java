package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * CatalogBean is the bean class of catalog type.
 */
public class CatalogBean implements INamed
{
    /**
     * A null bean means no single catalog is held. getName then reports the localized all-catalogs
     * name, and getBeanId reports -2.
     */
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  ////////////////////////
  // Instance variables //
  ////////////////////////
  ICatalog bean;
  String   whichBean = null;
  private static String type = AvailableBeanTypes.TYPE_CATALOG;
  private boolean m_allCatalogs;
  
  //////////////////
  // Constructors //
  //////////////////
  public CatalogBean(ICatalog ctg)
  {
    bean = ctg;
  }
  
  /**
   * Constructs a catalog bean with the passed in name.
   * @param ctg the ICatalog object the bean contains 
   * @param whichBean the name by which to call this object
   */
  public CatalogBean(ICatalog ctg, String whichBean)
  {
    this(ctg);
    // An empty name leaves whichBean null, so getType returns the bare type.
    if(!StringUtils.checkString(whichBean,"").equals(""))
      this.whichBean = whichBean;  
  }
  
  //////////////////////////
  // Interface Methods
  //////////////////////////
  
  /**
   * Returns the value of this object's <CODE>bean</CODE>.
   */
  public ICatalog getBean()
  {
    return bean;
  }
  
  /**
   * Sets the value of this object's <CODE>bean</CODE>.
   * @param object the new ICatalog of this <CODE>CatalogBean</CODE>, this method
   *        will generally be called with the value parsed from <CODE><bean></CODE> element
   */
  public void setBean(ICatalog object)
  {
    this.bean = object;
    // Choosing a specific catalog always clears the all-catalogs flag.
    m_allCatalogs = false;
  }
  
  /**
   * Returns the value of this object's type.
   */
  public String getType()
  {
    if(whichBean != null)
      return type + " " + whichBean; 
    else
      return type;
  }
  
  
  /**
   * Returns the value of this object's name.
   */
  public String getName()
  {
    // The fallback name needs a current AustinContext.
    return (bean != null) ? bean.getName() : getAllCatalogName();
  }   
  
  static public String getAllCatalogName()
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    return ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_ALL_CATALOGS);
  }

  public String getWhichString()
  {
    if(whichBean != null)
      return "_" + whichBean;
    else
      return "";
  } 

  public void setAllCatalogs(boolean value)
  {
    m_allCatalogs = value;
    // Turning the flag on drops the catalog. Turning it off leaves bean as it is, which may
    // already be null.
    if(value)
      bean = null;
  } 

  public boolean getAllCatalogs()
  { 
    return m_allCatalogs;
  }

  public int getBeanId()
  {
     // -2 is returned whenever no catalog is held.
     return (bean != null) ? bean.getId() : -2;
  } 
  
}
