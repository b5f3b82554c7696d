package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Defines the catalog view bean object
 */
public class CtgViewBean
                 implements INamed
{
  public static final String copyright = "Example Corp. Confidential Source Materials. All Rights Reserved.";

  // Instance variables
  private String   m_sCtgViewName = ""; // catalog view name
  /**
   * Starts at -1 and the name at "". getCtgViewId() and getName() return these values until the
   * setters run.
   */
  private int      m_iCtgViewId = -1; // catalog view id



  // unchanging variables
  private static final String type = AvailableBeanTypes.TYPE_CATALOG_VIEW;


  /*======================  INamed   =================================*/
  /** For AbstractBeanFactory.
   */
  @Override
  public String getType()
  {
    // This is a static constant with no setter, so every instance reports TYPE_CATALOG_VIEW.
    return type;
  } // end getType()


 /** e.g. A user description of the content object
   */
  @Override
  public String getName()
  {
    return m_sCtgViewName;
  } // end getName()


  /**
   * Constructor
   */
  public CtgViewBean()
  {

  } // end CtgViewBean()



  /**
   * Get catalog view name
   * @return catalog view name
   */
  public String getCtgViewName() { return m_sCtgViewName; }

  /**
   * Set the catalog view name
   * @param sCtgViewName CatalogView Name
   */
  public void setCtgViewName(String sCtgViewName) { m_sCtgViewName = sCtgViewName; }




  /**
   * Get the catalog view id
   * @return catalog view id
   */
  public int getCtgViewId() { return m_iCtgViewId; }

  /**
   * Set the catalog view id
   * @param iCtgViewId Ctg View Id
   */
  public void setCtgViewId(int iCtgViewId) { m_iCtgViewId = iCtgViewId; }


} // CtgViewBean
