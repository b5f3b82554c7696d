package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Value object for a loader data record (job id, record id, name and value).
 */
public class GenLdrDatDataTable implements Cloneable
{

    /**
     *
     * An empty array of <code>GenLdrDatDataTable</code>.
     *
     */
    public static final GenLdrDatDataTable[] EMPTY_ARRAY = new GenLdrDatDataTable[0];

    /**
     * -1 and empty strings mark fields that the no-argument constructor leaves unset.
     */
    protected int m_jobId = -1;

    protected int m_recordId = -1;

    protected String m_name = "";

    protected String m_value = "";

    /**
     * Constructor
     */
    public GenLdrDatDataTable()
    {
    }

    /**
     * Constructor
     */
     public GenLdrDatDataTable(int jobId
          ,int recordId
          ,String name
          ,String value)
     {      
         m_jobId = jobId;
         m_recordId = recordId;
         // Null becomes an empty string before the 256-character length check, so fields built by
         // this constructor start non-null.
         m_name = StringUtils.checkStringLength(null == name ? "" : name, 256);
         m_value = StringUtils.checkStringLength(null == value ? "" : value, 256);
     }

        /**
        * Returns the value of the jobid property.
        */
       public int getJobId()
       {
           return m_jobId;
       }
       
       /**
        * Sets the jobid property.
        */
       public void setJobId(int jobId)
       {
            m_jobId = jobId;
       }
       
        /**
        * Returns the value of the recordid property.
        */
       public int getRecordId()
       {
           return m_recordId;
       }
       
       /**
        * Sets the recordid property.
        */
       public void setRecordId(int recordId)
       {
            m_recordId = recordId;
       }
       
        /**
        * Returns the value of the name property.
        */
       public String getName()
       {
           return m_name;
       }
       
       /**
        * Sets the name property.
        */
       public void setName(String name)
       {
       	    // Unlike the constructor, a null name is passed to the length check unchanged rather
       	    // than replaced by an empty string.
       	    m_name = StringUtils.checkStringLength(name, 256);
       }
       
        /**
        * Returns the value of the value property.
        */
       public String getValue()
       {
           return m_value;
       }
       
       /**
        * Sets the value property.
        */
       public void setValue(String value)
       {
       	    // As in setName, null reaches the length check as is.
       	    m_value = StringUtils.checkStringLength(value, 256);
       }
       

    public String toString()
    {
        return "<== object 'GenLdrDatDataTable'"
            + "\n    m_jobId = '" + m_jobId + "'"
            + "\n    m_recordId = '" + m_recordId + "'"
            + "\n    m_name = '" + m_name + "'"
            + "\n    m_value = '" + m_value + "'"
            + "\n==>\n";
    }

    /**
     * Object.clone copies field by field. The int fields and immutable String fields leave the
     * copy independent of the original.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
