package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Class for object GenRssRsaSearchAttrGroup.
 **/
public class GenRssRsaSearchAttrGroup implements Cloneable
{
    /** Empty array of datatype GenRssRsaSearchAttrGroup **/
    public static final GenRssRsaSearchAttrGroup[] EMPTY_ARRAY = new GenRssRsaSearchAttrGroup[0];

    /**
     * Default constructor
     **/
    public GenRssRsaSearchAttrGroup()
    {
    }

    /**
     * Constructor for all not transient properties of GenRssRsaSearchAttrGroup
     * @param p_id
     *            value for property 'id'
     * @param p_companyId
     *            value for property 'companyId'
     * @param p_userId
     *            value for property 'userId'
     * @param p_containerId
     *            value for property 'containerId'
     * @param p_stepId
     *            value for property 'stepId'
     * @param p_name
     *            value for property 'name'
     **/
    public GenRssRsaSearchAttrGroup(int p_id, int p_companyId,
            int p_userId, int p_containerId, int p_stepId, String p_name)
    {
        // This constructor assigns every field directly; the -1 and "" field initialisers apply
        // only to the default constructor.
        m_id = p_id;

        m_companyId = p_companyId;

        m_userId = p_userId;

        m_containerId = p_containerId;

        m_stepId = p_stepId;

        // Null is turned into "" before the length check, so the object never starts with a null
        // name. The 140 limit matches setName.
        m_name = StringUtils.checkStringLength(null == p_name ? "" : p_name,140);

    }

    /**
     * Return the value associated with the property id
     **/
    public int getId()
    {
        return m_id;
    }

    /**
     * Set a value for the property id
     **/
    public void setId(int val)
    {
        this.m_id = val;
    }

    /**
     * Value of property id
     **/
    protected int m_id = -1;
    /**
     * Return the value associated with the property companyId
     **/
    public int getCompanyId()
    {
        return m_companyId;
    }

    /**
     * Set a value for the property companyId
     **/
    public void setCompanyId(int val)
    {
        this.m_companyId = val;
    }

    /**
     * Value of property companyId
     **/
    protected int m_companyId = -1;
    /**
     * Return the value associated with the property userId
     **/
    public int getUserId()
    {
        return m_userId;
    }

    /**
     * Set a value for the property userId
     **/
    public void setUserId(int val)
    {
        this.m_userId = val;
    }

    /**
     * Value of property userId
     **/
    protected int m_userId = -1;
    /**
     * Return the value associated with the property containerId
     **/
    public int getContainerId()
    {
        return m_containerId;
    }

    /**
     * Set a value for the property containerId
     **/
    public void setContainerId(int val)
    {
        this.m_containerId = val;
    }

    /**
     * Value of property containerId
     **/
    protected int m_containerId = -1;
    /**
     * Return the value associated with the property stepId
     **/
    public int getStepId()
    {
        return m_stepId;
    }

    /**
     * Set a value for the property stepId
     **/
    public void setStepId(int val)
    {
        this.m_stepId = val;
    }

    /**
     * Value of property stepId
     **/
    protected int m_stepId = -1;
    /**
     * Return the value associated with the property name
     **/
    public String getName()
    {
        return m_name;
    }

    /**
     * Set a value for the property name
     **/
    public void setName(String val)
    {
        // Unlike the constructor, a null value is not replaced by "", so it reaches
        // checkStringLength unchanged.
        this.m_name = StringUtils.checkStringLength(val, 140);
        
    }

    /**
     * Value of property name
     **/
    protected String m_name = "";
    /**
     * Returns a String representation of the object
     **/
    public String toString()
    {
        // The output spans several lines with one field per line and the values in quotes, so
        // empty names stay visible.
        return "<== object 'GenRssRsaSearchAttrGroup'\n" + "    m_id = '" +
                m_id + "'\n" + "    m_companyId = '" + m_companyId + "'\n" +
                "    m_userId = '" + m_userId + "'\n" +
                "    m_containerId = '" + m_containerId + "'\n" +
                "    m_stepId = '" + m_stepId + "'\n" + "    m_name = '" +
                m_name + "'\n" + "==>\n";
    }

    /**
     * Returns a shallow copy of the object
     **/
    public Object clone() throws CloneNotSupportedException
    {
        // A shallow copy is fully independent here, because every field is either a primitive or
        // an immutable String.
        return super.clone();
    }

}
