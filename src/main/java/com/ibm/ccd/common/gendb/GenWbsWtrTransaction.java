/*
 * Holds one transaction record: three int ids default to -1, two path strings default to empty,
 * and the arrival time starts as null. The full constructor turns null paths into "" and checks
 * them against a 2000 limit; the setters check the paths without replacing null.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWbsWtrTransaction implements Cloneable {
    public static final GenWbsWtrTransaction[] EMPTY_ARRAY = new GenWbsWtrTransaction[0];
    
    
    
    /////////////////////////////////   
    // Index
    protected int m_id = -1;
    // Foreign key
    protected int m_wbsId = -1;
    protected int m_cmpId = -1;
    // Data properties
    protected String m_incomingPath = "";
    protected String m_outgoingPath = "";
    /**
     * Has no initializer, so it stays null after the default constructor.
     */
    protected Date m_arrivalTime;

    
  
    
    
    /**
         Full constructor; null strings become empty.
    */
    public GenWbsWtrTransaction(int id, int wbsId, int cmpId, String incomingPath, String outgoingPath, Date arrivalTime)
    {
        this.m_id = id;
        this.m_wbsId = wbsId;
        this.m_cmpId = cmpId;
        // Both paths use the 2000 limit, which setIncomingPath and setOutgoingPath repeat.
        this.m_incomingPath = StringUtils.checkStringLength((null == incomingPath ? "" : incomingPath), 2000);
        this.m_outgoingPath = StringUtils.checkStringLength((null == outgoingPath ? "" : outgoingPath), 2000);
        // Stores the caller's Date object itself, so later changes to that Date show through this
        // record.
        this.m_arrivalTime = arrivalTime;
    }
    
    
    
    /**
         Default constructor.
         (Numbers will be initialized to -1.)
    */
    public GenWbsWtrTransaction()
    {
    }
    
    
    
    
    ///////////////////////////////
    // Get/Set methods for properties
  
    public int getId() {
        return m_id;
    }
    
    
    public void setId(int id) {
        m_id = id;
    }
    
  
    public int getWbsId() {
        return m_wbsId;
    }
    
    
    public void setWbsId(int wbsId) {
        m_wbsId = wbsId;
    }
    
  
    public int getCmpId() {
        return m_cmpId;
    }
    
    
    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }
    
  
    public String getIncomingPath() {
        return m_incomingPath;
    }
    
    
    public void setIncomingPath(String incomingPath) {
        m_incomingPath = StringUtils.checkStringLength(incomingPath, 2000);
    }
  
    public String getOutgoingPath() {
        return m_outgoingPath;
    }
    
    
    public void setOutgoingPath(String outgoingPath) {
        m_outgoingPath = StringUtils.checkStringLength(outgoingPath, 2000);
    }
  
    public Date getArrivalTime() {
        return m_arrivalTime;
    }
    
    
    public void setArrivalTime(Date arrivalTime) {
        // Also keeps the given reference, and accepts null.
        m_arrivalTime = arrivalTime;
    }
    
  

    @Override
    public String toString()
    {    
        // A null arrival time prints as 'null'.
        return "<== object 'GenWbsWtrTransaction'\n"
               + "    m_id = '"
               + m_id
               +"'"
               + "\n"
               + "    m_wbsId = '"
               + m_wbsId
               +"'"
               + "\n"
               + "    m_cmpId = '"
               + m_cmpId
               +"'"
               + "\n"
               + "    m_incomingPath = '"
               + m_incomingPath
               +"'"
               + "\n"
               + "    m_outgoingPath = '"
               + m_outgoingPath
               +"'"
               + "\n"
               + "    m_arrivalTime = '"
               + m_arrivalTime
               +"'"
               + "\n"
               + "==>\n";   
    }
    
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow: the clone and the original share one Date object, so changing it
        // through either one affects both.
        return super.clone();
    }
    
}
