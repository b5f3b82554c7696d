package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgTsdTemplateSearchData implements Cloneable
{
    public static final GenCtgTsdTemplateSearchData[] EMPTY_ARRAY = new GenCtgTsdTemplateSearchData[ 0 ];

    protected int m_companyId = -1;
    protected int m_catalogId = -1;
    protected int m_templateId = -1;
    protected int m_userId = -1;
    protected int m_nodeId = -1;
    protected char m_included = '\u0000';
    protected char m_override = '\u0000';
    protected char m_negated = '\u0000';
    protected int m_operator = -1;
    protected char m_value1Type = '\u0000';
    protected String m_value1 = "";
    protected String m_value2 = "";

    public GenCtgTsdTemplateSearchData()
    {
    }

    public GenCtgTsdTemplateSearchData( int companyId, int catalogId, int templateId, int userId,
            int nodeId, char included, char override, char negated, int operator,
            char value1Type, String value1, String value2 )
    {
        this.m_companyId = companyId;
        this.m_catalogId = catalogId;
        this.m_templateId = templateId;
        this.m_userId = userId;
        this.m_nodeId = nodeId;

        this.m_included = included;
        this.m_override = override;
        this.m_negated = negated;

        this.m_operator = operator;
        this.m_value1Type = value1Type;

        this.m_value1 = StringUtils.checkStringLength( ( null == value1 ) ? "" : value1, 1024 );
        this.m_value2 = StringUtils.checkStringLength( ( null == value2 ) ? "" : value2, 1024 );
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId( int companyId )
    {
        m_companyId = companyId;
    }

    public int getCatalogId()
    {
        return m_catalogId;
    }

    public void setCatalogId( int catalogId )
    {
        m_catalogId = catalogId;
    }

    public int getTemplateId()
    {
        return m_templateId;
    }

    public void setTemplateId( int templateId )
    {
        m_templateId = templateId;
    }

    public int getUserId()
    {
        return m_userId;
    }

    public void setUserId( int userId )
    {
        m_userId = userId;
    }

    public int getNodeId()
    {
        return m_nodeId;
    }

    public void setNodeId( int nodeId )
    {
        m_nodeId = nodeId;
    }

    public char getIncluded()
    {
        return m_included;
    }

    public void setIncluded( char included )
    {
        this.m_included = included;
    }

    public char getOverride()
    {
        return m_override;
    }

    public void setOverride( char override )
    {
        this.m_override = override;
    }

    public char getNegated()
    {
        return m_negated;
    }

    public void setNegated( char negated )
    {
        this.m_negated = negated;
    }

    public int getOperator()
    {
        return m_operator;
    }

    public void setOperator( int operator )
    {
        m_operator = operator;
    }

    public char getValue1Type()
    {
        return m_value1Type;
    }

    public void setValue1Type( char value1Type )
    {
        m_value1Type = value1Type;
    }

    public String getValue1()
    {
        return m_value1;
    }

    public void setValue1( String value1 )
    {
        m_value1 = StringUtils.checkStringLength( value1, 1024 );
    }

    public String getValue2()
    {
        return m_value2;
    }

    public void setValue2( String value2 )
    {
        m_value2 = StringUtils.checkStringLength( value2, 1024 );
    }

    public String toString()
    {
        return "<== object 'GenCtgTsdTemplateSearchData'\n    m_companyId = '" + this.m_companyId
                + "'\n    m_catalogId = '" + this.m_catalogId + "'\n    m_templateId = '"
                + this.m_templateId + "'\n    m_userId = '" + this.m_userId + "'\n    m_nodeId = '"
                + this.m_nodeId + "'\n    m_included = '" + this.m_included
                + "'\n    m_override = '" + this.m_override + "'\n    m_negated = '"
                + this.m_negated + "'\n    m_operator = '" + this.m_operator
                + "'\n    m_value1Type = '" + this.m_value1Type + "'\n    m_value1 = '"
                + this.m_value1 + "'\n    m_value2 = '" + this.m_value2 + "'\n==>\n";
    }

    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
