/*
 * Holds one status row: job id, record id, status text and timestamp, with defaults -1, -1, "" and
 * null. The constructor turns a null status into "", and both it and the setter pass the status
 * through checkStringLength with 256, the width of the stt_status column. clone is the shallow
 * Object.clone.
 */
package com.ibm.ccd.common.gendb;

public class GenLdrSttStatusTable implements Cloneable
{
    protected int m_jobId = -1;  

    protected int m_recordId = -1;  

    protected String m_status = "";  

    protected java.util.Date m_timestamp;    

    /**
     * Passed to toArray so that read results get this element type.
     */
    public final static  GenLdrSttStatusTable[] EMPTY_ARRAY = new  GenLdrSttStatusTable[0];

    // CTORS
    public GenLdrSttStatusTable()
    {
    }
    public GenLdrSttStatusTable( int jobId, int recordId, String status, java.util.Date timestamp )
    {
            m_jobId = jobId;  
            m_recordId = recordId;  
            m_status = com.ibm.ccd.common.util.StringUtils.checkStringLength((null == status? "" : status), 256);
            m_timestamp = timestamp;
            
    }
    // ACCESSORS/MUTATORS
    public int getJobId(){ return m_jobId; }  
    public void setJobId( int jobId){ m_jobId = jobId; }  

    public int getRecordId(){ return m_recordId; }  
    public void setRecordId( int recordId){ m_recordId = recordId; }  

    public String getStatus(){ return m_status; }  
    /**
     * Unlike the constructor, this does not map null to "" before the length check.
     */
    public void setStatus( String status){ m_status = com.ibm.ccd.common.util.StringUtils.checkStringLength(status, 256);}  

    public java.util.Date getTimestamp(){ return m_timestamp; }
    public void setTimestamp( java.util.Date timestamp){ m_timestamp = timestamp; }
    

    public String toString()
    {
        return
            "<== object 'GenLdrSttStatusTable'\n" +
                "    m_jobId = '" + m_jobId + "'\n" +
                "    m_recordId = '" + m_recordId + "'\n" +
                "    m_status = '" + m_status + "'\n" +
                "    m_timestamp = '" + m_timestamp + "'\n==>\n";
    }
    
    //cloning
    public Object clone() throws CloneNotSupportedException 
    {
            // Shallow copy: the original and the clone share one Date object, so mutating that
            // Date through either one changes both.
            return super.clone();
    }
}
