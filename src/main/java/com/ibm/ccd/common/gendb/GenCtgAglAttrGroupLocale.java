/*
 * Holds one row's attribute group, company, locale and version-range values in mutable fields,
 * with -1 or "" as defaults. The locale passes through StringUtils.checkStringLength with a limit
 * of 100 in both the constructor and the setter. toString builds a multi-line dump of every field,
 * and clone relies on Object.clone, which copies the int fields and the String reference.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgAglAttrGroupLocale implements Cloneable
{
    /**
     * A shared zero-length array, usable as a toArray type argument or as an empty result.
     */
    public static final GenCtgAglAttrGroupLocale[] EMPTY_ARRAY = new GenCtgAglAttrGroupLocale[0];
    protected int m_attrGroupId= -1;
    protected int m_companyId= -1;
    protected String m_locale= "";
    protected int m_versionId= -1;
    protected int m_nextVersionId= -1;

    public GenCtgAglAttrGroupLocale()
    {
    }

    public GenCtgAglAttrGroupLocale( int attrGroupId, int companyId, String locale, int versionId, int nextVersionId)
    {
        m_attrGroupId = attrGroupId;
        m_companyId = companyId;
        // Null is turned into "" before the length check.
        m_locale = StringUtils.checkStringLength( (null == locale) ? "" : locale, 100);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

        public int getAttrGroupId()         { return m_attrGroupId; }
        public void setAttrGroupId( int attrGroupId )            { m_attrGroupId = attrGroupId; }
        public int getCompanyId()         { return m_companyId; }
        public void setCompanyId( int companyId )            { m_companyId = companyId; }
        public String getLocale()         { return m_locale; }
        /**
         * Unlike the constructor, this passes null straight to checkStringLength without first
         * replacing it with "".
         */
        public void setLocale( String locale )            { m_locale = StringUtils.checkStringLength( locale, 100 ); }
        public int getVersionId()         { return m_versionId; }
        public void setVersionId( int versionId )            { m_versionId = versionId; }
        public int getNextVersionId()         { return m_nextVersionId; }
        public void setNextVersionId( int nextVersionId )            { m_nextVersionId = nextVersionId; }
    
    public String toString()
    { 
        return new StringBuffer()
        .append( "<== object 'GenCtgAglAttrGroupLocale'\n" )
            .append( "    m_attrGroupId = '" + m_attrGroupId + "'\n" )
            .append( "    m_companyId = '" + m_companyId + "'\n" )
            .append( "    m_locale = '" + m_locale + "'\n" )
            .append( "    m_versionId = '" + m_versionId + "'\n" )
            .append( "    m_nextVersionId = '" + m_nextVersionId + "'\n" )
        .append( "==>\n" ).toString();
    }
    
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
