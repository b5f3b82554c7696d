package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenPerParParams  implements Cloneable
{
    public static final GenPerParParams[] EMPTY_ARRAY = new GenPerParParams[0];

    //Fields
    /**
     *the company the parameter belongs to
     */
    protected int  m_companyId = -1;
    protected int  m_instanceId = -1;
    protected String  m_displayName = "";
    protected String  m_paramValue = "";

    /**
     * The fields keep their defaults here: -1 ids and empty strings.
     */
    public GenPerParParams()
    {
        super();
    }
    /**
     * Use to create a new GenPerParParams 
     */
    public GenPerParParams(int companyId, int instanceId, String displayName, String paramValue)
    {
        this.m_companyId = companyId;
        this.m_instanceId = instanceId;
        // Null becomes "" before the length check. The limits are 100 for the display name and
        // 1000 for the value.
        m_displayName = StringUtils.checkStringLength(null==displayName?"":displayName,100);
        m_paramValue = StringUtils.checkStringLength(null==paramValue?"":paramValue,1000);
    }

    //Getters
    /**
     * @return The company the parameter belongs to.
     */
    public int getCompanyId()
    {
        return m_companyId;
    }
    public int getInstanceId()
    {
        return m_instanceId;
    }
    public String getDisplayName()
    {
        return m_displayName;
    }
    public String getParamValue()
    {
        return m_paramValue;
    }

    //Setters
    /**
     * @param companyId The company the parameter belongs to.
     */
    public void setCompanyId(int companyId)
    {
        this.m_companyId = companyId;
    }
    public void setInstanceId(int instanceId)
    {
        this.m_instanceId = instanceId;
    }
    public void setDisplayName(String displayName)
    {
        // Unlike the constructor, the setters pass null on to checkStringLength unchanged.
        m_displayName = StringUtils.checkStringLength(displayName,100);
    }
    public void setParamValue(String paramValue)
    {
        m_paramValue = StringUtils.checkStringLength(paramValue,1000);
    }

    //Miscelaneous
    /**
     * Returns a formatted String, containing the values of this instance
     */
    public String toString()
    {
        return "<== object 'GenPerParParams'\n" +
               "    m_companyId = '" + m_companyId + "'\n" +
               "    m_instanceId = '" + m_instanceId + "'\n" +
               "    m_displayName = '" + m_displayName + "'\n" +
               "    m_paramValue = '" + m_paramValue + "'\n" +
               "==>\n";
    }
    /**
     * Clone this object. This will call Object.clone(). It is not guaranteed to create
     * deep clones. The result will be a shallow clone.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Every field is an int or an immutable String, so the shallow copy shares nothing that
        // can change under either object.
        return super.clone();
    }
}
