package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * This bean is used to hold category specification attribute information
 */
public class CtgSpecAttributeBean
                 implements INamed
{
  public static final String copyright = "Example Corp. Confidential Source Materials. All Rights Reserved.";

  // Instance variables
  public String  attribId = ""; //attrib display field
  /**
   * These fields, attribId included, are public and start as "". Code can assign them directly,
   * bypassing the setters. Until a value is set, the getters return "" rather than null.
   */
  public String  attribName = ""; //attribute display name
  public String  attribItemColumn = ""; //attribute column name
  public String  attribTable = ""; //attribute table name
  public String  ctgId = ""; //category id

  // INamed variables
  private static final String type = AvailableBeanTypes.TYPE_CATALOG_ATTRIBUTE;



  /*======================  INamed   =================================*/
   
  /** For AbstractBeanFactory. 
   */
  @Override
  public String getType()
  {
    // This is a static constant with no setter, so every instance reports TYPE_CATALOG_ATTRIBUTE.
    return type;
  } // end getType()
  
 
  /** e.g. A user description of the content object
   */
  @Override
  public String getName()
  {
    // Returns the same field as getAttribName(), not attribId.
    return attribName;
  } // end getName()
  
  
  
  
 /**
  * Constructor
  * @param ctg category id
  */
  public CtgSpecAttributeBean(
                    String ctg)
  {

    // The argument is stored unchanged. Passing null replaces the "" default, and getCtgId() then
    // returns null.
    ctgId = ctg;

  } // end CtgSpecAttributeBean()



  /**
   * Set the display field.
   */
  public void setAttribName( String a )
  {
    attribName = a;
  } // end setAttribName()



  /**
   * Get the display field.
   * @return display field
   */
  public String getAttribName()
  {
    return attribName;

  } // end getAttribName()


  /**
   * Set the display field.
   */
  public void setAttribId( String a )
  {
    // attribId is separate from attribName. Changing it does not affect getName().
    attribId = a;
  } // end setAttribId()




  /**
   * Get the display field.
   * @return  display field
   */
  public String getAttribId()
  {
    return attribId;

  } // end getAttribId()





  /**
   * Set the category id.
   * @param ctg  category id
   */
  public void setCtgId( String ctg )
  {
    ctgId = ctg;
  } // end setCtgId()





  /**
   * Get the category id.
   * @return category id
   */
  public String getCtgId()
  {
    return ctgId;

  } // end getCtgId




  /**
   * Set the attribute table name.
   * @param a attribute table name
   */
  public void setAttribTable( String a )
  {
    attribTable = a;
  } // end setAttribTable()




  /**
   * Get the attribute table name.
   * @return attribute table name
   */
  public String getAttribTable( )
  {
    return attribTable;

  } // end getAttribTable






  /**
   * Set the attribute column name.
   * @param a attribute column name
   */
  public void setAttribItemColumn( String a )
  {
    attribItemColumn = a;
  } // end setAttribItemColumn()

  

  /**
   * Get the attribute column name.
   * @return attribute column name
   */
  public String getAttribItemColumn( )
  {
    return attribItemColumn;

  } // end getAttribItemColumn

} // CtgSpecAttributeBean
