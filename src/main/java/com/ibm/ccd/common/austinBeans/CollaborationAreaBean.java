package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * A special container for a ICollaborationArea to be able to access it from within events and thus, bean handlers.
 * It's only use is as an identifier for the interface wrapped up in it.
 * 
 * Instances of this class that are created only need to have their bean set to something.
 *     The benefit of creating such bean over just encapsulating the bean itself, in events etc
 *     is
 *       1) to adhere to the general structure of handlers' functionality that expects
 *             that getType() returns something meaningful
 *       2) to avoid having to use a handler right away but still provide processHandler()
 *          with such a bean 
 */
public class CollaborationAreaBean implements INamed
{
    /**
     * getName reads the wrapped area without a null check, so a bean must be set before the name
     * is asked for. There is no all-areas flag here, unlike the catalog and tree beans.
     */
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    ICollaborationArea bean;
    String       whichBean = null;
    private static final String type = AvailableBeanTypes.TYPE_COLLABORATION_AREA;
  
    //////////////////
    // Constructors //
    //////////////////
    public CollaborationAreaBean(ICollaborationArea col)
    {
        bean = col;
    }
   
    public CollaborationAreaBean(ICollaborationArea col, String whichBean)
    {
        this(col);
        // An empty name leaves whichBean null, so getType returns the bare type and getWhichString
        // returns "".
        if (!StringUtils.checkString(whichBean,"").equals(""))
            this.whichBean = whichBean;  
    }
    
    //////////////////////////
    // Interface Methods
    //////////////////////////
  
    /**
      * Returns the value of this object's <CODE>bean</CODE>.
      */
    public ICollaborationArea getBean() { return bean; }
  
    /**
      * Sets the value of this object's <CODE>bean</CODE>.
      * @param object the new ICollaborationArea of this <CODE>CollaborationAreaBean</CODE>. This method
      *        will generally be called with the value parsed from <CODE><bean></CODE> element
      */
    public void setBean( ICollaborationArea object ) { this.bean = object; }
  
    /**
      * Returns the value of this object's type.
      */
    public String getType()
    { 
        if (whichBean != null)
          return type + " " + whichBean; 
        else
          return type;
    }

    public String getWhichString()
    {
        if( whichBean != null )
          return "_" + whichBean;
        else
          return "";
    } 
  
    /**
      * Returns the value of this object's <CODE>name</CODE>.
      */
    public String getName() { return this.bean.getName(); }   
}
