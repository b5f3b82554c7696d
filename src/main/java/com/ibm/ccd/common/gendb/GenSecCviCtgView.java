package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Plain holder for one row; the two string fields are limited to 100 and 256 characters through
 * StringUtils.checkStringLength.
 */
public class  GenSecCviCtgView implements Cloneable
{
    /**
     * One shared zero-length array; having no elements, it cannot be changed through any
     * reference.
     */
    public static final GenSecCviCtgView[] EMPTY_ARRAY = {};

    
    ////////////////////////////////////////
    // companyId
    // 
    // Data type: INT
    // Data default: -1
    ////////////////////////////////////////
    protected int m_companyId  =  -1 ;

    
    ////////////////////////////////////////
    // objectId
    // 
    // Data type: INT
    // Data default: -1
    ////////////////////////////////////////
    protected int m_objectId  =  -1 ;

    
    ////////////////////////////////////////
    // objectType
    // 
    // Size: 100
    // Data type: VARCHAR
    // Data default: empty string
    ////////////////////////////////////////
    protected String m_objectType  =  "" ;

    
    ////////////////////////////////////////
    // viewName
    // 
    // Size: 256
    // Data type: VARCHAR
    // Data default: empty string
    ////////////////////////////////////////
    protected String m_viewName  =  "" ;

    
    ////////////////////////////////////////
    // viewId
    // 
    // Data type: INT
    // Data default: -1
    ////////////////////////////////////////
    protected int m_viewId  =  -1 ;
    /**
     * Default Constructor
     */
    public  GenSecCviCtgView()
    {
        
    }

    /**
     * Constructor which sets all properties
     * @param companyId of type int 
     * @param objectId of type int 
     * @param objectType String checked against a length of 100 characters, null becomes empty
     * @param viewName String checked against a length of 256 characters, null becomes empty
     * @param viewId of type int 
     */
    public  GenSecCviCtgView(int companyId, int objectId, String objectType, String viewName, int viewId)
    {
        m_companyId = companyId;
        m_objectId = objectId;
        // Only the constructor turns null into an empty string before the length check; the
        // setters pass their argument on unchanged.
        m_objectType = StringUtils.checkStringLength(null == objectType ? "" : objectType, 100);
        m_viewName = StringUtils.checkStringLength(null == viewName ? "" : viewName, 256);
        m_viewId = viewId;
    }

    
    /** 
     * Get the companyId field value.
     * @return int 
     */
    public int getCompanyId()
    {
        return m_companyId;
    }

    /** 
     * Set the companyId field value.
     * @param argVal of type int
     
     */
    public void setCompanyId(int argVal)
    {
        m_companyId = argVal;
    }
    /** 
     * Get the objectId field value.
     * @return int 
     */
    public int getObjectId()
    {
        return m_objectId;
    }

    /** 
     * Set the objectId field value.
     * @param argVal of type int
     
     */
    public void setObjectId(int argVal)
    {
        m_objectId = argVal;
    }
    /** 
     * Get the objectType field value.
     * @return String of up to 100 characters
     */
    public String getObjectType()
    {
        return m_objectType;
    }
    
    /** 
     * Set the objectType field value.
     * @param argVal String checked against a length of 100 characters
     */
    public void setObjectType(String argVal)
    {
        // There is no null-to-empty mapping here, unlike the constructor, so null reaches
        // checkStringLength as given.
        m_objectType = StringUtils.checkStringLength(argVal, 100);
    }
    /** 
     * Get the viewName field value.
     * @return String of up to 256 characters
     */
    public String getViewName()
    {
        return m_viewName;
    }
    
    /** 
     * Set the viewName field value.
     * @param argVal String checked against a length of 256 characters
     */
    public void setViewName(String argVal)
    {
        m_viewName = StringUtils.checkStringLength(argVal, 256);
    }
    /** 
     * Get the viewId field value.
     * @return int 
     */
    public int getViewId()
    {
        return m_viewId;
    }

    /** 
     * Set the viewId field value.
     * @param argVal of type int
     
     */
    public void setViewId(int argVal)
    {
        m_viewId = argVal;
    }

    
    /**
     * Get the contents of this object. 
     * @return the contents of this object in a String format
     */
    public String toString()
    {
        
        // Multi-line dump between '<==' and '==>' markers, with each field value in single quotes.
        StringBuffer returnValue = new StringBuffer();
        returnValue.append("<== object 'GenSecCviCtgView'\n");
        returnValue.append("    m_companyId = '" +  m_companyId + "'\n");
        returnValue.append("    m_objectId = '" +  m_objectId + "'\n");
        returnValue.append("    m_objectType = '" +  m_objectType + "'\n");
        returnValue.append("    m_viewName = '" +  m_viewName + "'\n");
        returnValue.append("    m_viewId = '" +  m_viewId + "'\n");
         
        returnValue.append("==>\n");
        
        return returnValue.toString();
    }
    
    /** 
     * Method for cloning the GenSecCviCtgView. 
     * @return an Object representing the clone of this GenSecCviCtgView.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Implementing Cloneable keeps super.clone from throwing here. The copy is field by field,
        // and sharing the String references is harmless because strings are immutable, so the
        // clone is independent.
        return super.clone();
    }
    
}
