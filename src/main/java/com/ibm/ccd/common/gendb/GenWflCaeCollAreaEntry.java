package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflCaeCollAreaEntry implements Cloneable {
    public static final GenWflCaeCollAreaEntry[] EMPTY_ARRAY = new GenWflCaeCollAreaEntry[0];

    protected int m_cmpId = -1;
    protected int m_caId = -1;
    protected int m_entryId = -1;
    protected int m_stepPathId = -1;
    protected int m_deadlineStepPathId = -1;
    protected Date m_deadline;
    protected String m_data = "";
    protected char m_available = '\u0000';
    protected int m_lockId = -1;
    protected Date m_stepEntryDate;

    public  GenWflCaeCollAreaEntry() {
    }

    public GenWflCaeCollAreaEntry(int cmpId, int caId, int entryId, int stepPathId, int deadlineStepPathId, Date deadline, String data, char available, int lockId, Date stepEntryDate) {
        m_cmpId = cmpId;
        m_caId = caId;
        m_entryId = entryId;
        m_stepPathId = stepPathId;
        m_deadlineStepPathId = deadlineStepPathId;
        m_deadline = deadline;
        m_data = StringUtils.checkStringLength((null==data)?"":data, 3000);
        m_available = available;
        m_lockId = lockId;
        m_stepEntryDate = stepEntryDate;
    }
    public int getCmpId() {
        return m_cmpId;
    }
    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }
    
    public int getCaId() {
        return m_caId;
    }
    public void setCaId(int caId) {
        m_caId = caId;
    }
    
    public int getEntryId() {
        return m_entryId;
    }
    public void setEntryId(int entryId) {
        m_entryId = entryId;
    }
    
    public int getStepPathId() {
        return m_stepPathId;
    }
    public void setStepPathId(int stepPathId) {
        m_stepPathId = stepPathId;
    }
    
    public int getDeadlineStepPathId() {
        return m_deadlineStepPathId;
    }
    public void setDeadlineStepPathId(int deadlineStepPathId) {
        m_deadlineStepPathId = deadlineStepPathId;
    }
    
    public Date getDeadline() {
        return m_deadline;
    }
    public void setDeadline(Date deadline) {
        m_deadline = deadline;
    }
    
    public String getData() {
        return m_data;
    }
    public void setData(String data) {
        m_data = StringUtils.checkStringLength(data, 3000);
    }
    
    public char getAvailable() {
        return m_available;
    }
    public void setAvailable(char available) {
        m_available = available;
    }
    
    public int getLockId() {
        return m_lockId;
    }
    public void setLockId(int lockId) {
        m_lockId = lockId;
    }
    
    public Date getStepEntryDate() {
        return m_stepEntryDate;
    }
    public void setStepEntryDate(Date stepEntryDate) {
        m_stepEntryDate = stepEntryDate;
    }
    

    public String toString() {
        return "<== object 'GenWflCaeCollAreaEntry'\n    m_cmpId = '" + m_cmpId + "'\n    m_caId = '" + m_caId + "'\n    m_entryId = '" + m_entryId + "'\n    m_stepPathId = '" + m_stepPathId + "'\n    m_deadlineStepPathId = '" + m_deadlineStepPathId + "'\n    m_deadline = '" + m_deadline + "'\n    m_data = '" + m_data + "'\n    m_available = '" + m_available + "'\n    m_lockId = '" + m_lockId + "'\n    m_stepEntryDate = '" + m_stepEntryDate + "'\n==>\n";
    }
    
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
