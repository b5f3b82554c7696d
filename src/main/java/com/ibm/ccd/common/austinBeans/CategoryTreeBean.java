package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * CategoryTreeBean is the bean class of category tree type.
 */
public class CategoryTreeBean implements INamed
{
    /**
     * A null bean means no single tree is held. Unlike CatalogBean, getName then returns "", not
     * the all-trees name; getAllCategoryTreeName gives that name.
     */
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    ////////////////////////
    // Instance variables //
    ////////////////////////
    ICategoryTree bean;
    private static final String type = AvailableBeanTypes.TYPE_HIERARCHY;
    String       whichBean = null;
    private boolean m_allCategoryTrees;
  
    //////////////////
    // Constructors //
    //////////////////
    /**
      * Constructs a category tree bean with the passed in name.
      * @param ctr the CategoryTree the bean contains 
      * @param whichBean the name by which to call this object
      */
    public CategoryTreeBean( ICategoryTree  ctr,
                             String whichBean
                             ) 
    {
        bean = ctr;
        // An empty name leaves whichBean null, so getType returns the bare type.
        if( !StringUtils.checkString( whichBean, "" ).equals( "" ) )
        {
          this.whichBean = whichBean;  
        }
    }
    
    //////////////////////////
    // Interface Methods
    //////////////////////////
    /**
      * Returns the value of this object's <CODE>bean</CODE>.
      */
    public ICategoryTree getBean()
    { return bean; }
  
    /**
      * Sets the value of this object's <CODE>bean</CODE>.
      * @param object the new CategoryTree of this <CODE>CategoryTreeBean</CODE>. This method
      *        will generally be called with the value parsed from <CODE><bean></CODE> element
      */
    public void setBean( ICategoryTree object )
    {
        this.bean = object;
        // Choosing a specific tree always clears the all-trees flag.
        this.m_allCategoryTrees = false;
    }
  
    /**
      * Returns the value of this object's type.
      */
    public String getType()
    { 
        if( whichBean != null )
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
    public String getName()
    { 
        return ( bean != null ) ? bean.getName() : "";
    }   
    
    static public String getAllCategoryTreeName()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        return ctx.getMessage(ResourceList.CONTENT_INFO_ALL_HIERARCHIES);
    }
    
    public void setAllCategoryTrees(boolean value)
    { 
        this.m_allCategoryTrees = value;
        // Turning the flag on drops the tree. Turning it off leaves bean as it is, which may
        // already be null.
        if (value)
            this.bean = null;
    }
    
    public boolean getAllCategoryTrees()
    { 
        return this.m_allCategoryTrees;
    }
    
    public int getBeanId()
    {
        // -2 is returned whenever no tree is held.
        return ( bean != null ) ? bean.getId() : -2;
    } 
}
