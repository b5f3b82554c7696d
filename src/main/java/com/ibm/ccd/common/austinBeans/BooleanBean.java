package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * The BooleanBean class is designed so that booleans can easily be passed around
 * the CCD interface layer just like other content based objects 
 * can.
 */ 
public class BooleanBean implements INamed
{
  /////////////////
  // class Fields
  /////////////////
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

/**
 * The name is the boolean value itself; getName returns its text form, "true" or "false".
 */
String  type;
boolean bName;
String          whichBean = null;
 

  //////////////////////////////////
  // Public Constructor Methods 
  //////////////////////////////////

  /**
   * This is the method which constructs objects of class <CODE> BooleanBean</CODE>.
   */
  public BooleanBean(String type, boolean bName)
  {
    this.type  = type;
    this.bName = bName;
  }


  public BooleanBean()  { init(); }

  public void init()
  {
    type  = AvailableBeanTypes.TYPE_BOOLEAN;
    // Boolean.FALSE is unboxed here, so the field holds the primitive false.
    bName = Boolean.FALSE;
  }


  ///////////////////////
  // Access Methods
  ///////////////////////

 
  /**
   * Returns the value of this object's type.
   */
  public String getType()
  {
    // When whichBean is "src", getType gives the type followed by " src", and getWhichString gives
    // "_src".
    if (null != whichBean)
      {
          return type + " " + whichBean; 
      }

    else
      {
          return type;
      }
  }

 
  /**
   * Sets the value of this object's type.
   */
  public void setType(String type)
  {
    this.type = type;
  }

  /**
   * Returns the value of this object's boolean <CODE>name</CODE>.
   * @return an <CODE>java.lang.String</CODE> the name of this <CODE>BooleanBean</CODE>,
   *         to be enclosed inside the <CODE><name></CODE> tag.
   */
  public String getName()
  {
    return "" + bName;
  }
 
  /**
   * Returns the value of the BooleanBean's boolean <CODE>name</CODE>.
   */
  public boolean getBooleanName()
  {
    return bName;
  }
 
  /**
   * Sets the value of this object's <CODE>bName</CODE>.
   * @param name the new name of this <CODE>BooleanBean</CODE>, this method
   *        will generally be called with the value parsed from <CODE><NAME></CODE> token
   */
  public void setName(String name)
  {
    // Only the text "true", in any letter case, gives true. Null or any other text gives false.
    bName = Boolean.valueOf(name).booleanValue();
  }
 
  
 /**
   * Sets the value of this object's <CODE>bName</CODE>.
   * @param bName the new name of this <CODE>BooleanBean</CODE>
   */
  public void setBooleanName(boolean bName)
  {
    this.bName = bName;
  }

  /**
  * This method allows you to distinguish between bean types that have the 
  * same type string from one another.
  *
  */
  public void setWhichString(String s)
  {
      // Values that StringUtils.checkString reduces to an empty string are ignored, so an earlier
      // name stays. This method never clears whichBean.
      if(!StringUtils.checkString(s,"").equals(""))
	{
           whichBean = s; 
	}
  }

  public String getWhichString()
  {
      if(null != whichBean)
          return "_" + whichBean;
      else
          return "";
  }

}
