/*
 * Holds one record linking a file to a company, with its creation date and a type string. The
 * constructors and setters fill four fields, and the type passes through
 * StringUtils.checkStringLength with 1 as its length argument. The class also gives a multi-line
 * toString dump, a shared empty array and a clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenCtgFi2File implements Cloneable{

    protected int m_fileId;

    protected int m_companyId;

    protected Date m_dateCreated;
    
    protected String m_type;

    /** Default constructor for the object. */
    public GenCtgFi2File()
      {
        // Unset ids start at -1, and the type starts as an empty string rather than null.
        m_fileId = -1;
        m_companyId = -1;
        m_type = "";
      }

    /** Parametrized constructor for the object. */
    public GenCtgFi2File(int fileId, int companyId, Date dateCreated, String type)
    {
        // These defaults are overwritten at once by the arguments below.
        m_fileId = -1;
        m_companyId = -1;
        m_type = "";
        m_fileId = fileId;
        m_companyId = companyId;
        m_dateCreated = dateCreated;
        // A null type becomes "" before the length check, so this constructor never stores null.
        if( type  == null ) type  = "";
        m_type = StringUtils.checkStringLength(type, 1);
    }

    public int getFileId()
    {
        return m_fileId;
    }

    public void setFileId(int fileId)
    {
        m_fileId = fileId;
    }
    
    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public Date getDateCreated()
    {
        return m_dateCreated;
    }

    public void setDateCreated(Date dateCreated)
    {
        m_dateCreated = dateCreated;
    }
    
    public String getType()
    {
        return m_type;
    }

    /**
     * Unlike the constructor, there is no null guard here, so a null type goes straight to
     * checkStringLength.
     */
    public void setType(String type)
    {
        m_type = StringUtils.checkStringLength(type, 1);
    }

    public String toString()
    {
        // Each field is printed as name = 'value' on its own line, between the header line and a
        // closing "==>" line.
        StringBuilder retVal =
            new StringBuilder("<== object 'GenCtgFi2File'\n");
        retVal.append("    m_fileId = '");
        retVal.append(m_fileId);
        retVal.append("'\n");
        retVal.append("    m_companyId = '");
        retVal.append(m_companyId);
        retVal.append("'\n");
        retVal.append("    m_dateCreated = '");
        retVal.append(m_dateCreated);
        retVal.append("'\n");
        retVal.append("    m_type = '");
        retVal.append(m_type);
        retVal.append("'\n");
        retVal.append("==>\n");
        return retVal.toString();
    }

    /** Shared empty array. */
    public static final GenCtgFi2File EMPTY_ARRAY[] = {};

    /**
     * Object.clone makes a shallow copy, so the original and the clone share the same Date
     * instance.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
